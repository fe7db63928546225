/*
 * Pairs a tee id with its tee set side string and lets the pair cross Android Parcel boundaries.
 */
package com.lanrivel.model

import android.os.Parcel
import android.os.Parcelable

class TeeDto(val id: String, val teeSetSide: String): Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    /**
     * Both strings are written in the same order the parcel constructor reads them.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(teeSetSide)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TeeDto> {
        override fun createFromParcel(parcel: Parcel): TeeDto {
            return TeeDto(parcel)
        }

        override fun newArray(size: Int): Array<TeeDto?> {
            return arrayOfNulls(size)
        }
    }
}
