/*
 * Shows a view-bound screen that observes the response stream of a CustomerViewModel and sends
 * each emitted Resource to handleResponse, which switches on its status. callToGetHomeData builds
 * a RequestModel with a fixed content id and passes it to the view model's approve-content call.
 * The observer registered in onCreate is the only place this class reads results.
 */
package com.quavofen.jumbleword.views.activities

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.quavofen.jumbleword.databinding.ActivityTestBinding
import com.quavofen.jumbleword.factories.ViewModelFactory
import com.quavofen.jumbleword.models.RequestModel
import com.quavofen.jumbleword.models.ResponseModel
import com.quavofen.jumbleword.retrofits.Resource
import com.quavofen.jumbleword.retrofits.Status
import com.quavofen.jumbleword.viewModels.CustomerViewModel

class TestActivity : BaseActivity() {

    private lateinit var binding: ActivityTestBinding
    /**
     * The ViewModelProvider is created lazily with the shared factory. The Android ViewModel store
     * gives back the same instance after a configuration change.
     */
    private val customerViewModel: CustomerViewModel? by lazy {
        ViewModelProvider(
            this,
            ViewModelFactory.getInstance()
        )[CustomerViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTestBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // observe(this) ties delivery to this activity's lifecycle, so updates arrive only while
        // it is at least started. Registering it in onCreate adds one observer per activity
        // instance.
        customerViewModel!!.response.observe(this) {
            handleResponse(it)
        }
        binding.btnScreenShot.setOnClickListener {
        }
    }

    fun callToGetHomeData() {
        val model = RequestModel().apply {
            contentId = "39"
        }
        customerViewModel?.callToapproveContent(model)
    }

    /**
     * The SUCCESS, ERROR and TIMEOUT branches each hide the progress indicator. LOADING leaves it
     * as it is.
     */
    private fun handleResponse(resource: Resource<ResponseModel>) {
        when (resource.status) {
            Status.SUCCESS -> {
                hideProgress()
                val data = resource.data
            }

            Status.LOADING -> {
            }

            Status.ERROR -> {
                hideProgress()
            }

            Status.TIMEOUT -> {
                hideProgress()
            }

            else -> {
            }
        }
    }

}
