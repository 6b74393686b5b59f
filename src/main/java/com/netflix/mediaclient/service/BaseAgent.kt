package com.netflix.mediaclient.service

import android.content.Context
import com.netflix.games.cl.ClLogger
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.util.MainThread
import com.netflix.nfgsdk.internal.PlatformClientContext
import com.netflix.nfgsdk.internal.graphql.b.GraphQLRepository
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * The base agent. [dependsOn] names the agents that must finish their init before
 * this one starts its own; [init] runs [doInit], which ends with [initCompleted]. Its getters
 * have JVM names of their own, so that an agent can implement a Java interface's getContext()
 * or getGraphQLRepository().
 */
abstract class BaseAgent(
    @get:JvmName("platformClientContext") protected val clientContext: PlatformClientContext,
    dependsOn: List<String>,
    protected val logger: ClLogger,
    coroutineContext: CoroutineContext = SupervisorJob() + Dispatchers.Default,
) : Agent, CoroutineScope {
    override val coroutineContext: CoroutineContext = coroutineContext

    internal val dependencies: List<String> = dependsOn.toList()
    private val pending = dependsOn.toMutableSet()
    private var callback: InitCallback? = null

    protected val agentRepository: AgentRepository
        get() = clientContext.agentRepository

    protected val context: Context
        @JvmName("appContext") get() = clientContext.appContext()

    protected val graphQLRepository: GraphQLRepository
        @JvmName("graphQL") get() = clientContext.graphQLRepository

    @Synchronized
    override fun addDependencyResolved(name: String): Boolean = pending.remove(name) && pending.isEmpty()

    fun init(callback: InitCallback) {
        this.callback = callback
        doInit()
    }

    protected abstract fun doInit()

    /** Reports the init's result to the platform, on the main thread. */
    protected fun initCompleted(status: Status) {
        val cb = callback ?: return
        MainThread.handler.post { cb.onInitCompleted(this, status) }
    }
}
