/*
 * Describes one golfer, with identifier, gender, names, a manual-entry flag and a handicap index,
 * and moves it through Android Parcels in a fixed field order shared by the Parcel constructor and
 * writeToParcel.
 */
package com.lanrivel.model

import android.os.Parcel
import android.os.Parcelable

class GolferDto(val ghinNumber:String, val gender:String, val lastName:String, val playerName:String, val isManual: Boolean = false, val handicapIndex: Double = 0.0): Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readByte() != 0.toByte(),
        parcel.readDouble()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(ghinNumber)
        parcel.writeString(gender)
        parcel.writeString(lastName)
        parcel.writeString(playerName)
        // isManual is stored as byte 1 or 0 and read back as true for any nonzero byte;
        // handicapIndex follows as a double, matching the constructor's readDouble().
        parcel.writeByte(if (isManual) 1 else 0)
        parcel.writeDouble(handicapIndex)
    }

    override fun toString(): String {
        // Ends with a newline, so each golfer in a printed list is followed by a line break.
        return "GolferDto(ghinNumber='$ghinNumber', gender='$gender', lastName='$lastName', playerName='$playerName', isManual=$isManual, handicapIndex=$handicapIndex)\n"
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GolferDto> {
        override fun createFromParcel(parcel: Parcel): GolferDto {
            return GolferDto(parcel)
        }

        override fun newArray(size: Int): Array<GolferDto?> {
            return arrayOfNulls(size)
        }
    }
}
