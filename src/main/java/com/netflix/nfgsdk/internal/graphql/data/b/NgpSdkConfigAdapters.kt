/*
 * Converts the runtime config query's response between JSON and NgpSdkConfigQuery models, and
 * writes the query's variables. Each nested response object has its own FieldsAdapter subclass,
 * built from a list of JSON names and a parallel list of value adapters. Its create receives an
 * array whose slots follow that name order, and its fields returns a model's values in the same
 * order for writing. DataAdapter reaches ConfigAdapter, which reaches the settings, entitlement,
 * qoe, social, player-gate and game adapters through obj() wrappers, so one read descends the
 * whole tree. NgpSdkConfigSerializer works on its own and writes the params variable with only the
 * device details that are present.
 */
package com.netflix.nfgsdk.internal.graphql.data.b

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.NgpSdkConfigQuery
import com.netflix.nfgsdk.internal.graphql.data.type.NGPAccountTransferType
import com.netflix.nfgsdk.internal.graphql.data.type.NGPAndroidSignupAction
import com.netflix.nfgsdk.internal.graphql.data.type.NGPFeature_Namespace
import com.netflix.nfgsdk.internal.graphql.data.type.NGPPostLoginNavigation
import com.netflix.nfgsdk.internal.graphql.data.type.NGPSocialExperience
import com.netflix.nfgsdk.internal.graphql.data.type.NGP_GameReleaseStatus
import com.netflix.nfgsdk.internal.graphql.data.type.NGP_GameTrialStatus
import com.netflix.nfgsdk.internal.graphql.data.type.PlayerGateLocation

/** The response adapters of the runtime config query (NgpSdkConfigQuery). */
internal object NgpSdkConfigAdapters {
    /**
     * The single top field ngpSdkConfig is wrapped in nullable(), so Data can hold a null config;
     * create reads slot 0 and fields returns a one-element list in the same position.
     */
    object DataAdapter : FieldsAdapter<NgpSdkConfigQuery.Data>(listOf("ngpSdkConfig"), listOf(ConfigAdapter.obj().nullable())) {
        override fun create(fields: Array<Any?>) = NgpSdkConfigQuery.Data(fields[0] as NgpSdkConfigQuery.NgpSdkConfig?)
        override fun fields(value: NgpSdkConfigQuery.Data) = listOf(value.ngpSdkConfig)
    }

    /**
     * The eleven names, the eleven adapters, the slots that create casts and the list that fields
     * returns must all line up by position. For example, "configFlag" is at index 6, is read with
     * NullableBooleanAdapter, is cast from fields[6] to Boolean? and is the seventh value fields
     * returns.
     */
    object ConfigAdapter : FieldsAdapter<NgpSdkConfigQuery.NgpSdkConfig>(
        listOf("transferType", "sdkSettings", "entitlements", "legacyGamerIdentity", "qoeConfig", "postLoginNavigation",
            "configFlag", "socialExperience", "socialFeatureFlags", "playerGateConfig", "game"),
        listOf(
            EnumAdapter(NGPAccountTransferType::safeValueOf, NGPAccountTransferType::rawValue).nullable(),
            SdkSettingsAdapter.obj().nullable(),
            EntitlementsAdapter.obj().nullable(),
            NullableBooleanAdapter,
            QoeConfigAdapter.obj().nullable(),
            EnumAdapter(NGPPostLoginNavigation::fromRawValue, NGPPostLoginNavigation::rawValue).nullable(),
            NullableBooleanAdapter,
            EnumAdapter(NGPSocialExperience::safeValueOf, NGPSocialExperience::rawValue).nullable(),
            SocialFeatureFlagsAdapter.obj().nullable(),
            PlayerGateConfigAdapter.obj().nullable(),
            GameAdapter.obj().nullable(),
        ),
    ) {
        @Suppress("UNCHECKED_CAST")
        override fun create(fields: Array<Any?>) = NgpSdkConfigQuery.NgpSdkConfig(
            fields[0] as NGPAccountTransferType?, fields[1] as NgpSdkConfigQuery.SdkSettings?, fields[2] as NgpSdkConfigQuery.Entitlements?,
            fields[3] as Boolean?, fields[4] as NgpSdkConfigQuery.QoeConfig?, fields[5] as NGPPostLoginNavigation?,
            fields[6] as Boolean?, fields[7] as NGPSocialExperience?, fields[8] as NgpSdkConfigQuery.SocialFeatureFlags?,
            fields[9] as NgpSdkConfigQuery.PlayerGateConfig?, fields[10] as NgpSdkConfigQuery.Game?,
        )

        /**
         * with(value) lists the properties in name order. Swapping two entries of the same type,
         * such as legacyGamerIdentity and configFlag (both Boolean?), would still compile but
         * would exchange their values in the written JSON.
         */
        override fun fields(value: NgpSdkConfigQuery.NgpSdkConfig) = with(value) {
            listOf(transferType, sdkSettings, entitlements, legacyGamerIdentity, qoeConfig, postLoginNavigation,
                configFlag, socialExperience, socialFeatureFlags, playerGateConfig, game)
        }
    }

