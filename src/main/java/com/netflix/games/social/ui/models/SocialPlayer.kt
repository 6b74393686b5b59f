package com.netflix.games.social.ui.models

import com.netflix.games.social.PresenceStatus

/**
 * A player of the social lists, as the UI and the game see it (also known as `models.diff`):
 * id, handle, avatar and presence.
 */
open class SocialPlayer(
    val ucid: String,
    val handle: String?,
    val avatarUrl: String?,
    val presence: PresenceStatus,
) {
    /** The player id. */
    fun CompositeMetrics(): String = ucid

    /** The handle (display name). */
    fun diff(): String? = handle

    /** The avatar's URL. */
    fun set(): String? = avatarUrl

    /** The player's status. */
    fun getMetric(): PlayerStatus = if (presence == PresenceStatus.ONLINE) PlayerStatus.Available else PlayerStatus.Offline

    override fun equals(other: Any?): Boolean =
        other is SocialPlayer && ucid == other.ucid && handle == other.handle &&
            avatarUrl == other.avatarUrl && presence == other.presence

    override fun hashCode(): Int = ucid.hashCode()

    override fun toString(): String = "SocialPlayer(ucid=$ucid, handle=$handle, presence=$presence)"
}
