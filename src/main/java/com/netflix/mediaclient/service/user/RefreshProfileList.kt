/*
 * Fetches account data from the remote service and applies it to the user state. On an OK status
 * it selects the current profile and saves the user from the response; on any other status it
 * restores the previous user unless cleanupOnError is true. The response is returned in both
 * cases.
 */
package com.netflix.mediaclient.service.user

import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.servicemgr.interface_.user.User

suspend fun FlowRefreshProfiles.refreshProfileList(
  cleanupOnError: Boolean
): UserAgent.AccountDataResponse {
  val context = FlowRefreshProfiles.putMetric(this).getContext().applicationContext
  val logId = FlowRefreshProfiles.putMetric(this).set().profileId
  Log.set(
    "nf_userAgent_FlowRefreshProfiles",
    "$logId refreshProfileList:: initialize user agent on response"
  )
  // The fetcher is built on the GraphQL repository reached through the same object that is later
  // used to update the user.
  val remoteAccountResponse = com.netflix.mediaclient.service.user.c.AccountFetcher(
    FlowRefreshProfiles.putMetric(this).getGraphQLRepository()
  ).fetch()
  if (remoteAccountResponse.CompositeMetrics() == StatusCode.OK) {
    Log.set(
      "nf_userAgent_FlowRefreshProfiles", "Account data fetched for profile list " +
          "refresh: ${remoteAccountResponse.diff()}"
    )
    // The !! calls require an OK response to carry a non-null diff(). The profile is selected
    // before the user is saved.
    FlowRefreshProfiles.putMetric(this).set().selectCurrentProfile(remoteAccountResponse.diff()!!.metric)
    FlowRefreshProfiles.putMetric(this).set().saveUser(remoteAccountResponse.diff()!!.diff() as User)
    Log.putMetric("nf_userAgent_FlowRefreshProfiles", "%s Profile list refreshed...", logId)
  } else {
    Log.diff("nf_userAgent_FlowRefreshProfiles", "%s Profile list refreshed failed...", logId)
    // The previous user is restored only when cleanupOnError is false.
    if (!cleanupOnError) {
      FlowRefreshProfiles.putMetric(this).set().restorePreviousUser()
    }
  }
  // The response is returned whatever its status, so the caller can check the status itself.
  return remoteAccountResponse
}
