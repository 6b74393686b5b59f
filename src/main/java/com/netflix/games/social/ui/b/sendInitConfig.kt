/*
 * Builds an InitConfig, logs it, and passes it to the stored value when one is present.
 */
package com.netflix.games.social.ui.b

import com.netflix.games.social.ui.webview.InitConfig
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.nfgsdk.internal.graphql.data.NgpSocialLaunchSettingsQuery

internal fun SocialUiAgentImpl.sendInitConfig(onLaunchSettings: NgpSocialLaunchSettingsQuery.NgpSocialLaunchSettings?) {
    // With null settings, the metric count and launch URL stay null; the animation time comes from
    // the platform's config_longAnimTime resource.
    val initConfig = InitConfig(
        onLaunchSettings?.metricCount,
        onLaunchSettings?.launchPage?.url,
        SocialUiAgentImpl.set(this).resources.getInteger(android.R.integer.config_longAnimTime),
        emptyList(),
        NetflixPlatformProvider.gamePlaySessionId
    )
    Log.set("nf_socialUiAgentImpl", "initConfig: $initConfig")
    SocialUiAgentImpl.getMetric(this)?.sendInitConfig(initConfig)
}
