/*
 * Carries a list section's header text, state and country between components by writing the three
 * strings to a Parcel, which CREATOR reads back in the same order.
 */
package com.galtavel.usga.ui.common.section

import android.os.Parcel
import android.os.Parcelable
import com.galtavel.usga.core.GolfModel

/**
 * Header of a list section, with its display value, state and country.
 */
data class Header(
    var displayValue: String = "",
    val state: String = "",
    val country: String = ""
) : GolfModel, Parcelable {
    /**
     * Folds the three fields together by multiplying by 31, so headers with equal fields hash
     * alike, consistent with the data class equals.
     */
    override fun hashCode(): Int {
        var result = displayValue.hashCode()
        result = 31 * result + state.hashCode()
        result = 31 * result + country.hashCode()
        return result
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(displayValue)
        parcel.writeString(state)
        parcel.writeString(country)
    }

    companion object CREATOR : Parcelable.Creator<Header> {
        override fun createFromParcel(parcel: Parcel): Header {
            // Reads the strings in the order writeToParcel wrote them.
            return Header(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<Header?> {
            return arrayOfNulls(size)
        }
    }
}
