/*
 * Builds one page of a yearly rewind screen with three stat cards (scores posted, average score,
 * courses played), each compared with the previous year. The factory puts seven numbers into the
 * fragment's argument Bundle. onViewCreated then copies screen-size flags from the hosting
 * GhinRewindActivity, styles the title, turns the arguments into a list of RewindYearStats and
 * inflates one card per entry into the content container. Two helpers turn each year-over-year
 * difference into an arrow drawable, a direction word and an absolute amount. The Pixel XL flag
 * selects a separate card layout that skips the per-size tweaks.
 */
package com.lanrivel.ui.rewind

import android.os.Bundle
import android.text.Html
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.MarginLayoutParams
import androidx.fragment.app.Fragment
import com.lanrivel.model.rewind.RewindYearStats
import com.lanrivel.ui.GhinRewindActivity
import com.lanrivel.utils.setTypefaceNational2NarrowMedium
import com.lanrivel.utils.setTypefaceNationalRegular
import com.lanrivel.utils.setTypefaceNationalSemiBold
import com.alrilio.android.leaguegenius.databinding.FragmentYearStatsBinding
import com.alrilio.android.leaguegenius.databinding.GhinRewindStatsItemBinding
import com.alrilio.android.leaguegenius.databinding.GhinRewindStatsItemPixelXlBinding
import com.intuit.sdp.R
import java.util.Locale
import kotlin.math.abs
import com.alrilio.android.leaguegenius.R as AppR

class YearStatsFragment : Fragment() {
    /**
     * Holds the view binding only between onCreateView and onDestroyView; the binding accessor
     * below throws a NullPointerException outside that window.
     */
    private var _binding: FragmentYearStatsBinding? = null
    private val binding get() = _binding!!
    /**
     * Filled by initializeStatsList, so both card setup methods must run after it or they throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var statsList: List<RewindYearStats>
    /**
     * These six fields are copied from the activity in onViewCreated. setupTitle tests small, then
     * medium, then Pixel XL, so when several flags are true only the first matching branch
     * applies.
     */
    private var screenWidth = 0
    private var screenHeight = 0
    private var isTabletScreen = false
    private var isMediumScreen = false
    private var isSmallScreen = false
    private var isSmallPixelXl = false

