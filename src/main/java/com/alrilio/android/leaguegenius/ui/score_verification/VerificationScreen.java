/*
 * Shows one player's 18 entered hole scores beside a second set of verification scores in a grid,
 * highlights holes where the two differ, and lets the user confirm, edit or abandon the
 * verification. onCreate reads its data from the launching Intent and from shared static player
 * tables, then builds the grid one cell at a time through getView. It adds the tablet Out/In
 * totals and the yellow highlights last, because yelloMark reads the cells already in place.
 * Entered scores use a numeric encoding: "-1" is empty, "-2" is a plain X, and values below -100
 * are an X with a number. Verification scores carry the X form as text, and convertScores turns it
 * back into numbers before saveScores sends them to the background service and opens the entry
 * screen for the next player.
 */
package com.alrilio.android.leaguegenius.ui.score_verification;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import com.alrilio.android.leaguegenius.R;
import com.alrilio.android.leaguegenius.client.FoursomeHandler;
import com.alrilio.android.leaguegenius.service.GeniusService;
import com.alrilio.android.leaguegenius.ui.GeniusActivity;

import java.util.ArrayList;

/**
 * Phones show three blocks of six holes and tablets two blocks of nine. Every index below assumes
 * this split, and assumes that both score lists and the scoring regime hold at least 18 entries.
 */
public class VerificationScreen extends GeniusActivity {
    private static final String SERVICE_CLIENT_TAG = "verification_scores";
    /**
     * Three blocks of four rows each: hole numbers, par, entered score and verification score. The
     * third block is filled only on phones. mTotalScoreLayout holds the total line and is hidden
     * when both totals are zero.
     */
    private LinearLayout holeLinearLayout, parLinearLayout, scoreLinearLayout, verifyLinearLayout,
            secondHoleLinearLayout, secondParLinearLayout, secondScoreLinearLayout, secondVerifyLinearLayout,
            thirdHoleLinearLayout, thirdParLinearLayout, thirdScoreLinearLayout, thirdVerifyLinearLayout, mTotalScoreLayout;
    private TextView totalScores, mPlayerName, verifyScoresMsg;
    private Button cancelVerifyScores, editScores, sendScores;
    /**
     * String extras copied from the launching Intent. intentVerifyScores is the whole
     * comma-separated verification list, kept as one string so it can be forwarded and stored
     * unchanged.
     */
    private String player_name, intentVerifyScores, total_verify_out,
            total_verify_in, total_par_out, total_par_in, display_existing_scores, can_enter_after_verification;
    private boolean canEdit;
    private int leagueColor, currentPlayerNo, firstPlayerNo, orientation;
    /**
     * Entered score per hole as encoded strings. onCreate replaces this list with the one from the
     * Intent, and positions 0 to 17 are read.
     */
    private ArrayList<String> player_scores = new ArrayList<>();
    /**
     * Verification score per hole, split from intentVerifyScores. An entry may be a number, "-1",
     * "X" or "X" followed by a number.
     */
    private ArrayList<String> verify_scores = new ArrayList<>();
    private static final String DISPLAY_EXISTING_SCORES = "display_existing_scores";
    private static final String CAN_ENTER_AFTER_VERIFICATION = "can_enter_after_verification";
    private long mRoundId;
    private long mCurrentFoursomeId;
    /**
     * Scoring mode per hole. A hole whose entry is "disabled" is shown blank on a gray background.
     */
    private String[] scoring_regime_array;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Phones are locked to portrait and get the narrower layout. The same isTablet check later
        // chooses six-hole or nine-hole blocks, so the layout choice and the loops must stay in
        // step.
        if (!EnterVerificationScoresActivity.isTablet(this)) {
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            setContentView(R.layout.verification_page);
        } else {
            setContentView(R.layout.verification_page_t);
        }

        getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        final ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        actionBar.hide();
        // Every value this screen shows or forwards comes from the Intent. Numeric extras fall
        // back to 0, and the league color falls back to the orange resource.
        player_name = getIntent().getStringExtra("player_name");
        canEdit = "true".equals(getIntent().getStringExtra("can_edit"));
        leagueColor = getIntent().getIntExtra("leagueColor", getResources().getColor(R.color.genius_orange));
        player_scores = getIntent().getStringArrayListExtra("player_scores");
        mRoundId = getIntent().getLongExtra("roundId", 0);
        mCurrentFoursomeId = getIntent().getLongExtra("foursomeId", 0);
        currentPlayerNo = getIntent().getIntExtra("currentPlayerNo", 0);
        firstPlayerNo = getIntent().getIntExtra("firstPlayerNo", 0);
        display_existing_scores = getIntent().getStringExtra(DISPLAY_EXISTING_SCORES);
        can_enter_after_verification = getIntent().getStringExtra(CAN_ENTER_AFTER_VERIFICATION);
        total_verify_out = getIntent().getStringExtra("total_verify_out");
        total_verify_in = getIntent().getStringExtra("total_verify_in");
        total_par_out = getIntent().getStringExtra("total_par_out");
        total_par_in = getIntent().getStringExtra("total_par_in");
        // The verification string must not be null. String.split drops trailing empty strings, so
        // "4,5,," gives only two entries, and later reads at higher hole indexes would then fail.
        intentVerifyScores = getIntent().getStringExtra("verify_scores");
        String[] separated = intentVerifyScores.split(",");
        for (int i = 0; i < separated.length; i++) {
            verify_scores.add(separated[i]);
        }
        mPlayerName = findViewById(R.id.ss_player_name);
        verifyScoresMsg = findViewById(R.id.ss_text_verify_scores);
        cancelVerifyScores = findViewById(R.id.btn_cancel_verify_scores);
        editScores = findViewById(R.id.btn_edit_verify_scores);
        sendScores = findViewById(R.id.btn_send_scores);
        holeLinearLayout = findViewById(R.id.hole_linear_layout);
        parLinearLayout = findViewById(R.id.par_linear_layout);
        scoreLinearLayout = findViewById(R.id.score_linear_layout);
        verifyLinearLayout = findViewById(R.id.verify_linear_layout);
        secondHoleLinearLayout = findViewById(R.id.second_hole_linear_layout);
        secondParLinearLayout = findViewById(R.id.second_par_linear_layout);
        secondScoreLinearLayout = findViewById(R.id.second_score_linear_layout);
        secondVerifyLinearLayout = findViewById(R.id.second_verify_linear_layout);
        thirdHoleLinearLayout = findViewById(R.id.third_hole_linear_layout);
        thirdParLinearLayout = findViewById(R.id.third_par_linear_layout);
        thirdScoreLinearLayout = findViewById(R.id.third_score_linear_layout);
        thirdVerifyLinearLayout = findViewById(R.id.third_verify_linear_layout);
        mTotalScoreLayout = findViewById(R.id.score);
        totalScores = findViewById(R.id.total_score);
        // Runs after totalScores and mTotalScoreLayout are looked up, because it writes to one of
        // them or hides the other.
        computeTotalScore();
        mPlayerName.setText(player_name);
        sendScores.setBackgroundColor(leagueColor);
        orientation = this.getResources().getConfiguration().orientation;
        String partString = "Once the scores are verified, you will be transitioned to the next player.";
        // On tablets the prompt gets a bold heading in the league color. Masking with 0xFFFFFF
        // drops the alpha byte so the format gives six hex digits; for example 0xFFFF8800 becomes
        // #FF8800.
        if (EnterVerificationScoresActivity.isTablet(this))
            partString = "<b><font color=" + String.format("#%06X", (0xFFFFFF & leagueColor)) + ">" + "Please verify the scores.</b> <br/>Once the scores are verified, you will be transitioned to the next player.";
        verifyScoresMsg.setText(Html.fromHtml(partString));

