package com.lanrivel.ui;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager.LayoutParams;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import com.lanrivel.model.GolferScores;
import com.lanrivel.model.GolferScoresDto;
import com.lanrivel.model.Score;
import com.lanrivel.model.Tee;
import com.lanrivel.network.GhinCallback;
import com.lanrivel.network.ScoreMethods;
import com.lanrivel.utils.GhinCustomDialogHelper;
import com.alrilio.android.leaguegenius.R;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tooltip.Tooltip;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class GhinHbhWSRoundReviewActivity extends GhinActivity {
    private RelativeLayout root;
    private TableLayout tableLayout;
    private LinearLayout fixedLayout, fixedLayoutH, fixedItemLayout;
    private LinearLayout fixedH;
    private LinearLayout updateStatsLayout;
    private LinearLayout otherGolferButtonsLayout;
    private LinearLayout buttonsAreaH;
    private Button postScoreBtn, postScoreBtnH;
    private Button cancel;
    private Button updateStatsBtn, addStatsBtn, addStatsBtnH, switchSideBtn;
    private ProgressDialog mProgressDialog;
    private ScrollView scrollButtons;
    private Button viewOtherGolfersScoresBtn, viewOtherGolfersScoresBtnH, viewMatchScorecardBtn, viewMatchScorecardBtnH;
    private HorizontalScrollView scrollView;
    private HorizontalScrollView scrollViewH;
    private ScrollView tableScrollView;

    private int[] maxScores;
    private Tee tee;
    private boolean fromStats, fromPlayGames, fromPlayGamesNoAction, fromSavedRounds, fromSavedRoundsEditHoles, fromViewOtherGolferScorecard, fromRoundSummary;

    TreeMap<String, String> scores;
    TreeMap<String, String> putts;
    TreeMap<String, String> greenInReg;
    TreeMap<String, String> fairways;
    TreeMap<String, String> plusMinusToParPerHoleHash;
    private LinkedHashMap<String, GolferScoresDto> groupScores;
    private Score score1, score2;

    private String gameType;
    private HashMap<String, Object> matchProgress;
    private String matchStatus;

    private boolean viewMatchScorecard, viewGroupScorecard, viewAverageScore, statsAreChanged, noAdvStats;
    private String trialUsed;
    private String teeType;
    private String ch;
    private double toPar;
    private int totalPar, totalAdj;
    private int scrollX, scrollY;
    private boolean isFirstRotation, isFreshActivity, is9Hole;
    private HashMap<String, int[]> maxScoresPerPlayer;
    private Tooltip tooltipBuilder;
    private Typeface awesomeFont;

    private String[] fixedColumn, row0, row1, row2, row3, row4, row5, row6, row7, row8, row9, strokeIndexRow;
    private List<View> scoresView;
    private List<View> escScoresView;
    private TableRow tableRow3, tableRow4;

    int sizeMatchScorecard = 0, sizeMatchScorecardTeam1 = 0, sizeMatchScorecardTeam2 = 0, statusTeam2Row = 0;
    private HashMap<Integer, String> golferRow = null;
    private HashMap<String, String> golferTag = null, team1BestScore = null, team2BestScore = null;
    private HashMap<String, String> sos = null;
    private HashMap<String, HashMap<Integer, Integer>> golfersStrokes = null;
    private HashMap<String, HashMap<String, String>> golfersNetScores = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(isTablet ? R.layout.page_ghin_round_review_t : R.layout.page_ghin_round_review);

        this.getWindow().setSoftInputMode(LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        getSupportActionBar().hide();

        String message = getString(R.string.ghin_home_screen_loading);
        mProgressDialog = ProgressDialog.show(this, null, message, true, false);
        tooltipBuilder = null;
        isFreshActivity = true;
        isFirstRotation = true;
        totalAdj = 0;
        toPar = 0;
        totalPar = 0;

        root = (RelativeLayout)findViewById(R.id.root);
        tee = getIntent().getParcelableExtra("current_tee");
        fromStats = getIntent().getBooleanExtra("fromStats", false);
        gameType = getIntent().getStringExtra("match_type");
        fromPlayGames = getIntent().getBooleanExtra("from_play_games", false);
        fromPlayGamesNoAction = getIntent().getBooleanExtra("from_play_games_no_action", false);
        fromSavedRounds = getIntent().getBooleanExtra("from_saved_rounds", false);
        fromSavedRoundsEditHoles = getIntent().getBooleanExtra("from_saved_rounds_edit_holes", false);
        fromViewOtherGolferScorecard = getIntent().getBooleanExtra("from_view_other_golfer_scorecard", false);
        fromRoundSummary = getIntent().getBooleanExtra("from_round_summary", false);
        viewMatchScorecard = getIntent().getBooleanExtra("from_view_match_scorecard", false);
        viewGroupScorecard = getIntent().getBooleanExtra("from_view_group_scorecard", false);
        viewAverageScore = getIntent().getBooleanExtra("view_average_score", false);
        statsAreChanged = getIntent().getBooleanExtra("statsAreChanged", false);
        noAdvStats = getIntent().getBooleanExtra("no_adv_stats", false);
        trialUsed = getIntent().getStringExtra("trial_used");
        score1 = getIntent().getParcelableExtra("score1");
        score2 = getIntent().getParcelableExtra("score2");

        // The finish-game flag has to be folded into fromPlayGames before the next check runs.
        // That way a round finished from play games also turns off fromStats.
        if(getIntent().getBooleanExtra("from_rr_finish_game", false) && !fromSavedRounds) {
            fromPlayGames = true;
        }

        // Rounds from saved rounds or play games are always shown as posting or review screens,
        // never as the stats scorecard, even if fromStats was passed in.
        if (fromSavedRounds || fromPlayGames) {
            fromStats = false;
        }


        // Every later gameType.equals call relies on this default, because the match_type extra
        // may be absent.
        if (gameType == null) gameType = "";

        List<GolferScores> matchProgressTeam1 = null;
        List<GolferScores> matchProgressTeam2 = null;

        // Java's && binds tighter than ||, so this reads as "(neither a match scorecard nor an
        // active play-games round) or a Keep Score for Group game". Only when that is false does
        // the screen expect match_progress, match_status, shots_off and strokes_per_player extras.
        if(!viewMatchScorecard && !(fromPlayGames && !fromSavedRounds) || gameType.equals("Keep Score for Group")) {

        } else{
            matchProgress = (HashMap<String,Object>)getIntent().getSerializableExtra("match_progress");
            matchStatus = getIntent().getStringExtra("match_status");

            sos = (HashMap<String, String>)getIntent().getSerializableExtra("shots_off");
            golfersStrokes = (HashMap<String, HashMap<Integer, Integer>>)getIntent().getSerializableExtra("strokes_per_player");


            // The match_progress map must hold both team lists here, or the casts and the later
            // per-golfer lookups fail.
            matchProgressTeam1 = (ArrayList<GolferScores>)matchProgress.get("team_1_score");
            matchProgressTeam2 = (ArrayList<GolferScores>)matchProgress.get("team_2_score");
        }

        if(viewGroupScorecard) {
            Gson gson = new Gson();
            String groupScoresJSON = getIntent().getStringExtra("group_scores");
            groupScores = gson.fromJson(groupScoresJSON, new TypeToken<LinkedHashMap<String, GolferScoresDto>>(){}.getType());
            maxScoresPerPlayer = (HashMap<String, int[]>)getIntent().getSerializableExtra("max_scores_per_player");
        }

        scrollX = 0;
        scrollY = 0;

        RelativeLayout header = (RelativeLayout)findViewById(R.id.header);
        header.setBackgroundColor(brandColor);

        TextView pageTitle = (TextView)findViewById(R.id.page_title);
        // The first matching flag picks the title, so fromStats wins over every other mode.
        String pageTitleText = (fromStats) ? "Scorecard"
                        : (viewAverageScore) ? "Average Score Per Hole"
                        : (viewMatchScorecard) ? "Match Scorecard"
                        : (viewGroupScorecard) ? "Group Scorecard"
                        :  "Round Review";
        pageTitle.setText(pageTitleText);
        pageTitle.setContentDescription(pageTitleText.concat(" screen"));
        pageTitle.setTypeface(nationalRegular);

        TextView clearAllStats = (TextView)findViewById(R.id.clear_all_stats);
        clearAllStats.setTypeface(nationalRegular);
        clearAllStats.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new AlertDialog.Builder(GhinHbhWSRoundReviewActivity.this)
                        .setMessage("Are you sure you want to clear all stats?")
                        .setPositiveButton("Clear", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Clearing replaces the three stat maps with empty ones and
                                // recomputes their rows from them. The table is then rebuilt, and
                                // the update area is shown so the cleared stats can be saved.
                                putts = new TreeMap<String, String>();
                                greenInReg = new TreeMap<String, String>();
                                fairways = new TreeMap<String, String>();

                                row5 = computeScores(putts, false, true);
                                row6 = computeGIR(greenInReg);
                                row7 = computeDrivingAcc(fairways);

                                recomputeTable(getResources().getConfiguration());

                                updateStatsLayout.setVisibility(View.VISIBLE);

                            }
                        })
                        .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        })
                        .show();

            }
        });
        // The clear option is hidden unless this is the stats scorecard, stats are not being
        // added, advanced stats exist or have changed, and the golfer is active.
        if(!fromStats) clearAllStats.setVisibility(View.INVISIBLE);
        if(getIntent().getBooleanExtra("add_stats_mode", false)) clearAllStats.setVisibility(View.INVISIBLE);
        if(noAdvStats && !statsAreChanged) clearAllStats.setVisibility(View.INVISIBLE);
        if(!mCurrentGolfer.isActive()) clearAllStats.setVisibility(View.INVISIBLE);

        // The numberOfHoles extra is required here. Without it, equals is called on null.
        is9Hole = getIntent().getStringExtra("numberOfHoles").equals("9");

        fixedH = (LinearLayout)findViewById(R.id.fixed_h);

        setupHbhHeader();

        tableLayout = (TableLayout)findViewById(R.id.table);
        updateStatsLayout = (LinearLayout)findViewById(R.id.update_stats_layout);
        otherGolferButtonsLayout = (LinearLayout)findViewById(R.id.other_golfer_buttons_layout);
        postScoreBtn = (Button)findViewById(R.id.post_score_btn);
        postScoreBtnH = (Button)findViewById(R.id.post_score_btn_h);
        switchSideBtn = (Button)findViewById(R.id.switch_side);
        viewOtherGolfersScoresBtn = (Button)findViewById(R.id.view_other_players_scores_btn);
        viewOtherGolfersScoresBtnH = (Button)findViewById(R.id.view_other_players_scores_btn_h);
        viewMatchScorecardBtn = (Button)findViewById(R.id.view_match_scorecard_btn);
        viewMatchScorecardBtnH = (Button)findViewById(R.id.view_match_scorecard_btn_h);
        buttonsAreaH = (LinearLayout)findViewById(R.id.buttons_area_h);
        cancel = (Button)findViewById(R.id.cancel);
        updateStatsBtn = (Button)findViewById(R.id.update_stats);
        addStatsBtn = (Button)findViewById(R.id.add_stats_btn);
        addStatsBtnH = (Button)findViewById(R.id.add_stats_btn_h);
        scrollButtons = (ScrollView)findViewById(R.id.scroll_buttons);

        String prefsFileLocation = "saved_round";

        if(fromPlayGames) prefsFileLocation += "_group_";

        // The saved round file is per golfer, and group play uses a separate "_group_" file name.
        File sharedPrefsFile = new File(getApplicationContext().getApplicationInfo().dataDir + "/shared_prefs/" +  prefsFileLocation + mGhinNumber + ".xml");

        if(fromStats || viewAverageScore) {
            setupUpdateArea();
            if(!fromRoundSummary) {
                scrollButtons.setVisibility(View.GONE);
                try {
                    // The cast can fail if the table's parent gives non-margin layout params, so
                    // the failure is only logged and the default margin stays.
                    ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) tableLayout.getLayoutParams();
                    params.bottomMargin = 50;
                } catch(Exception e) {
                    e.printStackTrace();
                }
            }
            if(getIntent().getBooleanExtra("add_stats_mode", false) && getIntent().getBooleanExtra("view_mode", false)) {
                updateStatsLayout.setVisibility(View.INVISIBLE);
            }
        }
        else {
            setupPostScoreBtn(sharedPrefsFile, postScoreBtn);
            // The second, landscape post button is wired only for an active play-games round.
            if(fromPlayGames && !fromSavedRounds) setupPostScoreBtn(sharedPrefsFile, postScoreBtnH);
            if(fromViewOtherGolferScorecard) {
                setupOtherGolferScoreButtons();
                updateStatsLayout.setVisibility(View.GONE);
                scrollButtons.setVisibility(View.GONE);
            }
        }

        if(fromPlayGames && !fromSavedRounds) {
            setupViewOtherGolfersScoresBtn(viewOtherGolfersScoresBtn);
            setupViewOtherGolfersScoresBtn(viewOtherGolfersScoresBtnH);
            if(!gameType.equals("Keep Score for Group")) {
                setupViewMatchScorecardBtn(viewMatchScorecardBtn);
                setupViewMatchScorecardBtn(viewMatchScorecardBtnH);
            }
        }
        if(viewGroupScorecard) {
            viewMatchScorecardBtn.setVisibility(View.GONE);
            viewMatchScorecardBtnH.setVisibility(View.GONE);
        }
        if(viewAverageScore) {
            addStatsBtnH.setVisibility(View.GONE);
            addStatsBtn.setVisibility(View.GONE);
        }
        if(fromViewOtherGolferScorecard || fromSavedRoundsEditHoles) {
            initKeyboard();
        }

        awesomeFont = Typeface.createFromAsset(getAssets(), "fonts/fontawesomepro.otf");

        if(!viewAverageScore) {
            // Per-hole maps are copied into TreeMaps so rows read holes in key order. The keys are
            // strings, so they sort as text.
            greenInReg = new TreeMap<String, String>((HashMap<String, String>)getIntent().getSerializableExtra("greenInReg"));
            putts = new TreeMap<String, String>((HashMap<String, String>)getIntent().getSerializableExtra("putts"));
            fairways = new TreeMap<String, String>((HashMap<String, String>)getIntent().getSerializableExtra("fairways"));
        } else {
            plusMinusToParPerHoleHash = new TreeMap<String, String>((HashMap<String, String>)getIntent().getSerializableExtra("plus_minus_to_par_hash"));
        }
        scores = new TreeMap<String, String>((HashMap<String, String>)getIntent().getSerializableExtra("scores"));
        // Saved rounds store unplayed holes as zero. Those holes are displayed as dashes.
        if(fromSavedRounds) replaceZeroWithDash(scores);

        teeType = getIntent().getStringExtra("tee_type");
        ch = getIntent().getStringExtra("ch");

        scrollView = (HorizontalScrollView)findViewById(R.id.scroll);
        scrollViewH = (HorizontalScrollView)findViewById(R.id.scroll_h);
        tableScrollView = (ScrollView)findViewById(R.id.scrollview);
        fixedLayout = (LinearLayout)findViewById(R.id.fixed_layout);
        fixedLayoutH = (LinearLayout)findViewById(R.id.fixed_layout_h);
        fixedItemLayout = (LinearLayout)findViewById(R.id.fixed_item_layout);

        if (viewMatchScorecard || viewGroupScorecard || fromRoundSummary) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) tableScrollView.getLayoutParams();
            int margin = (fromRoundSummary) ? 25 : 10;
            int tabletMargin = (fromRoundSummary) ? 35 : 10;
            // The margin is given in dp and converted to pixels for this screen's density. Round
            // summary uses 25 dp, or 35 dp on tablets; the other views use 10 dp.
            int convertedMargin = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                    isTablet ? tabletMargin : margin, getResources().getDisplayMetrics());
            params.bottomMargin = convertedMargin;
        }

        List<String> scorecardFixedColumns = null;

        if (viewAverageScore) {
            fixedColumn = new String[] {"Yards", "Par", "Stroke Index", "Avg. Score", "+/- Par"};
        } else if (fromViewOtherGolferScorecard) {
            fixedColumn = new String[] {"Yards", "Par", "Stroke Index", "Score", "Adj. Score"};
        } else if (viewMatchScorecard) {
            scorecardFixedColumns = new ArrayList<>();
            scorecardFixedColumns.add("Yards");
            scorecardFixedColumns.add("Par");
        }
        else if(viewGroupScorecard) {
            // Three fixed labels come first (Yards, Par, Stroke Index), followed by one label per
            // player in the group. Names are written at indexRow + 3 in the loop below.
            fixedColumn = new String[groupScores.size() + 3];
            fixedColumn[0] = "Yards";
            fixedColumn[1] = "Par";
            fixedColumn[2] = "Stroke Index";
        }
        else {
            // Rounds from play games or saved rounds that carry no putts, GIR or fairway data drop
            // the three stat rows. The same test decides below whether rows 6 to 8 are created.
            if((fromPlayGames || fromSavedRounds) && !scoreHasStats()) {
                fixedColumn = new String[] {"Yards", "Par", "Stroke Index", "Score", "Adj. Score"};

            } else {
                fixedColumn = new String[] {"Yards", "Par", "Stroke Index", "Score", "Adj. Score", "Putts", "GIR", "Driving Acc."};
            }
        }

        // A nine-hole round asks for the maximum scores of only the side it was played on, worked
        // out from tee_type. An 18-hole round uses "All18".
        final String teeSetSide = (is9Hole) ? computeTeeSetSide(getIntent().getStringExtra("tee_type")) : "All18";

        // decide what layout to build depending on where the screen was opened from
        if(fromStats) {
            final int currentOrientation = getResources().getConfiguration().orientation;

            if(is9Hole) {
                if(teeType.equals("front")) {
                    row0 = new String[] {"1", "2", "3", "4", "5", "6", "7", "8", "9", "Total"};
                    row1 = computeData((String[])getIntent().getSerializableExtra("yards"), true, true);
                    row2 = computeData(true, (String[])getIntent().getSerializableExtra("pars"), true, true);
                    strokeIndexRow = computeData(false, (String[])getIntent().getSerializableExtra("allocations"), true, true, false);
                }
                else {
                    row0 = new String[] {"10", "11", "12", "13", "14", "15", "16", "17", "18", "Total"};
                    row1 = computeData((String[])getIntent().getSerializableExtra("yards"), true, false);
                    row2 = computeData(true, (String[])getIntent().getSerializableExtra("pars"), true, false);
                    strokeIndexRow = computeData(false, (String[])getIntent().getSerializableExtra("allocations"), true, false, false);
                }
            }
            else {
                row0 = (!getIntent().getBooleanExtra("isCombined", false)) ? new String[] {"1", "2", "3", "4", "5", "6", "7", "8", "9", "Out", "10", "11", "12", "13", "14", "15", "16", "17", "18", "In", "Total"} : (String[])getIntent().getSerializableExtra("labels");
                row1 = computeData((String[])getIntent().getSerializableExtra("yards"), false, false);
                row2 = computeData(true, (String[])getIntent().getSerializableExtra("pars"), false, false);
                strokeIndexRow = computeData(false, (String[])getIntent().getSerializableExtra("allocations"), false, false, false);
            }

            row3 = computeScores(scores, true);
            row4 = computeScores(new TreeMap<String, String>((HashMap<String, String>)getIntent().getSerializableExtra("adj_scores")), true, true, false);
            row5 = computeScores(putts, false, true);
            row6 = computeGIR(greenInReg);
            row7 = computeDrivingAcc(fairways);

            // The table is built after a 100 ms delay, posted on the scroll view. The empty check
            // on fixedItemLayout keeps a second run from adding duplicate columns and rows.
            scrollView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The 100 ms delay and this child-count guard work together: the rows are
                    // added only if nothing has been built yet.
                    if(fixedItemLayout.getChildCount() == 0) {
                        createFixedColumnH(currentOrientation);
                        createFixedColumn(currentOrientation);

                        createRow(1, row1, currentOrientation);
                        createRow(2, row2, currentOrientation);
                        createRow(3, strokeIndexRow, currentOrientation);
                        createRow(4, row3, currentOrientation);
                        createRow(5, row4, currentOrientation);
                        createRow(6, row5, currentOrientation);
                        createRow(7, row6, currentOrientation);
                        createRow(8, row7, currentOrientation);
                    }

                    scrollView.scrollTo(0, 0);

                    // Dismiss is wrapped because the dialog may already be gone or the window
                    // detached by the time the delayed task runs.
                    try {
                        mProgressDialog.dismiss();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // The root stays hidden until the table exists, so the user never sees a
                    // half-built scorecard.
                    root.setVisibility(View.VISIBLE);
                }
            }, 100);
        }

        else if(viewAverageScore) {
            final int currentOrientation = getResources().getConfiguration().orientation;

            if(is9Hole) {
                if(teeType.equals("front")) {
                    row0 = new String[] {"1", "2", "3", "4", "5", "6", "7", "8", "9", "Total"};
                    row1 = computeData((String[])getIntent().getSerializableExtra("yards"), true, true);
                    row2 = computeData(true, (String[])getIntent().getSerializableExtra("pars"), true, true);
                    strokeIndexRow = computeData(false, (String[])getIntent().getSerializableExtra("allocations"), true, true, false);
                    // The average-score view shows two rows of decimal values: average strokes per
                    // hole and average over or under par per hole.
                    row3 = computeDoubleScores(scores, false);
                    row4 = computeDoubleScores(plusMinusToParPerHoleHash, true);
                }
                else {
                    row0 = new String[] {"10", "11", "12", "13", "14", "15", "16", "17", "18", "Total"};
                    row1 = computeData((String[])getIntent().getSerializableExtra("yards"), true, false);
                    row2 = computeData(true, (String[])getIntent().getSerializableExtra("pars"), true, false);
                    strokeIndexRow = computeData(false, (String[])getIntent().getSerializableExtra("allocations"), true, false, false);
                    row3 = computeDoubleScores(scores, false);
                    row4 = computeDoubleScores(plusMinusToParPerHoleHash, true);
                }
            }
            else {
                row0 = (!getIntent().getBooleanExtra("isCombined", false)) ? new String[] {"1", "2", "3", "4", "5", "6", "7", "8", "9", "Out", "10", "11", "12", "13", "14", "15", "16", "17", "18", "In", "Total"} : (String[])getIntent().getSerializableExtra("labels");
                row1 = computeData((String[])getIntent().getSerializableExtra("yards"), false, false);
                row2 = computeData(true, (String[])getIntent().getSerializableExtra("pars"), false, false);
                strokeIndexRow = computeData(false, (String[])getIntent().getSerializableExtra("allocations"), false, false, false);
                row3 = computeDoubleScores(scores, false);
                row4 = computeDoubleScores(plusMinusToParPerHoleHash, true);
            }

            scrollView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if(fixedItemLayout.getChildCount() == 0) {
                        createFixedColumnH(currentOrientation);
                        createFixedColumn(currentOrientation);

                        createRow(1, row1, currentOrientation);
                        createRow(2, row2, currentOrientation);
                        createRow(3, strokeIndexRow, currentOrientation);
                        createRow(4, row3, currentOrientation);
                        createRow(5, row4, currentOrientation);
                    }

                    scrollView.scrollTo(0, 0);

                    try {
                        mProgressDialog.dismiss();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    root.setVisibility(View.VISIBLE);
                }
            }, 100);
        }
        else if (fromViewOtherGolferScorecard) {
            String dateTimePlayed = getIntent().getStringExtra("date_played");
            String ghinNumber = getIntent().getStringExtra("ghin_number");
            // Handles scorecard from manually added golfer
            if (ghinNumber.contains("manual_golfer")) {
                // Manually added golfers have no identifier for the maximum-score lookup. Every
                // hole is given a fixed cap of 19, and no network call is made.
                int[] playerMaxScores = new int[is9Hole ? 9 : 18];
                for (int i = 0; i < (is9Hole ? 9 : 18); i++) {
                    playerMaxScores[i] = 19;
                }
                maxScores = playerMaxScores;
                viewOtherGolferScorecard();
            } else {
                // The scorecard is built only after the maximum hole scores arrive. On failure an
                // error dialog is shown, and the progress dialog is handed over to that helper.
                ScoreMethods.getMaximumHoleScores(ghinNumber, tee.getCrpTeeId(), teeSetSide, dateTimePlayed, new GhinCallback() {
                    @Override
                    public void onSuccess(Object result) {
                        maxScores = (int[]) result;
                        viewOtherGolferScorecard();
                    }

                    @Override
                    public void onFailure(String message) {
                        GhinCustomDialogHelper.showErrorDialog(GhinHbhWSRoundReviewActivity.this, message, mProgressDialog);
                    }
                });
            }
        }

        // build TableLayout for Scorecard for Match or Saved Round for match
        else if(viewMatchScorecard) {
            if(is9Hole) {
                if(teeType.equals("front")) {
                    row0 = new String[]{"1", "2", "3", "4", "5", "6", "7", "8", "9", "Total"};
                    row1 = computeData((String[]) getIntent().getSerializableExtra("yards"), true, true);
                    row2 = computeData((String[]) getIntent().getSerializableExtra("pars"), true, true);
                } else {
                    row0 = new String[]{"10", "11", "12", "13", "14", "15", "16", "17", "18", "Total"};
                    row1 = computeData((String[]) getIntent().getSerializableExtra("yards"), true, false);
                    row2 = computeData((String[]) getIntent().getSerializableExtra("pars"), true, false);
                }
            } else {
                row0 = new String[]{"1", "2", "3", "4", "5", "6", "7", "8", "9", "Out", "10", "11", "12", "13", "14", "15", "16", "17", "18", "In", "Total"};
                row1 = computeData((String[]) getIntent().getSerializableExtra("yards"), false, false);
                row2 = computeData((String[]) getIntent().getSerializableExtra("pars"), false, false);
            }

            golferTag = new HashMap<String, String>();
            golferRow = new HashMap<Integer, String>();
            List<String[]> scores = new ArrayList<>();

            sizeMatchScorecardTeam1 = GhinPostScoreGamesActivityKt.team1Scores.size();
            sizeMatchScorecardTeam2 = GhinPostScoreGamesActivityKt.team2Scores.size();

            sizeMatchScorecard = sizeMatchScorecardTeam1 + sizeMatchScorecardTeam2;

            // This blank label lines up with row 3, team 1's match status row, which sits above
            // the golfer rows.
            scorecardFixedColumns.add("");

            // Scorecard built from the match progress of both teams
            if(matchProgressTeam1 != null && matchProgressTeam2 != null) {

                TreeMap<Integer, Integer> adjscores = null;
                golfersNetScores = new HashMap<String, HashMap<String, String>>();

                // Golfer order and ids come from the match progress list, while names and gross
                // scores come from the team score map keyed by that id. Both sources must agree on
                // the ids.
                for (int i = 0; i < sizeMatchScorecardTeam1; i++) {
                    GolferScores scorecope = matchProgressTeam1.get(i);
                    String golferId = scorecope.getId();
                    GolferScoresDto golfer = GhinPostScoreGamesActivityKt.team1Scores.get(golferId);

                    scorecardFixedColumns.add(golfer.getName());
                    golferTag.put(golfer.getName(), golferId);
                    // golferRow maps the position of a golfer's score row (0-based, in the order
                    // added) to the golfer id, and golferTag maps a displayed name to the id. Two
                    // golfers with the same name share one golferTag entry.
                    golferRow.put(scores.size(), golferId);
                    golfersNetScores.put(golferId, scorecope.getScores());

                    adjscores = golfer.getScores();
                    scores.add(computeScoresInteger(adjscores));
                }

                for (int i = 0; i < sizeMatchScorecardTeam2; i++) {
                    GolferScores scorecope = matchProgressTeam2.get(i);
                    String golferId = scorecope.getId();
                    GolferScoresDto golfer = GhinPostScoreGamesActivityKt.team2Scores.get(golferId);

                    scorecardFixedColumns.add(golfer.getName());
                    golferTag.put(golfer.getName(), golferId);
                    golferRow.put(scores.size(), golferId);
                    golfersNetScores.put(golferId, scorecope.getScores());

                    adjscores = golfer.getScores();
                    scores.add(computeScoresInteger(adjscores));
                }
                // Each team's progress list holds one more entry than the team has golfers. The
                // entry at index size carries the team's best score per hole, so a list with
                // exactly size entries throws here.
                team1BestScore = matchProgressTeam1.get(sizeMatchScorecardTeam1).getScores();
                team2BestScore = matchProgressTeam2.get(sizeMatchScorecardTeam2).getScores();

            }
            // Scorecard built from the current team scores
            else {

                // Without match progress, rows follow the team maps' own iteration order, team 1
                // first and then team 2.
                for (Map.Entry<String, GolferScoresDto> member : GhinPostScoreGamesActivityKt.team1Scores.entrySet()) {
                    scorecardFixedColumns.add(member.getValue().getName());
                    golferTag.put(member.getValue().getName(), member.getKey());
                    golferRow.put(scores.size(), member.getKey());
                    scores.add(computeScoresInteger(member.getValue().getScores()));
                }

                for (Map.Entry<String, GolferScoresDto> member : GhinPostScoreGamesActivityKt.team2Scores.entrySet()) {
                    scorecardFixedColumns.add(member.getValue().getName());
                    golferTag.put(member.getValue().getName(), member.getKey());
                    golferRow.put(scores.size(), member.getKey());
                    scores.add(computeScoresInteger(member.getValue().getScores()));
                }
            }
            // This trailing blank label lines up with team 2's status row, placed right after the
            // last golfer row.
            scorecardFixedColumns.add("");

            fixedColumn = scorecardFixedColumns.toArray(new String[0]);

            // Golfer score rows fill row4 through row8 in order, so at most five golfers are
            // shown. Any golfer past the fifth is dropped.
            for(int i = 0; i < sizeMatchScorecard; i++) {
                if(i == 0) {
                    row4 = scores.get(i);
                } else if(i == 1) {
                    row5 = scores.get(i);
                } else if(i == 2) {
                    row6 = scores.get(i);
                } else if(i == 3) {
                    row7 = scores.get(i);
                } else if(i == 4){
                    row8 = scores.get(i);
                }
            }

            // When no status list is given, an empty array sized to the hole columns is used
            // instead. That is 10 for nine holes plus Total, or 21 for 18 holes plus Out, In and
            // Total.
            row3 = (matchProgress.get("team_1_status") != null) ? ((ArrayList<String>)matchProgress.get("team_1_status")).toArray(new String[0]) : new String[(is9Hole) ? 10 : 21];

            String[] team2Status = (matchProgress.get("team_2_status") != null) ? ((ArrayList<String>)matchProgress.get("team_2_status")).toArray(new String[0]) : new String[(is9Hole) ? 10 : 21];

            // For scaled nine-hole rounds the status lists may cover all holes. Front nine keeps
            // indices 0 to 9. Back nine keeps indices 10 to 18, and only when the list is longer
            // than 10, so an already-trimmed list is left as is.
            if(is9Hole && mCurrentGolfer.useScaling()) {
                if(teeType.equals("front")) {
                    row3 = Arrays.copyOfRange(row3, 0, 10);
                    team2Status = Arrays.copyOfRange(team2Status, 0, 10);
                }
                else if(row3.length > 10) {
                    row3 = Arrays.copyOfRange(row3, 10, 19);
                    team2Status = Arrays.copyOfRange(team2Status, 10, 19);
                }
            }

            // Team 2's status goes in the row right after the last golfer, so statusTeam2Row
            // equals golfer count + 4. For example, 2 golfers fill rows 4 and 5, and the status
            // goes in row 6. A count outside 2 to 5 leaves statusTeam2Row at 0.
            if(sizeMatchScorecard == 2) {
                statusTeam2Row = 6;
                row6 = team2Status;
            } else if(sizeMatchScorecard == 3) {
                statusTeam2Row = 7;
                row7 = team2Status;
            } else if(sizeMatchScorecard == 4) {
                statusTeam2Row = 8;
                row8 = team2Status;
            } else if(sizeMatchScorecard == 5) {
                statusTeam2Row = 9;
                row9 = team2Status;
            }

            scrollView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The match and group scorecards always build with orientation 2, the
                    // landscape constant of Configuration, whatever the device's current
                    // orientation.
                    createFixedColumnH(2);
                    createFixedColumn(2);

                    createRow(1, row1, 2);
                    createRow(2, row2, 2);
                    createRow(3, row3, 2);
                    createRow(4, row4, 2);
                    createRow(5, row5, 2);
                    createRow(6, row6, 2);
                    // Rows past 6 are created only when enough golfers exist. Otherwise row7 to
                    // row9 would be unset or stale.
                    if (sizeMatchScorecard >= 3) createRow(7, row7, 2);
                    if (sizeMatchScorecard >= 4) createRow(8, row8, 2);
                    if (sizeMatchScorecard >= 5) createRow(9, row9, 2);

                    scrollView.scrollTo(0, 0);

                    try {
                        mProgressDialog.dismiss();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    root.setVisibility(View.VISIBLE);
                }
            }, 100);
        }
        // build TableLayout for Scorecard for Group and Saved Round for Group
        else if(viewGroupScorecard) {
            if(is9Hole) {
                if(teeType.equals("front")) {
                    row0 = new String[] {"1", "2", "3", "4", "5", "6", "7", "8", "9", "Total"};
                    row1 = computeData((String[])getIntent().getSerializableExtra("yards"), true, true);
                    row2 = computeData((String[])getIntent().getSerializableExtra("pars"), true, true);
                    strokeIndexRow = computeData(false, (String[])getIntent().getSerializableExtra("allocations"), true, true, false);
                }
                else {
                    row0 = new String[] {"10", "11", "12", "13", "14", "15", "16", "17", "18", "Total"};
                    row1 = computeData((String[])getIntent().getSerializableExtra("yards"), true, false);
                    row2 = computeData((String[])getIntent().getSerializableExtra("pars"), true, false);
                    strokeIndexRow = computeData(false, (String[])getIntent().getSerializableExtra("allocations"), true, false, false);
                }
            }
            else {
                row0 = new String[] {"1", "2", "3", "4", "5", "6", "7", "8", "9", "Out", "10", "11", "12", "13", "14", "15", "16", "17", "18", "In", "Total"};
                row1 = computeData((String[])getIntent().getSerializableExtra("yards"), false, false);
                row2 = computeData((String[])getIntent().getSerializableExtra("pars"), false, false);
                strokeIndexRow = computeData(false, (String[])getIntent().getSerializableExtra("allocations"), false, false, false);
            }


            int indexRow = 0;
            for(String id : groupScores.keySet()) {
                TreeMap<Integer, Integer> sco = new TreeMap<Integer, Integer>();

                for(Integer holeNum : groupScores.get(id).getScores().keySet()) {
                    // Hole numbers are shifted to 0-based keys. On a back-nine tee hole 10 becomes
                    // key 0; otherwise hole 1 becomes key 0, and on an 18-hole card hole 18
                    // becomes key 17.
                    sco.put(holeNum - ((teeType.equals("back")) ? 10 : 1), groupScores.get(id).getScores().get(holeNum));

                }

                // Each player's adjusted scores are capped with that player's own maximum hole
                // scores, taken from the max_scores_per_player extra under the same id.
                String[] playerGroupEscScore = computeEscScorePerPlayer(sco, maxScoresPerPlayer.get(id));
                fixedColumn[indexRow + 3] = groupScores.get(id).getName();
                if(indexRow == 0) {
                    row3 = playerGroupEscScore;
                }else if(indexRow == 1) {
                    row4 = playerGroupEscScore;
                }else if(indexRow == 2) {
                    row5 = playerGroupEscScore;
                }else if(indexRow == 3) {
                    row6 = playerGroupEscScore;
                }else {
                    row7 = playerGroupEscScore;
                }
                indexRow++;
            }

            // The loop count is copied into a final local so the delayed lambda can read it. Only
            // as many player rows as there are players get created.
            final int playerCount = indexRow;
            scrollView.postDelayed(() -> {
                createFixedColumnH(2);
                createFixedColumn(2);

                createRow(1, row1, 2);
                createRow(2, row2, 2);
                createRow(3, strokeIndexRow, 2);
                if (playerCount >= 1) {
                    createRow(4, row3, 2);
                }
                if (playerCount >= 2) {
                    createRow(5, row4, 2);
                }
                if (playerCount >= 3) {
                    createRow(6, row5, 2);
                }
                if (playerCount >= 4) {
                    createRow(7, row6, 2);
                }
                if (playerCount >= 5) {
                    createRow(8, row7, 2);
                }

                scrollView.scrollTo(0, 0);

                try {
                    mProgressDialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                root.setVisibility(View.VISIBLE);
            }, 100);
        }

        else {
            String dateTimePlayed = getIntent().getStringExtra("date_played");
            ScoreMethods.getMaximumHoleScores(mGhinNumber, tee.getCrpTeeId(), teeSetSide, dateTimePlayed, new GhinCallback() {
                @Override
                public void onSuccess(Object result) {
                    maxScores = (int[])result;

                    final int orientation = getResources().getConfiguration().orientation;

                    if(is9Hole) {
                        if(teeType.equals("front")) {
                            row0 = new String[] {"1", "2", "3", "4", "5", "6", "7", "8", "9", "Total"};
                            row1 = computeData((String[])getIntent().getSerializableExtra("yards"), true, true);
                            row2 = computeData((String[])getIntent().getSerializableExtra("pars"), true, true);
                            strokeIndexRow = computeData(false, (String[])getIntent().getSerializableExtra("allocations"), true, true, false);
                        }
                        else {
                            row0 = new String[] {"10", "11", "12", "13", "14", "15", "16", "17", "18", "Total"};
                            row1 = computeData((String[])getIntent().getSerializableExtra("yards"), true, false);
                            row2 = computeData((String[])getIntent().getSerializableExtra("pars"), true, false);
                            strokeIndexRow = computeData(false, (String[])getIntent().getSerializableExtra("allocations"), true, false, false);
                        }
                    }
                    else {
                        row0 = new String[] {"1", "2", "3", "4", "5", "6", "7", "8", "9", "Out", "10", "11", "12", "13", "14", "15", "16", "17", "18", "In", "Total"};
                        row1 = computeData((String[])getIntent().getSerializableExtra("yards"), false, false);
                        row2 = computeData((String[])getIntent().getSerializableExtra("pars"), false, false);
                        strokeIndexRow = computeData(false, (String[])getIntent().getSerializableExtra("allocations"), false, false, false);
                    }

                    row3 = computeScores(scores, true);
                    // The adjusted score row is derived from the gross scores, capped per hole by
                    // the maximum scores just fetched.
                    row4 = computeEscScore(maxScores);
                    row5 = computeScores(putts, false, true);
                    row6 = computeGIR(greenInReg);
                    row7 = computeDrivingAcc(fairways);


                    scrollView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            createFixedColumnH(orientation);
                            createFixedColumn(orientation);

                            createRow(1, row1, orientation);
                            createRow(2, row2, orientation);
                            createRow(3, strokeIndexRow, orientation);
                            createRow(4, row3, orientation);
                            createRow(5, row4, orientation);
                            // This mirrors the fixedColumn choice made earlier. If the two tests
                            // diverge, the labels and rows no longer line up.
                            if(!((fromPlayGames || fromSavedRounds) && !scoreHasStats())) {
                                createRow(6, row5, orientation);
                                createRow(7, row6, orientation);
                                createRow(8, row7, orientation);
                            }

                            // The score and adjusted-score cells are collected only after
                            // createRow has built them, so that editing holes can reach those
                            // views. Both tableRow3 and tableRow4 must already be set at this
                            // point.
                            if(fromSavedRoundsEditHoles) {
                                scoresView = getAllChildren(tableRow3);
                                escScoresView = getAllChildren(tableRow4, false);
                            }

                            scrollView.scrollTo(0, 0);

                            try {
                                mProgressDialog.dismiss();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            root.setVisibility(View.VISIBLE);
                        }
                    }, 100);
                }

                @Override
                public void onFailure(String message) {
                    // On failure, the message is shown, and a second dialog closes the screen when
                    // OK is pressed, because a review cannot be built without maximum scores.
                    GhinCustomDialogHelper.showErrorDialog(GhinHbhWSRoundReviewActivity.this, message, mProgressDialog);
                    new AlertDialog.Builder(GhinHbhWSRoundReviewActivity.this)
                        .setMessage(message + getString(R.string.exit_hbh_alert))
                            .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    finish();
                                }
                            }).show();
                }
            });
        }
    }

}
