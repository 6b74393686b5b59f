package com.netflix.nfgsdk.internal

import android.content.Context
import com.netflix.mediaclient.service.AgentRepository
import com.netflix.mediaclient.ui.api.SdkUi
import com.netflix.mediaclient.ui.api.SdkUiApi
import com.netflix.nfgsdk.internal.graphql.b.set

/**
 * What the platform shares with its agents: the app's context, the agent repository, the SDK's
 * screens and the GraphQL repository.
 */
class PlatformClientContext(
    private val context: Context,
    val agentRepository: AgentRepository,
) {
    private val sdkUi = SdkUi()

    val graphQLRepository: set by lazy { set(agentRepository) }

    /** The application context. */
    fun diff(): Context = context

    /** The SDK's screens. */
    fun equals(): SdkUiApi = sdkUi
}
