/*
 * Registers the GraphQL DateTime scalar as a CustomScalarType mapped to kotlin.Any, so no narrower
 * Kotlin type is bound.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.CustomScalarType

class DateTimeType {
  companion object {
    val dateTimeType: CustomScalarType = CustomScalarType("DateTime", "kotlin.Any")
  }
}
