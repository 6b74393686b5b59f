/*
 * Holds shared Apollo argument definitions, each built once from a GraphQL argument name when the
 * companion object is first loaded, plus a type descriptor for the root Query type. Each
 * definition carries only its name, since nothing is set on the builder before build(). Callers
 * read these values through the companion fields.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

/**
 * Instances carry no state; every value lives in the companion object.
 */
class QueryArgumentDefinitions {
    companion object {
        val slotClientId: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("slotClientId").build()

        val leaderboardName: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("leaderboardName").build()

        /**
         * Built from the same argument name as leaderboardName but as a separate instance, so both
         * describe an argument called leaderboardName.
         */
        val secondLeaderboardName: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("leaderboardName").build()

        val statDefinitionName: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("statDefinitionName").build()

        val id: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("id").build()

        // Built but never exposed.
        private val firstOptions: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("options").build()

        /**
         * Built from the same name "options" as the private value above; only this instance is
         * reachable from outside the companion.
         */
        val options: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("options").build()

        val videoIds: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("videoIds").build()

        val gameIds: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("gameIds").build()

        val unifiedEntityIds: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("unifiedEntityIds").build()

        val params: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("params").build()

        val customContext: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("customContext").build()

        val url: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("url").build()

        val handle: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("handle").build()

        val userIds: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("userIds").build()

        val playerIds: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("playerIds").build()

        val input: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()

        /**
         * Describes the schema's root Query type by name only, with nothing else set on the
         * builder.
         */
        val queryType: ObjectType = ObjectType.Builder("Query").build()
    }
}
