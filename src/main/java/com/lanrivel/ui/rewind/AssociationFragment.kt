/*
 * Shows a rewind screen card for the golfer's clubs: the primary club gets a large card with its
 * logo, the year it was created (shown as "MEMBER SINCE") and a "+N more clubs" count, and up to
 * two other clubs are added as rows below it. newInstance puts the list into the arguments, and
 * initViews reads it back after the view is created. initViews first copies screen-size flags from
 * the host GhinRewindActivity, then fills the home card, inflates the other rows, and adjusts
 * sizes for the screen class last. The size helpers read the club-name length, so they must run
 * after setupHomeClub has set that text.
 */
package com.lanrivel.ui.rewind

import android.content.res.ColorStateList
import android.graphics.BitmapFactory
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.lanrivel.model.rewind.RewindGolferClub
import com.lanrivel.ui.GhinRewindActivity
import com.lanrivel.utils.GhinDateHelper
import com.lanrivel.utils.setTypefaceNationalRegular
import com.lanrivel.utils.setTypefaceNationalSemiBold
import com.alrilio.android.leaguegenius.databinding.FragmentAssociationBinding
import com.alrilio.android.leaguegenius.databinding.GhinRewindAssociationItemBinding
import com.intuit.sdp.R
import java.util.ArrayList
import java.util.Calendar

class AssociationFragment : Fragment() {
    
    companion object {
        /**
         * The list travels as a parcelable ArrayList under "clubs_list", the same key initViews
         * reads back, so the two strings must stay in step.
         */
        fun newInstance(clubsList: ArrayList<RewindGolferClub>): AssociationFragment {
            return AssociationFragment().apply {
                arguments = Bundle().apply {
                    putParcelableArrayList("clubs_list", clubsList)
                }
            }
        }
    }

    private var _binding: FragmentAssociationBinding? = null
    /**
     * Non-null view only between onCreateView and onDestroyView; touching it outside that window
     * throws.
     */
    private val binding get() = _binding!!

    /**
     * Copied once from the host activity in initViews; every layout helper below branches on these
     * flags rather than asking the activity again.
     */
    private var screenHeight = 0
    private var isSmallScreen = false
    private var isMediumScreen = false
    private var isLargeScreen = false
    private var isTabletScreen = false
    private var hideClubItem = false
    private var isSmallPixelXl = false


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAssociationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    private fun initViews() {
        // Every cast assumes the host is GhinRewindActivity; any other host throws
        // ClassCastException here.
        screenHeight = (activity as GhinRewindActivity).screenHeight
        isSmallScreen = (activity as GhinRewindActivity).isSmallScreen()
        isMediumScreen = (activity as GhinRewindActivity).isMediumScreen()
        isLargeScreen = (activity as GhinRewindActivity).isLargeScreen()
        isTabletScreen = (activity as GhinRewindActivity).isTabletScreen()
        hideClubItem = (activity as GhinRewindActivity).hideClubItem
        isSmallPixelXl = (activity as GhinRewindActivity).isSmallPixelXl()
        
        // Get clubs list from arguments
        val clubsList = arguments?.getParcelableArrayList<RewindGolferClub>("clubs_list")!!
        
        // With no clubs the home card is hidden and no rows, count text or size tweaks are
        // applied.
        if (clubsList.isEmpty()) {
            binding.homeClubCardView.visibility = View.GONE
        } else {
            // first needs at least one club flagged primary; with none it throws
            // NoSuchElementException. The home club is picked before sorting, so sorting does not
            // change which club is home.
            val homeClub = clubsList.first { it.isPrimary }
            if (clubsList.size > 1) {
                // Sorting by name sets the order of the rows, and so decides which two non-home
                // clubs are shown.
                clubsList.sortBy { it.clubName }
            }
            // Drops every element equal to homeClub under its equals, so a duplicate of the home
            // club is removed too.
            val remainingClubsList = clubsList.filter { it != homeClub }
            // Example: 5 other clubs with hideClubItem false gives 3, shown as "+3 more clubs".
            val moreClubsValue = computeMoreClubValue(remainingClubsList.size)
            setupHomeClub(homeClub, moreClubsValue)
            if (remainingClubsList.size >= 1)
                setupAssociationsList(ArrayList(remainingClubsList))
            else {
                val mlp = binding.title.layoutParams as ViewGroup.MarginLayoutParams
                // With no other rows the title is pushed down: 75sdp on tablets, 68sdp on small
                // screens, 105sdp otherwise.
                mlp.topMargin = resources.getDimensionPixelSize(if (isTabletScreen) R.dimen._75sdp else if (isSmallScreen) R.dimen._68sdp else R.dimen._105sdp)
                binding.title.layoutParams = mlp
            }
            // Screen classes are checked in this order, so a device flagged both small and medium
            // gets only the small tweaks. Tablets get no call here, and neither does a screen
            // outside these flags.
            if (isSmallScreen)
                setupSmallScreenSize(remainingClubsList.size)
            else if (isMediumScreen)
                setupMediumScreenSize(remainingClubsList.size)
            else if ((isLargeScreen || isSmallPixelXl) && !isTabletScreen)
                setupLargeScreenSize(remainingClubsList.size)
        }
    }

