package com.netflix.games.player.access

import com.netflix.mediaclient.android.app.Status

/**
 * A player-access result (AccessResult): what the game has to show ([diff]), the status of the
 * check, and the logout reason when a logout caused it.
 */
class diff(
    private val status: isValid,
    val commonStatus: Status,
    val logoutReason: String?,
    val message: String?,
) {
    fun diff(): isValid = status
}
