/*
 * Groups optional inputs for each section kind into one value object, and every field is an
 * Optional that starts Absent. Outside code can only build the all-absent instance. equals,
 * hashCode and toString all walk the same eight fields in the same order.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

/**
 * The primary constructor is private, so callers use the no-argument one below. The defaults here
 * give the same all-Absent values.
 */
class PinotCapabilitiesBySectionInput private constructor(
  val pinotCarousel: Optional<isDebug> = Optional.Absent,
  val pinotGallery: Optional<PinotCapabilitiesGallerySectionInput> = Optional.Absent,
  val pinotList: Optional<PinotCapabilitiesListSectionInput> = Optional.Absent,
  val pinotSingleItem: Optional<PinotCapabilitiesSingleItemSectionInput> = Optional.Absent,
  val pinotZeroItems: Optional<MeasurementReported> = Optional.Absent,
  val pinotNestedCarousel: Optional<PinotCapabilitiesNestedCarouselSectionInput> = Optional.Absent,
  val ab71816_pinotContainer: Optional<setIsValid> = Optional.Absent,
  val ab74220_pinotHawkinsFlexLayout: Optional<AB74220_PinotCapabilitiesHawkinsFlexLayoutSectionInput> = Optional.Absent
) {
  // Only the all-absent instance can be created from outside.
  constructor() : this(
      Optional.Absent,
      Optional.Absent,
      Optional.Absent,
      Optional.Absent,
      Optional.Absent,
      Optional.Absent,
      Optional.Absent,
      Optional.Absent
  )

  /**
   * Checks all eight fields. Keep this list in step with hashCode and toString when a field
   * changes.
   */
  override fun equals(other: Any?): Boolean {
    // This is an identity shortcut. The type check that follows rejects null and other classes
    // before any field is compared.
    if (this === other) return true
    if (other !is PinotCapabilitiesBySectionInput) return false
    // Fields are compared with Optional's equals, so Absent and Present(null) count as different.
    if (pinotCarousel != other.pinotCarousel) return false
    if (pinotGallery != other.pinotGallery) return false
    if (pinotList != other.pinotList) return false
    if (pinotSingleItem != other.pinotSingleItem) return false
    if (pinotZeroItems != other.pinotZeroItems) return false
    if (pinotNestedCarousel != other.pinotNestedCarousel) return false
    if (ab71816_pinotContainer != other.ab71816_pinotContainer) return false
    if (ab74220_pinotHawkinsFlexLayout != other.ab74220_pinotHawkinsFlexLayout) return false
    return true
  }

  /**
   * Order matters: pinotCarousel's hash ends up scaled by 31^7 and the last field's by 1. Int
   * arithmetic wraps on overflow without error, so large sums are expected.
   */
  override fun hashCode(): Int {
    var result = 0
    // Each step multiplies the running total by 31 before adding. If pinotCarousel hashes to 1 and
    // pinotGallery to 2, the result is 1 after this line and 33 after the next.
    result = result * 31 + pinotCarousel.hashCode()
    result = result * 31 + pinotGallery.hashCode()
    result = result * 31 + pinotList.hashCode()
    result = result * 31 + pinotSingleItem.hashCode()
    result = result * 31 + pinotZeroItems.hashCode()
    result = result * 31 + pinotNestedCarousel.hashCode()
    result = result * 31 + ab71816_pinotContainer.hashCode()
    result = result * 31 + ab74220_pinotHawkinsFlexLayout.hashCode()
    // Equal instances yield equal results, since the same eight fields feed both this method and
    // equals.
    return result
  }

  /**
   * Each Optional prints through its own toString, so Absent and Present values stay
   * distinguishable in the output.
   */
  override fun toString(): String =
      "PinotCapabilitiesBySectionInput(pinotCarousel=$pinotCarousel, pinotGallery=$pinotGallery, pinotList=$pinotList, pinotSingleItem=$pinotSingleItem, pinotZeroItems=$pinotZeroItems, pinotNestedCarousel=$pinotNestedCarousel, ab71816_pinotContainer=$ab71816_pinotContainer, ab74220_pinotHawkinsFlexLayout=$ab74220_pinotHawkinsFlexLayout)"
}
