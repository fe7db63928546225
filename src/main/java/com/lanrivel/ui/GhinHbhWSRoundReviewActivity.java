/*
 * Shows a golf round as a scrollable scorecard table and lets the user review, edit, post or
 * update it. onCreate reads the round from intent extras and picks one mode: stats scorecard,
 * average per hole, another golfer's card, match scorecard, group scorecard, or the default
 * review, which first fetches per-hole maximum scores. It fills the row arrays with the compute
 * helpers, then builds the views after a short delay with createFixedColumnH, createFixedColumn
 * and createRow. recomputeTable redraws from those same arrays on rotation, resume or side switch.
 * Keypad edits write back into row3, row4 and scores, and posting turns the rows into per-hole
 * JSON sent through ScoreMethods.
 */
package com.lanrivel.ui;

import android.app.ProgressDialog;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import com.lanrivel.model.GolferScoresDto;
import com.lanrivel.model.Score;
import com.lanrivel.model.Tee;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.tooltip.Tooltip;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.TreeMap;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.view.WindowManager.LayoutParams;
import com.lanrivel.model.GolferScores;
import com.lanrivel.network.GhinCallback;
import com.lanrivel.network.ScoreMethods;
import com.lanrivel.utils.GhinCustomDialogHelper;
import com.alrilio.android.leaguegenius.R;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import java.io.File;
import java.util.Arrays;
import java.util.Map;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import com.lanrivel.model.Course;
import com.lanrivel.model.DraftScore;
import com.michaelflisar.lumberjack.core.L;
import java.util.Objects;
import android.content.pm.ActivityInfo;
import android.view.ViewTreeObserver;
import com.lanrivel.utils.FirebaseHelper;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import android.content.res.Configuration;
import android.text.InputType;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.Html;
import android.widget.ImageView;
import com.lanrivel.utils.GhinColorHelper;
import com.tooltip.OnClickListener;
import android.content.Context;
import android.content.SharedPreferences;
import com.lanrivel.utils.GhinDateHelper;
import java.util.Locale;

/**
 * Several names used here are not declared in this class or imported, so they are inherited from
 * GhinActivity. These are brandColor, isTablet, isSmallDevice, mCurrentGolfer, mGhinNumber,
 * draftScores, refreshMatchStatusOnRoundReviewPage, startGhinActivity and the national typefaces.
 * Their state is shared with the other screens of that hierarchy.
 */
public class GhinHbhWSRoundReviewActivity extends GhinActivity {

    private final static String TITLE = "Round Review";
    private final static String SCORECARD_TITLE = "Scorecard";
    private final static String AVERAGE_SCORE_PER_HOLE_TITLE = "Average Score Per Hole";
    /**
     * Holds the same text that getServiceClientTag returns as a literal, so the two must be
     * changed together.
     */
    private final static String SERVICE_CLIENT_TAG = "ghin_hbh_with_stats_round_review";
    private final static String GROUP_SCORECARD_TITLE = "Group Scorecard";
    private final static String MATCH_SCORECARD_TITLE = "Match Scorecard";
    public static final String TRIAL_USED_EXTRA = "trial_used";
    
    private double toPar;
    /**
     * Sum of the adjusted scores. computeScores sets it only when its isStatsPage flag is true
     * (the adj_scores row in stats mode), and onResume shows it in the stats header next to the
     * to-par value.
     */
    private int totalAdj;
    /**
     * Par of the shown holes. computeData writes it only when its fromStats argument is true, and
     * onResume subtracts it from totalAdj or totalAverage to get the to-par text.
     */
    private int totalPar;
    /**
     * Column of the focused score cell within scoresView. onScoreCellFocusChange finds it, and its
     * TextWatcher uses it to index row3, row4, escScoresView and maxScores, so it must be set
     * before a keypad key reaches the watcher.
     */
    private int currentIndex;
    /**
     * Value of the "ch" extra, passed on unchanged whenever the hole editor is reopened from this
     * screen.
     */
    private String ch;
    /**
     * Per-hole score caps from ScoreMethods.getMaximumHoleScores, or 19 each for manual golfers,
     * indexed by hole position from 0. Adjusted scores are the raw score limited to these, so the
     * array needs an entry for every hole key that has a score.
     */
    private int[] maxScores;
    
    private HorizontalScrollView scrollView;
    private TableLayout tableLayout;
    private TextView toParValue;
    private TableRow stokeIndexRow;
    private LinearLayout totalEscScoreArea;
    private TextView totalEscScoreValue;
    private LinearLayout fixedItemLayout;
    private ScrollView scrollButtons;
    private RelativeLayout keyboard;
    private LinearLayout updateStatsLayout;
    private LinearLayout otherGolferButtonsLayout;
    /**
     * Number of draft scores when postDraftScores started. openRoundSummaryWhenDraftsSent keeps
     * waiting until countSentDraftScores reaches this value.
     */
    private int draftScoresSize;
    /**
     * A one-element array, so the anonymous callbacks in postDraftScores can increment it.
     * Successes, final failures and skipped manual golfers all add one, so it reaches
     * draftScoresSize once every draft has settled.
     */
    private final Integer[] countSentDraftScores = {0};
    /**
     * Rows kept by createRow for later lookups. tableRow3 ends as the score row and tableRow4 as
     * the adjusted-score row, and getAllChildren walks these two to reach the editable and
     * adjusted cells.
     */
    private TableRow tableRow0;
    private TableRow tableRow1;
    private TableRow tableRow2;
    private TableRow tableRow3;
    private TableRow tableRow4;
    
    /**
     * Cell that the keypad in initKeyboard types into. It is assigned when a score cell gains
     * focus; every keypad handler reads its text, so no key works before a cell has been focused.
     */
    private EditText currentEditText;
    /**
     * Comes from the statsAreChanged extra. When false, setupUpdateArea shows Add Stats instead of
     * the update area, and onBackPressed in stats mode leaves without asking.
     */
    private boolean statsAreChanged;
    private boolean viewAverageScore;
    private LinearLayout fixedLayout;
    private LinearLayout fixedLayoutH;
    private LinearLayout buttonsAreaH;

    /**
     * True while the front nine of an 18-hole card is shown in another golfer's view. The switch
     * button flips it, and the TextWatcher in onScoreCellFocusChange uses it to map a column back
     * to its score key.
     */
    private boolean showFrontScorecardForGolfer = true;
    /**
     * Set once the front/back switch exists. computeData then reads the back-nine values from
     * offset 9 of the 18-hole yards, pars and allocations arrays.
     */
    private boolean switchSideBtnVisible = false;
    /**
     * Labels of the left column, one per table row and in the same order. Group and match modes
     * size it by player count, and createRow checks its length to tell which group rows hold
     * players.
     */
    private String[] fixedColumn;
    private Button addStatsBtnH;
    private Button addStatsBtn;
    private Tee tee;
    /**
     * Cell texts per table row: row0 holds hole labels, row1 yards and row2 par. The default
     * review then uses row3 score, row4 adjusted score, row5 putts, row6 GIR code and row7
     * driving-accuracy code. Match and group views reuse row3 onward for status and per-player
     * rows.
     */
    private String[] row0;
    private String[] row1;
    private String[] row2;
    private String[] row3;
    private String[] row4;
    private String[] row5;
    private String[] row6;
    private String[] row7;
    private String[] row8;
    private String[] row9;
    private String gameType;

    /**
     * Per-hole maps keyed by the 0-based hole index as a string, "0" to "17". TreeMap sorts these
     * keys as text, so "10" iterates before "2"; lookups by key are unaffected.
     */
    TreeMap<String, String> plusMinusToParPerHoleHash;
    TreeMap<Integer, Integer> strokes;
    TreeMap<String, String> scores;
    TreeMap<String, String> putts;
    TreeMap<String, String> fairways;
    TreeMap<String, String> greenInReg;
    private ScrollView tableScrollView;
    private Button updateStatsBtn;
    private HorizontalScrollView scrollViewH;

    private Button cancel;
    private RelativeLayout root;
    /**
     * Last horizontal and vertical offsets copied between the header and body scroll views.
     * Comparing against scrollX stops the two listeners from endlessly echoing each other's
     * scroll.
     */
    private int scrollX;
    private int scrollY;
    /**
     * Stroke index row, built from the "allocations" extra with computeSum false, so its subtotal
     * cells stay blank.
     */
    private String[] strokeIndexRow;
    private FirebaseAnalytics firebaseAnalytics;
    private ProgressDialog mProgressDialog;
    private LinearLayout toParArea;
    private LinearLayout fixedH;
    private Button switchSideBtn;
    private List<View> scoresView;
    private List<View> escScoresView;
    private Button saveBtn;
    /**
     * Entry-point flags read once in onCreate from intent extras. Most layout, button and
     * navigation choices in this class branch on them.
     */
    private boolean fromRoundSummary;
    private boolean fromSavedRoundsEditHoles;
    private boolean fromSavedRounds;
    private String teeType;
    private Button postScoreBtnH;
    private Button postScoreBtn;
    /**
     * Sum of the average scores per hole, set by computeDoubleScores when it is not formatting
     * to-par values. onResume shows it in average mode and subtracts totalPar from it.
     */
    private double totalAverage;
    /**
     * Set by postScores when any hole is posted as a dash. It suppresses the incomplete-stats
     * warning for that post.
     */
    private boolean is10_17Holes = false;
    /**
     * Lets the first configuration change after a forced landscape request pass without rebuilding
     * the table or leaving view mode.
     */
    private boolean isFirstRotation;
    private String trialUsed;

    /**
     * Header labels for the two halves of an 18-hole card in another golfer's view. The back set
     * has an extra "Total" cell because the back view shows both the nine's sum and the round
     * total.
     */
    private String[] frontRow0 = { "1", "2", "3", "4", "5", "6", "7", "8", "9", "Out" };
    private String[] backRow0 = { "10", "11", "12", "13", "14", "15", "16", "17", "18", "In", "Total" };
    private boolean noAdvStats;
    private boolean fromStats;
    private String matchStatus;
    /**
     * Golfer counts in the match scorecard, read from the two team maps. They decide row numbers,
     * the divider position and how many rows are drawn.
     */
    int sizeMatchScorecard = 0;
    int sizeMatchScorecardTeam1 = 0;
    int sizeMatchScorecardTeam2 = 0;
    /**
     * Table row number that holds team 2's match status. setMatchScorecardCell skips best-score
     * highlighting and stroke dots on that row.
     */
    int statusTeam2Row = 0;
    private Score score1;
    private Score score2;
    /**
     * golferRow maps a golfer's match-row position (table row number minus 4) to the golfer id.
     * golferTag maps a displayed name to the id for the shots-off lookup in createFixedColumn.
     */
    private HashMap<Integer, String> golferRow = null;
    private HashMap<String, String> golferTag = null;
    /**
     * Best score per hole for each team, keyed by the 0-based hole index as a string. They are
     * taken from the extra entry that follows each team's golfers in the match progress.
     */
    private HashMap<String, String> team1BestScore = null;
    private HashMap<String, String> team2BestScore = null;
    /**
     * Shots off per golfer id, shown beside names in net match play. It is passed on to later
     * screens unchanged.
     */
    private HashMap<String, String> sos = null;
    /**
     * Strokes each golfer receives, keyed by golfer id and then by 1-based hole number. These
     * drive the dots in net match play cells.
     */
    private HashMap<String, HashMap<Integer, Integer>> golfersStrokes = null;
    /**
     * Net score per hole for each golfer id, keyed by 0-based hole index. highlightCell compares
     * these against the team best scores.
     */
    private HashMap<String, HashMap<String, String>> golfersNetScores = null;
    /**
     * Names of golfers whose draft score was saved. It is sent to the round summary as "names"
     * after all drafts settle.
     */
    private ArrayList<String> ghinGolfersNamesSentScore = new ArrayList<>();
    private boolean viewMatchScorecard;
    private Button viewMatchScorecardBtn;
    private Button viewMatchScorecardBtnH;
    private boolean viewGroupScorecard;
    private boolean fromViewOtherGolferScorecard;
    private boolean otherGolferScoreModified = false;
    private Button viewOtherGolfersScoresBtn;
    private Button viewOtherGolfersScoresBtnH;
    /**
     * Group players in the order the JSON listed them. That order decides which table row and
     * label each player gets.
     */
    private LinkedHashMap<String, GolferScoresDto> groupScores;
    private boolean fromPlayGamesNoAction;
    private boolean fromPlayGames;
    /**
     * brandColor at alpha 80 of 255, used as the background of a golfer cell that matches its
     * team's best score.
     */
    private final int brandColorLowOpaque  = Color.argb(80, Color.red(brandColor),Color.green(brandColor), Color.blue(brandColor));
   
    /**
     * Score caps per player id for the group scorecard, used the same way as maxScores but for
     * each player.
     */
    private HashMap<String, int[]> maxScoresPerPlayer;
    /**
     * Match data from the intent or from ScoreMethods.getMatchStatus. It is read through the keys
     * team_1_score, team_2_score, team_1_status and team_2_status.
     */
    private HashMap<String, Object> matchProgress;
    /**
     * Non-null only while the info tooltip is on screen. The info button shows a tooltip when this
     * is null and dismisses it otherwise.
     */
    private Tooltip tooltipBuilder;
    private Typeface awesomeFont;
    /**
     * True until the first onResume. That call skips recomputeTable because onCreate's delayed
     * task is already building the table.
     */
    private boolean isFreshActivity;
    private boolean is9Hole;
    /**
     * Stays true until postScores meets a hole with at least one stat. It chooses the summary's
     * click source and gates the incomplete-stats warning.
     */
    private boolean nullStatsPlayGames = true;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Tablets get their own layout file; every later findViewById expects the same ids in both
        // layouts.
        setContentView(isTablet ? R.layout.page_ghin_round_review_t : R.layout.page_ghin_round_review);

