/*
 * Hosts a two-page swipeable screen where page 0 is score entry and every other position is a web
 * view of results. It waits for a cursor of the round's editable scorecard to load, then builds
 * the pager, keeps the cursor in a static field, and wires the header controls and an
 * accelerometer listener. Orientation is locked to portrait on score entry and handed to the
 * sensor on the results page, with blockSensor and currentPage coordinating page-scroll callbacks
 * and sensor readings. Leaving after scores were edited goes through a confirmation dialog, and
 * several static fields expose league, round and dialog state to other classes.
 */
package com.alrilio.android.leaguegenius.ui;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.Spanned;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.ValueCallback;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alrilio.android.leaguegenius.R;
import com.alrilio.android.leaguegenius.provider.GeniusModel;

public class EnterScoresPagerActivity extends GeniusActivity implements LoaderManager.LoaderCallbacks<Cursor> {
    /**
     * Static copies of the inherited league values, written in onCreate so code without a
     * reference to this instance can read them; each new instance overwrites them.
     */
    protected static long leagueId;
    protected static String leagueName;
    protected static boolean canManage;
    protected static boolean isTablet;
    protected static boolean extraLeagueGgidLogin;
    private static final String SERVICE_CLIENT_TAG = "edit_scores";
    /**
     * Keys for intent extras; of these, only the round and foursome ids are read in this class.
     */
    public static final String EXTRA_ROUND_ID = "com.golfgenius.android.leaguegenius.extra.round_id";
    public static final String EXTRA_FOURSOME_ID = "com.golfgenius.android.leaguegenius.extra.foursome_id";
    public static final String EXTRA_CURRENT_HOLE = "com.golfgenius.android.leaguegenius.extra.current_hole";
    public static final String EXTRA_COMPUTED_LAST_HOLE = "com.golfgenius.android.leaguegenius.extra.computed_last_hole";
    public static final String EXTRA_SELECTED_SCORECARD = "com.golfgenius.android.leaguegenius.extra.selected_scorecard";
    /**
     * Page count returned by the adapter; getItem maps position 0 to score entry and any other
     * position to the web view.
     */
    private static final int NUM_PAGES = 2;
    private static final String LEAGUE_COLORS_PREFS = "league_colors";
    /**
     * Null until the first loader result arrives, which is why onBackPressed checks it before use.
     */
    private ExtendedViewPager mPager;


    /**
     * Set once the first loader result has built the pager, so later cursor deliveries do not
     * rebuild the pager or register listeners again.
     */
    private boolean loaderCreated = false;
    /**
     * Keeps the sideways-flip toast to at most one showing per activity instance.
     */
    private boolean dialogSent = false;
    /**
     * True while a swipe away from the results page has forced portrait; the sensor listener
     * clears it and re-enables rotation once the device reads as sideways, and selecting page 0
     * also clears it.
     */
    private boolean blockSensor = false;
    /**
     * Written by the sensor listener: false after a reading counted as landscape, true after one
     * counted as portrait.
     */
    private boolean isOnPortrait = true;
    /**
     * Page that the delayed page-scroll runnables last settled on; a nonzero scroll offset while
     * this is 1 marks the start of a drag away from results.
     */
    private int currentPage = 0;

    private TextView resultsBtn, menuImage;
    private TextView backArrow;
    private TextView title;
    private LinearLayout segment0, segment1;
    private ImageView circle;

    private int leagueColor;

    public static LinearLayout header;
    private PagerAdapter mPagerAdapter;
    public static long mFoursomeId;
    public static long mRoundId;
    /**
     * Created when the results page is selected before the web view reports ready; public and
     * static so other classes can reach it.
     */
    public static ProgressDialog mProgressDialog;
    public static String packageName;

    public static Cursor cursorData;
    /**
     * File-chooser callback; onActivityResult with request code 1 answers it once and then clears
     * it.
     */
    public static ValueCallback<Uri> mUploadMessage;

    private SharedPreferences mLeagueColors;

