/*
 * Static helpers on a companion object: one reports whether a view is shown, lies on the physical
 * display and is not clipped vertically, and the other hides the soft keyboard through the
 * activity window's insets controller.
 */
package com.lanrivel.utils

import android.content.res.Resources
import android.graphics.Rect
import android.view.View

import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat

import com.lanrivel.ui.GhinActivity

class ViewHelper {

    companion object {

        fun isVisibleOnScreen(view: View?): Boolean {
            if (!view?.isShown!!)
                return false

            val actualPosition = Rect()
            val isGlobalVisible: Boolean = view.getGlobalVisibleRect(actualPosition)
            val screen = Rect(
                0, 0, Resources.getSystem().displayMetrics.widthPixels,
                Resources.getSystem().displayMetrics.heightPixels
            )

            // Compares the full height to the visible rect's height: a 200px view with only 150px
            // visible gives false; width is not checked.
            val isTotalViewVisible = (view.height <= (actualPosition.bottom - actualPosition.top))


            return isGlobalVisible && Rect.intersects(actualPosition, screen) && isTotalViewVisible
        }

        fun hideKeyboard(activity: GhinActivity) {
            val window = activity.window
            val wic = WindowCompat.getInsetsController(window, window.decorView)
            wic.hide(WindowInsetsCompat.Type.ime())
        }
    }
}
