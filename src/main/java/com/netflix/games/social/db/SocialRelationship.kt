package com.netflix.games.social.db

/** How a stored player relates to the current profile. */
enum class SocialRelationship {
    NONE,
    CONNECTED,
    INCOMING_INVITE,
    OUTGOING_INVITE,
    MUTUAL_INVITE,
    BLOCKED;

    /**
     * The relationship after a realtime event that reports [event], from this one. Invites in both
     * directions make a mutual invite, a late invite does not undo a friendship, and a block holds
     * against invites; friendship, block and removal are taken as they come.
     */
    fun onRelationshipEvent(event: SocialRelationship): SocialRelationship = when (event) {
        INCOMING_INVITE -> when (this) {
            OUTGOING_INVITE, MUTUAL_INVITE -> MUTUAL_INVITE
            CONNECTED, BLOCKED -> this
            else -> INCOMING_INVITE
        }
        OUTGOING_INVITE -> when (this) {
            INCOMING_INVITE, MUTUAL_INVITE -> MUTUAL_INVITE
            CONNECTED, BLOCKED -> this
            else -> OUTGOING_INVITE
        }
        else -> event
    }
}
