package com.netflix.games.social.ui.webview

/** Hears the social page's life: bridge ready, page ready, unrecoverable error. */
interface LifecycleListener {
    fun onBridgeReady()

    fun onWebReady()

    fun onUnrecoverableError()
}
