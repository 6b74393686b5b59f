package com.netflix.games.social.c

import com.netflix.mediaclient.Log
import java.util.concurrent.ConcurrentHashMap

/** Counts each bridge call by name and logs it with the launch setting in force. */
class MetricsReporter : IMetricsReporter {
    private val counts = ConcurrentHashMap<String, Int>()

    override fun record(name: String) {
        val count = counts.merge(name, 1, Int::plus)
        Log.set("nf_socialMetrics", "bridge call %s #%s (launch setting %s)", name, count, SocialWebViewMetrics.launchSetting)
    }
}
