/*
 * Stand-in for the game's backend (see Backend): the social graph. Per player: friends,
 * invitations received, blocks, the presence privacy setting, presence, reports and acknowledged
 * notifications, with the GraphQL operations the social agent sends; each player's avatar is a
 * placeholder image. A player is known by their ucid (a profile's "player-<guid>"); the current
 * player is the profile the request acts as.
 */
package example.backend

import java.io.File
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import org.json.JSONArray
import org.json.JSONObject

class Social(private val backend: Backend) {
    /** A player's presence: ONLINE or OFFLINE, the game, when it changed. */
    data class Presence(val status: String, val gameId: Int?, val updatedAt: Long)

    /** A report: who reported whom, and the moderation input as sent. */
    data class Report(val reporter: String, val input: JSONObject)

    private val handles = ConcurrentHashMap<String, String>()
    private val friends = ConcurrentHashMap<String, MutableSet<String>>()
    /** Invitations received, by receiver: the senders. */
    private val invitations = ConcurrentHashMap<String, MutableSet<String>>()
    private val blocks = ConcurrentHashMap<String, MutableSet<String>>()
    private val privacy = ConcurrentHashMap<String, String>()
    private val presence = ConcurrentHashMap<String, Presence>()
    private val acknowledged = ConcurrentHashMap<String, MutableSet<String>>()
    val reports = CopyOnWriteArrayList<Report>()

    private fun set(map: ConcurrentHashMap<String, MutableSet<String>>, key: String) = map.getOrPut(key) { ConcurrentHashMap.newKeySet() }

    /** Adds a player known only to the social graph. */
    fun player(ucid: String, handle: String) = apply { handles[ucid] = handle }

    fun befriend(a: String, b: String) = apply { set(friends, a).add(b); set(friends, b).add(a) }

    fun invite(from: String, to: String) = apply { set(invitations, to).add(from) }

    fun block(blocker: String, blocked: String) = apply { set(blocks, blocker).add(blocked) }

    fun setPresence(ucid: String, status: String, gameId: Int?, updatedAt: Long) = apply { presence[ucid] = Presence(status, gameId, updatedAt) }

    fun friendsOf(ucid: String): Set<String> = set(friends, ucid).toSet()

    fun invitationsTo(ucid: String): Set<String> = set(invitations, ucid).toSet()

    fun blocksOf(ucid: String): Set<String> = set(blocks, ucid).toSet()

    fun privacyOf(ucid: String): String? = privacy[ucid]

    fun acknowledgedBy(ucid: String): Set<String> = set(acknowledged, ucid).toSet()

    /** The player the request acts as. */
    private fun Backend.Call.me(): String {
        val account = requireAccount()
        val profile = account.profiles.firstOrNull { it.guid == profileGuid } ?: account.profiles.first()
        handles.putIfAbsent(profile.ucid, "${profile.name}#1")
        return profile.ucid
    }

    private fun player(ucid: String) = JSONObject().put("playerId", ucid).put("handle", handles[ucid] ?: JSONObject.NULL)
        .put("avatarUrl", "${backend.url}/avatars/$ucid.png")

    private fun outcome(typename: String, message: String? = null) =
        JSONObject().put("__typename", typename).put("message", message ?: JSONObject.NULL)

    private fun error(typename: String, message: String) = outcome(typename, message)

