/*
 * Lets a scoring-station operator enter one player's scores for a contiguous range of holes, one
 * player per screen. Player and foursome rows come from the lists held in FoursomeHandler, and
 * players are ordered by their foursome's pace-of-play value at the station's last hole. A
 * CursorLoader reads the round's scorecards into HoleAdapter, which builds one row per hole into a
 * scrolling LinearLayout. An in-layout keypad types into the focused score field, and a text
 * watcher encodes each entry into currentPlayerScores; comparing that list with
 * originalPlayerScores decides whether unsaved-changes dialogs appear. Changing player, clearing
 * or cancelling verification starts a fresh instance and finishes this one, and saving updates the
 * shared player list, queues a service request and moves to the next player.
 */
package com.alrilio.android.leaguegenius.ui.scoring_stations;

import android.animation.ObjectAnimator;
import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.Html;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;

import com.alrilio.android.leaguegenius.R;
import com.alrilio.android.leaguegenius.client.FoursomeHandler;
import com.alrilio.android.leaguegenius.client.GeniusApi;
import com.alrilio.android.leaguegenius.model.ScoringStationRange;
import com.alrilio.android.leaguegenius.provider.GeniusModel;
import com.alrilio.android.leaguegenius.provider.GeniusModel.Foursome;
import com.alrilio.android.leaguegenius.provider.GeniusModel.Player;
import com.alrilio.android.leaguegenius.service.GeniusService;
import com.alrilio.android.leaguegenius.ui.GeniusActivity;
import com.alrilio.android.leaguegenius.ui.WebActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Each instance shows a single player. Moving to another player finishes the instance and starts a
 * new one, passing the round id, foursome id, player index, edit right and station range as
 * extras.
 */
public class EnterScoresScoringStationsActivityV2 extends GeniusActivity implements ActionBar.OnNavigationListener, LoaderManager.LoaderCallbacks<Cursor> {

    /**
     * Same list object as FoursomeHandler.mFoursomesValues. Each entry must carry a foursome id
     * and a comma-separated pace_of_play string, which onCreate parses.
     */
    private List<ContentValues> mFoursomesValuesArray;
    /**
     * Same list object as FoursomeHandler.mPlayersValues. onCreate sorts it in place, so the new
     * order is seen through both references, and currentPlayerNo indexes into it.
     */
    private List<ContentValues> mPlayersArray;

    /**
     * Station range from the "scoringStation" extra. getFrom and getTo are inclusive hole numbers,
     * and the code turns them into list indexes by subtracting one.
     */
    private ScoringStationRange scoringStationRange;

    /**
     * Opened by setLeagueColor from the "league_colors" preferences file.
     */
    private static SharedPreferences mLeagueColors;
    /**
     * Foursome of the player on screen. loadCurrentPlayer resets it, and HoleAdapter.getView uses
     * it to find par and yardage.
     */
    private long mCurrentFoursomeId;
    private static final String FOURSOME_ID_TAG = "foursome_id";
    private static final String LEAGUE_COLORS_PREFS = "league_colors";
    private static final String PLAYER_FOURSOME_ID_TAG = "player_foursome_id";

    public static final String EXTRA_ROUND_ID = "com.golfgenius.android.leaguegenius.extra.round_id";

    /**
     * Index into the sorted player list. Absent, read as -1, on a first launch; set when the
     * activity relaunches itself.
     */
    public static final String EXTRA_NEXT_PLAYER_NUMBER = "next_player_number";

    private android.widget.LinearLayout keyboardLayout;
    private android.widget.LinearLayout verifyScoresView;
    private android.widget.LinearLayout headerSS;
    private android.widget.TextView resultsBtn;


    private android.widget.TextView verifyScoresMsg;

    private android.widget.Button cancelVerifyScores;
    private android.widget.Button sendScores;

    private long mRoundId;
    /**
     * Built in onCreate and filled by onLoadFinished; rows are produced through loadFoursome.
     */
    private HoleAdapter mAdapter;

    /**
     * Score field that last received text, used to notice that the user has moved to another hole.
     */
    private View currentFocus;

    private static final String SERVICE_CLIENT_TAG = "scorecard";

    private TextView title, playerName, next, prev, backArrow;
    /**
     * holesNo counts the station's holes inclusively, so 10 through 13 gives 4. currentPlayerNo is
     * the position of the shown player in mPlayersArray.
     */
    public int holesNo, currentPlayerNo;
    /**
     * One string per hole of the whole round, indexed by hole number minus one. "-1" means empty,
     * "-2" a bare X, and -(n+100) an X followed by n. originalPlayerScores is the baseline that
     * edits are compared against.
     */
    private ArrayList<String> currentPlayerScores, originalPlayerScores;
    /**
     * scoresFromServer turns false on any text change and is recomputed by comparing the lists
     * before leaving. saveScoresStart lets the programmatic next click in saveScores skip the
     * unsaved dialog. sourceBtnIsC tells the text watcher that the C key caused the change.
     */
    private boolean canEdit, scoresFromServer = true, saveScoresStart = false, sourceBtnIsC = false;
    /**
     * Set by onTextChanged once a complete score is typed; afterTextChanged reads it to decide
     * whether focus jumps to another hole.
     */
    private boolean focusOnNextHole;
    /**
     * These four strings name navigation actions for goToPlayer and also select which view
     * getOnTouchListenerEffect highlights.
     */
    private static final String ACTION_EXIT_ACTIVITY = "exit";
    private static final String ACTION_GO_TO_RESULTS = "go_to_results";
    private static final String ACTION_PREV = "prev";
    private static final String ACTION_NEXT = "next";
    /**
     * Used both as the SharedPreferences file name and as the key of the request counter inside
     * it.
     */
    private static final String SCORING_STATIONS_ID_COUNTER = "ss_id_counter";
    private static SharedPreferences ssIdCounter;
    /**
     * While true, the text watcher records nothing into currentPlayerScores.
     */
    private boolean isClearScoresButtonTapped;
    /**
     * Inclusive bounds of the station copied from scoringStationRange. They drive the row loop,
     * the adapter count and allScoresAreSet.
     */
    private int from, to;

    /**
     * Focus sink: giving it focus takes focus away from every score field.
     */
    LinearLayout hideLinearLayout;

    LinearLayout listLinearLayout;

    ScrollView listScrollView;


