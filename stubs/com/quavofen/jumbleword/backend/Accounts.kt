/*
 * Part of the stand-in for the game's backend (see BackendStub): its user accounts, sessions and
 * email OTPs, kept in memory and seeded from stubs/data/users.json.
 */
package com.quavofen.jumbleword.backend

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.File
import java.security.SecureRandom
import java.util.concurrent.ConcurrentHashMap

class Accounts(dataDir: File) {

    data class Account(
        val userId: String,
        var realName: String,
        val email: String,
        var phone: String? = null,
        var password: String? = null,
        val userType: String,
        var emailVerify: String = "0",
        var avatar: String? = null,
        /** 1 once the teacher has joined a school by its passcode. */
        var isCodeVerified: Int = 0,
    )

    private val random = SecureRandom()
    private val accounts: MutableList<Account> = Gson().fromJson<List<Account>>(
        File(dataDir, "users.json").readText(), object : TypeToken<List<Account>>() {}.type
    ).toMutableList()
    private val tokens = ConcurrentHashMap<String, String>()
    private val otps = ConcurrentHashMap<String, String>()

    /** Notification ids the app registered, by user id. */
    val notificationIds = ConcurrentHashMap<String, String>()

    @Synchronized
    fun all(): List<Account> = accounts.toList()

    @Synchronized
    fun byId(userId: String?): Account? = accounts.firstOrNull { it.userId == userId }

    /** The accounts on an email or phone number, of one user type when given. */
    @Synchronized
    fun matching(login: String?, userType: String? = null): List<Account> = accounts.filter {
        (it.email.equals(login, ignoreCase = true) || (it.phone != null && it.phone == login)) &&
            (userType.isNullOrEmpty() || it.userType == userType)
    }

    @Synchronized
    fun create(realName: String, email: String, phone: String?, password: String?, userType: String,
               avatar: String?, emailVerify: String): Account {
        val id = ((accounts.maxOfOrNull { it.userId.toIntOrNull() ?: 0 } ?: 1000) + 1).toString()
        return Account(id, realName, email, phone, password, userType, emailVerify, avatar).also { accounts.add(it) }
    }

    /** A new session token for the account; the previous one stops being valid. */
    fun issueToken(account: Account): String =
        "tok-${account.userId}-${random.nextInt(Int.MAX_VALUE)}".also { tokens[account.userId] = it }

    fun isValid(token: String?): Boolean = token != null && tokens.containsValue(token.removePrefix("Bearer "))

    /** The account a session token was issued to. */
    fun byToken(token: String?): Account? =
        tokens.entries.firstOrNull { it.value == token?.removePrefix("Bearer ") }?.let { byId(it.key) }

    /** A new 4-digit code for the email, as the server would mail it. */
    fun sendOtp(email: String): String = (1000 + random.nextInt(9000)).toString().also { otps[email.lowercase()] = it }

    /** The code last mailed to this address (what the user reads in their inbox). */
    fun otpFor(email: String): String? = otps[email.lowercase()]

    @Synchronized
    fun confirmOtp(email: String?, otp: String?): Boolean {
        val expected = email?.let { otps[it.lowercase()] } ?: return false
        if (otp != expected) return false
        otps.remove(email.lowercase())
        matching(email).forEach { it.emailVerify = "1" }
        return true
    }

    /** Deletes the account; false when there is none with that id. */
    @Synchronized
    fun remove(userId: String?): Boolean = accounts.removeIf { it.userId == userId }
}
