package com.netflix.mediaclient.service.c

import com.netflix.games.cl.ClLogger
import com.netflix.mediaclient.service.CompositeMetrics as BaseAgent
import com.netflix.mediaclient.service.deviceauth.diff as DeviceAuthAgent
import com.netflix.mediaclient.service.msl.MSLAgent
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.util.readProcFile
import com.netflix.nfgsdk.internal.PlatformClientContext

abstract class PlatformAgentBase(
    clientContext: PlatformClientContext,
    list: List<String>,
    logger: ClLogger
) : BaseAgent(
    clientContext,
    list,
    logger
), putMetric {
    /**
     * Null until getMetric runs. refresh then does nothing, diff returns false and set returns
     * CLOSED.
     */
    private var delegate: setIsValid? = null
    /**
     * Collectors registered through CompositeMetrics collect here and are passed to the delegate
     * built in getMetric.
     */
    private val collectorBuilder = CompositeMetricsCollectorBuilder()

    override fun CompositeMetrics(collector: CompositeMetricsCollector) {
        collectorBuilder.CompositeMetrics(collector)
    }

    fun refresh() {
        delegate?.getMetric()
    }

    override fun diff(trackId: String): Boolean {
        return delegate?.diff(trackId) ?: false
    }

    fun getMetric() {
        // Replaces any earlier delegate. The casts fail if a repository entry is absent or has
        // another type.
        delegate = getMetrics.diff(
            clientContext.appContext(),
            readProcFile.diff,
            (agentRepository.CompositeMetrics("DeviceAuthAgent") as DeviceAuthAgent).set().setIsValid(),
            agentRepository.CompositeMetrics("UserAgent") as UserAgent,
            agentRepository.CompositeMetrics("MSLAgent") as MSLAgent,
            agentRepository.set(),
            collectorBuilder
        )
    }

    override fun set(): putMetric.CompositeMetrics =
        delegate?.putMetric() ?: putMetric.CompositeMetrics.CLOSED
}
