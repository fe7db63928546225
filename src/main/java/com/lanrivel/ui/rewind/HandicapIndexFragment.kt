/*
 * Builds a screen that summarizes a year of handicap index history: a title whose ® sign is shrunk
 * and raised, a card with the first and last values of the list and a chart of the whole list, an
 * arrow or line showing the change in strokes, and a "Lowest this year" item. The data comes in
 * through the Bundle written by newInstance and is read back in setupViews once the view exists.
 * Screen-size flags copied from the hosting GhinRewindActivity then pick which resize helper
 * adjusts text sizes, margins and chart height. setupLowestItem inflates the lowest-value row and
 * appends it to the content container after the card is set up.
 */
package com.lanrivel.ui.rewind

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.text.style.SuperscriptSpan
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.lanrivel.model.HandicapHistory
import com.lanrivel.model.rewind.RewindYearStats
import com.lanrivel.ui.GhinRewindActivity
import com.lanrivel.utils.GhinChartHelper
import com.lanrivel.utils.GhinDateHelper
import com.lanrivel.utils.setTypefaceNational2NarrowBold
import com.lanrivel.utils.setTypefaceNational2NarrowMedium
import com.lanrivel.utils.setTypefaceNationalRegular
import com.lanrivel.utils.setTypefaceNationalSemiBold
import com.alrilio.android.leaguegenius.R
import com.alrilio.android.leaguegenius.databinding.FragmentHandicapIndexBinding
import com.alrilio.android.leaguegenius.databinding.GhinRewindHandicapItemBinding
import java.util.Calendar
import java.util.Locale
import kotlin.math.abs

class HandicapIndexFragment : Fragment() {

    /**
     * Holds the view binding only between onCreateView and onDestroyView; the non-null getter
     * below throws if it is used outside that window, for example after the view is destroyed.
     */
    private var _binding: FragmentHandicapIndexBinding? = null
    private val binding get() = _binding!!

