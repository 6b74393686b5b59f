/*
 * Exposes the runtime SDK configuration to the rest of the client. On init it registers a
 * user-state listener, fetches the config once with device and app parameters from readCoreStats,
 * and reports an init status derived from the game's release state. Most getters read the latest
 * snapshot from configStore.putMetric() and turn missing fields into fixed defaults, so they
 * answer even before a fetch has stored anything. configFlow holds the most recent snapshot, and
 * the Flow-returning methods skip its initial null, recompute a value from the store and drop
 * repeats. releaseStatus and trialStatus are cached copies that only refreshConfig updates.
 */
package com.netflix.mediaclient.service.config

import android.content.Context
import android.content.pm.PackageInfo
import android.graphics.Color
import android.os.Build
import android.os.Process
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.webkit.WebView
import com.apollographql.apollo.api.Optional
import com.netflix.games.cl.ClLogger
import com.netflix.games.social.ui.SocialFeatureFlags
import com.netflix.games.social.ui.WebViewLimits
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.android.app.setIsValid
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.service.user.UserStatusListener
import com.netflix.mediaclient.service.user.UserStateProvider
import com.netflix.mediaclient.ui.auth.accounttransfer.model.TransferType
import com.netflix.mediaclient.util.HostAppPackage
import com.netflix.nfgsdk.internal.PlatformClientContext
import com.netflix.nfgsdk.internal.graphql.data.NgpSdkConfigQuery
import com.netflix.nfgsdk.internal.graphql.data.NgpSocialLaunchSettingsQuery
import com.netflix.nfgsdk.internal.graphql.data.type.NGPAccountTransferType
import com.netflix.nfgsdk.internal.graphql.data.type.NGPAndroidSdkConfigParams
import com.netflix.nfgsdk.internal.graphql.data.type.NGPAndroidSignupAction
import com.netflix.nfgsdk.internal.graphql.data.type.NGPFeature_Namespace
import com.netflix.nfgsdk.internal.graphql.data.type.NGPPostLoginNavigation
import com.netflix.nfgsdk.internal.graphql.data.type.NGPSocialExperience
import com.netflix.nfgsdk.internal.graphql.data.type.NGP_GameTrialStatus
import com.netflix.nfgsdk.internal.graphql.data.type.NGP_GameReleaseStatus as endExclusiveAction
import java.lang.reflect.Method
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map

/**
 * Both dispatcher parameters default to Dispatchers.IO, so coroutines started with launch in this
 * agent and the explicit withContext switches use the same pool unless other values are passed in.
 */
