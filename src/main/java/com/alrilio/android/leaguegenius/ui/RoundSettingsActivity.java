/*
 * Shows a list of four round-setting entries, each built with a ready Intent, and launches that
 * Intent through startGeniusActivity when its row is tapped. The Launch Shows entry's target is
 * chosen once in onCreate by counting the league's rounds through the content provider. A nested
 * BaseAdapter draws the rows with a view holder and greys a row briefly when it is touched. Static
 * fields hold the palette and the current activity instance; the adapter's touch callback reads
 * that instance, so onCreate must run before any row is touched.
 */
package com.alrilio.android.leaguegenius.ui;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import com.alrilio.android.leaguegenius.R;
import com.alrilio.android.leaguegenius.provider.GeniusModel;

import java.util.ArrayList;
import java.util.List;

/**
 * mLeagueId is not declared here, so it comes from GeniusActivity; this class is also the list's
 * item click listener.
 */
public class RoundSettingsActivity extends GeniusActivity implements AdapterView.OnItemClickListener {
/**
 * Returned by getServiceClientTag.
 */
private static final String SERVICE_CLIENT_TAG = "dashboard";
private TextView title;
private TextView menuImage;
/**
 * Ten-entry palette that is only filled in onCreate and stays null until then.
 */
public static int[] colors;
/**
 * Static, so its count is shared by every adapter instance and keeps its value across activity
 * instances.
 */
private static int currentColor;
private RoundSettingsAdapter mAdapter;
/**
 * Set in onCreate so the static adapter's touch callback can post to the UI thread and load a
 * drawable; it refers to the most recently created instance.
 */
private static RoundSettingsActivity roundSettingsActivity;


@Override
protected void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);

// The page_list layout must provide menu_img, title and android.R.id.list, which are looked up
// below.
setContentView(R.layout.page_list);

ActionBar actionBar = getSupportActionBar();
actionBar.setDisplayHomeAsUpEnabled(true);
// The action bar is hidden, so the font-drawn menu_img text acts as the header control.
actionBar.hide();
menuImage = (TextView) findViewById(R.id.menu_img);
// The hamburger string is drawn as an icon glyph because it uses this asset font.
final Typeface font = Typeface.createFromAsset(getAssets(), "fonts/fontawesome.ttf");
menuImage.setTypeface(font);
menuImage.setText(getString(R.string.hamburger_icon));
menuImage.setTextSize(30);
menuImage.setTextColor(Color.BLACK);

// Must be assigned before any row's touch listener can fire.
roundSettingsActivity = this;
title = (TextView) findViewById(R.id.title);
title.setText(R.string.round_settings_title);
colors = new int[10];
colors[0] = Color.rgb(54, 195, 177);
colors[1] = Color.rgb(234, 200, 0);
colors[2] = Color.rgb(14, 182, 221);
colors[3] = Color.rgb(173, 131, 255);
colors[4] = Color.rgb(255, 123, 145);
colors[5] = Color.rgb(255, 149, 128);
colors[6] = Color.rgb(7, 221, 128);
colors[7] = Color.rgb(154, 229, 124);
colors[8] = Color.rgb(41, 215, 255);
colors[9] = Color.rgb(255, 178, 85);

menuImage.setOnClickListener(new View.OnClickListener() {
@Override
public void onClick(View v) {

Intent intent = new Intent(getApplicationContext(), DashboardActivity.class);
// With CLEAR_TOP, a DashboardActivity already in the back stack is reused and the activities above
// it are removed.
intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
intent.putExtra("com.alrilio.android.leaguegenius.extra.league_id", mLeagueId);

startGeniusActivity(intent);

}
});

// The order in which entries are added is both their display order and the position that
// onItemClick reads back.
List<RoundSettingsItem> items = new ArrayList<RoundSettingsItem>();

