/*
 * Declares the app's HTTP endpoints as a Retrofit service interface. Retrofit builds the
 * implementation at runtime, and each method turns its annotated arguments into one request under
 * the base URL, then parses the response body into the declared model. Every method returns an
 * RxJava 2 Observable, so nothing is sent until something subscribes. Each subscription sends its
 * own request and then emits one parsed body or an error, such as a non-2xx status or a network
 * failure. Most calls post a request model with a fixed Content-Type header; others pass values as
 * query strings, path segments or multipart parts. Several server paths are reached by more than
 * one method, so the path, not the method name, decides which server handler runs.
 */
package com.quavofen.jumbleword.retrofits

import com.quavofen.jumbleword.apimodels.request.CheckMyCompetencyRequest
import com.quavofen.jumbleword.apimodels.request.CreateNewGroupRequest
import com.quavofen.jumbleword.apimodels.request.GetStudentLeaderBoardRequest
import com.quavofen.jumbleword.apimodels.request.IncrementViewCountRequest
import com.quavofen.jumbleword.apimodels.request.RefreshTokenRequest
import com.quavofen.jumbleword.apimodels.request.SocialLoginRequest
import com.quavofen.jumbleword.apimodels.request.StudentCompetencyRequest
import com.quavofen.jumbleword.apimodels.request.SubmitWatchTimeRequest
import com.quavofen.jumbleword.apimodels.request.UpdateProfileRequest
import com.quavofen.jumbleword.apimodels.response.ContentFetchResponse
import com.quavofen.jumbleword.apimodels.response.CreateNewGroupResponse
import com.quavofen.jumbleword.apimodels.response.CreateSubGroupResponse
import com.quavofen.jumbleword.apimodels.response.DeleteGroupResponse
import com.quavofen.jumbleword.apimodels.response.GetAllGroupsResponse
import com.quavofen.jumbleword.apimodels.response.GetStudentLeaderBoardResponse
import com.quavofen.jumbleword.apimodels.response.GetSubGroupsResponse
import com.quavofen.jumbleword.apimodels.response.HomeEventTrackingResponse
import com.quavofen.jumbleword.apimodels.response.ImageSliderItemResponse
import com.quavofen.jumbleword.apimodels.response.PdfUploadResponse
import com.quavofen.jumbleword.apimodels.response.RefreshTokenResponse
import com.quavofen.jumbleword.apimodels.response.StudentCompetencyResponse
import com.quavofen.jumbleword.apimodels.response.SubSubjectListResponse
import com.quavofen.jumbleword.apimodels.response.SuggestTopicResponse
import com.quavofen.jumbleword.apimodels.response.TopicDetailsAllDataResponse
import com.quavofen.jumbleword.apimodels.response.UpdateProfileResponse
import com.quavofen.jumbleword.models.AddSubscriptionRequest
import com.quavofen.jumbleword.models.AddSubscriptionResponse
import com.quavofen.jumbleword.models.AnimalAreaResponse
import com.quavofen.jumbleword.models.AnimalEscapeResponse
import com.quavofen.jumbleword.models.B2BUserResponse
import com.quavofen.jumbleword.models.ContestModel
import com.quavofen.jumbleword.models.ContestModelItem
import com.quavofen.jumbleword.models.CreateTopicRequest
import com.quavofen.jumbleword.models.DeleteAssignmentQuizReq
import com.quavofen.jumbleword.models.DeleteItemReq
import com.quavofen.jumbleword.models.GetFlyerResponse
import com.quavofen.jumbleword.models.GetStudentFromSchoolResponse
import com.quavofen.jumbleword.models.GetTopicListRequest
import com.quavofen.jumbleword.models.JeeRequest
import com.quavofen.jumbleword.models.ManualLogInResponse
import com.quavofen.jumbleword.models.MyStreakResponse
import com.quavofen.jumbleword.models.NoticeBoardResponse
import com.quavofen.jumbleword.models.PlayCountResponse
import com.quavofen.jumbleword.models.QuizListRequest
import com.quavofen.jumbleword.models.ReferralsListResponse
import com.quavofen.jumbleword.models.RequestModel
import com.quavofen.jumbleword.models.ResponseModel
import com.quavofen.jumbleword.models.RiddleAnswerReq
import com.quavofen.jumbleword.models.SinglePlayerGameReq
import com.quavofen.jumbleword.models.StreakLeaderBoardResponse
import com.quavofen.jumbleword.models.StudentGroupsData
import com.quavofen.jumbleword.models.SubscriptionPackagesRes
import com.quavofen.jumbleword.models.TeacherLeaderBoardResponseItem
import com.quavofen.jumbleword.models.UpdateGradeResponse
import com.quavofen.jumbleword.models.VerifyOtpResponse

import io.reactivex.Observable

import kotlin.Unit

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

import unnamed.CheckMyCompetencyResponse

interface ApiInterface {

    /**
     * Posts to registerUser directly under the base URL, without the api/v3 prefix.
     * callToLoginTeacher posts the same RequestModel to api/v3/registerUser, so the two reach
     * different server paths.
     */
    @Headers("Content-Type: text/json")
    @POST("registerUser")
    fun callToLogin(
        @Body requestModel: RequestModel
    ): Observable<ResponseModel>

