package com.lanrivel.ui;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TextView;

import com.lanrivel.model.Course;
import com.lanrivel.model.GolferScoresDto;
import com.lanrivel.model.Score;
import com.lanrivel.model.Tee;
import com.alrilio.android.leaguegenius.R;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Objects;
import java.util.TreeMap;

public class GhinHbhWSRoundReviewActivity extends GhinActivity {

    private TableLayout tableLayout;

    private String teeType;
    private boolean viewMatchScorecard;
    private boolean fromSavedRounds;
    private boolean fromPlayGames;
    private boolean noAdvStats;
    private boolean fromViewOtherGolferScorecard;
    private boolean fromSavedRoundsEditHoles = false;
    private boolean fromPlayGamesNoAction = false;

    private boolean fromStats;
    private boolean statsAreChanged;
    private boolean fromRoundSummary;
    private boolean viewGroupScorecard;
    private boolean isFirstRotation;

    private LinearLayout fixedLayout;
    private LinearLayout fixedLayoutH;
    private LinearLayout buttonsAreaH;
    private LinearLayout fixedItemLayout;

    TreeMap<String, String> scores;
    TreeMap<String, String> putts;
    TreeMap<String, String> fairways;
    TreeMap<String, String> greenInReg;

    private String[] fixedColumn;
    private TextView totalEscScoreValue;
    private String ch;
    private Score score1;
    private Score score2;
    private boolean viewAverageScore;
    private LinkedHashMap<String, GolferScoresDto> groupScores;
    int sizeMatchScorecard = 0;
    int sizeMatchScorecardTeam1 = 0;
    private String[] row1;
    private String[] row2;
    private String[] row3;
    private String[] strokeIndexRow;
    private String[] row4;
    private String[] row5;
    private String[] row6;
    private String[] row7;
    private String[] row8;
    private String[] row9;
    private HashMap<String, String> golferTag = null;
    private HashMap<String, String> sos = null;
    private HashMap<String, HashMap<Integer, Integer>> golfersStrokes = null;
    private String gameType;
    private Button viewOtherGolfersScoresBtn;
    private Button viewMatchScorecardBtn;
    private Button postScoreBtn;
    private Button viewOtherGolfersScoresBtnH;
    private Button viewMatchScorecardBtnH;
    private Button postScoreBtnH;
    private Button addStatsBtn;
    private Button addStatsBtnH;
    private ScrollView tableScrollView;
    private ScrollView scrollButtons;

