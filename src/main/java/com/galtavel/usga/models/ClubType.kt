/*
 * Gives each club category a fixed integer code, running 0 through 6.
 */
package com.galtavel.usga.models

enum class ClubType(val value: Int) {
    Driver(0),
    Wood(1),
    Hybrid(2),
    Iron(3),
    Wedge(4),
    Putter(5),
    Custom(6)
}
