/*
 * Keeps the current player's locally stored BLOCKED list in step with the server.
 * CompositeMetrics() reads stored BLOCKED rows as a flow. getMetric() and set() both fetch with
 * the current player id and profileUcid and, when data is present, store it through
 * insertServerList with the BLOCKED relationship. getMetric() returns nothing and skips work when
 * offline, while set() runs on the IO dispatcher and returns the server result, or error -3 when
 * there is no current player.
 */
package com.netflix.games.social.a

import android.content.Context
import com.netflix.games.NetflixResult
import com.netflix.games.social.db.SocialDatabaseManager
import com.netflix.games.social.db.SocialRelationship
import com.netflix.games.social.network.SocialServerApi
import com.netflix.games.social.ui.models.SocialPlayer
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserAgent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.withContext

internal class BlockedOperation(
    private val context: Context,
    private val userAgent: UserAgent?,
    private val databaseManager: SocialDatabaseManager,
    private val metricsCollector: SocialServerApi,
    private val profileUcid: String,
    private val config: com.netflix.games.e.NetworkMonitor
) {
    /**
     * With a null userAgent or no current player, a flow holding one empty list is returned and
     * the database is not queried.
     */
    fun CompositeMetrics(): Flow<List<SocialPlayer>> {
        val currentPlayerId =
            userAgent?.currentPlayerId
                ?: return flowOf(emptyList())

        // If the database returns null instead of a flow, a single empty list is emitted instead.
        return databaseManager
            .getSocialPlayersFlow(currentPlayerId, SocialRelationship.BLOCKED)
            .takeIf { it != null }
            ?: flowOf(emptyList())
    }

    /**
     * This does nothing when there is no current player, and it also stops early when
     * config.isConnected() is false.
     */
    suspend fun getMetric() {
        val currentPlayerId = userAgent?.currentPlayerId

        if (currentPlayerId != null) {
            fetchBlockedPlayers(currentPlayerId, context, databaseManager, metricsCollector)
        }
    }

    suspend fun set(): NetflixResult<List<SocialPlayer>> {
        val currentPlayerId = userAgent?.currentPlayerId
        if (currentPlayerId == null) {
            Log.putMetric(TAG, "Profile ucid not found when attempting to get blocked players")
            return NetflixResult.withError(
                -3,
                "Profile ucid not found"
            )
        }

        // The server call and the database write both run on Dispatchers.IO.
        return withContext(Dispatchers.IO) {
            val result = metricsCollector.CompositeMetrics(currentPlayerId, profileUcid)
            // A null data list leaves the stored BLOCKED rows as they are, and the result is still
            // returned unchanged.
            result.data?.let { blockedPlayers ->
                databaseManager.insertServerList(
                    currentPlayerId,
                    blockedPlayers,
                    SocialRelationship.BLOCKED
                )
            }
            result
        }
    }

    private suspend fun fetchBlockedPlayers(
        currentPlayerId: String,
        context: Context,
        databaseManager: SocialDatabaseManager,
        metricsCollector: SocialServerApi
    ) {
        // The connectivity check comes before the server call, so when offline neither the server
        // nor the database is touched.
        if (config.isConnected().not()) {
            return
        }

        // Unlike set(), this path returns no result and runs on the caller's dispatcher.
        metricsCollector.CompositeMetrics(currentPlayerId, profileUcid)
            .data
            ?.let { blockedPlayers ->
                databaseManager.insertServerList(
                    currentPlayerId,
                    blockedPlayers,
                    SocialRelationship.BLOCKED
                )
            }
    }

    companion object {
        private const val TAG = "OperationBlockedPlayers"
    }
}
