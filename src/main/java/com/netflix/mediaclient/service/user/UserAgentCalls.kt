package com.netflix.mediaclient.service.user

import com.netflix.mediaclient.android.app.Status

/** The user agent's suspending calls (a Java interface cannot declare them). */
interface UserAgentCalls {
    /** Signs in with [email] and [password] and fetches the account's profiles. */
    suspend fun loginUser(email: String, password: String): Status

    /** Makes [profileGuid] the current profile; [pin] unlocks a locked one. Offline, local data only. */
    suspend fun selectProfile(profileGuid: String, pin: String?): UserAgent.ProfileSelectionResult

    /** Logs the user out and forgets the account on this device. */
    suspend fun logoutUser(): Status
}
