/*
 * Maps the auto-login-token mutation response between JSON and typed objects: DataAdapter reads or
 * writes the single ngpCreateAutoLoginToken object and delegates its contents to
 * NgpCreateAutoLoginTokenAdapter through obj(), which supplies the surrounding object brackets.
 * Reading gathers fields into local nullables until selectName reports no further listed key, then
 * enforces required fields. Writing emits every field, nulls included, in a fixed order.
 */
package com.netflix.nfgsdk.internal.graphql.data.b

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.NgpCreateAutoLoginTokenMutation

/** Reads and writes the response data of [NgpCreateAutoLoginTokenMutation]. */
object NgpCreateAutoLoginTokenMutationAdapters {
  object DataAdapter : Adapter<NgpCreateAutoLoginTokenMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("ngpCreateAutoLoginToken")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpCreateAutoLoginTokenMutation.Data {
      var _ngpCreateAutoLoginToken: NgpCreateAutoLoginTokenMutation.NgpCreateAutoLoginToken? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Unlike the list-valued queries, this field is a single object, so there is no list()
          // wrapper.
          0 -> _ngpCreateAutoLoginToken = NgpCreateAutoLoginTokenAdapter.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // missingField throws when the mutation result object never appeared, so Data always holds a
      // non-null token object.
      return NgpCreateAutoLoginTokenMutation.Data(
        ngpCreateAutoLoginToken = _ngpCreateAutoLoginToken ?: missingField(reader, "ngpCreateAutoLoginToken"),
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NgpCreateAutoLoginTokenMutation.Data) {
      writer.name("ngpCreateAutoLoginToken")
      NgpCreateAutoLoginTokenAdapter.obj().toJson(writer, customScalarAdapters, value.ngpCreateAutoLoginToken)
    }
  }

  object NgpCreateAutoLoginTokenAdapter : Adapter<NgpCreateAutoLoginTokenMutation.NgpCreateAutoLoginToken> {
    val RESPONSE_NAMES: List<String> = listOf("token", "expiresAt")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpCreateAutoLoginTokenMutation.NgpCreateAutoLoginToken {
      var _token: String? = null
      var _expiresAt: Double? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _token = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _expiresAt = DoubleAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // token is required and its absence throws; expiresAt is optional and stays null when
      // missing or JSON null. Example: {"token":"t"} yields token t with expiresAt null.
      return NgpCreateAutoLoginTokenMutation.NgpCreateAutoLoginToken(
        token = _token ?: missingField(reader, "token"),
        expiresAt = _expiresAt,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NgpCreateAutoLoginTokenMutation.NgpCreateAutoLoginToken) {
      writer.name("token")
      StringAdapter.toJson(writer, customScalarAdapters, value.token)
      // expiresAt is written even when null, as a JSON null, so a round trip keeps the key.
      writer.name("expiresAt")
      DoubleAdapter.nullable().toJson(writer, customScalarAdapters, value.expiresAt)
    }
  }
}
