/*
 * Shows a modal form listing a Feedback's options as toggleable rows plus a free-text field, and
 * posts the answers through the host's PlayGameViewModel. showDialog must run first: it gets the
 * view model scoped to the activity or fragment, attaches the response observer, builds the row
 * list and wires the buttons. Row taps reach onItemClick, which flips the select flag that
 * getSelectedFeedBack reads on submit. Submitting sets isAwaitingResponse, and only then do
 * responses reach handleResponse; dismissing clears that flag and detaches the observer.
 */
package com.quavofen.jumbleword.views.dialogs

import android.content.Context
import android.view.View
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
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
import com.quavofen.jumbleword.views.adapters.AdapterFeedBackOptions
import com.quavofen.jumbleword.views.fragments.BaseFragment
import com.quavofen.jumbleword.views.interfaces.OnItemClickListener
import com.quavofen.jumbleword.views.interfaces.TimeoutCallbackListener

class FeedBackDialog(private val context: Context) : OnItemClickListener,
    TimeoutCallbackListener {
    private var btnCancel: ImageButton? = null
    private var tvSubmit: TextView? = null
    private var baseActivity: BaseActivity? = null
    private var baseFragment: BaseFragment? = null
    private lateinit var playGameViewModel: PlayGameViewModel
    private var responseModel: ResponseModel? = null
    var feedBackList: MutableList<Feedback>? = null
    private var rcvFeedbackOptions: RecyclerView? = null
    private var adapterFeedBackOptions: AdapterFeedBackOptions? = null
    private var etOtherFeedBack: EditText? = null
    private var selectedFeedbacks: List<String>? = null
    private var dialog: AlertDialog? = null
    /**
     * Gate for responseObserver. LiveData hands its latest value to an observer as soon as it is
     * attached, so without this flag a response left from an earlier request would be handled as
     * if it answered this dialog. It is set true only in callToUpdateAppFeedbackRequest and false
     * on dismiss.
     */
    private var isAwaitingResponse = false
    private val responseObserver = Observer<Resource<ResponseModel?>> { responseModelResource ->
        if (isAwaitingResponse) {
            handleResponse(responseModelResource)
        }
    }
    var feedback: Feedback? = null
    var feedbacks: List<Feedback>? = null
    var strArr: Array<String> = arrayOf("UI design", "Time limit", "Ease of playing")

    fun showDialog(
        baseActivity: BaseActivity?,
        baseFragment: BaseFragment?,
        feedback: Feedback?
    ) {
        this.baseActivity = baseActivity
        this.baseFragment = baseFragment
        this.feedback = feedback
        val view = View.inflate(context, R.layout.dialog_ffedback, null)
        // An activity host takes precedence. With neither host given, playGameViewModel stays
        // uninitialized, which the dismiss listener checks before detaching.
        if (baseActivity != null) {
            playGameViewModel = ViewModelProvider(
                baseActivity,
                ViewModelFactory.getInstance()
            ).get(
                PlayGameViewModel::class.java
            )
            playGameViewModel.response.observe(baseActivity, responseObserver)
        } else if (baseFragment != null) {
            playGameViewModel = ViewModelProvider(
                baseFragment,
                ViewModelFactory.getInstance()
            ).get(
                PlayGameViewModel::class.java
            )
            playGameViewModel.response.observe(baseFragment, responseObserver)
        }
        btnCancel = view.findViewById(R.id.btnCancel)
        tvSubmit = view.findViewById(R.id.tvSubmit)
        rcvFeedbackOptions = view.findViewById(R.id.rcvFeedbackOptions)
        etOtherFeedBack = view.findViewById(R.id.etOtherFeedBack)
        val builder = AlertDialog.Builder(context)
        builder.setView(view)
        dialog = builder.create()
        // Runs for every way the dialog closes, including hideDialog, because cancel also
        // dismisses. Detaching here keeps a closed dialog from reacting to later responses of the
        // shared view model.
        dialog?.setOnDismissListener {
            isAwaitingResponse = false
            if (::playGameViewModel.isInitialized) {
                playGameViewModel.response.removeObserver(responseObserver)
            }
        }
        dialog?.show()
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        // Back press and outside taps cannot close it, so it ends only through the cancel button
        // or a successful submit.
        dialog?.setCancelable(false)

        // Build one selectable entry per feedback option
        feedBackList = ArrayList()
        // Each option string is wrapped in a new Feedback that carries only its text, so options
        // ["A", "B"] give two rows.
        for (item in 0 until feedback?.options!!.size) {
            val feedbackOption = Feedback()
            feedbackOption.text = feedback?.options!![item]
            feedBackList?.add(feedbackOption)
        }
        rcvFeedbackOptions?.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        adapterFeedBackOptions = AdapterFeedBackOptions(context, this)
        rcvFeedbackOptions?.adapter = adapterFeedBackOptions
        adapterFeedBackOptions?.updateItems(feedBackList)
        tvSubmit?.setOnClickListener(View.OnClickListener {
            val selectedFeedBack = getSelectedFeedBack()
            selectedFeedbacks = selectedFeedBack
            // One ticked option is enough to submit. The free text is sent along, but it is
            // required only when nothing is ticked.
            if (selectedFeedBack.size > 0) {
                callToUpdateAppFeedbackRequest()
            } else {
                if (etOtherFeedBack?.text == null) {
                    showLongToast("Please select feedback or enter feedback.")
                    return@OnClickListener
                }
                if (etOtherFeedBack?.text.toString() == "") {
                    showLongToast("Please select feedback or enter feedback.")
                    return@OnClickListener
                }
                callToUpdateAppFeedbackRequest()
            }
        })
        btnCancel?.setOnClickListener(View.OnClickListener { hideDialog() })
    }

    private fun getSelectedFeedBack(): List<String> {
        val text: MutableList<String> = ArrayList()
        // Keeps list order: with rows A, B, C and taps on A and C, the result is ["A", "C"].
        for (item in 0 until feedBackList!!.size) {
            if (feedBackList?.get(item)?.select == true) {
                text.add(feedBackList!![item].text!!)
            }
        }
        return text
    }

    private fun callToUpdateAppFeedbackRequest() {
        // When offline, nothing is sent, no message is shown and the dialog stays open.
        if (CommonUtility.isConnected()) {
            showProgress()
            val requestModel = RequestModel()
            // String concatenation turns a null id or question into the text "null" rather than
            // leaving the field null.
            requestModel.userid = "" + SharedPreferenceManager.getUserId(context)
            requestModel.question = "" + feedback?.question
            requestModel.otherFeedback = etOtherFeedBack?.text?.toString() ?: ""
            requestModel.selectedOptions = selectedFeedbacks
            // Set just before the call so that every response this request produces passes the
            // observer gate.
            isAwaitingResponse = true
            playGameViewModel.callToUpdateAppFeedbackRequest(requestModel)
        }
    }

    private fun handleResponse(response: Resource<ResponseModel?>) {
        when (response.status) {
            Status.LOADING -> {}
            // Dismissing here also runs the dismiss listener, which resets the flag and detaches
            // the observer. With null data, only the spinner is hidden and the dialog stays open.
            Status.SUCCESS -> {
                hideProgress()
                response.data?.run {
                    showLongToast("Feedback has been submitted successfully.")
                    dialog?.dismiss()
                }
            }

            Status.ERROR -> {
                hideProgress()
                showLongToast(response.message)
            }

            // This dialog is passed as the timeout listener, but its onTimeout does nothing, so
            // the form stays open for another attempt.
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
        dialog?.hide()
        dialog?.cancel()
    }

    private fun showProgress() {
        // The fragment branch is reached when baseActivity is null, matching the host that
        // showDialog scoped the view model to.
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

    override fun onTimeout(isFinish: Boolean, type: Int) {
    }

    override fun onItemClick(position: Int) {
        // An out-of-range position is ignored, and a null select counts as false, so the first tap
        // selects the row. The whole list is then rebound.
        feedBackList?.getOrNull(position)?.run {
            select = !(select ?: false)
        }
        adapterFeedBackOptions?.notifyDataSetChanged()
    }
}
