/*
 * Landing screen after login: it shows the league header, the round date or a message, and up to
 * six player names from the LoginHandler.GgidResponse in the launching intent. Choosing a player
 * cell, the typed initials or the automatic guest path sends a FIND_USER request to GeniusService.
 * Replies arrive in onServiceResult, which walks a fixed chain keyed by requestNo: the first reply
 * starts a round-detail fetch or leaves for another screen, the second starts a league-rounds
 * fetch, and the third routes to scoring, the foursome list or the dashboard. League colours are
 * cached in the league_colors preferences as decimal strings that onCreate parses back. Public
 * static fields such as roundId, leagueId, foursomeId and isFoursomeGGID hold the chosen round and
 * mode for the whole process, and isFoursomeGGID also decides whether this screen survives a
 * return.
 */
package com.alrilio.android.leaguegenius.ui;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.lanrivel.ui.GhinActivity;
import com.alrilio.android.leaguegenius.R;
import com.alrilio.android.leaguegenius.client.LoginHandler;
import com.alrilio.android.leaguegenius.provider.GeniusModel;
import com.alrilio.android.leaguegenius.service.GeniusService;
import com.alrilio.android.leaguegenius.service.ServiceTask;

/**
 * Implements OnClickListener only for the continue button; player cells and the menu icon use
 * their own listeners.
 */
public class GgidActivity extends GeniusActivity implements View.OnClickListener {
	/** ggid account details passed in.
	 * This is a LoginHandler.GgidResponse parcelable.
	 */
	public static final String EXTRA_GGID_RESPONSE = "ggid_response";

	/**
	 * Request code passed with every FIND_USER task that submitFindUserForm starts.
	 */
	private static final int SERVICE_REQUEST_FIND_USER = 1;

	private static final String STATE_PREFS_NAME = "state_ggid";
	private static final String STATE_PREFS_NAME_FOR_COLORS = "league_colors";
	private static final String STATE_KEY_INITIALS = "initials";
	private static final String SERVICE_CLIENT_TAG = "ggid";
	/**
	 * Used both as the preferences file name and as the key inside it; the station branch resets
	 * the stored int to 0.
	 */
	private static final String SCORING_STATIONS_ID_COUNTER="ss_id_counter";
	
	/**
	 * Static, so the last loaded colour preferences stay reachable from any instance in the
	 * process.
	 */
	private static SharedPreferences mLeagueColors;

	private SharedPreferences mState;
	private LoginHandler.GgidResponse mGgid;
	private EditText mInitialsEdit;
	private ViewGroup mInitialsLayout;
	private ViewGroup mFoursomeLayout;
	private TextView mMessage;
	private TextView day;
	private TextView date;
	private TextView month;
	private TextView menuImage, tapMessage;
	private TextView roundDateLabel;
	private TextView dots;
	private TextView title;
	/**
	 * Counts the result-code-4 replies onServiceResult has consumed: 0 is the find-user reply, 1
	 * and 2 are the replies to the fetches started by the step before. It is never reset, so each
	 * step runs once per activity instance.
	 */
	private int requestNo=0;

	/**
	 * True until the first onResume, which tells the resume right after onCreate apart from a
	 * return to this screen.
	 */
	private boolean freshActivity=true;
	/**
	 * Static reference the cell touch handler uses to post back to the UI thread.
	 */
	private static GgidActivity ggidActivity;

