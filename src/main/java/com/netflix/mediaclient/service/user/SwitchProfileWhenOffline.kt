/*
 * The checks run in a fixed order, and the first one that fails returns its status: profile
 * lookup, null id, gamer access token, known user, credential user id, then a switch check that
 * takes trackId. handleProfileFetched is called only after every check has passed.
 */
package com.netflix.mediaclient.service.user

import com.netflix.mediaclient.Log
import com.netflix.mediaclient.android.app.CommonStatus
import com.netflix.mediaclient.util.StringUtils

/**
 * Switches to the given profile without network access, using only locally stored profile and
 * credential data. Every exit reports its outcome through the collector's result status.
 */
suspend fun ProfileSwitchOfflineWorkflow.switchProfileWhenOffline(
  profileId: String?,
  trackId: String
): UserAgent.ProfileSelectionResult {
  Log.putMetric("nf_ProfileSwitchOfflineWorkflow", "Trying to switch to profile ID when offline: $profileId")
  // The lookup runs before the null check below, so a null profileId is passed to findProfile
  // first.
  val destinationProfile = putMetric().findProfile(profileId) ?: run {
    Log.putMetric("nf_ProfileSwitchOfflineWorkflow", "Unknown profile ID: $profileId")
    return getMetric(CommonStatus.PROFILE_NOT_FOUND)
  }
  // This check also lets profileId be treated as a non-null String in the calls that follow.
  if (profileId == null) {
    Log.putMetric("nf_ProfileSwitchOfflineWorkflow", "ProfileId can not be null!")
    return getMetric(CommonStatus.PROFILE_NOT_FOUND)
  }
  if (destinationProfile.gamerAccessToken == null) {
    Log.putMetric("nf_ProfileSwitchOfflineWorkflow", "Gamer access token is null, we can not switch when offline:" +
        profileId)
    return getMetric(CommonStatus.GAMER_ACCESS_TOKEN_MISSING)
  }
  if (!ProfileSwitchOfflineWorkflow.getMetric(this).isUserKnown(profileId)) {
    Log.putMetric("nf_ProfileSwitchOfflineWorkflow", "We do not have user ID token, we can not switch when offline: $profileId")
    return getMetric(CommonStatus.USER_NOT_KNOWN_TO_MSL)
  }
  val credentialUserId = putMetric().userIdentity.userId
  if (StringUtils.isEmpty(credentialUserId)) {
    Log.putMetric("nf_ProfileSwitchOfflineWorkflow", "Unknown credentialUserId: $credentialUserId")
    return getMetric(CommonStatus.PROFILE_NOT_FOUND)
  }
  // Unlike the other failure exits, this one writes no log line before it returns.
  if (!ProfileSwitchOfflineWorkflow.CompositeMetrics(this, destinationProfile, trackId)) {
    return getMetric(CommonStatus.PROFILE_SWITCH_NOT_ALLOWED)
  }
  ProfileSwitchOfflineWorkflow.putMetric(this).getMetric()
  putMetric().handleProfileFetched(profileId, destinationProfile)
  return getMetric(CommonStatus.OK)
}
