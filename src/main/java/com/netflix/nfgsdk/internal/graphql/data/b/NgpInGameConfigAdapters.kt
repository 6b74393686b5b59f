/*
 * Describes the in-game config query's response types and its key-value input pairs to
 * FieldsAdapter, then writes the query's params variable. Each adapter object passes a list of
 * JSON names and a matching list of value adapters, and implements create to build the Kotlin
 * object from positional values and fields to take it apart in the same order.
 */
package com.netflix.nfgsdk.internal.graphql.data.b

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.NgpInGameConfigQuery
import com.netflix.nfgsdk.internal.graphql.data.type.NGPInGameConfigCustomContextKeyValuePair

/** The response adapters of NgpInGameConfigQuery. */
internal object NgpInGameConfigAdapters {
    object DataAdapter : FieldsAdapter<NgpInGameConfigQuery.Data>(
        listOf("ngpInGameConfig"), listOf(NgpInGameConfigAdapter.obj()),
    ) {
        /**
         * Index 0 lines up with "ngpInGameConfig" in the names list; the cast assumes the nested
         * adapter produced a NgpInGameConfig.
         */
        override fun create(fields: Array<Any?>) = NgpInGameConfigQuery.Data(fields[0] as NgpInGameConfigQuery.NgpInGameConfig)
        override fun fields(value: NgpInGameConfigQuery.Data) = listOf(value.ngpInGameConfig)
    }

    object NgpInGameConfigAdapter : FieldsAdapter<NgpInGameConfigQuery.NgpInGameConfig>(
        listOf("overriddenInGameConfig"), listOf(NullableAnyAdapter),
    ) {
        /**
         * overriddenInGameConfig is untyped, so fields[0] is passed on without a cast and may be
         * null.
         */
        override fun create(fields: Array<Any?>) = NgpInGameConfigQuery.NgpInGameConfig(fields[0])
        override fun fields(value: NgpInGameConfigQuery.NgpInGameConfig) = listOf(value.overriddenInGameConfig)
    }

    /** The input object NGPInGameConfigCustomContextKeyValuePair. */
    object KeyValuePairAdapter : FieldsAdapter<NGPInGameConfigCustomContextKeyValuePair>(
        listOf("key", "value"), listOf(StringAdapter, StringAdapter),
    ) {
        /**
         * Both casts require non-null strings: index 0 is key and 1 is value, matching the order
         * of the names list and of fields().
         */
        override fun create(fields: Array<Any?>) =
            NGPInGameConfigCustomContextKeyValuePair(fields[0] as String, fields[1] as String)
        override fun fields(value: NGPInGameConfigCustomContextKeyValuePair) = listOf(value.key, value.value)
    }
}

/** Writes the variables of NgpInGameConfigQuery. */
internal object NgpInGameConfigSerializer {
    fun serialize(writer: JsonWriter, value: NgpInGameConfigQuery, customScalarAdapters: CustomScalarAdapters) {
        writer.name("params")
        // params may be null and is then written as JSON null; otherwise each pair becomes an
        // object in an array.
        NgpInGameConfigAdapters.KeyValuePairAdapter.obj().list().nullable().toJson(writer, customScalarAdapters, value.params)
    }
}
