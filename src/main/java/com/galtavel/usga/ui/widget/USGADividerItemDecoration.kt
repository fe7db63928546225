/*
 * RecyclerView decoration that draws the line_divider drawable over the list, beneath each
 * laid-out child except the last adapter position, spanning the list's padded width.
 */
package com.galtavel.usga.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import androidx.recyclerview.widget.RecyclerView
import com.galtavel.usga.R
import com.galtavel.usga.util.CommonUtil

/**
 * Draws item dividers.
 */
class USGADividerItemDecoration(context: Context) : RecyclerView.ItemDecoration() {

    private val mDivider: Drawable? = CommonUtil.getDrawable(context, R.drawable.line_divider)

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val left = parent.paddingLeft
        val right = parent.width - parent.paddingRight

        // Loops over adapter positions, but getChildAt indexes attached child views, so indices
        // with no child are skipped by the null check.
        val childCount = parent.adapter?.itemCount ?: 0

        if(childCount == 0) return
        for (i in 0 until childCount) {

            if (i == childCount-1) continue // Skip last divider

            val child = parent.getChildAt(i)
            if (child != null) {
                val params = child.layoutParams as RecyclerView.LayoutParams
                val top = child.bottom + params.bottomMargin
                // Height comes from the drawable's intrinsic height; without a drawable nothing is
                // drawn.
                val bottom = top + (mDivider?.intrinsicHeight ?: 0)
                mDivider?.setBounds(left, top, right, bottom)
                mDivider?.draw(c)
            }
        }
    }

}
