package com.netflix.games.player.access

import com.netflix.mediaclient.android.app.Status

/**
 * A player-access result: what the game has to show ([status]), the status of the
 * check, and the logout reason when a logout caused it.
 */
class AccessResult(
    private val status: AccessStatus,
    val commonStatus: Status,
    val logoutReason: String?,
    val message: String?,
) {
    fun status(): AccessStatus = status
}
