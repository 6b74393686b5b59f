/*
 * Declares the GraphQL String scalar as a CustomScalarType mapped to kotlin.String.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.CustomScalarType

class StringType {
  companion object {
    val stringType: CustomScalarType = CustomScalarType("String", "kotlin.String")
  }
}
