package com.netflix.games.social.ui.b

import com.netflix.games.social.ui.webview.createMetrics
import com.netflix.games.social.ui.webview.SocialWebView

class MetricsRefresher(private val code: SocialUiAgentImpl) {

    suspend fun refresh() {
        SocialUiAgentImpl.getMetric(
            code,
            SocialWebView.create(SocialUiAgentImpl.set(code).applicationContext) as createMetrics
        )
        SocialUiAgentImpl.CompositeMetrics(code)
    }
}
