package com.netflix.games.social.c

/** Records the calls the social web page makes on the bridge. */
interface IMetricsReporter {
    fun record(name: String)
}
