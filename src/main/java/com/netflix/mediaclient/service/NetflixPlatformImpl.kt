package com.netflix.mediaclient.service

import android.content.Context
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.android.app.Status
import com.netflix.nfgsdk.internal.PlatformClientContext

/**
 * The agent platform. It creates the agents, starts those that depend on no other, and through
 * [NetflixPlatformImplDiff] starts each dependent once all it depends on have succeeded. [observer]
 * hears each agent's result; [onReady] hears the platform's: OK when every agent succeeded, or the
 * first failure, which stops the agents that depend on the failed one.
 */
class NetflixPlatformImpl(
    context: Context,
    private val observer: InitCallback? = null,
    private val onReady: ((Status) -> Unit)? = null,
) : NetflixPlatform {
    private val repository = AgentRepository(com.netflix.mediaclient.android.app.AppLifecycle(context))
    private val clientContext = PlatformClientContext(context.applicationContext ?: context, repository)
    private val logger = com.netflix.games.cl.DefaultClLogger()
    private val agents: List<BaseAgent> = createAgents()
    private val initialized = mutableSetOf<String>()
    private var finished = false

    /** The sign-in state for the SDK's screens. */
    val authRepository = com.netflix.mediaclient.ui.auth.SdkAuthRepository()

    init {
        agents.forEach(repository::add)
    }

    private fun createAgents(): List<BaseAgent> {
        val userAgent = com.netflix.mediaclient.service.user.UserAgentImpl(
            clientContext, listOf("MSLAgent", "DeviceAuthAgent", "SdkConfigAgent"), logger,
        )
        return listOf(
            com.netflix.mediaclient.service.msl.MSLAgent(clientContext, logger),
            com.netflix.mediaclient.service.deviceauth.DeviceAuthAgent(clientContext, logger),
            com.netflix.mediaclient.service.config.SdkConfigAgentImpl(
                clientContext, listOf("MSLAgent", "DeviceAuthAgent"), logger, userAgent,
            ),
            userAgent,
            GameFeaturesAgent(clientContext, listOf("UserAgent", "SdkConfigAgent"), logger),
            com.netflix.mediaclient.service.e.b.NrtsAgent(clientContext, logger),
        )
    }

    override fun CompositeMetrics(): AgentRepository = repository

    /** Starts the agents that wait for none. */
    fun start() {
        NetflixPlatformProvider.netflixPlatformProperty = this
        com.netflix.games.internal.c.LoginCommands.register(clientContext.appContext(), this)
        val callback = NetflixPlatformImplDiff(this)
        val roots = agents.filter { it.dependencies.isEmpty() }
        if (roots.isEmpty()) CompositeMetrics(this)
        roots.forEach {
            Log.set(TAG, "Service agent initialization started: ${it.agentName}")
            it.init(callback)
        }
    }

    /** The agents that depend on another. */
    inner class Dependents {
        fun CompositeMetrics(agentName: String): List<Agent> = agents.filter { agentName in it.dependencies }
    }

    private fun finish(status: Status) {
        if (finished) return
        finished = true
        Log.set(TAG, "Platform init done: $status")
        onReady?.invoke(status)
    }

    companion object {
        private const val TAG = "nf_NetflixPlatformImpl"

        /** Records an agent's result; true when it failed, which stops its dependents and the platform's init. */
        @JvmStatic
        internal fun diff(impl: NetflixPlatformImpl, agent: Agent, status: Status, callback: InitCallback): Boolean {
            impl.observer?.onInitCompleted(agent, status)
            if (status.getMetric()) {
                impl.initialized.add(agent.agentName)
                return false
            }
            Log.CompositeMetrics(TAG, "Service agent failed: ${agent.agentName} $status")
            impl.finish(status)
            return true
        }

        @JvmStatic
        internal fun putMetric(impl: NetflixPlatformImpl): Dependents = impl.Dependents()

        /** Finishes the platform's init once every agent has succeeded. */
        @JvmStatic
        internal fun CompositeMetrics(impl: NetflixPlatformImpl) {
            if (impl.agents.all { it.agentName in impl.initialized }) {
                impl.finish(com.netflix.mediaclient.android.app.CommonStatus.OK)
            }
        }
    }
}
