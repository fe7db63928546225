/*
 * Lists FirestickDevice entries in a ListView through FirestickListAdapter and shows a search area
 * while the list is empty. onCreate loads the league color into RoundListActivity's static
 * leagueColor, falling back to a resource color when the preferences are missing. onResume
 * rebuilds the adapter and wires up the list and the refresh icon. The refresh action only
 * re-evaluates whether the search area is shown, and setStatusIcon changes a named device's icon
 * on the UI thread.
 */
package com.alrilio.android.leaguegenius.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alrilio.android.leaguegenius.R;
import com.alrilio.android.leaguegenius.service.DeviceStatus;
import com.alrilio.android.leaguegenius.service.FirestickListAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public class LaunchShowsActivity extends GeniusActivity {

    public static final String EXTRA_TITLE = "com.alrilio.android.leaguegenius.extra.title";
    public static final String EXTRA_ROUND_ID = "com.alrilio.android.leaguegenius.extra.allow_landscape";
    private static final String SERVICE_CLIENT_TAG = "launch";
    /**
     * Handed to a new adapter on each onResume; entries are matched by getName() in the removal
     * and status methods.
     */
    private ArrayList<FirestickDevice> list = new ArrayList<>();
    private TextView backArrow, title;
    private FirestickListAdapter arrayAdapter;
    private ListView listView;
    private static final String LEAGUE_COLORS_PREFS = "league_colors";
    private static SharedPreferences mLeagueColors;
    private int currentColor = 0;
    private String roundId;
    private RelativeLayout search_devices_area;
    private TextView search_devices_text_1, search_devices_text_2;
    private boolean wasClicked = false;
    private HashMap<String, Integer> readStatusFailedAttempts = new HashMap<>();
    /**
     * Static and public, so one map is shared by every instance and can be reached from other
     * classes.
     */
    public static HashMap<String, DeviceStatus> deviceStatusHash = new HashMap<>();

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_launch_shows);

        backArrow = findViewById(R.id.back_image);
        title = findViewById(R.id.title);
        backArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        TextView menuImg = findViewById(R.id.menu_img);
        menuImg.setVisibility(View.INVISIBLE);

        search_devices_area = findViewById(R.id.search_devices_area);
        search_devices_text_1 = findViewById(R.id.search_devices_text_1);
        search_devices_text_2 = findViewById(R.id.search_devices_text_2);
        try {
            mLeagueColors = getSharedPreferences(LEAGUE_COLORS_PREFS, MODE_PRIVATE);
            // These write the package-private fields inherited from GeniusActivity. If a key is
            // missing, parseInt receives null and throws NumberFormatException, which sends
            // control to the fallback below.
            red_code = mLeagueColors.getString("red_code", null);
            blue_code = mLeagueColors.getString("blue_code", null);
            green_code = mLeagueColors.getString("green_code", null);

            RoundListActivity.leagueColor = Color.rgb(Integer.parseInt(red_code), Integer.parseInt(green_code), Integer.parseInt(blue_code));
        }
        catch(Exception e){
            // The fallback is genius_orange when the package name is exactly this one, and
            // genius_red for any other package name.
            if (!getPackageName().equals("com.alrilio.android.leaguegenius")) {
                RoundListActivity.leagueColor = getResources().getColor(R.color.genius_red);
            }
            else{
                RoundListActivity.leagueColor = getResources().getColor(R.color.genius_orange);
            }
        }

        // The action bar is hidden, although GeniusActivity.onResume still sets its background
        // color.
        getSupportActionBar().hide();
        Typeface font = Typeface.createFromAsset(getAssets(), "fonts/fontawesome.ttf");
        backArrow.setTypeface(font);
        backArrow.setText(getString(R.string.scoring_stations_back_arrow_unicode));
        backArrow.setTextColor(RoundListActivity.leagueColor);

        backArrow.setVisibility(View.VISIBLE);

        Intent intent = getIntent();
        // Read from the plain "round_id" key; it is null if the launching intent lacks it.
        roundId = intent.getStringExtra("round_id");

        // The list starts empty on creation, so the search area is shown at first.
        if (list.size() == 0){
            search_devices_area.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so a new adapter and new listeners replace those from the previous
        // resume.
        listView = findViewById(R.id.firestick_device);
        arrayAdapter = new FirestickListAdapter(this, R.layout.fire_stick_adapter, list);
        listView.setAdapter(arrayAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener(){
            @Override
            public void onItemClick(AdapterView<?> p1, View p2, int p3, long p4){
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).getName().equals(((TextView) p2.findViewById(R.id.device_name)).getText())){
                        break;
                    }
                }

            }
        });

        ImageView refreshIcon = findViewById(R.id.refresh_icon);
        refreshIcon.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Darkens the icon with light gray while it is pressed and clears the filter on
                // release or cancel; returning false lets the click listener still fire.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN: {
                        ImageView view = (ImageView) v;
                        view.getDrawable().setColorFilter(Color.LTGRAY, PorterDuff.Mode.DARKEN);
                        view.invalidate();
                        break;
                    }
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL: {
                        ImageView view = (ImageView) v;
                        view.getDrawable().clearColorFilter();
                        view.invalidate();
                        break;
                    }
                }
                return false;
            }
        });

        refreshIcon.setOnClickListener(new View.OnClickListener() {   //refresh icon on click
            @Override
            public void onClick(View v) {

                Toast.makeText(LaunchShowsActivity.this, "Refreshing...", Toast.LENGTH_LONG).show();
                // Refreshing only re-evaluates the search area's visibility; the device list
                // itself is unchanged here.
                LaunchShowsActivity.this.showHideTheSearchGif();
            }
        });
    }

    /**
     * Wrapping each change in runOnUiThread lets this be called from any thread; on the UI thread
     * the change runs at once.
     */
    private void showHideTheSearchGif(){
        if (list == null || list.size() == 0){
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    search_devices_area.setVisibility(View.VISIBLE);
                }
            });
        }
        else {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    search_devices_area.setVisibility(View.GONE);
                }
            });
        }
    }

    //this method will remove the discovered devices with the given name from the list array
    private void removeElementFromList(String elementPos){
        if (list != null && list.size() > 0) {
            // The iterator allows removal during traversal without
            // ConcurrentModificationException, and every entry with a matching name is removed,
            // not just the first.
            for (Iterator<FirestickDevice> iterator = list.iterator(); iterator.hasNext();) {
                FirestickDevice firestickDevice = iterator.next();
                if (firestickDevice.getName().equals(elementPos)) {
                    try {
                        iterator.remove();
                    } catch (Exception e){}
                }
            }
        }
    }

    public void setStatusIcon(String name, final Integer drawable, boolean connect){
        for (int i = 0; i < list.size(); i++) {
            // Only entries whose name matches and whose photo differs get an update, so repeated
            // calls with the same icon do no UI work.
            if (list.get(i).getName().equals(name) && list.get(i).getPhoto() != drawable){

                final int finalI = i;
                // The update is posted to the UI thread because the adapter and ListView must be
                // changed there; finalI captures the index for the posted runnable.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        list.get(finalI).setPhoto(drawable);
                        arrayAdapter.getItem(finalI).setPhoto(drawable);
                        arrayAdapter.notifyDataSetChanged();
                        // need this to have the UI show the status too

                    }
                });
            }
        }
    }

    private void sortDiscoveredDevices(){
    }

    @Override
    protected String getServiceClientTag() {
        return SERVICE_CLIENT_TAG;
    }

}
