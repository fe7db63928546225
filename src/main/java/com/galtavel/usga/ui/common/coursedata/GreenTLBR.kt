/*
 * Holds the two corners of a hole's green image as parsed from JSON and carries them through
 * parcels. Any field may be null when the JSON lacks it. Each field is therefore written with
 * writeValue, which stores a type tag and accepts null, and read back with readValue in the same
 * order.
 */
package com.galtavel.usga.ui.common.coursedata

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Corners of one hole's green image (tlbr.json), in degrees.
 */
data class GreenTLBR(
    @SerializedName("hl") val hole: Int? = null,
    @SerializedName("tlLat") val topLeftLat: Double? = null,
    @SerializedName("tlLon") val topLeftLon: Double? = null,
    @SerializedName("brLat") val bottomRightLat: Double? = null,
    @SerializedName("brLon") val bottomRightLon: Double? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The order here must match the reads in createFromParcel: hole, top-left latitude and
        // longitude, then bottom-right latitude and longitude. Swapping two Double lines would
        // swap their values without any error.
        parcel.writeValue(hole)
        parcel.writeValue(topLeftLat)
        parcel.writeValue(topLeftLon)
        parcel.writeValue(bottomRightLat)
        parcel.writeValue(bottomRightLon)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<GreenTLBR> {
            override fun createFromParcel(parcel: Parcel): GreenTLBR {
                // readValue gives null for a value written as null, so the casts to nullable types
                // hold for missing corners.
                val loader = GreenTLBR::class.java.classLoader
                return GreenTLBR(
                    parcel.readValue(loader) as Int?,
                    parcel.readValue(loader) as Double?,
                    parcel.readValue(loader) as Double?,
                    parcel.readValue(loader) as Double?,
                    parcel.readValue(loader) as Double?
                )
            }

            override fun newArray(size: Int): Array<GreenTLBR?> = arrayOfNulls(size)
        }
    }
}
