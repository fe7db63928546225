/*
 * Shows the player's most-played courses inside the rewind activity, one inflated row per
 * RewindCourse. newInstance stores the list in the arguments bundle under "courses". onViewCreated
 * copies screen size flags from the hosting GhinRewindActivity and styles the heading, then
 * setupCoursesList reads the list back and adds rows to the content container. The flags must be
 * read before setupCoursesList, because row sizing, title truncation and the small-screen layout
 * in setupSmallCourseSize and setupSmallScreen all branch on them. The binding exists only between
 * onCreateView and onDestroyView.
 */
package com.lanrivel.ui.rewind

import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.lanrivel.model.rewind.RewindCourse
import com.lanrivel.ui.GhinRewindActivity
import com.lanrivel.utils.setTypefaceNationalRegular
import com.lanrivel.utils.setTypefaceNationalSemiBold
import com.alrilio.android.leaguegenius.R
import com.alrilio.android.leaguegenius.databinding.FragmentCourseBinding
import com.alrilio.android.leaguegenius.databinding.GhinRewindCourseItemBinding

class CourseFragment : Fragment() {

    private var _binding: FragmentCourseBinding? = null
    /**
     * Throws if used before onCreateView or after onDestroyView, since _binding is null outside
     * that window.
     */
    private val binding get() = _binding!!
    /**
     * These screen fields are copied from the hosting activity in onViewCreated and keep their
     * defaults of zero and false until then.
     */
    private var screenHeight: Int = 0
    private var screenWidth: Int = 0
    private var isSmallScreen: Boolean = false
    private var isMediumScreen: Boolean = false
    private var isLargeScreen: Boolean = false
    private var isTabletScreen: Boolean = false
    private var isSmallPixelXl: Boolean = false
    /**
     * Indexed by iconIndex in setupCoursesList, which advances once for each change in
     * roundsPlayed between neighbouring courses.
     */
    private val iconList =
        listOf(R.drawable.rewind_2025_flag_1, R.drawable.rewind_2025_flag_2, R.drawable.rewind_2025_flag_3)

    companion object {
        // The list is stored under the key "courses" so it survives fragment re-creation, and
        // setupCoursesList reads it back with the same key.
        fun newInstance(coursesList: ArrayList<RewindCourse>): CourseFragment {
            val fragment = CourseFragment()
            val args = Bundle()
            args.putParcelableArrayList("courses", coursesList)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCourseBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each cast throws ClassCastException if the fragment is hosted by any other activity.
        screenHeight = (activity as GhinRewindActivity).screenHeight
        screenWidth = (activity as GhinRewindActivity).screenWidth
        isTabletScreen = (activity as GhinRewindActivity).isTabletScreen()
        isLargeScreen = (activity as GhinRewindActivity).isLargeScreen()
        isMediumScreen = (activity as GhinRewindActivity).isMediumScreen()
        isSmallScreen = (activity as GhinRewindActivity).isSmallScreen()
        isSmallPixelXl = (activity as GhinRewindActivity).isSmallPixelXl()

        binding.title.text = getString(R.string.your_most_played_courses_txt)
        binding.title.setTypefaceNationalRegular()
        // Only large phones get the extra top margin; a device flagged as both large and tablet is
        // excluded.
        if (isLargeScreen && !isTabletScreen) {
            val params = binding.title.layoutParams as ViewGroup.MarginLayoutParams
            params.topMargin = resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._55sdp)
            binding.title.layoutParams = params
        }

        setupCoursesList()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view binding so the fragment does not hold on to the destroyed view hierarchy.
        _binding = null
    }

