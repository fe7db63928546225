/*
 * Lets the user enter golfers by hand, each with a name, an 18-hole handicap index and a
 * rated-tees gender, one editable row at a time. The golfers are then passed on to a match being
 * set up or written to the local golfer table. onCreate reads any existing golfers from the
 * intent, seeds the manual id counter and builds the first row through addGolferRow. Each row's
 * listeners fill a Golfer held in manuallyAddedGolfers and switch the footer button between
 * enabled and disabled. Confirming a row collapses it and appends a fresh one. The footer button
 * validates and normalizes the indexes, assigns ids or rewrites the database, then starts the next
 * screen with the incoming extras forwarded.
 */
package com.lanrivel.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.lanrivel.model.Course;
import com.lanrivel.model.Golfer;
import com.lanrivel.model.Tee;
import com.lanrivel.provider.GhinDatabase;
import com.lanrivel.utils.DisplayHelper;
import com.lanrivel.utils.GhinCustomDialogHelper;
import com.lanrivel.utils.GhinCustomDialogListener;
import com.lanrivel.utils.GhinDeleteDrawable;
import com.lanrivel.utils.GhinTextDrawable;
import com.lanrivel.utils.MenuHelper;
import com.alrilio.android.leaguegenius.R;

import java.util.ArrayList;

public class GhinManuallyAddGolferActivity extends GhinActivity {
  private static final String SERVICE_CLIENT_TAG = "ghin_manual_golfer_activity";
  private final String TITLE = "Manually Add Golfers";
  private Button addGolferBtn;
  private RelativeLayout menu;
  private ScrollView scroll;
  private LinearLayout content;
  /**
   * Static list, reset in onCreate, holding the Golfer objects the rows fill in, in row order; the
   * footer button saves or forwards exactly these.
   */
  private static ArrayList<Golfer> manuallyAddedGolfers;
  /**
   * Golfers passed in under "golfers", never null after onCreate; in match setup the new golfers
   * are appended to it before it is forwarded.
   */
  private static ArrayList<Golfer> existingGolfers;
  private ArrayList<String> genders;
  private boolean matchSetup;
  /**
   * currentGenderIndex is 0 for Male and 1 for Female, matching the order of genders;
   * golferCounter counts confirmed rows and caps match setup at four; manualGolferCounter is the
   * next number for a "manual_golfer_" id, starting at 1.
   */
  private int currentGenderIndex, golferCounter, manualGolferCounter = 1;
  /**
   * Tracks whether the footer button is painted in the brand colour; its click handler does
   * nothing while this is false.
   */
  private boolean addGolferBtnIsEnabled;
  private GhinDatabase mDatabaseHelper;

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(isTablet ? R.layout.page_ghin_add_manual_golfer_t : R.layout.page_ghin_add_manual_golfer);
    getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    getSupportActionBar().hide();

    scroll = (ScrollView) findViewById(R.id.scroll);
    content = (LinearLayout) findViewById(R.id.content);
    // The default rated-tees choice follows the signed-in golfer: "Male" or "M" selects index 0,
    // and anything else selects index 1.
    currentGenderIndex = mCurrentGolfer.getGender().equals("Male") || mCurrentGolfer.getGender().equals("M") ? 0 : 1;
    genders = new ArrayList<String>();
    manuallyAddedGolfers = new ArrayList<Golfer>();
    // This extra may be absent, in which case an empty list replaces the null just below.
    existingGolfers = getIntent().getParcelableArrayListExtra("golfers");

    if (existingGolfers == null)
      existingGolfers = new ArrayList<Golfer>();

    // Sets manualGolferCounter one past the highest existing manual id so ids assigned in match
    // setup don't collide; for example, ids "manual_golfer_2" and "manual_golfer_5" give 6.
    for (Golfer golfer : existingGolfers) {
      String ghinNum = golfer.getGhinNumber();

      if (ghinNum.contains("manual_golfer_")) {
        // The text after the "manual_golfer_" prefix is parsed as the number. It must be digits,
        // or parseInt throws.
        int number = Integer.parseInt(ghinNum.substring(ghinNum.indexOf("manual_golfer_") + "manual_golfer_".length()));

        if (number >= manualGolferCounter)
          manualGolferCounter = number + 1;
      }
    }

