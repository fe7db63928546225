/*
 * Shows one round's leaderboard. On creation the activity sends a fetch request for the round to
 * GeniusService and starts a cursor loader on the round's leaderboard URI. Each loaded row has
 * comma-separated scores, strokes and pars, which are summed into a player's gross and net totals.
 * Positions with ties are then worked out for both gross and net, and the list goes to the
 * adapter. The sort and score selectors make the adapter re-sort its list. Service status
 * callbacks switch the refresh menu item between its normal look and a progress view.
 */
package com.alrilio.android.leaguegenius.ui;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;

import com.alrilio.android.leaguegenius.R;
import com.alrilio.android.leaguegenius.provider.GeniusModel;
import com.alrilio.android.leaguegenius.service.GeniusService;
import com.alrilio.android.leaguegenius.service.ServiceManager;
import com.alrilio.android.leaguegenius.service.ServiceTask;
import com.alrilio.android.leaguegenius.ui.view.ModeSelector;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class LeaderboardActivity extends GeniusActivity implements
		LoaderManager.LoaderCallbacks<Cursor>, ModeSelector.OnModeSelectedListener {
	public static final String EXTRA_ROUND_ID = "com.alrilio.android.leaguegenius.extra.round_id";
	private static final String SERVICE_CLIENT_TAG = "leaderboard";
	/**
	 * The adapter shows "F" when a player's hole count equals this value, as well as when it
	 * equals the hole count computed from the pars.
	 */
	private static final int FINAL_HOLE = 18;
	private long mRoundId;
	private LeaderboardAdapter mAdapter;
	private MenuItem mRefreshMenuItem;
	private View mRefreshProgress;
	private ModeSelector mSortSelector;
	private ModeSelector mScoreSelector;
	private TextView mScoreLabel;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.page_leaderboard);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);

		// A missing extra gives round id 0, which is then used both in the service request and in
		// the loader URI.
		mRoundId = getIntent().getLongExtra(EXTRA_ROUND_ID, 0L);

		// Inflated once with no parent, then reused as the refresh item's action view whenever a
		// service task is pending or running.
		mRefreshProgress = LayoutInflater.from(LeaderboardActivity.this)
				.inflate(R.layout.action_refresh_progress, null);
		
		// Set up the adapter
		ListView listView = (ListView) findViewById(android.R.id.list);
		// The adapter is created before initLoader, so it already exists when onLoadFinished hands
		// it entries.
		listView.setAdapter(mAdapter = new LeaderboardAdapter(this));
		
		// Set up the sort options
		mSortSelector = (ModeSelector) findViewById(R.id.leaderboard_selector_sort);
		mSortSelector.setDefaultAppearance(R.style.SelectorNormal, R.drawable.selector);
		mSortSelector.setSelectedAppearance(R.style.SelectorSelected, R.drawable.selector_down);
		// These starting modes match the adapter's constructor defaults (position sort, gross), so
		// the selectors and the list agree before any user input.
		mSortSelector.setSelectedMode(getString(R.string.leaderboard_sort_position));
		mSortSelector.setOnModeSelectedListener(this);
		
		// Set up the score options
		mScoreSelector = (ModeSelector) findViewById(R.id.leaderboard_selector_score);
		mScoreSelector.setDefaultAppearance(R.style.SelectorNormal, R.drawable.selector);
		mScoreSelector.setSelectedAppearance(R.style.SelectorSelected, R.drawable.selector_down);
		mScoreSelector.setSelectedMode(getString(R.string.leaderboard_option_gross));
		mScoreSelector.setOnModeSelectedListener(this);
		
		// Track the score label as well
		mScoreLabel = (TextView) findViewById(R.id.leaderboard_header_score);
		
		// A single loader with id 0; its callbacks are the methods of this activity.
		getSupportLoaderManager().initLoader(0, null, this);
		
		fetchLeaderboard();
		// On a fresh instance mRefreshMenuItem is still null here, because the menu is inflated
		// later, so this call returns without effect.
		showRefreshAction(true);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.activity_leaderboard, menu);
		// Cached for showRefreshAction; until this runs, every refresh toggle is ignored.
		mRefreshMenuItem = menu.findItem(R.id.leaderboard_menu_refresh);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		return super.onOptionsItemSelected(item);
	}
	
	@Override
	protected String getServiceClientTag() {
		return SERVICE_CLIENT_TAG;
	}

	/**
	 * True clears the action view so the normal refresh item shows; false puts the progress view
	 * in its place.
	 */
	public void showRefreshAction(boolean isShow) {
		if (mRefreshMenuItem == null)
			return;
		
		if (isShow)
			mRefreshMenuItem.setActionView(null);
		else
			mRefreshMenuItem.setActionView(mRefreshProgress);
	}
	
	@Override
	public void onModeSelected(ModeSelector selector, int position, String modeText) {
		// Selectors are told apart by identity. Mode text is compared with resource strings, so
		// the selectors' labels must be those same strings; unmatched sort text leaves the sort
		// unchanged.
		if (selector == mSortSelector) {
			if (modeText.equals(getString(R.string.leaderboard_sort_position))) {
				mAdapter.setSortOption(LeaderboardAdapter.SORT_BY_POSITION);
			} else if (modeText.equals(getString(R.string.leaderboard_sort_name))) {
				mAdapter.setSortOption(LeaderboardAdapter.SORT_BY_NAME);
			}
		} else if (selector == mScoreSelector) {
			// Any score mode other than the gross string is treated as net.
			boolean showGross = modeText.equals(getString(R.string.leaderboard_option_gross));
			mAdapter.setShowGross(showGross);
			if (showGross) {
				mScoreLabel.setText(R.string.leaderboard_header_gross);
			} else {
				mScoreLabel.setText(R.string.leaderboard_header_net);
			}
		}
	}

	/**
	 * Asks the service for round detail in "statistics" mode; status updates for this task arrive
	 * through onServiceResult.
	 */
	public void fetchLeaderboard() {
		Intent intent = new Intent(this, GeniusService.class);
		intent.setAction("com.alrilio.android.leaguegenius.action.FETCH_ROUND_DETAIL");
		intent.putExtra("com.alrilio.android.leaguegenius.extra.ROUND_ID", mRoundId);
		intent.putExtra("com.alrilio.android.leaguegenius.extra.ROUND_MODE", "statistics");
		
		startGeniusTask(intent);
	}
	
	@Override
	public void onServiceResult(ServiceTask task, int status, Bundle resultData) {
		// Pending and running show progress, success and failure restore the refresh item, and any
		// other status is ignored.
		switch (status) {
		case ServiceManager.STATUS_PENDING:
		case ServiceManager.STATUS_RUNNING:
			showRefreshAction(false);
			break;
			
		case ServiceManager.STATUS_SUCCESS:
		case ServiceManager.STATUS_FAILURE:
			showRefreshAction(true);
			break;
		}
	}

	@Override
	public Loader<Cursor> onCreateLoader(int id, Bundle args) {
		// Column order comes from LeaderboardQuery.PROJECTION. No selection or sort order is
		// given, because entries are re-sorted after loading.
		return new CursorLoader(
				this, 
				GeniusModel.Round.buildRoundLeaderboardUri(mRoundId),
				LeaderboardQuery.PROJECTION,
				null, 
				null, 
				null);
	}

	@Override
	public void onLoadFinished(Loader<Cursor> loader, Cursor cursor) {
		// A null or empty cursor leaves the adapter with whatever entries it already had.
		if (cursor != null && cursor.moveToFirst()) {
			List<LeaderboardEntry> entries = new ArrayList<LeaderboardEntry>();
			LeaderboardEntry entry;
			// This value from the first row is overwritten in each pass of the loop, so the count
			// passed to the adapter comes from the last row's pars.
			int numberOfHoles = cursor.getInt(LeaderboardQuery.NUMBER_OF_HOLES);
			
			do {
				entry = new LeaderboardEntry();
				entry.playerName = cursor.getString(LeaderboardQuery.NAME);
				
				int[] scores = unpackIntegerHash(cursor.getString(LeaderboardQuery.SCORES), ",");
				int[] strokes = unpackIntegerHash(cursor.getString(LeaderboardQuery.STROKES), ",");
				int[] pars = unpackIntegerHash(cursor.getString(LeaderboardQuery.PARS), ",");
				
				// Zero out negative pars; the last hole with a valid par sets the hole count
				numberOfHoles = 0;
				for (int i=0; i<pars.length; i++) {
					if (pars[i] < 0)
						pars[i] = 0;
					else
						numberOfHoles = i;
				}
				numberOfHoles++;
				
				// The three arrays may differ in length, so only indexes present in all of them
				// are read.
				int holeCount = Math.min(scores.length, Math.min(strokes.length, pars.length));
				for (int i=0; i<holeCount; i++) {
					// Check to see if this hole has been filled out yet
					if (scores[i] > 0) {
						entry.thru++;
						entry.gross.toPar += (scores[i] - pars[i]);
						entry.net.toPar += ((scores[i] - pars[i]) - strokes[i]);
						
						// Also add to the raw scores
						entry.gross.score += scores[i];
						entry.net.score += scores[i] - strokes[i];
					}
				}
				
				entries.add(entry);
			} while (cursor.moveToNext());

			// Each call sorts the list in place and stores its own positions, so both gross and
			// net positions are ready when the selector changes. The adapter re-sorts the list
			// anyway.
			calculatePositions(entries, true);
			calculatePositions(entries, false);
			
			mAdapter.setLeaderboardEntries(entries, numberOfHoles);
		}
	}

	@Override
	public void onLoaderReset(Loader<Cursor> loader) {
	}

	/**
	 * The index constants must stay in step with the order of PROJECTION.
	 */
	interface LeaderboardQuery {
		String[] PROJECTION = {
				"num_holes",
				"player_name",
				"scores",
				"strokes",
				"pars"
		};
		
		int NUMBER_OF_HOLES = 0;
		int NAME = 1;
		int SCORES = 2;
		int STROKES = 3;
		int PARS = 4;
	}
	
	/**
	 * Sorts by ScoreComparator, then walks the list. An entry gets position i+1 when its toPar
	 * differs from the previous run's or it has played no holes; otherwise it shares the previous
	 * position, and both entries are marked tied. For example, to-par values -2, -1, -1, 0 give 1,
	 * T2, T2, 4. The list passed in is reordered.
	 */
	public static void calculatePositions(List<LeaderboardEntry> entries, boolean forGross) {
		Collections.sort(entries, new LeaderboardEntry.ScoreComparator(forGross));
		// A sentinel, so the first entry starts a new position unless its toPar happens to equal
		// it.
		int currentToPar = -9999;
		int currentPosition = 0;
		
		for (int i=0; i<entries.size(); i++) {
			LeaderboardEntry entry = entries.get(i);
			LeaderboardEntry.LeaderboardScore score = entry.getScore(forGross);
			if (score.toPar != currentToPar || entry.thru == 0) {
				score.position = i + 1;
				currentToPar = score.toPar;
				currentPosition = score.position;
			} else {
				score.tied = true;
				entries.get(i-1).getScore(forGross).tied = true;
				score.position = currentPosition;
			}
		}
	}
	
	/**
	 * Converts a serialized integer hash to it's integer array form by splitting on a delimiter.
	 * Numbers that cannot be parsed will appear as zeros.
	 * @param integerList The string containing the serialized hash.
	 * @param delim The delimiter split by.
	 * @return An array with the hash values (0 when number cannot be parsed).
	 */
	private static int[] unpackIntegerHash(String integerList, String delim) {
		// Null or empty input gives an empty array.
		if (TextUtils.isEmpty(integerList))
			return new int[0];
		
		// split takes a regular expression and drops trailing empty strings. "4,x,5" gives
		// [4,0,5], and "4,5," gives just [4,5].
		String[] scoreString = integerList.split(delim);
		
		int[] scores = new int[scoreString.length];
		
		for (int j=0; j<scoreString.length; j++) {
			try {
				scores[j] = Integer.parseInt(scoreString[j]);
			} catch (NumberFormatException e) {
				// Unparseable values are left as zero
			}
		}
		
		return scores;
	}
	
	/**
	 * One player's totals for the round. thru counts holes with a positive score, and gross and
	 * net each keep their own position and tie flag.
	 */
	public static class LeaderboardEntry {
		String playerName;
		int thru;
		LeaderboardScore gross = new LeaderboardScore();
		LeaderboardScore net = new LeaderboardScore();
		/**
		 * When true, the comparators place the entry below all others, and the adapter shows "-"
		 * and "NC".
		 */
		boolean noCarded;
		
		public LeaderboardScore getScore(boolean forGross) {
			return forGross ? gross : net;
		}
		
		public static class LeaderboardScore {
			int toPar; // Score relative to par (i.e. +1)
			int score; // The actual score (i.e. 70)
			/**
			 * A 1-based place assigned by calculatePositions; tied entries share the same number.
			 */
			int position;
			boolean tied;
		}
		
		/**
		 * Orders by stored position ascending, then by more holes played, then by name. It relies
		 * on calculatePositions having run for the chosen score type.
		 */
		public static class PositionComparator implements Comparator<LeaderboardEntry> {
			private boolean mGross;
			
			public PositionComparator(boolean gross) {
				mGross = gross;
			}

			@Override
			public int compare(LeaderboardEntry lhs, LeaderboardEntry rhs) {
				int result;
				
				// First order by position
				if (mGross) {
					result = Integer.valueOf(lhs.gross.position).compareTo(Integer.valueOf(rhs.gross.position));
				} else {
					result = Integer.valueOf(lhs.net.position).compareTo(Integer.valueOf(rhs.net.position));
				}
				
				if (result == 0) {
					// Negated so that the player with more holes comes first.
					result = Integer.valueOf(lhs.thru).compareTo(Integer.valueOf(rhs.thru)) * -1;
				}
				
				if (result == 0) {
					// Order by name to ensure ordering is deterministic
					result = lhs.playerName.compareTo(rhs.playerName);
				}
				
				return result;
			}
		}
		
		/**
		 * No-carded entries go last, then players who have not started, then names in
		 * String.compareTo order, which is case-sensitive.
		 */
		public static class NameComparator implements Comparator<LeaderboardEntry> {
			@Override
			public int compare(LeaderboardEntry lhs, LeaderboardEntry rhs) {
				int result = 0;
				
				// Always push no-carded cards to the bottom of the list
				if (lhs.noCarded && !rhs.noCarded) {
					result = 1;
				} else if (rhs.noCarded && !lhs.noCarded) {
					result = -1;
				}
				
				if (result == 0) {
					if (lhs.thru == 0 && rhs.thru > 0) {
						// Push players who have not started to the bottom of the list
						result = 1;
					} else if (rhs.thru == 0 && lhs.thru > 0) {
						// Always leave those that have started at the top
						result = -1;
					}
				}
				
				if (result == 0) {
					result = lhs.playerName.compareTo(rhs.playerName);
				}
				
				return result;
			}
		}
		
		/**
		 * The order that calculatePositions relies on: ties are found only between neighbours, so
		 * equal to-par values must be adjacent among started players.
		 */
		public static class ScoreComparator implements Comparator<LeaderboardEntry> {
			private boolean mGross;
			
			public ScoreComparator(boolean gross) {
				mGross = gross;
			}

			@Override
			public int compare(LeaderboardEntry lhs, LeaderboardEntry rhs) {
				int result = 0;
				
				// Always push no-carded cards to the bottom of the list
				if (lhs.noCarded && !rhs.noCarded) {
					result = 1;
				} else if (rhs.noCarded && !lhs.noCarded) {
					result = -1;
				}
				
				if (result == 0) {
					if (lhs.thru == 0 && rhs.thru > 0) {
						// Push players who have not started to the bottom of the list
						result = 1;
					} else if (rhs.thru == 0 && lhs.thru > 0) {
						// Always leave those that have started at the top
						result = -1;
					}
				}
				
				if (result == 0) {
					// Order by score
					if (mGross) {
						result = Integer.valueOf(lhs.gross.toPar).compareTo(Integer.valueOf(rhs.gross.toPar));
					} else {
						result = Integer.valueOf(lhs.net.toPar).compareTo(Integer.valueOf(rhs.net.toPar));
					}
				}
				
				// Holes played only orders players with the same to-par; it does not split their
				// shared position.
				if (result == 0) {
					// Order by most holes played first
					result = Integer.valueOf(lhs.thru).compareTo(Integer.valueOf(rhs.thru)) * -1;
				}
				
				if (result == 0) {
					// Order by name to ensure ordering is deterministic
					result = lhs.playerName.compareTo(rhs.playerName);
				}
				
				return result;
			}
		}
	};
	
	/**
	 * Holds the entry list and re-sorts it whenever the entries, the score type or the sort option
	 * change, then notifies the ListView.
	 */
	public static class LeaderboardAdapter extends BaseAdapter {
		private LayoutInflater mInflater;
		private List<LeaderboardEntry> mEntries;
		private int mNumberOfHoles;
		private int mColorBlue;
		private boolean mShowGross;
		private int mSortOption;
		public static final int SORT_BY_POSITION = 1;
		public static final int SORT_BY_NAME = 2;
		
		public LeaderboardAdapter(Context context) {
			mInflater = LayoutInflater.from(context);
			mColorBlue = context.getResources().getColor(R.color.scorecard_blue);
			mSortOption = SORT_BY_POSITION;
			mShowGross = true;
			// Starts from an empty list, so getCount works before any cursor has loaded.
			setLeaderboardEntries(null, 0);
		}		
		
		public void setLeaderboardEntries(List<LeaderboardEntry> entries, int numberOfHoles) {
			mNumberOfHoles = numberOfHoles;
			// The caller's list is kept by reference and sorted in place.
			mEntries = entries == null ? new ArrayList<LeaderboardEntry>(0) : entries;
			sortEntries();
			notifyDataSetChanged();
		}
		
		public void setShowGross(boolean showGross) {
			mShowGross = showGross;
			sortEntries();
			notifyDataSetChanged();
		}
		
		public void setSortOption(int sortOption) {
			mSortOption = sortOption;
			sortEntries();
			notifyDataSetChanged();
		}
		
		/**
		 * A sort option other than the two constants leaves the current order as it is.
		 */
		private void sortEntries() {
			switch (mSortOption) {
			case SORT_BY_POSITION:
				Collections.sort(mEntries, new LeaderboardEntry.PositionComparator(mShowGross));
				break;
			case SORT_BY_NAME:
				Collections.sort(mEntries, new LeaderboardEntry.NameComparator());
				break;
			}
		}

		@Override
		public int getCount() {
			return mEntries.size();
		}

		@Override
		public Object getItem(int position) {
			return mEntries.get(position);
		}

		@Override
		public long getItemId(int position) {
			// The row index is used as the id, so ids change whenever the list is re-sorted.
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			View itemView = convertView;
			ViewHolder holder;
			
			// A new row is inflated only when there is no recycled view; its TextViews are cached
			// in a ViewHolder on the tag.
			if (itemView == null) {
				itemView = mInflater.inflate(R.layout.item_leaderboard, null, false);
				holder = new ViewHolder();
				holder.position = (TextView) itemView.findViewById(R.id.leaderboard_item_position);
				holder.name = (TextView) itemView.findViewById(R.id.leaderboard_item_name);
				holder.thru = (TextView) itemView.findViewById(R.id.leaderboard_item_thru);
				holder.toPar = (TextView) itemView.findViewById(R.id.leaderboard_item_to_par);
				holder.score = (TextView) itemView.findViewById(R.id.leaderboard_item_score);
				itemView.setTag(holder);
			} else {
				holder = (ViewHolder) itemView.getTag();
			}
			
			LeaderboardEntry entry = mEntries.get(position);
			LeaderboardEntry.LeaderboardScore score = entry.getScore(mShowGross);
			
			// Rows with no card or no holes played show "-" for position. Otherwise a shared
			// position is shown as "T" plus the number.
			if (entry.noCarded) {
				holder.position.setText("-");
				holder.toPar.setText("NC");
			} else if (entry.thru == 0) {
				holder.position.setText("-");
				holder.toPar.setText("");
			} else {
				String positionText = Integer.toString(score.position);
				if (score.tied)
					positionText = "T" + positionText;
				
				holder.position.setText(positionText);
				// Even par shows "E" and over par gets a "+". Under par keeps the minus sign from
				// Integer.toString.
				if (score.toPar == 0) {
					holder.toPar.setText("E");
				} else {
					String toPar = Integer.toString(score.toPar);
					if (score.toPar > 0)
						toPar = "+" + toPar;
					holder.toPar.setText(toPar);
				}
			}
			
			holder.name.setText(entry.playerName);
			// A round counts as finished when holes played equals the computed hole count or 18,
			// and only finished rows show a total score.
			if (entry.thru == mNumberOfHoles || entry.thru == FINAL_HOLE) {
				holder.thru.setText("F");
				if (!entry.noCarded)
					holder.score.setText(Integer.toString(score.score));
			} else if (entry.thru == 0) {
				holder.thru.setText("-");
				holder.score.setText("");
			} else {
				holder.thru.setText(Integer.toString(entry.thru));
				holder.score.setText("");
			}
			
			// Colours alternate by position in the current sorted order, so they follow the sort,
			// not the player.
			if (position % 2 == 0) {
				itemView.setBackgroundColor(0xFFFFFFFF);
			} else {
				itemView.setBackgroundColor(mColorBlue);
			}
			
			// Clear any listener left on a recycled view
			itemView.setOnClickListener(null);
			
			return itemView;
		}
		
		/**
		 * Caches the row's TextViews so recycled rows skip findViewById.
		 */
		public static class ViewHolder {
			TextView position;
			TextView name;
			TextView thru;
			TextView toPar;
			TextView score;
		}
	}
}
