/*
 * Packs grade, subject, group, optional topic and group members into a Parcelable so the set can
 * be passed between Android components. writeToParcel and the private parcel constructor work as a
 * pair: both walk the same seven strings in the same order, then a member count followed by each
 * member's own parcel data. The companion CREATOR hands reading to the nested Creator.
 */
package com.quavofen.jumbleword.models

import android.os.Parcel
import android.os.Parcelable
import com.quavofen.jumbleword.apimodels.response.GetSubGroupsResponse

data class ContinueAssignTestModel(val gradeId: String, val gradeName: String, val subjectId: String, val subjectName: String,
                                   val groupId: String, val topic: String? = null, val topicId: String? = null,
                                   val groupMemberList: List<GetSubGroupsResponse.Member>
) : Parcelable {
    /**
     * Reads the fields in writeToParcel's order; the first five strings use non-null assertions,
     * so a null in any of them throws.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        arrayListOf<GetSubGroupsResponse.Member>().apply {
            repeat(parcel.readInt()) {
                add(GetSubGroupsResponse.Member.CREATOR.createFromParcel(parcel))
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(gradeId)
        parcel.writeString(gradeName)
        parcel.writeString(subjectId)
        parcel.writeString(subjectName)
        parcel.writeString(groupId)
        parcel.writeString(topic)
        parcel.writeString(topicId)
        // This count drives the constructor's read loop: two members write 2, followed by two
        // member records.
        parcel.writeInt(groupMemberList.size)
        for (it in groupMemberList) {
            it.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ContinueAssignTestModel> {
        override fun createFromParcel(parcel: Parcel): ContinueAssignTestModel {
            return ContinueAssignTestModel(parcel)
        }

        override fun newArray(size: Int): Array<ContinueAssignTestModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ContinueAssignTestModel> = Creator()
    }
}
