package com.netflix.mediaclient

/** Status codes of the SDK; [diff] is the numeric code. */
enum class StatusCode(private val code: Int) {
    OK(0),
    GAME_UNAVAILABLE(-10),
    GAME_SUNSET(-11),
    PROFILE_NOT_FOUND(-40),
    GAMER_ACCESS_TOKEN_MISSING(-41),
    USER_NOT_KNOWN_TO_MSL(-42),
    PROFILE_SWITCH_NOT_ALLOWED(-43),
    PROFILE_SWITCH_FAILED(-44),
    LOGIN_FAILED(-50),
    NETWORK_ERROR(-51),
    ACCOUNT_DATA_NOT_AVAILABLE(-52);

    fun diff(): Int = code
}
