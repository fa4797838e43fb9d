/*
 * Part of the stand-in for the game's backend (see BackendStub): the calls of the student home's
 * jobs, answered from the data files home-*.json and the request: the home-page data with
 * a student's survey or update notice, the slider, flyers and riddles with the riddle answers,
 * the streak leaderboards (paged), the subjects and sub-subjects of a level, the content search
 * and the feedback answers; in the shapes of ResponseModel, ImageSliderItemResponse,
 * GetFlyerResponse, StreakLeaderBoardResponse, SubSubjectListResponse and ContentFetchResponse.
 */
package com.quavofen.jumbleword.backend

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.mockwebserver.RecordedRequest

private fun RecordedRequest.query(name: String): String? = requestUrl?.queryParameter(name)

private fun JsonElement.text(name: String): String? =
    asJsonObject.get(name)?.takeIf { !it.isJsonNull }?.asString

private fun BackendStub.list(name: String): JsonArray = JsonParser.parseString(dataFile(name).readText()).asJsonArray

/** One page of [rows] in the shape of StreakLeaderBoardResponse. */
private fun page(rows: List<JsonObject>, request: RecordedRequest): Map<String, Any> {
    val perPage = request.query("per_page")?.toIntOrNull()?.takeIf { it > 0 } ?: 10
    val current = request.query("page")?.toIntOrNull()?.takeIf { it > 0 } ?: 1
    val lastPage = maxOf(1, (rows.size + perPage - 1) / perPage)
    return mapOf(
        "success" to true,
        "data" to rows.drop((current - 1) * perPage).take(perPage),
        "pagination" to mapOf("total" to rows.size, "per_page" to perPage.toString(), "current_page" to current, "last_page" to lastPage),
    )
}

internal fun BackendStub.studentHomeRoutes() {
    // The home-page data: teacher-home.json, with what home-page-students.json holds for the asking user.
    route("api/v3/getHomePage") { _, body ->
        val userId = body.get("userid")?.takeIf { !it.isJsonNull }?.asString ?: ""
        val home = data("teacher-home.json").let { it.getAsJsonObject(userId) ?: it.getAsJsonObject("default") }
        data("home-page-students.json").getAsJsonObject(userId)
            ?.entrySet()?.forEach { (key, value) -> home.add(key, value) }
        json(home)
    }
    route("api/v3/sliders") { request, _ -> json(request.withFileUrls(data("home-sliders.json"))) }
    // Flyers and riddles for the user type asked for.
    for ((path, kind) in listOf("api/v3/flyers/get-flyer" to "flyers", "api/v3/flyers/get-riddle" to "riddles")) route(path) { request, _ ->
        val items = data("home-promotions.json").getAsJsonArray(kind).filter { it.text("user_type") == request.query("user_type") }
        json(request.withFileUrls(mapOf("success" to true, kind to items)))
    }
    route("api/v3/flyers/post-riddle-result") { _, body ->
        val riddle = data("home-promotions.json").getAsJsonArray("riddles").firstOrNull { it.text("id") == body.get("riddle_id")?.asString }
        if (riddle == null || body.get("userid") == null) json(mapOf("status" to false, "message" to "No such riddle"))
        else json(mapOf("status" to true, "message" to "Your answer has been saved"))
    }

    // Streak leaderboards, best first: students by current streak (each with their score on the
    // global leaderboard, report-leaderboard.json), schools by score.
    route("api/v3/streak-all") { request, _ ->
        val scores = globalBoard()
        val students = data("home-streak-leaderboard.json").getAsJsonArray("students").map { it.asJsonObject }
            .sortedByDescending { it.text("streak_count")!!.toInt() }
        students.forEachIndexed { i, row -> row.addProperty("rank", i + 1)
            row.addProperty("score", scores.firstOrNull { it.text("userid") == row.text("user_id") }?.text("score") ?: "0") }
        json(page(students, request))
    }
    route("api/v3/streak-all-school") { request, _ ->
        val schools = data("home-streak-leaderboard.json").getAsJsonArray("schools").map { it.asJsonObject }
            .sortedByDescending { it.text("max_score")!!.toInt() }
        schools.forEachIndexed { i, row -> row.addProperty("school_rank", (i + 1).toString()) }
        json(page(schools, request))
    }

    // The subjects of a level, and each subject's sub-subjects.
    val subjects = data("home-subjects.json")
    route("api/v3/getGameTypes") { request, body ->
        val list = body.get("gradeid")?.takeIf { !it.isJsonNull }?.asString?.let { subjects.getAsJsonArray(it) }
        if (list == null) json(mapOf("status" to false, "errorcode" to "1", "message" to "No subjects for this level"))
        else json(mapOf("status" to true, "errorcode" to "0", "gameTypes" to list.map { request.withFileUrls(it).asJsonObject.apply { remove("subsubjects") } }))
    }
    for ((grade, list) in subjects.entrySet()) for (subject in list.asJsonArray) {
        route("api/v3/get-subsubject/$grade/${subject.text("gameType")}") { _, _ ->
            json(mapOf("success" to true, "data" to subject.asJsonObject.getAsJsonArray("subsubjects")))
        }
    }

    // Content of a grade and subject, and of one sub-subject and one content type when they are asked for.
    route("api/v3/content/contentFetch") { request, _ ->
        val found = list("home-search-content.json").filter {
            it.text("gradeid") == request.query("gradeId") && it.text("subjectid") == request.query("subjectId") &&
                (request.query("subsubject").isNullOrEmpty() || it.text("subsubject") == request.query("subsubject")) &&
                (request.query("contentType") == null || it.text("conttype") == request.query("contentType"))
        }
        json(mapOf("status" to 1, "contentInfos" to request.withFileUrls(found)))
    }

    // A survey answer needs its question.
    route("api/v3/submitAppFeedback") { _, body ->
        if (body.get("question")?.asString.isNullOrBlank()) json(mapOf("status" to false, "message" to "The question is missing"))
        else json(mapOf("status" to true, "message" to "Thank you for your feedback"))
    }
}
