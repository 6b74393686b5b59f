package com.netflix.games.social

/** A friend's presence; [inPresenceApp] is true while they are online in the calling game. */
data class PresenceInfo(val ucid: String, val presence: PresenceStatus, val inPresenceApp: Boolean)
