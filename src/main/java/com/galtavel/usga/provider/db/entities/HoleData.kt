package com.galtavel.usga.provider.db.entities

import com.galtavel.usga.models.Club

/**
 * The entity stored in the Club table (see GolfDatabase_Impl) is the player's club itself.
 */
typealias HoleData = Club
