/*
 * Fills one full-screen transition page from arguments fixed at creation, then changes text sizes
 * and margins to suit the screen of the host activity. newInstance stores the page content and
 * layout flags in a Bundle, and setupViews reads them back once the view exists. setupViews
 * applies the content first, then the recap margins, then the small-screen overrides. That order
 * decides which margins win.
 */
package com.lanrivel.ui.rewind

import android.graphics.Color
import android.os.Bundle
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.text.style.SuperscriptSpan
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.MarginLayoutParams
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.lanrivel.ui.GhinRewindActivity
import com.lanrivel.utils.setTypefaceNationalBold
import com.lanrivel.utils.setTypefaceNationalRegular
import com.alrilio.android.leaguegenius.databinding.FragmentTransitionBinding
import com.intuit.sdp.R

class TransitionFragment : Fragment() {

    private var _binding: FragmentTransitionBinding? = null
    /**
     * Throws NullPointerException if used before onCreateView or after onDestroyView, because
     * _binding is null outside that window.
     */
    private val binding get() = _binding!!

    /**
     * Screen metrics and size flags are copied from the host activity on each setupViews call;
     * isMediumScreen may then be cleared locally.
     */
    private var screenWidth: Int = 0
    private var screenHeight: Int = 0
    private var isTabletScreen: Boolean = false
    private var isLargeScreen: Boolean = false
    private var isMediumScreen: Boolean = false
    private var isSmallScreen: Boolean = false
    private var isSmallPixelXl: Boolean = false

    companion object {
        /**
         * Each key written here must match the key that setupViews reads; a mismatch silently
         * gives a null string or a false flag.
         */
        fun newInstance(
            background: Int,
            title: String,
            subtitle: String,
            footer: String,
            isSubtitleBigger: Boolean = false,
            extraSpaceTitle: Boolean = false,
            isFirstTransitionFragment: Boolean = false,
            isRecapTransitionFragment: Boolean = false,
        ): TransitionFragment {
            val fragment = TransitionFragment()
            val args = Bundle()
            args.putInt("background", background)
            args.putString("title", title)
            args.putString("subtitle", subtitle)
            args.putString("footer", footer)
            args.putBoolean("is_subtitle_bigger", isSubtitleBigger)
            args.putBoolean("extra_space", extraSpaceTitle)
            args.putBoolean("first_fragment", isFirstTransitionFragment)
            args.putBoolean("recap_fragment", isRecapTransitionFragment)
            // Arguments go into the fragment's Bundle so the same content comes back when the
            // system recreates the fragment.
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentTransitionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    private fun setupViews() {
        // The host must be a GhinRewindActivity; any other activity makes these casts throw
        // ClassCastException.
        screenWidth = (activity as GhinRewindActivity).getScreenWidth()
        screenHeight = (activity as GhinRewindActivity).getScreenHeight()
        isTabletScreen = (activity as GhinRewindActivity).isTabletScreen()
        isLargeScreen = (activity as GhinRewindActivity).isLargeScreen()
        isMediumScreen = (activity as GhinRewindActivity).isMediumScreen()
        isSmallScreen = (activity as GhinRewindActivity).isSmallScreen()
        isSmallPixelXl = (activity as GhinRewindActivity).isSmallPixelXl()

        // Wide screens are not treated as medium even if the activity reports so
        if (screenWidth >= 411 && isMediumScreen) {
            // With screenWidth 420 and isMediumScreen true, the flag becomes false, so the
            // bigger-subtitle branch below can still apply.
            isMediumScreen = false
        }

        val background = arguments?.getInt("background")
        val title = arguments?.getString("title")
        val subtitle = arguments?.getString("subtitle")
        val footer = arguments?.getString("footer")
        val isSubtitleBigger = arguments?.getBoolean("is_subtitle_bigger")
        val extraSpaceTitle = arguments?.getBoolean("extra_space")
        val isFirstTransitionFragment = arguments?.getBoolean("first_fragment")
        val isRecapTransitionFragment = arguments?.getBoolean("recap_fragment")

        binding.root.setBackgroundResource(background!!)
        // The title gets a SpannableString, so a registered sign in it is shown smaller and
        // raised.
        binding.title.text = decreaseRegisterSymbolSize(title!!)
        binding.subtitle.text = subtitle
        // The footer is parsed as HTML, so markup in that string is rendered as styled text, not
        // shown as tags.
        binding.footer.text = Html.fromHtml(footer)
        binding.title.setTypefaceNationalRegular()
        binding.subtitle.setTypefaceNationalBold()
        binding.footer.setTypefaceNationalRegular()
        binding.title.setTextColor(Color.WHITE)
        binding.title.setAlpha(1f)

        if (extraSpaceTitle == true) binding.title.setMaxWidth(resources.getDimensionPixelSize(R.dimen._250sdp))

        // The subtitle only grows when asked for, and never on medium, small Pixel XL or tablet
        // screens.
        if (isSubtitleBigger == true && !isMediumScreen && !isSmallPixelXl && !isTabletScreen) {
            // The size is picked in order: a width of 411 or more gives 10.5f; if not, a large
            // screen or a height over 825 gives 10f; otherwise it is 14f. For example, width 380
            // with height 850 gives 10f.
            val textSize =
                if (screenWidth >= 411) 10.5f else if (isLargeScreen || screenHeight > 825) 10f else 14f
            // The dip value is turned into pixels for the display before it is passed to
            // setTextSize.
            binding.subtitle.setTextSize(
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, textSize, resources.displayMetrics)
            )
        }

        // Recap pages get tighter separator and subtitle top margins, and tablets get the smaller
        // of each pair.
        if (isRecapTransitionFragment == true) {
            val separatorLayoutParams = binding.separator.layoutParams as MarginLayoutParams
            separatorLayoutParams.topMargin =
                resources.getDimensionPixelSize(if (isTabletScreen) R.dimen._13sdp else R.dimen._23sdp)
            binding.separator.layoutParams = separatorLayoutParams

            val subtitleLayoutParams = binding.subtitle.layoutParams as MarginLayoutParams
            subtitleLayoutParams.topMargin =
                resources.getDimensionPixelSize(if (isTabletScreen) R.dimen._6sdp else R.dimen._12sdp)
            binding.subtitle.layoutParams = subtitleLayoutParams
        }

        // This runs last, so on small screens its margins replace the recap margins set above.
        if (isSmallScreen) {
            setupSmallScreenSize(
                binding, isFirstTransitionFragment = isFirstTransitionFragment!!,
                isRecapTransitionFragment = isRecapTransitionFragment == true
            )
        }
    }

    private fun setupSmallScreenSize(
        binding: FragmentTransitionBinding, isFirstTransitionFragment: Boolean,
        isRecapTransitionFragment: Boolean
    ) {
        // The title size is reduced on every small screen, whatever kind of page this is.
        binding.title.setTextSize(
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 9.5f, resources.displayMetrics)
        )

        // The first transition page keeps its subtitle size, margin and letter spacing, and only
        // the logo, title and separator are changed.
        if (!isFirstTransitionFragment) {
            binding.subtitle.setTextSize(
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 11f, resources.displayMetrics)
            )
            val subtitleLayoutParams = binding.subtitle.layoutParams as MarginLayoutParams
            subtitleLayoutParams.topMargin =
                resources.getDimensionPixelSize(if (isRecapTransitionFragment) R.dimen._12sdp else R.dimen._11sdp)
            binding.subtitle.layoutParams = subtitleLayoutParams
            binding.subtitle.setLetterSpacing(0.03f)
        }

