/*
 * Fetches the friend invitations the current player has received from the social server and stores
 * them locally as INCOMING_INVITE entries under that player's id. The server's result is handed
 * back as it came, so the caller sees any error itself. With no current player the call fails with
 * error -3 before any network or database work.
 */
package com.netflix.games.social.a

import android.content.Context
import com.netflix.games.NetflixResult
import com.netflix.games.social.db.SocialDatabaseManager
import com.netflix.games.social.db.SocialRelationship
import com.netflix.games.social.network.SocialServerApi
import com.netflix.games.social.ui.models.SocialPlayer
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.cloudsave.a.CorrelatorIds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Fetches the friend invitations the current player received and stores them. */
internal class ReceivedInvitationsOperation(
    private val context: Context,
    private val userAgent: UserAgent?,
    private val databaseManager: SocialDatabaseManager,
    private val metricsCollector: SocialServerApi,
    private val config: com.netflix.games.e.NetworkMonitor,
) {
    /** The senders of the invitations; stored only when the list came back. */
    suspend fun diff(): NetflixResult<List<SocialPlayer>> {
        // A null user agent is handled the same way as a missing player id.
        val currentPlayerId = userAgent?.currentPlayerId
            ?: return NetflixResult.withError(-3, "Profile ucid not found")
        // The server request and the database write both run on the IO dispatcher, so the calling
        // coroutine's dispatcher never does this work.
        return withContext(Dispatchers.IO) {
            // `also` returns the result unchanged, errors included, and the list is written only
            // when its data is non-null.
            metricsCollector.receivedInvitations(currentPlayerId, CorrelatorIds.newId()).also { result ->
                result.data?.let { databaseManager.insertServerList(currentPlayerId, it, SocialRelationship.INCOMING_INVITE) }
            }
        }
    }
}
