package com.lanrivel.ui;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanrivel.model.Course;
import com.lanrivel.model.DraftScore;
import com.lanrivel.model.Score;
import com.lanrivel.model.Tee;
import com.lanrivel.network.GhinCallback;
import com.lanrivel.network.ScoreMethods;
import com.lanrivel.utils.FirebaseHelper;
import com.lanrivel.utils.GhinCustomDialogHelper;
import com.lanrivel.utils.GhinDateHelper;
import com.alrilio.android.leaguegenius.R;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.michaelflisar.lumberjack.core.L;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GhinHbhWSRoundReviewActivity extends GhinActivity {

    private String[] row3;
    private String[] row5;
    private String[] row6;
    private String[] row7;
    private ProgressDialog mProgressDialog;
    private Tee tee;
    private TextView toParValue;
    private TextView totalEscScoreValue;
    private FirebaseAnalytics firebaseAnalytics;
    private boolean is9Hole;
    private boolean is10_17Holes = false;
    private int[] maxScores;
    private boolean viewAverageScore;
    private String[] row2;
    private String teeType;
    private LinearLayout totalEscScoreArea;
    private LinearLayout toParArea;
    private Button postScoreBtn;
    private Button postScoreBtnH;
    private boolean fromPlayGamesNoAction;
    private boolean fromPlayGames;
    private boolean fromSavedRounds;
    private boolean fromSavedRoundsEditHoles;
    private boolean fromViewOtherGolferScorecard;
    private ArrayList<String> ghinGolfersNamesSentScore = new ArrayList<>();
    private String gameType;
    TreeMap<String, String> scores;
    private final Integer[] countSentDraftScores = {0};
    private int draftScoresSize;
    private LinearLayout updateStatsLayout;

    private boolean nullStatsPlayGames = true;

    /**
     * Returns true for an empty list. A missing extra gives a null list and throws here.
     */
    private boolean onlyManualGolfersDraftScores() {
        ArrayList<DraftScore> scores = getIntent().getParcelableArrayListExtra("draft_scores");
        for (DraftScore draftScore : scores) {
            if (!draftScore.getGolferId().contains("manual_golfer")) {
                return false;
            }
        }
        return true;
    }

    private boolean courseSeasonIsActive() {
        Course currentCourse = getIntent().getParcelableExtra("current_course");
        String datePlayed = getIntent().getStringExtra("date_played");
        // All-year courses skip the date check; otherwise the played date must lie inside the
        // season start and end.
        if (currentCourse.getSeason().isAllYear()) {
            return true;
        }
        return GhinDateHelper.isDateBetweenSeasonStartEnd(datePlayed, currentCourse.getSeason().getSeasonStart(),
                currentCourse.getSeason().getSeasonEnd());
    }

    private void setupPostScoreBtn(final File scoreFile, Button postScoreBtn) {
        updateStatsLayout.setVisibility(View.GONE);
        if (fromPlayGamesNoAction) postScoreBtn.setVisibility(View.GONE);
        if (fromViewOtherGolferScorecard) postScoreBtn.setVisibility(View.GONE);
        postScoreBtn.setTypeface(nationalBold);
        postScoreBtn.setLetterSpacing(0.1f);
        postScoreBtn.setBackgroundResource(R.drawable.round_shape);
        // The cast works only because round_shape is a shape drawable; a different background
        // resource would throw here.
        GradientDrawable bgShape = (GradientDrawable) postScoreBtn.getBackground();
        bgShape.setColor(brandColor);
        bgShape.setStroke(3, brandColor);

        postScoreBtn.setOnClickListener(v -> {
            postScoreBtn.setEnabled(false);
            // The send-to-golfers prompt shows only for play games with at least one real golfer
            // and a date inside the course season. Every other branch posts directly unless a
            // 9-hole card is incomplete.
            if (fromPlayGames && !onlyManualGolfersDraftScores() && courseSeasonIsActive()) {
                new AlertDialog.Builder(GhinHbhWSRoundReviewActivity.this)
                        .setMessage(getString(R.string.send_draft_scores_to_other_golfers))
                        .setPositiveButton("Yes", (dInterface, which) -> {
                            FirebaseHelper.logEvent(firebaseAnalytics, "Play_Send_Scores_To_Golfers",
                                    "Did_Send", "Yes");
                            postDraftScores();
                            postScores(scoreFile);
                        })
                        .setNegativeButton("No", (dInterface, which) -> {
                            FirebaseHelper.logEvent(firebaseAnalytics, "Play_Send_Scores_To_Golfers",
                                    "Did_Send", "No");
                            postScores(scoreFile);
                        })
                        .setOnCancelListener(dInterface -> postScoreBtn.setEnabled(true))
                        .show();
            } else if (fromSavedRoundsEditHoles) {
                postScores(scoreFile);
            } else if (is9Hole) {
                if (allHolesHaveScoreFor9HoleGame()) {
                    postScores(scoreFile);
                } else {
                    new AlertDialog.Builder(GhinHbhWSRoundReviewActivity.this)
                            .setMessage(R.string.enter_score_for_every_hole_message)
                            .setPositiveButton("OK", (dialog, which) -> {
                            }).show();
                    // The button is re-enabled straight away because the OK dialog only informs;
                    // posting does not go ahead.
                    postScoreBtn.setEnabled(true);
                }
            } else {
                postScores(scoreFile);
            }
        });
    }

    private boolean allHolesHaveScoreFor9HoleGame() {
        // More than nine entries means an 18-hole map; only the nine holes of the chosen side are
        // checked. Keys are "0".."17", so "back" checks keys 9-17.
        if (scores.size() < 9) return false;
        if (scores.size() > 9) {
            int holeStartIndex = 9;
            int holeEndIndex = 18;
            if (!teeType.equals("back")) {
                holeStartIndex = 0;
                holeEndIndex = 9;
            }
            for (int i = holeStartIndex; i < holeEndIndex; i++) {
                if (isEmptyScore(scores.get(String.valueOf(i)))) {
                    return false;
                }
            }
        } else {
            for (String score : scores.values()) {
                if (isEmptyScore(score)) return false;
            }
        }
        return true;
    }

    private static boolean isEmptyScore(String score) {
        // A null score counts as filled, so a missing key never blocks posting. Only a blank or a
        // dash is treated as empty.
        return score != null && (score.equals("") || score.equals("—"));
    }

    private void postDraftScores() {
        // The old draft-score prefs file is deleted so failures from an earlier send do not mix
        // with the counts and keys written below.
        File sharedFile = new File(getApplicationContext().getApplicationInfo().dataDir
                + "/shared_prefs/saved_draft_scores.xml");
        if (sharedFile.exists()) {
            sharedFile.delete();
        }
        final SharedPreferences sharedPreferences = getSharedPreferences("saved_draft_scores", Context.MODE_PRIVATE);
        final Gson gson = new Gson();
        String numberOfHoles = getIntent().getStringExtra("numberOfHoles");
        String holeRange = getIntent().getStringExtra("tee_type");
        // Tee set side is worked out only for 9-hole rounds; on 18 holes drafts keep their own
        // value.
        final String teeSetSide9 = numberOfHoles.equals("9") ? computeTeeSetSide(holeRange) : null;
        // Counter in an array so the callbacks can change it. Each failed draft is stored under
        // key "1", "2", ... and no_draft_scores holds the highest key.
        final Integer[] noDraftScores = {0};
        this.draftScoresSize = draftScores.size();
        for (final DraftScore draftScore : draftScores) {
            if (!draftScore.getGolferId().contains("manual_golfer")) {
                if (numberOfHoles.equals("9")) {
                    draftScore.setNumberOfHoles("9");
                    if (teeSetSide9 != null) draftScore.setTeeSetSide(teeSetSide9);
                }
                ScoreMethods.saveDraftScore(draftScore, is9Hole, new GhinCallback() {
                    @Override
                    public void onSuccess(Object response) {
                        L.INSTANCE.d(() -> "Draft Score sent to golfer id " + draftScore.getGolferId());
                        ghinGolfersNamesSentScore.add(draftScore.getPlayerName());
                        // Every draft, whether sent, failed after the retry, or manual, adds one
                        // to countSentDraftScores, so it reaches draftScoresSize once all are
                        // done.
                        countSentDraftScores[0]++;
                    }

                    @Override
                    public void onFailure(String error) {
                        // retry once, then keep the draft score locally
                        ScoreMethods.saveDraftScore(draftScore, is9Hole, new GhinCallback() {
                            @Override
                            public void onSuccess(Object response) {
                                L.INSTANCE.d(() -> "Draft Score sent to golfer id " + draftScore.getGolferId());
                                ghinGolfersNamesSentScore.add(draftScore.getPlayerName());
                                countSentDraftScores[0]++;
                            }

                            @Override
                            public void onFailure(String error) {
                                L.INSTANCE.d(() -> "Draft Score failed for golfer id " + draftScore.getGolferId());
                                countSentDraftScores[0]++;
                                sharedPreferences.edit().putInt("no_draft_scores",
                                        ++noDraftScores[0]).putString(noDraftScores[0].toString(),
                                        gson.toJson(draftScore)).apply();
                            }
                        });
                    }
                });
            } else {
                countSentDraftScores[0]++;
            }
        }
    }

    private void postScores(final File scoreFile) {
        JSONObject body = new JSONObject();
        JSONArray holeDetails;
        try {
            body.put("is_manual", "false");
            body.put("golfer_id", mGhinNumber);
            body.put("gender", mCurrentGolfer.getGender());
            Course course = getIntent().getParcelableExtra("current_course");
            body.put("course_id", course.getCourseId());
            body.put("played_at", getIntent().getStringExtra("date_played"));
            body.put("tee_set_id", tee.getCrpTeeId());
            body.put("with_gps", getIntent().getBooleanExtra("with_gps", false));
            body.put("score_type", getIntent().getStringExtra("score_type"));

            if (fromPlayGames || fromSavedRounds) {
                body.put("game_score", "true");
                // Display names of game types map to the API codes; any other name is sent as is.
                String playGameType = gameType.equals("Match Play (Net)") ? "net_score" :
                        gameType.equals("Match Play (Gross)") ? "gross_score" :
                                gameType.equals("Keep Score for Group") ? "keep_score_for_group" : gameType;
                body.put("game_type", playGameType);
                if (fromSavedRounds) {
                    body.put("draft_score_id", getIntent().getStringExtra("draft_score_id"));
                }
            }

            List<Integer> scoredHoles = new ArrayList<>();
            holeDetails = new JSONArray();

            int i = 0;
            boolean missingStats = false;
            // row3 carries subtotal/total columns after the holes: one trailing column is dropped
            // for a 9-hole card, two for 18, and index 9 is skipped inside the loop.
            while (i < row3.length - (is9Hole ? 1 : 2)) {
                // index 9 holds the front nine subtotal
                if (i == 9) {
                    i++;
                    continue;
                }
                JSONObject oHole = new JSONObject();
                int addHole;
                String holes = getIntent().getStringExtra("tee_type");
                if (holes != null && holes.equals("back")) {
                    addHole = 9;
                } else {
                    addHole = 0;
                }
                boolean hasStat = false;
                if (!row5[i].equals("")) {
                    oHole.put("putts", row5[i]);
                    hasStat = true;
                }
                if (!row6[i].equals("")) {
                    // Values 2-5 map to accuracy codes 0, 1, 3, 2, not in order; keep this mapping
                    // in step with the stat picker. Any other non-empty value sets no flag but
                    // still counts as a stat.
                    switch (row6[i]) {
                        case "0":
                            oHole.put("GirFlag", true);
                            break;
                        case "1":
                            oHole.put("GirFlag", false);
                            break;
                        case "2":
                            oHole.put("GirFlag", false);
                            oHole.put("approach_shot_accuracy", 0);
                            break;
                        case "3":
                            oHole.put("GirFlag", false);
                            oHole.put("approach_shot_accuracy", 1);
                            break;
                        case "4":
                            oHole.put("GirFlag", false);
                            oHole.put("approach_shot_accuracy", 3);
                            break;
                        case "5":
                            oHole.put("GirFlag", false);
                            oHole.put("approach_shot_accuracy", 2);
                            break;
                    }
                    hasStat = true;
                }
                if (!row7[i].equals("")) {
                    // Same non-sequential mapping as the green stats: 2-5 map to DriveAccuracy 0,
                    // 1, 3, 2.
                    switch (row7[i]) {
                        case "0":
                            oHole.put("FairwayHit", true);
                            break;
                        case "1":
                            oHole.put("FairwayHit", false);
                            break;
                        case "2":
                            oHole.put("FairwayHit", false);
                            oHole.put("DriveAccuracy", 0);
                            break;
                        case "3":
                            oHole.put("FairwayHit", false);
                            oHole.put("DriveAccuracy", 1);
                            break;
                        case "4":
                            oHole.put("FairwayHit", false);
                            oHole.put("DriveAccuracy", 3);
                            break;
                        case "5":
                            oHole.put("FairwayHit", false);
                            oHole.put("DriveAccuracy", 2);
                            break;
                    }
                    hasStat = true;
                }
                // Holes after the subtotal column already equal their number (index 10 is hole
                // 10); earlier ones are shifted by one. A back-nine tee adds 9. Example: index 3
                // on a back tee is hole 13.
                oHole.put("hole_number", ((i > 9) ? i : (i + 1)) + addHole);
                // A dash marks an unplayed hole: it is sent with x_hole and a raw score of "0" and
                // is not added to scoredHoles. Once set, is10_17Holes stays true for the life of
                // the activity and turns off the missing-stats warning.
                if (row3[i].equals("—")) {
                    is10_17Holes = true;
                    oHole.put("x_hole", true);
                    oHole.put("raw_score", "0");
                } else {
                    scoredHoles.add(i);
                    oHole.put("raw_score", row3[i]);
                }
                if (!hasStat) {
                    missingStats = true;
                } else {
                    // nullStatsPlayGames starts true and is never set back, so one hole with a
                    // stat in any earlier post keeps it false.
                    nullStatsPlayGames = false;
                }
                holeDetails.put(oHole);

                i++;
            }

            // An 18-hole card with exactly nine scored holes is sent as a 9-hole round when those
            // holes are a whole front nine (indices 0-8) or back nine (10-18). Any other spread
            // stays an 18-hole post.
            if (scoredHoles.size() == 9 && !is9Hole) {
                boolean front9 = true;
                for (int j = 0; j < 9; j++) {
                    if (!scoredHoles.contains(j)) {
                        front9 = false;
                        break;
                    }
                }
                boolean back9 = true;
                for (int j = 10; j <= 18; j++) {
                    if (!scoredHoles.contains(j)) {
                        back9 = false;
                        break;
                    }
                }
                if (front9 || back9) {
                    // Dash holes are dropped only for this nine-of-eighteen case; every other path
                    // keeps x_hole entries in hole_details.
                    holeDetails = removeEmptyHoles(holeDetails);
                    body.put("hole_details", holeDetails);
                    body.put("number_of_holes", "9");
                    String teeSetSide = front9 ? "F9" : "B9";
                    body.put("tee_set_side", teeSetSide);
                } else {
                    body.put("hole_details", holeDetails);
                    body.put("number_of_holes", "18");
                    body.put("tee_set_side", "All18");
                }
            } else {
                body.put("hole_details", holeDetails);
                body.put("number_of_holes", getIntent().getStringExtra("numberOfHoles"));
                String teeSetSide = "All18";
                if (is9Hole) {
                    String teeTypeRound = getIntent().getStringExtra("tee_type");
                    teeSetSide = computeTeeSetSide(teeTypeRound);
                }
                body.put("tee_set_side", teeSetSide);
            }

            //warn before posting a score where some holes have no stats
            if (missingStats && !nullStatsPlayGames && !is10_17Holes) {
                new AlertDialog.Builder(GhinHbhWSRoundReviewActivity.this)
                        .setMessage("You are about to post a score without fully completing all stats for this round. Incomplete information will impact your overall stats.")
                        .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                postScoreBtn.setEnabled(true);
                                if (fromPlayGames) postScoreBtnH.setEnabled(true);
                            }
                        })
                        .setPositiveButton("Post Anyway", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                callHbhAPI(body, scoreFile);
                            }
                        })
                        .setOnCancelListener(dialog -> {
                            postScoreBtn.setEnabled(true);
                            if (fromPlayGames) postScoreBtnH.setEnabled(true);
                        })
                        .show();
            } else {
                callHbhAPI(body, scoreFile);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    private JSONArray removeEmptyHoles(JSONArray holeDetails) {
        JSONArray cleaned = new JSONArray();
        for (int i = 0; i < holeDetails.length(); i++) {
            JSONObject hole = holeDetails.optJSONObject(i);
            if (hole != null && !hole.optBoolean("x_hole", false)) {
                cleaned.put(hole);
            }
        }
        return cleaned;
    }

    private void callHbhAPI(JSONObject body, final File scoreFile) {
        ScoreMethods.postScoreHBH(body, new GhinCallback() {
            @Override
            public void onSuccess(Object response) {
                // A saved round deletes its server draft, and the result is ignored. Otherwise the
                // local score file is removed so the round is not offered again.
                if (fromSavedRounds) {
                    ScoreMethods.deleteDraftScore(getIntent().getStringExtra("draft_score_id"),
                            new GhinCallback() {
                        @Override
                        public void onSuccess(Object response) {

                        }

                        @Override
                        public void onFailure(String error) {

                        }
                    });
                } else {
                    if (scoreFile.exists()) scoreFile.delete();
                }
                reviewStatus((Score) response);
            }

            @Override
            public void onFailure(String error) {
                postScoreBtn.setEnabled(true);
                GhinCustomDialogHelper.showErrorDialog(GhinHbhWSRoundReviewActivity.this, error, mProgressDialog);
            }
        });
    }

    private void reviewStatus(final Score scorePosted) {
        // UnderReview needs an explicit confirm before it goes to the summary; Incomplete only
        // shows the message and stays here.
        if (scorePosted.getStatus().equals("UnderReview")) {
            new AlertDialog.Builder(GhinHbhWSRoundReviewActivity.this)
                    .setMessage(scorePosted.getValidationMessageDisplay())
                    .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            postScoreBtn.setEnabled(true);
                            if (fromPlayGames) postScoreBtnH.setEnabled(true);
                        }
                    })
                    .setPositiveButton("Post Anyway", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            ScoreMethods.confirmScoreUpdate(scorePosted.getId(), mGhinNumber, new GhinCallback() {
                                @Override
                                public void onSuccess(Object response) {
                                    goToRoundSummary((Score) response);
                                }

                                @Override
                                public void onFailure(String error) {
                                    GhinCustomDialogHelper.showErrorDialog(GhinHbhWSRoundReviewActivity.this,
                                            error, mProgressDialog);
                                }
                            });
                        }
                    })
                    .setOnCancelListener(dialog -> {
                        postScoreBtn.setEnabled(true);
                        if (fromPlayGames) postScoreBtnH.setEnabled(true);
                    })
                    .show();
        } else if (scorePosted.getStatus().equals("Incomplete")) {
            new AlertDialog.Builder(GhinHbhWSRoundReviewActivity.this)
                    .setMessage(scorePosted.getValidationMessageDisplay())
                    .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    }).show();
        } else {
            goToRoundSummary(scorePosted);
        }
    }

    private String[] computeEscScore1(int[] maxScores) {

        String[] array = new String[11];
        int subtotal = 0, subtotalAll = 0;
        // Loop bound is row3.length + 10, but only indices 9 and 10 do work past the front nine;
        // the rest fall through. Output always has 11 slots: nine holes, a subtotal at 9 and the
        // full total at 10.
        for (int i = 0; i < row3.length + 10; i++) {
            if (i < 9) {
                if (row3[i].equals("—") || row3[i].equals("")) {
                    array[i] = "—";
                } else {
                    // Each shown hole is capped at maxScores[i + 9], so row3 holds the second nine
                    // here and the caps for it start at offset 9. Example: a 9 with a cap of 7
                    // counts as 7.
                    int score = Integer.valueOf(row3[i]) < maxScores[i + 9] ? Integer.valueOf(row3[i]) :
                            maxScores[i + 9];
                    array[i] = String.valueOf(score);
                    subtotal += Integer.valueOf(array[i]);
                }
            }
            if (i == 9) {
                // An empty string rather than "0" is shown when no hole in this nine has a score.
                array[i] = subtotal == 0 ? "" : String.valueOf(subtotal);
            }
            if (i == 10) {
                for (int j = 0; j < 9; j++) {
                    // The other nine comes from the scores map keyed "0".."8", capped by
                    // maxScores[j]. A missing key, a dash or a blank is skipped, so unplayed holes
                    // add nothing.
                    if (scores.containsKey(String.valueOf(j)) && !scores.get(String.valueOf(j)).equals("—")
                            && !scores.get(String.valueOf(j)).equals("")) {
                        int part = (int) Math.min((long) Integer.parseInt(scores.get(String.valueOf(j))), (long) maxScores[j]);
                        subtotalAll += part;
                    }
                }
                subtotalAll += subtotal;
                array[i] = subtotalAll == 0 ? "" : String.valueOf(subtotalAll);
                totalEscScoreValue.setText(subtotalAll == 0 ? "" : String.valueOf(subtotalAll));
                totalEscScoreArea.setContentDescription((viewAverageScore ? "Total Average Score is: " :
                        "Total Adjusted Score is: ") + (subtotalAll == 0 ? "" : String.valueOf(subtotalAll)));
                // par of the holes that have a score
                int totalPar = 0;
                for (int j = 0; j < 11; j++) {
                    // Only scored holes add their par, so to-par compares like with like. Index 9
                    // is the subtotal and is skipped; j stays below 11, so the j < 19 check never
                    // limits anything.
                    if (!array[j].equals("") && !array[j].equals("—") && j != 9 && j < 19) {
                        if (row2[j] != null) {
                            totalPar += Integer.valueOf(row2[j]);
                        }
                    }
                }
                int toPar = subtotalAll - totalPar;
                if (toPar == 0) {
                    toParValue.setText("E");
                    toParArea.setContentDescription(viewAverageScore ? "To Par value is E" : "To Par (Adjusted Score) is E");
                } else {
                    // A total par of 0 means no hole had a par to count, so "-" is shown instead
                    // of a number. Example: adjusted 42 over a par of 36 shows "+6"; 33 shows
                    // "-3".
                    String toParString = totalPar == 0 ? "-" : toPar > 0 ? "+" + toPar : String.valueOf(toPar);
                    toParValue.setText(toParString);
                    toParArea.setContentDescription((viewAverageScore ? "To Par value is: " : "To Par (Adjusted Score) is: ") + toParString);
                }
            }
        }
        return array;
    }
}
