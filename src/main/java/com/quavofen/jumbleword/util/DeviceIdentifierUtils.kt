/*
 * Produces a 64-character lowercase hex SHA-256 of the ANDROID_ID joined with a name-based UUID.
 * That UUID is built from the package name and a fresh random UUID. Because the random part is new
 * on every call, getDeviceId returns a different value each time. Each helper falls back to an
 * empty string when it throws.
 */
package com.quavofen.jumbleword.util

import android.content.Context
import android.provider.Settings
import java.security.MessageDigest
import java.util.UUID

object DeviceIdentifierUtils {

    fun getDeviceId(context: Context): String {
        val androidId = getAndroidId(context)
        val uniqueUuid = generateUUID(context)
        return hashString(androidId + uniqueUuid)
    }

    private fun getAndroidId(context: Context): String {
        return try {
            Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
        } catch (e: Exception) {
            ""
        }
    }

    private fun generateUUID(context: Context): String {
        return try {
            val randomUUID = UUID.randomUUID().toString()
            // nameUUIDFromBytes hashes the bytes with MD5 into a version 3 UUID.
            val namespaceUUID = UUID.nameUUIDFromBytes((context.packageName + ":" + randomUUID).toByteArray())
            namespaceUUID.toString()
        } catch (e: Exception) {
            ""
        }
    }

    private fun hashString(input: String): String {
        return try {
            val digest = MessageDigest.getInstance("SHA-256")
            val bytes = digest.digest(input.toByteArray())
            // Each of the 32 digest bytes becomes two hex digits, negative bytes included, for 64
            // characters in all.
            bytes.joinToString("") { "%02x".format(it) }
        } catch (e: Exception) {
            ""
        }
    }
}
