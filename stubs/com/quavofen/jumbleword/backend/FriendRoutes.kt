/*
 * Part of the stand-in for the game's backend (see BackendStub): friends and friend requests,
 * a user's profile (badges from data/friends.json, statistics),
 * scheduled multiplayer sessions with their players and scores, and a student's school contents
 * (a teacher's assignments, quizzes and videos, their questions; the student's groups are
 * TeacherRoutes'). The
 * friendships, sessions and scores are kept in memory, seeded from data/friends.json and
 * data/multiplayer-games.json; the contents come from data/school-contents.json. Answers are in
 * the shapes of ResponseModel, Friend, ScheduledGame, GameType, ContentFetchResponse and GameInfos.
 */
package com.quavofen.jumbleword.backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import okhttp3.mockwebserver.RecordedRequest
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.ConcurrentHashMap

/** The server's friendships and scheduled sessions. */
class Social(friends: JsonObject, games: JsonObject) {
    data class Link(val inviter: String, val invitee: String, var accepted: Boolean)

    data class Session(
        val gameID: String, val gameType: String, val gameText: String?, val gameBoardType: String?,
        val level: String?, val levelText: String?, val groupName: String?, val scheduledTime: Long,
        val gameDuration: String, val players: List<String>, val contentId: String? = null,
    )

    val links = CopyOnWriteArrayList(friends.getAsJsonArray("friendships").map {
        val o = it.asJsonObject
        Link(o.get("inviter").asString, o.get("invitee").asString, o.get("accepted").asBoolean)
    })

    val sessions = CopyOnWriteArrayList(games.getAsJsonArray("scheduled").map {
        val o = it.asJsonObject
        Session(o.get("gameID").asString, o.get("gameType").asString, o.text("gameText"), o.text("gameBoardType"),
            o.text("level"), o.text("levelText"), o.text("groupName"),
            System.currentTimeMillis() + o.get("startsInSeconds").asLong * 1000, o.get("gameDuration").asString,
            o.getAsJsonArray("players").map { p -> p.asString })
    })

    /** Scores by game id, then user id. */
    val scores = ConcurrentHashMap<String, ConcurrentHashMap<String, String>>().apply {
        games.getAsJsonObject("scores").entrySet().forEach { (game, byUser) ->
            put(game, ConcurrentHashMap(byUser.asJsonObject.entrySet().associate { it.key to it.value.asString }))
        }
    }

    /** The players who opened a session's game, by game id. */
    val joined = ConcurrentHashMap<String, MutableSet<String>>()

    fun link(a: String?, b: String?): Link? =
        links.firstOrNull { (it.inviter == a && it.invitee == b) || (it.inviter == b && it.invitee == a) }

    /** The users [user] is friends with. */
    fun friendsOf(user: String?): List<String> =
        links.filter { it.accepted && user in listOf(it.inviter, it.invitee) }.map { if (it.inviter == user) it.invitee else it.inviter }
}

private fun JsonObject.text(name: String): String? =
    get(name)?.takeIf { !it.isJsonNull }?.asString?.takeIf { it.isNotEmpty() }

private fun RecordedRequest.query(name: String): String? = requestUrl?.queryParameter(name)

