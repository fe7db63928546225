/*
 * Lets a golfer edit one part of their profile, chosen by the "title" intent extra: both postal
 * addresses, the password, or a single contact value. That value is sent as a phone number when
 * the title is "Phone Number" and as an email otherwise. onCreate builds the matching rows inside
 * the content layout, and text watchers, pickers and dialogs write each edit straight into
 * activity fields such as updatedValue, primaryAddress and secondaryAddress. The header's save
 * button validates those fields and hands them to GolferMethods; on success the profile screen is
 * started and this one finishes. The password flow uses its own button, which validateNewPsw
 * enables, and onResume hides the footer menu while the keyboard is up.
 */
package com.lanrivel.ui;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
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

import com.lanrivel.model.Address;
import com.lanrivel.model.Country;
import com.lanrivel.model.Zone;
import com.lanrivel.network.GhinCallback;
import com.lanrivel.network.GolferMethods;
import com.lanrivel.provider.CountryStateDatabase;
import com.lanrivel.utils.DisplayHelper;
import com.lanrivel.utils.GhinCustomDialogHelper;
import com.lanrivel.utils.GhinCustomDialogListener;
import com.lanrivel.utils.GhinDpHelper;
import com.lanrivel.utils.GhinTextDrawable;
import com.lanrivel.utils.MenuHelper;
import com.lanrivel.utils.ViewHelper;
import com.alrilio.android.leaguegenius.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Objects;

public class GhinUpdateProfileActivity extends GhinActivity {
    /**
     * Fixed tag that getServiceClientTag returns for this screen.
     */
    private static final String SERVICE_CLIENT_TAG = "ghin_update_profile_activity";

    // Variables used in multiple functions.
    private LinearLayout content;
    /**
     * updatedValue holds the latest text of the single contact field and is what save validates
     * and sends. updateType is the "title" extra and picks the branch both in onCreate and in the
     * save click handler.
     */
    private String updatedValue, updateType;
    /**
     * Country list, loaded in onCreate for the address flow only. The country dialog,
     * findCountryIndex and getCountryId all index into it, so it stays null for the password and
     * contact flows.
     */
    private ArrayList<Country> countries;
    /**
     * Row last tapped in the country dialog. Only a tap writes it, so it starts at 0 and keeps its
     * value from earlier country dialogs; the dialog's onFinish reads countries at this index.
     */
    private int newCountryPosition;
    /**
     * Row last tapped in the state dialog, reset to the dialog's starting row each time it opens;
     * it indexes the zones list of the dialog being closed.
     */
    private int newZonePosition;
    /**
     * Both addresses come from the intent as parcelables and are changed in place by the listeners
     * set up in getAddress. updateAddress sends them as they stand. After a delete,
     * secondaryAddress is replaced by a blank address that keeps the same id.
     */
    private Address primaryAddress, secondaryAddress;
    /**
     * Set when the add button is tapped and cleared after a successful delete. While it is set,
     * the save handler validates the secondary address even if isNotSet() still reports it as
     * unset.
     */
    private boolean addSecondaryAddressBtnPressed;
    /**
     * save is assigned in setupHeader, so onCreate may touch it only after that call.
     * primaryAddDeleteBtn and primaryAddIcon are the add controls of the primary address row,
     * stored by getAddress.
     */
    private TextView save, primaryAddDeleteBtn;
    private ImageView primaryAddIcon;
    /**
     * Progress dialog shown while a secondary address is deleted. It is dismissed on success and
     * passed to showErrorDialog on failure.
     */
    private ProgressDialog mProgressDialog;
    /**
     * menu is the footer for active golfers and menuInactiveGolfers the one for inactive golfers.
     * onCreate decides which one shows, and onResume toggles that same footer around the keyboard.
     */
    private RelativeLayout menu, menuInactiveGolfers;

    // View's used for password update when "Change Password" is clicked.
    private TextInputLayout currentPasswordLayout, newPasswordLayout, confirmPasswordLayout;
    /**
     * Password fields, assigned by addPswField in the order current, new, confirm. validateNewPsw
     * reads all three, and the submit handler reads the current and confirm fields.
     */
    private TextInputEditText currentPswField, newPswField, confirmPswField;
    /**
     * Submit button of the password flow. It stays null until addPasswordButton runs, and
     * validateNewPsw checks for that null before doing any work.
     */
    private Button changeBtn;
    /**
     * root is measured in onResume to detect the keyboard. scrollView holds the content rows and
     * gets its margin or anchor rule in onCreate.
     */
    private RelativeLayout root;
    private ScrollView scrollView;