    /**
     * Takes a RefreshTokenRequest and parses RefreshTokenResponse instead of the shared
     * ResponseModel, so callers read that model's fields.
     */
    @Headers("Content-Type: text/json")
    @POST("api/v3/refreshToken")
    fun callToRefreshToken(
        @Body request: RefreshTokenRequest
    ): Observable<RefreshTokenResponse>

    /**
     * Same body and reply types as callToLogin; only the api/v3 prefix in the path tells the two
     * requests apart.
     */
    @Headers("Content-Type: text/json")
    @POST("api/v3/registerUser")
    fun callToLoginTeacher(
        @Body requestModel: RequestModel
    ): Observable<ResponseModel>

    /**
     * RequestModel is the body type shared by most calls here. Which of its fields an endpoint
     * reads is decided by the server, not by this declaration.
     */
    @Headers("Content-Type: text/json")
    @POST("api/v3/changeAvatar")
    fun callToChangeAvatar(
        @Body requestModel: RequestModel
    ): Observable<ResponseModel>

    /**
     * Takes SocialLoginRequest instead of RequestModel and parses ManualLogInResponse. The
     * register, login and send-OTP calls below return that same reply model.
     */
    @Headers("Content-Type: text/json")
    @POST("api/v3/userLogin")
    fun callToLoginEmail(
        @Body requestModel: SocialLoginRequest
    ): Observable<ManualLogInResponse>

    /**
     * Register and the login call below share body and reply types and differ only in the last
     * path segment.
     */
    @Headers("Content-Type: text/json")
    @POST("api/v3/app/user/register")
    fun callSignUpApi(
        @Body request: RequestModel
    ): Observable<ManualLogInResponse>

    /**
     * Lives under api/v3/app/user, a separate path from the api/v3/userLogin endpoint of
     * callToLoginEmail.
     */
    @Headers("Content-Type: text/json")
    @POST("api/v3/app/user/login")
    fun callLogInApi(
        @Body request: RequestModel
    ): Observable<ManualLogInResponse>

    /**
     * A POST whose only argument is a query value, so Retrofit sends an empty body tagged
     * text/json and appends the percent-encoded email to the URL. A null email drops the parameter
     * and leaves a bare api/v3/send/otp request.
     */
    @Headers("Content-Type: text/json")
    @POST("api/v3/send/otp")
    fun callSendOtpApi(
        @Query("email") email: String?
    ): Observable<ManualLogInResponse>

    /**
     * Parses VerifyOtpResponse, a reply model separate from the ManualLogInResponse returned when
     * the code is sent.
     */
    @Headers("Content-Type: text/json")
    @POST("api/v3/confirm/otp")
    fun callVerifyOtpApi(
        @Body request: RequestModel
    ): Observable<VerifyOtpResponse>

    @Headers("Content-Type: text/json")
    @POST("api/v3/getSetEmail")
    fun callToChangeEmail(
        @Body requestModel: RequestModel
    ): Observable<ResponseModel>

    /**
     * Body-based overload of callToUploadFile. The multipart overloads below post to the same
     * api/v3/uploadFiles path, and Kotlin picks one by the argument types at each call site.
     */
    @Headers("Content-Type: text/json")
    @POST("api/v3/uploadFiles")
    fun callToUploadFile(
        @Body requestModel: RequestModel
    ): Observable<ResponseModel>

    /**
     * A GET with a Content-Type header: there is no body, so Retrofit adds text/json as a plain
     * header. With no arguments, every call issues the identical request.
     */
    @GET("api/v3/getImages")
    @Headers("Content-Type: text/json")
    fun callToGetAvatar(): Observable<ResponseModel>

    /**
     * Sends the lookup in a POST body. callQuizByGameIdNew below reads questions from a different
     * path with a GET and a contentid query.
     */
    @Headers("Content-Type: text/json")
    @POST("api/v3/quizbygameid")
    fun callQuizByGameId(
        @Body requestModel: RequestModel
    ): Observable<ResponseModel>



    /**
     * contentid goes into the query string, percent-encoded by Retrofit. It is non-null, so it is
     * always present; for example "42" gives api/v3/nlightn/questions?contentid=42.
     */
    @GET("api/v3/nlightn/questions")
    @Headers("Content-Type: text/json")
    fun callQuizByGameIdNew(
            @Query("contentid") contentid: String
    ): Observable<ResponseModel>

    /**
     * The query name on the wire is gameid in lower case, whatever the Kotlin parameter is called.
     */
    @GET("api/v3/questions")
    @Headers("Content-Type: text/json")
    fun callToGetQuestions(
        @Query("gameid") gameId: String
    ): Observable<ResponseModel>

    /**
     * Posts to the same api/v3/submitSinglePlayer path as callToSaveQuestions, but with the typed
     * SinglePlayerGameReq body instead of RequestModel.
     */
    @Headers("Content-Type: text/json")
    @POST("api/v3/submitSinglePlayer")
    fun callSubmitSinglePlayerGame(
            @Body requestModel: SinglePlayerGameReq
    ): Observable<ResponseModel>

    @Headers("Content-Type: text/json")
    @POST("api/v3/submitSinglePlayer")
    fun callToSaveQuestions(
        @Body requestModel: RequestModel
    ): Observable<ResponseModel>

