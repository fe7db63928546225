/*
 * Holds nine on/off flags for which per-hole statistics a scorecard shows; by default only the
 * score is shown. areContentsEqual and equals compare the same nine flags, and hashCode combines
 * them in the same order, so equal settings hash alike.
 */
package com.galtavel.usga.ui.player.datamodels

data class ScorecardSettings (
    var showScore: Boolean = true,
    var showPutts: Boolean = false,
    var showGIR: Boolean = false,
    var showFairwayHit: Boolean = false,
    var showFairwayBunkers: Boolean = false,
    var showGreensideBunkers: Boolean = false,
    var showPitches: Boolean = false,
    var showChips: Boolean = false,
    var showPenalties: Boolean = false
) {
    /**
     * Gives the same answer as equals for any non-null ScorecardSettings, but takes that type
     * directly, so it skips the identity and type checks and cannot be passed null.
     */
    fun areContentsEqual(settings: ScorecardSettings): Boolean {
        if (showScore == settings.showScore && showPutts == settings.showPutts && showGIR == settings.showGIR &&
            showFairwayHit == settings.showFairwayHit && showFairwayBunkers == settings.showFairwayBunkers &&
            showGreensideBunkers == settings.showGreensideBunkers && showPitches == settings.showPitches &&
            showChips == settings.showChips && showPenalties == settings.showPenalties
        )
            return true
        else {
            return false
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ScorecardSettings) return false

        if (showScore != other.showScore) return false
        if (showPutts != other.showPutts) return false
        if (showGIR != other.showGIR) return false
        if (showFairwayHit != other.showFairwayHit) return false
        if (showFairwayBunkers != other.showFairwayBunkers) return false
        if (showGreensideBunkers != other.showGreensideBunkers) return false
        if (showPitches != other.showPitches) return false
        if (showChips != other.showChips) return false
        if (showPenalties != other.showPenalties) return false

        return true
    }

    /**
     * Boolean.hashCode yields 1231 for true and 1237 for false; for the defaults the result starts
     * at 1231 from showScore, then each step multiplies by 31 and adds the next flag's value.
     */
    override fun hashCode(): Int {
        var result = showScore.hashCode()
        result = 31 * result + showPutts.hashCode()
        result = 31 * result + showGIR.hashCode()
        result = 31 * result + showFairwayHit.hashCode()
        result = 31 * result + showFairwayBunkers.hashCode()
        result = 31 * result + showGreensideBunkers.hashCode()
        result = 31 * result + showPitches.hashCode()
        result = 31 * result + showChips.hashCode()
        result = 31 * result + showPenalties.hashCode()
        return result
    }

}
