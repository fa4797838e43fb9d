/*
 * Converts RequestModel lists to JSON text and back for Room with a new Gson per call; unlike
 * Converter, a null or empty string reads back as null.
 */
package com.quavofen.jumbleword.dbmodel

import androidx.room.TypeConverter
import com.quavofen.jumbleword.models.RequestModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

object RequestConverter {

    @TypeConverter
    fun fromString(value: String?): ArrayList<RequestModel>? {
        val listType = object : TypeToken<ArrayList<RequestModel>>() {}.type
        return Gson().fromJson(value, listType)
    }

    @TypeConverter
    fun fromArrayList(list: ArrayList<RequestModel>?): String {
        return Gson().toJson(list)
    }
}
