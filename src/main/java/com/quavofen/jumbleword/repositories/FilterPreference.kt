/*
 * Stores one FilterData as a Gson JSON string under a single key in private SharedPreferences.
 * Save overwrites it, get reads it back, and clear removes it. Writes use apply, so they are saved
 * in the background.
 */
package com.quavofen.jumbleword.repositories

import android.content.Context

import com.quavofen.jumbleword.models.FilterData
import com.google.gson.Gson

object FilterPreference {

    private const val PREF_NAME = "filter_prefs"
    private const val KEY_FILTER_DATA = "filter_data"

    fun save(context: Context, filter: FilterData) {
        val json = Gson().toJson(filter)
        context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
            .edit()
            .putString(KEY_FILTER_DATA, json)
            .apply()
    }

    fun get(context: Context): FilterData? {
        val json = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
            .getString(KEY_FILTER_DATA, null)
        // Returns null when nothing has been saved. Gson throws if the stored text is not valid
        // JSON.
        return json?.let {
            Gson().fromJson(it, FilterData::class.java)
        }
    }

    fun clear(context: Context) {
        context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
            .edit()
            .remove(KEY_FILTER_DATA)
            .apply()
    }

    /**
     * True only when grade, subject and sub-subject are all unset. An empty sub-subject counts as
     * unset.
     */
    fun FilterData.isEmpty(): Boolean {
        return gradeData == null &&
                subject == null &&
                subSubject.isNullOrEmpty()
    }

    /**
     * True when any of the three is unset, so a filter can be neither empty nor complete.
     */
    fun FilterData.hasMissingFields(): Boolean {
        return gradeData == null ||
                subject == null ||
                subSubject.isNullOrEmpty()
    }
}
