/*
 * Handles headless account commands that arrive as broadcast intents: login, logout, profile
 * switch and guest account creation. run hands each intent to handleIntent, which looks up the
 * UserAgent from the platform, branches on the intent action and, for most actions, broadcasts a
 * completion intent that echoes the caller's requestId. Login is capped at 20 seconds, and a
 * timeout is reported as a failure with a null ucid. PlayerAccessListener turns the first
 * player-access-gained event into a suspending result holding the player id.
 */
package com.netflix.games.internal.c

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import com.netflix.games.player.access.EventHandler
import com.netflix.games.player.access.PlayerAccessEvent
import com.netflix.games.player.access.PlayerAccessEventType
import com.netflix.games.player.access.PlayerTransferInfo
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.service.NetflixPlatform
import com.netflix.mediaclient.service.user.UserAgent
import javax.security.auth.login.LoginException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout

object LoginCommands : HeadlessCommand("nf_LoginCommands") {

    /**
     * The first four actions are the ones registered in intentFilters; the three COMPLETE actions
     * are only sent as replies.
     */
    private const val INTENT_HEADLESS_LOGIN = "com.netflixgames.HEADLESS_LOGIN"
    private const val INTENT_HEADLESS_LOGOUT = "com.netflixgames.HEADLESS_LOGOUT"
    private const val INTENT_HEADLESS_PROFILE_SWITCH = "com.netflixgames.HEADLESS_PROFILE_SWITCH"
    private const val INTENT_HEADLESS_CREATE_GUEST_ACCOUNT = "com.netflixgames.HEADLESS_CREATE_GUEST_ACCOUNT"
    private const val INTENT_HEADLESS_LOGIN_COMPLETE = "com.netflixgames.HEADLESS_LOGIN_COMPLETE"
    private const val INTENT_HEADLESS_LOGOUT_COMPLETE = "com.netflixgames.HEADLESS_LOGOUT_COMPLETE"
    private const val INTENT_HEADLESS_PROFILE_SWITCH_COMPLETE = "com.netflixgames.HEADLESS_PROFILE_SWITCH_COMPLETE"

    private data class ProfileSwitchResult(val success: Boolean, val playerId: String?)

    private suspend fun switchProfile(
        userAgent: UserAgent,
        profileGuid: String,
        pin: String?
    ): ProfileSwitchResult {
        /**
         * Success requires status.set() to equal StatusCode.OK; the ucid is read from the result
         * whether or not the switch succeeded.
         */
        Log.set(logTag(), "Switching to profile: $profileGuid")
        val result = userAgent.selectProfile(profileGuid, pin)
        val status = result.diff()
        val success = status.set() == StatusCode.OK

        if (!success) {
            val message = "Profile switch failed with ${status}"
            Log.getMetric(logTag(), message)
        }
        return ProfileSwitchResult(success, result.CompositeMetrics()?.ucid)
    }

    // Completes with the player id once player access has been gained.
    class PlayerAccessListener: EventHandler {
        companion object {
            const val PRIORITY = 8
        }
        /**
         * A CompletableDeferred completes only once, so the first ACCESS_GAINED event decides the
         * outcome and later ones are ignored; a null playerId makes awaitPlayerId throw
         * LoginException.
         */
        private val playerIdDeferred = CompletableDeferred<String>()
        
        suspend fun awaitPlayerId(): String = playerIdDeferred.await()

        override fun onNetflixUiShown() {}

        override fun onPlayerAccessChanged(event: PlayerAccessEvent) {
            // Every other event type is ignored, so awaitPlayerId keeps suspending until access is
            // gained.
            if (event.eventType() == PlayerAccessEventType.ACCESS_GAINED) {
                val playerId = event.current?.playerId
                if (playerId != null) {
                    playerIdDeferred.complete(playerId)
                } else {
                    playerIdDeferred.completeExceptionally(LoginException("Access gained but got null playerId"))
                }
            }
        }

        override fun onPlayerTransfer(transferInfo: PlayerTransferInfo) {
        }

