/*
 * Lets a scorer re-enter one player's hole scores at a scoring station and compare them with the
 * scores already on record. onCreate orders the shared player list by each foursome's pace-of-play
 * value at the station's last hole, picks the current player and wires an on-screen keypad. Once
 * the round-scorecard cursor loads, loadFoursome has the inner HoleAdapter build front-nine and
 * back-nine rows of hole, par, optional recorded score and editable verification cells. Entries
 * live as text in the verification EditTexts, and computeVerificationScores turns them into
 * eighteen comma-terminated values, with -1 for a blank box. That string is saved to
 * SharedPreferences under the player's name, carried across rotation and handed to
 * VerificationScreen. Moving to another player or rotating starts a fresh instance with the state
 * in intent extras and finishes the current one, while text watchers keep the running totals and
 * move focus to the next empty hole.
 */
package com.alrilio.android.leaguegenius.ui.score_verification;

import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;

import com.alrilio.android.leaguegenius.R;
import com.alrilio.android.leaguegenius.client.FoursomeHandler;
import com.alrilio.android.leaguegenius.client.GeniusApi;
import com.alrilio.android.leaguegenius.model.ScoringStationRange;
import com.alrilio.android.leaguegenius.provider.GeniusModel;
import com.alrilio.android.leaguegenius.ui.GeniusActivity;
import com.alrilio.android.leaguegenius.ui.WebActivity;
import com.alrilio.android.leaguegenius.ui.scoring_stations.FoursomeListScoringStationsActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Shows one player's verification entry at a time. The player index, foursome and entry flags all
 * arrive as intent extras and are passed on again whenever the activity restarts itself.
 */
