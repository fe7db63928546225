/*
 * Describes one tee set's name with men's and women's rating and slope, mapped from Gson keys and
 * made Parcelable. Every field is non-null, so the parcel holds just the name and four doubles in
 * a fixed order with no presence flags, and Creator reads them back in that order.
 */
package com.galtavel.usga.ui.common.coursedata

import android.os.Parcel
import android.os.Parcelable
import com.galtavel.usga.core.GolfModel
import com.google.gson.annotations.SerializedName

data class TeeBox(
    @SerializedName("nm") var name: String = "",
    @SerializedName("rt") var rating: Double = 0.0,
    @SerializedName("sl") var slope: Double = 0.0,
    @SerializedName("wrt") var womenRating: Double = 0.0,
    @SerializedName("wsl") var womenSlope: Double = 0.0,
) : GolfModel, Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeDouble(rating)
        parcel.writeDouble(slope)
        parcel.writeDouble(womenRating)
        parcel.writeDouble(womenSlope)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<TeeBox> {
        override fun createFromParcel(parcel: Parcel): TeeBox {
            return TeeBox(
                name = parcel.readString()!!,
                rating = parcel.readDouble(),
                slope = parcel.readDouble(),
                womenRating = parcel.readDouble(),
                womenSlope = parcel.readDouble(),
            )
        }

        override fun newArray(size: Int): Array<TeeBox?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TeeBox> = Creator()
    }
}
