/*
 * Gives each club kind a fixed Int value; six of the eight are negative.
 */
package com.galtavel.usga.ui.player.enums

enum class ClubIdType(val value: Int) {
    Punch(-1111),
    Pitch(-1112),
    Chip(-1113),
    Flop(-1114),
    Sand(-1115),
    Putter(18),
    Penalty(0),
    InTheHole(-11);
}
