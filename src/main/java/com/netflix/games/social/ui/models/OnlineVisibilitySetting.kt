package com.netflix.games.social.ui.models

import com.netflix.nfgsdk.internal.graphql.data.type.NGPPlayerPrivacy_SettingScope

/** Who sees the player's presence. */
enum class OnlineVisibilitySetting {
    ONLY_YOU,
    ONLY_FRIENDS;

    companion object {
        /** The setting for a privacy scope; null for none or an unknown one. */
        fun set(scope: NGPPlayerPrivacy_SettingScope?): OnlineVisibilitySetting? = when (scope) {
            NGPPlayerPrivacy_SettingScope.YOU -> ONLY_YOU
            NGPPlayerPrivacy_SettingScope.FRIENDS -> ONLY_FRIENDS
            else -> null
        }
    }
}
