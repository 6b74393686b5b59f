/*
 * Declares the IrmaEntityTreatment interface type, which every Irma object type here lists first.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.InterfaceType

class IrmaEntityTreatment {
  companion object {
    val type: InterfaceType = InterfaceType.Builder("IrmaEntityTreatment").build()
  }
}