    private SensorManager mSensorManager;
    private SensorEventListener mSensorListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.page_enter_scores_pager);

        // The size bits rise from SMALL (1) through NORMAL (2) to LARGE (3) and XLARGE (4), so
        // only small and normal screens are pinned to portrait here, while large and xlarge
        // screens are flagged as tablets and left free.
        if ((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) < Configuration.SCREENLAYOUT_SIZE_LARGE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else {
            isTablet = true;
        }

        packageName = getPackageName();

        // getActionBar returns null when the theme has no action bar; the empty catch lets the
        // screen continue in that case.
        try {
            getActionBar().hide();
        } catch (Exception e) {
        }



        loaderCreated = false;
        leagueId = mLeagueId;
        leagueName = mLeagueName;
        canManage = mCanManage;
        extraLeagueGgidLogin = mExtraLeagueGgidLogin;

        // Missing extras default to 0, and that value then goes into the loader's URI.
        mFoursomeId = getIntent().getLongExtra(EXTRA_FOURSOME_ID, 0);
        mRoundId = getIntent().getLongExtra(EXTRA_ROUND_ID, 0);

        backArrow = (TextView) findViewById(R.id.back_image);
        menuImage = (TextView) findViewById(R.id.menu_img);
        resultsBtn = (TextView) findViewById(R.id.view_results_btn);
        title = (TextView) findViewById(R.id.title);
        segment0 = (LinearLayout) findViewById(R.id.segment0);
        segment1 = (LinearLayout) findViewById(R.id.segment1);
        circle = (ImageView) findViewById(R.id.circle);
        header = (LinearLayout) findViewById(R.id.header);

        Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/fontawesome.ttf");
        backArrow.setTypeface(tf);
        backArrow.setText(getString(R.string.scoring_stations_back_arrow_unicode));

        menuImage = (TextView) findViewById(R.id.menu_img);
        Typeface menuTf = Typeface.createFromAsset(getAssets(), "fonts/fontawesome.ttf");
        menuImage.setTypeface(menuTf);
        menuImage.setText(getString(R.string.hamburger_icon));
        menuImage.setTextSize(30);
        menuImage.setTextColor(Color.BLACK);

        // Foursome GGID logins get a menu button leading to the dashboard instead of a back arrow.
        if (getIntent().getBooleanExtra("is_foursome_ggid", false)) {
            backArrow.setVisibility(View.GONE);
            menuImage.setVisibility(View.VISIBLE);
        } else {
            menuImage.setVisibility(View.GONE);
            backArrow.setVisibility(View.VISIBLE);
        }

        // Must run after the views are looked up, because setLeagueColor colors backArrow, the
        // segments and the circle.
        setLeagueColor();

        // Loader id 0; its result arrives in onLoadFinished, which builds the rest of the UI.
        getSupportLoaderManager().initLoader(0, null, this);
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle ars) {
        // Queries the scorecard rows for this round and foursome, sorted by the position column.
        return new CursorLoader(this, GeniusModel.Round.buildRoundEditScorecardUri(mRoundId, mFoursomeId),
                EnterScoresActivity.EditScoreQuery.PROJECTION, null, null, "position");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {

        // Request code 1 is the file chooser. The result is null when the user cancelled or no
        // intent came back, and the callback is cleared so it is answered only once.
        if (requestCode==1){
            if (null == mUploadMessage)
                return;

            Uri result = intent == null || resultCode != RESULT_OK ? null
                    : intent.getData();
            mUploadMessage.onReceiveValue(result);
            mUploadMessage = null;
        }
    }


    /**
     * FragmentStatePagerAdapter may destroy an off-screen page and later call getItem again, so
     * each call returns a new fragment.
     */
    private class ScreenSlidePagerAdapter extends FragmentStatePagerAdapter {

        public ScreenSlidePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case 0:
                    return new EnterScoresFragment();
                default:
                    return new WebViewFragment();
            }
        }

        @Override
        public int getCount() {
            return NUM_PAGES;
        }
    }


    @Override
    public void onLoadFinished(Loader<Cursor> cursorLoader, Cursor cursor) {
        if (!loaderCreated) {
            // Kept in a public static field so other classes can read the scorecard rows.
            cursorData = cursor;

            mPager = (ExtendedViewPager) findViewById(R.id.pager);
            mPagerAdapter = new ScreenSlidePagerAdapter(getSupportFragmentManager());
            mPager.setAdapter(mPagerAdapter);

            loaderCreated = true;

            mSensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);

            // Tracks the last classification in orientation: -1 before any reading, 1 for
            // landscape, 0 for portrait. Because it starts at -1, the first reading always counts
            // as a change.
            mSensorListener = new SensorEventListener() {
                // The listener is registered here, unregistered in onPause and registered again
                // in onResume.
                int orientation = -1;

                @Override
                public void onSensorChanged(SensorEvent event) {
                    // values[1] is acceleration along the device's y axis in m/s². Held upright it
                    // reads about 9.8, so a magnitude under 6.5 means the device is tilted more
                    // than about 41 degrees from vertical, and that is treated as landscape.
                    // Entering landscape while blockSensor is set hands rotation back to the
                    // sensor and clears the block.
                    if (event.values[1] < 6.5 && event.values[1] > -6.5) {
                        if (orientation != 1) {
                            isOnPortrait = false;
                            if (blockSensor){
                                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
                                blockSensor = false;
                            }
                        }
                        orientation = 1;
                    } else {
                        if (orientation != 0) {
                            isOnPortrait = true;
                        }
                        orientation = 0;
                    }
                }

                @Override
                public void onAccuracyChanged(Sensor sensor, int accuracy) {
                }
            };
            mSensorManager.registerListener(mSensorListener, mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_GAME);


            // onPageScrolled fires repeatedly during a swipe; a positionOffset of 0 means the
            // pager has come to rest on getCurrentItem.
            mPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    //called when the websurface goes back to blank
                    if (mPager.getCurrentItem() == 1) {
                        // Resting on results: after 500 ms, sensor rotation is allowed unless
                        // blocked, and currentPage becomes 1. A nonzero offset while currentPage
                        // is 1 means a drag away from results has started, so portrait is forced
                        // and blockSensor keeps the sensor from undoing it.
                        if (positionOffset == 0) {
                            Runnable r = new Runnable() {
                                @Override
                                public void run() {
                                    if (blockSensor == false) {
                                        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
                                    }
                                    currentPage =1;
                                }
                            };
                            mPager.postDelayed(r, 500);
                        } else {
                            if (currentPage == 1) {
                                blockSensor = true;
                                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                            }

                        }
                    }

                    //called when the scoreentry surface goes back to blank
                    if (positionOffset == 0 && mPager.getCurrentItem() == 0) {
                        Runnable r = new Runnable() {
                            @Override
                            public void run() {
                                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                                currentPage = 0;
                                EnterScoresFragment.refocus.performClick();
                            }
                        };
                        mPager.postDelayed(r, 500);
                    }
                }

                @Override
                public void onPageSelected(int position) {
                    // Moving to results shows a loading dialog when the web view is not ready yet.
                    // performTransition then updates the header and sets the current item, which
                    // is already the target page here.
                    if (position != 0) {
                        if (!WebViewFragment.isWebViewReady) {
                            mProgressDialog = new ProgressDialog(EnterScoresPagerActivity.this);
                            mProgressDialog.setMessage("Loading...");
                            mProgressDialog.show();
                        }
                        performTransition(1);
                    } else {
                        performTransition(0);
                        // Returning to score entry lifts any sensor block left over from the
                        // swipe.
                        blockSensor = false;
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }
            });

            backArrow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // areOriginalScores being true means nothing was edited, so the screen closes
                    // without asking.
                    if (EnterScoresFragment.areOriginalScores()){
                        finish();
                    } else {
                        showUnsavedScoresDialog("back");
                    }

                }
            });

            // Gives pressed-state feedback only; it returns false so the click listener still
            // fires.
            backArrow.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (event.getAction() != MotionEvent.ACTION_DOWN) {
                        backArrow.setBackgroundColor(Color.WHITE);
                    } else {
                        backArrow.setBackgroundColor(Color.rgb(213, 213, 213));
                    }
                    return false;
                }
            });

            menuImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (EnterScoresFragment.areOriginalScores()){
                        Intent mainActivity = new Intent(getApplicationContext(), DashboardActivity.class);
                        // FLAG_ACTIVITY_CLEAR_TOP clears the activities above an existing
                        // dashboard instance in the task instead of stacking a new one on top.
                        mainActivity.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        mainActivity.putExtra("com.alrilio.android.leaguegenius.extra.league_id", mLeagueId);
                        startGeniusActivity(mainActivity);
                    } else{
                        showUnsavedScoresDialog("menu");
                    }


                }
            });

            resultsBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The results button acts only from score entry.
                    if (mPager.getCurrentItem() == 0) {
                        performTransition(1);
                    }
                }
            });


            title.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the title on results forces portrait first and switches back to
                    // score entry 500 ms later, then lifts the sensor block.
                    if (mPager.getCurrentItem() == 1) {
                        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                        Runnable r = new Runnable() {
                            @Override
                            public void run() {
                                performTransition(0);
                                blockSensor = false;

                            }
                        };
                        mPager.postDelayed(r, 500);

                    }
                }
            });

        }
    }

    /**
     * A nonzero direction goes to results: the title fades letter by letter to gray, the results
     * button to black, the segment highlight moves and the pager scrolls. Zero runs the reverse
     * steps toward score entry.
     */
    private void performTransition(int transitionDirection) {
        if (transitionDirection != 0) {

            // Shown once, on the first move to results.
            if (!dialogSent) {
                Context context = getBaseContext();
                CharSequence helpText = "Flip your device sideways to have a better view";
                int duration = Toast.LENGTH_LONG;

                Toast toast = Toast.makeText(context, helpText, duration);
                toast.show();
                dialogSent = true;
            }

            // Forward runs start with one colored character and grow to the full text length.
            performTextColorAnimation(title, false, 1, title.getText().toString().length(), false);
            performTextColorAnimation(resultsBtn, true, 1, resultsBtn.getText().toString().length(), false);
            changeActiveSegment(1);
            mPager.setCurrentItem(1, true);

        } else {

            // Reverse runs start from the last character and work backward.
            performTextColorAnimation(title, false, title.getText().toString().length() - 1, title.getText().toString().length(), true);
            performTextColorAnimation(resultsBtn, true, resultsBtn.getText().toString().length() - 1, resultsBtn.getText().toString().length(), true);
            changeActiveSegment(0);
            mPager.setCurrentItem(0, true);

        }


    }


    @Override
    public void onLoaderReset(Loader<Cursor> cursorLoader) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The manager and listener exist only after onLoadFinished has run, so before the first
        // load nothing is registered here or unregistered in onPause.
        if (mSensorManager != null && mSensorListener != null) {
            mSensorManager.registerListener(mSensorListener, mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_GAME);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mSensorManager != null && mSensorListener != null) {
            mSensorManager.unregisterListener(mSensorListener);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

    }

    /**
     * Builds two new rounded drawables on each call; the active tab gets the league color and the
     * other gets the gray.
     */
    private void changeActiveSegment(int tab) {
        GradientDrawable drawableSegmentOn = new GradientDrawable();
        GradientDrawable drawableSegmentOff = new GradientDrawable();
        drawableSegmentOn.setColor(leagueColor);
        drawableSegmentOff.setColor(getResources().getColor(R.color.dark_gray_ios));
        drawableSegmentOff.setCornerRadius(30);
        drawableSegmentOn.setCornerRadius(30);
        if (tab == 0) {
            segment0.setBackground(drawableSegmentOn);
            segment1.setBackground(drawableSegmentOff);
        } else {
            segment0.setBackground(drawableSegmentOff);
            segment1.setBackground(drawableSegmentOn);
        }
    }

    /**
     * Recolors one more character every 20 ms by calling itself again from the posted runnable.
     * Forward mode colors [0, start) and stops once start + 1 exceeds length; for a 6-character
     * label it runs with start 1 through 6, about 120 ms in all. Reverse mode colors only
     * [length-1, length), but each step copies the current text, whose spans carry over into the
     * new SpannableString, so the colored tail grows from the end until length reaches 1. The
     * colors are swapped between modes: changeToBlack gives black going forward and gray in
     * reverse.
     */
    private void performTextColorAnimation(final TextView text, final boolean changeToBlack, final int start, final int length, boolean reverse) {
        //the spannable allows you to change the apperance of the text
        if (reverse) {
            final Spannable spannableString = new SpannableString(text.getText());

            if (changeToBlack) {
                spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.dark_gray_ios)), length - 1, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                spannableString.setSpan(new ForegroundColorSpan(Color.BLACK), length - 1, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            text.postDelayed(new Runnable() {
                @Override
                public void run() {
                    //set the text
                    text.setText(spannableString);
                    // Stops after the first character has been recolored, since length - 1 then
                    // reaches 0.
                    if (length - 1 > 0) {
                        performTextColorAnimation(text, changeToBlack, 0, length - 1, true);
                    }
                }
            }, 20);
        } else {
            final Spannable spannableString = new SpannableString(text.getText());
            if (changeToBlack) {
                spannableString.setSpan(new ForegroundColorSpan(Color.BLACK), 0, start, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.dark_gray_ios)), 0, start, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            text.postDelayed(new Runnable() {
                @Override
                public void run() {
                    //set the text
                    text.setText(spannableString);

                    // The last step runs with start equal to length, so the final span covers the
                    // whole text.
                    if (start + 1 <= length) {
                        performTextColorAnimation(text, changeToBlack, start + 1, length, false);
                    }
                }
            }, 20);

        }

    }


    @Override
    public void onBackPressed() {
        // mPager is null until the first load, and back then simply closes the screen.
        if (mPager != null) {
            if (mPager.getCurrentItem() == 0) {
                // On score entry, back first hides the on-screen keyboard layout if it is visible.
                // Only when it is hidden does back leave or ask about unsaved scores.
                if (EnterScoresFragment.keyboardLayout.getVisibility() == View.VISIBLE) {
                    EnterScoresFragment.keyboardLayout.setVisibility(View.GONE);
                } else if (EnterScoresFragment.areOriginalScores()){
                    finish();
                } else {
                    showUnsavedScoresDialog("back");

                }
            } else {
                // From results, back returns to score entry instead of leaving.
                mPager.setCurrentItem(mPager.getCurrentItem() - 1, true);
            }
        } else {
            finish();
        }
    }

    /**
     * clickSource picks both the message and what the positive button does. "back" finishes the
     * screen, "menu" opens the dashboard, and any other value gives an empty message and a button
     * that does nothing.
     */
    private void showUnsavedScoresDialog(final String clickSource){
        String message = "";
        switch (clickSource) {
            case "back":
                message = getString(R.string.ss_unsaved_scores_dialog_message);
                break;
            case "menu":
                message = getString(R.string.enter_scores_leaving_score_entry_message);
                break;
        }
        new AlertDialog.Builder(this)
        .setMessage(message)
        .setPositiveButton(getString(R.string.ss_unsaved_scores_dialog_continue), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                switch (clickSource) {
                    case "back":
                        finish();
                        break;
                    case "menu":
                        Intent mainActivity = new Intent(getApplicationContext(), DashboardActivity.class);
                        mainActivity.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        mainActivity.putExtra("com.alrilio.android.leaguegenius.extra.league_id", mLeagueId);
                        startGeniusActivity(mainActivity);
                        break;
                }

            }
        }).setNegativeButton(getString(R.string.ss_unsaved_scores_dialog_cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // do nothing
            }
        })
        .show();
    }

    /**
     * Reads the three color components stored as strings in the league_colors preferences. A
     * missing value gives null, and parseInt throws on it, as it does on any non-numeric text, so
     * the catch falls back to a fixed color. Note the Color.rgb argument order is red, green,
     * blue.
     */
    public void setLeagueColor() {
        mLeagueColors = getSharedPreferences(LEAGUE_COLORS_PREFS, 0);

        try {
            red_code = mLeagueColors.getString("red_code", null);
            blue_code = mLeagueColors.getString("blue_code", null);
            green_code = mLeagueColors.getString("green_code", null);

            leagueColor = Color.rgb(Integer.parseInt(red_code), Integer.parseInt(green_code), Integer.parseInt(blue_code));
        } catch (Exception e) {
            // The fallback depends on the package name: red when it differs from that literal,
            // orange when it matches.
            if (!getPackageName().equals("com.alrilio.android.leaguegenius")){
                leagueColor = getResources().getColor(R.color.genius_red);
            } else {
                leagueColor = getResources().getColor(R.color.genius_orange);
            }
        }

        backArrow.setTextColor(leagueColor);
        // Repaints the segment highlight on score entry using the color just chosen.
        changeActiveSegment(0);
        circle.setBackground(getResources().getDrawable(R.drawable.black_circle));
    }

    @Override
    protected String getServiceClientTag() {
        return SERVICE_CLIENT_TAG;
    }
}
