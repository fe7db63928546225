/*
 * Runs a scoring-station screen where one device enters a single hole's scores for every player of
 * one foursome in a match-play round, using an on-screen keypad instead of the system keyboard.
 * onCreate sorts the shared player rows from FoursomeHandler and wires the views. A CursorLoader
 * then feeds HoleAdapter, which groups scorecard rows into foursomes and players, and
 * onLoadFinished picks the hole, builds one input row per player and starts a match-status fetch.
 * Keypad taps change the focused field, and a TextWatcher encodes each entry into
 * currentHoleScores. Moving to another hole, clearing or cancelling a verify relaunches this same
 * activity with the state passed as extras. Saving writes back into the shared FoursomeHandler
 * lists and sends the scores through GeniusService.
 */
package com.alrilio.android.leaguegenius.ui.scoring_stations;

import android.animation.Animator;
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
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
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
import com.alrilio.android.leaguegenius.model.MatchplayStatus;
import com.alrilio.android.leaguegenius.model.ScoringStationRange;
import com.alrilio.android.leaguegenius.provider.GeniusModel;
import com.alrilio.android.leaguegenius.service.GeniusService;
import com.alrilio.android.leaguegenius.service.ServiceManager;
import com.alrilio.android.leaguegenius.service.ServiceTask;
import com.alrilio.android.leaguegenius.ui.GeniusActivity;
import com.alrilio.android.leaguegenius.ui.WebActivity;
import com.alrilio.android.leaguegenius.utils.NextHoleHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import pl.droidsonroids.gif.AnimationListener;
import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

/**
 * Each instance shows exactly one hole. Navigation finishes this instance and starts a new one, so
 * hole, player index, score lists and match statuses travel through Intent extras rather than
 * saved instance state.
 */