        val logoLayoutParams = binding.logo.layoutParams as ConstraintLayout.LayoutParams
        // Lowering the vertical bias moves the logo towards the top of its constraint range, which
        // frees room on short screens.
        logoLayoutParams.verticalBias = 0.125f
        binding.logo.layoutParams = logoLayoutParams

        val titleLayoutParams = binding.title.layoutParams as MarginLayoutParams
        titleLayoutParams.topMargin = resources.getDimensionPixelSize(R.dimen._33sdp)
        binding.title.layoutParams = titleLayoutParams

        val separatorLayoutParams = binding.separator.layoutParams as MarginLayoutParams
        // This replaces the separator margin set in the recap block of setupViews.
        separatorLayoutParams.topMargin =
            resources.getDimensionPixelSize(if (isRecapTransitionFragment) R.dimen._27sdp else R.dimen._22sdp)
        binding.separator.layoutParams = separatorLayoutParams
    }

    override fun onResume() {
        super.onResume()
        // The title is set back to opaque white each time the page resumes, so it looks the same
        // whenever the page returns to view.
        binding.title.setTextColor(Color.WHITE)
        binding.title.setAlpha(1f)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is dropped here because the fragment can outlive its view, and this stops
        // the old view hierarchy from being kept alive.
        _binding = null
    }

    // Shrinks the first registered trademark sign and raises it to superscript
    private fun decreaseRegisterSymbolSize(text: String): SpannableString {
        val spannable = SpannableString(text)
        // Only the first occurrence is styled. For "ABC®" the index is 3, so both spans cover [3,
        // 4).
        val registerSymbolIndex = text.indexOf("\u00ae")
        if (registerSymbolIndex != -1) {
            spannable.setSpan(
                RelativeSizeSpan(0.7f),
                registerSymbolIndex,
                registerSymbolIndex + 1,
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE
            )
            spannable.setSpan(
                SuperscriptSpan(),
                registerSymbolIndex,
                registerSymbolIndex + 1,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        // If there is no sign, the text is returned with no spans.
        return spannable
    }

}
