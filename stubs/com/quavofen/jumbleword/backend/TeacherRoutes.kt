/*
 * Part of the stand-in for the game's backend (see BackendStub): the teacher's calls — the schools
 * a teacher is connected to and the school passcodes (verifyCode, which marks the teacher's
 * accounts isCodeVerified), the played counts of a free
 * teacher plan, and the groups with their members, ability levels, suggested topics and invite
 * codes, which a student's invite link joins (a grade's subjects come from StudentHomeRoutes).
 * Seeded from teacher-groups.json,
 * school-students.json, school-passcodes.json, teacher-schools.json and teacher-played-counts.json;
 * the groups, members and schools these calls change are kept in memory. Answers in the shapes of
 * ResponseModel, PlayCountResponse, GetAllGroupsResponse, CreateNewGroupResponse,
 * DeleteGroupResponse, GetSubGroupsResponse, SuggestTopicResponse, GetStudentFromSchoolResponse
 * and StudentGroupsData (a student's own groups).
 */
package com.quavofen.jumbleword.backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import okhttp3.mockwebserver.RecordedRequest

private fun JsonObject.text(name: String): String? =
    get(name)?.takeIf { !it.isJsonNull && it.isJsonPrimitive }?.asString?.takeIf { it.isNotBlank() }

private fun JsonObject.ids(name: String): List<String> =
    get(name)?.takeIf { it.isJsonArray }?.asJsonArray?.map { it.asString } ?: emptyList()

private fun RecordedRequest.query(name: String): String? = requestUrl?.queryParameter(name)

