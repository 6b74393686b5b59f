package com.netflix.mediaclient.service.user

import com.netflix.mediaclient.service.config.UserStateEvent
import java.util.concurrent.CopyOnWriteArrayList

/** The user agent's listeners, and the user-state listeners such as the config agent. */
class UserListeners {
    private val listeners = CopyOnWriteArrayList<UserAgentListenerAdapter>()
    private val statusListeners = CopyOnWriteArrayList<UserStatusListener>()

    fun add(listener: UserAgentListenerAdapter) {
        listeners.add(listener)
    }

    fun add(listener: UserStatusListener) {
        statusListeners.add(listener)
    }

    /** Tells every listener that a profile switch starts. */
    fun getMetric() = each { it.onProfileChangeStarting(true) }

    fun each(block: (UserAgentListenerAdapter) -> Unit) = listeners.forEach(block)

    fun event(event: UserStateEvent) = statusListeners.forEach { it.onUserStateChanged(event) }
}
