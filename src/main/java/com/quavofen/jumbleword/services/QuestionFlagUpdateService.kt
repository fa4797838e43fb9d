/*
 * Submits a question flag. The RequestModel passed as a serializable intent extra is sent with
 * callToSubmitQuestionFlag, subscribed on a new thread and observed on the main thread, where the
 * outcome is stored in a local LiveData. That LiveData and the disposable are locals that are not
 * passed on anywhere.
 */
package com.quavofen.jumbleword.services

import android.annotation.SuppressLint
import android.app.IntentService
import android.content.Intent
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.quavofen.jumbleword.models.RequestModel
import com.quavofen.jumbleword.models.ResponseModel
import com.quavofen.jumbleword.retrofits.ApiClient
import com.quavofen.jumbleword.retrofits.Resource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * The worker thread and the log tag use the same name as AppTrackingService, so log lines from the
 * two services cannot be told apart by tag.
 */
class QuestionFlagUpdateService : IntentService("AppTrackingService") {
    private val TAG = "AppTrackingService"
    private var requestModel: RequestModel? = null
    private var buttonName: String? = ""

    @SuppressLint("CheckResult")
    override fun onHandleIntent(intent: Intent?) {
        Log.i(TAG, "Intent Service started")

        if (intent != null && intent.hasExtra("RequestModel")) {
            // The cast accepts null, but requestModel!! below throws if the extra holds null.
            requestModel = intent.getSerializableExtra("RequestModel") as RequestModel?

            val disposable = CompositeDisposable()
            val mResultLiveData = MutableLiveData<Resource<ResponseModel>>()

            val apiInterface = ApiClient.getApiClient().getInstance()
            apiInterface!!.let { api ->

                val callLoginApi = api.callToSubmitQuestionFlag(requestModel!!)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                // The setValue calls run on the main thread because of observeOn above; the
                // network call itself runs on the new thread.
                disposable.add(
                    callLoginApi
                        .doOnSubscribe { }
                        .doOnTerminate { mResultLiveData.setValue(Resource.loading(ResponseModel())) }
                        .subscribe({ jsonObject ->
                            mResultLiveData.setValue(Resource.success("", jsonObject))
                        }) { throwable ->
                            mResultLiveData.setValue(
                                Resource.error(
                                    throwable.message ?: "", ResponseModel()
                                )
                            )
                        })
            }

        }
    }
}
