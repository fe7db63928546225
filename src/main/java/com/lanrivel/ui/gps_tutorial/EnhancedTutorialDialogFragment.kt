/*
 * Shows a full-screen dialog holding a two-page ViewPager2, whose pages are inflated from two
 * fixed layouts, with a tab indicator and Back, Next and Done buttons. The page callback keeps the
 * buttons in step with the current page through showButtons, which onViewCreated also calls once
 * for the first page. The view binding lives only between onCreateView and onDestroyView.
 */
package com.lanrivel.ui.gps_tutorial

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2
import com.lanrivel.ui.GhinActivity
import com.alrilio.android.leaguegenius.R
import com.alrilio.android.leaguegenius.databinding.DialogEnhancedTutorialBinding
import com.alrilio.android.leaguegenius.databinding.EnhancedTutorialScreen1Binding
import com.alrilio.android.leaguegenius.databinding.EnhancedTutorialScreen2Binding
import com.google.android.material.tabs.TabLayoutMediator

/**
 * The two-page tour of the Enhanced GPS features (shot tracking, putt break maps), opened from
 * the More page and from the welcome modal. Back and Next move between the pages, Done or the
 * close button end the tour.
 */
class EnhancedTutorialDialogFragment : DialogFragment() {

    /**
     * Null outside the view's lifetime. binding throws if it is read then, so only view callbacks
     * use it.
     */
    private var _binding: DialogEnhancedTutorialBinding? = null
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The tutorial style is applied in onCreate, before the dialog is created.
        setStyle(STYLE_NO_TITLE, R.style.TutorialDialogStyle)
    }

    override fun onStart() {
        super.onStart()
        // Sized in onStart because the dialog's window exists by then. This makes the dialog fill
        // the screen.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DialogEnhancedTutorialBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewPager.adapter = TutorialAdapter()
        // The empty tab callback leaves the tabs without text, so the tab layout only marks the
        // current page.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { _, _ -> }.attach()
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) = showButtons(position)
        })
        // Back is hidden on page 0 and Next on the last page, so these steps stay within 0 to
        // PAGES - 1.
        binding.backBtn.setOnClickListener { binding.viewPager.currentItem = binding.viewPager.currentItem - 1 }
        binding.nextBtn.setOnClickListener { binding.viewPager.currentItem = binding.viewPager.currentItem + 1 }
        binding.doneBtn.setOnClickListener { dismiss() }
        binding.closeBtn.setOnClickListener { dismiss() }
        binding.nextBtn.setBackgroundColor(GhinActivity.brandColor)
        binding.doneBtn.setBackgroundColor(GhinActivity.brandColor)
        // Sets the buttons for page 0 at once, without waiting for the page callback.
        showButtons(0)
    }

    private fun showButtons(position: Int) {
        // With PAGES at 2, position 0 shows only Next, and position 1 shows Back and Done.
        val last = position == PAGES - 1
        // INVISIBLE keeps Back's space in the layout, unlike the GONE used for Next and Done.
        binding.backBtn.visibility = if (position == 0) View.INVISIBLE else View.VISIBLE
        binding.nextBtn.visibility = if (last) View.GONE else View.VISIBLE
        binding.doneBtn.visibility = if (last) View.VISIBLE else View.GONE
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment holds no views after they are destroyed.
        _binding = null
    }

    /**
     * Holds either page's binding through the common ViewBinding type.
     */
    private class PageHolder(val page: ViewBinding) : RecyclerView.ViewHolder(page.root)

    private inner class TutorialAdapter : RecyclerView.Adapter<PageHolder>() {
        override fun getItemCount() = PAGES

        /**
         * Using the position as the view type makes the adapter create one holder for each page,
         * each from its own layout.
         */
        override fun getItemViewType(position: Int) = position

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageHolder {
            val inflater = LayoutInflater.from(parent.context)
            // Type 0 is the shot tracking page, and any other type gets the putt break maps
            // layout.
            return if (viewType == 0) {
                val page = EnhancedTutorialScreen1Binding.inflate(inflater, parent, false)
                page.title.text = getString(R.string.shot_tracking_title)
                page.subtitle.text = getString(R.string.shot_tracking_text)
                page.redLine.setBackgroundColor(GhinActivity.redColor)
                PageHolder(page)
            } else {
                val page = EnhancedTutorialScreen2Binding.inflate(inflater, parent, false)
                page.title.text = getString(R.string.putt_break_maps_title)
                page.subtitle.text = getString(R.string.putt_break_maps_text)
                page.redLine.setBackgroundColor(GhinActivity.redColor)
                PageHolder(page)
            }
        }

        /**
         * Nothing to bind here, because each page's text and colours are set when the page is
         * created.
         */
        override fun onBindViewHolder(holder: PageHolder, position: Int) {}
    }

    companion object {
        /**
         * Page count shared by the adapter and showButtons.
         */
        private const val PAGES = 2
    }
}
