package com.netflix.nfgsdk.internal.sdknotification.b

import android.content.Context
import com.netflix.nfgsdk.internal.sdknotification.popup.NotificationsView
import kotlinx.coroutines.flow.Flow

/**
 * A source of in-game notifications (NotificationPlugin): [set] emits when it has something to
 * show, [getMetric] builds the popup for a key, and the popup's key is then reported shown
 * ([getMetric]), clicked ([set]) or dismissed ([diff]).
 */
interface diff {
    fun set(): Flow<Unit>

    suspend fun getMetric(context: Context, key: String): NotificationsView?

    suspend fun getMetric(key: String)

    fun set(context: Context, key: String)

    suspend fun diff(key: String)
}
