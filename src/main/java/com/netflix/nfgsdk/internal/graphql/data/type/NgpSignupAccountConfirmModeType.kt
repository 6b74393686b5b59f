/*
 * Builds the NGPSignupAccountConfirmMode GraphQL object type once; NgpSignupModeType pulls this
 * instance in as a union member.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

object NgpSignupAccountConfirmModeType {
  private val type: ObjectType = ObjectType.Builder("NGPSignupAccountConfirmMode").build()

  fun type(): ObjectType = type

  object TypeAccessor {
    fun type(): ObjectType = NgpSignupAccountConfirmModeType.type()
  }
}
