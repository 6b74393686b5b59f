/*
 * Reads and writes the social launch-settings response with FieldsAdapter subclasses. Each
 * subclass pairs JSON names with value adapters, create builds the model from slots in that name
 * order, and fields lists the values back in the same order. DataAdapter leads to SettingsAdapter,
 * which leads to LaunchPageAdapter.
 */
package com.netflix.nfgsdk.internal.graphql.data.b

import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.NgpSocialLaunchSettingsQuery

/** The response adapters of the social launch-settings query. */
internal object NgpSocialLaunchSettingsAdapters {
    /**
     * The top field is not wrapped in nullable(), and create casts it to a non-null type, so Data
     * always holds a settings object.
     */
    object DataAdapter : FieldsAdapter<NgpSocialLaunchSettingsQuery.Data>(
        listOf("ngpSocialLaunchSettings"), listOf(SettingsAdapter.obj()),
    ) {
        override fun create(fields: Array<Any?>) = NgpSocialLaunchSettingsQuery.Data(fields[0] as NgpSocialLaunchSettingsQuery.NgpSocialLaunchSettings)
        override fun fields(value: NgpSocialLaunchSettingsQuery.Data) = listOf(value.ngpSocialLaunchSettings)
    }

    object SettingsAdapter : FieldsAdapter<NgpSocialLaunchSettingsQuery.NgpSocialLaunchSettings>(
        listOf("metricCount", "enabled", "launchPage"),
        listOf(IntAdapter, NullableBooleanAdapter, LaunchPageAdapter.obj().nullable()),
    ) {
        /**
         * metricCount is the only required scalar: it uses IntAdapter without nullable() and a
         * non-null Int cast. enabled and launchPage may both be null.
         */
        override fun create(fields: Array<Any?>) = NgpSocialLaunchSettingsQuery.NgpSocialLaunchSettings(
            fields[0] as Int, fields[1] as Boolean?, fields[2] as NgpSocialLaunchSettingsQuery.LaunchPage?,
        )

        override fun fields(value: NgpSocialLaunchSettingsQuery.NgpSocialLaunchSettings) = listOf(value.metricCount, value.enabled, value.launchPage)
    }

    /**
     * The page object has a single nullable url slot at index 0.
     */
    object LaunchPageAdapter : FieldsAdapter<NgpSocialLaunchSettingsQuery.LaunchPage>(
        listOf("url"), listOf(NullableStringAdapter),
    ) {
        override fun create(fields: Array<Any?>) = NgpSocialLaunchSettingsQuery.LaunchPage(fields[0] as String?)
        override fun fields(value: NgpSocialLaunchSettingsQuery.LaunchPage) = listOf(value.url)
    }
}
