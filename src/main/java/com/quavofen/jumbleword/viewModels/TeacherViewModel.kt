/*
 * Wraps TeacherRepository's network and local-database operations in LiveData streams for a
 * teacher screen. Each network method runs the same RxJava chain. The request runs on a new thread
 * and results come back on the Android main thread after withErrorHandling. A loading value is
 * posted on subscription and an idle value on termination, followed by the result or the value
 * handleApiError builds from the failure. Every subscription goes into one CompositeDisposable,
 * which onCleared empties so that pending requests stop when the ViewModel is discarded. Several
 * methods write into the same holder (response, responseSimple, responseDeleteTopic), so an
 * observer of one of those sees the output of whichever call finished last.
 */
package com.quavofen.jumbleword.viewModels

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.quavofen.jumbleword.apimodels.request.CheckMyCompetencyRequest
import com.quavofen.jumbleword.apimodels.request.ContentFetchRequest
import com.quavofen.jumbleword.apimodels.request.IncrementViewCountRequest
import com.quavofen.jumbleword.apimodels.response.ContentFetchResponse
import com.quavofen.jumbleword.apimodels.response.CreateSubGroupResponse
import com.quavofen.jumbleword.apimodels.response.DeleteGroupResponse
import com.quavofen.jumbleword.apimodels.response.GetAllGroupsResponse
import com.quavofen.jumbleword.apimodels.response.GetSubGroupsResponse
import com.quavofen.jumbleword.apimodels.response.SuggestTopicResponse
import com.quavofen.jumbleword.dbmodel.DatabaseModel
import com.quavofen.jumbleword.models.CreateTopicRequest
import com.quavofen.jumbleword.models.DeleteAssignmentQuizReq
import com.quavofen.jumbleword.models.DeleteItemReq
import com.quavofen.jumbleword.models.GetTopicListRequest
import com.quavofen.jumbleword.models.QuizListRequest
import com.quavofen.jumbleword.models.RequestModel
import com.quavofen.jumbleword.models.ResponseModel
import com.quavofen.jumbleword.models.addquestion.AddNewQuestionReq
import com.quavofen.jumbleword.repositories.TeacherRepository
import com.quavofen.jumbleword.retrofits.Resource
import com.quavofen.jumbleword.util.handleApiError
import com.quavofen.jumbleword.util.withErrorHandling

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import unnamed.CheckMyCompetencyResponse

/**
 * Because the constructor takes the repository as an argument, the default ViewModelProvider
 * factory cannot create this class, and a custom factory has to supply TeacherRepository. The
 * class keeps no request state beyond the LiveData holders and the disposable container.
 */
class TeacherViewModel(private var teacherRepository: TeacherRepository) : ViewModel() {

    /**
     * Collects the Disposable returned by every subscribe call so that all requests can be
     * cancelled together. Network methods only add to it and never remove from it, so finished
     * subscriptions stay in the container until onCleared runs.
     */
    private var disposable = CompositeDisposable()

    /**
     * Runs once, when the owning screen scope is finished for good. Clearing before calling super
     * means no chain can call setValue on a holder after this point.
     */
    override fun onCleared() {
        // clear() disposes every held subscription but leaves the container usable. Disposing a
        // chain does not fire its doOnTerminate, so a holder that was showing loading at this
        // moment keeps that loading value.
        disposable.clear()
        super.onCleared()
    }

    /**
     * Shared by callToGetGroups, callToGetAssignmentDataRequest,
     * callToGetStudentContentDataRequest, callToGetScore, callToGetTaskDetails,
     * callToGetTaskResult, addTopic and callStudentPastContentData. Nothing in a posted value says
     * which method produced it, so a screen that starts two of these at once receives both results
     * in completion order and cannot tell them apart. These ResponseModel holders are public
     * mutable vars, so code outside the class can also post to them or replace them.
     */
    var response: MutableLiveData<Resource<ResponseModel?>?> =
        MutableLiveData<Resource<ResponseModel?>?>()

    /**
     * Written only by callToGetStudentAssignmentData. That method reuses the repository's
     * student-content call, and this separate holder keeps its results apart from quiz and video
     * results fetched through the same endpoint.
     */
    var assignmentResponse: MutableLiveData<Resource<ResponseModel?>?> =
        MutableLiveData<Resource<ResponseModel?>?>()

    /**
     * Written only by callToGetStudentQuizData.
     */
    var quizResponse: MutableLiveData<Resource<ResponseModel?>?> =
        MutableLiveData<Resource<ResponseModel?>?>()

    /**
     * Written only by callToGetStudentVideoData.
     */
    var videoListResponse: MutableLiveData<Resource<ResponseModel?>?> =
        MutableLiveData<Resource<ResponseModel?>?>()

    /**
     * Written only by getTopicList.
     */
    var topicListResponse: MutableLiveData<Resource<ResponseModel?>?> =
        MutableLiveData<Resource<ResponseModel?>?>()

    /**
     * Written only by callToGetGroupMembers, so member lists never overwrite the group data held
     * in response.
     */
    var responseForStudent: MutableLiveData<Resource<ResponseModel?>?> =
        MutableLiveData<Resource<ResponseModel?>?>()

