/*
 * Builds the NGPSignupRegistrationMode object type once; NgpSignupModeType lists this instance
 * first among its members.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

object NgpSignupRegistrationModeType {
  private val type: ObjectType = ObjectType.Builder("NGPSignupRegistrationMode").build()

  fun type(): ObjectType = type

  object TypeAccessor {
    fun type(): ObjectType = NgpSignupRegistrationModeType.type()
  }
}
