/*
 * Carries one golfer club entry, with the association logo held as raw bytes, and lets Android
 * pass it between components as a Parcelable. The parcel constructor reads fields in exactly the
 * order writeToParcel writes them, so the two must change together. equals, hashCode and toString
 * are written out because a generated data class would treat the ByteArray by reference.
 */
package com.lanrivel.model.rewind

import android.os.Parcel
import android.os.Parcelable

import java.util.Arrays

data class RewindGolferClub(
    val clubName: String,
    val associationLogo: String,
    var associationLogoByteArray: ByteArray,
    val isPrimary: Boolean,
    val createdAt: String
) : Parcelable {
    /**
     * Each !! throws NullPointerException if the parcel holds null there, and any nonzero byte
     * reads back as isPrimary true.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.createByteArray()!!,
        parcel.readByte() != 0.toByte(),
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(clubName)
        parcel.writeString(associationLogo)
        parcel.writeByteArray(associationLogoByteArray)
        parcel.writeByte(if (isPrimary) 1 else 0)
        parcel.writeString(createdAt)
    }

    // The logo bytes are compared by content, not by array reference.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as RewindGolferClub

        if (clubName != other.clubName) return false
        if (associationLogo != other.associationLogo) return false
        if (!Arrays.equals(associationLogoByteArray, other.associationLogoByteArray)) return false
        if (isPrimary != other.isPrimary) return false
        if (createdAt != other.createdAt) return false

        return true
    }

    /**
     * Mixes the fields with the usual 31 multiplier and hashes the logo by content, so objects
     * that are equal get the same hash.
     */
    override fun hashCode(): Int {
        var result = clubName.hashCode()
        result = 31 * result + associationLogo.hashCode()
        result = 31 * result + Arrays.hashCode(associationLogoByteArray)
        result = 31 * result + isPrimary.hashCode()
        result = 31 * result + createdAt.hashCode()
        return result
    }

    override fun toString(): String {
        return "RewindGolferClub(clubName=$clubName, associationLogo=$associationLogo, " +
            "associationLogoByteArray=${Arrays.toString(associationLogoByteArray)}, isPrimary=$isPrimary, " +
            "createdAt=$createdAt)"
    }

    /**
     * Zero says the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Parcelable looks the creator up by the name CREATOR, and newArray returns nulls for the
     * framework to fill.
     */
    companion object CREATOR : Parcelable.Creator<RewindGolferClub> {
        override fun createFromParcel(parcel: Parcel): RewindGolferClub {
            return RewindGolferClub(parcel)
        }

        override fun newArray(size: Int): Array<RewindGolferClub?> {
            return arrayOfNulls(size)
        }
    }
}
