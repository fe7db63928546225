/*
 * Collects and posts a total score for one course passed in through the intent. onCreate filters
 * and sorts the course's tees, picks a default tee and hole count, and computeListView inflates
 * six rows into the content layout at fixed indices. A row is rebuilt in place by removing the
 * view at its index and inflating a new one at the same index. Values that must survive a rebuild
 * (scores, date, tee choices, mode flags) live in activity fields. Score fields take input only
 * from an on-screen number pad, which writes into whichever field last gained focus. Post
 * validates the tee or manual rating, sends either one total or separate front and back nine
 * scores, and routes on the returned status.
 */
package com.lanrivel.ui;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.ViewCompat;

import com.lanrivel.model.Course;
import com.lanrivel.model.Score;
import com.lanrivel.model.Subscription;
import com.lanrivel.model.Tee;
import com.lanrivel.model.TeeRow;
import com.lanrivel.network.GhinCallback;
import com.lanrivel.network.GlxMethods;
import com.lanrivel.network.ScoreMethods;
import com.lanrivel.utils.DecimalDigitsInputFilter;
import com.lanrivel.utils.DisplayHelper;
import com.lanrivel.utils.FirebaseHelper;
import com.lanrivel.utils.GhinCustomDialogHelper;
import com.lanrivel.utils.GhinCustomDialogListener;
import com.lanrivel.utils.GhinDateHelper;
import com.lanrivel.utils.GhinGolferHelper;
import com.lanrivel.utils.GhinPostScoreHelper;
import com.lanrivel.utils.MenuHelper;
import com.lanrivel.utils.SegmentHelper;
import com.lanrivel.utils.TeeHelper;
import com.lanrivel.utils.modals.GhinPostSameDateModal;
import com.alrilio.android.leaguegenius.R;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.tooltip.Tooltip;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Relies on state it does not declare: brandColor, isTablet, the typefaces, mCurrentGolfer,
 * mGhinNumber, mCurrentGolferHomeCourses and subscription are all read or written here without a
 * declaration in this class.
 */
public class GhinPostTotalScoresActivity extends GhinActivity {

    private static final String TITLE = "Post Total Score";
    private static final String SERVICE_CLIENT_TAG = "ghin_post_total_scores";
    /**
     * Indices of the rows inside content. Each rebuild removes and re-adds at one index, so the
     * child count stays at six and these indices stay valid. The create calls in computeListView
     * must run in ascending order, because addView at index n needs n children already present.
     */
    private final int COURSE_ROW_POSITION = 0;
    private final int HOLE_SEGMENTS_ROW_POSITION = 1;
    private final int TEE_PICKER_ROW_POSITION = 2;
    private final int SCORE_TYPE_ROW_POSITION = 3;
    private final int DATE_PICKER_ROW_POSITION = 4;
    private final int POST_SCORE_ROW_POSITION = 5;

    /**
     * Text form of the chosen date, refreshed whenever the date row is built or a date is picked.
     * The payload takes its date from calendar instead.
     */
    private String currentDate;

    private Tooltip tooltipBuilder;
    /**
     * Index clicked in the tee dialog during one opening. -1 means nothing was clicked. A value
     * equal to the list size means the trailing manual-entry row. onFinish resets it to -1 after a
     * real tee is applied.
     */
    private int selectedTee;
    /**
     * Last real tee index clicked, starting at -1. It is copied back into selectedTee when the
     * manual rating row is closed.
     */
    private int storedSelectedTee;

    /**
     * Set to "front" or "back" once a nine-hole tee is displayed, and empty before that. It feeds
     * the rating check on Post and the tee_set_side of a regular nine-hole post.
     */
    private String nineHolesTeeType;

    private Course currentCourse;
    /**
     * Chosen tee for each hole count. Picking a tee for one count also fills the other count when
     * that one is still null.
     */
    private Tee selectedTee18;
    private Tee selectedTee9;
    /**
     * Each list keeps its own saved index, which the dialog highlights and which is reapplied when
     * the dialog closes without a click.
     */
    private ArrayList<Tee> tees18;
    private int selectedPosition18;
    private ArrayList<Tee> tees9;
    private int selectedPosition9;

    private LinearLayout content;
    /**
     * True once the front or back nine cells hold values. False when only a total was typed or
     * both cells were cleared, and false by default. Through shouldUseEscScoreMethod it decides
     * which endpoint an 18-hole post uses.
     */
    private boolean isFront9CellEnabled;

    private ScrollView scrollView;
    /**
     * The same LayoutParams object the scroll view holds, captured after the post row is added.
     * showKeyboard and hideKeyboard change its bottom margin so the pad does not cover the form.
     */
    private RelativeLayout.LayoutParams scrollViewParams;
    private RelativeLayout keyboardLayout;
    private Button btn0;
    private Button btn1;
    private Button btn2;
    private Button btn3;
    private Button btn4;
    private Button btn5;
    private Button btn6;
    private Button btn7;
    private Button btn8;
    private Button btn9;
    private RelativeLayout btnC;
    private TextView done;
    private RelativeLayout menu;
    private FirebaseAnalytics firebaseAnalytics;
    private int selectedSegment;
    private ProgressDialog mProgressDialog;
    /**
     * Target of every number-pad key. The focus listeners of the score fields assign it.
     */
    private EditText currentEditText;
    private View.OnFocusChangeListener scoreFocusListener;
    /**
     * actualCalendar is captured in onCreate and caps the picker. calendar is the date being
     * edited and posted. selectedCalendar keeps the picked date, so a rebuilt date row shows it
     * instead of today.
     */
    private Calendar actualCalendar;
    private Calendar calendar;
    private Calendar selectedCalendar;
    private GradientDrawable borderShape;
    /**
     * 0, 1 or 2, matching the Home, Away and Competition segments. computeScoreType converts it
     * for the payload.
     */
    private int selectedScoreType;
    /**
     * Tee that a regular post sends as tee_set_id. It is set by the preselection loop or the tee
     * dialog and is shared by both hole counts.
     */
    private Tee currentTee;

    /**
     * True while the manual rating row replaces the tee picker. crResult and slopeResult mirror
     * that row's two fields and hold 0 when a field is empty.
     */
    private boolean manualTeeEnabled;
    private int slopeResult;
    private double crResult;

    /**
     * Last parsed score values, with 0 for an empty field. They outlive the post row, so switching
     * hole count or score type (which rebuilds rows) refills the fields.
     */
    private int scoreFront;
    private int scoreBack;
    private int scoreTotal;
    private int scoreTotal9;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Tablets and phones inflate different page layouts. Every row below also picks a tablet
        // or phone item layout from the same flag.
        setContentView(isTablet ? R.layout.page_ghin_post_total_scores_t : R.layout.page_ghin_post_total_scores);

        // Starting state: no nine-hole side known yet, both saved tee positions at the top of
        // their lists, regular tee mode, and no real tee clicked.
        nineHolesTeeType = "";
        selectedPosition9 = 0;
        selectedPosition18 = 0;
        manualTeeEnabled = false;
        storedSelectedTee = -1;

        // Falls back to an empty Course when the extra is absent, so later getters have an object
        // to call.
        currentCourse = getIntent().getParcelableExtra("course") == null ? new Course() : (Course) getIntent().getParcelableExtra("course");

        // Score type starts as Home (0) when home courses are unknown or contain this course, and
        // as Away (1) otherwise. For example, a course id missing from a non-null home list gives
        // 1.
        selectedScoreType = mCurrentGolferHomeCourses == null ? 0 : (!mCurrentGolferHomeCourses.contains(currentCourse.getCourseId()) ? 1 : 0);

        scoreBack = scoreFront = scoreTotal = scoreTotal9 = 0; //cleaning the scores

        // A null tooltipBuilder means no tooltip is open. The info button relies on this to
        // toggle.
        tooltipBuilder = null;

        //Keeping the system keyboard hidden; a custom number pad is used instead
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        //Remove default toolbar.
        getSupportActionBar().hide();

        //Setting up the HEADER
        LinearLayout headerLayout = (LinearLayout) findViewById(R.id.header_layout);
        headerLayout.setBackgroundColor(brandColor);

        TextView pageTitle = headerLayout.findViewById(R.id.page_title);
        pageTitle.setText(TITLE);
        //Accessibility//
        pageTitle.setContentDescription("Post Total Score screen");
        //Accessibility//
        pageTitle.setTypeface(nationalRegular);

        // Final so the global layout listener below can read it.
        final RelativeLayout rootLayout = (RelativeLayout) findViewById(R.id.root_layout);

        //Load the menu and set require actions.
        MenuHelper.setupMenu(this);
        //Loading the keyboard and its functions.
        keyboardLayout = (RelativeLayout) findViewById(R.id.keyboardLayout);
        //Creating the elements of the page.
        scrollView = (ScrollView) findViewById(R.id.scroll);
        // Container that receives every row by index. computeListView and all rebuild handlers add
        // and remove its children.
        content = (LinearLayout) findViewById(R.id.content);

        // Two views of the same course tees, both filtered by the golfer's gender: one for 18
        // holes and one for nine.
        tees18 = GhinGolferHelper.computeTeesByGender(currentCourse.getTees(), mCurrentGolfer.getGender(), 18);
        tees9 = GhinGolferHelper.computeTeesByGender(currentCourse.getTees(), mCurrentGolfer.getGender(), 9);

        // The comparator compares t2 against t1, so the highest cr value of the total rating comes
        // first. For example, 74.2, 72.0 and 69.8 sort in that order.
        Collections.sort(tees18, new Comparator<Tee>() {
            public int compare(Tee t1, Tee t2) {
                Double totalRating1 = t1.getRatingTotal().getCr(); //sorting list by CR
                Double totalRating2 = Double.valueOf(t2.getRatingTotal().getCr());
                return totalRating2.compareTo(totalRating1);
            }
        });

        // The nine-hole list is ordered by the total rating as well, not by its front or back
        // rating.
        Collections.sort(tees9, new Comparator<Tee>() {
            public int compare(Tee t1, Tee t2) {
                Double totalRating1 = t1.getRatingTotal().getCr(); //sorting list by CR
                Double totalRating2 = Double.valueOf(t2.getRatingTotal().getCr());
                return totalRating2.compareTo(totalRating1);
            }
        });

        // The subscription request is asynchronous and only changes the header's button. Form
        // setup below does not wait for it.
        setupGpsButton();

        // 18 holes is preferred. Nine holes is chosen only when the 18-hole list is empty and the
        // nine-hole list is not. With both lists empty it stays 0.
        selectedSegment = !tees18.isEmpty() ? 0 : (!tees9.isEmpty() ? 1 : 0);
        selectedTee = -1;

        // Preselection picks the first 18-hole tee whose id equals the course's saved tee id, or
        // that isEq the target tee when one exists. That tee becomes currentTee and selectedTee18.
        // The nine-hole list is searched by the same rule only after an 18-hole match, so a tee
        // found only among nine-hole tees leaves nothing preselected.
        if (currentCourse.getTargetTee() != null || currentCourse.getMyCourseTeeId() != null) {

            boolean shouldLookForTargetTee = currentCourse.getTargetTee() != null;

            int i = 0;
            while (i < tees18.size()) {
                Tee currentTee = tees18.get(i);
                // Comparing against a null saved id yields false under the equals contract, so in
                // that case only the target tee can match.
                if (currentTee.getCrpTeeId().equals(currentCourse.getMyCourseTeeId()) ||
                        (shouldLookForTargetTee && currentTee.isEq(currentCourse.getTargetTee()))) {
                    this.currentTee = currentTee;

                    selectedTee18 = currentTee;
                    selectedTee = i;
                    selectedPosition18 = i;

                    int j = 0;
                    while (j < tees9.size()) {
                        Tee targetTee = tees9.get(j);
                        if (targetTee.getCrpTeeId().equals(currentCourse.getMyCourseTeeId()) ||
                                (shouldLookForTargetTee && targetTee.isEq(currentCourse.getTargetTee()))) {

                            selectedTee9 = targetTee;
                            selectedPosition9 = j;
                            break;
                        }
                        j++;
                    }
                    break;
                }
                i++;
            }
        }

