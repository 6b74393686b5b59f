package com.netflix.mediaclient.util

import android.content.Context
import android.net.ConnectivityManager

/** Network helpers. */
object createMetrics {
    /** True when a network is connected. */
    @JvmStatic
    fun diff(context: Context): Boolean {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
        return cm.activeNetworkInfo?.isConnected == true
    }
}
