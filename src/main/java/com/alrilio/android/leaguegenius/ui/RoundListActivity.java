/*
 * Lists a league's rounds from the content provider and routes a chosen round to the screen the
 * launching intent asked for: a live-show launch, the leaderboard, a web teesheet, a foursome
 * lookup or a scorecard. onCreate reads the forwarding extras, starts a loader over the league's
 * rounds filtered by mode, and starts a GeniusService task to fetch the league's rounds.
 * onLoadFinished fills the list, or forwards the round and finishes when exactly one round comes
 * back after the first task. Picking a round in foursome mode starts a round-detail fetch, and
 * onServiceResult then chooses between score entry, scorecard selection and the foursome list. The
 * static activity reference, league color and click source are shared with the nested adapter.
 */
package com.alrilio.android.leaguegenius.ui;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.provider.BaseColumns;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cursoradapter.widget.CursorAdapter;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;

import com.alrilio.android.leaguegenius.R;
import com.alrilio.android.leaguegenius.client.GeniusApi;
import com.alrilio.android.leaguegenius.provider.GeniusModel;
import com.alrilio.android.leaguegenius.service.GeniusService;
import com.alrilio.android.leaguegenius.service.ServiceTask;

public class RoundListActivity extends GeniusActivity implements
		LoaderManager.LoaderCallbacks<Cursor>, AdapterView.OnItemClickListener {
	private static final String SERVICE_CLIENT_TAG = "round_list";
	/**
	 * Extras read in onCreate; they decide which branch launchRound takes and which selection the
	 * loader uses.
	 */
	public static final String EXTRA_FORWARD_TO_LEADERBOARD = "com.alrilio.android.leaguegenius.extra.forward_to_leaderboard";
	public static final String EXTRA_FORWARD_TO_ROUND_ID = "com.alrilio.android.leaguegenius.extra.forward_to_round_id";
	public static final String EXTRA_FORWARD_TO_TEESHEET = "com.alrilio.android.leaguegenius.extra.forward_to_teesheet";
    public static final String EXTRA_FORWARD_TO_LAUNCH_SHOWS = "com.alrilio.android.leaguegenius.extra.forward_to_launch_shows";

    private static final String LEAGUE_COLORS_PREFS = "league_colors";
	private static SharedPreferences mLeagueColors;
	/**
	 * Computed in onCreate from the saved RGB preferences and read by RoundAdapter.newView to tint
	 * each calendar icon; it is static so the nested static adapter can reach it.
	 */
	public static int leagueColor;
	/**
	 * Static copy of the click_source extra; bindView reads it to decide whether to show the GGID,
	 * and onLoadFinished uses it to pick where a single round is sent.
	 */
	public static String clickSource;
	private TextView mEmpty;
	private boolean mForwardToLeaderboard;
	private boolean mForwardToTeesheet;
	private boolean mForwardToLaunchShows;
	/**
	 * Set when a round id is forwarded or the source is enter_scores; it makes launchRound fetch
	 * round detail instead of opening a scorecard.
	 */
	private boolean mForwardToFoursomesActivity = false;
	private RoundAdapter mAdapter;
	private ProgressDialog mProgressDialog;


	/**
	 * Stays zero until launchRound takes the foursome branch; onServiceResult ignores both status
	 * cases while it is zero.
	 */
	private long mRoundId = 0;
	private long mForwardToRoundId;

	private String mRoundName = "";
	private String mRealTimeMode = "";
	private String red_code, blue_code, green_code;
	private String show_arrow;
	private TextView menuImage, title;
	long leagueId;
	String showVisualIndicator;
	String leagueName;
	boolean canManage;
	/**
	 * Latest created instance, used by the static adapter for assets, strings and posting back to
	 * the UI thread.
	 */
	private static RoundListActivity roundListActivity;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.page_select_round);

		getSupportActionBar().setDisplayHomeAsUpEnabled(true);

		// Up is enabled on the bar and then the bar is hidden; any failure from hide is swallowed
		// so the rest of setup still runs.
		try {getSupportActionBar().hide();} catch (Exception e){}

		mForwardToLeaderboard = getIntent().getBooleanExtra(
				EXTRA_FORWARD_TO_LEADERBOARD, false);
		mForwardToTeesheet = getIntent().getBooleanExtra(
				EXTRA_FORWARD_TO_TEESHEET, false);
		mForwardToLaunchShows = getIntent().getBooleanExtra(
				EXTRA_FORWARD_TO_LAUNCH_SHOWS, false);

		clickSource = getIntent().getStringExtra("click_source");

        roundListActivity = this;

		mEmpty = (TextView) findViewById(android.R.id.empty);
		mEmpty.setText(R.string.rounds_empty);

		ListView list = (ListView) findViewById(android.R.id.list);
		list.setOnItemClickListener(this);
		mAdapter = new RoundAdapter(this, null);
		list.setAdapter(mAdapter);
		getSupportLoaderManager().initLoader(0, null, this);
		String roundMode;

		// Mode sent to the service: teesheet wins over leaderboard, and anything else means
		// scores. The show_arrow extra can replace it with settings below.
		if (mForwardToTeesheet) {
			roundMode = "teesheets";
		} else if (mForwardToLeaderboard) {
			roundMode = "statistics";
		} else {
			roundMode = "scores";
		}

		//Font code
		title = (TextView) findViewById(R.id.title);
		menuImage = (TextView) findViewById(R.id.menu_img);

		Typeface font = Typeface.createFromAsset(getAssets(),
				"fonts/fontawesome.ttf");
		menuImage.setTypeface(font);

		Intent mIntent = getIntent();

		boolean showsBackArrow = false;
		// When show_arrow is absent, getStringExtra gives null, equals throws, and the catch shows
		// the black hamburger instead of the back arrow.
		try {
			show_arrow = mIntent.getStringExtra("show_arrow");
			if (show_arrow.equals("true")) {
				title.setText("Select Round");
				roundMode = "settings";
			}
			if (show_arrow.equals("true")) {
				menuImage.setText(getString(R.string.scoring_stations_back_arrow_unicode));
				showsBackArrow = true;
			}
		} catch (Exception e) {
			menuImage.setText(getString(R.string.hamburger_icon));
			//Sets hamburger color
			menuImage.setTextColor(Color.BLACK);
			menuImage.setTextSize(30);
		}

		// Back-arrow mode returns to round settings, otherwise to the dashboard; CLEAR_TOP closes
		// any activities above an existing instance of the target in the task.
		menuImage.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if (show_arrow != null && show_arrow.equals("true")) {
					Intent intent = new Intent(getApplicationContext(),
							RoundSettingsActivity.class);
					intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					intent.putExtra("com.alrilio.android.leaguegenius.extra.league_id",mLeagueId);
					startGeniusActivity(intent);
				} else {
					Intent intent = new Intent(getApplicationContext(),
							DashboardActivity.class);
					intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					intent.putExtra("com.alrilio.android.leaguegenius.extra.league_id",mLeagueId);
					startGeniusActivity(intent);
				}
			}
		});


		// RGB parts are stored as decimal strings and all three must be present, else the app's
		// red is used. Example: red 200, green 30, blue 40 gives Color.rgb(200, 30, 40), with
		// green passed second although blue is read first.
		mLeagueColors = getSharedPreferences(LEAGUE_COLORS_PREFS,MODE_PRIVATE);
		red_code = mLeagueColors.getString("red_code",null);
		blue_code = mLeagueColors.getString("blue_code",null);
		green_code = mLeagueColors.getString("green_code",null);

		if(red_code != null && blue_code != null && green_code != null) {
			leagueColor = Color.rgb(Integer.parseInt(red_code),
					Integer.parseInt(green_code), Integer.parseInt(blue_code));
		} else {
			leagueColor = getResources().getColor(R.color.genius_red);
		}

		// The arrow is tinted here rather than in the try block because leagueColor is only known
		// after the preference read.
		if(showsBackArrow) {
			menuImage.setTextColor(leagueColor);
		}



		mForwardToRoundId = getIntent().getLongExtra(
				EXTRA_FORWARD_TO_ROUND_ID, 0);

		// A forwarded round id forces foursome mode. Both branches request the league's rounds
		// with the same mode; only the else branch adds the mobile flag, on for enter_scores and
		// off for scorecards.
		if(mForwardToRoundId > 0) {
			mForwardToFoursomesActivity = true;
			Intent intent = new Intent(this, GeniusService.class);
			intent.setAction("com.alrilio.android.leaguegenius.action.FETCH_LEAGUE_ROUNDS");
			intent.putExtra("com.alrilio.android.leaguegenius.extra.LEAGUE_ID", mLeagueId);
			intent.putExtra("com.alrilio.android.leaguegenius.extra.ROUND_MODE", roundMode);
			startGeniusTask(intent);
		} else {

			if (clickSource.equals("enter_scores")) {
				mForwardToFoursomesActivity = true;
			}

			Intent intent = new Intent(this, GeniusService.class);

			if (clickSource.equals("scorecards")) {
				intent.putExtra("mobile","off");
			} else if(clickSource.equals("enter_scores")){
				intent.putExtra("mobile","on");
			}

			intent.setAction("com.alrilio.android.leaguegenius.action.FETCH_LEAGUE_ROUNDS");
			intent.putExtra("com.alrilio.android.leaguegenius.extra.LEAGUE_ID", mLeagueId);
			intent.putExtra("com.alrilio.android.leaguegenius.extra.ROUND_MODE", roundMode);
			startGeniusTask(intent);
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case android.R.id.home:
			finish();
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// The id parameter comes from RoundAdapter.getItemId, which returns the round_id column,
		// so launchRound gets the server round id rather than the row id. Real-time mode is stored
		// first because the scorecard branch of launchRound reads it.
		mRealTimeMode = mAdapter.getItemRealTimeMode(position);
		launchRound(id, mAdapter.getItemName(position), false);
	}

	/**
	 * Branches are tested in a fixed order: launch shows beats leaderboard, leaderboard beats
	 * teesheet, teesheet beats foursomes, and only with no flag set does the scorecard open.
	 */
	public void launchRound(long roundId, String roundName, boolean fastFwdRedirect) {
		if (mForwardToLaunchShows) {
			Intent intent = new Intent(this, LaunchShowsActivity.class);
            intent.putExtra("round_id", String.valueOf(roundId));
            intent.putExtra("com.alrilio.android.leaguegenius.extra.title", roundName);
            intent.putExtra("com.alrilio.android.leaguegenius.extra.allow_landscape", true);
			intent.setData(Uri.parse(String.format(GeniusApi.URL_TEESHEET,
					mLeagueId, roundId)));
			startGeniusActivity(intent);
		} else if (mForwardToLeaderboard) {
			Intent intent = new Intent(this, LeaderboardActivity.class);

			intent.putExtra("com.alrilio.android.leaguegenius.extra.round_id",roundId);
			startGeniusActivity(intent);
		} else if (mForwardToTeesheet) {
			Intent intent = new Intent(this, WebActivity.class);
			intent.putExtra("com.alrilio.android.leaguegenius.extra.title", roundName);
			intent.putExtra("com.alrilio.android.leaguegenius.extra.allow_landscape", true);
			intent.setData(Uri.parse(String.format(GeniusApi.URL_TEESHEET,
					mLeagueId, roundId)));
			startGeniusActivity(intent);
		} else if (mForwardToFoursomesActivity) {
			// Id and name are kept because the fetch result arrives later in onServiceResult,
			// which needs both to open the next screen.
			mRoundId = roundId;
			mRoundName = roundName;
			Intent intent = new Intent(this, GeniusService.class);
			intent.setAction("com.alrilio.android.leaguegenius.action.FETCH_ROUND_DETAIL");
			intent.putExtra("com.alrilio.android.leaguegenius.extra.ROUND_ID", roundId);
			intent.putExtra("fetch_source","foursomes_activity");
			startGeniusTask(intent);
		}else {
			Intent intent = new Intent(this, ScorecardActivity.class);
			intent.putExtra("com.alrilio.android.leaguegenius.extra.round_id", roundId);
			intent.putExtra("com.alrilio.android.leaguegenius.extra.auto_select_first_editable",true);
			intent.putExtra("real_time_mode",mRealTimeMode);
			intent.putExtra("show_back_btn",true);
			intent.putExtra("com.alrilio.android.leaguegenius.extra.round_name",roundName);
			startGeniusActivity(intent);
		}
	}


    /**
     * Index constants match positions in PROJECTION: 0 _ID, 1 round_id, 2 round_name, 3
     * pretty_date, 4 pin, 5 real_time_mode, 6 round_real_time_mode. Reordering PROJECTION means
     * updating them.
     */
    interface RoundQuery {
		int NAME = 2;
		int PRETTY_DATE = 3;
		int REAL_TIME_MODE = 5;

		String[] PROJECTION = { BaseColumns._ID,
				"round_id",
				"round_name",
				"pretty_date",
				"pin",
				"real_time_mode",
				"round_real_time_mode" };

		String[] PROJECTION_R = { "round_name" };

		String[] PROJECTION_R2 = { "round_id" };

		int ROUND_ID = 1;
		int PIN = 4;
		int ROUND_REAL_TIME_MODE = 6;
	}

	@Override
	public Loader<Cursor> onCreateLoader(int id, Bundle args) {
		// Rows are sorted by _ID; the selection follows the same teesheet, leaderboard, default
		// priority as the mode chosen in onCreate.
		String selection = null;
		if (mForwardToTeesheet) {
			// A round should only be forwarded if it has a teesheet released
			selection = "teesheet_released=1";
		} else if (mForwardToLeaderboard) {
			// A round should only be forwarded if it has statistics!
			selection = "statistics=1";
		} else {
			// A round should only be forwarded if it is clock based
			selection = "real_time_mode=1";
		}

		return new CursorLoader(this, GeniusModel.League
				.buildLeagueRoundsUri(mLeagueId), RoundQuery.PROJECTION,
				selection, null, BaseColumns._ID);
	}

	@Override
	public void onServiceResult(ServiceTask task, int status, Bundle resultData) {
		super.onServiceResult(task, status, resultData);

		// Status values are compared as raw numbers: 3 opens a loading dialog and 4 handles the
		// fetched round detail, both only after a round was chosen.
		switch (status) {
		case 4:
			if (mRoundId != 0) {
				// Dismiss is wrapped so a dialog that was never shown or is already closed does
				// not stop the routing below.
				try { mProgressDialog.dismiss(); } catch (Exception e){}

				// Columns are read by index from FoursomesActivity.ScoreQuery.PROJECTION_F: 0
				// foursome id, 1 clock-based flag, 2 tee id, 3 last mobile hole, 4 shotgun hole.
				Cursor c = getContentResolver().query(GeniusModel.Foursome.CONTENT_URI,FoursomesActivity.ScoreQuery.PROJECTION_F,"foursome_round_id=" + mRoundId,null,null);

				if (c != null) {
					if (c.moveToFirst() && c.getCount() == 1) {
						long foursomeId = c.getLong(0);
						int last_hole_mobile = c.getInt(3);
						int shotgun_hole = c.getInt(4);
						long foursome_tee_id = c.getLong(2);

						String clock_based = c.getString(1);

						// Only a clock-based single foursome goes toward score entry; a single
						// foursome that is not clock based opens the foursome list.
						if (clock_based.equals("1")) {
							Cursor cursors = getContentResolver().query(GeniusModel.Player.CONTENT_URI,FoursomesActivity.ScoreQuery.PROJECTION_P,"player_foursome_id=" + foursomeId,null,null);
							if (cursors != null && cursors.moveToFirst()) {
								String total_strokes = cursors.getString(0);
								// Total strokes are a comma list: more than 21 entries leads to
								// picking a scorecard, 21 or fewer go straight to the pager.
								// Example: 27 values give length 27 and SelectScorecardActivity,
								// 18 give the pager; split drops trailing empty entries, so
								// "4,5,," counts 2.
								String[] split_total = total_strokes.split(",");

								if (split_total.length > 21) {
									Cursor cursor = getContentResolver().query(GeniusModel.Tee.CONTENT_URI, FoursomesActivity.ScoreQuery.PROJECTION_T,"tee_id=" + foursome_tee_id,null,null);

									if (cursor != null && cursor.moveToFirst()) {
										String hole_labels = cursor.getString(0);

										Intent intent = new Intent(this,SelectScorecardActivity.class);
										intent.putExtra("com.alrilio.android.leaguegenius.extra.round_id",mRoundId);
										intent.putExtra("com.alrilio.android.leaguegenius.extra.foursome_id",foursomeId);
										intent.putExtra("com.alrilio.android.leaguegenius.extra.last_hole_mobile", last_hole_mobile);
										intent.putExtra("com.alrilio.android.leaguegenius.extra.shotgun_hole", shotgun_hole);
										intent.putExtra("com.alrilio.android.leaguegenius.extra.hole_labels", hole_labels);

										// CLEAR_TASK together with NEW_TASK starts the screen in a
										// fresh task, so Back does not return to this list.
										intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
										intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
										startGeniusActivity(intent);
									}
								} else {
									Intent intent = new Intent(this,EnterScoresPagerActivity.class);
									// These extras use the "golfgenius" key prefix rather than
									// "alrilio". The receiving activity has to read exactly
									// these keys.
									intent.putExtra("com.golfgenius.android.leaguegenius.extra.round_id",mRoundId);
									intent.putExtra("com.golfgenius.android.leaguegenius.extra.foursome_id", foursomeId);
									intent.putExtra("com.golfgenius.android.leaguegenius.extra.selected_scorecard", 0);
									intent.putExtra("is_foursome_ggid", true);
									intent.putExtra("com.golfgenius.android.leaguegenius.extra.computed_last_hole", 0);

									intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
									intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
									startGeniusActivity(intent);
								}
							}
						} else {
							GgidActivity.foursomesAreFetched = true;
							Intent intent = new Intent(this, FoursomesActivity.class);
							intent.putExtra("com.alrilio.android.leaguegenius.extra.round_id", mRoundId);
							intent.putExtra("show_back_btn", true);
							intent.putExtra("com.alrilio.android.leaguegenius.extra.title", mRoundName);
							startGeniusActivity(intent);
						}

					} else {
						// Zero foursomes only shows a toast and stays here; two or more open the
						// foursome list with the same extras as the non-clock case.
						if (c.getCount() == 0) {
							//When no players tied to pairing sheet
							Toast.makeText(this, getString(R.string.foursomes_no_pairings), Toast.LENGTH_SHORT).show();
						} else {
							GgidActivity.foursomesAreFetched = true;
							Intent intent = new Intent(this, FoursomesActivity.class);
							intent.putExtra("com.alrilio.android.leaguegenius.extra.round_id", mRoundId);
							intent.putExtra("show_back_btn", true);
							intent.putExtra("com.alrilio.android.leaguegenius.extra.title", mRoundName);
							startGeniusActivity(intent);
						}
					}
				}
			}
			break;
		case 3:
			// Shown only while a round is being opened; the user cannot cancel it, and case 4
			// dismisses it.
			if (mRoundId != 0) { mProgressDialog = ProgressDialog.show(this, null, "Loading...", true, false); }
		}
	}

	@Override
	public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
        // Forwarding needs the first service task finished and exactly one round; before that, a
        // single cached row is listed like any other.
        if (mFinishedFirstTask && data != null && data.getCount() == 1
                && data.moveToFirst()) {
            // Foursome and leaderboard modes go through launchRound; the click-source launches
            // below can also run, and finish then closes this list in every case.
            if(mForwardToFoursomesActivity || mForwardToLeaderboard) {
                launchRound(data.getLong(RoundQuery.ROUND_ID),
                        data.getString(RoundQuery.NAME), true);
            }

            if (clickSource != null) {
                if(clickSource.equals("scorecards")) {
                    long roundId = data.getLong(RoundQuery.ROUND_ID);
                    String name = data.getString(RoundQuery.NAME);

                    Intent intent = new Intent(this, ScorecardActivity.class);
                    intent.putExtra("com.alrilio.android.leaguegenius.extra.round_id", roundId);
                    intent.putExtra("com.alrilio.android.leaguegenius.extra.round_name",name);
                    intent.putExtra("com.alrilio.android.leaguegenius.extra.auto_select_first_editable",true);
                    intent.putExtra("real_time_mode",mRealTimeMode);
                    startGeniusActivity(intent);
                }  else if(clickSource.equals("teesheets")) {
                    long roundId = data.getLong(RoundQuery.ROUND_ID);
                    String name = data.getString(RoundQuery.NAME);

                    Intent intent = new Intent(this, WebActivity.class);
                    intent.putExtra("com.alrilio.android.leaguegenius.extra.title", name);

                    intent.setData(Uri.parse(String.format(GeniusApi.URL_TEESHEET,
                            mLeagueId, roundId)));
                    startGeniusActivity(intent);
                } else if(clickSource.equals("launch_shows")) {
                    long roundId = data.getLong(RoundQuery.ROUND_ID);
                    String name = data.getString(RoundQuery.NAME);

                    Intent intent = new Intent(this, LaunchShowsActivity.class);
                    intent.putExtra("com.alrilio.android.leaguegenius.extra.LEAGUE_ID", mLeagueId);
                    intent.putExtra("round_id",String.valueOf(roundId));
                    intent.putExtra("com.alrilio.android.leaguegenius.extra.title",name);

                    startGeniusActivity(intent);

                }
            }
			finish();
		} else {
			// changeCursor closes the previous cursor, unlike swapCursor.
			mAdapter.changeCursor(data);
			// moveToFirst returns false on an empty cursor, so this covers both null and zero rows
			// once the fetch has completed; in foursome mode the user is then sent to the
			// dashboard with empty_rounds set.
			if (mFinishedFirstTask && (data == null || !data.moveToFirst())) {
				mEmpty.setVisibility(View.VISIBLE);
				if(mForwardToFoursomesActivity) {
				Intent mIntent = new Intent(this,DashboardActivity.class);
                mIntent.putExtra("empty_rounds","true");
				mIntent.putExtra("com.alrilio.android.leaguegenius.extra.league_id", mLeagueId);
				mIntent.putExtra("com.alrilio.android.leaguegenius.extra.league_name", mLeagueName);
				mIntent.putExtra("com.alrilio.android.leaguegenius.extra.can_manage", mCanManage);
				startActivity(mIntent);
				}
			} else {mEmpty.setVisibility(View.GONE);}
		}
	}

	@Override
	public void onLoaderReset(Loader<Cursor> loader) {
		// Drops the cursor so the adapter holds no reference to loader data after the reset.
		mAdapter.changeCursor(null);
	}

	@Override
	protected String getServiceClientTag() {
		return SERVICE_CLIENT_TAG;
	}

	/**
	 * Binds round rows, each row view carrying the ViewHolder set as its tag in newView; item ids
	 * are the round_id column, so callers receive server round ids, or the position when there is
	 * no cursor.
	 */
	public static class RoundAdapter extends CursorAdapter {
		private LayoutInflater mInflater;

		public static class ViewHolder {
			TextView title;
			TextView calendar;
			TextView date;
			RelativeLayout relativeLayout;
			TextView pin;
		}

		public RoundAdapter(Context context, Cursor c) {
			super(context, c, false);
			mInflater = LayoutInflater.from(context);
		}

		@Override
		public long getItemId(int position) {
			Cursor cursor = getCursor();
			if (cursor != null) {
				cursor.moveToPosition(position);
				return cursor.getLong(RoundQuery.ROUND_ID);
			}
			return position;
		}

		public String getItemName(int position) {
			Cursor cursor = getCursor();
			if (cursor != null) {
				cursor.moveToPosition(position);
				return cursor.getString(RoundQuery.NAME);
			}
			return null;
		}

		/**
		 * Reads round_real_time_mode at index 6, not real_time_mode at index 5.
		 */
		public String getItemRealTimeMode(int position) {
			Cursor cursor = getCursor();
			if (cursor != null) {
				cursor.moveToPosition(position);
				return cursor.getString(RoundQuery.ROUND_REAL_TIME_MODE);
			}
			return null;
		}


		@Override
		public void bindView(final View bindView, Context context, Cursor cursor) {
			// The holder was attached in newView, so no view lookup runs on each rebind.
			final ViewHolder holder = (ViewHolder) bindView.getTag();
			holder.title.setText(cursor.getString(RoundQuery.NAME));
			holder.date.setText(cursor.getString(RoundQuery.PRETTY_DATE));
			holder.pin.setVisibility(View.GONE);
			if (!cursor.getString(RoundQuery.PIN).equals("")) {
                // Rows are recycled, so pin is hidden above before each rebind and shown again
                // only when it applies.
                if (clickSource.equals("launch_shows")) {
                    holder.pin.setVisibility(View.VISIBLE);
                    holder.pin.setText("GGID: "
                            + cursor.getString(RoundQuery.PIN).toUpperCase());
                }
			}
		}

		@Override
		public View newView(Context context, Cursor cursor, ViewGroup parent) {
			// Inflated with a null parent, so layout params from the XML root are not applied.
			View view = mInflater.inflate(R.layout.item_round, null, false);
			ViewHolder holder = new ViewHolder();
			holder.title = (TextView) view.findViewById(R.id.round_item_title);
			holder.calendar = (TextView) view.findViewById(R.id.calendar);
			holder.date = (TextView) view.findViewById(R.id.round_item_subtitle);
			holder.relativeLayout = (RelativeLayout)view.findViewById(R.id.relative_layout);
            holder.pin = (TextView) view.findViewById(R.id.round_ggid);
			view.setTag(holder);

			// Briefly highlight the row when it is pressed
			holder.relativeLayout.setOnTouchListener(new View.OnTouchListener() {
				@Override
				public boolean onTouch(View view, MotionEvent motionEvent) {
					// Only ACTION_DOWN acts: grey 213,213,213 is set at once and white comes back
					// 200 ms later through postDelayed and runOnUiThread. Returning false leaves
					// the event unconsumed, so the list still gets the tap.
					switch (motionEvent.getAction()) {
						case MotionEvent.ACTION_DOWN:

						holder.relativeLayout.setBackgroundColor(Color.rgb(213,213,213));

						Runnable r = new Runnable() {
							@Override
							public void run() {
								roundListActivity.runOnUiThread(new Runnable() {
									@Override
									public void run() {
										holder.relativeLayout.setBackgroundColor(Color.WHITE);
									}
								});
							}


						};

						Thread t = new Thread(r);




						holder.relativeLayout.postDelayed(t, 200);

					}
					return false;
				}
			});

			// The font is loaded from assets for every new row through the static activity, and
			// the glyph is tinted with leagueColor, so onCreate must have set that color before
			// rows are inflated.
			Typeface font = Typeface.createFromAsset(roundListActivity.getAssets(),"fonts/fontawesome.ttf");
			holder.calendar.setTypeface(font);
			holder.calendar.setText(roundListActivity.getString(R.string.calendar_unicode));
			holder.calendar.setTextSize(20);
			holder.calendar.setTextColor(leagueColor);

			return view;
		}
	}
}