    /**
     * Word data and the game id are fetched by separate POSTs, each with its own RequestModel
     * body.
     */
    @Headers("Content-Type: text/json")
    @POST("api/v3/getGameWords")
    fun callGetGameWords(
        @Body requestModel: RequestModel
    ): Observable<ResponseModel>

    /**
     * callToInitializeGame posts the same body type to this same api/v3/getGameId path, so the two
     * methods produce identical requests.
     */
    @Headers("Content-Type: text/json")
    @POST("api/v3/getGameId")
    fun callGetGameId(
        @Body requestModel: RequestModel
    ): Observable<ResponseModel>

    /**
     * The name speaks of report data, but the request goes to api/v3/getUserStats.
     */
    @Headers("Content-Type: text/json")
    @POST("api/v3/getUserStats")
    fun callToGetReportData(
        @Body requestModel: RequestModel
    ): Observable<ResponseModel>

    @Headers("Content-Type: text/json")
    @POST("api/v3/getScoreAndRank")
    fun callGetScoreRank(
            @Body request: RequestModel
    ): Observable<ResponseModel>

    /**
     * Posts to api/v3/createSharedGame; callToGetScheduledGames below reads scheduled games from
     * api/v3/getScheduledGame.
     */
    @Headers("Content-Type: text/json")
    @POST("api/v3/createSharedGame")
    fun callToScheduleGame(
            @Body requestModel: RequestModel
    ): Observable<ResponseModel>

    @Headers("Content-Type: text/json")
    @POST("api/v3/getScheduledGame")
    fun callToGetScheduledGames(
            @Body requestModel: RequestModel
    ): Observable<ResponseModel>

    /**
     * The path is all lower case, api/v3/updatenotificationid, unlike the camel-case paths around
     * it.
     */
    @Headers("Content-Type: text/json")
    @POST("api/v3/updatenotificationid")
    fun callUpdateFirebaseToken(
            @Body requestModel: RequestModel
    ): Observable<ResponseModel>

    @Headers("Content-Type: text/json")
    @POST("api/v3/deleteUser")
    fun callDeleteUser(
            @Body requestModel: RequestModel
    ): Observable<ResponseModel>




    /**
     * Declared as Observable<ResponseModel?>, but RxJava 2 never emits null items. Subscribers
     * still get a non-null model or an error; the question mark only loosens Kotlin's typing.
     */
    @Headers("Content-Type: text/json")
    @POST("api/v3/content/getTaskDetail")
    fun callToGetTaskDetails(
        @Body requestModel: RequestModel
    ): Observable<ResponseModel?>

    @Headers("Content-Type: text/json")
    @POST("api/v3/content/getTaskResult")
    fun callToGetTaskResult(
        @Body requestModel: RequestModel
    ): Observable<ResponseModel?>



    @Headers("Content-Type: text/json")
    @POST("api/v3/getGameTypes")
    fun callToGetGameType(
        @Body requestModel: RequestModel
    ): Observable<ResponseModel>

    /**
     * Uses the typed GetTopicListRequest body instead of RequestModel.
     */
    @Headers("Content-Type: text/json")
    @POST("api/v3/getTopicList")
    fun getTopicList(
            @Body requestModel: GetTopicListRequest
    ): Observable<ResponseModel?>

    @GET("api/v3/content/contentFetch")
    @Headers("Content-Type: text/json")
    fun getMasterSearchResult(
            @QueryMap queryParams: Map<String, @JvmSuppressWildcards Any>
    ): Observable<ContentFetchResponse>

    @Headers("Content-Type: text/json")
    @POST("api/v3/getGrades")
    fun callToGetGrades(
        @Body requestModel: RequestModel
    ): Observable<ResponseModel>

    /**
     * Takes DeleteItemReq rather than RequestModel; the reply is nullable only at the Kotlin
     * level.
     */
    @Headers("Content-Type: text/json")
    @POST("api/v3/deleteTopic")
    fun deleteTopic(@Body requestModel: DeleteItemReq): Observable<ResponseModel?>


    /**
     * Feedback is posted as a RequestModel body and parsed like any other call, so a rejected
     * submission arrives as an Observable error.
     */
    @Headers("Content-Type: text/json")
    @POST("api/v3/submitAppFeedback")
    fun callToUpdateAppFeedbackRequest(
            @Body requestModel: RequestModel
    ): Observable<ResponseModel>

    @Headers("Content-Type: text/json")
    @POST("api/v3/verifyCode")
    fun callToVerifyCode(
        @Body requestModel: RequestModel
    ): Observable<ResponseModel>

    /**
     * getFriends takes a body, while callToGetAllFriendsRequest below is a bodyless GET on a
     * different path.
     */
    @Headers("Content-Type: text/json")
    @POST("api/v3/getFriends")
    fun callToGetFriendsRequest(
            @Body requestModel: RequestModel
    ): Observable<ResponseModel>

    /**
     * Posts to api/v3/friendsUpdate; callers choose what changes through the RequestModel they
     * send.
     */
    @Headers("Content-Type: text/json")
    @POST("api/v3/friendsUpdate")
    fun callToUpdateFriend(
        @Body requestModel: RequestModel
    ): Observable<ResponseModel>

    /**
     * Bare GET with no query, path or body, so every call issues the identical request.
     */
    @Headers("Content-Type: text/json")
    @GET("api/v3/getAllFriends")
    fun callToGetAllFriendsRequest(
    ): Observable<ResponseModel>

