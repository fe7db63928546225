/*
 * Maps the integer course modes 0, 1 and 2 to enum constants.
 */
package com.galtavel.usga.core

enum class CourseActionMode(val value: Int) {
    PLAY(0),
    PLAY_WITH_GPS(1),
    PREVIEW(2);

    companion object {
        fun toEnum(value: Int): CourseActionMode {
            return when (value) {
                PLAY.value -> {
                    PLAY
                }
                PLAY_WITH_GPS.value -> {
                    PLAY_WITH_GPS
                }
                else -> {
                    PREVIEW
                }
            }
        }
    }
}
