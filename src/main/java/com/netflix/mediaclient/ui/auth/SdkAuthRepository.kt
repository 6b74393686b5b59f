package com.netflix.mediaclient.ui.auth

import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.user.GameUserManager
import com.netflix.mediaclient.service.user.UserAgentImpl
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * The sign-in state for the SDK's screens (SdkAuthRepository): [isLoggedIn] emits true when a
 * login completes, false when one fails or a logout completes, as the user agent's
 * GameUserManager tells them.
 */
class SdkAuthRepository {
    val isLoggedIn: Flow<Boolean> = callbackFlow { isLoggedInFlow(this@SdkAuthRepository) }

    /** The running platform's GameUserManager; waits for the platform to start. */
    suspend fun waitForGameUserManager(): GameUserManager? {
        var platform = NetflixPlatformProvider.netflixPlatformProperty
        while (platform == null) {
            delay(100)
            platform = NetflixPlatformProvider.netflixPlatformProperty
        }
        return platform.CompositeMetrics().putMetric(UserAgentImpl::class.java)?.gameUserManager
    }
}
