/*
 * Wraps a club so its toString text is the club name.
 */
package com.galtavel.usga.ui.profile.models

import com.galtavel.usga.models.Club

data class ClubDropdownItem(val club: Club) {
    override fun toString(): String {
        return club.clubName
    }
}
