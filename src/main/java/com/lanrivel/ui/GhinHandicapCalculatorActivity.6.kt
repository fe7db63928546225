package com.lanrivel.ui

import android.graphics.Typeface
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.LinearLayout
import android.widget.ListView
import androidx.recyclerview.widget.RecyclerView
import com.lanrivel.model.Golfer
import com.lanrivel.utils.ItemTouchHelperAdapter
import com.lanrivel.utils.OnStartDragListener
import com.alrilio.android.leaguegenius.R
import com.tooltip.Tooltip

class GhinHandicapCalculatorActivity : GhinActivity(), OnStartDragListener {

    private var deleteLayout: LinearLayout? = null

    private var golfersToDelete: ArrayList<Golfer>? = null
    private var deleteModeEnabled: Boolean = false

    var list: ListView? = null

    private var chTooltip: Tooltip? = null
    private var phTooltip: Tooltip? = null
    private var soTooltip: Tooltip? = null

    inner class ChAdapter : BaseAdapter() {

        private fun removeGolfersToDelete() {

            // Replacing the list rather than clearing it discards every selected golfer at once.
            // Row highlights and itemSelected flags are left unchanged here.
            golfersToDelete = ArrayList()

            // INVISIBLE keeps the delete bar's space in the layout, so the list does not shift
            // when it hides.
            deleteLayout!!.visibility = View.INVISIBLE

            deleteModeEnabled = false
        }

        private fun addRemoveGolfer(holder: GolferHolder, golfer: Golfer, pos: Int) {

            // Tapping a row toggles it. The holder's itemSelected flag, not list membership,
            // decides whether the golfer is added or removed, so the flag and golfersToDelete must
            // stay in step.
            if (!holder.itemSelected) {

                golfersToDelete!!.add(golfer)

                deleteLayout!!.visibility = View.VISIBLE

                holder.root!!.setBackgroundColor(resources.getColor(R.color.dark_gray_ios))

                holder.itemSelected = true

            } else {

                // Only one golfer is left and it is about to be unselected, so the selection
                // becomes empty; hide the delete bar and leave delete mode.
                if (golfersToDelete!!.size == 1) {
                    deleteLayout!!.visibility = View.INVISIBLE

                    deleteModeEnabled = false
                }

                holder.itemSelected = false

                // -0x1 is 0xFFFFFFFF, opaque white, which restores the unselected row background.
                holder.root!!.setBackgroundColor(-0x1)

                golfersToDelete!!.remove(golfer)
            }
        }

        private fun setTypefaces(holder: GolferHolder) {
            holder.hiTxt!!.typeface = nationalRegular
            holder.chTxt!!.typeface = nationalRegular
            holder.phTxt!!.typeface = nationalRegular
            holder.soTxt!!.typeface = nationalRegular

            holder.name!!.typeface = nationalRegular
            holder.tee!!.typeface = nationalSemiBold
            holder.golfersTxt!!.typeface = nationalRegular
        }

        private fun setupTooltips(holder: GolferHolder) {
            holder.infoCh!!.visibility = View.VISIBLE
            holder.infoPh!!.visibility = View.VISIBLE
            holder.infoSo!!.visibility = View.VISIBLE

            holder.chLayout!!.setOnClickListener {

                // Each info icon toggles its own tooltip. A null field means none is showing, so
                // the first tap builds and shows one and the next tap dismisses it.
                if (chTooltip == null) {
                    // setCancelable(false) means an outside tap will not close the tooltip. Only a
                    // tap on the tooltip or on the row again dismisses it, and both paths null the
                    // field.
                    chTooltip = Tooltip.Builder(holder.infoCh!!)
                        .setText(getString(R.string.course_handicap_message))
                        .setBackgroundColor(brandColor)
                        .setTextColor(-0x1)
                        .setGravity(Gravity.TOP)
                        .setCancelable(false)
                        .setOnClickListener {
                            try {
                                chTooltip!!.dismiss()

                                // Clear the field after dismissing so the next tap on the row
                                // builds a fresh tooltip instead of reusing the dismissed one.
                                chTooltip = null
                            } catch (e2: Exception) {
                                e2.printStackTrace()
                            }

                        }.show()
                    // Runs after show() so the new tooltip is already stored in chTooltip when it
                    // is passed in.
                    dismissTooltipsBuilders(chTooltip)
                } else {
                    try {
                        chTooltip!!.dismiss()

                        chTooltip = null
                    } catch (e2: Exception) {
                        e2.printStackTrace()

                    }

                }
            }

            holder.phLayout!!.setOnClickListener {

                if (phTooltip == null) {
                    phTooltip = Tooltip.Builder(holder.infoPh!!)
                        .setText(getString(R.string.playing_handicap_message))
                        .setBackgroundColor(brandColor)
                        .setTextColor(-0x1)
                        .setGravity(Gravity.TOP)
                        .setCancelable(false)
                        .setOnClickListener {
                            try {
                                phTooltip!!.dismiss()

                                phTooltip = null
                            } catch (e2: Exception) {
                                e2.printStackTrace()
                            }

                        }
                        .show()
                    dismissTooltipsBuilders(phTooltip)
                } else {
                    try {
                        phTooltip!!.dismiss()

                        phTooltip = null
                    } catch (e2: Exception) {
                        e2.printStackTrace()

                    }

                }
            }

            holder.soLayout!!.setOnClickListener {

                if (soTooltip == null) {
                    soTooltip = Tooltip.Builder(holder.infoSo!!)
                        .setText("Shots Off\nShots Off the golfer with the lowest Playing Handicap.")
                        .setBackgroundColor(brandColor)
                        .setTextColor(-0x1)
                        .setGravity(Gravity.TOP)
                        .setCancelable(false)
                        .setOnClickListener {
                            try {
                                soTooltip!!.dismiss()

                                soTooltip = null
                            } catch (e2: Exception) {
                                e2.printStackTrace()
                            }

                        }
                        .show()
                    dismissTooltipsBuilders(soTooltip)
                } else {
                    try {
                        soTooltip!!.dismiss()

                        soTooltip = null
                    } catch (e2: Exception) {
                        e2.printStackTrace()

                    }

                }
            }

            // The icon font is loaded from assets each time this runs for a holder. The info
            // glyphs only render correctly with this typeface.
            val font = Typeface.createFromAsset(assets, "fonts/fontawesomepro.otf")
            holder.infoCh!!.typeface = font
            holder.infoCh!!.setText(R.string.info_unicode)
            holder.infoCh!!.setTextColor(brandColor)

            holder.infoPh!!.typeface = font
            holder.infoPh!!.setText(R.string.info_unicode)
            holder.infoPh!!.setTextColor(brandColor)

            holder.infoSo!!.typeface = font
            holder.infoSo!!.setText(R.string.info_unicode)
            holder.infoSo!!.setTextColor(brandColor)
        }

        override fun getItemId(i: Int): Long {
            // The row position is used as the id, so ids are not stable when rows are added,
            // removed or moved.
            return i.toLong()
        }

        inner class GolfersAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>(), ItemTouchHelperAdapter {

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                val view: View

                // Tablets inflate a separate row layout. Both layouts must supply the views
                // GolferViewHolder expects.
                if (isTablet)
                    view = LayoutInflater.from(parent.context).inflate(R.layout.item_ghin_ch_other_player_t, parent, false)
                else
                    view = LayoutInflater.from(parent.context).inflate(R.layout.item_ghin_ch_other_player, parent, false)

                return GolferViewHolder(view)
            }
        }
    }

}
