package com.netflix.nfgsdk.internal.graphql.data.e

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledType
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.ObjectType

/** A selected field with its sub-selections. */
internal fun field(name: String, type: CompiledType, vararg selections: CompiledSelection): CompiledField =
    CompiledField.Builder(name, type).selections(selections.toList()).build()

/** A selected field whose [argument] takes the operation's [variable]. */
internal fun field(
    name: String,
    type: CompiledType,
    argument: CompiledArgumentDefinition,
    variable: String,
    vararg selections: CompiledSelection,
): CompiledField = CompiledField.Builder(name, type)
    .arguments(listOf(CompiledArgument.Builder(argument).value(CompiledVariable(variable)).build()))
    .selections(selections.toList())
    .build()

/** A schema object type that the type package does not hold. */
internal fun objectType(name: String): ObjectType = ObjectType.Builder(name).build()
