package com.netflix.games.social.ui.b

/**
 * Lets the current web view run its suspending `set` step when it supports one,
 * then resets the stored value.
 */
internal suspend fun hashCode.resetWebView() {
    (hashCode.getMetric(this) as? com.netflix.games.social.ui.webview.set)?.set()
    // Cleared only after `set` completes, since clearing first would skip that step.
    hashCode.getMetric(this, null)
}
