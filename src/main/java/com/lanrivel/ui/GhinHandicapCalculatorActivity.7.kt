package com.lanrivel.ui

import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.view.Gravity
import android.view.View
import android.widget.AdapterView
import android.widget.BaseAdapter
import android.widget.ListView
import androidx.recyclerview.widget.RecyclerView
import com.lanrivel.model.CourseHandicap
import com.lanrivel.model.Golfer
import com.lanrivel.model.Tee
import com.lanrivel.utils.GhinCustomDialogHelper
import com.lanrivel.utils.GhinCustomDialogListener
import com.lanrivel.utils.GhinGolferHelper
import com.lanrivel.utils.ItemTouchHelperAdapter
import com.lanrivel.utils.OnStartDragListener
import com.alrilio.android.leaguegenius.R
import com.tooltip.Tooltip
import java.util.ArrayList
import java.util.HashMap

class GhinHandicapCalculatorActivity : GhinActivity(), OnStartDragListener {

    var selectedSegment = 0

    private var tees: ArrayList<Tee>? = null
    private var tees9Hole: ArrayList<Tee>? = null

    private var countDeletedGolfers = 0
    private var deleteModeEnabled = false
    var list: ListView? = null

    lateinit var phs: HashMap<String, String>
    lateinit var sos: HashMap<String, String>

    private var chTooltip: Tooltip? = null
    private var phTooltip: Tooltip? = null
    private var soTooltip: Tooltip? = null

    private lateinit var golfersRecycler: ArrayList<Golfer>
    var selectedTees18H: HashMap<String, Tee>? = HashMap()
    var selectedTees9H: HashMap<String, Tee>? = HashMap()
    private var courseHandicapsH = HashMap<String, ArrayList<CourseHandicap>>()

    companion object {
        // These live in the companion object, so they are shared by every instance of the activity
        // and outlive any single screen.
        private var currentTee: Tee? = null
        private var selectedTee18: Tee? = null
        private var selectedTee9: Tee? = null
    }