    /**
     * stringValues may be null as a whole, but it is read through StringAdapter.list(), so its
     * entries are non-null strings. webViewConfig nests one level deeper through
     * WebViewConfigAdapter.
     */
    object SdkSettingsAdapter : FieldsAdapter<NgpSdkConfigQuery.SdkSettings>(
        listOf("intValue", "signupAction", "firstFlag", "secondFlag", "thirdFlag", "stringValues", "webViewConfig"),
        listOf(
            NullableIntAdapter, EnumAdapter(NGPAndroidSignupAction::fromRawValue, NGPAndroidSignupAction::rawValue).nullable(),
            NullableBooleanAdapter, NullableBooleanAdapter, NullableBooleanAdapter, StringAdapter.list().nullable(),
            WebViewConfigAdapter.obj().nullable(),
        ),
    ) {
        /**
         * The List<String>? cast cannot check element types at runtime because of erasure, which
         * is why the unchecked warning is suppressed; only the value being a List is checked.
         */
        @Suppress("UNCHECKED_CAST")
        override fun create(fields: Array<Any?>) = NgpSdkConfigQuery.SdkSettings(
            fields[0] as Int?, fields[1] as NGPAndroidSignupAction?, fields[2] as Boolean?, fields[3] as Boolean?,
            fields[4] as Boolean?, fields[5] as List<String>?, fields[6] as NgpSdkConfigQuery.WebViewConfig?,
        )

        override fun fields(value: NgpSdkConfigQuery.SdkSettings) = with(value) {
            listOf(intValue, signupAction, firstFlag, secondFlag, thirdFlag, stringValues, webViewConfig)
        }
    }

    object WebViewConfigAdapter : FieldsAdapter<NgpSdkConfigQuery.WebViewConfig>(
        listOf("first", "second", "third"), listOf(NullableIntAdapter, NullableIntAdapter, NullableIntAdapter),
    ) {
        override fun create(fields: Array<Any?>) = NgpSdkConfigQuery.WebViewConfig(fields[0] as Int?, fields[1] as Int?, fields[2] as Int?)
        override fun fields(value: NgpSdkConfigQuery.WebViewConfig) = listOf(value.first, value.second, value.third)
    }

    /**
     * The list as a whole may be null, but obj() inside list() has no nullable(), so each element
     * is read as a non-null Entitlement object.
     */
    object EntitlementsAdapter : FieldsAdapter<NgpSdkConfigQuery.Entitlements>(
        listOf("entitlements"), listOf(EntitlementAdapter.obj().list().nullable()),
    ) {
        @Suppress("UNCHECKED_CAST")
        override fun create(fields: Array<Any?>) = NgpSdkConfigQuery.Entitlements(fields[0] as List<NgpSdkConfigQuery.Entitlement>?)
        override fun fields(value: NgpSdkConfigQuery.Entitlements) = listOf(value.entitlements)
    }

