package com.netflix.mediaclient.ui.auth

import com.netflix.mediaclient.Log
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

/**
 * Sends login state changes from the GameUserManager until the flow is closed,
 * then unregisters the listener.
 */
suspend fun ProducerScope<Boolean>.isLoggedInFlow(
    sdkAuthRepository: SdkAuthRepository
) {
    val gameUserManagerCallback = GameUserManagerCallback(this)
    // When this is null, the callback is never passed on, and the flow only waits to close.
    val gameManager = sdkAuthRepository.waitForGameUserManager()
    gameManager?.diff(gameUserManagerCallback)

    // Keeps the producer suspended until the collector cancels or the channel closes, then runs
    // this block once.
    awaitClose {
        Log.putMetric(
            "nf_SdkAuthRepository",
            "Closing flow, unregistering GameManager listener: ${gameManager != null}"
        )
        gameManager?.getMetric(gameUserManagerCallback)
    }
}
