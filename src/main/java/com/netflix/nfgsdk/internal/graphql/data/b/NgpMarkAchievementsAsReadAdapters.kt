/*
 * Reads and writes the mark-achievements-as-read mutation through generic field maps instead of
 * typed per-field reads. DataAdapter takes the ngpMarkAchievementsAsRead entries, turns each map
 * into a result object with item, and on writing turns each result back into a map with fields;
 * the serializer builds the input variable the same way.
 */
package com.netflix.nfgsdk.internal.graphql.data.b

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.NgpMarkAchievementsAsReadMutation

/** Reads and writes the mark-as-read mutation's data. */
object NgpMarkAchievementsAsReadAdapters {
  object DataAdapter : Adapter<NgpMarkAchievementsAsReadMutation.Data> {
    /**
     * The result list is null when objects(...) gives null; otherwise every entry goes through
     * item.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpMarkAchievementsAsReadMutation.Data =
        NgpMarkAchievementsAsReadMutation.Data(reader.readFields().objects("ngpMarkAchievementsAsRead")?.map { item(it) })

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NgpMarkAchievementsAsReadMutation.Data) {
      writer.writeFields(mapOf("ngpMarkAchievementsAsRead" to value.ngpMarkAchievementsAsRead?.map { fields(it) }))
    }
  }

  /**
   * __typename is cast to a non-null String; each of the three fragment objects is built only when
   * the matching on(...) call is non-null, so an entry may carry none of them.
   */
  private fun item(m: Map<String, Any?>) = NgpMarkAchievementsAsReadMutation.NgpMarkAchievementsAsRead(
    m.required("__typename") as String,
    m.on("NGPAchievement_MarkAsReadSuccess")?.let {
      NgpMarkAchievementsAsReadMutation.OnNGPAchievement_MarkAsReadSuccess(it.required("achievementName") as String, it.required("readAt"))
    },
    m.on("NGPAchievement_UnknownAchievementError")?.let {
      // The error fragments accept null for both fields, but a non-string value would fail the
      // cast.
      NgpMarkAchievementsAsReadMutation.OnNGPAchievement_UnknownAchievementError(it["achievementName"] as String?, it["message"] as String?)
    },
    m.on("NGPAchievement_ArchivedAchievementError")?.let {
      NgpMarkAchievementsAsReadMutation.OnNGPAchievement_ArchivedAchievementError(it["achievementName"] as String?, it["message"] as String?)
    },
  )

  /**
   * Map plus lets later maps win on shared keys: if two fragments are set, achievementName comes
   * from the last one in this order.
   */
  private fun fields(item: NgpMarkAchievementsAsReadMutation.NgpMarkAchievementsAsRead): Map<String, Any?> =
      mapOf("__typename" to item.__typename) +
          (item.onNGPAchievement_MarkAsReadSuccess?.let { mapOf("achievementName" to it.achievementName, "readAt" to it.readAt) } ?: emptyMap()) +
          (item.onNGPAchievement_UnknownAchievementError?.let { mapOf("achievementName" to it.achievementName, "message" to it.message) } ?: emptyMap()) +
          (item.onNGPAchievement_ArchivedAchievementError?.let { mapOf("achievementName" to it.achievementName, "message" to it.message) } ?: emptyMap())
}

/** Writes the mark-as-read mutation's variables. */
object NgpMarkAchievementsAsReadSerializer {
  fun serialize(writer: JsonWriter, value: NgpMarkAchievementsAsReadMutation, customScalarAdapters: CustomScalarAdapters) {
    writer.writeFields(mapOf("input" to value.input.map { mapOf("achievementName" to it.achievementName, "idempotentKey" to it.idempotentKey) }))
  }
}
