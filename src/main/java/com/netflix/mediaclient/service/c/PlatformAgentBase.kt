/*
 * Base for agents that own a websocket bridge and answer ConnectionState queries by delegating to
 * it. Collectors gathered through addCollector are handed to the bridge when createBridge builds
 * it. The bridge is built from the main-thread handler, the app lifecycle, and the
 * DeviceAuthAgent, UserAgent and MSLAgent found in the agent repository.
 */
package com.netflix.mediaclient.service.c

import com.netflix.games.cl.ClLogger
import com.netflix.mediaclient.service.BaseAgent
import com.netflix.mediaclient.service.deviceauth.DeviceAuthAgent
import com.netflix.mediaclient.service.msl.MSLAgent
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.util.MainThread
import com.netflix.nfgsdk.internal.PlatformClientContext

abstract class PlatformAgentBase(
    clientContext: PlatformClientContext,
    list: List<String>,
    logger: ClLogger
) : BaseAgent(
    clientContext,
    list,
    logger
), ConnectionState {
    /**
     * Null until createBridge runs. refresh then does nothing, send returns false and state returns
     * CLOSED.
     */
    private var delegate: WebsocketBridge? = null
    /**
     * Collectors registered through addCollector collect here and are passed to the delegate
     * built in createBridge.
     */
    private val collectorBuilder = WebsocketBridgeListeners()

    override fun addCollector(collector: WebsocketBridgeListener) {
        collectorBuilder.add(collector)
    }

    fun refresh() {
        delegate?.start()
    }

    override fun send(trackId: String): Boolean {
        return delegate?.send(trackId) ?: false
    }

    /**
     * Each call builds a new bridge and replaces the reference. The casts require the repository
     * entries under these names to have the matching agent types, or a ClassCastException is
     * thrown.
     */
    fun createBridge() {
        delegate = WebsocketBridgeFactory.create(
            clientContext.appContext(),
            MainThread.handler,
            (agentRepository.CompositeMetrics("DeviceAuthAgent") as DeviceAuthAgent).set().setIsValid(),
            agentRepository.CompositeMetrics("UserAgent") as UserAgent,
            agentRepository.CompositeMetrics("MSLAgent") as MSLAgent,
            agentRepository.appLifecycle(),
            collectorBuilder
        )
    }

    override fun state(): ConnectionState.State =
        delegate?.state() ?: ConnectionState.State.CLOSED
}
