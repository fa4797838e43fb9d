package com.quavofen.jumbleword.common

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

// Make it an extension function of the object
fun <T> T.toJson(): String {
    // Gson writes a null receiver as the text "null".
    return Gson().toJson(this)
}

inline fun <reified T> fromJson(json: String): T {
    // The reified TypeToken keeps generic arguments such as List<Level>, which would otherwise be
    // erased.
    val type = object : TypeToken<T>() {}.type
    return Gson().fromJson(json, type)
}
