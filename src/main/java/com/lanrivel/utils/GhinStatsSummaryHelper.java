/*
 * Builds a four-cell summary of a score list (number of scores, high, low, average) and returns it
 * as a view that is not yet attached. When isManualCompute is true, the figures come from one pass
 * over the Score list. Otherwise they are copied from the stats map by fixed keys, and the list is
 * not read. Fonts and colours come from static fields on GhinActivity. Each cell's spoken
 * description is built last, from whatever text its value view ended up with.
 */
package com.lanrivel.utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanrivel.model.Score;
import com.lanrivel.ui.GhinActivity;
import com.lanrivel.ui.GhinPageRoundSummaryActivity;
import com.alrilio.android.leaguegenius.R;

import java.util.ArrayList;
import java.util.HashMap;

public class GhinStatsSummaryHelper {

    public static View getStatsSummaryView(ArrayList<Score> scores, HashMap<String, String> scoreHistoryStats, boolean isManualCompute, Context context, LinearLayout statsSummaryHolder) {

        LayoutInflater inflater = LayoutInflater.from(context);
        // The holder is passed so the layout params apply, but attachToRoot is false, so the
        // caller must add the returned view itself. The layout variant follows the static tablet
        // flag.
        LinearLayout statsSummary = (LinearLayout) inflater.inflate(GhinActivity.isTablet ? R.layout.item_stats_summary_t : R.layout.item_stats_summary, statsSummaryHolder, false);
        // Removes the holder's current first child before the new summary is built.
        statsSummaryHolder.removeView(statsSummaryHolder.getChildAt(0));

        RelativeLayout numberOfScoresArea = (RelativeLayout) statsSummary.findViewById(R.id.number_of_scores_area);
        TextView numberOfScoresLabel = (TextView) statsSummary.findViewById(R.id.number_of_scores_label);
        TextView numberOfScoresValue = (TextView) statsSummary.findViewById(R.id.number_of_scores_value);

        RelativeLayout highArea = (RelativeLayout) statsSummary.findViewById(R.id.high_area);
        TextView highLabel = (TextView) statsSummary.findViewById(R.id.high_label);
        TextView highValue = (TextView) statsSummary.findViewById(R.id.high_value);

        RelativeLayout lowArea = (RelativeLayout) statsSummary.findViewById(R.id.low_area);
        TextView lowLabel = (TextView) statsSummary.findViewById(R.id.low_label);
        TextView lowValue = (TextView) statsSummary.findViewById(R.id.low_value);

        RelativeLayout avgArea = (RelativeLayout) statsSummary.findViewById(R.id.avg_area);
        TextView avgLabel = (TextView) statsSummary.findViewById(R.id.avg_label);
        TextView avgValue = (TextView) statsSummary.findViewById(R.id.avg_value);

        numberOfScoresLabel.setTypeface(GhinActivity.nationalRegular);
        highLabel.setTypeface(GhinActivity.nationalRegular);
        lowLabel.setTypeface(GhinActivity.nationalRegular);
        avgLabel.setTypeface(GhinActivity.nationalRegular);

        numberOfScoresLabel.setTextColor(GhinActivity.brandColor);
        numberOfScoresValue.setTextColor(GhinActivity.brandColor);
        highLabel.setTextColor(GhinActivity.brandColor);
        highValue.setTextColor(GhinActivity.brandColor);
        lowLabel.setTextColor(GhinActivity.brandColor);
        lowValue.setTextColor(GhinActivity.brandColor);
        avgLabel.setTextColor(GhinActivity.brandColor);
        avgValue.setTextColor(GhinActivity.brandColor);

        // highScore starts at 0 and lowScore at 200 as sentinels, and the display code checks
        // these exact values to show "-". A score must be below 200 to become the low.
        int highScore = 0, lowScore = 200, totalNumberOfRounds = 0, averagedRounds = 0;
        double total = 0;

        if (isManualCompute) {
            for (int i = 0; i < scores.size(); i++) {
                Score score = scores.get(i);

                // Scores whose is9HoleUncombined() is true are skipped entirely, so they are not
                // even counted in the round total.
                if (!score.is9HoleUncombined()) {
                    totalNumberOfRounds++;
                    // A NaN scale-up diff still counts as a round but is kept out of high, low,
                    // total and the average's divisor.
                    if (!Double.isNaN(score.getScaleUpDiff())) {
                        averagedRounds++;
                        int scoreVal = score.getScoreValue();
                        highScore = scoreVal > highScore ? scoreVal : highScore;
                        lowScore = scoreVal < lowScore ? scoreVal : lowScore;
                        total += scoreVal;
                    }
                }
            }

            // Example: scores of 90 and 85 plus a third with a NaN diff give count 3, high 90, low
            // 85 and average 175 / 2 = 87.5.
            numberOfScoresValue.setText(String.valueOf(totalNumberOfRounds));
            highValue.setText(highScore != 0 ? String.valueOf(highScore) : "-");
            lowValue.setText(lowScore != 200 ? String.valueOf(lowScore) : "-");
            // The check is on total rather than averagedRounds, so an empty list shows "-" instead
            // of dividing by zero. The %,.1f format adds grouping separators and keeps one
            // decimal.
            avgValue.setText(total != 0 ? String.format("%,.1f", GhinPageRoundSummaryActivity.round(total / averagedRounds, 2)) : "-");
        } else {
            // Map values are shown exactly as stored, and the keys must match these literals.
            numberOfScoresValue.setText(scoreHistoryStats.get("total_count"));
            highValue.setText(scoreHistoryStats.get("highest_score"));
            lowValue.setText(scoreHistoryStats.get("lowest_score"));

            avgValue.setText(scoreHistoryStats.get("average"));
        }

        // Labels and values are hidden from screen readers, and each area speaks one combined
        // sentence instead. This block must run after the values are set because it reads their
        // text.
        numberOfScoresLabel.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        numberOfScoresValue.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        numberOfScoresArea.setContentDescription("Number of scores is " + numberOfScoresValue.getText().toString());

        highLabel.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        highValue.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        highArea.setContentDescription("High value is " + highValue.getText().toString());

        lowLabel.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        lowValue.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        lowArea.setContentDescription("Low value is " + lowValue.getText().toString());

        avgLabel.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        avgValue.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        avgArea.setContentDescription("Average value is " + avgValue.getText().toString());

        return statsSummary;
    }
}
