/*
 * Part of the stand-in for the game's backend (see BackendStub): the JEE and NEET mock exams of
 * the grade tiles 102 and 104, from data/exams.json. Answers the tile's subject, its papers, the
 * paper's page, a new game id, the paper's questions and the marking of a submitted paper
 * (jee/res, neet/res), in the shapes of ResponseModel, SubSubjectListResponse,
 * ContentFetchResponse, TopicDetailsAllDataResponse and JeeData. A request of another grade goes
 * to the route registered before this one, if any.
 */
package com.quavofen.jumbleword.backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest

private fun JsonObject.text(name: String): String? =
    get(name)?.takeIf { !it.isJsonNull }?.asString?.takeIf { it.isNotEmpty() }

private fun RecordedRequest.query(name: String): String? = requestUrl?.queryParameter(name)

/** Answers [path] with [exam] for the requests [mine] picks, and the others as the route before did. */
private fun BackendStub.examRoute(
    path: String,
    mine: (RecordedRequest, JsonObject) -> Boolean,
    exam: (RecordedRequest, JsonObject) -> MockResponse
) {
    val before = routes[path]
    route(path) { request, body -> if (before == null || mine(request, body)) exam(request, body) else before(request, body) }
}

internal fun BackendStub.examRoutes() {
    val exams = data("exams.json")
    fun exam(grade: String?): JsonObject? = grade?.takeIf { it.all(Char::isDigit) }?.let { exams.getAsJsonObject(it) }
    fun subjectOf(grade: String) = exam(grade)!!.getAsJsonObject("subject")

    // A paper: each section's questions in turn from its bank, numbered from grade × 1000.
    class Item(val id: Int, val section: String, val entry: JsonObject)
    fun paper(grade: String): List<Item> {
        var n = 0
        return exam(grade)!!.getAsJsonArray("sections").flatMap { s ->
            val section = s.asJsonObject
            val bank = section.getAsJsonArray("bank")
            (0 until section.get("count").asInt).map { i ->
                Item(grade.toInt() * 1000 + ++n, section.get("name").asString, bank[i % bank.size()].asJsonObject)
            }
        }
    }
    // game id -> grade of the paper being sat
    val games = HashMap<String, String>()

    examRoute("api/v3/getGameTypes", { _, body -> exam(body.text("gradeid")) != null }) { _, body ->
        json(mapOf("status" to true, "errorcode" to "0", "gameTypes" to listOf(subjectOf(body.text("gradeid")!!))))
    }
    // No sub-subjects: the papers are listed straight away.
    for (grade in exams.keySet().filter { exam(it) != null }) {
        route("api/v3/get-subsubject/$grade/${subjectOf(grade).get("gameType").asString}") { _, _ ->
            json(mapOf("success" to true, "data" to emptyList<String>()))
        }
    }
    examRoute("api/v3/content/contentFetch", { request, _ -> exam(request.query("gradeId")) != null }) { request, _ ->
        val grade = request.query("gradeId")!!
        val subject = subjectOf(grade)
        // The papers are the tile's assignments; it has no lesson plan or videos.
        val papers = if (request.query("contentType") != "Assignment") JsonArray() else JsonArray().apply {
            exam(grade)!!.getAsJsonArray("papers").forEach { p ->
                add(p.asJsonObject.deepCopy().apply {
                    addProperty("conttype", "Assignment"); addProperty("createdstatus", "A")
                    addProperty("gradeid", grade.toInt()); addProperty("grade", subject.get("gameText").asString)
                    addProperty("subjectid", subject.get("gameType").asInt); addProperty("subject", subject.get("gameText").asString)
                    addProperty("ntacontent", false); addProperty("userid", "0"); addProperty("isassessment", true)
                })
            }
        }
        json(mapOf("status" to 1, "contentInfos" to request.withFileUrls(papers)))
    }
    examRoute("api/v3/content/all-data", { request, _ -> exam(request.query("gradeId")) != null }) { _, _ ->
        json(mapOf("videos" to emptyList<Any>(), "notes" to emptyList<Any>(), "cheatNotes" to emptyList<Any>(), "teacherLecture" to emptyList<Any>()))
    }
    val subjects = exams.keySet().mapNotNull { exam(it)?.getAsJsonObject("subject")?.get("gameType")?.asString }
    examRoute("api/v3/serveVideos", { _, body -> body.text("gameTypeId") in subjects }) { _, _ ->
        json(mapOf("status" to true, "videoObjects" to emptyList<Any>()))
    }
    examRoute("api/v3/teachercontent/increment-view-count", { _, _ -> false }) { _, _ -> json(mapOf("status" to true)) }

    // Self practice of a paper: a new game of the grade sent as the level.
    examRoute("api/v3/getGameId", { _, body -> exam(body.text("level")) != null }) { _, body ->
        if (accounts.byId(body.text("userid")) == null) json(mapOf("status" to false, "errorcode" to "1", "message" to "Unknown user"))
        else {
            val id = "exam-${body.text("level")}-${games.size + 1}"
            games[id] = body.text("level")!!
            json(mapOf("status" to true, "errorcode" to "0", "gameid" to id))
        }
    }
    examRoute("api/v3/questions", { request, _ -> request.query("gameid") in games }) { request, _ ->
        val grade = games[request.query("gameid")]!!
        val questions = paper(grade).map {
            mapOf("question_id" to it.id, "question" to it.entry.get("q").asString,
                "answer" to it.entry.getAsJsonArray("options").toString(), "correct_answer" to it.entry.get("answer").asString,
                "hint" to it.entry.get("hint").asString, "hint_image" to null, "question_image" to null, "question_time" to 120)
        }
        json(mapOf("errorcode" to "0", "message" to "Questions", "number_of_questions" to questions.size,
            "duration" to exam(grade)!!.get("duration").asLong, "questions" to questions))
    }

    // Marks a submitted paper: a choice answer by the correctStatus sent, a numeric one by the text.
    for (path in listOf("api/v3/jee/res", "api/v3/neet/res")) route(path) { _, body ->
        val sheet = body.text("completeData")?.let { JsonParser.parseString(it).asJsonObject }
        val grade = sheet?.text("gameId")?.let { games[it] }
        if (grade == null) return@route json(mapOf("success" to "false", "errorcode" to "1", "message" to "Unknown game"))
        val items = paper(grade).associateBy { it.id.toString() }
        val marks = exam(grade)!!.getAsJsonObject("marks")
        val answers = sheet.getAsJsonArray("wordList").map { it.asJsonObject }.filter { it.text("wordID") in items }
        val result = JsonObject().apply {
            addProperty("gameId", sheet.text("gameId")); addProperty("user", sheet.text("username")); addProperty("levelid", grade)
        }
        var score = 0
        for ((section, inSection) in items.values.groupBy { it.section }) {
            val sent = answers.filter { items[it.text("wordID")]!!.section == section }
            val attempted = sent.filter { it.get("isAnswered")?.asBoolean == true || it.get("isAnsweredAndMarkedForReview")?.asBoolean == true }
            val right = attempted.count {
                val entry = items[it.text("wordID")]!!.entry
                if (entry.getAsJsonArray("options").size() == 1) it.text("answerText") == entry.get("answer").asString
                else it.get("correctStatus")?.asBoolean == true
            }
            val wrong = attempted.size - right
            val sectionMarks = right * marks.get("right").asInt + wrong * marks.get("wrong").asInt
            score += sectionMarks
            result.addProperty("${section}_marks", sectionMarks.toString())
            result.addProperty("${section}_right_question", right.toString())
            result.addProperty("${section}_wrong_question", wrong.toString())
            result.addProperty("${section}_unanswered_question", (inSection.size - attempted.size).toString())
            result.addProperty("${section}_total_question", inSection.size.toString())
            // JeeData reads the maths accuracy as math_accuracy.
            result.addProperty(if (section == "maths") "math_accuracy" else "${section}_accuracy",
                (if (attempted.isEmpty()) 0 else right * 100 / attempted.size).toString())
        }
        result.addProperty("user_score", score.toString())
        result.addProperty("total_score", (items.size * marks.get("right").asInt).toString())
        json(mapOf("success" to "true", "errorcode" to "0", "message" to "Result saved", "data" to result))
    }
}
