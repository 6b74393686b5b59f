/*
 * Declares the Apollo Kotlin mutation that revokes push consent for one device token. The token is
 * the only variable, and serializeVariables writes it. The request text in OPERATION_DOCUMENT
 * fixes the operating system to ANDROID. adapter() parses the reply into Data, then
 * RevokePushConsent, then a list of Info entries that each hold a success flag. rootField() builds
 * the mutation root from the same generated selections for Apollo's cache layer.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.b.NgpRevokePushConsentAdapters
import com.netflix.nfgsdk.internal.graphql.data.b.NgpRevokePushConsentSerializer
import com.netflix.nfgsdk.internal.graphql.data.e.NgpRevokePushConsentSelections
import com.netflix.nfgsdk.internal.graphql.data.type.ArgumentDefinitions

class NgpRevokePushConsentMutation(
  val pushDeviceToken: String
) : Mutation<NgpRevokePushConsentMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    // Writes pushDeviceToken through the generated serializer. The document declares it as
    // String!, which matches the non-null Kotlin type.
    NgpRevokePushConsentSerializer.serialize(writer, this, customScalarAdapters)
  }

  override fun adapter(): Adapter<Data> = NgpRevokePushConsentAdapters.DataAdapter.obj()

  /**
   * Roots the selections at the mutation type so that the response is read against mutation fields
   * rather than query fields.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", ArgumentDefinitions.mutationType())
      .selections(NgpRevokePushConsentSelections.selections)
      .build()

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is NgpRevokePushConsentMutation) return false

    if (pushDeviceToken != other.pushDeviceToken) return false

    return true
  }

  override fun hashCode(): Int {
    // Equality and the hash both use only the token, so two mutations for the same token are
    // interchangeable as map or set keys.
    var result = pushDeviceToken.hashCode()
    return result
  }

  override fun toString(): String = "NgpRevokePushConsentMutation(pushDeviceToken=$pushDeviceToken)"

  companion object {
    const val OPERATION_ID: String = "4bfa8dd0-684e-472e-89ed-983cd5ea8713"

    /**
     * osType is a literal in the text, not a variable. Sending this for another platform needs a
     * changed document, and with persisted operations a matching new OPERATION_ID.
     */
    val OPERATION_DOCUMENT: String =
        """mutation NgpRevokePushConsent(${'$'}pushDeviceToken: String!) { revokePushConsent(revoke: { token: ${'$'}pushDeviceToken osType: ANDROID } ) { infos { success } } }"""

    const val OPERATION_NAME: String = "NgpRevokePushConsent"
  }

  class Data(
    val revokePushConsent: RevokePushConsent
  ) : Mutation.Data {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Data) return false

      if (revokePushConsent != other.revokePushConsent) return false

      return true
    }

    override fun hashCode(): Int {
      var result = revokePushConsent.hashCode()
      return result
    }

    override fun toString(): String = "Data(revokePushConsent=$revokePushConsent)"

    companion object {
      const val FIELD_COUNT: Int = 8
    }
  }

  /**
   * infos is nullable, so a reply with no list differs from a reply with an empty list, and
   * callers must check for both.
   */
  class RevokePushConsent(
    val infos: List<Info>?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is RevokePushConsent) return false

      if (infos != other.infos) return false

      return true
    }

    override fun hashCode(): Int {
      var result = infos?.hashCode() ?: 0
      return result
    }

    override fun toString(): String = "RevokePushConsent(infos=$infos)"

    companion object {
      const val FIELD_COUNT: Int = 8
    }
  }

  /**
   * success is a nullable Boolean, which gives three outcomes: true, false, or absent. An absent
   * value is null and hashes to 0.
   */
  class Info(
    val success: Boolean?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Info) return false

      if (success != other.success) return false

      return true
    }

    override fun hashCode(): Int {
      var result = success?.hashCode() ?: 0
      return result
    }

    override fun toString(): String = "Info(success=$success)"
  }
}
