/*
 * Shows a non-cancelable full-screen dialog that lists grade levels, lets the user pick one and
 * sends the choice to the server through PlayGameViewModel. Grade lists arrive through updateData
 * and feed a SelectGradeAdapter. Item clicks come back through onItemClick, which records the
 * choice and refreshes the check marks. Pressing Done calls the set-grade API, and the observer
 * registered in showCustomDialog receives the result. On success the grade is saved to
 * preferences, passed to the callback as JSON, and the dialog closes. showCustomDialog must run
 * first, because it creates the views and the adapter the other methods act on.
 */
package com.quavofen.jumbleword.custom

import android.app.AlertDialog
import android.content.Context
import android.view.LayoutInflater
import android.widget.Button
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quavofen.jumbleword.R
import com.quavofen.jumbleword.common.CommonUtility
import com.quavofen.jumbleword.factories.ViewModelFactory
import com.quavofen.jumbleword.models.Level
import com.quavofen.jumbleword.models.RequestModel
import com.quavofen.jumbleword.models.UpdateGradeResponse
import com.quavofen.jumbleword.repositories.SharedPreferenceManager
import com.quavofen.jumbleword.retrofits.Resource
import com.quavofen.jumbleword.retrofits.Status
import com.quavofen.jumbleword.viewModels.PlayGameViewModel
import com.quavofen.jumbleword.views.adapters.SelectGradeAdapter
import com.quavofen.jumbleword.views.fragments.BaseFragment
import com.quavofen.jumbleword.views.interfaces.OnContentTypeClickListener
import com.quavofen.jumbleword.views.interfaces.OnItemClickListener
import com.google.gson.Gson
import java.util.ArrayList

/**
 * Serves as the adapter's click listener, and baseFragment supplies the lifecycle owner, the
 * ViewModel scope and the progress indicator.
 */
