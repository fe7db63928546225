/*
 * Shows one hole of a round's scorecard for a foursome, lets the user type each player's score on
 * an in-page keypad, saves the scores and moves to the next or previous hole. onCreateView reads
 * the intent extras, binds the phone or tablet views, and calls changeCursor on the inner adapter.
 * changeCursor parses the cursor held by EnterScoresPagerActivity into players, course data, the
 * current hole and one entry per player; rows are then built one per team group from getTeams and
 * getView. Keypad keys edit the focused score field, and its TextWatcher records each player's
 * value in the static currentPlayerScores list, which areOriginalScores compares with
 * originalPlayerScores and saveScores sends to a provider, a service task and the local player
 * rows. Changing hole always starts EnterScoresPagerActivity again with the new hole in
 * EXTRA_CURRENT_HOLE and finishes the current activity, so all per-hole state is rebuilt each
 * time.
 */
package com.alrilio.android.leaguegenius.ui;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.AlertDialog;
import android.content.ContentResolver;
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
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.RelativeSizeSpan;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alrilio.android.leaguegenius.R;
import com.alrilio.android.leaguegenius.client.FoursomeHandler;
import com.alrilio.android.leaguegenius.client.GeniusApi;
import com.alrilio.android.leaguegenius.provider.GeniusModel;
import com.alrilio.android.leaguegenius.service.GeniusService;
import com.alrilio.android.leaguegenius.service.ServiceManager;
import com.alrilio.android.leaguegenius.service.ServiceTask;
import com.alrilio.android.leaguegenius.utils.ComputeStrokeDots;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

import pl.droidsonroids.gif.AnimationListener;
import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

/**
 * Many fields are static, so the current hole, the hole range, the score lists and the keypad view
 * outlive one fragment instance and are overwritten by the next onCreateView or changeCursor.
 */
public class EnterScoresFragment extends Fragment {

	/**
	 * Client tag passed with each score update task submitted to ServiceManager in saveScores.
	 */
	private static final String SERVICE_CLIENT_TAG = "edit_scores";
	/**
	 * Name of the private SharedPreferences file from which setLeagueColor reads the red, green
	 * and blue components.
	 */
	private static final String LEAGUE_COLORS_PREFS = "league_colors";
	/**
	 * Column list for the player rows of the edit-score cursor; the int constants below are
	 * positions in PROJECTION and are used as column indexes on the cursor given to changeCursor,
	 * so the two must change together.
	 */
	interface EditScoreQuery {
		String[] PROJECTION = {
				"player._id",
				"foursome_id",
				"last_hole_mobile",
				"player_id",
				"position",
				"scores",
				"player_name",
				"player_verified",
				"team_name",
				"team_color",
				"tee_pars",
				"tee_yardages",
				"tee_handicaps",
				"scoring_regime_array",
				"hole_labels",
				"dots_by_hole",
				"half_handicap_by_hole",
				"combined_dots_by_hole",
		};

		/**
		 * Each value equals the offset of its column name in PROJECTION, e.g. SCORES is 5 because
		 * "scores" is the sixth entry.
		 */
		int POSITION = 4;
		int PLAYER_ID = 3;
		int FOURSOME_ID = 1;
		int PLAYER_NAME = 6;
		int PLAYER_VERIFIED = 7;
		int SCORES = 5;
		int PARS = 10;
		int TEAM_COLOR = 9;
		int TEAM_NAME = 8;
		int YARDAGES = 11;
		int HANDICAPS = 12;
		int SCORING_REGIME_ARRAY = 13;
		int HOLE_LABELS = 14;
		int DOTS_BY_HOLE = 15;
		int HALF_HANDICAP_BY_HOLE = 16;
		int COMBINED_DOTS_BY_HOLE = 17;
		int LAST_HOLE_MOBILE = 2;
	}

	/**
	 * Not an Android adapter: it parses the cursor into players and entries and builds one row
	 * view per team group for listLinearLayout.
	 */
	private EnterScoresAdapter mAdapter;

	private TextView currentHoleNumber;
	/**
	 * Header labels for the neighbouring holes; computeNextPrevTexts fills them as "Hole N >" and
	 * "< Hole N", and the label parsers rely on those fixed prefixes and suffixes.
	 */
	private TextView prev;
	private TextView next;
	/**
	 * Extra labels shown only during the slide animations of goNext and goPrev, carrying the hole
	 * two steps away.
	 */
	private TextView prev2,next2;
	private TextView currentParYds;
	private Button btnSaveScores;
	/**
	 * Keypad buttons; each gets a listener from getKeyboardButtonListener keyed by its character,
	 * and the two action buttons by ACTION_CLEAR_SCORES and "save_scores".
	 */
	private Button btn1,btn2,btn3,btn4,btn5,btn6,btn7,btn8,btn9,btnC,btn0,btnX, btnClearScores;
	private Button continue_next_mobile_page;
	private LinearLayout listLinearLayout;
	private ScrollView listScrollView;
	/**
	 * The keypad of the current layout; static and public, and assigned again on each
	 * onCreateView. computeKeyboardVisibility hides it when no player has an empty score, and
	 * touching a score field shows it again.
	 */
	public static LinearLayout keyboardLayout;
	private LinearLayout hideLinearLayout;
	/**
	 * Set from getActivity() at the start of onCreateView; the listeners, dialogs and background
	 * task all use it for context, intents and the content resolver.
	 */
	public static FragmentActivity myActivity;
	private static SharedPreferences mLeagueColors;
	/**
	 * String colour components from the preferences; each must parse as an integer for leagueColor
	 * to be built from them.
	 */
	private String red_code,blue_code,green_code;

	/**
	 * Accent colour for the save button, clear-scores text, score field tint, mobile-page button
	 * and team colour fallback; it stays 0 until setLeagueColor runs.
	 */
	int leagueColor;
	/**
	 * Set by getTeams when a group has more than one player; getView and getRow show team names
	 * and colour bars only when it is true.
	 */
	private boolean isAtLeastOneTeam =false;
	private boolean scoresFromServer = true;
	/**
	 * Set by the C key just before it changes the text, so afterTextChanged moves focus along the
	 * list instead of jumping to the next empty score; cleared there afterwards.
	 */
	private boolean sourceBtnIsC=false;
	/**
	 * Set by onTextChanged once a keypad entry cannot take another digit; afterTextChanged then
	 * calls focusOnFirstEmptyHole.
	 */
	private boolean focusOnNextHole;
	/**
	 * True for large and larger screens; picks the tablet layout and the "_t" keypad and banner
	 * views.
	 */
	private boolean isTablet = false;
	/**
	 * mWebView is the mobile-page view last shown or last configured; mobile_banner_web_view shows
	 * the hole's banner.
	 */
	private WebView mWebView,mobile_banner_web_view,lbWebView;
	private RelativeLayout enterScoresPartial;
	/**
	 * Banner path per hole for this foursome, taken from FoursomeHandler.hole_mobile_banners_hash
	 * and keyed by the card-relative 1-based hole number.
	 */
	private HashMap<Long,String> foursome_mobile_bannners_hash= new HashMap<Long,String>();
	private GifImageView gifImageView;
	private String current_hole_banners;
	private RelativeLayout mobile_banner_relative_layout;
	/**
	 * True while a mobile page covers the score content; banner loads check it so a banner that
	 * finishes later is not shown over the page.
	 */
	private boolean activeMobilePage= false;
	/**
	 * Page paths for the current hole; entry n is loaded from the base URL plus "mobile_pages/"
	 * and the path.
	 */
	private JSONArray current_hole_pages;
	private HashMap<Long,JSONArray> foursome_pages_hash = new HashMap<Long,JSONArray>();
	/**
	 * Index of the next mobile page to show: loadMobilePages turns -1 into 0, viewCurrentPage
	 * shows this index and then adds one, and returning to the scores sets it back to -1.
	 */
	private int current_mobile_page=-1;
	/**
	 * One flag per page index, set when that page's WebView finishes loading; a page whose flag is
	 * still false is skipped. The array holds indexes 0 to 9.
	 */
	private boolean[] next_page_exist = new boolean[10];
	/**
	 * Holds "btn_next" or "btn_continue"; after the last page, the continue button moves on to the
	 * next hole only when one of these was set.
	 */
	private String clicked_action = "";
	/**
	 * Selects the animated header transitions in goNext, goPrev and the continue handler;
	 * onCreateView sets it to false, which selects the direct intent paths.
	 */
	private boolean isOsVersionLollipopOrHigher=false;
	private ViewGroup rootView;
	/**
	 * A TextView created without a parent; clicking it runs focusOnFirstEmptyHole(0, "init") on
	 * this fragment's list.
	 */
	public static TextView refocus;
	private RelativeLayout parent_relative_layout ,mobile_page_webview_content,edit_score_page_content;

	/**
	 * Per-hole course data unpacked from comma lists in changeCursor, indexed by the card-relative
	 * hole from 0; missing lists become zero-filled arrays of FINAL_HOLE entries.
	 */
	private int[] mPars;
	private int[] mYardages;
	private int[] mHandicaps;
	private String[] mDotsByHole;
	private String[] mHalfHandicapByHole;
	/**
	 * Custom hole labels; after changeCursor a blank entry means the label equals the plain hole
	 * number, so callers keep the number.
	 */
	private String[] mHoleLabels;
	private int mPar;

	/**
	 * Last alpha used for a team bar with no team colour; getView cycles it 178, 76, 26 and back
	 * to 178, starting from the 0 set in onCreateView.
	 */
	private int colorAlphaForTeams ;
	/*Score entries for the current hole, one per player*/
	private List<EditScoreEntry> mEntries;

	/*Team groups stored as "firstPlayerPosition_teamLength"*/
	private ArrayList<String> mTeams;
	/**
	 * One Player per cursor row, stored at the row's cursor position; getCount, the entries and
	 * saveScores all follow this order.
	 */
	private GeniusModel.Player [] players;

	/**
	 * Which 18-hole card of the round is shown, used as 0, 1 or 2. Score and regime arrays are
	 * offset by 3 per card, while labels, pars, pages and banners are offset by 18 per card.
	 */
	public int mSelectedScorecard;
	private long mFoursomeId, mRoundId;

	/**
	 * Editable holes of the selected card as 1-based round hole numbers in ascending order; the
	 * first and last become START_HOLE and FINAL_HOLE.
	 */
	public List<Integer> availableHoles;

	/*Current hole number value used by adapter for getting the position*/
	private static int mCurrentHole;
	/**
	 * realPosition is the 0-based round hole index; normalizedPosition is the 0-based hole within
	 * the card, e.g. hole 21 on card 1 gives 20 and 2.
	 */
	private static int realPosition;
	private static int normalizedPosition;
	/**
	 * Par used when the tee data holds 0 for the hole.
	 */
	private static final int DEFAULT_PAR = 4;
	private long mCurrentFoursomeId;
	public static final String EXTRA_FOURSOME_ID ="com.golfgenius.android.leaguegenius.extra.foursome_id";
	public static final String EXTRA_ROUND_ID ="com.golfgenius.android.leaguegenius.extra.round_id";
	public static final String EXTRA_SELECTED_SCORECARD ="com.golfgenius.android.leaguegenius.extra.selected_scorecard";
	public static final String EXTRA_COMPUTED_LAST_HOLE="com.golfgenius.android.leaguegenius.extra.computed_last_hole";
	public static final String EXTRA_CURRENT_HOLE = "com.golfgenius.android.leaguegenius.extra.current_hole";
	public static final String ACTION_EXIT_ACTIVITY="exit";
	public static final String ACTION_GO_TO_RESULTS = "go_to_results";
	public static final String ACTION_BACK_PRESSED ="back_pressed";
	public static final String ACTION_PREV="prev";
	public static final String ACTION_NEXT="next";
	public static final String ACTION_CLEAR_SCORES ="clear_scores";
	/**
	 * 1-based last hole from the intent; when no current hole is passed, the page opens on this
	 * hole.
	 */
	private int mComputedLastHole;
	private int normalizedLastHole;
	/**
	 * 0-based hole index from EXTRA_CURRENT_HOLE, or -1 when absent; when present it wins over
	 * every other choice of the current hole in changeCursor.
	 */
	private static int intentCurrentHole = -1;
	private boolean isFoursomeGgid;
	/**
	 * Value of last_hole_mobile in the first cursor row; used as the current hole index when
	 * neither intent extra gives one.
	 */
	int lastHoleMobile;
	int currentMatchStatusDisplayed = -1;

	/*First and last editable holes, computed from the players' scoring regimes*/
	private static int START_HOLE = 1;
	/**
	 * 1-based inclusive bounds that hole navigation wraps between; static, so a card with no
	 * editable hole keeps the bounds of the previous load.
	 */
	private static int FINAL_HOLE = 18;
	/**
	 * One string per player, in player order: a number, "0" for a cleared score, "-1" for empty,
	 * "-2" for a lone X, "-(n+100)" for X followed by n, or "x" when the player's regime is "x".
	 * The watcher updates currentPlayerScores; originalPlayerScores keeps the loaded values.
	 */
	private static ArrayList<String> currentPlayerScores = new ArrayList<String>();
	private static ArrayList<String> originalPlayerScores = new ArrayList<String>();
	/**
	 * The text the keypad is about to set; a non-empty value tells onTextChanged the change came
	 * from a key, and afterTextChanged resets it to empty.
	 */
	private String value="";
	private View currentFocus;
	private int viewed_holes_counter=0;
	/**
	 * Set by saveScores; the next button then skips the unsaved-changes check, and getView builds
	 * no more rows.
	 */
	private boolean scoresSent =false;

