/*
 * Bundles ten optional per-button inputs into one GraphQL input value with field-by-field
 * equality. Each field defaults to Optional.Absent, which Apollo leaves out of the sent input.
 * Optional.Present(null) instead sends an explicit null, and the two compare unequal here, so the
 * choice between them changes both the request and equality.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

class PinotCapabilitiesByButtonInput(
    val pinotPlayback: Optional<PinotCapabilitiesPlaybackButtonInput?> = Optional.Absent,
    val pinotAddToList: Optional<snapshot?> = Optional.Absent,
    val pinotTextWithChevron: Optional<PinotCapabilitiesTextWithChevronButtonInput?> = Optional.Absent,
    val pinotPrePostPlayCountdown: Optional<KidsMode?> = Optional.Absent,
    val pinotPrePostPlayCountdownWithProgressBar: Optional<MobileConnection?> = Optional.Absent,
    val pinotPrePostPlayDefault: Optional<PinotCapabilitiesPrePostPlayDefaultButtonInput?> = Optional.Absent,
    val pinotHawkins: Optional<PinotCapabilitiesHawkinsButtonInput?> = Optional.Absent,
    val pinotCountdownHawkins: Optional<ContextType?> = Optional.Absent,
    val ab74220_pinotHawkinsIcon: Optional<checkNotNull?> = Optional.Absent,
    val ab67034_pinotArtwork: Optional<Ab67034_PinotCapabilitiesArtworkButtonInput?> = Optional.Absent,
) {
  /**
   * Checks the ten fields in declaration order and returns false at the first mismatch. A new
   * constructor field has to be added here, in hashCode and in toString together, or equal-looking
   * inputs will compare or hash differently.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is PinotCapabilitiesByButtonInput) return false
    if (pinotPlayback != other.pinotPlayback) return false
    if (pinotAddToList != other.pinotAddToList) return false
    if (pinotTextWithChevron != other.pinotTextWithChevron) return false
    if (pinotPrePostPlayCountdown != other.pinotPrePostPlayCountdown) return false
    if (pinotPrePostPlayCountdownWithProgressBar != other.pinotPrePostPlayCountdownWithProgressBar) return false
    if (pinotPrePostPlayDefault != other.pinotPrePostPlayDefault) return false
    if (pinotHawkins != other.pinotHawkins) return false
    if (pinotCountdownHawkins != other.pinotCountdownHawkins) return false
    if (ab74220_pinotHawkinsIcon != other.ab74220_pinotHawkinsIcon) return false
    if (ab67034_pinotArtwork != other.ab67034_pinotArtwork) return false
    return true
  }

  override fun hashCode(): Int {
    // Each later step computes 31 * result + next hash in the same field order as equals, so the
    // first field's hash ends up multiplied by 31 to the ninth power, with Int overflow wrapping
    // modulo 2^32.
    var result = pinotPlayback.hashCode()
    result = 31 * result + pinotAddToList.hashCode()
    result = 31 * result + pinotTextWithChevron.hashCode()
    result = 31 * result + pinotPrePostPlayCountdown.hashCode()
    result = 31 * result + pinotPrePostPlayCountdownWithProgressBar.hashCode()
    result = 31 * result + pinotPrePostPlayDefault.hashCode()
    result = 31 * result + pinotHawkins.hashCode()
    result = 31 * result + pinotCountdownHawkins.hashCode()
    result = 31 * result + ab74220_pinotHawkinsIcon.hashCode()
    result = 31 * result + ab67034_pinotArtwork.hashCode()
    return result
  }

  /**
   * Prints all ten fields through each Optional's own toString, in declaration order.
   */
  override fun toString(): String =
      "PinotCapabilitiesByButtonInput(pinotPlayback=$pinotPlayback, pinotAddToList=$pinotAddToList, pinotTextWithChevron=$pinotTextWithChevron, pinotPrePostPlayCountdown=$pinotPrePostPlayCountdown, pinotPrePostPlayCountdownWithProgressBar=$pinotPrePostPlayCountdownWithProgressBar, pinotPrePostPlayDefault=$pinotPrePostPlayDefault, pinotHawkins=$pinotHawkins, pinotCountdownHawkins=$pinotCountdownHawkins, ab74220_pinotHawkinsIcon=$ab74220_pinotHawkinsIcon, ab67034_pinotArtwork=$ab67034_pinotArtwork)"
}
