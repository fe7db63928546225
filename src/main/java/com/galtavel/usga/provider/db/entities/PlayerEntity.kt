/*
 * Holds one player's record; only name must be given, while the other fields default to zero,
 * empty or false.
 */
package com.galtavel.usga.provider.db.entities

data class PlayerEntity(
    var id: Int = 0,
    var name: String,
    var email: String = "",
    var handicap: Float = 0f,
    var isLoggedInPlayer: Boolean = false,
    var isSyncDone: Boolean = false,
    var isDeleted: Boolean = false,
    var isEmailScoreRequired: Boolean = false,
    var isLeftHanded: Boolean = false,
)
