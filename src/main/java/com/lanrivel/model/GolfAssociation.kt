/*
 * Carries one golf association's id, name and facility settings across Android Parcels, writing
 * and reading its five fields in one fixed order.
 */
package com.lanrivel.model

import android.os.Parcel
import android.os.Parcelable

class GolfAssociation(
    val id: Int,
    val name: String,
    val allFacilities: Boolean,
    val facilities: String,
    val excludedFacilities: String
) : Parcelable {

    /**
     * The strings are forced non-null with !!, so a null name or facilities string in the parcel
     * throws here.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readByte() != 0.toByte(),
        parcel.readString()!!,
        parcel.readString()!!
    ) {}

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        // The flag goes out as byte 1 or 0, and the Parcel constructor reads any nonzero byte back
        // as true.
        parcel.writeByte((if (allFacilities) 1.toByte() else 0.toByte()))
        parcel.writeString(facilities)
        parcel.writeString(excludedFacilities)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GolfAssociation> {
        override fun createFromParcel(parcel: Parcel): GolfAssociation {
            return GolfAssociation(parcel)
        }

        override fun newArray(size: Int): Array<GolfAssociation?> {
            return arrayOfNulls(size)
        }
    }

}
