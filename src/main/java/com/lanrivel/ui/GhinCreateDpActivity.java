/*
 * Runs a form where the user picks two different identity fields (email address, GHIN number or
 * last name), types a value for each, and submits them to create a profile. Each picker opens a
 * dialog backed by SelectOptionAdapter. Choosing in one picker removes that choice from the other
 * picker's list, then inserts and focuses an input field whose text is mirrored into answer0 or
 * answer1. The verify button checks that all four values are set and validates formats. It then
 * calls UserMethods.createDp, one request at a time via lockVerifyBtn, and opens a confirmation
 * screen on success or shows a dialog for a returned error.
 */
package com.lanrivel.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.autofill.AutofillManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanrivel.model.DpError;
import com.lanrivel.network.GhinCallbackDp;
import com.lanrivel.network.UserMethods;
import com.lanrivel.utils.GhinCustomDialogHelper;
import com.lanrivel.utils.GhinCustomDialogListener;
import com.lanrivel.utils.GhinDpHelper;
import com.alrilio.android.leaguegenius.R;

import java.util.ArrayList;
import java.util.List;

public class GhinCreateDpActivity extends GhinActivity {

    // Constants
    private static final String SERVICE_CLIENT_TAG = "ghin_create_profile";

    // Variables
    private final String TITLE = "Create Profile";

    // Views
    private LinearLayout content;
    private RelativeLayout root;
    /**
     * Both input rows are inflated once in setupInputs but are added to content only after their
     * picker's dialog closes; the same views are reused on later picks.
     */
    private View input1, input2;
    private Button verifyBtn;
    private TextView cancelBtn;

    /**
     * Hides the base class's brandColor with a fixed profile blue set in onCreate; it colors the
     * header, the cancel text and the highlighted picker item.
     */
    private int brandColor;
    /**
     * An empty string means not yet chosen or not yet typed; the verify handler and the adapter
     * both test for it.
     */
    private String selectedOption0, selectedOption1, answer0, answer1;
    /**
     * True while a createDp request is outstanding; each callback clears it.
     */
    private boolean lockVerifyBtn;
    /**
     * Choices for picker 0 and picker 1; each starts with all three labels and loses whichever
     * label the other picker holds.
     */
    private ArrayList<String> options1, options2;

    // Autofill
    private AutofillManager autofillManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(isTablet ? R.layout.page_ghin_create_dp_t : R.layout.page_ghin_create_dp);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        getSupportActionBar().hide();

