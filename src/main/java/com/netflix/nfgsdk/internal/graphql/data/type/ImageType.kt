/*
 * Builds the Image GraphQL object type once and shares it through both accessors.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

object ImageType {
  private val type: ObjectType = ObjectType.Builder("Image").build()

  fun type(): ObjectType = type

  object TypeAccessor {
    fun type(): ObjectType = ImageType.type()
  }
}
