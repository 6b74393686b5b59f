/*
 * Decodes each realtime topic message's JSON payload and, by topic name, applies it as a presence
 * or relationship update for the current profile through the database manager. Unreadable
 * payloads, unknown enum values and missing required fields are logged, and the message is dropped
 * without throwing.
 */
package com.netflix.games.social.ui.b

import com.netflix.games.social.PresenceStatus
import com.netflix.games.social.db.SocialRelationship
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.e.b.TopicMessage
import com.netflix.mediaclient.service.user.UserAgent
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONException
import org.json.JSONObject

/**
 * Applies the social realtime events to the current player's store: a presence message
 * `{"ucid","status","updatedAt","gameId"}` and a relationship message `{"ucid","relationship"}`; a
 * relationship message about a player the store does not hold refreshes the lists.
 */
class SystemMetricsFlowCollector(
    private val code: SocialUiAgentImpl,
    private val userAgent: UserAgent,
) : FlowCollector<TopicMessage> {
    override suspend fun emit(value: TopicMessage) {
        // Events that arrive with no current profile are ignored.
        val profileUcid = userAgent.currentPlayerId ?: return
        val event = try {
            JSONObject(value.payload)
        } catch (e: JSONException) {
            Log.putMetric(TAG, "unreadable social event: %s", value)
            return
        }
        // A message without a usable ucid is dropped before any topic handling.
        val ucid = event.optString("ucid").takeIf { it.isNotEmpty() } ?: return
        val manager = SocialUiAgentImpl.toString(code)
        try {
            // valueOf throws IllegalArgumentException on an unknown status or relationship, which
            // is caught below, and other topic names are ignored. A missing updatedAt or a missing
            // or null gameId becomes null. A null return from the relationship update triggers a
            // full refresh.
            when (value.topic().name()) {
                "presence" -> manager.updateOnNrtsPresenceEvent(
                    profileUcid, ucid, PresenceStatus.valueOf(event.getString("status")),
                    if (event.has("updatedAt")) event.getLong("updatedAt") else null,
                    if (event.isNull("gameId")) null else event.getInt("gameId"),
                )
                "relationship" -> manager.updateOnNrtsRelationshipEvent(profileUcid, ucid, SocialRelationship.valueOf(event.getString("relationship")))
                    ?: code.setIsValid("nrtsRelationship")
            }
        } catch (e: IllegalArgumentException) {
            Log.putMetric(TAG, "unknown value in social event: %s", value)
        } catch (e: JSONException) {
            Log.putMetric(TAG, "incomplete social event: %s", value)
        }
    }

    private companion object {
        const val TAG = "nf_socialNrts"
    }
}
