/*
 * Writes the scope variable of the auto-login-token mutation as its enum's raw string, not its
 * Kotlin constant name, into an already opened variables object.
 */
package com.netflix.nfgsdk.internal.graphql.data.b

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.NgpCreateAutoLoginTokenMutation

/** Writes the variables of [NgpCreateAutoLoginTokenMutation]. */
object NgpCreateAutoLoginTokenMutationSerializer {
  fun serialize(writer: JsonWriter, value: NgpCreateAutoLoginTokenMutation, customScalarAdapters: CustomScalarAdapters) {
    writer.name("scope")
    writer.value(value.scope.rawValue)
  }
}
