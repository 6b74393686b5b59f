/*
 * Builds the mutation that switches the account to another of its profiles, optionally with that
 * profile's PIN, and parses which outcome came back. Unlike most operations here it writes its own
 * variables instead of calling a serializer object. It reuses the account adapters and selections,
 * and NgpAccountQuery.Profile for the switched-to profile. The reply's __typename tells success,
 * with profile set, from failure, with reason set.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.b.NgpAccountAdapters
import com.netflix.nfgsdk.internal.graphql.data.e.NgpAccountSelections
import com.netflix.nfgsdk.internal.graphql.data.type.ArgumentDefinitions
import com.netflix.nfgsdk.internal.graphql.data.type.NGPProfileSwitchFailureReason

/** Switches the account to one of its profiles (mutation NgpProfileSwitch). */
data class NgpProfileSwitchMutation(
    val targetProfileGuid: String,
    val profileAccessPin: String?,
) : Mutation<NgpProfileSwitchMutation.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean) {
        // targetProfileGuid is non-null in both Kotlin and the document, so it is written as a
        // plain string.
        writer.name("targetProfileGuid").value(targetProfileGuid)
        // The key is written even when no PIN is given, and NullableStringAdapter then writes a
        // JSON null. For example, profileAccessPin = null sends "profileAccessPin": null.
        writer.name("profileAccessPin")
        NullableStringAdapter.toJson(writer, customScalarAdapters, profileAccessPin)
    }

    /**
     * Reads the reply with the switch adapter kept beside the account adapters, because the
     * profile shape is shared with NgpAccountQuery.
     */
    override fun adapter(): Adapter<Data> = NgpAccountAdapters.SwitchDataAdapter.obj()

    /**
     * Uses the switch selections from NgpAccountSelections, which must mirror the fragments in
     * OPERATION_DOCUMENT.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", ArgumentDefinitions.mutationType())
        .selections(NgpAccountSelections.switchSelections)
        .build()

    data class Data(val ngpProfileSwitch: ProfileSwitch) : Mutation.Data

    /** The switched-to profile on NGPProfileSwitchSuccess, the reason on NGPProfileSwitchFailure. */
    data class ProfileSwitch(
        val __typename: String,
        val profile: NgpAccountQuery.Profile?,
        val reason: NGPProfileSwitchFailureReason?,
    )

    companion object {
        const val OPERATION_ID: String = "484e6b06-de8b-4723-aece-f2a5f75ee75e"

        const val OPERATION_NAME: String = "NgpProfileSwitch"

        /**
         * The profile fields selected here must stay in step with NgpAccountQuery.Profile, since
         * that type holds the result. \$ keeps the dollar sign literal in an ordinary string.
         */
        const val OPERATION_DOCUMENT: String =
            "mutation NgpProfileSwitch(\$targetProfileGuid: String!, \$profileAccessPin: String) { ngpProfileSwitch(targetProfileGuid: \$targetProfileGuid, profileAccessPin: \$profileAccessPin) { __typename ... on NGPProfileSwitchSuccess { profile { guid name isPinLocked primaryLanguage isPrimary ucid handle gamerProfileId gamerAccessToken } } ... on NGPProfileSwitchFailure { reason } } }"
    }
}
