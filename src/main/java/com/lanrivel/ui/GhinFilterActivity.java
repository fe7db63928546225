/*
 * Lets the user pick a country, a state or territory and, on golfer searches, a club-membership
 * switch, then saves those choices under per-screen preference keys and returns to a results
 * screen. onCreate reads the stored selection for the target_activity extra and resolves it
 * against the local country and zone tables into currentCountry and currentZone. It then builds a
 * flat list of header rows. The inner Adapter renders that list and expands or collapses country
 * and zone rows inline; each click builds a new adapter while keeping the scroll position. Clear
 * and Apply write to the same preference file; Clear restarts this screen, and Apply, for the
 * targets it handles, opens the matching results screen and finishes this one.
 */
package com.lanrivel.ui;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.core.content.res.ResourcesCompat;

import com.lanrivel.model.Country;
import com.lanrivel.model.Course;
import com.lanrivel.model.Tee;
import com.lanrivel.model.Zone;
import com.lanrivel.provider.CountryStateDatabase;
import com.lanrivel.utils.FirebaseHelper;
import com.lanrivel.utils.GhinTextDrawable;
import com.alrilio.android.leaguegenius.R;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.lang.reflect.Field;
import java.util.ArrayList;

public class GhinFilterActivity extends GhinActivity {

    /**
     * Returned by getServiceClientTag so the base activity can tell this screen's service calls
     * apart.
     */
    private static final String SERVICE_CLIENT_TAG = "ghin_filter_activity";

    private Button                  clearBtn;
    private Button                  applyBtn;
    private int                     bottomMargin;
    /**
     * Rows inserted under the country header when the country list expands; on course screens the
     * first entry is an "All Countries" row with id -1.
     */
    private ArrayList<Country>      countries;
    private ArrayList<Zone>         zones;
    /**
     * Rebuilt from scratch every time the zone list expands, so stale zones of a previously chosen
     * country never leak in.
     */
    private ArrayList<Zone>         currentZones;
    /**
     * Readable database opened once in onCreate and reused by the click handlers, which call
     * addZones on it.
     */
    private SQLiteDatabase          db;
    /**
     * Replaced with a new Adapter after every expand, collapse or selection; the list never
     * mutates an adapter in place.
     */
    private Adapter                 mAdapter;
    private ListView                list;
    /**
     * Both expansion flags live on the activity, not the adapter, so a newly built adapter still
     * knows which arrow to rotate and which way the next click toggles.
     */
    private boolean                 countryListIsExpanded;
    private boolean                 zoneListIsExpanded;
    private RelativeLayout          rootLayout;
    private TextView                exit;
    private TextView                title;
    /**
     * Current selection read by Apply; an id of -2 is the "All States" sentinel and -2 or -1 on
     * the country means all countries.
     */
    private Zone                    currentZone;
    private Country                 currentCountry;
    private LinearLayout            clearApplyArea;
    private ProgressDialog          mProgressDialog;
    private double                  latitude;
    private double                  longitude;
    private String                  targetActivity;
    /**
     * Loaded from preferences on golfer screens, flipped by the switch row and written back by
     * Apply.
     */
    private boolean                 onlyGolfersInCurrentClub;
    /**
     * True on golfer screens: it adds the switch row, omits the "All Countries"/"All States"
     * choices, moves where expanded rows are inserted and routes Apply to golfer screens.
     */
    private boolean                 showOnlyGolfersInCurrentClubItem;
    /**
     * Whether the State/Territory header is shown; recomputed from the chosen country's ISO code.
     */
    private boolean                 showState;
    /**
     * Table names chosen once in onCreate from target_activity and used by every query in this
     * screen.
     */
    private String                  COUNTRY_TABLE;
    private String                  ZONE_TABLE;
    /**
     * Column positions read from SELECT * cursors, so they hold only while each table's column
     * order matches this projection.
     */
    interface CountryQuery {
        String[] PROJECTION = {
                "country_id",
                "name",
                "iso_code_2",
                "crs_code"
        };

        int COUNTRY_ID = 0;
        int NAME = 1;
        int ISO_CODE_2 = 2;
        int CRS_CODE = 3;
    }


    interface ZoneQuery {
        String[] PROJECTION = {
                "zone_id",
                "country_id",
                "name",
                "code"
        };
        /**
         * Read positionally from SELECT * rows like the country indexes; COURSE_CODE at index 4
         * needs a fifth column in the zone tables.
         */
        int ZONE_ID    = 0;
        int COUNTRY_ID = 1;
        int NAME       = 2;
        int CODE       = 3;
        int COURSE_CODE = 4;
    }

    @Override
    protected String getServiceClientTag() {
        return SERVICE_CLIENT_TAG;
    }

    /**
     * Builds the screen in a fixed order: layout and styling, stored selection for the target,
     * resolution of that selection against the database, header rows, button handlers, then the
     * country list and adapter.
     */
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Tablets get their own layout; the same choice between normal and _t layouts is repeated
        // for every row type in getView.
        if (isTablet) {
            setContentView(R.layout.page_ghin_filter_t);
        } else {
            setContentView(R.layout.page_ghin_filter);
        }

        // The keyboard starts hidden because every row here is a tap target, not a text field.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        ActionBar mActionBar = getSupportActionBar();
        mActionBar.hide();

        // Supplied by the caller; false when absent, which gives the course-filter behaviour.
        showOnlyGolfersInCurrentClubItem =
                getIntent().getBooleanExtra("ShowOnlyGolfersInCurrentClubItem", false);

        targetActivity = getIntent().getStringExtra("target_activity");
        // Golfer searches use the golfer tables, every other screen filters courses
        boolean forCourses = !("find_players".equals(targetActivity) || "golfer_lookup".equals(targetActivity));
        COUNTRY_TABLE = forCourses ? "country_course" : "country";
        ZONE_TABLE = forCourses ? "zone_course" : "zone";

        clearBtn = (Button) findViewById(R.id.clear_btn);
        applyBtn = (Button) findViewById(R.id.apply_btn);

        rootLayout = (RelativeLayout) findViewById(R.id.root_layout);
        clearApplyArea = (LinearLayout) findViewById(R.id.clear_apply_area);

        // Brand colour from the base activity, used for the clear button's text and border and the
        // apply button's fill.
        int k = brandColor;

        clearBtn.setBackgroundResource(R.drawable.round_shape_negative);
        applyBtn.setBackgroundResource(R.drawable.round_shape);
        clearBtn.setTypeface(nationalSemiBold);
        applyBtn.setTypeface(nationalSemiBold);
        clearBtn.setLetterSpacing((float) 0.1);
        applyBtn.setLetterSpacing((float) 0.1);
        clearBtn.setTextColor(k);
        applyBtn.setTextColor(Color.WHITE);
        // These casts rely on round_shape and round_shape_negative being shape drawables; clear
        // gets a white fill with a 2 px brand border, apply a solid brand fill behind white text.
        GradientDrawable clearShape = (GradientDrawable) clearBtn.getBackground();
        GradientDrawable applyShape = (GradientDrawable) applyBtn.getBackground();
        clearShape.setColor(Color.WHITE);
        clearShape.setStroke(2, k);
        applyShape.setColor(k);

