package com.netflix.games.social.ui.webview

/** The social page's bridge status. */
enum class BridgeStatus {
    NONE,
    LOADING,
    READY_FOR_INIT,
    READY,
    ERROR,
}
