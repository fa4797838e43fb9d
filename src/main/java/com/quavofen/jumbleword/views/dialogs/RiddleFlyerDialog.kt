/*
 * Shows a riddle image with an answer box in a dialog that cannot be cancelled, sends the typed
 * answer through the view model, and reacts to the server's reply. showDialog subscribes to
 * riddleAnswerResponse with the fragment as lifecycle owner and removes that observer when the
 * dialog is dismissed. Submit measures whole seconds since the dialog opened and posts a
 * RiddleAnswerReq. handleResponse receives the reply; on success it posts a RiddleAnsweredEvent,
 * stores the answered flag, opens RiddleResultDialog with whether the answer matched regardless of
 * case, and closes itself. On timeout it shows a timeout dialog that reports back through
 * onTimeout.
 */
package com.quavofen.jumbleword.views.dialogs

import android.content.Context
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.bumptech.glide.Glide
import com.quavofen.jumbleword.R
import com.quavofen.jumbleword.common.CommonUtility
import com.quavofen.jumbleword.factories.ViewModelFactory
import com.quavofen.jumbleword.models.FlyersItem
import com.quavofen.jumbleword.models.ResponseModel
import com.quavofen.jumbleword.models.RiddleAnswerReq
import com.quavofen.jumbleword.models.RiddleAnsweredEvent
import com.quavofen.jumbleword.repositories.SharedPreferenceManager
import com.quavofen.jumbleword.retrofits.Resource
import com.quavofen.jumbleword.retrofits.Status
import com.quavofen.jumbleword.viewModels.PlayGameViewModel
import com.quavofen.jumbleword.views.activities.BaseActivity
import com.quavofen.jumbleword.views.fragments.BaseFragment
import com.quavofen.jumbleword.views.interfaces.TimeoutCallbackListener

import org.greenrobot.eventbus.EventBus

class RiddleFlyerDialog(
    private val context: Context,
    var requireActivity: BaseActivity?,
    var fragment: BaseFragment,
    var flyersItem: FlyersItem
): TimeoutCallbackListener {


    private var editText: EditText? = null
    private var tvSubmit: TextView? = null
    private var guessImgView: ImageView? = null


    private var startTime: Long = 0
    private var elapsedTime: Long = 0

    private var dialog: AlertDialog? = null
    /**
     * Scoped to the fragment's ViewModelStore, so it gets the same PlayGameViewModel instance the
     * fragment itself uses.
     */
    private val playGameViewModel: PlayGameViewModel by lazy {
        ViewModelProvider(fragment, ViewModelFactory.getInstance()).get( PlayGameViewModel::class.java )
    }

    fun showDialog() {


        val rootLayoutView = View.inflate(context, R.layout.dialog_riddle_flyer, null)
        // Kept in a local so the dismiss listener can remove this exact observer instance.
        val riddleAnswerObserver = Observer<Resource<ResponseModel>> {
            handleResponse(it)
        }
        // If the LiveData already holds a value, it is delivered to this new observer once the
        // fragment is at least started.
        playGameViewModel.riddleAnswerResponse.observe(fragment, riddleAnswerObserver)
        guessImgView = rootLayoutView.findViewById(R.id.guess_imageView)
        editText = rootLayoutView.findViewById(R.id.edit_text)
        tvSubmit = rootLayoutView.findViewById(R.id.tvSubmit)

        // Timing starts before the dialog is shown and ends when submit is tapped.
        startTime = System.currentTimeMillis()

        // Initialize a new instance of alert dialog builder object
        val builder = AlertDialog.Builder(context)

        // Set the inflated layout view object to the alert dialog builder
        builder.setView(rootLayoutView)

        // The image is resized to at most 1000x1000 px. The !! throws if the layout has no
        // guess_imageView.
        Glide.with(context)
            .load(flyersItem.image)
            .override(1000, 1000)
            .into(guessImgView!!)

        tvSubmit?.setOnClickListener {
            // Whitespace-only input counts as empty and only triggers the toast.
            if (editText?.text.toString().trim().isNotEmpty()) {
                callAddRiddleResultApi(flyersItem)
            } else {
                CommonUtility.showShortToast("Please enter your answer first")
            }
        }


        // Initialize the alert dialog using builder object
        dialog = builder.create()
        // cancel in hideDialog also ends in dismiss, so this listener detaches the observer on
        // every close path.
        dialog?.setOnDismissListener {
            playGameViewModel.riddleAnswerResponse.removeObserver(riddleAnswerObserver)
        }
        dialog?.show()

        dialog?.setCancelable(false)


    }

    private fun callAddRiddleResultApi(flyersItem: FlyersItem){
         // Integer division truncates, so 4999 ms is sent as "4".
         elapsedTime = System.currentTimeMillis() - startTime
        // When offline, nothing is sent and no message is shown.
        if (CommonUtility.isConnected()) {
            val request = RiddleAnswerReq(
                flyersItem.id.toString(),
                SharedPreferenceManager.getUserId(context),
                SharedPreferenceManager.getUserType(context),
                editText?.text.toString().trim(),
                "${elapsedTime/1000}"
            )
            // The reply arrives through riddleAnswerResponse and reaches handleResponse.
            playGameViewModel.callPostReferralApi(request)
        }
    }

    fun hideDialog() {
        dialog?.hide()
        dialog?.cancel()
    }

    private fun handleResponse(response: Resource<ResponseModel>) {

        when (response.status) {
            Status.LOADING -> {
            }
            Status.SUCCESS -> {
                EventBus.getDefault().post(RiddleAnsweredEvent(true))
                SharedPreferenceManager.setIsRiddleAnswered(context, true)
                fragment.hideProgress()
                if (response.data != null){
                    // Both sides are trimmed and lowercased, so " Echo " matches "echo". A null
                    // correct_ans never matches.
                    RiddleResultDialog(context, requireActivity, fragment, editText?.text.toString().trim(),editText?.text.toString().trim().lowercase() == flyersItem.correct_ans?.lowercase()).showDialog(flyersItem)
                }
                // The result dialog is opened before this one closes, and the close also removes
                // the observer.
                hideDialog()
            }

            // On error only the progress indicator is hidden, and the dialog stays open for
            // another attempt.
            Status.ERROR -> {
                fragment.hideProgress()
            }
            Status.TIMEOUT -> {
                fragment.hideProgress()
                // This dialog passes itself as the TimeoutCallbackListener.
                CommonTimeOutDialog(context).showDialog(context.getString(R.string.time_out_message), this)
            }
            else -> {}
        }

    }

    override fun onTimeout(isFinish: Boolean, type: Int) {
    }
}
