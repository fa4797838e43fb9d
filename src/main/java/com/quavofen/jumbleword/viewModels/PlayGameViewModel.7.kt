package com.quavofen.jumbleword.viewModels

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.quavofen.jumbleword.models.AddSubscriptionRequest
import com.quavofen.jumbleword.models.AddSubscriptionResponse
import com.quavofen.jumbleword.models.GetFlyerResponse
import com.quavofen.jumbleword.models.PlayCountResponse
import com.quavofen.jumbleword.models.ReferralsListResponse
import com.quavofen.jumbleword.models.RequestModel
import com.quavofen.jumbleword.models.ResponseModel
import com.quavofen.jumbleword.models.RiddleAnswerReq
import com.quavofen.jumbleword.models.SubscriptionPackagesRes
import com.quavofen.jumbleword.models.UpdateGradeResponse
import com.quavofen.jumbleword.repositories.PlayGameRepository
import com.quavofen.jumbleword.retrofits.Resource
import com.quavofen.jumbleword.util.handleApiError
import com.quavofen.jumbleword.util.withErrorHandling
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

// API calls for subscriptions, played counts, grades, referrals, flyers and riddles.
// Each call runs on a new thread, reports loading and idle states, and posts the
// response or a handled error to its live data.
class PlayGameViewModel(app: Application) : ViewModel() {

    private lateinit var customerRepository: PlayGameRepository


    private lateinit var responseSubscriptionPackage: MutableLiveData<Resource<SubscriptionPackagesRes>>
    private lateinit var responseAddSubscription: MutableLiveData<Resource<AddSubscriptionResponse>>
    private lateinit var responsePlayCountResponse: MutableLiveData<Resource<PlayCountResponse>>
    private lateinit var cancelPlanResponse: MutableLiveData<Resource<PlayCountResponse>>
    private lateinit var setGradeResponse: MutableLiveData<Resource<UpdateGradeResponse>>
    private lateinit var applyReferralResponse: MutableLiveData<Resource<ResponseModel>>
    private lateinit var applyReferralByEmailResponse: MutableLiveData<Resource<ResponseModel>>
    private lateinit var referralListResponse: MutableLiveData<Resource<ReferralsListResponse>>
    private lateinit var addReferralResponse: MutableLiveData<Resource<ResponseModel>>
    private lateinit var getFlyerResponse: MutableLiveData<Resource<GetFlyerResponse>>
    private lateinit var getRiddleResponse: MutableLiveData<Resource<GetFlyerResponse>>
    private lateinit var riddleAnswerResponse: MutableLiveData<Resource<ResponseModel>>
    /**
     * Holds every call made by this ViewModel so onCleared can dispose them together. Finished
     * calls stay in it until then.
     */
    private lateinit var disposable: CompositeDisposable

    /**
     * All live data is created up front, so a screen can observe any of them before its call has
     * been made.
     */
    init {
        customerRepository = PlayGameRepository(app)
        disposable = CompositeDisposable()
        responseSubscriptionPackage = MutableLiveData()
        responseAddSubscription = MutableLiveData()
        responsePlayCountResponse = MutableLiveData()
        cancelPlanResponse = MutableLiveData()
        setGradeResponse = MutableLiveData()
        applyReferralResponse = MutableLiveData()
        applyReferralByEmailResponse = MutableLiveData()
        referralListResponse = MutableLiveData()
        addReferralResponse = MutableLiveData()
        getFlyerResponse = MutableLiveData()
        getRiddleResponse = MutableLiveData()
        riddleAnswerResponse = MutableLiveData()
    }


