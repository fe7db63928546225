/*
 * Builds the round's scorecards as tables made in code, one per foursome, from a cursor with one
 * player per row sorted by foursome. A change of foursome id starts a new card with its header and
 * tee rows, and every row adds a player line. While building, the first editable foursome's id,
 * tee, last hole, shotgun hole and score count are kept, so Edit scores can route to scorecard
 * choice or score entry without another query. Each onCreate asks the service to fetch the round's
 * foursomes, and every finished load rebuilds all cards.
 */
package com.alrilio.android.leaguegenius.ui;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;

import com.alrilio.android.leaguegenius.R;
import com.alrilio.android.leaguegenius.provider.GeniusModel;
import com.alrilio.android.leaguegenius.service.GeniusService;
import com.alrilio.android.leaguegenius.utils.ComputeStrokeDots;
import com.alrilio.android.leaguegenius.utils.DataUtils;
import com.alrilio.android.leaguegenius.utils.ScorecardLegendAdapter;
import com.alrilio.android.leaguegenius.utils.ScorecardLegendItem;

import java.util.ArrayList;
import java.util.List;

/**
 * The scorecards of one round, a table per foursome: hole labels, par, yardage and handicap of
 * its tee, then each player's scores with their stroke dots and the out, in and total sums.
 * Scores under par and over par are coloured as the legend shows. "Edit scores" opens score
 * entry for the first foursome the user may edit.
 */
public class ScorecardActivity extends GeniusActivity implements LoaderManager.LoaderCallbacks<Cursor> {
	private static final String SERVICE_CLIENT_TAG = "scorecard";
	public static final String EXTRA_ROUND_ID = "com.alrilio.android.leaguegenius.extra.round_id";
	public static final String EXTRA_ROUND_NAME = "com.alrilio.android.leaguegenius.extra.round_name";
	/**
	 * When this is false or absent, Edit scores opens the foursome list instead of going straight
	 * to the first editable foursome.
	 */
	public static final String EXTRA_AUTO_SELECT_FIRST_EDITABLE = "com.alrilio.android.leaguegenius.extra.auto_select_first_editable";

	private long mRoundId;
	private LinearLayout mCards;
	private TextView mEmpty, mEditScores;
	/**
	 * These describe the first editable foursome of the last load. A foursome id of 0 means there
	 * is none, which hides Edit scores.
	 */
	private long mEditableFoursomeId, mEditableTeeId;
	private int mEditableLastHole, mEditableShotgunHole, mEditableHoleCount;

	interface ScoreQuery {
		String[] PROJECTION = { "foursome_id", "foursome_position", "can_edit", "player_name", "scores",
				"tee_pars", "tee_yardages", "tee_handicaps", "hole_labels", "dots_by_hole",
				"half_handicap_by_hole", "combined_dots_by_hole", "foursome_tee_id", "last_hole_mobile", "shotgun_hole" };
		int FOURSOME_ID = 0;
		int FOURSOME_POSITION = 1;
		int CAN_EDIT = 2;
		int PLAYER_NAME = 3;
		int SCORES = 4;
		int PARS = 5;
		int YARDAGES = 6;
		int HANDICAPS = 7;
		int HOLE_LABELS = 8;
		int DOTS_BY_HOLE = 9;
		int HALF_HANDICAP_BY_HOLE = 10;
		int COMBINED_DOTS_BY_HOLE = 11;
		int TEE_ID = 12;
		int LAST_HOLE_MOBILE = 13;
		int SHOTGUN_HOLE = 14;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.page_scorecard);
		try { getSupportActionBar().hide(); } catch (Exception e) {}

		mRoundId = getIntent().getLongExtra(EXTRA_ROUND_ID, 0);
		((TextView) findViewById(R.id.round_name)).setText(getIntent().getStringExtra(EXTRA_ROUND_NAME));

		Typeface font = Typeface.createFromAsset(getAssets(), "fonts/fontawesome.ttf");
		TextView backImage = (TextView) findViewById(R.id.back_image);
		TextView menuImage = (TextView) findViewById(R.id.menu_img);
		backImage.setTypeface(font);
		menuImage.setTypeface(font);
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
		mEmpty.setText(R.string.scorecard_no_pairings);
		mEmpty.setVisibility(View.GONE);

