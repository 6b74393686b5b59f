package com.netflix.mediaclient.service

/** The platform as its callers see it. */
interface NetflixPlatform {
    /** The agent repository. */
    fun CompositeMetrics(): AgentRepository
}
