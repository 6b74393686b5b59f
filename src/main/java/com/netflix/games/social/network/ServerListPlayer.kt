package com.netflix.games.social.network

import com.netflix.games.social.PresenceStatus
import com.netflix.games.social.db.SocialRelationship
import com.netflix.games.social.ui.models.SocialPlayer

/** A player as a server list reports them for a profile: the relationship, with presence where known. */
class ServerListPlayer(
    private val profileUcid: String,
    ucid: String,
    handle: String?,
    avatarUrl: String?,
    val relationship: SocialRelationship,
    presence: PresenceStatus = PresenceStatus.OFFLINE,
    val presenceAppId: Int? = null,
    val presenceLatestTimestamp: Long? = null,
) : SocialPlayer(ucid, handle, avatarUrl, presence) {
    /** The profile whose list this is. */
    fun profileUcid(): String = profileUcid

    /** The player's id. */
    fun ucid(): String = ucid
}
