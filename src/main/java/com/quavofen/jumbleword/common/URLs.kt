/*
 * Holds the app's link and endpoint strings as compile-time constants in one object. Values that
 * start with https are complete addresses. The rest are relative paths with no leading slash,
 * mostly under api/v3, and only make a full address once joined to a base. Because they are const
 * val, each use site gets the literal inlined, and the values may appear in annotation arguments.
 * Some names share a path, and some names do not match their path, so search by value before
 * changing or removing one.
 */
package com.quavofen.jumbleword.common

/**
 * Constants here need no instance; callers write URLs.NAME.
 */
object URLs {

    const val UP_HOLIDAYS_URL =  "https://storage.app.example/assets/holiday_cal/holiday_list_up_state_2024.pdf"
    /**
     * Ends with a hash, so whatever a caller appends becomes the page fragment.
     */
    const val USER_MANUAL_LINK = "https://web.app.example/user-manuals#"
    /**
     * The four how-to video links below differ only in their final path segment, one for each
     * language and role pairing in their names.
     */
    const val ENGLISH_HTU_LINK_STUDENT = "https://web.app.example/media/front/videos/11"
    const val HINDI_HTU_LINK_STUDENT = "https://web.app.example/media/front/videos/12"
    const val ENGLISH_HTU_LINK_TEACHER = "https://web.app.example/media/front/videos/9"
    const val HINDI_HTU_LINK_TEACHER = "https://web.app.example/media/front/videos/10"


    /**
     * Ends with an empty language query value, so the language code must be appended directly with
     * no extra separator.
     */
    const val SCHOLAR_BUDDY_URL = "https://web.app.example/scholarplanetbuddy?language="
    /**
     * Relative endpoint paths start here; with no leading slash, each is resolved against the base
     * it is joined to rather than against the host root.
     */
    const val registerUser = "api/v3/registerUser"
    const val deleteUser = "api/v3/deleteUser"
    const val getUserLevels = "api/v3/getUserLevels"
    const val getTopicList = "api/v3/getTopicList"
    const val getQuiz = "api/v3/getQuiz"
    /**
     * The constant name and the path differ here: the path segment is updatenotificationid.
     */
    const val updateFireBaseToken = "api/v3/updatenotificationid"
    const val getGameWords = "api/v3/getGameWords"
    /**
     * INITIALIZE_GAME holds the same path, so the two constants resolve to one route, and editing
     * one leaves the other on the old value.
     */
    const val getGameId = "api/v3/getGameId"
    const val createGroup = "api/v3/groups/createGroup"
    const val lookupCode = "api/v3/groups/lookupCode"
    const val getGroups = "api/v3/groups/getGroups"
    const val updateAssociationStudent = "api/v3/groups/updateAssociationStudent"
    const val getStudentsInGroup = "api/v3/groups/getStudentsInGroup"
    /**
     * updateGroup points at updateUsersGroup, not at a segment named updateGroup.
     */
    const val updateGroup = "api/v3/groups/updateUsersGroup"
    /**
     * Unlike the others, this has no api/v3 prefix and is only the bare segment registerUser, so
     * joined to the same base it resolves to a different path than registerUser above.
     */
    const val CUSTOMER_LOGIN = "registerUser"
    const val quizByGameId = "api/v3/quizbygameid"
    /**
     * Despite the shared name stem, this uses a separate route from quizByGameId, under
     * nlightn/questions.
     */
    const val quizByGameIdNew = "api/v3/nlightn/questions"
    const val assignContent = "api/v3/content/assignContent"
    const val contentFetch = "api/v3/content/contentFetch"
    const val approveContent = "api/v3/content/approveContent"
    /**
     * The only endpoint on api/v2; every other relative path uses api/v3, apart from the
     * unprefixed CUSTOMER_LOGIN.
     */
    const val submitWatchTime = "api/v2/video-tracks"
    const val getUserStats = "api/v3/getUserStats"
    const val uploadFiles = "api/v3/uploadFiles"
    const val uploadPdfFiles = "api/v3/content/upload"
    const val teacherAssignedContent = "api/v3/content/teacherAssignedContent"
    const val getStudentContents = "api/v3/content/getStudentContents"
    const val getStudentsTasks = "api/v3/content/getStudentsTasks"
    const val getTaskDetail = "api/v3/content/getTaskDetail"
    const val getTaskResult = "api/v3/content/getTaskResult"
    const val getTopicDetailsAllData = "api/v3/content/all-data"
    const val fetchContestData = "api/v3/contest/list"
    const val getStudentLeaderBoard = "api/v3/leaderboard/student/contest"
    const val newSubSubjectDetails = "api/v3/get-subsubject"
    const val studentContestRankDetails = "api/v3/contest/student/leaderboard"
    const val teacherContestRankDetails = "api/v3/contest/teacher/leaderboard"
    const val resultStudentContestDetails = "api/v3/contest/student/leaderboard/result"
    const val resultTeacherContestDetails = "api/v3/contest/teacher/leaderboard/result"
    const val deleteAssignmentQuiz = "api/v3/contest/deleteQuiz"
    /**
     * Same path as TEACHER_LEADERBOARD further down.
     */
    const val teacherRankBySubject = "api/v3/leaderboard/teacher"



