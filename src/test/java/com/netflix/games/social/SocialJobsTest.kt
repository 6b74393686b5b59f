/*
 * Runs the social feature against the shared Backend's social graph and a PushServer for realtime
 * events, inside a Robolectric-built ExampleGameActivity. Before each test the graph gives the
 * signed-in profile two friends, one incoming invite and one block. start then takes the social
 * agent from the GameFeaturesAgent, registers a handler that logs every social event as a string,
 * calls set, and waits until the block list is stored. Much of the work completes on the main
 * looper, so every wait goes through eventually, which idles that looper between polls.
 */
package com.netflix.games.social

import android.os.Looper
import android.view.ViewGroup
import com.netflix.games.player.profiles.Profile
import com.netflix.games.social.a.AcknowledgeOperation
import com.netflix.games.social.db.SocialNotificationState
import com.netflix.games.social.db.SocialRelationship
import com.netflix.games.social.ui.SocialFeatureFlags
import com.netflix.games.social.ui.b.AcceptInviteAction
import com.netflix.games.social.ui.b.SocialUiAgentImpl
import com.netflix.games.social.ui.b.rejectInvite
import com.netflix.games.social.ui.models.PlayerReport
import com.netflix.games.social.ui.webview.SocialWebBridge
import com.netflix.games.social.ui.webview.SocialWebView
import com.netflix.mediaclient.service.GameFeaturesAgent
import com.netflix.nfgsdk.internal.graphql.data.type.NGPPlayerPrivacy_SettingScope
import example.backend.Accounts
import example.backend.Backend
import example.push.PushServer
import example.game.ExampleGameActivity
import example.game.configAgent
import example.game.userAgent
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.android.controller.ActivityController

