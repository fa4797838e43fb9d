/*
 * Gives screens one object that reaches two data sources: a local database reached through the dao
 * of SPDatabase, and remote endpoints reached through the interface that
 * ApiClient.getApiClient().getInstance() returns. Most database writes launch a coroutine on
 * Dispatchers.IO and return at once. Reads hand back the dao's LiveData, and deleteAllQuestionData
 * is a suspend call that runs in the caller's coroutine. Each network method forwards the request
 * model, or fields picked from it, to one ApiClient call and returns that call's RxJava
 * Observable, so subscribing, threading and error handling are left to the caller. Every database
 * method first stores the result of SPDatabase.getInstance(context) in the shared companion field
 * noteDatabase before touching the dao.
 */
package com.quavofen.jumbleword.repositories

import android.content.Context

import androidx.lifecycle.LiveData

import com.quavofen.jumbleword.apimodels.request.CreateNewGroupRequest
import com.quavofen.jumbleword.apimodels.request.GetStudentLeaderBoardRequest
import com.quavofen.jumbleword.apimodels.request.RefreshTokenRequest
import com.quavofen.jumbleword.apimodels.request.SocialLoginRequest
import com.quavofen.jumbleword.apimodels.request.StudentCompetencyRequest
import com.quavofen.jumbleword.apimodels.request.SubmitWatchTimeRequest
import com.quavofen.jumbleword.apimodels.request.UpdateProfileRequest
import com.quavofen.jumbleword.apimodels.response.ContentFetchResponse
import com.quavofen.jumbleword.apimodels.response.CreateNewGroupResponse
import com.quavofen.jumbleword.apimodels.response.GetStudentLeaderBoardResponse
import com.quavofen.jumbleword.apimodels.response.ImageSliderItemResponse
import com.quavofen.jumbleword.apimodels.response.PdfUploadResponse
import com.quavofen.jumbleword.apimodels.response.RefreshTokenResponse
import com.quavofen.jumbleword.apimodels.response.StudentCompetencyResponse
import com.quavofen.jumbleword.apimodels.response.SubSubjectListResponse
import com.quavofen.jumbleword.apimodels.response.TopicDetailsAllDataResponse
import com.quavofen.jumbleword.apimodels.response.UpdateProfileResponse
import com.quavofen.jumbleword.database.SPDatabase
import com.quavofen.jumbleword.dbmodel.DatabaseModel
import com.quavofen.jumbleword.dbmodel.QuestionsListModel
import com.quavofen.jumbleword.dbmodel.SavedQuestionsModel
import com.quavofen.jumbleword.models.AddSubscriptionRequest
import com.quavofen.jumbleword.models.AddSubscriptionResponse
import com.quavofen.jumbleword.models.AnimalAreaResponse
import com.quavofen.jumbleword.models.AnimalEscapeResponse
import com.quavofen.jumbleword.models.B2BUserResponse
import com.quavofen.jumbleword.models.ContestModel
import com.quavofen.jumbleword.models.ContestModelItem
import com.quavofen.jumbleword.models.GetFlyerResponse
import com.quavofen.jumbleword.models.JeeRequest
import com.quavofen.jumbleword.models.ManualLogInResponse
import com.quavofen.jumbleword.models.MyStreakResponse
import com.quavofen.jumbleword.models.NoticeBoardResponse
import com.quavofen.jumbleword.models.PlayCountResponse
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
import com.quavofen.jumbleword.models.UploadFileModel
import com.quavofen.jumbleword.models.VerifyOtpResponse
import com.quavofen.jumbleword.retrofits.ApiClient

import io.reactivex.Observable

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * Single shared repository whose constructor is private, so code outside the class gets it only
 * through getInstance; it has no per-instance fields, and the state it keeps lives in the
 * companion object.
 */
class PlayGameRepository private constructor() {