    init {
        backend.handle("NgpFriends") { call ->
            val me = call.me()
            JSONObject().put("ngpFriends", JSONArray(friendsOf(me).map { ucid ->
                val seen = presence[ucid]?.takeIf { privacy[ucid] != "YOU" }
                player(ucid).put("presence", seen?.let {
                    JSONObject().put("status", it.status).put("gameId", it.gameId ?: JSONObject.NULL).put("updatedAt", it.updatedAt)
                } ?: JSONObject.NULL)
            }))
        }
        backend.handle("NgpReceivedInvitations") { call ->
            JSONObject().put("ngpReceivedInvitations", JSONArray(invitationsTo(call.me()).map(::player)))
        }
        backend.handle("NgpBlockedPlayers") { call ->
            JSONObject().put("ngpBlockedPlayers", JSONArray(blocksOf(call.me()).map(::player)))
        }
        backend.handle("NgpPrivacySettings") { call ->
            JSONObject().put("ngpPrivacySettings", JSONObject().put("gamePresence", privacy[call.me()] ?: JSONObject.NULL))
        }
        backend.handle("NgpAcceptInvitation") { call ->
            val me = call.me()
            val sender = call.variables.getString("senderId")
            JSONObject().put("ngpAcceptInvitation", if (set(invitations, me).remove(sender)) {
                befriend(me, sender)
                outcome("NGPFriendship_AcceptInvitationSuccess")
            } else error("NGPFriendship_InvitationNotFoundError", "No invitation from $sender"))
        }
        backend.handle("NgpRejectInvitation") { call ->
            val sender = call.variables.getString("senderId")
            JSONObject().put("ngpRejectInvitation", if (set(invitations, call.me()).remove(sender)) outcome("NGPFriendship_RejectInvitationSuccess")
            else error("NGPFriendship_InvitationNotFoundError", "No invitation from $sender"))
        }
        backend.handle("NgpSendInvitation") { call ->
            val me = call.me()
            val receiver = call.variables.getString("receiverId")
            JSONObject().put("ngpSendInvitation", when {
                receiver == me -> error("NGPFriendship_SelfInvitationError", "Cannot invite yourself")
                me in blocksOf(receiver) || receiver in blocksOf(me) -> error("NGPFriendship_InvitedPlayerBlockedError", "Blocked")
                receiver in friendsOf(me) -> error("NGPFriendship_FriendshipAlreadyExistsError", "Already friends")
                !set(invitations, receiver).add(me) -> error("NGPFriendship_DuplicateInvitationError", "Already invited")
                else -> outcome("NGPFriendship_SendInvitationSuccess")
            })
        }
        backend.handle("NgpRemoveFriend") { call ->
            val me = call.me()
            val other = call.variables.getString("playerId")
            JSONObject().put("ngpRemoveFriend", if (set(friends, me).remove(other)) {
                set(friends, other).remove(me)
                outcome("NGPFriendship_RemoveFriendSuccess")
            } else error("NGPFriendship_FriendshipNotFoundError", "Not friends with $other"))
        }
        backend.handle("NgpAddPlayerBlock") { call ->
            val me = call.me()
            val other = call.variables.getString("playerId")
            JSONObject().put("ngpAddPlayerBlock", when {
                other == me -> error("NGPPlayerPrivacy_SelfPlayerBlockError", "Cannot block yourself")
                !set(blocks, me).add(other) -> error("NGPPlayerPrivacy_AlreadyBlockedError", "Already blocked")
                else -> {
                    set(friends, me).remove(other); set(friends, other).remove(me)
                    set(invitations, me).remove(other); set(invitations, other).remove(me)
                    outcome("NGPPlayerPrivacy_AddPlayerBlockSuccess")
                }
            })
        }
        backend.handle("NgpUpdatePrivacySetting") { call ->
            val scope = call.variables.getString("scope")
            JSONObject().put("ngpUpdatePrivacySetting",
                if (call.variables.getString("setting") != "GAME_PRESENCE" || scope !in setOf("YOU", "FRIENDS")) {
                    error("NGPPlayerPrivacy_UpdatePrivacySettingError", "Unknown setting or scope")
                } else {
                    privacy[call.me()] = scope
                    outcome("NGPPlayerPrivacy_Settings")
                })
        }
        backend.handle("NgpSubmitGameModeration") { call ->
            val input = call.variables.getJSONObject("input")
            val filed = input.optString("playerUCID").isNotEmpty()
            if (filed) reports.add(Report(call.me(), input))
            JSONObject().put("submitGameModeration", JSONObject().put("success", filed))
        }
        backend.handle("NgpAcknowledgeNotifications") { call ->
            val me = call.me()
            val type = call.variables.getString("type")
            val ids = call.variables.getJSONArray("playerIds").let { a -> (0 until a.length()).map(a::getString) }
            val pending = if (type == "INCOMING_INVITE") invitationsTo(me) + friendsOf(me) else friendsOf(me)
            val taken = ids.filter { it in pending }
            set(acknowledged, me).addAll(taken.map { "$type:$it" })
            JSONObject().put("ngpAcknowledgeNotifications", outcome("NGPSocial_AcknowledgeNotificationSuccess").put("playerIds", JSONArray(taken)))
        }
        backend.handle("NgpCreateAutoLoginToken") { call ->
            call.me()
            val token = UUID.randomUUID().toString()
            JSONObject().put("ngpCreateAutoLoginToken", JSONObject().put("token", token).put("expiresAt", System.currentTimeMillis() + 60_000))
        }
    }

    /** Every player's avatar, at /avatars/<ucid>.png: the app's avatar placeholder image (read from the project root). */
    fun avatar(): ByteArray = File("src/main/res/drawable/social_avatar_placeholder.png").readBytes()

    /** The social web page: it tells the app its bridge and the page are ready, and can close and alert through it. */
    val page: String = """<!DOCTYPE html><html><head><title>Social</title></head><body><div id="screen"></div><script>
        window.socialInit = function (config) { document.title = 'ready'; SocialWebBridge.webReady(); };
        window.socialNavigate = function (screen, playerId) { document.getElementById('screen').textContent = screen + ' ' + (playerId || ''); SocialWebBridge.viewReady(); };
        SocialWebBridge.webBridgeReady();
        </script></body></html>"""
}
