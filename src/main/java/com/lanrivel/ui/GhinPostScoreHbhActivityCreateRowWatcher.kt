/*
 * Watches the score cell of one hole row in GhinPostScoreHbhActivity and keeps the activity's
 * arrays in step. On each change it writes the typed score to row3 and the capped score to row4 at
 * activity.currentIndex. It then shows the capped value in that hole's escScores cell, redraws the
 * symbol borders from row2 through computeSymbol, and calls recomputeScores. After the change it
 * either updates the post button or moves focus to the first empty cell, and then saves the round.
 */
package com.lanrivel.ui

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.alrilio.android.leaguegenius.R
import com.michaelflisar.lumberjack.core.L
import java.io.File

/**
 * finalI is this cell's row index and is used only to choose the focus mode; the arrays are
 * written at activity.currentIndex.
 */
class GhinPostScoreHbhActivityCreateRowWatcher(
    private val activity: GhinPostScoreHbhActivity,
    private val orientation: Int,
    private val border1: LinearLayout,
    private val border2: LinearLayout,
    private val finalI: Int,
    private val value: EditText
) : TextWatcher {

    override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
        val text = charSequence.toString()
        if (text.length != 2 && text == "") {
            if (text == "") {
                // Clearing the cell clears both the typed and the capped score and their borders,
                // then the totals are recomputed.
                activity.row3[activity.currentIndex] = ""
                activity.row4[activity.currentIndex] = ""
                L.d { "Enter hole ${if (activity.currentIndex<=9) activity.currentIndex+1 else activity.currentIndex} - delete" }
                val relativeLayout = activity.escScores!![activity.currentIndex] as RelativeLayout
                val editText = relativeLayout.findViewById(R.id.value) as EditText
                editText.setText("")
                border1.visibility = View.GONE
                border2.visibility = View.GONE
                relativeLayout.findViewById<View>(R.id.border1).visibility = View.INVISIBLE
                relativeLayout.findViewById<View>(R.id.border2).visibility = View.INVISIBLE
                activity.recomputeScores(false)
            }
        } else {
            activity.row3[activity.currentIndex] = text
            L.d { "Enter hole ${if (activity.currentIndex<=9) activity.currentIndex+1 else activity.currentIndex} - score $text" }
            GhinPostScoreHbhActivity.computeSymbol(activity.row2[activity.currentIndex].toDouble(), charSequence.toString().toDouble(), orientation, border1, border2)
            val relativeLayout = activity.escScores!![activity.currentIndex] as RelativeLayout

            val calcText = relativeLayout.findViewById(R.id.value) as EditText
            // A score below the cap is kept, otherwise the cap is used; e.g. typing 9 with a cap
            // of 7 gives row3 9 and row4 7.
            if (charSequence.toString().toInt() < activity.maxScores[if (activity.currentIndex<9) activity.currentIndex else activity.currentIndex-1])
                activity.row4[activity.currentIndex] = charSequence.toString().toInt().toString()
            else
                activity.row4[activity.currentIndex] = activity.maxScores[if (activity.currentIndex<9) activity.currentIndex else activity.currentIndex-1].toString()
            calcText.setText(
                activity.row4[activity.currentIndex]
            )
            GhinPostScoreHbhActivity.computeSymbol(
                activity.row2[activity.currentIndex].toDouble(),
                activity.row4[activity.currentIndex].toDouble(),
                orientation,
                relativeLayout.findViewById(R.id.border1) as LinearLayout,
                relativeLayout.findViewById(R.id.border2) as LinearLayout
            )
            activity.recomputeScores(false)
        }
    }

    override fun afterTextChanged(editable: Editable) {
        val text = editable.toString()
        // A lone 1 waits for a second digit, so focus stays put; an empty cell only updates the
        // post button.
        if ((text.length != 2 && text == "1") || text == "") {
            if (text == "") {
                if (activity.showPost9HoleButton())
                    activity.postScoreLabelBtn!!.visibility = View.VISIBLE
                else
                    activity.postScoreLabelBtn!!.visibility = View.INVISIBLE
            }
        } else {
            // The true flag goes with finalI 18, or with finalI 8 on a nine-hole round.
            if (finalI == 18 || (activity.is9Hole && finalI == 8))
                activity.focusOnFirstEmptyEditText(true, value)
            else
                activity.focusOnFirstEmptyEditText(false, value)
        }
        // Every change, including a lone 1 or a cleared cell, saves the round through
        // activity.saveRound with the logged-in golfer's saved_round prefs file.
        val saveFile = File("${activity.applicationContext.applicationInfo.dataDir}/shared_prefs/saved_round${GhinActivity.mGhinNumber}.xml")
        activity.saveRound(saveFile, true)
    }
}
