package com.quavofen.jumbleword.viewModels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.quavofen.jumbleword.apimodels.response.SubSubjectListResponse
import com.quavofen.jumbleword.models.ContestModel
import com.quavofen.jumbleword.models.RequestModel
import com.quavofen.jumbleword.models.ResponseModel
import com.quavofen.jumbleword.models.SinglePlayerGameReq
import com.quavofen.jumbleword.repositories.PlayGameRepository
import com.quavofen.jumbleword.retrofits.Resource
import com.quavofen.jumbleword.util.handleApiError
import com.quavofen.jumbleword.util.withErrorHandling
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

// Holds the repository and the live-data holders for game, level, contest and
// user requests, and the functions that start those requests and publish their
// results.
class PlayGameViewModel : ViewModel() {

    /**
     * Shared by callQuizByGameId and callQuizByGameIdNew.
     */
    private var response: MutableLiveData<Resource<ResponseModel>>
    /**
     * Shared by callToInitializeGame and callToSaveQuestions.
     */
    private var responseAvatar: MutableLiveData<Resource<ResponseModel>>
    private var responseGetUserLevel: MutableLiveData<Resource<ResponseModel>>
    private var responseGetLevelId: MutableLiveData<Resource<ResponseModel>>
    private var responseGetGameWords: MutableLiveData<Resource<ResponseModel>>
    private var responseSubmitSinglePlayer: MutableLiveData<Resource<ResponseModel>>
    private var responseUpdateFireBaseToken: MutableLiveData<Resource<ResponseModel>>
    private var responseContestData: MutableLiveData<Resource<ContestModel>>
    private var responseDeleteUser: MutableLiveData<Resource<ResponseModel>>
    private var _subSubjectData: MutableLiveData<Resource<SubSubjectListResponse>>
    /**
     * Every request started here is added, so they can all be disposed together.
     */
    private var disposable: CompositeDisposable
    private lateinit var customerRepository: PlayGameRepository

    init {
        response = MutableLiveData()
        responseAvatar = MutableLiveData()
        responseGetUserLevel = MutableLiveData()
        responseGetLevelId = MutableLiveData()
        responseGetGameWords = MutableLiveData()
        responseSubmitSinglePlayer = MutableLiveData()
        responseUpdateFireBaseToken = MutableLiveData()
        responseDeleteUser = MutableLiveData()
        responseContestData = MutableLiveData()
        _subSubjectData = MutableLiveData()
        disposable = CompositeDisposable()
        customerRepository = PlayGameRepository()
    }

    /**
     * Call on the main thread: doOnSubscribe runs on the thread that subscribes, not the
     * subscribeOn thread, and LiveData.setValue there throws off the main thread. Each call starts
     * its own request on a new thread, and earlier ones are not cancelled.
     */
    fun callQuizByGameId(requestModel: RequestModel) {
        disposable.add(customerRepository.callQuizByGameId(requestModel)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .withErrorHandling()
            .doOnSubscribe {
                // Loading is posted before the request starts, so the observer can show progress
                // at once.
                response.value = Resource.loading(ResponseModel())
            }.doOnTerminate {
                // doOnTerminate runs before the terminal event reaches the subscriber, so for a
                // single-value source idle is posted before the result below. Observers must not
                // treat idle as the final state.
                response.value = Resource.idle(ResponseModel())
            }
            .subscribe(
                {
                    // Applied on the main thread because of observeOn above. Without it, setValue
                    // would run on the worker thread and throw.
                    response.value = it
                },
                { e ->
                    response.value = e.handleApiError()
                }
            ))
    }

    /**
     * Writes the same holder as callQuizByGameId, so if both run together their loading, idle and
     * result states interleave and cannot be told apart.
     */
    fun callQuizByGameIdNew(requestModel: RequestModel) {
        disposable.add(customerRepository.callQuizByGameIdNew(requestModel)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .withErrorHandling()
            .doOnSubscribe {
                response.value = Resource.loading(ResponseModel())
            }.doOnTerminate {
                response.value = Resource.idle(ResponseModel())
            }
            .subscribe(
                {
                    response.value = it
                },
                { e ->
                    response.value = e.handleApiError()
                }
            ))
    }

    fun callGetUserLevels(requestModel: RequestModel) {
        disposable.add(customerRepository.getUserLevels(requestModel)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .withErrorHandling()
            .doOnSubscribe {
                responseGetUserLevel.value = Resource.loading(ResponseModel())
            }.doOnTerminate {
                responseGetUserLevel.value = Resource.idle(ResponseModel())
            }
            .subscribe(
                {
                    responseGetUserLevel.value = it
                },
                { e ->
                    responseGetUserLevel.value = e.handleApiError()
                }
            ))
    }

    fun callToGetGameId(requestModel: RequestModel) {
        disposable.add(customerRepository.callGetGameId(requestModel)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .withErrorHandling()
            .doOnSubscribe {
                responseGetLevelId.value = Resource.loading(ResponseModel())
            }.doOnTerminate {
                responseGetLevelId.value = Resource.idle(ResponseModel())
            }
            .subscribe(
                {
                    responseGetLevelId.value = it
                },
                { e ->
                    responseGetLevelId.value = e.handleApiError()
                }
            ))
    }

