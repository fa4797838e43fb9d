package com.quavofen.jumbleword.viewModels

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.quavofen.jumbleword.apimodels.request.CreateNewGroupRequest
import com.quavofen.jumbleword.apimodels.response.CreateNewGroupResponse
import com.quavofen.jumbleword.apimodels.response.PdfUploadResponse
import com.quavofen.jumbleword.dbmodel.DatabaseModel
import com.quavofen.jumbleword.dbmodel.QuestionsListModel
import com.quavofen.jumbleword.dbmodel.SavedQuestionsModel
import com.quavofen.jumbleword.models.RequestModel
import com.quavofen.jumbleword.models.ResponseModel
import com.quavofen.jumbleword.models.UploadFileModel
import com.quavofen.jumbleword.repositories.PlayGameRepository
import com.quavofen.jumbleword.retrofits.Resource
import com.quavofen.jumbleword.util.handleApiError
import com.quavofen.jumbleword.util.withErrorHandling
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * Runs repository requests off the main thread and publishes each request's loading, idle and
 * result states through LiveData. Room-backed data is passed straight through to the repository.
 */
class PlayGameViewModel : ViewModel() {

    private var disposable: CompositeDisposable = CompositeDisposable()
    private var customerRepository: PlayGameRepository = PlayGameRepository()
    /**
     * Shared by every callToUpdateAppFeedbackRequest, callToGetReportData and callToUploadFile
     * overload. Overlapping calls write into this one field, so a later call's loading state can
     * replace an earlier call's result.
     */
    private var response = MutableLiveData<Resource<ResponseModel>>()

    /**
     * Update App Feedback
     */
    fun callToUpdateAppFeedbackRequest(requestModel: RequestModel) {
        // Each call adds its subscription to disposable so all pending requests can be disposed
        // together. Schedulers.newThread() starts a fresh thread per subscription, and observeOn
        // moves results to the main thread because LiveData.value may only be set there.
        disposable.add(customerRepository.callToUpdateAppFeedbackRequest(requestModel)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .withErrorHandling()
            .doOnSubscribe {
                // This runs on the thread that subscribes, not the main-thread scheduler, so this
                // method must be called from the main thread or the assignment fails.
                response.value = Resource.loading(ResponseModel())
            }
            .doOnTerminate {
                // doOnTerminate fires before the success or error value reaches subscribe, so for
                // a single-result call observers see loading, then idle, then the result or the
                // error.
                response.value = Resource.idle(ResponseModel())
            }
            .subscribe({
                response.value = it
            }) {
                // Errors become a Resource through handleApiError, so failures reach observers as
                // a value instead of propagating out of the stream.
                response.value = it.handleApiError()
            })
    }

    /**
     * Get Report Data
     */
    fun callToGetReportData(requestModel: RequestModel) {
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
     * Create Group call
     */
    private var responseCreateGroup = MutableLiveData<Resource<ResponseModel>>()
    /**
     * Writes to responseCreateGroup rather than the shared response, so group creation states do
     * not mix with upload states.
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
     * Response of the create new group call
     */
    private var _responseCreateNewGroup = MutableLiveData<Resource<CreateNewGroupResponse>>()

    /**
     * Returns the mutable field typed as LiveData, so callers can observe it but cannot set
     * values.
     */
    fun getResponseCreateNewGroup(): LiveData<Resource<CreateNewGroupResponse>> {
        return _responseCreateNewGroup
    }

    fun callToNewCreateGroup(request: CreateNewGroupRequest) {
        disposable.add(customerRepository.callToNewCreateGroup(request)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .withErrorHandling()
            .doOnSubscribe {
                // The state carries null data because the typed response has no empty placeholder
                // here, unlike the ResponseModel() used elsewhere.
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
     * upload File PDF to server
     */
    private var _uploadPdfFile = MutableLiveData<Resource<PdfUploadResponse>>()

    fun getUploadPdfFile(): LiveData<Resource<PdfUploadResponse>> {
        return _uploadPdfFile
    }

    /**
     * The file part and the named text parts in partMap go to the repository as one multipart
     * request. Results go only to _uploadPdfFile.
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
     * The database helpers take a Context on every call and hold no subscription, so nothing here
     * needs disposing for them.
     */
    fun insertHomeData(context: Context, note: DatabaseModel) = customerRepository.insertHomeData(context, note)

    fun updateHomeData(context: Context, note: DatabaseModel) = customerRepository.updateHomeData(context, note)

    /**
     * Returns the repository's LiveData as it is, so the row is observed rather than read once.
     */
    fun getData(context: Context, id: Int): LiveData<DatabaseModel> = customerRepository.getData(context, id)

    fun insertQuestionsData(context: Context, note: QuestionsListModel) = customerRepository.insertQuestionsData(context, note)

    fun updateQuestionsData(context: Context, note: QuestionsListModel) = customerRepository.updateQuestionsData(context, note)

    fun getQuestionData(context: Context, id: Int): LiveData<QuestionsListModel> = customerRepository.getQuestionData(context, id)

    /**
     * This is a suspend function and must be called from a coroutine. The context may be null and
     * is passed on unchanged.
     */
    suspend fun deleteAllQuestionData(context: Context?) {
        customerRepository.deleteAllQuestionData(context)
    }

    fun deleteAssignmentData(context: Context, id: Int) = customerRepository.deleteItem(context, id)

    fun insertSavedQuestionsData(context: Context, note: SavedQuestionsModel) =
        customerRepository.insertSubmitQuestionsData(context, note)

    fun updateSavedQuestionsData(context: Context, note: SavedQuestionsModel) =
        customerRepository.updateSubmitQuestionsData(context, note)

    fun getSavedQuestionData(context: Context, id: Int): LiveData<SavedQuestionsModel> =
        customerRepository.getSubmitQuestionData(context, id)

    fun deleteSavedAssignmentData(context: Context, id: Int) = customerRepository.deleteItem(context, id)


}
