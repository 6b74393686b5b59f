/*
 * Stand-in for the message-security layer (MSL) on the device: it signs users in with the sign-in
 * service of the backend stand-in (example.backend.Backend, at the URL setting
 * "nfgsdk.backend.url") and keeps each profile's user id token in its store.
 */
package example.msl

import android.content.Context
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

class MslClient(context: Context) {
    private val store = context.getSharedPreferences("msl_store", Context.MODE_PRIVATE)

    /** The account guid, its token stored under the guid (its primary profile); null when refused. */
    fun authenticate(email: String, password: String): String? =
        signIn("/signin", JSONObject().put("email", email).put("password", password))

    fun authenticateGuest(): String? = signIn("/signin/guest", JSONObject())

    fun userIdToken(profileGuid: String): String? = store.getString(profileGuid, null)

    fun storeUserIdToken(profileGuid: String, token: String) {
        store.edit().putString(profileGuid, token).apply()
    }

    fun clear() {
        store.edit().clear().apply()
    }

    private fun signIn(path: String, body: JSONObject): String? {
        val url = System.getProperty("nfgsdk.backend.url") ?: return null
        val request = Request.Builder().url(url + path)
            .post(body.toString().toRequestBody("application/json".toMediaType())).build()
        http.newCall(request).execute().use { response ->
            if (!response.isSuccessful) return null
            val answer = JSONObject(response.body!!.string())
            val userGuid = answer.getString("userGuid")
            storeUserIdToken(userGuid, answer.getString("token"))
            return userGuid
        }
    }

    private companion object {
        val http = OkHttpClient()
    }
}
