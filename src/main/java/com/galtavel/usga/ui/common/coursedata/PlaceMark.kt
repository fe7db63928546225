/*
 * Represents a named map point with an optional altitude and coordinate list, loaded through Gson
 * and made Parcelable so Hole can parcel its place-mark list. The writer and Creator share one
 * field order: altitude flag and value, name, then coordinate flag, count and values.
 */
package com.galtavel.usga.ui.common.coursedata

import android.os.Parcel
import android.os.Parcelable
import com.galtavel.usga.core.GolfModel
import com.google.gson.annotations.SerializedName

data class PlaceMark(
    @SerializedName("alt") val alt: Double?,
    @SerializedName("n") val n: String?,
    @SerializedName("pt") val latLang: List<Double>?
) : GolfModel, Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A nullable Double needs its own 1 or 0 flag because writeDouble cannot record null.
        alt?.let {
            parcel.writeInt(1)
            parcel.writeDouble(it)
        } ?: run {
            parcel.writeInt(0)
        }
        // writeString accepts null itself and readString returns it, so no flag is written for the
        // name.
        parcel.writeString(n)
        // For example, [51.5, -0.1] writes 1, 2, 51.5, -0.1, while null writes only 0.
        latLang?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)

            it.forEach {
                parcel.writeDouble(it)
            }
        } ?: run {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<PlaceMark> {
        override fun createFromParcel(parcel: Parcel): PlaceMark {
            return PlaceMark(
                alt = if (parcel.readInt() != 0) parcel.readDouble() else null,
                n = parcel.readString(),
                latLang = if (parcel.readInt() != 0) {
                    parcel.readInt().run {
                        ArrayList<Double>(this).apply {
                            repeat(this@run) {
                                add(parcel.readDouble())
                            }
                        }
                    }
                } else {
                    null
                }
            )
        }

        override fun newArray(size: Int): Array<PlaceMark?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PlaceMark> = Creator()
    }
}
