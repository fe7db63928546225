/*
 * Screen for entering one hole's scores for every player in a foursome. It offers a custom
 * on-screen keypad, a slide-over round leaderboard, per-hole banners and a sequence of per-hole
 * mobile pages shown before moving on. onCreate picks the phone or tablet layout, wires the keypad
 * and header, and starts a cursor load; onLoadFinished passes the cursor to
 * EnterScoresAdapter.changeCursor, which builds players, hole labels, pars and the current hole,
 * and then one row is inflated per player. Typed values live in currentPlayerScores and are
 * compared with originalPlayerScores before any action that would drop them. Changing holes starts
 * a new instance with the target hole in EXTRA_CURRENT_HOLE and finishes this one, while static
 * fields such as mCurrentHole, START_HOLE and FINAL_HOLE keep their values between instances;
 * saving queues a request row, starts GeniusService, rewrites local player scores in the
 * background and then advances like Next.
 */
package com.alrilio.android.leaguegenius.ui;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.alrilio.android.leaguegenius.provider.GeniusModel;
import com.alrilio.android.leaguegenius.service.GeniusService;
import com.alrilio.android.leaguegenius.utils.ComputeStrokeDots;
import com.alrilio.android.leaguegenius.utils.OnSwipeTouchListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

import pl.droidsonroids.gif.AnimationListener;
import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

import static android.util.TypedValue.COMPLEX_UNIT_SP;

/**
 * Acts as the LoaderCallbacks for the edit-scorecard cursor. onCreate only wires views and starts
 * the load, and everything that depends on players, pars or the current hole happens in
 * onLoadFinished. Each hole is shown by its own instance, so instance fields start fresh for every
 * hole while the static fields below carry over.
 */
public class EnterScoresActivityV2 extends GeniusActivity implements LoaderManager.LoaderCallbacks<Cursor> {
    /**
     * Par used when the current hole's par in the tee pars column is 0.
     */
    private static final int DEFAULT_PAR = 4;
    /**
     * Read into both mCurrentFoursomeId and mFoursomeId in onCreate; mFoursomeId keys the loader
     * URI, the page and banner maps and the save request.
     */
    public static final String EXTRA_FOURSOME_ID =
            "com.golfgenius.android.leaguegenius.extra.foursome_id";

    public static final String EXTRA_ROUND_ID =
            "com.golfgenius.android.leaguegenius.extra.round_id";

    /**
     * One-based hole number. When it is positive and EXTRA_CURRENT_HOLE is absent, changeCursor
     * starts on the zero-based index one below it, so 7 opens index 6.
     */
    public static final String EXTRA_COMPUTED_LAST_HOLE =
            "com.golfgenius.android.leaguegenius.extra.computed_last_hole";

    /**
     * Zero-based hole index to open on. The default -1 means absent, and changeCursor then falls
     * back to EXTRA_COMPUTED_LAST_HOLE or the stored last_hole_mobile.
     */
    public static final String EXTRA_CURRENT_HOLE =
            "com.golfgenius.android.leaguegenius.extra.current_hole";

    /**
     * Which card of the round is shown: 0, 1 or 2. Hole numbers on card c start at 18c + 1, and
     * the stored score arrays place card c at slot offset 21c.
     */
    public static final String EXTRA_SELECTED_SCORECARD =
            "com.golfgenius.android.leaguegenius.extra.selected_scorecard";

    /**
     * These keys select the pressed-look target in getOnTouchListenerEffect and the action that
     * showUnsavedScoresDialog runs once the user confirms discarding edits.
     */
    public static final String ACTION_NEXT = "next";
    public static final String ACTION_PREV = "prev";
    public static final String ACTION_CLEAR_SCORES = "clear_scores";
    public static final String ACTION_BACK_PRESSED = "back_pressed";
    public static final String ACTION_EXIT_ACTIVITY = "exit";
    public static final String ACTION_GO_TO_RESULTS = "go_to_results";

    private static final String SERVICE_CLIENT_TAG = "edit_scores";
    /**
     * Zero-based index of the hole being edited, counted across cards, so index 18 is hole 19. It
     * is static and therefore visible to the next instance, but changeCursor overwrites it on
     * every load.
     */
    private static int mCurrentHole;
    /**
     * START_HOLE and FINAL_HOLE are the first and last one-based hole numbers that navigation
     * wraps between. They start at 1 and 18, and changeCursor replaces them with the ends of
     * availableHoles. Because they are static, the previous instance's values are what this
     * instance's listeners see until its own load completes.
     */
    private static int START_HOLE = 1;
    private static int FINAL_HOLE = 18;
    /**
     * realPosition equals mCurrentHole. normalizedPosition is the same index relative to its card
     * (card 1, index 20 gives 2) and indexes the per-card par and yardage arrays.
     */
    private static int realPosition;
    private static int normalizedPosition;
    /**
     * Copied from the intent on every onCreate, with -1 meaning that no hole was requested.
     */
    private static int intentCurrentHole = -1;
    private static final String LEAGUE_COLORS_PREFS = "league_colors";
    /**
     * Preference file league_colors, holding red_code, green_code and blue_code as decimal
     * strings.
     */
    private static SharedPreferences mLeagueColors;

    private long mFoursomeId;
    private TextView next;
    private TextView prev;
    private TextView next2;
    private TextView prev2;
    private int mComputedLastHole;
    private TextView currentHoleNumber;
    private TextView currentParYds;
    /**
     * The last_hole_mobile column of the first cursor row; it is the start hole when neither
     * intent extra gives one.
     */
    int lastHoleMobile;
    private int normalizedLastHole;
    private long mCurrentFoursomeId;
    private long mRoundId;
    private TextView title;
    private TextView backArrow;
    private TextView resultsBtn;
    private TextView menuImage;
    private RelativeLayout parent_relative_layout;
    private LinearLayout hideLinearLayout;
    private LinearLayout listLinearLayout;
    private LinearLayout keyboardLayout;
    private ScrollView listScrollView;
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
    private Button btnSaveScores;
    private RelativeLayout edit_score_page_content;
    private View currentFocus;
    /**
     * Text most recently produced by the keypad. onTextChanged records a score only while this is
     * non-empty, and afterTextChanged clears it after every change. Pressing C on a one-character
     * box leaves it empty, so that box is recorded as -1 in afterTextChanged instead.
     */
    private String value = "";
    private GifImageView gifImageView;

    /**
     * True while a mobile page covers the score entry. The banner WebView's onPageFinished checks
     * it, so a banner that finishes loading late does not appear over a page.
     */
    private boolean activeMobilePage = false;
    private RelativeLayout mobile_banner_relative_layout;
    private String current_hole_banners;

    private WebView mWebView;
    public int mSelectedScorecard;
    /**
     * One-based hole numbers on the selected card where at least one player's scoring regime is
     * "editable"; computed in changeCursor.
     */
    public List<Integer> availableHoles;
    /**
     * Hole labels for one card, indexed by card-relative zero-based hole. An empty entry means the
     * label equals the plain number, so callers keep the number and substitute only non-empty
     * labels.
     */
    private String[] mHoleLabels;
    /**
     * Count of mobile pages configured for the current hole; 0 when there are none.
     */
    private int number_of_pages = 0;
    private String[] mDotsByHole;
    private String[] mHalfHandicapByHole;
    /**
     * Index of the next mobile page to try. -1 means the score view is showing and no page
     * sequence is in progress.
     */
    private int current_mobile_page = -1;
    /**
     * There are ten slots, one per mobile page. A page index of 10 or more would run past this
     * array in viewCurrentPage and goNext.
     */
    private boolean[] next_page_exist = new boolean[10];

    /**
     * Button on the mobile page view; found and wired in onLoadFinished.
     */
    private Button continue_next_mobile_page;
    private RelativeLayout enterScoresPartial;
    private List<EditScoreEntry> mEntries;
    /**
     * Holds one string per player, in the order of players. A value is a number as typed, "-1" for
     * an empty box, "-2" for X (also used for a stored 0), or "x" when the player's scoring regime
     * for the hole is "x". originalPlayerScores holds the loaded values, and areOriginalScores
     * compares the two lists to decide whether to warn about unsaved edits.
     */
    private ArrayList<String> currentPlayerScores = new ArrayList<>();
    private ArrayList<String> originalPlayerScores = new ArrayList<>();
    private WebView mobile_banner_web_view;
    /**
     * Built by changeCursor, one player per cursor row at the row's position, so the order follows
     * the loader's position sort.
     */
    private GeniusModel.Player[] players;
    private boolean scoresFromServer = true;
    /**
     * Set once a typed value is complete, meaning anything other than "" or "1"; afterTextChanged
     * then moves focus on to the next empty box.
     */
    private boolean focusOnNextHole;
    /**
     * Marks that the current text change came from the C key. afterTextChanged then records an
     * emptied box as -1 and moves focus without jumping to the next empty box. It is reset at the
     * end of that afterTextChanged.
     */
    private boolean sourceBtnIsC = false;
    private boolean isTablet = false;
    private EnterScoresAdapter mAdapter;
    /**
     * Per-hole banner and page maps for this foursome, taken from FoursomeHandler's static maps
     * and looked up by the card-relative one-based hole.
     */
    private HashMap<Long, String> foursome_mobile_bannners_hash = new HashMap<>();
    private JSONArray current_hole_pages;
    private HashMap<Long, JSONArray> foursome_pages_hash = new HashMap<>();
    private String red_code;
    private String blue_code;
    private String green_code;
    /**
     * Built by setLeagueColor from the red, green and blue strings in the league_colors
     * preferences; it tints the save button, segments, continue button and score underlines.
     */
    int leagueColor;
    private LinearLayout segment0;
    private LinearLayout segment1;
    int currentMatchStatusDisplayed = -1;
    private ImageView circle;
    private WebView lbWebView;
    private LinearLayout lbWebViewLayout;

    /**
     * changeCursor recomputes availableHoles, START_HOLE and FINAL_HOLE only while this is 0.
     */
    private int viewed_holes_counter = 0;

    private int mPar;
    private int[] mYardages;
    private int[] mHandicaps;
    /**
     * Spinner shown the first time the leaderboard layout becomes visible; dismissed in the
     * leaderboard client's onPageFinished.
     */
    private ProgressDialog mProgressDialog;
    /**
     * Callback from the leaderboard page's file chooser. It is held until onActivityResult
     * receives request code 1 and is then cleared.
     */
    private ValueCallback<Uri> mUploadMessage;