    /**
     * Holds 0 until setLeagueColor finds all three color components. Used to tint views and as the
     * HTML color in the verify message.
     */
    int leagueColor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Screens smaller than the large size class are locked to portrait. The request is made
        // before super.onCreate.
        int screenSizeType = (getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK);
        if (screenSizeType < Configuration.SCREENLAYOUT_SIZE_LARGE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        super.onCreate(savedInstanceState);

        scoringStationRange = ((ScoringStationRange) getIntent().getSerializableExtra("scoringStation"));

        mFoursomesValuesArray = FoursomeHandler.mFoursomesValues;

        // Keys are String.valueOf of the id, so a foursome id and a player's foursome id match by
        // text whatever numeric type each is stored as. For example, 42 becomes "42" on both
        // sides.
        final Map<String, int[]> cFoursomeIdToPP = new HashMap<>();

        if(mFoursomesValuesArray != null) {
            for (int i = 0; i < mFoursomesValuesArray.size(); i++) {
                // Each array has 70 slots, so pace_of_play must hold at most 70 entries, each
                // numeric; otherwise parsing throws. For example, "5,7,9" gives [5,7,9,0,…], and
                // unfilled slots stay 0.
                int [] paceOfPlay = new int[70];
                String[] paceOfPlayParts = String.valueOf(mFoursomesValuesArray.get(i).get("pace_of_play")).split(",");

                for (int j = 0; j < paceOfPlayParts.length; j++) {
                    paceOfPlay[j] = Integer.valueOf(paceOfPlayParts[j]);
                }

                cFoursomeIdToPP.put(String.valueOf(mFoursomesValuesArray.get(i).get(FOURSOME_ID_TAG)), paceOfPlay);
            }
        }

        // Zero-based index of the station's last hole. A station over holes 10 to 13 reads slot
        // 12.
        final int lastHole = scoringStationRange.getTo()-1;

        mPlayersArray = FoursomeHandler.mPlayersValues;
        // order players by their foursome's pace of play at the last hole of the station
        Collections.sort(mPlayersArray, new Comparator<ContentValues>() {
            @Override
            public int compare(ContentValues player1, ContentValues player2) {

                // Every player's foursome must appear in the map, otherwise the array is null
                // and sorting throws.
                Integer pace1 = cFoursomeIdToPP.get(String.valueOf(player1.get(PLAYER_FOURSOME_ID_TAG)))[lastHole];
                Integer pace2 = cFoursomeIdToPP.get(String.valueOf(player2.get(PLAYER_FOURSOME_ID_TAG)))[lastHole];

                // Ascending order, so players of the foursome with the lower value come first.
                // Collections.sort is stable, so players with equal values keep their previous
                // relative order.
                return pace1 - pace2;
            }
        });

        setContentView(R.layout.page_enter_scores_scoring_stations);


        // A color of 0 is fully transparent, which removes the window background.
        getWindow().setBackgroundDrawable(new ColorDrawable(0));

        final ActionBar actionBar = getSupportActionBar();

        actionBar.setDisplayHomeAsUpEnabled(true);

        // Keeps the system keyboard hidden. Scores are typed only through the keypad in the
        // layout.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        final ActionBar bar = getSupportActionBar();

        // The action bar is hidden, and header_ss with the back arrow and results button takes its
        // place.
        bar.hide();

        hideLinearLayout = (LinearLayout) findViewById(R.id.linearLayout_focus);

        listLinearLayout = (LinearLayout) findViewById(R.id.list_linear_layout);
        listScrollView = (ScrollView) findViewById(R.id.list_scroll_view);

        RelativeLayout enterScoresSS = (RelativeLayout) findViewById(R.id.enter_scores_ss);
        enterScoresSS.setBackgroundColor(Color.rgb(243, 243, 243));

        listLinearLayout.setBackgroundColor(Color.rgb(243, 243, 243));

        // Missing extras default to 0.
        mCurrentFoursomeId = getIntent().getLongExtra("com.golfgenius.android.leaguegenius.extra.foursome_id", 0);
        mRoundId = getIntent().getLongExtra(EXTRA_ROUND_ID, 0);
        // can_edit is passed as the string "true" or "false", as showSsEnterScoresActivity does.
        // The extra must be present, because equals is called on it.
        canEdit = getIntent().getSerializableExtra("can_edit").equals("true");

        holesNo = scoringStationRange.getTo() - scoringStationRange.getFrom() + 1;

        from = scoringStationRange.getFrom();
        to = scoringStationRange.getTo();

        title = (TextView) findViewById(R.id.title);
        playerName = (TextView) findViewById(R.id.ss_player_name);
        next = (TextView) findViewById(R.id.ss_next);
        prev = (TextView) findViewById(R.id.ss_prev);

        final Context c = this;

        keyboardLayout = (LinearLayout)findViewById(R.id.keyboardLayout);
        verifyScoresView = (LinearLayout)findViewById(R.id.ss_verify_scores_view);

        verifyScoresMsg = (TextView)findViewById(R.id.ss_text_verify_scores);

        cancelVerifyScores = (Button)findViewById(R.id.btn_cancel_verify_scores);
        sendScores = (Button)findViewById(R.id.btn_send_scores);
        headerSS = (LinearLayout)findViewById(R.id.header_ss);
        resultsBtn = (TextView)findViewById(R.id.view_results_btn);

        backArrow = (TextView)findViewById(R.id.back_image);

        // These touch listeners only paint the pressed effect. They return false so that the click
        // listeners below still fire.
        backArrow.setOnTouchListener(getOnTouchListenerEffect(ACTION_EXIT_ACTIVITY));
        resultsBtn.setOnTouchListener(getOnTouchListenerEffect(ACTION_GO_TO_RESULTS));
        next.setOnTouchListener(getOnTouchListenerEffect(ACTION_NEXT));
        prev.setOnTouchListener(getOnTouchListenerEffect(ACTION_PREV));

        backArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Recomputed from scratch: any hole whose current value differs from the original
                // shows the dialog, and otherwise the activity simply finishes. Both lists come
                // from the same scores string, so they have equal length.
                scoresFromServer = true;

                for (int i = 0; i < originalPlayerScores.size(); i++) {
                    if (!originalPlayerScores.get(i).equals(currentPlayerScores.get(i))) {
                        scoresFromServer = false;
                        break;
                    }
                }

                if (!scoresFromServer) {
                    showUnsavedScoresDialog(ACTION_EXIT_ACTIVITY);
                } else {
                    finish();
                }
            }
        });

        resultsBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                scoresFromServer = true;

                for (int i = 0; i < originalPlayerScores.size(); i++) {
                    if (!originalPlayerScores.get(i).equals(currentPlayerScores.get(i))) {
                        scoresFromServer = false;
                        break;
                    }
                }

                if (!scoresFromServer) {
                    showUnsavedScoresDialog(ACTION_GO_TO_RESULTS);
                } else {

                    // The leaderboard URL is formatted with the round id. The league color and a
                    // "true" scoringStation flag are passed as extras.
                    final Intent results = new Intent(c, WebActivity.class);
                    results.putExtra("com.alrilio.android.leaguegenius.extra.title", "Results");

                    results.putExtra("scoringStation", "true");
                    results.putExtra("leagueColor", leagueColor);
                    results.setData(Uri.parse(String.format(GeniusApi.URL_ROUND_LEADERBOARD, mRoundId)));
                    results.putExtra("com.alrilio.android.leaguegenius.extra.allow_landscape", true);
                    startGeniusActivity(results);
                }
            }
        });

        // Binds the keypad buttons here; onResume later tints some of them in setLeagueColor.
        InitKeyboard();


        // Created before onResume starts the loader, because onLoadFinished calls changeCursor on
        // it.
        mAdapter = new HoleAdapter(this, scoringStationRange, holesNo);

        // -1 means no index was passed, so the index is looked up from the foursome id. Otherwise
        // the index chosen by the previous instance is used.
        if(getIntent().getIntExtra(EXTRA_NEXT_PLAYER_NUMBER, -1) == -1) {
            currentPlayerNo = computePlayerNumber(mCurrentFoursomeId,mPlayersArray);
        }
        else {
            currentPlayerNo = getIntent().getIntExtra(EXTRA_NEXT_PLAYER_NUMBER, -1);
        }

       // Also replaces mCurrentFoursomeId with the foursome of the player at currentPlayerNo.
       loadCurrentPlayer(mPlayersArray);


        // Both lists are present only after the verify panel's Cancel, which carries edits across.
        // Otherwise two separate lists are parsed from the player's scores string, so editing one
        // leaves the other as the baseline.
        currentPlayerScores = getIntent().getStringArrayListExtra("currentPlayerScores");
        originalPlayerScores = getIntent().getStringArrayListExtra("originalPlayerScores");


        if (currentPlayerScores == null || originalPlayerScores == null)
        {
            currentPlayerScores = getCurrentPlayerScores(currentPlayerNo);
            originalPlayerScores = getCurrentPlayerScores(currentPlayerNo);

        }

        next.setOnClickListener(getNextPrevListener(ACTION_NEXT));

        prev.setOnClickListener(getNextPrevListener(ACTION_PREV));
    }

    @Override
    public void onConfigurationChanged(Configuration config) {
        super.onConfigurationChanged(config);
    }

    /**
     * Returns the first player in sorted order whose foursome matches, or 0 if none does. The
     * stored foursome id must be a Long, or the cast throws.
     */
    private int computePlayerNumber(long mCurrentFoursomeId, List<ContentValues> mPlayersArray) {
        for(int i=0; i<mPlayersArray.size(); i++)
        {
            if(((Long) mPlayersArray.get(i).get(PLAYER_FOURSOME_ID_TAG)).longValue() == mCurrentFoursomeId)
                return i;
        }
        return 0;
    }

    @Override
    protected void onResume() {
        super.onResume();

        // initLoader reuses loader 0 if it already exists; otherwise it creates it through
        // onCreateLoader.
        getSupportLoaderManager().initLoader(0, null, this);

        setLeagueColor();

        // Checks the saved scores, not the edited ones: the keypad is hidden when every hole of
        // the station already has a stored score.
        if(allScoresAreSet())
        {
            keyboardLayout.setVisibility(View.GONE);
        }

        // Parks focus on the hidden layout so that no score field starts focused.
        hideLinearLayout.requestFocus();

    }

    @Override
    public void onBackPressed() {
        // With both the keypad and the verify panel hidden, Back behaves like the back arrow. With
        // the verify panel shown, it runs Cancel, which relaunches. In every other case it just
        // hides the keypad.
        if(keyboardLayout.getVisibility() == View.GONE && verifyScoresView.getVisibility() == View.GONE)
        {
            scoresFromServer = true;

            for (int i = 0; i < originalPlayerScores.size(); i++) {
                if (!originalPlayerScores.get(i).equals(currentPlayerScores.get(i))) {
                    scoresFromServer = false;
                    break;
                }
            }

            if (!scoresFromServer) {
                showUnsavedScoresDialog(ACTION_EXIT_ACTIVITY);
            } else {
                finish();
            }
        }

        if (verifyScoresView.getVisibility() == View.VISIBLE) {
            cancelVerifyScores.performClick();
            return;
        }

        keyboardLayout.setVisibility(View.GONE);
        verifyScoresView.setVisibility(View.GONE);
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // The home item is consumed and does nothing.
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public Loader<Cursor> onCreateLoader(int i, Bundle bundle) {
        // Loads all scorecards of the round, sorted by foursome id and then player position, so
        // the rows of a foursome are adjacent. HoleAdapter reads columns by fixed index, so
        // ScoreQuery.PROJECTION must keep that column order.
        return new CursorLoader(this,
                GeniusModel.Round.buildRoundScorecardsUri(mRoundId),
                FoursomeListScoringStationsActivity.ScoreQuery.PROJECTION,
                null,
                null,
                "foursome._id, position");
    }

    @Override
    public void onLoadFinished(Loader<Cursor> cursorLoader, Cursor cursor) {

        mAdapter.changeCursor(cursor);

        // Rows are rebuilt only when the foursome list exists. The loop runs to - from + 1 times,
        // passing indexes 0, 1, …, which equals the adapter count.
        if(mFoursomesValuesArray != null)
        {
            listLinearLayout.removeAllViews();
            int index = 0;
            for(int j = from; j <= to; j++) {
                loadFoursome(index);
                index++;
            }
        }

        // The 300 ms delay lets the new rows be laid out first. Before layout, the row height used
        // for the scroll target reads 0.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                focusOnFirstEmptyHole(0,"init");
            }
        }, 300);
    }

    private View getFirstEditText()
    {
        // Each hole row contributes three leaf views with the score field third, so leaf 2 is the
        // first row's score field.
        return getAllChildren(listLinearLayout).get(2);
    }

    @Override
    public void onLoaderReset(Loader<Cursor> cursorLoader) {
        // Leaves the adapter with no foursomes.
        mAdapter.changeCursor(null);
    }

    private MenuItem mMenuLeaderboard;

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.activity_edit_score, menu);

        mMenuLeaderboard = menu.findItem(R.id.edit_score_menu_leaderboard);
        TextView text = (TextView) mMenuLeaderboard.getActionView();
        text.setText(R.string.edit_score_menu_leaderboard);
        // Opens the leaderboard without the scoringStation and leagueColor extras that the
        // header's results button adds.
        text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent results = new Intent(EnterScoresScoringStationsActivityV2.this, WebActivity.class);
                results.putExtra("com.alrilio.android.leaguegenius.extra.title", "Results");
                results.setData(Uri.parse(String.format(GeniusApi.URL_ROUND_LEADERBOARD, mRoundId)));
                results.putExtra("com.alrilio.android.leaguegenius.extra.allow_landscape", true);
                startGeniusActivity(results);
            }
        });
        return true;
    }


    private View.OnClickListener getNextPrevListener(final String action) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // The dialog appears only when some non-empty hole differs from its original
                // value, a text change has happened, and the click does not come from saveScores.
                // Otherwise the move happens at once.
                if (currentPlayerHasAtLeastOneScore() && !scoresFromServer && !saveScoresStart) {
                    showUnsavedScoresDialog(action);
                } else
                    goToPlayer(action);
            }
        };
    }


    private View.OnTouchListener getOnTouchListenerEffect(final String clickSource) {
        return new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                switch (motionEvent.getAction()) {
                    // Pressing colors the source view. Releasing restores white for the back arrow
                    // and results button and a transparent background for prev and next.
                    case MotionEvent.ACTION_DOWN:
                        switch (clickSource) {
                            case ACTION_EXIT_ACTIVITY:
                                backArrow.setBackgroundColor(Color.rgb(213, 213, 213));
                                break;
                            case ACTION_GO_TO_RESULTS:
                                resultsBtn.setBackgroundColor(Color.rgb(213, 213, 213));
                                break;
                            case ACTION_PREV:
                                prev.setBackgroundColor(Color.rgb(213, 213, 213));
                                break;
                            case ACTION_NEXT:
                                next.setBackgroundColor(Color.rgb(213, 213, 213));
                                break;
                        }
                        break;

                    case MotionEvent.ACTION_UP:
                        switch (clickSource) {
                            case ACTION_EXIT_ACTIVITY:
                                backArrow.setBackgroundColor(Color.WHITE);
                                break;
                            case ACTION_GO_TO_RESULTS:
                                resultsBtn.setBackgroundColor(Color.WHITE);
                                break;
                            case ACTION_PREV:
                                prev.setBackgroundColor(0);
                                break;

                            case ACTION_NEXT:
                                next.setBackgroundColor(0);
                                break;
                        }
                        break;
                }

                return false;
            }

        };

    }

    /**
     * Holes cleared back to "-1" do not count. For example, original "-1" with current "5" returns
     * true, while original "4" with current "-1" does not.
     */
    private boolean currentPlayerHasAtLeastOneScore() {
        for (int i = 0; i < currentPlayerScores.size(); i++) {
            if (!currentPlayerScores.get(i).equals("-1")) {
                if (!originalPlayerScores.get(i).equals(currentPlayerScores.get(i)))
                    return true;
            }
        }
        return false;
    }

    private void loadCurrentPlayer(List<ContentValues> mPlayersArray) {

        playerName.setText(mPlayersArray.get(currentPlayerNo).getAsString("player_name"));
        // The foursome id must be stored as a Long for this unboxing cast.
        mCurrentFoursomeId = (long)mPlayersArray.get(currentPlayerNo).get(PLAYER_FOURSOME_ID_TAG);
    }

    /**
     * Linear search by id; returns null when nothing matches, and getView then leaves par and
     * yardage blank.
     */
    private Foursome getFoursome(long foursomeId, List<Foursome> foursomeArrayItems) {
        for(int i=0; i<foursomeArrayItems.size(); i++)
        {
            if(foursomeArrayItems.get(i).foursomeId == foursomeId)
                return foursomeArrayItems.get(i);
        }

        return null;
    }

    /**
     * Appends the hole row for the given position, if that position is below the adapter count.
     */
    public void loadFoursome(int position)
    {
       if(mAdapter.getCount() > position) {
            View subview = mAdapter.getView(position, null, null);

            listLinearLayout.addView(subview);
        }
    }
    @Override
    public boolean onNavigationItemSelected(int itemPosition, long itemId) {
        return true;
    }


    /**
     * No score lists are passed, so the new instance re-reads the player's scores from
     * mPlayersArray and any unsaved edits are dropped. overridePendingTransition(0, 0) after
     * finish suppresses the animation between the two instances.
     */
    public void showSsEnterScoresActivity() {

        final Intent intent = new Intent(this, EnterScoresScoringStationsActivityV2.class);
        intent.putExtra(EXTRA_ROUND_ID, mRoundId);
        intent.putExtra("com.golfgenius.android.leaguegenius.extra.foursome_id", mCurrentFoursomeId);
        intent.putExtra("com.golfgenius.android.leaguegenius.extra.selected_scorecard", 0);
        intent.putExtra("can_edit", String.valueOf(canEdit));
        intent.putExtra(EXTRA_NEXT_PLAYER_NUMBER,currentPlayerNo);
        intent.putExtra("scoringStation", getIntent().getSerializableExtra("scoringStation"));
        startGeniusActivity(intent);
        finish();
        overridePendingTransition(0, 0);
    }


    /**
     * Text being built in the focused field. It is cleared when focus moves to another field or a
     * complete score is entered.
     */
    private String value = "";

    public View.OnClickListener getKeyboardButtonListener(final String sourceBtn) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                boolean scoresAreChanged;

                switch (sourceBtn) {
                    case "C":
                        // Removes the last character. sourceBtnIsC is set before setText so that
                        // the text watcher keeps focus on this hole instead of advancing.
                        if (getCurrentFocus() instanceof EditText) {
                            EditText editText = (EditText) getCurrentFocus();
                            value = editText.getText().toString();
                            if (value != null && value.length() > 0) {
                                value = value.substring(0, value.length() - 1);
                            }

                            sourceBtnIsC = true;
                            editText.setText(value);
                        }
                        break;
                    case "clear_scores":

                        // Offers the dialog when any hole changed. When nothing changed, it is
                        // offered only to players with edit rights; otherwise the key does
                        // nothing.
                        scoresAreChanged = false;

                        for (int i = 0; i < originalPlayerScores.size(); i++) {
                            if (!originalPlayerScores.get(i).equals(currentPlayerScores.get(i))) {
                                scoresAreChanged = true;
                            }

                        }
                        if (scoresAreChanged) {
                            showClearScoresDialog();
                        } else {
                            if(canEdit)
                                showClearScoresDialog();
                        }
                        break;

                    case "verify_scores":

                        // Opens the verify panel when at least one hole differs, and does nothing
                        // when none does.
                        for (int i = 0; i < originalPlayerScores.size(); i++) {

                            if (!originalPlayerScores.get(i).equals(currentPlayerScores.get(i))) {
                                showVerifyScoresView();
                            }
                        }

                        break;
                    case "0":
                        // Zero is accepted only after "1" or "X1", giving "10" or "X10". A zero on
                        // its own is ignored.
                        if (getCurrentFocus() instanceof EditText) {
                            EditText editText = (EditText) getCurrentFocus();
                            if (editText.getText().toString().equals("1") || editText.getText().toString().equals("X1")) {
                                value = editText.getText().toString() + "0";
                                editText.setText(editText.getText().toString() + "0");
                            }
                        }
                        break;
                    case "X":
                        if (getCurrentFocus() instanceof EditText) {
                            EditText editText = (EditText) getCurrentFocus();
                            // The condition reduces to the text not being exactly "1": any other
                            // content, empty included, becomes "X".
                            if (editText.getText().toString().equals("") || !editText.getText().toString().equals("1"))
                                editText.setText("X");
                        }
                        break;
                    default:

                        if (getCurrentFocus() instanceof EditText) {
                            EditText editText = (EditText) getCurrentFocus();

                            // After "X" a digit is appended, so "X" then 5 gives "X5".
                            if (editText.getText().toString().equals("X") && !sourceBtn.equals("0")) {
                                value = (editText.getText().toString() + sourceBtn);
                                editText.setText(value);
                            } else {
                                // After "1", an empty field or "X1", the digit is appended: "1"
                                // then 2 gives "12", and "X1" then 3 gives "X13". Any other
                                // content is replaced, so "4" then 6 gives "6".
                                if (editText.getText().toString().equals("1") || editText.getText().toString().equals("") || editText.getText().toString().equals("X1")) {
                                    value = (editText.getText().toString() + sourceBtn);
                                    editText.setText(value);
                                } else {
                                    value = "" + sourceBtn;
                                    editText.setText(value);
                                }
                            }
                        }
                        break;
                }
            }
        };
    }

    private void InitKeyboard() {

        // Each key is bound with its label string, which getKeyboardButtonListener switches on.
        btn1 = (Button) findViewById(R.id.btn_1);
        btn2 = (Button) findViewById(R.id.btn_2);
        btn3 = (Button) findViewById(R.id.btn_3);
        btn4 = (Button) findViewById(R.id.btn_4);
        btn5 = (Button) findViewById(R.id.btn_5);
        btn6 = (Button) findViewById(R.id.btn_6);
        btn7 = (Button) findViewById(R.id.btn_7);
        btn8 = (Button) findViewById(R.id.btn_8);
        btn9 = (Button) findViewById(R.id.btn_9);
        btnC = (Button) findViewById(R.id.btn_c);
        btn0 = (Button) findViewById(R.id.btn_0);
        btnX = (Button) findViewById(R.id.btn_x);
        btnClearScores = (Button) findViewById(R.id.btn_clear_scores);
        btnVerifyScores = (Button) findViewById(R.id.btn_verify_scores);

        btn1.setOnClickListener(getKeyboardButtonListener("1"));
        btn2.setOnClickListener(getKeyboardButtonListener("2"));
        btn3.setOnClickListener(getKeyboardButtonListener("3"));
        btn4.setOnClickListener(getKeyboardButtonListener("4"));
        btn5.setOnClickListener(getKeyboardButtonListener("5"));
        btn6.setOnClickListener(getKeyboardButtonListener("6"));
        btn7.setOnClickListener(getKeyboardButtonListener("7"));
        btn8.setOnClickListener(getKeyboardButtonListener("8"));
        btn9.setOnClickListener(getKeyboardButtonListener("9"));
        btnC.setOnClickListener(getKeyboardButtonListener("C"));
        btn0.setOnClickListener(getKeyboardButtonListener("0"));
        btnX.setOnClickListener(getKeyboardButtonListener("X"));
        btnClearScores.setOnClickListener(getKeyboardButtonListener("clear_scores"));
        btnVerifyScores.setOnClickListener(getKeyboardButtonListener("verify_scores"));


    }

    private Button btn1, btn2, btn3, btn4, btn5, btn6, btn7, btn8, btn9, btnC, btn0, btnX, btnClearScores, btnVerifyScores;

    private String red_code, blue_code, green_code;
    /**
     * The league color is stored as three numeric strings, and all three must be present, or no
     * view is recolored and leagueColor keeps its earlier value. Color.rgb takes red, green, blue
     * in that order. The header background is set to white in every case.
     */
    public void setLeagueColor()
    {
        mLeagueColors = getSharedPreferences(LEAGUE_COLORS_PREFS, Context.MODE_PRIVATE);
        red_code = mLeagueColors.getString("red_code", null);
        blue_code = mLeagueColors.getString("blue_code", null);
        green_code = mLeagueColors.getString("green_code", null);



        if ((red_code != null) && (blue_code != null) && (green_code != null)) {

            leagueColor = Color.rgb(Integer.parseInt(red_code), Integer.parseInt(green_code), Integer.parseInt(blue_code));
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(leagueColor));

            next.setTextColor(leagueColor);
            prev.setTextColor(leagueColor);

            btnClearScores.setTextColor(leagueColor);

            btnVerifyScores.setBackgroundColor(leagueColor);

            cancelVerifyScores.setTextColor(leagueColor);
            sendScores.setBackgroundColor(leagueColor);

            resultsBtn.setTextColor(leagueColor);

            // The back arrow glyph comes from a font asset, so the text must be set after the
            // typeface.
            Typeface fonts = Typeface.createFromAsset(getAssets(), "fonts/fontawesome.ttf");
            backArrow.setTypeface(fonts);
            backArrow.setText(getString(R.string.scoring_stations_back_arrow_unicode));
            backArrow.setTextColor(leagueColor);
        }    headerSS.setBackgroundColor(Color.rgb(255, 255, 255));
    }

    /**
     * Depth-first walk that returns only leaf views, in layout order; a ViewGroup with no children
     * adds nothing. Index arithmetic such as (position + 1) * 3 - 1 relies on this order.
     */
    private List<View> getAllChildren(View v) {

        if (!(v instanceof ViewGroup)) {
            ArrayList<View> viewArrayList = new ArrayList<View>();
            viewArrayList.add(v);
            return viewArrayList;
        }

        ArrayList<View> result = new ArrayList<View>();

        ViewGroup viewGroup = (ViewGroup) v;
        for (int i = 0; i < viewGroup.getChildCount(); i++) {

            View child = viewGroup.getChildAt(i);

            // add only the leaf children, recursively
            result.addAll(getAllChildren(child));
        }
        return result;
    }

    private void showVerifyScoresView()
    {

        resultsBtn.setVisibility(View.INVISIBLE);
        next.setVisibility(View.INVISIBLE);
        prev.setVisibility(View.INVISIBLE);
        backArrow.setVisibility(View.INVISIBLE);
        keyboardLayout.setVisibility(View.GONE);
        verifyScoresView.setVisibility(View.VISIBLE);

        // Every score field is disabled while the panel is up, so no score can change during
        // verification.
        List<View> viewArray = getAllChildren(listLinearLayout);
        for(int i=0; i<viewArray.size(); i++)
            if(viewArray.get(i) instanceof EditText)
                ((EditText)viewArray.get(i)).setEnabled(false);

        String msg = "";

        // The mask drops the alpha byte, so a leagueColor of 0xFF1E90FF is written as "#1E90FF".
        // Without edit rights, the message also warns that the scores cannot be changed after
        // saving.
        if(canEdit)
            msg = "<b><font color="+String.format("#%06X", (0xFFFFFF & leagueColor))+">Please verify the scores.</b> <br/>"

            +"Once the scores are saved, you will be transitioned to the next player. <br/>"
            + "If the scores are correct, tap on <b><font color=" + String.format("#%06X", (0xFFFFFF & leagueColor))+">\"Save Scores\"</b>." +" <br/>" +
                    "If the scores are incorrect, tap on <b><font color=" + String.format("#%06X", (0xFFFFFF & leagueColor))+">\"Cancel\"</b> to adjust.";
        else
            msg = "<b><font color="+String.format("#%06X", (0xFFFFFF & leagueColor))+">Please verify the scores.</b> <br/>"

            +"Once the scores are saved, you will be transitioned to the next player and you will no longer be able to make changes. <br/>"
            + "If the scores are correct, tap on <b><font color=" + String.format("#%06X", (0xFFFFFF & leagueColor))+">\"Save Scores\"</b>." +" <br/>" +
            "If the scores are incorrect, tap on <b><font color=" + String.format("#%06X", (0xFFFFFF & leagueColor))+">\"Cancel\"</b> to adjust.";

        verifyScoresMsg.setText(Html.fromHtml(msg));




        // Relaunches the same player with both score lists, so the edits survive and the new
        // instance's fields are enabled again.
        cancelVerifyScores.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                final Intent intent = new Intent(EnterScoresScoringStationsActivityV2.this, EnterScoresScoringStationsActivityV2.class);
                intent.putExtra(EXTRA_ROUND_ID, mRoundId);
                intent.putExtra("com.golfgenius.android.leaguegenius.extra.foursome_id", mCurrentFoursomeId);
                intent.putExtra("com.golfgenius.android.leaguegenius.extra.selected_scorecard", 0);
                intent.putExtra("can_edit", String.valueOf(canEdit));
                intent.putExtra("originalPlayerScores",originalPlayerScores);
                intent.putExtra("currentPlayerScores",currentPlayerScores);
                intent.putExtra(EXTRA_NEXT_PLAYER_NUMBER,currentPlayerNo);
                intent.putExtra("scoringStation", getIntent().getSerializableExtra("scoringStation"));

                startGeniusActivity(intent);

                finish();
                overridePendingTransition(0, 0);

            }
        });

        sendScores.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // saveScores also moves to the next player through a programmatic click on next;
                // the toast follows.
                saveScores();
                Toast.makeText(getBaseContext(), R.string.edit_score_save_success,
                        Toast.LENGTH_SHORT).show();


            }
        });
    }



    /**
     * Continue runs the pending action and drops the unsaved edits. Cancel only closes the dialog.
     */
    private AlertDialog showUnsavedScoresDialog(final String action) {
        String msg = getString(R.string.ss_unsaved_scores_dialog_message);

        return new AlertDialog.Builder(EnterScoresScoringStationsActivityV2.this)
                .setMessage(msg)
                .setPositiveButton(getString(R.string.ss_unsaved_scores_dialog_continue), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int whichButton) {
                        goToPlayer(action);
                    }
                })
                .setNegativeButton(getString(R.string.ss_unsaved_scores_dialog_cancel), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int whichButton) {

                    }
                })
                .show();
    }

    /**
     * Continue reloads the same player through showSsEnterScoresActivity, which discards every
     * unsaved entry.
     */
    private AlertDialog showClearScoresDialog() {
        return new AlertDialog.Builder(EnterScoresScoringStationsActivityV2.this)
                .setMessage(getString(R.string.scoring_stations_clear_scores_dialog_message))
                .setPositiveButton(getString(R.string.scoring_stations_clear_scores_dialog_continue), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int whichButton) {
                        showSsEnterScoresActivity();
                    }
                })
                .setNegativeButton(getString(R.string.scoring_stations_clear_scores_dialog_cancel), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int whichButton) {

                    }
                })
                .show();
    }


    /**
     * next and prev wrap around: with 5 players, next from index 4 goes to 0 and prev from 0 goes
     * to 4. loadCurrentPlayer runs before the relaunch so that the intent carries the new player's
     * foursome.
     */
    private void goToPlayer(String action) {
        switch (action) {
            case ACTION_NEXT:
                if (currentPlayerNo == (mPlayersArray.size() - 1))
                    currentPlayerNo = 0;
                else
                    currentPlayerNo++;

                loadCurrentPlayer(mPlayersArray);
                showSsEnterScoresActivity();

                break;
            case ACTION_PREV:
                if (currentPlayerNo == 0)
                    currentPlayerNo = mPlayersArray.size() - 1;
                else
                    currentPlayerNo--;

                loadCurrentPlayer(mPlayersArray);
                showSsEnterScoresActivity();

                break;

            case ACTION_EXIT_ACTIVITY:
                finish();

                break;

            case ACTION_GO_TO_RESULTS:
                final Intent results = new Intent(this, WebActivity.class);
                results.putExtra("com.alrilio.android.leaguegenius.extra.title", "Results");

                results.putExtra("scoringStation", "true");
                results.putExtra("leagueColor", leagueColor);
                results.setData(Uri.parse(String.format(GeniusApi.URL_ROUND_LEADERBOARD, mRoundId)));
                results.putExtra("com.alrilio.android.leaguegenius.extra.allow_landscape", true);
                startGeniusActivity(results);
                break;
        }
    }

    /**
     * The first pass looks for an empty, enabled score field in the row at position or later. The
     * second pass looks from the top. If both fail, it either returns to the top on "init" or
     * refocuses the row at position.
     */
    private void focusOnFirstEmptyHole(int position, String clickTime) {
        // clickTime is either "init" or "other"

        List<View> viewArray = getAllChildren(listLinearLayout);
        boolean focusedOnEditText = false;


        if (position < mAdapter.getCount()) {
            int j = 0;
            for (int i = 0; i < viewArray.size(); i++) {
                if (viewArray.get(i) instanceof EditText) {
                    j++;
                    if (((EditText) viewArray.get(i)).getText().toString().equals("") && ((EditText) viewArray.get(i)).isEnabled()) {

                        // each hole row holds three leaf views, the score field being the third
                        if ((i + 1) / 3 > position) {
                            // j counts score fields seen so far, so (j - 1) times one row height
                            // scrolls to the top of the target row. For example, the third field
                            // gives twice the row height.
                            final ObjectAnimator anim = ObjectAnimator.ofInt(listScrollView, "scrollY", listScrollView.getScrollY(), (j - 1) * ((EditText) viewArray.get(i)).getRootView().findViewById(R.id.hole_container).getHeight());
                            anim.setDuration(500).start();

                            ((EditText) viewArray.get(i)).requestFocus();

                            focusedOnEditText = true;
                            break;
                        }
                    }
                }
            }
        }


        // Wraps around to the first empty, enabled field from the top, including rows before
        // position.
        if (!focusedOnEditText) {
            int j = 0;
            for (int i = 0; i < viewArray.size(); i++) {
                if (viewArray.get(i) instanceof EditText) {
                    j++;

                    if (((EditText) viewArray.get(i)).getText().toString().equals("") && ((EditText) viewArray.get(i)).isEnabled()) {

                        final ObjectAnimator anim = ObjectAnimator.ofInt(listScrollView, "scrollY", listScrollView.getScrollY(), (j - 1) * ((EditText) viewArray.get(i)).getRootView().findViewById(R.id.hole_container).getHeight());
                        anim.setDuration(500).start();

                        ((EditText) viewArray.get(i)).requestFocus();

                        focusedOnEditText = true;

                        break;
                    }
                }
            }
        }

        if (!focusedOnEditText) {
            if (clickTime.equals("init")) {
                final ObjectAnimator anim = ObjectAnimator.ofInt(listScrollView, "scrollY", listScrollView.getScrollY(), 0);
                anim.setDuration(500).start();

                hideLinearLayout.requestFocus();
            } else
                ((EditText) viewArray.get((position + 1) * 3 - 1)).requestFocus();
        }
    }

    /**
     * Hole numbers from through to map to indexes i - 1, and only the saved scores are checked.
     */
    private boolean allScoresAreSet() {
        for (int i = from; i <= to; i++) {
            if (originalPlayerScores.get(i - 1).equals("-1"))
                return false;
        }
        return true;
    }

    @Override
    protected String getServiceClientTag() {
        return SERVICE_CLIENT_TAG;
    }


    /**
     * Not an Android adapter subclass. It reads the outer activity's fields, such as
     * currentPlayerScores, from, to, leagueColor and canEdit, and groups cursor rows into Foursome
     * objects.
     */
    public class HoleAdapter {

        private Context mContext;

        private ScoringStationRange scoringStationRange;
        private int holesNo;

        private LayoutInflater mInflater;

        public List<GeniusModel.Foursome> mFoursomes;

        public HoleAdapter(Context context, final ScoringStationRange range, final int holesNo) {
            mContext = context;
            mInflater = LayoutInflater.from(context);
            mFoursomes = new ArrayList<GeniusModel.Foursome>();

            this.scoringStationRange = range;
            this.holesNo = holesNo;
        }


        /**
         * For each cursor row, the foursome with the id in column 0 is found by linear search or
         * created with its tee data. Every row then adds one Player to that foursome. A null
         * cursor leaves the list empty.
         */
        public void changeCursor(Cursor cursor) {
            mFoursomes.clear();

            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        long foursomeId = cursor.getLong(0);

                        Foursome foursome = null;
                        for (Foursome checkFoursome : mFoursomes) {
                            if (checkFoursome.foursomeId == foursomeId) {
                                foursome = checkFoursome;
                                break;
                            }
                        }

                        if (foursome == null) {
                            foursome = new Foursome();
                            foursome.foursomeId = foursomeId;
                            foursome.canEdit = cursor.getInt(1) == 1;
                            foursome.tee.handicaps = unpackIntegerHash(cursor.getString(10), ",");
                            foursome.tee.pars = unpackIntegerHash(cursor.getString(9), ",");
                            foursome.tee.yardages = unpackIntegerHash(cursor.getString(8), ",");
                            foursome.last_hole_mobile = cursor.getInt(13);
                            foursome.shotgun_hole = cursor.getInt(16);
                            foursome.pace_of_play = unpackIntegerHash(cursor.getString(17), ",");
                            foursome.foursome_position = cursor.getInt(18);
                            // Brackets are stripped before splitting, so "[1,2,3]" becomes "1",
                            // "2", "3". The column must not be null here.
                            foursome.tee.hole_labels = cursor.getString(15).replace("[", "").replace("]", "").split(",");
                            mFoursomes.add(foursome);
                        }

                        Player player = new Player();
                        player.position = cursor.getInt(2);
                        player.name = cursor.getString(4);
                        player.last_name = cursor.getString(12);
                        player.courseHandicap = cursor.getString(6);
                        player.scores = unpackIntegerHash(cursor.getString(3), ",");

                        if (cursor.getString(14) != null) {
                            String text = cursor.getString(14);
                            // Drops the first two and last two characters and splits on the
                            // quote-comma-quote separator, so ["a","b"] becomes a and b.
                            text = text.substring(2, text.length() - 2);
                            player.scoring_regime_array = text.split("\",\"");
                        }

                        foursome.players.add(player);
                    } while (cursor.moveToNext());
                }
            }
        }

        /**
         * The number of holes in the station, computed from the outer bounds and equal to holesNo.
         */
        public int getCount() {
            return to - from + 1;
        }

        public Object getItem(final int position) {
            return Integer.valueOf(1);
        }

        /**
         * Id of the foursome at that position, or 1 when the position is past the list.
         */
        public long getItemId(final int position) {
            if (mFoursomes.size() > 0 && position < mFoursomes.size())
                return mFoursomes.get(position).foursomeId;
            else return 1;
        }

        /**
         * Builds the row for hole from + position. With from 10, position 0 is labelled "Hole 10"
         * and reads index 9 of the tee arrays and the score list.
         */
        public View getView(final int position, View convertView, ViewGroup parent) {

            final Foursome foursome = getFoursome(mCurrentFoursomeId,mFoursomes);


            final View v = mInflater.inflate(R.layout.item_ss_hole, null, false);
            v.setVisibility(View.VISIBLE);
            ((TextView) v.findViewById(R.id.hole_number)).setText("Hole " + (from + position));


            TextView parYds = ((TextView) v.findViewById(R.id.hole_par_yds));

            if(foursome != null) {
                if (position < holesNo)
                    parYds.setText("Par " + foursome.tee.pars[from + position - 1] + " / " + foursome.tee.yardages[from + position - 1] + " yds");
            }


            final EditText enterScoreSS = (EditText) v.findViewById(R.id.enterScoreSS);

            // Tints the field's background drawable with the league color.
            enterScoreSS.getBackground().setColorFilter(leagueColor, PorterDuff.Mode.SRC_ATOP);

            String score = currentPlayerScores.get(from + position - 1);


            // "-1" means no score, "-2" a bare X, and -(n + 100) an X followed by n
            switch (score) {
                case "-1":
                    enterScoreSS.setText("");
                    break;
                case "-2":
                    enterScoreSS.setText("X");
                    break;
                default:
                    if (score.contains("-")) {
                        // For example, "-113" parses to -113; negated it is 113, and modulo 100
                        // gives 13, shown as "X13".
                        enterScoreSS.setText("X" + Integer.toString(-Integer.parseInt(score) % 100));
                    } else {
                        enterScoreSS.setText(score);
                    }
                    break;
            }

            // Without edit rights, a field that shows an unchanged, already stored score is
            // locked. Fields carried over with edits from the verify panel stay editable.
            if (!canEdit && !enterScoreSS.getText().toString().equals("")) {
                if (currentPlayerScores.get(from + position - 1).equals(originalPlayerScores.get(from + position - 1)))
                    enterScoreSS.setEnabled(false);
            }

            // TYPE_NULL stops the system keyboard from opening for the field.
            enterScoreSS.setInputType(InputType.TYPE_NULL);


            // Touching a field shows the keypad unless the verify panel is up. Returning false
            // lets the field still take focus.
            enterScoreSS.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {

                    if (verifyScoresView.getVisibility() == View.GONE)
                        keyboardLayout.setVisibility(View.VISIBLE);

                    return false;
                }
            });

            // The watcher is added after the initial setText, so filling the row does not mark it
            // changed.
            enterScoreSS.addTextChangedListener(new TextWatcher() {

                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    scoresFromServer = false;
                }

                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    if (!isClearScoresButtonTapped) {
                        if (!s.toString().equals("X")) {
                            if (s.toString().contains("X")) {
                                // For example, "X5" is stored as -(5 + 100), which is "-105". An
                                // empty string is stored as is here and then replaced with "-1" in
                                // afterTextChanged.
                                currentPlayerScores.set(from + position - 1, String.valueOf((Integer.parseInt(s.toString().replace("X", "")) + 100) * (-1)));
                            } else {
                                currentPlayerScores.set(from + position - 1, s.toString());
                            }
                        } else
                            currentPlayerScores.set(from + position - 1, "-2");


                        // Clearing value when the focused field changes keeps digits from one hole
                        // from joining another's.
                        if (currentFocus != getCurrentFocus()) value = "";
                        currentFocus = getCurrentFocus();

                        // a complete score was entered, so move on to the next hole
                        if (!s.toString().equals("1") && !s.toString().equals("") && !s.toString().equals("X") && !s.toString().equals("X1")) {
                            value = "";
                            focusOnNextHole = true;
                        }
                    }
                }

                public void afterTextChanged(Editable s) {
                    // An emptied field is recorded as "-1", the no-score marker.
                    if (enterScoreSS.getText().length() == 0) {
                        currentPlayerScores.set(from + position - 1, "-1");
                    }
                    // On a complete entry, the search starts at this row, which is now filled, so
                    // focus moves to the next empty hole. After the C key, focus stays on this
                    // row's score field and the flag is reset.
                    if (focusOnNextHole && !sourceBtnIsC) {
                        if (!isClearScoresButtonTapped && !enterScoreSS.getText().toString().equals("1") && !enterScoreSS.getText().toString().equals("X") && !enterScoreSS.getText().toString().equals("X1"))
                            focusOnFirstEmptyHole(position, "other");
                    } else {
                        if (sourceBtnIsC) {
                            List<View> viewArray = getAllChildren(listLinearLayout);
                            ((EditText) viewArray.get((position + 1) * 3 - 1)).requestFocus();
                        }



                        sourceBtnIsC = false;
                    }
                }
            });


            // Rows rebuilt while the verify panel is up keep the keypad hidden.
            if (verifyScoresView.getVisibility() == View.VISIBLE)
                keyboardLayout.setVisibility(View.GONE);

            return v;
        }
    }

    private ArrayList<String> getCurrentPlayerScores(int currentPlayerNo) {

        ArrayList<String> playerScores = new ArrayList<>();

        // Builds a new list on each call from the player's comma-separated scores string. For
        // example, "4,-1,5" gives "4", "-1", "5". The value must be a String, or the cast throws.
        String[] scores = ((String) mPlayersArray.get(currentPlayerNo).get("scores")).split(",");

        for (String score : scores) {
            playerScores.add(score);
        }

        return playerScores;
    }


    /**
     * The order matters: the local string is built before unchanged holes are blanked for the
     * server string. For example, original 4,-1,5 and current 4,6,-1 give the local string "4,6,5"
     * and the server string "-1,6,-1", so a cleared saved hole keeps its old value locally and is
     * not sent.
     */
    private void saveScores() {

        String localScores = computeScoreString("local");

        // Writes the merged scores into the shared player entry, which a relaunched instance
        // reads.
        FoursomeHandler.mPlayersValues.get(currentPlayerNo).remove("scores");
        FoursomeHandler.mPlayersValues.get(currentPlayerNo).put("scores",localScores);

        // unchanged holes are sent to the server as "-1"
        for (int i=0; i<currentPlayerScores.size(); i++)
        {
            if(originalPlayerScores.get(i).equals(currentPlayerScores.get(i)))
               currentPlayerScores.set(i,"-1");
        }


        String serverScores = computeScoreString("server");

        ssIdCounter = getSharedPreferences(SCORING_STATIONS_ID_COUNTER, Context.MODE_PRIVATE);
        // The request id starts at 0 and goes up by one for each save.
        int requestId = ssIdCounter.getInt(SCORING_STATIONS_ID_COUNTER, 0);

        final Intent intent = new Intent(EnterScoresScoringStationsActivityV2.this, GeniusService.class);
        intent.setAction("com.alrilio.android.leaguegenius.action.SEND_SCORES_SS");

        intent.putExtra("id", String.valueOf(requestId));
        intent.putExtra("player_id", mPlayersArray.get(currentPlayerNo).getAsString("player_id"));
        // The score string travels under the PLAYER_ID extra key, and the player id under
        // "player_id".
        intent.putExtra("com.alrilio.android.leaguegenius.extra.PLAYER_ID", serverScores);

        startGeniusTask(intent);


        // The flag stays set only during the synchronous click, which runs goToPlayer directly and
        // starts the next player's instance.
        saveScoresStart = true;

        next.performClick();
        saveScoresStart = false;

        requestId++;

        // commit writes the incremented counter synchronously.
        ssIdCounter.edit().putInt(SCORING_STATIONS_ID_COUNTER, requestId).commit();

    }

    /**
     * In "local" mode, a hole cleared to "-1" but originally holding a value falls back to that
     * original. Any other mode joins the current values as they are. The list must be non-empty
     * for the trailing comma to be cut.
     */
    private String computeScoreString(String input) {

        String result = "";

        for (int i=0; i<currentPlayerScores.size(); i++) {

            if(input.equals("local") && (!(originalPlayerScores.get(i).equals(currentPlayerScores.get(i)))) && (currentPlayerScores.get(i).equals("-1")))
                result += originalPlayerScores.get(i)+",";
            else
                result += currentPlayerScores.get(i) + ",";

        }

        result = result.substring(0, result.length() - 1);

        return result;

    }


    /**
     * Returns null for null or empty input. Parts that fail to parse stay 0, so "3,x,5" gives
     * [3,0,5]. The delimiter is used as a regular expression by split.
     */
    public static int[] unpackIntegerHash(final String value, final String delimiter) {
        int[] array = null;
        if (!TextUtils.isEmpty(value)) {
            final String[] strings = value.split(delimiter);
            array = new int[strings.length];
            for (int i = 0; i < strings.length; i++) {
                try {
                    array[i] = Integer.parseInt(strings[i]);
                } catch (NumberFormatException exception) {
                }
            }
        }
        return array;
    }
}
