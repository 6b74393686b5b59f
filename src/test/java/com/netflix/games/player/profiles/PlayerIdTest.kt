/*
 * Checks that PlayerId.parse rejects input made only of whitespace as Blank and keeps any other
 * input unchanged, surrounding spaces included.
 */
package com.netflix.games.player.profiles

import com.netflix.games.ParseResult
import org.junit.Assert.assertEquals
import org.junit.Test

class PlayerIdTest {
    @Test
    fun blankIsRejectedAndAnythingElseKeptAsItIs() {
        assertEquals(ParseResult.Invalid(PlayerId.PlayerIdError.Blank), PlayerId.parse(" \t"))
        assertEquals(" p1 ", (PlayerId.parse(" p1 ") as ParseResult.Valid).value.value)
    }
}
