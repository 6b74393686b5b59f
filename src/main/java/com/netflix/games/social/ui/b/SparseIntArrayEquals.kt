package com.netflix.games.social.ui.b

import com.netflix.games.NetflixResult
import com.netflix.games.social.network.SocialOperationResult
import com.netflix.games.social.network.ReportPlayerRequest
import com.netflix.games.social.ui.models.PlayerReport
import com.netflix.mediaclient.service.user.UserAgent

// Runs the social operation, then passes its result on together with the model's key.
suspend fun runSocialOperation(agent: UserAgent, model: PlayerReport, input: String, target: SocialUiAgentImpl): NetflixResult<SocialOperationResult> =
    target.putMetric(ReportPlayerRequest(agent.graphQLRepository, model, input).putMetric(), model.CompositeMetrics(), agent, ReportPlayerLocalStep(null))
