/*
 * Settings screen that lists a few entries and turns a tap on an entry into an external action:
 * the store listing, an FAQ page in a browser, a mail app, a share sheet, or a report-frequency
 * dialog. It observes two LiveData streams on PlayGameViewModel, and each result updates stored
 * preferences or opens a message dialog. Email changes and report-frequency changes both go
 * through callToChangeEmail and come back on the same response stream. The isChangeTimeFrequency
 * flag tells them apart, so onUpdateTime must set it before the request is sent. The view binding
 * is only valid between onCreateView and onDestroyView, which is why every use goes through a
 * null-safe call.
 */
package com.quavofen.jumbleword.views.fragments

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.quavofen.jumbleword.JumbleScapesApplication
import com.quavofen.jumbleword.R
import com.quavofen.jumbleword.common.CommonUtility
import com.quavofen.jumbleword.databinding.FragmentSettingsBinding
import com.quavofen.jumbleword.factories.ViewModelFactory
import com.quavofen.jumbleword.models.Level
import com.quavofen.jumbleword.models.NavigationItem
import com.quavofen.jumbleword.models.RequestModel
import com.quavofen.jumbleword.models.ResponseModel
import com.quavofen.jumbleword.repositories.SharedPreferenceManager
import com.quavofen.jumbleword.retrofits.Resource
import com.quavofen.jumbleword.retrofits.Status
import com.quavofen.jumbleword.viewModels.PlayGameViewModel
import com.quavofen.jumbleword.views.activities.HomeActivity
import com.quavofen.jumbleword.views.activities.HomeTeacherActivity
import com.quavofen.jumbleword.views.activities.SocialLoginActivityNew
import com.quavofen.jumbleword.views.adapters.AdapterSettings
import com.quavofen.jumbleword.views.dialogs.CommonErrorMessageDialog
import com.quavofen.jumbleword.views.dialogs.CommonMessageDialog
import com.quavofen.jumbleword.views.dialogs.CommonTimeOutDialog
import com.quavofen.jumbleword.views.dialogs.GetReportsTimeDialog
import com.quavofen.jumbleword.views.dialogs.RateUsDialog
import com.quavofen.jumbleword.views.interfaces.CallBackListener
import com.quavofen.jumbleword.views.interfaces.ChangeEmailListener
import com.quavofen.jumbleword.views.interfaces.OnContentTypeClickListener
import com.quavofen.jumbleword.views.interfaces.OnItemClickListener
import com.quavofen.jumbleword.views.interfaces.PositiveClickListener
import com.quavofen.jumbleword.views.interfaces.TimeoutCallbackListener
import com.quavofen.jumbleword.views.interfaces.UpdateEmailTimeListener

