package com.netflix.games.social.e

import com.netflix.games.social.ui.models.SocialPlayer

/** A notification to show for a player: an invite they sent, or one of ours they accepted (also known as `e.diff`). */
data class SocialNotification(val player: SocialPlayer, val type: SocialNotificationType) {
    /** The kind of notification. */
    fun diff(): SocialNotificationType = type

    /** The player it is about. */
    fun set(): SocialPlayer = player
}
