package com.netflix.games.social.ui.models

/** A player's status in the lists. */
enum class PlayerStatus {
    Available,
    Offline,
}
