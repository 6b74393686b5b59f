/*
 * Turns GameUserManager login and logout callbacks into Boolean values on a producer channel: each
 * login sends the Boolean from status.getMetric(), and a logout sends false only when that Boolean
 * is true.
 */
package com.netflix.mediaclient.ui.auth

import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.user.GameUserManager
import com.netflix.nfgsdk.internal.graphql.data.fragment.SignupFlowState
import kotlinx.coroutines.channels.ProducerScope

internal class GameUserManagerCallback(
    private val producerScope: ProducerScope<Boolean>
) : GameUserManager.CompositeMetrics() {

    override fun onLoginComplete(
        status: Status,
        profileId: String?,
        name: String?,
        flowState: SignupFlowState?
    ) {
        super.onLoginComplete(status, profileId, name, flowState)
        // trySend does not suspend the callback; a value the channel cannot take at once is
        // dropped.
        producerScope.trySend(status.getMetric())
    }

    override fun onLogoutComplete(status: Status, message: String?) {
        super.onLogoutComplete(status, message)
        // When this is false, nothing is sent, so collectors keep the last login state.
        if (status.getMetric()) {
            producerScope.trySend(false)
        }
    }
}
