/*
 * Declares what the social UI asks of its repository. One-off actions and lookups are suspend
 * calls that return a NetflixResult, while lists and counts are Flows that emit again as data
 * changes. Notifications come in three members: load, observe and save. Player actions take a
 * profile guid, and lookups take a collector id or a handle. Visibility is typed as
 * OnlineVisibilitySetting, not the network scope type that SocialAgent uses.
 */
package com.netflix.games.social.ui

import com.netflix.games.NetflixResult
import com.netflix.games.social.e.SocialNotification
import com.netflix.games.social.network.SocialOperationResult
import com.netflix.games.social.ui.models.OnlineVisibilitySetting
import com.netflix.games.social.ui.models.SocialPlayer
import com.netflix.games.social.ui.models.PlayerReport
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import kotlinx.coroutines.flow.Flow

/** The social UI's repository: the current profile's social lists, actions, settings and notifications. */
interface SocialRepo {
    /** The launch setting's metric count. */
    suspend fun metricCount(): Int?

    suspend fun updateMetric(metric: PlayerReport): NetflixResult<SocialOperationResult>

    /**
     * Returns the auto-login token request's own Result type directly rather than wrapping it in a
     * NetflixResult like the other calls.
     */
    suspend fun createWebViewAutoLoginToken(): com.netflix.nfgsdk.internal.h.c.AutoLoginTokenRequest.Result

    /**
     * Nullable, so callers must handle the case with no current profile.
     */
    fun getCurrentProfile(): UserProfile?

    suspend fun blockUser(profileGuid: String): NetflixResult<SocialOperationResult>

    suspend fun removeFriend(profileGuid: String): NetflixResult<SocialOperationResult>

    suspend fun addFriend(profileGuid: String): NetflixResult<SocialOperationResult>

    suspend fun unfriend(profileGuid: String): NetflixResult<SocialOperationResult>

    suspend fun mute(profileGuid: String): NetflixResult<SocialOperationResult>

    suspend fun unmute(profileGuid: String): NetflixResult<SocialOperationResult>

    suspend fun findMetrics(collectorId: String): NetflixResult<SocialPlayer>

    suspend fun searchFriend(name: String): NetflixResult<SocialPlayer>

    /**
     * The non-suspending counterpart of getVisibility, returning null when no value is held.
     */
    fun visibilitySetting(): OnlineVisibilitySetting?

    suspend fun getVisibility(): NetflixResult<OnlineVisibilitySetting>

    /**
     * Takes the UI model type, so any mapping to the network scope happens in the implementation.
     */
    suspend fun setVisibility(value: OnlineVisibilitySetting): NetflixResult<SocialOperationResult>

    suspend fun fetchList(): NetflixResult<List<SocialPlayer>>

    suspend fun fetchBlockedList(): NetflixResult<List<SocialPlayer>>

    suspend fun fetchMutedList(): NetflixResult<List<SocialPlayer>>

    suspend fun fetchAllList(): NetflixResult<List<SocialPlayer>>

    /**
     * Nullable: callers must cope with no current player.
     */
    fun getCollectorId(): String?

    fun flowFriends(): Flow<List<SocialPlayer>>

    fun flowBlocked(): Flow<List<SocialPlayer>>

    fun flowMuted(): Flow<List<SocialPlayer>>

    fun flowAll(): Flow<List<SocialPlayer>>

    /** The notifications to show. */
    suspend fun loadEntries(): List<SocialNotification>

    /** The notifications to show, as they change. */
    fun observeEntries(): Flow<List<SocialNotification>>

    /** Records that [entries] were shown. */
    suspend fun saveEntries(entries: List<SocialNotification>)

    /**
     * Emits the blocked count again whenever it changes.
     */
    fun blockedCountFlow(): Flow<Int>

    fun countAvailable(): Flow<Int>
}
