/*
 * Builds the compiled selection sets for the current-account query and the profile-switch
 * mutation. Both share one list of seven profile fields, and the switch's success branch extends
 * that list with gamerProfileId and gamerAccessToken. The field and objectType helpers from this
 * package build most entries. The switch field is built with CompiledField.Builder directly, since
 * it binds two variable arguments and the helper binds at most one.
 */
package com.netflix.nfgsdk.internal.graphql.data.e

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.ArgumentDefinitions
import com.netflix.nfgsdk.internal.graphql.data.type.BooleanType
import com.netflix.nfgsdk.internal.graphql.data.type.MembershipStatus
import com.netflix.nfgsdk.internal.graphql.data.type.NGPProfile
import com.netflix.nfgsdk.internal.graphql.data.type.NGPProfileSwitchFailureReason
import com.netflix.nfgsdk.internal.graphql.data.type.StringType

/** What the account query and the profile switch select. */
object NgpAccountSelections {
    /**
     * boolean is already non-null, but string is nullable; entries that need a non-null string
     * call notNull() on it, as guid and userGuid do.
     */
    private val boolean = BooleanType.booleanType.notNull()
    private val string = StringType.stringType

    /**
     * Declared before selections and switchSelections, because object properties initialise top to
     * bottom and both read this list while initialising.
     */
    private val profileFields = listOf(
        field("guid", string.notNull()), field("name", string), field("isPinLocked", boolean),
        field("primaryLanguage", string), field("isPrimary", boolean), field("ucid", string), field("handle", string),
    )

    /**
     * currentAccount is a nullable object. profiles is a non-null list of non-null profiles, and
     * the spread turns profileFields into the vararg sub-selections, so all seven fields are
     * selected on each profile.
     */
    val selections: List<CompiledSelection> = listOf(
        field(
            "currentAccount", objectType("NGPAccount"),
            field("userGuid", string.notNull()), field("membershipStatus", MembershipStatus.type),
            field("profiles", NGPProfile.type.notNull().list().notNull(), *profileFields.toTypedArray()),
        ),
    )

    /**
     * The two arguments are bound to the variables targetProfileGuid and profileAccessPin. After
     * __typename, each inline fragment applies only when the returned type matches its one listed
     * type. A success selects the profile with nine fields, using a new list joined with + so
     * profileFields stays unchanged. A failure selects only its reason.
     */
    val switchSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("ngpProfileSwitch", objectType("NGPProfileSwitchOutcome").notNull())
            .arguments(listOf(
                CompiledArgument.Builder(ArgumentDefinitions.targetProfileGuidArg()).value(CompiledVariable("targetProfileGuid")).build(),
                CompiledArgument.Builder(ArgumentDefinitions.profileAccessPinArg()).value(CompiledVariable("profileAccessPin")).build(),
            ))
            .selections(listOf(
                field("__typename", string.notNull()),
                CompiledFragment.Builder("NGPProfileSwitchSuccess", listOf("NGPProfileSwitchSuccess")).selections(listOf(
                    field("profile", NGPProfile.type,
                        *(profileFields + field("gamerProfileId", string) + field("gamerAccessToken", string)).toTypedArray()),
                )).build(),
                CompiledFragment.Builder("NGPProfileSwitchFailure", listOf("NGPProfileSwitchFailure")).selections(listOf(
                    field("reason", NGPProfileSwitchFailureReason.type),
                )).build(),
            ))
            .build(),
    )
}