        list = (ListView) findViewById(R.id.list);
        // The list itself is hidden from accessibility services; each row sets its own content
        // description instead.
        list.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        exit = (TextView) findViewById(R.id.exit);
        title = (TextView) findViewById(R.id.title);

        // The close control is a glyph from the bundled icon font rather than an image.
        Typeface font = Typeface.createFromAsset(getAssets(), "fonts/fontawesomepro.otf");
        exit.setTypeface(font);
        exit.setText(R.string.x_unicode);
        exit.setContentDescription(getString(R.string.exit_btn_filter_screen_description));
        title.setTypeface(nationalSemiBold);
        // Only course screens override the title; golfer screens keep whatever the layout sets.
        if (!showOnlyGolfersInCurrentClubItem) {
            title.setText("Filter Courses");
        }

        countries = new ArrayList<Country>();
        currentZones = new ArrayList<Zone>();
        // Starts true so the state fallback branches below pick "All States"; it is replaced at
        // the end of the lookup from the resolved country.
        showState = true;

        // Same file that Clear and Apply write; every target has its own key suffix so filters on
        // different screens stay independent.
        SharedPreferences defaultSharedPrefs = getSharedPreferences("com.lanrivel.user_preferences", MODE_PRIVATE );
        // default_filter is true when the caller omits it, and in most branches below it replaces
        // the stored zone with zone id 1.
        boolean defaultFilter = getIntent().getBooleanExtra("default_filter", true);
        int selectedCountry = -1;
        int selectedZone = -1;
        // The target_activity extra must be present, since each branch calls equals on it. Keys
        // used: ch_calc uses _ch, glx _glx, my_courses _my_courses, find_players and golfer_lookup
        // their own names, and any other target, "match" included, uses the post_scores keys.
        if (getIntent().getStringExtra("target_activity").equals("ch_calc")) {
            selectedCountry = defaultSharedPrefs.getInt("selected_country_ch", -1);
            selectedZone = defaultFilter ? 1 : defaultSharedPrefs.getInt("selected_zone_ch", -1);
        } else if (getIntent().getStringExtra("target_activity").equals("find_players")) {
            selectedCountry = defaultSharedPrefs.getInt("selected_country_find_players", -1);
            selectedZone = defaultFilter ? 1 : defaultSharedPrefs.getInt("selected_zone_find_players", -1);
            onlyGolfersInCurrentClub = defaultSharedPrefs.getBoolean("only_golfers_in_my_club_find_players", false);
        } else if (getIntent().getStringExtra("target_activity").equals("golfer_lookup")) {
            selectedCountry = defaultSharedPrefs.getInt("selected_country_golfer_lookup", -1);
            selectedZone = defaultFilter ? 1 : defaultSharedPrefs.getInt("selected_zone_golfer_lookup", -1);
            onlyGolfersInCurrentClub = defaultSharedPrefs.getBoolean("only_golfers_in_my_club_golfer_lookup", false);
        } else if (getIntent().getStringExtra("target_activity").equals("glx")) {
            selectedCountry = defaultSharedPrefs.getInt("selected_country_glx", -1);
            selectedZone = defaultFilter ? 1 : defaultSharedPrefs.getInt("selected_zone_glx", -1);
        } else if (getIntent().getStringExtra("target_activity").equals("match")) {
            // For "match", the default filter forces the country rather than the zone, and it
            // reads the post_scores keys that Apply and Clear write.
            selectedCountry = defaultFilter ? 1 : defaultSharedPrefs.getInt("selected_country_post_scores", -1);
            selectedZone = defaultSharedPrefs.getInt("selected_zone_post_scores", -1);
        } else if (getIntent().getStringExtra("target_activity").equals("my_courses")) {
            selectedCountry = defaultSharedPrefs.getInt("selected_country_my_courses", -1);
            selectedZone = defaultFilter ? 1 : defaultSharedPrefs.getInt("selected_zone_my_courses", -1);
        } else {
            selectedCountry = defaultSharedPrefs.getInt("selected_country_post_scores", -1);
            selectedZone = defaultFilter ? 1 : defaultSharedPrefs.getInt("selected_zone_post_scores", -1);
        }
        // The helper's readable database is kept in the db field for later use by the click
        // handlers.
        CountryStateDatabase dbHelper = new CountryStateDatabase(this);
        db = dbHelper.getReadableDatabase();

