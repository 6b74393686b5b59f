package com.netflix.mediaclient.service.user

import com.netflix.mediaclient.service.config.UserStateEvent

/** Hears the user-state events of the user agent. */
fun interface UserStatusListener {
    fun onUserStateChanged(event: UserStateEvent)
}
