/*
 * Holds, as mutable nullable properties, every value that one JSON payload of this model may
 * carry. Callers set only the properties a given call needs and leave the rest null. Gson maps
 * each property to the key named in its @SerializedName annotation, or to the property name where
 * there is none. With default Gson settings null properties are left out, so one class can produce
 * many different payload shapes. Implementing Serializable also lets an instance pass through Java
 * serialization, for example as an Android Intent or Bundle extra.
 */
package com.quavofen.jumbleword.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every property defaults to null, so an instance built with RequestModel() starts empty. Gson
 * rejects the class when it creates the adapter if two properties share a serialized name, so any
 * new key must differ from every existing one.
 */
class RequestModel : Serializable {


    /**
     * changetype is an Int, so Gson writes it as a JSON number; reading a value such as 1.5 into
     * it throws JsonSyntaxException.
     */
    @SerializedName("changetype")
    var changetype: Int? = null;

    /**
     * JSON keys are case-sensitive, so "contentId" here and "contentid" further down are separate
     * keys with separate properties; setting one leaves the other null.
     */
    @SerializedName("contentId")
    var contentId: String? = null;
    @SerializedName("contentType")
    var contentType: String? = null;



    @SerializedName("type")
    var type :String ?=null ;
    @SerializedName("otp")
    @Expose
    var otp: String? = null


    @SerializedName("gameId")
    var gameId: String? = null;

    @SerializedName("gameid")
    var gameid: String? = null;

    /**
     * For list properties a null value omits the key under default Gson settings, while an empty
     * list is written as []. For Boolean? properties null omits the key, while false is written.
     */
    @SerializedName("createdStatus")
    var createdStatus: List<String>? = null

    @SerializedName("deletedFlag")
    var deletedFlag: Boolean? = null


    @SerializedName("friendList")
    var friendList: List<String>? = null

    @SerializedName("deletedUserIds")
    var deletedUserIds: List<String>? = null


    @SerializedName("newUserIds")
    var newUserIds: List<String>? = null

    @SerializedName("selectedOptions")
    var selectedOptions: List<String>? = null


    /**
     * Java serialization of an instance with a non-null wordList also serializes the list and its
     * Question elements, so both must be serializable or writeObject throws
     * NotSerializableException.
     */
    @SerializedName("wordList")
    var wordList: List<Question>? = null

    @SerializedName("creatorId")
    var creatorId: String? = null


    @SerializedName("userid")
    var userid: String? = null

    @SerializedName("devicetype")
    var devicetype: String? = null

    @SerializedName("notificationToken")
    var notificationToken: String? = null


    @SerializedName("deviceInfo")
    var deviceInfo: String? = null

    @SerializedName("phoneNumber")
    var phoneNumber: String? = null

    @SerializedName("scheduledtime")
    var scheduledtime: String? = null

    @SerializedName("maxQuestions")
    var maxQuestions: Int? = null

    @SerializedName("timestamp")
    var timestamp: String? = null
    @SerializedName("appVersion")
    var appVersion: String? = null

    @SerializedName("contest_id")
    var contest_id: String? =null

    @SerializedName("subscription_id")
    var subscription_id: String? =null

    @SerializedName("usertype")
    var usertype: String? = null

    @SerializedName("conttype")
    var conttype: String? = null

    @SerializedName("levelnumber")
    var levelnumber: String? = null

    @SerializedName("levelID")
    var levelID: String? = null

    @SerializedName("gametype")
    var gametype: String? = null

    @SerializedName("subjectid")
    var subjectid: String? = null

    @SerializedName("gradeid")
    var gradeid: String? = null

    @SerializedName("numberAttempts")
    var numberAttempts: Int? = null

    /**
     * The JSON key "groupid" feeds this String property, while "groupId" further down maps to the
     * Int property groupId, so the property name does not follow the key.
     */
    @SerializedName("groupid")
    var groupIdNew: String? = null

    @SerializedName("source")
    var source: String? = null

    @SerializedName("useridinviter")
    var useridinviter: String? = null

    @SerializedName("useridinvitee")
    var useridinvitee: String? = null

    @SerializedName("leaderboard_type")
    var leaderboard_type: String? = null

    @SerializedName("option_number")
    var option_number: String? = null

    @SerializedName("question_number")
    var question_number: String? = null

    @SerializedName("gradeId")
    var gradeId: String? = null

    @SerializedName("subjectId")
    var subjectId: String? = null

    var subject_id: String? = null

    @SerializedName("userId")
    var userId: String? = null

    var user_id: String? = null

    @SerializedName("studentId")
    var studentId: String? = null

    @SerializedName("studentIds")
    var studentIds: List<String>? = null

    @SerializedName("notification_id")
    var notification_id: String? = null

    @SerializedName("topic")
    var topic: String? = null

    @SerializedName("user_type")
    var user_type: String? = null

