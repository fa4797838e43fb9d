package com.quavofen.jumbleword.viewModels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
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
import com.quavofen.jumbleword.models.AddSubscriptionResponse
import com.quavofen.jumbleword.models.AnimalAreaResponse
import com.quavofen.jumbleword.models.AnimalEscapeResponse
import com.quavofen.jumbleword.models.B2BUserResponse
import com.quavofen.jumbleword.models.ContestModel
import com.quavofen.jumbleword.models.ContestModelItem
import com.quavofen.jumbleword.models.GetFlyerResponse
import com.quavofen.jumbleword.models.ManualLogInResponse
import com.quavofen.jumbleword.models.MyStreakResponse
import com.quavofen.jumbleword.models.NoticeBoardResponse
import com.quavofen.jumbleword.models.PlayCountResponse
import com.quavofen.jumbleword.models.ReferralsListResponse
import com.quavofen.jumbleword.models.ResponseModel
import com.quavofen.jumbleword.models.StreakLeaderBoardResponse
import com.quavofen.jumbleword.models.StudentGroupsData
import com.quavofen.jumbleword.models.SubscriptionPackagesRes
import com.quavofen.jumbleword.models.TeacherLeaderBoardResponseItem
import com.quavofen.jumbleword.models.UpdateGradeResponse
import com.quavofen.jumbleword.models.VerifyOtpResponse
import com.quavofen.jumbleword.repositories.PlayGameRepository
import com.quavofen.jumbleword.retrofits.Resource
import io.reactivex.disposables.CompositeDisposable

/**
 * Each repository call has its own LiveData of Resource<T>. Observers of one request therefore
 * never receive another request's result, even when two fields share a type.
 */
class PlayGameViewModel(private val customerRepository: PlayGameRepository) : ViewModel() {
    /**
     * Collects RxJava subscriptions so they can be disposed together. A CompositeDisposable that
     * has already been disposed disposes anything added to it afterwards.
     */
    private var disposable = CompositeDisposable()
    var response = MutableLiveData<Resource<ResponseModel>>()

    var responseSocialLogin = MutableLiveData<Resource<ManualLogInResponse>>()
    var teacherLeaderBoardResponse = MutableLiveData<Resource<List<TeacherLeaderBoardResponseItem>>>()
    var responseOfAnimalArea = MutableLiveData<Resource<AnimalAreaResponse>>()
    var responseOfAnimalEscape = MutableLiveData<Resource<AnimalEscapeResponse>>()
    var saveQuizQuestionsResponse = MutableLiveData<Resource<ResponseModel>>()
    var saveAssignmentQuestionsResponse = MutableLiveData<Resource<ResponseModel>>()
    var responseHome = MutableLiveData<Resource<ResponseModel>>()
    var responseGrades = MutableLiveData<Resource<ResponseModel>>()
    var verifyCode = MutableLiveData<Resource<ResponseModel>>()
    var responseContestDetails = MutableLiveData<Resource<ContestModel>>()
    var responseContestResult = MutableLiveData<Resource<ContestModelItem>>()
    var responseResultBySubject = MutableLiveData<Resource<ContestModel>>()
    var responseAvatar = MutableLiveData<Resource<ResponseModel>>()
    /**
     * The payload is a Boolean rather than a response model.
     */
    var removeFriend = MutableLiveData<Resource<Boolean>>()
    var jeeResponse = MutableLiveData<Resource<ResponseModel>>()
    var neetResponse = MutableLiveData<Resource<ResponseModel>>()
    var responseSubSubjectDetails = MutableLiveData<Resource<ResponseModel>>()
    var responseCreateGroup = MutableLiveData<Resource<ResponseModel>>()
    var responseVideoList = MutableLiveData<Resource<ResponseModel>>()
    var responseGetUserLevel = MutableLiveData<Resource<ResponseModel>>()
    var responseGetLevelId = MutableLiveData<Resource<ResponseModel>>()
    var responseGetGameWords = MutableLiveData<Resource<ResponseModel>>()
    var responseSubmitSinglePlayer = MutableLiveData<Resource<ResponseModel>>()
    var responseUpdateFireBaseToken = MutableLiveData<Resource<ResponseModel>>()
    var responseContestData = MutableLiveData<Resource<ContestModel>>()
    var responseDeleteUser = MutableLiveData<Resource<ResponseModel>>()


