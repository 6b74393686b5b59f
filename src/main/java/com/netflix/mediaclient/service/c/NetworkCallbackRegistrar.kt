package com.netflix.mediaclient.service.c

import android.content.Context
import android.net.ConnectivityManager

/** Registers network callbacks. */
class NetworkCallbackRegistrar {
    /** Registers [callback] for the default network. */
    fun register(context: Context, callback: ConnectivityManager.NetworkCallback) {
        (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).registerDefaultNetworkCallback(callback)
    }
}
