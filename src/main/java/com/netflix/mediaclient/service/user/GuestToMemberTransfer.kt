package com.netflix.mediaclient.service.user

import android.content.Context
import com.netflix.mediaclient.util.SdkPreferences

/** The guest-to-member account transfer state. */
class GuestToMemberTransfer private constructor() {
    object State {
        /** True while the stored guest account still waits for its progress to be transferred. */
        @JvmStatic
        fun isTransferPending(): Boolean = GuestAccountDataStore.putMetric.CompositeMetrics().CompositeMetrics()?.transferPending == true

        /** True when the device's settings force a merge transfer. */
        @JvmStatic
        fun isMergeForced(context: Context): Boolean =
            SdkPreferences.getString(context, FORCE_MERGE_TRANSFER, null).equals("true", ignoreCase = true)

        private const val FORCE_MERGE_TRANSFER = "force_merge_transfer"
    }
}