		mEditScores = (TextView) findViewById(R.id.edit_scores);
		mEditScores.setText(R.string.scorecard_menu_edit_score);
		mEditScores.setVisibility(View.GONE);
		mEditScores.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				editScores();
			}
		});

		List<ScorecardLegendItem> legend = new ArrayList<ScorecardLegendItem>();
		legend.add(new ScorecardLegendItem(R.drawable.scorecard_legend_under_par, getString(R.string.scorecard_legend_under_par)));
		legend.add(new ScorecardLegendItem(R.drawable.scorecard_legend_over_par, getString(R.string.scorecard_legend_over_par)));
		legend.add(new ScorecardLegendItem(R.drawable.scorecard_legend_stroke, getString(R.string.scorecard_legend_stroke)));
		((Spinner) findViewById(R.id.spinner)).setAdapter(new ScorecardLegendAdapter(this, R.layout.scorecards_legend_item, R.id.title, legend));

		// The scroll view is created in code and wraps a vertical LinearLayout that gets one card
		// per foursome.
		ScrollView scroll = new ScrollView(this);
		mCards = new LinearLayout(this);
		mCards.setOrientation(LinearLayout.VERTICAL);
		scroll.addView(mCards);
		((FrameLayout) findViewById(R.id.scorecard_frame)).addView(scroll);

		getSupportLoaderManager().initLoader(0, null, this);

		Intent intent = new Intent(this, GeniusService.class);
		intent.setAction(GeniusService.ACTION_FETCH_ROUND_FOURSOMES);
		intent.putExtra(GeniusService.EXTRA_ROUND_ID, mRoundId);
		intent.putExtra("fetch_source", "scorecards");
		startGeniusTask(intent);
	}

	private void editScores() {
		// FoursomesActivity is given show_back_btn so that its back arrow returns here.
		if (!getIntent().getBooleanExtra(EXTRA_AUTO_SELECT_FIRST_EDITABLE, false)) {
			Intent intent = new Intent(this, FoursomesActivity.class);
			intent.putExtra(FoursomesActivity.EXTRA_ROUND_ID, mRoundId);
			intent.putExtra(FoursomesActivity.EXTRA_TITLE, getIntent().getStringExtra(EXTRA_ROUND_NAME));
			intent.putExtra("show_back_btn", true);
			startGeniusActivity(intent);
			return;
		}
		// This uses the same more-than-21-holes rule and the same tee projection as
		// FoursomesActivity.onItemClick, but applied to the remembered first editable foursome.
		if (mEditableHoleCount > 21) {
			String holeLabels = null;
			Cursor cursor = getContentResolver().query(GeniusModel.Tee.CONTENT_URI, FoursomesActivity.ScoreQuery.PROJECTION_T,
					"tee_id=?", new String[] { Long.toString(mEditableTeeId) }, null);
			if (cursor != null) {
				if (cursor.moveToFirst()) {
					holeLabels = cursor.getString(0);
				}
				cursor.close();
			}
			Intent intent = new Intent(this, SelectScorecardActivity.class);
			intent.putExtra("com.alrilio.android.leaguegenius.extra.round_id", mRoundId);
			intent.putExtra("com.alrilio.android.leaguegenius.extra.foursome_id", mEditableFoursomeId);
			intent.putExtra("com.alrilio.android.leaguegenius.extra.last_hole_mobile", mEditableLastHole);
			intent.putExtra("com.alrilio.android.leaguegenius.extra.shotgun_hole", mEditableShotgunHole);
			intent.putExtra("com.alrilio.android.leaguegenius.extra.hole_labels", holeLabels);
			startGeniusActivity(intent);
		} else {
			Intent intent = new Intent(this, EnterScoresPagerActivity.class);
			intent.putExtra(EnterScoresPagerActivity.EXTRA_ROUND_ID, mRoundId);
			intent.putExtra(EnterScoresPagerActivity.EXTRA_FOURSOME_ID, mEditableFoursomeId);
			intent.putExtra(EnterScoresPagerActivity.EXTRA_SELECTED_SCORECARD, 0);
			intent.putExtra(EnterScoresPagerActivity.EXTRA_COMPUTED_LAST_HOLE, 0);
			startGeniusActivity(intent);
		}
	}

	@Override
	public Loader<Cursor> onCreateLoader(int id, Bundle args) {
		return new CursorLoader(this, GeniusModel.Round.buildRoundScorecardsUri(mRoundId),
				ScoreQuery.PROJECTION, null, null, "foursome_position, foursome_id, position");
	}

	@Override
	public void onLoadFinished(Loader<Cursor> loader, Cursor cursor) {
		// Each load rebuilds from scratch. The editable id is reset so a foursome that is no
		// longer editable does not keep the button.
		mCards.removeAllViews();
		mEditableFoursomeId = 0;
		TableLayout table = null;
		// Starting at -1 makes the first row open a card, provided no foursome id is -1.
		long foursomeId = -1;
		int[] pars = new int[0];
		if (cursor != null && cursor.moveToFirst()) {
			do {
				if (cursor.getLong(ScoreQuery.FOURSOME_ID) != foursomeId) {
					foursomeId = cursor.getLong(ScoreQuery.FOURSOME_ID);
					// The pars are parsed once per foursome from its first row and reused for
					// every player row of that foursome.
					pars = DataUtils.safeIntSplit(cursor.getString(ScoreQuery.PARS), ",");
					table = addScorecard(cursor, pars);
					// Only the first editable foursome in sort order is remembered.
					if (mEditableFoursomeId == 0 && cursor.getInt(ScoreQuery.CAN_EDIT) == 1) {
						mEditableFoursomeId = foursomeId;
						mEditableTeeId = cursor.getLong(ScoreQuery.TEE_ID);
						mEditableLastHole = cursor.getInt(ScoreQuery.LAST_HOLE_MOBILE);
						mEditableShotgunHole = cursor.getInt(ScoreQuery.SHOTGUN_HOLE);
						String scores = cursor.getString(ScoreQuery.SCORES);
						// The hole count comes from the first player's scores, as in
						// FoursomesActivity. For example, 27 values later send Edit scores to
						// scorecard choice.
						mEditableHoleCount = scores == null ? 0 : scores.split(",").length;
					}
				}
				// table is set by the time this runs, because the first row always opens a card.
				addPlayerRow(table, cursor, pars);
			} while (cursor.moveToNext());
		}
		mEmpty.setVisibility(mFinishedFirstTask && mCards.getChildCount() == 0 ? View.VISIBLE : View.GONE);
		mEditScores.setVisibility(mEditableFoursomeId != 0 ? View.VISIBLE : View.GONE);
	}

	@Override
	public void onLoaderReset(Loader<Cursor> loader) {
		mCards.removeAllViews();
	}

	@Override
	public void onServiceResult(com.alrilio.android.leaguegenius.service.ServiceTask task, int resultCode, Bundle resultData) {
		super.onServiceResult(task, resultCode, resultData);
		if (resultCode == 4 || resultCode == 5) {
			mEmpty.setVisibility(mCards.getChildCount() == 0 ? View.VISIBLE : View.GONE);
		}
	}

	/**
	 * Holes are counted from the tee's pars, or from the scores when the foursome has no tee.
	 */
	private static int holeCount(int[] pars, int[] scores) {
		// For example, 18 pars give 18 holes even when the scores hold only 9 values. With no
		// pars, 9 scores give 9 holes.
		return pars.length > 0 ? pars.length : scores.length;
	}

	private TableLayout addScorecard(Cursor cursor, int[] pars) {
		View card = LayoutInflater.from(this).inflate(R.layout.item_scorecard, mCards, false);
		mCards.addView(card);
		TableLayout table = (TableLayout) card.findViewById(R.id.scorecard_item_table);
		TableRow labels = (TableRow) card.findViewById(R.id.scorecard_item_column_labels);
		// The first player's scores size the card only when the tee has no pars.
		int holes = holeCount(pars, DataUtils.safeIntSplit(cursor.getString(ScoreQuery.SCORES), ","));
		List<String> holeLabels = SelectScorecardActivity.parseHoleLabels(cursor.getString(ScoreQuery.HOLE_LABELS));

		String[] header = new String[holes];
		for (int i = 0; i < holes; i++) {
			// Missing labels fall back to 1-based numbers. For example, with 9 labels on an
			// 18-hole card, holes 10 to 18 show as "10" to "18".
			header[i] = i < holeLabels.size() ? holeLabels.get(i) : String.valueOf(i + 1);
		}
		fillRow(labels, getString(R.string.scorecard_foursome) + " " + cursor.getInt(ScoreQuery.FOURSOME_POSITION), header,
				getString(R.string.scorecard_label_out), getString(R.string.scorecard_label_in), getString(R.string.scorecard_label_total));
		// The tee rows appear only when the tee has pars. The handicap row leaves its out, in and
		// total cells blank.
		if (pars.length > 0) {
			addNumberRow(table, getString(R.string.scorecard_label_par), pars, true);
			addNumberRow(table, getString(R.string.scorecard_label_yardage),
					DataUtils.safeIntSplit(cursor.getString(ScoreQuery.YARDAGES), ","), true);
			addNumberRow(table, getString(R.string.scorecard_label_handicap),
					DataUtils.safeIntSplit(cursor.getString(ScoreQuery.HANDICAPS), ","), false);
		}
		return table;
	}

	private void addNumberRow(TableLayout table, String title, int[] values, boolean withSums) {
		String[] cells = new String[values.length];
		int out = 0, in = 0;
		for (int i = 0; i < values.length; i++) {
			cells[i] = String.valueOf(values[i]);
			// The first nine values go to out and the rest to in. For example, 18 pars of 4 give
			// out 36, in 36 and total 72. On a 27-hole card, in covers holes 10 to 27, but fillRow
			// shows only the total there.
			if (i < 9) out += values[i]; else in += values[i];
		}
		TableRow row = new TableRow(this);
		fillRow(row, title, cells, withSums ? String.valueOf(out) : "", withSums ? String.valueOf(in) : "",
				withSums ? String.valueOf(out + in) : "");
		table.addView(row);
	}

	/**
	 * Unplayed holes (0 or -1) stay blank and count nothing; each score shows its stroke dots.
	 */
	private void addPlayerRow(TableLayout table, Cursor cursor, int[] pars) {
		int[] scores = DataUtils.safeIntSplit(cursor.getString(ScoreQuery.SCORES), ",");
		String[] dots = split(cursor.getString(ScoreQuery.DOTS_BY_HOLE));
		String[] halfHandicap = split(cursor.getString(ScoreQuery.HALF_HANDICAP_BY_HOLE));
		String[] combinedDots = split(cursor.getString(ScoreQuery.COMBINED_DOTS_BY_HOLE));
		int holes = holeCount(pars, scores);
		ComputeStrokeDots strokeDots = new ComputeStrokeDots();
		String[] cells = new String[holes];
		int out = 0, in = 0;
		for (int i = 0; i < holes; i++) {
			// Holes past the end of the scores take SCORE_UNSET and then go through the same > 0
			// test as any other score.
			int score = i < scores.length ? scores[i] : GeniusModel.Player.SCORE_UNSET;
			String dot = strokeDots.getDotAtHole(dots, halfHandicap, combinedDots, i);
			// The stroke dots are appended even to a blank unplayed hole.
			cells[i] = (score > 0 ? String.valueOf(score) : "") + dot;
			if (score > 0) {
				if (i < 9) out += score; else in += score;
			}
		}
		TableRow row = new TableRow(this);
		fillRow(row, cursor.getString(ScoreQuery.PLAYER_NAME), cells, String.valueOf(out), String.valueOf(in), String.valueOf(out + in));
		// Only holes that have both a score and a par are coloured. Under par is red, over par is
		// blue, and a score equal to par stays black. For example, par 4 with a score of 3 turns
		// red.
		for (int i = 0; i < holes && i < scores.length && i < pars.length; i++) {
			if (scores[i] > 0 && scores[i] != pars[i]) {
				((TextView) row.getChildAt(cellIndex(i, holes))).setTextColor(scores[i] < pars[i]
						? getResources().getColor(R.color.genius_red) : getResources().getColor(R.color.scorecard_blue));
			}
		}
		table.addView(row);
	}

	private static String[] split(String value) {
		// Null and empty strings both give null rather than an array.
		return value == null || value.length() == 0 ? null : value.split(",");
	}

	/**
	 * Position of a hole's cell in a row: after the title, with the "out" sum after hole 9 of an
	 * 18-hole card.
	 */
	private static int cellIndex(int hole, int holes) {
		// Child 0 is the title. For example, on an 18-hole card the tenth hole (index 9) maps to 1
		// + 9 + 1 = 11, because child 10 is the out cell. On a 9-hole card, index 4 maps to 5.
		return 1 + hole + (holes == 18 && hole >= 9 ? 1 : 0);
	}

	/**
	 * A row is its title, one cell per hole and, for 18 holes, "out" after the ninth and "in" at
	 * the end; every row ends with the total.
	 */
	private void fillRow(TableRow row, String title, String[] cells, String out, String in, String total) {
		row.addView(cell(title, true));
		for (int i = 0; i < cells.length; i++) {
			row.addView(cell(cells[i], false));
			// Only exactly 18 cells get out and in cells. Any other count gives the title, the
			// holes and the total only, so the passed out and in strings are dropped.
			if (cells.length == 18 && i == 8) {
				row.addView(cell(out, true));
			}
		}
		if (cells.length == 18) {
			row.addView(cell(in, true));
		}
		row.addView(cell(total, true));
	}

	private TextView cell(String text, boolean bold) {
		TextView view = new TextView(this);
		view.setText(text);
		// setPadding takes pixels, so the spacing does not scale with screen density.
		view.setPadding(12, 6, 12, 6);
		view.setTextColor(Color.BLACK);
		if (bold) {
			view.setTypeface(Typeface.DEFAULT_BOLD);
		}
		return view;
	}

	@Override
	protected String getServiceClientTag() {
		return SERVICE_CLIENT_TAG;
	}
}
