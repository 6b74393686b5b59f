package com.netflix.mediaclient.service.deviceauth

import com.netflix.games.cl.ClLogger
import com.netflix.mediaclient.android.app.CommonStatus
import com.netflix.mediaclient.util.SdkPreferences
import com.netflix.nfgsdk.internal.PlatformClientContext
import java.util.UUID

/** The device auth agent ("DeviceAuthAgent"): the device's identity (its ESN) and its shared logout record. */
class DeviceAuthAgent(
    clientContext: PlatformClientContext,
    logger: ClLogger,
) : com.netflix.mediaclient.service.BaseAgent(clientContext, emptyList(), logger) {
    override val agentName: String = "DeviceAuthAgent"

    override fun doInit() {
        val id = SdkPreferences.getString(context, ESN, null)
            ?: "device-${UUID.randomUUID()}".also { SdkPreferences.putString(context, ESN, it) }
        com.netflix.mediaclient.service.deviceauth.esn.Esn.set(id)
        initCompleted(CommonStatus.OK)
    }

    /** Records that [userId] logged out at [time], for the other games on this device. */
    fun recordSharedLogout(userId: String, time: Long) {
        SdkPreferences.putString(context, SHARED_LOGOUT, "$userId:$time")
    }

    /** The device's endpoints. */
    fun set(): Endpoints = Endpoints()

    /** The device's endpoints: the push (NRTS) websocket's address is the setting [PUSH_URL]. */
    class Endpoints {
        fun setIsValid(): String = System.getProperty(PUSH_URL) ?: ""

        companion object {
            const val PUSH_URL = "nfgsdk.push.url"
        }
    }

    private companion object {
        const val ESN = "deviceauth_esn"
        const val SHARED_LOGOUT = "deviceauth_shared_logout"
    }
}
