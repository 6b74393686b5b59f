/*
 * Carries an optional consents list of logIncorrectSequence values, which may be null and is
 * Absent by default.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

data class NGPSignupAccountConfirmInputFields(
  val consents: Optional<List<logIncorrectSequence>?> = Optional.Absent
)
