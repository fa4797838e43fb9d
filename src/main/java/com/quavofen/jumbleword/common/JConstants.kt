/*
 * Holds the app's shared constants in one object: two server base addresses, string keys and
 * screen or button names, integer codes for friend actions, list filters, play types and question
 * outcomes, timeouts in milliseconds, grade and subscription identifiers, invite link prefixes,
 * and four enums. Every value except APPLY_EVENT is a const val, so it is copied into calling code
 * at compile time, and changing one means recompiling every caller.
 */
package com.quavofen.jumbleword.common

object JConstants {

    /**
     * The live and staging base addresses use the same port and both end with a slash, so a caller
     * switches environments by choosing between these two values.
     */
    const val LIVE_BASE_URL = "https://quizapp.example:453/"
    const val STAGING_BASE_URL = "https://quizapp-staging.example:453/"
    const val REQUEST_TYPE = "android"
    const val SELECTED_GRADE = "SELECTED_GRADE"
    const val SELECTED_GRADE_FMS = "SELECTED_GRADE_FMS"
    const val IS_EMAIL_VERIFY = "IS_EMAIL_VERIFY"
    const val MANAGE_SUBSCRIPTION = "MANAGE_SUBSCRIPTION"
    const val SAVE_HOME_EVENT_DATA = "SAVE_HOME_EVENT_DATA"
    const val SAVE_MASTER_SEARCH_DATA = "SAVE_MASTER_SEARCH_DATA"
    const val STUDENTS = "student"
    const val TEACHERS = "teacher"
    const val WEB_VIEW_TYPE = "webViewType"
    const val WEB_VIEW_TYPE_FAQ = "typeFaq"
    const val CONTENT_SPECIALIST = "content_specialist"

    /**
     * Enum entries get ordinals from their declaration order, so reordering these four changes any
     * ordinal-based value. NotSelectedYet is the state before any of the other three has been
     * chosen.
     */
    enum class ReferralSelection {
        ApplyNow, RemindMeLater, NotInterested, NotSelectedYet
    }

    /**
     * Friend action codes run from 1 to 4 with no gaps.
     */
    const val ADD_FRIEND = 1
    const val ACCEPT_FRIEND = 2
    const val REJECT_FRIEND = 3
    const val DELETE_FRIEND = 4

    /**
     * These list filter codes reuse the values 1 and 2 from the action codes above, so a bare
     * integer has meaning only in its own context.
     */
    const val All_FRIENDS = 1
    const val FRIENDS = 2

