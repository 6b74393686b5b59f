/*
 * Handles user-agent events for a SocialUiAgentImpl. Login is ignored, and logout calls getMetric
 * on a collector built from the agent. A completed profile change re-runs the web view setup and
 * the validation.
 */
package com.netflix.games.social.ui.b

import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserAgent
import kotlinx.coroutines.launch

internal class UserAgentListener(private val agent: SocialUiAgentImpl) : com.netflix.mediaclient.service.user.UserAgentListenerAdapter() {
    override fun onLogin() {}

    override fun onLogout(reason: UserAgent.LogoutReason?) {
        SocialUiAgentImpl.CompositeMetricsCollector(agent).getMetric()
    }

    override fun onProfileChange(isProfileChangeComplete: Boolean) {
        // An incomplete profile change does nothing.
        if (isProfileChangeComplete) {
            // The two launches here are separate coroutines, so this code does not order them
            // against each other or against the putMetric call that follows.
            agent.launch(
                SocialUiAgentImpl.putMetric(
                    agent
                )
            ) {
                if (SocialUiAgentImpl.getSnapshot(agent) == com.netflix.games.social.ui.SocialImplementationType.WEBVIEW) {
                    Log.set("nf_socialUiAgentImpl", "profile changed setup social webview")
                    SocialUiAgentImpl.setUpWebView(agent)
                    val accessToken = SocialUiAgentImpl.getMetric(agent)
                    // If there is no stored value, the reload is skipped.
                    if (accessToken != null) {
                        accessToken.reload(true, com.netflix.games.social.c.SocialWebViewMetrics.ReloadReason.PROFILE_CHANGE)
                    }
                }
            }
            // Re-validate the module for the new profile
            agent.launch { agent.setIsValid("profileChange") }
            SocialUiAgentImpl.CompositeMetricsCollector(agent).putMetric(SocialUiAgentImpl.createMetrics(agent))
        }
    }
}