    /**
     * Builds the screen for the update named by the "title" extra. setupHeader must run before the
     * branches, because it assigns the save view that the password branch hides and the contact
     * watcher toggles.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView((isTablet) ? R.layout.page_ghin_update_profile_t : R.layout.page_ghin_update_profile);
        // Keeps the keyboard closed when the window gains focus; the contact branch later opens it
        // on purpose after a delay.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        getSupportActionBar().hide();
        root = findViewById(R.id.root);
        scrollView = findViewById(R.id.scroll);
        menu = findViewById(R.id.footer_layout);
        menuInactiveGolfers = findViewById(R.id.footer_layout_inactive_golfers);
        // For inactive golfers the other footer is shown, and the scroll view is anchored above it
        // so the footer does not cover the content. The rule is added to the scroll view's
        // existing layout params.
        if (!mCurrentGolfer.isActive()){
            menu.setVisibility(View.GONE);
            menuInactiveGolfers.setVisibility(View.VISIBLE);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) scrollView.getLayoutParams();
            layoutParams.addRule(RelativeLayout.ABOVE, R.id.footer_layout_inactive_golfers);
        }
        MenuHelper.setupMenu(this);

        // The same "title" extra is shown as the header text and, just below, kept as updateType
        // for the branch choices.
        setupHeader(getIntent().getStringExtra("title"));
        content = findViewById(R.id.content);
        addSecondaryAddressBtnPressed = false;
        updateType = getIntent().getStringExtra("title");

        // If update type is address, get view corresponding to address and add view.
        if (updateType.equals("Address")) {
            primaryAddress = getIntent().getParcelableExtra("primary_address");
            secondaryAddress = getIntent().getParcelableExtra("secondary_address");
            countries = GhinFilterActivity.getCountries(getApplicationContext());

            // The primary row is added first so it sits above the secondary row. The secondary row
            // is added here only when isNotSet() is false; otherwise the primary row offers the
            // add controls instead.
            addAddress(primaryAddress);
            if (!secondaryAddress.isNotSet()) {
                addAddress(secondaryAddress);
            }
        }

        // Otherwise display view for password change or for updating one of the contact info items.
        else {
            if (updateType.equals(getString(R.string.change_password_txt))) {
                // The password page submits through its own button, so the header save is removed.
                // The scroll view gets a white background and an extra top margin.
                save.setVisibility(View.GONE);
                scrollView.setBackgroundColor(getResources().getColor(R.color.white));
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) scrollView.getLayoutParams();
                layoutParams.topMargin = getResources().getDimensionPixelSize(com.intuit.sdp.R.dimen._24sdp);
                // Order matters here. The two flag pairs route the first two views into the
                // current and new fields, the one-argument call fills the confirm fields, and the
                // button comes last so validateNewPsw stays idle while the fields are built.
                addPswField(getString(R.string.current_password_txt), true, false);
                addPswField(getString(R.string.new_password_txt), false, true);
                addPswField(getString(R.string.confirm_new_password_txt));
                addPasswordButton();
            } else {
                scrollView.setBackgroundColor(getResources().getColor(R.color.white));
                // Single editor for an email address or a phone number, using the phone or tablet
                // layout.
                View view = LayoutInflater.from(getApplicationContext()).inflate(((isTablet) ? R.layout.item_edit_dp_t : R.layout.item_edit_dp), content, false);
                EditText input = view.findViewById(R.id.input);
                // If the update type is not phone number, the save button is shown only while the field is not empty.
                input.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // The watcher is attached before setText below, so the prefilled value
                        // already passes through here and sets both updatedValue and the save
                        // visibility. For a phone number, save keeps the visibility setupHeader
                        // gave it. Example: an email with an empty "value" extra hides save until
                        // the first character is typed.
                        updatedValue = s.toString();
                        String target = "Phone Number";
                        if (!updateType.equals(target)) {
                            if (updatedValue.equals("")) {
                                save.setVisibility(View.INVISIBLE);
                            } else {
                                save.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                });
                // Filling the field fires the watcher above, which sets updatedValue even if the
                // user never edits the text.
                input.setText(getIntent().getStringExtra("value"));
                // The update type is used as the field's spoken description, for example "Phone
                // Number".
                input.setContentDescription(updateType);
                // Focus, keyboard and caret move run 500 ms later, after the view has been added
                // to content below. The caret goes to the end of the prefilled text, for example
                // after the tenth character of a ten-digit phone number.
                input.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        input.requestFocus();
                        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService (Context.INPUT_METHOD_SERVICE);
                        inputMethodManager.showSoftInput(input, InputMethodManager.SHOW_IMPLICIT);
                        input.setSelection(input.getText().length());
                    }
                }, 500);
                content.addView(view);
            }
        }
    }

    /**
     * Fill an inflated address layout with the values of the given address and set up its listeners.
     *
     * @param view    inflated address layout.
     * @param address address to show.
     * @return the filled view.
     */

