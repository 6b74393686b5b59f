/*
 * Builds the websocket bridge by passing all seven arguments, unchanged and in the same order, to
 * WebsocketBridgeImpl, so callers only ever hold the WebsocketBridge interface.
 */
package com.netflix.mediaclient.service.c

import android.content.Context
import android.os.Handler
import com.netflix.mediaclient.android.app.AppLifecycle
import com.netflix.mediaclient.service.msl.MSLAgent
import com.netflix.mediaclient.service.user.UserAgent

/** Builds the websocket bridge. */
object WebsocketBridgeFactory {
    /**
     * JvmStatic lets Java callers call create on the object's class directly, without going
     * through its INSTANCE field.
     */
    @JvmStatic
    fun create(
        context: Context,
        handler: Handler,
        url: String,
        userAgent: UserAgent,
        mslAgent: MSLAgent,
        lifecycle: AppLifecycle,
        collector: WebsocketBridgeListener
    ): WebsocketBridge = WebsocketBridgeImpl(context, handler, url, userAgent, mslAgent, lifecycle, collector)
}
