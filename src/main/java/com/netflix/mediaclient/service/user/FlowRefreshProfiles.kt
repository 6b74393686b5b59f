package com.netflix.mediaclient.service.user

/** The user agent's refresh of the profile list from the backend. */
class FlowRefreshProfiles(private val agent: UserAgentImpl) {
    companion object {
        @JvmStatic
        fun putMetric(flow: FlowRefreshProfiles): UserAgentImpl = flow.agent
    }
}
