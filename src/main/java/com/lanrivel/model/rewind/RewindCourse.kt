/*
 * Holds a course with its ratings, location, rounds played and average score, and carries it
 * between screens as a Parcelable.
 */
package com.lanrivel.model.rewind

import android.os.Parcel
import android.os.Parcelable

data class RewindCourse(
    val courseName: String = "",
    val teeName: String = "",
    val courseRating: Double = 0.0,
    val slopeRating: Int = 0,
    val city: String = "",
    val state: String = "",
    val roundsPlayed: Int = 0,
    val averageScore: Double = 0.0
) : Parcelable {

    /**
     * Reads in the order writeToParcel writes. The !! on each string relies on the fields'
     * non-null types, so no string is written as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readDouble(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readDouble()
    )

    /**
     * Doubles and ints use their own typed writes; changing a write's position or type shifts
     * every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(courseName)
        parcel.writeString(teeName)
        parcel.writeDouble(courseRating)
        parcel.writeInt(slopeRating)
        parcel.writeString(city)
        parcel.writeString(state)
        parcel.writeInt(roundsPlayed)
        parcel.writeDouble(averageScore)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<RewindCourse> {
        override fun createFromParcel(parcel: Parcel): RewindCourse = RewindCourse(parcel)

        override fun newArray(size: Int): Array<RewindCourse?> = arrayOfNulls(size)
    }
}
