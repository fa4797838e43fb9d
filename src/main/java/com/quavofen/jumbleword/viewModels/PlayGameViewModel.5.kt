package com.quavofen.jumbleword.viewModels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.quavofen.jumbleword.apimodels.request.SocialLoginRequest
import com.quavofen.jumbleword.models.ManualLogInResponse
import com.quavofen.jumbleword.models.RequestModel
import com.quavofen.jumbleword.models.ResponseModel
import com.quavofen.jumbleword.models.TeacherLeaderBoardResponseItem
import com.quavofen.jumbleword.repositories.PlayGameRepository
import com.quavofen.jumbleword.retrofits.Resource
import com.quavofen.jumbleword.util.handleApiError
import com.quavofen.jumbleword.util.withErrorHandling
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

// Server calls that load and change leaderboards, games, friends, videos and
// profile data, publishing loading, result and idle states through LiveData.
class PlayGameViewModel : ViewModel() {
    /**
     * Each subscription is added here so that all pending calls can be disposed of together. A
     * disposed call publishes neither a result nor the idle state.
     */
    private val disposable: CompositeDisposable = CompositeDisposable()
    private lateinit var customerRepository: PlayGameRepository
    /**
     * Several calls publish to this one LiveData, so results from overlapping calls overwrite each
     * other. An observer cannot tell which call a value came from.
     */
    private val response = MutableLiveData<Resource<ResponseModel>>()
    private val responseSocialLogin = MutableLiveData<Resource<ManualLogInResponse>>()
    private val teacherLeaderBoardResponse = MutableLiveData<Resource<List<TeacherLeaderBoardResponseItem>>>()
    private val verifyCode = MutableLiveData<Resource<ResponseModel>>()
    private val responseAvatar = MutableLiveData<Resource<ResponseModel>>()
    /**
     * Only updates with changetype 4 publish here. On success it gets true and the server body is
     * dropped.
     */
    private val removeFriend = MutableLiveData<Resource<Boolean>>()
    private val responseVideoList = MutableLiveData<Resource<ResponseModel>>()



    /**
     * This must be called on the main thread. doOnSubscribe sits below subscribeOn, so it runs on
     * the calling thread, and setting a LiveData value off the main thread throws. Each call
     * starts a fresh thread for the request.
     */
    fun callToGetTeacherLeaderboard(requestModel: RequestModel) {
        disposable.add(
            customerRepository.callToGetTeacherLeaderboard(requestModel)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .withErrorHandling()
                .doOnSubscribe { teacherLeaderBoardResponse.value = Resource.loading(arrayListOf()) }
                .doOnTerminate { teacherLeaderBoardResponse.value = Resource.idle(arrayListOf()) }
                .subscribe({ teacherLeaderBoardResponse.value = it }, { teacherLeaderBoardResponse.value = it.handleApiError() })
        )
    }

    fun callToGetScheduledGames(requestModel: RequestModel) {
        // This shares the response LiveData with the profile, badge, online-friend, email and
        // schedule calls.
        disposable.add(
            customerRepository.callToGetScheduledGames(requestModel)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .withErrorHandling()
                .doOnSubscribe { response.value = Resource.loading(ResponseModel()) }
                .doOnTerminate { response.value = Resource.idle(ResponseModel()) }
                .subscribe({ response.value = it }, { response.value = it.handleApiError() })
        )
    }

    fun callToChangeEmail(requestModel: RequestModel) {
        disposable.add(
            customerRepository.callToChangeEmail(requestModel)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .withErrorHandling()
                .doOnSubscribe { response.value = Resource.loading(ResponseModel()) }
                .doOnTerminate { response.value = Resource.idle(ResponseModel()) }
                .subscribe({ response.value = it }, { response.value = it.handleApiError() })
        )
    }

    fun callToLoginEmail(requestModel: SocialLoginRequest) {
        disposable.add(
            customerRepository.callToLoginEmail(requestModel)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .withErrorHandling()
                .doOnSubscribe { responseSocialLogin.value = Resource.loading(ManualLogInResponse()) }
                .doOnTerminate { responseSocialLogin.value = Resource.idle(ManualLogInResponse()) }
                .subscribe({ responseSocialLogin.value = it }, { responseSocialLogin.value = it.handleApiError() })
        )
    }

    fun callToVerifyCode(requestModel: RequestModel) {
        disposable.add(
            customerRepository.callToVerifyCode(requestModel)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .withErrorHandling()
                .doOnSubscribe { verifyCode.value = Resource.loading(ResponseModel()) }
                .doOnTerminate { verifyCode.value = Resource.idle(ResponseModel()) }
                .subscribe({ verifyCode.value = it }, { verifyCode.value = it.handleApiError() })
        )
    }

