package com.quavofen.jumbleword.viewModels

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.quavofen.jumbleword.models.B2BUserResponse
import com.quavofen.jumbleword.models.ManualLogInResponse
import com.quavofen.jumbleword.models.MyStreakResponse
import com.quavofen.jumbleword.models.NoticeBoardResponse
import com.quavofen.jumbleword.models.RequestModel
import com.quavofen.jumbleword.models.ResponseModel
import com.quavofen.jumbleword.models.VerifyOtpResponse
import com.quavofen.jumbleword.repositories.PlayGameRepository
import com.quavofen.jumbleword.retrofits.Resource
import com.quavofen.jumbleword.util.handleApiError
import com.quavofen.jumbleword.util.withErrorHandling
import com.google.gson.Gson
import com.google.gson.JsonObject
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import retrofit2.HttpException
import java.net.SocketTimeoutException

// The request functions call the repository on a background thread and push loading,
// result and error states into the live data fields.
class PlayGameViewModel(application: Application) : ViewModel() {

    private var customerRepository: PlayGameRepository =
        PlayGameRepository(application)
    /**
     * Every request function adds its subscription here, so this must be assigned before the first
     * request or the add throws UninitializedPropertyAccessException.
     */
    private lateinit var disposable: CompositeDisposable


    private lateinit var response: MutableLiveData<Resource<ResponseModel>>
    /**
     * Each call replaces the field with a new instance, so only the most recently returned live
     * data gets updates. A request function run before its getter has been called throws, because
     * the lateinit field is still unassigned.
     */
    fun userResponse(): MutableLiveData<Resource<ResponseModel>> {
        response = MutableLiveData()
        return response
    }

    private lateinit var loginResponse: MutableLiveData<Resource<ManualLogInResponse>>
    fun loginResponse(): MutableLiveData<Resource<ManualLogInResponse>> {
        loginResponse = MutableLiveData()
        return loginResponse
    }

    private lateinit var signUpResponse: MutableLiveData<Resource<ManualLogInResponse>>
    fun signUpResponse(): MutableLiveData<Resource<ManualLogInResponse>> {
        signUpResponse = MutableLiveData()
        return signUpResponse
    }

    private lateinit var sendOtpResponse: MutableLiveData<Resource<ManualLogInResponse>>
    fun sendOtpResponse(): MutableLiveData<Resource<ManualLogInResponse>> {
        sendOtpResponse = MutableLiveData()
        return sendOtpResponse
    }

    private lateinit var verifyOtpResponse: MutableLiveData<Resource<VerifyOtpResponse>>
    fun verifyOtpResponse(): MutableLiveData<Resource<VerifyOtpResponse>> {
        verifyOtpResponse = MutableLiveData()
        return verifyOtpResponse
    }

    private lateinit var getReferralCodeResponse: MutableLiveData<Resource<ResponseModel>>
    fun getReferralCodeResponse(): MutableLiveData<Resource<ResponseModel>> {
        getReferralCodeResponse = MutableLiveData()
        return getReferralCodeResponse
    }


    private lateinit var getUserStars: MutableLiveData<Resource<ResponseModel>>
    fun getUserStarsResponse(): MutableLiveData<Resource<ResponseModel>> {
        getUserStars = MutableLiveData()
        return getUserStars
    }


    private lateinit var eventData: MutableLiveData<Resource<ResponseModel>>
    fun eventDataResponse(): MutableLiveData<Resource<ResponseModel>> {
        eventData = MutableLiveData()
        return eventData
    }

    private lateinit var getScoreRank: MutableLiveData<Resource<ResponseModel>>
    fun getScoreRankResponse(): MutableLiveData<Resource<ResponseModel>> {
        getScoreRank = MutableLiveData()
        return getScoreRank
    }

    private lateinit var checkB2BUser: MutableLiveData<Resource<B2BUserResponse>>
    fun checkB2BUserResponse(): MutableLiveData<Resource<B2BUserResponse>> {
        checkB2BUser = MutableLiveData()
        return checkB2BUser
    }

    private lateinit var noticeBoardResponse: MutableLiveData<Resource<NoticeBoardResponse>>
    fun noticeBoardResponse(): MutableLiveData<Resource<NoticeBoardResponse>> {
        noticeBoardResponse = MutableLiveData()
        return noticeBoardResponse
    }

