package com.netflix.games.social

import com.netflix.games.player.profiles.Profile

/** Hears the changes of the current player's social graph. */
interface SocialEventHandler {
    fun onFriendAdded(profile: Profile)

    fun onFriendRemoved(profile: Profile)

    fun onPresenceUpdated(presenceInfo: PresenceInfo)

    fun onBlockAdded(profile: Profile)

    fun onBlockRemoved(profile: Profile)
}
