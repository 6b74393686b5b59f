package com.netflix.games.social.ui.models

import com.netflix.nfgsdk.internal.graphql.data.type.HttpStack

/** Who sees the player's presence. */
enum class OnlineVisibilitySetting {
    ONLY_YOU,
    ONLY_FRIENDS;

    companion object {
        /** The setting for a privacy scope; null for none or an unknown one. */
        fun set(scope: HttpStack?): OnlineVisibilitySetting? = when (scope) {
            HttpStack.YOU -> ONLY_YOU
            HttpStack.FRIENDS -> ONLY_FRIENDS
            else -> null
        }
    }
}
