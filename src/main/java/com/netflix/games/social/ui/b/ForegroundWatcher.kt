package com.netflix.games.social.ui.b

import com.netflix.mediaclient.service.NetflixPlatformProvider

import kotlinx.coroutines.CoroutineScope

internal class ForegroundWatcher(
    private val code: SocialUiAgentImpl
) {
    /**
     * Collects the `true` values of the platform's flow into [ForegroundRefresher].
     * Throws if the platform or its value is not available.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        // Any null in this chain throws NullPointerException before anything is collected.
        val appDiff = NetflixPlatformProvider.netflixPlatformProperty?.CompositeMetrics()?.appLifecycle()!!
        // Suspends until the source flow completes; only true values reach ForegroundRefresher.
        TrueValuesFlow(com.netflix.mediaclient.android.app.AppForeground.flow(appDiff))
            .collect(ForegroundRefresher(scope, code))
    }
}
