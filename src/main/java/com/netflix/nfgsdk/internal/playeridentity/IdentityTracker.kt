package com.netflix.nfgsdk.internal.playeridentity

import com.netflix.games.NetflixResult

/** Reports on the player identity that the game asks for: gamer profile id and access token. */
interface IdentityTracker {
    fun reportError(code: String, message: String, requestId: String)

    fun reportSuccess(requestId: String)

    fun startTokenRequest(gamerProfileRequestId: String, requestId: String)

    fun finishTokenRequest(gamerProfileRequestId: String, requestId: String, latency: Long, result: NetflixResult<String>)
}
