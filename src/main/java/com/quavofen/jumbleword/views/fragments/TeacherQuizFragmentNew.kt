/*
 * Drives a teacher's quiz-scheduling form: six selector rows each open a list dialog, and the
 * chosen entry is written back into the matching text field. Each dialog gets a numeric type code
 * and this fragment as its listener, and the dialog reports the pick through onItemClick(position,
 * type), which uses the code to choose both the source list and the target view. The backing lists
 * are filled from fixed arrays before any click listener is attached. A view-model response stream
 * is observed for the fragment's view lifetime, and handleResponse turns each status into
 * progress, toast or timeout-dialog handling. The host activity must implement
 * OnNewTaskClickListener, which receives the back action.
 */
package com.quavofen.jumbleword.views.fragments

import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.quavofen.jumbleword.JumbleScapesApplication
import com.quavofen.jumbleword.R
import com.quavofen.jumbleword.common.CommonUtility
import com.quavofen.jumbleword.common.OptionModal
import com.quavofen.jumbleword.databinding.FragmentTeacherQuizBinding
import com.quavofen.jumbleword.factories.ViewModelFactory
import com.quavofen.jumbleword.models.GameType
import com.quavofen.jumbleword.models.RequestModel
import com.quavofen.jumbleword.models.ResponseModel
import com.quavofen.jumbleword.repositories.SharedPreferenceManager
import com.quavofen.jumbleword.retrofits.Resource
import com.quavofen.jumbleword.retrofits.Status
import com.quavofen.jumbleword.viewModels.PlayGameViewModel
import com.quavofen.jumbleword.views.activities.ActivityMyGroupsForAssignment
import com.quavofen.jumbleword.views.adapters.AdapterTeacherSubjects
import com.quavofen.jumbleword.views.dialogs.AssignemntScheduleDialog
import com.quavofen.jumbleword.views.dialogs.CommonTimeOutDialog
import com.quavofen.jumbleword.views.dialogs.CustomListViewDialog
import com.quavofen.jumbleword.views.interfaces.OnFileUploadListener
import com.quavofen.jumbleword.views.interfaces.OnItemClickListener
import com.quavofen.jumbleword.views.interfaces.OnItemClickListenerWithType
import com.quavofen.jumbleword.views.interfaces.OnNewTaskClickListener
import com.quavofen.jumbleword.views.interfaces.TimeoutCallbackListener
import com.google.gson.Gson
import java.util.Calendar
import java.util.Date