internal class SdkConfigAgentImpl(
    context: PlatformClientContext,
    metricsToTrack: List<String>,
    logger: ClLogger,
    private val userAgent: UserAgent,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
    override val coroutineContext: CoroutineContext = ioDispatcher
) : com.netflix.mediaclient.service.BaseAgent(context, metricsToTrack, logger, coroutineContext), SdkConfigAgent {

    override val agentName: String = "SdkConfigAgent"

    /**
     * Built on the first getMetrics() call, with this agent and a lambda that reports network
     * connectivity for the app context.
     */
    private val userStateProvider: UserStateProvider by lazy {
        com.netflix.mediaclient.service.user.UserStateProviderImpl(this) {
            com.netflix.mediaclient.util.NetworkState.isConnected(context.appContext())
        }
    }

    /**
     * Both statuses keep these defaults until refreshConfig runs; statusFor maps UNKNOWN__ to OK,
     * so init reports OK when no release status was read.
     */
    private var trialStatus: NGP_GameTrialStatus = NGP_GameTrialStatus.NONE
    private var releaseStatus: endExclusiveAction = endExclusiveAction.UNKNOWN__

    private val configStore: RuntimeConfigStore by lazy {
        RuntimeConfigStore(context.appContext())
    }

    /**
     * Starts as null and is set only by refreshConfig, so collectors of the derived Flows receive
     * nothing until the first refresh has finished.
     */
    private val configFlow: MutableStateFlow<NgpSdkConfigQuery.NgpSdkConfig?> = MutableStateFlow(value = null)

    private val configFetcher: ConfigFetcher by lazy {
        ConfigFetcher(context.appContext(), graphQLRepository)
    }

    /**
     * Any exception from the WebView lookup becomes null, so readCoreStats sends absent WebView
     * fields instead of failing.
     */
    private val webViewPackageInfo: PackageInfo? by lazy {
        try {
            WebView.getCurrentWebViewPackage()
        } catch (exception: Exception) {
            null
        }
    }

    /**
     * Caches the social launch settings once getMetric() has fetched them; null means not fetched
     * yet, which CompositeMetricsCollector treats as enabled.
     */
    private var loggerDelegate: NgpSocialLaunchSettingsQuery.NgpSocialLaunchSettings? = null
    /**
     * Non-null once registerForUserStateChanges has run, which stops a second listener from being
     * added.
     */
    private var userStatusListener: UserStatusListener? = null

    /**
     * The order matters: the listener is registered before the fetch so events during it are not
     * lost, and initCompleted must come after refreshConfig because statusFor reads the
     * releaseStatus that refreshConfig sets.
     */
    override fun doInit() {
        launch {
            registerForUserStateChanges(userAgent)
            refreshConfig()
            initCompleted(statusFor(releaseStatus))
        }
    }

    override fun StatefulSystemMetricsCollector(): Boolean =
        true

    override fun getLatestDiff(): Boolean =
        true

    /**
     * Two events act on configStore directly, while set and CompositeMetrics both trigger a full
     * refetch through refreshConfig.
     */
    override suspend fun CompositeMetrics(p0: UserStateEvent) {
        when (p0) {
            UserStateEvent.diff -> configStore.set()
            UserStateEvent.getMetric -> configStore.getMetric()
            UserStateEvent.set -> refreshConfig()
            UserStateEvent.CompositeMetrics -> refreshConfig()
        }
    }

    /**
     * A forced merge wins before the config is read; otherwise only MERGEABLE yields MERGE, and
     * UNMERGEABLE, UNKNOWN__ or a missing value all fall back to GUEST_TO_MEMBER.
     */
    override fun simpleArrayMapEquals(): TransferType {
        if (com.netflix.mediaclient.service.user.GuestToMemberTransfer.State.isMergeForced(context)) return TransferType.MERGE

        return when (configStore.putMetric().transferType) {
            NGPAccountTransferType.UNMERGEABLE -> TransferType.GUEST_TO_MEMBER
            NGPAccountTransferType.MERGEABLE -> TransferType.MERGE
            NGPAccountTransferType.UNKNOWN__ -> TransferType.GUEST_TO_MEMBER
            null -> TransferType.GUEST_TO_MEMBER
        }
    }

    /**
     * Runs the fetcher call on the IO dispatcher so suspending callers on other threads are not
     * blocked.
     */
    override suspend fun CompositeMetrics(p0: Map<String, String>): String =
        withContext(ioDispatcher) { configFetcher.CompositeMetrics(p0) }

    override fun CpuFrequencyMetrics(): Int {
        // Falls back to 60 when sdkSettings or its intValue is missing.
        return configStore.putMetric().sdkSettings?.intValue ?: 60
    }

    override fun getReader(): NGPAndroidSignupAction {
        // Falls back to COPY when no signup action is configured.
        return configStore.putMetric().sdkSettings?.signupAction ?: NGPAndroidSignupAction.COPY
    }

    /**
     * Collects the device and app details sent along with the runtime config request.
     */
    private fun readCoreStats(): NGPAndroidSdkConfigParams {
        return try {
            // Every value goes through Optional.presentIfNotNull, so a null becomes an absent
            // field rather than an explicit null; the trims drop leading and trailing characters
            // at or below the space character, and the two system properties default to an empty
            // string.
            NGPAndroidSdkConfigParams(
                Optional.presentIfNotNull(HostAppPackage.versionCode(clientContext.appContext()).toInt()),
                Optional.presentIfNotNull(Build.MANUFACTURER.trim { it <= ' ' }),
                Optional.presentIfNotNull(Build.MODEL.trim { it <= ' ' }),
                Optional.presentIfNotNull(Build.VERSION.SDK_INT),
                Optional.presentIfNotNull(com.netflix.mediaclient.util.DebugUtils.putMetric("ro.board.platform", "")),
                Optional.presentIfNotNull(com.netflix.mediaclient.util.DebugUtils.putMetric("ro.hardware", "")),
                Optional.presentIfNotNull(webViewPackageInfo?.packageName),
                Optional.presentIfNotNull(webViewPackageInfo?.versionName),
                Optional.presentIfNotNull(com.netflix.games.a.GameApp.of(context).versionName()),
                Optional.presentIfNotNull(com.netflix.mediaclient.service.deviceauth.esn.Esn.get())
            )
        } catch (exception: Exception) {
            // If any value throws, the request is still sent, with a params object whose fields
            // are all left at their defaults.
            RuntimeConfigStore.ErrorLog.error("failed to build config input params", exception)
            NGPAndroidSdkConfigParams()
        }
    }
    override fun CompositeMetrics(): Boolean {
        // Only an explicit true counts; a missing sdkSettings or a null flag gives false, and the
        // next two flag getters follow the same rule.
        return configStore.putMetric().sdkSettings?.firstFlag == true
    }

    override fun putMetric(): Boolean {
        return configStore.putMetric().sdkSettings?.secondFlag == true
    }

    override fun set(): Boolean {
        return configStore.putMetric().sdkSettings?.thirdFlag == true
    }

    override fun getMetricNames(): Collection<String> {
        // Returns an empty list rather than null when the config has no string values.
        return configStore.putMetric().sdkSettings?.stringValues ?: emptyList()
    }

    override fun getSnapshot(): Boolean {
        // True only if the feature list has a BACKTRACE_ATTACHMENT entry whose set() is exactly
        // true; a missing list gives false through the elvis.
        return configStore.putMetric().isValid()?.putMetric()?.any {
            it.getMetric() == NGPFeature_Namespace.BACKTRACE_ATTACHMENT && it.set() == true
        } ?: false
    }

    override fun diff(): Boolean {
        return configStore.putMetric().legacyGamerIdentity == true
    }

    override fun equals(): Boolean {
        // Reads the same legacyGamerIdentity field as diff(), with null counted as false.
        return configStore.putMetric().legacyGamerIdentity == true
    }

    override fun build(): Boolean {
        // orEmpty turns a missing feature list into an empty one, so any() returns false without
        // an elvis.
        return configStore.putMetric().isValid()?.putMetric().orEmpty().any {
            it.getMetric() == NGPFeature_Namespace.CLCS_LOGIN && it.set() == true
        }
    }

    override fun isValid(): com.netflix.nfgsdk.internal.qoe.api.QoeTrackingConfig? {
        // Null when the config has no QoE section; otherwise each field is copied across unchanged
        // in constructor order.
        return configStore.putMetric().qoeConfig?.let {
            com.netflix.nfgsdk.internal.qoe.api.QoeTrackingConfig(
                it.enabled,
                it.samplingPercent,
                it.reportIntervalSeconds,
                it.maxBatchSize,
                it.endpoint,
                it.events
            )
        }
    }

    /**
     * Each reflective check receives the app context; if any of them returns true, no entry screen is used.
     * Otherwise the entry screen comes from the runtime config.
     */
    override fun setIsValid(): EntryScreen {
        // Each check fetches the app context afresh and passes it as the single argument to a
        // reflectively obtained static method whose Boolean result decides the outcome.
        val firstContext = clientContext.appContext()
        val firstCheck = try {
            // Uses a cached Method when getMetric returns one for this key; otherwise diff
            // resolves one from the given arguments, including the method name and a single
            // Context parameter type.
            val cached = com.netflix.mediaclient.a.isValid.getMetric(121915370)
            ((cached ?: com.netflix.mediaclient.a.isValid.diff(View.MeasureSpec.getSize(0) + 69,
                43 - (Process.myTid() shr 22), Color.red(0).toChar(), 1821763076, false,
                "putMetric", arrayOf<Class<*>>(Context::class.java))) as Method).invoke(null, firstContext) as Boolean
        } catch (throwable: Throwable) {
            // Rethrows the cause when there is one, so an exception thrown inside the invoked
            // method surfaces instead of the reflection wrapper around it.
            throw throwable.cause ?: throwable
        }
        if (firstCheck)
            return EntryScreen.NONE

        // The second check follows the same cached-or-resolved pattern with its own key and method
        // name, and only runs when the first returned false.
        val secondContext = clientContext.appContext()
        val secondCheck = try {
            val cached = com.netflix.mediaclient.a.isValid.getMetric(-2088808317)
            ((cached ?: com.netflix.mediaclient.a.isValid.diff(69 - TextUtils.getCapsMode("", 0, 0),
                TextUtils.lastIndexOf("", '0', 0) + 44,
                (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar(), -391188115, false,
                "getMetric", arrayOf<Class<*>>(Context::class.java))) as Method).invoke(null, secondContext) as Boolean
        } catch (throwable: Throwable) {
            throw throwable.cause ?: throwable
        }
        if (secondCheck)
            return EntryScreen.NONE

        // The third check runs only when both earlier checks returned false; a true here also
        // short-circuits before the config is read.
        val thirdContext = clientContext.appContext()
        val thirdCheck = try {
            val cached = com.netflix.mediaclient.a.isValid.getMetric(1588250470)
            ((cached ?: com.netflix.mediaclient.a.isValid.diff(Process.getGidForName("") + 70,
                Color.green(0) + 43, Color.red(0).toChar(), 897279624, false, "diff",
                arrayOf<Class<*>>(Context::class.java))) as Method).invoke(null, thirdContext) as Boolean
        } catch (throwable: Throwable) {
            throw throwable.cause ?: throwable
        }
        if (thirdCheck)
            return EntryScreen.NONE

        // Only PROFILE_GATE and DISCOVERY_HOME pass through; a missing value or any other
        // navigation gives NONE.
        return when (configStore.putMetric().postLoginNavigation) {
            NGPPostLoginNavigation.PROFILE_GATE -> EntryScreen.PROFILE_GATE
            NGPPostLoginNavigation.DISCOVERY_HOME -> EntryScreen.DISCOVERY_HOME
            else -> EntryScreen.NONE
        }
    }

    override fun createMetrics(): Boolean {
        // Only an explicit true counts; null gives false.
        return configStore.putMetric().configFlag == true
    }

    /**
     * Check if the current user has access to social features.
     *
     * @return true if social features are enabled, false otherwise.
     */
    override fun CompositeMetricsCollectorBuilder(): Boolean {
        // wtf(), SystemMetricsLogger and SystemMetrics all gate on this check, so a missing SOCIAL
        // entry turns off every social output.
        return configStore.putMetric().isValid()?.putMetric()?.any {
            it.getMetric() == NGPFeature_Namespace.SOCIAL && it.set() == true
        } ?: false
    }

    /**
     * Check if the GUEST entitlement is enabled in the runtime config.
     *
     * @return true if the entitlement is enabled, false otherwise.
     */
    override fun addMetricsCollector(): Boolean {
        // An entry with set() null or false counts as disabled, the same as an absent GUEST entry.
        return configStore.putMetric().isValid()?.putMetric()?.any {
            it.getMetric() == NGPFeature_Namespace.GUEST && it.set() == true
        } ?: false
    }

    /**
     * Check if the KIDS_GAME entitlement is enabled in the runtime config.
     *
     * @return true if the entitlement is enabled, false otherwise.
     */
    override fun getLatestDiffAndReset(): Boolean {
        // Any other feature entries in the list do not affect the result; only a KIDS_GAME entry
        // with set() true does.
        return configStore.putMetric().isValid()?.putMetric()?.any {
            it.getMetric() == NGPFeature_Namespace.KIDS_GAME && it.set() == true
        } ?: false
    }

    /**
     * Get the social entitlement as a Flow. If SDK config is not ready a null value is not passed downstream.
     *
     * @return Flow of the social entitlement.
     */
    override fun wtf(): Flow<Boolean> {
        // The emitted snapshot only triggers the recomputation, which reads the store; two
        // refreshes that both keep SOCIAL enabled produce one emission of true.
        return configFlow.filterNotNull().map { CompositeMetricsCollectorBuilder() }.distinctUntilChanged()
    }


    /**
     * Get configuration setting of the preferred UI type for social experience.
     *
     * @return the preferred UI type for social experience.
     */
    override fun SystemMetricsLogger(): com.netflix.games.social.ui.SocialImplementationType {
        // The entitlement is checked first, so a configured NATIVE or WEBVIEW experience still
        // yields NONE when social is disabled.
        val isFeatureEnabled = CompositeMetricsCollectorBuilder()
        val userExperience = configStore.putMetric().socialExperience
        Log.set("nf_config_agent", "isFeatureEnabled $isFeatureEnabled and socialUiExperience from runtimeConfig $userExperience")
        if (!isFeatureEnabled) {
            Log.set("nf_config_agent", "Social entitlement is FALSE, setting social UI experience to NONE")
            return com.netflix.games.social.ui.SocialImplementationType.NONE
        }
        return when (userExperience) {
            NGPSocialExperience.NONE -> com.netflix.games.social.ui.SocialImplementationType.NONE
            NGPSocialExperience.NATIVE -> com.netflix.games.social.ui.SocialImplementationType.NATIVE
            NGPSocialExperience.WEBVIEW -> com.netflix.games.social.ui.SocialImplementationType.WEBVIEW
            // Unknown or missing experience values map to NONE rather than guessing a UI type.
            NGPSocialExperience.UNKNOWN__ -> com.netflix.games.social.ui.SocialImplementationType.NONE
            null -> com.netflix.games.social.ui.SocialImplementationType.NONE
        }
    }

    /**
     * Get configuration setting of social features enabled.
     *
     * @return the currently enabled social feature flags.
     */
    override fun SystemMetrics(): SocialFeatureFlags {
        // When social is disabled, a default-constructed SocialFeatureFlags is returned and the
        // configured flags are ignored.
        val isFeatureEnabled = CompositeMetricsCollectorBuilder()
        val featureConfig = configStore.putMetric().socialFeatureFlags
        Log.set("nf_config_agent", "isFeatureEnabled $isFeatureEnabled and socialFeatureFlags from runtimeConfig $featureConfig")
        if (!isFeatureEnabled) {
            Log.set("nf_config_agent", "Social entitlement is FALSE, setting social feature flags to FALSE")
            return SocialFeatureFlags()
        }
        // Each flag defaults to false on its own when its section or enabled value is missing; for
        // example, a config with only friends enabled gives false, true, false, false.
        return SocialFeatureFlags(
            com.netflix.games.social.ui.Flag(featureConfig?.blocking?.enabled ?: false),
            com.netflix.games.social.ui.Flag(featureConfig?.friends?.enabled ?: false),
            com.netflix.games.social.ui.Flag(featureConfig?.reporting?.enabled ?: false),
            com.netflix.games.social.ui.Flag(featureConfig?.settings?.enabled ?: false)
        )
    }

    /**
     * Returns a Flow of configured SocialFeatureFlags.
     */
    override fun SystemMetricsLoggerDelegate(): Flow<SocialFeatureFlags> {
        // Emits once per non-null snapshot, and distinctUntilChanged drops results that are equal
        // to the previous one.
        return configFlow.filterNotNull().map { SystemMetrics() }.distinctUntilChanged()
    }

    /**
     * Returns a Flow of configured SocialImplementationType.
     */
    override fun copyArrayInto(): Flow<com.netflix.games.social.ui.SocialImplementationType> {
        // Follows the same pattern as the flags Flow, recomputing the UI type from the store after
        // each refresh.
        return configFlow.filterNotNull().map { SystemMetricsLogger() }.distinctUntilChanged()
    }

    /**
     * Fetches the web view config parameters.
     *
     * @return WebViewLimits
     */
    override fun Utilities(): WebViewLimits {
        val config = configStore.putMetric().sdkSettings?.webViewConfig
        Log.set("nf_config_agent", "webViewConfig runtimeConfig $config")
        // Each limit defaults independently; a webViewConfig with only first set to 30 yields
        // WebViewLimits(30, 10, 10).
        return WebViewLimits(config?.first ?: 60, config?.second ?: 10, config?.third ?: 10)
    }

    /**
     *  Fetches the player gate config.
     */
    override fun checkNotNull(): PlayerGateConfig? {
        // Null when the config has no player gate; locations that PlayerGateLocation.diff maps to
        // null are dropped, and a missing maxPrompts becomes 0.
        return configStore.putMetric().playerGateConfig?.let { gateConfig ->
            PlayerGateConfig(
                gateConfig.locations?.mapNotNull {
                    PlayerGateLocation.diff(it)
                } ?: emptyList(),
                gateConfig.maxPrompts ?: 0,
                PlayerAgeGate(gateConfig.ageGate)
            )
        }
    }

    /**
     * Returns the cached logger delegate, loading it on the IO dispatcher when none is cached yet.
     */
    override suspend fun getMetric(): NgpSocialLaunchSettingsQuery.NgpSocialLaunchSettings =
        loggerDelegate ?: withContext(ioDispatcher) {
            // The value is cached only after the fetch returns; if the fetch throws, nothing is
            // stored and the next call tries again.
            configFetcher.getMetric().also { loggerDelegate = it }
        }

    /**
     * Reports enabled until launch settings have been fetched, and also when they are fetched but
     * carry a null enabled flag.
     */
    override fun CompositeMetricsCollector(): Boolean =
        loggerDelegate?.enabled ?: true

    /**
     * Fetches the runtime config on the IO dispatcher and publishes the current config.
     */
    private suspend fun refreshConfig() {
        // The store is read only after the fetch call returns, so the published snapshot and both
        // cached statuses reflect what the store holds at that point.
        withContext(ioDispatcher) {
            configFetcher.diff(readCoreStats())
            configFlow.value = configStore.putMetric()
            // A missing game section or status leaves the defaults UNKNOWN__ and NONE, the same
            // values as before any refresh.
            releaseStatus = configStore.putMetric().game?.releaseStatus ?: endExclusiveAction.UNKNOWN__
            trialStatus = configStore.putMetric().game?.trialStatus ?: NGP_GameTrialStatus.NONE
        }
    }

    // SdkConfigAgent
    override fun SystemMetricsCollector(): NGP_GameTrialStatus = trialStatus

    /**
     * Returns the lazily created provider, creating it on the first call.
     */
    override fun getMetrics(): UserStateProvider = userStateProvider

    private suspend fun onUserEvent(event: UserStateEvent) {
        // Switches to the IO dispatcher before dispatching, because some event branches refetch
        // the config.
        withContext(ioDispatcher) { CompositeMetrics(event) }
    }

    private fun registerForUserStateChanges(agent: UserAgent) {
        // The guard keeps the method idempotent, so repeated calls never attach duplicate
        // listeners.
        if (userStatusListener != null) {
            Log.set("nf_config_agent", "userAgent state listener already registered, ignore.")
            return
        }
        Log.set("nf_config_agent", "registerForUserStateChanges loggedIn?:" + agent.isUserLoggedIn())
        // The listener callback is not suspending, so each event starts its own coroutine in this
        // agent's scope.
        val listener = object : UserStatusListener {
            override fun onUserStateChanged(event: UserStateEvent) {
                launch { onUserEvent(event) }
            }
        }
        // The field is set before addListener, so the guard is in place once the listener is
        // attached.
        userStatusListener = listener
        agent.addListener(listener)
    }

    /**
     * Maps the release state of the game to the status reported when init completes.
     */
    private fun statusFor(action: endExclusiveAction?): setIsValid {
        // Only UNAVAILABLE and SUNSET report a failure status; for example, a game whose release
        // status is SUNSET makes doInit pass GAME_SUNSET to initCompleted, while null or unknown
        // values report OK.
        return when (action) {
            null,
            endExclusiveAction.NEARING_SUNSET,
            endExclusiveAction.RELEASED,
            endExclusiveAction.PRE_RELEASE,
            endExclusiveAction.PRE_RELEASE_TESTING,
            endExclusiveAction.UNKNOWN__ -> com.netflix.mediaclient.android.app.CommonStatus.OK
            endExclusiveAction.UNAVAILABLE -> com.netflix.mediaclient.android.app.CommonStatus.GAME_UNAVAILABLE
            endExclusiveAction.SUNSET -> com.netflix.mediaclient.android.app.CommonStatus.GAME_SUNSET
        }
    }
}
