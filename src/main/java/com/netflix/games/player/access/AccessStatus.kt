package com.netflix.games.player.access

/** The player-access status: what the game has to show before the player can play. */
enum class AccessStatus {
    SHOW_LOGIN_SCREEN,
    PLAYER_ACCESS_OK,
    SHOW_PROFILE_GATE,
    SHOW_REGISTRATION_SCREEN,
    SHOW_COPY_LINK,
}