        // No stored country means all countries
        selectedCountry = selectedCountry == -1 ? -2 : selectedCountry;
        if (selectedCountry == -1) {
            String queryString = "SELECT * FROM "+COUNTRY_TABLE+" WHERE name=?";
            String[] queryArguments = { mCurrentGolfer.getCountry() };
            Cursor myCursor = db.rawQuery(queryString, queryArguments);
            while (myCursor.moveToNext()) {
                currentCountry = new Country(myCursor.getInt(CountryQuery.COUNTRY_ID), myCursor.getString(CountryQuery.NAME),
                        myCursor.getString(CountryQuery.ISO_CODE_2), myCursor.getString(CountryQuery.CRS_CODE));
            }
            if (currentCountry == null) {
                queryString = "SELECT * FROM "+COUNTRY_TABLE+" WHERE iso_code_2=?";
                myCursor = db.rawQuery(queryString, queryArguments);
                while (myCursor.moveToNext()) {
                    currentCountry = new Country(myCursor.getInt(CountryQuery.COUNTRY_ID), myCursor.getString(CountryQuery.NAME),
                            myCursor.getString(CountryQuery.ISO_CODE_2), myCursor.getString(CountryQuery.CRS_CODE));
                }
                if (currentCountry == null) {
                    queryString = "SELECT * FROM "+COUNTRY_TABLE+" WHERE country_id=1";
                    myCursor = db.rawQuery(queryString, null);
                    while (myCursor.moveToNext()) {
                        currentCountry = new Country(myCursor.getInt(CountryQuery.COUNTRY_ID), myCursor.getString(CountryQuery.NAME),
                                myCursor.getString(CountryQuery.ISO_CODE_2), myCursor.getString(CountryQuery.CRS_CODE));
                    }

                    if (showState) {
                        currentZone = new Zone(-2, -2, "All States", "", "");
                    } else {
                        queryString = "SELECT * FROM " + ZONE_TABLE + " WHERE country_id=1 LIMIT 1";
                        myCursor = db.rawQuery(queryString, null);
                        while (myCursor.moveToNext()) {
                            currentZone = new Zone(myCursor.getInt(ZoneQuery.ZONE_ID), myCursor.getInt(ZoneQuery.COUNTRY_ID),
                                    myCursor.getString(ZoneQuery.CODE), myCursor.getString(ZoneQuery.NAME), myCursor.getString(ZoneQuery.COURSE_CODE));
                        }
                    }
                } else {
                    if (showState) {
                        currentZone = new Zone(-2, -2, "All States", "", "");
                    } else {
                        queryString = "SELECT * FROM "+ZONE_TABLE+" WHERE code=? AND country_id=?";
                        queryArguments = new String[] { mCurrentGolfer.getState(), String.valueOf(currentCountry.getId()) };
                        myCursor = db.rawQuery(queryString, queryArguments);
                        while (myCursor.moveToNext()) {
                            currentZone = new Zone(myCursor.getInt(ZoneQuery.ZONE_ID), myCursor.getInt(ZoneQuery.COUNTRY_ID),
                                    myCursor.getString(ZoneQuery.CODE), myCursor.getString(ZoneQuery.NAME), myCursor.getString(ZoneQuery.COURSE_CODE));
                        }
                    }
                    if (currentZone == null) {
                        queryString = "SELECT * FROM " + ZONE_TABLE + " WHERE country_id=1 LIMIT 1";
                        myCursor = db.rawQuery(queryString, null);
                        while (myCursor.moveToNext()) {
                            currentZone = new Zone(myCursor.getInt(ZoneQuery.ZONE_ID), myCursor.getInt(ZoneQuery.COUNTRY_ID),
                                    myCursor.getString(ZoneQuery.CODE), myCursor.getString(ZoneQuery.NAME), myCursor.getString(ZoneQuery.COURSE_CODE));
                        }
                    }
                }
                myCursor.close();
            } else {
                if (showState) {
                    currentZone = new Zone(-2, -2, "All States", "", "");
                } else {
                    queryString = "SELECT * FROM "+ZONE_TABLE+" WHERE code=? AND country_id=?";
                    queryArguments = new String[] { mCurrentGolfer.getState(), String.valueOf(currentCountry.getId()) };
                    myCursor = db.rawQuery(queryString, queryArguments);
                    while (myCursor.moveToNext()) {
                        currentZone = new Zone(myCursor.getInt(ZoneQuery.ZONE_ID), myCursor.getInt(ZoneQuery.COUNTRY_ID),
                                myCursor.getString(ZoneQuery.CODE), myCursor.getString(ZoneQuery.NAME), myCursor.getString(ZoneQuery.COURSE_CODE));
                    }
                }
                if (currentZone == null) {
                    queryString = "SELECT * FROM " + ZONE_TABLE + " WHERE country_id=1 LIMIT 1";
                    myCursor = db.rawQuery(queryString, null);
                    while (myCursor.moveToNext()) {
                        currentZone = new Zone(myCursor.getInt(ZoneQuery.ZONE_ID), myCursor.getInt(ZoneQuery.COUNTRY_ID),
                                myCursor.getString(ZoneQuery.CODE), myCursor.getString(ZoneQuery.NAME), myCursor.getString(ZoneQuery.COURSE_CODE));
                    }
                }
            }
            myCursor.close();
        } else if (selectedCountry == -2) {
            // Reached when the stored country is missing or -1, the id of the "All Countries" row;
            // for example picking that row and pressing Apply stores -1, and the next open turns
            // it into -2 and lands here.
            currentCountry = new Country(-2, "All Countries", "", "");
            currentZone = new Zone(-2, -2, "All States", "", "");
        } else {
            // A stored country is looked up by id, then the stored zone by both zone id and
            // country id. Example: target glx with default_filter true and stored country 5 gives
            // selectedZone 1, so the second query asks for zone 1 inside country 5.
            String selection = "SELECT * FROM "+COUNTRY_TABLE+" WHERE country_id=?";
            String[] selectionArguments = new String[] {String.valueOf(selectedCountry)};
            Cursor selectedCountryCursor = db.rawQuery(selection, selectionArguments);
            while (selectedCountryCursor.moveToNext()) {
                currentCountry = new Country(selectedCountryCursor.getInt(CountryQuery.COUNTRY_ID), selectedCountryCursor.getString(CountryQuery.NAME),
                        selectedCountryCursor.getString(CountryQuery.ISO_CODE_2), selectedCountryCursor.getString(CountryQuery.CRS_CODE));
            }
            selection = "SELECT * FROM "+ZONE_TABLE+" WHERE zone_id=? AND country_id=?";
            // The stored country id must exist in COUNTRY_TABLE, because currentCountry is
            // dereferenced here to build the zone query.
            selectionArguments = new String[] {String.valueOf(selectedZone), String.valueOf(currentCountry.getId())};
            Cursor selectedStateCursor = db.rawQuery(selection, selectionArguments);
            while (selectedStateCursor.moveToNext()) {
                currentZone = new Zone(selectedStateCursor.getInt(ZoneQuery.ZONE_ID), selectedStateCursor.getInt(ZoneQuery.COUNTRY_ID),
                        selectedStateCursor.getString(ZoneQuery.CODE), selectedStateCursor.getString(ZoneQuery.NAME), selectedStateCursor.getString(ZoneQuery.COURSE_CODE));
            }
            // When no zone row matched, a stored -2 becomes "All States"; any other miss falls
            // back to the first zone of country_id 1 even if the chosen country differs. Example:
            // country 5 with zone 1 not in it yields that country-1 zone.
            if (currentZone == null) {
                if (selectedZone == -2) {
                    currentZone = new Zone(-2, -2, "All States", "", "");
                } else {
                    selection = "SELECT * FROM " + ZONE_TABLE + " WHERE country_id=1 LIMIT 1";
                    selectedStateCursor = db.rawQuery(selection, null);
                    while (selectedStateCursor.moveToNext()) {
                        currentZone = new Zone(selectedStateCursor.getInt(ZoneQuery.ZONE_ID), selectedStateCursor.getInt(ZoneQuery.COUNTRY_ID),
                                selectedStateCursor.getString(ZoneQuery.CODE), selectedStateCursor.getString(ZoneQuery.NAME), selectedStateCursor.getString(ZoneQuery.COURSE_CODE));
                    }
                }
            }
            selectedStateCursor.close();
        }

        // The state header is shown only for a country whose ISO code is "USA"; the "All
        // Countries" selection carries no such code, so it never shows one.
        showState = currentCountry.getIsoCode().equals("USA");

        // Row order is country header, then state header when shown, then the switch row; later
        // index arithmetic in the click handlers depends on this order.
        final ArrayList<Object> items = new ArrayList<Object>();
        final FilterItemCountry filterItemCountry = new FilterItemCountry("Country", currentCountry.getName());
        final FilterItemState filterItemState = new FilterItemState("State/Territory", currentZone.getName());

        items.add(filterItemCountry);
        if (showState)
            items.add(filterItemState);

        // The switch row is only added on golfer screens.
        final FilterItemSwitch filterItemSwitch = new FilterItemSwitch("Club Membership", "Only show golfers in my club");
        if (showOnlyGolfersInCurrentClubItem)
            items.add(filterItemSwitch);

