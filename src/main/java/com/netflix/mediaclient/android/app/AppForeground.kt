package com.netflix.mediaclient.android.app

import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/** The app's foreground state as a flow. */
object AppForeground {
    /** Emits true each time the app comes to the foreground and false each time it goes to the background. */
    @JvmStatic
    fun flow(lifecycle: AppLifecycle): Flow<Boolean> = callbackFlow {
        val listener = object : AppLifecycle.Listener {
            override fun onForeground(lifecycle: AppLifecycle) {
                trySend(true)
            }

            override fun onBackground(lifecycle: AppLifecycle) {
                trySend(false)
            }
        }
        lifecycle.addListener(listener)
        awaitClose { lifecycle.remove(listener) }
    }
}
