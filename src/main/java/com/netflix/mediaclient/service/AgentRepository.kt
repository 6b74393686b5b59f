package com.netflix.mediaclient.service

import com.netflix.mediaclient.android.app.AppLifecycle
import java.util.concurrent.CopyOnWriteArrayList

/** The agent repository: the platform's agents, looked up by name or by type, and the app's lifecycle. */
class AgentRepository(private val lifecycle: AppLifecycle) {
    private val agents = CopyOnWriteArrayList<Agent>()

    internal fun add(agent: Agent) {
        agents.add(agent)
    }

    /** The agent named [name]. */
    fun CompositeMetrics(name: String): Agent? = agents.firstOrNull { it.agentName == name }

    /** The device auth agent. */
    fun putMetric(): com.netflix.mediaclient.service.deviceauth.DeviceAuthAgent? =
        agents.firstOrNull { it is com.netflix.mediaclient.service.deviceauth.DeviceAuthAgent } as com.netflix.mediaclient.service.deviceauth.DeviceAuthAgent?

    /** The agent of type [cls]. */
    fun <T : Agent> putMetric(cls: Class<T>): T? = agents.firstOrNull { cls.isInstance(it) }?.let(cls::cast)

    /** The app's foreground/background tracker. */
    fun appLifecycle(): AppLifecycle = lifecycle
}
