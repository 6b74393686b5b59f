package com.netflix.games.social.ui.models

/** A report of a player: who, and what is inappropriate (their handle, their behaviour or both). */
class getMetric(
    val playerId: String,
    val handle: String?,
    val inappropriateHandle: Boolean,
    val inappropriateBehavior: Boolean,
) {
    /** The reported player's id. */
    fun CompositeMetrics(): String = playerId
}
