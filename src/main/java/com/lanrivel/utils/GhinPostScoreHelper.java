/*
 * Formats round dates, maps segment and tee choices to posting codes, range-checks course rating
 * and slope, and decides where score posting starts. managePostScore builds the paths of two
 * shared-preferences files for the current GhinActivity.mGhinNumber, fetches remote draft scores,
 * and passes both to redirectPostScore. That method either asks the user to pick between
 * continuing and viewing saved rounds, or resumes the single available round. If neither applies,
 * it opens fresh score entry.
 */
package com.lanrivel.utils;

import android.app.AlertDialog;
import android.content.Intent;

import com.lanrivel.model.DraftScore;
import com.lanrivel.network.GhinCallback;
import com.lanrivel.ui.GhinActivity;
import com.lanrivel.ui.GhinSavedRoundsActivity;
import com.alrilio.android.leaguegenius.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;

public class GhinPostScoreHelper {

    /**
     * Calendar.MONTH counts from 0, hence the +1. Month and day are padded to two digits but the
     * year is not, so month index 0 and day 7 give "<year>-01-07".
     */
    public static String computeDate(Calendar calendar){
        String year = String.valueOf(calendar.get(Calendar.YEAR));
        String month = String.valueOf(calendar.get(Calendar.MONTH) + 1);
        String day = String.valueOf(calendar.get(Calendar.DAY_OF_MONTH));
        if (month.length()==1)
            month = "0" + month;
        if (day.length()==1)
            day = "0" + day;
        return year + "-" + month + "-" + day;
    }

    /**
     * Expects the year-month-day form produced by computeDate and reorders it to day/month/year.
     * Input with fewer than two dashes throws ArrayIndexOutOfBoundsException.
     */
    public static String computeReversedDate(String date){
        String parts[] = date.split("-");
        String year = parts[0];
        String month = parts[1];
        String day = parts[2];
        return day + "/" + month + "/" + year;
    }

    /**
     * Only the exact string "front" gives "F9". Every other value, including other spellings or
     * cases, gives "B9", and a null argument throws NullPointerException.
     */
    public static String computeTeeSetSide(String nineHolesTeeType){
        return nineHolesTeeType.equals("front") ? "F9" : "B9";
    }

    /**
     * The two file names differ only in "saved_round" versus "saved_round_group_" before the GHIN
     * number, so they must stay in step with wherever those preference files are written.
     */
    public static void managePostScore(String targetActivity, Boolean withGps, GhinActivity activity) {
        final File fSavedRound = new File(activity.getApplicationContext().getApplicationInfo().dataDir
                + "/shared_prefs/" + "saved_round" + GhinActivity.mGhinNumber + ".xml");
        final File fSavedRoundGroup = new File(activity.getApplicationContext().getApplicationInfo().dataDir
                + "/shared_prefs/" + "saved_round_group_" + GhinActivity.mGhinNumber + ".xml");
        ApiCallsHelper.Companion.callGetDraftScores(new GhinCallback() {
            @Override
            public void onSuccess(Object result) {
                redirectPostScore(fSavedRoundGroup, fSavedRound, (ArrayList<DraftScore>) result, activity, targetActivity, withGps);
            }
            @Override
            public void onFailure(String failedMessage) {
                // A failed draft fetch is treated as an empty draft list, so routing still
                // proceeds from the local files alone instead of blocking the user.
                redirectPostScore(fSavedRoundGroup, fSavedRound, new ArrayList<DraftScore>(), activity, targetActivity, withGps);
            }
        });
    }

    /**
     * The single-player saved round takes precedence over the group round, and the GPS flag is
     * always passed as false. If neither file exists, nothing happens.
     */
    public static void manageRoundInProgress(File fSavedRoundGroup, File fSavedRound, String targetActivity, GhinActivity activity){
        if (fSavedRound.exists())
            SavedRoundHelper.getSavedRound(fSavedRound, false, targetActivity, activity);
        else if (fSavedRoundGroup.exists())
            SavedRoundHelper.getSavedGroupRound(fSavedRoundGroup, false, targetActivity, activity);
    }

    private static void redirectPostScore(File fSavedRoundGroup, File fSavedRound,
                                               ArrayList<DraftScore> arraySavedRounds,
                                               GhinActivity activity, String targetActivity, Boolean withGps){
        // The choice dialog appears when a local saved round exists alongside at least one draft,
        // or when there are two or more drafts. For example, one local file plus one draft shows
        // the dialog, while no file plus one draft resumes that draft directly.
        if (((fSavedRoundGroup.exists() || fSavedRound.exists()) &&
                arraySavedRounds.size() > 0) || arraySavedRounds.size() > 1){
            new AlertDialog.Builder(activity)
                        .setMessage(R.string.saved_rounds_available)
                        .setPositiveButton("Continue", (dialog, which) -> {
                            SavedRoundHelper.redirectToTargetActivityScoreEntry(activity, targetActivity, withGps);
                        })
                        .setNegativeButton("View Saved Rounds", (dialog, which) -> {
                            Intent intent = new Intent(activity.getApplicationContext(), GhinSavedRoundsActivity.class);
                            intent.putExtra("draft_scores", arraySavedRounds);
                            activity.startGhinActivity(intent);
                        })
                        .show();
        } else {
            // With at most one resumable round, the order of preference is the single saved round,
            // then the group round, then the lone draft. Only when none exists does fresh score
            // entry open.
            if (fSavedRound.exists())
                SavedRoundHelper.getSavedRound(fSavedRound, withGps, targetActivity, activity);
            else if (fSavedRoundGroup.exists())
                SavedRoundHelper.getSavedGroupRound(fSavedRoundGroup, withGps, targetActivity, activity);
            else if (arraySavedRounds.size()==1)
                SavedRoundHelper.getDraftRound(arraySavedRounds.get(0), withGps, targetActivity, activity);
            else
                SavedRoundHelper.redirectToTargetActivityScoreEntry(activity, targetActivity, withGps);
        }
    }

    /**
     * Segment 0 maps to "H" and 1 to "A"; any other value, including negatives, falls through to
     * "T".
     */
    public static String computeScoreType(int selectedSegment){
        switch (selectedSegment) {
            case 0:
                return "H";
            case 1:
                return "A";
            default:
                return "T";
        }
    }

    /**
     * Bounds are inclusive. A nine-hole rating must be 24 to 45 and an eighteen-hole rating 40 to
     * 90, so 45.0 passes for nine holes and 45.1 does not. NaN fails both comparisons and is
     * reported as out of bounds.
     */
    public static boolean crOutOfBounds(double courseRating, boolean nineHoles){
        if (nineHoles){
            return !(courseRating >= 24 && courseRating <= 45);
        } else {
            return !(courseRating >= 40 && courseRating <= 90);
        }
    }

    /**
     * Inclusive range check: 55 and 155 are accepted, while 54 and 156 are out of bounds.
     */
    public static boolean slopeOutOfBounds(int slope){
        return !(slope >= 55 && slope <= 155);
    }

}
