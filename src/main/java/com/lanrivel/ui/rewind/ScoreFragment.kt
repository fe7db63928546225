/*
 * Shows a list of golf rounds as score cards, each inflated from an item layout and appended to
 * one container under a "Your Highest Scores" or "Your Lowest Scores" header. newInstance packs
 * the rounds, two KeyValue stats and a highest/lowest flag into the arguments. onViewCreated
 * copies screen-size flags from the hosting GhinRewindActivity, unpacks those arguments and hands
 * them to setupRoundsList. setupRoundsList fills each card, adds a highlighted row to any round
 * whose scoreId matches a stat's key, and calls setupSmallScreenSize on small screens. The view
 * binding is valid only between onCreateView and onDestroyView.
 */
package com.lanrivel.ui.rewind

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.lanrivel.model.KeyValue
import com.lanrivel.model.rewind.RewindRound
import com.lanrivel.ui.GhinRewindActivity
import com.lanrivel.utils.GhinDateHelper
import com.lanrivel.utils.setTypefaceNational2NarrowMedium
import com.lanrivel.utils.setTypefaceNationalRegular
import com.lanrivel.utils.setTypefaceNationalSemiBold
import com.alrilio.android.leaguegenius.R
import com.alrilio.android.leaguegenius.databinding.FragmentScoreBinding
import com.alrilio.android.leaguegenius.databinding.GhinRewindScoreItemBinding
import java.util.ArrayList
import java.util.Calendar

class ScoreFragment: Fragment() {

    private var _binding: FragmentScoreBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView has cleared _binding.
     */
    private val binding get() = _binding!!

