/*
 * Holds one played round for display, built from a stored game entity or restored from a Parcel.
 * createRound copies the entity's identity, course and time fields, and leaves the score and tee
 * box values at zero or empty. writeToParcel and CREATOR must handle the same nine fields in the
 * same order.
 */
package com.galtavel.usga.ui.rounds.model

import android.os.Parcel
import android.os.Parcelable
import com.galtavel.usga.core.GolfModel
import com.galtavel.usga.provider.db.entities.GameEntity
import com.galtavel.usga.util.CommonUtil
import java.text.SimpleDateFormat
import java.util.Locale

data class Round(
    val gameId: Long,
    val courseId: String,
    val courseName: String,
    val startTime: String,
    val endTime: String = "",
    var totalScore: Int,
    var teeBoxName: String = "",
    val teeBoxRating: Double = 0.0,
    val teeBoxSlope: Double = 0.0
) : GolfModel, Parcelable {

    /**
     * Gives an empty string when CommonUtil cannot turn startTime into a date; otherwise the date
     * is formatted as month/day/year with US digits.
     */
    val starTimeUiDate: String
        get() {
            return CommonUtil.getDateFromDateString(startTime)?.let { date ->
                val sdf = SimpleDateFormat("MM/dd/yyyy", Locale.US)
                sdf.format(date)
            } ?: ""
        }

    companion object {
        /**
         * totalScore is set to 0 and the tee box fields keep their defaults, so callers must fill
         * them in later.
         */
        fun createRound(entity: GameEntity) : Round {
            return Round(
                gameId = entity.gameId,
                courseId = entity.cGuid,
                courseName = entity.courseName,
                startTime = entity.startTime,
                endTime = entity.endTime,
                totalScore = 0
            )
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Round> = object : Parcelable.Creator<Round> {
            // The reads mirror the write order in writeToParcel, and a null string read from the
            // parcel throws.
            override fun createFromParcel(source: Parcel): Round = Round(
                source.readLong(),
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readInt(),
                source.readString()!!,
                source.readDouble(),
                source.readDouble()
            )
            override fun newArray(size: Int): Array<Round?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    /**
     * Changing the order or number of these writes without changing createFromParcel to match
     * would corrupt restored rounds.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeLong(gameId)
        writeString(courseId)
        writeString(courseName)
        writeString(startTime)
        writeString(endTime)
        writeInt(totalScore)
        writeString(teeBoxName)
        writeDouble(teeBoxRating)
        writeDouble(teeBoxSlope)
    }
}
