package com.netflix.games.discovery.uiInfra.d

import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserAgent

/** The discovery feature: it follows the user that game features start it with. */
class set {
    @Volatile
    var userAgent: UserAgent? = null
        private set

    /** Starts discovery for the user. */
    fun diff(userAgent: UserAgent) {
        this.userAgent = userAgent
        Log.set("nf_discovery", "discovery started")
    }
}
