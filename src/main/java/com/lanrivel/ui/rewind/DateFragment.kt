/*
 * Builds two bar-chart cards, one for rounds posted by day and one by month, using flags read from
 * the host activity. newInstance packs the ordered maps into the arguments; onViewCreated reads
 * the screen-size flags from the host, rebuilds the maps and calls addBarChart for the day card
 * and then the month card. Each card shows the share of rounds held by the largest entry and
 * passes the map to GhinChartHelper for drawing. On small or medium screens, text sizes, margins
 * and heights are then reduced. The binding is held only between onCreateView and onDestroyView.
 */
package com.lanrivel.ui.rewind

import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.lanrivel.ui.GhinRewindActivity
import com.lanrivel.utils.GhinChartHelper
import com.lanrivel.utils.setTypefaceNational2NarrowMedium
import com.lanrivel.utils.setTypefaceNationalRegular
import com.lanrivel.utils.setTypefaceNationalSemiBold
import com.alrilio.android.leaguegenius.databinding.FragmentDateBinding
import com.alrilio.android.leaguegenius.databinding.GhinRewindChartItemBinding
import com.intuit.sdp.R

class DateFragment : Fragment() {

    /**
     * Backing field for binding; the getter throws if it is read before onCreateView or after
     * onDestroyView.
     */
    private var _binding: FragmentDateBinding? = null
    private val binding get() = _binding!!
    /**
     * Copied from the host activity in onViewCreated; setupSmallScreenSize compares it with 640 to
     * choose the chart and spacer heights.
     */
    private var screenHeight = 0
    private var isTabletScreen = false
    private var isMediumScreen = false
    private var isSmallScreen = false
    private var isSmallPixelXl = false

    companion object {
        fun newInstance(
            scoresPostedByDayMap: LinkedHashMap<String, Int>,
            scoresPostedByMonthMap: LinkedHashMap<String, Int>
        ) =
            DateFragment().apply {
                // Arguments survive fragment re-creation; the maps are stored as lists of pairs, as a
                // parceled map comes back as a HashMap without its order.
                arguments = Bundle().apply {
                    putSerializable("scores_by_day", ArrayList(scoresPostedByDayMap.toList()))
                    putSerializable("scores_by_month", ArrayList(scoresPostedByMonthMap.toList()))
                }
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        _binding = FragmentDateBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The host must be a GhinRewindActivity, or this cast throws ClassCastException.
        screenHeight = (activity as GhinRewindActivity).screenHeight
        isTabletScreen = (activity as GhinRewindActivity).isTabletScreen
        isMediumScreen = (activity as GhinRewindActivity).isMediumScreen
        isSmallScreen = (activity as GhinRewindActivity).isSmallScreen
        isSmallPixelXl = (activity as GhinRewindActivity).isSmallPixelXl

        // Rebuilds a LinkedHashMap from the stored pairs so their order is kept; the result is
        // null when the argument is missing, so the fragment must be created through newInstance
        // or the !! below throws.
        val scoresPostedByDayMap = (arguments?.getSerializable("scores_by_day") as? List<Pair<String, Int>>)?.toMap(LinkedHashMap())
        val scoresPostedByMonthMap = (arguments?.getSerializable("scores_by_month") as? List<Pair<String, Int>>)?.toMap(LinkedHashMap())

        binding.title.setTypefaceNationalRegular()

        // The day card is added to content first and the month card after it; the boolean only
        // selects the "in" or "on" wording and the month mode of the chart.
        addBarChart(scoresPostedByDayMap!!, "DAY", false, isTabletScreen)
        addBarChart(scoresPostedByMonthMap!!, "MONTH", true, isTabletScreen)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not kept while the fragment itself
        // lives on.
        _binding = null
    }

    private fun addBarChart(scores: LinkedHashMap<String, Int>, scoreTypeTxt: String, isMonthChart: Boolean, isTabletScreen: Boolean) {
        val view = GhinRewindChartItemBinding.inflate(layoutInflater)
        // scores must hold at least one entry, as maxBy throws on an empty map; on a tie the first
        // key in insertion order wins.
        val maxScore = scores.maxBy {
            it.value
        }

        view.scoreType.text = "BY $scoreTypeTxt"
        view.roundsPercentage.text = "${computeMaxPercentage(maxScore.value, scores)}%"
        view.roundPlayed.text = "of rounds played ${if (isMonthChart) "in" else "on"} ${maxScore.key}"
        // The chart gets the full ordered map plus the pixel size of the _170sdp dimension.
        GhinChartHelper.getRewindDateChart(view.barChart, scores, resources.getDimensionPixelSize(R.dimen._170sdp), context, isMonthChart, isTabletScreen)

        view.roundsPercentage.setTypefaceNational2NarrowMedium()
        view.roundPlayed.setTypefaceNationalSemiBold()
        view.scoreType.setTypefaceNationalSemiBold()

        binding.content.addView(view.root)

        // Small and Pixel XL checks come before the medium one, so a screen with both flags gets
        // the small sizing; tablets and other screens keep the sizes from the layout.
        if (isSmallScreen || isSmallPixelXl)
            setupSmallScreenSize(view)
        else if (isMediumScreen)
            setupMediumScreenSize(view)
    }

    private fun setupMediumScreenSize(view: GhinRewindChartItemBinding) {
        view.roundsPercentage.textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 11f, resources.displayMetrics)
        view.roundPlayed.textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6.4f, resources.displayMetrics)
        val params = view.roundsPercentage.layoutParams as ViewGroup.MarginLayoutParams
        params.topMargin = resources.getDimensionPixelSize(R.dimen._15sdp)
        view.roundsPercentage.layoutParams = params

