package com.netflix.mediaclient.service.user

/** The user agent's refresh of the profile list from the backend (FlowRefreshProfiles). */
class SystemMetricsCollector(private val agent: UserAgentImpl) {
    companion object {
        @JvmStatic
        fun putMetric(flow: SystemMetricsCollector): UserAgentImpl = flow.agent
    }
}
