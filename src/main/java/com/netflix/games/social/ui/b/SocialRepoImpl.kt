/*
 * Serves the social UI by passing friend, block, mute, search, list and flow calls to a
 * SocialAgent, and keeps a few conversions of its own. It caches a count read from SdkConfigAgent,
 * requests WebView auto-login tokens through UserAgent, and converts visibility between the UI
 * enum and the privacy scope type. Notification entries are read through the same agent cast to
 * MetricsSource, gated on its readiness. Two flows turn the agent's blocked and friend lists into
 * counts.
 */
package com.netflix.games.social.ui.b

import com.netflix.games.NetflixResult
import com.netflix.games.social.ui.SocialAgent
import com.netflix.games.social.ui.SocialRepo
import com.netflix.games.social.ui.models.OnlineVisibilitySetting
import com.netflix.games.social.ui.models.PlayerStatus
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.config.SdkConfigAgent
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.graphql.data.type.NGPAutoLoginScope
import com.netflix.nfgsdk.internal.graphql.data.type.NGPPlayerPrivacy_SettingScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.map

class SocialRepoImpl(
    private val compositeMetrics: SocialAgent,
    private val sdkConfigAgent: SdkConfigAgent,
    private val userAgent: UserAgent
) : SocialRepo {
    companion object {
        private const val TAG = "SocialRepoImpl"
    }
    /**
     * Holds the count after the first lookup that found a config; while it is null, each call to
     * metricCount queries sdkConfigAgent again.
     */
    private var cachedMetric : Int? = null

    override suspend fun metricCount(): Int? {
        cachedMetric?.let { return it }
        val config = sdkConfigAgent.getMetric()
        // A missing config returns null without touching the cache, so the next call tries the
        // config again.
        return if (config != null) {
            val metric = config.metricCount
            cachedMetric= metric
            metric
        } else {
            null
        }
    }

    override suspend fun updateMetric(metric: com.netflix.games.social.ui.models.PlayerReport) =
        compositeMetrics.updateMetric(metric)

    /**
     * Builds a new request with the WEBVIEW_MOBILE_GAME scope on every call; nothing here reuses
     * an earlier token.
     */
    override suspend fun createWebViewAutoLoginToken(): com.netflix.nfgsdk.internal.h.c.AutoLoginTokenRequest.Result {
        val res =
            com.netflix.nfgsdk.internal.h.c.AutoLoginTokenRequest(
                userAgent,
                NGPAutoLoginScope.WEBVIEW_MOBILE_GAME
            ).create()

        Log.set(TAG, "createWebViewAutoLoginToken  Response $res")
        return res
    }

    override fun getCurrentProfile() = userAgent.getCurrentProfile()
    /**
     * From here to fetchAllList, each call goes straight to compositeMetrics with no caching or
     * mapping of its own, so results and errors are whatever the agent returns.
     */
    override suspend fun blockUser(
        profileGuid: String
    )= compositeMetrics.blockUser(profileGuid)

    override suspend fun removeFriend(
        profileGuid: String
    )= compositeMetrics.removeFriend(profileGuid)

    override suspend fun addFriend(
      profileGuid: String
    )= compositeMetrics.addFriend(profileGuid)

    override suspend fun unfriend(
        profileGuid: String
    )= compositeMetrics.unfriend(profileGuid)

    override suspend fun mute(
        profileGuid: String
    )= compositeMetrics.mute(profileGuid)

    override suspend fun unmute(
        profileGuid: String
    )= compositeMetrics.unmute(profileGuid)

    override suspend fun findMetrics(
        collectorId: String
    )= compositeMetrics.findMetrics(collectorId)

    override suspend fun searchFriend(
        name: String
    )= compositeMetrics.searchFriend(name)

    /**
     * Reads the agent's current snapshot without suspending; the result is nullable, so the
     * setting may be absent.
     */
    override fun visibilitySetting(): OnlineVisibilitySetting? = OnlineVisibilitySetting.set(
        compositeMetrics.getSnapshot()
    )

    override suspend fun getVisibility(): NetflixResult<OnlineVisibilitySetting> {
        // Data wins over error: if the snapshot converts to a setting, withData is returned even
        // when an error is also set. If there is neither data nor an error, the caller gets error
        // code -1.
        return compositeMetrics.fetchVisibility().let {
            val visibility = it.data?.let { snapshot -> OnlineVisibilitySetting.set(snapshot) }
            val error = it.error
            if (visibility != null) {
                NetflixResult.withData(visibility)
            } else if (error != null) {
                NetflixResult.withError(error)
            } else {
                NetflixResult.withError(-1)
            }
        }
    }

    /**
     * The exhaustive when means a new OnlineVisibilitySetting value will not compile until it is
     * given a scope here.
     */
    override suspend fun setVisibility( value: OnlineVisibilitySetting)= compositeMetrics.updateVisibility(
        when (value) {
            OnlineVisibilitySetting.ONLY_YOU -> NGPPlayerPrivacy_SettingScope.YOU
            OnlineVisibilitySetting.ONLY_FRIENDS -> NGPPlayerPrivacy_SettingScope.FRIENDS
        }
    )

    override suspend fun fetchList() = compositeMetrics.fetchList()

    override suspend fun fetchBlockedList() = compositeMetrics.fetchBlockedList()

    override suspend fun fetchMutedList() =  compositeMetrics.fetchMutedList()

    override suspend fun fetchAllList() = compositeMetrics.fetchAllList()

    override fun getCollectorId() = compositeMetrics.currentCollectorId()

    override fun flowFriends() = compositeMetrics.flowFriends()

    override fun flowBlocked()= compositeMetrics.flowBlocked()

    override fun flowMuted() = compositeMetrics.flowMuted()

    override fun flowAll() =  compositeMetrics.flowAll()

    // Entries are only served once the source reports it is ready
    override suspend fun loadEntries(): List<com.netflix.games.social.e.SocialNotification> =
        (compositeMetrics as MetricsSource).let { if (it.isReady()) it.entries() else emptyList() }

    /**
     * The cast throws ClassCastException if the agent is not a MetricsSource. Readiness is checked
     * once, when this is called, so a flow taken before the source was ready stays empty even
     * after it becomes ready.
     */
    override fun observeEntries(): Flow<List<com.netflix.games.social.e.SocialNotification>> {
        val cm = (compositeMetrics as MetricsSource)
        return if (cm.isReady()) cm.entriesFlow() else emptyFlow()
    }

    override suspend fun saveEntries(entries: List<com.netflix.games.social.e.SocialNotification>) {
        compositeMetrics.saveEntries(entries)
    }

    /**
     * Emits the size of each blocked list; for example, a list of four entries emits 4.
     */
    override fun  blockedCountFlow() : Flow<Int>
    = compositeMetrics.flowBlocked().map { it.count() }

    /**
     * Counts friends whose getMetric() equals PlayerStatus.Available; for example, three friends
     * with two Available emit 2.
     */
    override fun countAvailable(): Flow<Int> {
        return compositeMetrics.flowFriends().map { list ->
            list.count { it.getMetric() == PlayerStatus.Available }
        }
    }
}
