/*
 * Edits one foursome's scores hole by hole for one scorecard of a round, taking digits from an
 * on-screen keypad instead of the soft keyboard. A CursorLoader reads one row per player.
 * onLoadFinished unpacks pars, yardages, handicaps, scores and scoring regimes, works out which
 * holes are editable, and fills one EditScoreAdapter per hole page inside a ViewFlipper. Keypad
 * presses rewrite the focused score field, and its TextWatcher copies the value into
 * currentPlayerScores, which is compared with originalPlayerScores to find unsaved edits. Saving
 * stores an undelivered request row, hands the request to GeniusService and rewrites local player
 * scores on a background thread, while per-hole mobile pages and a banner from FoursomeHandler
 * maps show in WebViews. Hole numbers run 18 per scorecard but score arrays hold 21 slots per
 * scorecard, so indexes are converted between the two throughout.
 */
package com.alrilio.android.leaguegenius.ui;

import android.animation.ObjectAnimator;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.Html;
import android.text.InputType;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.RelativeSizeSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.DialogFragment;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;

import com.alrilio.android.leaguegenius.R;
import com.alrilio.android.leaguegenius.client.FoursomeHandler;
import com.alrilio.android.leaguegenius.client.GeniusApi;
import com.alrilio.android.leaguegenius.provider.GeniusModel;
import com.alrilio.android.leaguegenius.service.GeniusService;
import com.alrilio.android.leaguegenius.utils.ComputeStrokeDots;
import com.alrilio.android.leaguegenius.utils.SpinnerManager;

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
 * Allows editing of the currently active foursome's scores.
 */
