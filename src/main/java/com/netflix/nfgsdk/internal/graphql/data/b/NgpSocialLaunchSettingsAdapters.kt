package com.netflix.nfgsdk.internal.graphql.data.b

import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.SystemMetricsLoggerDelegate

/** The response adapters of the social launch-settings query. */
internal object NgpSocialLaunchSettingsAdapters {
    object DataAdapter : FieldsAdapter<SystemMetricsLoggerDelegate.Data>(
        listOf("ngpSocialLaunchSettings"), listOf(SettingsAdapter.obj()),
    ) {
        override fun create(fields: Array<Any?>) = SystemMetricsLoggerDelegate.Data(fields[0] as SystemMetricsLoggerDelegate.set)
        override fun fields(value: SystemMetricsLoggerDelegate.Data) = listOf(value.ngpSocialLaunchSettings)
    }

    object SettingsAdapter : FieldsAdapter<SystemMetricsLoggerDelegate.set>(
        listOf("metricCount", "enabled", "launchPage"),
        listOf(IntAdapter, NullableBooleanAdapter, LaunchPageAdapter.obj().nullable()),
    ) {
        override fun create(fields: Array<Any?>) = SystemMetricsLoggerDelegate.set(
            fields[0] as Int, fields[1] as Boolean?, fields[2] as SystemMetricsLoggerDelegate.LaunchPage?,
        )

        override fun fields(value: SystemMetricsLoggerDelegate.set) = listOf(value.metricCount, value.enabled, value.launchPage)
    }

    object LaunchPageAdapter : FieldsAdapter<SystemMetricsLoggerDelegate.LaunchPage>(
        listOf("url"), listOf(NullableStringAdapter),
    ) {
        override fun create(fields: Array<Any?>) = SystemMetricsLoggerDelegate.LaunchPage(fields[0] as String?)
        override fun fields(value: SystemMetricsLoggerDelegate.LaunchPage) = listOf(value.url)
    }
}
