/*
 * Names which hole trial is offered, each with an integer code.
 */
package com.galtavel.usga

enum class GLHoleTrialType(val type: Int) {
    HOLE_TRIAL_18(1),
    HOLE_TRIAL_9(2),
    NONE(3)
}
