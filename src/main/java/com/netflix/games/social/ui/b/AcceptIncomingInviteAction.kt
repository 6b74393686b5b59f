package com.netflix.games.social.ui.b

import com.netflix.games.social.db.SocialDatabaseManager
import com.netflix.games.social.db.SocialPlayerEntry

/**
 * Handles the local data layer when accepting an incoming invite.
 *
 * @param databaseManager
 * @param player
 */
class AcceptIncomingInviteAction {
  /**
   * Only changes the local database; no network request is made in this action.
   */
  suspend fun run(
    databaseManager: SocialDatabaseManager,
    player: SocialPlayerEntry
  ) {
    databaseManager.acceptIncomingInvite(player)
  }
}
