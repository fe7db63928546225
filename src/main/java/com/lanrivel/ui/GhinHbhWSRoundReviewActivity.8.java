package com.lanrivel.ui;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.Html;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.lanrivel.model.Course;
import com.lanrivel.model.Score;
import com.lanrivel.model.Tee;
import com.lanrivel.utils.GhinColorHelper;
import com.alrilio.android.leaguegenius.R;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.tooltip.OnClickListener;
import com.tooltip.Tooltip;
import java.util.HashMap;
import java.util.List;
import java.util.TreeMap;

public class GhinHbhWSRoundReviewActivity extends GhinActivity {

    private FirebaseAnalytics firebaseAnalytics;

    private boolean showFrontScorecardForGolfer = true;

    private Score score1;
    private String matchStatus;
    private boolean statsAreChanged;

    private String[] row0;
    private String[] row1;
    private String[] row2;
    private String[] row3;
    private String[] row4;
    private String[] strokeIndexRow;
    private String[] frontRow0 = {"1","2","3","4","5","6","7","8","9","Out"};
    private String[] backRow0 = {"10","11","12","13","14","15","16","17","18","In","Total"};

    private Button switchSideBtn;
    private String gameType;
    private int maxScores[];

    private LinearLayout fixedH;
    private List<View> scoresView;
    private List<View> escScoresView;
    private boolean is9Hole;
    private boolean fromSavedRounds;
    private boolean fromPlayGames;
    private boolean fromStats, fromRoundSummary, fromSavedRoundsEditHoles, fromViewOtherGolferScorecard, viewGroupScorecard, viewMatchScorecard, viewAverageScore;
    private LinearLayout totalEscScoreArea, toParArea;
    private TextView totalEscScoreValue, toParValue;
    TreeMap<String, String> scores;
    TreeMap<String, String> fairways;
    TreeMap<String, String> greenInReg;
    TreeMap<String, String> putts;
    private String teeType;
    private Tee tee;
    private Tooltip tooltipBuilder;
    private boolean fromPlayGamesNoAction;
    private TableRow tableRow3, tableRow4;
    private boolean otherGolferScoreModified = false;

    private HashMap<String, String> sos = null;
    private HashMap<String, HashMap<Integer, Integer>> golfersStrokes = null;

    /**
     * Builds the totals header, its info tooltip and rotate control, and the hint line whose text
     * and tap action depend on how this screen was opened.
     */
    private void setupHbhHeader() {

        RelativeLayout header = findViewById(R.id.hbh_header);
        header.setBackgroundColor(GhinColorHelper.manipulateColor(brandColor,0.80f));

        totalEscScoreArea = header.findViewById(R.id.total_esc_area);
        toParArea = header.findViewById(R.id.to_par_area);
        TextView totalEscText = header.findViewById(R.id.total_esc_score_txt);
        totalEscScoreValue = header.findViewById(R.id.total_esc_score_value);
        final TextView info = header.findViewById(R.id.info);
        TextView toParText = header.findViewById(R.id.to_par_txt);
        toParValue = header.findViewById(R.id.to_par_value);
        final ImageView rotate = header.findViewById(R.id.rotate);

        String totalEscTxt = (viewAverageScore)? getString(R.string.total_avg_score_header) : getString(R.string.total_adj_score_header);
        totalEscText.setText(totalEscTxt);

        String toParTxt = (viewAverageScore)? getString(R.string.to_par_header) : getString(R.string.to_par_adj_score_header);
        toParText.setText(toParTxt);

        // In match view the left label carries the match status, so it stays readable by
        // accessibility services; in other views the surrounding areas carry the spoken
        // descriptions instead.
        if (!viewMatchScorecard) {
            totalEscText.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        }
        totalEscScoreValue.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        toParText.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        toParValue.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);

        rotate.setContentDescription("Rotate");

