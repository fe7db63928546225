package com.galtavel.usga.service.rest.game

import com.google.gson.annotations.SerializedName

/**
 * One hole of a game as the server stores it: par, stroke index, pin position and the shots.
 */
data class HoleStat(
    @SerializedName("hn")
    var holeNumber: Int = 0,
    @SerializedName("par")
    var par: Int = 0,
    @SerializedName("si")
    var scoreIndex: Int = 0,
    @SerializedName("plat")
    var pinLatitude: Double? = null,
    @SerializedName("plon")
    var pinLongitude: Double? = null,
    @SerializedName("shots")
    var shots: List<Shots>? = null
)
