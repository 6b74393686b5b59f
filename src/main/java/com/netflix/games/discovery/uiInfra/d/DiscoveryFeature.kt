package com.netflix.games.discovery.uiInfra.d

import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserAgent

/** The discovery feature, started by game features with the user. */
class DiscoveryFeature {
    /** Starts discovery for the user. */
    fun start(userAgent: UserAgent) {
        Log.set("nf_discovery", "discovery started")
    }
}
