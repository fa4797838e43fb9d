/*
 * Serves teacher screens through one shared object, backed by a local database and a remote
 * service. Local reads and writes go through the dao of the database that SPDatabase.getInstance
 * returns. Each database method first stores that database in the companion field spDatabase.
 * Remote calls go to the service from ApiClient and come back as RxJava Observables. Subscription
 * and threading are left to the caller. Only the content-fetch and add-question calls reshape
 * their input first; the other calls pass the request straight through.
 */
package com.quavofen.jumbleword.repositories

import android.content.Context

import androidx.lifecycle.LiveData

import com.quavofen.jumbleword.apimodels.request.CheckMyCompetencyRequest
import com.quavofen.jumbleword.apimodels.request.ContentFetchRequest
import com.quavofen.jumbleword.apimodels.request.IncrementViewCountRequest
import com.quavofen.jumbleword.apimodels.response.ContentFetchResponse
import com.quavofen.jumbleword.apimodels.response.CreateSubGroupResponse
import com.quavofen.jumbleword.apimodels.response.DeleteGroupResponse
import com.quavofen.jumbleword.apimodels.response.GetAllGroupsResponse
import com.quavofen.jumbleword.apimodels.response.GetSubGroupsResponse
import com.quavofen.jumbleword.apimodels.response.SuggestTopicResponse
import com.quavofen.jumbleword.database.SPDatabase
import com.quavofen.jumbleword.dbmodel.DatabaseModel
import com.quavofen.jumbleword.models.CreateTopicRequest
import com.quavofen.jumbleword.models.DeleteAssignmentQuizReq
import com.quavofen.jumbleword.models.DeleteItemReq
import com.quavofen.jumbleword.models.GetTopicListRequest
import com.quavofen.jumbleword.models.QuizListRequest
import com.quavofen.jumbleword.models.RequestModel
import com.quavofen.jumbleword.models.ResponseModel
import com.quavofen.jumbleword.models.addquestion.AddNewQuestionReq
import com.quavofen.jumbleword.retrofits.ApiClient
import com.google.gson.Gson

import io.reactivex.Observable

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import unnamed.CheckMyCompetencyResponse

/**
 * The constructor is private, so code outside the class can get an instance only through
 * getInstance in the companion.
 */
class TeacherRepository private constructor() {

    /**
     * Returns null when either the database or its dao is null, so callers must handle a null
     * LiveData as well as a null DatabaseModel inside it.
     */
    fun getDBData(context: Context, dbId: Int): LiveData<DatabaseModel?>? {
        spDatabase = initialiseDB(context)
        return spDatabase?.dao?.getData(dbId)
    }

