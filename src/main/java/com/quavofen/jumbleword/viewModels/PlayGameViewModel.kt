/*
 * Holds one LiveData per backend request and turns each reactive stream from PlayGameRepository
 * into a sequence of Resource states that screens observe. Most request methods take the same
 * path: they ask the repository for a stream, run it on a new thread, move the results to the
 * Android main thread and pass them through withErrorHandling. They then write a loading state
 * when subscribed, an idle state when the stream terminates, and finally the result or the
 * Resource that handleApiError builds from the throwable. Every subscription is kept in one
 * CompositeDisposable, which onCleared clears and clearDisposable disposes. Several methods write
 * the same LiveData, above all response, so an observer of a shared field sees whichever call
 * wrote last. The database helpers only delegate to the repository and publish nothing here.
 */
package com.quavofen.jumbleword.viewModels

import android.app.Application
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.google.gson.JsonObject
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
import com.quavofen.jumbleword.repositories.PlayGameRepository
import com.quavofen.jumbleword.retrofits.Resource
import com.quavofen.jumbleword.util.handleApiError
import com.quavofen.jumbleword.util.withErrorHandling
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.net.SocketTimeoutException
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.HttpException


/**
 * Needs a PlayGameRepository passed in because it builds none itself; with a constructor argument,
 * the standard ViewModelProvider needs a custom factory to create it. Each request method calls
 * one repository method, except getStreakLeaderBoard, which picks one of two.
 */
class PlayGameViewModel(private val customerRepository: PlayGameRepository) : ViewModel() {
    /**
     * Collects each request's subscription. Each method calls subscribe() inside the add(...)
     * argument, so the request has already started and its loading state has been set by the time
     * it is added here.
     */
    private var disposable = CompositeDisposable()
    /**
     * Written by many unrelated methods: questions, quiz by game id, game type, grades, friends,
     * scores, leaderboard, scheduling, e-mail change, badges, profile, feedback, report and every
     * callToUploadFile overload. A screen observing it cannot tell which call produced a value.
     * With two such calls in flight, an observer may see loading, loading, idle, the first result,
     * idle, the second result.
     */
    var response = MutableLiveData<Resource<ResponseModel>>()

    /**
     * Written only by callToLoginEmail. It is separate from loginResponse, so manual and social
     * login states never overwrite each other.
     */
    var responseSocialLogin = MutableLiveData<Resource<ManualLogInResponse>>()
    /**
     * Holds a list rather than a single model, so its loading and idle states carry an empty
     * ArrayList as placeholder data.
     */
    var teacherLeaderBoardResponse = MutableLiveData<Resource<List<TeacherLeaderBoardResponseItem>>>()
    var responseOfAnimalArea = MutableLiveData<Resource<AnimalAreaResponse>>()
    var responseOfAnimalEscape = MutableLiveData<Resource<AnimalEscapeResponse>>()
    /**
     * Fed by the same repository call as saveAssignmentQuestionsResponse. The two fields exist so
     * that quiz and assignment screens each see only their own request.
     */
    var saveQuizQuestionsResponse = MutableLiveData<Resource<ResponseModel>>()
    var saveAssignmentQuestionsResponse = MutableLiveData<Resource<ResponseModel>>()
    /**
     * Receives the game-type states from callToGetGameTypeNew, keeping the home screen apart from
     * the shared response field.
     */
    var responseHome = MutableLiveData<Resource<ResponseModel>>()
    /**
     * Receives grade states from callToGetGradesNew only.
     */
    var responseGrades = MutableLiveData<Resource<ResponseModel>>()
    var verifyCode = MutableLiveData<Resource<ResponseModel>>()
    var responseContestDetails = MutableLiveData<Resource<ContestModel>>()
    var responseContestResult = MutableLiveData<Resource<ContestModelItem>>()
    var responseResultBySubject = MutableLiveData<Resource<ContestModel>>()
    /**
     * Written by callToInitializeGame, by callToSaveQuestions, and by callToUpdateFriend for every
     * changetype other than 4. Overlapping calls of these three interleave their states here.
     */
    var responseAvatar = MutableLiveData<Resource<ResponseModel>>()
    /**
     * Written only by callToUpdateFriend when changetype is 4. Loading and idle carry false, and a
     * finished request carries true.
     */
    var removeFriend = MutableLiveData<Resource<Boolean>>()
    var jeeResponse = MutableLiveData<Resource<ResponseModel>>()
    var neetResponse = MutableLiveData<Resource<ResponseModel>>()
    var responseSubSubjectDetails = MutableLiveData<Resource<ResponseModel>>()
    var responseCreateGroup = MutableLiveData<Resource<ResponseModel>>()
    /**
     * Both callToVideosList and callToGetVideos publish here.
     */
    var responseVideoList = MutableLiveData<Resource<ResponseModel>>()
    var responseGetUserLevel = MutableLiveData<Resource<ResponseModel>>()
    var responseGetLevelId = MutableLiveData<Resource<ResponseModel>>()
    var responseGetGameWords = MutableLiveData<Resource<ResponseModel>>()
    var responseSubmitSinglePlayer = MutableLiveData<Resource<ResponseModel>>()
    var responseUpdateFireBaseToken = MutableLiveData<Resource<ResponseModel>>()
    var responseContestData = MutableLiveData<Resource<ContestModel>>()
    var responseDeleteUser = MutableLiveData<Resource<ResponseModel>>()


