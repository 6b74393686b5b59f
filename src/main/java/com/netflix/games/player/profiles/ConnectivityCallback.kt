package com.netflix.games.player.profiles

import android.net.ConnectivityManager
import android.net.Network

/**
 * Notifies the validator's [putMetric] target when a network becomes available
 */
class ConnectivityCallback(private val validator: PlayerProfiles) : ConnectivityManager.NetworkCallback() {
    /**
     * Fires once for each network that becomes available, so this may run repeatedly.
     */
    override fun onAvailable(network: Network) {
        validator.putMetric.putMetric()
    }
}
