package com.netflix.mediaclient.service.c

import android.content.Context
import android.os.Handler
import com.netflix.mediaclient.android.app.diff
import com.netflix.mediaclient.service.msl.MSLAgent
import com.netflix.mediaclient.service.user.UserAgent

/** Builds the websocket bridge. */
object getMetrics {
    @JvmStatic
    fun diff(
        context: Context,
        handler: Handler,
        url: String,
        userAgent: UserAgent,
        mslAgent: MSLAgent,
        lifecycle: diff,
        collector: CompositeMetricsCollector
    ): setIsValid = WebsocketBridgeImpl(context, handler, url, userAgent, mslAgent, lifecycle, collector)
}
