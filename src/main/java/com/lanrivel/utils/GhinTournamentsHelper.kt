/*
 * Helpers for tournament analytics that check whether a tournaments URL is usable and build event
 * tag names.
 */
package com.lanrivel.utils

class GhinTournamentsHelper{

    companion object{
        const val EVENT_NAME = "TournamentsAndEvents"
        const val KEY_NAME = "Content_Type"

        fun hasTournaments(url: String?): Boolean{
            return url != null && url != "null" && url != "" && url != "http://"
        }

        fun getTagName(assocId: String, shortName: String?, category: String): String{
            // E.g. ("12", null, "Events") gives "12_Association_Events", since a null or empty
            // short name is replaced.
            return assocId + "_" + getShortName(shortName) + "_" + category
        }

        private fun getShortName(shortName: String?): String?{
            return if(shortName.isNullOrEmpty()) "Association" else shortName
        }
    }
}
