/*
 * Lists twenty-one tee colors in alphabetical order with codes 0 to 20, so defaultTee sits at code
 * 7.
 */
package com.galtavel.usga.core

enum class TeePinType(val value: Int) {
    aquaTee(0),
    blackTee(1),
    blueTee(2),
    bronzeTee(3),
    brownTee(4),
    burgundyTee(5),
    copperTee(6),
    defaultTee(7),
    goldTee(8),
    grayTee(9),
    greenTee(10),
    jadeTee(11),
    maroonTee(12),
    orangeTee(13),
    pinkTee(14),
    purpleTee(15),
    redTee(16),
    silverTee(17),
    tealTee(18),
    whiteTee(19),
    yellowTee(20)
}
