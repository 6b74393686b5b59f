/*
 * Holds the game's login and logout callbacks and passes each result to all of them, in the order
 * they were added. Login results always carry a null flow state.
 */
package com.netflix.mediaclient.service.user

import com.netflix.mediaclient.android.app.Status
import com.netflix.nfgsdk.internal.graphql.data.fragment.SignupFlowState
import java.util.concurrent.CopyOnWriteArrayList

/** Tells the game's sign-in callbacks when a login or a logout completes. */
class GameUserManager {
    /**
     * Copy-on-write, so a callback can add or remove callbacks during a dispatch without an
     * exception, while that dispatch still uses the list as it was when it began.
     */
    private val callbacks = CopyOnWriteArrayList<CompositeMetrics>()

    /** Adds [callback]. */
    fun diff(callback: CompositeMetrics) {
        callbacks.add(callback)
    }

    /** Removes [callback]. */
    fun getMetric(callback: CompositeMetrics) {
        callbacks.remove(callback)
    }

    internal fun loginComplete(status: Status, profileId: String?, name: String?) =
        callbacks.forEach { it.onLoginComplete(status, profileId, name, null) }

    internal fun logoutComplete(status: Status, message: String?) =
        callbacks.forEach { it.onLogoutComplete(status, message) }

    /** A login and logout callback. */
    open class CompositeMetrics {
        open fun onLoginComplete(status: Status, profileId: String?, name: String?, flowState: SignupFlowState?) {}

        open fun onLogoutComplete(status: Status, message: String?) {}
    }
}
