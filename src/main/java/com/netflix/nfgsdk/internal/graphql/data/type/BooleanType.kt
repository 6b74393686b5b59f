/*
 * Registers the GraphQL Boolean scalar as a CustomScalarType whose Kotlin counterpart is
 * kotlin.Boolean.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.CustomScalarType

class BooleanType {
  companion object {
    val booleanType: CustomScalarType = CustomScalarType("Boolean", "kotlin.Boolean")
  }
}