    /**
     * namespace is converted with NGPFeature_Namespace::fromRawValue when read and written back
     * through rawValue; enabled is a nullable boolean.
     */
    object EntitlementAdapter : FieldsAdapter<NgpSdkConfigQuery.Entitlement>(
        listOf("namespace", "enabled"),
        listOf(EnumAdapter(NGPFeature_Namespace::fromRawValue, NGPFeature_Namespace::rawValue).nullable(),
            NullableBooleanAdapter),
    ) {
        override fun create(fields: Array<Any?>) =
            NgpSdkConfigQuery.Entitlement(fields[0] as NGPFeature_Namespace?, fields[1] as Boolean?)
        override fun fields(value: NgpSdkConfigQuery.Entitlement) = listOf(value.namespace, value.enabled)
    }

    /**
     * These are six scalar slots in name order. For example, slot 4 is endpoint, read with
     * NullableStringAdapter and cast to String?, and slot 5 is events, a nullable list of non-null
     * strings.
     */
    object QoeConfigAdapter : FieldsAdapter<NgpSdkConfigQuery.QoeConfig>(
        listOf("enabled", "samplingPercent", "reportIntervalSeconds", "maxBatchSize", "endpoint", "events"),
        listOf(NullableBooleanAdapter, NullableIntAdapter, NullableIntAdapter, NullableIntAdapter,
            NullableStringAdapter, StringAdapter.list().nullable()),
    ) {
        @Suppress("UNCHECKED_CAST")
        override fun create(fields: Array<Any?>) = NgpSdkConfigQuery.QoeConfig(
            fields[0] as Boolean?, fields[1] as Int?, fields[2] as Int?, fields[3] as Int?, fields[4] as String?,
            fields[5] as List<String>?,
        )

        override fun fields(value: NgpSdkConfigQuery.QoeConfig) = with(value) {
            listOf(enabled, samplingPercent, reportIntervalSeconds, maxBatchSize, endpoint, events)
        }
    }

    /**
     * List(4) builds one nullable Flag adapter per name, so the adapter count follows the four
     * names. Adding a flag means raising this count, adding the name, and extending both create
     * and fields.
     */
    object SocialFeatureFlagsAdapter : FieldsAdapter<NgpSdkConfigQuery.SocialFeatureFlags>(
        listOf("blocking", "friends", "reporting", "settings"), List(4) { FlagAdapter.obj().nullable() },
    ) {
        override fun create(fields: Array<Any?>) = NgpSdkConfigQuery.SocialFeatureFlags(
            fields[0] as NgpSdkConfigQuery.Flag?, fields[1] as NgpSdkConfigQuery.Flag?, fields[2] as NgpSdkConfigQuery.Flag?, fields[3] as NgpSdkConfigQuery.Flag?,
        )

        override fun fields(value: NgpSdkConfigQuery.SocialFeatureFlags) =
            listOf(value.blocking, value.friends, value.reporting, value.settings)
    }

    object FlagAdapter : FieldsAdapter<NgpSdkConfigQuery.Flag>(listOf("enabled"), listOf(NullableBooleanAdapter)) {
        override fun create(fields: Array<Any?>) = NgpSdkConfigQuery.Flag(fields[0] as Boolean?)
        override fun fields(value: NgpSdkConfigQuery.Flag) = listOf(value.enabled)
    }