    /**
     * Shared by callToAddStudentToGroups, callToAddInGroup and callToAssignContent. Each result
     * lands here in completion order, whichever of the three started it.
     */
    var responseSimple: MutableLiveData<Resource<ResponseModel?>?> =
        MutableLiveData<Resource<ResponseModel?>?>()

    /**
     * Written only by callToLookupCode.
     */
    var responseLookupCode: MutableLiveData<Resource<ResponseModel?>?> =
        MutableLiveData<Resource<ResponseModel?>?>()

    /**
     * Written only by getQuiz.
     */
    var responseQuizQuestionList: MutableLiveData<Resource<ResponseModel?>?> =
        MutableLiveData<Resource<ResponseModel?>?>()

    /**
     * Written only by addQuestion.
     */
    var responseAddQuestion: MutableLiveData<Resource<ResponseModel?>?> =
        MutableLiveData<Resource<ResponseModel?>?>()

    /**
     * Written only by callToTeacherAssignContent. That method uses the same repository call as
     * callToAssignContent, but its outcome is reported here instead of in responseSimple.
     */
    var responseTeacherAssignedContent: MutableLiveData<Resource<ResponseModel?>?> =
        MutableLiveData<Resource<ResponseModel?>?>()

    /**
     * Shared by deleteTopic and deleteAssignmentQuiz, so an observer sees both kinds of deletion
     * outcome through one stream.
     */
    var responseDeleteTopic: MutableLiveData<Resource<ResponseModel?>?> =
        MutableLiveData<Resource<ResponseModel?>?>()

    /**
     * The typed holders from here on are private and reach observers only through read-only
     * LiveData accessors, so only this class can post to them. Their loading and idle values carry
     * null data, whereas the ResponseModel holders above carry a freshly built empty
     * ResponseModel.
     */
    private var _getAllGroups = MutableLiveData<Resource<GetAllGroupsResponse?>?>()
    private var _deleteGroup = MutableLiveData<Resource<DeleteGroupResponse?>?>()
    private var _getSubGroups = MutableLiveData<Resource<GetSubGroupsResponse?>?>()
    /**
     * Three separate holders receive the result of the same repository content-fetch call. Which
     * one is written depends on whether the call came from callToGetContentFetchRequest,
     * callToGetLessonPlanFetchRequest or callToGetContentFetchRequestForVideo. This lets one
     * screen load general content, a lesson plan and video content side by side without the
     * results overwriting each other.
     */
    private val _contentFetchData = MutableLiveData<Resource<ContentFetchResponse?>?>()
    val contentFetchData: LiveData<Resource<ContentFetchResponse?>?> = _contentFetchData

    private val _contentFetchLessonPlan = MutableLiveData<Resource<ContentFetchResponse?>?>()
    val contentFetchLessonPlan: LiveData<Resource<ContentFetchResponse?>?> = _contentFetchLessonPlan

    private val _contentFetchDataForVideo = MutableLiveData<Resource<ContentFetchResponse?>?>()
    val contentFetchDataForVideo: LiveData<Resource<ContentFetchResponse?>?> = _contentFetchDataForVideo
    private var _createSubGroup = MutableLiveData<Resource<CreateSubGroupResponse?>?>()
    private var _suggestTopic = MutableLiveData<Resource<SuggestTopicResponse?>?>()
    private var _checkMyCompetencyResult = MutableLiveData<Resource<CheckMyCompetencyResponse?>?>()
    /**
     * Typed with Unit, so an observer learns only the request's state (loading, idle, result or
     * error) and no payload.
     */
    private var _incrementViewCountResult = MutableLiveData<Resource<Unit?>?>()

    /**
     * Passes straight through to the repository on the calling thread. Unlike the network methods,
     * it adds nothing to the disposable container and posts no loading state, so whatever
     * threading the database write needs is left to TeacherRepository.
     */
    fun insertDBData(context: Context, note: DatabaseModel) {
        teacherRepository.insertDBData(context, note)
    }

    /**
     * Same pass-through as insertDBData, applied to an existing note. No progress or error is
     * reported through this ViewModel.
     */
    fun updateDBData(context: Context, note: DatabaseModel) {
        teacherRepository.updateDBData(context, note)
    }

    /**
     * Returns the repository's LiveData unchanged. The LiveData reference may be null and so may
     * the value it holds, so callers must null-check both before observing and before reading.
     */
    fun getDBData(context: Context, dbId: Int): LiveData<DatabaseModel?>? {
        return teacherRepository.getDBData(context, dbId)
    }

