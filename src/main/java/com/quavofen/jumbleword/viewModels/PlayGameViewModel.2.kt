package com.quavofen.jumbleword.viewModels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.quavofen.jumbleword.models.AddSubscriptionResponse
import com.quavofen.jumbleword.models.AnimalAreaResponse
import com.quavofen.jumbleword.models.AnimalEscapeResponse
import com.quavofen.jumbleword.models.B2BUserResponse
import com.quavofen.jumbleword.models.GetFlyerResponse
import com.quavofen.jumbleword.models.ManualLogInResponse
import com.quavofen.jumbleword.models.MyStreakResponse
import com.quavofen.jumbleword.models.NoticeBoardResponse
import com.quavofen.jumbleword.models.PlayCountResponse
import com.quavofen.jumbleword.models.ReferralsListResponse
import com.quavofen.jumbleword.models.RequestModel
import com.quavofen.jumbleword.models.ResponseModel
import com.quavofen.jumbleword.models.StreakLeaderBoardResponse
import com.quavofen.jumbleword.models.StudentGroupsData
import com.quavofen.jumbleword.models.SubscriptionPackagesRes
import com.quavofen.jumbleword.models.UpdateGradeResponse
import com.quavofen.jumbleword.models.VerifyOtpResponse
import com.quavofen.jumbleword.repositories.PlayGameRepository
import com.quavofen.jumbleword.retrofits.Resource
import com.quavofen.jumbleword.util.handleApiError
import com.quavofen.jumbleword.util.withErrorHandling
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * Each request method pairs one repository call with one LiveData. Observers see a loading value
 * on subscribe, then the result, the error or an idle value.
 */
class PlayGameViewModel : ViewModel() {

    /**
     * These lateinit fields must be assigned before any request method runs. Reading an unassigned
     * one throws UninitializedPropertyAccessException.
     */
    private lateinit var customerRepository: PlayGameRepository
    private lateinit var disposable: CompositeDisposable

    /**
     * Fed only by callToGetQuestions. The other private holders each belong to the one method that
     * sets them.
     */
    private lateinit var response: MutableLiveData<Resource<ResponseModel>>
    private lateinit var responseOfAnimalArea: MutableLiveData<Resource<AnimalAreaResponse>>
    private lateinit var responseOfAnimalEscape: MutableLiveData<Resource<AnimalEscapeResponse>>

    private lateinit var saveQuizQuestionsResponse: MutableLiveData<Resource<ResponseModel>>
    private lateinit var saveAssignmentQuestionsResponse: MutableLiveData<Resource<ResponseModel>>

    /* Login */
    lateinit var signUpResponse: MutableLiveData<Resource<ManualLogInResponse>>
    lateinit var sendOtpResponse: MutableLiveData<Resource<ManualLogInResponse>>
    lateinit var verifyOtpResponse: MutableLiveData<Resource<VerifyOtpResponse>>
    lateinit var responseSubscriptionPackage: MutableLiveData<Resource<SubscriptionPackagesRes>>
    lateinit var responseAddSubscription: MutableLiveData<Resource<AddSubscriptionResponse>>
    lateinit var responsePlayCountResponse: MutableLiveData<Resource<PlayCountResponse>>
    lateinit var cancelPlanResponse: MutableLiveData<Resource<PlayCountResponse>>
    lateinit var setGradeResponse: MutableLiveData<Resource<UpdateGradeResponse>>

    lateinit var applyReferralResponse: MutableLiveData<Resource<ResponseModel>>
    lateinit var applyReferralByEmailResponse: MutableLiveData<Resource<ResponseModel>>
    lateinit var referralListResponse: MutableLiveData<Resource<ReferralsListResponse>>
    lateinit var addReferralResponse: MutableLiveData<Resource<ResponseModel>>

    /*Get Flyer*/
    lateinit var getFlyerResponse: MutableLiveData<Resource<GetFlyerResponse>>

    /*Get riddle*/
    lateinit var getRiddleResponse: MutableLiveData<Resource<GetFlyerResponse>>

