/*
 * Hosts a cancelable enhanced GPS features dialog and reports overlay_activity as its service
 * client tag.
 */
package com.lanrivel.ui

import android.os.Bundle

class EnhancedGpsOverlayActivity : GhinActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Shown only on first creation, because after recreation the fragment manager restores the
        // dialog itself.
        if (savedInstanceState == null) {
            val dialog = GhinEnhancedGpsFeaturesDialog.newInstance("pre-enhanced")
            dialog.isCancelable = true
            dialog.show(supportFragmentManager, "enhanced_tutorial")
        }
    }

    override fun getServiceClientTag(): String {
        return "overlay_activity"
    }
}
