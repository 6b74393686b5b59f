/*
 * Runs the social feature. set starts it once social is enabled: it wires a GraphQL-backed
 * SocialServerApi, a user-agent listener, the notification plugin and three background jobs, plus
 * the web view in the WEBVIEW experience. removeFriend and addFriend go through CompositeMetrics
 * and putMetric, where the network step comes first and the local step runs on the stored row only
 * when the result carries data. Lists, notifications and flows are keyed by CurrentPlayer.id, a
 * StateFlow that flatMapLatest follows, so each flow switches when the player changes or empties
 * at logout. State lives in @Volatile fields because set writes it while IO and Main coroutines
 * read it, and the companion's static accessors hand private fields to the helper classes.
 */
package com.netflix.games.social.ui.b

import android.content.Context
import android.content.pm.PackageManager
import com.netflix.games.NetflixResult
import com.netflix.games.social.a.AcknowledgeOperation
import com.netflix.games.social.a.BlockedOperation
import com.netflix.games.social.a.FriendsFlowOperation
import com.netflix.games.social.a.FriendsOperation
import com.netflix.games.social.db.SocialDatabaseManager
import com.netflix.games.social.db.SocialNotificationState
import com.netflix.games.social.db.SocialPlayerEntry
import com.netflix.games.social.db.SocialRelationship
import com.netflix.games.social.e.SocialNotification
import com.netflix.games.social.e.SocialNotificationPlugin
import com.netflix.games.social.network.SocialOperationResult
import com.netflix.games.social.network.SocialServerApi
import com.netflix.games.social.ui.SocialAgent
import com.netflix.games.social.ui.SocialFeatureFlags
import com.netflix.games.social.ui.models.SocialPlayer
import com.netflix.games.social.ui.models.PlayerReport
import com.netflix.games.social.ui.webview.ISocialWebView
import com.netflix.games.social.ui.webview.BridgeStatus
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.config.SdkConfigAgent
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.cloudsave.a.CorrelatorIds
import com.netflix.nfgsdk.internal.graphql.data.type.NGPPlayerPrivacy_SettingScope
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch

/**
 * The social UI agent, which GameFeaturesAgent creates and starts. Its init
 * (once social is enabled) follows the user agent, refreshes the lists on init, profile change and
 * foreground, applies the realtime events, sets up the social web view in the WEBVIEW experience
 * and hands the invite notifications to the notification root. It also carries out the social
 * actions for the UI: a network step, then the matching local step on the stored player.
 */