    @SerializedName("area")
    var area: String? = null

    @SerializedName("current_grade")
    var current_grade: String? = null

    var answerText: String? = null

    @SerializedName("subsubject")
    var subsubject: String? = null


    @SerializedName("gameTypeId")
    var gameTypeId: String? = null

    @SerializedName("timestampEvent")
    var timestampEvent: String? = null

    @SerializedName("completeData")
    var completeData : String ?= null


    @SerializedName("ref_by")
    var ref_by : String ?= null

    @SerializedName("ref_code")
    var ref_code : String ?= null

    @SerializedName("teacher_type")
    var teacher_type : String ?= null

    @SerializedName("timezone")
    var timezone : String ?= null

    @SerializedName("code")
    var code : String ?= null

    @SerializedName("osVersion")
    var osVersion : String ?= null

    @SerializedName("redeem_status")
    var redeem_status : String ?= null

    @SerializedName("collectable_id")
    var collectable_id : Int ?= null

    @SerializedName("version")
    var version : String ?= null

    /**
     * The key is "Usertype" with a capital U, which is distinct from "usertype", "userType" and
     * "user_type", each of which is bound to its own property.
     */
    @SerializedName("Usertype")
    var signup_Usertype : String ?= null

    @SerializedName("countrycode")
    var countryCode: String? = null

    @SerializedName("dislike")
    var dislike: Boolean? = null

    @SerializedName("like")
    var like: Boolean? = null

    /**
     * The serialized key is "isAssessment", not the property name.
     */
    @SerializedName("isAssessment")
    var isForAssessmentTest: Boolean? = null

    @SerializedName("storetype")
    var storetype: String? = null

    @SerializedName("email")
    var email: String? = null

    @SerializedName("contentid")
    var contentid: String? = null

    @SerializedName("token")
    var token: String? = null

    @SerializedName("gameMode")
    var gameMode: Int? = null

    @SerializedName("ipaddress")
    var ipaddress: String? = null

    @SerializedName("avatar")
    var avatar: String? = null

    @SerializedName("role")
    var role: String? = null

    @SerializedName("appleid")
    var appleid: String? = null

    @SerializedName("screenName")
    var screenName: String? = null

    @SerializedName("timeSender")
    var timeSender: String? = null

    @SerializedName("deviceId")
    var deviceId: String? = null

    var device_id: String? = null

    @SerializedName("deviceType")
    var deviceType: String? = null

    @SerializedName("buttonName")
    var buttonName: String? = null

    @SerializedName("context")
    var context: String? = null

    @SerializedName("gameType")
    var gameType: String? = null

    @SerializedName("realName")
    var realName: String? = null

    @SerializedName("username")
    var username: String? = null

    var name: String? = null

    var event_type: String? = null

    @SerializedName("numWords")
    var numWords: String? = null

    @SerializedName("sharing")
    var sharing: String? = null

    @SerializedName("phone")
    var phone: String? = null


    @SerializedName("createdtime")
    var createdtime: String? = null;


    @SerializedName("groupname")
    var groupname: String? = null;

    @SerializedName("gameduration")
    var gameduration: String? = null;

    @SerializedName("password")
    var password: String? = null;

    @SerializedName("level")
    var level: String? = null;

    @SerializedName("groupCode")
    var groupCode: String? = null

    @SerializedName("userType")
    var userType: String? = null

    @SerializedName("groupId")
    var groupId: Int? = null

    @SerializedName("gameStartDate")
    var gameStartDate: String? = null
    @SerializedName("gameEndDate")
    var gameEndDate: String? = null
    @SerializedName("gamePlayedTimeInSecond")
    var gamePlayedTimeSecond: Int? = null
    /**
     * A Long, unlike the Int properties, reads values above 2,147,483,647 without Gson raising an
     * error; submissionTime below is also a Long.
     */
    @SerializedName("gameDurationSeconds")
    var gameDurationSeconds: Long? = null

    @SerializedName("difficultyLevel")
    var difficultyLevel: String? = null

    @SerializedName("data")
    var data: String? = null

    @SerializedName("question")
    var question: String? = null

    @SerializedName("fileType")
    var fileType: String? = null

    @SerializedName("versionNumber")
    var versionNumber: String? = null

    @SerializedName("groupName")
    var groupName: String? = null

    @SerializedName("reportingFrequencyDays")
    var reportingFrequencyDays: String? = null

    @SerializedName("solutionId")
    var solutionId: String? = null

    @SerializedName("submissionTime")
    var submissionTime: Long? = null

    @SerializedName("user")
    var user: String? = null

    @SerializedName("otherFeedback")
    var otherFeedback: String? = null

    /**
     * Every property is a var, so an instance can be reused across calls, but values set for an
     * earlier call are still sent unless they are reset to null.
     */
    @SerializedName("teacherId")
    var teacherId: String? = null

}
