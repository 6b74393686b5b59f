/*
 * Stand-in for the game's backend (see Backend): the accounts and their profiles, the sign-in
 * service that issues a token for an account, and the GraphQL operations NgpAccount and
 * NgpProfileSwitch.
 */
package example.backend

import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import org.json.JSONArray
import org.json.JSONObject

class Accounts(backend: Backend) {
    class Profile(val guid: String, val name: String, val pin: String?, val language: String, val isPrimary: Boolean) {
        val ucid = "player-$guid"
        val gamerProfileId = "gamer-$guid"

        fun toJson(): JSONObject = JSONObject().put("guid", guid).put("name", name).put("isPinLocked", pin != null)
            .put("primaryLanguage", language).put("isPrimary", isPrimary).put("ucid", ucid).put("handle", "$name#1")
    }

    /** An account; its primary profile's guid is the account's guid. */
    class Account(val email: String, val password: String, val userGuid: String, val membershipStatus: String) {
        val profiles = CopyOnWriteArrayList<Profile>()
    }

    private val accounts = CopyOnWriteArrayList<Account>()
    private val tokens = ConcurrentHashMap<String, Account>()

    init {
        backend.handle("NgpAccount") { call ->
            val account = call.requireAccount()
            JSONObject().put("currentAccount", JSONObject().put("userGuid", account.userGuid)
                .put("membershipStatus", account.membershipStatus)
                .put("profiles", JSONArray(account.profiles.map { it.toJson() })))
        }
        backend.handle("NgpProfileSwitch") { call ->
            val account = call.requireAccount()
            val guid = call.variables.getString("targetProfileGuid")
            val pin = call.variables.opt("profileAccessPin") as? String
            val profile = account.profiles.firstOrNull { it.guid == guid }
            val outcome = when {
                profile == null -> JSONObject().put("__typename", "NGPProfileSwitchFailure").put("reason", "PROFILE_DELETED")
                profile.pin != null && profile.pin != pin -> JSONObject().put("__typename", "NGPProfileSwitchFailure")
                    .put("reason", if (pin == null) "PROFILE_ACCESS_PIN_NOT_SUPPLIED" else "PROFILE_ACCESS_PIN_INCORRECT")
                else -> JSONObject().put("__typename", "NGPProfileSwitchSuccess").put("profile", profile.toJson()
                    .put("gamerProfileId", profile.gamerProfileId).put("gamerAccessToken", UUID.randomUUID().toString()))
            }
            JSONObject().put("ngpProfileSwitch", outcome)
        }
    }

    /** Adds an account with its primary profile [primary] and the other profiles [others] (name to PIN). */
    fun add(email: String, password: String, primary: String, vararg others: Pair<String, String?>,
        membershipStatus: String = "CURRENT_MEMBER"): Account {
        val account = Account(email, password, UUID.randomUUID().toString(), membershipStatus)
        account.profiles.add(Profile(account.userGuid, primary, null, "en", true))
        others.forEach { (name, pin) -> account.profiles.add(Profile(UUID.randomUUID().toString(), name, pin, "fr", false)) }
        accounts.add(account)
        return account
    }

    fun byToken(token: String): Account? = tokens[token]

    /** The sign-in service: a token for the account that [request]'s email and password name, or a new guest's. */
    fun signIn(path: String, request: JSONObject): Pair<Int, JSONObject> {
        val account = if (path.endsWith("/guest")) {
            add("", "", "Guest", membershipStatus = "NON_REGISTERED_MEMBER")
        } else {
            accounts.firstOrNull {
                it.email.isNotEmpty() && it.email == request.optString("email") && it.password == request.optString("password")
            }
                ?: return 401 to JSONObject().put("error", "Wrong email or password")
        }
        val token = UUID.randomUUID().toString()
        tokens[token] = account
        return 200 to JSONObject().put("userGuid", account.userGuid).put("token", token)
    }
}
