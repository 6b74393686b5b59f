/*
 * Holds the optional fields of a GraphQL moderation input, each defaulting to Optional.Absent so
 * an unset field stays distinct from one set to null. equals, hashCode and toString each cover all
 * eight fields in the same order, giving the class value semantics.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

/**
 * Values of the GraphQL input SubmitGameModerationInput.
 */
class SubmitGameModerationInput(
  val gameId: Optional<String?> = Optional.Absent,
  val playerProfileId: Optional<String?> = Optional.Absent,
  val playerUCID: Optional<String?> = Optional.Absent,
  val gameHandle: Optional<String?> = Optional.Absent,
  val reason: Optional<String?> = Optional.Absent,
  val isInappropriateBehavior: Optional<Boolean?> = Optional.Absent,
  val isInappropriateGameHandle: Optional<Boolean?> = Optional.Absent,
  val interactionType: Optional<InteractionType?> = Optional.Absent
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is SubmitGameModerationInput) return false

    // Two inputs are equal only when all eight Optional fields match; an Absent field does not
    // equal a Present one.
    return this.gameId == other.gameId &&
    this.playerProfileId == other.playerProfileId &&
    this.playerUCID == other.playerUCID &&
    this.gameHandle == other.gameHandle &&
    this.reason == other.reason &&
    this.isInappropriateBehavior == other.isInappropriateBehavior &&
    this.isInappropriateGameHandle == other.isInappropriateGameHandle &&
    this.interactionType == other.interactionType
  }

  override fun hashCode(): Int {
    // Folds each field's hash as h = h * 31 + next, in the same field order as equals, so equal
    // inputs get equal hashes; Int overflow just wraps around.
    var h = gameId.hashCode()
    h *= 31
    h += playerProfileId.hashCode()
    h *= 31
    h += playerUCID.hashCode()
    h *= 31
    h += gameHandle.hashCode()
    h *= 31
    h += reason.hashCode()
    h *= 31
    h += isInappropriateBehavior.hashCode()
    h *= 31
    h += isInappropriateGameHandle.hashCode()
    h *= 31
    h += interactionType.hashCode()
    return h
  }

  /**
   * Reports the GraphQL input name SubmitGameModerationInput.
   */
  override fun toString(): String {
    // Lists all eight fields in declaration order, each printed through its Optional wrapper's own
    // toString.
    return "SubmitGameModerationInput(gameId=$gameId, playerProfileId=$playerProfileId, playerUCID=$playerUCID, gameHandle=$gameHandle, reason=$reason, isInappropriateBehavior=$isInappropriateBehavior, isInappropriateGameHandle=$isInappropriateGameHandle, interactionType=$interactionType)"
  }
}
