/*
 * Describes the SDK config query's response through the package's field and objectType helpers. It
 * is one ngpSdkConfig object, given the params argument definition and the name "params" as the
 * call passes them. Its children cover the transfer type, SDK settings, entitlements, QoE
 * tracking, post-login navigation, social features, the player gate and game status. Nothing here
 * is wrapped in notNull, so the root object and every nested field may come back null.
 */
package com.netflix.nfgsdk.internal.graphql.data.e

import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.netflix.nfgsdk.internal.graphql.data.type.BooleanType
import com.netflix.nfgsdk.internal.graphql.data.type.NGPAndroidSdkConfig
import com.netflix.nfgsdk.internal.graphql.data.type.NGPAppQoeTrackingConfig
import com.netflix.nfgsdk.internal.graphql.data.type.NGPFeature_Namespace
import com.netflix.nfgsdk.internal.graphql.data.type.NGPPlayerGateConfig
import com.netflix.nfgsdk.internal.graphql.data.type.IntType
import com.netflix.nfgsdk.internal.graphql.data.type.NGPAccountTransferType
import com.netflix.nfgsdk.internal.graphql.data.type.NGPAndroidSignupAction
import com.netflix.nfgsdk.internal.graphql.data.type.NGPFeature_Entitlement
import com.netflix.nfgsdk.internal.graphql.data.type.NGPPostLoginNavigation
import com.netflix.nfgsdk.internal.graphql.data.type.NGPSocialExperience
import com.netflix.nfgsdk.internal.graphql.data.type.NGPSocial_FeatureFlags
import com.netflix.nfgsdk.internal.graphql.data.type.NGP_FeatureFlag
import com.netflix.nfgsdk.internal.graphql.data.type.NGP_GameReleaseStatus
import com.netflix.nfgsdk.internal.graphql.data.type.NGP_GameTrialStatus
import com.netflix.nfgsdk.internal.graphql.data.type.NGP_PlatformGame
import com.netflix.nfgsdk.internal.graphql.data.type.NgpFeatureEntitlementsType
import com.netflix.nfgsdk.internal.graphql.data.type.PlayerGateLocation
import com.netflix.nfgsdk.internal.graphql.data.type.QueryArgumentDefinitions
import com.netflix.nfgsdk.internal.graphql.data.type.StringType

/** What the runtime config query (close) selects. */
object NgpSdkConfigSelections {
    /**
     * Shared scalar types, all nullable; list() wraps one in a nullable list of nullable items, as
     * with stringValues and events.
     */
    private val boolean = BooleanType.booleanType
    private val int = IntType.type()
    private val string = StringType.stringType

    /**
     * Builds a nullable NGP_FeatureFlag field with the given name whose only child is the nullable
     * Boolean enabled; for example, flag("friends") reads socialFeatureFlags.friends.enabled.
     */
    private fun flag(name: String) = field(name, NGP_FeatureFlag.type, field("enabled", boolean))

    /**
     * The tree nests up to four levels deep, for example ngpSdkConfig, then sdkSettings, then
     * webViewConfig, then first. The name entitlements appears twice: once as the object field and
     * once as its list-valued child, whose elements are each read for namespace and enabled. The
     * four social flags share one shape through flag, so adding another flag is one more
     * flag(name) call.
     */
    val selections: List<CompiledSelection> = listOf(
        field(
            "ngpSdkConfig", objectType("NGPSdkConfig"), QueryArgumentDefinitions.params, "params",
            field("transferType", NGPAccountTransferType.type),
            field(
                "sdkSettings", NGPAndroidSdkConfig.type,
                field("intValue", int), field("signupAction", NGPAndroidSignupAction.type), field("firstFlag", boolean),
                field("secondFlag", boolean), field("thirdFlag", boolean), field("stringValues", string.list()),
                field("webViewConfig", objectType("NGPWebViewConfig"),
                    field("first", int), field("second", int), field("third", int)),
            ),
            field(
                "entitlements", NgpFeatureEntitlementsType.type(),
                field("entitlements", NGPFeature_Entitlement.type.list(),
                    field("namespace", NGPFeature_Namespace.type), field("enabled", boolean)),
            ),
            field("legacyGamerIdentity", boolean),
            field(
                "qoeConfig", NGPAppQoeTrackingConfig.type,
                field("enabled", boolean), field("samplingPercent", int), field("reportIntervalSeconds", int),
                field("maxBatchSize", int), field("endpoint", string), field("events", string.list()),
            ),
            field("postLoginNavigation", NGPPostLoginNavigation.type()),
            field("configFlag", boolean),
            field("socialExperience", NGPSocialExperience.type),
            field(
                "socialFeatureFlags", NGPSocial_FeatureFlags.type,
                flag("blocking"), flag("friends"), flag("reporting"), flag("settings"),
            ),
            field(
                "playerGateConfig", NGPPlayerGateConfig.type,
                field("locations", PlayerGateLocation.type().list()), field("maxPrompts", int),
                field("ageGate", objectType("NGPPlayerAgeGate"), field("minimumAge", int)),
            ),
            field(
                "game", NGP_PlatformGame.type,
                field("releaseStatus", NGP_GameReleaseStatus.type), field("trialStatus", NGP_GameTrialStatus.type),
            ),
        ),
    )
}