    private void editHoleIntent(int finalI) {
        Intent intent = new Intent(this, GhinPostScoreHbhWithStatsActivity.class);

        // Column indices above 9 are shifted down by one before being sent as currentHole; indices
        // up to 9 go through unchanged. For example, 9 stays 9 and 12 becomes 11.
        if (finalI > 9) {
            intent.putExtra("currentHole", finalI - 1);
        } else {
            intent.putExtra("currentHole", finalI);
        }
        intent.putExtra("startingHole", getIntent().getIntExtra("startingHole", 0));

        if (fromStats)
            intent.putExtra("edit_mode", true);
        else
            intent.putExtra("edit_mode", getIntent().getBooleanExtra("edit_mode", false));

        intent.putExtra("add_stats_mode", getIntent().getBooleanExtra("add_stats_mode", false));
        intent.putExtra("numberOfHoles", getIntent().getStringExtra("numberOfHoles"));
        intent.putExtra("position", getIntent().getIntExtra("position", 0));
        intent.putExtra("with_gps", getIntent().getBooleanExtra("with_gps", false));
        intent.putExtra("tee_type", teeType);
        intent.putExtra("scores", scores);
        intent.putExtra("putts", putts);
        intent.putExtra("greenInReg", greenInReg);
        intent.putExtra("fromStats", fromStats);
        intent.putExtra("statsAreChanged", statsAreChanged);
        intent.putExtra("no_adv_stats", noAdvStats);
        intent.putExtra("labels", getIntent().getSerializableExtra("labels"));
        intent.putExtra("isCombined", getIntent().getBooleanExtra("isCombined", false));
        intent.putExtra("adj_scores", getIntent().getSerializableExtra("adj_scores"));
        intent.putExtra("pars", getIntent().getSerializableExtra("pars"));
        intent.putExtra("yards", getIntent().getSerializableExtra("yards"));
        intent.putExtra("score_type", getIntent().getStringExtra("score_type"));
        intent.putExtra("fairways", fairways);
        intent.putExtra("finish_round", getIntent().getBooleanExtra("finish_round", false));
        intent.putExtra("max_number_of_strokes", getIntent().getStringExtra("max_number_of_strokes"));
        // The ESC total is read back from the displayed text view, so this view must be bound
        // before a hole can be edited.
        intent.putExtra("esc", totalEscScoreValue.getText().toString());
        intent.putExtra("current_tee", (Tee) getIntent().getParcelableExtra("current_tee"));
        intent.putExtra("numberOfHoles", getIntent().getStringExtra("numberOfHoles"));
        intent.putExtra("current_course", (Course) getIntent().getParcelableExtra("current_course"));
        intent.putExtra("date_played", getIntent().getStringExtra("date_played"));
        intent.putExtra("numberOfHoles", getIntent().getStringExtra("numberOfHoles"));
        intent.putExtra("ch", ch);
        intent.putExtra("allocations", getIntent().getStringArrayExtra("allocations"));
        intent.putExtra("score1", score1);
        intent.putExtra("score2", score2);
        intent.putExtra("from_saved_rounds", fromSavedRounds);
        intent.putExtra("match_type", gameType);
        intent.putExtra("draft_score_id", getIntent().getStringExtra("draft_score_id"));
        intent.putExtra("draft_scores", getIntent().getParcelableArrayListExtra("draft_scores"));
        intent.putExtra("handicap_allowance", getIntent().getIntExtra("handicap_allowance", 0));



        // gameType is dereferenced directly here, so it must be set before any hole is edited.
        // Group keep-score rounds never forward match progress, names, shots-off or per-player
        // strokes, even when they come from play games.
        if (!gameType.equals("Keep Score for Group")) {
            if (fromPlayGames) {
                intent.putExtra("match_progress", getIntent().getSerializableExtra("match_progress"));
                intent.putExtra("match_status", getIntent().getStringExtra("match_status"));
                intent.putExtra("names", getIntent().getStringArrayListExtra("names"));
                intent.putExtra("shots_off", sos);
                intent.putExtra("strokes_per_player", golfersStrokes);
            }
        }

        if (fromPlayGames) {
            intent.putExtra("from_hbh_ws_rr", true);
            intent.putExtra("from_rr_finish_game", true);

        }

        if(fromSavedRounds || fromPlayGames) {
            intent.putExtra("no_stats", true);
            intent.putExtra("from_saved_rounds_edit_holes", fromSavedRoundsEditHoles);
        }

        // This screen is finished after launching the editor, so returning from the editor does
        // not come back to this review.
        startGhinActivity(intent);
        finish();
    }

