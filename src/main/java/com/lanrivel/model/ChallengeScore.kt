/*
 * Carries one played score across Android Parcel boundaries. writeToParcel emits the seven fields
 * in declaration order, and the Parcel constructor, reached through CREATOR.createFromParcel,
 * reads them back in that same order.
 */
package com.lanrivel.model

import android.os.Parcel
import android.os.Parcelable

data class ChallengeScore(
    val scoreId: String,
    val playedAt: String,
    val adjGrossScore: Int = 0,
    val netScore: Int = 0,
    val grossToPar: String,
    val netToPar: String,
    val courseHandicap: String
) : Parcelable {

    /**
     * The read order must match writeToParcel slot for slot. Each !! throws if a string slot comes
     * back null, so all five strings must be non-null when written.
     */
    constructor(source: Parcel) : this(
        source.readString()!!,
        source.readString()!!,
        source.readInt(),
        source.readInt(),
        source.readString()!!,
        source.readString()!!,
        source.readString()!!
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(scoreId)
        dest.writeString(playedAt)
        dest.writeInt(adjGrossScore)
        dest.writeInt(netScore)
        dest.writeString(grossToPar)
        dest.writeString(netToPar)
        dest.writeString(courseHandicap)
    }

    /**
     * Parcelable requires the creator object to be named CREATOR, which lets other classes rebuild
     * this type from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<ChallengeScore> {
        override fun createFromParcel(source: Parcel): ChallengeScore {
            return ChallengeScore(source)
        }

        override fun newArray(size: Int): Array<ChallengeScore?> {
            return arrayOfNulls(size)
        }
    }

}