    /**
     * locations has two layers of nullability: the outer nullable() lets the whole list be null,
     * and the inner nullable() lets any single entry be null.
     */
    object PlayerGateConfigAdapter : FieldsAdapter<NgpSdkConfigQuery.PlayerGateConfig>(
        listOf("locations", "maxPrompts", "ageGate"),
        listOf(EnumAdapter(PlayerGateLocation::fromRawValue, PlayerGateLocation::rawValue).nullable().list().nullable(),
            NullableIntAdapter, AgeGateAdapter.obj().nullable()),
    ) {
        /**
         * The cast keeps the entries nullable (List<PlayerGateLocation?>?) to match the inner
         * nullable() adapter; as with the other list casts, the element types are not checked at
         * runtime.
         */
        @Suppress("UNCHECKED_CAST")
        override fun create(fields: Array<Any?>) = NgpSdkConfigQuery.PlayerGateConfig(
            fields[0] as List<PlayerGateLocation?>?, fields[1] as Int?, fields[2] as NgpSdkConfigQuery.AgeGate?,
        )

        override fun fields(value: NgpSdkConfigQuery.PlayerGateConfig) = listOf(value.locations, value.maxPrompts, value.ageGate)
    }

    object AgeGateAdapter : FieldsAdapter<NgpSdkConfigQuery.AgeGate>(listOf("minimumAge"), listOf(NullableIntAdapter)) {
        override fun create(fields: Array<Any?>) = NgpSdkConfigQuery.AgeGate(fields[0] as Int?)
        override fun fields(value: NgpSdkConfigQuery.AgeGate) = listOf(value.minimumAge)
    }

    /**
     * The release status is converted back to JSON through NGP_GameReleaseStatus::value, while the
     * trial status uses NGP_GameTrialStatus::rawValue; both are read through their safeValueOf.
     */
    object GameAdapter : FieldsAdapter<NgpSdkConfigQuery.Game>(
        listOf("releaseStatus", "trialStatus"),
        listOf(EnumAdapter(NGP_GameReleaseStatus::safeValueOf, NGP_GameReleaseStatus::value).nullable(),
            EnumAdapter(NGP_GameTrialStatus::safeValueOf, NGP_GameTrialStatus::rawValue).nullable()),
    ) {
        override fun create(fields: Array<Any?>) =
            NgpSdkConfigQuery.Game(fields[0] as NGP_GameReleaseStatus?, fields[1] as NGP_GameTrialStatus?)
        override fun fields(value: NgpSdkConfigQuery.Game) = listOf(value.releaseStatus, value.trialStatus)
    }
}

/** Writes the variables of the runtime config query: the params, with the device details present. */
internal object NgpSdkConfigSerializer {
    /**
     * Writes name/value pairs into an object the caller has already opened, and closes only the
     * objects it opens itself.
     */
    fun serialize(writer: JsonWriter, value: NgpSdkConfigQuery, customScalarAdapters: CustomScalarAdapters) {
        writer.name("params").beginObject()
        val android = value.params.androidParams
        // When androidParams is absent, params is written as an empty object, so the output
        // contains "params":{}.
        if (android is Optional.Present) {
            writer.name("androidParams").beginObject()
            with(android.value) {
                // The pairs are in a fixed order, so present keys always appear in this order. For
                // example, if only sdkInt is present with value 34, the output is
                // "androidParams":{"sdkInt":34}.
                listOf("appVersionCode" to appVersionCode, "manufacturer" to manufacturer, "model" to model,
                    "sdkInt" to sdkInt, "boardPlatform" to boardPlatform, "hardware" to hardware,
                    "webViewPackage" to webViewPackage, "webViewVersion" to webViewVersion,
                    "appVersionName" to appVersionName, "esn" to esn)
            }.forEach { (name, field) ->
                if (field is Optional.Present) {
                    // The name is written for any Present value, including Present(null); absent
                    // fields leave no key at all.
                    writer.name(name)
                    NullableAnyAdapter.toJson(writer, customScalarAdapters, field.value)
                }
            }
            writer.endObject()
        }
        // This closes params; the caller's enclosing variables object is left open.
        writer.endObject()
    }
}
