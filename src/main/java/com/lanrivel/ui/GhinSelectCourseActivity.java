/*
 * Lets a golfer pick a course, either from three tabs (recently played, nearby, my courses) or
 * from a debounced text search, then loads the course's full details and opens the next screen
 * chosen by the "target_activity" intent extra. Course lists come from intent extras or from
 * CourseMethods and GolferMethods callbacks, and each list is shown by installing a new
 * CourseAdapter on the one ListView. The static mProgressDialog, selectedSegment and searchModeOn
 * are shared between the activity, its callbacks and the adapter's click handlers. In onCreate,
 * every setup method must run before the segment performClick block, because the segment listeners
 * and toggleSegments use the views those methods look up.
 */
package com.lanrivel.ui;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.app.SearchManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AutoCompleteTextView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.lanrivel.model.Country;
import com.lanrivel.model.Course;
import com.lanrivel.model.Tee;
import com.lanrivel.model.Zone;
import com.lanrivel.network.CourseMethods;
import com.lanrivel.network.GhinCallback;
import com.lanrivel.network.GolferMethods;
import com.lanrivel.provider.CountryStateDatabase;
import com.lanrivel.ui.glx.GhinGlxCourseMapsGpsActivity;
import com.lanrivel.utils.DeeplinkHelper;
import com.lanrivel.utils.FirebaseHelper;
import com.lanrivel.utils.GhinCustomDialogHelper;
import com.lanrivel.utils.GlxHelper;
import com.lanrivel.utils.MenuHelper;
import com.lanrivel.utils.PermissionHelper;
import com.lanrivel.utils.TeeHelper;
import com.lanrivel.utils.airship.AirshipHelper;
import com.alrilio.android.leaguegenius.R;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.michaelflisar.lumberjack.core.L;

import im.delight.android.location.SimpleLocation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

/**
 * Registered as the SearchView's query listener in onCreateOptionsMenu. Typing is debounced in
 * onQueryTextChange, and both typing and submitting lead to search(), whose results reach
 * showCourses.
 */
public class GhinSelectCourseActivity extends GhinActivity implements SearchView.OnQueryTextListener {

	private static final String TITLE = "Select Course";
    private static final String SERVICE_CLIENT_TAG = "ghin_select_course_page";

	private TextView title;
	private TextView recentlyPlayedTxt;
	private LinearLayout segmentLayout;

	// Actions that will be performed when a tab is pressed
	private TextView segment0;
	private TextView segment1;
	private TextView segment2;

	private ListView list;
	private CourseAdapter mAdapter;
	private ArrayList<Course> courses;
	/**
	 * True while the list holds search results. search() sets it; onCreate and the search close
	 * listener clear it. The adapter reads it to choose the analytics label. It is static, so its
	 * value carries across instances of this screen until onCreate resets it.
	 */
	private static boolean searchModeOn;
	/**
	 * 0 is recently played, 1 is nearby and 2 is my courses; toggleSegments sets it. It is static,
	 * so setupManuallyCalculateChArea in onCreate reads the value left by an earlier instance
	 * before this one clicks a segment.
	 */
	private static int selectedSegment;

	private RelativeLayout rootLayout;
	private TextView textHelper;

	private String mSearchQuery;
	private Country selectedCountry;
	private Zone selectedZone;

	private SimpleLocation location;

	/**
	 * One progress dialog slot shared by the activity and CourseAdapter. Each new load replaces
	 * it, and success and failure callbacks dismiss or hand over whichever dialog is current at
	 * that moment.
	 */
	private static ProgressDialog mProgressDialog;
	private ArrayList<Course> mostRecentCourses;
	private ArrayList<Course> myCourses;
	/**
	 * A null value means no location lookup has run yet, which makes the nearby tab request
	 * permission. An empty list means the lookup finished and the tab shows the "cannot determine"
	 * message.
	 */
	private ArrayList<Course> nearbyCourses;

	/**
	 * The pending debounce timer from the last keystroke. It is cancelled and replaced on every
	 * text change, so only the most recent text is searched.
	 */
	private CountDownTimer cdt;

	/**
	 * Debounce delay in milliseconds. onFinish then posts a further 500 ms delay, so a search
	 * starts about 1100 ms after the last keystroke.
	 */
	private int waitingTime = 600;

	private RelativeLayout menuInactiveGolfers;
	private RelativeLayout footerLayout;

	private RelativeLayout manuallyRelativeLayout;
	private TextView manuallyTxt;
	private TextView arrow;
	/**
	 * Both flags are derived once in onCreate from the "target_activity" extra. They decide what
	 * the manual row below the list offers.
	 */
	private boolean isChCalcTargetIntent; // calculate course handicap intent
	private boolean isPostTotalScoreTargetActivity;
	private TextView filter;

	private LinearLayout searchLiniarLayout;
	private SearchView searchView;
	private TextView hint;
	/**
	 * Set when the nearby tab is tapped. When the target is "glx", a permission result that
	 * arrives before that tap does not touch the list.
	 */
	private boolean isGlxAccessed = false;
	/**
	 * Static, assigned in onResume and used by the adapter's row clicks, so onResume must have run
	 * before a row can be tapped.
	 */
	private static FirebaseAnalytics firebaseAnalytics;

	private int bottomMargin;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Tablets get a separate layout. The same flag picks the row layout in
		// CourseAdapter.getView.
		if (isTablet) {
			setContentView(R.layout.page_ghin_select_course_t);
		} else {
			setContentView(R.layout.page_ghin_select_course);
		}

		// Keeps the soft keyboard closed on entry, so the layout listener below starts from the
		// state with no keyboard.
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

		getSupportActionBar().hide();

		AirshipHelper.Companion.trackPageAirship(AirshipHelper.AirshipScreen.POST_SCORE);
		L.INSTANCE.d(() -> "\n\n>>>>>>>>>>>>>>>>>>>> NEW ENTRY <<<<<<<<<<<<<<<<<<<<<\n");

		LinearLayout header = findViewById(R.id.header_layout);
		header.setBackgroundColor(brandColor);
		title = header.findViewById(R.id.page_title);

		// The "target_activity" extra must be present. This check and many later ones call equals
		// on it directly. Here "glx" swaps in the Course Maps title.
		if(getIntent().getStringExtra("target_activity").equals("glx")) {
			title.setText("Course Maps");
			title.setContentDescription("Course Maps screen");

			mProgressDialog = ProgressDialog.show(this, null, getString(R.string.ghin_home_screen_loading),
					true, false);

			// The open dialog is handed to the helper. Both callback bodies are empty, so this
			// screen takes no action on the result.
			GlxHelper.Companion.isGlxOn(this, mProgressDialog, new GhinCallback() {
				@Override
				public void onSuccess(Object data) {
				}

				@Override
				public void onFailure(String errorMessage) {
				}
			});

		} else {
			title.setText(TITLE);
			title.setContentDescription("Select Course screen");
		}

