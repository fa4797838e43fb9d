/*
 * Lets a teacher upload one file for a GameType taken from the fragment arguments, or save a
 * spreadsheet template into Downloads. Tapping the first list row opens FileTitleDialog, whose
 * callback onAddFileTitle stores the title and options and then starts a system file picker
 * filtered by courseType. onActivityResult reads the picked file into memory, checks its size,
 * builds the multipart parts and sends them through playGameViewModel.callToPdfUploadFile while
 * uploadDialog shows progress. Results come back through the LiveData observed in onViewCreated
 * and go to handlePdfResponse or handleResponse, which close the dialogs and show the outcome. The
 * contentType chosen in ContentTypeDialog (via onContentTypeClick) and the title fields must be
 * set before a file is picked.
 */
package com.quavofen.jumbleword.views.fragments

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quavofen.jumbleword.JumbleScapesApplication
import com.quavofen.jumbleword.R
import com.quavofen.jumbleword.apimodels.response.PdfUploadResponse
import com.quavofen.jumbleword.common.CommonUtility
import com.quavofen.jumbleword.common.OptionModal
import com.quavofen.jumbleword.common.UploadProgressDialog
import com.quavofen.jumbleword.databinding.FragmentUploadContentBinding
import com.quavofen.jumbleword.factories.ViewModelFactory
import com.quavofen.jumbleword.models.GameType
import com.quavofen.jumbleword.models.NavigationItem
import com.quavofen.jumbleword.models.RequestModel
import com.quavofen.jumbleword.models.ResponseModel
import com.quavofen.jumbleword.models.UploadFileModel
import com.quavofen.jumbleword.repositories.SharedPreferenceManager
import com.quavofen.jumbleword.retrofits.ProgressRequestBody
import com.quavofen.jumbleword.retrofits.Resource
import com.quavofen.jumbleword.retrofits.Status
import com.quavofen.jumbleword.retrofits.UploadCallback
import com.quavofen.jumbleword.viewModels.PlayGameViewModel
import com.quavofen.jumbleword.views.activities.HomeTeacherActivity
import com.quavofen.jumbleword.views.adapters.UploadContentTypeAdapter
import com.quavofen.jumbleword.views.dialogs.CommonErrorMessageDialog
import com.quavofen.jumbleword.views.dialogs.CommonTimeOutDialog
import com.quavofen.jumbleword.views.dialogs.ContentTypeDialog
import com.quavofen.jumbleword.views.dialogs.FileTitleDialog
import com.quavofen.jumbleword.views.dialogs.FileUploadedMessageDialog
import com.quavofen.jumbleword.views.dialogs.UploadInfoDialog
import com.quavofen.jumbleword.views.interfaces.GroupItemClickListener
import com.quavofen.jumbleword.views.interfaces.OnContentTypeClickListener
import com.quavofen.jumbleword.views.interfaces.OnCourseClickListener
import com.quavofen.jumbleword.views.interfaces.OnFileUploadListener
import com.quavofen.jumbleword.views.interfaces.OnItemClickListener
import com.quavofen.jumbleword.views.interfaces.PositiveClickListener
import com.quavofen.jumbleword.views.interfaces.TimeoutCallbackListener
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.io.OutputStream
import java.util.Calendar

