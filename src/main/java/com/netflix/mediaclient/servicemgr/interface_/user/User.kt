package com.netflix.mediaclient.servicemgr.interface_.user

import com.netflix.nfgsdk.internal.graphql.data.type.MembershipStatus

/** The signed-in account. Its toString() is the JSON that `leafs.UserData` reads back. */
interface User {
    val userGuid: String?
    val membershipStatus: MembershipStatus?
    val isNonMember: Boolean
}
