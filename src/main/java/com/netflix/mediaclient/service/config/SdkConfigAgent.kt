package com.netflix.mediaclient.service.config

import com.netflix.games.social.ui.SocialFeatureFlags
import com.netflix.games.social.ui.WebViewLimits
import com.netflix.mediaclient.service.Agent
import com.netflix.mediaclient.service.user.UserStateProvider
import com.netflix.mediaclient.ui.auth.accounttransfer.model.TransferType
import com.netflix.nfgsdk.internal.graphql.data.NgpSocialLaunchSettingsQuery
import com.netflix.nfgsdk.internal.graphql.data.type.NGPAndroidSignupAction
import com.netflix.nfgsdk.internal.graphql.data.type.NGP_GameTrialStatus
import kotlinx.coroutines.flow.Flow

/** The SDK's runtime config ("SdkConfigAgent"), as the backend gives it for this game and device. */
interface SdkConfigAgent : Agent {
    fun StatefulSystemMetricsCollector(): Boolean

    fun getLatestDiff(): Boolean

    /** Acts on a user-state event. */
    suspend fun CompositeMetrics(p0: UserStateEvent)

    /** The account transfer type. */
    fun simpleArrayMapEquals(): TransferType

    /** The in-game config overrides for the custom context [p0], as JSON. */
    suspend fun CompositeMetrics(p0: Map<String, String>): String

    fun CpuFrequencyMetrics(): Int

    /** The sign-up action. */
    fun getReader(): NGPAndroidSignupAction

    fun CompositeMetrics(): Boolean

    fun putMetric(): Boolean

    fun set(): Boolean

    fun getMetricNames(): Collection<String>

    /** The BACKTRACE_ATTACHMENT entitlement. */
    fun getSnapshot(): Boolean

    /** The legacy gamer profile id is supported. */
    fun diff(): Boolean

    /** The legacy gamer access token is supported. */
    fun equals(): Boolean

    /** The CLCS_LOGIN entitlement. */
    fun build(): Boolean

    /** The QoE config. */
    fun isValid(): com.netflix.nfgsdk.internal.qoe.api.QoeTrackingConfig?

    /** The entry screen after login. */
    fun setIsValid(): EntryScreen

    fun createMetrics(): Boolean

    /** The SOCIAL entitlement. */
    fun CompositeMetricsCollectorBuilder(): Boolean

    /** The GUEST entitlement. */
    fun addMetricsCollector(): Boolean

    /** The KIDS_GAME entitlement. */
    fun getLatestDiffAndReset(): Boolean

    /** The SOCIAL entitlement, as it changes. */
    fun wtf(): Flow<Boolean>

    /** The social UI experience. */
    fun SystemMetricsLogger(): com.netflix.games.social.ui.SocialImplementationType

    fun SystemMetrics(): SocialFeatureFlags

    fun SystemMetricsLoggerDelegate(): Flow<SocialFeatureFlags>

    fun copyArrayInto(): Flow<com.netflix.games.social.ui.SocialImplementationType>

    /** The social web view's limits. */
    fun Utilities(): WebViewLimits

    fun checkNotNull(): PlayerGateConfig?

    /** The social launch settings. */
    suspend fun getMetric(): NgpSocialLaunchSettingsQuery.NgpSocialLaunchSettings

    fun CompositeMetricsCollector(): Boolean

    /** The game's trial status. */
    fun SystemMetricsCollector(): NGP_GameTrialStatus

    /** The user-state provider. */
    fun getMetrics(): UserStateProvider
}
