package com.netflix.games.player.profiles

/** The game's handler of profile updates, added to the [ProfileEventDispatcher]. */
interface ProfileEventHandler {
    fun onProfileUpdated(profile: Profile)
}
