package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

data class PushNotificationsRegistrationType private constructor(
  val userInput: Optional<UserInput>
) {
  /**
   * Same shape as PushNotificationType; only the toString label differs.
   */
  constructor() : this(Optional.Absent)

  override fun toString(): String = "PinotCapabilitiesNestedCarouselSectionInput(base=$userInput)"
}
