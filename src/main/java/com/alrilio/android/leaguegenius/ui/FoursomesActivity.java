/*
 * Lists the foursomes of one round by reading a cursor with one row per player through a loader,
 * folding consecutive rows of the same foursome into one list item, and narrowing those items by a
 * typed last-name fragment. onCreate wires the header, list, search box and loader, then asks the
 * service to fetch the round's foursomes unless GgidActivity.foursomesAreFetched is already set.
 * Each finished load rebuilds the adapter's full list and applies the current filter again. The
 * empty message appears only once the first task is finished and nothing is shown. A tap goes to
 * scorecard choice or to score entry, depending on how many holes the tapped foursome's scores
 * hold.
 */
package com.alrilio.android.leaguegenius.ui;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;

import com.alrilio.android.leaguegenius.R;
import com.alrilio.android.leaguegenius.provider.GeniusModel;
import com.alrilio.android.leaguegenius.service.GeniusService;

import java.util.ArrayList;
import java.util.List;

/**
 * The foursomes of one round; tapping one whose scores the user may enter opens score entry for
 * it (or the scorecard choice when its players have more than one scorecard of holes).
 */
public class FoursomesActivity extends GeniusActivity implements
		LoaderManager.LoaderCallbacks<Cursor>, AdapterView.OnItemClickListener {
	private static final String SERVICE_CLIENT_TAG = "foursomes";
	public static final String EXTRA_ROUND_ID = "com.alrilio.android.leaguegenius.extra.round_id";
	public static final String EXTRA_TITLE = "com.alrilio.android.leaguegenius.extra.title";

	private long mRoundId;
	/**
	 * Trimmed, lower-cased search text. It is kept in a field so that every reload can apply it
	 * again, and an empty value shows every foursome.
	 */
	private String mFilter = "";
	private TextView mEmpty;
	private FoursomeAdapter mAdapter;

	/**
	 * PROJECTION_F reads the foursome table, PROJECTION_P the player table and PROJECTION_T the
	 * tee table; callers read their columns by position.
	 */
	public interface ScoreQuery {
		String[] PROJECTION_F = { "foursome_id", "can_edit", "foursome_tee_id", "last_hole_mobile", "shotgun_hole" };
		String[] PROJECTION_P = { "scores" };
		String[] PROJECTION_T = { "hole_labels" };

		/**
		 * Read by position through the constants below, so the order of these names must match
		 * FOURSOME_ID through SCORES. The first five names are the same as in PROJECTION_F.
		 */
		String[] PROJECTION = { "foursome_id", "can_edit", "foursome_tee_id", "last_hole_mobile",
				"shotgun_hole", "foursome_position", "foursome_hole", "tee_time", "last_name", "scores" };
		int FOURSOME_ID = 0;
		int CAN_EDIT = 1;
		int TEE_ID = 2;
		int LAST_HOLE_MOBILE = 3;
		int SHOTGUN_HOLE = 4;
		int FOURSOME_POSITION = 5;
		int HOLE = 6;
		int TEE_TIME = 7;
		int LAST_NAME = 8;
		int SCORES = 9;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.page_foursomes);
		// The layout draws its own title and icons. Any exception from hiding the bar, such as one
		// from a missing action bar, is ignored.
		try { getSupportActionBar().hide(); } catch (Exception e) {}

		// Defaults to 0 when the caller passes no round id.
		mRoundId = getIntent().getLongExtra(EXTRA_ROUND_ID, 0);
		((TextView) findViewById(R.id.title)).setText(getIntent().getStringExtra(EXTRA_TITLE));

		Typeface font = Typeface.createFromAsset(getAssets(), "fonts/fontawesome.ttf");
		TextView backImage = (TextView) findViewById(R.id.back_image);
		TextView menuImage = (TextView) findViewById(R.id.menu_img);
		backImage.setTypeface(font);
		menuImage.setTypeface(font);
		// When show_back_btn is set (ScorecardActivity sets it), a back arrow finishes this
		// screen. Otherwise a hamburger icon returns to the dashboard.
		if (getIntent().getBooleanExtra("show_back_btn", false)) {
			menuImage.setVisibility(View.GONE);
			backImage.setText(getString(R.string.scoring_stations_back_arrow_unicode));
			backImage.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					finish();
				}
			});
		} else {
			backImage.setVisibility(View.GONE);
			menuImage.setText(getString(R.string.hamburger_icon));
			menuImage.setTextSize(30);
			menuImage.setTextColor(Color.BLACK);
			menuImage.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					goToDashboard();
				}
			});
		}

		mEmpty = (TextView) findViewById(android.R.id.empty);
		mEmpty.setText(R.string.foursomes_no_pairings);
		mEmpty.setVisibility(View.GONE);
		ListView list = (ListView) findViewById(android.R.id.list);
		mAdapter = new FoursomeAdapter(this);
		list.setAdapter(mAdapter);
		list.setOnItemClickListener(this);

		((SearchView) findViewById(R.id.searchFoursome)).setOnQueryTextListener(new SearchView.OnQueryTextListener() {
			@Override
			public boolean onQueryTextSubmit(String query) {
				return false;
			}

			@Override
			public boolean onQueryTextChange(String newText) {
				// The text is lower-cased here because applyFilter lower-cases the last names but
				// not the filter.
				mFilter = newText == null ? "" : newText.trim().toLowerCase();
				mAdapter.applyFilter(mFilter);
				return true;
			}
		});

		getSupportLoaderManager().initLoader(0, null, this);

		// The round list has just fetched this round's foursomes when it sends the user here.
		if (GgidActivity.foursomesAreFetched) {
			// Clearing the flag makes a later open of this screen fetch again. Setting
			// mFinishedFirstTask lets an empty result show its message on the first load.
			GgidActivity.foursomesAreFetched = false;
			mFinishedFirstTask = true;
		} else {
			Intent intent = new Intent(this, GeniusService.class);
			intent.setAction(GeniusService.ACTION_FETCH_ROUND_FOURSOMES);
			intent.putExtra(GeniusService.EXTRA_ROUND_ID, mRoundId);
			intent.putExtra("fetch_source", "foursomes_activity");
			startGeniusTask(intent);
		}
	}

	@Override
	public Loader<Cursor> onCreateLoader(int id, Bundle args) {
		// Sorting by foursome_position then foursome_id keeps every player of a foursome on
		// consecutive rows, which changeCursor needs in order to fold them into one item. Within a
		// foursome, position orders the players.
		return new CursorLoader(this, GeniusModel.Round.buildRoundScorecardsUri(mRoundId),
				ScoreQuery.PROJECTION, null, null, "foursome_position, foursome_id, position");
	}

	@Override
	public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
		mAdapter.changeCursor(data);
		// changeCursor ends with applyFilter(""), so the typed filter has to be applied again
		// after it.
		mAdapter.applyFilter(mFilter);
		// Until the first task has finished, an empty list may just mean the fetch is still
		// running, so the message stays hidden.
		mEmpty.setVisibility(mFinishedFirstTask && mAdapter.getCount() == 0 ? View.VISIBLE : View.GONE);
	}

	@Override
	public void onLoaderReset(Loader<Cursor> loader) {
		mAdapter.changeCursor(null);
	}

	@Override
	public void onServiceResult(com.alrilio.android.leaguegenius.service.ServiceTask task, int resultCode, Bundle resultData) {
		super.onServiceResult(task, resultCode, resultData);
		// On result codes 4 or 5 the message follows the adapter's count alone, without the
		// mFinishedFirstTask check.
		if (resultCode == 4 || resultCode == 5) {
			mEmpty.setVisibility(mAdapter.getCount() == 0 ? View.VISIBLE : View.GONE);
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Positions index the filtered list, so the item comes from mShown and not from the full
		// list.
		FoursomeItem item = (FoursomeItem) mAdapter.getItem(position);
		if (!item.canEdit) {
			Toast.makeText(this, R.string.foursomes_cannot_edit, Toast.LENGTH_SHORT).show();
			return;
		}
		// More than 21 holes of scores means several scorecards: the user picks one first.
		if (item.holeCount > 21) {
			// The tee's hole labels are read at once on the calling thread. They stay null when no
			// tee row matches. For example, 27 score values give 27 > 21, which leads here; 18
			// values go straight to score entry.
			Cursor cursor = getContentResolver().query(GeniusModel.Tee.CONTENT_URI, ScoreQuery.PROJECTION_T,
					"tee_id=?", new String[] { Long.toString(item.teeId) }, null);
			String holeLabels = null;
			if (cursor != null) {
				if (cursor.moveToFirst()) {
					holeLabels = cursor.getString(0);
				}
				cursor.close();
			}
			Intent intent = new Intent(this, SelectScorecardActivity.class);
			intent.putExtra("com.alrilio.android.leaguegenius.extra.round_id", mRoundId);
			intent.putExtra("com.alrilio.android.leaguegenius.extra.foursome_id", item.foursomeId);
			intent.putExtra("com.alrilio.android.leaguegenius.extra.last_hole_mobile", item.lastHoleMobile);
			intent.putExtra("com.alrilio.android.leaguegenius.extra.shotgun_hole", item.shotgunHole);
			intent.putExtra("com.alrilio.android.leaguegenius.extra.hole_labels", holeLabels);
			intent.putExtra(EXTRA_TITLE, getIntent().getStringExtra(EXTRA_TITLE));
			startGeniusActivity(intent);
		} else {
			Intent intent = new Intent(this, EnterScoresPagerActivity.class);
			intent.putExtra(EnterScoresPagerActivity.EXTRA_ROUND_ID, mRoundId);
			intent.putExtra(EnterScoresPagerActivity.EXTRA_FOURSOME_ID, item.foursomeId);
			// Direct entry always starts at scorecard 0 with a computed last hole of 0.
			intent.putExtra(EnterScoresPagerActivity.EXTRA_SELECTED_SCORECARD, 0);
			intent.putExtra(EnterScoresPagerActivity.EXTRA_COMPUTED_LAST_HOLE, 0);
			startGeniusActivity(intent);
		}
	}

	@Override
	protected String getServiceClientTag() {
		return SERVICE_CLIENT_TAG;
	}

	/**
	 * One foursome. Every field except lastNames comes from its first player's row; lastNames
	 * gathers one name from each row.
	 */
	static class FoursomeItem {
		long foursomeId;
		boolean canEdit;
		long teeId;
		int lastHoleMobile;
		int shotgunHole;
		int position;
		String hole;
		String teeTime;
		String lastNames = "";
		/**
		 * The number of comma-separated values in the first player's scores, or 0 when they are
		 * null. For example, "4,5,3" gives 3.
		 */
		int holeCount;
	}

	public static class FoursomeAdapter extends BaseAdapter {
		private LayoutInflater mInflater;
		/**
		 * Every foursome of the last load. mShown is the filtered subset that getCount, getItem,
		 * getItemId and getView read.
		 */
		private List<FoursomeItem> mAll = new ArrayList<FoursomeItem>();
		private List<FoursomeItem> mShown = new ArrayList<FoursomeItem>();

		public FoursomeAdapter(Context context) {
			mInflater = LayoutInflater.from(context);
		}

		/**
		 * The cursor has one row per player, ordered by foursome: each foursome becomes one item
		 * listing its players' last names.
		 */
		public void changeCursor(Cursor cursor) {
			mAll.clear();
			FoursomeItem item = null;
			if (cursor != null && cursor.moveToFirst()) {
				do {
					long foursomeId = cursor.getLong(ScoreQuery.FOURSOME_ID);
					// A new item starts only when the id differs from the previous row's id. For
					// example, rows with ids 7, 7 and 8 give two items, one named "A / B" and one
					// named "C". Non-consecutive rows of one foursome would produce duplicate
					// items.
					if (item == null || item.foursomeId != foursomeId) {
						item = new FoursomeItem();
						item.foursomeId = foursomeId;
						// Only a stored 1 counts as editable.
						item.canEdit = cursor.getInt(ScoreQuery.CAN_EDIT) == 1;
						item.teeId = cursor.getLong(ScoreQuery.TEE_ID);
						item.lastHoleMobile = cursor.getInt(ScoreQuery.LAST_HOLE_MOBILE);
						item.shotgunHole = cursor.getInt(ScoreQuery.SHOTGUN_HOLE);
						item.position = cursor.getInt(ScoreQuery.FOURSOME_POSITION);
						item.hole = cursor.getString(ScoreQuery.HOLE);
						item.teeTime = cursor.getString(ScoreQuery.TEE_TIME);
						String scores = cursor.getString(ScoreQuery.SCORES);
						item.holeCount = scores == null ? 0 : scores.split(",").length;
						mAll.add(item);
					} else {
						item.lastNames += " / ";
					}
					item.lastNames += cursor.getString(ScoreQuery.LAST_NAME);
				} while (cursor.moveToNext());
			}
			// The shown list is reset to every item. Callers that keep a filter must call
			// applyFilter afterwards, as onLoadFinished does.
			applyFilter("");
		}

		public void applyFilter(String filter) {
			mShown.clear();
			for (FoursomeItem item : mAll) {
				// The filter is expected already lower-cased. An empty filter matches everything;
				// otherwise a substring match is enough, so "sm" matches "Smith / Lee".
				if (filter.length() == 0 || item.lastNames.toLowerCase().contains(filter)) {
					mShown.add(item);
				}
			}
			// Notifying the list makes it re-read getCount and rebind the visible rows.
			notifyDataSetChanged();
		}

		@Override
		public int getCount() {
			return mShown.size();
		}

		@Override
		public Object getItem(int position) {
			return mShown.get(position);
		}

		@Override
		public long getItemId(int position) {
			// The row id is the foursome id, which the list passes on to onItemClick.
			return mShown.get(position).foursomeId;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// Recycled rows are reused, so every field below is set on each bind to overwrite
			// stale values.
			if (convertView == null) {
				convertView = mInflater.inflate(R.layout.item_foursome, parent, false);
			}
			FoursomeItem item = mShown.get(position);
			((TextView) convertView.findViewById(R.id.foursome_item_last_names)).setText(item.lastNames);
			((TextView) convertView.findViewById(R.id.foursome_number)).setText(String.valueOf(item.position));
			((TextView) convertView.findViewById(R.id.next_hole_text)).setText(item.teeTime == null || item.teeTime.length() == 0 ? item.hole : item.teeTime);
			// INVISIBLE rather than GONE keeps the mark's space, so rows stay aligned.
			convertView.findViewById(R.id.checked).setVisibility(item.canEdit ? View.VISIBLE : View.INVISIBLE);
			return convertView;
		}
	}
}
