/*
 * Keeps a per-profile table of social players in step with server lists, real-time relationship
 * and presence events, and notification delivery, and reports changes as callbacks. The write
 * paths read the current row or rows, derive new rows from them and store each through
 * insertAndTriggerOnUpdate. That method then compares old and new rows in triggerEventOnUpdate and
 * posts friend, block and presence events to the passed SocialEventHandler. The multi-step writers
 * are marked @Transaction, so the reads, inserts and event decisions of one call run inside one
 * database transaction. Reads come as suspend lookups and as Room flows that re-emit when the
 * table changes, mapped to UI and notification models.
 */
package com.netflix.games.social.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.netflix.games.player.profiles.Profile
import com.netflix.games.social.PresenceInfo
import com.netflix.games.social.PresenceStatus
import com.netflix.games.social.SocialEventHandler
import com.netflix.games.social.e.SocialNotification
import com.netflix.games.social.e.SocialNotificationType
import com.netflix.games.social.network.ServerListPlayer
import com.netflix.games.social.ui.models.SocialPlayer
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Room generates the abstract queries; the methods with bodies are default interface methods built
 * on top of them.
 */
@Dao
interface SocialDao {

    /**
     * Returns rows of every profile, not just one; only printAll uses it here.
     */
    @Query("SELECT * FROM social_players")
    suspend fun getAll(): List<SocialPlayerEntry>

    @Query("SELECT * FROM social_players WHERE profileUcid = :profileUcid")
    suspend fun getAllEntries(profileUcid: String): List<SocialPlayerEntry>

    /**
     * Room expands the list into the IN clause, so the values from fromServerListType match rows
     * in any of those relationships.
     */
    @Query("SELECT * FROM social_players WHERE profileUcid = :profileUcid AND relationship IN (:socialRelationship)")
    suspend fun getEntriesByRelationship(profileUcid: String, socialRelationship: List<SocialRelationship>): List<SocialPlayerEntry>

    /**
     * Returns null when the profile has no row for that player; the update paths start from this
     * lookup and either bail out or treat the player as new on null.
     */
    @Query("SELECT * FROM social_players WHERE profileUcid = :profileUcid AND ucid = :entryUcid")
    suspend fun getEntry(profileUcid: String, entryUcid: String): SocialPlayerEntry?


    @Query("SELECT * FROM social_players WHERE profileUcid = :profileUcid AND relationship IN (:relationshipStates)")
    fun getEntriesByRelationshipFlow(
        profileUcid: String,
        relationshipStates: SocialRelationship = SocialRelationship.CONNECTED,
    ): Flow<List<SocialPlayerEntry>>

    /**
     * Re-emits whenever the table changes, emitting null while the row is absent.
     */
    @Query("SELECT * FROM social_players WHERE profileUcid = :profileUcid AND ucid = :entryUcid")
    fun getEntryFlow(profileUcid: String, entryUcid: String): Flow<SocialPlayerEntry?>

    /**
     * AND binds tighter than OR in SQL, so the filter reads as two branches each pinned to the
     * profile: invite rows still waiting to notify about an incoming invite, or connected rows
     * waiting to notify that an outgoing invite was accepted.
     */
    @Transaction
    @Query("SELECT * FROM social_players WHERE profileUcid = :profileUcid AND relationship IN (:inviteRelationship) AND notificationState = :inviteNotificationState " +
            "OR profileUcid = :profileUcid AND relationship = :acceptedRelationship AND notificationState = :acceptedNotificationState")
    suspend fun getNotificationsInternal(
        profileUcid: String,
        inviteRelationship: List<SocialRelationship> = listOf(
            SocialRelationship.INCOMING_INVITE,
            SocialRelationship.MUTUAL_INVITE,
        ),
        inviteNotificationState: SocialNotificationState = SocialNotificationState.NOTIFY_ON_INCOMING_INVITE,
        acceptedRelationship: SocialRelationship = SocialRelationship.CONNECTED,
        acceptedNotificationState: SocialNotificationState = SocialNotificationState.NOTIFY_ON_OUTGOING_INVITE_ACCEPTED,
    ): List<SocialPlayerEntry>

