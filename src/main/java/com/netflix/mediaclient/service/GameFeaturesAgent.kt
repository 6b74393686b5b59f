/*
 * Runs the agent's init on an IO coroutine: it fetches a user agent, a config agent and a metrics
 * object from the agent repository at the same time, loads social settings from config and local
 * preferences, and then passes them to the achievements, discovery, identity and social objects in
 * parallel. When the notification SDK is available, the notification object is started after those
 * four finish. Social state is kept in four fields (on/off, UI experience, flags, limits); config
 * supplies the defaults and preference strings can override them. Config flows keep the flags and
 * experience current, and a one-shot observer re-sends the social state if social turns on later.
 */
package com.netflix.mediaclient.service

import android.view.KeyEvent
import android.view.ViewConfiguration
import com.netflix.games.cl.ClLogger
import com.netflix.games.social.ui.SocialFeatureFlags
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.config.SdkConfigAgent
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.util.SdkPreferences
import com.netflix.nfgsdk.internal.PlatformClientContext
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch

class GameFeaturesAgent(
    platformContext: PlatformClientContext,
    featureNames: List<String>,
    logger: ClLogger,
) : BaseAgent(platformContext, featureNames, logger) {
    /**
     * Set by initFromConfig and the UI-experience observer, and read whenever socialMetrics is
     * called, so a call sees the latest value merged from config and preference.
     */
    private var uiExperience = com.netflix.games.social.ui.SocialImplementationType.NONE
    /**
     * Replaced as a whole object by updateFeatureFlags and never changed in place. It starts empty
     * until initFromConfig runs in doInit.
     */
    private var featureFlags = SocialFeatureFlags()
    /**
     * Taken as-is from config in initFromConfig; no preference overrides it.
     */
    private var featureLimits = com.netflix.games.social.ui.WebViewLimits()
    /**
     * Atomic because it is read and written from the init coroutine and from observer coroutines.
     * It starts false until config or the "enable_menu_2" preference sets it.
     */
    private val socialEnabled = AtomicBoolean(false)

    /**
     * One instance is shared by the achievements and social objects below.
     */
    private val baseMetrics = com.netflix.games.e.DeviceNetworkMonitor(platformContext.appContext())
    val achievementsMetrics =
        com.netflix.games.progression.achievements.AchievementsFeature(
            platformContext.appContext(),
            baseMetrics,
        )

    val socialMetrics =
        com.netflix.games.social.ui.b.SocialUiAgentImpl(
            platformContext.appContext(),
            baseMetrics,
        )

    val discoveryMetrics = com.netflix.games.discovery.uiInfra.d.DiscoveryFeature()
    val identityMetrics = com.netflix.nfgsdk.internal.playeridentity.PlayerIdentityFeature(platformContext.appContext())
    /**
     * Lazy, so the object is built only on first use. That happens only inside the
     * NotificationSdk.isAvailable() branch of doInit or its deferred callback.
     */
    private val notificationMetrics by lazy {
        com.netflix.nfgsdk.internal.sdknotification.e.NotificationsFeature(
            platformContext.appContext(),
        )
    }

    override val agentName: String = "GameFeaturesAgent"

    companion object Companion

    override fun doInit() {
        // The whole init runs off the caller's thread. initCompleted is reported from this
        // coroutine, not from doInit's return.
        launch(Dispatchers.IO) {
            try {
                Log.set(
                    "nf_gameFeaturesAgent",
                    "Init game features",
                )

                // coroutineScope ties the async lookups together: if one throws, the others are
                // cancelled and the exception reaches the catch below.
                coroutineScope {
                    // Resolve the required agents from the repository
                    val netflixServiceDeferred =
                        async {
                            // A null lookup result becomes an IllegalArgumentException, which
                            // aborts the rest of the init.
                            agentRepository.putMetric(
                                UserAgent::class.java,
                            )
                                ?: throw IllegalArgumentException(
                                    "Required value was null.",
                                )
                        }

                    val sdkConfigAgentDeferred =
                        async {
                            agentRepository.putMetric(
                                SdkConfigAgent::class.java,
                            ) ?: throw IllegalArgumentException("Required value was null.")
                        }

                    val clientMetricsDeferred =
                        async {
                            // The unchecked cast lets this value go through the same lookup as the
                            // agents. Its result is later cast to ClientMetrics for identity init.
                            @Suppress("UNCHECKED_CAST")
                            agentRepository.putMetric(
                                com.netflix.mediaclient.a.isValid.CompositeMetrics(
                                    268 - ((android.os.Process.getThreadPriority(0) + 20) shr 6),
                                    44 - (KeyEvent.getMaxKeyCode() shr 16),
                                    (ViewConfiguration.getTouchSlop() shr 8).toChar(),
                                ) as Class<BaseAgent>,
                            ) ?: throw IllegalArgumentException("Required value was null.")
                        }

                    // The awaits only collect the results; the three lookups are already running
                    // concurrently.
                    val netflixService = netflixServiceDeferred.await()
                    val clientMetrics = clientMetricsDeferred.await()
                    val sdkConfigAgent = sdkConfigAgentDeferred.await()

                    // This must run before the feature inits so that socialEnabled, uiExperience,
                    // featureFlags and featureLimits hold config and preference values when
                    // socialMetrics.set reads them.
                    initFromConfig(sdkConfigAgent)

                    val deferredList = mutableListOf<Deferred<*>>()

                    // Init achievements

                    deferredList.add(
                        async {
                            achievementsMetrics.set(netflixService)
                        },
                    )

                    // Init discovery features
                    deferredList.add(
                        async {
                            discoveryMetrics.start(netflixService)
                        },
                    )

                    // Init identity features

                    deferredList.add(
                        async {
                            identityMetrics.start(
                                netflixService,
                                clientMetrics as com.netflix.nfgsdk.internal.i.ClientMetrics,
                            )
                        },
                    )

                    // This snapshot is passed to socialMetrics.set and decides whether the
                    // deferred observers are registered, so later changes to the flag do not
                    // affect this pass.
                    val socialEnabledValue = socialEnabled.get()

                    // Init UI SDK features

                    deferredList.add(
                        async {
                            socialMetrics.set(
                                "init",
                                netflixService,
                                socialEnabledValue,
                                uiExperience,
                                sdkConfigAgent,
                                featureFlags,
                                featureLimits,
                            )
                        },
                    )

                    // Log the social state once it becomes enabled later
                    if (!socialEnabledValue) {
                        // Registered only when social started off. The callback re-sends the full
                        // social state once it flips on.
                        observeSocialEnabled(sdkConfigAgent) {
                            logDeferredSocialEnabled(netflixService, sdkConfigAgent)
                        }
                    }

                    // Both observers are started before awaitAll, so config changes that arrive
                    // during init are not missed.
                    observeFeatureFlags(sdkConfigAgent)

                    observeUiExperience(sdkConfigAgent)

                    // Wait for all of those async init calls to complete
                    deferredList.awaitAll()

                    // ----------------- Notification SDK features -------------------
                    if (com.netflix.nfgsdk.internal.sdknotification.NotificationSdk.isAvailable()) {
                        // This starts only after the four feature inits have finished. It reads
                        // socialEnabled live, while the check below uses the earlier snapshot.
                        deferredList.add(
                            async {
                                notificationMetrics.start(
                                    netflixService,
                                    clientContext.sdkUi()
                                        .gamesMenuButtonInfoProvider,
                                    socialEnabled.get(),
                                )
                            },
                        )

                        if (!socialEnabledValue) {
                            observeSocialEnabled(sdkConfigAgent) {
                                logDeferredSocialEnabledNotification()
                            }
                        }
                    }
                }
            } catch (
                @Suppress(
                    "TooGenericExceptionCaught",
                    "detekt:TooGenericExceptionCaught",
                )
                e: Exception,
            ) {
                // Any failure in the lookups or inits ends up here and is only logged.
                Log.CompositeMetrics(
                    "nf_gameFeaturesAgent",
                    e,
                    "Game features init failed",
                )
            }

            // Reached after success and after a logged failure alike, so the status reported is OK
            // either way.
            initCompleted(com.netflix.mediaclient.android.app.CommonStatus.OK)
        }
    }

    // Runs onEnabled once, after the config reports social as enabled
    private fun observeSocialEnabled(
        sdkConfigAgent: SdkConfigAgent,
        onEnabled: () -> Unit,
    ) {
        launch {
            // Each true value from the config runs initFromConfig again, so a preference can still
            // hold social off. For example, "enable_menu_2" = "false" makes initFromConfig return
            // false, the second filter drops the value, and onEnabled never runs.
            sdkConfigAgent.wtf()
                .filter { it }
                .map { initFromConfig(sdkConfigAgent) }
                .filter { it }
                .take(1)
                .collect {
                    onEnabled()
                }
        }
    }

    // Observe the ui experience and update the social metrics accordingly
    private fun observeUiExperience(sdkConfigAgent: SdkConfigAgent) {
        launch {
            sdkConfigAgent.copyArrayInto()
                .collect { uiExperienceConfig ->
                    updateUiExperience(uiExperienceConfig)
                    // uiExperience has already been merged with the preference by
                    // updateUiExperience, so the override also applies to pushed updates.
                    socialMetrics.putMetric(uiExperience)
                }
        }
    }

    private fun observeFeatureFlags(sdkConfigAgent: SdkConfigAgent) {
        launch {
            sdkConfigAgent.SystemMetricsLoggerDelegate()
                .collect {
                    updateFeatureFlags(it)
                    // Sends the merged flags, where a preference can only force a flag on.
                    socialMetrics.putMetric(featureFlags)
                }
        }
    }

    /**
     * Returns the resulting on/off state and also refreshes the flags, experience and limits from
     * config.
     */
    private fun initFromConfig(sdkConfigAgent: SdkConfigAgent): Boolean {
        Log.set(
            "nf_gameFeaturesAgent",
            "setSocialFeatureEnabled: init: ${socialEnabled.get()}",
        )

        updateFeatureFlags(sdkConfigAgent.SystemMetrics())
        updateUiExperience(sdkConfigAgent.SystemMetricsLogger())
        featureLimits = sdkConfigAgent.Utilities()

        // A non-null preference decides the result outright. It is parsed with Kotlin's toBoolean,
        // so "TRUE" gives true while "yes" or "1" give false.
        val socialFeatureEnabled =
            SdkPreferences.getString(
                context,
                "enable_menu_2",
                null,
            )

        Log.set(
            "nf_gameFeaturesAgent",
            "setSocialFeatureEnabled: $socialFeatureEnabled",
        )

        when (socialFeatureEnabled != null) {
            true -> {
                socialEnabled.set(socialFeatureEnabled.toBoolean())
                // Returns early, so the "done" log below runs only when the preference is absent.
                return socialEnabled.get()
            }
            else -> {
                Log.set(
                    "nf_gameFeaturesAgent",
                    "setSocialFeatureEnabled: ${socialEnabled.get()}",
                )
                // With no preference, config can only turn social on: once the flag is true it
                // stays true here even if config later reports false.
                if (!socialEnabled.get()) {
                    socialEnabled.set(sdkConfigAgent.CompositeMetricsCollectorBuilder())
                }
            }
        }

        Log.set(
            "nf_gameFeaturesAgent",
            "setSocialFeatureEnabled done: $socialEnabled ",
        )

        return socialEnabled.get()
    }

    /**
     * Each preference can only force its flag on. A "false" value and an absent preference both
     * keep the config default, e.g. blocking "false" with a default of Flag(true) stays
     * Flag(true).
     */
    private fun updateFeatureFlags(defaultFlags: SocialFeatureFlags) {
        val blockingEnabled =
            SdkPreferences.getString(
                context,
                "enable_social_feature_blocking",
                null,
            )
        val friendsEnabled =
            SdkPreferences.getString(
                context,
                "enable_social_feature_friends",
                null,
            )
        val reportingEnabled =
            SdkPreferences.getString(
                context,
                "enable_social_feature_reporting",
                null,
            )
        val settingsEnabled =
            SdkPreferences.getString(
                context,
                "enable_social_feature_settings",
                null,
            )

        featureFlags =
            SocialFeatureFlags(
                if (blockingEnabled?.toBoolean() == true) {
                    com.netflix.games.social.ui.Flag(true)
                } else {
                    defaultFlags.blocking
                },
                if (friendsEnabled?.toBoolean() == true) {
                    com.netflix.games.social.ui.Flag(true)
                } else {
                    defaultFlags.friends
                },
                if (reportingEnabled?.toBoolean() == true) {
                    com.netflix.games.social.ui.Flag(true)
                } else {
                    defaultFlags.reporting
                },
                if (settingsEnabled?.toBoolean() == true) {
                    com.netflix.games.social.ui.Flag(true)
                } else {
                    defaultFlags.settings
                },
            )
    }

    /**
     * WEBVIEW is chosen only when "enable_webview_ui_experience" parses as true; anything else
     * falls back to the config value passed in.
     */
    private fun updateUiExperience(defaultExperience: com.netflix.games.social.ui.SocialImplementationType) {
        val uiWebViewExperience =
            SdkPreferences.getString(
                context,
                "enable_webview_ui_experience",
                null,
            )

        uiExperience =
            if (uiWebViewExperience?.toBoolean() == true) {
                com.netflix.games.social.ui.SocialImplementationType.WEBVIEW
            } else {
                defaultExperience
            }
    }

    private fun logDeferredSocialEnabled(
        serviceProvider: UserAgent,
        sdkConfigAgent: SdkConfigAgent,
    ) {
        // Repeats the init call with a different label and the current, now-enabled state and
        // settings.
        socialMetrics.set(
            "Social-enabled (deferred)",
            serviceProvider,
            socialEnabled.get(),
            uiExperience,
            sdkConfigAgent,
            featureFlags,
            featureLimits,
        )
    }

    private fun logDeferredSocialEnabledNotification() {
        // Reached only from the observer registered in the notification branch, so
        // notificationMetrics already exists by this point.
        notificationMetrics.onSocialEnabledChanged(
            "Social-enabled (deferred)",
            socialEnabled.get(),
        )
    }
}
