/*
 * Parcels the key as an int and then the value as text, and the Parcel constructor reads them back
 * in that order. Because every parameter has a default, KeyValue() gives 0 and empty text.
 */
package com.lanrivel.model

import android.os.Parcel
import android.os.Parcelable

/**
 * A value with the id it belongs to, e.g. a score id and that score's to-par text.
 */
data class KeyValue(val key: Int = 0, val value: String = "") : Parcelable {

    constructor(parcel: Parcel) : this(parcel.readInt(), parcel.readString()!!)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(key)
        parcel.writeString(value)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<KeyValue> {
        override fun createFromParcel(parcel: Parcel): KeyValue = KeyValue(parcel)

        override fun newArray(size: Int): Array<KeyValue?> = arrayOfNulls(size)
    }
}
