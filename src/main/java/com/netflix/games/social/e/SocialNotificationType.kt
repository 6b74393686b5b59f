package com.netflix.games.social.e

/** The kinds of social notification (also known as `e.equals`). */
enum class SocialNotificationType {
    INCOMING_INVITE,
    OUTGOING_INVITE_ACCEPTED,
}
