/*
 * Holds one draft score record with player, course, tee and per-hole data, and moves it through
 * Android Parcels. The Parcel constructor and writeToParcel rely on one shared field order,
 * because values are read back by position alone. equals and hashCode are written out by hand over
 * all twenty properties, while toString prints only some of them.
 */
package com.lanrivel.model

import android.os.Parcel
import android.os.Parcelable
import java.util.TreeMap

/**
 * hashCode covers the var properties, so changing numberOfHoles, teeSetSide, scoreType,
 * holeDetails or totalScore on an object held in a HashSet or used as a HashMap key leaves it
 * filed under its old hash.
 */
data class DraftScore(
    val id:String = "",
    val golferId:String,
    val senderId:String,
    val gender:String,
    val facilityName:String = "",
    val courseId:String,
    val datePlayed:String,
    var numberOfHoles:String,
    val teeSetId:String,
    var teeSetSide:String = "",
    var scoreType:String,
    var holeDetails: TreeMap<Int,Int> = TreeMap(),
    val teeName:String = "",
    val courseName:String = "",
    val senderName:String = "",
    var totalScore:Int = 0,
    val facilityId:Int = 0,
    val associationId:Int = 0,
    val playerName:String = "",
    val gameType:String = ""
): Parcelable {
    /**
     * Reads eleven strings, the hole map, three strings, three ints and two strings, matching
     * writeToParcel's order. Each readString() is forced with !!, so a null string in the parcel
     * throws NullPointerException here.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readSerializable() as TreeMap<Int, Int>,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    /**
     * Adding, removing or reordering a property here needs the same change in the Parcel
     * constructor, or the reads land in the wrong fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)

        parcel.writeString(golferId)

        parcel.writeString(senderId)

        parcel.writeString(gender)

        parcel.writeString(facilityName)

        parcel.writeString(courseId)

        parcel.writeString(datePlayed)

        parcel.writeString(numberOfHoles)

        parcel.writeString(teeSetId)

        parcel.writeString(teeSetSide)

        parcel.writeString(scoreType)

        // The TreeMap travels through Java serialization as a single value and comes back sorted
        // by hole key.
        parcel.writeSerializable(holeDetails)

        parcel.writeString(teeName)

        parcel.writeString(courseName)

        parcel.writeString(senderName)

        parcel.writeInt(totalScore)

        parcel.writeInt(facilityId)

        parcel.writeInt(associationId)

        parcel.writeString(playerName)

        parcel.writeString(gameType)
    }

    /**
     * Prints ten of the twenty properties, so scores that differ only in, say, totalScore or
     * playerName print the same text.
     */
    override fun toString(): String {
        return "DraftScore(golferId='$golferId', senderId='$senderId', gender='$gender', courseId='$courseId', datePlayed='$datePlayed', numberOfHoles='$numberOfHoles', teeSetId='$teeSetId', teeSetSide='$teeSetSide', scoreType='$scoreType', holeDetails=$holeDetails)"
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Checks all twenty properties and stops at the first mismatch; null or any object that is not
     * a DraftScore gives false.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DraftScore) return false

        val score = other

        if (id != score.id) return false
        if (golferId != score.golferId) return false
        if (senderId != score.senderId) return false
        if (gender != score.gender) return false
        if (facilityName != score.facilityName) return false
        if (courseId != score.courseId) return false
        if (datePlayed != score.datePlayed) return false
        if (numberOfHoles != score.numberOfHoles) return false
        if (teeSetId != score.teeSetId) return false
        if (teeSetSide != score.teeSetSide) return false
        if (scoreType != score.scoreType) return false
        // TreeMap equality compares entries, so {1=4, 2=5} equals another map holding those pairs
        // whatever order they were inserted in.
        if (holeDetails != score.holeDetails) return false
        if (teeName != score.teeName) return false
        if (courseName != score.courseName) return false
        if (senderName != score.senderName) return false
        if (totalScore != score.totalScore) return false
        if (facilityId != score.facilityId) return false
        if (associationId != score.associationId) return false
        if (playerName != score.playerName) return false
        if (gameType != score.gameType) return false

        return true
    }

    /**
     * Folds each property in as 31 * result + hash, over the same set equals checks, so two equal
     * scores always produce the same hash.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + golferId.hashCode()
        result = 31 * result + senderId.hashCode()
        result = 31 * result + gender.hashCode()
        result = 31 * result + facilityName.hashCode()
        result = 31 * result + courseId.hashCode()
        result = 31 * result + datePlayed.hashCode()
        result = 31 * result + numberOfHoles.hashCode()
        result = 31 * result + teeSetId.hashCode()
        result = 31 * result + teeSetSide.hashCode()
        result = 31 * result + scoreType.hashCode()
        result = 31 * result + holeDetails.hashCode()
        result = 31 * result + teeName.hashCode()
        result = 31 * result + courseName.hashCode()
        result = 31 * result + senderName.hashCode()
        result = 31 * result + totalScore
        result = 31 * result + facilityId
        result = 31 * result + associationId
        result = 31 * result + playerName.hashCode()
        result = 31 * result + gameType.hashCode()
        return result
    }

    /**
     * Named CREATOR so Kotlin emits the static CREATOR field that Parcel looks up to rebuild
     * DraftScore objects.
     */
    companion object CREATOR : Parcelable.Creator<DraftScore> {
        override fun createFromParcel(parcel: Parcel): DraftScore {
            return DraftScore(parcel)
        }

        override fun newArray(size: Int): Array<DraftScore?> {
            return arrayOfNulls(size)
        }
    }

}