    companion object {
        /**
         * The keys "hi_list" and "lowest_hi" must match the ones read in setupViews and
         * setupLowestItem, or those reads return null.
         */
        fun newInstance(hiList: ArrayList<HandicapHistory>, lowestHi: HandicapHistory): HandicapIndexFragment {
            val fragment = HandicapIndexFragment()
            val args = Bundle().also {
                it.putParcelableArrayList("hi_list", hiList)
                it.putParcelable("lowest_hi", lowestHi)
            }
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * These flags stay at 0 and false until setupViews copies them from the activity, so every
     * resize helper must run after that copy.
     */
    private var screenHeight = 0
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
        _binding = FragmentHandicapIndexBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    @SuppressLint("SetTextI18n")
    private fun setupViews() {
        // The cast throws if the fragment is hosted by any activity other than GhinRewindActivity,
        // or if it is detached at this point.
        screenHeight = (activity as GhinRewindActivity).screenHeight
        isTabletScreen = (activity as GhinRewindActivity).isTabletScreen
        isLargeScreen = (activity as GhinRewindActivity).isLargeScreen
        isMediumScreen = (activity as GhinRewindActivity).isMediumScreen
        isSmallScreen = (activity as GhinRewindActivity).isSmallScreen
        isSmallPixelXl = (activity as GhinRewindActivity).isSmallPixelXl
        // If the "hi_list" argument is missing this is null, and the !! below throws.
        val hiList = arguments?.getParcelableArrayList<HandicapHistory>("hi_list")

        setTypefaceNationalRegular(binding.title)
        val titleTxt = getTitleText()
        binding.title.setText(titleTxt)

        // An empty list hides the whole card, but the lowest item is still added by
        // setupLowestItem at the end.
        if (hiList!!.isEmpty()) {
            binding.cardView.visibility = View.GONE
        } else {
            // The first entry is labelled as the start and the last as the end, so the order of
            // the passed list decides which two values are compared.
            val firstHI: HandicapHistory = hiList.first()
            val lastHI: HandicapHistory = hiList.last()
            val firstDate = getString(R.string.started_txt)
            val endedDate = getString(R.string.ended_txt)
            // The last value is passed as actualData and the first as prevYearData; for example
            // first 12.4 and last 10.9 give a green down arrow and "down 1.5 strokes this year".
            val averageComparison = computeAverageStatsSymbol(lastHI.value, firstHI.value)
            GhinChartHelper.getAllHIChart(binding.lineChart,
                hiList, isTabletScreen, false, context)

            binding.firstHandicap.text = firstHI.display
            binding.firstDate.text = firstDate
            binding.lastHandicap.text = lastHI.display
            binding.lastDate.text = endedDate

            binding.handicapDrawable.setImageResource(averageComparison.first)
            // A difference of exactly 0.0 shows plain "same this year"; otherwise the word and the
            // rounded number are bolded through an HTML string.
            binding.handicapDescription.text = if (averageComparison.third == 0.0) "same this year"
            else {
                Html.fromHtml(
                    "<b>"
                            + averageComparison.second
                            + " "
                            + averageComparison.third
                            + " strokes </b>this year",
                )
            }


            setTypefaceNational2NarrowMedium(binding.firstHandicap)
            setTypefaceNational2NarrowBold(binding.firstDate)
            setTypefaceNational2NarrowMedium(binding.lastHandicap)
            setTypefaceNational2NarrowBold(binding.lastDate)
            setTypefaceNationalRegular(binding.handicapDescription)

            binding.firstDate.letterSpacing = 0.05f
            binding.lastDate.letterSpacing = 0.05f

            // Only the unchanged case moves the same-line icon with its own start and top margins
            // and 15 px of right padding; setupSmallScreenSize later leaves these margins alone
            // when the difference is 0.0.
            if (averageComparison.third == 0.0) {
                val lp = binding.handicapDrawable.layoutParams as ViewGroup.MarginLayoutParams
                lp.marginStart = resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._22sdp)
                lp.topMargin = resources.getDimensionPixelSize(
                    if (isSmallScreen) com.intuit.sdp.R.dimen._18sdp else com.intuit.sdp.R.dimen._17sdp
                )
                binding.handicapDrawable.layoutParams = lp
                binding.handicapDrawable.setPadding(0, 0, 15, 0)
            }

            // Small and Pixel XL flags are checked first, so a device with several flags set gets
            // the small layout; tablets with the large flag match neither branch and keep the XML
            // sizes.
            if (isSmallScreen || isSmallPixelXl) {
                setupSmallScreenSize(binding, averageComparison.third)
            } else if (isMediumScreen || (isLargeScreen && !isTabletScreen)) {
                setupLargerScreenSize(binding)
            }
        }
        // Runs whether or not the list was empty.
        setupLowestItem()
    }

    /**
     * The text size is 15.5 dp when isLargeScreen is set and 19 dp otherwise (the medium case),
     * converted with the display metrics.
     */
    private fun setupLargerScreenSize(binding: FragmentHandicapIndexBinding) {
        binding.firstHandicap.setTextSize(
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                if (isLargeScreen) 15.5f else 19f,
                resources.displayMetrics
            )
        )
        binding.lastHandicap.setTextSize(
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                if (isLargeScreen) 15.5f else 19f,
                resources.displayMetrics
            )
        )
        // The chart is 130sdp tall on large screens and 120sdp on medium ones.
        var lp = binding.lineChart.layoutParams as ViewGroup.MarginLayoutParams
        lp.height = resources.getDimensionPixelSize(
            if (isLargeScreen) com.intuit.sdp.R.dimen._130sdp
            else com.intuit.sdp.R.dimen._120sdp
        )
        binding.lineChart.layoutParams = lp

