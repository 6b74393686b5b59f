package com.netflix.games.e

import android.content.Context
import com.netflix.mediaclient.util.NetworkState

/** The network monitor, over the device's connectivity. */
class CompositeMetrics(private val context: Context) : set {
    override fun getMetric(): Boolean = NetworkState.isConnected(context)
}
