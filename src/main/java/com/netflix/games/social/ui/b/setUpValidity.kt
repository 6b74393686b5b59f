/*
 * Setting up validity only calls SocialUiAgentImpl.CompositeMetrics with the agent.
 */
package com.netflix.games.social.ui.b

internal fun SocialUiAgentImpl.setUpValidity() {
    SocialUiAgentImpl.CompositeMetrics(this)
}