    const val RIDDLE_ID = "weeklyriddle"
    const val GAME_ID = "gameid"
    const val ACTIVITY_REQUEST_CODE = 243
    const val LEVEL_ID = "levelid"
    const val RIDDLE_VERSION = "RIDDLE_VERSION"
    const val FLYER_VERSION = "FLYER_VERSION"
    const val CALL_SCORE_API = "CALL_SCORE_API"
    const val PLAY_QUIZ_ID = "PLAY_QUIZ_ID"
    /**
     * From here through SettingScreen, each string equals its own constant name, so the text seen
     * at runtime matches the identifier in code.
     */
    const val VideoListViewScreen = "VideoListViewScreen"
    const val VideoViewScreen = "VideoViewScreen"
    const val SignUpClick = "SignUpClick"
    const val SignUpScreen = "SignUpScreen"
    const val AddEmailScreen = "AddEmailScreen"
    const val AddEmailSuccess = "AddEmailSuccess"
    const val AddEmailFailure = "AddEmailFailure"
    const val SubmitEmailViewScreen = "SubmitEmailViewScreen"
    const val SocialLoginScreen = "SocialLoginScreen"
    const val SocialLoginSuccess = "SocialLoginSuccess"
    const val SocialLoginFailure = "SocialLoginFailure"
    const val GradeListViewScreen = "GradeListViewScreen"
    const val SubjectListViewScreen = "SubjectListViewScreen"
    const val LeaderboardScreen = "LeaderboardScreen"
    const val ReportsScreen = "ReportsScreen"
    const val SubjectReportScreen = "SubjectReportScreen"
    const val FriendListScreen = "FriendListScreen"
    const val FindFriendScreen = "FindFriendScreen"
    const val UserProfileSettingScreen = "UserProfileSettingScreen"
    const val ChangeAvatarScreen = "ChangeAvatarScreen"
    const val GamePlayScreen = "GamePlayScreen"
    const val GamePlayScienceScreen = "GamePlayScienceScreen"
    const val AnswerKeyViewScreen = "AnswerKeyViewScreen"
    const val EmailSlotViewScreen = "EmailSlotViewScreen"
    const val ChooseTimeViewScreen = "ChooseTimeViewScreen"
    const val GetReportsTimeScreen = "GetReportsTimeScreen"
    const val PracticeButton = "PracticeButton"
    const val TestButton = "TestButton"
    const val ChangeAvatar = "ChangeAvatar"
    const val GameModeViewScreen = "GameModeViewScreen"
    const val SelectFriendScreen = "SelectFriendScreen"
    const val ResultScreen = "ResultScreen"
    const val MathResultScreen = "MathResultScreen"
    const val MultiplayerResultScreen = "MultiplayerResultScreen"
    const val GameScheduleScreen = "GameScheduleScreen"
    const val ScheduledGameListScreen = "ScheduledGameListScreen"
    const val RateUsViewScreen = "RateUsViewScreen"
    const val FAQScreen = "FAQScreen"
    const val ComingSoonViewScreeen = "ComingSoonViewScreeen"
    const val SettingScreen = "SettingScreen"
    const val VideoGalleryScreen = "VideoGalleryScreen"
    /**
     * Each showcase key carries the same SHOW_CASE_VIEW_VISIT prefix and adds a suffix for one
     * area, so every key in this group is distinct.
     */
    const val SHOW_CASE_VIEW_VISIT = "SHOW_CASE_VIEW_VISIT"
    const val SHOW_CASE_VIEW_VISIT_NAV = "SHOW_CASE_VIEW_VISIT_NAV"
    const val SHOW_CASE_VIEW_VISIT_CONGRATULATION = "SHOW_CASE_VIEW_VISIT_CONGRATULATION"
    const val SHOW_CASE_VIEW_VISIT_GROUP_ITEM_DETAIL = "SHOW_CASE_VIEW_VISIT_GROUP_ITEM_DETAIL"
    const val SHOW_CASE_VIEW_VISIT_ASSIGNMENTS = "SHOW_CASE_VIEW_VISIT_ASSIGNMENTS"
    const val SHOW_CASE_VIEW_VISIT_PAST_ASSIGNMENTS = "SHOW_CASE_VIEW_VISIT_PAST_ASSIGNMENTS"
    const val SHOW_CASE_VIEW_VISIT_PLAY_GAME = "SHOW_CASE_VIEW_VISIT_PLAY_GAME"
    const val SHOW_CASE_VIEW_VISIT_TEST_TYPE = "SHOW_CASE_VIEW_VISIT_TEST_TYPE"
    const val APP_LAUNCH = "applaunch"

    const val IS_RIDDLE_ANSWERED = "IS_RIDDLE_ANSWERED"
    const val ONE_TIME_SHOW_REFERRAL = "ONE_TIME_SHOW_REFERRAL"
    const val REMIND_REFERRAL_NEXT_TIME = "REMIND_REFERRAL_NEXT_TIME"
    const val REFERRAL_CODE_APPLIED = "REFERRAL_CODE_APPLIED"
    const val USER_SCHOOL_ID = "USER_SCHOOL_ID"
    const val TEACHER_ASSIGNMENT_FRAGMENT = "TEACHER_ASSIGNMENT_FRAGMENT"
    const val GET_ASSIGN_ASSIGNMENT_FOR_COMPETENCY_CHECK = "GET_ASSIGN_ASSIGNMENT_FOR_COMPETENCY_CHECK"
    const val TOPIC_FRAGMENT = "TopicFragment"
    const val SUBJECT_LIST = "SUBJECT_LIST"


    const val REFERRAL_CODE = "REFERRAL_CODE"
    const val REDIRECTION_URL = "REDIRECTION_URL"
    /**
     * These are Long millisecond values: 60000 is 60 seconds, 120000 is 2 minutes and 3000 is 3
     * seconds.
     */
    const val TIMEOUT_IN_MILLIS = 60000L
    const val TIMEOUT_IN_MILLIS_LONG = 120000L
    const val SPLASH_TIME = 3000L
    /**
     * The two view types are different integers, so a caller can use them to tell a subject row
     * from a question row.
     */
    const val SUBJECT_VIEW_TYPE = 1001
    const val QUESTION_VIEW_TYPE = 1002