	/**
	 * Binds the views, loads the hole from the cursor, builds the rows and starts loading the
	 * hole's mobile pages and banner; the hole shown is fixed for this instance.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {

		// Stored before anything else, since setLeagueColor, changeCursor and the listeners read
		// it.
		myActivity = getActivity();

		// The masked size class is compared with LARGE, so large and xlarge screens count as
		// tablets.
		int screenSize = getResources().getConfiguration().screenLayout &
				Configuration.SCREENLAYOUT_SIZE_MASK;

		if (screenSize < Configuration.SCREENLAYOUT_SIZE_LARGE) {
			isTablet = false;
		} else {
			isTablet = true;
		}

		//Init the layout with tablet.xml layout if it is a tablet
		if (isTablet) {
			rootView = (ViewGroup) inflater.inflate(R.layout.fragment_enter_scores_tablet, container, false);

		} else {
			rootView = (ViewGroup) inflater.inflate(R.layout.fragment_enter_scores, container, false);
		}

		// Every extra has a default, so a missing foursome or round id reads as 0 and a missing
		// current hole as -1.
		Intent intent = getActivity().getIntent();
		mCurrentFoursomeId = intent.getLongExtra(EXTRA_FOURSOME_ID, 0);
		mRoundId =  intent.getLongExtra(EXTRA_ROUND_ID, 0);
		mSelectedScorecard = intent.getIntExtra(EXTRA_SELECTED_SCORECARD ,0);
		mComputedLastHole = intent.getIntExtra(EXTRA_COMPUTED_LAST_HOLE,0);
		intentCurrentHole = intent.getIntExtra(EXTRA_CURRENT_HOLE,-1);
		// Read from the same extra as mCurrentFoursomeId; the save, pages, banners and navigation
		// use mFoursomeId.
		mFoursomeId =  intent.getLongExtra(EXTRA_FOURSOME_ID, 0);

		normalizedLastHole = mComputedLastHole;
		if (mComputedLastHole > 36){
			normalizedLastHole = mComputedLastHole - 36;
		}

		if (mComputedLastHole > 18){
			normalizedLastHole = mComputedLastHole - 18;
		}

		// Created before the views are bound, but its changeCursor call further down needs the
		// header views and keyboardLayout to be assigned first.
		mAdapter = new EnterScoresAdapter(getActivity());

		isOsVersionLollipopOrHigher=false;


		isFoursomeGgid = intent.getBooleanExtra("is_foursome_ggid",false);

		//Views of mobile header,NEXT and PREV
		currentHoleNumber = (TextView) rootView.findViewById(R.id.currentHoleNumber);
		currentParYds = (TextView)rootView.findViewById(R.id.current_par_yds);
		next =(TextView)rootView.findViewById(R.id.edit_score_btn_next_hole);
		prev =(TextView)rootView.findViewById(R.id.edit_score_btn_prev_hole);
		hideLinearLayout= (LinearLayout) rootView.findViewById(R.id.linearLayout_focus);
		listLinearLayout = (LinearLayout)rootView.findViewById(R.id.list_linear_layout);
		listScrollView = (ScrollView)rootView.findViewById(R.id.scrollView);
		//Views of keyboard buttons
		if(isTablet){
			btn1 = (Button) rootView.findViewById(R.id.btn_1_t);
			btn2 = (Button) rootView.findViewById(R.id.btn_2_t);
			btn3 = (Button) rootView.findViewById(R.id.btn_3_t);
			btn4 = (Button) rootView.findViewById(R.id.btn_4_t);
			btn5 = (Button) rootView.findViewById(R.id.btn_5_t);
			btn6 = (Button) rootView.findViewById(R.id.btn_6_t);
			btn7 = (Button) rootView.findViewById(R.id.btn_7_t);
			btn8 = (Button) rootView.findViewById(R.id.btn_8_t);
			btn9 = (Button) rootView.findViewById(R.id.btn_9_t);
			btnC = (Button) rootView.findViewById(R.id.btn_c_t);
			btn0 = (Button) rootView.findViewById(R.id.btn_0_t);
			btnX = (Button) rootView.findViewById(R.id.btn_x_t);
			btnClearScores = (Button) rootView.findViewById(R.id.btn_clear_scores_t);
			btnSaveScores =(Button)rootView.findViewById(R.id.edit_score_btn_save_t);
			keyboardLayout = (LinearLayout)rootView.findViewById(R.id.keyboardLayout_t);
			// Both keypads exist in each layout file; the one for the other screen type is hidden
			// here and in the phone branch.
			LinearLayout phoneKeyboardLayout = (LinearLayout)rootView.findViewById(R.id.keyboardLayout);
			phoneKeyboardLayout.setVisibility(View.GONE);

		}else{
			btn1 = (Button) rootView.findViewById(R.id.btn_1);
			btn2 = (Button) rootView.findViewById(R.id.btn_2);
			btn3 = (Button) rootView.findViewById(R.id.btn_3);
			btn4 = (Button) rootView.findViewById(R.id.btn_4);
			btn5 = (Button) rootView.findViewById(R.id.btn_5);
			btn6 = (Button) rootView.findViewById(R.id.btn_6);
			btn7 = (Button) rootView.findViewById(R.id.btn_7);
			btn8 = (Button) rootView.findViewById(R.id.btn_8);
			btn9 = (Button) rootView.findViewById(R.id.btn_9);
			btnC = (Button) rootView.findViewById(R.id.btn_c);
			btn0 = (Button) rootView.findViewById(R.id.btn_0);
			btnX = (Button) rootView.findViewById(R.id.btn_x);
			btnClearScores = (Button) rootView.findViewById(R.id.btn_clear_scores);
			btnSaveScores =(Button)rootView.findViewById(R.id.edit_score_btn_save);
			keyboardLayout = (LinearLayout)rootView.findViewById(R.id.keyboardLayout);
			LinearLayout tabletKeyboardLayout = (LinearLayout)rootView.findViewById(R.id.keyboardLayout_t);
			tabletKeyboardLayout.setVisibility(View.GONE);
		}
		// Shown at first; computeKeyboardVisibility may hide it once the loaded scores are known.
		keyboardLayout.setVisibility(View.VISIBLE);
		next2 = (TextView)rootView.findViewById(R.id.next2);
		prev2 = (TextView)rootView.findViewById(R.id.prev2);
		if(isTablet){
			mobile_banner_web_view =(WebView) rootView.findViewById(R.id.mobile_banner_web_view_t);
			mobile_banner_relative_layout = (RelativeLayout)rootView.findViewById(R.id.mobile_banner_relative_layout_t);
			RelativeLayout phoneBannerLayout = (RelativeLayout )rootView.findViewById(R.id.mobile_banner_relative_layout);
			phoneBannerLayout.setVisibility(View.GONE);
			gifImageView =(GifImageView)rootView.findViewById(R.id.loading_dots_gif_t);
		}
		else {
			mobile_banner_web_view =(WebView) rootView.findViewById(R.id.mobile_banner_web_view);
			mobile_banner_relative_layout = (RelativeLayout)rootView.findViewById(R.id.mobile_banner_relative_layout);
			RelativeLayout tabletBannerLayout = (RelativeLayout )rootView.findViewById(R.id.mobile_banner_relative_layout_t);
			tabletBannerLayout.setVisibility(View.GONE);
			gifImageView =(GifImageView)rootView.findViewById(R.id.loading_dots_gif);
		}
		mobile_page_webview_content = (RelativeLayout)rootView.findViewById(R.id.mobile_page_webview_content);
		edit_score_page_content = (RelativeLayout)rootView.findViewById(R.id.edit_score_page_content);
		parent_relative_layout = (RelativeLayout) rootView.findViewById(R.id.parent_relative_layout);
		// leagueColor is still 0 here; setLeagueColor below assigns the colour and sets this text
		// colour again.
		btnClearScores.setTextColor(leagueColor);

		// The touch listener only changes the label colours while pressed and returns false, so
		// the click listener still runs.
		next.setOnTouchListener(getOnTouchListenerEffect(ACTION_NEXT));
		next.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				/*If the player didn't finish to enter scores for this hole, he will be warned*/
				if(!areOriginalScores() && !scoresSent){
					showUnsavedScoresDialog(ACTION_NEXT);
				}else{
					goNext();
				}
			}
		});

		// Unlike next, this checks only areOriginalScores; after a save both lists are empty, so
		// it returns true.
		prev.setOnTouchListener(getOnTouchListenerEffect(ACTION_PREV));
		prev.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				/*If the player didn't finish to enter scores for this hole, he will be warned*/
				if(areOriginalScores()){
					goPrev();
				}
				else{
					showUnsavedScoresDialog(ACTION_PREV);
				}
			}
		});

		// Needs btnSaveScores and btnClearScores, which are bound above.
		setLeagueColor();

		/*
		Assign actions to keyboard buttons.
		 */
		btn1.setOnClickListener(getKeyboardButtonListener("1"));

		// Each digit key passes its character; "0" and "X" have their own rules in the listener.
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

		// Clear and save share the keypad listener factory and are matched there by these strings.
		btnClearScores.setOnClickListener(getKeyboardButtonListener(ACTION_CLEAR_SCORES));

		btnSaveScores.setOnClickListener(getKeyboardButtonListener("save_scores"));


		/*Populating the adapter*/
		mAdapter.changeCursor(EnterScoresPagerActivity.cursorData);

		// changeCursor has just set players and mCurrentHole; both lists are rebuilt from them
		// with equal values, so areOriginalScores starts true.
		currentPlayerScores.clear();
		originalPlayerScores.clear();

		// An exception anywhere in this block skips the remaining setup, including the continue
		// button, without a message.
		try{
			for(int k=0;k<players.length;k++){
				String score;
				// Index mCurrentHole plus 3 per card: on card 1, hole 19 (index 18) reads entry
				// 21. A stored 0 becomes "-2", shown as X, and -3, written locally for a cleared
				// score, becomes "-1", an empty field.
				if(!players[k].scoring_regime_array[(mCurrentHole + mSelectedScorecard*3)].equals("x")){
					score = String.valueOf(players[k].scores[(mCurrentHole + mSelectedScorecard*3)]);

					if(score.equals("0"))
						score = "-2";
					if(score.equals("-3"))
						score = "-1";
				}else {
					score = players[k].scoring_regime_array[(mCurrentHole + mSelectedScorecard*3)];
				}
				originalPlayerScores.add(score);
				currentPlayerScores.add(score);
			}

			// mEntries was filled by setEntries inside changeCursor.
			mTeams = getTeams(mEntries);
			// Restarts the alpha cycle so the first uncoloured team bar gets 178.
			colorAlphaForTeams = 0;

			// One row per team group; getView turns group index i into its first player. The
			// getCount guard limits the loop to the player count, which drops the extra "0_1"
			// group getTeams makes for a single entry.
			for(int i=0;i<mTeams.size();i++){
				if(mAdapter.getCount() > i ) {
					View item = mAdapter.getView(i,null,null);
					listLinearLayout.addView(item);
				}
			}
			// Posted 300 ms later, after the new rows have been laid out, since the scroll target
			// uses a measured row height.
			Handler handler = new Handler();
			handler.postDelayed(new Runnable() {
				public void run() {
					focusOnFirstEmptyHole(0,"init");
				}
			}, 300);

			// Runs after the lists are filled, as it reads originalPlayerScores.
			computeKeyboardVisibility();



			loadMobileBanners();
			// Pages are looked up from the 1-based hole number.
			loadMobilePages(mRoundId,mFoursomeId,mCurrentHole + 1);

			continue_next_mobile_page = (Button)rootView.findViewById(R.id.continue_next_mobile_page);
			continue_next_mobile_page.setBackgroundColor(leagueColor);

			// Each press shows the next mobile page that has finished loading, skipping one whose
			// flag is false; when none is left it shows the scores again and, if the user had
			// pressed next or continue, goes on to the next hole.
			continue_next_mobile_page.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					// Case where viewCurrentPage has already advanced the index to a page that is
					// loaded.
					if(current_mobile_page != -1 && next_page_exist[current_mobile_page] && number_of_pages > current_mobile_page ){
						viewCurrentPage();
					}else{
						// Skips the unloaded page and tries the one after it.
						current_mobile_page++;
						if(current_mobile_page != -1 && next_page_exist[current_mobile_page] && number_of_pages > current_mobile_page ){
							viewCurrentPage();
						}else {
							current_mobile_page = -1;
							showScoresContent();


							// Only after next or continue was pressed; otherwise the scores are
							// shown and the user stays on this hole.
							if (clicked_action == "btn_next" ||clicked_action == "btn_continue" ) {
								if(isOsVersionLollipopOrHigher){
									prev.setVisibility(View.GONE);

									currentParYds.setVisibility(View.GONE);
									currentHoleNumber.setTypeface(null, Typeface.NORMAL);
									String currentHole = currentHoleNumber.getText().toString();
									currentHoleNumber.setText("< " + currentHole);
									currentHoleNumber.setTextColor(Color.rgb(211, 221, 221));
									currentHoleNumber.setTextSize(TypedValue.COMPLEX_UNIT_SP,15);

									next2.setVisibility(View.VISIBLE);

									// Label two holes on, wrapping past FINAL_HOLE: with START 1
									// and FINAL 18, index 16 gives 19, which wraps to 1 + (16 + 2
									// - 18) = hole 1.
									String next2Text = "Hole " + (mCurrentHole + 3) + " >";

									if (mCurrentHole + 3 > FINAL_HOLE) {
										next2Text = "Hole " + (START_HOLE + (mCurrentHole + 2 - FINAL_HOLE)) + " >";
									}
									next2.setText(next2Text);
									int k;
									try {
										// Reads the number back out of "Hole N >" and converts it
										// to a label index; any parse or index failure keeps the
										// number.
										k = Integer.parseInt(next2.getText().toString().substring(5, next2.length() - 2)) - 1;
										if (!mHoleLabels[k - mSelectedScorecard * MAX_NINE_HOLES_START].equals(""))
											next2.setText("Hole " + mHoleLabels[k - mSelectedScorecard * MAX_NINE_HOLES_START] + " >");
									} catch (Exception e) {

									}

									// Drops the trailing " >" so next reads as the label sliding
									// into the centre.
									next2Text = next.getText().toString().substring(0, next.getText().length() - 2);
									next.setText(next2Text);

									// All five animations run 300 ms; the distances come from the
									// current positions of the centre and prev labels.
									ObjectAnimator animationCurrent = ObjectAnimator.ofFloat(currentHoleNumber, "translationX",
											0 , (int)((currentHoleNumber.getX() - prev.getX()) * 0.995) * -1);

									ObjectAnimator animationCurrentY = ObjectAnimator.ofFloat(currentHoleNumber, "translationY",
											((prev.getY() - currentHoleNumber.getY()) / 2 * -1), 0);


									ObjectAnimator animationNext = ObjectAnimator.ofFloat(next, "translationX",
											0,(currentHoleNumber.getX() - prev.getX()) * -1);

									ObjectAnimator animationNextY = ObjectAnimator.ofFloat(next, "translationY",
											0,(prev.getY() - currentHoleNumber.getY()) / 2 * -1);

									ObjectAnimator animationNext2 = ObjectAnimator.ofFloat(next2, "translationX",
											(currentHoleNumber.getX() - prev.getX()),0);




									animationCurrent.setDuration(300);
									animationCurrentY.setDuration(300);
									animationNext.setDuration(300);
									animationNextY.setDuration(300);
									animationNext2.setDuration(300);

									animationCurrent.start();
									animationCurrentY.start();
									animationNextY.start();
									animationNext.start();
									animationNext2.start();

									// Navigation waits for the slide to finish.
									animationNext.addListener(new ObjectAnimator.AnimatorListener() {
										@Override
										public void onAnimationStart(Animator animator) {

										}

										@Override
										public void onAnimationEnd(Animator animator) {
											int nextHole;
											// Wraps from FINAL_HOLE, index FINAL_HOLE - 1, to
											// index START_HOLE - 1.
											nextHole = mCurrentHole + 1;
											if (mCurrentHole == FINAL_HOLE - 1) {
												nextHole = START_HOLE - 1;
											}
											Intent i = new Intent(myActivity, EnterScoresPagerActivity.class);
											i.putExtra(EnterScoresFragment.EXTRA_ROUND_ID, mRoundId);
											i.putExtra(EnterScoresFragment.EXTRA_FOURSOME_ID, mFoursomeId);
											i.putExtra("is_foursome_ggid",isFoursomeGgid);
											i.putExtra(EnterScoresFragment.EXTRA_SELECTED_SCORECARD, mSelectedScorecard);
											i.putExtra(EnterScoresFragment.EXTRA_COMPUTED_LAST_HOLE, mComputedLastHole);
											i.putExtra(EnterScoresFragment.EXTRA_CURRENT_HOLE,nextHole);
											i.putExtra("com.alrilio.android.leaguegenius.extra.league_id", EnterScoresPagerActivity.leagueId);
											i.putExtra("com.alrilio.android.leaguegenius.extra.league_name", EnterScoresPagerActivity.leagueName);
											// The new activity is started and this one finished
											// with no transition, so the hole appears to change in
											// place.
											i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
											i.putExtra("com.alrilio.android.leaguegenius.extra.can_manage", EnterScoresPagerActivity.canManage);
											i.putExtra("com.alrilio.android.leaguegenius.extra.extra_league_ggid_login", EnterScoresPagerActivity.extraLeagueGgidLogin);

											startActivity(i);
											myActivity.finish();
											myActivity.overridePendingTransition(0, 0);
										}

										@Override
										public void onAnimationCancel(Animator animator) {

										}

										@Override
										public void onAnimationRepeat(Animator animator) {

										}
									});
								}else{
									int nextHole;
									nextHole = mCurrentHole + 1;
									if (mCurrentHole == FINAL_HOLE - 1) {
										nextHole = START_HOLE - 1;
									}
									Intent i = new Intent(myActivity, EnterScoresPagerActivity.class);
									i.putExtra(EnterScoresFragment.EXTRA_ROUND_ID, mRoundId);
									i.putExtra(EnterScoresFragment.EXTRA_FOURSOME_ID, mFoursomeId);
									i.putExtra("is_foursome_ggid",isFoursomeGgid);
									i.putExtra(EnterScoresFragment.EXTRA_SELECTED_SCORECARD, mSelectedScorecard);
									i.putExtra(EnterScoresFragment.EXTRA_COMPUTED_LAST_HOLE, mComputedLastHole);
									i.putExtra(EnterScoresFragment.EXTRA_CURRENT_HOLE,nextHole);
									i.putExtra("com.alrilio.android.leaguegenius.extra.league_id", EnterScoresPagerActivity.leagueId);
									i.putExtra("com.alrilio.android.leaguegenius.extra.league_name", EnterScoresPagerActivity.leagueName);
									i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
									i.putExtra("com.alrilio.android.leaguegenius.extra.can_manage", EnterScoresPagerActivity.canManage);
									i.putExtra("com.alrilio.android.leaguegenius.extra.extra_league_ggid_login", EnterScoresPagerActivity.extraLeagueGgidLogin);

									startActivity(i);
									myActivity.finish();
									myActivity.overridePendingTransition(0, 0);
								}

							}
						}
					}
					// Assigned after the checks above, so they see the value left by the earlier
					// next or continue press.
					clicked_action = "btn_continue";
				}
			});
		}
		catch (Exception e){

		}

		
		
		// refocus is replaced on each onCreateView and bound to this instance's list.
		try{
			refocus =new TextView(myActivity);
			refocus.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					focusOnFirstEmptyHole(0,"init");
				}
			});
		}catch (Exception e){

		}

		return rootView;

	}

	/**
	 * Groups entries into runs: an entry whose regime is not "x" starts a group and following "x"
	 * entries join it, as they have no score of their own. Each group is "firstIndex_length";
	 * regimes [e, x, e, x] give "0_2" and "2_2", four non-"x" entries give "0_1" to "3_1", and a
	 * lone entry gives "0_0" then "0_1". Sets isAtLeastOneTeam once any group exceeds one member.
	 */
	private ArrayList<String> getTeams(List<EditScoreEntry> mEntries) {
		ArrayList<String> teams_to_use = new ArrayList<String>();
		int current_team_position = 0;
		int team_lenght = 0;
		for(int i =0;i < mEntries.size();i++){
			EditScoreEntry match_status_s = mEntries.get(i);
			if(match_status_s.scoringRegime != null && match_status_s.scoringRegime.equals("x")){
				team_lenght++;
				// The last entry closes the open group here, as no later entry will.
				if(i == mEntries.size() -1){
					if(team_lenght >1){
						isAtLeastOneTeam = true;
					}
					teams_to_use.add(current_team_position + "_" + team_lenght);
				}else{
					if(team_lenght >1){
						isAtLeastOneTeam = true;
					}
				}
			}else if(team_lenght == 0 && mEntries.size() != 1){
				// The first non-"x" entry opens the first group.
				team_lenght ++;
				if(team_lenght >1){
					isAtLeastOneTeam = true;
				}

				current_team_position = i;
			}else{

				// A non-"x" entry after a group closes it and opens its own; when it is the last
				// entry its one-member group is added at once.
				teams_to_use.add(current_team_position + "_" + team_lenght);
				if(i == mEntries.size() -1){
					teams_to_use.add(i + "_" +1 );
				}
				current_team_position = i;
				team_lenght = 1;
			}
		}
		return teams_to_use;
	}

	/**
	 * Darkens the label while the finger is down and restores it on any other event; returning
	 * false leaves the click to the click listener.
	 */
	private View.OnTouchListener getOnTouchListenerEffect(final String from) {
		View.OnTouchListener touchListener = new View.OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {
				if(event.getAction() == MotionEvent.ACTION_DOWN){
					switch(from){
						case ACTION_NEXT: next.setBackgroundColor(Color.rgb(213, 213, 213));
							next.setTextColor(Color.rgb(113, 116, 116));
							break;
						case ACTION_PREV: prev.setBackgroundColor(Color.rgb(213, 213, 213));
							prev.setTextColor(Color.rgb(113, 116, 116));
					}
				}else{
					switch(from){
						case ACTION_NEXT: next.setBackgroundColor(Color.TRANSPARENT);
							next.setTextColor(Color.rgb(211, 221, 221));
							break;
						case ACTION_PREV: prev.setBackgroundColor(Color.TRANSPARENT);
							prev.setTextColor(Color.rgb(211, 221, 221));
					}
				}
				return false;
			}
		};

		return touchListener;
	}


	/**
	 * Compares the lists element by element; empty lists, as after saveScores, count as unchanged.
	 * It expects currentPlayerScores to be at least as long as originalPlayerScores.
	 */
	public static boolean areOriginalScores(){
		for(int i=0;i<originalPlayerScores.size();i++){
			if(!originalPlayerScores.get(i).equals(currentPlayerScores.get(i))){
				return false;
			}
		}
		return true;
	}

	/**
	 * The clear action gets its own message; next, prev and back share the leaving message. Cancel
	 * closes the dialog and keeps the typed scores.
	 */
	private AlertDialog showUnsavedScoresDialog(final String action) {
		// Show dialog to confirm exit without saving results changes
		String textMessage = "";
		if(action.equals(ACTION_CLEAR_SCORES))
			textMessage = getString(R.string.enter_scores_unsaved_scores_dialog_message);
		else
			textMessage = getString(R.string.enter_scores_leaving_score_entry_message);

		return new AlertDialog.Builder(myActivity)
				.setMessage(textMessage)
				.setPositiveButton(getString(R.string.ss_unsaved_scores_dialog_continue),
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								switch(action) {
									case ACTION_NEXT:
										goNext();
										break;
									case ACTION_PREV:
										goPrev();
										break;
									// Relaunching on the same hole rebuilds the rows from the
									// cursor and drops the typed scores.
									case ACTION_CLEAR_SCORES:
										Intent i = new Intent(myActivity,EnterScoresPagerActivity.class);
										i.putExtra(EnterScoresFragment.EXTRA_ROUND_ID, mRoundId);
										i.putExtra(EnterScoresFragment.EXTRA_FOURSOME_ID, mFoursomeId);
										i.putExtra("is_foursome_ggid",isFoursomeGgid);
										i.putExtra(EnterScoresFragment.EXTRA_SELECTED_SCORECARD, mSelectedScorecard);
										i.putExtra(EnterScoresFragment.EXTRA_COMPUTED_LAST_HOLE, mComputedLastHole);
										i.putExtra(EnterScoresFragment.EXTRA_CURRENT_HOLE,mCurrentHole);
										i.putExtra("com.alrilio.android.leaguegenius.extra.league_id", EnterScoresPagerActivity.leagueId);
										i.putExtra("com.alrilio.android.leaguegenius.extra.league_name", EnterScoresPagerActivity.leagueName);
										i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
										i.putExtra("com.alrilio.android.leaguegenius.extra.can_manage", EnterScoresPagerActivity.canManage);
										i.putExtra("com.alrilio.android.leaguegenius.extra.extra_league_ggid_login", EnterScoresPagerActivity.extraLeagueGgidLogin);
										startActivity(i);
										myActivity.finish();
										myActivity.overridePendingTransition( 0, 0);
										break;
									case ACTION_BACK_PRESSED:
										myActivity.finish();
										break;
								}
							}
						}
				)
				.setNegativeButton(getString(R.string.ss_unsaved_scores_dialog_cancel),
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
							}
						}
				)
				.show();
	}

	/**
	 * Builds leagueColor from the three stored strings; if any is missing or not a number,
	 * parseInt throws and a resource colour chosen by EnterScoresPagerActivity.packageName is used
	 * instead. btnSaveScores and btnClearScores must already be bound.
	 */
	public void setLeagueColor(){
		mLeagueColors = myActivity.getSharedPreferences(LEAGUE_COLORS_PREFS, Context.MODE_PRIVATE);
		try{
			red_code = mLeagueColors.getString("red_code",null);
			blue_code = mLeagueColors.getString("blue_code",null);
			green_code = mLeagueColors.getString("green_code",null);
			leagueColor =  Color.rgb(Integer.parseInt(red_code),Integer.parseInt(green_code),Integer.parseInt(blue_code));
		}catch (Exception e){
			if(EnterScoresPagerActivity.packageName.equals("com.golfgenius.android.usgatm")){
				leagueColor = getResources().getColor(R.color.genius_red);
			}else{
				leagueColor = getResources().getColor(R.color.genius_orange);
			}
		}
		btnSaveScores.setBackgroundColor(leagueColor);
		btnClearScores.setTextColor(leagueColor);
	}

	/**
	 * Hole count of one card; labels, pars, pages and banners are offset by this per card.
	 */
	private static int MAX_NINE_HOLES_START =18;

	/**
	 * Opens the hole before this one, wrapping from START_HOLE to FINAL_HOLE.
	 */
	private void goPrev(){
		if(isOsVersionLollipopOrHigher){
			next.setVisibility(View.GONE);

			currentParYds.setVisibility(View.GONE);
			currentHoleNumber.setTypeface(null, Typeface.NORMAL);
			String currentHole = currentHoleNumber.getText().toString();
			currentHoleNumber.setText(currentHole + " >");
			currentHoleNumber.setTextColor(Color.rgb(211, 221, 221));
			currentHoleNumber.setTextSize(TypedValue.COMPLEX_UNIT_SP,15);

			// Label two holes back; index 0 with START 1 and FINAL 18 gives 18 - (1 - 0) = hole
			// 17.
			String prev2Text= "< Hole " + (mCurrentHole-1);
			if(mCurrentHole <= START_HOLE){
				prev2Text = "< Hole " + (FINAL_HOLE - (START_HOLE - mCurrentHole));
			}
			prev2.setVisibility(View.VISIBLE);
			prev2.setText(prev2Text);
			int k;
			try{
				// substring(7) skips "< Hole ", leaving N.
				k= Integer.parseInt(prev2.getText().toString().substring(7, prev2.length()))-1;
				if(!mHoleLabels[k - mSelectedScorecard *MAX_NINE_HOLES_START].equals("")) prev2.setText("< Hole " + mHoleLabels[k- mSelectedScorecard *MAX_NINE_HOLES_START]);
			}catch(Exception e){

			}

			if(mCurrentHole == START_HOLE -1) {
				prev.setText("Hole " + FINAL_HOLE);
			}
			else {
				prev.setText("Hole " + mCurrentHole);
			}


			try{
				k=Integer.parseInt(prev.getText().toString().substring(5, prev.length()))-1;
				if(!mHoleLabels[k - mSelectedScorecard *MAX_NINE_HOLES_START].equals("")) prev.setText("Hole " + mHoleLabels[k- mSelectedScorecard *MAX_NINE_HOLES_START]);
			}catch(Exception e){

			}

			ObjectAnimator animationCurrent = ObjectAnimator.ofFloat(currentHoleNumber,
					"translationX", 0, (int)((currentHoleNumber.getX() - prev.getX()) * 0.995));

			ObjectAnimator animationCurrentY = ObjectAnimator.ofFloat(currentHoleNumber,
					"translationY",  (prev.getY() - currentHoleNumber.getY())/2 * -1 ,0);

			ObjectAnimator animationPrev = ObjectAnimator.ofFloat(prev,
					"translationX", 0,currentHoleNumber.getX() - prev.getX());

			ObjectAnimator animationPrevY = ObjectAnimator.ofFloat(prev, "translationY",
					0,(prev.getY() - currentHoleNumber.getY()) / 2 * -1);



			ObjectAnimator animationPrev2 = ObjectAnimator.ofFloat(prev2,
					"translationX",(currentHoleNumber.getX() - prev.getX()) * -1 , 0 );


			animationCurrent.setDuration(300);
			animationCurrentY.setDuration(300);
			animationPrev.setDuration(300);
			animationPrevY.setDuration(300);
			animationPrev2.setDuration(300);

			animationCurrent.start();
			animationCurrentY.start();
			animationPrevY.start();
			animationPrev.start();
			animationPrev2.start();

			animationPrev.addListener(new ObjectAnimator.AnimatorListener() {
				@Override
				public void onAnimationStart(Animator animator) {

				}

				@Override
				public void onAnimationEnd(Animator animator) {
					// From index START_HOLE - 1 the target becomes FINAL_HOLE - 1: with START 1
					// and FINAL 18, index 0 gives 17, which is hole 18.
					int prevHole =mCurrentHole;

					if (mCurrentHole == START_HOLE - 1) {
						prevHole =FINAL_HOLE;
					}
					prevHole--;
					Intent i = new Intent(myActivity, EnterScoresPagerActivity.class);
					i.putExtra(EnterScoresFragment.EXTRA_ROUND_ID, mRoundId);
					i.putExtra(EnterScoresFragment.EXTRA_FOURSOME_ID, mFoursomeId);
					i.putExtra("is_foursome_ggid",isFoursomeGgid);
					i.putExtra(EnterScoresFragment.EXTRA_SELECTED_SCORECARD, mSelectedScorecard);
					i.putExtra(EnterScoresFragment.EXTRA_COMPUTED_LAST_HOLE, mComputedLastHole);
					i.putExtra(EnterScoresFragment.EXTRA_CURRENT_HOLE, prevHole);
					i.putExtra("com.alrilio.android.leaguegenius.extra.league_id", EnterScoresPagerActivity.leagueId);
					i.putExtra("com.alrilio.android.leaguegenius.extra.league_name", EnterScoresPagerActivity.leagueName);
					i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					i.putExtra("com.alrilio.android.leaguegenius.extra.can_manage", EnterScoresPagerActivity.canManage);
					i.putExtra("com.alrilio.android.leaguegenius.extra.extra_league_ggid_login", EnterScoresPagerActivity.extraLeagueGgidLogin);

					startActivity(i);
					myActivity.finish();
					myActivity.overridePendingTransition(0, 0);

				}

				@Override
				public void onAnimationCancel(Animator animator) {

				}

				@Override
				public void onAnimationRepeat(Animator animator) {

				}
			});

		}else{
			int prevHole =mCurrentHole;

			if (mCurrentHole == START_HOLE - 1) {
				prevHole =FINAL_HOLE;
			}
			prevHole--;
			Intent i = new Intent(myActivity, EnterScoresPagerActivity.class);
			i.putExtra(EnterScoresFragment.EXTRA_ROUND_ID, mRoundId);
			i.putExtra(EnterScoresFragment.EXTRA_FOURSOME_ID, mFoursomeId);
			i.putExtra("is_foursome_ggid",isFoursomeGgid);
			i.putExtra(EnterScoresFragment.EXTRA_SELECTED_SCORECARD, mSelectedScorecard);
			i.putExtra(EnterScoresFragment.EXTRA_COMPUTED_LAST_HOLE, mComputedLastHole);
			i.putExtra(EnterScoresFragment.EXTRA_CURRENT_HOLE, prevHole);
			i.putExtra("com.alrilio.android.leaguegenius.extra.league_id", EnterScoresPagerActivity.leagueId);
			i.putExtra("com.alrilio.android.leaguegenius.extra.league_name", EnterScoresPagerActivity.leagueName);
			i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			i.putExtra("com.alrilio.android.leaguegenius.extra.can_manage", EnterScoresPagerActivity.canManage);
			i.putExtra("com.alrilio.android.leaguegenius.extra.extra_league_ggid_login", EnterScoresPagerActivity.extraLeagueGgidLogin);

			startActivity(i);
			myActivity.finish();
			myActivity.overridePendingTransition(0, 0);

		}
	}

	/**
	 * Returns the handler for one keypad key. Digit and X keys act only on the focused EditText
	 * and set value before setText, so the score watcher records the change. Digits build scores
	 * from 1 to 19, optionally after X: "1" then "2" gives "12", "X" then "4" gives "X4", "X1"
	 * then "3" gives "X13", and any other existing text is replaced.
	 */
	public View.OnClickListener getKeyboardButtonListener(final String sourceBtn) {
		View.OnClickListener listener = new View.OnClickListener() {
			public void onClick(View v) {
				switch (sourceBtn) {
					case ACTION_CLEAR_SCORES:
						/*If the user changed scores without saving them, he will be warned*/
						if(areOriginalScores()){
							Intent i = new Intent(myActivity,EnterScoresPagerActivity.class);
							i.putExtra(EnterScoresFragment.EXTRA_ROUND_ID, mRoundId);
							i.putExtra(EnterScoresFragment.EXTRA_FOURSOME_ID, mFoursomeId);
							i.putExtra("is_foursome_ggid",isFoursomeGgid);
							i.putExtra(EnterScoresFragment.EXTRA_SELECTED_SCORECARD, mSelectedScorecard);
							i.putExtra(EnterScoresFragment.EXTRA_COMPUTED_LAST_HOLE, mComputedLastHole);
							i.putExtra(EnterScoresFragment.EXTRA_CURRENT_HOLE,mCurrentHole);
							i.putExtra("com.alrilio.android.leaguegenius.extra.league_id", EnterScoresPagerActivity.leagueId);
							i.putExtra("com.alrilio.android.leaguegenius.extra.league_name", EnterScoresPagerActivity.leagueName);
							i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
							i.putExtra("com.alrilio.android.leaguegenius.extra.can_manage", EnterScoresPagerActivity.canManage);
							i.putExtra("com.alrilio.android.leaguegenius.extra.extra_league_ggid_login", EnterScoresPagerActivity.extraLeagueGgidLogin);
							startActivity(i);
							myActivity.finish();
							myActivity.overridePendingTransition( 0, 0);
						}
						else
							// Scores were changed, but not posted to server - warn user
							showUnsavedScoresDialog(ACTION_CLEAR_SCORES);
						break;
					// Zero is accepted only as the second digit after a 1, giving "10" or "X10";
					// otherwise the key does nothing.
					case "0":
						if(myActivity.getCurrentFocus() instanceof EditText) {
							EditText focusedScore = (EditText) myActivity.getCurrentFocus();
							if (focusedScore.getText().toString().equals("1") || focusedScore.getText().toString().equals("X1")){
								value = focusedScore.getText().toString() + sourceBtn;
								focusedScore.setText(value);
							}
						}
						break;
					// X replaces any text except a lone "1"; e.g. "5" becomes "X".
					case "X":value = "X";
						if(myActivity.getCurrentFocus() instanceof EditText){
							EditText focusedScore = (EditText)myActivity.getCurrentFocus();
							if(focusedScore.getText().toString().equals("") || !focusedScore.getText().toString().equals("1")){
								focusedScore.setText(value);
							}
						}
						break;
					// Deletes the last character; when that leaves empty text, value is empty too,
					// so the watcher treats the field as cleared.
					case "C":
						if(myActivity.getCurrentFocus() instanceof EditText){
							EditText focusedScore = (EditText)myActivity.getCurrentFocus();
							value = focusedScore.getText().toString();
							if(value != null && value.length() > 0)
								value = value.substring(0, value.length()-1);
							sourceBtnIsC=true;
							focusedScore.setText(value);
						}
						break;
					case "save_scores":
						saveScores();
						break;

					// Digits 1 to 9.
					default:
						if(myActivity.getCurrentFocus() instanceof EditText){
							EditText focusedScore = (EditText)myActivity.getCurrentFocus();
							// After a lone X the digit is appended.
							if(focusedScore.getText().toString().equals("X") && !sourceBtn.equals("0")){
								value = focusedScore.getText().toString() + sourceBtn;
								focusedScore.setText(value);
							}
							else {
								// These are the prefixes that may take a second digit; other text
								// is replaced by the new digit.
								if(focusedScore.getText().toString().equals("1") || focusedScore.getText().toString().equals("") || focusedScore.getText().toString().equals("X1")){
									value = focusedScore.getText().toString() + sourceBtn;
									focusedScore.setText(value);
								}
								else{
									value = "" + sourceBtn;
									focusedScore.setText(value);
								}
							}
						}
				}
			}
		};
		return listener;
	}

	/**
	 * Shows the hole's next loaded mobile page if there is one, and otherwise opens the next hole,
	 * wrapping from FINAL_HOLE to START_HOLE. The banner is hidden either way.
	 */
	private void goNext() {
		if(isOsVersionLollipopOrHigher){
			clicked_action = "btn_next";
			clearMobileBannerWebView();
			if(current_mobile_page != -1 && next_page_exist[current_mobile_page] && number_of_pages > current_mobile_page ){
				viewCurrentPage();
			}else{
				current_mobile_page++;
				if(current_mobile_page != -1 && next_page_exist[current_mobile_page] && number_of_pages > current_mobile_page ){
					viewCurrentPage();
				}else {
					current_mobile_page = -1;
					showScoresContent();
					prev.setVisibility(View.GONE);

					currentParYds.setVisibility(View.GONE);

					currentHoleNumber.setTypeface(null, Typeface.NORMAL);
					String currentHole = currentHoleNumber.getText().toString();
					currentHoleNumber.setText("< " + currentHole);
					currentHoleNumber.setTextColor(Color.rgb(211, 221, 221));
					currentHoleNumber.setTextSize(TypedValue.COMPLEX_UNIT_SP,15);

					next2.setVisibility(View.VISIBLE);

					String next2Text = "Hole " + (mCurrentHole + 3) + " >";

					if (mCurrentHole + 3 > FINAL_HOLE) {
						next2Text = "Hole " + (START_HOLE + (mCurrentHole + 2 - FINAL_HOLE)) + " >";
					}
					next2.setText(next2Text);
					int k;
					try {
						k = Integer.parseInt(next2.getText().toString().substring(5, next2.length() - 2)) - 1;
						if (!mHoleLabels[k - mSelectedScorecard * MAX_NINE_HOLES_START].equals(""))
							next2.setText("Hole " + mHoleLabels[k - mSelectedScorecard * MAX_NINE_HOLES_START] + " >");
					} catch (Exception e) {

					}

					next2Text = next.getText().toString().substring(0, next.getText().length() - 2);
					next.setText(next2Text);


					ObjectAnimator animationCurrent = ObjectAnimator.ofFloat(currentHoleNumber, "translationX",
							0, (int) ((currentHoleNumber.getX() - prev.getX()) * 0.995) * -1);

					ObjectAnimator animationCurrentY = ObjectAnimator.ofFloat(currentHoleNumber, "translationY",
							((prev.getY() - currentHoleNumber.getY()) / 2 * -1), 0);


					ObjectAnimator animationNext = ObjectAnimator.ofFloat(next, "translationX",
							0, (currentHoleNumber.getX() - prev.getX()) * -1);

					ObjectAnimator animationNextY = ObjectAnimator.ofFloat(next, "translationY",
							0, (prev.getY() - currentHoleNumber.getY()) / 2 * -1);

					ObjectAnimator animationNext2 = ObjectAnimator.ofFloat(next2, "translationX",
							(currentHoleNumber.getX() - prev.getX()), 0);


					animationCurrent.setDuration(300);
					animationCurrentY.setDuration(300);
					animationNext.setDuration(300);
					animationNextY.setDuration(300);
					animationNext2.setDuration(300);

					animationCurrent.start();
					animationCurrentY.start();
					animationNextY.start();
					animationNext.start();
					animationNext2.start();

					animationNext.addListener(new ObjectAnimator.AnimatorListener() {
						@Override
						public void onAnimationStart(Animator animator) {

						}

						@Override
						public void onAnimationEnd(Animator animator) {
							int nextHole;
							if (mCurrentHole == FINAL_HOLE - 1) {
								nextHole = START_HOLE - 1;
							} else {
								nextHole = mCurrentHole + 1;
							}
							Intent i = new Intent(myActivity, EnterScoresPagerActivity.class);
							i.putExtra(EnterScoresFragment.EXTRA_ROUND_ID, mRoundId);
							i.putExtra(EnterScoresFragment.EXTRA_FOURSOME_ID, mFoursomeId);
							i.putExtra("is_foursome_ggid", isFoursomeGgid);
							i.putExtra(EnterScoresFragment.EXTRA_SELECTED_SCORECARD, mSelectedScorecard);
							i.putExtra(EnterScoresFragment.EXTRA_COMPUTED_LAST_HOLE, mComputedLastHole);
							i.putExtra(EnterScoresFragment.EXTRA_CURRENT_HOLE, nextHole);
							i.putExtra("com.alrilio.android.leaguegenius.extra.league_id", EnterScoresPagerActivity.leagueId);
							i.putExtra("com.alrilio.android.leaguegenius.extra.league_name", EnterScoresPagerActivity.leagueName);
							i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
							i.putExtra("com.alrilio.android.leaguegenius.extra.can_manage", EnterScoresPagerActivity.canManage);
							i.putExtra("com.alrilio.android.leaguegenius.extra.extra_league_ggid_login", EnterScoresPagerActivity.extraLeagueGgidLogin);

							startActivity(i);
							myActivity.finish();
							myActivity.overridePendingTransition(0, 0);

						}

						@Override
						public void onAnimationCancel(Animator animator) {

						}

						@Override
						public void onAnimationRepeat(Animator animator) {

						}
					});
				}
			}

		}
		else{
			int nextHole;
			clicked_action = "btn_next";
			clearMobileBannerWebView();
			// A loaded page is shown first; the continue button then leads on to the next hole.
			if(current_mobile_page != -1 && next_page_exist[current_mobile_page] && number_of_pages > current_mobile_page ){
				viewCurrentPage();
			}else{
				// With START 1 and FINAL 18, index 17 goes to index 0 and every other index adds
				// one.
				if (mCurrentHole == FINAL_HOLE - 1) {
					nextHole = START_HOLE - 1;
				} else {
					nextHole = mCurrentHole + 1;
				}
				Intent i = new Intent(myActivity, EnterScoresPagerActivity.class);
				i.putExtra(EnterScoresFragment.EXTRA_ROUND_ID, mRoundId);
				i.putExtra(EnterScoresFragment.EXTRA_FOURSOME_ID, mFoursomeId);
				i.putExtra("is_foursome_ggid", isFoursomeGgid);
				i.putExtra(EnterScoresFragment.EXTRA_SELECTED_SCORECARD, mSelectedScorecard);
				i.putExtra(EnterScoresFragment.EXTRA_COMPUTED_LAST_HOLE, mComputedLastHole);
				i.putExtra(EnterScoresFragment.EXTRA_CURRENT_HOLE, nextHole);
				i.putExtra("com.alrilio.android.leaguegenius.extra.league_id", EnterScoresPagerActivity.leagueId);
				i.putExtra("com.alrilio.android.leaguegenius.extra.league_name", EnterScoresPagerActivity.leagueName);
				i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				i.putExtra("com.alrilio.android.leaguegenius.extra.can_manage", EnterScoresPagerActivity.canManage);
				i.putExtra("com.alrilio.android.leaguegenius.extra.extra_league_ggid_login", EnterScoresPagerActivity.extraLeagueGgidLogin);

				startActivity(i);
				myActivity.finish();
				myActivity.overridePendingTransition(0, 0);
			}
		}

	}

	/**
	 * Sends the current hole's scores in four steps: an undelivered request row in the provider, a
	 * service task that posts it, a background update of the local player rows, and a move to the
	 * next hole. Scores are one per player in player order; "x" becomes -1 and every other value
	 * is already a number string.
	 */
	private void saveScores(){

		GeniusModel.EditScoreRequest request = new GeniusModel.EditScoreRequest();
		request.foursomeId = mFoursomeId;
		// 1-based hole in the score array layout, with 3 extra per card: card 1, hole 19 (index
		// 18) gives 22.
		request.holeNumber = mCurrentHole+1 + mSelectedScorecard * 3;
		int x = 0;
		// playerIds and scores are parallel to players, so index i is player i in both.
		request.playerIds = new long[players.length];
		while(x < players.length) {
			request.playerIds[x] = players[x].playerId;
			x++;
		}

		request.scores = new int[currentPlayerScores.size()];

		for(int i=0;i<currentPlayerScores.size();i++){
			if(currentPlayerScores.get(i).equals("x"))
				request.scores[i] = -1;
			else
				request.scores[i] = Integer.parseInt(currentPlayerScores.get(i));
		}

		// The arrays are turned into comma separated strings, as they are stored in the db
		// columns.
		StringBuilder playerIds = new StringBuilder();
		for (long id : request.playerIds) {
			playerIds.append(id);
			playerIds.append(',');
		}
		if (playerIds.length() > 0) {
			playerIds.deleteCharAt(playerIds.length() - 1);
		}

		StringBuilder scores = new StringBuilder();
		for (int score : request.scores) {
			scores.append(score);
			scores.append(',');
		}
		if (scores.length() > 0) {
			scores.deleteCharAt(scores.length() - 1);
		}

		// The row stores both arrays as comma lists built before the zero rewrite below, so it
		// keeps 0 for cleared scores.
		ContentValues values = new ContentValues();
		values.put("foursome_id", request.foursomeId);
		values.put("hole_number", request.holeNumber);
		values.put("player_ids", playerIds.toString());
		values.put("scores", scores.toString());
		values.put("status", GeniusModel.EditScoreRequest.STATUS_UNDELIVERED);

		ContentResolver resolver = myActivity.getContentResolver();
		resolver.insert(GeniusModel.EditScoreRequest.CONTENT_URI, values);

		// Start a service to update results on server
		Intent intent = new Intent(myActivity,GeniusService.class);
		intent.setAction("com.alrilio.android.leaguegenius.action.UPDATE_SCORES");
		intent.putExtra("com.alrilio.android.leaguegenius.extra.EDIT_SCORE_REQUEST",request);

		// Token 0 and SERVICE_CLIENT_TAG identify this task to ServiceManager.
		ServiceTask serviceTask = new ServiceTask(GeniusService.class);
		serviceTask.setAction(intent.getAction());
		serviceTask.setExtras(intent.getExtras());
		serviceTask.setToken(0);
		ServiceManager.getInstance().submitTask(myActivity, SERVICE_CLIENT_TAG, serviceTask);

		/*Zero scores are stored locally as -3*/
		for (int i = 0; i < request.scores.length; i++) {
			if (request.scores[i] == 0)
				request.scores[i] = -3;
		}

		// Runs after the rewrite, so the local rows store -3 where the user cleared a score;
		// onCreateView later loads -3 as "-1", an empty field.
		asyncUpdateLocalScores(request);

		// Notify user
		Toast.makeText(myActivity, R.string.edit_score_save_success, Toast.LENGTH_SHORT).show();
		// Emptying both lists makes areOriginalScores true and scoresSent skips the next button's
		// check, so performClick runs goNext with no dialog.
		currentPlayerScores.clear();
		originalPlayerScores.clear();
		scoresSent =true;
		next.performClick();

	}

	/**
	 * Adjusts the local database scores to match the updated results posted on the server.
	 *
	 * @param request The published scores result that we need to insert into the local database.
	 * @see GeniusModel.EditScoreRequest
	 */
	private void asyncUpdateLocalScores(final GeniusModel.EditScoreRequest request) {
		// Runs the provider writes off the main thread; the player updates come before the
		// notifications so observers reload the new scores.
		AsyncTask<GeniusModel.EditScoreRequest, Void, Void> asyncTask =
				new AsyncTask<GeniusModel.EditScoreRequest, Void, Void>() {
					@Override
					protected Void doInBackground(GeniusModel.EditScoreRequest... params) {
						GeniusModel.EditScoreRequest request = params[0];
						for (int i = 0; i < request.playerIds.length; i++) {
							updateLocalScore(request.playerIds[i], request.scores[i], request
									.holeNumber);
						}

						// Update the last hole entered on mobile
						ContentResolver resolver = myActivity.getContentResolver();
						ContentValues values = new ContentValues();
						// Stores the saved hole number; changeCursor uses it as a 0-based index
						// when no extra gives a hole, so on card 0 saving hole 5 later opens hole
						// 6.
						values.put("last_hole_mobile", request.holeNumber);
						String foursomeId = Long.toString(mFoursomeId);
						String roundId = Long.toString(mRoundId);
						String where = "foursome_id=? AND foursome_round_id=?";
						String[] whereArgs = {foursomeId, roundId};
						resolver.update(GeniusModel.Foursome.CONTENT_URI, values, where, whereArgs);

						// Notify listeners to retrieve round scorecards and edit scorecard data
						resolver.notifyChange(GeniusModel.Round.buildRoundScorecardsUri(mRoundId), null);
						resolver.notifyChange(GeniusModel.Round.buildRoundEditScorecardUri(mRoundId, mFoursomeId),
								null);
						return null;
					}
				};

		asyncTask.execute(request);

	}

	/**
	 * Updates score locally.
	 *
	 * @param playerId The scoring player's ID.
	 * @param newScore The new player score.
	 * @param holeNumber The hole being scored.
	 */
	private void updateLocalScore(long playerId, int newScore, int holeNumber) {

		// Get the old scores, replace the score of this hole with the new one, then update.

		// Get the old score
		String foursomeId = Long.toString(mFoursomeId);
		// Reads, changes and writes back the player's whole comma list; holeNumber - 1 is the same
		// index changeCursor reads for this hole, e.g. 22 gives 21.
		String playerIdStr = Long.toString(playerId);
		String[] selectionArgs = {foursomeId, playerIdStr};
		Cursor c = myActivity.getContentResolver().query(GeniusModel.Player.CONTENT_URI,
				new String[]{"scores"},
				"player_foursome_id=? AND player_id=?", selectionArgs, null);

		if (c != null) {
			if (c.moveToFirst()) {
				String oldScoreStr = c.getString(0);
				int[] oldScores = unpackIntegerHash(oldScoreStr, ",");

				// A missing or short list grows to holeNumber entries padded with zeros: "4,5"
				// with hole 5 becomes [4, 5, 0, 0, new].
				if (oldScores == null) {
					// There is currently no scores entered, create a blank array
					oldScores = new int[holeNumber];
				} else if (oldScores.length <= holeNumber - 1) {
					// There is not enough scores recorded, so remake the array with more space
					oldScores = Arrays.copyOf(oldScores, holeNumber);
				}

				oldScores[holeNumber-1] = newScore;

				// Now write the new score to the db
				StringBuilder scores = new StringBuilder();
				for (int score : oldScores) {
					scores.append(score);
					scores.append(',');
				}
				if (scores.length() > 0) {
					scores.deleteCharAt(scores.length() - 1);
				}

				ContentValues values = new ContentValues();
				values.put("scores", scores.toString());
				myActivity.getContentResolver().update(GeniusModel.Player.CONTENT_URI, values,
						"player_foursome_id=? AND player_id=?", selectionArgs);
			}
			// Closed whether or not a row matched.
			c.close();
		}
	}

	/**
	 * Hides the keypad unless at least one player started this hole with an empty score ("-1"); it
	 * stays hidden until a score field is touched.
	 */
	private void computeKeyboardVisibility() {
		for(int i=0;i<originalPlayerScores.size();i++){
			if(originalPlayerScores.get(i).equals("-1")){
				return;
			}
		}
		keyboardLayout.setVisibility(View.GONE);
	}

	/**
	 * Shows page current_mobile_page, preloads the page after it into the other WebView, and
	 * advances the index. The button reads "Continue n / total" when there are two or more pages.
	 */
	private void viewCurrentPage(){

		if(number_of_pages >= 2){
			String continue_text = "Continue " +  String.valueOf(current_mobile_page + 1) +  " / " + String.valueOf(number_of_pages);
			continue_next_mobile_page.setText(continue_text);
		}else{
			continue_next_mobile_page.setText("Continue");
		}

		showMobilePageContent();
		// The view of the page before this one is free now: it loads the page after this one.
		if(current_mobile_page > 0 && current_mobile_page + 1 < number_of_pages){
			final int next_page = current_mobile_page + 1;
			// Page n always lives in view 1 when n is even and view 2 when odd, matching
			// showMobilePageContent.
			WebView free_webview = (WebView) rootView.findViewById(next_page % 2 == 0 ? R.id.mobile_page_webview_1 : R.id.mobile_page_webview_2);
			free_webview.setWebViewClient(new WebViewClient() {
				@Override
				public void onPageFinished(WebView view, String url) {
					super.onPageFinished(view, url);
					next_page_exist[next_page]=true;
				}

			});
			free_webview.loadUrl(GeniusApi.BASE_URL + "mobile_pages/" + current_hole_pages.optString(next_page));
		}
		// Now points at the page the next continue press will try.
		current_mobile_page++;


	}

	/**
	 * Hides the header, score list, keypad, loading animation and banner, and shows the WebView
	 * for the current index: even indexes use view 1, odd ones view 2.
	 */
	private void showMobilePageContent() {			//Show MobilePage View - Webview and Container
		EnterScoresPagerActivity.header.setVisibility(View.GONE);
		mobile_page_webview_content.setVisibility(View.VISIBLE);
		parent_relative_layout.setBackgroundColor(android.graphics.Color.WHITE);
		edit_score_page_content.setVisibility(View.GONE);
		gifImageView.setVisibility(View.GONE);
		keyboardLayout.setVisibility(View.GONE);


		if(current_mobile_page % 2 == 0 ){
			WebView mobile_page_webview_1 =(WebView) rootView.findViewById(R.id.mobile_page_webview_2);
			mobile_page_webview_1.setVisibility(View.GONE);

			mWebView= (WebView) rootView.findViewById(R.id.mobile_page_webview_1);
		}else{
			WebView mobile_page_webview_1 =(WebView) rootView.findViewById(R.id.mobile_page_webview_1);
			mobile_page_webview_1.setVisibility(View.GONE);
			mWebView = (WebView)rootView.findViewById(R.id.mobile_page_webview_2);
		}

		mWebView.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,RelativeLayout.LayoutParams.MATCH_PARENT));
		mWebView.setPadding(0, 0, 0, 0);
		mWebView.scrollTo(0, 0);
		mWebView.setVisibility(View.VISIBLE);

		mobile_banner_web_view.setVisibility(View.GONE);
		activeMobilePage = true;
	}


	/**
	 * Reverse of showMobilePageContent; the keypad comes back only if some player still has an
	 * empty score ("-1").
	 */
	private void showScoresContent(){				//Show Scores View
		//Show Mobile Header and hide mobile page
		EnterScoresPagerActivity.header.setVisibility(View.VISIBLE);
		mobile_page_webview_content.setVisibility(View.GONE);
		parent_relative_layout.setBackgroundColor(myActivity.getResources().getColor(R.color.light_gray_ios));
		edit_score_page_content.setVisibility(View.VISIBLE);
		gifImageView.setVisibility(View.GONE);
		mobile_banner_web_view.setVisibility(View.GONE);

		for(int i=0;i<currentPlayerScores.size();i++){
			if(currentPlayerScores.get(i).equals("-1")){
				keyboardLayout.setVisibility(View.VISIBLE);
				break;
			}
		}

		activeMobilePage = false;
	}






	/**
	 * Length of current_hole_pages, or 0 when the hole has none.
	 */
	private int number_of_pages=0;
	/**
	 * Resets the page state and loads the first one or two pages for current_hole (1-based, turned
	 * into the card-relative key) into the two WebViews, with the session cookie for the URL's
	 * host. Each view's onPageFinished sets the flag for its page, which later decides whether the
	 * page is shown.
	 */
	public void loadMobilePages(long round_id,long foursome_id,Integer current_hole){

		WebView Page_webview1 =(WebView) rootView.findViewById(R.id.mobile_page_webview_1);
		WebView Page_webview2 =(WebView) rootView.findViewById(R.id.mobile_page_webview_2);
		// Blanking both views keeps a page from the previous hole from being shown.
		Page_webview1.loadUrl("about:blank");
		Page_webview2.loadUrl("about:blank");

		number_of_pages= 0;
		// Null when the handler has no pages for this foursome.
		foursome_pages_hash =FoursomeHandler.hole_pages_hash.get(foursome_id);
		String next_url;
		if(current_mobile_page == -1){
			current_mobile_page=0;
		}


		for(int counter=0;counter<next_page_exist.length;counter++){
			next_page_exist[counter]=false;
		}


		if(foursome_pages_hash !=null && !foursome_pages_hash.isEmpty()) {
			// e.g. card 1, hole 21 looks up key 3.
			current_hole_pages = foursome_pages_hash.get(current_hole-(mSelectedScorecard * MAX_NINE_HOLES_START));

			if(current_hole_pages !=null) {
				number_of_pages= current_hole_pages.length();
				// The two WebViews hold pages 0 and 1; viewCurrentPage loads each later page once
				// the view's earlier page has been passed.
				for (int counter = 0; counter < number_of_pages && counter < 2; counter++) {
					try {
						next_url = current_hole_pages.get(counter).toString();
						String url;


						url = GeniusApi.BASE_URL + "mobile_pages/" + next_url;

						if (url != null ) {
							final int current_loop = counter;
							if(counter % 2 == 0 ){
								mWebView = (WebView)rootView.findViewById(R.id.mobile_page_webview_1);
							}else{
								mWebView = (WebView) rootView.findViewById(R.id.mobile_page_webview_2);
							}

							// The cookie is set before loadUrl so the page request carries the
							// session.
							CookieSyncManager.createInstance(myActivity);
							CookieManager cookieManager = CookieManager.getInstance();
							String cookieStr = GeniusApi.getRecentSessionCookie(myActivity);
							cookieManager.setCookie(Uri.parse(url).getHost(), cookieStr);


							WebSettings settings = mWebView.getSettings();
							settings.setJavaScriptEnabled(true);
							settings.setDomStorageEnabled(true);
							settings.setDatabaseEnabled(true);
							settings.setLoadWithOverviewMode(true);
							settings.setUseWideViewPort(true);
							settings.setSupportZoom(false);
							settings.setBuiltInZoomControls(false);


							// Uses the cache when it holds the page, else the network.
							mWebView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
							mWebView.setWebChromeClient(new WebChromeClient());
							mWebView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
							mWebView.loadUrl(url);

							mWebView.setWebViewClient(new WebViewClient() {
								@Override
								public void onPageFinished(WebView view, String url) {
									mWebView.setPadding(0, 0, 0, 0);
									mWebView.scrollTo(0, 0);
									super.onPageFinished(view, url);
									next_page_exist[current_loop]=true;
								}

							});

						}
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}
			}

		}

	}

	/**
	 * Looks up this hole's banner path and shows a looping loading animation until the banner
	 * WebView finishes; if that URL is already loaded, the banner is shown at once unless a mobile
	 * page is active.
	 */
	private void loadMobileBanners(){
		foursome_mobile_bannners_hash =FoursomeHandler.hole_mobile_banners_hash.get(mFoursomeId);
		String next_url=null;

		mobile_banner_web_view.setVisibility(View.GONE);

		if(foursome_mobile_bannners_hash !=null && !foursome_mobile_bannners_hash.isEmpty()) {
			// Keyed by the card-relative 1-based hole: card 1, index 20 gives 21 - 18 = 3.
			current_hole_banners = foursome_mobile_bannners_hash.get(mCurrentHole + 1 - mSelectedScorecard * MAX_NINE_HOLES_START);

			if(current_hole_banners!=null && !current_hole_banners.isEmpty()){
				next_url = current_hole_banners;
				mobile_banner_relative_layout.setVisibility(View.VISIBLE);
				gifImageView.setVisibility(View.VISIBLE);
				try {
					final GifDrawable gifFromResource = new GifDrawable( myActivity.getResources(), R.drawable.loading_dots );
					gifFromResource.addAnimationListener( new AnimationListener() {
						// Resetting on each completion keeps the dots animating until the banner
						// is ready.
						public void onAnimationCompleted(int loopNumber) {
							gifFromResource.reset();
						}
					} );

					gifImageView.setImageDrawable(gifFromResource);
				} catch (Exception e) {
				}

			}



		}
		String url = "null";

		if (next_url !=null && !next_url.isEmpty()) {

			url = GeniusApi.BASE_URL + "mobile_banners/" +next_url;

			if (url !=null && !url.isEmpty()) {
				String hash_url =mobile_banner_web_view.getUrl();
				// Same URL as already loaded: no reload.
				if(hash_url !=null && hash_url.equals(url)){
					if(!activeMobilePage) {
						mobile_banner_web_view.setVisibility(View.VISIBLE);
						gifImageView.setVisibility(View.GONE);
					}
				}else{
					CookieSyncManager.createInstance(myActivity);
					CookieManager cookieManager = CookieManager.getInstance();
					String cookieStr = GeniusApi.getRecentSessionCookie(myActivity);
					cookieManager.setCookie(Uri.parse(url).getHost(), cookieStr);

					WebSettings settings = mobile_banner_web_view.getSettings();
					settings.setJavaScriptEnabled(true);
					settings.setDomStorageEnabled(true);
					settings.setDatabaseEnabled(true);
					settings.setLoadWithOverviewMode(true);
					settings.setUseWideViewPort(true);
					settings.setSupportZoom(false);
					settings.setBuiltInZoomControls(false);

					mobile_banner_web_view.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
					mobile_banner_web_view.setWebChromeClient(new WebChromeClient());
					mobile_banner_web_view.loadUrl(url);
					mobile_banner_web_view.setWebViewClient(new WebViewClient() {

						@Override
						public void onPageFinished(WebView view, String url) {
							if(!activeMobilePage) {
								// Scrolls to the bottom of the banner content before showing it.
								view.scrollTo(0, view.getContentHeight());
								mobile_banner_web_view.setVisibility(View.VISIBLE);
								try {
									mobile_banner_relative_layout.setBackgroundColor(android.graphics.Color.WHITE);
								} catch (Exception e) {
								}
								gifImageView.setVisibility(View.GONE);
							}

						}
					});

				}
			}else{
				clearMobileBannerWebView();
				mobile_banner_web_view.loadUrl("about:blank");
			}



		}

		if(url ==null) {
			clearMobileBannerWebView();
			mobile_banner_web_view.loadUrl("about:blank");
		}

	}

	/**
	 * Hides the banner and the loading animation without unloading the banner, so
	 * loadMobileBanners can show it again for the same URL.
	 */
	public void clearMobileBannerWebView(){
		mobile_banner_web_view.setVisibility(View.GONE);
		gifImageView.setVisibility(View.GONE);


	}

	/**
	 * Turns a comma delimited string into an array of ints.
	 *
	 * @param data The original data string.
	 * @return The integer array.
	 */
	public static int[] unpackIntegerHash(String data, String delim) {
		// Returns null for null or empty input, which callers treat as no data. delim is a regular
		// expression for String.split, and trailing empty pieces are dropped: "4,,5," gives [4, 0,
		// 5].
		if (TextUtils.isEmpty(data)) {
			return null;
		}
		String[] split = data.split(delim);
		int[] hash = new int[split.length];
		for (int i = 0; i < split.length; i++) {
			try {
				hash[i] = Integer.parseInt(split[i]);
			} catch (NumberFormatException e) {
				// Unparseable entries are left as 0
			}
		}
		return hash;
	}

	/**
	 * One player's data for the shown hole. oldScore is the stored value at the hole's score
	 * index, or -1 when the list is too short; newScore stays -1 until getView fills it from
	 * oldScore, or with 0 when oldScore is -1.
	 */
	public static class EditScoreEntry {
		String name;
		long playerId;
		/**
		 * The player's regime at the hole; "x" means the player has no score of their own and
		 * joins the preceding team group.
		 */
		String scoringRegime;
		int oldScore = -1;
		int newScore = -1;
		public String[] dots_by_hole;
		public String[] half_handicap_by_hole;
		public String[] combined_dots_by_hole;
	}

	/**
	 * Inner class that writes the fragment's players, course arrays, labels, mCurrentHole and
	 * mEntries directly, so changeCursor must run before getView or getCount.
	 */
	public class EnterScoresAdapter {

		private Context mContext;
		public List<GeniusModel.Foursome> mFoursomes;

		/**
		 * Builds the row for team group position, headed by the group's first player i; a new
		 * ViewHolder and row are made when convertView is null. The score field's watcher writes
		 * only currentPlayerScores[i], so members with regime "x" keep "x". Once scores were sent
		 * it returns convertView unchanged.
		 */
		public View getView(final int position, View convertView, ViewGroup parent){

			View view = convertView;
			ViewHolder holder;
			if(!scoresSent)	{

				// e.g. "2_2" gives first player 2 and length 2.
				String team_length_string = mTeams.get(position);
				String[] temp_team = team_length_string.split("_");
				final int i = Integer.parseInt(temp_team[0]);
				int length = Integer.parseInt(temp_team[1]);

				GeniusModel.Player temp_player = players[i];

				if(convertView == null) {
					holder = new ViewHolder();
				}else{
					holder = (ViewHolder) convertView.getTag();
				}

				if(convertView == null) {
					view = getRow(holder, length, temp_player);
				}

				final EditScoreEntry entry = mEntries.get(i);
/*
		Depending on the team length ,we apply the names and teamname accordingly
*/
				switch(length){
					case 1:holder.player.setText(entry.name);
						break;
					case 2: holder.player.setText(entry.name);
						holder.player2.setText(mEntries.get(i+1).name);
						break;
					case 3: holder.player.setText(entry.name);
						holder.player2.setText(mEntries.get(i+1).name);
						holder.player3.setText(mEntries.get(i+2).name);
						break;
					case 4:holder.player.setText(entry.name);
						holder.player2.setText(mEntries.get(i+1).name);
						holder.player3.setText(mEntries.get(i+2).name);
						holder.player4.setText(mEntries.get(i+3).name);
						break;
					case 5:holder.player.setText(entry.name);
						holder.player2.setText(mEntries.get(i+1).name);
						holder.player3.setText(mEntries.get(i+2).name);
						holder.player4.setText(mEntries.get(i+3).name);
						holder.player5.setText(mEntries.get(i+4).name);
						break;
					case 6:holder.player.setText(entry.name);
						holder.player2.setText(mEntries.get(i+1).name);
						holder.player3.setText(mEntries.get(i+2).name);
						holder.player4.setText(mEntries.get(i+3).name);
						holder.player5.setText(mEntries.get(i+4).name);
						holder.player6.setText(mEntries.get(i+5).name);
						break;
					default:
						holder.player.setText(entry.name);
						break;
				}

				// Team names and colour bars appear only when some group has more than one player.
				if(isAtLeastOneTeam){
					if (!temp_player.team_name.equals(""))
					{
						holder.team_name.setText(temp_player.team_name);
					}
					else{
						if(length !=1){
							holder.team_name.setText("");
						}
					}


					if(length == 1){
						holder.team_color.setVisibility(View.VISIBLE);
					}

					// These take the RGB components of the league colour, including the resource
					// colour that setLeagueColor falls back to.
					int r = Color.red(leagueColor);
					int g = Color.green(leagueColor);
					int b = Color.blue(leagueColor);


					// No team colour: the bar uses the league colour's RGB with the next alpha of
					// the 178, 76, 26 cycle, so consecutive uncoloured teams get lighter shades.
					if (temp_player.team_color.equals("null") || temp_player.team_color.equals(""))
					{
						int alpha =0;
						switch(colorAlphaForTeams){
							case 0:alpha =178;
								break;
							case 178:alpha = 76;
								break;
							case 76:alpha = 26;
								break;
							default: alpha = 178;
								break;
						}

						colorAlphaForTeams = alpha;
						holder.team_color.setBackgroundColor(Color.argb ( colorAlphaForTeams, r, g, b ) );
					}else{
						/* Code to detect 3 letters color like #F00*/
						String team_color_hex = temp_player.team_color;
						// Three-digit hex has each digit doubled, so "#F00" becomes "#FF0000";
						// other strings go to parseColor, and a failure leaves the bar unchanged.
						if(team_color_hex.length() == 4){
							String temp_team_color = team_color_hex.substring(1);
							String expandedHex = "";
							for(int q =0;q<temp_team_color.length();q++){
								char letter = temp_team_color.charAt(q);
								expandedHex+=letter;
								expandedHex+=letter;
							}
							holder.team_color.setBackgroundColor(Color.parseColor ( "#" + expandedHex ) );
						}else{
							try{
								holder.team_color.setBackgroundColor(Color.parseColor ( team_color_hex ) );
							}catch(Exception e){

							}

						}
					}

				}


				holder.player.setText(entry.name);

				holder.score.getBackground().setColorFilter(leagueColor, PorterDuff.Mode.SRC_ATOP);

				// Players with regime "x" get no stroke dots.
				if(entry.scoringRegime!= null && entry.scoringRegime.equals("x")) {
					holder.score_dots.setText("");
				}else{

					ComputeStrokeDots mHandicapDots = new ComputeStrokeDots();
					// Dots are looked up by the card-relative 0-based hole; each bullet character
					// is drawn 1.5 times larger.
					String dots = mHandicapDots.getDotAtHole(entry.dots_by_hole,entry.half_handicap_by_hole,entry.combined_dots_by_hole,mCurrentHole-(mSelectedScorecard*18));
					SpannableStringBuilder dot_str_spannable = new SpannableStringBuilder(dots);
					for(int m=0;m<dots.length();m++){
						if (dots.substring(m, m + 1).equals("\u2022")){
							dot_str_spannable.setSpan(new RelativeSizeSpan(1.5f), m, m+1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
						}
					}
					holder.score_dots.setText(dot_str_spannable);
				}

				if(entry.scoringRegime == null || !entry.scoringRegime.equals("x")){
					holder.score.setVisibility(View.VISIBLE);
					// Fills newScore once: the stored score, or 0 when there is none.
					if (entry.newScore == -1) {
						entry.newScore = entry.oldScore != -1 ? entry.oldScore : 0;
					}
					// Display rules: "-2" shows X; 0 and -3 show empty; any other negative shows X
					// and the last two digits of its magnitude, e.g. -105 shows X5; a positive
					// value shows as is.
					if (entry.newScore == 0&&!currentPlayerScores.get(i).equals("-2")) {
						holder.score.setText("");
					}
					else if(currentPlayerScores.get(i).equals("-2")){
						holder.score.setText("X");
					}
					else if (entry.newScore == -3) {
						holder.score.setText("");
					}
					else if(currentPlayerScores.get(i).contains("-")){
						holder.score.setText("X"+Integer.toString(-entry.newScore%100));
					}
					else {
						holder.score.setText(Integer.toString(entry.newScore));
					}
					holder.score.setTextColor(Color.BLACK);
				}

				// Touching a score field shows the keypad; returning false lets the touch also
				// focus the field.
				holder.score.setOnTouchListener(new View.OnTouchListener() {
					@Override
					public boolean onTouch(View v, MotionEvent event) {
						keyboardLayout.setVisibility(View.VISIBLE);
						return false;
					}
				});

				holder.score.addTextChangedListener(new TextWatcher() {
					@Override
					public void beforeTextChanged(CharSequence s, int start, int count, int after) {
						scoresFromServer = false;
					}

					@Override
					public void onTextChanged(CharSequence s, int start, int before, int count) {

						// The black underline and tint appear when the field has text or the
						// player started with a score.
						if(!originalPlayerScores.get(i).equals("-1") || !s.toString().equals("")){
							holder.blackUnderline.setVisibility(View.VISIBLE);
							holder.score.getBackground().setColorFilter(Color.BLACK, PorterDuff.Mode.SRC_ATOP);
						}
						// Keypad change: the text is encoded into currentPlayerScores[i], "5" as
						// "5", "X" as "-2" and "X5" as -(5 + 100) = "-105".
						if(!value.equals("")) {
							holder.score.setVisibility(View.VISIBLE);
							if (!s.toString().equals("X")) {
								if (s.toString().contains("X")) {
									int temp = Integer.parseInt(s.toString().replace("X", "")) + 100;
									currentPlayerScores.set(i, String.valueOf(temp * -1));
								} else {
									currentPlayerScores.set(i, s.toString());
								}
							} else {
								currentPlayerScores.set(i, "-2");
							}
							currentFocus=myActivity.getCurrentFocus();
							myActivity.getCurrentFocus();
							currentFocus=myActivity.getCurrentFocus();
							// Any text other than "", "1", "X" or "X1" is complete, as no key can
							// extend it, so focus may move on.
							if (!s.toString().equals("1") && !s.toString().equals("") && !s.toString().equals("X") && !s.toString().equals("X1")) {
								focusOnNextHole = true;
							}
						}
						else {
							// Change with an empty value, as when C empties the field: a player
							// who started with a score gets "0", which saveScores sends as a
							// clear, and one who started empty stays "-1".
							if (!originalPlayerScores.get(i).equals("-1")) {
								currentPlayerScores.set(i, "0");
							} else if (originalPlayerScores.get(i).equals("-1") && !currentPlayerScores.get(i).equals("-1")) {
								currentPlayerScores.set(i, "-1");
							}
						}

					}
					@Override
					public void afterTextChanged(Editable s) {
						// Resets value after the watcher has used it.
						value="";
						if(holder.score.getText().length()==0 && !value.equals("")) {
							currentPlayerScores.set(i, "-1");
						}
						value="";
						// After a complete entry, jumps to the next empty score after this row.
						if(focusOnNextHole && sourceBtnIsC == false){
							if(!holder.score.getText().toString().equals("1") && !holder.score.getText().toString().equals("X") && !holder.score.getText().toString().equals("X1")){
								focusOnFirstEmptyHole(position,"other");
							}
						}
						else {
							if(sourceBtnIsC){
								// After C, focus goes to the leaf view at index (position + 1) * 2
								// of the flattened list.
								View currentNext = getAllChildren(listLinearLayout).get((position + 1) * 2);
								currentNext.requestFocus();
							}
							sourceBtnIsC = false;
						}

					}
				});

			}
			return view;
		}


		private LayoutInflater mInflater;

		public EnterScoresAdapter(Context context) {
			mContext = context;
			mInflater = LayoutInflater.from(mContext);
		}

		/**
		 * A null list becomes empty so getTeams and getView can index it.
		 */
		public void setEntries(List<EditScoreEntry> entries,int par) {
			mPar = par;
			mEntries = entries;
			if (mEntries == null) {
				mEntries = new ArrayList<EditScoreEntry>();
			}
		}

		/**
		 * Parses the cursor: course arrays and labels from the first row, one Player per row, then
		 * picks and clamps the current hole, sets the header labels and builds the entries passed
		 * to setEntries. A null or empty cursor leaves every field unchanged.
		 */
		public void changeCursor(Cursor data) {

			if (data != null && data.moveToFirst()) {

				lastHoleMobile = data.getInt(EditScoreQuery.LAST_HOLE_MOBILE);
				mPars = unpackIntegerHash(data.getString(EditScoreQuery.PARS),",");

				if (mPars == null) {
					mPars = new int[FINAL_HOLE];
				}

				mYardages = unpackIntegerHash(data.getString(EditScoreQuery.YARDAGES),",");
				if (mYardages == null) {
					mYardages = new int[FINAL_HOLE];
				}

				mHandicaps = unpackIntegerHash(data.getString(EditScoreQuery.HANDICAPS),",");
				if (mHandicaps == null) {
					mHandicaps = new int[FINAL_HOLE];
				}

				// Without labels, "1" to "18" are used, which the loop below then blanks.
				if(data.getString(EditScoreQuery.HOLE_LABELS)==null) {
					mHoleLabels = new String[MAX_NINE_HOLES_START];
					for(int k =1;k <=MAX_NINE_HOLES_START;k++)
					{
						mHoleLabels[k-1] = "" + k;
					}
				}else{
					// Labels arrive as a bracketed list; the brackets are removed here and the
					// quotes in the loop below.
					mHoleLabels = (data.getString(EditScoreQuery.HOLE_LABELS)).replace("[","").replace("]","").split(",");
				}

				for (int k =0;k< mHoleLabels.length;k++) {
					mHoleLabels[k] = mHoleLabels[k].replace("\"","");
					// A label equal to its own 1-based position is blanked: ["1","2","3A"] becomes
					// "", "", "3A".
					if(mHoleLabels[k].equals(String.valueOf((k+1)))) mHoleLabels[k] = "";
				}

				players = new GeniusModel.Player[data.getCount()];
				do {
					GeniusModel.Player player = new GeniusModel.Player();

					// Simple conversion from one string array to another.
					String scoreStr = data.getString(EditScoreQuery.SCORES);

					// The array length follows the stored list, or FINAL_HOLE when it is empty;
					// every slot starts at -1 (no score), and unparseable entries stay -1.
					if(!TextUtils.isEmpty(scoreStr)) {
						String[] score = scoreStr.split(",");
						player.scores = new int[score.length];
					} else {
						player.scores = new int[FINAL_HOLE];
					}

					for (int q=0;q<player.scores.length;q++){
						player.scores[q] = -1;
					}

					if (!TextUtils.isEmpty(scoreStr)) {
						String[] score = scoreStr.split(",");
						for (int j = 0; j < score.length; j++) {
							try {
								if(player.scores.length >j)
									if(player.scores[j] == 0) {
										player.scores[j] = -2;
									}
									else player.scores[j] = Integer.parseInt(score[j]);
							} catch (NumberFormatException e) {
								// Ignore unparseable values.
							}
						}
					}

					if (player.scores == null) {
						player.scores = new int[FINAL_HOLE];
					}

					player.playerId = data.getLong(EditScoreQuery.PLAYER_ID);
					player.name = data.getString(EditScoreQuery.PLAYER_NAME);
					player.team_name = data.getString(EditScoreQuery.TEAM_NAME);
					player.team_color = data.getString(EditScoreQuery.TEAM_COLOR);

					if(data.getString(EditScoreQuery.SCORING_REGIME_ARRAY) != null){
						String temp = data.getString(EditScoreQuery.SCORING_REGIME_ARRAY);
						// Strips the first and last two characters and splits on the quoted
						// commas: ["editable","x"] becomes editable and x.
						temp=temp.substring(2,temp.length()-2);
						String[] temp_scores = temp.split("\",\"");
						player.scoring_regime_array = temp_scores;
					}

					if(data.getString(EditScoreQuery.DOTS_BY_HOLE)!=null)player.dots_by_hole =data.getString(EditScoreQuery.DOTS_BY_HOLE).split(",");
					if(data.getString(EditScoreQuery.HALF_HANDICAP_BY_HOLE)!=null)player.half_handicap_by_hole =data.getString(EditScoreQuery.HALF_HANDICAP_BY_HOLE).split(",");
					if(data.getString(EditScoreQuery.COMBINED_DOTS_BY_HOLE)!=null)player.combined_dots_by_hole =data.getString(EditScoreQuery.COMBINED_DOTS_BY_HOLE).split(",");

					players[data.getPosition()] = player;

				} while (data.moveToNext());

				// Current hole order of preference: the intent's index, then the 1-based computed
				// last hole minus one, then last_hole_mobile as it stands.
				if(intentCurrentHole !=-1)
				{
					mCurrentHole = intentCurrentHole;
				}
				else if (mComputedLastHole > 0) {
					mCurrentHole = mComputedLastHole - 1;
				}else{
					mCurrentHole = lastHoleMobile;
				}

				if(viewed_holes_counter ==0){
					// START_HOLE and FINAL_HOLE come from the first and last editable holes. If no
					// hole is editable, the previous values are kept.
					availableHoles = computeAvailableHoles(players, mSelectedScorecard);
					// Empty when no player has an editable hole on this card.
					if (!availableHoles.isEmpty()) {
						START_HOLE = availableHoles.get(0);
						FINAL_HOLE = availableHoles.get(availableHoles.size() - 1);
					}

					String[] shortcut_items = new String[availableHoles.size()];
					String[] shortcut_values = new String[availableHoles.size()];

					for (int k = 0; k < availableHoles.size(); k++) {
						String hole_text = mHoleLabels[availableHoles.get(k) - mSelectedScorecard * MAX_NINE_HOLES_START - 1];
						hole_text = hole_text.replace("\"","");
						if (players[0].scores.length > MAX_NINE_HOLES_START + 3) {
							if (!String.valueOf(availableHoles.get(k) - mSelectedScorecard * MAX_NINE_HOLES_START).equals(hole_text)) {
								hole_text += " (" + String.valueOf(availableHoles.get(k)) + ")";
							} else {
								hole_text = String.valueOf(availableHoles.get(k));
							}
						}
						shortcut_items[k] = getString(R.string.edit_score_label_hole, hole_text);
						shortcut_values[k] = Integer.toString(availableHoles.get(k));
					}
				}
				// Out-of-range holes fall back to START_HOLE: with START 1 and FINAL 18, index 20
				// becomes 0.
				if((mCurrentHole+1)>FINAL_HOLE)	mCurrentHole =START_HOLE-1;
				if((mCurrentHole+1)<START_HOLE)	mCurrentHole =START_HOLE-1;

				// Completed scorecards or foursomes always open on the first editable hole.
				if(myActivity.getIntent().getBooleanExtra("is_scorecard_completed",false) || myActivity.getIntent().getBooleanExtra("is_foursome_completed",false)){
					mCurrentHole=START_HOLE-1;
				}


				realPosition = mCurrentHole;
				// e.g. card 1, index 20: (21 - 18) - 1 = 2.
				normalizedPosition = ((mCurrentHole+1)- mSelectedScorecard *MAX_NINE_HOLES_START) -1;

				currentHoleNumber.setText("Hole " + String.valueOf(realPosition + 1));
				int k;
				try{
					// substring(5) skips "Hole "; the number minus one and minus 18 per card gives
					// the label index, and a blank label keeps the number.
					k= Integer.parseInt(currentHoleNumber.getText().toString().substring(5, currentHoleNumber.length()))-1;
					if(!mHoleLabels[k - mSelectedScorecard *MAX_NINE_HOLES_START].equals("")) currentHoleNumber.setText("Hole " + mHoleLabels[k- mSelectedScorecard *MAX_NINE_HOLES_START]);
				}
				catch (Exception e){

				}


				try{
					// Left unchanged if the card index is outside the par or yardage arrays.
					currentParYds.setText("Par " + String.valueOf(mPars[normalizedPosition])+" \u2022 " + String.valueOf(mYardages[normalizedPosition]) + " yds");
				}catch(Exception e){

				}

				computeNextPrevTexts(realPosition + 1);


				List<EditScoreEntry> entries = new ArrayList<EditScoreEntry>();

				// scoreIndex addresses the score and regime arrays (3 extra per card);
				// cardHoleIndex addresses pars and the hole-status map (18 per card).
				int scoreIndex = mCurrentHole + mSelectedScorecard*3;

				int cardHoleIndex = mCurrentHole-(mSelectedScorecard*18);

				boolean hasScores = false;

				for (GeniusModel.Player player : players) {
					EditScoreEntry entry = new EditScoreEntry();
					entry.name = player.name;
					entry.playerId = player.playerId;
					if(player.scores.length>scoreIndex){
						entry.oldScore = player.scores[scoreIndex];
						if(player.scores[scoreIndex] != -1)	hasScores = true;
					}
					if(player.scoring_regime_array.length>scoreIndex){
						entry.scoringRegime = player.scoring_regime_array[scoreIndex];
					}
					entry.dots_by_hole =player.dots_by_hole;
					entry.half_handicap_by_hole = player.half_handicap_by_hole ;
					entry.combined_dots_by_hole = player.combined_dots_by_hole;
					entries.add(entry);
				}
				// Records whether any player already has a score on this hole, keyed by the
				// card-relative index.
				EnterScoresActivity.mHasScores.put(cardHoleIndex, hasScores);

				int parForEntry = -1;
				try {
					// An out-of-range index uses the last par instead.
					parForEntry = mPars[cardHoleIndex] != 0 ? mPars[cardHoleIndex]
							: DEFAULT_PAR;
				}catch(Exception e){
					parForEntry = mPars[mPars.length-1];
				}

				mAdapter.setEntries(entries, parForEntry);

			}
		}

		/**
		 * Sets next and prev for the 1-based position, wrapping between START_HOLE and FINAL_HOLE,
		 * then swaps in custom labels. The card switch then turns "< Hole 0", "< Hole 18" or "<
		 * Hole 36" beside the card's first hole into that card's last hole.
		 */
		private void computeNextPrevTexts(int position){

			if (position == FINAL_HOLE) {
				next.setText("Hole " + START_HOLE + " >");
			} else {
				next.setText("Hole " + (position + 1) + " >");
			}
			if (position == START_HOLE) {
				prev.setText("< Hole " + FINAL_HOLE);
			} else {
				prev.setText("< Hole " + (position - 1));
			}

			int k;

			try{
				// substring(5, length - 2) takes N from "Hole N >".
				k= Integer.parseInt(next.getText().toString().substring(5, next.length() - 2))-1;
				if(!mHoleLabels[k - mSelectedScorecard *MAX_NINE_HOLES_START].equals("")) next.setText("Hole " + mHoleLabels[k- mSelectedScorecard *MAX_NINE_HOLES_START] + " >");
			}catch(Exception e){

			}

			try{
				k= Integer.parseInt(prev.getText().toString().substring(7, prev.length()))-1;
				if(!mHoleLabels[k - mSelectedScorecard *MAX_NINE_HOLES_START].equals("")) prev.setText("< Hole " + mHoleLabels[k- mSelectedScorecard *MAX_NINE_HOLES_START]);
			}catch(Exception e){

			}

			switch(mSelectedScorecard){
				case 0 : if(prev.getText().toString().equals("< Hole 0") && currentHoleNumber.getText().toString().equals("Hole 1")){
					prev.setText("< Hole 18");
				}
					break;
				case 1 :  if(prev.getText().toString().equals("< Hole 18") && currentHoleNumber.getText().toString().equals("Hole 19")){
					prev.setText("< Hole 36");
				}
					break;
				case 2 :  if(prev.getText().toString().equals("< Hole 36") && currentHoleNumber.getText().toString().equals("Hole 37")){
					prev.setText("< Hole 54");
				}
					break;
			}
		}

		/**
		 * One per player, although rows are one per team group.
		 */
		public int getCount() {
			return players.length;

		}

		public Object getItem(int position) {

			return 1;
		}

		/**
		 * The player's id, or 1 for an out-of-range position.
		 */
		public long getItemId(int position) {
			if (players.length > 0 && position < players.length) {
				return players[position].playerId;
			} else {
				return 1;
			}

		}

		/**
		 * Inflates the layout for a group of 2 to 6 players; any other length, including 1 and 0,
		 * gets a single-player layout, with a team name only when the player has one and some team
		 * exists. Every layout must contain the score, underline and dots views bound after the
		 * switch.
		 */
		private View getRow(ViewHolder holder, int length, GeniusModel.Player temp_player){
			View view;
			switch(length){

				default: if(!temp_player.team_name.equals("") && isAtLeastOneTeam ) {
					view = mInflater.inflate(R.layout.item_enter_scores_1, null, false);
					holder.team_name = (TextView) view.findViewById(R.id.team_name);
				}else{
					view = mInflater.inflate(R.layout.item_enter_scores_v2, null, false);
				}
					holder.player = (TextView) view.findViewById(R.id.edit_score_item_player);
					holder.team_color = (LinearLayout) view.findViewById(R.id.team_color);
					break;

				case 2: view = mInflater.inflate(R.layout.item_enter_scores_2, null, false);
					holder.player = (TextView) view.findViewById(R.id.player_1);
					holder.player2 = (TextView) view.findViewById(R.id.player_2);
					holder.team_color = (LinearLayout) view.findViewById(R.id.team_color);
					holder.team_name = (TextView) view.findViewById(R.id.team_name);
					break;

				case 3: view = mInflater.inflate(R.layout.item_enter_scores_3, null, false);

					holder.player = (TextView) view.findViewById(R.id.player_1);
					holder.player2 = (TextView) view.findViewById(R.id.player_2);
					holder.player3 = (TextView) view.findViewById(R.id.player_3);
					holder.team_color = (LinearLayout) view.findViewById(R.id.team_color);
					holder.team_name = (TextView) view.findViewById(R.id.team_name);
					break;

				case 4: view = mInflater.inflate(R.layout.item_enter_scores_4, null, false);

					holder.player = (TextView) view.findViewById(R.id.player_1);
					holder.player2 = (TextView) view.findViewById(R.id.player_2);
					holder.player3 = (TextView) view.findViewById(R.id.player_3);
					holder.player4 = (TextView) view.findViewById(R.id.player_4);
					holder.team_color = (LinearLayout) view.findViewById(R.id.team_color);
					holder.team_name = (TextView) view.findViewById(R.id.team_name);
					break;

				case 5: view = mInflater.inflate(R.layout.item_enter_scores_5, null, false);
					holder.player = (TextView) view.findViewById(R.id.player_1);
					holder.player2 = (TextView) view.findViewById(R.id.player_2);
					holder.player3 = (TextView) view.findViewById(R.id.player_3);
					holder.player4 = (TextView) view.findViewById(R.id.player_4);
					holder.player5 = (TextView) view.findViewById(R.id.player_5);
					holder.team_color = (LinearLayout) view.findViewById(R.id.team_color);
					holder.team_name = (TextView) view.findViewById(R.id.team_name);
					break;

				case 6: view = mInflater.inflate(R.layout.item_enter_scores_6, null, false);
					holder.player = (TextView) view.findViewById(R.id.player_1);
					holder.player2 = (TextView) view.findViewById(R.id.player_2);
					holder.player3 = (TextView) view.findViewById(R.id.player_3);
					holder.player4 = (TextView) view.findViewById(R.id.player_4);
					holder.player5 = (TextView) view.findViewById(R.id.player_5);
					holder.player6 = (TextView) view.findViewById(R.id.player_6);
					holder.team_color = (LinearLayout) view.findViewById(R.id.team_color);
					holder.team_name = (TextView) view.findViewById(R.id.team_name);
					break;


			}

			holder.score = (EditText) view.findViewById(R.id.edit_score_player_score);
			holder.blackUnderline = (LinearLayout) view.findViewById(R.id.black_underline);
			// TYPE_NULL keeps the system keyboard from opening, so scores come only from the app
			// keypad.
			holder.score.setInputType(InputType.TYPE_NULL);
			holder.score_dots = (TextView)view.findViewById(R.id.edit_score_dots);
			view.setTag(holder);
			return view;
		}

		/**
		 * Row views found once in getRow and stored as the row's tag.
		 */
		public class ViewHolder{

			LinearLayout team_color;
			TextView team_name;

			TextView player;
			TextView player2;
			TextView player3;
			TextView player4;
			TextView player5;
			TextView player6;

			EditText score;
			public TextView score_dots;
			LinearLayout scoreX;
			LinearLayout blackUnderline;
		}

	}

	/**
	 * Returns the 1-based round holes of the card that at least one player may edit. Card 0 scans
	 * regime indexes 0 to 17, card 1 indexes 21 to 38 and card 2 indexes 42 to 59; index i maps to
	 * hole i - 3 * card + 1, so index 21 on card 1 is hole 19.
	 */
	private static List<Integer> computeAvailableHoles(GeniusModel.Player[] players, int selectedScorecard ) {

		List<Integer> availableHoleList = new ArrayList<Integer>();
		int last_hole=MAX_NINE_HOLES_START;
		int first_hole=0;

		if(selectedScorecard ==1){
			first_hole=MAX_NINE_HOLES_START + 3;
			last_hole = MAX_NINE_HOLES_START*2 +3;
		}

		if(selectedScorecard==2){
			first_hole=MAX_NINE_HOLES_START*2+6;
			last_hole = MAX_NINE_HOLES_START*3 +6;
		}

		for (int i = first_hole; i < last_hole; i++) {
			Boolean editable = false;
			for (GeniusModel.Player player : players) {
				if (player.scoring_regime_array != null && player.scoring_regime_array[i] != null && player.scoring_regime_array[i].equals("editable")) {
					editable = true;
				}
			}
			if(editable) availableHoleList.add(i - (3*selectedScorecard) + 1);
		}
		return availableHoleList;
	}





	/**
	 * Moves focus to an empty, enabled, visible score field and scrolls the list to it. It first
	 * looks for one after the position-th field; if none, it takes the first such field from the
	 * top; if still none, "init" scrolls to the top and parks focus on hideLinearLayout, while
	 * other types focus the field at leaf index (position + 1) * 2 - 1.
	 */
	public void focusOnFirstEmptyHole(int position, String clickType) {
		boolean should_stop= false;
		List<View> allEds = getAllChildren(listLinearLayout);
		if(position < originalPlayerScores.size()) {
			int editTextCounter = 0;
			int currentHeight = 0;
			for (int i = 0; i < allEds.size(); i++) {
				if (allEds.get(i) instanceof EditText) {
					editTextCounter++;
					if (editTextCounter > position) {
						EditText ed = (EditText) allEds.get(i);
						if (ed.getText().toString().equals("") && ed.isEnabled() && ((i + 1) / 2) > position && ed.getVisibility()==View.VISIBLE) {
							should_stop = true;

							View topView = ed.getRootView();
							// The scroll target is the count of fields passed over times the
							// height of the hole_container view; the scroll takes 500 ms.
							int[] ints = {listScrollView.getScrollY(),currentHeight*topView.findViewById(R.id.hole_container).getHeight() };
							ObjectAnimator scrollViewY = ObjectAnimator.ofInt(listScrollView,"scrollY",ints).setDuration(500);
							scrollViewY.start();
							ed.requestFocus();
							break;
						}
						currentHeight++;
					}
				}
			}

		}
		if(!should_stop){
			int currentHeight=0;
			for (int i = 0; i < allEds.size(); i++) {
				if (allEds.get(i) instanceof EditText) {
					EditText ed = (EditText) allEds.get(i);
					if (ed.getText().toString().equals("") && ed.isEnabled()) {
						if(ed.getVisibility()==View.VISIBLE){
							View topView = ed.getRootView();

							int[] ints = {listScrollView.getScrollY(),currentHeight*topView.findViewById(R.id.hole_container).getHeight() };
							ObjectAnimator scrollViewY = ObjectAnimator.ofInt(listScrollView,"scrollY",ints).setDuration(500);
							scrollViewY.start();
							ed.requestFocus();
							return;
						}
					}
					currentHeight++;
				}
			}

		}
		if(!should_stop){
			if(clickType.equals("init")){
				int[] ints = {listScrollView.getScrollY(),0 };
				ObjectAnimator scrollViewY = ObjectAnimator.ofInt(listScrollView,"scrollY",ints).setDuration(500);
				scrollViewY.start();
				hideLinearLayout.requestFocus();
			}else{
				try {
					EditText ed = (EditText) allEds.get((position + 1) * 2 - 1);
					ed.requestFocus();
				} catch (Exception e) {
				}
			}
		}
	}

	/**
	 * Flattens a view tree depth first into its leaf views in child order; ViewGroups themselves
	 * are not included. The focus code indexes into this list, so it depends on how many leaves
	 * each row has.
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

			result.addAll(getAllChildren(child));
		}
		return result;
	}




}
