/*
 * Lets a teacher fill in a quiz question for a game and submit it through TeacherViewModel. The
 * form holds question text with an optional image, three or four answer options with one marked
 * correct, a time per question, and hint text with an optional image. onCreate reads the intent
 * extras, pre-fills the form when an existing question is passed, and wires the click handlers,
 * and submit validates the form before building an AddNewQuestionReq. Images go from camera or
 * gallery through a permission check into UCrop, and the cropped URI is routed by
 * QUESTION_HINT_CLICK_CODE to the question or hint slot, where it is turned into a multipart part.
 * The server reply comes back through the responseAddQuestion observer into handleResponse.
 */
package com.quavofen.jumbleword.views.activities

import android.Manifest
import android.app.Activity
import android.content.ContentResolver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.util.Log
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.quavofen.jumbleword.R
import com.quavofen.jumbleword.common.CommonUtility
import com.quavofen.jumbleword.databinding.ActivityAddNewQuestionBinding
import com.quavofen.jumbleword.factories.ViewModelFactory
import com.quavofen.jumbleword.models.GameType
import com.quavofen.jumbleword.models.QuizQuestionsItem
import com.quavofen.jumbleword.models.ResponseModel
import com.quavofen.jumbleword.models.addquestion.AddNewQuestionReq
import com.quavofen.jumbleword.repositories.SharedPreferenceManager
import com.quavofen.jumbleword.retrofits.Resource
import com.quavofen.jumbleword.retrofits.Status
import com.quavofen.jumbleword.util.CustomDialogToSelectOptions
import com.quavofen.jumbleword.util.DialogCreateQuestion
import com.quavofen.jumbleword.util.DialogInfo
import com.quavofen.jumbleword.viewModels.TeacherViewModel
import com.quavofen.jumbleword.views.dialogs.CommonTimeOutDialog
import com.quavofen.jumbleword.views.interfaces.DialogSelectOneListener
import com.quavofen.jumbleword.views.interfaces.PositiveNegativeListener
import com.quavofen.jumbleword.views.interfaces.TimeoutCallbackListener
import com.google.gson.Gson
import com.yalantis.ucrop.UCrop
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.InputStream
import java.io.Serializable
import java.util.Calendar
import okhttp3.MultipartBody
import okhttp3.RequestBody
import org.json.JSONArray

/**
 * Pre-fills and submits a question form, using its fields as the state shared between click
 * handlers, the image-picking result callbacks and the submit call.
 */
class AddNewQuestionActivity : BaseActivity(),TimeoutCallbackListener {
    private lateinit var binding: ActivityAddNewQuestionBinding
    private var gameType: GameType? = null
    private var questionInfo: QuizQuestionsItem? = null
    /**
     * Number of the option marked correct: 1 to 4, or 0 while none is chosen, which
     * isAllFieldValid rejects.
     */
    private var selectedRB = 0
    /**
     * Seconds per question: 30, 45 or 60 once picked in the dialog or read from an existing
     * question, otherwise 0.
     */
    private var selectedTime : Int? = 0


    /**
     * Replaced in onCreate with the prompt plus the three time labels, because getString needs the
     * Activity's resources.
     */
    var optionsArray = arrayListOf<String>()
    /**
     * Set only when a question image is cropped, and used by isAllFieldValid so that an image can
     * stand in for question text.
     */
    private var questionPicPath: String = ""
    /**
     * Becomes true once either the question image or the hint image is set, and is passed to the
     * request as is.
     */
    private var hasPicData = false


    private val teacherViewModel by lazy {
        ViewModelProvider(
            this,
            ViewModelFactory.getInstance()
        )[TeacherViewModel::class.java]
    }
    /**
     * Option count passed in the intent as a string; "3" hides the fourth row, and only "4" sends
     * the fourth option.
     */
    private var numberOfOptions: String? = null