    private void createFixedColumn(int currentOrientation) {
        //Create the fixed column which contains the labels of each row.
        for (int j = 0; j < fixedColumn.length; j++) {
            LayoutInflater inflater = LayoutInflater.from(getApplicationContext());
            // In a match scorecard a divider goes in just before the first row after team 1's
            // golfers and the three header rows. For example, with sizeMatchScorecardTeam1 = 2 the
            // divider precedes j = 5.
            if(viewMatchScorecard && j == (sizeMatchScorecardTeam1 + 3))
                inflater.inflate(R.layout.item_table_divider, fixedLayout, true);

            View view ;
            if (currentOrientation == Configuration.ORIENTATION_LANDSCAPE) {
                if (isTablet)
                    if (viewMatchScorecard && gameType.equals("Match Play (Net)"))
                        view = inflater.inflate(R.layout.item_cell_match_scorecard_first_column, fixedLayout, false);
                    else
                        view = inflater.inflate(R.layout.item_ghin_hbh_ws_cell_landscape_t, fixedLayout, false);
                else {
                    if (viewMatchScorecard && gameType.equals("Match Play (Net)"))
                        view = inflater.inflate(R.layout.item_cell_match_scorecard_first_column, fixedLayout, false);
                    else
                        view = inflater.inflate(R.layout.item_ghin_hbh_ws_cell_landscape, fixedLayout, false);
                }
            } else {
                if (isTablet)
                    if (viewMatchScorecard && gameType.equals("Match Play (Net)"))
                        view = inflater.inflate(R.layout.item_cell_match_scorecard_first_column, fixedLayout, false);
                    else
                        view = inflater.inflate(R.layout.item_ghin_hbh_ws_cell_portrait_t, fixedLayout, false);
                else {
                    if (viewMatchScorecard && gameType.equals("Match Play (Net)"))
                        view = inflater.inflate(R.layout.item_cell_match_scorecard_first_column, fixedLayout, false);
                    else
                        view = inflater.inflate(R.layout.item_ghin_hbh_ws_cell_portrait, fixedLayout, false);

                }
            }

            TextView so = view.findViewById(R.id.so);

            RelativeLayout sampleView = view.findViewById(R.id.layout);
            GradientDrawable sd = new GradientDrawable();

            // Header rows use brandColor at alpha 15 or 40 out of 255. Rows 3, 5 and 7 are tinted
            // only on the group scorecard, and row 4 only when neither the group nor the match
            // scorecard is shown. Row 6 and every row past 7 stay white.
            if (j == 0) {
                sd.setColor(Color.argb(15, Color.red(brandColor), Color.green(brandColor), Color.blue(brandColor)));
            } else if (j == 1) {
               sd.setColor(Color.argb(40, Color.red(brandColor), Color.green(brandColor), Color.blue(brandColor)));
            } else if (j == 2) {
                sd.setColor(Color.WHITE);
            } else if (j == 3) {
                sd.setColor(viewGroupScorecard ? Color.argb(15, Color.red(brandColor), Color.green(brandColor), Color.blue(brandColor)) : Color.WHITE);
            } else if (j == 4) {
                sd.setColor((viewGroupScorecard || viewMatchScorecard) ? Color.WHITE : Color.argb(15, Color.red(brandColor), Color.green(brandColor), Color.blue(brandColor)));
            } else if (j == 5) {
                sd.setColor(viewGroupScorecard ? Color.argb(15, Color.red(brandColor), Color.green(brandColor), Color.blue(brandColor)) : Color.WHITE);
            } else if (j == 7) {
                sd.setColor(viewGroupScorecard ? Color.argb(15, Color.red(brandColor), Color.green(brandColor), Color.blue(brandColor)) : Color.WHITE);
            } else {
                sd.setColor(Color.WHITE);
            }

            sd.setStroke(1, getResources().getColor(R.color.dark_gray_ios));

            sampleView.setBackground(sd);

            // Screen readers get the full wording instead of the abbreviated "Adj. Score" label.
            sampleView.setContentDescription(fixedColumn[j].equals("Adj. Score") ? "Adjusted Score" : fixedColumn[j]);

            // The match-play first-column layout holds a TextView, while the other layouts hold an
            // EditText. The cast must follow the same condition used to pick the layout.
            if(viewMatchScorecard && gameType.equals("Match Play (Net)")) {
                TextView item = view.findViewById(R.id.value);
                item.setTypeface(nationalRegular);
                item.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START);
                item.setPadding(20, 0, 0, 0);
                item.setBackgroundColor(0);
                item.setEnabled(false);
                item.setTextSize(14);
                item.setText(fixedColumn[j]);
                item.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
                item.setTextColor(Color.BLACK);

            }else {
                EditText item = view.findViewById(R.id.value);
                item.setTypeface(nationalRegular);
                item.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START);
                item.setPadding(20, 0, 0, 0);
                item.setBackgroundColor(0);
                item.setEnabled(false);
                item.setTextSize(14);
                item.setText(fixedColumn[j]);
                item.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
                item.setTextColor(Color.BLACK);

            }
            if (viewMatchScorecard && gameType.equals("Match Play (Net)")) {
                so.setTextSize(14);
                try {
                    String mSOKey = fixedColumn[j];
                    String sOValue = sos.get(golferTag.get(mSOKey));
                    // The row label is mapped through golferTag to a shots-off value. Row 2 and
                    // the last row never show one. A "-" value is shown as 0, and a null or "null"
                    // value leaves the cell empty.
                    if (sOValue != null && !Objects.equals(sOValue, "null") && j != 2 && j != fixedColumn.length - 1) {
                        if (sOValue.equals("-"))
                            so.setText(getString(R.string.display_so_scorecard, String.valueOf(0)));
                        else
                            so.setText(getString(R.string.display_so_scorecard, sOValue));
                    }
                }catch (NullPointerException E) {
                }
            }

            fixedLayout.addView(view);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {

        super.onConfigurationChanged(newConfig);

        // Only the play-games flow that does not come from saved rounds swaps between the vertical
        // button strip and the horizontal button area. The match scorecard button is only restored
        // in portrait when the game is not group keep-score.
        if (fromPlayGames && !fromSavedRounds) {
            if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
                buttonsAreaH.setVisibility(View.GONE);
                scrollButtons.setVisibility(View.VISIBLE);
                postScoreBtn.setVisibility(View.VISIBLE);
                viewOtherGolfersScoresBtn.setVisibility(View.VISIBLE);
                if (!gameType.equals("Keep Score for Group")) {
                        viewMatchScorecardBtn.setVisibility(View.VISIBLE);
                }
            } else {
                buttonsAreaH.setVisibility(View.VISIBLE);
                scrollButtons.setVisibility(View.GONE);

                postScoreBtn.setVisibility(View.GONE);
                viewOtherGolfersScoresBtn.setVisibility(View.GONE);
                viewMatchScorecardBtn.setVisibility(View.GONE);

                if (gameType.equals("Keep Score for Group"))
                    viewMatchScorecardBtnH.setVisibility(View.GONE);
            }
        }

