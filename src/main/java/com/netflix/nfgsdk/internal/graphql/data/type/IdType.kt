/*
 * Declares the GraphQL ID scalar as a custom scalar whose Kotlin form is String.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.CustomScalarType

class IdType {
  companion object {
    private val type: CustomScalarType = CustomScalarType("ID", "kotlin.String")

    fun type(): CustomScalarType = type
  }
}
