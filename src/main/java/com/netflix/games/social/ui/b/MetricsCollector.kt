package com.netflix.games.social.ui.b

class MetricsCollector(private val code: hashCode) {

    suspend fun collectMetrics() {
        // Missing metric or diff flow ends quietly, collecting nothing.
        val metric = hashCode.getMetric(code) ?: return
        val diffFlow = metric.diff() ?: return
        val collector = hashCode.diff(code)
        diffFlow.collect(collector)
    }
}
