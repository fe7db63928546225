/*
 * Fetches the round's foursomes through GeniusService and lists them for a verification station,
 * each with its players' last names and how many of them are verified. unionRange merges the
 * station's hole ranges into one span. refreshList then orders the shared player list by pace at
 * the span's last hole, groups consecutive players into rows and applies the search filter. A
 * fetch starts in onCreate, from the refresh control, and on resume when resyncFoursomes is set.
 * Result code 4 rebuilds the list from FoursomeHandler's static lists, and the public
 * playersNumberInFoursome map is rebuilt on every refresh.
 */
package com.alrilio.android.leaguegenius.ui.score_verification;

import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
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
import com.alrilio.android.leaguegenius.ui.scoring_stations.FoursomeListScoringStationsActivity;
import com.alrilio.android.leaguegenius.ui.scoring_stations.ScoringStationsDescriptionActivity;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * The foursomes a verification station checks, in the order they finish the station's holes,
 * each with its course, starting hole, tee time and how many of its players are verified. A tap
 * opens verification for that foursome over all the station's holes.
 */
public class FoursomeListScoringVerificationActivity extends GeniusActivity implements AdapterView.OnItemClickListener {
	private static final String SERVICE_CLIENT_TAG = "foursomes_verification";
	public static final String EXTRA_ROUND_ID = "com.alrilio.android.leaguegenius.extra.round_id";

	/** Set by the verification screen after it sends scores, so the list is fetched again. */
	public static boolean resyncFoursomes;
	/** Number of players of each fetched foursome, by foursome id. */
	public static HashMap<Long, Integer> playersNumberInFoursome = new HashMap<Long, Integer>();

