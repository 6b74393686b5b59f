package com.netflix.nfgsdk.internal.sdknotification

/** The notification SDK's presence. */
object NotificationSdk {
    /** True: the in-game notification SDK is part of this build. */
    @JvmStatic
    fun isAvailable(): Boolean = true
}
