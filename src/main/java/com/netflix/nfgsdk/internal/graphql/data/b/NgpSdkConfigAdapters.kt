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
import com.netflix.nfgsdk.internal.graphql.data.close
import com.netflix.nfgsdk.internal.graphql.data.type.ImageLoaderImageCache
import com.netflix.nfgsdk.internal.graphql.data.type.NGPAccountTransferType
import com.netflix.nfgsdk.internal.graphql.data.type.NGPAndroidSignupAction
import com.netflix.nfgsdk.internal.graphql.data.type.NGPSocialExperience
import com.netflix.nfgsdk.internal.graphql.data.type.NGP_GameReleaseStatus
import com.netflix.nfgsdk.internal.graphql.data.type.NGP_GameTrialStatus
import com.netflix.nfgsdk.internal.graphql.data.type.PlayerGateLocation
import com.netflix.nfgsdk.internal.graphql.data.type.RequestQueueRequestFilter

/** The response adapters of the runtime config query (close). */
internal object NgpSdkConfigAdapters {
    object DataAdapter : FieldsAdapter<close.Data>(listOf("ngpSdkConfig"), listOf(ConfigAdapter.obj().nullable())) {
        override fun create(fields: Array<Any?>) = close.Data(fields[0] as close.toString?)
        override fun fields(value: close.Data) = listOf(value.ngpSdkConfig)
    }

    object ConfigAdapter : FieldsAdapter<close.toString>(
        listOf("transferType", "sdkSettings", "entitlements", "legacyGamerIdentity", "qoeConfig", "postLoginNavigation",
            "configFlag", "socialExperience", "socialFeatureFlags", "playerGateConfig", "game"),
        listOf(
            EnumAdapter(NGPAccountTransferType::safeValueOf, NGPAccountTransferType::rawValue).nullable(),
            SdkSettingsAdapter.obj().nullable(),
            EntitlementsAdapter.obj().nullable(),
            NullableBooleanAdapter,
            QoeConfigAdapter.obj().nullable(),
            EnumAdapter(ImageLoaderImageCache::fromRawValue, ImageLoaderImageCache::rawValue).nullable(),
            NullableBooleanAdapter,
            EnumAdapter(NGPSocialExperience::safeValueOf, NGPSocialExperience::rawValue).nullable(),
            SocialFeatureFlagsAdapter.obj().nullable(),
            PlayerGateConfigAdapter.obj().nullable(),
            GameAdapter.obj().nullable(),
        ),
    ) {
        @Suppress("UNCHECKED_CAST")
        override fun create(fields: Array<Any?>) = close.toString(
            fields[0] as NGPAccountTransferType?, fields[1] as close.SdkSettings?, fields[2] as close.Entitlements?,
            fields[3] as Boolean?, fields[4] as close.QoeConfig?, fields[5] as ImageLoaderImageCache?,
            fields[6] as Boolean?, fields[7] as NGPSocialExperience?, fields[8] as close.SocialFeatureFlags?,
            fields[9] as close.PlayerGateConfig?, fields[10] as close.Game?,
        )

        override fun fields(value: close.toString) = with(value) {
            listOf(transferType, sdkSettings, entitlements, legacyGamerIdentity, qoeConfig, postLoginNavigation,
                configFlag, socialExperience, socialFeatureFlags, playerGateConfig, game)
        }
    }

    object SdkSettingsAdapter : FieldsAdapter<close.SdkSettings>(
        listOf("intValue", "signupAction", "firstFlag", "secondFlag", "thirdFlag", "stringValues", "webViewConfig"),
        listOf(
            NullableIntAdapter, EnumAdapter(NGPAndroidSignupAction::fromRawValue, NGPAndroidSignupAction::rawValue).nullable(),
            NullableBooleanAdapter, NullableBooleanAdapter, NullableBooleanAdapter, StringAdapter.list().nullable(),
            WebViewConfigAdapter.obj().nullable(),
        ),
    ) {
        @Suppress("UNCHECKED_CAST")
        override fun create(fields: Array<Any?>) = close.SdkSettings(
            fields[0] as Int?, fields[1] as NGPAndroidSignupAction?, fields[2] as Boolean?, fields[3] as Boolean?,
            fields[4] as Boolean?, fields[5] as List<String>?, fields[6] as close.WebViewConfig?,
        )

        override fun fields(value: close.SdkSettings) = with(value) {
            listOf(intValue, signupAction, firstFlag, secondFlag, thirdFlag, stringValues, webViewConfig)
        }
    }

    object WebViewConfigAdapter : FieldsAdapter<close.WebViewConfig>(
        listOf("first", "second", "third"), listOf(NullableIntAdapter, NullableIntAdapter, NullableIntAdapter),
    ) {
        override fun create(fields: Array<Any?>) = close.WebViewConfig(fields[0] as Int?, fields[1] as Int?, fields[2] as Int?)
        override fun fields(value: close.WebViewConfig) = listOf(value.first, value.second, value.third)
    }

    object EntitlementsAdapter : FieldsAdapter<close.Entitlements>(
        listOf("entitlements"), listOf(EntitlementAdapter.obj().list().nullable()),
    ) {
        @Suppress("UNCHECKED_CAST")
        override fun create(fields: Array<Any?>) = close.Entitlements(fields[0] as List<close.Entitlement>?)
        override fun fields(value: close.Entitlements) = listOf(value.entitlements)
    }

