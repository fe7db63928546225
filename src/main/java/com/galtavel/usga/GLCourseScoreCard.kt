/*
 * Holds a course scorecard: a nullable list of nullable holes, read by Gson from "Holes" and sent
 * as a Parcelable. The writer and reader share a format: a list flag, then the size, then a flag
 * per hole before that hole's fields.
 */
package com.galtavel.usga

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class GLCourseScoreCard(
        @SerializedName("Holes")
        val holes: List<GLHoleScoreCard?>?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Example: [h1, null] writes 1, 2, 1, then h1's fields, then 0. A null list writes only 0.
        holes?.let { holesItems ->
            parcel.writeInt(1)
            parcel.writeInt(holesItems.size)
            holesItems.forEach {
                if (it == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    it.writeToParcel(parcel, flags)
                }
            }
        } ?: run {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GLCourseScoreCard> {

        override fun createFromParcel(parcel: Parcel): GLCourseScoreCard {
            val holes = if (parcel.readInt() != 0) {
                val holesSize = parcel.readInt()
                val holesList = arrayListOf<GLHoleScoreCard?>()
                repeat (holesSize) {
                    // Uses GLHoleScoreCard's creator, which must read exactly what its
                    // writeToParcel wrote, or every later hole is misread.
                    val holeItem = if(parcel.readInt() != 0) GLHoleScoreCard.CREATOR.createFromParcel(parcel) else null
                    holesList.add(holeItem)
                }
                holesList
            } else {
                // A 0 flag gives back null, not an empty list, so the value is the same after a
                // round trip.
                null
            }

            return GLCourseScoreCard(holes)
        }

        override fun newArray(size: Int): Array<GLCourseScoreCard?> {
            return arrayOfNulls(size)
        }
    }
}