    /**
     * Writes on Dispatchers.IO without waiting, so this returns before the row is stored. A read
     * made right after may not see the new data yet.
     */
    fun insertDBData(context: Context, note: DatabaseModel) {
        spDatabase = initialiseDB(context)
        try {
            CoroutineScope(Dispatchers.IO).launch {
                spDatabase?.dao?.insert(note)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Like insertDBData, this creates a new scope on each call and keeps no handle to the job, so
     * the update cannot be awaited or cancelled from here.
     */
    fun updateDBData(context: Context, note: DatabaseModel) {
        spDatabase = initialiseDB(context)
        try {
            CoroutineScope(Dispatchers.IO).launch {
                spDatabase?.dao?.update(note)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Every network method below uses !! on both getApiClient() and instance, so a null at either
     * step throws NullPointerException at once instead of returning an Observable.
     */
    fun callStudentPastContentData(request: RequestModel): Observable<ResponseModel?> {
        return ApiClient.getApiClient()!!.instance!!.callStudentPastContentData(request)
    }

    fun getTopicList(requestModel: GetTopicListRequest): Observable<ResponseModel?> {
        return ApiClient.getApiClient()!!.instance!!.getTopicList(requestModel)
    }

    fun callToGetAssignmentDataRequest(requestModel: RequestModel): Observable<ResponseModel?> {
        return ApiClient.getApiClient()!!.instance!!
            .callToGetAssignmentDataRequest(requestModel)
    }

    fun callToAddStudentToGroups(requestModel: RequestModel): Observable<ResponseModel?> {
        return ApiClient.getApiClient()!!.instance!!
            .callToAddStudentToGroups(requestModel)
    }

    fun callToGetAllGroups(creatorId: String): Observable<GetAllGroupsResponse?> {
        return ApiClient.getApiClient()!!.instance!!.callToGetAllGroups(creatorId)
    }

    fun callToGetGroups(requestModel: RequestModel): Observable<ResponseModel?> {
        return ApiClient.getApiClient()!!.instance!!.callToGetGroups(requestModel)
    }

    fun callToGetGroupMembers(requestModel: RequestModel): Observable<ResponseModel?> {
        return ApiClient.getApiClient()!!.instance!!.callToGetGroupMembers(requestModel)
    }

    fun callToGetSubGroups(groupId: String): Observable<GetSubGroupsResponse?> {
        return ApiClient.getApiClient()!!.instance!!.callToGetSubGroups(groupId)
    }

    fun callToAddInGroup(requestModel: RequestModel): Observable<ResponseModel?> {
        return ApiClient.getApiClient()!!.instance!!.callToAddInGroup(requestModel)
    }

    fun callToLookupCode(requestModel: RequestModel): Observable<ResponseModel?> {
        return ApiClient.getApiClient()!!.instance!!.callToLookupCode(requestModel)
    }

    /**
     * Builds the request body as a map. The keys differ only by whether contentType equals
     * "Assignment", and that comparison is case-sensitive. For example, contentType "Assignment"
     * with isAssessment true and subsubject null gives subjectId, contentType, gradeId and
     * isAssessment. A "Quiz" request with the same fields leaves out isAssessment.
     */
    fun callToGetContentFetchRequest(request: ContentFetchRequest): Observable<ContentFetchResponse?> {
        val bodyMap = if (request.contentType == "Assignment") {
            mutableMapOf<String, Any?>(
                "subjectId" to request.subjectId,
                "contentType" to request.contentType,
                "gradeId" to request.gradeId
            ).apply {
                // subsubject becomes a key only when it is non-null, so the server never gets it
                // as an explicit null.
                request.subsubject?.let { this["subsubject"] = it }
                // A false isAssessment adds no key at all, so the server cannot tell false from
                // absent.
                if (request.isAssessment) this["isAssessment"] = true
            }
        } else {
            mutableMapOf<String, Any?>(
                "subjectId" to request.subjectId,
                "contentType" to request.contentType,
                "gradeId" to request.gradeId
            ).apply {
                request.subsubject?.let { this["subsubject"] = it }
            }
        }

        // Drops every entry whose value is null, so a null subjectId or gradeId simply leaves that
        // key out. createdStatus travels separately from the map.
        return ApiClient.getApiClient()!!.instance!!
            .callToGetContentFetchRequest(bodyMap.mapNotNull { (key, value) -> value?.let { key to it } }.toMap(), request.createdStatus)
    }

    /**
     * Only hasPicData == true takes the multipart call; both false and null choose the plain call.
     * The answer field is turned into a JSON string with a new Gson instance in both branches.
     */
    fun addQuestion(requestModel: AddNewQuestionReq): Observable<ResponseModel?> {
        return if (requestModel.hasPicData == true) {
            ApiClient.getApiClient()!!.instance!!.addQuestion(
                requestModel.questionBody,
                requestModel.question,
                requestModel.contentid,
                Gson().toJson(requestModel.answer),
                requestModel.correct_answer,
                requestModel.hint,
                requestModel.question_time,
                requestModel.hintBody
            )
        } else {
            // This branch sends neither questionBody nor hintBody, so any picture data on a
            // request not flagged with hasPicData is dropped.
            ApiClient.getApiClient()!!.instance!!.addQuestionWithoutMultipart(
                requestModel.question,
                requestModel.contentid,
                Gson().toJson(requestModel.answer),
                requestModel.correct_answer,
                requestModel.hint,
                requestModel.question_time
            )
        }
    }

    fun callToGetScore(requestModel: RequestModel): Observable<ResponseModel?> {
        return ApiClient.getApiClient()!!.instance!!.callToGetScore(requestModel)
    }

    fun callToGetTaskDetails(requestModel: RequestModel): Observable<ResponseModel?> {
        return ApiClient.getApiClient()!!.instance!!.callToGetTaskDetails(requestModel)
    }

    fun callToGetTaskResult(requestModel: RequestModel): Observable<ResponseModel?> {
        return ApiClient.getApiClient()!!.instance!!.callToGetTaskResult(requestModel)
    }

    fun addTopic(requestModel: CreateTopicRequest): Observable<ResponseModel?> {
        return ApiClient.getApiClient()!!.instance!!.addTopic(requestModel)
    }

    fun deleteAssignmentQuiz(request: DeleteAssignmentQuizReq): Observable<ResponseModel?> {
        return ApiClient.getApiClient()!!.instance!!.deleteAssignmentQuiz(request)
    }

    fun callToCheckMyCompetency(request: CheckMyCompetencyRequest): Observable<CheckMyCompetencyResponse?> {
        return ApiClient.getApiClient()!!.instance!!.checkMyCompetency(request)
    }

    fun suggestTopic(groupId: String): Observable<SuggestTopicResponse?> {
        return ApiClient.getApiClient()!!.instance!!.suggestTopic(groupId)
    }

    fun createSubGroup(groupId: String): Observable<CreateSubGroupResponse?> {
        return ApiClient.getApiClient()!!.instance!!.createSubGroup(groupId)
    }

    fun deleteGroup(groupId: String): Observable<DeleteGroupResponse?> {
        return ApiClient.getApiClient()!!.instance!!.deleteGroup(groupId)
    }

    fun callToGetStudentContentDataRequest(requestModel: RequestModel): Observable<ResponseModel?> {
        return ApiClient.getApiClient()!!.instance!!
            .callToGetStudentContentDataRequest(requestModel)
    }

    fun callToAssignContent(requestModel: RequestModel): Observable<ResponseModel?> {
        return ApiClient.getApiClient()!!.instance!!.callToAssignContent(requestModel)
    }

    fun deleteTopic(request: DeleteItemReq): Observable<ResponseModel?> {
        return ApiClient.getApiClient()!!.instance!!.deleteTopic(request)
    }

    fun getQuiz(request: QuizListRequest): Observable<ResponseModel?> {
        return ApiClient.getApiClient()!!.instance!!.getQuiz(request)
    }

    /**
     * The service reply carries no model here, only Unit, so callers can react to success or error
     * but read no body.
     */
    fun callToIncrementViewCount(request: IncrementViewCountRequest): Observable<Unit?> {
        return ApiClient.getApiClient()!!.instance!!.incrementViewCount(request)
    }

    /**
     * Holds state shared by every caller: the single repository and the last database handle.
     */
    companion object {
        /**
         * Stays null until the first getInstance call; after that it keeps the one created
         * instance.
         */
        private var repository: TeacherRepository? = null
        /**
         * This field is public and mutable. Each database method overwrites it before use, so its
         * value reflects the most recent call's context.
         */
        var spDatabase: SPDatabase? = null

        /**
         * The first call creates the repository inside a lock on the class object. Later calls
         * find it non-null and return the same object without locking.
         */
        fun getInstance(): TeacherRepository {
            if (repository == null) {
                synchronized(TeacherRepository::class.java) {
                    repository = TeacherRepository()
                }
            }
            // The !! is reached only after the branch above has assigned the field.
            return repository!!
        }

        /**
         * Delegates to SPDatabase.getInstance. Whether that reuses one database across calls
         * depends on SPDatabase.
         */
        private fun initialiseDB(context: Context): SPDatabase? {
            return SPDatabase.getInstance(context)
        }
    }
}
