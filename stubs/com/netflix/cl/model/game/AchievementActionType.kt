/*
 * Stand-in for the maker's client-logging library (no registry serves it): the achievement
 * action types that the achievements reporter logs with.
 */
package com.netflix.cl.model.game

enum class AchievementActionType {
    achievementUnlock,
    achievementReadReceipt,
    listAchievements,
}
