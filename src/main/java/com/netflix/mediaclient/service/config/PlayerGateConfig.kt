package com.netflix.mediaclient.service.config

import com.netflix.nfgsdk.internal.graphql.data.NgpSdkConfigQuery

/** Where the player gate shows, how many times at most, and its age gate. */
data class PlayerGateConfig(
    val locations: List<PlayerGateLocation>,
    val maxPrompts: Int,
    val ageGate: PlayerAgeGate,
)

/** The age gate; no minimum age when the config has none. */
data class PlayerAgeGate(val minimumAge: Int?) {
    constructor(ageGate: NgpSdkConfigQuery.AgeGate?) : this(ageGate?.minimumAge)
}

/** A place where the player gate shows. */
enum class PlayerGateLocation {
    PRIVACY_POLICY,
    SDK_HELP_PAGE,
    LEARN_MORE_PAGE,
    IN_GAME_MENU,
    SIGN_UP,
    SIGN_IN,
    RESET_PASSWORD,
    APP_OPEN;

    companion object {
        /** The location [raw] names; null for an unknown one. */
        @JvmStatic
        fun diff(raw: com.netflix.nfgsdk.internal.graphql.data.type.PlayerGateLocation?): PlayerGateLocation? =
            entries.firstOrNull { it.name == raw?.rawValue }
    }
}
