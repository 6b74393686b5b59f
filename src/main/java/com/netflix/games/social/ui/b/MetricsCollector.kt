/*
 * Connects the bridgeStatus() flow to the collector from diff(code). It returns at once if
 * getMetric or bridgeStatus yields null.
 */
package com.netflix.games.social.ui.b

class MetricsCollector(private val code: SocialUiAgentImpl) {

    suspend fun collectMetrics() {
        val metric = SocialUiAgentImpl.getMetric(code) ?: return
        val diffFlow = metric.bridgeStatus() ?: return
        val collector = SocialUiAgentImpl.diff(code)
        // This call suspends until the flow completes.
        diffFlow.collect(collector)
    }
}
