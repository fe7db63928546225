/*
 * The loader shows the locally stored rounds with the chosen setting's column, while fetchRounds
 * asks GeniusService to refresh them in settings mode. A tap flips the row's check box at once and
 * sends the new value under TOKEN_UPDATE; when that task reports result code 4, fetchRounds runs
 * again. The empty message appears only after a fetch task reports code 4 or 5.
 */
package com.alrilio.android.leaguegenius.ui;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckedTextView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.cursoradapter.widget.CursorAdapter;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;

import com.alrilio.android.leaguegenius.R;
import com.alrilio.android.leaguegenius.client.RoundHandler;
import com.alrilio.android.leaguegenius.client.RoundSettingsHandler;
import com.alrilio.android.leaguegenius.provider.GeniusModel;
import com.alrilio.android.leaguegenius.service.GeniusService;
import com.alrilio.android.leaguegenius.service.ServiceTask;

/**
 * One round setting (real-time mode, tournaments in progress or tee sheet released, named by the
 * "round_settings_name" extra) for each round of the league: a tap turns it on or off on the
 * server, and the list is fetched again to show the server's value.
 */
public class EditRoundSettingsActivity extends GeniusActivity implements
		LoaderManager.LoaderCallbacks<Cursor>, AdapterView.OnItemClickListener {
	private static final String SERVICE_CLIENT_TAG = "edit_round_settings";
	/**
	 * Tokens tag each service task so onServiceResult can tell a fetch result from an update
	 * result.
	 */
	private static final int TOKEN_FETCH = 1;
	private static final int TOKEN_UPDATE = 2;

	private String mSettingName;
	private RoundSettingAdapter mAdapter;
	private TextView mEmpty;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.page_edit_round_settings);
		try { getSupportActionBar().hide(); } catch (Exception e) {}

		// A name matching none of the three branches leaves the layout's title, and settingColumn
		// uses it unchanged as the column name.
		mSettingName = getIntent().getStringExtra("round_settings_name");
		TextView title = (TextView) findViewById(R.id.title);
		if (RoundSettingsHandler.PARAM_REAL_TIME_MODE.equals(mSettingName)) {
			title.setText(R.string.round_settings_real_time_mode_title);
		} else if (RoundSettingsHandler.PARAM_TOURNAMENTS_IN_PROGRESS.equals(mSettingName)) {
			title.setText(R.string.round_settings_tournaments_in_progress_title);
		} else if (RoundSettingsHandler.PARAM_TEESHEET_RELEASED.equals(mSettingName)) {
			title.setText(R.string.round_settings_teesheet_released_title);
		}

		TextView menuImage = (TextView) findViewById(R.id.menu_img);
		menuImage.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/fontawesome.ttf"));
		menuImage.setText(getString(R.string.scoring_stations_back_arrow_unicode));
		menuImage.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});

		mEmpty = (TextView) findViewById(android.R.id.empty);
		mEmpty.setText(R.string.rounds_empty);
		// Hidden until a fetch result comes back, so it does not show over rows the loader is
		// about to deliver.
		mEmpty.setVisibility(View.GONE);
		ListView list = (ListView) findViewById(android.R.id.list);
		mAdapter = new RoundSettingAdapter(this);
		list.setAdapter(mAdapter);
		list.setOnItemClickListener(this);

		// The loader shows stored rows at once; fetchRounds then refreshes them from the server.
		getSupportLoaderManager().initLoader(0, null, this);
		fetchRounds();
	}

	/**
	 * The round table keeps the server's real-time flag in round_real_time_mode; the other
	 * settings are stored under their own names.
	 */
	static String settingColumn(String settingName) {
		// For example, PARAM_REAL_TIME_MODE maps to round_real_time_mode, while
		// PARAM_TEESHEET_RELEASED passes through as it is; the result becomes the projected column
		// read as VALUE.
		return RoundSettingsHandler.PARAM_REAL_TIME_MODE.equals(settingName) ? "round_real_time_mode" : settingName;
	}

	private void fetchRounds() {
		Intent intent = new Intent(this, GeniusService.class);
		intent.setAction(GeniusService.ACTION_FETCH_LEAGUE_ROUNDS);
		intent.putExtra(GeniusService.EXTRA_LEAGUE_ID, mLeagueId);
		intent.putExtra(GeniusService.EXTRA_ROUND_MODE, RoundHandler.MODE_SETTINGS);
		startGeniusTask(TOKEN_FETCH, intent);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Cursor cursor = mAdapter.getCursor();
		// A missing cursor or a position past its end is ignored.
		if (cursor == null || !cursor.moveToPosition(position)) {
			return;
		}
		// A stored 1 gives false and any other value gives true. The box is checked now, but the
		// stored value changes only after the refetch, so a second tap before then sends the same
		// value.
		boolean newValue = cursor.getInt(RoundSettingAdapter.VALUE) != 1;
		((CheckedTextView) view.findViewById(R.id.round_settings_item_check)).setChecked(newValue);
		Intent intent = new Intent(this, GeniusService.class);
		intent.setAction(GeniusService.ACTION_UPDATE_ROUND_SETTINGS);
		intent.putExtra(GeniusService.EXTRA_LEAGUE_ID, mLeagueId);
		intent.putExtra(GeniusService.EXTRA_ROUND_ID, cursor.getLong(RoundSettingAdapter.ROUND_ID));
		intent.putExtra(GeniusService.EXTRA_ROUND_SETTINGS_PARAM_NAME, mSettingName);
		intent.putExtra(GeniusService.EXTRA_ROUND_SETTINGS_PARAM_VALUE, newValue);
		startGeniusTask(TOKEN_UPDATE, intent);
	}

	@Override
	public void onServiceResult(ServiceTask task, int resultCode, Bundle resultData) {
		super.onServiceResult(task, resultCode, resultData);
		// Only an update reporting code 4 refetches; with other codes the box keeps the state the
		// tap gave it until the loader next delivers.
		if (Integer.valueOf(TOKEN_UPDATE).equals(task.getToken()) && resultCode == 4) {
			fetchRounds();
		} else if (Integer.valueOf(TOKEN_FETCH).equals(task.getToken()) && (resultCode == 4 || resultCode == 5)) {
			mEmpty.setVisibility(mAdapter.getCount() == 0 ? View.VISIBLE : View.GONE);
		}
	}

	@Override
	public Loader<Cursor> onCreateLoader(int id, Bundle args) {
		// Column order must match the adapter's index constants 1 to 4, and CursorAdapter needs
		// the _id column; rows come in _id order.
		return new CursorLoader(this, GeniusModel.League.buildLeagueRoundsUri(mLeagueId),
				new String[] { "_id", "round_id", "round_name", "pretty_date", settingColumn(mSettingName) },
				null, null, "_id");
	}

	@Override
	public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
		mAdapter.changeCursor(data);
	}

	@Override
	public void onLoaderReset(Loader<Cursor> loader) {
		// Clearing the cursor here drops the adapter's hold on the loader's data before it is
		// released.
		mAdapter.changeCursor(null);
	}

	@Override
	protected String getServiceClientTag() {
		return SERVICE_CLIENT_TAG;
	}

	public static class RoundSettingAdapter extends CursorAdapter {
		static final int ROUND_ID = 1;
		static final int NAME = 2;
		static final int PRETTY_DATE = 3;
		static final int VALUE = 4;
		private LayoutInflater mInflater;

		public RoundSettingAdapter(Context context) {
			// Starts with no cursor and no auto-requery; rows arrive through changeCursor from the
			// loader.
			super(context, null, false);
			mInflater = LayoutInflater.from(context);
		}

		@Override
		public View newView(Context context, Cursor cursor, ViewGroup parent) {
			return mInflater.inflate(R.layout.item_edit_round_settings, parent, false);
		}

		/**
		 * Only a value of exactly 1 shows as checked, the same test onItemClick uses to compute
		 * the toggled value.
		 */
		@Override
		public void bindView(View view, Context context, Cursor cursor) {
			((TextView) view.findViewById(R.id.round_settings_item_name)).setText(cursor.getString(NAME));
			((TextView) view.findViewById(R.id.round_settings_item_pretty_date)).setText(cursor.getString(PRETTY_DATE));
			((CheckedTextView) view.findViewById(R.id.round_settings_item_check)).setChecked(cursor.getInt(VALUE) == 1);
		}
	}
}
