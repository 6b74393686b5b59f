package com.netflix.nfgsdk.internal.sdknotification.b

import android.content.Context
import com.netflix.nfgsdk.internal.sdknotification.popup.NotificationsView
import kotlinx.coroutines.flow.Flow

/**
 * A source of in-game notifications: [updates] emits when it has something to show, [createView]
 * builds the popup for a key, and the popup's key is then reported shown ([onShown]), clicked
 * ([onClicked]) or dismissed ([onDismissed]).
 */
interface NotificationPlugin {
    fun updates(): Flow<Unit>

    suspend fun createView(context: Context, key: String): NotificationsView?

    suspend fun onShown(key: String)

    fun onClicked(context: Context, key: String)

    suspend fun onDismissed(key: String)
}
