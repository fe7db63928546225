/*
 * Holds previous-year rewind totals (scores posted, average score, courses played), each
 * defaulting to zero.
 */
package com.lanrivel.model.rewind

data class RewindPreviousYearStats(var scoresPostedPreviousYear: Int = 0, var averageScorePreviousYear: Double = 0.0, var coursesPlayedPreviousYear: Int = 0)