public class EnterScoresMatchPlayActivity extends GeniusActivity implements
ActionBar.OnNavigationListener, LoaderManager.LoaderCallbacks<Cursor> {

	 /**
	  * Both lists are the static FoursomeHandler lists themselves, not copies, so sorting or
	  * editing them here changes what every other screen sees.
	  */
	 private List<ContentValues> mFoursomesValuesArray =FoursomeHandler.mFoursomesValues;
	 private List<ContentValues> mPlayersArray =FoursomeHandler.mPlayersValues;
	 /**
	  * Keys used to read the ContentValues rows held in the shared foursome and player lists.
	  */
	 private static final String FOURSOME_ID_TAG = "foursome_id";
	 private static final String PLAYER_FOURSOME_ID_TAG = "player_foursome_id";
	 private static final String PLAYER_NAME_TAG = "player_name";
	 private static final String SCORING_STATIONS_ID_COUNTER = "ss_id_counter";
	 /**
	  * Index into the sorted mPlayersArray. It is forwarded to each relaunched instance, and
	  * loadCurrentHole uses it to reset mCurrentFoursomeId.
	  */
	 public int currentPlayerNo;
	 /**
	  * Inclusive hole count of the station, for example from 10 to 18 gives 9.
	  */
	 public int holesNo;
	/** Foursome ID to load. */
	private long mCurrentFoursomeId;
	/**
	 * One-based hole number; every per-hole score array is read at index currentHole - 1.
	 */
	private int currentHole;
	public static final String EXTRA_NEXT_PLAYER_NUMBER =
			"next_player_number";


	private long mRoundId;
	public static final String EXTRA_ROUND_ID =
			"com.golfgenius.android.leaguegenius.extra.round_id";

	/**
	 * Copies of the station bounds. computeHoles treats both as inclusive, while the empty-hole
	 * scan in loadCurrentHole stops before to.
	 */
	private int from,to;

	private boolean canEdit;
	private boolean isClearScoresButtonTapped;

	private LinearLayout headerSS,
	loadingDotsLayout,
	hiddenLoadingDotsLayout,
	verifyScoresView,
	listLinearLayout,
	rotatingLeaderboard,
	hideLinearLayout,
	scoreBox,
	hiddenScoreBox,
	keyboardLayout;

	private GifImageView gifImageView, hiddenGifImageView;

	/**
	 * Preference file holding the league colour as three decimal channel strings, read by
	 * setLeagueColor.
	 */
	private static final String LEAGUE_COLORS_PREFS = "league_colors";
	private static SharedPreferences mLeagueColors, ssIdCounter;
	private ScoringStationRange scoringStationRange;
	private View currentFocus;
	/**
	 * Scores for the shown hole as loaded, one encoded string per player in playersList order;
	 * comparing with currentHoleScores shows whether anything was edited.
	 */
	private ArrayList<String> originalHoleScores;
	private Button btn1, btn2, btn3, btn4, btn5, btn6, btn7, btn8, btn9,
	btnC, btn0, btnX, btnClearScores, btnVerifyScores, cancelVerifyScores,
	sendScores;
	private TextView title,
	currentHoleTextView,
	currentParYds,
	next,
	prev,
	next2,
	prev2,
	verifyScoresMsg,
	leftName,
	rightName,
	score,
	hiddenScore,
	thru,
	hiddenThru,
	resultsBtn,
	backArrow;
	private HoleAdapter mAdapter;
	int leagueColor;
	private ScrollView listScrollView;
	private List<GeniusModel.Player> playersList;
	/**
	 * Buffer of keypad characters for the focused field. The TextWatcher resets it when focus
	 * moves or a score is complete.
	 */
	private String value = "", red_code, blue_code, green_code;
	/**
	 * True while nothing has been typed since load. beforeTextChanged clears it, and the back,
	 * results and next/prev handlers recompute or read it to decide on the unsaved-scores dialog.
	 */
	private boolean scoresFromServer = true;
	private MenuItem mMenuLeaderboard;
	private List<MatchplayStatus> matchplayStatuses = new ArrayList<>();
	private final Handler rotationHandler = new Handler();
	private String matchStatusesResponse;
	/**
	 * Index of the match status on the rotating banner; -1 means none shown yet, so the first flip
	 * moves it to 0.
	 */
	int currentMatchStatusDisplayed = -1;
	private boolean showEndOfMatchPopUp;
	/**
	 * Set only for the duration of the synthetic next click in saveScores, so goToHole skips the
	 * animation and the unsaved dialog and the relaunch requests a fresh match-status fetch.
	 */
	private boolean saveScoresStart = false;
	private static final String SERVICE_CLIENT_TAG = "scorecard";
	/**
	 * Marks that the last keypad change was a C deletion, so afterTextChanged refocuses instead of
	 * jumping to the next empty field.
	 */
	private boolean sourceBtnIsC = false;
	private GeniusModel.Foursome currentFoursome;
	/**
	 * Live encoded score per player: "-1" empty, "-2" a bare X, a negative number -(n+100) for
	 * "Xn", otherwise the digits typed.
	 */
	private ArrayList<String> currentHoleScores;
	/**
	 * Raised by onTextChanged once a field holds a complete score, letting afterTextChanged
	 * advance focus.
	 */
	private boolean focusOnNextHole;
	public static final String ACTION_PREV = "prev";
	public static final String ACTION_NEXT = "next";
	public static final String ACTION_EXIT_ACTIVITY = "exit";
	public static final String ACTION_GO_TO_RESULTS = "go_to_results";

	/**
	 * Setup order matters: the player sort and the range must be in place before the adapter and
	 * computePlayerNumber use them, and the keypad is wired before any row is built.
	 */
	protected void onCreate(Bundle savedInstanceState) {

		// Screens smaller than the large size class are locked to portrait; the same size test
		// picks the visible or the hidden GIF and score-box views further down.
		if((getResources().getConfiguration().screenLayout &
				Configuration.SCREENLAYOUT_SIZE_MASK) < Configuration.SCREENLAYOUT_SIZE_LARGE){
			this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		}

		super.onCreate(savedInstanceState);

		scoringStationRange =  (ScoringStationRange) getIntent().getSerializableExtra("scoringStation");
		// Maps each foursome id (as a string) to its pace-of-play values, parsed from a comma list
		// into a fixed 70-slot array, so the sort comparator can look them up.
		final Map<String, int[]> cFoursomeIdToPP = new HashMap<>();
		for(int i=0;i< mFoursomesValuesArray.size();i++){

			int[] pp=new int[70];
			String[] temp=String.valueOf(mFoursomesValuesArray.get(i).get("pace_of_play")).split(",");
			for(int j=0;j<temp.length;j++){
				pp[j]=Integer.valueOf(temp[j]);
			}

			cFoursomeIdToPP.put(String.valueOf(mFoursomesValuesArray.get(i).get(FOURSOME_ID_TAG)),pp);
		}
		// Zero-based index of the station's last hole, for example to = 9 gives index 8.
		final int lastHole = scoringStationRange.getTo() - 1;

		// Orders the shared player rows by their foursome's pace-of-play value at the station's
		// last hole, smallest first. Collections.sort is stable, so players of the same foursome
		// keep their relative order. currentPlayerNo and computePlayerNumber index this sorted
		// order.
		Collections.sort(mPlayersArray, new Comparator<ContentValues>() {
			@Override
			public int compare(final ContentValues s1, final ContentValues s2) {
				Integer num1= cFoursomeIdToPP.get(String.valueOf(s1.get(PLAYER_FOURSOME_ID_TAG)))[lastHole];
				Integer num2= cFoursomeIdToPP.get(String.valueOf(s2.get(PLAYER_FOURSOME_ID_TAG)))[lastHole];
				return num1 - num2;
			}
		});

		setContentView(R.layout.page_enter_scores_match_play);

		getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

		/* Set up the action bar.	 */
		final ActionBar actionBar = getSupportActionBar();
		actionBar.setDisplayHomeAsUpEnabled(true);

		// The system soft keyboard stays hidden because scores are typed on the custom keypad.
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

		actionBar.hide();

		title = (TextView) findViewById(R.id.title);

		hideLinearLayout = (LinearLayout) findViewById(R.id.linearLayout_focus);

		listLinearLayout = (LinearLayout) findViewById(R.id.list_linear_layout);

		listScrollView = (ScrollView) findViewById(R.id.list_scroll_view_matchplay);

		RelativeLayout scoringStationsRelativeLayout = (RelativeLayout) findViewById(R.id.enter_scores_ss);

		scoringStationsRelativeLayout.setBackgroundColor(Color.rgb(243, 243, 243));
		listLinearLayout.setBackgroundColor(Color.rgb(243, 243, 243));

		// Defaults to 0 when the extra is missing, which matches no foursome.
		mCurrentFoursomeId = getIntent().getLongExtra("com.golfgenius.android.leaguegenius.extra.foursome_id", 0L);
		mRoundId = getIntent().getLongExtra(EXTRA_ROUND_ID, 0L);

		// The edit permission arrives as the string "true" or "false", which is why every relaunch
		// passes String.valueOf(canEdit).
		String canEdit_ = (String) getIntent().getSerializableExtra("can_edit");

		canEdit = canEdit_.equals("true");
		holesNo=scoringStationRange.getTo() - scoringStationRange.getFrom() + 1;

		from = scoringStationRange.getFrom();
		to = scoringStationRange.getTo();
		// Relaunches after a cancelled verify pass false here so the edited scores count as
		// unsaved.
		this.scoresFromServer = getIntent().getBooleanExtra("scoresFromServer", true);

		currentHoleTextView = (TextView) findViewById(R.id.ss_currentHoleNumber);
		currentParYds = (TextView) findViewById(R.id.current_par_yds);
		next = (TextView) findViewById(R.id.ss_next);
		prev = (TextView) findViewById(R.id.ss_prev);
		next2 = (TextView) findViewById(R.id.ss_next2);
		prev2 = (TextView) findViewById(R.id.ss_prev2);
		keyboardLayout = (LinearLayout) findViewById(R.id.keyboardLayout);
		verifyScoresView = (LinearLayout) findViewById(R.id.ss_verify_scores_view);
		verifyScoresMsg = (TextView) findViewById(R.id.ss_text_verify_scores);
		cancelVerifyScores = (Button) findViewById(R.id.btn_cancel_verify_scores);
		sendScores = (Button) findViewById(R.id.btn_send_scores);

		leftName = (TextView) findViewById(R.id.leftName);
		rightName = (TextView) findViewById(R.id.rightName);
		score = (TextView) findViewById(R.id.score);
		hiddenScore = (TextView) findViewById(R.id.hidden_score);
		thru = (TextView) findViewById(R.id.thru);
		hiddenThru = (TextView) findViewById(R.id.hidden_thru);
		// Set the thru to invisible in the begining.
		thru.setVisibility(View.INVISIBLE);
		hiddenThru.setVisibility(View.INVISIBLE);
		scoreBox = (LinearLayout) findViewById(R.id.scorebox);
		hiddenScoreBox = (LinearLayout) findViewById(R.id.hidden_scorebox);
		rotatingLeaderboard = (LinearLayout) findViewById(R.id.rotating_leaderboard);
		rotatingLeaderboard.setSoundEffectsEnabled(false);

		headerSS = (LinearLayout) findViewById(R.id.header_ss);

		resultsBtn = (TextView) findViewById(R.id.view_results_btn);

		backArrow = (TextView) findViewById(R.id.back_image);

		loadingDotsLayout = (LinearLayout) findViewById(R.id.loading_dots_layout);
		loadingDotsLayout.setVisibility(View.INVISIBLE);
		hiddenLoadingDotsLayout = (LinearLayout) findViewById(R.id.hidden_loading_dots_layout);
		hiddenLoadingDotsLayout.setVisibility(View.INVISIBLE);

		// The loading GIF restarts itself after each loop through reset(). It is attached only to
		// the view for the current screen size, and any error while loading it is ignored.
		try{
			final GifDrawable gifFromResource = new GifDrawable(getResources(), R.drawable.loading_dots);

			gifFromResource.addAnimationListener(new AnimationListener() {
				@Override
				public void onAnimationCompleted(int loopNumber) {
					gifFromResource.reset();
				}
			});

			gifImageView = (GifImageView) findViewById(R.id.loading_dots_gif);
			hiddenGifImageView = (GifImageView) findViewById(R.id.hidden_loading_dots_gif);

			if((getResources().getConfiguration().screenLayout &
					Configuration.SCREENLAYOUT_SIZE_MASK) < Configuration.SCREENLAYOUT_SIZE_LARGE){
				gifImageView.setImageDrawable(gifFromResource);
			}else{
				hiddenGifImageView.setImageDrawable(gifFromResource);
			}
		}catch(Exception e){

		}

		// These touch listeners only tint the control while pressed and return false, so the click
		// listeners below still receive the tap.
		backArrow.setOnTouchListener(getOnTouchListenerEffect(ACTION_EXIT_ACTIVITY));
		prev.setOnTouchListener(getOnTouchListenerEffect(ACTION_PREV));
		next.setOnTouchListener(getOnTouchListenerEffect(ACTION_NEXT));
		resultsBtn.setOnTouchListener(getOnTouchListenerEffect(ACTION_GO_TO_RESULTS));

		// Compares every current score with its original; any difference routes through the
		// unsaved-scores dialog, otherwise the screen closes. Both lists are only filled in
		// onLoadFinished.
		backArrow.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				scoresFromServer = true;
				for(int i = 0; i < originalHoleScores.size(); i++){
					if(!originalHoleScores.get(i).equals(currentHoleScores.get(i))){
						scoresFromServer = false;
						break;
					}
				}

				if(!scoresFromServer){
					//show dialog: unsaved scores
					showUnsavedScoresDialog(ACTION_EXIT_ACTIVITY);
				}else{
					EnterScoresMatchPlayActivity.this.finish();
				}

			}
		});

		// Flips the status banner: it turns from 360 to 270 degrees in 150 ms, swaps in the next
		// status, then turns from 90 to 0. The index wraps, for example with three statuses index
		// 2 becomes -1 and is then pre-incremented to 0. Nothing happens while the list is empty.
		rotatingLeaderboard.setOnClickListener(new View.OnClickListener() {

			@Override
			public void
			onClick(View view) {
				if(matchplayStatuses.size()>0){

					final ObjectAnimator oa1 = ObjectAnimator.ofFloat(rotatingLeaderboard, "rotationX", 360f, 270f);
					oa1.setDuration(150);
					oa1.setInterpolator(new AccelerateDecelerateInterpolator());
					oa1.start();
					oa1.addListener(new Animator.AnimatorListener() {

						@Override
						public void onAnimationStart(Animator animation) {

						}

						@Override
						public void onAnimationRepeat(Animator animation) {

						}

						@Override
						public void onAnimationEnd(Animator animation) {

							if(currentMatchStatusDisplayed == matchplayStatuses.size()-1){
								currentMatchStatusDisplayed=-1;
								loadMatchStatus(++currentMatchStatusDisplayed);
							}else{
								loadMatchStatus(++currentMatchStatusDisplayed);
							}
							final ObjectAnimator oa2 = ObjectAnimator.ofFloat(rotatingLeaderboard, "rotationX", 90f, 0f);
							oa2.setDuration(150);
							oa2.setInterpolator(new AccelerateDecelerateInterpolator());
							oa2.start();

							thru.setVisibility(View.VISIBLE);
							hiddenThru.setVisibility(View.VISIBLE);

						}

						@Override
						public void onAnimationCancel(Animator animation) {

						}
					});
				}
			}
		});
		// Same unsaved check as the back arrow; if nothing changed, opens the round leaderboard
		// page in WebActivity with the league colour.
		resultsBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				scoresFromServer = true;
				for(int i = 0; i < originalHoleScores.size(); i++){
					if(!originalHoleScores.get(i).equals(currentHoleScores.get(i))){
						scoresFromServer = false;
						break;
					}
				}

				if(!scoresFromServer){
					//show dialog: unsaved scores
					showUnsavedScoresDialog(ACTION_GO_TO_RESULTS);
				}else{
					final Intent intent = new Intent(EnterScoresMatchPlayActivity.this, WebActivity.class);
					intent.putExtra("com.alrilio.android.leaguegenius.extra.title", "Results");
					intent.putExtra("scoringStation", "true");
					intent.putExtra("leagueColor", EnterScoresMatchPlayActivity.this.leagueColor);
					intent.setData(Uri.parse(String.format(GeniusApi.URL_ROUND_LEADERBOARD, mRoundId)));
					intent.putExtra("com.alrilio.android.leaguegenius.extra.allow_landscape", true);
					startGeniusActivity(intent);
				}
			}
		});

		// The adapter gets the station range and hole count; its rows are built later, once the
		// loader delivers data.
		InitKeyboard();
		mAdapter = new HoleAdapter(this, scoringStationRange,holesNo);

		// A relaunched instance carries the player index forward. A first launch finds the first
		// sorted player row belonging to the requested foursome.
		int playerNumberFromRM = getIntent().getIntExtra(EXTRA_NEXT_PLAYER_NUMBER, -1);

		if(playerNumberFromRM == -1){
			currentPlayerNo = computePlayerNumber(mCurrentFoursomeId,mPlayersArray);
		}else{
			currentPlayerNo = getIntent().getIntExtra(EXTRA_NEXT_PLAYER_NUMBER, -1);
		}

		// Large screens always use the hidden score box, matching the large-screen branches of
		// loadMatchStatus.
		if((getResources().getConfiguration().screenLayout &
				Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE){
			scoreBox.setVisibility(View.GONE);
			hiddenScoreBox.setVisibility(View.VISIBLE);
		}

	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);

	}

	/**
	 * Returns the index of the first row whose foursome id matches, or 0 when none does, so an
	 * unknown foursome falls back to the first sorted player.
	 */
	private int computePlayerNumber(long cFSId, List<ContentValues> array){
		for(int i=0;i<array.size();i++){
			if((long)array.get(i).get(PLAYER_FOURSOME_ID_TAG)==cFSId){
				return i;
			}
		}
		return 0;
	}
	@Override
	protected void onResume() {
		super.onResume();

		// Loader id 0 is reused on later resumes, so initLoader reconnects to the existing loader
		// instead of starting a new query.
		getSupportLoaderManager().initLoader(0, null, this);

	}

	@Override
	protected void onDestroy() {
		// Drops the pending 5-second banner rotation so it cannot click views of a destroyed
		// activity.
		rotationHandler.removeCallbacksAndMessages(null);
		super.onDestroy();
	}

	/**
	 * With neither the keypad nor the verify panel open, back behaves like the back arrow.
	 * Execution continues afterwards, so the panels are always hidden at the end unless the verify
	 * panel was showing, in which case back acts as its Cancel button.
	 */
	@Override
	public void onBackPressed() {
		if(keyboardLayout.getVisibility() == View.GONE &&
				verifyScoresView.getVisibility() == View.GONE){

			this.scoresFromServer = true;
			for(int i = 0; i < originalHoleScores.size(); i++){
				if(!originalHoleScores.get(i).equals(currentHoleScores.get(i))){
					this.scoresFromServer = false;
					break;
				}
			}

			if(!this.scoresFromServer){
				//show dialog: unsaved scores
				showUnsavedScoresDialog(ACTION_EXIT_ACTIVITY);
			}else{
				this.finish();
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
	public boolean onOptionsItemSelected(MenuItem item) {
		// The home item is consumed without doing anything, as the action bar is hidden.
		switch (item.getItemId()) {
		case android.R.id.home:
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	public boolean onNavigationItemSelected(int itemPosition, long itemId) {
		return true;
	}

	@Override
	public Loader<Cursor> onCreateLoader(int id, Bundle args) {
		// Rows are sorted by foursome id, then seat position. HoleAdapter reads the projection's
		// columns by fixed index, so the projection order must not change.
		return new CursorLoader(this, GeniusModel.Round.buildRoundScorecardsUri(mRoundId),
				FoursomeListScoringStationsActivity.ScoreQuery.PROJECTION, null, null, "foursome._id, position");
	}

	@Override
	public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
		// changeCursor fills mFoursomes first, because getPlayers and loadCurrentHole read from
		// it. computeScoresForPlayers then overwrites each player's scores with the shared-list
		// values, and the hole score lists must exist before any row is built.
		mAdapter.changeCursor(data);
		if(mFoursomesValuesArray!=null){
			listLinearLayout.removeAllViews(); //supports refresh

			List<GeniusModel.Foursome> foursomes = this.mAdapter.mFoursomes;

			// Retrive the players from the current Foursome
			playersList = getPlayers(foursomes);

			loadCurrentHole(foursomes);

			// Compute the scores for every player
			computeScoresForPlayers(playersList);

			// Track current hole scores
			currentHoleScores = getIntent().getStringArrayListExtra("currentHoleScores");
			originalHoleScores = getIntent().getStringArrayListExtra("originalHoleScores");

			if(currentHoleScores == null || originalHoleScores == null){
				currentHoleScores = getCurrentHoleScores(currentHole);
				originalHoleScores = getCurrentHoleScores(currentHole);
			}

			hideLinearLayout.requestFocus();

			next.setOnClickListener(getNextPrevListener(ACTION_NEXT));
			prev.setOnClickListener(getNextPrevListener(ACTION_PREV));

			setLeagueColor();

			if(this.allScoresAreSet()){
				keyboardLayout.setVisibility(View.GONE);
			}

			// The second counter only bounds the loop: with 4 players it runs for indexes 0
			// through 4, and loadFoursome ignores index 4 because it is not below getCount.
			for (int i = 0, to = 0; to <= playersList.size(); i++, to++) {
				loadFoursome(i);
			}
		}

		// Focus placement is posted 300 ms later, after the rows above were added;
		// focusOnFirstEmptyHole measures a row's height to compute its scroll offset.
		Handler handler = new Handler();
		handler.postDelayed(new Runnable() {

			@Override
			public void run() {
				focusOnFirstEmptyHole(0, "init");
			}
		}, 300);

		thru.setVisibility(View.VISIBLE);
		hiddenThru.setVisibility(View.VISIBLE);
		// Statuses handed over by the previous instance appear at once. A missing extra makes
		// parsing fail, and setUpRotatingLeaderboard catches that.
		matchStatusesResponse = getIntent().getStringExtra("match_statuses");
		setUpRotatingLeaderboard();

		// showSsEnterScoresActivity sets this flag on plain navigation, so only first launches and
		// post-save relaunches ask the service for fresh match statuses; the reply arrives in
		// onServiceResult.
		if (!getIntent().getBooleanExtra("make_match_status_request", false)) {
			Intent startIntent = new Intent(this, GeniusService.class);
			startIntent.setAction("com.alrilio.android.genius.action.FETCH_MATCH_STATUS");
			startIntent.putExtra("com.alrilio.android.leaguegenius.extra.ROUND_ID", mRoundId);
			startIntent.putExtra("com.alrilio.android.leaguegenius.extra.FOURSOME_ID", mCurrentFoursomeId);
			startGeniusTask(startIntent);
		}
	}

	/**
	 * Shows one status. Names are split at their first space onto two lines, for example "Ann Lee
	 * Smith" becomes "Ann" over "Lee Smith". "AS" goes to the small score box, "Won by Default"
	 * displays as WON, and any other score goes to the hidden box, with a smaller font past 7
	 * characters. Then the winner field picks the box and name colours.
	 */
	private void loadMatchStatus(int currentMatchStatusDisplayed) {

		thru.setTextColor(Color.rgb(211, 221, 221));
		String name1= matchplayStatuses.get(currentMatchStatusDisplayed).getLeftName();
		String[] words=name1.split(" ",2);

		String name2= matchplayStatuses.get(currentMatchStatusDisplayed).getRightName();
		String[] words2=name2.split(" ",2);

		if(words.length==1){
			leftName.setText(words[0]);
		}else{
			leftName.setText(words[0]+"\n"+words[1]);
		}
		if(words2.length==1){
			rightName.setText(words2[0]);
		}else{
			rightName.setText(words2[0]+"\n"+words2[1]);
		}

		// A thru text longer than 10 characters shrinks both thru views to size 10; nothing resets
		// the size for shorter texts later.
		if(matchplayStatuses.get(currentMatchStatusDisplayed).getThru().length()>10){
			this.thru.setTextSize(10);
			hiddenThru.setTextSize(10);
		}

		if(matchplayStatuses.get(currentMatchStatusDisplayed).getScore().equals("AS")){
			score.setText("AS");
			this.thru.setText(matchplayStatuses.get(currentMatchStatusDisplayed).getThru());
		}else if(matchplayStatuses.get(currentMatchStatusDisplayed).getScore().equals("Won by Default")){
			hiddenScore.setText("WON");
			hiddenThru.setText(matchplayStatuses.get(currentMatchStatusDisplayed).getThru());
		}else{
			hiddenScore.setText(matchplayStatuses.get(currentMatchStatusDisplayed).getScore());
			int len = matchplayStatuses.get(currentMatchStatusDisplayed).getScore().length();

			if(len>7){
				hiddenScore.setTextSize(20);
			}
			hiddenThru.setText(matchplayStatuses.get(currentMatchStatusDisplayed).getThru());
		}

		String winner=matchplayStatuses.get(currentMatchStatusDisplayed).getWinning();

		// "tie" and "draw" use gray, "left" and "right" show the red or blue arrow box with that
		// side's name highlighted, and any other value leaves the colours as they were.
		switch (winner){
			case "tie":
				if((getResources().getConfiguration().screenLayout &
						Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE){
					scoreBox.setVisibility(View.GONE);
					hiddenScoreBox.setVisibility(View.VISIBLE);
					hiddenScore.setText(matchplayStatuses.get(currentMatchStatusDisplayed).getScore());
					hiddenThru.setText(matchplayStatuses.get(currentMatchStatusDisplayed).getThru());
					hiddenScoreBox.setBackgroundColor(getResources().getColor(R.color.ghin_text_gray_darkest));
					leftName.setBackgroundColor(Color.WHITE);
					rightName.setBackgroundColor(Color.WHITE);
					leftName.setTextColor(getResources().getColor(R.color.match_play_red));
					rightName.setTextColor(getResources().getColor(R.color.match_play_blue));
				}else{
					scoreBox.setVisibility(View.VISIBLE);
					hiddenScoreBox.setVisibility(View.GONE);
					thru.setText(matchplayStatuses.get(currentMatchStatusDisplayed).getThru());
					leftName.setBackgroundColor(Color.WHITE);
					leftName.setTextColor(getResources().getColor(R.color.match_play_red));
					rightName.setBackgroundColor(Color.WHITE);
					rightName.setTextColor(getResources().getColor(R.color.match_play_blue));
				}

				break;
			case "draw":
				if((getResources().getConfiguration().screenLayout &
						Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE){
					scoreBox.setVisibility(View.GONE);
					hiddenScoreBox.setVisibility(View.VISIBLE);
					hiddenScore.setText(matchplayStatuses.get(currentMatchStatusDisplayed).getScore());
					hiddenThru.setText(matchplayStatuses.get(currentMatchStatusDisplayed).getThru());
					hiddenScoreBox.setBackgroundColor(getResources().getColor(R.color.ghin_text_gray_darkest));
					leftName.setBackgroundColor(Color.WHITE);
					rightName.setBackgroundColor(Color.WHITE);
					leftName.setTextColor(getResources().getColor(R.color.match_play_red));
					rightName.setTextColor(getResources().getColor(R.color.match_play_blue));
				}else{
					scoreBox.setVisibility(View.VISIBLE);
					hiddenScoreBox.setVisibility(View.GONE);
					scoreBox.setBackgroundColor(getResources().getColor(R.color.ghin_text_gray_darkest));
					leftName.setBackgroundColor(Color.WHITE);
					rightName.setBackgroundColor(Color.WHITE);
					leftName.setTextColor(getResources().getColor(R.color.match_play_red));
					rightName.setTextColor(getResources().getColor(R.color.match_play_blue));
				}

				break;
			case "left":
				scoreBox.setVisibility(View.GONE);
				hiddenScoreBox.setVisibility(View.VISIBLE);
				hiddenScoreBox.setBackground(getResources().getDrawable(R.drawable.matchplay_red_arrow_8));
				leftName.setBackgroundColor(getResources().getColor(R.color.match_play_red));
				leftName.setTextColor(Color.WHITE);
				rightName.setBackgroundColor(Color.WHITE);
				rightName.setTextColor(getResources().getColor(R.color.match_play_blue));

				break;
			case "right":
				scoreBox.setVisibility(View.GONE);
				hiddenScoreBox.setVisibility(View.VISIBLE);
				hiddenScoreBox.setBackground(getResources().getDrawable(R.drawable.matchplay_blue_arrow_8));
				rightName.setBackgroundColor(getResources().getColor(R.color.match_play_blue));
				rightName.setTextColor(Color.WHITE);
				leftName.setBackgroundColor(Color.WHITE);
				leftName.setTextColor(getResources().getColor(R.color.match_play_red));

				break;
		}


	}

	/**
	 * Matches players by id compared as strings and replaces each one's score array with the
	 * parsed comma list from the shared rows. A player without a matching row keeps the scores
	 * read from the cursor, and a non-integer entry throws NumberFormatException.
	 */
	private void computeScoresForPlayers(List<GeniusModel.Player> players){
		for(int i = 0; i < players.size(); i++){
			for(int j = 0; j < mPlayersArray.size(); j++){
				if(String.valueOf(players.get(i).playerId).equals(mPlayersArray.get(j).get("player_id").toString())){
					// Compute the players scores for each hole.
					String[] scoresArray = mPlayersArray.get(j).get("scores").toString().split(",");
					int[] scores = new int[scoresArray.length];

					for(int k=0; k < scoresArray.length; k++){
						scores[k] = Integer.parseInt(scoresArray[k]);
					}
					players.get(i).scores = scores;
					break;
				}
			}
		}
	}

	/**
	 * Returns the player list object of the current foursome itself, so later score updates write
	 * into the adapter's model; returns null when the foursome is not loaded.
	 */
	private List<GeniusModel.Player> getPlayers(List<GeniusModel.Foursome> foursomes){

		for (int i = 0; i < foursomes.size(); i++) {
			GeniusModel.Foursome foursome = foursomes.get(i);
			if (foursome.foursomeId == mCurrentFoursomeId) {
				return foursome.players;
			}
		}

		return null;
	}

	private View getFirstEditText(){
		List<View> allViews = getAllChildren(listLinearLayout);

		return allViews.get(2);

	}

	/**
	 * A null cursor makes changeCursor just empty the foursome list.
	 */
	public void onLoaderReset(Loader<Cursor> loader) {
		mAdapter.changeCursor(null);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.activity_edit_score, menu);
		mMenuLeaderboard = menu.findItem(R.id.edit_score_menu_leaderboard);
		TextView leaderboardText = (TextView) mMenuLeaderboard.getActionView();
		leaderboardText.setText(R.string.edit_score_menu_leaderboard);
		leaderboardText.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				final Intent intent = new Intent(EnterScoresMatchPlayActivity.this, WebActivity.class);
				intent.putExtra("com.alrilio.android.leaguegenius.extra.title", "Results");
				intent.setData(Uri.parse(String.format(GeniusApi.URL_ROUND_LEADERBOARD, mRoundId)));
				intent.putExtra("com.alrilio.android.leaguegenius.extra.allow_landscape", true);
				startGeniusActivity(intent);
			}
		});
		return true;
	}

	/**
	 * Plain helper rather than an Android adapter: it keeps the parsed foursomes and builds one
	 * row view on request. Several methods read the activity's fields (playersList, currentHole,
	 * the score lists), so it only works after onLoadFinished has set them.
	 */
	public class HoleAdapter {

		private Context mContext;
		private LayoutInflater mInflater;
		public List<GeniusModel.Foursome> mFoursomes;
		private ScoringStationRange scoringStationRange;
		private int holesNo;

		public HoleAdapter(Context context, ScoringStationRange scoringStationRange, int holesNo) {
			mContext = context;
			mInflater = LayoutInflater.from(mContext);
			mFoursomes = new ArrayList<>();
			this.scoringStationRange =scoringStationRange;
			this.holesNo=holesNo;
		}

		/**
		 * Rebuilds mFoursomes from the cursor. Each row finds or creates its foursome by id,
		 * reading tee data from the first row of that foursome, then appends one player. While
		 * scanning, the activity's currentFoursome is set when the loop passes the entry of
		 * mCurrentFoursomeId without breaking on it.
		 */
		public void changeCursor(Cursor data) {
			mFoursomes.clear();

			if (data == null || !data.moveToFirst()) {
				return;
			}

			do {
				long foursomeId = data.getLong(0);

				GeniusModel.Foursome foursome = null;
				for (GeniusModel.Foursome f : mFoursomes) {
					if (f.foursomeId == foursomeId) {
						foursome = f;
						break;
					}

					if(f.foursomeId==mCurrentFoursomeId){
						currentFoursome = f;
					}
				}

				if (foursome == null) {
					foursome = new GeniusModel.Foursome();
					foursome.foursomeId = foursomeId;

					foursome.canEdit = data.getInt(1) == 1;
					foursome.tee.handicaps =
							unpackIntegerHash(data.getString(10), ",");
					foursome.tee.pars =
							unpackIntegerHash(data.getString(9), ",");
					foursome.tee.yardages =
							unpackIntegerHash(data.getString(8), ",");
					foursome.last_hole_mobile = data.getInt(13);
					foursome.shotgun_hole = data.getInt(16);
					foursome.pace_of_play = unpackIntegerHash(data.getString(17), ",");
					foursome.foursome_position = data.getInt(18);
					foursome.extra_holes = data.getString(20);
					// Strips the brackets and splits on commas, for example "[1,2,3]" gives "1",
					// "2", "3".
					foursome.tee.hole_labels = data.getString(15).replace("[","").replace("]","").split(",");

					mFoursomes.add(foursome);
				}

				GeniusModel.Player player = new GeniusModel.Player();
				player.position = data.getInt(2);
				player.name = data.getString(4);
				player.last_name = data.getString(12);
				player.playerId = data.getLong(19);
				player.courseHandicap = data.getString(6);
				player.scores =
						unpackIntegerHash(data.getString(3), ",");
				if(data.getString(14) != null){
					String regimeArray = data.getString(14);
					// Drops the two leading and two trailing characters, then splits on
					// quote-comma-quote, for example ["editable","x"] becomes editable and x.
					player.scoring_regime_array = regimeArray.substring(2, regimeArray.length()-2).split("\",\"");
				}

				foursome.players.add(player);
			} while (data.moveToNext());
		}

		/**
		 * Counts the activity's playersList, not mFoursomes, so it is only valid once
		 * onLoadFinished has assigned it.
		 */
		public int getCount() {
			return playersList.size();
		}

		public Object getItem(int position) {
			return 1;
		}

		/**
		 * Returns the foursome id at that position, or 1 when the position is out of range.
		 */
		public long getItemId(int position) {
			if (mFoursomes.size() > 0 && position < mFoursomes.size()) {
				return mFoursomes.get(position).foursomeId;
			} else {
				return 1L;
			}
		}

		/**
		 * Builds the input row for player position, always for the current foursome. Each call
		 * also refreshes the shared par and yardage header for currentHole.
		 */
		public View getView(final int position, View convertView, ViewGroup parent) {

			final GeniusModel.Foursome foursome =
					getFoursome(mCurrentFoursomeId, mFoursomes);

			View v = mInflater.inflate(R.layout.item_player, null, false);
			v.setVisibility(View.VISIBLE);

			TextView hole = (TextView) v.findViewById(R.id.hole_number);
			hole.setText(playersList.get(position).name);

			currentParYds.setText("Par " + String.valueOf(foursome.tee.pars[currentHole - 1]) +
					" \u2022 " + String.valueOf(foursome.tee.yardages[currentHole - 1]) + " yds");

			final EditText enterScore = (EditText) v.findViewById(R.id.enterScoreSS);
			enterScore.getBackground().setColorFilter(leagueColor, PorterDuff.Mode.SRC_ATOP);
			String scoreStringValue = String.valueOf(currentHoleScores.get(position));
			// Decodes the stored form: "-1" shows empty, "-2" shows X, and another negative value
			// shows X plus its magnitude modulo 100, for example -104 shows X4 and -110 shows X10.
			// Non-negative values show as stored.
			switch (scoreStringValue) {
				case "-1":
					enterScore.setText("");
					break;
				case "-2":
					enterScore.setText("X");
					break;
				default:
					if (scoreStringValue.contains("-")) {
						enterScore.setText("X" + Integer.toString((-Integer.parseInt(scoreStringValue)) % 100));
					} else {
						enterScore.setText(scoreStringValue);
					}
					break;
			}
			// For users without edit rights, a score that is already filled and unchanged is
			// locked, so saved scores cannot be altered.
			if(canEdit == false && !enterScore.getText().toString().equals("") &&
					currentHoleScores.get(position).equals(originalHoleScores.get(position))) {
				enterScore.setEnabled(false);
			}
			// TYPE_NULL stops the system keyboard. Touching the field opens the custom keypad
			// unless the verify panel is showing, and returning false keeps normal focus handling.
			enterScore.setInputType(InputType.TYPE_NULL);
			enterScore.setOnTouchListener(new View.OnTouchListener() {
				@Override
				public boolean onTouch(View v, MotionEvent event) {
					if(verifyScoresView.getVisibility() == View.GONE){
						keyboardLayout.setVisibility(View.VISIBLE);
					}
					return false;
				}
			});

			// onTextChanged stores the encoded value and afterTextChanged turns an empty field
			// into "-1". For example, erasing the last digit stores "" first and then "-1", while
			// typing X then 7 stores "-2" and then -107.
			enterScore.addTextChangedListener(new TextWatcher() {

				public void afterTextChanged(Editable s) {

					if(enterScore.getText().length()==0){
						currentHoleScores.set(position, "-1");
					}

					// After a complete score, focus jumps to the next empty field unless the text
					// is a prefix that may still grow ("1", "X", "X1").
					if(focusOnNextHole && !sourceBtnIsC){
						if(!isClearScoresButtonTapped){
							if(enterScore.getText().toString().equals("1") ||
									enterScore.getText().toString().equals("X") ||
									enterScore.getText().toString().equals("X1")){
								//don't moveToFirstEmptyHole

							}else{
								focusOnFirstEmptyHole(position, "other");
							}
						}

					}else{
						// After a C deletion the field at (position+1)*2 - 1 in the leaf-view list
						// gets focus; this index arithmetic, shared with focusOnFirstEmptyHole,
						// treats every row as two leaf views.
						if(sourceBtnIsC){
							List<View> allViews = getAllChildren(listLinearLayout);
							EditText nextEditText = (EditText) allViews.get(((position+1)*2) - 1);
							nextEditText.requestFocus();
						}
						sourceBtnIsC = false;
					}

				}

				// Any edit marks the scores as no longer matching what was loaded.
				public void	beforeTextChanged(CharSequence s, int start, int count, int after) {
					scoresFromServer = false;
				}

				public void onTextChanged(CharSequence s, int start, int before, int count){
					if(!isClearScoresButtonTapped){
						if(!s.toString().equals("X")){
							//convert to negative numeric
							if(s.toString().contains("X")){
								String score = String.valueOf((Integer.parseInt(s.toString().replace("X", "")) + 100) * (-1));
								currentHoleScores.set(position, score);
							}else {
								currentHoleScores.set(position, s.toString());
							}
						}else{
							currentHoleScores.set(position, "-2");
						}

						// When focus moved to another field since the last change, the keypad
						// buffer starts empty again.
						if(currentFocus != EnterScoresMatchPlayActivity.this.getCurrentFocus()){
							value = "";
						}

						currentFocus = EnterScoresMatchPlayActivity.this.getCurrentFocus();

						// A complete score moves on; partial entries ("1", "X", "X1") or an empty field stay.
						if(!s.toString().equals("1") &&
								!s.toString().equals("") &&
								!s.toString().equals("X") &&
								!s.toString().equals("X1")){
							value = "";

							focusOnNextHole = true;
						}
					}
				}
			});
			if(verifyScoresView.getVisibility() == View.VISIBLE){
				keyboardLayout.setVisibility(View.GONE);
			}
			return v;
		}
	}

	/**
	 * Asks before leaving only if some player has a non-empty score that differs from its
	 * original, the scores were edited, and no save is in progress; otherwise moves at once.
	 */
	private View.OnClickListener getNextPrevListener(final String clickSource){
		return new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if(currentHoleHasAtLeastOneScore() && !scoresFromServer && !saveScoresStart){
					EnterScoresMatchPlayActivity.this.showUnsavedScoresDialog(clickSource);
				}else{
					goToHole(clickSource);
				}

			}
		};
	}

	/**
	 * Grey while pressed and restored on release. A cancelled gesture sends neither case, so the
	 * pressed colour can remain.
	 */
	private View.OnTouchListener getOnTouchListenerEffect(final String source){
		return new View.OnTouchListener() {

			@Override
			public boolean onTouch(View view, MotionEvent event) {
				switch(event.getAction()){
				case MotionEvent.ACTION_DOWN:
					switch(source){
					case ACTION_EXIT_ACTIVITY:
						backArrow.setBackgroundColor(Color.rgb(213, 213, 213));
						break;
					case ACTION_PREV:
						prev.setBackgroundColor(Color.rgb(213, 213, 213));
						prev.setTextColor(Color.rgb(113, 116, 116));
						break;
					case ACTION_NEXT:
						next.setBackgroundColor(Color.rgb(213, 213, 213));
						next.setTextColor(Color.rgb(113, 116, 116));
						break;
					case ACTION_GO_TO_RESULTS:
						resultsBtn.setBackgroundColor(Color.rgb(213, 213, 213));
						break;
					}
					break;
				case MotionEvent.ACTION_UP:
					switch(source){
					case ACTION_EXIT_ACTIVITY:
						backArrow.setBackgroundColor(Color.WHITE);
						break;
					case ACTION_PREV:
						prev.setBackgroundColor(Color.TRANSPARENT);
						prev.setTextColor(Color.rgb(211, 221, 221));
						break;
					case ACTION_NEXT:
						next.setBackgroundColor(Color.TRANSPARENT);
						next.setTextColor(Color.rgb(211, 221, 221));
						break;
					case ACTION_GO_TO_RESULTS:
						resultsBtn.setBackgroundColor(Color.WHITE);
						break;
					}
					break;
				}

				return false;
			}
		};
	}

	/**
	 * True only for a changed entry that is not empty, so clearing a previously saved score back
	 * to "-1" does not count as a score to lose.
	 */
	private boolean currentHoleHasAtLeastOneScore(){
		for(int i=0; i < currentHoleScores.size(); i++){
			if(!currentHoleScores.get(i).equals("-1")
					&& (! originalHoleScores.get(i).equals(currentHoleScores.get(i)))){
				return true;
			}
		}

		return false;
	}

	/**
	 * Finds the hole to show. It uses the lastHole extra from a relaunch if present, otherwise
	 * asks NextHoleHelper. It clamps the result into the station, refreshes player scores from the
	 * shared rows and may move to the first hole still missing a score. It finishes by updating
	 * the header labels.
	 */
	private void loadCurrentHole(List<GeniusModel.Foursome> foursomes){

		GeniusModel.Foursome currentFoursome = null;
		// Get current Foursome object
		for (int i = 0; i < foursomes.size(); i++) {
			if (foursomes.get(i).foursomeId == mCurrentFoursomeId) {
				currentFoursome = foursomes.get(i);
				break;
			}
		}

		List<ContentValues> mFoursomesValues = FoursomeHandler.mFoursomesValues;

		GeniusModel.Foursome foursome = null;

		for (int i = 0; i < mFoursomesValues.size(); i++) {
			ContentValues foursomeContentValue = mFoursomesValues.get(i);

			if (((long) foursomeContentValue.get(FOURSOME_ID_TAG)) == mCurrentFoursomeId) {
				foursome = new GeniusModel.Foursome((int) foursomeContentValue.get("last_hole_mobile"),
						(int) foursomeContentValue.get("shotgun_hole"));

				break;
			}
		}

		GeniusModel.Player[] players = new GeniusModel.Player[currentFoursome.players.size()];

		for (int i = 0; i < currentFoursome.players.size(); i++) {
			players[i] = currentFoursome.players.get(i);
		}

		// With no lastHole extra, NextHoleHelper receives the zero-based indexes of holes 0..17
		// that some player may still edit, plus the stored last-hole and shotgun values. Its
		// result is turned one-based by adding 1.
		currentHole = getIntent().getIntExtra("lastHole", -1);

		// Compute the current hole.
		if (currentHole == -1) {
			// Compute the current hole where the scorer will be redirected.
			currentHole = NextHoleHelper.recomputeCurrentHole(computeAvailableHoles(currentFoursome.players, 0, 18),
					(foursome.last_hole_mobile),
					(foursome.shotgun_hole), players) + 1;
		}

		boolean firstOpenHole = false;
		// Past the station end the hole resets to its first hole and firstOpenHole is set, so the
		// scan below may move it to the earliest hole lacking a score. Below the start it simply
		// clamps to the start.
		if (currentHole > scoringStationRange.getTo()) {
			currentHole = scoringStationRange.getFrom();
			firstOpenHole = true;
		}

		if (currentHole < scoringStationRange.getFrom()) {
			currentHole = scoringStationRange.getFrom();
		}

		int countPlayers = 0;
		boolean allFilled = true;

		List<ContentValues> mPlayersValues = FoursomeHandler.mPlayersValues;

		// Copies the comma-separated scores from the shared rows into playersList by player id,
		// stopping once as many rows of this foursome were seen as there are players.
		for (int j = 0; j < mPlayersValues.size() && countPlayers != playersList.size(); j++) {
			ContentValues playerFoursomeContentValue = mPlayersValues.get(j);

			String array;

			if ((long) playerFoursomeContentValue.get(PLAYER_FOURSOME_ID_TAG) == mCurrentFoursomeId) {
				countPlayers++;

				// Update player scores
				for (int k = 0; k < playersList.size(); k++) {
					if (playersList.get(k).playerId ==
							(long) playerFoursomeContentValue.get("player_id")) {
						array = playerFoursomeContentValue.get("scores").toString();

						String[] arrays = array.split(",");

						for (int s=0; s < arrays.length; s++) {
							playersList.get(k).scores[s] = Integer.parseInt(arrays[s]);
						}
						break;
					}
				}
			}
		}

		// Find the first hole in the range that is missing a score.
		for (int k = from; k < to && allFilled; k++){
			for (int p = 0; p < playersList.size(); p++) {
				if (playersList.get(p).scores[k - 1] == - 1) {
					if(firstOpenHole){
						currentHole = k;
					}

					allFilled = false;
					break;
				}
			}
		}

		// On a fresh launch with every scanned hole filled, the station's last hole is shown.
		if (allFilled && getIntent().getIntExtra("lastHole", -1) == -1){
			currentHole = to;
		}

		computeHoles(currentHole);

		// Realigns the foursome id with the sorted player row at currentPlayerNo; when that index
		// came from computePlayerNumber, the id stays the same.
		mCurrentFoursomeId = (long) mPlayersArray.get(currentPlayerNo).get(PLAYER_FOURSOME_ID_TAG);
	}

	private int computeCurrentHoleByLastHoleMobile(){

		int currentHole = 1;
		try {
			currentHole = 1 + currentFoursome.last_hole_mobile;
		} catch (Exception e) {
		}

		// Outside the scoring station range, default to the first hole.
		if (currentHole < from || currentHole > to) {
			currentHole = from;
		}

		return currentHole;
	}

	/**
	 * Returns the hole indexes in [from, to) for which at least one player has "editable" in the
	 * scoring regime array. Players without such an array never open a hole.
	 */
	public static List<Integer> computeAvailableHoles(List<GeniusModel.Player> fPlayers, int from, int to)
	{

		List<Integer> holes = new ArrayList<>();
		boolean holeOpen;
		for (int i = from; i < to; i++) {
			holeOpen = false;

			for (GeniusModel.Player player : fPlayers) {

				if((player.scoring_regime_array != null) &&
						(player.scoring_regime_array[i] != null)
						&& player.scoring_regime_array[i].equals("editable")){
					holeOpen = true;
				}
			}

			if (holeOpen) {
				holes.add(i);
			}
		}

		return holes;
	}

	/**
	 * The parameter is the hole to display and hides the field of the same name. For hole 5 of a
	 * station 1..9, the labels read "< Hole 4", "Hole 5" and "Hole 6 >"; at the first or last hole
	 * the matching arrow is hidden.
	 */
	private void computeHoles(int from){

		next.setVisibility(View.VISIBLE);

		prev.setVisibility(View.VISIBLE);

		currentHoleTextView.setText("Hole " + String.valueOf(from));
		currentHoleTextView.setTypeface(null, Typeface.BOLD);


		if(from == scoringStationRange.getTo()){
			next.setVisibility(View.INVISIBLE);
		}else{
			next.setText("Hole " + String.valueOf(from + 1) + " >");
		}

		if(from == scoringStationRange.getFrom()){
			prev.setVisibility(View.INVISIBLE);
		}else{
			prev.setText("< Hole " + String.valueOf(from - 1));
		}

	}

	private GeniusModel.Foursome getFoursome(long foursomeId,
											 List<GeniusModel.Foursome> mFoursomes) {
		for (int i = 0; i < mFoursomes.size(); i++) {
			if (mFoursomes.get(i).foursomeId == foursomeId) {
				return mFoursomes.get(i);
			}
		}
		return null;
	}

	/**
	 * Adds the row for position to the list only when it is below the player count.
	 */
	public void loadFoursome(int position) {
		if (mAdapter.getCount() > position) {
			View view = mAdapter.getView(position, null, null);
			listLinearLayout.addView(view);
		}
	}

	/**
	 * Restarts this activity for another hole and finishes the current one without a transition.
	 * "next" and "prev" move currentHole by one. An empty source keeps the hole and passes
	 * originalHoleScores as both score lists, which discards any edits.
	 */
	public void showSsEnterScoresActivity(String clickSource) {

		Intent intent = new Intent(EnterScoresMatchPlayActivity.this, EnterScoresMatchPlayActivity.class);
		intent.putExtra(EXTRA_ROUND_ID, mRoundId);
		intent.putExtra("com.golfgenius.android.leaguegenius.extra.foursome_id", mCurrentFoursomeId);
		intent.putExtra("com.golfgenius.android.leaguegenius.extra.selected_scorecard", 0);
		// Plain navigation marks that a status request was already made, so the next instance
		// reuses the passed statuses. After a save the flag is absent and the next instance
		// fetches fresh ones.
		if(saveScoresStart == false){
			intent.putExtra("make_match_status_request", true);
		}
		intent.putExtra("match_statuses", matchStatusesResponse);
		intent.putExtra("current_match_status_displayed", currentMatchStatusDisplayed);
		// Once the end-of-match popup was dismissed or hidden, the next instance is told not to
		// show it again.
		if(showEndOfMatchPopUp == false){
			intent.putExtra("showEndOfMatchPopUp", "do_not_show");
		}

		intent.putExtra("can_edit", String.valueOf(canEdit));

		if (clickSource.equals(ACTION_NEXT)){
			intent.putExtra("lastHole", ++currentHole);
		}

		if (clickSource.equals(ACTION_PREV)){
			intent.putExtra("lastHole", --currentHole);
		}

		if (clickSource.equals("")){
			intent.putExtra("lastHole", currentHole);
			intent.putExtra("originalHoleScores", originalHoleScores);
			intent.putExtra("currentHoleScores", originalHoleScores);
		}

		intent.putExtra(EnterScoresMatchPlayActivity.EXTRA_NEXT_PLAYER_NUMBER, currentPlayerNo);

		intent.putExtra("scoringStation", getIntent().getSerializableExtra("scoringStation"));

		startGeniusActivity(intent);
		EnterScoresMatchPlayActivity.this.finish();
		overridePendingTransition(0, 0);
	}

	/**
	 * Keypad rules: C deletes the last character. X replaces anything except "1" with "X". 0 only
	 * extends "1" or "X1" into 10 or X10. Other digits extend "", "1", "X" or "X1", for example
	 * "1" and 2 give "12", and replace anything else, for example "5" and 7 give "7". Clear and
	 * verify open their dialog or panel only under the conditions below.
	 */
	public View.OnClickListener getKeyboardButtonListener(final String sourceBtn) {

		return new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				switch (sourceBtn) {
					case "C":
						if (EnterScoresMatchPlayActivity.this.getCurrentFocus() instanceof EditText) {
							EditText currentFocus = (EditText) EnterScoresMatchPlayActivity.this.getCurrentFocus();
							value = currentFocus.getText().toString();

							if (value != null && value.length() > 0) {
								value = value.substring(0, value.length() - 1);
							}
							// Set before setText so the TextWatcher sees it during this change.
							sourceBtnIsC = true;

							currentFocus.setText(value);
						}
						break;
					case "clear_scores":
						// The clear dialog appears when any score changed; with nothing changed,
						// it appears only for users with edit rights.
						boolean clearScoresDialog = false;
						for (int i = 0; i < originalHoleScores.size(); i++) {
							if (!originalHoleScores.get(i).equals(currentHoleScores.get(i))) {
								clearScoresDialog = true;
							}
						}

						if (clearScoresDialog) {
							showClearScoresDialog();
						} else {
							if (canEdit) {
								showClearScoresDialog();
							}
						}
						break;
					case "verify_scores":
						// Verification opens only when at least one score differs from its
						// original.
						boolean verifyScores = false;
						for (int i = 0; i < originalHoleScores.size(); i++) {
							if (!originalHoleScores.get(i).equals(currentHoleScores.get(i))) {
								verifyScores = true;
							}
						}
						if (verifyScores) {
							showVerifyScoresView();
						}
						break;
					case "X":
						if (EnterScoresMatchPlayActivity.this.getCurrentFocus() instanceof EditText) {
							EditText currentFocus = (EditText) EnterScoresMatchPlayActivity.this.getCurrentFocus();
							if (currentFocus.getText().toString().equals("") ||
									(!currentFocus.getText().toString().equals("1"))) {
								currentFocus.setText("X");
							}
						}
						break;
					case "0":
						if (EnterScoresMatchPlayActivity.this.getCurrentFocus() instanceof EditText) {
							EditText currentFocus = (EditText) EnterScoresMatchPlayActivity.this.getCurrentFocus();

							if (currentFocus.getText().toString().equals("1") ||
									currentFocus.getText().toString().equals("X1")) {
								value = currentFocus.getText().toString() + "0";
								currentFocus.setText(currentFocus.getText().toString() + "0");
							}
						}
						break;
					default:
						if (EnterScoresMatchPlayActivity.this.getCurrentFocus() instanceof EditText) {
							EditText currentFocus = (EditText) EnterScoresMatchPlayActivity.this.getCurrentFocus();

							if (currentFocus.getText().toString().equals("X") && !sourceBtn.equals("0")) {
								value = currentFocus.getText().toString() + sourceBtn;
								currentFocus.setText(value);
							} else if (currentFocus.getText().toString().equals("1") ||
									currentFocus.getText().toString().equals("") ||
									currentFocus.getText().toString().equals("X1")) {
								value = currentFocus.getText().toString() + sourceBtn;
								currentFocus.setText(value);
							} else {
								value = "" + sourceBtn;
								currentFocus.setText(value);
							}
						}
						break;
				}
			}
		};
	}

	/**
	 * Each button shares one listener factory keyed by the string it passes.
	 */
	private void InitKeyboard(){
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

	/**
	 * Applies the league colour only when all three channel strings exist in preferences;
	 * otherwise leagueColor stays 0 and the back arrow keeps its default text. The header is set
	 * to white either way.
	 */
	@SuppressWarnings("deprecation")
	public void setLeagueColor() {
		mLeagueColors = getSharedPreferences(LEAGUE_COLORS_PREFS, Context.MODE_PRIVATE);
		red_code = mLeagueColors.getString("red_code", null);
		blue_code = mLeagueColors.getString("blue_code", null);
		green_code = mLeagueColors.getString("green_code", null);
		if(red_code != null && blue_code != null && green_code != null){
			int red_ = Integer.parseInt(red_code);
			int green_ = Integer.parseInt(green_code);
			int blue_ = Integer.parseInt(blue_code);

			leagueColor = Color.rgb(red_, green_, blue_);
			getSupportActionBar().setBackgroundDrawable(new ColorDrawable(leagueColor));
			btnClearScores.setTextColor(leagueColor);
			btnVerifyScores.setBackgroundColor(leagueColor);
			cancelVerifyScores.setTextColor(leagueColor);
			sendScores.setBackgroundColor(leagueColor);
			resultsBtn.setTextColor(leagueColor);

			// The back arrow is drawn as an icon glyph from the bundled icon font asset.
			Typeface font = Typeface.createFromAsset(getAssets(), "fonts/fontawesome.ttf");
			backArrow.setTypeface(font);
			backArrow.setText(getString(R.string.scoring_stations_back_arrow_unicode));
			backArrow.setTextColor(leagueColor);
		}

		headerSS.setBackgroundColor(Color.rgb(255, 255, 255));

	}

	/**
	 * Collects only leaf views, depth first in child order; ViewGroups themselves are left out and
	 * an empty group contributes nothing. Index arithmetic elsewhere depends on this order.
	 */
	private List<View> getAllChildren(View v) {

	    if (!(v instanceof ViewGroup)) {
	        ArrayList<View> viewArrayList = new ArrayList<View>();
		    viewArrayList.add(v);
		    return viewArrayList;
	    }

	    ArrayList<View> result = new ArrayList<View>();

	    ViewGroup vg = (ViewGroup) v;
	    for (int i = 0; i < vg.getChildCount(); i++) {

	        View child = vg.getChildAt(i);

	        List<View> viewArrayList = new ArrayList<View>();
		    viewArrayList.addAll(getAllChildren(child));

	        result.addAll(viewArrayList);
	    }
	    return result;
	}

	/**
	 * Replaces the keypad with the confirmation panel, hides navigation and disables every score
	 * field, so nothing can change while confirming. The message is HTML coloured with the league
	 * colour as "#%06X" of its low 24 bits, for example rgb(0,102,204) gives #0066CC.
	 */
	private void showVerifyScoresView(){
		resultsBtn.setVisibility(View.INVISIBLE);
		next.setVisibility(View.INVISIBLE);
		prev.setVisibility(View.INVISIBLE);
		backArrow.setVisibility(View.INVISIBLE);

		keyboardLayout.setVisibility(View.GONE);
		verifyScoresView.setVisibility(View.VISIBLE);

		List<View> allViews = getAllChildren(listLinearLayout);
		for(int i = 0; i < allViews.size(); i++){
			if(allViews.get(i) instanceof EditText){
				((EditText)allViews.get(i)).setEnabled(false);
			}
		}

		String text = "";
		if(!canEdit){
			text = "<b><font color=" + String.format("#%06X", (0xFFFFFF & leagueColor)) + ">Please verify the scores.</b> " +
					"<br/>Once the scores are saved, you will be " +
					"transitioned to the next hole and you will no longer be able to make changes. <br/>If the scores " +
					"are correct, tap on <b><font color=" + String.format("#%06X", (0xFFFFFF & leagueColor)) + ">\"Save Scores\"</b>. " +
					"<br/>If the scores are incorrect, tap on <b><font color=" + String.format("#%06X", (0xFFFFFF & leagueColor)) + ">\"Cancel\"</b> to adjust.";
		}else{
			text = "<b><font color=" + String.format("#%06X", (0xFFFFFF & leagueColor)) + ">Please verify the scores.</b> " +
					"<br/>Once the scores are saved, you will be " +
					"transitioned to the next hole. <br/>If the scores " +
					"are correct, tap on <b><font color=" + String.format("#%06X", (0xFFFFFF & leagueColor)) + ">\"Save Scores\"</b>. " +
					"<br/>If the scores are incorrect, tap on <b><font color=" + String.format("#%06X", (0xFFFFFF & leagueColor)) + ">\"Cancel\"</b> to adjust.";

		}

		verifyScoresMsg.setText(Html.fromHtml(text));

		// Cancel relaunches the same hole with both score lists and scoresFromServer false, so the
		// edits survive and still count as unsaved.
		cancelVerifyScores.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(EnterScoresMatchPlayActivity.this, EnterScoresMatchPlayActivity.class);
				intent.putExtra(EXTRA_ROUND_ID, mRoundId);
				intent.putExtra("com.golfgenius.android.leaguegenius.extra.foursome_id", mCurrentFoursomeId);
				intent.putExtra("com.golfgenius.android.leaguegenius.extra.selected_scorecard", 0);

				intent.putExtra("can_edit", String.valueOf(canEdit));
				intent.putExtra("originalHoleScores", originalHoleScores);
				intent.putExtra("currentHoleScores", currentHoleScores);

				intent.putExtra("lastHole", currentHole);
				intent.putExtra("scoresFromServer", false);

				intent.putExtra(EnterScoresMatchPlayActivity.EXTRA_NEXT_PLAYER_NUMBER, currentPlayerNo);

				intent.putExtra("scoringStation", getIntent().getSerializableExtra("scoringStation"));

				startGeniusActivity(intent);
				EnterScoresMatchPlayActivity.this.finish();
				overridePendingTransition(0, 0);
			}
		});

		// Save sends the scores and moves to the next hole through saveScores; the toast is shown
		// right after the request is queued.
		sendScores.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				saveScores();
				Toast.makeText(getBaseContext(), R.string.edit_score_save_success, Toast.LENGTH_SHORT).show();
			}
		});
	}

	/**
	 * Continue goes on to source and drops the unsaved entries; Cancel just closes the dialog.
	 */
	private AlertDialog showUnsavedScoresDialog(final String source){
		String message = getString(R.string.ss_unsaved_scores_dialog_message);

		return new AlertDialog.Builder(this)
		.setMessage(message)
		.setPositiveButton(getString(R.string.ss_unsaved_scores_dialog_continue), new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				goToHole(source);
			}
		}).setNegativeButton(getString(R.string.ss_unsaved_scores_dialog_cancel), new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
			}
		}).show();
	}

	/**
	 * Confirming relaunches the same hole with the original scores, which undoes every edit on it.
	 */
	private AlertDialog showClearScoresDialog(){
		String message = getString(R.string.match_play_clear_scores_dialog_message);

		return new AlertDialog.Builder(this)
		.setMessage(message)
		.setPositiveButton(getString(R.string.match_play_clear_scores_dialog_continue), new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				showSsEnterScoresActivity("");
			}
		}).setNegativeButton(getString(R.string.match_play_clear_scores_dialog_cancel), new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
			}
		}).show();
	}

	/**
	 * Next and prev play a 300 ms slide of the hole labels and relaunch when the slide of next or
	 * prev ends. During a save the slide is skipped and the relaunch happens at once. Exit
	 * finishes, and results opens the leaderboard page.
	 */
	private void goToHole(final String source){
		switch (source) {
			case ACTION_NEXT:
				if (!saveScoresStart) {
					prev.setVisibility(View.GONE);
					currentParYds.setVisibility(View.GONE);

					currentHoleTextView.setTypeface(null, Typeface.NORMAL);

					String tx = currentHoleTextView.getText().toString();

					currentHoleTextView.setText("< " + tx);
					currentHoleTextView.setTextColor(Color.rgb(211, 221, 221));
					currentHoleTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);

					// next2 shows the hole after the destination; moving from to - 1 lands on the
					// last hole, which has no further hole to show.
					if (currentHole != to - 1) {
						next2.setVisibility(View.VISIBLE);
					} else {
						next2.setVisibility(View.INVISIBLE);
					}

					next2.setText("Hole " + (String.valueOf(currentHole + 2)) + " >");

					// Drops the trailing " >", for example "Hole 6 >" becomes "Hole 6".
					String newNextTX = next.getText().toString().substring(0, next.getText().length() - 2);
					next.setText(newNextTX);

					// Offsets come from the current gap between the centre and the previous-hole
					// label, so the labels end roughly where their neighbour was.
					ObjectAnimator objectAnimatorCurtX1 = ObjectAnimator.ofFloat(currentHoleTextView, "translationX", 0f,
							((int) ((currentHoleTextView.getX() - prev.getX()) * 0.995)) * (-1));
					ObjectAnimator objectAnimatorCurrY1 = ObjectAnimator.ofFloat(currentHoleTextView, "translationY",
							((prev.getY() - currentHoleTextView.getY()) / 2) * (-1), 0f);

					ObjectAnimator objectAnimatorCurtX = ObjectAnimator.ofFloat(next, "translationX", 0f,
							(currentHoleTextView.getX() - prev.getX()) * (-1));
					ObjectAnimator objectAnimatorCurrY = ObjectAnimator.ofFloat(next, "translationY", 0f,
							((prev.getY() - currentHoleTextView.getY()) / 2) * (-1));

					ObjectAnimator objectAnimatorCurtX2 = ObjectAnimator.ofFloat(next2, "translationX",
							(currentHoleTextView.getX() - prev.getX()), 0f);

					objectAnimatorCurtX.setDuration(300);
					objectAnimatorCurrY.setDuration(300);
					objectAnimatorCurtX2.setDuration(300);
					objectAnimatorCurrY1.setDuration(300);
					objectAnimatorCurtX1.setDuration(300);

					objectAnimatorCurtX1.start();
					objectAnimatorCurrY1.start();
					objectAnimatorCurrY.start();
					objectAnimatorCurtX.start();
					objectAnimatorCurtX2.start();

					objectAnimatorCurtX.addListener(new Animator.AnimatorListener() {
						@Override
						public void onAnimationStart(Animator animation) {

						}

						@Override
						public void onAnimationEnd(Animator animation) {
							showSsEnterScoresActivity(ACTION_NEXT);
						}

						@Override
						public void onAnimationCancel(Animator animation) {

						}

						@Override
						public void onAnimationRepeat(Animator animation) {

						}
					});
				} else {
					showSsEnterScoresActivity(ACTION_NEXT);
				}
				break;
			case ACTION_PREV:
				if (!saveScoresStart) {
					next.setVisibility(View.GONE);
					currentParYds.setVisibility(View.GONE);

					currentHoleTextView.setTypeface(null, Typeface.NORMAL);

					String tx = currentHoleTextView.getText().toString();

					currentHoleTextView.setText(tx + " >");
					currentHoleTextView.setTextColor(Color.rgb(211, 221, 221));
					currentHoleTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);

					// prev2 shows the hole before the destination and is hidden when the
					// destination is the first hole.
					if (currentHole != from + 1) {
						prev2.setVisibility(View.VISIBLE);
					} else {
						prev2.setVisibility(View.INVISIBLE);
					}

					prev2.setText("< Hole " + (String.valueOf(currentHole - 2)));
					prev.setText("Hole " + String.valueOf(currentHole - 1));

					ObjectAnimator objectAnimatorCurtX1 = ObjectAnimator.ofFloat(currentHoleTextView, "translationX", 0f,
							(int) ((currentHoleTextView.getX() - prev.getX()) * 0.995));
					ObjectAnimator objectAnimatorCurrY1 = ObjectAnimator.ofFloat(currentHoleTextView, "translationY",
							((prev.getY() - currentHoleTextView.getY()) / 2) * (-1), 0f);

					ObjectAnimator objectAnimatorCurtX = ObjectAnimator.ofFloat(prev, "translationX", 0f,
							(currentHoleTextView.getX() - prev.getX()));
					ObjectAnimator objectAnimatorCurrY = ObjectAnimator.ofFloat(prev, "translationY", 0f,
							((prev.getY() - currentHoleTextView.getY()) / 2) * (-1));

					ObjectAnimator objectAnimatorCurtX2 = ObjectAnimator.ofFloat(prev2, "translationX",
							(currentHoleTextView.getX() - prev.getX()) * (-1), 0f);

					objectAnimatorCurtX.setDuration(300);
					objectAnimatorCurrY.setDuration(300);
					objectAnimatorCurtX2.setDuration(300);
					objectAnimatorCurrY1.setDuration(300);
					objectAnimatorCurtX1.setDuration(300);

					objectAnimatorCurtX1.start();
					objectAnimatorCurrY1.start();
					objectAnimatorCurrY.start();
					objectAnimatorCurtX.start();
					objectAnimatorCurtX2.start();

					objectAnimatorCurtX.addListener(new Animator.AnimatorListener() {
						@Override
						public void onAnimationStart(Animator animation) {

						}

						@Override
						public void onAnimationEnd(Animator animation) {
							showSsEnterScoresActivity(ACTION_PREV);
						}

						@Override
						public void onAnimationCancel(Animator animation) {

						}

						@Override
						public void onAnimationRepeat(Animator animation) {

						}
					});
				} else {
					showSsEnterScoresActivity(ACTION_PREV);
				}
				break;
			case ACTION_EXIT_ACTIVITY:
				finish();
				break;
			case ACTION_GO_TO_RESULTS:

				final Intent intent = new Intent(EnterScoresMatchPlayActivity.this, WebActivity.class);
				intent.putExtra("com.alrilio.android.leaguegenius.extra.title", "Results");
				intent.putExtra("scoringStation", "true");
				intent.putExtra("leagueColor", EnterScoresMatchPlayActivity.this.leagueColor);
				intent.setData(Uri.parse(String.format(GeniusApi.URL_ROUND_LEADERBOARD, mRoundId)));
				intent.putExtra("com.alrilio.android.leaguegenius.extra.allow_landscape", true);
				startGeniusActivity(intent);
				break;
		}
	}

	/**
	 * First looks for an empty, enabled field whose leaf index i gives (i+1)/2 > position; with
	 * two leaves per row, row p's field is at i = 2p+1 and gives p+1, so row position and later
	 * rows qualify. If none matches it takes the first empty field from the top. The list scrolls
	 * to (n-1) times one row's height, where n counts fields so far.
	 */
	private void focusOnFirstEmptyHole(int position, String clickTime){
		// Get all elements from listLinearLayout and focus the first EditText that is empty.

		List<View> allViews = getAllChildren(listLinearLayout);
		boolean scrolled = false;

		if (position < mAdapter.getCount()) {
			int j = 0;
			for (int i = 0; i < allViews.size(); i++) {
				if (allViews.get(i) instanceof EditText){
					j++;
					EditText editText = (EditText) allViews.get(i);
					if(editText.getText().toString().equals("") &&
							editText.isEnabled() &&
							((i + 1) / 2) > position){
						ObjectAnimator objectAnimator = ObjectAnimator.ofInt(listScrollView, "scrollY",
								listScrollView.getScrollY(),
								(j-1) * editText.getRootView().findViewById(R.id.hole_container_matchplay).getHeight())
								.setDuration(500);
						objectAnimator.start();
						editText.requestFocus();
						scrolled = true;
						break;
					}
				}
			}
		}

		if (!scrolled) {
			int j = 0;
			for (int i = 0; i < allViews.size(); i++) {
				if (allViews.get(i) instanceof EditText){
					j++;
					final EditText editText = (EditText) allViews.get(i);
					if(editText.getText().toString().equals("") && editText.isEnabled()){
						ObjectAnimator objectAnimator = ObjectAnimator.ofInt(listScrollView, "scrollY",
								listScrollView.getScrollY(),
								(j-1) * editText.getRootView().findViewById(R.id.hole_container_matchplay).getHeight())
								.setDuration(500);
						objectAnimator.start();
						editText.requestFocus();
						return;
					}
				}
			}
		}

		// With every field filled, the initial call scrolls to the top and parks focus on the
		// hidden layout; other calls focus the field at (position+1)*2 - 1 when it exists.
		if(!scrolled){
			if(clickTime.equals("init")){
				ObjectAnimator objectAnimator = ObjectAnimator.ofInt(listScrollView, "scrollY", listScrollView.getScrollY(), 0)
						.setDuration(500);
				objectAnimator.start();
				hideLinearLayout.requestFocus();
			}else{
				int nextEditText = (position+1)*2 - 1;
				try{
					((EditText)allViews.get(nextEditText)).requestFocus();
				}catch(IndexOutOfBoundsException e){
					// No further field to focus.
				}
			}
		}
	}

	/**
	 * True when no player has -1 at the current hole; an empty player list also counts as
	 * complete.
	 */
	private boolean allScoresAreSet(){
		for(int i = 0; i < playersList.size(); i++){
			if(playersList.get(i).scores[currentHole - 1] == -1){
				return false;
			}
		}
		return true;
	}

	/**
	 * Builds one string per player for the hole, in playersList order, the same order the rows and
	 * currentHoleScores use.
	 */
	private ArrayList<String> getCurrentHoleScores(int currentHole){
		ArrayList<String> currentHoleScores = new ArrayList<>();
		// Get all players scores for current hole
		for(int i = 0; i < playersList.size(); i++){
			currentHoleScores.add(String.valueOf(playersList.get(i).scores[currentHole - 1]));
		}

		return currentHoleScores;
	}

	/**
	 * Sends the current hole's scores and mirrors them into the shared lists. It sets the resync
	 * flag for the foursome list screen, builds the request, records this hole as the foursome's
	 * last mobile hole, rewrites each player's score string, starts the service task and then
	 * clicks next.
	 */
	private void saveScores(){

		FoursomeListScoringStationsActivity.resyncFoursomes = true;

		GeniusModel.EditScoreRequest scoreRequest = new GeniusModel.EditScoreRequest();
		scoreRequest.foursomeId = mCurrentFoursomeId;
		scoreRequest.holeNumber = currentHole;
		StringBuilder playerIdsBuilder = new StringBuilder();
		StringBuilder scoresBuilder = new StringBuilder();
		for (int i = 0; i < playersList.size(); i++) {
			playerIdsBuilder.append(playersList.get(i).playerId);
			playerIdsBuilder.append(',');
			scoresBuilder.append(currentHoleScores.get(i));
			scoresBuilder.append(',');
		}

		// The joined strings are split back into arrays, for example ids 11 and 12 become "11,12"
		// and then 11, 12.
		if (playerIdsBuilder.length() > 0) {
			playerIdsBuilder.deleteCharAt(playerIdsBuilder.length() - 1);
			scoresBuilder.deleteCharAt(scoresBuilder.length() - 1);
		}
		String[] playerIdsArrays = playerIdsBuilder.toString().split(",");
		long[] playerIds = new long[playersList.size()];
		for(int i = 0; i < playerIdsArrays.length; i++){
			playerIds[i] = Long.valueOf(playerIdsArrays[i]);
		}
		String[] scoresArray = scoresBuilder.toString().split(",");
		int[] scores = new int[playersList.size()];
		for(int i = 0; i < scoresArray.length; i++){
			scores[i] = Integer.parseInt(scoresArray[i]);
		}

		scoreRequest.playerIds = playerIds;
		scoreRequest.scores = scores;

		List<ContentValues> mFoursomesValues = FoursomeHandler.mFoursomesValues;

		for (int k = 0; k < mFoursomesValues.size(); k++) {
			ContentValues foursomeContentValue = mFoursomesValues.get(k);

			if (((long) foursomeContentValue.get(FOURSOME_ID_TAG)) == mCurrentFoursomeId) {
				FoursomeHandler.mFoursomesValues.get(k).remove("last_hole_mobile");
				FoursomeHandler.mFoursomesValues.get(k).put("last_hole_mobile", currentHole);
				break;
			}
		}

		StringBuilder scoresBuilderLocal;
		// Each player of playersList must have a row in mPlayersArray; the search restarts from
		// index 0 for each player and advances i only on a match.
		for (int i = 0, localCounter = 0; i<playersList.size();) {
			if (String.valueOf(mPlayersArray.get(localCounter).get("player_id"))
					.equals(String.valueOf(playersList.get(i).playerId))) {

				String scoresLocal = mPlayersArray.get(localCounter).get("scores").toString();
				scoresBuilderLocal = new StringBuilder();
				String[] scoresArrayLocal = scoresLocal.split(",");


				scoresArrayLocal[currentHole - 1] = scoresArray[i];

				for (int j = 0; j < scoresArrayLocal.length; j++) {
					// An emptied entry (-1) whose original score differed keeps the original in
					// the shared list, while the request itself still carries -1.
					if((j == (currentHole - 1)) && (! scoresArrayLocal[j].equals(originalHoleScores.get(i))) && (scoresArrayLocal[j].equals("-1"))){

						scoresBuilderLocal.append(originalHoleScores.get(i)).append(",");
					}else{
						scoresBuilderLocal.append(scoresArrayLocal[j]).append(",");
					}
				}

				if (scoresBuilderLocal.length() > 0) {
					scoresBuilderLocal.deleteCharAt(scoresBuilderLocal.length() - 1);
				}

				FoursomeHandler.mPlayersValues.get(localCounter).remove("scores");
				FoursomeHandler.mPlayersValues.get(localCounter).put("scores", scoresBuilderLocal.toString());

				localCounter = 0;
				i++;
			}else{
				localCounter++;
			}
		}

		Intent startIntent = new Intent(this, GeniusService.class);
		startIntent.setAction("com.alrilio.android.leaguegenius.action.UPDATE_SCORES");
		startIntent.putExtra("com.alrilio.android.leaguegenius.extra.EDIT_SCORE_REQUEST", scoreRequest);
		startGeniusTask(startIntent);
		// The click runs synchronously, so goToHole sees the flag as set, skips the animation and
		// the unsaved dialog, and relaunches without marking the status request as done.
		saveScoresStart = true;
		next.performClick();
		saveScoresStart = false;
	}

	/**
	 * Null or empty input gives null. Entries that fail to parse stay 0, for example "4,x,5" gives
	 * 4, 0, 5.
	 */
	public static int[] unpackIntegerHash(String string, String delim) {
		if (TextUtils.isEmpty(string)) {
			return null;
		}

		String val_strings[] = string.split(delim);
		int vals[] = new int[val_strings.length];

		for (int i = 0; i < val_strings.length; i++) {
			try {
				vals[i] = Integer.parseInt(val_strings[i]);
			} catch (NumberFormatException e) {
				// We should have an integer here. It shouldn't happen, but we'll allow
				// it to silently fail.
			}
		}

		return vals;
	}


	/**
	 * Parses the statuses JSON into matchplayStatuses, shows one entry, schedules rotation and may
	 * ask to end. Without a statuses extra the first entry appears through a flip. With one, the
	 * index advances by one or is taken from the passed index. Errors are caught and logged or
	 * ignored.
	 */
	private void setUpRotatingLeaderboard() {

		try {
			JSONArray results = new JSONArray(matchStatusesResponse);

			for(int i=0; i < results.length(); i++) {
				JSONObject matchplayStatus=results.getJSONObject(i);

				String name_left= matchplayStatus.getString("name_left");
				String name_right= matchplayStatus.getString("name_right");
				String winning= matchplayStatus.getString("winning");
				String score=matchplayStatus.getString("score");
				String thru=matchplayStatus.getString("thru");
				Boolean complete=matchplayStatus.getBoolean("complete");

				MatchplayStatus newMatchplayStatus=new MatchplayStatus(name_left,name_right,winning,score,thru,complete);
				matchplayStatuses.add(newMatchplayStatus);
			}


			if(getIntent().getStringExtra("match_statuses")==null){
				rotatingLeaderboard.performClick();
			}else{
				currentMatchStatusDisplayed+=1;
				if(getIntent().getIntExtra("current_match_status_displayed",-1)!=-1){
					currentMatchStatusDisplayed=getIntent().getIntExtra("current_match_status_displayed",0);
				}
				loadMatchStatus(currentMatchStatusDisplayed);
			}

			// Removing earlier callbacks first keeps repeated calls, such as after a service
			// reply, from stacking rotation timers. Rotation repeats every 5 seconds only with
			// more than one status.
			rotationHandler.removeCallbacksAndMessages(null);
			if(matchplayStatuses.size()>1){
				final Handler h=rotationHandler;
				h.postDelayed(new Runnable() {

						@Override
						public void run() {
							rotatingLeaderboard.performClick();
							h.postDelayed(this, 5000);
						}
				}, 5000);
			}

			// The popup is shown unless the previous instance marked it as handled.
			showEndOfMatchPopUp = true;

			if(getIntent().getStringExtra("showEndOfMatchPopUp") != null){
				showEndOfMatchPopUp = false;
			}

			// The end of match dialog is only shown when every match is complete.
			for(int i = 0; i < matchplayStatuses.size(); i++){
				// Any unfinished match suppresses the end-of-match popup; an empty status array
				// passes this check.
				if(matchplayStatuses.get(i).isComplete() == false){
					return;
				}
			}

			if(showEndOfMatchPopUp){
				// The positive button (the "no" text) closes the screen. The negative button (the
				// "yes" text) keeps it open and clears the flag for later relaunches.
				new AlertDialog.Builder(this)
				.setMessage(getString(R.string.match_play_end_of_match_dialog_message))
				.setPositiveButton(getString(R.string.match_play_end_of_match_dialog_no), new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
							finish();
					}
				}).setNegativeButton(getString(R.string.match_play_end_of_match_dialog_yes), new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						showEndOfMatchPopUp = false;
					}
				}).show();
			}
		} catch (JSONException e) {
			Log.d("MatchPlay", "Something went wrong when parsing match statuses");
			Log.d("MatchPlay", e.toString());
		}catch(Exception e){

		}
	}

	/**
	 * While a task runs, the loading dots are shown above everything. On success the status list
	 * is rebuilt from the reply's "match_statuses" string, and a reply without that string fails
	 * parsing inside setUpRotatingLeaderboard. Other result codes are ignored.
	 */
	@Override
	public void onServiceResult(ServiceTask task, int resultCode, Bundle resultData) {
		super.onServiceResult(task, resultCode, resultData);

		switch (resultCode) {
			case ServiceManager.STATUS_RUNNING:
				loadingDotsLayout.setVisibility(View.VISIBLE);
				hiddenLoadingDotsLayout.setVisibility(View.VISIBLE);
				loadingDotsLayout.bringToFront();
				hiddenLoadingDotsLayout.bringToFront();
				gifImageView.bringToFront();
				hiddenGifImageView.bringToFront();
				break;
			case ServiceManager.STATUS_SUCCESS:
				loadingDotsLayout.setVisibility(View.INVISIBLE);
				hiddenLoadingDotsLayout.setVisibility(View.INVISIBLE);
				matchplayStatuses = new ArrayList<>();
				matchStatusesResponse = resultData.getString("match_statuses");
				setUpRotatingLeaderboard();
				break;
			default:
				break;
		}
	}

	/**
	 * Tag under which this screen's service tasks and results are matched.
	 */
	@Override
	protected String getServiceClientTag() {
		return SERVICE_CLIENT_TAG;
	}
}
