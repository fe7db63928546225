/*
 * Screen for finding golfers by name or number and for following or unfollowing them; a followed
 * golfer is kept both in a local SQLite table and on the server. onCreate builds the views, reads
 * the saved country and zone, shows a progress dialog and calls initialize, which runs the state
 * filter, first-name filter and followers setup, first initializing GHIN if needed. Typing in the
 * SearchView is debounced by a CountDownTimer, which calls search; search starts a fresh golfers
 * list and calls getNextPage, and each page returned is appended by addGolfersToView. The identity
 * of the golfers list, the counter page index, lockRequests and resetGolfers are shared by these
 * calls and decide whether a response is appended, replaces the list or is dropped. When the query
 * is empty, the list shows followedGolfers instead of search results.
 */
package com.lanrivel.ui;

import android.app.ProgressDialog;
import android.app.SearchManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityManager;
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

import com.lanrivel.model.Country;
import com.lanrivel.model.Course;
import com.lanrivel.model.Golfer;
import com.lanrivel.model.Zone;
import com.lanrivel.network.GhinCallback;
import com.lanrivel.network.GolferMethods;
import com.lanrivel.provider.CountryStateDatabase;
import com.lanrivel.provider.GhinDatabase;
import com.lanrivel.utils.DeeplinkHelper;
import com.lanrivel.utils.DisplayHelper;
import com.lanrivel.utils.FirebaseHelper;
import com.lanrivel.utils.GhinCustomDialogHelper;
import com.lanrivel.utils.GhinCustomDialogListener;
import com.lanrivel.utils.MenuHelper;
import com.lanrivel.utils.airship.AirshipHelper;
import com.alrilio.android.leaguegenius.R;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class GhinGolferLookupActivity extends GhinActivity implements SearchView.OnQueryTextListener {

    /**
     * Used as the log tag for follow and unfollow messages, and returned by getServiceClientTag.
     */
    private static final String SERVICE_CLIENT_TAG = "ghin_golfer_lookup_page";
    private final String TITLE = "Golfer Lookup";

    private TextView title;
    private SearchView searchView;
    private Button addGolfersBtn;
    private RelativeLayout rootLayout, selectStateArea, messageArea;
    /**
     * Static, so one list is shared by every instance of this activity class; onCreate replaces it
     * with an empty list, and the layout listener reads its size.
     */
    private static ArrayList<Golfer> addedGolfers;
    protected RelativeLayout footerLayout;
    private FirebaseAnalytics firebaseAnalytics;
    private ArrayList<Golfer> golfers;
    private String mSearchQuery;
    private GolferAdapter mAdapter;
    /**
     * The pending debounce timer; onQueryTextChange cancels it and replaces it on every text
     * change.
     */
    private CountDownTimer cdt;
    private TextView followingTxt, selectedGolfersTxt, filter, hint, textHelper;
    /**
     * waitingTime is the debounce delay in milliseconds. mStatePosition is the index of the chosen
     * state in the zones list, and it is also the row SelectOptionAdapter highlights.
     */
    private int waitingTime = 600, mStatePosition;

    private HorizontalScrollView horizontalScrollView;
    private GhinDatabase mDatabaseHelper;
    private Golfer mSelectedGolfer;
    /**
     * db holds the followed_golfer table that drives the star icons; countryDb supplies the zones
     * for the state picker.
     */
    private SQLiteDatabase db, countryDb;
    private ListView list;
    private Zone selectedZone;
    /**
     * counter is the next page number sent with a paged search: it starts at 1 and goes up by one
     * after each successful page. countryId and zoneId come from preferences, where -1 means
     * nothing is saved. bottomMargin remembers the list's original bottom margin while the
     * keyboard is open.
     */
    private int counter, countryId, zoneId, bottomMargin;
    private LinearLayout addedGolfersLayout, searchLiniarLayout, addPlayersLayout;
    private ProgressDialog mProgressDialog;
    /**
     * Static flag, set to false in onCreate and read only by the layout listener.
     */
    private static boolean enableAddGolfersArea;
    /**
     * In-memory list shown when the query is empty. It is filled from getFollowers, grows when a
     * star is tapped and shrinks when an unfollow happens in the followed-list adapter.
     */
    private ArrayList<Golfer> followedGolfers;
    /**
     * lockRequests is set after a scroll-triggered page request and cleared on success, so scroll
     * events do not fire overlapping page loads. A failed request clears it as well, so paging
     * and new searches can continue.
     */
    private boolean showFollowingTxt, lockRequests, onlyGolfersInCurrentClub, firstFollowerLoaded;
    /**
     * null means no first-name filter. A non-null value switches getNextPage to a single, unpaged
     * request that carries this name.
     */
    private String firstName;
    private EditText firstNameEditText;
    private CountryStateDatabase mCountryStateHelper;
    /**
     * While true, the next successful paged response clears golfers before appending, so the
     * results replace the list instead of extending it.
     */
    private boolean resetGolfers = true;


    /**
     * Inflates the phone or tablet layout, wires the header, search box, filter button and
     * keyboard-aware footer, and loads saved filter choices. The progress dialog shown at the end
     * stays up until the followers load, or until an error dialog takes it over.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        golfers = new ArrayList<>();
        counter = 1;
        firstFollowerLoaded = false;

        // isTablet selects the "_t" layouts here and again for each list row.
        if (isTablet) {
            setContentView(R.layout.page_ghin_golfer_lookup_t);
        } else {
            setContentView(R.layout.page_ghin_golfer_lookup);
        }

        // Keeps the soft keyboard closed when the screen opens, so the SearchView does not grab
        // input before the user taps it.
        getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        getSupportActionBar().hide();
        AirshipHelper.Companion.trackPageAirship(AirshipHelper.AirshipScreen.GOLFER_LOOKUP);

        showFollowingTxt = true;
        lockRequests = false;

        // Header
        LinearLayout headerLayout = findViewById(R.id.header_layout);
        headerLayout.setBackgroundColor(brandColor);
        title = headerLayout.findViewById(R.id.page_title);
        title.setText(TITLE);
        title.setContentDescription("Golfer Lookup screen");
        title.setTypeface(nationalRegular);
        rootLayout = findViewById(R.id.root_layout);

        MenuHelper.setupMenu(this);

        searchLiniarLayout = findViewById(R.id.search_layout);

        // Looks up the platform's internal search button by its resource name. Clicks on the
        // SearchView or the search row can then open the field programmatically.
        final int id = getResources().getIdentifier("android:id/search_button", null, null);
        searchView = findViewById(R.id.searchFoursome);
        hint = findViewById(R.id.hint);
        hint.setTypeface(nationalRegular);

        final ImageView searchMagnifier = (ImageView) searchView.findViewById(id);
        firstNameEditText = findViewById(R.id.first_name);

        searchView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchMagnifier.performClick();
            }
        });

        // The whole search row acts as a tap target. It also hides the hint, which otherwise
        // overlaps the text field once it opens.
        searchLiniarLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchMagnifier.performClick();
                hint.setVisibility(View.GONE);
            }
        });

        // Returning false lets SearchView carry out its default close after the hint is shown
        // again.
        searchView.setOnCloseListener(new SearchView.OnCloseListener() {
            @Override
            public boolean onClose() {
                hint.setVisibility(View.VISIBLE);
                return false;
            }
        });

        searchView.setOnSearchClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hint.setVisibility(View.GONE);
            }
        });


        footerLayout = findViewById(R.id.footer_layout);

        // Walks the SearchView's internal children (child 0, then 2, then 1, then 0) to reach its
        // text field and set a 16sp text size. The casts assume that child order in the platform
        // layout.
        LinearLayout linearLayout1 = (LinearLayout) searchView.getChildAt(0);

        LinearLayout linearLayout2 = (LinearLayout) linearLayout1.getChildAt(2);

        LinearLayout linearLayout3 = (LinearLayout) linearLayout2.getChildAt(1);

        AutoCompleteTextView autoComplete = (AutoCompleteTextView) linearLayout3.getChildAt(0);
        final int SEARCH_TEXT_SIZE = 16;
        autoComplete.setTextSize(SEARCH_TEXT_SIZE);

        enableAddGolfersArea = false;

        // Treats a height gap of more than 200dp between the root view and rootLayout as an open
        // keyboard. Example at density 2: a 2000px root with a 1200px layout gives an 800px gap,
        // more than 400px, so the list margin is zeroed and the footer hidden. When the gap
        // shrinks, the margin is restored and the footer shown again.
        rootLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {

                int heightDiff = rootLayout.getRootView().getHeight() - rootLayout.getHeight();
                ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) list.getLayoutParams();
                final int SOFT_KEYBAORD_HEIGHT = 200;
                if (heightDiff > DisplayHelper.dpToPx(getApplicationContext(), SOFT_KEYBAORD_HEIGHT)) { // if more than 200 dp, its probably a keyboard...
                    // The original margin is captured only while bottomMargin is still 0, so
                    // repeated layout passes with the keyboard open do not overwrite it with the
                    // zeroed value. An original margin of 0 is never restored because it is never
                    // saved.
                    if (bottomMargin == 0) {
                        bottomMargin = p.bottomMargin;
                    }
                    p.bottomMargin = 0;
                    footerLayout.setVisibility(View.GONE);
                } else {
                    if (bottomMargin != 0) {
                        p.bottomMargin = bottomMargin;
                    }

                    footerLayout.setVisibility(View.VISIBLE);
                    if (addedGolfers.size() > 0 || enableAddGolfersArea) {
                    }
                }
            }
        });

        followingTxt = (TextView) findViewById(R.id.following_txt);
        followingTxt.setTypeface(nationalRegular);
        followingTxt.setTextColor(brandColor);

        list = findViewById(R.id.list);
        filter = findViewById(R.id.filter);
        textHelper = findViewById(R.id.text_helper);
        selectedGolfersTxt = (TextView) findViewById(R.id.selected_golfers_txt);
        horizontalScrollView = (HorizontalScrollView) findViewById(R.id.golfer_list);
        addedGolfersLayout = (LinearLayout) findViewById(R.id.added_golfers_layout);
        selectStateArea = rootLayout.findViewById(R.id.select_state);
        messageArea = findViewById(R.id.message_area);
        mCountryStateHelper = new CountryStateDatabase(getApplicationContext());

        // The same preference file and keys are written by the state picker's onFinish, so a
        // chosen state is used again the next time the screen opens.
        final String SHARED_PREFS_NAME = "com.lanrivel.user_preferences";
        SharedPreferences sharedPreferences = getSharedPreferences(SHARED_PREFS_NAME, 0);

        // A stored -2 is folded into -1, so both values lead setupStateFilter to look up the
        // country from the current golfer.
        countryId = sharedPreferences.getInt("selected_country_golfer_lookup", -1);
        if (countryId == -2) {
            countryId = -1;
        }

        zoneId = sharedPreferences.getInt("selected_zone_golfer_lookup", -1);
        onlyGolfersInCurrentClub = sharedPreferences.getBoolean("only_golfers_in_my_club_golfer_lookup", false);

        // An empty extra is later turned into null by setupFirstNameFilter, so only a non-empty
        // name turns on first-name mode.
        firstName = getIntent().getStringExtra("firstName");

        filter.setTypeface(nationalLight);
        filter.setTextColor(brandColor);

        // Passes the current query, club restriction and first name to GhinFilterActivity, tagged
        // with "golfer_lookup". onResume reads a "query" extra from the intent this activity is
        // started with.
        filter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(GhinGolferLookupActivity.this, GhinFilterActivity.class);
                intent.putExtra("selected_segment", getIntent().getIntExtra("selected_segment", 0));
                intent.putExtra("course", (Course) getIntent().getParcelableExtra("course"));
                intent.putExtra("query", searchView.getQuery().toString());
                intent.putExtra("ShowOnlyGolfersInCurrentClubItem", true);
                intent.putExtra("onlyGolfersInCurrentClub", onlyGolfersInCurrentClub);
                intent.putExtra("firstName", firstName);
                intent.putExtra("target_activity", "golfer_lookup");
                startGhinActivity(intent);
            }
        });

        // The list is recreated on every onCreate, so entries from an earlier instance do not
        // carry over through the static field.
        addedGolfers = new ArrayList<>();

        golfers = new ArrayList<>();

        mDatabaseHelper = new GhinDatabase(getApplicationContext());
        db = mDatabaseHelper.getReadableDatabase();
        countryDb = mCountryStateHelper.getReadableDatabase();

        followedGolfers = new ArrayList<>();

        // Starting state: the list is hidden and the lookup tip is shown until setupFollowers
        // finds at least one followed golfer.
        list.setVisibility(View.GONE);
        followingTxt.setVisibility(View.GONE);
        messageArea.setVisibility(View.VISIBLE);
        textHelper.setVisibility(View.VISIBLE);
        textHelper.setText(getResources().getText(R.string.golfer_lookup_tip));
        final String WAITING_MESSAGE = getString(R.string.ghin_home_screen_loading);
        // Indeterminate and not cancelable (the last two arguments), so the user cannot dismiss it
        // before setup finishes.
        mProgressDialog = ProgressDialog.show(this, null, WAITING_MESSAGE, true, false);
        initialize();
    }

    /**
     * The three setups need GHIN to be initialized. Either they run at once, or they run from
     * initializeGHIN's success callback, which also receives the progress dialog.
     */
    private void initialize() {
        if (ghinInitialized) {
            setupStateFilter();
            setupFirstNameFilter();
            setupFollowers();
        } else {
            DeeplinkHelper.Companion.initializeGHIN(GhinGolferLookupActivity.this, new GhinCallback() {
                @Override
                public void onSuccess(Object data) {
                    setupStateFilter();
                    setupFirstNameFilter();
                    setupFollowers();
                }

                @Override
                public void onFailure(String errorMessage) {
                }
            }, mProgressDialog);
        }
    }

    /**
     * Fetches the followers of mGhinNumber and mirrors them into followedGolfers and the
     * followed_golfer table. The rows are shown only when no search query is active, and the root
     * layout is revealed and the dialog dismissed even when the list is empty.
     */
    private void setupFollowers() {
        GolferMethods.getFollowers(new GhinCallback() {
                                       @Override
                                       public void onSuccess(Object data) {
                                           ArrayList<Golfer> golfers = (ArrayList<Golfer>) data;

                                           // showFollowingTxt is cleared by onResume when a query
                                           // arrives through the intent, so a late followers
                                           // response does not bring back the "following" header
                                           // over search results.
                                           if (golfers.size() != 0) {
                                               boolean show = showFollowingTxt;
                                               if (show) {
                                                   followingTxt.setVisibility(View.VISIBLE);
                                                   selectStateArea.setVisibility(View.GONE);
                                                   firstNameEditText.setVisibility(View.GONE);
                                               }
                                               if (mSearchQuery == null || mSearchQuery.equals("")) {
                                                   textHelper.setVisibility(View.INVISIBLE);
                                               }

                                               for (int i = 0; i < golfers.size(); i++) {
                                                   Golfer golfer = golfers.get(i);
                                                   followedGolfers.add(golfer);
                                                   // Inserts only golfers not already in the table, so
                                                   // repeated loads do not add duplicate rows. getView
                                                   // reads this table to decide which star to show.
                                                   if (!GhinDatabase.isGolferInDatabse("followed_golfer", db, golfer)) {
                                                       ContentValues contentValues = GhinDatabase.convertGolferToContentValue(golfer);
                                                       db.insert("followed_golfer", null, contentValues);
                                                       Log.d(SERVICE_CLIENT_TAG, golfer.getPlayerName() + " was inserted in db");
                                                   }
                                               }

                                               list.setVisibility(View.VISIBLE);

                                               // If a search query is active, its results stay on
                                               // screen, and the followed golfers are only kept in
                                               // memory for later.
                                               if (mSearchQuery == null || mSearchQuery.equals("")) {
                                                   // Saves the first visible row and its pixel offset
                                                   // so the new adapter opens at the same scroll spot.
                                                   // Example: row 5 with child top -30 and padding 10
                                                   // gives top -40, so row 5 is placed 40px above the
                                                   // padding edge.
                                                   int index = list.getFirstVisiblePosition(), top = 0;
                                                   View view = list.getChildAt(0);

                                                   if (view != null) {
                                                       int top2 = view.getTop();
                                                       int y = list.getPaddingTop();
                                                       top = top2 - y;
                                                   }

                                                   mAdapter = new GolferAdapter(getApplicationContext(), followedGolfers, true);
                                                   list.setVisibility(View.VISIBLE);
                                                   list.setAdapter(mAdapter);
                                                   list.setSelectionFromTop(index, top);
                                               }
                                           }

                                           // Any exception from dismissing the dialog is logged
                                           // and ignored, so the callback still finishes.
                                           rootLayout.setVisibility(View.VISIBLE);
                                           try {
                                               mProgressDialog.dismiss();
                                           } catch (Exception e) {
                                               e.printStackTrace();
                                           }
                                       }

                                       @Override
                                       public void onFailure(String errorMessage) {
                                           GhinCustomDialogHelper.showErrorDialog(GhinGolferLookupActivity.this, errorMessage, mProgressDialog);
                                       }
                                   }

                , mGhinNumber);
    }

    /**
     * Turns an empty first-name extra into null and fills the field with a non-empty one. From
     * then on, every edit of the field reruns the current search.
     */
    private void setupFirstNameFilter() {
        if (firstName != null) {
            if (firstName.equals("")) {
                firstName = null;
            } else {
                firstNameEditText.setText(firstName);
            }
        }

        firstNameEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            // Clearing the field turns off first-name mode and sets resetGolfers, so the next
            // paged response replaces the list. A non-empty name leaves resetGolfers false because
            // the first-name branch of getNextPage clears the list itself.
            @Override
            public void afterTextChanged(Editable s) {
                firstName = s.toString();
                if (firstName.equals("")) {
                    firstName = null;
                    resetGolfers = true;
                } else {
                    resetGolfers = false;
                }
                search(mSearchQuery);
            }
        });

        // Stays hidden until a non-number query is typed, or a query arrives through the intent in
        // onResume.
        firstNameEditText.setVisibility(View.GONE);
    }

    /**
     * Chooses the country and zone for the state filter and sets up the picker dialog. The field
     * is hidden until a name search is active.
     */
    private void setupStateFilter() {
        final TextView state = (TextView) selectStateArea.findViewById(R.id.state);
        state.setTypeface(nationalRegular);

        // Get current golfer's zone and country
        countryDb = new CountryStateDatabase(this).getReadableDatabase();

        final ArrayList<Zone> zones;
        final ArrayList<Country> countries = GhinFilterActivity.getCountries(getApplicationContext());

        // Without a saved country, picks the one whose ISO code matches the current golfer's
        // country; if none matches, it falls back to id 1.
        if (countryId == -1) {
            for (int i = 0; i < countries.size(); i++) {
                Country country = countries.get(i);
                if (country.getIsoCode().equals(mCurrentGolfer.getCountry())) {
                    countryId = country.getId();
                    break;
                }
            }
            if (countryId == -1) {
                final int countryId = 1;
                this.countryId = countryId;
            }
        }
        // The zone lookup needs a country id, so it must follow the country resolution above.
        zones = GhinFilterActivity.addZones(countryDb, "zone", countryId);

        // Without a saved zone, matches the current golfer's state code. Otherwise it needs both
        // the saved zone id and the resolved country to match.
        if (zoneId == -1) {
            for (int i = 0; i < zones.size(); i++) {
                Zone zone = zones.get(i);
                if (zone.getCode().equals(mCurrentGolfer.getState())) {
                    selectedZone = zone;
                    mStatePosition = i;
                    break;
                }
            }
        } else {
            for (int i = 0; i < zones.size(); i++) {
                Zone zone = zones.get(i);
                if (zone.getId() == zoneId && countryId == zone.getCountryId()) {
                    selectedZone = zone;
                    mStatePosition = i;
                    break;
                }
            }
        }

        // Defaults to the first zone, which assumes the country has at least one zone;
        // zones.get(0) throws on an empty list.
        if (selectedZone == null) {
            selectedZone = zones.get(0);
            mStatePosition = 0;
        }

        state.setText(selectedZone.getName());
        selectStateArea.setContentDescription(selectedZone.getName() + " is currently the selected state");
        // Each tap builds the picker over the same zones list. Choosing a row only moves
        // mStatePosition, and the choice is applied when the dialog's onFinish runs.
        selectStateArea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                final SelectOptionAdapter mAdapterSelectZone = new SelectOptionAdapter(getApplicationContext(), zones);

                GhinCustomDialogHelper.showDialog(GhinGolferLookupActivity.this, mAdapterSelectZone, mStatePosition, new GhinCustomDialogListener() {
                    @Override
                    public void onItemClicked(ListView list, int positionClicked) {
                        mStatePosition = positionClicked;
                    }

                    // Applies the chosen state, saves both the country and zone id to preferences
                    // for later sessions, and restarts paging at page 1 for the current query.
                    @Override
                    public void onFinish() {
                        selectedZone = zones.get(mStatePosition);
                        state.setText(selectedZone.getName());
                        selectStateArea.setContentDescription(selectedZone.getName() + " is currently the selected state");
                        final String SHARED_PREFS_NAME = "com.lanrivel.user_preferences";
                        SharedPreferences sharedPreferences = getSharedPreferences(SHARED_PREFS_NAME, 0);
                        SharedPreferences.Editor editor = sharedPreferences.edit();
                        editor.putInt("selected_country_golfer_lookup", countryId);
                        editor.putInt("selected_zone_golfer_lookup", selectedZone.getId());
                        editor.apply();

                        counter = 1;
                        search(mSearchQuery);
                    }
                });

            }
        });

        // Hidden here; onQueryTextChange and onResume show it for name searches.
        selectStateArea.setVisibility(View.GONE);
    }

    /**
     * Attaches the searchable configuration and word-capitalized input to the SearchView, and
     * registers this activity as its query listener. Typing triggers onQueryTextChange only after
     * this has run.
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
     * Sets the analytics user properties and logs the screen view. A "query" extra switches the
     * screen straight into search mode and runs the search without waiting for the debounce.
     */
    @Override
    protected void onResume() {
        super.onResume();

        firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        FirebaseHelper.setupUserProperties(firebaseAnalytics, "Golfer Lookup", this);
        FirebaseHelper.logSentryLogo(firebaseAnalytics, "Golfer_Lookup_04_01_2021");

        // The UI steps below mirror the non-empty branch of onQueryTextChange: the following
        // header is hidden, and the state and first-name filters are shown.
        String query = getIntent().getStringExtra("query");
        if (query != null && query.length() > 0) {
            textHelper.setVisibility(View.INVISIBLE);
            searchView.performClick();
            followingTxt.setVisibility(View.GONE);
            selectStateArea.setVisibility(View.VISIBLE);
            firstNameEditText.setVisibility(View.VISIBLE);
            showFollowingTxt = false;
            // false sets the text without submitting it; the search itself is started by the
            // search call below.
            searchView.setQuery(query, false);
            hint.setVisibility(View.GONE);
            counter = 1;
            search(query);
        } else {
            if (searchView.getQuery().toString().equals("")) {
                hint.setVisibility(View.VISIBLE);
            } else {
                hint.setVisibility(View.INVISIBLE);
            }
        }

        // Loads the next page when scrolling settles with the last golfer visible. Example: with
        // 25 golfers and last visible position 24, getNextPage is called. No request is made in
        // first-name mode.
        list.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (firstName == null && golfers.size() - 1 == list.getLastVisiblePosition()) {
                    getNextPage();
                    lockRequests = true;
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });
    }

    /**
     * Stores the query and installs a new golfers list, whose identity marks the current request.
     * Callers that start a new query set counter to 1 before calling.
     */
    public void search(String query) {
        mSearchQuery = query;

        golfers = new ArrayList<>();
        // A page still outstanding belongs to the old list and is dropped on return.
        lockRequests = false;
        getNextPage();
    }

    /**
     * Submitting only hides the keyboard; searching is driven by text changes. Returning true
     * marks the submit as handled.
     */
    @Override
    public boolean onQueryTextSubmit(String s) {
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        return true;
    }

    /**
     * Debounces typing: every change cancels the pending timer and starts a new one, so only text
     * that stays unchanged for waitingTime ms is acted on. Example: typing "Smi" quickly starts
     * three timers, and only the one for "Smi" finishes.
     */
    @Override
    public boolean onQueryTextChange(final String newText) {
        counter = 1;
        if (cdt != null)
            cdt.cancel();

        cdt = new CountDownTimer(waitingTime, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                // An empty query switches back to the followed list, or to the tip when nothing is
                // followed. If no adapter exists yet, the else branch runs instead and searches
                // with the empty string.
                boolean query = newText.equals("");
                if (query && mAdapter != null) {
                    list.setVisibility(View.VISIBLE);
                    messageArea.setVisibility(View.INVISIBLE);
                    followingTxt.setVisibility(View.VISIBLE);
                    selectStateArea.setVisibility(View.GONE);
                    firstNameEditText.setVisibility(View.GONE);
                    golfers.clear();
                    mAdapter.notifyDataSetChanged();
                    if (followedGolfers.size() > 0) {
                        messageArea.setVisibility(View.GONE);
                        followingTxt.setVisibility(View.VISIBLE);
                        textHelper.setVisibility(View.GONE);
                        list.setVisibility(View.VISIBLE);
                        mAdapter = new GolferAdapter(getApplicationContext(), followedGolfers, true);
                        list.setAdapter(mAdapter);
                    } else {
                        messageArea.setVisibility(View.VISIBLE);
                        followingTxt.setVisibility(View.GONE);
                        textHelper.setVisibility(View.VISIBLE);
                        list.setVisibility(View.GONE);
                        textHelper.setText(getResources().getText(R.string.golfer_lookup_tip));
                    }
                } else {
                    followingTxt.setVisibility(View.GONE);
                    // A query that isGhinNumber accepts hides the state and first-name controls;
                    // any other query shows them.
                    boolean isGhinNumber = GhinFindPlayersActivity.isGhinNumber(newText);
                    if (isGhinNumber) {
                        selectStateArea.setVisibility(View.GONE);
                        firstNameEditText.setVisibility(View.GONE);
                    } else {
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
     * Requests one page of results for mSearchQuery. In paged mode it sends counter as the page
     * and skips the call while lockRequests is set. In first-name mode it always asks for the
     * first page and replaces the list.
     */
    private void getNextPage() {
        // Captures which list this request belongs to. A response is applied only if golfers is
        // still that same object, meaning no search call has replaced it in the meantime.
        final ArrayList<Golfer> requestGolfers = golfers;
        final String GOLFER_STATE;
        if (firstName == null) {
            if (!lockRequests) {
                boolean onlyGolfersInCurrentClub = this.onlyGolfersInCurrentClub;
                String indexPage = String.valueOf(counter);
                String query = mSearchQuery;
                // An empty state code is sent when no zone has been resolved yet.
                GOLFER_STATE = (selectedZone != null) ? selectedZone.getCode() : "";
                String firstName = "";
                GolferMethods.searchGolfers(onlyGolfersInCurrentClub, indexPage, query, GOLFER_STATE, firstName, new GhinCallback() {
                                                @Override
                                                public void onSuccess(Object data) {
                                                    try {
                                                        if (requestGolfers != golfers) {
                                                            lockRequests = false;
                                                            return;
                                                        }
                                                        // Example: counter 1 sends page "1"; on success the
                                                        // rows are appended and counter becomes 2, so the
                                                        // next scroll asks for page "2".
                                                        if (resetGolfers) {
                                                            resetGolfers = false;
                                                            golfers.clear();
                                                        }
                                                        addGolfersToView((ArrayList<Golfer>) data);
                                                        counter++;
                                                        lockRequests = false;
                                                    } catch (Exception e) {
                                                        Log.d(getServiceClientTag(), e.getMessage());
                                                    }
                                                }

                                                @Override
                                                public void onFailure(String errorMessage) {
                                                    lockRequests = false;
                                                    GhinCustomDialogHelper.showErrorDialog(GhinGolferLookupActivity.this, errorMessage, mProgressDialog);
                                                }
                                            }
                );
            }
        } else {
            // The value passed in the page position is the constant "1", and the zone code goes in
            // the state position.
            boolean onlyGolfersInCurrentClub = this.onlyGolfersInCurrentClub;
            GOLFER_STATE = "1";
            String query = mSearchQuery;
            String state = (selectedZone != null) ? selectedZone.getCode() : "";
            String firstName = this.firstName;
            GolferMethods.searchGolfers(onlyGolfersInCurrentClub, GOLFER_STATE, query, state, firstName, new GhinCallback() {
                                                @Override
                                                public void onSuccess(Object data) {
                                                    try {
                                                        if (requestGolfers != golfers) {
                                                            lockRequests = false;
                                                            return;
                                                        }
                                                        // The response replaces the list, and counter goes
                                                        // back to 1, so leaving first-name mode starts
                                                        // paging from the beginning.
                                                        golfers.clear();
                                                        addGolfersToView((ArrayList<Golfer>) data);
                                                        counter = 1;
                                                        lockRequests = false;
                                                    } catch (Exception e) {
                                                        Log.d(getServiceClientTag(), e.getMessage());
                                                    }
                                                }

                                                @Override
                                                public void onFailure(String errorMessage) {
                                                    GhinCustomDialogHelper.showErrorDialog(GhinGolferLookupActivity.this, errorMessage, mProgressDialog);
                                                }
                                            }

            );
        }
    }

    /**
     * Appends a page to this.golfers and shows either the list or the "not found" message, based
     * on the combined size. The adapter is then rebuilt, and its constructor re-sorts the whole
     * list, so new rows are merged into name order instead of added at the end.
     */
    private void addGolfersToView(ArrayList<Golfer> data) {
        ArrayList<Golfer> golfers = data;
        this.golfers.addAll(golfers);
        // The list is checked after appending, so the message appears only when no page so far has
        // returned anyone.
        if (this.golfers.size() == 0) {
            list.setVisibility(View.INVISIBLE);
            messageArea.setVisibility(View.VISIBLE);
            textHelper.setVisibility(View.VISIBLE);
            textHelper.setText(getString(R.string.golfer_not_found));
        } else {
            list.setVisibility(View.VISIBLE);
            textHelper.setVisibility(View.INVISIBLE);
            messageArea.setVisibility(View.INVISIBLE);
        }

        // Keeps the user's scroll position across the adapter swap, using the same index and
        // offset calculation as setupFollowers.
        int index = list.getFirstVisiblePosition(), top = 0;
        View view = list.getChildAt(0);
        if (view != null) {
            int top2 = view.getTop();
            int y = list.getPaddingTop();
            top = top2 - y;
        }
        mAdapter = new GolferAdapter(getApplicationContext(), this.golfers, false);
        list.setVisibility(View.VISIBLE);
        list.setAdapter(mAdapter);
        list.setSelectionFromTop(index, top);
    }

    @Override
    protected String getServiceClientTag() {
        return SERVICE_CLIENT_TAG;
    }

    /**
     * Shows a list of golfers with a star that follows or unfollows each one. The followed-list
     * flag decides whether an unfollow also removes the row from followedGolfers.
     */
    private class GolferAdapter extends BaseAdapter {

        private ArrayList<Golfer> mGolfers;
        private Context ctx;
        private LayoutInflater mInflater;
        private boolean mFollowedGolfersList;

        /**
         * Sorts the passed list in place, so the caller's list (golfers or followedGolfers) is
         * reordered too. The key is last name, a space, then first name and club, lowercased.
         * Example: "doe janeoak" sorts before "doe johnelm".
         */
        public GolferAdapter(Context ctx, ArrayList<Golfer> golfers, boolean followedGolfersList) {
            this.ctx = ctx;
            mInflater = LayoutInflater.from(ctx);
            mGolfers = golfers;
            Collections.sort(golfers, new Comparator<Golfer>() {
                public int compare(Golfer g1, Golfer g2) {
                    String text1 = (g1.getLastName() + " " + g1.getFirstName() + g1.getClubName()).toLowerCase();
                    String text2 = (g2.getLastName() + " " + g2.getFirstName() + g2.getClubName()).toLowerCase();
                    return text1.compareTo(text2);
                }
            });
            mFollowedGolfersList = followedGolfersList;
            if (mGolfers == null) {
                mGolfers = new ArrayList<>();
            }
        }

        /**
         * Reports whether any accessibility service is enabled, through
         * AccessibilityManager.isEnabled.
         */
        private boolean isTalkBackEnabled() {
            AccessibilityManager am = (AccessibilityManager) getSystemService(Context.ACCESSIBILITY_SERVICE);
            return am.isEnabled();
        }

        @Override
        public int getCount() {
            return mGolfers.size();
        }

        @Override
        public Object getItem(int position) {
            return mGolfers.get(position);
        }

        /**
         * Rows have no stable ids; the id is just the position.
         */
        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * Inflates a fresh row on every call, so the star visibility starts from the layout
         * defaults and is then set from the followed_golfer table at the end.
         */
        @Override
        public View getView(final int position, View view, ViewGroup viewGroup) {
            if (isTablet) {
                view = mInflater.inflate(R.layout.item_ghin_golfer_lookup_t, viewGroup, false);
            } else {
                view = mInflater.inflate(R.layout.item_ghin_golfer_lookup, viewGroup, false);
            }

            final ViewHolder holder = new ViewHolder();
            holder.name = view.findViewById(R.id.name);
            holder.club = view.findViewById(R.id.club);
            holder.hi = view.findViewById(R.id.hi);
            holder.hiText = view.findViewById(R.id.hi_txt);
            holder.logo = view.findViewById(R.id.logo);
            holder.logoChecked = view.findViewById(R.id.logo_checked);
            holder.root = view.findViewById(R.id.root);
            holder.separatorLine = (LinearLayout) view.findViewById(R.id.separator_line);
            view.setTag(holder);

            final Golfer golfer = (Golfer) mGolfers.get(position);

            holder.name.setText(golfer.getPlayerName());
            holder.club.setText(golfer.getClubName());
            holder.hi.setText(golfer.getHiDisplay());
            holder.name.setTypeface(nationalRegular);
            holder.club.setTypeface(nationalRegular);
            holder.hiText.setTypeface(nationalRegular);
            // Both star drawables are tinted with the brand color; SRC_ATOP keeps their shape
            // while replacing the color.
            holder.logo.setBackground(getResources().getDrawable(R.drawable.star));
            holder.logoChecked.setBackground(getResources().getDrawable(R.drawable.star_s));
            holder.logo.getBackground().setColorFilter(brandColor, PorterDuff.Mode.SRC_ATOP);
            holder.logoChecked.getBackground().setColorFilter(brandColor, PorterDuff.Mode.SRC_ATOP);

            // Context.getColor(int) needs API 23 (M), which is why there is a version check.
            if (isTalkBackEnabled()) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    holder.separatorLine.setBackgroundColor(getColor(R.color.ghin_gray_talkback));
                }
            }

            // Tapping the row opens the details screen with this golfer as the "golfer" extra.
            holder.root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    final Intent intent = new Intent(GhinGolferLookupActivity.this, GhinGolferLookupDetailsActivity.class);
                    intent.putExtra("golfer", golfer);
                    startGhinActivity(intent);
                }
            });

            // Follows the golfer: swaps the stars, inserts the table row, calls the server, adds
            // the golfer to followedGolfers and logs an analytics event.
            holder.logo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The signed-in golfer, matched by GHIN number, cannot follow themselves; the
                    // tap does nothing.
                    if (!golfer.getGhinNumber().equals(mGhinNumber)) {
                        holder.logoChecked.setVisibility(view.VISIBLE);
                        holder.logo.setVisibility(view.GONE);
                        ContentValues contentValues = GhinDatabase.convertGolferToContentValue(golfer);
                        db.insert("followed_golfer", null, contentValues);
                        Log.d(SERVICE_CLIENT_TAG, golfer.getPlayerName() + " was inserted in db");

                        // The local insert and the list update do not wait for this call;
                        // onFailure only shows an error dialog.
                        GolferMethods.followGolfer(mGhinNumber, golfer.getGhinNumber(), golfer.getClubId(), new GhinCallback() {
                            @Override
                            public void onSuccess(Object data) {
                            }

                            @Override
                            public void onFailure(String errorMessage) {
                                GhinCustomDialogHelper.showErrorDialog(GhinGolferLookupActivity.this, errorMessage,  mProgressDialog);
                            }
                        });

                        followedGolfers.add(golfer);

                        firebaseAnalytics.logEvent(getString(R.string.event_follow_golfers), new Bundle());
                    }
                }
            });

            // Unfollows the golfer: swaps the stars back, deletes the table row matching both GHIN
            // number and club id, calls the server and logs an event.
            holder.logoChecked.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    holder.logo.setVisibility(view.VISIBLE);
                    holder.logoChecked.setVisibility(view.GONE);
                    db.delete("followed_golfer", "ghin_number=? AND club_id=?", new String[]{golfer.getGhinNumber(), golfer.getClubId()});
                    Log.d(getServiceClientTag(), golfer.getPlayerName() + " from club " + golfer.getClubId() + " has been deleted from db");
                    Golfer mGolfer;
                    // Only the followed-list adapter removes entries from followedGolfers. In
                    // search results, only the star and the table row change.
                    if (mFollowedGolfersList) {
                        // Walks backward so removing an entry does not shift the indexes still to
                        // be visited. Every entry matching both club id and GHIN number is
                        // removed.
                        for (int i = followedGolfers.size() - 1; i >= 0; i--) {
                            mGolfer = followedGolfers.get(i);
                            final String clubId = mGolfer.getClubId();
                            final String ghinNumber = mGolfer.getGhinNumber();

                            if (clubId.equals(golfer.getClubId()) && ghinNumber.equals(golfer.getGhinNumber())) {
                                followedGolfers.remove(mGolfer);
                            }
                        }

                        mAdapter.notifyDataSetChanged();
                        // When the last followed golfer is removed, the screen goes back to the
                        // empty-state tip.
                        if (followedGolfers.size() == 0) {
                            list.setVisibility(View.GONE);
                            followingTxt.setVisibility(View.GONE);
                            selectStateArea.setVisibility(View.GONE);
                            firstNameEditText.setVisibility(View.GONE);
                            messageArea.setVisibility(View.VISIBLE);
                            textHelper.setVisibility(View.VISIBLE);
                            textHelper.setText(getResources().getText(R.string.golfer_lookup_tip));
                        }
                    }

                    // Notifies mAdapter, which is the adapter currently attached to the list.
                    mAdapter.notifyDataSetChanged();
                    GolferMethods.unfollowGolfer(mGhinNumber, golfer.getGhinNumber(), golfer.getClubId(), new GhinCallback() {
                        @Override
                        public void onSuccess(Object data) {
                        }

                        @Override
                        public void onFailure(String errorMessage) {
                            GhinCustomDialogHelper.showErrorDialog(GhinGolferLookupActivity.this, errorMessage, mProgressDialog);
                        }
                    });

                    firebaseAnalytics.logEvent(getString(R.string.event_unfollow_golfers), new Bundle());
                }
            });

            // The star shown comes from the followed_golfer table, so a follow made in another row
            // or list shows up as soon as this row is bound again.
            if (GhinDatabase.isGolferInDatabse("followed_golfer", db, golfer)) {
                holder.logoChecked.setVisibility(view.VISIBLE);
                holder.logo.setVisibility(view.GONE);
            }

            return view;
        }

        /**
         * Holds the row's views; it is stored as the row tag.
         */
        public class ViewHolder {
            TextView name;
            TextView club;
            TextView hi;
            TextView hiText;
            ImageView logo, logoChecked;
            RelativeLayout root;
            LinearLayout separatorLine;
        }
    }

    /**
     * Rows for the state picker dialog. The row at mStatePosition is drawn with the brand
     * background and white text; since onItemClicked moves mStatePosition, the highlight follows
     * the user's choice.
     */
    private class SelectOptionAdapter extends BaseAdapter {

        private ArrayList<Zone> mZones;
        private Context ctx;

        SelectOptionAdapter(Context ctx, ArrayList<Zone> zones) {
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

        /**
         * Inflates a new row for each call and reads mStatePosition at bind time to decide the
         * highlight.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            LayoutInflater inflater = (LayoutInflater) ctx.getSystemService
                    (Context.LAYOUT_INFLATER_SERVICE);
            final View itemView = inflater.inflate(R.layout.item_ghin_select_option, parent, false);
            final RelativeLayout root = (RelativeLayout) itemView.findViewById(R.id.root);
            final TextView optionText = (TextView) itemView.findViewById(R.id.option_txt);
            optionText.setText(mZones.get(position).getName());

            if (position == mStatePosition) {
                root.setBackgroundColor(brandColor);

                // Opaque white in ARGB form, used for text on the brand-colored background.
                final int WHITE = 0xffffffff;

                optionText.setTextColor(WHITE);
            }
            return itemView;
        }
    }
}
