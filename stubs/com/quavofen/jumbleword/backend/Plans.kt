/*
 * Part of the stand-in for the game's backend (see BackendStub): each account's subscription plan,
 * kept in memory. Every account starts with none (a new user, to whom the welcome trial is
 * offered); subscriptions/new records a plan, subscriptions/cancel ends it.
 */
package com.quavofen.jumbleword.backend

import java.time.LocalDate
import java.util.concurrent.ConcurrentHashMap

class Plans {

    data class Plan(
        val id: Int,
        val packageid: Int,
        val package_type: String,
        val subscription_id: String?,
        val type: String?,
        val price: String?,
        val free_count: Int,
        val created_at: String,
        val valid_upto: String,
        var status: String = "Completed",
        var subscription_status: String = "active",
    )

    private val current = ConcurrentHashMap<String, Plan>()
    private val everSubscribed = ConcurrentHashMap.newKeySet<String>()
    private val freeCounts = ConcurrentHashMap<String, Int>()
    private var nextId = 1

    /** The account's active plan, if any. */
    fun of(userId: String?): Plan? = userId?.let { current[it] }

    /** True until the account has had any plan. */
    fun isNewUser(userId: String?): Boolean = userId == null || userId !in everSubscribed

    /** Records a plan for the account, valid until [validUpto]; a free plan counts towards its free uses. */
    @Synchronized
    fun subscribe(userId: String, packageId: Int, validUpto: LocalDate, packageType: String = "Paid",
                  subscriptionId: String? = packageId.toString(), type: String? = null, price: String? = null,
                  countFree: Boolean = false): Plan {
        val freeCount = (freeCounts[userId] ?: 0) + if (countFree) 1 else 0
        freeCounts[userId] = freeCount
        everSubscribed.add(userId)
        return Plan(nextId++, packageId, packageType, subscriptionId, type, price, freeCount,
            LocalDate.now().toString(), validUpto.toString()).also { current[userId] = it }
    }

    /** Ends the account's plan; false when it had none. */
    fun cancel(userId: String?): Boolean = userId != null && current.remove(userId) != null
}
