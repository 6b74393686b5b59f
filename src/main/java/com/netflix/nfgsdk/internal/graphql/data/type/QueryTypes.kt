package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/** The schema's root types, for the operations' root fields. */
object QueryTypes {
    fun rootType(): ObjectType = QueryArgumentDefinitions.queryType
}

object MutationTypes {
    fun rootType(): ObjectType = ArgumentDefinitions.mutationType()
}
