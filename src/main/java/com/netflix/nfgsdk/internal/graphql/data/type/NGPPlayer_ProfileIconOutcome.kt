package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.UnionType

/**
 * Either the profile image data of the player or an error is returned.
 */
public class NGPPlayer_ProfileIconOutcome {
  public companion object {
    /**
     * The union has exactly two members: the icon from NGPPlayer_ProfileIcon and the
     * unavailable error from NGPPlayer_ProfileIconUnavailableError.
     */
    private val profileIconOutcomeType: UnionType = UnionType("NGPPlayer_ProfileIconOutcome", NGPPlayer_ProfileIcon.profileIcon(), NGPPlayer_ProfileIconUnavailableError.profileIconUnavailableError())

    public fun type(): UnionType = profileIconOutcomeType

    public fun profileIconOutcome(): UnionType = type()
  }
}