    /**
     * Runs for large screens and small Pixel XL screens that are not tablets. clubNumbers is the
     * count of non-home clubs, not the number of rows drawn.
     */
    private fun setupLargeScreenSize(clubNumbers: Int) {
        if (isSmallPixelXl) {
            binding.title.textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f, resources.displayMetrics)
            binding.homeAssociationName.textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 7.5f, resources.displayMetrics)
            var mlp = binding.title.layoutParams as ViewGroup.MarginLayoutParams
            // The title sits lowest (105sdp) only when the logo is hidden and there are no other
            // clubs; otherwise 55sdp.
            var topMargin = if (binding.homeAssociationImage.visibility == View.GONE && clubNumbers == 0) R.dimen._105sdp else R.dimen._55sdp
            mlp.topMargin = resources.getDimensionPixelSize(topMargin)
            binding.title.layoutParams = mlp

            mlp = binding.homeClubTxt.layoutParams as ViewGroup.MarginLayoutParams
            mlp.bottomMargin = resources.getDimensionPixelSize(R.dimen._15sdp)
            binding.homeClubTxt.layoutParams = mlp

        }
        var mlp = binding.homeClubCardView.layoutParams as ViewGroup.MarginLayoutParams
        // Only with no other clubs is the home card moved down to 27sdp; otherwise its existing
        // top margin is written back unchanged.
        if (clubNumbers < 1) {
            mlp.topMargin = resources.getDimensionPixelSize(R.dimen._27sdp)
        }
        binding.homeClubCardView.layoutParams = mlp

        mlp = binding.homeAssociationImage.layoutParams as ViewGroup.MarginLayoutParams
        mlp.width = resources.getDimensionPixelSize(R.dimen._85sdp)
        // Names over 20 characters get a shorter 75sdp logo so the card keeps room for the wrapped
        // name.
        mlp.height = resources.getDimensionPixelSize(if (binding.homeAssociationName.text.length > 20) R.dimen._75sdp else R.dimen._85sdp)
        if (isSmallPixelXl)
            mlp.topMargin = resources.getDimensionPixelSize(R.dimen._15sdp)
        binding.homeAssociationImage.layoutParams = mlp
    }

    private fun setupMediumScreenSize(clubNumbers: Int) {
        // Title drops from 10 to 9 dip when the home club name exceeds 20 characters.
        binding.title.textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, if (binding.homeAssociationName.text.length > 20)  9f else 10f, resources.displayMetrics)
        var mlp = binding.homeClubCardView.layoutParams as ViewGroup.MarginLayoutParams
        if (clubNumbers < 1) {
            mlp.topMargin = resources.getDimensionPixelSize(R.dimen._27sdp)
        }
        binding.homeClubCardView.layoutParams = mlp

        mlp = binding.homeAssociationImage.layoutParams as ViewGroup.MarginLayoutParams
        // Long names (over 20 characters) shrink the logo from 75sdp to 65sdp square and its top
        // margin from 25sdp to 15sdp.
        mlp.width = resources.getDimensionPixelSize(if (binding.homeAssociationName.text.length > 20) R.dimen._65sdp else R.dimen._75sdp)
        mlp.height = resources.getDimensionPixelSize(if (binding.homeAssociationName.text.length > 20) R.dimen._65sdp else R.dimen._75sdp)
        mlp.topMargin = resources.getDimensionPixelSize(if (binding.homeAssociationName.text.length > 20) R.dimen._15sdp else R.dimen._25sdp)
        binding.homeAssociationImage.layoutParams = mlp
    }

    private fun setupSmallScreenSize(clubNumbers: Int) {
        // maxWidth and setPadding take raw pixels, not dp, so these values scale differently from
        // the sdp margins.
        binding.homeAssociationName.maxWidth = 700
        binding.title.textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 9.5f, resources.displayMetrics)
        binding.homeAssociationName.textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 11f, resources.displayMetrics)
        binding.memberTxt.textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6.5f, resources.displayMetrics)
        binding.homeClubTxt.textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5.5f, resources.displayMetrics)

        // Extra side padding narrows the title only on screens at most 640 tall, as reported by
        // the activity's screenHeight.
        if (screenHeight <= 640) {
            binding.title.setPadding(200, 0, 200, 0)
        }
        var mlp = binding.homeClubCardView.layoutParams as ViewGroup.MarginLayoutParams
        if (clubNumbers < 1) {
            mlp.topMargin = resources.getDimensionPixelSize(R.dimen._27sdp)
        }
        binding.homeClubCardView.layoutParams = mlp

        mlp = binding.title.layoutParams as ViewGroup.MarginLayoutParams
        // Example: no other clubs gives the title a 63sdp top margin; one or more gives 45sdp.
        val topMargin = if (clubNumbers < 1) R.dimen._63sdp else R.dimen._45sdp
        mlp.topMargin = resources.getDimensionPixelSize(topMargin)
        binding.title.layoutParams = mlp

        mlp = binding.homeAssociationImage.layoutParams as ViewGroup.MarginLayoutParams
        mlp.width = resources.getDimensionPixelSize(R.dimen._85sdp)
        mlp.height = resources.getDimensionPixelSize(if (binding.homeAssociationName.text.length > 20) R.dimen._75sdp else R.dimen._85sdp)
        mlp.topMargin = resources.getDimensionPixelSize(R.dimen._15sdp)
        binding.homeAssociationImage.layoutParams = mlp

        mlp = binding.separator.layoutParams as ViewGroup.MarginLayoutParams
        mlp.topMargin = resources.getDimensionPixelSize(R.dimen._10sdp)
        binding.separator.layoutParams = mlp

        mlp = binding.memberTxt.layoutParams as ViewGroup.MarginLayoutParams
        mlp.topMargin = resources.getDimensionPixelSize(R.dimen._10sdp)
        binding.memberTxt.layoutParams = mlp

        mlp = binding.homeClubTxt.layoutParams as ViewGroup.MarginLayoutParams
        mlp.topMargin = resources.getDimensionPixelSize(R.dimen._10sdp)
        mlp.bottomMargin = resources.getDimensionPixelSize(R.dimen._15sdp)
        binding.homeClubTxt.layoutParams = mlp
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding so the fragment does not hold views after they are destroyed; the
        // binding getter throws from here on.
        _binding = null
    }


    private fun setupHomeClub(homeClub: RewindGolferClub, moreClubValue: Int) {
        val createdAtDate = GhinDateHelper.convertDateToCalendar(homeClub.createdAt)
        // context!! requires the fragment to be attached, which holds while initViews runs from
        // onViewCreated.
        binding.homeClubTxt.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(context!!, com.alrilio.android.leaguegenius.R.color.home_club_backg_color_2025))
        binding.homeAssociationName.text = homeClub.clubName
        // Only the year of the converted creation date is shown.
        binding.memberTxt.text = "MEMBER SINCE ${createdAtDate[Calendar.YEAR]}"

        setTypefaceNationalRegular(binding.title)
        setTypefaceNationalSemiBold(binding.homeAssociationName)
        setTypefaceNationalSemiBold(binding.memberTxt)
        setTypefaceNationalSemiBold(binding.homeClubTxt)

        binding.homeClubTxt.letterSpacing = 0.05f

        // Names of 34 or more characters are cut to one line with an ending ellipsis, at 10 ems on
        // small screens and 8 otherwise.
        if (binding.homeAssociationName.text.toString().length >= 34) {
            binding.homeAssociationName.maxLines = 1
            binding.homeAssociationName.maxEms = if (isSmallScreen || isSmallPixelXl) 10 else 8
            binding.homeAssociationName.ellipsize = TextUtils.TruncateAt.END
        }

        // An empty byte array means no logo: the image is hidden and spacing is adjusted instead.
        // A non-empty array that BitmapFactory cannot decode yields null, which leaves the image
        // view showing no bitmap.
        if (homeClub.associationLogoByteArray.isNotEmpty()) {
            val decodedImage= BitmapFactory.decodeByteArray(homeClub.associationLogoByteArray, 0, homeClub.associationLogoByteArray.size)
            binding.homeAssociationImage.setImageBitmap(decodedImage)
        }
        else {
            binding.homeAssociationImage.visibility = View.GONE
            // On tablets a missing logo shows an optional spacer and fixes the card height at
            // 100sdp; elsewhere the name and badge margins are set to 15sdp.
            if (isTabletScreen) {
                binding.extraSpaceView?.visibility = View.VISIBLE
                var mlp = binding.homeClubCardView.layoutParams as ViewGroup.MarginLayoutParams
                mlp.height = resources.getDimensionPixelSize(R.dimen._100sdp)
                binding.homeClubCardView.layoutParams = mlp
            } else {
                var mlp = binding.homeAssociationName.layoutParams as ViewGroup.MarginLayoutParams
                mlp.topMargin = resources.getDimensionPixelSize(R.dimen._15sdp)
                binding.homeAssociationName.layoutParams = mlp

                mlp = binding.homeClubTxt.layoutParams as ViewGroup.MarginLayoutParams
                mlp.bottomMargin = resources.getDimensionPixelSize(R.dimen._15sdp)
                binding.homeClubTxt.layoutParams = mlp

            }
        }

        // A zero count hides the text entirely rather than showing "+0 more clubs".
        if (moreClubValue != 0) {
            binding.moreClubTxt.text = "+$moreClubValue more clubs"
            setTypefaceNationalRegular(binding.moreClubTxt)
            // Standard OpenType features for lining, fixed-width digits, so the count's numerals
            // line up.
            binding.moreClubTxt.fontFeatureSettings = "'lnum','tnum'"
            binding.moreClubTxt.letterSpacing = 0.02f
        }
        else {
            binding.moreClubTxt.visibility = View.GONE

        }
    }

    private fun setupAssociationsList(associationsList: ArrayList<RewindGolferClub>) {
        // At most two rows are built: the loop stops after index 1, or after the first row when
        // hideClubItem is set. That matches computeMoreClubValue, which subtracts 2 or 1 for the
        // rows shown.
        for ((i, association) in associationsList.withIndex()) {
            val createdAtDate = GhinDateHelper.convertDateToCalendar(association.createdAt)
            // Inflated without attaching so the row can be filled first; it is added to
            // binding.content below.
            val associationBinding = GhinRewindAssociationItemBinding.inflate(layoutInflater, binding.root, false)
            associationBinding.associationName.text = association.clubName
            associationBinding.memberSinceTxt.text = "MEMBER SINCE ${createdAtDate[Calendar.YEAR]}"

            if (association.associationLogoByteArray.isNotEmpty()) {
                val decodedImage = BitmapFactory.decodeByteArray(association.associationLogoByteArray, 0, association.associationLogoByteArray.size)
                associationBinding.associationImage.setImageBitmap(decodedImage)
            } else
                associationBinding.associationImage.visibility = View.GONE

            setTypefaceNationalSemiBold(associationBinding.associationName)
            setTypefaceNationalSemiBold(associationBinding.memberSinceTxt)

            // The row is added before its size tweaks, which only change its text and margins.
            binding.content.addView(associationBinding.root)
            // Rows get no size tweaks on tablets or on small Pixel XL screens that are not flagged
            // large.
            when {
                isSmallScreen || isMediumScreen -> setupItemSizesForSmallScreens(associationBinding)

                isLargeScreen && !isTabletScreen -> setupItemSizesForLargeScreens(associationBinding)
            }

            if (hideClubItem)
                break
            if (i == 1)
                break
        }
    }

    /**
     * The parameter named binding shadows the fragment's field; here it refers to the row's
     * binding.
     */
    private fun setupItemSizesForLargeScreens(binding: GhinRewindAssociationItemBinding) {
        val mlp = binding.associationName.layoutParams as ViewGroup.MarginLayoutParams
        mlp.topMargin = resources.getDimensionPixelSize(R.dimen._12sdp)
        binding.associationName.layoutParams = mlp
    }

    /**
     * Small screens also shrink the row text; medium screens only change the top margin and use
     * more bottom padding (60 px versus 50 px).
     */
    private fun setupItemSizesForSmallScreens(binding: GhinRewindAssociationItemBinding) {
        if (isSmallScreen) {
            binding.associationName.textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f, resources.displayMetrics)
            binding.memberSinceTxt.textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6f, resources.displayMetrics)
            var mlp = binding.associationName.layoutParams as ViewGroup.MarginLayoutParams
            mlp.topMargin = resources.getDimensionPixelSize(R.dimen._12sdp)
            binding.associationName.layoutParams = mlp
            binding.memberSinceTxt.setPadding(0,0,0,50)
        }
        else if (isMediumScreen) {
            val mlp = binding.associationName.layoutParams as ViewGroup.MarginLayoutParams
            mlp.topMargin = resources.getDimensionPixelSize(R.dimen._12sdp)
            binding.associationName.layoutParams = mlp
            binding.memberSinceTxt.setPadding(0,0,0,60)
        }
    }

    /**
     * Subtracts the rows drawn by setupAssociationsList (1 if hideClubItem, else 2). Example: 2
     * other clubs with hideClubItem false gives 0, so the count text is hidden.
     */
    private fun computeMoreClubValue(listSize: Int): Int {
        var moreClubValue = if (hideClubItem) 1 else 2
        return if (listSize > moreClubValue) listSize - moreClubValue else 0
    }
}
