/*
 * Reports the end of a login as a broadcast: when the callback fires, it sends the completion
 * intent with a success flag and the current player id.
 */
package com.netflix.games.internal.c

import android.content.Context
import android.content.Intent
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.user.GameUserManager
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.graphql.data.fragment.SignupFlowState

/** Answers a headless guest-account creation with the HEADLESS_CREATE_GUEST_ACCOUNT_COMPLETE broadcast. */
class GuestAccountCallback(private val userAgent: UserAgent, private val context: Context) : GameUserManager.CompositeMetrics() {
    override fun onLoginComplete(status: Status, profileId: String?, name: String?, flowState: SignupFlowState?) {
        context.sendBroadcast(Intent("com.netflixgames.HEADLESS_CREATE_GUEST_ACCOUNT_COMPLETE").apply {
            // Limits delivery to receivers in this app's own package.
            setPackage(context.packageName)
            putExtra("success", status.getMetric())
            // The player id comes from userAgent when the callback runs, not from the profileId
            // argument.
            putExtra("ucid", userAgent.currentPlayerId)
        })
    }
}
