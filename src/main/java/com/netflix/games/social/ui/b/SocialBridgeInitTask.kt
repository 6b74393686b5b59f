/*
 * Records the agent's latest metric count as the launch setting, then hands that metric to bridge
 * initialization in a new coroutine.
 */
package com.netflix.games.social.ui.b

import com.netflix.games.social.c.SocialWebViewMetrics
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SocialBridgeInitTask (private val socialUiAgent: SocialUiAgentImpl) {

  suspend fun run (coroutineScope: CoroutineScope) {
    // metrics is null when there is no latest diff.
    val metrics = socialUiAgent.getLatestDiff()?.getMetric()
    SocialWebViewMetrics.updateLaunchSetting(metrics?.metricCount)
    coroutineScope.launch(SocialUiAgentImpl.putMetric(socialUiAgent)) {
      onBridgeInitialized(
        metrics,
        socialUiAgent
      )
    }
  }
}
