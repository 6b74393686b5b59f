package com.netflix.games.social.ui.b

import com.netflix.nfgsdk.internal.graphql.data.SystemMetricsLoggerDelegate

/** The page's bridge is ready: it gets its init config from the launch [settings]. */
internal suspend fun onBridgeInitialized(settings: SystemMetricsLoggerDelegate.set?, agent: SocialUiAgentImpl) {
    agent.sendInitConfig(settings)
}