    /*riddleAnswer*/
    lateinit var riddleAnswerResponse: MutableLiveData<Resource<ResponseModel>>
    lateinit var getReferralCodeResponse: MutableLiveData<Resource<ResponseModel>>
    lateinit var getUserStars: MutableLiveData<Resource<ResponseModel>>
    lateinit var eventData: MutableLiveData<Resource<ResponseModel>>
    lateinit var getScoreRank: MutableLiveData<Resource<ResponseModel>>
    lateinit var checkB2BUser: MutableLiveData<Resource<B2BUserResponse>>
    lateinit var noticeBoardResponse: MutableLiveData<Resource<NoticeBoardResponse>>
    lateinit var getMyStreak: MutableLiveData<Resource<MyStreakResponse>>
    lateinit var studentsGroups: MutableLiveData<Resource<StudentGroupsData>>
    lateinit var streakLeaderBoard: MutableLiveData<Resource<StreakLeaderBoardResponse>>


    /**
     * Call this from the main thread. doOnSubscribe runs on the subscribing thread and sets the
     * LiveData with setValue, which is only allowed on the main thread.
     */
    fun callToGetQuestions(requestModel: RequestModel) {

        // Added to the shared CompositeDisposable, so disposing it cancels this request together
        // with every other pending one.
        disposable.add(
            customerRepository.callToGetQuestions(requestModel)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .withErrorHandling()
                .doOnSubscribe { response.value = Resource.loading(ResponseModel()) }
                .doOnTerminate { response.value = Resource.idle(ResponseModel()) }
                .subscribe(
                    { result -> response.value = result },
                    { throwable -> response.value = throwable.handleApiError() }
                )
        )

    }

    fun callToGetAnimalArea(requestModel: RequestModel) {
        disposable.add(
            customerRepository.callToGetAnimalArea(requestModel)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .withErrorHandling()
                .doOnSubscribe {
                    responseOfAnimalArea.value =
                        Resource.loading(AnimalAreaResponse())
                }
                .doOnTerminate {
                    responseOfAnimalArea.value =
                        Resource.idle(AnimalAreaResponse())
                }
                .subscribe(
                    { result -> responseOfAnimalArea.value = result },
                    { throwable -> responseOfAnimalArea.value = throwable.handleApiError() }
                )
        )
    }

    fun callToGetEscapeList(requestModel: RequestModel) {
        disposable.add(
            customerRepository.callToGetEscapeList(requestModel)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .withErrorHandling()
                .doOnSubscribe {
                    responseOfAnimalEscape.value =
                        Resource.loading(AnimalEscapeResponse())
                }
                .doOnTerminate {
                    responseOfAnimalEscape.value =
                        Resource.idle(AnimalEscapeResponse())
                }
                .subscribe(
                    { result -> responseOfAnimalEscape.value = result },
                    { throwable -> responseOfAnimalEscape.value = throwable.handleApiError() }
                )
        )
    }

    /**
     * A second call while one is pending subscribes again. Both results are written to the same
     * LiveData in arrival order.
     */
    fun callSaveQuizByGameId(requestModel: RequestModel) {
        disposable.add(
            customerRepository.callQuizByGameId(requestModel)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .withErrorHandling()
                .doOnSubscribe {
                    saveQuizQuestionsResponse.value =
                        Resource.loading(ResponseModel())
                }
                .doOnTerminate {
                    saveQuizQuestionsResponse.value =
                        Resource.idle(ResponseModel())
                }
                .subscribe(
                    { result -> saveQuizQuestionsResponse.value = result },
                    { throwable -> saveQuizQuestionsResponse.value = throwable.handleApiError() }
                )
        )
    }

    /**
     * Uses the same repository call as callSaveQuizByGameId. Only the LiveData that receives the
     * states differs.
     */
    fun callSaveAssignmentByGameId(requestModel: RequestModel) {
        disposable.add(
            customerRepository.callQuizByGameId(requestModel)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .withErrorHandling()
                .doOnSubscribe {
                    saveAssignmentQuestionsResponse.value =
                        Resource.loading(ResponseModel())
                }
                .doOnTerminate {
                    saveAssignmentQuestionsResponse.value =
                        Resource.idle(ResponseModel())
                }
                .subscribe(
                    { result -> saveAssignmentQuestionsResponse.value = result },
                    { throwable -> saveAssignmentQuestionsResponse.value = throwable.handleApiError() }
                )
        )
    }
}
