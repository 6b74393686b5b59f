package com.netflix.mediaclient.service.user

import com.netflix.mediaclient.Log
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.msl.MSLAgent
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile

/** The user agent's profile switch without network, on local data only. */
class ProfileSwitchOfflineWorkflow(private val agent: UserAgentImpl) {
    fun putMetric(): UserManager = agent.set()

    /** The switch's result; it carries the profile when [status] is OK. */
    fun getMetric(status: Status): UserAgent.ProfileSelectionResult =
        UserAgent.ProfileSelectionResult(status, if (status.getMetric()) putMetric().activeProfile else null)

    companion object {
        @JvmStatic
        fun getMetric(workflow: ProfileSwitchOfflineWorkflow): MSLAgent = workflow.agent.mslAgent

        /** A PIN-locked profile needs the backend to check its PIN, so it is not switched to offline. */
        @JvmStatic
        fun CompositeMetrics(workflow: ProfileSwitchOfflineWorkflow, profile: UserProfile, trackId: String): Boolean {
            Log.set("nf_ProfileSwitchOfflineWorkflow", "$trackId: switching offline to ${profile.profileGuid}")
            return !profile.isProfilePinLocked
        }

        @JvmStatic
        fun putMetric(workflow: ProfileSwitchOfflineWorkflow): UserListeners = workflow.agent.listeners
    }
}
