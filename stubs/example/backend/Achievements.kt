/*
 * Stand-in for the game's backend (see Backend): the game's achievements and each profile's
 * progress on them, with the GraphQL operations NgpAchievements, NgpUnlockAchievements and
 * NgpMarkAchievementsAsRead. Each acts as the profile the request names, which must be one of the
 * signed-in account's. An unlock records the unlock time, a read receipt the read time; an unknown
 * or archived achievement gets its error.
 */
package example.backend

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import org.json.JSONArray
import org.json.JSONObject

class Achievements(backend: Backend) {
    /** An achievement of the game; an archived one is no longer listed nor unlocked. */
    class Definition(val name: String, val title: String, val hidden: Boolean, val sortOrder: Int) {
        val createdAt = System.currentTimeMillis()

        @Volatile var archived = false
    }

    /** A profile's progress on one achievement. */
    class Progress {
        @Volatile var unlockedAt: Long? = null
        @Volatile var readAt: Long? = null
    }

    val definitions = CopyOnWriteArrayList<Definition>()

    /** The size of each unlock request received, in order. */
    val unlockRequests = CopyOnWriteArrayList<Int>()
    private val progress = ConcurrentHashMap<String, ConcurrentHashMap<String, Progress>>()

    init {
        backend.handle("NgpAchievements") { call ->
            val guid = profileOf(call)
            JSONObject().put("ngpAchievements", JSONArray(definitions.filter { !it.archived }.map { item(it, progress(guid, it.name)) }))
        }
        backend.handle("NgpUnlockAchievements") { call ->
            val guid = profileOf(call)
            unlockRequests.add(call.variables.getJSONArray("input").length())
            JSONObject().put("ngpUnlockAchievements", outcomes(call, "NGPAchievement_UnlockArchivedError") { name ->
                val p = progress(guid, name)
                synchronized(p) { if (p.unlockedAt == null) p.unlockedAt = System.currentTimeMillis() }
                JSONObject().put("__typename", "NGPAchievement_UnlockSuccess").put("achievementName", name)
                    .put("unlockedAt", time(p.unlockedAt!!))
            })
        }
        backend.handle("NgpMarkAchievementsAsRead") { call ->
            val guid = profileOf(call)
            JSONObject().put("ngpMarkAchievementsAsRead", outcomes(call, "NGPAchievement_ArchivedAchievementError") { name ->
                val p = progress(guid, name)
                synchronized(p) { if (p.readAt == null) p.readAt = System.currentTimeMillis() }
                JSONObject().put("__typename", "NGPAchievement_MarkAsReadSuccess").put("achievementName", name)
                    .put("readAt", time(p.readAt!!))
            })
        }
    }

    /** Adds an achievement to the game. */
    fun define(name: String, title: String = name, hidden: Boolean = false): Definition =
        Definition(name, title, hidden, definitions.size).also { definitions.add(it) }

    /** The profile's progress on the achievement [name]. */
    fun progress(profileGuid: String, name: String): Progress =
        progress.getOrPut(profileGuid) { ConcurrentHashMap() }.getOrPut(name) { Progress() }

    private fun profileOf(call: Backend.Call): String {
        val guid = call.profileGuid ?: throw Backend.GraphQLError("No profile selected")
        if (call.requireAccount().profiles.none { it.guid == guid }) throw Backend.GraphQLError("Not a profile of this account")
        return guid
    }

    /** One outcome for each input item: [success] for a listed achievement, else its error. */
    private fun outcomes(call: Backend.Call, archivedType: String, success: (String) -> JSONObject): JSONArray {
        val input = call.variables.getJSONArray("input")
        return JSONArray((0 until input.length()).map { i ->
            val name = input.getJSONObject(i).getString("achievementName")
            val definition = definitions.firstOrNull { it.name == name }
            when {
                definition == null -> JSONObject().put("__typename", "NGPAchievement_UnknownAchievementError")
                    .put("achievementName", name).put("message", "Unknown achievement $name")
                definition.archived -> JSONObject().put("__typename", archivedType)
                    .put("achievementName", name).put("message", "Achievement $name is archived")
                else -> success(name)
            }
        })
    }

    private fun item(d: Definition, p: Progress): JSONObject {
        val status = p.unlockedAt?.let { unlocked ->
            JSONObject().put("__typename", "NGPAchievement_Unlocked").put("unlockedAt", time(unlocked))
                .put("readAt", p.readAt?.let { time(it) } ?: JSONObject.NULL)
        } ?: JSONObject().put("__typename", "NGPAchievement_Locked").put("isHidden", d.hidden)
        val localized = JSONObject().put("title", d.title).put("lockedDescription", "Locked: ${d.title}")
            .put("unlockedDescription", "Unlocked: ${d.title}").put("lockedIconUrl", "https://localhost/${d.name}/locked.png")
            .put("unlockedIconUrl", "https://localhost/${d.name}/unlocked.png").put("createdAt", time(d.createdAt))
            .put("lockedSortOrder", d.sortOrder)
        return JSONObject().put("achievement", JSONObject().put("name", d.name)
            .put("progress", JSONObject().put("status", status))
            .put("details", JSONObject().put("localized", localized)))
    }

    /** The backend's date-time form: ISO 8601 in UTC, with milliseconds. */
    private fun time(millis: Long): String =
        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(Date(millis))
}
