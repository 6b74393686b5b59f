package com.netflix.nfgsdk.internal.playeridentity

import android.content.Context
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.i.ClientMetrics

/** The player identity feature. */
class PlayerIdentityFeature(context: Context) {
    /** Starts identity reporting for the user, with the client metrics. */
    fun start(userAgent: UserAgent, metrics: ClientMetrics) {
        Log.set(TAG, "identity started, profile %s", userAgent.currentProfileGuid)
    }

    private companion object {
        const val TAG = "nf_playerIdentity"
    }
}
