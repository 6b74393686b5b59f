package com.netflix.mediaclient.service.config

import android.content.Context
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.exception.ApolloException
import com.netflix.nfgsdk.internal.graphql.b.GraphQLRepository
import com.netflix.nfgsdk.internal.graphql.data.NgpInGameConfigQuery
import com.netflix.nfgsdk.internal.graphql.data.NgpSdkConfigQuery
import com.netflix.nfgsdk.internal.graphql.data.NgpSocialLaunchSettingsQuery
import com.netflix.nfgsdk.internal.graphql.data.b.jsonOf
import com.netflix.nfgsdk.internal.graphql.data.type.NGPAndroidSdkConfigParams
import com.netflix.nfgsdk.internal.graphql.data.type.NGPInGameConfigCustomContextKeyValuePair
import com.netflix.nfgsdk.internal.graphql.data.type.NGPSdkConfigParams

/** Fetches the runtime config, the in-game config and the social launch settings from the backend. */
class ConfigFetcher(context: Context, private val repository: GraphQLRepository) {
    private val store = RuntimeConfigStore(context)

    /** Fetches the runtime config for the device details [input] and stores it; a failed fetch keeps the stored one. */
    suspend fun diff(input: NGPAndroidSdkConfigParams) {
        try {
            val response = repository.query(NgpSdkConfigQuery(NGPSdkConfigParams(Optional.present(input))), requestName = "sdkConfig")
            val config = response.data?.ngpSdkConfig
            if (config != null) store.store(config) else RuntimeConfigStore.ErrorLog.error("no runtime config", IllegalStateException("${response.errors}"))
        } catch (e: ApolloException) {
            RuntimeConfigStore.ErrorLog.error("runtime config fetch failed", e)
        }
    }

    /** The in-game config overrides for [customContext], as JSON ("{}" for none). */
    suspend fun CompositeMetrics(customContext: Map<String, String>): String {
        val params = customContext.map { NGPInGameConfigCustomContextKeyValuePair(it.key, it.value) }
        val response = repository.query(NgpInGameConfigQuery(params), requestName = "inGameConfig")
        val overrides = response.dataAssertNoErrors.ngpInGameConfig.overriddenInGameConfig ?: return "{}"
        return overrides as? String ?: AnyAdapter.jsonOf(overrides)
    }

    /** The social launch settings. */
    suspend fun getMetric(): NgpSocialLaunchSettingsQuery.NgpSocialLaunchSettings =
        repository.query(NgpSocialLaunchSettingsQuery(), requestName = "socialLaunchSettings")
            .dataAssertNoErrors.ngpSocialLaunchSettings
}