    /**
     * The same instance that loginResponse() returns. callLogInApi is its only writer, and it
     * builds the error states itself instead of using handleApiError.
     */
    var loginResponse = MutableLiveData<Resource<ManualLogInResponse>>()
    /**
     * signUpResponse stays private and is exposed through getSignUpResponse.
     */
    private var signUpResponse = MutableLiveData<Resource<ManualLogInResponse>>()
    /**
     * Typed as ManualLogInResponse even though it carries the OTP send result from callSendOtpApi.
     */
    var sendOtpResponse = MutableLiveData<Resource<ManualLogInResponse>>()
    var verifyOtpResponse = MutableLiveData<Resource<VerifyOtpResponse>>()
    var responseSubscriptionPackage = MutableLiveData<Resource<SubscriptionPackagesRes>>()
    var responseAddSubscription = MutableLiveData<Resource<AddSubscriptionResponse>>()
    var responsePlayCountResponse = MutableLiveData<Resource<PlayCountResponse>>()
    var cancelPlanResponse = MutableLiveData<Resource<PlayCountResponse>>()
    var setGradeResponse = MutableLiveData<Resource<UpdateGradeResponse>>()
    var applyReferralResponse = MutableLiveData<Resource<ResponseModel>>()
    var applyReferralByEmailResponse = MutableLiveData<Resource<ResponseModel>>()
    var referralListResponse = MutableLiveData<Resource<ReferralsListResponse>>()
    var addReferralResponse = MutableLiveData<Resource<ResponseModel>>()
    var getFlyerResponse = MutableLiveData<Resource<GetFlyerResponse>>()
    var getRiddleResponse = MutableLiveData<Resource<GetFlyerResponse>>()
    var riddleAnswerResponse = MutableLiveData<Resource<ResponseModel>>()
    var getReferralCodeResponse = MutableLiveData<Resource<ResponseModel>>()
    var getUserStars = MutableLiveData<Resource<ResponseModel>>()
    var eventData = MutableLiveData<Resource<ResponseModel>>()
    var getScoreRank = MutableLiveData<Resource<ResponseModel>>()
    var checkB2BUser = MutableLiveData<Resource<B2BUserResponse>>()
    var noticeBoardResponse = MutableLiveData<Resource<NoticeBoardResponse>>()
    var getMyStreak = MutableLiveData<Resource<MyStreakResponse>>()
    var studentsGroups = MutableLiveData<Resource<StudentGroupsData>>()
    var streakLeaderBoard = MutableLiveData<Resource<StreakLeaderBoardResponse>>()
    /**
     * The private fields from here on are exposed through getters typed as LiveData. Their request
     * methods put null data into the loading and idle states, so observers must not read data in
     * those states.
     */
    private var _subSubjectData = MutableLiveData<Resource<SubSubjectListResponse>>()
    private var _responseCreateNewGroup = MutableLiveData<Resource<CreateNewGroupResponse>>()
    private var _uploadPdfFile = MutableLiveData<Resource<PdfUploadResponse>>()
    private val _topicDetailsAllData = MutableLiveData<Resource<TopicDetailsAllDataResponse>>()
    /**
     * Read-only alias of _topicDetailsAllData returned by getTopicDetailsAllData(). Its LiveData
     * type hides setValue from callers.
     */
    private val topicDetailsAllData: LiveData<Resource<TopicDetailsAllDataResponse>> = _topicDetailsAllData
    private var _masterSearchResult = MutableLiveData<Resource<ContentFetchResponse>>()
    private var _imageSlidersResult = MutableLiveData<Resource<ImageSliderItemResponse>>()

    private var _studentCompetencyResult = MutableLiveData<Resource<StudentCompetencyResponse>>()
    private var _updateProfileResult = MutableLiveData<Resource<UpdateProfileResponse>>()
    private var _getStudentLeaderBoardResponse = MutableLiveData<Resource<GetStudentLeaderBoardResponse>>()
    private var _refreshTokenResponse = MutableLiveData<Resource<RefreshTokenResponse>>()
    /**
     * Carries Unit on success, because the watch-time call returns no body to show.
     */
    private var _submitWatchTimeResponse = MutableLiveData<Resource<Unit>>()

    /**
     * Returns the private signUpResponse as MutableLiveData, so a caller can also write to it.
     * signUpResponse() returns the same instance.
     */
    fun getSignUpResponse(): MutableLiveData<Resource<ManualLogInResponse>> {
        return signUpResponse
    }

    /* Login */

    /*Get Flyer*/

    /*Get riddle*/

    /*riddleAnswer*/


