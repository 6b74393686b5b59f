package com.netflix.games.social

import android.content.Context
import com.netflix.games.social.ui.webview.WebViewScreen
import com.netflix.games.social.ui.webview.ISocialWebView
import com.netflix.mediaclient.Log

/** The social screens, shown on the social web view that the social agent set up. */
class SocialScreens private constructor() {
    companion object {
        /** The social web view, while there is one. */
        @Volatile
        var webView: ISocialWebView? = null

        /** Opens the friends list. */
        fun openFriendsList(context: Context) = open(WebViewScreen.FRIENDS_LIST, null)

        /** Opens [playerId]'s card. */
        fun openPlayerCard(context: Context, playerId: String) = open(WebViewScreen.ACTION_SHEET, playerId)

        private fun open(screen: WebViewScreen, playerId: String?) {
            val view = webView ?: return Log.putMetric("nf_socialScreens", "no social web view for %s", screen)
            view.navigate(screen, playerId)
        }
    }
}
