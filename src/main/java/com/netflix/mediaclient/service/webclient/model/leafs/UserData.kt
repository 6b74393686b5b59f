package com.netflix.mediaclient.service.webclient.model.leafs

import com.netflix.mediaclient.servicemgr.interface_.user.User
import com.netflix.nfgsdk.internal.graphql.data.type.MembershipStatus
import org.json.JSONObject

/** The account as the backend sends it; [toString] gives the JSON that the constructor reads. */
class UserData(
    override val userGuid: String?,
    override val membershipStatus: MembershipStatus?,
) : User {
    /** Reads the JSON that [toString] writes. */
    constructor(json: String) : this(JSONObject(json))

    private constructor(o: JSONObject) : this(
        o.optString(USER_GUID).ifEmpty { null },
        o.optString(MEMBERSHIP_STATUS).ifEmpty { null }?.let { MembershipStatus.safeValueOf(it) },
    )

    override val isNonMember: Boolean
        get() = membershipStatus != MembershipStatus.CURRENT_MEMBER

    override fun toString(): String =
        JSONObject().put(USER_GUID, userGuid).put(MEMBERSHIP_STATUS, membershipStatus?.rawValue).toString()

    private companion object {
        const val USER_GUID = "userGuid"
        const val MEMBERSHIP_STATUS = "membershipStatus"
    }
}
