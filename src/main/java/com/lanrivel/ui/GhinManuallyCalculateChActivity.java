/*
 * Runs a screen where a golfer enters a handicap index, course rating, slope rating and par, picks
 * a handicap allowance from 100% down to 5%, and gets a course handicap and a playing handicap
 * back from GolferMethods.getManualCourseHandicap. Four text watchers copy each field into the
 * string fields hi, cr, slope and par, and enable the calculate button only once all four are
 * non-empty. Pressing the button turns commas in the index into dots and runs the validators in a
 * fixed order. It then either shows the first error in a dialog or sends the request and reveals
 * the two hidden result areas. The allowance is held as a position in a list built during setup,
 * and the picker adapter, the label and the request all read it.
 */
package com.lanrivel.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;

import com.lanrivel.network.GhinCallback;
import com.lanrivel.network.GolferMethods;
import com.lanrivel.utils.DecimalDigitsInputFilter;
import com.lanrivel.utils.DisplayHelper;
import com.lanrivel.utils.FirebaseHelper;
import com.lanrivel.utils.GhinCustomDialogHelper;
import com.lanrivel.utils.GhinCustomDialogListener;
import com.lanrivel.utils.MenuHelper;
import com.alrilio.android.leaguegenius.R;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.tooltip.OnClickListener;
import com.tooltip.Tooltip;

import java.util.ArrayList;

public class GhinManuallyCalculateChActivity extends GhinActivity {
    private static final String SERVICE_CLIENT_TAG = "ghin_manually_calculate_ch_activity";
    private static final String TITLE = "Handicap Calculator";

    /**
     * Non-null only while the allowance tooltip is showing. A tap on the info icon or on the
     * tooltip itself dismisses it and resets this to null.
     */
    private Tooltip handicapAllowanceTooltip;
    /**
     * Shared by the course handicap and playing handicap info icons, so at most one of those two
     * tooltips is open at a time. While one is open, tapping either icon only closes it.
     */
    private Tooltip tooltipBuilder;

    /**
     * Holds a position in handicapAllowances, not a percentage. Position 0 is the first entry,
     * 100%. The request, the allowance label and the adapter's highlight all read it.
     */
    private Integer currentHandicapAllowanceValue;
    /**
     * Pending position chosen in the selection dialog. It is copied into
     * currentHandicapAllowanceValue only when the dialog finishes.
     */
    private int mSelectedCurrentHandicapAllowancePosition;

    /**
     * Raw text of the four inputs, kept in step by the text watchers. Each stays null until its
     * field first changes, except hi, which is assigned directly when the index is prefilled.
     */
    private String hi;
    private String cr;
    private String slope;
    private String par;

    private TextView title;
    private RelativeLayout menu;
    /**
     * Both result areas start invisible and are shown only after a successful calculation.
     */
    private RelativeLayout chArea;
    private RelativeLayout phArea;
    private TextView chResultTextView;
    private TextView phResultTextView;

    private Button calculateChBtn;
    private TextView noteTxt;
    private FirebaseAnalytics firebaseAnalytics;

    private ArrayList<Integer> handicapAllowances;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // isTablet comes from the base activity and selects the tablet layout variant.
        setContentView(this.isTablet ? R.layout.page_ghin_manually_calculate_ch_t : R.layout.page_ghin_manually_calculate_ch);

        // Starts with the keyboard hidden. setupInputWidgets later opens it on a chosen field
        // after a delay.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        getSupportActionBar().hide();

        // Header layout setup
        LinearLayout header = (LinearLayout) findViewById(R.id.header_layout);
        header.setBackgroundColor(brandColor);
        this.title = (TextView) header.findViewById(R.id.page_title);
        title.setText(TITLE);
        title.setContentDescription("Handicap Calculator screen");
        title.setTypeface(nationalRegular);

