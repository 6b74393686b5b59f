package com.netflix.games.social.a

import android.content.Context
import com.netflix.games.NetflixResult
import com.netflix.games.social.db.SocialDatabaseManager
import com.netflix.games.social.db.SocialRelationship
import com.netflix.games.social.network.SocialServerApi
import com.netflix.games.social.ui.models.SocialPlayer
import com.netflix.mediaclient.service.user.UserAgent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Fetches the current player's friends from the server and stores them. */
internal class FriendsOperation(
    private val context: Context,
    private val userAgent: UserAgent,
    private val databaseManager: SocialDatabaseManager,
    private val metricsCollector: SocialServerApi,
    private val requestTag: String,
    private val config: com.netflix.games.e.NetworkMonitor,
) {
    /** The friends, as the server lists them; they are stored only when the list came back. */
    suspend fun putMetric(): NetflixResult<List<SocialPlayer>> {
        val currentPlayerId = userAgent.currentPlayerId
            ?: return NetflixResult.withError(-3, "Profile ucid not found")
        return withContext(Dispatchers.IO) {
            metricsCollector.friends(currentPlayerId, requestTag).also { result ->
                result.data?.let { databaseManager.insertServerList(currentPlayerId, it, SocialRelationship.CONNECTED) }
            }
        }
    }
}
