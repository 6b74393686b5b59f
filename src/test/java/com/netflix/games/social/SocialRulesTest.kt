/*
 * Checks the pure transition rules on SocialRelationship and SocialNotificationState, then drives
 * a SocialDatabaseManager directly to pin down three things: which syncs post events, which rows
 * count as notifications, and how presence events are filtered. The server and entry helpers build
 * rows for the fixed profile me and differ only in the fields each case needs. The store test is
 * one ordered sequence, in which each step relies on the rows and event log left by the steps
 * before it.
 */
package com.netflix.games.social

import org.robolectric.RuntimeEnvironment
import com.netflix.games.player.profiles.Profile
import com.netflix.games.social.db.SocialDatabaseManager
import com.netflix.games.social.db.SocialNotificationState
import com.netflix.games.social.db.SocialNotificationState.NONE
import com.netflix.games.social.db.SocialNotificationState.NOTIFIED_ON_INCOMING_INVITE
import com.netflix.games.social.db.SocialNotificationState.NOTIFIED_ON_INCOMING_INVITE_ACKNOWLEDGED
import com.netflix.games.social.db.SocialNotificationState.NOTIFY_ON_INCOMING_INVITE
import com.netflix.games.social.db.SocialNotificationState.NOTIFY_ON_OUTGOING_INVITE_ACCEPTED
import com.netflix.games.social.db.SocialPlayerEntry
import com.netflix.games.social.db.SocialRelationship
import com.netflix.games.social.db.SocialRelationship.BLOCKED
import com.netflix.games.social.db.SocialRelationship.CONNECTED
import com.netflix.games.social.db.SocialRelationship.INCOMING_INVITE
import com.netflix.games.social.db.SocialRelationship.MUTUAL_INVITE
import com.netflix.games.social.db.SocialRelationship.OUTGOING_INVITE
import com.netflix.games.social.e.SocialNotification
import com.netflix.games.social.e.SocialNotificationType
import com.netflix.games.social.network.ServerListPlayer
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The rules the social jobs rest on: relationship and notification transitions, and the store's queries. */
@RunWith(RobolectricTestRunner::class)
class SocialRulesTest {
    private val me = "me"

    /**
     * The handle is derived from the ucid as h-ucid; presence defaults to OFFLINE and the app id
     * to null.
     */
    private fun server(ucid: String, rel: SocialRelationship, presence: PresenceStatus = PresenceStatus.OFFLINE, app: Int? = null) =
        ServerListPlayer(me, ucid, "h-$ucid", null, rel, presence, app)

    /**
     * Every entry has ucid p; a case that needs another ucid copies the entry with a new one.
     */
    private fun entry(rel: SocialRelationship, state: SocialNotificationState = NONE) =
        SocialPlayerEntry(me, "p", "h", null, rel, state, PresenceStatus.OFFLINE, null, null)

    @Test
    fun relationshipEvents() {
        // An invite meeting the opposite invite becomes MUTUAL_INVITE, while an incoming invite
        // changes only NONE and leaves CONNECTED and BLOCKED as they are.
        assertEquals(MUTUAL_INVITE, OUTGOING_INVITE.onRelationshipEvent(INCOMING_INVITE))
        assertEquals(MUTUAL_INVITE, INCOMING_INVITE.onRelationshipEvent(OUTGOING_INVITE))
        assertEquals(INCOMING_INVITE, SocialRelationship.NONE.onRelationshipEvent(INCOMING_INVITE))
        assertEquals(CONNECTED, CONNECTED.onRelationshipEvent(INCOMING_INVITE))
        assertEquals(BLOCKED, BLOCKED.onRelationshipEvent(INCOMING_INVITE))
        // Only NONE ends a block, and BLOCKED overrides CONNECTED.
        assertEquals(SocialRelationship.NONE, BLOCKED.onRelationshipEvent(SocialRelationship.NONE))
        assertEquals(BLOCKED, CONNECTED.onRelationshipEvent(BLOCKED))
    }

