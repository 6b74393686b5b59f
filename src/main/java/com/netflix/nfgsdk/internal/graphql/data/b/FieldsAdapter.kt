package com.netflix.nfgsdk.internal.graphql.data.b

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.BufferedSinkJsonWriter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import okio.Buffer

/**
 * Reads and writes the fields of one response object, each by name through its own adapter;
 * fields the model does not know are skipped. Wrapped with obj() like the generated adapters.
 */
internal abstract class FieldsAdapter<T>(
    private val names: List<String>,
    private val adapters: List<Adapter<*>>,
) : Adapter<T> {
    protected abstract fun create(fields: Array<Any?>): T

    protected abstract fun fields(value: T): List<Any?>

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): T {
        val fields = arrayOfNulls<Any?>(names.size)
        while (true) {
            val index = reader.selectName(names)
            if (index < 0) break
            fields[index] = adapters[index].fromJson(reader, customScalarAdapters)
        }
        return create(fields)
    }

    @Suppress("UNCHECKED_CAST")
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: T) {
        fields(value).forEachIndexed { index, field ->
            writer.name(names[index])
            (adapters[index] as Adapter<Any?>).toJson(writer, customScalarAdapters, field)
        }
    }
}

/** A schema enum, read by its raw value; unknown values map to the enum's UNKNOWN__. */
internal class EnumAdapter<E>(private val parse: (String) -> E, private val raw: (E) -> String) : Adapter<E> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): E = parse(reader.nextString()!!)

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: E) {
        writer.value(raw(value))
    }
}

/** [value] as JSON text. */
internal fun <T> Adapter<T>.jsonOf(value: T): String {
    val buffer = Buffer()
    BufferedSinkJsonWriter(buffer).use { toJson(it, CustomScalarAdapters.Empty, value) }
    return buffer.readUtf8()
}
