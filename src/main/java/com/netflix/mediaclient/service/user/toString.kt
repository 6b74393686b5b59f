package com.netflix.mediaclient.service.user

import android.content.Context
import com.netflix.mediaclient.util.SdkPreferences

/** The guest-to-member account transfer state. */
class toString private constructor() {
    object CompositeMetrics {
        /** True while the stored guest account still waits for its progress to be transferred. */
        @JvmStatic
        fun getMetric(): Boolean = getMetrics.putMetric.CompositeMetrics().CompositeMetrics()?.transferPending == true

        /** True when the device's settings force a merge transfer. */
        @JvmStatic
        fun diff(context: Context): Boolean =
            SdkPreferences.getString(context, FORCE_MERGE_TRANSFER, null).equals("true", ignoreCase = true)

        private const val FORCE_MERGE_TRANSFER = "force_merge_transfer"
    }
}
