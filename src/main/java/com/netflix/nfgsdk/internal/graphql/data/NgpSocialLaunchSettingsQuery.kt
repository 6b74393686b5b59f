/*
 * Describes the parameterless launch-settings query to the Apollo runtime. It supplies the id,
 * text and name from its companion and writes no variables. It parses the reply with
 * NgpSocialLaunchSettingsAdapters.DataAdapter wrapped in obj(), against the query root type and
 * the selections in NgpSocialLaunchSettingsSelections. The result nests as Data, then
 * NgpSocialLaunchSettings, then an optional LaunchPage.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.b.NgpSocialLaunchSettingsAdapters
import com.netflix.nfgsdk.internal.graphql.data.e.NgpSocialLaunchSettingsSelections
import com.netflix.nfgsdk.internal.graphql.data.type.QueryArgumentDefinitions

/** The social features' launch settings for this game (query NgpSocialLaunchSettings). */
class NgpSocialLaunchSettingsQuery : Query<NgpSocialLaunchSettingsQuery.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    /**
     * The operation declares no variables, so nothing is written into the variables object.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean) {
    }

    override fun adapter(): Adapter<Data> = NgpSocialLaunchSettingsAdapters.DataAdapter.obj()

    override fun rootField(): CompiledField = CompiledField.Builder("data", QueryArgumentDefinitions.queryType)
        .selections(NgpSocialLaunchSettingsSelections.selections)
        .build()

    /**
     * The class holds no state, so every instance equals every other. hashCode is taken from the
     * constant OPERATION_NAME so that it stays consistent with that equality.
     */
    override fun equals(other: Any?): Boolean = other is NgpSocialLaunchSettingsQuery

    override fun hashCode(): Int = OPERATION_NAME.hashCode()

    data class Data(val ngpSocialLaunchSettings: NgpSocialLaunchSettings) : Query.Data

    /** The settings: how many metrics the social screens report, whether they launch, and their launch page. */
    data class NgpSocialLaunchSettings(val metricCount: Int, val enabled: Boolean?, val launchPage: LaunchPage?)

    /**
     * url may be null even when the launchPage object itself is present.
     */
    data class LaunchPage(val url: String?)

    companion object {
        const val OPERATION_ID: String = "6aea836a-ac12-4803-8674-d365f219da59"

        const val OPERATION_NAME: String = "NgpSocialLaunchSettings"

        const val OPERATION_DOCUMENT: String =
            "query NgpSocialLaunchSettings { ngpSocialLaunchSettings { metricCount enabled launchPage { url } } }"
    }
}
