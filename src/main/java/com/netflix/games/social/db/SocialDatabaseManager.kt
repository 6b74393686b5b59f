package com.netflix.games.social.db

import android.content.Context
import androidx.room.Room
import androidx.room.withTransaction
import com.netflix.games.player.profiles.Profile
import com.netflix.games.social.PresenceInfo
import com.netflix.games.social.PresenceStatus
import com.netflix.games.social.SocialEventHandler
import com.netflix.games.social.e.SocialNotification
import com.netflix.games.social.network.ServerListPlayer
import com.netflix.games.social.ui.models.SocialPlayer
import com.netflix.mediaclient.Log
import java.util.concurrent.CopyOnWriteArraySet
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

/**
 * The social store: it opens the social database, holds the registered [SocialEventHandler]s (the
 * DAO's events reach each of them) and the provider of the calling game's id, and applies the
 * server lists, the local steps of the social actions, the notification cycle and realtime events.
 */
class SocialDatabaseManager(
    context: Context,
    private val currentGameIdProvider: suspend () -> Int?,
) {
    private val database: SocialDatabase by lazy {
        Room.databaseBuilder(context.applicationContext ?: context, SocialDatabase::class.java, DB_NAME).build()
    }

    private val dao: SocialDao
        get() = database.socialDao()

    private val handlers = CopyOnWriteArraySet<SocialEventHandler>()

    /** The handler the DAO posts to; it hands each event to every registered handler. */
    private val eventHandler = object : SocialEventHandler {
        override fun onFriendAdded(profile: Profile) = handlers.forEach { it.onFriendAdded(profile) }

        override fun onFriendRemoved(profile: Profile) = handlers.forEach { it.onFriendRemoved(profile) }

        override fun onPresenceUpdated(presenceInfo: PresenceInfo) = handlers.forEach { it.onPresenceUpdated(presenceInfo) }

        override fun onBlockAdded(profile: Profile) = handlers.forEach { it.onBlockAdded(profile) }

        override fun onBlockRemoved(profile: Profile) = handlers.forEach { it.onBlockRemoved(profile) }
    }

    fun addSocialEventHandler(handler: SocialEventHandler) {
        handlers.add(handler)
    }

    suspend fun getEntry(profileUcid: String, ucid: String): SocialPlayerEntry? = dao.getEntry(profileUcid, ucid)

    /** The stored player of the profile whose handle is [handle]. */
    suspend fun getSocialPlayerByHandle(profileUcid: String, handle: String): SocialPlayer? =
        dao.getSocialPlayerByHandleFlow(profileUcid, handle).first()

    /**
     * Sets [entry]'s notification state on its player's row as it is stored now, with no events; the
     * row's other fields stay as they are, and a row no longer stored stays absent.
     */
    suspend fun updateEntry(entry: SocialPlayerEntry) = database.withTransaction {
        dao.getEntry(entry.profileUcid, entry.ucid)?.let { dao.insertEntry(it.copy(notificationState = entry.notificationState)) }
    }

    fun getSocialPlayersFlow(profileUcid: String, relationship: SocialRelationship): Flow<List<SocialPlayer>>? =
        dao.getSocialPlayersFlow(profileUcid, relationship)

    /** Reconciles the stored players of [type] with the server's list. */
    suspend fun insertServerList(profileUcid: String, list: List<ServerListPlayer>, type: SocialRelationship) =
        dao.insertServerList(profileUcid, list, eventHandler, type, currentGameIdProvider)

    suspend fun acceptIncomingInvite(entry: SocialPlayerEntry) = change(entry, entry.copy(relationship = SocialRelationship.CONNECTED))

    /** Our invitation to the player is out (theirs to us and ours make a mutual invite). */
    suspend fun sendInvite(entry: SocialPlayerEntry) =
        change(entry, entry.copy(relationship = entry.relationship.onRelationshipEvent(SocialRelationship.OUTGOING_INVITE)))

    suspend fun rejectPlayerInvite(entry: SocialPlayerEntry) = change(entry, entry.scrubToDefault())

    suspend fun blockPlayer(entry: SocialPlayerEntry) =
        change(entry, entry.copy(relationship = SocialRelationship.BLOCKED, notificationState = SocialNotificationState.NONE))

    /** A report changes nothing stored; it is logged against the stored player. */
    suspend fun reportPlayer(entry: SocialPlayerEntry) {
        Log.set(TAG, "reported %s (%s) for %s", entry.ucid, entry.relationship, entry.profileUcid)
    }

    /** Stores [updated] in place of [existing] and posts the events the change makes. */
    private suspend fun change(existing: SocialPlayerEntry, updated: SocialPlayerEntry) = withContext(Dispatchers.IO) {
        dao.insertAndTriggerOnUpdate(updated, existing, eventHandler, false, currentGameIdProvider)
    }

    suspend fun getNotifications(profileUcid: String): List<SocialNotification> = dao.getNotifications(profileUcid)

    fun getNotificationsFlow(profileUcid: String): Flow<List<SocialNotification>> = dao.getNotificationsFlow(profileUcid)

    suspend fun onNotified(profileUcid: String, notifications: List<SocialNotification>) =
        dao.onNotified(profileUcid, notifications, eventHandler, currentGameIdProvider)

    suspend fun getUnacknowledgedNotifications(profileUcid: String): List<SocialPlayerEntry> =
        dao.getUnacknowledgedNotifications(profileUcid)

    suspend fun updateOnNrtsPresenceEvent(
        profileUcid: String,
        ucid: String,
        presence: PresenceStatus,
        updatedAt: Long?,
        gameId: Int?,
    ): SocialPlayerEntry? = dao.updateOnNrtsPresenceEvent(profileUcid, ucid, presence, updatedAt, gameId, eventHandler, currentGameIdProvider)

    suspend fun updateOnNrtsRelationshipEvent(profileUcid: String, ucid: String, relationship: SocialRelationship): SocialPlayerEntry? =
        dao.updateOnNrtsRelationshipEvent(profileUcid, ucid, relationship, eventHandler, currentGameIdProvider)

    companion object {
        private const val TAG = "nf_socialDbManager"
        const val DB_NAME = "social.db"
    }
}
