/*
 * Carries a consent key with its accepted flag as a GraphQL input value, compared and hashed on
 * both fields.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

class AcquisitionConsentAcceptance(
  val consentKey: String,
  val accepted: Boolean,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is AcquisitionConsentAcceptance) return false
    if (consentKey != other.consentKey) return false
    if (accepted != other.accepted) return false
    return true
  }

  override fun hashCode(): Int {
    var result = consentKey.hashCode()
    // On the JVM true hashes to 1231, so key "a" (hash 97) accepted gives 97 * 31 + 1231 = 4238.
    result = 31 * result + accepted.hashCode()
    return result
  }

  override fun toString(): String =
      "AcquisitionConsentAcceptance(consentKey=$consentKey, accepted=$accepted)"
}
