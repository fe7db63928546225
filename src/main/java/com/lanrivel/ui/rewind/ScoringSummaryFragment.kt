/*
 * Shows a scoring summary: a distribution chart of hole results, plus average scores on par 3, 4
 * and 5 holes with each average's difference from par. newInstance packs every figure into the
 * arguments bundle. onViewCreated first copies screen-size flags from the host activity, then
 * reads the figures back by the same short keys. When the hole-by-hole count is zero, setEmptyData
 * fills the chart and averages with fixed placeholder figures, which are then blurred or dimmed,
 * and an empty-state pill replaces the count title. Text sizes and a few dimensions are then
 * overridden for tiny, small or medium screens, and onResume asks the chart to redraw its data.
 */
package com.lanrivel.ui.rewind

import android.annotation.SuppressLint
import android.graphics.RenderEffect
import android.graphics.Shader
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.lanrivel.ui.GhinRewindActivity
import com.lanrivel.utils.GhinChartHelper
import com.lanrivel.utils.setTypefaceNational2NarrowMedium
import com.lanrivel.utils.setTypefaceNationalBookItalic
import com.lanrivel.utils.setTypefaceNationalMedium
import com.lanrivel.utils.setTypefaceNationalRegular
import com.lanrivel.utils.setTypefaceNationalRegularItalic
import com.lanrivel.utils.setTypefaceNationalSemiBold
import com.alrilio.android.leaguegenius.R
import com.alrilio.android.leaguegenius.databinding.FragmentScoringSummaryBinding

class ScoringSummaryFragment : Fragment() {

    /**
     * Holds a value only between onCreateView and onDestroyView. The getter below throws through
     * !! if it is used outside that window, and that includes setEmptyData.
     */
    private var _binding: FragmentScoringSummaryBinding? = null
    private val binding get() = _binding!!

