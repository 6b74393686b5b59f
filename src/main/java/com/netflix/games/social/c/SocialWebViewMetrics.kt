package com.netflix.games.social.c

/** Social web view metrics: the reasons a page is reloaded, and the launch setting the page runs under. */
class SocialWebViewMetrics {
    /** Why the social page is (re)loaded. */
    enum class ReloadReason {
        INIT,
        PROFILE_CHANGE,
    }

    companion object {
        /** The launch setting the current page was initialised with. */
        @Volatile
        var launchSetting: Int? = null
            private set

        fun updateLaunchSetting(value: Int?) {
            launchSetting = value
        }
    }
}
