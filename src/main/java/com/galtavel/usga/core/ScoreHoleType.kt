/*
 * Distinguishes per-hole info from front-nine, back-nine and whole-course totals.
 */
package com.galtavel.usga.core

enum class ScoreHoleType {
    HoleInfo,
    FrontNineTotalInfo,
    BackNineTotalInfo,
    CourseTotalInfo
}