    /**
     * Fetches groups for requestModel into the shared response holder. The chain below is the
     * template every network method in this class repeats; only the repository call and the target
     * holder change.
     */
    fun callToGetGroups(requestModel: RequestModel) {
        // disposable.add keeps the subscription so that onCleared can cancel it. The repository
        // method is invoked directly on the caller's thread to build the stream. subscribeOn then
        // runs the request on a new thread for each call, and observeOn moves emissions back to
        // the main thread, where LiveData.setValue is allowed.
        disposable.add(
            teacherRepository.callToGetGroups(requestModel)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .withErrorHandling()
                .doOnSubscribe {
                    // Posted when the chain is subscribed, which happens inside this method call
                    // and before any result arrives. setValue throws when called off the main
                    // thread, so every network method here has to be invoked from the main thread.
                    response.setValue(Resource.loading(ResponseModel()))
                }
                .doOnTerminate {
                    // doOnTerminate runs just before the completion or error signal reaches
                    // subscribe, so a failure shows as idle followed by the handleApiError value.
                    // Example: overlapping calls A and B both post loading. When A ends, it posts
                    // idle and its result while B is still running, so the holder stops showing
                    // loading for B.
                    response.setValue(Resource.idle(ResponseModel()))
                }
                .subscribe(
                    { result: Resource<ResponseModel?> ->
                        response.setValue(
                            result
                        )
                    },
                    { error: Throwable? ->
                        response.setValue(handleApiError(error!!))
                    })
        )
    }

    /**
     * Returns the private holder typed as read-only LiveData. The getter hands back the same
     * instance every time, so observers registered earlier keep receiving later posts.
     */
    val getAllGroups: LiveData<Resource<GetAllGroupsResponse?>?> get() {
        return _getAllGroups
    }

