/*
 * Part of the stand-in for the game's backend (see BackendStub): the reports and leaderboards.
 * The student and teacher leaderboards are ranked from the scores in stubs/data/report-leaderboard.json
 * (a student's friends are the accepted friendships of FriendRoutes), in the shapes of GetStudentLeaderBoardResponse and a list of TeacherLeaderBoardResponseItem.
 * A student's statistics (getUserStats) come from stubs/data/report-stats.json; a teacher's tasks,
 * each student's score and answers (getStudentsTasks, getTaskDetail, getTaskResult) from
 * stubs/data/report-tasks.json, all in the shapes of ResponseModel.
 */
package com.quavofen.jumbleword.backend

import com.google.gson.JsonObject
import okhttp3.mockwebserver.RecordedRequest
import java.time.LocalDate

private fun JsonObject.text(name: String): String? =
    get(name)?.takeIf { !it.isJsonNull }?.asString?.takeIf { it.isNotEmpty() }

private fun RecordedRequest.query(name: String): String? = requestUrl?.queryParameter(name)

/** The students of the global leaderboard (report-leaderboard.json): each one's one score. */
internal fun BackendStub.globalBoard(): List<JsonObject> =
    data("report-leaderboard.json").getAsJsonArray("students").map { it.asJsonObject }

/** [rows] ordered by [score], highest first, each given its rank (1 = best). */
internal fun ranked(rows: List<JsonObject>, score: (JsonObject) -> Int): List<JsonObject> =
    rows.sortedByDescending(score).mapIndexed { i, row -> row.deepCopy().apply { addProperty("rank", i + 1) } }

/**
 * The contests running for a user type (contest/list), from stubs/data/report-contests.json, in the
 * shape of ContestModel: each contest's dates are its day offsets from today.
 */
internal fun BackendStub.contests(type: String?): List<JsonObject> =
    data("report-contests.json").getAsJsonArray(type ?: "")?.map { it.asJsonObject.deepCopy() }?.onEach { c ->
        for ((offset, date) in listOf("show_from_days" to "show_start_date", "start_days" to "start_date",
                "end_days" to "end_date", "show_until_days" to "show_end_date"))
            c.addProperty(date, LocalDate.now().plusDays(c.remove(offset).asLong).toString())
    } ?: emptyList()

internal fun BackendStub.reportRoutes() {
    fun board() = data("report-leaderboard.json")

    route("api/v3/leaderboard/student/contest") { _, body ->
        val userId = body.text("userid")
        val students = globalBoard()
        val friends = social.friendsOf(userId)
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

    route("api/v3/getUserStats") { _, body ->
        val stats = data("report-stats.json").getAsJsonObject(body.text("userid"))?.deepCopy() ?: JsonObject()
        json(stats.apply { addProperty("status", true) })
    }

    fun tasks() = data("report-tasks.json").getAsJsonArray("tasks").map { it.asJsonObject }
    fun result(gameId: String?, userId: String?): JsonObject? =
        data("report-tasks.json").getAsJsonObject("results").getAsJsonObject(gameId ?: "")?.getAsJsonObject(userId ?: "")
    // The score and time of one student in one task; a student who has not played it has score 0.
    fun detail(task: JsonObject, userId: String): JsonObject = JsonObject().apply {
        val played = result(task.text("gameid"), userId)
        addProperty("userId", userId)
        addProperty("gameid", task.text("gameid"))
        addProperty("score", played?.get("score")?.asInt ?: 0)
        played?.get("gamePlayedTimeInSecond")?.let { add("gamePlayedTimeInSecond", it) }
        add("userResult", JsonObject().apply { addProperty("fullName", accounts.byId(userId)?.realName) })
    }

    route("api/v3/content/getStudentsTasks") { _, body ->
        val mine = tasks().filter { t ->
            t.text("teacherId") == body.text("teacherId") && t.getAsJsonArray("students").any { it.asString == body.text("studentId") }
        }
        json(mapOf("status" to true, "errorcode" to "0",
            "assignmentList" to mine.filter { it.text("contentType") == "Assignment" },
            "quizList" to mine.filter { it.text("contentType") == "Quiz" }))
    }
    route("api/v3/content/getTaskDetail") { _, body ->
        val task = tasks().firstOrNull { it.text("gameid") == body.text("gameid") }
            ?: return@route json(mapOf("status" to false, "errorcode" to "1", "message" to "No such task"))
        json(mapOf("status" to true, "errorcode" to "0",
            "taskDetails" to task.getAsJsonArray("students").map { detail(task, it.asString) }))
    }
    route("api/v3/content/getTaskResult") { _, body ->
        val task = tasks().firstOrNull { it.text("gameid") == body.text("gameid") }
        val answers = result(body.text("gameid"), body.text("studentId"))?.getAsJsonArray("answers")
        if (task == null || answers == null)
            return@route json(mapOf("status" to false, "errorcode" to "1", "message" to "This student has not played this task"))
        val detail = detail(task, body.text("studentId")!!).apply { addProperty("completedData", answers.toString()) }
        json(mapOf("status" to true, "errorcode" to "0", "taskDetail" to detail))
    }
}