        // Cancel asks for confirmation before leaving; the dialog itself does the finishing.
        cancelVerifyScores.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showUnsavedVerificationScoresDialog();
            }
        });

        editScores.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reopens the entry screen for the same player with the verification string and
                // the yellowMark flag. This screen then finishes with no transition animation so
                // the new screen replaces it.
                Intent intent = new Intent(VerificationScreen.this, EnterVerificationScoresActivity.class);
                intent.putExtra("verification_scores", intentVerifyScores);
                intent.putExtra("yellowMark", true);
                intent.putExtra("com.golfgenius.android.leaguegenius.extra.round_id", mRoundId);
                intent.putExtra("com.golfgenius.android.leaguegenius.extra.foursome_id", mCurrentFoursomeId);
                intent.putExtra("com.golfgenius.android.leaguegenius.extra.selected_scorecard", 0);
                intent.putExtra("can_edit", String.valueOf(canEdit));
                intent.putExtra("next_player_number", currentPlayerNo);
                intent.putExtra(DISPLAY_EXISTING_SCORES, display_existing_scores);
                intent.putExtra(CAN_ENTER_AFTER_VERIFICATION, can_enter_after_verification);
                intent.putExtra("first_player_no", firstPlayerNo);
                intent.putExtra("scoringStation", getIntent().getSerializableExtra("scoringStation"));
                intent.putStringArrayListExtra("currentPlayerScores", player_scores);
                startGeniusActivity(intent);
                finish();
                overridePendingTransition(0, 0);
            }
        });
        // Confirming the scores saves and moves on in a single step; there is no further prompt.
        sendScores.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveScores();
            }
        });
        // The player's scoring_regime_array value arrives as one string. Cutting two characters
        // from each end and splitting on the quote-comma-quote separator turns
        // ["normal","disabled"] into the two entries normal and disabled.
        String scoringRegime  = FoursomeHandler.mPlayersValues.get(currentPlayerNo).get("scoring_regime_array").toString();
        scoringRegime = scoringRegime.substring(2, scoringRegime.length() - 2);
        scoring_regime_array = scoringRegime.split("\",\"");

        // One drawable instance is shared by every disabled cell in the grid.
        GradientDrawable disabledBackground = new GradientDrawable();
        disabledBackground.setStroke(1, getResources().getColor(R.color.ghin_text_gray_darkest));
        disabledBackground.setColor(getResources().getColor(R.color.gray_disabled));

        if (!EnterVerificationScoresActivity.isTablet(this)) {
            // i = -1 adds the header cell of each row, then i = 0 to 5 adds the hole cells. Blocks
            // start at offsets 0, 6 and 12, so holes 1 to 18 are spread over three blocks.
            for (int i = -1; i < 6; i++) {
                holeLinearLayout.addView(getView(i, "Hole", 0, false));
                parLinearLayout.addView(getView(i, "Par", 0, false));
                scoreLinearLayout.addView(getView(i, "Score", 0, false));
                verifyLinearLayout.addView(getView(i, "Verify", 0, false));
                secondHoleLinearLayout.addView(getView(i, "Hole", 6, false));
                secondParLinearLayout.addView(getView(i, "Par", 6, false));
                secondScoreLinearLayout.addView(getView(i, "Score", 6, false));
                secondVerifyLinearLayout.addView(getView(i, "Verify", 6, false));
                thirdHoleLinearLayout.addView(getView(i, "Hole", 12, false));
                thirdParLinearLayout.addView(getView(i, "Par", 12, false));
                thirdScoreLinearLayout.addView(getView(i, "Score", 12, false));
                thirdVerifyLinearLayout.addView(getView(i, "Verify", 12, false));

                // The cell just added to a row is that row's last child, so a disabled hole is
                // blanked and grayed in place. The indexes i, i + 6 and i + 12 match the three
                // block offsets, and the hole-number row keeps its label.
                if (i != -1) {
                    if (scoring_regime_array[i].equals("disabled")) {
                        TextView parTxt = (TextView) parLinearLayout.getChildAt(parLinearLayout.getChildCount() - 1);
                        parTxt.setText("");
                        parTxt.setBackground(disabledBackground);
                        TextView scoreTxt = (TextView) scoreLinearLayout.getChildAt(scoreLinearLayout.getChildCount() - 1);
                        scoreTxt.setText("");
                        scoreTxt.setBackground(disabledBackground);
                        TextView verifyScoreTxt = (TextView) verifyLinearLayout.getChildAt(verifyLinearLayout.getChildCount() - 1);
                        verifyScoreTxt.setText("");
                        verifyScoreTxt.setBackground(disabledBackground);
                    }
                    if (scoring_regime_array[i + 6].equals("disabled")) {
                        TextView parTxt = (TextView) secondParLinearLayout.getChildAt(secondParLinearLayout.getChildCount() - 1);
                        parTxt.setText("");
                        parTxt.setBackground(disabledBackground);
                        TextView scoreTxt = (TextView) secondScoreLinearLayout.getChildAt(secondScoreLinearLayout.getChildCount() - 1);
                        scoreTxt.setText("");
                        scoreTxt.setBackground(disabledBackground);
                        TextView verifyScoreTxt = (TextView) secondVerifyLinearLayout.getChildAt(secondVerifyLinearLayout.getChildCount() - 1);
                        verifyScoreTxt.setText("");
                        verifyScoreTxt.setBackground(disabledBackground);
                    }
                    if (scoring_regime_array[i + 12].equals("disabled")) {
                        TextView parTxt = (TextView) thirdParLinearLayout.getChildAt(thirdParLinearLayout.getChildCount() - 1);
                        parTxt.setText("");
                        parTxt.setBackground(disabledBackground);
                        TextView scoreTxt = (TextView) thirdScoreLinearLayout.getChildAt(thirdScoreLinearLayout.getChildCount() - 1);
                        scoreTxt.setText("");
                        scoreTxt.setBackground(disabledBackground);
                        TextView verifyScoreTxt = (TextView) thirdVerifyLinearLayout.getChildAt(thirdVerifyLinearLayout.getChildCount() - 1);
                        verifyScoreTxt.setText("");
                        verifyScoreTxt.setBackground(disabledBackground);
                    }
                }
            }
        } else {
            // On tablets, i = -1 adds the header and i = 0 to 8 add the holes, with offsets 0 and
            // 9, giving two nine-hole blocks.
            for (int i = -1; i < 9; i++) {
                holeLinearLayout.addView(getView(i, "Hole", 0, false));
                parLinearLayout.addView(getView(i, "Par", 0, false));
                scoreLinearLayout.addView(getView(i, "Score", 0, false));
                verifyLinearLayout.addView(getView(i, "Verify", 0, false));
                secondHoleLinearLayout.addView(getView(i, "Hole", 9, false));
                secondParLinearLayout.addView(getView(i, "Par", 9, false));
                secondScoreLinearLayout.addView(getView(i, "Score", 9, false));
                secondVerifyLinearLayout.addView(getView(i, "Verify", 9, false));

                // Same blanking as the phone branch. Here the second block is checked at i + 9.
                if (i != -1) {
                    if (scoring_regime_array[i].equals("disabled")) {
                        TextView parTxt = (TextView) parLinearLayout.getChildAt(parLinearLayout.getChildCount() - 1);
                        parTxt.setText("");
                        parTxt.setBackground(disabledBackground);
                        TextView scoreTxt = (TextView) scoreLinearLayout.getChildAt(scoreLinearLayout.getChildCount() - 1);
                        scoreTxt.setText("");
                        scoreTxt.setBackground(disabledBackground);
                        TextView verifyScoreTxt = (TextView) verifyLinearLayout.getChildAt(verifyLinearLayout.getChildCount() - 1);
                        verifyScoreTxt.setText("");
                        verifyScoreTxt.setBackground(disabledBackground);
                    }

                    if (scoring_regime_array[i + 9].equals("disabled")) {
                        TextView parTxt = (TextView) secondParLinearLayout.getChildAt(secondParLinearLayout.getChildCount() - 1);
                        parTxt.setText("");
                        parTxt.setBackground(disabledBackground);
                        TextView scoreTxt = (TextView) secondScoreLinearLayout.getChildAt(secondScoreLinearLayout.getChildCount() - 1);
                        scoreTxt.setText("");
                        scoreTxt.setBackground(disabledBackground);
                        TextView verifyScoreTxt = (TextView) secondVerifyLinearLayout.getChildAt(secondVerifyLinearLayout.getChildCount() - 1);
                        verifyScoreTxt.setText("");
                        verifyScoreTxt.setBackground(disabledBackground);
                    }
                }
            }
        }
        // The totals come after the hole cells so the Out and In cells end up at the end of each
        // tablet row. yelloMark runs last because it compares the text already placed in the score
        // and verify cells.
        totalInAndOutView();
        holeLinearLayout.setPadding(0, 10, 0, 0);
        secondHoleLinearLayout.setPadding(0, 20, 0, 0);
        if (!EnterVerificationScoresActivity.isTablet(this))
            thirdHoleLinearLayout.setPadding(0, 20, 0, 0);
        yelloMark();

    }

    /**
     * Adds the entries for holes 0 to 8 as integers, counting "-1" as 0, "-2" as 1 and a pickup
     * code as its number. Unlike computeTotalScore it has no handling for "X" values, and an "X"
     * entry makes parseInt throw.
     */
    private int computeTotalScoreOut() {
        int totalScores = 0;
        for (int i = 0; i < 9; i++) {
            int score;
            score = Integer.parseInt(player_scores.get(i));
            if (score == -2) score = 1;
            else if (score < -100) score = -score - 100;
            else if (score == -1) score = 0;
            totalScores += score;
        }
        return totalScores;
    }

    /**
     * Same decoding as computeTotalScoreOut, applied to entries 9 to 17. For example, entries 4,
     * -1, -2 and -103 add up to 4 + 0 + 1 + 3 = 8.
     */
    private int computeTotalScoreIn() {
        int totalScores = 0;
        for (int i = 9; i < 18; i++) {
            int score;
            score = Integer.parseInt(player_scores.get(i));
            if (score == -2) score = 1;
            else if (score < -100) score = -score - 100;
            else if (score == -1) score = 0;
            totalScores += score;
        }
        return totalScores;
    }

    /**
     * Tablet only. Appends an Out column after the first nine-hole block and an In column after
     * the second. Each cell is built by getView with index -1, and its header text is then
     * overwritten with the total.
     */
    private void totalInAndOutView() {
        if (EnterVerificationScoresActivity.isTablet(this)) {
            int totalScoreOut = computeTotalScoreOut();
            int totalScoreIn = computeTotalScoreIn();

            GradientDrawable disabledBackground = new GradientDrawable();
            disabledBackground.setStroke(1, getResources().getColor(R.color.ghin_text_gray_darkest));
            disabledBackground.setColor(getResources().getColor(R.color.gray_disabled));

            TextView outHoleTxt = getView(-1, "Hole", 0, false);
            outHoleTxt.setText("Out");
            holeLinearLayout.addView(outHoleTxt);
            TextView parOutTxt = getView(-1, "Par", 0, false);
            parOutTxt.setText(total_par_out);
            // The Out cells are blanked when scoring_regime_array entry 1 is "disabled", and the
            // In cells below when entry 17 is.
            if (scoring_regime_array[1].equals("disabled")) {
                parOutTxt.setBackground(disabledBackground);
                parOutTxt.setText("");
            }
            parLinearLayout.addView(parOutTxt);
            TextView outScoreTxt = getView(-1, "Score", 0, false);
            // Score totals are computed from player_scores, while the par and verification totals
            // are shown exactly as the Intent strings supplied them.
            outScoreTxt.setText(String.valueOf(totalScoreOut));
            if (scoring_regime_array[1].equals("disabled")) {
                outScoreTxt.setBackground(disabledBackground);
                outScoreTxt.setText("");
            }
            scoreLinearLayout.addView(outScoreTxt);
            TextView outVerifyTxt = getView(-1, "Verify", 0, false);
            outVerifyTxt.setText(total_verify_out);
            if (scoring_regime_array[1].equals("disabled")) {
                outVerifyTxt.setBackground(disabledBackground);
                outVerifyTxt.setText("");
            }
            verifyLinearLayout.addView(outVerifyTxt);

            TextView inHoleTxt = getView(-1, "Hole", 9, false);
            inHoleTxt.setText("In");
            secondHoleLinearLayout.addView(inHoleTxt);
            TextView parInTxt = getView(-1, "Par", 9, false);
            parInTxt.setText(total_par_in);
            if (scoring_regime_array[17].equals("disabled")) {
                parInTxt.setBackground(disabledBackground);
                parInTxt.setText("");
            }
            secondParLinearLayout.addView(parInTxt);
            TextView inScoreTxt = getView(-1, "Score", 9, false);
            inScoreTxt.setText(String.valueOf(totalScoreIn));
            if (scoring_regime_array[17].equals("disabled")) {
                inScoreTxt.setBackground(disabledBackground);
                inScoreTxt.setText("");
            }
            secondScoreLinearLayout.addView(inScoreTxt);
            TextView inVerifyTxt = getView(-1, "Verify", 9, false);
            inVerifyTxt.setText(total_verify_in);
            if (scoring_regime_array[17].equals("disabled")) {
                inVerifyTxt.setBackground(disabledBackground);
                inVerifyTxt.setText("");
            }
            secondVerifyLinearLayout.addView(inVerifyTxt);
        }
    }

    /**
     * Adds up all 18 entered scores and all 18 verification scores and writes the result to
     * totalScores. Both lists must hold at least 18 entries.
     */
    private void computeTotalScore() {
        int score = 0, score_verify = 0;

        for (int i = 0; i < 18; i++) {
            // An X entry is split on "X". A plain "X" gives an empty array and counts 1, while
            // "X4" gives the pieces "" and "4" and counts 4.
            if (player_scores.get(i).contains("X")) {
                String[] separated = player_scores.get(i).split("X");
                if (separated.length == 0)
                    score += 1;
                else
                    score += Integer.parseInt(separated[1]);
            } else if (player_scores.get(i).equals("-2"))
                score += 1;
            else if (Integer.parseInt(player_scores.get(i)) < -100)
                score += -Integer.parseInt(player_scores.get(i)) - 100;
            else if (!player_scores.get(i).equals("-1"))
                score += Integer.parseInt(player_scores.get(i));

            // Verification entries only use the text X form and "-1" for empty. Any other string
            // is added as an integer.
            if (verify_scores.get(i).contains("X")) {
                String[] separated = verify_scores.get(i).split("X");
                if (separated.length == 0)
                    score_verify += 1;
                else
                    score_verify += Integer.parseInt(separated[1]);
            } else if (!verify_scores.get(i).equals("-1"))
                score_verify += Integer.parseInt(verify_scores.get(i));
        }
        // A zero sum is treated as no scores. If only one sum is nonzero it is shown under the
        // plain Total Score label, even when it is the verification sum; if both are zero the
        // whole total line is hidden.
        if (score != 0 && score_verify != 0)
            totalScores.setText("Total Score: " + score + " | Verification Total Score: " + score_verify);
        else if (score != 0) {
            totalScores.setText("Total Score: " + score + " ");
        } else if (score_verify != 0) {
            totalScores.setText("Total Score: " + score_verify + " ");
        } else mTotalScoreLayout.setVisibility(View.GONE);

    }

    /**
     * Stores the result in memory, queues it for sending, then moves on to the next player.
     */
    private void saveScores() {
        // The resync flag and the shared static player row are updated before the service request
        // and the screen change. The verification string becomes this player's scores and the
        // player is marked verified.
        FoursomeListScoringVerificationActivity.resyncFoursomes = true;
        EnterVerificationScoresActivity.mPlayersArray.get(currentPlayerNo).put("scores", intentVerifyScores);
        EnterVerificationScoresActivity.mPlayersArray.get(currentPlayerNo).put("player_verified", "true");

        // The service request carries id "0", the player's id from the shared table, the scores in
        // numeric form under the PLAYER_ID extra key, and checked_from_mobile. startGeniusTask
        // hands it off.
        Intent data = new Intent(this, GeniusService.class);
        data.setAction("com.alrilio.android.leaguegenius.action.SEND_VERIFICATION_SCORES");
        data.putExtra("id", String.valueOf(0));
        data.putExtra("player_id", EnterVerificationScoresActivity.mPlayersArray.get(currentPlayerNo).getAsString("player_id"));
        data.putExtra("com.alrilio.android.leaguegenius.extra.PLAYER_ID", convertScores());
        data.putExtra("checked_from_mobile", "true");

        startGeniusTask(data);

        // Uses the same extras as the Edit button, without the verification string and yellowMark
        // and with go_to_next_player added. It reopens the entry screen, and this screen then
        // finishes with no animation.
        Intent next_intent = new Intent(this, EnterVerificationScoresActivity.class);
        next_intent.putExtra("com.golfgenius.android.leaguegenius.extra.round_id", mRoundId);
        next_intent.putExtra("com.golfgenius.android.leaguegenius.extra.foursome_id", mCurrentFoursomeId);
        next_intent.putExtra("com.golfgenius.android.leaguegenius.extra.selected_scorecard", 0);
        next_intent.putExtra("can_edit", String.valueOf(canEdit));
        next_intent.putExtra("next_player_number", currentPlayerNo);
        next_intent.putExtra(DISPLAY_EXISTING_SCORES, display_existing_scores);
        next_intent.putExtra(CAN_ENTER_AFTER_VERIFICATION, can_enter_after_verification);
        next_intent.putExtra("first_player_no", firstPlayerNo);
        next_intent.putExtra("scoringStation", getIntent().getSerializableExtra("scoringStation"));
        next_intent.putExtra("go_to_next_player", "true");
        next_intent.putStringArrayListExtra("currentPlayerScores", player_scores);
        startGeniusActivity(next_intent);
        finish();
        overridePendingTransition(0, 0);
    }

    /**
     * Rebuilds the verification list with each X entry turned into its numeric code, putting
     * commas only between entries. For example "4,X,X3,-1" becomes "4,-2,-103,-1".
     */
    private String convertScores() {
        String scoresString = "";
        String[] separated = intentVerifyScores.split(",");
        for (int i = 0; i < separated.length; i++) {
            if (separated[i].contains("X")) {
                if (i != separated.length - 1)
                    scoresString += getValueOfXScore(separated[i]) + ",";
                else
                    scoresString += getValueOfXScore(separated[i]);
            } else if (i != separated.length - 1)
                scoresString += separated[i] + ",";
            else
                scoresString += separated[i];
        }
        return scoresString;
    }

    /**
     * "X" maps to "-2", and "X" followed by a number n maps to -100 - n; for example "X12" gives
     * "-112". getView reverses this when it shows entered scores.
     */
    private String getValueOfXScore(String score) {
        if (score.equals("X"))
            return "-2";
        else {
            String[] separated = score.split("X");
            return String.valueOf(-100 - Integer.parseInt(separated[1]));
        }
    }

    /**
     * Colors a hole's score cell and verify cell yellow when their displayed texts differ. Calling
     * it again only repeats the same backgrounds.
     */
    private void yelloMark() {
        GradientDrawable shape = new GradientDrawable();
        shape.setStroke(1, getResources().getColor(R.color.ghin_text_gray_darkest));
        shape.setColor(getResources().getColor(R.color.yellow));
        if (!EnterVerificationScoresActivity.isTablet(this)) {
            // Child 0 of each row is the header, so the phone hole cells sit at children 1 to 6.
            // Disabled holes hold "" in both rows, so they compare equal and keep their gray
            // background.
            for (int i = 1; i < 7; i++) {
                TextView scoreTxt = (TextView) scoreLinearLayout.getChildAt(i);
                TextView verifyTxt = (TextView) verifyLinearLayout.getChildAt(i);
                // The comparison uses the text as displayed. An entered -104 is shown as "X4", so
                // it matches a verification entry of "X4".
                if (!scoreTxt.getText().toString().equals(verifyTxt.getText().toString())) {
                    scoreTxt.setBackground(shape);
                    verifyTxt.setBackground(shape);
                }

                TextView secondScoreTxt = (TextView) secondScoreLinearLayout.getChildAt(i);
                TextView secondVerifyTxt = (TextView) secondVerifyLinearLayout.getChildAt(i);
                if (!secondScoreTxt.getText().toString().equals(secondVerifyTxt.getText().toString())) {
                    secondScoreTxt.setBackground(shape);
                    secondVerifyTxt.setBackground(shape);
                }

                TextView thirdScoreTxt = (TextView) thirdScoreLinearLayout.getChildAt(i);
                TextView thirdVerifyTxt = (TextView) thirdVerifyLinearLayout.getChildAt(i);
                if (!thirdScoreTxt.getText().toString().equals(thirdVerifyTxt.getText().toString())) {
                    thirdScoreTxt.setBackground(shape);
                    thirdVerifyTxt.setBackground(shape);
                }
            }
        } else {
            // Tablet rows hold nine hole cells at children 1 to 9. The Out and In total cells,
            // added after them, are not compared.
            for (int i = 1; i < 10; i++) {
                TextView scoreTxt = (TextView) scoreLinearLayout.getChildAt(i);
                TextView verifyTxt = (TextView) verifyLinearLayout.getChildAt(i);
                if (!scoreTxt.getText().toString().equals(verifyTxt.getText().toString())) {
                    scoreTxt.setBackground(shape);
                    verifyTxt.setBackground(shape);
                }

                TextView secondScoreTxt = (TextView) secondScoreLinearLayout.getChildAt(i);
                TextView secondVerifyTxt = (TextView) secondVerifyLinearLayout.getChildAt(i);
                if (!secondScoreTxt.getText().toString().equals(secondVerifyTxt.getText().toString())) {
                    secondScoreTxt.setBackground(shape);
                    secondVerifyTxt.setBackground(shape);
                }
            }
        }
    }

    /**
     * Builds one bordered, centered grid cell. indx -1 gives the row header, and otherwise indx +
     * indexStart is the zero-based hole index into the score, verification and par lists.
     * firstLayout only changes the size on tablets, and every call here passes false.
     */
    private TextView getView(int indx, String type, int indexStart, boolean firstLayout) {
        TextView tableCell = new TextView(this);
        GradientDrawable shape = new GradientDrawable();
        shape.setStroke(1, getResources().getColor(R.color.ghin_text_gray_darkest));
        // Cell size comes from sdp dimensions: 40 by 23 by default, or 24 by 17 for tablet cells.
        int textViewWidth = getResources().getDimensionPixelSize(com.intuit.sdp.R.dimen._40sdp);
        int textViewHight = getResources().getDimensionPixelSize(com.intuit.sdp.R.dimen._23sdp);
        int sp = getResources().getDimensionPixelSize(com.intuit.sdp.R.dimen._3sdp);
        // The _3sdp size in pixels, never below 8, becomes the final text size of every cell.
        if (sp < 8) sp = 8;
        if (EnterVerificationScoresActivity.isTablet(this))
            tableCell.setTextSize(15);
        else
            tableCell.setTextSize(13);
        LinearLayout.LayoutParams rowParameters = new LinearLayout.LayoutParams(textViewWidth, textViewHight);
        if (firstLayout) {
            if (EnterVerificationScoresActivity.isTablet(this)) {
                textViewWidth = getResources().getDimensionPixelSize(com.intuit.sdp.R.dimen._27sdp);
                textViewHight = getResources().getDimensionPixelSize(com.intuit.sdp.R.dimen._1sdp);
                rowParameters = new LinearLayout.LayoutParams(textViewWidth, textViewHight);
            }
        } else {
            if (EnterVerificationScoresActivity.isTablet(this)) {
                textViewWidth = getResources().getDimensionPixelSize(com.intuit.sdp.R.dimen._24sdp);
                textViewHight = getResources().getDimensionPixelSize(com.intuit.sdp.R.dimen._17sdp);
                rowParameters = new LinearLayout.LayoutParams(textViewWidth, textViewHight);
            } else {
                rowParameters = new LinearLayout.LayoutParams(textViewWidth, textViewHight);
                tableCell.setTextSize(sp);
            }
        }
        // Hole cells show the one-based hole number; for example indx 2 with indexStart 6 shows 9.
        // They are filled with the league color and use white text.
        if (type.equals("Hole")) {
            if (indx == -1)
                tableCell.setText(type);
            else
                tableCell.setText(String.valueOf((indx + indexStart + 1)));
            shape.setColor(leagueColor);
            tableCell.setTextColor(Color.WHITE);
        } else if (type.equals("Par")) {
            if (indx == -1)
                tableCell.setText(type);
            else {
                // Par values come from the comma-separated "pars" entry of the current player in
                // the shared static table.
                tableCell.setText(EnterVerificationScoresActivity.mPlayersArray.get(currentPlayerNo).get("pars").toString().split(",")[indx + indexStart]);
            }
            // Par and score cells are filled with the league color at alpha 40 and 7, giving light
            // tints of it.
            shape.setColor(Color.argb(40, Color.red(leagueColor), Color.green(leagueColor), Color.blue(leagueColor)));
        } else if (type.equals("Score")) {
            shape.setColor(Color.argb(7, Color.red(leagueColor), Color.green(leagueColor), Color.blue(leagueColor)));
            if (indx == -1) {
                tableCell.setText(type);
            } else {
                // Decodes the entered score for display: "-1" shows blank and "-2" shows X.
                if (player_scores.get(indx + indexStart).equals("-1")) {
                    tableCell.setText("");
                } else if (player_scores.get(indx + indexStart).equals("-2")) {
                    tableCell.setText("X");
                } else if (Integer.parseInt(player_scores.get(indx + indexStart)) < -100) {
                    // Below -109 the pickup number has two digits: -112 gives 112 % 100 = 12,
                    // shown as "X12". From -101 to -109, % 10 gives one digit; for example -104
                    // shows "X4".
                    if (Integer.parseInt(player_scores.get(indx + indexStart)) < -109)
                        tableCell.setText("X" + String.valueOf(-Integer.parseInt(player_scores.get(indx + indexStart)) % 100));
                    else
                        tableCell.setText("X" + String.valueOf(-Integer.parseInt(player_scores.get(indx + indexStart)) % 10));

                } else
                    tableCell.setText(player_scores.get(indx + indexStart));
            }
        } else if (type.equals("Verify")) {
            shape.setColor(Color.WHITE);
            if (indx == -1) {
                tableCell.setText(type);
            } else {
                // Verification text is shown as stored, except that "-1" shows blank.
                if (verify_scores.get(indx + indexStart).equals("-1")) {
                    tableCell.setText("");
                } else {
                    tableCell.setText(verify_scores.get(indx + indexStart));
                }
            }

        }
        tableCell.setBackground(shape);
        tableCell.setLayoutParams(rowParameters);
        // This call overrides the earlier 15, 13 and phone-branch text sizes, so every cell ends
        // up using sp.
        tableCell.setTextSize(sp);
        tableCell.setGravity(Gravity.CENTER);
        return tableCell;
    }

    /**
     * The positive button finishes the screen without saving anything and the negative button just
     * closes the dialog. The shown dialog is returned, and the cancel listener ignores it.
     */
    private AlertDialog showUnsavedVerificationScoresDialog() {
        return new AlertDialog.Builder(this)
                .setMessage("You are about to leave this score verification page. All scores entered will be lost. Are you sure you want to continue?")
                .setPositiveButton(getString(R.string.ss_unsaved_scores_dialog_continue),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                //leave the page without saving
                                finish();
                            }
                        }).setNegativeButton(getString(R.string.ss_unsaved_scores_dialog_cancel),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                //cancel and do nothing
                            }
                        }).show();
    }

    @Override
    public void onConfigurationChanged(Configuration conf) {
        super.onConfigurationChanged(conf);
        orientation = conf.orientation;
        yelloMark();

    }

    @Override
    protected String getServiceClientTag() {
        return SERVICE_CLIENT_TAG;
    }
}
