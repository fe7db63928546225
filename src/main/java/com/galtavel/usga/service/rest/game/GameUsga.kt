/*
 * Describes one game for Gson under short JSON keys, with hand-written equality and hashing that
 * both cover all eight properties, so equal games always hash alike.
 */
package com.galtavel.usga.service.rest.game

import com.google.gson.annotations.SerializedName

/**
 * The hole list has no default, so every construction must supply it.
 */
data class GameUsga(
    @SerializedName("gid")
    var gameId: Int = 0,
    @SerializedName("cid")
    var courseId: String = "",
    @SerializedName("cno")
    var courseNumber: Int = 0,
    @SerializedName("cnm")
    var courseName: String = "",
    @SerializedName("hls")
    var holes: Int = 0,
    @SerializedName("hl")
    var hole: List<HoleStat>,
    @SerializedName("sd")
    var startDate: String = "",
    @SerializedName("ed")
    var endDate: String = ""
) {
    /**
     * Multiplies the running hash by 31 before adding each property, and Int arithmetic wraps on
     * overflow: with gameId 1, courseNumber 2, holes 9, empty strings (hash 0) and an empty list
     * (hash 1), the hash climbs to 889359403, then 27570141493 wraps to 1800337717.
     */
    override fun hashCode(): Int {
        var hash = gameId
        hash = 31 * hash + courseId.hashCode()
        hash = 31 * hash + courseNumber
        hash = 31 * hash + courseName.hashCode()
        hash = 31 * hash + holes
        hash = 31 * hash + hole.hashCode()
        hash = 31 * hash + startDate.hashCode()
        hash = 31 * hash + endDate.hashCode()
        return hash
    }

    /**
     * Checks identity first, then rejects null or another runtime class; after the cast it
     * compares each property with ==, so hole lists compare by List equality.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other)
            return true

        if (javaClass != other?.javaClass)
            return false

        other as GameUsga

        if (gameId != other.gameId)
            return false
        if (courseId != other.courseId)
            return false
        if (courseNumber != other.courseNumber)
            return false
        if (courseName != other.courseName)
            return false
        if (holes != other.holes)
            return false
        if (hole != other.hole)
            return false
        if (startDate != other.startDate)
            return false
        if (endDate != other.endDate)
            return false

        return true
    }
}
