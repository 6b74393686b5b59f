/*
 * Declares an InterfaceType with no parents of its own, and each entity treatment type here lists
 * it.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.InterfaceType

class PinotBaseEntityTreatment {
  companion object {
    val type: InterfaceType = InterfaceType.Builder("PinotBaseEntityTreatment").build()
  }
}
