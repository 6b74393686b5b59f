package com.netflix.games.social.ui.webview

import com.netflix.games.social.c.SocialWebViewMetrics.ReloadReason
import kotlinx.coroutines.flow.Flow

/** The social web view as the agent drives it. */
interface createMetrics {
    /** The page's bridge status. */
    fun diff(): Flow<BridgeStatus>?

    /** Sends [config] to the page. */
    fun diff(config: InitConfig)

    /** Reloads the page for [reason]; unless [force], only when it is not loaded or failed. */
    fun diff(force: Boolean, reason: ReloadReason)

    /** Shows [screen] of the page, about [playerId] where it is a player's screen. */
    fun diff(screen: WebViewScreen, playerId: String?)
}
