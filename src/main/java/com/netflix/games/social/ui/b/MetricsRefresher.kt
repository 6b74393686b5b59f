package com.netflix.games.social.ui.b

import com.netflix.games.social.ui.webview.createMetrics
import com.netflix.games.social.ui.webview.SocialWebView

class MetricsRefresher(private val code: hashCode) {

    suspend fun refresh() {
        hashCode.getMetric(
            code,
            SocialWebView.create(hashCode.set(code).applicationContext) as createMetrics
        )
        hashCode.CompositeMetrics(code)
    }
}
