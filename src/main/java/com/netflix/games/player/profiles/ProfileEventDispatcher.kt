package com.netflix.games.player.profiles

import java.util.concurrent.ConcurrentHashMap

/**
 * An object to register for profile changes.
 */
internal class ProfileEventDispatcher {
    /**
     * The concurrent set allows adding or removing handlers during notification, and a duplicate
     * handler is stored once.
     */
    private val handlers = ConcurrentHashMap.newKeySet<ProfileEventHandler>()

    internal fun addHandler(handler: ProfileEventHandler) {
        handlers.add(handler)
    }

    internal fun removeHandler(handler: ProfileEventHandler) {
        handlers.remove(handler)
    }

    /**
     * Used to publish an updated profile change. This will alert each [ProfileEventHandler]
     * @param profile the current profile
     */
    fun notifyProfileUpdated(profile: Profile) {
        // Order is unspecified, and a throwing handler stops delivery to the remaining handlers.
        handlers.forEach {
            it.onProfileUpdated(profile)
        }
    }
}
