/*
 * Stores and reads the chosen language code in the AppPreferences file, defaulting to "en".
 */
package com.quavofen.jumbleword.util

import android.content.Context

fun saveLanguage(context: Context, languageCode: String) {
    val sharedPref = context.getSharedPreferences("AppPreferences", Context.MODE_PRIVATE)
    with(sharedPref.edit()) {
        putString("SelectedLanguage", languageCode)
        apply()
    }
}

fun loadLanguage(context: Context,needOriginalValue: Boolean=false): String {
    val sharedPref = context.getSharedPreferences("AppPreferences", Context.MODE_PRIVATE)
    val code=sharedPref.getString("SelectedLanguage", null)
    // With needOriginalValue, an unset code returns an empty string, which keeps it distinct from
    // a saved "en".
    if(needOriginalValue && code == null){
        return ""
    }
    return code ?: "en"
}
