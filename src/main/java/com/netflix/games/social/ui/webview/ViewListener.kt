package com.netflix.games.social.ui.webview

/** Hears what the social page asks of its view. */
interface ViewListener {
    fun onViewReady()

    fun onCloseWebView()

    fun onGoToGame()

    fun onShowAlert(alert: WebViewAlert)

    fun onInitializationError()
}