    private View getAddress(final View view, final Address address) {
        // Listeners set up below choose their target with address.isPrimary() and write into the
        // primaryAddress or secondaryAddress fields, not into the passed object. That way edits
        // land in the objects that save validates and sends.
        LinearLayout wholeScreen = view.findViewById(R.id.margin);
        TextView title = view.findViewById(R.id.lbl);
        RelativeLayout countryLayout = view.findViewById(R.id.country_area);
        RelativeLayout street1Layout = view.findViewById(R.id.address_1_area);
        RelativeLayout street2Layout = view.findViewById(R.id.address_2_area);
        RelativeLayout cityStateLayout = view.findViewById(R.id.city_state_area);
        RelativeLayout zipCodeLayout = view.findViewById(R.id.postal_code_area);
        RelativeLayout dateLayout = view.findViewById(R.id.start_end_date_area);
        final ImageView addIcon = view.findViewById(R.id.add_icon);
        final TextView addDeleteBtn = view.findViewById(R.id.add_delete_btn);
        // Defaults for the two date pickers. Both start at today and are moved to the stored month
        // and day below when the secondary address already has dates.
        final Calendar startCalendarDefault, endCalendarDefault;

        startCalendarDefault = Calendar.getInstance();
        endCalendarDefault = Calendar.getInstance();

        // Keep the add controls of the primary address.
        if (address.isPrimary()) {
            primaryAddIcon = addIcon;
            primaryAddDeleteBtn = addDeleteBtn;
        }

        // Get fields to put value in.
        TextView countryLbl = countryLayout.findViewById(R.id.country_txt);
        final TextView countryValue = countryLayout.findViewById(R.id.country_value);
        ImageView countryArrow = countryLayout.findViewById(R.id.arrow);

        TextView street1Lbl = street1Layout.findViewById(R.id.input_txt);
        final EditText street1field = street1Layout.findViewById(R.id.input_value);

        TextView street2Lbl = street2Layout.findViewById(R.id.input_txt);
        final EditText street2Field = street2Layout.findViewById(R.id.input_value);

        final RelativeLayout stateLayout = cityStateLayout.findViewById(R.id.state_area);
        TextView cityLbl = cityStateLayout.findViewById(R.id.city_txt);
        final EditText cityValue = cityStateLayout.findViewById(R.id.city_value);

        TextView stateLbl = cityStateLayout.findViewById(R.id.state_txt);
        final TextView stateValue = cityStateLayout.findViewById(R.id.state_value);
        ImageView stateArrow = cityStateLayout.findViewById(R.id.arrow);

        TextView zipCodeLbl = zipCodeLayout.findViewById(R.id.input_txt);
        final EditText zipCodeField = zipCodeLayout.findViewById(R.id.input_value);


        // Start and end date fields.
        final RelativeLayout startArea = dateLayout.findViewById(R.id.start_area);
        TextView startLbl = dateLayout.findViewById(R.id.start_txt);
        final TextView startValue = dateLayout.findViewById(R.id.start_value);
        ImageView startArrow = dateLayout.findViewById(R.id.arrow_start);

        final RelativeLayout endArea = dateLayout.findViewById(R.id.end_area);
        TextView endLbl = dateLayout.findViewById(R.id.end_txt);
        final TextView endValue = dateLayout.findViewById(R.id.end_value);
        ImageView endArrow = dateLayout.findViewById(R.id.arrow_end);

        // Set font
        title.setTypeface(nationalRegular);
        addDeleteBtn.setTypeface(nationalRegular);

        countryLbl.setTypeface(nationalRegular);
        countryValue.setTypeface(nationalRegular);

        street1Lbl.setTypeface(nationalRegular);
        street1field.setTypeface(nationalRegular);

        street2Lbl.setTypeface(nationalRegular);
        street2Field.setTypeface(nationalRegular);

        cityLbl.setTypeface(nationalRegular);
        cityValue.setTypeface(nationalRegular);

        stateLbl.setTypeface(nationalRegular);
        stateValue.setTypeface(nationalRegular);

        zipCodeLbl.setTypeface(nationalRegular);
        zipCodeField.setTypeface(nationalRegular);

        startLbl.setTypeface(nationalRegular);
        startValue.setTypeface(nationalRegular);

        endLbl.setTypeface(nationalRegular);
        endValue.setTypeface(nationalRegular);

        // Set add icon
        GhinTextDrawable add= GhinTextDrawable.builder().beginConfig().textColor(brandColor).withBorder(density).useFont(Typeface.create("sans-serif-thin", Typeface.NORMAL)).fontSize((isTablet) ? density * 40 : density * 30).endConfig().buildRound("+", getResources().getColor(R.color.white));
        // The round "+" badge is drawn in the brand color, with a font size scaled by screen
        // density and larger on tablets.
        addIcon.setImageDrawable(add);

        // Set label texts.
        String street1 = "Street Address";
        String street2 = "Unit, Suite, Apartment #";
        countryLbl.setText("Country");
        street1Lbl.setText(street1);
        street2Lbl.setText(street2);
        cityLbl.setText("City");
        stateLbl.setText("State");
        zipCodeLbl.setText("Postal Code");
        startLbl.setText("Start Date");
        endLbl.setText("End Date");
        String primary = "Primary Address";
        String secondary = "Secondary Address";
        title.setText((address.isPrimary()) ? primary : secondary);

        // Set correct values to textviews.
        countryValue.setText(address.getCountry());
        street1field.setText(address.getStreet1());
        street2Field.setText(address.getStreet2());
        cityValue.setText(address.getCity());
        // The row shows the state code, not a state name, and the zone dialog below writes codes
        // back in the same form.
        stateValue.setText(address.getStateCode());
        zipCodeField.setText(address.getZip());

        // Set content description
        street1field.setContentDescription("Street Address");
        street2Field.setContentDescription("Unit, Suite, Apartment #");
        cityValue.setContentDescription("City");
        // The spoken description of the state area is a prompt when the code is empty, otherwise
        // it names the selected code.
        stateLayout.setContentDescription((address.getStateCode().equals("")) ? "Please select a state" : "The selected state is " + address.getStateCode());
        zipCodeField.setContentDescription("Postal Code");

        // If address is primary hide calendar fields, otherwise use the stored dates of the secondary address,
        // or, when it is not set, start with the current date.
        if (address.isPrimary()) {
            dateLayout.setVisibility(View.GONE);
        } else {
            if (!address.isNotSet()) {
                // These lines read secondaryAddress, which is the same object as address while
                // this row is being built for it.
                startValue.setText(secondaryAddress.getStartDate());
                endValue.setText(secondaryAddress.getStopDate());
                // Stored dates are "month/day" with a 1-based month.
                String[] startDateSplit = secondaryAddress.getStartDate().split("/");
                // Example: a start date of "3/15" sets MONTH to 2 (March) and DAY_OF_MONTH to 15.
                // The year stays the current one.
                startCalendarDefault.set(Calendar.MONTH, Integer.parseInt(startDateSplit[0]) - 1);
                startCalendarDefault.set(Calendar.DAY_OF_MONTH, Integer.parseInt(startDateSplit[1]));
                String[] stopDateSplit = secondaryAddress.getStopDate().split("/");
                endCalendarDefault.set(Calendar.MONTH, Integer.parseInt(stopDateSplit[0]) - 1);
                endCalendarDefault.set(Calendar.DAY_OF_MONTH, Integer.parseInt(stopDateSplit[1]));
            } else {
                // An unset secondary address starts and ends today, and both values are written
                // back into the model, so save sends a date even if no picker is opened. Example:
                // on 9 June both fields read "6/9". The end values also read startCalendarDefault,
                // which was created at the same moment as the end calendar.
                String startMonth = String.valueOf(startCalendarDefault.get(Calendar.MONTH) + 1);
                String startDay = String.valueOf(startCalendarDefault.get(Calendar.DAY_OF_MONTH));
                String endMonth = String.valueOf(startCalendarDefault.get(Calendar.MONTH) + 1);
                String endDay = String.valueOf(startCalendarDefault.get(Calendar.DAY_OF_MONTH));
                String separator = "/";
                startValue.setText(startMonth + separator + startDay);
                endValue.setText(endMonth + separator + endDay);
                secondaryAddress.setStartDate(startMonth + separator + startDay);
                secondaryAddress.setStopDate(endMonth + separator + endDay);
            }

            // setup listener needed on start date picker area
            final Calendar startCalendar = startCalendarDefault;
            startArea.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    DatePickerDialog.OnDateSetListener startDate = new DatePickerDialog.OnDateSetListener() {

                        @Override
                        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                            // The year chosen in the picker is ignored: the calendar takes the
                            // current year, and only month and day are stored as "month/day".
                            // Example: picking 5 April gives monthOfYear 3. The integer sum 3 + 1
                            // is evaluated before the string join, so the result is "4/5".
                            startCalendar.set(Calendar.YEAR, Calendar.getInstance().get(Calendar.YEAR));
                            startCalendar.set(Calendar.MONTH, monthOfYear);
                            startCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                            String separator = "/";
                            String date = startCalendar.get(Calendar.MONTH) + 1 + separator + startCalendar.get(Calendar.DAY_OF_MONTH);
                            startValue.setText(date);
                            // Writing into the model here is what makes the chosen date part of
                            // the next save.
                            secondaryAddress.setStartDate(date);
                        }
                    };

                    // The picker opens on the current year at the stored month and day. The bounds
                    // set below limit it to 1 January through 31 December of that year. The later
                    // local startCalendar is a fresh calendar for the lower bound, not the one
                    // captured above.
                    DatePickerDialog dpDialog = new DatePickerDialog(GhinUpdateProfileActivity.this, startDate, Calendar.getInstance().get(Calendar.YEAR), startCalendar.get(Calendar.MONTH), startCalendar.get(Calendar.DAY_OF_MONTH));
                    Calendar calendar = Calendar.getInstance();
                    calendar.set(Calendar.MONTH, 11);
                    calendar.set(Calendar.DAY_OF_MONTH, 31);
                    Calendar startCalendar = Calendar.getInstance();
                    startCalendar.set(Calendar.MONTH, 0);
                    startCalendar.set(Calendar.DAY_OF_MONTH, 1);
                    dpDialog.getDatePicker().setMinDate(startCalendar.getTimeInMillis());
                    dpDialog.getDatePicker().setMaxDate(calendar.getTimeInMillis());
                    dpDialog.show();
                }
            });

            // set up listener needed on end date corresponding fields.
            final Calendar endCalendar = endCalendarDefault;
            endArea.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    DatePickerDialog.OnDateSetListener endDate = new DatePickerDialog.OnDateSetListener() {
                        @Override
                        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                            endCalendar.set(Calendar.YEAR, Calendar.getInstance().get(Calendar.YEAR));
                            endCalendar.set(Calendar.MONTH, monthOfYear);
                            endCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                            String separator = "/";
                            String date = endCalendar.get(Calendar.MONTH) + 1 + separator + endCalendar.get(Calendar.DAY_OF_MONTH);
                            endValue.setText(date);
                            // The stop date goes into the model as "month/day", the same format
                            // that the parsing branch above expects.
                            secondaryAddress.setStopDate(date);
                        }
                    };

                    DatePickerDialog dpDialog = new DatePickerDialog(GhinUpdateProfileActivity.this, endDate, Calendar.getInstance().get(Calendar.YEAR), endCalendar.get(Calendar.MONTH), endCalendar.get(Calendar.DAY_OF_MONTH));
                    Calendar calendar = Calendar.getInstance();
                    calendar.set(Calendar.MONTH, 11);
                    calendar.set(Calendar.DAY_OF_MONTH, 31);
                    Calendar startCalendar = Calendar.getInstance();
                    startCalendar.set(Calendar.MONTH, 0);
                    startCalendar.set(Calendar.DAY_OF_MONTH, 1);
                    dpDialog.getDatePicker().setMinDate(startCalendar.getTimeInMillis());
                    dpDialog.getDatePicker().setMaxDate(calendar.getTimeInMillis());
                    dpDialog.show();
                }
            });
        }

        // If address is primary and secondary address is not set show 'add' button, otherwise set text to 'Delete'.
        // The margin is only shown above the primary address.
        if (address.isPrimary()) {
            if (secondaryAddress.isNotSet()) {
                View.OnClickListener addListener = new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The flag tells save to validate the new secondary row. Both add controls
                        // are hidden so they cannot be tapped again, and the secondary row is then
                        // built with today's dates because it is still unset.
                        addSecondaryAddressBtnPressed = true;
                        addIcon.setVisibility(View.GONE);
                        addDeleteBtn.setVisibility(View.GONE);
                        addAddress(secondaryAddress);
                    }
                };
                addIcon.setContentDescription("Add");
                addDeleteBtn.setContentDescription("Add Button");
                addIcon.setOnClickListener(addListener);
                addDeleteBtn.setOnClickListener(addListener);
            } else {
                addIcon.setVisibility(View.GONE);
                addDeleteBtn.setVisibility(View.GONE);
            }
        } else {
            addIcon.setVisibility(View.GONE);
            // On the secondary row the button becomes a delete action, placed behind a
            // confirmation dialog.
            addDeleteBtn.setText("Delete");

            addDeleteBtn.setContentDescription("Delete Button");
            addDeleteBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(GhinUpdateProfileActivity.this);
                    builder.setMessage("Are you sure you want to remove this address?")
                            .setPositiveButton("Delete", (dialogInterface, i) -> {
                                mProgressDialog = GhinCustomDialogHelper.showProgressDialog(GhinUpdateProfileActivity.this);
                                // The delete is sent to the server using the golfer's club id and
                                // GHIN number. Local state is reset only in the success callback.
                                GolferMethods.deleteSecondaryAddress(mCurrentGolfer.getClubId(), mCurrentGolfer.getGhinNumber(), new GhinCallback() {
                                    @Override
                                    public void onSuccess(Object object) {
                                        // On success the flag is cleared and secondaryAddress
                                        // becomes a blank address that keeps its id. All rows are
                                        // then removed and rebuilt from the primary address alone,
                                        // so getAddress decides the add controls afresh. The
                                        // progress dialog is dismissed last.
                                        addSecondaryAddressBtnPressed = false;
                                        secondaryAddress = new Address(secondaryAddress.getId(), "", "", "", "", "", "", false, "", "", false, "", "");
                                        content.removeAllViews();
                                        addAddress(primaryAddress);
                                        GhinCustomDialogHelper.dismissProgressDialog(mProgressDialog);
                                    }

                                    @Override
                                    public void onFailure(String errorMsg) {
                                        // On failure the rows stay as they were, and the progress
                                        // dialog is handed to the helper together with the
                                        // message.
                                        GhinCustomDialogHelper.showErrorDialog(GhinUpdateProfileActivity.this, errorMsg, mProgressDialog);

                                    }
                                });
                            })
                            .setNegativeButton("Cancel", (dialogInterface, i) -> {
                            });
                    builder.show();
                }
            });
        }
        if (!address.isPrimary()) {
            wholeScreen.setVisibility(View.GONE);
        }

        // Spoken text for the country area. It is replaced once a country is picked in the dialog.
        String country = (address.getCountry().equals("")) ? "Please select a country" : "The selected country is " + address.getCountry();
        countryLayout.setContentDescription(country);
        countryLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SelectCountryAdapter countryAdapter = new SelectCountryAdapter(getApplicationContext(), countries, address.getCountry());
                // The dialog opens on the row of the stored country code. It opens on row 0 when
                // the code is empty or unknown, because findCountryIndex also falls back to 0.
                GhinCustomDialogHelper.showDialog(GhinUpdateProfileActivity.this, countryAdapter, (address.getCountryCode().equals("")) ? 0 : findCountryIndex(address.getCountryCode()), new GhinCustomDialogListener() {
                    @Override
                    public void onItemClicked(ListView listView, int i) {
                        // Taps only record the row; the address changes when the dialog finishes.
                        newCountryPosition = i;
                    }

                    @Override
                    public void onFinish() {
                        // The selection comes from newCountryPosition. That is the last row tapped
                        // in any country dialog so far, or 0 if none was tapped.
                        Country selectedCountry = countries.get(newCountryPosition);
                        if (address.isPrimary()) {
                            primaryAddress.setCountryCode(selectedCountry.getCrsCode());
                            primaryAddress.setCountry(selectedCountry.getName());
                        } else {
                            secondaryAddress.setCountryCode(selectedCountry.getCrsCode());
                            secondaryAddress.setCountry(selectedCountry.getName());
                        }
                        // The row shows the country name, while the model stores both the CRS code
                        // and the name.
                        countryValue.setText(selectedCountry.getName());
                        String countrySelectedValue = "The selected country is " + selectedCountry.getName();
                        countryLayout.setContentDescription(countrySelectedValue);
                        // Changing country clears the displayed state, since its zones belong to
                        // the previous country. The model's state code is cleared as well.
                        if (address.isPrimary()) {
                            primaryAddress.setStateCode("");
                        } else {
                            secondaryAddress.setStateCode("");
                        }
                        stateValue.setText("");
                        String stateNotSelectedValue = "Please select a state";
                        stateLayout.setContentDescription(stateNotSelectedValue);
                    }
                });
            }
        });

        // Set state area listener. We look up all the states for the country that has been previously selected.
        stateLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The current address field is read here rather than the captured object, so a
                // country picked moments earlier is taken into account.
                Address currentAddress = (address.isPrimary()) ? primaryAddress : secondaryAddress;
                // If there is a current country selected then we find all the state / zones corresponding to that
                // country, and show the zones in the dialog, otherwise nothing happens.
                if (!currentAddress.getCountry().equals("")) {
                    // Zones are read from the local country and state database and filtered by the
                    // id of the country whose name matches. A name with no match gives id 0 from
                    // getCountryId.
                    final ArrayList<Zone> zones = GhinFilterActivity.addZones(new CountryStateDatabase(GhinUpdateProfileActivity.this).getReadableDatabase(), "zone", getCountryId(address.isPrimary() ? primaryAddress : secondaryAddress));
                    SelectZoneAdapter selectZoneAdapter = new SelectZoneAdapter(getApplicationContext(), zones, address.getStateCode());
                    // The starting row is 0 when getState() is empty. Otherwise it is the index of
                    // the current state code, which is also 0 when no zone has that code. The
                    // adapter highlights the row by the code the address had when the dialog
                    // opened.
                    newZonePosition = (address.getState().equals("")) ? 0 : findZoneIndex(zones, address.getStateCode());
                    GhinCustomDialogHelper.showDialog(GhinUpdateProfileActivity.this, selectZoneAdapter, newZonePosition, new GhinCustomDialogListener() {
                        @Override
                        public void onItemClicked(ListView listView, int i) {
                            newZonePosition = i;
                        }

                        @Override
                        public void onFinish() {
                            // Reads the zone at the last tapped row, or at the starting row set
                            // above when nothing was tapped. Only its code is stored and shown.
                            Zone newZone = zones.get(newZonePosition);
                            if (address.isPrimary()) {
                                primaryAddress.setStateCode(newZone.getCode());
                            } else {
                                secondaryAddress.setStateCode(newZone.getCode());
                            }
                            stateValue.setText(newZone.getCode());
                            String stateSelectedValue = "The selected state is " + newZone.getCode();
                            stateLayout.setContentDescription(stateSelectedValue);
                        }
                    });
                }
            }
        });

        // Listener necessary to update model parcelable when a user changes the content of a field. // Setup listener
        // used for street 1.
        street1field.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Each keystroke copies the whole field text into the matching address field. The
                // same pattern repeats below for street 2, postal code and city, so save always
                // sees the latest text.
                if (address.isPrimary()) {
                    primaryAddress.setStreet1(editable.toString());
                } else {
                    secondaryAddress.setStreet1(editable.toString());
                }
            }
        });

        // Setup listener used for street 2.
        street2Field.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (address.isPrimary()) {
                    primaryAddress.setStreet2(editable.toString());
                } else {
                    secondaryAddress.setStreet2(editable.toString());
                }
            }
        });

        // Setup listener used for zip code.
        zipCodeField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (address.isPrimary()) {
                    primaryAddress.setZip(editable.toString());
                } else {
                    secondaryAddress.setZip(editable.toString());
                }
            }
        });

        // Setup listener used for city
        cityValue.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (address.isPrimary()) {
                    primaryAddress.setCity(editable.toString());
                } else {
                    secondaryAddress.setCity(editable.toString());
                }
            }
        });

        // The caller is expected to add the returned view to content; getAddress does not attach
        // it itself.
        return view;
    }

    // Shows the add controls of the primary address again and removes the given view.
    private void removeSecondaryAddress(View view) {
        primaryAddIcon.setVisibility(View.VISIBLE);
        primaryAddDeleteBtn.setVisibility(View.VISIBLE);
        content.removeView(view);
    }

    /**
     * Find zone in zones list and return index.
     *
     * @param selectedState state to be selected.
     * @param zones         zones list.
     * @return index.
     */
    private int findZoneIndex(final ArrayList<Zone> zones, final String selectedState) {
        // Linear scan for the first zone whose code equals the given one. When nothing matches it
        // returns 0, which is also the first row. Example: codes [AL, AK, AZ] and "AZ" give 2.
        int index = 0;
        for (int i = 0; i < zones.size(); i++) {
            if (zones.get(i).getCode().equals(selectedState)) {
                index = i;
                break;
            }
        }
        return index;
    }

    /**
     * Find corresponding country id of country that is selected.
     *
     * @param address address.
     * @return int (country id).
     */
    private int getCountryId(final Address address) {
        // Matches by country name, not by code, and returns the id of the first match. It returns
        // 0 when the name is empty or unknown.
        for (Country country : countries) {
            if (country.getName().equals(address.getCountry())) {
                return country.getId();
            }
        }
        return 0;
    }

    // Used for determining index of selected country in dialog.
    private int findCountryIndex(String countryCode) {
        // Same scan as findZoneIndex, but by CRS code over countries; no match gives 0.
        int index = 0;
        for (int i = 0; i < countries.size(); i++) {
            if (countries.get(i).getCrsCode().equals(countryCode)) {
                index = i;
                break;
            }
        }
        return index;
    }

    /**
     * Method used for adding an address to the view.
     *
     * @param address parcelable.
     */

    private void addAddress(Address address) {
        // Inflates the phone or tablet address layout without attaching it and fills it through
        // getAddress. The row is then appended after any rows already in content.
        View countryView = LayoutInflater.from(getApplicationContext()).inflate(((isTablet) ? R.layout.item_ghin_address_dp_t : R.layout.item_ghin_address_dp), content, false);
        View view = getAddress(countryView, address);
        content.addView(view);
    }

    /**
     * Adds a password input field.
     *
     *
     * @param itemTitleValue title value.
     */
    private void addPswField(String itemTitleValue) {
        // With both flags false, the new view is stored as the confirm field.
        addPswField(itemTitleValue, false, false);
    }

    /**
     * Adds a password input field.
     *
     * @param itemTitleValue       title value.
     * @param isCurrentPasswordFld if the password field is the current password field.
     * @param isNewPasswordFld     if the password field is the new password field.
     */
    private void addPswField(String itemTitleValue, boolean isCurrentPasswordFld, boolean isNewPasswordFld) {
        View pswView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.item_password_input, content, false);
        TextView itemTitle = pswView.findViewById(R.id.item_title);
        TextInputEditText pswInputField = pswView.findViewById(R.id.input_value);
        TextInputLayout pswInputLayout = pswView.findViewById(R.id.input_layout);
        TextView showPswTV = pswView.findViewById(R.id.show_password);

        // Add top margin to the titles of the current and new password fields.
        if (isCurrentPasswordFld || isNewPasswordFld) {
            ConstraintLayout.LayoutParams constraintParams = (ConstraintLayout.LayoutParams) itemTitle.getLayoutParams();
            // Example: at a screen density of 2.0, 15 dp becomes 30 px for the current field and
            // 25 dp becomes 50 px for the new field. The confirm field keeps the margin from the
            // layout.
            int topMarginValue = ((isCurrentPasswordFld)) ? 15 : 25; // This value is in DP.
            // Multiply DP value by density.
            constraintParams.topMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, topMarginValue, getResources().getDisplayMetrics());
            itemTitle.setLayoutParams(constraintParams);
        }


        // Keep references to the field and its layout.
        if (isCurrentPasswordFld) {
            // These references are what validateNewPsw and the submit handler read, so each view
            // must be routed to the right pair.
            currentPswField = pswInputField;
            currentPasswordLayout = pswInputLayout;
        } else if (isNewPasswordFld) {
            newPswField = pswInputField;
            newPasswordLayout = pswInputLayout;

        } else {
            confirmPswField = pswInputField;
            confirmPasswordLayout = pswInputLayout;
        }

        // Validation runs on changes of every password field.
            pswInputField.addTextChangedListener(new TextWatcher() {
                @Override
                public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                    // Validation runs from onTextChanged, so the button state and error texts
                    // follow every edit of any of the three fields.
                    validateNewPsw();
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });

        // Set title
        itemTitle.setText(itemTitleValue);
        itemTitle.setTypeface(nationalSemiBold);
        // Set field
        pswInputField.setTypeface(nationalRegular);
        // The field title also serves as the field's spoken description.
        pswInputField.setContentDescription(itemTitleValue);
        // Set "show" button
        showPswTV.setText(getString(R.string.show_password_text));
        showPswTV.setTextColor(brandColor);
        showPswTV.setTypeface(nationalSemiBold);

        //Hide the layout's end icon; the show/hide text toggles visibility instead
        pswInputLayout.setEndIconVisible(false);
        //Mask password by default
        pswInputField.setTransformationMethod(PasswordTransformationMethod.getInstance());
        showPswTV.setOnClickListener(v -> {
            // The mask state is read from the field itself: a PasswordTransformationMethod means
            // the text is masked. A tap then shows plain text and relabels the toggle as hide, and
            // the next tap reverses this.
            if (pswInputField.getTransformationMethod() instanceof PasswordTransformationMethod) {
                //Show Password
                pswInputField.setTransformationMethod(null);
                // Changing the transformation method resets the cursor, so the caret is moved back
                // to the end of the text after each switch.
                pswInputField.setSelection(Objects.requireNonNull(pswInputField.getText()).length());
                showPswTV.setText(R.string.hide_password_text);
                showPswTV.setContentDescription(getString(R.string.hide_password_text) + " , button");
            } else {
                //Hide Password
                pswInputField.setTransformationMethod(PasswordTransformationMethod.getInstance());
                pswInputField.setSelection(Objects.requireNonNull(pswInputField.getText()).length());
                showPswTV.setText(R.string.show_password_text);
                showPswTV.setContentDescription(getString(R.string.show_password_text) + " , button");
            }
        });
        content.addView(pswView);
    }

    // Used to validate confirm psw fields for requirements in onChangeListener.
    private void validateNewPsw() {
        // Watchers fire while the fields are built (masking a field sets its text again); until all
        // fields and the button are built this does nothing.
        if (newPswField != null && confirmPswField != null && changeBtn != null) {
            // Example: with new "abc1" and confirm "abc", the confirm field shows the mismatch
            // error and the button is disabled. Once both read "abc1" and the current field is not
            // empty, the button is enabled.
            String newPswValue = Objects.requireNonNull(newPswField.getText()).toString();
            String confirmPswValue = Objects.requireNonNull(confirmPswField.getText()).toString();

            // Remove icon and error message as soon as user starts typing again.
            currentPasswordLayout.setErrorIconDrawable(null);
            newPasswordLayout.setErrorIconDrawable(null);
            confirmPasswordLayout.setErrorIconDrawable(null);
            if (currentPasswordLayout.isErrorEnabled()) {
                currentPasswordLayout.setError(null);
                currentPasswordLayout.setErrorEnabled(false);
            }
            // The confirm error is cleared here only when it holds the server's "different from
            // old password" text, which is the same string set in addPasswordButton's failure
            // handler.
            if (confirmPasswordLayout.isErrorEnabled() && Objects.equals(confirmPasswordLayout.getError(), "New passwords must be different from old password.")) {
                confirmPasswordLayout.setError(null);
                confirmPasswordLayout.setErrorEnabled(false);
            }

            boolean setErrorMsg = !newPswValue.equals(confirmPswValue);
            boolean updateBtnDisabled;
            // If new password and confirm new password does not match set Error Msg.
            if (setErrorMsg) {
                confirmPasswordLayout.setError(getString(R.string.new_psw_did_not_match));

            } else {
                confirmPasswordLayout.setError(null);
                confirmPasswordLayout.setErrorEnabled(false);
            }
            // Disable button if:
            //  1. New password does not match confirm new password
            //  2. Any one of the password field is still empty
            int currentPswLen = Objects.requireNonNull(currentPswField.getText()).length();
            int newPswLen = Objects.requireNonNull(newPswField.getText()).length();
            int confirmPswLen = Objects.requireNonNull(confirmPswField.getText()).length();
            // Example: when the current field is empty and both new fields read "x", the match
            // check passes, but the zero length keeps the button disabled.
            updateBtnDisabled = setErrorMsg || currentPswLen == 0 || newPswLen == 0 || confirmPswLen == 0;
            if (!updateBtnDisabled) {
                enableButton(changeBtn);
            } else {
                disableButton(changeBtn);
            }
        }
    }

    private void disableButton(Button button) {
        // A disabled button is dimmed to 25% opacity; enableButton restores full opacity.
        button.setEnabled(false);
        button.setAlpha(0.25f);
    }

    private void enableButton(Button button) {
        button.setEnabled(true);
        button.setAlpha(1f);
    }

    // Adds the button that submits the password change; validateNewPsw() enables it once all checks pass.
    private void addPasswordButton() {
        // The button is built in code, with a generated id, full width, and a height and margins
        // taken from the sdp dimensions for tablet or phone.
        changeBtn = new Button(this);
        changeBtn.setId(View.generateViewId());

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                getResources().getDimensionPixelSize((isTablet) ? com.intuit.sdp.R.dimen._25sdp : com.intuit.sdp.R.dimen._34sdp));
        int leftMargin = getResources().getDimensionPixelSize((isTablet) ? com.intuit.sdp.R.dimen._10sdp : com.intuit.sdp.R.dimen._15sdp);
        int topMargin = getResources().getDimensionPixelSize((isTablet) ? com.intuit.sdp.R.dimen._12sdp : com.intuit.sdp.R.dimen._25sdp);
        int rightMargin = getResources().getDimensionPixelSize((isTablet) ? com.intuit.sdp.R.dimen._10sdp : com.intuit.sdp.R.dimen._15sdp);
        int bottomMargin = getResources().getDimensionPixelSize((isTablet) ? com.intuit.sdp.R.dimen._12sdp : com.intuit.sdp.R.dimen._28sdp);
        layoutParams.setMargins(leftMargin, topMargin, rightMargin, bottomMargin);
        changeBtn.setLayoutParams(layoutParams);

        changeBtn.setText(R.string.change_password_txt);
        changeBtn.setTypeface(nationalSemiBold);
        changeBtn.setLetterSpacing((float) 0.05);
        changeBtn.setAllCaps(true);
        changeBtn.setTextColor(Color.WHITE);
        changeBtn.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize((isTablet) ? com.intuit.ssp.R.dimen._9ssp : com.intuit.ssp.R.dimen._13ssp));
        changeBtn.setBackgroundResource(R.drawable.round_shape);
        //Get drawable target color
        GradientDrawable gradientDrawable = (GradientDrawable) changeBtn.getBackground();
        gradientDrawable.setColor(brandColor);

        changeBtn.setOnClickListener(submit -> {
            String currentPswValue = Objects.requireNonNull(currentPswField.getText()).toString();
            // The confirm field's text is sent as the new password. Validation keeps the button
            // disabled unless it equals the new field's text.
            String newPswValue = Objects.requireNonNull(confirmPswField.getText()).toString();
            GolferMethods.updatePsw(GhinUpdateProfileActivity.this, currentPswValue, newPswValue,
                    new GhinCallback() {
                        @Override
                        public void onSuccess(Object object) {
                            // After success, the dialog's OK button closes this screen.
                            AlertDialog.Builder builder = new AlertDialog.Builder(GhinUpdateProfileActivity.this);
                            builder.setMessage(R.string.your_psw_was_updated_txt)
                                    .setPositiveButton("OK", (dialog, which) -> finish())
                                    .show();
                        }
                        // Catch error and display error msg in error msg section.
                        @Override
                        public void onFailure(String errMsg) {

                            // Two server messages are matched by exact text. Each is shown under
                            // its own field, and the button is disabled. The next edit in any
                            // field runs validateNewPsw, which clears these errors and decides the
                            // button state again. Any other message goes to an error dialog.
                            switch (errMsg) {
                                case "Current password is incorrect.":
                                    currentPasswordLayout.setError(errMsg);
                                    disableButton(changeBtn);
                                    break;
                                case "New passwords must be different from old password.":
                                    confirmPasswordLayout.setError(errMsg);
                                    disableButton(changeBtn);
                                    break;
                                default:
                                    GhinCustomDialogHelper.showErrorDialog(GhinUpdateProfileActivity.this, errMsg, mProgressDialog);
                                    break;
                            }
                        }
                    });
        });
        // The button starts disabled; validateNewPsw enables it once all three fields are filled
        // and the new passwords match.
        disableButton(changeBtn);
        content.addView(changeBtn);
    }

    /**
     * Method used to setup header.
     *
     * @param title page title.
     */

    private void setupHeader(String title) {
        RelativeLayout headerLayout = findViewById(R.id.header_layout_more);
        // The header is shown in the brand color, and its title is announced as "<title> screen".
        headerLayout.setVisibility(View.VISIBLE);

        headerLayout.setBackgroundColor(brandColor);

        TextView headerName = headerLayout.findViewById(R.id.page_title);
        headerName.setText(title);

        headerName.setContentDescription(title + " screen");

        headerName.setTypeface(nationalRegular);

        // Save starts out visible for every update type. onCreate and the contact watcher change
        // that afterwards.
        save = headerLayout.findViewById(R.id.save);
        save.setVisibility(View.VISIBLE);
        save.setTypeface(nationalRegular);
        save.setContentDescription(getString(R.string.save_button));
        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (!updateType.equals("Address")) {
                    String updateItem = "email";
                    String target = "Phone Number";
                    if (updateType.equals(target)) {
                        updateItem = "phone_number";
                    }

                    // The item sent to the server is "phone_number" for the "Phone Number" title
                    // and "email" for every other non-address title. updatedValue must pass the
                    // matching GhinDpHelper check before the request is made.
                    boolean isValid = (updateItem.equals("email")) ? GhinDpHelper.isValidEmail(updatedValue) : GhinDpHelper.isValidPhoneNumber(updatedValue);
                    if (isValid) {
                        GolferMethods.updateGolfer(getApplicationContext(), updateItem, updatedValue, mCurrentGolfer.getClubId(), mCurrentGolfer.getGhinNumber(), new GhinCallback() {
                            @Override
                            public void onSuccess(Object object) {
                                ViewHelper.Companion.hideKeyboard(GhinUpdateProfileActivity.this);
                                // On success the keyboard is hidden, the profile screen is opened,
                                // and this screen finishes.
                                Intent intent = new Intent(GhinUpdateProfileActivity.this, GhinMyProfileActivity.class);
                                startGhinActivity(intent);
                                finish();
                            }

                            @Override
                            public void onFailure(String errMsg) {
                                // An empty error message shows no dialog.
                                if (!errMsg.equals("")) {
                                    new AlertDialog.Builder(GhinUpdateProfileActivity.this).setMessage(errMsg)
                                            .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                }
                                            }).show();
                                }
                            }
                        });
                    } else {
                        // When validation fails, no request is made; the dialog only informs, and
                        // the field keeps its text.
                        String message = (updateItem.equals("email")) ? "Please enter a valid email address." : "Please enter a valid phone number";
                        new AlertDialog.Builder(GhinUpdateProfileActivity.this).setMessage(message)
                                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                    }
                                }).show();
                    }
                } else {
                    // validateAddress returns "" when an address is complete, so "" is the passing
                    // value in each check below.
                    String primaryAddressValidation = validateAddress(primaryAddress);

                    // If primary address validation fails immediately show message, otherwise check if a secondary
                    // address exists, or if there was an update to the address fields and validate this address,
                    // and show a message if validation is not satisfied, otherwise proceed without validation.
                    if (primaryAddressValidation.equals("")) {
                        // The secondary address is validated when the add button was pressed, or
                        // when isNotSet() is false. Otherwise only the primary address is checked,
                        // and both addresses are still sent.
                        if (addSecondaryAddressBtnPressed) {
                            String secondaryAddressValidation = validateAddress(secondaryAddress);
                            if (secondaryAddressValidation.equals("")) updateAddress();
                            else {
                                new AlertDialog.Builder(GhinUpdateProfileActivity.this)
                                        .setMessage(secondaryAddressValidation)
                                        .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                            }
                                        })
                                        .show();
                            }
                        } else if (!secondaryAddress.isNotSet()) {
                            String secondaryAddressValidation = validateAddress(secondaryAddress);
                            if (secondaryAddressValidation.equals("")) updateAddress();
                            else {
                                new AlertDialog.Builder(GhinUpdateProfileActivity.this)
                                        .setMessage(secondaryAddressValidation)
                                        .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                            }
                                        })
                                        .show();
                            }
                        } else updateAddress();
                    } else {
                        new AlertDialog.Builder(GhinUpdateProfileActivity.this)
                                .setMessage(primaryAddressValidation)
                                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                    }
                                })
                                .show();
                    }
                }
            }
        });
    }

    /*
     * Method used to update address contents.
     */
    private void updateAddress() {
        // Sends both addresses in one request, including an unset secondary address as it stands.
        // Success returns to the profile screen; failure shows the message in an error dialog.
        GolferMethods.updateAddress(primaryAddress, secondaryAddress, mCurrentGolfer.getClubId(), mCurrentGolfer.getGhinNumber(), new GhinCallback() {
            @Override
            public void onSuccess(Object object) {
                ViewHelper.Companion.hideKeyboard(GhinUpdateProfileActivity.this);
                Intent intent = new Intent(GhinUpdateProfileActivity.this, GhinMyProfileActivity.class);
                startGhinActivity(intent);
                finish();
            }

            @Override
            public void onFailure(String errMsg) {
                GhinCustomDialogHelper.showErrorDialog(GhinUpdateProfileActivity.this, errMsg, mProgressDialog);
            }
        });
    }


    /*
     * Important - this is used for hiding Menu Bar, when the keyboard appears.
     */

    @Override
    protected void onResume() {
        super.onResume();
        // Each resume registers a listener that compares the height of the window's root view with
        // the activity root's height, and treats a gap above 200 dp as the keyboard. Example: 2400
        // px against 1500 px gives 900 px, which is above the 600 px that 200 dp equals at density
        // 3, so the footer is hidden.
        root.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {
                int heightDiff = root.getRootView().getHeight() - root.getHeight();
                if (heightDiff > DisplayHelper.dpToPx(GhinUpdateProfileActivity.this, 200)) { // if more than 200 dp, its probably a keyboard...
                    // Only the footer that onCreate chose for the golfer's status is toggled.
                    if (mCurrentGolfer.isActive()) {
                        menu.setVisibility(View.INVISIBLE);
                    } else menuInactiveGolfers.setVisibility(View.INVISIBLE);
                } else {
                    // Set footer visible if keyboard is not present.
                    if (mCurrentGolfer.isActive()) {
                        menu.setVisibility(View.VISIBLE);
                    } else menuInactiveGolfers.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    // Method used to validate address.
    private String validateAddress(Address address) {
        // Checks run in a fixed order and return the message for the first missing field, naming
        // the address type; "" means all five fields are filled. Example: a primary address with a
        // country and street but no city returns "Please enter City for the primary address."
        // Street 2 and the dates are not checked.
        String addressType = (address.isPrimary()) ? "primary" : "secondary";
        if (address.getCountry().equals("")) return "Please enter Country for the " + addressType + " address.";
        else if (address.getStreet1().equals(""))
            return "Please enter Street Address for the " + addressType + " address.";
        else if (address.getCity().equals("")) return "Please enter City for the " + addressType + " address.";
        else if (address.getStateCode().equals(""))
            return "Please enter State for the " + addressType + " address.";
        else if (address.getZip().equals(""))
            return "Please enter Postal Code for the " + addressType + " address.";
        else return "";
    }



    @Override
    protected String getServiceClientTag() {
        return SERVICE_CLIENT_TAG;
    }


    // Adapter used for listing the zones of a country and highlighting the selected zone.
    private class SelectZoneAdapter extends BaseAdapter {
        /**
         * The zone code passed in marks the highlighted row. It is the code at the moment the
         * dialog opened and does not follow taps.
         */
        private String mCurrentZoneCode;
        private ArrayList<Zone> mZones;
        private Context ctx;

        SelectZoneAdapter(final Context ctx, final ArrayList<Zone> zones, final String currentZoneCode) {
            this.ctx = ctx;
            mZones = zones;
            this.mCurrentZoneCode = currentZoneCode;
        }

        @Override
        public int getCount() {
            // The row count is the size of the zone list read for the chosen country, which may be
            // empty.
            return mZones.size();
        }

        @Override
        public Object getItem(int i) {
            return mZones.get(i);
        }

        @Override
        public long getItemId(int i) {
            // Row ids are just positions, matching the indexes the dialog reports to
            // onItemClicked.
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            // Every call inflates a fresh row and ignores the recycled view. A row whose code
            // equals the current code gets the brand background and white text.
            LayoutInflater inflater = (LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View v = inflater.inflate(R.layout.item_ghin_select_option, viewGroup, false);
            RelativeLayout root = v.findViewById(R.id.root);
            TextView name = v.findViewById(R.id.option_txt);
            name.setText(String.valueOf(mZones.get(i).getName()));

            // Highlight selected zone.
            if (mZones.get(i).getCode().equals(mCurrentZoneCode)) {
                root.setBackgroundColor(brandColor);
                name.setTextColor(Color.WHITE);
            }
            return v;
        }
    }

    // Adapter used for listing all available countries and highlighting selected country.
    private class SelectCountryAdapter extends BaseAdapter {
        private Context ctx;
        private ArrayList<Country> mCountries;
        private String mCurrentCountryName;

        SelectCountryAdapter(Context ctx, ArrayList<Country> topics, String currentCountryName) {
            this.ctx = ctx;
            mCountries = topics;
            mCurrentCountryName = currentCountryName;
        }

        @Override
        public int getCount() {
            // Lists the whole countries list loaded in onCreate, in its stored order, so positions
            // match the indexes used by findCountryIndex.
            return mCountries.size();
        }

        @Override
        public Object getItem(int i) {
            return mCountries.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            // Rows are built the same way as in the zone adapter, but they are highlighted by
            // country name, whereas the dialog's starting row is found by code.
            LayoutInflater inflater = (LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View v = inflater.inflate(R.layout.item_ghin_select_option, viewGroup, false);
            RelativeLayout root = v.findViewById(R.id.root);
            TextView name = v.findViewById(R.id.option_txt);
            name.setText(String.valueOf(mCountries.get(i).getName()));

            // Highlight selected country.
            if (!mCurrentCountryName.equals("")) {
                if (mCountries.get(i).getName().equals(mCurrentCountryName)) {
                    root.setBackgroundColor(brandColor);
                    name.setTextColor(Color.WHITE);
                }
            }
            return v;
        }
    }
}
