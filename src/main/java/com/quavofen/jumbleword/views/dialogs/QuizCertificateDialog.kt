/*
 * Shows a certificate image chosen by certificate type, fills in the user's name, the contest name
 * and dates, and today's date, and lets the user share a snapshot of the certificate. showDialog
 * inflates the binding and fills the views through writeTextOnDrawable before the dialog is shown,
 * then inIt wires up the dismiss and share buttons. Sharing renders the parentCertificate view to
 * a PNG in the app cache and sends it through a FileProvider content URI with a chooser. binding
 * is lateinit and only set in showDialog, so showDialog must run before any button or view is
 * used.
 */
package com.quavofen.jumbleword.views.dialogs

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.FileProvider

import com.quavofen.jumbleword.R
import com.quavofen.jumbleword.common.JConstants
import com.quavofen.jumbleword.databinding.DialogQuizCertificateBinding
import com.quavofen.jumbleword.models.ContestModelItem
import com.quavofen.jumbleword.repositories.SharedPreferenceManager

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class QuizCertificateDialog(private var context: Activity, private val certificateType: JConstants.CertificateType, val gameType: ContestModelItem?) {

    private var dialog: AlertDialog? = null
    private lateinit var binding: DialogQuizCertificateBinding
    private var modifiedBitmap: Bitmap? = null

    fun showDialog(){
        binding = DialogQuizCertificateBinding.inflate(LayoutInflater.from(context))
        val builder: AlertDialog.Builder? = AlertDialog.Builder(context)
        builder!!.setView(binding.root)
        dialog = builder.create()
        // Runs before show so the views already hold their text and image when first drawn.
        writeTextOnDrawable()
        dialog?.show()
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        // Cancel is disabled, so btnDismiss is the only way to close the dialog.
        dialog?.setCancelable(false)

        inIt()
    }


    private fun inIt() {
        binding.btnDismiss.setOnClickListener {
            hideDialog()
        }

        binding.btnShare.setOnClickListener {
            val layout: View = binding.parentCertificate
            shareScreenshot(layout)
        }
    }

    private fun shareScreenshot(screenView: View) {
        // The drawing cache is enabled only long enough to build a bitmap of the view at its
        // current laid-out size.
        screenView.isDrawingCacheEnabled = true
        val bitmap = Bitmap.createBitmap(screenView.drawingCache)
        screenView.isDrawingCacheEnabled = false
        try {
            val context = screenView.context
            val cachePath = File(context.cacheDir, "images")
            cachePath.mkdirs()
            // Every share writes to the same images/image.png in the cache directory, so each
            // snapshot overwrites the previous one. PNG is lossless, so the quality argument of
            // 100 has no effect.
            val stream = FileOutputStream("$cachePath/image.png")
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
            stream.close()
            val cachePathUri = File(context.cacheDir, "images")
            val newFile = File(cachePathUri, "image.png")
            // The authority is the package name plus ".provider", and it must match a FileProvider
            // whose paths cover the cache images folder. Otherwise getUriForFile throws
            // IllegalArgumentException.
            val contentUri = FileProvider.getUriForFile(context, "${this.context.packageName}.provider", newFile)
            if (contentUri != null) {
                val shareIntent = Intent().apply {
                    action = Intent.ACTION_SEND
                    addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION) // Temp permission for receiving app to view screen capture.
                    // For a FileProvider URI, the type is derived from the file extension, here a
                    // PNG image.
                    setDataAndType(contentUri, context.contentResolver.getType(contentUri))
                    putExtra(Intent.EXTRA_STREAM, contentUri)
                }
                (this.context as Activity).startActivity(Intent.createChooser(shareIntent, "Choose an app"))
            }
        } catch (e: IOException) {
            // A failed write or close is only logged, and nothing is shared.
            e.printStackTrace()
        }
    }

    fun hideDialog(){
        dialog?.dismiss()
    }

    private fun writeTextOnDrawable() {
      // Because this when is used as an expression over the enum, adding a CertificateType value
      // without a drawable here fails to compile.
      val certificateRes =  when(certificateType){
            JConstants.CertificateType.Quiz -> R.drawable.quiz_cetificate
            JConstants.CertificateType.StudentContest -> R.drawable.contest_student_certificate
            JConstants.CertificateType.TeacherContest -> R.drawable.contest_teacher_certificate
        }
        binding.icCertificate.setImageDrawable(AppCompatResources.getDrawable(context, certificateRes))

        // Only the Quiz certificate gets the contest name and dates. Other types keep whatever
        // those views show in the layout.
        if (certificateType == JConstants.CertificateType.Quiz) {
            binding.name.text = SharedPreferenceManager.getUserName(context)
            binding.contestName.text = gameType?.name
            binding.fromDate.text = parseDate(gameType?.show_start_date)
            binding.toDate.text = parseDate(gameType?.show_end_date)
        }
        // For every certificate type, the name ends up as realName from the stored user data,
        // replacing the name set for Quiz above. If the user data or its user is null, the name
        // view shows empty text.
        val userData = SharedPreferenceManager.getUserData(context)
        binding.name.text = userData?.user?.realName
        drawCurrentDate()
    }

    @SuppressLint("SimpleDateFormat")
    private fun drawCurrentDate() {
        val currentDate: Date = Calendar.getInstance().time
        // Formats as a two-digit day, the short month name in the device locale and a four-digit
        // year, separated by hyphens.
        val dateFormat = SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault())
        val date = dateFormat.format(currentDate)
        binding.currentDate.text = date
    }

    /**
     * Converts a server date in year-month-day form into the same display format used for today's
     * date. A null input or text that cannot be parsed returns null. SimpleDateFormat.parse reads
     * from the start of the string, so trailing text after the date, such as a time, is ignored.
     */
    @SuppressLint("SimpleDateFormat")
    private fun parseDate(quizDate: String?): String? {
        val serverDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val defaultDateFormat = SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault())
        try {
            val date = quizDate?.let { serverDateFormat.parse(it) }
            if (date != null) {
                return defaultDateFormat.format(date)
            }
        } catch (e: Exception) {
            // Parse failures are logged and fall through to the null return.
            e.printStackTrace()
        }
        return null
    }

}
