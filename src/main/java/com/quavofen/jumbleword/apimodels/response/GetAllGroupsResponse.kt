/*
 * Holds a server response listing groups, with fields mapped from JSON keys by Gson, and lets it
 * travel through an Android Parcel. The outer response writes its fields, and each Group writes
 * its own fields into the same parcel. Reading rebuilds everything in exactly the order it was
 * written, so every constructor must mirror its writeToParcel step for step. Group members are
 * flattened in the same way through GetSubGroupsResponse.Member's own parcel methods.
 */
package com.quavofen.jumbleword.apimodels.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class GetAllGroupsResponse(
    @SerializedName("errorCode")
    val errorCode: String,
    @SerializedName("groups")
    val groups: List<Group>,
    @SerializedName("status")
    val status: Boolean,
    @SerializedName("message")
    val message: String? = null
) : Parcelable {
    /**
     * Reads the fields in the order writeToParcel writes them. errorCode must have been written as
     * non-null, or the !! throws here. The group list arrives as a count followed by that many
     * Group records.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt().let { size ->
            ArrayList<Group>(size).apply {
                // Each Group consumes only its own fields, so consecutive calls read the groups
                // back to back from the shared parcel.
                repeat(size) { add(Group.CREATOR.createFromParcel(parcel)) }
            }
        },
        parcel.readInt() != 0,
        parcel.readString()
    )

    /**
     * Sequence for two groups: errorCode, 2, all of group one's fields, all of group two's fields,
     * status, message.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(errorCode)
        parcel.writeInt(groups.size)
        groups.forEach { group ->
            group.writeToParcel(parcel, flags)
        }
        // Parcel has no boolean write here, so status is stored as 1 or 0 and read back as true
        // for any nonzero value.
        parcel.writeInt(if (status) 1 else 0)
        parcel.writeString(message)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Besides the server fields, edit, expend, select and groupMembers are mutable and defaulted,
     * and they are parcelled too, so their values survive the round trip.
     */
    data class Group(
        @SerializedName("code")
        val code: String?,
        @SerializedName("created_at")
        val createdAt: String,
        @SerializedName("creator_type")
        val creatorType: String?,
        @SerializedName("creatorid")
        val creatorId: String,
        @SerializedName("grade")
        val grade: String?,
        @SerializedName("grade_name")
        val gradeName: String,
        @SerializedName("groupid")
        val groupId: Int,
        @SerializedName("groupname")
        val groupName: String,
        @SerializedName("section")
        val section: String?,
        @SerializedName("subject")
        val subject: String?,
        @SerializedName("subject_name")
        val subjectName: String,
        @SerializedName("members_count")
        val membersCount: Int,

        var edit: Boolean = false,
        var expend: Boolean = false,
        var select: Boolean = false,
        var groupMembers: List<GetSubGroupsResponse.Member>? = null,

        ) : Parcelable {
        /**
         * Arguments follow writeToParcel's order. The !! calls require that createdAt, creatorId,
         * gradeName, groupName and subjectName were non-null when written.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString(),
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            if (parcel.readInt() != 0) {
                // The size and members are only present when the preceding marker is nonzero.
                val size = parcel.readInt()
                ArrayList<GetSubGroupsResponse.Member>(size).apply {
                    repeat(size) { add(GetSubGroupsResponse.Member.CREATOR.createFromParcel(parcel)) }
                }
            } else null
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(code)
            parcel.writeString(createdAt)
            parcel.writeString(creatorType)
            parcel.writeString(creatorId)
            parcel.writeString(grade)
            parcel.writeString(gradeName)
            parcel.writeInt(groupId)
            parcel.writeString(groupName)
            parcel.writeString(section)
            parcel.writeString(subject)
            parcel.writeString(subjectName)
            parcel.writeInt(membersCount)
            parcel.writeInt(if (edit) 1 else 0)
            parcel.writeInt(if (expend) 1 else 0)
            parcel.writeInt(if (select) 1 else 0)
            // The marker keeps null apart from empty: null writes only 0, while an empty list
            // writes 1 then 0.
            parcel.writeInt(if (groupMembers == null) 0 else 1)
            groupMembers?.let {
                parcel.writeInt(it.size)
                it.forEach { groupMember ->
                    groupMember.writeToParcel(parcel, flags)
                }
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Android finds this CREATOR by name when it rebuilds a Group, and the outer constructor
         * also calls it directly.
         */
        companion object CREATOR : Parcelable.Creator<Group> {
            override fun createFromParcel(parcel: Parcel): Group {
                return Group(parcel)
            }

            override fun newArray(size: Int): Array<Group?> {
                return arrayOfNulls(size)
            }
        }

    }

    /**
     * Rebuilds a whole response, including its nested groups, from a parcel.
     */
    companion object CREATOR : Parcelable.Creator<GetAllGroupsResponse> {
        override fun createFromParcel(parcel: Parcel): GetAllGroupsResponse {
            return GetAllGroupsResponse(parcel)
        }

        override fun newArray(size: Int): Array<GetAllGroupsResponse?> {
            return arrayOfNulls(size)
        }
    }
}
