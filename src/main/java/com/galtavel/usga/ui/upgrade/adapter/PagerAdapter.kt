/*
 * Shows one page per Slide: the item count equals the list size, and each page gets the slide's
 * image resource and its title string, which is resolved through the given Context.
 */
package com.galtavel.usga.ui.upgrade.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.galtavel.usga.databinding.FragmentScreenSlidePageBinding
import com.galtavel.usga.models.Slide

class PagerAdapter(private val context: Context,
                   private val slides: List<Slide>)
    : RecyclerView.Adapter<PagerAdapter.PageHolder>() {
    override fun getItemCount(): Int {
        return slides.size
    }

    inner class PageHolder(val binding: FragmentScreenSlidePageBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageHolder {
        val binding =
            FragmentScreenSlidePageBinding.inflate(LayoutInflater.from(context), parent)
        return PageHolder(binding)
    }

    override fun onBindViewHolder(holder: PageHolder, position: Int) {
        val binding = holder.binding
        // Both fields are resource ids read at bind time, so position must lie in 0 until
        // slides.size, which getItemCount keeps true.
        binding.imageGraphics.setImageResource(slides[position].iconResId)
        binding.textTitle.text = context.getString(slides[position].titleResId)
    }
}
