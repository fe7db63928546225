package com.galtavel.usga.service.rest.game

import com.google.gson.annotations.SerializedName

/**
 * One shot of a hole as the server stores it; distance in whole metres, pen is 1 for a penalty.
 */
data class Shots(
    @SerializedName("cid")
    var clubId: Int = 0,
    @SerializedName("dist")
    var distance: Int = 0,
    @SerializedName("slat")
    var slat: Double = 0.0,
    @SerializedName("slon")
    var slon: Double = 0.0,
    @SerializedName("elat")
    var elat: Double = 0.0,
    @SerializedName("elon")
    var elon: Double = 0.0,
    @SerializedName("sn")
    var shotNumber: Int = 0,
    @SerializedName("st")
    var shotType: Int = 0,
    @SerializedName("ss")
    var shotStat: Int = 0,
    @SerializedName("sid")
    var shotId: Int = 0,
    @SerializedName("pen")
    var pen: Int = 0,
    @SerializedName("del")
    var deleted: Int = 0
)
