/*
 * onCreate picks one of four layouts from the launch extra and screen size and builds the fixed
 * menu. Unless the screen is for log out only, it then asks GeniusService to refresh the league,
 * albums and sections, and starts two cursor loaders over the local provider. The league loader
 * updates the title and the manager-only entry, and the sections loader rebuilds the section
 * entries. mLeagueId, mLeagueName and mCanManage are inherited through GeniusActivity.
 */
package com.alrilio.android.leaguegenius.ui;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.database.Cursor;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;

import com.alrilio.android.leaguegenius.R;
import com.alrilio.android.leaguegenius.provider.GeniusModel;
import com.alrilio.android.leaguegenius.service.GeniusService;
import com.alrilio.android.leaguegenius.utils.ImageFetcher;

/**
 * Home menu of one league: score entry, scorecards, leaderboards and tee sheets of its rounds,
 * the league's pages (one entry per section) and photos, round settings for managers, log out.
 * On open it refreshes the league, its albums and its sections from the server.
 */
public class DashboardActivity extends GeniusActivity implements LoaderManager.LoaderCallbacks<Cursor> {
	private static final String SERVICE_CLIENT_TAG = "dashboard";
	/**
	 * Preference file read here only for branded_logo_url; a null or empty value skips the logo
	 * load.
	 */
	private static final String LEAGUE_COLORS_PREFS = "league_colors";
	/**
	 * onCreateLoader builds the sections loader for any id other than LOADER_LEAGUE, and
	 * onLoadFinished splits the two the same way.
	 */
	private static final int LOADER_LEAGUE = 0;
	private static final int LOADER_SECTIONS = 1;

	private LinearLayout mOnTheCourseContent, mOtherContent, mLegalContent;
	private View mRoundSettingsItem;
	/**
	 * When true, the menu holds only Log out, the list button is hidden and no fetch or loader
	 * starts, so mRoundSettingsItem stays null and these loaders never call onLoadFinished.
	 */
	private boolean mLogOutOnly;
	/**
	 * Picks the page_dashboard_ghin layouts and turns log out into a plain finish.
	 */
	private boolean mFromLeagueList;

	interface LeagueQuery {
		String[] PROJECTION = { "league_id", "league_name", "can_manage" };
		int NAME = 1;
		int CAN_MANAGE = 2;
	}

