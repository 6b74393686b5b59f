/*
 * Sends the privacy-setting mutation for one setting and scope through the GraphQL client, and
 * turns the response into a social operation result with socialRequest.
 */
package com.netflix.games.social.network

import com.netflix.games.NetflixResult
import com.netflix.nfgsdk.internal.graphql.b.GraphQLRepository
import com.netflix.nfgsdk.internal.graphql.data.NgpUpdatePrivacySettingMutation
import com.netflix.nfgsdk.internal.graphql.data.type.NGPPlayerPrivacy_SettingScope

/** Sets who sees the current player's [setting] (GAME_PRESENCE: their presence) to [scope]. */
class UpdatePrivacySettingRequest(private val client: GraphQLRepository, private val setting: String, private val scope: NGPPlayerPrivacy_SettingScope) {
    suspend fun putMetric(): NetflixResult<SocialOperationResult> =
        socialRequest("updatePrivacySetting", { client.mutate(NgpUpdatePrivacySettingMutation(setting, scope)) }) {
            // Only the response's type name and message reach outcome, together with the setting
            // name.
            outcome(setting, it.ngpUpdatePrivacySetting.__typename, it.ngpUpdatePrivacySetting.message)
        }
}
