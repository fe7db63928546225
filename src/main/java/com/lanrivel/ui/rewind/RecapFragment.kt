/*
 * Builds a golfer's recap screen from values packed into the fragment arguments. It shows a
 * handicap-index card with a line chart and started, ended and lowest values, four stat rows
 * inflated into a container, and a card for the first course in the course list. onViewCreated
 * calls setupTitleAndHItems first because it copies the screen-size flags from the hosting
 * GhinRewindActivity into fields that setupStatsItem and the sizing branch read afterwards. It
 * then runs at most one of the tiny, small or medium sizing passes, which overwrite text sizes and
 * layout params taken from the layout. The view binding exists only between onCreateView and
 * onDestroyView.
 */
package com.lanrivel.ui.rewind

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.lanrivel.model.HandicapHistory
import com.lanrivel.model.rewind.RewindCourse
import com.lanrivel.model.rewind.RewindRound
import com.lanrivel.network.PicassoCache
import com.lanrivel.ui.GhinRewindActivity
import com.lanrivel.utils.GhinChartHelper
import com.lanrivel.utils.GhinCircleTransform
import com.lanrivel.utils.GhinDateHelper
import com.lanrivel.utils.setTypefaceNational2NarrowExtraBoldItalic
import com.lanrivel.utils.setTypefaceNational2NarrowMedium
import com.lanrivel.utils.setTypefaceNationalMedium
import com.lanrivel.utils.setTypefaceNationalRegular
import com.lanrivel.utils.setTypefaceNationalSemiBold
import com.alrilio.android.leaguegenius.databinding.FragmentRecapBinding
import com.alrilio.android.leaguegenius.databinding.GhinRewindRecapItemBinding
import com.intuit.sdp.R
import java.util.Calendar

