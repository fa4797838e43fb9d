package com.quavofen.jumbleword.viewModels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.quavofen.jumbleword.models.ContestModel
import com.quavofen.jumbleword.models.ContestModelItem
import com.quavofen.jumbleword.models.JeeRequest
import com.quavofen.jumbleword.models.RequestModel
import com.quavofen.jumbleword.models.ResponseModel
import com.quavofen.jumbleword.repositories.PlayGameRepository
import com.quavofen.jumbleword.retrofits.Resource
import com.quavofen.jumbleword.util.handleApiError
import com.quavofen.jumbleword.util.withErrorHandling
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

// Sends save and fetch requests through the repository and posts each
// result, loading state or error to the matching live data.
class PlayGameViewModel : ViewModel() {
    /**
     * Every lateinit field here must be assigned before any call runs, because reading one earlier
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var customerRepository: PlayGameRepository
    /**
     * Each request's subscription is added to this composite, so disposing the composite cancels
     * every request still in flight.
     */
    private lateinit var disposable: CompositeDisposable
    /**
     * Game type, grades, friends, all friends, score data and leaderboard requests all post here.
     * An observer cannot tell which call produced a value, and calls that overlap interleave their
     * loading, idle and result states.
     */
    private lateinit var response: MutableLiveData<Resource<ResponseModel>>
    private lateinit var responseHome: MutableLiveData<Resource<ResponseModel>>
    private lateinit var responseGrades: MutableLiveData<Resource<ResponseModel>>
    private lateinit var responseContestDetails: MutableLiveData<Resource<ContestModel>>
    private lateinit var responseContestResult: MutableLiveData<Resource<ContestModelItem>>
    private lateinit var responseResultBySubject: MutableLiveData<Resource<ContestModel>>
    private lateinit var jeeResponse: MutableLiveData<Resource<ResponseModel>>
    private lateinit var neetResponse: MutableLiveData<Resource<ResponseModel>>


    /**
     * Every request follows the same pattern. The repository call runs on a new thread and results
     * are delivered on the main thread. doOnSubscribe runs on the calling thread, and LiveData
     * setValue there is only valid on the main thread, so these methods must be called from the
     * main thread.
     */
    fun callToSaveJEEQuestions(requestModel: JeeRequest) {
        // doOnTerminate runs on success or error but not on dispose. A request cancelled
        // mid-flight leaves loading as the last posted state.
        disposable.add(customerRepository.callToSaveJEEQuestions(requestModel)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .withErrorHandling()
            .doOnSubscribe { jeeResponse.value = Resource.loading(ResponseModel()) }
            .doOnTerminate { jeeResponse.value = Resource.idle(ResponseModel()) }
            .subscribe(
                {
                    jeeResponse.value = it
                }
            ) {
                // handleApiError turns the throwable into a Resource of the same type, so
                // observers get errors through the same live data as results.
                jeeResponse.value = handleApiError(it)
            })

    }

    /**
     * Same flow as the JEE save, but it posts to neetResponse. Both take a JeeRequest.
     */
    fun callToSaveNEETQuestions(requestModel: JeeRequest) {
        disposable.add(customerRepository.callToSaveNEETQuestions(requestModel)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .withErrorHandling()
            .doOnSubscribe { neetResponse.value = Resource.loading(ResponseModel()) }
            .doOnTerminate { neetResponse.value = Resource.idle(ResponseModel()) }
            .subscribe(
                {
                    neetResponse.value = it
                }
            ) {
                neetResponse.value = handleApiError(it)
            })
    }

    /**
     * The result lands in the shared response field.
     */
    fun callToGetGameType(requestModel: RequestModel) {
        disposable.add(customerRepository.callToGetGameType(requestModel)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .withErrorHandling()
            .doOnSubscribe { response.value = Resource.loading(ResponseModel()) }
            .doOnTerminate { response.value = Resource.idle(ResponseModel()) }
            .subscribe(
                {
                    response.value = it
                }
            ) {
                response.value = handleApiError(it)
            })
    }

    /**
     * Same repository call as callToGetGameType, but it posts to responseHome. A screen observing
     * this one does not see grades, friends or leaderboard traffic.
     */
    fun callToGetGameTypeNew(requestModel: RequestModel) {
        disposable.add(customerRepository.callToGetGameType(requestModel)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .withErrorHandling()
            .doOnSubscribe { responseHome.value = Resource.loading(ResponseModel()) }
            .doOnTerminate { responseHome.value = Resource.idle(ResponseModel()) }
            .subscribe(
                {
                    responseHome.value = it
                }
            ) {
                responseHome.value = handleApiError(it)
            })
    }

