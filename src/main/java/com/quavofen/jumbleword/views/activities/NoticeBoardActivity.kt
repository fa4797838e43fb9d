/*
 * Shows the notice board list for the signed-in user and opens a detail screen for a tapped
 * notice. onCreate sets up the adapter with this activity as its click listener. It then observes
 * the view model's noticeBoardResponse before asking for data, so the reply arrives through
 * handleNoticeBoardResponse. The request carries the user type and id read from shared
 * preferences. The progress indicator shown before the request is hidden on success, error and
 * timeout.
 */
package com.quavofen.jumbleword.views.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.quavofen.jumbleword.R
import com.quavofen.jumbleword.common.CommonUtility
import com.quavofen.jumbleword.databinding.ActivityNoticeBoardBinding
import com.quavofen.jumbleword.factories.ViewModelFactory
import com.quavofen.jumbleword.models.DataItem
import com.quavofen.jumbleword.models.NoticeBoardResponse
import com.quavofen.jumbleword.models.RequestModel
import com.quavofen.jumbleword.repositories.SharedPreferenceManager
import com.quavofen.jumbleword.retrofits.Resource
import com.quavofen.jumbleword.retrofits.Status
import com.quavofen.jumbleword.viewModels.PlayGameViewModel
import com.quavofen.jumbleword.views.adapters.NoticeBoardAdapter
import com.quavofen.jumbleword.views.dialogs.CommonTimeOutDialog
import com.quavofen.jumbleword.views.interfaces.TimeoutCallbackListener

class NoticeBoardActivity : BaseActivity(), TimeoutCallbackListener, NoticeBoardListener {
    private lateinit var binding: ActivityNoticeBoardBinding
    private lateinit var noticeBoardAdapter: NoticeBoardAdapter

    private val playGameViewModel: PlayGameViewModel by lazy {
        ViewModelProvider(this, ViewModelFactory.getInstance()).get(
            PlayGameViewModel::class.java
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNoticeBoardBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        noticeBoardAdapter = NoticeBoardAdapter(this, this)
        binding.recyclerView.adapter = noticeBoardAdapter

        // The observer is registered before the fetch so that the result posted for
        // getNoticeBoardData reaches handleNoticeBoardResponse.
        playGameViewModel.noticeBoardResponse.observe(this) { result ->
            handleNoticeBoardResponse(result)
        }
        showProgress()
        playGameViewModel.getNoticeBoardData(getNoticeBoardRequest())

        binding.ivBack.setOnClickListener {
            onBackPressed()
        }
        setProfileAvatarClick(this, binding.avatar)

    }

    override fun onResume() {
        super.onResume()
        // The avatar is refreshed on each resume, not only in onCreate, so it is redrawn whenever
        // the activity returns to the foreground.
        updateProfileAvatar(this, binding.avatar)
    }

    private fun getNoticeBoardRequest(): RequestModel {
        val request = RequestModel()
        // Any stored type other than exactly "student" is sent as "teacher".
        if (SharedPreferenceManager.getUserType(this) == "student") {
            request.usertype = "student"
        } else {
            request.usertype = "teacher"
        }
        request.userid = SharedPreferenceManager.getUserId(this)
        return request
    }

    private fun handleNoticeBoardResponse(result: Resource<NoticeBoardResponse>) {
        when (result.status) {
            // LOADING and IDLE change nothing, so the progress indicator stays as set in onCreate.
            Status.LOADING -> {
            }
            Status.SUCCESS -> {
                hideProgress()
                val responseData = result.data?.data
                // A null body or an empty list shows the empty-state view, and the adapter keeps
                // whatever rows it already held.
                if (responseData != null && responseData.isNotEmpty()) {
                    binding.noticeEmpty.visibility = View.GONE
                    noticeBoardAdapter.updateData(responseData)
                } else {
                    binding.noticeEmpty.visibility = View.VISIBLE
                }
            }
            Status.ERROR -> {
                hideProgress()
                CommonUtility.showLongToast(result.message)
            }
            Status.TIMEOUT -> {
                hideProgress()
                // The activity is passed as the TimeoutCallbackListener, and its onTimeout is
                // empty, so the dialog's callback has no effect here.
                val timeout = CommonTimeOutDialog(this)
                val message = this.getString(R.string.time_out_message)
                timeout.showDialog(message, this)
            }
            Status.IDLE -> {
            }
        }
    }

    override fun onTimeout(isFinish: Boolean, type: Int) {
    }

    override fun noticeBoardItemClick(data: DataItem) {
        // The tapped DataItem is passed whole under the key "noticeBoard".
        val intent = Intent(this, ViewNoticeBoardActivity::class.java)
        intent.putExtra("noticeBoard",data)
        startActivity(intent)
    }
}
