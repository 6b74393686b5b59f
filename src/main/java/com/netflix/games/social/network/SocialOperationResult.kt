package com.netflix.games.social.network

/** The outcome of a social operation the server accepted: which player it was about, and the outcome's type. */
data class SocialOperationResult(val playerId: String, val outcome: String)
