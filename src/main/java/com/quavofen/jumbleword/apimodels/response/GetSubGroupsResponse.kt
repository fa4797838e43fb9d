package com.quavofen.jumbleword.apimodels.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Reply of api/v3/group/subgroup/index: a group's members, the group's competency assessment, and
 * the members split by level (expert, proficient, skilled).
 */
data class GetSubGroupsResponse(
    @SerializedName("status")
    val status: Boolean,
    @SerializedName("members")
    val members: List<Member>,
    @SerializedName("assessment")
    val assessment: Assessment,
    @SerializedName("expert")
    val expert: List<Member>,
    @SerializedName("proficient")
    val proficient: List<Member>,
    @SerializedName("skilled")
    val skilled: List<Member>
) {
    /**
     * submissionTime is "yyyy-MM-dd HH:mm:ss", or null while no test has been assigned.
     */
    data class Assessment(
        @SerializedName("submissionTime")
        val submissionTime: String? = null
    )

    /**
     * One group member. Parcelable because it is put in a Bundle as "GroupMember" and is held by
     * the Parcelable GroupModel, GetAllGroupsResponse.Group, ContinueAssignTestModel and
     * AlreadyAddedStudentList. select is local selection state.
     */
    data class Member(
        @SerializedName("userid")
        val userid: String = "",
        @SerializedName("avatar")
        val avatar: String? = null,
        @SerializedName("isOnline")
        val isOnline: Int? = null,
        @SerializedName("user")
        val user: User? = null,
        @SerializedName("memberName")
        val memberName: String? = null,
        var select: Boolean = false
    ) : Parcelable {
        /**
         * Reads the fields in the order writeToParcel writes them. isOnline and user are preceded
         * by a 0/1 marker, so null stays null.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString() ?: "",
            parcel.readString(),
            if (parcel.readInt() != 0) parcel.readInt() else null,
            if (parcel.readInt() != 0) User(parcel.readString()) else null,
            parcel.readString(),
            parcel.readInt() != 0
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(userid)
            parcel.writeString(avatar)
            if (isOnline == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(isOnline)
            }
            if (user == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeString(user.fullName)
            }
            parcel.writeString(memberName)
            parcel.writeInt(if (select) 1 else 0)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * The member's user record; only the full name is read.
         */
        data class User(
            @SerializedName("fullName")
            val fullName: String? = null
        )

        companion object CREATOR : Parcelable.Creator<Member> {
            override fun createFromParcel(parcel: Parcel): Member {
                return Member(parcel)
            }

            override fun newArray(size: Int): Array<Member?> {
                return arrayOfNulls(size)
            }
        }
    }
}