// Real-Time Mode
RoundSettingsItem item = new RoundSettingsItem();
item.titleResId = R.string.round_settings_real_time_mode_title;
item.subtitleResId = R.string.round_settings_real_time_mode_subtitle;
// The first three entries open the same screen and differ only in the round_settings_name extra.
item.targetIntent = new Intent(this, EditRoundSettingsActivity.class);
item.targetIntent.putExtra("round_settings_name", "real_time_mode");
items.add(item);

// Tournaments in Progress
item = new RoundSettingsItem();
item.titleResId = R.string.round_settings_tournaments_in_progress_title;
item.subtitleResId = R.string.round_settings_tournaments_in_progress_subtitle;
item.targetIntent = new Intent(this, EditRoundSettingsActivity.class);
item.targetIntent.putExtra("round_settings_name", "tournaments_in_progress");
items.add(item);

// Tee Sheet Released
item = new RoundSettingsItem();
item.titleResId = R.string.round_settings_teesheet_released_title;
item.subtitleResId = R.string.round_settings_teesheet_released_subtitle;
item.targetIntent = new Intent(this, EditRoundSettingsActivity.class);
item.targetIntent.putExtra("round_settings_name", "teesheet_released");
items.add(item);

// Launch Shows
item = new RoundSettingsItem();
item.titleResId = R.string.round_launch_shows;
item.subtitleResId = R.string.round_launch_shows_subtitle;
// Counts this league's rounds by appending mLeagueId to the selection; this count decides the
// Launch Shows target.
Cursor cursor = getContentResolver().query(GeniusModel.Round.CONTENT_URI,
      RoundListActivity.RoundQuery.PROJECTION, "round_league_id=" + mLeagueId, null, null);

// go to Launch Shows screen if there is only 1 round
if (cursor.getCount() == 1)
{
// With exactly one round the round picker is skipped. A count of 1 opens LaunchShowsActivity for
// that round, while a count of 0 or 3 takes the else branch to the round list.
item.targetIntent = new Intent(this, LaunchShowsActivity.class);
item.targetIntent.putExtra("com.alrilio.android.leaguegenius.extra.LEAGUE_ID", mLeagueId);

if (cursor.moveToFirst()) {

// column 1 is the round id, column 2 the round title
long roundId = cursor.getLong(1);
String roundTitle = cursor.getString(2);
// The round id is passed as a String, not a long.
item.targetIntent.putExtra("round_id", String.valueOf(roundId));
item.targetIntent.putExtra("com.alrilio.android.leaguegenius.extra.title", roundTitle);

}

} else {
// This branch also covers a league with no rounds.
item.targetIntent = new Intent(this, RoundListActivity.class);
item.targetIntent.putExtra("com.alrilio.android.leaguegenius.extra.LEAGUE_ID", mLeagueId);
item.targetIntent.putExtra("com.alrilio.android.leaguegenius.extra.ROUND_MODE", "teesheets");
item.targetIntent.putExtra("show_arrow", "true");
item.targetIntent.setAction("com.alrilio.android.leaguegenius.action.FETCH_LEAGUE_ROUNDS");
item.targetIntent.putExtra("com.alrilio.android.leaguegenius.extra.forward_to_teesheet", true);
item.targetIntent.putExtra("com.alrilio.android.leaguegenius.extra.forward_to_launch_shows", true);
item.targetIntent.putExtra("click_source", "launch_shows");
// CLEAR_TASK together with NEW_TASK makes the round list the root of a fresh task and clears the
// current one.
item.targetIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
item.targetIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
}
// The needed values are already copied into the Intent, so the cursor can be closed here.
cursor.close();

items.add(item);

mAdapter = new RoundSettingsAdapter(this, items);
ListView lv = (ListView) findViewById(android.R.id.list);
lv.setAdapter(mAdapter);

lv.setOnItemClickListener(this);
}

@Override
public boolean onOptionsItemSelected(MenuItem item) {
// The up button simply finishes this activity.
switch (item.getItemId()) {
case android.R.id.home:
  finish();
  return true;
default:
  return super.onOptionsItemSelected(item);
}
}

