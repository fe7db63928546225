/*
 * Lets a row's drag handle ask its screen to start dragging that row's view holder.
 */
package com.lanrivel.utils

import androidx.recyclerview.widget.RecyclerView

/**
 * Implemented by screens whose list rows can be dragged by a handle; starts the drag of that row.
 */
interface OnStartDragListener {

    fun onStartDrag(viewHolder: RecyclerView.ViewHolder)

}
