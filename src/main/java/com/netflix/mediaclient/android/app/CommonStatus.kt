package com.netflix.mediaclient.android.app

import com.netflix.mediaclient.StatusCode

/** The common statuses. */
object CommonStatus {
    /** OK. */
    @JvmField val OK = setIsValid(StatusCode.OK)
    /** The game is unavailable. */
    @JvmField val GAME_UNAVAILABLE = setIsValid(StatusCode.GAME_UNAVAILABLE)
    /** The game is past its sunset. */
    @JvmField val GAME_SUNSET = setIsValid(StatusCode.GAME_SUNSET)
    /** The profile is not one of the account's. */
    @JvmField val PROFILE_NOT_FOUND = setIsValid(StatusCode.PROFILE_NOT_FOUND)
    /** The profile has no gamer access token, so it cannot be switched to offline. */
    @JvmField val GAMER_ACCESS_TOKEN_MISSING = setIsValid(StatusCode.GAMER_ACCESS_TOKEN_MISSING)
    /** MSL holds no user id token for the profile. */
    @JvmField val USER_NOT_KNOWN_TO_MSL = setIsValid(StatusCode.USER_NOT_KNOWN_TO_MSL)
    /** The profile may not be switched to this way. */
    @JvmField val PROFILE_SWITCH_NOT_ALLOWED = setIsValid(StatusCode.PROFILE_SWITCH_NOT_ALLOWED)
}
