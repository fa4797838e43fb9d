/*
 * Loads the grade levels, then either reuses a saved grade/subject/sub-subject filter or asks for
 * one in a dialog before running a master search, and shows the results in a list that the search
 * box narrows locally. Control flows from onViewCreated through the grade request to
 * handleGradesResponse, which starts either the filter dialog or callMasterSearchAPI. The dialog
 * fetches its subject and sub-subject choices through the view model; the picks come back through
 * onItemClick and are folded into currentFilter. Applying the filter saves it and runs the search,
 * whose result builds a new adapter. currentFilter, filterBinding and selectedSubject are shared
 * by the dialog, the response handlers and the click callback.
 */
package com.quavofen.jumbleword.views.fragments

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import com.quavofen.jumbleword.R
import com.quavofen.jumbleword.apimodels.response.ContentFetchResponse
import com.quavofen.jumbleword.apimodels.response.SubSubjectListResponse
import com.quavofen.jumbleword.bottomsheet.SelectTeacherGradeBottomSheet
import com.quavofen.jumbleword.common.CommonUtility
import com.quavofen.jumbleword.databinding.FilterDialogBinding
import com.quavofen.jumbleword.databinding.FragmentMasterSearchBinding
import com.quavofen.jumbleword.factories.ViewModelFactory
import com.quavofen.jumbleword.models.FilterData
import com.quavofen.jumbleword.models.GameType
import com.quavofen.jumbleword.models.Level
import com.quavofen.jumbleword.models.RequestModel
import com.quavofen.jumbleword.models.ResponseModel
import com.quavofen.jumbleword.repositories.FilterPreference
import com.quavofen.jumbleword.repositories.SharedPreferenceManager
import com.quavofen.jumbleword.retrofits.Resource
import com.quavofen.jumbleword.retrofits.Status
import com.quavofen.jumbleword.viewModels.PlayGameViewModel
import com.quavofen.jumbleword.views.activities.BaseActivity
import com.quavofen.jumbleword.views.adapters.MasterSearchItemAdapter
import com.quavofen.jumbleword.views.dialogs.CustomListViewDialog
import com.quavofen.jumbleword.views.interfaces.OnItemClickListenerWithType
import com.quavofen.jumbleword.views.interfaces.StudentGradeCallBack
import org.greenrobot.eventbus.EventBus

/**
 * CustomListViewDialog selections return through onItemClick: type 1 for a subject, type 2 for a
 * sub-subject.
 */
class MasterSearchFragment : BaseFragment(), OnItemClickListenerWithType {
    private var adapter: MasterSearchItemAdapter? = null

