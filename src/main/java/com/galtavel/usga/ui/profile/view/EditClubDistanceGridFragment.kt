/*
 * Lets the user resize a vertical grid of club distance ranges by dragging a two-handled slider.
 * When the view model's club list arrives, putters are dropped, a dummy club is added above and
 * below, and each club becomes a grid item whose height follows its distanceRange, with a ClubView
 * and connector line beside each real club. Picking an item wraps the slider around it and its two
 * neighbours, and each drag step moves the shared boundary with the neighbour above or below. When
 * a drag ends, the dummy next to an edge club is regrown and every real club goes to the view
 * model's updateClubs. selectedClubId and the stored slider min and max values are the state that
 * links selection, dragging and the end of an edit.
 */
package com.galtavel.usga.ui.profile.view

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.transition.ChangeBounds
import android.transition.TransitionManager
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.viewModels
import com.galtavel.usga.R
import com.galtavel.usga.core.Result
import com.galtavel.usga.databinding.FragmentEditClubDistanceGridBinding
import com.galtavel.usga.extension.dpToPixel
import com.galtavel.usga.extension.observeOnce
import com.galtavel.usga.models.Club
import com.galtavel.usga.ui.base.view.BaseFragmentWithBinding
import com.galtavel.usga.ui.profile.viewmodel.EditClubViewModel
import com.galtavel.usga.ui.widget.ClubView
import com.galtavel.usga.ui.widget.USGAClubGrid
import com.galtavel.usga.ui.widget.discreteslider.DiscreteSlider
import com.galtavel.usga.util.GolfLogicUtil

class EditClubDistanceGridFragment : BaseFragmentWithBinding<FragmentEditClubDistanceGridBinding>(R.layout.fragment_edit_club_distance_grid) {


    private val viewModel: EditClubViewModel by viewModels()
    /**
     * Id of the highlighted club, which is also its grid item's view id; null means nothing is
     * selected yet.
     */
    private var selectedClubId: Int? = null
    /**
     * Largest club id in the loaded list, or 0 for an empty list. It offsets the ClubView and line
     * ids, so it is set before setClubsGrid builds any views.
     */
    private var maxClubId: Int = 0
    /**
     * Slider progress captured at selection and after each drag step. onClubDistanceRangeChanged
     * uses these as the baseline for its deltas.
     */
    private var selectedClubMinValue: Int? = null
    private var selectedClubMaxValue: Int? = null


    /**
     * Grid order from top to bottom, with a dummy at each end once built. The slider logic works
     * on index positions here, and drags change these Club objects in place.
     */
    private val clubGridData = mutableListOf<Club>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // getInt returns 0 when the key is absent, so whenever arguments exist selectedClubId
        // becomes non-null, even without the key.
        arguments?.getInt("selectedClubId")?.also { clubId ->
            selectedClubId = clubId
        }

