package com.netflix.games.progression.achievements.db

/** The achievement state under the name its callers use. */
typealias getMetrics = AchievementState