	private GridView gridView;
	private RelativeLayout dateLayout;
	/**
	 * Set in the foursome routing branch; once true, onResume keeps this screen instead of
	 * finishing it.
	 */
	public static boolean isFoursomeGGID;
	public static boolean isRoundGGID;
	public static boolean roundsAreFetchd;
	public static boolean foursomesAreFetched;
	public static long foursomeId;
	public static long roundId;
	private String players[];
	public static long leagueId;
	public static String leagueName;
	private RelativeLayout alertArea;
	private static int leagueColor;
	private String red_code;
	private String blue_code;
	private String green_code;
	private static final String LEAGUE_RED_CODE="red_code";
	private static final String LEAGUE_GREEN_CODE="green_code";
	private static final String LEAGUE_BLUE_CODE="blue_code";
	private static final String LEAGUE_BRANDED_LOGO_URL="branded_logo_url";
	public static String roundName;
	public static int last_hole_mobile;
	public static int shotgun_hole;
	/**
	 * Holds the literal nil until the foursome branch reads a tee's hole labels.
	 */
	public static String hole_labels="nil";
	private SharedPreferences mGgidTypePrefs;
	private static SharedPreferences ssIdCounter;
	private static SharedPreferences colorsMState;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.page_ggid);
		getSupportActionBar().setTitle(R.string.login_title);
		try{ getSupportActionBar().hide(); }catch(Exception e){ }
		findViewById(R.id.ggid_btn_continue).setOnClickListener(this);
		title=(TextView)findViewById(R.id.title);
		menuImage=(TextView)findViewById(R.id.menu_img);
		// The hamburger string is drawn as a glyph of the bundled icon font set on this view.
		Typeface iconFont=Typeface.createFromAsset(getAssets(), "fonts/fontawesome.ttf");
		menuImage.setTypeface(iconFont);
		menuImage.setText(getString(R.string.hamburger_icon));
		menuImage.setTextSize(30.0f);
		menuImage.setTextColor(Color.BLACK);
		// The menu icon opens the dashboard in logout-only mode, carrying the inherited mLeagueId
		// and the league name from the passed response.
		menuImage.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View view) {
				Intent intent = new Intent(GgidActivity.this, DashboardActivity.class);
				intent.putExtra("com.alrilio.android.leaguegenius.extra.league_id", mLeagueId);
				intent.putExtra("log_out_only", true);
				//  USE GGID LEAGUE NAME FOR LOGOUT CASES
				intent.putExtra("league_name", mGgid.leagueName);
				startGeniusActivity(intent);
			}});
		tapMessage=(TextView)findViewById(R.id.tap_message);

		try{
			// Colours are stored as decimal strings; a missing key yields null, Integer.parseInt
			// throws, and the catch picks a default. Example: "0", "128", "255" give Color.rgb(0,
			// 128, 255).
			mLeagueColors= getSharedPreferences(STATE_PREFS_NAME_FOR_COLORS, Context.MODE_PRIVATE);
			red_code = mLeagueColors.getString(LEAGUE_RED_CODE, null);
			blue_code = mLeagueColors.getString(LEAGUE_BLUE_CODE, null);
			green_code = mLeagueColors.getString(LEAGUE_GREEN_CODE, null);
			leagueColor=Color.rgb(Integer.parseInt(red_code), Integer.parseInt(green_code), Integer.parseInt(blue_code));
		}catch(Exception e){
			// The fallback depends on the package: genius_red when the package name differs from
			// com.alrilio.android.leaguegenius, genius_orange when it matches.
			if(!getPackageName().equals("com.alrilio.android.leaguegenius")){
				leagueColor=getResources().getColor(R.color.genius_red);}
			else{
				leagueColor=getResources().getColor(R.color.genius_orange);
			}
		} 		
		// ALERT BOX COLOR 
		alertArea=(RelativeLayout)findViewById(R.id.alert);
		alertArea.setBackgroundColor(leagueColor);
		mInitialsLayout = (ViewGroup)findViewById(R.id.ggid_layout_initials);
		mInitialsEdit = (EditText)findViewById(R.id.ggid_edit_initials);
		mFoursomeLayout = (ViewGroup)findViewById(R.id.ggid_layout_foursome);
		dateLayout=(RelativeLayout)findViewById(R.id.date_layout);
		mMessage = (TextView)findViewById(R.id.ggid_message);
		date=(TextView)findViewById(R.id.date);
		day=(TextView)findViewById(R.id.day);
		month=(TextView)findViewById(R.id.month);
		roundDateLabel=(TextView)findViewById(R.id.round_date_label);
		dots=(TextView)findViewById(R.id.dots);
		mState = getSharedPreferences(STATE_PREFS_NAME, Context.MODE_PRIVATE);

		// Restores the initials saved by onPause; null leaves the field empty.
		mInitialsEdit.setText(mState.getString(STATE_KEY_INITIALS, null));

		Intent intent = getIntent();
		// mGgid is dereferenced right below and throughout the class, so the launching intent has
		// to carry this extra.
		mGgid = (LoginHandler.GgidResponse)intent.getParcelableExtra(EXTRA_GGID_RESPONSE);
	    mGgidTypePrefs = getSharedPreferences("ggid_type_prefs", Context.MODE_PRIVATE);
		
		// commit writes the type synchronously, so it is stored before any lookup starts.
		mGgidTypePrefs.edit().putString("ggid_type", mGgid.ggidType).commit();

		ggidActivity = this;

		// Scoring stations get no header text and no menu icon; other types show the league name
		// plus either the message or the round date.
		if(!mGgid.ggidType.equals("scoring_station")){
			title.setText(mGgid.leagueName);

			if (!TextUtils.isEmpty(mGgid.message)) {
				dateLayout.setVisibility(View.GONE);
				// A verification station hides the date block when there is a message but leaves
				// the message text unset.
				if(!mGgid.ggidType.equals("verification_station")){
					mMessage.setText(mGgid.message);
				}
			} else if (!TextUtils.isEmpty(mGgid.roundDate)) {
				// Expects "Day, Month N": "Saturday, June 14" splits on the comma into "Saturday"
				// and " June 14", the leading space is dropped, and "June 14" splits into month
				// and date, showing " 14 ", "SATURDAY," and "JUN.".
				String dateTokens[]=mGgid.roundDate.split(",");
				dateTokens[1]=dateTokens[1].replaceFirst(" ", "");
				String day_token=dateTokens[0];
				String dateMonthTokens[]=dateTokens[1].split(" ");
				String date_token=dateMonthTokens[1];
				String month_token=dateMonthTokens[0];
				date.setText(" "+date_token+" ");
				day.setText((day_token.toUpperCase())+",");
				month.setText((month_token.substring(0,3).toUpperCase())+".");
			} 
		}else{
			menuImage.setVisibility(View.GONE);
		}
		// With no first player there is nothing to pick, so the form is hidden and the lookup runs
		// at once with the name guest.
		if (TextUtils.isEmpty(mGgid.player1)) {
			mInitialsLayout.setVisibility(View.GONE);
			mFoursomeLayout.setVisibility(View.GONE);
			submitFindUserForm("guest");
		}
 
		// Six slots match the grid; null names are allowed here, and the adapter hides their
		// cells.
		players = new String[6];
		try{
			players[0] = mGgid.player1;
			players[1] = mGgid.player2;
			players[2] = mGgid.player3;
			players[3] = mGgid.player4;
			players[4] = mGgid.player5;
			players[5] = mGgid.player6;
		}catch(Exception e){

		}
		gridView=(GridView)findViewById(R.id.grid_view);
		PlayerAdapter playerAdapter=new PlayerAdapter(this);
		gridView.setAdapter(playerAdapter);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Any resume after the first means the user came back from a screen this one launched; the
		// screen then closes unless foursome mode was chosen.
		if(freshActivity)
			freshActivity=false;
		else{
			if(!isFoursomeGGID){
				finish();
			}	
		}
	}
	
	@Override
	protected void onPause() {
		// commit is synchronous, so the typed initials are stored before the pause completes.
		mState.edit()
			.putString(STATE_KEY_INITIALS, mInitialsEdit.getText().toString())
			.commit();
		super.onPause();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.activity_ggid, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean handled = false;
		handled = super.onOptionsItemSelected(item);
		return handled;
	}

	/**
	 * Grid adapter over the players array; getItem and getItemId return placeholders, and each
	 * cell's data is bound once, when it is inflated.
	 */
	public class PlayerAdapter extends BaseAdapter{
		private Context context;
		public PlayerAdapter(Context context) {
			this.context=context;
		}
		@Override
		public int getCount() {
			// Always six, the size of players; empty slots are hidden rather than left out of the
			// count.
			return players.length;
		}

		@Override
		public Object getItem(int position) {
			return null;
		}

		@Override
		public long getItemId(int position) {
			return 0;
		}

		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {
			LayoutInflater mInflater=(LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			View gridView;
			// Only a fresh view is filled in and wired; a recycled convertView is returned
			// unchanged, keeping the name and listeners it was built with.
			if (convertView == null) {
				gridView = new View(context);
				gridView = mInflater.inflate(R.layout.item_ggid_foursome_player, null);
				TextView firstName=(TextView)gridView.findViewById(R.id.first_name);
				TextView lastName=(TextView)gridView.findViewById(R.id.last_name);
				try{
					// Splits on single spaces: two tokens give the first name and an upper-cased
					// last name, one token goes to the last-name field unchanged, and three or
					// more put the first token in the first name and join the rest, so "Mary Ann
					// Lee" shows Mary / ANN LEE. A null name throws, is ignored, and leaves both
					// fields blank.
					String tokens[]=players[position].split(" ");
					switch(tokens.length){
					case 2:
						firstName.setText(tokens[0]);
						lastName.setText((tokens[1].toUpperCase()));
						break;
					case 1:
						lastName.setText((tokens[0]));
						break;
					default:
						// A name made only of spaces splits into zero tokens, which leaves both
						// fields empty.
						if(tokens.length!=0){
							firstName.setText(tokens[0]);
							StringBuilder builder=new StringBuilder();
							for(int i=1;i<tokens.length;i++){
								builder.append(tokens[i]);
								if(i!=tokens.length-1)
									builder.append(" ");
							}
								lastName.setText(builder.toString().toUpperCase());
						}
					}
				}catch(Exception e){

				}
				final RelativeLayout layout=(RelativeLayout)gridView.findViewById(R.id.layout);
				// Tapping a cell runs the user lookup with that player's full name.
				layout.setOnClickListener(new View.OnClickListener(){
					@Override
					public void onClick(View view) {
						submitFindUserForm(players[position]);
					}});
				
				layout.setOnTouchListener(new View.OnTouchListener(){
					@Override
					public boolean onTouch(View view, MotionEvent event) {
						// Press feedback: the cell turns grey on touch down and white again about
						// 200 ms later.
						if(event.getAction() == MotionEvent.ACTION_DOWN){
							layout.setBackgroundColor(Color.rgb(213, 213, 213));
							Thread t=new Thread(new Runnable(){
								@Override
								public void run(){
									ggidActivity.runOnUiThread(new Runnable(){
										@Override
										public void run(){
											layout.setBackgroundColor(Color.WHITE);
										}});
								}});
							// The Thread serves only as a Runnable; postDelayed calls its run() on
							// the main thread, which then posts the colour reset through the
							// activity.
							layout.postDelayed(t, 200);
						}

						// Returning false leaves the event unconsumed, so the click listener still
						// fires.
						return false;
					}
				});
				
				// An empty last name, from a null, empty or blank entry, hides the cell; any
				// visible player also reveals the activity's dots and round date label.
				if(lastName.getText().toString().equals("")){
					layout.setVisibility(View.GONE);
				}else{
					dots.setVisibility(View.VISIBLE);
					roundDateLabel.setVisibility(View.VISIBLE);
				}
			} else {
				gridView = convertView;
			}

			return gridView;
		}
	}

	@Override
	protected String getServiceClientTag() {
		return SERVICE_CLIENT_TAG;
	}

	@Override
	public void onServiceResult(ServiceTask task, int resultCode,
			Bundle resultData) {
		super.onServiceResult(task, resultCode, resultData);
		// Result codes are handled by behaviour: 3 shows the progress dialog, 4 advances the
		// requestNo chain, 5 only dismisses the dialog.
		switch (resultCode) {
		case 3:
			// Only the first request opens the dialog; later steps keep the same dialog up until a
			// step dismisses it.
			if(requestNo==0){
				mProgressDialog = ProgressDialog.show(this, null, getString(R.string.login_progress), true, false);
			}
			break;
		case 4:
			// Steps 0, 1 and 2 all sit inside this requestNo switch; a step that breaks reaches
			// the dismissal after the switch, while a step that returns leaves the dialog showing.
			switch(requestNo){
			case 0:
				//League Data is fetched
				requestNo++;	
				// A league-type response goes straight to the league list, and the chain stops
				// here.
				if("league".equals(mGgid.ggidType)){
					LoginActivity.showLeagueList(this, "league_ggid_login");
					try {
						mProgressDialog.dismiss();
					} catch (Exception e1) {
					}
				}
				else if(mGgid.ggidType.equals("scoring_station")||mGgid.ggidType.equals("verification_station")){
					try {
						mProgressDialog.dismiss();
					} catch (Exception e1){
					}
					colorsMState= getSharedPreferences(STATE_PREFS_NAME_FOR_COLORS, Context.MODE_PRIVATE);

					ssIdCounter=getSharedPreferences(SCORING_STATIONS_ID_COUNTER, Context.MODE_PRIVATE);
					ssIdCounter.edit().putInt(SCORING_STATIONS_ID_COUNTER, 0).apply();

					// Colour columns 5 to 8 of the league projection are read only when exactly
					// one league row exists.
					Cursor cursor = getBaseContext().getContentResolver().query(GeniusModel.League.CONTENT_URI, LoginActivity.LeagueCheckQuery.PROJECTION, null, null, null);
					if(cursor!=null&&cursor.getCount()==1&&cursor.moveToFirst()){
						String redColor=cursor.getString(5);
						String greenColor=cursor.getString(6);
						String blueColor=cursor.getString(7);
						String brandedLogoUrl=cursor.getString(8);
					// A non-zero GhinActivity.brandColor overrides the league's colours: its
					// components are stored as decimal strings under the same keys, so 0xFF3366CC
					// becomes "51", "102", "204", which onCreate parses back. The logo URL is
					// written only when the league colours are used.
					if(GhinActivity.brandColor==0){
						colorsMState.edit().putString(LEAGUE_RED_CODE, redColor).
						putString(LEAGUE_GREEN_CODE, greenColor).
						putString(LEAGUE_BLUE_CODE, blueColor).
						putString(LEAGUE_BRANDED_LOGO_URL, brandedLogoUrl).apply();
							}
					else{
						SharedPreferences.Editor editor = getSharedPreferences(STATE_PREFS_NAME_FOR_COLORS,Context.MODE_PRIVATE).edit();
						editor.remove(LEAGUE_RED_CODE);
						editor.putString(LEAGUE_RED_CODE, String.valueOf(Color.red(GhinActivity.brandColor)));

						editor.remove(LEAGUE_GREEN_CODE);
						editor.putString(LEAGUE_GREEN_CODE, String.valueOf(Color.green(GhinActivity.brandColor)));

						editor.remove(LEAGUE_BLUE_CODE);
						editor.putString(LEAGUE_BLUE_CODE, String.valueOf(Color.blue(GhinActivity.brandColor)));
						editor.apply();
					}
				}
				LoginActivity.showScoringStationDescriptionActivity(mGgid, this);

				} else {
					// Fetch the detail of the most recent round; the progress dialog stays up meanwhile
					Intent intent = new Intent(this, GeniusService.class);
				String ggidType = mGgid.ggidType;

				// round always fetches the most recent round's detail; foursome does too unless
				// the id is 0; any other type goes back to the league list.
				switch (ggidType) {
				case "round":
					roundId = resultData.getLong("most_recent_round");
					intent.setAction("com.alrilio.android.leaguegenius.action.FETCH_ROUND_DETAIL");
					intent.putExtra("com.alrilio.android.leaguegenius.extra.ROUND_ID", roundId);
					intent.putExtra("fetch_source", "foursomes_activity");
					startGeniusTask(intent);
					// return skips the dismissal after the requestNo switch, so the dialog stays
					// up for the next step.
					return;
				case "foursome":
					roundId = resultData.getLong("most_recent_round");
					// getLong gives 0 when most_recent_round is absent; in that case the dashboard
					// opens with forward_to_round_id 0, but only when exactly one league is
					// stored.
					if (roundId == 0L){
						try {
							mProgressDialog.dismiss();
						} catch (Exception e1) {
						}
						Cursor cursor= getContentResolver().query(GeniusModel.League.CONTENT_URI,LoginActivity.LeagueCheckQuery.PROJECTION,null,null,null);
						if(cursor!=null&&cursor.getCount()==1) {
							if(cursor.moveToFirst()) {
								long checkedLeagueId = cursor.getLong(1);
								String leagueName = cursor.getString(2);
								boolean canManage = cursor.getInt(4) == 1;

								Intent dashboardIntent = new Intent(this, DashboardActivity.class);
								dashboardIntent.putExtra("league_id",checkedLeagueId);
								dashboardIntent.putExtra("league_name",leagueName);
								dashboardIntent.putExtra("com.alrilio.android.leaguegenius.extra.league_id",checkedLeagueId);
								dashboardIntent.putExtra("com.alrilio.android.leaguegenius.extra.can_manage",canManage);
								dashboardIntent.putExtra("forward_to_round_id", roundId);
								startGeniusActivity(dashboardIntent);
							}
						}
					} else {
						intent.setAction("com.alrilio.android.leaguegenius.action.FETCH_ROUND_DETAIL");
						intent.putExtra("com.alrilio.android.leaguegenius.extra.ROUND_ID",roundId);
						intent.putExtra("fetch_source","foursomes_activity");
						startGeniusTask(intent);
					}
					return;
				default:
					try {
						mProgressDialog.dismiss();
					} catch (Exception e1) {

					}
					roundId = resultData.getLong("most_recent_round");
					LoginActivity.showLeagueList(this, roundId, null);
					return;
				}
			}
			// League and station paths break here and reach the dismissal after the switch.
			break;
		case 1:
			//fetches the round_list associated with league
			requestNo++;
			Cursor leagueCursor = getContentResolver().query(GeniusModel.League.CONTENT_URI, LoginActivity.LeagueCheckQuery.PROJECTION, null, null, null);

			// With zero or several leagues nothing is started, although requestNo has already
			// advanced.
			if (leagueCursor != null && leagueCursor.getCount() == 1) {
				if (leagueCursor.moveToFirst()) {
					leagueId=leagueCursor.getLong(1);
					leagueName=leagueCursor.getString(2);
					Intent intent = new Intent(this, GeniusService.class);
					intent.setAction("com.alrilio.android.leaguegenius.action.FETCH_LEAGUE_ROUNDS");
					intent.putExtra("com.alrilio.android.leaguegenius.extra.LEAGUE_ID",leagueId);
					intent.putExtra("com.alrilio.android.leaguegenius.extra.ROUND_MODE","scores");
					startGeniusTask(intent);
				}
			}
			break;
		case 2:
			String ggidType;
			// Step 2 first refreshes the cached colours the same way the station path does, then
			// routes by type.
			colorsMState= getSharedPreferences(STATE_PREFS_NAME_FOR_COLORS, Context.MODE_PRIVATE);
			Cursor cursor = getContentResolver().query(GeniusModel.League.CONTENT_URI, LoginActivity.LeagueCheckQuery.PROJECTION, null, null, null);
			if(cursor!=null&&cursor.getCount()==1&&cursor.moveToFirst()){
				String redColor=cursor.getString(5);
				String greenColor=cursor.getString(6);
				String blueColor=cursor.getString(7);
				String brandedLogoUrl=cursor.getString(8);
				if(GhinActivity.brandColor==0){
					colorsMState.edit().putString(LEAGUE_RED_CODE, redColor).
					putString(LEAGUE_GREEN_CODE, greenColor).
					putString(LEAGUE_BLUE_CODE, blueColor).
					putString(LEAGUE_BRANDED_LOGO_URL, brandedLogoUrl).apply();
				}
				else{
					SharedPreferences.Editor editor = getSharedPreferences(STATE_PREFS_NAME_FOR_COLORS,Context.MODE_PRIVATE).edit();
					editor.remove(LEAGUE_RED_CODE);
					editor.putString(LEAGUE_RED_CODE, String.valueOf(Color.red(GhinActivity.brandColor)));

					editor.remove(LEAGUE_GREEN_CODE);
					editor.putString(LEAGUE_GREEN_CODE, String.valueOf(Color.green(GhinActivity.brandColor)));

					editor.remove(LEAGUE_BLUE_CODE);
					editor.putString(LEAGUE_BLUE_CODE, String.valueOf(Color.blue(GhinActivity.brandColor)));
					editor.apply();
				}
				}
			ggidType=mGgid.ggidType;
			switch (ggidType){
			case "round":
				{
					// Pick the screen by the number of foursomes in the fetched round
					Intent intent;
					{
						// The round name comes from the league's first real-time round ordered by
						// _id; without one, roundName keeps its previous value.
						Cursor realTimeRoundCursor = getContentResolver().query(GeniusModel.League.buildLeagueRoundsUri(leagueId), RoundListActivity.RoundQuery.PROJECTION_R, "real_time_mode=" + 1, null, "_id");
						if (realTimeRoundCursor != null && realTimeRoundCursor.moveToFirst()) {
							roundName = realTimeRoundCursor.getString(0);
						}
					}
					isRoundGGID=true;
					Cursor foursomeCursor = getContentResolver().query(GeniusModel.Foursome.CONTENT_URI, FoursomesActivity.ScoreQuery.PROJECTION_F, null,
							null, null);
					// One foursome goes straight to scoring, none opens the dashboard, and several
					// open the foursome list.
					if(foursomeCursor!=null&&foursomeCursor.getCount()==1){
						if(foursomeCursor.moveToFirst()){
							Cursor roundCursor = getContentResolver().query(GeniusModel.Round.CONTENT_URI,RoundListActivity.RoundQuery.PROJECTION, "round_league_id=" + leagueId, null, null);
							// The direct path also needs exactly one round for the league;
							// otherwise nothing is launched, and only the dialog is dismissed.
							if(roundCursor!=null&&roundCursor.moveToFirst()&&roundCursor.getCount()==1){
								// These locals shadow the static fields of the same names, which
								// the round path leaves unchanged.
								long foursomeId=foursomeCursor.getLong(0);
								int last_hole_mobile=foursomeCursor.getInt(3);
								int shotgun_hole=foursomeCursor.getInt(4);
								long teeId=foursomeCursor.getLong(2);
								Cursor playerCursor=getContentResolver().query(GeniusModel.Player.CONTENT_URI, FoursomesActivity.ScoreQuery.PROJECTION_P,"player_foursome_id="+foursomeId,null,null);
								if(playerCursor!=null&&playerCursor.moveToFirst()){
									String holeScoresString=playerCursor.getString(0);
									// The first player's hole-score string is split on commas;
									// more than 21 entries sends the user to pick a scorecard,
									// otherwise scores are entered directly, so 18 comma-separated
									// scores go to EnterScoresPagerActivity.
									int len=holeScoresString.split(",").length;
									if(len>21){
										Cursor teeCursor=getContentResolver().query(GeniusModel.Tee.CONTENT_URI, FoursomesActivity.ScoreQuery.PROJECTION_T, "tee_id="+teeId, null, null); 
										if(teeCursor!=null&&teeCursor.moveToFirst()){
											String hole_labels=teeCursor.getString(0);
											intent= new Intent(this,SelectScorecardActivity.class);
											intent.putExtra("com.alrilio.android.leaguegenius.extra.round_id",roundId);
											intent.putExtra("com.alrilio.android.leaguegenius.extra.title",roundName);
											intent.putExtra("league_id",leagueId);
											intent.putExtra("league_name", leagueName);
											intent.putExtra("com.alrilio.android.leaguegenius.extra.foursome_id",foursomeId);
											intent.putExtra("com.alrilio.android.leaguegenius.extra.last_hole_mobile",last_hole_mobile);
											intent.putExtra("com.alrilio.android.leaguegenius.extra.shotgun_hole", shotgun_hole);
											intent.putExtra("com.alrilio.android.leaguegenius.extra.hole_labels", hole_labels);
											// CLEAR_TASK with NEW_TASK makes the scoring screen
											// the only one in a fresh task.
											intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
											intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
											try {
												mProgressDialog.dismiss();
											} catch (Exception e1) {
											}
											startGeniusActivity(intent);
										}
									}
									else{
										intent = new Intent(this, EnterScoresPagerActivity.class);// intent to directly append score without foursome selection
										intent.putExtra("com.golfgenius.android.leaguegenius.extra.round_id", roundId);
										intent.putExtra("com.alrilio.android.leaguegenius.extra.title",roundName);
										intent.putExtra("league_id", leagueId);
										intent.putExtra("league_name", leagueName);
										intent.putExtra("com.golfgenius.android.leaguegenius.extra.foursome_id", foursomeId);
										intent.putExtra("com.golfgenius.android.leaguegenius.extra.selected_scorecard", 0);
										intent.putExtra("is_foursome_ggid", true);
										intent.putExtra("com.golfgenius.android.leaguegenius.extra.computed_last_hole", 0);
										intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
										intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
										try {
											mProgressDialog.dismiss();
										} catch (Exception e1) {
										}
										startGeniusActivity(intent);
									}
								}  
							}
						}
					}else if(foursomeCursor.getCount()==0){
						// no foursomes in the round: go to the dashboard
						intent= new Intent(getApplicationContext(),DashboardActivity.class);
						intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
						intent.putExtra("com.alrilio.android.leaguegenius.extra.league_id", mLeagueId);
						intent.putExtra("com.alrilio.android.leaguegenius.extra.round_id",roundId);
						intent.putExtra("com.alrilio.android.leaguegenius.extra.title",roundName);
						intent.putExtra("league_id",leagueId);   
						intent.putExtra("league_name", leagueName);
						startGeniusActivity(intent);
					}else{
						intent= new Intent(this,FoursomesActivity.class);
						intent.putExtra("com.alrilio.android.leaguegenius.extra.round_id",roundId);
						intent.putExtra("com.alrilio.android.leaguegenius.extra.title",roundName);
						intent.putExtra("league_id",leagueId);
						intent.putExtra("league_name", leagueName);
						startGeniusActivity(intent);
					}
				break;
				}
			case "foursome":
			{
				//the given round is in foursome mode. So, one must go directly to single foursome mode.
				//possibly bring up foursome scoring page
				isFoursomeGGID = true;
				Cursor foursomeCursor = getContentResolver().query(GeniusModel.Foursome.CONTENT_URI, FoursomesActivity.ScoreQuery.PROJECTION_F, null,
						null, null);
				// Uses the first foursome row whatever the count, and fills the static foursome
				// fields from it.
				if(foursomeCursor!=null&&foursomeCursor.moveToFirst()){
					foursomeId=foursomeCursor.getLong(0);
					last_hole_mobile=foursomeCursor.getInt(3);
					shotgun_hole=foursomeCursor.getInt(4);
					long teeId=foursomeCursor.getLong(2);
					Cursor playerCursor=getContentResolver().query(GeniusModel.Player.CONTENT_URI, FoursomesActivity.ScoreQuery.PROJECTION_P,"player_foursome_id="+foursomeId,null,null);
					if(playerCursor!=null&&playerCursor.moveToFirst()){
						String holeScoresString=playerCursor.getString(0);
						int len=holeScoresString.split(",").length;
						// Same 21-entry threshold as the round path; here hole_labels is the
						// static field, and no task flags are set.
						if(len>21){
							Cursor teeCursor=getContentResolver().query(GeniusModel.Tee.CONTENT_URI, FoursomesActivity.ScoreQuery.PROJECTION_T, "tee_id="+teeId, null, null); 
							if(teeCursor!=null&&teeCursor.moveToFirst()){
								hole_labels=teeCursor.getString(0);
								Intent intent= new Intent(this,SelectScorecardActivity.class);
								intent.putExtra("com.alrilio.android.leaguegenius.extra.round_id",roundId);
								intent.putExtra("com.alrilio.android.leaguegenius.extra.foursome_id",foursomeId);
								intent.putExtra("com.alrilio.android.leaguegenius.extra.last_hole_mobile",last_hole_mobile);
								intent.putExtra("com.alrilio.android.leaguegenius.extra.shotgun_hole", shotgun_hole);
								intent.putExtra("com.alrilio.android.leaguegenius.extra.hole_labels", hole_labels);
								intent.putExtra("league_id",leagueId);   
								intent.putExtra("com.alrilio.android.leaguegenius.extra.LEAGUE_ID", leagueId);
								intent.putExtra("league_name", leagueName);
								startGeniusActivity(intent);
							}
						}else{
							Intent intent = new Intent(this, EnterScoresPagerActivity.class);
							intent.putExtra("com.golfgenius.android.leaguegenius.extra.round_id", roundId);
							intent.putExtra("com.golfgenius.android.leaguegenius.extra.foursome_id", foursomeId);
							intent.putExtra("com.golfgenius.android.leaguegenius.extra.selected_scorecard", 0);
							intent.putExtra("com.alrilio.android.leaguegenius.extra.LEAGUE_ID", leagueId);
							intent.putExtra("league_id", leagueId);
							intent.putExtra("league_name", leagueName);
							intent.putExtra("is_foursome_ggid", isFoursomeGGID);
							intent.putExtra("com.golfgenius.android.leaguegenius.extra.computed_last_hole", 0);
							try {
								mProgressDialog.dismiss();
							} catch (Exception e1) {
							}
							startGeniusActivity(intent);
						}
					}  
				}
				break;
			}
			}
			break;
			}
			// Reached after any step that breaks; only a NullPointerException from a dialog that
			// was never created is ignored.
			try{
				mProgressDialog.dismiss();
			}catch(NullPointerException e){

			}
			break;
		// Code 5 only dismisses the dialog, at any step.
		case 5:
			try{
				mProgressDialog.dismiss();
			}catch(NullPointerException e){

			}
			break;
		}
	}
	/**
	 * Created only by result code 3 at step 0, so it can still be null when a dismissal runs.
	 */
	private ProgressDialog mProgressDialog;

	/**
	 * Single entry point for the user lookup: the chosen name (a player's full name, typed
	 * initials or guest) and the response's ggid go out with request code
	 * SERVICE_REQUEST_FIND_USER.
	 */
	private void submitFindUserForm(String name) {
		Intent intent = new Intent(this, GeniusService.class);
		intent.setAction("com.alrilio.android.leaguegenius.action.FIND_USER");
		intent.putExtra("com.alrilio.android.leaguegenius.extra.NAME", name);
		intent.putExtra("com.alrilio.android.leaguegenius.extra.GGID", mGgid.ggid);
		startGeniusTask(SERVICE_REQUEST_FIND_USER, intent);
	}

	/**
	 * Checks only that the initials field is non-empty, showing a toast when it is empty.
	 */
	private boolean checkForm() {
		boolean isValid = true;
		if (isEmpty(mInitialsEdit)) {
			Toast.makeText(this, R.string.ggid_empty, Toast.LENGTH_SHORT).show();
			isValid = false;
		}
		return isValid;
	}

	private boolean isEmpty(EditText editText) {
		return TextUtils.isEmpty(editText.getText().toString());
	}

	@Override
	public void onClick(View v) {
		// Continue button: sends the typed initials once the form passes.
		if (checkForm()) {
			submitFindUserForm(mInitialsEdit.getText().toString());
		}
	}

	/**
	 * Local projection whose index constants give each column's position in PROJECTION, so
	 * LEAGUE_ID 0 reads league_id.
	 */
	interface LeagueCheckQuery {
		String[] PROJECTION = {
				"league_id",
				"league_name",
				"can_manage"
		};
		int LEAGUE_ID = 0;
		int NAME = 1;
		int CAN_MANAGE = 2;
	}
}
