package com.quavofen.jumbleword.util

import android.content.Context

import androidx.core.content.edit

import java.util.UUID

/**
 * Returns a random id made once and then reused. It lasts until the app's data is cleared or the
 * app is removed.
 */
fun getDeviceUniqueId(context: Context): String {
    val prefs = context.getSharedPreferences("app_prefs", Context.MODE_PRIVATE)

    // Try to get existing UUID
    var uuid = prefs.getString("installation_id", null)

    // If not yet created, generate one and store it
    if (uuid == null) {
        uuid = UUID.randomUUID().toString()
        // edit {} applies asynchronously, so the id is returned before it reaches disk.
        prefs.edit { putString("installation_id", uuid) }
    }

    return uuid
}
