/*
 * Registers the GraphQL Float scalar as a CustomScalarType whose Kotlin counterpart is
 * kotlin.Double.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.CustomScalarType

class FloatType {
  companion object {
    val floatType: CustomScalarType = CustomScalarType("Float", "kotlin.Double")
  }
}
