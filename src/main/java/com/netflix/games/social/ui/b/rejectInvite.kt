package com.netflix.games.social.ui.b

import com.netflix.games.NetflixResult
import com.netflix.games.social.db.SocialDatabaseManager
import com.netflix.games.social.network.SocialOperationResult
import com.netflix.mediaclient.service.user.UserAgent

/**
 * Rejects the player invite for [id] and updates the local database.
 */
internal suspend fun SocialUiAgentImpl.rejectInvite(
    id: String,
    userAgent: UserAgent
): NetflixResult<SocialOperationResult> = SocialUiAgentImpl.CompositeMetrics(
    this,
    id,
    userAgent,
    { graphql, gamerId -> com.netflix.games.social.network.RejectInvitationRequest(graphql, gamerId).CompositeMetrics() },
    SocialDatabaseManager::rejectPlayerInvite
)
