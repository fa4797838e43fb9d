/*
 * Converts between date strings, Date objects and epoch milliseconds with SimpleDateFormat, using
 * the device's default locale and time zone.
 */
package com.quavofen.jumbleword.util

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

fun formatDateFromTimestamp(timestamp: Long): String {
    val sdf = SimpleDateFormat("dd MMM yyyy, hh:mm a", Locale.getDefault())
    return sdf.format(Date(timestamp))
}

fun convertYYYYmmDDToDDmmmYYYY(inputDate:String?): String {
    val inputFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    val outputFormat = SimpleDateFormat("dd MMM yyyy", Locale.getDefault())

    // A null input gives an empty string. A non-null string that doesn't match yyyy-MM-dd makes
    // parse throw ParseException. Example: "2024-03-05" becomes "05 Mar 2024".
    val date = inputDate?.let { inputFormat.parse(it) } // Parse the input date string
    return date?.let { outputFormat.format(it) } ?: "" // Format the date into the desired output format
}

fun isFutureTime(submissionTime: String): Boolean {
    val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
    val date = dateFormat.parse(submissionTime) ?: return false
    val currentDate = Date()
    return date.after(currentDate)
}

fun String.getTimestamp(): Long {
   // Returns -1 only when parse yields null; a string in another format makes parse throw.
   return SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).parse(this)?.time?:-1
}

fun isDateExpired(expiryDate: String, dateFormat: String = "yyyy-MM-dd"): Boolean {
    val format = SimpleDateFormat(dateFormat,  Locale.getDefault())
    format.isLenient = false

    return try {
        val date = format.parse(expiryDate)
        // A date-only pattern parses to midnight of that day, so "2024-05-10" counts as expired
        // from 00:00 that day onward. A malformed date, or an impossible one such as "2024-02-30"
        // under non-lenient parsing, goes to the catch and returns false.
        Date().after(date)
    } catch (e: Exception) {
        e.printStackTrace()
        false
    }
}
