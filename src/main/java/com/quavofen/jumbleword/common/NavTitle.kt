/*
 * Immutable data class pairing a title string with an integer value.
 */
package com.quavofen.jumbleword.common

data class NavTitle(val title: String, val value: Int)
