package com.netflix.nfgsdk.internal.sdknotification.e

import android.content.Context
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.sdknotification.GamesMenuButtonInfoProvider

/** The in-game notifications feature: it follows the user and whether social is on. */
class putMetric(private val context: Context) {
    @Volatile
    var socialEnabled = false
        private set

    @Volatile
    var gamesMenuButtonInfoProvider: GamesMenuButtonInfoProvider? = null
        private set

    /** Starts notifications for the user. */
    fun getMetric(userAgent: UserAgent, gamesMenuButtonInfoProvider: GamesMenuButtonInfoProvider?, socialEnabled: Boolean) {
        this.gamesMenuButtonInfoProvider = gamesMenuButtonInfoProvider
        this.socialEnabled = socialEnabled
        Log.set(TAG, "notifications started, social %s", socialEnabled)
    }

    /** Social was turned on or off after the start, for [reason]. */
    fun diff(reason: String, socialEnabled: Boolean) {
        this.socialEnabled = socialEnabled
        Log.set(TAG, "%s: social %s", reason, socialEnabled)
    }

    private companion object {
        const val TAG = "nf_sdkNotification"
    }
}
