/*
 * Subclass of DiscreteSlider that adds no behavior, passing each of its three constructors
 * straight through to the matching superclass constructor.
 */
package com.galtavel.usga.ui.widget

import android.content.Context
import android.util.AttributeSet
import com.galtavel.usga.ui.widget.discreteslider.DiscreteSlider

class USGAVerticalSeekBar : DiscreteSlider {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context, attrs, defStyle
    )
}
