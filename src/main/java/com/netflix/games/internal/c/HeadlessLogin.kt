package com.netflix.games.internal.c

import com.netflix.mediaclient.service.user.UserAgent

/**
 * Signs in with [email] and [password], then makes the account's current profile ready to play
 * (no profile gate is shown to a headless login), and gives the player id once player access is
 * gained; null when the sign-in fails.
 */
internal suspend fun headlessLoginBlock(userAgent: UserAgent, email: String, password: String): String? {
    val listener = LoginCommands.PlayerAccessListener()
    val events = userAgent.playerAccess.events
    events.add(listener, LoginCommands.PlayerAccessListener.PRIORITY)
    try {
        if (!userAgent.loginUser(email, password).getMetric()) return null
        userAgent.playerProfiles.putMetric()
        return listener.awaitPlayerId()
    } finally {
        events.remove(listener)
    }
}