    object EntitlementAdapter : FieldsAdapter<close.Entitlement>(
        listOf("namespace", "enabled"),
        listOf(EnumAdapter(RequestQueueRequestFilter::fromRawValue, RequestQueueRequestFilter::rawValue).nullable(),
            NullableBooleanAdapter),
    ) {
        override fun create(fields: Array<Any?>) =
            close.Entitlement(fields[0] as RequestQueueRequestFilter?, fields[1] as Boolean?)
        override fun fields(value: close.Entitlement) = listOf(value.namespace, value.enabled)
    }

    object QoeConfigAdapter : FieldsAdapter<close.QoeConfig>(
        listOf("enabled", "samplingPercent", "reportIntervalSeconds", "maxBatchSize", "endpoint", "events"),
        listOf(NullableBooleanAdapter, NullableIntAdapter, NullableIntAdapter, NullableIntAdapter,
            NullableStringAdapter, StringAdapter.list().nullable()),
    ) {
        @Suppress("UNCHECKED_CAST")
        override fun create(fields: Array<Any?>) = close.QoeConfig(
            fields[0] as Boolean?, fields[1] as Int?, fields[2] as Int?, fields[3] as Int?, fields[4] as String?,
            fields[5] as List<String>?,
        )

        override fun fields(value: close.QoeConfig) = with(value) {
            listOf(enabled, samplingPercent, reportIntervalSeconds, maxBatchSize, endpoint, events)
        }
    }

    object SocialFeatureFlagsAdapter : FieldsAdapter<close.SocialFeatureFlags>(
        listOf("blocking", "friends", "reporting", "settings"), List(4) { FlagAdapter.obj().nullable() },
    ) {
        override fun create(fields: Array<Any?>) = close.SocialFeatureFlags(
            fields[0] as close.Flag?, fields[1] as close.Flag?, fields[2] as close.Flag?, fields[3] as close.Flag?,
        )

        override fun fields(value: close.SocialFeatureFlags) =
            listOf(value.blocking, value.friends, value.reporting, value.settings)
    }

    object FlagAdapter : FieldsAdapter<close.Flag>(listOf("enabled"), listOf(NullableBooleanAdapter)) {
        override fun create(fields: Array<Any?>) = close.Flag(fields[0] as Boolean?)
        override fun fields(value: close.Flag) = listOf(value.enabled)
    }

    object PlayerGateConfigAdapter : FieldsAdapter<close.PlayerGateConfig>(
        listOf("locations", "maxPrompts", "ageGate"),
        listOf(EnumAdapter(PlayerGateLocation::fromRawValue, PlayerGateLocation::rawValue).nullable().list().nullable(),
            NullableIntAdapter, AgeGateAdapter.obj().nullable()),
    ) {
        @Suppress("UNCHECKED_CAST")
        override fun create(fields: Array<Any?>) = close.PlayerGateConfig(
            fields[0] as List<PlayerGateLocation?>?, fields[1] as Int?, fields[2] as close.AgeGate?,
        )

        override fun fields(value: close.PlayerGateConfig) = listOf(value.locations, value.maxPrompts, value.ageGate)
    }

    object AgeGateAdapter : FieldsAdapter<close.AgeGate>(listOf("minimumAge"), listOf(NullableIntAdapter)) {
        override fun create(fields: Array<Any?>) = close.AgeGate(fields[0] as Int?)
        override fun fields(value: close.AgeGate) = listOf(value.minimumAge)
    }

    object GameAdapter : FieldsAdapter<close.Game>(
        listOf("releaseStatus", "trialStatus"),
        listOf(EnumAdapter(NGP_GameReleaseStatus::safeValueOf, NGP_GameReleaseStatus::value).nullable(),
            EnumAdapter(NGP_GameTrialStatus::safeValueOf, NGP_GameTrialStatus::rawValue).nullable()),
    ) {
        override fun create(fields: Array<Any?>) =
            close.Game(fields[0] as NGP_GameReleaseStatus?, fields[1] as NGP_GameTrialStatus?)
        override fun fields(value: close.Game) = listOf(value.releaseStatus, value.trialStatus)
    }
}

/** Writes the variables of the runtime config query: the params, with the device details present. */
internal object NgpSdkConfigSerializer {
    fun serialize(writer: JsonWriter, value: close, customScalarAdapters: CustomScalarAdapters) {
        writer.name("params").beginObject()
        val android = value.params.androidParams
        if (android is Optional.Present) {
            writer.name("androidParams").beginObject()
            with(android.value) {
                listOf("appVersionCode" to appVersionCode, "manufacturer" to manufacturer, "model" to model,
                    "sdkInt" to sdkInt, "boardPlatform" to boardPlatform, "hardware" to hardware,
                    "webViewPackage" to webViewPackage, "webViewVersion" to webViewVersion,
                    "appVersionName" to appVersionName, "esn" to esn)
            }.forEach { (name, field) ->
                if (field is Optional.Present) {
                    writer.name(name)
                    NullableAnyAdapter.toJson(writer, customScalarAdapters, field.value)
                }
            }
            writer.endObject()
        }
        writer.endObject()
    }
}
