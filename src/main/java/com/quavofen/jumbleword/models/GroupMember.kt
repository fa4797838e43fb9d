/*
 * Describes one group member as mapped from JSON by Gson, with online state, user id, avatar and a
 * selection flag; it can be passed as Parcelable or as Serializable.
 */
package com.quavofen.jumbleword.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class GroupMember() : Parcelable,Serializable {
    @SerializedName("isOnline")
    @Expose
    var isOnline: Boolean? = null

    @SerializedName("userid")
    @Expose
    var userid: String? = null

    @SerializedName("avatar")
    @Expose
    var avatar: String? = null

    /**
     * select starts as false rather than null, so JSON without this key still yields an unselected
     * member.
     */
    @SerializedName("select")
    @Expose
    var select : Boolean? = false

    /**
     * Reads back the single int that writeToParcel writes, which keeps the parcel position in
     * step.
     */
    constructor(parcel: Parcel) : this() {
        parcel.readInt()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GroupMember> {
        override fun createFromParcel(parcel: Parcel): GroupMember {
            return GroupMember(parcel)
        }

        override fun newArray(size: Int): Array<GroupMember?> {
            return arrayOfNulls(size)
        }
    }
}
