/*
 * Holds the subscription package listing in nullable, mutable fields whose snake_case names match
 * the JSON keys directly, since none of them has a SerializedName annotation.
 */
package com.quavofen.jumbleword.models

import java.io.Serializable
import java.util.ArrayList

/**
 * Implements java.io.Serializable so an instance can be written with Java serialization.
 */
data class SubscriptionPackagesRes(var is_new_user: Boolean? = null,

                                   var max_free_count: Int? = null,

                                   var mypackages: Mypackages? = null,

                                   var packages: ArrayList<Package>? = null,

                                   var success: Boolean? = null,

                                   var welcome_packages: ArrayList<WelcomePackage>? = null,
                                   var promotion: ArrayList<Promotion>? = null) : Serializable
