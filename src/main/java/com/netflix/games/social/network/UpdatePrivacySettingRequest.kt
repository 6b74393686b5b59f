package com.netflix.games.social.network

import com.netflix.games.NetflixResult
import com.netflix.nfgsdk.internal.graphql.b.set
import com.netflix.nfgsdk.internal.graphql.data.NgpUpdatePrivacySettingMutation
import com.netflix.nfgsdk.internal.graphql.data.type.HttpStack

/** Sets who sees the current player's [setting] (GAME_PRESENCE: their presence) to [scope]. */
class UpdatePrivacySettingRequest(private val client: set, private val setting: String, private val scope: HttpStack) {
    suspend fun putMetric(): NetflixResult<SocialOperationResult> =
        socialRequest("updatePrivacySetting", { client.set(NgpUpdatePrivacySettingMutation(setting, scope)) }) {
            outcome(setting, it.ngpUpdatePrivacySetting.__typename, it.ngpUpdatePrivacySetting.message)
        }
}