        // After a round summary, the bottom margin of the table scroll view is resized so it
        // clears the visible button area. The margin is converted from dp to pixels, for example
        // 25 dp at density 2.0 gives 50 px.
        if (fromRoundSummary) {
            if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
                buttonsAreaH.setVisibility(View.GONE);
                addStatsBtnH.setVisibility(View.GONE);
                addStatsBtn.setVisibility(View.VISIBLE);

                // convert 25 dp (35 dp on tablets) to pixels
                int pixels = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, isTablet ? 35 : 25,
                        getResources().getDisplayMetrics()
                );

                ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) tableScrollView.getLayoutParams();
                marginLayoutParams.bottomMargin = pixels;

            } else {
                buttonsAreaH.setVisibility(View.VISIBLE);

                scrollButtons.setVisibility(View.GONE);
                addStatsBtn.setVisibility(View.GONE);

                postScoreBtnH.setVisibility(View.GONE);
                viewOtherGolfersScoresBtnH.setVisibility(View.GONE);
                viewMatchScorecardBtnH.setVisibility(View.GONE);

                // In landscape the add-stats action moves to the horizontal button, so that button
                // is configured again on each rotation to landscape.
                setupAddStatsButton(addStatsBtnH);

                // convert 59 dp (95 dp on tablets) to pixels
                int pixels = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, isTablet ? 95 : 59,
                        getResources().getDisplayMetrics()
                );

                ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) tableScrollView.getLayoutParams();
                marginLayoutParams.bottomMargin = pixels;
            }
        }

        // This runs after the blocks above so the average-score view always ends up with both
        // add-stats buttons hidden, whatever orientation branch ran first.
        if (viewAverageScore) {
            addStatsBtnH.setVisibility(View.GONE);
            addStatsBtn.setVisibility(View.GONE);
        }

        // When landscape is required at launch, the first configuration change is the forced
        // rotation itself. It is consumed once without rebuilding the table.
        if (isFirstRotation && getIntent().getBooleanExtra("landscapeModeRequired", false)) {
            isFirstRotation = false;
        } else if(getIntent().getBooleanExtra("view_mode", false)) {
            if(fromPlayGamesNoAction) {
                onBackPressed();
            }else {
                Intent intent = new Intent(this, GhinPostScoreHbhWithStatsActivity.class);
                intent.putExtra("startingHole", getIntent().getIntExtra("startingHole", 0));
                intent.putExtra("currentHole", getIntent().getIntExtra("currentHole", 0));
                intent.putExtra("edit_mode", getIntent().getBooleanExtra("edit_mode", false));
                intent.putExtra("no_adv_stats", noAdvStats);
                intent.putExtra("numberOfHoles", getIntent().getStringExtra("numberOfHoles"));
                intent.putExtra("with_gps", getIntent().getBooleanExtra("with_gps", false));;
                intent.putExtra("tee_type", teeType);
                intent.putExtra("scores", scores);
                intent.putExtra("putts", putts);
                intent.putExtra("position", getIntent().getIntExtra("position", 0));
                intent.putExtra("add_stats_mode", getIntent().getBooleanExtra("add_stats_mode", false));
                intent.putExtra("statsAreChanged", statsAreChanged);
                intent.putExtra("fromStats", fromStats);
                intent.putExtra("adj_scores", getIntent().getSerializableExtra("adj_scores"));
                intent.putExtra("greenInReg", greenInReg);
                intent.putExtra("pars", getIntent().getSerializableExtra("pars"));
                intent.putExtra("yards", getIntent().getSerializableExtra("yards"));
                intent.putExtra("score_type", getIntent().getStringExtra("score_type"));
                intent.putExtra("fairways", fairways);
                intent.putExtra("finish_round", getIntent().getBooleanExtra("finish_round", false));
                intent.putExtra("max_number_of_strokes", getIntent().getStringExtra("max_number_of_strokes"));
                intent.putExtra("esc", totalEscScoreValue.getText().toString());
                intent.putExtra("current_tee", (Tee) getIntent().getParcelableExtra("current_tee"));
                intent.putExtra("numberOfHoles", getIntent().getStringExtra("numberOfHoles"));
                intent.putExtra("current_course", (Course) getIntent().getParcelableExtra("current_course"));
                intent.putExtra("date_played", getIntent().getStringExtra("date_played"));
                intent.putExtra("numberOfHoles", getIntent().getStringExtra("numberOfHoles"));
                intent.putExtra("ch", ch);
                intent.putExtra("allocations", getIntent().getStringArrayExtra("allocations"));
                intent.putExtra("score1", score1);
                intent.putExtra("score2", score2);
                intent.putExtra("labels", getIntent().getSerializableExtra("labels"));
                intent.putExtra("isCombined", getIntent().getBooleanExtra("isCombined", false));
                intent.putExtra("handicap_allowance", getIntent().getIntExtra("handicap_allowance", 0));
                intent.putExtra("match_type", gameType);
                intent.putExtra("from_saved_rounds", fromSavedRounds);
                intent.putExtra("from_play_games", fromPlayGames);
                intent.putExtra("draft_score_id", getIntent().getStringExtra("draft_score_id"));
                intent.putExtra("from_hbh_ws_rr", true);

                startGhinActivity(intent);
                finish();
            }
        } else
            recomputeTable(newConfig);

    }

    /**
     * Rebuilds every table view for the new orientation. Views are cleared first, because each
     * create call appends, and skipping the clear would duplicate rows and columns.
     */
    private void recomputeTable(Configuration newConfig) {
        //For remove all views because they are affected by device rotation
        tableLayout.removeAllViews();

        fixedLayout.removeAllViews();
        fixedLayoutH.removeAllViews();
        fixedItemLayout.removeAllViews();

        // The landscape and portrait fixed columns are both rebuilt, and the data rows follow in
        // row-number order.
        createFixedColumnH(newConfig.orientation);
        createFixedColumn(newConfig.orientation);

        this.createRow(1, row1, newConfig.orientation);
        this.createRow(2, row2, newConfig.orientation);

        if(this.viewMatchScorecard) {
            this.createRow(3, row3, newConfig.orientation);
            // The loop bound is inclusive, so sizeMatchScorecard + 1 rows are added, starting at
            // row 4, and at most six (row4 through row9). For example, sizeMatchScorecard = 2 adds
            // rows 4, 5 and 6.
            for (int k = 0; k <= sizeMatchScorecard; k++) {
                if (k == 0) {
                    this.createRow(4, row4, newConfig.orientation);
                } else if (k == 1) {
                    this.createRow(5, row5, newConfig.orientation);
                } else if (k == 2) {
                    this.createRow(6, row6, newConfig.orientation);
                } else if (k == 3) {
                    this.createRow(7, row7, newConfig.orientation);
                } else if (k == 4) {
                    this.createRow(8, row8, newConfig.orientation);
                } else if (k == 5) {
                    this.createRow(9, row9, newConfig.orientation);
                }

            }
        } else {
            //Stroke index row, then the score rows.
            this.createRow(3, strokeIndexRow, newConfig.orientation);
            // Outside the match scorecard, the stroke index takes row slot 3, so row3 and row4
            // move to slots 4 and 5.
            this.createRow(4, row3, newConfig.orientation);
            this.createRow(5, row4, newConfig.orientation);

            if (viewGroupScorecard) {
                // The group scorecard adds groupScores.size() - 2 extra golfer rows, capped at
                // three. For example, 4 entries add slots 6 and 7, and 2 or fewer entries add
                // none. groupScores must be non-null here.
                for (int k = 0; k < groupScores.size()-2; k++) {
                    if (k == 0) {
                        this.createRow(6,row5, newConfig.orientation);
                    } else if (k == 1) {
                        this.createRow(7,row6, newConfig.orientation);
                    }else if (k == 2) {
                        this.createRow(8,row7, newConfig.orientation);
                    }
                }
            }
        }

        // The && binds tighter than ||, so the stat rows are added when the round is neither from
        // play games nor from saved rounds, or when scoreHasStats() is true. In either case the
        // match scorecard, average score and other-golfer views must all be off. These rows reuse
        // slots 6 to 8 with row5 through row7.
        if (!this.viewMatchScorecard && !viewAverageScore && !fromViewOtherGolferScorecard && (!fromPlayGames && !fromSavedRounds || scoreHasStats())) {
            this.createRow(6,row5, newConfig.orientation);
            this.createRow(7,row6, newConfig.orientation);
            this.createRow(8,row7, newConfig.orientation);
        }

    }
}
