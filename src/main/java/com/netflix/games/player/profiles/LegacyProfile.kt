/*
 * A CurrentProfile whose legacy gamer profile ID and access token both come from source, fetched
 * again on every read.
 */
package com.netflix.games.player.profiles

import com.netflix.games.NetflixResult

class LegacyProfile(id: String, name: String?, token: String?, private val source: set):
    CurrentProfile(id, name, token) {
    override val legacyGamerProfileId: NetflixResult<String>
        get() =  source.putMetric()
    override val legacyGamerAccessToken: NetflixResult<String>
        get() =  source.CompositeMetrics()
}
