package com.netflix.games.progression.achievements.db

// Maps achievement enums to the integers stored in the database
class StateCodes {
    /**
     * Returns the stored value, so LOCKED gives 20, not its ordinal 1.
     */
    fun toCode(state: AchievementState) = state.value
    fun ordinalOf(valid : AchievementType) = valid.ordinal
    fun fromCode(code: Int): AchievementState = AchievementState.byValue.getValue(code)
    fun typeOf(ordinal: Int): AchievementType = AchievementType.entries[ordinal]
}