    companion object {
        /**
         * Created lazily by getInstance and then returned for every later call.
         */
        private var instance: PlayGameRepository? = null
        /**
         * Shared by every database method and overwritten at the start of each one. A launched
         * coroutine reads this field when it runs, not when it is launched, so it uses whatever
         * database was stored last.
         */
        private var noteDatabase: SPDatabase? = null

        /** Prints what a database call launched on Dispatchers.IO throws. */
        private val printDatabaseError = CoroutineExceptionHandler { _, e -> e.printStackTrace() }

        /**
         * Delegates to SPDatabase.getInstance. Because the result is nullable, every dao call
         * below goes through ?. and does nothing, or yields null for reads, when the database or
         * its dao is null.
         */
        private fun initialiseDB(context: Context): SPDatabase? {
            return SPDatabase.getInstance(context)
        }

        /**
         * Checks instance before taking the lock on the class object and assigns inside it. Once
         * instance is set, later calls skip the lock and return the stored object; the !! relies
         * on that assignment having happened.
         */
        fun getInstance(): PlayGameRepository {
            if (null == instance) {
                synchronized(PlayGameRepository::class.java) {
                    instance = PlayGameRepository()
                }
            }
            return instance!!
        }
    }

    /**
     * Returns before the insert has run, because the write happens in a launched coroutine. A
     * caller that reads right after cannot count on the row being there, while observing the
     * LiveData from getData picks up the change whenever it arrives.
     */
    open fun insertHomeData(context: Context, note: DatabaseModel) {
        noteDatabase = initialiseDB(context!!)
        try {
            // The try only covers starting the coroutine. An exception thrown by the dao call
            // inside launch goes to printDatabaseError, which prints it.
            CoroutineScope(Dispatchers.IO).launch(printDatabaseError) {
                // A null database or dao turns this into a silent no-op, and no error reaches
                // printDatabaseError.
                noteDatabase?.dao?.insert(note)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Follows the same fire-and-forget pattern as insertHomeData but calls the dao's update
     * instead. Choosing between insert and update is left to the caller, since this method does
     * not check whether the row exists.
     */
    open fun updateHomeData(context: Context, note: DatabaseModel) {
        noteDatabase = initialiseDB(context!!)
        try {
            CoroutineScope(Dispatchers.IO).launch(printDatabaseError) {
                noteDatabase?.dao?.update(note)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Runs no coroutine itself and returns the dao's LiveData directly. The method returns null
     * when the database or dao is null, and because the type is LiveData<DatabaseModel?>,
     * observers must also handle a null value.
     */
    open fun getData(context: Context, id: Int): LiveData<DatabaseModel?>? {
        noteDatabase = initialiseDB(context)
        return noteDatabase?.dao?.getData(id);
    }

    /**
     * Same shape as getData but for QuestionsListModel rows read through getQuestionListData.
     */
    open fun getQuestionData(context: Context, id: Int): LiveData<QuestionsListModel?>? {
        noteDatabase = initialiseDB(context)
        return noteDatabase?.dao?.getQuestionListData(id);
    }

    /**
     * Unlike the other writes, this suspend function does not switch dispatchers, so it runs on
     * whatever context the caller's coroutine uses. Any exception from the dao is caught and
     * printed, so the function always returns normally.
     */
    suspend fun deleteAllQuestionData(context: Context) {
        noteDatabase = initialiseDB(context)
        // Here the try does cover the dao call itself, since there is no launch in between.
        try {
            noteDatabase?.dao?.deleteAllQuestions()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Fire-and-forget update of a QuestionsListModel row on Dispatchers.IO; failures inside the
     * coroutine are only printed.
     */
    open fun updateQuestionsData(context: Context, note: QuestionsListModel) {
        noteDatabase = initialiseDB(context!!)
        try {
            CoroutineScope(Dispatchers.IO).launch(printDatabaseError) {
                noteDatabase?.dao?.updateQuestionsList(note)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Insert counterpart of updateQuestionsData, with the same timing: the method returns before
     * the row is written.
     */
    open fun insertQuestionsData(context: Context, note: QuestionsListModel) {
        noteDatabase = initialiseDB(context!!)
        try {
            CoroutineScope(Dispatchers.IO).launch(printDatabaseError) {
                noteDatabase?.dao?.insertQuestions(note)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * LiveData read for SavedQuestionsModel rows through getSubmitQuestionListData; it is null
     * when the database or dao is null.
     */
    open fun getSubmitQuestionData(context: Context, id: Int): LiveData<SavedQuestionsModel?>? {
        noteDatabase = initialiseDB(context)
        return noteDatabase?.dao?.getSubmitQuestionListData(id);
    }

    /**
     * Fire-and-forget update of a SavedQuestionsModel row; the caller gets no signal of success or
     * failure.
     */
    open fun updateSubmitQuestionsData(context: Context, note: SavedQuestionsModel) {
        noteDatabase = initialiseDB(context!!)
        try {
            CoroutineScope(Dispatchers.IO).launch(printDatabaseError) {
                noteDatabase?.dao?.updateSubmitQuestionsList(note)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Insert counterpart of updateSubmitQuestionsData, running on Dispatchers.IO after this method
     * has returned.
     */
    open fun insertSubmitQuestionsData(context: Context, note: SavedQuestionsModel) {
        noteDatabase = initialiseDB(context!!)
        try {
            CoroutineScope(Dispatchers.IO).launch(printDatabaseError) {
                noteDatabase?.dao?.insertSubmitQuestions(note)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Deletes by id in a launched coroutine. The Int id is widened with toLong(), so every Int
     * keeps its value; for example, 42 becomes 42L and -1 becomes -1L.
     */
    open fun deleteItem(context: Context, id: Int) {
        noteDatabase = initialiseDB(context)
        try {
            CoroutineScope(Dispatchers.IO).launch(printDatabaseError) {
                noteDatabase?.dao?.deleteById(id.toLong())
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }



    /**
     * A null gameid becomes an empty string, so the ApiClient method always receives a non-null
     * String.
     */
    fun callToGetQuestions(requestModel: RequestModel): Observable<ResponseModel> {
        // The !! throws a NullPointerException on the calling thread if ApiClient has no instance,
        // before any Observable exists; every network method below shares this behaviour.
        return ApiClient.getApiClient().getInstance()!!.callToGetQuestions(requestModel.gameid ?: "")
    }

    /**
     * Sends only userid from the model; the other fields are ignored.
     */
    fun callToGetAnimalArea(requestModel: RequestModel): Observable<AnimalAreaResponse> {
        return ApiClient.getApiClient().getInstance()!!.callToGetAnimalArea(requestModel.userid)
    }

    /**
     * Sends userid and area as two separate arguments, in that order.
     */
    fun callToGetEscapeList(requestModel: RequestModel): Observable<AnimalEscapeResponse> {
        return ApiClient.getApiClient().getInstance()!!.callToGetEscapeList(requestModel.userid, requestModel.area)
    }

    /**
     * Sends the whole RequestModel as the request.
     */
    fun callQuizByGameId(requestModel: RequestModel): Observable<ResponseModel> {
        return ApiClient.getApiClient().getInstance()!!.callQuizByGameId(requestModel)
    }
    /**
     * Unlike callQuizByGameId, sends only contentid, with null replaced by an empty string.
     */
    fun callQuizByGameIdNew(requestModel: RequestModel): Observable<ResponseModel> {
        return ApiClient.getApiClient().getInstance()!!.callQuizByGameIdNew(requestModel.contentid ?: "")
    }

    /**
     * Passes gradeId before subjectId; both are Strings, so swapping them at a call site would
     * still compile.
     */
    fun callNewSubSubjectList(gradeId: String, subjectId: String): Observable<SubSubjectListResponse> {
        return ApiClient.getApiClient().getInstance()!!.callNewSubSubjectList(gradeId,subjectId)
    }


    fun getUserLevels(requestModel: RequestModel): Observable<ResponseModel> {
        return ApiClient.getApiClient().getInstance()!!.getUserLevels(requestModel)
    }

    fun callGetGameId(requestModel: RequestModel): Observable<ResponseModel> {
        return ApiClient.getApiClient().getInstance()!!.callGetGameId(requestModel)
    }

    fun callGetGameWords(requestModel: RequestModel): Observable<ResponseModel> {
        return ApiClient.getApiClient().getInstance()!!.callGetGameWords(requestModel)
    }

    /**
     * Takes a SinglePlayerGameReq instead of the shared RequestModel and returns ResponseModel.
     */
    fun callSubmitSinglePlayerGame(requestModel: SinglePlayerGameReq): Observable<ResponseModel> {
        return ApiClient.getApiClient().getInstance()!!.callSubmitSinglePlayerGame(requestModel)
    }

    fun callUpdateFirebaseToken(requestModel: RequestModel): Observable<ResponseModel> {
        return ApiClient.getApiClient().getInstance()!!.callUpdateFirebaseToken(requestModel)
    }

    fun callFetchContestData(requestModel: RequestModel): Observable<ContestModel> {
        return ApiClient.getApiClient().getInstance()!!.callFetchContestData(requestModel)
    }

    fun callDeleteUser(requestModel: RequestModel): Observable<ResponseModel> {
        return ApiClient.getApiClient().getInstance()!!.callDeleteUser(requestModel)
    }

    fun callToInitializeGame(requestModel: RequestModel): Observable<ResponseModel> {
        return ApiClient.getApiClient().getInstance()!!.callToInitializeGame(requestModel)
    }

    fun callToSaveQuestions(requestModel: RequestModel): Observable<ResponseModel> {
        return ApiClient.getApiClient().getInstance()!!.callToSaveQuestions(requestModel)
    }

    /**
     * Shares the JeeRequest type with callToSaveNEETQuestions; the two differ only in which
     * ApiClient call they make.
     */
    fun callToSaveJEEQuestions(requestModel: JeeRequest): Observable<ResponseModel> {
        return ApiClient.getApiClient().getInstance()!!.callToSaveJEEQuestions(requestModel)
    }

    fun callToSaveNEETQuestions(requestModel: JeeRequest): Observable<ResponseModel> {
        return ApiClient.getApiClient().getInstance()!!.callToSaveNEETQuestions(requestModel)
    }

    fun callToGetGameType(requestModel: RequestModel): Observable<ResponseModel> {
        return ApiClient.getApiClient().getInstance()!!.callToGetGameType(requestModel)
    }

    fun callToGetGrades(requestModel: RequestModel): Observable<ResponseModel> {
        return ApiClient.getApiClient().getInstance()!!.callToGetGrades(requestModel)
    }

    /**
     * Chooses the endpoint with an exact, case-sensitive match on "Teacher". Any other value,
     * including "teacher" or "Student", goes to the student rank list.
     */
    fun callToContestRankList(requestModel: RequestModel,type:String): Observable<ContestModel> {
        return if (type == "Teacher"){
            ApiClient.getApiClient().getInstance()!!.callToTeacherContestRankList(requestModel)
        }else{
            ApiClient.getApiClient().getInstance()!!.callToStudentContestRankList(requestModel)
        }
    }

    /**
     * Uses the same "Teacher" test as callToContestRankList to choose between the teacher and
     * student result calls, and returns a single ContestModelItem.
     */
    fun callContestResult(requestModel: RequestModel,type:String): Observable<ContestModelItem> {
        return if (type == "Teacher") {
            ApiClient.getApiClient().getInstance()!!.callTeacherContestResult(requestModel)
        }else{
            ApiClient.getApiClient().getInstance()!!.callStudentContestResult(requestModel)
        }
    }

    fun callTeacherRankBySubject(requestModel: RequestModel): Observable<ContestModel> {
        return ApiClient.getApiClient().getInstance()!!.callTeacherRankBySubject(requestModel)
    }

    fun callToGetFriendsRequest(requestModel: RequestModel): Observable<ResponseModel> {
        return ApiClient.getApiClient().getInstance()!!.callToGetFriendsRequest(requestModel)
    }

    fun callToGetScoreDataRequest(requestModel: RequestModel): Observable<ResponseModel> {
        return ApiClient.getApiClient().getInstance()!!.callToGetScoreDataRequest(requestModel)
    }

    /**
     * The requestModel argument is not used; the ApiClient call takes no arguments.
     */
    fun callToGetAllFriendsRequest(requestModel: RequestModel): Observable<ResponseModel> {
        return ApiClient.getApiClient().getInstance()!!.callToGetAllFriendsRequest()
    }

    fun callToGetScheduledGames(requestModel: RequestModel): Observable<ResponseModel> {
        return ApiClient.getApiClient().getInstance()!!.callToGetScheduledGames(requestModel)
    }

    fun callToChangeEmail(requestModel: RequestModel): Observable<ResponseModel> {
        return ApiClient.getApiClient().getInstance()!!.callToChangeEmail((requestModel))
    }

    fun callToLoginEmail(requestModel: SocialLoginRequest): Observable<ManualLogInResponse> {
        return ApiClient.getApiClient().getInstance()!!.callToLoginEmail((requestModel))
    }

    fun callToVerifyCode(requestModel: RequestModel): Observable<ResponseModel> {
        return ApiClient.getApiClient().getInstance()!!.callToVerifyCode((requestModel))
    }

    fun callToUpdateFriend(requestModel: RequestModel): Observable<ResponseModel> {
        return ApiClient.getApiClient().getInstance()!!.callToUpdateFriend((requestModel))
    }

    fun callToScheduleGame(requestModel: RequestModel): Observable<ResponseModel> {
        return ApiClient.getApiClient().getInstance()!!.callToScheduleGame((requestModel))
    }

    fun callToGetLeaderboardData(requestModel: RequestModel): Observable<ResponseModel> {
        return ApiClient.getApiClient().getInstance()!!.callToGetLeaderboardData((requestModel))
    }

    fun callToGetStudentLeaderBoard(request: GetStudentLeaderBoardRequest): Observable<GetStudentLeaderBoardResponse> {
        return ApiClient.getApiClient().getInstance()!!.callToGetStudentLeaderBoard(request)
    }

    fun callToRefreshToken(request: RefreshTokenRequest): Observable<RefreshTokenResponse> {
        return ApiClient.getApiClient().getInstance()!!.callToRefreshToken(request)
    }

    /**
     * The Observable carries Unit, so subscribers learn only whether the call succeeded or failed.
     */
    fun submitWatchTime(request: SubmitWatchTimeRequest): Observable<Unit> {
        return ApiClient.getApiClient().getInstance()!!.submitWatchTime(request)
    }

    /**
     * Unpacks four fields in the order gametype, userid, teacher_type, contest_id. It returns a
     * list of items rather than a single response model.
     */
    fun callToGetTeacherLeaderboard(requestModel: RequestModel): Observable<List<TeacherLeaderBoardResponseItem>> {
        return ApiClient.getApiClient().getInstance()!!.callToGetTeacherLeaderboard(
            requestModel.gametype,
            requestModel.userid,
            requestModel.teacher_type,
            requestModel.contest_id)
    }

    fun callToGetOnlineFriends(requestModel: RequestModel): Observable<ResponseModel> {
        return ApiClient.getApiClient().getInstance()!!.callToGetOnlineFriends((requestModel))
    }

    fun callToGetVideos(requestModel: RequestModel): Observable<ResponseModel> {
        return ApiClient.getApiClient().getInstance()!!.callToGetVideos((requestModel))
    }

    fun callToGetBadges(requestModel: RequestModel): Observable<ResponseModel> {
        return ApiClient.getApiClient().getInstance()!!.callToGetBadges((requestModel))
    }

    fun callToGetProfileDataRequest(requestModel: RequestModel): Observable<ResponseModel> {
        return ApiClient.getApiClient().getInstance()!!.callToGetProfileDataRequest((requestModel))
    }

    fun callToUpdateAppFeedbackRequest(requestModel: RequestModel): Observable<ResponseModel> {
        return ApiClient.getApiClient().getInstance()!!.callToUpdateAppFeedbackRequest((requestModel))
    }

    fun callToGetReportData(requestModel: RequestModel): Observable<ResponseModel> {
        return ApiClient.getApiClient().getInstance()!!.callToGetReportData((requestModel))
    }

    /**
     * First of five callToUploadFile overloads. Kotlin picks one at compile time by argument type:
     * RequestModel, MultipartBody.Part, UploadFileModel, RequestBody, or the seven-argument form.
     * Each forwards to the ApiClient method of the same shape.
     */
    fun callToUploadFile(requestModel: RequestModel): Observable<ResponseModel> {
        return ApiClient.getApiClient().getInstance()!!.callToUploadFile((requestModel))
    }

    fun callToUploadFile(body: MultipartBody.Part): Observable<ResponseModel> {
        return ApiClient.getApiClient().getInstance()!!.callToUploadFile((body))
    }

    /**
     * Unpacks thirteen fields of UploadFileModel positionally. Their order must match the
     * ApiClient signature, because values of the same type that are put in the wrong place still
     * compile.
     */
    fun callToUploadFile(uploadFileModel: UploadFileModel): Observable<ResponseModel> {
        return ApiClient.getApiClient().getInstance()!!.callToUploadFile(
            uploadFileModel.body,
            uploadFileModel.userIdRequestBody,
            uploadFileModel.sharingRequestBody,
            uploadFileModel.subjectIdRequestBody,
            uploadFileModel.gradeIdRequestBody,
            uploadFileModel.fileTypeRequestBody,
            uploadFileModel.topicNameRequestBody,
            uploadFileModel.documentTypeRequestBody,
            uploadFileModel.timeStampRequestBody,
            uploadFileModel.topicRequestBody,
            uploadFileModel.subTopicRequestBody,
            uploadFileModel.language,
            uploadFileModel.sheetinputtype,)
    }

    /**
     * Passes the file part and the map unchanged, and returns a PdfUploadResponse instead of the
     * ResponseModel that the callToUploadFile overloads return.
     */
    fun callToPdfUploadFile(file: MultipartBody.Part,partMap:Map<String, RequestBody> ): Observable<PdfUploadResponse> {
        return ApiClient.getApiClient().getInstance()!!.callToPdfUploadFile(file, partMap)
    }


    fun callToUploadFile(body: RequestBody): Observable<ResponseModel> {
        return ApiClient.getApiClient().getInstance()!!.callToUploadFile((body))
    }

    fun callToCreateGroup(requestModel : RequestModel) : Observable<ResponseModel>{
        return ApiClient.getApiClient().getInstance()!!.callToCreateGroup(requestModel)
    }

    /**
     * Uses ?. and then !!, which ends the same way as the other methods: a NullPointerException if
     * there is no instance or if the call yields null.
     */
    fun callToNewCreateGroup(requestModel: CreateNewGroupRequest) : Observable<CreateNewGroupResponse>{
        return ApiClient.getApiClient().getInstance()?.callToCreateNewGroup(requestModel)!!
    }

    /**
     * Takes plain String and Int values rather than the values that UploadFileModel carries, and
     * forwards all seven in the order they are declared.
     */
    fun callToUploadFile(
        body: MultipartBody.Part,
        userIdRequestBody: String,
        sharingRequestBody: String,
        subjectIdRequestBody: Int,
        gradeIdRequestBody: Int,
        fileTypeRequestBody: String,
        topicRequestBody: String
    ): Observable<ResponseModel> {
        return ApiClient.getApiClient().getInstance()!!.callToUploadFile((body), (userIdRequestBody),(sharingRequestBody),(subjectIdRequestBody),(gradeIdRequestBody),(fileTypeRequestBody),(topicRequestBody))
    }

    /**
     * Passes userType and userId through unchanged, nulls included.
     */
    fun callToGetSubsPackages(userType: String?, userId: String?): Observable<SubscriptionPackagesRes> {
        return ApiClient.getApiClient().getInstance()!!.callToGetSubsPackages(userType, userId)
    }

    fun callAddSubscriptionApi(request: AddSubscriptionRequest): Observable<AddSubscriptionResponse> {
        return ApiClient.getApiClient().getInstance()!!.callAddSubscriptionApi(request)
    }

    /**
     * Sends only userid from the model.
     */
    fun callApiToGetPlayedCounts(request: RequestModel): Observable<PlayCountResponse> {
        return ApiClient.getApiClient().getInstance()!!.callApiToGetPlayedCounts(request.userid)
    }

    fun callCancelSubscriptionApi(request: RequestModel): Observable<PlayCountResponse> {
        return ApiClient.getApiClient().getInstance()!!.callCancelSubscriptionApi(request)
    }

    fun callSetGradesApi(request: RequestModel): Observable<UpdateGradeResponse> {
        return ApiClient.getApiClient().getInstance()!!.callSetGradesApi(request)
    }

    fun callApplyReferral(request: RequestModel): Observable<ResponseModel> {
        return ApiClient.getApiClient().getInstance()!!.callApplyReferral(request)
    }

    /**
     * The referral list is requested with a nullable String passed through as it is.
     */
    fun callGetReferralList(request: String?): Observable<ReferralsListResponse> {
        return ApiClient.getApiClient().getInstance()!!.callGetReferralList(request)
    }

    fun callAddReferralApi(request: RequestModel): Observable<ResponseModel> {
        return ApiClient.getApiClient().getInstance()!!.callAddReferralApi(request)
    }

    /**
     * Takes only the user type and passes it through unchanged, nulls included.
     */
    fun callGetAppFlyer(userType: String?): Observable<GetFlyerResponse> {
        return ApiClient.getApiClient().getInstance()!!.callGetAppFlyer(userType)
    }

    /**
     * Takes the same single nullable user type as callGetAppFlyer and returns the same
     * GetFlyerResponse type.
     */
    fun callGetRiddle(userType: String?): Observable<GetFlyerResponse> {
        return ApiClient.getApiClient().getInstance()!!.callGetRiddle(userType)
    }

    fun callPostRiddleAnswer(req: RiddleAnswerReq): Observable<ResponseModel> {
        return ApiClient.getApiClient().getInstance()!!.callPostRiddleAnswer(req)
    }

    /**
     * Forwards a single non-null String to the ApiClient call unchanged.
     */
    fun callGetRefCode(req: String): Observable<ResponseModel> {
        return ApiClient.getApiClient().getInstance()!!.callGetRefCode(req)
    }

    fun callGetStars(req: String): Observable<ResponseModel> {
        return ApiClient.getApiClient().getInstance()!!.callGetStars(req)
    }

    fun callApplyEventApi(req: RequestModel): Observable<ResponseModel> {
        return ApiClient.getApiClient().getInstance()!!.callApplyEventApi(req)
    }

    fun callGetScoreRank(req: RequestModel): Observable<ResponseModel> {
        return ApiClient.getApiClient().getInstance()!!.callGetScoreRank(req)
    }

    fun checkForB2BUser(requestModel: RequestModel): Observable<B2BUserResponse> {
        return ApiClient.getApiClient().getInstance()!!.checkForB2BUser(requestModel)
    }

    fun getNoticeBoardData(requestModel: RequestModel): Observable<NoticeBoardResponse> {
        return ApiClient.getApiClient().getInstance()!!.getNoticeBoardData(requestModel)
    }

    fun getMyStreak(requestModel: RequestModel): Observable<MyStreakResponse> {
        return ApiClient.getApiClient().getInstance()!!.getMyStreak(requestModel)
    }

    fun getStudentGroups(): Observable<StudentGroupsData> {
        return ApiClient.getApiClient().getInstance()!!.getStudentGroups()
    }

    /**
     * Uses named arguments, so page, perPage and userId reach the matching ApiClient parameters
     * even though page and perPage have the same type.
     */
    fun getStreakLeaderBoard(
        page: Int,
        perPage: Int,
        userId : String
    ): Observable<StreakLeaderBoardResponse> {
        return ApiClient.getApiClient().getInstance()!!.getStreakLeaderBoard(page = page, perPage = perPage, userId = userId)
    }

    /**
     * School-wide version of getStreakLeaderBoard; it is paged the same way but has no userId.
     */
    fun getSchoolStreakLeaderBoard(
        page: Int,
        perPage: Int,
    ): Observable<StreakLeaderBoardResponse> {
        return ApiClient.getApiClient().getInstance()!!.getSchoolStreakLeaderBoard(page = page, perPage = perPage)
    }

    fun callLogInApi(requestModel: RequestModel): Observable<ManualLogInResponse> {
        return ApiClient.getApiClient().getInstance()!!.callLogInApi(requestModel)
    }

    fun callSignUpApi(requestModel: RequestModel): Observable<ManualLogInResponse> {
        return ApiClient.getApiClient().getInstance()!!.callSignUpApi(requestModel)
    }

    /**
     * Sends only email from the model, and returns the same ManualLogInResponse type as log-in and
     * sign-up.
     */
    fun callSendOtpApi(requestModel: RequestModel): Observable<ManualLogInResponse> {
        return ApiClient.getApiClient().getInstance()!!.callSendOtpApi(requestModel.email)
    }

    fun callVerifyOtpApi(requestModel: RequestModel): Observable<VerifyOtpResponse> {
        return ApiClient.getApiClient().getInstance()!!.callVerifyOtpApi(requestModel)
    }

    /**
     * Four Strings passed in the order subjectId, gradeId, contentId, schoolId. Because they share
     * a type, a swap at a call site compiles without warning.
     */
    fun getTopicDetailsAllData(subjectId: String,gradeId: String,contentId: String,schoolId: String): Observable<TopicDetailsAllDataResponse> {
        return ApiClient.getApiClient().getInstance()!!.getTopicDetailsAllData(subjectId,gradeId,contentId,schoolId)
    }

    /**
     * The query map is passed as it is; the repository neither adds keys nor checks them.
     */
    fun getMasterSearchResult(queryParams:Map<String,Any>): Observable<ContentFetchResponse> {
        return ApiClient.getApiClient().getInstance()!!.getMasterSearchResult(queryParams)
    }

    fun getImageSliders(): Observable<ImageSliderItemResponse> {
        return ApiClient.getApiClient().getInstance()!!.getImageSliders()
    }

    /**
     * Wraps the ApiClient method studentCompetency, whose name differs from this wrapper's.
     */
    fun callToStudentCompetency(request: StudentCompetencyRequest): Observable<StudentCompetencyResponse> {
        return ApiClient.getApiClient().getInstance()!!.studentCompetency(request)
    }

    /**
     * Wraps the ApiClient method updateProfile, returning its Observable unchanged.
     */
    fun callToUpdateProfile(request: UpdateProfileRequest): Observable<UpdateProfileResponse> {
        return ApiClient.getApiClient().getInstance()!!.updateProfile(request)
    }

}
