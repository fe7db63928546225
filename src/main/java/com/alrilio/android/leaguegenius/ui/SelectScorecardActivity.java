/*
 * Splits a tee's hole labels into scorecards of 18 holes, lists one row per scorecard, and opens
 * score entry for the tapped one. onCreate reads the round, the foursome, the last hole entered
 * from the app and the label text from the intent. parseHoleLabels turns that text into the list
 * that getScorecardCount, computeLastHole and the adapter all read. The last hole is a 1-based
 * hole number, while the adapter indexes labels from 0, so the two numberings meet in
 * computeLastHole and getView.
 */
package com.alrilio.android.leaguegenius.ui;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.alrilio.android.leaguegenius.R;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;

/**
 * For a foursome playing more than one scorecard of holes (e.g. 36 holes): one row per scorecard
 * of 18 holes, showing its first and last hole labels; a tap opens score entry on that scorecard,
 * resuming at the last hole entered from the app when it lies in it.
 */
public class SelectScorecardActivity extends GeniusActivity implements AdapterView.OnItemClickListener {
	private static final String SERVICE_CLIENT_TAG = "select_scorecard";
	private static final int HOLES_PER_SCORECARD = 18;

	private long mRoundId, mFoursomeId;
	/**
	 * This is the 1-based number of the last hole entered from the app. The intent default of 0
	 * means none, and it never falls inside a scorecard in computeLastHole.
	 */
	private int mLastHoleMobile;
	private List<String> mHoleLabels = new ArrayList<String>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.page_select_scorecard);
		try { getSupportActionBar().hide(); } catch (Exception e) {}

		Intent intent = getIntent();
		mRoundId = intent.getLongExtra("com.alrilio.android.leaguegenius.extra.round_id", 0);
		mFoursomeId = intent.getLongExtra("com.alrilio.android.leaguegenius.extra.foursome_id", 0);
		mLastHoleMobile = intent.getIntExtra("com.alrilio.android.leaguegenius.extra.last_hole_mobile", 0);
		// Parsed before the list is built, because the row count and the empty view below both
		// depend on how many labels there are.
		mHoleLabels = parseHoleLabels(intent.getStringExtra("com.alrilio.android.leaguegenius.extra.hole_labels"));

		String title = intent.getStringExtra("com.alrilio.android.leaguegenius.extra.title");
		((TextView) findViewById(R.id.title)).setText(title != null ? title : getString(R.string.select_scorecard_title));

		Typeface font = Typeface.createFromAsset(getAssets(), "fonts/fontawesome.ttf");
		TextView backImage = (TextView) findViewById(R.id.back_image);
		backImage.setTypeface(font);
		backImage.setText(getString(R.string.scoring_stations_back_arrow_unicode));
		backImage.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		TextView menuImage = (TextView) findViewById(R.id.menu_img);
		menuImage.setTypeface(font);
		menuImage.setText(getString(R.string.hamburger_icon));
		menuImage.setTextSize(30);
		menuImage.setTextColor(Color.BLACK);
		menuImage.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				goToDashboard();
			}
		});

		// With no labels the scorecard count is 0, so the list has no rows and this empty view is
		// shown in their place.
		findViewById(android.R.id.empty).setVisibility(mHoleLabels.isEmpty() ? View.VISIBLE : View.GONE);
		ListView list = (ListView) findViewById(android.R.id.list);
		list.setAdapter(new ScorecardAdapter());
		list.setOnItemClickListener(this);
	}

	/**
	 * The tee's hole labels are stored as JSON array text; a label may be a number or a string.
	 */
	static List<String> parseHoleLabels(String holeLabels) {
		List<String> labels = new ArrayList<String>();
		if (holeLabels == null) {
			return labels;
		}
		try {
			// Numbers and strings are accepted alike because optString turns each entry into text,
			// so [1,2,"3A"] gives 1, 2 and 3A.
			JSONArray array = new JSONArray(holeLabels);
			for (int i = 0; i < array.length(); i++) {
				labels.add(array.optString(i));
			}
		} catch (JSONException e) {
			// Text that is not a JSON array is read as a plain comma list. Brackets and quotes are
			// stripped and blank pieces dropped, so 1, 2,,3 gives 1, 2 and 3.
			for (String label : holeLabels.replace("[", "").replace("]", "").replace("\"", "").split(",")) {
				if (label.trim().length() > 0) {
					labels.add(label.trim());
				}
			}
		}
		return labels;
	}

	private int getScorecardCount() {
		// Rounds up so a partial last card still gets a row: 36 labels give (36+17)/18 = 2, and 27
		// labels give 44/18 = 2.
		return (mHoleLabels.size() + HOLES_PER_SCORECARD - 1) / HOLES_PER_SCORECARD;
	}

	/**
	 * The last hole entered from the app, when it lies on this scorecard; 0 otherwise.
	 */
	private int computeLastHole(int scorecard) {
		// The bounds are 1-based hole numbers. With 27 labels, card 1 spans holes 19 to min(27,
		// 36) = 27, so a last hole of 20 is returned and a last hole of 5 gives 0.
		int first = scorecard * HOLES_PER_SCORECARD + 1;
		int last = Math.min(mHoleLabels.size(), first + HOLES_PER_SCORECARD - 1);
		return mLastHoleMobile >= first && mLastHoleMobile <= last ? mLastHoleMobile : 0;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Intent intent = new Intent(this, EnterScoresPagerActivity.class);
		intent.putExtra(EnterScoresPagerActivity.EXTRA_ROUND_ID, mRoundId);
		intent.putExtra(EnterScoresPagerActivity.EXTRA_FOURSOME_ID, mFoursomeId);
		intent.putExtra(EnterScoresPagerActivity.EXTRA_SELECTED_SCORECARD, position);
		// This is 0 when the last hole entered lies on another card.
		intent.putExtra(EnterScoresPagerActivity.EXTRA_COMPUTED_LAST_HOLE, computeLastHole(position));
		startGeniusActivity(intent);
	}

	@Override
	protected String getServiceClientTag() {
		return SERVICE_CLIENT_TAG;
	}

	private class ScorecardAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			return getScorecardCount();
		}

		@Override
		public Object getItem(int position) {
			return position;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			if (convertView == null) {
				convertView = LayoutInflater.from(SelectScorecardActivity.this).inflate(R.layout.item_select_scorecard, parent, false);
			}
			// These are zero-based label indexes. With 27 labels, row 1 shows labels 18 and 26,
			// which are the 19th and 27th holes.
			int first = position * HOLES_PER_SCORECARD;
			int last = Math.min(mHoleLabels.size(), first + HOLES_PER_SCORECARD) - 1;
			((TextView) convertView.findViewById(R.id.hole_tag)).setText(getString(R.string.select_scorecard_item, position + 1));
			((TextView) convertView.findViewById(R.id.start_hole)).setText(mHoleLabels.get(first));
			((TextView) convertView.findViewById(R.id.finish_hole)).setText(mHoleLabels.get(last));
			// The next-hole text appears only on the card that holds the last hole entered.
			// lastHole is 1-based, hence the minus one when reading its label.
			int lastHole = computeLastHole(position);
			TextView nextHole = (TextView) convertView.findViewById(R.id.next_hole_text);
			View nextLabel = convertView.findViewById(R.id.next_txt);
			if (lastHole > 0) {
				nextHole.setText(mHoleLabels.get(lastHole - 1));
				nextHole.setVisibility(View.VISIBLE);
				nextLabel.setVisibility(View.VISIBLE);
			} else {
				nextHole.setVisibility(View.GONE);
				nextLabel.setVisibility(View.GONE);
			}
			return convertView;
		}
	}
}
