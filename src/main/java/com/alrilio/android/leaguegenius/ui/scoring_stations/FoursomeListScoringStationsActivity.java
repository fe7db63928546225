/*
 * Fetches the round's foursomes through GeniusService and lists them for one scoring station, each
 * with its players' last names and a mark when all their scores on the selected hole range are in.
 * parseRanges supplies the station's ranges; up to three of them get a segment button, and
 * selectRange stores the choice and rebuilds the list. refreshList sorts FoursomeHandler's shared
 * player list with sortPlayersByPace, groups adjacent players by foursome, marks completeness with
 * allScoresEntered and applies the search filter. parseRanges and sortPlayersByPace are public and
 * static, and the verification list calls them too.
 */
package com.alrilio.android.leaguegenius.ui.scoring_stations;

import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.TextView;

import com.alrilio.android.leaguegenius.R;
import com.alrilio.android.leaguegenius.client.FoursomeHandler;
import com.alrilio.android.leaguegenius.client.GeniusApi;
import com.alrilio.android.leaguegenius.model.ScoringStationRange;
import com.alrilio.android.leaguegenius.service.GeniusService;
import com.alrilio.android.leaguegenius.service.ServiceTask;
import com.alrilio.android.leaguegenius.ui.GeniusActivity;
import com.alrilio.android.leaguegenius.ui.WebActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

/**
 * The foursomes a scoring station enters scores for, in the order they reach the station's last
 * hole. The station's hole ranges arrive as JSON text; with several ranges the segment buttons
 * pick one. A tap opens score entry (match play or stroke) for that foursome on the chosen range.
 */
public class FoursomeListScoringStationsActivity extends GeniusActivity implements AdapterView.OnItemClickListener {
	private static final String SERVICE_CLIENT_TAG = "foursomes_ss";
	public static final String EXTRA_ROUND_ID = "com.alrilio.android.leaguegenius.extra.round_id";
	/**
	 * Compared with the type extra; only this value opens match play entry.
	 */
	public static final String SCORING_TYPE_MATCH_PLAY = "match_play";

	/** Set by the score entry screens after they send scores, so the list is fetched again. */
	public static boolean resyncFoursomes;

	private long mRoundId;
	private List<ScoringStationRange> mRanges;
	/**
	 * An index into mRanges and mSegments; it starts at 0, the first range.
	 */
	private int mSelectedRange;
	private String mFilter = "";
	private StationFoursomeAdapter mAdapter;
	/**
	 * There are exactly three buttons, so any range past the third has no button and cannot be
	 * chosen.
	 */
	private Button[] mSegments;

	/**
	 * The scorecard columns the scoring station screens read by position.
	 */
	public interface ScoreQuery {
		/**
		 * Readers use the commented indexes, so inserting a column shifts every index after it.
		 */
		String[] PROJECTION = {
				"foursome_id",            // 0
				"can_edit",               // 1
				"position",               // 2
				"scores",                 // 3
				"player_name",            // 4
				"player_verified",        // 5
				"course_handicap",        // 6
				"usga_index",             // 7
				"tee_yardages",           // 8
				"tee_pars",               // 9
				"tee_handicaps",          // 10
				"tee_name",               // 11
				"last_name",              // 12
				"last_hole_mobile",       // 13
				"scoring_regime_array",   // 14
				"hole_labels",            // 15
				"shotgun_hole",           // 16
				"pace_of_play",           // 17
				"foursome_position",      // 18
				"player_id",              // 19
				"extra_holes"             // 20
		};
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.page_foursome_list_scoring_stations_activity);
		try { getSupportActionBar().hide(); } catch (Exception e) {}

		mRoundId = getIntent().getLongExtra(EXTRA_ROUND_ID, 0);
		// Parsed once; the segment buttons, refreshList and onItemClick all read this list.
		mRanges = parseRanges(getIntent().getStringExtra(ScoringStationsDescriptionActivity.SS_SCORING_STATION_NAME));
		((TextView) findViewById(R.id.title)).setText(getIntent().getStringExtra("round_name"));