internal fun BackendStub.teacherRoutes() {
    val groups = data("teacher-groups.json").getAsJsonArray("groups").map { it.asJsonObject }.toMutableList()
    val students = data("school-students.json")
    val schools = data("teacher-schools.json")
    var nextGroupId = (groups.maxOfOrNull { it.get("groupid").asInt } ?: 0) + 1

    fun studentName(id: String): String? = accounts.byId(id)?.takeIf { it.userType == "student" }?.realName
        ?: students.entrySet().flatMap { it.value.asJsonArray }.map { it.asJsonObject }
            .firstOrNull { it.text("userid") == id }?.text("name")

    fun member(id: String) = mapOf("userid" to id, "avatar" to null, "isOnline" to 0,
        "user" to mapOf("fullName" to studentName(id)), "memberName" to studentName(id))

    fun group(id: String?) = groups.firstOrNull { it.get("groupid").asString == id }

    fun JsonObject.setMembers(ids: List<String>) = add("members", JsonArray().apply { ids.forEach { add(it) } })

    fun simple(ok: Boolean, message: String, extra: Map<String, Any?> = emptyMap()) =
        json(mapOf("status" to ok, "errorcode" to if (ok) "0" else "1", "message" to message) + extra)

    fun deleteRoute(id: Int) = route("api/v3/group/delete/$id") { _, _ ->
        if (groups.removeIf { it.get("groupid").asInt == id })
            json(mapOf("errorCode" to "0", "success" to true, "message" to "Group deleted"))
        else json(mapOf("errorCode" to "1", "success" to false, "message" to "No such group"))
    }
    groups.forEach { deleteRoute(it.get("groupid").asInt) }

    // The schools a teacher is connected to (by email), with those joined through a passcode.
    route("api/v3/get-teacher-schools") { request, _ ->
        json(mapOf("status" to true, "schools" to (schools.get(request.query("email")) ?: JsonArray())))
    }
    route("api/v3/verifyCode") { _, body ->
        val school = body.text("code")?.let { data("school-passcodes.json").getAsJsonObject(it.trim()) }
        val email = body.text("email")
        when {
            school == null || email == null -> json(mapOf("status" to false, "message" to "The passcode is not valid"))
            else -> {
                val mine = schools.getAsJsonArray(email) ?: JsonArray().also { schools.add(email, it) }
                if (mine.none { it.asJsonObject.text("id") == school.text("id") }) mine.add(school)
                accounts.matching(email, "teacher").forEach { it.isCodeVerified = 1 }
                json(mapOf("status" to true, "message" to "You have successfully connected with ${school.text("name")}"))
            }
        }
    }
    route("api/v3/subscriptions/get-played-count-teacher") { request, _ ->
        val counts = data("teacher-played-counts.json")
        json(mapOf("success" to true, "counts" to (counts.get(request.query("userid")) ?: counts.get("default"))))
    }
    route("api/v3/group") { request, _ ->
        val mine = groups.filter { it.text("creatorid") == request.query("creatorid") }.map { g ->
            g.deepCopy().apply { addProperty("members_count", g.ids("members").size) }
        }
        json(mapOf("errorCode" to "0", "status" to true, "message" to "Groups", "groups" to mine))
    }
    route("api/v3/group/store") { _, body ->
        val name = body.text("groupname") ?: return@route json(mapOf("success" to false, "message" to "The group name is required"))
        val creator = body.text("creatorid")
        if (groups.any { it.text("creatorid") == creator && it.text("groupname").equals(name, ignoreCase = true) })
            return@route json(mapOf("success" to false, "message" to "You already have a group named $name"))
        val grade = body.text("grade")
        val id = nextGroupId++
        groups.add(JsonObject().apply {
            addProperty("groupid", id); addProperty("groupname", name); addProperty("creatorid", creator)
            addProperty("code", name.filter { it.isLetterOrDigit() }.take(4).uppercase() + id)
            addProperty("creator_type", body.text("creator_type")); addProperty("grade", grade)
            addProperty("grade_name", data("grades.json").getAsJsonArray("levels").map { it.asJsonObject }
                .firstOrNull { it.text("levelID") == grade }?.text("levelText") ?: "")
            addProperty("section", body.text("section")); addProperty("subject", body.text("subject"))
            addProperty("subject_name", data("home-subjects.json").entrySet().flatMap { it.value.asJsonArray }
                .map { it.asJsonObject }.firstOrNull { it.text("gameType") == body.text("subject") }?.text("gameText") ?: "")
            addProperty("created_at", java.time.LocalDateTime.now().withNano(0).toString().replace('T', ' '))
            add("members", JsonArray().apply { body.ids("groupmembers").forEach { add(it) } })
            listOf("expert", "proficient", "skilled", "topics").forEach { add(it, JsonArray()) }
        })
        deleteRoute(id)
        json(mapOf("success" to true, "message" to "Group $name created"))
    }
    route("api/v3/group/subgroup/index") { request, _ ->
        val g = group(request.query("groupid")) ?: return@route json(mapOf("status" to false))
        val members = g.ids("members")
        fun level(name: String) = g.ids(name).filter { it in members }.map(::member)
        json(mapOf("status" to true, "members" to members.map(::member),
            "assessment" to mapOf("submissionTime" to g.text("submissionTime")),
            "expert" to level("expert"), "proficient" to level("proficient"), "skilled" to level("skilled")))
    }
    route("api/v3/suggest-topics") { request, _ -> json(group(request.query("groupId"))?.get("topics") ?: JsonArray()) }
    students.keySet().forEach { school ->
        route("api/v3/students/list-by-schools/$school") { _, _ -> json(mapOf("students" to students.get(school))) }
    }

    // Adds (newUserIds) or removes (deletedUserIds) students; a student is in one of a teacher's
    // groups at a time, so adding moves them out of the others. deletedFlag deletes the group.
    route("api/v3/groups/updateUsersGroup") { _, body ->
        val g = group(body.text("groupId"))?.takeIf { it.text("creatorid") == body.text("userId") }
            ?: return@route simple(false, "No such group")
        val added = body.ids("newUserIds")
        added.firstOrNull { studentName(it) == null }?.let { return@route simple(false, "No student has the id $it") }
        if (body.get("deletedFlag")?.takeIf { it.isJsonPrimitive }?.asBoolean == true) {
            groups.remove(g)
            return@route simple(true, "Group ${g.text("groupname")} deleted")
        }
        groups.filter { it !== g && it.text("creatorid") == g.text("creatorid") }
            .forEach { other -> other.setMembers(other.ids("members") - added.toSet()) }
        val removed = body.ids("deletedUserIds").toSet()
        g.setMembers((g.ids("members") - removed) + added.filter { it !in g.ids("members") })
        when {
            added.isNotEmpty() -> simple(true, "${added.size} student(s) added to ${g.text("groupname")}")
            removed.isNotEmpty() -> simple(true, "${removed.size} student(s) removed from ${g.text("groupname")}")
            else -> simple(false, "No students to change")
        }
    }
    route("api/v3/groups/lookupCode") { _, body ->
        val g = group(body.text("groupId"))?.takeIf { it.text("creatorid") == body.text("userId") }
        if (g == null) simple(false, "No such group") else simple(true, "Group code", mapOf("code" to g.text("code")))
    }
    // A teacher's invite link: the student joins the group with that code (and leaves the teacher's others).
    route("api/v3/groups/updateAssociationStudent") { _, body ->
        val g = groups.firstOrNull { it.text("code") == body.text("groupCode") }
        val student = body.text("userId")?.takeIf { studentName(it) != null }
        if (g == null || student == null) return@route simple(false, "This group code is not valid")
        groups.filter { it.text("creatorid") == g.text("creatorid") }.forEach { it.setMembers(it.ids("members") - student) }
        g.setMembers(g.ids("members") + student)
        simple(true, "Added to ${g.text("groupname")}")
    }
    // A student's own groups (My School): those they are a member of, with their teacher's first school.
    route("api/v3/user/group") { request, _ ->
        val me = accounts.byToken(request.getHeader("Authorization"))?.userId
        json(mapOf("success" to true, "data" to groups.filter { me in it.ids("members") }.map { g ->
            mapOf("groupid" to g.get("groupid").asInt, "groupname" to g.text("groupname"), "code" to g.text("code"),
                "creatorid" to g.text("creatorid"), "schoolname" to accounts.byId(g.text("creatorid"))?.email
                    ?.let { schools.getAsJsonArray(it)?.firstOrNull()?.asJsonObject?.text("name") })
        }))
    }
}
