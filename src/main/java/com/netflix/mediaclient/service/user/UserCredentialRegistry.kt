package com.netflix.mediaclient.service.user

import android.content.Context
import com.netflix.mediaclient.service.msl.MSLAgent
import com.netflix.mediaclient.util.SdkPreferences

/**
 * The MSL user credential registry: the guid of the profile whose credentials the requests use.
 * It is kept in the preference store, where UserManager reads it at start to restore the profile.
 */
class UserCredentialRegistry(private val context: Context, private val registry: com.netflix.mediaclient.service.AgentRepository) {
    var userId: String? = SdkPreferences.getString(context, USERAGENT_CURRENT_PROFILE_ID, null)
        private set

    /** Makes [id] the current profile. */
    fun diff(id: String?) {
        userId = id
        SdkPreferences.putString(context, USERAGENT_CURRENT_PROFILE_ID, id)
        (registry.CompositeMetrics("MSLAgent") as? MSLAgent)?.currentUserId = id
    }

    /** Forgets the current profile. */
    fun diff() {
        diff(null)
    }

    private companion object {
        const val USERAGENT_CURRENT_PROFILE_ID = "useragent_current_profile_id"
    }
}
