/*
 * Runs a teacher's file upload. A content-type dialog opens with the view, and tapping the single
 * list row asks for a file title. That title launches a system file picker, and the chosen file is
 * read whole, Base64-encoded and sent through PlayGameViewModel. The view model's response
 * LiveData leads into handleResponse, which shows the upload message dialog using the content type
 * and title stored in earlier steps. The host activity must implement OnCourseClickListener and
 * OnFileUploadListener, and gameType from the arguments supplies the course type, subject and
 * grade used along the way.
 */
package com.quavofen.jumbleword.views.fragments

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Base64
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quavofen.jumbleword.JumbleScapesApplication
import com.quavofen.jumbleword.R
import com.quavofen.jumbleword.common.CommonUtility
import com.quavofen.jumbleword.common.OptionModal
import com.quavofen.jumbleword.databinding.FragmentHomeBinding
import com.quavofen.jumbleword.factories.ViewModelFactory
import com.quavofen.jumbleword.models.GameType
import com.quavofen.jumbleword.models.NavigationItem
import com.quavofen.jumbleword.models.RequestModel
import com.quavofen.jumbleword.models.ResponseModel
import com.quavofen.jumbleword.repositories.SharedPreferenceManager
import com.quavofen.jumbleword.retrofits.Resource
import com.quavofen.jumbleword.retrofits.Status
import com.quavofen.jumbleword.viewModels.PlayGameViewModel
import com.quavofen.jumbleword.views.adapters.AdapterTeacherHome
import com.quavofen.jumbleword.views.dialogs.CommonTimeOutDialog
import com.quavofen.jumbleword.views.dialogs.ContentTypeDialog
import com.quavofen.jumbleword.views.dialogs.FileTitleDialog
import com.quavofen.jumbleword.views.dialogs.FileUploadedMessageDialog
import com.quavofen.jumbleword.views.dialogs.UserProfileDialog
import com.quavofen.jumbleword.views.interfaces.GroupItemClickListener
import com.quavofen.jumbleword.views.interfaces.OnContentTypeClickListener
import com.quavofen.jumbleword.views.interfaces.OnCourseClickListener
import com.quavofen.jumbleword.views.interfaces.OnFileUploadListener
import com.quavofen.jumbleword.views.interfaces.OnItemClickListener
import com.quavofen.jumbleword.views.interfaces.TimeoutCallbackListener
import java.io.ByteArrayOutputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStream

