/*
 * Part of the stand-in for the game's backend (see BackendStub): the calls the student and teacher
 * home screens make when they open, answered from the data files in the shapes of
 * HomeEventTrackingResponse, MyStreakResponse, ContestModel and ResponseModel; and the invitation
 * call of a teacher's group link (a friend's invite is accepted through FriendRoutes). The slider,
 * flyers, riddles and home-page data are in StudentHomeRoutes.
 */
package com.quavofen.jumbleword.backend

import com.google.gson.JsonObject
import okhttp3.mockwebserver.RecordedRequest

private fun JsonObject.text(name: String): String? =
    get(name)?.takeIf { !it.isJsonNull }?.asString?.takeIf { it.isNotEmpty() }

private fun RecordedRequest.query(name: String): String? = requestUrl?.queryParameter(name)

internal fun BackendStub.homeRoutes() {
    // Account data by user id (expiry date, school); a user without an entry gets "default".
    route("api/v3/home") { request, _ ->
        val events = data("home-events.json")
        val event = events.getAsJsonObject(request.query("user_id")) ?: events.getAsJsonObject("default")
        json(mapOf("success" to true, "message" to "Home data", "data" to event))
    }
    route("api/v3/streak-check") { _, _ -> json(data("streak.json")) }
    route("api/v3/getGrades") { _, _ -> json(data("grades.json")) }
    route("api/v3/getScoreAndRank") { _, _ -> json(data("score-rank.json")) }

    // A teacher's invite link: the group code must be one of groups.json.
    route("api/v3/groups/updateAssociationStudent") { _, body ->
        val group = body.text("groupCode")?.let { data("groups.json").getAsJsonObject(it) }
        if (group == null || accounts.byId(body.text("userId")) == null)
            json(mapOf("status" to false, "errorcode" to "1", "message" to "This group code is not valid"))
        else json(mapOf("status" to true, "errorcode" to "0", "message" to "Added to ${group.get("name").asString}"))
    }

}