    const val addQuestion = "api/v3/addQuestion"
    const val addTopic = "api/v3/addTopic"
    const val submitQuestionFlag = "api/v3/submitQuestionFlag"
    /**
     * The name is generic, but the path is the deleteTopic route.
     */
    const val deleteItem = "api/v3/deleteTopic"
    const val refreshToken = "api/v3/refreshToken"
    const val SEND_OTP_API = "api/v3/send/otp"
    const val VERIFY_OTP_API = "api/v3/confirm/otp"
    const val SIGNUP_API = "api/v3/app/user/register"
    const val LOGIN_API = "api/v3/app/user/login"
    const val LOGIN_WITH_EMAIL = "api/v3/userLogin"
    /**
     * Shares its path with submitSinglePlayerData below; both post to submitSinglePlayer.
     */
    const val SAVE_QUESTIONS = "api/v3/submitSinglePlayer"
    const val GET_RIDDLE = "api/v3/flyers/get-riddle"
    const val POST_RIDDLE_ANSWER = "api/v3/flyers/post-riddle-result"
    const val GET_SCORE_DATA = "api/v3/getSharedGameScoreBoard"
    const val submitSinglePlayerData = "api/v3/submitSinglePlayer"
    const val UPDATE_APP_FEEDBACK = "api/v3/submitAppFeedback"
    const val UPDATE_PROFILE = "api/v3/profile/update"
    const val TRACKING_INFO_API = "api/v3/trackingInfo"
    const val VERIFY_CODE = "api/v3/verifyCode"
    const val CHANGE_EMAIL = "api/v3/getSetEmail"
    const val CHANGE_AVATAR = "api/v3/changeAvatar"
    const val IMAGE_SLIDERS = "api/v3/sliders"
    const val getAllGroups = "api/v3/group"
    const val getSubGroups = "api/v3/group/subgroup/index"
    const val createNewGroup = "api/v3/group/store"
    const val GET_SCORE_RANK = "api/v3/getScoreAndRank"
    /**
     * streak-all and SCHOOL_LEADERBOARD's streak-all-school are separate path segments; the second
     * is not a query variant of the first.
     */
    const val STREAK_LEADERBOARD = "api/v3/streak-all"
    const val UPDATE_FRIEND = "api/v3/friendsUpdate"
    const val GET_FRIENDS = "api/v3/getFriends"
    const val GET_QUESTIONS = "api/v3/questions"
    /**
     * Same value as getGameId above.
     */
    const val INITIALIZE_GAME = "api/v3/getGameId"
    const val SCHEDULE_GAME = "api/v3/createSharedGame"
    const val GET_SCORE_BOARD = "api/v3/getScoreBoard"
    const val GET_BADGES_API = "api/v3/getAllBadges"
    const val SERVE_VIDEOS_API = "api/v3/serveVideos"
    const val GET_FRIENDS_PROFILE = "api/v3/getFriendsProfile"
    const val GET_AVATAR = "api/v3/getImages"
    const val GET_SCHEDULED_GAME = "api/v3/getScheduledGame"
    const val SAVE_JEE_QUESTIONS = "api/v3/jee/res"
    const val SAVE_NEET_QUESTIONS = "api/v3/neet/res"
    const val MY_STREAK = "api/v3/streak-check"

    const val GET_REFERRAL_LIST = "api/v3/referrals/get-by-user"
    const val GET_REF_CODE = "api/v3/referrals/get-ref-code"
    const val APPLY_REFERRAL = "api/v3/applyreferral"
    const val ADD_REFERRAL = "api/v3/referrals/send-new"

    const val SUGGEST_TOPICS = "api/v3/suggest-topics"
    const val INCREMENT_VIEW_COUNT = "api/v3/teachercontent/increment-view-count"

    const val SCHOOL_LEADERBOARD = "api/v3/streak-all-school"
    const val NOTICE_BOARD = "api/v3/notice-board"
    const val GET_STUDENT_BY_SCHOOL_ID = "api/v3/students/list-by-schools"
    const val GET_ALL_FRIENDS = "api/v3/getAllFriends"
    const val GET_FLYER = "api/v3/flyers/get-flyer"
    const val GET_PACKAGES = "api/v3/subscriptions/get-packages"
    const val ADD_SUBSCRIPTION = "api/v3/subscriptions/new"
    const val GET_PLAYED_COUNT = "api/v3/subscriptions/get-played-count"
    const val TEACHER_GET_PLAYED_COUNT = "api/v3/subscriptions/get-played-count-teacher"
    const val CANCEL_SUBSCRIPTION = "api/v3/subscriptions/cancel"
    const val GET_TEACHERS_SCHOOL = "api/v3/get-teacher-schools"
    const val GET_GRADES = "api/v3/getGrades"
    const val SET_GRADES = "api/v3/subscriptions/set-grade"
    const val GET_HOME_PAGE = "api/v3/getHomePage"
    const val GET_GAME_TYPES = "api/v3/getGameTypes"
    const val STUDENT_GROUPS = "api/v3/user/group"
    const val SUB_GROUP_CREATE = "api/v3/group/subgroup"
    const val STUDENT_COMPETENCY = "api/v3/student-competency"
    const val ACTIVE_EVENT_TRACKING = "api/v3/home"
    const val DELETE_GROUP = "api/v3/group/delete"
    const val STUDENT_GET_PAST_CONTENT = "api/v3/content/getStudentAll"
    const val GET_USER_STARS = "api/v3/collectables/get-user-stars"
    const val GET_ANIMAL_ESCAPE_LIST = "api/v3/collectables/get"
    const val GET_ANIMAL_ESCAPE_AREA = "api/v3/collectables/areas/get"
    const val ADD_COLLECTABLE = "api/v3/collectables/add"
    const val APPLY_EVENT = "api/v3/events/add"
    const val CHECK_B2B_USER = "api/v3/check-b2b-user"
    const val GET_ONLINE_FRIENDS = "api/v3/getGameFriends"
    const val CHECK_MY_COMPETENCY = "api/v3/check-my-competency"
    /**
     * Same path as teacherRankBySubject.
     */
    const val TEACHER_LEADERBOARD = "api/v3/leaderboard/teacher"





}
