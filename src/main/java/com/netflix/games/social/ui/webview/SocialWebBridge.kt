/*
 * Receives calls from the social web view's script and passes each one on to lifecycle or view
 * listeners. Every bridge method first records its event's script name with the reporter on the
 * calling thread. It then launches a coroutine in a new MainScope, which walks the matching
 * listener list on the main thread. Lifecycle listeners get bridge-ready, web-ready and
 * unrecoverable-error events, and view listeners get the rest. The bridgeReady flag lets a
 * lifecycle listener added after webBridgeReady still receive onBridgeReady.
 */
package com.netflix.games.social.ui.webview

import android.webkit.JavascriptInterface
import com.google.gson.Gson
import com.netflix.games.social.c.IMetricsReporter
import com.netflix.games.social.c.MetricsReporter
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.LogTag as Logger
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * Bridges JavaScript calls from the social web view to the registered listeners
 * and reports each call to the metrics reporter.
 */
class SocialWebBridge(private val reporter: IMetricsReporter = MetricsReporter()) :
        Logger("nf_SocialWebBridge"), ISocialWebBridge {

    /**
     * Each constant's jsName is the string passed to reporter.record, so it is the metric key for
     * that call; for example, GO_TO_GAME records "goToGame".
     */
    enum class BridgeEvent(val jsName: String) {
        CLOSE_WEB_VIEW("closeWebView"),
        GO_TO_GAME("goToGame"),
        INITIALIZATION_ERROR("initializationError"),
        SHOW_ALERT("showAlert"),
        UNRECOVERABLE_ERROR("unrecoverableError"),
        VIEW_READY("viewReady"),
        WEB_BRIDGE_READY("webBridgeReady"),
        WEB_READY("webReady"),
    }

    /**
     * Set on the main thread, just before the listeners are told, and read in addLifecycleListener;
     * nothing resets it to false.
     */
    private var bridgeReady: Boolean = false

    /**
     * Both lists keep insertion order and allow duplicates, so a listener added twice is told
     * twice, and remove drops only its first entry.
     */
    private val lifecycleListeners = mutableListOf<LifecycleListener>()
    private val viewListeners = mutableListOf<ViewListener>()

    override fun addLifecycleListener(listener: LifecycleListener) {
        // A listener added after the bridge is ready is told so right away
        if (bridgeReady) listener.onBridgeReady()
        lifecycleListeners.add(listener)
    }

    override fun removeLifecycleListener(listener: LifecycleListener) {
        lifecycleListeners.remove(listener)
    }

    override fun addViewListener(listener: ViewListener) {
        viewListeners.add(listener)
    }

    override fun removeViewListener(listener: ViewListener) {
        viewListeners.remove(listener)
    }

    @JavascriptInterface
    fun webBridgeReady() {
        reporter.record(BridgeEvent.WEB_BRIDGE_READY.jsName)
        MainScope().launch {
            bridgeReady = true
            lifecycleListeners.forEach(LifecycleListener::onBridgeReady)
        }
    }

    @JavascriptInterface
    fun webReady() {
        reporter.record(BridgeEvent.WEB_READY.jsName)
        MainScope().launch {
            lifecycleListeners.forEach(LifecycleListener::onWebReady)
        }
    }

    @JavascriptInterface
    fun unrecoverableError() {
        reporter.record(BridgeEvent.UNRECOVERABLE_ERROR.jsName)
        MainScope().launch {
            lifecycleListeners.forEach(LifecycleListener::onUnrecoverableError)
        }
    }

    @JavascriptInterface
    fun viewReady() {
        reporter.record(BridgeEvent.VIEW_READY.jsName)
        MainScope().launch { viewListeners.forEach(ViewListener::onViewReady) }
    }

    @JavascriptInterface
    fun closeWebView() {
        reporter.record(BridgeEvent.CLOSE_WEB_VIEW.jsName)
        MainScope().launch { viewListeners.forEach(ViewListener::onCloseWebView) }
    }

    @JavascriptInterface
    fun goToGame() {
        reporter.record(BridgeEvent.GO_TO_GAME.jsName)
        MainScope().launch { viewListeners.forEach(ViewListener::onGoToGame) }
    }

    @JavascriptInterface
    fun showAlert(alertObject: String) {
        try {
            reporter.record(BridgeEvent.SHOW_ALERT.jsName)
            // If Gson throws or returns null, setRawJson fails too, and the catch logs the raw
            // string without telling any view listener; the event is still recorded because record
            // runs first.
            val alert = Gson().fromJson(alertObject, WebViewAlert::class.java)
            alert.setRawJson(alertObject)
            MainScope().launch { viewListeners.forEach { l -> l.onShowAlert(alert) } }
        } catch (e: Exception) {
            Log.CompositeMetrics(logTag, "Error parsing alertObject: $alertObject")
        }
    }

    @JavascriptInterface
    fun initializationError() {
        reporter.record(BridgeEvent.INITIALIZATION_ERROR.jsName)
        // This event goes to view listeners, so a LifecycleListener never receives an
        // initialization error.
        MainScope().launch { viewListeners.forEach(ViewListener::onInitializationError) }
    }
}
