/*
 * Supplies the ObjectType for NGPVendPlayerAuthorizationCodeError, declared with no interfaces and
 * returned unchanged by type().
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class VendPlayerAuthorizationCodeError {
  companion object {
    private val type: ObjectType = ObjectType.Builder("NGPVendPlayerAuthorizationCodeError").build()

    fun type(): ObjectType = type
  }
}
