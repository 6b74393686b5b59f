/*
 * Stand-in for the game's backend: one GraphQL-over-HTTP server on loopback. Each GraphQL
 * operation is answered by the handler registered for its name, from the request (variables,
 * the signed-in account and profile) and the stand-in's own in-memory state; the sign-in service
 * answers at /signin. The parts of the backend register their handlers: Accounts (sign-in, the
 * account and profile operations), GameConfig (runtime config, in-game config, social launch
 * settings), Achievements (the achievements list, unlocks and read receipts) and Social (the
 * social graph, the social web page at /social and the players' placeholder avatar at
 * /avatars/<ucid>.png). A later part adds its handlers the same way, with
 * handle(name) { call -> data }.
 */
package example.backend

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors
import org.json.JSONArray
import org.json.JSONObject

class Backend private constructor() {
    /** A GraphQL request: its variables, the account its token signs in and the profile it acts as. */
    class Call(val variables: JSONObject, val account: Accounts.Account?, val profileGuid: String?) {
        /** The signed-in account; an error answer without one. */
        fun requireAccount(): Accounts.Account = account ?: throw GraphQLError("Not signed in")
    }

    /** Answered as a GraphQL error. */
    class GraphQLError(message: String) : Exception(message)

    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
    private val handlers = ConcurrentHashMap<String, (Call) -> JSONObject>()

    /** The base URL, for the setting "nfgsdk.backend.url". */
    val url: String = "http://${server.address.address.hostAddress}:${server.address.port}"

    val accounts = Accounts(this)
    val config = GameConfig(this)
    val achievements = Achievements(this)
    val social = Social(this)

    init {
        server.executor = Executors.newCachedThreadPool { Thread(it, "backend").apply { isDaemon = true } }
        server.createContext("/graphql") { exchange -> exchange.answer { exchange.graphql(it) } }
        server.createContext("/social") { exchange -> exchange.page(social.page.toByteArray(), "text/html") }
        server.createContext("/avatars/") { exchange -> exchange.page(social.avatar(), "image/png") }
        server.createContext("/signin") { exchange -> exchange.answer { accounts.signIn(exchange.requestURI.path, it) } }
        server.start()
    }

    /** Answers the operation [operationName] with the data [handler] gives. */
    fun handle(operationName: String, handler: (Call) -> JSONObject) {
        handlers[operationName] = handler
    }

    fun stop() {
        server.stop(0)
    }

    private fun HttpExchange.graphql(request: JSONObject): Pair<Int, JSONObject> {
        val name = request.optString("operationName")
        val call = Call(
            request.optJSONObject("variables") ?: JSONObject(),
            requestHeaders.getFirst("Authorization")?.let { accounts.byToken(it) },
            requestHeaders.getFirst("X-Profile-Guid"),
        )
        val answer = JSONObject().put("extensions", JSONObject().put("requestId", UUID.randomUUID().toString()))
        try {
            val handler = handlers[name] ?: throw GraphQLError("Unknown operation $name")
            answer.put("data", handler(call))
        } catch (e: GraphQLError) {
            answer.put("data", JSONObject.NULL).put("errors", JSONArray().put(JSONObject().put("message", e.message)))
        }
        return 200 to answer
    }

    private fun HttpExchange.page(bytes: ByteArray, type: String) {
        responseHeaders.add("Content-Type", type)
        sendResponseHeaders(200, bytes.size.toLong())
        responseBody.use { it.write(bytes) }
    }

    private fun HttpExchange.answer(block: (JSONObject) -> Pair<Int, JSONObject>) {
        val body = requestBody.readBytes().decodeToString()
        val (status, answer) = block(if (body.isBlank()) JSONObject() else JSONObject(body))
        val bytes = answer.toString().toByteArray()
        responseHeaders.add("Content-Type", "application/json")
        sendResponseHeaders(status, bytes.size.toLong())
        responseBody.use { it.write(bytes) }
    }

    companion object {
        @Volatile
        private var running: Backend? = null

        /** The backend of this process, started on first use. */
        @JvmStatic
        @Synchronized
        fun shared(): Backend = running ?: Backend().also { running = it }

        /** Stops the backend, so that the next [shared] starts a new one with fresh state. */
        @JvmStatic
        @Synchronized
        fun reset() {
            running?.stop()
            running = null
        }
    }
}
