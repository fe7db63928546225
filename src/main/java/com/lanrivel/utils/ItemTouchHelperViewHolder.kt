/*
 * onItemSelected comes when a row is picked up, and onItemClear when it is released.
 */
package com.lanrivel.utils

/**
 * Implemented by list rows that show when ItemTouchHelperCallback picks them up and lets them go.
 */
interface ItemTouchHelperViewHolder {

    fun onItemSelected()

    fun onItemClear()

}