        override fun onNetflixUiHidden() {}

    }

    private suspend fun handleIntent(context: Context, intent: Intent, platform: NetflixPlatform) {
        val requestId = intent.getStringExtra("requestId")
        // If the platform has no UserAgent, this throws before the action is read, so the caller
        // receives no completion broadcast.
        val userAgent = (platform.CompositeMetrics().putMetric(UserAgent::class.java) ?: throw IllegalArgumentException("Required value was null.")) as UserAgent
        
        // An intent with no action returns without replying, and an action outside the four
        // handled here falls through silently.
        when (intent.action ?: return) {
            INTENT_HEADLESS_LOGIN -> {
                // A missing email or password throws NullPointerException here, and no completion
                // broadcast is sent.
                val email = intent.getStringExtra("email")!!
                val password = intent.getStringExtra("password")!!
                val ucid = headlessLogin(userAgent, email, password)
                // A null ucid counts as failure, so a 20-second timeout produces success=false and
                // a null ucid extra.
                val success = ucid != null
                
                Log.set(logTag(), "Headless login success: $success, sending broadcast")
                // setPackage restricts delivery to this app's own package, and requestId lets the
                // caller match the reply to its request.
                context.sendBroadcast(Intent(INTENT_HEADLESS_LOGIN_COMPLETE).apply {
                    setPackage(context.packageName)
                    putExtra("success", success)
                    putExtra("requestId", requestId)
                    putExtra("ucid", ucid)
                })
            }
            INTENT_HEADLESS_PROFILE_SWITCH -> {
                val profileGuid = intent.getStringExtra("profileGuid")!!
                // The PIN is optional; when it is absent, null is passed to selectProfile.
                val profilePin = intent.getStringExtra("profilePin")
                val result = switchProfile(userAgent, profileGuid, profilePin)
                
                // The reply is sent on both success and failure, with result.success telling the
                // two apart.
                context.sendBroadcast(Intent(INTENT_HEADLESS_PROFILE_SWITCH_COMPLETE).apply {
                    setPackage(context.packageName)
                    putExtra("success", result.success)
                    putExtra("requestId", requestId)
                    putExtra("ucid", result.playerId)
                })
            }
            INTENT_HEADLESS_LOGOUT -> {
                val ended = userAgent.logoutUser()
                Log.set(logTag(), "Headless logout ended with $ended")
                // The logout reply carries only requestId and no success flag, and it is not
                // restricted to a package.
                context.sendBroadcast(Intent(INTENT_HEADLESS_LOGOUT_COMPLETE).apply {
                    putExtra("requestId", requestId)
                })
            }
            INTENT_HEADLESS_CREATE_GUEST_ACCOUNT -> {
                // This branch sends no completion broadcast itself.
                userAgent.signupCreateGuestAccount(GuestAccountCallback(userAgent, context))
            }
        }
    }

    private suspend fun headlessLogin(userAgent: UserAgent, email: String, password: String): String? {
        return try {
            // withTimeout cancels the block after 20000 ms, which is 20 seconds, and throws
            // TimeoutCancellationException. That exception is caught and turned into null, while
            // any other exception propagates to the caller.
            withTimeout(20000L) {
                headlessLoginBlock(userAgent, email, password)
            }
        } catch (e: TimeoutCancellationException) {
            Log.putMetric(logTag(), "Headless login timed out after 20000ms")
            null
        }
    }

    override suspend fun run(context: Context, platform: NetflixPlatform, intent: Intent) {
        handleIntent(context, intent, platform)
    }

    /**
     * Builds one IntentFilter per action, so each filter matches exactly one of the four command
     * actions.
     */
    override fun intentFilters(): List<IntentFilter> = listOf(
        INTENT_HEADLESS_LOGIN,
        INTENT_HEADLESS_LOGOUT,
        INTENT_HEADLESS_PROFILE_SWITCH,
        INTENT_HEADLESS_CREATE_GUEST_ACCOUNT
    ).map { IntentFilter(it) }
}
