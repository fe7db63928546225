/*
 * Builds the round setup screen for hole-by-hole score posting: course, number of holes, tees,
 * starting hole, score type, date played and an enter button with the fetched course handicap,
 * each inflated as a row into one vertical container at a fixed index. onCreate filters and sorts
 * the course's tees, reads launch or restore extras through getSetup, matches a preselected tee
 * and only then builds the rows with computeListView. The choices live in shared fields, and
 * changing one removes and recreates the dependent rows at their indexes. After validation,
 * goToPostScore fetches subscriptions and starts the score entry screen with per-hole arrays from
 * prepareData.
 */
package com.lanrivel.ui;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.graphics.ColorUtils;

import com.lanrivel.model.Course;
import com.lanrivel.model.Rating;
import com.lanrivel.model.Season;
import com.lanrivel.model.Subscription;
import com.lanrivel.model.Tee;
import com.lanrivel.model.TeeRow;
import com.lanrivel.network.GhinCallback;
import com.lanrivel.network.GlxMethods;
import com.lanrivel.network.GolferMethods;
import com.lanrivel.ui.glx.GhinGlxCourseMapsGpsActivity;
import com.lanrivel.utils.FirebaseHelper;
import com.lanrivel.utils.GhinCustomDialogHelper;
import com.lanrivel.utils.GhinCustomDialogListener;
import com.lanrivel.utils.GhinDateHelper;
import com.lanrivel.utils.GhinGolferHelper;
import com.lanrivel.utils.GlxHelper;
import com.lanrivel.utils.MenuHelper;
import com.lanrivel.utils.PermissionHelper;
import com.lanrivel.utils.SavedRoundHelper;
import com.lanrivel.utils.SegmentHelper;
import com.lanrivel.utils.TeeHelper;
import com.lanrivel.utils.modals.GhinPostSameDateModal;
import com.alrilio.android.leaguegenius.R;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.michaelflisar.lumberjack.core.L;
import com.tooltip.OnClickListener;
import com.tooltip.Tooltip;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Screen state is kept in the fields below and read by every row builder, so a row rebuilt later
 * shows whatever those fields hold at that moment. Values such as isTablet, brandColor, the
 * national typefaces, mCurrentGolfer, mGhinNumber, gLPlayManager and
 * permissionPopupDisplayedRoundSetup are not declared here and are inherited from GhinActivity or
 * its own parents.
 */
public class GhinHbhRoundSetupActivity extends GhinActivity {

