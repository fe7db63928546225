package com.lanrivel.model.rewind

/**
 * Hole-by-hole totals of a year: counts by result and the average score on each par.
 */
data class HbhStats(
    val birdiesOrBetter: Int = 0,
    val pars: Int = 0,
    val bogeys: Int = 0,
    val doubleBogeys: Int = 0,
    val tripleBogeysOrWorse: Int = 0,
    val par3s: Double = 0.0,
    val par4s: Double = 0.0,
    val par5s: Double = 0.0
)