class SocialUiAgentImpl(
    private val context: Context,
    private val networkMonitor: com.netflix.games.e.DeviceNetworkMonitor,
) : CoroutineScope, SocialAgent, MetricsSource {
    /**
     * SupervisorJob keeps one failing child (a refresh, the foreground watcher or the realtime
     * collector) from cancelling the others. The handler logs uncaught failures instead of passing
     * them to the thread's handler. Work defaults to Dispatchers.IO.
     */
    override val coroutineContext: CoroutineContext = SupervisorJob() + Dispatchers.IO +
        CoroutineExceptionHandler { _, e -> Log.CompositeMetrics(TAG, e, "social task failed") }

    /** The current player, as the lists follow it: cleared at logout, set when a profile change completes. */
    inner class CurrentPlayer {
        /**
         * Null means there is no current player, and every forCurrentPlayer flow then emits its
         * empty value.
         */
        val id = MutableStateFlow<String?>(null)

        /**
         * Logout path: clearing the id first switches every player-keyed flow to empty, and then
         * the web view is reset on the main thread, where the web view's work runs.
         */
        fun getMetric() {
            id.value = null
            launch(Dispatchers.Main) { resetWebView() }
        }

        /**
         * Profile-change path: the new id drives the flows, and the plugin, if social has started,
         * is registered again.
         */
        fun putMetric(playerId: String?) {
            id.value = playerId
            notificationPlugin?.let(::registerNotifications)
        }
    }

    /**
     * The manager gets a lambda, not a value, so currentGameId runs each time the manager invokes
     * it.
     */
    private val databaseManager = SocialDatabaseManager(context, { currentGameId() })
    private val currentPlayer = CurrentPlayer()

    /**
     * These stay null until the first enabled set call. Members that need them return early,
     * return a NO_PLAYER error, or throw through requireUserAgent or isValid.
     */
    @Volatile private var userAgent: UserAgent? = null
    @Volatile private var sdkConfigAgent: SdkConfigAgent? = null
    @Volatile private var network: SocialServerApi? = null
    @Volatile private var experience = com.netflix.games.social.ui.SocialImplementationType.NONE
    @Volatile private var webView: ISocialWebView? = null
    @Volatile private var webViewJob: Job? = null
    @Volatile private var visibility: NGPPlayerPrivacy_SettingScope? = null
    /**
     * Set true by the first enabled set call and never cleared, so later calls only update
     * experience, flags and limits.
     */
    @Volatile private var started = false

    /**
     * Replaced as a whole by set or putMetric(flags); readers see whichever instance was written
     * last.
     */
    @Volatile var flags = SocialFeatureFlags()
        private set

    @Volatile var limits = com.netflix.games.social.ui.WebViewLimits()
        private set

    /** True while the social page's bridge is ready for its init config. */
    @Volatile var bridgeReady = false
        private set

    /** The invite-notification plugin, once social has started. */
    @Volatile var notificationPlugin: SocialNotificationPlugin? = null
        private set

    /**
     * Init, for [reason] ("init", or a deferred start once social is enabled). Until social is
     * enabled only the experience, flags and limits are kept; the first enabled call starts the agent.
     */
    fun set(
        reason: String,
        userAgent: UserAgent,
        socialEnabled: Boolean,
        experience: com.netflix.games.social.ui.SocialImplementationType,
        sdkConfigAgent: SdkConfigAgent,
        flags: SocialFeatureFlags,
        limits: com.netflix.games.social.ui.WebViewLimits,
    ) {
        Log.set(TAG, "%s: social enabled %s, experience %s", reason, socialEnabled, experience)
        this.experience = experience
        this.flags = flags
        this.limits = limits
        // Experience, flags and limits are stored before this check, so a disabled or repeated
        // call still updates them.
        if (!socialEnabled || started) return
        started = true
        this.userAgent = userAgent
        this.sdkConfigAgent = sdkConfigAgent
        network = SocialServerApi(userAgent.graphQLRepository)
        // The current id is seeded from the user agent here, so the list flows have a player
        // before any profile-change event arrives.
        currentPlayer.id.value = userAgent.currentPlayerId
        userAgent.addListener(UserAgentListener(this))
        // The plugin is registered once here, and CurrentPlayer.putMetric registers it again on
        // each profile change.
        notificationPlugin = SocialNotificationPlugin(SocialRepoImpl(this, sdkConfigAgent, userAgent), com.netflix.games.social.e.NotificationTracker())
            .also(::registerNotifications)
        launch { initHashCode(this@SocialUiAgentImpl) }
        // The foreground watcher is launched on Main, while the other two jobs use the scope's IO
        // dispatcher.
        launch(Dispatchers.Main) { ForegroundWatcher(this@SocialUiAgentImpl)(this) }
        launch { NrtsDiffCollector(this@SocialUiAgentImpl, userAgent).collectNrtsDiff() }
        // Only WEBVIEW builds a web view at start; putMetric(experience) handles later switches.
        if (experience == com.netflix.games.social.ui.SocialImplementationType.WEBVIEW) SocialUiAgentImpl.setUpWebView(this)
    }

    /** The experience changed: the web view is set up for WEBVIEW and torn down otherwise. */
    fun putMetric(experience: com.netflix.games.social.ui.SocialImplementationType) {
        val was = this.experience
        this.experience = experience
        // Nothing happens before start or when the value is unchanged. For example, WEBVIEW to
        // WEBVIEW returns here, NATIVE to WEBVIEW builds a new view, and WEBVIEW to NONE resets it
        // on Main.
        if (!started || was == experience) return
        if (experience == com.netflix.games.social.ui.SocialImplementationType.WEBVIEW) SocialUiAgentImpl.setUpWebView(this)
        else launch(Dispatchers.Main) { resetWebView() }
    }

    fun putMetric(flags: SocialFeatureFlags) {
        this.flags = flags
    }

    /** Refreshes the current player's friends, received invitations and blocked players, for [reason]. */
    suspend fun setIsValid(reason: String) {
        // Returns quietly before start or with no current player, so a caller such as fetchAllList
        // still goes on to read the stored data.
        val userAgent = userAgent ?: return
        val network = network ?: return
        if (userAgent.currentPlayerId == null) return
        Log.set(TAG, "refresh social: %s", reason)
        // The friends refresh runs first, then getDiffs, then the blocked list, and each operation
        // gets a fresh correlator id.
        FriendsOperation(context, userAgent, databaseManager, network, CorrelatorIds.newId(), networkMonitor).putMetric()
        getDiffs(userAgent)
        BlockedOperation(context, userAgent, databaseManager, network, CorrelatorIds.newId(), networkMonitor).getMetric()
    }

    fun diff(bridgeReady: Boolean) {
        this.bridgeReady = bridgeReady
    }

    /** The config agent, whose launch settings the page's init config carries. */
    fun getLatestDiff(): SdkConfigAgent? = sdkConfigAgent

    /** Runs [network] for [playerId] and, once it succeeded, [local] on the stored player. */
    suspend fun CompositeMetrics(
        playerId: String,
        userAgent: UserAgent,
        network: suspend (com.netflix.nfgsdk.internal.graphql.b.GraphQLRepository, String) -> NetflixResult<SocialOperationResult>,
        local: suspend (SocialDatabaseManager, SocialPlayerEntry) -> Unit,
    ): NetflixResult<SocialOperationResult> = putMetric(network(userAgent.graphQLRepository, playerId), playerId, userAgent, local)

    /**
     * Runs [local] on the stored player [playerId] (a new row when none is stored) once [result]
     * succeeded; the result is handed back as it is.
     */
    suspend fun putMetric(
        result: NetflixResult<SocialOperationResult>,
        playerId: String,
        userAgent: UserAgent,
        local: suspend (SocialDatabaseManager, SocialPlayerEntry) -> Unit,
    ): NetflixResult<SocialOperationResult> {
        // The profile is read after the network call, so the row is keyed by whoever is current
        // now, not by whoever was current when the call started.
        val profileUcid = userAgent.currentPlayerId
        // With no data in the result or no current player, the local step is skipped and the
        // result is returned unchanged. For example, an error result from removeFriend never
        // touches the store.
        if (result.data == null || profileUcid == null) return result
        // An unknown player gets a new row with relationship NONE, notification state NONE and
        // OFFLINE presence, so the local step always has an entry to work on.
        val entry = databaseManager.getEntry(profileUcid, playerId) ?: SocialPlayerEntry(
            profileUcid, playerId, null, null, SocialRelationship.NONE, SocialNotificationState.NONE,
            com.netflix.games.social.PresenceStatus.OFFLINE, null, null,
        )
        // The local step runs through AddMetricsCollector on this entry, and the network result is
        // returned afterwards as it came.
        AddMetricsCollector(local, this, entry).run()
        return result
    }

    /** Keeps the presence visibility the server accepted. */
    fun CompositeMetrics(scope: NGPPlayerPrivacy_SettingScope) {
        visibility = scope
    }

    fun addSocialEventHandler(handler: com.netflix.games.social.SocialEventHandler) = databaseManager.addSocialEventHandler(handler)

    /**
     * Makes an action called before start throw IllegalStateException instead of returning an
     * error result.
     */
    private fun requireUserAgent(): UserAgent = userAgent ?: throw IllegalStateException("social not started")

    private fun registerNotifications(plugin: SocialNotificationPlugin) {
        com.netflix.nfgsdk.internal.sdknotification.e.NotificationsFeature.register(plugin)
    }

    /** The calling game's id: the host app's meta-data [GAME_ID_KEY], or null. */
    private fun currentGameId(): Int? = try {
        // GET_META_DATA is needed for metaData to be filled. The containsKey check makes a missing
        // key give null rather than getInt's default of 0, and an unknown package also gives null.
        context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            .metaData?.takeIf { it.containsKey(GAME_ID_KEY) }?.getInt(GAME_ID_KEY)
    } catch (e: PackageManager.NameNotFoundException) {
        null
    }

    override suspend fun updateMetric(metric: PlayerReport): NetflixResult<SocialOperationResult> =
        runSocialOperation(requireUserAgent(), metric, metric.reason, this)

    override suspend fun blockUser(profileGuid: String): NetflixResult<SocialOperationResult> =
        DiffSuspendLambda(this, profileGuid)(requireUserAgent())

    override suspend fun removeFriend(profileGuid: String): NetflixResult<SocialOperationResult> =
        CompositeMetrics(profileGuid, requireUserAgent(), { client, id -> SocialServerApi(client).removeFriend(id) }) { manager, player ->
            manager.rejectPlayerInvite(player)
        }

    override suspend fun addFriend(profileGuid: String): NetflixResult<SocialOperationResult> =
        CompositeMetrics(profileGuid, requireUserAgent(), { client, id -> SocialServerApi(client).sendInvitation(id) }) { manager, player ->
            manager.sendInvite(player)
        }

    override suspend fun unfriend(profileGuid: String): NetflixResult<SocialOperationResult> = removeFriend(profileGuid)

    /**
     * Mute and unmute answer FEATURE_NOT_SUPPORTED (-9) with no network call, matching
     * fetchMutedList and flowMuted.
     */
    override suspend fun mute(profileGuid: String): NetflixResult<SocialOperationResult> = NetflixResult.withError(FEATURE_NOT_SUPPORTED, "mute is not supported")

    override suspend fun unmute(profileGuid: String): NetflixResult<SocialOperationResult> = NetflixResult.withError(FEATURE_NOT_SUPPORTED, "mute is not supported")

    override suspend fun findMetrics(collectorId: String): NetflixResult<SocialPlayer> =
        stored { databaseManager.getEntry(it, collectorId)?.toSocialPlayer() }

    override suspend fun searchFriend(name: String): NetflixResult<SocialPlayer> =
        stored { databaseManager.getSocialPlayerByHandle(it, name) }

    private suspend fun stored(lookup: suspend (String) -> SocialPlayer?): NetflixResult<SocialPlayer> {
        // NO_PLAYER (-3) is returned when no profile is current, and NOT_FOUND (-4) when the
        // lookup gives null. For example, searchFriend with an unknown handle returns -4.
        val profileUcid = userAgent?.currentPlayerId ?: return NetflixResult.withError(NO_PLAYER, "player not selected")
        return lookup(profileUcid)?.let { NetflixResult.withData(it) } ?: NetflixResult.withError(NOT_FOUND, "player not found")
    }

    /**
     * Null until a fetch succeeds or CompositeMetrics(scope) stores an accepted value.
     */
    override fun getSnapshot(): NGPPlayerPrivacy_SettingScope? = visibility

    override suspend fun fetchVisibility(): NetflixResult<NGPPlayerPrivacy_SettingScope> {
        val network = network ?: return NetflixResult.withError(NO_PLAYER, "social not started")
        // Only a successful fetch overwrites the kept scope; an error leaves the last known one in
        // place.
        return network.presenceVisibility().also { result -> result.data?.let { visibility = it } }
    }

    override suspend fun updateVisibility(scope: NGPPlayerPrivacy_SettingScope): NetflixResult<SocialOperationResult> =
        UpdatePresenceAction(scope, this).run(requireUserAgent())

    override suspend fun fetchList(): NetflixResult<List<SocialPlayer>> {
        // network is checked before requireUserAgent, so before start this returns NO_PLAYER
        // rather than throwing.
        val network = network ?: return NetflixResult.withError(NO_PLAYER, "social not started")
        return FriendsOperation(context, requireUserAgent(), databaseManager, network, CorrelatorIds.newId(), networkMonitor).putMetric()
    }

    override suspend fun fetchBlockedList(): NetflixResult<List<SocialPlayer>> = LoadListAction(this).run(requireUserAgent())

    override suspend fun fetchMutedList(): NetflixResult<List<SocialPlayer>> = NetflixResult.withError(FEATURE_NOT_SUPPORTED, "mute is not supported")

    override suspend fun fetchAllList(): NetflixResult<List<SocialPlayer>> {
        // Waits for the refresh, then takes one emission of flowAll. With no current player that
        // emission is the empty list.
        setIsValid("fetchAll")
        return NetflixResult.withData(flowAll().first())
    }

    override fun currentCollectorId(): String? = currentPlayer.id.value

    @OptIn(ExperimentalCoroutinesApi::class)
    private fun <T> forCurrentPlayer(empty: T, flow: (String) -> Flow<T>?): Flow<T> =
        currentPlayer.id.flatMapLatest { id -> id?.let(flow) ?: flowOf(empty) }

    override fun flowFriends(): Flow<List<SocialPlayer>> =
        forCurrentPlayer(emptyList()) { network?.let { net -> FriendsFlowOperation(userAgent, databaseManager, net, networkMonitor).CompositeMetrics() } }

    override fun flowBlocked(): Flow<List<SocialPlayer>> =
        forCurrentPlayer(emptyList()) { network?.let { net -> BlockedOperation(context, userAgent, databaseManager, net, "", networkMonitor).CompositeMetrics() } }

    override fun flowMuted(): Flow<List<SocialPlayer>> = flowOf(emptyList())

    override fun flowAll(): Flow<List<SocialPlayer>> =
        forCurrentPlayer(emptyList()) { id ->
            val byRelationship = listOf(SocialRelationship.CONNECTED, SocialRelationship.INCOMING_INVITE, SocialRelationship.MUTUAL_INVITE,
                SocialRelationship.OUTGOING_INVITE, SocialRelationship.BLOCKED).mapNotNull { databaseManager.getSocialPlayersFlow(id, it) }
            combine(byRelationship) { lists -> lists.flatMap { it } }
        }

    override suspend fun saveEntries(entries: List<SocialNotification>) {
        val profileUcid = userAgent?.currentPlayerId ?: return
        // The shown state is recorded locally first. Without network the method stops there;
        // otherwise every unacknowledged notification for the profile is acknowledged, not just
        // these entries.
        databaseManager.onNotified(profileUcid, entries)
        val network = network ?: return
        AcknowledgeOperation(databaseManager, network).diff(databaseManager.getUnacknowledgedNotifications(profileUcid))
    }

    /**
     * Needs both a started agent and a current player, so it turns false at logout until the next
     * profile change.
     */
    override fun isReady(): Boolean = started && currentPlayer.id.value != null

    override suspend fun entries(): List<SocialNotification> =
        currentPlayer.id.value?.let { databaseManager.getNotifications(it) } ?: emptyList()

    override fun entriesFlow(): Flow<List<SocialNotification>> = forCurrentPlayer(emptyList()) { databaseManager.getNotificationsFlow(it) }

    companion object {
        private const val TAG = "nf_socialUiAgentImpl"

        /** The host app's meta-data that holds the game's id. */
        const val GAME_ID_KEY = "com.netflix.nfgsdk.GAME_ID"

        /**
         * Error codes passed to NetflixResult.withError.
         */
        private const val NO_PLAYER = -3
        private const val NOT_FOUND = -4
        private const val FEATURE_NOT_SUPPORTED = -9

        @JvmStatic
        fun set(a: SocialUiAgentImpl): Context = a.context

        @JvmStatic
        fun equals(a: SocialUiAgentImpl): UserAgent? = a.userAgent

        @JvmStatic
        fun toString(a: SocialUiAgentImpl): SocialDatabaseManager = a.databaseManager

        /**
         * Throws before start instead of returning null.
         */
        @JvmStatic
        fun isValid(a: SocialUiAgentImpl): SocialServerApi = a.network ?: throw IllegalStateException("social not started")

        @JvmStatic
        fun CompositeMetricsCollectorBuilder(a: SocialUiAgentImpl): com.netflix.games.e.NetworkMonitor = a.networkMonitor

        /** Where the web view's work runs. */
        @JvmStatic
        fun putMetric(a: SocialUiAgentImpl): CoroutineContext = Dispatchers.Main

        /** Loads the social page again when it is not loaded or failed. */
        @JvmStatic
        fun CompositeMetrics(a: SocialUiAgentImpl) {
            a.webView?.reload(false, com.netflix.games.social.c.SocialWebViewMetrics.ReloadReason.INIT)
        }

        @JvmStatic
        suspend fun CompositeMetrics(
            a: SocialUiAgentImpl,
            playerId: String,
            userAgent: UserAgent,
            network: suspend (com.netflix.nfgsdk.internal.graphql.b.GraphQLRepository, String) -> NetflixResult<SocialOperationResult>,
            local: suspend (SocialDatabaseManager, SocialPlayerEntry) -> Unit,
        ): NetflixResult<SocialOperationResult> = a.CompositeMetrics(playerId, userAgent, network, local)

        @JvmStatic
        fun getMetric(a: SocialUiAgentImpl): ISocialWebView? = a.webView

        @JvmStatic
        fun getMetric(a: SocialUiAgentImpl, webView: ISocialWebView?) {
            // The agent and SocialScreens get the same view, so screens use whatever is set here,
            // including null.
            a.webView = webView
            com.netflix.games.social.SocialScreens.webView = webView
        }

        @JvmStatic
        fun diff(a: SocialUiAgentImpl): FlowCollector<BridgeStatus> = SocialBridgeStatusCollector(a)

        @JvmStatic
        fun CompositeMetricsCollector(a: SocialUiAgentImpl): CurrentPlayer = a.currentPlayer

        @JvmStatic
        fun createMetrics(a: SocialUiAgentImpl): String? = a.userAgent?.currentPlayerId

        @JvmStatic
        fun getSnapshot(a: SocialUiAgentImpl): com.netflix.games.social.ui.SocialImplementationType = a.experience

        /**
         * Sets up the social web view: a new one replaces the old, and its bridge status is followed.
         * On the main thread the new view is in place when this returns.
         */
        @JvmStatic
        fun setUpWebView(a: SocialUiAgentImpl) {
            // Cancelling the old job first stops its bridge-status collection before a new view is
            // built.
            a.webViewJob?.cancel()
            // Main.immediate runs the block without re-dispatching when the caller is already on
            // the main thread. From another thread it runs later.
            a.webViewJob = a.launch(Dispatchers.Main.immediate) {
                // Order matters: the reset builds the view, refresh loads it, and the collector
                // follows the new view's status last.
                a.resetWebView()
                MetricsRefresher(a).refresh()
                MetricsCollector(a).collectMetrics()
            }
        }
    }
}
