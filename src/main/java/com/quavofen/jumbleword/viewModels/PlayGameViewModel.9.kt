package com.quavofen.jumbleword.viewModels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.quavofen.jumbleword.apimodels.request.GetStudentLeaderBoardRequest
import com.quavofen.jumbleword.apimodels.request.RefreshTokenRequest
import com.quavofen.jumbleword.apimodels.request.StudentCompetencyRequest
import com.quavofen.jumbleword.apimodels.request.SubmitWatchTimeRequest
import com.quavofen.jumbleword.apimodels.request.UpdateProfileRequest
import com.quavofen.jumbleword.apimodels.response.ContentFetchResponse
import com.quavofen.jumbleword.apimodels.response.GetStudentLeaderBoardResponse
import com.quavofen.jumbleword.apimodels.response.ImageSliderItemResponse
import com.quavofen.jumbleword.apimodels.response.RefreshTokenResponse
import com.quavofen.jumbleword.apimodels.response.StudentCompetencyResponse
import com.quavofen.jumbleword.apimodels.response.TopicDetailsAllDataResponse
import com.quavofen.jumbleword.apimodels.response.UpdateProfileResponse
import com.quavofen.jumbleword.models.ResponseModel
import com.quavofen.jumbleword.models.StreakLeaderBoardResponse
import com.quavofen.jumbleword.models.StudentGroupsData
import com.quavofen.jumbleword.repositories.PlayGameRepository
import com.quavofen.jumbleword.retrofits.Resource
import com.quavofen.jumbleword.util.handleApiError
import com.quavofen.jumbleword.util.withErrorHandling
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

// Loads student groups, leaderboards, topic details, search results, sliders, competency,
// profile, token and watch-time data through the repository and publishes them as live data.
class PlayGameViewModel : ViewModel() {

    private lateinit var customerRepository: PlayGameRepository
    private lateinit var disposable: CompositeDisposable
    private lateinit var response: MutableLiveData<Resource<ResponseModel>>

    private lateinit var studentsGroups: MutableLiveData<Resource<StudentGroupsData>>
    private lateinit var streakLeaderBoard: MutableLiveData<Resource<StreakLeaderBoardResponse>>
    /**
     * This is the only live data created at construction. The getter hands out a read-only view of
     * this same object, so observers see every value written here.
     */
    private val _topicDetailsAllData = MutableLiveData<Resource<TopicDetailsAllDataResponse>>()
    private val topicDetailsAllData: LiveData<Resource<TopicDetailsAllDataResponse>> = _topicDetailsAllData

    private lateinit var _masterSearchResult: MutableLiveData<Resource<ContentFetchResponse>>
    private lateinit var _imageSlidersResult: MutableLiveData<Resource<ImageSliderItemResponse>>
    private lateinit var _studentCompetencyResult: MutableLiveData<Resource<StudentCompetencyResponse>>

    private lateinit var _updateProfileResult: MutableLiveData<Resource<UpdateProfileResponse>>

    private lateinit var _getStudentLeaderBoardResponse: MutableLiveData<Resource<GetStudentLeaderBoardResponse>>
    private lateinit var _refreshTokenResponse: MutableLiveData<Resource<RefreshTokenResponse>>
    private lateinit var _submitWatchTimeResponse: MutableLiveData<Resource<Unit>>
    fun getStudentGroups() {
        // The subscription is kept in the composite so every pending request can be disposed of
        // together.
        disposable.add(
            customerRepository.getStudentGroups()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .withErrorHandling()
                .doOnSubscribe {
                    // The loading state carries an empty StudentGroupsData instead of null, unlike
                    // the other streams, so observers of this stream always get a non-null
                    // payload.
                    studentsGroups.value = Resource.loading(StudentGroupsData())
                }
                .doOnTerminate {
                    // doOnTerminate fires on both success and error. It sits after observeOn, so
                    // it runs on the main thread.
                    studentsGroups.value = Resource.idle(StudentGroupsData())
                }
                .subscribe(
                    { result ->
                        studentsGroups.value = result
                    },
                    {
                        // Failures are mapped into a Resource of the same type, so observers read
                        // errors from the same stream as data.
                        studentsGroups.value = it.handleApiError()
                    }
                )
        )
    }

