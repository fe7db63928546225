/*
 * Holds one player's profile, handicap, scorecard display settings and sync and deletion flags,
 * with defaults so Player() builds a blank record. equals and hashCode are written out by hand
 * over all twelve properties in the same order, and settings takes part through ScorecardSettings'
 * own equality. Every property is a var, so changing one after the object goes into a HashSet or
 * HashMap key changes its hash.
 */
package com.galtavel.usga.ui.player.datamodels

data class Player(
    var id : Int = 0,

    var name: String = "",

    var email: String = "",

    var handicap: Float = 0f,

    var isDefaultPlayer: Boolean = false,

    var isSyncDone: Boolean = false,

    var isDeleted: Boolean = false,

    var isEmailScoreRequired: Boolean = false,

    var playerPosition: Int = 0,

    var settings: ScorecardSettings = ScorecardSettings(),

    var isLeftHanded: Boolean = false,

    var isSeeAllStats: Boolean = false,
) {
    /**
     * Needs the exact same runtime class, then checks each property in turn and returns false at
     * the first mismatch.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as Player
        if (id != other.id) return false
        if (name != other.name) return false
        if (email != other.email) return false
        // Float.compareTo is used rather than ==, so two NaN handicaps count as equal while 0f and
        // -0f do not, which agrees with Float.hashCode in hashCode().
        if (handicap.compareTo(other.handicap) != 0) return false
        if (isDefaultPlayer != other.isDefaultPlayer) return false
        if (isSyncDone != other.isSyncDone) return false
        if (isDeleted != other.isDeleted) return false
        if (isEmailScoreRequired != other.isEmailScoreRequired) return false
        if (playerPosition != other.playerPosition) return false
        if (settings != other.settings) return false
        if (isLeftHanded != other.isLeftHanded) return false
        if (isSeeAllStats != other.isSeeAllStats) return false
        return true
    }

    /**
     * Multiplies a running total by 31 and adds each property's hash, over the same properties as
     * equals, so equal players hash alike.
     */
    override fun hashCode(): Int {
        var result = id
        result = 31 * result + name.hashCode()
        result = 31 * result + email.hashCode()
        result = 31 * result + handicap.hashCode()
        result = 31 * result + isDefaultPlayer.hashCode()
        result = 31 * result + isSyncDone.hashCode()
        result = 31 * result + isDeleted.hashCode()
        result = 31 * result + isEmailScoreRequired.hashCode()
        result = 31 * result + playerPosition
        result = 31 * result + settings.hashCode()
        result = 31 * result + isLeftHanded.hashCode()
        result = 31 * result + isSeeAllStats.hashCode()
        return result
    }
}
