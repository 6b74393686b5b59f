/*
 * Sends a GAME_PRESENCE privacy-setting update with the given scope through the user's GraphQL
 * repository, and passes the scope to the agent when the request succeeds.
 */
package com.netflix.games.social.ui.b

import com.netflix.games.NetflixResult
import com.netflix.games.social.network.SocialOperationResult
import com.netflix.games.social.network.UpdatePrivacySettingRequest
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.graphql.data.type.NGPPlayerPrivacy_SettingScope

class UpdatePresenceAction(
  private val httpStack: NGPPlayerPrivacy_SettingScope,
  private val socialUiAgent: SocialUiAgentImpl
) {
  suspend fun run(userAgent: UserAgent): NetflixResult<SocialOperationResult> {
    val networkRepository =
      UpdatePrivacySettingRequest(
        userAgent.graphQLRepository,
        "GAME_PRESENCE",
        httpStack
      )
    // A result with null data skips the agent call, but the result is returned unchanged either
    // way.
    return networkRepository.putMetric().also {
      // Only a successful presence update is passed on to the agent.
      if (it.data != null) socialUiAgent.CompositeMetrics(
        httpStack
      )
    }
  }
}
