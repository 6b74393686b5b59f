package com.netflix.nfgsdk.internal.graphql.data.b

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/** The fields of the object the reader has begun, by name. */
internal fun JsonReader.readFields(): Map<String, Any?> {
  val fields = LinkedHashMap<String, Any?>()
  while (hasNext()) fields[nextName()] = NullableAnyAdapter.fromJson(this, CustomScalarAdapters.Empty)
  return fields
}

/** Writes the fields into the object the writer has begun. */
internal fun JsonWriter.writeFields(fields: Map<String, Any?>) {
  fields.forEach { (name, value) ->
    name(name)
    NullableAnyAdapter.toJson(this, CustomScalarAdapters.Empty, value)
  }
}

/** A non-null field of the response; its absence fails the parse. */
internal fun Map<String, Any?>.required(name: String): Any = get(name) ?: throw IllegalStateException("Field '$name' is missing or null")

@Suppress("UNCHECKED_CAST")
internal fun Map<String, Any?>.obj(name: String): Map<String, Any?>? = get(name) as Map<String, Any?>?

@Suppress("UNCHECKED_CAST")
internal fun Map<String, Any?>.objects(name: String): List<Map<String, Any?>>? = get(name) as List<Map<String, Any?>>?

/** The inline fragment's fields when the object's __typename is one of [typenames]. */
internal fun Map<String, Any?>.on(vararg typenames: String): Map<String, Any?>? = takeIf { get("__typename") in typenames }
