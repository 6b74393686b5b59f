package com.netflix.games.social.ui.b

import com.netflix.nfgsdk.internal.graphql.data.NgpSocialLaunchSettingsQuery

/** The page's bridge is ready: it gets its init config from the launch [settings]. */
internal suspend fun onBridgeInitialized(settings: NgpSocialLaunchSettingsQuery.NgpSocialLaunchSettings?, agent: SocialUiAgentImpl) {
    agent.sendInitConfig(settings)
}
