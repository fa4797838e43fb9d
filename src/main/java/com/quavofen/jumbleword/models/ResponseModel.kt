/*
 * Holds one decoded server reply as a single flat object, with one field for each JSON key that
 * some reply may carry. Gson matches each JSON key to the field with the same name, or to the name
 * given in @SerializedName. A reply that lacks a key leaves that field at its initial value, so
 * most fields stay null and callers must null-check the ones their request fills. The nested Word,
 * QuestionList and School records hold the rows of the word, quiz-question and school lists.
 * Because the class and these records implement Serializable, a filled instance can be written
 * whole with Java serialization.
 */
package com.quavofen.jumbleword.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The class declares no constructor parameters, so it has a no-argument constructor that Gson can
 * call. The field initial values below therefore run before decoding, which is why status and
 * timeout read false, and questions is an empty list, when a reply leaves those keys out.
 */
class ResponseModel : Serializable {


        var contentid: String?= null
        /**
         * Kotlin code never assigns wordList, number_of_questions or the other val fields set to
         * null in this class. A non-null value in any of them can only come from reflective
         * decoding.
         */
        val wordList: ArrayList<Word>? = null
        val number_of_questions: Int? = null
        var stateCode: String? = null
        var ref_code: String? = null
        var userStars: String? = null
    /**
     * Word declares both wordID and wordId because JSON keys are case-sensitive. A reply fills
     * whichever spelling it sends and leaves the other one null.
     */
    data class Word(
        val actualWord: String?,
        val fixedChars: String?,
        val scrambledWord: String?,
        val timeSeconds: Int?,
        val word: String?,
        val wordID: Int?,
        val wordId: Int?
    ) : Serializable
    var quizquestions: ArrayList<QuizQuestionsItem>? = null


    /**
     * Unlike the other lists, this one is non-null and starts empty. Callers can loop over it
     * without a null check when the reply has no questions key.
     */
    val questions: ArrayList<QuestionList> = ArrayList()

    data class QuestionList(
        val answer: String?,
        val answer_image: String?,
        val correct_answer: String?,
        val hint: String?,
        val hint_image: String?,
        val question: String?,
        val question_id: Int?,
        val question_image: String?,
        val question_time: Int?
    ) : Serializable
    var sheetInputType : String?= null
var schools : ArrayList<School>?= null
/**
 * Every School field is nullable, so a school entry that lacks any key still decodes instead of
 * failing.
 */
data class School(
    val city: String?,
    val contact_number: String?,
    val contact_person: String?,
    val id: String?,
    val name: String?,
    val state: String?
) : Serializable
    /**
     * Fields typed with classes declared elsewhere, such as TaskDetails, must also be Serializable
     * for Java serialization of a filled instance to succeed. If any non-null value is not
     * Serializable, writing throws NotSerializableException.
     */
    @Expose
    @SerializedName("taskDetail")
    var taskDetail: TaskDetails? = null

    /**
     * taskDetails is a separate key from taskDetail above: the singular key holds one object, and
     * this one holds a list of the same type.
     */
    @Expose
    @SerializedName("taskDetails")
    var taskDetails: List<TaskDetails>? = null

    @Expose
    @SerializedName("groupList")
    var groupList: List<GroupModel>? = null

    @Expose
    @SerializedName("students")
    var students: List<GroupMember>? = null

    @Expose
    @SerializedName("questionList")
    var questionList: List<Question>? = null

    @Expose
    @SerializedName("assignmentList")
    var assignmentList: List<TaskModel>? = null

    @Expose
    @SerializedName("quizList")
    var quizList: List<TaskModel>? = null
    @SerializedName("feedback")
    @Expose
    var feedback: Feedback? = null

    @SerializedName("error")
    @Expose
    var error: String? = null

    @SerializedName("email")
    @Expose
    var email: String? = null


    /**
     * status and timeout start at false rather than null. A reply that omits them reads as false,
     * not as unknown.
     */
    @SerializedName("status")
    @Expose
    var status: Boolean? = false

    @SerializedName("timeout")
    @Expose
    var timeout: Boolean? = false

    @SerializedName("badges")
    @Expose
    var badges: List<Badge>? = null


    @Expose
    @SerializedName("detailNames")
    var detailNames: ArrayList<String>? = null

    @Expose
    @SerializedName("deviceInfo")
    var deviceInfo: String? = null

    @Expose
    @SerializedName("userid")
    var userid: String? = null


    @SerializedName("timezone")
    @Expose
    var timezone: String? = null

    @SerializedName("levels")
    @Expose
    var levels: ArrayList<Level>? = null

    @SerializedName("levelID")
    @Expose
    var levelID: Int? = null

    @Expose
    @SerializedName("gameid")
    var gameid: String? = null

    @SerializedName("videoObjects")
    @Expose
    var videoObjects: ArrayList<VideoModel>? = null

    @Expose
    @SerializedName("collectible")
    var collectible: String? = null


    var option_number: String?= null
    var rank: String?= null


    @SerializedName("scheduledGame")
    @Expose
    var scheduledGame: List<ScheduledGame>? = null

    @SerializedName("contentInfos")
    @Expose
    var contentInfos: List<ContentInfo>? = null


    @SerializedName("gameInfos")
    @Expose
    var gameInfos: MutableList<GameInfos>? = null

    @SerializedName("totalGametimeSecond")
    @Expose
    var totalGametimeSecond: Long? = null


    @SerializedName("friendScoreList")
    @Expose
    var friendScoreList: List<Friend>? = null


