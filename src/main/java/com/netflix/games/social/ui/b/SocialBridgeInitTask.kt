package com.netflix.games.social.ui.b

import com.netflix.games.social.c.getMetrics
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SocialBridgeInitTask (private val socialUiAgent: hashCode) {

  suspend fun run (coroutineScope: CoroutineScope) {
    // Null when getLatestDiff returns null, and both CompositeMetrics and onBridgeInitialized then
    // receive that null.
    val metrics = socialUiAgent.getLatestDiff()?.getMetric()
    getMetrics.diff.CompositeMetrics(metrics?.metricCount)
    coroutineScope.launch(hashCode.putMetric(socialUiAgent)) {
      onBridgeInitialized(
        metrics,
        socialUiAgent
      )
    }
  }
}