    /**
     * Loads every group belonging to creatorId into _getAllGroups. Because the response is typed,
     * loading and idle carry null data, and observers must read data only from the result state.
     */
    fun callToGetAllGroups(creatorId: String) {
        disposable.add(
            teacherRepository.callToGetAllGroups(creatorId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .withErrorHandling()
                .doOnSubscribe {
                    _getAllGroups.setValue(
                        Resource.loading(null)
                    )
                }
                .doOnTerminate {
                    _getAllGroups.setValue(
                        Resource.idle(null)
                    )
                }
                .subscribe({ result: Resource<GetAllGroupsResponse?> ->
                    _getAllGroups.setValue(
                        result
                    )
                }) { error: Throwable? ->
                    _getAllGroups.setValue(
                        handleApiError(
                            error!!
                        )
                    )
                }
        )
    }

    /**
     * This property and the function below share the name deleteGroup. Kotlin keeps them apart
     * because the property is read as a value and the function is called with a groupId.
     */
    val deleteGroup: LiveData<Resource<DeleteGroupResponse?>?> get() {
        return _deleteGroup
    }

    /**
     * Deletes the group identified by groupId. A second call made before the first ends starts a
     * second request, and both outcomes land in _deleteGroup in the order they complete.
     */
    fun deleteGroup(groupId: String) {
        disposable.add(
            teacherRepository.deleteGroup(groupId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .withErrorHandling()
                .doOnSubscribe {
                    _deleteGroup.setValue(
                        Resource.loading(null)
                    )
                }
                .doOnTerminate {
                    _deleteGroup.setValue(
                        Resource.idle(null)
                    )
                }
                .subscribe({ result: Resource<DeleteGroupResponse?> ->
                    _deleteGroup.setValue(
                        result
                    )
                }) { error: Throwable? ->
                    _deleteGroup.setValue(
                        handleApiError(
                            error!!
                        )
                    )
                }
        )
    }

    /**
     * Same chain as callToGetGroups, but the member list for requestModel is posted to
     * responseForStudent, so it never replaces group data in response.
     */
    fun callToGetGroupMembers(requestModel: RequestModel) {
        disposable.add(
            teacherRepository.callToGetGroupMembers(requestModel)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .withErrorHandling()
                .doOnSubscribe {
                    responseForStudent.setValue(Resource.loading(ResponseModel()))
                }
                .doOnTerminate {
                    responseForStudent.setValue(Resource.idle(ResponseModel()))
                }
                .subscribe(
                    { result: Resource<ResponseModel?> ->
                        responseForStudent.setValue(
                            result
                        )
                    }
                ) { error: Throwable? ->
                    responseForStudent.setValue(handleApiError(error!!))
                }
        )
    }

    /**
     * Read-only view of _getSubGroups, written only by callToGetSubGroups.
     */
    val getSubGroups: LiveData<Resource<GetSubGroupsResponse?>?> get() {
        return _getSubGroups
    }

    /**
     * Fetches the sub-groups of groupId into _getSubGroups. Loading and idle carry null, so only a
     * result or error value holds the server's answer.
     */
    fun callToGetSubGroups(groupId: String) {
        disposable.add(
            teacherRepository.callToGetSubGroups(groupId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .withErrorHandling()
                .doOnSubscribe {
                    _getSubGroups.setValue(
                        Resource.loading(null)
                    )
                }
                .doOnTerminate {
                    _getSubGroups.setValue(
                        Resource.idle(null)
                    )
                }
                .subscribe({ result: Resource<GetSubGroupsResponse?> ->
                    _getSubGroups.setValue(
                        result
                    )
                }) { error: Throwable? ->
                    _getSubGroups.setValue(
                        handleApiError(
                            error!!
                        )
                    )
                }
        )
    }

    /**
     * Posts into responseSimple, which callToAddInGroup and callToAssignContent also write. If two
     * of these run at once, the value alone does not tell which request it answers.
     */
    fun callToAddStudentToGroups(requestModel: RequestModel) {
        disposable.add(
            teacherRepository.callToAddStudentToGroups(requestModel)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .withErrorHandling()
                .doOnSubscribe {
                    responseSimple.setValue(Resource.loading(ResponseModel()))
                }
                .doOnTerminate {
                    responseSimple.setValue(Resource.idle(ResponseModel()))
                }
                .subscribe(
                    { result: Resource<ResponseModel?> ->
                        responseSimple.setValue(
                            result
                        )
                    }
                ) { error: Throwable? ->
                    responseSimple.setValue(handleApiError(error!!))
                }
        )
    }

    /**
     * Same chain and holder as callToAddStudentToGroups; only the repository method differs. The
     * two outcomes can therefore overwrite each other in responseSimple.
     */
    fun callToAddInGroup(requestModel: RequestModel) {
        disposable.add(
            teacherRepository.callToAddInGroup(requestModel)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .withErrorHandling()
                .doOnSubscribe {
                    responseSimple.setValue(Resource.loading(ResponseModel()))
                }
                .doOnTerminate {
                    responseSimple.setValue(Resource.idle(ResponseModel()))
                }
                .subscribe(
                    { result: Resource<ResponseModel?> ->
                        responseSimple.setValue(
                            result
                        )
                    }
                ) { error: Throwable? ->
                    responseSimple.setValue(handleApiError(error!!))
                }
        )
    }

    /**
     * Written with explicit Consumer and Action wrappers instead of bare lambdas. The behaviour
     * matches the lambda form used elsewhere, and the subscription argument passed to
     * doOnSubscribe is ignored.
     */
    fun callToLookupCode(requestModel: RequestModel) {
        disposable.add(
            teacherRepository.callToLookupCode(requestModel)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .withErrorHandling()
                .doOnSubscribe(
                    Consumer {
                        subscription: Disposable? ->
                        responseLookupCode.setValue(
                            Resource.loading(ResponseModel())
                        )
                    })
                .doOnTerminate(
                    Action {
                        responseLookupCode.setValue(
                            Resource.idle(ResponseModel())
                        )
                    })
                .subscribe(
                    Consumer {
                        result: Resource<ResponseModel?>? ->
                        responseLookupCode.setValue(
                            result
                        )
                    },
                    Consumer {
                        // RxJava 2 replaces a null error with a NullPointerException before
                        // calling onError, so error arrives non-null and the !! only narrows the
                        // type for handleApiError. The value handleApiError builds is the last one
                        // posted for a failed request, after idle.
                        error: Throwable? ->
                        responseLookupCode.setValue(
                            handleApiError(error!!)
                        )
                    }
                )
        )
    }

    /**
     * Takes a GetTopicListRequest rather than the generic RequestModel and reports only through
     * topicListResponse. Topic lists therefore never mix with the shared response holder that
     * addTopic writes.
     */
    fun getTopicList(requestModel: GetTopicListRequest) {
        disposable.add(
            teacherRepository.getTopicList(requestModel)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .withErrorHandling()
                .doOnSubscribe(
                    Consumer {
                        subscription: Disposable? ->
                        topicListResponse.setValue(
                            Resource.loading(ResponseModel())
                        )
                    })
                .doOnTerminate(
                    Action {
                        topicListResponse.setValue(
                            Resource.idle(ResponseModel())
                        )
                    })
                .subscribe(
                    Consumer {
                        result: Resource<ResponseModel?>? ->
                        topicListResponse.setValue(
                            result
                        )
                    },
                    Consumer {
                        error: Throwable? ->
                        topicListResponse.setValue(
                            handleApiError(error!!)
                        )
                    }
                )
        )
    }

    /**
     * The first of three methods that issue the same repository content-fetch call with request
     * passed through unchanged. Callers choose the method according to which holder should receive
     * the result; this one writes _contentFetchData, exposed as contentFetchData.
     */
    fun callToGetContentFetchRequest(request: ContentFetchRequest) {
        disposable.add(
            teacherRepository.callToGetContentFetchRequest(request)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .withErrorHandling()
                .doOnSubscribe(
                    Consumer {
                        subscription: Disposable? ->
                        _contentFetchData.setValue(
                            Resource.loading(null)
                        )
                    })
                .doOnTerminate(
                    Action {
                        _contentFetchData.setValue(
                            Resource.idle(null)
                        )
                    })
                .subscribe(
                    Consumer {
                        result: Resource<ContentFetchResponse?>? ->
                        _contentFetchData.setValue(
                            result
                        )
                    },
                    Consumer {
                        error: Throwable? ->
                        _contentFetchData.setValue(
                            handleApiError(error!!)
                        )
                    }
                )
        )
    }

    /**
     * Same repository call as callToGetContentFetchRequest, written in lambda form, but posting
     * into _contentFetchLessonPlan. A lesson-plan fetch and a general content fetch can run
     * together without one replacing the other's result.
     */
    fun callToGetLessonPlanFetchRequest(request: ContentFetchRequest) {
        disposable.add(
            teacherRepository.callToGetContentFetchRequest(request)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .withErrorHandling()
                .doOnSubscribe {
                    _contentFetchLessonPlan.setValue(Resource.loading(null))
                }
                .doOnTerminate {
                    _contentFetchLessonPlan.setValue(Resource.idle(null))
                }
                .subscribe(
                    { result: Resource<ContentFetchResponse?> ->
                        _contentFetchLessonPlan.setValue(result)
                    }
                ) { error: Throwable? ->
                    _contentFetchLessonPlan.setValue(handleApiError(error!!))
                }
        )
    }

    /**
     * Same repository call again, posting into _contentFetchDataForVideo. Example: one request
     * made through callToGetContentFetchRequest and one through this method each end in their own
     * holder, so both remain visible.
     */
    fun callToGetContentFetchRequestForVideo(request: ContentFetchRequest) {
        disposable.add(
            teacherRepository.callToGetContentFetchRequest(request)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .withErrorHandling()
                .doOnSubscribe {
                    _contentFetchDataForVideo.setValue(Resource.loading(null))
                }
                .doOnTerminate {
                    _contentFetchDataForVideo.setValue(Resource.idle(null))
                }
                .subscribe(
                    { result: Resource<ContentFetchResponse?> ->
                        _contentFetchDataForVideo.setValue(result)
                    }
                ) { error: Throwable? ->
                    _contentFetchDataForVideo.setValue(handleApiError(error!!))
                }
        )
    }

    /**
     * Fetches assignment data into the shared response holder. Its result competes there with the
     * other writers of response listed at that field.
     */
    fun callToGetAssignmentDataRequest(requestModel: RequestModel) {
        disposable.add(
            teacherRepository.callToGetAssignmentDataRequest(requestModel)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .withErrorHandling()
                .doOnSubscribe(
                    Consumer {
                        subscription: Disposable? ->
                        response.setValue(
                            Resource.loading(ResponseModel())
                        )
                    })
                .doOnTerminate(
                    Action {
                        response.setValue(
                            Resource.idle(ResponseModel())
                        )
                    })
                .subscribe(
                    Consumer {
                        result: Resource<ResponseModel?>? ->
                        response.setValue(
                            result
                        )
                    },
                    Consumer {
                        error: Throwable? ->
                        response.setValue(
                            handleApiError(error!!)
                        )
                    }
                )
        )
    }

    /**
     * Routes the student-content call into the shared response holder.
     * callToGetStudentAssignmentData, callToGetStudentQuizData and callToGetStudentVideoData issue
     * the same repository call. All four pass requestModel through unchanged, so the request
     * contents alone determine what the server returns; the method chosen only decides where the
     * answer is posted.
     */
    fun callToGetStudentContentDataRequest(requestModel: RequestModel) {
        disposable.add(
            teacherRepository.callToGetStudentContentDataRequest(requestModel)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .withErrorHandling()
                .doOnSubscribe(
                    Consumer {
                        subscription: Disposable? ->
                        response.setValue(
                            Resource.loading(ResponseModel())
                        )
                    })
                .doOnTerminate(
                    Action {
                        response.setValue(
                            Resource.idle(ResponseModel())
                        )
                    })
                .subscribe(
                    Consumer {
                        result: Resource<ResponseModel?>? ->
                        response.setValue(
                            result
                        )
                    },
                    Consumer {
                        error: Throwable? ->
                        response.setValue(
                            handleApiError(error!!)
                        )
                    }
                )
        )
    }

    /**
     * Reuses the student-content repository call but posts to assignmentResponse. Example: a
     * screen that calls this method with an assignment request and callToGetStudentQuizData with a
     * quiz request gets two independent streams. Sending both through
     * callToGetStudentContentDataRequest would leave only the later answer in response.
     */
    fun callToGetStudentAssignmentData(requestModel: RequestModel) {
        disposable.add(
            teacherRepository.callToGetStudentContentDataRequest(requestModel)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .withErrorHandling()
                .doOnSubscribe {
                    assignmentResponse.setValue(Resource.loading(ResponseModel()))
                }
                .doOnTerminate {
                    assignmentResponse.setValue(Resource.idle(ResponseModel()))
                }
                .subscribe(
                    { result: Resource<ResponseModel?> ->
                        assignmentResponse.setValue(result)
                    }
                ) { error: Throwable? ->
                    assignmentResponse.setValue(handleApiError(error!!))
                }
        )
    }

    /**
     * Same student-content call, posting into quizResponse so quiz results do not replace
     * assignment or video results.
     */
    fun callToGetStudentQuizData(requestModel: RequestModel) {
        disposable.add(
            teacherRepository.callToGetStudentContentDataRequest(requestModel)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .withErrorHandling()
                .doOnSubscribe {
                    quizResponse.setValue(Resource.loading(ResponseModel()))
                }
                .doOnTerminate {
                    quizResponse.setValue(Resource.idle(ResponseModel()))
                }
                .subscribe(
                    { result: Resource<ResponseModel?> ->
                        quizResponse.setValue(result)
                    }
                ) { error: Throwable? ->
                    quizResponse.setValue(handleApiError(error!!))
                }
        )
    }

    /**
     * Same student-content call in the explicit Consumer and Action form, posting into
     * videoListResponse.
     */
    fun callToGetStudentVideoData(requestModel: RequestModel) {
        disposable.add(
            teacherRepository.callToGetStudentContentDataRequest(requestModel)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .withErrorHandling()
                .doOnSubscribe(
                    Consumer {
                        subscription: Disposable? ->
                        videoListResponse.setValue(
                            Resource.loading(ResponseModel())
                        )
                    })
                .doOnTerminate(
                    Action {
                        videoListResponse.setValue(
                            Resource.idle(ResponseModel())
                        )
                    })
                .subscribe(
                    Consumer {
                        result: Resource<ResponseModel?>? ->
                        videoListResponse.setValue(result)
                    },
                    Consumer {
                        error: Throwable? ->
                        videoListResponse.setValue(
                            handleApiError(error!!)
                        )
                    }
                )
        )
    }

    /**
     * Sends the same repository assign call as callToAssignContent, but reports into
     * responseTeacherAssignedContent. Its outcome is therefore kept apart from the add-to-group
     * results that share responseSimple.
     */
    fun callToTeacherAssignContent(requestModel: RequestModel) {
        disposable.add(
            teacherRepository.callToAssignContent(requestModel)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .withErrorHandling()
                .doOnSubscribe(
                    Consumer {
                        subscription: Disposable? ->
                        responseTeacherAssignedContent.setValue(
                            Resource.loading(ResponseModel())
                        )
                    })
                .doOnTerminate(
                    Action {
                        responseTeacherAssignedContent.setValue(
                            Resource.idle(ResponseModel())
                        )
                    })
                .subscribe(
                    Consumer {
                        result: Resource<ResponseModel?>? ->
                        responseTeacherAssignedContent.setValue(result)
                    },
                    Consumer {
                        error: Throwable? ->
                        responseTeacherAssignedContent.setValue(
                            handleApiError(error!!)
                        )
                    }
                )
        )
    }

    /**
     * Assigns content through the repository and posts into responseSimple. An observer of that
     * holder must expect results from callToAddStudentToGroups and callToAddInGroup as well.
     */
    fun callToAssignContent(requestModel: RequestModel) {
        disposable.add(
            teacherRepository.callToAssignContent(requestModel)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .withErrorHandling()
                .doOnSubscribe(
                    Consumer {
                        subscription: Disposable? ->
                        responseSimple.setValue(
                            Resource.loading(ResponseModel())
                        )
                    })
                .doOnTerminate(
                    Action {
                        responseSimple.setValue(
                            Resource.idle(ResponseModel())
                        )
                    })
                .subscribe(
                    Consumer {
                        result: Resource<ResponseModel?>? ->
                        responseSimple.setValue(
                            result
                        )
                    },
                    Consumer {
                        error: Throwable? ->
                        responseSimple.setValue(
                            handleApiError(error!!)
                        )
                    }
                )
        )
    }

    /**
     * Fetches scores into the shared response holder. The score result overwrites whatever earlier
     * call last posted there.
     */
    fun callToGetScore(requestModel: RequestModel) {
        disposable.add(
            teacherRepository.callToGetScore(requestModel)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .withErrorHandling()
                .doOnSubscribe(
                    Consumer {
                        subscription: Disposable? ->
                        response.setValue(
                            Resource.loading(ResponseModel())
                        )
                    })
                .doOnTerminate(
                    Action {
                        response.setValue(
                            Resource.idle(ResponseModel())
                        )
                    })
                .subscribe(
                    Consumer {
                        result: Resource<ResponseModel?>? ->
                        response.setValue(
                            result
                        )
                    },
                    Consumer {
                        error: Throwable? ->
                        response.setValue(
                            handleApiError(error!!)
                        )
                    }
                )
        )
    }

    /**
     * Fetches task details into the shared response holder, using the same loading, idle and
     * result sequence as the other writers.
     */
    fun callToGetTaskDetails(requestModel: RequestModel) {
        disposable.add(
            teacherRepository.callToGetTaskDetails(requestModel)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .withErrorHandling()
                .doOnSubscribe(
                    Consumer {
                        subscription: Disposable? ->
                        response.setValue(
                            Resource.loading(ResponseModel())
                        )
                    })
                .doOnTerminate(
                    Action {
                        response.setValue(
                            Resource.idle(ResponseModel())
                        )
                    })
                .subscribe(
                    Consumer {
                        result: Resource<ResponseModel?>? ->
                        response.setValue(
                            result
                        )
                    },
                    Consumer {
                        error: Throwable? ->
                        response.setValue(
                            handleApiError(error!!)
                        )
                    }
                )
        )
    }

    /**
     * Fetches a task result into the shared response holder. Example: if callToGetTaskDetails and
     * this method run together, the response observer sees loading twice and then two result
     * values of different kinds, in whatever order the server answers.
     */
    fun callToGetTaskResult(requestModel: RequestModel) {
        disposable.add(
            teacherRepository.callToGetTaskResult(requestModel)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .withErrorHandling()
                .doOnSubscribe(
                    Consumer {
                        subscription: Disposable? ->
                        response.setValue(
                            Resource.loading(ResponseModel())
                        )
                    })
                .doOnTerminate(
                    Action {
                        response.setValue(
                            Resource.idle(ResponseModel())
                        )
                    })
                .subscribe(
                    Consumer {
                        result: Resource<ResponseModel?>? ->
                        response.setValue(
                            result
                        )
                    },
                    Consumer {
                        error: Throwable? ->
                        response.setValue(
                            handleApiError(error!!)
                        )
                    }
                )
        )
    }

    /**
     * Creates a topic and reports into the shared response holder, not topicListResponse. An
     * observer of response gets the creation outcome as an ordinary Resource, with nothing marking
     * it as a write rather than a fetch.
     */
    fun addTopic(requestModel: CreateTopicRequest) {
        disposable.add(
            teacherRepository.addTopic(requestModel)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .withErrorHandling()
                .doOnSubscribe(
                    Consumer {
                        subscription: Disposable? ->
                        response.setValue(
                            Resource.loading(ResponseModel())
                        )
                    })
                .doOnTerminate(
                    Action {
                        response.setValue(
                            Resource.idle(ResponseModel())
                        )
                    })
                .subscribe(
                    Consumer {
                        result: Resource<ResponseModel?>? ->
                        response.setValue(
                            result
                        )
                    },
                    Consumer {
                        error: Throwable? ->
                        response.setValue(
                            handleApiError(error!!)
                        )
                    }
                )
        )
    }

    /**
     * Fetches quiz questions for request into responseQuizQuestionList, the only holder this
     * method writes.
     */
    fun getQuiz(request: QuizListRequest) {
        disposable.add(
            teacherRepository.getQuiz(request)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .withErrorHandling()
                .doOnSubscribe(
                    Consumer {
                        subscription: Disposable? ->
                        responseQuizQuestionList.setValue(
                            Resource.loading(ResponseModel())
                        )
                    })
                .doOnTerminate(
                    Action {
                        responseQuizQuestionList.setValue(
                            Resource.idle(ResponseModel())
                        )
                    })
                .subscribe(
                    Consumer {
                        result: Resource<ResponseModel?>? ->
                        responseQuizQuestionList.setValue(
                            result
                        )
                    },
                    Consumer {
                        error: Throwable? ->
                        responseQuizQuestionList.setValue(
                            handleApiError(error!!)
                        )
                    }
                )
        )
    }

    /**
     * Submits a new question and reports only through responseAddQuestion, so the outcome does not
     * disturb the question list held in responseQuizQuestionList.
     */
    fun addQuestion(requestModel: AddNewQuestionReq) {
        disposable.add(
            teacherRepository.addQuestion(requestModel)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .withErrorHandling()
                .doOnSubscribe(
                    Consumer {
                        subscription: Disposable? ->
                        responseAddQuestion.setValue(
                            Resource.loading(ResponseModel())
                        )
                    })
                .doOnTerminate(
                    Action {
                        responseAddQuestion.setValue(
                            Resource.idle(ResponseModel())
                        )
                    })
                .subscribe(
                    Consumer {
                        result: Resource<ResponseModel?>? ->
                        responseAddQuestion.setValue(
                            result
                        )
                    },
                    Consumer {
                        error: Throwable? ->
                        responseAddQuestion.setValue(
                            handleApiError(error!!)
                        )
                    }
                )
        )
    }

    /**
     * Deletes a topic and posts into responseDeleteTopic, which deleteAssignmentQuiz also writes.
     * The observer sees the last deletion to finish.
     */
    fun deleteTopic(requestModel: DeleteItemReq) {
        disposable.add(
            teacherRepository.deleteTopic(requestModel)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .withErrorHandling()
                .doOnSubscribe(
                    Consumer {
                        subscription: Disposable? ->
                        responseDeleteTopic.setValue(
                            Resource.loading(ResponseModel())
                        )
                    })
                .doOnTerminate(
                    Action {
                        responseDeleteTopic.setValue(
                            Resource.idle(ResponseModel())
                        )
                    })
                .subscribe(
                    Consumer {
                        result: Resource<ResponseModel?>? ->
                        responseDeleteTopic.setValue(
                            result
                        )
                    },
                    Consumer {
                        error: Throwable? ->
                        responseDeleteTopic.setValue(
                            handleApiError(error!!)
                        )
                    }
                )
        )
    }

    /**
     * Deletes an assignment or quiz entry and reports through the same responseDeleteTopic holder
     * as deleteTopic, with the same loading, idle and result sequence.
     */
    fun deleteAssignmentQuiz(requestModel: DeleteAssignmentQuizReq) {
        disposable.add(
            teacherRepository.deleteAssignmentQuiz(requestModel)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .withErrorHandling()
                .doOnSubscribe(
                    Consumer {
                        subscription: Disposable? ->
                        responseDeleteTopic.setValue(
                            Resource.loading(ResponseModel())
                        )
                    })
                .doOnTerminate(
                    Action {
                        responseDeleteTopic.setValue(
                            Resource.idle(ResponseModel())
                        )
                    })
                .subscribe(
                    Consumer {
                        result: Resource<ResponseModel?>? ->
                        responseDeleteTopic.setValue(
                            result
                        )
                    },
                    Consumer {
                        error: Throwable? ->
                        responseDeleteTopic.setValue(
                            handleApiError(error!!)
                        )
                    }
                )
        )
    }

    /**
     * Fetches a student's past content into the shared response holder. That result can overwrite,
     * or be overwritten by, any other writer of response running at the same time.
     */
    fun callStudentPastContentData(requestModel: RequestModel) {
        disposable.add(
            teacherRepository.callStudentPastContentData(requestModel)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .withErrorHandling()
                .doOnSubscribe(
                    Consumer {
                        subscription: Disposable? ->
                        response.setValue(
                            Resource.loading(ResponseModel())
                        )
                    })
                .doOnTerminate(
                    Action {
                        response.setValue(
                            Resource.idle(ResponseModel())
                        )
                    })
                .subscribe(
                    Consumer {
                        result: Resource<ResponseModel?>? ->
                        response.setValue(
                            result
                        )
                    },
                    Consumer {
                        error: Throwable? ->
                        response.setValue(
                            handleApiError(error!!)
                        )
                    }
                )
        )
    }

    /**
     * Exposed as a function rather than a property, unlike getAllGroups. Either way, observers
     * receive the private holder typed as read-only LiveData.
     */
    fun getCreateSubGroup(): LiveData<Resource<CreateSubGroupResponse?>?> {
        return _createSubGroup
    }

    /**
     * Passes groupId to the repository's createSubGroup and posts the outcome into
     * _createSubGroup. Loading and idle carry null data.
     */
    fun callToCreateSubGroups(groupId: String) {
        disposable.add(
            teacherRepository.createSubGroup(groupId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .withErrorHandling()
                .doOnSubscribe {
                    _createSubGroup.setValue(
                        Resource.loading(null)
                    )
                }
                .doOnTerminate {
                    _createSubGroup.setValue(
                        Resource.idle(null)
                    )
                }
                .subscribe(
                    { result: Resource<CreateSubGroupResponse?> ->
                        _createSubGroup.setValue(
                            result
                        )
                    }
                ) { error: Throwable? ->
                    _createSubGroup.setValue(handleApiError(error!!))
                }
        )
    }

    /**
     * Read-only view of _suggestTopic, written only by callToSuggestTopic.
     */
    val suggestTopic: LiveData<Resource<SuggestTopicResponse?>?> get() {
        return _suggestTopic
    }

    /**
     * groupId is the only input handed to the repository's suggestTopic. The outcome goes to
     * _suggestTopic with null data in the loading and idle states.
     */
    fun callToSuggestTopic(groupId: String) {
        disposable.add(
            teacherRepository.suggestTopic(groupId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .withErrorHandling()
                .doOnSubscribe {
                    _suggestTopic.setValue(
                        Resource.loading(null)
                    )
                }
                .doOnTerminate {
                    _suggestTopic.setValue(
                        Resource.idle(null)
                    )
                }
                .subscribe(
                    { result: Resource<SuggestTopicResponse?> ->
                        _suggestTopic.setValue(
                            result
                        )
                    }
                ) { error: Throwable? ->
                    _suggestTopic.setValue(handleApiError(error!!))
                }
        )
    }

    /**
     * Read-only view of _checkMyCompetencyResult, written only by callToCheckMyCompetency.
     */
    fun getCheckMyCompetencyResult(): LiveData<Resource<CheckMyCompetencyResponse?>?> {
        return _checkMyCompetencyResult
    }

    /**
     * Sends requestModel to the repository's competency check and posts the typed outcome into
     * _checkMyCompetencyResult, following the class's usual chain.
     */
    fun callToCheckMyCompetency(requestModel: CheckMyCompetencyRequest) {
        disposable.add(
            teacherRepository.callToCheckMyCompetency(requestModel)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .withErrorHandling()
                .doOnSubscribe {
                    _checkMyCompetencyResult.setValue(
                        Resource.loading(null)
                    )
                }
                .doOnTerminate {
                    _checkMyCompetencyResult.setValue(
                        Resource.idle(null)
                    )
                }
                .subscribe(
                    { result: Resource<CheckMyCompetencyResponse?> ->
                        _checkMyCompetencyResult.setValue(
                            result
                        )
                    }
                ) { error: Throwable? ->
                    _checkMyCompetencyResult.setValue(handleApiError(error!!))
                }
        )
    }

    /**
     * Read-only view of _incrementViewCountResult, written only by callToIncrementViewCount.
     */
    fun getIncrementViewCountResult(): LiveData<Resource<Unit?>?> {
        return _incrementViewCountResult
    }

    /**
     * Sends the view-count request and posts its state into _incrementViewCountResult. A success
     * value holds Unit or null, so the Resource state is the only information an observer
     * receives.
     */
    fun callToIncrementViewCount(request: IncrementViewCountRequest) {
        disposable.add(
            teacherRepository.callToIncrementViewCount(request)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .withErrorHandling()
                .doOnSubscribe {
                    _incrementViewCountResult.setValue(
                        Resource.loading(null)
                    )
                }
                .doOnTerminate {
                    _incrementViewCountResult.setValue(
                        Resource.idle(null)
                    )
                }
                .subscribe(
                    { result: Resource<Unit?> ->
                        _incrementViewCountResult.setValue(
                            result
                        )
                    }
                ) { error: Throwable? ->
                    _incrementViewCountResult.setValue(handleApiError(error!!))
                }
        )
    }
}
