/*
 * Builds a ReceivedInvitationsOperation from five values taken from the agent and returns the
 * result of its suspending diff as a list of SocialPlayer.
 */
package com.netflix.games.social.ui.b

import com.netflix.games.NetflixResult
import com.netflix.mediaclient.service.user.UserAgent

internal suspend fun SocialUiAgentImpl.getDiffs(
    userAgent: UserAgent
): NetflixResult<List<com.netflix.games.social.ui.models.SocialPlayer>> =
    com.netflix.games.social.a.ReceivedInvitationsOperation(
        SocialUiAgentImpl.set(this),
        SocialUiAgentImpl.equals(this),
        SocialUiAgentImpl.toString(this),
        SocialUiAgentImpl.isValid(this),
        SocialUiAgentImpl.CompositeMetricsCollectorBuilder(this)
    ).diff()
