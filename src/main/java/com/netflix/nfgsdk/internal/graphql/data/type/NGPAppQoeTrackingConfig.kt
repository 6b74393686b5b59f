/*
 * Holds the Apollo ObjectType for the GraphQL NGPAppQoeTrackingConfig object, built once in the
 * companion.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class NGPAppQoeTrackingConfig {
  companion object {
    val type: ObjectType = ObjectType.Builder("NGPAppQoeTrackingConfig").build()
  }
}
