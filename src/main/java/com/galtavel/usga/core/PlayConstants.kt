/*
 * Holds shared play-screen constants for zoom, distances, units, drawing sizes, event and request
 * codes, and intent keys.
 */
package com.galtavel.usga.core

object PlayConstants {
    const val MINIMUM_ZOOM_LEVEL = 1F
    const val GREEN_MINIMUM_ZOOM_LEVEL = 0.5F
    const val DEFAULT_TOUCH_POINT_DISTANCE = 500F
    /**
     * Distances above 999 are shown with the text ">999".
     */
    const val OUT_OF_RANGE = 999
    const val OUT_OF_RANGE_GREATER_THAN_TEXT = ">999"
    const val MEASURING_UNIT_METER = 0
    const val MEASURING_UNIT_YARDS = 1

    /**
     * Factors for converting meters to feet, yards and miles.
     */
    const val FEET_MULTIPLIER = 3.2808399
    const val YARDS_MULTIPLIER = 1.0936133
    const val MILES_MULTIPLIER = 0.000621371

    const val TEXT_BOUNDING_RECT_STROKE_WIDTH = 3
    const val DISTANCE_TEXT_BOUNDING_RECT_OFFSET = 25
    const val LESS_THAN_30 = 30

    /**
     * These action codes run from 1027 to 1034 and skip 1033.
     */
    const val ACTION_GOTO_NEXT_HOLE = 1027
    const val ACTION_GOTO_PREV_HOLE = 1028
    const val ACTION_END_ROUND = 1029
    const val ACTION_STOP_PINNING = 1030
    const val FAIRWAY_EVENT_CHECK_STATE = 1031
    const val ACTION_SWITCH_TO_GREEN_VIEW = 1032
    const val ACTION_GOTO_CHANGE_MEASURE_UNIT_SCREEN = 1034

    /**
     * Fairway event codes 1024 to 1026 sit just below the action codes, so the two sets never
     * collide.
     */
    const val FAIRWAY_EVENT_START_PINNING = 1024
    const val FAIRWAY_EVENT_STOP_PINNING = 1025
    const val FAIRWAY_EVENT_UPDATE_PLAYER_LOCATION = 1026
    const val MAJOR_CIRCLE_RADIUS = 28

    const val EXTRA_SELECTED_CLUB = "selectedClubId"
    const val EXTRA_IS_FIRST_CLUB_LISTING = "firstClubListing"

    /**
     * Request codes that tell a camera result apart from a gallery result.
     */
    const val REQUEST_IMAGE_CAPTURE = 1001
    const val REQUEST_GALLERY_PIC = 1002
    const val PIN_SAVE_MODE_PINNING = 1
    const val PIN_SAVE_MODE_PUTTER = 2
    const val USGA_FILE_PROVIDER = "usgalibrary.fileprovider"
}