public void onItemClick(AdapterView<?> l, View v, int position, long id) {
// The position maps straight into the item list, since the adapter has no headers or filtering.
RoundSettingsItem selectedItem = (RoundSettingsItem) mAdapter.getItem(position);
startGeniusActivity(selectedItem.targetIntent);
}

@Override
protected String getServiceClientTag() {
return SERVICE_CLIENT_TAG;
}

public static class RoundSettingsAdapter extends BaseAdapter {
private List<RoundSettingsItem> mItems;
private LayoutInflater mInflater;

public static class ViewHolder {
TextView title;
TextView subtitle;
ImageView logo;
RelativeLayout layout;
}

/**
 * A null list is replaced with an empty one, so getCount returns 0 instead of throwing.
 */
public RoundSettingsAdapter(Context context, List<RoundSettingsItem> items) {
mInflater = LayoutInflater.from(context);
mItems = items;
if (mItems == null) {
  mItems = new ArrayList<RoundSettingsItem>();
}
}

public int getCount() {
return mItems.size();
}

public Object getItem(int position) {
return mItems.get(position);
}

/**
 * Uses the position as the id, which stays valid only while the list does not change.
 */
public long getItemId(int position) {
return position;
}

public View getView(int position, View convertView, ViewGroup parent) {
boolean justInflated = false;
ViewHolder holder;

// A recycled view already carries its ViewHolder as its tag, so only new views are inflated and
// looked up.
if (convertView == null) {
  justInflated = true;
  holder = new ViewHolder();
} else {
  holder = (ViewHolder) convertView.getTag();
}

if (justInflated) {
  convertView = mInflater.inflate(R.layout.item_round_settings, null, false);

  holder.title = (TextView) convertView.findViewById(R.id.dashboard_item_title);
  holder.subtitle = (TextView) convertView.findViewById(R.id.dashboard_item_subtitle);
  holder.layout = (RelativeLayout) convertView.findViewById(R.id.layout);

  convertView.setTag(holder);
}

final RoundSettingsItem item = mItems.get(position);

holder.title.setText(item.titleResId);
holder.subtitle.setText(item.subtitleResId);
// The logo is looked up on every bind because the holder does not cache it at inflation.
holder.logo = (ImageView) convertView.findViewById(R.id.logo);

String titleFirstChar = holder.title.getText().toString().substring(0, 1);
// The index only advances when the logo has no drawable, and it wraps after the last palette slot,
// for example 9 becomes 10 and then resets to 0.
if(null == holder.logo.getDrawable()){
currentColor++;
if (currentColor == 10) {

  currentColor = 0;
}
}

final ViewHolder vh = holder;

// briefly highlight the row on touch, then restore its border background
holder.layout.setOnTouchListener(new View.OnTouchListener() {
@Override
public boolean onTouch(View v, MotionEvent event) {

if (event.getAction() == MotionEvent.ACTION_DOWN) {

// On ACTION_DOWN the row turns grey at once.
vh.layout.setBackgroundColor(Color.rgb(213, 213, 213));

Thread t1 = new Thread(new Runnable() {
  public void run() {
    roundSettingsActivity.runOnUiThread(new Runnable() {
      public void run() {
        vh.layout.setBackground(roundSettingsActivity.getResources().getDrawable(R.drawable.listview_item_border));
      }
    });
  }
});

// After 200 ms t1's run method executes from the view's queue and restores the border drawable.
vh.layout.postDelayed(t1, 200);
}

// Returning false leaves the touch unconsumed, so the ListView still sees the click and
// onItemClick fires.
return false;
}
});
return convertView;
}
}


/**
 * Holds string resource ids for the row text and the Intent to launch when the row is tapped.
 */
public static class RoundSettingsItem {
int titleResId;
int subtitleResId;
Intent targetIntent;

}

}
