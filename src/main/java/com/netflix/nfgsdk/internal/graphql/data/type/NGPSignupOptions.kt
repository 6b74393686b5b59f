/*
 * Holds three signup fields as Apollo Optional values, with the private primary constructor hidden
 * behind a public no-argument one.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

data class NGPSignupOptions private constructor(
  val iTunesIdentifier: Optional<String>,
  val locale: Optional<String>,
  val storeCountry: Optional<String>
) {
  /**
   * Sets every field to Optional.Absent, so none of them carries a value.
   */
  constructor() : this(Optional.Absent, Optional.Absent, Optional.Absent)

  override fun toString(): String =
      "NGPSignupOptions(iTunesIdentifier=$iTunesIdentifier, locale=$locale, storeCountry=$storeCountry)"
}
