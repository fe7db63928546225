/*
 * Interface for callbacks that fire when a Club is selected or removed.
 */
package com.galtavel.usga.interfaces

import com.galtavel.usga.models.Club

interface ClubItemListener {
    fun onClubSelection(club: Club)
    fun onClubRemove(club: Club)
}
