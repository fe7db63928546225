/*
 * Shows a summary for a scoring station: league name, round date, course and the holes it covers.
 * Continue then opens either the score verification foursome list or the scoring station foursome
 * list. Everything shown comes from string-valued extras of the launching intent. The verification
 * flag changes the layout and, at click time, picks the next screen. Round id, ranges, edit flag
 * and round name are fixed into the Continue listener in onCreate, the verification flags sit in
 * fields, league colours from shared preferences are reapplied on every onResume, and log out
 * returns to the login screen.
 */
package com.alrilio.android.leaguegenius.ui.scoring_stations;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alrilio.android.leaguegenius.R;
import com.alrilio.android.leaguegenius.model.ScoringStationRange;
import com.alrilio.android.leaguegenius.ui.GeniusActivity;
import com.alrilio.android.leaguegenius.ui.LoginActivity;
import com.alrilio.android.leaguegenius.ui.score_verification.FoursomeListScoringVerificationActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ScoringStationsDescriptionActivity extends GeniusActivity {

	private final static String LEAGUE_COLORS_PREFS = "league_colors";
	private static final String SERVICE_CLIENT_TAG = "scorecard";
	private TextView mLogOut;
	private TextView mLogOutArrow;

	private TextView mLeagueName;
	private TextView mRoundDate;
	private TextView mCourseName;
	private TextView mScoringStation;

	private Button mContinueBtn;

	private LinearLayout logOutElements;

	private SharedPreferences mLeagueColors;

	int leagueColor;
	private String red_code;
	private String green_code;
	private String blue_code;
	
	private static final String SS_LEAGUE_NAME = "league_name";
	private static final String SS_ROUND_DATE = "round_date";
	private static final String SS_COURSE_NAME = "course_name";
	/**
	 * Key shared with the next activities; its value is the JSON array of hole ranges, not a
	 * display name.
	 */
	public static final String SS_SCORING_STATION_NAME = "scoringStation";
	private static final String SS_CAN_EDIT = "can_edit";
	private static final String SS_ROUND_ID = "roundId";
	private static final String SS_ROUND_NAME = "round_name";
	public static final String SS_EXTRA_HOLES_TYPE = "extra_holes_type";
	private static final String SS_TYPE = "type";
	/**
	 * These flags travel as strings. Only is_verification_station is tested here, against "true";
	 * the other two are passed on unchanged.
	 */
	private static final String IS_VERIFICATION_STATION = "is_verification_station";
	private static final String CAN_ENTER_AFTER_VERIFICATION = "can_enter_after_verification";
	private static final String DISPLAY_EXISTING_SCORES = "display_existing_scores";
	
	private static final String ACTION_EXIT_ACTIVITY = "exit";
	private static final String ACTION_EXIT_ACTIVITY_ARROW = "exit_arrow";
	
	private TextView mScoringStationLabel;
	private TextView mRoundDateLabel;
	private TextView mCourseNameLabel;

	private LinearLayout mScoringStationView;

	private TextView mTitle;

	private String is_verification_station;
	private String can_enter_after_verification;
	private String display_existing_scores;

	/**
	 * Carries the round id to the next activity as a long.
	 */
	public static final String EXTRA_ROUND_ID = "com.alrilio.android.leaguegenius.extra.round_id";
	
	public void onCreate(Bundle savedInstanceState) {

		// Screens smaller than the large size class are locked to portrait; the request is made
		// before super.onCreate and setContentView.
		int screenSize = getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;

		if(screenSize < Configuration.SCREENLAYOUT_SIZE_LARGE){
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		}

		super.onCreate(savedInstanceState);
		setContentView(R.layout.page_scoring_stations_description_activity);

		getSupportActionBar().hide();

		mLogOut 		= (TextView) findViewById(R.id.ss_log_out);
		mLogOutArrow 	= (TextView) findViewById(R.id.ss_log_out_arrow);
		mLeagueName 	= (TextView) findViewById(R.id.ss_league_name);
		mRoundDate 		= (TextView) findViewById(R.id.ss_round_date);
		mCourseName 	= (TextView) findViewById(R.id.ss_course_name);
		mScoringStation = (TextView) findViewById(R.id.ss_scoring_station);
		mContinueBtn 	= (Button) 	 findViewById(R.id.ss_continue_btn);
		mScoringStationLabel 	= (TextView) findViewById(R.id.scoring_station_name_label_ss);
		mRoundDateLabel 		= (TextView) findViewById(R.id.round_date_label_ss);
		mCourseNameLabel 		= (TextView) findViewById(R.id.couse_name_label_ss);
		logOutElements = (LinearLayout) findViewById(R.id.ss_log_out_elements);

		mScoringStationView = (LinearLayout) findViewById(R.id.ss_scoring_station_view);
		
		mTitle = (TextView) findViewById(R.id.title);

		Intent intent = getIntent();
		// Each extra read here and below is converted with toString(), so every one must be
		// present in the launching intent or onCreate fails with a NullPointerException.
		mLeagueName.setText(intent.getSerializableExtra(SS_LEAGUE_NAME).toString());
		mRoundDate.setText(intent.getSerializableExtra(SS_ROUND_DATE).toString());

		mRoundDate.setText(intent.getSerializableExtra(SS_ROUND_DATE).toString());

		mCourseName.setText(intent.getSerializableExtra(SS_COURSE_NAME).toString());

		// The station extra is a JSON array of from/to ranges and is turned into readable text
		// such as "Holes 1 - 9".
		mScoringStation.setText(computeScoringStation(intent.getSerializableExtra(SS_SCORING_STATION_NAME).toString()));

		mLogOut.setOnClickListener(getLogOutListener(getBaseContext()));

		mLogOut.setOnTouchListener(getOnTouchListenerEffect(ACTION_EXIT_ACTIVITY));
		mLogOutArrow.setOnClickListener(getLogOutListener(getBaseContext()));

		mLogOutArrow.setOnTouchListener(getOnTouchListenerEffect(ACTION_EXIT_ACTIVITY_ARROW));

		String roundId = intent.getSerializableExtra(SS_ROUND_ID).toString();
		// The same JSON string is forwarded unchanged to the next activity as the ranges.
		String scoringRanges = intent.getSerializableExtra(SS_SCORING_STATION_NAME).toString();
		String canEdit = intent.getSerializableExtra(SS_CAN_EDIT).toString();
		String roundName = intent.getSerializableExtra(SS_ROUND_NAME).toString();

		is_verification_station = intent.getSerializableExtra(IS_VERIFICATION_STATION).toString();
		can_enter_after_verification = intent.getSerializableExtra(CAN_ENTER_AFTER_VERIFICATION).toString();
		display_existing_scores = intent.getSerializableExtra(DISPLAY_EXISTING_SCORES).toString();

		// These four values are fixed into the listener now, while the verification flags are read
		// from fields when it is clicked.
		mContinueBtn.setOnClickListener(getContinueListener(getBaseContext(), 
				roundId,
				scoringRanges,
				canEdit,
				roundName));

		Typeface t = Typeface.createFromAsset(getAssets(),"fonts/fontawesome.ttf");
		mLogOutArrow.setTypeface(t);
		mLogOutArrow.setText(getString(R.string.scoring_stations_log_out_arrow_unicode));

		// Verification stations hide the station row, show the title and enlarge the league name.
		if(is_verification_station.equals("true")) {
			mScoringStationView.setVisibility(View.GONE);
			mTitle.setVisibility(View.VISIBLE);
			mLeagueName.setTextSize(20);
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Colours are applied on every resume, so changed preferences show up when the user comes
		// back to this screen.
		setLeagueColor();
	}

	private View.OnClickListener getLogOutListener(final Context ctx){

		return new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// CLEAR_TOP removes any activities above an existing login screen, and the reverse
				// animation plus finish make leaving look like going back.
				Intent intent = new Intent(ctx, LoginActivity.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startGeniusActivity(intent);
				ScoringStationsDescriptionActivity.this.overridePendingTransition(R.anim.reverse_activity_enter, R.anim.reverse_activity_exit);
				ScoringStationsDescriptionActivity.this.finish();
			}
		};
	}

	@SuppressWarnings("deprecation")
	private View.OnTouchListener getOnTouchListenerEffect(final String action) {
		return new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				switch (event.getAction()) {
				case MotionEvent.ACTION_DOWN:
					logOutElements.setBackgroundColor(Color.rgb(213, 213, 213));
					break;
				case MotionEvent.ACTION_UP:
					logOutElements.setBackgroundColor(0x00000000);
					break;
				default:
					break;
				}
				return false;
			}};
	}

	private View.OnClickListener getContinueListener(
			final Context ctx, 
			final String roundId, 
			final String scoringRanges, 
			final String canEdit, 
			final String mRoundName) {

		return new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				// Checked at click time against the literal "true"; any other value, such as
				// "false", opens the scoring stations list.
				if(is_verification_station.equals("true")){
					startFoursomeListScoringVerificationActivityIntent(ctx, 
																roundId,
																scoringRanges,
																canEdit,
																mRoundName);
				} else {
					startFoursomeListScoringStationsActivityIntent(ctx, 
							roundId,
							scoringRanges,
							canEdit,
							mRoundName);

				}
			}
		};
	}
	
	private void startFoursomeListScoringVerificationActivityIntent(Context ctx, 
			String roundId,
			String scoringRanges,
			String canEdit,
			String mRoundName) {
		Intent intent = new Intent(ctx, FoursomeListScoringVerificationActivity.class);
		intent.putExtra(SS_SCORING_STATION_NAME, scoringRanges);
		// roundId must be a decimal number or parseLong throws NumberFormatException. Holes type
		// and type are copied straight from this activity's own intent, and only this verification
		// path also forwards the two verification flags.
		intent.putExtra(EXTRA_ROUND_ID, Long.parseLong(roundId));
		intent.putExtra(SS_CAN_EDIT, canEdit);
		intent.putExtra(SS_ROUND_NAME, mRoundName);
		intent.putExtra(SS_EXTRA_HOLES_TYPE, getIntent().getStringExtra(SS_EXTRA_HOLES_TYPE));		
		intent.putExtra(SS_TYPE, getIntent().getStringExtra(SS_TYPE));		
		intent.putExtra(CAN_ENTER_AFTER_VERIFICATION, can_enter_after_verification);
		intent.putExtra(DISPLAY_EXISTING_SCORES, display_existing_scores);
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startGeniusActivity(intent);
	}
	
	private void startFoursomeListScoringStationsActivityIntent(Context ctx, 
			String roundId,
			String scoringRanges,
			String canEdit,
			String mRoundName) {
		// Same extras as the verification path, minus the two verification flags.
		Intent intent = new Intent(ctx, FoursomeListScoringStationsActivity.class);
		intent.putExtra(SS_SCORING_STATION_NAME, scoringRanges);
		intent.putExtra(EXTRA_ROUND_ID, Long.parseLong(roundId));
		intent.putExtra(SS_CAN_EDIT, canEdit);
		intent.putExtra(SS_ROUND_NAME, mRoundName);
		intent.putExtra(SS_EXTRA_HOLES_TYPE, getIntent().getStringExtra(SS_EXTRA_HOLES_TYPE));		
		intent.putExtra(SS_TYPE, getIntent().getStringExtra(SS_TYPE));		
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startGeniusActivity(intent);
	}
	/**
	 * Builds the label from each range's from and to. One range uses spaced dashes, while several
	 * use tight dashes joined by ampersands: from 1 to 9 alone gives "Holes 1 - 9", and 1 to 3
	 * with 7 to 9 gives "Holes 1-3 & 7-9". An empty array gives just "Holes ". Malformed JSON is
	 * logged and returns whatever was built so far.
	 */
	private String computeScoringStation(String scoringRanges) {
		String scoringStationsString = "Holes ";
		try {
			final JSONArray scoringStationsArray = new JSONArray(scoringRanges);
			for (int i = 0; i < scoringStationsArray.length(); i++) {
				final JSONObject scoringRangeValue = scoringStationsArray.getJSONObject(i);
				// optString turns numeric or string JSON values into text. A missing key gives an
				// empty string, which Integer.valueOf rejects with a NumberFormatException that is
				// not caught here.
				final ScoringStationRange stationRange = new ScoringStationRange( Integer.valueOf(scoringRangeValue.optString("from")), Integer.valueOf(scoringRangeValue.optString("to")));

				if(scoringStationsArray.length() == 1)
					scoringStationsString += stationRange.getFrom() + " - " + stationRange.getTo();
					else
						scoringStationsString += stationRange.getFrom() + "-" + stationRange.getTo();

				if(i < scoringStationsArray.length() - 1)
					scoringStationsString += " & ";
			}

		} catch (JSONException e) {
			e.printStackTrace();
		}

		return scoringStationsString;
	}

	/**
	 * All three codes must be stored before any colour is applied. Otherwise the log-out text and
	 * Continue button keep their layout colours.
	 */
	public void setLeagueColor(){
		mLeagueColors = getSharedPreferences(LEAGUE_COLORS_PREFS, Context.MODE_PRIVATE);

		red_code = mLeagueColors.getString("red_code", null);
		blue_code = mLeagueColors.getString("blue_code", null);
		green_code = mLeagueColors.getString("green_code", null);

		if(red_code != null && blue_code != null && green_code != null){
			// Components are passed red, green, blue although they were read red, blue, green,
			// e.g. stored red 0, blue 128, green 64 give Color.rgb(0, 64, 128).
			leagueColor = Color.rgb(Integer.parseInt(red_code), Integer.parseInt(green_code), Integer.parseInt(blue_code));
			mLogOut.setTextColor(leagueColor);
			mLogOutArrow.setTextColor(leagueColor);
			mContinueBtn.setBackgroundColor(leagueColor);
		};
	}

	@Override
	protected String getServiceClientTag() {
		return SERVICE_CLIENT_TAG;
	}

}