    /**
     * The profile is chosen by RequestModel contents posted to api/v3/getFriendsProfile.
     */
    @Headers("Content-Type: text/json")
    @POST("api/v3/getFriendsProfile")
    fun callToGetProfileDataRequest(
            @Body requestModel: RequestModel
    ): Observable<ResponseModel>

    @Headers("Content-Type: text/json")
    @POST("api/v3/getHomePage")
    fun callToGetHomeData(
            @Body requestModel: RequestModel

    ): Observable<ResponseModel>

    @Headers("Content-Type: text/json")
    @POST("api/v3/getGameFriends")
    fun callToGetOnlineFriends(
            @Body requestModel: RequestModel

    ): Observable<ResponseModel>

    /**
     * General scoreboard; callToGetScoreDataRequest below reads the separate shared-game
     * scoreboard path.
     */
    @Headers("Content-Type: text/json")
    @POST("api/v3/getScoreBoard")
    fun callToGetLeaderboardData(
            @Body requestModel: RequestModel
    ): Observable<ResponseModel>

    @Headers("Content-Type: text/json")
    @POST("api/v3/getSharedGameScoreBoard")
    fun callToGetScoreDataRequest(
            @Body requestModel: RequestModel
    ): Observable<ResponseModel>

    @Headers("Content-Type: text/json")
    @POST("api/v3/getAllBadges")
    fun callToGetBadges(
            @Body requestModel: RequestModel
    ): Observable<ResponseModel>

    @Headers("Content-Type: text/json")
    @POST("api/v3/getUserLevels")
    fun getUserLevels(
            @Body requestModel: RequestModel): Observable<ResponseModel>

    @Headers("Content-Type: text/json")
    @POST("api/v3/serveVideos")
    fun callToGetVideos(
        @Body requestModel: RequestModel
    ): Observable<ResponseModel>

    /**
     * Shares api/v3/getGameId and RequestModel with callGetGameId, so the request is identical.
     */
    @Headers("Content-Type: text/json")
    @POST("api/v3/getGameId")
    fun callToInitializeGame(
        @Body requestModel: RequestModel
    ): Observable<ResponseModel>

    @Headers("Content-Type: text/json")
    @POST("api/v3/content/assignContent")
    fun callToAssignContent(
        @Body requestModel: RequestModel
    ): Observable<ResponseModel?>

    /**
     * The name says score, but the path is api/v3/content/getStudentsTasks.
     */
    @Headers("Content-Type: text/json")
    @POST("api/v3/content/getStudentsTasks")
    fun callToGetScore(
            @Body requestModel: RequestModel
    ): Observable<ResponseModel?>

    @Headers("Content-Type: text/json")
    @POST("api/v3/content/getStudentAll")
    fun callStudentPastContentData(
            @Body request: RequestModel
    ): Observable<ResponseModel?>

    @Headers("Content-Type: text/json")
    @POST("api/v3/content/getStudentContents")
    fun callToGetStudentContentDataRequest(
            @Body requestModel: RequestModel
    ): Observable<ResponseModel?>

    /**
     * Reads api/v3/content/teacherAssignedContent; assignments are created through
     * callToAssignContent on content/assignContent.
     */
    @Headers("Content-Type: text/json")
    @POST("api/v3/content/teacherAssignedContent")
    fun callToGetAssignmentDataRequest(
            @Body requestModel: RequestModel
    ): Observable<ResponseModel?>

    /**
     * Posts to groups/updateUsersGroup. callToAddInGroup below posts the same body type to
     * groups/updateAssociationStudent, a distinct endpoint.
     */
    @Headers("Content-Type: text/json")
    @POST("api/v3/groups/updateUsersGroup")
    fun callToAddStudentToGroups(
            @Body requestModel: RequestModel
    ): Observable<ResponseModel?>

    @Headers("Content-Type: text/json")
    @POST("api/v3/groups/getGroups")
    fun callToGetGroups(
            @Body requestModel: RequestModel
    ): Observable<ResponseModel?>

    /**
     * Posts the code in a RequestModel to groups/lookupCode and returns a Kotlin-nullable
     * ResponseModel like most group calls.
     */
    @Headers("Content-Type: text/json")
    @POST("api/v3/groups/lookupCode")
    fun callToLookupCode(
            @Body requestModel: RequestModel
    ): Observable<ResponseModel?>

    /**
     * Unlike its neighbours in the groups section, this call is declared with a non-null
     * ResponseModel.
     */
    @Headers("Content-Type: text/json")
    @POST("api/v3/groups/createGroup")
    fun callToCreateGroup(
            @Body requestModel: RequestModel
    ): Observable<ResponseModel>

    @Headers("Content-Type: text/json")
    @POST("api/v3/groups/updateAssociationStudent")
    fun callToAddInGroup(
            @Body requestModel: RequestModel
    ): Observable<ResponseModel?>

    /**
     * Members are read from groups/getStudentsInGroup, separate from the two membership-update
     * paths above.
     */
    @Headers("Content-Type: text/json")
    @POST("api/v3/groups/getStudentsInGroup")
    fun callToGetGroupMembers(
            @Body requestModel: RequestModel
    ): Observable<ResponseModel?>

