package com.netflix.games.progression.achievements.db

/**
 * Represents the possible states of an achievement within the local database.
 */
enum class AchievementState(val value: Int) {
    /** Achievement is hidden and locked. */
    LOCKED_HIDDEN(0),
    /** Achievement is known but not yet unlocked. */
    LOCKED(20),
    /** Achievement criteria met locally; awaiting server confirmation of unlock. */
    UNLOCKED_LOCAL_AWAIT_SERVER_UNLOCK(30),
    /** Achievement is unlocked online; waiting for user notification. */
    UNLOCKED_NOTIFY_USER(40),
    /** Unlocked when online; waiting for server notification. */
    UNLOCKED_AWAIT_SERVER_NOTIFY(50),
    /** Unlocked while offline; waiting for user notification. */
    OFFLINE_UNLOCKED_NOTIFY_USER(60),
    /** Unlocked offline; waiting for server unlock and then notification. */
    OFFLINE_UNLOCKED_AWAIT_SERVER_UNLOCK_NOTIFY(70),
    /** Unlocked and user has been notified (completed). */
    UNLOCKED_NOTIFIED(100);

    companion object {
        /**
         * Maps a stored integer back to its state; a value with no matching entry gives null from
         * get.
         */
        val byValue: Map<Int, AchievementState> = entries.associateBy { it.value }

        private val lockedOnly: List<Int> = listOf(LOCKED.value)
        val lockedHidden: List<Int> = listOf(LOCKED_HIDDEN.value)
        val lockedStates: List<Int> = listOf(LOCKED_HIDDEN.value, LOCKED.value)
        /**
         * Holds the same values as lockedStates but is a separate list, so editing one does not
         * change the other.
         */
        private val lockedStatesForLogger: List<Int> = listOf(LOCKED_HIDDEN.value, LOCKED.value)

        fun isLockedStateForLogger(state: AchievementState): Boolean =
            lockedStatesForLogger.contains(state.value)

        /** Returns true if locked or hidden. */
        fun isLockedOrHidden(state: AchievementState): Boolean = lockedStates.contains(state.value)

        /** Returns true if the state is the hidden locked state. */
        fun isHidden(state: AchievementState): Boolean = lockedHidden.contains(state.value)

        fun isUnlockedNotifyState(state: AchievementState): Boolean =
            unlockedNotifyStates.contains(state.value)

        fun isNotifyUser(state: AchievementState): Boolean =
            notifyUserStates.contains(state.value)

        fun isNotified(state: AchievementState): Boolean =
            notifiedStates.contains(state.value)

        fun isAwaitingUnlock(state: AchievementState): Boolean =
            awaitUnlockStates.contains(state.value)

        /** Online unlocked states that notify or have notified the user. */
        val unlockedNotifyStates: List<Int> = listOf(
            UNLOCKED_NOTIFY_USER.value,
            UNLOCKED_AWAIT_SERVER_NOTIFY.value,
            UNLOCKED_NOTIFIED.value
        )

        /** All unlocked states - regardless of notification.  */
        val unlockedStates: List<Int> = listOf(
            UNLOCKED_LOCAL_AWAIT_SERVER_UNLOCK.value,
            UNLOCKED_NOTIFY_USER.value,
            UNLOCKED_AWAIT_SERVER_NOTIFY.value,
            UNLOCKED_NOTIFIED.value,
            OFFLINE_UNLOCKED_NOTIFY_USER.value,
            OFFLINE_UNLOCKED_AWAIT_SERVER_UNLOCK_NOTIFY.value
        )

        /** States treated as notified. */
        val notifiedStates: List<Int> = listOf(
            UNLOCKED_NOTIFIED.value,
            OFFLINE_UNLOCKED_AWAIT_SERVER_UNLOCK_NOTIFY.value
        )

        /**
         * States where the user still has to be told, one online and one offline.
         */
        val notifyUserStates: List<Int> = listOf(
            UNLOCKED_NOTIFY_USER.value,
            OFFLINE_UNLOCKED_NOTIFY_USER.value
        )

        /**
         * Both states still wait for the server to confirm the unlock.
         */
        val awaitUnlockStates: List<Int> = listOf(
            UNLOCKED_LOCAL_AWAIT_SERVER_UNLOCK.value,
            OFFLINE_UNLOCKED_AWAIT_SERVER_UNLOCK_NOTIFY.value
        )

        /**
         * OFFLINE_UNLOCKED_AWAIT_SERVER_UNLOCK_NOTIFY is also in notifiedStates and
         * awaitUnlockStates, so the lists overlap and one state can match several checks.
         */
        val awaitNotifyStates: List<Int> = listOf(
            UNLOCKED_AWAIT_SERVER_NOTIFY.value,
            OFFLINE_UNLOCKED_AWAIT_SERVER_UNLOCK_NOTIFY.value
        )

        /**
         * Checks run in order, so hidden wins over completed and completed wins over locked;
         * hidden and completed both true gives LOCKED_HIDDEN. All three false gives
         * UNLOCKED_NOTIFY_USER.
         */
        @Suppress("NOTHING_TO_INLINE")
        inline fun fromFlags(
            isHidden: Boolean, isLocked: Boolean, isCompleted: Boolean
        ): AchievementState = if (isHidden) LOCKED_HIDDEN
        else if (isCompleted) UNLOCKED_NOTIFIED
        else if (isLocked) LOCKED
        else UNLOCKED_NOTIFY_USER
    }
}