@SuppressWarnings("deprecation")
public class EnterScoresActivity extends GeniusActivity implements
		LoaderManager.LoaderCallbacks<Cursor>, View.OnClickListener, SpinnerManager.OnSpinnerChangedListener {

	private static final String SERVICE_CLIENT_TAG = "edit_scores";

	/**
	 * Intent extra keys read in onCreate. A missing extra reads as 0, so the first scorecard is
	 * used, and with a computed last hole of 0 the first load starts from the foursome's stored
	 * last_hole_mobile instead.
	 */
	public static final String EXTRA_ROUND_ID = "com.golfgenius.android.leaguegenius.extra.round_id";
	public static final String EXTRA_FOURSOME_ID = "com.golfgenius.android.leaguegenius.extra.foursome_id";
	public static final String EXTRA_SELECTED_SCORECARD = "com.golfgenius.android.leaguegenius.extra.selected_scorecard";
	public static final String EXTRA_COMPUTED_LAST_HOLE = "com.golfgenius.android.leaguegenius.extra.computed_last_hole";


	/**
	 * Par handed to a hole's adapter when the stored par is 0, which is also what missing par data
	 * unpacks to.
	 */
	private static final int DEFAULT_PAR = 4;
	/**
	 * START_HOLE and FINAL_HOLE are static and are reassigned from availableHoles on load.
	 * onCreate resets them to 1 and 18 before building its pages.
	 */
	private static int START_HOLE = 1;
	private static int FINAL_HOLE = 18;

	private static final String DIALOG_HELP = "help";
	private static final String CLEAR_SCORES = "clear_scores";

	/**
	 * Help and undo buttons are static so the static ClearScoresDialogFragment can toggle them;
	 * they refer to the views of the most recently created instance.
	 */
	private static Button mBtnHelp;
	private static Button mBtnUndo;
	private MenuItem mMenuLeaderboard;

	private boolean mFirstLoad = true;
	private long mRoundId;
	private long mFoursomeId;
	/**
	 * The scorecard being edited; computeAvailableHoles handles 0, 1 and 2. Scorecard s covers
	 * hole numbers 18*s+1 to 18*s+18, and its score slots start at index 21*s.
	 */
	public int mSelectedScorecard;
	public static TextView currentHoleTextView;
	private int mComputedLastHole;
	private int normalizedLastHole;

	private WebView mWebView;
	private WebView mobile_banner_web_view;
	private TextView mPar;
	private TextView mYardage;
	private TextView mHandicap;
	private TextView backArrow;
    private int leagueColor;
	private Button btnSaveScores;
	private LinearLayout keyboardLayout;
	private Spinner mHoleSpinner;
	private SpinnerManager mHoleManager;
	private ViewFlipper mFlipper;
	/**
	 * One adapter per flipper page, indexed by hole - 1 - 18*mSelectedScorecard; static so the
	 * static dialog fragment can reach it.
	 */
	private static  ArrayList<EditScoreAdapter> mAdapters;
	/**
	 * Hole number shown now, counted across scorecards, so hole 19 is the first hole of scorecard
	 * 1. It is static, so it outlives one instance, and editScoreActivityIntent moves it before
	 * restarting.
	 */
	private static int mCurrentHole;
	/**
	 * The entry list of whichever adapter last ran setEntries. focusOnFirstEmptyHole reads only
	 * its size, which equals the player count after a load.
	 */
	private List<EditScoreEntry> mEntries2 ;
	/**
	 * Set by onScoresChanged and by the clear dialog; while it is true, setCurrentHole returns
	 * without moving.
	 */
	private static boolean mHasUnsavedChanges;
	private GeniusModel.Player[] players;
	/**
	 * Keyed by scorecard-relative hole index; true when any player has a stored score (not -1)
	 * there. onScoresReset and getView unbox the value, so onLoadFinished must fill a key before
	 * that hole is shown.
	 */
	public  static  HashMap<Integer, Boolean> mHasScores = new HashMap<>();
	/**
	 * Text a keypad press is about to write. The score TextWatcher ignores changes while this is
	 * empty, so only keypad-driven setText calls update currentPlayerScores, not the adapter's own
	 * binding.
	 */
	private String value = "";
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
	private Button btn0;
	private Button btnX;
	private Button btnClearScores;
	/**
	 * Set by the C key so afterTextChanged records an emptied field as "-1" and keeps focus on
	 * that row instead of jumping ahead.
	 */
	private boolean sourceBtnIsC = false;
	/**
	 * One string per player row for the current hole: a number, "-1" for no score, "x" where the
	 * player's regime is x, "-2" for a bare X, or a negative X-coded value. It is compared index
	 * by index with originalPlayerScores.
	 */
	private ArrayList<String> currentPlayerScores = new ArrayList<>();
	private ArrayList<String> originalPlayerScores = new ArrayList<>();
	/**
	 * Set once a keypad entry other than "1" lands, which tells afterTextChanged to move focus to
	 * an empty field; "1" is held back because a second digit may follow.
	 */
	private boolean focusOnNextHole;
	private View currentFocus;

	private JSONArray current_hole_pages;
	/**
	 * Per-hole lists of mobile page paths for this foursome, keyed by scorecard-relative hole and
	 * taken from FoursomeHandler.hole_pages_hash.
	 */
	private HashMap<Long,JSONArray> foursome_pages_hash = new HashMap<Long,JSONArray>();
	/**
	 * Ready flag per mobile page index, set when that page's WebView finishes loading; the
	 * continue logic shows a page only once its flag is set.
	 */
	private boolean[] next_page_exist = new boolean[10];
	private TextView continue_next_mobile_page;
	/**
	 * Index of the next mobile page to show for this hole, or -1 when no page sequence is in
	 * progress.
	 */
	private int current_mobile_page = -1;
	private ScrollView scrollView;
	private TextView currentParYds;
	private GifImageView gifImageView;
	/**
	 * Last step that led to the continue button ("btn_next" or "btn_continue"). When the pages run
	 * out, it decides between stepping to the next hole at once and going through
	 * goToNextAfterSave.
	 */
	private String clicked_action = "";


	private RelativeLayout parent_relative_layout;
	private RelativeLayout mobile_page_webview_content;
    private RelativeLayout mobile_banner_relative_layout;
	private RelativeLayout edit_score_page_content;
	/**
	 * True while a mobile page covers the score view; banner loads check it so a finished banner
	 * does not appear over a page.
	 */
	private boolean activeMobilePage = false;
	private int number_of_pages = 0;
	/**
	 * Counts setCurrentHole calls. onLoadFinished builds availableHoles and the hole spinner only
	 * while this is 0, that is, before the first hole is shown.
	 */
	private int viewed_holes_counter = 0;
	private TextView resultsBtn;
	private RelativeLayout entire_layout;
	private boolean scoresFromServer = true;
	private SharedPreferences mLeagueColors;
	private TextView nextbutton;
	private TextView prevbutton;
	private String current_hole_banners;
	/**
	 * Editable hole numbers in ascending order from computeAvailableHoles; next/prev navigation
	 * steps through it and wraps at the ends.
	 */
	public List<Integer> availableHoles;
	private HashMap<Long,String> foursome_mobile_bannners_hash = new HashMap<Long,String>();
	private String[] mDotsByHole;
	private String[] mHalfHandicapByHole;

	/**
	 * Per-hole tee data indexed by scorecard-relative hole. Missing data becomes FINAL_HOLE zeros,
	 * which shows "?" and falls back to DEFAULT_PAR.
	 */
	private int[] mPars;
	private int[] mYardages;
	private int[] mHandicaps;
	/**
	 * Hole labels from the hole_labels column, split on commas after the brackets are removed;
	 * quotes are stripped only when each label is used.
	 */
	private String[] mHoleLabels;
	private static final String LEAGUE_COLORS_PREFS = "league_colors";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.page_enter_scores);
		// Clears the WebView caches and all cookies before anything loads; page and banner loads
		// set the session cookie again just before each request.
		clearWebViewsCache();
		ActionBar actionBar = getSupportActionBar();
		actionBar.setDisplayHomeAsUpEnabled(true);
		actionBar.hide();
		// The soft keyboard stays hidden because scores come from the custom keypad; the score
		// fields also use TYPE_NULL input.
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		mRoundId = getIntent().getLongExtra(EXTRA_ROUND_ID, 0);
		mFoursomeId = getIntent().getLongExtra(EXTRA_FOURSOME_ID, 0);
		mSelectedScorecard = getIntent().getIntExtra(EXTRA_SELECTED_SCORECARD, 0);
		mComputedLastHole = getIntent().getIntExtra(EXTRA_COMPUTED_LAST_HOLE, 0);

		normalizedLastHole = mComputedLastHole;
		if(mComputedLastHole>36){
			normalizedLastHole = mComputedLastHole - 36;
		}
		if(mComputedLastHole>18){
			normalizedLastHole = mComputedLastHole - 18;
		}

		mobile_banner_web_view = (WebView) findViewById(R.id.mobile_banner_web_view);
		mPar = (TextView)findViewById(R.id.edit_score_par);
		scrollView = (ScrollView)findViewById(R.id.scrollView);
		gifImageView = (GifImageView)findViewById(R.id.loading_dots_gif);
		mYardage = (TextView)findViewById(R.id.edit_score_label_yardage);
		mHandicap = (TextView)findViewById(R.id.edit_score_label_handicap);
		backArrow = (TextView)findViewById(R.id.back_image);
		resultsBtn = (TextView)findViewById(R.id.view_results_btn);
		entire_layout = (RelativeLayout)findViewById(R.id.entire_layout);
		currentParYds = (TextView)findViewById(R.id.current_par_yds);
        btnSaveScores = (Button)findViewById(R.id.edit_score_btn_save);
		keyboardLayout = (LinearLayout)findViewById(R.id.keyboardLayout);
		parent_relative_layout = (RelativeLayout)findViewById(R.id.parent_relative_layout);
		mobile_banner_relative_layout = (RelativeLayout)findViewById(R.id.mobile_banner_relative_layout);
		Typeface font = Typeface.createFromAsset(getAssets(), "fonts/fontawesome.ttf");
		backArrow.setTypeface(font);
		backArrow.setText(getString(R.string.scoring_stations_back_arrow_unicode));
		backArrow.setOnClickListener(this);

		currentHoleTextView = (TextView)findViewById(R.id.ss_currentHoleNumber);
		currentHoleTextView.setTypeface(null, Typeface.BOLD);

		// The league colour is built from three stored decimal components, each 0–255 for
		// Color.rgb. It tints the back arrow, the results link and, in initKeyboard, the save
		// button.
		mLeagueColors = getSharedPreferences(LEAGUE_COLORS_PREFS, Context.MODE_PRIVATE);
		red_code = mLeagueColors.getString("red_code", null);
		blue_code = mLeagueColors.getString("blue_code", null);
		green_code = mLeagueColors.getString("green_code", null);
		leagueColor = android.graphics.Color.rgb(Integer.parseInt(red_code), Integer.parseInt(green_code), Integer.parseInt(blue_code));
		backArrow.setTextColor(leagueColor);
		resultsBtn.setTextColor(leagueColor);

		resultsBtn.setOnClickListener(this);
        findViewById(R.id.edit_score_btn_prev_hole).setOnClickListener(this);
        findViewById(R.id.edit_score_btn_next_hole).setOnClickListener(this);
        mBtnHelp = (Button) findViewById(R.id.edit_score_btn_help);
        mBtnHelp.setOnClickListener(this);
		mBtnUndo = (Button) findViewById(R.id.edit_score_btn_undo);
		nextbutton = (TextView) findViewById(R.id.edit_score_btn_next_hole);
		prevbutton = (TextView) findViewById(R.id.edit_score_btn_prev_hole);
		mBtnUndo.setOnClickListener(this);
		// These touch listeners only change pressed colours and return false, so the click
		// listeners on the same views still receive the click.
		backArrow.setOnTouchListener(getOnTouchListenerEffect("exit"));
		prevbutton.setOnTouchListener(getOnTouchListenerEffect("prev"));
		nextbutton.setOnTouchListener(getOnTouchListenerEffect("next"));
		resultsBtn.setOnTouchListener(getOnTouchListenerEffect("go_to_results"));


        // START_HOLE and FINAL_HOLE are static, so they are reset here; onLoadFinished then
        // narrows them to the first and last editable hole.
        START_HOLE = 1;
        FINAL_HOLE = 18;
        // Creates 27 pages (FINAL_HOLE + 9), each a ListView with its own adapter, so the flipper
        // child index equals the adapter index. This must run before initLoader because
        // onLoadFinished fills these adapters.
        mAdapters = new ArrayList<EditScoreAdapter>(FINAL_HOLE + 9);
		mFlipper = (ViewFlipper) findViewById(R.id.edit_score_list_flipper);
		for (int i = 0; i < FINAL_HOLE + 9; i++) {
			EditScoreAdapter adapter = new EditScoreAdapter(this);
			ListView list = new ListView(this);
			list.setCacheColorHint(0);
			list.setDividerHeight(0);
			list.setAdapter(adapter);
			mFlipper.addView(list);
			mAdapters.add(adapter);
		}
		// Loader 0 queries the edit-scorecard URI; onLoadFinished runs for the first result and
		// again whenever the loader reloads.
		getSupportLoaderManager().initLoader(0, null, this);


		continue_next_mobile_page = (TextView)findViewById(R.id.continue_next_mobile_page);
		continue_next_mobile_page.setOnClickListener(
				new View.OnClickListener() {
					public void onClick(View arg0) {
						// Shows the prepared page if it has finished loading; otherwise it tries
						// the following page once, and if that is not ready either, the page
						// sequence ends. Example: with 2 pages and index 1 not loaded, the index
						// moves to 2, which is not below number_of_pages, so the scores come back.
						if (current_mobile_page != -1 && next_page_exist[current_mobile_page] && number_of_pages>current_mobile_page) {
							viewCurrentPage();
						}
						else {
							current_mobile_page++;
							if (current_mobile_page != -1 && next_page_exist[current_mobile_page] && number_of_pages>current_mobile_page) {
								viewCurrentPage();
							}
							else {
								current_mobile_page = -1;
								showScoresContent();
								// After a next-hole press or an earlier continue, the hole
								// advances at once; any other action goes through
								// goToNextAfterSave, which advances after 300 ms.
								if(clicked_action=="btn_next" || clicked_action=="btn_continue") {
									setCurrentHole(getNextHole());
								}
								else {
									goToNextAfterSave();
								}
							}
						}
						// Recorded after the decision above, so the next press of this button
						// counts as a continue.
						clicked_action = "btn_continue";
					}

				}
		);
		mobile_page_webview_content = (RelativeLayout)findViewById(R.id.mobile_page_webview_content);
		edit_score_page_content = (RelativeLayout)findViewById(R.id.edit_score_page_content);
		// Keypad setup runs last, after leagueColor is set, because it tints the save button with
		// it.
		initKeyboard();
	}


    /**
     * Restarts this activity for the same round and foursome with scorecard 0 and no transition
     * animation. "next" and "prev" first move the static mCurrentHole by one and pass it as
     * "lastHole". An empty action passes the current hole and the original scores list under both
     * score keys.
     */
    public void editScoreActivityIntent(String action){
        Intent intent = new Intent(this, EnterScoresActivity.class);
        intent.putExtra(EnterScoresActivity.EXTRA_ROUND_ID, mRoundId);
        intent.putExtra(EnterScoresActivity.EXTRA_FOURSOME_ID, mFoursomeId);
        intent.putExtra(EnterScoresActivity.EXTRA_SELECTED_SCORECARD, 0);
        if(action.equals("next")){
            mCurrentHole = mCurrentHole+1;
            intent.putExtra("lastHole", mCurrentHole);
        }
		if(action.equals("prev")){
			mCurrentHole = mCurrentHole-1;
			intent.putExtra("lastHole", mCurrentHole);
		}
		if(action.equals("")){
			int currentHole = mCurrentHole;
			intent.putExtra("lastHole", currentHole);
			intent.putExtra("originalHoleScores", originalPlayerScores);
			intent.putExtra("currentHoleScores", originalPlayerScores);
        }
        startGeniusActivity(intent);
        finish();
        overridePendingTransition(0, 0);
    }

	/**
	 * Each keypad button gets a listener from getKeyboardButtonListener keyed by its label; the
	 * clear button uses the CLEAR_SCORES key, and save goes to this activity's onClick.
	 */
	private void initKeyboard(){
		// Look up the keypad buttons and set their click listeners.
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
		btnSaveScores = (Button) findViewById(R.id.edit_score_btn_save);
        btnSaveScores.setBackgroundColor(leagueColor);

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
		btnClearScores.setOnClickListener(getKeyboardButtonListener(CLEAR_SCORES));
		btnSaveScores.setOnClickListener(this);
	}

	/**
	 * Returns the editable hole after mCurrentHole, wrapping to the first. If mCurrentHole is not
	 * in the list, indexOf gives -1, which is below the last index, so the first editable hole
	 * results; onLoadFinished relies on this. Example: holes 10–18 with current 18 gives 10.
	 */
	private int getNextHole() {
		int nextHole;

		if (availableHoles.indexOf(mCurrentHole) < availableHoles.indexOf(availableHoles.get(availableHoles.size() - 1))) {
			nextHole = availableHoles.get(availableHoles.indexOf(mCurrentHole) + 1);
		}
		else{
			nextHole = availableHoles.get(0);
		}
		return nextHole;
	}


	/**
	 * Returns the editable hole before mCurrentHole, wrapping to the last. A current hole missing
	 * from the list (index -1) also yields the last one. Example: holes 1–9 with current 1 gives
	 * 9.
	 */
	private int getPrevHole() {
		int prevHole;
		if(availableHoles.indexOf(mCurrentHole)>0){
			prevHole = availableHoles.get(availableHoles.indexOf(mCurrentHole)-1);
		}
		else{
			prevHole = availableHoles.get(availableHoles.size()-1);
		}
		return prevHole;
	}

	/**
	 * Clears the caches of both page WebViews and the banner view, then removes every stored
	 * cookie; a CookieSyncManager instance is created before CookieManager is used.
	 */
	private void clearWebViewsCache() {
		WebView mobile_page_webview1 = (WebView) findViewById(R.id.mobile_page_webview_1);
		WebView mobile_page_webview2 = (WebView) findViewById(R.id.mobile_page_webview_2);
		WebView mobile_banner_p_webview = (WebView) findViewById(R.id.mobile_banner_web_view);
		mobile_page_webview1.clearCache(true);
		mobile_page_webview2.clearCache(true);
		mobile_banner_p_webview.clearCache(true);
		CookieSyncManager.createInstance(this);
		CookieManager.getInstance().removeAllCookie();
	}

	/**
	 * Hides the banner and its loading GIF without unloading the banner URL, so loadMobileBanners
	 * can reveal it again.
	 */
	public void clearMobileBannerWebView(){
		mobile_banner_web_view.setVisibility(View.GONE);
		gifImageView.setVisibility(View.GONE);
	}

	/**
	 * Up to two pages alternate between two WebViews: even page indexes use the first and odd ones
	 * the second. Only pages 0 and 1 load here; viewCurrentPage loads each later page once the
	 * view's earlier page has been passed. Pages are looked up by scorecard-relative hole.
	 */
	public void loadMobilePages(long roundId, long foursomes_id, Integer current_hole) {
		// Both page views are blanked first so a page of the previous hole never shows for this
		// one.
		WebView mobile_page_webview1 = (WebView) findViewById(R.id.mobile_page_webview_1);
		WebView mobile_page_webview2 = (WebView) findViewById(R.id.mobile_page_webview_2);
		mobile_page_webview1.loadUrl("about:blank");
		mobile_page_webview2.loadUrl("about:blank");
		number_of_pages = 0;
		// Null when the foursome has no pages; the check below then leaves number_of_pages at 0.
		foursome_pages_hash = FoursomeHandler.hole_pages_hash.get(foursomes_id);
		if (current_mobile_page==-1) {
			current_mobile_page = 0;
		}
		for (int i = 0; i < next_page_exist.length; i++) {
			next_page_exist[i] = false;
		}
		if (foursome_pages_hash != null && !foursome_pages_hash.isEmpty()) {
			// Pages are keyed by scorecard-relative hole: hole 21 on scorecard 1 looks up key 3.
			current_hole_pages = foursome_pages_hash.get(current_hole-18*mSelectedScorecard);
			if (current_hole_pages != null) {
				number_of_pages = current_hole_pages.length();
				for (int i = 0; i < number_of_pages && i < 2; i++) {
					String currentUrl = null;
					try {
						currentUrl = current_hole_pages.get(i).toString();
						String url = GeniusApi.BASE_URL+"mobile_pages/"+currentUrl;
						if(url!=null){
							if (i%2 ==0) {
								mWebView = (WebView) findViewById(R.id.mobile_page_webview_1);
							}
							else {
								mWebView = (WebView) findViewById(R.id.mobile_page_webview_2);
							}
							CookieSyncManager.createInstance(this);
							// The session cookie is set for the page's host before loading, so the
							// page request carries the app's session.
							CookieManager.getInstance().setCookie(Uri.parse(url).getHost(), GeniusApi.getRecentSessionCookie(this) );
							WebSettings webSettings = mWebView.getSettings();
							webSettings.setJavaScriptEnabled(true);
							webSettings.setLoadWithOverviewMode(true);
							webSettings.setUseWideViewPort(true);
							webSettings.setSupportZoom(false);
							webSettings.setBuiltInZoomControls(false);
							// Cached copy first, network otherwise; the caches were cleared in
							// onCreate.
							mWebView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
							mWebView.setWebChromeClient(new WebChromeClient());
							mWebView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
							mWebView.loadUrl(url);
							final int finalI = i;
							// The ready flag for this page index is set when loading finishes, and
							// the continue logic waits for it.
							mWebView.setWebViewClient(new WebViewClient() {
								@Override
								public void onPageFinished(WebView view, String url) {
									super.onPageFinished(view, url);
									next_page_exist[finalI] = true;
								}
							});
						}
					}
					catch (JSONException e) {
						e.printStackTrace();
					}
				}
			}
		}
	}


	@Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates the menu and wires the leaderboard action view to open WebActivity on this
        // round's leaderboard URL with landscape allowed. mMenuLeaderboard is kept so it can be
        // disabled while edits are unsaved.
        getMenuInflater().inflate(R.menu.activity_edit_score, menu);
		mMenuLeaderboard = menu.findItem(R.id.edit_score_menu_leaderboard);
		TextView leaderBoardView = (TextView)mMenuLeaderboard.getActionView();
		leaderBoardView.setText(R.string.edit_score_menu_leaderboard);
		leaderBoardView.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View view) {
					Intent intent = new Intent(EnterScoresActivity.this, WebActivity.class);
					intent.putExtra("com.alrilio.android.leaguegenius.extra.title", getString(R.string.leaderboard_title));
					intent.setData(Uri.parse(String.format(GeniusApi.URL_ROUND_LEADERBOARD, mRoundId)));
					intent.putExtra("com.alrilio.android.leaguegenius.extra.allow_landscape", true);
					startGeniusActivity(intent);
				}

			});
		return true;
    }

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onSpinnerChanged(Spinner spinner, int position, String value) {
		// Maps a spinner position to a hole. On scorecard s>0 the hole is position + 18*s + 1, so
		// scorecard 1 with position 2 gives hole 21. On scorecard 0, a list starting at hole 10 is
		// treated as the back nine (position 0 gives hole 10); otherwise position 0 gives hole 1.
		// This assumes the spinner lists consecutive holes.
		if(mSelectedScorecard>0){
			setCurrentHole(position + 18*mSelectedScorecard + 1);
		}
		else{
			if(availableHoles.get(0)==10){
				setCurrentHole(position + 10);
			}
			else {
				setCurrentHole(position + 1);
			}
		}
		// Pages and banner are reloaded after the hole changes; setCurrentHole does not load them
		// itself.
		loadMobilePages(mRoundId, mFoursomeId, mCurrentHole);
		loadMobileBanners();
	}

	/**
	 * True when any row's current value differs from the value loaded for this hole. Both lists
	 * are built together with one entry per player, so their sizes match.
	 */
	private boolean unsavedScores(){
		for(int i=0;i< originalPlayerScores.size();i++){
			if(!originalPlayerScores.get(i).equals(currentPlayerScores.get(i))){
				return true;
			}
		}
		return false;
	}

	/**
	 * Asks before leaving a hole with unsaved values. Continue for "next" runs the same page logic
	 * as the continue button, "prev" steps back, and "back_pressed" closes the activity; either
	 * hole move then reloads the score lists. Cancel changes nothing.
	 */
	private AlertDialog showUnsavedScoresDialog(final String action) {
		String message = getString(R.string.ss_unsaved_scores_dialog_message);
		return new AlertDialog.Builder(this)
				.setMessage(message)
				.setPositiveButton(getString(R.string.ss_unsaved_scores_dialog_continue), new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						switch (action){
							case "next":
								mBtnUndo.performClick();
								clicked_action = "btn_next";
								clearMobileBannerWebView();
								// Shows a ready mobile page if there is one, else tries the
								// following page, else returns to the scores and moves to the next
								// hole.
								if (current_mobile_page != -1 && next_page_exist[current_mobile_page] && number_of_pages>current_mobile_page) {
									viewCurrentPage();
								}
								else {
									current_mobile_page++;
									if (current_mobile_page != -1 && next_page_exist[current_mobile_page] && number_of_pages>current_mobile_page) {
										viewCurrentPage();
									}
									else {
										current_mobile_page = -1;
										showScoresContent();
										setCurrentHole(getNextHole());
									}
								}
								// Rebuilds both lists for mCurrentHole, dropping the edits the
								// user chose to discard.
								reloadScores();
								break;

							case "prev":
								mBtnUndo.performClick();
								clearMobileBannerWebView();
								setCurrentHole(getPrevHole());
								reloadScores();
							break;

							case "back_pressed":
								finish();
							break;
						}
					}
				})
				.setNegativeButton(getString(R.string.ss_unsaved_scores_dialog_cancel), new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
					}
				})
				.show();
	}

	/**
	 * Rebuilds originalPlayerScores and currentPlayerScores for mCurrentHole from players. Each
	 * entry is "x" when the player's regime for that slot is "x", otherwise the stored score as
	 * text, which is "-1" when none was parsed. Example: scorecard 1, hole 19 reads slot 21.
	 */
	private void reloadScores(){
		originalPlayerScores.clear();
		currentPlayerScores.clear();
		for (int i = 0; i< players.length; i++) {
			GeniusModel.Player player = players[i];
			String originalScore = player.scoring_regime_array[mCurrentHole-1+3*mSelectedScorecard];
			if (!originalScore.equals("x")) {
				originalScore = String.valueOf(player.scores[mCurrentHole-1+3*mSelectedScorecard]);
			}
			originalPlayerScores.add(originalScore);
			currentPlayerScores.add(originalScore);
		}
		// Debug logging of each original/current pair; it does not change state.
		for(int i=0;i< originalPlayerScores.size();i++){
			Log.d("original " + i,originalPlayerScores.get(i));
			Log.d("current " + i,currentPlayerScores.get(i));
		}
		scoresFromServer = true;
	}

	/**
	 * Shows the page at current_mobile_page and labels the button "Continue k / n" when there are
	 * two or more pages, so index 0 of 3 gives "Continue 1 / 3". It then advances the index so the
	 * next press looks at the following page.
	 */
	private void viewCurrentPage() {
		if(number_of_pages>=2) {
			String social_media_label = "Continue " + String.valueOf(current_mobile_page + 1) + " / " + String.valueOf(number_of_pages);
			continue_next_mobile_page.setText(social_media_label);
		}
		else {
			continue_next_mobile_page.setText("Continue");
		}
		showMobilePageContent();
		// The view of the page before this one is free now: it loads the page after this one.
		if (current_mobile_page > 0 && current_mobile_page+1 < number_of_pages) {
			// Example: at index 2 of 4 pages, page 3 loads into the second view, which held page
			// 1; its ready flag was cleared in loadMobilePages and is set when loading ends.
			final int nextPage = current_mobile_page+1;
			WebView freeWebView = (WebView) findViewById(nextPage%2 == 0 ? R.id.mobile_page_webview_1 : R.id.mobile_page_webview_2);
			freeWebView.setWebViewClient(new WebViewClient() {
				@Override
				public void onPageFinished(WebView view, String url) {
					super.onPageFinished(view, url);
					next_page_exist[nextPage] = true;
				}
			});
			freeWebView.loadUrl(GeniusApi.BASE_URL+"mobile_pages/"+current_hole_pages.optString(nextPage));
		}
		current_mobile_page++;
	}


	/**
	 * Returns from a mobile page to the score page, hiding the page, GIF and banner. The keypad
	 * reappears only if some player still has no score ("-1") for this hole.
	 */
	private void showScoresContent() {
		mobile_page_webview_content.setVisibility(View.GONE);
		parent_relative_layout.setBackgroundColor(getResources().getColor(R.color.light_gray_ios));
		edit_score_page_content.setVisibility(View.VISIBLE);
		gifImageView.setVisibility(View.GONE);
		mobile_banner_web_view.setVisibility(View.GONE);
		for (int i=0;i<currentPlayerScores.size();i++){
			if(currentPlayerScores.get(i).equals("-1")){
				keyboardLayout.setVisibility(View.VISIBLE);
				break;
			}
		}
		activeMobilePage = false;
	}

	/**
	 * Covers the score page with the WebView for current_mobile_page: even indexes use the first
	 * view and odd indexes the second, matching where loadMobilePages and viewCurrentPage loaded
	 * them.
	 */
	private void showMobilePageContent() {
		mobile_page_webview_content.setVisibility(View.VISIBLE);
		parent_relative_layout.setBackgroundColor(Color.WHITE);
		edit_score_page_content.setVisibility(View.GONE);
		gifImageView.setVisibility(View.GONE);
		keyboardLayout.setVisibility(View.GONE);
		if(current_mobile_page%2 == 0) {
			WebView mobile_page2 = (WebView) findViewById(R.id.mobile_page_webview_2);
			mobile_page2.setVisibility(View.GONE);
			mWebView = (WebView) findViewById(R.id.mobile_page_webview_1);
		}
		else{
			WebView mobile_page1 = (WebView) findViewById(R.id.mobile_page_webview_1);
			mobile_page1.setVisibility(View.GONE);
			mWebView = (WebView) findViewById(R.id.mobile_page_webview_2);
		}
		mWebView.setVisibility(View.VISIBLE);
		mobile_banner_web_view.setVisibility(View.GONE);
		activeMobilePage = true;
	}

    /**
     * Shows a hole: picks the slide direction, wraps out-of-range holes, flips to the page, syncs
     * the spinner, updates the arrow labels and hole details, and clears the unsaved state.
     */
    private void setCurrentHole(int hole) {
		// Computed from the requested hole before wrapping. Example: scorecard 1, hole 20 gives
		// page 1.
		int adapterIndex = hole - 18*mSelectedScorecard -1;
		// Counted even when the move is refused below, which is enough to stop onLoadFinished
		// rebuilding the hole list after the first hole is set.
		viewed_holes_counter++;
		if (mHasUnsavedChanges) {
			// Can't change holes without saving.
			return;
		}
		// Moving to a lower hole number plays the reverse slide, so a wrap from the last hole to
		// the first slides backwards.
		if (hole<mCurrentHole) {
			mFlipper.setInAnimation(this, R.anim.reverse_activity_enter);
			mFlipper.setOutAnimation(this, R.anim.reverse_activity_exit);
		}
		else{
			mFlipper.setInAnimation(this, R.anim.activity_enter);
			mFlipper.setOutAnimation(this, R.anim.activity_exit);
		}
		// Holes outside START_HOLE..FINAL_HOLE wrap to the other end.
		if (hole < START_HOLE) {
			hole = FINAL_HOLE;
		}
		if(hole >FINAL_HOLE) {
			hole = START_HOLE;
		}
		mFlipper.setDisplayedChild(adapterIndex);
		mCurrentHole = hole;
		// The listener is detached while the selection is set, so this programmatic change is not
		// handled again as a user pick in onSpinnerChanged.
		mHoleManager.setOnSpinnerChangedListener(null);
		mHoleManager.setSelectionFromValue(Integer.toString(hole));
		mHoleManager.setOnSpinnerChangedListener(this);
		// Arrows are hidden at the first and last editable hole, and their labels use plain hole ±
		// 1 rather than the neighbouring entry of availableHoles.
		if(mCurrentHole == START_HOLE){
			prevbutton.setVisibility(View.INVISIBLE);
		}
		else{
			prevbutton.setVisibility(View.VISIBLE);
			prevbutton.setText("< Hole " + Integer.toString(mCurrentHole-1));
		}
		if(mCurrentHole==FINAL_HOLE) {
			nextbutton.setVisibility(View.INVISIBLE);
		}
		else{
			nextbutton.setVisibility(View.VISIBLE);
			nextbutton.setText("Hole " + Integer.toString(mCurrentHole+1) + " >");
		}
		currentHoleTextView.setText("Hole " + Integer.toString(mCurrentHole));
		// Tee data is indexed by page index, so these arrays need more entries than the
		// scorecard-relative hole index.
		int holePar = mPars[adapterIndex];
		int holeYardage = mYardages[adapterIndex];
		int holeHandicap = mHandicaps[adapterIndex];
		currentParYds.setText("Par "+holePar+ " • "+holeYardage+" yds");

		// Update the hole detail section.
		if (holePar >= 0) {
			// A negative value blanks the label and 0 shows "?"; for example, yardage 0 shows "?"
			// in the yardage label.
			String parText = holePar == 0 ? "?" : Integer.toString(holePar);
			mPar.setText(getString(R.string.edit_score_label_par, parText));
		} else {
			mPar.setText("");
		}
		if (holeYardage >= 0) {
			String yardageText = holeYardage == 0 ? "?" : Integer.toString(holeYardage);
			mYardage.setText(getString(R.string.edit_score_label_yardage, yardageText));
		} else {
			mYardage.setText("");
		}
		if (holeHandicap >= 0) {
			String handicapText = holeHandicap == 0 ? "?" : Integer.toString(holeHandicap);
			mHandicap.setText(getString(R.string.edit_score_label_handicap, handicapText));
		} else {
			mHandicap.setText("");
		}
		onScoresReset();
	}

    /**
     * Shows the current hole's banner if the foursome has one. While it loads, a looping dots GIF
     * shows unless a mobile page is visible, and a banner URL that is already loaded is simply
     * revealed again.
     */
    private void loadMobileBanners() {
		foursome_mobile_bannners_hash = FoursomeHandler.hole_mobile_banners_hash.get(mFoursomeId);
		mobile_banner_web_view.setVisibility(View.GONE);
		String url;
		if (foursome_mobile_bannners_hash != null && !foursome_mobile_bannners_hash.isEmpty()) {
			// Keyed by scorecard-relative hole, like the page map.
			current_hole_banners = foursome_mobile_bannners_hash.get(mCurrentHole-18*mSelectedScorecard);
			if (current_hole_banners != null && !current_hole_banners.isEmpty()) {
				if(mobile_page_webview_content.getVisibility() != View.VISIBLE) {
					gifImageView.setVisibility(View.VISIBLE);
				}
				try {
					final GifDrawable gifFromResource = new GifDrawable(getResources(), R.drawable.loading_dots);
					// Resetting the GIF when its animation completes restarts it, so the dots loop
					// until the banner appears.
					AnimationListener animationListener = new AnimationListener() {
						@Override
						public void onAnimationCompleted(int i) {
							gifFromResource.reset();
						}
					};
					gifFromResource.addAnimationListener(animationListener);
					gifImageView.setImageDrawable(gifFromResource);
				}
				catch(Exception e){

				}

				url = GeniusApi.BASE_URL+"mobile_banners/"+current_hole_banners;
				if (url != null){
					String currentUrl = mobile_banner_web_view.getUrl();
					// Same URL as the last load: nothing reloads, and the existing banner is
					// reused.
					if (currentUrl!=null && currentUrl.equals(url)){
						if(!activeMobilePage) {
							mobile_banner_web_view.setVisibility(View.VISIBLE);
							gifImageView.setVisibility(View.GONE);
						}
					}
					else {
						// The session cookie is set for the banner host before the request, as for
						// mobile pages.
						CookieSyncManager.createInstance(this);
						CookieManager.getInstance().setCookie(Uri.parse(url).getHost(), GeniusApi.getRecentSessionCookie(this) );
						WebSettings webSettings = mobile_banner_web_view.getSettings();
						webSettings.setJavaScriptEnabled(true);
						webSettings.setLoadWithOverviewMode(true);
						webSettings.setUseWideViewPort(true);
						webSettings.setSupportZoom(false);
						webSettings.setBuiltInZoomControls(false);
						mobile_banner_web_view.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
						mobile_banner_web_view.setWebChromeClient(new WebChromeClient());
						mobile_banner_web_view.loadUrl(url);
						// When loading finishes, the banner replaces the GIF unless a mobile page
						// is in front.
						mobile_banner_web_view.setWebViewClient(new WebViewClient(){
							@Override
							public void onPageFinished(WebView view, String url) {
								if(!activeMobilePage) {
									mobile_banner_web_view.setVisibility(View.VISIBLE);
									gifImageView.setVisibility(View.GONE);
								}
							}
						});
					}
				}
				else{
					clearMobileBannerWebView();
					mobile_banner_web_view.loadUrl("about:blank");

				}
			}
			else {
				url ="null";
			}
		}
		else {
			url ="null";
		}
		if(url == null){
			clearMobileBannerWebView();
			mobile_banner_web_view.loadUrl("about:blank");
		}
	}

	/**
	 * Marks the hole as edited: hides help, shows undo, and disables the hole spinner, the next
	 * arrow and the leaderboard until onScoresReset. Meanwhile setCurrentHole refuses to leave the
	 * hole.
	 */
	private void onScoresChanged() {
		mHasUnsavedChanges = true;
        mBtnHelp.setVisibility(View.GONE);
		mBtnUndo.setVisibility(View.VISIBLE);
		mHoleSpinner.setEnabled(false);
		nextbutton.setEnabled(false);
		if (mMenuLeaderboard != null) {
			mMenuLeaderboard.setEnabled(false);
		}
    }

	/**
	 * Clears the edited state and re-enables navigation; help is hidden when the hole already has
	 * stored scores. Each setCurrentHole call that passes the unsaved check ends here.
	 */
	private void onScoresReset() {
		mHasUnsavedChanges = false;
		mBtnUndo.setVisibility(View.GONE);
		if(mHasScores.get(mCurrentHole - 1 - 18*mSelectedScorecard)){
			mBtnHelp.setVisibility(View.GONE);
		}
		mHoleSpinner.setEnabled(true);
		nextbutton.setEnabled(true);
		if (mMenuLeaderboard != null) {
			mMenuLeaderboard.setEnabled(true);
		}
	}

	/**
	 * Saves the current hole, then moves to the next editable hole after a short delay.
	 */
	private void saveScores() {
		saveScoresWithoutRedirect();
		goToNextAfterSave();
	}



	/**
	 * Builds an EditScoreRequest from currentPlayerScores, records it as an undelivered row,
	 * passes it to GeniusService and updates local scores in the background. Player ids come from
	 * the current page's adapter, whose rows follow the same player order as currentPlayerScores.
	 */
	private void saveScoresWithoutRedirect() {
		GeniusModel.EditScoreRequest request = new GeniusModel.EditScoreRequest();
		request.foursomeId = mFoursomeId;
		// holeNumber is the 1-based score slot, not the hole label: scorecard 1, hole 19 gives 22,
		// which is slot index 21.
		request.holeNumber = mCurrentHole + 3*mSelectedScorecard;
		request.playerIds = mAdapters.get(mCurrentHole - 1 - 18*mSelectedScorecard).getPlayerIds();
		int[] scoresArray = new int[currentPlayerScores.size()];
		for (int i=0; i<currentPlayerScores.size();i++) {
			// "x" is stored as -1; every other value, including X-coded negatives, must parse as
			// an integer here.
			if (currentPlayerScores.get(i).equals("x")) {
				scoresArray[i] = -1;
			}
			else{
				scoresArray[i] = Integer.parseInt(currentPlayerScores.get(i));
			}
		}
		request.scores = scoresArray;

		// Store the request locally as comma-separated values.
		StringBuilder playerIdsValue = new StringBuilder();
		for (long playerId : request.playerIds) {
			playerIdsValue.append(playerId).append(',');
		}
		// The trailing comma is dropped, so ids 11 and 12 give "11,12".
		if (playerIdsValue.length() > 0)
			playerIdsValue.deleteCharAt(playerIdsValue.length() - 1);
		StringBuilder scoresValue = new StringBuilder();
		for (int score : request.scores) {
			scoresValue.append(score).append(',');
		}
		if (scoresValue.length() > 0)
			scoresValue.deleteCharAt(scoresValue.length() - 1);
		ContentValues values = new ContentValues();
		values.put("foursome_id", request.foursomeId);
		values.put("hole_number", request.holeNumber);
		values.put("player_ids", playerIdsValue.toString());
		values.put("scores", scoresValue.toString());
		values.put("status", GeniusModel.EditScoreRequest.STATUS_UNDELIVERED);
		getContentResolver().insert(GeniusModel.EditScoreRequest.CONTENT_URI, values);
		// Start update service.
		Intent intent = new Intent(this, GeniusService.class);
		// The request travels in the intent extra, and the action string selects score updating in
		// the service.
		intent.setAction("com.alrilio.android.leaguegenius.action.UPDATE_SCORES");
		intent.putExtra("com.alrilio.android.leaguegenius.extra.EDIT_SCORE_REQUEST", request);
		startGeniusTask(intent);

		// Save scores locally.
		asyncUpdateLocalScores(request);

		// The toast and the cleared flag follow at once; they do not wait for delivery or for the
		// background update.
		Toast.makeText(this, R.string.edit_score_save_success, Toast.LENGTH_SHORT).show();
		mHasUnsavedChanges = false;
		mFirstLoad=false;
	}

	/**
	 * Re-enables the leaderboard and, 300 ms later, moves to the next editable hole, wrapping to
	 * the first after the last.
	 */
	private void goToNextAfterSave() {
        if (mMenuLeaderboard != null) {
            mMenuLeaderboard.setEnabled(true);
        }
		// Advance to the next hole.
		Handler handler = new Handler();
		handler.postDelayed(new Runnable() {
			public void run() {
				setCurrentHole(getNextHole());
			}
		}, 300);
	}

	/**
	 * Updates the scores stored in the content provider for the specified
	 * player and hole for the current foursome.
	 *
	 * @param playerId
	 *            the player id to update scores for
	 * @param newScore
	 *            value of the player's new score on the hole
	 * @param hole
	 *            number of the hole scores; the first entry is {@code 1}, not
	 *            {@code 0}
	 */
	private void updateLocalScore(long playerId, int newScore, int hole) {
		// Reads the player's stored "scores" string for this foursome, sets slot hole-1 and writes
		// the string back. A short or empty list grows to hole entries padded with 0, so stored
		// "4,5" with hole 4 becomes "4,5,0,newScore". Nothing is written if the row is missing.
		String[] selectionArgs = { Long.toString(mFoursomeId), Long.toString(playerId) };
		Cursor cursor = getContentResolver().query(GeniusModel.Player.CONTENT_URI,
				new String[] { "scores" },
				"player_foursome_id=? AND player_id=?", selectionArgs, null);
		if (cursor != null) {
			if (cursor.moveToFirst()) {
				int[] scores = unpackIntegerHash(cursor.getString(0), ",");
				if (scores == null) {
					scores = new int[hole];
				} else if (scores.length <= hole - 1) {
					scores = Arrays.copyOf(scores, hole);
				}
				scores[hole - 1] = newScore;
				StringBuilder scoreString = new StringBuilder();
				for (int i : scores) {
					scoreString.append(i).append(',');
				}
				if (scoreString.length() > 0)
					scoreString.deleteCharAt(scoreString.length() - 1);
				ContentValues values = new ContentValues();
				values.put("scores", scoreString.toString());
				getContentResolver().update(GeniusModel.Player.CONTENT_URI, values,
						"player_foursome_id=? AND player_id=?", selectionArgs);
			}
			cursor.close();
		}
	}

	@Override
	public void onBackPressed() {
		// Back first hides a visible keypad; otherwise it asks about unsaved values before
		// closing.
		if(keyboardLayout.getVisibility()==View.VISIBLE){
			keyboardLayout.setVisibility(View.INVISIBLE);
		}
		else if (unsavedScores()) {
			showUnsavedScoresDialog("back_pressed");
		} else {
			finish();
		}
	}

	/**
	 * Depth-first list of leaf views under v: a view that is not a group returns itself, and an
	 * empty ViewGroup adds nothing. The focus code counts positions in this list, so its order
	 * follows the layout order.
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

	/**
	 * Focuses the first empty, enabled score field from row current_hole_position onward, or else
	 * any empty field from the top, and scrolls to it. With none empty, "init" scrolls to the top
	 * and focuses the flipper, and other callers focus the field at that row. Leaf positions
	 * assume two leaves per row with the score field second.
	 */
	public void focusOnFirstEmptyHole(int current_hole_position, String click) {
		int total = 0;
		boolean focusFound = false;
		List<View> edittexts = getAllChildren(scrollView);
		if (current_hole_position<mEntries2.size()) {
			for (int i = 0; i < edittexts.size(); i++) {
				if (edittexts.get(i) instanceof EditText) {
					EditText et = (EditText) edittexts.get(i);
					String text = et.getText().toString();
					// With two leaves per row, (i+1)/2 is the row number plus one, so the test
					// accepts rows at or after current_hole_position. Example: position 1 rejects
					// leaf 1 (1 > 1 fails) and accepts leaf 3 (2 > 1).
					if(text.equals("") && et.isEnabled() && (i+1)/2>current_hole_position){
						// The scroll target is the number of score fields before this one times
						// the height of a hole_container row: the third field with 120 px rows
						// scrolls to 240.
						ObjectAnimator scrollAnimator = ObjectAnimator.ofInt(scrollView, "scrollY", scrollView.getScrollY(),
								 total * et.getRootView().findViewById(R.id.hole_container).getHeight());
						scrollAnimator.setDuration(500).start();
						et.requestFocus();
						focusFound=true;
						break;
					}
					total++;
				}
			}
		}
		// The second pass starts from the top, so focus can wrap to an empty field before the
		// given row.
		if (!focusFound) {
			int total2 = 0;
			for (int i = 0; i < edittexts.size(); i++) {
				if (edittexts.get(i) instanceof EditText) {
					EditText et = (EditText) edittexts.get(i);
					String text = et.getText().toString();
					if(text.equals("") && et.isEnabled()){
						ObjectAnimator scrollAnimator = ObjectAnimator.ofInt(scrollView, "scrollY", scrollView.getScrollY(),
								total2 * et.getRootView().findViewById(R.id.hole_container).getHeight());
						scrollAnimator.setDuration(500).start();
						et.requestFocus();
						focusFound=true;
						break;
					}
					total2++;
				}
			}
		}
		if(!focusFound) {
			if(click.equals("init")){
				ObjectAnimator scrollAnimator = ObjectAnimator.ofInt(scrollView, "scrollY", scrollView.getScrollY(), 0);
				scrollAnimator.setDuration(500).start();
				mFlipper.requestFocus();
			}
			else{
				try {
					// Leaf index 2p+1 is row p's score field, so row 2 gives leaf 5. An index out
					// of range or a leaf that is not an EditText is caught and ignored.
					int focusableIndex = (current_hole_position + 1) * 2 - 1;
					EditText et = (EditText) edittexts.get(focusableIndex);
					et.requestFocus();
				}
				catch (Exception e){

				}
			}
		}
	}

	/**
	 * Updates scores in the local database on a background thread.
	 *
	 * @see #updateLocalScore(long, int, int)
	 */
	private void asyncUpdateLocalScores(GeniusModel.EditScoreRequest request) {
		// Runs updateLocalScore for each player off the main thread, then stores the score slot
		// number as the foursome's last_hole_mobile. It then notifies the scorecards URI and the
		// edit-scorecard URI, which is the URI onCreateLoader queries.
		new AsyncTask<GeniusModel.EditScoreRequest, Void, Void>() {

			@Override
			protected Void doInBackground(GeniusModel.EditScoreRequest... params) {
				GeniusModel.EditScoreRequest request = params[0];
				for (int i = 0; i < request.playerIds.length; i++) {
					updateLocalScore(request.playerIds[i], request.scores[i],
							request.holeNumber);
				}
				ContentResolver cr = getContentResolver();
				ContentValues values = new ContentValues();
				// The saved slot number, such as 22 for hole 19 of scorecard 1, becomes
				// last_hole_mobile. A later first load with no computed last hole starts on the
				// editable hole after it.
				values.put("last_hole_mobile", request.holeNumber);
				String[] selectionArgs = { Long.toString(mFoursomeId), Long.toString(mRoundId) };
				cr.update(GeniusModel.Foursome.CONTENT_URI, values,
						"foursome_id=? AND foursome_round_id=?", selectionArgs);
				cr.notifyChange(GeniusModel.Round.buildRoundScorecardsUri(mRoundId), null);
				cr.notifyChange(GeniusModel.Round.buildRoundEditScorecardUri(mRoundId, mFoursomeId), null);
				return null;
			}

		}.execute(request);
	}

	@Override
	public Loader<Cursor> onCreateLoader(int id, Bundle args) {
		// One row per player of this foursome, ordered by position, with the columns listed in
		// EditScoreQuery.
		return new CursorLoader(this, GeniusModel.Round.buildRoundEditScorecardUri(mRoundId, mFoursomeId),
				EditScoreQuery.PROJECTION, null, null, "position");
	}


	@Override
	public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
		// With no rows there is nothing to show, and the adapters keep what they had.
		if (data ==null || !data.moveToFirst())
			return;
		// Tee and hole data come from the first row only; the do-while below then walks every row
		// as a player.
		int lastHole = data.getInt(EditScoreQuery.LAST_HOLE_MOBILE);
		mPars = unpackIntegerHash(data.getString(EditScoreQuery.PARS), ",");
		if (mPars == null){
			mPars = new int[FINAL_HOLE];
		}
		mYardages = unpackIntegerHash(data.getString(EditScoreQuery.YARDAGES), ",");
		if (mYardages == null){
			mYardages = new int[FINAL_HOLE];
		}
		mHandicaps = unpackIntegerHash(data.getString(EditScoreQuery.HANDICAPS), ",");
		if (mHandicaps == null){
			mHandicaps = new int[FINAL_HOLE];
		}
		// Column 14 is hole_labels: text like ["1","2"] becomes the parts "1" and "2", still
		// quoted.
		String holes_temp =  data.getString(14);
		String holes_temp2 = holes_temp.replace("[","");
		String holes_temp3 = holes_temp2.replace("]", "");
		if ((mHoleLabels =  holes_temp3.split(",")) == null){
			mHoleLabels = new String[FINAL_HOLE];
		}
		// Players are stored by cursor position, so their order is the "position" sort order,
		// which the adapters, score lists and request player ids all share.
		players = new GeniusModel.Player[data.getCount()];
		do {
			GeniusModel.Player player = new GeniusModel.Player();
			String scoresStr = data.getString(EditScoreQuery.SCORES);
			if (!TextUtils.isEmpty(scoresStr)) {
				// The score array length follows the number of comma parts, or FINAL_HOLE when the
				// text is empty. Every slot starts at -1 (no score), and unparsable parts stay -1.
				player.scores = new int[scoresStr.split(",").length];
			} else {
				player.scores = new int[FINAL_HOLE];
			}
			for (int i = 0; i < player.scores.length; i++) {
				player.scores[i] = -1;
			}
			if (!TextUtils.isEmpty(scoresStr)) {
				String[] split = scoresStr.split(",");
				for(int i=0;i<split.length;i++){
					try {
						if(player.scores.length>i){
							player.scores[i] = Integer.parseInt(split[i]);
						}
					}
					catch (NumberFormatException ignore) {
					}
				}
			}
			if (player.scores == null) {
				player.scores = new int[FINAL_HOLE];
			}
			player.playerId = data.getLong(EditScoreQuery.PLAYER_ID);
			player.name = data.getString(EditScoreQuery.PLAYER_NAME);
			if(data.getString(EditScoreQuery.SCORING_REGIME_ARRAY)!=null) {
				String temp = data.getString(EditScoreQuery.SCORING_REGIME_ARRAY);
				// The regime column is a JSON-style string array. Dropping the first two and last
				// two characters and splitting on "," with quotes turns ["editable","x"] into
				// editable and x.
				String temp2 = temp.substring(2, temp.length()-2);
				player.scoring_regime_array = temp2.split("\",\"") ;
			}
			if(data.getString(EditScoreQuery.DOTS_BY_HOLE)!=null) {
				player.dots_by_hole = data.getString(EditScoreQuery.DOTS_BY_HOLE).split(",");
			}
			if(data.getString(EditScoreQuery.HALF_HANDICAP_BY_HOLE)!=null) {
				player.half_handicap_by_hole = data.getString(EditScoreQuery.HALF_HANDICAP_BY_HOLE).split(",");
			}
			if(data.getString(EditScoreQuery.COMBINED_DOTS_BY_HOLE)!=null) {
				player.combined_dots_by_hole = data.getString(EditScoreQuery.COMBINED_DOTS_BY_HOLE).split(",");
			}
			players[data.getPosition()] = player;
		} while (data.moveToNext());
		// Only before the first hole is shown: the hole list, start/final bounds and spinner are
		// built once, so reloads after saving keep them.
		if(viewed_holes_counter==0) {
			availableHoles = computeAvailableHoles(players, mSelectedScorecard);
			START_HOLE = availableHoles.get(0);
			FINAL_HOLE = availableHoles.get(availableHoles.size() - 1);
			String[] labels = new String[availableHoles.size()];
			String[] values = new String[availableHoles.size()];
			for (int i = 0; i < availableHoles.size(); i++) {
				// Labels are indexed per scorecard. With more than 21 score slots, a label that
				// matches the relative number shows the absolute hole instead (hole 19 labelled
				// "1" shows "19"), and any other label gets the absolute number appended ("A"
				// shows "A (19)").
				String label = mHoleLabels[availableHoles.get(i)-1-18*mSelectedScorecard].replace("\"", "");
				if(players[0].scores.length>21){
					if(!String.valueOf(availableHoles.get(i)-18*mSelectedScorecard).equals(label)){
						label = label + " (" + String.valueOf(availableHoles.get(i)) + ")";
					}
					else{
						label = String.valueOf(availableHoles.get(i));
					}
				}
				labels[i] = getString(R.string.edit_score_label_hole, label);
				values[i] = Integer.toString(availableHoles.get(i));
			}
			// Spinner labels show the hole text, and the values are absolute hole numbers as
			// strings, which setCurrentHole selects by.
			mHoleSpinner = (Spinner) findViewById(R.id.edit_score_spinner_hole);
			mHoleManager = new SpinnerManager(mHoleSpinner, R.layout.spinner_hole, labels, values, null);
			mHoleManager.setOnSpinnerChangedListener(this);
		}

		// Fills every page from START_HOLE to FINAL_HOLE, including holes between them that are
		// not editable. i is the 0-based hole; scoresIndex adds 3 per scorecard and adapterIndex
		// removes 18 per scorecard, so scorecard 1 with i=18 gives slot 21 and page 0.
		for (int i = START_HOLE - 1; i < FINAL_HOLE; i++) {
			int scoresIndex = i + 3*mSelectedScorecard;
			int adapterIndex = i - 18*mSelectedScorecard;
			List<EditScoreEntry> entries = new ArrayList<EditScoreEntry>();
			boolean hasScores = false;
			for (GeniusModel.Player player : players) {
				EditScoreEntry entry = new EditScoreEntry();
				entry.name = player.name;
				entry.playerId = player.playerId;
				// A player whose score list is too short keeps oldScore -1.
				if (player.scores.length > scoresIndex) {
					entry.oldScore = player.scores[scoresIndex];
					if (player.scores[scoresIndex] != -1) {
						hasScores = true;
					}
				}
				if(player.scoring_regime_array.length > scoresIndex){
					entry.scoringRegime = player.scoring_regime_array[scoresIndex];
				}
				entry.dots_by_hole = player.dots_by_hole;
				entry.half_handicap_by_hole = player.half_handicap_by_hole;
				entry.combined_dots_by_hole = player.combined_dots_by_hole;
				entries.add(entry);
			}
			// Records whether any player already has a score on this hole, for the help-button
			// handling.
			mHasScores.put(adapterIndex, hasScores);
			EditScoreAdapter adapter = mAdapters.get(adapterIndex);
			int par = mPars[adapterIndex];
			// Par 0 falls back to DEFAULT_PAR for the adapter.
			adapter.setEntries(entries, par == 0 ? DEFAULT_PAR : par);
		}
		// On the first result only, mCurrentHole is set one before the wanted hole, and
		// getNextHole then picks that hole, or the next editable one if it is not editable.
		// Example: computed last hole 12 with holes 10–18 gives 12.
		if (mFirstLoad) {
			mFirstLoad = false;
			if(mComputedLastHole>0){
				mCurrentHole = mComputedLastHole-1;
				setCurrentHole(getNextHole());
			}
			else {
				mCurrentHole = lastHole;
				setCurrentHole(getNextHole());
			}
		}
		// Builds the score lists for the hole now shown, the same way reloadScores does.
		originalPlayerScores.clear();
		currentPlayerScores.clear();
		for (int i = 0; i< players.length; i++) {
			GeniusModel.Player player = players[i];
			String originalScore = player.scoring_regime_array[mCurrentHole-1+3*mSelectedScorecard];
			if (!originalScore.equals("x")) {
				originalScore = String.valueOf(player.scores[mCurrentHole-1+3*mSelectedScorecard]);
			}
			originalPlayerScores.add(originalScore);
			currentPlayerScores.add(originalScore);
		}
		boolean hasEmptyScore = false;
		for (int i=0;i<originalPlayerScores.size();i++){
			if(originalPlayerScores.get(i).equals("-1")){
				hasEmptyScore = true;
				break;
			}
		}
		// The keypad is hidden when every player already has a value for this hole.
		if(!hasEmptyScore){
			keyboardLayout.setVisibility(View.INVISIBLE);
		}

		loadMobilePages(mRoundId, mFoursomeId, mCurrentHole);
		loadMobileBanners();
		// Delayed 300 ms so the focus search runs after this callback returns, when the rows bound
		// from the adapters above can have been laid out.
		final Handler handler = new Handler();
		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				focusOnFirstEmptyHole(0, "init");
			}
		}, 300);
	}

	/**
	 * A hole is available when at least one player's regime slot reads "editable". Scorecard 0
	 * checks slots 0–17, 1 checks 21–38 and 2 checks 42–59. Slot i maps to hole i - 3*s + 1, so
	 * slot 21 gives hole 19 and slot 42 gives hole 37; any other scorecard value scans slots 0–17.
	 */
	private static List<Integer> computeAvailableHoles(GeniusModel.Player[] players2, int mSelectedScorecard) {
		List<Integer> availableHoles = new ArrayList<>();
		int start = 0, end = 18;
		if(mSelectedScorecard==1){
			start = 21;
			end = 39;

		}
		if(mSelectedScorecard==2){
			start = 42;
			end = 60;
		}
		for(int i=start;i<end;i++){
			Boolean available = false;
			for(GeniusModel.Player player : players2){
				if(player.scoring_regime_array!=null && player.scoring_regime_array[i]!=null && player.scoring_regime_array[i].equals("editable")) {
					available = true;
				}
			}
			if(available){
				int hole = i-3*mSelectedScorecard+1;
				availableHoles.add(hole);
			}
		}
		return availableHoles;
	}

	@Override
	public void onLoaderReset(Loader<Cursor> loader) {
		// Empties every page when the loader's data is reset.
		for (EditScoreAdapter adapter : mAdapters) {
			adapter.setEntries(null, 0);
		}
	}

	/**
	 * Splits a delimited string into ints. Null or empty input returns null, which callers replace
	 * with defaults, and an unparsable part stays 0, so "4,x,5" gives [4, 0, 5].
	 */
	private static int[] unpackIntegerHash(String hash, String delim) {
		int[] values;
		if (!TextUtils.isEmpty(hash)) {
			String[] split = hash.split(delim);
			values = new int[split.length];
			for (int i = 0; i < split.length; i++) {
				try {
					values[i] = Integer.parseInt(split[i]);
				} catch (NumberFormatException ignore) {
				}
			}
		} else {
			values = null;
		}
		return values;
	}

	/**
	 * True only when an active network exists and reports itself connected.
	 */
	private boolean isConnectedToInternet() {
		ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
		return activeNetwork != null && activeNetwork.isConnected();
	}

	@Override
	protected String getServiceClientTag() {
		return SERVICE_CLIENT_TAG;
	}

	@Override
	public void onClick(View v) {

	}


	/**
	 * Adapter for one hole page, with one row per player showing the name, stroke dots and either
	 * a score field or a red x. It works on the activity's state (current hole, score lists,
	 * keypad) through the enclosing instance.
	 */
	public class EditScoreAdapter extends BaseAdapter {

		private static final int MAX_SCORE = 19;
		private int mColorChange;
		private LayoutInflater mInflater;
		private List<EditScoreEntry> mEntries;
		private int mPar;
		private EnterScoresActivity mActivity;

		/**
		 * Starts with an empty entry list so the ListView can bind before data arrives.
		 */
		public EditScoreAdapter(EnterScoresActivity activity) {
			mActivity = activity;
			mInflater = LayoutInflater.from(activity);
			mColorChange = activity.getResources().getColor(R.color.genius_blue);
			setEntries(null, 0);
		}

		/**
		 * A null list becomes an empty one. The list is also published to the activity's
		 * mEntries2.
		 */
		public void setEntries(List<EditScoreEntry> entries, int par) {
			mPar = par;
			mEntries = entries;
			if (mEntries == null) {
				mEntries = new ArrayList<EditScoreEntry>();
			}
			notifyDataSetChanged();
			mEntries2 = mEntries;
		}

		/**
		 * Ids in row order; saveScoresWithoutRedirect pairs them with currentPlayerScores by
		 * index.
		 */
		public long[] getPlayerIds() {
			int size = mEntries.size();
			long[] ids = new long[size];
			for (int i = 0; i < size; i++) {
				ids[i] = mEntries.get(i).playerId;
			}
			return ids;
		}

		/**
		 * Each row's newScore, which is -1 for rows not yet bound.
		 */
		public int[] getPlayerScores() {
			int size = mEntries.size();
			int[] scores = new int[size];
			for (int i = 0; i < size; i++) {
				scores[i] = mEntries.get(i).newScore;
			}
			return scores;
		}

		/**
		 * True when any row had a stored score above 0; -1 and 0 do not count.
		 */
		public boolean hasScores() {
			for (EditScoreEntry entry : mEntries) {
				if (entry.oldScore > 0) {
					return true;
				}
			}
			return false;
		}

		@Override
		public int getCount() {
			return mEntries.size();
		}

		@Override
		public Object getItem(int position) {
			return mEntries.get(position);
		}

		@Override
		public long getItemId(int position) {
			return mEntries.get(position).playerId;
		}

		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {
			// Binds one row. A recycled view keeps its holder, including the extra x label added
			// once when the row was created.
			ViewHolder holder;
			if (convertView == null) {
				convertView = mInflater.inflate(R.layout.item_enter_scores_v2, null, false);
				holder = new ViewHolder();
				holder.player = (TextView) convertView.findViewById(R.id.edit_score_item_player);
				holder.score = (EditText) convertView.findViewById(R.id.edit_score_player_score);
				// TYPE_NULL keeps the soft keyboard closed, so input only arrives from the keypad
				// through setText.
				holder.score.setInputType(InputType.TYPE_NULL);
				holder.score_dots = (TextView) convertView.findViewById(R.id.edit_score_dots);
				// The row's score-text slot is a LinearLayout, so the "x" text goes inside it.
				holder.scoreX = new TextView(mActivity);
				((LinearLayout) convertView.findViewById(R.id.edit_score_player_score_text)).addView(holder.scoreX);
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}
			EditScoreEntry entry = mEntries.get(position);
			holder.player.setText(entry.name);

			if(entry.scoringRegime!=null && entry.scoringRegime.equals("x")){
				holder.score_dots.setText("");
			}
			else{
				ComputeStrokeDots compute_stroke_dots = new ComputeStrokeDots();
				// Dots are computed for the scorecard-relative index of the current hole, so hole
				// 20 of scorecard 1 uses index 1.
				String dots = compute_stroke_dots.getDotAtHole(entry.dots_by_hole, entry.half_handicap_by_hole, entry.combined_dots_by_hole, mCurrentHole - 18 * mSelectedScorecard - 1);
				SpannableStringBuilder str = new SpannableStringBuilder(dots);
				// Each bullet character is drawn 1.5 times larger.
				for(int i=0; i<dots.length(); i++){
					if (dots.substring(i,i+1).equals("•")) {
						str.setSpan(new RelativeSizeSpan(1.5f), i, i+1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
					}
				}
				holder.score_dots.setText(str);
			}
			// A row whose regime is "x" shows a red x in place of the editable field, so the
			// keypad cannot target it.
			if(entry.scoringRegime!=null && entry.scoringRegime.equals("x")){
				holder.scoreX.setVisibility(View.VISIBLE);
				holder.score.setVisibility(View.GONE);
				holder.scoreX.setText("x");
				holder.scoreX.setTextColor(getResources().getColor(R.color.status_red));
			}
			else {
				holder.score.setVisibility(View.VISIBLE);
				holder.scoreX.setVisibility(View.GONE);
				// The first bind sets newScore from the stored score, or 0 when there is none; 0
				// shows as an empty field.
				if (entry.newScore == -1) {
					entry.newScore = entry.oldScore != -1 ? entry.oldScore : 0;
				}
				if (entry.newScore == 0) {
					holder.score.setText("");
				} else {
					holder.score.setText(Integer.toString(entry.newScore));
				}
				holder.score.setTextColor(Color.BLACK);
			}
			// Touching a field opens the keypad, and returning false lets the EditText take focus
			// as usual.
			holder.score.setOnTouchListener(new View.OnTouchListener() {
				@Override
				public boolean onTouch(View v, MotionEvent event) {
					keyboardLayout.setVisibility(View.VISIBLE);
					return false;
				}
			});
			final ViewHolder finalHolder = holder;
			// The watcher copies the field's text into currentPlayerScores at this row's position
			// and then moves focus.
			holder.score.addTextChangedListener(new TextWatcher() {
				public void beforeTextChanged(CharSequence s, int start, int count, int after) {
					// Any text change, from the keypad or from binding, marks the scores as no
					// longer straight from the server.
					scoresFromServer = false;
				}
				public void onTextChanged(CharSequence s, int start, int before, int count) {
					// Only keypad-driven changes, with value set, are recorded.
					if(!value.equals("")) {
						if(!s.toString().equals("X")){
							// A number with X is stored as -(n + 100), so "7X" gives -107; a bare
							// "X" is stored as "-2".
							if(s.toString().contains("X")){
								int score = Integer.parseInt(s.toString().replace("X", ""));
								score = score + 100;
								score = score * -1;
								currentPlayerScores.set(position, String.valueOf(score));
							}
							else {
								currentPlayerScores.set(position, s.toString());
							}
						}
						else{
							currentPlayerScores.set(position, "-2");
						}
						View newFocus = currentFocus;
						newFocus = getCurrentFocus();
						currentFocus = getCurrentFocus();
						// "1" may become 10–19 with a second key, so focus stays; any other value
						// moves on.
						if (!s.toString().equals("1") && !s.toString().equals("")) {
							focusOnNextHole = true;
						}
					}
				}
				public void afterTextChanged(Editable s) {
					value = "";
					// When C empties the field, the row goes back to "-1", meaning no score.
					if(finalHolder.score.getText().length()==0 && sourceBtnIsC){
						currentPlayerScores.set(position, "-1");
					}
					value = "";
					// After a completed value, focus jumps to an empty field from this row onward.
					// A C press instead refocuses this row's field at flipper leaf 2p+1 and ends C
					// mode.
					if(focusOnNextHole && !sourceBtnIsC) {
						if(!finalHolder.score.getText().toString().equals("1")) {
							focusOnFirstEmptyHole(position, "other");
						}
					}
					else{
						if(sourceBtnIsC){
							List<View> edittexts = getAllChildren(mFlipper);
							int next_focus_position = (position+1)*2-1;
							EditText et = (EditText)edittexts.get(next_focus_position);
							et.requestFocus();
						}
						sourceBtnIsC=false;
					}
				}
			});
			// With no unsaved edits the undo button is hidden, and help is hidden too when the
			// hole has stored scores.
			if(!mHasUnsavedChanges) {
				if (mHasScores.get(mCurrentHole - 1 - 18 * mSelectedScorecard)) {
					mBtnHelp.setVisibility(View.GONE);
					mBtnUndo.setVisibility(View.GONE);
				} else {
					mBtnUndo.setVisibility(View.GONE);
				}
			}
			return convertView;
		}

		/**
		 * Builds a marker string for one hole. Half_handicap 1 adds the &frac12; entity, and any
		 * other nonzero value adds the &#43; entity before it. Each positive dot then adds the
		 * &#729; entity, or "•" when a half value is present. A negative count adds one &#43;
		 * entity per dot. Returns "" when either array is too short for the index.
		 */
		public String getDotAtHole(String[] dots_by_hole, String[] half_handicap_by_hole, int index){
			String dot_at_hole = "";
			if(dots_by_hole.length>index && half_handicap_by_hole.length>index) {
				int half_handicap = Integer.parseInt(half_handicap_by_hole[index]);
				int dots_per_hole = 0;
				if(!dots_by_hole[index].equals("")) {
					dots_per_hole = Integer.parseInt(dots_by_hole[index]);
				}
				if(half_handicap!=0){
					if(half_handicap==1){
						dot_at_hole = dot_at_hole + Html.fromHtml("&frac12;") ;
					}
					else{
						dot_at_hole = dot_at_hole+Html.fromHtml("&#43;") +Html.fromHtml("&frac12;") ;
					}
				}
				if(dots_per_hole!=0){
					if(dots_per_hole>0){
						for(int i=0;i<dots_per_hole;i++){
							if(half_handicap==0){
								dot_at_hole = dot_at_hole+Html.fromHtml("&#729;") ;
							}
							else{
								dot_at_hole = dot_at_hole+"•";
							}
						}
					}
					else{
						// The count is made positive, so -2 adds the &#43; entity twice.
						int converted_value = dots_per_hole*-1;
						for(int i=0;i<converted_value;i++){
							dot_at_hole=dot_at_hole+Html.fromHtml("&#43;");
						}
					}
				}
			}
			return dot_at_hole;
		}

		/**
		 * Cached child views of one row, stored in the row's tag.
		 */
		public class ViewHolder {
			TextView player;
			TextView scoreX;
			EditText score;
			public TextView score_dots;
		}

		/**
		 * Click handler that sets one row's score to 0 through changeScore.
		 */
		public class EditButtonClickListener implements View.OnClickListener {

			private int mPosition;
			private boolean mIncrement;
			private EditScoreAdapter mAdapter;

			public EditButtonClickListener(EditScoreAdapter adapter, int position,
										   boolean increment) {
				mAdapter = adapter;
				mPosition = position;
				mIncrement = increment;
			}

			@Override
			public void onClick(View v) {
				mAdapter.changeScore(mPosition, 0);
			}

		}

		/**
		 * Overwrites the row's newScore with the given value rather than adding it, rebinds the
		 * list and marks the hole as edited.
		 */
		public void changeScore(int position, int delta) {
			EditScoreEntry entry = mEntries.get(position);
			entry.newScore = delta;
			notifyDataSetChanged();
			mActivity.onScoresChanged();
		}
	}

	/**
	 * Applies a key to the focused EditText, setting value before each setText so the watcher
	 * records it. Digits are appended to an empty field or to "1" ("1" then 4 gives "14") and
	 * replace anything else ("5" then 3 gives "3").
	 */
	public View.OnClickListener getKeyboardButtonListener(final String sourceBtn){
		return new View.OnClickListener() {
			public void onClick(View v) {
				switch (sourceBtn) {


					// 0 only counts as the second digit of 10; on any other text it does nothing.
					case "0":
						if(getCurrentFocus() instanceof EditText) {
							EditText t = (EditText)getCurrentFocus();
							if(t.getText().toString().equals("1")){
								value = t.getText().toString() + "0";
								t.setText(value);
							}
						}
						break;
					// The confirm dialog opens only when some value differs from the loaded ones.
					case CLEAR_SCORES:
						if(unsavedScores()){
							showClearScoresDialog();
						}
						break;
					// Backspace: drops the last character ("14" becomes "1") and flags C mode for
					// the watcher.
					case "C":
						if(getCurrentFocus() instanceof EditText) {
							EditText t = (EditText)getCurrentFocus();
							value = t.getText().toString();
							if(value!=null && value.length()>0) {
								value = value.substring(0, value.length() - 1);
							}
							sourceBtnIsC=true;
							t.setText(value);
						}
						break;
					// X is ignored while the field holds "1", since a second digit may follow;
					// otherwise the field becomes "X".
					case "X":
						if(getCurrentFocus() instanceof EditText) {
							EditText t = (EditText)getCurrentFocus();
							if(!t.getText().toString().equals("") && t.getText().toString().equals("1") ){

							}
							else {
								value = "X";
								t.setText(value);
							}
						}
						break;
					case "verify_scores":
						break;
					// Covers digits 1–9, the only other keys initKeyboard wires to this listener.
					default:
						if(getCurrentFocus() instanceof EditText) {
							EditText t = (EditText)getCurrentFocus();
							if(!t.getText().toString().equals("1") && !t.getText().toString().equals("")){
								value = "" + sourceBtn;
								t.setText(value);
							}
							else{
								value = t.getText().toString() + sourceBtn;
								t.setText(value);
							}
						}
						break;
				}
			}
		};
	}

	/**
	 * On confirm, currentPlayerScores is reset to a copy of originalPlayerScores; cancel does
	 * nothing.
	 */
	private AlertDialog showClearScoresDialog() {
		String message = getString(R.string.match_play_clear_scores_dialog_message);
		return new AlertDialog.Builder(this)
				.setMessage(message)
				.setPositiveButton(getString(R.string.match_play_clear_scores_dialog_continue), new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						mBtnUndo.performClick();
						// Reset the scores.
						currentPlayerScores.clear();
						for(int i=0;i<originalPlayerScores.size();i++){
							currentPlayerScores.add(originalPlayerScores.get(i));
						}
					}

				})
				.setNegativeButton(getString(R.string.match_play_clear_scores_dialog_cancel), new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
					}

				})
				.show();
	}

	/**
	 * Pressed-state colours for four navigation controls chosen by name: ACTION_DOWN greys the
	 * background, and any other action restores the idle colours. Returns false so clicks still
	 * reach the views.
	 */
	private  View.OnTouchListener getOnTouchListenerEffect(final String view) {
		return new View.OnTouchListener() {
			@Override
			public boolean onTouch(View view1, MotionEvent event) {
				switch (event.getAction()) {
					case MotionEvent.ACTION_DOWN:
						switch (view) {
							case "exit":
								backArrow.setBackgroundColor(Color.rgb(213, 213, 213));
								break;
							case "prev":
								prevbutton.setBackgroundColor(Color.rgb(213, 213, 213));
								prevbutton.setTextColor(Color.rgb(113, 116, 116));
								break;
							case "next":
								nextbutton.setBackgroundColor(Color.rgb(213, 213, 213));
								nextbutton.setTextColor(Color.rgb(113, 116, 116));
								break;
							case "go_to_results":
								resultsBtn.setBackgroundColor(Color.rgb(213, 213, 213));
								break;

						}
						break;

					default:
						switch (view) {
							case "exit":
								backArrow.setBackgroundColor(Color.WHITE);
								break;
							case "prev":
								prevbutton.setBackgroundColor(Color.TRANSPARENT);
								prevbutton.setTextColor(Color.rgb(211, 221, 221));
								break;
							case "next":
								nextbutton.setBackgroundColor(Color.TRANSPARENT);
								nextbutton.setTextColor(Color.rgb(211,221,221));
								break;
							case "go_to_results":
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
	 * Row model for one player on one hole.
	 */
	public static class EditScoreEntry {

		long playerId;

		String name;

		/**
		 * -1 means no stored score.
		 */
		int oldScore = -1;

		/**
		 * -1 until first bound, then the stored score or 0; 0 shows as an empty field.
		 */
		int newScore = -1;

		/**
		 * Regime text for this hole slot, such as "editable" or "x"; null when the player's regime
		 * array is too short.
		 */
		String scoringRegime;

		public String[] dots_by_hole;

		public String[] combined_dots_by_hole;

		public String[] half_handicap_by_hole;

	}

	/**
	 * Confirm dialog that sets every row's new score to 0 on the page at index mCurrentHole - 1,
	 * marks the hole as edited, and swaps help for undo.
	 */
	public static class ClearScoresDialogFragment extends DialogFragment {

		@Override
		public Dialog onCreateDialog(Bundle savedInstanceState) {
			return new AlertDialog.Builder(getActivity())
					.setTitle(R.string.edit_score_dialog_clear_title)
					.setMessage(R.string.edit_score_dialog_clear_msg)
					.setPositiveButton(R.string.edit_score_dialog_clear_yes,
							new DialogInterface.OnClickListener() {

								@Override
								public void onClick(DialogInterface dialog, int whichButton) {
									mHasUnsavedChanges = true;
									EditScoreAdapter adapter = mAdapters.get(mCurrentHole - 1);
									for (EditScoreEntry entry : adapter.mEntries) {
										entry.newScore = 0;
										adapter.notifyDataSetChanged();
									}
									mBtnHelp.setVisibility(View.GONE);
									mBtnUndo.setVisibility(View.VISIBLE);
								}
							})
					.setNegativeButton(R.string.edit_score_dialog_clear_no, null).create();
		}
	}

	/**
	 * Plain help dialog with a single OK button.
	 */
	public static class HelpDialogFragment extends DialogFragment {

		@Override
		public Dialog onCreateDialog(Bundle savedInstanceState) {
			return new AlertDialog.Builder(getActivity())
					.setTitle(R.string.edit_score_dialog_help_title)
					.setMessage(R.string.edit_score_dialog_help_msg)
					.setPositiveButton(R.string.edit_score_dialog_help_btn_ok, null).create();
		}
	}

	/**
	 * Column indexes must match the PROJECTION order; onLoadFinished also reads column 14
	 * (hole_labels) by number.
	 */
	interface EditScoreQuery {

		public String[] PROJECTION = { "player._id", // 0
				"foursome_id", // 1
				"last_hole_mobile", // 2
				"player_id", // 3
				"position", // 4
				"scores", // 5
				"player_name", // 6
				"player_verified", // 7
				"team_name", // 8
				"team_color", // 9
				"tee_pars", // 10
				"tee_yardages", // 11
				"tee_handicaps", // 12
				"scoring_regime_array", // 13
				"hole_labels", // 14
				"dots_by_hole", // 15
				"half_handicap_by_hole", // 16
				"combined_dots_by_hole", //17
		};

		int FOURSOME_ID = 1;

		int LAST_HOLE_MOBILE = 2;

		int PLAYER_ID = 3;

		int POSITION = 4;

		int SCORES = 5;

		int PLAYER_NAME = 6;

		int TEAM_NAME = 8;

		int TEAM_COLOR = 9;

		int PARS = 10;

		int YARDAGES = 11;

		int HANDICAPS = 12;

		int SCORING_REGIME_ARRAY = 13;

		int HOLE_LABELS = 14;

		int DOTS_BY_HOLE = 15;

		int HALF_HANDICAP_BY_HOLE = 16;

		int COMBINED_DOTS_BY_HOLE = 17;

	}
}