    private var isTabletScreen = false
    private var screenHeight = 0
    private var isSmallScreen = false
    private var isSmallPixelXl = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentScoreBinding.inflate(inflater, container,false)
        return binding.root
    }

    @SuppressLint("DefaultLocale")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The host must be a GhinRewindActivity or this cast throws; the flags are copied once
        // here so setupRoundsList and setupSmallScreenSize can read them.
        screenHeight = (activity as GhinRewindActivity).screenHeight
        isTabletScreen = (activity as GhinRewindActivity).isTabletScreen
        isSmallScreen = (activity as GhinRewindActivity).isSmallScreen
        isSmallPixelXl = (activity as GhinRewindActivity).isSmallPixelXl

        // These keys must match the ones written in newInstance; a fragment created without those
        // arguments fails at the !! on isWorstRounds or in the setupRoundsList call.
        val rounds = arguments?.getParcelableArrayList<RewindRound>("rounds")
        val toParStats = arguments?.getParcelable<KeyValue>("to_par_stats")
        val differentialStats = arguments?.getParcelable<KeyValue>("differential_stats")
        val isWorstRounds = arguments?.getBoolean("is_worst_rounds")

        // The word is reused in the header and in both highlight labels, e.g. "Highest Score
        // Differential™" when isWorstRounds is true.
        val title = if (isWorstRounds!!) {
            "Highest"
        } else {
            "Lowest"
        }

        binding.title.text = "Your $title Scores"
        binding.title.setTypefaceNationalRegular()

        setupRoundsList(rounds!!, title, toParStats!!, differentialStats!!, isWorstRounds)
    }

    @SuppressLint("SetTextI18n", "DefaultLocale")
    private fun setupRoundsList(scoresList: ArrayList<RewindRound>, scoreType: String, toParStats: KeyValue, differentialStats: KeyValue, isWorstRounds: Boolean) {
        for (score in scoresList) {
            val binder = GhinRewindScoreItemBinding.inflate(layoutInflater, binding.root, false)
            val calendar = GhinDateHelper.convertDateToCalendar(score.playedAt)
            // Calendar.MONTH is zero-based, so March gives 2, becomes 3 and is padded to "03"
            // before computeMonth turns it into a label.
            val month = calendar.get(Calendar.MONTH) + 1
            val monthStr = if (month < 10) {
                "0$month"
            } else {
                month.toString()
            }

            binder.scoreValue.text = score.score.toString()
            // A to-par value of "0" is shown as "E"; any other string is shown unchanged.
            binder.hiTxt.text = if (score.toParValue == "0") "E" else score.toParValue

            binder.dateTxt.text = "${GhinDateHelper.computeMonth(monthStr)} ${calendar.get(Calendar.DAY_OF_MONTH)}"
            binder.courseName.text = score.courseName
            binder.teeTxt.text = "${score.teeName} • ${score.courseRating} / ${score.slopeRating} • Par ${score.par}"

            // Names of 30 or more characters are cut to one line with an ellipsis, but only on
            // small screens. maxEms is 15 when screenHeight is 640 or less, even on a small Pixel
            // XL, because that branch is tested first; otherwise it is 12 for a small Pixel XL and
            // 11 for the rest.
            if (binder.courseName.text.toString().length >= 30 && (isSmallScreen || isSmallPixelXl)) {
                binder.courseName.maxLines = 1
                binder.courseName.maxEms = if (screenHeight <= 640) 15 else if (isSmallPixelXl) 12 else 11
                binder.courseName.ellipsize = TextUtils.TruncateAt.END
            }

            // Only the round whose scoreId equals the differential stat's key gets this row, and
            // the same card can also get the to-par row below. Html.fromHtml bolds the value in
            // parentheses, and the icon trends up for highest scores and down for lowest.
            if (score.scoreId == differentialStats!!.key) {
                binder.diffLayout.visibility = VISIBLE
                binder.firstSeparator.visibility = VISIBLE
                binder.diffTxt.text =
                    Html.fromHtml("$scoreType Score Differential™ <b>(${differentialStats.value})</b>")
                binder.diffTxt.setTypefaceNationalRegular()
                binder.diffIcon.setImageResource(
                    if (isWorstRounds) {
                        R.drawable.rewind_2025_trending_up_icon
                    } else R.drawable.rewind_2025_trending_down_icon
                )
            }

            // Works like the differential row, and it also shows a stat value of "0" as "E".
            if (score.scoreId == toParStats!!.key) {
                binder.secondSeparator.visibility = VISIBLE
                binder.parLayout.visibility = VISIBLE
                binder.parTxt.text = Html.fromHtml("$scoreType score to par <b>(${if (toParStats.value == "0") "E" else toParStats.value})</b>")
                binder.parTxt.setTypefaceNationalRegular()
                binder.parIcon.setImageResource(
                    if (isWorstRounds) {
                        R.drawable.rewind_2025_trending_up_icon
                    } else R.drawable.rewind_2025_trending_down_icon
                )
            }

            // Only phones flagged as a small Pixel XL get the smaller date text.
            if (!isTabletScreen && isSmallPixelXl) {
                binder.dateTxt.textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4.5f, resources.displayMetrics)
            }
            binder.scoreValue.setTypefaceNational2NarrowMedium()
            binder.hiTxt.setTypefaceNational2NarrowMedium()
            binder.dateTxt.setTypefaceNationalRegular()
            binder.courseName.setTypefaceNationalSemiBold()
            binder.teeTxt.setTypefaceNationalRegular()
            // Cards are added in the order of scoresList, so that order is the order on screen.
            binding.content.addView(binder.root)

            // The adjustment runs after the card is attached. The header and container margins
            // inside it are set again for every card, each time with the same values.
            if (isSmallScreen || isSmallPixelXl) {
                setupSmallScreenSize(binder)
            }
        }
    }

    // Tightens margins and text sizes of the header and the given item for small screens
    private fun setupSmallScreenSize(binder: GhinRewindScoreItemBinding) {
        var params = binding.title.layoutParams as ViewGroup.MarginLayoutParams
        params.topMargin = resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._32sdp)
        binding.title.layoutParams = params

        params = binding.content.layoutParams as ViewGroup.MarginLayoutParams
        params.topMargin = resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._9sdp)
        binding.content.layoutParams = params

        binding.title.textSize =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, if (isSmallPixelXl) 8f else 9.5f, resources.displayMetrics)

        binder.scoreValue.textSize =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, if (isSmallPixelXl) 14f else 16f, resources.displayMetrics)
        binder.courseName.textSize =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, if (isSmallPixelXl) 5f else 6.5f, resources.displayMetrics)

        // The height is forced to WRAP_CONTENT so the reduced text size also shrinks the score
        // view.
        params = binder.scoreValue.layoutParams as ViewGroup.MarginLayoutParams
        params.height = LinearLayout.LayoutParams.WRAP_CONTENT
        params.topMargin = resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._8sdp)
        binder.scoreValue.layoutParams = params

        params = binder.hiTxt.layoutParams as ViewGroup.MarginLayoutParams
        // The negative top margin (-2dp, converted to pixels) pulls the to-par text up against the
        // score above it.
        params.topMargin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, -2f, resources.displayMetrics).toInt()
        binder.hiTxt.layoutParams = params

        params = binder.dateTxt.layoutParams as ViewGroup.MarginLayoutParams
        params.topMargin = resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._15sdp)
        binder.dateTxt.layoutParams = params

        params = binder.courseName.layoutParams as ViewGroup.MarginLayoutParams
        // Like hiTxt, a negative margin (-3dp) tucks the course name closer to the date.
        params.topMargin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, -3f, resources.displayMetrics).toInt()
        binder.courseName.layoutParams = params

        params = binder.teeTxt.layoutParams as ViewGroup.MarginLayoutParams
        params.topMargin = resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._3sdp)
        binder.teeTxt.layoutParams = params

        params = binder.diffIcon.layoutParams as ViewGroup.MarginLayoutParams
        params.marginStart = 0
        binder.diffIcon.layoutParams = params

        params = binder.parTxt.layoutParams as ViewGroup.MarginLayoutParams
        params.marginEnd = resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._35sdp)
        binder.parTxt.layoutParams = params

        // The bottom padding is in raw pixels, not dp, so its on-screen size varies with density:
        // 95 on a small Pixel XL, 48 otherwise.
        binder.teeTxt.setPadding(0, 0, 0, if (isSmallPixelXl) 95 else 48)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding keeps no references to the destroyed views; binding must not be
        // read after this.
        _binding = null
    }

    companion object {
        /**
         * Builds the fragment with the arguments that onViewCreated reads. The keys here and there
         * must stay in step, and all four values are required.
         */
        fun newInstance(rounds: ArrayList<RewindRound>, toParStats: KeyValue, differentialStats: KeyValue, isWorstRounds: Boolean): ScoreFragment {
            val fragment = ScoreFragment()
            val bundle = Bundle().apply {
                putParcelableArrayList("rounds", rounds)
                putParcelable("to_par_stats", toParStats)
                putParcelable("differential_stats", differentialStats)
                putBoolean("is_worst_rounds", isWorstRounds)
            }
            fragment.arguments = bundle
            return fragment
        }
    }
}
