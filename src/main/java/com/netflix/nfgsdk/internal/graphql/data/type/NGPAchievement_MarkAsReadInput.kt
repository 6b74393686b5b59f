/*
 * Carries an achievement name and an idempotency key as a GraphQL input value, compared and hashed
 * on both strings.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

class NGPAchievement_MarkAsReadInput(
  val achievementName: String,
  val idempotentKey: String,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is NGPAchievement_MarkAsReadInput) return false
    if (achievementName != other.achievementName) return false
    if (idempotentKey != other.idempotentKey) return false
    return true
  }

  override fun hashCode(): Int {
    // Computes 31 * name hash + key hash, so name "a" with key "b" gives 97 * 31 + 98 = 3105.
    var result = achievementName.hashCode()
    result = 31 * result + idempotentKey.hashCode()
    return result
  }

  override fun toString(): String =
      "NGPAchievement_MarkAsReadInput(achievementName=$achievementName, idempotentKey=$idempotentKey)"
}
