/*
 * An Apollo query, with no variables, for the signed-in account: its user guid, membership status
 * and profiles. adapter() parses the reply into Data, then Account, then a list of Profile. The
 * query holds no state, so equals treats every instance as equal, and hashCode comes from the
 * constant name. Profile has gamerProfileId and gamerAccessToken, but the document never selects
 * them, so they stay at their null defaults for this query.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.b.NgpAccountAdapters
import com.netflix.nfgsdk.internal.graphql.data.e.NgpAccountSelections
import com.netflix.nfgsdk.internal.graphql.data.type.MembershipStatus
import com.netflix.nfgsdk.internal.graphql.data.type.QueryArgumentDefinitions

/** The signed-in account and its profiles (query NgpAccount). */
class NgpAccountQuery : Query<NgpAccountQuery.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    /**
     * Nothing to write, because the query declares no variables.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean) {
    }

    override fun adapter(): Adapter<Data> = NgpAccountAdapters.DataAdapter.obj()

    override fun rootField(): CompiledField = CompiledField.Builder("data", QueryArgumentDefinitions.queryType)
        .selections(NgpAccountSelections.selections)
        .build()

    /**
     * Any two instances are equal because the class has no fields.
     */
    override fun equals(other: Any?): Boolean = other is NgpAccountQuery

    /**
     * Uses a constant, so every instance, all of them equal, shares one hash.
     */
    override fun hashCode(): Int = OPERATION_NAME.hashCode()

    /**
     * currentAccount is nullable, so a caller must handle a reply with no account.
     */
    data class Data(val currentAccount: Account?) : Query.Data

    /**
     * userGuid and profiles are non-null, while membershipStatus may be null.
     */
    data class Account(val userGuid: String, val membershipStatus: MembershipStatus?, val profiles: List<Profile>)

    /** A profile; the gamer profile id and access token come only with a profile switch. */
    data class Profile(
        val guid: String,
        val name: String?,
        val isPinLocked: Boolean,
        val primaryLanguage: String?,
        val isPrimary: Boolean,
        val ucid: String?,
        val handle: String?,
        val gamerProfileId: String? = null,
        val gamerAccessToken: String? = null,
    )

    companion object {
        const val OPERATION_ID: String = "9b527369-14b2-41f3-b6ad-c211a25f1e18"

        const val OPERATION_NAME: String = "NgpAccount"

        /**
         * Selects all seven Profile fields that come before the gamer id and token, and nothing
         * else.
         */
        const val OPERATION_DOCUMENT: String =
            "query NgpAccount { currentAccount { userGuid membershipStatus profiles { guid name isPinLocked primaryLanguage isPrimary ucid handle } } }"
    }
}
