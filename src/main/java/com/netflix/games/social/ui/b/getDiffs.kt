package com.netflix.games.social.ui.b

import com.netflix.games.NetflixResult
import com.netflix.mediaclient.service.user.UserAgent

/**
 * Builds the diff request from five values read off this instance, then runs it.
 */
internal suspend fun hashCode.getDiffs(
    userAgent: UserAgent
): NetflixResult<List<com.netflix.games.social.ui.models.SocialPlayer>> =
    com.netflix.games.social.a.ReceivedInvitationsOperation(
        hashCode.set(this),
        hashCode.equals(this),
        hashCode.toString(this),
        hashCode.isValid(this),
        hashCode.CompositeMetricsCollectorBuilder(this)
    ).diff()
