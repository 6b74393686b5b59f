/*
 * Maps the GraphQL Int scalar to kotlin.Int through one CustomScalarType shared by both accessors.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.CustomScalarType

object IntType {
  private val type: CustomScalarType = CustomScalarType("Int", "kotlin.Int")

  fun type(): CustomScalarType = type

  object TypeAccessor {
    fun type(): CustomScalarType = IntType.type()
  }
}
