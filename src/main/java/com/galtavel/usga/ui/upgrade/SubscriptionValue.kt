package com.galtavel.usga.ui.upgrade

/**
 * Constants for the upgrade slide pager. SwipeSectionAdapter reports NUM_PAGES as its item count.
 */
object SubscriptionValue {
    const val PERIOD : Long = 3500

    const val DELAY : Long = 3500

    //Must be the same count fragments added
    const val NUM_PAGES : Int = 5
}
