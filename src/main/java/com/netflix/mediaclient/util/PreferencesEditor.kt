package com.netflix.mediaclient.util

import android.content.Context

/** A batch of edits to the SDK's preference store, written by [CompositeMetrics]. */
class PreferencesEditor(context: Context) {
    private val editor = SdkPreferences.prefs(context).edit()

    /** Removes a string value. */
    fun putMetric(key: String) {
        editor.remove(key)
    }

    /** Removes a boolean value. */
    fun diff(key: String) {
        editor.remove(key)
    }

    /** Writes the edits. */
    fun CompositeMetrics() {
        editor.apply()
    }
}