        view.scoreType.textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4.7f, resources.displayMetrics)

        val chartParams = view.barChart.layoutParams as ViewGroup.MarginLayoutParams
        chartParams.height = resources.getDimensionPixelSize(R.dimen._70sdp)
        view.barChart.layoutParams = chartParams

        val spaceParams = view.extraSpaceView.layoutParams
        spaceParams.height = resources.getDimensionPixelSize(R.dimen._26sdp)
        view.extraSpaceView.layoutParams = spaceParams
    }

    /**
     * Besides the card, this also resizes the shared title and content views, so it runs once per
     * card; the second run sets the same values again.
     */
    private fun setupSmallScreenSize(view: GhinRewindChartItemBinding) {
        // Each size here has a smaller Pixel XL value, for example 8 instead of 9.5 for the title.
        binding.title.textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, if (isSmallPixelXl) 8f else 9.5f, resources.displayMetrics)
        var params = binding.title.layoutParams as ViewGroup.MarginLayoutParams
        params.topMargin = resources.getDimensionPixelSize(R.dimen._28sdp)
        binding.title.layoutParams = params

        params = binding.content.layoutParams as ViewGroup.MarginLayoutParams
        params.topMargin = resources.getDimensionPixelSize(R.dimen._1sdp)
        binding.content.layoutParams = params

        view.roundsPercentage.textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, if (isSmallPixelXl) 8.5f else 11f, resources.displayMetrics)
        view.roundPlayed.textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, if (isSmallPixelXl) 5.0f else 6.4f, resources.displayMetrics)
        view.scoreType.textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, if (isSmallPixelXl) 4.0f else 4.7f, resources.displayMetrics)

        params = view.chartCard.layoutParams as ViewGroup.MarginLayoutParams
        params.topMargin = resources.getDimensionPixelSize(R.dimen._7sdp)
        view.chartCard.layoutParams = params

        params = view.roundsPercentage.layoutParams as ViewGroup.MarginLayoutParams
        params.topMargin = resources.getDimensionPixelSize(R.dimen._15sdp)
        view.roundsPercentage.layoutParams = params

        // A screenHeight of 640 or less gives the _60sdp chart and _20sdp spacer, and anything
        // larger gives _65sdp and _26sdp.
        val height = if (screenHeight <= 640) R.dimen._60sdp else R.dimen._65sdp
        params = view.barChart.layoutParams as ViewGroup.MarginLayoutParams
        params.height = resources.getDimensionPixelSize(height)
        view.barChart.layoutParams = params

        val height2 = if (screenHeight <= 640) R.dimen._20sdp else R.dimen._26sdp
        val spaceParams = view.extraSpaceView.layoutParams
        spaceParams.height = resources.getDimensionPixelSize(height2)
        view.extraSpaceView.layoutParams = spaceParams
    }

    /**
     * Returns maxScoreValue as a whole percentage of the sum of all values, truncated toward zero:
     * 6 of a total of 20 gives 30, and 1 of 3 gives 33. A sum of zero returns 0 instead of
     * dividing.
     */
    private fun computeMaxPercentage(maxScoreValue: Int, scores: LinkedHashMap<String, Int>) : Int {
        val sum = scores.values.sum()
        return if (sum != 0)
            return ((maxScoreValue / sum.toDouble()) * 100).toInt()
        else
            0
    }
}
