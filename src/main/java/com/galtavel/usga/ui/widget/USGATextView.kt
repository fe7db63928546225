/*
 * Material text view with no added behavior; @JvmOverloads provides the constructors XML inflation
 * needs.
 */
package com.galtavel.usga.ui.widget

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.textview.MaterialTextView

class USGATextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    MaterialTextView(context, attrs)
