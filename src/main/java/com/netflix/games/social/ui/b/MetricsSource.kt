package com.netflix.games.social.ui.b

import com.netflix.games.social.e.SocialNotification
import kotlinx.coroutines.flow.Flow

/** The source of the notifications to show: ready once a profile is active. */
interface MetricsSource {
    fun isReady(): Boolean

    suspend fun entries(): List<SocialNotification>

    fun entriesFlow(): Flow<List<SocialNotification>>
}
