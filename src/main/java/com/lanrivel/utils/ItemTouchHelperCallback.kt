/*
 * Drives drag-to-reorder and swipe actions on RecyclerView rows and forwards them to an
 * ItemTouchHelperAdapter. getMovementFlags decides, per view type and position, which rows may be
 * dragged vertically and swiped. onMove and onSwiped pass adapter positions to the adapter.
 * onChildDraw fades the row and paints a blue edit background for positive dX or a red delete
 * background otherwise. onSelectedChanged and clearView tell holders that implement
 * ItemTouchHelperViewHolder when a gesture starts and ends, and clearView restores full opacity.
 */
package com.lanrivel.utils

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.alrilio.android.leaguegenius.R

class ItemTouchHelperCallback(val adapter: ItemTouchHelperAdapter) : ItemTouchHelper.Callback() {

    /**
     * Full opacity; the swipe fade subtracts from it and clearView restores it.
     */
    private val FADE = 1f

    /**
     * Rules are checked in order: a grid layout or NO_ACTION_TYPE disables everything before any
     * per-type rule applies. Drag is only ever vertical, and END swipes are allowed only for
     * ALL_ACTIONS_TYPE.
     */
    override fun getMovementFlags(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder
    ): Int {


       val mFlags: Int

       // Grid layouts and NO_ACTION_TYPE rows can never be dragged or swiped.
       if (recyclerView.layoutManager is GridLayoutManager || viewHolder.itemViewType == NO_ACTION_TYPE) {
           // Zero drag and swipe flags make the helper ignore gestures on this row.
           mFlags = ItemTouchHelper.Callback.makeMovementFlags(0,0)
       } else {
           mFlags = when (viewHolder.itemViewType) {
               // SWIPE_LEFT_TYPE is swipe-left only and cannot be dragged.
               SWIPE_LEFT_TYPE -> ItemTouchHelper.Callback.makeMovementFlags(0, ItemTouchHelper.START)
               SWIPE_LEFT_EXCEPT_0_TYPE -> {
                   // For SWIPE_LEFT_EXCEPT_0_TYPE the first row is fixed; all other rows are swipe-left only.
                   if (viewHolder.adapterPosition == 0) {
                       ItemTouchHelper.Callback.makeMovementFlags(0, 0)
                   } else {
                       ItemTouchHelper.Callback.makeMovementFlags(0, ItemTouchHelper.START)
                   }
               }
               // Only ALL_ACTIONS_TYPE can be swiped both ways, so only ALL_ACTIONS_TYPE reaches the edit branch in
               // onChildDraw.
               ALL_ACTIONS_TYPE -> ItemTouchHelper.Callback.makeMovementFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN, ItemTouchHelper.START or ItemTouchHelper.END)
               // Draggable up and down and swipeable toward START at any position, including the
               // first.
               SWIPE_LEFT_AND_DRAG_TYPE -> ItemTouchHelper.Callback.makeMovementFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN, ItemTouchHelper.START)
               else -> {
                   // The first row, DIVIDER_TYPE and BUTTON_TYPE are fixed; any other type can be dragged and
                   // swiped left.
                   if (viewHolder.adapterPosition == 0 ||
                       viewHolder.itemViewType == DIVIDER_TYPE || viewHolder.itemViewType == BUTTON_TYPE ) {
                       ItemTouchHelper.Callback.makeMovementFlags(0, 0)
                   } else {
                       ItemTouchHelper.Callback.makeMovementFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN, ItemTouchHelper.START)
                   }
               }
           }
       }
        return mFlags
    }

    /**
     * Moves are applied live during the drag. The adapter's Boolean result is ignored and true is
     * always returned, so the helper treats every move as done.
     */
    override fun onMove(recyclerView: RecyclerView, source: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
        adapter.onItemMove(source.adapterPosition, target.adapterPosition)
        return true
    }

    /**
     * swipeDir is START or END as allowed by getMovementFlags, so the adapter can tell the two
     * swipe directions apart.
     */
    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, swipeDir: Int) {
        adapter.onItemDismiss(viewHolder.adapterPosition, swipeDir)
    }

    /**
     * During a swipe this draws the row itself instead of calling super: it sets translationX and
     * alpha directly and paints the revealed strip. Drag and idle states use the default drawing.
     */
    override fun onChildDraw(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {

        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {

            // Fade out the view as it is swiped out of the parent's bounds
            val alpha = FADE - Math.abs(dX) / viewHolder.itemView.width;
            viewHolder.itemView.alpha = alpha
            viewHolder.itemView.translationX = dX

            val background = ColorDrawable()
            val red: Int = ContextCompat.getColor(recyclerView.context, R.color.ghin_red)
            val blue: Int = ContextCompat.getColor(recyclerView.context, R.color.ghin_blue)
            // Both icon drawables are expected to exist; a null from getDrawable throws here.
            val deleteIcon: Drawable = ContextCompat.getDrawable(recyclerView.context, R.drawable.delete)!!
            val intrinsicWidth = deleteIcon.intrinsicWidth
            val intrinsicHeight = deleteIcon.intrinsicHeight

            val editIcon:Drawable = ContextCompat.getDrawable(recyclerView.context, R.drawable.ic_edit_32)!!
            val editIntrinsicWidth = editIcon.intrinsicWidth
            val editIntrinsicHeight = editIcon.intrinsicHeight



            val itemView = viewHolder.itemView
            val itemHeight = itemView.bottom - itemView.top
            // A dX of 0 with no finger down means the swipe was released short and the row has
            // returned.
            val isCanceled = dX == 0f && !isCurrentlyActive

            if (isCanceled) {
                // Erases the strip from right + dX to the row's right edge with a CLEAR paint,
                // then lets super draw the settled row.
                clearCanvas(c, itemView.right + dX, itemView.top.toFloat(), itemView.right.toFloat(), itemView.bottom.toFloat())
                super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
                return
            }

            // Icon bounds, vertically centred in the row
            val deleteIconTop = itemView.top + (itemHeight - intrinsicHeight) / 2
            val deleteIconMargin = (itemHeight - intrinsicHeight) / 2
            val deleteIconLeft = itemView.right - deleteIconMargin - intrinsicWidth
            val deleteIconRight = itemView.right - deleteIconMargin
            val deleteIconBottom = deleteIconTop + intrinsicHeight

            val editIconTop = itemView.top + (itemHeight - editIntrinsicHeight) / 2
            val editIconMargin = (itemHeight - editIntrinsicHeight) / 2
            // The edit icon is placed from x = 0 of the canvas, using its vertical inset as the
            // left margin.
            val editIconLeft = editIconMargin
            val editIconRight = editIconMargin + editIntrinsicWidth
            val editIconBottom = deleteIconTop + editIntrinsicHeight

            // Positive dX reveals space on the left: a blue background from 0 to left + dX with
            // the edit icon. Zero or negative dX reveals the right side in red with the delete
            // icon.
            if (dX > 0) {
                background.setBounds(0, itemView.top, (itemView.left + dX).toInt(), itemView.bottom)
                background.color = blue
                background.draw(c)
                editIcon.setBounds(editIconLeft, editIconTop, editIconRight, editIconBottom)
                editIcon.draw(c)
            } else {
                background.setBounds((itemView.right + dX).toInt(), itemView.top, itemView.right, itemView.bottom)
                deleteIcon.setBounds(deleteIconLeft, deleteIconTop, deleteIconRight, deleteIconBottom);
                background.color = red
                background.draw(c)
                deleteIcon.draw(c)
            }

        } else {
            super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
        }


    }

    /**
     * The CLEAR transfer mode sets the covered pixels to transparent instead of painting a colour;
     * a null canvas is skipped.
     */
    private fun clearCanvas(c: Canvas?, left: Float, top: Float, right: Float, bottom: Float) {
        val paint = Paint()
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
        if (c != null) {
            c.drawRect(left, top, right, bottom, paint)
        }
    }

    /**
     * Any non-idle state (drag or swipe) marks the holder selected; the idle call, whose holder is
     * null, only reaches super.
     */
    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        // We only want the active item to change
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
            if (viewHolder is ItemTouchHelperViewHolder) {
                val itemViewHolder = viewHolder
                itemViewHolder.onItemSelected()
            }
        }

        super.onSelectedChanged(viewHolder, actionState)
    }

    /**
     * Runs when a gesture finishes or is cancelled. The default handling resets the row's
     * translation, but alpha was set by onChildDraw, so it is restored to FADE here before the
     * holder is told to clear.
     */
    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        super.clearView(recyclerView, viewHolder)
        viewHolder.itemView.alpha = FADE

        if (viewHolder is ItemTouchHelperViewHolder) {
            // Tell the view holder it's time to restore the idle state
            val itemViewHolder = viewHolder
            itemViewHolder.onItemClear()
        }
    }

    /**
     * Swipe and long-press drag are on for every list; which rows actually respond is decided by
     * getMovementFlags.
     */
    override fun isItemViewSwipeEnabled(): Boolean {
        return true;
    }

    override fun isLongPressDragEnabled(): Boolean {
        return true;
    }

}