        countryListIsExpanded = false;
        zoneListIsExpanded = false;
        // Closing discards any unsaved change, because only Apply writes the selection.
        exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Resets the stored filter for this target and reopens the screen so onCreate rebuilds
        // from the cleared values.
        clearBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferences sharedPrefs = getSharedPreferences("com.lanrivel.user_preferences", MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPrefs.edit();

                // Course targets store -2, which onCreate reads as all countries and all states.
                // Golfer targets just remove their keys, which read back as -1 and are turned into
                // -2 too; they also drop the stored first name and club-switch value.
                if (getIntent().getStringExtra("target_activity").equals("ch_calc")) {
                    editor.remove("selected_country_ch");
                    editor.remove("selected_zone_ch");
                    editor.putInt("selected_country_ch", -2);
                    editor.putInt("selected_zone_ch", -2);
                } else if (getIntent().getStringExtra("target_activity").equals("find_players")) {
                    editor.remove("selected_country_find_players");
                    editor.remove("selected_zone_find_players");
                    editor.remove("first_name_find_players");
                    editor.remove("only_golfers_in_my_club_find_players");
                } else if (getIntent().getStringExtra("target_activity").equals("golfer_lookup")) {
                    editor.remove("selected_country_golfer_lookup");
                    editor.remove("selected_zone_golfer_lookup");
                    editor.remove("first_name_golfer_lookup");
                    editor.remove("only_golfers_in_my_club_golfer_lookup");
                } else if (getIntent().getStringExtra("target_activity").equals("glx")) {
                    editor.remove("selected_country_glx");
                    editor.remove("selected_zone_glx");
                    editor.putInt("selected_country_glx", -2);
                    editor.putInt("selected_zone_glx", -2);
                } else if (getIntent().getStringExtra("target_activity").equals("my_courses")) {
                    editor.remove("selected_country_my_courses");
                    editor.remove("selected_zone_my_courses");
                    editor.putInt("selected_country_my_courses", -2);
                    editor.putInt("selected_zone_my_courses", -2);
                } else {
                    editor.remove("selected_country_post_scores");
                    editor.remove("selected_zone_post_scores");
                    editor.putInt("selected_country_post_scores", -2);
                    editor.putInt("selected_zone_post_scores", -2);
                }

                // apply writes in the background; the values are already visible to the new
                // activity because SharedPreferences updates its in-memory copy at once.
                editor.apply();
                // The new instance gets the caller's extras so Apply still knows where to return
                // and what to pass back.
                Intent resetIntent = new Intent(GhinFilterActivity.this, GhinFilterActivity.class);
                resetIntent.putExtra("selected_segment", getIntent().getIntExtra("selected_segment", 0));
                resetIntent.putExtra("selected_segment", getIntent().getStringExtra("selected_segment"));
                resetIntent.putExtra("course", (Course)getIntent().getParcelableExtra("course"));
                resetIntent.putExtra("query", getIntent().getStringExtra("query"));
                resetIntent.putExtra("target_activity", getIntent().getStringExtra("target_activity"));
                resetIntent.putExtra("most_recent_courses", getIntent().getSerializableExtra("most_recent_courses"));
                resetIntent.putExtra("nearby_courses", getIntent().getSerializableExtra("nearby_courses"));
                resetIntent.putExtra("my_courses", getIntent().getSerializableExtra("my_courses"));
                resetIntent.putExtra("ShowOnlyGolfersInCurrentClubItem", showOnlyGolfersInCurrentClubItem);
                resetIntent.putExtra("prevActivity", getIntent().getStringExtra("prevActivity"));
                // Match-setup extras are forwarded only when the caller was setting up a match.
                if (getIntent().getBooleanExtra("match_setup", false)) {
                    resetIntent.putExtra("match_setup", true);
                    resetIntent.putExtra("golfers", getIntent().getParcelableArrayListExtra("golfers"));
                    resetIntent.putExtra("match_type", getIntent().getStringExtra("match_type"));
                    resetIntent.putExtra("number_of_holes", getIntent().getStringExtra("number_of_holes"));
                    resetIntent.putExtra("current_tee", (Tee)getIntent().getParcelableExtra("current_tee"));
                }
                startGhinActivity(resetIntent);
            }
        });

        // Saves the selection under the target's keys, then leaves for the results screen.
        applyBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Class<?> clazz;
                SharedPreferences userPrefs = getSharedPreferences("com.lanrivel.user_preferences", MODE_PRIVATE);
                SharedPreferences.Editor editor = userPrefs.edit();

                if (getIntent().getStringExtra("target_activity").equals("ch_calc")) {
                    // A zone id of 0 removes the zone key, while the -2 "All States" sentinel is
                    // stored as is. Example on ch_calc: All States stores -2, and the next open
                    // with default_filter false reads -2, finds no zone row with that id and maps
                    // it back to "All States".
                    if (currentCountry != null) {
                        editor.putInt("selected_country_ch", currentCountry.getId());
                    }

                    if (currentZone.getId() != 0) {
                        editor.putInt("selected_zone_ch", currentZone.getId());
                    } else {
                        try {
                            editor.remove("selected_zone_ch");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else if (getIntent().getStringExtra("target_activity").equals("find_players")) {
                    if (currentCountry != null) {
                        editor.putInt("selected_country_find_players", currentCountry.getId());
                    }

                    // Golfer screens write zone 0 when no zone was resolved instead of touching a
                    // null zone.
                    if (currentZone == null) {
                        editor.putInt("selected_zone_find_players", 0);
                    } else {
                        if (currentZone.getId() != 0) {
                            editor.putInt("selected_zone_find_players", currentZone.getId());
                        } else {
                            try {
                                editor.remove("selected_zone_find_players");
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    // The club switch value is saved for this target and read back in onCreate.
                    editor.putBoolean("only_golfers_in_my_club_find_players", onlyGolfersInCurrentClub);
                } else if (getIntent().getStringExtra("target_activity").equals("golfer_lookup")) {
                    if (currentCountry != null) {
                        editor.putInt("selected_country_golfer_lookup", currentCountry.getId());
                    }

                    if (currentZone == null) {
                        editor.putInt("selected_zone_golfer_lookup", 0);
                    } else {
                        if (currentZone.getId() != 0) {
                            editor.putInt("selected_zone_golfer_lookup", currentZone.getId());
                        } else {
                            try {
                                editor.remove("selected_zone_golfer_lookup");
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    editor.putBoolean("only_golfers_in_my_club_golfer_lookup", onlyGolfersInCurrentClub);
                } else if (getIntent().getStringExtra("target_activity").equals("glx")) {
                    if (currentCountry != null) {
                        editor.putInt("selected_country_glx", currentCountry.getId());
                    }

                    if (currentZone.getId() != 0) {
                        editor.putInt("selected_zone_glx", currentZone.getId());
                    } else {
                        try {
                            editor.remove("selected_zone_glx");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else if (targetActivity.equals("my_courses")) {
                    if (currentCountry != null) {
                        editor.putInt("selected_country_my_courses", currentCountry.getId());
                    }

                    if (currentZone.getId() != 0) {
                        editor.putInt("selected_zone_my_courses", currentZone.getId());
                    } else {
                        try {
                            editor.remove("selected_zone_my_courses");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    if (currentCountry != null) {
                        editor.putInt("selected_country_post_scores", currentCountry.getId());
                    }

                    if (currentZone.getId() != 0) {
                        editor.putInt("selected_zone_post_scores", currentZone.getId());
                    } else {
                        try {
                            editor.remove("selected_zone_post_scores");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

                editor.apply();
                // Course screens return to GhinAddCoursesActivity for my_courses and to
                // GhinSelectCourseActivity otherwise, passing back the search query, segment and
                // cached course lists.
                if (!showOnlyGolfersInCurrentClubItem) {
                    if (targetActivity.equals("my_courses")) {
                        clazz = GhinAddCoursesActivity.class;
                    } else {
                        clazz = GhinSelectCourseActivity.class;
                    }
                    Intent returnIntent = new Intent(GhinFilterActivity.this, clazz);
                    returnIntent.putExtra("query", getIntent().getStringExtra("query"));
                    returnIntent.putExtra("selected_segment", getIntent().getIntExtra("selected_segment", 0));
                    returnIntent.putExtra("target_activity", getIntent().getStringExtra("target_activity"));
                    returnIntent.putExtra("most_recent_courses", getIntent().getSerializableExtra("most_recent_courses"));
                    returnIntent.putExtra("nearby_courses", getIntent().getSerializableExtra("nearby_courses"));
                    returnIntent.putExtra("my_courses", getIntent().getSerializableExtra("my_courses"));

                    startGhinActivity(returnIntent);
                    finish();
                } else {
                    // Golfer screens go to the screen named by the target with default_filter set
                    // to false. For any other target with the switch row shown, the selection is
                    // saved but this screen stays open.
                    Intent returnIntent;
                    switch (getIntent().getStringExtra("target_activity")) {
                        case "find_players":
                            returnIntent = new Intent(GhinFilterActivity.this, GhinFindPlayersActivity.class);
                            returnIntent.putExtra("selected_segment", getIntent().getIntExtra("selected_segment", 0));
                            returnIntent.putExtra("course", (Course)getIntent().getParcelableExtra("course"));
                            returnIntent.putExtra("query", getIntent().getStringExtra("query"));
                            returnIntent.putExtra("default_filter", false);
                            if (getIntent().getBooleanExtra("match_setup", false)) {
                                returnIntent.putExtra("match_setup", true);
                                returnIntent.putExtra("golfers", getIntent().getParcelableArrayListExtra("golfers"));
                                returnIntent.putExtra("match_type", getIntent().getStringExtra("match_type"));
                                returnIntent.putExtra("number_of_holes", getIntent().getStringExtra("number_of_holes"));
                                // The from_ch_calc flag is forwarded only inside match setup,
                                // defaulting to false.
                                boolean fromCHCalc = getIntent().getBooleanExtra("from_ch_calc", false);
                                returnIntent.putExtra("from_ch_calc", fromCHCalc);
                            }
                            startGhinActivity(returnIntent);
                            finish();
                            break;
                        case "golfer_lookup":
                            returnIntent = new Intent(GhinFilterActivity.this, GhinGolferLookupActivity.class);
                            returnIntent.putExtra("selected_segment", getIntent().getIntExtra("selected_segment", 0));
                            returnIntent.putExtra("course", (Course)getIntent().getParcelableExtra("course"));
                            returnIntent.putExtra("query", getIntent().getStringExtra("query"));
                            returnIntent.putExtra("default_filter", false);

                            startGhinActivity(returnIntent);
                            finish();
                            break;
                    }
                }
            }
        });

        new CountryStateDatabase(this);
        // Only course screens offer "All Countries"; golfer screens must pick a real country.
        if (!showOnlyGolfersInCurrentClubItem) {
            countries.add(0, new Country(-1, "All Countries", "", ""));
        }
        // Countries come from the course or golfer table, matching COUNTRY_TABLE.
        countries.addAll(getCountries(getApplicationContext(), forCourses));
        zones = getStates(forCourses);

        // First adapter built from the header rows alone; country and zone rows are added later by
        // expansion.
        mAdapter = new Adapter(getApplicationContext(), items);
        list.setAdapter(mAdapter);
    }

    /**
     * Header row for the country; getView picks the row layout from the item's class, and the
     * subtitle shows the chosen country name.
     */
    private class FilterItemCountry {
        private String title;
        private String subtitle;

        private FilterItemCountry(String title, String subtitle) {
            this.title = title;
            this.subtitle = subtitle;
        }

        public String getSubtitle() {
            return this.subtitle;
        }

        public String getTitle() {
            return this.title;
        }
    }

    /**
     * Header row for the state or territory, shown only for a country with ISO code "USA"; its
     * subtitle is the chosen zone name.
     */
    private class FilterItemState {
        private String title;
        private String subtitle;

        private FilterItemState(String title, String subtitle) {
            this.title = title;
            this.subtitle = subtitle;
        }

        public String getSubtitle() {
            return this.subtitle;
        }

        public String getTitle() {
            return this.title;
        }
    }

    /**
     * Switch row for the club-membership filter; its presence in the list marks a golfer screen.
     */
    private class FilterItemSwitch {
        private String title;
        private String subtitle;

        private FilterItemSwitch(String title, String subtitle) {
            this.title = title;
            this.subtitle = subtitle;
        }

        public String getSubtitle() {
            return this.subtitle;
        }

        public String getTitle() {
            return this.title;
        }
    }


    /**
     * Renders a mixed list of header objects, Country rows and Zone rows; every change to the list
     * is made by building a new Adapter over a new or edited list.
     */
    private class Adapter extends BaseAdapter {
        private ArrayList<Object> mItems;
        private LayoutInflater mInflater;
        private Adapter(Context context, ArrayList<Object> items) {
            this.mInflater = LayoutInflater.from(context);
            this.mItems = items;
        }

        @Override
        public int getCount() {
            return mItems.size();
        }

        @Override
        public Object getItem(int position) {
            return mItems.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Ids are positions, which stay valid because each list change comes with a new
            // adapter.
            return position;
        }

        /**
         * View holders are filled and used within one getView call only; they are not stored as
         * view tags.
         */
        private class ItemWithDropdown {
            RelativeLayout root;
            TextView title;
            TextView subtitle;
            ImageView dropdown;
        }

        private class CountryHolder {
            RelativeLayout root;
            TextView title;
            ImageView logo;
            TextView logoChecked;
        }

        private class ZoneHolder {
            RelativeLayout root;
            TextView title;
            ImageView logo;
            TextView logoChecked;
        }

        public class SwitchHolder {
            TextView title;
            Switch aSwitch;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            View rowView;
            if (mItems.get(position) instanceof FilterItemCountry) {
                final FilterItemCountry mItem = (FilterItemCountry) mItems.get(position);
                rowView = mInflater.inflate(isTablet ? R.layout.item_select_with_dropdown_t : R.layout.item_select_with_dropdown, parent, false);
                final ItemWithDropdown mHolder = new ItemWithDropdown();
                mHolder.root = (RelativeLayout) rowView.findViewById(R.id.root);
                mHolder.title = (TextView) rowView.findViewById(R.id.title);
                mHolder.subtitle = (TextView) rowView.findViewById(R.id.subtitle);
                mHolder.title.setTypeface(nationalRegular);
                mHolder.subtitle.setTypeface(nationalRegular);
                mHolder.dropdown = (ImageView) rowView.findViewById(R.id.dropdown_arrow);

                mHolder.title.setText(mItem.getTitle());
                mHolder.subtitle.setText(mItem.getSubtitle());
                // The spoken description names the current country because the list itself is
                // excluded from accessibility.
                mHolder.root.setContentDescription(mItem.getSubtitle() + " is currently selected country");

                // The arrow is flipped while the country list is open.
                if (countryListIsExpanded) {
                    mHolder.dropdown.setRotation(180);
                }

                mHolder.root.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Hides any open keyboard before the list changes under it.
                        InputMethodManager imm = (InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(applyBtn.getWindowToken(), 0);

                        // Scroll position is captured first because setAdapter scrolls back to the
                        // top; setSelectionFromTop restores the first visible row and its offset
                        // afterwards.
                        int index = list.getFirstVisiblePosition();
                        View v1 = list.getChildAt(0);
                        int top = (v1 == null) ? 0 : (v1.getTop() - list.getPaddingTop());
                        if (!countryListIsExpanded) {
                            // A copy is expanded so the old list is left as it was. Countries go
                            // in at index 1, or 2 on golfer screens. Example on a US course
                            // filter: [country header, state header] becomes [country header, All
                            // Countries, ..., state header], pushing the state header to the end.
                            final ArrayList<Object> items1 = (ArrayList<Object>) mItems.clone();
                            countryListIsExpanded = true;
                            int allCountriesItem = showOnlyGolfersInCurrentClubItem ? 2 : 1;
                            items1.addAll(allCountriesItem, countries);
                            mItems = items1;
                        } else {
                            countryListIsExpanded = false;
                            // Collapsing keeps every non-Country row, so headers, zones and the
                            // switch row survive.
                            mItems = removeCountries(mItems);
                        }
                        mAdapter = new Adapter(getApplicationContext(), mItems);
                        list.setAdapter(mAdapter);
                        list.setSelectionFromTop(index, top);
                    }
                });

            } else if (mItems.get(position) instanceof FilterItemState) {
                final FilterItemState mItem = (FilterItemState) mItems.get(position);
                rowView = mInflater.inflate(isTablet ? R.layout.item_select_with_dropdown_t : R.layout.item_select_with_dropdown, parent, false);
                final ItemWithDropdown mHolder = new ItemWithDropdown();
                mHolder.root = (RelativeLayout) rowView.findViewById(R.id.root);
                mHolder.title = (TextView) rowView.findViewById(R.id.title);
                mHolder.subtitle = (TextView) rowView.findViewById(R.id.subtitle);
                mHolder.title.setTypeface(nationalRegular);
                mHolder.subtitle.setTypeface(nationalRegular);
                mHolder.dropdown = (ImageView) rowView.findViewById(R.id.dropdown_arrow);

                mHolder.title.setText(mItem.getTitle());
                mHolder.subtitle.setText(mItem.getSubtitle());
                mHolder.root.setContentDescription(mItem.getSubtitle() + " is currently selected state");

                if (zoneListIsExpanded) {
                    mHolder.dropdown.setRotation(180);
                }

                mHolder.root.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        InputMethodManager imm = (InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(applyBtn.getWindowToken(), 0);

                        // Expansion rebuilds the zone rows from the database for the current
                        // country and inserts them right under the state header at position + 1.
                        if (!zoneListIsExpanded) {
                            currentZones.clear();
                            int index = list.getFirstVisiblePosition();
                            View v1 = list.getChildAt(0);
                            int top = (v1 == null) ? 0 : (v1.getTop() - list.getPaddingTop());
                            final ArrayList<Object> rowItems = (ArrayList<Object>) mItems.clone();
                            zoneListIsExpanded = true;
                            if (!showOnlyGolfersInCurrentClubItem) {
                                // Course screens get the -2 "All States" sentinel as the first
                                // choice.
                                currentZones.add(new Zone(-2, -2, "All States", "", ""));
                            }
                            currentZones.addAll(addZones(db, ZONE_TABLE, currentCountry.getId()));
                            // When the table's first zone for the country is itself a "USA"/"All
                            // States" row, it is dropped so the sentinel is not listed twice.
                            if (currentZones.size() > 1 && currentZones.get(1).getCode().equals("USA")
                                    && currentZones.get(1).getName().equals("All States")) {
                                currentZones.remove(1);
                            }
                            rowItems.addAll(position + 1, currentZones);

                            mAdapter = new Adapter(getApplicationContext(), rowItems);
                            list.setAdapter(mAdapter);
                            list.setSelectionFromTop(index, top);

                            mItems = rowItems;
                        } else {
                            // Collapsing strips every Zone row and scrolls to the last row, where
                            // the state header sits on course screens.
                            zoneListIsExpanded = false;
                            mItems = removeZones(mItems);
                            mAdapter = new Adapter(getApplicationContext(), mItems);
                            list.setAdapter(mAdapter);
                            list.setSelection(mItems.size());
                        }
                    }
                });

            } else if (mItems.get(position) instanceof Country) {
                final Country mItem = (Country) mItems.get(position);
                rowView = mInflater.inflate(isTablet ? R.layout.item_country_state_t : R.layout.item_country_state, parent, false);
                final CountryHolder mHolder = new CountryHolder();
                mHolder.root = (RelativeLayout) rowView.findViewById(R.id.root);
                mHolder.title = (TextView) rowView.findViewById(R.id.title);
                mHolder.logo = (ImageView) rowView.findViewById(R.id.logo);
                mHolder.logoChecked = (TextView) rowView.findViewById(R.id.logo_checked);
                mHolder.title.setText(mItem.getName());
                // The check mark goes on the row whose name equals the current country's name.
                if (mItem.getName().equals(currentCountry.getName())) {
                    mHolder.logo.setVisibility(View.INVISIBLE);
                    mHolder.logoChecked.setVisibility(View.VISIBLE);
                    mHolder.root.setContentDescription(mItem.getName() + " is currently selected");
                }

                // The check mark is a font glyph whose circular background is tinted with the
                // brand colour.
                Typeface myTypeface = Typeface.createFromAsset(getAssets(), "fonts/fontawesome.ttf");
                mHolder.logoChecked.setTypeface(myTypeface);
                mHolder.logoChecked.setText(R.string.checked_player_unicode);
                mHolder.logoChecked.getBackground().setColorFilter(brandColor, PorterDuff.Mode.SRC_ATOP);

                // Builds the round unselected marker with a brand-coloured border and a size
                // scaled by screen density.
                String nameToShow = "";
                int strokeWidth = density;
                int mDegreeRadius = (int)(density * 18);
                int color = getApplicationContext().getResources().getColor(R.color.white);
                GhinTextDrawable mText = GhinTextDrawable.builder()
                        .beginConfig()
                        .textColor(brandColor)
                        .bold()
                        .withBorder(strokeWidth)
                        .fontSize(mDegreeRadius)
                        .endConfig()
                        .buildRound(nameToShow, color);
                mHolder.logo.setImageDrawable(mText);

                // Selecting a country swaps the header subtitle, removes any zone rows, collapses
                // the zone list, then adds, renames or removes the state header for the new
                // country and resets currentZone.
                mHolder.root.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int index = list.getFirstVisiblePosition();
                        View v1 = list.getChildAt(0);
                        int top = (v1 == null) ? 0 : (v1.getTop() - list.getPaddingTop());
                        currentCountry = mItem;
                        ArrayList<Object> rowItems = (ArrayList<Object>)mItems.clone();
                        FilterItemCountry filter = new FilterItemCountry("Country", mItem.getName());
                        (rowItems).remove(0);
                        (rowItems).add(0, filter);
                        rowItems = removeZones(rowItems);
                        mItems = rowItems;

                        zoneListIsExpanded = false;
                        // Only a country with ISO code "USA" keeps a state header.
                        showState = currentCountry.getIsoCode().equals("USA");
                        if (showState) {
                            FilterItemState filterItem = new FilterItemState("State/Territory", "All States");
                            // The state header lives at the end on course screens, after any
                            // expanded countries, and at index 1 on golfer screens; it is inserted
                            // only where it is missing.
                            if (!showOnlyGolfersInCurrentClubItem && !(rowItems.get(rowItems.size()-1) instanceof FilterItemState)) {
                                (rowItems).add(rowItems.size(), filterItem);
                            }
                            if (showOnlyGolfersInCurrentClubItem && !(rowItems.get(1) instanceof FilterItemState)) {
                                (rowItems).add(1, filterItem);
                            }
                            // Course screens reset the zone to "All States"; golfer screens take
                            // the first zone row of the new country from addZones and show its
                            // name in the header.
                            if (!showOnlyGolfersInCurrentClubItem) {
                                currentZone = new Zone(-2, -2, "All States", "", "");
                                for (int i = 0; i < rowItems.size(); i++) {
                                    if (rowItems.get(i) instanceof FilterItemState) {
                                        FilterItemState filter3 = new FilterItemState("State/Territory", "All States");
                                        (rowItems).remove(i);
                                        (rowItems).add(i, filter3);
                                        break;
                                    }
                                }
                            } else {
                                currentZone = addZones(db, ZONE_TABLE, currentCountry.getId()).get(0);
                                for (int i = 0; i < rowItems.size(); i++) {
                                    if (rowItems.get(i) instanceof FilterItemState) {
                                        FilterItemState filter3 = new FilterItemState("State/Territory", currentZone.getName());
                                        (rowItems).remove(i);
                                        (rowItems).add(i, filter3);
                                        break;
                                    }
                                }
                            }
                        } else {
                            // For other countries the state header is removed from the position it
                            // would hold, the end or index 1, and the zone is reset to the "All
                            // States" sentinel.
                            int indexOfStateItem = rowItems.size() - 1;
                            indexOfStateItem = showOnlyGolfersInCurrentClubItem ? 1 : indexOfStateItem;
                            if ((rowItems).get(indexOfStateItem) instanceof FilterItemState) {
                                rowItems.remove(showOnlyGolfersInCurrentClubItem ? 1 : (rowItems.size()-1));
                            }
                            currentZone = new Zone(-2, -2, "All States", "", "");
                        }
                        // The check mark is set on the clicked row, but the new adapter then
                        // redraws every row from currentCountry anyway.
                        mHolder.logo.setVisibility(View.INVISIBLE);
                        mHolder.logoChecked.setVisibility(View.VISIBLE);
                        mAdapter = new Adapter(getApplicationContext(), rowItems);
                        list.setAdapter(mAdapter);
                        list.setSelectionFromTop(index, top);
                    }
                });
            } else if (mItems.get(position) instanceof Zone) {
                final Zone mItem = (Zone) mItems.get(position);
                rowView = mInflater.inflate(isTablet ? R.layout.item_country_state_t : R.layout.item_country_state, parent, false);
                final ZoneHolder mHolder = new ZoneHolder();
                mHolder.root = (RelativeLayout) rowView.findViewById(R.id.root);
                mHolder.title = (TextView) rowView.findViewById(R.id.title);
                mHolder.logo = (ImageView) rowView.findViewById(R.id.logo);
                mHolder.logoChecked = (TextView) rowView.findViewById(R.id.logo_checked);
                mHolder.title.setText(mItem.getName());
                // Zone rows are marked by code, not name, unlike country rows.
                if (mItem.getCode().equals(currentZone.getCode())) {
                    mHolder.logo.setVisibility(View.INVISIBLE);
                    mHolder.logoChecked.setVisibility(View.VISIBLE);
                    mHolder.root.setContentDescription(mItem.getName() + " is currently selected");
                }

                Typeface myTypeface = Typeface.createFromAsset(getAssets(), "fonts/fontawesome.ttf");
                mHolder.logoChecked.setTypeface(myTypeface);
                mHolder.logoChecked.setText(R.string.checked_player_unicode);
                mHolder.logoChecked.getBackground().setColorFilter(brandColor, PorterDuff.Mode.SRC_ATOP);

                String nameToShow = "";
                int strokeWidth = density;
                int mDegreeRadius = (int)(density * 18);
                int color = getApplicationContext().getResources().getColor(R.color.white);
                GhinTextDrawable mText = GhinTextDrawable.builder()
                        .beginConfig()
                        .textColor(brandColor)
                        .bold()
                        .withBorder(strokeWidth)
                        .fontSize(mDegreeRadius)
                        .endConfig()
                        .buildRound(nameToShow, color);
                mHolder.logo.setImageDrawable(mText);

                mHolder.root.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int index = list.getFirstVisiblePosition();
                        View v1 = list.getChildAt(0);
                        int top = (v1 == null) ? 0 : (v1.getTop() - list.getPaddingTop());
                        // Selecting a zone edits mItems in place rather than a copy, renames the
                        // state header to the zone's name and leaves the zone list open.
                        currentZone = mItem;
                        final ArrayList<Object> rowItems = mItems;
                        for (int i = 0; i < rowItems.size(); i++) {
                            if (rowItems.get(i) instanceof FilterItemState) {
                                FilterItemState filter2 = new FilterItemState("State/Territory", mItem.getName());
                                (rowItems).remove(i);
                                (rowItems).add(i, filter2);
                                break;
                            }
                        }
                        mHolder.logo.setVisibility(View.INVISIBLE);
                        mHolder.logoChecked.setVisibility(View.VISIBLE);
                        mAdapter = new Adapter(getApplicationContext(), rowItems);
                        list.setAdapter(mAdapter);
                        list.setSelectionFromTop(index, top);
                    }
                });
            } else {
                rowView = mInflater.inflate(isTablet ? R.layout.item_with_switch_t : R.layout.item_with_switch, parent, false);
                final SwitchHolder mHolder = new SwitchHolder();
                mHolder.title = (TextView) rowView.findViewById(R.id.title);
                mHolder.aSwitch = (Switch) rowView.findViewById(R.id.switch_widget);
                mHolder.title.setTypeface(nationalRegular);

                mHolder.aSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        // The switch both updates the filter flag and tints its thumb and track:
                        // brand colour when on, greys when off.
                        if (isChecked) {
                            onlyGolfersInCurrentClub = true;
                            mHolder.aSwitch.getThumbDrawable().setColorFilter(brandColor, PorterDuff.Mode.SRC_ATOP);
                            mHolder.aSwitch.getTrackDrawable().setColorFilter(brandColor, PorterDuff.Mode.SRC_ATOP);
                        } else {
                            onlyGolfersInCurrentClub = false;
                            mHolder.aSwitch.getThumbDrawable().setColorFilter(getResources().getColor(R.color.ghin_gray), PorterDuff.Mode.SRC_ATOP);
                            mHolder.aSwitch.getTrackDrawable().setColorFilter(getResources().getColor(R.color.ghin_text_gray), PorterDuff.Mode.SRC_ATOP);
                        }
                    }
                });
                // To restore a saved "on" state, performClick toggles the freshly inflated switch,
                // which runs the listener above; the tint is then applied again directly.
                if (onlyGolfersInCurrentClub) {
                    mHolder.aSwitch.performClick();
                    mHolder.aSwitch.getThumbDrawable().setColorFilter(brandColor, PorterDuff.Mode.SRC_ATOP);
                    mHolder.aSwitch.getTrackDrawable().setColorFilter(brandColor, PorterDuff.Mode.SRC_ATOP);
                }
            }
            return rowView;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The apply button's shape is reapplied on every resume, with the brand fill and a
        // zero-width stroke.
        applyBtn.setBackgroundResource(R.drawable.round_shape);
        GradientDrawable shape = (GradientDrawable) applyBtn.getBackground();
        shape.setColor(brandColor);
        shape.setStroke(0, brandColor);

        // Records this screen as "Filter Page" in the analytics user properties each time it comes
        // to the foreground.
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        FirebaseHelper.setupUserProperties(mFirebaseAnalytics, "Filter Page", this);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Returns every zone row of the given table for one country, in cursor order, as Zone objects
     * read by column position; an unknown country gives an empty list. Static so callers can pass
     * any open database and table.
     */
    public static ArrayList<Zone> addZones(SQLiteDatabase db, String table, int countryId) {
        ArrayList<Zone> zones = new ArrayList<Zone>();
        String queryString = "SELECT * FROM "+table+" WHERE country_id=?";

        Cursor myCursor = db.rawQuery(queryString, new String[] { String.valueOf(countryId) });

        while (myCursor.moveToNext()) {
            zones.add(new Zone(myCursor.getInt(ZoneQuery.ZONE_ID), myCursor.getInt(ZoneQuery.COUNTRY_ID),
                    myCursor.getString(ZoneQuery.CODE), myCursor.getString(ZoneQuery.NAME), myCursor.getString(ZoneQuery.COURSE_CODE)));
        }
        myCursor.close();
        return zones;
    }

    /**
     * Builds a new list without Country rows, keeping the order of all other rows.
     */
    private ArrayList<Object> removeCountries(ArrayList<Object> mItems) {
        ArrayList<Object> rowItems = new ArrayList<Object>();
        for (int i = 0; i < mItems.size(); i++) {
            if (!(mItems.get(i) instanceof Country)) {
                rowItems.add(mItems.get(i));
            }
        }
        return rowItems;
    }

    /**
     * Builds a new list without Zone rows, keeping the order of all other rows.
     */
    private ArrayList<Object> removeZones(ArrayList<Object> mItems) {
        ArrayList<Object> rowItems = new ArrayList<Object>();
        for (int i = 0; i < mItems.size(); i++) {
            if (!(mItems.get(i) instanceof Zone)) {
                rowItems.add(mItems.get(i));
            }
        }
        return rowItems;
    }

    /**
     * Always reads the golfer "country" table; the overload below chooses the table.
     */
    public static ArrayList<Country> getCountries(Context mContext) {
        CountryStateDatabase dbHelper = new CountryStateDatabase(mContext);
        return CountryStateDatabase.getCountries("country", dbHelper);
    }
    /**
     * Always reads the golfer "zone" table through a new helper.
     */
    private ArrayList<Zone> getStates() {
        CountryStateDatabase dbHelper = new CountryStateDatabase(this);
        return CountryStateDatabase.getStates("zone", dbHelper);
    }
    /**
     * Picks the course or golfer country table with the same rule onCreate uses for COUNTRY_TABLE.
     */
    public static ArrayList<Country> getCountries(Context mContext, boolean forCourses) {
        CountryStateDatabase dbHelper = new CountryStateDatabase(mContext);
        return CountryStateDatabase.getCountries(forCourses ? "country_course" : "country", dbHelper);
    }
    /**
     * Picks the course or golfer zone table, matching ZONE_TABLE.
     */
    private ArrayList<Zone> getStates(boolean forCourses) {
        CountryStateDatabase dbHelper = new CountryStateDatabase(this);
        return CountryStateDatabase.getStates(forCourses ? "zone_course" : "zone", dbHelper);
    }

    // Tints the text cursor through TextView's private editor fields
    @SuppressLint("SoonBlockedPrivateApi")
    public static void setCursorColor(final Context ctx, @Nullable final EditText view, @ColorInt int color) {
        // Reads the cursor drawable's resource id from the view, loads and tints that drawable
        // with SRC_IN, and installs it twice in the editor's cursor array. Any exception, such as
        // a field absent on the running platform or a null view, is swallowed and leaves the
        // cursor unchanged.
        try {
            Field fCursorDrawableRes = TextView.class.getDeclaredField("mCursorDrawableRes");
            fCursorDrawableRes.setAccessible(true);
            int mCursorDrawableRes = fCursorDrawableRes.getInt(view);
            Field fEditor = TextView.class.getDeclaredField("mEditor");
            fEditor.setAccessible(true);
            Object editor = fEditor.get(view);
            Drawable drawable = ResourcesCompat.getDrawable(ctx.getResources(), mCursorDrawableRes, null);
            drawable.setColorFilter(color, PorterDuff.Mode.SRC_IN);
            Drawable[] drawables = {drawable, drawable};
            Field fCursorDrawable = editor.getClass().getDeclaredField("mCursorDrawable");
            fCursorDrawable.setAccessible(true);
            fCursorDrawable.set(editor, drawables);
        } catch (final Exception ignored) {
        }
    }
}
