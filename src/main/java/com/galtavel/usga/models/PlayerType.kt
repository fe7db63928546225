/*
 * Converts between player categories and the codes 0 to 2, and fromInt returns null for any other
 * code.
 */
package com.galtavel.usga.models

enum class PlayerType(val value: Int) {
    Mens(0),
    Womens(1),
    Junior(2);

    companion object {
        private val map = values().associateBy(PlayerType::value)

        fun fromInt(type: Int) = map[type]
    }
}