        //Menu listener to toggle its visibility when the system keyboard is shown.
        computeListView();
        // Runs on every layout pass. A gap larger than 200 dp between the root view and this
        // layout is taken as the system keyboard being up, for example while typing a manual
        // rating. The number pad is then hidden so the two do not show together, and the footer is
        // removed.
        rootLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // At a density of 2.0, 200 dp is 400 px. A window of 2000 px whose layout shrinks
                // to 1200 px gives a difference of 800 px, which counts as keyboard shown.
                int heightDiff = rootLayout.getRootView().getHeight() - rootLayout.getHeight();
                menu = (RelativeLayout) findViewById(R.id.footer_layout);
                if (heightDiff > DisplayHelper.dpToPx(getApplicationContext(), 200)) {
                    if (keyboardLayout.getVisibility() == View.VISIBLE)
                        hideKeyboard();
                    menu.setVisibility(View.GONE);
                } else
                    menu.setVisibility(View.VISIBLE);
            }
        });

        // Captured once, so the date picker's latest allowed date is the moment this screen was
        // created.
        actualCalendar = Calendar.getInstance();

        // Must run after keyboardLayout is found above, since each key is looked up inside it.
        initKeyboard();

        // Listener that raises the pad, lifts the form and makes the focused view the pad's
        // target, using the same margin rule as showKeyboard.
        scoreFocusListener = new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                scrollViewParams.bottomMargin = content.getHeight() / 3;
                scrollView.setLayoutParams(scrollViewParams);
                keyboardLayout.setVisibility(View.VISIBLE);
                currentEditText = (EditText) view;
            }
        };

        //This shape is used on the selected border score text input.
        borderShape = new GradientDrawable();
        borderShape.setShape(GradientDrawable.RECTANGLE);
        borderShape.setColor(Color.WHITE);
        // Stroke width is 2 pixels in the brand colour. This one drawable is moved between the
        // score fields, so only the focused field shows it.
        borderShape.setStroke(2, brandColor);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Analytics is set up here, so it is assigned before the user can tap any control whose
        // handler logs events.
        firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        FirebaseHelper.setupUserProperties(firebaseAnalytics, TITLE, this);

        // Posted so the scroll runs after the pending layout. Together with hideKeyboard this
        // returns the form to the top with the pad closed.
        scrollView.post(new Runnable() {
            public void run() {
                scrollView.scrollTo(0, 0);
            }
        });

        // Depends on scrollViewParams, which computeListView in onCreate already assigned through
        // createPostScoreRow.
        hideKeyboard();
    }

    /**
     * No request is made for golfers under 13, golfers under 19 without an email, or trial
     * golfers. For the rest, the subscription state decides whether the header button reads
     * Enhanced or Upgrade and which dialog variant it opens.
     */
    private void setupGpsButton() {

        // An email that is null or an empty string counts as missing, which blocks only golfers
        // flagged as under 19.
        if (mCurrentGolfer.isUnder13() || (mCurrentGolfer.isUnder19()
                && (mCurrentGolfer.getEmail() == null || mCurrentGolfer.getEmail().equals("")))
                || mCurrentGolfer.isTrial()) {
            return;
        }

        LinearLayout headerLayout = (LinearLayout) findViewById(R.id.header_layout);
        TextView gpsText = headerLayout.findViewById(R.id.gps_text);
        gpsText.setTypeface(GhinActivity.nationalSemiBold);
        // One Bundle is shared by all three click handlers. Each click overwrites the same key
        // before logging.
        Bundle bundle = new Bundle();
        final ConstraintLayout gpsButton = (ConstraintLayout) headerLayout.findViewById(R.id.gps_button);
        // The gps button keeps its layout visibility unless one of the three states below matches,
        // so other states and failures change nothing.
        GlxMethods.getGpsSubscriptions(mGhinNumber, new GhinCallback() {
            @Override
            public void onSuccess(Object object) {

                // Stored in subscription for use beyond this callback. The cast expects the
                // callback to deliver a Subscription.
                subscription = (Subscription) object;

                // States are tested in order. The pre-enhanced trial opens the "pre-enhanced"
                // variant, the running trial opens "trial", and either lapsed state opens
                // "lapsed-enhanced".
                if (subscription.isPreEnhancedTrialGolfer()) {
                    gpsButton.setVisibility(View.VISIBLE);
                    gpsText.setText("Enhanced");
                    gpsButton.setOnClickListener(view -> {
                        bundle.putString("round_setup_enhanced_gps_btn", "enhanced_pressed");
                        firebaseAnalytics.logEvent("enhanced_gps_trial_tracking", bundle);
                        GhinEnhancedGpsFeaturesDialog.newInstance("pre-enhanced").show(getSupportFragmentManager(), "enhanced_tutorial");
                    });
                } else if (subscription.isEnhancedTrialGolfer()) {
                    gpsButton.setVisibility(View.VISIBLE);
                    gpsText.setText("Upgrade");
                    gpsButton.setOnClickListener(view -> {
                        bundle.putString("round_setup_enhanced_gps_btn", "upgrade_pressed");
                        firebaseAnalytics.logEvent("enhanced_gps_trial_tracking", bundle);
                        GhinEnhancedGpsFeaturesDialog.newInstance("trial").show(getSupportFragmentManager(), "enhanced_tutorial");
                    });
                } else if (subscription.isLapsedTrialGolfer() || subscription.isLapsedEnhancedGpsSubscriber()) {
                    gpsButton.setVisibility(View.VISIBLE);
                    gpsText.setText("Upgrade");
                    gpsButton.setOnClickListener(view -> {
                        bundle.putString("round_setup_enhanced_gps_btn", "upgrade_pressed");
                        firebaseAnalytics.logEvent("enhanced_gps_trial_tracking", bundle);
                        GhinEnhancedGpsFeaturesDialog.newInstance("lapsed-enhanced").show(getSupportFragmentManager(), "enhanced_tutorial");
                    });
                }
            }

            // Failure is ignored, leaving the header as it was.
            @Override
            public void onFailure(String message) {

            }
        });
    }

    /**
     * Wires the number pad. Every key edits currentEditText through setText, which fires the
     * TextWatchers on that field, so sums and cached scores update just as with typing.
     */
    private void initKeyboard() {

        btn1 = keyboardLayout.findViewById(R.id.btn_1);
        btn2 = keyboardLayout.findViewById(R.id.btn_2);
        btn3 = keyboardLayout.findViewById(R.id.btn_3);
        btn4 = keyboardLayout.findViewById(R.id.btn_4);
        btn5 = keyboardLayout.findViewById(R.id.btn_5);
        btn6 = keyboardLayout.findViewById(R.id.btn_6);
        btn7 = keyboardLayout.findViewById(R.id.btn_7);
        btn8 = keyboardLayout.findViewById(R.id.btn_8);
        btn9 = keyboardLayout.findViewById(R.id.btn_9);
        btnC = keyboardLayout.findViewById(R.id.btn_c);
        btn0 = keyboardLayout.findViewById(R.id.btn_0);
        done = keyboardLayout.findViewById(R.id.done);

        btn0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Zero is ignored on an empty field, so a score cannot start with 0. For example,
                // 0 then 8 gives "8", while 8 then 0 gives "80".
                if (currentEditText.getText().length() != 0)
                    currentEditText.setText(currentEditText.getText().toString() + '0');
            }
        });
        btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Digits 1 to 9 append to the current text whatever its content.
                currentEditText.setText(currentEditText.getText().toString() + '1');
            }
        });
        btn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                currentEditText.setText(currentEditText.getText().toString() + '2');
            }
        });
        btn3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                currentEditText.setText(currentEditText.getText().toString() + '3');
            }
        });
        btn4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                currentEditText.setText(currentEditText.getText().toString() + '4');
            }
        });
        btn5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                currentEditText.setText(currentEditText.getText().toString() + '5');
            }
        });
        btn6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                currentEditText.setText(currentEditText.getText().toString() + '6');
            }
        });
        btn7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                currentEditText.setText(currentEditText.getText().toString() + '7');
            }
        });
        btn8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                currentEditText.setText(currentEditText.getText().toString() + '8');
            }
        });
        btn9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                currentEditText.setText(currentEditText.getText().toString() + '9');
            }
        });

        //Accessibility
        btnC.setContentDescription(getString(R.string.backspace_description));
        //Accessibility
        btnC.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Backspace drops the last character and does nothing on an empty field.
                if (currentEditText.getText().length() > 0)
                    currentEditText.setText(currentEditText.getText().toString().substring(0, currentEditText.getText().toString().length() - 1));

            }
        });

        done.setContentDescription(getString(R.string.done_description));

        // Done only closes the pad. The watchers have already stored the typed values.
        done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideKeyboard();
            }
        });
    }

    /**
     * Builds the starting rows at indices 0 to 5 in order. The tee list and the post row's layout
     * both follow selectedSegment: 0 gives the 18-hole list and three score cells, and 1 gives the
     * nine-hole list and a single cell.
     */
    private void computeListView() {
        ArrayList<Tee> tees = new ArrayList<>();

        createCourseRow(COURSE_ROW_POSITION);
        createHoleSegmentsRow(HOLE_SEGMENTS_ROW_POSITION, false, selectedSegment);

        if (selectedSegment == 0)
            tees = tees18;
        else
            tees = tees9;

        // Passes the list itself, so the picker reads the same sorted list that onCreate prepared.
        createTeePickerRow(TEE_PICKER_ROW_POSITION, tees);
        createScoreTypeRow(SCORE_TYPE_ROW_POSITION);
        createDatePickerRow(DATE_PICKER_ROW_POSITION);
        // selectedSegment != 0 marks the nine-hole layout for the post row.
        createPostScoreRow(POST_SCORE_ROW_POSITION, selectedSegment != 0);
    }

    /**
     * Inflates the scoring row. In 18-hole mode score9 is the front nine, score18_back9 the back
     * nine and totalScore the total. In nine-hole mode only score18_back9 shows, holding the
     * nine-hole total. Listeners differ by mode: 18 holes keeps the total and halves in sync,
     * while nine holes only caches the value.
     */
    private void createPostScoreRow(int position, final boolean is9Hole) {

        View itemView = LayoutInflater.from(getApplicationContext()).inflate(isTablet ? R.layout.item_ghin_post_total_score_t : R.layout.item_ghin_post_total_score, content, false);

        final PostScoreHolder postScoreHolder = new PostScoreHolder();
        postScoreHolder.root = itemView.findViewById(R.id.root);
        postScoreHolder.postTxt = itemView.findViewById(R.id.post_score_txt);
        postScoreHolder.post = itemView.findViewById(R.id.post_score_btn);
        postScoreHolder.score18_back9 = itemView.findViewById(R.id.back);
        postScoreHolder.score9 = itemView.findViewById(R.id.front);
        postScoreHolder.totalScore = itemView.findViewById(R.id.total_score);
        postScoreHolder.back9txt = itemView.findViewById(R.id.back9_txt);
        postScoreHolder.front9txt = itemView.findViewById(R.id.front9_txt);
        postScoreHolder.totalScoreTxt = itemView.findViewById(R.id.total_score_txt);
        postScoreHolder.frontLayout = itemView.findViewById(R.id.front_layout);
        postScoreHolder.back9_18Layout = itemView.findViewById(R.id.back_layout);
        postScoreHolder.totalScoreLayout = itemView.findViewById(R.id.total_score_layout);
        postScoreHolder.tooltipLayout = itemView.findViewById(R.id.tooltip_layout);
        postScoreHolder.info = itemView.findViewById(R.id.info);

        postScoreHolder.postTxt.setTypeface(GhinActivity.nationalRegular);
        postScoreHolder.back9txt.setTypeface(GhinActivity.nationalRegular);
        postScoreHolder.front9txt.setTypeface(GhinActivity.nationalRegular);
        postScoreHolder.totalScoreTxt.setTypeface(GhinActivity.nationalRegular);
        postScoreHolder.post.setTypeface(GhinActivity.nationalBold);
        //Accessibility//
        postScoreHolder.postTxt.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        //Accessibility//

        if (selectedSegment == 0) {
            // Values are refilled from the cached fields before any TextWatcher is attached below,
            // so refilling does not start the sync logic. A cached 0 shows as an empty field.
            postScoreHolder.score9.setText(scoreFront == 0 ? "" : String.valueOf(scoreFront));
            postScoreHolder.score18_back9.setText(scoreBack == 0 ? "" : String.valueOf(scoreBack));
            postScoreHolder.totalScore.setText(scoreTotal == 0 ? "" : String.valueOf(scoreTotal));
        } else {
            // In nine-hole mode only the single cell is refilled, from the nine-hole total.
            postScoreHolder.score18_back9.setText(scoreTotal9 == 0 ? "" : String.valueOf(scoreTotal9));
            //Accessibility
            postScoreHolder.back9_18Layout.setContentDescription(getString(R.string.total_adj_gross_score_area_description));
            postScoreHolder.score18_back9.setContentDescription(getString(R.string.total_adj_gross_score_entry_description));
            //Accessibility
        }

        // INVISIBLE rather than GONE keeps the hidden cells' space in the layout.
        if (is9Hole) {
            postScoreHolder.frontLayout.setVisibility(View.INVISIBLE);
            postScoreHolder.totalScoreLayout.setVisibility(View.INVISIBLE);
            postScoreHolder.back9txt.setVisibility(View.INVISIBLE);
        } else {
            // The nine-hole row keeps the layout's own heading text. Only the 18-hole row sets
            // this one.
            postScoreHolder.postTxt.setText("Adjusted Gross Score");
        }

        ((GradientDrawable) postScoreHolder.post.getBackground()).setColor(brandColor);
        // The Post button takes the brand colour through its GradientDrawable background, so the
        // layout must give it that drawable type.
        postScoreHolder.post.setLetterSpacing(0.1f);

        //Disable the system keyboard on the score inputs.
        postScoreHolder.score9.setInputType(InputType.TYPE_NULL);
        postScoreHolder.score18_back9.setInputType(InputType.TYPE_NULL);
        postScoreHolder.totalScore.setInputType(InputType.TYPE_NULL);

        // The three score fields follow one pattern. showKeyboard runs on any focus change. On
        // gaining focus, a field hides any system keyboard, takes the highlight border, becomes
        // the pad's target, and resets the other cells to the plain border.
        postScoreHolder.totalScore.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                showKeyboard();
                if (b) {
                    // Even with the input type set to none, the system keyboard is dismissed
                    // explicitly in case one was already open.
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(postScoreHolder.totalScore.getWindowToken(), 0);
                    postScoreHolder.totalScore.requestFocus();

                    postScoreHolder.totalScore.setBackground(borderShape);
                    postScoreHolder.score9.setBackground(getResources().getDrawable(R.drawable.border));
                    postScoreHolder.score18_back9.setBackground(getResources().getDrawable(R.drawable.border));
                    currentEditText = postScoreHolder.totalScore;
                }
            }
        });

        postScoreHolder.score9.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                showKeyboard();
                if (b) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(postScoreHolder.score9.getWindowToken(), 0);
                    postScoreHolder.score9.requestFocus();

                    postScoreHolder.score9.setBackground(borderShape);
                    // The total's border is reset only while both halves are empty. Once a half
                    // holds a value, the total keeps the disabled border that scoreWatcher gave
                    // it.
                    if (postScoreHolder.score9.getText().length() == 0 && postScoreHolder.score18_back9.getText().length() == 0)
                        postScoreHolder.totalScore.setBackground(getResources().getDrawable(R.drawable.border));
                    postScoreHolder.score18_back9.setBackground(getResources().getDrawable(R.drawable.border));
                    currentEditText = postScoreHolder.score9;
                }
            }
        });

        postScoreHolder.score18_back9.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                showKeyboard();
                if (b) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(postScoreHolder.score18_back9.getWindowToken(), 0);
                    postScoreHolder.score18_back9.requestFocus();

                    postScoreHolder.score18_back9.setBackground(borderShape);
                    if (postScoreHolder.score9.getText().length() == 0 && postScoreHolder.score18_back9.getText().length() == 0)
                        postScoreHolder.totalScore.setBackground(getResources().getDrawable(R.drawable.border));
                    postScoreHolder.score9.setBackground(getResources().getDrawable(R.drawable.border));
                    currentEditText = postScoreHolder.score18_back9;
                }
            }
        });

        // 18-hole mode: the total and the two halves control each other, and whichever was typed
        // first locks the other side.
        if (!is9Hole) {

            // Typing a total while both halves are empty locks the halves, so the post goes out as
            // one total. Clearing the total unlocks them. Either way the three cached scores are
            // refreshed.
            postScoreHolder.totalScore.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Also reached when scoreWatcher clears the total after both halves are
                    // emptied, which re-enables the halves.
                    if (s.toString().equals("")) {
                        isFront9CellEnabled = true;
                        postScoreHolder.score9.setEnabled(true);
                        postScoreHolder.score18_back9.setEnabled(true);

                        postScoreHolder.score9.setBackground(getResources().getDrawable(R.drawable.border));
                        postScoreHolder.score18_back9.setBackground(getResources().getDrawable(R.drawable.border));
                    } else if (postScoreHolder.score9.getText().toString().equals("") && postScoreHolder.score18_back9.getText().toString().equals("")) {
                        isFront9CellEnabled = false;
                        postScoreHolder.score9.setEnabled(false);
                        postScoreHolder.score18_back9.setEnabled(false);

                        postScoreHolder.score9.setBackground(getResources().getDrawable(R.drawable.disabled_border));
                        postScoreHolder.score18_back9.setBackground(getResources().getDrawable(R.drawable.disabled_border));
                    }
                    // An empty field parses as 0, so the cache never holds a blank.
                    scoreFront = Integer.parseInt(postScoreHolder.score9.getText().toString().equals("") ? "0" : postScoreHolder.score9.getText().toString());
                    scoreBack = Integer.parseInt(postScoreHolder.score18_back9.getText().toString().equals("") ? "0" : postScoreHolder.score18_back9.getText().toString());
                    scoreTotal = Integer.parseInt(postScoreHolder.totalScore.getText().toString().equals("") ? "0" : postScoreHolder.totalScore.getText().toString());
                }

                @Override
                public void afterTextChanged(Editable editable) {
                }
            });

            // Shared by the front and back cells. Any edit locks the total and writes front plus
            // back into it, with an empty half counting as 0. For example, 45 and 47 give 92, and
            // 45 alone gives 45. Writing the total fires the total's watcher above.
            TextWatcher scoreWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                    postScoreHolder.totalScore.setEnabled(false);
                    postScoreHolder.totalScore.setBackground(getResources().getDrawable(R.drawable.disabled_border));
                    int score_front = postScoreHolder.score9.getText().toString().equals("") ? 0 : Integer.valueOf(postScoreHolder.score9.getText().toString());
                    int score_back = postScoreHolder.score18_back9.getText().toString().equals("") ? 0 : Integer.valueOf(postScoreHolder.score18_back9.getText().toString());

                    // Once both halves are empty again, the total is unlocked and, just below,
                    // cleared. Typing can then switch to total-only entry.
                    if (postScoreHolder.score9.getText().toString().equals("") && postScoreHolder.score18_back9.getText().toString().equals("")) {
                        postScoreHolder.totalScore.setEnabled(true);
                        isFront9CellEnabled = false;
                        postScoreHolder.totalScore.setBackground(getResources().getDrawable(R.drawable.border));
                    } else {
                        postScoreHolder.totalScore.setText(String.valueOf(score_front + score_back));
                        isFront9CellEnabled = true;
                    }

                    // Clearing here fires the total's watcher on an empty string, which re-enables
                    // both halves and resets their borders.
                    if (postScoreHolder.score18_back9.getText().toString().equals("") && postScoreHolder.score9.getText().toString().equals(""))
                        postScoreHolder.totalScore.setText("");

                    // Caches the three 18-hole scores. The else path stores the back cell as the
                    // nine-hole total.
                    if (selectedSegment == 0) {
                        scoreFront = Integer.parseInt(postScoreHolder.score9.getText().toString().equals("") ? "0" : postScoreHolder.score9.getText().toString());
                        scoreBack = Integer.parseInt(postScoreHolder.score18_back9.getText().toString().equals("") ? "0" : postScoreHolder.score18_back9.getText().toString());
                        scoreTotal = Integer.parseInt(postScoreHolder.totalScore.getText().toString().equals("") ? "0" : postScoreHolder.totalScore.getText().toString());
                    } else
                        scoreTotal9 = Integer.parseInt(postScoreHolder.score18_back9.getText().toString().equals("") ? "0" : postScoreHolder.score18_back9.getText().toString());

                }

                // Reaching two characters moves focus to the back nine cell. Typing 4 then 5 in
                // the front cell jumps to the back cell. In the back cell the request targets
                // itself, so focus stays.
                @Override
                public void afterTextChanged(Editable editable) {
                    if (editable.length() == 2)
                        postScoreHolder.score18_back9.requestFocus();
                }
            };

            postScoreHolder.score9.addTextChangedListener(scoreWatcher);
            postScoreHolder.score18_back9.addTextChangedListener(scoreWatcher);

            // Post for 18 holes. Manual checks run in order (rating entered, slope entered, rating
            // within bounds for the hole count, slope within bounds), and only the first failure
            // is shown. The regular path needs a chosen tee with a rating for the side. Both paths
            // end with scoresAreValid on the parsed cells, where empty means 0.
            postScoreHolder.post.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    String front9 = postScoreHolder.score9.getText().toString();
                    String back9 = postScoreHolder.score18_back9.getText().toString();
                    String adjustedGrossScore = postScoreHolder.totalScore.getText().toString();

                    // The manual path never looks at currentTee, so a previously chosen tee does
                    // not matter while manual mode is on.
                    if (manualTeeEnabled) {
                        if (crResult == 0) {
                            new AlertDialog.Builder(GhinPostTotalScoresActivity.this)
                                    .setMessage("Please enter Course Rating.")
                                    .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int whichButton) {
                                        }
                                    }).show();
                        } else if (slopeResult == 0) {
                            new AlertDialog.Builder(GhinPostTotalScoresActivity.this)
                                    .setMessage("Please enter Slope.")
                                    .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int whichButton) {
                                        }
                                    }).show();
                        } else if (GhinPostScoreHelper.crOutOfBounds(crResult, selectedSegment == 1)) {
                            new AlertDialog.Builder(GhinPostTotalScoresActivity.this)
                                    .setMessage(getString(selectedSegment == 0 ? R.string.cr_out_of_bounds : R.string.cr_out_of_bounds_9))
                                    .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int whichButton) {
                                        }
                                    }).show();
                        } else if (GhinPostScoreHelper.slopeOutOfBounds(slopeResult))
                            new AlertDialog.Builder(GhinPostTotalScoresActivity.this)
                                    .setMessage(getString(R.string.slope_out_of_bounds))
                                    .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int whichButton) {
                                        }
                                    }).show();
                        else if (scoresAreValid(
                                Integer.parseInt(front9.equals("") ? "0" : front9),
                                Integer.parseInt(back9.equals("") ? "0" : back9),
                                Integer.parseInt(adjustedGrossScore.equals("") ? "0" : adjustedGrossScore))) {

                            // Post stays disabled until the request fails, the score comes back
                            // incomplete or the under-review dialog is cancelled, which blocks
                            // double submission.
                            postScoreHolder.post.setEnabled(false);
                            // The raw cell strings are passed on. postScores decides from
                            // isFront9CellEnabled whether the total or the halves are sent.
                            GhinPostTotalScoresActivity.this.postScores(manualTeeEnabled, postScoreHolder.score9.getText().toString(), postScoreHolder.score18_back9.getText().toString(), postScoreHolder.totalScore.getText().toString(), postScoreHolder);
                        }
                    } else if (currentTee == null) {
                        // Regular mode with no tee chosen, either by preselection or the dialog,
                        // stops here.
                        new AlertDialog.Builder(GhinPostTotalScoresActivity.this)
                                .setMessage("Please select Tees.")
                                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int whichButton) {
                                    }
                                }).show();
                    } else if (!TeeHelper.teeHasRating(currentTee, selectedSegment == 0 ? "All18" : nineHolesTeeType)) {
                        new AlertDialog.Builder(GhinPostTotalScoresActivity.this)
                                .setMessage("Tee Unavailable.")
                                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int whichButton) {
                                    }
                                }).show();
                    } else if (scoresAreValid(
                            Integer.parseInt(front9.equals("") ? "0" : front9),
                            Integer.parseInt(back9.equals("") ? "0" : back9),
                            Integer.parseInt(adjustedGrossScore.equals("") ? "0" : adjustedGrossScore))) {
                        postScoreHolder.post.setEnabled(false);
                        GhinPostTotalScoresActivity.this.postScores(manualTeeEnabled, postScoreHolder.score9.getText().toString(), postScoreHolder.score18_back9.getText().toString(), postScoreHolder.totalScore.getText().toString(), postScoreHolder);
                    }

                }
            });

        } else {

            // Nine-hole mode only caches the single cell. There is no sum to maintain.
            postScoreHolder.score18_back9.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    scoreTotal9 = Integer.parseInt(postScoreHolder.score18_back9.getText().toString().equals("") ? "0" : postScoreHolder.score18_back9.getText().toString());
                }

                @Override
                public void afterTextChanged(Editable editable) {
                }
            });

            // Post for nine holes. The single cell is passed both as the back nine and as the
            // total. Since postScores always takes the one-total path when selectedSegment is 1,
            // it is sent as adjusted_gross_score. On the regular path an empty cell is refused
            // with the no_scores message.
            postScoreHolder.post.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Same manual rating checks as the 18-hole handler, in the same order, but
                    // without scoresAreValid.
                    if (manualTeeEnabled) {
                        if (crResult == 0) {
                            new AlertDialog.Builder(GhinPostTotalScoresActivity.this)
                                    .setMessage("Please enter Course Rating.")
                                    .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int whichButton) {
                                        }
                                    }).show();
                        } else if (slopeResult == 0) {
                            new AlertDialog.Builder(GhinPostTotalScoresActivity.this)
                                    .setMessage("Please enter Slope.")
                                    .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int whichButton) {
                                        }
                                    }).show();
                        } else if (GhinPostScoreHelper.crOutOfBounds(crResult, selectedSegment == 1)) {
                            new AlertDialog.Builder(GhinPostTotalScoresActivity.this)
                                    .setMessage(getString(selectedSegment == 0 ? R.string.cr_out_of_bounds : R.string.cr_out_of_bounds_9))
                                    .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int whichButton) {
                                        }
                                    }).show();
                        } else if (GhinPostScoreHelper.slopeOutOfBounds(slopeResult))
                            new AlertDialog.Builder(GhinPostTotalScoresActivity.this)
                                    .setMessage(getString(R.string.slope_out_of_bounds))
                                    .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int whichButton) {
                                        }
                                    }).show();
                        else {
                            postScoreHolder.post.setEnabled(false);
                            // Third and fourth arguments are the same text, so back9 and
                            // totalScore carry the nine-hole score.
                            GhinPostTotalScoresActivity.this.postScores(manualTeeEnabled, postScoreHolder.score9.getText().toString(), postScoreHolder.score18_back9.getText().toString(), postScoreHolder.score18_back9.getText().toString(), postScoreHolder);
                        }

                    } else if (currentTee == null) {
                        new AlertDialog.Builder(GhinPostTotalScoresActivity.this)
                                .setMessage("Please select Tees.")
                                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int whichButton) {
                                    }
                                }).show();
                    } else if (!TeeHelper.teeHasRating(currentTee, selectedSegment == 0 ? "All18" : nineHolesTeeType)) {
                        new AlertDialog.Builder(GhinPostTotalScoresActivity.this)
                                .setMessage("Tee Unavailable.")
                                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int whichButton) {
                                    }
                                }).show();
                    } else if (postScoreHolder.score18_back9.getText().toString().equals(""))
                        new AlertDialog.Builder(GhinPostTotalScoresActivity.this)
                                .setMessage(getText(R.string.no_scores))
                                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int whichButton) {
                                    }
                                }).show();
                    else {
                        // Post is disabled before the request. The callbacks and reviewStatus
                        // enable it again on failure, on an incomplete result, or on a cancelled
                        // review.
                        postScoreHolder.post.setEnabled(false);
                        GhinPostTotalScoresActivity.this.postScores(manualTeeEnabled, postScoreHolder.score9.getText().toString(), postScoreHolder.score18_back9.getText().toString(), postScoreHolder.score18_back9.getText().toString(), postScoreHolder);
                    }
                }
            });
        }

        // Set the typeface
        Typeface type = Typeface.createFromAsset(getAssets(), "fonts/fontawesome.ttf");
        // The info icon is a glyph from the bundled icon font asset, coloured with the brand
        // colour.
        postScoreHolder.info.setTypeface(type);
        postScoreHolder.info.setText(R.string.info_unicode);
        postScoreHolder.info.setTextColor(brandColor);

        // tooltipBuilder doubles as the open flag. While it is null, a tap opens the tooltip and
        // logs an analytics event. A second tap, or a tap on the tooltip itself, dismisses it and
        // sets the field back to null.
        postScoreHolder.tooltipLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (tooltipBuilder == null) {

                    Bundle bundle = new Bundle();
                    bundle.putString("Information_Type", "ESC_Score");
                    firebaseAnalytics.logEvent(getString(R.string.event_information_icon_click), bundle);

                    // Trial golfers get a different tooltip text. The tooltip is anchored above
                    // the info glyph.
                    tooltipBuilder = new Tooltip.Builder(postScoreHolder.info)
                            .setText(getResources().getString(mCurrentGolfer.isTrial() ? R.string.adj_gross_score_tooltip_trial_golfer : R.string.adj_gross_score_tooltip))
                            .setBackgroundColor(brandColor)
                            .setTextColor(Color.WHITE)
                            .setGravity(Gravity.TOP)
                            .setCancelable(false)
                            .setOnClickListener(new com.tooltip.OnClickListener() {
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

        // Inserted at the given index, so a rebuild puts the row back where the removed one was.
        content.addView(itemView, position);
        // Captured here because the post row is the last row computeListView builds. Later
        // rebuilds of this row fetch the scroll view's current params again.
        scrollViewParams = (RelativeLayout.LayoutParams) scrollView.getLayoutParams();
    }

    /**
     * Builds one JSON payload and sends it to one of two endpoints. Both carry the manual flag,
     * course, golfer, gender, date, hole count, score type and tee side. Manual posts add the
     * typed rating and slope, while regular posts add the tee id. A progress dialog stays up until
     * a callback answers.
     */
    private void postScores(boolean isManualTeeEnabled, String front9, String back9, String totalScore,
                            final PostScoreHolder postScoreHolder) {


        // The last two arguments make the dialog indeterminate and not cancelable, so the form
        // cannot be touched while the request runs.
        mProgressDialog = ProgressDialog.show(this, null, getString(R.string.ghin_home_screen_loading), true, false);

        JSONObject payload = new JSONObject();

        // A JSONException is only printed. The request still goes out with whatever keys were
        // added before it.
        try {
            payload.put("isManual", isManualTeeEnabled);
            payload.put("course_name", currentCourse.getCourseName());
            payload.put("golfer_id", mGhinNumber);
            payload.put("gender", mCurrentGolfer.getGender());
            payload.put("course_id", currentCourse.getCourseId());
            // The date comes from calendar, so a date picked in the row is what gets posted.
            payload.put("played_at", GhinPostScoreHelper.computeDate(calendar));
            // Hole count is sent as the string "18" or "9".
            payload.put("number_of_holes", selectedSegment == 0 ? "18" : "9");
            payload.put("score_type", GhinPostScoreHelper.computeScoreType(selectedScoreType));
            // tee_set_side starts as "All18" or "9" and is replaced below for nine-hole posts.
            payload.put("tee_set_side", selectedSegment == 0 ? "All18" : "9");
            if (isManualTeeEnabled) {
                payload.put("course_rating", crResult);
                payload.put("slope_rating", slopeResult);
                payload.put("override_confirmation", false);
            } else { //regular flow
                // The regular flow needs currentTee non-null. The Post handlers check this before
                // calling.
                payload.put("tee_set_id", currentTee.getCrpTeeId());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // One-total path, taken for nine-hole posts and for 18-hole posts entered as a total only.
        if (shouldUseEscScoreMethod()) {

            try {
                // For 18 holes the value is the total alone. Regular nine-hole posts map the front
                // or back choice through computeTeeSetSide.
                if (!isManualTeeEnabled) {
                    if (selectedSegment == 0)
                        payload.put("adjusted_gross_score", totalScore);
                    else { //9-Hole Regular Flow
                        payload.put("adjusted_gross_score", totalScore);
                        payload.put("tee_set_side", GhinPostScoreHelper.computeTeeSetSide(nineHolesTeeType));
                    }
                } else {
                    // Manual nine-hole posts always send "F9" as the side.
                    if (selectedSegment == 1) //9-Hole Manual Flow
                        payload.put("tee_set_side", "F9");
                    payload.put("adjusted_gross_score", totalScore);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // On success the progress dialog is closed and the returned Score goes to
            // reviewStatus. On failure the error dialog is shown with the progress dialog, and
            // Post is enabled again so the user can retry.
            ScoreMethods.postAdjustedGrossScore(payload, new GhinCallback() {
                @Override
                public void onSuccess(Object object) {
                    try {
                        mProgressDialog.dismiss();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // The cast expects the callback to deliver a Score.
                    reviewStatus((Score) object, postScoreHolder);
                }

                @Override
                public void onFailure(String message) {
                    GhinCustomDialogHelper.showErrorDialog(GhinPostTotalScoresActivity.this, message, mProgressDialog);
                    postScoreHolder.post.setEnabled(true);
                }
            });
        } else { //18-hole flow with separate front 9 and back 9 scores

            try {
                // Manual 18-hole posts also name the tee from the numbers. A rating of 72.3 and
                // slope 131 give "Manual / 72.3 / 131".
                if (isManualTeeEnabled)
                    payload.put("tee_name", "Manual / " + crResult + " / " + slopeResult);

                // Front and back are sent as the raw cell strings. No total key is added on this
                // path.
                payload.put("front9_adjusted", front9);
                payload.put("back9_adjusted", back9);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // Same callback handling as the one-total path.
            ScoreMethods.postAdjustedGrossScores18h9And9(payload, new GhinCallback() {
                @Override
                public void onSuccess(Object object) {
                    try {
                        mProgressDialog.dismiss();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    reviewStatus((Score) object, postScoreHolder);
                }

                @Override
                public void onFailure(String message) {
                    GhinCustomDialogHelper.showErrorDialog(GhinPostTotalScoresActivity.this, message, mProgressDialog);
                    postScoreHolder.post.setEnabled(true);
                }
            });
        }

    }

    /**
     * Routes on the status text. "UnderReview" asks the user to confirm, "Incomplete" shows the
     * server's message and leaves the form open, and any other status is treated as posted.
     */
    private void reviewStatus(final Score s, final PostScoreHolder postScoreHolder) {
        // The status is compared with exact, case-sensitive strings.
        if (s.getStatus().equals("UnderReview")) {

            new AlertDialog.Builder(this)
                    .setMessage(s.getValidationMessageDisplay())
                    .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Cancel leaves the score unconfirmed and enables Post again so the
                            // form can be edited and resent.
                            postScoreHolder.post.setEnabled(true);
                        }
                    })
                    .setPositiveButton("Post Anyway", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int whichButton) {
                            // Post Anyway confirms by score id. On success the summary shows the
                            // confirmed Score returned by this call, not the one under review.
                            ScoreMethods.confirmScoreUpdate(s.getId(), GhinActivity.mGhinNumber, new GhinCallback() {
                                @Override
                                public void onSuccess(Object object) {
                                    goToRoundSummary((Score) object);
                                }

                                @Override
                                public void onFailure(String message) {
                                    GhinCustomDialogHelper.showErrorDialog(GhinPostTotalScoresActivity.this, message, mProgressDialog);
                                    postScoreHolder.post.setEnabled(true);
                                }
                            });
                        }
                    }).show();
        } else if (s.getStatus().equals("Incomplete")) {

            // Post is enabled before the message, so the user can correct the entry and retry.
            postScoreHolder.post.setEnabled(true);
            new AlertDialog.Builder(this)
                    .setMessage(s.getValidationMessageDisplay())
                    .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int whichButton) {
                        }
                    }).show();
        } else
            goToRoundSummary(s);
    }

    /**
     * Opens the round summary with the course, the score and a source label, then closes this
     * form, so Back from the summary does not return to a posted form.
     */
    private void goToRoundSummary(Score s) {
        Intent goToRoundSummary = new Intent(GhinPostTotalScoresActivity.this, GhinPageRoundSummaryActivity.class);
        goToRoundSummary.putExtra("course", currentCourse);
        goToRoundSummary.putExtra("score", s);
        goToRoundSummary.putExtra("click_source", "post_total_score");

        // isManual is added only for manual posts, so the receiver sees no extra otherwise.
        if (manualTeeEnabled)
            goToRoundSummary.putExtra("isManual", true);

        startGhinActivity(goToRoundSummary);
        finish();
    }

    /**
     * Checks run in order and stop at the first problem, showing one dialog and returning false.
     * Traces: (0,0,88) passes for a golfer without is18and9, (45,0,45) fails with the back-nine
     * message, and (45,47,92) passes.
     */
    private boolean scoresAreValid(Integer front9, Integer back9, Integer total) {

        // A zero total fails first, whatever the halves hold.
        if (total == 0) {
            new AlertDialog.Builder(this)
                    .setMessage("Please enter your score.")
                    .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int whichButton) {
                        }
                    }).show();
            return false;
        }

        // With both halves zero, golfers for whom is18and9 is true must enter halves. Others may
        // post the total alone through the return true.
        if (front9 == 0 && back9 == 0) {
            // Only this branch falls through to the return false below. The else returns true
            // directly.
            if (mCurrentGolfer.is18and9())
                new AlertDialog.Builder(this)
                        .setMessage("Please enter your total 18-hole score by providing Front-9 and Back-9 scores.")
                        .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {
                            }
                        }).show();
            else
                return true;
            return false;
        } else if (front9 == 0) {
            new AlertDialog.Builder(this)
                    .setMessage(getString(R.string.no_front9_score))
                    .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int whichButton) {
                        }
                    }).show();
            return false;
        } else if (back9 == 0) {
            new AlertDialog.Builder(this)
                    .setMessage(getString(R.string.no_back9_score))
                    .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int whichButton) {
                        }
                    }).show();
            return false;
        }

        return true;
    }

    /**
     * Lifts the form above the pad by giving the scroll view a bottom margin of a third of the
     * content height, then shows the pad. For example, 1200 px of content gives a 400 px margin.
     */
    private void showKeyboard() {
        scrollViewParams.bottomMargin = content.getHeight() / 3;
        scrollView.setLayoutParams(scrollViewParams);
        keyboardLayout.setVisibility(View.VISIBLE);

        // Posted so the scroll runs after the new margin is laid out, bringing the score row at
        // the bottom into view.
        scrollView.post(new Runnable() {
            public void run() {
                scrollView.scrollTo(0, scrollView.getBottom());
            }
        });
    }

    /**
     * Shows the played date and opens a DatePickerDialog bounded from 1 January 1990 to the moment
     * the screen was created. Rebuilds of the row reuse selectedCalendar, so a picked date
     * survives a change of hole count.
     */
    private void createDatePickerRow(int position) {

        View itemView = LayoutInflater.from(getApplicationContext()).inflate(isTablet ? R.layout.item_ghin_date_played_picket_t : R.layout.item_ghin_date_played_picker, content, false);

        final DateHolder holder = new DateHolder();
        holder.root = itemView.findViewById(R.id.root);
        holder.dateTxt = itemView.findViewById(R.id.date_txt);
        holder.date = itemView.findViewById(R.id.date);
        holder.dropdown = itemView.findViewById(R.id.dropdown_arrow);

        holder.dateTxt.setTypeface(GhinActivity.nationalRegular);
        holder.date.setTypeface(GhinActivity.nationalSemiBold);

        // After the first pick, calendar and selectedCalendar are the same object, so later picks
        // change both.
        calendar = selectedCalendar == null ? Calendar.getInstance() : selectedCalendar;
        currentDate = GhinDateHelper.getTotalScoreDate(calendar);

        holder.date.setText(GhinDateHelper.getTotalScoreDateWithDayOfTheWeek(calendar));
        //Accessibility//
        holder.root.setContentDescription("The selected date is " + GhinDateHelper.getTotalScoreDateWithDayOfTheWeek(calendar));
        //Accessibility//
        final DatePickerDialog.OnDateSetListener dateSetListener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month,
                                  int day) {
                // Month is zero based, as DatePicker passes it and as Calendar stores it.
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, month);
                calendar.set(Calendar.DAY_OF_MONTH, day);
                currentDate = GhinDateHelper.getTotalScoreDate(calendar);
                holder.date.setText(GhinDateHelper.getTotalScoreDateWithDayOfTheWeek(calendar));
                //Accessibility//
                holder.root.setContentDescription("The selected date is " + GhinDateHelper.getTotalScoreDateWithDayOfTheWeek(calendar));
                //Accessibility//
                selectedCalendar = calendar;
                // Picking any day other than today opens the same-date modal after the row is
                // updated.
                if (!GhinDateHelper.isCurrentDate(year, month, day))
                    GhinPostSameDateModal.Companion.display(GhinPostTotalScoresActivity.this);
            }
        };

        // Month 0 is January in Calendar. The time of day stays at the current time.
        final Calendar oldestDateConstraint = Calendar.getInstance();
        oldestDateConstraint.set(Calendar.YEAR, 1990);
        oldestDateConstraint.set(Calendar.MONTH, 0);
        oldestDateConstraint.set(Calendar.DAY_OF_MONTH, 1);

        holder.root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog opens on the date held in calendar, so a reopened picker starts from
                // the last pick.
                DatePickerDialog datePickerDialog = new DatePickerDialog(GhinPostTotalScoresActivity.this, dateSetListener, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                // The cap is actualCalendar from onCreate, so a screen left open past midnight
                // still caps at the earlier day.
                datePickerDialog.getDatePicker().setMaxDate(actualCalendar.getTimeInMillis());
                datePickerDialog.getDatePicker().setMinDate(oldestDateConstraint.getTimeInMillis());
                datePickerDialog.show();
            }
        });

        content.addView(itemView, position);
    }

    /**
     * Back first closes the number pad, and only finishes the screen when the pad is not showing.
     */
    @Override
    public void onBackPressed() {
        if (keyboardLayout.getVisibility() == View.VISIBLE)
            hideKeyboard();
        else
            finish();
    }

    /**
     * INVISIBLE keeps the pad's space in the layout, while the zero margin lets the scroll view
     * extend back over it.
     */
    private void hideKeyboard() {
        keyboardLayout.setVisibility(View.INVISIBLE);
        // Needs scrollViewParams, which the first createPostScoreRow call provides.
        scrollViewParams.bottomMargin = 0;
        scrollView.setLayoutParams(scrollViewParams);
    }

    /**
     * Three-way segment whose active entry follows selectedScoreType. Each tap records the type,
     * restyles the segments and rebuilds the hole-count row at its index. That row keeps the hole
     * selection because it is rebuilt from selectedSegment.
     */
    private void createScoreTypeRow(int position) {

        View itemView = LayoutInflater.from(getApplicationContext()).inflate(isTablet ? R.layout.item_ghin_score_type_t : R.layout.item_ghin_score_type, content, false);

        final ScoreTypeHolder scoreTypeHolder = new ScoreTypeHolder();
        scoreTypeHolder.root = itemView.findViewById(R.id.root);
        scoreTypeHolder.scoreTypeTxt = itemView.findViewById(R.id.score_type_txt);
        scoreTypeHolder.home = itemView.findViewById(R.id.home);
        scoreTypeHolder.away = itemView.findViewById(R.id.away);
        scoreTypeHolder.tournament = itemView.findViewById(R.id.tournament);
        scoreTypeHolder.segment0 = itemView.findViewById(R.id.segment0);
        scoreTypeHolder.segment1 = itemView.findViewById(R.id.segment1);
        scoreTypeHolder.segment2 = itemView.findViewById(R.id.segment2);

        //Accessibility//
        scoreTypeHolder.root.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
        //Accessibility//

        scoreTypeHolder.tournament.setText("Competition");

        // A value outside 0 to 2 leaves all three segments in their layout style.
        switch (selectedScoreType) {
            case 0:
                setHomeSegmentActive(scoreTypeHolder);
                break;
            case 1:
                setAwaySegmentActive(scoreTypeHolder);
                break;
            case 2:
                setTournamentSegmentActive(scoreTypeHolder);
                break;
        }

        // Rebuilding the hole-count row passes disable9 as false, so a tap here never greys out
        // the nine-hole option.
        scoreTypeHolder.segment0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedScoreType = 0;
                setHomeSegmentActive(scoreTypeHolder);
                // Only row 1 is replaced. The tee, date and post rows and their values are
                // untouched.
                content.removeViewAt(HOLE_SEGMENTS_ROW_POSITION);
                createHoleSegmentsRow(HOLE_SEGMENTS_ROW_POSITION, false, selectedSegment);

            }
        });

        scoreTypeHolder.segment1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedScoreType = 1;
                setAwaySegmentActive(scoreTypeHolder);
                content.removeViewAt(HOLE_SEGMENTS_ROW_POSITION);
                createHoleSegmentsRow(HOLE_SEGMENTS_ROW_POSITION, false, selectedSegment);

            }
        });

        scoreTypeHolder.segment2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedScoreType = 2;
                // Same styling as setTournamentSegmentActive, except that the content description
                // is not updated.
                SegmentHelper.setActiveSegment(scoreTypeHolder.segment2, scoreTypeHolder.tournament, scoreTypeHolder.tournament);
                SegmentHelper.setInactiveSegment(scoreTypeHolder.segment0, scoreTypeHolder.home, scoreTypeHolder.home);
                SegmentHelper.setInactiveSegment(scoreTypeHolder.segment1, scoreTypeHolder.away, scoreTypeHolder.away);
                content.removeViewAt(HOLE_SEGMENTS_ROW_POSITION);
                createHoleSegmentsRow(HOLE_SEGMENTS_ROW_POSITION, false, selectedSegment);

            }
        });

        scoreTypeHolder.scoreTypeTxt.setTypeface(GhinActivity.nationalRegular);
        scoreTypeHolder.home.setTypeface(GhinActivity.nationalRegular);
        scoreTypeHolder.away.setTypeface(GhinActivity.nationalRegular);
        scoreTypeHolder.tournament.setTypeface(GhinActivity.nationalRegular);

        content.addView(itemView, position);
    }

    /**
     * Each of these three helpers marks one segment active and the other two inactive, and sets
     * the spoken description.
     */
    private void setTournamentSegmentActive(ScoreTypeHolder scoreTypeHolder) {
        //Accessibility//
        scoreTypeHolder.root.setContentDescription("The selected score type is Competition");
        //Accessibility//
        SegmentHelper.setActiveSegment(scoreTypeHolder.segment2, scoreTypeHolder.tournament, scoreTypeHolder.tournament);
        SegmentHelper.setInactiveSegment(scoreTypeHolder.segment1, scoreTypeHolder.away, scoreTypeHolder.away);
        SegmentHelper.setInactiveSegment(scoreTypeHolder.segment0, scoreTypeHolder.home, scoreTypeHolder.home);
    }

    private void setAwaySegmentActive(ScoreTypeHolder scoreTypeHolder) {
        //Accessibility//
        scoreTypeHolder.root.setContentDescription("The selected score type is Away");
        //Accessibility//
        SegmentHelper.setActiveSegment(scoreTypeHolder.segment1, scoreTypeHolder.away, scoreTypeHolder.away);
        SegmentHelper.setInactiveSegment(scoreTypeHolder.segment0, scoreTypeHolder.home, scoreTypeHolder.home);
        SegmentHelper.setInactiveSegment(scoreTypeHolder.segment2, scoreTypeHolder.tournament, scoreTypeHolder.tournament);
    }

    private void setHomeSegmentActive(ScoreTypeHolder scoreTypeHolder) {
        //Accessibility//
        scoreTypeHolder.root.setContentDescription("The selected score type is Home");
        //Accessibility//
        SegmentHelper.setActiveSegment(scoreTypeHolder.segment0, scoreTypeHolder.home, scoreTypeHolder.home);
        SegmentHelper.setInactiveSegment(scoreTypeHolder.segment1, scoreTypeHolder.away, scoreTypeHolder.away);
        SegmentHelper.setInactiveSegment(scoreTypeHolder.segment2, scoreTypeHolder.tournament, scoreTypeHolder.tournament);
    }

    /**
     * Replaces the tee picker at the same index with fields for rating and slope. Their watchers
     * keep crResult and slopeResult current, with 0 for empty, and the Post handlers validate
     * those values. The exit button hides the system keyboard, leaves manual mode and restores the
     * picker.
     */
    private void createManualTeeRow(int position) {

        View itemView = LayoutInflater.from(getApplicationContext()).inflate(isTablet ? R.layout.item_ghin_manual_tee_t : R.layout.item_ghin_manual_tee, content, false);

        final ManualTeeHolder manualTeeHolder = new ManualTeeHolder();
        manualTeeHolder.root = itemView.findViewById(R.id.root);
        manualTeeHolder.exit = itemView.findViewById(R.id.exit);
        manualTeeHolder.crTxt = itemView.findViewById(R.id.cr_txt);
        manualTeeHolder.slopeTxt = itemView.findViewById(R.id.slope_txt);
        manualTeeHolder.crValue = itemView.findViewById(R.id.cr_value);
        manualTeeHolder.slopeValue = itemView.findViewById(R.id.slope_value);

        manualTeeHolder.crTxt.setTypeface(GhinActivity.nationalRegular);
        manualTeeHolder.crValue.setTypeface(GhinActivity.interRegular);
        manualTeeHolder.slopeTxt.setTypeface(GhinActivity.nationalRegular);
        manualTeeHolder.slopeValue.setTypeface(GhinActivity.interRegular);

        Typeface type = Typeface.createFromAsset(getAssets(), "fonts/fontawesomepro.otf");
        manualTeeHolder.exit.setTypeface(type);
        manualTeeHolder.exit.setText(R.string.x_unicode);
        manualTeeHolder.exit.setTextColor(Color.BLACK);

        // The exit button shows an icon-font glyph in black rather than the brand colour.
        manualTeeHolder.exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(manualTeeHolder.exit.getWindowToken(), 0);

                // storedSelectedTee is -1 when no real tee was ever clicked. The picker's onFinish
                // then falls back to the saved position.
                selectedTee = storedSelectedTee;
                manualTeeEnabled = false;
                // The picker is rebuilt from the cached selected tees, so the tee shown before
                // manual mode comes back.
                content.removeViewAt(TEE_PICKER_ROW_POSITION);
                // Leaving manual mode rebuilds the tee row with the list for the selected segment.
                createTeePickerRow(TEE_PICKER_ROW_POSITION, selectedSegment == 0 ? tees18 : tees9);
            }
        });

        manualTeeHolder.crValue.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Next on the rating field moves focus to slope. Returning false leaves the event
                // unconsumed.
                if (actionId == EditorInfo.IME_ACTION_NEXT)
                    manualTeeHolder.slopeValue.requestFocus();
                return false;
            }
        });

        manualTeeHolder.crValue.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Parsed after each edit, so the Post handlers read the current number without
                // touching the views.
                crResult = s.toString().equals("") ? 0 : Double.parseDouble(s.toString());
            }
        });

        manualTeeHolder.slopeValue.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Slope is parsed as an integer, and an empty field gives 0, which the Post
                // handlers report as a missing slope.
                slopeResult = s.toString().equals("") ? 0 : Integer.parseInt(s.toString());
            }
        });

        // Unlike the score cells, these fields use the system keyboard. Focus and the keyboard are
        // requested 250 ms after the row is added, and the global layout listener then hides the
        // number pad and footer while the keyboard is up.
        itemView.postDelayed(new Runnable() {
            @Override
            public void run() {
                manualTeeHolder.crValue.requestFocus();
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(manualTeeHolder.crValue, InputMethodManager.SHOW_IMPLICIT);
            }
        }, 250);

        //Setting the border color to the current brand color
        ColorStateList colorStateList = ColorStateList.valueOf(brandColor);
        ViewCompat.setBackgroundTintList(manualTeeHolder.crValue, colorStateList);
        ViewCompat.setBackgroundTintList(manualTeeHolder.slopeValue, colorStateList);

        manualTeeHolder.crValue.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(4, 1)});
        // Slope is capped at three characters, so the largest value that can be typed is 999
        // before the bounds check.
        manualTeeHolder.slopeValue.setFilters(new InputFilter[]{new InputFilter.LengthFilter(3)});

        manualTeeHolder.crValue.setTextColor(Color.BLACK);
        manualTeeHolder.slopeValue.setTextColor(Color.BLACK);

        content.addView(itemView, position);
    }

    /**
     * Screen readers hear the tee name followed by the yardage, rating and par line.
     */
    private void setContentDescriptionTeePicker(RelativeLayout root, String selectedTeeName, String teeRatingSlope) {
        //Accessibility//
        root.setContentDescription("The selected tee is " + selectedTeeName + " " + teeRatingSlope);
        //Accessibility//
    }

    /**
     * Tag that identifies this screen's network client to the base class.
     */
    @Override
    protected String getServiceClientTag() {
        return SERVICE_CLIENT_TAG;
    }

    /**
     * Groups the views of the course row. A new holder is made each time the row is inflated.
     */
    private class CourseHolder {
        RelativeLayout root;
        TextView courseTxt;
        TextView facilityName;
        TextView courseName;
        TextView exit;
    }

    /**
     * Views of the tee picker row. The click handler and dialog callbacks keep a reference to
     * update the name and rating line.
     */
    private class TeeHolder {
        RelativeLayout root;
        TextView teeTxt;
        TextView teeName;
        TextView ratingSlope;
        ImageView dropdown;
    }

    /**
     * Shows the selected tee for the current hole count, or "Select Tees" when there is none, and
     * opens the selection dialog on tap. Building a nine-hole display also sets nineHolesTeeType,
     * so the Post handlers see the side of whichever tee is shown. A null list leaves the row
     * without a click handler.
     */
    private void createTeePickerRow(final int positionParam, final ArrayList<Tee> tees) {
        View itemView = LayoutInflater.from(getApplicationContext()).inflate(isTablet ? R.layout.item_ghin_tee_picker_t : R.layout.item_ghin_tee_picker, content, false);

        final TeeHolder teeHolder = new TeeHolder();
        teeHolder.root = itemView.findViewById(R.id.root);
        teeHolder.teeTxt = itemView.findViewById(R.id.tees_txt);
        teeHolder.teeName = itemView.findViewById(R.id.tee_name);
        teeHolder.ratingSlope = itemView.findViewById(R.id.rating_slope);
        teeHolder.dropdown = itemView.findViewById(R.id.dropdown_arrow);

        teeHolder.teeTxt.setTypeface(nationalRegular);
        teeHolder.teeName.setTypeface(nationalSemiBold);
        // The rating line stays hidden until a tee is shown. Trial golfers never see it on the
        // 18-hole display.
        teeHolder.ratingSlope.setVisibility(View.INVISIBLE);

        String teeDisplay;

        // The displayed tee comes from the cached selection for the current hole count, not from
        // currentTee.
        if (selectedSegment == 0) {
            if (selectedTee18 == null)
                teeHolder.teeName.setText("Select Tees");
            else {
                teeHolder.teeName.setText(selectedTee18.getTeeName());
                if (!mCurrentGolfer.isTrial()) {

                    // The line joins yardage, total rating and slope, and par over holes 0 to 18.
                    // For example: "6400 yds • 71.8/128 • Par 72".
                    teeDisplay = TeeHelper.display18TeeYardage(selectedTee18) + " yds  \u2022  " + selectedTee18.getRatingTotal().getCr() +
                            "/" + selectedTee18.getRatingTotal().getSlope() + "  \u2022  Par " + TeeHelper.computePar(selectedTee18, 0, 18);

                    teeHolder.ratingSlope.setText(teeDisplay);
                    teeHolder.ratingSlope.setVisibility(View.VISIBLE);
                    //Accessibility//
                    setContentDescriptionTeePicker(teeHolder.root, selectedTee18.getTeeName(), teeDisplay);
                    //Accessibility//
                }
            }
        } else {
            if (selectedTee9 == null)
                teeHolder.teeName.setText("Select Tees");
            else {
                // Any type other than "front" is shown as the back nine, with back ratings and par
                // over holes 9 to 18.
                teeDisplay = selectedTee9.getType().equals("front") ? selectedTee9.getTeeName() + " - Front 9" : selectedTee9.getTeeName() + " - Back 9";
                teeHolder.teeName.setText(teeDisplay);
                if (selectedTee9.getType().equals("front")) {
                    String teeRatingSlope = TeeHelper.computeTeeYardage(selectedTee9) + " yds  \u2022  " + selectedTee9.getRatingFront().getCr() +
                            "/" + selectedTee9.getRatingFront().getSlope() + "  \u2022  Par " + TeeHelper.computePar(selectedTee9, 0, 9);
                    teeHolder.ratingSlope.setText(teeRatingSlope);
                    nineHolesTeeType = "front";
                    //Accessibility//
                    setContentDescriptionTeePicker(teeHolder.root, teeDisplay, teeRatingSlope);
                    //Accessibility//
                } else {
                    String teeRatingSlope = TeeHelper.computeTeeYardage(selectedTee9) + " yds  \u2022  " + selectedTee9.getRatingBack().getCr() +
                            "/" + selectedTee9.getRatingBack().getSlope() + "  \u2022  Par " + TeeHelper.computePar(selectedTee9, 9, 18);
                    teeHolder.ratingSlope.setText(teeRatingSlope);
                    nineHolesTeeType = "back";
                    //Accessibility//
                    setContentDescriptionTeePicker(teeHolder.root, teeDisplay, teeRatingSlope);
                    //Accessibility//
                }
                teeHolder.ratingSlope.setVisibility(View.VISIBLE);
            }
        }

        // Every caller passes a non-null list, so in practice the handler is always attached.
        if (tees != null) {
            teeHolder.root.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // An empty list shows a message instead of the dialog, so the manual row is
                    // reachable only when at least one tee exists.
                    if (tees.size() == 0) {
                        new AlertDialog.Builder(GhinPostTotalScoresActivity.this)
                                .setMessage("No Tees Available.")
                                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int whichButton) {
                                    }
                                }).show();
                    } else {
                        // The highlighted row is the saved position for the current hole count.
                        SelectTeeAdapter selectTeeAdapter = new SelectTeeAdapter(getApplicationContext(), tees, selectedSegment == 0 ? selectedPosition18 : selectedPosition9, selectedSegment);
                        GhinCustomDialogHelper.showDialog(GhinPostTotalScoresActivity.this, selectTeeAdapter, new GhinCustomDialogListener() {
                            @Override
                            public void onItemClicked(ListView lv, int position) {
                                // Clicks only record the index. The choice is applied in onFinish,
                                // so the last click before the dialog closes wins.
                                selectedTee = position;
                                // The extra manual row sits at index tees.size(), for example
                                // index 4 for four tees, and is kept out of storedSelectedTee.
                                if (selectedTee < tees.size())
                                    storedSelectedTee = position;
                            }

                            @Override
                            public void onFinish() {
                                /**
                                 * This is done when manually creating tees
                                 * */
                                if (selectedTee == tees.size()) {

                                    // The manual row asks for confirmation first. Cancel reopens
                                    // the dialog through the row's own click handler, with
                                    // selectedTee still pointing at the manual row until a new
                                    // click.
                                    new AlertDialog.Builder(GhinPostTotalScoresActivity.this)
                                            .setMessage(R.string.manually_input_course_rating_slope_warning)
                                            .setPositiveButton("Continue", (dialog, which) -> {
                                                // The picker row is replaced in place, and the
                                                // manual row reads and writes only the rating
                                                // fields.
                                                manualTeeEnabled = true;
                                                content.removeViewAt(TEE_PICKER_ROW_POSITION);
                                                createManualTeeRow(TEE_PICKER_ROW_POSITION);
                                            })
                                            .setNegativeButton("Cancel", (dialog, which) -> {
                                                //Reopen the tee picker
                                                teeHolder.root.callOnClick();
                                            })
                                            .show();
                                } else {

                                    /**
                                     * This is done when selecting a tee
                                     * */
                                    manualTeeEnabled = false;
                                    // No click means the dialog closed without a choice. The saved
                                    // position is applied again, which redraws the same tee.
                                    if (selectedTee == -1)
                                        selectedTee = selectedSegment == 0 ? selectedPosition18 : selectedPosition9;

                                    Tee t1 = tees.get(selectedTee == -1 ? 0 : selectedTee);

                                    // An 18-hole pick uses the total rating. A nine-hole pick uses
                                    // the front or back rating by tee type and records the side in
                                    // nineHolesTeeType.
                                    if (selectedSegment == 0) {
                                        selectedTee18 = t1;
                                        selectedPosition18 = selectedTee;
                                        teeHolder.teeName.setText(t1.getTeeName());
                                        String teeRatingSlope = TeeHelper.display18TeeYardage(t1) + " yds  \u2022  " + t1.getRatingTotal().getCr() + "/" + t1.getRatingTotal().getSlope() + "  \u2022  Par " + TeeHelper.computePar(t1, 0, 18);
                                        teeHolder.ratingSlope.setText(teeRatingSlope);
                                        teeHolder.ratingSlope.setVisibility(View.VISIBLE);
                                        //Accessibility//
                                        setContentDescriptionTeePicker(teeHolder.root, selectedTee18.getTeeName(), teeRatingSlope);
                                        //Accessibility//
                                        if (selectedTee9 == null) {
                                            // An 18-hole pick also becomes the nine-hole choice
                                            // when none exists, with its index looked up in the
                                            // nine-hole list.
                                            selectedTee9 = t1;
                                            selectedPosition9 = GhinGolferHelper.getTeePosition(tees9, t1);
                                        }
                                    } else {
                                        // The saved nine-hole position follows the click, so the
                                        // next opening highlights this tee.
                                        selectedTee9 = t1;
                                        selectedPosition9 = selectedTee;
                                        teeHolder.ratingSlope.setVisibility(View.VISIBLE);
                                        if (t1.getType().equals("front")) {
                                            String teeDisplay = t1.getTeeName() + " - Front 9";
                                            String teeRatingSlope = TeeHelper.computeTeeYardage(t1) + " yds  \u2022  " + t1.getRatingFront().getCr() + "/" + t1.getRatingFront().getSlope() + "  \u2022  Par " + TeeHelper.computePar(t1, 0, 9);
                                            teeHolder.teeName.setText(teeDisplay);
                                            teeHolder.ratingSlope.setText(teeRatingSlope);
                                            nineHolesTeeType = "front";
                                            //Accessibility//
                                            setContentDescriptionTeePicker(teeHolder.root, teeDisplay, teeRatingSlope);
                                            //Accessibility//
                                        } else {
                                            String teeDisplay = t1.getTeeName() + " - Back 9";
                                            String teeRatingSlope = TeeHelper.computeTeeYardage(t1) + " yds  \u2022  " + t1.getRatingBack().getCr() + "/" + t1.getRatingBack().getSlope() + "  \u2022  Par " + TeeHelper.computePar(t1, 9, 18);
                                            teeHolder.teeName.setText(teeDisplay);
                                            teeHolder.ratingSlope.setText(teeRatingSlope);
                                            nineHolesTeeType = "back";
                                            //Accessibility//
                                            setContentDescriptionTeePicker(teeHolder.root, teeDisplay, teeRatingSlope);
                                            //Accessibility//
                                        }
                                        // A nine-hole pick fills the 18-hole choice only when that
                                        // is empty and the tee has both front and back ratings.
                                        if (selectedTee18 == null && t1.getRatingFront() != null && t1.getRatingBack() != null) {
                                            selectedTee18 = t1;
                                            selectedPosition18 = GhinGolferHelper.getTeePosition(tees18, t1);
                                        }
                                    }
                                    // currentTee is what a regular post sends. selectedTee is
                                    // reset so the next opening starts with no click recorded.
                                    currentTee = t1;
                                    selectedTee = -1;
                                    // Trial golfers see only the tee name.
                                    if (mCurrentGolfer.isTrial())
                                        teeHolder.ratingSlope.setVisibility(View.INVISIBLE);
                                }
                            }
                        });
                    }
                }
            });
        }
        // Added at the given index so it replaces the removed picker or manual row in place.
        content.addView(itemView, positionParam);
    }

    /**
     * Two-way switch between 18 and nine holes. The 18 option is greyed out when the 18-hole list
     * is empty and nine holes is active. Tapping a side rebuilds the score type, post, tee picker
     * and date rows for the new count. Each rebuild removes and inserts at a single index, so the
     * other rows keep theirs.
     */
    private void createHoleSegmentsRow(int position, boolean disable9, final int selectedSegmentP) {

        View itemView = LayoutInflater.from(getApplicationContext()).inflate(isTablet ? R.layout.item_ghin_number_of_holes_t : R.layout.item_ghin_number_of_holes, content, false);

        final NumberOfHolesHolder holder = new NumberOfHolesHolder();

        final RelativeLayout root = itemView.findViewById(R.id.root);
        holder.noOfHolesTxt = itemView.findViewById(R.id.number_of_holes_txt);
        holder.segment = itemView.findViewById(R.id.segment);
        holder.txt9 = holder.segment.findViewById(R.id.txt_9);
        holder.txt18 = holder.segment.findViewById(R.id.txt_18);
        holder.txt9Holes = holder.segment.findViewById(R.id.txt_9_holes);
        holder.txt18holes = holder.segment.findViewById(R.id.txt_18_holes);
        holder.segment0 = holder.segment.findViewById(R.id.segment0);
        holder.segment1 = holder.segment.findViewById(R.id.segment1);

        //Accessibility//
        root.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
        //Accessibility//
        if (selectedSegmentP == 0) {
            //Accessibility//
            root.setContentDescription("Number of Holes Played is " + holder.txt18.getText().toString());
            //Accessibility//
            SegmentHelper.setActiveSegment(holder.segment0, holder.txt18, holder.txt18holes);
            SegmentHelper.setInactiveSegment(holder.segment1, holder.txt9, holder.txt9Holes);
        } else if (selectedSegmentP == 1) {
            //Accessibility//
            root.setContentDescription("Number of Holes Played is " + holder.txt9.getText().toString());
            //Accessibility//
            SegmentHelper.setActiveSegment(holder.segment1, holder.txt9, holder.txt9Holes);
            SegmentHelper.setInactiveSegment(holder.segment0, holder.txt18, holder.txt18holes);

            // Only the nine-hole state can grey out 18 holes, since that state is chosen when no
            // 18-hole tee exists.
            if (tees18.size() == 0)
                SegmentHelper.setDisabledSegment(getApplicationContext(), holder.segment0, holder.txt18, holder.txt18holes);
        }

        holder.noOfHolesTxt.setText(getString(R.string.number_of_holes_played));
        holder.noOfHolesTxt.setTypeface(nationalRegular);
        holder.txt18holes.setTypeface(nationalRegular);
        holder.txt9Holes.setTypeface(nationalRegular);

        // Tapping 18 holes rebuilds the post row with the three-cell layout and the tee picker
        // with the 18-hole list.
        holder.segment0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(holder.segment0.getWindowToken(), 0);

                selectedSegment = 0;
                //Accessibility//
                root.setContentDescription("Number of Holes Played is " + holder.txt18.getText().toString());
                //Accessibility//
                SegmentHelper.setActiveSegment(holder.segment0, holder.txt18, holder.txt18holes);
                SegmentHelper.setInactiveSegment(holder.segment1, holder.txt9, holder.txt9Holes);
                // The rebuild order does not matter, because each remove and add pair leaves the
                // row count at six.
                content.removeViewAt(SCORE_TYPE_ROW_POSITION);
                createScoreTypeRow(SCORE_TYPE_ROW_POSITION);
                content.removeViewAt(POST_SCORE_ROW_POSITION);
                createPostScoreRow(POST_SCORE_ROW_POSITION, false);
                // Switching hole count always leaves manual mode, since the tee picker is rebuilt
                // over the manual row.
                manualTeeEnabled = false;
                content.removeViewAt(TEE_PICKER_ROW_POSITION);
                createTeePickerRow(TEE_PICKER_ROW_POSITION, tees18);
                content.removeViewAt(DATE_PICKER_ROW_POSITION);
                createDatePickerRow(DATE_PICKER_ROW_POSITION);

            }
        });

        // Tapping nine holes rebuilds the post row with the single-cell layout and the tee picker
        // with the nine-hole list.
        holder.segment1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(holder.segment0.getWindowToken(), 0);

                selectedSegment = 1;
                //Accessibility//
                root.setContentDescription("Number of Holes Played is " + holder.txt9.getText().toString());
                //Accessibility//
                SegmentHelper.setActiveSegment(holder.segment1, holder.txt9, holder.txt9Holes);
                SegmentHelper.setInactiveSegment(holder.segment0, holder.txt18, holder.txt18holes);
                content.removeViewAt(SCORE_TYPE_ROW_POSITION);
                createScoreTypeRow(SCORE_TYPE_ROW_POSITION);
                content.removeViewAt(POST_SCORE_ROW_POSITION);
                createPostScoreRow(POST_SCORE_ROW_POSITION, true);
                content.removeViewAt(DATE_PICKER_ROW_POSITION);
                createDatePickerRow(DATE_PICKER_ROW_POSITION);
                manualTeeEnabled = false;
                content.removeViewAt(TEE_PICKER_ROW_POSITION);
                createTeePickerRow(TEE_PICKER_ROW_POSITION, tees9);
                // Greys the 18 option again after the restyle above drew it as merely inactive.
                if (tees18.size() == 0 && tees9.size() != 0)
                    SegmentHelper.setDisabledSegment(getApplicationContext(), holder.segment0, holder.txt18, holder.txt18holes);
            }
        });

        // Every caller passes false, so the nine-hole option is never greyed out from here.
        if (disable9)
            SegmentHelper.setDisabledSegment(getApplicationContext(), holder.segment1, holder.txt9, holder.txt9Holes);

        content.addView(itemView, position);
    }

    /**
     * Shows the facility and course names. The edit button closes this screen.
     */
    private void createCourseRow(int position) {
        View itemView = LayoutInflater.from(getApplicationContext()).inflate(isTablet ? R.layout.item_ghin_select_course_t : R.layout.item_ghin_select_course, content, false);

        final CourseHolder courseHolder = new CourseHolder();
        courseHolder.root = itemView.findViewById(R.id.root);
        courseHolder.courseTxt = itemView.findViewById(R.id.course_txt);
        courseHolder.facilityName = itemView.findViewById(R.id.club_name);
        courseHolder.courseName = itemView.findViewById(R.id.course_name);
        courseHolder.exit = itemView.findViewById(R.id.exit);

        //Accessibility//
        courseHolder.root.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
        //Accessibility//

        courseHolder.facilityName.setText(currentCourse.getFacilityName());
        // The course line is hidden when it would repeat the facility name.
        if (currentCourse.getCourseName().equals(currentCourse.getFacilityName()))
            courseHolder.courseName.setVisibility(View.GONE);
        else
            courseHolder.courseName.setText(currentCourse.getCourseName());

        //Accessibility//
        courseHolder.exit.setContentDescription(getString(R.string.exit_btn_total_screen_description));
        //Accessibility//

        courseHolder.exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing the screen drops any entered scores, since they are held only by this
                // activity.
                finish();
            }
        });

        courseHolder.exit.setTypeface(nationalSemiBold);
        courseHolder.exit.setText(R.string.edit_txt);
        courseHolder.exit.setTextColor(brandColor);

        courseHolder.facilityName.setTypeface(nationalLight);
        courseHolder.courseName.setTypeface(nationalLight);
        courseHolder.courseTxt.setTypeface(nationalRegular);

        content.addView(itemView, position);
    }

    /**
     * True for nine holes or when the halves are not in use. An 18-hole total of 88 with empty
     * halves gives true (one total). Halves of 45 and 47 give false (front and back sent
     * separately).
     */
    private boolean shouldUseEscScoreMethod() {
        return selectedSegment == 1 || !isFront9CellEnabled;
    }

    /**
     * Views of the hole-count row.
     */
    private class NumberOfHolesHolder {
        TextView noOfHolesTxt;
        TextView txt9, txt18, txt10_17, txt9Holes, txt18holes, txt10_17holes;
        LinearLayout segment, segment0, segment1;
    }

    /**
     * Views of the score-type row, with the three segments in Home, Away, Competition order.
     */
    private class ScoreTypeHolder {
        TextView home, away, tournament;
        TextView scoreTypeTxt;
        LinearLayout segment0, segment1, segment2;
        RelativeLayout root;
    }

    /**
     * Views of the date row.
     */
    private class DateHolder {
        RelativeLayout root;
        TextView dateTxt;
        TextView date;
        ImageView dropdown;
    }

    /**
     * Views of the manual rating row.
     */
    private class ManualTeeHolder {
        RelativeLayout root;
        TextView exit;
        TextView crTxt;
        EditText crValue;
        TextView slopeTxt;
        EditText slopeValue;
    }

    /**
     * Views of one post row. The three EditTexts change meaning with hole count as set out in
     * createPostScoreRow. Every listener and callback of that row captures this holder.
     */
    private class PostScoreHolder {
        TextView postTxt;
        TextView front9txt;
        LinearLayout frontLayout;
        LinearLayout back9_18Layout;
        LinearLayout totalScoreLayout;
        TextView totalScoreTxt;
        TextView back9txt;
        LinearLayout tooltipLayout;
        TextView info;
        EditText score9;
        EditText score18_back9;
        EditText totalScore;
        LinearLayout root;
        Button post;
    }

    /**
     * Turns tees into display rows for the picker dialog. Nine-hole rows use the back or front
     * rating and par range by tee type, while 18-hole rows use the total rating. A final manual
     * row with "-1" rating and slope and null yards and par is always appended, so getCount is the
     * tee count plus one.
     */
    private class SelectTeeAdapter extends BaseAdapter {
        private Context ctx;
        private List<Tee> mTees;
        private List<TeeRow> teeRows;
        private int mSelectedTeePosition;
        private int mSelectedSegment;

        SelectTeeAdapter(Context context, ArrayList<Tee> tees, int selectedTeePosition, int selectedSegment) {
            this.ctx = context;
            this.mTees = tees;
            this.teeRows = new ArrayList<>();
            this.mSelectedTeePosition = selectedTeePosition;
            this.mSelectedSegment = selectedSegment;
            // Row order matches the tee list, so a clicked position indexes straight into the list
            // passed to createTeePickerRow.
            for (int i = 0; i < tees.size(); i++) {
                Tee t = tees.get(i);
                if (mSelectedSegment == 1) {
                    // Only "back" selects the back nine. Any other type is shown as front nine
                    // with holes 0 to 9.
                    if (t.getType().equals("back"))
                        teeRows.add(new TeeRow(t.getTeeName() + " - Back 9", String.valueOf(t.getRatingBack().getSlope()), String.valueOf(t.getRatingBack().getCr()), TeeHelper.computeTeeYardage(t), TeeHelper.computePar(t, 9, 18)));
                    else
                        teeRows.add(new TeeRow(t.getTeeName() + " - Front 9", String.valueOf(t.getRatingFront().getSlope()), String.valueOf(t.getRatingFront().getCr()), TeeHelper.computeTeeYardage(t), TeeHelper.computePar(t, 0, 9)));
                } else
                    teeRows.add(new TeeRow(t.getTeeName(), String.valueOf(t.getRatingTotal().getSlope()), String.valueOf(t.getRatingTotal().getCr()), TeeHelper.display18TeeYardage(t), TeeHelper.computePar(t, 0, 18)));

            }
            // The "-1" values mark this row for getView. Its index equals the tee count, which is
            // what onFinish tests for.
            teeRows.add(new TeeRow("Manually Input Course Rating/Slope", "-1", "-1", null, null));
        }

        public int getCount() {
            return teeRows.size();
        }

        public Object getItem(int i) {
            return teeRows.get(i);
        }

        public long getItemId(int i) {
            return i;
        }


        /**
         * Inflates a fresh row for each position and shows name, yardage, rating line and
         * highlight.
         */
        public View getView(int i, View view, ViewGroup viewGroup) {
            LayoutInflater inflater = (LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final View row = inflater.inflate(R.layout.item_ghin_select_tee, viewGroup, false);

            TextView teeName = (TextView) row.findViewById(R.id.tee_name);
            TextView ratingSlope = (TextView) row.findViewById(R.id.rating_slope);
            TextView yds = (TextView) row.findViewById(R.id.yds);
            LinearLayout root = (LinearLayout) row.findViewById(R.id.root);

            TeeRow tee = teeRows.get(i);

            teeName.setText(tee.getTeeName() + " (" + tee.getYds() + " yds)");
            // The "-1" test comes first in the condition, so the manual row shows no rating and
            // its null par is never read. Trial golfers see no rating either, and a par of "0"
            // drops the par text.
            ratingSlope.setText(tee.getRating().equals("-1") || tee.getSlope().equals("-1") || mCurrentGolfer.isTrial() ? "" : tee.getRating() + "/" + tee.getSlope() + (tee.getPars().equals("0") ? "" : " \u2022 Par " + tee.getPars()));
            yds.setText(tee.getYds() + " Yards");

            // Only the saved position for the current hole count gets the brand background and
            // white text.
            if (mSelectedTeePosition == i) {
                root.setBackgroundColor(brandColor);
                teeName.setTextColor(Color.WHITE);
                ratingSlope.setTextColor(Color.WHITE);
                yds.setTextColor(Color.WHITE);
            }

            return row;
        }
    }
}
