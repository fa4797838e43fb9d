/*
 * Part of the stand-in for the game's backend (see BackendStub): the sign-in calls, answered from
 * its Accounts (a user with its isCodeVerified) in the shapes of ManualLogInResponse,
 * RefreshTokenResponse, VerifyOtpResponse and B2BUserResponse.
 */
package com.quavofen.jumbleword.backend

import com.google.gson.JsonObject
import okhttp3.mockwebserver.RecordedRequest

private fun JsonObject.text(name: String): String? =
    get(name)?.takeIf { !it.isJsonNull }?.asString?.takeIf { it.isNotEmpty() }

private fun Accounts.Account.toUser() = mapOf(
    "userId" to userId, "realName" to realName, "avatar" to avatar, "email" to email, "emailVerify" to emailVerify,
    "isCodeVerified" to isCodeVerified,
)

internal fun BackendStub.signInRoutes() {
    // A served avatar ("content/files/x") is answered as an address on the request's host.
    fun signedIn(request: RecordedRequest, account: Accounts.Account, message: String, others: List<Accounts.Account> = emptyList()) = json(
        request.withFileUrls(mapOf(
            "status" to 1, "message" to message, "token" to accounts.issueToken(account), "user" to account.toUser(),
            "email" to account.email, "all_matched_users" to others.map { it.toUser() },
        ))
    )

    fun refused(message: String) = json(mapOf("status" to 0, "message" to message, "error" to message))

    // Google sign-in: the account with this email and type, made on first sign-in (verified by Google).
    route("api/v3/userLogin") { request, body ->
        val email = body.text("email") ?: return@route refused("Email is required")
        val type = body.text("userType") ?: "student"
        val account = accounts.matching(email, type).firstOrNull()
            ?: accounts.create(body.text("realName") ?: email, email, body.text("phoneNumber"), null, type,
                body.text("avatar"), emailVerify = "1")
        signedIn(request, account, "You have successfully logged in. Your userid is \"${account.realName}\"")
    }

    // Email or phone with password; several profiles on one email all come back to pick from.
    route("api/v3/app/user/login") { request, body ->
        val matches = accounts.matching(body.text("email"), body.text("user_type"))
        val valid = matches.filter { it.password != null && it.password == body.text("password") }
        when {
            matches.isEmpty() -> refused("No account is registered with this email or phone number")
            valid.isEmpty() -> refused("The password is incorrect")
            else -> signedIn(request, valid.first(), "Login successful", if (valid.size > 1) valid else emptyList())
        }
    }

    route("api/v3/app/user/register") { request, body ->
        val email = body.text("email") ?: return@route refused("Email is required")
        val type = body.text("user_type") ?: "student"
        val password = body.text("password") ?: return@route refused("Password is required")
        if (accounts.matching(email, type).any { it.realName.equals(body.text("name"), ignoreCase = true) })
            return@route refused("This account is already registered")
        val account = accounts.create(body.text("name") ?: email, email, body.text("phone"), password, type,
            body.text("avatar"), emailVerify = "0")
        signedIn(request, account, "Registration successful")
    }

    route("api/v3/refreshToken") { _, body ->
        val account = accounts.byId(body.text("userId"))
            ?: return@route json(mapOf("status" to 0, "message" to "Unknown user", "token" to "", "userId" to ""), 404)
        json(mapOf("status" to 1, "message" to "Token refreshed", "token" to accounts.issueToken(account), "userId" to account.userId))
    }

    route("api/v3/send/otp") { request: RecordedRequest, _ ->
        val email = request.requestUrl?.queryParameter("email")?.takeIf { it.isNotEmpty() }
            ?: return@route refused("Email is required")
        if (accounts.matching(email).isEmpty()) return@route refused("No account is registered with this email")
        accounts.sendOtp(email)
        json(mapOf("status" to 1, "message" to "An OTP has been sent to $email", "email" to email))
    }

    route("api/v3/confirm/otp") { _, body ->
        if (accounts.confirmOtp(body.text("email"), body.text("otp")))
            json(mapOf("success" to true, "message" to "Your email is verified"))
        else json(mapOf("success" to false, "message" to "The OTP is incorrect"))
    }

    // A user of a partner school (by email, from b2b-schools.json) gets its school back.
    route("api/v3/check-b2b-user") { _, body ->
        val account = accounts.byId(body.text("userid")) ?: accounts.matching(body.text("email")).firstOrNull()
        val school = account?.let { data("b2b-schools.json").getAsJsonObject(it.email) }
        if (school == null) json(mapOf("success" to false, "message" to "Not a school user"))
        else json(mapOf("success" to true, "message" to "School user", "data" to school))
    }

    route("api/v3/updatenotificationid") { _, body ->
        val userId = body.text("userid") ?: body.text("userId")
        if (userId == null || accounts.byId(userId) == null) return@route json(mapOf("status" to false, "message" to "Unknown user"))
        accounts.notificationIds[userId] = body.text("notification_id") ?: ""
        json(mapOf("status" to true, "message" to "Notification id updated"))
    }
}
