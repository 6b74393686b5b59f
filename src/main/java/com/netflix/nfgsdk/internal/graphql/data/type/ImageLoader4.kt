package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.UnionType

/**
 * Either the profile image data of the player or an error is returned.
 */
public class ImageLoader4 {
  public companion object {
    /**
     * The union has exactly two members: the icon from ImageLoaderBatchedImageRequest and the
     * unavailable error from ImageLoader1.
     */
    private val profileIconOutcomeType: UnionType = UnionType("NGPPlayer_ProfileIconOutcome", ImageLoaderBatchedImageRequest.profileIcon(), ImageLoader1.profileIconUnavailableError())

    public fun type(): UnionType = profileIconOutcomeType

    public fun profileIconOutcome(): UnionType = type()
  }
}