    @Override
    protected void onCreate(Bundle bundle) {
        // Screens smaller than the large size class are locked to portrait and use the phone
        // layout. Large and bigger screens count as tablets and get the tablet layout and keypad.
        Configuration config = getResources().getConfiguration();
        if ((config.screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) < Configuration.SCREENLAYOUT_SIZE_LARGE)
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        else
            isTablet = true;//must be on tablet

        // Set before anything reads it, so goNext, goPrev and the continue button always take
        // their animated branches.
        isOsVersionLollipopOrHigher = true;

        // super.onCreate runs after the orientation request and before setContentView.
        super.onCreate(bundle);

        if (isTablet)
            setContentView(R.layout.page_enter_scores_v2_tablet);
        else
            setContentView(R.layout.page_enter_scores_v2);

        mCurrentFoursomeId = getIntent().getLongExtra(EXTRA_FOURSOME_ID, 0);
        mRoundId = getIntent().getLongExtra(EXTRA_ROUND_ID, 0);
        mSelectedScorecard = getIntent().getIntExtra(EXTRA_SELECTED_SCORECARD, 0);
        mComputedLastHole = getIntent().getIntExtra(EXTRA_COMPUTED_LAST_HOLE, 0);
        intentCurrentHole = getIntent().getIntExtra(EXTRA_CURRENT_HOLE, -1);
        {
            // Maps a one-based hole on the second card back to the range 1 to 18 by subtracting
            // 18; for example, 23 becomes 5.
            normalizedLastHole = mComputedLastHole;
            if (mComputedLastHole > 36)
                normalizedLastHole = mComputedLastHole - 36;
            if (mComputedLastHole > 18)
                normalizedLastHole = mComputedLastHole - 18;
        }
        mFoursomeId = getIntent().getLongExtra(EXTRA_FOURSOME_ID, 0);
        // Starts the edit-scorecard cursor load. Results arrive later in onLoadFinished, which
        // also uses the mAdapter created next.
        getSupportLoaderManager().initLoader(0, null, this);

        mAdapter = new EnterScoresAdapter(this);

        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        // The score boxes use the on-screen keypad below instead of the system keyboard, so the
        // soft input is kept hidden. The action bar is hidden because the layout has its own
        // header.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        actionBar.hide();


        title = (TextView) findViewById(R.id.title);
        backArrow = (TextView) findViewById(R.id.back_image);
        menuImage = (TextView) findViewById(R.id.menu_img);
        resultsBtn = (TextView) findViewById(R.id.view_results_btn);
        currentHoleNumber = (TextView) findViewById(R.id.currentHoleNumber);
        currentParYds = (TextView) findViewById(R.id.current_par_yds);
        next = (TextView) findViewById(R.id.edit_score_btn_next_hole);
        prev = (TextView) findViewById(R.id.edit_score_btn_prev_hole);
        hideLinearLayout = (LinearLayout) findViewById(R.id.linearLayout_focus);
        listLinearLayout = (LinearLayout) findViewById(R.id.list_linear_layout);
        listScrollView = (ScrollView) findViewById(R.id.scrollView);
        // The layout holds both the phone and tablet keypads and banner areas. The variant for the
        // other form factor is hidden, so only one set of buttons receives clicks.
        if(isTablet)
        {
            btn1 = (Button) findViewById(R.id.btn_1_t);
            btn2 = (Button) findViewById(R.id.btn_2_t);
            btn3 = (Button) findViewById(R.id.btn_3_t);
            btn4 = (Button) findViewById(R.id.btn_4_t);
            btn5 = (Button) findViewById(R.id.btn_5_t);
            btn6 = (Button) findViewById(R.id.btn_6_t);
            btn7 = (Button) findViewById(R.id.btn_7_t);
            btn8 = (Button) findViewById(R.id.btn_8_t);
            btn9 = (Button) findViewById(R.id.btn_9_t);
            btnC = (Button) findViewById(R.id.btn_c_t);
            btn0 = (Button) findViewById(R.id.btn_0_t);
            btnX = (Button) findViewById(R.id.btn_x_t);
            btnClearScores = (Button) findViewById(R.id.btn_clear_scores_t);
            btnSaveScores = (Button) findViewById(R.id.edit_score_btn_save_t);
            keyboardLayout = (LinearLayout) findViewById(R.id.keyboardLayout_t);

            findViewById(R.id.keyboardLayout).setVisibility(View.GONE);
        }
        else
        {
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
            keyboardLayout = (LinearLayout) findViewById(R.id.keyboardLayout);

            findViewById(R.id.keyboardLayout_t).setVisibility(View.GONE);
        }

        // Shown at first; computeKeyboardVisibility hides it after loading when no player has a
        // blank score.
        keyboardLayout.setVisibility(View.VISIBLE);
        next2 = (TextView) findViewById(R.id.next2);
        prev2 = (TextView) findViewById(R.id.prev2);
        if(isTablet)
        {
            mobile_banner_web_view = (WebView) findViewById(R.id.mobile_banner_web_view_t);
            mobile_banner_relative_layout = (RelativeLayout) findViewById(R.id.mobile_banner_relative_layout_t);
            findViewById(R.id.mobile_banner_relative_layout).setVisibility(View.GONE);
            gifImageView = (GifImageView) findViewById(R.id.loading_dots_gif_t);
        }
        else
        {
            mobile_banner_web_view = (WebView) findViewById(R.id.mobile_banner_web_view);
            mobile_banner_relative_layout = (RelativeLayout) findViewById(R.id.mobile_banner_relative_layout);
            findViewById(R.id.mobile_banner_relative_layout_t).setVisibility(View.GONE);
            gifImageView = (GifImageView) findViewById(R.id.loading_dots_gif);
        }
        mobile_page_webview_content = (RelativeLayout) findViewById(R.id.mobile_page_webview_content);
        edit_score_page_content = (RelativeLayout) findViewById(R.id.edit_score_page_content);
        parent_relative_layout = (RelativeLayout) findViewById(R.id.parent_relative_layout);

        // The icon font draws the back arrow and hamburger glyphs taken from string resources.
        Typeface iconFont = Typeface.createFromAsset(getAssets(), "fonts/fontawesome.ttf");
        backArrow.setTypeface(iconFont);
        backArrow.setText(getString(R.string.scoring_stations_back_arrow_unicode));

        segment0 = (LinearLayout) findViewById(R.id.segment0);
        segment1 = (LinearLayout) findViewById(R.id.segment1);
        circle = (ImageView) findViewById(R.id.circle);
        circle.setBackground(getResources().getDrawable(R.drawable.black_circle));

        menuImage = (TextView) findViewById(R.id.menu_img);
        iconFont = Typeface.createFromAsset(getAssets(), "fonts/fontawesome.ttf");
        menuImage.setTypeface(iconFont);
        menuImage.setText(getString(R.string.hamburger_icon));
        menuImage.setTextSize(30.0f);
        menuImage.setTextColor(Color.BLACK);

        // In this mode the header shows a menu icon leading to the dashboard instead of a back
        // arrow. The flag is passed on to every restarted instance.
        if(getIntent().getBooleanExtra("is_foursome_ggid", false))
        {
            isFoursomeGgid = true;
            backArrow.setVisibility(View.GONE);
            menuImage.setVisibility(View.VISIBLE);
        }
        else
        {
            isFoursomeGgid = false;
            menuImage.setVisibility(View.GONE);
            backArrow.setVisibility(View.VISIBLE);
        }

        menuImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // CLEAR_TOP returns to an existing dashboard in the task instead of stacking a new
                // one; mLeagueId comes from the GeniusActivity base.
                Intent dashboard = new Intent(getApplicationContext(), DashboardActivity.class);
                dashboard.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                dashboard.putExtra("com.alrilio.android.leaguegenius.extra.league_id", mLeagueId);
                startGeniusActivity(dashboard);
            }
        });
        btnClearScores.setTextColor(leagueColor);

        // The touch listener only paints the pressed look and returns false, so this click
        // listener still fires.
        backArrow.setOnTouchListener(getOnTouchListenerEffect(ACTION_EXIT_ACTIVITY));
        backArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaving without a prompt is allowed only when every current score still equals
                // the loaded value.
                if (areOriginalScores()) {
                    finish();
                } else {
                    showUnsavedScoresDialog(ACTION_BACK_PRESSED);
                }
            }
        });

        // Slides the leaderboard in over the score view without checking for unsaved edits; the
        // typed scores stay in the fields underneath.
        resultsBtn.setOnTouchListener(getOnTouchListenerEffect(ACTION_GO_TO_RESULTS));
        resultsBtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                goToWebView("scores");
            }
        });

        // Tapping the title slides the score view back in over the leaderboard.
        title.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                goToScoresView("web");
            }
        });

        next.setOnTouchListener(getOnTouchListenerEffect(ACTION_NEXT));
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // After a save, scoresSent lets Next proceed without the unsaved-scores prompt;
                // saveScores relies on this when it calls next.performClick().
                if (areOriginalScores() || scoresSent) {
                    goNext();
                } else {
                    showUnsavedScoresDialog(ACTION_NEXT);
                }
            }
        });


        prev.setOnTouchListener(getOnTouchListenerEffect(ACTION_PREV));
        prev.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Unlike Next, Prev ignores scoresSent and prompts whenever the scores differ from
                // the loaded ones.
                if (areOriginalScores()) {
                    goPrev();

                } else {
                    showUnsavedScoresDialog(ACTION_PREV);
                }
            }
        });

        // Reads the league color and paints the header, segments and buttons, so it must follow
        // the findViewById calls above. If a color preference is missing, Integer.parseInt throws
        // here.
        setLeagueColor();

        // The digit, C (backspace) and X keys act on the focused score box; clear_scores and
        // save_scores act on the whole hole.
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
        btnClearScores.setOnClickListener(getKeyboardButtonListener(ACTION_CLEAR_SCORES));
        btnSaveScores.setOnClickListener(getKeyboardButtonListener("save_scores"));

        // A left swipe on the score list opens the leaderboard. A right swipe there does nothing,
        // because goToScoresView only reacts to the "web" source.
        listScrollView.setOnTouchListener(getSwipeListener(getApplicationContext(), "scores"));

        lbWebView = (WebView) findViewById(R.id.lb_webview);
        lbWebViewLayout = (LinearLayout) findViewById(R.id.lb_webview_layout);
        // The tag holds the last seen visibility, so the global layout listener acts only when
        // visibility changes, not on every layout pass.
        lbWebViewLayout.setTag(lbWebViewLayout.getVisibility());
        lbWebViewLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int newVis = lbWebViewLayout.getVisibility();
                if ((Integer) lbWebViewLayout.getTag() != newVis) {
                    lbWebViewLayout.setTag(lbWebViewLayout.getVisibility());
                    // While the leaderboard is visible the screen may rotate, and hiding it locks
                    // portrait again. The loading spinner appears only until the page has loaded
                    // once.
                    if (newVis == View.VISIBLE) {
                        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);

                        if(!isLbSet)
                            mProgressDialog = ProgressDialog.show(EnterScoresActivityV2.this, null, "Loading leaderboard...", true, false);
                    }
                    else {
                        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    }
                }
            }
        });

        // Copies the API session cookie into the WebView cookie store for the API host, so the
        // leaderboard page loads in the user's session.
        CookieSyncManager.createInstance(this);
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setCookie(Uri.parse(GeniusApi.URL_BASE).getHost(), GeniusApi.getRecentSessionCookie(this));

        WebSettings webSettings = lbWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDefaultZoom(WebSettings.ZoomDensity.FAR);

        // Each overload stores the callback and opens a system content chooser with request code
        // 1; onActivityResult passes the picked Uri back.
        lbWebView.setWebChromeClient(new WebChromeClient() {

            public void openFileChooser(ValueCallback<Uri> uploadMsg)
            {
                mUploadMessage = uploadMsg;
                Intent i = new Intent(Intent.ACTION_GET_CONTENT);
                i.addCategory(Intent.CATEGORY_OPENABLE);
                i.setType("image/*");
                startActivityForResult( Intent.createChooser( i, "File Chooser" ), 1 );
            }

            public void openFileChooser( ValueCallback uploadMsg, String acceptType )
            {
                mUploadMessage = uploadMsg;
                Intent i = new Intent(Intent.ACTION_GET_CONTENT);
                i.addCategory(Intent.CATEGORY_OPENABLE);
                i.setType("*/*");
                startActivityForResult( Intent.createChooser( i, "File Browser" ), 1);
            }

            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture)
            {
                mUploadMessage = uploadMsg;
                Intent i = new Intent(Intent.ACTION_GET_CONTENT);
                i.addCategory(Intent.CATEGORY_OPENABLE);
                i.setType("image/*");
                startActivityForResult( Intent.createChooser( i, "File Chooser" ), 1);
            }

        });

        // The first completed load shows the rotation hint and sets isLbSet. From then on, slides
        // neither reload the page nor show the spinner again.
        lbWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon)
            {
                super.onPageStarted(view, url, favicon);
                showProgress(true);
            }
            @Override
            public void onPageFinished(WebView view, String url)
            {
                super.onPageFinished(view, url);
                showProgress(false);

                if (mProgressDialog != null)
                {
                    try
                    {
                        if(!isLbSet) {
                            Toast.makeText(EnterScoresActivityV2.this, "Flip your phone sideways to have a better view", Toast.LENGTH_LONG).show();
                            isLbSet = true;
                        }
                        mProgressDialog.dismiss();
                    }
                    catch (Exception ignored) {}
                }
            }
        });

        enterScoresPartial = (RelativeLayout) findViewById(R.id.enter_scores_partial);
        // A right swipe on the leaderboard returns to the score view.
        lbWebViewLayout.setOnTouchListener(getSwipeListener(getApplicationContext(), "web"));
    }

    /**
     * The source string tells the two target methods where the swipe started. goToWebView acts
     * only for "scores" and goToScoresView only for "web", so a swipe toward the side already
     * showing does nothing.
     */
    private OnSwipeTouchListener getSwipeListener(final Context ctx, final String source) {
        return new OnSwipeTouchListener(ctx) {

            @Override
            public void onSwipeLeft() {
                goToWebView(source);
            }

            @Override
            public void onSwipeRight() {
                goToScoresView(source);
            }
        };
    }

    /**
     * Brings the score view in from the left edge over 500 ms, starting one screen width to the
     * left. When it lands, the tab labels are recolored one character at a time, the left segment
     * takes the league color and the leaderboard is hidden.
     */
    private void goToScoresView(String source) {
        if (source.equals("web")) {
            Display mdisp = getWindowManager().getDefaultDisplay();
            Point mdispSize = new Point();
            mdisp.getSize(mdispSize);
            int maxX = mdispSize.x;
            int maxY = mdispSize.y;

            enterScoresPartial.setVisibility(View.VISIBLE);
            enterScoresPartial.bringToFront();

            ObjectAnimator animation = ObjectAnimator.ofFloat(enterScoresPartial,
                    "translationX", enterScoresPartial.getX()-maxX, lbWebViewLayout.getX());
            animation.setDuration(500);
            animation.start();

            animation.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                }

                @Override
                public void onAnimationEnd(Animator animation) {

                    // Recolors backward from the last character. The title ends black and the
                    // results label dark gray, because in this mode toBlack=false paints black and
                    // toBlack=true paints gray.
                    performTextColorAnimation(title, false, title.getText().toString().length() - 1, title.getText().toString().length(), true);
                    performTextColorAnimation(resultsBtn, true, resultsBtn.getText().toString().length() - 1, resultsBtn.getText().toString().length(), true);
                    GradientDrawable leftSegment = new GradientDrawable();
                    GradientDrawable rightSegment = new GradientDrawable();
                    leftSegment.setColor(leagueColor);
                    leftSegment.setCornerRadius(30);
                    segment0.setBackground(leftSegment);
                    rightSegment.setColor(getResources().getColor(R.color.dark_gray_ios));
                    rightSegment.setCornerRadius(30);
                    segment1.setBackground(rightSegment);
                    lbWebViewLayout.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                }

                @Override
                public void onAnimationRepeat(Animator animation) {
                }
            });
        }
    }

    /**
     * Slides the leaderboard in from the right over 500 ms, but only when the swipe or tap came
     * from the score view. When it lands, the page is loaded if it never finished before, the
     * right segment takes the league color and the score view is hidden.
     */
    private void goToWebView(String source) {
        if (source.equals("scores")) {


            lbWebViewLayout.setVisibility(View.VISIBLE);
            lbWebViewLayout.bringToFront();

            Display mdisp = getWindowManager().getDefaultDisplay();
            Point mdispSize = new Point();
            mdisp.getSize(mdispSize);
            int maxX = mdispSize.x;
            int maxY = mdispSize.y;

            ObjectAnimator animation = ObjectAnimator.ofFloat(lbWebViewLayout,
                    "translationX", lbWebViewLayout.getX() + maxX, 0);
            animation.setDuration(500);
            animation.start();

            animation.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                }

                @Override
                public void onAnimationEnd(Animator animation) {

                    if(!isLbSet)
                        lbWebView.loadUrl(String.format(GeniusApi.URL_ROUND_LEADERBOARD, mRoundId));

                    // Recolors forward from the first character: the title ends dark gray and the
                    // results label black.
                    performTextColorAnimation(title, false, 1, title.getText().toString().length(), false);
                    performTextColorAnimation(resultsBtn, true, 1, resultsBtn.getText().toString().length(), false);
                    GradientDrawable leftSegment = new GradientDrawable();
                    GradientDrawable rightSegment = new GradientDrawable();
                    leftSegment.setColor(leagueColor);
                    leftSegment.setCornerRadius(30);
                    segment1.setBackground(leftSegment);
                    rightSegment.setColor(getResources().getColor(R.color.dark_gray_ios));
                    rightSegment.setCornerRadius(30);
                    segment0.setBackground(rightSegment);
                    enterScoresPartial.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                }

                @Override
                public void onAnimationRepeat(Animator animation) {
                }
            });



        }
    }

    // Recolors the text one character at a time, every 20 ms; backwards from the end when onAnimationEnd is set.
    private void performTextColorAnimation(final TextView mTextView, final boolean toBlack, final int from, final int to, final boolean onAnimationEnd) {

        // Backward mode: each step colors only the character at to-1 and then recurses with to-1,
        // so a 6-character title takes 6 steps of 20 ms, about 120 ms.
        if (onAnimationEnd) {

            // The SpannableString keeps the spans already on the text, so each step adds one
            // character's color on top of the earlier steps.
            final Spannable mSpannable = new SpannableString(mTextView.getText());

            if(toBlack)
            {
                mSpannable.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.dark_gray_ios)), to - 1, to, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            else
                mSpannable.setSpan(new ForegroundColorSpan(Color.BLACK), to - 1, to, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            mTextView.postDelayed(new Runnable() {

                public void run() {

                    mTextView.setText(mSpannable);

                    // Stops once to-1 reaches 0, after the first character has been colored.
                    if (to - 1 > 0)
                        performTextColorAnimation(mTextView, toBlack, 0, to - 1, true);
                }

            }, 20);

        } else {

            // Forward mode: each step colors the range from 0 to from, then recurses with from+1
            // until from passes to. Called with from=1 on a 7-character label, it runs 7 steps. In
            // this mode toBlack=true paints black.
            final Spannable mSpannable = new SpannableString(mTextView.getText());

            if(toBlack)
                mSpannable.setSpan(new ForegroundColorSpan(Color.BLACK), 0, from, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            else
                mSpannable.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.dark_gray_ios)), 0, from, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);



            mTextView.postDelayed(new Runnable() {

                public void run() {

                    mTextView.setText(mSpannable);

                    if (from + 1 <= to)
                        performTextColorAnimation(mTextView, toBlack, from + 1, to, false);
                }

            }, 20);
        }


    }

    /**
     * Animated branch: the current label dims and slides right into the next slot, the previous
     * label slides to the centre, and a label two holes back slides in from the left. When the
     * previous label's slide ends, the activity restarts on the previous hole.
     */
    private void goPrev(){
        if(isOsVersionLollipopOrHigher)
        {
            next.setVisibility(View.GONE);
            currentParYds.setVisibility(View.GONE);
            currentHoleNumber.setTypeface(null, Typeface.NORMAL);
            // The current label gets a trailing " >" so that it reads like a next label while it
            // moves right.
            String currentT = currentHoleNumber.getText().toString();
            currentHoleNumber.setText(currentT + " >");
            currentHoleNumber.setTextColor(Color.rgb(211,221,221));
            currentHoleNumber.setTextSize(COMPLEX_UNIT_SP, 15);

            int prev2HoleNumber = 0;
            // Two holes back in one-based numbers, since mCurrentHole is zero-based. Near the
            // start it wraps: with START_HOLE 1 and FINAL_HOLE 18, index 1 (hole 2) gives hole 18
            // and index 0 (hole 1) gives hole 17.
            String prev2HT = "< Hole " + (mCurrentHole - 1);
            if (mCurrentHole <= START_HOLE )
                prev2HT = "< Hole " + ((FINAL_HOLE) - (START_HOLE - mCurrentHole));

            prev2.setVisibility(View.VISIBLE);
            prev2.setText(prev2HT);

            try
            {
                // Strips the seven characters "< Hole " to recover the number and swaps in a
                // custom label when one exists. A non-numeric or out-of-range value is caught and
                // the plain number stays.
                prev2HoleNumber = Integer.parseInt(prev2.getText().toString().substring(7, prev2.length())) - 1;

                if(!mHoleLabels[prev2HoleNumber - mSelectedScorecard * 18].equals(""))
                    prev2.setText("< Hole " + mHoleLabels[prev2HoleNumber - mSelectedScorecard * 18]);
            }
            catch (Exception ignored)
            {
            }

            String prevHT;
            // The one-based number of the previous hole equals the zero-based current index; on
            // the first hole it wraps to FINAL_HOLE.
            int prevHoleNumber = mCurrentHole;
            if (mCurrentHole == START_HOLE - 1)
                prevHoleNumber = FINAL_HOLE;

            prevHT = "Hole " + prevHoleNumber;

            prev.setText(prevHT);

            try
            {
                // Strips "Hole " (five characters) for the label lookup, as above.
                prevHoleNumber = Integer.parseInt(prev.getText().toString().substring(5, prev.length())) - 1;

                if(!mHoleLabels[prevHoleNumber - mSelectedScorecard * 18].equals(""))
                    prev.setText("Hole " + mHoleLabels[prevHoleNumber - mSelectedScorecard * 18]);
            }
            catch (Exception ignored)
            {
            }

            // Offsets come from the laid-out positions of the three labels. The current label
            // moves almost the full horizontal gap to prev, prev moves onto the current label's
            // spot and up half the vertical gap, and prev2 enters from one gap to the left; all
            // take 300 ms.
            ObjectAnimator animation = ObjectAnimator.ofFloat(currentHoleNumber,
                    "translationX", 0, (int)(0.995*(currentHoleNumber.getX()-prev.getX())));
            ObjectAnimator animation2 = ObjectAnimator.ofFloat(currentHoleNumber,
                    "translationY", -1*(prev.getY()-currentHoleNumber.getY())/2, 0);
            ObjectAnimator animation3 = ObjectAnimator.ofFloat(prev,
                    "translationX", 0, (currentHoleNumber.getX())-prev.getX());
            ObjectAnimator animation4 = ObjectAnimator.ofFloat(prev,
                    "translationY", 0, -1*(prev.getY()-currentHoleNumber.getY())/2);
            ObjectAnimator animation5 = ObjectAnimator.ofFloat(prev2,
                    "translationX", -1*(currentHoleNumber.getX() - prev.getX()), 0);
            animation.setDuration(300);
            animation2.setDuration(300);
            animation3.setDuration(300);
            animation4.setDuration(300);
            animation5.setDuration(300);
            animation.start();
            animation2.start();
            animation4.start();
            animation3.start();
            animation5.start();

            // Only prev's horizontal slide carries the listener, so the restart happens once, when
            // that slide ends.
            animation3.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                }
                @Override
                public void onAnimationEnd(Animator animation) {
                    // Zero-based index of the previous hole: mCurrentHole - 1, or FINAL_HOLE - 1
                    // on the first hole. With holes 1 to 18, index 0 becomes 17.
                    int next_hole = mCurrentHole == START_HOLE - 1 ? FINAL_HOLE : mCurrentHole;
                    next_hole = next_hole - 1;

                    Intent editScores = new Intent(EnterScoresActivityV2.this, EnterScoresActivityV2.class);
                    editScores.putExtra(EnterScoresActivityV2.EXTRA_ROUND_ID, mRoundId);
                    editScores.putExtra(EnterScoresActivityV2.EXTRA_FOURSOME_ID, mFoursomeId);
                    editScores.putExtra(EnterScoresActivityV2.EXTRA_SELECTED_SCORECARD, mSelectedScorecard);
                    editScores.putExtra(EnterScoresActivityV2.EXTRA_COMPUTED_LAST_HOLE, mComputedLastHole);
                    editScores.putExtra("is_foursome_ggid", isFoursomeGgid);
                    editScores.putExtra(EnterScoresActivityV2.EXTRA_CURRENT_HOLE, next_hole);
                    // Starts a fresh instance for that hole with the same round, foursome, card
                    // and mode, then finishes this one with no transition so the swap does not
                    // show.
                    startGeniusActivity(editScores);
                    finish();
                    overridePendingTransition(0, 0);
                }
                @Override
                public void onAnimationCancel(Animator animation) {
                }
                @Override
                public void onAnimationRepeat(Animator animation) {
                }
            });
        }
        else
        {
            // Non-animated path: the same index computation and restart, without moving any
            // labels.
            int next_hole = mCurrentHole == START_HOLE - 1 ? FINAL_HOLE : mCurrentHole;
            next_hole = next_hole - 1;

            Intent editScores = new Intent(EnterScoresActivityV2.this, EnterScoresActivityV2.class);
            editScores.putExtra(EnterScoresActivityV2.EXTRA_ROUND_ID, mRoundId);
            editScores.putExtra(EnterScoresActivityV2.EXTRA_FOURSOME_ID, mFoursomeId);
            editScores.putExtra(EnterScoresActivityV2.EXTRA_SELECTED_SCORECARD, mSelectedScorecard);
            editScores.putExtra(EnterScoresActivityV2.EXTRA_COMPUTED_LAST_HOLE, mComputedLastHole);
            editScores.putExtra("is_foursome_ggid", isFoursomeGgid);
            editScores.putExtra(EnterScoresActivityV2.EXTRA_CURRENT_HOLE, next_hole);
            startGeniusActivity(editScores);
            finish();
            overridePendingTransition(0, 0);
        }
    }
    /**
     * Container of the two mobile page WebViews; showMobilePageContent shows it and
     * showScoresContent hides it.
     */
    private RelativeLayout mobile_page_webview_content;
    private boolean isFoursomeGgid = false;

    /**
     * Advances in two stages: first through any mobile pages configured for the hole, then to the
     * next hole. clicked_action records that Next started the sequence, so the continue button
     * moves to the next hole once the pages run out.
     */
    private void goNext(){
        if(isOsVersionLollipopOrHigher)
        {
            clicked_action = "btn_next";
            clearMobileBannerWebView();

            // A page is shown when its index is within the page count and its WebView has finished
            // loading it.
            if ((current_mobile_page != -1 && next_page_exist[current_mobile_page] && (number_of_pages > current_mobile_page))) {
                viewCurrentPage();
            } else {
                // If the current index is not ready, the following index is tried once; from -1,
                // for example, this checks page 0. If that also fails, the page sequence ends at
                // -1 and the hole changes.
                current_mobile_page = current_mobile_page + 1;

                if (current_mobile_page != -1 && next_page_exist[current_mobile_page] && (number_of_pages > current_mobile_page)) {
                    viewCurrentPage();
                } else {

                    current_mobile_page = -1;

                    showScoresContent();
                    //goto next hole

                    prev.setVisibility(View.GONE);
                    currentParYds.setVisibility(View.GONE);
                    currentHoleNumber.setTypeface(null, Typeface.NORMAL);
                    String currentT = currentHoleNumber.getText().toString();
                    // The current label gets a leading "< " so that it reads like a prev label
                    // while it slides left.
                    currentHoleNumber.setText("< " + currentT);
                    currentHoleNumber.setTextColor(Color.rgb(211,221,221));
                    currentHoleNumber.setTextSize(COMPLEX_UNIT_SP, 15);

                    next2.setVisibility(View.VISIBLE);
                    int next2HoleNumber = 0;
                    // Two holes ahead in one-based numbers (current index + 3). Past FINAL_HOLE it
                    // wraps: with holes 1 to 18, index 16 (hole 17) gives hole 1 and index 17
                    // (hole 18) gives hole 2.
                    String next2HT = "Hole " + (mCurrentHole + 3) + " >";

                    if (mCurrentHole + 3 > FINAL_HOLE)
                        next2HT = "Hole " + (START_HOLE + ((mCurrentHole + 2) - FINAL_HOLE)) + " >";

                    next2.setText(next2HT);

                    try
                    {
                        // Strips "Hole " and the trailing " >" to recover the number before the
                        // label lookup.
                        next2HoleNumber = Integer.parseInt(next2.getText().toString().substring(5, next2.length() - 2)) - 1;

                        if(!mHoleLabels[next2HoleNumber - mSelectedScorecard * 18].equals(""))
                            next2.setText("Hole " + mHoleLabels[next2HoleNumber - mSelectedScorecard * 18] + " >");
                    }
                    catch (Exception ignored)
                    {
                    }

                    // Drops the trailing " >" from next, since it becomes the centered current
                    // label.
                    String currentN = next.getText().toString();
                    currentN = currentN.substring(0, next.getText().length()-2);
                    next.setText(currentN);

                    // Mirror image of goPrev: the current label slides left toward prev's slot,
                    // next slides onto the centre and next2 comes in from the right, all in 300
                    // ms.
                    ObjectAnimator animation = ObjectAnimator.ofFloat(currentHoleNumber,
                            "translationX", 0, -1*(int)(0.995*(currentHoleNumber.getX()-prev.getX())));
                    ObjectAnimator animation2 = ObjectAnimator.ofFloat(currentHoleNumber,
                            "translationY", -1*(prev.getY()-currentHoleNumber.getY())/2, 0);

                    ObjectAnimator animation3 = ObjectAnimator.ofFloat(next,
                            "translationX", 0, -1*(currentHoleNumber.getX()-prev.getX()));
                    ObjectAnimator animation4 = ObjectAnimator.ofFloat(next,
                            "translationY", 0, -1*(prev.getY()-currentHoleNumber.getY())/2);
                    ObjectAnimator animation5 = ObjectAnimator.ofFloat(next2,
                            "translationX", (currentHoleNumber.getX() - prev.getX()), 0);
                    animation.setDuration(300);
                    animation2.setDuration(300);
                    animation3.setDuration(300);
                    animation4.setDuration(300);
                    animation5.setDuration(300);
                    animation.start();
                    animation2.start();
                    animation4.start();
                    animation3.start();
                    animation5.start();

                    animation3.addListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animation) {
                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            // Zero-based index of the next hole: mCurrentHole + 1, or START_HOLE -
                            // 1 on the last hole. With holes 1 to 18, index 17 wraps to 0.
                            int next_hole = mCurrentHole == FINAL_HOLE - 1 ? START_HOLE - 1 : mCurrentHole + 1;

                            Intent editScores = new Intent(EnterScoresActivityV2.this, EnterScoresActivityV2.class);
                            editScores.putExtra(EnterScoresActivityV2.EXTRA_ROUND_ID, mRoundId);
                            editScores.putExtra(EnterScoresActivityV2.EXTRA_FOURSOME_ID, mFoursomeId);
                            editScores.putExtra(EnterScoresActivityV2.EXTRA_SELECTED_SCORECARD, mSelectedScorecard);
                            editScores.putExtra(EnterScoresActivityV2.EXTRA_COMPUTED_LAST_HOLE, mComputedLastHole);
                            editScores.putExtra("is_foursome_ggid", isFoursomeGgid);
                            editScores.putExtra(EnterScoresActivityV2.EXTRA_CURRENT_HOLE, next_hole);
                            startGeniusActivity(editScores);
                            finish();
                            overridePendingTransition(0, 0);
                        }

                        @Override
                        public void onAnimationCancel(Animator animation) {
                        }

                        @Override
                        public void onAnimationRepeat(Animator animation) {
                        }
                    });
                }
            }
        }
        else
        {
            // Without animation, only the current page index is checked, with no second try at the
            // following index, before restarting on the next hole.
            clicked_action = "btn_next";
            clearMobileBannerWebView();

            if ((current_mobile_page != -1 && next_page_exist[current_mobile_page] && (number_of_pages > current_mobile_page))) {
                viewCurrentPage();
            } else {
                int next_hole = mCurrentHole == FINAL_HOLE - 1 ? START_HOLE - 1 : mCurrentHole + 1;

                Intent editScores = new Intent(EnterScoresActivityV2.this, EnterScoresActivityV2.class);
                editScores.putExtra(EnterScoresActivityV2.EXTRA_ROUND_ID, mRoundId);
                editScores.putExtra(EnterScoresActivityV2.EXTRA_FOURSOME_ID, mFoursomeId);
                editScores.putExtra(EnterScoresActivityV2.EXTRA_SELECTED_SCORECARD, mSelectedScorecard);
                editScores.putExtra(EnterScoresActivityV2.EXTRA_COMPUTED_LAST_HOLE, mComputedLastHole);
                editScores.putExtra("is_foursome_ggid", isFoursomeGgid);
                editScores.putExtra(EnterScoresActivityV2.EXTRA_CURRENT_HOLE, next_hole);
                startGeniusActivity(editScores);
                finish();
                overridePendingTransition(0, 0);
            }
        }
    }

    /**
     * Pars per card-relative hole, read from the first cursor row; an array of 18 zeros when the
     * column is empty.
     */
    private int[] mPars;

    /**
     * The two WebViews are reused alternately for pages 0,1,2,.... Only pages 0 and 1 load here;
     * viewCurrentPage loads each later page once the view's earlier page has been passed. A page
     * counts as available only after its onPageFinished has set next_page_exist.
     */
    public void loadMobilePages(long mRoundId, long mFoursomeId, Integer currentHole) {

        // Clear all the previous page data
        ((WebView) findViewById(R.id.mobile_page_webview_1)).loadUrl("about:blank");
        ((WebView) findViewById(R.id.mobile_page_webview_2)).loadUrl("about:blank");
        // The page count is reset, so a hole without pages leaves number_of_pages at 0 and the
        // page checks in goNext fail.
        number_of_pages = 0;

        // The pages map for this foursome. It is null when FoursomeHandler has none, which skips
        // page loading.
        foursome_pages_hash = FoursomeHandler.hole_pages_hash.get(mFoursomeId);
        // Starts the sequence at page 0 unless a sequence is already in progress.
        if(current_mobile_page == -1)
            current_mobile_page = 0;

        // Every page starts as not loaded; each flag becomes true in the onPageFinished of the
        // WebView that loads it.
        for(int i = 0; i < (next_page_exist.length); i++)
            next_page_exist[i] = false;

        if (foursome_pages_hash != null && !foursome_pages_hash.isEmpty()) {

            // The key is the one-based hole within the card. The caller passes mCurrentHole + 1,
            // so card 1 at index 20 looks up hole 3.
            current_hole_pages = foursome_pages_hash.get((currentHole - mSelectedScorecard * 18));

            if (current_hole_pages != null) {
                number_of_pages = current_hole_pages.length();
                // Only pages 0 and 1 are requested now, one per WebView, so a hole with five pages
                // still starts just two loads.
                for (int i = 0; i < number_of_pages && i < 2; i++) {
                    try {

                        String pageName = current_hole_pages.get(i).toString();

                        String pageUrl = GeniusApi.BASE_URL+"mobile_pages/"+pageName;

                        if (pageUrl != null) {
                            // even pages go to the first web view, odd pages to the second
                            if (i % 2 == 0) {
                                mWebView = (WebView) findViewById(R.id.mobile_page_webview_1);
                            } else {
                                mWebView = (WebView) findViewById(R.id.mobile_page_webview_2);
                            }

                            // Sets the session cookie for the page host before loading, as for the
                            // leaderboard.
                            CookieSyncManager.createInstance(this);
                            CookieManager cookieManager = CookieManager.getInstance();
                            cookieManager.setCookie(Uri.parse(pageUrl).getHost(), GeniusApi.getRecentSessionCookie(this));

                            WebSettings webSettings = mWebView.getSettings();
                            webSettings.setJavaScriptEnabled(true);
                            webSettings.setLoadWithOverviewMode(true);
                            webSettings.setUseWideViewPort(true);
                            webSettings.setSupportZoom(false);
                            webSettings.setBuiltInZoomControls(false);
                            // Uses a cached copy when one is present, otherwise the network.
                            mWebView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);

                            mWebView.setWebChromeClient(new WebChromeClient());

                            mWebView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

                            mWebView.loadUrl(pageUrl);

                            // Captures the loop index so the callback marks the right page; i
                            // itself is not effectively final.
                            final int iterator = i;
                            mWebView.setWebViewClient(new WebViewClient() {

                                @Override
                                public void onPageFinished(WebView view, String url) {
                                    super.onPageFinished(view, url);

                                    // From here on, goNext and the continue button may show this
                                    // page.
                                    next_page_exist[iterator] = true;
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
     * Shows a banner for the current hole when FoursomeHandler has one for this foursome. While
     * the banner loads, an animated GIF of dots loops, and the banner replaces the dots when its
     * page finishes unless a mobile page is showing. If the WebView already holds the same URL,
     * the banner is revealed without reloading.
     */
    private void loadMobileBanners()
    {
        foursome_mobile_bannners_hash = FoursomeHandler.hole_mobile_banners_hash.get(mFoursomeId);
        mobile_banner_web_view.setVisibility(View.GONE);
        String url;
        if(foursome_mobile_bannners_hash != null && !foursome_mobile_bannners_hash.isEmpty())
        {
            // The key is the one-based hole within the card: index 20 on card 1 gives 3.
            current_hole_banners = foursome_mobile_bannners_hash.get((mCurrentHole + 1 - mSelectedScorecard * 18));

            if(current_hole_banners != null && !current_hole_banners.isEmpty())
            {
                mobile_banner_relative_layout.setVisibility(View.VISIBLE);
                gifImageView.setVisibility(View.VISIBLE);

                try {
                    final GifDrawable gifFromResource = new GifDrawable(getResources(), R.drawable.loading_dots);
                    // Resetting on completion restarts the GIF, so the loading dots loop until
                    // they are hidden.
                    gifFromResource.addAnimationListener(new AnimationListener() {
                        @Override
                        public void onAnimationCompleted(int loopNumber) {
                            gifFromResource.reset();
                        }
                    });
                    gifImageView.setImageDrawable(gifFromResource);
                } catch (Exception ignored) {
                }

                url = GeniusApi.BASE_URL + "mobile_banners/" + current_hole_banners;

                if (url != null) {
                    String mobileBannerUrl = mobile_banner_web_view.getUrl();
                    // Avoids reloading when the banner WebView already shows this URL.
                    if (mobileBannerUrl != null && mobileBannerUrl.equals(url)) {
                        if (!activeMobilePage) {
                            mobile_banner_web_view.setVisibility(View.VISIBLE);
                            gifImageView.setVisibility(View.GONE);
                        }
                    } else {
                        CookieSyncManager.createInstance(this);
                        CookieManager cookieManager = CookieManager.getInstance();
                        cookieManager.setCookie(Uri.parse(url).getHost(), GeniusApi.getRecentSessionCookie(this));

                        WebSettings webSettings = mobile_banner_web_view.getSettings();
                        webSettings.setJavaScriptEnabled(true);
                        webSettings.setDomStorageEnabled(true);
                        webSettings.setDatabaseEnabled(true);
                        webSettings.setLoadWithOverviewMode(true);
                        webSettings.setUseWideViewPort(true);
                        webSettings.setSupportZoom(false);
                        webSettings.setBuiltInZoomControls(false);
                        mobile_banner_web_view.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);

                        mobile_banner_web_view.setWebChromeClient(new WebChromeClient());

                        mobile_banner_web_view.loadUrl(url);

                        mobile_banner_web_view.setWebViewClient(new WebViewClient() {

                            @Override
                            public void onPageFinished(WebView view, String url) {
                                // A banner that finishes loading stays hidden while a mobile page
                                // is on screen.
                                if (!activeMobilePage) {
                                    mobile_banner_web_view.setVisibility(View.VISIBLE);
                                    mobile_banner_relative_layout.setBackgroundColor(getResources().getColor(R.color.light_gray_ios));
                                    gifImageView.setVisibility(View.GONE);
                                }
                            }

                        });
                    }
                } else {
                    clearMobileBannerWebView();
                    mobile_banner_web_view.loadUrl("about:blank");
                }
            }
            else
                url = "null";
        }
        else
            url = "null";

        if (url == null) {
            clearMobileBannerWebView();
            mobile_banner_web_view.loadUrl("about:blank");
        }
    }

    /**
     * Hides only the banner WebView and the loading dots; their container keeps its visibility.
     */
    public void clearMobileBannerWebView()
    {
        mobile_banner_web_view.setVisibility(View.GONE);
        gifImageView.setVisibility(View.GONE);
    }
    /**
     * Gives the header buttons a pressed look. ACTION_DOWN paints the highlight and any other
     * action (up, move, cancel) restores the normal colors. It returns false so the click listener
     * still fires.
     */
    private View.OnTouchListener getOnTouchListenerEffect(final String source) {

        return new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {

                    switch (source) {
                        case ACTION_EXIT_ACTIVITY:
                            backArrow.setBackgroundColor(Color.rgb(213,213,213));
                            break;
                        case ACTION_NEXT:
                            next.setBackgroundColor(Color.rgb(213,213,213));
                            next.setTextColor(Color.rgb(113,116,116));
                            break;
                        case ACTION_PREV:
                            prev.setBackgroundColor(Color.rgb(213,213,213));
                            prev.setTextColor(Color.rgb(113,116,116));
                            break;
                        case ACTION_GO_TO_RESULTS:
                            resultsBtn.setBackgroundColor(Color.rgb(213,213,213));
                            break;
                    }
                } else {
                    switch (source) {
                        case ACTION_EXIT_ACTIVITY:
                            backArrow.setBackgroundColor(Color.WHITE);
                            break;
                        case ACTION_NEXT:
                            next.setBackgroundColor(Color.TRANSPARENT);
                            next.setTextColor(Color.rgb(211,221,221));
                            break;
                        case ACTION_PREV:
                            prev.setBackgroundColor(Color.TRANSPARENT);
                            prev.setTextColor(Color.rgb(211,221,221));
                            break;
                        case ACTION_GO_TO_RESULTS:
                            resultsBtn.setBackgroundColor(Color.WHITE);
                            break;
                    }
                }

                return false;
            }
        };
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    /**
     * Skips the recolor on the first onResume, which comes straight after onCreate.
     */
    private boolean freshActivity = true;
    /**
     * Set to true at the start of onCreate; selects the animated branches of navigation.
     */
    private boolean isOsVersionLollipopOrHigher;
    /**
     * True once the leaderboard page has finished loading; it blocks reloads and the loading
     * spinner.
     */
    private boolean isLbSet = false;

    /**
     * On returning to this activity, resets the tab labels to the score-tab colors: title black,
     * results dark gray.
     */
    @Override
    protected void onResume() {
        super.onResume();

        if(freshActivity)
            freshActivity = false;
        else
        {
            Spannable mSpannableTitle = new SpannableString(title.getText().toString());
            // The span covers the whole text, replacing the per-character colors left by
            // performTextColorAnimation.
            mSpannableTitle.setSpan(new ForegroundColorSpan(Color.BLACK), 0, title.getText().toString().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            Spannable mSpannableRB = new SpannableString(resultsBtn.getText().toString());
            mSpannableRB.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.dark_gray_ios)), 0, resultsBtn.getText().toString().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            title.setText(mSpannableTitle);
            resultsBtn.setText(mSpannableRB);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent)
    {
        // Request code 1 belongs to the leaderboard's file chooser. The callback gets null when
        // the chooser is canceled or returns no data, and it is cleared so it is answered only
        // once.
        if (requestCode == 1)
        {
            if (null == mUploadMessage) return;
            Uri result = intent == null || resultCode != RESULT_OK ? null : intent.getData();
            mUploadMessage.onReceiveValue(result);
            mUploadMessage = null;

        }

    }

    /**
     * Color components are stored as decimal strings; for example, "0", "102" and "204" give
     * Color.rgb(0, 102, 204). The left segment (scores tab) takes the league color and the right
     * one gray.
     */
    public void setLeagueColor() {

        // mLeagueColors is static, but it is reassigned on each call.
        mLeagueColors = getSharedPreferences(LEAGUE_COLORS_PREFS, MODE_PRIVATE);

        red_code = mLeagueColors.getString("red_code", null);
        blue_code = mLeagueColors.getString("blue_code", null);
        green_code = mLeagueColors.getString("green_code", null);
        leagueColor = Color.rgb(Integer.parseInt(red_code), Integer.parseInt(green_code), Integer.parseInt(blue_code));
        backArrow.setTextColor(leagueColor);
        btnSaveScores.setBackgroundColor(leagueColor);
        btnClearScores.setTextColor(leagueColor);
        GradientDrawable leftSegment = new GradientDrawable();
        GradientDrawable rightSegment = new GradientDrawable();
        leftSegment.setColor(leagueColor);
        leftSegment.setCornerRadius(30);
        segment0.setBackground(leftSegment);
        rightSegment.setColor(getResources().getColor(R.color.dark_gray_ios));
        rightSegment.setCornerRadius(30);
        segment1.setBackground(rightSegment);
    }

    /**
     * Returns one listener per keypad key. The digit, X and C keys act on the focused view only
     * when it is an EditText, and the TextWatcher in getView then records the result in
     * currentPlayerScores. Entries are limited to one digit, or "1" followed by a digit.
     */
    public View.OnClickListener getKeyboardButtonListener(final String sourceBtn) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (sourceBtn) {
                    case "clear_scores":

                        // With no edits, the hole is reloaded by restarting on the same index,
                        // which redraws the scores from the provider; otherwise the user confirms
                        // first.
                        if (areOriginalScores()) {
                            Intent editScores = new Intent(EnterScoresActivityV2.this, EnterScoresActivityV2.class);
                            editScores.putExtra(EnterScoresActivityV2.EXTRA_ROUND_ID, mRoundId);
                            editScores.putExtra(EnterScoresActivityV2.EXTRA_FOURSOME_ID, mFoursomeId);
                            editScores.putExtra(EnterScoresActivityV2.EXTRA_SELECTED_SCORECARD, mSelectedScorecard);
                            editScores.putExtra(EnterScoresActivityV2.EXTRA_COMPUTED_LAST_HOLE, mComputedLastHole);
                            editScores.putExtra(EnterScoresActivityV2.EXTRA_CURRENT_HOLE, mCurrentHole);
                            editScores.putExtra("is_foursome_ggid", isFoursomeGgid);
                            startGeniusActivity(editScores);
                            finish();
                            overridePendingTransition(0, 0);
                        } else {
                            showUnsavedScoresDialog(EnterScoresActivityV2.ACTION_CLEAR_SCORES);
                        }
                        break;
                    case "X":
                        // X replaces the box's text, except in a box holding "1", which waits for
                        // a possible second digit. The watcher stores X as "-2".
                        value = "X";
                        if (getCurrentFocus() instanceof EditText) {
                            EditText temp = (EditText) getCurrentFocus();
                            if (!temp.getText().toString().equals("1"))
                                temp.setText(value);
                        }
                        break;
                    case "C":
                        if (getCurrentFocus() instanceof EditText) {
                            EditText temp = (EditText) getCurrentFocus();
                            // C removes the last character: "12" becomes "1" and "5" becomes "".
                            // The flag makes afterTextChanged treat an emptied box as -1.
                            value = temp.getText().toString();
                            if (value != null && value.length() > 0)
                                value = value.substring(0, value.length() - 1);

                            sourceBtnIsC = true;

                            temp.setText(value);
                        }
                        break;
                    case "save_scores":
                        saveScores();
                        break;
                    case "0":
                        // Zero only completes a ten after "1"; on any other content it is ignored,
                        // so 0 cannot be entered alone.
                        if (getCurrentFocus() instanceof EditText) {
                            EditText temp = (EditText) getCurrentFocus();
                            if (temp.getText().toString().equals("1")) {
                                value = temp.getText().toString() + sourceBtn;
                                temp.setText(value);
                            }
                        }
                        break;
                    default:
                        if (getCurrentFocus() instanceof EditText) {
                            EditText temp = (EditText) getCurrentFocus();
                            // After "1", a digit makes a two-digit score ("1" then 3 gives "13").
                            // On any other non-empty text the digit replaces it ("13" then 4 gives
                            // "4"), and in an empty box it becomes the digit.
                            if (temp.getText().toString().equals("1")) {
                                value = temp.getText().toString() + sourceBtn;
                                temp.setText(value);
                            } else if (!(temp.getText().toString().equals("1") || temp.getText().toString().equals("")))
                            {
                                value = "" + sourceBtn;
                                temp.setText(value);
                            }
                            else
                            {
                                value = temp.getText().toString() + sourceBtn;
                                temp.setText(value);
                            }
                        }
                        break;
                }
            }
        };
    }

    /**
     * Compares the two lists element by element. Both are filled together in onLoadFinished, so
     * they have the same length, and an empty list counts as unchanged.
     */
    private boolean areOriginalScores() {
        for (int i = 0; i < originalPlayerScores.size(); i++) {
            if (!originalPlayerScores.get(i).equals(currentPlayerScores.get(i))) {
                return false;
            }
        }
        return true;
    }

    /**
     * The positive button discards the unsaved edits and performs the requested action; the
     * negative button only closes the dialog.
     */
    private AlertDialog showUnsavedScoresDialog(final String action) {

        String message = getString(R.string.ss_unsaved_scores_dialog_message);

        return new AlertDialog.Builder(this).setMessage(message).setPositiveButton(getString(R.string.ss_unsaved_scores_dialog_continue), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (action) {
                    case ACTION_BACK_PRESSED:
                        finish();
                        break;
                    case ACTION_NEXT:
                        goNext();
                        break;
                    case ACTION_PREV:
                        goPrev();
                        break;
                    case ACTION_CLEAR_SCORES:
                        // Clearing restarts on the same hole index, which reloads the stored
                        // scores and drops the typed ones.
                        Intent editScores = new Intent(EnterScoresActivityV2.this, EnterScoresActivityV2.class);
                        editScores.putExtra(EnterScoresActivityV2.EXTRA_ROUND_ID, mRoundId);
                        editScores.putExtra(EnterScoresActivityV2.EXTRA_FOURSOME_ID, mFoursomeId);
                        editScores.putExtra("is_foursome_ggid", isFoursomeGgid);
                        editScores.putExtra(EnterScoresActivityV2.EXTRA_SELECTED_SCORECARD, mSelectedScorecard);
                        editScores.putExtra(EnterScoresActivityV2.EXTRA_COMPUTED_LAST_HOLE, mComputedLastHole);
                        editScores.putExtra(EnterScoresActivityV2.EXTRA_CURRENT_HOLE, mCurrentHole);
                        startGeniusActivity(editScores);
                        finish();
                        overridePendingTransition(0, 0);
                        break;
                    case EnterScoresActivityV2.ACTION_GO_TO_RESULTS:

                        // Shows the leaderboard directly, without the slide animation, and sets
                        // the tab colors and segments as goToWebView would.
                        enterScoresPartial.setVisibility(View.GONE);

                        lbWebViewLayout.setVisibility(View.VISIBLE);
                        if(!isLbSet)
                            lbWebView.loadUrl(String.format(GeniusApi.URL_ROUND_LEADERBOARD, mRoundId));

                        title.setTextColor(getResources().getColor(R.color.dark_gray_ios));
                        resultsBtn.setTextColor(Color.BLACK);
                        GradientDrawable leftSegment = new GradientDrawable();
                        GradientDrawable rightSegment = new GradientDrawable();
                        leftSegment.setColor(leagueColor);
                        leftSegment.setCornerRadius(30);
                        segment1.setBackground(leftSegment);
                        rightSegment.setColor(getResources().getColor(R.color.dark_gray_ios));
                        rightSegment.setCornerRadius(30);
                        segment0.setBackground(rightSegment);
                        break;
                }
            }
        }).setNegativeButton(getString(R.string.ss_unsaved_scores_dialog_cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        }).show();
    }

    /**
     * Queues the current hole's scores in two ways: a provider row with status undelivered, and a
     * GeniusService task carrying the same request. It then updates the local player rows in the
     * background and moves on as if Next were tapped.
     */
    private void saveScores()
    {
        GeniusModel.EditScoreRequest request = new GeniusModel.EditScoreRequest();
        request.foursomeId = mFoursomeId;
        // Scores are stored 21 slots per card (0-17, 21-38, 42-59, as computeAvailableHoles
        // scans). Index h on card c is therefore slot h + 3c, and the one-based slot is h + 1 +
        // 3c; index 19 on card 1 gives 23.
        request.holeNumber = mCurrentHole + 1 + 3 * mSelectedScorecard;

        // Ids follow the order of players, which matches currentPlayerScores, so ids and scores
        // pair by position.
        long[] players_ids = new long[players.length];
        for (int i = 0; i < players.length; i++)
        {
            players_ids[i] = players[i].playerId;
        }
        request.playerIds = players_ids;

        int[] scores = new int[currentPlayerScores.size()];
        // "x" (not scored) is sent as -1; "-1" for an empty box and "-2" for X parse as
        // themselves.
        for (int i = 0; i < currentPlayerScores.size(); i++)
        {
            if (currentPlayerScores.get(i).equals("x"))
                scores[i] = -1;
            else
                scores[i] = Integer.parseInt(currentPlayerScores.get(i));
        }
        request.scores = scores;

        // Joins the ids and scores with commas and removes the trailing comma; empty arrays give
        // an empty string.
        StringBuilder playerIds = new StringBuilder();
        for (long id : request.playerIds) {
            playerIds.append(id);
            playerIds.append(',');
        }
        if (playerIds.length() > 0) {
            playerIds.deleteCharAt(playerIds.length() - 1);
        }

        StringBuilder finalScores = new StringBuilder();
        for (int score : request.scores) {
            finalScores.append(score);
            finalScores.append(',');
        }
        if (finalScores.length() > 0) {
            finalScores.deleteCharAt(finalScores.length() - 1);
        }
        ContentValues values = new ContentValues();

        values.put("foursome_id", request.foursomeId);
        values.put("hole_number", request.holeNumber);
        values.put("player_ids", playerIds.toString());
        values.put("scores", finalScores.toString());
        values.put("status", GeniusModel.EditScoreRequest.STATUS_UNDELIVERED);
        // The undelivered row is written before the service is started.
        getContentResolver().insert(GeniusModel.EditScoreRequest.CONTENT_URI, values);

        Intent service = new Intent(this, GeniusService.class);
        service.setAction("com.alrilio.android.leaguegenius.action.UPDATE_SCORES");
        service.putExtra("com.alrilio.android.leaguegenius.extra.EDIT_SCORE_REQUEST", request);
        startGeniusTask(service);

        asyncUpdateLocalScores(request);

        Toast.makeText(this, R.string.edit_score_save_success, Toast.LENGTH_SHORT).show();
        // scoresSent lets the Next click below pass the unsaved-scores check. performClick then
        // runs the same mobile-page and next-hole sequence as a tap.
        scoresSent = true;
        next.performClick();
    }

    /**
     * Runs off the main thread. It writes each player's score into the stored list, sets
     * last_hole_mobile on the foursome round, then notifies the round scorecards URI and the
     * edit-scorecard URI so that their loaders requery.
     */
    private void asyncUpdateLocalScores(final GeniusModel.EditScoreRequest request) {
        new AsyncTask<GeniusModel.EditScoreRequest, Void, Void>() {
            @Override
            protected Void doInBackground(GeniusModel.EditScoreRequest... params) {
                GeniusModel.EditScoreRequest request = params[0];
                // playerIds and scores are parallel arrays built by saveScores.
                for (int i = 0; i < request.playerIds.length; i++) {
                    updateLocalScore(request.playerIds[i], request.scores[i], request.holeNumber);
                }

                final ContentResolver resolver = getContentResolver();

                ContentValues values = new ContentValues();
                String whereClause = "foursome_id=? AND foursome_round_id=?";
                // last_hole_mobile receives the one-based stored slot, so index 19 on card 1
                // stores 23.
                values.put("last_hole_mobile", request.holeNumber);
                String[] whereArgs = new String[]{Long.toString(mFoursomeId), Long.toString(mRoundId)};
                resolver.update(GeniusModel.Foursome.CONTENT_URI, values, whereClause, whereArgs);

                resolver.notifyChange(GeniusModel.Round.buildRoundScorecardsUri(mRoundId), null);
                resolver.notifyChange(GeniusModel.Round.buildRoundEditScorecardUri(mRoundId, mFoursomeId), null);

                return null;
            }
        }.execute(request);
    }

    /**
     * Reads the player's comma-separated scores, writes newScore into slot holeNumber - 1 and
     * stores the list back. A missing list, or one shorter than holeNumber, is padded with zeros:
     * "4,5" with holeNumber 4 and a score of 6 becomes "4,5,0,6".
     */
    private void updateLocalScore(long playerId, int newScore, int holeNumber) {
        String[] whereArgs = new String[]{Long.toString(mFoursomeId), Long.toString(playerId)};
        final ContentResolver resolver = getContentResolver();
        Cursor c = resolver.query(GeniusModel.Player.CONTENT_URI,
                new String[]{"scores"},
                "player_foursome_id=? AND player_id=?",
                whereArgs, null);
        if (c != null) {
            if (c.moveToFirst()) {
                String existingScores = c.getString(0);
                // unpackIntegerHash returns unparsable entries as 0.
                int[] scores = unpackIntegerHash(existingScores, ",");
                if (scores == null) {
                    scores = new int[holeNumber];
                } else if (scores.length <= holeNumber - 1) {
                    scores = Arrays.copyOf(scores, holeNumber);
                }
                scores[holeNumber - 1] = newScore;
                StringBuilder finalScores = new StringBuilder();
                for (int score : scores) {
                    finalScores.append(score);
                    finalScores.append(',');
                }
                if (finalScores.length() > 0) {
                    finalScores.deleteCharAt(finalScores.length() - 1);
                }
                ContentValues values = new ContentValues();
                values.put("scores", finalScores.toString());
                resolver.update(GeniusModel.Player.CONTENT_URI,
                        values, "player_foursome_id=? AND player_id=?", whereArgs);
            }
            c.close();
        }
    }

    /**
     * With two or more pages the button shows progress, such as "Continue 1 / 3". The view of the
     * page before this one is free now and loads the page after it. The index is then advanced so
     * the next call looks at the following page.
     */
    private void viewCurrentPage() {
        // Index 1 of 3 pages shows "Continue 2 / 3"; a single page shows a plain "Continue".
        if (number_of_pages >= 2) {
            String countPages = "Continue " + String.valueOf(current_mobile_page + 1) + " / " + String.valueOf(number_of_pages);
            continue_next_mobile_page.setText(countPages);
        } else
            continue_next_mobile_page.setText("Continue");
        showMobilePageContent();
        // From page 1 onward, the WebView that held the page before this one loads the page after
        // it. With 4 pages, showing page 1 loads page 2 into the first WebView, which held page 0.
        if (current_mobile_page > 0 && current_mobile_page + 1 < number_of_pages) {
            final int nextPage = current_mobile_page + 1;
            WebView freeWebView = (WebView) findViewById(nextPage % 2 == 0 ? R.id.mobile_page_webview_1 : R.id.mobile_page_webview_2);
            freeWebView.setWebViewClient(new WebViewClient() {

                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);

                    next_page_exist[nextPage] = true;
                }

            });
            freeWebView.loadUrl(GeniusApi.BASE_URL + "mobile_pages/" + current_hole_pages.optString(nextPage));
        }
        current_mobile_page = current_mobile_page + 1;
    }

    /**
     * Set by saveScores. It lets Next skip the unsaved-scores prompt and makes getView return rows
     * without binding them.
     */
    private boolean scoresSent = false;
    /**
     * Holds "btn_next" or "btn_continue" once either control has been used. At the end of the
     * pages, the continue button moves to the next hole only for these values.
     */
    private String clicked_action = "";
    /**
     * Shows the WebView that matches the parity of current_mobile_page, which viewCurrentPage has
     * not advanced yet: even pages in the first WebView, odd pages in the second.
     */
    private void showMobilePageContent() {
        mobile_page_webview_content.setVisibility(View.VISIBLE);
        parent_relative_layout.setBackgroundColor(Color.WHITE);

        edit_score_page_content.setVisibility(View.GONE);
        gifImageView.setVisibility(View.GONE);
        keyboardLayout.setVisibility(View.GONE);

        if (current_mobile_page % 2 == 0) {
            ((WebView) findViewById(R.id.mobile_page_webview_2)).setVisibility(View.GONE);
            mWebView = ((WebView) findViewById(R.id.mobile_page_webview_1));
        } else {
            ((WebView) findViewById(R.id.mobile_page_webview_1)).setVisibility(View.GONE);
            mWebView = ((WebView) findViewById(R.id.mobile_page_webview_2));
        }
        mWebView.setVisibility(View.VISIBLE);

        mobile_banner_web_view.setVisibility(View.GONE);

        activeMobilePage = true;
    }
    /**
     * Restores the score view. The keypad reappears only if some player's current score is still
     * "-1", meaning an empty box.
     */
    private void showScoresContent() {
        mobile_page_webview_content.setVisibility(View.GONE);
        parent_relative_layout.setBackgroundColor(getResources().getColor(R.color.light_gray_ios));

        edit_score_page_content.setVisibility(View.VISIBLE);

        gifImageView.setVisibility(View.GONE);

        mobile_banner_web_view.setVisibility(View.GONE);

        for(int i = 0; i < currentPlayerScores.size(); i++)
        {
            if (currentPlayerScores.get(i).equals("-1")) {
                keyboardLayout.setVisibility(View.VISIBLE);
                break;
            }
        }

        activeMobilePage = false;
    }

    /**
     * Hides the keypad when no loaded score is blank; otherwise leaves it as it is.
     */
    private void computeKeyboardVisibility()
    {
        boolean atLeastOneBlankScoreExists = false;
        for(int i = 0; i < originalPlayerScores.size(); i++)
        {
            if(originalPlayerScores.get(i).equals("-1"))
            {atLeastOneBlankScoreExists = true;break;}
        }

        if(!atLeastOneBlankScoreExists)
            keyboardLayout.setVisibility(View.GONE);
    }

    /**
     * Rows come sorted by position, which fixes the order of players, rows and score lists. The
     * projection is EnterScoresActivity's, and changeCursor reads columns by their positions in
     * it.
     */
    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        return new CursorLoader(this, GeniusModel.Round.buildRoundEditScorecardUri(mRoundId, mFoursomeId),
                EnterScoresActivity.EditScoreQuery.PROJECTION, null, null, "position");
    }

    /**
     * The first back press only hides the keypad, keeping its space in the layout. With the keypad
     * already hidden, it leaves or asks about unsaved edits.
     */
    @Override
    public void onBackPressed() {

        if (keyboardLayout.getVisibility() == View.VISIBLE)
            keyboardLayout.setVisibility(View.INVISIBLE);
        else {
            if (areOriginalScores()) {
                finish();
            } else {
                showUnsavedScoresDialog(EnterScoresActivityV2.ACTION_BACK_PRESSED);
            }
        }
    }

    /**
     * changeCursor must run first: it builds players and sets mCurrentHole and the entries that
     * the rest of this method reads. Everything after it sits in one try block, so any exception,
     * such as an empty cursor leaving players null, ends the setup without a message.
     */
    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
        mAdapter.changeCursor(data);
        try {
            //put the scores in the originalPlayerScores ArrayList
            for (int i = 0; i < players.length; i++) {
                // The stored slot for this hole on this card (index + 3 per card).
                String tempPlayerScore = "" + players[i].scores[mCurrentHole + mSelectedScorecard * 3];

                if(players[i].scoring_regime_array[mCurrentHole + mSelectedScorecard * 3].equals("x"))
                {
                    tempPlayerScore = "x";
                }
                // A stored 0 is treated the same as an X entry, "-2".
                if(tempPlayerScore.equals("0"))
                {
                    tempPlayerScore = "-2";
                }

                originalPlayerScores.add(tempPlayerScore);
                currentPlayerScores.add(tempPlayerScore);
            }

            // Inflates one row view per player without a parent and appends it to the list in
            // order.
            for (int i = 0; i <= players.length; i++) {
                if (mAdapter.getCount() > i) {
                    View item = mAdapter.getView(i, null, null);
                    listLinearLayout.addView(item);
                }
            }
            Handler handler = new Handler();
            // Waits 300 ms so the rows just added are laid out before focusOnFirstEmptyHole
            // scrolls by a row's height.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                focusOnFirstEmptyHole(0, "init");
                }
            }, 300);

            computeKeyboardVisibility();

            loadMobileBanners();
            // Pages are looked up by the one-based hole.
            loadMobilePages(mRoundId, mFoursomeId, mCurrentHole + 1);

            continue_next_mobile_page = (Button) findViewById(R.id.continue_next_mobile_page);
            continue_next_mobile_page.setBackgroundColor(leagueColor);
            // Steps through the pages like goNext. With two loaded pages, Next shows page 0 and
            // moves the index to 1, and Continue shows page 1 and moves it to 2. The next Continue
            // finds neither 2 nor 3 ready, shows the scores and, because clicked_action is set,
            // moves to the next hole.
            continue_next_mobile_page.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if ((current_mobile_page != -1 && next_page_exist[current_mobile_page] && (number_of_pages > current_mobile_page)))
                    {
                        viewCurrentPage();
                    } else
                    {
                        current_mobile_page = current_mobile_page + 1;

                        if (current_mobile_page != -1 && next_page_exist[current_mobile_page] && (number_of_pages > current_mobile_page)) {
                            viewCurrentPage();
                        } else
                        {
                            current_mobile_page = -1;

                            showScoresContent();

                            // clicked_action only ever holds string literals, which Java interns,
                            // so == matches them here.
                            if(clicked_action == "btn_next" || clicked_action == "btn_continue")
                            {
                                if(isOsVersionLollipopOrHigher)
                                {
                                    //goto next hole

                                    prev.setVisibility(View.GONE);
                                    currentParYds.setVisibility(View.GONE);
                                    currentHoleNumber.setTypeface(null, Typeface.NORMAL);
                                    String currentT = currentHoleNumber.getText().toString();
                                    currentHoleNumber.setText("< " + currentT);
                                    currentHoleNumber.setTextColor(Color.rgb(211, 221, 221));
                                    currentHoleNumber.setTextSize(COMPLEX_UNIT_SP, 15);

                                    int next2HoleNumber = 0;
                                    next2.setVisibility(View.VISIBLE);
                                    String next2HT = "Hole " + (mCurrentHole + 3) + " >";

                                    if (mCurrentHole + 3 > FINAL_HOLE)
                                        next2HT = "Hole " + (START_HOLE + ((mCurrentHole + 2) - FINAL_HOLE)) + " >";

                                    next2.setText(next2HT);

                                    try {
                                        next2HoleNumber = Integer.parseInt(next2.getText().toString().substring(5, next2.length() - 2)) - 1;

                                        if (!mHoleLabels[next2HoleNumber - mSelectedScorecard * 18].equals(""))
                                            next2.setText("Hole " + mHoleLabels[next2HoleNumber - mSelectedScorecard * 18] + " >");
                                    } catch (Exception ignored) {
                                    }

                                    String currentN = next.getText().toString();
                                    currentN = currentN.substring(0, next.getText().length() - 2);
                                    next.setText(currentN);

                                    ObjectAnimator animation = ObjectAnimator.ofFloat(currentHoleNumber,
                                            "translationX", 0, -1 * (int) (0.995 * (currentHoleNumber.getX() - prev.getX())));
                                    ObjectAnimator animation2 = ObjectAnimator.ofFloat(currentHoleNumber,
                                            "translationY", -1 * (prev.getY() - currentHoleNumber.getY()) / 2, 0);

                                    ObjectAnimator animation3 = ObjectAnimator.ofFloat(next,
                                            "translationX", 0, -1 * (currentHoleNumber.getX() - prev.getX()));
                                    ObjectAnimator animation4 = ObjectAnimator.ofFloat(next,
                                            "translationY", 0, -1 * (prev.getY() - currentHoleNumber.getY()) / 2);
                                    ObjectAnimator animation5 = ObjectAnimator.ofFloat(next2,
                                            "translationX", (currentHoleNumber.getX() - prev.getX()), 0);
                                    animation.setDuration(300);
                                    animation2.setDuration(300);
                                    animation3.setDuration(300);
                                    animation4.setDuration(300);
                                    animation5.setDuration(300);
                                    animation.start();
                                    animation2.start();
                                    animation4.start();
                                    animation3.start();
                                    animation5.start();

                                    animation3.addListener(new Animator.AnimatorListener() {
                                        @Override
                                        public void onAnimationStart(Animator animation) {
                                        }

                                        @Override
                                        public void onAnimationEnd(Animator animation) {
                                            int next_hole = mCurrentHole == FINAL_HOLE - 1 ? START_HOLE - 1 : mCurrentHole + 1;

                                            Intent editScores = new Intent(EnterScoresActivityV2.this, EnterScoresActivityV2.class);
                                            editScores.putExtra(EnterScoresActivityV2.EXTRA_ROUND_ID, mRoundId);
                                            editScores.putExtra(EnterScoresActivityV2.EXTRA_FOURSOME_ID, mFoursomeId);
                                            editScores.putExtra("is_foursome_ggid", isFoursomeGgid);
                                            editScores.putExtra(EnterScoresActivityV2.EXTRA_SELECTED_SCORECARD, mSelectedScorecard);
                                            editScores.putExtra(EnterScoresActivityV2.EXTRA_COMPUTED_LAST_HOLE, mComputedLastHole);
                                            editScores.putExtra(EnterScoresActivityV2.EXTRA_CURRENT_HOLE, next_hole);
                                            startGeniusActivity(editScores);
                                            finish();
                                            overridePendingTransition(0, 0);
                                        }

                                        @Override
                                        public void onAnimationCancel(Animator animation) {
                                        }

                                        @Override
                                        public void onAnimationRepeat(Animator animation) {
                                        }
                                    });
                                }
                                else
                                {
                                    int next_hole = mCurrentHole == FINAL_HOLE - 1 ? START_HOLE - 1 : mCurrentHole + 1;

                                    Intent editScores = new Intent(EnterScoresActivityV2.this, EnterScoresActivityV2.class);
                                    editScores.putExtra(EnterScoresActivityV2.EXTRA_ROUND_ID, mRoundId);
                                    editScores.putExtra(EnterScoresActivityV2.EXTRA_FOURSOME_ID, mFoursomeId);
                                    editScores.putExtra("is_foursome_ggid", isFoursomeGgid);
                                    editScores.putExtra(EnterScoresActivityV2.EXTRA_SELECTED_SCORECARD, mSelectedScorecard);
                                    editScores.putExtra(EnterScoresActivityV2.EXTRA_COMPUTED_LAST_HOLE, mComputedLastHole);
                                    editScores.putExtra(EnterScoresActivityV2.EXTRA_CURRENT_HOLE, next_hole);
                                    startGeniusActivity(editScores);
                                    finish();
                                    overridePendingTransition(0, 0);
                                }
                            }
                        }
                    }

                    // Set after every tap, so later taps that exhaust the pages also advance the
                    // hole.
                    clicked_action = "btn_continue";
                }
            });
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
        // changeCursor ignores null, so players and the row views already built stay as they are.
        mAdapter.changeCursor(null);
    }

    /**
     * Splits on delim, which String.split treats as a regular expression, and parses each part.
     * Null or empty input gives null, and unparsable parts stay 0: "4,x,5" gives [4, 0, 5].
     */
    public static int[] unpackIntegerHash(String hash, String delim) {
        int[] parts;
        if (TextUtils.isEmpty(hash)) {
            parts = null;
        } else {
            String[] temp = hash.split(delim);
            parts = new int[temp.length];
            for (int i = 0; i < temp.length; i++) {
                try {
                    parts[i] = Integer.parseInt(temp[i]);
                } catch (NumberFormatException ignored) {
                }
            }
        }
        return parts;
    }

    /**
     * Scans the card's 18 stored slots (0-17, 21-38 or 42-59) and keeps a hole when any player's
     * regime there is "editable". Slot i maps to hole i - 3c + 1, so slot 21 on card 1 is hole 19.
     * Cards other than 1 and 2 use the first range.
     */
    private static List<Integer> computeAvailableHoles(GeniusModel.Player[] players2, int mSelectedScorecard) {
        List<Integer> mAvailableHoles = new ArrayList<Integer>();
        int lStart = 0;
        int lEnd = 18;

        if (mSelectedScorecard == 1) {
            lStart = 21;
            lEnd = 39;
        }

        if (mSelectedScorecard == 2) {
            lStart = 42;
            lEnd = 60;
        }

        for (int i = lStart; i < lEnd; i++) {
            Boolean hasEditable = false;

            for (GeniusModel.Player player : players2) {
                if (player.scoring_regime_array != null && player.scoring_regime_array[i] != null && player.scoring_regime_array[i].equals("editable"))
                    hasEditable = true;
            }
            if (hasEditable)
                mAvailableHoles.add((i - (mSelectedScorecard * 3) + 1));
        }
        return mAvailableHoles;
    }

    /**
     * A plain helper, not an Android Adapter. It parses the cursor into the activity's fields and
     * builds row views, which onLoadFinished adds to the list by hand.
     */
    public class EnterScoresAdapter {
        public List<GeniusModel.Foursome> mFoursomes;

        private LayoutInflater mInflater;
        private Context mContext;

        public EnterScoresAdapter(Context context) {
            mContext = context;
            mInflater = LayoutInflater.from(context);
        }

        /**
         * Stores the par and entries on the activity; null entries become an empty list.
         */
        public void setEntries(List<EditScoreEntry> entries, int par) {
            EnterScoresActivityV2.this.mPar = par;
            EnterScoresActivityV2.this.mEntries = entries;
            if (mEntries == null) {
                mEntries = new ArrayList<EditScoreEntry>();
            }
        }

        /**
         * Reads the round-level columns (last hole, pars, yardages, handicaps, labels) from the
         * first row only, and the player columns from every row. A null or empty cursor leaves
         * everything unchanged.
         */
        public void changeCursor(Cursor cursor) {
            if (cursor != null && cursor.moveToFirst()) {
                EnterScoresActivityV2.this.lastHoleMobile = cursor.getInt(2);
                EnterScoresActivityV2.this.mPars = unpackIntegerHash(cursor.getString(10), ",");
                if (mPars == null) {
                    mPars = new int[FINAL_HOLE];
                }

                mYardages = unpackIntegerHash(cursor.getString(11), ",");
                if (mYardages == null) {
                    mYardages = new int[FINAL_HOLE];
                }

                mHandicaps = unpackIntegerHash(cursor.getString(12), ",");
                if (mHandicaps == null) {
                    mHandicaps = new int[FINAL_HOLE];
                }

                final int numberOfHoles = 18;
                // Without a labels column, the labels are "1" to "18".
                if(cursor.getString(14) == null)
                {
                    String[] holeLabelArray = new String[numberOfHoles];
                    for(int i = 1; i <= numberOfHoles; i++)
                    {
                        holeLabelArray[i-1] = "" + i;
                    }
                    EnterScoresActivityV2.this.mHoleLabels = holeLabelArray;
                }
                else
                    EnterScoresActivityV2.this.mHoleLabels = cursor.getString(14).replace("[", "").replace("]","").split(",");

                // labels equal to the plain hole number are blanked
                for (int i = 0; i < mHoleLabels.length; i++)
                {
                    // Quotes from the stored array text are removed before the comparison, so
                    // ["1","2A","3"] ends as "", "2A", "".
                    mHoleLabels[i] = mHoleLabels[i].replace("\"", "");
                    if (mHoleLabels[i].equals(String.valueOf(i+1)))
                    {
                        mHoleLabels[i] = "";
                    }
                }

                // Sized by the row count; each player lands at its row's position.
                players = new GeniusModel.Player[cursor.getCount()];
                do {
                    GeniusModel.Player player = new GeniusModel.Player();
                    final String scoresString = cursor.getString(5);

                    // The array is sized by the number of comma fields, or 18 when the column is
                    // empty. It is filled with -1 first, so an unparsable or empty field stays -1:
                    // "4,,5" gives [4, -1, 5].
                    if (!TextUtils.isEmpty(scoresString)) {
                        String[] temp = scoresString.split(",");
                        player.scores = new int[temp.length];}
                    else
                    {
                        player.scores = new int[FINAL_HOLE];
                    }

                    for (int i = 0; i < player.scores.length; i++)
                       {player.scores[i] = -1;}

                    if (!TextUtils.isEmpty(scoresString)) {
                        String[] temp = scoresString.split(",");
                        for (int i = 0; i < temp.length; i++) {
                            try {
                                if(player.scores.length > i)
                                    if (player.scores[i] == 0)
                                        player.scores[i] = -2;
                                    else
                                        player.scores[i] = Integer.parseInt(temp[i]);
                            } catch (NumberFormatException ignored) {
                            }
                        }
                    }

                    if(player.scores == null)
                        player.scores = new int[FINAL_HOLE];

                    // The player id and name come from columns 3 and 6.
                    player.playerId = cursor.getLong(3);
                    player.name = cursor.getString(6);

                    if(cursor.getString(13) != null)
                    {
                        String scoringRegimeString = cursor.getString(13);
                        // Drops the two characters at each end (bracket and quote) and splits on a
                        // quoted comma, so ["editable","x"] gives editable and x.
                        player.scoring_regime_array = scoringRegimeString.substring(2, scoringRegimeString.length()-2 )
                                .split("\",\"");
                    }

                    // Stroke dot data per hole, split on commas and passed to ComputeStrokeDots in
                    // getView.
                    if(cursor.getString(15) != null)
                        player.dots_by_hole = cursor.getString(15).split(",");

                    if(cursor.getString(16) != null)
                        player.half_handicap_by_hole = cursor.getString(16).split(",");

                    if(cursor.getString(17) != null)
                        player.combined_dots_by_hole = cursor.getString(17).split(",");

                    players[cursor.getPosition()] = player;
                } while (cursor.moveToNext());

                // The start hole comes from EXTRA_CURRENT_HOLE, else from EXTRA_COMPUTED_LAST_HOLE
                // minus one, else from last_hole_mobile.
                if (EnterScoresActivityV2.intentCurrentHole != -1)
                    mCurrentHole = EnterScoresActivityV2.intentCurrentHole;
                else if (mComputedLastHole > 0)
                    mCurrentHole = mComputedLastHole - 1;
                else
                    mCurrentHole = EnterScoresActivityV2.this.lastHoleMobile;

                realPosition = mCurrentHole;
                normalizedPosition = mCurrentHole + 1 - (mSelectedScorecard * 18) - 1;

                // The header shows the one-based number, then a custom label when one exists for
                // that hole.
                currentHoleNumber.setText("Hole " + String.valueOf(realPosition + 1));

                try
                {
                    int holeNumber = Integer.parseInt(currentHoleNumber.getText().toString().substring(5, currentHoleNumber.length())) - 1;

                    if(!mHoleLabels[holeNumber - mSelectedScorecard * 18].equals(""))
                        currentHoleNumber.setText("Hole " + mHoleLabels[holeNumber - mSelectedScorecard * 18]);
                }
                catch (Exception ignored)
                {
                }

                try {
                    // Produces text such as "Par 4 • 385 yds". If either array is too short for
                    // the index, the text is left as it was.
                    currentParYds.setText("Par " + EnterScoresActivityV2.this.mPars[normalizedPosition] + " \u2022 " + EnterScoresActivityV2.this.mYardages[normalizedPosition] + " yds");
                } catch (Exception ignored) {
                }

                // Builds the prev and next labels from the one-based current hole.
                computeNextPrevTexts(realPosition + 1);

                if(viewed_holes_counter == 0)
                {
                    EnterScoresActivityV2.this.availableHoles = computeAvailableHoles(players, mSelectedScorecard);
                    // An empty list throws here; onLoadFinished catches the exception and stops
                    // setup.
                    START_HOLE = availableHoles.get(0);
                    FINAL_HOLE = availableHoles.get(availableHoles.size()-1);

                    String[] holes = new String[availableHoles.size()];
                    String[] holesDropdown = new String[availableHoles.size()];
                    // Builds a display string for each available hole from its label. When the
                    // first player has more than 21 score slots, the absolute hole number is added
                    // in parentheses or used alone.
                    for (int j = 0; j < EnterScoresActivityV2.this.availableHoles.size(); j++) {
                        String holeLabel = mHoleLabels[availableHoles.get(j) - mSelectedScorecard * 18 - 1];
                        holeLabel = holeLabel.replace("\"", "");
                        if(players[0].scores.length > 21)

                            if(!String.valueOf(availableHoles.get(j)-(mSelectedScorecard * 18)).equals(holeLabel))
                                holeLabel += " (" + String.valueOf(availableHoles.get(j)) + ")";
                        else
                                holeLabel = String.valueOf(availableHoles.get(j));

                        holes[j] = getString(R.string.edit_score_label_hole, holeLabel);
                        holesDropdown[j] = Integer.toString(availableHoles.get(j));
                    }
                }

                List<EditScoreEntry> entries2 = new ArrayList<EditScoreEntry>();

                // holeIndex is the stored slot (index + 3 per card); normalizedCurrentHole is the
                // card-relative index used for pars.
                int holeIndex = mCurrentHole + mSelectedScorecard * 3;
                int normalizedCurrentHole = mCurrentHole-(mSelectedScorecard * 18);

                boolean hasAnyConfirmedScores = false;

                for (GeniusModel.Player player2 : players) {
                    EditScoreEntry entry = new EditScoreEntry();
                    entry.name = player2.name;
                    entry.playerId = player2.playerId;

                    if(player2.scores.length > holeIndex)
                    {
                        entry.oldScore = player2.scores[holeIndex];
                        // Any score other than -1 for this hole marks it as having confirmed
                        // scores.
                        if (!(player2.scores[holeIndex] == -1))
                            hasAnyConfirmedScores = true;
                    }

                    if(player2.scoring_regime_array.length > holeIndex)
                    {
                        entry.scoringRegime = player2.scoring_regime_array[holeIndex];
                    }
                    entry.dots_by_hole = player2.dots_by_hole;
                    entry.half_handicap_by_hole = player2.half_handicap_by_hole;
                    entry.combined_dots_by_hole = player2.combined_dots_by_hole;

                    entries2.add(entry);
                }

                // Published in EnterScoresActivity's static map, keyed by the card-relative index.
                EnterScoresActivity.mHasScores.put(normalizedCurrentHole, hasAnyConfirmedScores);

                int parInt = DEFAULT_PAR;
                try {
                    // A par of 0 falls back to 4, and an index past the end of the pars array
                    // takes the last par.
                    parInt = mPars[normalizedCurrentHole] == 0 ? DEFAULT_PAR : mPars[normalizedCurrentHole];
                } catch (Exception e) {
                    parInt = mPars[mPars.length - 1];
                }

                EnterScoresActivityV2.this.mAdapter.setEntries(entries2, parInt);
            }
        }

        /**
         * Given the one-based current hole n, next is n + 1 and prev is n - 1, wrapping to
         * START_HOLE after FINAL_HOLE and to FINAL_HOLE before START_HOLE. All three card branches
         * build the same text. With holes 1 to 18, n = 18 gives "Hole 1 >" and "< Hole 17".
         */
        private void computeNextPrevTexts(int realPosition2) {
            {
                if (mSelectedScorecard == 0) {
                    if (realPosition2 + 1 - 1 == FINAL_HOLE) {
                        next.setText("Hole " + (START_HOLE) + " >");
                    } else {
                        next.setText("Hole " + (realPosition2 + 1) + " >");
                    }


                    if (realPosition2 == START_HOLE) {
                        prev.setText("< Hole " + (FINAL_HOLE));
                    } else {
                        prev.setText("< Hole " + (realPosition2 - 1));
                    }
                } else if (mSelectedScorecard == 1) {
                    if (realPosition2 + 1 - 1 == FINAL_HOLE) {
                        next.setText("Hole " + (START_HOLE) + " >");
                    } else {
                        next.setText("Hole " + (realPosition2 + 1) + " >");
                    }


                    if (realPosition2 == START_HOLE) {
                        prev.setText("< Hole " + (FINAL_HOLE));
                    } else {
                        prev.setText("< Hole " + (realPosition2 - 1));
                    }
                } else {
                    if (realPosition2 + 1 - 1 == FINAL_HOLE) {
                        next.setText("Hole " + (START_HOLE) + " >");
                    } else {
                        next.setText("Hole " + (realPosition2 + 1) + " >");
                    }


                    if (realPosition2 == START_HOLE) {
                        prev.setText("< Hole " + (FINAL_HOLE));
                    } else {
                        prev.setText("< Hole " + (realPosition2 - 1));
                    }
                }

                try
                {
                    // Labels replace the numbers where defined, as in goPrev and goNext.
                    int holeNumber = Integer.parseInt(next.getText().toString().substring(5, next.length() - 2)) - 1;

                    if(!mHoleLabels[holeNumber - mSelectedScorecard * 18].equals(""))
                        next.setText("Hole " + mHoleLabels[holeNumber - mSelectedScorecard * 18] + " >");
                }
                catch (Exception ignored)
                {
                }

                try
                {
                    int holeNumber = Integer.parseInt(prev.getText().toString().substring(7, prev.length())) - 1;

                    if(!mHoleLabels[holeNumber - mSelectedScorecard * 18].equals(""))
                        prev.setText("< Hole " + mHoleLabels[holeNumber - mSelectedScorecard * 18]);
                }
                catch (Exception ignored)
                {
                }

                // A final per-card check turns "< Hole 0" before hole 1 into "< Hole 18", and does
                // the same for the first hole of cards 1 and 2.
                switch (mSelectedScorecard) {
                    case 0:
                        if (prev.getText().toString().equals("< Hole 0")) {
                            if (currentHoleNumber.getText().toString().equals("Hole 1"))
                                prev.setText("< Hole 18");
                        }
                        break;
                    case 1:
                        if (prev.getText().toString().equals("< Hole 18")) {
                            if (currentHoleNumber.getText().toString().equals("Hole 19"))
                                prev.setText("< Hole 36");
                        }
                        break;
                    case 2:
                        if (prev.getText().toString().equals("< Hole 36")) {
                            if (currentHoleNumber.getText().toString().equals("Hole 37"))
                                prev.setText("< Hole 54");
                        }
                        break;
                    default:
                        break;
                }
            }
        }

        public int getCount() {
            return players.length;
        }

        public Object getItem(int index) {
            return 1;
        }

        /**
         * Returns the player id for an in-range position, and 1 otherwise.
         */
        public long getItemId(int itemPosition) {

            if (players.length > 0 && itemPosition < players.length)
                return players[itemPosition].playerId;

            return 1;
        }

        /**
         * Binds one player row. Once scoresSent is set, it returns the given view unchanged, so
         * rows are not rebuilt after saving. The EditText has no input type, so the system
         * keyboard never opens and the keypad is the only way to type.
         */
        public View getView(final int itemPosition, View itemView, ViewGroup viewGroup) {

            if(!scoresSent)
            {
                if (itemView == null) {
                    itemView = mInflater.inflate(R.layout.item_enter_scores_v2, null, false);
                    final ViewHolder holder = new ViewHolder();
                    holder.player = (TextView) itemView.findViewById(R.id.edit_score_item_player);
                    holder.score = (EditText) itemView.findViewById(R.id.edit_score_player_score);
                    holder.scoreX = (LinearLayout) itemView.findViewById(R.id.edit_score_player_score_text);
                    holder.score.setInputType(InputType.TYPE_NULL);
                    holder.score_dots = (TextView) itemView.findViewById(R.id.edit_score_dots);
                    itemView.setTag(holder);
                }

                final ViewHolder holder = (ViewHolder) itemView.getTag();
                final EditScoreEntry entry = mEntries.get(itemPosition);
                holder.player.setText(entry.name);
                // Tints the box's underline with the league color.
                holder.score.getBackground().setColorFilter(leagueColor, PorterDuff.Mode.SRC_ATOP);
                //if score is X, the dots must be empty
                if (!(entry.scoringRegime != null && entry.scoringRegime.equals("x")))
                {
                    // Computes the dots for the card-relative hole and enlarges bullet characters
                    // 1.5 times; other characters keep their size. Players with regime "x" get no
                    // dots.
                    int mSelectedHole = mCurrentHole - mSelectedScorecard * 18;
                    String mDotAtHole = (new ComputeStrokeDots()).getDotAtHole(entry.dots_by_hole, entry.half_handicap_by_hole, entry.combined_dots_by_hole, mSelectedHole);

                    SpannableStringBuilder builder = new SpannableStringBuilder(mDotAtHole);
                    for ( int position = 0; position <mDotAtHole.length() ; position ++ )
                    {
                        String dot = mDotAtHole.substring(position, position+1);
                        if(dot.equals("\u2022"))
                            builder.setSpan(new RelativeSizeSpan(1.5f),position,  position +1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }

                    holder.score_dots.setText(builder);
                }
                else
                {
                    holder.score_dots.setText("");
                }
                // A player whose regime is "x" sees a fixed X panel instead of an editable box.
                if (entry.scoringRegime != null && entry.scoringRegime.equals("x"))
                {
                    holder.scoreX.setVisibility(View.VISIBLE);
                    holder.score.setVisibility(View.GONE);
                }
                else
                {
                    holder.score.setVisibility(View.VISIBLE);
                    holder.scoreX.setVisibility(View.GONE);


                    // newScore is resolved once, to the stored score or to 0 when there is none.
                    // Display rules: 0 shows as empty, "-2" as X and anything else as its number,
                    // so stored 5 shows "5" and stored 0 shows "X".
                    if (entry.newScore == -1) {
                        entry.newScore = entry.oldScore != -1 ? entry.oldScore : 0;
                    }

                    if (entry.newScore == 0 && !currentPlayerScores.get(itemPosition).equals("-2"))
                        holder.score.setText("");
                    else if (currentPlayerScores.get(itemPosition).equals("-2"))
                        holder.score.setText("X");
                    else
                        holder.score.setText(Integer.toString(entry.newScore));

                    holder.score.setTextColor(Color.BLACK);
                }

                // Touching a box brings the keypad back; returning false lets the box take focus.
                holder.score.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        keyboardLayout.setVisibility(View.VISIBLE);
                        return false;
                    }
                });

                // Added after the initial setText above, so that text is not recorded as an edit.
                holder.score.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                        scoresFromServer = false;
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                        // Records the new text only for keypad changes: X as "-2", anything else
                        // as typed. A value other than "" or "1" is complete and arms the jump to
                        // the next box.
                        if (!value.equals("")) {
                            if (!s.toString().equals("X"))
                                currentPlayerScores.set(itemPosition, s.toString());
                            else
                                currentPlayerScores.set(itemPosition, "-2");

                            final View currentView = currentFocus;

                            getCurrentFocus();
                            currentFocus = getCurrentFocus();

                            final String currentValue = s.toString();

                            if (!(currentValue.equals("1") || currentValue.equals("")))
                                focusOnNextHole = true;
                        }

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        value = "";
                        // A box emptied by C is recorded as blank, "-1".
                        if (holder.score.getText().length() == 0 && sourceBtnIsC) {
                            currentPlayerScores.set(itemPosition, "-1");
                        }
                        value = "";

                        // After a complete value that did not come from C, focus moves to the
                        // first empty box from this row on. A "1" keeps focus here for a second
                        // digit.
                        if (focusOnNextHole && sourceBtnIsC == false) {
                            if(!holder.score.getText().toString().equals("1"))
                                focusOnFirstEmptyHole(itemPosition, "other");
                        }
                        else
                        {
                            if(sourceBtnIsC)
                            {
                                // After C, focus goes to the leaf view at index (itemPosition + 1)
                                // * 2 of the flattened list, so row 0 gives index 2.
                                getAllChildren(listLinearLayout).get((itemPosition + 1) * 2).requestFocus();
                            }

                            sourceBtnIsC = false;
                        }
                    }
                });
            }

            return itemView;
        }

        public class ViewHolder {
            TextView player;
            EditText score;


            public TextView score_dots;
            LinearLayout scoreX;
        }
    }

    /**
     * oldScore -1 means there is no stored score; newScore -1 means getView has not yet resolved
     * it.
     */
    public static class EditScoreEntry {
        String name;
        long playerId;
        String scoringRegime;
        int oldScore = -1;
        int newScore = -1;
        public String[] dots_by_hole;
        public String[] half_handicap_by_hole;
        public String[] combined_dots_by_hole;
    }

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
                "tee_pars",
                "tee_yardages",
                "tee_handicaps",
                "scoring_regime_array",
                "hole_labels",
                "dots_by_hole",
                "half_handicap_by_hole",
                "combined_dots_by_hole"
        };

        int FOURSOME_ID = 1;
        int LAST_HOLE_MOBILE = 2;
        int PLAYER_ID = 3;
        int POSITION = 4;
        int SCORES = 5;
        int PLAYER_NAME = 6;
        int PARS = 7;
        int YARDAGES = 8;
        int HANDICAPS = 9;
        int SCORING_REGIME_ARRAY = 10;
        int HOLE_LABELS = 11;
        int DOTS_BY_HOLE = 12;
        int HALF_HANDICAP_BY_HOLE = 13;
        int COMBINED_DOTS_BY_HOLE = 14;
    }

    @Override
    protected String getServiceClientTag() {
        return SERVICE_CLIENT_TAG;
    }

    /**
     * holeNumber is a row index. The first pass takes the first visible, enabled, empty box whose
     * (i + 1) / 2 exceeds holeNumber; if row r's box sits at flattened index 2r + 1, this accepts
     * rows r >= holeNumber. The second pass takes the first empty box from the top. If no box is
     * empty, "init" scrolls to the top and parks focus on hideLinearLayout, and any other source
     * focuses the box at index holeNumber * 2 + 1.
     */
    public void focusOnFirstEmptyHole(int holeNumber, String source) {

        List<View> list = getAllChildren(listLinearLayout);

        boolean editTextAlreadyRequested = false;

        if (holeNumber < mEntries.size())
        {
            int counter2 = 0;
            for (int i = 0; i < list.size(); i++)
            {
                if (list.get(i) instanceof EditText)
                {
                    EditText editText = (EditText) list.get(i);
                    if (editText.getText().toString().equals("") && editText.isEnabled() && ((i+1)/2) > holeNumber)
                        if(editText.getVisibility() == View.VISIBLE)
                        {
                            editTextAlreadyRequested = true;
                            // Scrolls over 500 ms to the number of boxes before this one times the
                            // height of the first hole_container in the window, so the third box
                            // scrolls down 2 row heights.
                            ObjectAnimator objectAnimator = ObjectAnimator.ofInt(listScrollView,
                                    "scrollY", listScrollView.getScrollY(),
                                            counter2 * ((View)editText.getRootView().findViewById(R.id.hole_container)).getHeight());
                            objectAnimator.setDuration(500).start();


                            editText.requestFocus();
                            break;
                        }

                    counter2++;
                }
            }
        }

        if(!editTextAlreadyRequested)
        {
            int counter = 0;
            for (int i = 0; i < list.size(); i++)
            {
                if (list.get(i) instanceof EditText)
                {
                    EditText editText = (EditText) list.get(i);

                    if (editText.getText().toString().equals("") && editText.isEnabled())
                    {
                        if(editText.getVisibility() == View.VISIBLE)
                        {
                            ObjectAnimator objectAnimator = ObjectAnimator.ofInt(listScrollView,
                                    "scrollY", listScrollView.getScrollY(),
                                            counter * ((View)editText.getRootView().findViewById(R.id.hole_container)).getHeight());
                            objectAnimator.setDuration(500).start();

                            editText.requestFocus();
                            return;
                        }
                    }

                    counter++;
                }
            }
        }

        if(!editTextAlreadyRequested)
        {
            if(source.equals("init"))
            {
                ObjectAnimator objectAnimator = ObjectAnimator.ofInt(listScrollView,
                        "scrollY", listScrollView.getScrollY(), 0);
                objectAnimator.setDuration(500).start();

                // Focus goes to a non-input layout, so no box is selected when every score is
                // filled.
                hideLinearLayout.requestFocus();
            }
            else
            {
                try
                {
                    EditText editText = (EditText) list.get(holeNumber*2+1);

                    editText.requestFocus();
                }
                catch (Exception ignored) {}
            }
        }
    }

    /**
     * Returns a depth-first list of the leaf views under v. ViewGroups themselves are not
     * included, and an empty ViewGroup adds nothing; a view that is not a group returns a list
     * holding itself.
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
