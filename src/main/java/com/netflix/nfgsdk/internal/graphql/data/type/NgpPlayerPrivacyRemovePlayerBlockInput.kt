package com.netflix.nfgsdk.internal.graphql.data.type

/**
 * Equality and hashing depend on playerId alone, the only property.
 */
data class NgpPlayerPrivacyRemovePlayerBlockInput(
  val playerId: String,
) {
  // Printed under the GraphQL input type name.
  override fun toString(): String = "NGPPlayerPrivacy_RemovePlayerBlockInput(playerId=$playerId)"
}
