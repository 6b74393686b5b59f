/*
 * Suspending extension that returns whatever getMetrics yields for the receiving
 * SocialUiAgentImpl.
 */
package com.netflix.games.social.ui.b

suspend fun SocialUiAgentImpl.loadMetrics() = this.getMetrics()