class SelectGradeDialog(
    private var mContext: Context,
    private var isFirstTime: Boolean,
    val callBack: OnContentTypeClickListener,
    var baseFragment: BaseFragment
    ) : OnItemClickListener {

    private var alertDialog: AlertDialog? = null
    private var btnDone: Button? = null
    private var cross: ImageView? = null
    private var recyclerView: RecyclerView? = null
    private var gradeLevels: MutableList<Level>? = ArrayList()
    private var selectedGrade: Level? = null
    private var selectGradeAdapter: SelectGradeAdapter? = null
    private lateinit var selectGradeInfo: AppCompatTextView
    /**
     * Kept as a field so hideDialog can remove this exact observer instance.
     */
    private val gradeObserver = Observer<Resource<UpdateGradeResponse>> { handleResponse(it) }
    /**
     * Created on first use and scoped to baseFragment, so any other caller using the same owner
     * and class gets the same ViewModel instance.
     */
    private val playGameViewModel by lazy {
        ViewModelProvider(
            baseFragment,
            ViewModelFactory.getInstance(),
        )[PlayGameViewModel::class.java]
    }

    fun showCustomDialog() {
        val inflater = LayoutInflater.from(mContext)
        val view = inflater.inflate(R.layout.layout_select_grade, null)
        val builder = AlertDialog.Builder(mContext, R.style.myFullscreenAlertDialogStyle)

        builder.setView(view)
        alertDialog = builder.create()
        // With cancel disabled, a back press or an outside tap does not close the dialog, so it
        // closes only through hideDialog, from the cross or after a successful update.
        alertDialog?.setCancelable(false)
        alertDialog!!.show()
        btnDone = view.findViewById(R.id.btnDone)
        cross = view.findViewById(R.id.crossbutton)
        recyclerView = view.findViewById(R.id.recycler_view)
        selectGradeInfo = view.findViewById(R.id.select_grade_info)

        // Responses are delivered only while baseFragment's lifecycle is at least started.
        playGameViewModel.setGradeResponse.observe(baseFragment, gradeObserver)

        if (SharedPreferenceManager.getUserType(mContext) == "teacher") {
            selectGradeInfo.text = mContext.getString(R.string.you_can_change_your_grade_anytime)
        }

        // On first run the cross is hidden, so the dialog can close only after a grade is saved.
        if (isFirstTime) {
            cross?.visibility = android.view.View.GONE
        } else {
            cross?.visibility = android.view.View.VISIBLE
        }
        initRecyclerView()
        btnDone?.setOnClickListener {
            // selectedGrade stays null until onItemClick has run at least once.
            if (selectedGrade != null)
                callSetGradeApi()
            else
                CommonUtility.showShortToast("Please select grade")
        }
        cross?.setOnClickListener {
            hideDialog()
        }
    }

    private fun showProgress() {
        baseFragment.showProgress()
    }

    private fun hideProgress() {
        baseFragment.hideProgress()
    }

    private fun callSetGradeApi() {
        // When offline, no request is sent and no progress indicator is shown.
        if (CommonUtility.isConnected()) {
            showProgress()
            run {
                val requestModel = RequestModel()
                requestModel.userid = "" + SharedPreferenceManager.getUserId(mContext)
                requestModel.current_grade = selectedGrade?.levelID
                playGameViewModel.callSetGradesApi(requestModel)
            }
        }
    }

    /**
     * LOADING leaves the progress indicator up, while ERROR and TIMEOUT hide it but keep the
     * dialog open so the user can press Done again.
     */
    private fun handleResponse(it: Resource<UpdateGradeResponse>) {
        when (it.status) {
            Status.SUCCESS -> {
                hideProgress()
                // The same JSON of the selected level is both stored and handed to the callback.
                SharedPreferenceManager.setStudentGrade(mContext, Gson().toJson(selectedGrade))
                callBack.onContentTypeClick(Gson().toJson(selectedGrade))
                // Removes every observer baseFragment owns on this LiveData, not only
                // gradeObserver, so a later value does not re-run this branch.
                playGameViewModel.setGradeResponse.removeObservers(baseFragment)
                hideDialog()
            }

            Status.LOADING -> {}
            Status.ERROR -> {
                hideProgress()
            }

            Status.TIMEOUT -> {
                hideProgress()
            }

            else -> {}
        }
    }

    /**
     * Sets up the grade recycler view with its layout manager and adapter
     */
    private fun initRecyclerView() { //Setting the recyclerview
        selectGradeAdapter = SelectGradeAdapter(mContext, this)
        val layoutManager = LinearLayoutManager(mContext)
        recyclerView?.layoutManager = layoutManager
        recyclerView?.adapter = selectGradeAdapter
    }

    /**
     * This method is used to hide/cancel the dialog
     */
    fun hideDialog() {
        if ((alertDialog != null) && alertDialog!!.isShowing) {
            playGameViewModel.setGradeResponse.removeObserver(gradeObserver)
            alertDialog?.dismiss()
        }
    }

    /**
     * @return the [AlertDialog] state
     */
    fun isShowing(): Boolean {
        return ((alertDialog != null) && alertDialog!!.isShowing)
    }

    /**
     * This method is used to update the data set whenever new data is added
     */
    fun updateData(gradeLevels: MutableList<Level>?) {
        this.gradeLevels = gradeLevels
        // Before showCustomDialog creates the adapter, only the stored list is replaced.
        if (selectGradeAdapter != null) {
            selectGradeAdapter?.updateItems(gradeLevels)
        }
    }

    /**
     * Marks the grade at [position] as selected and unchecks all others
     */
    override fun onItemClick(position: Int) {
        // Matching is by levelID, not by position. With levels A (id 1), B (id 2) and C (id 1),
        // clicking position 1 checks B and unchecks A and C, while clicking position 0 checks both
        // A and C.
        selectedGrade = gradeLevels?.get(position)
        for (i in 0 until (gradeLevels?.size ?: 0)) {
            gradeLevels?.get(i)?.let {
                it.isChecked = selectedGrade?.levelID == gradeLevels?.get(i)?.levelID
            }
        }

        if (selectGradeAdapter != null) {
            selectGradeAdapter?.updateItems(gradeLevels)
        }
    }
}
