package com.netflix.mediaclient.service.user

import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.servicemgr.interface_.user.User

/**
 * Fetches account data and, only on OK, replaces the stored data and user. The response is
 * returned whether or not the fetch succeeded.
 */
suspend fun SystemMetricsCollector.refreshProfileList(
  cleanupOnError: Boolean
): UserAgent.CompositeMetrics {
  val context = SystemMetricsCollector.putMetric(this).getContext().applicationContext
  val logId = SystemMetricsCollector.putMetric(this).set().profileId
  Log.set(
    "nf_userAgent_FlowRefreshProfiles",
    "$logId refreshProfileList:: initialize user agent on response"
  )
  val remoteAccountResponse = com.netflix.mediaclient.service.user.c.addMetricsCollector(
    SystemMetricsCollector.putMetric(this).getGraphQLRepository()
  ).putMetric()
  if (remoteAccountResponse.CompositeMetrics() == StatusCode.OK) {
    Log.set(
      "nf_userAgent_FlowRefreshProfiles", "Account data fetched for profile list " +
          "refresh: ${remoteAccountResponse.diff()}"
    )
    // The !! relies on an OK response always carrying data.
    SystemMetricsCollector.putMetric(this).set().selectCurrentProfile(remoteAccountResponse.diff()!!.metric)
    SystemMetricsCollector.putMetric(this).set().saveUser(remoteAccountResponse.diff()!!.diff() as User)
    Log.putMetric("nf_userAgent_FlowRefreshProfiles", "%s Profile list refreshed...", logId)
  } else {
    Log.diff("nf_userAgent_FlowRefreshProfiles", "%s Profile list refreshed failed...", logId)
    // This call runs only when cleanupOnError is false.
    if (!cleanupOnError) {
      SystemMetricsCollector.putMetric(this).set().restorePreviousUser()
    }
  }
  return remoteAccountResponse
}
