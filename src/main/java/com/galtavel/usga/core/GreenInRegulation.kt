/*
 * Encodes a green-in-regulation result as Miss 0 or Hit 1.
 */
package com.galtavel.usga.core

enum class GreenInRegulation(val value: Int) {
    Miss (0),
    Hit (1)
}
