/*
 * Makes every upgrade dialog fill the screen by sizing its window when it starts.
 */
package com.galtavel.usga.ui.upgrade.view

import androidx.fragment.app.DialogFragment

/**
 * Base of the upgrade dialogs: a full-screen dialog in the SDK's dialog style.
 */
abstract class BaseDialogFragment : DialogFragment() {

    override fun onStart() {
        super.onStart()
        // -1 is MATCH_PARENT for both width and height.
        dialog?.window?.setLayout(-1, -1)
    }
}
