/*
 * Part of the stand-in for the game's backend (see BackendStub): what a teacher assigns — the
 * assignments, quizzes and video sessions given to groups (teacherAssignedContent, assignContent,
 * contest/deleteQuiz), seeded from teacher-assigned-tasks.json (due dates as day offsets from
 * today) and kept in memory as the calls change them; answers in the shape of ResponseModel
 * (gameInfos with their contentInfo); the students of a task that report-tasks.json has no results
 * for, none of whom has played it yet (getTaskDetail);
 * and the videos of a topic for a video session (serveVideos with a topic,
 * from teacher-videos.json); every grade's subjects for the teacher's game list (getGameTypes of grade 0).
 */
package com.quavofen.jumbleword.backend

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.time.Duration

private fun JsonObject.text(name: String): String? =
    get(name)?.takeIf { !it.isJsonNull && it.isJsonPrimitive }?.asString?.takeIf { it.isNotBlank() }

internal fun BackendStub.teacherTaskRoutes() {
    val now = System.currentTimeMillis()
    val tasks = data("teacher-assigned-tasks.json").getAsJsonArray("tasks").map { it.asJsonObject.apply {
        addProperty("submissionTime", now + Duration.ofDays(remove("daysFromNow").asLong).toMillis())
    } }.toMutableList()
    var nextGameId = tasks.maxOf { it.get("gameid").asInt } + 1

    fun gameInfo(task: JsonObject) = mapOf(
        "submissionTime" to task.get("submissionTime").asLong, "subject" to task.text("subject"), "grade" to task.text("grade"),
        "maxQuestions" to (task.text("maxQuestions")?.toInt() ?: 0), "durationGameSeconds" to task.get("durationGameSeconds")?.asLong,
        "teacherId" to task.text("teacherId"),
        "contentInfo" to listOf("gameid", "topic", "contentType", "contentId", "subjectId", "gradeId").associateWith { task.text(it) })

    route("api/v3/content/teacherAssignedContent") { _, body ->
        val mine = tasks.filter { it.text("teacherId") == body.text("userId") && it.text("contentType") == body.text("contentType") }
        json(mapOf("status" to true, "errorcode" to "0", "message" to "Assigned content", "gameInfos" to mine.map { gameInfo(it) }))
    }
    route("api/v3/contest/deleteQuiz") { _, body ->
        if (tasks.removeIf { it.text("gameid") == body.text("gameid") && it.text("teacherId") == body.text("teacherid") })
            json(mapOf("status" to true, "errorcode" to "0", "message" to "Deleted"))
        else json(mapOf("status" to false, "errorcode" to "1", "message" to "No such task"))
    }
    // The topic is the content's of home-search-content.json; a content id of none (a negative one) names the subject.
    route("api/v3/content/assignContent") { _, body ->
        val students = body.getAsJsonArray("studentIds")
        if (body.text("teacherId") == null || students == null || students.size() == 0 || body.text("submissionTime") == null)
            return@route json(mapOf("status" to false, "errorcode" to "1", "message" to "The group and the time are required"))
        val content = listOf("home-search-content.json", "teacher-videos.json")
            .flatMap { name -> JsonParser.parseString(dataFile(name).readText()).asJsonArray.map { it.asJsonObject } }.firstOrNull { it.text("contentid") == body.text("contentId") }
        val task = JsonObject().apply {
            addProperty("gameid", (nextGameId++).toString())
            listOf("contentType", "teacherId", "contentId", "submissionTime", "maxQuestions").forEach { add(it, body.get(it)) }
            addProperty("topic", content?.text("topic") ?: "Whole subject")
            addProperty("subject", content?.text("subject"))
            addProperty("grade", content?.text("grade"))
            addProperty("subjectId", content?.text("subjectid"))
            addProperty("gradeId", content?.text("gradeid"))
            addProperty("durationGameSeconds", 0)
            add("students", students)
        }
        tasks.add(task)
        json(mapOf("status" to true, "errorcode" to "0", "message" to "Assigned to ${students.size()} student(s)"))
    }

    // A task given here that report-tasks.json has no results for: each of its students with no score yet (the
    // getTaskResult registered before answers that a student has not played it). Other tasks go to the route before.
    val detailBefore = routes["api/v3/content/getTaskDetail"]!!
    val schoolStudents = data("school-students.json").entrySet().flatMap { it.value.asJsonArray.map { s -> s.asJsonObject } }
    route("api/v3/content/getTaskDetail") { request, body ->
        val task = tasks.firstOrNull { it.text("gameid") == body.text("gameid") }
        if (task == null || data("report-tasks.json").getAsJsonObject("results").has(body.text("gameid")))
            return@route detailBefore(request, body)
        json(mapOf("status" to true, "errorcode" to "0", "taskDetails" to task.getAsJsonArray("students").map { it.asString }.map { id ->
            mapOf("userId" to id, "gameid" to task.text("gameid"), "score" to 0, "userResult" to mapOf("fullName" to
                (accounts.byId(id)?.realName ?: schoolStudents.firstOrNull { it.text("userid") == id }?.text("name"))))
        }))
    }

    // A video session's videos: those of teacher-videos.json for the grade, subject and topic the request names;
    // a request these name none for (a game's demo videos, an exam's) goes to the route registered before.
    val videos = JsonParser.parseString(dataFile("teacher-videos.json").readText()).asJsonArray.map { it.asJsonObject }
    val videosBefore = routes["api/v3/serveVideos"]
    route("api/v3/serveVideos") { request, body ->
        val found = videos.filter { v -> listOf("gradeid" to "gradeId", "subjectid" to "gameTypeId", "topic" to "topic").all { (k, q) -> v.text(k) == body.text(q) } }
        if (found.isEmpty() && videosBefore != null) return@route videosBefore(request, body)
        json(request.withFileUrls(mapOf("status" to true, "errorcode" to "0", "videoObjects" to found.map { v ->
            mapOf("contentId" to v.text("contentid"), "title" to v.text("title"), "description" to v.text("description"),
                "url" to v.text("url"), "thumbNailUrl" to v.text("thumbNailUrl"))
        })))
    }

    // Grade "0" (the teacher's game list) asks for every grade's subjects, each once; other grades go to the route before.
    val gameTypesBefore = routes["api/v3/getGameTypes"]!!
    route("api/v3/getGameTypes") { request, body ->
        if (body.text("gradeid") != "0") return@route gameTypesBefore(request, body)
        val all = data("home-subjects.json").entrySet().flatMap { it.value.asJsonArray.map { s -> s.asJsonObject } }
        json(mapOf("status" to true, "errorcode" to "0", "gameTypes" to all.distinctBy { it.text("gameType") }.map { request.withFileUrls(it).asJsonObject.apply { remove("subsubjects") } }))
    }
}
