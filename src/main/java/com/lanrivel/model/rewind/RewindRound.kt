/*
 * Carries one played round's score, course, tee and rating data between Android components as a
 * Parcelable, so the parcel constructor must read fields in exactly the order writeToParcel writes
 * them.
 */
package com.lanrivel.model.rewind

import android.os.Parcel
import android.os.Parcelable

data class RewindRound(var scoreId: Int = 0, var score: Int = 0, var toParValue: String = "", var playedAt: String = "", var courseName: String = "", var teeName: String = "", var courseRating: Double = 0.0, var slopeRating: Int = 0, var par: Int = 0, var differential: Double = 0.0) : Parcelable {

    /**
     * A null string read from the parcel throws here instead of falling back to the empty default.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readDouble(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readDouble()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(scoreId)
        parcel.writeInt(score)
        parcel.writeString(toParValue)
        parcel.writeString(playedAt)
        parcel.writeString(courseName)
        parcel.writeString(teeName)
        parcel.writeDouble(courseRating)
        parcel.writeInt(slopeRating)
        parcel.writeInt(par)
        parcel.writeDouble(differential)
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<RewindRound> {
        override fun createFromParcel(parcel: Parcel): RewindRound = RewindRound(parcel)

        /**
         * Slots start null and are filled by the Parcelable framework.
         */
        override fun newArray(size: Int): Array<RewindRound?> = arrayOfNulls(size)
    }
}
