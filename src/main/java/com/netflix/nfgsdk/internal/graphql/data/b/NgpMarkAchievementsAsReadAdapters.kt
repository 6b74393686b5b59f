package com.netflix.nfgsdk.internal.graphql.data.b

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.SystemMetricsLogger

/** Reads and writes the mark-as-read mutation's data. */
object NgpMarkAchievementsAsReadAdapters {
  object DataAdapter : Adapter<SystemMetricsLogger.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SystemMetricsLogger.Data =
        SystemMetricsLogger.Data(reader.readFields().objects("ngpMarkAchievementsAsRead")?.map { item(it) })

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SystemMetricsLogger.Data) {
      writer.writeFields(mapOf("ngpMarkAchievementsAsRead" to value.ngpMarkAchievementsAsRead?.map { fields(it) }))
    }
  }

  private fun item(m: Map<String, Any?>) = SystemMetricsLogger.NgpMarkAchievementsAsRead(
    m.required("__typename") as String,
    m.on("NGPAchievement_MarkAsReadSuccess")?.let {
      SystemMetricsLogger.OnNGPAchievement_MarkAsReadSuccess(it.required("achievementName") as String, it.required("readAt"))
    },
    m.on("NGPAchievement_UnknownAchievementError")?.let {
      SystemMetricsLogger.OnNGPAchievement_UnknownAchievementError(it["achievementName"] as String?, it["message"] as String?)
    },
    m.on("NGPAchievement_ArchivedAchievementError")?.let {
      SystemMetricsLogger.OnNGPAchievement_ArchivedAchievementError(it["achievementName"] as String?, it["message"] as String?)
    },
  )

  private fun fields(item: SystemMetricsLogger.NgpMarkAchievementsAsRead): Map<String, Any?> =
      mapOf("__typename" to item.__typename) +
          (item.onNGPAchievement_MarkAsReadSuccess?.let { mapOf("achievementName" to it.achievementName, "readAt" to it.readAt) } ?: emptyMap()) +
          (item.onNGPAchievement_UnknownAchievementError?.let { mapOf("achievementName" to it.achievementName, "message" to it.message) } ?: emptyMap()) +
          (item.onNGPAchievement_ArchivedAchievementError?.let { mapOf("achievementName" to it.achievementName, "message" to it.message) } ?: emptyMap())
}

/** Writes the mark-as-read mutation's variables. */
object NgpMarkAchievementsAsReadSerializer {
  fun serialize(writer: JsonWriter, value: SystemMetricsLogger, customScalarAdapters: CustomScalarAdapters) {
    writer.writeFields(mapOf("input" to value.input.map { mapOf("achievementName" to it.achievementName, "idempotentKey" to it.idempotentKey) }))
  }
}
