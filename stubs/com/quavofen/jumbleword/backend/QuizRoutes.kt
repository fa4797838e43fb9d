/*
 * Part of the stand-in for the game's backend (see BackendStub): a topic's videos, lectures,
 * notes and key points (the subjects and topics themselves are StudentHomeRoutes'), the quiz
 * games (a game id, its questions, the submitted answers scored, the practice quota, a question's
 * rating, the student's competency) and the live contest (the running contests, their rank list
 * and a player's result, and their pictures). Answers come from data/quiz-catalogue.json,
 * data/quiz-questions.json, data/report-contests.json (the students' contests), data/contests.json
 * and data/images and from the requests, in the
 * shapes of ResponseModel, TopicDetailsAllDataResponse, PlayCountResponse,
 * StudentCompetencyResponse, ContestModel and ContestModelItem.
 */
package com.quavofen.jumbleword.backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Collections
import java.util.Locale
import java.util.WeakHashMap
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicInteger

private fun JsonObject.text(name: String): String? =
    get(name)?.takeIf { !it.isJsonNull }?.asString?.takeIf { it.isNotEmpty() }

private fun RecordedRequest.query(name: String): String? = requestUrl?.queryParameter(name)

/** What the stand-in keeps for the quiz calls: the contests it runs, the games it started, the ratings. */
class QuizState(stub: BackendStub) {
    /** The students' contests of data/report-contests.json, dates as days from today; a test may change them. */
    val contests: MutableList<JsonObject> =
        CopyOnWriteArrayList(stub.data("report-contests.json").getAsJsonArray("Student").map { it.asJsonObject })

    /** Each game started through getGameId, by its id: the request, then "score" once submitted. */
    val games = ConcurrentHashMap<String, JsonObject>()

    /** The question ratings sent through submitQuestionFlag. */
    val flags = CopyOnWriteArrayList<JsonObject>()
    internal val nextGame = AtomicInteger(9000)
}

private val quizStates = Collections.synchronizedMap(WeakHashMap<BackendStub, QuizState>())

val BackendStub.quiz: QuizState get() = quizStates.getOrPut(this) { QuizState(this) }

/** A picture of data/images ("/images/x.png") at the stand-in's own address; other addresses as they are. */
private fun picture(path: String?): String? =
    if (path?.startsWith("/") == true) System.getProperty(BackendStub.BASE_URL_PROPERTY)?.trimEnd('/') + path else path

/** Today moved by [days], as the app's yyyy-MM-dd. */
private fun day(days: Int): String = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    .format(Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, days) }.time)

