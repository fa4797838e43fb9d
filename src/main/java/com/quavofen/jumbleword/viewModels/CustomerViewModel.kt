/*
 * Runs repository network calls for the UI and publishes each call's progress and outcome as
 * Resource values in LiveData fields. Every public method follows the same steps. It subscribes to
 * one repository stream on a thread from Schedulers.newThread() and moves callbacks to the Android
 * main thread. It writes a loading value on subscribe, then the result or handleApiError's mapping
 * of a failure, and an idle value when the stream ends. Five methods share the response field,
 * while the others each own a field, and all subscriptions sit in one CompositeDisposable that is
 * cleared with the ViewModel.
 */
package com.quavofen.jumbleword.viewModels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.quavofen.jumbleword.apimodels.response.HomeEventTrackingResponse
import com.quavofen.jumbleword.models.GetStudentFromSchoolResponse
import com.quavofen.jumbleword.models.PlayCountResponse
import com.quavofen.jumbleword.models.RequestModel
import com.quavofen.jumbleword.models.ResponseModel
import com.quavofen.jumbleword.repositories.CustomerRepository
import com.quavofen.jumbleword.retrofits.Resource
import com.quavofen.jumbleword.util.handleApiError
import com.quavofen.jumbleword.util.withErrorHandling

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class CustomerViewModel(private val customerRepository: CustomerRepository) : ViewModel() {

    /**
     * Holds the Disposable of every call started here, so onCleared can dispose whatever is still
     * running in one step.
     */
    private val disposable = CompositeDisposable()
    /**
     * Shared by callToLogin, callToGetHomeData, callToChangeAvatar, callToAddCollectable and
     * callToapproveContent, so if two of these overlap, an observer cannot tell which call
     * produced the value it receives.
     */
    var response: MutableLiveData<Resource<ResponseModel>> = MutableLiveData()
    var responseTeacher: MutableLiveData<Resource<ResponseModel>> = MutableLiveData()
    var responseAvatar: MutableLiveData<Resource<ResponseModel>> = MutableLiveData()
    var responsePlayCountResponse: MutableLiveData<Resource<PlayCountResponse>> = MutableLiveData()
    var eventData: MutableLiveData<Resource<ResponseModel>> = MutableLiveData()
    var responseTeachersSchool: MutableLiveData<Resource<ResponseModel>> = MutableLiveData()
    var responseStudentsFromSchool: MutableLiveData<Resource<GetStudentFromSchoolResponse>> =
        MutableLiveData()
    /**
     * Private mutable backing field exposed read-only through homeEventTracking, so only this
     * class can post to it, unlike the public var fields above.
     */
    private val _homeEventTracking = MutableLiveData<Resource<HomeEventTrackingResponse>>()
    val homeEventTracking: LiveData<Resource<HomeEventTrackingResponse>>
        get() = _homeEventTracking

    fun callToLogin(requestModel: RequestModel) {
        // Adding the returned Disposable lets onCleared stop this request if the screen goes away
        // before it finishes.
        disposable.add(
            customerRepository.callToLogin(requestModel)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .withErrorHandling()
                .doOnSubscribe {
                    // doOnSubscribe fires on the thread that calls subscribe, not on the newThread
                    // scheduler and not through observeOn. LiveData's value setter requires the
                    // main thread, so this method and every sibling must be called from the main
                    // thread.
                    response.value = Resource.loading(ResponseModel())
                }
                .doOnTerminate {
                    // doOnTerminate runs on both the success and the error path, so idle is
                    // written however the stream ends. It does not run when the subscription is
                    // disposed first, for example by onCleared.
                    response.value = Resource.idle(ResponseModel())
                }
                .subscribe(
                    { result -> response.value = result },
                    { t: Throwable -> response.value = handleApiError(t) }
                )
        )
    }

    /**
     * Same flow as callToLogin and also writes to the shared response field, so home data and a
     * login result both arrive at the same observers.
     */
    fun callToGetHomeData(requestModel: RequestModel) {
        disposable.add(
            customerRepository.callToGetHomeData(requestModel)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .withErrorHandling()
                .doOnSubscribe {
                    response.setValue(Resource.loading(ResponseModel()))
                }.doOnTerminate {
                    response.setValue(Resource.idle(ResponseModel()))
                }
                .subscribe({ result ->
                    response.setValue(result)
                }, { t ->
                    response.setValue(handleApiError(t))
                })
        )
    }

    /**
     * Reports on response, not responseAvatar, so avatar changes reach observers of the shared
     * field and not those watching callToGetAvatar.
     */
    fun callToChangeAvatar(requestModel: RequestModel) {
        disposable.add(
            customerRepository.callToChangeAvatar(requestModel)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .withErrorHandling()
                .doOnSubscribe {
                    response.setValue(Resource.loading(ResponseModel()))
                }.doOnTerminate {
                    response.setValue(Resource.idle(ResponseModel()))
                }
                .subscribe({ result ->
                    response.setValue(result)
                }, { t ->
                    response.setValue(handleApiError(t))
                })
        )
    }

    /**
     * Same loading, result and idle sequence as the other calls on the shared response field.
     */
    fun callToAddCollectable(requestModel: RequestModel) {
        disposable.add(
            customerRepository.callToAddCollectable(requestModel)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .withErrorHandling()
                .doOnSubscribe {
                    response.setValue(Resource.loading(ResponseModel()))
                }
                .doOnTerminate {
                    response.setValue(Resource.idle(ResponseModel()))
                }
                .subscribe({ result ->
                    response.setValue(result)
                }, { t ->
                    response.setValue(handleApiError(t))
                })
        )
    }

    /**
     * Both the result and any error are written to responseAvatar, so observers of the shared
     * response field are not affected.
     */
    fun callToGetAvatar(requestModel: RequestModel) {
        disposable.add(
            customerRepository.callToGetAvatar(requestModel)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .withErrorHandling()
                .doOnSubscribe {
                    responseAvatar.setValue(Resource.loading(ResponseModel()))
                }.doOnTerminate {
                    responseAvatar.setValue(Resource.idle(ResponseModel()))
                }
                .subscribe({ result ->
                    responseAvatar.setValue(result)
                }, { t ->
                    responseAvatar.setValue(handleApiError(t))
                })

        )
    }

    /**
     * Teacher login gets its own field, so its states do not mix with callToLogin's states on
     * response.
     */
    fun callToLoginTeacher(requestModel: RequestModel) {
        disposable.add(
            customerRepository.callToLoginTeacher(requestModel)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .withErrorHandling()
                .doOnSubscribe {
                    responseTeacher.value = Resource.loading(ResponseModel())
                }
                .doOnTerminate {
                    responseTeacher.value = Resource.idle(ResponseModel())
                }
                .subscribe(
                    { result -> responseTeacher.value = result },
                    { t: Throwable -> responseTeacher.value = handleApiError(t) }
                )
        )
    }

    /**
     * Approval results also land on the shared response field, next to the login and avatar-change
     * results.
     */
    fun callToapproveContent(requestModel: RequestModel) {
        disposable.add(
            customerRepository.callToapproveContent(requestModel)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .withErrorHandling()
                .doOnSubscribe {
                    response.value = Resource.loading(ResponseModel())
                }
                .doOnTerminate {
                    response.value = Resource.idle(ResponseModel())
                }
                .subscribe(
                    { result -> response.value = result },
                    { t: Throwable -> response.value = handleApiError(t) }
                )
        )

    }

    /**
     * An empty PlayCountResponse is the payload for loading and idle, so every value matches the
     * LiveData's Resource<PlayCountResponse> type.
     */
    fun callApiToGetTeacherPlayedCounts(request: RequestModel) {
        disposable.add(customerRepository.callApiToGetTeacherPlayedCounts(request)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .withErrorHandling()
            .doOnSubscribe {
                responsePlayCountResponse.value = Resource.loading(PlayCountResponse())
            }
            .doOnTerminate {
                responsePlayCountResponse.value = Resource.idle(PlayCountResponse())
            }
            .subscribe(
                { result -> responsePlayCountResponse.value = result },
                { t: Throwable -> responsePlayCountResponse.value = handleApiError(t) }
            ))
    }

    /**
     * Writes to eventData only, so event results stay apart from the shared response field.
     */
    fun callApplyEventApi(request: RequestModel) {
        disposable.add(customerRepository.callApplyEventApi(request)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .withErrorHandling()
            .doOnSubscribe {
                eventData.value = Resource.loading(ResponseModel())
            }
            .doOnTerminate {
                eventData.value = Resource.idle(ResponseModel())
            }
            .subscribe(
                { result -> eventData.value = result },
                { t: Throwable -> eventData.value = handleApiError(t) }
            ))
    }

    /**
     * email is passed to the repository as given, null included, because no check happens in this
     * method.
     */
    fun callGetTeachersSchool(email: String?) {
        disposable.add(customerRepository.callGetTeachersSchool(email)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .withErrorHandling()
            .doOnSubscribe {
                responseTeachersSchool.value = Resource.loading(ResponseModel())
            }
            .doOnTerminate {
                responseTeachersSchool.value = Resource.idle(ResponseModel())
            }
            .subscribe(
                { result -> responseTeachersSchool.value = result },
                { t: Throwable -> responseTeachersSchool.value = handleApiError(t) }
            ))
    }

    /**
     * id may be null and is forwarded unchecked. The loading and idle states carry an empty
     * GetStudentFromSchoolResponse.
     */
    fun callGetStudentsFromSchool(id: String?) {
        disposable.add(customerRepository.callGetStudentsFromSchool(id)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .withErrorHandling()
            .doOnSubscribe {
                responseStudentsFromSchool.value =
                    Resource.loading(GetStudentFromSchoolResponse())
            }
            .doOnTerminate {
                responseStudentsFromSchool.value =
                    Resource.idle(GetStudentFromSchoolResponse())
            }
            .subscribe(
                { result -> responseStudentsFromSchool.value = result },
                { t: Throwable -> responseStudentsFromSchool.value = handleApiError(t) }
            ))
    }

    /**
     * Unlike the other methods, this one takes a non-null String, so Kotlin rejects null at the
     * call site.
     */
    fun callHomeEventTracking(userId: String) {
        disposable.add(customerRepository.callHomeEventTracking(userId)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .withErrorHandling()
            .doOnSubscribe {
                // Loading and idle carry null data here, where the other methods pass an empty
                // model, so observers of homeEventTracking must handle null data in those two
                // states.
                _homeEventTracking.value = Resource.loading(null)
            }
            .doOnTerminate {
                _homeEventTracking.value = Resource.idle(null)
            }
            .subscribe(
                { result -> _homeEventTracking.value = result },
                { t: Throwable -> _homeEventTracking.value = handleApiError(t) }
            ))
    }

    override fun onCleared() {
        // Disposes every subscription still held, so no callback writes to a LiveData after the
        // ViewModel is cleared. The container stays usable afterwards.
        disposable.clear()
        super.onCleared()
    }
}