    /**
     * Tracking posts a RequestModel, and its ResponseModel reply is parsed like any other, so a
     * failure surfaces as an Observable error.
     */
    @Headers("Content-Type: text/json")
    @POST("api/v3/trackingInfo")
    fun trackApi(
        @Body requestModel: RequestModel
    ): Observable<ResponseModel>

    /**
     * Question flags go in a RequestModel body to api/v3/submitQuestionFlag.
     */
    @Headers("Content-Type: text/json")
    @POST("api/v3/submitQuestionFlag")
    fun callToSubmitQuestionFlag(
            @Body requestModel: RequestModel
    ): Observable<ResponseModel>

    /**
     * Multipart with one unnamed part, so the MultipartBody.Part must carry its own name and
     * Content-Disposition. The request goes out as multipart/form-data with a generated boundary.
     */
    @Multipart
    @POST("api/v3/uploadFiles")
    fun callToUploadFile(
         @Part file: MultipartBody.Part
    ): Observable<ResponseModel>

    /**
     * answer is marked encoded=true, so Retrofit inserts it as given and the caller must
     * percent-encode it first, for example a space already written as "%20". The other query
     * values are encoded by Retrofit. A null image part is left out of the request;
     * addQuestionWithoutMultipart covers the no-file case with the same query names.
     */
    @POST("api/v3/addQuestion")
    @Multipart
    fun addQuestion(@Part image: MultipartBody.Part?,
                    @Query("question") question: String,
                    @Query("contentid") contentid: String,
                    @Query("answer", encoded = true) answer: String,
                    @Query("correct_answer") correct_answer: String,
                    @Query("hint") hint: String,
                    @Query("question_time") question_time: String,
                    @Part hintImg: MultipartBody.Part?): Observable<ResponseModel?>

    @POST("api/v3/addQuestion")
    fun addQuestionWithoutMultipart(
            @Query("question") question: String,
            @Query("contentid") contentid: String,
            @Query("answer", encoded = true) answer: String,
            @Query("correct_answer") correct_answer: String,
            @Query("hint") hint: String,
            @Query("question_time") question_time: String
    ): Observable<ResponseModel?>

    /**
     * JeeRequest body; the NEET call below reuses the same request type on api/v3/neet/res.
     */
    @Headers("Content-Type: text/json")
    @POST("api/v3/jee/res")
    fun callToSaveJEEQuestions(
            @Body requestModel: JeeRequest
    ): Observable<ResponseModel>

    @Headers("Content-Type: text/json")
    @POST("api/v3/neet/res")
    fun callToSaveNEETQuestions(
            @Body requestModel: JeeRequest
    ): Observable<ResponseModel>

    /**
     * Parses the reply as a ContestModel object. callToGetTeacherLeaderboard posts to this same
     * api/v3/leaderboard/teacher path with query values and parses a top-level list instead.
     */
    @Headers("Content-Type: text/json")
    @POST("api/v3/leaderboard/teacher")
    fun callTeacherRankBySubject(
            @Body requestModel: RequestModel
    ): Observable<ContestModel>

    /**
     * Result calls parse a single ContestModelItem, while the contest list and rank-list calls
     * parse ContestModel.
     */
    @Headers("Content-Type: text/json")
    @POST("api/v3/contest/student/leaderboard/result")
    fun callStudentContestResult(
            @Body requestModel: RequestModel
    ): Observable<ContestModelItem>

    @Headers("Content-Type: text/json")
    @POST("api/v3/contest/list")
    fun callFetchContestData(
            @Body requestModel: RequestModel
    ): Observable<ContestModel>

    @Headers("Content-Type: text/json")
    @POST("api/v3/contest/teacher/leaderboard/result")
    fun callTeacherContestResult(
            @Body requestModel: RequestModel
    ): Observable<ContestModelItem>

    /**
     * Student and teacher rank lists differ only in one path segment and share the ContestModel
     * reply.
     */
    @Headers("Content-Type: text/json")
    @POST("api/v3/contest/student/leaderboard")
    fun callToStudentContestRankList(
            @Body requestModel: RequestModel
    ): Observable<ContestModel>

    @Headers("Content-Type: text/json")
    @POST("api/v3/contest/teacher/leaderboard")
    fun callToTeacherContestRankList(
            @Body requestModel: RequestModel
    ): Observable<ContestModel>


    //********************* All Stuff for Animal Crossing ************************//

    @Headers("Content-Type: text/json")
    @POST("api/v3/collectables/add")
    fun callToAddCollectable(
            @Body requestModel: RequestModel
    ): Observable<ResponseModel>

    /**
     * Query name userid; the parameter is non-null, so it is always present.
     */
    @GET("api/v3/collectables/get-user-stars")
    @Headers("Content-Type: text/json")
    fun callGetStars(
            @Query("userid") userId: String
    ): Observable<ResponseModel>

    /**
     * userid is nullable. A null leaves the parameter out and sends api/v3/collectables/areas/get
     * with no query.
     */
    @GET("api/v3/collectables/areas/get")
    @Headers("Content-Type: text/json")
    fun callToGetAnimalArea(
            @Query("userid") userid: String?
    ): Observable<AnimalAreaResponse>

    /**
     * Each query value is dropped on its own when null; with userid "7" and area null the URL is
     * api/v3/collectables/get?userid=7.
     */
    @GET("api/v3/collectables/get")
    @Headers("Content-Type: text/json")
    fun callToGetEscapeList(
            @Query("userid") userid: String?,
            @Query("area") area: String?
    ): Observable<AnimalEscapeResponse>

