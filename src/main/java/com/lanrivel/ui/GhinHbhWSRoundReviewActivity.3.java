package com.lanrivel.ui;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.lanrivel.model.Course;
import com.lanrivel.model.DraftScore;
import com.lanrivel.model.Score;
import com.lanrivel.model.Tee;
import com.lanrivel.network.GhinCallback;
import com.lanrivel.network.ScoreMethods;
import com.alrilio.android.leaguegenius.R;
import com.michaelflisar.lumberjack.core.L;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

public class GhinHbhWSRoundReviewActivity extends GhinActivity {

    private String gameType;
    private String matchStatus;
    private HashMap<String, Object> matchProgress;
    private Score score1;
    private Score score2;

    private String teeType;


    private HorizontalScrollView scrollView;

    private LinearLayout updateStatsLayout;
    private Button saveBtn;
    private LinearLayout otherGolferButtonsLayout;
    private Button switchSideBtn;
    private boolean switchSideBtnVisible = false;
    private String[] frontRow0 = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "Out"};
    private String[] row0;
    private String[] row1;
    private String[] row2;
    private String[] strokeIndexRow;
    private String[] row3;
    private String[] row4;
    private TableRow tableRow3;
    private TableRow tableRow4;
    private List<View> scoresView;
    private List<View> escScoresView;
    private RelativeLayout keyboard;
    private EditText currentEditText;
    private ProgressDialog mProgressDialog;
    private RelativeLayout root;
    private int[] maxScores;
    private boolean is9Hole;

    private HashMap<String, String> sos = null;

    private HashMap<String, HashMap<Integer, Integer>> golfersStrokes = null;
    TreeMap<String, String> greenInReg;
    TreeMap<String, String> putts;
    TreeMap<String, String> fairways;
    TreeMap<String, String> scores;
    private boolean fromPlayGamesNoAction;
    private boolean otherGolferScoreModified = false;

    /**
     * Places the button bar below the scorecard. The switch-side button is offered only for
     * 18-hole rounds.
     */
    private void setupOtherGolferScoreButtons() {
        otherGolferButtonsLayout.setVisibility(View.VISIBLE);
        RelativeLayout.LayoutParams otherGolferButtonsParams = (RelativeLayout.LayoutParams)otherGolferButtonsLayout.getLayoutParams();
        otherGolferButtonsParams.addRule(RelativeLayout.BELOW, R.id.scrollview);

        saveBtn = (Button) findViewById(R.id.save_btn);
        setupSaveBtn(saveBtn);

        if (!is9Hole) {
            setupSwitchSideBtn();
            switchSideBtnVisible = true;
        }
    }

    private void setupSaveBtn(Button t) {
        t.setVisibility(View.VISIBLE);
        t.setTypeface(nationalBold);
        t.setLetterSpacing((float) 0.1);

        t.setTextColor(brandColor);

        t.setBackgroundResource(R.drawable.round_shape);
        GradientDrawable gd = (GradientDrawable)t.getBackground();
        gd.setColor(Color.WHITE);
        gd.setStroke(3, brandColor);

        t.setOnClickListener(view -> {
            // Write the edited scores back to the golfer's draft score before leaving.
            if (otherGolferScoreModified) {
                boolean fieldsFilledOutCompletely = true;
                for (Map.Entry<String, String> value : scores.entrySet()) {
                    // Shows one dialog per blank hole rather than a single dialog, because the
                    // loop does not stop at the first empty value.
                    if (value.getValue().equals("")) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(this);
                        builder.setMessage("Please enter a value for each hole.")
                                .setPositiveButton("OK", (dialog, id) -> {});
                        builder.show();
                        fieldsFilledOutCompletely = false;
                    }
                }
                if (fieldsFilledOutCompletely) {
                    String ghinNumber = getIntent().getStringExtra("ghin_number");
                    for (DraftScore draftScore : draftScores) {
                        // Every draft score that matches the GHIN number passed to this screen is
                        // updated, not only the first one.
                        if (draftScore.getGolferId().equals(ghinNumber)) {
                            TreeMap<Integer, Integer> holeDetails;
                            holeDetails = new TreeMap<>();
                            for (Map.Entry<String, String> entry : scores.entrySet()) {
                                // Scores are keyed by a zero-based hole index in text form, but
                                // the hole details are one-based, so key "0" becomes hole 1. A
                                // dash means no score was entered for the hole and is stored as 0.
                                // Any other non-numeric text throws NumberFormatException.
                                holeDetails.put(Integer.parseInt(entry.getKey())+1, entry.getValue().equals("—")? 0 : Integer.parseInt(entry.getValue()));
                            }
                            draftScore.setHoleDetails(holeDetails);
                            // The golfer's scores are kept in exactly one of the two team maps. If
                            // the golfer is in neither map, requireNonNull throws on team2Scores.
                            if (GhinPostScoreGamesActivityKt.team1Scores.get(draftScore.getGolferId()) != null) {
                                Objects.requireNonNull(GhinPostScoreGamesActivityKt.team1Scores.get(draftScore.getGolferId())).setScores(holeDetails);
                            } else {
                                Objects.requireNonNull(GhinPostScoreGamesActivityKt.team2Scores.get(draftScore.getGolferId())).setScores(holeDetails);
                            }
                        }
                    }
                }
                // Runs even when a hole is blank, so the match status is marked stale whenever the
                // golfer's scores were edited and the game is not "Keep Score for Group". Reads
                // the game type from the first draft score, so draftScores must be non-empty.
                if (!draftScores.get(0).getGameType().equals("Keep Score for Group")) {
                    refreshMatchStatusOnRoundReviewPage = true;
                }
                // Keeps the screen open so the golfer can fill in the blank holes. The modified
                // flag stays set, so the next tap checks the holes again.
                if (!fieldsFilledOutCompletely) {
                    return;
                }
            }
            // Clears the flag so that a later save with no further edits skips the write-back and
            // simply closes the screen.
            otherGolferScoreModified = false;
            onBackPressed();
        });
    }

    private List<View> getAllChildren(View v) {
        return getAllChildren(v, true);
    }

    /**
     * Collects views under v. With bEditTextOnly, it walks the tree depth-first and returns only
     * EditText leaves, in layout order. An EditText's own children are not searched. Otherwise it
     * returns the direct children of v, which must be a ViewGroup or the cast throws.
     */
    private List<View> getAllChildren(View v, boolean bEditTextOnly) {

        List<View> result = new ArrayList<>();

        if(!bEditTextOnly) {
            ViewGroup vg = (ViewGroup) v;
            // Stops one child short of the end, so the last child of the group is never returned.
            // Only direct children are collected, with no recursion.
            for (int i=0; i < vg.getChildCount()-1; i++) {

                View child =  vg.getChildAt(i);

                List<View> children = new ArrayList<>();
                children.add(child);

                result.addAll(children);
            }
            return result;
        } else {

            if (v instanceof EditText) {
                List<View> children = new ArrayList<>();
                children.add(v);

                result.addAll(children);
                return result;
            }

            if(v instanceof ViewGroup)
            {
                ViewGroup viewGroup = (ViewGroup) v;
                for (int i = 0; i < viewGroup.getChildCount(); i++)
                {
                    View child = viewGroup.getChildAt(i);

                    // The recursive call uses the one-argument overload, so every level below the
                    // top stays in EditText-only mode.
                    List<View> viewArrayList = getAllChildren(child);

                    result.addAll(viewArrayList);
                }
            }
        }
        return result;
    }

    private void initKeyboard() {
        keyboard = (RelativeLayout)findViewById(R.id.keyboard);
        Button b_1 = (Button)keyboard.findViewById(R.id.btn_1);
        Button b_2 = (Button)keyboard.findViewById(R.id.btn_2);
        Button b_3 = (Button)keyboard.findViewById(R.id.btn_3);
        Button b_4 = (Button)keyboard.findViewById(R.id.btn_4);
        Button b_5 = (Button)keyboard.findViewById(R.id.btn_5);
        Button b_6 = (Button)keyboard.findViewById(R.id.btn_6);
        Button b_7 = (Button)keyboard.findViewById(R.id.btn_7);
        Button b_8 = (Button)keyboard.findViewById(R.id.btn_8);
        Button b_9 = (Button)keyboard.findViewById(R.id.btn_9);
        RelativeLayout b_c = (RelativeLayout)keyboard.findViewById(R.id.btn_c);
        Button b_0 = (Button)keyboard.findViewById(R.id.btn_0);

        TextView done = (TextView)keyboard.findViewById(R.id.done);
        done.setOnClickListener(view -> {
            keyboard.setVisibility(View.GONE);
        });

        // Zero is accepted only after a leading 1, so the only two-digit value it can form is 10.
        b_0.setOnClickListener(view -> {
            String score = currentEditText.getText().toString();
            if (score.equals("1")) {
                currentEditText.setText(score + "0");
            }
        });

        b_1.setOnClickListener(view -> {
            String score = currentEditText.getText().toString();
            // The keypad allows at most two digits. A second digit is accepted only after a
            // leading 1, so the possible values are 1 to 19. For example, 1 followed by 5 gives
            // 15, while 2 followed by anything is ignored.
            if (score.length() == 0 || score.equals("1")) {
                currentEditText.setText(score + "1");
            }
        });

        b_2.setOnClickListener(view -> {
            String score = currentEditText.getText().toString();
            if (score.length() == 0 || score.equals("1")) {
                currentEditText.setText(score + "2");
            }
        });

        b_3.setOnClickListener(view -> {
            String score = currentEditText.getText().toString();
            if (score.length() == 0 || score.equals("1")) {
                currentEditText.setText(score + "3");
            }
        });

        b_4.setOnClickListener(view -> {
            String score = currentEditText.getText().toString();
            if (score.length() == 0 || score.equals("1")) {
                currentEditText.setText(score + "4");
            }
        });

        b_5.setOnClickListener(view -> {
            String score = currentEditText.getText().toString();
            if (score.length() == 0 || score.equals("1")) {
                currentEditText.setText(score + "5");
            }
        });

        b_6.setOnClickListener(view -> {
            String score = currentEditText.getText().toString();
            if (score.length() == 0 || score.equals("1")) {
                currentEditText.setText(score + "6");
            }
        });

        b_7.setOnClickListener(view -> {
            String score = currentEditText.getText().toString();
            if (score.length() == 0 || score.equals("1")) {
                currentEditText.setText(score + "7");
            }
        });

        b_8.setOnClickListener(view -> {
            String score = currentEditText.getText().toString();
            if (score.length() == 0 || score.equals("1")) {
                currentEditText.setText(score + "8");
            }
        });

        b_9.setOnClickListener(view -> {
            String score = currentEditText.getText().toString();
            if (score.length() == 0 || score.equals("1")) {
                currentEditText.setText(score + "9");
            }
        });

        // Deletes the last character. Pressing it on an empty field does nothing.
        b_c.setOnClickListener(view -> {
            String score = currentEditText.getText().toString();
            if (score.length() > 0) {
                currentEditText.setText(score.substring(0, score.length() - 1));
            }
        });
    }

    /**
     * Reports true if any of the three stat maps has at least one entry, even when those entries
     * are blank.
     */
    private boolean scoreHasStats() {
        return putts.size() > 0 || greenInReg.size() > 0 || fairways.size() > 0;
    }

    private void setupViewMatchScorecardBtn(Button t) {

        t.setVisibility(View.VISIBLE);
        updateStatsLayout.setVisibility(View.GONE);

        // Hidden when this screen was opened in view-only mode, so a scorecard opened from here
        // cannot open another one.
        if (fromPlayGamesNoAction) {
            t.setVisibility(View.GONE);
        }

        t.setTypeface(nationalBold);
        t.setLetterSpacing((float) 0.1);

        t.setBackgroundResource(R.drawable.round_shape);
        t.setTextColor(brandColor);
        GradientDrawable gd = (GradientDrawable)t.getBackground();
        gd.setColor(Color.WHITE);
        gd.setStroke(3, brandColor);


        t.setOnClickListener(view -> {
            L.INSTANCE.d(() -> "View Match Scorecard Button Clicked");

            // The match status is fetched again only after the scores were edited. The flag is
            // cleared only on success, so a failed request leaves it set and the fetch is retried
            // on the next tap.
            if (refreshMatchStatusOnRoundReviewPage) {
                ScoreMethods.getMatchStatus(
                        gameType.equals("Match Play (Gross)") ? "gross_score" : "net_score",
                        getIntent().getStringExtra("date_played"),
                        getIntent().getIntExtra("handicap_allowance", 0),
                        is9Hole,
                        teeType,
                        getIntent().getIntExtra("startingHole", 0),
                        GhinPostScoreGamesActivityKt.team1Scores, GhinPostScoreGamesActivityKt.team2Scores,
                        new GhinCallback() {
                            @Override
                            public void onSuccess(Object result) {
                                HashMap<String, Object> m = (HashMap<String, Object>)result;
                                matchStatus =  Objects.requireNonNull(m.get("status")).toString();
                                matchProgress = (HashMap<String, Object>)m.get("match_progress");

                                refreshMatchStatusOnRoundReviewPage = false;
                                viewScorecardRoundReview();
                            }

                            @Override
                            public void onFailure(String e) {
                                // On failure, the scorecard still opens with the previously known
                                // match status and progress.
                                viewScorecardRoundReview();
                            }
                        });
            } else {
                viewScorecardRoundReview();
            }
        });
    }

    /**
     * Opens a new instance of this screen in read-only match scorecard mode. It passes the current
     * in-memory scores and stats rather than the original intent extras, so edits made here are
     * shown. The from_play_games_no_action flag hides the action buttons on the screen it opens.
     */
    private void viewScorecardRoundReview() {
        Intent intent = new Intent(getApplicationContext(), GhinHbhWSRoundReviewActivity.class);
        intent.putExtra("currentHole", getIntent().getIntExtra("currentHole", 0));
        intent.putExtra("startingHole", getIntent().getIntExtra("startingHole", 0));
        intent.putExtra("landscapeModeRequired", true);
        intent.putExtra("edit_mode", getIntent().getBooleanExtra("edit_mode", false));
        intent.putExtra("statsAreChanged", true);
        intent.putExtra("position", getIntent().getIntExtra("position" , 0));
        intent.putExtra("no_adv_stats", getIntent().getBooleanExtra("no_adv_stats", false));
        intent.putExtra("fromStats", getIntent().getBooleanExtra("fromStats", false));
        intent.putExtra("adj_scores", getIntent().getSerializableExtra("adj_scores"));
        intent.putExtra("view_mode", true);
        intent.putExtra("max_number_of_strokes", getIntent().getStringExtra("max_number_of_strokes"));
        intent.putExtra("with_gps", getIntent().getBooleanExtra("with_gps", false));
        intent.putExtra("scores", scores);
        intent.putExtra("add_stats_mode", getIntent().getBooleanExtra("add_stats_mode", false));
        intent.putExtra("greenInReg", greenInReg);
        intent.putExtra("putts", putts);
        intent.putExtra("pars", getIntent().getSerializableExtra("pars"));
        intent.putExtra("yards", getIntent().getSerializableExtra("yards"));
        intent.putExtra("finish_round", getIntent().getBooleanExtra("finish_round", false));
        intent.putExtra("fairways", fairways);
        intent.putExtra("numberOfHoles", getIntent().getStringExtra("numberOfHoles"));
        intent.putExtra("tee_type", teeType);
        intent.putExtra("current_tee", (Tee)getIntent().getParcelableExtra("current_tee"));
        intent.putExtra("current_course", (Course)getIntent().getParcelableExtra("current_course"));
        intent.putExtra("date_played", getIntent().getStringExtra("date_played"));
        intent.putExtra("score_type", getIntent().getStringExtra("score_type"));
        intent.putExtra("allocations", getIntent().getSerializableExtra("allocations"));
        intent.putExtra("score1", score1);
        intent.putExtra("score2", score2);
        intent.putExtra("labels", getIntent().getSerializableExtra("labels"));
        intent.putExtra("isCombined", false);
        intent.putExtra("match_type", gameType);
        intent.putExtra("match_progress", matchProgress);
        intent.putExtra("match_status", matchStatus);
        intent.putExtra("names", getIntent().getStringArrayListExtra("names"));
        intent.putExtra("from_play_games", true);
        intent.putExtra("back_to_game_scores", true);
        intent.putExtra("from_view_match_scorecard", true);
        intent.putExtra("from_play_games_no_action", true);
        intent.putExtra("shots_off", sos);
        intent.putExtra("strokes_per_player", golfersStrokes);
        intent.putExtra("com.lanrivel.number", mGhinNumber);
        intent.putExtra("com.lanrivel.mCurrentGolfer", mCurrentGolfer);
        startActivity(intent);
        overridePendingTransition(0,0);
    }

    /**
     * Builds the scorecard rows for the other golfer's scores. A 9-hole round shows the side given
     * by teeType. An 18-hole round starts on the front nine and sets is9Hole to true, so later
     * drawing treats it as one side at a time while the switch button changes sides.
     */
    private void viewOtherGolferScorecard() {
        final int currentOrientation = getResources().getConfiguration().orientation;
        if (is9Hole) {
            if (teeType.equals("front")) {
                row0 = new String[]{"1", "2", "3", "4", "5", "6", "7", "8", "9", "Total"};
                row1 = computeData((String[])getIntent().getSerializableExtra("yards"), true, true);
                row2 = computeData((String[])getIntent().getSerializableExtra("pars"), true, true);
                strokeIndexRow = computeData(false, (String[]) getIntent().getSerializableExtra("allocations"), true, true, false);
            } else {
                row0 = new String[]{"10", "11", "12", "13", "14", "15", "16", "17", "18", "Total"};
                row1 = computeData((String[])getIntent().getSerializableExtra("yards"), true, false);
                row2 = computeData((String[])getIntent().getSerializableExtra("pars"), true, false);
                strokeIndexRow = computeData(false, (String[])getIntent().getSerializableExtra("allocations"), true, false, false);
            }
        } else {
            // This mutates the field that chose the layout, so after this call the activity treats
            // the round as 9-hole. The check in setupOtherGolferScoreButtons must therefore run
            // before this point.
            is9Hole = true;
            row0 = frontRow0;
            row1 = computeData((String[])getIntent().getSerializableExtra("yards"), true, true);
            row2 = computeData((String[])getIntent().getSerializableExtra("pars"), true, true);
            strokeIndexRow = computeData(false, (String[])getIntent().getSerializableExtra("allocations"), true, true, false);
            switchSideBtn.setText("VIEW BACK 9");
        }
        row3 = computeScores(scores, true);
        row4 = computeEscScore(maxScores);
        // Rows are drawn after a 100 ms delay on the scroll view's queue. Collecting scoresView
        // and escScoresView must come after createRow, because they read the table rows those
        // calls fill.
        scrollView.postDelayed(new Runnable() {
            @Override
            public void run() {
                createFixedColumnH(currentOrientation);
                createFixedColumn(currentOrientation);
                createRow(1, row1, currentOrientation);
                createRow(2, row2, currentOrientation);
                createRow(3, strokeIndexRow, currentOrientation);
                createRow(4, row3, currentOrientation);
                createRow(5, row4, currentOrientation);
                // Gathers only the EditText score cells, in hole order, so they can be matched to
                // their holes by index.
                scoresView = getAllChildren(tableRow3);
                escScoresView = getAllChildren(tableRow4, false);
                computeTotalAdjScoreAndToParAndInOutTotals((String[])getIntent().getSerializableExtra("pars"));
                scrollView.scrollTo(0, 0);
                // The progress dialog may already be gone, or the window may be closing. The
                // exception is caught so the root view is still made visible.
                try {
                    mProgressDialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                root.setVisibility(View.VISIBLE);
            }
        }, 100);
    }
    private void setupViewOtherGolfersScoresBtn(Button t) {

        t.setVisibility(View.VISIBLE);
        updateStatsLayout.setVisibility(View.GONE);

        // Hidden in view-only mode, the same way as the match scorecard button.
        if (fromPlayGamesNoAction) {
            t.setVisibility(View.GONE);
        }

        t.setTypeface(nationalBold);
        t.setLetterSpacing((float) 0.1);

        t.setBackgroundResource(R.drawable.round_shape);
        t.setTextColor(brandColor);
        GradientDrawable gd = (GradientDrawable)t.getBackground();
        gd.setColor(Color.WHITE);
        gd.setStroke(3, brandColor);

        t.setOnClickListener(view -> {
            L.INSTANCE.d(() -> "View Other Golfers Scores Button Clicked");
            Intent intent = new Intent(GhinHbhWSRoundReviewActivity.this, GhinSavedRoundsActivity.class);
            intent.putExtra("from_view_other_golfers_scores", true);
            // Forwards the draft score list this screen received unchanged, not the draftScores
            // list that the save button edits.
            intent.putExtra("draft_scores", getIntent().getParcelableArrayListExtra("draft_scores"));
            intent.putExtra("com.lanrivel.number", mGhinNumber);
            intent.putExtra("com.lanrivel.mCurrentGolfer", mCurrentGolfer);
            startActivity(intent);
            overridePendingTransition(0,0);
        });
    }
}