    /**
     * The loading value is set with value inside doOnSubscribe, which fires on the thread that
     * calls this method, so call it from the main thread. Setting value from any other thread
     * throws. The same holds for every call below.
     */
    fun callToGetSubsPackages(userType: String?, userId: String?) {
        try {
            // The try only catches exceptions thrown while the chain is built and subscribed.
            // Failures of the request itself reach the error callback below.
            disposable.add(customerRepository.callToGetSubsPackages(userType, userId)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .withErrorHandling()
                    .doOnSubscribe {
                        // Loading and idle carry a freshly built empty response, not data from the
                        // server.
                        responseSubscriptionPackage.value = Resource.loading(SubscriptionPackagesRes())
                    }
                    .doOnTerminate {
                        // postValue queues the idle state on the main thread, so it lands after
                        // the result or error set below and is the last value observers see. The
                        // other calls set idle directly instead.
                        responseSubscriptionPackage.postValue(Resource.idle(SubscriptionPackagesRes()))
                    }
                    .subscribe({ loginRes ->
                        responseSubscriptionPackage.value = loginRes

                    }, { error ->
                        responseSubscriptionPackage.value = error.handleApiError()
                    })
            )
        }catch (e: Exception){
            // Only logged. Nothing is written to the live data from here, so it keeps its previous
            // value.
            e.printStackTrace()
        }
    }

    /**
     * There is no try here, so an exception thrown while building or subscribing the chain reaches
     * the caller.
     */
    fun callAddSubscriptionApi(request: AddSubscriptionRequest) {
        disposable.add(
                customerRepository.callAddSubscriptionApi(request)
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .withErrorHandling()
                        .doOnSubscribe {
                            responseAddSubscription.value = Resource.loading(AddSubscriptionResponse())
                        }
                        .doOnTerminate {
                            responseAddSubscription.value = Resource.idle(AddSubscriptionResponse())
                        }
                        .subscribe({ addSubscriptionResponse ->
                            responseAddSubscription.value = addSubscriptionResponse

                        }, { error ->
                            responseAddSubscription.value = error.handleApiError()
                        })
        )
    }

    /**
     * Each call subscribes on a new thread. A repeat call while one is running is not cancelled,
     * and both write to the same live data in whatever order they finish.
     */
    fun callApiToGetPlayedCounts(request: RequestModel) {
        disposable.add(
                customerRepository.callApiToGetPlayedCounts(request)
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .withErrorHandling()
                        .doOnSubscribe {
                            responsePlayCountResponse.value = Resource.loading(PlayCountResponse())
                        }
                        .doOnTerminate {
                            responsePlayCountResponse.value = Resource.idle(PlayCountResponse())
                        }
                        .subscribe({ playCount ->
                            responsePlayCountResponse.value = playCount

                        }, { error ->
                            responsePlayCountResponse.value = error.handleApiError()
                        })
        )
    }

    /**
     * The cancel result is typed as PlayCountResponse, so its loading and idle states carry an
     * empty one.
     */
    fun callCancelSubscriptionApi(request: RequestModel) {
        disposable.add(
                customerRepository.callCancelSubscriptionApi(request)
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .withErrorHandling()
                        .doOnSubscribe {
                            cancelPlanResponse.value = Resource.loading(PlayCountResponse())
                        }
                        .doOnTerminate {
                            cancelPlanResponse.value = Resource.idle(PlayCountResponse())
                        }
                        .subscribe({ cancel ->
                            cancelPlanResponse.value = cancel

                        }, { error ->
                            cancelPlanResponse.value = error.handleApiError()
                        })
        )
    }


    fun callSetGradesApi(request: RequestModel) {
        disposable.add(
                customerRepository.callSetGradesApi(request)
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .withErrorHandling()
                        .doOnSubscribe {
                            setGradeResponse.value = Resource.loading(UpdateGradeResponse())
                        }
                        .doOnTerminate {
                            setGradeResponse.value = Resource.idle(UpdateGradeResponse())
                        }
                        .subscribe({ setGrade ->
                            setGradeResponse.value = setGrade

                        }, { error ->
                            setGradeResponse.value = error.handleApiError()
                        })
        )
    }


    /**
     * Uses the same repository call as callApplyReferral. Only the live data differs, so observers
     * of one never see states from the other.
     */
    fun callApplyReferralbyEmail(request: RequestModel) {
        disposable.add(
                customerRepository.callApplyReferral(request)
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .withErrorHandling()
                        .doOnSubscribe {
                            applyReferralByEmailResponse.value = Resource.loading(ResponseModel())
                        }
                        .doOnTerminate {
                            applyReferralByEmailResponse.value = Resource.idle(ResponseModel())
                        }
                        .subscribe({ applyRefer ->
                            applyReferralByEmailResponse.value = applyRefer

                        }, { error ->
                            applyReferralByEmailResponse.value = error.handleApiError()
                        })
        )
    }


