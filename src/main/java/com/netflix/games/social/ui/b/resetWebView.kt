package com.netflix.games.social.ui.b

/**
 * Lets the current web view run its suspending `destroy` step when it supports one,
 * then resets the stored value.
 */
internal suspend fun SocialUiAgentImpl.resetWebView() {
    (SocialUiAgentImpl.getMetric(this) as? com.netflix.games.social.ui.webview.SocialWebView)?.destroy()
    // Cleared only after `destroy` completes, since clearing first would skip that step.
    SocialUiAgentImpl.getMetric(this, null)
}
