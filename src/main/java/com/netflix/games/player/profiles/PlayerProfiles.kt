package com.netflix.games.player.profiles

import android.content.Context
import android.net.ConnectivityManager
import com.netflix.mediaclient.android.app.CommonStatus
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.user.UserAgent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The player profile service, created by the user agent: [putMetric] makes the current profile
 * ready to play, that is, holding the gamer profile id and access token that selecting it with the
 * backend gives; a check that failed runs again when a network becomes available
 * ([ConnectivityCallback]). The game's profile handlers ([CompositeMetrics]) hear when the current
 * player's handle changes ([ProfileChangeListener]).
 */
class PlayerProfiles(context: Context, internal val getMetric: UserAgent, scope: CoroutineScope) : CoroutineScope by scope {
    internal val CompositeMetrics = ProfileEventDispatcher()

    /** Runs the check again when it last failed. */
    val putMetric = Retry()

    @Volatile
    private var failed = false

    init {
        getMetric.addListener(ProfileChangeListener(this))
        context.getSystemService(ConnectivityManager::class.java)?.registerDefaultNetworkCallback(ConnectivityCallback(this))
    }

    /** Makes the current profile ready to play; OK at once when it is. */
    suspend fun putMetric(): Status {
        val profileGuid = getMetric.currentProfileGuid ?: return CommonStatus.PROFILE_NOT_FOUND
        val status = if (getMetric.userState == UserAgent.UserState.SignedInForceSelectProfile) {
            getMetric.selectProfile(profileGuid, null).diff()
        } else {
            CommonStatus.OK
        }
        failed = !status.getMetric()
        return status
    }

    inner class Retry {
        fun putMetric() {
            if (failed) launch { this@PlayerProfiles.putMetric() }
        }
    }
}
