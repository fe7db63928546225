/*
 * Holds one hole's scorecard values, read from JSON through Gson's serialized names and passed
 * between Android components as a Parcelable. writeToParcel and the Parcel constructor must stay
 * in step: both handle number, length, par and allocation in that order, each behind a presence
 * flag, so changing one side alone misreads later values.
 */
package com.galtavel.usga

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class GLHoleScoreCard(
    @SerializedName("Number")
    val number: Int?,
    @SerializedName("Length")
    val length: Int?,
    @SerializedName("Par")
    val par: Int? = 0,
    @SerializedName("Allocation")
    val allocation: Int? = 0,
) : Parcelable {
    // Each value is preceded by a flag: 0 means null, otherwise the value follows
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt()
    ) {
    }

    /**
     * Example: number 7, length null, par 4 and allocation null write 1, 7, 0, 1, 4, 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (number == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            number.let { dest.writeInt(it) }
        }
        if (length == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            length.let { dest.writeInt(it) }
        }
        if (par == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            par.let { dest.writeInt(it) }
        }
        if (allocation == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            allocation.let { dest.writeInt(it) }
        }
    }

    /**
     * Zero, because only ints are written and no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this companion by its CREATOR name to rebuild instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<GLHoleScoreCard> {
        override fun createFromParcel(parcel: Parcel): GLHoleScoreCard {
            return GLHoleScoreCard(parcel)
        }

        override fun newArray(size: Int): Array<GLHoleScoreCard?> {
            return arrayOfNulls(size)
        }
    }
}