internal fun BackendStub.friendRoutes() {
    fun person(account: Accounts.Account) = mutableMapOf<String, Any?>(
        "userid" to account.userId, "username" to account.realName, "avatar" to account.avatar)
    fun error(message: String) = json(mapOf("status" to false, "errorcode" to "1", "message" to message))

    // My friends and the requests to and from me.
    route("api/v3/getFriends") { _, body ->
        val me = body.text("userid")
        val friends = social.links.filter { it.inviter == me || it.invitee == me }.mapNotNull { link ->
            val other = accounts.byId(if (link.inviter == me) link.invitee else link.inviter) ?: return@mapNotNull null
            person(other).apply {
                put("isFriend", link.accepted)
                put("isInvited", !link.accepted && link.invitee == me)
                put("invitedFriend", !link.accepted && link.inviter == me)
            }
        }
        json(mapOf("status" to true, "message" to "Friends", "friends" to friends))
    }

    // 1 sends a request (inviter is me), 2 accepts and 3 rejects one (invitee is me), 4 removes a friend.
    route("api/v3/friendsUpdate") { _, body ->
        val inviter = accounts.byId(body.text("useridinviter"))
        val invitee = accounts.byId(body.text("useridinvitee"))
        val change = body.text("changetype")?.toIntOrNull()
        if (inviter == null || invitee == null || inviter == invitee)
            return@route json(mapOf("status" to false, "error" to "Unknown user"))
        val link = social.link(inviter.userId, invitee.userId)
        when (change) {
            1 -> if (link != null) json(mapOf("status" to false, "error" to
                    if (link.accepted) "${invitee.userId} is already your friend" else "A request to ${invitee.userId} is pending"))
                else json(mapOf("status" to true, "message" to "Friend request sent"))
                    .also { social.links.add(Social.Link(inviter.userId, invitee.userId, false)) }
            // An invite link is accepted without a request made in the app.
            2 -> json(mapOf("status" to true, "message" to "Friend request accepted")).also {
                if (link == null) social.links.add(Social.Link(inviter.userId, invitee.userId, true)) else link.accepted = true
            }
            3 -> if (link == null || link.accepted) json(mapOf("status" to false, "error" to "No request from ${inviter.userId}"))
                else json(mapOf("status" to true, "message" to "Request rejected")).also { social.links.remove(link) }
            4 -> if (link == null) json(mapOf("status" to false, "error" to "${invitee.userId} is not your friend"))
                else json(mapOf("status" to true, "message" to "Friend removed")).also { social.links.remove(link) }
            else -> json(mapOf("status" to false, "error" to "Unknown change type"))
        }
    }

    // Every student, for the search; the session token tells who asks.
    route("api/v3/getAllFriends") { request, _ ->
        val me = accounts.byToken(request.getHeader("Authorization"))?.userId
        val users = accounts.all().filter { it.userType == "student" && it.userId != me }.map { user ->
            val link = social.link(me, user.userId)
            person(user).apply {
                put("isFriend", link?.accepted == true)
                put("isInvited", link != null && !link.accepted && link.invitee == me)
                put("invitedFriend", link != null && !link.accepted && link.inviter == me)
            }
        }
        json(mapOf("status" to true, "friends" to users))
    }

    // A user's badges, friends and sessions played, with their score and place on the global
    // leaderboard (data/report-leaderboard.json).
    route("api/v3/getFriendsProfile") { _, body ->
        val user = accounts.byId(body.text("userid")) ?: return@route error("Unknown user")
        val place = ranked(globalBoard()) { it.get("score").asInt }
            .firstOrNull { it.text("userid") == user.userId }
        json(mapOf("status" to true, "userid" to user.userId, "realName" to user.realName,
            "badges" to (data("friends.json").getAsJsonObject("badges").get(user.userId) ?: JsonArray()),
            "totalFriends" to social.friendsOf(user.userId).size.toString(),
            "multiplayerSessionsPlayed" to social.scores.values.count { it.containsKey(user.userId) }.toString(),
            "totalScore" to (place?.text("score") ?: "0"),
            "ranking" to (place?.text("rank") ?: "-")))
    }

    // The schedule form's subjects and topics come from StudentHomeRoutes (getGameTypes,
    // contentFetch).
    route("api/v3/createSharedGame") { _, body ->
        val me = accounts.byId(body.text("userid")) ?: return@route error("Unknown user")
        val invited = body.getAsJsonArray("friendList")?.mapNotNull { name ->
            accounts.all().firstOrNull { it.realName == name.asString || it.userId == name.asString }?.userId
        } ?: emptyList()
        val time = body.text("scheduledtime")?.toLongOrNull()
        if (invited.isEmpty() || time == null) return@route error("Choose friends and a time")
        val type = data("multiplayer-games.json").getAsJsonArray("gameTypes").map { it.asJsonObject }
            .firstOrNull { it.text("gameType") == body.text("gameType") }
        val id = (9001 + social.sessions.size).toString()
        social.sessions.add(Social.Session(id, body.text("gameType") ?: "", type?.text("gameText"), type?.text("gameBoardType"),
            body.text("levelnumber"), "Level ${body.text("levelnumber")}", body.text("groupname"), time,
            body.text("gameduration") ?: "0", listOf(me.userId) + invited, body.text("contentId")))
        json(mapOf("status" to true, "errorcode" to "0", "message" to "Session scheduled", "gameid" to id))
    }

    // The sessions I play in that have not ended yet.
    route("api/v3/getScheduledGame") { _, body ->
        val me = body.text("userid")
        val now = System.currentTimeMillis()
        val games = social.sessions.filter { me in it.players && it.scheduledTime + it.gameDuration.toLong() * 1000 > now }.map { s ->
            mapOf("gameID" to s.gameID, "gameType" to s.gameType, "gameText" to s.gameText, "gameBoardType" to s.gameBoardType,
                "level" to s.level, "levelText" to s.levelText, "groupName" to s.groupName,
                "scheduledTime" to s.scheduledTime.toString(), "gameDuration" to s.gameDuration,
                "friendList" to s.players.filter { it != me }.mapNotNull { accounts.byId(it)?.let(::person) })
        }
        json(mapOf("status" to true, "scheduledGame" to games))
    }

    // The other players of a session, and whether they have joined its game.
    route("api/v3/getGameFriends") { _, body ->
        val session = social.sessions.firstOrNull { it.gameID == body.text("gameid") } ?: return@route error("Unknown game")
        val players = session.players.filter { it != body.text("userid") }.mapNotNull { accounts.byId(it) }.map {
            person(it).apply { put("isJoinedGame", social.joined[session.gameID]?.contains(it.userId) == true) }
        }
        json(mapOf("status" to true, "friendList" to players))
    }

    // A word game's words, as many as asked for (the pool over and over); opening a session's game
    // counts as joining it.
    // A session's game, or one of a teacher's tasks, is served here; any other game by the word
    // games' routes registered before.
    val singleWords = routes["api/v3/getGameWords"]
    val singleSubmit = routes["api/v3/submitSinglePlayer"]
    fun isSession(body: JsonObject) = (body.text("gameId") ?: body.text("gameid")).let { game ->
        social.sessions.any { it.gameID == game } || data("school-contents.json").getAsJsonObject("questions").has(game)
    }
    route("api/v3/getGameWords") { request, body ->
        if (singleWords != null && !isSession(body)) return@route singleWords(request, body)
        body.text("gameId")?.let { game -> social.joined.getOrPut(game) { ConcurrentHashMap.newKeySet() }.add(body.text("userid") ?: "") }
        val pool = data("multiplayer-games.json").getAsJsonArray("words")
        json(mapOf("status" to true, "errorcode" to "0", "totalGametimeSecond" to 60,
            "wordList" to List(body.text("numWords")?.toIntOrNull() ?: 0) { pool[it % pool.size()] }))
    }

    // A finished game: 10 points a word solved, kept as the player's score in a session's game. A
    // teacher's task is scored as the question games are (questionsScored).
    route("api/v3/submitSinglePlayer") { request, body ->
        if (singleSubmit != null && !isSession(body)) return@route singleSubmit(request, body)
        val game = body.text("gameId") ?: body.text("gameid")
        val player = body.text("username") ?: body.text("userid")
        if (social.sessions.none { it.gameID == game })
            return@route json(mapOf("status" to true, "errorcode" to "0", "message" to "Saved") + questionsScored(body))
        val words = body.getAsJsonArray("wordList") ?: JsonArray()
        val score = 10 * words.count { it.asJsonObject.get("correctStatus")?.asBoolean == true }
        if (game != null && player != null)
            social.scores.getOrPut(game) { ConcurrentHashMap() }[player] = score.toString()
        json(mapOf("status" to true, "errorcode" to "0", "message" to "Saved", "totalScore" to score.toString(), "starRating" to 1))
    }

    route("api/v3/getSharedGameScoreBoard") { _, body ->
        val scores = social.scores[body.text("gameid")] ?: emptyMap<String, String>()
        val board = scores.entries.sortedByDescending { it.value.toIntOrNull() ?: 0 }.mapIndexed { i, (user, score) ->
            mapOf("userid" to user, "username" to accounts.byId(user)?.realName, "score" to score, "rank" to (i + 1).toString())
        }
        json(mapOf("status" to true, "errorcode" to "0", "userScores" to board))
    }

    // A student's contents from teachers, by type (Assignment, Quiz or Video), due some days from now.
    route("api/v3/content/getStudentContents") { request, body ->
        val items = data("school-contents.json").getAsJsonObject(body.text("studentId") ?: "")
            ?.get(body.text("contentType") ?: "") ?: JsonArray()
        items.asJsonArray.map { it.asJsonObject }.filter { it.has("dueInDays") }.forEach {
            it.addProperty("submissionTime", System.currentTimeMillis() + it.remove("dueInDays").asLong * 86_400_000)
        }
        json(mapOf("status" to true, "message" to if (items.asJsonArray.size() == 0) "No content" else "Contents", "gameInfos" to request.withFileUrls(items)))
    }
    // A school game's questions: cached by My School (the game in the body) and played (in the query).
    fun schoolQuestions(game: String?) = data("school-contents.json").getAsJsonObject("questions").getAsJsonArray(game ?: "")
        ?.let { json(mapOf("status" to true, "errorcode" to "0", "gameid" to game, "number_of_questions" to it.size(), "questions" to it)) }
        ?: error("Unknown game")
    route("api/v3/quizbygameid") { _, body -> schoolQuestions(body.text("gameid")) }
    route("api/v3/questions") { request, _ -> schoolQuestions(request.query("gameid")) }
}
