package com.netflix.nfgsdk.internal.playeridentity

import android.content.Context
import com.netflix.games.NetflixResult
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.i.getMetrics

/** The player identity feature: its reports carry the client metrics it was started with. */
class putMetric(private val context: Context) : IdentityTracker {
    @Volatile private var metrics: getMetrics? = null

    /** Starts identity reporting for the user, with the client metrics. */
    fun getMetric(userAgent: UserAgent, metrics: getMetrics) {
        this.metrics = metrics
        Log.set(TAG, "identity started, profile %s", userAgent.currentProfileGuid)
    }

    override fun reportError(code: String, message: String, requestId: String) {
        Log.putMetric(TAG, "identity error %s %s request=%s context=%s", code, message, requestId, metrics?.getMetric())
    }

    override fun reportSuccess(requestId: String) {
        Log.set(TAG, "identity ok request=%s context=%s", requestId, metrics?.getMetric())
    }

    override fun startTokenRequest(gamerProfileRequestId: String, requestId: String) {
        Log.set(TAG, "token request %s started, request=%s context=%s", gamerProfileRequestId, requestId, metrics?.getMetric())
    }

    override fun finishTokenRequest(gamerProfileRequestId: String, requestId: String, latency: Long, result: NetflixResult<String>) {
        Log.set(TAG, "token request %s done in %d ms: %s, request=%s", gamerProfileRequestId, latency, if (result.isSuccess) "ok" else result.errorCode, requestId)
    }

    private companion object {
        const val TAG = "nf_playerIdentity"
    }
}
