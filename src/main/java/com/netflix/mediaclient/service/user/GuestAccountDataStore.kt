/*
 * Holds one in-memory GuestAccountData for the process and writes the whole record back to
 * preferences on every change. Loading replaces the memory copy from preferences. Every setter
 * goes through one synchronized read-modify-write, and readers get the last value without locking.
 */
package com.netflix.mediaclient.service.user

import android.content.Context
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.mediaclient.util.SdkPreferences
import org.json.JSONException

/** The guest account data store, one per process, mirrored to the preference store. */
class GuestAccountDataStore private constructor() {
    @Volatile
    private var data: GuestAccountData? = null

    /** Loads the stored data. */
    fun getMetric(context: Context) {
        data = SdkPreferences.getString(context, KEY, null)?.let {
            try {
                GuestAccountData.fromJson(it)
            } catch (e: JSONException) {
                // Stored text that does not parse is treated as no data, and it stays in
                // preferences until the next update overwrites it.
                null
            }
        }
    }

    /** The stored data. */
    fun CompositeMetrics(): GuestAccountData? = data

    /** Keeps the guest's primary profile. */
    fun set(context: Context, profile: UserProfile) =
        update(context) { it.copy(profileGuid = profile.profileGuid, gamerProfileId = profile.gamerProfileId) }

    fun CompositeMetrics(context: Context, value: String) = update(context) { it.copy(savedValue = value) }

    fun set(context: Context, value: String) = update(context) { it.copy(value = value) }

    fun putMetric(context: Context, mergeCompleted: Boolean) = update(context) { it.copy(mergeCompleted = mergeCompleted) }

    fun CompositeMetrics(context: Context, transferPending: Boolean) =
        update(context) { it.copy(transferPending = transferPending) }

    @Synchronized
    private fun update(context: Context, change: (GuestAccountData) -> GuestAccountData) {
        // Starts from an empty record when nothing is loaded, so a setter called before getMetric
        // overwrites the stored record. For example, set(context, value) alone leaves profileGuid
        // null in preferences.
        val next = change(data ?: GuestAccountData())
        data = next
        SdkPreferences.putString(context, KEY, next.toJson())
    }

    object putMetric {
        private val instance = GuestAccountDataStore()

        /** The store. */
        @JvmStatic
        fun CompositeMetrics(): GuestAccountDataStore = instance
    }

    private companion object {
        const val KEY = "useragent_guest_account_data"
    }
}