	interface SectionQuery {
		String[] PROJECTION = { "_id", "section_id", "course_name" };
		int SECTION_ID = 1;
		int NAME = 2;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Size buckets are ordered values, so large and xlarge both count as tablet: an xlarge
		// screen gives 4 >= 3.
		boolean isTablet = (getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
		mFromLeagueList = getIntent().getBooleanExtra("prev_activity_leagueList", false);
		if (mFromLeagueList) {
			setContentView(isTablet ? R.layout.page_dashboard_ghin_t : R.layout.page_dashboard_ghin);
		} else {
			setContentView(isTablet ? R.layout.page_dashboard_tablet : R.layout.page_dashboard);
		}
		// getSupportActionBar returns null when the theme has no action bar; the catch lets that
		// case pass.
		try { getSupportActionBar().hide(); } catch (Exception e) {}

		mLogOutOnly = getIntent().getBooleanExtra("log_out_only", false);

		((TextView) findViewById(R.id.title)).setText(mLeagueName);
		((TextView) findViewById(R.id.title1)).setText(R.string.dashboard_on_the_course);
		((TextView) findViewById(R.id.title2)).setText(R.string.dashboard_league);
		((TextView) findViewById(R.id.title_3)).setText(R.string.dashboard_account);
		// Every one of the four layouts must contain these containers and the title views, or the
		// calls below fail.
		mOnTheCourseContent = (LinearLayout) findViewById(R.id.on_the_course_content);
		mOtherContent = (LinearLayout) findViewById(R.id.other_content);
		mLegalContent = (LinearLayout) findViewById(R.id.legal_content);

		String brandedLogoUrl = getSharedPreferences(LEAGUE_COLORS_PREFS, MODE_PRIVATE).getString("branded_logo_url", null);
		if (brandedLogoUrl != null && !brandedLogoUrl.isEmpty()) {
			new ImageFetcher(this, 1000).loadImage(brandedLogoUrl, (ImageView) findViewById(R.id.glg_logo_dashboard));
		}

		// The league list button shows when the user has more than this league to go back to.
		View listBtn = findViewById(R.id.list_btn);
		// Only the visibility changes here; the listener below is attached either way.
		if (getIntent().getBooleanExtra("onlyOneLeague", false) || mLogOutOnly) {
			listBtn.setVisibility(View.GONE);
		}
		listBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(DashboardActivity.this, LeagueListActivity.class);
				// CLEAR_TOP finishes any activities above an existing LeagueListActivity in the
				// task instead of stacking another copy.
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startGeniusActivity(intent);
			}
		});
		findViewById(R.id.exit).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				logOut();
			}
		});

		// Must follow the container lookups and the mLogOutOnly read, since buildMenu fills those
		// containers and checks that flag.
		buildMenu();

		// The extra is compared as the string true; a boolean extra under this key would not
		// match.
		if ("true".equals(getIntent().getStringExtra("empty_rounds"))) {
			Toast.makeText(this, R.string.rounds_empty, Toast.LENGTH_SHORT).show();
		}

		// The loaders show what the provider holds now, while the three service tasks refresh it
		// from the server.
		if (!mLogOutOnly) {
			sendLeagueTask(GeniusService.ACTION_FETCH_LEAGUES);
			sendLeagueTask(GeniusService.ACTION_FETCH_LEAGUE_ALBUMS);
			sendLeagueTask(GeniusService.ACTION_FETCH_LEAGUE_SECTIONS);
			getSupportLoaderManager().initLoader(LOADER_LEAGUE, null, this);
			getSupportLoaderManager().initLoader(LOADER_SECTIONS, null, this);
		}

		// A login that already knows its round goes on to that round's foursomes.
		long forwardToRoundId = getIntent().getLongExtra("forward_to_round_id", 0);
		// The default 0 means no round; the null state check keeps a recreated activity, such as
		// after rotation, from forwarding a second time.
		if (forwardToRoundId > 0 && savedInstanceState == null) {
			Intent intent = new Intent(this, RoundListActivity.class);
			intent.putExtra(RoundListActivity.EXTRA_FORWARD_TO_ROUND_ID, forwardToRoundId);
			intent.putExtra("click_source", "enter_scores");
			startGeniusActivity(intent);
		}
	}

	private void sendLeagueTask(String action) {
		Intent intent = new Intent(this, GeniusService.class);
		intent.setAction(action);
		intent.putExtra(GeniusService.EXTRA_LEAGUE_ID, mLeagueId);
		startGeniusTask(intent);
	}

	/**
	 * The league group gets exactly two fixed children, photos and round settings, which
	 * onLoadFinished counts on when it clears old section entries.
	 */
	private void buildMenu() {
		if (!mLogOutOnly) {
			addItem(mOnTheCourseContent, R.string.dashboard_enter_scores, roundListIntent("enter_scores"));
			addItem(mOnTheCourseContent, R.string.dashboard_scorecards, roundListIntent("scorecards"));
			Intent leaderboards = roundListIntent("leaderboards");
			leaderboards.putExtra(RoundListActivity.EXTRA_FORWARD_TO_LEADERBOARD, true);
			addItem(mOnTheCourseContent, R.string.dashboard_leaderboards, leaderboards);
			Intent teesheets = roundListIntent("teesheets");
			teesheets.putExtra(RoundListActivity.EXTRA_FORWARD_TO_TEESHEET, true);
			addItem(mOnTheCourseContent, R.string.dashboard_tee_sheets, teesheets);

			addItem(mOtherContent, R.string.dashboard_photos, new Intent(this, AlbumListActivity.class));
			mRoundSettingsItem = addItem(mOtherContent, R.string.round_settings_title, new Intent(this, RoundSettingsActivity.class));
			// Uses mCanManage as known at creation; the league loader corrects it once the stored
			// row arrives.
			mRoundSettingsItem.setVisibility(mCanManage ? View.VISIBLE : View.GONE);
		}
		// A null target makes addItem attach no click listener, so log out sets its own.
		View logOut = addItem(mLegalContent, R.string.dashboard_log_out, null);
		logOut.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				logOut();
			}
		});
	}

	private Intent roundListIntent(String clickSource) {
		Intent intent = new Intent(this, RoundListActivity.class);
		intent.putExtra("click_source", clickSource);
		return intent;
	}

	private View addItem(LinearLayout parent, int titleResId, final Intent target) {
		return addItem(parent, getString(titleResId), target);
	}

	/**
	 * Inflates item_section without attaching, then appends it at the end of parent; the item is
	 * returned so callers can hide or reposition it.
	 */
	private View addItem(LinearLayout parent, String title, final Intent target) {
		View item = LayoutInflater.from(this).inflate(R.layout.item_section, parent, false);
		((TextView) item.findViewById(R.id.section_item_name)).setText(title);
		if (target != null) {
			item.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					startGeniusActivity(target);
				}
			});
		}
		parent.addView(item);
		return item;
	}

	/**
	 * Opened from the main app's event list, leaving goes back there; otherwise it ends the
	 * league session and returns to the league login.
	 */
	private void logOut() {
		if (mFromLeagueList) {
			finish();
			return;
		}
		// Clears every key in session_cookie; commit writes synchronously, so the data is gone
		// before the login screen starts.
		SharedPreferences.Editor editor = getSharedPreferences("session_cookie", MODE_PRIVATE).edit();
		editor.clear().commit();
		Intent intent = new Intent(this, LoginActivityNew.class);
		// CLEAR_TOP removes screens above an existing LoginActivityNew in the task, and finish
		// then closes this one.
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(intent);
		overridePendingTransition(R.anim.reverse_activity_enter, R.anim.reverse_activity_exit);
		finish();
	}

	@Override
	public Loader<Cursor> onCreateLoader(int id, Bundle args) {
		if (id == LOADER_LEAGUE) {
			return new CursorLoader(this, GeniusModel.League.CONTENT_URI, LeagueQuery.PROJECTION,
					"league_id=?", new String[] { Long.toString(mLeagueId) }, null);
		}
		// Sections come in GeniusModel.Section.DEFAULT_SORT order, which becomes the order of the
		// menu entries.
		return new CursorLoader(this, GeniusModel.League.buildLeagueSectionsUri(mLeagueId),
				SectionQuery.PROJECTION, null, null, GeniusModel.Section.DEFAULT_SORT);
	}

	@Override
	public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
		if (loader.getId() == LOADER_LEAGUE) {
			// An empty cursor changes nothing; can_manage must be exactly 1 to show round
			// settings.
			if (data != null && data.moveToFirst()) {
				mCanManage = data.getInt(LeagueQuery.CAN_MANAGE) == 1;
				// A name passed in keeps priority; the stored name fills in only when none was
				// given.
				if (mLeagueName == null || mLeagueName.equals("")) {
					mLeagueName = data.getString(LeagueQuery.NAME);
					((TextView) findViewById(R.id.title)).setText(mLeagueName);
				}
				mRoundSettingsItem.setVisibility(mCanManage ? View.VISIBLE : View.GONE);
			}
			return;
		}
		// Section entries come first in the league group, before photos and round settings.
		while (mOtherContent.getChildCount() > 2) {
			// Removes old section entries from the front until only the two fixed items remain;
			// with three sections, five children drop to two.
			mOtherContent.removeViewAt(0);
		}
		if (data != null && data.moveToFirst()) {
			int index = 0;
			do {
				Intent intent = new Intent(this, PageListActivity.class);
				intent.putExtra(PageListActivity.EXTRA_SECTION_ID, data.getLong(SectionQuery.SECTION_ID));
				intent.putExtra(PageListActivity.EXTRA_SECTION_NAME, data.getString(SectionQuery.NAME));
				// addItem appends at the end, so the item is moved to index; with two sections
				// they land at 0 and 1, and photos follows at 2.
				View item = addItem(mOtherContent, data.getString(SectionQuery.NAME), intent);
				mOtherContent.removeView(item);
				mOtherContent.addView(item, index++);
			} while (data.moveToNext());
		}
	}

	@Override
	public void onLoaderReset(Loader<Cursor> loader) {
	}

	@Override
	protected String getServiceClientTag() {
		return SERVICE_CLIENT_TAG;
	}
}
