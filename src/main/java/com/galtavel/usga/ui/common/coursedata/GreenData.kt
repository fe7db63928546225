/*
 * Carries the per-hole green corner list through parcels between screens.
 */
package com.galtavel.usga.ui.common.coursedata

import android.os.Parcel
import android.os.Parcelable

/**
 * The green images' corners of every hole, indexed by hole number - 1.
 */
data class GreenData(val greenList: List<GreenTLBR>) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeTypedList writes the count and then each GreenTLBR, and createTypedArrayList reads
        // the same layout.
        parcel.writeTypedList(greenList)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<GreenData> {
            override fun createFromParcel(parcel: Parcel): GreenData =
                GreenData(parcel.createTypedArrayList(GreenTLBR.CREATOR) ?: emptyList())

            override fun newArray(size: Int): Array<GreenData?> = arrayOfNulls(size)
        }
    }
}