    /**
     * These stay at their defaults until onViewCreated copies them from the activity. Anything
     * that reads them before that, such as setEmptyData passing isTabletScreen to the chart, sees
     * false or 0.
     */
    private var screenHeight = 0
    private var isTabletScreen = false
    private var isMediumScreen = false
    private var isSmallScreen = false
    private var isSmallPixelXl = false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentScoringSummaryBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Fills the chart and the three par rows with fixed sample figures, so the empty state still
     * has content under the blur. The chart keeps the same five categories, in the same order, as
     * the real-data path. The deltas are literal strings matching value minus par (3.65 − 3 =
     * +0.65), so changing a value means changing its delta too.
     */
    @SuppressLint("SetTextI18n")
    fun setEmptyData() {
        val trileansMap = linkedMapOf(
            getString(R.string.rewind_birdies_or_better) to 41,
            getString(R.string.rewind_pars) to 251,
            getString(R.string.rewind_bogeys) to 287,
            getString(R.string.rewind_double_bogeys) to 41,
            getString(R.string.rewind_triple_or_worse) to 18
        )

        GhinChartHelper.getHbhScoringDistributionChart(
            binding.distributionChart, trileansMap,
            requireContext(), isTabletScreen
        )

        // Set default values
        setValueAndDelta("3.65", "+0.65", binding.par3Value, binding.par3Delta)
        setValueAndDelta("4.54", "+0.54", binding.par4Value, binding.par4Delta)
        setValueAndDelta("5.31", "+0.31", binding.par5Value, binding.par5Delta)

    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This unchecked cast throws ClassCastException if the fragment is hosted by any other
        // activity. These flags must be read before setEmptyData and the size branch below use
        // them.
        screenHeight = (activity as GhinRewindActivity).screenHeight
        isTabletScreen = (activity as GhinRewindActivity).isTabletScreen
        isMediumScreen = (activity as GhinRewindActivity).isMediumScreen
        isSmallScreen = (activity as GhinRewindActivity).isSmallScreen
        isSmallPixelXl = (activity as GhinRewindActivity).isSmallPixelXl

        // ---- Read args ----
        val hbhScoresPosted = requireArguments().getInt("hbh", 0)
        // Both counts default to 0 when absent. The hbh count alone decides which branch runs
        // below; total only feeds the pill title.
        val totalScoresPosted = requireArguments().getInt("total", 0)

        // ---- Static bits ----
        binding.title.text = getString(R.string.rewind_scoring_summary_title)
        binding.title.setTypefaceNationalRegular()
        // The string resource takes two integer arguments, the hbh count then the total, for
        // example 12 and 20.
        binding.hbhPillTitle.text =
            getString(R.string.rewind_number_of_scores, hbhScoresPosted, totalScoresPosted)
        binding.hbhPillTitle.setTypefaceNationalBookItalic()

        val hasHBH = hbhScoresPosted > 0

        // Quick static bits
        binding.distTitle.setTypefaceNationalSemiBold()
        binding.avgTitle.setTypefaceNationalSemiBold()
        binding.par3Label.setTypefaceNationalMedium()
        binding.par4Label.setTypefaceNationalMedium()
        binding.par5Label.setTypefaceNationalMedium()
        binding.par3Value.setTypefaceNational2NarrowMedium()
        binding.par4Value.setTypefaceNational2NarrowMedium()
        binding.par5Value.setTypefaceNational2NarrowMedium()
        binding.par3Delta.setTypefaceNational2NarrowMedium()
        binding.par4Delta.setTypefaceNational2NarrowMedium()
        binding.par5Delta.setTypefaceNational2NarrowMedium()

        // On the real-data path, every chart value and average comes from the arguments written by
        // newInstance. linkedMapOf keeps insertion order, which fixes the order of the chart's
        // categories.
        if (hasHBH) {
            // ----- Chart data
            // Keep legend order: Birdies or Better, Pars, Bogeys, Double, Triple
            val trileansMap = linkedMapOf(
                getString(R.string.rewind_birdies_or_better) to requireArguments().getInt(
                    "b",
                    0
                ),
                getString(R.string.rewind_pars) to requireArguments().getInt("p", 0),
                getString(R.string.rewind_bogeys) to requireArguments().getInt("bo", 0),
                getString(R.string.rewind_double_bogeys) to requireArguments().getInt("db", 0),
                getString(R.string.rewind_triple_or_worse) to requireArguments().getInt("tw", 0)
            )

            // Setup distribution chart
            GhinChartHelper.getHbhScoringDistributionChart(
                binding.distributionChart, trileansMap,
                requireContext(), isTabletScreen
            )

            // ----- Par average numbers
            val avgPar3 = requireArguments().getDouble("p3", 0.0)
            val avgPar4 = requireArguments().getDouble("p4", 0.0)
            val avgPar5 = requireArguments().getDouble("p5", 0.0)
            // formatScore gives two decimals, for example 4.5 becomes 4.50. String.format uses the
            // default locale, so the decimal separator follows the device.
            binding.par3Value.text = formatScore(avgPar3)
            binding.par4Value.text = formatScore(avgPar4)
            binding.par5Value.text = formatScore(avgPar5)
            // Delta vs par (3/4/5 par), with + if zero or positive
            binding.par3Delta.text = formatDelta(avgPar3 - 3.0)
            // For example, avgPar4 = 4.54 gives 0.54 and shows +0.54. avgPar3 = 2.90 gives about
            // -0.10 and shows -0.10, because the minus comes from the number itself.
            binding.par4Delta.text = formatDelta(avgPar4 - 4.0)
            binding.par5Delta.text = formatDelta(avgPar5 - 5.0)

            binding.par3Delta.visibility = View.VISIBLE
            binding.par4Delta.visibility = View.VISIBLE
            binding.par5Delta.visibility = View.VISIBLE

            // The cards are enabled only in this branch; the empty branch leaves their enabled
            // state as inflated.
            binding.distributionCard.isEnabled = true
            binding.averagesCard.isEnabled = true

        } else { // If HBH has no results, show empty trilean chart and blurred cards
            binding.hbhPillTitle.visibility = View.GONE // hiding HBH title

            // Empty variation for HBH Title
            binding.hbhPillCardEmpty.visibility = View.VISIBLE // showing HBH empty variation

            // The placeholder data goes in before the blur is posted, so the blurred views already
            // hold content.
            setEmptyData()

            // Show some blur on Trilean chart and Par averages
            val chart = binding.distributionChart
            // post defers the effect to the view's message queue, so it runs after onViewCreated
            // returns.
            chart.post { applyBlur(chart) }
            val averages = binding.averagesBody
            averages.post { applyBlur(averages) }

            // For empty state
            binding.hbhPillSubtitleEmpty.setTypefaceNationalRegularItalic()

            binding.par3Delta.visibility = View.VISIBLE
            binding.par4Delta.visibility = View.VISIBLE
            binding.par5Delta.visibility = View.VISIBLE

            // The cast assumes the card's parent gives it margin-capable layout params.
            // Reassigning layoutParams afterwards is what requests a new layout, so the new top
            // margin takes effect.
            val lp = binding.distributionCard.layoutParams as ViewGroup.MarginLayoutParams
            if (isTabletScreen) {
                lp.topMargin = resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._5sdp)
            } else {
                lp.topMargin = resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._7sdp)
            }
            binding.distributionCard.layoutParams = lp
        }

        // The checks run in order and the first match wins. isSmallPixelXl, or a screenHeight of
        // 700 or less, picks the tiny layout, so a height of exactly 700 never reaches the later
        // checks. isSmallScreen picks small, isMediumScreen picks medium, and any other screen
        // keeps the sizes from the layout XML.
        if (isSmallPixelXl || screenHeight <= 700) {
            setupTinyScreenSize()
        } else if (isSmallScreen || isSmallPixelXl) {
            setupSmallScreenSize()
        } else if (isMediumScreen) {
            setupMediumScreenSize()
        }
    }

    /**
     * Dimension resources resolve to pixels, so the size is applied in PX to avoid scaling it a
     * second time as SP.
     */
    private fun setTextSizePx(view: TextView, resId: Int) {
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, view.resources.getDimension(resId))
    }

    /**
     * Posts a data refresh each time the fragment resumes. The ?. call skips notifyDataChanged
     * when the chart has no data yet, but notifyDataSetChanged and invalidate still run.
     */
    override fun onResume() {
        super.onResume()
        val chart = binding.distributionChart
        chart.post {
            chart.data?.notifyDataChanged()
            chart.notifyDataSetChanged()
            chart.invalidate()
        }
    }

    /**
     * The medium layout sets every text one sdp step above the small set, with the same 24sdp
     * title margin and 125sdp chart height.
     */
    private fun setupMediumScreenSize() {
        setTextSizePx(binding.title, com.intuit.sdp.R.dimen._23sdp)
        setTextSizePx(binding.distTitle, com.intuit.sdp.R.dimen._13sdp)
        setTextSizePx(binding.avgTitle, com.intuit.sdp.R.dimen._13sdp)
        setTextSizePx(binding.hbhPillTitle, com.intuit.sdp.R.dimen._11sdp)
        setTextSizePx(binding.hbhPillSubtitleEmpty, com.intuit.sdp.R.dimen._10sdp)
        setTextSizePx(binding.par3Label, com.intuit.sdp.R.dimen._10sdp)
        setTextSizePx(binding.par4Label, com.intuit.sdp.R.dimen._10sdp)
        setTextSizePx(binding.par5Label, com.intuit.sdp.R.dimen._10sdp)
        setTextSizePx(binding.par3Value, com.intuit.sdp.R.dimen._19sdp)
        setTextSizePx(binding.par4Value, com.intuit.sdp.R.dimen._19sdp)
        setTextSizePx(binding.par5Value, com.intuit.sdp.R.dimen._19sdp)
        setTextSizePx(binding.par3Delta, com.intuit.sdp.R.dimen._9sdp)
        setTextSizePx(binding.par4Delta, com.intuit.sdp.R.dimen._9sdp)
        setTextSizePx(binding.par5Delta, com.intuit.sdp.R.dimen._9sdp)

        binding.title.apply {
            val lp = layoutParams as ViewGroup.MarginLayoutParams
            lp.topMargin = this@ScoringSummaryFragment.resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._24sdp)
            layoutParams = lp
        }

        binding.distributionChart.apply {
            val lp = layoutParams
            lp.height = this@ScoringSummaryFragment.resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._125sdp)
            layoutParams = lp
        }
    }

    /**
     * The small layout sets every text one sdp step below the medium set. The title margin and
     * chart height are the same as in the medium set.
     */
    private fun setupSmallScreenSize() {
        setTextSizePx(binding.title, com.intuit.sdp.R.dimen._22sdp)
        setTextSizePx(binding.distTitle, com.intuit.sdp.R.dimen._12sdp)
        setTextSizePx(binding.avgTitle, com.intuit.sdp.R.dimen._12sdp)
        setTextSizePx(binding.hbhPillTitle, com.intuit.sdp.R.dimen._10sdp)
        setTextSizePx(binding.hbhPillSubtitleEmpty, com.intuit.sdp.R.dimen._9sdp)
        setTextSizePx(binding.par3Label, com.intuit.sdp.R.dimen._9sdp)
        setTextSizePx(binding.par4Label, com.intuit.sdp.R.dimen._9sdp)
        setTextSizePx(binding.par5Label, com.intuit.sdp.R.dimen._9sdp)
        setTextSizePx(binding.par3Value, com.intuit.sdp.R.dimen._18sdp)
        setTextSizePx(binding.par4Value, com.intuit.sdp.R.dimen._18sdp)
        setTextSizePx(binding.par5Value, com.intuit.sdp.R.dimen._18sdp)
        setTextSizePx(binding.par3Delta, com.intuit.sdp.R.dimen._8sdp)
        setTextSizePx(binding.par4Delta, com.intuit.sdp.R.dimen._8sdp)
        setTextSizePx(binding.par5Delta, com.intuit.sdp.R.dimen._8sdp)

        binding.title.apply {
            val lp = layoutParams as ViewGroup.MarginLayoutParams
            lp.topMargin = this@ScoringSummaryFragment.resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._24sdp)
            layoutParams = lp
        }

        binding.distributionChart.apply {
            val lp = layoutParams
            lp.height = this@ScoringSummaryFragment.resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._125sdp)
            layoutParams = lp
        }
    }

    /**
     * The tiny layout has the smallest title, pill title and values, and a 20sdp title margin. Its
     * section titles, labels, empty subtitle and deltas match the medium set's sizes rather than
     * shrinking.
     */
    private fun setupTinyScreenSize() {
        setTextSizePx(binding.title, com.intuit.sdp.R.dimen._20sdp)
        setTextSizePx(binding.distTitle, com.intuit.sdp.R.dimen._13sdp)
        setTextSizePx(binding.avgTitle, com.intuit.sdp.R.dimen._13sdp)
        setTextSizePx(binding.hbhPillTitle, com.intuit.sdp.R.dimen._10sdp)
        setTextSizePx(binding.hbhPillSubtitleEmpty, com.intuit.sdp.R.dimen._10sdp)
        setTextSizePx(binding.par3Label, com.intuit.sdp.R.dimen._10sdp)
        setTextSizePx(binding.par4Label, com.intuit.sdp.R.dimen._10sdp)
        setTextSizePx(binding.par5Label, com.intuit.sdp.R.dimen._10sdp)
        setTextSizePx(binding.par3Value, com.intuit.sdp.R.dimen._16sdp)
        setTextSizePx(binding.par4Value, com.intuit.sdp.R.dimen._16sdp)
        setTextSizePx(binding.par5Value, com.intuit.sdp.R.dimen._16sdp)
        setTextSizePx(binding.par3Delta, com.intuit.sdp.R.dimen._9sdp)
        setTextSizePx(binding.par4Delta, com.intuit.sdp.R.dimen._9sdp)
        setTextSizePx(binding.par5Delta, com.intuit.sdp.R.dimen._9sdp)

        binding.title.apply {
            val lp = layoutParams as ViewGroup.MarginLayoutParams
            lp.topMargin = this@ScoringSummaryFragment.resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._20sdp)
            layoutParams = lp
        }

        binding.distributionChart.apply {
            val lp = layoutParams
            lp.height = this@ScoringSummaryFragment.resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._125sdp)
            layoutParams = lp
        }
    }

    /**
     * On API 31 and up, this blurs the view's own rendering with a 30px radius on both axes; DECAL
     * leaves pixels beyond the edges transparent instead of smearing edge colours. A top-to-bottom
     * gradient of opaque white, translucent white and opaque white is set as the foreground, so
     * the blurred content shows mainly through the middle, with corners rounded to 12sdp. Older
     * versions only get reduced alpha. Nothing here removes the effect, so it stays for the life
     * of the view.
     */
    private fun applyBlur(target: View) {
        if (Build.VERSION.SDK_INT >= 31) {
            val radius = 30f
            target.setRenderEffect(
                RenderEffect.createBlurEffect(radius, radius, Shader.TileMode.DECAL)
            )
            // soft white wash over the blurred pixels
            val wash = GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM,
                intArrayOf(0xFFFFFFFF.toInt(), 0xB3FFFFFF.toInt(), 0xFFFFFFFF.toInt())
            ).apply {
                shape = GradientDrawable.RECTANGLE
                cornerRadius = target.resources.getDimension(com.intuit.sdp.R.dimen._12sdp)
            }
            target.foreground = wash
        } else {
            // Fallback below API 31: dim instead of blur
            target.alpha = 0.28f
        }
    }

    /**
     * The binding is dropped before super, so the destroyed view hierarchy is not held while the
     * fragment instance outlives its view.
     */
    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    companion object {
        /**
         * The figures go into a Bundle so they survive fragment recreation. Each key must match
         * the one read in onViewCreated, and any field added here needs a matching read there.
         * When hbhScoresPosted is 0, the distribution counts and averages are stored but never
         * read.
         */
        fun newInstance(
            hbhScoresPosted: Int,
            totalScores: Int,
            birdiesOrBetter: Int,
            pars: Int,
            bogeys: Int,
            doubleBogeys: Int,
            tripleOrWorse: Int,
            par3Avg: Double,
            par4Avg: Double,
            par5Avg: Double
        ): ScoringSummaryFragment = ScoringSummaryFragment().apply {
            arguments = Bundle().apply {
                putInt("hbh", hbhScoresPosted)
                putInt("total", totalScores)
                putInt("b", birdiesOrBetter)
                putInt("p", pars)
                putInt("bo", bogeys)
                putInt("db", doubleBogeys)
                putInt("tw", tripleOrWorse)
                putDouble("p3", par3Avg)
                putDouble("p4", par4Avg)
                putDouble("p5", par5Avg)
            }
        }

        private fun formatScore(value: Double): String = String.format("%.2f", value)

        /**
         * Zero and positive values get a leading +, while negative values already carry their
         * minus from format. A tiny negative such as -0.001 gets no plus and prints as -0.00.
         */
        private fun formatDelta(value: Double): String {
            val sign = if (value >= 0) "+" else ""
            return sign + String.format("%.2f", value)
        }

        /**
         * Sets already-formatted strings on the two views without any parsing; only setEmptyData
         * calls this.
         */
        @SuppressLint("SetTextI18n")
        private fun setValueAndDelta(
            value: String,
            delta: String,
            valueView: TextView,
            deltaView: TextView
        ) {
            valueView.text = value
            deltaView.text = delta
        }
    }
}