    /**
     * The result lands in the shared response field alongside game type and friends data.
     */
    fun callToGetGrades(requestModel: RequestModel) {
        disposable.add(customerRepository.callToGetGrades(requestModel)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .withErrorHandling()
            .doOnSubscribe { response.value = Resource.loading(ResponseModel()) }
            .doOnTerminate { response.value = Resource.idle(ResponseModel()) }
            .subscribe(
                {
                    response.value = it
                }
            ) {
                response.value = handleApiError(it)
            })
    }

    /**
     * Same repository call as callToGetGrades, but it posts to its own responseGrades field.
     */
    fun callToGetGradesNew(requestModel: RequestModel) {
        disposable.add(customerRepository.callToGetGrades(requestModel)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .withErrorHandling()
            .doOnSubscribe { responseGrades.value = Resource.loading(ResponseModel()) }
            .doOnTerminate { responseGrades.value = Resource.idle(ResponseModel()) }
            .subscribe(
                {
                    responseGrades.value = it
                }
            ) {
                responseGrades.value = handleApiError(it)
            })
    }

    /**
     * Calls callTeacherRankBySubject and posts the ContestModel to responseResultBySubject.
     * Loading and idle carry an empty ContestModel so the value is never null.
     */
    fun callContestResultBySubject(requestModel: RequestModel) {
        disposable.add(customerRepository.callTeacherRankBySubject(requestModel)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .withErrorHandling()
            .doOnSubscribe { responseResultBySubject.value = Resource.loading(ContestModel()) }
            .doOnTerminate { responseResultBySubject.value = Resource.idle(ContestModel()) }
            .subscribe(
                {
                    responseResultBySubject.value = it
                }
            ) {
                responseResultBySubject.value = handleApiError(it)
            })
    }

    /**
     * type is passed unchanged to the repository. The single item result goes to
     * responseContestResult.
     */
    fun callContestResult(requestModel: RequestModel, type: String) {
        disposable.add(customerRepository.callContestResult(requestModel, type)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .withErrorHandling()
            .doOnSubscribe { responseContestResult.value = Resource.loading(ContestModelItem()) }
            .doOnTerminate { responseContestResult.value = Resource.idle(ContestModelItem()) }
            .subscribe(
                {
                    responseContestResult.value = it
                }
            ) {
                responseContestResult.value = handleApiError(it)
            })
    }

    /**
     * The rank list shares its signature with callContestResult but posts a full ContestModel to
     * responseContestDetails.
     */
    fun callContestRankList(requestModel: RequestModel, type: String) {
        disposable.add(customerRepository.callToContestRankList(requestModel, type)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .withErrorHandling()
            .doOnSubscribe { responseContestDetails.value = Resource.loading(ContestModel()) }
            .doOnTerminate { responseContestDetails.value = Resource.idle(ContestModel()) }
            .subscribe(
                {
                    responseContestDetails.value = it
                }
            ) {
                responseContestDetails.value = handleApiError(it)
            })

    }

    /**
     * This posts to the shared response field.
     */
    fun callToGetFriendsRequest(requestModel: RequestModel) {
        disposable.add(customerRepository.callToGetFriendsRequest(requestModel)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .withErrorHandling()
            .doOnSubscribe { response.value = Resource.loading(ResponseModel()) }
            .doOnTerminate { response.value = Resource.idle(ResponseModel()) }
            .subscribe(
                {
                    response.value = it
                }
            ) {
                response.value = handleApiError(it)
            })
    }

    /**
     * This posts to the shared response field.
     */
    fun callToGetScoreDataRequest(requestModel: RequestModel) {
        disposable.add(customerRepository.callToGetScoreDataRequest(requestModel)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .withErrorHandling()
            .doOnSubscribe { response.value = Resource.loading(ResponseModel()) }
            .doOnTerminate { response.value = Resource.idle(ResponseModel()) }
            .subscribe(
                {
                    response.value = it
                }
            ) {
                response.value = handleApiError(it)
            })
    }

    /**
     * This posts to the shared response field, next to the paged friend requests.
     */
    fun callToGetAllFriendsRequest(requestModel: RequestModel) {
        disposable.add(customerRepository.callToGetAllFriendsRequest(requestModel)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .withErrorHandling()
            .doOnSubscribe { response.value = Resource.loading(ResponseModel()) }
            .doOnTerminate { response.value = Resource.idle(ResponseModel()) }
            .subscribe(
                {
                    response.value = it
                }
            ) {
                response.value = handleApiError(it)
            })
    }

    /**
     * This posts to the shared response field.
     */
    fun callToGetLeaderboardData(requestModel: RequestModel) {
        disposable.add(customerRepository.callToGetLeaderboardData(requestModel)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .withErrorHandling()
            .doOnSubscribe { response.value = Resource.loading(ResponseModel()) }
            .doOnTerminate { response.value = Resource.idle(ResponseModel()) }
            .subscribe(
                {
                    response.value = it
                }
            ) {
                response.value = handleApiError(it)
            })
    }

}
