/*
 * Part of the stand-in for the game's backend (see BackendStub): the content teachers upload —
 * a file with its title, topic and sharing (content/upload, multipart), each teacher's uploads of a
 * subject and grade (getTopicList) and their removal (deleteTopic); seeded from teacher-uploads.json
 * and kept in memory. An upload is refused unless its file is of the type its content type takes.
 */
package com.quavofen.jumbleword.backend

import com.google.gson.JsonObject
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

private fun JsonObject.text(name: String): String? =
    get(name)?.takeIf { !it.isJsonNull && it.isJsonPrimitive }?.asString?.takeIf { it.isNotBlank() }

/** The file type each content type takes. */
private val fileTypes = mapOf("Assignment" to "application/vnd.ms-excel", "Video" to "video/mp4",
    "Teacher Lecture" to "video/mp4", "Notes" to "application/pdf", "Cheat Notes" to "application/pdf")

internal fun BackendStub.uploadRoutes() {
    val uploads = data("teacher-uploads.json").getAsJsonArray("uploads").map { it.asJsonObject }.toMutableList()
    var nextId = uploads.maxOf { it.get("contentid").asInt } + 1

    route("api/v3/content/upload") { _, body ->
        val file = body.getAsJsonObject("file")
        val type = body.text("type")
        val missing = listOf("userid", "type", "gradeid", "subjectId", "title", "sharing").filter { body.text(it) == null }
        if (file == null || file.get("size").asInt == 0 || missing.isNotEmpty())
            return@route json(mapOf("status" to false, "message" to "A file and ${missing.ifEmpty { listOf("its content") }} are required"))
        if (fileTypes[type] != file.text("contentType"))
            return@route json(mapOf("status" to false, "message" to "$type takes ${fileTypes[type]}, not ${file.text("contentType")}"))
        uploads.add(JsonObject().apply {
            addProperty("contentid", nextId++)
            addProperty("userid", body.text("userid"))
            addProperty("gradeid", body.text("gradeid")!!.toInt())
            addProperty("subjectid", body.text("subjectId")!!.toInt())
            addProperty("conttype", type)
            addProperty("storetype", "file")
            addProperty("topic", body.text("title"))
            addProperty("tablename", body.text("topic"))
            addProperty("sharing", body.text("sharing"))
            addProperty("isglobal", body.text("isglobal") == "true")
            addProperty("language", body.text("language"))
            addProperty("createdstatus", "P")
            addProperty("fileurllocation", file.text("filename"))
            addProperty("insertiontime", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")))
        })
        json(mapOf("status" to true, "message" to "Uploaded for review"))
    }

    // A teacher's uploads of a subject and grade, in the shape of ResponseModel's contentInfos.
    route("api/v3/getTopicList") { _, body ->
        val mine = uploads.filter { u ->
            listOf("userid", "subjectid", "gradeid").all { u.text(it) == body.text(it) } &&
                (body.text("sharing") == null || u.text("sharing") == body.text("sharing"))
        }
        json(mapOf("status" to true, "code" to "200", "errorcode" to "0", "contentInfos" to mine.map { u ->
            mapOf("contentId" to u.text("contentid"), "topic" to u.text("topic"), "subjectId" to u.text("subjectid"),
                "gradeId" to u.text("gradeid"), "contentType" to u.text("conttype"), "createdStatus" to u.text("createdstatus"),
                "fileurllocation" to u.text("fileurllocation"), "userId" to u.text("userid"), "teacherContentInfo" to u)
        }))
    }

    route("api/v3/deleteTopic") { _, body ->
        if (uploads.removeIf { it.text("contentid") == body.text("contentid") })
            json(mapOf("status" to true, "errorcode" to "0", "message" to "Deleted"))
        else json(mapOf("status" to false, "errorcode" to "1", "message" to "No such content"))
    }
}
