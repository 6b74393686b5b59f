package com.netflix.mediaclient.servicemgr.interface_.user

/** A profile of the signed-in account. */
interface UserProfile {
    val profileGuid: String
    val profileName: String?
    val isProfilePinLocked: Boolean
    val primaryLanguage: String?
    val isPrimaryProfile: Boolean
    /** The player id. */
    val ucid: String?
    val fullHandle: String?
    var gamerProfileId: String?
    var gamerAccessToken: String?
}
