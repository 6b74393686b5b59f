package com.netflix.mediaclient.service.e.b

import com.netflix.games.cl.ClLogger
import com.netflix.mediaclient.android.app.CommonStatus
import com.netflix.mediaclient.service.c.PlatformAgentBase
import com.netflix.mediaclient.service.e.e.SubscriptionManager
import com.netflix.nfgsdk.internal.PlatformClientContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.transformWhile

/**
 * The NRTS agent ("NrtsAgent"): at its init it builds and starts the websocket bridge, which keeps
 * the authenticated connection open while a profile is active, and it creates the subscription
 * manager that subscribes topics over it.
 */
class NrtsAgent(
    clientContext: PlatformClientContext,
    logger: ClLogger,
) : PlatformAgentBase(clientContext, listOf("UserAgent", "MSLAgent", "DeviceAuthAgent"), logger) {
    override val agentName: String = "NrtsAgent"

    private val subscriptions = SubscriptionManager(com.netflix.mediaclient.service.e.e.NrtsSettings(), this, this)

    override fun doInit() {
        createBridge()
        refresh()
        initCompleted(CommonStatus.OK)
    }

    /** The social events: the messages on the presence and relationship topics, subscribed while collected. */
    fun socialEvents(): Flow<TopicMessage> = merge(topic(PRESENCE), topic(RELATIONSHIP))

    /** The messages on the topic [name], subscribed on the server while collected; it ends with the topic's last message. */
    private fun topic(name: String): Flow<TopicMessage> = flow {
        emitAll(subscriptions.subscribe(Topic(name)).transformWhile { emit(it); it !is TopicMessage.Last })
    }

    private companion object {
        const val PRESENCE = "presence"
        const val RELATIONSHIP = "relationship"
    }
}