/** The social jobs, through the social agent that the platform's GameFeaturesAgent creates, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class SocialJobsTest {
    private lateinit var controller: ActivityController<ExampleGameActivity>
    private lateinit var social: SocialUiAgentImpl
    private lateinit var me: String
    private lateinit var account: Accounts.Account
    /**
     * These are getters: graph follows Backend.shared() after the reset, and store is what
     * SocialUiAgentImpl.toString returns for the current agent, read for stored entries.
     */
    private val graph get() = Backend.shared().social
    private val store get() = SocialUiAgentImpl.toString(social)
    /**
     * Filled by the handler registered in start, with one string per event, in arrival order.
     */
    private val events = mutableListOf<String>()

    @Before
    fun signedInProfile() {
        Backend.reset()
        PushServer.reset()
        account = Backend.shared().accounts.add("ann@example.com", "secret", "Ann")
        me = account.profiles.first().ucid
        // bob and carl are friends of me, dave invites me, eve is blocked, and fay is unrelated
        // until a test invites or befriends her.
        graph.player("bob", "Bob#1").player("carl", "Carl#1").player("dave", "Dave#1").player("fay", "Fay#1").player("eve", "Eve#1")
            .befriend(me, "bob").befriend(me, "carl").invite("dave", me).block(me, "eve")
        controller = Robolectric.buildActivity(ExampleGameActivity::class.java).setup()
        // setup() creates, starts and resumes the activity; the platform comes up asynchronously,
        // so the test waits for ready to be set.
        eventually("platform ready") { controller.get().ready != null }
        val game = controller.get()
        runBlocking {
            game.userAgent.loginUser("ann@example.com", "secret")
            game.userAgent.selectProfile(account.userGuid, null)
        }
    }

    private fun start(experience: com.netflix.games.social.ui.SocialImplementationType = com.netflix.games.social.ui.SocialImplementationType.NATIVE) {
        val game = controller.get()
        social = game.platform.CompositeMetrics().putMetric(GameFeaturesAgent::class.java)!!.socialMetrics
        social.addSocialEventHandler(object : SocialEventHandler {
            override fun onFriendAdded(profile: Profile) { events += "added ${profile.playerId}" }
            override fun onFriendRemoved(profile: Profile) { events += "removed ${profile.playerId}" }
            override fun onPresenceUpdated(presenceInfo: PresenceInfo) { events += "presence ${presenceInfo.ucid} ${presenceInfo.presence}" }
            override fun onBlockAdded(profile: Profile) { events += "blocked ${profile.playerId}" }
            override fun onBlockRemoved(profile: Profile) { events += "unblocked ${profile.playerId}" }
        })
        // Tests use NATIVE unless they ask for WEBVIEW; the feature flags and limits are
        // default-constructed.
        social.set("init", game.userAgent, true, experience, game.configAgent, SocialFeatureFlags(), com.netflix.games.social.ui.WebViewLimits())
        // eve is the only blocked player, so seeing her stored as BLOCKED is taken as the sign
        // that the initial lists are loaded.
        eventually("lists loaded") { relationship("eve") == SocialRelationship.BLOCKED }
    }

    /**
     * Looks up the row for ucid under the signed-in profile; the result is null when the store has
     * no such row.
     */
    private fun relationship(ucid: String) = runBlocking { store.getEntry(me, ucid)?.relationship }

    /**
     * Polls check for up to 15 seconds, idling the main looper and sleeping 20 ms between tries;
     * on timeout it fails, naming the state that was not reached.
     */
    private fun eventually(what: String, check: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 15_000
        while (!check()) {
            if (System.currentTimeMillis() > deadline) fail("not reached: $what")
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun initLoadsTheListsAndTheyAreObserved() {
        start()
        runBlocking {
            assertEquals(setOf("bob", "carl"), social.flowFriends().first().map { it.ucid }.toSet())
            assertEquals(listOf("eve"), social.flowBlocked().first().map { it.ucid })
        }
        assertEquals(SocialRelationship.INCOMING_INVITE, relationship("dave"))
    }

    @Test
    fun acceptOneInviteAndRejectAnother() {
        // fay's invite exists before start, so the first load stores two incoming invites.
        graph.invite("fay", me)
        start()
        eventually("invites stored") { relationship("fay") == SocialRelationship.INCOMING_INVITE }
        val userAgent = controller.get().userAgent
        runBlocking {
            assertTrue(AcceptInviteAction(social, "dave").run(userAgent).isSuccess)
            assertTrue(social.rejectInvite("fay", userAgent).isSuccess)
            // A second answer to the same invitation is refused by the server.
            assertEquals(-1, social.rejectInvite("fay", userAgent).errorCode)
        }
        // After dave is accepted and fay rejected, the server graph and the store agree: dave is
        // connected, fay is back to NONE, and no invites are left.
        assertEquals(setOf("bob", "carl", "dave"), graph.friendsOf(me))
        assertEquals(emptySet<String>(), graph.invitationsTo(me))
        assertEquals(SocialRelationship.CONNECTED, relationship("dave"))
        assertEquals(SocialRelationship.NONE, relationship("fay"))
        assertTrue(events.contains("added dave"))
    }

    @Test
    fun anAcknowledgementKeepsAnAcceptThatCameWhileItWasOut() {
        start()
        // Waiting for the acknowledged state means the invite has already been shown and
        // acknowledged once.
        eventually("shown") { runBlocking { store.getEntry(me, "dave")?.notificationState } == SocialNotificationState.NOTIFIED_ON_INCOMING_INVITE_ACKNOWLEDGED }
        // The shown invitation as the acknowledgement took it, before the accept.
        val shown = runBlocking { store.getEntry(me, "dave")!!.copy(notificationState = SocialNotificationState.NOTIFIED_ON_INCOMING_INVITE) }
        runBlocking {
            assertTrue(AcceptInviteAction(social, "dave").run(controller.get().userAgent).isSuccess)
            // The acknowledgement runs with a copy taken before the accept. The stored row must
            // keep CONNECTED from the accept and still end acknowledged, so the acknowledgement
            // must not write back the older relationship.
            AcknowledgeOperation(store, SocialUiAgentImpl.isValid(social)).diff(listOf(shown))
        }
        val dave = runBlocking { store.getEntry(me, "dave")!! }
        assertEquals(SocialRelationship.CONNECTED, dave.relationship)
        assertEquals(SocialNotificationState.NOTIFIED_ON_INCOMING_INVITE_ACKNOWLEDGED, dave.notificationState)
    }

    @Test
    fun blockAPlayer() {
        start()
        // Blocking a current friend also removes the friendship on the server, and both the
        // removed and the blocked events fire.
        assertTrue(runBlocking { social.blockUser("carl") }.isSuccess)
        assertEquals(setOf("eve", "carl"), graph.blocksOf(me))
        assertEquals(setOf("bob"), graph.friendsOf(me))
        assertEquals(SocialRelationship.BLOCKED, relationship("carl"))
        assertTrue(events.containsAll(listOf("removed carl", "blocked carl")))
    }

    @Test
    fun reportAPlayer() {
        start()
        assertTrue(runBlocking { social.updateMetric(PlayerReport("eve", "Eve#1", true, false, "offensive handle")) }.isSuccess)
        val report = graph.reports.single()
        assertEquals(me, report.reporter)
        assertEquals("eve", report.input.getString("playerUCID"))
        assertEquals("HANDLE", report.input.getString("interactionType"))
    }

    @Test
    fun setPresenceVisibility() {
        start()
        // The graph, the agent's getSnapshot and a fresh fetchVisibility must all return YOU, so
        // the agent keeps the value it set.
        assertTrue(runBlocking { social.updateVisibility(NGPPlayerPrivacy_SettingScope.YOU) }.isSuccess)
        assertEquals("YOU", graph.privacyOf(me))
        assertEquals(NGPPlayerPrivacy_SettingScope.YOU, social.getSnapshot())
        assertEquals(NGPPlayerPrivacy_SettingScope.YOU, runBlocking { social.fetchVisibility() }.data)
    }

    @Test
    fun aRealtimeEventUpdatesTheStoredPlayerAndFiresTheSocialEvent() {
        // bob starts OFFLINE in game 7 with update time 1; the pushed event carries time 2, so it
        // is newer and must be applied.
        graph.setPresence("bob", "OFFLINE", 7, 1L)
        start()
        val push = PushServer.shared()
        // Events published before both subscriptions exist would not be received, so the test
        // waits for both entries in the push log.
        eventually("subscribed") { push.log.containsAll(listOf("subscribe presence", "subscribe relationship")) }
        push.publish("presence", """{"ucid":"bob","status":"ONLINE","updatedAt":2,"gameId":7}""")
        // A relationship event of NONE for the friend carl removes him and fires removed.
        push.publish("relationship", """{"ucid":"carl","relationship":"NONE"}""")
        eventually("applied") {
            runBlocking { store.getEntry(me, "bob")?.presence } == PresenceStatus.ONLINE && relationship("carl") == SocialRelationship.NONE
        }
        assertTrue(events.containsAll(listOf("presence bob ONLINE", "removed carl")))
        // An invitation from a player the store does not hold yet is stored, and its popup shown and acknowledged.
        graph.invite("fay", me)
        // The invitation is created on the server before the event is pushed.
        push.publish("relationship", """{"ucid":"fay","relationship":"INCOMING_INVITE"}""")
        eventually("new player's invite shown") {
            runBlocking { store.getEntry(me, "fay")?.notificationState } == SocialNotificationState.NOTIFIED_ON_INCOMING_INVITE_ACKNOWLEDGED
        }
    }

    @Test
    fun comingToTheForegroundRefreshes() {
        start()
        graph.befriend(me, "fay")
        // Pausing and stopping, then starting and resuming, sends the game to the background and
        // back; the return to the foreground must fetch the lists again to pick up fay.
        controller.pause().stop()
        controller.start().resume()
        eventually("new friend stored") { relationship("fay") == SocialRelationship.CONNECTED }
        assertTrue(events.contains("added fay"))
    }

    @Test
    fun theBridgeCallsFromThePageReachTheListeners() {
        // The WEBVIEW experience shows a SocialWebView; its JavaScript bridge is reached here
        // through the interface the shadow registered under BRIDGE_NAME.
        start(com.netflix.games.social.ui.SocialImplementationType.WEBVIEW)
        eventually("web view") { SocialUiAgentImpl.getMetric(social) != null }
        val webView = (SocialUiAgentImpl.getMetric(social) as SocialWebView).webView
        val page = shadowOf(webView).getJavascriptInterface(SocialWebView.BRIDGE_NAME) as SocialWebBridge
        // The first page loads with reason INIT.
        assertTrue(shadowOf(webView).lastLoadedUrl.endsWith("/social?reason=INIT"))
        // The bridge methods are called directly, as the page would call them; socialInit is
        // evaluated only after webBridgeReady.
        page.webBridgeReady()
        eventually("init config sent") { social.bridgeReady && shadowOf(webView).lastEvaluatedJavascript?.startsWith("window.socialInit(") == true }
        page.viewReady()
        // viewReady attaches the web view to the activity's content view, and closeWebView
        // detaches it again.
        eventually("on the game's screen") { webView.parent === controller.get().findViewById(android.R.id.content) }
        page.closeWebView()
        eventually("closed") { webView.parent == null }
        // showAlert takes a JSON string with title and message and shows an AlertDialog built from
        // those two fields.
        page.showAlert("""{"title":"Blocked","message":"Eve is blocked"}""")
        eventually("alert") {
            ShadowAlertDialog.getLatestAlertDialog()?.let { "${shadowOf(it).title}: ${shadowOf(it).message}" } == "Blocked: Eve is blocked"
        }
        // A profile change loads the new page for it.
        runBlocking { controller.get().userAgent.selectProfile(account.userGuid, null) }
        // Selecting the same profile again still counts as a change: a different web view instance
        // replaces the old one and loads with reason PROFILE_CHANGE.
        eventually("new page") {
            (SocialUiAgentImpl.getMetric(social) as SocialWebView).webView.let { it !== webView && shadowOf(it).lastLoadedUrl.endsWith("reason=PROFILE_CHANGE") }
        }
    }

    @Test
    fun anIncomingInviteRaisesItsNotificationOnceAndIsAcknowledged() {
        start()
        eventually("acknowledged") {
            runBlocking { store.getEntry(me, "dave")?.notificationState } == SocialNotificationState.NOTIFIED_ON_INCOMING_INVITE_ACKNOWLEDGED
        }
        // The server holds exactly one acknowledgement, keyed as INCOMING_INVITE:dave.
        assertEquals(setOf("INCOMING_INVITE:dave"), graph.acknowledgedBy(me))
        val content = controller.get().findViewById<ViewGroup>(android.R.id.content)!!
        // Popups are searched among the content view's direct children; single() fails if the
        // invite was shown more than once.
        val popups = (0 until content.childCount).map { content.getChildAt(it) }.filterIsInstance<com.netflix.games.social.e.SingleInviteView>()
        assertEquals("Dave#1", popups.single().body.text.toString())
        // The avatar shows the image at its address in place of the placeholder.
        eventually("avatar") { shadowOf(popups.single().avatar.drawable).createdFromResId != com.netflix.nfgsdk.R.drawable.social_avatar_placeholder }
    }
}