    @Query("SELECT * FROM social_players WHERE profileUcid = :profileUcid AND handle = :entryHandle")
    fun getEntryByHandleFlow(profileUcid: String, entryHandle: String): Flow<SocialPlayerEntry?>

    /**
     * Same filter as getNotificationsInternal, as a flow that re-runs whenever social_players
     * changes.
     */
    @Transaction
    @Query("SELECT * FROM social_players WHERE profileUcid = :profileUcid AND relationship IN (:inviteRelationship) AND notificationState = :inviteNotificationState " +
            "OR profileUcid = :profileUcid AND relationship = :acceptedRelationship AND notificationState = :acceptedNotificationState")
    fun getNotificationsInternalFlow(
        profileUcid: String,
        inviteRelationship: List<SocialRelationship> = listOf(
            SocialRelationship.INCOMING_INVITE,
            SocialRelationship.MUTUAL_INVITE,
        ),
        inviteNotificationState: SocialNotificationState = SocialNotificationState.NOTIFY_ON_INCOMING_INVITE,
        acceptedRelationship: SocialRelationship = SocialRelationship.CONNECTED,
        acceptedNotificationState: SocialNotificationState = SocialNotificationState.NOTIFY_ON_OUTGOING_INVITE_ACCEPTED,
    ): Flow<List<SocialPlayerEntry>>

    /**
     * Picks rows already in one of the two notified states, regardless of relationship.
     */
    @Transaction
    @Query("SELECT * FROM social_players WHERE profileUcid = :profileUcid " +
            "AND (notificationState = :notifiedIncomingInvites OR notificationState = :notifiedOutgoingInvites)")
    suspend fun getUnacknowledgedNotifications(
        profileUcid: String,
        notifiedIncomingInvites: SocialNotificationState = SocialNotificationState.NOTIFIED_ON_INCOMING_INVITE,
        notifiedOutgoingInvites: SocialNotificationState = SocialNotificationState.NOTIFIED_ON_OUTGOING_INVITE_ACCEPTED,
    ): List<SocialPlayerEntry>

    /**
     * Checks the whole table across all profiles, so rows of any profile make a later sync count
     * as non-initial.
     */
    @Query("SELECT EXISTS(SELECT * FROM social_players)")
    suspend fun hasEntries(): Boolean

    /**
     * Shared write step: store the row, then derive events from the old/new pair. existingEntry is
     * the event baseline; null makes the new row look like a fresh player, so a CONNECTED row
     * fires onFriendAdded and a BLOCKED row onBlockAdded.
     */
    suspend fun insertAndTriggerOnUpdate(
        entry: SocialPlayerEntry,
        existingEntry: SocialPlayerEntry? = null,
        socialEventHandler: SocialEventHandler,
        isInitialInsert: Boolean,
        currentGameIdProvider: suspend () -> Int? = { null },
    ) {
        // The insert runs before the handler is called, so callbacks that read the database
        // already see the new row.
        insertEntry(entry)
        // During an initial sync no events are posted, so filling an empty table does not announce
        // existing friends as newly added.
        if (!isInitialInsert) {
            triggerEventOnUpdate(
                existingEntry = existingEntry,
                newEntry = entry,
                socialEventHandler = socialEventHandler,
                currentGameIdProvider = currentGameIdProvider
            )
        }
    }

    /**
     * A row with a conflicting key is replaced wholesale, so callers pass a complete entry built
     * from the existing row, not a partial one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertEntry(socialPlayerEntry: SocialPlayerEntry)


    /**
     * Gets the relationship and notification status of the provided entry and inserts the update in the db.
     */
    @Transaction
    suspend fun insertServerEntry(
        serverEntry: ServerListPlayer,
        socialEventHandler: SocialEventHandler,
        currentGameIdProvider: suspend () -> Int? = { null },
    ) {
        val profileUcid = serverEntry.profileUcid()
        val ucid = serverEntry.ucid()
        // get the existing social player entry to compare relationship states
        val existingEntry = getEntry(profileUcid, ucid)

        // The notification state and the merge both use the existing row; with no row they are
        // computed from the server entry alone.
        val entryToInsert = prepareServerEntryForInsertion(serverEntry, existingEntry)
        insertAndTriggerOnUpdate(
            entry = entryToInsert,
            existingEntry = existingEntry,
            socialEventHandler = socialEventHandler,
            isInitialInsert = false,
            currentGameIdProvider = currentGameIdProvider
        )
    }