		title.setTypeface(nationalRegular);
		footerLayout = findViewById(R.id.footer_layout);
		menuInactiveGolfers = findViewById(R.id.footer_layout_inactive_golfers);

		// Only the title and footer lookups happen before this check. Returning here leaves the
		// list, segments and search views unset, and the redirect finishes the activity.
		if (mCurrentGolfer == null) {
			redirectToLogin();
			return;
		}

		// Inactive golfers get a different footer. setBottomMenuVisibility later toggles whichever
		// of the two is in use.
		if (!mCurrentGolfer.isActive()) {
			footerLayout.setVisibility(View.GONE);
			menuInactiveGolfers.setVisibility(View.VISIBLE);
		}

		MenuHelper.setupMenu(this);

		// Reset because the static value may still be true from a previous instance.
		searchModeOn = false;
		courses = new ArrayList<>();
		isChCalcTargetIntent = getIntent().getStringExtra("target_activity").equals("ch_calc");
		isPostTotalScoreTargetActivity = getIntent().getStringExtra("target_activity").equals("select_score_type");

		segmentLayout = findViewById(R.id.segment_layout);
		recentlyPlayedTxt = findViewById(R.id.recently_played_courses_txt);
		rootLayout = findViewById(R.id.root_layout);
		textHelper = findViewById(R.id.text_helper);

		list = findViewById(R.id.list);
		recentlyPlayedTxt.setTypeface(nationalRegular);
		recentlyPlayedTxt.setTextColor(brandColor);

		// These lists may be passed back from the filter screen, which sends recent and nearby
		// courses but not my courses. My courses are filled later by getMyCourses in onStart.
		mostRecentCourses = (ArrayList) getIntent().getSerializableExtra("most_recent_courses");
		myCourses = (ArrayList) getIntent().getSerializableExtra("my_courses");
		nearbyCourses = (ArrayList) getIntent().getSerializableExtra("nearby_courses");

		if (myCourses == null) {
			myCourses = new ArrayList<>();
		}

		// With no recent list supplied, a progress dialog is shown and initialize() fetches the
		// list. The callback then makes rootLayout visible and installs the adapter.
		if (mostRecentCourses == null) {
			mProgressDialog = GhinCustomDialogHelper.showProgressDialog(this);

			mostRecentCourses = new ArrayList<>();
			initialize();
		}

		setupSearchArea();
		setupSegments();
		setupFilter();
		setupManuallyCalculateChArea();
		setupSelectedCountryZone();

		// Runs on every layout pass and reads the keyboard (IME) inset. The list's bottom margin
		// records whether the keyboard adjustment is applied. For example, an 800 px keyboard with
		// margin 0 hides the manual row and footer and may set the margin to 800. When the
		// keyboard later reports 0 while the margin is 800, the first branch restores both the row
		// and the footer.
		rootLayout.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
			final WindowInsetsCompat rootWindowInsets = ViewCompat.getRootWindowInsets(getWindow().getDecorView());
			if (rootWindowInsets != null) {
				RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) list.getLayoutParams();

				final Insets ime = rootWindowInsets.getInsets(WindowInsetsCompat.Type.ime());
				int bottomMargin = ime.bottom;


