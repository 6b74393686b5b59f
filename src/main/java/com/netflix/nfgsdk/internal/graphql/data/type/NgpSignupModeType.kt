/*
 * Defines the NGPSignupMode union of six members. Three of them come from sibling objects'
 * TypeAccessor, so building this union also initializes those objects, and the union holds their
 * shared instances.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.UnionType

object NgpSignupModeType {
  private val type: UnionType = UnionType("NGPSignupMode",
      NgpSignupRegistrationModeType.TypeAccessor.type(),
      NgpSignupOrderConfirmModeType.TypeAccessor.type(), doGet.diff.diff(),
      NGPSignupMembershipActiveMode.CompositeMetrics.putMetric(),
      NgpSignupAccountConfirmModeType.TypeAccessor.type(), closeResponse.getMetric.diff())

  fun type(): UnionType = type

  object TypeAccessor {
    fun type(): UnionType = NgpSignupModeType.type()
  }
}
