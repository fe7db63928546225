/*
 * Plain view holder that wraps a view without binding any data.
 */
package com.galtavel.usga.ui.common.section.utils

import android.view.View

import androidx.recyclerview.widget.RecyclerView

class EmptyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
