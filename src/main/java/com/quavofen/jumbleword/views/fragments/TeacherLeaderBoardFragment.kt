/*
 * Shows a ranked leaderboard for teachers or content specialists, optionally narrowed to a contest
 * and game type passed in the fragment arguments. onViewCreated reads those arguments and
 * subscribes to three view model streams. It then sets the title, builds the list and sends the
 * first request. The two tab buttons change teacherType and send the request again, and each reply
 * flows through handleResponse into the adapter or into a toast or dialog. The fragment passes
 * itself as the confirm callback of every dialog it opens, so confirming any of them reloads the
 * leaderboard.
 */
package com.quavofen.jumbleword.views.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quavofen.jumbleword.JumbleScapesApplication
import com.quavofen.jumbleword.R
import com.quavofen.jumbleword.common.CommonUtility
import com.quavofen.jumbleword.common.JConstants
import com.quavofen.jumbleword.databinding.FragmentTeacherLeaderboardBinding
import com.quavofen.jumbleword.factories.ViewModelFactory
import com.quavofen.jumbleword.models.ContestModelItem
import com.quavofen.jumbleword.models.GameType
import com.quavofen.jumbleword.models.RequestModel
import com.quavofen.jumbleword.models.ResponseModel
import com.quavofen.jumbleword.models.TeacherLeaderBoardResponseItem
import com.quavofen.jumbleword.repositories.SharedPreferenceManager
import com.quavofen.jumbleword.retrofits.Resource
import com.quavofen.jumbleword.retrofits.Status
import com.quavofen.jumbleword.viewModels.PlayGameViewModel
import com.quavofen.jumbleword.views.activities.HomeActivity
import com.quavofen.jumbleword.views.activities.HomeTeacherActivity
import com.quavofen.jumbleword.views.adapters.TeacherLeaderBoardAdapter
import com.quavofen.jumbleword.views.dialogs.CommonErrorMessageDialog
import com.quavofen.jumbleword.views.dialogs.CommonMessageDialog
import com.quavofen.jumbleword.views.dialogs.CommonTimeOutDialog
import com.quavofen.jumbleword.views.dialogs.FeatureLockedDialog
import com.quavofen.jumbleword.views.dialogs.QuizCertificateDialog
import com.quavofen.jumbleword.views.interfaces.PositiveClickListener
import com.quavofen.jumbleword.views.interfaces.TimeoutCallbackListener

/**
 * Implements both listener interfaces so that `this` can be handed straight to the message, error
 * and timeout dialogs as their callback.
 */
class TeacherLeaderBoardFragment : BaseFragment(), PositiveClickListener, TimeoutCallbackListener {
    private var _binding: FragmentTeacherLeaderboardBinding? = null
    /**
     * The getter returns the nullable backing field, which is null before onCreateView and after
     * onDestroyView, so every view access below uses safe calls.
     */
    private val binding get() = _binding;

    /*ADAPTERS*/
    private var adapterLeaderBoardUser: TeacherLeaderBoardAdapter? = null

    /*GET Arguments*/
    private var contestId: ContestModelItem? = null
    private var gameType: GameType? = null
    /**
     * Sent as teacher_type with every request; only the two tab click handlers change it, so the
     * first load always asks for the "teacher" list.
     */
    private var teacherType: String = "teacher"

