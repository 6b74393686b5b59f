package com.netflix.mediaclient.util

import android.content.Context
import android.content.SharedPreferences

/** The SDK's preference store. */
object SdkPreferences {
    private const val NAME = "nfgsdk_prefs"

    @JvmStatic
    fun prefs(context: Context): SharedPreferences = context.getSharedPreferences(NAME, Context.MODE_PRIVATE)

    /** The string under [key], or [default]. */
    @JvmStatic
    fun getString(context: Context, key: String, default: String?): String? = prefs(context).getString(key, default)

    /** Writes [value] under [key]. */
    @JvmStatic
    fun putString(context: Context, key: String, value: String?) {
        prefs(context).edit().putString(key, value).apply()
    }

    /** Removes [key]. */
    @JvmStatic
    fun remove(context: Context, key: String) {
        prefs(context).edit().remove(key).apply()
    }
}