public class EnterVerificationScoresActivity extends GeniusActivity implements
        ActionBar.OnNavigationListener, LoaderManager.LoaderCallbacks<Cursor> {

    /** Intent parameter: round ID */
    public static final String EXTRA_ROUND_ID = "com.golfgenius.android.leaguegenius.extra.round_id";
    /** Intent parameter: next player number */
    public static final String EXTRA_NEXT_PLAYER_NUMBER = "next_player_number";

    /**
     * Intent key for a "true"/"false" string. When it is not "true", a verified player's verify
     * rows and keypad are hidden and the boxes are disabled in HoleAdapter.getView.
     */
    private static final String CAN_ENTER_AFTER_VERIFICATION = "can_enter_after_verification";

    /**
     * Intent key for a "true"/"false" string that decides whether the recorded Score rows are
     * built and shown above the verify rows.
     */
    private static final String DISPLAY_EXISTING_SCORES = "display_existing_scores";

    /**
     * Key in each player's ContentValues whose string value "true" marks the player as verified.
     */
    private static final String PLAYER_VERIFIED = "player_verified";

    /**
     * Key for the player's display name, which is also the SharedPreferences key for that player's
     * locally saved entries.
     */
    private static final String PLAYER_NAME_TAG = "player_name";

    /**
     * Key for the player's foursome id, read as a Long. It groups players and looks up their pace
     * of play.
     */
    private static final String PLAYER_FOURSOME_ID_TAG = "player_foursome_id";

    /**
     * SharedPreferences file holding the league color as decimal red_code, green_code and
     * blue_code strings.
     */
    private final static String LEAGUE_COLORS_PREFS = "league_colors";

    /**
     * The same list object as FoursomeHandler.mPlayersValues, so the sort in onCreate reorders the
     * handler's list as well. currentPlayerNo and firstPlayerNo are indexes into it.
     */
    public static List<ContentValues> mPlayersArray = FoursomeHandler.mPlayersValues;

    /**
     * Foursome rows from FoursomeHandler; each supplies a foursome_id and a comma-separated
     * pace_of_play string. When the list is null, onLoadFinished builds no scorecard rows.
     */
    private List<ContentValues> mFoursomesValuesArray = FoursomeHandler.mFoursomesValues;

    /**
     * Foursome of the shown player. loadCurrentPlayer overwrites it from the player's row, and it
     * is the key into playersNumberInFoursome.
     */
    private long mCurrentFoursomeId;

    /**
     * Index of the shown player in mPlayersArray.
     */
    public int currentPlayerNo;

    /**
     * Index in mPlayersArray of the current foursome's first player. Navigation treats the
     * foursome as the indexes from firstPlayerNo to firstPlayerNo plus the foursome's player count
     * minus one.
     */
    public int firstPlayerNo;

    private long mRoundId;

    /**
     * Number of holes in the station range, counted inclusively; a range from 10 to 18 gives 9.
     */
    public int holesNo;

    /**
     * First hole of the station range. Both getScore methods add it as an offset into
     * currentPlayerScores.
     */
    private int from;

    /**
     * Last hole of the station range; HoleAdapter.getCount combines it with from.
     */
    private int to;

    /**
     * Text the keypad last wrote into the focused box.
     */
    private String value = "";

    LinearLayout headerLinearLayout;

    LinearLayout secondLinearLayout;

    private LinearLayout legendLayout;

    private LinearLayout legendLayoutTablet;

    /**
     * One string per hole from the player's scores field. "-1" means no score, "-2" means X, and
     * any other negative value is an X with a number, as decoded by getScore.
     */
    private ArrayList<String> currentPlayerScores;

    private ScoringStationRange scoringStationRange;

    /**
     * Set from the yellowMark extra. When true, verify entries that differ from the recorded
     * scores are painted yellow and a legend is shown.
     */
    private boolean comes_from_verify = false;

    /**
     * Set by loadCurrentPlayer from the player's player_verified value.
     */
    private boolean player_verified;

    private TextView playerName;

    private TextView title;

    private TextView totalScores;

    private TextView next;

    private TextView prev;

    private RelativeLayout mKeyboard;

    private Button save_verification_scores;

    private TextView backArrow;

    private TextView resultsBtn;

    private LinearLayout headerSS;

    /**
     * A second list of the recorded scores, built from the same source as currentPlayerScores.
     */
    private ArrayList<String> originalPlayerScores;

    /**
     * String flag "true" or "false". onLoadFinished may switch it to "true" for a verified player,
     * so it can differ from the value passed in.
     */
    private String display_existing_scores;

    /**
     * The caller's display_existing_scores value, kept unchanged. Restarts and VerificationScreen
     * get this original flag rather than one switched by onLoadFinished.
     */
    private String original_display_existing;

    /**
     * Per-hole strings parsed from the player's scoring_regime_array. An entry "disabled" greys
     * out and locks that hole. Index 1 decides the look of the front-nine total cells and index 17
     * that of the back-nine ones.
     */
    public String[] scoring_regime_array;

    /**
     * Foursome number taken from the current_foursome_number extra, 0 when absent.
     */
    private int currentFoursomeNo = 0;

    private Button btnVerifyScores;

    private Button btnClearScores;

    private ImageView mCheckedPlayer;

    private Button btn0;

    private Button btn1;

    private Button btn2;

    private Button btn3;

    private Button btn4;

    private Button btn5;

    private Button btn6;

    private Button btn7;

    private Button btn8;

    private Button btn9;

    private Button btnC;

    /**
     * In the landscape layout the btn_c view is an ImageView, so it is held here instead of in
     * btnC.
     */
    private ImageView btnC_landscape;

    private Button btnX;

    /**
     * From the can_edit extra, which is the string "true" or "false". It is forwarded as a string
     * to restarts and VerificationScreen.
     */
    private boolean canEdit;

    LinearLayout listLinearLayout;

    LinearLayout parLinearLayout;

    LinearLayout scoreLinearLayout;

    LinearLayout verifyLinearLayout;

    LinearLayout secondVerifyLinearLayout;

    LinearLayout secondParLinearLayout;

    LinearLayout secondListLinearLayout;

    LinearLayout secondScoreLinearLayout;

    /**
     * Builds every scorecard cell and holds the foursomes read from the loader cursor.
     */
    private HoleAdapter mAdapter;

    /**
     * String flag "true" or "false", passed unchanged to restarts and VerificationScreen.
     */
    private String can_enter_after_verification;

    private MenuItem mMenuLeaderboard;

    /**
     * Orientation read once in onCreate. It selects the layout, the type of the clear-key view and
     * the cell sizes; a rotation restarts the activity rather than updating this field.
     */
    private int orientation;

    private final static String SERVICE_CLIENT_TAG = "verification_scores";

    /**
     * Back-nine par sum, built up by HoleAdapter.getView while loadFoursome builds Par cells with
     * load set. loadFoursome zeroes both par sums before building.
     */
    private int mTotalParIn;

    /**
     * Front-nine par sum, built the same way as mTotalParIn.
     */
    private int mTotalParOut;

    /**
     * Back-nine verification sum. getVerificationTotalScore recomputes it from the boxes, and each
     * box's text watcher adjusts it when the text changes.
     */
    private int mTotalVerificationIn;

    /**
     * Front-nine verification sum, kept the same way as mTotalVerificationIn.
     */
    private int mTotalVerificationOut;

    /**
     * Sum of the recorded scores at positions 0 to 8, shown in the front Score row's total cell.
     */
    private String mInScore;

    /**
     * Sum of the recorded scores at positions 9 to 17, shown in the back Score row's total cell.
     */
    private String mOutScore;

    /**
     * Verification grand total, the sum of the two verification half totals.
     */
    private int mTotalVerification;

    /**
     * Sum of all 18 recorded scores, shown in the summary line and in the back Score row's
     * grand-total cell.
     */
    private String mTotalScore;

    /**
     * Action names shared by the press-highlight listener, goToPlayer, the keypad listener and the
     * confirmation dialog, which all switch on them.
     */
    private static final String ACTION_EXIT_ACTIVITY = "exit";

    private static final String ACTION_GO_TO_RESULTS = "go_to_results";

    private static final String ACTION_NEXT = "next";

    private static final String ACTION_PREV = "prev";

    private static final String ACTION_CLEAR_SCORES = "clear_scores";

    private static final String ACTION_RESULTS = "results";

    /**
     * Static handle to the league-color preferences, reloaded by both InitKeyboard and
     * setLeagueColor.
     */
    private static SharedPreferences mLeagueColors;

    /**
     * Color components as decimal strings. leagueColor is set only when all three are present.
     */
    private String red_code;

    private String blue_code;

    private String green_code;

    /**
     * League color as an ARGB int. It stays 0, fully transparent black, if the preferences lack
     * any component.
     */
    int leagueColor;

    /**
     * Reads the intent, orders the players, binds views and listeners and picks the current
     * player. The scorecard rows themselves are built later, when the loader delivers its cursor
     * to onLoadFinished.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The orientation is read only here; a later change goes through onConfigurationChanged,
        // which restarts the activity.
        orientation = getResources().getConfiguration().orientation;
        // The landscape and portrait layouts share view ids, though some views differ in type,
        // such as btn_c.
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            setContentView(R.layout.page_enter_verification_scores_landscape);
        } else {
            setContentView(R.layout.page_enter_verification_scores);
        }

        // The system soft keyboard stays hidden because entries come from the on-screen keypad.
        // The action bar is hidden too; the header views in the layout carry the back and results
        // controls.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        final ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        actionBar.hide();

        final Intent intent = getIntent();
        // The station range is required: its from and to bounds are read below without a null
        // check.
        scoringStationRange = (ScoringStationRange) intent
                .getSerializableExtra("scoringStation");
        // yellowMark is set by the caller, and showSsEnterScoresActivity carries it across a
        // rotation.
        comes_from_verify = getIntent().getBooleanExtra("yellowMark", false);

        // Pace of play per foursome, used to order the players
        final Map<String, int[]> cFoursomeIdToPP = new HashMap<>();
        if (mFoursomesValuesArray != null) {
            for (int i = 0; i < mFoursomesValuesArray.size(); i++) {
                // Each foursome gets a fixed 70-slot array, and holes past the listed values stay
                // 0; "3,5,8" yields 3, 5, 8 and then zeros. A list longer than 70 values throws
                // ArrayIndexOutOfBoundsException, and a non-numeric value makes Integer.valueOf
                // throw NumberFormatException.
                final int[] hashConverted = new int[70];
                final String paceOfPlay = String.valueOf(mFoursomesValuesArray.get(i).get(
                        "pace_of_play"));
                final String[] numbers = paceOfPlay.split(",");
                for (int j = 0; j < numbers.length; j++) {
                    hashConverted[j] = Integer.valueOf(numbers[j]);
                }
                // Keyed by the foursome id as a string, which is how the comparator looks it up
                // from each player's foursome id.
                cFoursomeIdToPP.put(String.valueOf(mFoursomesValuesArray.get(i).get("foursome_id")),
                        hashConverted);

            }
        }

        // Re-read so the static field points at the handler's current list before that list is
        // sorted in place.
        mPlayersArray = FoursomeHandler.mPlayersValues;
        // Zero-based index of the station's last hole; a station ending on hole 9 compares pace
        // values at index 8.
        final int lastHole = scoringStationRange.getTo() - 1;
        // Sorts ascending by the pace value at the last hole. With hole 9 as last, a foursome
        // holding 7 at index 8 sorts before one holding 12. Collections.sort is stable, so players
        // with equal values keep their previous order. Every player's foursome must be in the map,
        // or get returns null and the array access throws NullPointerException.
        Collections.sort(mPlayersArray, new Comparator<ContentValues>() {
            public int compare(final ContentValues o1, final ContentValues o2) {
                final Integer paceOfPlay1 = cFoursomeIdToPP.get(String.valueOf(o1.get(
                        PLAYER_FOURSOME_ID_TAG)))[lastHole];
                final Integer paceOfPlay2 = cFoursomeIdToPP.get(String.valueOf(o2.get(
                        PLAYER_FOURSOME_ID_TAG)))[lastHole];
                return paceOfPlay1 - paceOfPlay2;
            }
        });

        // Each row pair holds the front nine and, under the second-prefixed id, the back nine.
        headerLinearLayout = (LinearLayout) findViewById(R.id.header_linear_layout);

        secondLinearLayout = (LinearLayout) findViewById(R.id.second_linear_layout);

        legendLayout = (LinearLayout) findViewById(R.id.legend);

        legendLayoutTablet = (LinearLayout) findViewById(R.id.legend_t);

        listLinearLayout = (LinearLayout) findViewById(R.id.hole_linear_layout);

        secondListLinearLayout = (LinearLayout) findViewById(R.id.hole_linear_layout_second);

        parLinearLayout = (LinearLayout) findViewById(R.id.par_linear_layout);

        secondParLinearLayout = (LinearLayout) findViewById(R.id.par_linear_layout_second);

        scoreLinearLayout = (LinearLayout) findViewById(R.id.score_linear_layout);

        secondScoreLinearLayout = (LinearLayout) findViewById(R.id.score_linear_layout_second);

        verifyLinearLayout = (LinearLayout) findViewById(R.id.verify_linear_layout);

        secondVerifyLinearLayout = (LinearLayout) findViewById(R.id.verify_linear_layout_second);

        // With yellow marks on, tablets in portrait get the tablet legend. Phones not in landscape
        // and tablets in landscape get the regular legend.
        if (comes_from_verify
                && (isTablet(EnterVerificationScoresActivity.this) || orientation != Configuration.ORIENTATION_LANDSCAPE)) {
            if (isTablet(EnterVerificationScoresActivity.this)
                    && orientation == Configuration.ORIENTATION_PORTRAIT) {
                legendLayoutTablet.setVisibility(View.VISIBLE);
            } else {
                legendLayout.setVisibility(View.VISIBLE);
            }
        }

        // Phones in landscape also use the tablet legend view.
        if (comes_from_verify && !isTablet(EnterVerificationScoresActivity.this)
                && orientation == Configuration.ORIENTATION_LANDSCAPE) {
            legendLayoutTablet.setVisibility(View.VISIBLE);
        }

        // The header is centred horizontally on tablets. These are FrameLayout parameters, so the
        // header's parent in that layout must be a FrameLayout.
        if (isTablet(EnterVerificationScoresActivity.this)) {

            final FrameLayout.LayoutParams param = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            param.gravity = Gravity.CENTER_HORIZONTAL;
            headerLinearLayout.setLayoutParams(param);

        }

        totalScores = (TextView) findViewById(R.id.total_score);

        final RelativeLayout ssLayout = (RelativeLayout) findViewById(R.id.enter_scores_ss);
        ssLayout.setBackgroundColor(Color.rgb(243, 243, 243));

        listLinearLayout.setBackgroundColor(leagueColor);
        secondListLinearLayout.setBackgroundColor(Color.rgb(243, 243, 243));
        // Defaults to 0 when the extra is absent; loadCurrentPlayer replaces it from the player's
        // row anyway.
        mCurrentFoursomeId = intent.getLongExtra("com.golfgenius.android.leaguegenius.extra.foursome_id",
                0L);
        mRoundId = intent.getLongExtra(EXTRA_ROUND_ID, 0L);

        // can_edit is read as a string; a missing extra makes equals throw NullPointerException.
        canEdit = intent.getSerializableExtra("can_edit").equals("true");

        // Inclusive count: from 1 and to 9 give 9 holes.
        holesNo = scoringStationRange.getTo() - scoringStationRange.getFrom() + 1;
        from = scoringStationRange.getFrom();
        to = scoringStationRange.getTo();

        can_enter_after_verification = getIntent().getStringExtra(CAN_ENTER_AFTER_VERIFICATION);
        display_existing_scores = getIntent().getStringExtra(DISPLAY_EXISTING_SCORES);

        currentFoursomeNo = getIntent().getIntExtra("current_foursome_number", 0);
        original_display_existing = display_existing_scores;

        title = (TextView) findViewById(R.id.title);
        playerName = (TextView) findViewById(R.id.ss_player_name);
        next = (TextView) findViewById(R.id.ss_next);
        prev = (TextView) findViewById(R.id.ss_prev);
        save_verification_scores = (Button) findViewById(R.id.save_verification_score);
        headerSS = (LinearLayout) findViewById(R.id.header_ss);

        // Back arrow and results are TextViews in the header. Each gets both a press-shade touch
        // listener and a click listener.
        resultsBtn = (TextView) findViewById(R.id.view_results_btn);
        backArrow = (TextView) findViewById(R.id.back_image);

        // The touch listeners only shade a control while it is pressed and return false, so the
        // click listeners set below still fire.
        backArrow.setOnTouchListener(getOnTouchListenerEffect(ACTION_EXIT_ACTIVITY));
        resultsBtn.setOnTouchListener(getOnTouchListenerEffect(ACTION_GO_TO_RESULTS));
        next.setOnTouchListener(getOnTouchListenerEffect(ACTION_NEXT));
        prev.setOnTouchListener(getOnTouchListenerEffect(ACTION_PREV));

        mKeyboard = (RelativeLayout) findViewById(R.id.ss_buttom_relative_layout);

        // Saving asks for confirmation first. Continue stores the entries under the player's name
        // and closes the screen; cancel leaves everything as it is.
        save_verification_scores.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final String message = getString(R.string.ss_save_scores_locally);
                final AlertDialog dialog = new AlertDialog.Builder(EnterVerificationScoresActivity.this)
                        .setMessage(message)
                        .setPositiveButton(getString(R.string.ss_unsaved_scores_dialog_continue),
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(final DialogInterface dialog, final int which) {

                                        EnterVerificationScoresActivity.this.saveVerificationScoresLocally();
                                        finish();

                                    }
                                })
                        .setNegativeButton(getString(R.string.ss_unsaved_scores_dialog_cancel),
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(final DialogInterface dialog, final int which) {

                                    }
                                }).show();

            }
        });

        backArrow.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The string of eighteen -1 entries is what computeVerificationScores returns when
                // every box is empty, so any other string means something was typed and needs
                // confirmation. Unlike goToPlayer, this check does not compare against locally
                // saved entries.
                if (!EnterVerificationScoresActivity.this.computeVerificationScores().equals(
                        "-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,")) {
                    EnterVerificationScoresActivity.this.showUnsavedVerificationScoresDialog(EnterVerificationScoresActivity.ACTION_EXIT_ACTIVITY,
                            "You are about to leave this score verification page."
                                    + " All scores entered will be lost. Are you sure you want to continue?" + "\n");
                } else {
                    finish();
                }
            }
        });

        resultsBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Same emptiness test. With nothing typed, the round leaderboard opens in
                // WebActivity at once; otherwise it opens only after confirmation.
                if (!EnterVerificationScoresActivity.this.computeVerificationScores().equals(
                        "-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,")) {
                    EnterVerificationScoresActivity.this.showUnsavedVerificationScoresDialog(EnterVerificationScoresActivity.ACTION_RESULTS,
                            "You are about to leave this score verification page."
                                    + " All scores entered will be lost. Are you sure you want to continue?" + "\n");
                } else {

                    final Intent intent = new Intent(EnterVerificationScoresActivity.this,
                            WebActivity.class);
                    intent.putExtra("com.alrilio.android.leaguegenius.extra.title",
                            "Results");
                    intent.putExtra("scoringStation", "true");
                    intent.putExtra("leagueColor", leagueColor);
                    // The leaderboard URL is formatted with the round id.
                    intent.setData(Uri.parse(String.format(GeniusApi.URL_ROUND_LEADERBOARD,
                            mRoundId)));
                    intent.putExtra("com.alrilio.android.leaguegenius.extra.allow_landscape",
                            true);
                    startGeniusActivity(intent);

                }

            }
        });

        // Must run before loadCurrentPlayer, because it binds mCheckedPlayer and reads
        // leagueColor, and loadCurrentPlayer uses both.
        InitKeyboard();

        // The adapter stays empty until onLoadFinished hands it a cursor.
        mAdapter = new HoleAdapter(EnterVerificationScoresActivity.this);

        // First Player Number for a specific foursome
        firstPlayerNo = getIntent().getIntExtra("first_player_no", 0);

        // -1 means a first entry from the foursome list. A restart through
        // showSsEnterScoresActivity passes the player index instead.
        final int next_player_number = getIntent().getIntExtra(
                EnterVerificationScoresActivity.EXTRA_NEXT_PLAYER_NUMBER, -1);

        if (next_player_number == -1) {
            // Takes the foursome's first index in the sorted list, which also sets firstPlayerNo.
            // If no player matches, it returns 0 and firstPlayerNo keeps the extra's value.
            currentPlayerNo = computePlayerNumber(mCurrentFoursomeId, mPlayersArray);
        } else {
            currentPlayerNo = getIntent().getIntExtra(
                    EnterVerificationScoresActivity.EXTRA_NEXT_PLAYER_NUMBER, -1);
        }

        // Sets the name, foursome id and player_verified for currentPlayerNo before the scores and
        // navigation code below rely on them.
        loadCurrentPlayer(mPlayersArray);

        currentPlayerScores = getIntent().getStringArrayListExtra("currentPlayerScores");
        originalPlayerScores = getIntent().getStringArrayListExtra("originalPlayerScores");

        // Unless both lists come in the intent, both are built from the player's scores string as
        // two separate lists.
        if (currentPlayerScores == null || originalPlayerScores == null) {
            currentPlayerScores = getCurrentPlayerScores(currentPlayerNo);
            originalPlayerScores = getCurrentPlayerScores(currentPlayerNo);
        }

        next.setOnClickListener(getNextPrevListener(ACTION_NEXT));
        prev.setOnClickListener(getNextPrevListener(ACTION_PREV));

        // When the caller asks to skip ahead, advance at once; clickOnNextButton either restarts
        // for the next player or finishes.
        if (getIntent().getStringExtra("go_to_next_player") != null) {
            clickOnNextButton();
        }

        // True when the player is last in the whole list or last in the foursome. With
        // firstPlayerNo 4 and a foursome of four, index 7 is last. playersNumberInFoursome must
        // hold the current foursome id, or unboxing its null throws NullPointerException.
        final boolean lastPlayerFirstFoursome = (currentPlayerNo == mPlayersArray.size() - 1)
                || (currentPlayerNo == firstPlayerNo
                + FoursomeListScoringVerificationActivity.playersNumberInFoursome
                .get(mCurrentFoursomeId) - 1);

        final boolean firstPlayerFirstFoursome = (currentPlayerNo == firstPlayerNo);

        // The last player hides next; otherwise the first player hides prev. A one-player foursome
        // is both and takes the first branch, so prev stays visible. Middle players keep the
        // visibility the layout gives them.
        if (lastPlayerFirstFoursome) {
            prev.setVisibility(View.VISIBLE);
            next.setVisibility(View.INVISIBLE);
        } else {
            if (firstPlayerFirstFoursome) {
                prev.setVisibility(View.INVISIBLE);
                next.setVisibility(View.VISIBLE);
            }
        }

    }

    /**
     * Repaints every hole box on both verify rows. A box is white, or grey when its row's regime
     * entry is disabled, and yellow when a non-empty entry differs from the recorded score. With
     * recorded scores shown, the matching Score cell gets the same yellow border.
     */
    private void makeYellow() {

        // The front row holds 11 cells (label, holes 1 to 9 and the half total), so children 1
        // through 9 are the hole boxes.
        for (int i = 1; i < verifyLinearLayout.getChildCount() - 1; i++) {
            final GradientDrawable border = new GradientDrawable();
            border.setStroke(1, getResources().getColor(R.color.ghin_text_gray_darkest));

            if (scoring_regime_array[1].equals("disabled")) {
                border.setColor(getResources().getColor(R.color.gray_disabled));
            } else {
                border.setColor(Color.WHITE);
            }

            final EditText edit_text_box = (EditText) verifyLinearLayout.getChildAt(i);
            final TextView scoreBox = (TextView) scoreLinearLayout.getChildAt(i);

            // getScore takes a zero-based position relative to the station's first hole, so box i
            // is compared with position i - 1. With from 1, box 1 reads index 0.
            if (!edit_text_box.getText().toString().equals(getScore(i - 1))
                    && !edit_text_box.getText().toString().equals("")) {
                border.setColor(getResources().getColor(R.color.yellow));
                if (display_existing_scores.equals("true")) {
                    scoreBox.setBackground(border);
                }
            }
            edit_text_box.setBackground(border);
        }

        // The back row has a twelfth grand-total cell, hence the bound of count minus 2, which
        // again covers boxes 1 through 9.
        for (int i = 1; i < secondVerifyLinearLayout.getChildCount() - 2; i++) {
            final GradientDrawable border = new GradientDrawable();
            border.setStroke(1, getResources().getColor(R.color.ghin_text_gray_darkest));

            if (scoring_regime_array[17].equals("disabled")) {
                border.setColor(getResources().getColor(R.color.gray_disabled));
            } else {
                border.setColor(Color.WHITE);
            }
            final EditText edit_text_box = (EditText) secondVerifyLinearLayout.getChildAt(i);
            final TextView scoreBox = (TextView) secondScoreLinearLayout.getChildAt(i);

            // Back box i maps to position i + 8. With from 1, box 1 reads index 9, the tenth hole.
            if (!edit_text_box.getText().toString().equals(getScore(i + 8))
                    && !edit_text_box.getText().toString().equals("")) {
                border.setColor(getResources().getColor(R.color.yellow));
                if (display_existing_scores.equals("true")) {
                    scoreBox.setBackground(border);
                }
            }
            edit_text_box.setBackground(border);
        }
    }

    /**
     * Restarts with the typed entries carried in the intent, so the new instance inflates the
     * layout for the new orientation and rebuilds the rows.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        showSsEnterScoresActivity(true);
    }

    /**
     * Fills the verify boxes from a serialized entry string; null leaves them empty. Entries 0 to
     * 8 go to front boxes 1 to 9, entries 9 to 17 to back boxes 1 to 9, and -1 leaves a box
     * untouched. Each setText fires the box's text watcher, so the totals and focus update too.
     */
    private void populateEditViews(String scores) {
        if (scores == null) {
            return;
        } else {
            String str[] = scores.split(",");
            // The string needs at least 18 entries. Its trailing comma adds no element, because
            // split drops trailing empty strings.
            for (int i = 1; i < 19; i++) {

                if (i > 9) {
                    if (!str[i - 1].equals("-1")) {
                        // i from 10 to 18 maps to back boxes 1 to 9.
                        EditText childAt = (EditText) secondVerifyLinearLayout.getChildAt(i - 9);
                        childAt.setText(str[i - 1]);
                    }
                } else {
                    if (!str[i - 1].equals("-1")) {
                        EditText temp = (EditText) verifyLinearLayout.getChildAt(i);
                        temp.setText(str[i - 1]);
                    }
                }
            }
        }
    }

    /**
     * Stores the serialized entries in the verification_scores preferences under the displayed
     * player name, so two players with the same name share one entry. apply writes asynchronously.
     */
    private void saveVerificationScoresLocally() {

        final SharedPreferences subscription_prefs = getSharedPreferences("verification_scores", 0);
        final SharedPreferences.Editor editor = subscription_prefs.edit();
        editor.putString(playerName.getText().toString(),
                this.computeVerificationScores());
        editor.apply();
    }

    /**
     * Serializes the boxes as the front-nine values followed by the back-nine values, each ending
     * in a comma, with -1 for an empty box. Front box 1 holding 4 and all others empty gives 4
     * followed by seventeen -1 entries. Both rows must already hold their hole boxes at children 1
     * to 9.
     */
    private String computeVerificationScores() {

        String in_string = "";
        String out_string = "";
        // Both rows are read in one pass but into separate strings, so all front values come
        // before all back values.
        for (int i = 1; i < 10; i++) {
            final EditText edit_text_box1 = (EditText) verifyLinearLayout.getChildAt(i);
            final EditText edit_text_box2 = (EditText) secondVerifyLinearLayout.getChildAt(i);
            if (edit_text_box1.getText().toString().equals("")) {
                out_string += "-1,";
            } else {
                out_string += edit_text_box1.getText().toString() + ",";
            }

            if (edit_text_box2.getText().toString().equals("")) {
                in_string += "-1,";
            } else {
                in_string += edit_text_box2.getText().toString() + ",";
            }
        }

        return out_string + in_string;
    }

    /**
     * Returns the first index whose foursome id equals the given one and records it in
     * firstPlayerNo. Navigation then counts the foursome's players from there, so they must sit
     * next to each other in the sorted list. With no match it returns 0 and leaves firstPlayerNo
     * unchanged.
     */
    private int computePlayerNumber(long current_foursome_id, List<ContentValues> list) {

        for (int i = 0; i < list.size(); i++) {

            // The stored id is cast to Long and unboxed for the comparison; a value of another
            // type throws ClassCastException.
            if ((Long) list.get(i).get(PLAYER_FOURSOME_ID_TAG) == current_foursome_id) {
                firstPlayerNo = i;

                return i;
            }
        }

        return 0;

    }

    /**
     * initLoader reuses loader 0 if it already exists and otherwise creates it through
     * onCreateLoader; either way onLoadFinished receives the cursor. The league color is reapplied
     * on every resume.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getSupportLoaderManager().initLoader(0, null, this);

        setLeagueColor();

    }

    /**
     * Closes at once. Unlike the on-screen back arrow, the system back key never asks about typed
     * entries.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

    /**
     * The home item is consumed without any action.
     */
    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Queries the round's scorecards ordered by foursome id and then position, so HoleAdapter adds
     * each foursome's players in position order.
     */
    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        return new CursorLoader(
                this,
                GeniusModel.Round.buildRoundScorecardsUri(mRoundId),
                FoursomeListScoringStationsActivity.ScoreQuery.PROJECTION,
                null,
                null,
                "foursome._id, position"
        );
    }

    /**
     * Rebuilds the scorecard from scratch on every load. Nothing is built when the foursome list
     * is null.
     */
    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
        // The adapter's foursomes are replaced first; loadFoursome then uses the adapter's
        // getCount and getView.
        mAdapter.changeCursor(data);
        if (mFoursomesValuesArray != null) {
            // Every row is emptied, including the back rows' index-11 cells, before loadFoursome
            // appends fresh cells.
            listLinearLayout.removeAllViews();
            secondListLinearLayout.removeAllViews();
            parLinearLayout.removeAllViews();
            secondParLinearLayout.removeAllViews();
            scoreLinearLayout.removeAllViews();
            secondScoreLinearLayout.removeAllViews();
            verifyLinearLayout.removeAllViews();
            secondVerifyLinearLayout.removeAllViews();

            final int size = mFoursomesValuesArray.size();

            // When entry after verification is blocked, a verified player's recorded scores are
            // shown even if the caller turned them off.
            if (can_enter_after_verification.equals("false")) {
                if (display_existing_scores.equals("false") && player_verified) {
                    display_existing_scores = "true";
                }
            }

            // Builds the rows once: loadFoursome appends a whole scorecard to the rows cleared
            // above.
            loadFoursome(0);
        }
    }

    /**
     * Drops the adapter's foursomes when the cursor goes away.
     */
    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
        mAdapter.changeCursor(null);
    }

    /**
     * Inflates the leaderboard item whose action view opens the round leaderboard. Unlike the
     * results button, it sends no scoringStation or leagueColor extras.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.activity_edit_score, menu);
        mMenuLeaderboard = menu.findItem(R.id.edit_score_menu_leaderboard);
        // The item's action view must be a TextView for this cast and label.
        final TextView menuView = (TextView) mMenuLeaderboard.getActionView();
        menuView.setText(R.string.edit_score_menu_leaderboard);
        menuView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Intent intent = new Intent(EnterVerificationScoresActivity.this,
                        WebActivity.class);
                intent.putExtra("com.alrilio.android.leaguegenius.extra.title",
                        "Results");
                intent.setData(Uri.parse(String.format(GeniusApi.URL_ROUND_LEADERBOARD,
                        mRoundId)));
                intent.putExtra("com.alrilio.android.leaguegenius.extra.allow_landscape",
                        true);
                startGeniusActivity(intent);

            }
        });
        return true;
    }

    /**
     * Navigation selections are consumed and ignored.
     */
    @Override
    public boolean onNavigationItemSelected(int itemPosition, long itemId) {
        return true;
    }

    /**
     * Next and prev clicks both go through goToPlayer, which checks for unsaved entries before
     * moving.
     */
    private View.OnClickListener getNextPrevListener(final String action) {

        View.OnClickListener onClickListener = new View.OnClickListener() {

            @Override
            public void onClick(final View v) {

                goToPlayer(action);
            }
        };

        return onClickListener;
    }

    /**
     * Shades the given control rgb 213 grey on press and restores it on release: transparent for
     * next and prev, white for back and results. Only down and up are handled, and returning false
     * lets the click still be delivered.
     */
    private View.OnTouchListener getOnTouchListenerEffect(final String action) {
        View.OnTouchListener onTouchListener = new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN: {

                        switch (action) {
                            case EnterVerificationScoresActivity.ACTION_NEXT:
                                next.setBackgroundColor(Color.rgb(213, 213, 213));
                                break;
                            case EnterVerificationScoresActivity.ACTION_PREV:
                                prev.setBackgroundColor(Color.rgb(213, 213, 213));
                                break;
                            case EnterVerificationScoresActivity.ACTION_EXIT_ACTIVITY:
                                backArrow.setBackgroundColor(Color.rgb(213, 213, 213));
                                break;
                            case EnterVerificationScoresActivity.ACTION_GO_TO_RESULTS:
                                resultsBtn.setBackgroundColor(Color.rgb(213, 213, 213));
                                break;
                        }

                        break;
                    }
                    case MotionEvent.ACTION_UP: {

                        switch (action) {
                            case EnterVerificationScoresActivity.ACTION_NEXT:
                                next.setBackgroundColor(Color.TRANSPARENT);
                                break;
                            case EnterVerificationScoresActivity.ACTION_PREV:
                                prev.setBackgroundColor(Color.TRANSPARENT);
                                break;
                            case EnterVerificationScoresActivity.ACTION_EXIT_ACTIVITY:
                                backArrow.setBackgroundColor(Color.rgb(255, 255, 255));
                                break;
                            case EnterVerificationScoresActivity.ACTION_GO_TO_RESULTS:
                                resultsBtn.setBackgroundColor(Color.rgb(255, 255, 255));
                                break;
                        }

                        break;
                    }
                }
                return false;
            }
        };

        return onTouchListener;
    }

    /**
     * The parameter shadows the field but is the same list in every call shown. The check mark is
     * shown and tinted only for verified players; it is never hidden here, so otherwise the
     * layout's default visibility applies.
     */
    private void loadCurrentPlayer(List<ContentValues> mPlayersArray) {
        playerName.setText(mPlayersArray.get(currentPlayerNo).getAsString(PLAYER_NAME_TAG));
        mCurrentFoursomeId = (Long) mPlayersArray.get(currentPlayerNo).get(
                PLAYER_FOURSOME_ID_TAG);
        // player_verified must be present: its string is compared with "true", and a missing value
        // throws NullPointerException.
        player_verified = mPlayersArray.get(currentPlayerNo).getAsString(PLAYER_VERIFIED)
                .equals("true");

        if (player_verified) {
            mCheckedPlayer.setVisibility(View.VISIBLE);
            mCheckedPlayer.setColorFilter(leagueColor, PorterDuff.Mode.SRC_IN);
        }

    }

    /**
     * Linear search for a foursome by id, returning null when none matches.
     */
    private GeniusModel.Foursome getFoursome(long foursomeId,
                                             List<GeniusModel.Foursome> foursomeValuesArray) {
        for (int i = 0; i < foursomeValuesArray.size(); i++) {
            if (Long.valueOf(foursomeValuesArray.get(i).foursomeId) == foursomeId)
                return foursomeValuesArray.get(i);
        }

        return null;
    }

    /**
     * Maps a zero-based position from the station's first hole to display text, reading index from
     * + pos - 1 in currentPlayerScores. "-1" becomes empty and "-2" becomes X. Any other value
     * with a minus sign becomes X followed by its magnitude modulo 100, so -105 gives X5 and -12
     * gives X12.
     */
    public String getScore(int pos) {
        String score = currentPlayerScores.get(from + pos - 1);
        switch (score) {
            case "-1":
                return "";
            case "-2":
                return "X";
            default:
                break;
        }

        if (score.contains("-")) {
            final int negative = Integer.parseInt(score);
            score = "X" + Integer.toString((-negative % 100));
        }

        return score;

    }

    /**
     * Sums all 18 verify boxes. As a side effect it resets and recomputes mTotalVerificationOut
     * and mTotalVerificationIn. X counts as 1 and X with digits counts as the digits, so front
     * entries 4, X and X5 add up to 10. Missing cells are skipped.
     */
    public String getVerificationTotalScore() {
        int sum = 0;
        mTotalVerificationIn = 0;
        mTotalVerificationOut = 0;
        EditText view;
        // Positions 0 to 8 are front boxes 1 to 9 and positions 9 to 17 are back boxes 1 to 9,
        // hence the offsets +1 and -8.
        for (int i = 0; i < 18; i++) {
            if (i >= 9) {
                view = (EditText) secondVerifyLinearLayout.getChildAt(i - 8);
            } else {
                view = (EditText) verifyLinearLayout.getChildAt(i + 1);
            }

            String number;
            if (view != null) {
                number = view.getText().toString();
                // Empty boxes add nothing to any sum.
                if (!number.equals("")) {
                    String expression;
                    if (number.contains("X")) {
                        if (number.equals("X")) {
                            expression = "1";
                        } else {
                            expression = number.replace("X", "");
                        }
                    } else {
                        expression = number;
                    }

                    if (i >= 9) {
                        mTotalVerificationIn += Integer.parseInt(expression);
                    } else {
                        mTotalVerificationOut += Integer.parseInt(expression);
                    }
                    sum += Integer.parseInt(expression);
                }
            }

        }

        return String.valueOf(sum);
    }

    /**
     * Sums recorded scores through getScore, using the same X rules as the verification total. in
     * takes positions 0 to 8 and wins if both flags are set; otherwise out takes positions 9 to
     * 17; with both false, all 18 are summed. Empty scores add nothing.
     */
    public String getTotalScore(boolean in, boolean out) {
        int sum = 0;

        if (in) {
            for (int i = 0; i < 9; i++) {
                final String score = getScore(i);
                if (!score.equals("")) {
                    String expression;
                    if (score.contains("X")) {
                        if (score.equals("X")) {
                            expression = "1";
                        } else {
                            expression = score.replace("X", "");
                        }
                    } else {
                        expression = score;
                    }

                    sum += Integer.parseInt(expression);

                }
            }
        } else {
            if (out) {
                for (int i = 9; i < 18; i++) {
                    final String score = getScore(i);
                    if (!score.equals("")) {
                        String expression;
                        if (score.contains("X")) {
                            if (score.equals("X")) {
                                expression = "1";
                            } else {
                                expression = score.replace("X", "");
                            }
                        } else {
                            expression = score;
                        }

                        sum += Integer.parseInt(expression);
                    }
                }
            } else {
                for (int i = 0; i < 18; i++) {
                    final String score = getScore(i);
                    if (!score.equals("")) {
                        String expression;
                        if (score.contains("X")) {
                            if (score.equals("X")) {
                                expression = "1";
                            } else {
                                expression = score.replace("X", "");
                            }
                        } else {
                            expression = score;
                        }

                        sum += Integer.parseInt(expression);
                    }
                }
            }
        }

        return String.valueOf(sum);
    }

    /**
     * Builds every row for the current player, then fills the boxes, totals, summary line and
     * focus. pos only gates the build against getCount, the number of holes in the station range,
     * so pos 0 builds whenever that range is non-empty. Each call appends cells, so the rows must
     * be empty first, as onLoadFinished ensures.
     */
    public void loadFoursome(int pos) {
        if (mAdapter.getCount() > pos) {
            // The par sums are reset because getView adds each par cell's value while building
            // with load set.
            mTotalParIn = 0;
            mTotalParOut = 0;
            // The regime string is expected in the form ["a","b",...]: two characters are cut from
            // each end and the rest is split on the quote-comma-quote separator. For example
            // ["on","disabled"] yields on and disabled.
            String array = FoursomeHandler.mPlayersValues.get(currentPlayerNo)
                    .get("scoring_regime_array").toString();
            scoring_regime_array = array.substring(2, array.length() - 2).split("\",\"");

            // Positions 0 to 10 give each row a label cell, nine hole cells and a half-total cell.
            // Passing i as the index keeps the cells in position order.
            for (int i = 0; i < 11; i++) {

                listLinearLayout.addView(
                        mAdapter.getView(i, "Hole", true, true, false),
                        i
                );

                parLinearLayout.addView(
                        mAdapter.getView(i, "Par", true, true, false),
                        i
                );

                // Score rows exist only when recorded scores are shown. Later code that touches
                // them either checks the same flag or tests for null.
                if (display_existing_scores.equals("true")) {
                    scoreLinearLayout.setVisibility(View.VISIBLE);
                    secondScoreLinearLayout.setVisibility(View.VISIBLE);

                    scoreLinearLayout.addView(
                            mAdapter.getView(i, "Score", true, true, false),
                            i
                    );
                    secondScoreLinearLayout.addView(
                            mAdapter.getView(i, "Score", false, true, false),
                            i
                    );
                }

                verifyLinearLayout.addView(
                        mAdapter.getView(i, "Verify", true, true, false),
                        i
                );
                secondVerifyLinearLayout.addView(
                        mAdapter.getView(i, "Verify", false, true, false),
                        i
                );
                secondListLinearLayout.addView(
                        mAdapter.getView(i, "Hole", false, true, false),
                        i
                );
                secondParLinearLayout.addView(
                        mAdapter.getView(i, "Par", false, true, false),
                        i
                );
            }

            // Each back row gets a twelfth cell at index 11 for grand totals. The par cell is
            // built with load false so its value is not added to the sums again, and its text is
            // then replaced by the combined par.
            View totalHole = mAdapter.getView(0, "Hole", false, false, false);
            ((TextView) totalHole).setText("Total");
            secondListLinearLayout.addView(
                    totalHole,
                    11
            );

            View totalPar = mAdapter.getView(1, "Par", false, false, false);
            ((TextView) totalPar).setText(String.valueOf(mTotalParIn + mTotalParOut));
            secondParLinearLayout.addView(
                    totalPar,
                    11
            );

            // An empty-mode cell at index 11 of the back verify row. The grand verification total
            // is written into it below and by the text watchers.
            View totalV = mAdapter.getView(1, "", false, false, false);
            ((TextView) totalV).setText("");
            secondVerifyLinearLayout.addView(
                    totalV,
                    11
            );

            // Entries carried by a rotation restart take precedence; otherwise the entries saved
            // locally under the player's name are restored. This runs after the index-11 cells
            // exist, because the text watchers fired by populateEditViews write into them.
            final String scores = this.getIntent().getStringExtra("verification_scores");
            if (scores != null) {
                this.populateEditViews(scores);
            } else {
                final SharedPreferences mVerificationScores = this
                        .getSharedPreferences("verification_scores", 0);
                final String locallyScores = mVerificationScores.getString(playerName.getText()
                        .toString(), null);
                this.populateEditViews(locallyScores);
            }

            // Tablets stack the header vertically; phones hide the label cell of each back row.
            if (isTablet(EnterVerificationScoresActivity.this)) {
                headerLinearLayout.setOrientation(LinearLayout.VERTICAL);
                secondLinearLayout.setPadding(0, 20, 0, 0);
            } else {
                (secondListLinearLayout.getChildAt(0)).setVisibility(View.GONE);
                (secondParLinearLayout.getChildAt(0)).setVisibility(View.GONE);

                // With recorded scores off the Score rows are empty, so their label is only hidden
                // when they exist.
                if (display_existing_scores.equals("true")) {
                    (secondScoreLinearLayout.getChildAt(0)).setVisibility(View.GONE);
                }

                (secondVerifyLinearLayout.getChildAt(0)).setVisibility(View.GONE);
            }

            // getVerificationTotalScore also refreshes both verification half totals that are read
            // further down.
            mTotalScore = getTotalScore(false, false);
            mInScore = getTotalScore(true, false);
            mOutScore = getTotalScore(false, true);
            final String verific_scores = getVerificationTotalScore();
            // Grey bordered drawable for total cells of disabled halves; the same instance is
            // reused for several cells.
            final GradientDrawable border = new GradientDrawable();
            border.setStroke(1, getResources().getColor(R.color.ghin_text_gray_darkest));
            border.setColor(getResources().getColor(R.color.gray_disabled));

            // With recorded scores hidden, the summary shows only a non-zero verification total.
            // With them shown, it shows the recorded total, adds the verification total once
            // anything is typed, and the Score rows get their totals.
            if (!display_existing_scores.equals("true")) {
                if (!verific_scores.equals("0")) {
                    totalScores.setText("Total Score: " + verific_scores + " ");
                }
            } else {

                View total = mAdapter.getView(1, "Score", false, false, false);
                ((TextView) total).setText(mTotalScore);
                secondScoreLinearLayout.addView(
                        total,
                        11
                );
                if (verific_scores.equals("0")) {
                    totalScores.setText("Total Score: " + mTotalScore);
                } else {
                    totalScores.setText("Total Score: " + mTotalScore + " | Verification Total Score: "
                            + verific_scores);
                }

                // The front Score row's total cell gets the sum of positions 0 to 8, or the grey
                // look when regime index 1 is disabled.
                TextView inScoreCell = (TextView) scoreLinearLayout
                        .getChildAt(10);
                if (!scoring_regime_array[1].equals("disabled")) {
                    inScoreCell.setText(mInScore);
                } else {
                    inScoreCell.setBackground(border);
                }
                // The back Score row's half-total cell gets the sum of positions 9 to 17 unless
                // regime index 17 is disabled.
                TextView outScoreCell = (TextView) secondScoreLinearLayout
                        .getChildAt(10);
                if (!scoring_regime_array[17].equals("disabled")) {
                    outScoreCell.setText(mOutScore);
                } else {
                    outScoreCell.setBackground(border);
                }
            }

            // Tablets hide the whole index-11 column.
            if (isTablet(this)) {
                ((TextView) secondListLinearLayout.getChildAt(11)).setVisibility(View.GONE);
                ((TextView) secondParLinearLayout.getChildAt(11)).setVisibility(View.GONE);
                ((TextView) secondVerifyLinearLayout.getChildAt(11)).setVisibility(View.GONE);
                if (display_existing_scores.equals("true")) {
                    ((TextView) secondScoreLinearLayout.getChildAt(11)).setVisibility(View.GONE);
                }
            }

            // The front par total comes from the out-side sum built in getView and the back par
            // total from the in-side sum.
            TextView parOutCell = (TextView) parLinearLayout.getChildAt(10);
            if (!scoring_regime_array[1].equals("disabled")) {
                parOutCell.setText(mTotalParOut + "");
            } else {
                parOutCell.setBackground(border);
            }
            TextView parInCell = (TextView) secondParLinearLayout.getChildAt(10);
            if (!scoring_regime_array[17].equals("disabled")) {
                parInCell.setText(mTotalParIn + "");
            } else {
                parInCell.setBackground(border);
            }

            // The verification half totals follow the same disabled rule as the par totals.
            TextView verificationOutCell = (TextView) verifyLinearLayout.getChildAt(10);
            if (!scoring_regime_array[1].equals("disabled")) {
                verificationOutCell.setText(mTotalVerificationOut + "");
            } else {
                verificationOutCell.setBackground(border);
            }

            TextView verificationInCell = (TextView) secondVerifyLinearLayout.getChildAt(10);

            if (!scoring_regime_array[17].equals("disabled")) {
                verificationInCell.setText(mTotalVerificationIn + "");
            } else {
                verificationInCell.setBackground(border);
            }

            // The grand verification total cell is tinted with the league color at alpha 15 out of
            // 255.
            TextView verificationTotalCell = (TextView) secondVerifyLinearLayout.getChildAt(11);
            mTotalVerification = mTotalVerificationIn + mTotalVerificationOut;

            int alpha = 15;

            int red = Color.red(leagueColor);
            int green = Color.green(leagueColor);
            int blue = Color.blue(leagueColor);

            int color = Color.argb(alpha, red, green, blue);

            final GradientDrawable border2 = new GradientDrawable();
            border2.setColor(color);
            border2.setStroke(1,
                    getResources().getColor(R.color.ghin_text_gray_darkest));

            verificationTotalCell.setBackground(border2);
            verificationTotalCell.setText(mTotalVerification + "");

            // Focus starts on the first enabled empty box from hole 1. It is skipped when the
            // player is verified and entry after verification is not allowed, because then the
            // verify rows are hidden.
            if (!player_verified) {
                focusOnfirstEmptyHole(0, true);
            } else {
                if (can_enter_after_verification.equals("true")) {
                    focusOnfirstEmptyHole(0, true);
                }
            }
            // Yellow marks are applied after the boxes are filled, because they compare box text
            // with the recorded scores.
            if (comes_from_verify) {
                this.makeYellow();
            }

        }
    }

    /**
     * Treats the large and extra-large screen size classes as tablets.
     */
    public static boolean isTablet(Context context) {
        return (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    /**
     * Starts a new instance for the current state and finishes this one with no transition
     * animation. With rotate set, typed entries and the yellow-mark flag travel too. Without it,
     * as when switching players, the new instance restores whatever is saved for the new player's
     * name.
     */
    public void showSsEnterScoresActivity(boolean rotate) {
        final Intent intent = new Intent(EnterVerificationScoresActivity.this,
                EnterVerificationScoresActivity.class);

        if (rotate) {
            intent.putExtra("verification_scores",
                    this.computeVerificationScores());
            if (comes_from_verify) {
                intent.putExtra("yellowMark", true);
            }

        }
        intent.putExtra(EnterVerificationScoresActivity.EXTRA_ROUND_ID, mRoundId);
        intent.putExtra("com.golfgenius.android.leaguegenius.extra.foursome_id", mCurrentFoursomeId);
        intent.putExtra("com.golfgenius.android.leaguegenius.extra.selected_scorecard", 0);
        intent.putExtra("can_edit", String.valueOf(canEdit));
        // The player index is passed, so the new instance skips computePlayerNumber, and
        // first_player_no keeps the foursome's first index.
        intent.putExtra(EnterVerificationScoresActivity.EXTRA_NEXT_PLAYER_NUMBER, currentPlayerNo);
        intent.putExtra(DISPLAY_EXISTING_SCORES, original_display_existing);
        intent.putExtra(CAN_ENTER_AFTER_VERIFICATION, can_enter_after_verification);
        intent.putExtra("first_player_no", firstPlayerNo);
        // The station range object is forwarded as it was received.
        intent.putExtra("scoringStation", getIntent().getSerializableExtra("scoringStation"));

        startGeniusActivity(intent);
        finish();
        overridePendingTransition(0, 0);
    }

    /**
     * Returns a click listener for one keypad key, acting on whichever view has focus. setText on
     * a box fires its text watcher, which updates the totals and may move focus to the next empty
     * hole.
     */
    public View.OnClickListener getKeyboardButtonListener(final String btn) {
        return new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                switch (btn) {
                    case "1":
                    case "2":
                    case "3":
                    case "4":
                    case "5":
                    case "6":
                    case "7":
                    case "8":
                    case "9":
                        // Digits 1 to 9 follow three rules. After X the digit is appended, so X
                        // then 5 gives X5. After 1, X1 or an empty box it is appended, so 1 then 2
                        // gives 12. After any other entry it replaces the entry, so 4 then 6 gives
                        // 6.
                        if (getCurrentFocus() instanceof EditText) {
                            final EditText myEditText = (EditText) getCurrentFocus();
                            if (myEditText.getText().toString().equals("X") && !btn.equals("0")) {
                                value = myEditText.getText().toString() + btn;

                                myEditText.setText(value);

                            } else if (!myEditText.getText().toString().equals("1")
                                    && !myEditText.getText().toString().equals("")
                                    && !myEditText.getText().toString().equals("X1")) {
                                value = "" + btn;
                                myEditText.setText(value);
                            } else {

                                value = myEditText.getText().toString() + btn;
                                myEditText.setText(value);
                            }
                        }

                        break;
                    // Zero is accepted only after 1 or X1, giving 10 or X10, so an entry never
                    // starts with 0.
                    case "0":
                        if (getCurrentFocus() instanceof EditText) {
                            final EditText myEditText = (EditText) getCurrentFocus();
                            if (myEditText.getText().toString().equals("1")
                                    || myEditText.getText().toString().equals("X1")) {
                                value = myEditText.getText().toString() + "0";
                                myEditText.setText(myEditText.getText().toString() + "0");
                            }
                        }
                        break;
                    // Removes the last character; an empty box stays empty.
                    case "C":
                        if (getCurrentFocus() instanceof EditText) {
                            final EditText myEditText = (EditText) getCurrentFocus();
                            value = myEditText.getText().toString();

                            if (value != null && value.length() > 0) {
                                value = value.substring(0, value.length() - 1);
                            }

                            myEditText.setText(value);
                        }
                        break;
                    // Asks before clearing, and only when something is typed; with every box empty
                    // it does nothing.
                    case EnterVerificationScoresActivity.ACTION_CLEAR_SCORES:
                        if (!EnterVerificationScoresActivity.this.computeVerificationScores().equals(
                                "-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,")) {
                            EnterVerificationScoresActivity.this.showUnsavedVerificationScoresDialog(EnterVerificationScoresActivity.ACTION_CLEAR_SCORES,
                                    "Are you sure you want to clear the verification scores?");
                        }
                        break;
                    case "verify_scores":
                        goToVerificationScreen();
                        break;
                    // Any entry except a lone 1 is replaced by X.
                    case "X":
                        if (getCurrentFocus() instanceof EditText) {
                            final EditText myEditText = (EditText) getCurrentFocus();
                            if (myEditText.getText().toString().equals("")
                                    || !myEditText.getText().toString().equals("1")) {
                                myEditText.setText("X");
                            }
                        }
                        break;
                }

            }
        };
    }

    /**
     * Opens VerificationScreen with the serialized entries, the recorded scores, the round,
     * foursome, player index and flags, then finishes this activity without animation. Half totals
     * read from the rows are sent on tablets only.
     */
    private void goToVerificationScreen() {
        TextView outPar;
        TextView outScore;
        TextView inPar;
        TextView inScore;

        // On tablets the half-total cells at index 10 of the front and back par and verify rows
        // are read.
        if (isTablet(this)) {
            outPar = (TextView) parLinearLayout.getChildAt(10);
            outScore = (TextView) verifyLinearLayout.getChildAt(10);
            inPar = (TextView) secondParLinearLayout.getChildAt(10);
            inScore = (TextView) secondVerifyLinearLayout.getChildAt(10);
        } else {
            outPar = (TextView) parLinearLayout.getChildAt(1);
            inPar = (TextView) parLinearLayout.getChildAt(1);

            outScore = (TextView) parLinearLayout.getChildAt(0);
            inScore = (TextView) parLinearLayout.getChildAt(0);

        }

        // The recorded scores travel as player_scores and the typed entries as verify_scores.
        final Intent intent = new Intent(this, VerificationScreen.class);
        intent.putExtra("verify_scores", computeVerificationScores());
        intent.putStringArrayListExtra("player_scores", currentPlayerScores);

        intent.putExtra("can_edit", String.valueOf(canEdit));
        intent.putExtra("leagueColor", leagueColor);
        intent.putExtra("roundId", mRoundId);
        intent.putExtra("foursomeId", mCurrentFoursomeId);
        intent.putExtra("currentPlayerNo", currentPlayerNo);
        intent.putExtra(DISPLAY_EXISTING_SCORES, original_display_existing);
        intent.putExtra(CAN_ENTER_AFTER_VERIFICATION,
                can_enter_after_verification);
        intent.putExtra("firstPlayerNo", firstPlayerNo);

        if (isTablet(this)) {

            intent.putExtra("total_verify_out", outScore.getText().toString());
            intent.putExtra("total_verify_in", inScore.getText().toString());
            intent.putExtra("total_par_out", outPar.getText().toString());
            intent.putExtra("total_par_in", inPar.getText().toString());
        }

        intent.putExtra("scoringStation", getIntent().getSerializableExtra("scoringStation"));
        intent.putExtra("player_name", playerName.getText().toString());
        startGeniusActivity(intent);
        finish();
        overridePendingTransition(0, 0);
    }

    /**
     * Fills verify cells 1 to 6 of the given row, starting at zero-based position pos. An entry of
     * -1 shows the recorded score; any other entry is shown and gets a yellow border when it
     * differs from the recorded score. With pos 0, cell 1 reads scores[0] and getScore(0).
     */
    private void populateVerifyBox(LinearLayout ll, String[] scores, int pos) {
        for (int i = 1; i < 7; i++) {

            final GradientDrawable border = new GradientDrawable();
            border.setStroke(1, getResources().getColor(R.color.ghin_text_gray_darkest));
            border.setColor(Color.WHITE);

            final TextView verifyBox = (TextView) ll.getChildAt(i);

            // -1 marks no entry, so the recorded score is shown in its place.
            if (scores[(i + pos - 1)].equals("-1")) {
                verifyBox.setText(this.getScore(i + pos - 1));
            } else {
                if (!scores[(i + pos - 1)].equals(this.getScore(i + pos - 1))) {
                    border.setColor(getResources().getColor(R.color.yellow));
                }
                verifyBox.setText(scores[(i + pos - 1)]);
            }
            verifyBox.setBackground(border);
        }

    }

    /**
     * Binds the keypad, reads the league color and attaches a listener to each key. The clear key
     * is a Button in portrait and an ImageView in landscape, so only one of btnC and
     * btnC_landscape is set.
     */
    private void InitKeyboard() {
        btn1 = (Button) findViewById(R.id.btn_1);
        btn2 = (Button) findViewById(R.id.btn_2);
        btn3 = (Button) findViewById(R.id.btn_3);
        btn4 = (Button) findViewById(R.id.btn_4);
        btn5 = (Button) findViewById(R.id.btn_5);
        btn6 = (Button) findViewById(R.id.btn_6);
        btn7 = (Button) findViewById(R.id.btn_7);
        btn8 = (Button) findViewById(R.id.btn_8);
        btn9 = (Button) findViewById(R.id.btn_9);

        if (orientation != Configuration.ORIENTATION_LANDSCAPE) {
            btnC = (Button) findViewById(R.id.btn_c);
        } else {
            btnC_landscape = (ImageView) findViewById(R.id.btn_c);
        }

        btn0 = (Button) findViewById(R.id.btn_0);
        btnX = (Button) findViewById(R.id.btn_x);
        mCheckedPlayer = (ImageView) findViewById(R.id.checked_player);

        btnClearScores = (Button) findViewById(R.id.btn_clear_scores);

        btnVerifyScores = (Button) findViewById(R.id.btn_verify_scores);

        // Color components are stored as decimal strings and combined as red, green, blue;
        // parseInt throws on any non-numeric value.
        mLeagueColors = getSharedPreferences(LEAGUE_COLORS_PREFS, 0);
        red_code = mLeagueColors.getString("red_code", null);
        blue_code = mLeagueColors.getString("blue_code", null);
        green_code = mLeagueColors.getString("green_code", null);

        if (red_code != null && blue_code != null && green_code != null) {
            leagueColor = Color.rgb(Integer.parseInt(red_code),
                    Integer.parseInt(green_code), Integer.parseInt(blue_code));

        }

        // In landscape the verify button's background drawable is recoloured; it must be a
        // GradientDrawable for the cast to succeed.
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            final GradientDrawable bg = (GradientDrawable) btnVerifyScores.getBackground();
            bg.setColor(leagueColor);
        }

        btn1.setOnClickListener(getKeyboardButtonListener("1"));
        btn2.setOnClickListener(getKeyboardButtonListener("2"));
        btn3.setOnClickListener(getKeyboardButtonListener("3"));
        btn4.setOnClickListener(getKeyboardButtonListener("4"));
        btn5.setOnClickListener(getKeyboardButtonListener("5"));
        btn6.setOnClickListener(getKeyboardButtonListener("6"));
        btn7.setOnClickListener(getKeyboardButtonListener("7"));
        btn8.setOnClickListener(getKeyboardButtonListener("8"));
        btn9.setOnClickListener(getKeyboardButtonListener("9"));

        // Only the clear-key view that matches the orientation is non-null.
        if (btnC != null) {
        	 btnC.setOnClickListener(getKeyboardButtonListener("C"));
        }else if(btnC_landscape != null){
        	btnC_landscape.setOnClickListener(getKeyboardButtonListener("C"));
        }


        btn0.setOnClickListener(getKeyboardButtonListener("0"));
        btnX.setOnClickListener(getKeyboardButtonListener("X"));
        btnClearScores.setOnClickListener(getKeyboardButtonListener(EnterVerificationScoresActivity.ACTION_CLEAR_SCORES));
        btnVerifyScores.setOnClickListener(getKeyboardButtonListener("verify_scores"));

    }

    /**
     * Re-reads the league color and, when all three components exist, paints the controls with it
     * and draws the back arrow as a glyph from the bundled icon font. In landscape the verify and
     * save buttons are left alone here; InitKeyboard tints the verify button's drawable instead.
     * The header background is set to white either way.
     */
    public void setLeagueColor() {
        mLeagueColors = getSharedPreferences(LEAGUE_COLORS_PREFS, 0);
        red_code = mLeagueColors.getString("red_code", null);
        blue_code = mLeagueColors.getString("blue_code", null);
        green_code = mLeagueColors.getString("green_code", null);

        if (red_code != null && blue_code != null && green_code != null) {
            leagueColor = Color.rgb(Integer.parseInt(red_code),
                    Integer.parseInt(green_code), Integer.parseInt(blue_code));
            // The action bar is hidden in onCreate but still receives the league color here.
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(leagueColor));
            next.setTextColor(leagueColor);
            prev.setTextColor(leagueColor);
            if (orientation != Configuration.ORIENTATION_LANDSCAPE) {
                btnVerifyScores.setBackgroundColor(leagueColor);
                save_verification_scores.setTextColor(leagueColor);
            }

            btnClearScores.setTextColor(leagueColor);
            resultsBtn.setTextColor(leagueColor);

            // The back arrow glyph comes from fontawesome.ttf in the app assets together with a
            // string resource.
            final Typeface type = Typeface.createFromAsset(getAssets(),
                    "fonts/fontawesome.ttf");
            backArrow.setTypeface(type);
            backArrow.setText(getString(R.string.scoring_stations_back_arrow_unicode));
            backArrow.setTextColor(leagueColor);

        }
        headerSS.setBackgroundColor(Color.rgb(255, 255, 255));
    }

    /**
     * Empties both verify rows, tints each existing Score cell with the league color at alpha 7
     * and moves focus. Last, makeYellow repaints every box, replacing the per-box colors chosen in
     * the loop. Each setText fires the text watchers, so the totals and summary fall back to zero
     * or to the recorded total.
     */
    private void clearAllScores() {
        final GradientDrawable border = new GradientDrawable();
        border.setStroke(1, getResources().getColor(R.color.ghin_text_gray_darkest));
        final int alpha = 7;
        final int red = Color.red(leagueColor);
        final int green = Color.green(leagueColor);
        final int blue = Color.blue(leagueColor);
        final int color = Color.argb(alpha, red, green, blue);
        border.setColor(color);
        // One drawable instance is shared by every box the loop touches.
        final GradientDrawable bg = new GradientDrawable();

        EditText et;
        for (int i = 1; i < 10; i++) {

            bg.setStroke(1, getResources().getColor(R.color.ghin_text_gray_darkest));

            et = (EditText) verifyLinearLayout.getChildAt(i);
            et.setText("");
            if (scoring_regime_array[1].equals("disabled")) {
                bg.setColor(Color.WHITE);
            } else {
                bg.setColor(getResources().getColor(R.color.gray_disabled));
            }
            et.setBackground(bg);

            et = (EditText) secondVerifyLinearLayout.getChildAt(i);

            et.setText("");

            if (scoring_regime_array[17].equals("disabled")) {
                bg.setColor(Color.WHITE);
            } else {
                bg.setColor(getResources().getColor(R.color.gray_disabled));
            }
            et.setBackground(bg);
            final TextView onScore = (TextView) scoreLinearLayout.getChildAt(i);

            // Score cells exist only when recorded scores are shown, so missing ones are skipped.
            if (onScore != null) {
                onScore.setBackground(border);
            }

            final TextView outScore = (TextView) secondScoreLinearLayout.getChildAt(i);

            if (outScore != null) {
                outScore.setBackground(border);
            }
        }

        // pos 1 makes the search begin at hole 2.
        focusOnfirstEmptyHole(1, true);

        this.makeYellow();

    }

    /**
     * Shows a continue/cancel dialog; on continue it performs the given action: next or previous
     * player, clear, close, or open the leaderboard. A null message falls back to the default
     * unsaved-scores text. Cancel only dismisses.
     */
    private AlertDialog showUnsavedVerificationScoresDialog(final String action, String text) {

        if (text == null) {
            text = getString(R.string.ss_unsaved_scores_dialog_message);
        }

        final AlertDialog dialog = new AlertDialog.Builder(EnterVerificationScoresActivity.this)
                .setMessage(text)
                .setPositiveButton(getString(R.string.ss_unsaved_scores_dialog_continue),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(final DialogInterface dialog, final int which) {

                                switch (action) {
                                    case EnterVerificationScoresActivity.ACTION_NEXT:
                                        clickOnNextButton();
                                        break;
                                    case EnterVerificationScoresActivity.ACTION_PREV:
                                        clickOnPrevButton();
                                        break;
                                    case EnterVerificationScoresActivity.ACTION_CLEAR_SCORES:
                                        clearAllScores();
                                        break;
                                    case EnterVerificationScoresActivity.ACTION_EXIT_ACTIVITY:
                                        finish();
                                        break;
                                    case EnterVerificationScoresActivity.ACTION_RESULTS:
                                        final Intent intent = new Intent(EnterVerificationScoresActivity.this,
                                                WebActivity.class);
                                        intent.putExtra("com.alrilio.android.leaguegenius.extra.title",
                                                "Results");
                                        intent.putExtra("scoringStation", "true");
                                        intent.putExtra("leagueColor", leagueColor);
                                        intent.setData(Uri.parse(String.format(GeniusApi.URL_ROUND_LEADERBOARD,
                                                mRoundId)));
                                        intent.putExtra("com.alrilio.android.leaguegenius.extra.allow_landscape",
                                                true);
                                        startGeniusActivity(intent);
                                        break;
                                }

                            }
                        })
                .setNegativeButton(getString(R.string.ss_unsaved_scores_dialog_cancel),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(final DialogInterface dialog, final int which) {

                            }
                        }).show();

        return dialog;

    }

    /**
     * Advances within the foursome by restarting for the next index. The last player of the whole
     * list, or of the foursome, closes the screen instead.
     */
    private void clickOnNextButton() {
        if (currentPlayerNo == mPlayersArray.size() - 1) {
            currentPlayerNo = firstPlayerNo;
            finish();

        } else {
            if (currentPlayerNo != (firstPlayerNo + FoursomeListScoringVerificationActivity.playersNumberInFoursome
                    .get(mCurrentFoursomeId) - 1)) {
                currentPlayerNo++;
                // Loading the new player first updates the name and foursome id that
                // showSsEnterScoresActivity puts into the intent.
                loadCurrentPlayer(mPlayersArray);
                showSsEnterScoresActivity(false);
            } else {
                finish();
            }

        }
    }

    /**
     * Steps back within the foursome, and closes the screen from the foursome's first player. The
     * exception is index 0, which wraps to the foursome's last player, firstPlayerNo plus its
     * player count minus one.
     */
    private void clickOnPrevButton() {
        if (currentPlayerNo == 0) {
            currentPlayerNo = firstPlayerNo
                    + FoursomeListScoringVerificationActivity.playersNumberInFoursome
                    .get(mCurrentFoursomeId) - 1;

        } else {
            if (currentPlayerNo != firstPlayerNo) {
                currentPlayerNo--;
            } else {
                finish();
                return;
            }
        }

        loadCurrentPlayer(mPlayersArray);
        showSsEnterScoresActivity(false);

    }

    /**
     * Moves without asking when the boxes match what is saved locally for the player, or when
     * nothing is saved and nothing is typed; otherwise it asks first. If 4 is saved for hole 1 and
     * the boxes still show it, the move happens at once; clearing those boxes triggers the
     * question.
     */
    private void goToPlayer(String action) {

        // The entries saved locally under this player's name are the baseline for the
        // unsaved-entry check.
        final SharedPreferences mVerificationScores = this.getSharedPreferences(
                "verification_scores", 0);
        final String locallyScores = mVerificationScores.getString(playerName.getText().toString(),
                null);
        final String verificScore = EnterVerificationScoresActivity.this.computeVerificationScores();

        switch (action) {
            case ACTION_NEXT:
                if ((locallyScores == null && verificScore
                        .equals("-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,"))
                        || (locallyScores != null && locallyScores.equals(verificScore))) {
                    clickOnNextButton();
                } else {
                    showUnsavedVerificationScoresDialog(ACTION_NEXT,
                            "You are about to leave the score verification page." +
                                    " All entered scores will be lost. Are you sure you want to continue?" + "\n");
                }
                break;
            case ACTION_PREV:
                if ((locallyScores == null && verificScore
                        .equals("-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,"))
                        || (locallyScores != null && locallyScores.equals(verificScore))) {
                    clickOnPrevButton();
                } else {
                    showUnsavedVerificationScoresDialog(ACTION_PREV,
                            "You are about to leave the score verification page." +
                                    " All entered scores will be lost. Are you sure you want to continue?" + "\n");
                }
                break;
            // Exit and results need no unsaved-entry check here.
            case ACTION_EXIT_ACTIVITY:
                finish();
                break;
            case ACTION_GO_TO_RESULTS:
                final Intent intent = new Intent(this, WebActivity.class);
                intent.putExtra("com.alrilio.android.leaguegenius.extra.title", "Results");
                intent.putExtra("scoringStation", "true");
                intent.putExtra("leagueColor", leagueColor);
                intent.setData(Uri.parse(String.format(GeniusApi.URL_ROUND_LEADERBOARD, mRoundId)));
                intent.putExtra("com.alrilio.android.leaguegenius.extra.allow_landscape",
                        true);
                startGeniusActivity(intent);
                break;
        }

    }

    /**
     * Splits the player's comma-separated scores field into a new list. The field must be a
     * String, and split drops trailing empty values.
     */
    private ArrayList<String> getCurrentPlayerScores(int currentPlayer) {

        final ArrayList<String> tempScores = new ArrayList<>();
        String scores = (String) mPlayersArray.get(currentPlayer).get("scores");

        final String[] str = scores.split(",");
        for (String s : str) {
            tempScores.add(s);
        }

        return tempScores;
    }

    /**
     * Decides whether an entry is complete enough to move focus on. 1 can still become 10 to 19, X
     * can become X1 to X9, and X1 can become X10 to X19, so these keep focus. Any other non-empty
     * value releases focus, including every three-character value such as X10.
     */
    public boolean canRequestFocus(String string) {

        boolean result = true;

        if (string.length() == 3) {
            result = true;
        } else {
            if (string.length() == 2) {
                result = !string.equals("X1");
            } else {
                result = (!string.equals("1") && !string.equals("X"));
            }

        }

        return result;
    }

    /**
     * Focuses the first empty, enabled verify box after the given hole. pos is a one-based hole in
     * the front row, or in the back row when out is false, which adds 9; 18 wraps to 0 so the
     * search restarts at hole 1. Back box 2 gives pos 11, so the search starts at hole 12. If no
     * box qualifies, focus stays where it is.
     */
    public void focusOnfirstEmptyHole(int pos, boolean out) {
        ArrayList<String> allScores = new ArrayList<>();

        // Collects the 18 box texts, front then back, so each list index equals the hole number
        // minus one.
        for (int i = 1; i < 10; i++) {
            EditText temp = (EditText) verifyLinearLayout.getChildAt(i);
            String score = temp.getText().toString();
            allScores.add(score);
        }

        for (int i = 1; i < 10; i++) {
            EditText temp = (EditText) secondVerifyLinearLayout.getChildAt(i);
            String score = temp.getText().toString();
            allScores.add(score);
        }

        pos = (!out) ? pos + 9 : pos;

        pos = (pos == 18) ? 0 : pos;
        boolean below = false;

        // i runs over one-based holes from pos + 1 to 18 and stops at the first match.
        for (int i = pos + 1; ((i < allScores.size() + 1) && !below); i++) {

            // scoring_regime_array is indexed by hole minus one, the same index as allScores.
            if (allScores.get(i - 1).equals("")
                    && !scoring_regime_array[i - 1].equals("disabled")) {
                if (i > 9) {
                    EditText temp = (EditText) secondVerifyLinearLayout.getChildAt(i - 9);
                    temp.requestFocus();
                } else {
                    EditText temp = (EditText) verifyLinearLayout.getChildAt(i);
                    temp.requestFocus();
                }

                below = true;
            }
        }

    }

    /**
     * Parses a separated list of integers. Null or empty input returns null, and an entry that is
     * not a number stays 0, so 4,,5 gives 4, 0, 5.
     */
    public static int[] unpackIntegerHash(String input, String separator) {
        int[] output = null;

        if (!TextUtils.isEmpty(input)) {
            String[] values = input.split(separator);
            output = new int[values.length];
            for (int i = 0; i < values.length; i++) {
                // A value that cannot be parsed keeps the array default 0.
                try {
                    output[i] = Integer.parseInt(values[i]);
                } catch (NumberFormatException e) {

                }
            }
        }

        return output;
    }

    @Override
    protected String getServiceClientTag() {
        return EnterVerificationScoresActivity.SERVICE_CLIENT_TAG;
    }

    /**
     * Turns the scorecard cursor into foursome objects and builds each scorecard cell as a view;
     * it is a plain inner class with no Android Adapter base.
     */
    private class HoleAdapter {
        public List<GeniusModel.Foursome> mFoursomes = new ArrayList<>();

        public HoleAdapter(Context context) {
        }

        /**
         * Groups cursor rows into foursomes. The first row seen for an id creates the foursome
         * with its tee data, and every row adds one player. Column indexes must follow the order
         * of ScoreQuery.PROJECTION. A null or empty cursor leaves the list empty.
         */
        public void changeCursor(Cursor cursor) {
            mFoursomes.clear();
            if (cursor == null || !cursor.moveToFirst())
                return;
            do {
                long foursomeId = cursor.getLong(0);
                GeniusModel.Foursome foursome = null;
                // A linear search for an existing foursome, so the grouping works whatever the row
                // order, though the loader's sort keeps each foursome's rows together.
                for (GeniusModel.Foursome f : mFoursomes) {
                    if (f.foursomeId == foursomeId) {
                        foursome = f;
                        break;
                    }
                }
                if (foursome == null) {
                    foursome = new GeniusModel.Foursome();
                    foursome.foursomeId = foursomeId;
                    // Column 1 holds 1 for an editable foursome.
                    foursome.canEdit = cursor.getInt(1) == 1;
                    foursome.tee.handicaps = unpackIntegerHash(
                            cursor.getString(10), ",");
                    foursome.tee.pars = unpackIntegerHash(
                            cursor.getString(9), ",");
                    foursome.tee.yardages = unpackIntegerHash(
                            cursor.getString(8), ",");
                    foursome.last_hole_mobile = cursor.getInt(13);
                    foursome.shotgun_hole = cursor.getInt(16);
                    foursome.pace_of_play = unpackIntegerHash(
                            cursor.getString(17), ",");
                    foursome.foursome_position = cursor.getInt(18);

                    // Hole labels arrive in brackets; the brackets are removed and the rest is
                    // split on commas, so [A,B] gives A and B.
                    foursome.tee.hole_labels = cursor.getString(15).replace("[",
                            "").replace("]", "").split(",");
                    mFoursomes.add(foursome);
                }

                GeniusModel.Player player = new GeniusModel.Player();
                player.position = cursor.getInt(2);
                player.name = cursor.getString(4);
                player.last_name = cursor.getString(12);
                player.courseHandicap = cursor
                        .getString(6);
                // The scores column is parsed like the other integer lists, so bad entries become
                // 0.
                player.scores = unpackIntegerHash(cursor.getString(3), ",");
                player.player_verified = cursor.getString(5);
                // Regime strings are parsed the same way as in loadFoursome, cutting two
                // characters from each end.
                if (cursor.getString(14) != null) {
                    String array = cursor.getString(14);
                    player.scoring_regime_array = array.substring(2, array.length() - 2).split(
                            "\",\"");
                }
                foursome.players.add(player);

            } while (cursor.moveToNext());
        }

        /**
         * Number of holes in the station range, counted inclusively.
         */
        public int getCount() {
            return (to - from) + 1;
        }

        /**
         * Decodes like the activity's getScore, but pos is one-based: it reads index from + pos -
         * 2. With from 1, pos 1 reads index 0 and pos 10 reads index 9. Inside getView,
         * unqualified getScore calls resolve to this method.
         */
        public String getScore(int pos) {
            String score = currentPlayerScores.get(from + pos - 2);

            switch (score) {
                case "-1":
                    return "";
                case "-2":
                    return "X";
                default:
                    break;
            }

            if (score.contains("-")) {
                int negative = Integer.parseInt(score);
                score = "X" + Integer.toString((-negative % 100));
            }

            return score;

        }

        /**
         * Builds one cell for the given mode and position: 0 for the label, 1 to 9 for holes, 10
         * for the half total. The cell belongs to the front row when out is true and the back row
         * otherwise. Verify holes 1 to 9 come back as EditTexts with focus and text listeners;
         * every other cell is a TextView. With load set, Par cells also add their value to the
         * activity's par sums.
         */
        public View getView(final int position, String mode, final boolean out, boolean load,
                            boolean care) {
            TextView textView = new TextView(EnterVerificationScoresActivity.this);
            EditText editText = new EditText(EnterVerificationScoresActivity.this);
            final GradientDrawable border = new GradientDrawable();

            int width = EnterVerificationScoresActivity.this.getResources().getDimensionPixelSize(
                    com.intuit.sdp.R.dimen._40sdp);
            int height = EnterVerificationScoresActivity.this.getResources()
                    .getDimensionPixelSize(com.intuit.sdp.R.dimen._30sdp);
            int fontSize = EnterVerificationScoresActivity.this.getResources()
                    .getDimensionPixelSize(com.intuit.sdp.R.dimen._3sdp);
            // League color at alpha 7 out of 255, the fill for Score cells.
            final int alpha = 7;
            final int red = Color.red(leagueColor);
            final int green = Color.green(leagueColor);
            final int blue = Color.blue(leagueColor);
            final int color = Color.argb(alpha, red, green, blue);
            // The pixel size of _3sdp, raised to at least 8, is what gets passed to setTextSize.
            final int display_fontSize = (fontSize < 8) ? 8 : fontSize;
            border.setStroke(1, EnterVerificationScoresActivity.this.getResources().getColor(R.color.ghin_text_gray_darkest));
            textView.setBackground(border);

            if (!isTablet(EnterVerificationScoresActivity.this)) {
                textView.setTextSize(13.00f);
                editText.setTextSize(13.00f);
            }

            LinearLayout.LayoutParams params;
            // Cell sizes: 27 by 17 sdp for landscape tablets, 40 by 30 sdp for phones in either
            // orientation, 24 by 20 sdp for portrait tablets.
            if (orientation == Configuration.ORIENTATION_LANDSCAPE) {

                if (isTablet(EnterVerificationScoresActivity.this)) {
                    width = EnterVerificationScoresActivity.this.getResources()
                            .getDimensionPixelSize(com.intuit.sdp.R.dimen._27sdp);
                    height = EnterVerificationScoresActivity.this.getResources().getDimensionPixelSize
                            (com.intuit.sdp.R.dimen._17sdp);

                    params = new LinearLayout.LayoutParams(width, height);

                    editText.setTextSize(17.00f);
                    textView.setTextSize(15.00f);

                } else {
                    width = EnterVerificationScoresActivity.this.getResources()
                            .getDimensionPixelSize(com.intuit.sdp.R.dimen._40sdp);
                    height = EnterVerificationScoresActivity.this.getResources().getDimensionPixelSize
                            (com.intuit.sdp.R.dimen._30sdp);

                    params = new LinearLayout.LayoutParams(width, height);

                    editText.setTextSize(display_fontSize);
                    textView.setTextSize(display_fontSize);
                }

            } else {
                if (isTablet(EnterVerificationScoresActivity.this)) {
                    width = EnterVerificationScoresActivity.this
                            .getResources()
                            .getDimensionPixelSize(com.intuit.sdp.R.dimen._24sdp);
                    height = EnterVerificationScoresActivity.this
                            .getResources()
                            .getDimensionPixelSize(com.intuit.sdp.R.dimen._20sdp);

                    params = new LinearLayout.LayoutParams(width, height);

                    editText.setTextSize((display_fontSize + 1));
                    textView.setTextSize(display_fontSize);
                } else {
                    params = new LinearLayout.LayoutParams(width, height);

                    editText.setTextSize(display_fontSize);
                    textView.setTextSize(display_fontSize);
                }

            }

            editText.setLayoutParams(params);
            textView.setLayoutParams(params);
            textView.setGravity(Gravity.CENTER);
            editText.setGravity(Gravity.CENTER);
            // Hole cells show Hole, the hole number (1 to 9 in front, 10 to 18 at the back), or
            // Out and In for the totals, in white on the league color.
            if (mode.equals("Hole")) {
                if (position == 0) {
                    textView.setText(mode);
                } else {
                    if (position == 10) {
                        if (out) {
                            textView.setText("Out");
                        } else {
                            textView.setText("In");
                        }
                    } else {
                        if (out) {
                            textView.setText(position + "");
                        } else {
                            textView.setText((position + 9) + "");
                        }
                    }
                }

                border.setColor(leagueColor);
                textView.setTextColor(Color.WHITE);

            } else {
                // Par cells read the player's comma-separated pars. Front position p uses index p
                // - 1 and back position p uses p + 8, so back position 1 is the tenth value. The
                // half-total cell stays empty here and is filled by loadFoursome.
                if (mode.equals("Par")) {
                    if (position == 0) {
                        textView.setText(mode);
                    } else {
                        if (position != 10) {
                            if (out) {
                                if (load) {
                                    mTotalParOut += Integer.parseInt(mPlayersArray
                                            .get(currentPlayerNo).get("pars").toString()
                                            .split(",")[position - 1]);

                                }
                                textView.setText(mPlayersArray.get(currentPlayerNo)
                                        .get("pars").toString()
                                        .split(",")[position - 1]);

                            } else {
                                if (load) {
                                    mTotalParIn += Integer.parseInt(mPlayersArray
                                            .get(currentPlayerNo).get("pars").toString()
                                            .split(",")[position + 8]);
                                }
                                textView.setText(mPlayersArray.get(currentPlayerNo)
                                        .get("pars").toString()
                                        .split(",")[position + 8]);
                            }
                        }
                    }
                    // Par fill is the league color at alpha 40.
                    border.setColor(Color.argb(40, Color.red(leagueColor),
                            Color.green(leagueColor), Color.blue(leagueColor)));

                } else {

                    // Score cells show the recorded score through HoleAdapter.getScore; back cells
                    // pass position + 9.
                    if (mode.equals("Score")) {
                        if (position == 0) {
                            textView.setText(mode);
                        } else {
                            if (position != 10) {
                                if (out) {
                                    textView.setText(getScore(position));
                                } else {
                                    textView.setText(getScore(position + 9));
                                }
                            }
                        }
                        border.setColor(color);

                    }
                }
            }

            // Verify label and total cells return here as white TextViews, so the lock,
            // disabled-hole and listener steps below never reach them.
            if (mode.equals("Verify")) {
                if (position == 0) {
                    textView.setText(mode);
                    border.setColor(Color.WHITE);
                    return textView;
                } else {
                    if (position == 10) {
                        border.setColor(Color.WHITE);
                        return textView;
                    } else {
                        border.setColor(Color.WHITE);
                        editText.setBackground(border);
                    }
                }
            }

            // For a verified player with entry after verification blocked, both verify rows and
            // the keypad are hidden; this runs for every cell that gets past the returns above.
            if (!can_enter_after_verification.equals("true")) {
                if (player_verified) {
                    verifyLinearLayout.setVisibility(View.GONE);
                    secondVerifyLinearLayout.setVisibility(View.GONE);
                    editText.setEnabled(false);
                    mKeyboard.setVisibility(View.GONE);
                }
            }

            // For hole cells pos is the hole number 1 to 18, and regime index pos - 1 is checked.
            // A disabled hole's box is locked and greyed, and its other non-label TextViews are
            // emptied and greyed; Hole-mode cells and label texts keep their text.
            int pos = (!out) ? position + 9 : position;

            // pos 0, the front label cell, is never checked.
            if (pos != 0 && scoring_regime_array[pos - 1].equals("disabled")) {
                editText.setEnabled(false);
                final GradientDrawable bg = new GradientDrawable();
                bg.setStroke(1, getResources().getColor(R.color.ghin_text_gray_darkest));
                bg.setColor(getResources().getColor(R.color.gray_disabled));
                editText.setBackground(bg);

                if (!mode.equals("Hole") && !textView.getText().toString().equals("Hole")
                        && !textView.getText().toString().equals("Par")) {
                    if (!textView.getText().toString().equals("Score")) {
                        if (!textView.getText().toString().equals("Verify")) {
                            textView.setText("");
                            textView.setBackground(bg);
                        }
                    }
                }

            }

            // Touches only move focus. Returning true consumes the event, so the box's own touch
            // handling never runs and entry comes from the keypad.
            editText.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    editText.requestFocus();
                    return true;
                }
            });

            // Redraws the box when focus changes: a 4-pixel stroke while focused, 1 pixel
            // otherwise. The fill is yellow when yellow marks are on and a non-empty entry differs
            // from the recorded score, else white. On losing focus, the matching Score cell turns
            // yellow in the first case and gets the league tint at alpha 7 otherwise.
            editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {

                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    TextView score;
                    // Both branches end up reading the Score row's child at position, since pos
                    // equals position on the front row.
                    int pos = (!out) ? position + 9 : position;
                    if (!out) {
                        // With recorded scores hidden the Score rows are empty, so the lookup
                        // returns null and the Score cell step is skipped.
                        score = (TextView) secondScoreLinearLayout.getChildAt(position);
                    } else {
                        score = (TextView) scoreLinearLayout.getChildAt(pos);
                    }

                    int color;

                    if (!editText.getText().toString().equals("")
                            && !editText.getText().toString().equals(getScore(pos))
                            && comes_from_verify) {
                        color = getResources().getColor(R.color.yellow);
                    } else {
                        color = Color.WHITE;
                    }

                    GradientDrawable border = new GradientDrawable();
                    border.setStroke(1, getResources().getColor(R.color.ghin_text_gray_darkest));
                    final int alpha = 7;
                    final int red = Color.red(leagueColor);
                    final int green = Color.green(leagueColor);
                    final int blue = Color.blue(leagueColor);
                    final int color_2 = Color.argb(alpha, red, green, blue);
                    border.setColor(color_2);

                    GradientDrawable bg = new GradientDrawable();
                    bg.setColor(color);
                    if (hasFocus) {
                        bg.setStroke(4, getResources().getColor(R.color.ghin_text_gray_darkest));
                        editText.setBackground(bg);
                    } else {

                        bg.setStroke(1, getResources().getColor(R.color.ghin_text_gray_darkest));
                        bg.setColor(color);

                        if (score != null) {
                            if (color == Color.WHITE) {
                                score.setBackground(border);
                            } else {
                                score.setBackground(bg);
                            }
                        }
                        editText.setBackground(bg);
                    }

                }
            });

            editText.addTextChangedListener(new TextWatcher() {

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                // beforeTextChanged removes the old value from the half total and afterTextChanged
                // adds the new one, so changing 4 to 5 subtracts 4 and then adds 5. X counts as 1
                // and X5 as 5.
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count,
                                              int after) {
                    // Empty text has no value to remove.
                    if (!s.toString().equals("")) {
                        String expression;
                        if (s.toString().contains("X")) {
                            if (s.toString().equals("X")) {
                                expression = "1";
                            } else {
                                expression = s.toString().replace("X", "");
                            }
                        } else {
                            expression = s.toString();
                        }

                        if (out) {
                            mTotalVerificationOut -= Integer.parseInt(expression);

                        } else {
                            mTotalVerificationIn -= Integer.parseInt(expression);
                        }
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {
                    String expression;

                    // Keeps the cursor after the last character.
                    editText.setSelection(editText.getText().length());
                    if (!s.toString().equals("")) {
                        if (s.toString().contains("X")) {
                            if (s.toString().equals("X")) {
                                expression = "1";
                            } else {
                                expression = s.toString().replace("X", "");
                            }
                        } else {
                            expression = s.toString();
                        }

                        // Skips text that is empty once the X is removed.
                        if (!expression.equals("")) {
                            if (out) {
                                mTotalVerificationOut += Integer.parseInt(expression);
                            } else {
                                mTotalVerificationIn += Integer.parseInt(expression);
                            }
                        }

                    }

                    // A complete entry, as judged by canRequestFocus, moves focus to the next
                    // empty enabled box.
                    if (!s.toString().equals("") && canRequestFocus(s.toString())) {

                        focusOnfirstEmptyHole(position, out);
                    }
                    // getVerificationTotalScore resets and recomputes both half totals from all
                    // boxes, so the cells below show fresh sums whatever the incremental steps
                    // produced.
                    String verific_scores = getVerificationTotalScore();
                    // When recorded scores are hidden, the summary shows a non-zero verification
                    // total or nothing. When they are shown, it shows the recorded total alone
                    // while nothing is typed (nothing if that total is 0), and both totals once
                    // something is typed.
                    if (!display_existing_scores.equals("true")) {
                        if (!verific_scores.equals("0")) {
                            totalScores.setText("Total Score: " + verific_scores + " ");
                        } else {
                            totalScores.setText("");
                        }
                    } else {
                        if (verific_scores.equals("0")) {
                            if (!mTotalScore.equals("0")) {
                                totalScores.setText("Total Score: " + mTotalScore);
                            } else {
                                totalScores.setText("");
                            }
                        } else {
                            totalScores.setText("Total Score: " + mTotalScore + " | Verification Total Score: "
                                    + verific_scores);
                        }

                    }

                    // Half-total cells of a disabled half keep their grey look and get no number.
                    TextView verificationOutCell = (TextView) verifyLinearLayout.getChildAt(10);
                    if (!scoring_regime_array[1].equals("disabled")) {
                        verificationOutCell.setText(mTotalVerificationOut + "");
                    }
                    TextView verificationInCell = (TextView) secondVerifyLinearLayout.getChildAt(10);
                    if (!scoring_regime_array[17].equals("disabled")) {
                        verificationInCell.setText(mTotalVerificationIn + "");
                    }

                    mTotalVerification = mTotalVerificationIn + mTotalVerificationOut;
                    // The grand-total cell at index 11 must exist whenever box text changes, which
                    // is why loadFoursome fills the boxes only after adding it.
                    TextView verificationTotalCell = (TextView) secondVerifyLinearLayout.getChildAt(11);
                    verificationTotalCell.setText(mTotalVerification + "");

                }
            });

            // Verify hole cells return the EditText; every other mode returns the TextView.
            if ((mode.equals("Verify") && position != 0)) {
                return editText;
            } else {
                return textView;
            }

        }
    }
}