    @Test
    fun notificationTransitions() {
        // onNotified moves a pending notification to its notified state only for the matching
        // type; any other type leaves it pending.
        assertEquals(NOTIFIED_ON_INCOMING_INVITE, NOTIFY_ON_INCOMING_INVITE.onNotified(SocialNotificationType.INCOMING_INVITE))
        assertEquals(NOTIFY_ON_INCOMING_INVITE, NOTIFY_ON_INCOMING_INVITE.onNotified(SocialNotificationType.OUTGOING_INVITE_ACCEPTED))
        // A new incoming invite raises a pending notification from NONE, and an invite already
        // shown stays shown when it turns mutual. CONNECTED from NONE raises the accepted-outgoing
        // notification, an acknowledged state is kept, and a block clears the state to NONE.
        assertEquals(NOTIFY_ON_INCOMING_INVITE, NONE.onNrtsEvent(INCOMING_INVITE))
        assertEquals(NOTIFIED_ON_INCOMING_INVITE, NOTIFIED_ON_INCOMING_INVITE.onNrtsEvent(MUTUAL_INVITE))
        assertEquals(NOTIFY_ON_OUTGOING_INVITE_ACCEPTED, NONE.onNrtsEvent(CONNECTED))
        assertEquals(NOTIFIED_ON_INCOMING_INVITE_ACKNOWLEDGED, NOTIFIED_ON_INCOMING_INVITE_ACKNOWLEDGED.onNrtsEvent(CONNECTED))
        assertEquals(NONE, NOTIFIED_ON_INCOMING_INVITE.onNrtsEvent(BLOCKED))
        // With no stored row, an incoming invite counts as new; with a stored row, an invite
        // already shown stays shown.
        assertEquals(NOTIFY_ON_INCOMING_INVITE, SocialNotificationState.onServerEntry(null, server("p", INCOMING_INVITE)))
        assertEquals(NOTIFIED_ON_INCOMING_INVITE,
            SocialNotificationState.onServerEntry(entry(INCOMING_INVITE, NOTIFIED_ON_INCOMING_INVITE), server("p", INCOMING_INVITE)))
        // An OUTGOING_INVITE row that the server now lists as CONNECTED raises the accepted
        // notification, while an INCOMING_INVITE row that became CONNECTED raises none.
        assertEquals(NOTIFY_ON_OUTGOING_INVITE_ACCEPTED, SocialNotificationState.onServerEntry(entry(OUTGOING_INVITE), server("p", CONNECTED)))
        assertEquals(NONE, SocialNotificationState.onServerEntry(entry(INCOMING_INVITE), server("p", CONNECTED)))
    }

    /**
     * Logs each event as a string, so the expected order can be compared as a plain list.
     */
    private class Events : SocialEventHandler {
        val log = mutableListOf<String>()
        override fun onFriendAdded(profile: Profile) { log += "added ${profile.playerId}" }
        override fun onFriendRemoved(profile: Profile) { log += "removed ${profile.playerId}" }
        override fun onPresenceUpdated(presenceInfo: PresenceInfo) { log += "presence $presenceInfo" }
        override fun onBlockAdded(profile: Profile) { log += "blocked ${profile.playerId}" }
        override fun onBlockRemoved(profile: Profile) { log += "unblocked ${profile.playerId}" }
    }

    @Test
    fun storeQueries() = runBlocking {
        // The lambda yields 7, the id that the presence step below treats as the calling game.
        val store = SocialDatabaseManager(RuntimeEnvironment.getApplication(), { 7 })
        val events = Events().also(store::addSocialEventHandler)
        // The first sync on an empty store is silent; the outgoing invite stays beside the friends.
        store.insertServerList(me, listOf(server("a", CONNECTED), server("b", CONNECTED)), CONNECTED)
        // A row for o is stored from an entry with NONE; the later sync that lists o as CONNECTED
        // reports it as an accepted outgoing invite.
        store.sendInvite(entry(SocialRelationship.NONE).copy(ucid = "o"))
        store.insertServerList(me, listOf(server("x", INCOMING_INVITE)), INCOMING_INVITE)
        assertEquals(listOf<String>(), events.log)
        // A later sync posts the differences: b left, c came, the pending outgoing invite was accepted.
        store.insertServerList(me, listOf(server("a", CONNECTED), server("c", CONNECTED), server("o", CONNECTED)), CONNECTED)
        // The additions c and o come before the removal of b in the log.
        assertEquals(listOf("added c", "added o", "removed b"), events.log)
        assertEquals(setOf("a", "c", "o"), store.getSocialPlayersFlow(me, CONNECTED)!!.first().map { it.ucid }.toSet())
        // Notifications: the incoming invite and the accepted outgoing one, once; other profiles' rows stay out.
        store.insertServerList("other", listOf(ServerListPlayer("other", "y", "h-y", null, INCOMING_INVITE, PresenceStatus.OFFLINE, null)), INCOMING_INVITE)
        val pending = store.getNotifications(me)
        assertEquals(setOf("x" to SocialNotificationType.INCOMING_INVITE, "o" to SocialNotificationType.OUTGOING_INVITE_ACCEPTED),
            pending.map { it.player.ucid to it.type }.toSet())
        // Marking only the incoming invite as notified leaves o in getNotificationsFlow and puts x
        // on the unacknowledged list.
        store.onNotified(me, pending.filter { it.type == SocialNotificationType.INCOMING_INVITE })
        assertEquals(listOf("o"), store.getNotificationsFlow(me).first().map { it.player.ucid })
        assertEquals(listOf("x"), store.getUnacknowledgedNotifications(me).map { it.ucid })
        // Presence: an event for another game than the stored one is dropped; one in the calling game is posted.
        events.log.clear()
        // At this point a has no stored game, and the event is for game 3, so null is returned and
        // the log stays empty.
        assertNull(store.updateOnNrtsPresenceEvent(me, "a", PresenceStatus.ONLINE, 5L, 3))
        // Syncing a again as ONLINE in game 7, the store's own game, posts exactly one presence
        // event with inPresenceApp true.
        store.insertServerList(me, listOf(server("a", CONNECTED, PresenceStatus.ONLINE, 7), server("c", CONNECTED), server("o", CONNECTED)), CONNECTED)
        assertEquals(listOf("presence PresenceInfo(ucid=a, presence=ONLINE, inPresenceApp=true)"), events.log)
        // A relationship event for a ucid with no stored row returns null.
        assertNull(store.updateOnNrtsRelationshipEvent(me, "nobody", CONNECTED))
    }
}