    /**
     * Holds the levels from the last grade response; they are handed to the grade bottom sheet.
     */
    private var levels: ArrayList<Level>? = null
    private var gradeStr: ArrayList<String>? = null
    /**
     * gameTypes and subjectsStr are parallel lists filled in the same loop, so one list position
     * picks both the label and the GameType.
     */
    private var gameTypes: List<GameType>? = null
    private var subjectsStr: ArrayList<String>? = null
    private var subSubjectList: ArrayList<String>? = null
    private var selectedSubject: GameType? = null
    private var selectedSubSubject: String? = null
    /**
     * Set just before a subject request; handleSubjectResponse ignores any SUCCESS while it is
     * false, so a value LiveData replays when observation starts does not pop up the subject list.
     */
    private var subjectListRequested = false
    /**
     * The filter being edited in the dialog and the one the search uses; it stays null until a
     * grade response with levels succeeds, and each change replaces it with a copy.
     */
    private var currentFilter: FilterData? = null
    /**
     * Points at the most recently opened dialog's views; every response handler and click that
     * shows a selection writes into it.
     */
    private var filterBinding: FilterDialogBinding? = null
    private var _binding: FragmentMasterSearchBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!
    /**
     * Scoped to the fragment rather than the view, so it survives view recreation.
     */
    private val playGameViewModel: PlayGameViewModel by lazy {
        ViewModelProvider(this, ViewModelFactory.getInstance())[PlayGameViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflate the layout for this fragment
        _binding = FragmentMasterSearchBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        listeners()
        callToGetGrade()
        // A value posted before these observers attach still reaches them, because LiveData
        // delivers its latest value once observation starts; the !! means a null value throws.
        playGameViewModel.responseGrades.observe(viewLifecycleOwner) { resource -> handleGradesResponse(resource!!) }
        playGameViewModel.response.observe(viewLifecycleOwner) { resource -> handleSubjectResponse(resource!!) }
        playGameViewModel.subSubjectData.observe(viewLifecycleOwner) { resource ->
            handleNewSubSubjectListResponse(
                resource!!
            )
        }
    }

    /**
     * Without a connection nothing is requested and no progress is shown; on the first call
     * selectedSubject is null, so gameTypeId is null.
     */
    private fun callToGetGrade() {
        if (isConnected()) {
            showProgress()
            val requestModel = RequestModel()
            requestModel.userid = SharedPreferenceManager.getUserId(context)
            requestModel.gameTypeId = selectedSubject?.gameType
            playGameViewModel.callToGetGradesNew(requestModel)
        }
    }

    private fun handleGradesResponse(resource: Resource<ResponseModel>) {
        when (resource.status) {
            Status.LOADING, Status.IDLE -> {
            }

            Status.SUCCESS -> {
                hideProgress()
                val model = resource.data
                if (model != null) {
                    // A null, empty or "0" error code counts as success; any other code shows the
                    // message and ends here.
                    if (model.errorcode != null && model.errorcode != "" && model.errorcode != "0") {
                        CommonUtility.showLongToast(model.message ?: "")
                        return
                    }
                    val levelList = model.levels
                    // An empty or missing level list does nothing further: no filter dialog and no
                    // search.
                    if (levelList != null && levelList.isNotEmpty()) {
                        levels = levelList
                        gradeStr = ArrayList()
                        for (level in levels!!) {
                            // A level with a null levelText throws here.
                            gradeStr!!.add(level.levelText!!)
                        }
                        val gradeSelected = CommonUtility.getSelectedGradeDataForMasterClass()
                        val context = requireContext()
                        filterBinding?.tvSelectedGrade?.text = gradeSelected?.levelText ?: ""

                        // Falls back to an empty FilterData when nothing is saved, so
                        // currentFilter is non-null from here on.
                        val data = FilterPreference.get(context) ?: FilterData()
                        currentFilter = data

                        // With no saved filter, ask for one before searching
                        if (with(FilterPreference) { data.isEmpty() }) {
                            openFilterDialog(context) {
                                callMasterSearchAPI()
                            }
                        } else {
                            binding.txtFilteredItem.text = currentFilter?.toVisibleSummaryWithPrefix() ?: ""
                            callMasterSearchAPI()
                        }
                    }
                }
            }

            Status.ERROR -> {
                hideProgress()
                CommonUtility.showLongToast(resource.message)
            }

            Status.TIMEOUT -> {
                hideProgress()
                CommonUtility.showLongToast(getString(R.string.time_out_message))
            }
        }
    }


    /**
     * Missing subject or grade is sent as an empty string rather than left out.
     */
    private fun callMasterSearchAPI() {
        val hashMap: MutableMap<String, Any> = mutableMapOf(
            "subjectId" to (currentFilter?.subject?.gameType ?: ""),
            "gradeId" to (currentFilter?.gradeData?.levelID ?: "")
        )

        // The sub-subject is sent only when it is non-null and differs from the localized "all"
        // text. For example, "Algebra" is added under "subsubject", while the "all" value is
        // omitted so every sub-subject is searched.
        if (currentFilter?.subSubject != requireContext().getString(R.string.all)) {
            currentFilter?.subSubject?.let {
                hashMap["subsubject"] = it
            }
        }

        playGameViewModel.getMasterSearchResult(hashMap)
        // Observing with viewLifecycleOwner ties delivery of the search result to the current
        // view's lifetime.
        val response: LiveData<Resource<ContentFetchResponse>> = playGameViewModel.getMasterSearchResult()
        response.observe(viewLifecycleOwner) { this.handleSearchResult(it!!) }
    }

    /**
     * Each call inflates a new dialog binding and replaces filterBinding. onApply runs only after
     * a complete filter has been saved, and both callers pass a search.
     */
    fun openFilterDialog(context: Context, onApply: (FilterData) -> Unit) {
        filterBinding = FilterDialogBinding.inflate(LayoutInflater.from(context))

        val dialog = AlertDialog.Builder(context)
            .setView(filterBinding?.root)
            .create()

        // Saved values are pre-filled; missing or empty ones show the "select" text.
        filterBinding?.tvSelectedGrade?.text = currentFilter?.gradeData?.levelText ?: context.getString(R.string.select)
        filterBinding?.tvSelectedSubject?.text = currentFilter?.subject?.gameText?.takeIf { it.isNotEmpty() } ?: context.getString(R.string.select)
        filterBinding?.tvSelectedSubSubject?.text = currentFilter?.subSubject?.takeIf { it.isNotEmpty() } ?: context.getString(R.string.select)

        filterBinding?.llGradeSelector?.setOnClickListener {
            openGradeSelectionSheet { selectedGrade ->
                filterBinding?.tvSelectedGrade?.text = selectedGrade.levelText
                // Subject and sub-subject depend on the grade, so picking a grade clears them in
                // both the filter and the selection fields. The copy is skipped when currentFilter
                // is null.
                currentFilter = currentFilter?.copy(gradeData = selectedGrade, subject = null, subSubject = null)
                selectedSubject = null
                selectedSubSubject = null
                filterBinding?.tvSelectedSubject?.text = context.getString(R.string.select)
                filterBinding?.tvSelectedSubSubject?.text = context.getString(R.string.select)
            }
        }

        filterBinding?.llSubjectSelector?.setOnClickListener {
            // The subject list is fetched on each click for the current grade;
            // handleSubjectResponse shows it once it arrives.
            callToGetHomeDataRequest(currentFilter?.gradeData)
        }

        filterBinding?.llSubSubjectSelector?.setOnClickListener {
            // This checks selectedSubject, which only onItemClick sets. A subject restored from
            // the saved filter does not unlock this selector until it is picked again here.
            if (selectedSubject != null) {
                callSubSubjectApi(currentFilter?.gradeData)
            } else {
                CommonUtility.showLongToast("Please select subject first.")
            }
        }

        // Apply is refused with a toast while any field is missing or currentFilter is null.
        // Otherwise the summary line is updated, the filter is saved, onApply runs and the dialog
        // closes.
        filterBinding?.btnApplyFilter?.setOnClickListener {
            currentFilter?.let {
                if (with(FilterPreference) { it.hasMissingFields() }) {
                    CommonUtility.showLongToast("Please select all fields.")
                    return@setOnClickListener
                }
                binding.txtFilteredItem.text = it.toVisibleSummaryWithPrefix()
                FilterPreference.save(context, it)
                onApply(it)
                dialog.dismiss()
            } ?: CommonUtility.showLongToast("Please select all fields.")
        }

        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.show()
    }

    /**
     * The bottom sheet reports only a grade string, which is ignored. The chosen Level is read
     * back from CommonUtility, and nothing happens when that returns null.
     */
    private fun openGradeSelectionSheet(selectedGradeData: (Level) -> Unit) {
        val studentGradeCallBack = object : StudentGradeCallBack {
            override fun selectedGrade(grade: String) {
                val selectedGrade = CommonUtility.getSelectedGradeDataForMasterClass()
                selectedGrade?.let(selectedGradeData)
            }
        }
        val selectTeacherGradeBottomSheet = SelectTeacherGradeBottomSheet(requireActivity(), studentGradeCallBack, this.levels, false)
        selectTeacherGradeBottomSheet.show(requireActivity().supportFragmentManager, "selectgradebottomsheet")
    }

    private fun callToGetHomeDataRequest(gradeData: Level?) {
        if (isConnected()) {
            showProgress()
            val requestModel = RequestModel()
            // The user id is forced into a string here, while callToGetGrade assigns it as
            // returned.
            requestModel.userid = "" + SharedPreferenceManager.getUserId(context)
            requestModel.gradeid = gradeData?.levelID
            // Set before the request so the success handler knows this screen asked for the
            // subjects.
            subjectListRequested = true
            playGameViewModel.callToGetGameType(requestModel)
        }
    }

    private fun handleSubjectResponse(resource: Resource<ResponseModel>) {
        when (resource.status) {
            Status.LOADING, Status.IDLE -> {
            }

            Status.SUCCESS -> {
                hideProgress()
                // The flag is cleared on the first accepted success, so only one list dialog opens
                // per request.
                if (!subjectListRequested) return
                subjectListRequested = false
                val model = resource.data
                if (model != null) {
                    if (model.errorcode != null) {
                        if (model.errorcode != "" && model.errorcode != "0") {
                            CommonUtility.showLongToast(model.message ?: "")
                            return
                        }
                    }
                    val gameTypeList = model.gameTypes
                    // An empty subject list opens no dialog and gives no message.
                    if (gameTypeList != null && gameTypeList.size > 0) {
                        this.gameTypes = gameTypeList
                        subjectsStr = ArrayList()
                        for (gameType in gameTypes!!) {
                            subjectsStr!!.add(gameType.gameText!!)
                        }
                        val dialog = CustomListViewDialog(requireContext())
                        subjectsStr?.let {
                            dialog.showCustomDialog(it, 1, "Select Subject", this)
                        }
                    }
                }
            }

            Status.ERROR -> {
                hideProgress()
                CommonUtility.showLongToast(resource.message)
            }

            Status.TIMEOUT -> {
                hideProgress()
                CommonUtility.showLongToast(getString(R.string.time_out_message))
            }
        }
    }

    private fun callSubSubjectApi(gradeData: Level?) {
        if (isConnected()) {
            showProgress()
            // A missing grade or subject is sent as an empty string.
            playGameViewModel.callNewSubSubjectList(gradeData?.levelID ?: "", selectedSubject?.gameType ?: "")
        }
    }

    private fun handleNewSubSubjectListResponse(resource: Resource<SubSubjectListResponse>) {
        when (resource.status) {
            Status.SUCCESS -> {
                hideProgress()
                val model = resource.data
                if (model != null) {
                    // A successful non-empty list opens the type 2 picker. Otherwise the
                    // sub-subject falls back to "all", which callMasterSearchAPI then leaves out
                    // of the request. A null model changes nothing.
                    if (model.success && model.data.isNotEmpty()) {

                        subSubjectList = ArrayList(model.data)
                        val dialog = CustomListViewDialog(requireContext())
                        subSubjectList?.let {
                            dialog.showCustomDialog(it, 2, "Select Sub Subject", this)
                        }
                    } else {
                        // No sub subjects available: fall back to "all"
                        filterBinding?.tvSelectedSubSubject?.text = getString(R.string.all)
                        selectedSubSubject = getString(R.string.all)
                        currentFilter = currentFilter?.copy(subSubject = selectedSubSubject)
                    }
                }
            }

            Status.ERROR -> {
                hideProgress()
                CommonUtility.showLongToast(resource.message)
            }

            Status.TIMEOUT -> {
                hideProgress()
                CommonUtility.showLongToast(getString(R.string.time_out_message))
            }

            else -> {}
        }
    }

    /**
     * position indexes the lists stored by the latest response. For example, type 1 with position
     * 2 shows subjectsStr[2] and selects gameTypes[2]. Choosing a new subject also clears the
     * sub-subject.
     */
    override fun onItemClick(position: Int, type: Int?) {
        when (type) {
            1 -> {
                filterBinding?.tvSelectedSubject?.text = subjectsStr!!.get(position)
                selectedSubject = gameTypes!!.get(position)
                currentFilter = currentFilter?.copy(subject = selectedSubject, subSubject = null)
                filterBinding?.tvSelectedSubSubject?.text = requireContext().getString(R.string.select)
            }

            2 -> {
                filterBinding?.tvSelectedSubSubject?.text = subSubjectList!!.get(position)
                selectedSubSubject = subSubjectList!!.get(position)
                currentFilter = currentFilter?.copy(subSubject = selectedSubSubject)
            }
        }
    }

    private fun listeners() {
        val context = requireContext()
        // The avatar click behaviour comes from setProfileAvatarClick on the base fragment.
        setProfileAvatarClick(context, binding.avatar)

        binding.icBack.setOnClickListener { (requireActivity() as BaseActivity).onBackPressed() }

        binding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                // Filtering runs only on the adapter's already loaded items, and nothing happens
                // before the first result arrives. Returning false leaves the SearchView's default
                // handling in place.
                query?.let { adapter?.filter(it) }
                return false
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                newText?.let { adapter?.filter(it) }
                return false
            }
        })

        // The same dialog is reopened with the current filter pre-filled, and applying it runs a
        // new search.
        binding.icFilter.setOnClickListener {
            openFilterDialog(requireContext()) {
                callMasterSearchAPI()
            }
        }
    }

    /**
     * Only a response with status 1 replaces the list; any other status leaves the previous
     * results on screen.
     */
    private fun handleSearchResult(resource: Resource<ContentFetchResponse>) {
        when (resource.status) {
            Status.LOADING -> {
                showProgress()
            }

            Status.SUCCESS -> {
                hideProgress()
                resource.data?.let {
                    if (it.status == 1) {
                        val contentList = it.contentInfos

                        // Shows the full result count before any text filter is applied.
                        binding.txtTotal.text = getString(R.string.total_search_size, contentList.size)
                        // onItemUpdate updates the count line after the adapter filters, so it may
                        // drop below the initial contentList size.
                        adapter = MasterSearchItemAdapter(contentList,
                            onItemUpdate = { total ->
                                binding.txtTotal.text = getString(R.string.total_search_size, total)
                            },
                            onItemClick = {
                                it.isFromMasterSearch = true
                                EventBus.getDefault().post(it)
                            })
                        binding.recyclerResult.adapter = adapter
                    }
                }
            }

            // Errors and timeouts only hide the progress; no message is shown.
            Status.ERROR, Status.TIMEOUT -> {
                hideProgress()
            }

            else -> {}
        }
    }

    /**
     * Builds the one-line summary. For example, "Grade 5", "Math" and "Algebra" give "Filtered by:
     * Grade: 5  •  Subject: Math  •  Sub-Subject: Algebra". The "Grade" removal ignores case. A
     * null, empty or literal "Select" sub-subject is left out, while the "all" value is shown.
     */
    fun FilterData.toVisibleSummaryWithPrefix(): String {
        val grade = gradeData?.levelText.orEmpty().replace("Grade", "", true).trim()
        val subject = subject?.gameText.orEmpty()
        val subSubject = subSubject?.takeIf { it.isNotEmpty() && it != "Select" }

        return StringBuilder("Filtered by: ").apply {
            append("Grade: $grade  •  Subject: $subject")
            subSubject?.let {
                append("  •  Sub-Subject: $it")
            }
        }.toString()
    }


    /**
     * Clearing the binding stops it from holding views after they are destroyed; after this,
     * binding must not be read.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
