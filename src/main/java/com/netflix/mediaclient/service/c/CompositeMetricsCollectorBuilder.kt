package com.netflix.mediaclient.service.c

import java.util.concurrent.CopyOnWriteArrayList

/** Hands the bridge's events on to every collector added; one wish to stay open in the background is enough. */
class CompositeMetricsCollectorBuilder : CompositeMetricsCollector {
    private val collectors = CopyOnWriteArrayList<CompositeMetricsCollector>()

    /** Adds [collector]. */
    fun CompositeMetrics(collector: CompositeMetricsCollector) {
        collectors.addIfAbsent(collector)
    }

    override fun CompositeMetrics() = collectors.forEach { it.CompositeMetrics() }

    override fun diff(text: String) = collectors.forEach { it.diff(text) }

    override fun getMetric(state: putMetric.diff) = collectors.forEach { it.getMetric(state) }

    override fun diff(): Boolean = collectors.any { it.diff() }
}
