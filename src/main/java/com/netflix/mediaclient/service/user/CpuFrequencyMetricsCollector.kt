package com.netflix.mediaclient.service.user

import android.content.Context
import com.netflix.mediaclient.service.webclient.model.leafs.Profile
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.mediaclient.util.SdkPreferences
import org.json.JSONArray
import org.json.JSONException

/** Writes and reads the profile list as JSON in the preference store. */
object CpuFrequencyMetricsCollector {
    private const val USERAGENT_USERPROFILES_DATA = "useragent_userprofiles_data"

    /** The profiles in [json], or null when it is not a profile list. */
    @JvmStatic
    fun putMetric(json: String?): MutableList<UserProfile>? = try {
        val array = JSONArray(json ?: return null)
        MutableList(array.length()) { Profile.fromJson(array.getJSONObject(it)) }
    } catch (e: JSONException) {
        null
    }

    /** Stores [profiles] where UserManager reads them back. */
    @JvmStatic
    fun CompositeMetrics(context: Context, profiles: List<UserProfile>?) {
        val array = JSONArray()
        profiles?.forEach { array.put(Profile.toJson(it)) }
        SdkPreferences.putString(context, USERAGENT_USERPROFILES_DATA, array.toString())
    }

    /** True when [profile] lacks the gamer profile id or access token the game needs. */
    @JvmStatic
    fun getMetric(profile: UserProfile?): Boolean =
        profile != null && (profile.gamerProfileId == null || profile.gamerAccessToken == null)
}