    fun callGetGameWords(requestModel: RequestModel) {
        disposable.add(customerRepository.callGetGameWords(requestModel)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .withErrorHandling()
            .doOnSubscribe {
                responseGetGameWords.value = Resource.loading(ResponseModel())
            }.doOnTerminate {
                responseGetGameWords.value = Resource.idle(ResponseModel())
            }
            .subscribe(
                {
                    responseGetGameWords.value = it
                },
                { e ->
                    responseGetGameWords.value = e.handleApiError()
                }
            ))
    }

    /**
     * The only call here that takes a SinglePlayerGameReq. Its states go to
     * responseSubmitSinglePlayer alone.
     */
    fun callSubmitSinglePlayerGame(requestModel: SinglePlayerGameReq) {
        disposable.add(customerRepository.callSubmitSinglePlayerGame(requestModel)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .withErrorHandling()
            .doOnSubscribe {
                responseSubmitSinglePlayer.value = Resource.loading(ResponseModel())
            }.doOnTerminate {
                responseSubmitSinglePlayer.value = Resource.idle(ResponseModel())
            }
            .subscribe(
                {
                    responseSubmitSinglePlayer.value = it
                },
                { e ->
                    responseSubmitSinglePlayer.value = e.handleApiError()
                }
            ))
    }

    fun callUpdateFirebaseToken(requestModel: RequestModel) {
        disposable.add(customerRepository.callUpdateFirebaseToken(requestModel)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .withErrorHandling()
            .doOnSubscribe {
                responseUpdateFireBaseToken.value = Resource.loading(ResponseModel())
            }.doOnTerminate {
                responseUpdateFireBaseToken.value = Resource.idle(ResponseModel())
            }
            .subscribe(
                {
                    responseUpdateFireBaseToken.value = it
                },
                { e ->
                    responseUpdateFireBaseToken.value = e.handleApiError()
                }
            ))
    }

    fun callDeleteUser(requestModel: RequestModel) {
        disposable.add(customerRepository.callDeleteUser(requestModel)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .withErrorHandling()
            .doOnSubscribe {
                responseDeleteUser.value = Resource.loading(ResponseModel())
            }.doOnTerminate {
                responseDeleteUser.value = Resource.idle(ResponseModel())
            }
            .subscribe(
                {
                    responseDeleteUser.value = it
                },
                { e ->
                    responseDeleteUser.value = e.handleApiError()
                }
            ))
    }

    /**
     * The loading and idle states carry an empty ContestModel instead of a ResponseModel, because
     * this holder is typed for contest data.
     */
    fun callFetchContestData(requestModel: RequestModel) {
        disposable.add(customerRepository.callFetchContestData(requestModel)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .withErrorHandling()
            .doOnSubscribe {
                responseContestData.value = Resource.loading(ContestModel())
            }.doOnTerminate {
                responseContestData.value = Resource.idle(ContestModel())
            }
            .subscribe(
                {
                    responseContestData.value = it
                },
                { e ->
                    responseContestData.value = e.handleApiError()
                }
            ))
    }

    /**
     * Read-only view of _subSubjectData, so observers cannot post states themselves.
     */
    val subSubjectData: LiveData<Resource<SubSubjectListResponse>>
        get() = _subSubjectData

    /**
     * Same loading, idle, result and error sequence as the other calls, but with the two ids
     * passed directly instead of a request model.
     */
    fun callNewSubSubjectList(gradeId: String, subjectId: String) {

        disposable.add(
            customerRepository.callNewSubSubjectList(gradeId, subjectId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .withErrorHandling()

                .doOnSubscribe {
                    // Unlike the other holders, loading and idle carry a null payload here, so
                    // observers must not read data from those states.
                    _subSubjectData.value = Resource.loading(null)
                }
                .doOnTerminate {
                    _subSubjectData.value = Resource.idle(null)
                }
                .subscribe(
                    {
                        // A failure is routed through handleApiError into this same holder rather
                        // than thrown, so one observer handles both outcomes.
                        _subSubjectData.value = it
                    },
                    { e ->
                        _subSubjectData.value = e.handleApiError()
                    }
                )
        )
    }

    /**
     * Results go to responseAvatar, which callToSaveQuestions also writes. Running both at once
     * mixes their states in one holder.
     */
    fun callToInitializeGame(requestModel: RequestModel) {
        disposable.add(customerRepository.callToInitializeGame(requestModel)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .withErrorHandling()
            .doOnSubscribe {
                responseAvatar.value = Resource.loading(ResponseModel())
            }.doOnTerminate {
                responseAvatar.value = Resource.idle(ResponseModel())
            }
            .subscribe(
                {
                    responseAvatar.value = it
                },
                { e ->
                    responseAvatar.value = e.handleApiError()
                }
            ))
    }

    /**
     * Shares responseAvatar with callToInitializeGame. Its idle or result can overwrite a pending
     * state from that call.
     */
    fun callToSaveQuestions(requestModel: RequestModel) {
        disposable.add(customerRepository.callToSaveQuestions(requestModel)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .withErrorHandling()
            .doOnSubscribe {
                responseAvatar.value = Resource.loading(ResponseModel())
            }.doOnTerminate {
                responseAvatar.value = Resource.idle(ResponseModel())
            }
            .subscribe(
                {
                    responseAvatar.value = it
                },
                { e ->
                    responseAvatar.value = e.handleApiError()
                }
            ))
    }


}