		TextView backImage = (TextView) findViewById(R.id.back_image);
		backImage.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/fontawesome.ttf"));
		backImage.setText(getString(R.string.scoring_stations_back_arrow_unicode));
		backImage.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		findViewById(R.id.view_results_btn).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent results = new Intent(FoursomeListScoringStationsActivity.this, WebActivity.class);
				results.putExtra("com.alrilio.android.leaguegenius.extra.title", "Results");
				results.putExtra("scoringStation", "true");
				results.setData(Uri.parse(String.format(GeniusApi.URL_ROUND_LEADERBOARD, mRoundId)));
				results.putExtra("com.alrilio.android.leaguegenius.extra.allow_landscape", true);
				startGeniusActivity(results);
			}
		});

		mSegments = new Button[] { (Button) findViewById(R.id.segment0), (Button) findViewById(R.id.segment1),
				(Button) findViewById(R.id.segment2) };
		for (int i = 0; i < mSegments.length; i++) {
			final int range = i;
			// Buttons past the number of ranges are hidden, and each shown button captures its own
			// index in range.
			if (i < mRanges.size()) {
				mSegments[i].setText(getString(R.string.scoring_stations_holes_range, mRanges.get(i).getFrom(), mRanges.get(i).getTo()));
				mSegments[i].setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						selectRange(range);
					}
				});
			} else {
				mSegments[i].setVisibility(View.GONE);
			}
		}
		// With a single range there is nothing to choose, so the bar is hidden and range 0 is
		// used.
		findViewById(R.id.segmentLayout).setVisibility(mRanges.size() > 1 ? View.VISIBLE : View.GONE);

		ListView list = (ListView) findViewById(android.R.id.list);
		mAdapter = new StationFoursomeAdapter();
		list.setAdapter(mAdapter);
		list.setOnItemClickListener(this);
		((SearchView) findViewById(R.id.searchFoursome)).setOnQueryTextListener(new SearchView.OnQueryTextListener() {
			@Override
			public boolean onQueryTextSubmit(String query) {
				return false;
			}

			@Override
			public boolean onQueryTextChange(String newText) {
				mFilter = newText == null ? "" : newText.trim().toLowerCase();
				refreshList();
				return true;
			}
		});

		// Cleared before the first fetch, so a flag left set by an earlier screen does not cause a
		// second fetch in the first onResume.
		resyncFoursomes = false;
		fetchFoursomes();
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (resyncFoursomes) {
			resyncFoursomes = false;
			fetchFoursomes();
		}
	}

	private void fetchFoursomes() {
		Intent intent = new Intent(this, GeniusService.class);
		intent.setAction(GeniusService.ACTION_FETCH_ROUND_FOURSOMES);
		intent.putExtra(GeniusService.EXTRA_ROUND_ID, mRoundId);
		intent.putExtra("fetch_source", "scoring_stations");
		startGeniusTask(intent);
	}

	private void selectRange(int range) {
		mSelectedRange = range;
		for (int i = 0; i < mSegments.length; i++) {
			// Exactly the chosen button is marked selected.
			mSegments[i].setSelected(i == range);
		}
		refreshList();
	}

	/**
	 * The station's ranges as sent by the server, e.g. [{"from":"1","to":"9"}]. Entries without a
	 * number in from or to are left out.
	 */
	public static List<ScoringStationRange> parseRanges(String scoringRanges) {
		List<ScoringStationRange> ranges = new ArrayList<ScoringStationRange>();
		try {
			// A JSON or null-pointer failure ends parsing and keeps the ranges added so far.
			JSONArray array = new JSONArray(scoringRanges);
			for (int i = 0; i < array.length(); i++) {
				JSONObject range = array.getJSONObject(i);
				try {
					// optString gives empty text for a missing key, which parseInt rejects, so
					// only that entry is skipped. [{"from":"1","to":"9"},{"from":"x","to":"18"}]
					// yields only 1-9.
					ranges.add(new ScoringStationRange(Integer.parseInt(range.optString("from")), Integer.parseInt(range.optString("to"))));
				} catch (NumberFormatException e) {
				}
			}
		} catch (JSONException e) {
		} catch (NullPointerException e) {
		}
		return ranges;
	}

	/**
	 * Orders the fetched players as the score entry screens do: by their foursome's pace of play
	 * at the range's last hole.
	 */
	public static void sortPlayersByPace(List<ContentValues> foursomes, List<ContentValues> players, int lastHoleIndex) {
		final HashMap<Object, Integer> pace = new HashMap<Object, Integer>();
		for (ContentValues foursome : foursomes) {
			// pace_of_play is a comma list with one entry per hole. String.valueOf turns a missing
			// value into the text null, which fails to parse and counts as 0.
			String[] values = String.valueOf(foursome.get("pace_of_play")).split(",");
			int value = 0;
			try {
				// Pace 5,7,9 with index 1 gives 7. An index past the end or a non-number leaves 0.
				value = Integer.parseInt(values[lastHoleIndex]);
			} catch (RuntimeException e) {
			}
			pace.put(foursome.get("foursome_id"), value);
		}
		// Sorts in place, so the shared list in FoursomeHandler is reordered for every reader.
		// Collections.sort is stable, so players with equal pace keep their relative order.
		Collections.sort(players, new Comparator<ContentValues>() {
			@Override
			public int compare(ContentValues p1, ContentValues p2) {
				Integer v1 = pace.get(p1.get("player_foursome_id"));
				Integer v2 = pace.get(p2.get("player_foursome_id"));
				// Players whose foursome has no pace entry sort as 0, alongside the earliest.
				return (v1 == null ? 0 : v1) - (v2 == null ? 0 : v2);
			}
		});
	}

	/**
	 * True when every player of the foursome has a score on every hole of the range.
	 */
	public static boolean allScoresEntered(List<ContentValues> players, ScoringStationRange range) {
		for (ContentValues player : players) {
			// scores is a comma list indexed by hole number minus one.
			String[] scores = String.valueOf(player.get("scores")).split(",");
			for (int hole = range.getFrom(); hole <= range.getTo(); hole++) {
				int score;
				try {
					score = Integer.parseInt(scores[hole - 1]);
				} catch (RuntimeException e) {
					// A missing or non-numeric entry counts as not entered.
					score = -1;
				}
				// Zero and negative scores also mean not entered, so range 1-3 with scores 4,5,0
				// returns false at hole 3.
				if (score <= 0) {
					return false;
				}
			}
		}
		// An empty player list also reaches here and returns true.
		return true;
	}

	private void refreshList() {
		List<ContentValues> foursomes = FoursomeHandler.mFoursomesValues;
		List<ContentValues> players = FoursomeHandler.mPlayersValues;
		List<StationFoursome> items = new ArrayList<StationFoursome>();
		// With no ranges, or with lists that have not been fetched, the result is an empty list.
		if (foursomes != null && players != null && !mRanges.isEmpty()) {
			ScoringStationRange range = mRanges.get(mSelectedRange);
			// The zero-based index of the range's last hole; range 10-18 reads entry 17.
			sortPlayersByPace(foursomes, players, range.getTo() - 1);
			StationFoursome item = null;
			for (ContentValues player : players) {
				long foursomeId = (Long) player.get("player_foursome_id");
				// A new row starts whenever the foursome id differs from the previous player's, so
				// rows follow runs of adjacent players.
				if (item == null || item.foursomeId != foursomeId) {
					item = new StationFoursome();
					item.foursomeId = foursomeId;
					items.add(item);
				} else {
					item.lastNames += " / ";
				}
				item.lastNames += player.get("last_name");
				item.players.add(player);
			}
			for (int i = items.size() - 1; i >= 0; i--) {
				// Completeness is set for every row before filtering, including rows the filter
				// then drops.
				items.get(i).complete = allScoresEntered(items.get(i).players, range);
				if (mFilter.length() > 0 && !items.get(i).lastNames.toLowerCase().contains(mFilter)) {
					items.remove(i);
				}
			}
		}
		mAdapter.setItems(items);
	}

	@Override
	public void onServiceResult(ServiceTask task, int resultCode, Bundle resultData) {
		super.onServiceResult(task, resultCode, resultData);
		if (resultCode == 4) {
			// Reapplies the current range so the button state and the rebuilt list agree after
			// each fetch.
			selectRange(mSelectedRange);
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		StationFoursome item = (StationFoursome) mAdapter.getItem(position);
		boolean matchPlay = SCORING_TYPE_MATCH_PLAY.equals(getIntent().getStringExtra("type"));
		// A missing or non-match type opens stroke entry.
		Intent intent = new Intent(this, matchPlay ? EnterScoresMatchPlayActivity.class : EnterScoresScoringStationsActivityV2.class);
		intent.putExtra(EnterScoresScoringStationsActivityV2.EXTRA_ROUND_ID, mRoundId);
		intent.putExtra("com.golfgenius.android.leaguegenius.extra.foursome_id", item.foursomeId);
		// A scoring station always starts on scorecard 0.
		intent.putExtra("com.golfgenius.android.leaguegenius.extra.selected_scorecard", 0);
		intent.putExtra("can_edit", getIntent().getStringExtra("can_edit"));
		// The selected range object is passed whole to the entry screen.
		intent.putExtra("scoringStation", mRanges.get(mSelectedRange));
		startGeniusActivity(intent);
	}

	@Override
	protected String getServiceClientTag() {
		return SERVICE_CLIENT_TAG;
	}

	static class StationFoursome {
		long foursomeId;
		String lastNames = "";
		/**
		 * True when every player has a score on every hole of the selected range; this drives the
		 * check mark.
		 */
		boolean complete;
		/**
		 * This foursome's player rows in sorted order, which allScoresEntered checks.
		 */
		List<ContentValues> players = new ArrayList<ContentValues>();
	}

	private class StationFoursomeAdapter extends BaseAdapter {
		private List<StationFoursome> mItems = new ArrayList<StationFoursome>();

		void setItems(List<StationFoursome> items) {
			mItems = items;
			notifyDataSetChanged();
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
			// Uses the foursome id as the row id, so the id handed to onItemClick is the foursome
			// id.
			return mItems.get(position).foursomeId;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			if (convertView == null) {
				convertView = LayoutInflater.from(FoursomeListScoringStationsActivity.this).inflate(R.layout.item_foursome_ss, parent, false);
			}
			StationFoursome item = mItems.get(position);
			((TextView) convertView.findViewById(R.id.foursome_item_last_names)).setText(item.lastNames);
			convertView.findViewById(R.id.checked).setVisibility(item.complete ? View.VISIBLE : View.INVISIBLE);
			return convertView;
		}
	}
}