    private inner class ChAdapter(val ctx: Context) : BaseAdapter() {

        inner class GolfersAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>(), ItemTouchHelperAdapter {

            override fun getItemCount(): Int {
                return golfersRecycler.size
            }

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                // View type 5 is a golfer row
                if (holder.itemViewType == 5) {
                    val holder1 = holder as GolferViewHolder
                    val golfer = golfersRecycler[position]

                    holder1.root.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
                    holder1.name.text = golfer.playerName

                    holder1.hiLayout.contentDescription = "H.I, " + golfer.hiDisplay
                    holder1.hi.text = golfer.hiDisplay

                    // teeH1 follows the segment in use at bind time: segment 0 uses the 18-hole
                    // list, any other value the 9-hole list, filtered by the golfer's gender.
                    val teeH1 = GhinGolferHelper.computeTeeByGender(if (selectedSegment == 0) tees else tees9Hole, golfer.gender)

                    val genderH = golfer.gender
                    val isFront9 = selectedSegment == 1

                    val tee: Tee? = if (isFront9) {
                        if (selectedTees9H!!.containsKey(golfer.ghinNumber))
                            selectedTees9H!![golfer.ghinNumber]
                        else null
                    } else {
                        if (selectedTees18H!!.containsKey(golfer.ghinNumber))
                            selectedTees18H!![golfer.ghinNumber]
                        else null
                    }

                    if (tee != null) {
                        // teeSetSide is written on the shared Tee object at bind time, so the same
                        // tee picked by several golfers carries whichever side was set last; for
                        // 18 holes it is always "All18", otherwise any type other than "front"
                        // counts as back nine.
                        tee.teeSetSide = if (selectedSegment == 0) {
                            "All18"
                        } else {
                            if (tee.type == "front") "F9" else "B9"
                        }

                        holder1.dropdownArrow.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO

                        holder1.chLayout.visibility = View.VISIBLE
                        if (isFront9) {
                            val teeName = tee.teeName + (if (tee.type == "front") " - Front 9" else " - Back 9")

                            holder1.tee.text = teeName
                            holder1.tee.contentDescription = "The selected tee is $teeName"
                            holder1.dropdownArea.contentDescription = "The selected tee is $teeName"
                        } else {
                            holder1.tee.text = tee.teeName
                            holder1.tee.contentDescription = "The selected tee is ${tee.teeName}"
                            holder1.dropdownArea.contentDescription = "The selected tee is ${tee.teeName}"
                        }
                        // Only the first row writes the shared currentTee and
                        // selectedTee9/selectedTee18, so those companion values always follow the
                        // top golfer's tee and are replaced on every rebind of row 0.
                        if (position == 0) {
                            currentTee = tee

                            if (isFront9) {
                                selectedTee9 = tee
                            } else {
                                selectedTee18 = tee
                            }
                        }

                        // The handicap type is "18" only for segment 0; with isFront9 true only
                        // for segment 1, a third segment value would get "9" here but show the
                        // 18-hole tee map.
                        val chType = if (selectedSegment == 0) "18" else "9"
                        val isFrontTee = tee.type == "front"
                        // With no course handicaps stored for this golfer the let block is skipped
                        // and the text is set to null, which clears the cell.
                        holder1.ch.text = courseHandicapsH[golfer.ghinNumber]?.let {
                            getCh(it, tee.crpTeeId, chType, isFrontTee)
                        }

                        // PH and SO are read from the maps only once phs holds entries; both maps
                        // are keyed by GHIN number and sos is assumed to be filled at the same
                        // time, since its size is not checked.
                        if (phs.size != 0) {
                            holder1.ph.text = phs[golfer.ghinNumber]
                            holder1.so.text = sos[golfer.ghinNumber]
                        }
                    } else {
                        holder1.dropdownArrow.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
                        holder1.dropdownArrow.contentDescription = "Select tees"
                    }

                    // The info icons, tooltips and their font exist only on the first row; other
                    // rows instead get spoken labels that read a "-" value as "dash".
                    if (position == 0) {
                        holder1.infoCh.visibility = View.VISIBLE
                        holder1.infoPh.visibility = View.VISIBLE
                        holder1.infoSo.visibility = View.VISIBLE

                        holder1.chLayout.setOnClickListener(View.OnClickListener {
                            // Each tooltip reference is the toggle state: null means hidden, so a
                            // tap shows it and the next tap dismisses it and clears the reference.
                            if (chTooltip == null) {
                                chTooltip = Tooltip.Builder(holder1.infoCh).setText(getString(R.string.course_handicap_message))
                                        .setBackgroundColor(brandColor)
                                        .setTextColor(Color.WHITE)
                                        .setGravity(Gravity.TOP)
                                        .setCancelable(false)
                                        .setOnClickListener {
                                            // Dismiss errors are caught and printed so a failing
                                            // tooltip never crashes the tap handler.
                                            try {
                                                chTooltip!!.dismiss()
                                                chTooltip = null
                                            } catch (e: Exception) {
                                                e.printStackTrace()
                                            }
                                        }.show()

                                // Called after show so the new tooltip is passed in, letting the
                                // helper close the others while keeping this one.
                                dismissTooltipsBuilders(chTooltip)
                            } else {
                                try {
                                    chTooltip!!.dismiss()
                                    chTooltip = null
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                        })

                        holder1.phLayout.setOnClickListener(View.OnClickListener {
                            if (phTooltip == null) {
                                phTooltip = Tooltip.Builder(holder1.infoPh).setText(getString(R.string.playing_handicap_message))
                                        .setBackgroundColor(brandColor)
                                        .setTextColor(Color.WHITE)
                                        .setGravity(Gravity.TOP)
                                        .setCancelable(false)
                                        .setOnClickListener {
                                            try {
                                                phTooltip!!.dismiss()
                                                phTooltip = null
                                            } catch (e: Exception) {
                                                e.printStackTrace()
                                            }
                                        }.show()

                                dismissTooltipsBuilders(phTooltip)
                            } else {
                                try {
                                    phTooltip!!.dismiss()
                                    phTooltip = null
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                        })

                        holder1.soLayout.setOnClickListener(View.OnClickListener {
                            if (soTooltip == null) {
                                soTooltip = Tooltip.Builder(holder1.infoSo).setText(R.string.shots_off_tooltip)
                                        .setBackgroundColor(brandColor)
                                        .setTextColor(Color.WHITE)
                                        .setGravity(Gravity.TOP)
                                        .setCancelable(false)
                                        .setOnClickListener {
                                            try {
                                                soTooltip!!.dismiss()
                                                soTooltip = null
                                            } catch (e: Exception) {
                                                e.printStackTrace()
                                            }
                                        }.show()

                                dismissTooltipsBuilders(soTooltip)
                            } else {
                                try {
                                    soTooltip!!.dismiss()
                                    soTooltip = null
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                        })

                        // The font is loaded from assets on every bind of row 0; the info_unicode
                        // glyph only renders as an icon with this font applied.
                        val font = Typeface.createFromAsset(assets, "fonts/fontawesomepro.otf")

                        holder1.infoCh.typeface = font
                        holder1.infoCh.setText(R.string.info_unicode)
                        holder1.infoCh.setTextColor(brandColor)
                        holder1.infoCh.contentDescription = getString(R.string.ch_info_popup_description)

                        holder1.infoPh.typeface = font
                        holder1.infoPh.setText(R.string.info_unicode)
                        holder1.infoPh.setTextColor(brandColor)
                        holder1.infoPh.contentDescription = getString(R.string.ph_info_popup_description)

                        holder1.infoSo.typeface = font
                        holder1.infoSo.setText(R.string.info_unicode)
                        holder1.infoSo.setTextColor(brandColor)
                        holder1.infoSo.contentDescription = getString(R.string.so_info_popup_description)
                    } else {
                        holder1.chLayout.contentDescription = "C.H, " + if (holder1.ch.text != "-") holder1.ch.text else "dash"
                        holder1.phLayout.contentDescription = "P.H, " + if (holder1.ph.text != "-") holder1.ph.text else "dash"
                        holder1.soLayout.contentDescription = "S.O, " + if (holder1.so.text != "-") holder1.so.text else "dash"
                    }

                    val teeClickListener = View.OnClickListener {
                        // teeH1 is fixed when the row is bound, so an empty list shows an alert
                        // even if tees load later, until the row is rebound.
                        if (teeH1.size == 0) {
                            AlertDialog.Builder(this@GhinHandicapCalculatorActivity)
                                    .setMessage("No Tees Available")
                                    .setPositiveButton("OK") { _, _ -> }
                                    .show()
                        } else if (!deleteModeEnabled) {
                            val selectedTees = if (isFront9) selectedTees9H else selectedTees18H
                            val currentGolferTee = selectedTees!![golfer.ghinNumber]
                            val adapter: BaseAdapter = SelectTeeAdapter(ctx, teeH1!!, currentGolferTee, selectedSegment)

                            // Opening the picker from the first row resets the shared tee to that
                            // golfer's stored tee, which may be null when none was chosen yet.
                            if (position == 0) {
                                currentTee = currentGolferTee
                                if (isFront9) {
                                    selectedTee9 = currentGolferTee
                                } else {
                                    selectedTee18 = currentGolferTee
                                }
                            }

                            GhinCustomDialogHelper.showDialog(this@GhinHandicapCalculatorActivity, adapter, object : GhinCustomDialogListener {

                                // position2 indexes teeH1, so the dialog's list must keep the same
                                // order as the adapter built from teeH1.
                                override fun onCustomDialogConfirm(adapterView: AdapterView<*>, position2: Int, radValue: Int) {
                                    holder1.dropdownArrow.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
                                    holder1.hiLayout.visibility = View.VISIBLE

                                    val selected = teeH1[position2]
                                    val isFrontTee = selected.type == "front"
                                    val chType = if (isFront9) "9" else "18"

                                    // The side is worked out again from the chosen tee so the
                                    // golfer's stored teeSetSide matches what the label shows.
                                    selected.teeSetSide = if (!isFront9) "All18" else if (isFrontTee) "F9" else "B9"

                                    golfer.teeName = selected.teeName
                                    golfer.teeSetSide = selected.teeSetSide

                                    // A radio value of -1 leaves the shared currentTee unchanged,
                                    // though the golfer's own tee is still stored.
                                    if (radValue != -1) {
                                        currentTee = selected
                                    }

                                    // The choice is saved per GHIN number in the map for the
                                    // segment in use, so 18-hole and 9-hole picks are kept apart
                                    // and a later rebind shows the same tee.
                                    if (isFront9) {
                                        selectedTees9H!![golfer.ghinNumber] = selected
                                    } else {
                                        selectedTees18H!![golfer.ghinNumber] = selected
                                    }

                                    val teeName = if (isFront9) {
                                        selected.teeName + (if (isFrontTee) " - Front 9" else " - Back 9")
                                    } else {
                                        selected.teeName
                                    }
                                    holder1.tee.text = teeName
                                    holder1.tee.contentDescription = "The selected tee is $teeName"
                                    holder1.dropdownArea.contentDescription = "The selected tee is $teeName"
                                    holder1.ch.text = courseHandicapsH[golfer.ghinNumber]?.let {
                                        getCh(it, selected.crpTeeId, chType, isFrontTee)
                                    }

                                    holder1.hiLayout.contentDescription = "H.I, ${golfer.hiDisplay}"
                                    // Spoken labels are rebuilt after the CH text changes; PH and
                                    // SO keep their bound values, as they are not recalculated
                                    // here.
                                    holder1.chLayout.contentDescription = "C.H, " + if (holder1.ch.text != "-") holder1.ch.text else "dash"
                                    holder1.phLayout.contentDescription = "P.H, " + if (holder1.ph.text != "-") holder1.ph.text else "dash"
                                    holder1.soLayout.contentDescription = "S.O, " + if (holder1.so.text != "-") holder1.so.text else "dash"
                                }

                                override fun onCustomDialogCancel() {
                                    holder1.dropdownArrow.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
                                    holder1.hiLayout.visibility = View.VISIBLE
                                }
                            })
                        }
                    }

                    // Tee listeners are attached only once the 18-hole tee list is loaded, even on
                    // the 9-hole segment.
                    if (tees != null) {
                        holder1.tee.setOnClickListener(teeClickListener)
                        holder1.dropdownArrow.setOnClickListener(teeClickListener)
                        holder1.dropdownArea.setOnClickListener(teeClickListener)
                    }
                }
            }

            override fun onItemDismiss(position: Int, swipeDir: Int) {
                val golfer = golfersRecycler[position]
                // The golfer is removed from the list and the adapter told before the delete call,
                // so the row disappears at once whatever deleteGolfer then does.
                golfersRecycler.removeAt(position)
                notifyItemRemoved(position)

                // The deleted counter goes back to zero on every swipe rather than counting up, so
                // it never exceeds zero here.
                countDeletedGolfers = 0

                deleteGolfer(golfer, 1)
            }
        }
    }
}
