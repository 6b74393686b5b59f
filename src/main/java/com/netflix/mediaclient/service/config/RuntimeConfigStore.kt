package com.netflix.mediaclient.service.config

import android.content.Context
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.jsonReader
import com.apollographql.apollo.api.obj
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.util.SdkPreferences
import com.netflix.nfgsdk.internal.graphql.data.NgpSdkConfigQuery
import com.netflix.nfgsdk.internal.graphql.data.b.NgpSdkConfigAdapters
import com.netflix.nfgsdk.internal.graphql.data.b.jsonOf
import okio.Buffer

/** The runtime config store: the last config fetched, kept as JSON in the preference store. */
class RuntimeConfigStore(private val context: Context) {
    @Volatile
    private var cached: Pair<String, NgpSdkConfigQuery.NgpSdkConfig>? = null

    /** The stored config; an empty one while none is stored. */
    fun putMetric(): NgpSdkConfigQuery.NgpSdkConfig {
        val json = SdkPreferences.getString(context, RUNTIME_CONFIG, null) ?: return EMPTY
        cached?.let { if (it.first == json) return it.second }
        return adapter.fromJson(Buffer().writeUtf8(json).jsonReader(), CustomScalarAdapters.Empty)
            .also { cached = json to it }
    }

    internal fun store(config: NgpSdkConfigQuery.NgpSdkConfig) {
        SdkPreferences.putString(context, RUNTIME_CONFIG, adapter.jsonOf(config))
    }

    /** Clears the stored config. */
    fun set() {
        SdkPreferences.remove(context, RUNTIME_CONFIG)
    }

    /** Drops the account's entitlements from the stored config. */
    fun getMetric() {
        store(putMetric().copy(entitlements = null))
    }

    object ErrorLog {
        fun error(message: String, t: Throwable) {
            Log.CompositeMetrics("nf_config_agent", t, message)
        }
    }

    private companion object {
        const val RUNTIME_CONFIG = "sdk_runtime_config"
        val EMPTY = NgpSdkConfigQuery.NgpSdkConfig()
        val adapter = NgpSdkConfigAdapters.ConfigAdapter.obj()
    }
}
