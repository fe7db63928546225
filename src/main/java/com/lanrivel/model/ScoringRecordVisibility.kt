/*
 * Maps API text to a visibility by comparing it with apiValue regardless of case, e.g. "Club_Only"
 * gives CLUB_ONLY and "friends" gives EVERYONE.
 */
package com.lanrivel.model

/**
 * Who may see a golfer's scoring record, with the value the API uses for it.
 */
enum class ScoringRecordVisibility(val apiValue: String) {
    EVERYONE("everyone"),
    CLUB_ONLY("club_only");

    companion object {
        /**
         * An absent or unknown value means the record is visible to everyone.
         */
        @JvmStatic
        fun fromApiValue(value: String?): ScoringRecordVisibility =
            values().firstOrNull { it.apiValue.equals(value, ignoreCase = true) } ?: EVERYONE
    }
}
