package com.netflix.games.social.db

import androidx.room.Entity
import com.netflix.games.social.PresenceStatus
import com.netflix.games.social.network.ServerListPlayer
import com.netflix.games.social.ui.models.SocialPlayer

/** A player stored for a profile: the relationship, the notification cycle and the presence. */
@Entity(tableName = "social_players", primaryKeys = ["profileUcid", "ucid"])
data class SocialPlayerEntry(
    val profileUcid: String,
    val ucid: String,
    val handle: String?,
    val avatarUrl: String?,
    val relationship: SocialRelationship,
    val notificationState: SocialNotificationState,
    val presence: PresenceStatus,
    val presenceAppId: Int?,
    val presenceLatestTimestamp: Long?,
) {
    /** The same player with no relationship and no pending notification. */
    fun scrubToDefault(): SocialPlayerEntry =
        copy(relationship = SocialRelationship.NONE, notificationState = SocialNotificationState.NONE)

    fun toSocialPlayer(): SocialPlayer = SocialPlayer(ucid, handle, avatarUrl, presence)

    companion object {
        /**
         * The row for a server entry: the server's identity and relationship with [notificationState];
         * the presence comes from the server for friends and stays as stored for the others.
         */
        fun fuseDbAndServerData(
            server: ServerListPlayer,
            db: SocialPlayerEntry?,
            notificationState: SocialNotificationState,
        ): SocialPlayerEntry {
            val withPresence = server.relationship == SocialRelationship.CONNECTED
            return SocialPlayerEntry(
                profileUcid = server.profileUcid(),
                ucid = server.ucid(),
                handle = server.handle ?: db?.handle,
                avatarUrl = server.avatarUrl ?: db?.avatarUrl,
                relationship = server.relationship,
                notificationState = notificationState,
                presence = if (withPresence) server.presence else db?.presence ?: PresenceStatus.OFFLINE,
                presenceAppId = if (withPresence) server.presenceAppId else db?.presenceAppId,
                presenceLatestTimestamp = if (withPresence) server.presenceLatestTimestamp else db?.presenceLatestTimestamp,
            )
        }
    }
}
