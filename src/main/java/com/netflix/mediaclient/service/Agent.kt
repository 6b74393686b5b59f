package com.netflix.mediaclient.service

/** A platform agent, known by its name. */
interface Agent {
    val agentName: String

    /** Marks the agent named [name] as initialised; true when that was the last one this agent waited for. */
    fun addDependencyResolved(name: String): Boolean
}
