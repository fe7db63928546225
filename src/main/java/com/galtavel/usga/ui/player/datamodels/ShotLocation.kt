/*
 * Records a shot number with its latitude and longitude, all zero by default.
 */
package com.galtavel.usga.ui.player.datamodels

data class ShotLocation (
    var latitude     : Double = 0.0,
    var longitude    : Double = 0.0,
    var shotNum      : Int = 0
)
