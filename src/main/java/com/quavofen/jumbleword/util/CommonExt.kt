/*
 * Small helpers that parse numbers with zero fallbacks, read boolean flags from intents and
 * fragment arguments, check input formats, format words and ordinals, read SIM country data, and
 * open links or toasts.
 */
package com.quavofen.jumbleword.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.net.Uri
import android.telephony.TelephonyManager
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.google.i18n.phonenumbers.PhoneNumberUtil

fun Int?.getInt(): Int {
    return this ?: 0
}

/**
 * Null, non-numeric or out-of-range text such as "3000000000" gives 0; the private toIntOrNull in
 * this file is the one called here.
 */
fun String?.getInt(): Int {
    return this?.toIntOrNull() ?: 0
}

private fun String.toIntOrNull(): Int? {
    return try {
        Integer.parseInt(this)
    } catch (e: NumberFormatException) {
        null
    }
}

fun String?.getDouble(): Double {
    return this?.toDoubleOrNull() ?: 0.0
}


fun Activity.its(name: String): Boolean {
    return intent?.getBooleanExtra(name, false) ?: false
}

/**
 * Returns false when the arguments are null or the key is missing.
 */
fun Fragment.its(name: String): Boolean {
    return arguments?.getBoolean(name) ?: false
}

/**
 * Emails need a 2 to 4 letter ending; phone numbers must be 10 to 12 plain digits, so
 * "+911234567890" fails on the plus sign.
 */
fun String.isValidEmailOrPhoneNumber(): Boolean {
    val emailRegex = "^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,4}$".toRegex()
    val phoneRegex = "^[0-9]{10,12}$".toRegex()

    return this.matches(emailRegex) || this.matches(phoneRegex)
}

fun capitalizeEachWord(input: String): String {
    // Splits on single spaces only, so repeated spaces survive as empty words; "hELLO wORLD"
    // becomes "Hello World".
    val words = input.split(" ")
    return words.joinToString(" ") { word ->
        word.lowercase().replaceFirstChar { it.uppercase() }
    }
}


fun Context.getCountryDialingCode(): String {
    val telephonyManager = getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
    // Get the SIM country ISO code
    val countryIso = telephonyManager.simCountryIso
    // Get the calling code for the country
    val phoneUtil = PhoneNumberUtil.getInstance()
    // For SIM ISO "in", the uppercase "IN" maps to 91, giving "+91"; a region libphonenumber does
    // not know maps to 0, giving "+0".
    val callingCode = phoneUtil.getCountryCodeForRegion(countryIso.uppercase())
    return "+$callingCode"
}


fun Context.getCountryCode(): String {
    val telephonyManager = getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
    // Get the SIM country ISO code
    return telephonyManager.simCountryIso.uppercase()
}

fun isXlargeScreen(): Boolean {
    // Reads the system Resources, not the app's, and masks out the size bits before comparing.
    return (Resources.getSystem().configuration.screenLayout
            and Configuration.SCREENLAYOUT_SIZE_MASK) ==
            Configuration.SCREENLAYOUT_SIZE_XLARGE
}


fun getOrdinal(number: Int): String {
    // Numbers whose last two digits are 11 to 13 always take "th": 112 gives "112th", 21 gives
    // "21st" and 102 gives "102nd". Negative numbers have negative remainders, so -1 gives "-1th".
    return number.toString() + if (number % 100 in 11..13) "th" else when (number % 10) {
        1 -> "st"
        2 -> "nd"
        3 -> "rd"
        else -> "th"
    }
}


fun Context.openLinkInBrowser(url: String) {

    // Any failure, including having no app able to open the link, is caught and shown as a short
    // toast.
    try {
        // Ensure URL starts with "http://" or "https://"
        val correctedUrl = if (!url.startsWith("http://") && !url.startsWith("https://")) {
            "https://$url"
        } else {
            url
        }
        val uri = Uri.parse(correctedUrl)
        val intent = Intent(Intent.ACTION_VIEW).apply {
            data = uri
        }
        startActivity(intent)
    } catch (e: Exception) {
        showToast("Failed to open the link: ${e.localizedMessage}")
    }
}

fun Context.showToast(message: String) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}

fun <T : View?> checkAllViewsNotNull(views: Array<T>, action: () -> Unit) {
    // An empty array passes all, so the action runs.
    if (views.all { it != null }) {
        // All views are not null, proceed with the action
        action()
    } else {
        // Handle the case where some views are null
        Log.w("CheckViews", "One or more views are null.")
    }
}

fun isNumeric(input: String?): Boolean {
    // Null gives false, an empty string gives true, and signs or decimal points give false;
    // isDigit also accepts non-ASCII digits.
    return input?.all { char -> char.isDigit() } ?: false
}
