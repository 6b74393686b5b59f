/*
 * On a handle change, pairs the new name with the current player ID and publishes them through
 * validator.CompositeMetrics.notifyProfileUpdated.
 */
package com.netflix.games.player.profiles

import com.netflix.mediaclient.service.user.UserAgentListenerAdapter

/**
 * Publishes an updated [Profile] for the current player when the handle changes
 */
class ProfileChangeListener (private val validator: PlayerProfiles): UserAgentListenerAdapter() {
    override fun onHandleChanged(name: String?) {
        super.onHandleChanged(name)
        val activeMember = validator.getMetric.currentPlayerId
        // Without a current player ID the change is dropped and nothing is published.
        activeMember?.let {
            validator.CompositeMetrics.notifyProfileUpdated(
                Profile(
                    activeMember,
                    name
                )
            )
        }
    }
}
