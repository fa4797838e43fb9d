/*
 * Bolds only the first occurrence of a substring in place and returns the same SpannableString for
 * chaining. For example, "Score 10" with "10" spans 6 to 8, and a substring that is not found
 * leaves the text untouched.
 */
package com.quavofen.jumbleword.util

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.style.StyleSpan

fun SpannableString.boldSubstring(substring: String): SpannableString {
    val startIndex = indexOf(substring)
    if (startIndex >= 0) {
        val endIndex = startIndex + substring.length
        setSpan(StyleSpan(Typeface.BOLD), startIndex, endIndex, SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    return this
}
