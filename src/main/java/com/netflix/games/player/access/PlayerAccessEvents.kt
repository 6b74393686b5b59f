package com.netflix.games.player.access

import com.netflix.games.player.profiles.Profile
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The player-access events that the access service publishes: the handlers added here, highest
 * priority first, hear when a player gains access and when access is lost.
 */
class PlayerAccessEvents {
    private class Entry(val handler: EventHandler, val priority: Int)

    private val handlers = CopyOnWriteArrayList<Entry>()

    /** The player that has access, null when none has. */
    private var player: String? = null

    @Synchronized
    fun add(handler: EventHandler, priority: Int) {
        handlers.add(Entry(handler, priority))
        handlers.sortByDescending { it.priority }
    }

    @Synchronized
    fun remove(handler: EventHandler) {
        handlers.removeIf { it.handler === handler }
    }

    /** Takes the access service's latest [result] for the current player [playerId]; tells the handlers when the player with access changed. */
    internal fun update(result: AccessResult, playerId: String?, handle: String?) {
        val current = playerId?.takeIf { result.status() == AccessStatus.PLAYER_ACCESS_OK }
        if (current == player) return
        player = current
        val event = if (current != null) {
            PlayerAccessEvent(PlayerAccessEventType.ACCESS_GAINED, Profile(current, handle))
        } else {
            PlayerAccessEvent(PlayerAccessEventType.ACCESS_LOST, null)
        }
        handlers.forEach { it.handler.onPlayerAccessChanged(event) }
    }
}
