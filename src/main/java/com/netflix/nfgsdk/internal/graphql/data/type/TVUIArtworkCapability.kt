/*
 * Carries seven nullable properties, five of them Optional-wrapped, and gives them a value-style
 * equals and a toString that names each property.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

class TVUIArtworkCapability() {
  val deviceResolution: StatsService? = null

  val artworkResolution: StatsService? = null

  val roundingStrategy: Optional<StatItem>? = null

  val supportsAstcFormat: Optional<Boolean>? = null

  val useWebPForLargeImages: Optional<Boolean>? = null

  val useWebPForAllImages: Optional<Boolean>? = null

  val disablePersonalization: Optional<Boolean>? = null

  /**
   * Returns true at once for the same reference and false for any other class. It then compares
   * the Optional-typed properties in declaration order and stops at the first one that differs.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is TVUIArtworkCapability) return false

  if (roundingStrategy != other.roundingStrategy) return false
  if (supportsAstcFormat != other.supportsAstcFormat) return false
  if (useWebPForLargeImages != other.useWebPForLargeImages) return false
  if (useWebPForAllImages != other.useWebPForAllImages) return false
  if (disablePersonalization != other.disablePersonalization) return false

    return true
  }

  override fun hashCode(): Int {
    throw NullPointerException()
  }

  /**
   * Appends each of the seven properties in declaration order. With every property null, it reads
   * TVUIArtworkCapability(deviceResolution=null, artworkResolution=null, ...,
   * disablePersonalization=null).
   */
  override fun toString(): String {
    var result = "TVUIArtworkCapability(deviceResolution=$deviceResolution"
  result += ", artworkResolution=$artworkResolution"
  result += ", roundingStrategy=$roundingStrategy"
  result += ", supportsAstcFormat=$supportsAstcFormat"
  result += ", useWebPForLargeImages=$useWebPForLargeImages"
  result += ", useWebPForAllImages=$useWebPForAllImages"
  result += ", disablePersonalization=$disablePersonalization"
  result += ")"
    return result
  }
}
