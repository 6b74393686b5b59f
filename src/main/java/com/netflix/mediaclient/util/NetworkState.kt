package com.netflix.mediaclient.util

import android.content.Context
import android.net.ConnectivityManager

/** Network state. */
object NetworkState {
    /** True when the device has a connected network. */
    @JvmStatic
    @Suppress("DEPRECATION")
    fun isConnected(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        return manager?.activeNetworkInfo?.isConnected == true
    }
}
