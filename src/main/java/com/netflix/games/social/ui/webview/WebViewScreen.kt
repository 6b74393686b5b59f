package com.netflix.games.social.ui.webview

/** Social web view screens, each shown as its web name. */
enum class WebViewScreen(private val label: String) {
    FRIENDS_LIST("friendsList"),
    ACTION_SHEET("socialActionSheet"),
    BLOCK_PLAYER_SHEET("blockPlayerActionSheet"),
    REPORT_PLAYER_SHEET("reportPlayerActionSheet"),
    PRIVACY_SETTINGS("privacySettings"),
    BLOCKED_LIST("blockedList");

    /**
     * Returns the web name, so string interpolation of FRIENDS_LIST yields "friendsList".
     */
    override fun toString(): String {
        return label
    }
}
