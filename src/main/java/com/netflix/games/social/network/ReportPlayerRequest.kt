/*
 * Files a moderation report for one player. The PlayerReport's fields and the reason text become a
 * SubmitGameModerationInput, which socialRequest sends as a mutation; the reply's success flag
 * decides the result.
 */
package com.netflix.games.social.network

import com.apollographql.apollo.api.Optional
import com.netflix.games.NetflixResult
import com.netflix.games.social.ui.models.PlayerReport
import com.netflix.nfgsdk.internal.graphql.b.GraphQLRepository
import com.netflix.nfgsdk.internal.graphql.data.NgpSubmitGameModerationMutation
import com.netflix.nfgsdk.internal.graphql.data.type.InteractionType
import com.netflix.nfgsdk.internal.graphql.data.type.SubmitGameModerationInput

/** Reports the player of [model] to moderation, with [input] as the reason. */
class ReportPlayerRequest(private val client: GraphQLRepository, private val model: PlayerReport, private val input: String) {
    suspend fun putMetric(): NetflixResult<SocialOperationResult> {
        // A null handle is left absent rather than sent as null. The interaction type is HANDLE
        // when the handle is flagged inappropriate and INAPPROPRIATE_CONTENT otherwise, even when
        // behaviour is flagged as well.
        val report = SubmitGameModerationInput(
            playerUCID = Optional.present(model.playerId),
            gameHandle = Optional.presentIfNotNull(model.handle),
            reason = Optional.present(input),
            isInappropriateBehavior = Optional.present(model.inappropriateBehavior),
            isInappropriateGameHandle = Optional.present(model.inappropriateHandle),
            interactionType = Optional.present(if (model.inappropriateHandle) InteractionType.HANDLE else InteractionType.INAPPROPRIATE_CONTENT),
        )
        return socialRequest("submitGameModeration", { client.mutate(NgpSubmitGameModerationMutation(report)) }) {
            // success is nullable, so null counts as a failure just as false does; on success the
            // outcome string is the fixed GameModerationResponse.
            if (it.submitGameModeration.success == true) NetflixResult.withData(SocialOperationResult(model.playerId, "GameModerationResponse"))
            else NetflixResult.withError(SOCIAL_REQUEST_FAILED, "report not filed")
        }
    }
}
