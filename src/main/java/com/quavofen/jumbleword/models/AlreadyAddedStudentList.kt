package com.quavofen.jumbleword.models

import android.os.Parcel
import android.os.Parcelable
import com.quavofen.jumbleword.apimodels.response.GetSubGroupsResponse

/**
 * The members already in a group, passed to TeacherImportStudentActivity as the "studentList"
 * extra so that those students show as already added.
 */
data class AlreadyAddedStudentList(
    val data: List<GetSubGroupsResponse.Member>
) : Parcelable {
    /**
     * Reads a count and then that many members, as writeToParcel writes them.
     */
    private constructor(parcel: Parcel) : this(
        arrayListOf<GetSubGroupsResponse.Member>().apply {
            repeat(parcel.readInt()) {
                add(GetSubGroupsResponse.Member.CREATOR.createFromParcel(parcel))
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(data.size)
        data.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AlreadyAddedStudentList> {
        override fun createFromParcel(parcel: Parcel): AlreadyAddedStudentList {
            return AlreadyAddedStudentList(parcel)
        }

        override fun newArray(size: Int): Array<AlreadyAddedStudentList?> {
            return arrayOfNulls(size)
        }
    }
}
