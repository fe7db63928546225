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

/**
 * Activity for reviewing a round. Its fields hold the scorecard table, per-hole score and stat
 * maps, and match or group scorecard state.
 */
public class GhinHbhWSRoundReviewActivity extends GhinActivity {

    private final static String TITLE = "Round Review";
    private final static String SCORECARD_TITLE = "Scorecard";
    private final static String AVERAGE_SCORE_PER_HOLE_TITLE = "Average Score Per Hole";
    private final static String SERVICE_CLIENT_TAG = "ghin_hbh_with_stats_round_review";
    private final static String GROUP_SCORECARD_TITLE = "Group Scorecard";
    private final static String MATCH_SCORECARD_TITLE = "Match Scorecard";
    /**
     * Key for the trial-used intent extra. Code that writes the extra and code that reads it must
     * use this same string.
     */
    public static final String TRIAL_USED_EXTRA = "trial_used";
    
    private double toPar;
    private int totalAdj;
    private int totalPar;
    private int currentIndex;
    private String ch;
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
    private int draftScoresSize;
    /**
     * A one-element array, so the reference stays final while the count inside can still change.
     * Inner classes and lambdas can then increment it, which they could not do with a plain local
     * int.
     */
    private final Integer[] countSentDraftScores = {0};
    private TableRow tableRow0;
    private TableRow tableRow1;
    private TableRow tableRow2;
    private TableRow tableRow3;
    private TableRow tableRow4;
    
    private EditText currentEditText;
    private boolean statsAreChanged;
    private boolean viewAverageScore;
    private LinearLayout fixedLayout;
    private LinearLayout fixedLayoutH;
    private LinearLayout buttonsAreaH;

    /**
     * Starts on the front nine; the flag decides which half of the scorecard is drawn.
     */
    private boolean showFrontScorecardForGolfer = true;
    private boolean switchSideBtnVisible = false;
    private String[] fixedColumn;
    private Button addStatsBtnH;
    private Button addStatsBtn;
    private Tee tee;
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
     * String keys in a TreeMap sort as text, not as numbers. Hole keys "1".."18" iterate as
     * "1","10","11",...,"18","2", so anything that walks these maps in hole order must convert
     * keys or look them up by number.
     */
    TreeMap<String, String> plusMinusToParPerHoleHash;
    /**
     * Integer keys here sort numerically, unlike the String-keyed maps around it.
     */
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
    private int scrollX;
    private int scrollY;
    private String[] strokeIndexRow;
    private FirebaseAnalytics firebaseAnalytics;
    private ProgressDialog mProgressDialog;
    private LinearLayout toParArea;
    private LinearLayout fixedH;
    private Button switchSideBtn;
    private List<View> scoresView;
    private List<View> escScoresView;
    private Button saveBtn;
    private boolean fromRoundSummary;
    private boolean fromSavedRoundsEditHoles;
    private boolean fromSavedRounds;
    private String teeType;
    private Button postScoreBtnH;
    private Button postScoreBtn;
    private double totalAverage;
    private boolean is10_17Holes = false;
    private boolean isFirstRotation;
    private String trialUsed;

    /**
     * Nine hole labels plus the "Out" subtotal, 10 columns.
     */
    private String[] frontRow0 = { "1", "2", "3", "4", "5", "6", "7", "8", "9", "Out" };
    /**
     * Nine hole labels plus "In" and "Total", 11 columns. This is one more than the front row, so
     * back-nine rows need an extra cell.
     */
    private String[] backRow0 = { "10", "11", "12", "13", "14", "15", "16", "17", "18", "In", "Total" };
    private boolean noAdvStats;
    private boolean fromStats;
    private String matchStatus;
    int sizeMatchScorecard = 0;
    int sizeMatchScorecardTeam1 = 0;
    int sizeMatchScorecardTeam2 = 0;
    int statusTeam2Row = 0;
    private Score score1;
    private Score score2;
    /**
     * These maps start as null rather than empty. Code that reads them before they are set must
     * check for null.
     */
    private HashMap<Integer, String> golferRow = null;
    private HashMap<String, String> golferTag = null;
    private HashMap<String, String> team1BestScore = null;
    private HashMap<String, String> team2BestScore = null;
    private HashMap<String, String> sos = null;
    private HashMap<String, HashMap<Integer, Integer>> golfersStrokes = null;
    private HashMap<String, HashMap<String, String>> golfersNetScores = null;
    private ArrayList<String> ghinGolfersNamesSentScore = new ArrayList<>();
    private boolean viewMatchScorecard;
    private Button viewMatchScorecardBtn;
    private Button viewMatchScorecardBtnH;
    private boolean viewGroupScorecard;
    private boolean fromViewOtherGolferScorecard;
    private boolean otherGolferScoreModified = false;
    private Button viewOtherGolfersScoresBtn;
    private Button viewOtherGolfersScoresBtnH;
    private LinkedHashMap<String, GolferScoresDto> groupScores;
    private boolean fromPlayGamesNoAction;
    private boolean fromPlayGames;
    /**
     * Brand colour at alpha 80 of 255, about 31% opaque, with the same RGB. It is computed when
     * the object is built, after GhinActivity's fields are set, so it reads the inherited
     * brandColor value.
     */
    private final int brandColorLowOpaque  = Color.argb(80, Color.red(brandColor),Color.green(brandColor), Color.blue(brandColor));
   
    private HashMap<String, int[]> maxScoresPerPlayer;
    private HashMap<String, Object> matchProgress;
    private Tooltip tooltipBuilder;
    private Typeface awesomeFont;
    private boolean isFreshActivity;
    private boolean is9Hole;
    /**
     * Starts true and stays true until other code clears it.
     */
    private boolean nullStatsPlayGames = true;
}
