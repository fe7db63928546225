/*
 * Numbers five premium features with consecutive Int values starting at zero.
 */
package com.galtavel.usga.ui.player.enums

enum class PremiumFeature(val value: Int) {
    ApproachView(0),
    PuttView(1),
    ShotTracking(2),
    DistanceToGreen(3),
    ThousandOfCourse(4)
}
