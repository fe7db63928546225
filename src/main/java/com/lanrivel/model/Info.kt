/*
 * Holds a title and message that cross screens as a Parcelable: the title is written first, then
 * the message, and the Parcel constructor reads them in that order, its !! relying on neither
 * being null.
 */
package com.lanrivel.model

import android.os.Parcel
import android.os.Parcelable

data class Info(val title: String, val message: String) : Parcelable {

    constructor(source: Parcel) : this(source.readString()!!, source.readString()!!)

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(message)
    }

    companion object CREATOR : Parcelable.Creator<Info> {
        override fun createFromParcel(source: Parcel): Info = Info(source)

        override fun newArray(size: Int): Array<Info?> = arrayOfNulls(size)
    }
}