    golferCounter = matchSetup ? 0 : existingGolfers.size();
    // Order matters here: index 0 must be Male and index 1 Female, because currentGenderIndex and
    // the picker callbacks map choices by position.
    genders.add("Male");
    genders.add("Female");
    // The button stays disabled until some row has both a name and a handicap index.
    addGolferBtnIsEnabled = false;
    matchSetup = getIntent().getBooleanExtra("match_setup", false);

    setupHeader();
    menu = (RelativeLayout) findViewById(R.id.footer_layout);
    MenuHelper.setupMenu(this);

    setupAddGolferBtn();

    // Repaints the button grey after setupAddGolferBtn has given it the brand colour, so it starts
    // out looking disabled.
    addGolferBtn.setBackgroundResource(R.drawable.round_shape);
    int disabledColor = getResources().getColor(R.color.dark_gray_ios);
    GradientDrawable background = (GradientDrawable) addGolferBtn.getBackground();
    background.setColor(disabledColor);
    background.setStroke(3, disabledColor);

    final RelativeLayout root = (RelativeLayout) findViewById(R.id.root_layout);
    // A drop of more than 200dp between the root view's height and this layout's height is treated
    // as the soft keyboard being open; the footer menu is hidden while that holds and shown again
    // otherwise.
    root.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
      @Override public void onGlobalLayout() {
        int heightDiff = root.getRootView().getHeight() - root.getHeight();
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) root.getLayoutParams();