    private static final String TITLE = "Round Setup";
    private static final String SERVICE_CLIENT_TAG = "ghin_hbh_round_setup_page";
    /**
     * Child indexes of content, one per row. Rows are first added in this ascending order, and
     * every later update removes the child at one index and adds its replacement at the same
     * index, so the other rows keep their indexes; adding or reordering a row means changing all
     * of these together.
     */
    private final int COURSE_ROW_POSITION = 0;
    private final int HOLE_SEGMENTS_ROW_POSITION = 1;
    private final int TEE_PICKER_ROW_POSITION = 2;
    private final int STARTING_HOLE_ROW_POSITION = 3;
    private final int SCORE_TYPE_ROW_POSITION = 4;
    private final int DATE_PICKER_ROW_POSITION = 5;
    private final int ENTER_HBH_ROW_POSITION = 6;
    private Course currentCourse;
    /**
     * currentTee is the tee that gets posted and whose holes feed the handicap request and the
     * entry arrays; selectedTee9 and selectedTee18 remember the tee shown for the 9-hole and the
     * 18-hole segments, so switching segment redraws the tee row with that segment's earlier
     * choice.
     */
    private Tee currentTee, selectedTee9, selectedTee18;
    private LinearLayout content;
    private Tooltip tooltipBuilder;
    private RelativeLayout.LayoutParams scrollViewParams;
    private ScrollView scrollView;
    private ArrayList<Tee> tees18;
    private ArrayList<Tee> tees9;
    /**
     * Zero-based hole indexes offered as starting holes; labels add 1, so index 9 is shown as Hole
     * 10. The back list starts at 9, so a back-nine round starts from Hole 10 unless the user
     * picks another.
     */
    private int[] holes18;
    private int[] holesFront;
    private int[] holesBack;
    /**
     * True when getHiDisplay() returns "WD" or "NH"; while it is set, the 10-17 holes segment is
     * never made visible.
     */
    private boolean isNh;
    /**
     * actualCalendar is taken once in onCreate and serves as the latest date the picker allows and
     * as the date used when none was picked; selectedCalendar stays null until a date_played extra
     * parses or the user picks a date.
     */
    private Calendar actualCalendar;
    private Calendar selectedCalendar;
    /**
     * selectedScoreType is 0 for home, 1 for away, 2 for competition. selectedTee holds the tee
     * index picked in the open dialog, -1 when none. startingHole18/9 hold a hole index, -1
     * meaning not yet derived, while startingHolePosition18/9 hold the row in the hole list.
     * selectedSegment is 0 for 18 holes, 1 for 9 and 2 for 10-17; segments 0 and 2 share the
     * 18-hole tee, position and starting hole.
     */
    private int selectedScoreType, selectedTee, selectedPosition18, selectedPosition9, startingHole18, startingHole9, startingHolePosition18, startingHolePosition9, selectedSegment;
    /**
     * nineHolesTeeType is "" until a 9-hole tee row is drawn or picked, then "F9" or "B9"; it
     * chooses the starting-hole list and is the holes value sent for 9-hole handicap and rating
     * checks. currentDate is the date text forwarded as current_date, and selectedDate is the raw
     * date_played extra, "" when absent.
     */
    private String currentDate, nineHolesTeeType, selectedDate = "";
    private GradientDrawable borderShape;
    /**
     * Read from the isTotalScore extra when the screen is restored; when true the 10-17 segment is
     * not made visible.
     */
    private boolean isTotalScore;
    private FirebaseAnalytics firebaseAnalytics;
    /**
     * Shown while a tee pick or glx check is pending and dismissed by the handicap callback, the
     * dialogs and onResume. Each dismiss is wrapped in try/catch because the field stays null
     * until the first show.
     */
    private ProgressDialog mProgressDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Tablets get the _t layout variant; both variants must provide the header, root, scroll
        // and content ids looked up below.
        if (isTablet) {
            setContentView(R.layout.page_ghin_post_total_scores_t);
        } else {
            setContentView(R.layout.page_ghin_post_total_scores);
        }

        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN); //Hide keyboard

        // The system action bar is hidden; the header inside the layout takes its place, tinted
        // with the brand color, and its content description gives screen readers the screen name.
        getSupportActionBar().hide();
        LinearLayout headerLayout = findViewById(R.id.header_layout);
        headerLayout.setBackgroundColor(brandColor);
        TextView pageTitleTxtView = headerLayout.findViewById(R.id.page_title);
        pageTitleTxtView.setText(TITLE);
        pageTitleTxtView.setContentDescription(TITLE + " screen");
        pageTitleTxtView.setTypeface(nationalRegular);

        RelativeLayout rootLayout = findViewById(R.id.root_layout);

        MenuHelper.setupMenu(this);

        // Ends any game held by gLPlayManager and clears the reference before a new round is set
        // up here.
        if(gLPlayManager != null){
            gLPlayManager.endCurrentGame();
            gLPlayManager = null;
        }

        // -1 tells createStartingHoleRow to derive the starting hole from the position, which
        // starts at row 0 (Hole 1 for 18 holes, the first hole of the side for 9); getSetup may
        // overwrite these from restore extras.
        startingHole18 = -1;
        startingHole9 = -1;

        startingHolePosition18 = 0;
        startingHolePosition9 = 0;

        selectedPosition9 = 0;
        selectedPosition18 = 0;

        nineHolesTeeType = "";

        holes18 = new int[]{0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17};
        holesFront = new int[]{0, 1, 2, 3, 4, 5, 6, 7, 8};
        holesBack = new int[]{9, 10, 11, 12, 13, 14, 15, 16, 17};

        // Without a course extra an empty Course is used, so the getters called below run on an
        // object rather than on null.
        currentCourse = (getIntent().getParcelableExtra("course") == null)? new Course() : (Course) getIntent().getParcelableExtra("course");

        // Default score type: home (0) when there is no home-course list or the course id is in
        // it, away (1) when the list exists and lacks it. A score_type extra read in getSetup
        // overrides this.
        if (GhinActivity.mCurrentGolferHomeCourses == null) {
            selectedScoreType = 0;
        } else {
            selectedScoreType = !GhinActivity.mCurrentGolferHomeCourses.contains(currentCourse.getCourseId()) ? 1 : 0;
        }

        tooltipBuilder = null;

        scrollView = findViewById(R.id.scroll);
        content = findViewById(R.id.content);

        selectedTee = -1;

        actualCalendar = Calendar.getInstance();

        // Tees are filtered by the golfer's gender through GhinGolferHelper, once for 18-hole play
        // and once for 9; either list may come back empty, which getSetup and the segment row
        // check.
        tees18 = GhinGolferHelper.computeTeesByGender(currentCourse.getTees(), mCurrentGolfer.getGender(), 18);
        tees9 = GhinGolferHelper.computeTeesByGender(currentCourse.getTees(), mCurrentGolfer.getGender(), 9);

        isNh = mCurrentGolfer.getHiDisplay().equals("WD") || mCurrentGolfer.getHiDisplay().equals("NH");


        // Both lists are sorted by total course rating, highest first, so ratings 69.8, 74.0 and
        // 72.1 are listed as 74.0, 72.1, 69.8. The 9-hole list is sorted by its total rating too,
        // not by its front or back rating.
        Collections.sort(tees18, new Comparator<Tee>() {
            @Override public int compare(Tee p1, Tee p2) {
                return Double.valueOf(p2.getRatingTotal().getCr()).compareTo(Double.valueOf(p1.getRatingTotal().getCr()));
            }
        });

        Collections.sort(tees9, new Comparator<Tee>() {
            @Override public int compare(Tee p1, Tee p2) {
                return Double.valueOf(p2.getRatingTotal().getCr()).compareTo(Double.valueOf(p1.getRatingTotal().getCr()));
            }
        });


        // getSetup must run after the tee lists exist, since it counts them, and before the
        // matching loop below, since it stores the restored tee as the course's target tee that
        // the loop looks for.
        getSetup();

        setupGpsButton();


        // Finds the first 18-hole tee whose getCrpTeeId() equals the course's my-course tee id or
        // that isEq the target tee, makes it the current and 18-hole tee, then looks for the same
        // tee in the 9-hole list. If no 18-hole tee matches, currentTee keeps what getSetup set
        // and the 9-hole tee is not matched.
        if (currentCourse.getTargetTee() != null || currentCourse.getMyCourseTeeId() != null) {
            boolean existTargetTee = currentCourse.getTargetTee() != null;

            for (int i = 0; i < tees18.size(); i++) {
                Tee tee = tees18.get(i);
                if (tee.getCrpTeeId().equals(currentCourse.getMyCourseTeeId()) || (existTargetTee && tee.isEq(currentCourse.getTargetTee()))) {
                    currentTee = selectedTee18 = tee;
                    selectedPosition18 = i;
                    // When getSetup restored a 9-hole tee of type "back", the matched replacement
                    // is marked "back" too, so a restored back-nine choice survives; setType
                    // changes the Tee object held in tees9 itself.
                    boolean back9 = false;
                    for (int j = 0; j < tees9.size(); j++) {
                        Tee tee9 = tees9.get(j);
                        if (tee9.getCrpTeeId().equals(currentCourse.getMyCourseTeeId()) || (existTargetTee && tee9.isEq(currentCourse.getTargetTee()))) {
                            if (selectedTee9 != null)
                                back9 = selectedTee9.getType().equals("back");
                            selectedTee9 = tee9;
                            if (back9)
                                selectedTee9.setType("back");
                            selectedPosition9 = j;
                            break;
                        }
                    }
                    break;
                }
            }

            // A tee with no holes or without allocations cannot be posted hole by hole, so the
            // user is offered the total score screen instead; Cancel keeps this screen open, and
            // pressing the enter button then takes no action for such a tee.
            if (currentTee != null) {
                if (currentTee.getHoles().size() == 0 || !TeeHelper.hasAllocations(currentTee)) {
                    new AlertDialog.Builder(GhinHbhRoundSetupActivity.this)
                            .setMessage("Hole-by-hole score posting is not available for this course/tee as Par or Stroke Index data is not available.")
                            .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int whichButton) {
                                    try {
                                        mProgressDialog.dismiss();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            })
                            .setPositiveButton("Post Total Score.", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int whichButton) {
                                    try {
                                        mProgressDialog.dismiss();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                    try {
                                        // Opens the total score screen with segment 0 and the same
                                        // tee and course, then finishes this screen so it is
                                        // removed from the back stack.
                                        Intent i = new Intent(GhinHbhRoundSetupActivity.this, GhinPostTotalScoresActivity.class);
                                        i.putExtra("target_activity", "post_total_score");
                                        i.putExtra("selected_segment", 0);
                                        i.putExtra("current_tee", currentTee);
                                        i.putExtra("course", currentCourse);
                                        startGhinActivity(i);
                                        finish();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                }
                            })
                            .show();
                }
            }

        }

        // Rows are built only now, after every field they read has been set.
        computeListView();

    }


    /**
     * The GPS header button is considered only for golfers who are not under 13, are not trial
     * golfers, and are either not under 19 or have a non-empty email. Its state then depends on
     * the subscription fetched from the server; when no case matches, or the request fails, the
     * button keeps its layout visibility.
     */
    private void setupGpsButton(){
        if(!mCurrentGolfer.isUnder13() && (!mCurrentGolfer.isUnder19() ||
                (mCurrentGolfer.getEmail() != null && !mCurrentGolfer.getEmail().equals(""))) && !mCurrentGolfer.isTrial()) {
            LinearLayout headerLayout = findViewById(R.id.header_layout);

            TextView gpsText = headerLayout.findViewById(R.id.gps_text);

            gpsText.setTypeface(nationalSemiBold);

            // One Bundle is shared by the click handlers; each click overwrites the same key
            // before logging. firebaseAnalytics is only set in onResume, which runs before any
            // click can reach these handlers.
            Bundle bundle = new Bundle();

            ConstraintLayout gpsButton = (ConstraintLayout) headerLayout.findViewById(R.id.gps_button);
            GlxMethods.getGpsSubscriptions(mGhinNumber, new GhinCallback() {
                @Override
                public void onSuccess(Object response) {
                    // The fetched subscription is stored in the static GhinActivity.subscription,
                    // which goToPostScore also overwrites. Pre-enhanced trial golfers get an
                    // "Enhanced" button; trial and lapsed golfers get "Upgrade"; each opens the
                    // features dialog with its mode string ("pre-enhanced", "trial" or
                    // "lapsed-enhanced") and logs which label was pressed.
                    GhinActivity.subscription = (Subscription) response;

                    if(GhinActivity.subscription.isPreEnhancedTrialGolfer()){
                        gpsButton.setVisibility(View.VISIBLE);
                        gpsText.setText("Enhanced");
                        gpsButton.setOnClickListener(v -> {
                            bundle.putString("round_setup_enhanced_gps_btn", "enhanced_pressed");
                            firebaseAnalytics.logEvent("enhanced_gps_trial_tracking", bundle);
                            GhinEnhancedGpsFeaturesDialog enhancedGpsFeaturesDrawer = GhinEnhancedGpsFeaturesDialog.newInstance("pre-enhanced");
                            enhancedGpsFeaturesDrawer.show(getSupportFragmentManager(), "enhanced_tutorial");
                        });
                    } else if(GhinActivity.subscription.isEnhancedTrialGolfer()){
                        gpsButton.setVisibility(View.VISIBLE);
                        gpsText.setText("Upgrade");
                        gpsButton.setOnClickListener(v -> {
                            bundle.putString("round_setup_enhanced_gps_btn", "upgrade_pressed");
                            firebaseAnalytics.logEvent("enhanced_gps_trial_tracking", bundle);
                            GhinEnhancedGpsFeaturesDialog enhancedGpsFeaturesDrawer = GhinEnhancedGpsFeaturesDialog.newInstance("trial");
                            enhancedGpsFeaturesDrawer.show(getSupportFragmentManager(), "enhanced_tutorial");
                        });
                    } else if(GhinActivity.subscription.isLapsedTrialGolfer() || GhinActivity.subscription.isLapsedEnhancedGpsSubscriber()){
                        gpsButton.setVisibility(View.VISIBLE);
                        gpsText.setText("Upgrade");
                        gpsButton.setOnClickListener(v -> {
                            bundle.putString("round_setup_enhanced_gps_btn", "upgrade_pressed");
                            firebaseAnalytics.logEvent("enhanced_gps_trial_tracking", bundle);
                            GhinEnhancedGpsFeaturesDialog enhancedGpsFeaturesDrawer = GhinEnhancedGpsFeaturesDialog.newInstance("lapsed-enhanced");
                            enhancedGpsFeaturesDrawer.show(getSupportFragmentManager(), "enhanced_tutorial");
                        });
                    }
                }

                @Override
                public void onFailure(String message) { }
            });

        }
    }

    /**
     * Reads launch extras. Without numberOfHoles this is a fresh setup: 9 holes is chosen only
     * when there are 9-hole tees and no 18-hole tees, and an optional current_tee becomes the
     * target tee. With numberOfHoles the screen is being relaunched with the extras this class
     * itself sends from its glx fallback dialog, and the earlier tees, positions and starting hole
     * are restored.
     */
    private void getSetup() {

        if (getIntent().getStringExtra("numberOfHoles") == null) {
            selectedSegment = (tees18.size() == 0 && tees9.size() != 0)? 1 : 0; //all 18 unless only 9-hole tees exist
            if (getIntent().getParcelableExtra("current_tee") != null) {
                currentTee = getIntent().getParcelableExtra("current_tee");
                currentCourse.setTargetTee(currentTee);
            }
        } else {
            // Any value other than "18" restores 9 holes; "18" restores segment 0, so a 10-17
            // round comes back as 18 holes.
            selectedSegment = (!getIntent().getStringExtra("numberOfHoles").equals("18"))? 1 : 0;
            currentTee = getIntent().getParcelableExtra("current_tee");
            currentCourse.setTargetTee(currentTee);
            selectedTee9 = getIntent().getParcelableExtra("selectedTee9");
            selectedTee18 = getIntent().getParcelableExtra("selectedTee18");
            selectedPosition9 = getIntent().getIntExtra("selectedPosition9", 9);
            selectedPosition18 = getIntent().getIntExtra("selectedPosition18", 0);
            isTotalScore = getIntent().getBooleanExtra("isTotalScore", false);
            // currentHole is the starting-hole position from the earlier screen. For 18 holes it
            // serves as both hole index and position, which agree because holes18[i] == i; for 9
            // holes the hole index comes from startingHole9 and the position from currentHole,
            // e.g. back-nine row 0 with startingHole9 9 shows Hole 10.
            int currentHole = getIntent().getIntExtra("currentHole", 0);
            if(selectedSegment == 0 || selectedSegment == 2){
                startingHole18 = currentHole;
                startingHolePosition18 = currentHole;
            } else {
                startingHole9 = getIntent().getIntExtra("startingHole9", 9);
                startingHolePosition9 = currentHole;
            }
        }

        // The one-letter score type maps back to the segment index: "H" to 0, "A" to 1, anything
        // else to 2.
        if (getIntent().getStringExtra("score_type") != null) {
            selectedScoreType = computeScoreTypeIndex(getIntent().getStringExtra("score_type"));
        }

        // If the date fails to parse, selectedCalendar keeps its earlier value (null on a fresh
        // screen) while selectedDate still holds the text, so the date row shows the text but the
        // handicap and season checks use actualCalendar.
        if (getIntent().getStringExtra("date_played") != null) {
            selectedDate = getIntent().getStringExtra("date_played");
            try {
                selectedCalendar = GhinDateHelper.convertDateToCalendar(selectedDate);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Builds all seven rows in index order, which addView needs because a child can only be
     * inserted at an index up to the current child count. The 9-hole segment lists tees9; 18 and
     * 10-17 both list tees18.
     */
    private void computeListView() {
        final List<Tee> holes;

        holes = new ArrayList<Tee>();


        createCourseRow(COURSE_ROW_POSITION);

        boolean disable9 = false;
        createHoleSegmentsRow(HOLE_SEGMENTS_ROW_POSITION, disable9, selectedSegment);


        switch(selectedSegment){
            case 0:
                createTeePickerRow(TEE_PICKER_ROW_POSITION, tees18);
                break;
            case 1:
                createTeePickerRow(TEE_PICKER_ROW_POSITION, tees9);
                break;
            case 2:
                createTeePickerRow(TEE_PICKER_ROW_POSITION, tees18);
                break;
        }

        createStartingHoleRow(STARTING_HOLE_ROW_POSITION);
        createScoreTypeRow(SCORE_TYPE_ROW_POSITION);
        createDatePickerRow(DATE_PICKER_ROW_POSITION);
        createEnterHbhRow(ENTER_HBH_ROW_POSITION);

    }

    /**
     * Prepares per-hole data for the score entry screens.
     * With stats: the 9 holes of the selected side, or the data unchanged for 18 holes.
     * Without stats: the holes plus their sums (out, in and total for 18 holes, the side's sum for 9 holes);
     * the sum cells are left blank unless isYards is set.
     */
    public static String[] prepareData(String[] data, boolean isHbhWithStats, boolean is9Holes, boolean isFront, boolean isYards){
        String[] a = null;
        // With stats the caller gets plain hole values: for 9 holes a 10-slot array whose first
        // nine slots hold holes 1-9 (front) or 10-18 (back) and whose last slot is not filled, for
        // 18 holes the very array it passed in.
        if(isHbhWithStats){
            if(is9Holes){
                a = new String[10];
                if(isFront){
                    System.arraycopy(data, 0, a, 0, 9);
                } else {
                    System.arraycopy(data, 9, a, 0, 9);
                }
            } else {
                a = data;
            }
        } else {
            // Without stats every entry read is parsed with Integer.valueOf, so data needs at
            // least 18 numeric strings; a non-numeric one throws NumberFormatException. The 9-hole
            // path replaces this array with a 10-slot one.
            a = new String[21];
            Integer score = 0;
            // 9 holes: the side's nine values plus their sum in slot 9. Front pars
            // 4,4,3,5,4,4,3,5,4 give a[9] = "36"; for allocations isYards is false, so that slot
            // becomes "".
            if(is9Holes){
                a = new String[10];
                if(isFront){
                    for(int i = 0; i < 9; i++){
                        score+= Integer.valueOf(data[i]);
                    }
                    System.arraycopy(data, 0, a, 0, 9);
                    a[9] = String.valueOf(score);
                } else {
                    for(int i = 9; i < 18; i++){
                        score+= Integer.valueOf(data[i]);
                    }
                    System.arraycopy(data, 9, a, 0, 9);
                    a[9] = String.valueOf(score);
                }
                if(!isYards) a[9] = "";
            } else {
                // 18 holes in 21 slots: 0-8 front, 9 out sum, 10-18 back, 19 in sum, 20 total.
                // Front pars summing to 36 and back pars to 35 give a[9] "36", a[19] "35" and
                // a[20] "71".
                Integer front = 0, back = 0;
                for(int i = 0; i < 9; i++){
                    front+= Integer.valueOf(data[i]);
                }
                for(int i = 9; i < 18; i++){
                    back+= Integer.valueOf(data[i]);
                }
                System.arraycopy(data, 0, a, 0, 9);
                a[9] = String.valueOf(front);
                System.arraycopy(data, 9, a, 10, 9);
                a[19] = String.valueOf(back);
                a[20] = String.valueOf(front + back);
                if(!isYards){
                    a[9] = "";
                    a[19] = "";
                    a[20] = "";
                }
            }
        }

        return a;
    }

    @Override
    protected void onResume() {
        // Analytics is created here rather than in onCreate, and it is ready before any listener
        // that logs can run. The scroll is posted so it runs after layout and returns to the top;
        // the progress dialog is dismissed in case one is still open when the screen comes back.
        super.onResume();

        firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        FirebaseHelper.setupUserProperties(firebaseAnalytics, TITLE, this);

        scrollView.post(new Runnable() {
            @Override
            public void run() {
                scrollView.scrollTo(0, 0);
            }
        });

        try {
            mProgressDialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Shows facility and course names; the course name line is hidden when it is empty or the same
     * as the facility name. The edit button hands off to SavedRoundHelper with "select_score_type"
     * and the glx flag from the launch intent.
     */
    private void createCourseRow(int position) {
        LayoutInflater inflater = LayoutInflater.from(getApplicationContext());
        CourseHolder holder;

        View view = inflater.inflate(isTablet ? R.layout.item_ghin_select_course_t : R.layout.item_ghin_select_course, content, false);

        holder = new CourseHolder();
        holder.root = view.findViewById(R.id.root);
        holder.courseTxt = view.findViewById(R.id.course_txt);
        holder.facilityName = view.findViewById(R.id.club_name);
        holder.facilityName.setText(currentCourse.getFacilityName());
        holder.courseName = view.findViewById(R.id.course_name);
        holder.exit = view.findViewById(R.id.exit);

        String courseName = currentCourse.getCourseName();

        holder.root.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);

        if (currentCourse.getFacilityName().equals(courseName) || courseName.equals(""))
            holder.courseName.setVisibility(View.GONE);
        else {
            holder.courseName.setText(courseName);
        }

        holder.exit.setContentDescription(getString(R.string.exit_btn_round_setup_screen_description));
        holder.exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SavedRoundHelper.redirectToTargetActivityScoreEntry(GhinHbhRoundSetupActivity.this,
                        "select_score_type", getIntent().getBooleanExtra("glx", false));
            }
        });
        holder.exit.setTypeface(nationalSemiBold);
        holder.exit.setText(R.string.edit_txt);
        holder.exit.setTextColor(brandColor);

        holder.courseName.setTypeface(nationalLight);
        holder.facilityName.setTypeface(nationalLight);
        holder.courseTxt.setTypeface(nationalRegular);

        content.addView(view, position);
    }

    /**
     * Draws the 18 / 9 / 10-17 selector with the given segment highlighted. Each segment click
     * stores selectedSegment and rebuilds the score type, tee, date, starting hole and enter rows,
     * each at its own index.
     */
    private void createHoleSegmentsRow(int position, boolean disable9, int segment) {
        LayoutInflater inflater = LayoutInflater.from(getApplicationContext());
        NumberOfHolesHolder holder;

        View view = inflater.inflate(isTablet ? R.layout.item_ghin_number_of_holes_t : R.layout.item_ghin_number_of_holes, content, false);

        holder = new NumberOfHolesHolder();

        RelativeLayout root = view.findViewById(R.id.root);
        holder.noOfHolesTxt = view.findViewById(R.id.number_of_holes_txt);

        holder.segment = view.findViewById(R.id.segment);

        holder.txt9 = holder.segment.findViewById(R.id.txt_9);
        holder.txt18 = holder.segment.findViewById(R.id.txt_18);
        holder.txt10_17 = holder.segment.findViewById(R.id.txt10_17);
        holder.txt9Holes = holder.segment.findViewById(R.id.txt_9_holes);
        holder.txt18holes = holder.segment.findViewById(R.id.txt_18_holes);
        holder.txt10_17holes = holder.segment.findViewById(R.id.txt10_17_holes);

        holder.segment0 = holder.segment.findViewById(R.id.segment0);
        holder.segment1 = holder.segment.findViewById(R.id.segment1);
        holder.segment2 = holder.segment.findViewById(R.id.segment2);

        root.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);

        // The 10-17 segment is only made visible when the screen is not in total score mode, isNh
        // is false and the golfer uses scaling; otherwise it keeps the layout's visibility.
        if(!isTotalScore){
            if(!isNh && GhinActivity.mCurrentGolfer.useScaling())
                holder.segment2.setVisibility(View.VISIBLE);
        }

        if (segment == 0) {
            root.setContentDescription("Number of Holes Played is " + holder.txt18.getText().toString());
            SegmentHelper.setActiveSegment(holder.segment0, holder.txt18, holder.txt18holes);
            SegmentHelper.setInactiveSegment(holder.segment1, holder.txt9, holder.txt9Holes);
            SegmentHelper.setInactiveSegment(holder.segment2, holder.txt10_17, holder.txt10_17holes);
        } else if(segment == 1) {
            root.setContentDescription("Number of Holes Played is " + holder.txt9.getText().toString());
            SegmentHelper.setActiveSegment(holder.segment1, holder.txt9, holder.txt9Holes);
            SegmentHelper.setInactiveSegment(holder.segment0, holder.txt18, holder.txt18holes);
            SegmentHelper.setInactiveSegment(holder.segment2, holder.txt10_17, holder.txt10_17holes);
            // With no 18-hole tees the 18 segment gets the disabled style; SegmentHelper decides
            // what that style does.
            if(tees18.size() == 0)
                SegmentHelper.setDisabledSegment(getApplicationContext(),holder.segment0, holder.txt18, holder.txt18holes);
        } else if(segment == 2) {
            root.setContentDescription("Number of Holes Played is " + holder.txt10_17.getText().toString());
            SegmentHelper.setActiveSegment(holder.segment2, holder.txt10_17, holder.txt10_17holes);
            SegmentHelper.setInactiveSegment(holder.segment0, holder.txt18, holder.txt18holes);
            SegmentHelper.setInactiveSegment(holder.segment1, holder.txt9, holder.txt9Holes);
        }

        // With the glx extra set, the layout's own label text is kept.
        if(!getIntent().getBooleanExtra("glx", false))
            holder.noOfHolesTxt.setText(getString(R.string.number_of_holes_played));

        holder.noOfHolesTxt.setTypeface(nationalRegular);
        holder.txt18holes.setTypeface(nationalRegular);
        holder.txt9Holes.setTypeface(nationalRegular);
        holder.txt10_17holes.setTypeface(nationalRegular);

        holder.segment0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                L.INSTANCE.d(() -> "Selected 18 holes - segment0");
                selectedSegment = 0;
                root.setContentDescription("Number of Holes Played is " + holder.txt18.getText().toString());
                SegmentHelper.setActiveSegment(holder.segment0, holder.txt18, holder.txt18holes);
                SegmentHelper.setInactiveSegment(holder.segment1, holder.txt9, holder.txt9Holes);
                SegmentHelper.setInactiveSegment(holder.segment2, holder.txt10_17, holder.txt10_17holes);

                // Each dependent row is removed and recreated at its own index, so the order of
                // these pairs does not matter as long as each removal is followed at once by its
                // re-add. Switching segment does not change currentTee; the tee row shows
                // selectedTee18 or selectedTee9.
                content.removeViewAt(SCORE_TYPE_ROW_POSITION);
                createScoreTypeRow(SCORE_TYPE_ROW_POSITION);

                content.removeViewAt(TEE_PICKER_ROW_POSITION);
                createTeePickerRow(TEE_PICKER_ROW_POSITION, tees18);

                content.removeViewAt(DATE_PICKER_ROW_POSITION);
                createDatePickerRow(DATE_PICKER_ROW_POSITION);

                content.removeViewAt(STARTING_HOLE_ROW_POSITION);
                createStartingHoleRow(STARTING_HOLE_ROW_POSITION);


                // The enter row is drawn disabled when the current tee has no holes or no
                // allocations, and enabled otherwise, including when no tee is chosen yet, in
                // which case pressing it asks for tees.
                content.removeViewAt(ENTER_HBH_ROW_POSITION);
                if(currentTee != null) {
                    if(currentTee.getHoles().size() == 0 || !TeeHelper.hasAllocations(currentTee)) {
                        createEnterHbhRow(ENTER_HBH_ROW_POSITION, false);
                    } else {
                        createEnterHbhRow(ENTER_HBH_ROW_POSITION);
                    }
                } else {
                    createEnterHbhRow(ENTER_HBH_ROW_POSITION);
                }

            }
        });

        holder.segment1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                L.INSTANCE.d(() -> "Selected 9 holes - segment1");

                selectedSegment = 1;
                root.setContentDescription("Number of Holes Played is " + holder.txt9.getText().toString());
                SegmentHelper.setActiveSegment(holder.segment1, holder.txt9, holder.txt9Holes);
                SegmentHelper.setInactiveSegment(holder.segment0, holder.txt18, holder.txt18holes);
                SegmentHelper.setInactiveSegment(holder.segment2, holder.txt10_17, holder.txt10_17holes);

                content.removeViewAt(SCORE_TYPE_ROW_POSITION);
                createScoreTypeRow(SCORE_TYPE_ROW_POSITION);

                content.removeViewAt(DATE_PICKER_ROW_POSITION);
                createDatePickerRow(DATE_PICKER_ROW_POSITION);

                content.removeViewAt(TEE_PICKER_ROW_POSITION);
                createTeePickerRow(TEE_PICKER_ROW_POSITION, tees9);

                content.removeViewAt(STARTING_HOLE_ROW_POSITION);
                createStartingHoleRow(STARTING_HOLE_ROW_POSITION);


                content.removeViewAt(ENTER_HBH_ROW_POSITION);
                if(currentTee != null) {
                    if(currentTee.getHoles().size() == 0 || !TeeHelper.hasAllocations(currentTee)) {
                        createEnterHbhRow(ENTER_HBH_ROW_POSITION, false);
                    } else {
                        createEnterHbhRow(ENTER_HBH_ROW_POSITION);
                    }
                } else {
                    createEnterHbhRow(ENTER_HBH_ROW_POSITION);
                }


                // setInactiveSegment above restyled the 18 segment, so it is disabled again here
                // when only 9-hole tees exist.
                if (tees18.size() == 0 && tees9.size() != 0) {
                    SegmentHelper.setDisabledSegment(getApplicationContext(),holder.segment0, holder.txt18, holder.txt18holes);
                }

            }
        });

        holder.segment2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                L.INSTANCE.d(() -> "Selected 10-17 holes - segment2");
                selectedSegment = 2;
                root.setContentDescription("Number of Holes Played is " + holder.txt10_17.getText().toString());
                SegmentHelper.setActiveSegment(holder.segment2, holder.txt10_17, holder.txt10_17holes);
                SegmentHelper.setInactiveSegment(holder.segment0, holder.txt18, holder.txt18holes);
                SegmentHelper.setInactiveSegment(holder.segment1, holder.txt9, holder.txt9Holes);

                content.removeViewAt(SCORE_TYPE_ROW_POSITION);
                createScoreTypeRow(SCORE_TYPE_ROW_POSITION);

                content.removeViewAt(TEE_PICKER_ROW_POSITION);
                createTeePickerRow(TEE_PICKER_ROW_POSITION, tees18);

                content.removeViewAt(DATE_PICKER_ROW_POSITION);
                createDatePickerRow(DATE_PICKER_ROW_POSITION);

                content.removeViewAt(STARTING_HOLE_ROW_POSITION);
                createStartingHoleRow(STARTING_HOLE_ROW_POSITION);

                content.removeViewAt(ENTER_HBH_ROW_POSITION);
                if(currentTee != null) {
                    if(currentTee.getHoles().size() == 0 || !TeeHelper.hasAllocations(currentTee)) {
                        createEnterHbhRow(ENTER_HBH_ROW_POSITION, false);
                    } else {
                        createEnterHbhRow(ENTER_HBH_ROW_POSITION);
                    }
                } else {
                    createEnterHbhRow(ENTER_HBH_ROW_POSITION);
                }

            }
        });

        if (disable9) SegmentHelper.setDisabledSegment(getApplicationContext(),holder.segment1, holder.txt9, holder.txt9Holes);

        content.addView(view, position);
    }

    /**
     * The calendar is selectedCalendar itself when one exists, so a pick changes that object in
     * place, else a new one for now. With no date_played text the label and currentDate come from
     * the calendar; otherwise both are formatted from the selectedDate text.
     */
    private void createDatePickerRow(int position) {
        LayoutInflater inflater = LayoutInflater.from(getApplicationContext());
        DateHolder holder;

        View view = inflater.inflate(isTablet ? R.layout.item_ghin_date_played_picket_t : R.layout.item_ghin_date_played_picker, content, false);

        holder = new DateHolder();

        holder.root = view.findViewById(R.id.root);

        holder.dateTxt = view.findViewById(R.id.date_txt);
        holder.date = view.findViewById(R.id.date);

        holder.dropdown = view.findViewById(R.id.dropdown_arrow);

        holder.dateTxt.setTypeface(nationalRegular);
        holder.date.setTypeface(nationalSemiBold);

        final Calendar calendar = (selectedCalendar != null) ? selectedCalendar : Calendar.getInstance();

        if(selectedDate.equals("")){
            currentDate = GhinDateHelper.getTotalScoreDate(calendar);
            holder.date.setText(GhinDateHelper.getTotalScoreDateWithDayOfTheWeek(calendar));
            holder.root.setContentDescription("The selected date is " + GhinDateHelper.getTotalScoreDateWithDayOfTheWeek(calendar));
        } else {
            currentDate = GhinDateHelper.getTotalScoreDateFromDate(selectedDate);
            holder.date.setText(GhinDateHelper.getTotalScoreDateWithDayOfTheWeekFromDate(selectedDate));
            holder.root.setContentDescription("The selected date is " + GhinDateHelper.getTotalScoreDateWithDayOfTheWeekFromDate(selectedDate));
        }

        // On a pick the calendar, currentDate, label and selectedCalendar are updated, and the
        // enter row is rebuilt so the course handicap is fetched again for the new date. A date
        // other than today also shows GhinPostSameDateModal.
        final DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, monthOfYear);
                calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                currentDate = GhinDateHelper.getTotalScoreDate(calendar);
                holder.date.setText(GhinDateHelper.getTotalScoreDateWithDayOfTheWeek(calendar));
                holder.root.setContentDescription("The selected date is " + GhinDateHelper.getTotalScoreDateWithDayOfTheWeek(calendar));
                selectedCalendar = calendar;

                content.removeViewAt(ENTER_HBH_ROW_POSITION);
                createEnterHbhRow(ENTER_HBH_ROW_POSITION);
                L.INSTANCE.d(() -> "Selected Date - " + currentDate);

                if(!GhinDateHelper.isCurrentDate(year, monthOfYear, dayOfMonth)){
                    GhinPostSameDateModal.Companion.display(GhinHbhRoundSetupActivity.this);
                }
            }
        };

        // Lower bound for the picker: the year, month 0 and day 1 set below, keeping the current
        // time of day; the upper bound is actualCalendar, so no date after the screen's creation
        // can be chosen.
        final Calendar oldestCalendar = Calendar.getInstance();
        oldestCalendar.set(Calendar.YEAR, 1990);
        oldestCalendar.set(Calendar.MONTH, 0);
        oldestCalendar.set(Calendar.DAY_OF_MONTH, 1);

        holder.root.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                DatePickerDialog picker = new DatePickerDialog(GhinHbhRoundSetupActivity.this, date,
                        calendar.get(Calendar.YEAR),
                        calendar.get(Calendar.MONTH),
                        calendar.get(Calendar.DAY_OF_MONTH));

                picker.getDatePicker().setMaxDate(actualCalendar.getTimeInMillis());
                picker.getDatePicker().setMinDate(oldestCalendar.getTimeInMillis());

                picker.show();
            }
        });

        content.addView(view, position);
    }

    /**
     * Offers all 18 holes for segments 0 and 2; for 9 holes it offers the back list only when
     * nineHolesTeeType is set and is not "F9", else the front list. The array is captured when the
     * row is built, so the row must be rebuilt after nineHolesTeeType changes, as the tee picker
     * does.
     */
    private void createStartingHoleRow(int position) {
        LayoutInflater inflater = LayoutInflater.from(getApplicationContext());
        StartingHoleHolder holder;

        View view = inflater.inflate(isTablet ? R.layout.item_ghin_starting_hole_picker_t : R.layout.item_ghin_starting_hole_picker, content, false);

        holder = new StartingHoleHolder();
        holder.root = view.findViewById(R.id.root);
        holder.startingHoleTxt = view.findViewById(R.id.starting_hole_txt);
        holder.holeNumber = view.findViewById(R.id.hole_number);

        holder.startingHoleTxt.setTypeface(nationalRegular);

        int[] holes = (selectedSegment == 0 || selectedSegment == 2)? holes18 : ((!nineHolesTeeType.equals("") && !nineHolesTeeType.equals("F9")) ? holesBack : holesFront);

        holder.root.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                SelectStartingHoleAdapter adapter = new SelectStartingHoleAdapter(getApplicationContext(), holes, selectedSegment);

                // The dialog opens at the stored position; clicks only move the position, and
                // onFinish turns it into a hole index. For a back nine, position 2 gives holes[2]
                // = 11, shown as Hole 12.
                GhinCustomDialogHelper.showDialog(GhinHbhRoundSetupActivity.this, adapter, (selectedSegment == 0 || selectedSegment == 2)? startingHolePosition18 : startingHolePosition9, new GhinCustomDialogListener() {
                    @Override
                    public void onItemClicked(ListView listView, int position) {
                        if(selectedSegment == 0 || selectedSegment == 2)
                            startingHolePosition18 = position;
                        else
                            startingHolePosition9 = position;
                    }

                    @Override
                    public void onFinish() {
                        if(selectedSegment == 0 || selectedSegment == 2)
                            startingHole18 = holes[startingHolePosition18];
                        else
                            startingHole9 = holes[startingHolePosition9];
                        String position = String.valueOf((holes[(selectedSegment == 0 || selectedSegment == 2)? startingHolePosition18 : startingHolePosition9]) + 1);
                        holder.holeNumber.setText("Hole " + position);
                        holder.root.setContentDescription("Selected starting hole is " +  position);
                        L.INSTANCE.d(() -> "Selected Starting Hole - " + position);
                    }
                });
            }
        });

        // A starting hole still -1 is derived from its position, so a fresh 9-hole row on the back
        // nine shows Hole 10.
        int hole = 0;
        if(selectedSegment == 0 || selectedSegment == 2){
            if(startingHole18 == -1)
                startingHole18 = holes[startingHolePosition18];
            hole = startingHole18;
        } else {
            if(startingHole9 == -1)
                startingHole9 = holes[startingHolePosition9];
            hole = startingHole9;
        }

        holder.holeNumber.setText("Hole " + (hole+1));
        holder.root.setContentDescription("Selected starting hole is " + (hole+1));

        content.addView(view, position);
    }

    /**
     * Screen readers hear the tee name followed by the same yardage, rating and par text that is
     * shown.
     */
    private void setContentDescriptionTeePicker(RelativeLayout layout, String teeName, String ratings){
        layout.setContentDescription("The selected tee is " + teeName + " " + ratings);
    }

    /**
     * Shows the tee remembered for the current segment and opens the picker for the given list.
     * For 18 and 10-17 the second line reads yardage, course rating/slope and par, e.g. "<yards>
     * yds • 71.2/128 • Par 72"; the par part is dropped when computePar returns "0", and for trial
     * golfers the line stays hidden.
     */
    private void createTeePickerRow(int position, final ArrayList<Tee> tees) {
        LayoutInflater inflater = LayoutInflater.from(getApplicationContext());
        TeeHolder holder;

        View view = inflater.inflate(isTablet ? R.layout.item_ghin_tee_picker_t : R.layout.item_ghin_tee_picker, content, false);

        holder = new TeeHolder();
        holder.root = view.findViewById(R.id.root);

        holder.teeTxt = view.findViewById(R.id.tees_txt);
        holder.teeName = view.findViewById(R.id.tee_name);
        holder.ratingSlope = view.findViewById(R.id.rating_slope);
        holder.dropdown = view.findViewById(R.id.dropdown_arrow);

        holder.teeTxt.setTypeface(nationalRegular);
        holder.teeName.setTypeface(nationalSemiBold);

        Rating rating = null;

        holder.ratingSlope.setVisibility(View.INVISIBLE);

        if (selectedSegment == 0 || selectedSegment == 2) {
            if(selectedTee18 == null){
                holder.teeName.setText("Select Tees");
            } else {
                holder.teeName.setText(selectedTee18.getTeeName());
                String pars = TeeHelper.computePar(selectedTee18, 0, 18);
                if (!GhinActivity.mCurrentGolfer.isTrial()) {
                    String ratings = TeeHelper.display18TeeYardage(selectedTee18) + " yds  \u2022  " + selectedTee18.getRatingTotal().getCr()
                            + "/" + selectedTee18.getRatingTotal().getSlope()
                            + (pars.equals("0") ? "" : "  \u2022  Par " + pars);
                    holder.ratingSlope.setText(ratings);
                    holder.ratingSlope.setVisibility(View.VISIBLE);
                    setContentDescriptionTeePicker(holder.root, selectedTee18.getTeeName(), ratings);
                }
            }
        } else { // 9 holes
            // For a 9-hole tee the front rating is used when present, else the back one; a tee
            // with neither leaves the name and rating lines as the layout has them. The label
            // follows getType(): "front" gives Front 9 and sets nineHolesTeeType to "F9", anything
            // else gives Back 9 and "B9", so drawing this row also sets the nine-hole side.
            if (selectedTee9 == null) {
                holder.teeName.setText("Select Tees");
            } else {
                if (selectedTee9.getRatingFront() != null) {
                    rating = selectedTee9.getRatingFront();
                } else if (selectedTee9.getRatingBack() != null) {
                    rating = selectedTee9.getRatingBack();
                }

                if (rating != null) {
                    String teeName;
                    if (selectedTee9.getType().equals("front")) {
                        teeName = selectedTee9.getTeeName() + " - Front 9";
                        holder.teeName.setText(teeName);
                        String pars = TeeHelper.computePar(selectedTee9, 0, 9);
                        String ratings = TeeHelper.computeTeeYardage(selectedTee9) + " yds  \u2022  " + rating.getCr() + "/" + rating.getSlope()
                                + (pars.equals("0") ? "" : "  \u2022  Par " + pars);
                        holder.ratingSlope.setText(ratings);
                        nineHolesTeeType = "F9";
                        setContentDescriptionTeePicker(holder.root, teeName, ratings);
                    } else {
                        teeName = selectedTee9.getTeeName() + " - Back 9";
                        holder.teeName.setText(teeName);
                        String pars = TeeHelper.computePar(selectedTee9, 9, 18);
                        String ratings = TeeHelper.computeTeeYardage(selectedTee9) + " yds  \u2022  " + rating.getCr() + "/" + rating.getSlope()
                                + (pars.equals("0") ? "" : "  \u2022  Par " + pars);
                        holder.ratingSlope.setText(ratings);
                        nineHolesTeeType = "B9";
                        setContentDescriptionTeePicker(holder.root, teeName, ratings);
                    }
                    holder.ratingSlope.setVisibility(View.VISIBLE);
                }

            }
        }

        if (tees != null) {
            holder.root.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // An empty list only shows an alert; nothing is selected.
                    if (tees.size() == 0) {
                        AlertDialog.Builder alertDialog = new AlertDialog.Builder(GhinHbhRoundSetupActivity.this);
                        alertDialog
                                .setMessage("No Tees Available")
                                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int whichButton) {
                                    }

                                }).show();
                    } else {
                        final Context context = getApplicationContext();
                        // The adapter highlights the remembered position for the segment; in
                        // 9-hole mode it lists only tees with a rating for their side, so clicked
                        // rows are translated back to list indexes by computeTeeIndex.
                        SelectTeeAdapter adapter = new SelectTeeAdapter(context, tees, (selectedSegment == 0 || selectedSegment == 2) ? selectedPosition18 : selectedPosition9, selectedSegment);

                        GhinCustomDialogHelper.showDialog(GhinHbhRoundSetupActivity.this, adapter, new GhinCustomDialogListener() {
                            @Override
                            public void onItemClicked(ListView listView, int position) {
                                selectedTee = computeTeeIndex(tees, position);
                            }

                            @Override
                            public void onFinish() {
                                // The progress dialog stays until the rebuilt enter row's handicap
                                // call returns, or until a dialog below dismisses it. Without a
                                // click the remembered position is kept, so confirming without
                                // choosing re-applies the current pick.
                                mProgressDialog = ProgressDialog.show(GhinHbhRoundSetupActivity.this, null, getString(R.string.ghin_home_screen_loading), true, false);
                                if (selectedTee == -1)
                                    selectedTee = (selectedSegment == 0 || selectedSegment == 2) ? selectedPosition18 : selectedPosition9;
                                Tee tee = tees.get((selectedTee == -1)? 0 : selectedTee);
                                // For 18 and 10-17 the pick becomes the 18-hole tee; if no 9-hole
                                // tee was chosen yet, the same tee also becomes the 9-hole tee at
                                // its index in tees9, so switching to 9 holes shows it.
                                if(selectedSegment == 0 || selectedSegment == 2){
                                    selectedTee18 = tee;
                                    selectedPosition18 = selectedTee;
                                    holder.teeName.setText(tee.getTeeName());
                                    String pars = TeeHelper.computePar(selectedTee18, 0, 18);
                                    String ratings = TeeHelper.display18TeeYardage(tee) + " yds  \u2022  " + selectedTee18.getRatingTotal().getCr()
                                            + "/" + selectedTee18.getRatingTotal().getSlope()
                                            + (pars.equals("0") ? "" : "  \u2022  Par " + pars);
                                    holder.ratingSlope.setText(ratings);
                                    setContentDescriptionTeePicker(holder.root, selectedTee18.getTeeName(), ratings);
                                    holder.ratingSlope.setVisibility(View.VISIBLE);
                                    if(selectedTee9 == null){
                                        selectedTee9 = tee;
                                        selectedPosition9 = GhinGolferHelper.getTeePosition(tees9, tee);
                                    }
                                } else {
                                    // A 9-hole pick is stored only when it has a front or back
                                    // rating. It is labelled Front 9 when its type is "front" and
                                    // it has a front rating, otherwise Back 9 with the back
                                    // rating. A tee with both ratings also becomes the 18-hole tee
                                    // at its index in tees18.
                                    Rating rating = null;
                                    if (tee.getRatingFront() != null) {
                                        rating = tee.getRatingFront();
                                    } else if (tee.getRatingBack() != null) {
                                        rating = tee.getRatingBack();
                                    }

                                    if (rating != null) {
                                        selectedTee9 = tee;
                                        selectedPosition9 = selectedTee;

                                        holder.ratingSlope.setVisibility(View.VISIBLE);

                                        if (tee.getType().equals("front") && tee.getRatingFront() != null) {

                                            String pars = TeeHelper.computePar(selectedTee9, 0, 9);
                                            String teeName = tee.getTeeName() + " - Front 9";
                                            String ratings = TeeHelper.computeTeeYardage(tee) + " yds  \u2022  " + tee.getRatingFront().getCr() + "/"
                                                    + tee.getRatingFront().getSlope() + (pars.equals("0") ? "" : "  \u2022  Par " + pars);
                                            holder.teeName.setText(teeName);
                                            holder.ratingSlope.setText(ratings);
                                            nineHolesTeeType = "F9";
                                            setContentDescriptionTeePicker(holder.root, teeName, ratings);
                                        } else {
                                            String pars = TeeHelper.computePar(selectedTee9, 9, 18);
                                            String teeName = tee.getTeeName() + " - Back 9";
                                            String ratings = TeeHelper.computeTeeYardage(tee) + " yds  \u2022  " + tee.getRatingBack().getCr() + "/"
                                                    + tee.getRatingBack().getSlope() + (pars.equals("0") ? "" : "  \u2022  Par " + pars);
                                            holder.teeName.setText(teeName);
                                            holder.ratingSlope.setText(ratings);
                                            nineHolesTeeType = "B9";
                                            setContentDescriptionTeePicker(holder.root, teeName, ratings);
                                        }

                                        if (tee.getRatingFront() != null && tee.getRatingBack() != null) {
                                            selectedTee18 = tee;
                                            selectedPosition18 = (GhinGolferHelper.getTeePosition(tees18, tee));
                                        }
                                    }

                                }

                                // currentTee takes the pick in every branch, and selectedTee is
                                // reset so the next dialog starts from the remembered position.
                                currentTee = tee;
                                selectedTee = -1;

                                if (GhinActivity.mCurrentGolfer.isTrial()) {
                                    holder.ratingSlope.setVisibility(View.INVISIBLE);
                                }

                                // The enter row is rebuilt for the new tee, which also refetches
                                // the course handicap. Without holes or allocations it is drawn
                                // disabled and the total score screen is offered, carrying this
                                // tee as the course's target tee.
                                content.removeViewAt(ENTER_HBH_ROW_POSITION);
                                if(currentTee.getHoles().size() == 0 || !TeeHelper.hasAllocations(currentTee)) {
                                    createEnterHbhRow(ENTER_HBH_ROW_POSITION, false);
                                    new AlertDialog.Builder(GhinHbhRoundSetupActivity.this)
                                            .setMessage("Hole-by-hole score posting is not available for this course/tee as Par or Stroke Index data is not available.")
                                            .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                                                public void onClick(DialogInterface dialog, int whichButton) {
                                                    try {
                                                        mProgressDialog.dismiss();
                                                    } catch (Exception e) {
                                                        e.printStackTrace();
                                                    }
                                                }
                                            })
                                            .setPositiveButton("Post Total Score.", new DialogInterface.OnClickListener() {
                                                public void onClick(DialogInterface dialog, int whichButton) {
                                                    try {
                                                        mProgressDialog.dismiss();

                                                        Intent i = new Intent(GhinHbhRoundSetupActivity.this, GhinPostTotalScoresActivity.class);
                                                        i.putExtra("target_activity", "post_total_score");
                                                        i.putExtra("selected_segment", 0);
                                                        i.putExtra("current_tee", currentTee);
                                                        currentCourse.setTargetTee(currentTee);
                                                        i.putExtra("course", currentCourse);
                                                        startGhinActivity(i);
                                                        finish();
                                                    } catch (Exception e) {
                                                        e.printStackTrace();
                                                    }

                                                }
                                            })
                                            .show();
                                } else {
                                    createEnterHbhRow(ENTER_HBH_ROW_POSITION);
                                }


                                // A new 9-hole tee may change sides, so the starting hole goes
                                // back to the first hole of the side: position 0 and -1 make the
                                // rebuilt row derive hole index 0 (front) or 9 (back).
                                if(selectedSegment == 1) {
                                    startingHole9 = -1;
                                    startingHolePosition9 = 0;
                                }
                                content.removeViewAt(STARTING_HOLE_ROW_POSITION);
                                createStartingHoleRow(STARTING_HOLE_ROW_POSITION);

                                L.INSTANCE.d(() -> "Selected new tee: " + currentTee.getTeeName() + " - " + currentTee.getCrpTeeId() + " - " + currentTee.getType());

                            }
                        });

                    }
                }
            });
        }

        content.addView(view, position);
    }

    /**
     * Draws the Home / Away / Competition selector from selectedScoreType; a value outside 0-2
     * leaves all three as the layout styles them. Each click stores the new value and rebuilds the
     * hole segment row at its index.
     */
    private void createScoreTypeRow(int position) {
        LayoutInflater inflater = LayoutInflater.from(getApplicationContext());
        ScoreTypeHolder holder;

        View view = inflater.inflate(isTablet ? R.layout.item_ghin_score_type_t : R.layout.item_ghin_score_type, content, false);

        holder = new ScoreTypeHolder();

        holder.root = view.findViewById(R.id.root);

        holder.scoreTypeTxt = view.findViewById(R.id.score_type_txt);
        holder.home = view.findViewById(R.id.home);
        holder.away = view.findViewById(R.id.away);
        holder.tournament = view.findViewById(R.id.tournament);

        holder.segment0 = view.findViewById(R.id.segment0);
        holder.segment1 = view.findViewById(R.id.segment1);
        holder.segment2 = view.findViewById(R.id.segment2);

        holder.root.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);

        holder.tournament.setText("Competition");

        switch(selectedScoreType){
            case 0:
                setHomeSegmentActive(holder);
                break;
            case 1:
                setAwaySegmentActive(holder);
                break;
            case 2:
                setTournamentSegmentActive(holder);
                break;

        }

        holder.segment0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                L.INSTANCE.d(() -> "Selected Home - segment0");
                selectedScoreType = 0;
                setHomeSegmentActive(holder);

                content.removeViewAt(HOLE_SEGMENTS_ROW_POSITION);
                createHoleSegmentsRow(HOLE_SEGMENTS_ROW_POSITION, false, selectedSegment);

            }
        });

        holder.segment1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                L.INSTANCE.d(() -> "Selected Away - segment1");
                selectedScoreType = 1;
                setAwaySegmentActive(holder);

                content.removeViewAt(HOLE_SEGMENTS_ROW_POSITION);
                createHoleSegmentsRow(HOLE_SEGMENTS_ROW_POSITION, false, selectedSegment);

            }
        });

        holder.segment2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                L.INSTANCE.d(() -> "Selected Competition - segment2");
                selectedScoreType = 2;
                SegmentHelper.setActiveSegment(holder.segment2, holder.tournament, holder.tournament);
                SegmentHelper.setInactiveSegment(holder.segment0, holder.home, holder.home);
                SegmentHelper.setInactiveSegment(holder.segment1, holder.away, holder.away);

                content.removeViewAt(HOLE_SEGMENTS_ROW_POSITION);
                createHoleSegmentsRow(HOLE_SEGMENTS_ROW_POSITION, false, selectedSegment);

            }
        });

        holder.scoreTypeTxt.setTypeface(nationalRegular);
        holder.home.setTypeface(nationalRegular);
        holder.away.setTypeface(nationalRegular);
        holder.tournament.setTypeface(nationalRegular);


        content.addView(view, position);
    }

    /**
     * Each of these setters styles one score type segment active and the other two inactive, and
     * sets the row's spoken description to match.
     */
    private void setTournamentSegmentActive(ScoreTypeHolder holder){
        holder.root.setContentDescription("The selected score type is Competition");
        SegmentHelper.setActiveSegment(holder.segment2, holder.tournament, holder.tournament);
        SegmentHelper.setInactiveSegment(holder.segment1, holder.away, holder.away);
        SegmentHelper.setInactiveSegment(holder.segment0, holder.home, holder.home);
    }

    private void setAwaySegmentActive(ScoreTypeHolder holder){
        holder.root.setContentDescription("The selected score type is Away");
        SegmentHelper.setActiveSegment(holder.segment1, holder.away, holder.away);
        SegmentHelper.setInactiveSegment(holder.segment0, holder.home, holder.home);
        SegmentHelper.setInactiveSegment(holder.segment2, holder.tournament, holder.tournament);
    }

    private void setHomeSegmentActive(ScoreTypeHolder holder){
        holder.root.setContentDescription("The selected score type is Home");
        SegmentHelper.setActiveSegment(holder.segment0, holder.home, holder.home);
        SegmentHelper.setInactiveSegment(holder.segment1, holder.away, holder.away);
        SegmentHelper.setInactiveSegment(holder.segment2, holder.tournament, holder.tournament);
    }

    /**
     * Enabled by default; callers pass false when the tee lacks hole or allocation data.
     */
    private void createEnterHbhRow(int position) {
        createEnterHbhRow(position, true);
    }

    /**
     * Only request code 1 is handled. A grant goes to post score with glx true. On a denial, the
     * first time (permissionPopupDisplayedRoundSetup false) the user is sent to enable location
     * from settings and the flag is set; after that, post score still starts with glx true. The
     * progress dialog is dismissed here only on the denial path; on a grant goToPostScore
     * dismisses it once the subscription call succeeds.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 1:
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    goToPostScore(true);
                } else {
                    if(!permissionPopupDisplayedRoundSetup){
                        PermissionHelper.requestEnableLocationFromSettings(GhinHbhRoundSetupActivity.this);
                        permissionPopupDisplayedRoundSetup = true;
                    } else {
                        goToPostScore(true);
                    }
                    try {
                        mProgressDialog.dismiss();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return;
        }
    }

    /**
     * Builds the bottom row: the course handicap line, its info tooltip and the enter button. A
     * current tee is needed for the handicap and for posting; without one the handicap line is
     * hidden and pressing the button asks for tees.
     */
    private void createEnterHbhRow(int position, boolean enabled) {
        LayoutInflater inflater = LayoutInflater.from(getApplicationContext());
        EnterHbhHolder holder;

        View view = inflater.inflate(isTablet ? R.layout.item_ghin_enter_hbh_score_t : R.layout.item_ghin_enter_hbh_score, content, false);

        holder = new EnterHbhHolder();
        holder.chTextArea = view.findViewById(R.id.ch_text_area);
        holder.infoArea = view.findViewById(R.id.info_area);
        holder.chTxt = view.findViewById(R.id.ch_txt);
        holder.value = view.findViewById(R.id.value);
        holder.info = view.findViewById(R.id.info);
        holder.enterHbhScore = view.findViewById(R.id.enter_hbh_score_btn);

        // Trial golfers never see the handicap area; others get its tinted background.
        if(mCurrentGolfer.isTrial()){
            holder.chTextArea.setVisibility(View.GONE);
        } else {
            setupInfoChArea(holder.infoArea);
        }

        holder.chTxt.setTypeface(nationalRegular);
        holder.enterHbhScore.setTypeface(nationalBold);
        holder.enterHbhScore.setLetterSpacing(0.1f);
        holder.enterHbhScore.setBackgroundResource(R.drawable.round_shape);
        int color = enabled? brandColor : getResources().getColor(R.color.dark_gray_ios);
        // The background is recolored in place after setBackgroundResource: brand color when
        // enabled, gray when not. The cast requires round_shape to be a shape drawable.
        GradientDrawable gradientDrawable = (GradientDrawable) holder.enterHbhScore.getBackground();
        gradientDrawable.setColor(color);
        gradientDrawable.setStroke(3, color);

        if(!enabled)
            holder.enterHbhScore.setEnabled(false);

        // With the glx extra set the button reads "PLAY WITH GPS"; the press path below branches
        // on the same extra.
        if(getIntent().getBooleanExtra("glx", false))
            holder.enterHbhScore.setText("PLAY WITH GPS");

        if(currentTee != null) {
            if(!mCurrentGolfer.isTrial()) {
                holder.chTxt.setText("Your Course Handicap\u2122 is ");

                String ghinNumber = mGhinNumber;
                String courseId = currentCourse.getCourseId();
                String teeName = currentTee.getCrpTeeId();
                // Holes are sent as "All 18" for segments 0 and 2, or as "F9"/"B9" for 9 holes.
                String holes = (selectedSegment == 0 || selectedSegment == 2) ? "All 18" : nineHolesTeeType;
                // The date is yyyy-MM-dd from the picked or restored date, or from the screen's
                // creation time if there is neither.
                String date = computeDate(selectedCalendar == null ? actualCalendar : selectedCalendar);
                // One request is made each time this row is built, so tee, segment and date
                // changes all refetch. The callbacks write to the holder of the row that started
                // the request. Success shows the returned text and closes the progress dialog;
                // failure shows an error dialog, which is passed the progress dialog.
                GolferMethods.getCourseHandicap(ghinNumber, courseId, teeName, holes, date, new GhinCallback() {
                    @Override
                    public void onSuccess(Object response) {
                        holder.chTxt.setText("Your Course Handicap\u2122 is ");
                        holder.value.setText((String) response);
                        holder.value.setTypeface(nationalSemiBold);
                        try {
                            mProgressDialog.dismiss();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(String message) {
                        GhinCustomDialogHelper.showErrorDialog(GhinHbhRoundSetupActivity.this, message, mProgressDialog);
                    }
                });

                final String message = getString(R.string.course_handicap_message);

                holder.info.setVisibility(View.VISIBLE);
                holder.info.setColorFilter(brandColor);
                holder.info.setContentDescription(getString(R.string.handicap_index_info_popup));
                // Each tap logs an analytics event, then toggles one tooltip kept in
                // tooltipBuilder: with none open it shows a new one, otherwise it dismisses it;
                // tapping the tooltip itself also dismisses it. Clearing the field after each
                // dismiss lets the next tap show a new tooltip.
                holder.info.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putString("Information_Type", "Course_Handicap");
                        firebaseAnalytics.logEvent(getString(R.string.event_information_icon_click), bundle);
                        if (tooltipBuilder == null) {
                            tooltipBuilder = new Tooltip.Builder(holder.info)
                                    .setText(message)
                                    .setTextSize(isTablet ? com.intuit.sdp.R.dimen._8sdp : com.intuit.sdp.R.dimen._11sdp)
                                    .setBackgroundColor(brandColor)
                                    .setTextColor(Color.WHITE)
                                    .setGravity(Gravity.TOP)
                                    .setOnClickListener(new OnClickListener() {
                                        @Override
                                        public void onClick(Tooltip tooltip) {
                                            try {
                                                tooltipBuilder.dismiss();
                                                tooltipBuilder = null;
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    })
                                    .setCancelable(false)
                                    .show();
                        } else {
                            try {
                                tooltipBuilder.dismiss();
                                tooltipBuilder = null;
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
            } else {
                // Trial golfers skip the handicap request, so the progress dialog is closed here
                // instead of by its callback.
                try {
                    mProgressDialog.dismiss();
                } catch (Exception e) {}
            }
            holder.enterHbhScore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Checks run in order: the tee must have a rating for the chosen holes
                    // ("All18" or the nine-hole side), the played date must be inside the course's
                    // active season, the tee must have hole and allocation data, and its hole
                    // count must match its hole list; only then does posting start.
                    boolean teeWithRating = TeeHelper.teeHasRating(currentTee, (selectedSegment == 0 || selectedSegment == 2)? "All18" : nineHolesTeeType);
                    if(!teeWithRating){
                        AlertDialog.Builder alertDialog = new AlertDialog.Builder(GhinHbhRoundSetupActivity.this);
                        alertDialog.setMessage("Tee Unavailable.");
                        alertDialog.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        }).create().show();
                    } else {
                        Season season = currentCourse.getSeason();
                        // The date checked is the picked date, else actualCalendar, as yyyy-MM-dd.
                        // With the glx extra set, an out-of-season date offers the course maps
                        // screen; otherwise it only shows a message.
                        if(!season.isActiveSeason(computeDate(selectedCalendar == null ? actualCalendar : selectedCalendar))){
                            if(getIntent().getBooleanExtra("glx", false)){
                                String msgString = getResources().getString(R.string.glx_outside_season);
                                String button2String = "Course Maps & GPS";

                                AlertDialog.Builder alertDialog = new AlertDialog.Builder(GhinHbhRoundSetupActivity.this);
                                alertDialog.setMessage(msgString);
                                alertDialog.setPositiveButton(button2String, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        Intent i = new Intent(GhinHbhRoundSetupActivity.this, GhinGlxCourseMapsGpsActivity.class);
                                        i.putExtra("current_course", currentCourse);
                                        startGhinActivity(i);
                                    }
                                }).setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {

                                    }
                                }).show();
                            } else {
                                AlertDialog.Builder alertDialog = new AlertDialog.Builder(GhinHbhRoundSetupActivity.this);
                                alertDialog.setMessage("Date played is outside of the active score posting season for this golf course.");
                                alertDialog.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {

                                    }
                                }).create().show();
                            }
                        } else {
                            if (currentTee.getHoles().size() == 0 || !TeeHelper.hasAllocations(currentTee)) {
                                // no par or stroke index data: nothing to post hole by hole
                            } else if (currentTee.getHolesNumber() != currentTee.getHoles().size()) {
                                AlertDialog.Builder alertDialog = new AlertDialog.Builder(GhinHbhRoundSetupActivity.this);
                                alertDialog.setMessage("Hole-by-hole score posting is not available for this course/tee as Par or Stroke Index data is " +
                                        "not available.");
                                alertDialog.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {

                                    }
                                }).setPositiveButton("Post Total Score.", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {

                                        Intent i = new Intent(GhinHbhRoundSetupActivity.this, GhinPostTotalScoresActivity.class);
                                        i.putExtra("target_activity", "post_total_score");
                                        i.putExtra("selected_segment", 0);
                                        i.putExtra("current_tee", currentTee);
                                        currentCourse.setTargetTee(currentTee);
                                        i.putExtra("course", currentCourse);
                                        startGhinActivity(i);
                                        finish();
                                    }
                                }).show();
                            } else {
                                // glx path: after analytics, GlxHelper.isGlxOn runs its check. On
                                // success location permission is requested, and
                                // onRequestPermissionsResult then calls goToPostScore(true). On
                                // failure the user may post without it, which relaunches this
                                // screen with glx false and the restore extras that getSetup
                                // reads.
                                if(getIntent().getBooleanExtra("glx", false)) {
                                    mProgressDialog = ProgressDialog.show(GhinHbhRoundSetupActivity.this, null, getString(R.string.ghin_home_screen_loading), true, false);

                                    GlxHelper.Companion.sendAnalyticsToFirebase(GhinHbhRoundSetupActivity.this, firebaseAnalytics,
                                            "event_play_with_gps_button_click", "Round_Setup_With_Gps");

                                    GlxHelper.Companion.isGlxOn(GhinHbhRoundSetupActivity.this, mProgressDialog, new GhinCallback() {
                                        @Override
                                        public void onSuccess(Object response) {
                                            PermissionHelper.requestLocationPermission(GhinHbhRoundSetupActivity.this);
                                        }
                                        @Override
                                        public void onFailure(String message) {
                                            new AlertDialog.Builder(GhinHbhRoundSetupActivity.this)
                                                    .setMessage(message)
                                                    .setNegativeButton("Cancel", (dialog1, which) -> {})
                                                    .setPositiveButton("Post Score", (dialog12, which) -> {
                                                        // currentHole is the starting-hole position, which
                                                        // getSetup turns back into the 18-hole index or the
                                                        // 9-hole position.
                                                        int currentHole = (selectedSegment == 0 || selectedSegment == 2) ? startingHolePosition18 : startingHolePosition9;
                                                        Intent i = new Intent(getApplicationContext(), GhinHbhRoundSetupActivity.class);
                                                        i.putExtra("target_activity", "hbh");
                                                        i.putExtra("glx", false);
                                                        i.putExtra("course", currentCourse);
                                                        i.putExtra("current_tee", currentTee);
                                                        i.putExtra("selectedTee9", selectedTee9);
                                                        i.putExtra("selectedTee18", selectedTee18);
                                                        i.putExtra("selectedPosition18", selectedPosition18);
                                                        i.putExtra("selectedPosition9", selectedPosition9);
                                                        i.putExtra("currentHole", currentHole);
                                                        i.putExtra("startingHole9", startingHole9);
                                                        i.putExtra("date_played", computeDate(selectedCalendar == null ? actualCalendar : selectedCalendar));
                                                        i.putExtra("score_type", computeSelectedScoreType());
                                                        i.putExtra("numberOfHoles", (selectedSegment == 0 || selectedSegment == 2) ? "18" : "9");
                                                        if (selectedSegment == 1) {
                                                            if (currentTee.getType().equals("front")) {
                                                                i.putExtra("tee_type", "front");
                                                            } else {
                                                                i.putExtra("tee_type", "back");
                                                            }
                                                        }
                                                        startGhinActivity(i);
                                                    }).show();
                                        }
                                    });
                                } else {
                                    // Without the glx extra, post score starts right away.
                                    goToPostScore(false);
                                }
                            }
                        }
                    }
                }
            });
        } else { //currentTee == null
            // Trial golfers already had the area hidden above.
            if(!mCurrentGolfer.isTrial()) {
                holder.chTextArea.setVisibility(View.GONE);
            }
            holder.enterHbhScore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AlertDialog.Builder alertDialog = new AlertDialog.Builder(GhinHbhRoundSetupActivity.this);
                    alertDialog.setMessage("Please select Tees.");
                    alertDialog.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    }).show();
                }
            });
        }

        content.addView(view, position);
    }

    /**
     * Tints the handicap area with the brand color at alpha 12 of 255 and pads it with sdp
     * dimensions, smaller on tablets, where the corner radius is also set. The cast requires
     * rounded_background_round_setup to be a shape drawable.
     */
    private void setupInfoChArea(LinearLayout infoArea){
        infoArea.setBackgroundResource(R.drawable.rounded_background_round_setup);

        int horizontalPadding = getApplicationContext().getResources()
                .getDimensionPixelSize(isTablet ? com.intuit.sdp.R.dimen._6sdp : com.intuit.sdp.R.dimen._10sdp);
        int verticalPadding = getApplicationContext().getResources()
                .getDimensionPixelSize(isTablet ? com.intuit.sdp.R.dimen._2sdp: com.intuit.sdp.R.dimen._4sdp);
        infoArea.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);

        GradientDrawable drawable = (GradientDrawable) infoArea.getBackground();
        drawable.setColor(ColorUtils.setAlphaComponent(brandColor, 12));

        if(isTablet){
            drawable.setCornerRadius(getApplicationContext().getResources()
                    .getDimensionPixelSize(com.intuit.sdp.R.dimen._2sdp));
        }

    }

    /**
     * Fetches the GPS subscriptions first and navigates only on success; on failure nothing
     * happens. Target activity "hbh_with_stats" opens the stats entry screen, any other value the
     * plain hole-by-hole screen. Tee, course, date, score type, hole count, positions and tees go
     * along as extras, with per-hole allocations, yards and pars shaped by prepareData.
     */
    private void goToPostScore(boolean glx) {
        GlxMethods.getGpsSubscriptions(mGhinNumber, new GhinCallback() {
            @Override
            public void onSuccess(Object response) {
                GhinCustomDialogHelper.dismissProgressDialog(mProgressDialog);

                Subscription subscription = (Subscription) response;

                GhinActivity.subscription = subscription;

                String date = computeDate(selectedCalendar == null ? actualCalendar : selectedCalendar);
                String scoreType = computeSelectedScoreType();
                String targetActivity = getIntent().getStringExtra("target_activity");
                Intent i = null;

                if("hbh_with_stats".equals(targetActivity)){
                    i = new Intent(GhinHbhRoundSetupActivity.this, GhinPostScoreHbhWithStatsActivity.class);
                } else { //hbh
                    i = new Intent(GhinHbhRoundSetupActivity.this, GhinPostScoreHbhActivity.class);
                }

                i.putExtra("glx_subscription", subscription);
                i.putExtra("glx", glx);
                i.putExtra("current_tee", currentTee);
                i.putExtra("current_course", currentCourse);
                i.putExtra("current_date", currentDate);
                // currentHole and startingHole both carry the starting-hole position, e.g. 0 for
                // the first listed hole of either side; startingHole9 carries the 9-hole hole
                // index.
                int currentHole = (selectedSegment == 0 || selectedSegment == 2) ? startingHolePosition18 : startingHolePosition9;
                i.putExtra("currentHole", currentHole);
                i.putExtra("startingHole", currentHole);
                i.putExtra("startingHole9", startingHole9);
                i.putExtra("score_type", scoreType);
                i.putExtra("date_played", date);
                i.putExtra("numberOfHoles", (selectedSegment == 0 || selectedSegment == 2)? "18" : "9");
                i.putExtra("selectedPosition18", selectedPosition18);
                i.putExtra("selectedPosition9", selectedPosition9);
                i.putExtra("selectedTee18", selectedTee18);
                i.putExtra("selectedTee9", selectedTee9);
                // Allocations get blank sum slots (isYards false), while yards and pars keep their
                // sums. The front flag is true only for a 9-hole round on a "front" tee, so a
                // 9-hole round on any other tee type uses holes 10-18.
                i.putExtra("allocations",
                        prepareData(TeeHelper.getAllocations(currentTee),
                            getIntent().getStringExtra("target_activity").equals("hbh_with_stats"),
                            selectedSegment == 1,
                                selectedSegment == 1 && currentTee.getType().equals("front"),
                        false));
                i.putExtra("yards",
                        prepareData(TeeHelper.getYards(currentTee.getHoles()),
                            getIntent().getStringExtra("target_activity").equals("hbh_with_stats"),
                            selectedSegment == 1,
                                selectedSegment == 1 && currentTee.getType().equals("front"),
                        true));
                i.putExtra("pars",
                        prepareData(TeeHelper.getPars(currentTee.getHoles()),
                            getIntent().getStringExtra("target_activity").equals("hbh_with_stats"),
                            selectedSegment == 1,
                                selectedSegment == 1 && currentTee.getType().equals("front"),
                        true));

                if(selectedSegment == 1){
                    if(currentTee.getType().equals("front")){
                        i.putExtra("tee_type", "front");
                    } else {
                        i.putExtra("tee_type", "back");
                    }
                }

                // Starting entry clears the in-progress flag and deletes the saved_round shared
                // preferences file named with this golfer's number from the app's data directory,
                // when that file exists.
                GhinActivity.isGameInProgress = false;

                String FILE_NAME = getApplicationContext().getApplicationInfo().dataDir
                        + "/shared_prefs/saved_round" + GhinActivity.mGhinNumber + ".xml";
                File f = new File(FILE_NAME);
                if (f.exists())
                    f.delete();

                L.INSTANCE.d(() -> "Redirect to post score " + targetActivity + "\nCourse: " + currentCourse.getCourseId() +
                        "\nTee: " + currentTee.getTeeName() + " - " + currentTee.getCrpTeeId() + " - " + currentTee.getType() +
                        "\nNumber of Holes: " + ((selectedSegment == 0 || selectedSegment == 2)? "18" : "9") + "\nStarting Hole: " + currentHole + "1" +
                        "\nDate played: " + date + "\nScore Type: " + scoreType + "\nStart GLX: " + glx);

                startGhinActivity(i);
            }

            @Override
            public void onFailure(String message) {

            }
        });

    }

    private String computeSelectedScoreType(){
        return computeScoreType(selectedScoreType);
    }

    /**
     * Maps a row of SelectTeeAdapter back to an index in tees. For 18 and 10-17 rows match the
     * list one to one. For 9 holes it repeats the adapter's filter (back tees need a back rating,
     * others a front rating) and counts kept tees: with [A front unrated, B front rated, C back
     * rated], row 1 gives index 2. A row past the kept tees gives -1. The filter must stay
     * identical to the adapter's.
     */
    private int computeTeeIndex(ArrayList<Tee> tees, int row) {
        if (selectedSegment != 1) return row;
        int count = 0;
        for (int i = 0; i < tees.size(); i++) {
            Tee tee = tees.get(i);
            boolean listed = tee.getType().equals("back") ? tee.getRatingBack() != null : tee.getRatingFront() != null;
            if (listed && count++ == row) return i;
        }
        return -1;
    }

    /**
     * Inverse of computeScoreType; scoreType must not be null, since a switch on a null String
     * throws NullPointerException.
     */
    private Integer computeScoreTypeIndex(String scoreType) {
        switch (scoreType) {
            case "H":
                return 0;
            case "A":
                return 1;
            default:
                return 2;
        }
    }

    /**
     * Formats as yyyy-MM-dd with zero-padded month and day; Calendar.MONTH is zero-based, so month
     * index 2 with day 5 gives "-03-05" after the year.
     */
    private String computeDate(Calendar calendar) {
        String date = String.valueOf(calendar.get(Calendar.YEAR));
        String month = String.valueOf((calendar.get(Calendar.MONTH) + 1));
        String day = String.valueOf(calendar.get(Calendar.DAY_OF_MONTH));

        if (month.length() == 1) month = "0" + month;

        if (day.length() == 1) day = "0" + day;

        date += "-" + month + "-" + day;
        return date;
    }

    /**
     * 0 gives "H", 1 gives "A", and any other value "T".
     */
    private String computeScoreType(int scoreType) {
        String sType;
        switch (scoreType) {
            case 0:
                sType = "H";
                break;
            case 1:
                sType = "A";
                break;
            default:
                sType = "T";
        }
        return sType;
    }

    @Override
    protected String getServiceClientTag() {
        return SERVICE_CLIENT_TAG;
    }

    /**
     * Holders group the views of one inflated row; a new holder is made each time a row is built,
     * and that row's listeners capture it.
     */
    private class CourseHolder {
        RelativeLayout root;
        TextView courseTxt;
        TextView facilityName;
        TextView courseName;
        TextView exit;
    }

    private class NumberOfHolesHolder {
        TextView noOfHolesTxt;
        LinearLayout segment;
        LinearLayout segment0;
        LinearLayout segment1;
        LinearLayout segment2;
        TextView txt9;
        TextView txt18;
        TextView txt10_17;
        TextView txt9Holes;
        TextView txt18holes;
        TextView txt10_17holes;
    }

    private class ScoreTypeHolder {
        RelativeLayout root;
        TextView scoreTypeTxt;
        TextView home;
        TextView away;
        TextView tournament;
        LinearLayout segment0;
        LinearLayout segment1;
        LinearLayout segment2;
    }

    private class DateHolder {
        RelativeLayout root;
        TextView dateTxt;
        TextView date;
        ImageView dropdown;
    }

    private class TeeHolder {
        RelativeLayout root;
        TextView teeTxt;
        TextView teeName;
        TextView ratingSlope;
        ImageView dropdown;
    }

    private class StartingHoleHolder {
        RelativeLayout root;
        TextView startingHoleTxt;
        TextView holeNumber;
    }

    private class EnterHbhHolder {
        RelativeLayout chTextArea;
        LinearLayout infoArea;
        TextView chTxt;
        TextView value;
        ImageView info;
        Button enterHbhScore;
    }

    /**
     * Builds one TeeRow per listed tee in the constructor. In 9-hole mode a tee of type "back" is
     * listed as Back 9 only with a back rating, any other type as Front 9 only with a front
     * rating, with that side's par; otherwise every tee is listed with its total rating and
     * 18-hole par.
     */
    private class SelectTeeAdapter extends BaseAdapter {

        private Context ctx;
        private List<Tee> mTees;
        private List<TeeRow> teeRows;
        private int mSelectedTeePosition, mSelectedSegment;

        SelectTeeAdapter(Context ctx, ArrayList<Tee> tees, int selectedTeePosition, int selectedSegment) {
            this.ctx = ctx;
            mTees = tees;
            teeRows = new ArrayList<TeeRow>();
            mSelectedTeePosition = selectedTeePosition;
            mSelectedSegment = selectedSegment;
            for (int i = 0; i < tees.size(); i++) {
                Tee tee = tees.get(i);
                if (mSelectedSegment == 1) {
                    if (tee.getType().equals("back")) {
                        if (tee.getRatingBack() != null) {
                            teeRows.add(new TeeRow(tee.getTeeName() + " - Back 9", String.valueOf(tee.getRatingBack().getSlope()),
                                    String.valueOf(tee.getRatingBack().getCr()), TeeHelper.computeTeeYardage(tee), TeeHelper.computePar(tee, 9, 18)));
                        }
                    } else {
                        if (tee.getRatingFront() != null) {
                            teeRows.add(new TeeRow(tee.getTeeName() + " - Front 9", String.valueOf(tee.getRatingFront().getSlope()),
                                    String.valueOf(tee.getRatingFront().getCr()), TeeHelper.computeTeeYardage(tee), TeeHelper.computePar(tee, 0, 9)));
                        }
                    }
                } else {
                    teeRows.add(new TeeRow(tee.getTeeName(), String.valueOf(tee.getRatingTotal().getSlope()),
                            String.valueOf(tee.getRatingTotal().getCr()), TeeHelper.display18TeeYardage(tee), TeeHelper.computePar(tee, 0, 18)));
                }
            }
        }

        @Override
        public int getCount() {
            return teeRows.size();
        }

        @Override
        public Object getItem(int position) {
            return teeRows.get(position);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        /**
         * Each call inflates a new row. Trial golfers see no rating line, and the par part is
         * dropped when par is "0". The row at mSelectedTeePosition gets the brand background and
         * white text.
         */
        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            LayoutInflater inflater = (LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View layout = inflater.inflate(R.layout.item_ghin_select_tee, viewGroup, false);
            TextView teeName, ratingSlope, yds;
            LinearLayout root;

            teeName = (TextView) layout.findViewById(R.id.tee_name);
            ratingSlope = (TextView) layout.findViewById(R.id.rating_slope);
            yds = (TextView) layout.findViewById(R.id.yds);
            root = (LinearLayout) layout.findViewById(R.id.root);

            TeeRow row = teeRows.get(i);
            teeName.setText(row.getTeeName() + " (" + row.getYds() + " yds)");
            if (GhinActivity.mCurrentGolfer.isTrial())
                ratingSlope.setVisibility(View.GONE);
            else
                ratingSlope.setText(row.getRating() + "/" + row.getSlope() + (row.getPars().equals("0") ? "" : " \u2022 Par " + row.getPars()));
            yds.setText(teeRows.get(i).getYds() + " Yards");


            if (mSelectedTeePosition == i) {
                root.setBackgroundColor(brandColor);
                teeName.setTextColor(Color.WHITE);
                ratingSlope.setTextColor(Color.WHITE);
                yds.setTextColor(Color.WHITE);
            }

            return layout;
        }
    }

    /**
     * Lists the given hole indexes as "Hole n" with n = index + 1. The highlight reads the
     * activity's selectedSegment and starting-hole positions at the time each row is drawn.
     */
    private class SelectStartingHoleAdapter extends BaseAdapter {

        private Context ctx;
        private int[] mHoles;

        SelectStartingHoleAdapter(Context ctx, int[] holes, int selectedSegment) {
            this.ctx = ctx;
            mHoles = holes;
        }

        @Override
        public int getCount() {
            return mHoles.length;
        }

        @Override
        public Object getItem(int position) {
            return mHoles[position];
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            LayoutInflater inflater = (LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View layout = inflater.inflate(R.layout.item_ghin_select_option, viewGroup, false);
            RelativeLayout root;
            TextView optionTxt;

            root = layout.findViewById(R.id.root);
            optionTxt = layout.findViewById(R.id.option_txt);

            optionTxt.setText("Hole " + (mHoles[i] + 1));


            if (i == ((selectedSegment == 0 || selectedSegment == 2)? startingHolePosition18 : startingHolePosition9)) {
                root.setBackgroundColor(brandColor);
                optionTxt.setTextColor(Color.WHITE);
            }

            return layout;
        }
    }

}