    fun callToScheduleGame(requestModel: RequestModel) {
        disposable.add(
            customerRepository.callToScheduleGame(requestModel)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .withErrorHandling()
                .doOnSubscribe { response.value = Resource.loading(ResponseModel()) }
                .doOnTerminate { response.value = Resource.idle(ResponseModel()) }
                .subscribe({ response.value = it }, { response.value = it.handleApiError() })
        )
    }

    fun callToUpdateFriend(requestModel: RequestModel) {
        disposable.add(
            customerRepository.callToUpdateFriend(requestModel)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .withErrorHandling()
                .doOnSubscribe {
                    // A null changetype counts as "not 4". This same test is repeated in all four
                    // callbacks so that the loading, idle and result states of one call always
                    // land on the same LiveData.
                    if (requestModel.changetype == null || requestModel.changetype != 4) {
                        responseAvatar.value = Resource.loading(ResponseModel())
                    } else {
                        // Changetype 4 reports through removeFriend with a Boolean payload, and
                        // responseAvatar is left untouched.
                        removeFriend.value = Resource.loading(false)
                    }
                }
                .doOnTerminate {
                    if (requestModel.changetype == null || requestModel.changetype != 4) {
                        responseAvatar.value = Resource.idle(ResponseModel())
                    } else {
                        removeFriend.value = Resource.idle(false)
                    }
                }
                .subscribe({
                    if (requestModel.changetype == null || requestModel.changetype != 4) {
                        responseAvatar.value = it
                    } else {
                        // The server response is ignored for changetype 4. Reaching onSuccess
                        // alone publishes true.
                        removeFriend.value = Resource.success("", true)
                    }
                },
                    {
                        if (requestModel.changetype == null || requestModel.changetype != 4) {
                            responseAvatar.value = it.handleApiError()
                        } else {
                            // Errors go to the same LiveData that received the loading state, so
                            // the observer's spinner and error belong to one stream.
                            removeFriend.value = it.handleApiError()
                        }
                    })
        )
    }

    fun callToGetOnlineFriends(requestModel: RequestModel) {
        disposable.add(
            customerRepository.callToGetOnlineFriends(requestModel)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .withErrorHandling()
                .doOnSubscribe { response.value = Resource.loading(ResponseModel()) }
                .doOnTerminate { response.value = Resource.idle(ResponseModel()) }
                .subscribe({ response.value = it }, { response.value = it.handleApiError() })
        )
    }

    fun callToVideosList(requestModel: RequestModel) {
        // This fetches the same repository data as callToGetVideos and publishes it to the same
        // responseVideoList.
        disposable.add(
            customerRepository.callToGetVideos(requestModel)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .withErrorHandling()
                .doOnSubscribe { responseVideoList.value = Resource.loading(ResponseModel()) }
                .doOnTerminate { responseVideoList.value = Resource.idle(ResponseModel()) }
                .subscribe({ responseVideoList.value = it }, { responseVideoList.value = it.handleApiError() })
        )
    }

    fun callToGetVideos(requestModel: RequestModel) {
        disposable.add(
            customerRepository.callToGetVideos(requestModel)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .withErrorHandling()
                .doOnSubscribe { responseVideoList.value = Resource.loading(ResponseModel()) }
                .doOnTerminate { responseVideoList.value = Resource.idle(ResponseModel()) }
                .subscribe({ responseVideoList.value = it }, { responseVideoList.value = it.handleApiError() })
        )
    }

    fun callToGetBadges(requestModel: RequestModel) {
        disposable.add(
            customerRepository.callToGetBadges(requestModel)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .withErrorHandling()
                .doOnSubscribe { response.value = Resource.loading(ResponseModel()) }
                .doOnTerminate { response.value = Resource.idle(ResponseModel()) }
                .subscribe({ response.value = it }, { response.value = it.handleApiError() })
        )
    }

    fun callToGetProfileDataRequest(requestModel: RequestModel) {
        disposable.add(
            customerRepository.callToGetProfileDataRequest(requestModel)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .withErrorHandling()
                .doOnSubscribe { response.value = Resource.loading(ResponseModel()) }
                .doOnTerminate { response.value = Resource.idle(ResponseModel()) }
                .subscribe({ response.value = it }, { response.value = it.handleApiError() })
        )
    }
}
