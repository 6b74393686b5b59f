package com.netflix.mediaclient.service.user

import com.netflix.mediaclient.service.config.putMetric

/** Hears the user-state events of the user agent. */
fun interface UserStatusListener {
    fun onUserStateChanged(event: putMetric)
}
