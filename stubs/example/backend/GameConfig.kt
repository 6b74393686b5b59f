/*
 * Stand-in for the game's backend (see Backend): the game's runtime config, its in-game config
 * overrides and its social launch settings, with the GraphQL operations NgpSdkConfig,
 * NgpInGameConfig and NgpSocialLaunchSettings. Entitlements go only to a signed-in account.
 */
package example.backend

import java.util.concurrent.CopyOnWriteArrayList
import org.json.JSONArray
import org.json.JSONObject

class GameConfig(backend: Backend) {
    @Volatile var releaseStatus = "RELEASED"
    @Volatile var trialStatus = "NONE"

    /** The entitlements of a signed-in account, by namespace. */
    val entitlements = mutableMapOf("SOCIAL" to true, "GUEST" to true, "KIDS_GAME" to false)

    /** The rest of the config, as the backend sends it. */
    val settings: JSONObject = JSONObject("""{"transferType":"MERGEABLE",
        "sdkSettings":{"intValue":45,"signupAction":"WEBVIEW","firstFlag":true,"secondFlag":false,"thirdFlag":true,
          "stringValues":["achievements"],"webViewConfig":{"first":30,"second":5,"third":8}},
        "legacyGamerIdentity":true,
        "qoeConfig":{"enabled":true,"samplingPercent":10,"reportIntervalSeconds":60,"maxBatchSize":20,"endpoint":"/qoe","events":["start"]},
        "postLoginNavigation":"PROFILE_GATE","configFlag":true,"socialExperience":"NATIVE",
        "socialFeatureFlags":{"blocking":{"enabled":true},"friends":{"enabled":true},"reporting":{"enabled":false},"settings":{"enabled":true}},
        "playerGateConfig":{"locations":["APP_OPEN","SIGN_IN"],"maxPrompts":3,"ageGate":{"minimumAge":13}}}""")

    /** In-game config overrides, each for the custom context entries it names. */
    val inGameOverrides = CopyOnWriteArrayList<Pair<Map<String, String>, JSONObject>>()

    val launchSettings: JSONObject = JSONObject().put("metricCount", 5).put("enabled", true)
        .put("launchPage", JSONObject().put("url", "/social"))

    init {
        backend.handle("NgpSdkConfig") { call ->
            val config = JSONObject(settings.toString())
                .put("game", JSONObject().put("releaseStatus", releaseStatus).put("trialStatus", trialStatus))
            if (call.account != null) {
                config.put("entitlements", JSONObject().put("entitlements", JSONArray(entitlements.map { (namespace, on) ->
                    JSONObject().put("namespace", namespace).put("enabled", on)
                })))
            }
            JSONObject().put("ngpSdkConfig", config)
        }
        backend.handle("NgpInGameConfig") { call ->
            val params = call.variables.optJSONArray("params") ?: JSONArray()
            val context = (0 until params.length()).associate { params.getJSONObject(it).let { p -> p.getString("key") to p.getString("value") } }
            val merged = JSONObject()
            inGameOverrides.filter { (on, _) -> on.all { context[it.key] == it.value } }
                .forEach { (_, overrides) -> overrides.keys().forEach { merged.put(it, overrides.get(it)) } }
            JSONObject().put("ngpInGameConfig", JSONObject().put("overriddenInGameConfig", merged))
        }
        backend.handle("NgpSocialLaunchSettings") { JSONObject().put("ngpSocialLaunchSettings", launchSettings) }
    }
}