    /**
     * Gets the relationship and notification status of the provided entries and inserts the updates in the db.
     */
    @Transaction
    suspend fun insertServerList(
        profileUcid: String,
        serverList: List<ServerListPlayer>,
        socialEventHandler: SocialEventHandler,
        serverListType: SocialRelationship,
        currentGameIdProvider: suspend () -> Int? = { null },
    ) {
        // Computed once before any insert; otherwise the first row written would flip it for the
        // rest of the loop.
        val isInitialInsert = !hasEntries()
        // get all the entries that are currently in the database with the relationship states matching serverListType
        val entriesInRequestedRelationship = getEntriesByRelationship(profileUcid, fromServerListType(serverListType))

        // an empty server list resets every db entry of the requested relationship
        if (serverList.isEmpty()) {
            // An empty list means the server reports none of this type, so every matching row is
            // reset, except outgoing invites when syncing the connected list.
            for (socialPlayerEntry in entriesInRequestedRelationship) {
                // outgoing invites are not part of the server's connected list, keep them
                if (serverListType == SocialRelationship.CONNECTED && socialPlayerEntry.relationship == SocialRelationship.OUTGOING_INVITE) {
                    continue
                }

                // The old row is still passed as existingEntry, so if the reset row is no longer
                // CONNECTED, onFriendRemoved fires for that player.
                val defaultEntry = socialPlayerEntry.scrubToDefault()

                insertAndTriggerOnUpdate(
                    entry = defaultEntry,
                    existingEntry = socialPlayerEntry,
                    socialEventHandler = socialEventHandler,
                    isInitialInsert = isInitialInsert,
                    currentGameIdProvider = currentGameIdProvider,
                )
            }
            return
        }

        // Indexing by ucid turns the per-server-entry lookup into a map get instead of a list
        // scan.
        val entriesInRequestedRelationshipByUcid = entriesInRequestedRelationship.associateBy { it.ucid }
        // collect the ucids of the server response
        val incomingServerRelationships = serverList.map { it.ucid() }.toSet()

        // Example: the db holds A as CONNECTED and B as OUTGOING_INVITE, and the server's
        // connected list is [A, C]. A is merged with its row, C is inserted as new, and B is kept
        // later because outgoing invites are exempt from the reset.
        for (serverEntry in serverList) {
            // existingEntry only covers rows already in the requested relationships and is what
            // events compare against.
            val existingEntry = entriesInRequestedRelationshipByUcid[serverEntry.ucid()]
            var currentDbEntry = existingEntry
            // For the connected list, a player missing from the map may still have a row in
            // another relationship, such as an incoming invite. That row is fetched so the merge
            // and notification state are computed from it. Events still use the null
            // existingEntry, so CONNECTED fires onFriendAdded.
            if (existingEntry == null && serverListType == SocialRelationship.CONNECTED) {
                currentDbEntry = getEntry(profileUcid, serverEntry.ucid())
            }
            val entryToInsert = prepareServerEntryForInsertion(serverEntry, currentDbEntry)

            insertAndTriggerOnUpdate(
                entry = entryToInsert,
                existingEntry = existingEntry,
                socialEventHandler = socialEventHandler,
                isInitialInsert = isInitialInsert,
                currentGameIdProvider = currentGameIdProvider,
            )
        }

        /*
         * Compare entries in db with entries from svc response.
         * Any db entry that wasn't in the response becomes default.
         */
        for (socialPlayerEntry in entriesInRequestedRelationship) {
            // Rows the server no longer lists are reset, checked against the ucid set built from
            // the response.
            if (!incomingServerRelationships.contains(socialPlayerEntry.ucid)) {
                // outgoing invites are not part of the server's connected list, keep them
                if (serverListType == SocialRelationship.CONNECTED && socialPlayerEntry.relationship == SocialRelationship.OUTGOING_INVITE) {
                    continue
                }


                // Same reset as the empty-list branch, with the old row as the event baseline.
                val defaultEntry = socialPlayerEntry.scrubToDefault()

                insertAndTriggerOnUpdate(
                    entry = defaultEntry,
                    existingEntry = socialPlayerEntry,
                    socialEventHandler = socialEventHandler,
                    isInitialInsert = isInitialInsert,
                )
            }
        }
    }

