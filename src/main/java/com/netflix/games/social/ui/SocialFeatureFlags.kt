package com.netflix.games.social.ui

/** The social features that are on: blocking, friends, reporting and settings; all off by default. */
data class SocialFeatureFlags(
    val blocking: Flag = Flag(false),
    val friends: Flag = Flag(false),
    val reporting: Flag = Flag(false),
    val settings: Flag = Flag(false),
)

/** One social feature flag. */
data class Flag(val enabled: Boolean)

/** How the social features are shown. */
enum class SocialImplementationType {
    NONE,
    NATIVE,
    WEBVIEW,
}

/** The social web view's three limits, as the runtime config gives them. */
data class WebViewLimits(val first: Int = 60, val second: Int = 10, val third: Int = 10)
