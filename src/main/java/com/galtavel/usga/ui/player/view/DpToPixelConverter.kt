package com.galtavel.usga.ui.player.view

import com.galtavel.usga.ui.widget.discreteslider.libs.Utils

/**
 * Converts [dpValue] to pixels with the context of [view];
 * [contextExpression] names the context in the null-check message.
 */
fun dpToPixel(view: FairwayImageView, contextExpression: String, utils: Utils, dpValue: Float): Float {
    // Throws with the given name rather than converting without a context.
    val context = view.context ?: throw NullPointerException("$contextExpression must not be null")
    return utils.convertDpToPixel(dpValue, context)
}