    /**
     * Reacts to each add-question result. SUCCESS shows the server message when errorcode is set
     * to anything other than "" or "0". Otherwise, when code is "200", it offers to add another
     * question. ERROR and TIMEOUT hide the progress and tell the user. LOADING does nothing,
     * because hitAddQuestionApi has already shown the progress.
     */
    private fun handleResponse(it: Resource<ResponseModel?>) {

        when (it.status) {
            Status.LOADING -> {
            }
            Status.SUCCESS -> {
                hideProgress()
                it.data?.run {
                    if (errorcode != null && errorcode != "" && errorcode != "0") {
                        CommonUtility.showLongToast(message ?: "")
                    } else {
                        if (code == 200.toString()) {
                            // Both buttons close this screen. The positive one first starts a new
                            // instance with the same extras, so the next question uses the same
                            // game and option count.
                            DialogCreateQuestion(this@AddNewQuestionActivity,object : PositiveNegativeListener {
                                override fun onPositiveClick() {
                                    openAddQuestionScreen()
                                    finish()
                                }

                                override fun onNegativeClick() {
                                    finish()
                                }
                            })
                                .showDialog()
                        }
                    }
                }
            }
            Status.ERROR -> {
                hideProgress()
                Log.d("error", Gson().toJson(it))
                CommonUtility.showLongToast(it.message)
            }
            Status.TIMEOUT -> {
                hideProgress()
                val dialog = CommonTimeOutDialog(this)
               dialog.showDialog(getString(R.string.time_out_message),this)
            }
            Status.IDLE -> {}

        }
    }

    /**
     * Forwards the three extras that getIntentData reads, so the new screen gets the same setup as
     * this one.
     */
    private fun openAddQuestionScreen() {
        val intent = Intent(this, AddNewQuestionActivity::class.java)
        intent.putExtra("gameType", gameType as Serializable?)
        intent.putExtra("questionInformation", questionInfo as Serializable?)
        intent.putExtra("numberOfOptions", numberOfOptions)
        startActivity(intent)
    }

    /**
     * Records whether the question image or the hint image was tapped, because both share one
     * camera, gallery and crop flow and setImgOnView needs to know which slot the crop result
     * fills.
     */
    private var QUESTION_HINT_CLICK_CODE = 0
    private var hintMultiPartBody: MultipartBody.Part? = null
    private var questionMultiPartBody : MultipartBody.Part? = null

    /**
     * The binding must be inflated before inIt, because getIntentData already changes the fourth
     * option row.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddNewQuestionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        optionsArray = arrayListOf(getString(R.string.plz_select_time_per_question),getString(R.string._30_secs),getString(R.string._45_secs), getString(R.string._60_secs))

        inIt()
        // Each result from addQuestion comes back here; it is not handled where hitAddQuestionApi
        // makes the call.
        teacherViewModel.responseAddQuestion.observe(this){
            handleResponse(it!!)
        }
    }

    /**
     * Order matters: setDataOnView needs questionInfo, which getIntentData loads first.
     */
    private fun inIt() {
        getIntentData()
        setDataOnView()
        setOnClickListener()
    }

    /**
     * Pre-fills the form from an existing question. A question_time of 30, 45 or 60 also sets the
     * time label, so the time check in isAllFieldValid passes without the user picking again.
     */
    private fun setDataOnView() {
        questionInfo?.run {
            binding.description.setText(question.toString())
            if(question_time != null){
                selectedTime = question_time
                 if(selectedTime == 30) binding.selectedOption.text = getString(R.string._30_secs)
                 if(selectedTime == 45) binding.selectedOption.text = getString(R.string._45_secs)
                 if(selectedTime == 60) binding.selectedOption.text = getString(R.string._60_secs)

            }
            val correctAnswer = correct_answer

            // answer is a JSON array string of option texts. Each entry fills the matching option
            // field, and an entry equal to correct_answer selects its radio image. For example,
            // ["a","b","c"] with correct_answer "b" fills three fields, hides the fourth row and
            // sets selectedRB to 2.
            if(answer != null && answer.isNotBlank()) {
                val stringList: ArrayList<String> = ArrayList()
                val jsonArray = JSONArray(answer)
                for (i in 0 until jsonArray.length()) {
                    stringList.add(jsonArray.getString(i))
                }
                for (i in 0 until stringList.size){
                    // The row is shown only when the list has exactly four entries, and this is
                    // re-applied on each pass with the same result.
                    if(stringList.size == 4){
                        binding.linRb4.visibility = android.view.View.VISIBLE
                    }else{
                        binding.linRb4.visibility = android.view.View.GONE
                    }
                    val item = stringList[i]
                    // now item holding the value
                    if (i == 0) {
                        binding.option1.setText(item)
                        if(item == correctAnswer) {
                            selectedRB = 1
                            setRb1Selected()
                        }
                    }
                    if (i == 1) {
                        binding.option2.setText(item)
                        if(item == correctAnswer){
                            selectedRB = 2
                            setRb2Selected()
                        }
                    }
                    if (i == 2) {
                        binding.option3.setText(item)
                        if(item == correctAnswer){
                            selectedRB = 3
                            setRb3Selected()
                        }
                    }
                    if (i == 3) {
                        binding.option4.setText(item)
                        if(item == correctAnswer){
                            selectedRB = 4
                            setRb4Selected()
                        }
                    }

                }
            }

            // Both images are loaded for display only, so questionPicPath and the multipart parts
            // stay empty until the user picks a new image.
            val picDataQuest = question_image
            CommonUtility.loadImage(picDataQuest, binding.picForQuestion)
            val picDataHint = hint_image
            CommonUtility.loadImage(picDataHint, binding.picForHint)
            binding.hintDescription.setText(hint.toString())
        }

    }

