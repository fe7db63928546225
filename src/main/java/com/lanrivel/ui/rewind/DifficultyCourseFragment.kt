/*
 * Shows a hardest-course card and an easiest-course card, each filled from a RewindCourse passed
 * in the fragment arguments. Text sizes, margins and icon sizes are tuned to screen-size flags
 * read from the hosting GhinRewindActivity. newInstance puts both courses into the argument Bundle
 * under "easiest" and "hardest", and the two card setup methods read them back under the same
 * keys. onViewCreated copies the screen flags into fields, adjusts the section titles, then fills
 * the cards. The card setup methods depend on those fields already being set.
 */
package com.lanrivel.ui.rewind

import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.MarginLayoutParams
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.lanrivel.model.rewind.RewindCourse
import com.lanrivel.ui.GhinRewindActivity
import com.lanrivel.utils.setTypefaceNationalRegular
import com.lanrivel.utils.setTypefaceNationalSemiBold
import com.alrilio.android.leaguegenius.databinding.FragmentDifficultyCourseBinding
import com.alrilio.android.leaguegenius.databinding.GhinRewindCourseItemBinding
import com.intuit.sdp.R

class DifficultyCourseFragment : Fragment() {
    private var _binding: FragmentDifficultyCourseBinding? = null
    /**
     * Asserts non-null, so it is only usable from onCreateView until onDestroyView clears
     * _binding; any access outside that window throws.
     */
    private val binding get() = _binding!!
    /**
     * The screen fields keep their defaults (0 and false) until onViewCreated copies them from the
     * activity; screenHeight is read only by setupSmallCourseSize.
     */
    private var screenHeight = 0
    private var screenWidth = 0
    private var isTabletScreen = false
    private var isLargeScreen = false
    private var isMediumScreen = false
    private var isSmallScreen = false
    private var isSmallPixelXl = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentDifficultyCourseBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each cast throws ClassCastException if this fragment is hosted by any other activity.
        // These assignments must come before the setup calls below, which pick sizes and
        // thresholds from the fields.
        screenHeight = (activity as GhinRewindActivity).screenHeight
        screenWidth = (activity as GhinRewindActivity).screenWidth
        isTabletScreen = (activity as GhinRewindActivity).isTabletScreen
        isLargeScreen = (activity as GhinRewindActivity).isLargeScreen
        isMediumScreen = (activity as GhinRewindActivity).isMediumScreen
        isSmallScreen = (activity as GhinRewindActivity).isSmallScreen
        isSmallPixelXl = (activity as GhinRewindActivity).isSmallPixelXl

        // Only large phones, not tablets, push the hardest-course title down with a fixed top
        // margin.
        if (isLargeScreen && !isTabletScreen) {
            binding.hardestTitle.setLayoutParams((binding.hardestTitle.layoutParams as MarginLayoutParams).apply {
                topMargin = resources.getDimensionPixelSize(R.dimen._55sdp)
            })
        }

        // The small checks win over the medium one. A device flagged both small and medium gets
        // only the small-screen title sizing.
        if (isSmallScreen || isSmallPixelXl) {
            setupTitlesSmallScreen()
        } else if (isMediumScreen) {
            setupTitlesMediumScreen()
        }

