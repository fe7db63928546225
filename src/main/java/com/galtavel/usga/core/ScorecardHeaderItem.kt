/*
 * Indexes the scorecard header fields: Par as 0 and Handicap as 1.
 */
package com.galtavel.usga.core

enum class ScorecardHeaderItem (val value: Int) {
    Par (0),
    Handicap (1)
}
