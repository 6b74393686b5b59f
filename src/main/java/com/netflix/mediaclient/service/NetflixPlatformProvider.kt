package com.netflix.mediaclient.service

/** Holds the running platform. */
object NetflixPlatformProvider {
    @JvmStatic
    @Volatile
    var netflixPlatformProperty: NetflixPlatform? = null
}
