/*
 * Exposes a single ObjectType named ab67034_PinotArtworkButton, with no interfaces, through
 * type().
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class ArtworkButton {
  companion object {
    private val type: ObjectType = ObjectType.Builder("ab67034_PinotArtworkButton").build()

    fun type(): ObjectType = type
  }
}
