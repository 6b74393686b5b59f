/*
 * Builds the NGPSignupMembershipActiveMode ObjectType once, privately; the named companion Holder
 * returns it from type().
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class NGPSignupMembershipActiveMode {
  companion object Holder {
    private val type: ObjectType =
        ObjectType.Builder("NGPSignupMembershipActiveMode").build()

    fun type(): ObjectType = type
  }
}