        // The system keyboard stays hidden because scores are entered through the custom keypad
        // and every cell uses InputType.TYPE_NULL.
        this.getWindow().setSoftInputMode(LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        getSupportActionBar().hide();

        String message = getString(R.string.ghin_home_screen_loading);
        // A modal, non-cancelable progress dialog. It stays up until the delayed table build, or
        // an error dialog, dismisses it.
        mProgressDialog = ProgressDialog.show(this, null, message, true, false);
        // Resets per-screen state. totalAdj and totalPar are overwritten later by computeScores
        // and computeData in stats mode.
        tooltipBuilder = null;
        isFreshActivity = true;
        isFirstRotation = true;
        totalAdj = 0;
        toPar = 0;
        totalPar = 0;

        root = (RelativeLayout)findViewById(R.id.root);
        // The tee must be present in every mode that reads getCrpTeeId, which means the max-score
        // queries and posting.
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

        // Returning from the hole editor after finishing a game sets this extra. It counts as a
        // live game unless the round came from saved rounds.
        if(getIntent().getBooleanExtra("from_rr_finish_game", false) && !fromSavedRounds) {
            fromPlayGames = true;
        }

        // Game rounds never use the stats layout, even when fromStats was passed in.
        if (fromSavedRounds || fromPlayGames) {
            fromStats = false;
        }


        // An empty game type keeps the many gameType.equals calls below from being made on null.
        if (gameType == null) gameType = "";

        List<GolferScores> matchProgressTeam1 = null;
        List<GolferScores> matchProgressTeam2 = null;

        // Java binds && before ||, so the empty branch runs when neither the match view nor a live
        // game is open, or for Keep Score for Group. Otherwise the match extras are read, and
        // match_progress must be present.
        if(!viewMatchScorecard && !(fromPlayGames && !fromSavedRounds) || gameType.equals("Keep Score for Group")) {

        } else{
            matchProgress = (HashMap<String,Object>)getIntent().getSerializableExtra("match_progress");
            matchStatus = getIntent().getStringExtra("match_status");

            sos = (HashMap<String, String>)getIntent().getSerializableExtra("shots_off");
            golfersStrokes = (HashMap<String, HashMap<Integer, Integer>>)getIntent().getSerializableExtra("strokes_per_player");


            // Each team list holds one entry per golfer, followed by one more entry with the
            // team's best scores. That last entry is read later at the index equal to the team
            // size.
            matchProgressTeam1 = (ArrayList<GolferScores>)matchProgress.get("team_1_score");
            matchProgressTeam2 = (ArrayList<GolferScores>)matchProgress.get("team_2_score");
        }

        if(viewGroupScorecard) {
            // The TypeToken keeps the LinkedHashMap type, so Gson preserves the player order from
            // the JSON; that order later becomes the row order.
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
        // The first matching flag names the screen, so fromStats wins over average, match and
        // group.
        String pageTitleText = (fromStats) ? "Scorecard"
                        : (viewAverageScore) ? "Average Score Per Hole"
                        : (viewMatchScorecard) ? "Match Scorecard"
                        : (viewGroupScorecard) ? "Group Scorecard"
                        :  "Round Review";
        pageTitle.setText(pageTitleText);
        // Screen readers announce the title followed by the word "screen".
        pageTitle.setContentDescription(pageTitleText.concat(" screen"));
        pageTitle.setTypeface(nationalRegular);

        TextView clearAllStats = (TextView)findViewById(R.id.clear_all_stats);
        clearAllStats.setTypeface(nationalRegular);
        // Clearing replaces only the putts, GIR and fairway maps; scores and adjusted scores stay.
        // The update area is then shown so the cleared stats can be sent.
        clearAllStats.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new AlertDialog.Builder(GhinHbhWSRoundReviewActivity.this)
                        .setMessage("Are you sure you want to clear all stats?")
                        .setPositiveButton("Clear", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                putts = new TreeMap<String, String>();
                                greenInReg = new TreeMap<String, String>();
                                fairways = new TreeMap<String, String>();

                                // Rows 5-7 are rebuilt from the empty maps, which gives blank hole
                                // cells and "0" in the subtotal cells, before the whole table is
                                // redrawn.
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
        // The clear link stays visible only in stats mode for an active golfer, outside add-stats
        // mode, and not when advanced stats are off and unchanged.
        if(!fromStats) clearAllStats.setVisibility(View.INVISIBLE);
        if(getIntent().getBooleanExtra("add_stats_mode", false)) clearAllStats.setVisibility(View.INVISIBLE);
        if(noAdvStats && !statsAreChanged) clearAllStats.setVisibility(View.INVISIBLE);
        if(!mCurrentGolfer.isActive()) clearAllStats.setVisibility(View.INVISIBLE);

        // The numberOfHoles extra must be present. Only the exact value "9" selects the nine-hole
        // layout.
        is9Hole = getIntent().getStringExtra("numberOfHoles").equals("9");

        fixedH = (LinearLayout)findViewById(R.id.fixed_h);

        // The header is prepared before any row is computed because computeEscScore and
        // computeEscScore1 write straight into totalEscScoreValue and toParValue.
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

        // Local saved-round preferences file for this golfer. Group games add "_group_" to the
        // name, and callHbhAPI deletes the file after a successful post.
        String prefsFileLocation = "saved_round";

        if(fromPlayGames) prefsFileLocation += "_group_";

        File sharedPrefsFile = new File(getApplicationContext().getApplicationInfo().dataDir + "/shared_prefs/" +  prefsFileLocation + mGhinNumber + ".xml");

        // Stats and average views get the update/cancel area; every other mode gets the post
        // button instead.
        if(fromStats || viewAverageScore) {
            setupUpdateArea();
            if(!fromRoundSummary) {
                scrollButtons.setVisibility(View.GONE);
                try {
                    // Leaves 50 pixels (not dp) under the table once the button scroller is gone.
                    // A failed cast is only logged.
                    ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) tableLayout.getLayoutParams();
                    params.bottomMargin = 50;
                } catch(Exception e) {
                    e.printStackTrace();
                }
            }
            // When stats are only being viewed in add mode, the update buttons are hidden since
            // there is nothing to save.
            if(getIntent().getBooleanExtra("add_stats_mode", false) && getIntent().getBooleanExtra("view_mode", false)) {
                updateStatsLayout.setVisibility(View.INVISIBLE);
            }
        }
        else {
            setupPostScoreBtn(sharedPrefsFile, postScoreBtn);
            // The landscape button bar has its own post button, and it is wired only for live
            // games.
            if(fromPlayGames && !fromSavedRounds) setupPostScoreBtn(sharedPrefsFile, postScoreBtnH);
            if(fromViewOtherGolferScorecard) {
                setupOtherGolferScoreButtons();
                updateStatsLayout.setVisibility(View.GONE);
                scrollButtons.setVisibility(View.GONE);
            }
        }

        // Live games also offer a button to view the other golfers' scores and, except for Keep
        // Score for Group, one for the match scorecard.
        if(fromPlayGames && !fromSavedRounds) {
            setupViewOtherGolfersScoresBtn(viewOtherGolfersScoresBtn);
            setupViewOtherGolfersScoresBtn(viewOtherGolfersScoresBtnH);
            if(!gameType.equals("Keep Score for Group")) {
                setupViewMatchScorecardBtn(viewMatchScorecardBtn);
                setupViewMatchScorecardBtn(viewMatchScorecardBtnH);
            }
        }
        // A group scorecard hides the match buttons that a live game may have just shown.
        if(viewGroupScorecard) {
            viewMatchScorecardBtn.setVisibility(View.GONE);
            viewMatchScorecardBtnH.setVisibility(View.GONE);
        }
        if(viewAverageScore) {
            addStatsBtnH.setVisibility(View.GONE);
            addStatsBtn.setVisibility(View.GONE);
        }
        // Only modes whose score cells are editable need the custom keypad.
        if(fromViewOtherGolferScorecard || fromSavedRoundsEditHoles) {
            initKeyboard();
        }

        // Icon font used for the GIR and fairway symbols in createRow.
        awesomeFont = Typeface.createFromAsset(getAssets(), "fonts/fontawesomepro.otf");

        // The stat maps are copied into TreeMaps. These extras must be present, because the
        // TreeMap copy constructor throws on null.
        if(!viewAverageScore) {
            greenInReg = new TreeMap<String, String>((HashMap<String, String>)getIntent().getSerializableExtra("greenInReg"));
            putts = new TreeMap<String, String>((HashMap<String, String>)getIntent().getSerializableExtra("putts"));
            fairways = new TreeMap<String, String>((HashMap<String, String>)getIntent().getSerializableExtra("fairways"));
        } else {
            // Average mode reads a plus/minus-to-par map instead of the three stat maps.
            plusMinusToParPerHoleHash = new TreeMap<String, String>((HashMap<String, String>)getIntent().getSerializableExtra("plus_minus_to_par_hash"));
        }
        scores = new TreeMap<String, String>((HashMap<String, String>)getIntent().getSerializableExtra("scores"));
        // Saved rounds store unplayed holes as "0". They become dashes so they display and total
        // like holes without a score.
        if(fromSavedRounds) replaceZeroWithDash(scores);

        teeType = getIntent().getStringExtra("tee_type");
        ch = getIntent().getStringExtra("ch");

        scrollView = (HorizontalScrollView)findViewById(R.id.scroll);
        scrollViewH = (HorizontalScrollView)findViewById(R.id.scroll_h);
        tableScrollView = (ScrollView)findViewById(R.id.scrollview);
        fixedLayout = (LinearLayout)findViewById(R.id.fixed_layout);
        fixedLayoutH = (LinearLayout)findViewById(R.id.fixed_layout_h);
        fixedItemLayout = (LinearLayout)findViewById(R.id.fixed_item_layout);

        // Match, group and round-summary views leave room under the table. The margin is 10 dp, or
        // 25 dp (35 dp on tablets) for the round summary, converted to pixels.
        if (viewMatchScorecard || viewGroupScorecard || fromRoundSummary) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) tableScrollView.getLayoutParams();
            int margin = (fromRoundSummary) ? 25 : 10;
            int tabletMargin = (fromRoundSummary) ? 35 : 10;
            int convertedMargin = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                    isTablet ? tabletMargin : margin, getResources().getDisplayMetrics());
            params.bottomMargin = convertedMargin;
        }

        List<String> scorecardFixedColumns = null;

        // The left-column labels must line up with the rows created below, one label per row in
        // the same order.
        if (viewAverageScore) {
            fixedColumn = new String[] {"Yards", "Par", "Stroke Index", "Avg. Score", "+/- Par"};
        } else if (fromViewOtherGolferScorecard) {
            fixedColumn = new String[] {"Yards", "Par", "Stroke Index", "Score", "Adj. Score"};
        } else if (viewMatchScorecard) {
            // Match labels are collected in a list because the number of golfer rows is only known
            // once the team maps are read.
            scorecardFixedColumns = new ArrayList<>();
            scorecardFixedColumns.add("Yards");
            scorecardFixedColumns.add("Par");
        }
        else if(viewGroupScorecard) {
            // Three fixed labels plus one per group player. Player names are filled in while their
            // rows are built.
            fixedColumn = new String[groupScores.size() + 3];
            fixedColumn[0] = "Yards";
            fixedColumn[1] = "Par";
            fixedColumn[2] = "Stroke Index";
        }
        else {
            // Game rounds without any stat show only the five score rows; the default branch below
            // creates the same number of rows.
            if((fromPlayGames || fromSavedRounds) && !scoreHasStats()) {
                fixedColumn = new String[] {"Yards", "Par", "Stroke Index", "Score", "Adj. Score"};

            } else {
                fixedColumn = new String[] {"Yards", "Par", "Stroke Index", "Score", "Adj. Score", "Putts", "GIR", "Driving Acc."};
            }
        }

        // Side sent to the max-score query: "F9" or "B9" for nine holes, taken from the tee type,
        // and "All18" otherwise.
        final String teeSetSide = (is9Hole) ? computeTeeSetSide(getIntent().getStringExtra("tee_type")) : "All18";

        // decide what layout to build depending on where the screen was opened from
        if(fromStats) {
            // Orientation is read now so the delayed build uses the cell layout that matched when
            // the data was prepared.
            final int currentOrientation = getResources().getConfiguration().orientation;

            // Nine-hole cards have nine hole cells and a Total cell. Back-nine cards are labelled
            // 10-18.
            if(is9Hole) {
                if(teeType.equals("front")) {
                    row0 = new String[] {"1", "2", "3", "4", "5", "6", "7", "8", "9", "Total"};
                    row1 = computeData((String[])getIntent().getSerializableExtra("yards"), true, true);
                    // Passing true as the stats flag makes computeData record totalPar for the
                    // header.
                    row2 = computeData(true, (String[])getIntent().getSerializableExtra("pars"), true, true);
                    // Stroke index is built without a sum, so its Total cell stays blank.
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
                // Combined rounds supply their own labels through the labels extra; otherwise a
                // standard 21-cell header is used.
                row0 = (!getIntent().getBooleanExtra("isCombined", false)) ? new String[] {"1", "2", "3", "4", "5", "6", "7", "8", "9", "Out", "10", "11", "12", "13", "14", "15", "16", "17", "18", "In", "Total"} : (String[])getIntent().getSerializableExtra("labels");
                row1 = computeData((String[])getIntent().getSerializableExtra("yards"), false, false);
                row2 = computeData(true, (String[])getIntent().getSerializableExtra("pars"), false, false);
                strokeIndexRow = computeData(false, (String[])getIntent().getSerializableExtra("allocations"), false, false, false);
            }

            // row3 shows dashes for holes with no score. row4 comes from adj_scores and also sets
            // totalAdj, and putts keep a literal "0" instead of a dash.
            row3 = computeScores(scores, true);
            row4 = computeScores(new TreeMap<String, String>((HashMap<String, String>)getIntent().getSerializableExtra("adj_scores")), true, true, false);
            row5 = computeScores(putts, false, true);
            row6 = computeGIR(greenInReg);
            row7 = computeDrivingAcc(fairways);

            // The build runs 100 ms later, once the layout is attached. The child check stops a
            // second copy of the columns being added if they already exist.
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
                        createRow(6, row5, currentOrientation);
                        createRow(7, row6, currentOrientation);
                        createRow(8, row7, currentOrientation);
                    }

                    // The table starts scrolled to the first hole; then the loading dialog is
                    // removed and the root view revealed.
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

        else if(viewAverageScore) {
            // Same shape as the stats branch, but row3 holds average scores and row4 the
            // plus/minus-to-par values, both formatted by computeDoubleScores.
            final int currentOrientation = getResources().getConfiguration().orientation;

            if(is9Hole) {
                if(teeType.equals("front")) {
                    row0 = new String[] {"1", "2", "3", "4", "5", "6", "7", "8", "9", "Total"};
                    row1 = computeData((String[])getIntent().getSerializableExtra("yards"), true, true);
                    row2 = computeData(true, (String[])getIntent().getSerializableExtra("pars"), true, true);
                    strokeIndexRow = computeData(false, (String[])getIntent().getSerializableExtra("allocations"), true, true, false);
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
            // Another golfer's card needs that golfer's caps before its rows can be built, so the
            // build continues in viewOtherGolferScorecard once they are known.
            String dateTimePlayed = getIntent().getStringExtra("date_played");
            String ghinNumber = getIntent().getStringExtra("ghin_number");
            // Handles scorecard from manually added golfer
            if (ghinNumber.contains("manual_golfer")) {
                int[] playerMaxScores = new int[is9Hole ? 9 : 18];
                for (int i = 0; i < (is9Hole ? 9 : 18); i++) {
                    playerMaxScores[i] = 19;
                }
                maxScores = playerMaxScores;
                viewOtherGolferScorecard();
            } else {
                // On failure an error dialog is shown and the table stays unbuilt.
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
            // Match rows for yards and par carry sums. There is no stroke index row; its slot
            // holds team 1's status.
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
            // A local list that shadows the scores field: one String[] per golfer, in row order.
            List<String[]> scores = new ArrayList<>();

            // The team maps are static data of GhinPostScoreGamesActivityKt, shared with the game
            // screens.
            sizeMatchScorecardTeam1 = GhinPostScoreGamesActivityKt.team1Scores.size();
            sizeMatchScorecardTeam2 = GhinPostScoreGamesActivityKt.team2Scores.size();

            sizeMatchScorecard = sizeMatchScorecardTeam1 + sizeMatchScorecardTeam2;

            // Blank label for row 3, which holds team 1's status.
            scorecardFixedColumns.add("");

            // Scorecard built from the match progress of both teams
            if(matchProgressTeam1 != null && matchProgressTeam2 != null) {

                // Golfers are taken in match progress order. Displayed scores come from the team
                // maps, while the net scores from the progress are kept for highlighting.
                TreeMap<Integer, Integer> adjscores = null;
                golfersNetScores = new HashMap<String, HashMap<String, String>>();

                for (int i = 0; i < sizeMatchScorecardTeam1; i++) {
                    GolferScores scorecope = matchProgressTeam1.get(i);
                    String golferId = scorecope.getId();
                    GolferScoresDto golfer = GhinPostScoreGamesActivityKt.team1Scores.get(golferId);

                    scorecardFixedColumns.add(golfer.getName());
                    golferTag.put(golfer.getName(), golferId);
                    // Recording scores.size() before the add gives each golfer its 0-based row
                    // position, which createRow reaches as row number minus 4.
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
                // The entry at the index equal to the team size is the team's best-score record,
                // one past the last golfer.
                team1BestScore = matchProgressTeam1.get(sizeMatchScorecardTeam1).getScores();
                team2BestScore = matchProgressTeam2.get(sizeMatchScorecardTeam2).getScores();

            }
            // Scorecard built from the current team scores
            else {

                // Without match progress, the team maps' own iteration order decides the rows, and
                // golfersNetScores stays null, so no cell is highlighted.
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
            // Blank label for team 2's status row, placed after the last golfer.
            scorecardFixedColumns.add("");

            fixedColumn = scorecardFixedColumns.toArray(new String[0]);

            // Golfers fill row4 through row8 in order; no further row arrays exist for later
            // golfers.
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

            // Status rows default to empty arrays of the card's width (10 or 21) when the progress
            // has no status list.
            row3 = (matchProgress.get("team_1_status") != null) ? ((ArrayList<String>)matchProgress.get("team_1_status")).toArray(new String[0]) : new String[(is9Hole) ? 10 : 21];

            String[] team2Status = (matchProgress.get("team_2_status") != null) ? ((ArrayList<String>)matchProgress.get("team_2_status")).toArray(new String[0]) : new String[(is9Hole) ? 10 : 21];

            // Scaled nine-hole matches receive 18-hole status lists. The front keeps the first ten
            // cells, and the back takes cells 10 to 18.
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

            // Team 2's status goes in the row right after the last golfer. With two golfers, the
            // golfers use rows 4 and 5 and the status uses row 6.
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
                    // Match and group cards always use landscape cells; 2 is
                    // Configuration.ORIENTATION_LANDSCAPE.
                    createFixedColumnH(2);
                    createFixedColumn(2);

                    createRow(1, row1, 2);
                    createRow(2, row2, 2);
                    createRow(3, row3, 2);
                    createRow(4, row4, 2);
                    createRow(5, row5, 2);
                    createRow(6, row6, 2);
                    // Rows 4-6 are always built; rows 7-9 only appear when more golfers push the
                    // team 2 status further down.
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
            // Group rows for yards, par and stroke index follow the same nine- or 18-hole shapes
            // as the other modes.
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


            // Each player's holes are 1-based, or start at 10 on a back-nine tee, and are shifted
            // to 0-based keys. For example, hole 12 on a back tee becomes key 2.
            int indexRow = 0;
            for(String id : groupScores.keySet()) {
                TreeMap<Integer, Integer> sco = new TreeMap<Integer, Integer>();

                for(Integer holeNum : groupScores.get(id).getScores().keySet()) {
                    sco.put(holeNum - ((teeType.equals("back")) ? 10 : 1), groupScores.get(id).getScores().get(holeNum));

                }

                // Adjusted row per player, capped with that player's own maximum scores from
                // maxScoresPerPlayer.
                String[] playerGroupEscScore = computeEscScorePerPlayer(sco, maxScoresPerPlayer.get(id));
                fixedColumn[indexRow + 3] = groupScores.get(id).getName();
                // Players go to row3 through row7 in the map's order, and their names go to the
                // label after the three fixed ones.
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

            // Captured as a final local for the lambda, so only rows for existing players are
            // created.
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
            // Default review: the current golfer's caps are fetched first, and every row is built
            // in the callback because the adjusted row depends on them.
            String dateTimePlayed = getIntent().getStringExtra("date_played");
            ScoreMethods.getMaximumHoleScores(mGhinNumber, tee.getCrpTeeId(), teeSetSide, dateTimePlayed, new GhinCallback() {
                @Override
                public void onSuccess(Object result) {
                    maxScores = (int[])result;

                    // Orientation is read when the result arrives, since the user may have rotated
                    // while waiting.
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

                    // row4 caps each score with maxScores; computeEscScore also writes the header
                    // total and to-par as a side effect.
                    row3 = computeScores(scores, true);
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
                            // Stat rows are left out for game rounds without stats, matching the
                            // five labels chosen earlier.
                            if(!((fromPlayGames || fromSavedRounds) && !scoreHasStats())) {
                                createRow(6, row5, orientation);
                                createRow(7, row6, orientation);
                                createRow(8, row7, orientation);
                            }

                            // Edit-holes mode keeps the score EditTexts and the adjusted cells so
                            // the totals can be rewritten while the user types.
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
                    // Both an error dialog and an alert are shown; pressing OK on the alert closes
                    // this screen.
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

    /**
     * Shows the save button under the table. The front/back switch is wired only for 18-hole
     * cards.
     */
    private void setupOtherGolferScoreButtons() {
        otherGolferButtonsLayout.setVisibility(View.VISIBLE);
        RelativeLayout.LayoutParams otherGolferButtonsParams = (RelativeLayout.LayoutParams)otherGolferButtonsLayout.getLayoutParams();
        // Anchors the button bar below the table's scroll view.
        otherGolferButtonsParams.addRule(RelativeLayout.BELOW, R.id.scrollview);

        saveBtn = (Button) findViewById(R.id.save_btn);
        setupSaveBtn(saveBtn);

        if (!is9Hole) {
            setupSwitchSideBtn();
            // computeData reads this flag to take the back-nine values from offset 9.
            switchSideBtnVisible = true;
        }
    }

    /**
     * Styles the save button. When tapped, it writes edited scores into the matching draft score
     * and team map before going back.
     */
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
                // Any blank hole blocks saving, and the user is asked to give every hole a value.
                boolean fieldsFilledOutCompletely = true;
                for (Map.Entry<String, String> value : scores.entrySet()) {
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
                    // Only the draft score whose golfer id equals the ghin_number extra is
                    // changed.
                    for (DraftScore draftScore : draftScores) {
                        if (draftScore.getGolferId().equals(ghinNumber)) {
                            TreeMap<Integer, Integer> holeDetails;
                            holeDetails = new TreeMap<>();
                            for (Map.Entry<String, String> entry : scores.entrySet()) {
                                // Score keys are 0-based strings while hole details are 1-based,
                                // and a dash is stored as 0. For example, key "4" with value "5"
                                // becomes hole 5 with score 5.
                                holeDetails.put(Integer.parseInt(entry.getKey())+1, entry.getValue().equals("—")? 0 : Integer.parseInt(entry.getValue()));
                            }
                            draftScore.setHoleDetails(holeDetails);
                            // The team map gets the same details so match views show the edit. The
                            // golfer is looked up in team 1 first, then team 2.
                            if (GhinPostScoreGamesActivityKt.team1Scores.get(draftScore.getGolferId()) != null) {
                                Objects.requireNonNull(GhinPostScoreGamesActivityKt.team1Scores.get(draftScore.getGolferId())).setScores(holeDetails);
                            } else {
                                Objects.requireNonNull(GhinPostScoreGamesActivityKt.team2Scores.get(draftScore.getGolferId())).setScores(holeDetails);
                            }
                        }
                    }
                }
                // Edited scores can change match results, so the flag makes the match scorecard
                // button fetch a fresh status, except for Keep Score for Group.
                if (!draftScores.get(0).getGameType().equals("Keep Score for Group")) {
                    refreshMatchStatusOnRoundReviewPage = true;
                }
                if (!fieldsFilledOutCompletely) {
                    return;
                }
            }
            // Clearing the flag first keeps onBackPressed from asking about unsaved changes.
            otherGolferScoreModified = false;
            onBackPressed();
        });
    }

    /**
     * Collects every EditText inside v, depth first, in layout order.
     */
    private List<View> getAllChildren(View v) {
        return getAllChildren(v, true);
    }

    /**
     * With bEditTextOnly false, returns the direct children of v except the last one; otherwise it
     * recurses for EditTexts.
     */
    private List<View> getAllChildren(View v, boolean bEditTextOnly) {

        List<View> result = new ArrayList<>();

        // createRow ends each row with a narrow spacer and then a hidden extra cell. Skipping the
        // last child keeps one view per data column plus the spacer, so index i is column i;
        // callers cast these views to RelativeLayout.
        if(!bEditTextOnly) {
            ViewGroup vg = (ViewGroup) v;
            for (int i=0; i < vg.getChildCount()-1; i++) {

                View child =  vg.getChildAt(i);

                List<View> children = new ArrayList<>();
                children.add(child);

                result.addAll(children);
            }
            return result;
        } else {

            // An EditText ends the search along its branch.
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

                    // Cells are visited left to right, so list index i matches column i of the
                    // row.
                    List<View> viewArrayList = getAllChildren(child);

                    result.addAll(viewArrayList);
                }
            }
        }
        return result;
    }

    /**
     * Wires the on-screen keypad to whichever score cell has focus. Each setText fires that cell's
     * TextWatcher, which updates rows, maps and totals.
     */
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
        // Done only hides the keypad, because values are applied as they are typed.
        done.setOnClickListener(view -> {
            keyboard.setVisibility(View.GONE);
        });

        // 0 is accepted only after a leading 1, which gives 10.
        b_0.setOnClickListener(view -> {
            String score = currentEditText.getText().toString();
            if (score.equals("1")) {
                currentEditText.setText(score + "0");
            }
        });

        // A digit is accepted into an empty cell or after a single 1, so entries range from 1 to
        // 19.
        b_1.setOnClickListener(view -> {
            String score = currentEditText.getText().toString();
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

        // The clear key removes the last digit. Emptying the cell resets the hole's score and
        // adjusted score through the watcher.
        b_c.setOnClickListener(view -> {
            String score = currentEditText.getText().toString();
            if (score.length() > 0) {
                currentEditText.setText(score.substring(0, score.length() - 1));
            }
        });
    }

    /**
     * True when any of the three stat maps has an entry. It decides whether game rounds show and
     * post stat rows.
     */
    private boolean scoreHasStats() {
        return putts.size() > 0 || greenInReg.size() > 0 || fairways.size() > 0;
    }

    /**
     * Shows the match scorecard button (hidden in no-action views) and hides the update area.
     */
    private void setupViewMatchScorecardBtn(Button t) {

        t.setVisibility(View.VISIBLE);
        updateStatsLayout.setVisibility(View.GONE);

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

            // When edits have made the status stale, a fresh status is fetched with the gross or
            // net type before opening. A failed fetch still opens the scorecard with the stored
            // data.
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

                                // Cleared only after a successful refresh, so a failure tries
                                // again on the next tap.
                                refreshMatchStatusOnRoundReviewPage = false;
                                viewScorecardRoundReview();
                            }

                            @Override
                            public void onFailure(String e) {
                                viewScorecardRoundReview();
                            }
                        });
            } else {
                viewScorecardRoundReview();
            }
        });
    }

    /**
     * Opens a new copy of this activity in match-scorecard mode, forced to landscape and in view
     * mode.
     */
    private void viewScorecardRoundReview() {
        Intent intent = new Intent(getApplicationContext(), GhinHbhWSRoundReviewActivity.class);
        intent.putExtra("currentHole", getIntent().getIntExtra("currentHole", 0));
        intent.putExtra("startingHole", getIntent().getIntExtra("startingHole", 0));
        // With landscape forced, onConfigurationChanged ignores the first rotation. The next
        // rotation in this view-only copy takes the user back.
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
        // The current maps are sent, so edits made on this screen also show in the copy.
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
        // No-action mode hides the edit and post controls in the copy.
        intent.putExtra("from_play_games_no_action", true);
        intent.putExtra("shots_off", sos);
        intent.putExtra("strokes_per_player", golfersStrokes);
        intent.putExtra("com.lanrivel.number", mGhinNumber);
        intent.putExtra("com.lanrivel.mCurrentGolfer", mCurrentGolfer);
        startActivity(intent);
        overridePendingTransition(0,0);
    }

    /**
     * Builds another golfer's card after the caps arrive. 18-hole cards open on the front nine in
     * 10-column rows.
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
            // Forcing is9Hole makes every compute helper produce 10-column rows. The real hole
            // count is still in the numberOfHoles extra.
            is9Hole = true;
            row0 = frontRow0;
            row1 = computeData((String[])getIntent().getSerializableExtra("yards"), true, true);
            row2 = computeData((String[])getIntent().getSerializableExtra("pars"), true, true);
            strokeIndexRow = computeData(false, (String[])getIntent().getSerializableExtra("allocations"), true, true, false);
            // The switch button will lead to the back nine next.
            switchSideBtn.setText("VIEW BACK 9");
        }
        row3 = computeScores(scores, true);
        row4 = computeEscScore(maxScores);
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
                // Cell lists and totals are taken after the rows exist, because the totals are
                // written straight into those cells.
                scoresView = getAllChildren(tableRow3);
                escScoresView = getAllChildren(tableRow4, false);
                computeTotalAdjScoreAndToParAndInOutTotals((String[])getIntent().getSerializableExtra("pars"));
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
    /**
     * Shows the button that lists the other golfers' draft scores, hidden in no-action views.
     */
    private void setupViewOtherGolfersScoresBtn(Button t) {

        t.setVisibility(View.VISIBLE);
        updateStatsLayout.setVisibility(View.GONE);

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
            // Opens the saved-rounds screen in its other-golfers mode, passing the draft_scores
            // extra as received.
            Intent intent = new Intent(GhinHbhWSRoundReviewActivity.this, GhinSavedRoundsActivity.class);
            intent.putExtra("from_view_other_golfers_scores", true);
            intent.putExtra("draft_scores", getIntent().getParcelableArrayListExtra("draft_scores"));
            intent.putExtra("com.lanrivel.number", mGhinNumber);
            intent.putExtra("com.lanrivel.mCurrentGolfer", mCurrentGolfer);
            startActivity(intent);
            overridePendingTransition(0,0);
        });
    }

    /**
     * Sets up Cancel and Update Stats for the stats and average views and hides the post buttons.
     */
    private void setupUpdateArea() {
        postScoreBtn.setVisibility(View.GONE);
        buttonsAreaH.setVisibility(View.GONE);
        cancel.setTypeface(nationalBold);
        cancel.setLetterSpacing(.1f);
        cancel.setBackgroundResource(R.drawable.round_shape);
        var drawable = (GradientDrawable) cancel.getBackground();
        drawable.setStroke(2, brandColor);
        drawable.setColor(Color.WHITE);
        cancel.setTextColor(brandColor);
        updateStatsBtn.setTypeface(nationalBold);
        updateStatsBtn.setLetterSpacing(.1f);
        updateStatsBtn.setBackgroundResource(R.drawable.round_shape);
        drawable = (GradientDrawable) updateStatsBtn.getBackground();
        drawable.setColor(brandColor);
        // Cancel asks for confirmation before leaving without saving.
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new AlertDialog.Builder(GhinHbhWSRoundReviewActivity.this)
                        .setMessage("You are about to be taken back to the Stats section. Any changes made will not be saved.")
                        .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                finish();
                            }
                        })
                        .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        }).show();
            }
        });
        updateStatsBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A warning is shown before updating if any column has blank putts, blank GIR, or
                // blank driving accuracy on a hole whose par is not "3".
                for (int i = 0; i < row3.length; i++) {
                    if (row5[i].equals("") || row6[i].equals("") || (row7[i].equals("") && !row2[i].equals("3"))) {
                        new AlertDialog.Builder(GhinHbhWSRoundReviewActivity.this)
                                .setMessage("You are about to update the round stats without fully completing all stats for this round. Incomplete information will impact your overall stats.")
                                .setPositiveButton("Update Stats", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        updateStats();
                                    }
                                })
                                .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                    }
                                }).show();
                        // One warning is enough, so the loop stops after showing it; updating then
                        // depends on the user's choice.
                        return;
                    }
                }
                updateStats();
            }
        });

        // When stats are unchanged, Add Stats is shown instead of the update area.
        if (!statsAreChanged) {
            updateStatsLayout.setVisibility(View.GONE);
            setupAddStatsButton(addStatsBtn);
        }
    }

    /**
     * Styles an Add Stats button with a brand-colored outline; tapping it opens the stats editor.
     */
    private void setupAddStatsButton(Button addStatsBtn) {
        addStatsBtn.setVisibility(View.VISIBLE);
        addStatsBtn.setTypeface(nationalRegular);
        addStatsBtn.setLetterSpacing(.05f);
        addStatsBtn.setAllCaps(false);
        var drawable = (GradientDrawable) addStatsBtn.getBackground();
        drawable.setStroke(3, brandColor);
        drawable.setColor(Color.WHITE);
        addStatsBtn.setTextColor(brandColor);
        addStatsBtn.setOnClickListener(v -> addStatsListener());
    }

    /**
     * Opens the stats editor for score1 at the first hole in add-stats mode, so score1 must be
     * set.
     */
    private void addStatsListener() {
        Intent intent = new Intent(this, GhinPostScoreHbhWithStatsActivity.class);
        intent.putExtra("current_tee", tee);
        intent.putExtra("current_course", (Course) getIntent().getParcelableExtra("current_course"));
        intent.putExtra("currentHole", 0);
        intent.putExtra("startingHole", 0);
        intent.putExtra("fromStats", true);
        intent.putExtra("edit_mode", false);
        intent.putExtra("statsAreChanged", false);
        intent.putExtra("isCombined", false);
        intent.putExtra("position", getIntent().getIntExtra("position", 0));
        intent.putExtra("score_type", score1.getType());
        intent.putExtra("date_played", score1.getDatePlayed());
        intent.putExtra("numberOfHoles", score1.getNumberOfHoles());
        intent.putExtra("allocations", (String[]) getIntent().getSerializableExtra("allocations"));
        intent.putExtra("yards", (String[]) getIntent().getSerializableExtra("yards"));
        intent.putExtra("pars", (String[]) getIntent().getSerializableExtra("pars"));
        intent.putExtra("tee_type", teeType);
        intent.putExtra("scores", scores);
        intent.putExtra("adj_scores", getIntent().getSerializableExtra("adj_scores"));
        intent.putExtra("add_stats_mode", true);
        intent.putExtra("score1", score1);
        startGhinActivity(intent);
    }

    /**
     * Sends the per-hole stats from rows 5-7 and returns to the stats list on success. The loading
     * dialog is dismissed on every outcome.
     */
    private void updateStats() {
        var message = getString(R.string.ghin_home_screen_loading);
        mProgressDialog = ProgressDialog.show(this, null, message, true, false);
        var data = new JSONObject();
        var statistics = new JSONArray();
        // A second score means the round combines two nine-hole scores. Columns 0-8 go to score1
        // and, only after that succeeds, columns 10-18 go to score2.
        if (score2 != null) {
            try {
                for (int i = 0; i < 9; i++) {
                    var object = new JSONObject();
                    int offset = 0;
                    // Hole numbers follow each score's side: for score1 on "B9", column 0 becomes
                    // hole 10, otherwise hole 1.
                    if (score1.getCrpSide().equals("B9")) offset = 9;
                    getStatistics(i, object);
                    object.put("hole_number", i + 1 + offset);
                    statistics.put(object);
                }
                data.put("statistics", statistics);
                ScoreMethods.updateStats(score1.getId(), data, new GhinCallback() {
                    @Override
                    public void onSuccess(Object response) {
                        try {
                            var statistics2 = new JSONArray();
                            for (int j = 10; j < 19; j++) {
                                var object = new JSONObject();
                                int offset = 0;
                                // For score2 on "F9", columns 10-18 become holes 1-9; otherwise
                                // they stay 10-18.
                                if (score2.getCrpSide().equals("F9")) {
                                    offset = 9;
                                }
                                getStatistics(j, object);
                                object.put("hole_number", j - offset);
                                statistics2.put(object);
                            }
                            var data1 = new JSONObject();
                            data1.put("statistics", statistics2);
                            ScoreMethods.updateStats(score2.getId(), data1, new GhinCallback() {
                                @Override
                                public void onSuccess(Object response) {
                                    try {
                                        mProgressDialog.dismiss();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    var intent = new Intent(getApplicationContext(), GhinStatsActivity.class);
                                    intent.putExtra("position", getIntent().getIntExtra("position", 0));
                                    startGhinActivity(intent);
                                    finish();
                                }

                                @Override
                                public void onFailure(String error) {
                                    try {
                                        mProgressDialog.dismiss();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            });
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(String error) {
                        try {
                            mProgressDialog.dismiss();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            try {
                // Only hole columns are sent: for nine holes columns 0-8, for 18 holes columns
                // 0-18, with column 9 (Out) skipped.
                for (int i = 0; i < row3.length - (is9Hole ? 1 : 2); i++) {
                    if (i == 9) continue;
                    var object = new JSONObject();
                    var teeType = getIntent().getStringExtra("tee_type");
                    int offset = 0;
                    if (teeType != null && teeType.equals("back")) offset = 9;
                    getStatistics(i, object);
                    // Columns after Out already equal their hole number, earlier ones add one, and
                    // back-nine tees add nine. For example, column 0 on a back tee is hole 10.
                    object.put("hole_number", (i > 9 ? i : i + 1) + offset);
                    statistics.put(object);
                }
                data.put("statistics", statistics);
                ScoreMethods.updateStats(score1.getId(), data, new GhinCallback() {
                    @Override
                    public void onSuccess(Object response) {
                        try {
                            mProgressDialog.dismiss();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        var intent = new Intent(getApplicationContext(), GhinStatsActivity.class);
                        intent.putExtra("position", getIntent().getIntExtra("position", 0));
                        startGhinActivity(intent);
                        finish();
                    }

                    @Override
                    public void onFailure(String error) {
                        try {
                            mProgressDialog.dismiss();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Converts one column's stats into API fields. GIR and fairway codes 2-5 are the miss
     * directions shown in createRow as left, right, down and up, and they map to accuracy values
     * 0, 1, 3 and 2.
     */
    private void getStatistics(int i, JSONObject object) throws JSONException {
        // A blank putts cell is passed to the JSON object as null.
        if (!row5[i].equals("")) object.put("putts", Integer.parseInt(row5[i]));
        else object.put("putts", null);
        if (!row6[i].equals("")) {
            switch (row6[i]) {
                case "0":
                    object.put("GirFlag", true);
                    break;
                case "1":
                    object.put("GirFlag", false);
                    break;
                case "2":
                    object.put("GirFlag", false);
                    object.put("approach_shot_accuracy", 0);
                    break;
                case "3":
                    object.put("GirFlag", false);
                    object.put("approach_shot_accuracy", 1);
                    break;
                case "4":
                    object.put("GirFlag", false);
                    object.put("approach_shot_accuracy", 3);
                    break;
                case "5":
                    object.put("GirFlag", false);
                    object.put("approach_shot_accuracy", 2);
                    break;
                // An unknown GIR code sends a null flag.
                default:
                    object.put("GirFlag", null);
                    break;
            }
        }
        if (!row7[i].equals("")) {
            switch (row7[i]) {
                case "0":
                    object.put("FairwayHit", true);
                    break;
                case "1":
                    object.put("FairwayHit", false);
                    break;
                case "2":
                    object.put("FairwayHit", false);
                    object.put("DriveAccuracy", 0);
                    break;
                case "3":
                    object.put("FairwayHit", false);
                    object.put("DriveAccuracy", 1);
                    break;
                case "4":
                    object.put("FairwayHit", false);
                    object.put("DriveAccuracy", 3);
                    break;
                case "5":
                    object.put("FairwayHit", false);
                    object.put("DriveAccuracy", 2);
                    break;
                default:
                    object.put("FairwayHit", null);
                    object.put("DriveAccuracy", null);
            }
        }
    }

    /**
     * Refreshes analytics, rebuilds the table when returning to the screen, refreshes header
     * totals for stats and average views, links the two horizontal scroll views, and forces
     * landscape when requested.
     */
    @Override
    protected void onResume() {
        super.onResume();
        firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        FirebaseHelper.setupUserProperties(firebaseAnalytics, "Round Review", this);

        // The first resume follows onCreate, whose delayed task already builds the table.
        if (isFreshActivity) {
            isFreshActivity = false;
        } else {
            recomputeTable(getResources().getConfiguration());
        }
        // Stats header example: totalAdj 85 and totalPar 72 show 85 and "+13"; an even round shows
        // a dash.
        if (fromStats) {
            int difference, val;
            String text;
            val = totalAdj;
            difference = totalAdj - totalPar;
            totalEscScoreValue.setText(String.valueOf(val));
            totalEscScoreArea.setContentDescription("Total Adjusted Score is: " + totalAdj);
            if (difference == 0) text = "-";
            else if (difference > 0) text = "+" + difference;
            else text = String.valueOf(difference);
            toParValue.setText(text);
            toParArea.setContentDescription((viewAverageScore ? "To Par value is: " : "To Par (Adjusted Score) is: ") + text);
        }
        // The average header uses two decimals: a total of 74.50 against par 72 reads "+2.50".
        if (viewAverageScore) {
            double difference, val;
            String text;
            val = totalAverage;
            difference = totalAverage - totalPar;
            text = String.format("%.2f", val);
            totalEscScoreValue.setText(text);
            totalEscScoreArea.setContentDescription("Total Average Score is: " + text);
            if (difference == 0) text = "-";
            else if (difference > 0) text = "+" + String.format("%.2f", difference);
            else text = String.format("%.2f", difference);
            toParValue.setText(text);
            toParArea.setContentDescription((viewAverageScore ? "To Par value is: " : "To Par (Adjusted Score) is: ") + text);
        }

        // The header and body scroll views mirror each other's horizontal position. The scrollX
        // comparison ends the echo when one view moves the other.
        scrollViewH.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                if (scrollX != scrollViewH.getScrollX()) {
                    scrollView.scrollTo(scrollViewH.getScrollX(), scrollY);
                    scrollX = scrollViewH.getScrollX();
                    scrollY = scrollViewH.getScrollY();
                }
            }
        });

        scrollView.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                if (scrollX != scrollView.getScrollX()) {
                    scrollViewH.scrollTo(scrollView.getScrollX(), scrollY);
                    scrollX = scrollView.getScrollX();
                    scrollY = scrollView.getScrollY();
                }
            }
        });

        // Screens opened with landscapeModeRequired, such as the match scorecard copy, are forced
        // into landscape.
        if (getIntent().getBooleanExtra("landscapeModeRequired", false)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
    }

    /**
     * Shortcut overloads that default fromStats to false, computeSum to true and back to false.
     */
    private String[] computeData(String[] data, boolean is9Hole, boolean isFront) {
        return computeData(false, data, is9Hole, isFront);
    }

    private String[] computeData(boolean fromStats, String[] data, boolean is9Hole, boolean isFront) {
        return computeData(fromStats, data, is9Hole, isFront, true);
    }

    private String[] computeData(boolean fromStats, String[] data, boolean is9Hole, boolean isFront, boolean computeSum) {
        return computeData(fromStats, data, is9Hole, isFront, computeSum, false);
    }

    /**
     * Builds a row of per-hole values with subtotal cells. Nine holes give 10 cells with Total at
     * 9; the back-nine view gives 11, with the nine at 9 and the round at 10; 18 holes give 21,
     * with Out at 9, In at 19 and Total at 20.
     */
    private String[] computeData(boolean fromStats, String[] data, boolean is9Hole, boolean isFront, boolean computeSum, boolean back) {
        String[] toParValue = new String[back ? 11 : is9Hole ? 10 : 21];
        var front = 0;

        // Nine-hole front example: pars 4,4,3,5,4,4,3,5,4 are copied to cells 0-8, and cell 9
        // holds 36.
        if (is9Hole) {
            if (isFront) {
                for (int i = 0; i < 9; i++) {
                    front += Integer.parseInt(data[i]);
                }

                System.arraycopy(data, 0, toParValue, 0, 9);
                toParValue[9] = String.valueOf(front);
            } else {
                // the other golfer's scorecard may show the back nine of an 18-hole array
                for (int i = 0; i < 9; i++) {
                    // In another golfer's back view the values come from data[9..17]; otherwise
                    // they come from data[0..8].
                    front += Integer.parseInt(data[fromViewOtherGolferScorecard && switchSideBtnVisible ? i + 9 : i]);
                }

                System.arraycopy(data, fromViewOtherGolferScorecard && switchSideBtnVisible ? 9 : 0, toParValue, 0, 9);
                toParValue[9] = String.valueOf(front);
            }

            // Rows such as stroke index pass computeSum false so the total stays blank.
            if (!computeSum) toParValue[9] = "";

            // For the back view, cell 10 adds data[0..8] to the back-nine sum held in front, which
            // gives the round total. For example, 36 and 36 give 72.
            if (back && computeSum) {
                var backSum = 0;
                for (int i = 0; i < 9; i++) {
                    backSum += Integer.parseInt(data[i]);
                }
                toParValue[10] = String.valueOf(backSum + front);
            }

            // Only stats callers record the total for the header.
            if (fromStats) this.totalPar = front;
        } else {
            // For 18 holes only holes that have a score other than a dash in scores are counted,
            // so totals describe the holes played; scores must be filled first. If only holes 1-9
            // are scored with par 36, Out is 36, In 0 and Total 36.
            var front1 = 0;
            for (int i = 0; i < 9; i++) {
                if (scores.containsKey(String.valueOf(i)) && !Objects.equals(scores.get(String.valueOf(i)), "—")) {
                    var item = data[i];
                    if (item != null) {
                        front1 += Integer.parseInt(item);
                    }
                }
            }

            System.arraycopy(data, 0, toParValue, 0, 9);
            toParValue[9] = String.valueOf(front1);

            var back1 = 0;
            for (int i = 9; i < 18; i++) {
                if (scores.containsKey(String.valueOf(i)) && !Objects.equals(scores.get(String.valueOf(i)), "—")) {
                    var item = data[i];
                    if (item != null) {
                        back1 += Integer.parseInt(item);
                    }
                }
            }

            // Back-nine values move one cell right to leave room for Out: data[9] lands in cell
            // 10.
            System.arraycopy(data, 9, toParValue, 10, 9);
            toParValue[19] = String.valueOf(back1);
            toParValue[20] = String.valueOf(back1 + front1);
            // Without sums, Out, In and Total stay blank.
            if (!computeSum) {
                toParValue[9] = "";
                toParValue[19] = "";
                toParValue[20] = "";
            }
            if (fromStats) this.totalPar = front1 + back1;
        }

        return toParValue;
    }

    /**
     * One dot per stroke, up to three. A difference of 2 shows dots 1 and 2, and 0 hides them all.
     */
    private void setDotsVisibility(Integer diff, View view) {
        view.findViewById(R.id.dot1).setVisibility(diff != 0 ? View.VISIBLE : View.INVISIBLE);
        view.findViewById(R.id.dot2).setVisibility(diff >= 2 || diff <= -2 ? View.VISIBLE : View.INVISIBLE);
        view.findViewById(R.id.dot3).setVisibility(diff >= 3 || diff <= -3 ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Negative differences turn the dots into plus signs, shown smaller on phones; other values
     * keep the layout's glyph.
     */
    private void setDotsType(Integer diff, View view) {
        var dot1 = (TextView) view.findViewById(R.id.dot1);
        var dot2 = (TextView) view.findViewById(R.id.dot2);
        var dot3 = (TextView) view.findViewById(R.id.dot3);

        if (diff < 0) {
            dot1.setText("+");
            dot2.setText("+");
            dot3.setText("+");
            if (!isTablet) {
                dot1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
                dot2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
                dot3.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
            }
        }
    }


    /**
     * Inflates one table row: one cell per value plus a trailing spacer. Each cell is filled and
     * styled by row number and mode, then the row is added to the table.
     */
    private void createRow(final int rowNumber,String[]mRow, final int myOrientation) {




        // Team 2's first row is 4 plus team 1's size, so with two team 1 golfers the divider goes
        // before row 6.
        if (viewMatchScorecard) {

            // Add a divider line after the team one rows
            if (rowNumber == 4 + sizeMatchScorecardTeam1) {
                addTableDivider();
            }
        }


        TableRow myTableRow = new TableRow(this);
        LayoutInflater inflter = LayoutInflater.from(getApplicationContext());
        // One extra pass adds the spacer. Its inflated cell is set to GONE but is still added
        // after the spacer.
        for (int i = 0; i < mRow.length + 1; i++) {
            View view;
            if (myOrientation == Configuration.ORIENTATION_LANDSCAPE) {
                view = inflter.inflate(isTablet ? R.layout.item_ghin_hbh_ws_cell_landscape_t : R.layout.item_ghin_hbh_ws_cell_landscape, myTableRow, false);
            } else {
                view = inflter.inflate(isTablet ? R.layout.item_ghin_hbh_ws_cell_portrait_t : R.layout.item_ghin_hbh_ws_cell_portrait, myTableRow, false);
            }
            if (i == mRow.length) {
                LinearLayout linearLayout = new LinearLayout(getApplicationContext());
                ViewGroup.LayoutParams params = view.getLayoutParams();
                // The spacer is one fifth of a cell's width.
                params.width = params.width / 5;
                linearLayout.setLayoutParams(params);
                view.setVisibility(View.GONE);
                myTableRow.addView(linearLayout);
            } else {
                final EditText editText = (EditText) view.findViewById(R.id.value);
                final LinearLayout imageView1 = (LinearLayout) view.findViewById(R.id.border1);
                final LinearLayout imageView2 = (LinearLayout) view.findViewById(R.id.border2);
                final RelativeLayout relativeLayout = (RelativeLayout) view.findViewById(R.id.layout);
                final TextView tv = (TextView) view.findViewById(R.id.symbol);
                editText.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
                editText.setPadding(0, 0, 0, 0);

                // Hide redundant accessibility data in table cell to prevent duplicate focus stops
                editText.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);

                // Row shading matches the label shading in createFixedColumn, where label j pairs
                // with row j + 1, so each label and its row share a color.
                GradientDrawable backgroundEditText = new GradientDrawable();
                if (rowNumber == 1) {
                    backgroundEditText.setColor(Color.argb(15, Color.red(brandColor), Color.green(brandColor), Color.blue(brandColor)));
                } else if (rowNumber == 2) {
                    backgroundEditText.setColor(Color.argb(40, Color.red(brandColor), Color.green(brandColor), Color.blue(brandColor)));
                } else if (rowNumber == 3) {
                    backgroundEditText.setColor(Color.WHITE);
                } else if (rowNumber == 4) {
                    backgroundEditText.setColor(viewGroupScorecard ? Color.argb(15, Color.red(brandColor), Color.green(brandColor), Color.blue(brandColor)) : Color.WHITE);
                } else if (rowNumber == 5) {
                    backgroundEditText.setColor(viewGroupScorecard || viewMatchScorecard ? Color.WHITE : Color.argb(15, Color.red(brandColor), Color.green(brandColor), Color.blue(brandColor)));
                } else if (rowNumber == 6 && viewGroupScorecard) {
                    backgroundEditText.setColor(Color.argb(15, Color.red(brandColor), Color.green(brandColor), Color.blue(brandColor)));
                } else if (rowNumber == 8 && viewGroupScorecard) {
                    backgroundEditText.setColor(Color.argb(15, Color.red(brandColor), Color.green(brandColor), Color.blue(brandColor)));
                } else {
                    backgroundEditText.setColor(Color.WHITE);
                }
                // Every cell gets a thin gray border.
                backgroundEditText.setStroke(1, getResources().getColor(R.color.dark_gray_ios));




                // Brand color for the hole number row, cell background for the rest
                editText.setBackgroundColor(Color.TRANSPARENT);
                if (rowNumber == 0) {
                    relativeLayout.setBackgroundColor(brandColor);
                    editText.setBackgroundColor(brandColor);
                    editText.setTextColor(Color.WHITE);
                } else {
                    relativeLayout.setBackground(backgroundEditText);
                    editText.setTextColor(Color.BLACK);
                }

                // TYPE_NULL keeps the system keyboard away; edits go through the custom keypad.
                editText.setInputType(InputType.TYPE_NULL);

                if (rowNumber == 0) {
                    editText.setVisibility(View.INVISIBLE);
                    tv.setVisibility(View.VISIBLE);
                    tv.setText(row0[i]);
                    tv.setTextSize(isSmallDevice ? 12 : 15);
                    tv.setTextColor(Color.WHITE);
                    final int finalI = i;
                    View.OnClickListener clickListener = new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            editHoleIntent(finalI);
                        }
                    };
                    if (i == 9 || i >= 19) {
                        if (i == 9 || i == 20) {
                            tv.setVisibility(View.GONE);
                            editText.setVisibility(View.VISIBLE);
                            editText.setText(row0[i]);
                        }
                    } else {
                        if (!fromPlayGamesNoAction) {
                            tv.setOnClickListener(clickListener);
                        }
                    }

                } else if (rowNumber == 1) { // yards row
                    // Yards row, with its own spoken description per cell.
                    editText.setText(row1[i]);

                    setCellContentDescription(relativeLayout, "Yards", i, row1[i]);
                } else if (rowNumber == 2) {
                    editText.setText(row2[i]);

                    setCellContentDescription(relativeLayout, "Par", i, row2[i]);
                } else if (rowNumber == 3) {

                    // In match mode, row 3 holds team 1's status instead of stroke index, though
                    // it keeps the stroke index description.
                    if (viewMatchScorecard) {
                        editText.setText(row3[i]);

                        setCellContentDescription(relativeLayout, "Stroke Index", i, row3[i]);

                    } else {
                        editText.setText(strokeIndexRow[i]);

                        setCellContentDescription(relativeLayout, "Stroke Index", i, strokeIndexRow[i]);
                    }

                } else if (rowNumber == 4) {

                    // Either the score row or a match scorecard row
                    if (viewMatchScorecard) {

                        // A golfer cell in match mode gets its text, best-score highlight and
                        // stroke dots from setMatchScorecardCell.
                        setMatchScorecardCell(row4[i],rowNumber, i, view, editText, relativeLayout);

                        setCellContentDescription(relativeLayout, "Score", i, row4[i]);
                    } else {
                        editText.setText(row3[i]);
                        setCellContentDescription(relativeLayout, "Score", i, row3[i]);

                        // Score markers against par skip dashes, blanks, the Out, In and Total
                        // columns, and average mode.
                        if (!row3[i].equals("—") && !row3[i].equals("") && i != 9 && i < 19 && !viewAverageScore) {
                            String strPar = row2[i];

                            // In another golfer's view, column 10 is the round total, so it gets
                            // no marker.
                            if (strPar == null || (fromViewOtherGolferScorecard && i == 10)) {
                                // do nothing
                            } else {
                                double doublePar = strPar == null ? 0.0 : Double.valueOf(strPar);
                                GhinPostScoreHbhActivity.computeSymbol(doublePar, Double.valueOf(row3[i]), getRequestedOrientation(), imageView1, imageView2);
                            }
                        }

                        // Editable modes let hole cells take focus. The focus handler opens the
                        // keypad and tracks every change.
                        if ((fromViewOtherGolferScorecard || fromSavedRoundsEditHoles) && i != 9 && i < 19 && !(fromViewOtherGolferScorecard && i == 10)) {
                            editText.setEnabled(true);
                            editText.setInputType(InputType.TYPE_NULL);
                            // A tap shows the keypad again after Done has hidden it.
                            editText.setOnClickListener(v -> {

                                if (keyboard.getVisibility() == View.GONE) {
                                    keyboard.setVisibility(View.VISIBLE);
                                }
                            });

                            editText.setOnFocusChangeListener(
                                    (View v, boolean hasFocus) -> {
                                        onScoreCellFocusChange(editText, relativeLayout, myOrientation, imageView1, imageView2, view, hasFocus);
                                        if (hasFocus) {
                                            editText.setFocusableInTouchMode(true);
                                            editText.requestFocus();
                                            editText.setInputType(InputType.TYPE_NULL);
                                        } else {
                                            relativeLayout.setContentDescription(editText.getText().toString());
                                        }
                                    });

                            // Non-blank cells get their marker straight away; a dash counts as a
                            // score of 0.
                            if (mRow[i].equals("")) {
                                // do nothing
                            } else {

                                int par = Integer.parseInt(row2[i]);

                                GhinPostScoreHbhActivity.computeSymbol(par, mRow[i].equals("—") ? 0.0 : Integer.parseInt(mRow[i]), myOrientation, imageView1, imageView2);

                            }
                        }
                    }
                } else if (rowNumber == 5) {
                    // Adjusted score row: capped values carry the same par markers as raw scores.
                    if (viewMatchScorecard) {

                        setMatchScorecardCell(row5[i], rowNumber,i , view, editText, relativeLayout);

                        setCellContentDescription(relativeLayout, "Adjusted Score", i, row5[i]);
                    } else {
                        editText.setText(row4[i]);

                        if (!row4[i].equals("—") && !row4[i].equals("") && i != 9 && i < 19 && !viewAverageScore) {

                            String strPar =   row2[i];

                            if (strPar == null || (fromViewOtherGolferScorecard && i == 10)) {
                                // do nothing
                            } else {
                                double doublePar = strPar == null ? 0.0 : Double.parseDouble(strPar);
                                GhinPostScoreHbhActivity.computeSymbol(doublePar, Double.parseDouble(row4[i]), getRequestedOrientation(), imageView1, imageView2);
                            }
                        }

                        setCellContentDescription(relativeLayout, "Adjusted Score", i, row4[i]);
                    }
                } else if (rowNumber == 6) {
                    if (viewMatchScorecard) {

                        setMatchScorecardCell(row6[i],rowNumber, i,view, editText, relativeLayout);

                        setCellContentDescription(relativeLayout, "Putts", i, row6[i]);
                    } else {

                        editText.setText(row5[i]);

                        // In group view, row 6 holds the third player's score, which gets par
                        // markers.
                        if (viewGroupScorecard && fixedColumn.length >= 6 && !row5[i].isEmpty() && !row5[i].equals("—") && i != 9 && i < 19 && !viewAverageScore) {
                            String strPar =   row2[i];

                            if (strPar == null)  {
                                // do nothing
                            } else {
                                double doublePar = strPar == null ? 0.0 : Double.parseDouble(strPar);
                                GhinPostScoreHbhActivity.computeSymbol(doublePar, Double.parseDouble(row5[i]), getRequestedOrientation(), imageView1, imageView2);
                            }
                        }
                        setCellContentDescription(relativeLayout, "Putts", i, row5[i]);
                    }
                } else if (rowNumber == 7) {
                    // With a fourth group player this row shows that player's score; otherwise it
                    // is the GIR row.
                    if (viewGroupScorecard && fixedColumn.length >= 7) {
                        editText.setText(row6[i]);

                        if (!row6[i].equals("") && i != 9 && i < 19 && !viewAverageScore) {
                            String strPar  =  row2[i];
                            if (strPar == null) {
                                // do nothing
                            } else {
                                double doublePar = strPar == null ? 0.0 : Double.valueOf(strPar);
                                GhinPostScoreHbhActivity.computeSymbol(doublePar, Double.valueOf(row6[i]), getRequestedOrientation(), imageView1, imageView2);
                            }
                        }
                    } else {

                        if (viewMatchScorecard) {

                            setMatchScorecardCell(row7[i],rowNumber, i,view, editText, relativeLayout);


                        } else {

                            // GIR codes become icons: 0 a green check, 1 a red cross, and 2-5 red
                            // arrows for left, right, down and up.
                            if (!row6[i].equals("") && i != 9 && i < 19) {
                                editText.setVisibility(View.INVISIBLE);
                                tv.setVisibility(View.VISIBLE);
                                tv.setPadding(0, 0, 0, 0);
                                tv.setTypeface(awesomeFont);
                                String computePar = row6[i];
                                switch (computePar) {
                                    case "0":
                                        tv.setText(getString(R.string.circle_check_unicode));
                                        tv.setTextColor(getResources().getColor(R.color.status_green));
                                        setCellContentDescription(relativeLayout, "GIR", i, "GIR checked");
                                        break;

                                    case "1":
                                        tv.setText(getString(R.string.circle_times_unicode));
                                        tv.setTextColor(getResources().getColor(R.color.status_red));
                                        setCellContentDescription(relativeLayout, "GIR", i, "No GIR");
                                        break;
                                    case "2":
                                        tv.setText(getString(R.string.circle_left_unicode));
                                        tv.setTextColor(getResources().getColor(R.color.status_red));
                                        setCellContentDescription(relativeLayout, "GIR", i, "missed left");
                                        break;
                                    case "3":
                                        tv.setText(getString(R.string.circle_right_unicode));
                                        tv.setTextColor(getResources().getColor(R.color.status_red));
                                        setCellContentDescription(relativeLayout, "GIR", i, "missed right");
                                        break;
                                    case "4":
                                        tv.setText(getString(R.string.circle_down_unicode));
                                        tv.setTextColor(getResources().getColor(R.color.status_red));
                                        setCellContentDescription(relativeLayout, "GIR", i, "missed down");
                                        break;
                                    case "5":
                                        tv.setText(getString(R.string.circle_up_unicode));
                                        tv.setTextColor(getResources().getColor(R.color.status_red));
                                        setCellContentDescription(relativeLayout, "GIR", i, "missed up");
                                        break;
                                }

                            } else if (i == 9 || i >= 19) {
                                // Subtotal columns show the count of greens hit.
                                editText.setText(row6[i]);
                                setCellContentDescription(relativeLayout, "GIR", i, row6[i]);
                            } else {
                                // Holes without a GIR entry stay blank.
                                editText.setText("");
                                setCellContentDescription(relativeLayout, "GIR", i, "0");
                            }
                        }
                        // Stat rows in the single-golfer view use the bordered background.
                        if (!viewGroupScorecard && !viewMatchScorecard) {
                            editText.setBackground(getResources().getDrawable(R.drawable.border));
                        }
                    }
                    // Display GIR and On Fairway rows
                }  else if (rowNumber == 8) {



                    // A fifth group player, otherwise the fairway row with the same icon codes as
                    // GIR.
                    if (viewGroupScorecard && fixedColumn.length >= 8) {
                        editText.setText(row7[i]);

                        if (!row7[i].equals("") && i != 9 && i < 19 && !viewAverageScore) {
                            String strPar  =  row2[i];
                            if (strPar == null) {
                                // do nothing
                            } else {
                                double doublePar = strPar == null ? 0.0 : Double.valueOf(strPar);
                                GhinPostScoreHbhActivity.computeSymbol(doublePar, Double.valueOf(row7[i]), getRequestedOrientation(), imageView1, imageView2);
                            }
                        }
                    } else {

                        if (viewMatchScorecard) {

                            setMatchScorecardCell(row8[i],rowNumber, i, view, editText, relativeLayout);
                        } else {

                            if (!row7[i].equals("") && i != 9 && i < 19) {
                                editText.setVisibility(View.INVISIBLE);
                                tv.setVisibility(View.VISIBLE);
                                tv.setPadding(0, 0, 0, 0);
                                tv.setTypeface(awesomeFont);
                                String computePar = row7[i];

                                switch (computePar) {
                                    case "0":
                                        tv.setText(getString(R.string.circle_check_unicode));
                                        tv.setTextColor(getResources().getColor(R.color.status_green));
                                        setCellContentDescription(relativeLayout, "Fairway", i, "Fairway checked");
                                        break;
                                    case "1":
                                        tv.setText(getString(R.string.circle_times_unicode));
                                        tv.setTextColor(getResources().getColor(R.color.status_red));
                                        setCellContentDescription(relativeLayout, "Fairway", i, "No Fairway");
                                        break;
                                    case "2":
                                        tv.setText(getString(R.string.circle_left_unicode));
                                        tv.setTextColor(getResources().getColor(R.color.status_red));
                                        setCellContentDescription(relativeLayout, "Fairway", i, "missed left");
                                        break;
                                    case "3":
                                        tv.setText(getString(R.string.circle_right_unicode));
                                        tv.setTextColor(getResources().getColor(R.color.status_red));
                                        setCellContentDescription(relativeLayout, "Fairway", i, "missed right");
                                        break;
                                    case "4":
                                        tv.setText(getString(R.string.circle_down_unicode));
                                        tv.setTextColor(getResources().getColor(R.color.status_red));
                                        setCellContentDescription(relativeLayout, "Fairway", i, "missed down");
                                        break;
                                    case "5":
                                        tv.setText(getString(R.string.circle_up_unicode));
                                        tv.setTextColor(getResources().getColor(R.color.status_red));
                                        setCellContentDescription(relativeLayout, "Fairway", i, "missed up");
                                        break;
                                }

                            } else if (i == 9 || i >= 19) {
                                // Subtotal columns show the number of fairways hit.
                                editText.setText(row7[i]);
                                setCellContentDescription(relativeLayout, "Fairway", i, row7[i]);
                            } else {
                                editText.setText("");
                                setCellContentDescription(relativeLayout, "Fairway", i, "0");
                            }
                        }
                        if (!viewGroupScorecard && !viewMatchScorecard) {
                            editText.setBackground(getResources().getDrawable(R.drawable.border));
                        }
                    }
                    // Display GIR and On Fairway rows
                } else if (rowNumber == 9) {

                    // Row 9 is only used by a five-golfer match, for team 2's status.
                    if (viewMatchScorecard) {
                        // Last row, showing the result of each hole
                        setMatchScorecardCell(row9[i], rowNumber, i, view, editText, relativeLayout);
                    }
                }
            }
            myTableRow.addView(view);
        }


        // Keep references to the first rows, then add the row to the table

        switch (rowNumber) {
            case 0:
                tableRow0 = myTableRow;
                break;
            case 1:
                tableRow1 = myTableRow;
                break;
            case 2:
                tableRow2 = myTableRow;
                break;
            // Because row 4 is created after row 3, tableRow3 finally refers to the score row,
            // which getAllChildren reads.
            case 3:
                stokeIndexRow = myTableRow;
                // falls through: row 3 is also stored as tableRow3
            case 4:
                tableRow3 = myTableRow;
                break;
            case 5:
                // Row 5, the adjusted scores, supplies escScoresView.
                tableRow4 = myTableRow;
                break;
            default:
                break;
        }

        tableLayout.addView(myTableRow);

    }

	// Focus handler of a score entry cell: highlights the focused cell and, while typing,
	// keeps the entered score, the adjusted (capped) score and the totals in sync.
	void onScoreCellFocusChange(EditText currentEditText, RelativeLayout cellLayout, int orientation,
			LinearLayout border1, LinearLayout border2, View view, boolean hasFocus) {
		// The focused cell gets a thicker, brand-colored border.
		if (hasFocus) {
			GradientDrawable drawable = new GradientDrawable();
			drawable.setShape(GradientDrawable.RECTANGLE);
			drawable.setColor(Color.WHITE);
			drawable.setStroke(isSmallDevice ? 3 : 6, brandColor);
			// The keypad is shown in portrait and hidden in landscape.
			if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE)
				keyboard.setVisibility(View.GONE);
			else
				keyboard.setVisibility(View.VISIBLE);
			// The cell is located by identity in scoresView to get its column.
			for (int i = 0; i < scoresView.size(); i++) {
				if (scoresView.get(i) == currentEditText) {
					currentIndex = i;
					break;
				}
			}
			cellLayout.setBackground(drawable);
			this.currentEditText = currentEditText;
			// The watcher mirrors each keypad change into row3, scores, row4, the adjusted cell
			// and the totals.
			currentEditText.addTextChangedListener(new TextWatcher() {
				@Override
				public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
					String s = charSequence.toString();
					// Emptying a cell clears both rows, the stored score and the markers for that
					// hole, then recalculates the totals.
					if (s.equals("")) {
						// Key examples: on an 18-hole edit card, column 12 is key "11"; on the
						// back view, column 3 is key "12".
						row3[currentIndex] = "";
						row4[currentIndex] = "";
						// The score key is currentIndex on a 9-hole card and before the Out column (9),
						// currentIndex - 1 after it, and currentIndex + 9 on the back.
						scores.put(String.valueOf(showFrontScorecardForGolfer
								? is9Hole || currentIndex < 9 ? currentIndex : currentIndex - 1
								: currentIndex + 9), row3[currentIndex]);
						RelativeLayout escCell = (RelativeLayout) escScoresView.get(currentIndex);
						((EditText) escCell.findViewById(R.id.value)).setText("");
						border1.setVisibility(View.GONE);
						border2.setVisibility(View.GONE);
						escCell.findViewById(R.id.border1).setVisibility(View.INVISIBLE);
						escCell.findViewById(R.id.border2).setVisibility(View.INVISIBLE);
						computeTotalAdjScoreAndToParAndInOutTotals((String[]) getIntent().getSerializableExtra("pars"));
					} else {
						row3[currentIndex] = charSequence.toString();
						scores.put(String.valueOf(showFrontScorecardForGolfer
								? is9Hole || currentIndex < 9 ? currentIndex : currentIndex - 1
								: currentIndex + 9), row3[currentIndex]);
						// The markers compare the typed score with the column's par.
						GhinPostScoreHbhActivity.computeSymbol(Integer.valueOf(row2[currentIndex]).intValue(),
								Integer.valueOf(charSequence.toString()).intValue(), orientation, border1, border2);
						RelativeLayout escCell = (RelativeLayout) escScoresView.get(currentIndex);
						EditText escValue = escCell.findViewById(R.id.value);
						// The adjusted score is the typed score capped at the hole maximum: 9
						// against a cap of 7 gives 7. Columns after Out use the cap one index
						// lower.
						int maxScore = maxScores[currentIndex < 9 ? currentIndex : currentIndex - 1];
						if (Integer.valueOf(charSequence.toString()).intValue() < maxScore) {
							row4[currentIndex] = String.valueOf(Integer.valueOf(charSequence.toString()));
						} else {
							row4[currentIndex] = String.valueOf(maxScore);
						}
						escValue.setText(row4[currentIndex]);
						GhinPostScoreHbhActivity.computeSymbol(Integer.valueOf(row2[currentIndex]).intValue(),
								Integer.valueOf(row4[currentIndex]).intValue(), orientation,
								(LinearLayout) escCell.findViewById(R.id.border1),
								(LinearLayout) escCell.findViewById(R.id.border2));
						computeTotalAdjScoreAndToParAndInOutTotals((String[]) getIntent().getSerializableExtra("pars"));
					}
					// Any change in another golfer's view marks the edits as unsaved and relabels
					// the button SAVE.
					if (fromViewOtherGolferScorecard) {
						otherGolferScoreModified = true;
						saveBtn.setText("SAVE");
					}
				}

				@Override
				public void afterTextChanged(Editable editable) {}

				@Override
				public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {}
			});
			return;
		}
		// Losing focus restores a plain light border.
		GradientDrawable drawable = new GradientDrawable();
		drawable.setShape(GradientDrawable.RECTANGLE);
		drawable.setColor(Color.TRANSPARENT);
		drawable.setStroke(2, Color.parseColor("#DCDCDC"));
		cellLayout.setBackground(drawable);
	}

	/**
	 * Describes header cells for screen readers. -1 is the corner label, 9 is Out (Total on nine
	 * holes), 19 is In and 20 is Total; other columns become hole numbers.
	 */
	private void setHolesRowContentDescription(RelativeLayout relativeLayout, int index){
		if(index == -1){
			relativeLayout.setContentDescription("Hole");
		} else if(index == 9){
			String inOrOut=is9Hole ? "Total " : "Out ";
			relativeLayout.setContentDescription(inOrOut);
		} else if(index == 19){
			relativeLayout.setContentDescription("In");
		}else if(index == 20){
			String inOrOut="Total";
			relativeLayout.setContentDescription(inOrOut);
		} else if(index<19) {

			String teeTypeIntent=getIntent().getStringExtra("tee_type");

			// Front columns 0-8 read as holes 1-9, and columns 10-18 already equal their hole
			// number; back tees add 10, so column 3 reads "Hole 13".
			if(!Objects.equals(teeTypeIntent, "back")){
				index = index>9 ? index : index+1;
				relativeLayout.setContentDescription("Hole "+index);
			}else{
				index = index+10;
				relativeLayout.setContentDescription("Hole "+index);
			}

		}
	}

	/**
	 * Reads a cell as "label value for hole n is value", with blanks and dashes read as "nothing".
	 * For example: "Par value for hole 4 is 5".
	 */
	private void setCellContentDescription(RelativeLayout escCell, String golferName, int index, String value){
		if(value==null || value.equals("") || value.equals("\u2014"))
			value = "nothing";

		if(index == 9){
			escCell.setContentDescription((!is9Hole ? "Out " : "Total ") + "value for " + golferName +" is " + value);
		}else if(index > 18){
			escCell.setContentDescription((index == 19? "In " : "Total ") + "value for " + golferName +" is " + value);
		}else{

			String teeTypeIntent=getIntent().getStringExtra("tee_type");

			if(!Objects.equals(teeTypeIntent, "back")){
				index = index>9 ? index : index+1;
				escCell.setContentDescription(golferName +" value for hole "+ index + " is "+value);
			}else{
				index = index+10;
				escCell.setContentDescription(golferName +" value for hole "+ index + " is "+value);
			}
		}
	}

	/**
	 * Fills a match golfer cell: it sets the text and, except on team 2's status row, highlights
	 * best scores and shows net stroke dots.
	 */
	private void setMatchScorecardCell(String row, int index, int columnIndex, View item, EditText textView1, RelativeLayout dotLayout){
		textView1.setText(row);

		if(statusTeam2Row != index) {
			if (!Objects.equals(row, "")) {
				// The net score key skips the Out column, so column 12 uses key "11".
				if (golfersNetScores!= null)
					this.highlightCell(golfersNetScores.get(golferRow.get(index - 4)).get(String.valueOf(columnIndex < 9? columnIndex : columnIndex -1)), columnIndex, index, textView1, dotLayout);
			}

			// Stroke dots are shown only in net match play, and only on hole columns.
			if (Objects.equals(gameType, "Match Play (Net)"))
				if (columnIndex != 9 && columnIndex < 19) {
					HashMap<Integer, Integer> strokesPerGolferPerTeetype = golfersStrokes.get(golferRow.get(index - 4));
					// Column to hole number: back tees add 10, front columns 0-8 add 1, and
					// columns 10-18 already match. For example, column 4 on the front is hole 5.
					if(teeType.equals("back"))
						columnIndex += 10;
					else
						columnIndex = columnIndex<9 ? columnIndex+1 : columnIndex;
					Integer strokes = strokesPerGolferPerTeetype.get(columnIndex);
					if (strokes != null) {
						setDotsType(strokes, item);
						setDotsVisibility(strokes, item);
					}

				}
		}
	}

	/**
	 * Adds a full-width divider row with one divider view per column, 10 or 21.
	 */
	private void addTableDivider(){
		TableRow tableRow = new TableRow(this);
		LayoutInflater inflater = LayoutInflater.from(this);
		int colNumber = is9Hole ? 10: 21;
		for(int i = 0; i < colNumber; i++){
			inflater.inflate(R.layout.item_table_divider, tableRow, true);
		}
		tableLayout.addView(tableRow);
	}

	/**
	 * Highlights a golfer's net score when it equals the best score of the team that won the hole
	 * outright.
	 */
	private void highlightCell(String name, int columnIndex, int index, EditText textView1, RelativeLayout dotLayout) {

		if(columnIndex != 9 && columnIndex < 19) {
			// Columns after Out shift down one to reach the 0-based hole key.
			columnIndex = columnIndex>8 ? columnIndex-1 : columnIndex;
			String bestScoreTeam1 = team1BestScore.get(String.valueOf(columnIndex));
			String bestScoreTeam2 = team2BestScore.get(String.valueOf(columnIndex));
			prepareScorecardCells:{

				// Without both teams' best scores for the hole, nothing is highlighted.
				if(bestScoreTeam1 == null || bestScoreTeam2 == null){
					break prepareScorecardCells;
				}
				boolean thereIsSuchBestScore = false;
				boolean currentTeamHasBestScore = false;
				boolean opponentTeamHasBestScore = false;
				// Rows before 4 plus team 1's size belong to team 1. A tie highlights neither
				// team.
				if ((index < sizeMatchScorecardTeam1 + 4)) {
					if (Integer.parseInt(bestScoreTeam1) < Integer.parseInt(bestScoreTeam2)) {
						thereIsSuchBestScore = true;
						currentTeamHasBestScore = true;
					}
				} else {
					if (Integer.parseInt(bestScoreTeam2) < Integer.parseInt(bestScoreTeam1)) {
						thereIsSuchBestScore = true;
						opponentTeamHasBestScore = true;
					}
				}

				if (name != null && !name.equals("")) {
					if (thereIsSuchBestScore) {
						String bestScore = "";
						if (currentTeamHasBestScore){
							bestScore = bestScoreTeam1;
						}else if (opponentTeamHasBestScore){
							bestScore = bestScoreTeam2;
						}

						// Example: team 1's best is 4 and team 2's is 5; a team 1 golfer with net
						// "4" is highlighted, and one with "5" is not.
						if(name.equals(bestScore)){
							textView1.setBackgroundColor(brandColorLowOpaque);
						}
					}
				}
			}
		}
	}

	/**
	 * Builds the header of hole numbers. r = -1 is the corner "Hole" cell in fixedItemLayout, the
	 * other cells go to fixedLayoutH, and the last pass adds a spacer.
	 */
	private void createFixedColumnH(int orientation) {  // creates the fixed row of hole numbers

		for (int r = -1; r < row0.length + 1; r++) {
			View item;
			LayoutInflater inflater = LayoutInflater.from(getApplicationContext());

			if(viewMatchScorecard && r == -1) {
				if (orientation == Configuration.ORIENTATION_LANDSCAPE)
					item = inflater.inflate(isTablet ? R.layout.item_ghin_hbh_ws_match_cell_landscape_t: R.layout.item_ghin_hbh_ws_match_cell_landscape, fixedLayout, false);
				else
					item = inflater.inflate(isTablet ? R.layout.item_ghin_hbh_ws_match_cell_portrait_t:R.layout.item_ghin_hbh_ws_match_cell_portrait, fixedLayout, false);
			}else {
				if (orientation == Configuration.ORIENTATION_LANDSCAPE)
					item = inflater.inflate(isTablet ? R.layout.item_ghin_hbh_ws_cell_landscape_t: R.layout.item_ghin_hbh_ws_cell_landscape, fixedLayout, false);
				else
					item = inflater.inflate(isTablet ? R.layout.item_ghin_hbh_ws_cell_portrait_t: R.layout.item_ghin_hbh_ws_cell_portrait, fixedLayout, false);
			}

			if (r == row0.length) {
				LinearLayout linearLayout = new LinearLayout(getApplicationContext());
				ViewGroup.LayoutParams lp = item.getLayoutParams();
				lp.width = (lp.width) / 5;
				linearLayout.setLayoutParams((lp));
				item.setVisibility(View.GONE);
				fixedLayoutH.addView(linearLayout);
			} else {

				final EditText textView1 = item.findViewById(R.id.value);
				LinearLayout highLightBorder1 = item.findViewById(R.id.border1);
				LinearLayout highLightBorder2 = item.findViewById(R.id.border2);
				RelativeLayout highLightBg = item.findViewById(R.id.layout);
				final TextView dotLayout = item.findViewById(R.id.symbol);
				textView1.setBackgroundColor(Color.TRANSPARENT);
				highLightBg.setBackgroundColor(brandColor);
				textView1.setBackgroundColor(brandColor);
				textView1.setTextColor(Color.WHITE);
				setHolesRowContentDescription(highLightBg, r);
				// On phones, net match play widens the corner cell to sit above the wider name
				// column; on tablets, gross match play narrows it.
				if (r == -1) {
					if (!isTablet && viewMatchScorecard) {
						if (gameType.equals("Match Play (Net)")) {
							int width = getResources().getDimensionPixelSize(com.intuit.sdp.R.dimen._100sdp);
							highLightBg.getLayoutParams().width = width;
						}
					}

					if (isTablet && viewMatchScorecard) {
						if (gameType.equals("Match Play (Gross)")) {
							int width = getResources().getDimensionPixelSize(com.intuit.sdp.R.dimen._30sdp);
							highLightBg.getLayoutParams().width = width;
						}
					}

					textView1.setTypeface(nationalRegular);
					textView1.setPadding(20,0,0,0);
					textView1.setGravity(Gravity.CENTER_VERTICAL | Gravity.START);
					textView1.setText("Hole");
					textView1.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START);
				}
				else {
					textView1.setGravity(Gravity.CENTER);
					textView1.setPadding(0, 0, 0, 0);
					textView1.setVisibility(View.INVISIBLE);
					dotLayout.setVisibility(View.VISIBLE);
					textView1.setText(row0[r]);
					dotLayout.setText(row0[r]);
					dotLayout.setPadding(0, 0, 0, 0);
					dotLayout.setTextSize( isSmallDevice ? 12 : 15);
					dotLayout.setTextColor(Color.WHITE);
				// Hole columns open the hole editor only for active golfers, outside average,
				// no-action and other-golfer views.
				if (r != 9 && r < 19 && !viewAverageScore && mCurrentGolfer.isActive()){
					final int finalI = r;
					if (!fromPlayGamesNoAction && !fromViewOtherGolferScorecard) {
						dotLayout.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								editHoleIntent(finalI);
							}
						});
					}

					// Column 10 of another golfer's card is the round total, so it shows as plain
					// text.
					if (fromViewOtherGolferScorecard && r == 10) {
						dotLayout.setVisibility(View.GONE);
						textView1.setVisibility(View.VISIBLE);
						textView1.setText(row0[r]);
					}
				}else if(r ==9 || r==20){
					dotLayout.setVisibility(View.GONE);
					textView1.setVisibility(View.VISIBLE);
					textView1.setText(row0[r]);
				}
				}
				highLightBg.setBackgroundColor(brandColor);
				textView1.setBackgroundColor(brandColor);
				// Header cells are disabled, like the label column, and only respond through the
				// click listener on the hole symbol.
				textView1.setEnabled(false);
				if (r == -1)
					fixedItemLayout.addView(item);
				else
					fixedLayoutH.addView(item);
			}
		}
	}

    /**
     * Opens the hole editor for a tapped column with the round's current data, then finishes this
     * screen.
     */
    private void editHoleIntent(int finalI) {
        Intent intent = new Intent(this, GhinPostScoreHbhWithStatsActivity.class);

        // Columns after Out shift down one: column 12 opens hole index 11, while column 4 opens 4.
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
        // Passes the current header total as "esc".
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



        // Match data is passed only for live games that are not Keep Score for Group.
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

        // Game rounds open the editor without stats pages.
        if(fromSavedRounds || fromPlayGames) {
            intent.putExtra("no_stats", true);
            intent.putExtra("from_saved_rounds_edit_holes", fromSavedRoundsEditHoles);
        }

        startGhinActivity(intent);
        // This screen closes, so it is not kept behind the editor.
        finish();
    }

    /**
     * Builds the left label column, one label per row, shaded to match createRow.
     */
    private void createFixedColumn(int currentOrientation) {
        //Create the fixed column which contains the labels of each row.
        for (int j = 0; j < fixedColumn.length; j++) {
            LayoutInflater inflater = LayoutInflater.from(getApplicationContext());
            // A divider goes before the first team 2 label, at team 1's size plus 3. With two team
            // 1 golfers that is before label 5, level with the divider before row 6.
            if(viewMatchScorecard && j == (sizeMatchScorecardTeam1 + 3))
                inflater.inflate(R.layout.item_table_divider, fixedLayout, true);

            View view ;
            if (currentOrientation == Configuration.ORIENTATION_LANDSCAPE) {
                // Net match play uses a first-column layout that has room for shots off.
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

            // "Adj. Score" is read aloud in full as Adjusted Score.
            sampleView.setContentDescription(fixedColumn[j].equals("Adj. Score") ? "Adjusted Score" : fixedColumn[j]);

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
            // Shots off appear for golfer labels only. The status labels at index 2 and at the
            // last index are skipped, and "-" shows as 0.
            if (viewMatchScorecard && gameType.equals("Match Play (Net)")) {
                so.setTextSize(14);
                try {
                    String mSOKey = fixedColumn[j];
                    // Any NullPointerException from these lookups is caught, leaving that label
                    // without shots off.
                    String sOValue = sos.get(golferTag.get(mSOKey));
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

    /**
     * Rearranges buttons for the new orientation, then either leaves, reopens the editor, or
     * rebuilds the table.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {

        super.onConfigurationChanged(newConfig);

        // Live games switch between the vertical button list in portrait and the horizontal bar in
        // landscape.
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

        // The round summary view keeps Add Stats visible in either orientation, with a larger
        // bottom margin in landscape.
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

                // The landscape Add Stats button is styled and wired here.
                setupAddStatsButton(addStatsBtnH);

                // convert 59 dp (95 dp on tablets) to pixels
                int pixels = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, isTablet ? 95 : 59,
                        getResources().getDisplayMetrics()
                );

                ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) tableScrollView.getLayoutParams();
                marginLayoutParams.bottomMargin = pixels;
            }
        }

        if (viewAverageScore) {
            addStatsBtnH.setVisibility(View.GONE);
            addStatsBtn.setVisibility(View.GONE);
        }

        // The first change after a forced landscape request is the forced rotation itself, so it
        // is ignored.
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
                // This screen finishes once the editor has started.
                finish();
            }
        } else
            recomputeTable(newConfig);

    }

    /**
     * Clears every table container and rebuilds all views from the stored row arrays for the given
     * orientation, in the same order as onCreate.
     */
    private void recomputeTable(Configuration newConfig) {
        //For remove all views because they are affected by device rotation
        tableLayout.removeAllViews();

        fixedLayout.removeAllViews();
        fixedLayoutH.removeAllViews();
        fixedItemLayout.removeAllViews();

        createFixedColumnH(newConfig.orientation);
        createFixedColumn(newConfig.orientation);

        this.createRow(1, row1, newConfig.orientation);
        this.createRow(2, row2, newConfig.orientation);

        if(this.viewMatchScorecard) {
            this.createRow(3, row3, newConfig.orientation);
            // Builds rows 4 to 4 plus the match size. With two golfers that is rows 4, 5 and 6,
            // the last holding team 2's status.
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
            this.createRow(4, row3, newConfig.orientation);
            this.createRow(5, row4, newConfig.orientation);

            if (viewGroupScorecard) {
                // Players beyond the first two fill rows 6-8: three players add row 6, and five
                // add rows 6 to 8.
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

        // Stat rows are added for the single-golfer review unless a game round has no stats.
        if (!this.viewMatchScorecard && !viewAverageScore && !fromViewOtherGolferScorecard && (!fromPlayGames && !fromSavedRounds || scoreHasStats())) {
            this.createRow(6,row5, newConfig.orientation);
            this.createRow(7,row6, newConfig.orientation);
            this.createRow(8,row7, newConfig.orientation);
        }

    }

    /**
     * Sets up the header: total and to-par fields, the info tooltip, the rotate control, the tap
     * hint and the match or group variants.
     */
    private void setupHbhHeader() {

        RelativeLayout header = findViewById(R.id.hbh_header);
        // The header band is a darker shade of the brand color.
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

        // Labels and values are hidden from accessibility, and the two areas carry combined
        // descriptions instead. The total label stays readable in match view, where it shows the
        // match status.
        if (!viewMatchScorecard) {
            totalEscText.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        }
        totalEscScoreValue.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        toParText.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        toParValue.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);

        rotate.setContentDescription("Rotate");

        // Toggles the requested orientation between portrait and landscape.
        rotate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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

                // A second tap on the icon, or a tap on the tooltip, dismisses it.
                if (tooltipBuilder == null) {
                    // The tooltip text depends on average mode and on whether the golfer is on a
                    // trial.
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

        // Dashes are shown until the compute helpers or onResume write the real totals.
        totalEscScoreValue.setText("-");
        totalEscScoreArea.setContentDescription((viewAverageScore)? "Total Average Score is dash" : "Total Adjusted Score is dash");

        toParValue.setText("-");
        toParArea.setContentDescription((viewAverageScore)? "To Par value is dash" : "To Par (Adjusted Score) is dash");

        TextView tapText = (TextView) findViewById(R.id.tap_txt);
        tapText.setTypeface(nationalRegular);
        tapText.setTextColor(Color.BLACK);
        // The hint text depends on the mode; game rounds also get a link to add stats.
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

        // Match view replaces the totals with the match status.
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

        // For game rounds, the hint opens the stats editor in add-stats mode with the current
        // maps.
        if (fromPlayGames || (fromSavedRounds && !fromViewOtherGolferScorecard)) {
            tapText.setOnClickListener(v -> {
                Intent intent = new Intent(GhinHbhWSRoundReviewActivity.this, GhinPostScoreHbhWithStatsActivity.class);
                intent.putExtra("current_tee", tee);
                intent.putExtra("current_course", (Course) getIntent().getParcelableExtra("current_course"));
                intent.putExtra("currentHole", 0);
                intent.putExtra("startingHole", 0);
                intent.putExtra("fromStats", true);
                intent.putExtra("edit_mode", false);
                intent.putExtra("statsAreChanged", false);
                intent.putExtra("isCombined", false);
                intent.putExtra("position", 0);
                //set rest of data
                intent.putExtra("score_type", getIntent().getStringExtra("score_type"));
                intent.putExtra("date_played", getIntent().getStringExtra("date_played"));
                intent.putExtra("numberOfHoles", getIntent().getStringExtra("numberOfHoles"));
                intent.putExtra("pars", getIntent().getSerializableExtra("pars"));
                intent.putExtra("yards", getIntent().getSerializableExtra("yards"));
                intent.putExtra("allocations", getIntent().getStringArrayExtra("allocations"));
                intent.putExtra("tee_type", teeType);
                intent.putExtra("scores", scores);
                intent.putExtra("adj_scores", getIntent().getSerializableExtra("adj_scores"));

                intent.putExtra("add_stats_mode", true);
                intent.putExtra("score1", score1);
                intent.putExtra("putts", putts);
                intent.putExtra("greenInReg", greenInReg);
                intent.putExtra("fairways", fairways);
                intent.putExtra("from_saved_rounds", fromSavedRounds);
                intent.putExtra("match_type", gameType);
                intent.putExtra("draft_scores", getIntent().getParcelableArrayListExtra("draft_scores"));
                intent.putExtra("draft_score_id",  getIntent().getStringExtra("draft_score_id"));
                intent.putExtra("handicap_allowance",  getIntent().getIntExtra("handicap_allowance", 0));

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

                startGhinActivity(intent);
                overridePendingTransition(0, 0);
            });
        }
    }

    /**
     * Back confirms unsaved other-golfer edits, confirms leaving stats with changes, goes back
     * normally in view-only modes, confirms leaving saved rounds, and otherwise returns to the
     * home page.
     */
    @Override
    public void onBackPressed() {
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
            if(viewAverageScore || fromPlayGamesNoAction || fromViewOtherGolferScorecard || getIntent().getBooleanExtra("back_to_game_scores", false)) {
                super.onBackPressed();
            } else if (fromSavedRounds) {
                AlertDialog.Builder b = new AlertDialog.Builder(this);
                b.setMessage("You are about to be taken back to the Saved Rounds section. Any changes made will not be saved.").setPositiveButton("OK", (dialog, which) -> {
                    finish();
                }).setNegativeButton("Cancel", (dialog, which) -> {
                }).show();
            } else {
                Intent intent = new Intent(this, GhinHomePageRedesignActivity.class);
                // CLEAR_TOP together with SINGLE_TOP brings an existing home page to the front and
                // removes the screens above it.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.putExtra("com.lanrivel.number", mGhinNumber);
                intent.putExtra("com.lanrivel.mCurrentGolfer", mCurrentGolfer);

                startActivity(intent);
            }
        }
    }//end onBackPressed()

    /**
     * Styles the front/back switch. Each tap rebuilds the other golfer's card for the other nine.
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
                if (showFrontScorecardForGolfer) {
                    // Back view: 11 label cells, yards and par with the nine's sum and the round
                    // total, stroke index without sums, back scores, and capped back scores.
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
                // The flag flips before the rebuild. The cell lists are collected again because
                // recomputeTable replaced every view.
                showFrontScorecardForGolfer = !showFrontScorecardForGolfer;
                recomputeTable(getResources().getConfiguration());
                scoresView = getAllChildren(tableRow3);
                escScoresView = getAllChildren(tableRow4, false);
                computeTotalAdjScoreAndToParAndInOutTotals((String[]) getIntent().getSerializableExtra("pars"));
            }
        });
    }

    /**
     * Recalculates raw and capped totals from scores, updates the header total and to-par, and
     * writes the subtotal cells of rows 3 and 4.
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
        // Scores are keyed "0" to "17". Blanks and dashes are skipped, so maxScores needs an entry
        // for every key present.
        for (int i = 0; i < 18; ++i) {
            if (scores.containsKey(""+i)) {
                if (!scores.get(""+i).equals("") && !scores.get("" + i).equals("\u2014")) {
                    int curScore = Integer.parseInt(scores.get("" + i));
                    total += curScore;
                    totalOh += Math.min(curScore, maxScores[i]);

                    // Edit-holes mode fills Out and In; other modes total only the nine on
                    // display.
                    if (fromSavedRoundsEditHoles) {
                        if (i < 9) {
                            out += curScore;
                            outOh += Math.min(curScore, maxScores[i]);
                        } else {
                            in += curScore;
                            inOh += Math.min(curScore, maxScores[i]);
                        }
                    } else {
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
        // Par here is the total of every non-null par in the extra, whether or not the hole has a
        // score.
        for (String par : pars) {
            if(par != null) {
                parTotal += Integer.parseInt(par);
            }
        }
        // To Par is based on the adjusted total; without any par values it cannot be computed
        int toPar = totalOh - parTotal;
        // Example: a capped total of 80 against par 72 shows "+8", and equal totals show "E".
        if (toPar == 0) {
            toParValue.setText("E");
            toParArea.setContentDescription((viewAverageScore)? "To Par value is E" : "To Par (Adjusted Score) is E");
        } else {
            String toParString;
            if (parTotal == 0) {
                toParString = "-";
            } else if (toPar > 0) {
                toParString = "+" + toPar;
            } else {
                toParString = String.valueOf(toPar);
            }
            toParValue.setText(toParString);
            toParArea.setContentDescription(((viewAverageScore)? "To Par value is: " : "To Par (Adjusted Score) is: ") + toParString);
        }

        totalEscScoreValue.setText(String.valueOf(totalOh));
        totalEscScoreArea.setContentDescription(((viewAverageScore)? "Total Average Score is: " : "Total Adjusted Score is: ") + totalOh);

        // Edit-holes mode writes Out at column 9 and, for 18 holes, In at column 19 and Total at
        // column 20.
        if (fromSavedRoundsEditHoles) {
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
            // In another golfer's view, column 9 holds the nine on display and, on 11-column rows,
            // column 10 the whole round.
            if (row3.length == 11) {
                row3[10] = String.valueOf(total);
                row4[10] = String.valueOf(totalOh);
                ((EditText) scoresView.get(10)).setText(row3[10]);
                ((EditText) ((RelativeLayout) escScoresView.get(10)).findViewById(R.id.value)).setText(row4[10]);
            }
        }
    }

    /**
     * True when every draft score belongs to a manual golfer, including an empty list. The
     * draft_scores extra must be present.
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

    /**
     * True for all-year courses, or when the play date falls within the season. The current_course
     * extra must be present.
     */
    private boolean courseSeasonIsActive() {
        Course currentCourse = getIntent().getParcelableExtra("current_course");
        String datePlayed = getIntent().getStringExtra("date_played");
        if (currentCourse.getSeason().isAllYear()) {
            return true;
        }
        return GhinDateHelper.isDateBetweenSeasonStartEnd(datePlayed, currentCourse.getSeason().getSeasonStart(),
                currentCourse.getSeason().getSeasonEnd());
    }

    /**
     * Styles a post button. On tap it disables itself and routes to posting, first offering in
     * live games to send draft scores to the other golfers.
     */
    private void setupPostScoreBtn(final File scoreFile, Button postScoreBtn) {
        updateStatsLayout.setVisibility(View.GONE);
        if (fromPlayGamesNoAction) postScoreBtn.setVisibility(View.GONE);
        if (fromViewOtherGolferScorecard) postScoreBtn.setVisibility(View.GONE);
        postScoreBtn.setTypeface(nationalBold);
        postScoreBtn.setLetterSpacing(0.1f);
        postScoreBtn.setBackgroundResource(R.drawable.round_shape);
        GradientDrawable bgShape = (GradientDrawable) postScoreBtn.getBackground();
        bgShape.setColor(brandColor);
        bgShape.setStroke(3, brandColor);

        postScoreBtn.setOnClickListener(v -> {
            // Disabling blocks a second post while one is pending. Every path that stops without
            // posting re-enables the button.
            postScoreBtn.setEnabled(false);
            // The offer appears only when a non-manual golfer is in the group and the course is in
            // season; dismissing the dialog re-enables the button.
            if (fromPlayGames && !onlyManualGolfersDraftScores() && courseSeasonIsActive()) {
                new AlertDialog.Builder(GhinHbhWSRoundReviewActivity.this)
                        .setMessage(getString(R.string.send_draft_scores_to_other_golfers))
                        .setPositiveButton("Yes", (dInterface, which) -> {
                            FirebaseHelper.logEvent(firebaseAnalytics, "Play_Send_Scores_To_Golfers",
                                    "Did_Send", "Yes");
                            // Drafts are sent first. Posting does not wait for them, but the round
                            // summary does.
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
                    postScoreBtn.setEnabled(true);
                }
            } else {
                postScores(scoreFile);
            }
        });
    }

    /**
     * Checks that the played nine has no blank or dashed score. Fewer than nine entries fail; with
     * more than nine, keys 9-17 are checked on a back tee and 0-8 otherwise; with exactly nine,
     * every value is checked.
     */
    private boolean allHolesHaveScoreFor9HoleGame() {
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

    /**
     * A blank or a dash counts as an empty score.
     */
    private static boolean isEmptyScore(String score) {
        return score != null && (score.equals("") || score.equals("—"));
    }

    /**
     * Saves each non-manual golfer's draft score, retrying once. A second failure keeps the draft
     * locally as JSON.
     */
    private void postDraftScores() {
        File sharedFile = new File(getApplicationContext().getApplicationInfo().dataDir
                + "/shared_prefs/saved_draft_scores.xml");
        // The local store is cleared first, so it only holds failures from this run.
        if (sharedFile.exists()) {
            sharedFile.delete();
        }
        final SharedPreferences sharedPreferences = getSharedPreferences("saved_draft_scores", Context.MODE_PRIVATE);
        final Gson gson = new Gson();
        String numberOfHoles = getIntent().getStringExtra("numberOfHoles");
        String holeRange = getIntent().getStringExtra("tee_type");
        // Nine-hole drafts carry the side, F9 or B9, taken from the tee type.
        final String teeSetSide9 = numberOfHoles.equals("9") ? computeTeeSetSide(holeRange) : null;
        final Integer[] noDraftScores = {0};
        // Example: with three drafts, one of them manual, the manual one counts at once and the
        // other two count when their calls finish, reaching 3.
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
                                // Failures still count, so a failed draft does not hold up the
                                // summary. Entries are stored under keys 1, 2 and so on, with
                                // no_draft_scores holding the count.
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

    /**
     * Builds the posting body from the rows and sends it, first warning when some holes have stats
     * and others do not.
     */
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

            // Game rounds send the game type in API form, and saved rounds also send the draft id.
            if (fromPlayGames || fromSavedRounds) {
                body.put("game_score", "true");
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
            // Uses the same columns as updateStats: hole columns only, with Out skipped.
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
                // Each stat is added only when present; hasStat records whether this hole has any.
                if (!row5[i].equals("")) {
                    oHole.put("putts", row5[i]);
                    hasStat = true;
                }
                if (!row6[i].equals("")) {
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
                // Column to hole number: column 0 is hole 1 and column 10 is hole 10, and back
                // tees add 9.
                oHole.put("hole_number", ((i > 9) ? i : (i + 1)) + addHole);
                // A dash is posted as an x_hole with a raw score of 0 and is not counted as
                // scored.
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
                    nullStatsPlayGames = false;
                }
                holeDetails.put(oHole);

                i++;
            }

            // An 18-hole card with exactly nine scored columns is posted as a nine-hole round when
            // those columns are the whole front (0-8) or the whole back (10-18), and the dashed
            // holes are dropped. Scoring only holes 10-18 gives side B9.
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
                // Otherwise the body keeps every column and takes its hole count and side from the
                // extras.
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
                                // Re-enables both post buttons so the user can try again.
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

    /**
     * Keeps only the hole objects that are not marked x_hole.
     */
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

    /**
     * Posts the round. On success it removes the stored draft or the local saved round and checks
     * the returned status; on failure it re-enables the button and shows the error.
     */
    private void callHbhAPI(JSONObject body, final File scoreFile) {
        ScoreMethods.postScoreHBH(body, new GhinCallback() {
            @Override
            public void onSuccess(Object response) {
                // Saved rounds delete the server draft, and the result of that call is not acted
                // on.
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

    /**
     * UnderReview asks the user before confirming the score; Incomplete re-enables posting and
     * shows the message; any other status goes straight to the summary.
     */
    private void reviewStatus(final Score scorePosted) {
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
            postScoreBtn.setEnabled(true);
            if (fromPlayGames) postScoreBtnH.setEnabled(true);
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

    /**
     * Builds the capped back-nine row for the 11-column back view and writes the header. Cells 0-8
     * cap holes 10-18, cell 9 holds their sum, and cell 10 adds the capped front nine from scores.
     */
    private String[] computeEscScore1(int[] maxScores) {

        String[] array = new String[11];
        int subtotal = 0, subtotalAll = 0;
        // Only indexes 0-10 do any work; the loop runs on past them.
        for (int i = 0; i < row3.length + 10; i++) {
            if (i < 9) {
                if (row3[i].equals("—") || row3[i].equals("")) {
                    array[i] = "—";
                } else {
                    // Back-nine caps sit nine places later in maxScores, so column 0 uses
                    // maxScores[9].
                    int score = Integer.valueOf(row3[i]) < maxScores[i + 9] ? Integer.valueOf(row3[i]) :
                            maxScores[i + 9];
                    array[i] = String.valueOf(score);
                    subtotal += Integer.valueOf(array[i]);
                }
            }
            if (i == 9) {
                // A zero sum shows as blank.
                array[i] = subtotal == 0 ? "" : String.valueOf(subtotal);
            }
            if (i == 10) {
                for (int j = 0; j < 9; j++) {
                    if (scores.containsKey(String.valueOf(j)) && !scores.get(String.valueOf(j)).equals("—")
                            && !scores.get(String.valueOf(j)).equals("")) {
                        int part = Math.min(Integer.parseInt(scores.get(String.valueOf(j))), maxScores[j]);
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
                // Par counts only columns that hold a value. Equal totals show "E", and having no
                // par at all shows a dash.
                for (int j = 0; j < 11; j++) {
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
                    String toParString = totalPar == 0 ? "-" : toPar > 0 ? "+" + toPar : String.valueOf(toPar);
                    toParValue.setText(toParString);
                    toParArea.setContentDescription((viewAverageScore ? "To Par value is: " : "To Par (Adjusted Score) is: ") + toParString);
                }
            }
        }
        return array;
    }

    /**
     * Caps row3 with maxScores to build the adjusted row with Out, In and Total, and writes the
     * header total and to-par from it.
     */
    private String[] computeEscScore(int[] maxScores) {

        int size = is9Hole ? 10 : 21;
        String[] rowEntry = new String[size];
        int front = 0;
        int back = 0;
        for (int j=0; j<row3.length; j++) {
            // Example: a score of 9 with a cap of 7 gives 7; a dash or blank stays a dash.
            if (j < 9) {
                if (row3[j].equals("\u2014") || row3[j].equals("")) {
                    rowEntry[j] = "\u2014";
                } else {
                    int scoreHole = Integer.valueOf(row3[j]);
                    int parHole = maxScores[j];
                    int val = scoreHole < parHole ? Integer.valueOf(row3[j]) : parHole;
                    front = front + Integer.valueOf(rowEntry[j] = String.valueOf(val));
                }
            }
            if (j == 9) {
                rowEntry[j] = front == 0 ? "" : String.valueOf(front);
            }
            // Columns 10-18 use the cap one index lower. Columns 19 and 20 are first set to a dash
            // and replaced by their subtotal just below.
            if (j > 9) {
                if (row3[j].equals("\u2014") || row3[j].equals("") || j == 20 || j == 19) {
                    rowEntry[j] = "\u2014";
                } else {
                    int scoreHole = Integer.valueOf(row3[j]);
                    int parHole = maxScores[j-1];
                    int val = scoreHole < parHole ? Integer.valueOf(row3[j]) : parHole;
                    back = back + Integer.valueOf(rowEntry[j] = String.valueOf(val));
                }
            }
            if (j == 19) {
                rowEntry[j] = back == 0 ? "" : String.valueOf(back);
            }
            if (j == 20) {
                int total = back + front;
                String score = total == 0 ? "" : String.valueOf(total);
                rowEntry[j] = score;

                totalEscScoreValue.setText(score);
                totalEscScoreArea.setContentDescription((viewAverageScore ? "Total Average Score is: "
                        : "Total Adjusted Score is: ") + score);

                // Par counts only hole columns that have a value, so to-par compares the same
                // holes.
                int parValue = 0;
                for (int k = 0; k<size; k++) {
                    if (!rowEntry[k].equals("") && !rowEntry[k].equals("\u2014") && k != 9 && k <19) {
                        parValue = parValue + Integer.valueOf(row2[k]);
                    }
                }

                int parT = total - parValue;
                if (parT == 0) {
                    toParValue.setText("E");
                    toParArea.setContentDescription(viewAverageScore ? "To Par value is E" : "To Par (Adjusted Score) is E");
                }
                else {
                    String toPar = parValue == 0 ? "-" : parT > 0 ? "+" + parT : String.valueOf(parT);
                    toParValue.setText(toPar);
                    toParArea.setContentDescription((viewAverageScore ? "To Par value is: "
                            : "To Par (Adjusted Score) is: ") + toPar);
                }

            }

            // Nine-hole rows never reach column 20, so column 9 drives the header; with no score
            // the total shows a dash.
            if (is9Hole) {
                if (j == 9) {
                    int parValue = 0;
                    int total = 0;
                    for (int k = 0; k<size; k++) {
                        if (!rowEntry[k].equals("") && !rowEntry[k].equals("\u2014") && k != 9) {
                            parValue = parValue + Integer.valueOf(row2[k]);
                            total = total + Integer.valueOf(rowEntry[k]);
                        }
                    }

                    String score = total == 0 ? "-" : String.valueOf(total);
                    totalEscScoreValue.setText(score);
                    totalEscScoreArea.setContentDescription((viewAverageScore ? "Total Average Score is: " : "Total Adjusted Score is: ") + score);

                    int parT = total - parValue;
                    if (parT == 0) {
                        toParValue.setText("E");
                        toParArea.setContentDescription(viewAverageScore ? "To Par value is E" : "To Par (Adjusted Score) is E");
                    }
                    else {
                        String toPar = parT == 0 ? "-" : parT > 0 ? "+" + parT : String.valueOf(parT);
                        toParValue.setText(toPar);
                        toParArea.setContentDescription((viewAverageScore ? "To Par value is: " : "To Par (Adjusted Score) is: ") + toPar);
                    }
                }
            }
        }

        return rowEntry;
    }

    /**
     * Applies the same capping for one group player, reading a 0-based Integer-keyed map and that
     * player's caps. It does not touch the header.
     */
    private String[] computeEscScorePerPlayer(TreeMap<Integer, Integer> drafts, int[] maxScores) {

        int size = is9Hole ? 10 : 21;
        String[] rowEntry = new String[size];
        int front = 0;
        int back = 0;

        for (int j=0; j<row1.length; j++) {
            if (j < 9) {
                if (drafts.get(j) == null) {
                    rowEntry[j] = "\u2014";
                } else {
                    int scoreHole = drafts.get(j);
                    int parHole = maxScores[j];
                    int val = scoreHole < parHole ? drafts.get(j) : parHole;
                    front = front + Integer.valueOf(rowEntry[j] = String.valueOf(val));
                }
            }
            if (j == 9) {
                rowEntry[j] = front == 0 ? "" : String.valueOf(front);
            }
            if (j > 9) {
                // Columns 10-18 read key j - 1. Columns 19 and 20 get a dash before their subtotal
                // replaces it.
                if (!(drafts.get(j-1) == null) && !(j == 20 || j ==19)) {
                    int scoreHole = drafts.get(j-1);
                    int parHole = maxScores[j-1];
                    int val = scoreHole < parHole ? drafts.get(j-1) : parHole;
                    back = back + Integer.valueOf(rowEntry[j] = String.valueOf(val));
                } else {
                    rowEntry[j] = "\u2014";
                }
            }
            if (j == 19) {
                rowEntry[j] = back == 0 ? "" : String.valueOf(back);
            }
            if (j == 20) {
                int total = back + front;
                String score = total == 0 ? "" : String.valueOf(total);
                rowEntry[j] = score;
            }
        }

        return rowEntry;
    }

    /**
     * Copies the fairway codes into a row and counts hits (code "0") per nine into Out, In and
     * Total. For example, codes 0, 1, 0 on the front give Out 2.
     */
    private String[] computeDrivingAcc(TreeMap<String, String> drafts) {
        String[] retVal = new String[is9Hole ? 10:21];

        int valBack = 0;
        int valFront = 0;
        for (int i=0; i<(is9Hole ? 10:21); i++) {
            if (i == 9) {
                retVal[i] = String.valueOf(valFront);
            }
            if (i < 9) {
                if (drafts.containsKey(String.valueOf(i))) {
                    retVal[i] = drafts.get(String.valueOf(i));
                    // Other codes go through Integer.valueOf, so a non-numeric code throws
                    // NumberFormatException.
                    if (retVal[i].equals("0")) {valFront = valFront + 1;}
                    else retVal[i] = String.valueOf(Integer.valueOf(drafts.get(String.valueOf(i))));
                }
                else retVal[i] = "";
            }

            if (i > 9) {
                if (drafts.containsKey(String.valueOf(i-1))) {
                    retVal[i] = drafts.get(String.valueOf(i-1));
                    if (retVal[i].equals("0")) {valBack = valBack + 1;}
                    else retVal[i] = String.valueOf(Integer.valueOf(drafts.get(String.valueOf(i-1))));
                }
                else retVal[i] = "";
            }
            if (i == 19) {
                retVal[i] = String.valueOf(valBack);
            }
            if (i == 20) {
                retVal[i] = String.valueOf(valBack+valFront);
            }
        }
        return retVal;
    }

    /**
     * Works like computeDrivingAcc for GIR codes, except that codes are copied without parsing.
     */
    private String[] computeGIR(TreeMap<String, String> drafts) {
        String[] retVal = new String[is9Hole ? 10:21];

        int valBack = 0;
        int valFront = 0;

        for (int i=0; i<(is9Hole ? 10:21); i++) {
            if (i == 9) {
                retVal[i] = String.valueOf(valFront);
            }
            if (i < 9) {
                if (drafts.containsKey(String.valueOf(i))) {
                    retVal[i] = drafts.get(String.valueOf(i));
                    if (retVal[i].equals("0")) {valFront = valFront + 1;}
                }
                else retVal[i] = "";
            }
            if (i > 9) {
                if (drafts.containsKey(String.valueOf(i-1))) {
                    retVal[i] = drafts.get(String.valueOf(i-1));
                    if (retVal[i].equals("0")) {valBack = valBack + 1;}
                }
                else retVal[i] = "";
            }

            if (i == 19) {
                retVal[i] = String.valueOf(valBack);
            }
            if (i == 20) {
                retVal[i] = String.valueOf(valBack+valFront);
            }
        }
        return retVal;
    }

    /**
     * Score row without the stats-page total; a stored 0 on the front nine shows as a dash.
     */
    private String[] computeScores(TreeMap<String, String> drafts, boolean hasN) {
        return computeScores(drafts, hasN, false, false);
    }

    private String[] computeScores(TreeMap<String, String> drafts, boolean hasN, boolean toComputePutts) {
        return computeScores(drafts, hasN, false, toComputePutts);
    }

    /**
     * Builds a 10- or 21-cell row from a hole-keyed map. hasN fills missing holes with a dash,
     * otherwise a blank, and Out, In and Total sum the numeric values.
     */
    private String[] computeScores(TreeMap<String, String> drafts, boolean hasN, boolean isStatsPage, boolean toComputePutts) {
        int size = is9Hole ? 10:21;
        String[] rowEntry = new String[size];
        int front = 0;
        int back = 0;

        for (int i = 0; i < (is9Hole ? 10:21); i++) {
            if (i == 9) {
                rowEntry[i] = String.valueOf(front);
            }
            if (i < 9) {
                if (drafts.containsKey(String.valueOf(i))) {
                    // On the front nine, a stored 0 shows as a dash unless the row holds putt
                    // counts.
                    if (drafts.get(String.valueOf(i)).equals("0")) {
                        rowEntry[i] = toComputePutts ? "0" : "\u2014";}
                    else rowEntry[i] = drafts.get(String.valueOf(i));

                    if (!drafts.get(String.valueOf(i)).equals("") && !drafts.get(String.valueOf(i)).equals("\u2014"))
                        front = front + Integer.valueOf(drafts.get(String.valueOf(i)));
                }
                else
                {

                    // Example: nine-hole scores {"0":"4","1":"5"} with hasN give 4, 5, seven
                    // dashes, and 9 in the last cell.
                    rowEntry[i] = hasN ? "\u2014" : "";
                }
            }
            if (i > 9) {
                if (drafts.containsKey(String.valueOf(i-1))) {
                    rowEntry[i] = drafts.get(String.valueOf(i-1));
                    if (!drafts.get(String.valueOf(i-1)).equals("") && !drafts.get(String.valueOf(i-1)).equals("\u2014"))
                        back = back + Integer.valueOf(drafts.get(String.valueOf(i-1)));
                }
                else rowEntry[i] = hasN ? "\u2014" : "";
            }

            if (i == 19) {
                rowEntry[i] = String.valueOf(back);
            }
            if (i == 20) {
                rowEntry[i] = String.valueOf(back+front);
            }
        }
        // Another golfer's view adds keys 9-17 to back afterwards, which only changes totalAdj.
        if(fromViewOtherGolferScorecard){
            for (int i=9; i<18; i++) {
                if(drafts.containsKey(String.valueOf(i))&& !drafts.get(String.valueOf(i)).equals("\u2014"))
                    back= back+Integer.parseInt(drafts.get(String.valueOf(i)));
            }
        }

        // Stats callers record the sum for the header.
        if (isStatsPage)
            totalAdj = back + front;

        return rowEntry;
    }

    /**
     * Builds a row from a 1-based hole map. Front columns read hole i + 1 (plus 9 on a back tee),
     * and columns 10-18 read hole i; zeros and missing holes show a dash.
     */
    private String[] computeScoresInteger(TreeMap<Integer, Integer> drafts) {
        String[] retVal = new String[is9Hole ? 10:21];

        int front = 0;
        int back = 0;
        int plus = teeType.equals("back")?9:0;
        for (int i = 0; i < (is9Hole ? 10:21); i++) {
            if (i == 9) {
                retVal[i] = String.valueOf(front);
            }
            if (i < 9) {
                if (drafts.containsKey(i+1+plus)) {
                    if (drafts.get(i+1+plus) == 0) {
                        retVal[i] = "\u2014";
                    }
                    else
                        retVal[i] = String.valueOf(drafts.get(i+1+plus));
                    // A zero still adds 0 to the sum.
                    front = front + drafts.get(i+1+plus);
                }
                else
                    retVal[i] = "\u2014";
            }
            if (i > 9) {
                if (drafts.containsKey(i)) {
                    if (drafts.get(i) == 0) {
                        retVal[i] = "\u2014";
                    }
                    else
                        retVal[i] = String.valueOf(drafts.get(i));
                    back = back + drafts.get(i);
                }
                else retVal[i] = "\u2014";
            }

            if (i == 19) {
                retVal[i] = String.valueOf(back);
            }
            if (i == 20) {
                retVal[i] = String.valueOf(back+front);
            }
        }
        return retVal;
    }

    /**
     * Back-nine row for the 11-cell view: cells 0-8 hold holes 10-18 (keys 9-17), cell 9 their sum
     * and cell 10 the round total.
     */
    private String[] computeScoresBack(TreeMap<String, String> drafts) {
        String[] retVal = new String[11];

        int front = 0;
        int back = 0;

        for (int i = 0; i < 21; i++) {
            if (i < 9) {
                // The front pass only sums. Any dash it writes for a missing front key is
                // overwritten by the back pass.
                if (drafts.containsKey(String.valueOf(i))) {
                    if (drafts.get(String.valueOf(i)).equals("0") || drafts.get(String.valueOf(i)).equals("\u2014")) {}
                    else
                        front = front + Integer.valueOf(drafts.get(String.valueOf(i)));
                }
                else {
                    retVal[i] = "\u2014";
                }
            }
            if (i > 9) {
                if (drafts.containsKey(String.valueOf(i-1))) {
                    if (drafts.get(String.valueOf(i-1)).equals("0") || drafts.get(String.valueOf(i-1)).equals("\u2014")) {
                        retVal[i - 10] = "\u2014";
                    }
                    else {
                        retVal[i - 10] = drafts.get(String.valueOf(i-1));
                        back = back + Integer.valueOf(drafts.get(String.valueOf(i-1)));
                    }
                }
                else {
                    retVal[i - 10] = "\u2014";
                }
            }

            // Example: front keys summing 40 and back keys summing 42 give 42 in cell 9 and 82 in
            // cell 10.
            if (i == 19) {
                retVal[i - 10] = String.valueOf(back);
            }
            if (i == 20) {
                retVal[i - 10] = String.valueOf(back+front);
            }
        }
        return retVal;
    }

    /**
     * null or "front" gives F9; anything else gives B9.
     */
    private String computeTeeSetSide(String side) {
        String teeSide = "F9";
        if(side != null && !side.equals("front")) {
            teeSide = "B9";
        }

        return teeSide;
    }

    /**
     * Replaces values of "0" in place through the map's entry view.
     */
    private void replaceZeroWithDash(TreeMap<String, String> drafts) {
        for (Map.Entry<String, String> entry : drafts.entrySet()) {
            if (entry.getValue().equals("0"))
                entry.setValue("\u2014");
        }
    }

    /**
     * Formats average values with two decimals; with useToPar, positive values get a plus sign.
     * For example, 0.45 and -0.20 on the front give Out "+0.25". Locale.getDefault() may format
     * with a comma.
     */
    private String[] computeDoubleScores(TreeMap<String, String> drafts, Boolean useToPar) {

        String[] retVal = new String[is9Hole ? 10:21];

        double front = 0.00;
        double back = 0.00;

        for (int i = 0; i < (is9Hole ? 10:21); i++) {
            if (i == 9) {
                retVal[i] = (useToPar && front > 0) ? String.format(Locale.getDefault(), "+%.2f", front) : String.format(Locale.getDefault(),"%.2f", front);
            }
            if (i < 9) {
                if (drafts.containsKey(String.valueOf(i))) {
                    double value = Double.parseDouble(drafts.get(String.valueOf(i)));
                    retVal[i] = (useToPar && value > 0) ? String.format(Locale.getDefault(),"+%.2f", value):
                            drafts.get(String.valueOf(i));

                    front = front + value;
                }
                else retVal[i] = "";
            }
            if (i > 9) {
                if (drafts.containsKey(String.valueOf(i-1))) {
                    double value = Double.parseDouble(drafts.get(String.valueOf(i-1)));
                    retVal[i] = (useToPar && value > 0) ? String.format(Locale.getDefault(),"+%.2f", value) :
                            drafts.get(String.valueOf(i-1));

                    back = back + value;
                }
                else retVal[i] = "";
            }

            if (i == 19) {
                retVal[i] = (useToPar && back > 0) ? String.format(Locale.getDefault(),"+%.2f", back): String.format(Locale.getDefault(),"%.2f", back);
            }
            if (i == 20) {
                double val = back + front;
                retVal[i] =  (useToPar && val > 0) ? String.format(Locale.getDefault(),"+%.2f", val) : String.format(Locale.getDefault(),"%.2f", val);
            }
        }

        // Only the averages set the header total.
        if (!useToPar) {
            totalAverage = back + front;
        }

        return retVal;
    }
    /**
     * Clears the local saved round when the round is being finished, then opens the round summary,
     * waiting for draft scores in live games.
     */
    private void goToRoundSummary(Score score) {

        if (getIntent().getBooleanExtra("finish_round", false)) {
            // Same file name as built in onCreate: saved_round_group_ plus the number for games,
            // and saved_round plus the number otherwise.
            String prefix = fromPlayGames ? "saved_round_group_" : "saved_round";
            File sharedPreferenceFile = new File(getApplicationContext().getApplicationInfo().dataDir + "/shared_prefs/" + prefix + mGhinNumber + ".xml");
            sharedPreferenceFile.delete();
        }

        Intent intent = new Intent(GhinHbhWSRoundReviewActivity.this, GhinPageRoundSummaryActivity.class);
        Course course = getIntent().getParcelableExtra("current_course");
        intent.putExtra("course", course);
        intent.putExtra("score", score);
        intent.putExtra("trial_used", trialUsed);
        // The click source tells the summary whether the game round had any stats.
        intent.putExtra("click_source", nullStatsPlayGames && (fromPlayGames || fromSavedRounds) ? "hbh_without_stats" : "hbh_with_stats");
        intent.putExtra("match_type", gameType);
        if (fromPlayGames && draftScoresSize != 0) {
            // wait until every draft score has been sent
            openRoundSummaryWhenDraftsSent(intent);
        } else {
            startGhinActivity(intent);
            finish();
        }
    }

    /**
     * Re-queues itself on root's message queue until every draft has been counted. It then clears
     * draftScores and passes the names of golfers who received one.
     */
    private void openRoundSummaryWhenDraftsSent(final Intent intent) {
        if (countSentDraftScores[0] != draftScoresSize) {
            root.post(() -> openRoundSummaryWhenDraftsSent(intent));
            return;
        }
        draftScores.clear();
        intent.putExtra("names", ghinGolfersNamesSentScore);
        startGhinActivity(intent);
        finish();
    }

    @Override
    protected String getServiceClientTag() {
        // Returns the same text as SERVICE_CLIENT_TAG.
        return "ghin_hbh_with_stats_round_review";
    }
}
