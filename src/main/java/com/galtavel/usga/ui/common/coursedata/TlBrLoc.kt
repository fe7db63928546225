package com.galtavel.usga.ui.common.coursedata

import android.os.Parcel
import android.os.Parcelable
import com.galtavel.usga.core.GolfModel
import com.google.gson.annotations.SerializedName

/**
 * @param topLeft - location for the top left corner of a view.
 * @param bottomRight - location for the bottom right corner of a view.
 * @param sz - element size (height and width).
 * @param adjPt - adjustment used to modify the position of the view.
 */
data class TlBrLoc(
    @SerializedName("adjPt")
    val adjPt: List<Int>?,
    @SerializedName("br")
    val bottomRight: List<Double>?,
    @SerializedName("sz")
    val sz: List<Int>?,
    @SerializedName("tl")
    val topLeft: List<Double>?
) : GolfModel, Parcelable {
    // Each list is read as a presence flag, then its size and its elements.
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else MutableList(parcel.readInt()) { parcel.readInt() },
        if (parcel.readInt() == 0) null else MutableList(parcel.readInt()) { parcel.readDouble() },
        if (parcel.readInt() == 0) null else MutableList(parcel.readInt()) { parcel.readInt() },
        if (parcel.readInt() == 0) null else MutableList(parcel.readInt()) { parcel.readDouble() }
    )

    /**
     * Writes each list as a presence flag (0 for null, 1 otherwise), then its size and elements,
     * in the same order the parcel constructor reads them back. Changing the field order or an
     * element type on one side only misaligns every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val adjPt = this.adjPt
        if (adjPt == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(adjPt.size)
            for (value in adjPt) {
                parcel.writeInt(value)
            }
        }
        val bottomRight = this.bottomRight
        if (bottomRight == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // An empty list still writes flag 1 and size 0, so it reads back as an empty list, not
            // null.
            parcel.writeInt(bottomRight.size)
            for (value in bottomRight) {
                parcel.writeDouble(value)
            }
        }
        val sz = this.sz
        if (sz == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(sz.size)
            for (value in sz) {
                parcel.writeInt(value)
            }
        }
        val topLeft = this.topLeft
        if (topLeft == null) {
            parcel.writeInt(0)
            // Returning here is safe only because topLeft is the last field written; a field added
            // after it must not be skipped by this return.
            return
        }
        parcel.writeInt(1)
        parcel.writeInt(topLeft.size)
        for (value in topLeft) {
            parcel.writeDouble(value)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TlBrLoc> {
        override fun createFromParcel(parcel: Parcel): TlBrLoc {
            return TlBrLoc(parcel)
        }

        override fun newArray(size: Int): Array<TlBrLoc?> {
            return arrayOfNulls(size)
        }
    }
}