    /**
     * The key PLAY_TYPE goes with the values 1 for practice and 2 for test.
     */
    const val PLAY_TYPE = "playType"
    const val PLAY_TYPE_PRACTICE = 1
    const val PLAY_TYPE_TEST = 2


    const val REPORTS_FRAGMENT = "REPORTS_FRAGMENT"
    const val FRIENDS_FRAGMENT = "REWARDS_FRAGMENT"
    const val ACCOUNT_FRAGMENT = "ACCOUNT_FRAGMENT"
    const val HOME_FRAGMENT = "HOME_FRAGMENT"
    const val SUBJECT_FRAGMENT = "SUBJECT_FRAGMENT"
    const val SAVE_SUBSCRIPTION = "SAVE_SUBSCRIPTION"
    const val CONTEST_ID = "contestid"

    const val SESSION_TOKEN = "session_token"
    const val TEACHERS_SCHOOL = "TEACHERS_SCHOOL"
    const val B2B_USER_SCHOOL = "B2B_USER_SCHOOL"
    const val IS_B2B_USER = "IS_B2B_USER"


    /**
     * Grade identifiers are consecutive strings from "100" to "105". They compare as text, so a
     * numeric comparison needs parsing first.
     */
    const val GRADE_OLYMPIADS = "100"
    const val GRADE_COMPETITIVE_EXAMS = "101"
    const val GRADE_JEE = "102"
    const val GRADE_LEARNING_ENGLISH = "103"
    const val GRADE_NEET = "104"
    const val GRADE_FUNDAMENTALS_AI = "105"


    const val OPEN_EXTERNAL_URL = "openExternalURL"
    const val TEACHER = "teacher"
    const val Settings_Fragment = "SettingsFragment"
    const val Rewards_Fragment = "RewardsFragment"
    const val Scheduled_Fragment = "ScheduledFragment"
    const val referandearnlist = "referandearnlist"
    enum class LanguageType {
        English, Hindi, Telugu
    }

    enum class EventTypeName {
        AppLaunched, LoginScreen, StudentHomePage, TeacherHomePage
    }


    /**
     * Both invite prefixes end in '?', so query parameters are appended directly. The game link
     * uses a custom scheme, and the friend link uses https on the live host.
     */
    const val sharedGameInviteBaseLink = "quizapp.example://invitegame?"
    const val sharedFriendinviteBaseLink = "https://quizapp.example:453/convert/inviteFriend?"
    const val webSiteLink = "https://quizapp.example"


    /**
     * ACCEPTED_FRIEND is 0, so it does not clash with the friend action codes 1 to 4.
     */
    const val ACCEPTED_FRIEND = 0
    /**
     * Subscription identifiers are strings: "1" and "2" for students, "4" and "5" for teachers.
     */
    const val FREE_TRIAL_SUBS_ID ="1"
    const val STARTER_SUBS_ID ="2"
    const val TEACHER_STARTER_SUBS_ID ="5"
    const val TEACHER_FREE_TRIAL_SUBS_ID ="4"

    const val GLOBAL = 1

    const val TEACHER_VIDEO_FRAGMENT ="TEACHER_VIDEO_FRAGMENT"
    const val TEACHER_QUIZ_FRAGMENT ="TEACHER_QUIZ_FRAGMENT"

    /**
     * Question outcomes are 0 for skipped, 1 for correct and 2 for wrong.
     */
    const val QUESTION_SKIP = 0
    const val QUESTION_CUREECT = 1
    const val QUESTION_WRONG = 2
    /**
     * Unlike its neighbours, APPLY_EVENT is a plain val, so callers read it through the object at
     * runtime instead of having it inlined.
     */
    val APPLY_EVENT: String = "APPLY_EVENT"
    const val FROM_VIDEO_TAB = 1

    const val ViewGalleryButton: String ="PracticeButton"
    const val ScheduledWithFriendsButton: String ="ScheduledWithFriendsButton"
    const val StudentContentType: String ="StudentContentType"

    const val StudentAssignedTask: String ="StudentAssignedTask"





    /**
     * Certificate kinds split contest certificates by student and teacher, alongside a quiz
     * certificate.
     */
    enum class CertificateType {
        Quiz, StudentContest, TeacherContest
    }



}
