package com.netflix.games.social.ui.b

import com.netflix.games.social.db.SocialDatabaseManager
import com.netflix.games.social.db.SocialPlayerEntry

/**
 * Reports the given player through the database manager.
 *
 * @param databaseManager
 * @param player
 */
class ReportPlayerAction {
  /**
   * Hands the report to the database manager; no network call happens here.
   */
  suspend fun run(
    databaseManager: SocialDatabaseManager,
    player: SocialPlayerEntry
  ) {
    databaseManager.reportPlayer(player)
  }
}