class TeacherUploadVideoFragment : BaseFragment(), OnItemClickListener, TimeoutCallbackListener,
    GroupItemClickListener, OnContentTypeClickListener, OnFileUploadListener {

    /**
     * Set in onCreateView and cleared in onDestroyView, so binding reads null outside the view's
     * lifetime and every use goes through ?. and does nothing then.
     */
    private var _binding: FragmentHomeBinding? = null
    private val binding get() = _binding
    private var adapterSubjects: AdapterTeacherHome? = null
    /**
     * Holds one title, so the list built from it has exactly one row, and that row is marked
     * selected.
     */
    private val titleArr = arrayOf("SELECT & UPLOAD VIDEO")
    /**
     * Stays null unless the arguments carry a "gameType" entry; then courseType, subjectId and
     * gradeId are all passed on as null.
     */
    private var gameType: GameType? = null
    private var onCourseClickListener: OnCourseClickListener? = null
    private var itemList: ArrayList<NavigationItem>? = null
    var gameTypes: List<GameType>? = null
    private var onFileUploadListener: OnFileUploadListener? = null

    /**
     * Created on first access through the shared ViewModelFactory and scoped to this fragment, so
     * the upload call and the observed response use the same instance.
     */
    private val playGameViewModel: PlayGameViewModel by lazy {
        ViewModelProvider(
            this,
            ViewModelFactory.getInstance()
        )[PlayGameViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentHomeBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (arguments != null && requireArguments().containsKey("gameType")) {
            gameType = requireArguments().getSerializable("gameType") as GameType?
        }
        // Observing with viewLifecycleOwner ties delivery to the view's lifecycle, so responses
        // stop arriving once the view is destroyed.
        playGameViewModel.response.observe(viewLifecycleOwner) { value -> this.handleResponse(value) }
        initializeRecyclerview()
        JumbleScapesApplication.callTrackingApi("SubjectListViewScreen", "")
        // Shown on each view creation with this fragment as listener; the choice comes back
        // through onContentTypeClick and is kept in contentType.
        val contentTypeDialog = ContentTypeDialog(requireContext(), "")
        contentTypeDialog.showDialog(this)
    }

    private fun initializeRecyclerview() {
        itemList = ArrayList()
        // With the one title, the loop runs once for i = 0 and produces a single item with
        // selected set to true.
        for (i in titleArr.indices) {
            val item = NavigationItem()
            item.title = titleArr[i]
            item.selected = i == 0
            itemList!!.add(item)
        }
        binding?.ivEdit?.setImageResource(R.drawable.user_badge_star)
        binding?.rcvSubjects?.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        adapterSubjects = AdapterTeacherHome(requireContext(), this)
        binding?.rcvSubjects?.adapter = adapterSubjects
        adapterSubjects?.updateItems(itemList)
        // Tapping the avatar opens the profile dialog with this fragment passed as its callback
        // target.
        binding?.ivAvatar?.setOnClickListener {
            val userProfileDialog = UserProfileDialog(requireContext())
            userProfileDialog.showDialog(null, this@TeacherUploadVideoFragment, false, null)
        }
    }

    override fun onResume() {
        super.onResume()
        // The avatar loads only when the stored value is neither null nor empty, and the same test
        // on the user id decides whether the user id view is styled.
        if (SharedPreferenceManager.getUserAvatar(context) != null && SharedPreferenceManager.getUserAvatar(
                context
            ) != ""
        ) {
            CommonUtility.loadImage(SharedPreferenceManager.getUserAvatar(context), binding?.ivAvatar)
        }
        if (SharedPreferenceManager.getUserId(context) != null && SharedPreferenceManager.getUserId(
                context
            ) != ""
        ) {
            CommonUtility.customTextView(binding?.tvUserId)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Each check throws RuntimeException if the host lacks that interface, so this fragment
        // can attach only to an activity that implements both.
        if (context is OnCourseClickListener) {
            onCourseClickListener = context
        } else {
            throw RuntimeException("$context must implement OnCourseClickListener")
        }
        if (context is OnFileUploadListener) {
            onFileUploadListener = context
        } else {
            throw RuntimeException("$context must implement OnCourseClickListener")
        }
    }

    /**
     * Every row position leads to the same title dialog, since position is not read; the entered
     * title comes back through onAddFileTitle.
     */
    override fun onItemClick(position: Int) {
        JumbleScapesApplication.playButtonSound()
        val fileTitleDialog = FileTitleDialog(requireActivity() as AppCompatActivity)
        fileTitleDialog.showDialog(this, gameType?.courseType)
    }

    override fun onGroupItemClick(position: Int, isFromItemSelect: Boolean) {
        TODO("Not yet implemented")
    }

    override fun onGroupMemberItemClick(parentPos: Int, position: Int) {
        TODO("Not yet implemented")
    }

    override fun onGroupItemSelect(position: Int) {
        TODO("Not yet implemented")
    }

    override fun onGroupMemberItemSelect(parentPos: Int, position: Int) {
        TODO("Not yet implemented")
    }

    override fun onGroupCreate(groupName: String) {

    }

    override fun onGroupItemEdit(position: Int) {

    }

    override fun onGroupDetailsClick(parentPos: Int, position: Int) {
    }

    /**
     * Every status except LOADING and IDLE hides the progress shown in callToUploadFile. On
     * success the dialog appears only when data is non-null. On error only the toast is shown.
     */
    private fun handleResponse(resource: Resource<ResponseModel>) {
        when (resource.status) {
            Status.LOADING -> {

            }
            Status.SUCCESS -> {
                hideProgress()
                // contentType and fileTitle are the values stored by onContentTypeClick and
                // onAddFileTitle earlier in this flow; either may still be null here.
                resource.data?.let {

                    val fileUploadedMessageDialog = FileUploadedMessageDialog(requireContext())
                    fileUploadedMessageDialog.showDialog(this, contentType, null, fileTitle)
                }
            }
            Status.ERROR -> {
                hideProgress()
                val error = resource.message
                CommonUtility.showLongToast(error)
            }
            Status.TIMEOUT -> {
                hideProgress()
                // This fragment is passed as the TimeoutCallbackListener, and its onTimeout has an
                // empty body.
                val commonTimeOutDialog = CommonTimeOutDialog(requireContext())
                commonTimeOutDialog.showDialog(getString(R.string.time_out_message), this)
            }
            Status.IDLE -> {

            }
        }

    }

    override fun onTimeout(isFinish: Boolean, type: Int) {

    }

    /**
     * Null until the content-type dialog reports a choice.
     */
    private var contentType: String? = null

    companion object {
        /**
         * Kept in the companion object, so one value is shared by all instances of this fragment
         * and outlives any single one; the last title entered wins.
         */
        private var fileTitle: String? = null
    }

    override fun onContentTypeClick(type: String) {
        contentType = type
    }

    override fun onFileUploadSuccessfully() {
        // Passes the success on to the host activity's listener captured in onAttach.
        onFileUploadListener?.onFileUploadSuccessfully()
    }

    override fun onAddFileTitle(title: String, optionModal: OptionModal?) {
        // Only the title is used, and optionModal is ignored; storing the title before browsing
        // lets handleResponse show it once the upload response arrives.
        fileTitle = title
        browseDocuments()
    }

    private fun browseDocuments() {
        val mimeTypes = arrayOf(
            "application/msword",
            "application/vnd.openxmlformats-officedocument.wordprocessingml.document", // .doc & .docx
            "application/vnd.ms-powerpoint",
            "application/vnd.openxmlformats-officedocument.presentationml.presentation", // .ppt & .pptx
            "application/vnd.ms-excel",
            "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet", // .xls & .xlsx,
            "application/pdf",
            "video/*"
        )
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        intent.type = "*/*"
        intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
        // The picker's result arrives in onActivityResult below.
        startActivityForResult(Intent.createChooser(intent, "ChooseFile"), 121)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Proceeds for any result that carries an Intent, and copies the whole file into memory
        // before encoding it.
        if (data != null) {
            // !! throws if the returned Intent has no URI.
            val fullPath: Uri = data.data!!
            System.out.print(fullPath)
            val selectedFileUri = data.data!!
            var inputStream: InputStream? = null

            try {
                inputStream = context?.contentResolver?.openInputStream(selectedFileUri)
                if (inputStream != null) {
                    val byteArrayOutputStream = ByteArrayOutputStream()
                    // The buffer sets the largest chunk read per loop pass.
                    val buf = ByteArray(16384)
                    var bytesRead: Int
                    // A 40,000-byte file could be read as 16384, 16384 and 7232 bytes before read
                    // returns -1; each write copies only bytesRead bytes, so leftover bytes from
                    // the earlier fill are not appended.
                    while (inputStream.read(buf, 0, buf.size).also { bytesRead = it } != -1) {
                        byteArrayOutputStream.write(buf, 0, bytesRead)
                    }

                    // DEFAULT output wraps lines, so 40,000 bytes become 53,336 Base64 characters
                    // (ceil(40000/3) × 4) plus a newline after every 76 characters.
                    val base64Data =
                        Base64.encodeToString(byteArrayOutputStream.toByteArray(), Base64.DEFAULT)
                    Log.e("data", base64Data)
                    // The upload is requested only after the full stream has been read and
                    // encoded.
                    callToUploadFile(base64Data)
                    // Here 'base64Data' contains the Base64-encoded file
                } else {
                    // Handle the case where inputStream is null
                    Log.e("data", "-----> Input Stream is null")
                }
            } catch (e: FileNotFoundException) {
                // A missing file or read error shows a toast, and no upload request is made.
                Log.e("data", "-----> File not found", e)
                // Handle FileNotFoundException
                CommonUtility.showLongToast("Unable to open the selected file")
            } catch (e: IOException) {
                Log.e("data", "-----> Error reading file", e)
                // Handle IOException
                CommonUtility.showLongToast("Unable to read the selected file")
            } finally {
                // Make sure to close the InputStream
                inputStream?.let {
                    // Runs after success or failure, so the opened stream is closed in every case;
                    // a failing close is only logged.
                    try {
                        it.close()
                    } catch (e: IOException) {
                        Log.e("data", "-----> Error reading file", e)
                        // Handle IOException
                    }
                }
            }
        }
    }

    private fun callToUploadFile(base64Data: String) {
        // Without a connection nothing happens: no progress, no request and no message to the
        // user.
        if (isConnected()) {
            // handleResponse hides this progress on SUCCESS, ERROR or TIMEOUT.
            showProgress()
            val request = RequestModel()
            request.userid = SharedPreferenceManager.getUserId(context)
            // sharing is always "global"; subjectId and gradeId come from gameType and are null
            // when it was not passed in the arguments.
            request.sharing = "global"
            request.subjectId = gameType?.subjectId
            request.gradeId = gameType?.gradeId
            request.data = base64Data
            playGameViewModel.callToUploadFile(request)
        }
    }
}
