/*
 * Turns each bridge status into agent calls: READY_FOR_INIT calls diff(true) and starts
 * initialization, ERROR and NONE call diff(false), and READY and LOADING do nothing.
 */
package com.netflix.games.social.ui.b

import com.netflix.games.social.ui.webview.BridgeStatus
import com.netflix.mediaclient.Log
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * Converts enum states for the social bridge to an action to propagate the state.
 */
class SocialBridgeStatusCollector(private val socialUiAgent: SocialUiAgentImpl) :
  FlowCollector<BridgeStatus> {
  override suspend fun emit(value: BridgeStatus) {
    getMetric(value)
  }

  suspend fun getMetric(status: BridgeStatus) {
    Log.set("nf_socialUiAgentImpl", "socialBridgeStatus: $status")

    when (status) {
      BridgeStatus.READY_FOR_INIT -> {
        socialUiAgent.diff(
          true
        )
        // Initialization runs in a coroutine launched on the agent, so emit returns without
        // waiting for it to finish.
        socialUiAgent.launch {
          SocialBridgeInitTask(
            socialUiAgent
          ).run(this)
        }
      }
      BridgeStatus.READY,
      BridgeStatus.LOADING -> {}
      BridgeStatus.ERROR,
      BridgeStatus.NONE -> {
        socialUiAgent.diff(
          false
        )
      }
    }
  }
}
