package com.netflix.games.social.ui.webview

import com.netflix.games.social.c.SocialWebViewMetrics.ReloadReason
import kotlinx.coroutines.flow.Flow

/** The social web view as the agent drives it. */
interface ISocialWebView {
    /** The page's bridge status. */
    fun bridgeStatus(): Flow<BridgeStatus>?

    /** Sends [config] to the page. */
    fun sendInitConfig(config: InitConfig)

    /** Reloads the page for [reason]; unless [force], only when it is not loaded or failed. */
    fun reload(force: Boolean, reason: ReloadReason)

    /** Shows [screen] of the page, about [playerId] where it is a player's screen. */
    fun navigate(screen: WebViewScreen, playerId: String?)
}
