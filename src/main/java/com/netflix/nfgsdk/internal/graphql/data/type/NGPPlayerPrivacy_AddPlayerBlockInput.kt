/*
 * Holds the ID of a player to block as an input value, compared, hashed and printed by that ID
 * alone.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

/**
 * The player to block.
 */
public class NGPPlayerPrivacy_AddPlayerBlockInput(
  /**
   * ID of the player to block.
   */
  public val playerId: String,
) {
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is NGPPlayerPrivacy_AddPlayerBlockInput) return false

    if (playerId != other.playerId) return false

    return true
  }

  /**
   * Hashes only playerId, so it stays consistent with equals: inputs with the same ID get the same
   * hash.
   */
  public override fun hashCode(): Int =
      playerId.hashCode()

  override fun toString(): String =
      "NGPPlayerPrivacy_AddPlayerBlockInput(" +
          "playerId=$playerId)"
}