    var topic : Topic ?= null

    @Expose
    @SerializedName("user")
    var user: User? = null


    @SerializedName("starRating")
    @Expose
    var starRating: Int? = null

    @Expose
    @SerializedName("message")
    var message: String? = null

    @Expose
    @SerializedName("forceNextMessage")
    var forceNextMessage: String? = null

    /**
     * minimumAndroidVersion has no annotation and matches the key minimumAndroidVersion by
     * property name, alongside the annotated forceNextVersion and forceNextMessage that follow.
     */
    var minimumAndroidVersion: String? = null

    @Expose
    @SerializedName("forceNextVersion")
    var forceNextVersion: Boolean? = null

    @SerializedName("imageIds")
    @Expose
    var imageIds: List<String>? = null

    @SerializedName("realName")
    @Expose
    var realName: String? = null

    @SerializedName("score")
    @Expose
    val score: Int? = null

    @SerializedName("timestamp")
    @Expose
    val timestamp: Long? = null

    @SerializedName("school")
    @Expose
    var school: String? = null

    @Expose
    @SerializedName("gameinvitelatest")
    val gameinvitelatest: Long? = null


    @SerializedName("phoneNumber")
    @Expose
    var phoneNumber: String? = null

    @SerializedName("all_matched_users")
    @Expose
    var allMatchedUsers: List<User>? = null

    @Expose
    @SerializedName("friendList")
    var friendList: MutableList<Friend>? = null

    @Expose
    @SerializedName("isScheduledGame")
    val isScheduledGame: Boolean? = null

    @SerializedName("code")
    @Expose
    var code: String? = null


    @SerializedName("token")
    @Expose
    var token: String? = null

    @SerializedName("suggestedusername")
    @Expose
    var suggestedusername: String? = null
    var msg: String?= null
    var success: String?= null



    //single and multi blocked status
    @SerializedName("singleBlocked")
    @Expose
    val singleBlocked: Boolean? = null

    @SerializedName("multiBlocked")
    @Expose
    val multiBlocked: Boolean? = null


    @SerializedName("userScores")
    @Expose
    var userScores: List<Friend>? = null

    @SerializedName("globalScoreList")
    @Expose
    var globalScoreList: List<Friend>? = null

    @SerializedName("totalFriends")
    @Expose
    var totalFriends: String? = null

    @SerializedName("totalScore")
    @Expose
    var totalScore: String? = null

    @SerializedName("ranking")
    @Expose
    var ranking: String? = null

    @SerializedName("gamesPlayedStats")
    @Expose
    var gamesPlayedStats: GamesPlayedStats? = null


    @SerializedName("gamesPlayedType")
    @Expose
    var gamesPlayedType: List<GamePlayedType>? = null


    @SerializedName("gameTypes")
    @Expose
    var gameTypes: MutableList<GameType>? = null

    @SerializedName("timeExpired")
    @Expose
    val timeExpired: Boolean? = null

    @SerializedName("timeSpentGames")
    @Expose
    var timeSpentGames: TimeSpentGames? = null

    @SerializedName("gamePlayedTimeInSecond")
    @Expose
    var gamePlayedTimeInSecond: Int? = null

    @SerializedName("gameDuration")
    @Expose
    var gameDuration: String? = null

    @SerializedName("multiplayerSessionsPlayed")
    @Expose
    var multiplayerSessionsPlayed: String? = null

    @SerializedName("numberFriends")
    @Expose
    var numberFriends: List<Int>? = null


    @SerializedName("friends")
    @Expose
    var friends: MutableList<Friend>? = null


    @SerializedName("youtubeLink")
    @Expose
    val youtubeLink: String? = null

    @SerializedName("text1")
    @Expose
    val text1: String? = null

    @SerializedName("text2")
    @Expose
    val text2: String? = null
    /**
     * The backquoted name matches the JSON key data under default naming.
     */
    val `data`: JeeData? = null

    @SerializedName("text3")
    @Expose
    val text3: String? = null

    @SerializedName("text4")
    @Expose
    val text4: String? = null

    @SerializedName("text5")
    @Expose
    var text5: String? = null

    @SerializedName("text6")
    @Expose
    var text6: String? = null

    @SerializedName("text7")
    @Expose
    var text7: String? = null

    @SerializedName("text8")
    @Expose
    var text8: String? = null

    @SerializedName("appShareLink")
    @Expose
    val appShareLink: String? = null

    /**
     * errorcode and errorCode differ only in case and map to two distinct JSON keys. Code that
     * reads an error code has to check the spelling its endpoint sends, because the other field
     * stays null.
     */
    @SerializedName("errorcode")
    @Expose
    var errorcode: String? = null

    @SerializedName("errorCode")
    @Expose
    var errorCode: String? = null

    @SerializedName("friendinvitelatest")
    @Expose
    val friendinvitelatest: Long? = null

    @SerializedName("demoVideo")
    @Expose
    var demoVideo: DemoVideo? = null

    @SerializedName("accountActive")
    @Expose
    val accountActive: Boolean? = null

    @SerializedName("play_type")
    @Expose
    var playType: Int? = null

    @SerializedName("isTeacher")
    @Expose
    var isTeacher: Boolean? = null

    @SerializedName("maxQuestions")
    @Expose
    var maxQuestions: Int? = null

    val duration: Long? = null

    val entries: String? = null

    @SerializedName("isOnlineFriends")
    @Expose
    val isOnlineFriends: Boolean? = null
}