				// The keyboard has closed but the margin is still applied, so the margin is
				// cleared. The manual row comes back only for non-trial golfers.
				if (bottomMargin == 0 && params.bottomMargin != 0) {

					 /* Trial golfer should not see the manually section (enter course handicap manually) as they do not
					 * have handicap index*/
					if (!mCurrentGolfer.isTrial()) {
						manuallyRelativeLayout.setVisibility(View.VISIBLE);
					}
					setBottomMenuVisibility(View.VISIBLE);
					params.bottomMargin = 0;
					list.setLayoutParams(params);;

				} else if(bottomMargin > 0 && params.bottomMargin == 0) {
					manuallyRelativeLayout.setVisibility(View.GONE);
					setBottomMenuVisibility(View.GONE);

					// The margin is applied either on the first keyboard opening with an empty
					// query, or after the search was closed with an empty query and text is now
					// present. The second case resets both flags. Any other opening hides the row
					// and footer without adding a margin.
					if (!keyboardUpHandled[0] && searchView.getQuery().toString().isEmpty()) {
						// keyboard is opened
						params.bottomMargin = bottomMargin;
						list.setLayoutParams(params);
						keyboardUpHandled[0] = true;
					} else if(searchViewOnCloseClicked[0] && !searchView.getQuery().toString().isEmpty()){
						//keyboard is opened
						params.bottomMargin = bottomMargin;
						list.setLayoutParams(params);
						searchViewOnCloseClicked[0] = false;
						keyboardUpHandled[0] = false;
					}
				} else if (bottomMargin == 0) {
					if (!mCurrentGolfer.isTrial()) {
						manuallyRelativeLayout.setVisibility(View.VISIBLE);
					}
					setBottomMenuVisibility(View.VISIBLE);
				}
			}
		});

		// Restore the segment passed in the intent, if any
		if (getIntent().getIntExtra("selected_segment", -1) != -1) {
			selectedSegment = getIntent().getIntExtra("selected_segment", -1);

			switch (selectedSegment) {
				case 0:
					segment0.performClick();
					break;
				case 1:
					segment1.performClick();
					break;
				case 2:
					segment2.performClick();
					break;
			}

		} else {
			segment0.performClick();
		}

		segmentLayout.setVisibility(View.VISIBLE);
	}

	/**
	 * Chooses the footer that onCreate left in use for this golfer's active status.
	 */
	private void setBottomMenuVisibility(int visibility) {
		if(mCurrentGolfer.isActive()) {
			footerLayout.setVisibility(visibility);
		} else {
			menuInactiveGolfers.setVisibility(visibility);
		}
	}

	/**
	 * Method is called if mCurrentGolfer on start of this activity is null
	 */
    private void redirectToLogin() {
        // Clears the inherited session flags before opening login. finish() keeps the user from
        // backing into a screen that was never set up.
        chInstanceStored = fromGhin = golferHasOverview = ghinInitialized = false;
        this.startGhinActivity(new Intent(getApplicationContext(), GhinLoginDpActivity.class));
        finish();
    }

    private void setupSearchArea() {
		searchLiniarLayout = findViewById(R.id.search_layout);

		// Looks up the framework's own search button id, so the magnifier inside the SearchView
		// can be clicked programmatically to expand the field.
		int searchMagIconId = getResources().getIdentifier( "android:id/search_button", null, null);
		searchView = findViewById(R.id.searchFoursome);

		hint = findViewById(R.id.hint);
		hint.setTypeface(nationalRegular);

		final ImageView searchMagnifier = searchView.findViewById(searchMagIconId);

		/**
		 * Status of segment layout and helper text location when user clicks on the search area.
		 * Trigger when user click search magnifier and search will run.
		 */

		searchLiniarLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Tapping anywhere in the search area hides the tabs and list, shows the search
				// tip, and clicks the magnifier so the SearchView expands for typing.
				hint.setVisibility(View.GONE);
				searchMagnifier.performClick();
				segmentLayout.setVisibility(View.GONE);
				recentlyPlayedTxt.setVisibility(View.GONE);
				textHelper.setText(R.string.find_course_tip);
				textHelper.setVisibility(View.VISIBLE);

				list.setVisibility(View.INVISIBLE);
				list.setVisibility(View.INVISIBLE);
			}
		});

		// Text field inside the SearchView layout hierarchy
		AutoCompleteTextView autoComplete = (AutoCompleteTextView) ((LinearLayout) ((LinearLayout) ((LinearLayout) searchView
				.getChildAt(0)).getChildAt(2)).getChildAt(1)).getChildAt(0);

		autoComplete.setTextSize(isTablet ? 22F : 16F);


		searchView.setOnSearchClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				hint.setVisibility(View.GONE);
			}
		});

		// Closing the search restores the tab view for the current segment and rebuilds its
		// adapter. Returning false lets the SearchView carry out its default close handling as
		// well.
		searchView.setOnCloseListener(new SearchView.OnCloseListener() {

			@Override
			public boolean onClose() {

				// An empty query at close is recorded for the layout listener, which uses it to
				// reapply the keyboard margin the next time text is present.
				if(searchView.getQuery().toString().isEmpty()) searchViewOnCloseClicked[0] = true;

				hint.setVisibility(View.VISIBLE);
				segmentLayout.setVisibility(View.VISIBLE);
				recentlyPlayedTxt.setVisibility(View.VISIBLE);
				searchModeOn = false;
				textHelper.setVisibility(View.GONE);

                if (selectedSegment == 0) {

                    if (mostRecentCourses.size() == 0) {
                        textHelper.setText(R.string.recently_played_no_courses_message);
                        textHelper.setVisibility(View.VISIBLE);

                    } else {
                        mAdapter = new CourseAdapter(getApplicationContext(), (ArrayList) mostRecentCourses, GhinSelectCourseActivity.this);
                        list.setAdapter(mAdapter);
                        list.setVisibility(View.VISIBLE);
                    }

                } else if (selectedSegment == 1) {
                    // The nearby branch installs the adapter before checking size, so an empty
                    // list still replaces the search results and the message appears over it.
                    mAdapter = new CourseAdapter(getApplicationContext(), (ArrayList) nearbyCourses, GhinSelectCourseActivity.this);
                    list.setAdapter(mAdapter);
                    list.setVisibility(View.VISIBLE);

                    if (nearbyCourses.size() == 0) {
                        textHelper.setText(R.string.nearby_courses_cannot_determine_message);
                        textHelper.setVisibility(View.VISIBLE);
                    }


                } else {
                    if (myCourses.size() == 0) {
                        textHelper.setText(R.string.no_my_courses_text);
                        textHelper.setVisibility(View.VISIBLE);

                    } else {
                        mAdapter = new CourseAdapter(getApplicationContext(), (ArrayList) myCourses, GhinSelectCourseActivity.this);
                        list.setAdapter(mAdapter);
                        list.setVisibility(View.VISIBLE);
                    }
                }
                return false;
            }
        });
    }

	/**
	 * Each target keeps its own saved country and zone filter under separate preference keys. -1
	 * means none. The zone is looked up only when a country id is stored, and search() later
	 * prefers the zone over the country.
	 */
	private void setupSelectedCountryZone() {
		SharedPreferences prefs = getSharedPreferences("com.lanrivel.user_preferences", MODE_PRIVATE);
		int idCountry;
		int idZone;

		if (getIntent().getStringExtra("target_activity").equals("ch_calc")) {
			idCountry = prefs.getInt("selected_country_ch", -1);
			idZone = prefs.getInt("selected_zone_ch", -1);
		} else if (getIntent().getStringExtra("target_activity").equals("glx"))  {
			idCountry = prefs.getInt("selected_country_glx", -1);
			idZone = prefs.getInt("selected_zone_glx", -1);
		} else {
			idCountry = prefs.getInt("selected_country_post_scores", -1);
			idZone = prefs.getInt("selected_zone_post_scores", -1);
		}

		if (idCountry != -1) {
			CountryStateDatabase db = new CountryStateDatabase(this);
			selectedCountry = CountryStateDatabase.getCountry("country_course", db, String.valueOf(idCountry));
			selectedZone = CountryStateDatabase.getState("zone_course", db, String.valueOf(idZone), String.valueOf(idCountry));
		}
	}

	private void setupFilter() {
		filter = findViewById(R.id.filter);
		filter.setTypeface(nationalLight);
		filter.setTextColor(brandColor);

		filter.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Sends the current filter, lists, segment, query and target, so the filter screen
				// can reopen this screen in the same state; onCreate and onResume read these
				// extras back.
				Intent i = new Intent(GhinSelectCourseActivity.this, GhinFilterActivity.class);
				i.putExtra("selected_country", selectedCountry);
				i.putExtra("selected_zone", selectedZone);

				i.putExtra("most_recent_courses", (ArrayList) mostRecentCourses);
				i.putExtra("nearby_courses",  (ArrayList) nearbyCourses);
				i.putExtra("selected_segment", selectedSegment);
				i.putExtra("query", searchView.getQuery().toString());
				i.putExtra("target_activity", getIntent().getStringExtra(("target_activity")));

				startGhinActivity(i);
			}
		});
	}

	private void setupSegments() {
		setupSegment0();
		setupSegment1();
		setupSegment2();
	}

	private void setupSegment0() {
		segment0 = findViewById(R.id.segment0);

		// Action for the first segment: Recently Played
		segment0.setOnClickListener(v -> {
			L.INSTANCE.d(() -> "Click segment0 / Recently played");
			toggleSegments(segment0, segment1, segment2, 0);
			// The adapter is cleared first so an older list does not stay visible when there are
			// no recent courses to show.
			list.setAdapter(null);

			if (mostRecentCourses.size() != 0) {
				mAdapter = new CourseAdapter(getApplicationContext(), (ArrayList) mostRecentCourses, this);
				list.setAdapter(mAdapter);
				list.setVisibility(View.VISIBLE);

			} else {
				textHelper.setText(R.string.recently_played_no_courses_message);
				textHelper.setVisibility(View.VISIBLE);
			}
		});
	}

	private void setupSegment1() {
		segment1 = findViewById(R.id.segment1);

		// Action for the second segment: Near By Courses
		segment1.setOnClickListener(view -> {
			L.INSTANCE.d(() -> "Click segment1 / Nearby Courses");

			toggleSegments(segment1, segment0, segment2, 1);

			// The dialog is shown on every tap. It is dismissed here for a cached list, or in
			// onRequestPermissionsResult or the geolocation callback when a lookup is needed.
			mProgressDialog = ProgressDialog.show(this, null,
					getString(R.string.ghin_home_screen_loading),
					true, false);
			isGlxAccessed = true;

			if (nearbyCourses == null) {
				// A null list means nothing has been fetched yet. The list is filled in
				// onRequestPermissionsResult once location permission is answered.
				PermissionHelper.requestLocationPermission(this);

			} else {
				mAdapter = new CourseAdapter(getApplicationContext(), (ArrayList) nearbyCourses, this);
				list.setAdapter(mAdapter);
				list.setVisibility(View.VISIBLE);

				if (nearbyCourses.size() == 0) {
					textHelper.setText(R.string.nearby_courses_cannot_determine_message);
					textHelper.setVisibility(View.VISIBLE);
				}

				try {
					mProgressDialog.dismiss();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
	}

	private void setupSegment2() {
		segment2 = findViewById(R.id.segment2);

		/**
		 * If user is not active then the user cannot see any results in this segment.
		 */
		if(mCurrentGolfer.isActive()) {
			// Action for the third segment: My Courses
			segment2.setOnClickListener(view -> {
				L.INSTANCE.d(() -> "Click segment2 / My Courses");

				toggleSegments(segment2, segment0, segment1, 2);
				displayMyCourses();
			});
		} else {
			segment2.setVisibility(View.GONE);
		}
	}

	/**
	 * Called from the tab click and from the getMyCourses callback when tab 2 is showing. An empty
	 * list hides the list and shows a message instead.
	 */
	private void displayMyCourses() {
		if (myCourses.size() == 0) {
			textHelper.setText(R.string.no_my_courses_text);
			textHelper.setVisibility(View.VISIBLE);
			list.setVisibility(View.GONE);

		} else {
			mAdapter = new CourseAdapter(getApplicationContext(), (ArrayList) myCourses, this);
			list.setAdapter(mAdapter);
		}
	}

	/**
	 * The selected tab is filled with the brand colour and the other two get a white background
	 * with a 2 px brand outline; one GradientDrawable instance is set on both. The method also
	 * records the segment and rewires the manual row for it. addRule with ABOVE overwrites any
	 * previous ABOVE anchor, so switching tabs moves the list's anchor between the manual row and
	 * the footer.
	 */
	private void toggleSegments(final TextView segment, final TextView segment1, final TextView segment2, final int selectedSegmentNr) {


		GradientDrawable gdDefault = new GradientDrawable();
		gdDefault.setColor(Color.WHITE);
		gdDefault.setStroke(2, brandColor);

		segment.setTextColor(getResources().getColor(R.color.white));
		segment.setBackgroundColor(brandColor);

		segment1.setTextColor(brandColor);
		segment2.setTextColor(brandColor);
		segment2.setBackground(gdDefault);
		segment1.setBackground(gdDefault);

		selectedSegment = selectedSegmentNr;
		textHelper.setVisibility(View.GONE);

		// Tab 2 always repurposes the manual row as a link to edit my courses, whatever the target
		// is.
		if (selectedSegment == 2) {
			manuallyTxt.setText(R.string.my_courses_update);
			manuallyTxt.setOnClickListener(this::updateMyCoursesListener);
			arrow.setOnClickListener(this::updateMyCoursesListener);

            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) list.getLayoutParams();

            /* Trial golfer should not see the manually section (enter course handicap manually) as they do not
            have handicap index*/
            if (!mCurrentGolfer.isTrial()) {
                manuallyRelativeLayout.setVisibility(View.VISIBLE);
            }
            params.addRule(RelativeLayout.ABOVE, R.id.manually_relative_layout);

        } else if (isPostTotalScoreTargetActivity){
			manuallyTxt.setText(R.string.manually_post_total_score_text);
			manuallyTxt.setOnClickListener(this::manuallyPostTotalScoreListener);
			arrow.setOnClickListener(this::manuallyPostTotalScoreListener);

        } else if (isChCalcTargetIntent) {
            manuallyTxt.setText(R.string.manually_calculate_handicap_text);
			manuallyTxt.setOnClickListener(this::manuallyCalculateHandicap);
			arrow.setOnClickListener(this::manuallyCalculateHandicap);

		} else {
			manuallyRelativeLayout.setVisibility(View.GONE);

			RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)list.getLayoutParams();
			params.addRule(RelativeLayout.ABOVE, R.id.footer_layout);
		}

		// Built from the row text just set, so screen readers announce the current action.
		manuallyTxt.setContentDescription(manuallyTxt.getText() + " Button");
	}

	/**
	 * ghinInitialized decides whether a setup call is needed before the recent courses can be
	 * fetched. The failure callback does nothing here, and the open dialog is passed to the
	 * helper.
	 */
	private void initialize() {
		if (ghinInitialized) {
			getMostRecentScores();

		} else {
			DeeplinkHelper.Companion.initializeGHIN(this, new GhinCallback() {
				@Override
				public void onSuccess(Object data) {
					getMostRecentScores();
				}

				@Override
				public void onFailure(String errorMessage) {
				}
			}, mProgressDialog);
		}
	}

	/**
	 * Replaces the list each time onStart runs. The display is refreshed only while tab 2 is
	 * selected; otherwise the new list is used at the next tab 2 click. A failure only dismisses
	 * the dialog.
	 */
	private void getMyCourses() {
		GolferMethods.getMyCourses(mGhinNumber, new GhinCallback() {
			@Override
			public void onSuccess(Object data) {
				myCourses = (ArrayList) data;

				if (selectedSegment == 2) {
					displayMyCourses();
				}
			}

			@Override
			public void onFailure(String errorMessage) {
				GhinCustomDialogHelper.dismissProgressDialog(mProgressDialog);
			}
		});
	}

	/**
	 * On success this reveals rootLayout, dismisses the dialog and installs the recent list
	 * regardless of which tab is selected. Exceptions in the UI update are caught and printed. A
	 * failure shows an error dialog with the current progress dialog.
	 */
	private void getMostRecentScores() {
		CourseMethods.getMostRecentCourses(mGhinNumber, new GhinCallback() {
			@Override
			public void onSuccess(Object data) {
				try {
					mostRecentCourses = (ArrayList) data;
					rootLayout.setVisibility(View.VISIBLE);

					mProgressDialog.dismiss();
					list.setVisibility(View.VISIBLE);
					mAdapter = new CourseAdapter(getApplicationContext(), (ArrayList) mostRecentCourses, GhinSelectCourseActivity.this);
					list.setAdapter(mAdapter);

					if (mostRecentCourses.size() == 0) {
						textHelper.setText(R.string.recently_played_no_courses_message);
						textHelper.setVisibility(View.VISIBLE);

					} else {
						textHelper.setVisibility(View.INVISIBLE);
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

			@Override
			public void onFailure(String errorMessage) {
				GhinCustomDialogHelper.showErrorDialog(GhinSelectCourseActivity.this, errorMessage, mProgressDialog);
			}
		});
	}

	/**
	 * Sets up the row below the list that offers manual handicap calculation, manual total-score
	 * posting, or editing my courses. toggleSegments applies the same choices again on each tab
	 * click.
	 */
	private void setupManuallyCalculateChArea() {
		manuallyRelativeLayout = findViewById(R.id.manually_relative_layout);
		manuallyTxt = findViewById(R.id.manually_txt);
		arrow = findViewById(R.id.arrow);

		// Loads the icon font from assets so that next_unicode renders as an arrow glyph.
		Typeface font = Typeface.createFromAsset(this.getAssets(), "fonts/fontawesomepro.otf");
		arrow.setTypeface(font);
		arrow.setText(getString(R.string.next_unicode));

        arrow.setTextColor(brandColor);
        manuallyTxt.setTextColor(brandColor);
		manuallyTxt.setTypeface(nationalRegular);

        if (isChCalcTargetIntent) {
            manuallyTxt.setText(R.string.manually_calculate_handicap_text);
			manuallyTxt.setOnClickListener(this::manuallyCalculateHandicap);
			arrow.setOnClickListener(this::manuallyCalculateHandicap);

        } else if (isPostTotalScoreTargetActivity){
        	manuallyTxt.setText(R.string.manually_post_total_score_text);
			manuallyTxt.setOnClickListener(this::manuallyPostTotalScoreListener);
            arrow.setOnClickListener(this::manuallyPostTotalScoreListener);
        } else {
            manuallyRelativeLayout.setVisibility(View.GONE);
		}

		// Uses the static selectedSegment left by an earlier instance, since no tab has been
		// clicked yet in this one.
		if (selectedSegment == 2) {
			if(mCurrentGolfer.isActive()) {
				manuallyTxt.setText(R.string.my_courses_update);
				manuallyTxt.setOnClickListener(this::updateMyCoursesListener);
				arrow.setOnClickListener(this::updateMyCoursesListener);
			} else {
				manuallyRelativeLayout.setVisibility(View.GONE);
			}
		}

		// Trial golfers never see the row at all. This runs last so it overrides the choices made
		// above.
		if (mCurrentGolfer.isTrial()) {
			manuallyRelativeLayout.setVisibility(View.GONE);
			manuallyTxt.setContentDescription(manuallyTxt.getText() + " Button");

			L.INSTANCE.d(() -> "Select course by TRIAL GOLFER");
		}
	}

	private void updateMyCoursesListener(View v) {
		this.startGhinActivity(new Intent(GhinSelectCourseActivity.this, GhinMyCoursesActivity.class));
	}

	private void manuallyCalculateHandicap(View v) {
		this.startGhinActivity(new Intent(GhinSelectCourseActivity.this, GhinManuallyCalculateChActivity.class));
	}

	/**
	 * Asks for confirmation first. Yes opens course creation with the same target; No switches to
	 * the nearby tab through its click listener.
	 */
	private void manuallyPostTotalScoreListener(View v) {
		new AlertDialog.Builder(this)
				.setMessage(R.string.warning_manually_post_total_score)
				.setPositiveButton("Yes", (dialog, which) -> {
					Intent i = new Intent(getApplicationContext(), GhinCreateCourseActivity.class);
					i.putExtra("target_activity", getIntent().getStringExtra("target_activity"));

					startGhinActivity(i);
				})
				.setNegativeButton("No", (dialog, which) -> segment1.callOnClick())
				.show();
	}

	@Override
	public void onRequestPermissionsResult(final int requestCode, String[] permissions,
										   int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		// Only request code 1 is handled; any other code falls through doing nothing.
		switch (requestCode) {
			case 1: {

				// If request is cancelled, the result arrays are empty.
				if (grantResults.length > 0
						&& grantResults[0] == PackageManager.PERMISSION_GRANTED) {

					// Location permission was granted
					if(!getIntent().getStringExtra("target_activity").equals("glx") || isGlxAccessed) {
						toggleSegments(segment1, segment0, segment2, 1);

						if (nearbyCourses != null) {
							mAdapter = new CourseAdapter(getApplicationContext(), (ArrayList) nearbyCourses, GhinSelectCourseActivity.this);
							list.setVisibility(View.VISIBLE);
							list.setAdapter(mAdapter);

							if (nearbyCourses.size() == 0) {
								textHelper.setText(R.string.nearby_courses_cannot_determine_message);
								textHelper.setVisibility(View.VISIBLE);
							}

							try {
								mProgressDialog.dismiss();
							} catch (Exception e) {
								e.printStackTrace();
							}

						} else {
							// An empty list is stored before the lookup starts, so a later tab tap
							// reuses it instead of asking again. Until the search returns, that
							// tap shows the "cannot determine" message.
							nearbyCourses = new ArrayList<>();
							location = (new SimpleLocation(this));

							if (!location.hasLocationEnabled()) {
								// ask the user to enable location access
								SimpleLocation.openSettings(this);
							}

							double latitude = location.getLatitude();
							double longitude = location.getLongitude();

							// If location == 0 means that the info is not correctly fetched
							if(latitude == 0 && longitude == 0) {
								// Once location is enabled check again
								location = new SimpleLocation(this, true, false, 5000, true);
								latitude = location.getLatitude();
								longitude = location.getLongitude();
							}

							final double finalLatitude = latitude;
							final double finalLongitude = longitude;

							// Search is run after a delay
							new Handler().postDelayed(new Runnable() {
								@Override
								public void run() {
									CourseMethods.searchCoursesByGeolocation(String.valueOf(finalLatitude), String.valueOf(finalLongitude), new GhinCallback() {
										@Override
										public void onSuccess(Object data) {
											nearbyCourses = (ArrayList) data;

											mAdapter = new CourseAdapter(getApplicationContext(), (ArrayList) nearbyCourses, GhinSelectCourseActivity.this);
											list.setVisibility(View.VISIBLE);
											list.setAdapter(mAdapter);
											if (nearbyCourses.size() == 0) {
												textHelper.setText(R.string.nearby_courses_cannot_determine_message);
												textHelper.setVisibility(View.VISIBLE);
											}

											try {
												mProgressDialog.dismiss();
											} catch (Exception e) {
												e.printStackTrace();
											}
										}

										@Override
										public void onFailure(String errorMessage) {
											GhinCustomDialogHelper.showErrorDialog(GhinSelectCourseActivity.this, errorMessage, mProgressDialog);
										}
									});
								}
							}, 1500);
						}
					}

				} else {
					// The prompt to enable location in settings is shown only once, guarded by the
					// inherited permissionPopupDisplayedSelectCourse flag. The empty nearby list
					// below is shown every time.
					if (!permissionPopupDisplayedSelectCourse) {
						PermissionHelper.requestEnableLocationFromSettings(this);
						permissionPopupDisplayedSelectCourse = true;
					}

					// Permission denied: show an empty nearby list
					if(!getIntent().getStringExtra("target_activity").equals("glx") || isGlxAccessed) {
						nearbyCourses = new ArrayList<>();
						textHelper.setText(R.string.nearby_courses_cannot_determine_message);
						textHelper.setVisibility(View.VISIBLE);
						mAdapter = new CourseAdapter(getApplicationContext(), (ArrayList) nearbyCourses, GhinSelectCourseActivity.this);
						list.setVisibility(View.VISIBLE);
						list.setAdapter(mAdapter);

						try {
							mProgressDialog.dismiss();
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
				}
				return;
			}
		}
	}

	@Override
	protected void onPause() {
		// location is created only on the permission path, so both pause and resume check for null
		// before stopping or restarting updates.
		if (location != null) location.endUpdates();
		super.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();

		// Setup logging into Firebase
		firebaseAnalytics = FirebaseAnalytics.getInstance(this);
		FirebaseHelper.setupUserProperties(firebaseAnalytics, GhinSelectCourseActivity.TITLE, this);
		FirebaseHelper.logSentryLogo(GhinSelectCourseActivity.firebaseAnalytics, "Select_Course_04_01_2021");

		if (location != null) location.beginUpdates();

		// A non-empty "query" extra, as sent back by the filter screen, replays the search. The
		// search area is clicked to enter search mode, the text is set without submitting, and
		// search() is called directly. An empty query only reveals rootLayout.
		String query = getIntent().getStringExtra("query");
		if (query != null && query.length() > 0) {
			rootLayout.setVisibility(View.VISIBLE);

			textHelper.setVisibility(View.INVISIBLE);
			searchLiniarLayout.performClick();
			searchView.setQuery(query, false);
			search(query);

		} else if (query != null && query.equals("")) {
			rootLayout.setVisibility(View.VISIBLE);
		}
	}

	@Override
	protected void onStart() {
		super.onStart();

		// Refreshing my courses just incase in the meantime if they are modified
		if(mCurrentGolfer.isActive()) {
			getMyCourses();
		}
	}

	/**
	 * The search runs 500 ms after submit, and returning true marks the submit as handled so the
	 * SearchView takes no default action.
	 */
	@SuppressLint("RestrictedApi")
	@Override
	public boolean onQueryTextSubmit(final String query) {

		/**
		 * Delay added so when clicking on Search button and release before the popup keyboard is displayed.
		 * If the search is run immediately the results are not exactly accurate because the user input is not finished.
		 */
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				search(query);
			}
		}, 500);

		return true;
	}

	/**
	 * Method called on each letter in the search box.
	 * The search is delayed by waitingTime.
	 * If user continues typing, the counter start over
	 * If the user didn't type anything in that time then search will run
	 */
	@SuppressLint("RestrictedApi")
	@Override
	public boolean onQueryTextChange(final String newText) {

		// Cancelling the previous timer restarts the debounce, so only text left unchanged for
		// waitingTime reaches onFinish.
		if(cdt != null) cdt.cancel();

		cdt = new CountDownTimer(waitingTime, 1000) {

			@Override
			public void onFinish() {

				// Three characters are the minimum. For example, after "pin" is typed and left for
				// 600 ms a search starts; "pi" instead hides the list, shows the tip and clears
				// courses.
				if(newText.length() > 2) {

					// Delay added so comment on the bug from onQueryTextSubmit is adressed
					new Handler().postDelayed(new Runnable() {
						@Override
						public void run() {
							search(newText);
						}
					}, 500);

				} else {

					list.setVisibility(View.INVISIBLE);

					textHelper.setVisibility(View.VISIBLE);
					textHelper.setOnClickListener(null);
					textHelper.setText(getString(R.string.find_course_tip));

					// Clears the courses field and notifies the current adapter. This is skipped
					// when no adapter has been created yet.
					if (mAdapter != null) {
						courses.clear();
						mAdapter.notifyDataSetChanged();
					}
				}

			}

			@Override
			public void onTick(long millisUntilFinished) {}
		}.start();

		return true;
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// searchView was found in setupSearchArea rather than in this menu. The query listener is
		// attached here, so typing reaches onQueryTextChange only after the options menu has been
		// created.
		getMenuInflater().inflate(R.menu.activity_foursomes_ss, menu);
		SearchManager searchManager = (SearchManager) getSystemService(SEARCH_SERVICE);

		if (searchView != null) {
			searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
			searchView.setInputType(InputType.TYPE_TEXT_FLAG_CAP_WORDS);
		}

		searchView.setOnQueryTextListener(this);
		return true;
	}

	/**
	 * Marks search mode, remembers the query for the create-course link in showCourses, and picks
	 * the narrowest filter: zone first, then country, then all courses. Every path ends in
	 * showCourses or in an error dialog that gets the current progress dialog.
	 */
	public void search(String searchQuery) {
		searchModeOn = true;
		mSearchQuery = searchQuery;
		textHelper.setOnClickListener(null);

		// If a zone is selected perform a search by zone
		if (selectedZone != null) {
			CourseMethods.searchCoursesByState(mSearchQuery, selectedZone, new GhinCallback() {
				@Override
				public void onSuccess(Object data) {
					showCourses((ArrayList) data);
				}

				@Override
				public void onFailure(String errorMessage) {
					GhinCustomDialogHelper.showErrorDialog(GhinSelectCourseActivity.this, errorMessage, mProgressDialog);
				}
			});

		} else if (selectedCountry != null) {
			// If a country is selected perform a search by country
			CourseMethods.searchCoursesByCountry(mSearchQuery, selectedCountry, new GhinCallback() {
				@Override
				public void onSuccess(Object data) {
					showCourses((ArrayList) data);
				}

				@Override
				public void onFailure(String errorMessage) {
					GhinCustomDialogHelper.showErrorDialog(GhinSelectCourseActivity.this, errorMessage, mProgressDialog);
				}
			});

		} else {
			// If no option is selected search all
			CourseMethods.searchCourses(mSearchQuery, new GhinCallback() {
				@Override
				public void onSuccess(Object data) {
					showCourses((ArrayList) data);
				}

				@Override
				public void onFailure(String errorMessage) {
					GhinCustomDialogHelper.showErrorDialog(GhinSelectCourseActivity.this, errorMessage, mProgressDialog);
				}
			});
		}
	}

	/**
	 * A null or empty result hides the list and shows a message. For "ch_calc" the message is not
	 * clickable and the manual row returns for non-trial golfers. For other targets, tapping the
	 * message opens course creation with the query as the course name.
	 */
	private void showCourses(ArrayList<Course> data) {
		try {
			list.setVisibility(View.VISIBLE);

			if (data == null || data.size() == 0) {
				list.setVisibility(View.INVISIBLE);

				if (getIntent().getStringExtra("target_activity").equals("ch_calc")) {
					textHelper.setText(R.string.course_not_found_ch_calc);
					textHelper.setOnClickListener(null);

					if(isChCalcTargetIntent && !mCurrentGolfer.isTrial()) manuallyRelativeLayout.setVisibility(View.VISIBLE);

				} else {
					textHelper.setText(R.string.course_not_found);

					textHelper.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							Intent i = new Intent(GhinSelectCourseActivity.this, GhinCreateCourseActivity.class);
							i.putExtra("target_activity", getIntent().getStringExtra("target_activity"));
							i.putExtra("course_name", mSearchQuery);
							startGhinActivity(i);
						}
					});
				}

				textHelper.setVisibility(View.VISIBLE);

			} else {
				list.setVisibility(View.VISIBLE);
				textHelper.setVisibility(View.INVISIBLE);

				// Sorts the received list in place by facility name, ignoring case. For example,
				// "pine", "Augusta", "oak" becomes "Augusta", "oak", "pine".
				Collections.sort(data, new Comparator<Course>() {
					public int compare(Course c1, Course c2) {
						return c1.getFacilityName().compareToIgnoreCase(c2.getFacilityName());
					}
				});

				mAdapter = new CourseAdapter(getApplicationContext(), (ArrayList) data, GhinSelectCourseActivity.this);
				list.setAdapter(mAdapter);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

    @Override
    protected String getServiceClientTag() {
        return SERVICE_CLIENT_TAG;
    }

    /**
     * Inner class, so it reads the activity's fonts, isTablet, mCurrentGolfer, the static dialog,
     * segment, search flag and analytics directly. It keeps the list it is given rather than a
     * copy, and a null list becomes empty.
     */
    public class CourseAdapter extends BaseAdapter {
		private GhinActivity mActivity;
		private ArrayList<Course> mCourses;
		private LayoutInflater mInflater;

		public CourseAdapter(Context context, ArrayList<Course> courses, GhinActivity a) {
			mInflater = LayoutInflater.from(context);
			mCourses = courses;
			if (mCourses == null) mCourses = new ArrayList<>();
			mActivity = a;
		}

		public int getCount() {
			return mCourses.size();
		}

		public Object getItem(int position) {
			return mCourses.get(position);
		}

		/**
		 * The row position doubles as the item id.
		 */
		public long getItemId(int position) {
			return position;
		}

		public View getView(final int position, View convertView, ViewGroup parent) {
			// A fresh row is inflated on every call and convertView is not reused, so each row is
			// built from scratch.
			View v = mInflater.inflate(isTablet ? R.layout.item_ghin_course_t : R.layout.item_ghin_course, parent, false);
			ViewHolder holder = new ViewHolder();
			holder.title = (TextView) v.findViewById(R.id.title);
			holder.subtitle = (TextView) v.findViewById(R.id.subtitle);
			holder.address = (TextView) v.findViewById(R.id.address);
			holder.layout = (RelativeLayout) v.findViewById(R.id.item);
			v.setTag(holder);

			final Course course = mCourses.get(position);

			// The literal text "null" marks a missing facility name and hides the title. The
			// subtitle is hidden when the course name is missing, empty or the same as the
			// facility name.
			if (course.getFacilityName().equals("null")) {
				holder.title.setVisibility(View.GONE);
			} else {
				holder.title.setText(course.getFacilityName());
			}

			if (course.getCourseName() == null || course.getCourseName().equals("") || course.getFacilityName().equals(course.getCourseName())) {
				holder.subtitle.setVisibility(View.GONE);
			} else {
				holder.subtitle.setText(course.getCourseName());
			}

			if (course.getCity() == null || course.getCity().equals("")) {
				holder.address.setVisibility(View.GONE);
			} else {
				// For example, city "Austin" with state "TX" gives "Austin, TX", and state "null"
				// gives "Austin". getState() must be non-null whenever a city is present.
				String state = course.getState().equals("null") ? "" : ", " + course.getState();
				holder.address.setText(course.getCity() + state);
			}

			holder.title.setTypeface(nationalLight);
			holder.subtitle.setTypeface(nationalLight);
			holder.address.setTypeface(nationalRegular);

			holder.layout.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {

					mProgressDialog = ProgressDialog.show(mActivity, null, mActivity.getString(R.string.ghin_home_screen_loading), true, false);

					if (searchModeOn) {
						Bundle bundle = new Bundle();
						bundle.putString("Select_Type", "Search");
						firebaseAnalytics.logEvent(mActivity.getString(R.string.event_select_course), bundle);

					} else {
						Bundle bundle = new Bundle();
						// Outside search mode the label comes from the tab: 0 gives
						// Recently_Played, 1 gives Nearby, and any other value gives My_Courses.
						bundle.putString("Select_Type", selectedSegment == 0 ? "Recently_Played" : selectedSegment == 1 ? "Nearby" : "My_Courses");
						firebaseAnalytics.logEvent(mActivity.getString(R.string.event_select_course), bundle);
					}

					CourseMethods.getCourseDetails(course.getCourseId(), false, new GhinCallback() {
						@Override
						public void onSuccess(Object data) {
							mProgressDialog.dismiss();
							Course courseData = (Course) data;
							// The target tee and my-course tee id come from the list entry and are
							// copied onto the freshly loaded details before moving on.
							courseData.setTargetTee(course.getTargetTee());
							courseData.setMyCourseTeeId(course.getMyCourseTeeId());
							performIntent(courseData, mActivity);
						}

						@Override
						public void onFailure(String errorMessage) {
							GhinCustomDialogHelper.showErrorDialog(mActivity, errorMessage, mProgressDialog);
						}
					});
				}
			});

			return v;
		}

		/**
		 * The gender code "M" selects the male checks and anything else the female ones. With tees
		 * present, a course with no rated active tees or with only short-course ratings shows a
		 * dialog and stops. A course under the "glx" boolean extra with no tee carrying
		 * stroke-index data offers Course Maps instead. Otherwise, or when tees are null, it
		 * navigates.
		 */
		private void performIntent(final Course course, final GhinActivity a) {
			if (course.getTees() != null) {
				if (mCurrentGolfer.getGenderShort().equals("M") ? course.isCourseHasNoRatedActiveTeesM() : course.isCourseHasNoRatedActiveTeesF()) {
					AlertDialog.Builder builder = new AlertDialog.Builder(a);
					String message = a.getString(mActivity.getIntent().getStringExtra("target_activity").equals("ch_calc") ? R.string.no_active_rated_tees_message_ch_calc : R.string.no_active_rated_tees_message);
					builder.setMessage(message);

					// Targets other than "ch_calc" only get an OK button. "ch_calc" gets Cancel
					// plus a button that opens manual course handicap calculation.
					if (!mActivity.getIntent().getStringExtra("target_activity").equals("ch_calc")) {
						builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int which) {
							}
						});

					} else {
						/*Button Cancel*/
						builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
							}
						});

                    /*Button Manually Calculate Course Handicap*/
						builder.setPositiveButton(R.string.manually_calculate_course_handicap_text, new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								Intent i = new Intent(a, GhinManuallyCalculateChActivity.class);
								a.startGhinActivity(i);
							}
						});
					}

					builder.show();
					return;
				}

				/**
				 * If all course ratings are short course tees, show a message and stop here
				 */
				if (mCurrentGolfer.getGenderShort().equals("M") ? course.isAllRatingsAreShortCourseTeesM() : course.isAllRatingsAreShortCourseTeesF()) {
					String message = a.getString(mActivity.getIntent().getStringExtra("target_activity").equals("ch_calc") ? R.string.short_course_ch_calc_message : R.string.short_course_message);
					AlertDialog.Builder builder = new AlertDialog.Builder(a);
					builder.setMessage(message);

					builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
						}
					});

					builder.show();

				} else if (mActivity.getIntent().getBooleanExtra("glx", false)
                        && !TeeHelper.courseHasAtLeastOneTeeWithStokeIndexData(course.getTees(), mCurrentGolfer.getGender())){

                    new AlertDialog.Builder(mActivity).setMessage(mActivity.getResources().getString(R.string.glx_no_par))
                            .setPositiveButton("Course Maps", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    Intent i = new Intent(a, GhinGlxCourseMapsGpsActivity.class);
                                    i.putExtra("current_course", course);
                                    a.startGhinActivity(i);
                                }
                            })
                            .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                }
                            })
                            .show();

                } else {
					performIntentHelper(course);
				}

			} else {
				performIntentHelper(course);
			}
		}

		private void performIntentHelper(Course course) {
            Intent i;

			// Switches on the "target_activity" string, which must be non-null here. "ch_calc" and
			// any unlisted value both go to the handicap calculator, and that path clears
			// chInstanceStored.
			switch (mActivity.getIntent().getStringExtra("target_activity")) {
			case "select_score_type":
				i = new Intent(mActivity, GhinSelectScoreTypeActivity.class);
				i.putExtra("selected_segment", mActivity.getIntent().getIntExtra("selected_segment", 0));
                i.putExtra("glx", mActivity.getIntent().getBooleanExtra("glx", false));

                // hide_hbh is sent when no tee for the golfer's gender has stroke-index data, and
                // only for the score and game targets.
                if (!TeeHelper.courseHasAtLeastOneTeeWithStokeIndexData(course.getTees(), mCurrentGolfer.getGender())){
                    i.putExtra("hide_hbh", true);
                }
				break;

			case "play":
			case "trial_round":
				i = new Intent(mActivity, GhinSelectGameActivity.class);
                i.putExtra("glx", mActivity.getIntent().getBooleanExtra("glx", false));

                if (!TeeHelper.courseHasAtLeastOneTeeWithStokeIndexData(course.getTees(), mCurrentGolfer.getGender())){
                    i.putExtra("hide_hbh", true);
                }
				break;

			case "glx":
				i = new Intent(mActivity, GhinGlxCourseMapsGpsActivity.class);
				i.putExtra("current_course", course);
                break;

			case "ch_calc":
			default:
				i = new Intent(mActivity, GhinHandicapCalculatorActivity.class);
				i.putExtra("target_activity", "ch_calc");
				chInstanceStored = false;
				break;
			}

			// Filter out tee ratings with slope 0
			ArrayList<Tee> cpTee = new ArrayList<>();

			// Drops tees whose total-rating slope is the string "0" and replaces the course's tee
			// list with the rest before it is passed on. This runs for every target, including the
			// paths that only checked for a non-null tee list in performIntent. If getTees() is
			// null the tee list is left as it is, because the else branch of performIntent also ends here.
			if (course.getTees() != null) {
				for (int i2 = 0; i2 < course.getTees().size(); i2++) {
					Tee t = course.getTees().get(i2);
					// The slope is compared as text, so only exactly "0" is dropped. For example,
					// slopes "113", "0", "125" keep two tees, and "0.0" would be kept.
					if (!t.getRatingTotal().getSlope().equals("0")) {
						cpTee.add(t);
					}
				}

				course.setTees(cpTee);
			}

			// Pass course to the next activity
			i.putExtra("course", course);

			// The dialog was opened in the row click. Dismissal is wrapped because it may already
			// be gone by the time navigation happens.
			try {
				mProgressDialog.dismiss();
			} catch (Exception e) {
				e.printStackTrace();
			}

			final Intent finalI = i;
			L.INSTANCE.d(() -> "Redirect to " + mActivity.getIntent().getStringExtra("target_activity") +
					"\nCourse: id " + course.getCourseId() + " - " + course.getCourseName());

			mActivity.startGhinActivity(finalI);
		}

		/**
		 * Row view references stored as the row's tag when getView builds it.
		 */
		private class ViewHolder {
			TextView title;
			TextView subtitle;
			TextView address;
			RelativeLayout layout;
		}
	}

	/**
	 * One-element arrays shared by the global layout listener and the search close listener.
	 * keyboardUpHandled marks that the first keyboard margin was applied; searchViewOnCloseClicked
	 * records a close with an empty query.
	 */
	final boolean[] keyboardUpHandled = {false};
	final boolean[] searchViewOnCloseClicked = {false};
}
