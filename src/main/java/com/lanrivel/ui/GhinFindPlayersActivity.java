/*
 * Lets a user search for golfers by name or number, browse the golfers they follow, and pick
 * players to hand on to a match setup screen (capped at four) or a handicap calculator screen.
 * Typing in the SearchView is debounced by a CountDownTimer. search then starts a fresh result
 * list, and getNextPage requests numbered pages and appends each reply through addGolfersToView,
 * which rebuilds the GolferAdapter. Picks live in the shared GhinActivity.addedGolfers list, and
 * the chip row in addedGolfersLayout is kept in the same order so a removal can delete the chip at
 * the same index. A zone filter and a first-name field narrow the search, with the chosen zone
 * saved in shared preferences. Layout margins shift as the keyboard and the selected-players
 * footer appear and disappear.
 */
package com.lanrivel.ui;

import android.app.ProgressDialog;
import android.app.SearchManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.AutoCompleteTextView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.lanrivel.model.Country;
import com.lanrivel.model.Course;
import com.lanrivel.model.Golfer;
import com.lanrivel.model.Tee;
import com.lanrivel.model.Zone;
import com.lanrivel.network.GhinCallback;
import com.lanrivel.network.GolferMethods;
import com.lanrivel.provider.CountryStateDatabase;
import com.lanrivel.provider.GhinDatabase;
import com.lanrivel.utils.DisplayHelper;
import com.lanrivel.utils.FirebaseHelper;
import com.lanrivel.utils.GhinCustomDialogHelper;
import com.lanrivel.utils.GhinCustomDialogListener;
import com.lanrivel.utils.GhinTextDrawable;
import com.lanrivel.utils.MenuHelper;
import com.alrilio.android.leaguegenius.R;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.michaelflisar.lumberjack.core.L;

import java.util.ArrayList;
import java.util.Iterator;

public class GhinFindPlayersActivity extends GhinActivity implements SearchView.OnQueryTextListener {

    /**
     * Shown as the page header and also passed as the screen name to the analytics user-property
     * setup in onResume.
     */
    private static final String TITLE = "Add Golfers";
    private LinearLayout searchLiniarLayout;
    private EditText firstNameEditText;
    /**
     * Text of the search in progress. When it is null or empty, the list shows followed golfers
     * rather than search results.
     */
    private String mSearchQuery;
    private ListView list;
    /**
     * Search results gathered across pages. search swaps in a new list object, and getNextPage
     * compares list identities so that a reply belonging to an older list is dropped.
     */
    ArrayList<Golfer> golfers;
    /**
     * Adapter for the main list. It is replaced rather than updated whenever the data changes, and
     * addGolferToAddedGolfersLayout borrows its context and chip row.
     */
    private GolferAdapter mAdapter;
    private TextView filter;
    private SearchView searchView;
    private TextView title;
    private LinearLayout addedGolfersLayout;
    private HorizontalScrollView horizontalScrollView;
    private LinearLayout addPlayersLayout;
    private TextView selectedGolfersTxt;
    private Button addGolfersBtn;
    /**
     * Golfers the user follows, filled by getFollowers and shown whenever the query text is empty.
     */
    private ArrayList<Golfer> followedGolfers;
    private TextView followingTxt;
    private RelativeLayout selectStateArea;
    private CountryStateDatabase mCountryStateHelper;
    private TextView textHelper;
    private RelativeLayout rootLayout;
    /**
     * Read-only handle to the country and state database, used to load zones for the state filter.
     */
    private SQLiteDatabase countryDb;
    /**
     * Zone whose code is sent with every paged or first-name search. It is set in setupStateFilter
     * and changed through the zone dialog.
     */
    private Zone selectedZone;
    /**
     * Zone id read from preferences. A value of -1 means none is stored, and setupStateFilter then
     * matches the current golfer's state code.
     */
    private int stateId;
    /**
     * Country id read from preferences, with -1 meaning none is stored. setupStateFilter resolves
     * it to a real id before loading zones.
     */
    private int countryId;
    /**
     * Debounce timer for query text. Each text change cancels the previous timer before starting a
     * new one.
     */
    private CountDownTimer cdt;
    /**
     * Debounce delay in milliseconds: a search runs only after 600 ms pass with no further typing.
     */
    private int waitingTime = 600;
    /**
     * True while a paged request is outstanding, so that scrolling to the bottom again does not
     * send a duplicate request for the same page.
     */
    private boolean lockRequests;
    /**
     * One-based page number sent with the next paged request. It is reset to 1 by new query text
     * or a new zone and incremented after each accepted page.
     */
    private int counter;
    private ProgressDialog mProgressDialog;
    /**
     * Persisted flag sent with every search request and forwarded to the filter screen.
     */
    private boolean onlyGolfersInCurrentClub;
    /**
     * When true, the next accepted paged reply clears golfers before appending. It is set when the
     * first-name field is emptied.
     */
    private boolean resetGolfers = true;
    private GhinDatabase mDatabaseHelper;
    private RelativeLayout.LayoutParams listViewLayoutParams;
    private RelativeLayout.LayoutParams manuallyRelativeLayoutParams;
    /**
     * Original bottom margin of the list, captured the first time the keyboard appears so it can
     * be restored when the keyboard goes away. Zero means it has not been captured yet.
     */
    private int bottomMargin;
    /**
     * Static flag set once a golfer is picked, or when onResume finds existing picks. It lets the
     * layout listener bring the selected-players footer back after the keyboard closes.
     */
    private static boolean enableAddGolfersArea;
    private static ArrayList<Golfer> addedGolfersWithHandicapProfile;
    private static final String SERVICE_CLIENT_TAG = "ghin_find_players_page";
    private RelativeLayout manuallyRelativeLayout;
    private TextView hint;
    /**
     * First-name filter. When it is non-null, searches request only page 1 with this name and
     * scrolling loads no further pages.
     */
    private String firstName;
    private RelativeLayout footerLayout;
    /**
     * True when the screen is launched with the match_setup extra. It caps picks at four and sends
     * the add button to the match setup screen.
     */
    private boolean matchSetup = false;
    private TextView infoMaxGolfers;
    /**
     * Index of the selected zone in the zone list. The dialog highlights this row, each tap in the
     * dialog updates it, and onFinish commits it.
     */
    private int mStatePosition;
    private Country selectedCountry;

