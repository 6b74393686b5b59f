package com.netflix.games.social.c

/** Social web view metrics: the reasons a page is reloaded, and the launch setting the page runs under. */
class getMetrics {
    /** Why the social page is (re)loaded. */
    enum class getMetric {
        INIT,
        PROFILE_CHANGE,
    }

    companion object diff {
        /** The launch setting the current page was initialised with. */
        @Volatile
        var launchSetting: Int? = null
            private set

        fun CompositeMetrics(value: Int?) {
            launchSetting = value
        }
    }
}