    fun callToGetQuestions(requestModel: RequestModel) {

        // Each request method builds this chain. subscribeOn(Schedulers.newThread()) runs the
        // repository call on a fresh thread per call. observeOn moves later steps to the main
        // thread, where LiveData.setValue is allowed. doOnSubscribe fires on the thread that calls
        // subscribe, so the method should itself be called from the main thread. doOnTerminate
        // fires before the terminal event reaches subscribe. An observer of response therefore
        // sees loading, then idle, then the result or the Resource built by handleApiError.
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

    /**
     * Same chain as callToGetQuestions but with its own LiveData, so its states never mix with the
     * shared response field. Loading and idle carry a new, empty AnimalAreaResponse rather than
     * null.
     */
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

    /**
     * Mirrors callToGetAnimalArea for the escape list. It writes its own LiveData and uses an
     * empty AnimalEscapeResponse as placeholder data in the loading and idle states.
     */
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
     * Sends the request through the repository's callQuizByGameId, the same call used by
     * callQuizByGameId and callSaveAssignmentByGameId. Only the receiving LiveData differs, so a
     * quiz screen and an assignment screen can run the same request without seeing each other's
     * states.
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
     * Identical to callSaveQuizByGameId except for the target field,
     * saveAssignmentQuestionsResponse. The repository call and the request model are the same.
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

    /**
     * Same repository call as the two save methods above, but the states land in the shared
     * response field. They can therefore interleave with any other method that writes response.
     */
    fun callQuizByGameId(requestModel: RequestModel) {
        disposable.add(customerRepository.callQuizByGameId(requestModel)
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

    /**
     * Uses the repository's callQuizByGameIdNew instead of callQuizByGameId. Both methods publish
     * to response, so an observer cannot tell which of the two produced a value.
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

    /**
     * Fetches user levels through the repository's getUserLevels into responseGetUserLevel.
     * Placeholder data in the loading and idle states is an empty ResponseModel.
     */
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

    /**
     * Calls the repository's callGetGameId but publishes to responseGetLevelId, whose name differs
     * from the method's. Screens wanting this result must observe responseGetLevelId.
     */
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

    /**
     * Fetches the words for a game into responseGetGameWords. Each call emits loading, then idle,
     * then the result, so an observer that only acts on the result must skip the first two states.
     */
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
     * Takes a SinglePlayerGameReq rather than the generic RequestModel and forwards it unchanged.
     * The outcome lands in responseSubmitSinglePlayer.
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

    /**
     * Forwards the request model as given to callUpdateFirebaseToken and reports through
     * responseUpdateFireBaseToken. This method neither reads nor stores any token itself.
     */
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

    /**
     * Forwards the delete request and reports through responseDeleteUser. This view model keeps no
     * user state, so nothing local is cleared when the call finishes.
     */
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
     * Loads contest data into responseContestData, with an empty ContestModel as the loading and
     * idle placeholder. callContestRankList and callContestResultBySubject also use ContestModel
     * but write separate fields.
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
     * Read-only view of _subSubjectData. callNewSubSubjectList is the only method that publishes
     * to it.
     */
    val subSubjectData: LiveData<Resource<SubSubjectListResponse>>
        get() = _subSubjectData

    /**
     * Passes gradeId before subjectId to the repository, matching the parameter order. Both are
     * strings, so swapping them at a call site still compiles.
     */
    fun callNewSubSubjectList(gradeId: String, subjectId: String) {

        disposable.add(
            customerRepository.callNewSubSubjectList(gradeId, subjectId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .withErrorHandling()

                .doOnSubscribe {
                    // Unlike the ResponseModel-based methods, loading and idle here carry null
                    // data instead of an empty model.
                    _subSubjectData.value = Resource.loading(null)
                }
                .doOnTerminate {
                    _subSubjectData.value = Resource.idle(null)
                }
                .subscribe(
                    {
                        _subSubjectData.value = it
                    },
                    { e ->
                        _subSubjectData.value = e.handleApiError()
                    }
                )
        )
    }

    /**
     * Publishes to responseAvatar, a field also written by callToSaveQuestions and by
     * callToUpdateFriend when changetype is not 4. Running these together interleaves their states
     * in that one field.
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
     * Saves questions and reports through responseAvatar, the same field as callToInitializeGame,
     * so an observer sees the state of whichever call wrote last.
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


    /**
     * Takes a JeeRequest and reports to jeeResponse. The error handler is a trailing lambda that
     * calls the handleApiError(throwable) form instead of the extension form; both come from the
     * same util import.
     */
    fun callToSaveJEEQuestions(requestModel: JeeRequest) {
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
                jeeResponse.value = handleApiError(it)
            })

    }

    /**
     * Same shape as callToSaveJEEQuestions and also built from a JeeRequest, but it calls the
     * repository's callToSaveNEETQuestions and reports to neetResponse.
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
     * Loads game types into the shared response field. callToGetGameTypeNew sends the same
     * repository call to responseHome instead.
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
     * Same repository call as callToGetGameType. Writing to responseHome keeps the home screen's
     * states apart from every method that writes response.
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
     * Writes grades into the shared response field. callToGetGradesNew makes the same call but
     * reports through responseGrades.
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
     * Same repository call as callToGetGrades, reported separately through responseGrades so grade
     * states do not mix with other users of response.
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
     * The request goes to the repository's callTeacherRankBySubject. Its ContestModel result, with
     * an empty ContestModel as placeholder, lands in responseResultBySubject.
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
     * Forwards the type string unchanged to the repository alongside the model. The result is a
     * single ContestModelItem, and an empty one serves as the loading and idle placeholder.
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
     * Loads a rank list for the given type into responseContestDetails. It forwards the type
     * string unchanged through the repository's callToContestRankList.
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
     * Friend requests, like the next three methods, go through the shared response field. A screen
     * reading response should keep only one of these in flight, or the results of different calls
     * will overwrite each other.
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
     * Score data request into the shared response field; see callToGetFriendsRequest about sharing
     * that field.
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
     * Fetches the full friend list into the shared response field. Its states can be overwritten
     * by any other method writing response.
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
     * General leaderboard data goes into response, while callToGetTeacherLeaderboard and
     * getStreakLeaderBoard each publish to their own typed field.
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



    /**
     * The repository returns a list, so loading and idle carry a new empty ArrayList rather than a
     * model. The success and error handlers are written inline but follow the same order as the
     * other methods.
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

    /**
     * Scheduled games are loaded into the shared response field. callToScheduleGame writes the
     * same field.
     */
    fun callToGetScheduledGames(requestModel: RequestModel) {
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

    /**
     * Sends the e-mail change request and reports through the shared response field, so no
     * dedicated LiveData signals this result.
     */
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

    /**
     * Takes a SocialLoginRequest and reports to responseSocialLogin. Unlike callLogInApi, errors
     * go through handleApiError, so no error-body parsing happens here.
     */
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

    /**
     * Reports to verifyCode, a field separate from the OTP flow, which uses verifyOtpResponse.
     */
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

    /**
     * Schedules a game and reports through the shared response field, the same one
     * callToGetScheduledGames fills.
     */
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

    /**
     * Routes every state to one of two fields by changetype. With changetype 4, the states go to
     * removeFriend: loading(false), idle(false), then success with message "" and data true, and
     * the repository's result is dropped. Any other value, null included, sends the usual states
     * to responseAvatar. For example, changetype 2 shows loading, idle and the server result on
     * responseAvatar and leaves removeFriend untouched.
     */
    fun callToUpdateFriend(requestModel: RequestModel) {
        disposable.add(
            customerRepository.callToUpdateFriend(requestModel)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .withErrorHandling()
                .doOnSubscribe {
                    // The same test is repeated in all four callbacks so that loading, idle and
                    // the final state of one request reach the same field. Changing the condition
                    // in one place but not the others would split a request's states across two
                    // fields.
                    if (requestModel.changetype == null || requestModel.changetype != 4) {
                        responseAvatar.value = Resource.loading(ResponseModel())
                    } else {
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
                        // A successful response body is not read here; the true value only tells
                        // observers that the removal finished.
                        removeFriend.value = Resource.success("", true)
                    }
                },
                    {
                        // Errors follow the same split, so a failed removal shows up on
                        // removeFriend and not on responseAvatar.
                        if (requestModel.changetype == null || requestModel.changetype != 4) {
                            responseAvatar.value = it.handleApiError()
                        } else {
                            removeFriend.value = it.handleApiError()
                        }
                    })
        )
    }

    /**
     * Online friends are loaded into the shared response field.
     */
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

    /**
     * Same repository call (callToGetVideos) and same target, responseVideoList, as
     * callToGetVideos, so the two methods behave identically.
     */
    fun callToVideosList(requestModel: RequestModel) {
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

    /**
     * Duplicates callToVideosList; either method fills responseVideoList.
     */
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

    /**
     * Badges are loaded into the shared response field.
     */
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

    /**
     * Profile data is loaded into the shared response field, so it can be replaced by any other
     * call writing response.
     */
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

    /**
     * Update App Feedback
     */
    fun callToUpdateAppFeedbackRequest(requestModel: RequestModel) {
        // Feedback is sent through the repository, and its states land in the shared response
        // field.
        disposable.add(customerRepository.callToUpdateAppFeedbackRequest(requestModel)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .withErrorHandling()
            .doOnSubscribe {
                response.value = Resource.loading(ResponseModel())
            }
            .doOnTerminate {
                response.value = Resource.idle(ResponseModel())
            }
            .subscribe({
                response.value = it
            }) {
                response.value = it.handleApiError()
            })
    }

    /**
     * Get Report Data
     */
    fun callToGetReportData(requestModel: RequestModel) {
        // Report data is loaded into the shared response field.
        disposable.add(customerRepository.callToGetReportData(requestModel)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .withErrorHandling()
            .doOnSubscribe {
                response.value = Resource.loading(ResponseModel())
            }
            .doOnTerminate {
                response.value = Resource.idle(ResponseModel())
            }
            .subscribe({
                response.value = it
            }) {
                response.value = it.handleApiError()
            })
    }


    /**
     * upload File
     */
    fun callToUploadFile(requestModel: RequestModel) {
        // First of five callToUploadFile overloads; Kotlin picks one by the static types of the
        // arguments. This one sends a RequestModel. All five report to the shared response field,
        // so an upload's result can be replaced by any other call that writes response.
        disposable.add(customerRepository.callToUploadFile(requestModel)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .withErrorHandling()
            .doOnSubscribe {
                response.value = Resource.loading(ResponseModel())
            }
            .doOnTerminate {
                response.value = Resource.idle(ResponseModel())
            }
            .subscribe({
                response.value = it
            }) {
                response.value = it.handleApiError()
            })
    }


    /**
     * upload File
     */
    fun callToUploadFile(body: MultipartBody.Part) {
        // Overload for a single MultipartBody.Part, forwarded unchanged to the matching repository
        // overload.
        disposable.add(customerRepository.callToUploadFile(body)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .withErrorHandling()
            .doOnSubscribe {
                response.value = Resource.loading(ResponseModel())
            }
            .doOnTerminate {
                response.value = Resource.idle(ResponseModel())
            }
            .subscribe({
                response.value = it
            }) {
                response.value = it.handleApiError()
            })
    }


    /**
     * upload File
     */
    fun callToUploadFile(body: RequestBody) {
        // Overload for a raw RequestBody, forwarded unchanged to the matching repository overload.
        disposable.add(customerRepository.callToUploadFile(body)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .withErrorHandling()
            .doOnSubscribe {
                response.value = Resource.loading(ResponseModel())
            }
            .doOnTerminate {
                response.value = Resource.idle(ResponseModel())
            }
            .subscribe({
                response.value = it
            }) {
                response.value = it.handleApiError()
            })
    }
    /**
     * Group creation from a RequestModel that reports a ResponseModel through the public
     * responseCreateGroup. callToNewCreateGroup uses a typed request and a private field instead.
     */
    fun callToCreateGroup(requestModel: RequestModel) {
        disposable.add(customerRepository.callToCreateGroup(requestModel)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .withErrorHandling()
            .doOnSubscribe {
                responseCreateGroup.value = Resource.loading(ResponseModel())
            }
            .doOnTerminate {
                responseCreateGroup.value = Resource.idle(ResponseModel())
            }
            .subscribe({
                responseCreateGroup.value = it
            }) {
                responseCreateGroup.value = it.handleApiError()
            })
    }

    /**
     * Exposes _responseCreateNewGroup as read-only LiveData. callToNewCreateGroup is its only
     * writer.
     */
    fun getResponseCreateNewGroup(): LiveData<Resource<CreateNewGroupResponse>> {
        return _responseCreateNewGroup
    }

    /**
     * Sends a CreateNewGroupRequest. Loading and idle carry null, and the typed
     * CreateNewGroupResponse arrives with the result.
     */
    fun callToNewCreateGroup(request: CreateNewGroupRequest) {
        disposable.add(customerRepository.callToNewCreateGroup(request)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .withErrorHandling()
            .doOnSubscribe {
                _responseCreateNewGroup.value = Resource.loading(null)
            }
            .doOnTerminate {
                _responseCreateNewGroup.value = Resource.idle(null)
            }
            .subscribe({
                _responseCreateNewGroup.value = it
            }) {
                _responseCreateNewGroup.value = it.handleApiError()
            })
    }


    /**
     * upload File
     */
    fun callToUploadFile(uploadFileModel: UploadFileModel) {
        // Overload taking an UploadFileModel; like the other overloads, it reports through
        // response.
        disposable.add(customerRepository.callToUploadFile(uploadFileModel)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .withErrorHandling()
            .doOnSubscribe {
                response.value = Resource.loading(ResponseModel())
            }
            .doOnTerminate {
                response.value = Resource.idle(ResponseModel())
            }
            .subscribe({
                response.value = it
            }) {
                response.value = it.handleApiError()
            })
    }

    /**
     * Read-only access to the PDF upload states written by callToPdfUploadFile.
     */
    fun getUploadPdfFile(): LiveData<Resource<PdfUploadResponse>> {
        return _uploadPdfFile
    }

    /**
     * Sends the file part together with a map of extra request bodies, both passed unchanged. The
     * typed PdfUploadResponse goes to the private _uploadPdfFile, which is read through
     * getUploadPdfFile.
     */
    fun callToPdfUploadFile(
        file: MultipartBody.Part,
        partMap: Map<String, RequestBody>
    ) {
        disposable.add(customerRepository.callToPdfUploadFile(file, partMap)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .withErrorHandling()
            .doOnSubscribe {
                _uploadPdfFile.value = Resource.loading(null)
            }
            .doOnTerminate {
                _uploadPdfFile.value = Resource.idle(null)
            }
            .subscribe({
                _uploadPdfFile.value = it
            }) {
                _uploadPdfFile.value = it.handleApiError()
            })
    }


    /**
     * upload File with its user, sharing, subject, grade, type and topic fields
     */
    fun callToUploadFile(
        body: MultipartBody.Part,
        userIdRequestBody: String,
        sharingRequestBody: String,
        subjectIdRequestBody: Int,
        gradeIdRequestBody: Int,
        fileTypeRequestBody: String,
        topicRequestBody: String
    ) {
        // Forwards the part and the six metadata values in their declared order.
        // subjectIdRequestBody and gradeIdRequestBody are both Int, so swapping them at a call
        // site compiles without complaint.
        disposable.add(
            customerRepository.callToUploadFile(
                body,
                userIdRequestBody,
                sharingRequestBody,
                subjectIdRequestBody,
                gradeIdRequestBody,
                fileTypeRequestBody,
                topicRequestBody
            )
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .withErrorHandling()
                .doOnSubscribe {
                    response.value = Resource.loading(ResponseModel())
                }
                .doOnTerminate {
                    response.value = Resource.idle(ResponseModel())
                }
                .subscribe({
                    response.value = it
                }) {
                    response.value = it.handleApiError()
                })
    }


    /**
     * The database helpers below only pass the caller's Context and model to the repository. They
     * publish nothing to this view model's LiveData and are not added to the CompositeDisposable,
     * so onCleared does not act on them.
     */
    fun insertHomeData(context: Context, note: DatabaseModel) = customerRepository.insertHomeData(context, note)

    fun updateHomeData(context: Context, note: DatabaseModel) = customerRepository.updateHomeData(context, note)

    /**
     * Returns the repository's LiveData for the row with this id. Both the LiveData and the value
     * it holds are nullable, so callers need two null checks.
     */
    fun getData(context: Context, id: Int): LiveData<DatabaseModel?>? = customerRepository.getData(context, id)

    fun insertQuestionsData(context: Context, note: QuestionsListModel) = customerRepository.insertQuestionsData(context, note)

    fun updateQuestionsData(context: Context, note: QuestionsListModel) = customerRepository.updateQuestionsData(context, note)

    /**
     * Same shape as getData for questions: both the returned LiveData and its value may be null.
     */
    fun getQuestionData(context: Context, id: Int): LiveData<QuestionsListModel?>? = customerRepository.getQuestionData(context, id)

    /**
     * This is a suspend function and must be called from a coroutine. A null context deletes
     * nothing.
     */
    suspend fun deleteAllQuestionData(context: Context?) {
        customerRepository.deleteAllQuestionData(context ?: return)
    }

    /**
     * Calls the repository's deleteItem with the same arguments as deleteSavedAssignmentData.
     * Which stored rows go away is decided by the repository.
     */
    fun deleteAssignmentData(context: Context, id: Int) = customerRepository.deleteItem(context, id)

    /**
     * The "saved" helpers delegate to the repository's submit-question methods, so saved and
     * submitted questions are the same store from this class's point of view.
     */
    fun insertSavedQuestionsData(context: Context, note: SavedQuestionsModel) =
        customerRepository.insertSubmitQuestionsData(context, note)

    fun updateSavedQuestionsData(context: Context, note: SavedQuestionsModel) =
        customerRepository.updateSubmitQuestionsData(context, note)

    /**
     * Nullable LiveData and nullable value, as with getData.
     */
    fun getSavedQuestionData(context: Context, id: Int): LiveData<SavedQuestionsModel?>? =
        customerRepository.getSubmitQuestionData(context, id)

    /**
     * Same repository call as deleteAssignmentData.
     */
    fun deleteSavedAssignmentData(context: Context, id: Int) = customerRepository.deleteItem(context, id)


    /**
     * The try block catches only exceptions thrown while the chain is built or subscribed. A
     * failed request arrives in the error callback and becomes a Resource through handleApiError.
     */
    fun callToGetSubsPackages(userType: String?, userId: String?) {
        try {
            disposable.add(customerRepository.callToGetSubsPackages(userType, userId)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .withErrorHandling()
                    .doOnSubscribe {
                        responseSubscriptionPackage.value = Resource.loading(SubscriptionPackagesRes())
                    }
                    .doOnTerminate {
                        responseSubscriptionPackage.postValue(Resource.idle(SubscriptionPackagesRes()))
                    }
                    .subscribe({ loginRes ->
                        responseSubscriptionPackage.value = loginRes

                    }, { error ->
                        responseSubscriptionPackage.value = error.handleApiError()
                    })
            )
        }catch (e: Exception){
            e.printStackTrace()
        }
    }

    /**
     * Sends an AddSubscriptionRequest and reports through responseAddSubscription, with an empty
     * AddSubscriptionResponse as placeholder.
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
     * Loads play counts into responsePlayCountResponse.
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
     * Cancellation reuses PlayCountResponse as its result type but reports through its own field,
     * cancelPlanResponse.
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


    /**
     * Updates the grade and reports an UpdateGradeResponse through setGradeResponse.
     */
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
     * Makes the same repository call as callApplyReferral; only the target,
     * applyReferralByEmailResponse, differs. Two screens can therefore observe their own referral
     * results.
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


    /**
     * Applies a referral and reports through applyReferralResponse.
     */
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
     * The nullable string is forwarded as is; the repository decides what a null argument means.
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


    /**
     * Adds a referral and reports through addReferralResponse.
     */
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
     * Flyer data for the nullable string is reported through getFlyerResponse, with an empty
     * GetFlyerResponse as placeholder.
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



    /**
     * Riddles also use the GetFlyerResponse type but their own field, getRiddleResponse, so flyer
     * and riddle states stay apart.
     */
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
     * Sends a RiddleAnswerReq through the repository's callPostRiddleAnswer and reports to
     * riddleAnswerResponse.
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

    /**
     * clear() disposes every pending request, so no callback writes to LiveData after the view
     * model is gone. Unlike dispose(), it leaves the container able to accept new subscriptions.
     */
    override fun onCleared() {
        super.onCleared()
        disposable.clear()
    }
    /**
     * Each getter returns the field that the request functions update, so every caller observes
     * the same live data.
     */
    fun userResponse(): MutableLiveData<Resource<ResponseModel>> {
        return response
    }
    fun loginResponse(): MutableLiveData<Resource<ManualLogInResponse>> {
        return loginResponse
    }
    /**
     * Returns the same instance as getSignUpResponse().
     */
    fun signUpResponse(): MutableLiveData<Resource<ManualLogInResponse>> {
        return signUpResponse
    }
    fun sendOtpResponse(): MutableLiveData<Resource<ManualLogInResponse>> {
        return sendOtpResponse
    }
    fun verifyOtpResponse(): MutableLiveData<Resource<VerifyOtpResponse>> {
        return verifyOtpResponse
    }
    fun getReferralCodeResponse(): MutableLiveData<Resource<ResponseModel>> {
        return getReferralCodeResponse
    }
    fun getUserStarsResponse(): MutableLiveData<Resource<ResponseModel>> {
        return getUserStars
    }
    fun eventDataResponse(): MutableLiveData<Resource<ResponseModel>> {
        return eventData
    }
    fun getScoreRankResponse(): MutableLiveData<Resource<ResponseModel>> {
        return getScoreRank
    }
    fun checkB2BUserResponse(): MutableLiveData<Resource<B2BUserResponse>> {
        return checkB2BUser
    }
    fun noticeBoardResponse(): MutableLiveData<Resource<NoticeBoardResponse>> {
        return noticeBoardResponse
    }
    fun getMyStreakResponse(): MutableLiveData<Resource<MyStreakResponse>> {
        return getMyStreak
    }


    /**
     * Fetches the referral code for the given string into getReferralCodeResponse, which
     * getReferralCodeResponse() also returns.
     */
    fun callGetRefCode(request: String) {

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

    /**
     * Loads the star count for the given string into getUserStars.
     */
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

    /**
     * Sends the event request and reports through eventData.
     */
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

    /**
     * Loads score and rank into getScoreRank.
     */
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
     * Login builds its error states itself instead of calling handleApiError. An HttpException
     * takes its message from the server's error body. A SocketTimeoutException gives a timeout
     * state with an empty message. Anything else gives an error with null data. Loading, idle and
     * success follow the usual chain.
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
                    // On success, the repository's Resource is stored exactly as received, with no
                    // parsing.
                    loginResponse.value = it
                }, { throwable ->
                    if (throwable is HttpException) {

                        // Extract the error body first
                        val errorBody = throwable.response()?.errorBody()?.string()

                        // errorBody().string() reads and closes the OkHttp body, so it can be read
                        // only once; the string is kept for the parse below. A null body skips
                        // parsing and uses the fixed message.
                        if (errorBody != null) {

                            // runCatching traps every parse failure. These include a body that is
                            // not JSON, a missing "error" key (get returns null and asString then
                            // throws), and a value that cannot be read as a string. For example,
                            // {"error":"Account blocked"} yields Resource.error("Account blocked",
                            // ManualLogInResponse()), while an HTML error page falls to the
                            // fallback below.
                            val result = runCatching {

                                // Parse the error body as a JSON object
                                val message =
                                    Gson().fromJson(errorBody, JsonObject::class.java)
                                        .get("error").asString

                                // This is set only after a successful parse, because it is the
                                // last step inside runCatching.
                                loginResponse.value =
                                    Resource.error(
                                        message,
                                        ManualLogInResponse()
                                    )
                            }
                            // Reached only when parsing threw, so this fallback never replaces a
                            // message that was parsed successfully.
                            if (result.isFailure) {
                                loginResponse.value = Resource.error(
                                    "Email or password is not correct.",
                                    ManualLogInResponse()
                                )
                            }
                        } else {
                            // An HTTP error without a body gets the same fixed message as one
                            // whose body could not be parsed.
                            loginResponse.value = Resource.error(
                                "Email or password is not correct.",
                                ManualLogInResponse()
                            )
                        }
                    } else if (throwable is SocketTimeoutException) {
                        // Timeouts get their own Resource state, so screens can offer a retry
                        // instead of showing a wrong-password message.
                        loginResponse.value = Resource.timeout(
                            "",
                            ManualLogInResponse()
                        )
                    } else {
                        // The data here is null, while every other error branch carries an empty
                        // ManualLogInResponse.
                        loginResponse.value = Resource.error(
                            "An unexpected error occurred.",
                            null
                        )
                    }

                })
        )
    }