    @Override
    protected void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);

        // Tablets use a separate layout resource, so every view id looked up below must exist in
        // both layouts.
        if (isTablet)
            setContentView(R.layout.page_ghin_find_players_t);
        else
            setContentView(R.layout.page_ghin_find_players);

        // Keeps the soft keyboard hidden when the screen opens, so the first layout pass sees no
        // keyboard and shows the footer.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        getSupportActionBar().hide();
        counter = 1;

        footerLayout = (RelativeLayout) findViewById(R.id.footer_layout);

        LinearLayout headerLayout = (LinearLayout) findViewById(R.id.header_layout);
        headerLayout.setBackgroundColor(GhinActivity.brandColor);
        title = (TextView) headerLayout.findViewById(R.id.page_title);
        title.setText(TITLE);
        title.setContentDescription("Add Golfers screen");
        title.setTypeface(GhinActivity.nationalRegular);

        rootLayout = (RelativeLayout) findViewById(R.id.root_layout);

        // Read early because the setup steps below and several listeners branch on it.
        matchSetup =  getIntent().getBooleanExtra("match_setup", false);

        infoMaxGolfers = (TextView) findViewById(R.id.info_txt);
        infoMaxGolfers.setTypeface(GhinActivity.nationalRegular);
        infoMaxGolfers.setTextColor(Color.GRAY);

        MenuHelper.setupMenu(this);

        lockRequests = false;

        searchLiniarLayout = (LinearLayout) findViewById(R.id.search_layout);
        // Resolves the platform's internal search_button id so the magnifier of the collapsed
        // SearchView can be clicked from code.
        int search_button_id = getResources().getIdentifier("android:id/search_button", null, null);

        searchView = (SearchView) findViewById(R.id.searchFoursome);
        hint = (TextView) findViewById(R.id.hint);
        hint.setTypeface(GhinActivity.nationalRegular);
        final ImageView searchMagnifier = (ImageView) searchView.findViewById(search_button_id);

        firstNameEditText = (EditText) findViewById(R.id.first_name);
        // A tap anywhere on the SearchView hides the manual-add row and clicks the magnifier,
        // which expands the search field.
        searchView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                manuallyRelativeLayout.setVisibility(View.GONE);
                searchMagnifier.performClick();
            }
        });
        searchView.setOnSearchClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hint.setVisibility(View.GONE);
            }
        });
        // On close, the manual-add row comes back unless match setup already holds four golfers.
        // Returning false lets the SearchView carry out its own close handling.
        searchView.setOnCloseListener(new SearchView.OnCloseListener() {
            @Override
            public boolean onClose() {
                if(matchSetup) {
                    if(addedGolfers.size() < 4) {
                        manuallyRelativeLayout.setVisibility(View.VISIBLE);
                    }
                }
                else
                    manuallyRelativeLayout.setVisibility(View.VISIBLE);

                hint.setVisibility(View.VISIBLE);
                return false;
            }
        });

        // Walks the SearchView's children by fixed positions (child 0, then 2, then 1, then 0) to
        // reach its text field and set 16sp text. The casts depend on the platform SearchView
        // keeping that child order.
        LinearLayout linearLayout = (LinearLayout) searchView.getChildAt(0);
        linearLayout = (LinearLayout) linearLayout.getChildAt(2);
        linearLayout = (LinearLayout) linearLayout.getChildAt(1);
        AutoCompleteTextView autoComplete = (AutoCompleteTextView) linearLayout.getChildAt(0);
        autoComplete.setTextSize(16);

        // Reset here because the flag is static and can still hold true from an earlier instance
        // of this screen.
        enableAddGolfersArea = false;

        // Runs on every layout pass of the root, so it must stay cheap. It toggles the footer, the
        // list's bottom margin and the manual-add row according to whether the keyboard is open.
        rootLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {

                // Height taken by the keyboard: the window root height minus this layout's height.
                // Above 200dp (600px at density 3) the keyboard counts as open, and the footer and
                // selected-players area hide.
                int heightDiff = rootLayout.getRootView().getHeight() - rootLayout.getHeight();

                ViewGroup.MarginLayoutParams layoutParams =
                        (ViewGroup.MarginLayoutParams) list.getLayoutParams();

                if (heightDiff > DisplayHelper.dpToPx(getApplicationContext(), 200)) {

                    // Captured only once, so a later pass that finds the margin already set to 0
                    // does not overwrite the saved value.
                    if (bottomMargin == 0)
                        bottomMargin = layoutParams.bottomMargin;

                    layoutParams.bottomMargin = 0;
                    footerLayout.setVisibility(View.GONE);
                    setAddPlayersLayoutVisibility(false);

                } else {

                    if (bottomMargin != 0)
                        layoutParams.bottomMargin = bottomMargin;

                    footerLayout.setVisibility(View.VISIBLE);

                    // The selected-players footer returns only when at least one golfer is picked
                    // and a pick has enabled the area.
                    if (GhinActivity.addedGolfers.size() > 0 && enableAddGolfersArea) {

                        setAddPlayersLayoutVisibility(true);

                    }
                }

                // A second keyboard check through window insets. A zero IME inset shows the
                // manual-add row, capped in match setup at fewer than four picks. Any non-zero
                // inset hides the row.
                WindowInsetsCompat insetAnim = ViewCompat.getRootWindowInsets(getWindow().getDecorView());

                int keyboardHeight = insetAnim.getInsets(WindowInsetsCompat.Type.ime()).bottom;

                if (keyboardHeight == 0) {

                    if(matchSetup) {
                        if(addedGolfers.size() < 4){
                            manuallyRelativeLayout.setVisibility(View.VISIBLE);
                        }
                    }
                    else
                        manuallyRelativeLayout.setVisibility(View.VISIBLE);

                } else
                    manuallyRelativeLayout.setVisibility(View.GONE);

            }
        });

        list = (ListView) findViewById(R.id.list);
        // Kept invisible until onResume attaches an adapter.
        list.setVisibility(View.INVISIBLE);

        filter = (TextView) findViewById(R.id.filter);

        RelativeLayout.LayoutParams params =
                (RelativeLayout.LayoutParams) list.getLayoutParams();

        // In match setup the four-golfer notice is shown and the list is anchored below it.
        if(matchSetup){

            infoMaxGolfers.setVisibility(View.VISIBLE);
            params.addRule(RelativeLayout.BELOW, R.id.info_txt);

        }

        textHelper = (TextView) findViewById(R.id.text_helper);
        addPlayersLayout =(LinearLayout) findViewById(R.id.add_players_layout);
        selectedGolfersTxt = (TextView) findViewById(R.id.selected_golfers_txt);
        horizontalScrollView = (HorizontalScrollView) findViewById(R.id.golfer_list);
        addGolfersBtn = (Button) findViewById(R.id.add_golfers_btn);
        addGolfersBtn.setLetterSpacing(0.1f);
        addGolfersBtn.setTypeface(GhinActivity.nationalBold);
        addGolfersBtn.setTextColor(Color.WHITE);
        // The button background must be a GradientDrawable in the layout. Its fill and its 3px
        // stroke both take the brand color.
        GradientDrawable gradientDrawable = (GradientDrawable) addGolfersBtn.getBackground();
        gradientDrawable.setColor(GhinActivity.brandColor);
        gradientDrawable.setStroke(3, GhinActivity.brandColor);
        addedGolfersLayout = (LinearLayout) findViewById(R.id.added_golfers_layout);

        mCountryStateHelper = new CountryStateDatabase(getApplicationContext());

        // Filter state is shared with the filter screen through these preference keys.
        SharedPreferences sharedPreferences = getSharedPreferences("com.lanrivel.user_preferences", Context.MODE_PRIVATE);
        countryId = sharedPreferences.getInt("selected_country_find_players", -1);

        // A stored -2 is handled like no stored country, so setupStateFilter picks the country
        // from the golfer's profile.
        if(countryId == -2)
            countryId = -1;

        stateId = sharedPreferences.getInt("selected_zone_find_players", -1);
        onlyGolfersInCurrentClub = sharedPreferences.getBoolean("only_golfers_in_my_club_find_players", false);
        // First name carried back from the filter screen. setupFirstNameFilter turns an empty
        // string into null.
        firstName = getIntent().getStringExtra("firstName");

        filter.setTypeface(GhinActivity.nationalLight);
        filter.setTextColor(GhinActivity.brandColor);
        // Opens the filter screen with the current query, zone, club flag and first name. In match
        // setup it also passes the current picks and match context so they survive the round trip.
        filter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(GhinFindPlayersActivity.this, GhinFilterActivity.class);
                intent.putExtra("selected_segment", getIntent().getIntExtra("selected_segment", 0));
                intent.putExtra("course", (Course) getIntent().getParcelableExtra("course"));
                intent.putExtra("selected_country", selectedCountry);
                intent.putExtra("query", searchView.getQuery().toString());
                intent.putExtra("selected_zone", selectedZone);
                intent.putExtra("ShowOnlyGolfersInCurrentClubItem", true);
                intent.putExtra("onlyGolfersInCurrentClub", onlyGolfersInCurrentClub);
                intent.putExtra("firstName", firstName);
                intent.putExtra("target_activity", "find_players");

                if(matchSetup) {
                    intent.putExtra("match_setup", true);
                    intent.putExtra("golfers", addedGolfers);
                    intent.putExtra("match_type", getIntent().getStringExtra("match_type"));
                    intent.putExtra("number_of_holes", getIntent().getStringExtra("number_of_holes"));
                    intent.putExtra("current_tee", (Tee) getIntent().getParcelableExtra("current_tee"));
                    intent.putExtra("from_ch_calc", getIntent().getBooleanExtra("from_ch_calc", false));
                }

                startGhinActivity(intent);
            }
        });

        // Every new instance starts with no picks. In match setup, setupGolfers refills the list
        // from the intent.
        GhinActivity.addedGolfers = new ArrayList<>();
        addedGolfersWithHandicapProfile = new ArrayList<>();

        if (mDatabaseHelper == null)
            mDatabaseHelper = new GhinDatabase(this);

        // In handicap mode, each pick not already in the local golfer table is inserted before
        // leaving this screen. In match setup nothing is stored, and the picks travel as the
        // golfers extra. Course, tee and position extras are forwarded unchanged in both cases.
        addGolfersBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (!matchSetup) {

                    SQLiteDatabase db = mDatabaseHelper.getWritableDatabase();

                    // adding the golfers in the local database
                    for (int i = 0; i < addedGolfers.size(); i++) {

                        Golfer golfer = addedGolfers.get(i);

                        // Checked per golfer so that repeated visits do not insert the same golfer
                        // twice.
                        if (!GhinDatabase.isGolferInDatabse("golfer", db, golfer)) {

                            ContentValues cv = GhinDatabase.convertGolferToContentValue(golfer);
                            db.insert("golfer", null, cv);
                            Log.d(SERVICE_CLIENT_TAG, golfer.getPlayerName() + " was inserted in db");

                        }
                    }
                }

                Class nextActivity = matchSetup ? GhinMatchSetupActivity.class : GhinHandicapCalculatorActivity.class;
                Intent intent = new Intent(getApplicationContext(), nextActivity);
                intent.putExtra("selected_segment", getIntent().getIntExtra("selected_segment", 0));
                intent.putExtra("course", (Course) getIntent().getParcelableExtra("course"));
                ArrayList<Tee> selecteTees18 = getIntent().getParcelableArrayListExtra("selectedTees18");
                intent.putExtra("selectedTees18", selecteTees18);
                ArrayList<Tee> selecteTees9 = getIntent().getParcelableArrayListExtra("selectedTees9");
                intent.putExtra("selectedTees9", selecteTees9);
                ArrayList<Integer> positions18 = getIntent().getIntegerArrayListExtra("positions18");
                intent.putExtra("positions18", positions18);
                ArrayList<Integer> positions9 = getIntent().getIntegerArrayListExtra("positions9");
                intent.putExtra("positions9", positions9);
                intent.putExtra("teeM", (Tee) getIntent().getParcelableExtra("teeM"));
                intent.putExtra("teeF", (Tee) getIntent().getParcelableExtra("teeF"));

                if(matchSetup) {
                    intent.putExtra("golfers", addedGolfers);
                    intent.putExtra("match_type", getIntent().getStringExtra("match_type"));
                    intent.putExtra("number_of_holes", getIntent().getStringExtra("number_of_holes"));
                    intent.putExtra("current_tee", (Tee) getIntent().getParcelableExtra("current_tee"));
                    intent.putExtra("from_ch_calc", getIntent().getBooleanExtra("from_ch_calc", false));
                    L.INSTANCE.d(() -> ("Redirect to match setup with " + golfers.size() + " golfers"));
                }

                startGhinActivity(intent);
            }
        });

        followedGolfers = new ArrayList<>();
        followingTxt = (TextView) findViewById(R.id.following_txt);
        followingTxt.setTypeface(GhinActivity.nationalRegular);
        followingTxt.setTextColor(GhinActivity.brandColor);

        searchLiniarLayout.performClick();
        golfers = new ArrayList<>();

        // Order matters here. setupStateFilter assigns selectStateArea and
        // setupManuallyAddGolferArea assigns manuallyRelativeLayout, and both views are used by
        // getFollowers and by the match-setup branch below.
        setupStateFilter();
        setupFirstNameFilter();
        setupManuallyAddGolferArea();

        if(matchSetup){

            // Restores picks passed in the golfers extra. With four golfers already picked, the
            // manual-add row stays hidden.
            setupGolfers();
            if(addedGolfers.size() == 4) {
                manuallyRelativeLayout.setVisibility(View.GONE);
            }

        }

        // Chooses between running a query carried in the intent, loading followed golfers, or just
        // showing the filters.
        getFollowers();
    }

    /**
     * Copies the golfers extra into addedGolfers and creates an adapter over it, so that
     * onResume's chip rebuild has an adapter context and chip row. It does nothing when the extra
     * is missing or empty.
     */
    private void setupGolfers() {

        final ArrayList<Golfer> golfers = getIntent().getParcelableArrayListExtra("golfers");

        if(golfers != null && golfers.size() > 0){

            GhinActivity.addedGolfers.addAll(golfers);
            mAdapter = new GolferAdapter(getApplicationContext(), GhinActivity.addedGolfers, horizontalScrollView, addedGolfersLayout);

        }
    }

    /**
     * Builds one chip for a picked golfer and appends it to the adapter's chip row, so mAdapter
     * must be set before this is called. The round badge shows the first character of the player
     * name: "Jane Doe" gives "J", and an empty name gives an empty badge.
     */
    private void addGolferToAddedGolfersLayout(Golfer golfer){

        LayoutInflater inflater = LayoutInflater.from(mAdapter.ctx);
        LinearLayout addedGolferLayout = (LinearLayout) inflater.inflate(isTablet
                ? R.layout.item_selected_player_t
                : R.layout.item_selected_player , null);
        TextView name = (TextView) addedGolferLayout.findViewById(R.id.golfer_name);
        name.setTypeface(GhinActivity.nationalRegular);
        name.setText(golfer.getPlayerName());

        GhinTextDrawable drawable = GhinTextDrawable.builder().beginConfig()
                .textColor(Color.WHITE)
                .bold()
                .withBorder(3 * density)
                .fontSize(10 * density)
                .endConfig()
                .buildRound(golfer.getPlayerName().equals("")
                        ? "" : golfer.getPlayerName().charAt(0) + "", GhinActivity.brandColor);
        ImageView logo =  (ImageView) addedGolferLayout.findViewById(R.id.logo);
        logo.setImageDrawable(drawable);

        mAdapter.mAddedGolfersLayout.addView(addedGolferLayout);

    }

    /**
     * Both the label and the arrow open the manual-add screen with the same extras. In match setup
     * the current picks are included so they survive the round trip.
     */
    private void setupManuallyAddGolferArea() {

        manuallyRelativeLayout = (RelativeLayout) findViewById(R.id.manually_relative_layout);
        TextView manuallyAddGolferTxt = (TextView) findViewById(R.id.manually_txt);
        TextView iconNext = (TextView) findViewById(R.id.arrow);
        manuallyAddGolferTxt.setTypeface(GhinActivity.nationalRegular);
        manuallyAddGolferTxt.setText("Manually Add Golfers");

        // The arrow glyph is drawn with the bundled icon font asset.
        iconNext.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/fontawesomepro.otf"));
        iconNext.setText(getString(R.string.next_unicode));

        manuallyAddGolferTxt.setTextColor(brandColor);
        iconNext.setTextColor(brandColor);

        View.OnClickListener listener  = new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(getApplicationContext(), GhinManuallyAddGolferActivity.class);
                intent.putExtra("selected_segment", getIntent().getIntExtra("selected_segment", 0));
                intent.putExtra("course", (Course) getIntent().getParcelableExtra("course"));

                ArrayList<Tee> selecteTees18 = getIntent().getParcelableArrayListExtra("selectedTees18");
                intent.putExtra("selectedTees18", selecteTees18);
                ArrayList<Tee> selecteTees9 = getIntent().getParcelableArrayListExtra("selectedTees9");
                intent.putExtra("selectedTees9", selecteTees9);
                ArrayList<Integer> positions18 = getIntent().getIntegerArrayListExtra("positions18");
                intent.putExtra("positions18", positions18);
                ArrayList<Integer> positions9 = getIntent().getIntegerArrayListExtra("positions9");
                intent.putExtra("positions9", positions9);
                intent.putExtra("teeM", (Tee) getIntent().getParcelableExtra("teeM"));
                intent.putExtra("teeF", (Tee) getIntent().getParcelableExtra("teeF"));

                if(matchSetup) {
                    intent.putExtra("match_setup", true);
                    intent.putExtra("golfers", addedGolfers);
                    intent.putExtra("match_type", getIntent().getStringExtra("match_type"));
                    intent.putExtra("number_of_holes", getIntent().getStringExtra("number_of_holes"));
                    intent.putExtra("current_tee", (Tee) getIntent().getParcelableExtra("current_tee"));
                    intent.putExtra("from_ch_calc", getIntent().getBooleanExtra("from_ch_calc", false));
                }

                startGhinActivity(intent);

            }
        };

        manuallyAddGolferTxt.setOnClickListener(listener);
        iconNext.setOnClickListener(listener);

    }

    /**
     * Puts the four-golfer notice back to its normal gray text, undoing any over-limit warning
     * shown before the screen was left.
     */
    @Override
    protected void onStart() {
        super.onStart();
        infoMaxGolfers.setText(getString(R.string.select_max_golfers_match, 4));
        infoMaxGolfers.setTextColor(Color.GRAY);
    }

    @Override
    protected void onResume() {
        super.onResume();

        FirebaseHelper.setupUserProperties(FirebaseAnalytics.getInstance(this),
                TITLE, this);

        // Saves the scroll position before the adapter is swapped: the index of the first visible
        // row and its pixel offset from the top padding. setSelectionFromTop restores both
        // afterwards.
        int index = list.getFirstVisiblePosition();
        View v = list.getChildAt(0);
        int top = (v == null) ? 0 : (v.getTop() - list.getPaddingTop());

        // Each resume shows followed golfers again, replacing any search results that were in the
        // list.
        mAdapter = new GolferAdapter(getApplicationContext(), followedGolfers, horizontalScrollView, addedGolfersLayout);

        list.setVisibility(View.VISIBLE);
        list.setAdapter(mAdapter);
        list.setSelectionFromTop(index, top);
        list.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

                // No paging while a first name is set, because that search only ever asks for page
                // 1.
                if (firstName == null) {
                    // load the next page once the last item is visible

                    boolean loadMore =
                            golfers.size() - 1 == list.getLastVisiblePosition();

                    if (loadMore) {
                        getNextPage();
                        // Locks further requests until the outstanding page request returns.
                        lockRequests = true;
                    }

                }

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });

        listViewLayoutParams = (RelativeLayout.LayoutParams) list.getLayoutParams();
        manuallyRelativeLayoutParams = (RelativeLayout.LayoutParams) manuallyRelativeLayout.getLayoutParams();

        // Existing picks, such as ones restored by setupGolfers, allow the footer to come back
        // after the keyboard closes.
        if(GhinActivity.addedGolfers.size() > 0) {

            enableAddGolfersArea = true;

        }

        // In match setup the chip row is cleared and rebuilt from addedGolfers, so it stays
        // index-aligned with the list after returning from another screen.
        if(matchSetup) {

            mAdapter.mAddedGolfersLayout.removeAllViews();
            manuallyRelativeLayout.setVisibility(addedGolfers.size() < 4 ? View.VISIBLE : View.GONE);
            // With no picks, the list is anchored above the manual-add row and the
            // selected-players footer is hidden.
            if(addedGolfers.size() == 0){
                ((RelativeLayout.LayoutParams)list.getLayoutParams()).addRule(RelativeLayout.ABOVE,
                        R.id.manually_relative_layout);

                setAddPlayersLayoutVisibility(false);
            }
            for (Golfer golfer : addedGolfers) {
                addGolferToAddedGolfersLayout(golfer);
            }
        }

        rootLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Runs once from onCreate. Which branch it takes depends on the query extra and on the current
     * SearchView text.
     */
    private void getFollowers() {

        String query = getIntent().getStringExtra("query");

        // A non-empty query extra loads followers in the background into followedGolfers, shows
        // the filters, and searches the query at once.
        if(query != null && query.length() > 0) {

            GolferMethods.getFollowers(new GhinCallback() {
                @Override
                public void onSuccess(Object object) {

                    followedGolfers = (ArrayList<Golfer>) object;
                }

                @Override
                public void onFailure(String error) {
                    GhinCustomDialogHelper.showErrorDialog(GhinFindPlayersActivity.this,
                            error, mProgressDialog);
                }
            }, mGhinNumber);

            selectStateArea.setVisibility(View.VISIBLE);
            firstNameEditText.setVisibility(View.VISIBLE);

            textHelper.setVisibility(View.INVISIBLE);
            searchView.performClick();
            followingTxt.setVisibility(View.INVISIBLE);
            searchView.setQuery(query, false);

            search(query);
        }
        else if(searchView.getQuery().toString().equals("")) {


            // An empty search box shows the tip, blocks the screen with a progress dialog, and
            // loads followed golfers.
            hint.setVisibility(View.VISIBLE);
            followingTxt.setVisibility(View.GONE);
            textHelper.setVisibility(View.VISIBLE);
            textHelper.setText(getResources().getString(R.string.ch_calc_tip));
            followedGolfers = new ArrayList<>();

            mProgressDialog = ProgressDialog.show(this, null,
                    getString(R.string.ghin_home_screen_loading), true, false);

            GolferMethods.getFollowers(new GhinCallback() {
                @Override
                public void onSuccess(Object object) {

                    ArrayList<Golfer> temp = (ArrayList<Golfer>) object;

                    // An empty follower list leaves the tip showing.
                    if (temp.size() != 0) {
                        followingTxt.setVisibility(View.VISIBLE);
                        textHelper.setVisibility(View.INVISIBLE);
                        followedGolfers = temp;

                        // Followers replace the list only if no search started while the request
                        // was pending.
                        if (mSearchQuery == null || mSearchQuery.equals("")) {
                            int index = list.getFirstVisiblePosition();
                            View v = list.getChildAt(0);
                            int top = (v == null) ? 0 : (v.getTop() - list.getPaddingTop());

                            mAdapter = new GolferAdapter(getApplicationContext(), followedGolfers, horizontalScrollView, addedGolfersLayout);

                            list.setVisibility(View.VISIBLE);
                            list.setAdapter(mAdapter);
                            list.setSelectionFromTop(index, top);
                        }
                    }

                    // Exceptions from dismiss are printed rather than passed on, so the callback
                    // always finishes.
                    try {
                        mProgressDialog.dismiss();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(String error) {
                    GhinCustomDialogHelper.showErrorDialog(GhinFindPlayersActivity.this, error, mProgressDialog);
                }
            }, mGhinNumber);
        }
        else {

            // The search box already has text, so only the filters are shown and the search field
            // is expanded.
            selectStateArea.setVisibility(View.VISIBLE);
            firstNameEditText.setVisibility(View.VISIBLE);

            textHelper.setVisibility(View.INVISIBLE);
            searchView.performClick();
            followingTxt.setVisibility(View.GONE);
            hint.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onBackPressed(){
        finish();
    }

    /**
     * Attaches the searchable configuration and word capitalization, and registers this activity
     * as the query listener that feeds onQueryTextChange.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.activity_foursomes_ss, menu);
        // Associate searchable configuration with the SearchView
        SearchManager searchManager =
                (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        if (searchView != null) {
            searchView.setSearchableInfo(
                    searchManager.getSearchableInfo(getComponentName()));

            searchView.setInputType(InputType.TYPE_TEXT_FLAG_CAP_WORDS);
        }
        searchView.setOnQueryTextListener(this);
        return true;
    }

    /**
     * Starts a fresh search by remembering the query and swapping in a new golfers list, which
     * marks any pending reply as stale, then requests a page. Callers reset counter to 1 where a
     * new first page is wanted.
     */
    public void search(String query) {

        this.mSearchQuery = query;
        golfers = new ArrayList<>();
        // A page still outstanding belongs to the old list and is dropped on return.
        lockRequests = false;
        getNextPage();

    }

    /**
     * Submitting only hides the keyboard, because searching is driven by text changes. Returning
     * true marks the submit as handled.
     */
    @Override
    public boolean onQueryTextSubmit(String query) {
        View view = this.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        return true;
    }

    /**
     * Debounces typing. When "Smi" is typed in three keystrokes 200 ms apart, the first two timers
     * are cancelled, and the search runs 600 ms after the "i".
     */
    @Override
    public boolean onQueryTextChange(final String newText) {

        counter = 1;
        if (cdt != null)
            cdt.cancel();

        // The 1000 ms tick interval is longer than the 600 ms duration, so onTick has nothing to
        // do and only onFinish matters.
        cdt = new CountDownTimer(waitingTime, 1000) {

            @Override
            public void onTick(long millisUntilFinished) { }

            @Override
            public void onFinish() {

                // Empty text hides the filters and shows followed golfers, or clears the list and
                // shows the tip when the user follows nobody.
                if(newText.equals("") && mAdapter != null) {

                    selectStateArea.setVisibility(View.GONE);
                    firstNameEditText.setVisibility(View.GONE);

                    if(followedGolfers.size() == 0) {

                        golfers.clear();
                        mAdapter.notifyDataSetChanged();
                        list.setVisibility(View.INVISIBLE);
                        textHelper.setText(getResources().getString(R.string.ch_calc_tip));
                        textHelper.setVisibility(View.VISIBLE);
                    }
                    else {

                        followingTxt.setVisibility(View.VISIBLE);
                        textHelper.setVisibility(View.INVISIBLE);
                        mAdapter = new GolferAdapter(getApplicationContext(), followedGolfers, horizontalScrollView, addedGolfersLayout);
                        list.setAdapter(mAdapter);
                    }
                }
                else {

                    followingTxt.setVisibility(View.GONE);
                    // A purely numeric query is treated as a number lookup, so the zone and
                    // first-name filters are hidden. Any other text shows them.
                    if (isGhinNumber(newText)) {
                        selectStateArea.setVisibility(View.GONE);
                        firstNameEditText.setVisibility(View.GONE);
                    }
                    else {
                        selectStateArea.setVisibility(View.VISIBLE);
                        firstNameEditText.setVisibility(View.VISIBLE);
                    }
                    search(newText);
                }
            }
        }.start();
        return true;
    }

    /**
     * Returns true only when the whole string parses as a long. "12345" and "-5" pass; "", "12a"
     * and any value beyond Long.MAX_VALUE fail.
     */
    public static boolean isGhinNumber(String newText) {
        boolean isNumber = false;
        try {
            Long.parseLong(newText);
            isNumber = true;
        }
        catch (NumberFormatException e) {
            isNumber = false;
        }
        return isNumber;
    }

    /**
     * Sends one search request. In paged mode it appends the page numbered by counter. With a
     * first name it always fetches page 1 and replaces the whole list.
     */
    private void getNextPage() {

        if(firstName == null) {

            // A request is skipped while one page is outstanding; lockRequests is released when
            // the request returns.
            final ArrayList<Golfer> requestGolfers = golfers;
            // The request also carries the club flag, the query, and the selected zone's code, or
            // an empty string when no zone is selected.
            if(!lockRequests)
                GolferMethods.searchGolfers(onlyGolfersInCurrentClub, String.valueOf(counter),
                        mSearchQuery, selectedZone != null ? selectedZone.getCode(): "",
                        "", new GhinCallback() {
                    @Override
                    public void onSuccess(Object object) {
                        try {

                            // A response for an earlier search is ignored.
                            if (requestGolfers != golfers) {
                                lockRequests = false;
                                return;
                            }

                            // Clears results left over from before the first-name field was
                            // emptied, then appends the new page.
                            if (resetGolfers) {

                                resetGolfers = false;
                                golfers.clear();
                            }

                            ArrayList<Golfer> temp = (ArrayList<Golfer>) object;
                            addGolfersToView(temp);
                            // The next scroll to the bottom asks for the following page.
                            counter++;
                            lockRequests = false;

                        } catch (Exception e) {
                            // Exceptions raised while handling the reply are logged under this
                            // screen's tag.
                            Log.d(getServiceClientTag(), e.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(String error) {
                        lockRequests = false;
                        GhinCustomDialogHelper.showErrorDialog(GhinFindPlayersActivity.this, error, mProgressDialog);
                    }
                });
        }
        else {

            // First-name searches always ask for page 1, clear the list before adding the reply,
            // and reset counter to 1.
            GolferMethods.searchGolfers(onlyGolfersInCurrentClub, "1",
                    mSearchQuery, selectedZone != null ? selectedZone.getCode(): "", firstName,
                    new GhinCallback() {
                        @Override
                        public void onSuccess(Object object) {
                            try {

                                    golfers.clear();
                                    ArrayList<Golfer> temp = (ArrayList<Golfer>) object;
                                    addGolfersToView(temp);

                                    counter = 1;
                                    lockRequests = false;

                            } catch (Exception e) {
                                Log.d(getServiceClientTag(), e.getMessage());
                            }
                        }

                        @Override
                        public void onFailure(String error) {
                            GhinCustomDialogHelper.showErrorDialog(GhinFindPlayersActivity.this, error, mProgressDialog);
                        }
                    });
        }
    }

    /**
     * An empty incoming first name is stored as null, so paged mode applies. A real name is put
     * into the field, which switches searches to first-name mode.
     */
    private void setupFirstNameFilter(){

        if(firstName != null){

            if(firstName.equals(""))
                firstName = null;
            else
                firstNameEditText.setText(firstName);

        }

        // Each change to the first-name field reruns the current search at once, with no debounce.
        // Clearing the field returns to paged mode and marks the next page to clear old results.
        firstNameEditText.addTextChangedListener(new TextWatcher() {

            @Override
            public void afterTextChanged(Editable s) {

                firstName = s.toString();

                if(firstName.equals("")){

                    firstName = null;
                    resetGolfers = true;

                }
                else
                    resetGolfers = false;

                search(mSearchQuery);

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

        });

        // Hidden until a non-numeric query is typed.
        firstNameEditText.setVisibility(View.GONE);

    }

    /**
     * Resolves the country and zone from saved preferences or from the current golfer's profile,
     * shows the zone name, and wires the zone picker dialog.
     */
    private void setupStateFilter() {

        selectStateArea = (RelativeLayout) rootLayout.findViewById(R.id.select_state);
        final TextView state = (TextView) selectStateArea.findViewById(R.id.state);
        state.setTypeface(GhinActivity.nationalRegular);

        CountryStateDatabase helper = new CountryStateDatabase(this);
        countryDb = helper.getReadableDatabase();

        final ArrayList<Country> countries = GhinFilterActivity.getCountries(getApplicationContext());

        // With no stored country, the current golfer's country ISO code is matched against the
        // country list. If nothing matches, country id 1 is used.
        if(countryId == -1){

            for(int i = 0; i < countries.size(); i++){

                Country country = countries.get(i);

                if(country.getIsoCode().equals(mCurrentGolfer.getCountry())) {

                    countryId = country.getId();
                    break;

                }
            }

            if(countryId == -1)
                countryId = 1;
        }

        // Zones are loaded only for the resolved country.
        final ArrayList<Zone> zones = GhinFilterActivity.addZones(countryDb, "zone", countryId);

        // With no stored zone, the golfer's state code is matched. Otherwise the stored zone id
        // must match within the current country.
        if (stateId == -1) {

            for(int i = 0; i < zones.size(); i++){

                Zone zone = zones.get(i);

                if(zone.getCode().equals(mCurrentGolfer.getState())) {

                    selectedZone = zone;
                    mStatePosition = i;
                    break;

                }
            }
        }
        else {
            for(int i = 0; i < zones.size(); i++){

                Zone zone = zones.get(i);

                if(zone.getId() == stateId && countryId == zone.getCountryId()) {

                    selectedZone = zone;
                    mStatePosition = i;
                    break;

                }
            }
        }

        // Falls back to the first zone, so the resolved country must have at least one zone.
        if(selectedZone == null) {

            selectedZone = zones.get(0);
            mStatePosition = 0;
        }

        state.setText(selectedZone.getName());

        selectStateArea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The dialog opens on mStatePosition. Taps only move that index, and onFinish
                // commits it.
                SelectOptionAdapter adapter = new SelectOptionAdapter(getApplicationContext(), zones);
                GhinCustomDialogHelper.showDialog(GhinFindPlayersActivity.this,
                        adapter, mStatePosition, new GhinCustomDialogListener() {

                            @Override
                            public void onItemClicked(ListView listView, int position) {
                                mStatePosition = position;
                            }

                            @Override
                            public void onFinish() {

                                // Commits the choice, saves the country and zone ids so the next
                                // visit restores them, and restarts the search from page 1.
                                selectedZone = zones.get(mStatePosition);
                                state.setText(selectedZone.getName());
                                SharedPreferences.Editor editor;
                                SharedPreferences sharedPreferences = getSharedPreferences("com.lanrivel.user_preferences", Context.MODE_PRIVATE);
                                editor = sharedPreferences.edit();
                                editor.putInt("selected_country_find_players", countryId);
                                editor.putInt("selected_zone_find_players", selectedZone.getId());
                                editor.apply();

                                counter = 1;
                                search(mSearchQuery);
                            }
                        });
            }
        });

        // Hidden until a non-numeric query is typed.
        selectStateArea.setVisibility(View.GONE);

    }

    /**
     * Adapter over a golfer list, with null treated as empty. Each row shows name, club and
     * handicap, with a "+" button to pick the golfer and a check button to unpick, both updating
     * addedGolfers and the chip row.
     */
    private class GolferAdapter extends BaseAdapter {

        private Context ctx;
        private ArrayList<Golfer> mGolfers;
        private LayoutInflater mInflater;
        private LinearLayout mAddedGolfersLayout;
        private HorizontalScrollView mHorizontalScrollView;

        private GolferAdapter(Context ctx, ArrayList<Golfer> golfers,
                              HorizontalScrollView horizontalScrollView,
                              LinearLayout addedGolfersLayout) {

            this.ctx = ctx;
            mInflater = LayoutInflater.from(ctx);
            mGolfers = golfers;
            this.mHorizontalScrollView = horizontalScrollView;
            this.mAddedGolfersLayout = addedGolfersLayout;

            if(golfers == null)
                mGolfers = new ArrayList<>();
        }

        @Override
        public int getCount() {
            return mGolfers.size();
        }

        @Override
        public Object getItem(int position) {
            return mGolfers.get(position);
        }


        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {

            final ViewHolder holder;
            // A new row is inflated on every call and convertView is not reused, so the holder is
            // only attached as a tag.
            convertView = mInflater.inflate(isTablet ? R.layout.item_ghin_golfer_t : R.layout.item_ghin_golfer, parent, false);

            holder = new ViewHolder();
            holder.name = (TextView) convertView.findViewById(R.id.name);
            holder.club  = (TextView) convertView.findViewById(R.id.club);
            holder.hi = (TextView) convertView.findViewById(R.id.hi);
            holder.hiText = (TextView) convertView.findViewById(R.id.hi_txt);
            holder.logo = (ImageView) convertView.findViewById(R.id.logo);
            holder.logoChecked = (TextView) convertView.findViewById(R.id.logo_checked);

            convertView.setTag(holder);
            final Golfer golfer = mGolfers.get(position);

            holder.name.setText(golfer.getPlayerName());
            holder.club.setText(golfer.getClubName());
            holder.hi.setText(golfer.getHiDisplay());

            holder.name.setTypeface(GhinActivity.nationalRegular);
            holder.club.setTypeface(GhinActivity.nationalRegular);
            holder.hiText.setTypeface(GhinActivity.nationalRegular);

            // The check glyph is drawn with the bundled icon font, which is loaded from assets for
            // each row.
            Typeface font = Typeface.createFromAsset(ctx.getAssets(), "fonts/fontawesomepro.otf");
            holder.logoChecked.setTypeface(font);
            holder.logoChecked.setText(R.string.checked_player_unicode);
            holder.logoChecked.getBackground().setColorFilter(GhinActivity.brandColor, PorterDuff.Mode.SRC_ATOP);
            holder.logo.setContentDescription(getString(R.string.add_golfer));
            holder.logoChecked.setContentDescription(getString(R.string.remove_golfer));

            // The pick button is a round white badge with a brand-colored "+" and border, sized
            // larger on tablets.
            GhinTextDrawable drawable = GhinTextDrawable.builder().beginConfig()
                    .textColor(GhinActivity.brandColor)
                    .withBorder(GhinActivity.density * 3)
                    .useFont(Typeface.create("sans-serif-thin", Typeface.NORMAL))
                    .fontSize(isTablet
                            ? GhinActivity.density * 50
                            : GhinActivity.density * 40)
                    .endConfig()
                    .buildRound("+", ctx.getResources().getColor(R.color.white));

            holder.logo.setImageDrawable(drawable);

            // The check badge shows when the golfer is already picked, matched on number, club and
            // association.
            if(computeStatus(GhinActivity.addedGolfers, golfer)){

                holder.logo.setVisibility(View.GONE);
                holder.logoChecked.setVisibility(View.VISIBLE);
            }
            else {
                holder.logo.setVisibility(View.VISIBLE);
                holder.logoChecked.setVisibility(View.GONE);
            }

            holder.logo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A one-element array so the loop below can set the flag from inside the
                    // listener.
                    final boolean[] checked = {false};

                    // At four picks in match setup, nothing is added and the notice switches to
                    // the over-limit text.
                    if(matchSetup && addedGolfers.size() == 4) {

                        infoMaxGolfers.setText(getString(R.string.select_max_golfers_match_over_the_limit, 4));
                        int blue = getResources().getColor(R.color.ghin_blue);
                        int red = getResources().getColor(R.color.ghin_red);

                        // The warning uses blue when the brand color equals this specific value,
                        // and red otherwise.
                        if(brandColor == Color.parseColor("#970E16"))
                            infoMaxGolfers.setTextColor(blue);
                        else
                            infoMaxGolfers.setTextColor(red);

                    } else {

                    // Duplicates are detected here by GHIN number alone.
                    Iterator<Golfer> it = GhinActivity.addedGolfers.iterator();

                    while (it.hasNext()) {
                        Golfer golfer1 = it.next();
                        if (golfer.getGhinNumber().equals(golfer1.getGhinNumber()))
                            checked[0] = true;
                    }

                        // The signed-in golfer's own number and numbers already picked are never
                        // added.
                        if (!golfer.getGhinNumber().equals(GhinActivity.mGhinNumber) && !checked[0]) {

                            manuallyRelativeLayout.setVisibility(View.VISIBLE);
                            Typeface font = Typeface.createFromAsset(ctx.getAssets(), "fonts/fontawesomepro.otf");
                            holder.logoChecked.setTypeface(font);
                            holder.logoChecked.setText(R.string.checked_player_unicode);
                            holder.logoChecked.getBackground().setColorFilter(GhinActivity.brandColor, PorterDuff.Mode.SRC_ATOP);
                            holder.logoChecked.setVisibility(View.VISIBLE);
                            holder.logo.setVisibility(View.GONE);

                            // A second check with computeStatus before adding. The chip is
                            // appended at the end of the row, just as the golfer is appended at
                            // the end of the list, which keeps the two index-aligned.
                            if (!computeStatus(GhinActivity.addedGolfers, golfer)) {

                                enableAddGolfersArea = true;
                                // Showing the chip row and anchoring the list above the footer
                                // makes room for the selection.
                                mAddedGolfersLayout.setVisibility(View.VISIBLE);
                                ((RelativeLayout.LayoutParams)list.getLayoutParams()).addRule(RelativeLayout.ABOVE,
                                        R.id.footer_layout);
                                GhinActivity.addedGolfers.add(golfer);
                                L.INSTANCE.d(() -> ("Add golfer with id - " + golfer.getGhinNumber()));

                                LayoutInflater inflater = LayoutInflater.from(ctx);
                                LinearLayout addedGolferLayout = (LinearLayout) inflater.inflate(isTablet ? R.layout.item_selected_player_t
                                        : R.layout.item_selected_player, null);
                                TextView name = (TextView) addedGolferLayout.findViewById(R.id.golfer_name);
                                name.setTypeface(GhinActivity.nationalRegular);
                                name.setText(golfer.getPlayerName());

                                // The chip badge shows initials from the first and last names:
                                // "Jane Doe" gives "JD", and an empty first name with "Doe" gives
                                // "D".
                                GhinTextDrawable drawable = GhinTextDrawable.builder().beginConfig()
                                        .textColor(Color.WHITE)
                                        .bold()
                                        .withBorder(3 * density)
                                        .fontSize(10 * density)
                                        .endConfig()
                                        .buildRound((golfer.getFirstName().equals("") ? "" :
                                                golfer.getFirstName().charAt(0)) + "" + (!golfer.getLastName().equals("") ? golfer.getLastName().charAt(0) : ""), GhinActivity.brandColor);
                                ImageView logo = (ImageView) addedGolferLayout.findViewById(R.id.logo);
                                logo.setImageDrawable(drawable);

                                mAddedGolfersLayout.addView(addedGolferLayout);
                                // Scrolls the chip row to its end so the newest chip is visible.
                                mHorizontalScrollView.fullScroll(View.FOCUS_RIGHT);

                                hideKeyboard(v);
                            }

                            // Reaching four picks in match setup hides the manual-add row.
                            if(matchSetup && addedGolfers.size() == 4) {

                                manuallyRelativeLayout.setVisibility(View.GONE);

                            }
                        }
                    }
                }
            });

            holder.logoChecked.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    holder.logo.setVisibility(View.VISIBLE);
                    holder.logoChecked.setVisibility(View.GONE);

                   // Looks up the index by GHIN number and removes the chip at that same index,
                   // which relies on the chip row and addedGolfers staying in the same order.
                   int idx = findGolfer(GhinActivity.addedGolfers, golfer);

                    if(idx != -1) {
                        GhinActivity.addedGolfers.remove(idx);
                        L.INSTANCE.d(() -> ("Remove golfer with id - " + golfer.getGhinNumber()));

                        mAddedGolfersLayout.removeViewAt(idx);
                    }

                    // With no picks left, the list is anchored above the manual-add row again and
                    // the footer hides.
                    if(GhinActivity.addedGolfers.size() == 0) {

                        manuallyRelativeLayout.setVisibility(View.VISIBLE);
                        ((RelativeLayout.LayoutParams)list
                                .getLayoutParams())
                                .addRule(RelativeLayout.ABOVE, R.id.manually_relative_layout);
                        setAddPlayersLayoutVisibility(false);
                    }

                    // Any removal in match setup puts the normal gray notice back and shows the
                    // manual-add row.
                    if(matchSetup) {

                        infoMaxGolfers.setText(getString(R.string.select_max_golfers_match, 4));
                        infoMaxGolfers.setTextColor(Color.GRAY);

                        manuallyRelativeLayout.setVisibility(View.VISIBLE);
                    }

                    hideKeyboard(v);
                }
            });

            return convertView;
        }

        /**
         * Returns the index of the first golfer with the same GHIN number, or -1 if there is none.
         */
        private int findGolfer(ArrayList<Golfer> addedGolfers, Golfer golfer) {

            for(int i = 0; i < addedGolfers.size(); i++) {

                Golfer golfer1 = addedGolfers.get(i);

                if (golfer1.getGhinNumber().equals(golfer.getGhinNumber()))
                    return i;
            }

            return -1;

        }

        /**
         * True only when a golfer in the list matches on GHIN number, club id and association id
         * together. The ids of golfers in the list must be non-null, because equals is called on
         * them.
         */
        private boolean computeStatus(ArrayList<Golfer> list, Golfer golfer) {

            boolean checked = false;

            for(int i = 0; i < list.size(); i++){

                Golfer g = list.get(i);
                if(g.getGhinNumber().equals(golfer.getGhinNumber()) &&
                        g.getClubId().equals(golfer.getClubId()) &&
                        g.getAssociationId().equals(golfer.getAssociationId())) {
                    checked = true;
                    break;
                }

            }

            return checked;
        }
        public class ViewHolder {
            TextView name;
            TextView club;
            TextView hi;
            TextView hiText;
            ImageView logo;
            TextView logoChecked;
        }

        /**
         * Hides the soft keyboard using the window token of the tapped view.
         */
        private void hideKeyboard(View v){

            InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }

    }

    /**
     * Appends a page to golfers, toggles between the list and the "not found" text, and rebuilds
     * the adapter while keeping the scroll position. An empty first page shows the text, while an
     * empty later page leaves the existing rows.
     */
    private void addGolfersToView(ArrayList<Golfer> temp) {
        golfers.addAll(temp);

        if(golfers.size() == 0){
            list.setVisibility(View.INVISIBLE);
            textHelper.setVisibility(View.VISIBLE);
            textHelper.setText(getString(R.string.golfer_not_found));
        }
        else {
            list.setVisibility(View.VISIBLE);
            textHelper.setVisibility(View.INVISIBLE);
        }

        int index = list.getFirstVisiblePosition();
        View v = list.getChildAt(0);
        int top = (v == null) ? 0 : (v.getTop() - list.getPaddingTop());
        // A new adapter over the same golfers list. Because search swaps in a new list object, the
        // adapter must be rebuilt after each search to show it.
        mAdapter = new GolferAdapter(getApplicationContext(), golfers,horizontalScrollView, addedGolfersLayout);

        list.setVisibility(View.VISIBLE);
        list.setAdapter(mAdapter);
        list.setSelectionFromTop(index, top);
    }

    @Override
    protected String getServiceClientTag() {
        return SERVICE_CLIENT_TAG;
    }

    /**
     * Adapter for the zone dialog. It reads mStatePosition each time a row is drawn and paints
     * that row in the brand color with white text.
     */
    private class SelectOptionAdapter extends BaseAdapter {

        private Context ctx;
        private ArrayList<Zone> mZones;

        SelectOptionAdapter(Context ctx,ArrayList<Zone> zones) {

            this.ctx = ctx;
            mZones = zones;
        }

        @Override
        public int getCount() {
            return mZones.size();
        }

        @Override
        public Object getItem(int position) {
            return mZones.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {

            LayoutInflater inflater = (LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.item_ghin_select_option, parent, false);
            RelativeLayout root = (RelativeLayout) convertView.findViewById(R.id.root);
            TextView optionTxt = (TextView) convertView.findViewById(R.id.option_txt);
            Zone zone = mZones.get(position);
            optionTxt.setText(zone.getName());

            if(position == mStatePosition) {

                root.setBackgroundColor(GhinActivity.brandColor);
                optionTxt.setTextColor(Color.WHITE);
            }

            return convertView;
        }
    }

    /**
     * Shows or hides the selected-players footer and moves the list and the manual-add row around
     * it. Example for a phone that is not large, at density 3: manuallyMargin is 90dp (270px).
     * When visible, the manual row sits at the footer height plus 265px, and the list bottom
     * margin is the footer height plus the manual row height plus 60px. When hidden, the list
     * margin is 0 and the manual row sits at 270px.
     */
    private void setAddPlayersLayoutVisibility(boolean visible) {
        addPlayersLayout.setVisibility(visible ? View.VISIBLE : View.GONE);

        int margin = 20;
        int manuallyMargin = isTablet ? 135 : isLargePhone() ? 96 : 90;

        margin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                margin, getResources().getDisplayMetrics());
        manuallyMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                manuallyMargin, getResources().getDisplayMetrics());

        listViewLayoutParams.bottomMargin = visible
                ? addPlayersLayout.getHeight() + manuallyRelativeLayout.getHeight() + margin
                : 0;
        manuallyRelativeLayoutParams.bottomMargin = visible
                ? addPlayersLayout.getHeight() + (isTablet ?
                        manuallyMargin - 40 :
                        manuallyMargin - 5)
                : manuallyMargin;

        // Only the list's params are reapplied here. The manual row's params object is changed in
        // place.
        list.setLayoutParams(listViewLayoutParams);
    }

    /**
     * Uses the longer screen side in dp. For example, 412 x 915 gives 915, which is at least 890,
     * so the phone counts as large and gets a 96dp manual margin.
     */
    private boolean isLargePhone() {
        Configuration configuration = getResources().getConfiguration();
        int longerDimen = Math.max(configuration.screenWidthDp, configuration.screenHeightDp);

        // large phones have a longer side of at least 890dp
        return longerDimen >= 890;
    }

}
