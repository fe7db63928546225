/*
 * Bundles challenge progress, days left, golfer count, an optional Info and a list of
 * ChallengeScore entries into one Parcelable, writing and reading five slots in identical order.
 */
package com.lanrivel.model

import android.os.Parcel
import android.os.Parcelable

data class ChallengeScoreInfo(
    val progress: Int = 0,
    val daysLeft: Int = 0,
    val golfersCount: Int = 0,
    val info: Info?,
    val scoresChallengeScoreFormula: List<ChallengeScore>
) : Parcelable {

    constructor(source: Parcel) : this(
        source.readInt(),
        source.readInt(),
        source.readInt(),
        source.readParcelable(Info::class.java.classLoader),
        source.createTypedArrayList(ChallengeScore.CREATOR) ?: listOf()
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(progress)
        dest.writeInt(daysLeft)
        dest.writeInt(golfersCount)
        dest.writeParcelable(info, 0)
        // On the reading side, createTypedArrayList rebuilds each element through
        // ChallengeScore.CREATOR.
        dest.writeTypedList(scoresChallengeScoreFormula)
    }

    companion object CREATOR : Parcelable.Creator<ChallengeScoreInfo> {
        override fun createFromParcel(source: Parcel): ChallengeScoreInfo {
            return ChallengeScoreInfo(source)
        }

        override fun newArray(size: Int): Array<ChallengeScoreInfo?> {
            return arrayOfNulls(size)
        }
    }
}