        viewModel.getUserClubList()
        setListeners()
        setObservers()
    }

    private val layoutChangeListener = object : View.OnLayoutChangeListener {
        override fun onLayoutChange(
            v: View?,
            left: Int,
            top: Int,
            right: Int,
            bottom: Int,
            oldLeft: Int,
            oldTop: Int,
            oldRight: Int,
            oldBottom: Int
        ) {
            //Performing UI changes on initial to-select club
             selectedClubId?.let {
                 // Grid items use their club id as view id, so this lookup finds nothing until
                 // setClubsGrid has added them, and earlier layout passes fall through.
                 val clubView : View? =  binding.clGrid.findViewById(it)
                 clubView?.let { view ->
                     //Scrolls to the initial selected clubGrid, along with offset for easier viewing
                     binding.scrollView.scrollTo(0, (view.y-250).toInt() )

                     //Updates the constraints for the EditSlider after cv layout
                     viewModel.getUserClubs()?.firstOrNull { it.id == selectedClubId }?.also { clubData ->
                         binding.scrollView.removeOnLayoutChangeListener(this)
                         // The listener is removed first, so the scroll and the selection run
                         // once. forceUiUpdate is needed because selectedClubId already holds this
                         // id from the arguments and would otherwise hit the early return.
                         onGridItemSelected(clubData, true)
                     }
                 }
             }
            // Runs on every layout pass this listener sees, so the loading overlay is hidden at
            // the scroll view's first layout, even before the grid exists.
            binding.flLoading.visibility = View.GONE
        }
    }


    private val sliderChangeListener = object :  DiscreteSlider.OnValueChangedListener {
        override fun onValueChanged(minIndex: Int, maxIndex: Int, fromUser: Boolean) {
            // Changes reported with fromUser false are ignored, so only the user's drags alter
            // club distances.
            if (fromUser) {
                onClubDistanceRangeChanged(minIndex, maxIndex)
            }
        }

        // The end of a drag triggers the edge-dummy fix-up and the update sent to the view model.
        override fun onRangeSlideEnd(minIndex: Int, maxIndex: Int) {
            onClubDistanceRangeEditEnd()
        }
    }

    private fun setListeners() {
        binding.sliderClubDistance.setValueChangedImmediately(true)
        // Registered before any data arrives; it keeps firing until the selected club's view
        // exists and its data is found.
        binding.scrollView.addOnLayoutChangeListener(layoutChangeListener) // For performing initial actions when fragment comes into view
        binding.sliderClubDistance.setOnValueChangedListener(sliderChangeListener)
    }


    private fun setObservers() {
        viewModel.userClubList_2.observeOnce(viewLifecycleOwner) {
            when(it) {
                is Result.Success -> {
                    val clubsList = it.data
                    // For example, ids 3, 7 and 12 give maxClubId 12.
                    maxClubId = clubsList.maxOfOrNull { it.id } ?: 0
                    setClubsGrid(clubsList)
                }

                else -> {}
            }

        }
    }

    private fun setClubsGrid(clubsList: List<Club>) {
        setClubDataForGridEdit(clubsList)
        // With no non-putter clubs, nothing is added to the layout.
        if(clubGridData.isEmpty()) return

        //Start from the current grid constraints
        val parentLayout = ConstraintSet()
        // Cloning keeps the layout's existing constraints for the handles, slider, viewTop and
        // viewBottom, and the new views' constraints are added on top.
        parentLayout.clone(binding.clGrid)

        var preItemLastElemViewId : Int? = null
        clubGridData.forEach { clubData ->
            val context = requireContext()
            //ClubGrid Creation
            val clubGridItemView = USGAClubGrid(context).apply {
                // The view id equals the club id; every findViewById(club.id) in this class
                // depends on it. The dummies get Int.MAX_VALUE and Int.MAX_VALUE - 1.
                id = clubData.id
                layoutParams = ConstraintLayout.LayoutParams(0, 0)
            }
            binding.clGrid.addView(clubGridItemView)

            val grid_start_anchor = binding.topHandle.id
            // 0 is ConstraintSet.PARENT_ID, so each item stretches from the top handle's end to
            // the parent's end.
            val grid_end_anchor = 0 //Parent EndTo

            parentLayout.connect(clubGridItemView.id, ConstraintSet.START, grid_start_anchor, ConstraintSet.END)
            parentLayout.connect(clubGridItemView.id, ConstraintSet.END, grid_end_anchor, ConstraintSet.END)

            // Each item hangs below the one before it; the first is tied to viewTop.
            if(preItemLastElemViewId != null) {
                parentLayout.connect(clubGridItemView.id, ConstraintSet.TOP, preItemLastElemViewId!!, ConstraintSet.BOTTOM)
            } else {
                parentLayout.connect(clubGridItemView.id, ConstraintSet.TOP, binding.viewTop.id, ConstraintSet.TOP)
            }

            preItemLastElemViewId = clubGridItemView.id

            clubGridItemView.apply {
                setOnClickListener {  onGridItemSelected(clubData) }
                setClubData(clubData)
            }

            // For example, distanceRange 20 gives a height of 20 * 60 = 1200 px.
            parentLayout.constrainHeight( clubGridItemView.id, getClubGridItemHeight(clubData))


            addClubViewToClubGridCenter(clubData, parentLayout, clubGridItemView)
        }

        // A packed chain between viewTop and viewBottom stacks the items without gaps in
        // clubGridData order. applyTo runs only after every view has been added.
        parentLayout.createVerticalChain(binding.viewTop.id, ConstraintSet.TOP, binding.viewBottom.id, ConstraintSet.BOTTOM, clubGridData.map{it.id}.toIntArray(), clubGridData.map{_ -> 1f}.toFloatArray(), ConstraintSet.CHAIN_PACKED)
        parentLayout.applyTo(binding.clGrid)
    }

    private fun addClubViewToClubGridCenter(clubData: Club, constraint: ConstraintSet, clubGridItemView: View) {
        // Dummy clubs get a grid item only, with no ClubView or connector line.
        if(!GolfLogicUtil.isDummyClubId(clubData.id)) {
            //Note:- The view is created to show the club beside the clubGrid item
            val horizontalLineId = getClubViewLineId(clubData.id)
            val cvId = getClubViewId(clubData.id)
            val context = requireContext()
            val cv = ClubView(context).apply {
                id = cvId
                layoutParams = ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            }
            binding.clGrid.addView(cv)

            // Left to right the row reads ClubView, then line, then grid item. The line's id is
            // referenced before that view exists, which works because ConstraintSet stores ids and
            // resolves them at applyTo.
            constraint.connect(cv.id, ConstraintSet.END, horizontalLineId, ConstraintSet.START)
            constraint.connect(cv.id, ConstraintSet.TOP, clubGridItemView.id, ConstraintSet.TOP)
            constraint.connect(cv.id, ConstraintSet.BOTTOM, clubGridItemView.id, ConstraintSet.BOTTOM)

            constraint.constrainHeight(cv.id, dpToPixel(60).toInt())
            constraint.constrainWidth(cv.id, dpToPixel(60).toInt())


            //Note:- A line is created between the club view and the clubGrid item
            val stateColor = getStateAttributionColor()
            // Starts in the unselected state colour; onGridItemSelected recolours it on selection.
            cv.setData(clubData, stateColor, R.dimen.font_normal)


            val horizontalLine = View(context).apply {
                id = horizontalLineId
                layoutParams = ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                setBackgroundColor(stateColor)
            }
            binding.clGrid.addView(horizontalLine)

            constraint.connect(horizontalLine.id, ConstraintSet.END, clubGridItemView.id, ConstraintSet.START)
            constraint.connect(horizontalLine.id, ConstraintSet.TOP, cv.id, ConstraintSet.TOP)
            constraint.connect(horizontalLine.id, ConstraintSet.BOTTOM, cv.id, ConstraintSet.BOTTOM)

            constraint.constrainHeight(horizontalLine.id, getDimension(R.dimen.club_grid_line_size).toInt())
            constraint.constrainWidth(horizontalLine.id, dpToPixel(40).toInt())
        }
    }

    /**
     * Putters are left out of the grid. The list is framed by a dummy at each end so every real
     * club has a neighbour on both sides for the slider bounds. An empty list, or one with only
     * putters, leaves the grid empty.
     */
    private fun setClubDataForGridEdit(clubs : List<Club>) {
        // A new list, so removeAll leaves the caller's list alone, but the Club objects are the
        // same instances as in the observed data.
        val updatedList : MutableList<Club> = clubs.toMutableList()
        updatedList.removeAll {
            it.isPutter
        }

        clubGridData.clear()
        if(updatedList.isEmpty()) return
        // The dummies are derived from the first and last clubs left after putters are removed.
        clubGridData.add(getDummyTopClubData(updatedList.first()))
        clubGridData.addAll(updatedList)
        clubGridData.add(getDummyBottomClubData(updatedList.last()))
    }

    /**
     * Height in pixels is distanceRange times 60, with no dp conversion.
     */
    private fun getClubGridItemHeight(clubData: Club): Int {
        val itemSideDims = 60

        val range = clubData.distanceRange
        return range * itemSideDims
    }

    private fun getDummyBottomClubData(lastClub: Club): Club {
        // For example, a last club starting at 100 gives a bottom dummy with bounds 90 and 100; a
        // start of 5 gives 0 and 5.
        var startDistance = lastClub.startDistance - 10

        if(startDistance < 0) startDistance = 0
        // Dummy bottom club id
        return Club(
            Int.MAX_VALUE - 1,
            "Custom",
            "",
            "",
            startDistance,
            lastClub.startDistance,
            GolfLogicUtil.getCalculatedHitDistance(startDistance,lastClub.startDistance),
            1
        )
    }

    private fun getDummyTopClubData(firstClub: Club): Club {
        // For example, a first club ending at 220 gives a top dummy from 220 to 230; an end of 995
        // is capped to 999.
        var endDistance = firstClub.endDistance + 10

        if(endDistance > 999) endDistance = 999
        // Dummy top club id
        return Club(
            Int.MAX_VALUE,
            "Custom",
            "",
            "",
            firstClub.endDistance,
            endDistance,
            GolfLogicUtil.getCalculatedHitDistance(firstClub.endDistance,endDistance),
            1
        )
    }

    /**
     * Called only after an edge club's edit. It re-anchors the slider to the clubs either side of
     * removedClubIndex, resizes the regrown dummy, and applies the change right away.
     * removedClubIndex must be between 1 and size - 2.
     */
    private fun resetSliderViewConstraints(removedClubIndex: Int, dummyClub: Club) {
        val slideView = binding.sliderClubDistance

        val previousClub = clubGridData[removedClubIndex - 1]
        val nextClub = clubGridData[removedClubIndex + 1]

        val constraintSet = getClGridConstraint()

        constraintSet.connect(slideView.id, ConstraintSet.TOP, previousClub.id, ConstraintSet.TOP)
        constraintSet.connect(slideView.id, ConstraintSet.BOTTOM, nextClub.id, ConstraintSet.BOTTOM)

        setClubGridItemUI(dummyClub, constraintSet)

        constraintSet.applyTo(binding.clGrid)
    }


    /**
     * The slider spans the previous, selected and next items, and its progress counts distance
     * units down from previous.endDistance.
     */
    private fun setSliderViewConstraints(clubToEditIndex: Int, constraint: ConstraintSet) {
        val slideView = binding.sliderClubDistance

        val previousClub = clubGridData[clubToEditIndex - 1]
        val nextClub = clubGridData[clubToEditIndex + 1]

        constraint.connect(slideView.id, ConstraintSet.TOP, previousClub.id, ConstraintSet.TOP)
        constraint.connect(slideView.id, ConstraintSet.BOTTOM, nextClub.id, ConstraintSet.BOTTOM)

        //Flag to indicate if user has selected last myClubs item
        val gridHasReachedAtEnd = clubToEditIndex == (clubGridData.size -2)

        // For example, previous.endDistance 170 and next.startDistance 110 give range 60 and a
        // count of 61 positions, 0 through 60.
        val range = previousClub.endDistance - nextClub.startDistance
        slideView.setCount(range + 1) // (+1 to counteract the distance between)
        // A real neighbour keeps at least 5 units: the bound is pulled in by 5 unless the
        // neighbour is a dummy. At the bottom edge that leaves max at 60 instead of 55.
        slideView.setMaxProgressAllowed(if(gridHasReachedAtEnd) range else (range - 5))
        slideView.setMinProgressAllowed(if(clubToEditIndex == 1) 0 else 5)
        // These mark the two boundaries. With range 60, next.distanceRange 20 and
        // previous.distanceRange 20, maxProgress is 40 and minProgress is 20.
        slideView.maxProgress = range - nextClub.distanceRange
        slideView.minProgress = previousClub.distanceRange
    }

    /**
     * Colours both handles and re-anchors them to the selected club's edges, on the given
     * ConstraintSet only.
     */
    private fun setSliderHandleViewConstraints(constraint: ConstraintSet, selectedClub : Club, clubColor: Int) {
        binding.topHandle.setColor(clubColor)
        binding.bottomHandle.setColor(clubColor)

        constraint.clear(binding.topHandle.id, ConstraintSet.TOP)
        constraint.clear(binding.bottomHandle.id, ConstraintSet.BOTTOM)

        constraint.connect(binding.topHandle.id, ConstraintSet.TOP, selectedClub.id, ConstraintSet.TOP)
        // Tying both the top and the bottom to the club's top edge centres the handle on that
        // edge; the bottom handle is centred the same way on the bottom edge.
        constraint.connect(binding.topHandle.id, ConstraintSet.BOTTOM, selectedClub.id, ConstraintSet.TOP)

        constraint.connect(binding.bottomHandle.id, ConstraintSet.TOP, selectedClub.id, ConstraintSet.BOTTOM)
        constraint.connect(binding.bottomHandle.id, ConstraintSet.BOTTOM, selectedClub.id, ConstraintSet.BOTTOM)
    }

    /**
     *This function marks the selected ClubGrid as selected and performs UI Updates
     */
    private fun onGridItemSelected(selectedClub: Club, forceUiUpdate : Boolean = false) {

        // Tapping the club that is already selected does nothing unless forced.
        if(selectedClub.id == selectedClubId && !forceUiUpdate) return
        if(GolfLogicUtil.isDummyClubId(selectedClub.id))  return

        //Fetching ClubGridItem and SelectedClub
        val selectedClubIndex  = clubGridData.indexOfFirst {
            selectedClub.id == it.id
        }
        // A club that is not in the grid data is ignored.
        if(selectedClubIndex < 0) return

        //Perform Deselection on previous Selection
        selectedClubId?.also { previousSelectedClubId ->
            binding.clGrid.findViewById<USGAClubGrid>(previousSelectedClubId)?.also { previousSelectedClubGridItem ->
                previousSelectedClubGridItem.setIsSelected(false)
            }
            // The previous club's view and line go back to the state colour before the new club is
            // highlighted.
            val deselectColor = getStateAttributionColor()
            binding.clGrid.findViewById<ClubView>(getClubViewId(previousSelectedClubId))?.also {
                it.setControlColor(deselectColor)
            }
            binding.clGrid.findViewById<View>(getClubViewLineId(previousSelectedClubId))?.also {
                it.setBackgroundColor(deselectColor)
            }
        }

        //UI changes for visual selection
        binding.clGrid.findViewById<USGAClubGrid>(selectedClub.id)?.also { selectedClubGridItem ->
            selectedClubGridItem.setIsSelected(true)
        }
        val selectedClubColor = GolfLogicUtil.getColorAsPerClubType(selectedClub.clubTypeEnum)
        binding.clGrid.findViewById<ClubView>(getClubViewId(selectedClub.id))?.also {
            it.setControlColor(selectedClubColor)
        }
        binding.clGrid.findViewById<View>(getClubViewLineId(selectedClub.id))?.also {
            it.setBackgroundColor(selectedClubColor)
        }


        selectedClubId = selectedClub.id

        //Editor slider Constraints Set Up
        val constraint = getClGridConstraint()
        setSliderHandleViewConstraints(constraint, selectedClub, selectedClubColor)
        setSliderViewConstraints(selectedClubIndex, constraint)


        //Store selected club indexes
        selectedClubMinValue = binding.sliderClubDistance.minProgress
        selectedClubMaxValue = binding.sliderClubDistance.maxProgress

        // Slider, handles and grid are applied in one pass, after the slider's progress has been
        // set.
        constraint.applyTo(binding.clGrid)

        //Make Editor slider visible
        binding.sliderClubDistance.visibility = View.VISIBLE
        binding.bottomHandle.visibility = View.VISIBLE
        binding.topHandle.visibility = View.VISIBLE

    }


    /**
     * Synchronised on the fragment instance, as is onClubDistanceRangeEditEnd.
     */
    @Synchronized
    private fun onClubDistanceRangeChanged(
        minProgress: Int,
        maxProgress: Int
    ) {
        //Fetching ClubGridItem and SelectedClub
        val selectedClubIndex  = clubGridData.indexOfFirst {
            selectedClubId == it.id
        }
        if(selectedClubIndex < 0) return
        // A null selectedClubId is checked as id 0.
        if(GolfLogicUtil.isDummyClubId(selectedClubId ?: 0)) return

        //Must have an immediate top/bottom club for slider to work
        val topConstraintClubIndex = (selectedClubIndex - 1)

        val constraint = getClGridConstraint()

        //Check if it should even be resizable at all
        if(topConstraintClubIndex >= 0) {
            val topClub = clubGridData[topConstraintClubIndex]
            val selectedClub = clubGridData[selectedClubIndex]
            val bottomClub = clubGridData[selectedClubIndex + 1]

            // Only one boundary is handled per call, and the top one is checked first.
            if(selectedClubMinValue== null || selectedClubMinValue != minProgress) {
                //UI Changes to selected clubs height goes here
                val changedBy = (selectedClubMinValue?: 0) - minProgress
                topClub.startDistance += changedBy
                selectedClub.endDistance += changedBy

                setClubGridItemUI(topClub, constraint)
            } else if(selectedClubMaxValue == null || selectedClubMaxValue != maxProgress) {
                // For example, an old max of 40 and a new max of 43 give changedBy 3: the selected
                // club's start and the bottom club's end both drop by 3, so the selected club
                // grows downward.
                val changedBy = maxProgress - (selectedClubMaxValue?: 0)
                selectedClub.startDistance -= changedBy
                bottomClub.endDistance -= changedBy

                setClubGridItemUI(bottomClub, constraint)


            }
            setClubGridItemUI(selectedClub, constraint)

            // A zero-duration ChangeBounds is started before applyTo, so the new heights apply
            // without animation.
            setDelayedTransition()
            constraint.applyTo(binding.clGrid)
        }

        // The baselines advance after every step, so the next call only sees the change made since
        // this one.
        selectedClubMinValue = minProgress
        selectedClubMaxValue = maxProgress

    }
    @Synchronized
    private fun onClubDistanceRangeEditEnd() {
        //Fetching ClubGridItem and SelectedClub
        val selectedClubIndex  = clubGridData.indexOfFirst {
            selectedClubId == it.id
        }

        // Index 1 is the first real club, right below the top dummy.
        if(selectedClubIndex == 1) {
            //UI changes to accommodate top dummy
            binding.sliderClubDistance.setValueChangedImmediately(false)
            val firstClub = clubGridData.first()
            val topDummyClub = getDummyTopClubData(clubGridData[selectedClubIndex])
            // The top dummy's end moves to 10 above the selected club's end, capped at 999; its
            // start has already moved during the drag. For example, an end of 235 makes the dummy
            // end at 245.
            firstClub.endDistance = topDummyClub.endDistance

            //Resetting the slider Constraints for dummy data
            resetSliderViewConstraints(selectedClubIndex, firstClub)
            // The slider re-enables immediate changes at 400 ms, and the club is reselected at 500
            // ms to rebuild the slider bounds around the resized dummy.
            forceReselectClubAfterDelay(selectedClubIndex)
            Handler(Looper.getMainLooper()).postDelayed({
                // Skips the work if the fragment's view is gone by the time the delay ends.
                if (view == null) return@postDelayed
                binding.sliderClubDistance.setValueChangedImmediately(true)
            }, 400L)

        } else if(selectedClubIndex == clubGridData.size -2) {
            //UI changes to accommodate bottom dummy
            binding.sliderClubDistance.setValueChangedImmediately(false)
            val lastClub= clubGridData.last()
            val bottomDummyClub = getDummyBottomClubData(clubGridData[selectedClubIndex])
            // The bottom dummy's start moves to 10 below the selected club's start, floored at 0.
            lastClub.startDistance = bottomDummyClub.startDistance

            //Resetting the slider Constraints for dummy data
            resetSliderViewConstraints(selectedClubIndex, lastClub)
            forceReselectClubAfterDelay(selectedClubIndex)
            Handler(Looper.getMainLooper()).postDelayed({
                if (view == null) return@postDelayed
                binding.sliderClubDistance.setValueChangedImmediately(true)
            }, 400L)

        }

        // After every drag end, edge club or not, all real clubs in grid order, with their edited
        // distances, are passed to updateClubs.
        val clubsToUpdate : MutableList<Club> = mutableListOf()
        clubGridData.forEach { clubModel ->
            if(!GolfLogicUtil.isDummyClubId(clubModel.id)) clubsToUpdate.add(clubModel)
        }


        viewModel.updateClubs(clubsToUpdate)

    }


    /**
     * Returns a fresh snapshot of the grid's current constraints each time it is called.
     */
    private fun getClGridConstraint(): ConstraintSet{
        val constraint = ConstraintSet()
        constraint.clone(binding.clGrid)

        return constraint
    }

    private fun setClubGridItemUI(clubData: Club, constraintSet: ConstraintSet) {
        // hitDistance is recomputed from the edited bounds before the item view is refreshed.
        clubData.hitDistance = GolfLogicUtil.getCalculatedHitDistance(clubData)

        val clubGridItemView = binding.clGrid.findViewById<USGAClubGrid>(clubData.id)
        // Depends on setClubsGrid having added a grid item whose id is this club's id.
        clubGridItemView.setClubData(clubData)
        constraintSet.constrainHeight(clubGridItemView.id, getClubGridItemHeight(clubData))
    }

    private fun setDelayedTransition() {
        TransitionManager.beginDelayedTransition(binding.clGrid, ChangeBounds().apply {
            // Duration 0 makes the bounds change immediate.
            duration = 0L
        })
    }

    private fun forceReselectClubAfterDelay(selectedClubIndex: Int) {
        Handler(Looper.getMainLooper()).postDelayed({
            if (view == null) return@postDelayed
            // Looks up by index, so it reselects whichever club sits at that position when the
            // delay ends.
            onGridItemSelected(clubGridData[selectedClubIndex], true)
        }, 500L)
    }

    /**
     * Offsets keep these ids clear of the grid items' club ids. For example, maxClubId 12 and club
     * 5 give ClubView id 50017 and line id 800017.
     */
    private fun getClubViewId(clubId: Int) = 50_000 + clubId + maxClubId
    private fun getClubViewLineId(clubId: Int) = 800_000 + clubId + maxClubId
}
