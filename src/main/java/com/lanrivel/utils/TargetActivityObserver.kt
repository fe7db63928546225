/*
 * Reacts to java.util.Observable notifications by redirecting to a deep-link target, chosen by
 * whether the current golfer is active, once GhinActivity reports it is initialized.
 */
package com.lanrivel.utils

import com.lanrivel.ui.GhinActivity

import java.util.Observable
import java.util.Observer

class TargetActivityObserver(private val activity: GhinActivity): Observer {
    private var targetActivity : String? = null
    /**
     * arg must be a String or the cast throws; updates arriving before initialization are dropped,
     * not queued.
     */
    override fun update(obj: Observable, arg: Any) {
        if(GhinActivity.ghinInitialized){
            targetActivity = (arg as String)
            if(GhinActivity.mCurrentGolfer.isActive) {
                DeeplinkHelper.redirectActiveGolfer(activity,targetActivity!!)
            }else{
                DeeplinkHelper.redirectInactiveGolfer(activity,targetActivity!!)
            }
        }
    }
}