    /**
     * Sign-up states go to the private signUpResponse, reached through getSignUpResponse() or
     * signUpResponse(). Errors go through handleApiError, not the login parsing.
     */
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

    /**
     * Sends the OTP request; its result is typed as ManualLogInResponse and lands in
     * sendOtpResponse.
     */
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

    /**
     * Checks the OTP and reports a VerifyOtpResponse through verifyOtpResponse.
     */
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

    /**
     * Asks whether the user is a B2B user and reports through checkB2BUser, with an empty
     * B2BUserResponse as placeholder.
     */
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

    /**
     * This method has the same name as the noticeBoardResponse() getter's field but writes
     * noticeBoardResponse; Kotlin keeps the function and property apart.
     */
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

    /**
     * This method has the same name as the getMyStreak field it writes. Kotlin keeps the function
     * and the property apart, and getMyStreakResponse() returns the field.
     */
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
     * After dispose(), the container disposes anything added later at once. A request started
     * after this call has already set its loading state in doOnSubscribe, is then disposed, and
     * never reaches idle or a result.
     */
    fun clearDisposable() {
        // The isDisposed check makes repeated calls harmless.
        if (!disposable.isDisposed) {
            disposable.dispose()
        }
    }
    /**
     * Takes no argument; the repository decides which user's groups to load. Results go to
     * studentsGroups with an empty StudentGroupsData as placeholder.
     */
    fun getStudentGroups() {
        disposable.add(
            customerRepository.getStudentGroups()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .withErrorHandling()
                .doOnSubscribe {
                    studentsGroups.value = Resource.loading(StudentGroupsData())
                }
                .doOnTerminate {
                    studentsGroups.value = Resource.idle(StudentGroupsData())
                }
                .subscribe(
                    { result ->
                        studentsGroups.value = result
                    },
                    {
                        studentsGroups.value = it.handleApiError()
                    }
                )
        )
    }

