/*
 * Callback whose success and failure handlers both do nothing.
 */
package com.lanrivel.ui

import com.lanrivel.network.GhinCallback

class DismissRulesAiTooltipCallback : GhinCallback {
    override fun onSuccess(result: Any) {

    }

    override fun onFailure(error: String) {

    }
}