class TeacherQuizFragmentNew : BaseFragment(), OnItemClickListener, TimeoutCallbackListener,
    OnItemClickListenerWithType , OnFileUploadListener{

    /**
     * Holds the view binding only between onCreateView and onDestroyView; everything else reads it
     * through the nullable getter, so calls made after the view is gone do nothing.
     */
    private var _binding: FragmentTeacherQuizBinding? = null
    private val binding get() = _binding
    private var onNewTaskClickListener: OnNewTaskClickListener? = null
    var gameTypes: List<GameType>? = null
    private var adapterSubjects: AdapterTeacherSubjects? = null
    private val subjectArr = arrayOf("Math", "English", "Science")
    private val gradeArr = arrayOf("Grade1", "Grade2", "Grade3")
    private val topicArr = arrayOf("Topic1", "Topic2", "Topic3")
    private val contentTypeArr = arrayOf("Scholar Planet", "Own Content")
    private val numberOfQuestionArr = arrayOf("10","20","30","40","50","60","70","80","90","100")
    private val durationArr = arrayOf("10 mins","15 mins","20 mins","25 mins","30 mins","35 mins",
        "40 mins","45 mins","50 mins","55 mins")

    /**
     * Mutable copies of the arrays above, filled by makeDataSubject; they are handed to
     * CustomListViewDialog and indexed by the position it reports back.
     */
    private var subjectsStr: ArrayList<String>? = null
    private var gradeStr: ArrayList<String>? = null
    private var topicStr: ArrayList<String>? = null
    private var contentTypeStr: ArrayList<String>? = null
    private var numberOfQuestionStr: ArrayList<String>? = null
    private var durationStr: ArrayList<String>? = null
    /**
     * Created on first use and scoped to this fragment through the shared factory, so it outlives
     * view recreation while the fragment itself lives.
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
        _binding = FragmentTeacherQuizBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bound to viewLifecycleOwner so updates stop once the view is destroyed and no stale
        // binding is touched.
        playGameViewModel.response.observe(viewLifecycleOwner) { response ->
            handleResponse(response)
        }

        initializeRecyclerview()

        JumbleScapesApplication.callTrackingApi("SubjectListViewScreen", "")
    }

    private fun initializeRecyclerview() {
        // Must run before the listeners below, because each of them dereferences its list with !!
        // and would throw if the list were still null.
        makeDataSubject()

        binding?.ivBack?.setOnClickListener {
            onNewTaskClickListener?.onTaskClick("quizBack")
        }


        binding?.llSubject?.setOnClickListener {
            val customListViewDialog = CustomListViewDialog(requireContext())
            // The second argument is the type code that comes back in onItemClick(position, type);
            // 1 maps to subject, 2 to grade, 3 to topic, 4 to content type, 5 to question count
            // and 6 to duration.
            customListViewDialog.showCustomDialog(subjectsStr!!, 1, "Select Subject", this)
        }
        binding?.llGrade?.setOnClickListener {
            val customListViewDialog = CustomListViewDialog(requireContext())
            customListViewDialog.showCustomDialog(gradeStr!!, 2, "Select Grade", this)
        }
        binding?.llTopic?.setOnClickListener {
            val customListViewDialog = CustomListViewDialog(requireContext())
            customListViewDialog.showCustomDialog(topicStr!!, 3, "Select Topic", this)
        }
        binding?.llContentType?.setOnClickListener {
            val customListViewDialog = CustomListViewDialog(requireContext())
            customListViewDialog.showCustomDialog(
                contentTypeStr!!,
                4,
                "Select Content Type",
                this
            )
        }

        binding?.llNQuestion?.setOnClickListener {
            val customListViewDialog = CustomListViewDialog(requireContext())
            customListViewDialog.showCustomDialog(
                numberOfQuestionStr!!,
                5,
                "Select Number of Students",
                this
            )
        }

        binding?.llDuration?.setOnClickListener {
            val customListViewDialog = CustomListViewDialog(requireContext())
            customListViewDialog.showCustomDialog(
                durationStr!!,
                6, "Select Duration", this
            )
        }



        binding?.llAddStudents?.setOnClickListener {
         val intent = Intent(context, ActivityMyGroupsForAssignment::class.java)
            startActivity(intent)
        }

        binding?.ivDate?.setOnClickListener {
            val myCalendar = Calendar.getInstance()
            val year = myCalendar.get(Calendar.YEAR)
            val month = myCalendar.get(Calendar.MONTH)
            val day = myCalendar.get(Calendar.DAY_OF_MONTH)

            val dpd = DatePickerDialog(
                requireContext(), { view, mYear, mMonth, mDay ->
                    Log.e("selected date", "$mDay-$mMonth-$mYear")

                },
                year, month, day
            )
            // Uses the current instant as the lower bound, so days before today cannot be picked.
            dpd.datePicker.minDate = Date().time

            dpd.show()
        }

        binding?.tvSubmit?.setOnClickListener {
            val assignemntScheduleDialog = AssignemntScheduleDialog(requireContext())
            assignemntScheduleDialog.showDialog(this, "Quiz Scheduled", "Do you want to schedule more Quiz?")
        }
    }

    /**
     * Copies each fixed array element by element, keeping the array's order, so a list position
     * equals the array index shown in the dialog.
     */
    private fun makeDataSubject() {
        subjectsStr = ArrayList()
        for (data in subjectArr) {
            subjectsStr!!.add(data)
        }

        gradeStr = ArrayList()
        for (data in gradeArr) {
            gradeStr!!.add(data)
        }

        topicStr = ArrayList()
        for (data in topicArr) {
            topicStr!!.add(data)
        }

        contentTypeStr = ArrayList()
        for (data in contentTypeArr) {
            contentTypeStr!!.add(data)
        }


        numberOfQuestionStr = ArrayList()
        for (data in numberOfQuestionArr) {
            numberOfQuestionStr!!.add(data)
        }


        durationStr = ArrayList()
        for (data in durationArr) {
            durationStr!!.add(data)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host is stored as the listener for the back action; any host that does not implement
        // the interface fails at attach time with a RuntimeException.
        if (context is OnNewTaskClickListener) {
            onNewTaskClickListener = context
        } else {
            throw RuntimeException("$context must implement OnCourseClickListener")
        }
    }

    private fun callToGetHomeDataRequest() {
        // With no connection the method returns without showing progress or making any request.
        if (isConnected()) {
            showProgress()
            val model = RequestModel()
            // The empty-string prefix forces string conversion, so a numeric id becomes its
            // decimal text.
            model.userid = "" + SharedPreferenceManager.getUserId(context)
            val studentGrade = SharedPreferenceManager.getStudentGrade(context)
            val gson = Gson()
            // The stored grade is a JSON string for a GameType; its levelID becomes the request's
            // grade id.
            val gameType =
                gson.fromJson(studentGrade, GameType::class.java)

            // If parsing gives null, the string template produces the literal text "null" as the
            // grade id.
            model.gradeid = "" + gameType?.levelID

            playGameViewModel.callToGetGameType(model)
        }
    }

    private fun handleResponse(response: Resource<ResponseModel>) {
        when (response.status) {
            // IDLE and LOADING take no action; the progress indicator is shown by the caller
            // before the request starts.
            Status.IDLE -> {

            }
            Status.LOADING -> {

            }
            Status.SUCCESS -> {
                hideProgress()
                response.data?.let {
                    // A non-null error code other than "" or "0" counts as failure: the server
                    // message is toasted and the return leaves handleResponse, since let is
                    // inline, so the list below is not touched.
                    if (it.errorcode != null && (it.errorcode != "" && it.errorcode != "0")) {
                        CommonUtility.showLongToast(it.message.orEmpty())
                        return
                    }


                    if ((it.gameTypes?.size ?: 0) > 0) {
                        // This assigns the same list object rather than a copy, so the removal on
                        // the next line also affects this.gameTypes.
                        this.gameTypes = it.gameTypes

                        // The first entry is dropped before the adapter update; a response with
                        // three game types leaves two for the adapter.
                        it.gameTypes?.removeAt(0)

                        adapterSubjects?.updateItems(gameTypes)
                    }
                }
            }
            Status.ERROR -> {
                hideProgress()
                // Only ERROR and TIMEOUT clear progress without a successful body.
                CommonUtility.showLongToast(response.message)
            }
            Status.TIMEOUT -> {
                hideProgress()
                val commonTimeOutDialog = CommonTimeOutDialog(requireContext())
                // The dialog reports back through onTimeout on this fragment, which takes no
                // action.
                commonTimeOutDialog.showDialog(getString(R.string.time_out_message), this)
            }
        }
    }

    /**
     * Single-argument click from OnItemClickListener; it only plays the button sound.
     */
    override fun onItemClick(position: Int) {
        JumbleScapesApplication.playButtonSound()
    }

    override fun onItemClick(position: Int, type: Int?) {
        // The type matches the code passed to showCustomDialog; any other value, null included,
        // leaves every field unchanged. Example: type 6 with position 2 shows "20 mins".
        when(type){
            1-> {
                binding?.tvSubject?.text = subjectsStr!![position]
            }
            2-> {
                binding?.tvSubSubject?.text = gradeStr!![position]
            }
            3-> {
                binding?.tvTopic?.text = topicStr!![position]
            }
            4-> {
                binding?.tvContentType?.text = contentTypeStr!![position]
            }
            5-> {
                binding?.tvNQuestion?.text = numberOfQuestionStr!![position]
            }
            6-> {
                binding?.tvDuration?.text = durationStr!![position]
            }
        }
    }

    /**
     * Required by OnFileUploadListener; this screen does nothing on upload success.
     */
    override fun onFileUploadSuccessfully() {

    }

    /**
     * Called by CommonTimeOutDialog after a timeout; nothing is retried here.
     */
    override fun onTimeout(isFinish: Boolean, type: Int) {

    }

    /**
     * Required by OnFileUploadListener; titles and options are ignored on this screen.
     */
    override fun onAddFileTitle(title: String, optionModal: OptionModal?) {

    }
}
