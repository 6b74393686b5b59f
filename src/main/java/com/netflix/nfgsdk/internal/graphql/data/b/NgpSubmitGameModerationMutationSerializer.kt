/*
 * Writes the moderation mutation's single variable, input, into the object the caller has opened.
 */
package com.netflix.nfgsdk.internal.graphql.data.b

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.NgpSubmitGameModerationMutation

/** Writes the variables of [NgpSubmitGameModerationMutation]. */
object NgpSubmitGameModerationMutationSerializer {
  fun serialize(writer: JsonWriter, value: NgpSubmitGameModerationMutation, customScalarAdapters: CustomScalarAdapters) {
    writer.name("input")
    // The input adapter opens and closes the nested object itself, so only the name is written
    // here.
    SubmitGameModerationInputAdapter.toJson(writer, customScalarAdapters, value.input)
  }
}
