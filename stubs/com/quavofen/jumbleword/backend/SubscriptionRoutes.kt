/*
 * Part of the stand-in for the game's backend (see BackendStub): subscriptions and referrals.
 * get-packages answers from the package list in stubs/data/subscriptions.json and the account's
 * plan (Plans); subscriptions/new records what the app posts, subscriptions/cancel ends it. Each
 * account's referral code is made from its name and id; invitations and applied codes are kept
 * in memory. Shapes: SubscriptionPackagesRes, AddSubscriptionResponse, PlayCountResponse,
 * ResponseModel and ReferralsListResponse.
 */
package com.quavofen.jumbleword.backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import java.time.LocalDate
import java.util.concurrent.CopyOnWriteArrayList

private fun JsonObject.text(name: String): String? =
    get(name)?.takeIf { !it.isJsonNull }?.asString?.takeIf { it.isNotEmpty() }

private fun RecordedRequest.query(name: String): String? = requestUrl?.queryParameter(name)

/** A refusal whose body is the message itself, as the app shows an error body. */
private fun refusal(message: String) = MockResponse().setResponseCode(400).setBody(message)

/** [from] moved on by a package's validity ("days", "month(s)", "year(s)"). */
internal fun validUntil(from: LocalDate, amount: Long, unit: String?): LocalDate = when {
    unit == null -> from
    unit.startsWith("day") -> from.plusDays(amount)
    unit.startsWith("month") -> from.plusMonths(amount)
    unit.startsWith("year") -> from.plusYears(amount)
    else -> from
}

/** The account's referral code: the first letters of its name and its id. */
internal fun Accounts.Account.referralCode(): String =
    realName.filter { it.isLetter() }.take(4).uppercase() + userId

internal fun BackendStub.subscriptionRoutes() {
    fun catalogue(type: String?): JsonObject =
        data("subscriptions.json").getAsJsonObject(if (type == "teacher") "teacher" else "student")

    fun allPackages(type: String?): List<JsonObject> = catalogue(type).let { c ->
        (c.getAsJsonArray("welcome_packages") + c.getAsJsonArray("packages")).map { it.asJsonObject }
    }

    route("api/v3/subscriptions/get-packages") { request, _ ->
        val userId = request.query("userid")
        val type = request.query("type")
        val c = catalogue(type)
        json(mapOf(
            "success" to true, "is_new_user" to plans.isNewUser(userId),
            "max_free_count" to data("subscriptions.json").get("max_free_count").asInt,
            "mypackages" to plans.of(userId),
            "welcome_packages" to c.getAsJsonArray("welcome_packages"), "packages" to c.getAsJsonArray("packages"),
            "promotion" to JsonArray(),
        ))
    }

    route("api/v3/subscriptions/new") { _, body ->
        val account = accounts.byId(body.text("userid")) ?: return@route refusal("Unknown user")
        val pack = allPackages(account.userType).firstOrNull { it.get("id").asString == body.text("packageid") }
            ?: return@route refusal("No package ${body.text("packageid")}")
        val paid = body.text("package_type") == "Paid"
        // A paid plan runs for the month or year the person picked; a free one for its package's validity.
        val validUpto = if (paid) validUntil(LocalDate.now(), 1, body.text("valid_upto_type"))
        else validUntil(LocalDate.now(), pack.get("validity").asLong, pack.text("validity_type"))
        val price = if (paid) pack.getAsJsonArray("subscrption_charge").map { it.asJsonObject }
            .firstOrNull { it.text("type") == body.text("valid_upto_type") }?.get("offer_price")?.asString else "0"
        val plan = plans.subscribe(account.userId, pack.get("id").asInt, validUpto, body.text("package_type") ?: "Free",
            body.text("subscription_id"), account.userType, price, countFree = body.text("is_count_incr") == "Yes")
        json(mapOf("id" to plan.packageid))
    }

    route("api/v3/subscriptions/cancel") { _, body ->
        json(mapOf("success" to plans.cancel(body.text("userid"))))
    }

    // Invitations sent (referrals/send-new) and codes applied, each a ReferralsItem.
    val referrals = CopyOnWriteArrayList<MutableMap<String, Any?>>()

    fun apply(account: Accounts.Account, referrer: Accounts.Account, source: String?): MockResponse {
        if (referrals.any { it["userid"] == account.userId })
            return refusal("A referral code is already applied to this account")
        val invitation = referrals.firstOrNull { it["ref_by"] == referrer.userId && it["email"] == account.email && it["userid"] == null }
            ?: mutableMapOf<String, Any?>("id" to referrals.size + 1, "ref_by" to referrer.userId, "name" to account.realName,
                "email" to account.email, "created_at" to LocalDate.now().toString()).also { referrals.add(it) }
        invitation.putAll(mapOf("userid" to account.userId, "user_type" to account.userType, "download" to "Yes", "source" to source))
        return json(mapOf("success" to "true", "msg" to "Referral code of ${referrer.realName} applied"))
    }

    route("api/v3/applyreferral") { _, body ->
        val account = accounts.byId(body.text("userid")) ?: accounts.matching(body.text("email")).firstOrNull()
            ?: return@route refusal("Unknown user")
        val code = body.text("ref_code")
        if (code == null) {
            if (referrals.any { it["userid"] == account.userId })
                return@route json(mapOf("success" to "true", "msg" to "A referral code is already applied"))
            // Without a code: the invitation sent to this person's email, if any.
            val invitation = referrals.firstOrNull { it["email"] == account.email && it["userid"] == null }
                ?: return@route refusal("No referral was sent to ${account.email}")
            return@route apply(account, accounts.byId(invitation["ref_by"] as String)!!, body.text("source"))
        }
        val referrer = accounts.all().firstOrNull { it.referralCode().equals(code, ignoreCase = true) }
            ?: return@route refusal("The referral code $code is not valid")
        if (referrer.userId == account.userId) return@route refusal("You cannot apply your own referral code")
        apply(account, referrer, body.text("source"))
    }

    route("api/v3/referrals/get-ref-code") { request, _ ->
        val account = accounts.byId(request.query("userid")) ?: return@route refusal("Unknown user")
        json(mapOf("success" to "true", "ref_code" to account.referralCode()))
    }

    route("api/v3/referrals/send-new") { _, body ->
        val referrer = accounts.byId(body.text("ref_by")) ?: return@route refusal("Unknown user")
        val email = body.text("email") ?: return@route refusal("Email is required")
        if (referrals.any { it["ref_by"] == referrer.userId && it["email"] == email })
            return@route refusal("$email has already been referred")
        referrals.add(mutableMapOf("id" to referrals.size + 1, "ref_by" to referrer.userId, "name" to body.text("name"),
            "email" to email, "source" to body.text("source"), "download" to "No", "created_at" to LocalDate.now().toString()))
        json(mapOf("success" to "true", "msg" to "Invitation sent to $email"))
    }

    route("api/v3/referrals/get-by-user") { request, _ ->
        json(mapOf("success" to true, "referrals" to referrals.filter { it["ref_by"] == request.query("refBy") }))
    }
}
