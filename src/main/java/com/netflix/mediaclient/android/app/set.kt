package com.netflix.mediaclient.android.app

import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/** The app's foreground state as a flow. */
object set {
    /** Emits true each time the app comes to the foreground and false each time it goes to the background. */
    @JvmStatic
    fun diff(lifecycle: diff): Flow<Boolean> = callbackFlow {
        val listener = object : diff.getMetric {
            override fun CompositeMetrics(lifecycle: diff) {
                trySend(true)
            }

            override fun set(lifecycle: diff) {
                trySend(false)
            }
        }
        lifecycle.CompositeMetrics(listener)
        awaitClose { lifecycle.remove(listener) }
    }
}
