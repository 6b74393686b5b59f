/*
 * Supplies a Flow of the current player's CONNECTED social entries, taken from the database
 * manager under the player id that the user agent reports.
 */
package com.netflix.games.social.a

import com.netflix.games.social.db.SocialDatabaseManager
import com.netflix.games.social.db.SocialRelationship
import com.netflix.games.social.network.SocialServerApi
import com.netflix.games.social.ui.models.SocialPlayer
import com.netflix.mediaclient.service.user.UserAgent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

/** The current player's stored friends, as they change. */
internal class FriendsFlowOperation(
    private val userAgent: UserAgent?,
    private val databaseManager: SocialDatabaseManager,
    private val metricsCollector: SocialServerApi,
    private val config: com.netflix.games.e.NetworkMonitor,
) {
    /** With no current player this emits one empty list. */
    fun CompositeMetrics(): Flow<List<SocialPlayer>> {
        // The player id is read once, when the flow is built, so the returned flow stays bound to
        // that player even if the current player changes later.
        val currentPlayerId = userAgent?.currentPlayerId ?: return flowOf(emptyList())
        // A null flow from the database manager becomes a one-item empty list, so callers never
        // receive null.
        return databaseManager.getSocialPlayersFlow(currentPlayerId, SocialRelationship.CONNECTED) ?: flowOf(emptyList())
    }
}
