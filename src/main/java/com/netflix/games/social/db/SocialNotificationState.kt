package com.netflix.games.social.db

import com.netflix.games.social.e.SocialNotificationType
import com.netflix.games.social.network.ServerListPlayer

/**
 * Where a stored player stands in the invite-notification cycle: NOTIFY_ (to show), NOTIFIED_ (shown,
 * not yet acknowledged with the server), NOTIFIED_..._ACKNOWLEDGED (done).
 */
enum class SocialNotificationState {
    NONE,
    NOTIFY_ON_INCOMING_INVITE,
    NOTIFY_ON_OUTGOING_INVITE_ACCEPTED,
    NOTIFIED_ON_INCOMING_INVITE,
    NOTIFIED_ON_OUTGOING_INVITE_ACCEPTED,
    NOTIFIED_ON_INCOMING_INVITE_ACKNOWLEDGED,
    NOTIFIED_ON_OUTGOING_INVITE_ACCEPTED_ACKNOWLEDGED;

    private val incoming: Boolean
        get() = this == NOTIFY_ON_INCOMING_INVITE || this == NOTIFIED_ON_INCOMING_INVITE ||
            this == NOTIFIED_ON_INCOMING_INVITE_ACKNOWLEDGED

    /** The state once a notification of [type] was shown: a pending one of that type becomes shown. */
    fun onNotified(type: SocialNotificationType): SocialNotificationState = when {
        this == NOTIFY_ON_INCOMING_INVITE && type == SocialNotificationType.INCOMING_INVITE -> NOTIFIED_ON_INCOMING_INVITE
        this == NOTIFY_ON_OUTGOING_INVITE_ACCEPTED && type == SocialNotificationType.OUTGOING_INVITE_ACCEPTED ->
            NOTIFIED_ON_OUTGOING_INVITE_ACCEPTED
        else -> this
    }

    /**
     * The state after a realtime event left the player in [relationship]: a new invite to us is to
     * be notified once; a friendship that did not come from their invite to us is our invite
     * accepted; a removal or block clears the cycle.
     */
    fun onNrtsEvent(relationship: SocialRelationship): SocialNotificationState = when (relationship) {
        SocialRelationship.INCOMING_INVITE, SocialRelationship.MUTUAL_INVITE ->
            if (incoming) this else NOTIFY_ON_INCOMING_INVITE
        SocialRelationship.CONNECTED -> if (this == NONE) NOTIFY_ON_OUTGOING_INVITE_ACCEPTED else this
        SocialRelationship.NONE, SocialRelationship.BLOCKED -> NONE
        SocialRelationship.OUTGOING_INVITE -> this
    }

    companion object {
        /**
         * The state for a server row against the stored one: a new incoming (or mutual) invite is to
         * be notified, our outgoing invite turned friendship is to be notified as accepted, and
         * anything else keeps the stored state.
         */
        fun onServerEntry(db: SocialPlayerEntry?, server: ServerListPlayer): SocialNotificationState {
            val stored = db?.notificationState ?: NONE
            return when (server.relationship) {
                SocialRelationship.INCOMING_INVITE, SocialRelationship.MUTUAL_INVITE ->
                    if (db?.relationship == SocialRelationship.INCOMING_INVITE ||
                        db?.relationship == SocialRelationship.MUTUAL_INVITE
                    ) stored else NOTIFY_ON_INCOMING_INVITE
                SocialRelationship.CONNECTED ->
                    if (db?.relationship == SocialRelationship.OUTGOING_INVITE) NOTIFY_ON_OUTGOING_INVITE_ACCEPTED else stored
                else -> stored
            }
        }
    }
}