class UploadContentTypeTeacherFragment : BaseFragment(), OnItemClickListener,
    TimeoutCallbackListener, GroupItemClickListener, OnContentTypeClickListener,
    OnFileUploadListener, PositiveClickListener {

    /**
     * Nullable view of _binding, so every view access here uses ?. and does nothing when no
     * binding is held.
     */
    private val binding get() = _binding


    private var _binding: FragmentUploadContentBinding? = null
    /**
     * Created on first access, which is in onViewCreated, and scoped to this fragment through
     * ViewModelFactory.
     */
    private val playGameViewModel: PlayGameViewModel by lazy {
        ViewModelProvider(
            this,
            ViewModelFactory.getInstance()
        )[PlayGameViewModel::class.java]
    }

    /**
     * One dialog instance per fragment, reused for every upload; callToPdfUploadFile resets its
     * progress before each show.
     */
    val uploadDialog: UploadProgressDialog = UploadProgressDialog.newInstance()

    private var adapterSubjects: UploadContentTypeAdapter? = null
    private var itemList: ArrayList<NavigationItem>? = null
    /**
     * titleArr and titleImgArr are read with the same index in initializeRecyclerview, so their
     * lengths must match. The same holds for titleArrVideo with videoImgArr and
     * titleArrNotesOrKetNotes with notesOrKetNotesImgArr.
     */
    private val titleArr = arrayOf("UPLOAD .XLS FILE", "DOWNLOAD EXCEL FORMAT")
    private val titleImgArr = arrayOf(R.drawable.ic_excel_icon, R.drawable.ic_download_format_icon)

    private val titleArrVideo = arrayOf("SELECT & UPLOAD VIDEO")
    private val titleArrNotesOrKetNotes = arrayOf("SELECT & UPLOAD PDF")

    private val videoImgArr = arrayOf(R.drawable.instructional_video)
    private val notesOrKetNotesImgArr = arrayOf(R.drawable.ic_pdf)

    private var onCourseClickListener: OnCourseClickListener? = null
    private var onFileUploadListener: OnFileUploadListener? = null

    /**
     * Read from the "gameType" argument. Its courseType picks the list rows, the picker MIME
     * filter and the upload file name, and its fields fill the upload parts.
     */
    private var gameType: GameType? = null
    var gameTypes: List<GameType>? = null

    /**
     * Set only by onContentTypeClick. It is sent as the "sharing" part, and "isglobal" is "true"
     * only when it equals "global".
     */
    private var contentType: String? = null
    /**
     * Holds "<title> by <realName>", built in onAddFileTitle and sent as the "title" part.
     */
    private var fileTitle: String? = null
    /**
     * Picked file name with its extension removed, written in onActivityResult.
     */
    private var actualFileName: String? = null
    private var optionModal: OptionModal? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentUploadContentBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // gameType must be read before the title text and initializeRecyclerview, because both
        // branch on it.
        if (arguments != null && requireArguments().containsKey("gameType")) {
            gameType = requireArguments().getSerializable("gameType") as GameType?
        }
        binding?.tvTitle?.text = "${gameType?.gameText} - ${gameType?.grade?.levelText}"

        // Both observers use the fragment itself as lifecycle owner. The second stream carries the
        // result of the upload started from onActivityResult.
        playGameViewModel.response.observe(
            this, this::handleResponse
        )

        playGameViewModel.getUploadPdfFile().observe(
            this, this::handlePdfResponse
        )

        binding?.ivBack?.visibility = View.VISIBLE

        binding?.ivBack?.setOnClickListener {
            (requireActivity() as HomeTeacherActivity).onBackPressed()
        }

        initializeRecyclerview()

        JumbleScapesApplication.callTrackingApi(
            "SubjectListViewScreen", "")

        // Shown on every view creation. The chosen sharing type arrives later through
        // onContentTypeClick.
        ContentTypeDialog(requireContext(),"").showDialog(this)


        // Shows only when the stored flag is non-null and true. The flag is cleared before the
        // dialog opens, so it appears once until the flag is set again.
        if (SharedPreferenceManager.isShowInfoDialog(requireContext()) != null &&
            SharedPreferenceManager.isShowInfoDialog(requireContext())!!) {
            SharedPreferenceManager.setShowInfoDialog(requireContext(), false)

            UploadInfoDialog(requireContext())
                .showDialog(gameType?.courseType ?: "")
        }
        binding?.ivAvatar?.let { imageView ->
            setProfileAvatarClick(requireContext(), imageView)
        }
    }

    private fun initializeRecyclerview() {
        itemList = ArrayList()
        // Notes and Cheat Notes give one PDF row with the info icon hidden. Video and Teacher
        // Lecture give one video row. Any other courseType, including null, gives the two
        // spreadsheet rows. Only row 0 is marked selected, and row 0 is always the upload action
        // that onItemClick expects.
        when (gameType?.courseType) {

            "Notes", "Cheat Notes" -> {
                binding?.ivInfo?.visibility = View.GONE

                for (i in titleArrNotesOrKetNotes.indices) {
                    val model = NavigationItem()
                    model.title = titleArrNotesOrKetNotes[i]
                    model.image = notesOrKetNotesImgArr[i]
                    model.selected = i == 0
                    itemList?.add(model)
                }
            }

            "Video", "Teacher Lecture" -> {
                binding?.ivInfo?.visibility = View.VISIBLE

                for (i in titleArrVideo.indices) {
                    val model = NavigationItem()
                    model.title = titleArrVideo[i]
                    model.image = videoImgArr[i]
                    model.selected = i == 0
                    itemList?.add(model)
                }
            }

            else -> {
                binding?.ivInfo?.visibility = View.VISIBLE

                for (i in titleArr.indices) {
                    val model = NavigationItem()
                    model.title = titleArr[i]
                    model.image = titleImgArr[i]
                    model.selected = i == 0
                    itemList?.add(model)
                }
            }
        }


        // Rows are listed vertically in natural order; the adapter reports taps back to
        // onItemClick through this fragment.
        binding?.rcvSubjects?.layoutManager = LinearLayoutManager(
            context, RecyclerView.VERTICAL, false
        )

        adapterSubjects = UploadContentTypeAdapter(requireContext(), this)
        binding?.rcvSubjects?.adapter = adapterSubjects
        adapterSubjects?.updateItems(itemList)

        binding?.ivInfo?.setOnClickListener {

            UploadInfoDialog(requireContext()).showDialog(gameType?.courseType ?: "")

        }

        // This must come after ivInfo's click listener is set, because performClick triggers that
        // listener to show the info dialog on the first visit.
        if (!SharedPreferenceManager.isHintShowUploadVideo(requireContext())) {
            SharedPreferenceManager.setHintShowUploadVideo(requireContext(), true)
            binding?.ivInfo?.performClick()
        }
    }

    override fun onResume() {
        super.onResume()

        binding?.ivAvatar?.let {
            updateProfileAvatar(requireContext(), it)
        }
    }

    /**
     * The host activity must implement both OnCourseClickListener and OnFileUploadListener;
     * otherwise attaching fails with a RuntimeException.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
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

    //region response handling
    private fun handleResponse(it: Resource<ResponseModel>) {
        when (it.status) {
            Status.LOADING -> {
            }

            Status.SUCCESS -> {
                //hide progress bar and perform your action wrt your UI
                hideProgress()

                uploadDialog.dismiss()

                // Comparing with == true counts a null status as a failure.
                if (it.data != null && it.data.status == true) {
                    FileUploadedMessageDialog(requireContext()).showDialog(
                        this,
                        contentType,
                        gameType?.gameText,
                        fileName
                    )
                } else {
                    CommonErrorMessageDialog(requireContext()).showDialog(
                        it.data?.errorCode
                            ?: "Failed to upload the file from local", this
                    )
                }


            }

            Status.ERROR -> {
                //hide progress bar and perform your action wrt your UI
                hideProgress()

                uploadDialog.dismiss()

                CommonUtility.showLongToast(it.message)
            }

            Status.TIMEOUT -> {
                //hide progress bar and perform your action wrt your UI
                hideProgress()

                uploadDialog.dismiss()

                CommonTimeOutDialog(requireContext()).showDialog(
                    getString(R.string.time_out_message),
                    this
                )
            }

            Status.IDLE -> {}
        }
    }

    /**
     * Same flow as handleResponse but for the PDF upload stream. The failure text is fixed, and
     * the success check reads a non-null Boolean status.
     */
    private fun handlePdfResponse(it: Resource<PdfUploadResponse>) {
        when (it.status) {
            Status.LOADING -> {
            }

            Status.SUCCESS -> {
                //hide progress bar and perform your action wrt your UI
                hideProgress()

                uploadDialog.dismiss()

                if (it.data != null && it.data.status) {
                    FileUploadedMessageDialog(requireContext()).showDialog(
                        this,
                        contentType,
                        gameType?.gameText,
                        fileName
                    )
                } else {
                    CommonErrorMessageDialog(requireContext()).showDialog(
                        "Failed to upload the file from local", this
                    )
                }


            }

            Status.ERROR -> {
                //hide progress bar and perform your action wrt your UI
                hideProgress()

                uploadDialog.dismiss()

                CommonUtility.showLongToast(it.message)
            }

            Status.TIMEOUT -> {
                //hide progress bar and perform your action wrt your UI
                hideProgress()

                uploadDialog.dismiss()

                CommonTimeOutDialog(requireContext()).showDialog(
                    getString(R.string.time_out_message),
                    this
                )
            }

            Status.IDLE -> {}
        }
    }

    /**
     * Every tap plays the button sound. Position 0 starts the title, picker and upload chain; any
     * other position saves the template.
     */
    override fun onItemClick(position: Int) {
        JumbleScapesApplication.playButtonSound()
        if (position == 0) {
            FileTitleDialog(requireActivity() as AppCompatActivity).showDialog(
                this,
                gameType?.courseType
            )
        } else if (isStoragePermissionGranted() || Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // A gameType of exactly "2" picks the math template. Any other value, or null, picks
            // the general one.
            if (gameType?.gameType != null && gameType?.gameType == "2") {
                downloadFileFromAssets("Math-ScholarPlanet.xlsx")
            } else
                downloadFileFromAssets("ScholarPlanet.xlsx")
        }
    }

    /**
     * Returns false right after issuing the request (request code 1), so the first tap never
     * downloads while permission is missing.
     */
    private fun isStoragePermissionGranted(): Boolean {
        return if (ContextCompat.checkSelfPermission(
                requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
            == PackageManager.PERMISSION_GRANTED
        ) {
            Log.v("TAG", "Permission is granted")
            true
        } else {
            Log.v("TAG", "Permission is revoked")
            ActivityCompat.requestPermissions(
                requireActivity(), arrayOf(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ), 1
            )
            false
        }
    }

    /**
     * The saved name is gameText followed by the asset name; gameText "Math" with
     * "ScholarPlanet.xlsx" gives "MathScholarPlanet.xlsx". It must match the name built in
     * downloadFileFromAssets.
     */
    private fun copyAssets(fileNameString: String) {
        val assetManager = requireContext().assets
        try {
            val input: InputStream = assetManager.open(fileNameString)
            val outputFile = File(
                Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_DOWNLOADS
                ),/* dir name here*/
                "${gameType?.gameText}$fileNameString"/* file name here */
            )
            // The nested use blocks close both streams even if copying throws. The flush happens
            // before the output is closed.
            input.use {
                val output: OutputStream = FileOutputStream(outputFile)
                output.use {
                    copyFile(input, output)
                    output.flush()
                }
            }
            // The toast and the share chooser run only after a full copy. A missing asset, a write
            // failure, or a FileProvider error inside createIntentForFile all land in the catch
            // and show the failure toast.
            CommonUtility.showShortToast("File saved in Downloads.")
            createIntentForFile(outputFile)
        } catch (e: Exception) {
            Log.e("tag", "Failed to copy asset file: $fileNameString", e)
            CommonUtility.showShortToast("Unable to save file in Downloads.")
        }
    }

    /**
     * Copies in 1024-byte chunks until read returns -1. Only read bytes are written each time, so
     * a final partial chunk of, say, 300 bytes writes exactly 300.
     */
    private fun copyFile(input: InputStream, output: OutputStream) {
        val buffer = ByteArray(1024)
        var read: Int
        while (input.read(buffer).also { read = it } != -1) {
            output.write(buffer, 0, read)
        }
    }

    /**
     * An existing file with the same prefixed name is never overwritten; the user only gets a
     * toast.
     */
    private fun downloadFileFromAssets(fileName: String) {
        if (File(
                Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_DOWNLOADS
                ), "${gameType?.gameText}$fileName"
            ).exists()
        ) {
            CommonUtility.showShortToast("File already exist in Downloads folder.")
        } else {
            copyAssets(fileName)
        }
    }

    private fun createIntentForFile(file: File) {
        // The authority is the package name plus ".provider". It must match a provider declared
        // for the app whose paths cover the Downloads directory; otherwise getUriForFile throws.
        val uri = FileProvider.getUriForFile(
            requireContext(),
            requireActivity().applicationContext.packageName + ".provider", file
        )
        val intent = Intent(Intent.ACTION_SEND)
        // ACTION_SEND with a wildcard type lets the user pick any app that accepts the file
        // stream.
        intent.type = "*/*"
        intent.putExtra(Intent.EXTRA_STREAM, uri)
        startActivity(Intent.createChooser(intent, "Download using"))
    }

    //endregion

    override fun onGroupItemSelect(position: Int) {
        TODO("Not yet implemented")
    }

    override fun onGroupItemClick(position: Int, isFromItemSelect: Boolean) {
        TODO("Not yet implemented")
    }

    override fun onTimeout(isFinish: Boolean, type: Int) {
    }

    //region browse documents
    private fun browseDocuments() {
        val docintent = Intent(Intent.ACTION_GET_CONTENT)
        docintent.addCategory(Intent.CATEGORY_OPENABLE)
        when (gameType?.courseType) {
            "Video", "Teacher Lecture" -> {
                val mimeTypes = arrayOf("video/mp4")
                docintent.type = "video/mp4"
                docintent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
                startActivityForResult(Intent.createChooser(docintent, "ChooseFile"), 121)
            }

            "Notes", "Cheat Notes" -> {
                val mimeTypes = arrayOf("application/pdf")
                docintent.type = "application/pdf"
                docintent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
                startActivityForResult(Intent.createChooser(docintent, "ChooseFile"), 121)
            }

            else -> {
                val mimeTypes = arrayOf(
                    "application/vnd.ms-excel",
                    "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"
                )
                docintent.type = "*/*"
                docintent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
                startActivityForResult(Intent.createChooser(docintent, "ChooseFile"), 121)

            }
        }
    }

    //endregion

    private fun createRequestBody(file: File, mimeType: String): RequestBody {
        return file.asRequestBody(mimeType.toMediaType())
    }

    /**
     * Builds a plain text form field with the multipart/form-data media type, used for every
     * non-file part of the upload.
     */
    private fun toRequestBody(value: String): RequestBody {
        return RequestBody.create(MultipartBody.FORM, value)
    }

    fun getPath(uri: Uri?): String? {
        val projection = arrayOf(MediaStore.Images.Media.DATA)
        val cursor: Cursor? =
            requireContext().contentResolver.query(uri!!, projection, null, null, null)
        val column_index: Int = cursor!!.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
        cursor.moveToFirst()
        return cursor.getString(column_index)
    }

    /**
     * requestCode and resultCode are not checked. Any result without a data URI, such as a
     * cancelled picker, shows "No file selected."
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val context = requireContext()

        val uri = data?.data ?: return showAlert("No file selected.")
        val fileSize = getFileSize(uri)
        // 52428800 bytes is 50 × 1024 × 1024 (50 MiB). An unknown size (null) also opens the
        // large-file alert.
        if (fileSize == null || fileSize > 52428800) {
            showLargeFileAlert()
            return
        }

        try {
            val inputStream = context.contentResolver.openInputStream(uri)
                ?: return showAlert("Unable to read selected file.")

            // The whole file is read into memory with a 16 KiB buffer, because ProgressRequestBody
            // takes a byte array; this can be up to 50 MiB.
            val byteArrayOutputStream = ByteArrayOutputStream()
            val buffer = ByteArray(16 * 1024)
            var bytesRead: Int
            inputStream.use {
                while (inputStream.read(buffer).also { bytesRead = it } != -1) {
                    byteArrayOutputStream.write(buffer, 0, bytesRead)
                }
            }

            val fileBytes = byteArrayOutputStream.toByteArray()
            // Falls back to "file" when neither the display name nor the URI path gives a name.
            val originalFileName = getFileName(uri) ?: "file"
            val timeStamp = Calendar.getInstance().timeInMillis

            // At timestamp 123456, notes named "Ch1.pdf" become "pdf_Ch1_123456.pdf" and a video
            // "Intro.mp4" becomes "video_Intro_123456.mp4". Spreadsheets ignore the picked name
            // and always become "gcap_123456.xls", even when an .xlsx was chosen.
            val outputFileName = when (gameType?.courseType?.lowercase()) {
                "notes", "cheat notes" -> {
                    actualFileName = originalFileName.removeSuffix(".pdf")
                    "pdf_${actualFileName}_${timeStamp}.pdf"
                }
                "video", "teacher lecture" -> {
                    actualFileName = originalFileName.removeSuffix(".mp4")
                    "video_${actualFileName}_${timeStamp}.mp4"
                }
                else -> {
                    actualFileName = originalFileName.removeSuffix(".xls")
                    "gcap_${timeStamp}.xls"
                }
            }

            // The generated name always ends in .pdf, .mp4 or .xls, so one of the three specific
            // MIME types is always chosen here.
            val mimeType = getMimeType(outputFileName)

            // Progress from the request body is logged and forwarded to uploadDialog, which
            // callToPdfUploadFile shows just before the call.
            val callback = object : UploadCallback {
                override fun onProgressUpdate(percentage: Int) {
                    Log.d("UploadProgress", "Progress: $percentage%")
                    uploadDialog.updateProgress(percentage)
                }
            }

            val progressRequestBody = ProgressRequestBody(fileBytes, mimeType, callback)
            val multipartBody = MultipartBody.Part.createFormData(
                "file",
                outputFileName,
                progressRequestBody
            )

            // A missing stored user id throws here. The catch below turns that into "Failed to
            // process file."
            val userId = SharedPreferenceManager.getUserId(context)!!
            val userIdPart = toRequestBody(userId)
            // The user id is sent twice, as both "userid" and "owner".
            val ownerPart = toRequestBody(userId)
            val typePart = toRequestBody(gameType?.courseType ?: "")
            val gradeIdPart = toRequestBody(gameType?.grade?.levelID ?: "")
            val subjectPart = toRequestBody(gameType?.gameType ?: "")
            // A topic picked in TeacherTopicFragment is on gameType.topic; one from the topic page
            // is on its contentInfo.
            val topicPart = toRequestBody(gameType?.contentInfo?.topic ?: gameType?.topic ?: "")
            val titelPart = toRequestBody(fileTitle ?: "")
            // contentType must already be set by onContentTypeClick; if it is null this throws and
            // the catch shows the generic failure alert.
            val sharingPart = toRequestBody(contentType!!)
            val isGlobalPart = toRequestBody((contentType == "global").toString())
            val languagePart = toRequestBody(optionModal?.languageType ?: "")

            val partMap = mutableMapOf(
                "userid" to userIdPart,
                "owner" to ownerPart,
                "type" to typePart,
                "gradeid" to gradeIdPart,
                "subjectId" to subjectPart,
                "topic" to topicPart,
                "title" to titelPart,
                "sharing" to sharingPart,
                "isglobal" to isGlobalPart,
                "language" to languagePart
            )

            // "schoolid" is added only when a school id is stored; otherwise the server gets no
            // such part.
            SharedPreferenceManager.getSchoolId(context)?.let {
                partMap["schoolid"] = toRequestBody(it)
            }

            // Only setup errors reach the catch below. Network results arrive later through
            // handlePdfResponse.
            callToPdfUploadFile(multipartBody, partMap)

        } catch (e: Exception) {
            Log.e("Upload", "Error: ${e.localizedMessage}", e)
            showAlert("Failed to process file.")
        }
    }

    /**
     * The suffix checks are case-sensitive, so "A.PDF" maps to application/octet-stream.
     */
    fun getMimeType(fileName: String): String {
        return when {
            fileName.endsWith(".pdf") -> "application/pdf"
            fileName.endsWith(".mp4") -> "video/mp4"
            fileName.endsWith(".xls") -> "application/vnd.ms-excel"
            else -> "application/octet-stream"
        }
    }

    /**
     * Reads the length from an asset file descriptor opened read-only and closes the descriptor
     * with use. Returns null when the fragment has no context or no descriptor is returned.
     */
    private fun getFileSize(uri: Uri): Long? {
        val cr = context?.contentResolver
        var fileSize: Long? = null
        val afd = cr?.openAssetFileDescriptor(uri, "r")

        afd?.use {
            fileSize = it.length
        }

        return fileSize
    }

    /**
     * Content URIs give the DISPLAY_NAME column when present. Otherwise the name is the last path
     * segment, e.g. "/docs/a.pdf" gives "a.pdf". Null is returned only when the URI has no path.
     */
    private fun getFileName(uri: Uri): String? {
        var fileName: String? = null

        if (uri.scheme == "content") {
            val cursor = context?.contentResolver?.query(uri, null, null, null, null)
            cursor?.use {
                if (it.moveToFirst()) {
                    val nameIndex = it.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                    if (nameIndex >= 0) {
                        fileName = it.getString(nameIndex)
                    }
                }
            }
        }

        if (fileName == null) {
            val path = uri.path ?: return null
            val cut = path.lastIndexOf('/')
            fileName = if (cut != -1) path.substring(cut + 1) else path
        }

        return fileName
    }

    private fun showAlert(message: String) {
        AlertDialog.Builder(requireContext())
            .setMessage(message)
            .setPositiveButton("OK", null)
            .show()
    }

    /**
     * The email body combines the stored state code and the user's real name as "stateCode -
     * realName", plus the user id and gameType details. Cancel just closes the dialog.
     */
    private fun showLargeFileAlert() {
        val builder = AlertDialog.Builder(requireContext())
        builder.setTitle(getString(R.string.app_name))
        val element = SharedPreferenceManager
            .getHomeData(
                JumbleScapesApplication.applicationContext()
            )?.stateCode + " - " + SharedPreferenceManager.getUserData(
            JumbleScapesApplication.applicationContext()
        )?.user?.realName
        builder.setMessage("Selected file is more than 10MB, the file can not be uploaded. If you wish to upload, please attach the file in Email and send us, we will reach you ASAP.")

        builder.setPositiveButton("Open Email") { _, _ ->
            composeEmail(
                "I want to upload attached file, below are my details\n" +
                        "\n My name :$element\n" +
                        " User ID : ${SharedPreferenceManager.getUserId(requireContext())}\n" +
                        " Subject(s): ${gameType?.gameText} \n" +
                        " Topic: ${gameType?.topic} \n" +
                        " grade: ${gameType?.grade?.levelText} \n" +
                        " Other:"
            )
        }

        builder.setNegativeButton("Cancel") { _, _ -> }

        val dialog = builder.create()
        dialog.show()
    }

    // Function to compose an email
    private fun composeEmail(msg: String) {
        val emailIntent = Intent(Intent.ACTION_SEND)
        emailIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        val recipient = "support@upload-help.example"
        emailIntent.type = "vnd.android.cursor.item/email"
        emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf(recipient))
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Upload Video")
        emailIntent.putExtra(Intent.EXTRA_TEXT, msg)

        startActivity(Intent.createChooser(emailIntent, "Send mail using..."))
    }

    private fun callToUploadFile(
        body: MultipartBody.Part,
        userIdRequestBody: String,
        sharingRequestBody: String,
        subjectIdRequestBody: Int,
        gradeIdRequestBody: Int,
        fileTypeRequestBody: String,
        topicRequestBody: String
    ) {
        if (isConnected()) {
            showProgress()
            playGameViewModel.callToUploadFile(
                body, userIdRequestBody, sharingRequestBody, subjectIdRequestBody,
                gradeIdRequestBody, fileTypeRequestBody, topicRequestBody
            )
        }
    }

    private fun callToUploadFile(
        uploadFileModel: UploadFileModel
    ) {
        if (isConnected()) {
            showProgress()
            playGameViewModel.callToUploadFile(uploadFileModel)
        }
    }

    /**
     * When offline, nothing happens: no dialog is shown and no request is made. Otherwise progress
     * is reset before the dialog is shown, so a reused dialog does not start from the last
     * upload's percentage.
     */
    private fun callToPdfUploadFile(multipartBody: MultipartBody.Part, partMap: MutableMap<String, RequestBody>) {
        if (isConnected()) {
            uploadDialog.resetProgress()
            uploadDialog.show(parentFragmentManager, "upload_dialog")

            playGameViewModel.callToPdfUploadFile(multipartBody, partMap)
        }
    }

    private fun callToUploadFile(
        file: MultipartBody.Part
    ) {
        if (isConnected()) {
            showProgress()
            playGameViewModel.callToUploadFile(file)
        }
    }

    private fun callToUploadFile(file: RequestBody) {
        if (isConnected()) {
            showProgress()
            playGameViewModel.callToUploadFile(file)
        }
    }

    private fun callToUploadFile(requestModel: String) {
        if (isConnected()) {
            showProgress()
            val uploadFileModel = RequestModel().apply {
                userid = SharedPreferenceManager.getUserId(this@UploadContentTypeTeacherFragment.context)
                sharing = "global"
                subjectId = this@UploadContentTypeTeacherFragment.gameType?.subjectId
                gradeId = this@UploadContentTypeTeacherFragment.gameType?.gradeId
                data = requestModel
                fileType = "excel"
            }
            playGameViewModel.callToUploadFile(uploadFileModel)
        }
    }

    override fun onPositiveClick() {

    }

    override fun onGroupCreate(groupName: String) {

    }

    override fun onGroupMemberItemClick(parentPos: Int, position: Int) {
        TODO("Not yet implemented")
    }

    override fun onGroupMemberItemSelect(parentPos: Int, position: Int) {
        TODO("Not yet implemented")
    }

    override fun onGroupDetailsClick(parentPos: Int, position: Int) {
    }

    override fun onGroupItemEdit(position: Int) {
    }

    /**
     * The stored value is read only when a file is uploaded, so the latest choice wins.
     */
    override fun onContentTypeClick(type: String) {
        contentType = type
    }

    /**
     * Puts HomeTeacherFragment in fContainer, then clears the whole back stack, including its
     * first entry, so going back does not return to this upload screen.
     */
    override fun onFileUploadSuccessfully() {
        val fragment: Fragment = HomeTeacherFragment()
        val fm = requireActivity().supportFragmentManager
        fm.beginTransaction().replace(R.id.fContainer, fragment).commit()
        fm.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
    }

    /**
     * Called from FileTitleDialog. The raw title goes to the shared fileName shown in the success
     * dialog, and optionModal supplies the language part. The sent title gets the tutor's name
     * appended, e.g. "Algebra by " plus realName. The picker opens last, so all of these are set
     * before onActivityResult runs.
     */
    override fun onAddFileTitle(title: String, optionModal: OptionModal?) {
        fileName = title
        this.optionModal = optionModal
        val user = SharedPreferenceManager.getUserData(requireContext())
        val tutor = user?.user?.realName
        fileTitle = "$title by $tutor"
        browseDocuments()
    }

    companion object {
        /**
         * Kept in the companion object, so it is shared by every instance of this fragment and
         * outlives a recreated fragment within the same process.
         */
        private var fileName: String? = null

    }
}
