/*
 * Two callbacks with no arguments, now and later, and implementers must define both.
 */
package com.quavofen.jumbleword.views.interfaces

interface MakeFriendsListener {

    fun now()
    fun later()
}
