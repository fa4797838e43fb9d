/*
 * Part of the stand-in for the game's backend (see BackendStub): the calls the student and teacher
 * home screens make when they open, answered from the data files and the asking user in the shapes of
 * HomeEventTrackingResponse, MyStreakResponse, ContestModel and ResponseModel (a teacher's group
 * link joins through TeacherRoutes, a friend's invite through FriendRoutes). The slider,
 * flyers, riddles and home-page data are in StudentHomeRoutes.
 */
package com.quavofen.jumbleword.backend

import com.google.gson.JsonObject
import okhttp3.mockwebserver.RecordedRequest

private fun JsonObject.text(name: String): String? =
    get(name)?.takeIf { !it.isJsonNull }?.asString?.takeIf { it.isNotEmpty() }

private fun RecordedRequest.query(name: String): String? = requestUrl?.queryParameter(name)

internal fun BackendStub.homeRoutes() {
    // Account data by user id (expiry date, school); a user without an entry gets "default".
    route("api/v3/home") { request, _ ->
        val events = data("home-events.json")
        val event = events.getAsJsonObject(request.query("user_id")) ?: events.getAsJsonObject("default")
        json(mapOf("success" to true, "message" to "Home data", "data" to event))
    }
    // A student's streak is their row of the streak board (home-streak-leaderboard.json); their score
    // is their row of the global leaderboard (report-leaderboard.json), ranked by score among its
    // students; a teacher's score is their total on that file's teachers' board, ranked among
    // teachers of their type. One with no row has none.
    fun students() = data("home-streak-leaderboard.json").getAsJsonArray("students").map { it.asJsonObject }
    route("api/v3/streak-check") { _, body ->
        val row = students().firstOrNull { it.text("user_id") == body.text("user_id") }
        json(mapOf("success" to true, "data" to mapOf("streak_count" to (row?.text("streak_count") ?: "0"),
            "max_streak_count" to (row?.text("max_streak_count") ?: "0"))))
    }
    route("api/v3/getGrades") { _, _ -> json(data("grades.json")) }
    route("api/v3/getScoreAndRank") { _, body ->
        val me = body.text("userId")
        val teachers = data("report-leaderboard.json").getAsJsonArray("teachers").map { it.asJsonObject }
        val type = teachers.firstOrNull { it.text("user_id") == me }?.text("type")
        val scores = if (type == null) globalBoard().associate { it.text("userid") to it.get("score").asInt }
            else teachers.filter { it.text("type") == type }
                .associate { t -> t.text("user_id") to t.getAsJsonObject("subjects").entrySet().sumOf { it.value.asInt } }
        val mine = scores[me] ?: 0
        json(mapOf("status" to true, "rank" to "${scores.values.count { it > mine } + 1}", "totalScore" to "$mine"))
    }

}
