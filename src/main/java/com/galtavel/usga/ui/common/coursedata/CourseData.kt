/*
 * Holds a course's holes for Gson parsing and carries them between screens as a Parcelable. The
 * parcel holds the hole count followed by each Hole's own parcel data. CREATOR reads them back in
 * the same order, so writeToParcel and createFromParcel must change together.
 */
package com.galtavel.usga.ui.common.coursedata

import android.os.Parcel
import android.os.Parcelable
import com.galtavel.usga.core.GolfModel
import com.google.gson.annotations.SerializedName

/**
 * A course's holes as read from the downloaded data.json; handed to the play and club tracking
 * screens as an intent extra.
 */
data class CourseData(
    @SerializedName("holes") val holeList: List<Hole> = emptyList()
) : GolfModel, Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The count comes first so the reader knows how many holes follow; an empty list writes
        // only 0.
        parcel.writeInt(holeList.size)
        holeList.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CourseData> {
            override fun createFromParcel(parcel: Parcel): CourseData =
                CourseData(List(parcel.readInt()) { Hole.CREATOR.createFromParcel(parcel) })

            override fun newArray(size: Int): Array<CourseData?> = arrayOfNulls(size)
        }
    }
}