        // Setting WRAP_CONTENT lets the handicap views grow or shrink with the new text size; only
        // medium screens also get a 7sdp start margin on the first value.
        lp = binding.firstHandicap.layoutParams as ViewGroup.MarginLayoutParams
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
        if (isMediumScreen) {
            lp.marginStart = resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._7sdp)
        }
        binding.firstHandicap.layoutParams = lp
        lp = binding.lastHandicap.layoutParams as ViewGroup.MarginLayoutParams
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
        binding.lastHandicap.layoutParams = lp
    }

    /**
     * The second parameter is the stroke difference, the third element of the triple from
     * computeAverageStatsSymbol, not the triple itself.
     */
    private fun setupSmallScreenSize(binding: FragmentHandicapIndexBinding, averageComparison: Double) {
        binding.title.setTextSize(
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                if (isSmallPixelXl) 8f else 9.5f,
                resources.displayMetrics
            )
        )

        var lp = binding.title.layoutParams as ViewGroup.MarginLayoutParams
        lp.topMargin = resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._30sdp)
        binding.title.layoutParams = lp

        lp = binding.cardView.layoutParams as ViewGroup.MarginLayoutParams
        lp.topMargin = resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._14sdp)
        binding.cardView.layoutParams = lp

        binding.firstHandicap.setTextSize(
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                if (isSmallPixelXl) 14f else 16f,
                resources.displayMetrics
            )
        )
        binding.lastHandicap.setTextSize(
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                if (isSmallPixelXl) 14f else 16f,
                resources.displayMetrics
            )
        )

        lp = binding.lineChart.layoutParams as ViewGroup.MarginLayoutParams
        // The chart height is picked in order: a screenHeight of 640 or less gives 80sdp even on a
        // Pixel XL, otherwise the Pixel XL flag gives 100sdp, and everything else gives 110sdp.
        lp.height =
            resources.getDimensionPixelSize(
                if (screenHeight <= 640)
                    com.intuit.sdp.R.dimen._80sdp
                else if (isSmallPixelXl)
                    com.intuit.sdp.R.dimen._100sdp
                else
                    com.intuit.sdp.R.dimen._110sdp
            )
        binding.lineChart.layoutParams = lp

        lp = binding.firstHandicap.layoutParams as ViewGroup.MarginLayoutParams
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
        binding.firstHandicap.layoutParams = lp
        lp = binding.lastHandicap.layoutParams as ViewGroup.MarginLayoutParams
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
        binding.lastHandicap.layoutParams = lp

        lp = binding.firstDate.layoutParams as ViewGroup.MarginLayoutParams
        // Pixel XL drops the date top margin to 0; other small screens use 2sdp.
        lp.topMargin = if (isSmallPixelXl) 0 else resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._2sdp)
        binding.firstDate.layoutParams = lp
        lp = binding.lastDate.layoutParams as ViewGroup.MarginLayoutParams
        lp.topMargin = if (isSmallPixelXl) 0 else resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._2sdp)
        binding.lastDate.layoutParams = lp

        // When the value changed, the icon and description lose their top margins; when it did
        // not, the margins set in setupViews are kept.
        if (averageComparison != 0.0) {
            lp = binding.handicapDrawable.layoutParams as ViewGroup.MarginLayoutParams
            lp.topMargin = 0
            binding.handicapDrawable.layoutParams = lp
            lp = binding.handicapDescription.layoutParams as ViewGroup.MarginLayoutParams
            lp.topMargin = 0
            binding.handicapDescription.layoutParams = lp
        }
    }

    private fun setupLowestItem() {
        // A missing "lowest_hi" argument gives null here, and the date conversion below still runs
        // before the null check.
        val lowestItem = arguments?.getParcelable<HandicapHistory>("lowest_hi")
        val calendar: Calendar = GhinDateHelper.convertDateToCalendar(lowestItem?.revDate)
        // Calendar.MONTH counts from 0, so 1 is added; June gives 5 + 1 = 6, padded to "06" for
        // computeMonthShort.
        val month = calendar.get(Calendar.MONTH) + 1
        val monthStr = if (month < 10) "0$month" else month.toString()
        // May is written out as "May " without a period; every other month gets its short name
        // followed by ". ".
        val formattedDate = if (monthStr == "05") "May " else GhinDateHelper.computeMonthShort(monthStr) + ". "
        // A lowest value dated before 2025 shows the jan_1_txt string instead of a month and day;
        // from 2025 on the day of the month is appended after a space.
        val newDateStr = if (calendar.get(Calendar.YEAR) < "2025".toInt())
            getString(R.string.jan_1_txt) else formattedDate + " " + calendar.get(Calendar.DAY_OF_MONTH)

        // Only a non-null lowest entry produces a row; otherwise nothing is added to the content
        // container.
        if (lowestItem !== null) {
            val item = RewindYearStats(
                icon = R.drawable.award_icon_rewind_2025,
                value = lowestItem.display,
                type = "Lowest this year",
                0,
                description = newDateStr
            )
            // Medium, Pixel XL and small screens all use the medium row layout; large phones and
            // tablets use the large one.
            if (isMediumScreen || isSmallPixelXl || isSmallScreen)
                setupMediumScreenItemSize(item)
            else
                setupLargeScreenItemSize(item)
        }

    }

    private fun setupLargeScreenItemSize(lowestHItem: RewindYearStats) {
        // Inflating against the root without attaching gives the row layout params of the right
        // type; the row is added to binding.content only at the end.
        val itemBinding = GhinRewindHandicapItemBinding
            .inflate(layoutInflater, binding.root as ViewGroup, false)
            .also {
                it.icon.setImageResource(lowestHItem.icon)
                it.itemValue.text = lowestHItem.value
                it.itemType.text = lowestHItem.type
                it.itemDescription.text = Html.fromHtml(lowestHItem.description)
                it.itemDescription.isAllCaps = true

                setTypefaceNational2NarrowMedium(it.itemValue)
                setTypefaceNationalSemiBold(it.itemType)
                setTypefaceNational2NarrowBold(it.itemDescription)
            }

        // Large phones get a wrap-height value with a 9sdp start margin, 15.5 dp text and 60 px of
        // bottom padding under the description; tablets only get a 12 dp description.
        if (!isTabletScreen && isLargeScreen) {
            val lp = itemBinding.itemValue.layoutParams as ViewGroup.MarginLayoutParams
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
            lp.marginStart = resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._9sdp)
            itemBinding.itemValue.layoutParams = lp
            itemBinding.itemValue.setTextSize(
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    15.5f,
                    resources.displayMetrics
                )
            )
            itemBinding.itemDescription.setPadding(0, 0, 0, 60)
        } else if (isTabletScreen) {
            itemBinding.itemDescription.setTextSize(
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    12f,
                    resources.displayMetrics
                )
            )
        }

        // Every non-tablet screen gets a 9sdp start margin on the type label.
        if (!isTabletScreen) {
            val lp = itemBinding.itemType.layoutParams as ViewGroup.MarginLayoutParams
            lp.marginStart = resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._9sdp)
            itemBinding.itemType.layoutParams = lp
        }
        binding.content.addView(itemBinding.root)
    }

    private fun setupMediumScreenItemSize(lowestHItem: RewindYearStats) {
        val itemBinding = GhinRewindHandicapItemBinding
            .inflate(layoutInflater, binding.root as ViewGroup, false)
            .also {
                it.icon.setImageResource(lowestHItem.icon)
                it.itemValue.text = lowestHItem.value
                it.itemType.text = lowestHItem.type
                it.itemDescription.text = Html.fromHtml(lowestHItem.description)

                setTypefaceNational2NarrowMedium(it.itemValue)
                setTypefaceNationalSemiBold(it.itemType)
                setTypefaceNational2NarrowBold(it.itemDescription)
                // Unlike the other helpers, this size is given in sp directly, so it follows the
                // user's font scale.
                it.itemDescription.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            }

        val lp = itemBinding.itemType.layoutParams as ViewGroup.MarginLayoutParams
        lp.marginStart = resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._10sdp)
        itemBinding.itemType.layoutParams = lp
        // The row is added before the per-device helpers run; their later layout param changes
        // still apply because setting layoutParams requests a new layout.
        binding.content.addView(itemBinding.root)

        // Medium screens fall into the else branch too, so they share the small-screen row sizes.
        if (isSmallPixelXl) {
            setupPixelXlScreenItemSize(itemBinding)
        } else {
            setupSmallScreenItemSize(itemBinding)
        }
    }

    /**
     * The parameter named binding hides the fragment's own binding property, so everything inside
     * refers to the row item.
     */
    private fun setupPixelXlScreenItemSize(binding: GhinRewindHandicapItemBinding) {
        binding.itemValue.setTextSize(
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                13f,
                resources.displayMetrics
            )
        )
        binding.itemType.setTextSize(
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                6f,
                resources.displayMetrics
            )
        )

        val lp = binding.itemValue.layoutParams as ViewGroup.MarginLayoutParams
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
        lp.marginStart = resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._7sdp)
        binding.itemValue.layoutParams = lp

        // The grey separator is set to 80sdp here and in the small-screen helper alike.
        val separatorLp = binding.greySeparator.layoutParams
        separatorLp.height = resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._80sdp)
        binding.greySeparator.layoutParams = separatorLp
    }

    /**
     * As in the Pixel XL helper, binding here is the row item binding, not the fragment's.
     */
    private fun setupSmallScreenItemSize(binding: GhinRewindHandicapItemBinding) {
        binding.itemValue.setTextSize(
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                16f,
                resources.displayMetrics
            )
        )
        binding.itemType.setTextSize(
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                8f,
                resources.displayMetrics
            )
        )

        val separatorLp = binding.greySeparator.layoutParams
        separatorLp.height = resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._80sdp)
        binding.greySeparator.layoutParams = separatorLp

        val lp = binding.itemValue.layoutParams as ViewGroup.MarginLayoutParams
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
        // Only screens with a height of 640 or less get the extra 8sdp start margin on the value.
        if (screenHeight <= 640) {
            lp.marginStart = resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._8sdp)
        }
        binding.itemValue.layoutParams = lp
    }

    /**
     * If the resource string has no ® sign, indexOf returns -1 and the title is returned without
     * spans.
     */
    private fun getTitleText(): SpannableString {
        val yourHIText = getString(R.string.your_handicap_index_txt)
        val title = SpannableString(yourHIText)

        // Shrink and raise the registered-trademark sign
        val index = yourHIText.indexOf("\u00ae")
        if (index != -1) {
            // The size span covers only that one character, scaling it to 70% of the surrounding
            // text.
            title.setSpan(
                RelativeSizeSpan(0.7f),
                index, index + 1,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE
            )
            title.setSpan(
                SuperscriptSpan(),
                index, index + 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return title
    }

    /**
     * Returns the drawable for the direction (40 size on tablets, 24 otherwise), the word "down",
     * "up" or empty, and the size of the change rounded to one decimal.
     */
    private fun computeAverageStatsSymbol(actualData: Double, prevYearData: Double): Triple<Int, String, Double> {
        val delta = prevYearData - actualData
        val formattedValue = String.format(
            Locale.US,
            "%.1f",
            abs(delta)
        ).toDouble()

        // A lower actual value means the handicap went down and is shown as a green down arrow;
        // for example actual 14.2 and previous 13.0 give delta -1.2 and fall to the red "up"
        // branch with 1.2.
        return if (actualData<prevYearData) {
            Triple(
                if (isTabletScreen) R.drawable.arrow_downward_green_40
                else R.drawable.arrow_downward_green_24,
                "down",
                formattedValue
            )
        } else {
            // The exact-zero check uses the unrounded delta, and this case returns an empty word
            // and 0.0 with the blue same-line icon.
            if (abs(delta) == 0.0)
                Triple(
                    if (isTabletScreen) R.drawable.same_line_blue_40
                    else R.drawable.same_line_blue_24,
                    "",
                    0.0
                )
            else
                Triple(
                    if (isTabletScreen) R.drawable.arrow_upward_red_40
                    else R.drawable.arrow_upward_red_24,
                    "up",
                    formattedValue
                )
        }
    }

}