    /**
     * This has the same type as responseSocialLogin but is a separate stream, so manual and social
     * login results stay apart.
     */
    var loginResponse = MutableLiveData<Resource<ManualLogInResponse>>()
    /**
     * These fields are private. Only this class can reach them, apart from signUpResponse, which
     * is exposed through getSignUpResponse.
     */
    private var signUpResponse = MutableLiveData<Resource<ManualLogInResponse>>()
    private var sendOtpResponse = MutableLiveData<Resource<ManualLogInResponse>>()
    private var verifyOtpResponse = MutableLiveData<Resource<VerifyOtpResponse>>()
    private var responseSubscriptionPackage = MutableLiveData<Resource<SubscriptionPackagesRes>>()
    private var responseAddSubscription = MutableLiveData<Resource<AddSubscriptionResponse>>()
    private var responsePlayCountResponse = MutableLiveData<Resource<PlayCountResponse>>()
    /**
     * This shares PlayCountResponse with responsePlayCountResponse. Posting a cancel result here
     * leaves play-count observers untouched.
     */
    private var cancelPlanResponse = MutableLiveData<Resource<PlayCountResponse>>()
    private var setGradeResponse = MutableLiveData<Resource<UpdateGradeResponse>>()
    private var applyReferralResponse = MutableLiveData<Resource<ResponseModel>>()
    private var applyReferralByEmailResponse = MutableLiveData<Resource<ResponseModel>>()
    private var referralListResponse = MutableLiveData<Resource<ReferralsListResponse>>()
    private var addReferralResponse = MutableLiveData<Resource<ResponseModel>>()
    private var getFlyerResponse = MutableLiveData<Resource<GetFlyerResponse>>()
    private var getRiddleResponse = MutableLiveData<Resource<GetFlyerResponse>>()
    private var riddleAnswerResponse = MutableLiveData<Resource<ResponseModel>>()
    private var getReferralCodeResponse = MutableLiveData<Resource<ResponseModel>>()
    private var getUserStars = MutableLiveData<Resource<ResponseModel>>()
    private var eventData = MutableLiveData<Resource<ResponseModel>>()
    private var getScoreRank = MutableLiveData<Resource<ResponseModel>>()
    private var checkB2BUser = MutableLiveData<Resource<B2BUserResponse>>()
    private var noticeBoardResponse = MutableLiveData<Resource<NoticeBoardResponse>>()
    private var getMyStreak = MutableLiveData<Resource<MyStreakResponse>>()
    private var studentsGroups = MutableLiveData<Resource<StudentGroupsData>>()
    private var streakLeaderBoard = MutableLiveData<Resource<StreakLeaderBoardResponse>>()
    private var _subSubjectData = MutableLiveData<Resource<SubSubjectListResponse>>()
    private var _responseCreateNewGroup = MutableLiveData<Resource<CreateNewGroupResponse>>()
    private var _uploadPdfFile = MutableLiveData<Resource<PdfUploadResponse>>()
    private val _topicDetailsAllData = MutableLiveData<Resource<TopicDetailsAllDataResponse>>()
    /**
     * This is a read-only view of the same object as _topicDetailsAllData. Values set through the
     * underscore field show up here, and callers holding this reference cannot write.
     */
    private val topicDetailsAllData: LiveData<Resource<TopicDetailsAllDataResponse>> = _topicDetailsAllData
    private var _masterSearchResult = MutableLiveData<Resource<ContentFetchResponse>>()
    private var _imageSlidersResult = MutableLiveData<Resource<ImageSliderItemResponse>>()

    private var _studentCompetencyResult = MutableLiveData<Resource<StudentCompetencyResponse>>()
    private var _updateProfileResult = MutableLiveData<Resource<UpdateProfileResponse>>()
    private var _getStudentLeaderBoardResponse = MutableLiveData<Resource<GetStudentLeaderBoardResponse>>()
    private var _refreshTokenResponse = MutableLiveData<Resource<RefreshTokenResponse>>()
    /**
     * Resource<Unit> carries only the request state and no body.
     */
    private var _submitWatchTimeResponse = MutableLiveData<Resource<Unit>>()

    /**
     * The caller gets the mutable object, so it can set or post values as well as observe them.
     * LiveData keeps its last value and delivers it to each new active observer, so a screen that
     * observes again receives the previous sign-up result.
     */
    fun getSignUpResponse(): MutableLiveData<Resource<ManualLogInResponse>> {
        return signUpResponse
    }

}
