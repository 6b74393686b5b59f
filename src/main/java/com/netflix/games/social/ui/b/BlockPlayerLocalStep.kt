package com.netflix.games.social.ui.b

import com.netflix.games.social.db.SocialDatabaseManager
import com.netflix.games.social.db.SocialPlayerEntry

internal class BlockPlayerLocalStep {
    /**
     * Blocks the given player in the local database.
     */
    suspend operator fun invoke(manager: SocialDatabaseManager, player: SocialPlayerEntry) {
        // Suspends until the manager call returns; any exception propagates to the caller.
        manager.blockPlayer(player)
    }
}
