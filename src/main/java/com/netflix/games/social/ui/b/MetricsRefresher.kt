/*
 * Creates a SocialWebView from the application context of set(code) and hands it to getMetric.
 * Only after that call returns does CompositeMetrics(code) run.
 */
package com.netflix.games.social.ui.b

import com.netflix.games.social.ui.webview.ISocialWebView
import com.netflix.games.social.ui.webview.SocialWebView

class MetricsRefresher(private val code: SocialUiAgentImpl) {

    suspend fun refresh() {
        SocialUiAgentImpl.getMetric(
            code,
            SocialWebView.create(SocialUiAgentImpl.set(code).applicationContext) as ISocialWebView
        )
        SocialUiAgentImpl.CompositeMetrics(code)
    }
}
