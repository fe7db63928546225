/*
 * Builds a form for posting a golf score at a course typed in by hand. The form is a scrolling
 * list of six rows (course name, course rating and slope, 18 or 9 holes, score type, date played,
 * score entry) plus an in-screen numeric keypad for the score fields. Each row is inflated into
 * content at a fixed index. Changing the hole count or score type removes and re-inflates rows at
 * those indexes, so rows refill from activity fields that text watchers keep current. Tapping post
 * checks the fields in a fixed order and postScores sends a JSON request through ScoreMethods.
 * reviewStatus then asks for confirmation, shows a message or opens the round summary.
 */
package com.lanrivel.ui;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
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
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import com.lanrivel.model.Course;
import com.lanrivel.model.Score;
import com.lanrivel.network.GhinCallback;
import com.lanrivel.network.ScoreMethods;
import com.lanrivel.utils.DecimalDigitsInputFilter;
import com.lanrivel.utils.DisplayHelper;
import com.lanrivel.utils.GhinCustomDialogHelper;
import com.lanrivel.utils.GhinDateHelper;
import com.lanrivel.utils.GhinPostScoreHelper;
import com.lanrivel.utils.MenuHelper;
import com.lanrivel.utils.SegmentHelper;
import com.lanrivel.utils.modals.GhinPostSameDateModal;
import com.alrilio.android.leaguegenius.R;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.tooltip.OnClickListener;
import com.tooltip.Tooltip;

import java.util.Calendar;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads isTablet, brandColor, the national fonts, mCurrentGolfer and mGhinNumber, which are not
 * declared here and so come from GhinActivity or its ancestors.
 */
public class GhinCreateCourseActivity extends GhinActivity {

  /**
   * Footer bar; the global layout listener hides it while the platform keyboard is taking screen
   * height and shows it again otherwise.
   */
  protected RelativeLayout menu;
  private LinearLayout content;
  private ScrollView scrollView;
  /**
   * Captured at the end of createPostScoreRow; hideKeyboard and showKeyboard write bottomMargin
   * through it, so neither may run before the first score row has been built.
   */
  private RelativeLayout.LayoutParams scrollViewParams;

  private Button btn1, btn2, btn3, btn4, btn5, btn6, btn7, btn8, btn9, btn0;
  private RelativeLayout btnC;
  private RelativeLayout keyboardLayout;

  /**
   * Score field the keypad buttons append to; assigned only by the focus listeners of the three
   * score fields, so the keypad writes into whichever of them last gained focus.
   */
  private EditText currentEditText;
  private ProgressDialog mProgressDialog;

  /**
   * Child indexes inside content. computeListView adds the rows in this order, so each constant
   * equals the row's index, and rebuilds remove and re-add at the same index; changing one value
   * means changing the build order too.
   */
  private final int COURSE_NAME_ROW_POSITION = 0;
  private final int CR_SLOPE_ROW_POSITION = 1;
  private final int HOLE_SEGMENTS_ROW_POSITION = 2;
  private final int SCORE_TYPE_ROW_POSITION = 3;
  private final int DATE_PICKER_ROW_POSITION = 4;
  private final int POST_SCORE_ROW_POSITION = 5;

  /**
   * Course rating and slope as last typed; 0 means the field is empty, and both post handlers
   * treat 0 as not entered. Kept on the activity so the values survive when the rating row is
   * rebuilt.
   */
  private double crResult;
  private int slopeResult;

  /**
   * calendar is the date the date row shows, actualCalendar is the moment onCreate ran and caps
   * the picker, and selectedCalendar stays null until the user picks a date, after which it refers
   * to the same object as calendar.
   */
  private Calendar calendar, actualCalendar, selectedCalendar;
  private TextView done;
  /**
   * Non-null exactly while the info tooltip is showing; the info click handler uses this to toggle
   * between showing and dismissing.
   */
  private Tooltip tooltipBuilder;

  /**
   * Mirrors whether the in-screen keypad is visible; the layout listener reads it to decide
   * whether to put the saved bottom margin back.
   */
  private boolean customKeyboardIsHidden;
  /**
   * Original bottom margin of the scroll view, saved the first time the platform keyboard is
   * detected; 0 means nothing has been saved yet.
   */
  private int bottomMargin;

  /**
   * Course name as last typed or passed in; an empty string is the first thing both post handlers
   * reject.
   */
  private String courseNameValue;
  private RelativeLayout rootLayout;
  private String currentDate;
  /**
   * Score type index: 0 Home, 1 Away, 2 Competition, matching the three segment setters. Sent to
   * the server through GhinPostScoreHelper.computeScoreType.
   */
  private int selectedScoreType;
  /**
   * White rectangle with a 2 px brand-colored stroke, used as the background of whichever score
   * field has focus.
   */
  private GradientDrawable borderShape;

  /**
   * selectedSegment is 0 for 18 holes and 1 for 9 holes. scoreFront, scoreBack and scoreTotal hold
   * the 18-hole entries and scoreTotal9 the 9-hole entry, each 0 when the field is empty so a
   * rebuilt row shows it blank.
   */
  private int selectedSegment, scoreFront, scoreTotal9;
  private int scoreTotal, scoreBack;
  /**
   * True when the score was entered through the front and back fields, false when a total was
   * typed directly or both parts are empty; shouldUseEscScoreMethod uses it to pick the posting
   * call. Starts false as a Java field default.
   */
  private boolean isFront9CellEnabled;

  private FirebaseAnalytics firebaseAnalytics;
  /**
   * Returned by getServiceClientTag.
   */
  private static final String SERVICE_CLIENT_TAG = "ghin_create_course_page";

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // TABLET SPECIFIC LAYOUT
    if (isTablet) {
      setContentView(R.layout.page_ghin_create_course_t);
    } else {
      setContentView(R.layout.page_ghin_create_course);
    }

    // Keeps the platform keyboard closed on entry; the score fields use the keypad, and the text
    // fields open the platform keyboard themselves when focused.
    getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    getSupportActionBar().hide();

    LinearLayout header = (LinearLayout) findViewById(R.id.header_layout);
    header.setBackgroundColor(brandColor);
    TextView txt = (TextView) header.findViewById(R.id.page_title);

    // The "title" extra is optional; without it the same fallback wording serves for both the
    // visible title and the spoken description.
    String title = getIntent().getStringExtra("title");

    txt.setText(title != null ? title : "Post Manual Score");
    txt.setContentDescription(title != null ? title : "Post Manual Score screen");

    // Set page title font
    Typeface font = nationalRegular;
    txt.setTypeface(font);

    // If this is a root page, sets up the menu icon listeners
    if (getIntent().getStringExtra("target_activity") != null) {
      // Menu icons are wired only when the launching intent carries a "target_activity" extra.
      MenuHelper.setupMenu(this);
    }

    // Resets the state that computeListView reads: 18 holes, empty scores, no tooltip, empty
    // course name, keypad hidden and Away (1) as the score type.
    selectedSegment = 0;
    scoreFront = 0;
    scoreBack = 0;
    scoreTotal = 0;
    scoreTotal9 = 0;
    tooltipBuilder = null;

    courseNameValue = "";
    customKeyboardIsHidden = true;
    selectedScoreType = 1;

    getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    getSupportActionBar().hide();

    // Built once and shared by all three score fields as the focused-field highlight.
    borderShape = new GradientDrawable();
    borderShape.setShape(GradientDrawable.RECTANGLE);
    borderShape.setColor(Color.WHITE);
    borderShape.setStroke(2, brandColor);

    scrollView = (ScrollView) findViewById(R.id.scroll);
    content = (LinearLayout) findViewById(R.id.content);
    menu = (RelativeLayout) findViewById(R.id.footer_layout);

    // Taken once here and never updated, so the picker's latest allowed date is the moment the
    // screen was created.
    actualCalendar = Calendar.getInstance();
    keyboardLayout = (RelativeLayout) findViewById(R.id.keyboardLayout);

    scrollView = (ScrollView) findViewById(R.id.scroll);
    rootLayout = (RelativeLayout) findViewById(R.id.root_layout);

