/*
 * Holds a mutable list of DoubleArray entries, empty by default.
 */
package com.galtavel.usga.ui.player.datamodels

data class TeeShape(
    var teeShapeChords: ArrayList<DoubleArray> = ArrayList()
)