class RecapFragment : Fragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; the binding getter throws outside that
     * window, so every setup method must run from onViewCreated.
     */
    private var _binding: FragmentRecapBinding? = null
    private val binding get() = _binding!!
    /**
     * These stay at zero or false until setupTitleAndHItems copies them from the activity, so
     * anything that reads them earlier sees those defaults.
     */
    private var screenWidth = 0
    private var screenHeight = 0
    private var isTabletScreen = false
    private var isLargeScreen = false
    private var isSmallScreen = false
    private var isMediumScreen = false
    private var isSmallPixelXl = false


    companion object {
        /**
         * Stores every recap value in the argument bundle under string keys that the setup methods
         * read back. The keys must match exactly: a missing key reads back as null, 0 or 0.0.
         */
        fun newInstance(
            golferName: String,
            hiDisplay: String,
            hiList: ArrayList<HandicapHistory>,
            lowestHi: HandicapHistory,
            coursesList: ArrayList<RewindCourse>,
            scoresPosted: Int,
            averageScores: Double,
            coursesPlayed: Int,
            lowestScore: RewindRound,
            associationImage: String
        ): RecapFragment {
            val fragment = RecapFragment()
            val args = Bundle()
            args.putString("golfer_name", golferName)
            args.putString("hi_display", hiDisplay)
            args.putParcelableArrayList("hi_list", hiList)
            args.putParcelableArrayList("courses_list", coursesList)
            args.putParcelable("lowest_hi", lowestHi)
            args.putInt("scores_posted", scoresPosted)
            args.putDouble("average_score", averageScores)
            args.putInt("courses_played", coursesPlayed)
            args.putParcelable("lowest_score", lowestScore)
            args.putString("association_image", associationImage)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching, because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentRecapBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This call must come first: it fills the screen fields that the stats rows and the branch
        // below depend on.
        setupTitleAndHItems()
        setupStatsItem()
        setupMostPlayedItem()

        // Tiny takes priority over small and medium. For example, screenHeight 680 with
        // isSmallScreen true runs only setupTinyScreenSize. When no flag matches, as on large or
        // tablet screens, the layout's own sizes stay.
        if (screenHeight <= 700 || isSmallPixelXl) {
            setupTinyScreenSize()
        } else if (isSmallScreen) {
            setupSmallScreenSize()
        } else if (isMediumScreen) {
            setupMediumScreenSize()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the reference so the fragment does not keep the destroyed view tree alive while
        // it sits on the back stack.
        _binding = null
    }

    private fun setupTitleAndHItems() {
        // This cast fails if the fragment is hosted by any other activity or is not attached.
        val activity = activity as GhinRewindActivity
        screenHeight = activity.screenHeight
        screenWidth = activity.screenWidth
        isTabletScreen = activity.isTabletScreen
        isLargeScreen = activity.isLargeScreen
        isSmallScreen = activity.isSmallScreen
        isMediumScreen = activity.isMediumScreen
        isSmallPixelXl = activity.isSmallPixelXl
        val golferName = arguments?.getString("golfer_name")
        val hiList = arguments?.getParcelableArrayList<HandicapHistory>("hi_list")


        // The ?. calls skip views that are missing from the inflated layout variant.
        binding.titleSmall?.text = getString(com.alrilio.android.leaguegenius.R.string.rewind_small_title_format, golferName)
        binding.titleSmall?.setTextColor(ContextCompat.getColor(requireContext(), com.alrilio.android.leaguegenius.R.color.gray_900))
        binding.titleBig?.text = getString(com.alrilio.android.leaguegenius.R.string.rewind_big_title_format)
        binding.titleBig?.setTextColor(ContextCompat.getColor(requireContext(), com.alrilio.android.leaguegenius.R.color.gray_900))

        // Wide devices fall back to the default sizing instead of the medium one
        if (screenWidth >= 411 && isMediumScreen)
            // For example, width 412 with the medium flag set clears the flag, so the stat rows
            // and the sizing branch treat the device as default size. This runs before the
            // empty-history check, so it applies even when the card is hidden.
            isMediumScreen = false

        // A missing or empty history hides the whole card and returns early. That also skips the
        // logo load and the title typefaces set at the end of this method.
        if (hiList.isNullOrEmpty()) {
            binding.cardView.visibility = View.GONE
            return
        }

        val lowestHi = arguments?.getParcelable<HandicapHistory>("lowest_hi")
        val associationImage = arguments?.getString("association_image")

        with(binding) {
            hiText.text = getString(com.alrilio.android.leaguegenius.R.string.handicap_index_txt)
            setTypefaceNationalMedium(hiText)
            hiIcon?.setImageResource(com.alrilio.android.leaguegenius.R.drawable.handicap_index_icon_cd)

            // The chart takes the full list. The first entry is shown as the started value, and
            // the last as both the ended and current values, so the list order decides which is
            // which.
            GhinChartHelper.getAllHIChart(lineChart, hiList, isTabletScreen, false, context)
            val startedDisplay = hiList.first().display
            val endedDisplay = hiList.last().display
            // Shows "-" when no lowest handicap was passed.
            val lowestDisplay = lowestHi?.display ?: "-"
            currentHandicap.text = endedDisplay
            startedValue?.text = startedDisplay
            endedValue?.text = endedDisplay
            lowestValueRight.text = lowestDisplay

            setTypefaceNational2NarrowMedium(currentHandicap)
            setTypefaceNational2NarrowMedium(startedValue)
            setTypefaceNational2NarrowMedium(endedValue)
            setTypefaceNational2NarrowMedium(lowestValueRight)
            setTypefaceNational2NarrowMedium(startedLabel)
            setTypefaceNational2NarrowMedium(endedLabel)
            setTypefaceNational2NarrowMedium(lowestLabelRight)

            // On the tiny path, a height of 640 or less also satisfies the 700 test in
            // onViewCreated. sizeAssociationLogo then replaces this _28sdp top margin with _24sdp.
            if (screenHeight <= 640) {
                imageArea?.run {
                    val param = layoutParams as ViewGroup.MarginLayoutParams
                    param.topMargin = resources.getDimensionPixelSize(R.dimen._28sdp)
                    layoutParams = param
                }
            }

            // With no logo URL, the image area is hidden instead of loaded.
            if (!associationImage.isNullOrEmpty()) {
                loadAssociationImage(associationImage, associationLogoImage)
            } else {
                imageArea.visibility = View.GONE
            }

            titleSmall?.let { setTypefaceNational2NarrowExtraBoldItalic(it) }
            titleBig?.let { setTypefaceNational2NarrowExtraBoldItalic(it) }
        }
    }

    private fun setupStatsItem() {
        // A local type used only to build the four rows. Only the lowest-score row gets a
        // subtitle.
        data class Stat(
            val icon: Int,
            val title: String,
            val value: String,
            val subtitle: String? = null
        )

        // getInt and getDouble already return 0 for an absent key, so the ?: default only covers
        // null arguments.
        val scoresPosted = arguments?.getInt("scores_posted") ?: 0
        val averageScore = arguments?.getDouble("average_score") ?: 0.0
        val coursesPlayed = arguments?.getInt("courses_played") ?: 0
        val lowest = arguments?.getParcelable<RewindRound>("lowest_score")

        // The rows appear in this order. The average uses the default locale, so 82.46 shows as
        // "82.5" or "82,5" depending on the device.
        val stats = listOf(
            Stat(
                com.alrilio.android.leaguegenius.R.drawable.ic_recap_rounds,
                getString(com.alrilio.android.leaguegenius.R.string.rounds_title),
                scoresPosted.toString()
            ),
            Stat(
                com.alrilio.android.leaguegenius.R.drawable.ic_recap_courses,
                getString(com.alrilio.android.leaguegenius.R.string.courses_title),
                coursesPlayed.toString()
            ),
            Stat(
                com.alrilio.android.leaguegenius.R.drawable.ic_recap_average,
                getString(com.alrilio.android.leaguegenius.R.string.average_score_title),
                String.format("%.1f", averageScore)
            ),
            run {
                // Shows "-" when no lowest round was passed or it has no score.
                val lowestScore = lowest?.score?.toString() ?: "-"
                // The subtitle is the course name followed by "(month/day)". Calendar.MONTH counts
                // from zero, hence the +1: a round played on 7 March gives "Course (3/7)". With a
                // null course name it is just "(3/7)". With no date it is the course name alone,
                // which may be null.
                val lowestSub = lowest?.let {
                    if (!it.playedAt.isNullOrEmpty()) {
                        val calendar = GhinDateHelper.convertDateToCalendar(it.playedAt)
                        val month = calendar[Calendar.MONTH] + 1
                        val day = calendar[Calendar.DAY_OF_MONTH]
                        val monthDayFormat = "($month/$day)"
                        listOfNotNull(it.courseName, monthDayFormat).joinToString(" ")
                    } else it.courseName
                }
                Stat(
                    com.alrilio.android.leaguegenius.R.drawable.ic_recap_lowest,
                    getString(com.alrilio.android.leaguegenius.R.string.lowest_score_title),
                    lowestScore,
                    lowestSub
                )
            }
        )

        // Each stat inflates its own row and appends it to binding.content. This relies on the
        // method running once per created view; a second call would add duplicate rows.
        stats.forEach { stat ->
            val statBinding = GhinRewindRecapItemBinding.inflate(layoutInflater, binding.content, false)
            statBinding.itemIcon?.setImageResource(stat.icon)
            statBinding.itemTitle?.text = stat.title
            statBinding.itemTitle?.let { setTypefaceNationalSemiBold(it) }
            statBinding.itemValue.text = stat.value
            setTypefaceNational2NarrowMedium(statBinding.itemValue)
            // A null or blank subtitle hides the subtitle view instead of leaving empty space.
            stat.subtitle?.takeIf { it.isNotBlank() }?.let {
                statBinding.itemSubtxt?.visibility = View.VISIBLE
                statBinding.itemSubtxt?.text = stat.subtitle
                statBinding.itemSubtxt?.let { setTypefaceNationalRegular(it) }
            } ?: run {
                statBinding.itemSubtxt?.visibility = View.GONE
            }

            // This test reads the configuration's screenHeightDp, not the activity's screenHeight
            // used in onViewCreated, so the two 700 checks can disagree on the same device.
            if (binding.root.resources.configuration.screenHeightDp <= 700 || isSmallPixelXl) {
                statBinding.itemIcon?.setSize(R.dimen._12sdp)
                statBinding.itemTitle?.run {
                    val params = layoutParams as ConstraintLayout.LayoutParams
                    params.marginStart = resources.getDimensionPixelSize(R.dimen._4sdp)
                    layoutParams = params
                }
            } else if (isSmallScreen) {
                statBinding.itemIcon?.setSize(R.dimen._14sdp)
                statBinding.itemTitle?.run {
                    val params = layoutParams as ConstraintLayout.LayoutParams
                    params.marginStart = resources.getDimensionPixelSize(R.dimen._5sdp)
                    layoutParams = params
                }
            } else if (isMediumScreen) {
                statBinding.itemIcon?.setSize(R.dimen._15sdp)
            } else {
                statBinding.itemIcon?.setSize(R.dimen._16sdp)
            }

            // Fixed dp text sizes for small and medium screens override whatever the layout set.
            // Tiny screens get them only if one of these flags is also set.
            if (isSmallScreen || isMediumScreen) {
                statBinding.itemValue?.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 24f)
                statBinding.itemTitle?.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13f)
            }

            binding.content.addView(statBinding.root)
        }
    }

    private fun setupMostPlayedItem() {
        // Only the first course is shown, so the caller's list order decides which one it is. A
        // missing or empty list hides lowestCard.
        val mostPlayedCourse = arguments?.getParcelableArrayList<RewindCourse>("courses_list")?.firstOrNull()
        mostPlayedCourse?.let { course ->

            val roundsPlayed = course.roundsPlayed.toString() + "x"
            binding.mostTitle?.let { setTypefaceNationalSemiBold(it) }
            binding.mostValue?.text = roundsPlayed
            binding.mostValue?.let { setTypefaceNational2NarrowMedium(it) }
            binding.mostCourse?.text = course.courseName
            binding.mostCourse?.let { setTypefaceNationalRegular(it) }
        } ?: run {
            binding.lowestCard.visibility = View.GONE
        }
    }

    /**
     * Applies after all the content is set, so these sizes win over the ones from the layout. Each
     * sdp resource is resolved to pixels by setTextSizePx.
     */
    private fun setupSmallScreenSize() {
        with(binding) {
            titleSmall?.setTextSizePx(R.dimen._14sdp)
            titleBig?.setTextSizePx(R.dimen._20sdp)
            hiText.setTextSizePx(R.dimen._13sdp)
            currentHandicap?.setTextSizePx(R.dimen._35sdp)
            startedValue?.setTextSizePx(R.dimen._14sdp)
            endedValue?.setTextSizePx(R.dimen._14sdp)
            lowestValueRight?.setTextSizePx(R.dimen._14sdp)
            startedLabel?.setTextSizePx(R.dimen._10sdp)
            endedLabel?.setTextSizePx(R.dimen._10sdp)
            lowestLabelRight?.setTextSizePx(R.dimen._10sdp)
            mostTitle?.setTextSizePx(R.dimen._11sdp)
            mostValue?.setTextSizePx(R.dimen._19sdp)
            mostCourse?.setTextSizePx(R.dimen._9sdp)
            // Only the chart height changes; its width stays as the layout defined it.
            lineChart?.run {
                val param = layoutParams
                param.height = resources.getDimensionPixelSize(R.dimen._60sdp)
                layoutParams = param
            }
            hiIcon?.setSize(R.dimen._12sdp)
            hiIcon?.run {
                val params = layoutParams as ConstraintLayout.LayoutParams
                params.topMargin = resources.getDimensionPixelSize(R.dimen._14sdp)
                layoutParams = params
            }
        }
    }

    private fun setupMediumScreenSize() {
        with(binding) {
            titleSmall?.setTextSizePx(R.dimen._13sdp)
            titleBig?.setTextSizePx(R.dimen._20sdp)
            hiText.setTextSizePx(R.dimen._12sdp)
            currentHandicap?.setTextSizePx(R.dimen._38sdp)
            startedValue?.setTextSizePx(R.dimen._13sdp)
            endedValue?.setTextSizePx(R.dimen._13sdp)
            lowestValueRight?.setTextSizePx(R.dimen._13sdp)
            startedLabel?.setTextSizePx(R.dimen._9sdp)
            endedLabel?.setTextSizePx(R.dimen._9sdp)
            lowestLabelRight?.setTextSizePx(R.dimen._9sdp)
            mostTitle?.setTextSizePx(R.dimen._10sdp)
            mostValue?.setTextSizePx(R.dimen._18sdp)
            mostCourse?.setTextSizePx(R.dimen._9sdp)
            lineChart?.run {
                val param = layoutParams
                param.height = resources.getDimensionPixelSize(R.dimen._65sdp)
                layoutParams = param
            }
            hiIcon?.setSize(R.dimen._13sdp)
            hiIcon?.run {
                val params = layoutParams as ConstraintLayout.LayoutParams
                params.topMargin = resources.getDimensionPixelSize(R.dimen._15sdp)
                layoutParams = params
            }
        }
    }

    /**
     * Besides shrinking text, this always hides lowestCard, even when a course exists. It also
     * shrinks the association logo block through sizeAssociationLogo.
     */
    private fun setupTinyScreenSize() {
        with(binding) {
            titleSmall?.setTextSizePx(R.dimen._14sdp)
            titleBig?.setTextSizePx(R.dimen._19sdp)
            hiText?.setTextSizePx(R.dimen._13sdp)
            currentHandicap?.setTextSizePx(R.dimen._33sdp)
            startedValue?.setTextSizePx(R.dimen._13sdp)
            endedValue?.setTextSizePx(R.dimen._13sdp)
            lowestValueRight?.setTextSizePx(R.dimen._13sdp)
            startedLabel?.setTextSizePx(R.dimen._10sdp)
            endedLabel?.setTextSizePx(R.dimen._10sdp)
            lowestLabelRight?.setTextSizePx(R.dimen._10sdp)
            mostTitle?.setTextSizePx(R.dimen._10sdp)
            mostValue?.setTextSizePx(R.dimen._17sdp)
            mostCourse?.setTextSizePx(R.dimen._9sdp)
            lineChart?.run {
                val param = layoutParams
                param.height = resources.getDimensionPixelSize(R.dimen._55sdp)
                layoutParams = param
            }
            lowestCard.visibility = View.GONE
            hiIcon?.setSize(R.dimen._12sdp)
            hiIcon?.run {
                val params = layoutParams as ConstraintLayout.LayoutParams
                params.marginStart = resources.getDimensionPixelSize(R.dimen._14sdp)
                params.topMargin = resources.getDimensionPixelSize(R.dimen._12sdp)
                layoutParams = params
            }
            hiText?.run {
                val params = layoutParams as ConstraintLayout.LayoutParams
                params.marginStart = resources.getDimensionPixelSize(R.dimen._4sdp)
                layoutParams = params
            }
            hiRow?.run {
                val params = layoutParams as ConstraintLayout.LayoutParams
                params.topMargin = resources.getDimensionPixelSize(R.dimen._3sdp)
                layoutParams = params
            }
            sizeAssociationLogo(R.dimen._48sdp, R.dimen._24sdp)
        }
    }

    /**
     * Gives the logo, its image area and its background the same square size so they stay stacked
     * in line. Only the image area also gets the top margin.
     */
    private fun sizeAssociationLogo(sizeRes: Int, topMarginRes: Int) {
        val logoParams = binding.associationLogoImage.layoutParams as ViewGroup.MarginLayoutParams
        logoParams.width = resources.getDimensionPixelSize(sizeRes)
        logoParams.height = resources.getDimensionPixelSize(sizeRes)
        binding.associationLogoImage.layoutParams = logoParams

        val imageAreaParams = binding.imageArea?.layoutParams as ViewGroup.MarginLayoutParams
        imageAreaParams.width = resources.getDimensionPixelSize(sizeRes)
        imageAreaParams.height = resources.getDimensionPixelSize(sizeRes)
        imageAreaParams.topMargin = resources.getDimensionPixelSize(topMarginRes)
        binding.imageArea?.layoutParams = imageAreaParams

        val bgParams = binding.associationImageBackground.layoutParams as ViewGroup.MarginLayoutParams
        bgParams.width = resources.getDimensionPixelSize(sizeRes)
        bgParams.height = resources.getDimensionPixelSize(sizeRes)
        binding.associationImageBackground.layoutParams = bgParams
    }

    /**
     * The cache key is the URL's caching_id query value when present, otherwise the full URL. For
     * example, "…?caching_id=abc&t=1" and "…?caching_id=abc&t=2" share the key "abc" and reuse the
     * same cached image. GhinCircleTransform is applied before the image goes into the view.
     */
    @SuppressLint("CheckResult")
    private fun loadAssociationImage(associationLogo: String, associationImage: ImageView?) {
        val uri = Uri.parse(associationLogo)
        val cachingId = uri.getQueryParameter("caching_id")
        PicassoCache.getPicassoInstance(requireContext()).load(associationLogo)
            .stableKey(cachingId ?: associationLogo).transform(GhinCircleTransform())
            .into(associationImage)
    }

    /**
     * Makes the view square by resolving the resource to pixels. Reassigning layoutParams makes
     * the change take effect on the next layout pass.
     */
    private fun ImageView.setSize(sizeRes: Int) {
        layoutParams = layoutParams.apply {
            width = resources.getDimensionPixelSize(sizeRes)
            height = resources.getDimensionPixelSize(sizeRes)
        }
    }

    /**
     * getDimension already returns pixels as a float for the sdp resource, so the PX unit keeps
     * that value, fraction included, without scaling it again.
     */
    private fun TextView.setTextSizePx(sizeRes: Int) {
        setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(sizeRes))
    }
}