    /**
     * Only the exact, case-sensitive identifier "StudentLeaderboard" selects the per-student
     * board. Null or any other value selects the school board. userId is sent only to the student
     * board.
     */
    fun getStreakLeaderBoard(identifier: String?, page: Int, perPage: Int, userId: String) {

        val apiCall = if (identifier == "StudentLeaderboard") {
            customerRepository.getStreakLeaderBoard(
                page, perPage, userId
            )
        } else {
            customerRepository.getSchoolStreakLeaderBoard(
                page, perPage
            )
        }
        // Both boards publish into the same live data. If calls overlap, whichever result arrives
        // last wins.
        disposable.add(
            apiCall
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .withErrorHandling()
                .doOnSubscribe {
                    streakLeaderBoard.value = Resource.loading(null)
                }
                .doOnTerminate {
                    streakLeaderBoard.value = Resource.idle(null)
                }
                .subscribe(
                    { result ->
                        streakLeaderBoard.value = result
                    },
                    {
                        streakLeaderBoard.value = it.handleApiError()
                    }
                )
        )
    }
    /**
     * Without arguments this only returns the stream. The overload with arguments starts a fetch.
     */
    fun getTopicDetailsAllData(): LiveData<Resource<TopicDetailsAllDataResponse>> = topicDetailsAllData
    fun getTopicDetailsAllData(
        subjectId: String,
        gradeId: String,
        contentId: String,
        schoolId: String
    ) {

        // Each call adds a new subscription without cancelling an earlier one.
        disposable.add(
            customerRepository.getTopicDetailsAllData(subjectId, gradeId, contentId, schoolId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .withErrorHandling()
                .doOnSubscribe {
                    _topicDetailsAllData.value = Resource.loading(null)
                }
                .doOnTerminate {
                    _topicDetailsAllData.value = Resource.loading(null)
                }
                .subscribe(
                    { result ->
                        _topicDetailsAllData.value = result
                    },
                    {
                        _topicDetailsAllData.value = it.handleApiError()
                    }
                )
        )
    }

    /**
     * Without arguments this only returns the stream. The overload with a map runs the search.
     */
    fun getMasterSearchResult(): LiveData<Resource<ContentFetchResponse>> = _masterSearchResult

    fun getMasterSearchResult(queryParams: Map<String, Any>) {
        // This chain has no withErrorHandling step. The repository emits a bare
        // ContentFetchResponse, so success is wrapped into a Resource here.
        disposable.add(
            customerRepository.getMasterSearchResult(queryParams)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    _masterSearchResult.value = Resource.loading(null)
                }
                .doOnTerminate {
                    _masterSearchResult.value = Resource.idle(null)
                }
                .subscribe(
                    { result ->
                        _masterSearchResult.value = Resource.success("", result)
                    },
                    {
                        _masterSearchResult.value = it.handleApiError()
                    }
                )
        )
    }




    /**
     * The comparison is order-sensitive and uses each element's equals. [a, b] against [b, a]
     * gives false. Two empty lists give true.
     */
    fun areContentInfosSame(
        local: List<ContentFetchResponse.ContentInfo>,
        remote: List<ContentFetchResponse.ContentInfo>
    ): Boolean {
        // Checking sizes first matters because zip stops at the shorter list. Without this check,
        // [a] against [a, b] would compare equal.
        if (local.size != remote.size) return false

        // Compare the contents pairwise by equality
        return local.zip(remote).all { (localContent, remoteContent) ->
            localContent==remoteContent
        }
    }

    

    /**
     * Without arguments this only returns the stream. getImageSlidersResult_2 starts the fetch.
     */
    fun getImageSlidersResult(): LiveData<Resource<ImageSliderItemResponse>> = _imageSlidersResult
    fun getImageSlidersResult_2() {
        disposable.add(
            customerRepository.getImageSliders()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .withErrorHandling()
                .doOnSubscribe {
                    _imageSlidersResult.value = Resource.loading(null)
                }
                .doOnTerminate {
                    _imageSlidersResult.value = Resource.idle(null)
                }
                .subscribe(
                    { result ->
                        _imageSlidersResult.value = result
                    },
                    {
                        _imageSlidersResult.value = it.handleApiError()
                    }
                )
        )
    }

