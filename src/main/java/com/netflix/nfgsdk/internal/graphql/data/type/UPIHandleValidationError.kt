/*
 * Exposes the schema object type UPIHandleValidationError with two interfaces, onNetworkError.type
 * and BridgeMessageDirection.type, passed as an explicitly typed InterfaceType list.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.InterfaceType
import com.apollographql.apollo.api.ObjectType

class UPIHandleValidationError {
  companion object {
    val type: ObjectType = ObjectType.Builder("UPIHandleValidationError").interfaces(listOf<InterfaceType>(
        onNetworkError.type, BridgeMessageDirection.type)).build()
  }
}
