/*
 * Holds one hole's layout (par, handicap, placemarks, hazards) and its entered statistics in
 * mutable fields. The generated data-class equals covers every property, while
 * areScoreContentsSame compares only the statistics.
 */
package com.galtavel.usga.ui.player.datamodels

import com.galtavel.usga.core.Fairway
import com.galtavel.usga.core.GreenInRegulation

import java.util.Vector

/**
 * Nullable statistics default to null and fairwayHit defaults to Fairway.NONE, so a freshly built
 * hole has no entered values.
 */
data class HoleData(
    var hole: Int = 0,
    var parValue: Int = 0,
    var handicapValue: Int = 0,
    var green: Placemark? = null,
    var reference: Placemark? = null,
    var teePosition: Placemark? = null,
    var fairwayHit: Fairway = Fairway.NONE,
    var score: Int? = null,
    var putts: Int? = null,
    var penalties: Int? = null,
    var chipsGreen: Int? = null,
    var greenSideBunkers: Int? = null,
    var greensInRegulation: GreenInRegulation? = null,
    var scored: Int = 0,
    var fairwayBunkers: Int? = null,
    var pitches: Int? = null,
    var hazards: Vector<Placemark>? = null
) {
    // Compares only the scoring fields; placemarks and hazards are ignored.
    fun areScoreContentsSame(newItem: HoleData): Boolean {
        // Kotlin == on the nullable Ints treats two nulls as equal, so two holes with nothing
        // entered match here, whereas the data-class equals also weighs the placemarks.
        return hole == newItem.hole && parValue == newItem.parValue && handicapValue == newItem.handicapValue &&
                fairwayHit == newItem.fairwayHit && score == newItem.score &&
                putts == newItem.putts && penalties == newItem.penalties &&
                chipsGreen == newItem.chipsGreen &&
                greenSideBunkers == newItem.greenSideBunkers &&
                greensInRegulation == newItem.greensInRegulation && scored == newItem.scored &&
                fairwayBunkers == newItem.fairwayBunkers &&
                pitches == newItem.pitches
    }
}