    /**
     * The query name refBy keeps its capital B on the wire.
     */
    @GET("api/v3/referrals/get-by-user")
    @Headers("Content-Type: text/json")
    fun callGetReferralList(
            @Query("refBy") refBy: String?
    ): Observable<ReferralsListResponse>

    @GET("api/v3/referrals/get-ref-code")
    @Headers("Content-Type: text/json")
    fun callGetRefCode(
            @Query("userid") userId: String
    ): Observable<ResponseModel>

    @Headers("Content-Type: text/json")
    @POST("api/v3/referrals/send-new")
    fun callAddReferralApi(
            @Body request: RequestModel
    ): Observable<ResponseModel>

    /**
     * applyreferral sits directly under api/v3, unlike the referrals/... paths around it.
     */
    @Headers("Content-Type: text/json")
    @POST("api/v3/applyreferral")
    fun callApplyReferral(
            @Body request: RequestModel
    ): Observable<ResponseModel>

    @Headers("Content-Type: text/json")
    @POST("api/v3/events/add")
    fun callApplyEventApi(
            @Body request: RequestModel
    ): Observable<ResponseModel>
    //******************API call started for subscription********************
    @GET("api/v3/subscriptions/get-packages")
    @Headers("Content-Type: text/json")
    fun callToGetSubsPackages(
        @Query("type") type: String?,
        @Query("userid") userid: String?
    ): Observable<SubscriptionPackagesRes>

    /**
     * AddSubscriptionRequest goes in and AddSubscriptionResponse comes back; cancellation below
     * replies with a different model.
     */
    @Headers("Content-Type: text/json")
    @POST("api/v3/subscriptions/new")
    fun callAddSubscriptionApi(
        @Body request: AddSubscriptionRequest
    ): Observable<AddSubscriptionResponse>

    /**
     * The cancel reply is parsed as PlayCountResponse, the model the played-count GETs also use.
     */
    @Headers("Content-Type: text/json")
    @POST("api/v3/subscriptions/cancel")
    fun callCancelSubscriptionApi(
        @Body request: RequestModel
    ): Observable<PlayCountResponse>

    /**
     * Both values fill path segments and are percent-encoded, a slash included, so they cannot add
     * extra segments. For example, gradeId "5" and subjectId "12" give api/v3/get-subsubject/5/12.
     */
    @GET("api/v3/get-subsubject/{gradeId}/{subjectId}")
    @Headers("Content-Type: text/json")
    fun callNewSubSubjectList(
        @Path("gradeId") gradeId: String,
        @Path("subjectId") subjectId: String
    ): Observable<SubSubjectListResponse>
    //******************API call started for flyer section********************
    @GET("api/v3/flyers/get-flyer")
    @Headers("Content-Type: text/json")
    fun callGetAppFlyer(
        @Query("user_type") userType: String?
    ): Observable<GetFlyerResponse>
    //******************API call started for flyer section********************

    //******************API call started for set grades********************
    @Headers("Content-Type: text/json")
    @POST("api/v3/subscriptions/set-grade")
    fun callSetGradesApi(
        @Body request: RequestModel
    ): Observable<UpdateGradeResponse>
    //******************API call started for set grades ended********************

    //******************API call started to get students from school********************
    @GET("api/v3/students/list-by-schools/{id}")
    @Headers("Content-Type: text/json")
    fun callGetStudentsFromSchool(@Path("id") id: String?): Observable<GetStudentFromSchoolResponse>
    //******************API call started to get students from school ended********************

    //******************API call started to get Teacher's School********************
    @GET("api/v3/get-teacher-schools")
    @Headers("Content-Type: text/json")
    fun callGetTeachersSchool(@Query("email") email: String?): Observable<ResponseModel>
    //******************API call started to get Teacher's ended********************

    //******************API call started for played count and riddle********************
    @GET("api/v3/subscriptions/get-played-count")
    @Headers("Content-Type: text/json")
    fun callApiToGetPlayedCounts(
        @Query("userid") userid: String?
    ): Observable<PlayCountResponse>

    /**
     * Teacher variant of the played-count GET, with the same reply model and the same optional
     * userid.
     */
    @GET("api/v3/subscriptions/get-played-count-teacher")
    @Headers("Content-Type: text/json")
    fun callApiToGetTeacherPlayedCounts(
            @Query("userid") userid: String?
    ): Observable<PlayCountResponse>

    /**
     * The riddle GET reuses GetFlyerResponse, the flyer call's model, with the same optional
     * user_type.
     */
    @GET("api/v3/flyers/get-riddle")
    @Headers("Content-Type: text/json")
    fun callGetRiddle(
        @Query("user_type") userType: String?
    ): Observable<GetFlyerResponse>

    /**
     * Answers go as the typed RiddleAnswerReq body, and the reply is parsed as the shared
     * ResponseModel.
     */
    @Headers("Content-Type: text/json")
    @POST("api/v3/flyers/post-riddle-result")
    fun callPostRiddleAnswer(
        @Body request: RiddleAnswerReq
    ): Observable<ResponseModel>
    //******************API call started for played count and riddle ended********************

