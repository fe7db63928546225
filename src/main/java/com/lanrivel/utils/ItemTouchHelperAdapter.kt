/*
 * Contract for moving and dismissing list rows from drag and swipe gestures.
 */
package com.lanrivel.utils

interface ItemTouchHelperAdapter {

    fun onItemMove(fromPosition: Int, toPosition: Int) : Boolean

    fun onItemDismiss(position: Int, swipeDir: Int)

}
