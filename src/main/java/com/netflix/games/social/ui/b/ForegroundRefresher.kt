/*
 * Acts as a collector of Boolean values, and every emission triggers the same foreground refresh.
 * The emitted value itself is never read. Each refresh logs, then starts two coroutines in scope
 * and returns without waiting for either one.
 */
package com.netflix.games.social.ui.b

import com.netflix.mediaclient.Log

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.FlowCollector

class ForegroundRefresher(
    private val scope: CoroutineScope,
    private val code: SocialUiAgentImpl
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        refreshSocial(value)
    }

    suspend fun refreshSocial(value: Boolean) {
        Log.set(TAG, "App is in foreground - refresh social")
        // The coroutine runs under whatever context putMetric(code) supplies.
        scope.launch(SocialUiAgentImpl.putMetric(code)) {
            SocialUiAgentImpl.CompositeMetrics(code)
        }
        // This second launch runs at the same time as the first, so setIsValid does not wait for
        // CompositeMetrics to finish.
        scope.launch {
            code.setIsValid("appForeground")
        }
    }

    private companion object {
        const val TAG = "nf_socialUiAgentImpl"
    }
}
