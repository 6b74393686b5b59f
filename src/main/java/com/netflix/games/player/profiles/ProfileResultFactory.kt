/*
 * Builds ProfileResult values: either a profile with no error, or an Error code with no profile.
 */
package com.netflix.games.player.profiles

import com.netflix.games.Error

object ProfileResultFactory {
    @JvmStatic
    fun success(profile: Profile): ProfileResult = ProfileResult(profile, null)

    @JvmStatic
    fun error(code: Int): ProfileResult = ProfileResult(null, Error(code))
}