        // AutofillManager exists only from API 26 (O); on older devices the field stays null, and
        // each later use is behind the same version check.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            autofillManager = getSystemService(AutofillManager.class);
        }

        root = findViewById(R.id.root);
        lockVerifyBtn = false;
        brandColor = getResources().getColor(R.color.digital_profile_blue);
        options1 = new ArrayList<>();
        options2 = new ArrayList<>();
        options1.add("Email Address");
        options1.add("GHIN Number");
        options1.add("Last Name");

        options2.add("Email Address");
        options2.add("GHIN Number");
        options2.add("Last Name");

        selectedOption0 = "";
        selectedOption1 = "";
        answer0 = "";
        answer1 = "";

        LinearLayout headerLayout = findViewById(R.id.header_layout);
        headerLayout.setBackgroundColor(brandColor);

        TextView titleTxt = headerLayout.findViewById(R.id.page_title);
        titleTxt.setText(TITLE);
        titleTxt.setContentDescription("Create Profile screen");
        titleTxt.setTypeface(nationalRegular);

        content = findViewById(R.id.content);

        // verifyBtn is assigned in setupBottomArea; the text watchers that call enableVerifyBtn
        // are attached later from the picker dialogs, so the button exists by the time they fire.
        setupTxts();
        setupInputs();
        setupBottomArea();
    }

    private void setupInputs() {
        View row0 = LayoutInflater.from(getApplicationContext()).inflate(isTablet ?
                R.layout.item_ghin_option_picker_t : R.layout.item_ghin_option_picker, content, false);
        // After this method, content holds picker 0, a separator line and picker 1 in that order;
        // the insertion indices in getOptionRow depend on this order.
        row0 = getOptionRow(row0, 0);
        content.addView(row0);
        View line = LayoutInflater.from(getApplicationContext()).inflate(R.layout.item_ghin_line, content, false);
        content.addView(line);
        View row1 = LayoutInflater.from(getApplicationContext()).inflate(isTablet ?
                R.layout.item_ghin_option_picker_t : R.layout.item_ghin_option_picker, content, false);
        row1 = getOptionRow(row1, 1);
        content.addView(row1);

        // Not added here; getOptionRow inserts each field beneath its picker once that picker's
        // dialog closes.
        input1 = LayoutInflater.from(getApplicationContext()).inflate(isTablet ?
                R.layout.item_ghin_input_field_t : R.layout.item_ghin_input_field, content, false);

        input2 = LayoutInflater.from(getApplicationContext()).inflate(isTablet ?
                R.layout.item_ghin_input_field_t : R.layout.item_ghin_input_field, content, false);
    }

    private void setupBottomArea() {
        RelativeLayout bottomArea = findViewById(R.id.buttons_area);
        verifyBtn = bottomArea.findViewById(R.id.verify_btn);
        cancelBtn = bottomArea.findViewById(R.id.cancel_btn);

        verifyBtn.setBackgroundResource(R.drawable.round_shape_negative);
        verifyBtn.setTextColor(Color.WHITE);
        verifyBtn.setTypeface(nationalSemiBold);

        cancelBtn.setTypeface(nationalSemiBold);
        cancelBtn.setContentDescription("Cancel button");
        verifyBtn.setLetterSpacing(0.1f);
        // Starts tinted gray because both answers are still empty.
        enableVerifyBtn(false);

        cancelBtn.setTextColor(brandColor);
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When this activity is the only one in its task, finishing would leave no screen,
                // so the login screen is opened instead; onBackPressed follows the same rule.
                if (isTaskRoot()) {
                    Intent intent = new Intent(GhinCreateDpActivity.this, GhinLoginDpActivity.class);
                    startGhinActivity(intent);
                } else {
                    finish();
                }
            }
        });

        verifyBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // enableVerifyBtn changes only the tint, not whether the button can be clicked, so
                // this guard is what stops a submit with a missing choice or answer.
                if (selectedOption0.equals("") ||
                        selectedOption1.equals("") ||
                        answer0.equals("") ||
                        answer1.equals("")) {
                    return;
                }
                // An empty string from validateInputs means both answers passed; otherwise the
                // message is shown in an alert and no request is sent.
                String errMsg = validateInputs();
                if (errMsg.equals("")) {
                    // OK
                } else {
                    // Error
                    AlertDialog alert = new AlertDialog.Builder(GhinCreateDpActivity.this)
                            .setMessage(errMsg)
                            .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                }
                            }).show();
                    return;
                }
                // Blocks a second createDp call while one is pending; every callback path resets
                // the lock, so a new tap works after any outcome.
                if (!lockVerifyBtn) {
                    lockVerifyBtn = true;
                    UserMethods.createDp(selectedOption0,
                            selectedOption1,
                            answer0,
                            answer1,
                            new GhinCallbackDp() {
                                @Override
                                public void onSuccess(Object response) {
                                    lockVerifyBtn = false;
                                    Intent intent = new Intent(GhinCreateDpActivity.this, GhinDpConfirmationActivity.class);
                                    // The response is cast to String and passed along with the
                                    // four inputs, so the confirmation screen can show the message
                                    // and reuse the values.
                                    intent.putExtra("message", (String) response);
                                    intent.putExtra("selectedOption0", selectedOption0);
                                    intent.putExtra("selectedOption1", selectedOption1);
                                    intent.putExtra("answer0", answer0);
                                    intent.putExtra("answer1", answer1);
                                    startGhinActivity(intent);
                                }

                                @Override
                                public void onFailure(String failure) {
                                    lockVerifyBtn = false;
                                }

                                @Override
                                public void onErrMsg(DpError error) {
                                    lockVerifyBtn = false;
                                    // GhinDpHelper builds the dialog from the returned DpError;
                                    // onFailure, by contrast, only unlocks and shows nothing.
                                    GhinDpHelper.getDpDialog(error, GhinCreateDpActivity.this).show();
                                }
                            });
                }
            }
        });

        // Casts the round_shape_negative background to a GradientDrawable and sets a red fill and
        // a 2-pixel red stroke. The gray filter applied earlier by enableVerifyBtn stays on this
        // drawable and covers the red until both answers are entered.
        GradientDrawable bgShape = (GradientDrawable) verifyBtn.getBackground();
        bgShape.setColor(getResources().getColor(R.color.ghin_red));
        bgShape.setStroke(2, getResources().getColor(R.color.ghin_red));
    }

    /**
     * Changes only the look: when disabled a gray SRC_ATOP filter covers the background, and
     * clearing it shows the red fill again.
     */
    private void enableVerifyBtn(boolean enabled) {
        if (enabled) {
            verifyBtn.getBackground().clearColorFilter();
        } else {
            verifyBtn.getBackground().setColorFilter(getResources().getColor(R.color.dark_gray_ios), PorterDuff.Mode.SRC_ATOP);
        }
    }

    /**
     * Checks each answer by the rule for the type its picker holds. Email address and GHIN number
     * go through GhinDpHelper; last name only needs to be non-empty, which the click handler
     * already ensures. The first failure's message is returned and answer0 is checked before
     * answer1. Example: with option 0 set to Email Address and an invalid answer0, the email
     * message comes back even if answer1 is also bad.
     */
    private String validateInputs() {
        // Validate type
        switch (selectedOption0) {
            case "Email Address":
                if (!GhinDpHelper.isValidEmail(answer0)) {
                    return "Please enter a valid email address.";
                }
                break;
            case "GHIN Number":
                if (!GhinDpHelper.isValidGhinNumber(answer0)) {
                    return "Please enter a valid GHIN Number.";
                }
                break;
            case "Last Name":
                // Empty validation only
                break;
        }
        // Validate type
        switch (selectedOption1) {
            case "Email Address":
                if (!GhinDpHelper.isValidEmail(answer1)) {
                    return "Please enter a valid email address.";
                }
                break;
            case "GHIN Number":
                if (!GhinDpHelper.isValidGhinNumber(answer1)) {
                    return "Please enter a valid GHIN Number.";
                }
                break;
            case "Last Name":
                // Empty validation only
                break;
        }
        return "";
    }

    private void setupTxts() {
        ((TextView) findViewById(R.id.profile_txt)).setTypeface(nationalRegular);
        TextView dpErrTxt = findViewById(R.id.dp_err_txt);
        dpErrTxt.setTypeface(nationalRegular);
        // The HTML underlines the closing words in a set color; the whole text view takes the tap,
        // not only the underlined part.
        dpErrTxt.setText(Html.fromHtml("If you are having trouble verifying your GHIN account, please contact your Club or <u><font color=\"#039BE6\">Golf Association</u>."));
        dpErrTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the in-app web view with a click_source extra marking the tap as coming
                // from the contact link.
                Intent intent = new Intent(GhinCreateDpActivity.this, GhinWebviewActivity.class);
                intent.putExtra("click_source", "Contact Us");
                startGhinActivity(intent);
            }
        });
    }

    /**
     * Wires one picker row. optionNumber 0 drives selectedOption0, options1, input1 and answer0,
     * and 1 drives the matching second set.
     */
    private View getOptionRow(View row, int optionNumber) {
        RelativeLayout root = row.findViewById(R.id.root);
        TextView selectionTxt = row.findViewById(R.id.selection_txt);
        selectionTxt.setTypeface(nationalRegular);
        root.setContentDescription(getString(R.string.picker_create_profile_description));
        root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Context ctx = getApplicationContext();
                // The adapter is given the live list, so the position reported to onItemClicked
                // indexes into the same list that is read below.
                ArrayList<String> options = optionNumber == 0 ? options1 : options2;
                SelectOptionAdapter selectOption = new SelectOptionAdapter(ctx, options, optionNumber);
                GhinCustomDialogHelper.showDialog(GhinCreateDpActivity.this, selectOption, new GhinCustomDialogListener() {
                    @Override
                    public void onItemClicked(ListView listView, int selectedPos) {
                        if (optionNumber == 0) {
                            // Only records the choice; the label, the other picker's list and the
                            // input field are updated in onFinish.
                            selectedOption0 = options1.get(selectedPos);
                        } else {
                            selectedOption1 = options2.get(selectedPos);
                        }
                    }

                    @Override
                    public void onFinish() {
                        // Cover altering list before selection
                        if (optionNumber == 0) {
                            selectedOption0 = selectedOption0.equals("") ? options1.get(0) : selectedOption0;
                        } else {
                            selectedOption1 = selectedOption1.equals("") ? options2.get(0) : selectedOption1;
                        }
                        selectionTxt.setText(optionNumber == 0 ? selectedOption0 : selectedOption1);
                        root.setContentDescription("Selected option is " + (optionNumber == 0 ? selectedOption0 : selectedOption1));
                        // Keeps the two pickers distinct. A full list of 3 just loses the new
                        // choice; a list already missing an item is first rebuilt to all three,
                        // which drops the old exclusion. Example: picker 0 chose GHIN Number, so
                        // options2 holds Email Address and Last Name; if picker 0 then changes to
                        // Email Address, options2 is rebuilt and becomes GHIN Number and Last
                        // Name.
                        if (optionNumber == 0) {
                            if (options2.size() == 3) {
                                options2.remove(selectedOption0);
                            } else {
                                options2 = new ArrayList<>();
                                options2.add("Email Address");
                                options2.add("GHIN Number");
                                options2.add("Last Name");
                                options2.remove(selectedOption0);
                            }
                        } else {
                            if (options1.size() == 3) {
                                options1.remove(selectedOption1);
                            } else {
                                options1 = new ArrayList<>();
                                options1.add("Email Address");
                                options1.add("GHIN Number");
                                options1.add("Last Name");
                                options1.remove(selectedOption1);
                            }
                        }
                        try {
                            // Any exception thrown while setting up or inserting the field is
                            // caught and ignored, leaving the label and the lists already updated
                            // above.
                            View input = optionNumber == 0 ? input1 : input2;
                            TextView inputTxt = input.findViewById(R.id.input_txt);
                            inputTxt.setText(optionNumber == 0 ? selectedOption0 : selectedOption1);
                            inputTxt.setTypeface(nationalRegular);
                            EditText inputEd = input.findViewById(R.id.input);
                            // Clearing the text fires any watcher attached on an earlier pick,
                            // which resets the stored answer to empty.
                            inputEd.setText("");
                            inputEd.setContentDescription(optionNumber == 0 ? selectedOption0 : selectedOption1);
                            inputEd.setHint("Enter " + (optionNumber == 0 ? selectedOption0 : selectedOption1));
                            inputEd.setTextColor(getResources().getColor(R.color.ghin_black));
                            // The hint is set first so these checks can read the option type from
                            // it: Enter GHIN Number gets a number keyboard, an email hint gets the
                            // email variation, and anything else, here Last Name, gets plain text.
                            if (inputEd.getHint().toString().contains("GHIN")) {
                                inputEd.setInputType(InputType.TYPE_CLASS_NUMBER);
                                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                                    inputEd.setAutofillHints(String.valueOf(View.AUTOFILL_TYPE_TEXT));
                                }
                            } else if (inputEd.getHint().toString().contains("Email")) {
                                inputEd.setInputType(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
                                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                                    inputEd.setAutofillHints(View.AUTOFILL_HINT_EMAIL_ADDRESS);
                                }
                            } else {
                                inputEd.setInputType(InputType.TYPE_CLASS_TEXT);
                                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                                    inputEd.setAutofillHints("personFamilyName");
                                }
                            }
                            // The second field is the last one on the form, so its keyboard action
                            // is Done.
                            if (optionNumber == 1) {
                                inputEd.setImeOptions(EditorInfo.IME_ACTION_DONE);
                            }
                            inputEd.addTextChangedListener(new TextWatcher() {
                                @Override
                                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                                }

                                @Override
                                public void onTextChanged(CharSequence s, int start, int before, int count) {
                                }

                                @Override
                                public void afterTextChanged(Editable s) {
                                    if (optionNumber == 0) {
                                        answer0 = s.toString();
                                    } else {
                                        answer1 = s.toString();
                                    }
                                    // Only the tint follows the answers; the verify tap still
                                    // rechecks every value.
                                    enableVerifyBtn(!answer0.equals("") && !answer1.equals(""));
                                }
                            });
                            // The hint is cleared after use, leaving the input_txt label as the
                            // only prompt.
                            inputEd.setHint("");
                            // Field 0 goes at index 2, after picker 0 and the separator. Field 1's
                            // index depends on whether picker 0 has a choice, and so whether field
                            // 0 has already been inserted above picker 1.
                            content.addView(optionNumber == 0 ? input1 : input2, optionNumber == 0 ? 2 : (selectedOption0.equals("") ? 4 : 5));
                            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                                autofillManager.notifyViewEntered(inputEd);
                            }
                            // Moves focus to the new field and forces the soft keyboard open,
                            // overriding the always-hidden mode set in onCreate.
                            inputEd.requestFocus();
                            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                            imm.toggleSoftInputFromWindow(inputEd.getApplicationWindowToken(), InputMethodManager.SHOW_FORCED, 0);
                        } catch (Exception e) {
                        }
                    }
                });
            }
        });
        return row;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onBackPressed() {
        if (isTaskRoot()) {
            Intent intent = new Intent(GhinCreateDpActivity.this, GhinLoginDpActivity.class);
            startGhinActivity(intent);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected String getServiceClientTag() {
        return SERVICE_CLIENT_TAG;
    }

    /**
     * Feeds the picker dialog; it reads the outer selectedOption fields directly to mark the
     * current choice.
     */
    private class SelectOptionAdapter extends BaseAdapter {

        private List<String> mOptions;
        private Context ctx;
        private int mOptionNumber;

        SelectOptionAdapter(Context ctx, List<String> options, int optionNumber) {
            this.ctx = ctx;
            this.mOptions = options;
            this.mOptionNumber = optionNumber;
        }

        @Override
        public int getCount() {
            return mOptions.size();
        }

        @Override
        public Object getItem(int i) {
            return mOptions.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View convertView, ViewGroup viewGroup) {
            LayoutInflater inflater = (LayoutInflater)
                    ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View row = inflater.inflate(R.layout.item_ghin_select_option, viewGroup, false);
            RelativeLayout layout = row.findViewById(R.id.root);
            TextView optionTxt = row.findViewById(R.id.option_txt);
            optionTxt.setText(mOptions.get(i));
            // Highlights this picker's stored choice, or item 0 when none is stored yet, which
            // matches the default onFinish applies if the dialog closes without a tap.
            if ((mOptionNumber == 0 && (selectedOption0.equals("") && i == 0 || selectedOption0.equals(mOptions.get(i))))
                    || (mOptionNumber != 0 && (selectedOption1.equals("") && i == 0 || selectedOption1.equals(mOptions.get(i))))) {
                layout.setBackgroundColor(brandColor);
                optionTxt.setTextColor(Color.WHITE);
            }
            return row;
        }
    }
}