    //******************API call started for upload pdf file********************
    @Multipart
    @POST("api/v3/content/upload")
    fun callToPdfUploadFile(
        @Part file: MultipartBody.Part,
        @PartMap hashMap: Map<String, @JvmSuppressWildcards RequestBody>
    ): Observable<PdfUploadResponse>

    /**
     * String and Int parts pass through the request-body converter rather than being written as
     * raw text. The RequestBody overload below sends its bytes and media type exactly as the
     * caller built them.
     */
    @Multipart
    @POST("api/v3/uploadFiles")
    fun callToUploadFile(
        @Part body: MultipartBody.Part,
        @Part("userId") userIdRequestBody: String,
        @Part("sharing") sharingRequestBody: String,
        @Part("subjectId") subjectIdRequestBody: Int,
        @Part("gradeId") gradeIdRequestBody: Int,
        @Part("fileType") fileTypeRequestBody: String,
        @Part("topic") topicRequestBody: String
    ): Observable<ResponseModel>

    /**
     * Every argument is nullable, and Retrofit skips a null part, so callers send only the fields
     * they have. Part names differ from parameter names: topicRequestBody goes out as topicname
     * and topicNameRequestBody as topic.
     */
    @Multipart
    @POST("api/v3/uploadFiles")
    fun callToUploadFile(
        @Part body: MultipartBody.Part?,
        @Part("userId") userIdRequestBody: RequestBody?,
        @Part("sharing") sharingRequestBody: RequestBody?,
        @Part("subjectId") subjectIdRequestBody: RequestBody?,
        @Part("gradeId") gradeIdRequestBody: RequestBody?,
        @Part("fileType") fileTypeRequestBody: RequestBody?,
        @Part("topicname") topicRequestBody: RequestBody?,
        @Part("documentType") documentTypeRequestBody: RequestBody?,
        @Part("timestampEvent") timeStampRequestBody: RequestBody?,
        @Part("topic") topicNameRequestBody: RequestBody?,
        @Part("subtopic") subTopicRequestBody: RequestBody?,
        @Part("language") language: RequestBody?,
        @Part("sheetinputtype") sheetinputtype: RequestBody?
    ): Observable<ResponseModel>
    @Multipart
    @POST("api/v3/uploadFiles")
    fun callToUploadFile(
        @Part requestBody: RequestBody
    ): Observable<ResponseModel>
    //******************API call started for upload pdf file********************
    @Headers("Content-Type: application/json")
    @POST("api/v3/getQuiz")
    fun getQuiz(
        @Body requestModel: QuizListRequest
    ): Observable<ResponseModel?>

    /**
     * Typed DeleteAssignmentQuizReq body under the contest path, with a reply nullable only for
     * Kotlin.
     */
    @Headers("Content-Type: text/json")
    @POST("api/v3/contest/deleteQuiz")
    fun deleteAssignmentQuiz(
        @Body requestModel: DeleteAssignmentQuizReq
    ): Observable<ResponseModel?>
    //
    //***********Group API v3 integration
    //
    @Headers("Content-Type: text/json")
    @POST("api/v3/group/store")
    fun callToCreateNewGroup(
        @Body requestModel: CreateNewGroupRequest
    ): Observable<CreateNewGroupResponse>

    /**
     * Lists the groups for one creator; the query name is creatorid in lower case.
     */
    @GET("api/v3/group")
    @Headers("Content-Type: text/json")
    fun callToGetAllGroups(
        @Query("creatorid") creatorId: String,
    ): Observable<GetAllGroupsResponse?>

    //
    //***********Group API v3 integration ended

    //
    //***********Sub-Group API v3 integration
    //
    @GET("api/v3/group/subgroup")
    @Headers("Content-Type: text/json")
    fun createSubGroup(
        @Query("groupId") groupId: String,
    ): Observable<CreateSubGroupResponse?>

    /**
     * A POST carrying only a path value, so the body is empty; groupId "9" gives
     * api/v3/group/delete/9.
     */
    @Headers("Content-Type: text/json")
    @POST("api/v3/group/delete/{groupId}")
    fun deleteGroup(
        @Path("groupId") groupId: String,
    ): Observable<DeleteGroupResponse?>

    /**
     * The query name is groupid here, while createSubGroup sends groupId; Retrofit passes names to
     * the server exactly as written.
     */
    @GET("api/v3/group/subgroup/index")
    @Headers("Content-Type: text/json")
    fun callToGetSubGroups(
        @Query("groupid") groupId: String,
    ): Observable<GetSubGroupsResponse?>

    //
    //***********Sub-Group API v3 integration ended

    //******************home event tracking api v3********************
    @GET("api/v3/home")
    @Headers("Content-Type: text/json")
    fun homeEventTracking(@Query("user_id") userId: String): Observable<HomeEventTrackingResponse>


    /**
     * Uses the same groupId spelling as createSubGroup; the reply is nullable only for Kotlin.
     */
    @GET("api/v3/suggest-topics")
    @Headers("Content-Type: text/json")
    fun suggestTopic(@Query("groupId") groupId: String): Observable<SuggestTopicResponse?>
    //******************home event tracking api v3 ended********************

    //******************Get all data api for subject and topic********************
    @GET("api/v3/content/all-data")
    @Headers("Content-Type: text/json")
    fun getTopicDetailsAllData(
        @Query("subjectId") subjectId: String,
        @Query("gradeId") gradeId: String,
        @Query("contentId") contentId: String,
        @Query("schoolId") schoolId: String
    ): Observable<TopicDetailsAllDataResponse>
    //******************Get all data api for subject and topic********************