        if (heightDiff > DisplayHelper.dpToPx(getApplicationContext(), 200f)) {
          menu.setVisibility(View.INVISIBLE);
        } else {
          menu.setVisibility(View.VISIBLE);
        }
      }
    });

    // The first blank row; manuallyAddedGolfers is still empty here, so the argument is 0.
    addGolferRow(manuallyAddedGolfers.size());
  }

  @Override protected String getServiceClientTag() { return SERVICE_CLIENT_TAG; }

  /**
   * Nothing has been saved yet, so back asks for confirmation first: Continue finishes the screen
   * and Cancel stays on it.
   */
  @Override public void onBackPressed() {
    new AlertDialog.Builder(this)
        .setMessage(getString(R.string.back_confirmation))
        .setPositiveButton("Continue", new DialogInterface.OnClickListener() {
          @Override public void onClick(DialogInterface dialog, int which) {
            finish();
          }
        }).setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
          @Override public void onClick(DialogInterface dialog, int which) { }
        }).show();
  }

  @Override protected void onResume() {
    super.onResume();
  }

  private void setupHeader() {
    LinearLayout headerLayout = (LinearLayout) findViewById(R.id.header_layout);
    headerLayout.setBackgroundColor(brandColor);
    final TextView menuTitle = (TextView) headerLayout.findViewById(R.id.page_title);
    menuTitle.setText(TITLE);

    menuTitle.setContentDescription(TITLE + " screen");
    menuTitle.setTypeface(nationalRegular);
  }

  private boolean isDuplicateGolfer(Golfer g) {
    for (int i = 0; i < manuallyAddedGolfers.size(); i++) {
      Golfer golfer = manuallyAddedGolfers.get(i);

      if (golfer.getPlayerName().equals(g.getPlayerName())) {
        if (golfer.getHiDisplay().equals(g.getHiDisplay())) {
          return false;
        }
      }
    }

    return true;
  }

  /**
   * Wires the footer button that commits all entered golfers and moves to the next screen.
   */
  private void setupAddGolferBtn() {
    addGolferBtn = (Button) findViewById(R.id.add_golfer_btn);
    addGolferBtn.setTypeface(nationalBold);
    addGolferBtn.setLetterSpacing(0.1f);
    addGolferBtn.setBackgroundResource(R.drawable.round_shape);
    GradientDrawable background = (GradientDrawable) addGolferBtn.getBackground();
    background.setColor(brandColor);

    addGolferBtn.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        if (addGolferBtnIsEnabled) {
          // Only the most recently added golfer's index is checked here; earlier rows already
          // passed the same check when confirmed with their row icon.
          String err = validateInputs(manuallyAddedGolfers.get(manuallyAddedGolfers.size() - 1).getHiDisplay());

          // Trial users skip validation, since their index is the fixed "999.0".
          if (mCurrentGolfer.isTrial() || err.equals("")) {
            if (matchSetup) {
              for (int i = 0; i < manuallyAddedGolfers.size(); i++) {
                Golfer golfer = manuallyAddedGolfers.get(i);
                String hi = golfer.getHiDisplay();

                // Normalizes the index to at least one decimal: "12." becomes "12" and then
                // "12.0", "7" becomes "7.0", and "7.5" is left unchanged.
                if (hi.charAt(hi.length() - 1) == '.')
                  hi = hi.substring(0, hi.length() - 1);

                if (!hi.contains("."))
                  hi += ".0";

                golfer.setHiDisplay(hi);
                // Numbering continues from the value seeded in onCreate, so each new golfer gets a
                // distinct "manual_golfer_N".
                golfer.setGhinNumber("manual_golfer_" + (manualGolferCounter++));
              }
            } else {
              // The database helper is created on the first save and reused after that.
              if (mDatabaseHelper == null)
                mDatabaseHelper = new GhinDatabase(GhinManuallyAddGolferActivity.this);

              SQLiteDatabase db = mDatabaseHelper.getWritableDatabase();

              for (int i = 0; i < manuallyAddedGolfers.size(); i++) {
                Golfer golfer = manuallyAddedGolfers.get(i);
                String hi = golfer.getHiDisplay();

                if (hi.charAt(hi.length() - 1) == '.')
                  hi = hi.substring(0, hi.length() - 1);

                if (!hi.contains("."))
                  hi += ".0";

                golfer.setHiDisplay(hi);

                // Inserts only golfers the database lookup doesn't already find, numbering each
                // one one past the current count of manual golfers.
                if (!GhinDatabase.isManualGolferInDatabse("golfer", db, golfer)) {
                  golfer.setGhinNumber("manual_golfer_" + (GhinDatabase.getNumberOfManualGolfers("golfer", db) + 1));
                  db.insert("golfer", null, GhinDatabase.convertGolferToContentValue(golfer));
                  Log.d("Manually Add Golfer", golfer.getPlayerName() + " was inserted in db");
                }
              }

              // All followed golfers must be read before deleteRecords empties the table, because
              // the loop below writes every one of them back.
              ArrayList<Golfer> golfers = getFollowedGolfers();

              GhinDatabase.deleteRecords("golfer", mDatabaseHelper);

              // update manual golfer ids
              int golferCounter = 1;

              for (int i = 0; i < golfers.size(); i++) {
                Golfer golfer = golfers.get(i);

                if (golfer.isManual()) {
                  golfer.setGhinNumber("manual_golfer_" + golferCounter);
                  golfer.setManual(true);
                  golferCounter++;
                }

                db.insert("golfer", null, GhinDatabase.convertGolferToContentValue(golfer));
                Log.d("Golfer", golfer.getPlayerName() + " was inserted in db");
              }
            }

            // Trial users go to match setup, match setup goes to find players, and otherwise the
            // handicap calculator opens; course, tee and position extras are copied unchanged from
            // the incoming intent.
            Intent intent = new Intent(getApplicationContext(), mCurrentGolfer.isTrial() ? GhinMatchSetupActivity.class : matchSetup ? GhinFindPlayersActivity.class : GhinHandicapCalculatorActivity.class);
            intent.putExtra("selected_segment", getIntent().getIntExtra("selected_segment", 0));
            intent.putExtra("course", (Course) getIntent().getParcelableExtra("course"));
            intent.putExtra("selectedTees18", (ArrayList<Tee>) getIntent().<Tee>getParcelableArrayListExtra("selectedTees18"));
            intent.putExtra("selectedTees9", (ArrayList<Tee>) getIntent().<Tee>getParcelableArrayListExtra("selectedTees9"));
            intent.putExtra("positions18", getIntent().getIntegerArrayListExtra("positions18"));
            intent.putExtra("positions9", getIntent().getIntegerArrayListExtra("positions9"));
            intent.putExtra("teeM", (Tee) getIntent().getParcelableExtra("teeM"));
            intent.putExtra("teeF", (Tee) getIntent().getParcelableExtra("teeF"));

            // In match setup the forwarded list is the incoming golfers followed by the new ones,
            // and the match settings are copied across.
            if (matchSetup) {
              existingGolfers.addAll(manuallyAddedGolfers);
              intent.putExtra("match_setup", true);
              intent.putExtra("golfers", existingGolfers);
              intent.putExtra("match_type", getIntent().getStringExtra("match_type"));
              intent.putExtra("number_of_holes", getIntent().getStringExtra("number_of_holes"));
              intent.putExtra("current_tee", (Tee) getIntent().getParcelableExtra("current_tee"));
              intent.putExtra("from_ch_calc", getIntent().getBooleanExtra("from_ch_calc", false));
            }

            startGhinActivity(intent);
          } else {
            new AlertDialog.Builder(GhinManuallyAddGolferActivity.this)
                .setMessage(err)
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                  @Override public void onClick(DialogInterface dialog, int id) { }
                }).show();
          }
        }
      }
    });

    addGolferBtn.setText("Add Golfers");
  }

  /**
   * Opens its own GhinDatabase helper instead of using mDatabaseHelper.
   */
  private ArrayList<Golfer> getFollowedGolfers() {
    return GhinDatabase.getFollowedGolfersFromDb("golfer", new GhinDatabase(GhinManuallyAddGolferActivity.this));
  }

  /**
   * Builds one input row bound to a new Golfer and appends it to content. The Golfer joins
   * manuallyAddedGolfers once both name and index are filled, and the row icon then confirms the
   * row or, once collapsed, removes it.
   */
  private void addGolferRow(int golferIdx) {
    final Golfer golfer = new Golfer();
    // Every manual golfer starts with club id "0", the signed-in golfer's gender and the manual
    // flag; the database renumbering keys on that flag.
    golfer.setClubId("0");
    golfer.setGender(mCurrentGolfer.getGender());
    golfer.setManual(true);

    LayoutInflater inflater = LayoutInflater.from(getApplicationContext());
    View v = inflater.inflate(isTablet ? R.layout.item_add_manual_golfer_t : R.layout.item_add_manual_golfer, content, false);
    final View row = v;

    RelativeLayout line1 = (RelativeLayout) v.findViewById(R.id.line1);
    final RelativeLayout line2 = (RelativeLayout) v.findViewById(R.id.line2);
    final RelativeLayout line3 = (RelativeLayout) v.findViewById(R.id.line3);
    final RelativeLayout line4 = (RelativeLayout) v.findViewById(R.id.line4);

    final TextView golferIndex = (TextView) line1.findViewById(R.id.title_txt);
    golferIndex.setText("New Golfer");

    final ImageView addDeleteGolfer = (ImageView) line1.findViewById(R.id.add_remove_manual_golfer);
    addDeleteGolfer.setVisibility(View.INVISIBLE);

    final TextView nameTitle = (TextView) line2.findViewById(R.id.title_txt);
    final EditText nameInput = (EditText) line2.findViewById(R.id.input_value);
    // Names are capped at 25 characters and indexes at 5, which is enough for "+12.3".
    nameInput.setFilters(new InputFilter[] {new InputFilter.LengthFilter(25)});

    final TextView hiTitle = (TextView) line3.findViewById(R.id.title_txt);
    final EditText hiInput = (EditText) line3.findViewById(R.id.input_value);
    hiInput.setInputType(InputType.TYPE_CLASS_TEXT);
    hiInput.setFilters(new InputFilter[] {new InputFilter.LengthFilter(5)});
    // A one-element array lets the anonymous watchers share and update the latest index text;
    // trial users get "999.0" and never see the index line.
    final String[] hiInputString = {mCurrentGolfer.isTrial() ? "999.0" : ""};

    if (mCurrentGolfer.isTrial())
      line3.setVisibility(View.GONE);

    final TextView ratedTeesTitle = (TextView) line4.findViewById(R.id.title);
    final RelativeLayout genderPickerArea = (RelativeLayout) line4.findViewById(R.id.gender_picker_area);
    final TextView currentGenderTxt = (TextView) line4.findViewById(R.id.current_gender);

    nameTitle.setText("Name");
    hiTitle.setText("18-Hole Handicap Index");
    ratedTeesTitle.setText("Rated Tees");
    nameInput.setHint("Enter Name");
    hiInput.setHint("Enter 18-Hole Handicap Index");
    genderPickerArea.setContentDescription("Rated Tees is " + (currentGenderIndex == 0 ? "Male" : "Female"));
    currentGenderTxt.setText(currentGenderIndex == 0 ? "Male" : "Female");

    golferIndex.setTypeface(nationalRegular);
    nameTitle.setTypeface(nationalRegular);
    hiTitle.setTypeface(nationalRegular);
    ratedTeesTitle.setTypeface(nationalRegular);
    currentGenderTxt.setTypeface(nationalRegular);

    nameInput.setInputType(InputType.TYPE_CLASS_TEXT);

    nameInput.addTextChangedListener(new TextWatcher() {
      @Override public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) { }

      @Override public void afterTextChanged(Editable editable) {
        // When both fields are filled, the row shows the "+" icon, the footer is enabled, and the
        // trimmed name is copied into the player, first and last names. The golfer is then added
        // to the list or kept at its current position.
        if (!nameInput.getText().toString().equals("") && !hiInputString[0].equals("")) {
          addDeleteGolfer.setVisibility(View.VISIBLE);

          int brandColor = GhinActivity.brandColor;

          addGolferBtnIsEnabled = true;
          GradientDrawable background = (GradientDrawable) addGolferBtn.getBackground();
          background.setColor(brandColor);
          background.setStroke(3, brandColor);

          background = (GradientDrawable) addGolferBtn.getBackground();
          background.setColor(brandColor);
          background.setStroke(3, brandColor);

          GhinTextDrawable addButton = GhinTextDrawable.builder().beginConfig()
              .textColor(GhinActivity.brandColor)
              .withBorder(GhinActivity.density)
              .useFont(Typeface.create("sans-serif-thin", Typeface.NORMAL))
              .fontSize(isTablet ? 50 * GhinActivity.density : 40 * GhinActivity.density)
              .endConfig()
              .buildRound("+", getResources().getColor(R.color.white));
          addDeleteGolfer.setImageDrawable(addButton);

          golfer.setPlayerName(nameInput.getText().toString().trim());
          golfer.setLastName(nameInput.getText().toString().trim());
          golfer.setFirstName(nameInput.getText().toString().trim());

          if (mCurrentGolfer.isTrial())
            golfer.setHiDisplay(hiInputString[0]);

          if (!manuallyAddedGolfers.contains(golfer)) {
            manuallyAddedGolfers.add(golfer);
          } else {
            int idx = manuallyAddedGolfers.indexOf(golfer);
            manuallyAddedGolfers.remove(golfer);
            manuallyAddedGolfers.add(idx, golfer);
          }
        } else {
          // When either field is empty, the footer is greyed and the icon hidden, but the golfer's
          // fields are still updated; a golfer already in the list stays there.
          disableAddGolfersButton();
          golfer.setPlayerName(nameInput.getText().toString().trim());
          golfer.setLastName(nameInput.getText().toString().trim());
          golfer.setFirstName(nameInput.getText().toString().trim());

          if (!mCurrentGolfer.isTrial() && !hiInputString[0].equals(""))
            golfer.setHiDisplay(hiInputString[0].replaceAll(",", "."));

          addDeleteGolfer.setVisibility(View.INVISIBLE);
        }
      }

      @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
        String input = s.toString();

        // A leading space clears the whole field, so a name can't start with a blank.
        if (input.length() > 0 && input.charAt(0) == ' ')
          nameInput.setText("");
      }
    });

    final EditText hiInputView = hiInput;

    hiInput.addTextChangedListener(new TextWatcher() {
      @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

      @Override public void afterTextChanged(Editable s) {
        // Caches the raw text; the golfer stores it with commas turned into dots, so "8,4" becomes
        // "8.4".
        hiInputString[0] = hiInput.getText().toString();

        if (!nameInput.getText().toString().equals("") && !hiInputString[0].equals("")) {
          addDeleteGolfer.setVisibility(View.VISIBLE);

          int brandColor = GhinActivity.brandColor;

          addGolferBtnIsEnabled = true;
          GradientDrawable background = (GradientDrawable) addGolferBtn.getBackground();
          background.setColor(brandColor);
          background.setStroke(3, brandColor);

          background = (GradientDrawable) addGolferBtn.getBackground();
          background.setColor(brandColor);
          background.setStroke(3, brandColor);

          GhinTextDrawable addButton = GhinTextDrawable.builder().beginConfig()
              .textColor(GhinActivity.brandColor)
              .withBorder(GhinActivity.density)
              .useFont(Typeface.create("sans-serif-thin", Typeface.NORMAL))
              .fontSize(isTablet ? 50 * GhinActivity.density : 30 * GhinActivity.density)
              .endConfig()
              .buildRound("+", getResources().getColor(R.color.white));
          addDeleteGolfer.setImageDrawable(addButton);

          golfer.setHiDisplay(hiInputString[0].replaceAll(",", "."));

          if (!manuallyAddedGolfers.contains(golfer)) {
            manuallyAddedGolfers.add(golfer);
          } else {
            int idx = manuallyAddedGolfers.indexOf(golfer);
            manuallyAddedGolfers.remove(golfer);
            manuallyAddedGolfers.add(idx, golfer);
          }
        } else {
          disableAddGolfersButton();
          golfer.setPlayerName(nameInput.getText().toString().trim());
          golfer.setLastName(nameInput.getText().toString().trim());
          golfer.setFirstName(nameInput.getText().toString().trim());

          if (!hiInputString[0].equals(""))
            golfer.setHiDisplay(hiInputString[0].replaceAll(",", "."));

          addDeleteGolfer.setVisibility(View.INVISIBLE);
        }
      }

      @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
        String input = s.toString();

        // Strips all whitespace and moves the cursor to the end. The setText call fires this
        // watcher again, this time with clean text.
        if (input.length() > 0) {
          if (input.contains(" ")) {
            hiInput.setText(input.replaceAll("\\s+", ""));
            hiInput.setSelection(hiInput.getText().length());
          }

          // A separator third from the end means two decimals were typed, so the last character is
          // dropped: "12.34" becomes "12.3" and "8,55" becomes "8,5". The re-fired watcher then
          // sees text that passes.
          if (input.length() > 2) {
            char c = input.charAt(input.length() - 3);

            if (c == '.' || c == ',') {
              hiInput.setText(input.substring(0, input.length() - 1));
              hiInput.setSelection(hiInput.getText().length());
            }
          }
        }
      }
    });

    // Tapping the rated-tees line opens the gender picker, which is highlighted on the current
    // choice.
    line4.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        SelectGenderAdapter adapter = new SelectGenderAdapter(getApplicationContext(), genders);

        GhinCustomDialogHelper.showDialog(GhinManuallyAddGolferActivity.this, adapter, 0, new GhinCustomDialogListener() {
          @Override
          public void onItemClicked(ListView listView, int i) {
            // The tap only records the index; onFinish applies it to the label and the golfer.
            currentGenderIndex = i;
          }

          @Override public void onFinish() {
            genderPickerArea.setContentDescription("Rated Tees is " + (currentGenderIndex == 0 ? "Male" : "Female"));
            currentGenderTxt.setText(currentGenderIndex == 0 ? "Male" : "Female");
            // The golfer stores "M" or "F" while the label shows the full word.
            golfer.setGender(currentGenderIndex == 0 ? "M" : "F");

            // Re-evaluates the footer state with the same rule the text watchers use.
            if (!nameInput.getText().toString().equals("") && !hiInputString[0].equals("")) {
              addDeleteGolfer.setVisibility(View.VISIBLE);

              int brandColor = GhinActivity.brandColor;

              addGolferBtnIsEnabled = true;
              GradientDrawable background = (GradientDrawable) addGolferBtn.getBackground();
              background.setColor(brandColor);
              background.setStroke(3, brandColor);

              background = (GradientDrawable) addGolferBtn.getBackground();
              background.setColor(brandColor);
              background.setStroke(3, brandColor);

              GhinTextDrawable addButton = GhinTextDrawable.builder().beginConfig()
                  .textColor(GhinActivity.brandColor)
                  .withBorder(GhinActivity.density)
                  .useFont(Typeface.create("sans-serif-thin", Typeface.NORMAL))
                  .fontSize(isTablet ? 50 * GhinActivity.density : 30 * GhinActivity.density)
                  .endConfig()
                  .buildRound("+", getResources().getColor(R.color.white));
              addDeleteGolfer.setImageDrawable(addButton);
            } else {
              disableAddGolfersButton();
            }
          }
        });
      }
    });

    addDeleteGolfer.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        // Uses the same checks as the footer button, so a row can't be confirmed with an index the
        // final save would reject.
        String err = validateInputs(golfer.getHiDisplay());

        if (mCurrentGolfer.isTrial() || err.equals("")) {
          // A visible line4 means the row is still being edited, so the icon confirms it; once the
          // row has collapsed, the icon removes it.
          if (line4.getVisibility() == View.VISIBLE) {
            golferCounter++;
            golferIndex.setText(golfer.getPlayerName());
            golferIndex.setTextColor(GhinActivity.brandColor);

            line2.setVisibility(View.GONE);
            line3.setVisibility(View.GONE);
            line4.setVisibility(View.GONE);

            // Resets the gender default so the next blank row starts from the signed-in golfer's
            // gender again.
            currentGenderIndex = mCurrentGolfer.getGender().equals("Male") || mCurrentGolfer.getGender().equals("M") ? 0 : 1;

            if (matchSetup) {
              // In match setup a new blank row is offered only while fewer than four golfers are
              // confirmed, which limits a match to four.
              if (golferCounter < 4)
                addGolferRow(golferCounter);
            } else {
              // Outside match setup another blank row is always appended.
              addGolferRow(golferCounter - existingGolfers.size());
            }

            GhinDeleteDrawable deleteDrawable = GhinDeleteDrawable.builder().beginConfig()
                .textColor(getResources().getColor(R.color.genius_red))
                .withBorder(GhinActivity.density)
                .useFont(Typeface.create("sans-serif-thin", Typeface.NORMAL))
                .fontSize(isTablet ? 50 * GhinActivity.density : 40 * GhinActivity.density)
                .endConfig()
                .buildRound("-", getResources().getColor(R.color.white));
            addDeleteGolfer.setImageDrawable(deleteDrawable);

            hideSoftKeyboard(nameInput);
            hideSoftKeyboard(hiInputView);
          } else {
            String golferName = golferIndex.getText().toString();
            String confirmationMsg = "Are you sure you want to remove " + golferName + "?";

            new AlertDialog.Builder(GhinManuallyAddGolferActivity.this)
                .setMessage(confirmationMsg)
                .setPositiveButton("Remove", new DialogInterface.OnClickListener() {
                  @Override public void onClick(DialogInterface dialog, int which) {
                    manuallyAddedGolfers.remove(golfer);
                    content.removeView(row);
                    // With four confirmed golfers there was no blank row, so removing one drops
                    // the count to three and adds a blank row back; otherwise match setup just
                    // decrements. Outside match setup the counter is left as it is.
                    if (golferCounter == 4 && matchSetup) {
                      golferCounter--;
                      addGolferRow(golferCounter);
                    } else if (matchSetup) {
                      golferCounter--;
                    }

                    // The footer is greyed only once no golfers remain in the list.
                    if (manuallyAddedGolfers.size() == 0)
                      disableAddGolfersButton();
                  }
                }).setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                  @Override public void onClick(DialogInterface dialog, int which) { }
                }).show();
          }
        } else {
          new AlertDialog.Builder(GhinManuallyAddGolferActivity.this)
              .setMessage(err)
              .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                @Override public void onClick(DialogInterface dialog, int id) { }
              }).show();
        }
      }
    });

    content.addView(row);

    // Posted so the scroll runs after the new row has been laid out, bringing it into view.
    scroll.post(new Runnable() {
      @Override public void run() {
        scroll.scrollTo(0, scroll.getBottom());
      }
    });
  }

  /**
   * Greys the footer button and clears addGolferBtnIsEnabled together, keeping the colour and the
   * flag in step.
   */
  private void disableAddGolfersButton() {
    addGolferBtnIsEnabled = false;
    int disabledColor = getResources().getColor(R.color.dark_gray_ios);
    GradientDrawable background = (GradientDrawable) addGolferBtn.getBackground();
    background.setColor(disabledColor);
    background.setStroke(3, disabledColor);
  }

  /**
   * Hides the soft keyboard for the window that holds the given field.
   */
  protected void hideSoftKeyboard(EditText input) {
    InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
    inputMethodManager.hideSoftInputFromWindow(input.getWindowToken(), 0);
  }

  /**
   * The format check allows an optional sign and one or two digits, optionally followed by a
   * decimal point and digits.
   */
  private boolean isHiFormatValid(String hi) {
    return hi.matches("[+-]?[0-9]{1,2}(\\.[0-9]*)?");
  }

  /**
   * Allows at most one digit after the point: "5.2" and "12." pass, while "5.25" fails.
   */
  private boolean isHiNumberOfDecimalsValid(String hi) {
    return hi.matches("[+-]?[0-9]{1,2}\\.?[0-9]?");
  }

  private boolean isHIValid(String hi) {
    String newHi = hi.replaceAll("[+-]", "-");
    double handicap = Float.parseFloat(newHi);

    // The range is inclusive, so "-9.9" and "54.0" pass and "54.1" fails.
    return handicap >= -9.9 && handicap <= 54.0;
  }

  /**
   * Returns the message for the first failing check in the order format, decimals, range, or ""
   * when all pass; callers treat "" as valid. An empty index fails the format check.
   */
  private String validateInputs(String hi) {
    if (!isHiFormatValid(hi))
      return getString(R.string.valid_hi);

    if (!isHiNumberOfDecimalsValid(hi))
      return getString(R.string.decimal_count_above_max);

    if (!isHIValid(hi))
      return getString(R.string.valid_hi);

    return "";
  }

  // custom adapter for gender selection
  private class SelectGenderAdapter extends BaseAdapter {
    private Context ctx;
    private ArrayList<String> mGenders;

    SelectGenderAdapter(Context context, ArrayList<String> genders) {
      this.ctx = context;
      this.mGenders = genders;
    }

    @Override public int getCount() {
      return mGenders.size();
    }

    @Override public Object getItem(int pos) {
      return mGenders.get(pos);
    }

    @Override public long getItemId(int pos) {
      return pos;
    }

    @Override public View getView(final int pos, View view, ViewGroup parent) {
      LayoutInflater inflater = (LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
      View v = inflater.inflate(R.layout.item_ghin_select_option, parent, false);
      RelativeLayout root = (RelativeLayout) v.findViewById(R.id.root);
      TextView optionTxt = (TextView) v.findViewById(R.id.option_txt);
      optionTxt.setText(mGenders.get(pos));

      // Only the option at currentGenderIndex is painted in the brand colour with white text,
      // marking the current choice.
      if (pos == currentGenderIndex) {
        root.setBackgroundColor(GhinActivity.brandColor);
        optionTxt.setTextColor(Color.WHITE);
      }

      return v;
    }
  }
}
