/*
 * Lists leagues from the league table through a loader whose query matches a name fragment and,
 * when a target extra is given, also the source. Every change to the search text restarts the
 * loader with a new selection. Without a target, the screen uses the plain layout with a back
 * arrow and asks the service to fetch leagues. With a target it picks a phone or tablet layout and
 * counts its first task as already finished. A tap stores the league's colour codes and branded
 * logo in private preferences when all three codes are present, then opens the dashboard for that
 * league.
 */
package com.alrilio.android.leaguegenius.ui;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.cursoradapter.widget.CursorAdapter;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;

import com.alrilio.android.leaguegenius.R;
import com.alrilio.android.leaguegenius.provider.GeniusModel;
import com.alrilio.android.leaguegenius.service.GeniusService;
import com.alrilio.android.leaguegenius.utils.ImageFetcher;

/**
 * The user's leagues; a tap opens that league's dashboard. Opened from the main app with a
 * "target", it lists the events of that source (club or association) that the main app stored.
 */
public class LeagueListActivity extends GeniusActivity implements
		LoaderManager.LoaderCallbacks<Cursor>, AdapterView.OnItemClickListener {
	private static final String SERVICE_CLIENT_TAG = "league_list";
	/**
	 * The private preferences file that the tapped league's colour codes and branded logo URL are
	 * written to.
	 */
	private static final String LEAGUE_COLORS_PREFS = "league_colors";

	private String mTarget;
	private String mFilter = "";
	private TextView mEmpty;
	private LeagueAdapter mAdapter;

	/**
	 * Column 0, "_id", is not read through a constant, but CursorAdapter requires a column of that
	 * name.
	 */
	interface LeagueQuery {
		String[] PROJECTION = { "_id", "league_id", "league_name", "logo_url", "can_manage",
				"red_code", "green_code", "blue_code", "branded_logo_url" };
		int LEAGUE_ID = 1;
		int NAME = 2;
		int LOGO_URL = 3;
		int CAN_MANAGE = 4;
		int RED_CODE = 5;
		int GREEN_CODE = 6;
		int BLUE_CODE = 7;
		int BRANDED_LOGO_URL = 8;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mTarget = getIntent().getStringExtra("target");
		// The screen size class is masked out of screenLayout. Size classes are ordered, so >=
		// LARGE covers both large and xlarge screens.
		boolean isTablet = (getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
		if (mTarget != null) {
			// The tablet layout is chosen only for target lists. The league login always uses
			// page_league_list.
			setContentView(isTablet ? R.layout.page_league_list_ghin_t : R.layout.page_league_list_ghin);
		} else {
			setContentView(R.layout.page_league_list);
			((TextView) findViewById(R.id.title)).setText(R.string.league_list_title);
			TextView menuImage = (TextView) findViewById(R.id.menu_img);
			menuImage.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/fontawesome.ttf"));
			menuImage.setText(getString(R.string.scoring_stations_back_arrow_unicode));
			menuImage.setTextColor(Color.BLACK);
			menuImage.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					finish();
				}
			});
		}
		try { getSupportActionBar().hide(); } catch (Exception e) {}

		mEmpty = (TextView) findViewById(android.R.id.empty);
		mEmpty.setText(R.string.league_list_empty);
		mEmpty.setVisibility(View.GONE);

		ListView list = (ListView) findViewById(android.R.id.list);
		mAdapter = new LeagueAdapter(this);
		list.setAdapter(mAdapter);
		list.setOnItemClickListener(this);

		SearchView search = (SearchView) findViewById(R.id.searchFoursome);
		search.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
			@Override
			public boolean onQueryTextSubmit(String query) {
				return false;
			}

			@Override
			public boolean onQueryTextChange(String newText) {
				// The text is only trimmed, not lower-cased; case matching is left to the query's
				// LIKE.
				mFilter = newText == null ? "" : newText.trim();
				// A restart makes onCreateLoader build a new selection from the new mFilter.
				// initLoader would keep the existing loader and its old arguments.
				getSupportLoaderManager().restartLoader(0, null, LeagueListActivity.this);
				return true;
			}
		});

		getSupportLoaderManager().initLoader(0, null, this);

		// The main app's event lists are stored by the main app; the league login's leagues are
		// fetched again here.
		if (mTarget == null) {
			Intent intent = new Intent(this, GeniusService.class);
			intent.setAction(GeniusService.ACTION_FETCH_LEAGUES);
			startGeniusTask(intent);
		} else {
			// No fetch runs for a target list, so an empty first load shows the message at once.
			mFinishedFirstTask = true;
		}
	}

	@Override
	public Loader<Cursor> onCreateLoader(int id, Bundle args) {
		String selection = "league_name LIKE ?";
		// The text is wrapped in % on both sides, so any name containing it matches. For example,
		// "oak" becomes "%oak%", and an empty search becomes "%%", which matches every name.
		String filter = "%" + mFilter + "%";
		String[] selectionArgs;
		if (mTarget != null) {
			// The selection arguments follow the order of the placeholders: the name pattern
			// first, then the source.
			selection += " AND source=?";
			selectionArgs = new String[] { filter, mTarget };
		} else {
			selectionArgs = new String[] { filter };
		}
		return new CursorLoader(this, GeniusModel.League.CONTENT_URI, LeagueQuery.PROJECTION,
				selection, selectionArgs, "league_name");
	}

	@Override
	public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
		mAdapter.changeCursor(data);
		// Emptiness is read from the cursor itself, and a null cursor counts as empty.
		mEmpty.setVisibility(mFinishedFirstTask && (data == null || data.getCount() == 0) ? View.VISIBLE : View.GONE);
	}

	@Override
	public void onLoaderReset(Loader<Cursor> loader) {
		mAdapter.changeCursor(null);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Cursor cursor = mAdapter.getCursor();
		// The item position is also the cursor row, because CursorAdapter maps positions one to
		// one. The reads below depend on this move succeeding.
		if (cursor == null || !cursor.moveToPosition(position)) {
			return;
		}
		// The league's own colours and logo brand the screens that follow; events of the main
		// app keep its brand colour.
		String redCode = cursor.getString(LeagueQuery.RED_CODE);
		String greenCode = cursor.getString(LeagueQuery.GREEN_CODE);
		String blueCode = cursor.getString(LeagueQuery.BLUE_CODE);
		// When any of the three codes is null, nothing is written, so colours stored for an
		// earlier league remain.
		if (redCode != null && greenCode != null && blueCode != null) {
			SharedPreferences.Editor editor = getSharedPreferences(LEAGUE_COLORS_PREFS, MODE_PRIVATE).edit();
			editor.putString("red_code", redCode)
					.putString("green_code", greenCode)
					.putString("blue_code", blueCode)
					.putString("branded_logo_url", cursor.getString(LeagueQuery.BRANDED_LOGO_URL))
					.apply();
		}

		Intent intent = new Intent(this, DashboardActivity.class);
		// If a dashboard is already in the task, the activities above it are finished instead of
		// stacking a second one.
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		intent.putExtra(EXTRA_LEAGUE_ID, cursor.getLong(LeagueQuery.LEAGUE_ID));
		intent.putExtra(EXTRA_LEAGUE_NAME, cursor.getString(LeagueQuery.NAME));
		intent.putExtra(EXTRA_CAN_MANAGE, cursor.getInt(LeagueQuery.CAN_MANAGE) == 1);
		// The league-login value held by GeniusActivity is passed on unchanged.
		intent.putExtra(EXTRA_LEAGUE_GGID_LOGIN, mExtraLeagueGgidLogin);
		intent.putExtra("onlyOneLeague", false);
		// Tells the dashboard whether it was reached from a target list.
		intent.putExtra("prev_activity_leagueList", mTarget != null);
		startActivity(intent);
	}

	@Override
	public void onServiceResult(com.alrilio.android.leaguegenius.service.ServiceTask task, int resultCode, Bundle resultData) {
		super.onServiceResult(task, resultCode, resultData);
		if (resultCode == 4 || resultCode == 5) {
			mEmpty.setVisibility(mAdapter.getCount() == 0 ? View.VISIBLE : View.GONE);
		}
	}

	@Override
	protected String getServiceClientTag() {
		return SERVICE_CLIENT_TAG;
	}

	public static class LeagueAdapter extends CursorAdapter {
		private LayoutInflater mInflater;
		private ImageFetcher mImageWorker;

		public LeagueAdapter(Context context) {
			// The adapter starts with no cursor and without auto-requery, because the loader
			// supplies and replaces cursors through changeCursor.
			super(context, null, false);
			mInflater = LayoutInflater.from(context);
			// One fetcher is shared by every row's thumbnail.
			mImageWorker = new ImageFetcher(context, 180);
		}

		@Override
		public View newView(Context context, Cursor cursor, ViewGroup parent) {
			return mInflater.inflate(R.layout.item_league, parent, false);
		}

		@Override
		public void bindView(View view, Context context, Cursor cursor) {
			((TextView) view.findViewById(R.id.league_item_name)).setText(cursor.getString(LeagueQuery.NAME));
			// The logo is requested on every bind, so a recycled row's thumbnail is replaced by
			// the current league's logo.
			mImageWorker.loadImage(cursor.getString(LeagueQuery.LOGO_URL), (ImageView) view.findViewById(R.id.league_item_thumb));
		}
	}
}