        this.menu = (RelativeLayout) findViewById(R.id.footer_layout);
        MenuHelper.setupMenu(this);
        final RelativeLayout root = (RelativeLayout) findViewById(R.id.root_layout);
        root.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            public void onGlobalLayout() {
                // The gap between the window's root view height and this layout's height
                // approximates the space taken by the soft keyboard. A gap of more than 200dp is
                // treated as the keyboard being open.
                int heightDiff = root.getRootView().getHeight() - root.getHeight();
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) root.getLayoutParams();
                // Hide the footer menu while the soft keyboard is open
                if (heightDiff > DisplayHelper.dpToPx(getApplicationContext(), 200)) {
                    GhinManuallyCalculateChActivity.this.menu.setVisibility(View.INVISIBLE);
                } else {
                    GhinManuallyCalculateChActivity.this.menu.setVisibility(View.VISIBLE);
                }
            }
        });

        // Set to position 0 (100%) before setupInputWidgets, which reads it to build the allowance
        // label.
        currentHandicapAllowanceValue = 0;
        setupInputWidgets();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Assigned here, not in onCreate. The info icon handlers log through this field, so they
        // depend on onResume having run before a tap.
        firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        // TITLE doubles as the screen name passed to the analytics user properties.
        FirebaseHelper.setupUserProperties(firebaseAnalytics, TITLE, this);
    }

    /**
     * Each input row holds two blocks that reuse the same child ids, so every view is looked up
     * inside its own block. The method styles the fields, prefills the index and sets focus order,
     * filters, watchers, the calculate action, the tooltips and the allowance picker. It must run
     * after currentHandicapAllowanceValue is set.
     */
    private void setupInputWidgets() {
        RelativeLayout line1 = (RelativeLayout) this.findViewById(R.id.line1);
        RelativeLayout line2 = (RelativeLayout) this.findViewById(R.id.line2);
        RelativeLayout line3 = (RelativeLayout) this.findViewById(R.id.line3);

        RelativeLayout hiArea = (RelativeLayout) line1.findViewById(R.id.input_1);
        RelativeLayout crArea = (RelativeLayout) line1.findViewById(R.id.input_2);
        RelativeLayout slopeArea = (RelativeLayout) line2.findViewById(R.id.input_1);
        RelativeLayout parArea = (RelativeLayout) line2.findViewById(R.id.input_2);

        LinearLayout line_1 = (LinearLayout) line1.findViewById(R.id.line);
        LinearLayout line_2 = (LinearLayout) line2.findViewById(R.id.line);
        line_1.setBackgroundColor(Color.WHITE);
        line_2.setBackgroundColor(Color.WHITE);

        TextView tIndex = (TextView) hiArea.findViewById(R.id.title_txt);
        TextView tCR = (TextView) crArea.findViewById(R.id.title_txt);
        TextView tSlope = (TextView) slopeArea.findViewById(R.id.title_txt);
        final TextView tPar = (TextView) parArea.findViewById(R.id.title_txt);

        TextView tAllowance = (TextView) line3.findViewById(R.id.handicap_allowance_txt);
        TextView handicapAllowanceInfo = (TextView) line3.findViewById(R.id.info);


        final RelativeLayout handicapAllowanceValueArea = (RelativeLayout) line3.findViewById(R.id.handicap_allowance_value_area);
        final TextView handicapAllowanceText = (TextView) line3.findViewById(R.id.allowance_value);
        final ImageView dropdownArrow = (ImageView) line3.findViewById(R.id.dropdown_arrow);
        // Inputs
        final EditText iIndexInput = (EditText) hiArea.findViewById(R.id.input_value);
        final EditText iCRInput = (EditText) crArea.findViewById(R.id.input_value);
        final EditText iSlopeInput = (EditText) slopeArea.findViewById(R.id.input_value);
        final EditText iParInput = (EditText) parArea.findViewById(R.id.input_value);

        calculateChBtn = (Button) findViewById(R.id.calculate_ch_btn);
        noteTxt = (TextView) findViewById(R.id.note_txt);

        chArea = (RelativeLayout) findViewById(R.id.ch_area);
        chArea.setVisibility(View.INVISIBLE);

        phArea = (RelativeLayout) findViewById(R.id.ph_area);
        phArea.setVisibility(View.INVISIBLE);

        TextView chTxt = (TextView) findViewById(R.id.ch_txt);
        chTxt.setTypeface(nationalRegular);

        TextView phTxt = (TextView) findViewById(R.id.ph_txt);
        phTxt.setTypeface(nationalRegular);

        chResultTextView = (TextView) findViewById(R.id.ch_value);
        phResultTextView = (TextView) findViewById(R.id.ph_value);

        final TextView infoChTxt = (TextView) findViewById(R.id.info_ch);
        // The icon font renders the info_unicode string as an info glyph.
        Typeface font = Typeface.createFromAsset(getAssets(), "fonts/fontawesome.ttf");
        infoChTxt.setTypeface(font);
        infoChTxt.setText(R.string.info_unicode);
        infoChTxt.setTextColor(GhinActivity.brandColor);
        infoChTxt.setVisibility(View.VISIBLE);
        infoChTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("Information_Type", "Course_Handicap");
                firebaseAnalytics.logEvent(getString(R.string.event_information_icon_click), bundle);
                String message = getString(R.string.course_handicap_message);
                // The first tap builds and shows the tooltip and keeps it in the shared field. A
                // tap while the field holds any tooltip dismisses that one instead of opening a
                // new one.
                if (tooltipBuilder == null) {
                    tooltipBuilder = new Tooltip.Builder(infoChTxt)
                            .setText(message)
                            .setBackgroundColor(GhinActivity.brandColor)
                            .setTextColor(Color.WHITE)
                            .setGravity(Gravity.TOP)
                            .setOnClickListener(new OnClickListener() {
                                @Override
                                public void onClick(Tooltip view) {
                                    // Tapping the tooltip closes it and clears the field, so the
                                    // next icon tap opens it again.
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

        final TextView infoPhTxt = (TextView) findViewById(R.id.info_ph);
        infoPhTxt.setTypeface(font);
        infoPhTxt.setText(R.string.info_unicode);
        infoPhTxt.setTextColor(GhinActivity.brandColor);
        infoPhTxt.setVisibility(View.VISIBLE);
        infoPhTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("Information_Type", "Playing_Handicap");
                firebaseAnalytics.logEvent(getString(R.string.event_information_icon_click), bundle);
                String message = getString(R.string.playing_handicap_message);
                if (tooltipBuilder == null) {
                    tooltipBuilder = new Tooltip.Builder(infoPhTxt)
                            .setText(message)
                            .setBackgroundColor(GhinActivity.brandColor)
                            .setTextColor(Color.WHITE)
                            .setGravity(Gravity.TOP)
                            .setOnClickListener(new OnClickListener() {
                                @Override
                                public void onClick(Tooltip view) {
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

        tIndex.setTypeface(nationalRegular);
        tCR.setTypeface(nationalRegular);
        tSlope.setTypeface(nationalRegular);
        tPar.setTypeface(nationalRegular);

        // Each label text also serves as the content description of its input, for screen readers.
        tIndex.setText(R.string.txt_18_hole_h_i);
        iIndexInput.setContentDescription(getString(R.string.txt_18_hole_h_i));
        tCR.setText(R.string.course_rating);
        iCRInput.setContentDescription(getString(R.string.course_rating));
        tSlope.setText(R.string.slope_rating);
        iSlopeInput.setContentDescription(getString(R.string.slope_rating));
        tPar.setText("Par");
        iParInput.setContentDescription("Par");

        ColorStateList colorStateList = ColorStateList.valueOf(GhinActivity.brandColor);
        ViewCompat.setBackgroundTintList(iIndexInput, colorStateList);
        ViewCompat.setBackgroundTintList(iCRInput, colorStateList);
        ViewCompat.setBackgroundTintList(iSlopeInput, colorStateList);
        ViewCompat.setBackgroundTintList(iParInput, colorStateList);

        // The keyboard action is Next on the first three fields and Done on par, the last one.
        iIndexInput.setImeOptions(EditorInfo.IME_ACTION_NEXT);
        iCRInput.setImeOptions(EditorInfo.IME_ACTION_NEXT);
        iSlopeInput.setImeOptions(EditorInfo.IME_ACTION_NEXT);
        iParInput.setImeOptions(EditorInfo.IME_ACTION_DONE);

        // Focus order runs index, course rating, slope, par, matching the two-by-two grid: right
        // across line1, down to line2, then right across line2.
        iIndexInput.setNextFocusRightId(iCRInput.getId());
        iCRInput.setNextFocusDownId(iSlopeInput.getId());
        iSlopeInput.setNextFocusRightId(iParInput.getId());

        // The index is prefilled only when the golfer's displayed index is neither WD nor NH. The
        // assignment to hi is needed because the text watchers are attached later, so this setText
        // does not reach them.
        if (!mCurrentGolfer.getHiDisplay().equals("WD") && !mCurrentGolfer.getHiDisplay().equals("NH")) {
            iIndexInput.setText(hi = removeSuffix(mCurrentGolfer.getHiDisplay()));
            // After 500 ms, focus moves to the course rating field and the keyboard is requested
            // there, overriding the hidden start state set in onCreate.
            iCRInput.postDelayed(new Runnable() {
                @Override
                public void run() {
                    iCRInput.requestFocus();
                    InputMethodManager imgr = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    imgr.showSoftInput(iCRInput, InputMethodManager.SHOW_IMPLICIT);
                }
            }, 500);
        } else {
            iIndexInput.postDelayed(new Runnable() {
                @Override
                public void run() {
                    iIndexInput.requestFocus();
                    InputMethodManager imgr = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    imgr.showSoftInput(iIndexInput, InputMethodManager.SHOW_IMPLICIT);
                }
            }, 500);
        }
        // Disabled at start even when the index is prefilled, because the other three fields are
        // still empty. The watchers re-enable it.
        calculateBtnSetEnabled(false);
        calculateChBtn.setLetterSpacing(0.1f);

        String note = "<b>Note: </b>" + getString(R.string.manually_calculate_ch_note);
        noteTxt.setText(Html.fromHtml(note));

        // The index takes free text so that a leading + or a comma decimal can be typed. Its
        // format is checked only on calculate. Slope and par accept digits only, which lets
        // isSlopeValid and isParValid parse them with Integer.parseInt.
        iIndexInput.setInputType(InputType.TYPE_CLASS_TEXT);
        iSlopeInput.setKeyListener(DigitsKeyListener.getInstance("0123456789"));
        iParInput.setKeyListener(DigitsKeyListener.getInstance("0123456789"));

        // setFilters replaces any filters set in the layout. The limits are 5 characters for the
        // index (for example "+12.5"), 3 for slope and 2 for par.
        iIndexInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(5)});
        iCRInput.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(3, 1)});
        iSlopeInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(3)});
        iParInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(2)});

        calculateChBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Commas become dots, so "12,5" is validated and sent as "12.5". This rewrites the
                // field itself, not a copy.
                hi = hi.replaceAll(",", ".");
                // An empty string from validateInputs means every check passed.
                String validationError = validateInputs();
                if (validationError.isEmpty()) {
                    // The allowance is sent as the percentage at the selected position, so
                    // position 1 sends "95".
                    GolferMethods.getManualCourseHandicap(hi, cr, slope, par,
                            String.valueOf(handicapAllowances.get(currentHandicapAllowanceValue)),
                            new GhinCallback() {
                                @Override
                                public void onSuccess(Object result) {
                                    InputMethodManager inputManager = (InputMethodManager)
                                            getSystemService(Context.INPUT_METHOD_SERVICE);
                                    // Closes the keyboard through the button's window token so the
                                    // revealed results are not covered.
                                    inputManager.hideSoftInputFromWindow(calculateChBtn.getWindowToken(), 0);

                                    // The result is read as a String array with the course
                                    // handicap at index 0 and the playing handicap at index 1.
                                    String[] cph = (String[]) result;
                                    String ch = cph[0];
                                    String ph = cph[1];
                                    chArea.setVisibility(View.VISIBLE);
                                    phArea.setVisibility(View.VISIBLE);
                                    chResultTextView.setText(ch);
                                    phResultTextView.setText(ph);
                                }

                                @Override
                                public void onFailure(String error) {
                                }
                            });
                } else {
                    // Shows the first failing check's message. OK only closes the dialog, leaving
                    // the inputs as typed.
                    new AlertDialog.Builder(GhinManuallyCalculateChActivity.this)
                            .setMessage(validationError)
                            .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                }
                            }).show();
                }
            }
        });

        iIndexInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each watcher stores the new text and rechecks that all four fields are filled,
                // so clearing any field disables the button again.
                hi = s.toString();
                calculateBtnSetEnabled(inputsAreValid());
            }
        });

        iCRInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                cr = s.toString();
                calculateBtnSetEnabled(inputsAreValid());
            }
        });

        iSlopeInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                slope = s.toString();
                calculateBtnSetEnabled(inputsAreValid());
            }
        });

        iParInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                par = s.toString();
                calculateBtnSetEnabled(inputsAreValid());
            }
        });
        tAllowance.setTypeface(nationalRegular);
        // This icon uses a different font file from the two result info icons above.
        Typeface fontawesome = Typeface.createFromAsset(getAssets(), "fonts/fontawesomepro.otf");
        handicapAllowanceInfo.setTypeface(fontawesome);
        handicapAllowanceInfo.setText(R.string.info_unicode);
        handicapAllowanceInfo.setTextColor(GhinActivity.brandColor);
        handicapAllowanceInfo.setContentDescription(getString(R.string.handicap_allowance_info_popup_description));

        handicapAllowanceInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same toggle as the course handicap icon, but with its own field, so this tooltip
                // can be open alongside the shared one.
                if (handicapAllowanceTooltip == null) {
                    handicapAllowanceTooltip = new Tooltip.Builder(handicapAllowanceInfo)
                            .setText(getString(R.string.handicap_allowance_info_txt))
                            .setBackgroundColor(GhinActivity.brandColor)
                            .setTextColor(Color.WHITE)
                            .setGravity(Gravity.TOP)
                            .setCancelable(false)
                            .setOnClickListener(new OnClickListener() {
                                @Override
                                public void onClick(Tooltip view) {
                                    try {
                                        handicapAllowanceTooltip.dismiss();
                                        handicapAllowanceTooltip = null;
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            })
                            .show();
                } else {
                    try {
                        handicapAllowanceTooltip.dismiss();
                        handicapAllowanceTooltip = null;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        // Builds the allowances from 100 down to 5 in steps of 5, which gives twenty entries:
        // index 0 is 100, index 1 is 95 and index 19 is 5.
        int allowanceMaxValue = 100;
        int allowanceMinValue = 5;

        this.handicapAllowances = new ArrayList<>();
        for (int i = allowanceMaxValue; i >= allowanceMinValue; i -= 5) {
            this.handicapAllowances.add(i);
        }

        // A white fill with a 3 px brand-colored border marks the allowance value area as
        // tappable.
        GradientDrawable greyCurrentHandicapAllowanceBorder = new GradientDrawable();
        greyCurrentHandicapAllowanceBorder.setColor(Color.WHITE);
        int strokeWidth = 3;
        greyCurrentHandicapAllowanceBorder.setStroke(strokeWidth, GhinActivity.brandColor);
        handicapAllowanceValueArea.setBackground(greyCurrentHandicapAllowanceBorder);
        dropdownArrow.setColorFilter(GhinActivity.brandColor);

        int allowancePercentageTextColor = GhinActivity.brandColor;
        handicapAllowanceText.setTextColor(allowancePercentageTextColor);
        // For position 0 the label reads "100%". The same string feeds the content description so
        // screen readers announce the value.
        String allowanceText = String.valueOf(handicapAllowances.get(currentHandicapAllowanceValue)) + "%";
        handicapAllowanceValueArea.setContentDescription("Handicap Allowance is " + allowanceText);
        handicapAllowanceText.setText(allowanceText);

        final TextView handicapAllowanceValue = handicapAllowanceText;
        handicapAllowanceValueArea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new adapter is built on each open, backed by the same allowance list.
                SelectOptionAdapter adapter = new SelectOptionAdapter(getApplicationContext(), handicapAllowances);
                GhinCustomDialogHelper.showDialog(
                        GhinManuallyCalculateChActivity.this,
                        adapter,
                        currentHandicapAllowanceValue,
                        new GhinCustomDialogListener() {
                            @Override
                            public void onItemClicked(ListView parent, int position) {
                                // Records the tapped position without applying it yet.
                                mSelectedCurrentHandicapAllowancePosition = position;
                            }

                            @Override
                            public void onFinish() {
                                // Commits the recorded position and refreshes the label and
                                // description. For example, position 3 gives "85%".
                                currentHandicapAllowanceValue = mSelectedCurrentHandicapAllowancePosition;
                                String allowanceText = String.valueOf(handicapAllowances.get(currentHandicapAllowanceValue)) + "%";
                                handicapAllowanceValueArea.setContentDescription("Handicap Allowance is " + allowanceText);
                                handicapAllowanceValue.setText(allowanceText);
                            }
                        });
            }
        });
    }

    /**
     * Supplies the allowance percentages to the picker dialog, one row per entry. The row at the
     * committed position is highlighted in the brand color.
     */
    private class SelectOptionAdapter extends BaseAdapter {
        private Context ctx;
        private ArrayList<Integer> mHandicapAllowanceValues;

        SelectOptionAdapter(Context context, ArrayList<Integer> handicapAllowanceValues) {
            this.ctx = context;
            mHandicapAllowanceValues = handicapAllowanceValues;
        }

        @Override
        public int getCount() {
            return mHandicapAllowanceValues.size();
        }

        @Override
        public Object getItem(int i) {
            return mHandicapAllowanceValues.get(i);
        }

        @Override
        public long getItemId(int i) {
            // The row position serves as the item id.
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewgroup) {
            // Inflates a fresh row on every call and does not reuse the recycled view. The list
            // has only twenty rows.
            LayoutInflater inflater = (LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View gridView = inflater.inflate(R.layout.item_ghin_select_option, viewgroup, false);
            RelativeLayout root = (RelativeLayout) gridView.findViewById(R.id.root);
            TextView allowanceValue = (TextView) gridView.findViewById(R.id.option_txt);
            allowanceValue.setText(String.valueOf(mHandicapAllowanceValues.get(i)) + "%");

            // Compares with the committed position, not the pending choice, so the highlight shows
            // the value applied when the dialog opened.
            if (i == currentHandicapAllowanceValue) {
                root.setBackgroundColor(GhinActivity.brandColor);
                allowanceValue.setTextColor(Color.WHITE);
            }
            return gridView;
        }
    }

    /**
     * Enabling paints the button brand color and disabling paints it gray, changing the background
     * drawable in place. The cast requires the button's background to be a GradientDrawable.
     */
    private void calculateBtnSetEnabled(boolean enabled) {
        calculateChBtn.setEnabled(enabled);
        GradientDrawable background = (GradientDrawable) calculateChBtn.getBackground();
        if (enabled) {
            background.setColor(GhinActivity.brandColor);
            background.setStroke(3, GhinActivity.brandColor);
        } else {
            int color = getResources().getColor(R.color.dark_gray_ios);
            background.setColor(color);
            background.setColor(color);
            background.setStroke(3, color);
        }
    }

    /**
     * Checks run in this order and the first failure wins, so the index is range-checked only
     * after both pattern checks pass. For example, "1.2.3" passes the format check but fails the
     * decimals check, while "55" passes both and fails the range check, giving valid_hi.
     */
    private String validateInputs() {
        if (!isHiFormatValid()) {
            return getString(R.string.valid_hi);
        } else if (!isHiNumberOfDecimalsValid()) {
            return getString(R.string.decimal_count_above_max);
        } else if (!isHIValid()) {
            return getString(R.string.valid_hi);
        } else if (!isCRValid()) {
            return getString(R.string.valid_cr);
        } else if (!isSlopeValid()) {
            return getString(R.string.valid_slope);
        } else if (!isParValid()) {
            return getString(R.string.valid_par);
        } else {
            return "";
        }
    }

    /**
     * This also catches extra integer digits that the format check lets through: "123" passes
     * isHiFormatValid and fails here, so it gets the decimal count message.
     */
    private boolean isHiNumberOfDecimalsValid() {

        // Allows an optional sign, one or two digits, one optional dot after them and at
        // most one digit. For example, "12.5" and "+3.2" pass, while "12.55" fails and is reported
        // as too many decimals.
        return hi.matches("[+-]?[0-9]{1,2}\\.?[0-9]?");
    }

    /**
     * Requires an optional sign and one or two digits, then allows a trailing run of characters
     * from the bracketed set, which includes dots and digits. "12.55" and "1.2.3" pass, while
     * "abc" and ".5" fail.
     */
    private boolean isHiFormatValid() {

        return hi.matches("[+-]?[0-9]{1,2}[.[0-9]*]*");
    }

    /**
     * Checks presence only, not format. It drives the button's enabled state, not the validation
     * messages.
     */
    private boolean inputsAreValid() {
        return hi != null && cr != null && slope != null && par != null &&
                !hi.isEmpty() && !cr.isEmpty() && !slope.isEmpty() && !par.isEmpty();
    }

    private boolean isParValid() {
        int minPar = 20;
        int maxPar = 90;

        // Parsed without a format check because the field accepts digits only and the button stays
        // disabled while it is empty. The accepted range is 20 to 90 inclusive.
        int par = Integer.parseInt(this.par);
        return par >= minPar && par <= maxPar;
    }

    private boolean isSlopeValid() {
        int minSlope = 55;
        int maxSlope = 155;

        // Same parsing basis as par. The accepted range is 55 to 155 inclusive, within the
        // three-digit input limit.
        int slope = Integer.parseInt(this.slope);
        return slope >= minSlope && slope <= maxSlope;
    }

    private boolean isCRValid() {
        double minCR = 20.0;
        double maxCR = 90.0;

        // Compared as a float against 20 to 90 inclusive, so "72.4" passes and "19.9" fails.
        float cr = Float.parseFloat(this.cr);
        return cr >= minCR && cr <= maxCR;
    }

    private boolean isHIValid() {
        double minHI = -9.9;
        double maxHI = 54.0;

        // A leading "+" denotes a plus handicap, which is a negative value
        float hi = Float.parseFloat(this.hi.replaceAll("[+-]", "-"));
        // "+3.2" becomes -3.2 and "-3.2" stays -3.2, and both fall inside -9.9 to 54.0. "54.1"
        // falls outside.
        return hi >= minHI && hi <= maxHI;
    }

    private String removeSuffix(String handicapIndex) {
        // Strips every uppercase letter anywhere in the string, not only at the end, so "8.1X"
        // becomes "8.1".
        return handicapIndex.replaceAll("[A-Z]*", "");
    }

    @Override
    protected String getServiceClientTag() {
        return SERVICE_CLIENT_TAG;
    }
}