    // Only the container itself is dropped from accessibility; its rows are still reported and
    // carry their own content descriptions.
    content.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);

    // Detects the platform keyboard by comparing the root view's height with the layout's height
    // on every layout pass, then trades the scroll view's bottom margin and the footer menu
    // against it.
    rootLayout.getViewTreeObserver()
            .addOnGlobalLayoutListener(
                    new ViewTreeObserver.OnGlobalLayoutListener() {
                      @Override
                      public void onGlobalLayout() {
                        // A gap larger than the pixel value DisplayHelper returns for 200 dp is
                        // treated as an open platform keyboard; smaller gaps such as a status bar
                        // stay under the threshold.
                        int heightDiff =
                                rootLayout.getRootView().getHeight() - rootLayout.getHeight();
                        ViewGroup.MarginLayoutParams mlp =
                                (ViewGroup.MarginLayoutParams) scrollView.getLayoutParams();
                        // if more than 200 dp, it's probably a keyboard...
                        if (heightDiff > DisplayHelper.dpToPx(getApplicationContext(), 200)) {
                          // Saves the margin only once, so later passes, when it has already been
                          // set to 0, do not overwrite the original value.
                          if (bottomMargin == 0) {
                            bottomMargin = mlp.bottomMargin;
                          }

                          mlp.bottomMargin = 0;
                          menu.setVisibility(View.GONE);
                        } else {
                          // The margin is restored only while the keypad is showing; with the
                          // keypad hidden, hideKeyboard has already set it to 0 and it stays that
                          // way.
                          if (bottomMargin != 0 && !customKeyboardIsHidden) {
                            mlp.bottomMargin = bottomMargin;
                          }
                          menu.setVisibility(View.VISIBLE);
                        }
                      }
                    });

    // Keypad buttons are wired before the rows exist; they only act on currentEditText, which is
    // set once a score field gains focus.
    initKeyboard();

    computeListView();
  }

  @Override
  public void onResume() {
    super.onResume();
    // Fetched on each resume; the info tooltip handler logs through this field, which is set
    // before the user can tap anything.
    firebaseAnalytics = FirebaseAnalytics.getInstance(this);
  }

  @Override
  public void onBackPressed() {
    // The first back press closes the keypad and only a second one leaves the screen.
    if (keyboardLayout.getVisibility() == View.VISIBLE) {
      hideKeyboard();
    } else {
      finish();
    }
  }

  private void computeListView() {
    // Adds the six rows in index order. onCreate resets selectedSegment to 0 just before the only
    // call, so the first build is the 18-hole form and the two 9-hole flags are false.
    createCourseRow(COURSE_NAME_ROW_POSITION);
    createCrSlopeRow(CR_SLOPE_ROW_POSITION);
    createHoleSegmentsRow(HOLE_SEGMENTS_ROW_POSITION, false, selectedSegment);
    createScoreTypeRow(SCORE_TYPE_ROW_POSITION, selectedSegment != 0);
    createDatePickerRow(DATE_PICKER_ROW_POSITION);
    createPostScoreRow(POST_SCORE_ROW_POSITION, selectedSegment != 0);
  }

  /**
   * Builds the score entry row. is9Holes decides which fields are visible, which watchers are
   * attached and which post handler runs. The method ends by capturing scrollViewParams, which the
   * keypad methods depend on.
   */
  private void createPostScoreRow(int childCount, final boolean is9Holes) {
    // Add "post score" row to summary
    LayoutInflater inflater = LayoutInflater.from(getApplicationContext());
    View view;
    if (isTablet) {
      view = inflater.inflate(R.layout.item_ghin_post_total_score_t, content, false);
    } else {
      view = inflater.inflate(R.layout.item_ghin_post_total_score, content, false);
    }

    final PostScoreHolder holder = new PostScoreHolder();
    holder.root = (LinearLayout) view.findViewById(R.id.root);
    holder.postTxt = (TextView) view.findViewById(R.id.post_score_txt);
    holder.post = (Button) view.findViewById(R.id.post_score_btn);

    holder.score18_back9 = (EditText) view.findViewById(R.id.back);
    holder.score9 = (EditText) view.findViewById(R.id.front);
    holder.totalScore = (EditText) view.findViewById(R.id.total_score);

    holder.back9txt = (TextView) view.findViewById(R.id.back9_txt);
    holder.front9txt = (TextView) view.findViewById(R.id.front9_txt);
    holder.totalScoreTxt = (TextView) view.findViewById(R.id.total_score_txt);

    holder.frontLayout = (LinearLayout) view.findViewById(R.id.front_layout);
    holder.back9_18Layout = (LinearLayout) view.findViewById(R.id.back_layout);
    holder.totalScoreLayout = (LinearLayout) view.findViewById(R.id.total_score_layout);

    holder.tooltipLayout = (LinearLayout) view.findViewById(R.id.tooltip_layout);
    holder.info = (TextView) view.findViewById(R.id.info);

    // Set titles font
    holder.postTxt.setTypeface(nationalRegular);
    holder.back9txt.setTypeface(nationalRegular);
    holder.front9txt.setTypeface(nationalRegular);
    holder.totalScoreTxt.setTypeface(nationalRegular);

    // Refills the fields from the saved scores after a rebuild, showing blank for zero; in 9-hole
    // mode the single visible field is score18_back9 and it takes scoreTotal9.
    if (selectedSegment == 0) {

      holder.score9.setText(scoreBack == 0 ? "" : String.valueOf(scoreFront));
      holder.score18_back9.setText(scoreFront == 0 ? "" : String.valueOf(scoreBack));
      holder.totalScore.setText(scoreTotal == 0 ? "" : String.valueOf(scoreTotal));
    } else {
      holder.score18_back9.setText(scoreTotal9 == 0 ? "" : String.valueOf(scoreTotal9));
    }

    // For 9 holes, hide the front 9 and total score views
    if (is9Holes) {
      // INVISIBLE rather than GONE keeps the hidden views' space, so the remaining back-9 field
      // stays where it sits in the 18-hole layout.
      holder.frontLayout.setVisibility(View.INVISIBLE);
      holder.totalScoreLayout.setVisibility(View.INVISIBLE);
      holder.back9txt.setVisibility(View.INVISIBLE);
    } else {
      holder.postTxt.setText("Adjusted Gross Score");
    }

    // Set posting button background color
    GradientDrawable drawable = (GradientDrawable) holder.post.getBackground();
    drawable.setColor(brandColor);

    holder.post.setLetterSpacing(0.1f);

    // TYPE_NULL stops the platform keyboard from opening for these fields, so digits arrive only
    // through the keypad buttons.
    holder.score9.setInputType(InputType.TYPE_NULL);
    holder.score18_back9.setInputType(InputType.TYPE_NULL);
    holder.totalScore.setInputType(InputType.TYPE_NULL);

    // Focus listeners on the score fields show the custom keyboard
    // and highlight the focused field
    holder.totalScore.setOnFocusChangeListener(
            new View.OnFocusChangeListener() {
              @Override
              public void onFocusChange(View v, boolean hasFocus) {
                // Show the custom keyboard in any case
                showKeyboard();

                if (hasFocus) {
                  //Scroll to the bottom
                  scrollView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                      scrollView.fullScroll(View.FOCUS_DOWN);
                    }
                  }, 100);

                  holder.totalScore.setBackground(borderShape);
                  holder.score9.setBackground(getResources().getDrawable(R.drawable.border));
                  holder.score18_back9.setBackground(getResources().getDrawable(R.drawable.border));

                  currentEditText = holder.totalScore;
                }
              }
            });

    holder.score9.setOnFocusChangeListener(
            new View.OnFocusChangeListener() {
              @Override
              public void onFocusChange(View v, boolean hasFocus) {
                // Show the custom keyboard in any case
                showKeyboard();

                if (hasFocus) {
                  //Scroll to the bottom
                  scrollView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                      scrollView.fullScroll(View.FOCUS_DOWN);
                    }
                  }, 100);

                  holder.score9.setBackground(borderShape);
                  // The total field is reset to the plain border only when both part fields are
                  // empty; otherwise the part watcher has disabled it and its disabled border
                  // stays.
                  if (holder.score9.getText().length() == 0
                          && holder.score18_back9.getText().length() == 0) {
                    holder.totalScore.setBackground(getResources().getDrawable(R.drawable.border));
                  }

                  holder.score18_back9.setBackground(getResources().getDrawable(R.drawable.border));

                  currentEditText = holder.score9;
                }
              }
            });

    holder.score18_back9.setOnFocusChangeListener(
            new View.OnFocusChangeListener() {
              @Override
              public void onFocusChange(View v, boolean hasFocus) {
                // Show the custom keyboard in any case
                showKeyboard();

                if (hasFocus) {
                  //Scroll to the bottom
                  scrollView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                      scrollView.fullScroll(View.FOCUS_DOWN);
                    }
                  }, 100);

                  holder.score18_back9.setBackground(borderShape);

                  // Same rule as the front field: the total keeps its disabled border while either
                  // part field has text.
                  if (holder.score9.getText().length() == 0
                          && holder.score18_back9.getText().length() == 0) {
                    holder.totalScore.setBackground(getResources().getDrawable(R.drawable.border));
                  }

                  holder.score9.setBackground(getResources().getDrawable(R.drawable.border));

                  currentEditText = holder.score18_back9;
                }
              }
            });

    // 18-hole wiring: the total field and the two part fields lock each other out, so the score
    // comes either from a typed total or from front plus back.
    if (!is9Holes) {
      holder.totalScore.addTextChangedListener(
              new TextWatcher() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                  // Clearing the total unlocks both part fields and marks the score as coming from
                  // parts again.
                  if (s.toString().equals("")) {
                    isFront9CellEnabled = true;
                    holder.score9.setEnabled(true);
                    holder.score18_back9.setEnabled(true);

                    holder.score9.setBackground(getResources().getDrawable(R.drawable.border));
                    holder.score18_back9.setBackground(
                            getResources().getDrawable(R.drawable.border));

                  } else if (holder.score9.getText().toString().equals("")
                          && holder.score18_back9.getText().toString().equals("")) {
                    isFront9CellEnabled = false;
                    holder.score9.setEnabled(false);
                    holder.score18_back9.setEnabled(false);

                    holder.score9.setBackground(
                            getResources().getDrawable(R.drawable.disabled_border));
                    holder.score18_back9.setBackground(
                            getResources().getDrawable(R.drawable.disabled_border));
                  }

                  // Copies all three fields into the saved scores, reading an empty field as 0, so
                  // a rebuild of this row can refill them.
                  scoreFront =
                          Integer.parseInt(
                                  holder.score9.getText().toString().equals("")
                                          ? "0"
                                          : holder.score9.getText().toString());
                  scoreBack =
                          Integer.parseInt(
                                  holder.score18_back9.getText().toString().equals("")
                                          ? "0"
                                          : holder.score18_back9.getText().toString());
                  scoreTotal =
                          Integer.parseInt(
                                  !holder.totalScore.getText().toString().equals("")
                                          ? holder.totalScore.getText().toString()
                                          : "0");
                }

                @Override
                public void beforeTextChanged(
                        CharSequence s, int start, int count, int after) {}

                @Override
                public void afterTextChanged(Editable s) {}
              });

      // One watcher shared by the front and back fields; it sums them into the total field and
      // tracks whether parts are in use.
      TextWatcher tw =
              new TextWatcher() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                  // Any part edit locks the total field; it is unlocked again further down only
                  // when both parts end up empty.
                  holder.totalScore.setEnabled(false);
                  holder.totalScore.setBackground(
                          getResources().getDrawable(R.drawable.disabled_border));

                  // by default, 0's
                  int front9_adj_score = 0, back9_adj_score = 0;

                  // Empty parts count as 0. For example, front "45" and back "47" write "92" into
                  // the total, which fires the total watcher; that watcher sees non-empty parts,
                  // so it only refreshes scoreTotal to 92.
                  if (!holder.score9.getText().toString().equals("")) {
                    front9_adj_score = Integer.valueOf(holder.score9.getText().toString());
                  }

                  if (!holder.score18_back9.getText().toString().equals("")) {
                    back9_adj_score =
                            Integer.valueOf(holder.score18_back9.getText().toString());
                  }

                  // Both parts empty makes the total editable again and selects the total-only
                  // posting path.
                  if (holder.score9.getText().toString().equals("")
                          && holder.score18_back9.getText().toString().equals("")) {
                    holder.totalScore.setEnabled(true);
                    isFront9CellEnabled = false;
                    holder.totalScore.setBackground(
                            getResources().getDrawable(R.drawable.border));
                  } else {
                    holder.totalScore.setText(String.valueOf(front9_adj_score + back9_adj_score));
                    isFront9CellEnabled = true;
                  }

                  if (holder.score18_back9.getText().toString().equals("")
                          && holder.score9.getText().toString().equals("")) {
                    // Clears the sum once both parts are empty; this fires the total watcher with
                    // empty text, which unlocks the part fields again.
                    holder.totalScore.setText("");
                  }

                  // Saves the scores for the current hole count so a rebuilt row can show them
                  // again.
                  if (selectedSegment == 0) {
                    scoreFront =
                            Integer.parseInt(
                                    holder.score9.getText().toString().equals("")
                                            ? "0"
                                            : holder.score9.getText().toString());
                    scoreBack =
                            Integer.parseInt(
                                    holder.score18_back9.getText().toString().equals("")
                                            ? "0"
                                            : holder.score18_back9.getText().toString());
                    scoreTotal =
                            Integer.parseInt(
                                    !holder.totalScore.getText().toString().equals("")
                                            ? holder.totalScore.getText().toString()
                                            : "0");
                  } else {
                    scoreTotal9 =
                            Integer.parseInt(
                                    !holder.score18_back9.getText().toString().equals("")
                                            ? holder.score18_back9.getText().toString()
                                            : "0");
                  }
                }

                @Override
                public void beforeTextChanged(
                        CharSequence s, int start, int count, int after) {}

                @Override
                public void afterTextChanged(Editable editable) {
                  // Once either part field holds two characters, focus moves to the back field, so
                  // typing 4 then 5 in the front hands over to back-9 entry. In the back field,
                  // focus is already there and nothing changes.
                  if (editable.length() == 2) {
                    holder.score18_back9.requestFocus();
                  }
                }
              };

      holder.score9.addTextChangedListener(tw);
      holder.score18_back9.addTextChangedListener(tw);

      // 18-hole post: checks name, rating, slope, rating range, slope range and then the scores,
      // in that order. The first failure shows one dialog and stops.
      holder.post.setOnClickListener(
              new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                  String score9 = holder.score9.getText().toString();
                  String score18 = holder.score18_back9.getText().toString();
                  // Raw field text, possibly empty; it is parsed with empty read as 0 for
                  // validation and passed unchanged to postScores.
                  String totalScore = holder.totalScore.getText().toString();
                  // First, check that all the fields have values.
                  if (courseNameValue.equals("")) {
                    new AlertDialog.Builder(GhinCreateCourseActivity.this)
                            .setMessage("Please enter a Course name.")
                            .setPositiveButton(
                                    "OK",
                                    new DialogInterface.OnClickListener() {
                                      public void onClick(DialogInterface dialog, int which) {
                                      }
                                    })
                            .show();
                  } else if (crResult == 0) {
                    new AlertDialog.Builder(GhinCreateCourseActivity.this)
                            .setMessage("Please enter Course Rating.")
                            .setPositiveButton(
                                    "OK",
                                    new DialogInterface.OnClickListener() {
                                      public void onClick(DialogInterface dialog, int which) {}
                                    })
                            .show();
                  } else if (slopeResult == 0) {
                    new AlertDialog.Builder(GhinCreateCourseActivity.this)
                            .setMessage("Please enter Slope.")
                            .setPositiveButton(
                                    "OK",
                                    new DialogInterface.OnClickListener() {
                                      public void onClick(DialogInterface dialog, int which) {}
                                    })
                            .show();
                  } else if (GhinPostScoreHelper.crOutOfBounds(crResult, selectedSegment == 1)) {
                    new AlertDialog.Builder(GhinCreateCourseActivity.this)
                            .setMessage(
                                    getString(
                                            selectedSegment == 0 ? R.string.cr_out_of_bounds : R.string.cr_out_of_bounds_9))
                            .setPositiveButton(
                                    "OK",
                                    new DialogInterface.OnClickListener() {
                                      public void onClick(DialogInterface dialog, int which) {}
                                    })
                            .show();
                  } else if (GhinPostScoreHelper.slopeOutOfBounds(slopeResult)) {
                    new AlertDialog.Builder(GhinCreateCourseActivity.this)
                            .setMessage(getString(R.string.slope_out_of_bounds))
                            .setPositiveButton(
                                    "OK",
                                    new DialogInterface.OnClickListener() {
                                      public void onClick(DialogInterface dialog, int which) {}
                                    })
                            .show();
                  } else if (scoresAreValid(
                          Integer.parseInt(score9.equals("") ? "0" : score9),
                          Integer.parseInt(score18.equals("") ? "0" : score18),
                          Integer.parseInt(totalScore.equals("") ? "0" : totalScore))) {
                    // If all fields have values and total score is valid, then
                    // post the total score
                    postScores(
                            holder.score9.getText().toString(),
                            holder.score18_back9.getText().toString(),
                            holder.totalScore.getText().toString());
                  }
                }
              });
    } else {
      // 9-hole wiring: only score18_back9 is visible, and its watcher keeps scoreTotal9 current,
      // reading an empty field as 0.
      holder.score18_back9.addTextChangedListener(
              new TextWatcher() {

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                  scoreTotal9 =
                          Integer.parseInt(
                                  holder.score18_back9.getText().toString().equals("")
                                          ? "0"
                                          : holder.score18_back9.getText().toString());
                }

                @Override
                public void beforeTextChanged(
                        CharSequence s, int start, int count, int after) {
                }

                @Override
                public void afterTextChanged(Editable s) {}
              });

      // 9-hole post: the same name, rating and slope checks as the 18-hole handler, then a single
      // score that must be present and lie between 27 and 90 inclusive.
      holder.post.setOnClickListener(
              new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                  // First, check that all the fields have values.
                  if (courseNameValue.equals("")) {
                    new AlertDialog.Builder(GhinCreateCourseActivity.this)
                            .setMessage("Please enter a Course name.")
                            .setPositiveButton(
                                    "OK",
                                    new DialogInterface.OnClickListener() {
                                      public void onClick(DialogInterface dialog, int which) {
                                      }
                                    })
                            .show();
                  } else if (crResult == 0) {
                    new AlertDialog.Builder(GhinCreateCourseActivity.this)
                            .setMessage("Please enter Course Rating.")
                            .setPositiveButton(
                                    "OK",
                                    new DialogInterface.OnClickListener() {
                                      public void onClick(DialogInterface dialog, int which) {}
                                    })
                            .show();
                  } else if (slopeResult == 0) {
                    new AlertDialog.Builder(GhinCreateCourseActivity.this)
                            .setMessage("Please enter Slope.")
                            .setPositiveButton(
                                    "OK",
                                    new DialogInterface.OnClickListener() {
                                      public void onClick(DialogInterface dialog, int which) {}
                                    })
                            .show();
                  } else if (GhinPostScoreHelper.crOutOfBounds(crResult, selectedSegment == 1)) {
                    new AlertDialog.Builder(GhinCreateCourseActivity.this)
                            .setMessage(
                                    getString(
                                            selectedSegment == 0 ? R.string.cr_out_of_bounds : R.string.cr_out_of_bounds_9))
                            .setPositiveButton(
                                    "OK",
                                    new DialogInterface.OnClickListener() {
                                      public void onClick(DialogInterface dialog, int which) {}
                                    })
                            .show();
                  } else if (GhinPostScoreHelper.slopeOutOfBounds(slopeResult)) {
                    new AlertDialog.Builder(GhinCreateCourseActivity.this)
                            .setMessage(getString(R.string.slope_out_of_bounds))
                            .setPositiveButton(
                                    "OK",
                                    new DialogInterface.OnClickListener() {
                                      public void onClick(DialogInterface dialog, int which) {}
                                    })
                            .show();
                  } else if (holder.score18_back9.getText()
                          .toString()
                          .equals("")) {
                    new AlertDialog.Builder(GhinCreateCourseActivity.this)
                            .setMessage(getText(R.string.no_scores))
                            .setPositiveButton(
                                    "OK",
                                    new DialogInterface.OnClickListener() {
                                      public void onClick(DialogInterface dialog, int which) {}
                                    })
                            .show();
                  } else if (Integer.valueOf(
                          holder.score18_back9.getText().toString()) < 27) {
                    new AlertDialog.Builder(GhinCreateCourseActivity.this)
                            .setMessage(getText(R.string.score_below_min))
                            .setPositiveButton(
                                    "OK",
                                    new DialogInterface.OnClickListener() {
                                      public void onClick(DialogInterface dialog, int which) {}
                                    })
                            .show();
                  } else if (Integer.valueOf(
                          holder.score18_back9.getText().toString()) > 90) {
                    new AlertDialog.Builder(GhinCreateCourseActivity.this)
                            .setMessage(getText(R.string.score_above_max))
                            .setPositiveButton(
                                    "OK",
                                    new DialogInterface.OnClickListener() {
                                      public void onClick(DialogInterface dialog, int which) {}
                                    })
                            .show();
                  } else {
                    // If all fields have values and total score is valid,
                    // then post the total score
                    postScores(
                            holder.score9.getText().toString(),
                            holder.score18_back9.getText().toString(),
                            holder.score18_back9.getText().toString());
                  }
                }
              });
    }

    // The info icon is a glyph from a font file in assets, taken from a string resource.
    Typeface unicodeFont = Typeface.createFromAsset(getAssets(), "fonts/fontawesome.ttf");
    holder.info.setTypeface(unicodeFont);
    holder.info.setText(R.string.info_unicode);
    holder.info.setTextColor(brandColor);

    // Add click listener to the info tooltip
    holder.tooltipLayout.setOnClickListener(
            new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                // Only accepts one click at a time until the
                // previous is dismissed
                if (tooltipBuilder == null) {
                  // Logs an analytics event tagging the tap with Information_Type "ESC_Score".
                  Bundle params = new Bundle();
                  params.putString("Information_Type", "ESC_Score");
                  firebaseAnalytics.logEvent(
                          getString(R.string.event_information_icon_click), params);

                  // The tooltip text differs for trial golfers. Tapping the tooltip also dismisses
                  // it and clears tooltipBuilder, so the next tap on the info row shows a fresh
                  // one.
                  tooltipBuilder =
                          new Tooltip.Builder(holder.info)
                                  .setText(
                                          mCurrentGolfer.isTrial()
                                                  ? getResources().getString(R.string.adj_gross_score_tooltip_trial_golfer)
                                                  : getResources().getString(R.string.adj_gross_score_tooltip))
                                  .setBackgroundColor(brandColor)
                                  .setTextColor(Color.WHITE)
                                  .setGravity(Gravity.TOP)
                                  .setCancelable(false)
                                  .setOnClickListener(
                                          new OnClickListener() {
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

    // Inserted at the index it was called with; rebuilds call this right after removeViewAt at
    // that same index.
    content.addView(view, childCount);
    scrollViewParams = (RelativeLayout.LayoutParams) scrollView.getLayoutParams();
  }

  /**
   * Shows a progress dialog that cannot be cancelled, builds the JSON fields both posting calls
   * share, then sends either a single adjusted total or front and back scores. Each result goes to
   * reviewStatus.
   */
  private void postScores(String score9, String score18_back9, String totalScore) {
    mProgressDialog =
            ProgressDialog.show(
                    this, null, getString(R.string.ghin_home_screen_loading), true, false);

    JSONObject jsonObject = new JSONObject();
    try {
      // number_of_holes is "18" or "9" and tee_set_side "All18" or "F9", both from
      // selectedSegment; played_at comes from the date row's calendar. A JSONException is only
      // printed, so the request still goes out with whatever fields were put before it.
      jsonObject.put("isManual", true);
      jsonObject.put("course_name", courseNameValue);
      jsonObject.put("golfer_id", mGhinNumber);
      jsonObject.put("course_rating", crResult);
      jsonObject.put("slope_rating", slopeResult);
      jsonObject.put("override_confirmation", false);
      jsonObject.put("gender", mCurrentGolfer.getGender());
      jsonObject.put("played_at", GhinPostScoreHelper.computeDate(calendar));
      jsonObject.put("number_of_holes", selectedSegment == 0 ? "18" : "9");
      jsonObject.put("score_type", GhinPostScoreHelper.computeScoreType(selectedScoreType));
      jsonObject.put("tee_set_side", selectedSegment == 0 ? "All18" : "F9");
    } catch (JSONException e) {
      e.printStackTrace();
    }

    // Single-total path, taken for 9 holes or for 18 holes when the total was typed directly; the
    // third argument becomes adjusted_gross_score.
    if (shouldUseEscScoreMethod()) {
      try {
        jsonObject.put("adjusted_gross_score", totalScore);
      } catch (JSONException e) {
        e.printStackTrace();
      }

      ScoreMethods.postAdjustedGrossScore(
              jsonObject,
              new GhinCallback() {
                @Override
                public void onSuccess(Object result) {
                  // Dismissal is wrapped so an exception from the dialog cannot stop reviewStatus
                  // from running.
                  try {
                    mProgressDialog.dismiss();
                  } catch (Exception e) {
                    e.printStackTrace();
                  }
                  reviewStatus((Score) result);
                }

                @Override
                public void onFailure(String error) {
                  // On failure the error helper receives the progress dialog that is still
                  // showing.
                  GhinCustomDialogHelper.showErrorDialog(
                          GhinCreateCourseActivity.this, error, mProgressDialog);
                }
              });
    } else {
      try {
        jsonObject.put("tee_name", "Manual / " + crResult + " / " + slopeResult);

        if (selectedSegment == 1) {
          jsonObject.put("tee_set_side", "F9");
        }

        // The part scores go out as the raw field strings, for example "45" and "47".
        jsonObject.put("front9_adjusted", score9);
        jsonObject.put("back9_adjusted", score18_back9);
      } catch (JSONException e) {
        e.printStackTrace();
      }

      ScoreMethods.postAdjustedGrossScores18h9And9(
              jsonObject,
              new GhinCallback() {
                @Override
                public void onSuccess(Object result) {
                  try {
                    mProgressDialog.dismiss();
                  } catch (Exception e) {
                    e.printStackTrace();
                  }
                  reviewStatus((Score) result);
                }

                @Override
                public void onFailure(String error) {
                  GhinCustomDialogHelper.showErrorDialog(
                          GhinCreateCourseActivity.this, error, mProgressDialog);
                }
              });
    }
  }

  /**
   * Builds the date row. It reuses the previously picked calendar when there is one, so a rebuild
   * keeps the chosen date, and otherwise starts from today.
   */
  private void createDatePickerRow(int childCount) {
    // Add "date played" row to summary
    LayoutInflater inflater = LayoutInflater.from(getApplicationContext());
    View view;
    if (isTablet) {
      view = inflater.inflate(R.layout.item_ghin_date_played_picket_t, content, false);
    } else {
      view = inflater.inflate(R.layout.item_ghin_date_played_picker, content, false);
    }

    final DateHolder holder = new DateHolder();
    holder.root = (RelativeLayout) view.findViewById(R.id.root);
    holder.dateTxt = (TextView) view.findViewById(R.id.date_txt);
    holder.date = (TextView) view.findViewById(R.id.date);
    holder.dropdown = (ImageView) view.findViewById(R.id.dropdown_arrow);

    // Set titles font
    holder.dateTxt.setTypeface(nationalRegular);
    holder.date.setTypeface(nationalSemiBold);

    if (selectedCalendar == null) {
      calendar = Calendar.getInstance();
    } else {
      calendar = selectedCalendar;
    }

    // Refreshed here and again in the listener whenever the date changes.
    currentDate = GhinDateHelper.getTotalScoreDate(calendar);

    // Show the selected date
    holder.date.setText(GhinDateHelper.getTotalScoreDateWithDayOfTheWeek(calendar));
    holder.root.setContentDescription("The selected date is " + GhinDateHelper.getTotalScoreDateWithDayOfTheWeek(calendar));

    // The listener changes calendar in place and then makes selectedCalendar refer to it, so later
    // rebuilds and the next request both see the picked day.
    DatePickerDialog.OnDateSetListener dateSetListener =
            new DatePickerDialog.OnDateSetListener() {
              @Override
              public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, monthOfYear);
                calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

                currentDate = GhinDateHelper.getTotalScoreDate(calendar);

                holder.date.setText(GhinDateHelper.getTotalScoreDateWithDayOfTheWeek(calendar));
                holder.root.setContentDescription("The selected date is " + GhinDateHelper.getTotalScoreDateWithDayOfTheWeek(calendar));

                selectedCalendar = calendar;

                // Picking any day other than today shows GhinPostSameDateModal; today shows
                // nothing extra.
                if (!GhinDateHelper.isCurrentDate(year, monthOfYear, dayOfMonth)) {
                  GhinPostSameDateModal.Companion.display(GhinCreateCourseActivity.this);
                }
              }
            };

    // Set the minimum date
    Calendar minDate = Calendar.getInstance();
    minDate.set(Calendar.YEAR, 1990);
    minDate.set(Calendar.MONTH, 0);
    minDate.set(Calendar.DAY_OF_MONTH, 1);

    // Set the onClickListener for the triggering button
    // it will create and launch the dialog
    holder.root.setOnClickListener(
            new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                // The dialog opens on the currently shown date, each time the row is tapped.
                DatePickerDialog datePickerDialog =
                        new DatePickerDialog(
                                GhinCreateCourseActivity.this,
                                dateSetListener,
                                // set DatePickerDialog to point to the selected date when it
                                // loads up
                                calendar.get(Calendar.YEAR),
                                calendar.get(Calendar.MONTH),
                                calendar.get(Calendar.DAY_OF_MONTH));

                // Turns off all future dates
                datePickerDialog.getDatePicker().setMaxDate(actualCalendar.getTimeInMillis());
                // Turns off all dates before the minimum date
                datePickerDialog.getDatePicker().setMinDate(minDate.getTimeInMillis());
                datePickerDialog.show();
              }
            });

    content.addView(view, childCount);
  }

  /**
   * Builds the Home/Away/Competition selector, ticking the segment that matches selectedScoreType.
   * is9Holes hides the third option.
   */
  private void createScoreTypeRow(int childCount, boolean is9Holes) {
    LayoutInflater inflater = LayoutInflater.from(getApplicationContext());
    View view;
    if (isTablet) {
      view = inflater.inflate(R.layout.item_ghin_score_type_t, content, false);
    } else {
      view = inflater.inflate(R.layout.item_ghin_score_type, content, false);
    }

    final ScoreTypeHolder holder = new ScoreTypeHolder();
    holder.root = (RelativeLayout) view.findViewById(R.id.root);
    holder.scoreTypeTxt = (TextView) view.findViewById(R.id.score_type_txt);
    holder.home = (TextView) view.findViewById(R.id.home);
    holder.away = (TextView) view.findViewById(R.id.away);
    holder.tournament = (TextView) view.findViewById(R.id.tournament);

    holder.segment0 = (LinearLayout) view.findViewById(R.id.segment0);
    holder.segment1 = (LinearLayout) view.findViewById(R.id.segment1);
    holder.segment2 = (LinearLayout) view.findViewById(R.id.segment2);

    holder.tournament.setText("Competition");

    // Values outside 0 to 2 tick nothing and leave the segments as the layout draws them.
    switch (selectedScoreType) {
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

    // Switch the score type on click
    holder.segment0.setOnClickListener(
            new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                selectedScoreType = 0;
                setHomeSegmentActive(holder);
                // Each segment click stores its type, updates the ticks and rebuilds only the
                // hole-count row at index 2, which redraws its ticks from selectedSegment.
                content.removeViewAt(HOLE_SEGMENTS_ROW_POSITION);
                createHoleSegmentsRow(HOLE_SEGMENTS_ROW_POSITION, false, selectedSegment);
              }
            });

    holder.segment1.setOnClickListener(
            new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                selectedScoreType = 1;
                setAwaySegmentActive(holder);
                content.removeViewAt(HOLE_SEGMENTS_ROW_POSITION);
                createHoleSegmentsRow(HOLE_SEGMENTS_ROW_POSITION, false, selectedSegment);
              }
            });

    holder.segment2.setOnClickListener(
            new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                // The third segment sets its ticks inline rather than through
                // setTournamentSegmentActive.
                selectedScoreType = 2;
                // Add a tick
                SegmentHelper.setActiveSegment(holder.segment2, holder.tournament, holder.tournament);

                // Remove the tick
                SegmentHelper.setInactiveSegment(holder.segment0, holder.home, holder.home);
                SegmentHelper.setInactiveSegment(holder.segment1, holder.away, holder.away);

                content.removeViewAt(HOLE_SEGMENTS_ROW_POSITION);
                createHoleSegmentsRow(HOLE_SEGMENTS_ROW_POSITION, false, selectedSegment);
              }
            });

    // Set titles font
    holder.scoreTypeTxt.setTypeface(nationalRegular);
    holder.home.setTypeface(nationalRegular);
    holder.away.setTypeface(nationalRegular);
    holder.tournament.setTypeface(nationalRegular);

    // If this is a 9 hole course, hide the tournament option
    if (is9Holes) {
      // GONE removes the Competition option's space entirely, leaving Home and Away.
      holder.segment2.setVisibility(View.GONE);
    }

    content.addView(view, childCount);
  }

  /**
   * Builds the 18/9 selector. segment0 is 18 holes and segment1 is 9, with the tick drawn from
   * currentSegment. Every call passes false for disable9Holes.
   */
  private void createHoleSegmentsRow(
          int childCount, boolean disable9Holes, final int currentSegment) {
    LayoutInflater inflater = LayoutInflater.from(getApplicationContext());
    View view;
    if (isTablet) {
      view = inflater.inflate(R.layout.item_ghin_number_of_holes_t, content, false);
    } else {
      view = inflater.inflate(R.layout.item_ghin_number_of_holes, content, false);
    }

    final NumberOfHolesHolder holder = new NumberOfHolesHolder();
    holder.root = (RelativeLayout) view.findViewById(R.id.root);
    holder.noOfHolesTxt = (TextView) view.findViewById(R.id.number_of_holes_txt);
    holder.segment = (LinearLayout) view.findViewById(R.id.segment);

    holder.txt9 = (TextView) holder.segment.findViewById(R.id.txt_9);
    holder.txt18 = (TextView) holder.segment.findViewById(R.id.txt_18);
    holder.txt9Holes = (TextView) holder.segment.findViewById(R.id.txt_9_holes);
    holder.txt18holes = (TextView) holder.segment.findViewById(R.id.txt_18_holes);
    holder.segment0 = (LinearLayout) holder.segment.findViewById(R.id.segment0);
    holder.segment1 = (LinearLayout) holder.segment.findViewById(R.id.segment1);

    if (currentSegment == 0) {
      holder.root.setContentDescription("Number of Holes Played is " + holder.txt18.getText().toString());

      // Add a tick
      SegmentHelper.setActiveSegment(holder.segment0, holder.txt18, holder.txt18holes);

      // Remove the tick
      SegmentHelper.setInactiveSegment(holder.segment1, holder.txt9, holder.txt9Holes);
    } else {
      holder.root.setContentDescription("Number of Holes Played is " + holder.txt9.getText().toString());

      // Add a tick
      SegmentHelper.setActiveSegment(holder.segment1, holder.txt9, holder.txt9Holes);

      // Remove the tick
      SegmentHelper.setInactiveSegment(holder.segment0, holder.txt18, holder.txt18holes);
    }

    // Set titles font
    holder.noOfHolesTxt.setTypeface(nationalRegular);
    holder.txt18holes.setTypeface(nationalRegular);
    holder.txt9Holes.setTypeface(nationalRegular);

    // Switch the number of holes on click
    holder.segment0.setOnClickListener(
            new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                // Switching to 18 holes rebuilds every other row so each refills from the fields;
                // this row is not rebuilt, only re-ticked. Each remove is paired with an add at
                // the same index, which keeps the child count at six, so the post row at 5 can be
                // rebuilt before the date row at 4.
                selectedSegment = 0;
                holder.root.setContentDescription("Number of Holes Played is " + holder.txt18.getText().toString());
                // Add a tick
                SegmentHelper.setActiveSegment(holder.segment0, holder.txt18, holder.txt18holes);

                // Remove a tick
                SegmentHelper.setInactiveSegment(holder.segment1, holder.txt9, holder.txt9Holes);

                // Refresh views
                content.removeViewAt(COURSE_NAME_ROW_POSITION);
                createCourseRow(COURSE_NAME_ROW_POSITION);

                content.removeViewAt(CR_SLOPE_ROW_POSITION);
                createCrSlopeRow(CR_SLOPE_ROW_POSITION);

                content.removeViewAt(SCORE_TYPE_ROW_POSITION);
                // Rebuilt with false, so the Competition option stays visible after any hole-count
                // switch.
                createScoreTypeRow(SCORE_TYPE_ROW_POSITION, false);

                content.removeViewAt(POST_SCORE_ROW_POSITION);
                // Rebuilt in 18-hole mode, refilled from scoreFront, scoreBack and scoreTotal.
                createPostScoreRow(POST_SCORE_ROW_POSITION, false);

                content.removeViewAt(DATE_PICKER_ROW_POSITION);
                createDatePickerRow(DATE_PICKER_ROW_POSITION);
              }
            });

    holder.segment1.setOnClickListener(
            new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                // Switching to 9 holes follows the same rebuild sequence as the 18-hole segment,
                // except that the score row is built in 9-hole mode.
                selectedSegment = 1;
                holder.root.setContentDescription("Number of Holes Played is " + holder.txt9.getText().toString());

                // Add a tick
                SegmentHelper.setActiveSegment(holder.segment1, holder.txt9, holder.txt9Holes);

                // Remove the tick
                SegmentHelper.setInactiveSegment(holder.segment0, holder.txt18, holder.txt18holes);

                // Refresh views
                content.removeViewAt(COURSE_NAME_ROW_POSITION);
                createCourseRow(COURSE_NAME_ROW_POSITION);

                content.removeViewAt(CR_SLOPE_ROW_POSITION);
                createCrSlopeRow(CR_SLOPE_ROW_POSITION);

                content.removeViewAt(SCORE_TYPE_ROW_POSITION);
                createScoreTypeRow(SCORE_TYPE_ROW_POSITION, false);

                content.removeViewAt(POST_SCORE_ROW_POSITION);
                // Rebuilt in 9-hole mode, refilled from scoreTotal9.
                createPostScoreRow(POST_SCORE_ROW_POSITION, true);

                content.removeViewAt(DATE_PICKER_ROW_POSITION);
                createDatePickerRow(DATE_PICKER_ROW_POSITION);
              }
            });

    // Disable the 9 holes option
    if (disable9Holes) {
      // Only reached when disable9Holes is true, which greys out the 9-hole option through
      // SegmentHelper.
      SegmentHelper.setDisabledSegment(getApplicationContext(), holder.segment1, holder.txt9, holder.txt9Holes);
    }

    content.addView(view, childCount);
  }

  private void reviewStatus(final Score score) {
    // "UnderReview" asks the user to confirm, "Incomplete" only shows the server's message and
    // stays on the form, and any other status opens the round summary.
    if (score.getStatus().equals("UnderReview")) {
      new AlertDialog.Builder(this)
              .setMessage(score.getValidationMessageDisplay())
              .setNegativeButton(
                      "Cancel",
                      new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {}
                      })
              .setPositiveButton(
                      "Post Anyway",
                      new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                          // save the golfer score if message returned is
                          // under review
                          ScoreMethods.confirmScoreUpdate(
                                  score.getId(),
                                  mGhinNumber,
                                  new GhinCallback() {
                                    @Override
                                    public void onSuccess(Object result) {
                                      goToRoundSummary((Score) result);
                                    }

                                    @Override
                                    public void onFailure(String error) {
                                      GhinCustomDialogHelper.showErrorDialog(
                                              GhinCreateCourseActivity.this,
                                              error,
                                              mProgressDialog);
                                    }
                                  });
                        }
                      })
              .show();
    } else if (score.getStatus().equals("Incomplete")) {
      // No action button here; the user stays on the form to change the entry.
      new AlertDialog.Builder(this)
              .setMessage(score.getValidationMessageDisplay())
              .setPositiveButton(
                      "OK",
                      new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {}
                      })
              .show();
    } else {
      goToRoundSummary(score);
    }
  }

  private void goToRoundSummary(Score score) {
    // The summary gets a Course built from the typed name, used as both facility and course name.
    // finish removes this form, so going back from the summary skips it.
    Intent intent = new Intent(GhinCreateCourseActivity.this, GhinPageRoundSummaryActivity.class);
    Course course = new Course();
    course.setFacilityName(courseNameValue);
    course.setCourseName(courseNameValue);
    intent.putExtra("course", course);
    intent.putExtra("score", score);
    intent.putExtra("click_source", "post_total_score");
    intent.putExtra("isManual", true);
    startGhinActivity(intent);
    finish();
  }

  /**
   * Builds the rating and slope row from a two-input layout. Watchers keep crResult and
   * slopeResult current, and saved values are refilled on a rebuild.
   */
  private void createCrSlopeRow(int childCount) {
    // Add "course rating and slope" to summary
    LayoutInflater inflater = LayoutInflater.from(getApplicationContext());
    View view;
    if (isTablet) {
      view = inflater.inflate(R.layout.item_manual_with_2_inputs_t, content, false);
    } else {
      view = inflater.inflate(R.layout.item_manual_with_2_inputs, content, false);
    }

    final RelativeLayout crLayout = (RelativeLayout) view.findViewById(R.id.input_1);
    final RelativeLayout slopeLayout = (RelativeLayout) view.findViewById(R.id.input_2);

    TextView crTitle = (TextView) crLayout.findViewById(R.id.title_txt);
    // Set the course rating title
    crTitle.setTypeface(nationalRegular);
    crTitle.setText("Course Rating");

    final EditText crValue = (EditText) crLayout.findViewById(R.id.input_value);
    crValue.setContentDescription("Course Rating");

    TextView slopeTitle = (TextView) slopeLayout.findViewById(R.id.title_txt);
    // Set the slope title
    slopeTitle.setTypeface(nationalRegular);
    slopeTitle.setText("Slope");

    final EditText slopeValue = (EditText) slopeLayout.findViewById(R.id.input_value);
    // Only slope is forced to the number class; the rating field keeps the input type its layout
    // defines.
    slopeValue.setInputType(InputType.TYPE_CLASS_NUMBER);
    slopeValue.setContentDescription("Slope");

    // When the next button is clicked from the softKeyboard, focusses on slope
    crValue.setOnEditorActionListener(
            new TextView.OnEditorActionListener() {
              @Override
              public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The IME "next" action moves focus to slope; returning false leaves default
                // handling in place.
                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                  slopeValue.requestFocus();
                }

                return false;
              }
            });

    slopeValue.setImeOptions(EditorInfo.IME_ACTION_DONE);

    // Show the platform keyboard and hide the custom keyboard when focus is on the
    // Cr editText
    crValue.setOnFocusChangeListener(
            new View.OnFocusChangeListener() {
              @Override
              public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                  // Focusing the rating hides the keypad and opens the platform keyboard; losing
                  // focus closes the platform keyboard.
                  hideKeyboard();

                  InputMethodManager mgr =
                          (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                  mgr.showSoftInput(crValue, InputMethodManager.SHOW_IMPLICIT);
                } else {
                  InputMethodManager mgr =
                          (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                  mgr.hideSoftInputFromWindow(crValue.getWindowToken(), 0);
                }
              }
            });

    // Show the platform keyboard and hide the custom keyboard when focus is on the
    // slope editText
    slopeValue.setOnFocusChangeListener(
            new View.OnFocusChangeListener() {
              @Override
              public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                  // Slope opens the platform keyboard before hiding the keypad; the end state is
                  // the same as for the rating field.
                  InputMethodManager mgr =
                          (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                  mgr.showSoftInput(slopeValue, InputMethodManager.SHOW_IMPLICIT);

                  hideKeyboard();
                } else {
                  InputMethodManager mgr =
                          (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                  mgr.hideSoftInputFromWindow(slopeValue.getWindowToken(), 0);
                }
              }
            });

    crValue.addTextChangedListener(
            new TextWatcher() {
              @Override
              public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

              @Override
              public void onTextChanged(CharSequence s, int start, int before, int count) {}

              @Override
              public void afterTextChanged(Editable s) {
                // An empty field stores 0, which the post handlers read as missing; "72.4" stores
                // 72.4.
                crResult = s.toString().equals("") ? 0 : Double.parseDouble(s.toString());
              }
            });

    // Add a text change listener to the slope
    slopeValue.addTextChangedListener(
            new TextWatcher() {
              @Override
              public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

              @Override
              public void onTextChanged(CharSequence s, int start, int before, int count) {}

              @Override
              public void afterTextChanged(Editable s) {
                // An empty field stores 0; the three-character length filter caps slope at 999, so
                // "113" stores 113.
                slopeResult = s.toString().equals("") ? 0 : Integer.parseInt(s.toString());
              }
            });

    // If a course name was passed in, focus the course rating
    if (getIntent().getStringExtra("course_name") != null) {
      // When a course name was passed in, focus goes to the rating 250 ms later, so the user
      // starts at the first field still empty.
      view.postDelayed(
              new Runnable() {
                @Override
                public void run() {
                  crValue.requestFocus();
                  InputMethodManager mgr =
                          (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                  mgr.showSoftInput(crValue, InputMethodManager.SHOW_IMPLICIT);
                }
              },
              250);
    }

    // The watchers are already attached, so refilling writes the same values back; a rating of
    // 72.0 shows as "72.0".
    if (crResult != 0) {
      crValue.setText(String.valueOf(crResult));
    }

    if (slopeResult != 0) {
      slopeValue.setText(String.valueOf(slopeResult));
    }

    // The rating takes a DecimalDigitsInputFilter built with 4 and 1, and slope a three-character
    // limit; both are set after the refill above.
    crValue.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(4, 1)});

    slopeValue.setFilters(new InputFilter[]{new InputFilter.LengthFilter(3)});

    // Set input underline color to brandColor
    ColorStateList colorStateList = ColorStateList.valueOf(brandColor);
    ViewCompat.setBackgroundTintList(crValue, colorStateList);
    ViewCompat.setBackgroundTintList(slopeValue, colorStateList);

    crValue.setTextColor(Color.BLACK);
    slopeValue.setTextColor(Color.BLACK);

    content.addView(view, childCount);
  }

  /**
   * Builds the course name row. It refills or focuses the name, applies a name passed in the
   * intent, and tracks edits in courseNameValue.
   */
  private void createCourseRow(int childCount) {
    // Add "course name" row to summary
    LayoutInflater inflater = LayoutInflater.from(getApplicationContext());
    View view;

    if (isTablet) {
      view = inflater.inflate(R.layout.item_manual_input_t, content, false);
    } else {
      view = inflater.inflate(R.layout.item_manual_input, content, false);
    }

    TextView courseTitle = (TextView) view.findViewById(R.id.title_txt);

    // Set the course title font and the edit txt
    courseTitle.setTypeface(nationalRegular);
    // The view with id exit is shown as the edit link; tapping it finishes this screen and returns
    // to whatever launched it.
    TextView edit = (TextView) view.findViewById(R.id.exit);
    edit.setVisibility(View.VISIBLE);
    edit.setTypeface(nationalSemiBold);
    edit.setText(R.string.edit_txt);
    edit.setTextColor(brandColor);

    edit.setOnClickListener(
            new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                finish();
              }
            });

    final EditText courseName = (EditText) view.findViewById(R.id.input_value);
    courseName.setInputType(InputType.TYPE_CLASS_TEXT);
    courseName.setContentDescription("Course");

    // Restore last state of course
    if (!courseNameValue.equals("")) {
      courseName.setText(courseNameValue);
    } else {
      // With no name yet, the field is focused 250 ms later, after this method has added the row
      // to content, and the platform keyboard is opened for it.
      view.postDelayed(
              new Runnable() {
                @Override
                public void run() {
                  courseName.requestFocus();
                  InputMethodManager mgr =
                          (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                  mgr.showSoftInput(courseName, InputMethodManager.SHOW_IMPLICIT);
                }
              },
              250);
    }

    // Use the course name passed in, if any
    String courseName1 = getIntent().getStringExtra("course_name");
    if (courseName1 != null) {
      // Assigned directly because the text watcher is attached only further down and does not see
      // this setText.
      courseNameValue = courseName1;
      courseName.setText(courseName1);
    }

    // Show the platform keyboard and hide the custom keyboard when focus is on the
    // course editText
    courseName.setOnFocusChangeListener(
            new View.OnFocusChangeListener() {
              @Override
              public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                  // Focusing the name hides the keypad and opens the platform keyboard; losing
                  // focus closes it again.
                  hideKeyboard();

                  InputMethodManager mgr =
                          (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                  mgr.showSoftInput(courseName, InputMethodManager.SHOW_IMPLICIT);
                } else {
                  InputMethodManager mgr =
                          (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                  mgr.hideSoftInputFromWindow(courseName.getWindowToken(), 0);
                }
              }
            });

    // Add a text change listener to the course name
    // edittext
    courseName.addTextChangedListener(
            new TextWatcher() {
              @Override
              public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

              @Override
              public void onTextChanged(CharSequence s, int start, int before, int count) {}

              @Override
              public void afterTextChanged(Editable s) {
                // Every edit is stored, including an emptied field, which the post handlers then
                // reject as a missing course name.
                courseNameValue = s.toString();
              }
            });

    // Set input underline color to brandColor
    ColorStateList colorStateList = ColorStateList.valueOf(brandColor);
    ViewCompat.setBackgroundTintList(courseName, colorStateList);

    courseName.setTextColor(Color.BLACK);

    content.addView(view, childCount);
  }

  private void setTournamentSegmentActive(ScoreTypeHolder holder) {
    // Each of the three setters ticks one score-type segment, clears the other two and updates the
    // row's spoken description to match.
    holder.root.setContentDescription("The selected score type is Competition");
    // Add a tick
    SegmentHelper.setActiveSegment(holder.segment2, holder.tournament, holder.tournament);

    // Remove the tick
    SegmentHelper.setInactiveSegment(holder.segment1, holder.away, holder.away);
    SegmentHelper.setInactiveSegment(holder.segment0, holder.home, holder.home);
  }

  private void setAwaySegmentActive(ScoreTypeHolder holder) {
    // Away is the type selected when the screen opens.
    holder.root.setContentDescription("The selected score type is Away");
    // Add a tick
    SegmentHelper.setActiveSegment(holder.segment1, holder.away, holder.away);

    // Remove the tick
    SegmentHelper.setInactiveSegment(holder.segment0, holder.home, holder.home);
    SegmentHelper.setInactiveSegment(holder.segment2, holder.tournament, holder.tournament);
  }

  private void setHomeSegmentActive(ScoreTypeHolder holder) {
    // Home corresponds to selectedScoreType 0.
    holder.root.setContentDescription("The selected score type is Home");
    // Add a tick
    SegmentHelper.setActiveSegment(holder.segment0, holder.home, holder.home);
    // Remove the tick
    SegmentHelper.setInactiveSegment(holder.segment1, holder.away, holder.away);
    SegmentHelper.setInactiveSegment(holder.segment2, holder.tournament, holder.tournament);
  }

  // Hide the custom keyboard from view
  private void hideKeyboard() {
    // Sets the flag the layout listener reads. INVISIBLE keeps the keypad's space, and the scroll
    // view's bottom margin drops to 0.
    customKeyboardIsHidden = true;
    keyboardLayout.setVisibility(View.INVISIBLE);
    scrollViewParams.bottomMargin = 0;
    scrollView.setLayoutParams(scrollViewParams);
  }

  // Show the custom keyboard on view
  private void showKeyboard() {
    // Reserves a third of the content height below the scroll view, for example 500 px for content
    // 1500 px tall, so the last rows can scroll above the keypad. The scroll is posted so it runs
    // after the new layout params take effect.
    customKeyboardIsHidden = false;
    scrollViewParams.bottomMargin = content.getHeight() / 3;
    scrollView.setLayoutParams(scrollViewParams);
    keyboardLayout.setVisibility(View.VISIBLE);
    scrollView.post(
            new Runnable() {
              @Override
              public void run() {
                scrollView.scrollTo(0, scrollView.getBottom());
              }
            });
  }

  /**
   * Checks the 18-hole entries in order and shows exactly one dialog on each failing path; returns
   * true only for a valid total-only entry or a valid front-and-back entry.
   */
  private boolean scoresAreValid(
          Integer score9, Integer score18_back9, Integer totalScore) {

    if (totalScore == 0) {
      new AlertDialog.Builder(this)
              .setMessage("Please enter your score.")
              .setPositiveButton(
                      "OK",
                      new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {}
                      })
              .show();
    }
    // If an 18and9 golfer entered only a total score, ask for front 9 and back 9 scores
    else if (score9 == 0 && score18_back9 == 0 && mCurrentGolfer.is18and9()) {
      new AlertDialog.Builder(this)
              .setMessage(
                      "Please enter your total 18-hole score by providing Front-9 and Back-9"
                              + " scores.")
              .setPositiveButton(
                      "OK",
                      new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {}
                      })
              .show();
    }
    // If golfer entered only a total score...
    else if (score9 == 0 && score18_back9 == 0) {
      // ...if the total exceeds the max for 18 holes, display message...
      if (totalScore > 180) {
        new AlertDialog.Builder(this)
                .setMessage(getText(R.string.score_above_max))
                .setPositiveButton(
                        "OK",
                        new DialogInterface.OnClickListener() {
                          public void onClick(DialogInterface dialog, int which) {}
                        })
                .show();
        // ...if the total is below the min for 18 holes, display message...
      } else if (totalScore < 54) {
        new AlertDialog.Builder(this)
                .setMessage(getText(R.string.score_below_min))
                .setPositiveButton(
                        "OK",
                        new DialogInterface.OnClickListener() {
                          public void onClick(DialogInterface dialog, int which) {}
                        })
                .show();
      } else {
        return true;
      }
    } else if (score9 == 0) {
      new AlertDialog.Builder(this)
              .setMessage(getString(R.string.no_front9_score))
              .setPositiveButton(
                      "OK",
                      new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {}
                      })
              .show();
    } else if (score18_back9 == 0) {
      new AlertDialog.Builder(this)
              .setMessage(getString(R.string.no_back9_score))
              .setPositiveButton(
                      "OK",
                      new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {}
                      })
              .show();
      // Max adjusted score is 180
    } else if (totalScore > 180) {
      new AlertDialog.Builder(this)
              .setMessage(getString(R.string.score_above_max))
              .setPositiveButton(
                      "OK",
                      new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {}
                      })
              .show();
    } else if (totalScore < 54) {
      // Min adjusted score is 54
      new AlertDialog.Builder(this)
              .setMessage(getString(R.string.score_below_min))
              .setPositiveButton(
                      "OK",
                      new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {}
                      })
              .show();
    } else {
      // All checks clear, go ahead and save scores
      return true;
    }

    return false;
  }

  /**
   * Binds the keypad. Each key rewrites currentEditText with setText, which fires that field's
   * watchers, so totals and saved scores update on every keypress.
   */
  private void initKeyboard() {
    btn1 = (Button) keyboardLayout.findViewById(R.id.btn_1);
    btn2 = (Button) keyboardLayout.findViewById(R.id.btn_2);
    btn3 = (Button) keyboardLayout.findViewById(R.id.btn_3);

    btn4 = (Button) keyboardLayout.findViewById(R.id.btn_4);
    btn5 = (Button) keyboardLayout.findViewById(R.id.btn_5);
    btn6 = (Button) keyboardLayout.findViewById(R.id.btn_6);

    btn7 = (Button) keyboardLayout.findViewById(R.id.btn_7);
    btn8 = (Button) keyboardLayout.findViewById(R.id.btn_8);
    btn9 = (Button) keyboardLayout.findViewById(R.id.btn_9);

    btnC = (RelativeLayout) keyboardLayout.findViewById(R.id.btn_c);
    btn0 = (Button) keyboardLayout.findViewById(R.id.btn_0);

    done = (TextView) keyboardLayout.findViewById(R.id.done);

    btn0.setOnClickListener(
            new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                // attach a 0 to current text value of edittext
                if (currentEditText.getText().length() != 0) {
                  currentEditText.setText(currentEditText.getText().toString() + "0");
                }
              }
            });

    btn1.setOnClickListener(
            new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                // attach a 1 to current text value of edittext
                currentEditText.setText(currentEditText.getText().toString() + "1");
              }
            });

    btn2.setOnClickListener(
            new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                // attach a 2 to current text value of edittext
                currentEditText.setText(currentEditText.getText().toString() + "2");
              }
            });

    btn3.setOnClickListener(
            new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                // attach a 3 to current text value of edittext
                currentEditText.setText(currentEditText.getText().toString() + "3");
              }
            });

    btn4.setOnClickListener(
            new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                // attach a 4 to current text value of edittext
                currentEditText.setText(currentEditText.getText().toString() + "4");
              }
            });

    btn5.setOnClickListener(
            new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                // attach a 5 to current text value of edittext
                currentEditText.setText(currentEditText.getText().toString() + "5");
              }
            });

    btn6.setOnClickListener(
            new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                // attach a 6 to current text value of edittext
                currentEditText.setText(currentEditText.getText().toString() + "6");
              }
            });

    btn7.setOnClickListener(
            new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                // attach a 7 to current text value of edittext
                currentEditText.setText(currentEditText.getText().toString() + "7");
              }
            });

    btn8.setOnClickListener(
            new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                // attach a 8 to current text value of edittext
                currentEditText.setText(currentEditText.getText().toString() + "8");
              }
            });

    btn9.setOnClickListener(
            new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                // attach a 9 to current text value of edittext
                currentEditText.setText(currentEditText.getText().toString() + "9");
              }
            });

    btnC.setOnClickListener(
            new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                // removes a character from the end of the text of
                // current edittext object
                if (currentEditText.getText().length() > 0)
                  currentEditText.setText(
                          currentEditText
                                  .getText()
                                  .toString()
                                  .substring(
                                          0, currentEditText.getText().toString().length() - 1));
              }
            });

    done.setOnClickListener(
            new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                // if we are done with the custom keyboard, we hide it
                hideKeyboard();
              }
            });
  }

  // Classes that hold reference to all of the view item parts.
  private class PostScoreHolder {
    /**
     * View references for the score row: score9 is the front-9 field, and score18_back9 is the
     * back-9 field in 18-hole mode and the only field in 9-hole mode.
     */
    LinearLayout root,
            frontLayout,
            back9_18Layout,
            totalScoreLayout;

    TextView postTxt,
            back9txt,
            front9txt,
            info,
            totalScoreTxt;

    EditText score9,
            score18_back9,
            totalScore;

    LinearLayout tooltipLayout;
    Button post;
  }

  private class NumberOfHolesHolder {
    /**
     * segment0 is the 18-hole option and segment1 the 9-hole option; txt18 and txt9 supply the
     * number spoken in the row description.
     */
    RelativeLayout root;
    TextView noOfHolesTxt, txt9, txt18, txt9Holes, txt18holes;
    LinearLayout segment, segment0, segment1;
  }

  private class ScoreTypeHolder {
    /**
     * segment0 is Home, segment1 Away and segment2 the option labelled Competition, backed by the
     * tournament text view.
     */
    RelativeLayout root;
    TextView scoreTypeTxt, home, away, tournament;
    LinearLayout segment0, segment1, segment2;
  }

  private class DateHolder {
    /**
     * root opens the date picker and date shows the chosen day with its weekday.
     */
    RelativeLayout root;
    TextView dateTxt, date;
    ImageView dropdown;
  }

  private boolean shouldUseEscScoreMethod() {
    // True for 9 holes, or for 18 holes when the total was typed directly: front 45 and back 47
    // give false and post the halves, while a typed 85 alone gives true and posts the single
    // total.
    return selectedSegment == 1 || !isFront9CellEnabled;
  }

  @Override
  protected String getServiceClientTag() {
    // Tags this screen's service calls with the constant defined above.
    return SERVICE_CLIENT_TAG;
  }
}