    private lateinit var getMyStreak: MutableLiveData<Resource<MyStreakResponse>>
    fun getMyStreakResponse(): MutableLiveData<Resource<MyStreakResponse>> {
        getMyStreak = MutableLiveData()
        return getMyStreak
    }


    /**
     * All request functions follow the same order. doOnSubscribe posts loading on the calling
     * thread, so they must be called from the main thread, where setting value is allowed.
     * doOnTerminate posts idle on both the success and the error path. subscribeOn(newThread)
     * starts a fresh thread for each request instead of drawing from a pool.
     */
    fun callGetRefCode(request: String) {

        // The subscription goes into the composite so clearDisposable can cancel it. After
        // cancelling, the callbacks below no longer write to the live data.
        disposable.add(
            customerRepository.callGetRefCode(request)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .withErrorHandling()
                .doOnSubscribe { getReferralCodeResponse.value = Resource.loading(ResponseModel()) }
                .doOnTerminate { getReferralCodeResponse.value = Resource.idle(ResponseModel()) }
                .subscribe({
                    getReferralCodeResponse.value = it
                }, {
                    getReferralCodeResponse.value = it.handleApiError()
                })
        )
    }

    fun callGetStars(request: String) {

        disposable.add(
            customerRepository.callGetStars(request)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .withErrorHandling()
                .doOnSubscribe { getUserStars.value = Resource.loading(ResponseModel()) }
                .doOnTerminate { getUserStars.value = Resource.idle(ResponseModel()) }
                .subscribe({
                    getUserStars.value = it
                }, {
                    getUserStars.value = it.handleApiError()
                })
        )
    }

    fun callApplyEventApi(request: RequestModel) {

        disposable.add(
            customerRepository.callApplyEventApi(request)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .withErrorHandling()
                .doOnSubscribe { eventData.value = Resource.loading(ResponseModel()) }
                .doOnTerminate { eventData.value = Resource.idle(ResponseModel()) }
                .subscribe({
                    eventData.value = it
                }, {
                    eventData.value = it.handleApiError()
                })
        )
    }

    fun callGetScoreRank(request: RequestModel) {

        disposable.add(
            customerRepository.callGetScoreRank(request)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .withErrorHandling()
                .doOnSubscribe { getScoreRank.value = Resource.loading(ResponseModel()) }
                .doOnTerminate { getScoreRank.value = Resource.idle(ResponseModel()) }
                .subscribe({
                    getScoreRank.value = it
                }, {
                    getScoreRank.value = it.handleApiError()
                })
        )
    }

    /**
     * Unlike the other requests, errors here are mapped inline so the server's own login message
     * can reach the user.
     */
    fun callLogInApi(request: RequestModel) {

        disposable.add(
            customerRepository.callLogInApi(request)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .withErrorHandling()
                .doOnSubscribe { loginResponse.value = Resource.loading(ManualLogInResponse()) }
                .doOnTerminate { loginResponse.value = Resource.idle(ManualLogInResponse()) }
                .subscribe({
                    // Success replaces the loading state with the server result as it stands.
                    loginResponse.value = it
                }, { throwable ->
                    if (throwable is HttpException) {

                        // Extract the error body first
                        val errorBody = throwable.response()?.errorBody()?.string()

                        // The error body can only be read once; errorBody is read into a string
                        // first and then used only through that string.
                        if (errorBody != null) {

                            // Any exception thrown in this block, from malformed JSON, a missing
                            // "error" key or a non-string value, becomes a failure result instead
                            // of crashing the subscriber. For a body like {"error":"Account
                            // locked"} the posted message is "Account locked".
                            val result = runCatching {

                                // Parse the error body as a JSON object
                                val message =
                                    Gson().fromJson(errorBody, JsonObject::class.java)
                                        .get("error").asString

                                loginResponse.value =
                                    Resource.error(
                                        message,
                                        ManualLogInResponse()
                                    )
                            }
                            // A failure here means no message was posted inside the block, so the
                            // generic credential message is posted instead.
                            if (result.isFailure) {
                                loginResponse.value = Resource.error(
                                    "Email or password is not correct.",
                                    ManualLogInResponse()
                                )
                            }
                        } else {
                            // An HTTP error with no body gets the same generic message as an
                            // unreadable body.
                            loginResponse.value = Resource.error(
                                "Email or password is not correct.",
                                ManualLogInResponse()
                            )
                        }
                    } else if (throwable is SocketTimeoutException) {
                        // Timeouts get their own timeout state with an empty message, so observers
                        // can treat them differently from login failures.
                        loginResponse.value = Resource.timeout(
                            "",
                            ManualLogInResponse()
                        )
                    } else {
                        // Every other error carries null data rather than an empty response,
                        // unlike the branches above.
                        loginResponse.value = Resource.error(
                            "An unexpected error occurred.",
                            null
                        )
                    }

                })
        )
    }

