/*
 * Three distances to a green; the no-argument constructor zeroes all.
 */
package com.galtavel.usga.ui.player.datamodels

data class GreenCenterData(var distBack: Double, var distCenter: Double, var distFront: Double) {
    constructor() : this(0.0, 0.0, 0.0)
}
