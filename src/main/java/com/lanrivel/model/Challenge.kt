/*
 * Carries one challenge between screens as a Parcelable: writeToParcel writes every field in
 * declaration order, and the Parcel constructor, called through CREATOR, reads them back in that
 * same order. A field added to the class needs a matching write and read at the same position, or
 * every later field is read from the wrong bytes.
 */
package com.lanrivel.model

import android.os.Parcel
import android.os.Parcelable

/**
 * A challenge of the golfer's association with the golfer's standing in it. joined and
 * challengeScoreInfo change when the golfer joins.
 */
data class Challenge(
    val id: String,
    val name: String,
    val courseName: String,
    val courseId: String,
    val dateRange: String,
    val startDate: String,
    val endDate: String,
    val status: String,
    val deadlineStatus: String,
    val link: String,
    val daysRemaining: Int = 0,
    var joined: Boolean,
    val unableToJoin: Boolean,
    val unableToJoinMessage: String,
    val totalNetScoreToPar: String,
    val ranking: String,
    val roundsPosted: String,
    val bestNetScore: String,
    val bestNetScoreToPar: String,
    val postedScore: ChallengeScore?,
    val scoresChallengeScoreFormula: ArrayList<ChallengeScore>,
    var challengeScoreInfo: ChallengeScoreInfo
) : Parcelable {

    /**
     * Fields are read in the order writeToParcel writes them.
     */
    constructor(source: Parcel) : this(
        source.readString()!!,
        source.readString()!!,
        source.readString()!!,
        source.readString()!!,
        source.readString()!!,
        source.readString()!!,
        source.readString()!!,
        source.readString()!!,
        source.readString()!!,
        source.readString()!!,
        source.readInt(),
        source.readByte() != 0.toByte(),
        source.readByte() != 0.toByte(),
        source.readString()!!,
        source.readString()!!,
        source.readString()!!,
        source.readString()!!,
        source.readString()!!,
        source.readString()!!,
        source.readParcelable(ChallengeScore::class.java.classLoader),
        source.createTypedArrayList(ChallengeScore.CREATOR) ?: arrayListOf(),
        source.readParcelable(ChallengeScoreInfo::class.java.classLoader)!!
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(name)
        dest.writeString(courseName)
        dest.writeString(courseId)
        dest.writeString(dateRange)
        dest.writeString(startDate)
        dest.writeString(endDate)
        dest.writeString(status)
        dest.writeString(deadlineStatus)
        dest.writeString(link)
        dest.writeInt(daysRemaining)
        // Booleans travel as one byte each, 1 or 0, and the reader treats any nonzero byte as
        // true.
        dest.writeByte(if (joined) 1 else 0)
        dest.writeByte(if (unableToJoin) 1 else 0)
        dest.writeString(unableToJoinMessage)
        dest.writeString(totalNetScoreToPar)
        dest.writeString(ranking)
        dest.writeString(roundsPosted)
        dest.writeString(bestNetScore)
        dest.writeString(bestNetScoreToPar)
        // postedScore may be null; writeParcelable writes a null marker that readParcelable turns
        // back into null.
        dest.writeParcelable(postedScore, 0)
        // The list is non-null here, so the reader's empty-list fallback only applies to a parcel
        // written without one.
        dest.writeTypedList(scoresChallengeScoreFormula)
        // challengeScoreInfo is non-null, which the reader's !! relies on.
        dest.writeParcelable(challengeScoreInfo, 0)
    }

    companion object CREATOR : Parcelable.Creator<Challenge> {
        override fun createFromParcel(source: Parcel): Challenge = Challenge(source)

        /**
         * Builds arrays for parcelled collections; the slots start as null.
         */
        override fun newArray(size: Int): Array<Challenge?> = arrayOfNulls(size)
    }
}