class SettingsFragment : BaseFragment(), OnItemClickListener,ChangeEmailListener,
    PositiveClickListener,CallBackListener,UpdateEmailTimeListener,TimeoutCallbackListener,
    OnContentTypeClickListener {

    /**
     * Labels for the list rows, paired by index with titleImgArr; the two arrays must stay the
     * same length or initializeRecyclerview throws an index error.
     */
    private val titleArr = arrayOf(
        "Change Report Frequency",
        "Rate Us",
        "FAQs",
        "Contact us"
    )
    var commonMessageDialog: CommonMessageDialog? = null
    var commonErrorMessageDialog: CommonErrorMessageDialog? = null
    /**
     * Set by onUpdateTime and cleared by handleResponse on SUCCESS, so the shared response shows
     * frequency wording instead of email wording.
     */
    var isChangeTimeFrequency: Boolean = false
    private val titleImgArr = arrayOf(
        R.drawable.ic_new_dashboard,
        R.drawable.ic_new_rate_us,
        R.drawable.ic_new_faq,
        R.drawable.ic_new_contact_us,
    )

    private var _binding: FragmentSettingsBinding? = null
    private var adapterSettings: AdapterSettings? = null
    /**
     * Read-only view of _binding that returns null once the view is destroyed; callers use ?. to
     * avoid touching a released view.
     */
    private val binding get() = _binding
    private var rateUsDialog: RateUsDialog? = null
    private var itemList: MutableList<NavigationItem>? = null
    private var getReportsTimeDialog: GetReportsTimeDialog? = null
    private var gradeLevels: MutableList<Level>? = null
    /**
     * Request code passed with the social login launch from onItemClick.
     */
    private val SOCIAL_LOGIN_CODE = 767
    /**
     * Created on first access and scoped to this fragment through ViewModelProvider, so the view
     * model outlives view recreation while the fragment lives.
     */
    private val playGameViewModel: PlayGameViewModel by lazy {
        ViewModelProvider(this, ViewModelFactory.getInstance()).get(
            PlayGameViewModel::class.java
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentSettingsBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding so the fragment does not hold the destroyed view hierarchy.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both observers use viewLifecycleOwner, so they detach when the view is destroyed and are
        // registered again for each new view.
        playGameViewModel.responseGrades.observe(viewLifecycleOwner, Observer {
            handleGradeListResponse(it)
        })
        playGameViewModel.response.observe(viewLifecycleOwner) { handleResponse(it) }
        initializeRecyclerview()
        JumbleScapesApplication.callTrackingApi("SettingScreen", "")
        binding?.avtar?.let {
            setProfileAvatarClick(requireContext(), it)
        }

        binding?.icBack?.setOnClickListener {
            // Delegates back navigation to the host; the cast throws ClassCastException if the
            // host is neither HomeActivity nor HomeTeacherActivity.
            if(requireActivity() is HomeActivity){
                (requireActivity() as HomeActivity).onBackPressed()
            }else{
                (requireActivity() as HomeTeacherActivity).onBackPressed()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Refreshes the avatar every time the screen resumes, so changes made on another screen
        // are shown on return.
        binding?.avtar?.let {
            updateProfileAvatar(requireContext(), it)
        }
    }

    /**
     * Handles the grade-list result: on success, an errorcode that is null, empty or "0" counts as
     * success, and any other value shows the server message and stops.
     */
    private fun handleGradeListResponse(resources: Resource<ResponseModel>) {

        when (resources.status) {
            Status.SUCCESS -> {
                hideProgress()
                if (resources.data != null) {
                    if (resources.data!!.errorcode != null && resources.data!!.errorcode != "" && resources.data!!.errorcode != "0") {
                        CommonUtility.showLongToast(resources.data!!.message ?: "")
                        return
                    }

                    // Keeps the previous gradeLevels when the response carries a null or empty
                    // list.
                    if (resources.data!!.levels != null && resources.data!!.levels!!.size > 0) {
                        gradeLevels = resources.data!!.levels
                    }
                }
            }
            Status.ERROR -> {
                hideProgress()
                CommonUtility.showLongToast(resources.message)
            }
            // Nothing happens here; the progress indicator is shown by the caller before the
            // request.
            Status.LOADING -> {
            }
            Status.TIMEOUT -> {
                hideProgress()
                // Passes this fragment as the TimeoutCallbackListener for the dialog.
                CommonTimeOutDialog(requireContext()).showDialog(
                    getString(R.string.time_out_message),
                    this@SettingsFragment
                )
            }
            Status.IDLE -> {

            }
        }

    }

    /**
     * Builds the rows from the two parallel arrays, attaches the adapter and hands it the list.
     * With four titles, removing index 0 leaves three rows: Rate Us, FAQs and Contact us.
     */
    private fun initializeRecyclerview() {
        itemList = ArrayList()
        for (index in titleArr.indices) {
            val navigationItem = NavigationItem()
            navigationItem.title = titleArr[index]
            navigationItem.image = titleImgArr[index]
            // Marks only the item built at index 0 as selected.
            navigationItem.selected = index == 0
            itemList!!.add(navigationItem)
        }
        binding?.rcvSettings?.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        adapterSettings = AdapterSettings(requireContext(), this@SettingsFragment)
        binding?.rcvSettings?.adapter = adapterSettings
        // the first entry is dropped before the list is shown
        itemList?.removeAt(0)
        adapterSettings?.updateItems(itemList)
        binding?.tvAppVersion?.text = "Version : 15.7(233)"
    }

    /**
     * Builds a plain-text invitation from the stored user id and the invite link, then opens the
     * system chooser. A null chooser title gives the platform's default heading.
     */
    fun shareData() {
        val pkgUrl: String = CommonUtility.getFriendInviteShareLink(requireContext())
        val userId = SharedPreferenceManager.getUserId(context)
        val homeData = SharedPreferenceManager.getHomeData(context)
        val youtubeLink = if (homeData != null) {
            homeData.youtubeLink
        } else ""
        val packageName = JumbleScapesApplication.applicationContext().packageName
        val shareBody =
            "Bored at home? Bright Minds brings you an interactive educational app \"Word Voyage\" " +
                    "which you can ride solo or compete with your buddies across the planet! Download Now: " +
                    "\nAndroid - https://download.example/app. \niOS - https://itunes.apple.com/app/idYOUR_APP_ID.\n " + userId + " has challenged you to a match up! " +
                    "Accept the request by clicking the link below and join a whole new world of social learning!\n" + pkgUrl
        val sharingIntent = Intent()
        sharingIntent.action = Intent.ACTION_SEND
        sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody)
        sharingIntent.type = "text/plain"
        startActivity(Intent.createChooser(sharingIntent, null))
    }

    /**
     * Does nothing when offline; otherwise it shows progress, and the reply arrives through the
     * responseGrades observer.
     */
    private fun callToGetGrade() {
        if (isConnected()) {
            showProgress()
            val requestModel = RequestModel()
            requestModel.userid = SharedPreferenceManager.getUserId(requireContext())
            playGameViewModel?.callToGetGradesNew(requestModel)
        }
    }

    /**
     * Chooses the action by the position the adapter reports for the tapped row.
     */
    override fun onItemClick(position: Int) {
        when(position){
            0->{
                // Marks the user as rated and zeroes the multiplayer and normal test counters
                // before opening the store.
                SharedPreferenceManager.setRated(context, true)
                SharedPreferenceManager.setMultiplayerCount(context, 0)
                SharedPreferenceManager.setNormalTestCount( context, 0)
                val appPackageName: String = JumbleScapesApplication.applicationContext().getPackageName()
                try {
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=$appPackageName")
                        )
                    )
                } catch (anfe: ActivityNotFoundException) {
                    // Reached when no app handles the market scheme; it opens the web listing for
                    // the same package instead.
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")
                        )
                    )
                }

            }
            1->{
                val uri = Uri.parse("https://web.brightminds.example/faq.html")

                val intent = Intent(Intent.ACTION_VIEW, uri)
                // NEW_TASK is added because the intent is started from the Context rather than
                // from the fragment.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                // Tries the Chrome package first; the catch below retries with no package set.
                intent.setPackage("com.android.chrome")
                try {
                    requireContext().startActivity(intent)
                } catch (ex: ActivityNotFoundException) {
                    // Chrome browser presumably not installed so allow user to choose instead
                    intent.setPackage(null)
                    requireContext().startActivity(intent)
                }

            }
            2->{
                try {
                    // ACTION_VIEW with a mailto URI opens a mail app; if none is installed, the
                    // exception is swallowed and the tap does nothing.
                    val emailIntent =  Intent(Intent.ACTION_VIEW, Uri.parse("mailto:support@brightminds.example"))
                    startActivity(emailIntent)
                } catch (e: ActivityNotFoundException) {

                }
            }

            4->{
                try {
                    // Only ActivityNotFoundException is caught; any other exception from shareData
                    // propagates.
                    shareData()
                }catch (e:ActivityNotFoundException){

                }
            }
            10->{
                // A missing user record, a null email or an empty email all lead to the social
                // login screen instead of the frequency dialog.
                if (SharedPreferenceManager.getUserData(context)?.email ?: null == null || SharedPreferenceManager.getUserData(
                        context
                    )!!.email == ""
                ) {
                    startActivityForResult(
                        Intent(activity, SocialLoginActivityNew::class.java),
                        SOCIAL_LOGIN_CODE
                    )
                } else {
                    // This fragment is passed as the dialog's listener; the dialog reference is
                    // dropped again in onCallBack.
                    getReportsTimeDialog = GetReportsTimeDialog(requireContext())
                    getReportsTimeDialog?.showDialog(this@SettingsFragment)
                    JumbleScapesApplication.callTrackingApi("GetReportsTimeScreen", "")
                }
            }
        }
    }

    /**
     * An empty email is ignored, and nothing is sent when offline. The reply comes back through
     * handleResponse with isChangeTimeFrequency left false.
     */
    override fun onChangeEmailClick(email: String) {
        if (email != "") {
            if (isConnected()) {
                showProgress()
                val requestModel = RequestModel()
                // Concatenating with an empty string turns the stored id into a String for the
                // request field.
                requestModel.userid = "" + SharedPreferenceManager.getUserId(context)
                requestModel.email = email
                playGameViewModel?.callToChangeEmail(requestModel)
            }
        }
    }
    /**
     * Shared handler for email and report-frequency updates; isChangeTimeFrequency picks the
     * wording, and each SUCCESS branch resets it.
     */
    private fun handleResponse(resources: Resource<ResponseModel>) {
        when (resources.status) {
            Status.SUCCESS -> {
                hideProgress()
                if (resources.data?.status == true) {
                    // Copies the email from the reply into the cached user, but only when the
                    // reply includes one; the cache is written back even if no user was stored.
                    if (resources.data!!.email != null) {
                        val user = SharedPreferenceManager.getUserData(context)
                        if (user != null) {
                            user!!.email = resources.data!!.email ?: null
                        }
                        SharedPreferenceManager.setUserData(context, user)
                    }
                    // A new dialog is created for each reply; onPositiveClick drops the reference
                    // once it is dismissed.
                    commonMessageDialog = CommonMessageDialog(requireContext())
                    if(isChangeTimeFrequency){
                        isChangeTimeFrequency = false
                        commonMessageDialog?.showDialog("", "Report frequency updated successfully.", "Done", this)
                    }else{
                        commonMessageDialog?.showDialog("", "Email updated successfully.", "Done", this)
                    }
                } else {
                    commonErrorMessageDialog = CommonErrorMessageDialog(requireContext())
                    if (isChangeTimeFrequency){
                        // failed to update report frequency
                        isChangeTimeFrequency = false
                        // Uses the server's error text when it is present, otherwise a fixed
                        // frequency-specific message.
                        commonErrorMessageDialog?.showDialog(resources.data?.error ?: "Unable to update your report frequency.",this)
                    }else{
                        commonErrorMessageDialog?.showDialog(resources.data?.error ?: "Unable to update your email.",this)
                    }
                }
            }
            Status.ERROR -> {
                hideProgress()
                // Network-level failures show a toast and leave isChangeTimeFrequency unchanged.
                CommonUtility.showLongToast(resources.message)
            }
            Status.LOADING -> {

            }
            Status.TIMEOUT -> {
                hideProgress()
                CommonTimeOutDialog(requireContext()).showDialog(
                    getString(R.string.time_out_message),
                    this@SettingsFragment
                )
            }
            Status.IDLE -> {

            }
        }

    }

    /**
     * Called by the message dialogs when dismissed, so both dialog references can be released.
     */
    override fun onPositiveClick() {
        commonMessageDialog = null
        commonErrorMessageDialog = null
    }

    /**
     * Called by the rate and report-time dialogs when they close, so their references can be
     * released.
     */
    override fun onCallBack() {
        rateUsDialog = null
        getReportsTimeDialog = null
    }

    /**
     * Sends the chosen frequency together with the currently stored email through the email-change
     * call. For example, a time of "7" sends reportingFrequencyDays "7", and the success dialog
     * reads as a frequency update.
     */
    override fun onUpdateTime(time: String) {
        if (isConnected()) {
            showProgress()
            // The flag must be set before the request so handleResponse chooses the frequency
            // messages.
            isChangeTimeFrequency = true
            val requestModel = RequestModel()
            requestModel.userid = "" + SharedPreferenceManager.getUserId(context)
            requestModel.email = SharedPreferenceManager.getUserData(context)?.email
            requestModel.reportingFrequencyDays = time
            playGameViewModel?.callToChangeEmail(requestModel)
        }
    }

    override fun onTimeout(isFinish: Boolean, type: Int) {

    }

    override fun onContentTypeClick(type: String) {
        // Pushes the same item list to the adapter again without using the type argument.
        adapterSettings?.updateItems(itemList)
    }

}
