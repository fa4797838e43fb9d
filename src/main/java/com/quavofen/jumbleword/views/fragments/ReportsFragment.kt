/*
 * Shows the user's badges in a two-column grid, loaded through PlayGameViewModel. When the view is
 * created, the fragment subscribes to the view model's response, sets up the grid, then asks for
 * the stored user's badges if the device is online. Each response goes through
 * handleBadgesResponse, which fills the adapter and keeps the same list so a tapped position can
 * open a detail dialog. View-bound objects are released in onDestroyView.
 */
package com.quavofen.jumbleword.views.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quavofen.jumbleword.JumbleScapesApplication
import com.quavofen.jumbleword.R
import com.quavofen.jumbleword.common.CommonUtility
import com.quavofen.jumbleword.common.GridSpacingItemDecoration
import com.quavofen.jumbleword.databinding.FragmentReportsBinding
import com.quavofen.jumbleword.factories.ViewModelFactory
import com.quavofen.jumbleword.models.Badge
import com.quavofen.jumbleword.models.RequestModel
import com.quavofen.jumbleword.models.ResponseModel
import com.quavofen.jumbleword.repositories.SharedPreferenceManager
import com.quavofen.jumbleword.retrofits.Resource
import com.quavofen.jumbleword.retrofits.Status
import com.quavofen.jumbleword.viewModels.PlayGameViewModel
import com.quavofen.jumbleword.views.adapters.AdapterAllBadges
import com.quavofen.jumbleword.views.dialogs.BadgeDetailDialog
import com.quavofen.jumbleword.views.dialogs.CommonTimeOutDialog
import com.quavofen.jumbleword.views.interfaces.OnItemClickListener
import com.quavofen.jumbleword.views.interfaces.TimeoutCallbackListener

class ReportsFragment : BaseFragment(), TimeoutCallbackListener, OnItemClickListener {

    private var _binding: FragmentReportsBinding? = null
    /**
     * Nullable accessor: it is null after onDestroyView, so every safe call on it does nothing
     * once the view is gone.
     */
    private val binding: FragmentReportsBinding? get() = _binding
    /**
     * Created on first access in onViewCreated and scoped to this fragment.
     */
    private val playGameViewModel: PlayGameViewModel by lazy {
        ViewModelProvider(this, ViewModelFactory.getInstance())[PlayGameViewModel::class.java]
    }
    private var adapterAllBadges: AdapterAllBadges? = null
    private var gridSpacingItemDecoration: GridSpacingItemDecoration? = null
    /**
     * Kept so onItemClick can turn a grid position into a badge; null until a successful response
     * carries a non-null list.
     */
    private var badges: List<Badge>? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentReportsBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding and adapter keeps no view references alive past the view's
        // lifecycle.
        _binding = null
        adapterAllBadges = null
        gridSpacingItemDecoration = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Subscribed before the request is made and tied to the view lifecycle, so results stop
        // arriving once the view is destroyed.
        playGameViewModel.response.observe(viewLifecycleOwner) {
            handleBadgesResponse(it)
        }
        initializeRecyclerview()
        callToGetBadgesData()
        JumbleScapesApplication.callTrackingApi("ComingSoonViewScreeen","report")
    }

    private fun initializeRecyclerview() {
        binding?.rcvBadges?.layoutManager = GridLayoutManager(context, 2)
        // The span count of 2 matches the GridLayoutManager's column count, with 30 as the
        // spacing.
        gridSpacingItemDecoration = GridSpacingItemDecoration(2, 30, false)
        binding?.rcvBadges?.addItemDecoration(gridSpacingItemDecoration!!)
        adapterAllBadges = AdapterAllBadges(requireContext(), this)
        binding?.rcvBadges?.adapter = adapterAllBadges
    }

    private fun callToGetBadgesData() {
        // When offline, no request is made and no progress is shown, so the grid stays empty.
        if (isConnected()) {
            showProgress()
            val requestModel = RequestModel()
            requestModel.userid = SharedPreferenceManager.getUserId(context).toString()
            playGameViewModel?.callToGetBadges(requestModel)
        }
    }

    private fun handleBadgesResponse(it: Resource<ResponseModel>) {
        when (it.status) {
            Status.SUCCESS -> {
                hideProgress()
                // If data or its badge list is null, the progress is hidden but the current list
                // is left as it is.
                it.data?.let {
                    if (it.badges != null) {
                        badges = it.badges
                        adapterAllBadges?.updateList(it.badges!!)
                    }
                }
            }

            Status.LOADING, Status.IDLE -> {
            }

            Status.ERROR -> {
                hideProgress()
                CommonUtility.showLongToast(it.message)
            }

            Status.TIMEOUT -> {
                hideProgress()
                // This fragment is passed as the timeout listener, but its onTimeout does nothing.
                CommonTimeOutDialog(requireContext()).showDialog(getString(R.string.time_out_message), this)
            }
        }
    }

    override fun onTimeout(isFinish: Boolean, type: Int) {
    }

    override fun onItemClick(position: Int) {
        // Works only because the adapter and badges were both set from the same list.
        BadgeDetailDialog(requireContext()).showDialog(badges!![position])
    }
}