    companion object {
        /**
         * The Bundle keys written here must match the strings read in initializeStatsList. A
         * mismatched key silently reads back as zero.
         */
        fun newInstance(
            scoresPosted: Int,
            holesPosted: Int,
            averageScores: Double,
            coursesPlayed: Int,
            scoresPostedPrevYear: Int,
            averageScoresPrevYear: Double,
            coursesPlayedPrevYear: Int
        ): YearStatsFragment {
            val fragment = YearStatsFragment()
            val args = Bundle()
            args.putInt("scores_posted", scoresPosted)
            args.putInt("holes_posted", holesPosted)
            args.putDouble("average_score", averageScores)
            args.putInt("courses_played", coursesPlayed)
            args.putInt("scores_posted_prev_year", scoresPostedPrevYear)
            args.putDouble("average_score_prev_year", averageScoresPrevYear)
            args.putInt("courses_played_prev_year", coursesPlayedPrevYear)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentYearStatsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Casts the host activity on every read, so hosting this fragment anywhere else throws
        // ClassCastException. The flags must be set before setupTitle and initializeStatsList,
        // because the label choice and arrow sizes depend on them.
        screenHeight = (activity as GhinRewindActivity).screenHeight
        screenWidth = (activity as GhinRewindActivity).screenWidth
        isTabletScreen = (activity as GhinRewindActivity).isTabletScreen()
        isMediumScreen = (activity as GhinRewindActivity).isMediumScreen()
        isSmallScreen = (activity as GhinRewindActivity).isSmallScreen()
        isSmallPixelXl = (activity as GhinRewindActivity).isSmallPixelXl()

        setupTitle()
        initializeStatsList()

        // The Pixel XL path and the standard path inflate different item bindings; only the
        // standard path applies the small and medium adjustments.
        if (isSmallPixelXl) setupStatsListForPixelXl()
        else setupStatsList()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not kept alive while the fragment
        // lingers on the back stack.
        _binding = null
    }

    private fun setupTitle() {
        binding.title.setTypefaceNationalRegular()
        if (isSmallScreen) {
            // On small screens the title gets a smaller size, and both the title and content top
            // margins are moved. The 9.5 dip value is converted to pixels with the current display
            // metrics before it is passed in.
            binding.title.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 9.5f, resources.displayMetrics))

            val titleLayoutParams = binding.title.layoutParams as MarginLayoutParams
            titleLayoutParams.topMargin = resources.getDimensionPixelSize(R.dimen._28sdp)
            binding.title.layoutParams = titleLayoutParams

            val contentLayoutParams = binding.content.layoutParams as MarginLayoutParams
            contentLayoutParams.topMargin = resources.getDimensionPixelSize(R.dimen._2sdp)
            binding.content.layoutParams = contentLayoutParams
        } else if (isMediumScreen) {
            binding.title.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10.5f, resources.displayMetrics))

            val titleLayoutParams = binding.title.layoutParams as MarginLayoutParams
            titleLayoutParams.topMargin = resources.getDimensionPixelSize(R.dimen._37sdp)
            binding.title.layoutParams = titleLayoutParams
        } else if(isSmallPixelXl) {
            binding.title.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f, resources.displayMetrics))
        }
    }

    private fun initializeStatsList() {
        // getInt returns 0 for a missing key; the !! only throws when the whole arguments Bundle
        // is null, for example when the fragment was built without newInstance.
        val scoresPosted: Int = arguments?.getInt("scores_posted")!!
        val holesPosted: Int = arguments?.getInt("holes_posted")!!
        val averageScore: Double = arguments?.getDouble("average_score")!!
        val coursesPlayed: Int = arguments?.getInt("courses_played")!!

        val scoresPostedPrevYear: Int = arguments?.getInt("scores_posted_prev_year")!!
        val averageScoresPrevYear: Double = arguments?.getDouble("average_score_prev_year")!!
        val coursesPlayedPrevYear: Int = arguments?.getInt("courses_played_prev_year")!!

        // Each Triple holds the arrow drawable, the direction word and the absolute difference.
        val scoresPostedLastYear = computeStatsSymbol(scoresPosted, scoresPostedPrevYear)
        val scoreAverageLastYear = computeAverageStatsSymbol(averageScore, averageScoresPrevYear)
        val coursesPlayedLastYear = computeStatsSymbol(coursesPlayed, coursesPlayedPrevYear)

        // A zero difference shows "same as last year", which also covers 0 versus 0. A previous
        // year of 0 with a nonzero current value gives an empty string, which hides the
        // description in the card. Otherwise the text is HTML; for example 14 against 10 gives
        // "<b>up 4</b> from last year".
        val scoresPostedDesc: String = if (scoresPostedLastYear.third == 0) {
            "same as last year"
        } else if (scoresPostedPrevYear == 0) {
            ""
        } else {
            "<b>${scoresPostedLastYear.second} ${scoresPostedLastYear.third}</b> from last year"
        }

        // Compares the rounded difference, so any gap under 0.05 shows "same as last year"; for
        // example 85.0 against 85.04 rounds to 0.0.
        val averageScoreDesc: String = if (scoreAverageLastYear.third == 0.0) {
            "same as last year"
        } else if (averageScoresPrevYear == 0.0) {
            ""
        } else {
            "<b>${scoreAverageLastYear.second} ${scoreAverageLastYear.third}</b> from last year"
        }

        val coursesPlayedDesc: String = if (coursesPlayedLastYear.third == 0) {
            "same as last year"
        } else if (coursesPlayedPrevYear == 0) {
            ""
        } else {
            "<b>${coursesPlayedLastYear.second} ${coursesPlayedLastYear.third}</b> from last year"
        }

        // List order fixes card order. Only the first entry passes holesPosted, which drives the
        // footer. averageScore.toString() prints the Double as is, so 85 shows as "85.0".
        statsList = listOf(
            RewindYearStats(
                AppR.drawable.rewind_checkmark_icon_2025,
                scoresPosted.toString(),
                "Scores Posted",
                scoresPostedLastYear.first,
                scoresPostedDesc,
                holesPosted
            ),
            RewindYearStats(
                AppR.drawable.rewind_average_icon_2025,
                averageScore.toString(),
                if (isSmallScreen || isSmallPixelXl) "Average Score" else "Average 18-Hole Score",
                scoreAverageLastYear.first,
                averageScoreDesc
            ),
            RewindYearStats(
                AppR.drawable.rewind_golf_flag_icon_2025,
                coursesPlayed.toString(),
                "Courses Played",
                coursesPlayedLastYear.first,
                coursesPlayedDesc
            )
        )
    }

    private fun setupStatsList() {
        // Each item is inflated against the fragment root so it gets layout params, but it is not
        // attached; it is added to the content container further down.
        statsList.forEachIndexed { index, stats ->
            val inflater = layoutInflater
            val binding = GhinRewindStatsItemBinding.inflate(
                inflater,
                this.binding.root as ViewGroup,
                false
            )
            binding.icon.setImageResource(stats.icon)
            binding.itemValue.text = stats.value
            binding.itemType.text = stats.type
            // An empty description hides the drawable and text with INVISIBLE, so they keep their
            // space. The value is pushed down, and the description is given a fixed 20sdp height
            // with no top margin to hold the row height. The separator is set to 85sdp here, but
            // the medium-screen tweak below overwrites it with 88sdp.
            if (stats.description == "") {
                binding.descriptionDrawable.visibility = View.INVISIBLE
                binding.itemDescription.visibility = View.INVISIBLE

                val itemValueLayoutParams = binding.itemValue.layoutParams as MarginLayoutParams
                itemValueLayoutParams.topMargin = resources.getDimensionPixelSize(R.dimen._12sdp)
                binding.itemValue.layoutParams = itemValueLayoutParams

                val itemDescriptionLayoutParams =
                    binding.itemDescription.layoutParams as MarginLayoutParams
                itemDescriptionLayoutParams.topMargin = 0
                itemDescriptionLayoutParams.height = resources.getDimensionPixelSize(R.dimen._20sdp)
                binding.itemDescription.layoutParams = itemDescriptionLayoutParams

                val greySeparatorLayoutParams =
                    binding.greySeparator.layoutParams as MarginLayoutParams
                greySeparatorLayoutParams.height = resources.getDimensionPixelSize(R.dimen._85sdp)
                binding.greySeparator.layoutParams = greySeparatorLayoutParams
            } else {
                binding.itemDescription.text = Html.fromHtml(stats.description)
                binding.descriptionDrawable.setImageResource(stats.drawable)
            }
            // The footer appears only for a nonzero totalHoles, so posting zero holes hides it
            // even on the first card.
            if (stats.totalHoles != 0) {
                binding.footerLayout.visibility = View.VISIBLE
                binding.greyBar.visibility = View.VISIBLE
                binding.footerTxt.text =
                    Html.fromHtml("That’s <b>${stats.totalHoles} total holes</b> played")
                binding.footerTxt.setTypefaceNationalRegular()
            }
            binding.itemValue.setTypefaceNational2NarrowMedium()
            binding.itemType.setTypefaceNationalSemiBold()
            binding.itemDescription.setTypefaceNationalRegular()
            // Shrinks only the first card's icon to 23sdp, and only on non-tablet screens.
            // Reassigning layoutParams makes the view request a new layout with the edited size.
            if (index == 0) {
                if (!isTabletScreen) {
                    binding.icon.layoutParams.height = resources.getDimensionPixelSize(R.dimen._23sdp)
                    binding.icon.layoutParams.width = resources.getDimensionPixelSize(R.dimen._23sdp)
                    binding.icon.layoutParams = binding.icon.layoutParams
                }
            }
            // The card is added before the size tweaks, so those later changes apply to views that
            // are already attached.
            this.binding.content.addView(binding.root)

            // The small-screen check comes first, so a device flagged both small and medium gets
            // only the small adjustments.
            if (isSmallScreen) {
                setupSmallScreenItems(binding)
            } else if (isMediumScreen) {
                setupMediumScreenItems(binding)
            }
        }
    }

    private fun setupStatsListForPixelXl() {
        statsList.forEachIndexed { index, stats ->
            val inflater = layoutInflater
            val binding = GhinRewindStatsItemPixelXlBinding.inflate(
                inflater,
                this.binding.root as ViewGroup,
                false
            )
            binding.icon.setImageResource(stats.icon)
            binding.itemValue.text = stats.value
            binding.itemType.text = stats.type
            if (stats.description == "") {
                // Unlike the standard card, the drawable uses GONE and takes no space. The hidden
                // description keeps its space plus 5 raw pixels of bottom padding, not sdp.
                binding.descriptionDrawable.visibility = View.GONE
                binding.itemDescription.visibility = View.INVISIBLE
                binding.itemDescription.setPadding(0, 0, 0, 5)
            } else {
                binding.itemDescription.text = Html.fromHtml(stats.description)
                binding.descriptionDrawable.setImageResource(stats.drawable)
            }
            if(stats.totalHoles != 0) {
                binding.footerLayout.visibility = View.VISIBLE
                binding.greyBar.visibility = View.VISIBLE
                binding.footerTxt.text = Html.fromHtml("That’s <b>${stats.totalHoles} total holes</b> played")
                binding.footerTxt.setTypefaceNationalRegular()
            }
            binding.itemValue.setTypefaceNational2NarrowMedium()
            binding.itemType.setTypefaceNationalSemiBold()
            binding.itemDescription.setTypefaceNationalRegular()
            // On this layout the first icon is shrunk to 23sdp whether or not the screen is a
            // tablet.
            if (index == 0) {
                binding.icon.layoutParams.height = resources.getDimensionPixelSize(R.dimen._23sdp)
                binding.icon.layoutParams.width = resources.getDimensionPixelSize(R.dimen._23sdp)
                binding.icon.layoutParams = binding.icon.layoutParams
            }
            // The label qualifier is needed because the local item binding shadows the fragment's
            // binding property.
            this@YearStatsFragment.binding.content.addView(binding.root)
        }
    }

    /**
     * Runs after the card is attached. It sets 19 and 8 dip text sizes, lets the value and type
     * heights wrap their content, and shifts the type label and description drawable with start
     * margins.
     */
    private fun setupMediumScreenItems(binding: GhinRewindStatsItemBinding) {
        binding.itemValue.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 19f, resources.displayMetrics))
        binding.itemType.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f, resources.displayMetrics))
        val greySeparatorLayoutParams = binding.greySeparator.layoutParams as MarginLayoutParams
        greySeparatorLayoutParams.height = resources.getDimensionPixelSize(R.dimen._88sdp)
        binding.greySeparator.layoutParams = greySeparatorLayoutParams
        val itemValueLayoutParams = binding.itemValue.layoutParams as MarginLayoutParams
        itemValueLayoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        binding.itemValue.layoutParams = itemValueLayoutParams
        val itemTypeLayoutParams = binding.itemType.layoutParams as MarginLayoutParams
        itemTypeLayoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        itemTypeLayoutParams.marginStart = resources.getDimensionPixelSize(R.dimen._10sdp)
        binding.itemType.layoutParams = itemTypeLayoutParams
        val descriptionDrawableLayoutParams = binding.descriptionDrawable.layoutParams as MarginLayoutParams
        descriptionDrawableLayoutParams.marginStart = resources.getDimensionPixelSize(R.dimen._6sdp)
        binding.descriptionDrawable.layoutParams = descriptionDrawableLayoutParams
    }

    private fun setupSmallScreenItems(binding: GhinRewindStatsItemBinding) {
        // The size threshold uses the activity's screenHeight. Heights of 640 or less get the
        // larger 20 dip value text plus the tighter margins below; taller small screens only get
        // 18 dip.
        binding.itemValue.setTextSize(
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                if (screenHeight <= 640) 20f else 18f,
                resources.displayMetrics
            )
        )
        if (screenHeight <= 640) {
            val itemValueLayoutParams = binding.itemValue.layoutParams as MarginLayoutParams
            itemValueLayoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            itemValueLayoutParams.topMargin = resources.getDimensionPixelSize(R.dimen._15sdp)
            binding.itemValue.layoutParams = itemValueLayoutParams
            val descriptionDrawableLayoutParams =
                binding.descriptionDrawable.layoutParams as MarginLayoutParams
            descriptionDrawableLayoutParams.topMargin =
                resources.getDimensionPixelSize(R.dimen._2sdp)
            binding.descriptionDrawable.layoutParams = descriptionDrawableLayoutParams
            val itemDescriptionLayoutParams =
                binding.itemDescription.layoutParams as MarginLayoutParams
            itemDescriptionLayoutParams.topMargin = resources.getDimensionPixelSize(R.dimen._5sdp)
            binding.itemDescription.layoutParams = itemDescriptionLayoutParams
        }
    }


    /**
     * Subtracts last year from this year. A rise gives a green up arrow with "up", a fall gives a
     * red down arrow with "down", and the amount is always non-negative. For example 12 against 9
     * gives up and 3. Tablets get the 40 variant of each drawable, other screens the 24 variant.
     */
    private fun computeStatsSymbol(
        actualData: Int,
        prevYearData: Int
    ): Triple<Int, String, Int> {
        val statsDiff = actualData - prevYearData
        return if (statsDiff > 0) {
            Triple(
                if (isTabletScreen) AppR.drawable.arrow_upward_green_40
                else AppR.drawable.arrow_upward_green_24,
                "up",
                abs(statsDiff)
            )
        } else if (statsDiff == 0) {
            // No change gives the blue line, an empty word and 0, which initializeStatsList turns
            // into "same as last year".
            Triple(
                if (isTabletScreen) AppR.drawable.same_line_blue_40
                else AppR.drawable.same_line_blue_24,
                "",
                0
            )
        } else {
            Triple(
                if (isTabletScreen) AppR.drawable.arrow_downward_red_40
                else AppR.drawable.arrow_downward_red_24,
                "down",
                abs(statsDiff)
            )
        }
    }


    private fun computeAverageStatsSymbol(
        actualData: Double,
        prevYearData: Double
    ): Triple<Int, String, Double> {
        // Direction comes from the raw difference, the shown amount is rounded to one decimal
        val statsDiff = actualData - prevYearData
        val roundedDiff =
            abs(String.format(Locale.US, "%.1f", statsDiff).toDouble())
        // The colours are the reverse of computeStatsSymbol: a higher average gets a red up arrow,
        // and a lower average gets a green down arrow.
        return if (statsDiff > 0) {
            Triple(
                if (isTabletScreen) AppR.drawable.arrow_upward_red_40
                else AppR.drawable.arrow_upward_red_24,
                "up",
                roundedDiff
            )
        } else if (statsDiff == 0.0) {
            // This is exact double equality, so any nonzero difference, however small, takes the
            // up or down branch and gets an arrow.
            Triple(
                if (isTabletScreen) AppR.drawable.same_line_blue_40
                else AppR.drawable.same_line_blue_24,
                "",
                0.0
            )
        } else {
            Triple(
                if (isTabletScreen) AppR.drawable.arrow_downward_green_40
                else AppR.drawable.arrow_downward_green_24,
                "down",
                roundedDiff
            )
        }
    }

}
