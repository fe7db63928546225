/*
 * Course-view settings (color, course reference, hole count, current hole, view-only flag, tee/pin
 * type) sent between Android components as a Parcelable. A Parcel is read back in sequence, so
 * writeToParcel and the private constructor must keep the same field order. The Boolean is stored
 * as 0 or 1 and the TeePinType as its enum name.
 */
package com.galtavel.usga

import android.os.Parcel
import android.os.Parcelable
import com.galtavel.usga.core.GolfModel
import com.galtavel.usga.core.TeePinType

data class GLConfig(
        val color: String,
        val courseReferenceId: String,
        var numberOfHoles: Int,
        val hole: Int,
        val isViewOnly: Boolean = false,
        val teePinType: TeePinType = TeePinType.defaultTee
) : Parcelable, GolfModel {
    private constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt() != 0,
            TeePinType.valueOf(parcel.readString()!!)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(color)
        parcel.writeString(courseReferenceId)
        parcel.writeInt(numberOfHoles)
        parcel.writeInt(hole)
        parcel.writeInt(if (isViewOnly) 1 else 0)
        parcel.writeString(teePinType.name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GLConfig> {

        override fun createFromParcel(parcel: Parcel): GLConfig {
            return GLConfig(parcel)
        }

        override fun newArray(size: Int): Array<GLConfig?> {
            return arrayOfNulls(size)
        }
    }
}
