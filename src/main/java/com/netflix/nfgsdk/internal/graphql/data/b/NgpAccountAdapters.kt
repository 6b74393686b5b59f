/*
 * Builds the response adapters for the account query and the profile switch mutation on top of
 * FieldsAdapter. Each object gives its JSON names, a parallel list of adapters, and create and
 * fields functions that turn a positional array into the model and back. Nested objects go through
 * obj(), which begins and ends the JSON object. ProfileAdapter is shared, so a switched-to profile
 * parses the same way as one in the account list. The three lists in each object share indexes and
 * must change together.
 */
package com.netflix.nfgsdk.internal.graphql.data.b

import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.NgpAccountQuery
import com.netflix.nfgsdk.internal.graphql.data.NgpProfileSwitchMutation
import com.netflix.nfgsdk.internal.graphql.data.type.MembershipStatus
import com.netflix.nfgsdk.internal.graphql.data.type.NGPProfileSwitchFailureReason

/** The response adapters of the account query and the profile switch. */
internal object NgpAccountAdapters {
    /**
     * currentAccount is nullable in both the adapter and the cast, so a null or absent account
     * gives Data(null).
     */
    object DataAdapter : FieldsAdapter<NgpAccountQuery.Data>(
        listOf("currentAccount"), listOf(AccountAdapter.obj().nullable()),
    ) {
        override fun create(fields: Array<Any?>) = NgpAccountQuery.Data(fields[0] as NgpAccountQuery.Account?)
        override fun fields(value: NgpAccountQuery.Data) = listOf(value.currentAccount)
    }

    object AccountAdapter : FieldsAdapter<NgpAccountQuery.Account>(
        listOf("userGuid", "membershipStatus", "profiles"),
        listOf(StringAdapter, EnumAdapter(MembershipStatus::safeValueOf, MembershipStatus::rawValue).nullable(),
            ProfileAdapter.obj().list()),
    ) {
        /**
         * Fields the response leaves out stay null in the array, so an absent userGuid or profiles
         * fails at the non-null cast here. For example, {"userGuid":"u1","profiles":[]} yields the
         * array ["u1", null, []] and then Account("u1", null, []).
         */
        @Suppress("UNCHECKED_CAST")
        override fun create(fields: Array<Any?>) = NgpAccountQuery.Account(
            fields[0] as String, fields[1] as MembershipStatus?, fields[2] as List<NgpAccountQuery.Profile>,
        )

        override fun fields(value: NgpAccountQuery.Account) = listOf(value.userGuid, value.membershipStatus, value.profiles)
    }

    /**
     * Nine names and nine adapters, and create and fields below use the same nine positions. guid,
     * isPinLocked and isPrimary are the only non-null entries, so only their absence fails a
     * parse.
     */
    object ProfileAdapter : FieldsAdapter<NgpAccountQuery.Profile>(
        listOf("guid", "name", "isPinLocked", "primaryLanguage", "isPrimary", "ucid", "handle", "gamerProfileId",
            "gamerAccessToken"),
        listOf(StringAdapter, NullableStringAdapter, BooleanAdapter, NullableStringAdapter, BooleanAdapter,
            NullableStringAdapter, NullableStringAdapter, NullableStringAdapter, NullableStringAdapter),
    ) {
        override fun create(fields: Array<Any?>) = NgpAccountQuery.Profile(
            fields[0] as String, fields[1] as String?, fields[2] as Boolean, fields[3] as String?, fields[4] as Boolean,
            fields[5] as String?, fields[6] as String?, fields[7] as String?, fields[8] as String?,
        )

        override fun fields(value: NgpAccountQuery.Profile) = with(value) {
            listOf(guid, name, isPinLocked, primaryLanguage, isPrimary, ucid, handle, gamerProfileId, gamerAccessToken)
        }
    }

    object SwitchDataAdapter : FieldsAdapter<NgpProfileSwitchMutation.Data>(
        listOf("ngpProfileSwitch"), listOf(SwitchAdapter.obj()),
    ) {
        override fun create(fields: Array<Any?>) =
            NgpProfileSwitchMutation.Data(fields[0] as NgpProfileSwitchMutation.ProfileSwitch)
        override fun fields(value: NgpProfileSwitchMutation.Data) = listOf(value.ngpProfileSwitch)
    }

    /**
     * The reason enum is written back through NGPProfileSwitchFailureReason::value, not rawValue
     * as MembershipStatus uses. Whichever of profile and reason is absent stays null.
     */
    object SwitchAdapter : FieldsAdapter<NgpProfileSwitchMutation.ProfileSwitch>(
        listOf("__typename", "profile", "reason"),
        listOf(StringAdapter, ProfileAdapter.obj().nullable(),
            EnumAdapter(NGPProfileSwitchFailureReason::safeValueOf, NGPProfileSwitchFailureReason::value).nullable()),
    ) {
        override fun create(fields: Array<Any?>) = NgpProfileSwitchMutation.ProfileSwitch(
            fields[0] as String, fields[1] as NgpAccountQuery.Profile?, fields[2] as NGPProfileSwitchFailureReason?,
        )

        override fun fields(value: NgpProfileSwitchMutation.ProfileSwitch) =
            listOf(value.__typename, value.profile, value.reason)
    }
}
