/*
 * Pairs each player category with an integer code: 0 for MENS, 1 for WOMENS.
 */
package com.galtavel.usga.models

enum class GLPlayerType(val value: Int) {
    MENS(0),
    WOMENS(1)
}