        setupHardestCourse()
        setupEasiestCourse()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding is dropped here to stop holding the
        // destroyed view hierarchy.
        _binding = null
    }

    private fun setupEasiestCourse() {
        // If there are no arguments or no "easiest" entry, this is null and the card stays as
        // inflated, with no text or sizing applied.
        val easiestCourseItem = arguments?.getParcelable<RewindCourse>("easiest")
        easiestCourseItem?.let { mHolder ->
            binding.easiestCourse.apply {
                teeTxt.visibility = View.VISIBLE
                itemIcon.setImageResource(com.alrilio.android.leaguegenius.R.drawable.rewind_2025_course_flag_icon)
                itemTitle.text = mHolder.courseName
                itemSubtitle.text = "${mHolder.city}, ${mHolder.state}"
                teeTxt.text = "${mHolder.teeName} tees • ${mHolder.courseRating} / ${mHolder.slopeRating}"

                // The count is bolded through HTML markup. Only a count above 1 takes the plural:
                // 3 gives "3 rounds", while 1 and 0 both give "round".
                roundsTxt.text = Html.fromHtml(
                    "<b><font color='#101828'>${mHolder.roundsPlayed}</font></b> ${
                        if (mHolder.roundsPlayed > 1) "rounds" else "round"
                    }"
                )

                avgScoreTxt.text = Html.fromHtml(
                    "<b><font color='#101828'>${mHolder.averageScore}</font></b> average 18-hole score"
                )

                binding.easiestTitle.setTypefaceNationalRegular()
                binding.byLowestTxt.setTypefaceNationalRegular()
                itemTitle.setTypefaceNationalSemiBold()
                itemSubtitle.setTypefaceNationalRegular()
                teeTxt.setTypefaceNationalSemiBold()
                roundsTxt.setTypefaceNationalRegular()
                avgScoreTxt.setTypefaceNationalRegular()

                // The comparison is against the whole if expression: the limit is 23 characters on
                // small screens and 27 otherwise. A 25-character name is therefore truncated on a
                // small screen but left alone elsewhere.
                if (itemTitle.text.toString().length > if (isSmallScreen) 23 else 27) {
                    setupSmallCourseSize(this)
                }

                // The phone-sized layout values are applied first. The small-screen branches below
                // run afterwards and overwrite some of them.
                if (!isTabletScreen) {
                    itemIcon.setLayoutParams(itemIcon.layoutParams.apply {
                        height = resources.getDimensionPixelSize(R.dimen._20sdp)
                        width = resources.getDimensionPixelSize(R.dimen._20sdp)
                    })
                    // This reads back the params just updated for the icon size, so the size and
                    // margin changes accumulate on the same object.
                    itemIcon.setLayoutParams((itemIcon.layoutParams as MarginLayoutParams).apply {
                        topMargin = resources.getDimensionPixelSize(R.dimen._16sdp)
                    })
                    itemTitle.setLayoutParams((itemTitle.layoutParams as MarginLayoutParams).apply {
                        topMargin = resources.getDimensionPixelSize(R.dimen._12sdp)
                    })
                    teeTxt.setLayoutParams((teeTxt.layoutParams as MarginLayoutParams).apply {
                        topMargin =
                            resources.getDimensionPixelSize(if (isTabletScreen) R.dimen._10sdp else R.dimen._12sdp)
                    })
                    // The bottom padding is in raw pixels, not dp. This card uses 57, while the
                    // hardest card uses 50.
                    avgScoreTxt.setPadding(0, 0, 0, 57)
                }
                // For example, on a small phone the icon first gets _20sdp above and is then reset
                // to _19sdp inside setupSmallScreen.
                if (isSmallScreen) {
                    setupSmallScreen(this)
                } else if (isSmallPixelXl) {
                    // setTextSize(float) reads its value as sp, so the pixel result of
                    // applyDimension is then taken as sp. At density 3.0, 5.5 becomes 16.5 px, and
                    // the text is set to 16.5 sp.
                    itemTitle.setTextSize(
                        TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            5.5f,
                            resources.displayMetrics
                        )
                    )
                    teeTxt.setTextSize(
                        TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            5.0f,
                            resources.displayMetrics
                        )
                    )
                    teeTxt.setLayoutParams((teeTxt.layoutParams as MarginLayoutParams).apply {
                        topMargin = resources.getDimensionPixelSize(R.dimen._7sdp)
                    })
                }
            }
        }
    }

    /**
     * This mirrors setupEasiestCourse, but reads the "hardest" argument, restyles byHighestTxt and
     * hardestTitle, and uses a smaller bottom padding.
     */
    private fun setupHardestCourse() {
        val hardestCourseItem = arguments?.getParcelable<RewindCourse>("hardest")
        hardestCourseItem?.let { mHolder ->
            binding.hardestCourse.apply {
                teeTxt.visibility = View.VISIBLE
                itemIcon.setImageResource(com.alrilio.android.leaguegenius.R.drawable.rewind_2025_course_flag_icon)
                itemTitle.text = mHolder.courseName
                itemSubtitle.text = "${mHolder.city}, ${mHolder.state}"
                teeTxt.text = "${mHolder.teeName} tees • ${mHolder.courseRating} / ${mHolder.slopeRating}"

                roundsTxt.text = Html.fromHtml(
                    "<b><font color='#101828'>${mHolder.roundsPlayed}</font></b> ${
                        if (mHolder.roundsPlayed > 1) "rounds" else "round"
                    }"
                )

                avgScoreTxt.text = Html.fromHtml(
                    "<b><font color='#101828'>${mHolder.averageScore}</font></b> average 18-hole score"
                )

                binding.hardestTitle.setTypefaceNationalRegular()
                binding.byHighestTxt.setTypefaceNationalRegular()
                itemTitle.setTypefaceNationalSemiBold()
                itemSubtitle.setTypefaceNationalRegular()
                teeTxt.setTypefaceNationalSemiBold()
                roundsTxt.setTypefaceNationalRegular()
                avgScoreTxt.setTypefaceNationalRegular()

                // The same 23 or 27 character limit applies here as on the easiest card.
                if (itemTitle.text.toString().length > if (isSmallScreen) 23 else 27) {
                    setupSmallCourseSize(this)
                }

                if (!isTabletScreen) {
                    itemIcon.setLayoutParams(itemIcon.layoutParams.apply {
                        height = resources.getDimensionPixelSize(R.dimen._20sdp)
                        width = resources.getDimensionPixelSize(R.dimen._20sdp)
                    })
                    itemIcon.setLayoutParams((itemIcon.layoutParams as MarginLayoutParams).apply {
                        topMargin = resources.getDimensionPixelSize(R.dimen._16sdp)
                    })
                    itemTitle.setLayoutParams((itemTitle.layoutParams as MarginLayoutParams).apply {
                        topMargin = resources.getDimensionPixelSize(R.dimen._12sdp)
                    })
                    teeTxt.setLayoutParams((teeTxt.layoutParams as MarginLayoutParams).apply {
                        topMargin =
                            resources.getDimensionPixelSize(if (isTabletScreen) R.dimen._10sdp else R.dimen._12sdp)
                    })
                    // This is 50 raw pixels of bottom padding, against 57 on the easiest card and
                    // 45 from setupSmallScreen.
                    avgScoreTxt.setPadding(0, 0, 0, 50)
                }
                // Small-screen and Pixel XL sizes overwrite the phone defaults set in the block
                // above.
                if (isSmallScreen) {
                    setupSmallScreen(this)
                } else if (isSmallPixelXl) {
                    itemTitle.setTextSize(
                        TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            5.5f,
                            resources.displayMetrics
                        )
                    )
                    teeTxt.setTextSize(
                        TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            5.0f,
                            resources.displayMetrics
                        )
                    )
                    teeTxt.setLayoutParams((teeTxt.layoutParams as MarginLayoutParams).apply {
                        topMargin = resources.getDimensionPixelSize(R.dimen._7sdp)
                    })
                }
            }
        }
    }

    /**
     * Runs only when isSmallScreen or isSmallPixelXl is set. The Pixel XL variant gets the smaller
     * titles: 7 against 9.5 before the sp conversion.
     */
    private fun setupTitlesSmallScreen() {
        binding.hardestTitle.setTextSize(
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                if (isSmallPixelXl) 7f else 9.5f,
                resources.displayMetrics
            )
        )
        binding.easiestTitle.setTextSize(
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                if (isSmallPixelXl) 7f else 9.5f,
                resources.displayMetrics
            )
        )

        // The hardest title gets _39sdp on both small variants. The easiest title's margin depends
        // on the variant: _15sdp for Pixel XL, _19sdp otherwise.
        binding.hardestTitle.setLayoutParams((binding.hardestTitle.layoutParams as MarginLayoutParams).apply {
            topMargin = resources.getDimensionPixelSize(R.dimen._39sdp)
        })
        binding.easiestTitle.setLayoutParams((binding.easiestTitle.layoutParams as MarginLayoutParams).apply {
            topMargin = resources.getDimensionPixelSize(if (isSmallPixelXl) R.dimen._15sdp else R.dimen._19sdp)
        })
    }

    private fun setupTitlesMediumScreen() {
        // This cast requires hardestTitle's parent to be a ConstraintLayout. A bias of 0.08 places
        // the title near the top of its vertical constraints rather than centred.
        binding.hardestTitle.setLayoutParams((binding.hardestTitle.layoutParams as ConstraintLayout.LayoutParams).apply {
            verticalBias = 0.08f
        })
        // Medium screens keep the hardest title's margins and move it by bias instead; only the
        // easiest title gets a new top margin.
        binding.easiestTitle.setLayoutParams((binding.easiestTitle.layoutParams as MarginLayoutParams).apply {
            topMargin = resources.getDimensionPixelSize(R.dimen._20sdp)
        })
    }

    // Limits and ellipsizes a long course name so it fits the card
    private fun setupSmallCourseSize(itemBinding: GhinRewindCourseItemBinding) {
        itemBinding.itemTitle.apply {
            // The screen height test comes first. For example, a height of 600 gives 15 ems on any
            // device class, a height of 800 on a non-small device gives 10, and a height of 800 on
            // a small or Pixel XL device gives 12.
            maxEms = if (screenHeight <= 640) 15 else if (!isSmallScreen && !isSmallPixelXl) 10 else 12
            // Small devices allow one line before the ellipsis, and others allow two. Combined
            // with maxEms, this decides where the name gets cut.
            maxLines = if (isSmallScreen || isSmallPixelXl) 1 else 2
            ellipsize = TextUtils.TruncateAt.END
        }
    }

    /**
     * Called only when isSmallScreen is set. It shrinks all four text views and tightens the
     * spacing inside a single course card.
     */
    private fun setupSmallScreen(itemBinding: GhinRewindCourseItemBinding) {
        itemBinding.itemTitle.setTextSize(
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                7.0f,
                resources.displayMetrics
            )
        )
        itemBinding.teeTxt.setTextSize(
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                6.4f,
                resources.displayMetrics
            )
        )
        itemBinding.roundsTxt.setTextSize(
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                6.6f,
                resources.displayMetrics
            )
        )
        itemBinding.avgScoreTxt.setTextSize(
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                6.6f,
                resources.displayMetrics
            )
        )
        // This replaces the _12sdp tee margin set earlier for phones.
        itemBinding.teeTxt.setLayoutParams((itemBinding.teeTxt.layoutParams as MarginLayoutParams).apply {
            topMargin = resources.getDimensionPixelSize(R.dimen._7sdp)
        })
        itemBinding.itemIcon.setLayoutParams(itemBinding.itemIcon.layoutParams.apply {
            height = resources.getDimensionPixelSize(R.dimen._19sdp)
            width = resources.getDimensionPixelSize(R.dimen._19sdp)
        })
        itemBinding.separator.setLayoutParams((itemBinding.separator.layoutParams as MarginLayoutParams).apply {
            topMargin = resources.getDimensionPixelSize(R.dimen._8sdp)
        })
        itemBinding.roundsTxt.setLayoutParams((itemBinding.roundsTxt.layoutParams as MarginLayoutParams).apply {
            topMargin = resources.getDimensionPixelSize(R.dimen._3sdp)
        })
        // This is 45 raw pixels and replaces the 57 or 50 padding set by the calling card method.
        itemBinding.avgScoreTxt.setPadding(0, 0, 0, 45)
    }

    companion object {
        /**
         * Both courses are required here. The Bundle keys must match the ones read back in
         * setupEasiestCourse and setupHardestCourse, or the cards stay empty.
         */
        fun newInstance(
            easiestCourseItem: RewindCourse,
            hardestCourseItem: RewindCourse,
        ): DifficultyCourseFragment {
            val fragment = DifficultyCourseFragment()
            val args = Bundle()
            args.putParcelable("easiest", easiestCourseItem)
            args.putParcelable("hardest", hardestCourseItem)
            fragment.arguments = args
            return fragment
        }
    }
}
