/*
 * Declares a GraphQL interface type descriptor built from its name alone.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.InterfaceType

class NGP_FeatureFlag {
  companion object {
    val type: InterfaceType = InterfaceType.Builder("NGP_FeatureFlag").build()
  }
}
