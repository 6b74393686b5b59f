/*
 * Pairs a NetworkError key with a string value and gives instances equality and hashing based on
 * those two fields.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

class GrowthPlayerSupportUrlMetadata(
  val key: NetworkError,
  val value: String
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is GrowthPlayerSupportUrlMetadata) return false
    // Keys must be the very same instance; the key's own equals is never called.
    if (this.key !== other.key) return false
    if (this.value != other.value) return false
    return true
  }

  override fun hashCode(): Int {
    var result = key.hashCode()
    result = 31 * result + value.hashCode()
    return result
  }

  /**
   * The log label is the schema type's name.
   */
  override fun toString(): String = "GrowthPlayerSupportUrlMetadata(key=$key, value=$value)"
}
