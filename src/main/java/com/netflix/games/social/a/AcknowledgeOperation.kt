/*
 * Sorts player entries by notification state and, for each of two invite states in turn, sends
 * that group to the server API. Every entry in the returned data is logged and written back
 * locally with the matching acknowledged state. An empty or missing group makes no server call,
 * and a null data list writes nothing for that group.
 */
package com.netflix.games.social.a

import com.netflix.games.social.db.SocialDatabaseManager
import com.netflix.games.social.db.SocialNotificationState
import com.netflix.games.social.db.SocialPlayerEntry
import com.netflix.games.social.network.SocialServerApi
import com.netflix.mediaclient.Log

/**
 * Acknowledges pending invite notifications for players with the server and marks them acknowledged locally.
 */
internal class AcknowledgeOperation(
    private val databaseManager: SocialDatabaseManager,
    private val metricsCollector: SocialServerApi,
) {
    /**
     * Entries in any other notification state are ignored, and an empty list makes no server call
     * at all.
     */
    suspend fun diff(playerEntries: List<SocialPlayerEntry>) {
        // groupBy keeps input order within each group. For example, two incoming-invite entries
        // and one accepted outgoing entry lead to exactly one server call per group.
        val entriesByState =
            playerEntries.groupBy { playerEntry -> playerEntry.notificationState }

        // Handle acknowledgements of incoming invites
        entriesByState[SocialNotificationState.NOTIFIED_ON_INCOMING_INVITE]
            ?.takeIf { it.isNotEmpty() }
            ?.let { incomingInviteEntries ->
                metricsCollector.set(incomingInviteEntries).data?.forEach { entry ->
                    Log.set(
                        TAG,
                        "Updating incoming friend invite to acknowledged: ${entry.handle}"
                    )
                    // Only the notification state changes, on the row as it is stored now.
                    databaseManager.updateEntry(
                        entry.copy(
                            notificationState = SocialNotificationState.NOTIFIED_ON_INCOMING_INVITE_ACKNOWLEDGED
                        )
                    )
                }
            }

        // Handle acknowledgements outgoing invites which were accepted
        entriesByState[SocialNotificationState.NOTIFIED_ON_OUTGOING_INVITE_ACCEPTED]
            ?.takeIf { it.isNotEmpty() }
            ?.let { outgoingInviteAcceptedEntries ->
                metricsCollector.diff(outgoingInviteAcceptedEntries).data?.forEach { entry ->
                    Log.set(
                        TAG,
                        "Updating outgoing friend invite to acknowledged: ${entry.handle}"
                    )
                    // As in the incoming branch, the copy is made from the entry the server
                    // returned, so every field other than the state comes from that response.
                    databaseManager.updateEntry(
                        entry.copy(
                            notificationState = SocialNotificationState.NOTIFIED_ON_OUTGOING_INVITE_ACCEPTED_ACKNOWLEDGED
                        )
                    )
                }
            }
    }

    companion object {
        private const val TAG = "nf_social_operationAcknowledgeNotification"
    }
}
