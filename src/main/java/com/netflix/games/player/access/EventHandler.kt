package com.netflix.games.player.access

/** The game's handler of player-access events, added to [PlayerAccessEvents]. */
interface EventHandler {
    fun onNetflixUiShown()

    fun onPlayerAccessChanged(event: PlayerAccessEvent)

    fun onPlayerTransfer(transferInfo: PlayerTransferInfo)

    fun onNetflixUiHidden()
}
