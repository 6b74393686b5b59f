package com.netflix.mediaclient.service

/** Holds the running platform. */
object NetflixPlatformProvider {
    @JvmStatic
    @Volatile
    var netflixPlatformProperty: NetflixPlatform? = null

    /** The current game-play session's id, for the pages that log against it; null while none is known. */
    @JvmStatic
    @Volatile
    var gamePlaySessionId: String? = null
}
