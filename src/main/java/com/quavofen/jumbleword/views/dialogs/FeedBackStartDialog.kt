/*
 * Shows a like/dislike prompt for a Feedback question. A like posts the question through the
 * host's PlayGameViewModel with no selected options and no free text. A dislike opens
 * FeedBackDialog for the same host and feedback and closes this prompt. showDialog must run first:
 * it gets the view model scoped to the activity or fragment and attaches an observer that passes
 * each response to handleResponse until the dialog is dismissed.
 */
package com.quavofen.jumbleword.views.dialogs

import android.content.Context
import android.view.View
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.quavofen.jumbleword.R
import com.quavofen.jumbleword.common.CommonUtility
import com.quavofen.jumbleword.common.CommonUtility.Companion.showLongToast
import com.quavofen.jumbleword.factories.ViewModelFactory
import com.quavofen.jumbleword.models.Feedback
import com.quavofen.jumbleword.models.RequestModel
import com.quavofen.jumbleword.models.ResponseModel
import com.quavofen.jumbleword.repositories.SharedPreferenceManager
import com.quavofen.jumbleword.retrofits.Resource
import com.quavofen.jumbleword.retrofits.Status
import com.quavofen.jumbleword.viewModels.PlayGameViewModel
import com.quavofen.jumbleword.views.activities.BaseActivity
import com.quavofen.jumbleword.views.fragments.BaseFragment
import com.quavofen.jumbleword.views.interfaces.OnItemClickListener
import com.quavofen.jumbleword.views.interfaces.TimeoutCallbackListener

class FeedBackStartDialog(private val context: Context) : OnItemClickListener,
    TimeoutCallbackListener {
    private var btnCancel: ImageButton? = null
    private var ivLike: ImageView? = null
    private var ivDislike: ImageView? = null
    private var baseActivity: BaseActivity? = null
    private var baseFragment: BaseFragment? = null
    private lateinit var playGameViewModel: PlayGameViewModel
    private var responseModel: ResponseModel? = null
    private var etOtherFeedBack: EditText? = null
    private var dialog: AlertDialog? = null
    var feedback: Feedback? = null

    fun showDialog(
        baseActivity: BaseActivity?,
        baseFragment: BaseFragment?,
        feedback: Feedback?
    ) {
        this.baseActivity = baseActivity
        this.baseFragment = baseFragment
        this.feedback = feedback
        val view = View.inflate(context, R.layout.dialog_feedback_start, null)
        // Each showDialog call creates its own observer, and the dismiss listener removes this
        // exact instance.
        val responseObserver = Observer<Resource<ResponseModel?>> { responseModelResource ->
            handleResponse(
                responseModelResource
            )
        }
        // An activity host takes precedence. The FeedBackDialog opened on dislike receives the
        // same two hosts, so both dialogs get the same view model instance from the same owner.
        if (baseActivity != null) {
            playGameViewModel = ViewModelProvider(
                baseActivity,
                ViewModelFactory.getInstance()
            ).get(
                PlayGameViewModel::class.java
            )
            playGameViewModel.response.observe(
                baseActivity,
                responseObserver
            )
        } else if (baseFragment != null) {
            playGameViewModel = ViewModelProvider(
                baseFragment,
                ViewModelFactory.getInstance()
            ).get(
                PlayGameViewModel::class.java
            )
            playGameViewModel.response.observe(
                baseFragment,
                responseObserver
            )
        }
        btnCancel = view.findViewById(R.id.btnCancel)
        ivDislike = view.findViewById(R.id.ivDislike)
        ivLike = view.findViewById(R.id.ivLike)
        val builder = AlertDialog.Builder(this.context)
        builder.setView(view)
        dialog = builder.create()
        // Captured once so the dismiss listener detaches from the instance that was observed. It
        // is null when no host was given, and then dismiss removes nothing.
        val observedViewModel = if (::playGameViewModel.isInitialized) playGameViewModel else null
        dialog?.setOnDismissListener {
            observedViewModel?.response?.removeObserver(responseObserver)
        }
        dialog?.show()
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        // Back press and outside taps cannot close it. It closes through the cancel button, a
        // dislike, or a successful like response that carries data.
        dialog?.setCancelable(false)
        btnCancel?.setOnClickListener(View.OnClickListener { hideDialog() })
        ivLike?.setOnClickListener(View.OnClickListener {
            callToUpdateAppFeedbackRequest()
            // Hiding both buttons after the request starts keeps a second tap from sending another
            // like while the response is pending. When offline, the buttons still vanish even
            // though nothing was sent.
            hideLikeDislikeButton()
        })
        ivDislike?.setOnClickListener(View.OnClickListener {
            // The new dialog attaches its own observer before this one is dismissed, and
            // dismissing detaches this dialog's observer, so only FeedBackDialog handles later
            // responses.
            FeedBackDialog(context).showDialog(baseActivity,baseFragment, feedback)
            dialog?.dismiss()
            hideLikeDislikeButton()
        })
    }

    private fun hideLikeDislikeButton() {
        ivLike?.visibility = View.GONE
        ivDislike?.visibility = View.GONE
    }

    private fun callToUpdateAppFeedbackRequest() {
        // Offline, the like is dropped with no message.
        if (CommonUtility.isConnected()) {
            showProgress()
            val requestModel = RequestModel()
            requestModel.userid = "" + SharedPreferenceManager.getUserId(context)
            requestModel.question = "" + feedback?.question
            requestModel.otherFeedback = ""
            // A like sends no options and empty free text; only the user id and the question carry
            // information, and either turns into "null" when missing.
            requestModel.selectedOptions = ArrayList()
            playGameViewModel.callToUpdateAppFeedbackRequest(requestModel)
        }
    }

    private fun handleResponse(response: Resource<ResponseModel?>) {
        when (response.status) {
            Status.LOADING -> {}
            // Dismissing runs the dismiss listener, which detaches the observer. With null data,
            // only the spinner is hidden.
            Status.SUCCESS -> {
                hideProgress()
                response.data?.run {
                    showLongToast("Feedback has been submitted successfully.");
                    dialog?.dismiss()
                }
            }

            Status.ERROR -> {
                hideProgress()
                showLongToast(response.message)
            }

            // onTimeout here is empty, so the timeout dialog only informs. The like and dislike
            // buttons stay hidden, which leaves cancel as the way out.
            Status.TIMEOUT -> {
                hideProgress()
                val message = context.getString(R.string.time_out_message)
                val commonTimeOutDialog = CommonTimeOutDialog(context)
                commonTimeOutDialog.showDialog(message, this)
            }

            Status.IDLE -> {}
        }
    }

    fun hideDialog() {
        // cancel also dismisses, so the cancel button detaches the observer too.
        dialog?.hide()
        dialog?.cancel()
    }

    override fun onTimeout(isFinish: Boolean, type: Int) {}
    override fun onItemClick(position: Int) {}
    private fun showProgress() {
        // The fragment branch runs when baseActivity is null.
        baseActivity?.run {
            showProgress()
        } ?: baseFragment?.run {
            showProgress()
        }
    }

    private fun hideProgress() {
        baseActivity?.run {
            hideProgress()
        } ?: baseFragment?.run {
            hideProgress()
        }
    }
}