    fun getStudentCompetencyResult(): LiveData<Resource<StudentCompetencyResponse>> =
        _studentCompetencyResult

    /**
     * Results reach observers only through getStudentCompetencyResult.
     */
    fun callToStudentCompetency(requestModel: StudentCompetencyRequest) {
        disposable.add(
            customerRepository.callToStudentCompetency(requestModel)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .withErrorHandling()
                .doOnSubscribe {
                    _studentCompetencyResult.value = Resource.loading(null)
                }
                .doOnTerminate {
                    _studentCompetencyResult.value = Resource.idle(null)
                }
                .subscribe(
                    { result ->
                        _studentCompetencyResult.value = result
                    },
                    {
                        _studentCompetencyResult.value = it.handleApiError()
                    }
                )
        )
    }

    fun getUpdateProfileResult(): LiveData<Resource<UpdateProfileResponse>> = _updateProfileResult

    /**
     * Results reach observers only through getUpdateProfileResult.
     */
    fun callToUpdateProfile(requestModel: UpdateProfileRequest) {
        disposable.add(
            customerRepository.callToUpdateProfile(requestModel)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .withErrorHandling()
                .doOnSubscribe {
                    _updateProfileResult.value = Resource.loading(null)
                }
                .doOnTerminate {
                    _updateProfileResult.value = Resource.idle(null)
                }
                .subscribe(
                    { result ->
                        _updateProfileResult.value = result
                    },
                    {
                        _updateProfileResult.value = it.handleApiError()
                    }
                )
        )
    }

    fun getGetStudentLeaderBoardResponse(): LiveData<Resource<GetStudentLeaderBoardResponse>> =
        _getStudentLeaderBoardResponse

    /**
     * This is separate from getStreakLeaderBoard. It takes a request object and publishes into its
     * own live data.
     */
    fun callToGetStudentLeaderBoard(request: GetStudentLeaderBoardRequest) {
        disposable.add(
            customerRepository.callToGetStudentLeaderBoard(request)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .withErrorHandling()
                .doOnSubscribe {
                    _getStudentLeaderBoardResponse.value = Resource.loading(null)
                }
                .doOnTerminate {
                    _getStudentLeaderBoardResponse.value = Resource.idle(null)
                }
                .subscribe(
                    { result ->
                        _getStudentLeaderBoardResponse.value = result
                    },
                    {
                        _getStudentLeaderBoardResponse.value = it.handleApiError()
                    }
                )
        )
    }

    fun getRefreshTokenResponse(): LiveData<Resource<RefreshTokenResponse>> =
        _refreshTokenResponse

    /**
     * Callers observe getRefreshTokenResponse to learn whether the refresh succeeded.
     */
    fun callToRefreshToken(request: RefreshTokenRequest) {
        disposable.add(
            customerRepository.callToRefreshToken(request)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .withErrorHandling()
                .doOnSubscribe {
                    _refreshTokenResponse.value = Resource.loading(null)
                }
                .doOnTerminate {
                    _refreshTokenResponse.value = Resource.idle(null)
                }
                .subscribe(
                    { result ->
                        _refreshTokenResponse.value = result
                    },
                    {
                        _refreshTokenResponse.value = it.handleApiError()
                    }
                )
        )
    }

    fun getSubmitWatchTimeResponse(): LiveData<Resource<Unit>> = _submitWatchTimeResponse

    /**
     * The response carries no body. Observers get Resource<Unit>, so only the status is
     * meaningful.
     */
    fun submitWatchTime(request: SubmitWatchTimeRequest) {
        disposable.add(
            customerRepository.submitWatchTime(request)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .withErrorHandling()
                .doOnSubscribe {
                    _submitWatchTimeResponse.value = Resource.loading(null)
                }
                .doOnTerminate {
                    _submitWatchTimeResponse.value = Resource.idle(null)
                }
                .subscribe(
                    { result ->
                        _submitWatchTimeResponse.value = result
                    },
                    {
                        _submitWatchTimeResponse.value = it.handleApiError()
                    }
                )
        )
    }

}