    fun callSignUpApi(request: RequestModel) {

        disposable.add(
            customerRepository.callSignUpApi(request)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .withErrorHandling()
                .doOnSubscribe { signUpResponse.value = Resource.loading(ManualLogInResponse()) }
                .doOnTerminate { signUpResponse.value = Resource.idle(ManualLogInResponse()) }
                .subscribe({
                    signUpResponse.value = it
                }, {
                    signUpResponse.value = it.handleApiError()
                })
        )
    }

    fun callSendOtpApi(request: RequestModel) {

        disposable.add(
            customerRepository.callSendOtpApi(request)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .withErrorHandling()
                .doOnSubscribe { sendOtpResponse.value = Resource.loading(ManualLogInResponse()) }
                .doOnTerminate { sendOtpResponse.value = Resource.idle(ManualLogInResponse()) }
                .subscribe({
                    sendOtpResponse.value = it
                }, {
                    sendOtpResponse.value = it.handleApiError()
                })
        )
    }

    fun callVerifyOtpApi(request: RequestModel) {

        disposable.add(
            customerRepository.callVerifyOtpApi(request)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .withErrorHandling()
                .doOnSubscribe { verifyOtpResponse.value = Resource.loading(VerifyOtpResponse()) }
                .doOnTerminate { verifyOtpResponse.value = Resource.idle(VerifyOtpResponse()) }
                .subscribe({
                    verifyOtpResponse.value = it
                }, {
                    verifyOtpResponse.value = it.handleApiError()
                })
        )
    }

    fun checkForB2BUser(requestModel: RequestModel) {

        disposable.add(
            customerRepository.checkForB2BUser(requestModel)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .withErrorHandling()
                .doOnSubscribe { checkB2BUser.value = Resource.loading(B2BUserResponse()) }
                .doOnTerminate { checkB2BUser.value = Resource.idle(B2BUserResponse()) }
                .subscribe({
                    checkB2BUser.value = it
                }, {
                    checkB2BUser.value = it.handleApiError()
                })
        )
    }

    fun getNoticeBoardData(requestModel: RequestModel) {

        disposable.add(
            customerRepository.getNoticeBoardData(requestModel)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .withErrorHandling()
                .doOnSubscribe { noticeBoardResponse.value = Resource.loading(NoticeBoardResponse()) }
                .doOnTerminate { noticeBoardResponse.value = Resource.idle(NoticeBoardResponse()) }
                .subscribe({
                    noticeBoardResponse.value = it
                }, {
                    noticeBoardResponse.value = it.handleApiError()
                })
        )
    }

    fun getMyStreak(requestModel: RequestModel) {

        disposable.add(
            customerRepository.getMyStreak(requestModel)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .withErrorHandling()
                .doOnSubscribe { getMyStreak.value = Resource.loading(MyStreakResponse()) }
                .doOnTerminate { getMyStreak.value = Resource.idle(MyStreakResponse()) }
                .subscribe({
                    getMyStreak.value = it
                }, {
                    getMyStreak.value = it.handleApiError()
                })
        )
    }


    /**
     * Call this when the owner is finished. Disposing cancels requests still in flight so no late
     * result updates the live data. A disposed CompositeDisposable disposes anything added
     * afterwards straight away, so request functions called later do nothing.
     */
    fun clearDisposable() {
        // The isInitialized check lets this run even if no disposable was ever assigned. The
        // isDisposed check makes repeated calls harmless.
        if (::disposable.isInitialized && !disposable.isDisposed) {
            disposable.dispose()
        }
    }

}
