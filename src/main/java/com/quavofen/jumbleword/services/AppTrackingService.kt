/*
 * Sends one tracking event per started intent. The screen and button names from the extras, the
 * stored user id and the current time go into a RequestModel posted with trackApi. The call runs
 * on a new thread, and its result is delivered on the main thread into a local LiveData.
 * onHandleIntent returns once the call is subscribed, not when it finishes.
 */
package com.quavofen.jumbleword.services

import android.annotation.SuppressLint
import android.app.IntentService
import android.content.Intent
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.quavofen.jumbleword.models.RequestModel
import com.quavofen.jumbleword.models.ResponseModel
import com.quavofen.jumbleword.repositories.SharedPreferenceManager
import com.quavofen.jumbleword.retrofits.ApiClient
import com.quavofen.jumbleword.retrofits.Resource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.Calendar

class AppTrackingService : IntentService("AppTrackingService") {
    private val TAG = "AppTrackingService"
    private var screenName: String? = null
    private var buttonName: String? = ""

    @SuppressLint("CheckResult")
    override fun onHandleIntent(intent: Intent?) {
        Log.i(TAG, "Intent Service started")

        // Intents without a screenName extra are ignored; buttonName is optional, and a missing
        // one becomes an empty string below.
        if (intent != null && intent.hasExtra("screenName")) {
            screenName = intent.getStringExtra("screenName")
            buttonName = intent.getStringExtra("buttonName")

            val disposable = CompositeDisposable()
            val mResultLiveData = MutableLiveData<Resource<ResponseModel>>()

            val requestModel = RequestModel()
            requestModel.userid = "" + SharedPreferenceManager.getUserId(this)
            // Current time in epoch milliseconds, turned into text by the concatenation with an
            // empty string.
            requestModel.timestampEvent = "" + Calendar.getInstance().timeInMillis
            requestModel.context = ""
            requestModel.screenName = "" + (screenName ?: "")
            requestModel.buttonName = "" + (buttonName ?: "")
            val apiInterface = ApiClient.getApiClient().getInstance()
            // If getInstance returns null, the !! throws a NullPointerException on this worker
            // thread instead of skipping the call.
            apiInterface!!.let { api ->

                val callLoginApi =
                    api.trackApi(requestModel)
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                // observeOn the main thread is needed because MutableLiveData.setValue may only be
                // called there; subscribeOn keeps the network call off it.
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
