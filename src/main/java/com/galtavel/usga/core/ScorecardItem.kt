/*
 * Numbers nine scorecard statistics, from Score at 0 through Penalties at 8.
 */
package com.galtavel.usga.core

enum class ScorecardItem(val value: Int) {
    Score (0),
    Putts (1),
    Gir (2),
    FairwayHit (3),
    FairwayBunkers (4),
    GreensideBunkers (5),
    Pitches (6),
    Chips (7),
    Penalties (8)
}
