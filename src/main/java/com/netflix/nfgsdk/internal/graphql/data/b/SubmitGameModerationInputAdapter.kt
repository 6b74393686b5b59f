/*
 * Turns a SubmitGameModerationInput into a JSON object for the moderation mutation's variables and
 * refuses to read one back. toJson opens the object, passes the eight inputs in a fixed order to
 * field, and closes it. field decides, for each input, whether it is written at all and in what
 * JSON form.
 */
package com.netflix.nfgsdk.internal.graphql.data.b

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.type.SubmitGameModerationInput

/** Writes the input SubmitGameModerationInput; fields that are absent are left out. Input only. */
object SubmitGameModerationInputAdapter : Adapter<SubmitGameModerationInput> {
  /**
   * Every call throws IllegalStateException, so this adapter cannot read a response.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubmitGameModerationInput =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SubmitGameModerationInput) {
    writer.beginObject()
    field(writer, "gameId", value.gameId)
    field(writer, "playerProfileId", value.playerProfileId)
    field(writer, "playerUCID", value.playerUCID)
    field(writer, "gameHandle", value.gameHandle)
    field(writer, "reason", value.reason)
    field(writer, "isInappropriateBehavior", value.isInappropriateBehavior)
    field(writer, "isInappropriateGameHandle", value.isInappropriateGameHandle)
    field(writer, "interactionType", value.interactionType)
    writer.endObject()
  }

  /**
   * An Absent value writes nothing, not even the name. Present(null) writes the name followed by
   * an explicit null.
   */
  private fun field(writer: JsonWriter, name: String, value: Optional<Any?>) {
    if (value !is Optional.Present) return
    writer.name(name)
    // Strings and booleans are written as themselves, and an enum is written as its Kotlin
    // constant name. Anything else is written as its toString text, so Present(3) becomes the JSON
    // string "3", not the number 3.
    when (val v = value.value) {
      null -> writer.nullValue()
      is String -> writer.value(v)
      is Boolean -> writer.value(v)
      is Enum<*> -> writer.value(v.name)
      else -> writer.value(v.toString())
    }
  }
}
