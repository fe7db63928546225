/*
 * Lets a user enter scores for one foursome, hole by hole, within the selected scorecard of a
 * round. A CursorLoader reads one row per player, and onLoadFinished turns those rows into one
 * EditScoreAdapter per hole. Each adapter sits in a ViewFlipper child, and a hole spinner lists
 * only holes that some player's scoring regime marks "editable". Plus and minus taps change an
 * entry's newScore and lock hole navigation until saveScoresWithoutRedirect hands an
 * EditScoreRequest to the provider and to GeniusService and refreshes local scores in the
 * background. Per-hole web pages and banners from FoursomeHandler are shown through two
 * alternating page WebViews and one banner WebView. The current hole, the adapters, three buttons
 * and the unsaved flag are static, so the nested dialogs and adapters share them with the
 * activity.
 */
package com.alrilio.android.leaguegenius.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;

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

public class EditScoreActivity extends GeniusActivity
        implements LoaderManager.LoaderCallbacks<Cursor>, View.OnClickListener,
        SpinnerManager.OnSpinnerChangedListener {
    private static final String DIALOG_HELP = "help";
    private static final String CLEAR_SCORES = "clear_scores";

    /**
     * Returned by getServiceClientTag to identify this screen to GeniusActivity.
     */
    private static final String SERVICE_CLIENT_TAG = "edit_scores";

    /**
     * Intent extra keys read once in onCreate; a missing round or foursome ID reads as 0, and a
     * missing scorecard or computed last hole reads as 0.
     */
    public static final String EXTRA_ROUND_ID =
            "com.golfgenius.android.leaguegenius.extra.round_id";
    public static final String EXTRA_FOURSOME_ID =
            "com.golfgenius.android.leaguegenius.extra.foursome_id";
    public static final String EXTRA_SELECTED_SCORECARD =
            "com.golfgenius.android.leaguegenius.extra.selected_scorecard";
    /**
     * When greater than 0, onLoadFinished uses this value instead of the stored last hole to pick
     * the first hole shown.
     */
    public static final String EXTRA_COMPUTED_LAST_HOLE =
            "com.golfgenius.android.leaguegenius.extra.computed_last_hole";

    /**
     * Used when a hole's stored par is 0, so the first plus or minus tap on an empty score still
     * jumps to a sensible starting value.
     */
    private static final int DEFAULT_PAR = 4;

    /**
     * Tracks if the current scores have unsaved changes.
     */
    private static boolean mHasUnsavedChanges;

    /**
     * Keyed by the 0-based hole index within the scorecard; true when any player has a stored
     * score other than -1 on that hole. onLoadFinished fills it, and onScoresReset and getView
     * read it to choose between the help and clear buttons.
     */
    public static HashMap<Integer, Boolean> mHasScores = new HashMap<Integer, Boolean>();

    private long mRoundId;
    private long mFoursomeId;

    private MenuItem mMenuLeaderboard;

    private Spinner mHoleSpinner;
    private ImageButton nextbutton;
    private static Button mBtnHelp;
    private static Button mBtnUndo;
    private static Button mBtnClear;
    private SpinnerManager mHoleManager;
    /**
     * Absolute hole number across scorecards, so hole 1 of scorecard 1 is 19. It is static so the
     * clear dialog and the adapters can find the current hole's adapter and dot data.
     */
    private static int mCurrentHole;
    /**
     * Parsed from the hole_labels column; indexed by hole within the scorecard, and entries still
     * carry their surrounding quotes until the spinner labels are built.
     */
    private String[] mHoleLabels;
    private String[] mDotsByHole;
    private String[] mHalfHandicapByHole;

    /**
     * The per-hole arrays below are indexed by hole within the scorecard (0 to 17) and come from
     * comma-separated columns parsed in onLoadFinished.
     */
    private int[] mPars;
    private TextView mPar;

    private int[] mHandicaps;
    private TextView mHandicap;

    private int[] mYardages;
    private TextView mYardage;

    private ViewFlipper mFlipper;
    /**
     * One adapter per flipper child at the same index, created in onCreate, so setCurrentHole can
     * show a hole by child index and saving can read the same hole's adapter.
     */
    private static ArrayList<EditScoreAdapter> mAdapters;

    /**
     * Start at 1 and 18 and are replaced on the first load by the first and last available holes.
     * They bound the adapter-filling loop in onLoadFinished and the wrap-around in setCurrentHole.
     */
    private static int START_HOLE = 1;
    private static int FINAL_HOLE = 18;
    /**
     * Ascending absolute hole numbers built by computeAvailableHoles; getNextHole and getPrevHole
     * step through this list, and onSpinnerChanged checks whether it starts at hole 10.
     */
    public List<Integer> availableHoles;

    /**
     * While true, onLoadFinished picks the starting hole. It is cleared after the first load and
     * after a save, so reloads caused by the save's change notifications keep the hole the user is
     * on.
     */
    private boolean mFirstLoad = true;

    /**
     * Scorecard number 0, 1 or 2. Holes span 18 per scorecard, so hole - 18 * scorecard - 1 gives
     * the index within the card. Score and regime arrays use 21 slots per scorecard, so their
     * index is shifted by 3 * scorecard instead.
     */
    public int mSelectedScorecard;
    private int mComputedLastHole;
    private int normalizedLastHole;

    /**
     * -1 while no page sequence is active; otherwise the index of the next page the continue
     * handler will show.
     */
    private int current_mobile_page = -1;

    /**
     * Replaced in loadMobilePages with this foursome's map from FoursomeHandler.hole_pages_hash;
     * it is null when that foursome has no entry.
     */
    private HashMap<Long, JSONArray> foursome_pages_hash = new HashMap<Long, JSONArray>();
    private JSONArray current_hole_pages;

    /**
     * Filled from FoursomeHandler.hole_mobile_banners_hash; each value is a banner name appended
     * to BASE_URL plus "mobile_banners/".
     */
    private HashMap<Long, String> foursome_mobile_bannners_hash = new HashMap<Long, String>();
    private String current_hole_banners;

    /**
     * One flag per page index, reset to false for every hole and set true in onPageFinished. The
     * continue handler shows a page only once its flag is true.
     */
    private boolean[] next_page_exist = new boolean[10];
    /**
     * Starts empty and is set to "btn_continue" after each continue click. When a hole's pages run
     * out, "btn_next" or "btn_continue" jumps straight to the next hole, and any other value goes
     * through goToNextAfterSave.
     */
    private String clicked_action = "";
    /**
     * True while a page is on screen, so banner load callbacks never show the banner over a page.
     */
    private boolean activeMobilePage = false;
    /**
     * Page count for the current hole, 0 when it has none; the continue handler and
     * viewCurrentPage compare page indexes against it.
     */
    private int number_of_pages = 0;
    /**
     * Counts setCurrentHole calls, including calls refused because of unsaved changes.
     * onLoadFinished rebuilds availableHoles and the spinner only while it is 0, so later reloads
     * keep the existing spinner.
     */
    private int viewed_holes_counter = 0 ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.page_edit_score);
        // The flag is static and could still be true from an earlier instance; clearing it lets
        // the first setCurrentHole call go through.
        mHasUnsavedChanges = false;

        // Runs before any page or banner is loaded, so cached pages and old cookies are gone
        // before loadMobilePages and loadMobileBanners set the current session cookie.
        clearWebViewsCache();

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Read arguments.
        mRoundId = getIntent().getLongExtra(EXTRA_ROUND_ID, 0);
        mFoursomeId = getIntent().getLongExtra(EXTRA_FOURSOME_ID, 0);
        mSelectedScorecard = getIntent().getIntExtra(EXTRA_SELECTED_SCORECARD, 0);
        mComputedLastHole = getIntent().getIntExtra(EXTRA_COMPUTED_LAST_HOLE, 0);

        normalizedLastHole = mComputedLastHole;

        if(mComputedLastHole > 36){
            normalizedLastHole = mComputedLastHole - 36;
        }

        if(mComputedLastHole > 18){
            normalizedLastHole = mComputedLastHole - 18;
        }

        mobile_banner_web_view = (WebView) findViewById(R.id.mobile_banner_web_view);


        mPar = (TextView) findViewById(R.id.edit_score_par);
        mYardage = (TextView) findViewById(R.id.edit_score_label_yardage);
        mHandicap = (TextView) findViewById(R.id.edit_score_label_handicap);

        findViewById(R.id.edit_score_btn_prev_hole).setOnClickListener(this);
        findViewById(R.id.edit_score_btn_next_hole).setOnClickListener(this);
        mBtnHelp = (Button) findViewById(R.id.edit_score_btn_help);
        mBtnHelp.setOnClickListener(this);
        mBtnUndo = (Button) findViewById(R.id.edit_score_btn_undo);
        // Kept so onScoresChanged and onScoresReset can disable and re-enable the next-hole button
        // together with the spinner.
        nextbutton = (ImageButton) findViewById(R.id.edit_score_btn_next_hole);
        mBtnUndo.setOnClickListener(this);
        mBtnClear = (Button) findViewById(R.id.edit_score_btn_clear);
        mBtnClear.setOnClickListener(this);
        findViewById(R.id.edit_score_btn_save).setOnClickListener(this);

        // Create array of adapters for maintaining selected values when on
        // each hole.
        mAdapters = new ArrayList<EditScoreAdapter>(FINAL_HOLE + 9);
        mFlipper = (ViewFlipper) findViewById(R.id.edit_score_list_flipper);
        // With FINAL_HOLE at its default 18, this creates 27 lists. Child i shows mAdapters index
        // i, which setCurrentHole addresses as hole - 18 * scorecard - 1.
        for (int i = 0; i < FINAL_HOLE + 9; i++) {
            EditScoreAdapter adapter = new EditScoreAdapter(this);
            ListView listView = new ListView(this);
            // A cache color hint of 0 keeps the list background transparent while scrolling.
            listView.setCacheColorHint(0);
            listView.setDividerHeight(0);
            listView.setAdapter(adapter);
            mFlipper.addView(listView);
            mAdapters.add(adapter);
        }

        // Start loader for the round data.
        getSupportLoaderManager().initLoader(0, null, this);

        continue_next_mobile_page = (TextView) findViewById(R.id.continue_next_mobile_page);

        continue_next_mobile_page.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {

                // Shows the pending page only if its load has finished and it is within the hole's
                // page count. For example, with 3 loaded pages, successive clicks show pages 0, 1
                // and 2; the fourth click finds no page 3 or 4 and returns to the scores.
                if(current_mobile_page != -1 && next_page_exist[current_mobile_page] && number_of_pages > current_mobile_page) {
                    viewCurrentPage();
                } else {
                    // A page that has not finished loading, or does not exist, is skipped by
                    // trying the following index once.
                    current_mobile_page ++;

                    if(current_mobile_page != -1 && next_page_exist[current_mobile_page] && number_of_pages > current_mobile_page){
                        viewCurrentPage();
                    } else {
                        // Resetting to -1 makes the next loadMobilePages call start again at page
                        // 0.
                        current_mobile_page = -1;
                        showScoresContent();

                        // With clicked_action still at its initial empty value, the first
                        // exhausted sequence goes through goToNextAfterSave; after that, every
                        // click has set "btn_continue", so the next hole is set directly.
                        if(clicked_action == "btn_next" || clicked_action == "btn_continue") {
                            setCurrentHole(getNextHole());
                        } else {
                            goToNextAfterSave();
                        }
                    }
                }
                // Set after the branch, so the exhausted-pages check above still sees the value
                // from before this click.
                clicked_action = "btn_continue";
            }
        });

        mobile_page_webview_content = (RelativeLayout) findViewById(R.id.mobile_page_webview_content);
        edit_score_page_content = (RelativeLayout) findViewById(R.id.edit_score_page_content);
    }

    /**
     * Returns the hole after mCurrentHole in availableHoles, wrapping from the last to the first.
     * If mCurrentHole is not in the list, indexOf gives -1, which is below the last index, so the
     * first available hole is returned. For example, with holes 10 to 18 and current 18, the
     * result is 10.
     */
    private int getNextHole(){
        int hole;
        if( availableHoles.indexOf(mCurrentHole) < availableHoles.indexOf(availableHoles.get(availableHoles.size() - 1))){
            hole = availableHoles.get(availableHoles.indexOf(mCurrentHole) + 1);
        } else {
            hole = availableHoles.get(0);
        }
        return hole;
    }

    /**
     * Returns the hole before mCurrentHole in availableHoles, wrapping from the first to the last;
     * a current hole missing from the list (index -1) also gives the last hole.
     */
    private int getPrevHole(){
        int hole;
        if(availableHoles.indexOf(mCurrentHole) > 0){
            hole = availableHoles.get(availableHoles.indexOf(mCurrentHole) - 1);
        } else {
            hole = availableHoles.get(availableHoles.size() - 1);
        }
        return hole;
    }

    /**
     * Clears the disk and memory caches of both page views and the banner view, then removes every
     * WebView cookie.
     */
    private void clearWebViewsCache() {
        WebView wv1 = (WebView) findViewById(R.id.mobile_page_webview_1);
        WebView wv2 = (WebView) findViewById(R.id.mobile_page_webview_2);
        WebView wv3 = (WebView) findViewById(R.id.mobile_banner_web_view);

        wv1.clearCache(true);
        wv2.clearCache(true);
        wv3.clearCache(true);

        CookieSyncManager.createInstance(this);
        CookieManager.getInstance().removeAllCookie();
    }

    /**
     * Only hides the banner; whatever page it holds stays loaded, so loadMobileBanners can show it
     * again without reloading when the URL matches.
     */
    public void clearMobileBannerWebView(){
        mobile_banner_web_view.setVisibility(mobile_banner_web_view.GONE);
    }

    /**
     * Pages for one hole alternate between two web views: even indexes go to the first view and
     * odd indexes to the second. Only pages 0 and 1 load here; viewCurrentPage loads each later
     * page once the view's earlier page has been passed. next_page_exist[j] turns true only after
     * page j finishes loading.
     * Page lookups are keyed by the hole within the scorecard.
     */
    public void loadMobilePages(long round_id, long foursome_id, Integer current_hole) {

        WebView wv1 = (WebView) findViewById(R.id.mobile_page_webview_1);
        WebView wv2 = (WebView) findViewById(R.id.mobile_page_webview_2);

        // Blanking both views first keeps the previous hole's pages from showing when this hole
        // has fewer pages or none.
        wv1.loadUrl("about:blank");
        wv2.loadUrl("about:blank");

        number_of_pages = 0;

        foursome_pages_hash = FoursomeHandler.hole_pages_hash.get(foursome_id);

        // An index already in progress is kept; only an idle sequence (-1) starts at page 0.
        if(current_mobile_page == -1){
            current_mobile_page = 0;
        }

        // Flags are cleared so a page from the previous hole cannot be shown before this hole's
        // page at that index has finished loading.
        for(int i = 0; i < next_page_exist.length; i++) {
            next_page_exist[i] = false;
        }

        if (foursome_pages_hash != null && !foursome_pages_hash.isEmpty()) {
            current_hole_pages = foursome_pages_hash.get(current_hole - mSelectedScorecard * 18);

             if(current_hole_pages != null) {

                number_of_pages = current_hole_pages.length();

                // At most two pages are loaded here, one into each view; later pages are loaded by
                // viewCurrentPage.
                for (int j = 0; j < current_hole_pages.length() && j < 2; j++) {
                    try {
                        String mobile_page_name = current_hole_pages.get(j).toString();
                        String mobile_page_link = GeniusApi.BASE_URL + "mobile_pages/" + mobile_page_name;
                        // Copied into a final local so each WebViewClient marks its own page index
                        // as loaded.
                        final int page_number = j;

                        if (mobile_page_link != null) {
                            if (j % 2 == 0) {
                                mWebView = (WebView) findViewById(R.id.mobile_page_webview_1);
                            } else {
                                mWebView = (WebView) findViewById(R.id.mobile_page_webview_2);
                            }

                            CookieSyncManager.createInstance(this);
                            CookieManager cookieManager = CookieManager.getInstance();

                            // The recent session cookie is set for the page's host so the page
                            // request carries the signed-in session.
                            cookieManager.setCookie(Uri.parse(mobile_page_link).getHost(), GeniusApi.getRecentSessionCookie(this));

                            WebSettings webSettings = mWebView.getSettings();
                            webSettings.setJavaScriptEnabled(true);
                            webSettings.setLoadWithOverviewMode(true);
                            webSettings.setUseWideViewPort(true);
                            webSettings.setSupportZoom(false);
                            webSettings.setBuiltInZoomControls(false);
                            // LOAD_CACHE_ELSE_NETWORK serves a cached copy when one exists, even
                            // if it is stale; onCreate clears the caches so each screen starts
                            // fresh.
                            mWebView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);

                            mWebView.setWebChromeClient(new WebChromeClient());

                            // Software rendering for the page view layer.
                            mWebView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

                            mWebView.loadUrl(mobile_page_link);

                            mWebView.setWebViewClient(new WebViewClient() {
                                @Override
                                public void onPageFinished(WebView view, String url) {
                                    super.onPageFinished(view, url);
                                    next_page_exist[page_number] = true;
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

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.activity_edit_score, menu);

        // Open the leaderboard when the action view is clicked.
        mMenuLeaderboard = menu.findItem(R.id.edit_score_menu_leaderboard);
        // The leaderboard item uses a TextView action view, so the click is handled on the view
        // rather than through onOptionsItemSelected. mMenuLeaderboard is kept so score edits can
        // disable it.
        TextView textView = (TextView) mMenuLeaderboard.getActionView();
        textView.setText(R.string.edit_score_menu_leaderboard);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(EditScoreActivity.this, WebActivity.class);
                intent.putExtra("com.alrilio.android.leaguegenius.extra.title",
                        getString(R.string.leaderboard_title));
                // URL_ROUND_LEADERBOARD is a format string filled with the round ID, and
                // WebActivity is allowed to rotate to landscape for the wide table.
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
    public void onClick(View view) {

    }

    @Override
    public void onSpinnerChanged(Spinner spinner, int pos, String value) {
        // The spinner position is taken as an offset from the scorecard's first hole. For example,
        // position 0 on scorecard 1 gives hole 19, and position 2 on a list starting at hole 10
        // gives 12. Pages and banners are then reloaded for the new hole.
        if (mSelectedScorecard > 0) {
              setCurrentHole(pos + (mSelectedScorecard * 18) + 1);
        } else if(availableHoles.get(0) == 10) {
              setCurrentHole(pos + 10);
        } else {
             setCurrentHole(pos + 1);
        }
        loadMobilePages(mRoundId,mFoursomeId,mCurrentHole);
        loadMobileBanners();
    }

    private TextView continue_next_mobile_page;
    private RelativeLayout mobile_page_webview_content;
    private RelativeLayout edit_score_page_content;
    private WebView mobile_banner_web_view;
    /**
     * Points at whichever page view was last configured or shown, reassigned by loadMobilePages
     * and showMobilePageContent.
     */
    private WebView mWebView;

    /**
     * Shows the page at current_mobile_page, loads the page after it into the view that held the
     * page before it, and then moves the index on. The label reads "Continue 1 / 3" when a hole
     * has two or more pages.
     */
    private void viewCurrentPage(){
        String mobile_page_button_str = "Continue";

        if(number_of_pages >= 2) {
            // Shows the number of the page being displayed before the index advances; for example,
            // index 1 of 3 pages reads "Continue 2 / 3".
            mobile_page_button_str += " " + String.valueOf(current_mobile_page + 1) + " / " + String.valueOf(number_of_pages);
            continue_next_mobile_page.setText(mobile_page_button_str);
        } else {
            continue_next_mobile_page.setText("Continue");
        }

        showMobilePageContent();
        // Page 1 is already loaded by loadMobilePages, so preloading starts when page 1 is shown.
        // For 4 pages: showing page 1 loads page 2 into the first view, which held page 0, and
        // showing page 2 loads page 3 into the second view.
        if(current_mobile_page > 0 && current_mobile_page + 1 < number_of_pages) {
            final int next_page = current_mobile_page + 1;
            WebView free_web_view = (WebView) findViewById(next_page % 2 == 0 ? R.id.mobile_page_webview_1 : R.id.mobile_page_webview_2);
            free_web_view.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    next_page_exist[next_page] = true;
                }
            });
            // optString returns an empty string for a missing index instead of throwing, unlike
            // the get call in loadMobilePages.
            free_web_view.loadUrl(GeniusApi.BASE_URL + "mobile_pages/" + current_hole_pages.optString(next_page));
        }
        current_mobile_page = current_mobile_page + 1;
    }

    /**
     * Returns to the score lists and hides the banner; clearing activeMobilePage lets later banner
     * loads show the banner again.
     */
    private void showScoresContent(){
        mobile_page_webview_content.setVisibility(View.GONE);
        edit_score_page_content.setVisibility(View.VISIBLE);
        mobile_banner_web_view.setVisibility(View.GONE);
        activeMobilePage = false;
    }

    private void showMobilePageContent(){
      mobile_page_webview_content.setVisibility(View.VISIBLE);
      edit_score_page_content.setVisibility(View.GONE);

      // The view is chosen by the parity of the page index, matching how loadMobilePages and
      // viewCurrentPage assign even pages to the first view and odd pages to the second.
      if(current_mobile_page % 2 == 0){
          WebView wv = (WebView) findViewById(R.id.mobile_page_webview_2);
          wv.setVisibility(View.GONE);
          mWebView = (WebView) findViewById(R.id.mobile_page_webview_1);
      } else {
          WebView wv = (WebView) findViewById(R.id.mobile_page_webview_1);
          wv.setVisibility(View.GONE);
          mWebView = (WebView) findViewById(R.id.mobile_page_webview_2);
      }

        mWebView.setVisibility(View.VISIBLE);
        mobile_banner_web_view.setVisibility(mobile_banner_web_view.GONE);
        activeMobilePage = true;
    }


    private void setCurrentHole(int hole) {

        // Child and array index within the scorecard, from the hole as passed in; for example,
        // hole 20 on scorecard 1 gives index 1.
        int indexInView = hole - (mSelectedScorecard * 18) - 1;
        viewed_holes_counter ++;

        // While edits are unsaved, the hole cannot change. The spinner and next button are
        // disabled too, but this guard also covers the continue handler and the delayed post in
        // goToNextAfterSave.
        if (mHasUnsavedChanges)
            return;

        // Use different animations for changing to a hole lower or higher.
        if (hole < mCurrentHole) {
            mFlipper.setInAnimation(this, R.anim.reverse_activity_enter);
            mFlipper.setOutAnimation(this, R.anim.reverse_activity_exit);
        } else {
            mFlipper.setInAnimation(this, R.anim.activity_enter);
            mFlipper.setOutAnimation(this, R.anim.activity_exit);
        }

        // Wrap the hole around to the final or starting hole when it is
        // out of range.
        hole = (hole < START_HOLE) ? FINAL_HOLE : hole;
        hole = (hole > FINAL_HOLE) ? START_HOLE : hole;

        // Change the view flipper to show the appropriate list.
        mFlipper.setDisplayedChild(indexInView);
        mCurrentHole = hole;

        // Temporarily disable the listener while selecting the hole.
        mHoleManager.setOnSpinnerChangedListener(null);
        // A selection made from code would otherwise fire onSpinnerChanged and call setCurrentHole
        // again. The value matched is the absolute hole number stored as the spinner values in
        // onLoadFinished.
        mHoleManager.setSelectionFromValue(Integer.toString(hole));
        mHoleManager.setOnSpinnerChangedListener(this);

        // These arrays come from onLoadFinished, so this method must not run before the first
        // load. Their length follows the stored strings, not a fixed 18.
        int par = mPars[indexInView];
        int yardage = mYardages[indexInView];
        int handicap = mHandicaps[indexInView];

        // Set the indicators of par, yardage, and handicap.
        // Negative values show nothing; a value of 0 shows as "?".
        if (par >= 0) {
            // For example, a stored par of 0 shows "?", and 5 shows "5", through the par label
            // format string.
            String parStr = (par == 0) ? "?" : Integer.toString(par);
            mPar.setText(getString(R.string.edit_score_label_par, parStr));
        } else {
            mPar.setText("");
        }

        if (yardage >= 0) {
            String yardageStr = (yardage == 0) ? "?" : Integer.toString(yardage);
            mYardage.setText(getString(R.string.edit_score_label_yardage, yardageStr));
        } else {
            mYardage.setText("");
        }

        if (handicap >= 0) {
            String handicapStr = (handicap == 0) ? "?" : Integer.toString(handicap);
            mHandicap.setText(getString(R.string.edit_score_label_handicap, handicapStr));
        } else {
            mHandicap.setText("");
        }

        // Disable and hide the buttons based on the current hole.
        onScoresReset();
    }

    private void loadMobileBanners(){

        // Looked up by foursome, then by hole within the scorecard, as the page lookup is.
        foursome_mobile_bannners_hash = FoursomeHandler.hole_mobile_banners_hash.get(mFoursomeId);
        String mobile_banner_link = "null";

        // Hidden first so the previous hole's banner never stays on screen when this hole has no
        // banner.
        mobile_banner_web_view.setVisibility(mobile_banner_web_view.GONE);

        if(foursome_mobile_bannners_hash != null && !foursome_mobile_bannners_hash.isEmpty()) {
            current_hole_banners = foursome_mobile_bannners_hash.get(mCurrentHole - (mSelectedScorecard * 18));

            if(current_hole_banners != null && !current_hole_banners.isEmpty()) {
                mobile_banner_link = GeniusApi.BASE_URL + "mobile_banners/" + current_hole_banners;

                if (mobile_banner_link != null) {

                    String currentURL = mobile_banner_web_view.getUrl();

                    // The same banner is already loaded, so it is only shown again, not reloaded,
                    // and only while no page is on screen.
                    if(currentURL != null && currentURL.equals(mobile_banner_link)) {
                        if(!activeMobilePage) {
                            mobile_banner_web_view.setVisibility(mobile_banner_web_view.VISIBLE);
                        }
                    } else {
                        CookieSyncManager.createInstance(this);
                        CookieManager cookieManager = CookieManager.getInstance();

                        // As with pages, the session cookie is set for the banner host before
                        // loading.
                        cookieManager.setCookie(Uri.parse(mobile_banner_link).getHost(), GeniusApi.getRecentSessionCookie(this));

                        WebSettings webSettings = mobile_banner_web_view.getSettings();
                        webSettings.setJavaScriptEnabled(true);
                        webSettings.setLoadWithOverviewMode(true);
                        webSettings.setUseWideViewPort(true);
                        webSettings.setSupportZoom(false);
                        webSettings.setBuiltInZoomControls(false);
                        mobile_banner_web_view.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);

                        mobile_banner_web_view.setWebChromeClient(new WebChromeClient());

                        mobile_banner_web_view.loadUrl(mobile_banner_link);

                        // Visibility is checked when loading finishes, because a page may have
                        // been opened while the banner loaded.
                        mobile_banner_web_view.setWebViewClient(new WebViewClient() {
                            @Override
                            public void onPageFinished(WebView view, String url) {
                                if(!activeMobilePage) {
                                    mobile_banner_web_view.setVisibility(mobile_banner_web_view.VISIBLE);
                                }
                            }
                        });
                    }
                } else {
                    clearMobileBannerWebView();
                    mobile_banner_web_view.loadUrl("about:blank");
                }
            }
        }

        if(mobile_banner_link == null){
            clearMobileBannerWebView();
            mobile_banner_web_view.loadUrl("about:blank");
        }
    }

    /**
     * Marks the scores as changed, shows the undo button and disables the
     * hole navigation and leaderboard.
     */
    private void onScoresChanged() {
        mHasUnsavedChanges = true;

        mBtnHelp.setVisibility(View.GONE);
        mBtnClear.setVisibility(View.GONE);
        mBtnUndo.setVisibility(View.VISIBLE);

        // Navigation is disabled so edits can only leave the hole through save or undo.
        // setCurrentHole also refuses to move while the flag is set.
        mHoleSpinner.setEnabled(false);
       nextbutton.setEnabled(false);

        if (mMenuLeaderboard != null) {
            mMenuLeaderboard.setEnabled(false);
        }
    }

    /**
     * Clears the unsaved state and re-enables the hole navigation and
     * leaderboard. The clear button is shown instead of the help button if
     * the current hole has scores.
     */
    private void onScoresReset() {
        mHasUnsavedChanges = false;

         mBtnUndo.setVisibility(View.GONE);

        // The key is the hole index within the scorecard, and onLoadFinished puts an entry for
        // every index from START_HOLE to FINAL_HOLE.
        if (mHasScores.get(mCurrentHole - (mSelectedScorecard * 18) - 1)) {
            mBtnHelp.setVisibility(View.GONE);
            mBtnClear.setVisibility(View.VISIBLE);
        } else {
            mBtnHelp.setVisibility(View.VISIBLE);
            mBtnClear.setVisibility(View.GONE);
        }

        mHoleSpinner.setEnabled(true);
        nextbutton.setEnabled(true);

        if (mMenuLeaderboard != null) {
            mMenuLeaderboard.setEnabled(true);
        }
    }

    /**
     * Queues the current hole's scores, then moves to the next available hole after a short delay.
     */
    private void saveScores() {
        saveScoresWithoutRedirect();
        goToNextAfterSave();
    }

    private void saveScoresWithoutRedirect() {
        GeniusModel.EditScoreRequest request =
                new GeniusModel.EditScoreRequest();
        request.foursomeId = mFoursomeId;
        // Converts the absolute hole into its 1-based slot in the 21-slot-per-scorecard score
        // arrays. For example, hole 19 on scorecard 1 becomes 22, and updateLocalScore writes
        // index 21, the same index onLoadFinished reads for that hole.
        request.holeNumber = (mCurrentHole + (mSelectedScorecard * 3));

        EditScoreAdapter adapter = mAdapters.get(mCurrentHole - (mSelectedScorecard * 18) - 1);
        // These are the newScore values. getView fills newScore from oldScore the first time it
        // draws an entry, so an entry never drawn still holds -1; a cleared or unset score is 0.
        request.playerIds = adapter.getPlayerIds();
        request.scores = adapter.getPlayerScores();

        // Pack player IDs and scores to be inserted into request.
        StringBuilder sb = new StringBuilder();
        for (long id : request.playerIds) {
            sb.append(id);
            sb.append(',');
        }
        if (sb.length() > 0)
            sb.deleteCharAt(sb.length() - 1);
        String playerIds = sb.toString();

        sb.delete(0, sb.length());
        for (int s : request.scores) {
            sb.append(s);
            sb.append(',');
        }
        if (sb.length() > 0)
            sb.deleteCharAt(sb.length() - 1);
        String playerScores = sb.toString();

        // Insert request into database.
        ContentValues values = new ContentValues();
        values.put("foursome_id", request.foursomeId);
        values.put("hole_number", request.holeNumber);
        values.put("player_ids", playerIds);
        values.put("scores", playerScores);
        values.put("status", GeniusModel.EditScoreRequest.STATUS_UNDELIVERED);
        // The request row is stored with undelivered status, and the same request object is then
        // handed to GeniusService under the UPDATE_SCORES action.
        getContentResolver().insert(GeniusModel.EditScoreRequest.CONTENT_URI, values);

        // Insert request into task queue.
        Intent service = new Intent(this, GeniusService.class);
        service.setAction("com.alrilio.android.leaguegenius.action.UPDATE_SCORES");
        service.putExtra("com.alrilio.android.leaguegenius.extra.EDIT_SCORE_REQUEST", request);
        startGeniusTask(service);

        // The local player rows and the foursome's last hole are updated off the UI thread; the
        // change notifications there make the loader deliver fresh data.
        asyncUpdateLocalScores(request);

        // Let the user know the scores were queued.
        Toast.makeText(this, R.string.edit_score_save_success,
                Toast.LENGTH_SHORT).show();

        // Clearing the flag lets the following setCurrentHole call through. Clearing mFirstLoad
        // stops the reload triggered by this save from moving back to the starting hole.
        mHasUnsavedChanges = false;
        mFirstLoad = false;
    }

    private void goToNextAfterSave() {
        // The leaderboard is re-enabled here; the other buttons are reset by onScoresReset when
        // setCurrentHole runs.
        if (mMenuLeaderboard != null) {
            mMenuLeaderboard.setEnabled(true);
        }

        // Go to the next hole after a short delay.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Runs after 300 ms, leaving a moment on the saved hole before the flipper
                // animates to the next available hole.
                setCurrentHole(getNextHole());
            }
        }, 300);

    }

    /**
     * Read-modify-write of one player's comma-separated scores, where hole is the 1-based slot
     * from saveScoresWithoutRedirect. For example, stored "4,5" with hole 4 grows to [4,5,0,0],
     * then index 3 gets the score, and "4,5,0,score" is written back. Padding is 0, not -1.
     * Nothing is written when no row matches.
     */
    private void updateLocalScore(long playerId, int score, int hole) {
        String[] args = new String[] {
                Long.toString(mFoursomeId),
                Long.toString(playerId),
        };

        // Get the stored scores.
        int[] scores = null;
        Cursor cursor = getContentResolver().query(
                GeniusModel.Player.CONTENT_URI,
                new String[] { "scores" },
                "player_foursome_id=? AND player_id=?",
                args, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                // Unparsable entries come back as 0, and a null or empty column gives null, which
                // starts a zero-filled array of length hole.
                scores = unpackIntegerHash(cursor.getString(0), ",");
                if (scores == null) {
                    scores = new int[hole];
                } else {
                    // Resize scores array if needed.
                    if (scores.length <= (hole - 1)) {
                        scores = Arrays.copyOf(scores, hole);
                    }
                }
                scores[hole - 1] = score;

                StringBuilder sb = new StringBuilder();
                for (int s : scores) {
                    sb.append(s);
                    sb.append(',');
                }
                if (sb.length() > 0)
                    sb.deleteCharAt(sb.length() - 1);

                // Store the new scores.
                ContentValues values = new ContentValues();
                values.put("scores", sb.toString());
                getContentResolver().update(
                        GeniusModel.Player.CONTENT_URI, values,
                        "player_foursome_id=? AND player_id=?",
                        args);
            }
            cursor.close();
        }
    }

    private void asyncUpdateLocalScores(final GeniusModel.EditScoreRequest request) {
        // Update the local database in the background.
        new AsyncTask<GeniusModel.EditScoreRequest, Void, Void>() {
            @Override
            protected Void doInBackground(GeniusModel.EditScoreRequest... requests) {
                // Scores are paired with player IDs by index, as packed from the same adapter.
                final GeniusModel.EditScoreRequest request = requests[0];
                for (int i = 0; i < request.playerIds.length; i++) {
                    updateLocalScore(request.playerIds[i], request.scores[i], request.holeNumber);
                }

                // Update the foursome's last hole number and notify any
                // observers of the change (edit score and scorecard views).
                ContentResolver r = getContentResolver();
                ContentValues values = new ContentValues();
                // Stores the slot number; on a later first load with no computed last hole,
                // onLoadFinished starts from the hole after this value.
                values.put("last_hole_mobile", request.holeNumber);
                String[] args = new String[] {
                        Long.toString(mFoursomeId),
                        Long.toString(mRoundId),
                };
                r.update(GeniusModel.Foursome.CONTENT_URI, values,
                        "foursome_id=? AND foursome_round_id=?",
                        args);
                r.notifyChange(GeniusModel.Round.buildRoundScorecardsUri(mRoundId), null);
                // This is the same URI onCreateLoader queries, so the edit view reloads with the
                // new scores.
                r.notifyChange(GeniusModel.Round.buildRoundEditScorecardUri(mRoundId,
                        mFoursomeId), null);

                return null;
            }
        }.execute(request);
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        // Rows are sorted by position, so onLoadFinished can store each player at the cursor
        // position and keep the listed order.
        return new CursorLoader(this,
                GeniusModel.Round.buildRoundEditScorecardUri(mRoundId, mFoursomeId),
                EditScoreQuery.PROJECTION, null, null,
                "position");
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor cursor) {
        if (cursor != null && cursor.moveToFirst()) {

            // Read from the first row, before the loop moves the cursor.
            int lastHole = cursor.getInt(EditScoreQuery.LAST_HOLE_MOBILE);
            // A missing or empty column gives 18 zeros, which display as "?" and fall back to
            // DEFAULT_PAR for the buttons.
            mPars = unpackIntegerHash(cursor.getString(EditScoreQuery.PARS), ",");
            if (mPars == null) {
                mPars = new int[FINAL_HOLE];
            }
            mYardages = unpackIntegerHash(cursor.getString(EditScoreQuery.YARDAGES), ",");
            if (mYardages == null) {
                mYardages = new int[FINAL_HOLE];
            }
            mHandicaps = unpackIntegerHash(cursor.getString(EditScoreQuery.HANDICAPS), ",");
            if (mHandicaps == null) {
                mHandicaps = new int[FINAL_HOLE];
            }
            // Stored as a bracketed list; the brackets are removed here, and the quotes around
            // each label are removed when the spinner labels are built.
            mHoleLabels = cursor.getString(EditScoreQuery.HOLE_LABELS).replace("[", "").replace("]", "").split(",");
            if (mHoleLabels == null) {
                mHoleLabels = new String[FINAL_HOLE];
            }
            // Cycle through the players and add score records to the adapters.
            int numPlayers = cursor.getCount();
            GeniusModel.Player[] playersArray = new GeniusModel.Player[numPlayers];
            do {
                GeniusModel.Player player = new GeniusModel.Player();
                // Scores are sized to the comma-separated count, or 18 when empty, and pre-filled
                // with -1 for "no score". For example, "4,,5" gives [4, -1, 5], because the empty
                // middle entry fails to parse and keeps -1.
                String userScore = cursor.getString(EditScoreQuery.SCORES);
                if (!TextUtils.isEmpty(userScore)) {
                  player.scores = new int[userScore.split(",").length];
                }else{
                    player.scores = new int[FINAL_HOLE];
                }

                 for(int i = 0; i < player.scores.length; i++){
                    player.scores[i] = -1;
                }

                if (!TextUtils.isEmpty(userScore)) {
                    String[] split = userScore.split(",");
                    for(int i = 0; i < split.length; i++){
                        try {
                            if(player.scores.length > i){
                                player.scores[i] = Integer.parseInt(split[i]);
                            }
                        } catch (NumberFormatException nfe) {
                        }
                    }
                }

                if (player.scores == null) {
                    player.scores = new int[FINAL_HOLE];
                }
                player.playerId = cursor.getLong(EditScoreQuery.PLAYER_ID);
                player.name = cursor.getString(EditScoreQuery.PLAYER_NAME);

                if(cursor.getString(EditScoreQuery.SCORING_REGIME_ARRAY) != null) {

                    String scoring_regime = cursor.getString(EditScoreQuery.SCORING_REGIME_ARRAY);
                    // Strips the leading [" and trailing "] and splits on "," between quotes. For
                    // example, ["editable","x"] becomes the array editable, x.
                    scoring_regime = scoring_regime.substring(2,scoring_regime.length() -2);

                    player.scoring_regime_array = scoring_regime.split("\",\"");
                }

                if(cursor.getString(EditScoreQuery.DOTS_BY_HOLE) != null) {
                    // Dot and half-handicap strings are split and passed unchanged to
                    // ComputeStrokeDots when a row is drawn.
                    player.dots_by_hole = cursor.getString(EditScoreQuery.DOTS_BY_HOLE).split(",");
                }

                if(cursor.getString(EditScoreQuery.HALF_HANDICAP_BY_HOLE) != null) {
                    player.half_handicap_by_hole = cursor.getString(EditScoreQuery.HALF_HANDICAP_BY_HOLE).split(",");
                }

                if(cursor.getString(EditScoreQuery.COMBINED_DOTS_BY_HOLE) != null) {
                    player.combined_dots_by_hole = cursor.getString(EditScoreQuery.COMBINED_DOTS_BY_HOLE).split(",");
                }

                // Add the score record to the array.
                playersArray[cursor.getPosition()] = player;
            } while (cursor.moveToNext());

            // Runs only until the first setCurrentHole call, so data reloaded after a save does
            // not rebuild the spinner or the available holes.
            if(viewed_holes_counter == 0) {
                availableHoles = computeAvailableHoles(playersArray, mSelectedScorecard);

                START_HOLE = availableHoles.get(0);

                FINAL_HOLE = availableHoles.get(availableHoles.size() - 1);

                // Build the labels and values for the hole spinner from the
                // available holes.
                String[] labels = new String[availableHoles.size()];
                String[] values = new String[availableHoles.size()];

                String strHole;
                String strCardHole;

                for (int i = 0; i < availableHoles.size(); i++) {
                    strHole = mHoleLabels[availableHoles.get(i) - (mSelectedScorecard * 18) - 1].replace("\"", "");

                    // More than 21 score slots means the round has several scorecards. In that
                    // case the label also shows the absolute hole when the card's own label
                    // differs; for example, hole 19 labelled "10" gives "10 (19)" as the format
                    // argument.
                    if (playersArray[0].scores.length > 21) {
                        strCardHole = String.valueOf(availableHoles.get(i) - (mSelectedScorecard * 18));

                        if (!strCardHole.equals(strHole)) {
                            labels[i] = getString(R.string.edit_score_label_hole, strHole + " (" + String.valueOf(availableHoles.get(i)) + ")");
                        } else {
                            labels[i] = getString(R.string.edit_score_label_hole, String.valueOf(availableHoles.get(i)));
                        }
                    } else {
                        labels[i] = getString(R.string.edit_score_label_hole, strHole);
                    }

                    // Spinner values are absolute hole numbers, which setCurrentHole selects with
                    // setSelectionFromValue.
                    values[i] = Integer.toString(availableHoles.get(i));
                }

                mHoleSpinner = (Spinner) findViewById(R.id.edit_score_spinner_hole);
                mHoleManager = new SpinnerManager(mHoleSpinner, R.layout.spinner_hole, labels, values, null);
                mHoleManager.setOnSpinnerChangedListener(this);
            }

            // Here i is the 0-based absolute hole. For example, on scorecard 1 with START_HOLE 19,
            // i = 18 reads score slot 21 and fills adapter 0.
            for (int i = START_HOLE - 1; i < FINAL_HOLE; i++) {
                int userScoreIdx = i + (mSelectedScorecard * 3);
                int userAdaptersIdx = i -(mSelectedScorecard * 18);

                List<EditScoreEntry> entries = new ArrayList<EditScoreEntry>();
                boolean hasScores = false;
                for (int p = 0; p < numPlayers; p++) {

                    GeniusModel.Player player = playersArray[p];
                    EditScoreEntry entry = new EditScoreEntry();
                    entry.name = player.name;
                    entry.playerId = player.playerId;

                    // Players whose score array is too short for this slot keep oldScore at -1.
                    if (player.scores.length > userScoreIdx) {
                        entry.oldScore = player.scores[userScoreIdx];
                        if(player.scores[userScoreIdx] != -1) {
                            hasScores = true;
                        }
                    }

                    if(player.scoring_regime_array != null && player.scoring_regime_array.length > userScoreIdx) {
                        entry.scoringRegime = player.scoring_regime_array[userScoreIdx];
                    }

                    entry.dots_by_hole = player.dots_by_hole;
                    entry.half_handicap_by_hole = player.half_handicap_by_hole;
                    entry.combined_dots_by_hole = player.combined_dots_by_hole;

                    entries.add(entry);
                }
                mHasScores.put(userAdaptersIdx, hasScores);

                // Set the entries of the adapter.
                EditScoreAdapter adapter = mAdapters.get(userAdaptersIdx);
                // A par of 0 becomes DEFAULT_PAR, so the adapter's mPar is never 0 after a load.
                // That keeps the plus and minus listeners attached.
                int par = mPars[userAdaptersIdx];
                par = (par == 0) ? DEFAULT_PAR : par;
                adapter.setEntries(entries, par);
            }

            if (mFirstLoad) {
                mFirstLoad = false;

                // Set the current hole based on the last hole played so far.
                if (mComputedLastHole > 0) {
                    mCurrentHole = mComputedLastHole - 1;
                    setCurrentHole(getNextHole());
                } else {
                    // Without a computed hole, the screen opens on the hole after the stored last
                    // hole, wrapping to the first available hole after the last one.
                    mCurrentHole = lastHole;
                    setCurrentHole(getNextHole());
                }
            }
        }
    }

    /**
     * Slot ranges are 0 to 17 for scorecard 0, 21 to 38 for scorecard 1 and 42 to 59 for scorecard
     * 2. A slot is added as hole (index + 1) - 3 * scorecard when any player's regime there is
     * "editable"; for example, slot 21 on scorecard 1 gives hole 19. Players with no regime array
     * are skipped, and the result is in ascending order.
     */
    private static List<Integer> computeAvailableHoles(GeniusModel.Player[] playersArray, int scorecardNumber) {

        List<Integer> availableHoles = new ArrayList<>();

        int extraSlotsPerScorecard = 3;
        int firstHoleIndexForScorecards = 0;
        int lastHoleIndexForScorecards = 18;

        if(scorecardNumber == 1) {
            firstHoleIndexForScorecards = 18 + extraSlotsPerScorecard;
            lastHoleIndexForScorecards = 18 * 2 + extraSlotsPerScorecard;
        }

        if(scorecardNumber == 2) {
            firstHoleIndexForScorecards = 18 * 2 + extraSlotsPerScorecard * 2;
            lastHoleIndexForScorecards = 18 * 3 + extraSlotsPerScorecard * 2;
        }

        for(int index = firstHoleIndexForScorecards; index < lastHoleIndexForScorecards; index ++){
            Boolean isAvailableHole = false;

            for(GeniusModel.Player player : playersArray) {
                if (player.scoring_regime_array != null && player.scoring_regime_array[index] != null) {
                    if (player.scoring_regime_array[index].equals("editable")) {
                        isAvailableHole = true;
                    }
                }
            }

            if(isAvailableHole) {
                availableHoles.add((index + 1) - (extraSlotsPerScorecard * scorecardNumber));
            }
        }

        return availableHoles;
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
        // Each adapter gets an empty list and par 0, so no list keeps data from the released
        // cursor.
        for (EditScoreAdapter adapter : mAdapters)
            adapter.setEntries(null, 0);
    }

    /**
     * Splits on delim, which String.split treats as a regular expression. Entries that fail to
     * parse are left as 0; for example, "4,x,5" gives [4,0,5]. A null or empty string gives null,
     * which callers replace with a default array.
     */
    private static int[] unpackIntegerHash(String hash, String delim) {

        int[] array = null;
        if (!TextUtils.isEmpty(hash)) {
            String[] split = hash.split(delim);
            array = new int[split.length];
            for(int i = 0; i < split.length; i++){
                try {
                    array[i] = Integer.parseInt(split[i]);
                } catch (NumberFormatException nfe) {
                }
            }
        }
        return array;
    }

    /**
     * True only when an active network exists and reports itself connected.
     */
    private boolean isConnectedToInternet() {
        ConnectivityManager connManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connManager.getActiveNetworkInfo();
        return (networkInfo != null && networkInfo.isConnected());
    }

    @Override
    protected String getServiceClientTag() {
        return SERVICE_CLIENT_TAG;
    }

    /**
     * Fragment used to show help about editing scores.
     */
    public static class HelpDialogFragment extends DialogFragment {
        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            return new AlertDialog.Builder(getActivity())
                    .setTitle(R.string.edit_score_dialog_help_title)
                    .setMessage(R.string.edit_score_dialog_help_msg)
                    .setPositiveButton(R.string.edit_score_dialog_help_btn_ok, null)
                    .create();
        }
    }

    /**
     * Fragment used to ask if a user would like to clear the scores.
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
                                    // Sets the shared flag directly, so setCurrentHole refuses to
                                    // change holes until a save or reset clears it.
                                    mHasUnsavedChanges = true;
                                    // The dialog reaches the current hole's adapter through the
                                    // static list, using the hosting activity's scorecard to get
                                    // the index within the card.
                                    EditScoreAdapter adapter = mAdapters.get(mCurrentHole - (((EditScoreActivity) getActivity()).mSelectedScorecard * 18) - 1);
                                    for (EditScoreEntry entry : adapter.mEntries) {
                                        // A newScore of 0 is drawn as "x" and is sent as 0 when
                                        // the hole is saved.
                                        entry.newScore = 0;
                                        adapter.notifyDataSetChanged();
                                    }
                                    // Show the undo button and hide the help and clear buttons.
                                    mBtnHelp.setVisibility(View.GONE);
                                    mBtnClear.setVisibility(View.GONE);
                                    mBtnUndo.setVisibility(View.VISIBLE);
                                }
                            })
                    .setNegativeButton(R.string.edit_score_dialog_clear_no, null)
                    .create();
        }
    }

    /**
     * oldScore -1 means no stored score. newScore -1 means not yet drawn, 0 means no score ("x"),
     * and positive values are strokes. A scoringRegime of "x" locks the row; the dot arrays cover
     * the whole card.
     */
    public static class EditScoreEntry {
        long playerId;
        String name;
        int oldScore = -1;
        int newScore = -1;
        String scoringRegime;
        public String[] dots_by_hole;
        public String[] half_handicap_by_hole;
        public String[] combined_dots_by_hole;
    }

    public class EditScoreAdapter extends BaseAdapter {
        /**
         * Upper bound for the plus button in changeScore.
         */
        private static final int MAX_SCORE = 19;

        private EditScoreActivity mActivity;
        private LayoutInflater mInflater;
        private List<EditScoreEntry> mEntries;
        private int mPar;
        private int mColorChange;

        public EditScoreAdapter(EditScoreActivity activity) {
            mActivity = activity;
            mInflater = LayoutInflater.from(activity);

            // Color for a score that differs from the stored one or is still empty; unchanged
            // stored scores are drawn black.
            mColorChange = activity.getResources().getColor(R.color.genius_blue);

            // Starting with an empty list means mEntries is never null, so getCount and the score
            // getters work before the first load.
            setEntries(null, 0);
        }

        public void setEntries(List<EditScoreEntry> entries, int par) {

            // A par of 0, as passed by onLoaderReset, means getView attaches no plus or minus
            // listeners.
            mPar = par;
            mEntries = entries;
            if (entries == null)
                mEntries = new ArrayList<EditScoreEntry>();
            notifyDataSetChanged();
        }

        public long[] getPlayerIds() {
            int size = mEntries.size();
            long[] ids = new long[size];
            for (int i = 0; i < size; i++)
                ids[i] = mEntries.get(i).playerId;
            return ids;
        }

        public int[] getPlayerScores() {
            int size = mEntries.size();
            int[] scores = new int[size];
            for (int i = 0; i < size; i++)
                scores[i] = mEntries.get(i).newScore;
            return scores;
        }

        /**
         * True when any entry has a stored score above 0.
         */
        public boolean hasScores() {
            for (EditScoreEntry entry : mEntries)
                if (entry.oldScore > 0)
                    return true;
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
            // The player ID serves as the row ID.
            return mEntries.get(position).playerId;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // Row views are reused through a ViewHolder tag, so every field below is set on each
            // call to clear values left from a recycled row.
            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.item_edit_score, null, false);
                holder = new ViewHolder();
                holder.player = (TextView) convertView.findViewById(R.id.edit_score_item_player);
                holder.plus = (Button) convertView.findViewById(R.id.edit_score_btn_plus);
                holder.minus = (Button) convertView.findViewById(R.id.edit_score_btn_minus);
                holder.score = (TextView) convertView.findViewById(R.id.edit_score_player_score);
                holder.score_dots = (TextView) convertView.findViewById(R.id.edit_score_dots);

                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            EditScoreEntry entry = mEntries.get(position);

            holder.player.setText(entry.name);

            if(entry.scoringRegime != null && entry.scoringRegime.equals("x")){
                holder.score_dots.setText("");
            } else {
                ComputeStrokeDots csd = new ComputeStrokeDots();
                // Dots are looked up for the activity's current hole within the card, not a hole
                // stored in this adapter.
                String playerScoreMarks = csd.getDotAtHole(entry.dots_by_hole, entry.half_handicap_by_hole, entry.combined_dots_by_hole, mCurrentHole - (mSelectedScorecard * 18) - 1);

                // Show the bullet points of the computed marks in a bigger font.
                SpannableStringBuilder str = new SpannableStringBuilder(playerScoreMarks);
                int i = 0;
                // Each "•" in the marks gets a 1.5 times relative size span; other characters keep
                // the normal size.
                while (i < playerScoreMarks.length()) {
                    if (playerScoreMarks.substring(i, i + 1).equals("•")) {
                        str.setSpan(new RelativeSizeSpan(1.5f), i, i + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                    i++;
                }

                holder.score_dots.setText(str);
            }

            // A regime of "x" ignores any scored points and displays an x.
            if(entry.scoringRegime != null && entry.scoringRegime.equals("x")){
                holder.score.setText("x");
                holder.score.setTextColor(getResources().getColor(R.color.status_red));
            } else {
                if (entry.newScore == -1) {
                    // First draw of the entry: it starts from the stored score, or 0 ("x") when
                    // there is none.
                    entry.newScore = (entry.oldScore != -1) ? entry.oldScore : 0;
                }

                if (entry.newScore == 0) {
                     holder.score.setText("x");
                }else{
                     holder.score.setText(Integer.toString(entry.newScore));
                }

                // Black only when the score is unchanged and real; edited scores and empty ones
                // (0) use mColorChange.
                if(entry.newScore == entry.oldScore && entry.newScore != 0){
                     holder.score.setTextColor(Color.BLACK);
                } else {
                     holder.score.setTextColor(mColorChange);
                }
            }

            // Set onClickListeners for the plus and minus buttons.
            if (mPar > 0) {
                holder.plus.setVisibility(View.VISIBLE);
                holder.plus.setOnClickListener(new EditButtonClickListener(this, position, true));
                holder.minus.setVisibility(View.VISIBLE);
                holder.minus.setOnClickListener(new EditButtonClickListener(this, position, false));
            }

            // Hide the plus and minus keys if the regime is "x".
            if(entry.scoringRegime != null && entry.scoringRegime.equals("x")){
                holder.plus.setVisibility(View.INVISIBLE);
                holder.minus.setVisibility(View.INVISIBLE);
            } else {
                holder.plus.setVisibility(View.VISIBLE);
                holder.minus.setVisibility(View.VISIBLE);
            }

            // While nothing is unsaved, each row draw also sets the help, undo and clear buttons
            // from mHasScores for the current hole, as onScoresReset does.
            if(!mHasUnsavedChanges){
                if(mHasScores.get(mCurrentHole - (mSelectedScorecard * 18) - 1)) {
                    mBtnHelp.setVisibility(View.GONE);
                    mBtnUndo.setVisibility(View.GONE);
                    mBtnClear.setVisibility(View.VISIBLE);
                } else {
                    mBtnHelp.setVisibility(View.VISIBLE);
                    mBtnUndo.setVisibility(View.GONE);
                    mBtnClear.setVisibility(View.GONE);
                }
            }

            return convertView;
        }

        /**
         * Builds a mark string from the two arrays. The half-handicap value gives no prefix (0),
         * "½" (1), or "+½" (any other value). Then a positive dot count adds that many dot marks,
         * the &#729; entity when the half value is 0 and "•" otherwise; a negative count adds that
         * many "+". For example, half 1 with dots 2 gives "½••". Out-of-range indexes give an
         * empty string.
         */
        public String getDotAtHole(String[] dots_by_hole, String[] half_handicap_by_hole, int hole_index) {
            String dots_to_display = "";
            if(dots_by_hole.length > hole_index && half_handicap_by_hole.length > hole_index) {

                int half_handicap_by_hole_int = Integer.parseInt(half_handicap_by_hole[hole_index]);
                int dots_by_hole_int = 0;

                // An empty dot entry counts as 0, but the half-handicap entry is parsed without
                // that check.
                if(!dots_by_hole[hole_index].equals("")) {
                    dots_by_hole_int = Integer.parseInt(dots_by_hole[hole_index]);
                }

                if (half_handicap_by_hole_int == 0) {
                    dots_to_display = "";
                } else if (half_handicap_by_hole_int == 1) {
                    dots_to_display += Html.fromHtml("&frac12;");
                } else {
                    dots_to_display = dots_to_display + Html.fromHtml("&#43;") + Html.fromHtml("&frac12;");
                }

                if (dots_by_hole_int == 0) {
                    dots_to_display += "";
                } else {
                    if (dots_by_hole_int > 0) {
                        for (int i = 0; i < dots_by_hole_int; i++) {
                            if (half_handicap_by_hole_int == 0) {
                                dots_to_display += Html.fromHtml("&#729;") + "";
                            } else {
                                dots_to_display += "•";
                            }
                        }

                    } else {
                        int n = dots_by_hole_int * -1;

                        for (int i = 0; i < n; i++) {
                            dots_to_display += Html.fromHtml("&#43;") + "";
                        }
                    }
                }
            }

            return dots_to_display;
        }

        /**
         * With par 4: from "x" (0), either button jumps to 4. Plus then counts up to MAX_SCORE 19,
         * and minus counts down to 1 and then back to "x". Any tap, even one that changes nothing
         * at 19, marks the scores as changed.
         */
        public void changeScore(int position, boolean plus) {
            EditScoreEntry entry = mEntries.get(position);

            if (entry.newScore == 0) {
                entry.newScore = mPar;
            } else if (plus) {
                if (entry.newScore < MAX_SCORE)
                    entry.newScore++;
            } else {
                if (entry.newScore > 1) {
                    entry.newScore--;
                } else if (entry.newScore == 1) {
                    entry.newScore = 0;
                }
            }
            notifyDataSetChanged();

            mActivity.onScoresChanged();
        }

        /**
         * The row position is captured when getView binds the listener, and getView binds a new
         * listener on each draw.
         */
        public class EditButtonClickListener implements View.OnClickListener {
            private EditScoreAdapter mAdapter;
            private int mPosition;
            private boolean mIncrement;

            public EditButtonClickListener(EditScoreAdapter adapter, int position, boolean increment) {
                mAdapter = adapter;
                mPosition = position;
                mIncrement = increment;
            }

            @Override
            public void onClick(View view) {
                mAdapter.changeScore(mPosition, mIncrement);
            }
        }

        public class ViewHolder {
            TextView player;
            Button plus;
            Button minus;
            TextView score;
            public TextView score_dots;
        }
    }

    interface EditScoreQuery {
        /**
         * The index constants below must follow this order; _id (0) and player_verified (7) have
         * no constant. For example, PARS is 8 for tee_pars.
         */
        public String[] PROJECTION = {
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
                "combined_dots_by_hole",
        };

        public int FOURSOME_ID = 1;
        public int LAST_HOLE_MOBILE = 2;
        public int PLAYER_ID = 3;
        public int POSITION = 4;
        public int SCORES = 5;
        public int PLAYER_NAME = 6;
        public int PARS = 8;
        public int YARDAGES = 9;
        public int HANDICAPS = 10;
        public int SCORING_REGIME_ARRAY = 11;
        public int HOLE_LABELS = 12;
        public int DOTS_BY_HOLE = 13;
        public int HALF_HANDICAP_BY_HOLE = 14;
        public int COMBINED_DOTS_BY_HOLE = 15;
    }
}