    //******************Slider api********************
    @GET("api/v3/sliders")
    @Headers("Content-Type: text/json")
    fun getImageSliders(): Observable<ImageSliderItemResponse>
    //******************Slider api********************

    //******************Students Group api********************
    @GET("api/v3/user/group")
    @Headers("Content-Type: text/json")
    fun getStudentGroups(): Observable<StudentGroupsData>
    //******************Students Group api********************

    //******************Notice Board Data********************
    @Headers("Content-Type: text/json")
    @POST("api/v3/notice-board")
    fun getNoticeBoardData(@Body request: RequestModel): Observable<NoticeBoardResponse>
    //******************Notice Board Data********************

    @Headers("Content-Type: text/json")
    @POST("api/v3/teachercontent/increment-view-count")
    fun incrementViewCount(@Body request: IncrementViewCountRequest): Observable<Unit?>

    /**
     * The path uses the api/v2 prefix, while the surrounding calls use api/v3. With Unit as the
     * type argument, the emitted item carries no data, so callers learn only of success or error.
     */
    @Headers("Content-Type: text/json")
    @POST("api/v2/video-tracks")
    fun submitWatchTime(@Body request: SubmitWatchTimeRequest): Observable<Unit>

    // ******************Student Leaderboard api started********************
    @Headers("Content-Type: text/json")
    @POST("api/v3/leaderboard/student/contest")
    fun callToGetStudentLeaderBoard(@Body request: GetStudentLeaderBoardRequest):
            Observable<GetStudentLeaderBoardResponse>
    // ******************Student Leaderboard api ended********************

    @Headers("Content-Type: text/json")
    @POST("api/v3/leaderboard/teacher")
    fun callToGetTeacherLeaderboard(
        @Query("subject_id") subject_id: String?,
        @Query("userid") userId: String?,
        @Query("teacher_type") teacher_type: String?,
        @Query("contest_id") contest_id: String?,
    ): Observable<List<TeacherLeaderBoardResponseItem>>

    // ******************B2B user check api********************
    @Headers("Content-Type: text/json")
    @POST("api/v3/check-b2b-user")
    fun checkForB2BUser(@Body request: RequestModel): Observable<B2BUserResponse>
    // ******************B2B user check api********************

    // ******************Check Student Competency api started********************
    @Headers("Content-Type: text/json")
    @POST("api/v3/student-competency")
    fun studentCompetency(@Body request: StudentCompetencyRequest): Observable<StudentCompetencyResponse>
    // ******************Check Student Competency api ended********************

    // ******************update profile api********************
    @Headers("Content-Type: text/json")
    @POST("api/v3/profile/update")
    fun updateProfile(
        @Body request: UpdateProfileRequest
    ): Observable<UpdateProfileResponse>

    // ******************update profile api end********************

    //
    //***********Content Fetch API v3 integration
    //
    @GET("api/v3/content/contentFetch")
    @Headers("Content-Type: text/json")
    fun callToGetContentFetchRequest(
        @QueryMap queryParams: Map<String, @JvmSuppressWildcards Any>,
        @Query("createdStatus[]") createdStatus: List<String>
    ): Observable<ContentFetchResponse?>

    /**
     * Approval is a POST with RequestModel to content/approveContent; content is read through the
     * contentFetch GETs.
     */
    @Headers("Content-Type: text/json")
    @POST("api/v3/content/approveContent")
    fun callToapproveContent(
        @Body requestModel: RequestModel
    ): Observable<ResponseModel>

    // ******************Add Topic api start********************
    @Headers("Content-Type: application/json", "Accept: application/json")
    @POST("api/v3/addTopic")
    fun addTopic(@Body requestModel: CreateTopicRequest
): Observable<ResponseModel?>

    // ******************My Learning start********************

    @Headers("Content-Type: text/json")
    @POST("api/v3/check-my-competency")
    fun checkMyCompetency(@Body request: CheckMyCompetencyRequest):
            Observable<CheckMyCompetencyResponse?>

    /**
     * The streak check is a POST with RequestModel, while the two streak leaderboards below are
     * paged GETs.
     */
    @Headers("Content-Type: text/json")
    @POST("api/v3/streak-check")
    fun getMyStreak(@Body request: RequestModel): Observable<MyStreakResponse>

    /**
     * Paging goes in the query and the Ints are sent as decimal text: perPage 20, page 1 and
     * userid "7" give per_page=20&page=1&userid=7.
     */
    @GET("api/v3/streak-all")
    @Headers("Content-Type: text/json")
    fun getStreakLeaderBoard(
        @Query("per_page") perPage: Int,
        @Query("page") page: Int,
        @Query("userid") userId: String
    ): Observable<StreakLeaderBoardResponse>

    /**
     * School-wide variant with the same paging and reply model, but no userid parameter.
     */
    @GET("api/v3/streak-all-school")
    @Headers("Content-Type: text/json")
    fun getSchoolStreakLeaderBoard(
        @Query("per_page") perPage: Int,
        @Query("page") page: Int
    ): Observable<StreakLeaderBoardResponse>

    // ******************My Learning end********************

}
