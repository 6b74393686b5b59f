package com.netflix.mediaclient.service.user

import org.json.JSONObject

/**
 * What the device keeps of a non-registered guest account: its primary profile, two values the
 * sign-up flows store, whether its progress was merged, and whether a transfer is still pending.
 */
data class GuestAccountData(
    val profileGuid: String? = null,
    val gamerProfileId: String? = null,
    val value: String? = null,
    val savedValue: String? = null,
    val mergeCompleted: Boolean = false,
    val transferPending: Boolean = false,
) {
    fun toJson(): String = JSONObject().put("profileGuid", profileGuid).put("gamerProfileId", gamerProfileId)
        .put("value", value).put("savedValue", savedValue).put("mergeCompleted", mergeCompleted)
        .put("transferPending", transferPending).toString()

    companion object {
        fun fromJson(json: String): GuestAccountData = JSONObject(json).let {
            GuestAccountData(
                it.opt("profileGuid") as? String, it.opt("gamerProfileId") as? String, it.opt("value") as? String,
                it.opt("savedValue") as? String, it.optBoolean("mergeCompleted"), it.optBoolean("transferPending"),
            )
        }
    }
}
