package com.netflix.games.performance.crashreporting

/**
 * The crash reporter: its reports carry the player id set here. The crash-report
 * backend is not in this build, so no report is sent.
 */
class CrashReporter private constructor() {
    @Volatile
    var playerId: String? = null
        private set

    /** Sets the player id that the reports carry. */
    fun updatePlayerId(playerId: String?) {
        this.playerId = playerId
    }

    companion object {
        private val instance = CrashReporter()

        @JvmStatic
        fun getInstance(): CrashReporter = instance
    }
}