        rotate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles between portrait and landscape; any other requested orientation switches
                // to portrait.
                if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                } else {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                }
            }
        });

        totalEscText.setTypeface(nationalRegular);
        toParText.setTypeface(nationalRegular);

        Typeface font = Typeface.createFromAsset(getAssets(), "fonts/fontawesome.ttf");
        info.setTypeface(font);
        info.setText(R.string.info_unicode);
        info.setTextColor(Color.WHITE);

        info.setContentDescription(getString(R.string.total_adjusted_score_info_popup));

        info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundleFirebaseEvt = new Bundle();
                bundleFirebaseEvt.putString("Information_Type", "ESC_Score");
                firebaseAnalytics.logEvent(getString(R.string.event_information_icon_click), bundleFirebaseEvt);

                // The tooltip is not cancelable, so the same icon toggles it: the first tap shows
                // it, the next tap, or a tap on the tooltip, dismisses it and clears the reference
                // so a fresh one is built next time.
                if (tooltipBuilder == null) {
                    // Average-score views get their own text; otherwise trial golfers see a
                    // separate adjusted gross score explanation.
                    String toolTipText = getResources().getString((viewAverageScore)? R.string.avg_score_tooltip : (mCurrentGolfer.isTrial()? R.string.adj_gross_score_tooltip_trial_golfer : R.string.adj_gross_score_tooltip));
                    tooltipBuilder = new Tooltip.Builder(info)
                            .setText(toolTipText)
                            .setBackgroundColor(brandColor)
                            .setTextColor(Color.WHITE)
                            .setGravity(Gravity.BOTTOM)
                            .setCancelable(false)
                            .setOnClickListener(new OnClickListener() {
                                @Override
                                public void onClick(Tooltip tooltip) {
                                    try {
                                        tooltipBuilder.dismiss();
                                        tooltipBuilder = null;
                                    } catch(Exception ex) {
                                        ex.printStackTrace();
                                    }
                                }
                            })
                            .show();
                } else {
                    try {
                        tooltipBuilder.dismiss();
                        tooltipBuilder = null;
                    } catch(Exception ex) {
                        ex.printStackTrace();
                    }
                }
            }
        });

        // The header starts at a dash until totals are computed, with matching spoken text for
        // screen readers.
        totalEscScoreValue.setText("-");
        totalEscScoreArea.setContentDescription((viewAverageScore)? "Total Average Score is dash" : "Total Adjusted Score is dash");

        toParValue.setText("-");
        toParArea.setContentDescription((viewAverageScore)? "To Par value is dash" : "To Par (Adjusted Score) is dash");

        TextView tapText = (TextView) findViewById(R.id.tap_txt);
        tapText.setTypeface(nationalRegular);
        tapText.setTextColor(Color.BLACK);
        if (fromStats) {
            if (mCurrentGolfer.isActive() && !fromRoundSummary) {
                tapText.setText("Tap Hole Number to edit stats.");
            } else {
                tapText.setVisibility(View.INVISIBLE);
            }
        } else if (viewAverageScore || fromPlayGamesNoAction || viewMatchScorecard) {
            tapText.setVisibility(View.GONE);
        } else if (fromViewOtherGolferScorecard) {
            tapText.setText("Tap Hole Score to edit.");
        } else if (fromSavedRounds || fromPlayGames) {
            tapText.setText(Html.fromHtml("Tap Hole Number to edit or <u><font color=\"#039BE6\">click here</u> to add stats."));
        }

        // A match scorecard replaces the totals header with the match status; a group scorecard
        // hides the header entirely and moves the table up under the main header, adding its own
        // rotate control.
        if (viewMatchScorecard) {
            totalEscText.setText(matchStatus);
            totalEscText.setContentDescription(matchStatus);
            totalEscScoreValue.setVisibility(View.GONE);
            info.setVisibility(View.GONE);
            toParText.setVisibility(View.GONE);
            toParValue.setVisibility(View.GONE);
            header.findViewById(R.id.delimiter_bar).setVisibility(View.GONE);
            totalEscScoreArea.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
            toParArea.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        } else if (viewGroupScorecard) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) fixedH.getLayoutParams();
            layoutParams.addRule(RelativeLayout.BELOW, R.id.header);
            layoutParams.topMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics());

            ImageView rotateHeader = findViewById(R.id.rotate_header);
            rotateHeader.setVisibility(View.VISIBLE);
            rotateHeader.setOnClickListener(v -> setRequestedOrientation((getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT));

            header.setVisibility(View.GONE);
            totalEscText.setVisibility(View.GONE);
            totalEscScoreValue.setVisibility(View.GONE);
            info.setVisibility(View.GONE);
            toParText.setVisibility(View.GONE);
            toParValue.setVisibility(View.GONE);
            header.findViewById(R.id.delimiter_bar).setVisibility(View.GONE);
            totalEscScoreArea.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
            toParArea.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        }

        // The "click here" link only opens stats entry for a round being played or one's own saved
        // round; scorecards of other golfers stay without it.
        if (fromPlayGames || (fromSavedRounds && !fromViewOtherGolferScorecard)) {
            // Opens stats entry from the first hole in add-stats mode, passing on the round data
            // this screen received so the next screen can rebuild the same scorecard.
            tapText.setOnClickListener(v -> {
                Intent I = new Intent(GhinHbhWSRoundReviewActivity.this, GhinPostScoreHbhWithStatsActivity.class);
                I.putExtra("current_tee", tee);
                I.putExtra("current_course", (Course) getIntent().getParcelableExtra("current_course"));
                I.putExtra("currentHole", 0);
                I.putExtra("startingHole", 0);
                I.putExtra("fromStats", true);
                I.putExtra("edit_mode", false);
                I.putExtra("statsAreChanged", false);
                I.putExtra("isCombined", false);
                I.putExtra("position", 0);
                //set rest of data
                I.putExtra("score_type", getIntent().getStringExtra("score_type"));
                I.putExtra("date_played", getIntent().getStringExtra("date_played"));
                I.putExtra("numberOfHoles", getIntent().getStringExtra("numberOfHoles"));
                I.putExtra("pars", getIntent().getSerializableExtra("pars"));
                I.putExtra("yards", getIntent().getSerializableExtra("yards"));
                I.putExtra("allocations", getIntent().getStringArrayExtra("allocations"));
                I.putExtra("tee_type", teeType);
                I.putExtra("scores", scores);
                I.putExtra("adj_scores", getIntent().getSerializableExtra("adj_scores"));

                I.putExtra("add_stats_mode", true);
                I.putExtra("score1", score1);
                I.putExtra("putts", putts);
                I.putExtra("greenInReg", greenInReg);
                I.putExtra("fairways", fairways);
                I.putExtra("from_saved_rounds", fromSavedRounds);
                I.putExtra("match_type", gameType);
                I.putExtra("draft_scores", getIntent().getParcelableArrayListExtra("draft_scores"));
                I.putExtra("draft_score_id",  getIntent().getStringExtra("draft_score_id"));
                I.putExtra("handicap_allowance",  getIntent().getIntExtra("handicap_allowance", 0));

                // Match extras such as strokes per player are only forwarded for head-to-head
                // games reached from play games; group keep-score sends none.
                if (!gameType.equals("Keep Score for Group")) {
                    if (fromPlayGames) {
                        I.putExtra("match_progress", getIntent().getSerializableExtra("match_progress"));
                        I.putExtra("match_status", getIntent().getStringExtra("match_status"));
                        I.putExtra("names", getIntent().getStringArrayListExtra("names"));
                        I.putExtra("shots_off", sos);
                        I.putExtra("strokes_per_player", golfersStrokes);
                    }
                }

                if (fromPlayGames) {
                    I.putExtra("from_hbh_ws_rr", true);
                    I.putExtra("from_rr_finish_game", true);
                }

                startGhinActivity(I);
                // Passing 0, 0 suppresses the transition animation so the switch reads as staying
                // on the same scorecard.
                overridePendingTransition(0, 0);
            });
        }
    }

    @Override
    public void onBackPressed() {
        // Checked first: unsaved edits to another golfer's score take priority over every other
        // back path and need confirmation before leaving.
        if (otherGolferScoreModified) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage(R.string.enter_scores_unsaved_scores_dialog_message)
                    .setPositiveButton("Yes", (dialog, which) -> finish())
                    .setNegativeButton("Cancel", (dialog, which) -> {
                        //Do Nothing.
                    })
                    .show();
        } else if (fromStats) {
            if (statsAreChanged) {
                AlertDialog.Builder builder = new AlertDialog.Builder(GhinHbhWSRoundReviewActivity.this);
                builder.setMessage("You are about to be taken back to the Stats section. Any changes made will not be saved.")
                        .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                GhinHbhWSRoundReviewActivity.this.finish();
                            }
                        })
                        .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                            }
                        }).show();
            } else {
                GhinHbhWSRoundReviewActivity.this.finish();
            }
        } else {
            // These views have nothing to lose, so back behaves normally.
            if(viewAverageScore || fromPlayGamesNoAction || fromViewOtherGolferScorecard || getIntent().getBooleanExtra("back_to_game_scores", false)) {
                super.onBackPressed();
            } else if (fromSavedRounds) {
                AlertDialog.Builder b = new AlertDialog.Builder(this);
                b.setMessage("You are about to be taken back to the Saved Rounds section. Any changes made will not be saved.").setPositiveButton("OK", (dialog, which) -> {
                    finish();
                }).setNegativeButton("Cancel", (dialog, which) -> {
                }).show();
            } else {
                // Plain back from a finished round returns to the home page, clearing activities
                // above it instead of stepping back through the posting screens.
                Intent I = new Intent(this, GhinHomePageRedesignActivity.class);
                I.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                I.putExtra("com.lanrivel.number", mGhinNumber);
                I.putExtra("com.lanrivel.mCurrentGolfer", mCurrentGolfer);

                startActivity(I);
            }
        }
    }//end onBackPressed()

    /**
     * Styles the front/back toggle with the brand colour and wires it to redraw the scorecard for
     * the other nine.
     */
    private void setupSwitchSideBtn() {
        switchSideBtn.setVisibility(View.VISIBLE);
        switchSideBtn.setTypeface(nationalBold);
        switchSideBtn.setLetterSpacing(0.10f);
        switchSideBtn.setBackgroundResource(R.drawable.round_shape);
        GradientDrawable drawable = (GradientDrawable) switchSideBtn.getBackground();
        drawable.setColor(brandColor);
        drawable.setStroke(3, brandColor);

        switchSideBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Swaps every row to the other nine holes, then flips the flag, rebuilds the table
                // and refreshes the cached cell views before totals are written into them; the
                // totals step reads scoresView and escScoresView, so those must be refetched after
                // recomputeTable.
                if (showFrontScorecardForGolfer) {
                    row0 = backRow0;
                    row1 = computeData(false, (String[]) getIntent().getSerializableExtra("yards"),true, false, true, true);
                    row2 = computeData(false, (String[]) getIntent().getSerializableExtra("pars"),true, false, true, true);
                    strokeIndexRow = computeData(false, (String[]) getIntent().getSerializableExtra("allocations"),true, false,false, true);
                    row3 = computeScoresBack(scores);//10 to 18
                    row4 = computeEscScore1(maxScores);

                    switchSideBtn.setText("VIEW FRONT 9");
                } else {
                    row0 = frontRow0;
                    row1 = computeData((String[]) getIntent().getSerializableExtra("yards"),true, true);
                    row2 = computeData((String[]) getIntent().getSerializableExtra("pars"),true, true);
                    strokeIndexRow = computeData(false, (String[]) getIntent().getSerializableExtra("allocations"),true, true,false);
                    row3 = computeScores(scores, true); //compute front 9 scores in row3
                    row4 = computeEscScore(maxScores);

                    switchSideBtn.setText("VIEW BACK 9");
                }
                showFrontScorecardForGolfer = !showFrontScorecardForGolfer;
                recomputeTable(getResources().getConfiguration());
                // The table was just rebuilt, so the previously cached cell views no longer belong
                // to the displayed rows.
                scoresView = getAllChildren(tableRow3);
                escScoresView = getAllChildren(tableRow4, false);
                computeTotalAdjScoreAndToParAndInOutTotals((String[]) getIntent().getSerializableExtra("pars"));
            }
        });
    }

    /**
     * Recomputes the header Total Adjusted Score and To Par, plus the Out/In/Total cells of the
     * score and adjusted rows, from the scores map and the given par values.
     */
    private void computeTotalAdjScoreAndToParAndInOutTotals(String[] pars) {
        int total = 0;
        int totalOh = 0;
        int in = 0;
        int inOh = 0;
        int out = 0;
        int outOh = 0;
        int frontOrBack = 0;
        int frontOrBackOh = 0;
        // Holes are keyed "0" to "17" in the scores map; a key that is missing, empty or holds the
        // em dash placeholder counts as unplayed and adds nothing to any total.
        for (int i = 0; i < 18; ++i) {
            if (scores.containsKey(""+i)) {
                if (!scores.get(""+i).equals("") && !scores.get("" + i).equals("\u2014")) {
                    int curScore = Integer.parseInt(scores.get("" + i));
                    total += curScore;
                    // The adjusted ("Oh") sums cap each hole at its entry in maxScores, so a 9
                    // against a cap of 7 adds 9 to total but 7 to totalOh; maxScores needs at
                    // least as many entries as there are played hole keys.
                    totalOh += Math.min(curScore, maxScores[i]);

                    // When editing a saved round, the row shows both halves at once, so Out (holes
                    // 1-9) and In (holes 10-18) are summed separately; otherwise only the half on
                    // screen is summed into one subtotal.
                    if (fromSavedRoundsEditHoles) {
                        if (i < 9) {
                            out += curScore;
                            outOh += Math.min(curScore, maxScores[i]);
                        } else {
                            in += curScore;
                            inOh += Math.min(curScore, maxScores[i]);
                        }
                    } else {
                        // showFrontScorecardForGolfer must already hold the side being displayed
                        // when this runs, which is why the switch listener flips it before calling
                        // here.
                        if (showFrontScorecardForGolfer && i < 9) {
                            frontOrBack += curScore;
                            frontOrBackOh += Math.min(curScore, maxScores[i]);
                        }
                        if (!showFrontScorecardForGolfer && i > 8) {
                            frontOrBack += curScore;
                            frontOrBackOh += Math.min(curScore, maxScores[i]);
                        }
                    }
                }
            }
        }

        int parTotal = 0;
        // Null pars are skipped, so a nine-hole par array padded with nulls still totals
        // correctly; a non-numeric par throws NumberFormatException.
        for (String par : pars) {
            if(par != null) {
                parTotal += Integer.parseInt(par);
            }
        }
        // To Par is based on the adjusted total; without any par values it cannot be computed
        int toPar = totalOh - parTotal;
        if (toPar == 0) {
            toParValue.setText("E");
            toParArea.setContentDescription((viewAverageScore)? "To Par value is E" : "To Par (Adjusted Score) is E");
        } else {
            String toParString;
            // With no par values the difference is meaningless, so a dash is shown instead of a
            // signed number.
            if (parTotal == 0) {
                toParString = "-";
            } else if (toPar > 0) {
                // Positive values get an explicit plus sign, e.g. 76 adjusted on par 72 shows
                // "+4"; negative values already carry their minus sign.
                toParString = "+" + toPar;
            } else {
                toParString = String.valueOf(toPar);
            }
            toParValue.setText(toParString);
            toParArea.setContentDescription(((viewAverageScore)? "To Par value is: " : "To Par (Adjusted Score) is: ") + toParString);
        }

        totalEscScoreValue.setText(String.valueOf(totalOh));
        totalEscScoreArea.setContentDescription(((viewAverageScore)? "Total Average Score is: " : "Total Adjusted Score is: ") + totalOh);

        // Totals are written both into the row arrays and into the visible cells, so a later table
        // rebuild from row3 and row4 shows the same values.
        if (fromSavedRoundsEditHoles) {
            // Index 9 is the Out column; in the two-half layout index 19 is In and index 20 is
            // Total, and those exist only for 18 holes.
            row3[9] = String.valueOf(out);
            row4[9] = String.valueOf(outOh);
            ((EditText) scoresView.get(9)).setText(row3[9]);
            ((EditText) ((RelativeLayout) escScoresView.get(9)).findViewById(R.id.value)).setText(row4[9]);
            if (!is9Hole) {
                row3[19] = String.valueOf(in);
                row4[19] = String.valueOf(inOh);
                ((EditText) scoresView.get(19)).setText(row3[19]);
                ((EditText) ((RelativeLayout) escScoresView.get(19)).findViewById(R.id.value)).setText(row4[19]);
                row3[20] = String.valueOf(total);
                row4[20] = String.valueOf(totalOh);
                ((EditText) scoresView.get(20)).setText(row3[20]);
                ((EditText) ((RelativeLayout) escScoresView.get(20)).findViewById(R.id.value)).setText(row4[20]);
            }
        } else {
            row3[9] = String.valueOf(frontOrBack);
            row4[9] = String.valueOf(frontOrBackOh);
            ((EditText) scoresView.get(9)).setText(row3[9]);
            ((EditText) ((RelativeLayout) escScoresView.get(9)).findViewById(R.id.value)).setText(row4[9]);
            // Only the back-nine row has an eleventh "Total" column, matching backRow0; the front
            // row ends at "Out" in index 9.
            if (row3.length == 11) {
                row3[10] = String.valueOf(total);
                row4[10] = String.valueOf(totalOh);
                ((EditText) scoresView.get(10)).setText(row3[10]);
                ((EditText) ((RelativeLayout) escScoresView.get(10)).findViewById(R.id.value)).setText(row4[10]);
            }
        }
    }
}