    /**
     * Created lazily and scoped to this fragment through ViewModelProvider(this, ...), so it is
     * first built when the observers below are attached.
     */
    private val playGameViewModel: PlayGameViewModel by lazy {
        ViewModelProvider(
            this,
            ViewModelFactory.getInstance()
        )[PlayGameViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentTeacherLeaderboardBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Arguments are null-checked first because requireArguments throws when none were set; the
        // cast to GameType? gives null for a null value but throws on a value of another type.
        if (arguments != null && requireArguments().containsKey("gameType")) {
            gameType = requireArguments().getSerializable("gameType") as GameType?
        }
        // The certificate icon's visibility is set only when a "contestId" key exists; without the
        // key the icon keeps its layout default.
        if (arguments != null && requireArguments().containsKey("contestId")) {
            contestId = requireArguments().getSerializable("contestId") as ContestModelItem?
            if (contestId != null)
                binding?.icCertificate?.visibility = View.VISIBLE
            else
                binding?.icCertificate?.visibility = View.GONE
        }
        playGameViewModel.teacherLeaderBoardResponse.observe(viewLifecycleOwner) { responseModel ->
            handleResponse(responseModel)
        }
        // This stream only hides the progress indicator; its payload is ignored.
        playGameViewModel.response.observe(viewLifecycleOwner) {
            hideProgress()
        }
        // Replies on this stream are friend-request results, shown as dialogs by
        // handleActionResponse.
        playGameViewModel.responseAvatar.observe(
            viewLifecycleOwner
        ) { responseModelResource ->
            handleActionResponse(
                responseModelResource
            )
        }
        // The title is chosen in order: a non-null contentid wins and gives the contest title.
        // Otherwise, a gameType whose value is present but empty ("") gives the all-subjects
        // title. Any other case, including a non-empty gameType, falls back to the plain
        // leaderboard title.
        if (contestId?.contentid != null && !contestId?.contentid.toString().isEmpty()) {
            binding?.subjectTitle?.setText(getString(R.string.contest_leaderboard))
        } else if (gameType?.gameType != null && gameType?.gameType.isNullOrEmpty()) {
            binding?.subjectTitle?.setText(getString(R.string.all_subject_leaderboard))
        } else {
            binding?.subjectTitle?.setText(getString(R.string.leaderboard))
        }
        initializeRecyclerview()
        // The list and adapter are set up before the first request, so a SUCCESS reply has an
        // adapter to update.
        callToGetLeaderboardData()
        JumbleScapesApplication.callTrackingApi("LeaderboardScreen", "")
        binding?.avtaar?.let { setProfileAvatarClick(requireContext(), it) }
        setClickListener()
    }

    private fun setClickListener() {
        binding?.cross?.setOnClickListener {
            // Routes the close button to the back handling of whichever of the two host activities
            // holds this fragment.
            if(requireActivity() is HomeActivity) {
                (requireActivity() as HomeActivity).onBackPressed()
            } else {
                (requireActivity() as HomeTeacherActivity).onBackPressed()
            }
        }

        binding?.teacherLeaderboard?.setOnClickListener {
            // The tabs keep the old rows on screen until the new reply replaces them through
            // updateItems.
            teacherType = "teacher"
            updateTeacherTabBgOnClick()
            callToGetLeaderboardData()
        }

        binding?.contentSpecialist?.setOnClickListener {
            teacherType = "content_specialist"
            updateContentTabBgOnClick()
            callToGetLeaderboardData()
        }

        binding?.icCertificate?.setOnClickListener {
            // Opens the certificate dialog for the teacher-contest type with null as its third
            // argument.
            QuizCertificateDialog(requireActivity(), JConstants.CertificateType.TeacherContest, null).showDialog()
        }
    }

    /**
     * The selected tab gets the solid col_7222D1 background with white text, and the other tab
     * gets the bg_purple_rect background with col_7222D1 text; updateContentTabBgOnClick applies
     * the exact mirror.
     */
    private fun updateTeacherTabBgOnClick() {
        binding?.teacherLeaderboard?.background =
            AppCompatResources.getDrawable(requireContext(), R.color.col_7222D1)
        binding?.contentSpecialist?.background =
            AppCompatResources.getDrawable(requireContext(), R.drawable.bg_purple_rect)

        binding?.teacherLeaderboard?.setTextColor(requireContext().getColor(R.color.white))
        binding?.contentSpecialist?.setTextColor(requireContext().getColor(R.color.col_7222D1))
    }

    private fun updateContentTabBgOnClick() {
        binding?.contentSpecialist?.background =
            AppCompatResources.getDrawable(requireContext(), R.color.col_7222D1)
        binding?.teacherLeaderboard?.background =
            AppCompatResources.getDrawable(requireContext(), R.drawable.bg_purple_rect)

        binding?.contentSpecialist?.setTextColor(requireContext().getColor(R.color.white))
        binding?.teacherLeaderboard?.setTextColor(requireContext().getColor(R.color.col_7222D1))
    }

    override fun onResume() {
        super.onResume()
        // The avatar is refreshed on every resume, not only when the view is created.
        binding?.avtaar?.let {
            updateProfileAvatar(requireContext(), it)
        }
    }

    private fun initializeRecyclerview() {
        binding?.rcvUsers?.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        // The adapter receives the current user id, or "" when none is stored.
        adapterLeaderBoardUser = TeacherLeaderBoardAdapter(
            requireContext(),
            SharedPreferenceManager.getUserId(context) ?: ""
        )
        binding?.rcvUsers?.adapter = adapterLeaderBoardUser
    }

    private fun openFeatureLocked() {
        FeatureLockedDialog(requireContext()).showDialog()
    }

    private fun callToGetLeaderboardData() {
        // When offline this returns at once, so no progress is shown and no request is sent.
        if (!isConnected()) return
        showProgress()
        val requestModel = RequestModel()
        requestModel.userid = "" + SharedPreferenceManager.getUserId(context)
        requestModel.gametype = gameType?.gameType
        requestModel.teacher_type = teacherType
        // contest_id is set only when the contest has an id; otherwise the RequestModel keeps its
        // default for that field.
        contestId?.id?.let { requestModel.contest_id = it.toString() }
        playGameViewModel.callToGetTeacherLeaderboard(requestModel)
    }

    /**
     * LOADING and IDLE do nothing. The three other states hide the progress that
     * callToGetLeaderboardData showed. SUCCESS hands the data to the adapter, and that data may be
     * null.
     */
    private fun handleResponse(responseModel: Resource<out List<TeacherLeaderBoardResponseItem>>) {
        when (responseModel.status) {
            Status.LOADING -> {}
            Status.SUCCESS -> {
                hideProgress()
                adapterLeaderBoardUser?.updateItems(responseModel.data)
            }

            Status.ERROR -> {
                hideProgress()
                CommonUtility.showLongToast(responseModel.message)
            }

            Status.TIMEOUT -> {
                hideProgress()
                // Passing `this` means confirming the timeout dialog calls onPositiveClick, which
                // retries the request.
                CommonTimeOutDialog(requireContext()).showDialog(getString(R.string.time_out_message), this);
            }

            Status.IDLE -> {}
        }
    }

    /**
     * On SUCCESS, status true shows the sent confirmation, and any other status shows the server
     * error or a fixed fallback text. Every ERROR shows the fixed "already a friend" text,
     * whatever message the reply holds.
     */
    private fun handleActionResponse(responseModel: Resource<ResponseModel>) {
        when (responseModel.status) {
            Status.LOADING -> {}
            Status.SUCCESS -> {
                hideProgress()
                val data = responseModel.data
                if (data?.status == true) {
                    CommonMessageDialog(requireContext()).showDialog(
                        "",
                        "Friend request has been sent successfully.",
                        "Done",
                        this
                    )
                } else {
                    CommonErrorMessageDialog(requireContext()).showDialog(
                        data?.error ?: "Userid does not exist",
                        this
                    )
                }
            }

            Status.ERROR -> {
                hideProgress()
                CommonErrorMessageDialog(requireContext()).showDialog(
                    "User is already a friend",
                    this
                )
            }

            Status.TIMEOUT -> {
                hideProgress()
                CommonTimeOutDialog(requireContext()).showDialog(
                    getString(R.string.time_out_message),
                    this
                )
            }

            Status.IDLE -> {}
        }
    }

    /**
     * Every dialog that received `this` ends up here, so confirming a success, error or timeout
     * dialog reloads the leaderboard.
     */
    override fun onPositiveClick() {
        callToGetLeaderboardData()
    }

    /**
     * Required by TimeoutCallbackListener; a timeout callback has no effect in this fragment.
     */
    override fun onTimeout(isFinish: Boolean, type: Int) {

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding drops the view references once the view is gone, so later callbacks
        // that use binding?. do nothing.
        _binding = null
    }


}