    /**
     * Any of the three extras may be missing, and then the matching field stays null.
     */
    private fun getIntentData() {
        intent?.run {
            gameType = getSerializableExtra("gameType") as GameType?
            questionInfo = getSerializableExtra("questionInformation") as QuizQuestionsItem?

            numberOfOptions = getStringExtra("numberOfOptions")

            // Only the exact value "3" hides the fourth row. A null or any other value leaves the
            // layout's default visibility.
            if(numberOfOptions != null && numberOfOptions!!.isNotBlank() && numberOfOptions  == "3"){
                binding.linRb4.visibility = android.view.View.GONE
            }
        }
    }

    private fun setOnClickListener() {
        binding.picForQuestion.setOnClickListener {
            // Sets the target slot before the picker opens, so that onActivityResult can route the
            // crop result later.
            QUESTION_HINT_CLICK_CODE = QUESTION_CLICK_CODE
            openCamOrGalleryPopUp()
        }

        binding.picForHint.setOnClickListener {
            QUESTION_HINT_CLICK_CODE = HINT_CLICK_CODE
            openCamOrGalleryPopUp()
        }

        binding.selectOptions.setOnClickListener {
            openSelectionDialog()
        }
        setClickOnRB()


        binding.ivInfo.setOnClickListener {
            DialogInfo(this, getString(R.string.add_new_question_info)).showDialog()
        }

        // Shows the info dialog automatically on the first visit only. The flag is saved before
        // the click, and performClick works because the listener was attached just above.
        if (!SharedPreferenceManager.isHintShowAddQuestion(this)) {
            SharedPreferenceManager.setHintShowAddQuestion(this, true)
            binding.ivInfo.performClick()
        }
        // The request is sent only after every check in isAllFieldValid passes.
        binding.tvSubmit.setOnClickListener {
            if(isAllFieldValid()){
                hitAddQuestionApi()
            }
        }

        binding.ivBack.setOnClickListener { finish() }
       }

    /**
     * Offers Camera, Gallery or Cancel. Cancel does nothing, and the other two go through their
     * permission checks.
     */
    private fun openCamOrGalleryPopUp() {
        val popupClick = AlertDialog.Builder(this).apply {
            setTitle(getString(R.string.app_name))
            setMessage("Please select one Option")

            setPositiveButton("Camera") { _, _ ->
                checkForPermissionAndOpenCamera()
            }
            setNeutralButton("Cancel") { _, _ -> }

            setNegativeButton("Gallery") { _: DialogInterface, _: Int ->
                checkForPermissionAndOpenGallery()
            }
        }.create()
        popupClick.show()
    }

