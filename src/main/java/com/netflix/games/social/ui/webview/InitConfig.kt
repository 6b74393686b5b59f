package com.netflix.games.social.ui.webview

/** The init config sent to the social page once its bridge is ready. */
data class InitConfig(
    val launchSetting: Int?,
    val launchSubSetting: String?,
    val animationDurationMs: Int,
    val screens: List<String>,
    val gamePlaySessionId: String?,
)
