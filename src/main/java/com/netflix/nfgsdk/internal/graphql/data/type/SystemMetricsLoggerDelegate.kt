package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

/**
 * Same shape as SystemMetricsLogger but holds UiLocale. The type check means an instance never
 * equals a SystemMetricsLogger.
 */
class SystemMetricsLoggerDelegate(val base: Optional<UiLocale> = Optional.Absent) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is SystemMetricsLoggerDelegate) return false
  if (base != other.base) return false

    return true
  }

  override fun hashCode(): Int {
    var result = base.hashCode()
    return result
  }

  override fun toString(): String {
    var result = "AB74215_PinotEpisodicThematicSectionTreatmentInput(base=$base)"
  return result
  }
}
