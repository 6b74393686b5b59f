/*
 * Declares one GraphQL query for Apollo Kotlin whose only variable is an optional list of custom
 * context key-value pairs. Apollo takes the request text from id(), document() and name(), writes
 * params through serializeVariables, and parses the response data with adapter() into Data, which
 * wraps NgpInGameConfig and its single overriddenInGameConfig value. rootField() gives Apollo's
 * cache layer the same selection set. Equality and hashing depend only on params.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.b.NgpInGameConfigAdapters
import com.netflix.nfgsdk.internal.graphql.data.b.NgpInGameConfigSerializer
import com.netflix.nfgsdk.internal.graphql.data.e.NgpInGameConfigSelections
import com.netflix.nfgsdk.internal.graphql.data.type.NGPInGameConfigCustomContextKeyValuePair
import com.netflix.nfgsdk.internal.graphql.data.type.QueryArgumentDefinitions

class NgpInGameConfigQuery(
  val params: List<NGPInGameConfigCustomContextKeyValuePair>?
) : Query<NgpInGameConfigQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    // The generated serializer writes the variables and reads them from this query. The
    // withDefaultValues flag is not passed on.
    NgpInGameConfigSerializer.serialize(writer, this, customScalarAdapters)
  }

  /**
   * obj() wraps the field adapter so that it reads and writes the JSON object enclosing the
   * response data.
   */
  override fun adapter(): Adapter<Data> = NgpInGameConfigAdapters.DataAdapter.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", QueryArgumentDefinitions.queryType)
      .selections(NgpInGameConfigSelections.selections)
      .build()

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is NgpInGameConfigQuery) return false

    if (params != other.params) return false

    return true
  }

  override fun hashCode(): Int {
    // A null params list hashes to 0. This matches equals, which treats two null lists as equal.
    var result = params?.hashCode() ?: 0
    return result
  }

  override fun toString(): String = "NgpInGameConfigQuery(params=$params)"

  companion object {
    const val OPERATION_ID: String = "b2104b6c-d4f7-479b-8d97-f58bf23522e1"

    /**
     * In a raw string, ${'$'} produces a literal dollar sign; without it, Kotlin would read
     * $params as a template. The list type has no "!", so params may be sent as null.
     */
    val OPERATION_DOCUMENT: String =
        """query NgpInGameConfig(${'$'}params: [NGPInGameConfigCustomContextKeyValuePair]) { ngpInGameConfig(customContext: ${'$'}params) { overriddenInGameConfig } }"""

    const val OPERATION_NAME: String = "NgpInGameConfig"
  }

  class Data(
    val ngpInGameConfig: NgpInGameConfig
  ) : Query.Data {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Data) return false

      if (ngpInGameConfig != other.ngpInGameConfig) return false

      return true
    }

    override fun hashCode(): Int {
      var result = ngpInGameConfig.hashCode()
      return result
    }

    override fun toString(): String = "Data(ngpInGameConfig=$ngpInGameConfig)"

    companion object {
      const val FIELD_COUNT: Int = 8
    }
  }

  /**
   * overriddenInGameConfig is typed Any? and compared with its own equals, so callers must cast it
   * to whatever type the adapter produced.
   */
  class NgpInGameConfig(
    val overriddenInGameConfig: Any?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is NgpInGameConfig) return false

      if (overriddenInGameConfig != other.overriddenInGameConfig) return false

      return true
    }

    override fun hashCode(): Int {
      var result = overriddenInGameConfig?.hashCode() ?: 0
      return result
    }

    override fun toString(): String = "NgpInGameConfig(overriddenInGameConfig=$overriddenInGameConfig)"

    companion object {
      const val FIELD_COUNT: Int = 8
    }
  }
}
