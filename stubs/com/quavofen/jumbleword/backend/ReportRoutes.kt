/*
 * Part of the stand-in for the game's backend (see BackendStub): the reports and leaderboards.
 * The student and teacher leaderboards are ranked from the scores in stubs/data/report-leaderboard.json,
 * in the shapes of GetStudentLeaderBoardResponse and a list of TeacherLeaderBoardResponseItem.
 */
package com.quavofen.jumbleword.backend

import com.google.gson.JsonObject
import okhttp3.mockwebserver.RecordedRequest

private fun JsonObject.text(name: String): String? =
    get(name)?.takeIf { !it.isJsonNull }?.asString?.takeIf { it.isNotEmpty() }

private fun RecordedRequest.query(name: String): String? = requestUrl?.queryParameter(name)

/** [rows] ordered by [score], highest first, each given its rank (1 = best). */
private fun ranked(rows: List<JsonObject>, score: (JsonObject) -> Int): List<JsonObject> =
    rows.sortedByDescending(score).mapIndexed { i, row -> row.deepCopy().apply { addProperty("rank", i + 1) } }

internal fun BackendStub.reportRoutes() {
    fun board() = data("report-leaderboard.json")

    route("api/v3/leaderboard/student/contest") { _, body ->
        val userId = body.text("userid")
        val students = board().getAsJsonArray("students").map { it.asJsonObject }
        val friends = board().getAsJsonObject("friends").getAsJsonArray(userId)?.map { it.asString } ?: emptyList()
        val score = { s: JsonObject -> s.get("score").asInt }
        json(mapOf(
            "status" to "true", "error" to "", "timestamp" to System.currentTimeMillis().toString(),
            "globalScoreList" to ranked(students, score),
            "friendScoreList" to ranked(students.filter { it.text("userid") == userId || it.text("userid") in friends }, score),
        ))
    }
}
