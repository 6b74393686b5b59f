package com.netflix.games.social.ui.webview

/** An alert the social page asks the app to show, parsed from its JSON, with the JSON kept beside it. */
class WebViewAlert(val title: String? = null, val message: String? = null) {
    var rawJson: String? = null
        private set

    fun setRawJson(json: String) {
        rawJson = json
    }

    override fun toString(): String = "WebViewAlert(title=$title, message=$message)"
}
