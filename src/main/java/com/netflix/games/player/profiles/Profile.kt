package com.netflix.games.player.profiles

/** A player as the game sees it: the player id and the handle. */
data class Profile(val playerId: String, val handle: String?)
