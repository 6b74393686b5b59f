package com.netflix.games.social.network

import com.netflix.games.NetflixResult
import com.netflix.games.social.PresenceStatus
import com.netflix.games.social.db.SocialPlayerEntry
import com.netflix.games.social.db.SocialRelationship
import com.netflix.nfgsdk.internal.graphql.b.GraphQLRepository
import com.netflix.nfgsdk.internal.graphql.data.NgpAcknowledgeNotificationsMutation
import com.netflix.nfgsdk.internal.graphql.data.NgpBlockedPlayersQuery
import com.netflix.nfgsdk.internal.graphql.data.NgpFriendsQuery
import com.netflix.nfgsdk.internal.graphql.data.NgpPrivacySettingsQuery
import com.netflix.nfgsdk.internal.graphql.data.NgpReceivedInvitationsQuery
import com.netflix.nfgsdk.internal.graphql.data.NgpRemoveFriendMutation
import com.netflix.nfgsdk.internal.graphql.data.NgpSendInvitationMutation
import com.netflix.nfgsdk.internal.graphql.data.type.NGPPlayerPrivacy_SettingScope

/**
 * The social server's lists and notification acknowledgements for the current player, over the
 * GraphQL repository. List rows come back as [ServerListPlayer]s of the profile [playerId].
 */
class SocialServerApi(private val client: GraphQLRepository) {
    /** The players [playerId] has blocked; [tag] names the request. */
    suspend fun CompositeMetrics(playerId: String, tag: String): NetflixResult<List<ServerListPlayer>> =
        socialRequest("blockedPlayers", { client.query(NgpBlockedPlayersQuery(), requestName = tag) }) { data ->
            NetflixResult.withData(data.ngpBlockedPlayers.map {
                ServerListPlayer(playerId, it.playerId, it.handle, it.avatarUrl, SocialRelationship.BLOCKED)
            })
        }

    /** [playerId]'s friends, with their presence. */
    suspend fun friends(playerId: String, tag: String): NetflixResult<List<ServerListPlayer>> =
        socialRequest("friends", { client.query(NgpFriendsQuery(), requestName = tag) }) { data ->
            NetflixResult.withData(data.ngpFriends.map {
                ServerListPlayer(
                    playerId, it.playerId, it.handle, it.avatarUrl, SocialRelationship.CONNECTED,
                    if (it.presence?.status == PresenceStatus.ONLINE.name) PresenceStatus.ONLINE else PresenceStatus.OFFLINE,
                    it.presence?.gameId,
                    it.presence?.updatedAt?.toLong(),
                )
            })
        }

    /** The invitations [playerId] has received and not answered. */
    suspend fun receivedInvitations(playerId: String, tag: String): NetflixResult<List<ServerListPlayer>> =
        socialRequest("receivedInvitations", { client.query(NgpReceivedInvitationsQuery(), requestName = tag) }) { data ->
            NetflixResult.withData(data.ngpReceivedInvitations.map {
                ServerListPlayer(playerId, it.playerId, it.handle, it.avatarUrl, SocialRelationship.INCOMING_INVITE)
            })
        }

    /** Who sees the current player's presence. */
    suspend fun presenceVisibility(): NetflixResult<NGPPlayerPrivacy_SettingScope> =
        socialRequest("privacySettings", { client.query(NgpPrivacySettingsQuery()) }) { data ->
            data.ngpPrivacySettings.gamePresence?.let { NetflixResult.withData(it) } ?: NetflixResult.withError(SOCIAL_REQUEST_FAILED, "no setting")
        }

    /** Sends a friend invitation to [playerId]. */
    suspend fun sendInvitation(playerId: String): NetflixResult<SocialOperationResult> =
        socialRequest("sendInvitation", { client.mutate(NgpSendInvitationMutation(playerId)) }) {
            outcome(playerId, it.ngpSendInvitation.__typename, it.ngpSendInvitation.message)
        }

    /** Ends the friendship with [playerId]. */
    suspend fun removeFriend(playerId: String): NetflixResult<SocialOperationResult> =
        socialRequest("removeFriend", { client.mutate(NgpRemoveFriendMutation(playerId)) }) {
            outcome(playerId, it.ngpRemoveFriend.__typename, it.ngpRemoveFriend.message)
        }

    /** Acknowledges the shown incoming-invite notifications of [entries]; the result holds those the server took. */
    suspend fun set(entries: List<SocialPlayerEntry>): NetflixResult<List<SocialPlayerEntry>> = acknowledge(entries, "INCOMING_INVITE")

    /** Acknowledges the shown accepted-invite notifications of [entries]; the result holds those the server took. */
    suspend fun diff(entries: List<SocialPlayerEntry>): NetflixResult<List<SocialPlayerEntry>> = acknowledge(entries, "OUTGOING_INVITE_ACCEPTED")

    private suspend fun acknowledge(entries: List<SocialPlayerEntry>, type: String): NetflixResult<List<SocialPlayerEntry>> =
        socialRequest("acknowledgeNotifications", { client.mutate(NgpAcknowledgeNotificationsMutation(entries.map { it.ucid }, type)) }) { data ->
            val outcome = data.ngpAcknowledgeNotifications
            val acknowledged = outcome.playerIds
            if (acknowledged == null) NetflixResult.withError(SOCIAL_REQUEST_FAILED, outcome.message ?: outcome.__typename)
            else NetflixResult.withData(entries.filter { it.ucid in acknowledged })
        }
}
