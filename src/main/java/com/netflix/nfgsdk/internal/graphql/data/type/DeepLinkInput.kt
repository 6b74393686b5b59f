package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

/**
 * The full constructor is private, so base is always absent and set never returns a value.
 */
class DeepLinkInput private constructor(private val base: Optional<UiLocale>) {
  // Field starts absent
  constructor() : this(Optional.Absent)

  fun set(): Optional<UiLocale> = base

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is DeepLinkInput) return false
    return base == other.base
  }

  override fun hashCode(): Int = base.hashCode()

  override fun toString(): String = "PinotCapabilitiesPostPlayPreviewSectionTreatmentInput(base=$base)"
}
