/*
 * Declares the Apollo Kotlin mutation that turns a non-registered guest into a registered guest
 * within the signup flow named by flowKey. The caller supplies flowKey, the registration fields
 * and an optional locale, and serializeVariables writes all three. The request text asks the
 * server to apply the fields and return the resulting signup flow state, which adapter() parses
 * into Data. That state is kept as a SignupFlowState fragment next to its __typename, so the next
 * step is read from the fragment's mode. Equality and hashing cover all three constructor values
 * in declaration order.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.b.NgpSignupGuest2RegisteredGuestAdapters
import com.netflix.nfgsdk.internal.graphql.data.b.NgpSignupGuest2RegisteredGuestSerializer
import com.netflix.nfgsdk.internal.graphql.data.e.NgpSignupGuest2RegisteredGuestSelections
import com.netflix.nfgsdk.internal.graphql.data.fragment.SignupFlowState
import com.netflix.nfgsdk.internal.graphql.data.type.ArgumentDefinitions
import com.netflix.nfgsdk.internal.graphql.data.type.NGPSignupRegistrationInputFields

class NgpSignupGuest2RegisteredGuestMutation(
  val flowKey: String,
  val fields: NGPSignupRegistrationInputFields,
  val locale: String?
) : Mutation<NgpSignupGuest2RegisteredGuestMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    // The generated serializer writes all three variables. locale may be null because the document
    // declares it as an optional String.
    NgpSignupGuest2RegisteredGuestSerializer.serialize(writer, this, customScalarAdapters)
  }

  override fun adapter(): Adapter<Data> = NgpSignupGuest2RegisteredGuestAdapters.DataAdapter.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", ArgumentDefinitions.mutationType())
      .selections(NgpSignupGuest2RegisteredGuestSelections.selections)
      .build()

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is NgpSignupGuest2RegisteredGuestMutation) return false

    if (flowKey != other.flowKey) return false
    if (fields != other.fields) return false
    if (locale != other.locale) return false

    return true
  }

  /**
   * Combines the three hashes with the multiply-by-31 scheme. For example, if flowKey hashes to 1,
   * fields hashes to 2 and locale is null, the result is 31 * (31 * 1 + 2) + 0 = 1023. A null
   * locale only ever adds 0 in the last step.
   */
  override fun hashCode(): Int {
    var result = flowKey.hashCode()
    result = 31 * result + fields.hashCode()
    result = 31 * result + (locale?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String = "NgpSignupGuest2RegisteredGuestMutation(flowKey=$flowKey, fields=$fields, locale=$locale)"

  companion object {
    const val OPERATION_ID: String = "0c17f0f8-7762-4a75-8ae2-70b60319da8a"

    /**
     * locale is not an argument of the root field. It reaches the server only through the locValue
     * and locFormattedValue fragments, so it sets the language of every localized string in the
     * returned flow state. locFormattedValue also requests HTML formatting, which the description
     * fields of the returning-account and account-confirm modes use. Each "... on" branch inside
     * modeFields selects fields for one concrete mode type. __typename is requested beside every
     * fragment spread so the parser can tell which branch applies.
     */
    val OPERATION_DOCUMENT: String =
        """mutation NgpSignupGuest2RegisteredGuest(${'$'}flowKey: String!, ${'$'}fields: NGPSignupRegistrationInputFields!, ${'$'}locale: String) { ngpNonRegisteredGuestToRegisteredGuest(flowKey: ${'$'}flowKey, fields: ${'$'}fields) { __typename ...signupFlowState } }  fragment locValue on LocalizedString { value(locale: ${'$'}locale) }  fragment textInputConfig on AcquisitionTextInputConfiguration { label { value } validationPattern masked minLength maxLength value }  fragment consentFields on AcquisitionConsent { consentKey required label { __typename ...locValue } isPreChecked }  fragment locFormattedValue on LocalizedFormattedString { value(locale: ${'$'}locale, format: HTML) }  fragment modeFields on NGPSignupMode { __typename ... on NGPSignupRegistrationMode { title { __typename ...locValue } description { __typename ...locValue } email { __typename ...textInputConfig } password { __typename ...textInputConfig } consents { __typename ...consentFields } submit { label { __typename ...locValue } } privacyStatementURL footerLines { __typename ...locValue } } ... on NGPSignupOrderConfirmMode { title { __typename ...locValue } } ... on NGPSignupMembershipActiveMode { account { ownerGuid isNonMember } } ... on NGPSignupReturningAccountMode { title { __typename ...locValue } description { __typename ...locFormattedValue } continue { label { __typename ...locValue } } } ... on NGPSignupAccountConfirmMode { title { __typename ...locValue } description { __typename ...locFormattedValue } disclaimer { __typename ...locValue } primaryConsent { __typename ...consentFields } consents { __typename ...consentFields } termsOfUseURL privacyStatementURL footerLines { __typename ...locValue } accept { label { __typename ...locValue } } } ... on NGPSignupCopyLinkMode { title { __typename ...locValue } description { __typename ...locValue } planFeatures { icon description { __typename ...locValue } } copyLinkInstruction { __typename ...locValue } copyLink { __typename ...locValue } deferCopyLink { __typename ...locValue } signOut { __typename ...locValue } } }  fragment signupFlowState on NGPSignupFlowState { flowKey mode { __typename ...modeFields } error { reason alert { title { __typename ...locValue } message { __typename ...locValue } errorCode dismissAction { label { __typename ...locValue } } secondaryAction { label { __typename ...locValue } } } } }"""

    const val OPERATION_NAME: String = "NgpSignupGuest2RegisteredGuest"
  }

  /**
   * The root field is nullable, so callers must handle a Data whose
   * ngpNonRegisteredGuestToRegisteredGuest is null.
   */
  class Data(
    val ngpNonRegisteredGuestToRegisteredGuest: NgpNonRegisteredGuestToRegisteredGuest?
  ) : Mutation.Data {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Data) return false

      if (ngpNonRegisteredGuestToRegisteredGuest != other.ngpNonRegisteredGuestToRegisteredGuest) return false

      return true
    }

    override fun hashCode(): Int {
      var result = ngpNonRegisteredGuestToRegisteredGuest?.hashCode() ?: 0
      return result
    }

    override fun toString(): String = "Data(ngpNonRegisteredGuestToRegisteredGuest=$ngpNonRegisteredGuestToRegisteredGuest)"

    companion object {
      const val FIELD_COUNT: Int = 8
    }
  }

  /**
   * Holds the concrete GraphQL type name of the result together with the signupFlowState fragment
   * data read from the same object. Both take part in equals and hashCode, so two results with
   * identical fragment data but different type names are not equal.
   */
  class NgpNonRegisteredGuestToRegisteredGuest(
    val __typename: String,
    val signupFlowState: SignupFlowState
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is NgpNonRegisteredGuestToRegisteredGuest) return false

      if (__typename != other.__typename) return false
      if (signupFlowState != other.signupFlowState) return false

      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + signupFlowState.hashCode()
      return result
    }

    override fun toString(): String = "NgpNonRegisteredGuestToRegisteredGuest(__typename=$__typename, signupFlowState=$signupFlowState)"

    companion object {
      const val FIELD_COUNT: Int = 8
    }
  }
}
