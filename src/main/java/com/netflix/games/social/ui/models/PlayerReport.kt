package com.netflix.games.social.ui.models

/** A report of a player: who, what is inappropriate (their handle, their behaviour or both) and why. */
class PlayerReport(
    val playerId: String,
    val handle: String?,
    val inappropriateHandle: Boolean,
    val inappropriateBehavior: Boolean,
    val reason: String,
) {
    /** The reported player's id. */
    fun CompositeMetrics(): String = playerId
}
