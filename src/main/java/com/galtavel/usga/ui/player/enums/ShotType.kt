/*
 * Gives each shot kind an Int value; Penalty and InTheHoe match ClubIdType's Penalty and InTheHole
 * values.
 */
package com.galtavel.usga.ui.player.enums

enum class ShotType(val value: Int) {
    Penalty(0),
    Punch(4),
    Pitch(5),
    Chip(6),
    Flop(7),
    Sand(8),
    InTheHoe(-11),
    Putter(2),
    Clubs(1),
}
