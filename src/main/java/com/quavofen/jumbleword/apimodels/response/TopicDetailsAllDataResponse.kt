/*
 * Models the all-data reply as four lists that share one shape: an int contentid, an optional
 * topic and a fileurllocation, filled by Gson from the serialized names. Video and TeacherLecture
 * also have a Parcel form, whose constructor reads back, field by field and in the same order,
 * what writeToParcel writes, and each CREATOR builds entries through that constructor. Note and
 * CheatNote stay plain data.
 */
package com.quavofen.jumbleword.apimodels.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Reply of api/v3/content/all-data: the content of one topic, by kind. Each entry has its content
 * id, topic and file URL. Video and TeacherLecture are Parcelable because their lists are passed
 * to ActivityViewAllContent.
 */
data class TopicDetailsAllDataResponse(
    @SerializedName("videos")
    val videos: List<Video>,
    @SerializedName("notes")
    val notes: List<Note>,
    @SerializedName("cheatNotes")
    val cheatNotes: List<CheatNote>,
    @SerializedName("teacherLecture")
    val teacherLecture: List<TeacherLecture>
) {
    data class Video(
        @SerializedName("contentid")
        val contentid: Int,
        @SerializedName("topic")
        val topic: String?,
        @SerializedName("fileurllocation")
        val fileurllocation: String
    ) : Parcelable {
        /**
         * Reads contentid, topic and fileurllocation in the order writeToParcel writes them. Topic
         * may come back null, but the !! makes a null file URL fail here with a
         * NullPointerException.
         */
        constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readString(),
            parcel.readString()!!
        )

        /**
         * The write order must match the read order in the Parcel constructor, or each value lands
         * in the wrong property.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(contentid)
            parcel.writeString(topic)
            parcel.writeString(fileurllocation)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Named CREATOR so that it becomes the static CREATOR field Android looks up to rebuild
         * parceled Video entries.
         */
        companion object CREATOR : Parcelable.Creator<Video> {
            override fun createFromParcel(parcel: Parcel): Video {
                return Video(parcel)
            }

            override fun newArray(size: Int): Array<Video?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class TeacherLecture(
        @SerializedName("contentid")
        val contentid: Int,
        @SerializedName("topic")
        val topic: String?,
        @SerializedName("fileurllocation")
        val fileurllocation: String
    ) : Parcelable {
        /**
         * Same layout as Video, so a TeacherLecture parcel is read back the same way: an int, a
         * nullable string, then a non-null URL.
         */
        constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readString(),
            parcel.readString()!!
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(contentid)
            parcel.writeString(topic)
            parcel.writeString(fileurllocation)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<TeacherLecture> {
            override fun createFromParcel(parcel: Parcel): TeacherLecture {
                return TeacherLecture(parcel)
            }

            override fun newArray(size: Int): Array<TeacherLecture?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Note and CheatNote have the same fields as Video but no Parcel form, so their lists cannot
     * go into a Bundle as Parcelables.
     */
    data class Note(
        @SerializedName("contentid")
        val contentid: Int,
        @SerializedName("topic")
        val topic: String?,
        @SerializedName("fileurllocation")
        val fileurllocation: String
    )

    data class CheatNote(
        @SerializedName("contentid")
        val contentid: Int,
        @SerializedName("topic")
        val topic: String?,
        @SerializedName("fileurllocation")
        val fileurllocation: String
    )
}
