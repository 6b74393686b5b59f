/*
 * Stores strings in the SDK preferences under a fixed prefix plus a key, and reads them back by
 * profile guid with the same prefix.
 */
package com.netflix.mediaclient.service.user

import android.content.Context
import com.netflix.mediaclient.util.SdkPreferences

/** A string kept per profile, keyed by the profile guid. */
class ProfileStringStore(private val context: Context) {
    fun putMetric(key: String, value: String?) {
        SdkPreferences.putString(context, PREFIX + key, value)
    }

    /**
     * A null guid gives null without reading preferences, and a missing entry also gives null.
     */
    fun CompositeMetrics(profileGuid: String?): String? =
        profileGuid?.let { SdkPreferences.getString(context, PREFIX + it, null) }

    private companion object {
        const val PREFIX = "useragent_profile_metric_"
    }
}
