package com.netflix.games.social.ui.b

import android.content.Context
import com.netflix.games.social.ui.SocialFeatureFlags
import com.netflix.games.social.ui.getMetrics
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.config.SdkConfigAgent
import com.netflix.mediaclient.service.user.UserAgent

/**
 * The social UI agent (SocialUiAgentImpl) as game features creates and starts it. Here it only
 * keeps what it is started and updated with; the social features themselves are not in this build.
 */
class hashCode(
    private val context: Context,
    private val network: com.netflix.games.e.CompositeMetrics,
) {
    @Volatile var socialEnabled = false
        private set

    @Volatile var experience = com.netflix.games.social.ui.set.NONE
        private set

    @Volatile var flags = SocialFeatureFlags()
        private set

    @Volatile var limits = getMetrics()
        private set

    /** Starts social for the user, or records why it starts later ([reason]). */
    fun set(
        reason: String,
        userAgent: UserAgent,
        socialEnabled: Boolean,
        experience: com.netflix.games.social.ui.set,
        sdkConfigAgent: SdkConfigAgent,
        flags: SocialFeatureFlags,
        limits: getMetrics,
    ) {
        this.socialEnabled = socialEnabled
        this.experience = experience
        this.flags = flags
        this.limits = limits
        Log.set(TAG, "%s: social %s, %s, %s", reason, socialEnabled, experience, flags)
    }

    /** The UI experience changed. */
    fun putMetric(experience: com.netflix.games.social.ui.set) {
        this.experience = experience
    }

    /** The feature flags changed. */
    fun putMetric(flags: SocialFeatureFlags) {
        this.flags = flags
    }

    private companion object {
        const val TAG = "nf_socialUiAgent"
    }
}
