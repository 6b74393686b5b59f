package com.netflix.games.player.profiles

import com.netflix.games.Error

/** The current profile for the game, or the error that kept it. */
data class ProfileResult(val profile: Profile?, val error: Error?)
