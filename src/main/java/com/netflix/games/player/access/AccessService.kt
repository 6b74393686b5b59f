/*
 * Keeps a cached verdict on whether the current user may play, by mapping the user agent's sign-in
 * state to an AccessStatus wrapped in an AccessResult. Construction launches one pass that
 * resolves access and then registers a user-agent listener. That listener's login, logout and
 * profile-ready callbacks republish the result, and its transfer callback clears it. Each publish
 * logs the result, stores it as lastResult and passes it to events with the current player id and
 * profile handle. Resuming re-resolves access, then either publishes it again for the UI or
 * completes moderation when access is OK.
 */
package com.netflix.games.player.access

import com.netflix.games.performance.crashreporting.CrashReporter
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.android.app.CommonStatus
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.service.user.UserAgentListenerAdapter
import com.netflix.mediaclient.ui.api.SdkUiApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield

/**
 * Delegates CoroutineScope to scope, so every bare launch below runs in, and is cancelled with,
 * that scope.
 */
class AccessService(
  private val scope: CoroutineScope,
  private val userAgent: UserAgent,
  private val userAgentListeners: UserAgentListeners,
  private val sdkUiApi: SdkUiApi,
) : CoroutineScope by scope {

    /**
     * Built eagerly but only registered in createMetrics, after the first resolve has published.
     */
    private val listener = AccessUserAgentListener()

    /** The player-access events, published with each result. */
    val events = PlayerAccessEvents()

    private var profileReady = false

    /**
     * Null until the first publish and again after onPlayerTransfer; readers then get a
     * SHOW_LOGIN_SCREEN default.
     */
    private var lastResult: AccessResult? = null

    init {
        scheduleInit()
    }

    fun onResume() {
        onForeground()
    }

    fun onPause() {
        launch {
            userAgentListeners.putMetric()
        }
    }

    /**
     * Returns the cached result rather than re-reading the user state, so it can lag behind a
     * state change until the next publish.
     */
    suspend fun getAccessResult(): AccessResult = evaluateAccess()

    suspend fun getAccessStatus(): AccessStatus = evaluateAccess().status()

    /**
     * The initial resolve runs before the listener is registered, so no callback from this
     * listener can publish ahead of it.
     */
    private fun scheduleInit() {
        launch {
            resolveAccess("init")
            createMetrics()
        }
    }

    private fun createMetrics() {
        launch {
            // Read when the listener is registered and set again when a profile becomes ready.
            // Until it turns true, shouldShowUi is always false.
            profileReady = hasCurrentPlayer()
            userAgentListeners.set(listener)
        }
    }

    private fun hasCurrentPlayer(): Boolean = userAgent.currentPlayerId != null

    /**
     * yield only suspends once to let other queued coroutines run; it does not wait for any
     * condition to hold.
     */
    private suspend fun awaitInitialized() {
        yield()
    }

    private suspend fun evaluateAccess(): AccessResult {
        awaitInitialized()
        return lastResult ?: AccessResult(AccessStatus.SHOW_LOGIN_SCREEN, CommonStatus.OK, null, null)
    }

    private suspend fun resolveAccess(reason: String): AccessResult {
        // The user state is read before publish suspends, so the status reflects the moment of the
        // call.
        val result = AccessResult(accessStatus(), CommonStatus.OK, null, null)
        publish(result, reason)
        return result
    }

    private suspend fun publish(result: AccessResult, reason: String) {
        awaitInitialized()
        Log.set("nf_AccessServiceImpl", "$reason: ${result.status()}")
        lastResult = result
        events.update(result, userAgent.currentPlayerId, userAgent.currentProfile?.fullHandle)
    }

    /**
     * For example, SignedInAwaitTos gives SHOW_REGISTRATION_SCREEN; signed-out and any unlisted
     * state fall to SHOW_LOGIN_SCREEN.
     */
    private fun accessStatus(): AccessStatus = when (userAgent.userState) {
        UserAgent.UserState.SignedIn -> AccessStatus.PLAYER_ACCESS_OK
        UserAgent.UserState.SignedInForceSelectProfile -> AccessStatus.SHOW_PROFILE_GATE
        UserAgent.UserState.SignedInAwaitTos -> AccessStatus.SHOW_REGISTRATION_SCREEN
        UserAgent.UserState.SignedInAwaitFinishSignup -> AccessStatus.SHOW_COPY_LINK
        else -> AccessStatus.SHOW_LOGIN_SCREEN
    }

    /**
     * With profileReady false, even SHOW_LOGIN_SCREEN gives false, so no UI is shown before a
     * profile is ready.
     */
    private fun shouldShowUi(result: AccessResult): Boolean =
        profileReady && result.status() != AccessStatus.PLAYER_ACCESS_OK

    private suspend fun showAccessUi(result: AccessResult, userInitiated: Boolean) {
        // userInitiated only changes the logged reason; the result is published again unchanged.
        publish(result, "showAccessUi userInitiated=$userInitiated")
    }

    private fun onAccessChanged(reason: String) {
        Log.set("nf_AccessServiceImpl", "onAccessChanged: $reason")
    }

    private fun resetAccess() {
        lastResult = null
    }

    private fun onForeground() {
        launch {
            awaitInitialized()
            val result = resolveAccess("app_foregrounded")
            // A non-OK status shows UI only once a profile is ready; an OK status completes
            // moderation, and a non-OK status before readiness does neither.
            if (shouldShowUi(result)) {
                Log.set("nf_AccessServiceImpl", "Showing Netflix UI on app foreground")
                showAccessUi(result, false)
            } else if (result.status() == AccessStatus.PLAYER_ACCESS_OK) {
                sdkUiApi.completeModerationActivity(null)
            }
        }
    }

    inner class AccessUserAgentListener : UserAgentListenerAdapter() {

        override fun onLogin() {
            CrashReporter.getInstance().updatePlayerId(userAgent.currentPlayerId)
            // Read before launching so the status matches the state at login, not when the
            // coroutine runs.
            val status = accessStatus()
            launch {
                publish(AccessResult(status, CommonStatus.OK, null, null), "onLogin")
            }
        }

        override fun onLogout(reason: UserAgent.LogoutReason) {
            CrashReporter.getInstance().updatePlayerId(userAgent.currentPlayerId)
            // A failing menu reset is logged and does not stop the logout result from being
            // published.
            try {
                sdkUiApi.clearAndResetAllNetflixMenus()
            } catch (e: Throwable) {
                Log.CompositeMetrics("nf_AccessServiceImpl", e, "Failed hideNetflixMenu!")
            }
            launch {
                publish(
                    AccessResult(AccessStatus.SHOW_LOGIN_SCREEN, CommonStatus.OK, reason.getMetric(), null),
                    "onLogout"
                )
                onAccessChanged("OnLogout $reason")
            }
        }

        override fun onAccountInvalid() {
            onAccessChanged("onAccountInvalid")
        }

        override fun onProfileChangeStarting(isProfileSwitch: Boolean) {
            if (isProfileSwitch) {
                try {
                    sdkUiApi.clearAndResetAllNetflixMenus()
                } catch (e: Throwable) {
                    Log.CompositeMetrics("nf_AccessServiceImpl", e, "Failed resetAllNetflixMenus!")
                }
            }
        }

        override fun onProfileChange(isProfileSwitch: Boolean) {
            if (isProfileSwitch) {
                CrashReporter.getInstance().updatePlayerId(userAgent.currentPlayerId)
            }
        }

        override fun onCurrentProfileReadyToUse() {
            Log.set("nf_AccessServiceImpl", "onCurrentProfileReadiness")
            // Set before launching, so later foreground checks can show UI.
            profileReady = true
            launch {
                resolveAccess("onProfileReadyToUse")
                onAccessChanged("onProfileReadyToUse")
            }
        }

        override fun onPlayerTransfer() {
            Log.set("nf_AccessServiceImpl", "onPlayerTransfer")
            // Only clears the cache; nothing is republished here.
            resetAccess()
        }
    }
}
