/*
 * Defines the union PinotAction, the set of object types an action value may resolve to, as an
 * Apollo UnionType kept in the companion and returned by type().
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.UnionType

class PinotAction {
  companion object {
    /**
     * Each of the 33 arguments after the name is a member ObjectType taken from another type's
     * nested accessor. All are evaluated once, when this companion initializes, so each referenced
     * type's own initialization runs at that point too. A response object for this union carries a
     * __typename that matches one of these members. A new action type added to the schema must
     * also get its ObjectType added here to be counted among PinotAction's possible types.
     */
    private val type: UnionType = UnionType("PinotAction", PinotPrePostPlayExitPlayerAction.set.set(),
        PinotEntityPlaybackAction.diff.diff(), PinotEntityAddToListAction.getMetric.getMetric(),
        getSession.diff.CompositeMetrics(), ExternalControllerDisconnected.diff.diff(),
        LegacyNetflixAccessTokenGet.diff.getMetric(), PinotNavigateToMyListTabAction.diff.getMetric(),
        CloudSaveEventStart.CompositeMetrics.putMetric(),
        PinotNavigateToAppStoreSheetAction.getMetric.CompositeMetrics(),
        PinotNavigateToNetflixAppAction.CompositeMetrics.getMetric(),
        ExperimentationPlayerConfigGetEnd.getMetric.diff(), PinotNavigateToEpisodesPageAction.getMetric.diff(),
        ExperimentationPlayerConfigGet.diff.getMetric(),
        PinotNavigateToFriendsAction.CompositeMetrics.getMetric(), SessionEnded.putMetric.getMetric(),
        ShowShareModalStart.putMetric.diff(), SocialListBlocksStart.CompositeMetrics.getMetric(),
        CloudSaveEventEnd.getMetric.getMetric(), PinotEntityAddToRemindersAction.putMetric.diff(),
        SignInFailed.set.putMetric(), SocialFriendshipStatusUpdated.CompositeMetrics.diff(),
        AlertClosed.CompositeMetrics.CompositeMetrics(),
        PinotEntityShareAction.getMetric.putMetric(),
        ExperimentationPlayerConfigGetError.putMetric.diff(),
        PinotNavigateToGamesPageAction.getMetric.CompositeMetrics(), PinotNavigateToCollectionAction.CompositeMetrics.putMetric(),
        AchievementEventEnd.getMetric.diff(), AchievementNotificationSelected.set.diff(),
        AchievementReadReceipt.CompositeMetrics.CompositeMetrics(), CompositeMetricsCollector.set.diff(),
        simpleArrayMapEquals.getMetric.diff(), AB74220_PinotPostPlayWatchCreditsAction.diff.set(),
        ExternalControllerConnected.getMetric.getMetric(), )

    fun type(): UnionType = type
  }
}