    /**
     * Notification has been sent. Updates corresponding states in db to reflect that, e.g. "notified"
     */
    @Transaction
    suspend fun onNotified(
        profileUcid: String,
        socialNotifications: List<SocialNotification>,
        socialEventHandler: SocialEventHandler,
        currentGameIdProvider: suspend () -> Int? = { null },
    ) = socialNotifications.forEach {
        // Notifications for players with no row in this profile are skipped instead of failing the
        // batch.
        val existingEntry = getEntry(profileUcid, it.player.ucid) ?: return@forEach
        // The new state depends on both the current state and the type of notification that was
        // sent.
        val updatedState = existingEntry.notificationState.onNotified(it.type)
        val entryToInsert = existingEntry.copy(
            notificationState = updatedState
        )

        insertAndTriggerOnUpdate(
            entry = entryToInsert,
            existingEntry = existingEntry,
            socialEventHandler = socialEventHandler,
            isInitialInsert = false,
            currentGameIdProvider = currentGameIdProvider,
        )
    }

    /**
     * Gets the relationship and notification status of the provided entry and returns an updated entry to insert into the db.
     */
    private fun prepareServerEntryForInsertion(serverEntry: ServerListPlayer, currentDbEntry: SocialPlayerEntry?): SocialPlayerEntry {
        // The notification state is derived first from the old row and the server entry, then
        // passed into the merge.
        val notificationState = SocialNotificationState.onServerEntry(currentDbEntry, serverEntry)
        return SocialPlayerEntry.fuseDbAndServerData(serverEntry, currentDbEntry, notificationState)
    }


    /**
     * Debug dump of every row across profiles, sorted by profileUcid so each profile's rows are
     * grouped; the current profile only labels the output.
     */
    suspend fun printAll(currentProfile: UserProfile?) {
        val entries = getAll().sortedBy { it.profileUcid }
        Log.set(
            "nf_socialDao",
            "----------------ALL " +
                    "(CurrentProfile: ${currentProfile?.ucid} : ${currentProfile?.fullHandle})" +
                    "-------------------------------"
        )
        entries.forEach {
            Log.set(
                "nf_socialDao",
                "${it.profileUcid}: ${currentProfile?.fullHandle} --> " +
                        "ucid ${it.ucid}: ${it.relationship}, ${it.notificationState} -- ${it.handle}"
            )
        }
    }

    /**
     * Runs the query and the mapping in one transaction.
     */
    @Transaction
    suspend fun getNotifications(profileUcid: String): List<SocialNotification> =
        getNotificationsInternal(profileUcid).toNotificationData()

    /**
     * Returns a flow that emits a list of SocialNotifications.
     */
    fun getNotificationsFlow(profileUcid: String): Flow<List<SocialNotification>> {
        // Each emission from the Room flow is converted, so rows whose state maps to no
        // notification type are dropped on every emission.
        return getNotificationsInternalFlow(profileUcid).map { entries ->
            entries.toNotificationData()
        }
    }

    suspend fun getSocialPlayer(profileUcid: String, entryUcid: String): SocialPlayer? =
        getEntry(profileUcid, entryUcid)?.toSocialPlayer()

    fun getSocialPlayerByHandleFlow(profileUcid: String, entryHandle: String): Flow<SocialPlayer?> =
        getEntryByHandleFlow(profileUcid, entryHandle).map { entry -> entry?.toSocialPlayer() }

