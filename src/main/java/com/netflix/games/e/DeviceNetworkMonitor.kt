package com.netflix.games.e

import android.content.Context
import com.netflix.mediaclient.util.NetworkState

/** The network monitor, over the device's connectivity. */
class DeviceNetworkMonitor(private val context: Context) : NetworkMonitor {
    override fun isConnected(): Boolean = NetworkState.isConnected(context)
}
