/*
 * Carries a survey's two flags, question, start and end date strings and golf association list
 * across Android Parcel boundaries. The parcel constructor must read fields in exactly the order
 * writeToParcel writes them, so changing either side alone corrupts every later field.
 */
package com.lanrivel.model

import android.os.Parcel
import android.os.Parcelable

class Survey(
    val active: Boolean,
    val enabled: Boolean,
    val question: String,
    val startDate: String,
    val endDate: String,
    val golfAssociation: ArrayList<GolfAssociation>
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readArrayList(GolfAssociation::class.java.classLoader) as ArrayList<GolfAssociation>
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeByte(if (active) 1 else 0)
        parcel.writeByte(if (enabled) 1 else 0)
        parcel.writeString(question)
        parcel.writeString(startDate)
        parcel.writeString(endDate)
        // Each list element is written in turn; the constructor rebuilds them with
        // GolfAssociation's class loader and casts the result back to an ArrayList.
        parcel.writeList(golfAssociation)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Survey> {
        override fun createFromParcel(parcel: Parcel): Survey {
            return Survey(parcel)
        }

        override fun newArray(size: Int): Array<Survey?> {
            return arrayOfNulls(size)
        }
    }
}
