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

    // By teacher type; scored in one subject (subject_id), one contest (contest_id) or over all subjects.
    route("api/v3/leaderboard/teacher") { request, _ ->
        val subject = request.query("subject_id")
        val contest = request.query("contest_id")
        val type = request.query("teacher_type") ?: "teacher"
        fun score(t: JsonObject): Int = when {
            contest != null -> t.getAsJsonObject("contests").get(contest)?.asInt ?: 0
            subject != null -> t.getAsJsonObject("subjects").get(subject)?.asInt ?: 0
            else -> t.getAsJsonObject("subjects").entrySet().sumOf { it.value.asInt }
        }
        val teachers = board().getAsJsonArray("teachers").map { it.asJsonObject }.filter { it.text("type") == type }
        json(ranked(teachers, ::score).map { t ->
            mapOf("user_id" to t.text("user_id"), "name" to t.text("name"), "school" to t.text("school"),
                "scores" to score(t), "rank" to t.get("rank").asInt)
        })
    }
}
