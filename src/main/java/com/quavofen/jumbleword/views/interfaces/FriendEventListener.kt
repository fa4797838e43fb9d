/*
 * Friend callbacks: a request is sent by userId String, view, accept and reject use a list
 * position, and deletion passes the whole Friend object.
 */
package com.quavofen.jumbleword.views.interfaces

import com.quavofen.jumbleword.models.Friend

interface FriendEventListener {
    fun onSendRequest(userId: String)
    fun onViewProfile(position: Int)
    fun onAcceptRequest(position: Int)
    fun onRejectRequest(position: Int)
    fun onDeleteFriend(friend: Friend)
}
