/*
 * Converts lists of ResponseModel to and from JSON text with one shared Gson, so Room can keep
 * each list in one TEXT column.
 */
package com.quavofen.jumbleword.dbmodel

import androidx.room.TypeConverter
import com.quavofen.jumbleword.models.ResponseModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

object Converter {
    private val gson = Gson()

    @TypeConverter
    fun fromString(value: String?): ArrayList<ResponseModel> {
        val listType =object : TypeToken<ArrayList<ResponseModel>>(){}.type
        return gson.fromJson(value,listType)?: arrayListOf()
    }

    @TypeConverter
    fun fromArrayList(list: ArrayList<ResponseModel>?): String {
        // A null list becomes the text null, and on reading that text fromJson yields null, which
        // comes back as an empty list.
        return gson.toJson(list?.toList())
    }
}
