package com.netflix.games.social.ui.webview

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import android.webkit.WebView
import com.google.gson.Gson
import com.netflix.games.social.c.SocialWebViewMetrics.ReloadReason
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.nfgsdk.internal.graphql.b.GraphQLRepository.Companion.BACKEND_URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext

/**
 * The social web view: it loads the social page from [pageUrl], registers the page's bridge
 * ([SocialWebBridge]) as its JavaScript interface, turns the bridge's calls into the
 * status flow and hands the page its init config. Built on the main thread; shown on the foreground
 * activity, with the page's alerts as dialogs there.
 */
@SuppressLint("SetJavaScriptEnabled")
class SocialWebView private constructor(context: Context) : ISocialWebView, LifecycleListener, ViewListener {
    val webView: WebView = WebView(context)
    val bridge = SocialWebBridge()
    private val status = MutableStateFlow(BridgeStatus.NONE)
    private val main = Handler(Looper.getMainLooper())

    /** The activity in the foreground, by the platform's lifecycle tracker. */
    private val foreground get() = NetflixPlatformProvider.netflixPlatformProperty?.CompositeMetrics()?.appLifecycle()?.foreground

    init {
        webView.settings.javaScriptEnabled = true
        webView.addJavascriptInterface(bridge, BRIDGE_NAME)
        bridge.addLifecycleListener(this)
        bridge.addViewListener(this)
        load(ReloadReason.INIT)
    }

    private fun load(reason: ReloadReason) {
        status.value = BridgeStatus.LOADING
        webView.loadUrl("$pageUrl?reason=${reason.name}")
    }

    override fun bridgeStatus(): Flow<BridgeStatus> = status

    override fun sendInitConfig(config: InitConfig) {
        main.post { webView.evaluateJavascript("window.$INIT_FUNCTION(${Gson().toJson(config)})", null) }
    }

    override fun reload(force: Boolean, reason: ReloadReason) {
        if (force || status.value == BridgeStatus.ERROR || status.value == BridgeStatus.NONE) {
            main.post { load(reason) }
        }
    }

    override fun navigate(screen: WebViewScreen, playerId: String?) {
        val args = Gson().toJson(listOf(screen.toString(), playerId))
        main.post {
            show()
            webView.evaluateJavascript("window.$NAVIGATE_FUNCTION.apply(null, $args)", null)
        }
    }

    /** Puts the web view on the foreground activity, unless it is on one. */
    private fun show() {
        if (webView.parent != null) return
        val activity = foreground ?: return Log.set(TAG, "no foreground activity for the social page")
        activity.addContentView(webView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }

    /** Tears the web view down. */
    suspend fun destroy() {
        withContext(Dispatchers.Main.immediate) {
            bridge.removeLifecycleListener(this@SocialWebView)
            bridge.removeViewListener(this@SocialWebView)
            webView.removeJavascriptInterface(BRIDGE_NAME)
            (webView.parent as? ViewGroup)?.removeView(webView)
            webView.destroy()
        }
        status.value = BridgeStatus.NONE
    }

    override fun onBridgeReady() {
        status.value = BridgeStatus.READY_FOR_INIT
    }

    override fun onWebReady() {
        status.value = BridgeStatus.READY
    }

    override fun onUnrecoverableError() {
        status.value = BridgeStatus.ERROR
    }

    override fun onViewReady() {
        show()
    }

    override fun onCloseWebView() {
        (webView.parent as? ViewGroup)?.removeView(webView)
    }

    override fun onGoToGame() {
        (webView.parent as? ViewGroup)?.removeView(webView)
    }

    override fun onShowAlert(alert: WebViewAlert) {
        val activity = foreground ?: return Log.set(TAG, "no foreground activity for page alert: %s", alert)
        AlertDialog.Builder(activity).setTitle(alert.title).setMessage(alert.message).setPositiveButton(android.R.string.ok, null).show()
    }

    override fun onInitializationError() {
        status.value = BridgeStatus.ERROR
    }

    companion object {
        private const val TAG = "nf_socialWebView"

        /** The name the page calls the bridge under. */
        const val BRIDGE_NAME = "SocialWebBridge"

        /** The page function that shows a screen. */
        const val NAVIGATE_FUNCTION = "socialNavigate"

        /** The page function that takes the init config. */
        const val INIT_FUNCTION = "socialInit"

        /** The social page's address: /social on the backend that the setting [BACKEND_URL] names. */
        @JvmStatic
        val pageUrl: String
            get() = "${System.getProperty(BACKEND_URL)}/social"

        /** A new social web view; call on the main thread. */
        @JvmStatic
        fun create(context: Context): Any = SocialWebView(context)
    }
}
