/*
 * Carries one GameType through a Parcel by writing it with Java serialization and reading it back
 * in the same order.
 */
package com.quavofen.jumbleword.models

import android.os.Parcel
import android.os.Parcelable

data class GiveAssignmentDataModel(
    val gameType: GameType
) : Parcelable {
    /**
     * The cast assumes a GameType was written, which writeToParcel guarantees because gameType
     * cannot be null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readSerializable() as GameType) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(gameType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GiveAssignmentDataModel> {
        override fun createFromParcel(parcel: Parcel): GiveAssignmentDataModel {
            return GiveAssignmentDataModel(parcel)
        }

        override fun newArray(size: Int): Array<GiveAssignmentDataModel?> {
            return arrayOfNulls(size)
        }
    }
}
