package com.netflix.games.e

import android.content.Context
import android.net.ConnectivityManager

/** The network monitor over the system's ConnectivityManager. */
class CompositeMetrics(context: Context) : set {
    private val connectivity = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    @Suppress("DEPRECATION")
    override fun getMetric(): Boolean = connectivity.activeNetworkInfo?.isConnected == true
}
