/*
 * Builds the NGPSignupOrderConfirmMode object type once; NgpSignupModeType uses this instance as a
 * union member.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

object NgpSignupOrderConfirmModeType {
  private val type: ObjectType = ObjectType.Builder("NGPSignupOrderConfirmMode").build()

  fun type(): ObjectType = type

  object TypeAccessor {
    fun type(): ObjectType = NgpSignupOrderConfirmModeType.type()
  }
}
