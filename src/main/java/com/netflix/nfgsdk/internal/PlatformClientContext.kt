package com.netflix.nfgsdk.internal

import android.content.Context
import com.netflix.mediaclient.service.AgentRepository
import com.netflix.mediaclient.ui.api.SdkUi
import com.netflix.mediaclient.ui.api.SdkUiApi
import com.netflix.nfgsdk.internal.graphql.b.GraphQLRepository

/**
 * What the platform shares with its agents: the app's context, the agent repository, the SDK's
 * screens and the GraphQL repository.
 */
class PlatformClientContext(
    private val context: Context,
    val agentRepository: AgentRepository,
) {
    private val sdkUi = SdkUi()

    val graphQLRepository: GraphQLRepository by lazy { GraphQLRepository(agentRepository) }

    /** The application context. */
    fun appContext(): Context = context

    /** The SDK's screens. */
    fun sdkUi(): SdkUiApi = sdkUi
}
