/*
 * Part of the stand-in for the game's backend (see BackendStub): content, profile and settings.
 * The notice board answers from stubs/data/content-notice-board.json by user type; the avatar
 * choices come from stubs/data/content-avatars.json; profile/update, changeAvatar and deleteUser
 * change the account (Accounts); video-tracks records the watch time the app sends. The files the
 * content names (videos, PDFs, images) are served from stubs/data/content-files under
 * content/files/; the data names them relatively ("content/files/x") and the routes answer their
 * addresses made from the request's host (withFileUrls). Shapes: NoticeBoardResponse,
 * ResponseModel and UpdateProfileResponse.
 */
package com.quavofen.jumbleword.backend

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer

private fun JsonObject.text(name: String): String? =
    get(name)?.takeIf { !it.isJsonNull }?.asString?.takeIf { it.isNotEmpty() }

/** The address of a served file, on the host the request came to. */
internal fun RecordedRequest.fileUrl(name: String): String =
    requestUrl!!.newBuilder().encodedPath("/content/files/$name").query(null).build().toString()

/** [content] as JSON, each served file it names relatively ("content/files/x", at any depth) made into an address on the request's host. */
internal fun RecordedRequest.withFileUrls(content: Any): JsonElement {
    val element = content as? JsonElement ?: Gson().toJsonTree(content)
    return when {
        element.isJsonObject -> JsonObject().apply { element.asJsonObject.entrySet().forEach { (name, value) -> add(name, withFileUrls(value)) } }
        element.isJsonArray -> JsonArray().apply { element.asJsonArray.forEach { add(withFileUrls(it)) } }
        element.isJsonPrimitive && element.asString.startsWith("content/files/") -> JsonPrimitive(fileUrl(element.asString.removePrefix("content/files/")))
        else -> element
    }
}

internal fun BackendStub.contentRoutes() {
    val types = mapOf("pdf" to "application/pdf", "png" to "image/png", "wav" to "audio/wav")
    val files = dataFile("content-files")
    files.walk().filter { it.isFile }.forEach { file ->
        route("content/files/${file.relativeTo(files).invariantSeparatorsPath}") { _, _ ->
            MockResponse().setResponseCode(200)
                .setHeader("Content-Type", types[file.extension] ?: "application/octet-stream")
                .setBody(Buffer().write(file.readBytes()))
        }
    }

    // The notices posted for the user's type, newest first as the data lists them.
    route("api/v3/notice-board") { request, body ->
        val notices = data("content-notice-board.json").getAsJsonArray(body.text("usertype") ?: "")
        json(mapOf("success" to true, "message" to "Notice board",
            "data" to request.withFileUrls(notices ?: JsonArray())))
    }

    route("api/v3/getImages") { request, _ ->
        val images = data("content-avatars.json").getAsJsonArray("images").map { request.fileUrl(it.asString) }
        json(mapOf("status" to true, "errorcode" to "0", "message" to "Avatars", "imageIds" to images))
    }

    route("api/v3/changeAvatar") { _, body ->
        val account = accounts.byId(body.text("userid"))
        if (account == null || body.text("avatar") == null) json(mapOf("status" to false, "errorcode" to "1", "message" to "Unknown user or avatar"))
        else {
            account.avatar = body.text("avatar")
            json(mapOf("status" to true, "errorcode" to "0", "message" to "Avatar changed"))
        }
    }

    route("api/v3/profile/update") { _, body ->
        val account = accounts.byId(body.text("userid"))
        val name = body.text("name")?.trim()
        if (account == null || name.isNullOrEmpty()) json(mapOf("success" to false, "message" to "Please enter a name"), 422)
        else {
            account.realName = name
            json(mapOf("success" to true, "message" to "Profile updated successfully"))
        }
    }

    route("api/v3/deleteUser") { _, body ->
        if (accounts.remove(body.text("userId"))) json(mapOf("status" to true, "message" to "Account deleted"))
        else json(mapOf("status" to false, "message" to "Unknown user"))
    }

    // The seconds a user watched a content item; nothing is sent back.
    route("api/v2/video-tracks") { _, body ->
        if (body.text("content_id") == null || body.text("user_id") == null) json(mapOf("success" to false), 422)
        else json(mapOf("success" to true))
    }
}
