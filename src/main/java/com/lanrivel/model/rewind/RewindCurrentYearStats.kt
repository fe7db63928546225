/*
 * Holds one year's summary for a golfer: posting totals, per-day and per-month counts, best and
 * worst rounds with their stats, and course figures. Every field has a zero, empty or
 * default-built value, so an instance can start empty and be filled field by field.
 */
package com.lanrivel.model.rewind

import java.util.ArrayList
import java.util.LinkedHashMap

data class RewindCurrentYearStats(
    var scoresPosted: Int = 0,
    var hbhScoresPosted: Int = 0,
    var holesPosted: Int = 0,
    var averageScore: Double = 0.0,
    var scoresPostedByDayMap: LinkedHashMap<String, Int> = linkedMapOf(),
    var hbhStats: HbhStats = HbhStats(),
    var scoresPostedByMonthMap: LinkedHashMap<String, Int> = linkedMapOf(),
    var bestRounds: ArrayList<RewindRound> = arrayListOf(),
    var worstRounds: ArrayList<RewindRound> = arrayListOf(),
    var bestRoundStats: RewindRoundStats = RewindRoundStats(),
    var worstRoundStats: RewindRoundStats = RewindRoundStats(),
    var coursesPlayed: Int = 0,
    var mostPlayedCourses: ArrayList<RewindCourse> = arrayListOf(),
    var easiestCourse: RewindCourse = RewindCourse(),
    var hardestCourse: RewindCourse = RewindCourse()
)