    /**
     * Opens the gallery straight away when both storage permissions are already granted. Otherwise
     * it requests them, and onRequestPermissionsResult opens the gallery after a grant.
     */
    private fun checkForPermissionAndOpenGallery() {
        if (
            checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
                    == PackageManager.PERMISSION_GRANTED
            &&
            checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    == PackageManager.PERMISSION_GRANTED
        ) {
            openGallery()
        } else {
            requestPermissions(
                arrayOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ),
                QUESTION_GALLERY_PERMISSION_CODE
            )
        }
    }

    /**
     * The picked image arrives in onActivityResult under QUESTION_GALLERY_REQUEST.
     */
    private fun openGallery() {
        startActivityForResult(
            Intent(
                Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            ), QUESTION_GALLERY_REQUEST
        )
    }

    /**
     * Only the camera permission is checked here, but the storage permissions are requested
     * together with it.
     */
    private fun checkForPermissionAndOpenCamera() {
        if ((checkSelfPermission(Manifest.permission.CAMERA)
                    != PackageManager.PERMISSION_GRANTED)
        ) {

            requestPermissions(
                arrayOf
                    (Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE),
                QUESTION_CAMERA_PERMISSION_CODE
            )
        } else {
            openCamera()
        }
    }

    private fun openCamera() {
        // With no output URI in the intent, the result holds only a small bitmap in the "data"
        // extra, which picImageThroughCamera reads.
        startActivityForResult(Intent(MediaStore.ACTION_IMAGE_CAPTURE), QUESTION_CAMERA_REQUEST)

    }


    /**
     * Does nothing when there is no connection. The first three options are always sent, and the
     * fourth only when numberOfOptions is "4". The correct answer is sent as the trimmed text of
     * the chosen option, not its index.
     */
    private fun hitAddQuestionApi() {
        if(isConnected()){
            showProgress()
            var selectedAnswer = ""
            val options = arrayOf(
                binding.option1.text.toString().trim(),
                binding.option2.text.toString().trim(),
                binding.option3.text.toString().trim()
            )

            val listOptions= options.toList().toMutableList() as ArrayList<String>
            if(numberOfOptions == "4"){
                listOptions.add(binding.option4.text.toString().trim())
            }
            // With selectedRB at 0, selectedAnswer stays empty, but isAllFieldValid has already
            // rejected that case.
            when(selectedRB){
                1 ->{selectedAnswer =  binding.option1.text.toString().trim()}
                2 ->{selectedAnswer =  binding.option2.text.toString().trim()}
                3 ->{selectedAnswer =  binding.option3.text.toString().trim()}
                4 ->{selectedAnswer =  binding.option4.text.toString().trim()}
            }


            val req = AddNewQuestionReq(
                gameType?.contentInfo?.contentId.toString(),
                binding.description.text.toString().trim(),
                listOptions, selectedAnswer,
                binding.hintDescription.text.toString().trim(),
                selectedTime.toString(),
                questionMultiPartBody,hintMultiPartBody, hasPicData)
            // The response is delivered to the responseAddQuestion observer registered in
            // onCreate.
            teacherViewModel.addQuestion(req)
        }
    }


    /**
     * Only the first grant result decides the outcome. Any request code other than the camera code
     * opens the gallery.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

            if (requestCode == QUESTION_CAMERA_PERMISSION_CODE) {
                openCamera()
            } else {
                openGallery()
            }
        } else {
            Toast.makeText(this, "camera permission denied", Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Saves the bitmap into the MediaStore image collection and parses the returned string as a
     * content URI, so that UCrop and queryName get a URI to work from.
     */
    private fun getImageUri(inContext: Context, inImage: Bitmap?): Uri? {
        val bytes = ByteArrayOutputStream()
        inImage?.compress(Bitmap.CompressFormat.PNG, 100, bytes)
        val path = MediaStore.Images.Media.insertImage(inContext.contentResolver, inImage, "Title", null)
        return Uri.parse(path)
    }


    /**
     * Camera and gallery results both lead into cropImage, and a successful UCrop.REQUEST_CROP
     * result carries the cropped URI to setImgOnView.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == QUESTION_CAMERA_REQUEST && resultCode == Activity.RESULT_OK) {
                picImageThroughCamera(data, requestCode, resultCode)
        } else if (requestCode == QUESTION_GALLERY_REQUEST && resultCode == Activity.RESULT_OK) {
                picImageThroughGallery(data)
        } else if (resultCode == Activity.RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
            setImgOnView(data?.let { UCrop.getOutput(it) })
        } else if (resultCode == UCrop.RESULT_ERROR) {
            if (data != null) {
                UCrop.getError(data)
            }
        }
    }

    /**
     * Expects the picked image's URI in data.data.
     */
    private fun picImageThroughGallery(data: Intent?) {
        val selectedImage: Uri = data?.data!!
           cropImage(selectedImage)
    }


    private fun picImageThroughCamera(data: Intent?, requestCode: Int, resultCode: Int) {
            if (requestCode == QUESTION_CAMERA_REQUEST && resultCode == Activity.RESULT_OK) {
            val extras = data?.extras
            val imageBitmap = extras?.get("data") as Bitmap?
            val selectedImage = getImageUri(this, imageBitmap)
                if (selectedImage != null) {
                cropImage(selectedImage)
            }
        }
    }



    /**
     * The crop output goes into cacheDir under the source's display name. Only the last path
     * segment is kept, and the method returns without cropping when the resolved file's parent is
     * not cacheDir itself, for example when the name is "..". UCrop reports back through
     * onActivityResult with UCrop.REQUEST_CROP.
     */
    private fun cropImage(selectedImage: Uri) {
        val file = File(queryName(contentResolver, selectedImage)).name
        val cropFile = File(cacheDir, file)
        if (cropFile.canonicalFile.parentFile != cacheDir.canonicalFile) {
            return
        }
        val cropImage: Uri = Uri.fromFile(cropFile)

        val options = UCrop.Options()
        options.setCompressionQuality(IMAGE_COMPRESSION)
        options.setToolbarColor(ContextCompat.getColor(this,R.color.colorPrimary))
        options.setStatusBarColor(ContextCompat.getColor(this,R.color.colorPrimary))
        UCrop.of(selectedImage, cropImage)
            .withOptions(options)
            .start(this)
    }

    /**
     * Reads OpenableColumns.DISPLAY_NAME from the first row of the query for the URI.
     */
    private fun queryName(resolver: ContentResolver, uri: Uri): String {
        val returnCursor: Cursor? = resolver.query(uri, null, null, null, null)
        val nameIndex: Int = returnCursor!!.getColumnIndex(OpenableColumns.DISPLAY_NAME)
        returnCursor.moveToFirst()
        val name: String = returnCursor.getString(nameIndex)
        returnCursor.close()
        return name
    }


    /**
     * A null URI, for example from a crop result with no data, changes nothing. The question slot
     * also records questionPicPath, which the hint slot does not.
     */
    private fun setImgOnView(imgURi: Uri?) {

        if (imgURi != null) {
            when (QUESTION_HINT_CLICK_CODE) {
                QUESTION_CLICK_CODE -> {
                    binding.picForQuestion.setImageURI(imgURi)
                    questionMultiPartBody = getMultiPartBody(imgURi,"question_image")
                    questionPicPath = imgURi.toString()
                    hasPicData = true
                }
                HINT_CLICK_CODE  -> {
                    binding.picForHint.setImageURI(imgURi)
                    hintMultiPartBody = getMultiPartBody(imgURi,"hint_image" )
                    hasPicData = true
                }
            }
        }
    }

    /**
     * Reads the whole image into memory in 16 KiB chunks and wraps the bytes as a form part under
     * typeKey. The file name looks like "gcap<millis>question_image.png". It returns null for a
     * null URI, an unreadable stream or any exception. The early return inside use still closes
     * the stream.
     */
    private fun getMultiPartBody(resultUri: Uri?, typeKey: String): MultipartBody.Part? {
        if (resultUri != null) {
            val fileName = "gcap" + Calendar.getInstance().timeInMillis + typeKey+ ".png"
            try {
                val inputStream: InputStream? = contentResolver?.openInputStream(resultUri)
                inputStream?.use { inputStream1 ->
                    val byteBuffer = ByteArrayOutputStream()
                    val bufferSize = 1024 * 16
                    val buffer = ByteArray(bufferSize)
                    var len: Int = 0
                    while (inputStream1.read(buffer, 0, bufferSize).also { len = it } != -1) {
                        byteBuffer.write(buffer, 0, len)
                    }
                    val imageBytes = byteBuffer.toByteArray()
                    return MultipartBody.Part.createFormData(
                        typeKey,
                        fileName, RequestBody.create(MultipartBody.FORM, imageBytes)


                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
        return null
    }

    /**
     * Runs the checks in order and stops at the first failure with a toast. Question text may be
     * empty only if a question image was picked, and the hint is optional. The fourth option is
     * required only while its row is visible.
     */
    private fun isAllFieldValid(): Boolean {
        if (binding.description.text.toString().isEmpty() && questionPicPath.isEmpty()){
            CommonUtility.showShortToast("Please enter question text OR add image")
            return false
        }else
        if (binding.selectedOption.text.toString() == getString(R.string.please_select_time)){
            CommonUtility.showShortToast("Please select time per question")
            return false
        }else
        if (binding.option1.text.toString().trim().isEmpty()
            || binding.option2.text.toString().trim().isEmpty()
            || binding.option3.text.toString().trim().isEmpty()
            || (( binding.linRb4.visibility== android.view.View.VISIBLE) && binding.option4.text.toString().trim().isEmpty() )
            ) {
            CommonUtility.showShortToast("Please fill all answer options")
            return false
        }else if(selectedRB == 0){
            CommonUtility.showShortToast("Please choose correct answer option")
            return false
        }
        return true
    }


    /**
     * Each tap records the option number and redraws all four radio images, so exactly one shows
     * as selected.
     */
    private fun setClickOnRB() {
        binding.rb1.setOnClickListener {
            selectedRB = 1
            setRb1Selected()
        }
        binding. rb2.setOnClickListener {
            selectedRB = 2
            setRb2Selected()
        }
        binding.  rb3.setOnClickListener {
            selectedRB = 3
            setRb3Selected()
        }
        binding .rb4.setOnClickListener {
            selectedRB = 4
            setRb4Selected()
        }
    }

    /**
     * The four setRbNSelected methods differ only in which radio image gets the enabled drawable,
     * and the other three get the empty circle.
     */
    private fun setRb4Selected() {
        binding.rb1.setImageDrawable(AppCompatResources.getDrawable(this, R.drawable.rb_holo_circle))
        binding.rb2.setImageDrawable(AppCompatResources.getDrawable(this, R.drawable.rb_holo_circle))
        binding.rb3.setImageDrawable(AppCompatResources.getDrawable(this, R.drawable.rb_holo_circle))
        binding.rb4.setImageDrawable(AppCompatResources.getDrawable(this, R.drawable.ic_enable_rb))

    }

    private fun setRb3Selected() {
        binding.rb1.setImageDrawable(AppCompatResources.getDrawable(this, R.drawable.rb_holo_circle))
        binding.rb2.setImageDrawable(AppCompatResources.getDrawable(this, R.drawable.rb_holo_circle))
        binding.rb3.setImageDrawable(AppCompatResources.getDrawable(this, R.drawable.ic_enable_rb))
        binding.rb4.setImageDrawable(AppCompatResources.getDrawable(this, R.drawable.rb_holo_circle))
    }

    private fun setRb2Selected() {
        binding.rb1.setImageDrawable(AppCompatResources.getDrawable(this, R.drawable.rb_holo_circle))
        binding.rb2.setImageDrawable(AppCompatResources.getDrawable(this, R.drawable.ic_enable_rb))
        binding.rb3.setImageDrawable(AppCompatResources.getDrawable(this, R.drawable.rb_holo_circle))
        binding.rb4.setImageDrawable(AppCompatResources.getDrawable(this, R.drawable.rb_holo_circle))
    }

    private fun setRb1Selected() {
        binding.rb1.setImageDrawable(AppCompatResources.getDrawable(this, R.drawable.ic_enable_rb))
        binding.rb2.setImageDrawable(AppCompatResources.getDrawable(this, R.drawable.rb_holo_circle))
        binding.rb3.setImageDrawable(AppCompatResources.getDrawable(this, R.drawable.rb_holo_circle))
        binding.rb4.setImageDrawable(AppCompatResources.getDrawable(this, R.drawable.rb_holo_circle))
    }

    /**
     * The dialog's three callbacks match the three time entries after the prompt in optionsArray,
     * and each sets both the label and selectedTime.
     */
    private fun openSelectionDialog() {
        // open selection dialog for the time per question
        CustomDialogToSelectOptions(object : DialogSelectOneListener{
            override fun firstOptionSelected() {
                binding.selectedOption.text = getString(R.string._30_secs)
                selectedTime = 30
            }
            override fun secondOptionSelected() {
                binding.selectedOption.text = getString(R.string._45_secs)
                selectedTime = 45
            }
            override fun thirdOptionSelected() {
                binding.selectedOption.text = getString(R.string._60_secs)
                selectedTime = 60
            }
        }, optionsArray = optionsArray,true).show(supportFragmentManager, "newQuestion")
    }

    override fun onTimeout(isFinish: Boolean, type: Int) {

    }


    /**
     * Arbitrary distinct codes that tie permission results, activity results and the question or
     * hint target back to their requests. The two click codes must differ for setImgOnView to tell
     * the slots apart.
     */
    companion object {
        private const val QUESTION_CAMERA_PERMISSION_CODE = 142
        private const val QUESTION_GALLERY_PERMISSION_CODE = 132
        private const val QUESTION_CLICK_CODE = 182
        private const val HINT_CLICK_CODE = 172
        private const val QUESTION_CAMERA_REQUEST = 201
        private const val QUESTION_GALLERY_REQUEST = 211
    }
    /**
     * Passed to UCrop as the compression quality of the cropped image.
     */
    private val IMAGE_COMPRESSION = 50

}
