/*
 * Wraps one optional SampleEventArgs as base, and takes equality, hash and string form from that
 * one field.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

class PinotCapabilitiesGamesSdkHomePageInput(
  val base: Optional<SampleEventArgs> = Optional.Absent
) {
  /**
   * An Absent base on both sides counts as equal, so two default-built instances compare equal.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is PinotCapabilitiesGamesSdkHomePageInput) return false
    if (base != other.base) return false
    return true
  }

  override fun hashCode(): Int {
    var result = base.hashCode()
    return result
  }

  override fun toString(): String =
      """PinotCapabilitiesGamesSdkHomePageInput(base=$base)"""
}
