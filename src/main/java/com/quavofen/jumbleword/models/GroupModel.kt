/*
 * Carries a group's details parsed by Gson from JSON and lets Android pass them between components
 * as a Parcel. writeToParcel writes the fields in a fixed order, and Creator.createFromParcel
 * reads them back in that same order, so the two must always change together. Each nullable value
 * is preceded by an int marker, and each member is written through its own Member parcel code.
 */
package com.quavofen.jumbleword.models

import android.os.Parcel
import android.os.Parcelable
import com.quavofen.jumbleword.apimodels.response.GetSubGroupsResponse
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The select, expend and edit flags are non-nullable and default to false, so none of them needs a
 * null marker in the parcel.
 */
data class GroupModel(
        @Expose
        @SerializedName("groupId")
        var groupId: String? = null,
        @Expose
        @SerializedName("groupName")
        var groupName: String? = null,
        @Expose
        @SerializedName("code")
        var code: String? = null,
        @Expose
        @SerializedName("permission")
        var permission: String? = null,
        @Expose
        @SerializedName("canModify")
        var canModify: Boolean? = null,
        @Expose
        @SerializedName("group_members")
        var groupMembers: List<GetSubGroupsResponse.Member>? = null,
        @Expose
        @SerializedName("select")
        var select: Boolean = false,
        @Expose
        @SerializedName("expend")
        var expend: Boolean = false,
        @Expose
        @SerializedName("edit")
        var edit: Boolean = false
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GroupModel> = Creator()
    }

    class Creator : Parcelable.Creator<GroupModel> {
        override fun createFromParcel(parcel: Parcel): GroupModel {
            val groupId = parcel.readString()
            val groupName = parcel.readString()
            val code = parcel.readString()
            val permission = parcel.readString()
            // A leading 0 marks a null value, otherwise the value follows
            val canModify = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            // A null list is marked by 0. Otherwise the parcel holds 1, then the size, then each
            // member's record; for example, two members read as 1, 2, member, member.
            var groupMembers: ArrayList<GetSubGroupsResponse.Member>? = null
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                groupMembers = ArrayList(size)
                for (i in 0 until size) {
                    // Member.CREATOR must read exactly the bytes that each member's writeToParcel
                    // wrote, or every later field is read from the wrong position.
                    groupMembers.add(GetSubGroupsResponse.Member.CREATOR.createFromParcel(parcel))
                }
            }
            val select = parcel.readInt() != 0
            val expend = parcel.readInt() != 0
            val edit = parcel.readInt() != 0
            // The list always comes back as an ArrayList, whatever List type was written.
            return GroupModel(groupId, groupName, code, permission, canModify, groupMembers, select, expend, edit)
        }

        override fun newArray(size: Int): Array<GroupModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(groupId)
            writeString(groupName)
            writeString(code)
            writeString(permission)
            // A value of false writes 1 then 0, and null writes only 0, so the reader skips its
            // second read when the value is null.
            when (canModify) {
                null -> writeInt(0)
                else -> {
                    writeInt(1)
                    writeInt(
                            when (canModify) {
                                true -> 1
                                else -> 0
                            }
                    )
                }
            }
            when (groupMembers) {
                null -> writeInt(0)
                else -> {
                    writeInt(1)
                    // The !! is needed because the smart cast cannot pin down a mutable property
                    // like groupMembers.
                    writeInt(groupMembers!!.size)
                    groupMembers!!.forEach {
                        it.writeToParcel(dest, flags)
                    }
                }
            }
            // Each flag is a single int, 1 for true and 0 for false, and is read back as true
            // whenever it is nonzero.
            writeInt(
                    when (select) {
                        true -> 1
                        else -> 0
                    }
            )
            writeInt(
                    when (expend) {
                        true -> 1
                        else -> 0
                    }

            )
            writeInt(
                    when (edit) {
                        true -> 1
                        else -> 0
                    }

            )
        }
    }
}
