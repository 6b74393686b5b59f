/*
 * Builds the query that fetches the SDK's runtime config for a game and device, described by
 * params, and parses the nested result. The serializer writes params as the single $params
 * variable. The response fills Data with an optional NgpSdkConfig in which every part, down to the
 * leaf flags, is optional. Groups are read into small data classes: SDK settings with web view
 * limits, entitlements per feature namespace, qoeConfig reporting settings, social feature flags,
 * and player gate config with an age gate. A final group holds the game's release and trial
 * status.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.b.NgpSdkConfigAdapters
import com.netflix.nfgsdk.internal.graphql.data.b.NgpSdkConfigSerializer
import com.netflix.nfgsdk.internal.graphql.data.e.NgpSdkConfigSelections
import com.netflix.nfgsdk.internal.graphql.data.type.NGPAccountTransferType
import com.netflix.nfgsdk.internal.graphql.data.type.NGPAndroidSignupAction
import com.netflix.nfgsdk.internal.graphql.data.type.NGPFeature_Namespace
import com.netflix.nfgsdk.internal.graphql.data.type.NGPPostLoginNavigation
import com.netflix.nfgsdk.internal.graphql.data.type.NGPSdkConfigParams
import com.netflix.nfgsdk.internal.graphql.data.type.NGPSocialExperience
import com.netflix.nfgsdk.internal.graphql.data.type.NGP_GameReleaseStatus
import com.netflix.nfgsdk.internal.graphql.data.type.NGP_GameTrialStatus
import com.netflix.nfgsdk.internal.graphql.data.type.PlayerGateLocation
import com.netflix.nfgsdk.internal.graphql.data.type.QueryArgumentDefinitions

/** The runtime config of the SDK for this game and device (query NgpSdkConfig). */
data class NgpSdkConfigQuery(val params: NGPSdkConfigParams) : Query<NgpSdkConfigQuery.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean) {
        // Writes params as $params, which the document declares as non-null (NGPSdkConfigParams!).
        NgpSdkConfigSerializer.serialize(writer, this, customScalarAdapters)
    }

    override fun adapter(): Adapter<Data> = NgpSdkConfigAdapters.DataAdapter.obj()

    override fun rootField(): CompiledField = CompiledField.Builder("data", QueryArgumentDefinitions.queryType)
        .selections(NgpSdkConfigSelections.selections)
        .build()

    /**
     * The whole config may be null, so a caller checks ngpSdkConfig before reading any of its
     * parts.
     */
    data class Data(val ngpSdkConfig: NgpSdkConfig?) : Query.Data

    /** The config. Each part is null when the backend leaves it out. */
    data class NgpSdkConfig(
        val transferType: NGPAccountTransferType? = null,
        val sdkSettings: SdkSettings? = null,
        val entitlements: Entitlements? = null,
        val legacyGamerIdentity: Boolean? = null,
        val qoeConfig: QoeConfig? = null,
        val postLoginNavigation: NGPPostLoginNavigation? = null,
        val configFlag: Boolean? = null,
        val socialExperience: NGPSocialExperience? = null,
        val socialFeatureFlags: SocialFeatureFlags? = null,
        val playerGateConfig: PlayerGateConfig? = null,
        val game: Game? = null,
    ) {
        /**
         * Returns entitlements unchanged and does no checks of its own. The result is null when
         * the group was not sent.
         */
        fun isValid(): Entitlements? = entitlements
    }

    /**
     * Every field is nullable with no default, so the adapter must supply each one, and
     * webViewConfig nests a further group.
     */
    data class SdkSettings(
        val intValue: Int?,
        val signupAction: NGPAndroidSignupAction?,
        val firstFlag: Boolean?,
        val secondFlag: Boolean?,
        val thirdFlag: Boolean?,
        val stringValues: List<String>?,
        val webViewConfig: WebViewConfig?,
    )

    /** The social web view's three limits. */
    data class WebViewConfig(val first: Int?, val second: Int?, val third: Int?)

    data class Entitlements(val entitlements: List<Entitlement>?) {
        /**
         * Returns the list unchanged. Null and an empty list are separate cases for callers.
         */
        fun putMetric(): List<Entitlement>? = entitlements
    }

    data class Entitlement(val namespace: NGPFeature_Namespace?, val enabled: Boolean?) {
        /**
         * Returns namespace unchanged, which may be null.
         */
        fun getMetric(): NGPFeature_Namespace? = namespace
        /**
         * Returns enabled unchanged; null is distinct from false.
         */
        fun set(): Boolean? = enabled
    }

    /**
     * No field has a default value, unlike NgpSdkConfig, so a missing value reaches callers as
     * null.
     */
    data class QoeConfig(
        val enabled: Boolean?,
        val samplingPercent: Int?,
        val reportIntervalSeconds: Int?,
        val maxBatchSize: Int?,
        val endpoint: String?,
        val events: List<String>?,
    )

    /**
     * A feature check passes through three nullable levels. For example,
     * socialFeatureFlags?.friends?.enabled == true is false when any level is null.
     */
    data class SocialFeatureFlags(val blocking: Flag?, val friends: Flag?, val reporting: Flag?, val settings: Flag?)

    data class Flag(val enabled: Boolean?)

    /**
     * Both the locations list and its items may be null, so null entries must be filtered out
     * before they are used as PlayerGateLocation values.
     */
    data class PlayerGateConfig(val locations: List<PlayerGateLocation?>?, val maxPrompts: Int?, val ageGate: AgeGate?)

    /**
     * minimumAge is nullable and has no client-side default.
     */
    data class AgeGate(val minimumAge: Int?)

    /** The game's release and trial status. */
    data class Game(val releaseStatus: NGP_GameReleaseStatus?, val trialStatus: NGP_GameTrialStatus?)

    companion object {
        const val OPERATION_ID: String = "88b5fc33-4b6a-49f4-a3f1-2c2e32adeab7"

        const val OPERATION_NAME: String = "NgpSdkConfig"

        /**
         * The field order and nesting here match the data classes. A field added to one must also
         * be added to the document, the selections and the adapter.
         */
        val OPERATION_DOCUMENT: String =
            """query NgpSdkConfig(${'$'}params: NGPSdkConfigParams!) { ngpSdkConfig(params: ${'$'}params) { transferType sdkSettings { intValue signupAction firstFlag secondFlag thirdFlag stringValues webViewConfig { first second third } } entitlements { entitlements { namespace enabled } } legacyGamerIdentity qoeConfig { enabled samplingPercent reportIntervalSeconds maxBatchSize endpoint events } postLoginNavigation configFlag socialExperience socialFeatureFlags { blocking { enabled } friends { enabled } reporting { enabled } settings { enabled } } playerGateConfig { locations maxPrompts ageGate { minimumAge } } game { releaseStatus trialStatus } } }"""
    }
}
