/*
 * Describes one yearly rewind stat; only value can change after construction.
 */
package com.lanrivel.model.rewind

data class RewindYearStats(
    val icon: Int, var value: String, val type: String, val drawable: Int, val description: String, val totalHoles: Int = 0
)