	private long mRoundId;
	/**
	 * This is null when the station has no parsable ranges, and refreshList then shows no rows.
	 */
	private ScoringStationRange mRange;
	/**
	 * Kept trimmed and lower-cased; while it is empty every foursome is shown.
	 */
	private String mFilter = "";
	private VerificationFoursomeAdapter mAdapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.page_foursome_list_scoring_verification_activity);
		try { getSupportActionBar().hide(); } catch (Exception e) {}

		mRoundId = getIntent().getLongExtra(EXTRA_ROUND_ID, 0);
		// The station extra holds the ranges as JSON text. It is parsed by the scoring-station
		// list's parser and merged into one span.
		mRange = unionRange(FoursomeListScoringStationsActivity.parseRanges(
				getIntent().getStringExtra(ScoringStationsDescriptionActivity.SS_SCORING_STATION_NAME)));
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
				Intent results = new Intent(FoursomeListScoringVerificationActivity.this, WebActivity.class);
				results.putExtra("com.alrilio.android.leaguegenius.extra.title", "Results");
				results.putExtra("scoringStation", "true");
				// Opens the round's leaderboard page in WebActivity, with landscape allowed.
				results.setData(Uri.parse(String.format(GeniusApi.URL_ROUND_LEADERBOARD, mRoundId)));
				results.putExtra("com.alrilio.android.leaguegenius.extra.allow_landscape", true);
				startGeniusActivity(results);
			}
		});
		findViewById(R.id.pull_to_refresh).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// This only starts a fetch; the list changes when the service result arrives.
				fetchFoursomes();
			}
		});

		ListView list = (ListView) findViewById(android.R.id.list);
		mAdapter = new VerificationFoursomeAdapter();
		list.setAdapter(mAdapter);
		list.setOnItemClickListener(this);
		((SearchView) findViewById(R.id.searchFoursome)).setOnQueryTextListener(new SearchView.OnQueryTextListener() {
			@Override
			public boolean onQueryTextSubmit(String query) {
				return false;
			}

			@Override
			public boolean onQueryTextChange(String newText) {
				// Each change rebuilds the list from the lists already fetched, without a new
				// fetch.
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
		// The flag is read and cleared together, so one resync request causes one refetch.
		if (resyncFoursomes) {
			resyncFoursomes = false;
			fetchFoursomes();
		}
	}

	/**
	 * A verification station checks the whole card its ranges cover, first hole to last.
	 */
	static ScoringStationRange unionRange(List<ScoringStationRange> ranges) {
		// Empty input gives null rather than a span.
		if (ranges.isEmpty()) {
			return null;
		}
		// Seeded from the first range and then widened. Ranges 10-18 and 1-9 give 1-18, and any
		// gap between ranges is included.
		int from = ranges.get(0).getFrom(), to = ranges.get(0).getTo();
		for (ScoringStationRange range : ranges) {
			from = Math.min(from, range.getFrom());
			to = Math.max(to, range.getTo());
		}
		return new ScoringStationRange(from, to);
	}

	private void fetchFoursomes() {
		Intent intent = new Intent(this, GeniusService.class);
		intent.setAction(GeniusService.ACTION_FETCH_ROUND_FOURSOMES);
		intent.putExtra(GeniusService.EXTRA_ROUND_ID, mRoundId);
		intent.putExtra("fetch_source", "verification_station");
		startGeniusTask(intent);
	}

	private void refreshList() {
		// These are the static lists the fetch fills. If either is null, the list is left empty.
		List<ContentValues> foursomes = FoursomeHandler.mFoursomesValues;
		List<ContentValues> players = FoursomeHandler.mPlayersValues;
		List<VerificationFoursome> items = new ArrayList<VerificationFoursome>();
		// Cleared on every refresh, even when nothing is rebuilt, so afterwards it holds only
		// counts from this pass.
		playersNumberInFoursome.clear();
		if (foursomes != null && players != null && mRange != null) {
			// Sorts the shared player list in place by pace at the span's last hole, given as a
			// zero-based index: a span of 1-18 reads entry 17 of pace_of_play.
			FoursomeListScoringStationsActivity.sortPlayersByPace(foursomes, players, mRange.getTo() - 1);
			HashMap<Long, ContentValues> foursomeById = new HashMap<Long, ContentValues>();
			for (ContentValues foursome : foursomes) {
				// Keyed by id so each row can show its foursome's course, hole and tee time. A
				// player whose foursome is absent gets a row with a null foursome.
				foursomeById.put((Long) foursome.get("foursome_id"), foursome);
			}
			VerificationFoursome item = null;
			for (ContentValues player : players) {
				long foursomeId = (Long) player.get("player_foursome_id");
				// A new row starts whenever the foursome id differs from the previous player's, so
				// rows follow runs of adjacent players.
				if (item == null || item.foursomeId != foursomeId) {
					item = new VerificationFoursome();
					item.foursomeId = foursomeId;
					item.foursome = foursomeById.get(foursomeId);
					items.add(item);
				} else {
					item.lastNames += " / ";
				}
				item.lastNames += player.get("last_name");
				item.players++;
				// Only the exact string true counts as verified.
				if ("true".equals(player.getAsString("player_verified"))) {
					item.verified++;
				}
				// Overwritten for each player, so after the run it holds the foursome's full
				// player count. Rows the filter later drops still keep their entry.
				playersNumberInFoursome.put(foursomeId, item.players);
			}
			// Runs backwards so that removing a row does not shift rows not yet checked. Matching
			// is against the lower-cased joined names, so the filter smi keeps Smith / Jones.
			for (int i = items.size() - 1; i >= 0; i--) {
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
		// Only result code 4 stamps the refresh time and rebuilds the list; other codes change
		// nothing here.
		if (resultCode == 4) {
			((TextView) findViewById(R.id.refresh_date)).setText(DateFormat.getTimeFormat(this).format(new Date()));
			refreshList();
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		VerificationFoursome item = (VerificationFoursome) mAdapter.getItem(position);
		Intent intent = new Intent(this, EnterVerificationScoresActivity.class);
		intent.putExtra(EnterVerificationScoresActivity.EXTRA_ROUND_ID, mRoundId);
		intent.putExtra("com.golfgenius.android.leaguegenius.extra.foursome_id", item.foursomeId);
		// The permission flags are passed on as the strings this screen received.
		intent.putExtra("can_edit", getIntent().getStringExtra("can_edit"));
		intent.putExtra("can_enter_after_verification", getIntent().getStringExtra("can_enter_after_verification"));
		intent.putExtra("display_existing_scores", getIntent().getStringExtra("display_existing_scores"));
		// This is the position in the filtered, sorted list, not a foursome id.
		intent.putExtra("current_foursome_number", position);
		// Passes the merged span, so verification covers all of the station's holes at once.
		intent.putExtra("scoringStation", mRange);
		startGeniusActivity(intent);
	}

	@Override
	protected String getServiceClientTag() {
		return SERVICE_CLIENT_TAG;
	}

	static class VerificationFoursome {
		long foursomeId;
		/**
		 * Null when the fetched foursomes have no entry for this id, and getView then skips the
		 * course, hole and tee time.
		 */
		ContentValues foursome;
		/**
		 * The players' last names joined with " / " in list order; the search filter matches
		 * against it.
		 */
		String lastNames = "";
		int players;
		int verified;
	}

	private class VerificationFoursomeAdapter extends BaseAdapter {
		private List<VerificationFoursome> mItems = new ArrayList<VerificationFoursome>();

		void setItems(List<VerificationFoursome> items) {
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
				convertView = LayoutInflater.from(FoursomeListScoringVerificationActivity.this).inflate(R.layout.item_foursome_verification, parent, false);
			}
			VerificationFoursome item = mItems.get(position);
			((TextView) convertView.findViewById(R.id.foursome_item_last_names)).setText(item.lastNames);
			if (item.foursome != null) {
				((TextView) convertView.findViewById(R.id.foursome_item_golf_club)).setText(item.foursome.getAsString("foursome_course_name"));
				((TextView) convertView.findViewById(R.id.foursome_item_hole)).setText(item.foursome.getAsString("foursome_hole"));
				((TextView) convertView.findViewById(R.id.foursome_item_tee_time)).setText(item.foursome.getAsString("tee_time"));
			}
			((TextView) convertView.findViewById(R.id.status)).setText(getString(R.string.verification_players_verified, item.verified, item.players));
			// Shown only when every player in the row is verified. INVISIBLE keeps the space the
			// mark takes in the row.
			convertView.findViewById(R.id.checked_verification).setVisibility(item.verified == item.players ? View.VISIBLE : View.INVISIBLE);
			return convertView;
		}
	}
}
