package com.netflix.mediaclient.service.c

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.netflix.mediaclient.service.msl.MSLAgent
import com.netflix.mediaclient.service.user.UserAgent

/**
 * The websocket's authenticator: the ticket is the current profile with the user id token MSL holds
 * for it; the first frame carries it as `{"type":"auth","profile":...,"token":...}`, and the server
 * accepts with `{"type":"auth","status":"ok"}`.
 */
class WebsocketAuthenticator(private val userAgent: UserAgent, private val mslAgent: MSLAgent) {
    /** A profile and its token. */
    data class Ticket(val profileGuid: String, val token: String)

    /** The current profile's ticket; null when there is no profile or no token for it. */
    suspend fun ticket(): Ticket? {
        val profileGuid = userAgent.currentProfileGuid ?: return null
        return mslAgent.userIdToken(profileGuid)?.let { Ticket(profileGuid, it) }
    }

    /** The auth frame for [ticket]. */
    fun authFrame(ticket: Ticket): String = JsonObject().apply {
        addProperty("type", "auth")
        addProperty("profile", ticket.profileGuid)
        addProperty("token", ticket.token)
    }.toString()

    /** True when [text] is the server's auth-accepted reply. */
    fun isAuthAccepted(text: String): Boolean = try {
        val frame = JsonParser.parseString(text).asJsonObject
        frame.get("type")?.asString == "auth" && frame.get("status")?.asString == "ok"
    } catch (e: Exception) {
        false
    }
}
