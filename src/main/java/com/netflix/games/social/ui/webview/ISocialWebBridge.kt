/*
 * Lets callers subscribe to and unsubscribe from the lifecycle and view events that the social
 * page's bridge relays.
 */
package com.netflix.games.social.ui.webview

/** The web bridge's listener registry. */
interface ISocialWebBridge {
    /**
     * In SocialWebBridge, a listener added after the bridge is ready hears onBridgeReady at once.
     */
    fun addLifecycleListener(listener: LifecycleListener)

    fun removeLifecycleListener(listener: LifecycleListener)

    fun addViewListener(listener: ViewListener)

    fun removeViewListener(listener: ViewListener)
}
