/*
 * Describes the in-game config query's response through the package's field and objectType
 * helpers. It is a required NGPInGameConfig object, given the customContext argument definition
 * and the name "params" as the call passes them. Its only child is the nullable JSON field
 * overriddenInGameConfig.
 */
package com.netflix.nfgsdk.internal.graphql.data.e

import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.JsonScalarType
import com.netflix.nfgsdk.internal.graphql.data.type.QueryArgumentDefinitions

/** What NgpInGameConfigQuery selects. */
object NgpInGameConfigSelections {
    val selections: List<CompiledSelection> = listOf(
        field(
            "ngpInGameConfig", objectType("NGPInGameConfig").notNull(),
            QueryArgumentDefinitions.customContext, "params",
            field("overriddenInGameConfig", JsonScalarType.type),
        ),
    )
}