    fun callApplyReferral(request: RequestModel) {
        disposable.add(
                customerRepository.callApplyReferral(request)
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .withErrorHandling()
                        .doOnSubscribe {
                            applyReferralResponse.value = Resource.loading(ResponseModel())
                        }
                        .doOnTerminate {
                            applyReferralResponse.value = Resource.idle(ResponseModel())
                        }
                        .subscribe({ applyRefer ->
                            applyReferralResponse.value = applyRefer

                        }, { error ->
                            applyReferralResponse.value = error.handleApiError()
                        })
        )
    }


    /**
     * request may be null and is passed to the repository unchanged.
     */
    fun callGetReferralList(request: String?) {
        disposable.add(
                customerRepository.callGetReferralList(request)
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .withErrorHandling()
                        .doOnSubscribe {
                            referralListResponse.value = Resource.loading(ReferralsListResponse())
                        }
                        .doOnTerminate {
                            referralListResponse.value = Resource.idle(ReferralsListResponse())
                        }
                        .subscribe({ refrelListRes ->
                            referralListResponse.value = refrelListRes

                        }, { error ->
                            referralListResponse.value = error.handleApiError()
                        })
        )
    }


    fun callAddReferralApi(request: RequestModel) {
        disposable.add(
                customerRepository.callAddReferralApi(request)
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .withErrorHandling()
                        .doOnSubscribe {
                            addReferralResponse.value = Resource.loading(ResponseModel())
                        }
                        .doOnTerminate {
                            addReferralResponse.value = Resource.idle(ResponseModel())
                        }
                        .subscribe({ refrelListRes ->
                            addReferralResponse.value = refrelListRes

                        }, { error ->
                            addReferralResponse.value = error.handleApiError()
                        })
        )
    }



    /**
     * Flyer and riddle results share the GetFlyerResponse type but go to separate live data.
     */
    fun callGetAppFlyer(request: String?) {
        disposable.add(
                customerRepository.callGetAppFlyer(request)
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .withErrorHandling()
                        .doOnSubscribe {
                            getFlyerResponse.value = Resource.loading(GetFlyerResponse())
                        }
                        .doOnTerminate {
                            getFlyerResponse.value = Resource.idle(GetFlyerResponse())
                        }
                        .subscribe({ refrelListRes ->
                            getFlyerResponse.value = refrelListRes

                        }, { error ->
                            getFlyerResponse.value = error.handleApiError()
                        })
        )
    }



    fun callGetRiddle(request: String?) {
        disposable.add(
                customerRepository.callGetRiddle(request)
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .withErrorHandling()
                        .doOnSubscribe {
                            getRiddleResponse.value = Resource.loading(GetFlyerResponse())
                        }
                        .doOnTerminate {
                            getRiddleResponse.value = Resource.idle(GetFlyerResponse())
                        }
                        .subscribe({ refrelListRes ->
                            getRiddleResponse.value = refrelListRes

                        }, { error ->
                            getRiddleResponse.value = error.handleApiError()
                        })
        )
    }



    /**
     * Sends a RiddleAnswerReq through callPostRiddleAnswer. Its states go to riddleAnswerResponse.
     */
    fun callPostReferralApi(request: RiddleAnswerReq) {
        disposable.add(
                customerRepository.callPostRiddleAnswer(request)
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .withErrorHandling()
                        .doOnSubscribe {
                            riddleAnswerResponse.value = Resource.loading(ResponseModel())
                        }
                        .doOnTerminate {
                            riddleAnswerResponse.value = Resource.idle(ResponseModel())
                        }
                        .subscribe({ refrelListRes ->
                            riddleAnswerResponse.value = refrelListRes

                        }, { error ->
                            riddleAnswerResponse.value = error.handleApiError()
                        })
        )
    }

    override fun onCleared() {
        super.onCleared()
        // Disposes every call still running. doOnTerminate does not fire on disposal, so no idle
        // or result state is set once the ViewModel is cleared.
        disposable.clear()
    }

}
