package com.netflix.games.player.profiles

import com.netflix.games.ParseResult
import kotlin.jvm.JvmInline
import kotlin.jvm.JvmStatic

/**
 * Player identifier.
 */
@JvmInline
value class PlayerId private constructor(val value: String) {

    companion object {
        /**
         * Parses a raw player identifier string.
         *
         * - Rejects blank values
         *
         * Does NOT validate structure beyond that.
         */
        @JvmStatic
        fun parse(raw: String): ParseResult<PlayerId, PlayerIdError> {
            // Whitespace-only input such as "  " is rejected; other input is kept untrimmed.
            if (raw.isBlank()) {
                return ParseResult.Invalid(PlayerIdError.Blank)
            }

            // The private constructor makes parse the only way to build a PlayerId.
            return ParseResult.Valid(PlayerId(raw))
        }
    }

    sealed interface PlayerIdError {
        data object Blank : PlayerIdError
    }
}
