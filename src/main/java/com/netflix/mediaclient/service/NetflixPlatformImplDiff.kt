/*
 * Reacts to an agent finishing initialization on the main thread and drives dependency-ordered
 * startup. It fetches the agents that depend on the finished one and reports the finished name to
 * each. Every dependent for which addDependencyResolved returns true is then initialized, with
 * this object passed as the callback so each completion re-enters this method. When nothing
 * depends on the finished agent, it calls NetflixPlatformImpl.CompositeMetrics instead.
 */
package com.netflix.mediaclient.service

import com.netflix.mediaclient.Log
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.util.MainThread

class NetflixPlatformImplDiff internal constructor(
    private val netflixPlatformImpl: NetflixPlatformImpl
) : InitCallback {
    override fun onInitCompleted(agent: Agent, status: Status) {
        MainThread.assertMainThread()
        // A true result from diff stops handling here, so no logging happens and no dependents are
        // started for this agent.
        if (NetflixPlatformImpl.diff(netflixPlatformImpl, agent, status, this)) return
        Log.set(
            "nf_NetflixPlatformImpl",
            "Service agent successfully initiated: ${agent.agentName}"
        )
        val dependsOnServiceList: List<Agent> =
            NetflixPlatformImpl.putMetric(netflixPlatformImpl).CompositeMetrics(agent.agentName)
        if (dependsOnServiceList.isEmpty()) {
            Log.set(
                "nf_NetflixPlatformImpl",
                "No dependencies on service ${agent.agentName}, check if we are done."
            )
            NetflixPlatformImpl.CompositeMetrics(netflixPlatformImpl)
            return
        }
        Log.set(
            "nf_NetflixPlatformImpl",
            "Service ${agent.agentName} has ${dependsOnServiceList.size} services that depended on it."
        )
        for (dependentAgent in dependsOnServiceList) {
            // Each dependent must be a BaseAgent, or the cast below throws a ClassCastException.
            if (dependentAgent.addDependencyResolved(agent.agentName)) {
                Log.set(
                    "nf_NetflixPlatformImpl",
                    "Service agent initialization started: ${dependentAgent.agentName}"
                )
                (dependentAgent as BaseAgent).init(this)
            }
        }
    }
}
