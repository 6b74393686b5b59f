package com.netflix.games.progression.achievements.db

/** The kind of an achievement, stored by its ordinal. */
enum class AchievementType {
    GOAL_BASED,
}