    /**
     * Chooses the repository call before building the chain, so both branches share the same
     * loading, idle and result handling on streakLeaderBoard.
     */
    fun getStreakLeaderBoard(identifier: String?, page: Int, perPage: Int, userId: String) {

        // The match is exact and case-sensitive. "StudentLeaderboard" uses the user-specific call
        // with userId, while any other string, null included, uses the school call, and userId is
        // ignored. For example, "studentLeaderboard" takes the school branch.
        val apiCall = if (identifier == "StudentLeaderboard") {
            customerRepository.getStreakLeaderBoard(
                page, perPage, userId
            )
        } else {
            customerRepository.getSchoolStreakLeaderBoard(
                page, perPage
            )
        }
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
     * Getter overload with no arguments; the four-argument overload below starts the request.
     */
    fun getTopicDetailsAllData(): LiveData<Resource<TopicDetailsAllDataResponse>> = topicDetailsAllData
    /**
     * Forwards the four ids in their declared order. All are strings, so a call site that swaps
     * them still compiles.
     */
    fun getTopicDetailsAllData(
        subjectId: String,
        gradeId: String,
        contentId: String,
        schoolId: String
    ) {

        disposable.add(
            customerRepository.getTopicDetailsAllData(subjectId, gradeId, contentId, schoolId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .withErrorHandling()
                .doOnSubscribe {
                    _topicDetailsAllData.value = Resource.loading(null)
                }
                .doOnTerminate {
                    _topicDetailsAllData.value = Resource.idle(null)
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
     * Getter overload; the overload with a map starts the search.
     */
    fun getMasterSearchResult(): LiveData<Resource<ContentFetchResponse>> = _masterSearchResult

    /**
     * Unlike the other requests, this chain has no withErrorHandling step. The repository returns
     * a bare ContentFetchResponse, which is wrapped here in Resource.success with an empty
     * message.
     */
    fun getMasterSearchResult(queryParams: Map<String, Any>) {
        disposable.add(
            customerRepository.getMasterSearchResult(queryParams)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    // Loading and idle carry null; the response only arrives wrapped in the
                    // success state.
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
                        // Errors still become a Resource through handleApiError, like the rest.
                        _masterSearchResult.value = it.handleApiError()
                    }
                )
        )
    }




    /**
     * Compares two lists element by element with equals and order mattering. For example, [a, b]
     * and [b, a] are different, while two empty lists are equal.
     */
    fun areContentInfosSame(
        local: List<ContentFetchResponse.ContentInfo>,
        remote: List<ContentFetchResponse.ContentInfo>
    ): Boolean {
        // The size check comes first because zip stops at the shorter list. Without it, [a] and
        // [a, b] would compare as equal.
        if (local.size != remote.size) return false

        // Compare the contents pairwise by equality
        return local.zip(remote).all { (localContent, remoteContent) ->
            localContent==remoteContent
        }
    }

    

    /**
     * Read-only access to the slider states written by getImageSlidersResult_2.
     */
    fun getImageSlidersResult(): LiveData<Resource<ImageSliderItemResponse>> = _imageSlidersResult
    /**
     * Starts the image slider request; the _2 suffix keeps it apart from the getter above, which
     * has no parameters either.
     */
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

    /**
     * Read-only access to the competency states written by callToStudentCompetency.
     */
    fun getStudentCompetencyResult(): LiveData<Resource<StudentCompetencyResponse>> =
        _studentCompetencyResult

    /**
     * Sends a StudentCompetencyRequest; loading and idle carry null data.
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

    /**
     * Read-only access to the profile update states.
     */
    fun getUpdateProfileResult(): LiveData<Resource<UpdateProfileResponse>> = _updateProfileResult

    /**
     * Sends an UpdateProfileRequest and publishes to _updateProfileResult, separate from the
     * profile data that callToGetProfileDataRequest puts in response.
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

    /**
     * Read-only access to the student leaderboard states.
     */
    fun getGetStudentLeaderBoardResponse(): LiveData<Resource<GetStudentLeaderBoardResponse>> =
        _getStudentLeaderBoardResponse

    /**
     * Sends a GetStudentLeaderBoardRequest into its own private field, apart from the other
     * leaderboard methods.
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

    /**
     * Read-only access to the token refresh states.
     */
    fun getRefreshTokenResponse(): LiveData<Resource<RefreshTokenResponse>> =
        _refreshTokenResponse

    /**
     * Only publishes the refresh result; storing any returned token is left to whoever observes
     * getRefreshTokenResponse.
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

    /**
     * Read-only access to the watch-time submit states.
     */
    fun getSubmitWatchTimeResponse(): LiveData<Resource<Unit>> = _submitWatchTimeResponse

    /**
     * A success carries Unit, so observers learn only that the watch time was accepted; loading
     * and idle carry null.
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
