package com.lanrivel.utils

import android.app.AlertDialog
import android.content.Context
import android.view.Gravity
import android.view.WindowManager
import androidx.annotation.Px
import java.util.Objects

object BottomSheetDialogHelper {

    fun showAlert(alert: AlertDialog) {
        // Show as a full-width dialog anchored to the bottom of the screen
        alert.create()
        val window = alert.window
        if (window != null) {
            // Gravity and size are set after the dialog is created: creating it installs its content,
            // which resets a floating window's size to wrap content.
            window.setGravity(Gravity.BOTTOM)
            val layoutParams = Objects.requireNonNull(window).attributes
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
            window.attributes = layoutParams
        }
        alert.show()
    }

    @Px
    fun getBottomSheetMaxHeight(context: Context): Int {
        // Caps the sheet at three quarters of the screen height, e.g. 2400 px tall gives 1800 px.
        val maxHeightPercentage = 0.75
        return (context.resources.displayMetrics.heightPixels * maxHeightPercentage).toInt()
    }
}
