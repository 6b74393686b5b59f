package com.netflix.games.progression.achievements

/** The outcome code of an achievements request. */
enum class AchievementError {
    OK,
    ERROR_INTERNAL,
    ERROR_NETWORK,
    ERROR_USER_PROFILE_NOT_SELECTED,
    ERROR_UNKNOWN_ACHIEVEMENT,
    ERROR_ARCHIVED_ACHIEVEMENT,
    ERROR_UNAVAILABLE,
}
