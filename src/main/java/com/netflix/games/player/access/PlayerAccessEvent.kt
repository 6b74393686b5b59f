package com.netflix.games.player.access

import com.netflix.games.player.profiles.Profile

/** A change of player access: its type, and the player that has access now (null once it is lost). */
class PlayerAccessEvent(private val type: PlayerAccessEventType, val current: Profile?) {
    fun eventType(): PlayerAccessEventType = type

    override fun toString(): String = "$type $current"
}

enum class PlayerAccessEventType {
    ACCESS_GAINED,
    ACCESS_LOST,
}

/** A transfer of the player's progress to another account. */
class PlayerTransferInfo
