/*
 * Enumerates fairway outcomes with fixed integer codes from 0 to 9.
 */
package com.galtavel.usga.core

enum class Fairway(val value: Int) {
    FAIRWAY_LONG (0),
    FAIRWAY_HOOK (1),
    FAIRWAY_PULL (2),
    FAIRWAY_HIT (3),
    FAIRWAY_PUSH (4),
    FAIRWAY_SLICE (5),
    FAIRWAY_SHORT (6),
    FAIRWAY_HIT_BUNKER (7),
    NOT_APPLICABLE(8),
    NONE(9)
}