internal fun BackendStub.quizRoutes() {
    val catalogue = data("quiz-catalogue.json")
    route("api/v3/content/all-data") { request, _ ->
        val details = request.query("contentId")?.let { catalogue.getAsJsonObject("topicDetails").getAsJsonObject(it) }
        json(request.withFileUrls(listOf("videos", "notes", "cheatNotes", "teacherLecture").associateWith { details?.get(it) ?: JsonArray() }))
    }
    route("api/v3/teachercontent/increment-view-count") { _, _ -> json("{}") }
    // The practice quota: the sessions a student has started without a time limit, outside a contest.
    route("api/v3/subscriptions/get-played-count") { request, _ ->
        val user = request.query("userid")
        val practised = quiz.games.values.count { it.text("userid") == user && (it.text("gameduration") ?: "0") == "0" && it.text("contest") == null }
        val limits = catalogue.getAsJsonObject("playedCounts")
        json(mapOf("success" to true,
            "max_self_practice_sessions" to limits.get("max_self_practice_sessions").asInt,
            "max_practice_with_friends_sessions" to limits.get("max_practice_with_friends_sessions").asInt,
            "counts" to mapOf("Number_of_Self_Practice_Sessions" to practised, "Number_of_Practice_with_Friends_Sessions" to 0)))
    }

    // A game of a content (practice, test, contest); the word games' levels go on to their own route.
    val wordGameStart = routes["api/v3/getGameId"]
    route("api/v3/getGameId") { request, body ->
        if (body.text("contentId") == null && wordGameStart != null) return@route wordGameStart(request, body)
        if (accounts.byId(body.text("userid")) == null) return@route json(mapOf("status" to false, "errorcode" to "1", "message" to "Unknown user"))
        val game = body.deepCopy()
        quiz.contests.firstOrNull { body.text("level") == "100" && it.text("contentid") == body.text("contentId") }
            ?.let { game.addProperty("contest", it.text("id")) }
        val id = "g${quiz.nextGame.incrementAndGet()}"
        quiz.games[id] = game
        json(mapOf("status" to true, "errorcode" to "0", "gameid" to id))
    }
    val schoolQuestions = routes["api/v3/questions"]
    route("api/v3/questions") { request, body ->
        val game = request.query("gameid")?.let { quiz.games[it] }
            ?: return@route schoolQuestions?.invoke(request, body)
                ?: json(mapOf("status" to false, "errorcode" to "1", "message" to "This game does not exist"))
        val questions = data("quiz-questions.json").get(game.text("contentId") ?: "") ?: JsonArray()
        json(mapOf("status" to true, "errorcode" to "0", "questionList" to questions,
            "totalGametimeSecond" to (game.text("gameduration")?.toLongOrNull() ?: 0L)))
    }
    val otherSubmit = routes["api/v3/submitSinglePlayer"]
    route("api/v3/submitSinglePlayer") { request, body ->
        quizGameSubmitted(body) ?: otherSubmit?.invoke(request, body)
            ?: json(mapOf("status" to false, "errorcode" to "1", "message" to "This game does not exist"))
    }
    route("api/v3/submitQuestionFlag") { _, body ->
        quiz.flags.add(body)
        json(mapOf("status" to true, "errorcode" to "0", "message" to "Thanks for rating this question"))
    }
    // The share of the most marks the attempted questions could give (four each), in percent.
    route("api/v3/student-competency") { _, body ->
        val marks = body.get("marks")?.asInt ?: 0
        val attempted = body.get("questions_attempted")?.asInt ?: 0
        val percent = if (attempted == 0) 0.0 else marks * 100.0 / (attempted * 4)
        json(mapOf("message" to "Competency saved", "data" to mapOf(
            "id" to quiz.games.size, "userid" to body.text("userid"), "game_id" to body.text("game_id"), "marks" to marks,
            "percent" to "%.1f".format(Locale.ROOT, percent), "questions_attempted" to attempted,
            "subject_id" to (body.get("subject_id")?.asInt ?: 0), "grade_id" to (body.get("grade_id")?.asInt ?: 0),
            "created_at" to day(0), "updated_at" to day(0))))
    }

    // The students' contests not yet over, with their dates from today; other users' as ReportRoutes has them.
    route("api/v3/contest/list") { _, body ->
        if (body.text("type") != "Student") return@route json(contests(body.text("type")))
        json(quiz.contests.filter { it.get("show_until_days").asInt >= 0 }.map { contest ->
            contest.deepCopy().apply {
                for ((field, days) in listOf("start_date" to "start_days", "end_date" to "end_days",
                        "show_start_date" to "show_from_days", "show_end_date" to "show_until_days"))
                    addProperty(field, day(remove(days).asInt))
                for (field in listOf("image", "logo")) addProperty(field, picture(text(field)))
            }
        })
    }
    route("api/v3/contest/student/leaderboard") { _, body -> json(contestRanks(body.text("contest_id"))) }
    route("api/v3/contest/student/leaderboard/result") { _, body ->
        val ranks = contestRanks(body.text("contest_id"))
        val mine = ranks.firstOrNull { it["userid"] == body.text("userid") }
        val contest = quiz.contests.firstOrNull { it.text("id") == body.text("contest_id") }
        json(mapOf("id" to body.text("contest_id"), "name" to contest?.text("name"), "userid" to body.text("userid"),
            "rank" to (mine?.get("rank") ?: (ranks.size + 1).toString()), "scores" to (mine?.get("scores") ?: "0"),
            "img" to picture(data("contests.json").text("resultImage"))))
    }
    dataFile("images").listFiles()?.forEach { file ->
        route("images/${file.name}") { _, _ ->
            MockResponse().setHeader("Content-Type", "image/png").setBody(Buffer().write(file.readBytes()))
        }
    }
}

/**
 * The answers submitted (submitSinglePlayer) for a game that getGameId started here, scored: four
 * points a right answer, stars by the share of right answers (all right: 3). Null for other games,
 * which the routes registered before this one (the sessions', the word games') answer.
 */
private fun BackendStub.quizGameSubmitted(body: JsonObject): MockResponse? {
    val game = body.text("gameId")?.let { quiz.games[it] } ?: return null
    val scored = questionsScored(body)
    game.addProperty("score", (scored["totalScore"] as String).toInt())
    return json(mapOf("status" to true, "errorcode" to "0", "message" to "Game saved", "gameid" to body.text("gameId")) + scored)
}

/**
 * The answers of a question game (a quiz, or a teacher's task) scored: four marks a right answer,
 * stars by the share right, and the played seconds answered back.
 */
internal fun questionsScored(body: JsonObject): Map<String, Any> {
    val answers = body.getAsJsonArray("wordList")?.map { it.asJsonObject }.orEmpty()
    val right = answers.count { it.get("correctStatus")?.takeIf { s -> !s.isJsonNull }?.asBoolean == true }
    return mapOf("totalScore" to (right * 4).toString(), "starRating" to if (answers.isEmpty()) 0 else right * 3 / answers.size,
        "gamePlayedTimeInSecond" to (body.get("gamePlayedTimeInSecond")?.asInt ?: 0))
}

/** A contest's players by score, best first: those of data/contests.json and those who played it here. */
private fun BackendStub.contestRanks(contestId: String?): List<Map<String, String?>> {
    val listed = data("contests.json").getAsJsonObject("leaderboard").getAsJsonArray(contestId ?: "")
        ?.map { mapOf("userid" to it.asJsonObject.text("userid"), "name" to it.asJsonObject.text("name"), "scores" to it.asJsonObject.text("scores")) }
        .orEmpty()
    val played = quiz.games.values.filter { it.text("contest") == contestId && it.has("score") }.map {
        mapOf("userid" to it.text("userid"), "name" to accounts.byId(it.text("userid"))?.realName, "scores" to it.get("score").asString)
    }
    return (listed + played).sortedByDescending { it["scores"]?.toIntOrNull() ?: 0 }.distinctBy { it["userid"] }
        .mapIndexed { i, player -> player + ("rank" to (i + 1).toString()) }
}
