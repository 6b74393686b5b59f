package com.netflix.games.social.ui

import com.netflix.games.NetflixResult
import com.netflix.games.social.e.SocialNotification
import com.netflix.games.social.network.SocialOperationResult
import com.netflix.games.social.ui.models.SocialPlayer
import com.netflix.games.social.ui.models.PlayerReport
import com.netflix.nfgsdk.internal.graphql.data.type.NGPPlayerPrivacy_SettingScope
import kotlinx.coroutines.flow.Flow

/** The social agent as the social UI's repository uses it: actions, lists, visibility and notifications. */
interface SocialAgent {
    /** Reports the player of [metric]. */
    suspend fun updateMetric(metric: PlayerReport): NetflixResult<SocialOperationResult>

    suspend fun blockUser(profileGuid: String): NetflixResult<SocialOperationResult>

    suspend fun removeFriend(profileGuid: String): NetflixResult<SocialOperationResult>

    suspend fun addFriend(profileGuid: String): NetflixResult<SocialOperationResult>

    suspend fun unfriend(profileGuid: String): NetflixResult<SocialOperationResult>

    suspend fun mute(profileGuid: String): NetflixResult<SocialOperationResult>

    suspend fun unmute(profileGuid: String): NetflixResult<SocialOperationResult>

    /** The stored player [collectorId]. */
    suspend fun findMetrics(collectorId: String): NetflixResult<SocialPlayer>

    /** The stored player whose handle is [name]. */
    suspend fun searchFriend(name: String): NetflixResult<SocialPlayer>

    /** The presence visibility last known, without a fetch. */
    fun getSnapshot(): NGPPlayerPrivacy_SettingScope?

    suspend fun fetchVisibility(): NetflixResult<NGPPlayerPrivacy_SettingScope>

    suspend fun updateVisibility(scope: NGPPlayerPrivacy_SettingScope): NetflixResult<SocialOperationResult>

    suspend fun fetchList(): NetflixResult<List<SocialPlayer>>

    suspend fun fetchBlockedList(): NetflixResult<List<SocialPlayer>>

    suspend fun fetchMutedList(): NetflixResult<List<SocialPlayer>>

    suspend fun fetchAllList(): NetflixResult<List<SocialPlayer>>

    /** The current player's id. */
    fun currentCollectorId(): String?

    fun flowFriends(): Flow<List<SocialPlayer>>

    fun flowBlocked(): Flow<List<SocialPlayer>>

    fun flowMuted(): Flow<List<SocialPlayer>>

    fun flowAll(): Flow<List<SocialPlayer>>

    /** Records that [entries] were shown, and acknowledges them with the server. */
    suspend fun saveEntries(entries: List<SocialNotification>)
}