    fun getSocialPlayerFlow(profileUcid: String, entryUcid: String): Flow<SocialPlayer?> =
        getEntryFlow(profileUcid, entryUcid).map { entry -> entry?.toSocialPlayer() }

    /**
     * Only one relationship can be requested through this path, since the underlying query takes a
     * single value.
     */
    fun getSocialPlayersFlow(profileUcid: String, relationshipStates: SocialRelationship): Flow<List<SocialPlayer>> =
        getEntriesByRelationshipFlow(profileUcid, relationshipStates).map { entries ->
            entries.map { it.toSocialPlayer() }
        }

    /**
     * Maps a server list type to the local relationships it covers. The incoming list also covers
     * mutual invites, the connected list also covers outgoing invites, and any other type covers
     * only itself.
     */
    private fun fromServerListType(serverListType: SocialRelationship): List<SocialRelationship> =
        when (serverListType) {
            SocialRelationship.INCOMING_INVITE -> listOf(SocialRelationship.INCOMING_INVITE, SocialRelationship.MUTUAL_INVITE)
            SocialRelationship.CONNECTED -> listOf(SocialRelationship.CONNECTED, SocialRelationship.OUTGOING_INVITE)
            else -> listOf(serverListType) // Fallback for BLOCKED or other types
        }

    /**
     * Only NOTIFY_ON_INCOMING_INVITE and NOTIFY_ON_OUTGOING_INVITE_ACCEPTED produce a
     * notification; any other state gives null and mapNotNull drops the row.
     */
    private fun List<SocialPlayerEntry>.toNotificationData(): List<SocialNotification> =
        mapNotNull { entry ->
            val player = entry.toSocialPlayer()
            val type = when (entry.notificationState) {
                SocialNotificationState.NOTIFY_ON_INCOMING_INVITE -> SocialNotificationType.INCOMING_INVITE
                SocialNotificationState.NOTIFY_ON_OUTGOING_INVITE_ACCEPTED -> SocialNotificationType.OUTGOING_INVITE_ACCEPTED
                else -> null
            }
            type?.let { SocialNotification(player, it) }
        }


    // Translates the difference between the existing and the new entry into social events.
    private suspend fun triggerEventOnUpdate(
        existingEntry: SocialPlayerEntry?,
        newEntry: SocialPlayerEntry,
        socialEventHandler: SocialEventHandler,
        currentGameIdProvider: suspend () -> Int? = { null },
    ) {
        // Records whether a friend added or removed event was sent, so no presence update follows
        // for the same change.
        var posted = false
        // Null when the player had no row, which counts as neither connected nor blocked.
        val oldRelationship = existingEntry?.relationship

        // trigger relationship events based on the existing entry and the new entry.
        if (oldRelationship != SocialRelationship.CONNECTED && newEntry.relationship == SocialRelationship.CONNECTED) {
            socialEventHandler.onFriendAdded(Profile(newEntry.ucid, newEntry.handle))
            posted = true
        }
        // The removed profile is built from the old row's ucid and handle, which needs
        // existingEntry to be non-null.
        if (existingEntry != null && oldRelationship == SocialRelationship.CONNECTED && newEntry.relationship != SocialRelationship.CONNECTED) {
            socialEventHandler.onFriendRemoved(Profile(existingEntry.ucid, existingEntry.handle))
            posted = true
        }

        // We callback for presence change if the player was connected and remained connected
        if (!posted && existingEntry != null && newEntry.relationship == SocialRelationship.CONNECTED) {
            // Only include `InPresenceApp` status if the player is online in the caller's game
            val oldPresence = existingEntry.presence != newEntry.presence
            // Invoked only when a presence comparison is needed. If it returns null, neither row
            // counts as in the current app.
            val currentGameId = currentGameIdProvider.invoke()
            // Example: old row ONLINE in app 5, new row ONLINE in app 7, current game 5. Presence
            // is unchanged but in-app goes from true to false, so onPresenceUpdated is sent with
            // false.
            val newInPresenceApp = currentGameId != null && newEntry.presence == PresenceStatus.ONLINE && newEntry.presenceAppId == currentGameId
            val oldInPresenceApp = currentGameId != null && existingEntry.presence == PresenceStatus.ONLINE && existingEntry.presenceAppId == currentGameId
            // We callback for presence change if the player presence has changed OR if they come online in the calling app
            if (oldPresence || oldInPresenceApp != newInPresenceApp) {
                socialEventHandler.onPresenceUpdated(
                    PresenceInfo(
                        newEntry.ucid, newEntry.presence, newInPresenceApp
                    )
                )
            }
        }

        // Block events are checked apart from the friend events above, so one update can fire
        // both. For example, CONNECTED to BLOCKED posts onFriendRemoved and onBlockAdded.
        if (newEntry.relationship == SocialRelationship.BLOCKED && oldRelationship != SocialRelationship.BLOCKED) {
            socialEventHandler.onBlockAdded(Profile(newEntry.ucid, newEntry.handle))
        }
        if (existingEntry != null && oldRelationship == SocialRelationship.BLOCKED && newEntry.relationship != SocialRelationship.BLOCKED) {
            socialEventHandler.onBlockRemoved(Profile(existingEntry.ucid, existingEntry.handle))
        }
    }

