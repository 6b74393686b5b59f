/*
 * Turns friend-invite entries from the social repository into in-game notifications. updates()
 * signals when new invites arrive. createView() then loads the stored invites, picks one group of
 * them, builds its view and files that group under the notification key in pending. onShown() and
 * onClicked() later read that group back by the same key. So createView() must run for a key
 * before either of them does anything for it.
 */
package com.netflix.games.social.e

import android.content.Context
import android.icu.text.MessageFormat
import com.netflix.cl.model.AppView
import com.netflix.games.social.SocialScreens
import com.netflix.games.social.e.SocialNotification as Invite
import com.netflix.games.social.e.SocialNotificationType as InviteType
import com.netflix.games.social.ui.SocialRepo
import com.netflix.mediaclient.Log
import com.netflix.nfgsdk.R
import com.netflix.nfgsdk.internal.sdknotification.b.NotificationPlugin
import com.netflix.nfgsdk.internal.sdknotification.popup.NotificationsView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flow

/**
 * Notification plugin to fetch and receive friend invitations.
 */
class SocialNotificationPlugin(
    private val repo: SocialRepo,
    private val tracker: NotificationTracker,
) : NotificationPlugin {
    /**
     * Groups built by createView(), keyed by notification key; nothing in this class removes an
     * entry, so a reused key replaces the earlier group.
     */
    private val pending = mutableMapOf<String, NotificationGroup>()

    override suspend fun onShown(key: String) {
        // A key that createView() never filled, or filled with no view, is ignored without saving
        // or tracking.
        val metadata = pending[key] ?: return
        // The save runs on the IO dispatcher and finishes before the presented event is tracked.
        withContext(Dispatchers.IO) {
            repo.saveEntries(metadata.invites())
        }

        // Then track the interaction
        tracker.presented(metadata.appView(), metadata.userId(), metadata.title())
    }

    override fun onClicked(context: Context, key: String) {
        // Unknown keys fall through silently, so a click with no matching group opens nothing.
        val metadata = pending[key]
        if (metadata != null) {
            tracker.selected(metadata.appView(), metadata.userId(), metadata.title())
            // A group of two or more invites opens the friends list; a single invite opens the
            // player card built from that one invite.
            if (metadata.size() > 1) {
                // Launch list
                SocialScreens.openFriendsList(context)
            } else {
                SocialScreens.openPlayerCard(context, metadata.invites()[0].set().CompositeMetrics())
            }
        }
    }

    override suspend fun onDismissed(key: String) {
        // No-op.
    }

    /**
     * One Unit is emitted for each distinct diff() value in a non-empty batch: three incoming
     * invites plus one accepted invite emit twice.
     */
    override fun updates(): Flow<Unit> = flow {
        // Emit once per invite type whenever a non-empty list of invites arrives
        repo
            .observeEntries()
            .filter { invites ->
                invites.isNotEmpty()
            }
            .collect { invites ->
                invites
                    .groupBy { invite -> invite.diff() }
                    .keys
                    .forEach {
                        emit(Unit)
                    }
            }
    }

    override suspend fun createView(context: Context, key: String): NotificationsView? {
        // Entries are loaded on the IO dispatcher; an empty result means there is no view to show.
        val invites = withContext(Dispatchers.IO) { repo.loadEntries() }
        if (invites.isEmpty()) return null

        // Incoming invites take precedence over accepted outgoing ones.
        val map = invites.groupBy { it.diff() }
        // Only incoming invites whose set().diff() is non-null and non-empty count. Two incoming
        // invites, one with an empty value, leave one item and so a SingleInviteView.
        val incomingInvites = map.get(InviteType.INCOMING_INVITE)?.filter { !it.set().diff().isNullOrEmpty() }
        if (! incomingInvites.isNullOrEmpty()) {
            val items = incomingInvites
            // The group is stored before the view is returned, so onShown() and onClicked() see
            // exactly the invites this view shows.
            this.pending[key] = items.toNotificationsMetaData(context)
            val title = formatTitle(context, InviteType.INCOMING_INVITE, items.size)
            return if (items.size == 1) {
                SingleInviteView(context).apply {
                    setAvatarUrl(items[0].set().set())
                    setBody(items[0].set().diff())
                    setTitle(title)
                }
            } else {
                MultiInviteView(context).apply {
                    setBody(title)
                }
            }
        }

        // Reached only when no usable incoming invite exists; accepted invites get no emptiness
        // filter on set().diff().
        val outgoingAcceptedInvites = map.get(InviteType.OUTGOING_INVITE_ACCEPTED)
        if (! outgoingAcceptedInvites.isNullOrEmpty()) {
            val items = outgoingAcceptedInvites
            this.pending[key] = items.toNotificationsMetaData(context)
            val title = formatTitle(context, InviteType.OUTGOING_INVITE_ACCEPTED, items.size)
            return if (items.size == 1) {
                SingleInviteView(context).apply {
                    setAvatarUrl(items[0].set().set())
                    setBody(items[0].set().diff())
                    setTitle(title)
                }
            } else {
                MultiInviteView(context).apply {
                    setBody(title)
                }
            }
        }

        // Neither type had any entries, so no view is made and pending is left unchanged.
        return null
    }

    // Builds the notification metadata for a group of invites of the same type
    private fun List<Invite>.toNotificationsMetaData(context: Context): NotificationGroup {
        // Callers pass only non-empty groups; an empty list is logged and then fails at the index
        // below.
        if (this.isEmpty()) {
            Log.putMetric("SocialNotificationPlugin", "toNotificationsMetaData: Empty list - this shouldn't happen")
        }

        val container = this[0]
        // This when needs no else branch, so these two types cover every value of InviteType.
        val appView = when (container.diff()) {
            InviteType.INCOMING_INVITE -> AppView.incomingFriendRequest
            InviteType.OUTGOING_INVITE_ACCEPTED -> AppView.friendRequestAccepted
        }

        val title = formatTitle(context, container.diff(), size)
        // if the user is not singular, we lose their name
        val userId = if (size == 1) container.set().diff() else null
        return NotificationGroup(
            size,
            appView,
            userId,
            title,
            this,
        )
    }

    companion object {
        /**
         * Find the appropriate title string for the invites
         *
         * @param context Context to read the strings from
         * @param type Type of the invites
         * @param itemCount Number of invites
         * @return String title with the count applied where there are several invites
         */
        private fun formatTitle(context: Context, type: InviteType, itemCount: Int): String {
            // Single items use a fixed string. Larger counts go through ICU MessageFormat with a
            // named argument, so requestsCount or newFriendsCount is filled with the count, for
            // example 3.
            return when (type) {
                InviteType.INCOMING_INVITE -> if (itemCount == 1) {
                    context.getString(R.string.social_notification_new_friend_request)
                } else {
                    MessageFormat.format(
                        context.getString(R.string.social_notification_multiple_friend_requests),
                        mapOf("requestsCount" to itemCount)
                    )
                }
                InviteType.OUTGOING_INVITE_ACCEPTED -> if (itemCount == 1) {
                    context.getString(R.string.social_notification_request_accepted)
                } else {
                    MessageFormat.format(
                        context.getString(R.string.social_notification_mutliple_requests_accepted),
                        mapOf("newFriendsCount" to itemCount)
                    )
                }
            }
        }
    }
}
