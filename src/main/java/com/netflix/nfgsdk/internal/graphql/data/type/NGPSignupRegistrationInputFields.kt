/*
 * Bundles an optional email, password and consents list, and any field not passed stays
 * Optional.Absent rather than null.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

data class NGPSignupRegistrationInputFields(
  val email: Optional<String> = Optional.Absent,
  val password: Optional<String> = Optional.Absent,
  val consents: Optional<List<logIncorrectSequence>?> = Optional.Absent
)
