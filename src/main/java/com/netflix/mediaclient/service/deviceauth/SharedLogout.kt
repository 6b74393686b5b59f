package com.netflix.mediaclient.service.deviceauth

import android.content.Context

/** The shared logout: a logout on this device is recorded for the other games on it. */
object SharedLogout {
    /** Records that [userId] logged out now. */
    @JvmStatic
    fun record(deviceAuthAgent: DeviceAuthAgent?, context: Context, userId: String) {
        deviceAuthAgent?.recordSharedLogout(userId, System.currentTimeMillis())
    }
}
