package com.netflix.mediaclient.service.msl

import com.netflix.games.cl.ClLogger
import com.netflix.mediaclient.android.app.CommonStatus
import com.netflix.nfgsdk.internal.PlatformClientContext
import example.msl.MslClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The message-security agent ("MSLAgent"): it signs users in through the MSL layer and holds the
 * user id token of each profile signed in on this device, which the backend requests carry.
 */
class MSLAgent(
    clientContext: PlatformClientContext,
    logger: ClLogger,
) : com.netflix.mediaclient.service.BaseAgent(clientContext, emptyList(), logger) {
    override val agentName: String = "MSLAgent"

    private val msl by lazy { MslClient(context) }

    /** The profile whose token the requests use, set by the user agent's credential registry. */
    @Volatile
    var currentUserId: String? = null

    override fun doInit() {
        initCompleted(CommonStatus.OK)
    }

    /** True when MSL holds a user id token for [profileId]. */
    fun isUserKnown(profileId: String?): Boolean = userIdToken(profileId) != null

    fun userIdToken(profileId: String?): String? = profileId?.let { msl.userIdToken(it) }

    /** Signs in with [email] and [password]; the account's guid, or null when the sign-in service refuses. */
    suspend fun authenticate(email: String, password: String): String? =
        withContext(Dispatchers.IO) { msl.authenticate(email, password) }

    /** Creates a guest account and signs it in; its guid, or null on failure. */
    suspend fun authenticateGuest(): String? = withContext(Dispatchers.IO) { msl.authenticateGuest() }

    /** Gives [profileGuid] the account's token once the backend has switched to it. */
    fun addUser(profileGuid: String, fromProfileGuid: String?) {
        userIdToken(fromProfileGuid)?.let { msl.storeUserIdToken(profileGuid, it) }
    }

    /** Forgets every user. */
    fun removeAllUsers() {
        currentUserId = null
        msl.clear()
    }
}
