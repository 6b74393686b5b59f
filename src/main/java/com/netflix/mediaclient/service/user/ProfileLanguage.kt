package com.netflix.mediaclient.service.user

import android.content.Context
import com.netflix.mediaclient.util.SdkPreferences

/** The language of the current profile, which the SDK's screens use. */
class ProfileLanguage private constructor(private val context: Context) {
    /** Applies [language], when there is one. */
    fun diff(language: String?) {
        if (language != null) SdkPreferences.putString(context, PROFILE_LANGUAGE, language)
    }

    companion object {
        private const val PROFILE_LANGUAGE = "useragent_profile_language"

        @JvmStatic
        fun putMetric(context: Context): ProfileLanguage = ProfileLanguage(context)
    }
}
