/*
 * Java-serializable pair of a nullable access flag and type string.
 */
package com.quavofen.jumbleword.models

import java.io.Serializable

data class Permission(
    var access: Boolean?,
    var type: String?
) : Serializable