    /**
     * Update the database to reflect the presence state of [SocialPlayerEntry]
     */
    @Transaction
    suspend fun updateOnNrtsPresenceEvent(
        profileUcid: String,
        ucid: String,
        presenceStatus: PresenceStatus,
        updatedAt: Long?,
        gameId: Int?,
        socialEventHandler: SocialEventHandler,
        currentGameIdProvider: suspend () -> Int? = { null },
    ): SocialPlayerEntry? {
        // Events for players with no row in this profile are ignored and return null without
        // writing.
        val existingEntry = getEntry(profileUcid, ucid) ?: return null
        // Drop presence events whose game doesn't match the entry's current presence app
        if (gameId != existingEntry.presenceAppId) {
            // A null gameId only passes when the row's presenceAppId is also null; either way the
            // copy below leaves presenceAppId unchanged.
            return null
        }
        // A null updatedAt keeps the previous timestamp instead of clearing it.
        val entryToInsert = existingEntry.copy(
            presence = presenceStatus, presenceLatestTimestamp = updatedAt ?: existingEntry.presenceLatestTimestamp, presenceAppId = gameId
        )

        insertAndTriggerOnUpdate(
            entry = entryToInsert,
            existingEntry = existingEntry,
            socialEventHandler = socialEventHandler,
            isInitialInsert = false,
            currentGameIdProvider = currentGameIdProvider,
        )
        return entryToInsert
    }

    /**
     * Update the database to reflect the following about [SocialPlayerEntry]:
     * *   relationship state, according to [newRelationship]
     * *   notification state, according to the new relationship state
     */
    @Transaction
    suspend fun updateOnNrtsRelationshipEvent(
        profileUcid: String,
        ucid: String,
        newRelationship: SocialRelationship,
        socialEventHandler: SocialEventHandler,
        currentGameIdProvider: suspend () -> Int? = { null },
    ): SocialPlayerEntry? {
        // Missing rows are ignored; a relationship event never creates a player.
        val existingEntry = getEntry(profileUcid, ucid) ?: return null
        // The resulting relationship comes from the current one combined with the event, not from
        // the event value alone.
        val updatedRelationship = existingEntry.relationship.onRelationshipEvent(newRelationship)
        // Notification state is derived from the already updated relationship, so this line must
        // follow the one above.
        val notificationState: SocialNotificationState = existingEntry.notificationState.onNrtsEvent(updatedRelationship)

        val entryToInsert = existingEntry.copy(
            relationship = updatedRelationship, notificationState = notificationState
        )

        insertAndTriggerOnUpdate(
            entry = entryToInsert,
            existingEntry = existingEntry,
            socialEventHandler = socialEventHandler,
            isInitialInsert = false,
            currentGameIdProvider = currentGameIdProvider,
        )
        // Returns the row as stored; the null return above means nothing was written.
        return entryToInsert
    }
}