    private fun setupCoursesList() {
        // Null arguments or a missing key leave coursesList null, and the forEachIndexed below
        // then adds no rows.
        val coursesList =
            arguments?.getParcelableArrayList<RewindCourse>("courses")
        // Courses with the same number of rounds share a flag icon
        var iconIndex = 0
        coursesList?.forEachIndexed { index, course ->
            val itemBinding = GhinRewindCourseItemBinding.inflate(layoutInflater, binding.root, false)

            // Compares each course with the one before it, so rounds of 10, 10 and 7 give icon
            // indexes 0, 0 and 1.
            if (index > 0 && course.roundsPlayed != coursesList[index - 1].roundsPlayed) {
                iconIndex++
            }
            itemBinding.itemIcon.setImageResource(iconList[iconIndex])
            itemBinding.itemTitle.text = course.courseName
            itemBinding.itemSubtitle.text = "${course.city}, ${course.state}"
            // The limit is 23 characters on small screens and 27 otherwise, so a 25-character name
            // is truncated on a small screen but left as is elsewhere.
            if (itemBinding.itemTitle.text.length > if (isSmallScreen) 23 else 27) setupSmallCourseSize(
                itemBinding
            )
            // Shows the count in bold followed by a unit word; only counts above 1 get "rounds",
            // so 1 and 0 both read "round".
            itemBinding.roundsTxt.text = Html.fromHtml(
                "<b><font color='#101828'>${course.roundsPlayed}</font></b> ${
                    (if ((course.roundsPlayed) > 1) "rounds" else "round")
                }"
            )
            // INVISIBLE, unlike GONE, keeps the view's space in the layout, so the row still
            // leaves room for the missing average.
            if (course.averageScore == 0.0) {
                itemBinding.avgScoreTxt.visibility = View.INVISIBLE
                itemBinding.avgScoreTxt.setPadding(0, 0, 0, 1)
            } else {
                itemBinding.avgScoreTxt.text = Html.fromHtml(
                    "<b><font color='#101828'>${course.averageScore}</font></b> average 18-hole score"
                )
            }
            // Long names that may wrap push the rounds line down, with a smaller margin on
            // tablets.
            if (itemBinding.itemTitle.length() > 23) {
                val params = itemBinding.roundsTxt.layoutParams as ViewGroup.MarginLayoutParams
                params.topMargin =
                    resources.getDimensionPixelSize(
                        if (isTabletScreen) com.intuit.sdp.R.dimen._8sdp else com.intuit.sdp.R.dimen._13sdp
                    )
                itemBinding.roundsTxt.layoutParams = params
            }
            itemBinding.itemTitle.setTypefaceNationalSemiBold()
            itemBinding.itemSubtitle.setTypefaceNationalRegular()
            itemBinding.roundsTxt.setTypefaceNationalRegular()
            itemBinding.avgScoreTxt.setTypefaceNationalRegular()
            // The row is attached before setupSmallScreen runs, which then overrides sizes and
            // margins on the views already added.
            binding.content.addView(itemBinding.root)
            if (isSmallScreen || isSmallPixelXl) {
                // Small phones
                setupSmallScreen(itemBinding)
            }
        }
    }

    private fun setupSmallCourseSize(itemBinding: GhinRewindCourseItemBinding) {
        itemBinding.itemTitle.apply {
            // The height check comes first, so a screen at most 640 tall gets 15 ems even when it
            // is also flagged small.
            maxEms = when {
                screenHeight <= 640 -> {
                    15
                }

                isSmallScreen || isSmallPixelXl -> {
                    12
                }

                else -> {
                    10
                }
            }
            // Small screens allow one line; others allow two, and in both cases any overflow is
            // cut off with an ellipsis.
            maxLines = if (isSmallScreen || isSmallPixelXl) 1 else 2
            ellipsize = TextUtils.TruncateAt.END
        }
    }

    private fun setupSmallScreen(itemBinding: GhinRewindCourseItemBinding) {
        // Runs once per row, so these heading and content changes are applied again with the same
        // values for each course.
        binding.title.textSize = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            if (isSmallPixelXl) 8f else 9.5f,
            resources.displayMetrics
        )
        val params = binding.title.layoutParams as ViewGroup.MarginLayoutParams
        params.topMargin = resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._39sdp)
        binding.title.layoutParams = params
        val paramsContent = binding.content.layoutParams as ViewGroup.MarginLayoutParams
        paramsContent.topMargin = resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._3sdp)
        binding.content.layoutParams = paramsContent

        itemBinding.itemTitle.textSize = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            if (isSmallPixelXl) 6.0f else 7.0f,
            resources.displayMetrics
        )
        // Width and height use the same dimension, which keeps the icon square.
        itemBinding.itemIcon.layoutParams = itemBinding.itemIcon.layoutParams.apply {
            height = resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._21sdp)
            width = resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._21sdp)
        }
        val paramsSeparator = itemBinding.separator.layoutParams as ViewGroup.MarginLayoutParams
        paramsSeparator.topMargin = resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._8sdp)
        itemBinding.separator.layoutParams = paramsSeparator
        val paramsBottomDetails = itemBinding.roundsTxt.layoutParams as ViewGroup.MarginLayoutParams
        paramsBottomDetails.topMargin = resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._7sdp)
        itemBinding.roundsTxt.layoutParams = paramsBottomDetails
    }
}
