/*
 * Part of the stand-in for the game's backend (see BackendStub): the word games, Jumble Word
 * (game type 1) and Animal Scape (game type 12). Answers, from data/word-games.json and the
 * requests, the demo videos, each player's levels and stars, a new game id, the game's words in
 * batches of the size asked for (its level's pool over and over), the submitted game's score,
 * the animal areas and the collectibles bought with stars, in the shapes of ResponseModel,
 * AnimalAreaResponse and AnimalEscapeResponse. Levels and redeemed collectibles are kept per
 * player while it runs.
 */
package com.quavofen.jumbleword.backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import okhttp3.mockwebserver.RecordedRequest

private fun JsonObject.text(name: String): String? =
    get(name)?.takeIf { !it.isJsonNull }?.asString?.takeIf { it.isNotEmpty() }

private fun RecordedRequest.query(name: String): String? = requestUrl?.queryParameter(name)

internal fun BackendStub.wordGameRoutes() {
    val games = data("word-games.json")
    // subject id ("1" Jumble Word, "12" Animal Scape) -> user id -> levels played and the current one
    val levels = HashMap<String, HashMap<String, MutableList<JsonObject>>>()
    games.getAsJsonObject("levels").entrySet().forEach { (subject, users) ->
        levels[subject] = HashMap(users.asJsonObject.entrySet().associate { (user, list) ->
            user to list.asJsonArray.map { it.asJsonObject }.toMutableList()
        })
    }
    fun levelsOf(subject: String, user: String) = levels.getOrPut(subject) { HashMap() }
        .getOrPut(user) { mutableListOf(JsonObject().apply { addProperty("levelID", "0"); addProperty("starRating", "0") }) }
    val redeemed = HashMap(games.getAsJsonObject("redeemed").entrySet().associate { (user, ids) ->
        user to ids.asJsonArray.map { it.asInt }.toMutableList()
    })
    val collectables = games.getAsJsonArray("collectables").map { it.asJsonObject }
    // Stars earned in Animal Scape levels, less those spent on collectibles.
    fun starsOf(user: String): Int {
        val earned = levelsOf("12", user).sumOf { it.text("starRating")?.toIntOrNull() ?: 0 }
        val spent = collectables.filter { it.get("id").asInt in redeemed[user].orEmpty() }.sumOf { it.get("star_count").asInt }
        return earned - spent
    }
    // game id -> user, level, game type, words already served, whether its play was submitted
    class Game(val user: String, val level: String, val type: String, var served: Int = 0, var submitted: Boolean = false)
    val started = HashMap<String, Game>()

    route("api/v3/serveVideos") { request, body ->
        val videos = body.text("gameTypeId")?.let { games.getAsJsonObject("demoVideos").getAsJsonArray(it) } ?: JsonArray()
        json(mapOf("status" to true, "videoObjects" to request.withFileUrls(videos)))
    }
    route("api/v3/getUserLevels") { _, body ->
        val user = body.text("userid")
        if (accounts.byId(user) == null) json(mapOf("status" to false, "errorcode" to "1", "message" to "Unknown user"))
        else json(mapOf("status" to true, "errorcode" to "0", "levels" to levelsOf(body.text("subjectid") ?: "1", user!!)))
    }
    route("api/v3/getGameId") { _, body ->
        val user = body.text("userid")
        val type = body.text("gameType") ?: "1"
        val level = body.text("level")
        if (user == null || levelsOf(type, user).none { it.text("levelID") == level })
            json(mapOf("status" to false, "errorcode" to "1", "message" to "This level is locked"))
        else {
            val id = "${type}-${level}-${started.size + 1}"
            started[id] = Game(user, level!!, type)
            json(mapOf("status" to true, "errorcode" to "0", "gameid" to id))
        }
    }
    route("api/v3/getGameWords") { _, body ->
        val game = body.text("gameId")?.let { started[it] }
        if (game == null) json(mapOf("status" to false, "errorcode" to "1", "message" to "No such game"))
        else {
            // A submitted game asked for again is played again from its first word.
            if (game.submitted) game.served = 0.also { game.submitted = false }
            // As many words as asked for, the level's pool over and over, so a game's clock ends first.
            val pool = games.getAsJsonObject("words").getAsJsonArray(game.type).toList()
            val batch = List(body.text("numWords")?.toIntOrNull() ?: 0) { pool[(game.served + it) % pool.size] }
            game.served += batch.size
            json(mapOf("status" to true, "errorcode" to "0", "wordList" to batch,
                "totalGametimeSecond" to games.get("totalGametimeSecond").asLong))
        }
    }
    route("api/v3/submitSinglePlayer") { request, body ->
        val game = body.text("gameId")?.let { started[it] }
        if (game == null || game.submitted || body.text("username") != game.user)
            json(mapOf("status" to false, "errorcode" to "1", "message" to "No such game"))
        else {
            game.submitted = true
            val correct = body.getAsJsonArray("wordList")?.count { it.asJsonObject.get("correctStatus")?.asBoolean == true } ?: 0
            val stars = games.getAsJsonArray("starsForCorrect").count { correct >= it.asInt }
            val played = levelsOf(game.type, game.user)
            val level = played.first { it.text("levelID") == game.level }
            if (stars > (level.text("starRating")?.toIntOrNull() ?: 0)) level.addProperty("starRating", "$stars")
            // Two stars or more unlock the next level.
            if (stars >= 2 && played.last() === level)
                played.add(JsonObject().apply { addProperty("levelID", "${game.level.toInt() + 1}"); addProperty("starRating", "0") })
            json(mapOf("status" to true, "errorcode" to "0", "starRating" to stars,
                "totalScore" to "${correct * games.get("pointsPerWord").asInt}",
                "collectible" to if (stars >= 2) request.withFileUrls(games.get("collectibleImage")) else null))
        }
    }

    route("api/v3/collectables/get-user-stars") { request, _ ->
        json(mapOf("status" to true, "userStars" to "${starsOf(request.query("userid") ?: "")}"))
    }
    route("api/v3/collectables/areas/get") { request, _ ->
        val count = redeemed[request.query("userid")].orEmpty().size
        json(mapOf("list" to games.getAsJsonArray("areas").map { request.withFileUrls(it).asJsonObject }.map { area ->
            JsonObject().apply {
                listOf("id", "title", "collectable_image", "bg_image").forEach { add(it, area.get(it)) }
                addProperty("is_locked", count < area.get("unlockAfter").asInt)
            }
        }))
    }
    route("api/v3/collectables/get") { request, _ ->
        val user = request.query("userid") ?: ""
        json(mapOf("success" to true, "userStars" to "${starsOf(user)}",
            "list" to collectables.filter { it.text("area") == request.query("area") }.map {
                it.deepCopy().apply { addProperty("buy_status", if (it.get("id").asInt in redeemed[user].orEmpty()) "Redeemed" else "Pending") }
            }))
    }
    route("api/v3/collectables/add") { _, body ->
        val user = body.text("userid") ?: ""
        val item = collectables.firstOrNull { it.get("id").asInt == body.text("collectable_id")?.toIntOrNull() }
        when {
            item == null || body.text("redeem_status") != "redeemed" ->
                json(mapOf("status" to false, "msg" to "No such collectible"))
            starsOf(user) < item.get("star_count").asInt -> json(mapOf("status" to false, "msg" to "Not enough stars"))
            else -> {
                redeemed.getOrPut(user) { mutableListOf() }.add(item.get("id").asInt)
                json(mapOf("status" to true, "msg" to "${item.get("name").asString} collected!"))
            }
        }
    }
}
