/*
 * Runs a sign-in screen that accepts either an email and password or a single GGID, passes the
 * entered values to a background service task, and routes the user on according to the result.
 * onCreate clears leftover state: the cache directory, the foursome and tee tables, and static
 * flags in GgidActivity. It also picks an accent color and wires text watchers that keep only one
 * sign-in mode filled at a time. The helper text's click handler flips currentRegion between the
 * two modes, and onResume fires that handler to restore the right mode. submitForm validates the
 * fields with checkForm and starts the login task. onServiceResult then shows progress or an error
 * dialog built in onCreateDialog, or forwards to GgidActivity, the dashboard or the league list.
 */
package com.alrilio.android.leaguegenius.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.lanrivel.ui.GhinActivity;
import com.lanrivel.ui.GhinLoginActivity;
import com.lanrivel.utils.DisplayHelper;
import com.alrilio.android.leaguegenius.R;
import com.alrilio.android.leaguegenius.client.LoginHandler;
import com.alrilio.android.leaguegenius.client.ResetPasswordHandler;
import com.alrilio.android.leaguegenius.provider.GeniusDatabase;
import com.alrilio.android.leaguegenius.provider.GeniusModel;
import com.alrilio.android.leaguegenius.service.GeniusService;
import com.alrilio.android.leaguegenius.service.ServiceManager;
import com.alrilio.android.leaguegenius.service.ServiceTask;
import com.alrilio.android.leaguegenius.ui.scoring_stations.ScoringStationsDescriptionActivity;
import com.alrilio.android.leaguegenius.utils.ImageFetcher;
import com.alrilio.android.leaguegenius.utils.ImageResizer;

import java.io.File;

/**
 * The activity is its own click listener, but onCreate registers it only on the login button, so
 * onClick always means "submit".
 */
public class LoginActivityNew extends GeniusActivity implements View.OnClickListener {

    /**
     * Managed-dialog ids passed to showDialog and removeDialog and matched in onCreateDialog. They
     * are only compared for equality, so the gap before 17 has no effect.
     */
    private static final int DIALOG_NETWORK_ERROR = 1;
    private static final int DIALOG_MARKET_UPDATE = 2;
    private static final int DIALOG_LOGIN_ERROR = 3;
    private static final int DIALOG_OPEN_GTG = 4;
    private static final int DIALOG_NO_LEAGUE = 17;


    private static final String SERVICE_CLIENT_TAG = "login";
    /**
     * Request codes given to startGeniusTask. onServiceResult tells login and password reset apart
     * by clicked_action, not by these codes.
     */
    private static final int SERVICE_REQUEST_LOGIN = 1;
    private static final int SERVICE_REQUEST_RESET_PASSWORD = 2;

    /**
     * Preferences file that keeps the typed username and GGID across pauses. onPause removes the
     * password key rather than writing it.
     */
    private static final String STATE_PREFS_NAME = "state_login";
    private static final String STATE_PREFS_NAME_FOR_COLORS = "league_colors";
    /**
     * Static so the static showLeagueList can write the chosen league's colors. It is assigned in
     * onCreate and names the same "league_colors" file as LEAGUE_COLORS_PREFS.
     */
    private static SharedPreferences colorsMState;
    private static final String STATE_KEY_USERNAME = "username";
    private static final String STATE_KEY_PASSWORD = "password";
    private static final String STATE_KEY_GGID = "ggid";

    /**
     * Same file name as STATE_PREFS_NAME_FOR_COLORS, so mLeagueBrandedLogo and colorsMState share
     * one store. Colors written by showLeagueList are the ones onCreate parses into appColor on
     * the next launch.
     */
    private static final String LEAGUE_COLORS_PREFS = "league_colors";
    /**
     * Each channel is kept as a decimal string from 0 to 255 and read back with Integer.parseInt.
     */
    private static final String LEAGUE_RED_CODE = "red_code";
    private static final String LEAGUE_GREEN_CODE = "green_code";
    private static final String LEAGUE_BLUE_CODE = "blue_code";
    private static final String LEAGUE_BRANDED_LOGO_URL = "branded_logo_url";

    private static final String SCORING_STATION_TYPE = "scoring_station";

    /**
     * Intent extra keys filled by showScoringStationDescriptionActivity from the fields of a GGID
     * response.
     */
    private static final String SS_ROUND_ID = "roundId";
    private static final String SS_LEAGUE_NAME = "league_name";
    private static final String SS_COURSE_NAME = "course_name";
    private static final String SS_ROUND_DATE = "round_date";
    private static final String SS_SCORING_STATION_NAME = "scoringStation";
    private static final String SS_CAN_EDIT = "can_edit";
    private static final String SS_TYPE = "type";
    private static final String SS_EXTRA_HOLES_TYPE = "extra_holes_type";
    private static final String SS_ROUND_NAME = "round_name";

    private LinearLayout passwordLayout;
    private ScrollView scroll;
    private EditText mUsernameEdit;
    private EditText mPasswordEdit;
    private EditText mGgidEdit;
    private TextView textHelper;
    private Button loginBtn;
    private SharedPreferences mState;
    private ProgressDialog mProgressDialog;
    /**
     * Server message from the last failed login. It is set before showDialog so onCreateDialog can
     * use it as the message of the login-error and open dialogs.
     */
    private String mErrorMsg;
    private GeniusDatabase mDatabaseHelper;
    /**
     * onCreate resets the "ggid_type" entry in this file to an empty string each time the screen
     * is created.
     */
    private SharedPreferences mGgidTypePrefs;
    /**
     * Read from the "ggid_only" intent extra. When true, the screen shows only GGID entry with a
     * header bar and a CONTINUE button, and the saved fields are neither loaded nor saved.
     */
    private boolean ghinGgidOnly;
    /**
     * Accent color for the login button once the fields for the current mode are filled. Dark gray
     * marks the not-ready state.
     */
    private int appColor;
    private SharedPreferences mLeagueBrandedLogo;
    private ImageResizer mImageWorker;
    ImageView mLeagueLogo;

    String branded_logo_url;
    /**
     * Id of the last view that gained focus, recorded by focusListener. The keyboard layout
     * listener refocuses it after scrolling.
     */
    private int widgetToFocus;
    private TextView backToGhinBtn;


    /**
     * Static holder for the GGID response of the last successful login, so it is reachable outside
     * this activity.
     */
    public static LoginHandler.GgidResponse ggidResponse;

    /**
     * Static copy of whichever value identified the user at submit time: the username, or the GGID
     * when the username is empty. onCreate and onResume clear it.
     */
    public static String loginCredentials = "";


    /**
     * Builds the screen, clears session data and wires every listener. The final steps for
     * ggid-only mode come last so they override the earlier keyboard and visibility settings.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // finish() only schedules the close, so the rest of onCreate still runs after
        // LoginActivity is started.
        if(!getPackageName().equals("com.advancedmobile.android.ghin")) {
            Intent intent = new Intent(this, LoginActivity.class);
            startActivity(intent);
            finish();
        }
        // Masking screenLayout gives the size class. Small and normal screens get the phone
        // layout; large and larger get the tablet layout.
        if((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) < Configuration.SCREENLAYOUT_SIZE_LARGE)
            setContentView(R.layout.page_login_new);
        else
            setContentView(R.layout.page_login_new_tablet);

        ghinGgidOnly = getIntent().getBooleanExtra("ggid_only", false);
        if(ghinGgidOnly){
            LinearLayout topBarLayout = (LinearLayout) findViewById(R.id.header_layout);
            topBarLayout.setVisibility(View.VISIBLE);
            topBarLayout.setBackgroundColor(GhinActivity.brandColor);

            TextView title = (TextView)topBarLayout.findViewById(R.id.page_title);
            title.setText("Enter Your GGID");
            title.setTypeface(GhinActivity.nationalRegular);

            findViewById(R.id.sign_in_text).setVisibility(View.GONE);

        }

        // Resets static session state shared with GgidActivity so nothing from an earlier login
        // carries into this one.
        loginCredentials = "";
        deleteCache(this);

        GgidActivity.isFoursomeGGID = false;
        GgidActivity.isRoundGGID = false;
        GgidActivity.hole_labels = "nil";

        if (mDatabaseHelper == null) {
            mDatabaseHelper = new GeniusDatabase(this);
        }

        SQLiteDatabase db = mDatabaseHelper.getWritableDatabase();

        // Delete the tees/groups
        String teeName = "tee";

        // Empties the foursome and tee tables on every creation of this screen, before any new
        // login data arrives.
        db.execSQL("DELETE FROM foursome");

        db.execSQL("DELETE FROM " + teeName);


        // mCanManage is inherited from GeniusActivity and starts false until a league is chosen.
        mCanManage = false;

        mGgidTypePrefs = getSharedPreferences("ggid_type_prefs", Context.MODE_PRIVATE);
        // commit() writes synchronously, so the empty GGID type is stored before anything below
        // reads it.
        mGgidTypePrefs.edit().putString("ggid_type", "").commit();


        // Keeps the keyboard closed on open. Ggid-only mode switches it to visible at the end of
        // onCreate.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        getSupportActionBar().hide();


        mLeagueBrandedLogo = getSharedPreferences(LEAGUE_COLORS_PREFS, Context.MODE_PRIVATE);

        try {
            // A brandColor of 0 is taken as "no brand color", so the stored channels are parsed
            // instead. A missing key yields null, parseInt throws, and the catch picks a fallback.
            // Stored "34", "139", "34" gives Color.rgb(34, 139, 34).
            if(GhinActivity.brandColor == 0) {
                appColor = Color.rgb(
                        Integer.parseInt(mLeagueBrandedLogo.getString(LEAGUE_RED_CODE, null)),
                        Integer.parseInt(mLeagueBrandedLogo.getString(LEAGUE_GREEN_CODE, null)),
                        Integer.parseInt(mLeagueBrandedLogo.getString(LEAGUE_BLUE_CODE, null)));
            }
            else {
                // With a brand color present, its channels are stored so later launches without
                // one can rebuild the same color. For example, 0xFF228B22 is saved as "34", "139",
                // "34".
                SharedPreferences.Editor mEditor = getSharedPreferences(LEAGUE_COLORS_PREFS, Context.MODE_PRIVATE).edit();
                mEditor.remove(LEAGUE_RED_CODE);
                mEditor.putString(LEAGUE_RED_CODE, String.valueOf(Color.red(GhinActivity.brandColor)));

                mEditor.remove(LEAGUE_GREEN_CODE);
                mEditor.putString(LEAGUE_GREEN_CODE, String.valueOf(Color.green(GhinActivity.brandColor)));

                mEditor.remove(LEAGUE_BLUE_CODE);
                mEditor.putString(LEAGUE_BLUE_CODE, String.valueOf(Color.blue(GhinActivity.brandColor)));

                mEditor.apply();

                appColor = GhinActivity.brandColor;
            }
        }
        catch (Exception e){
            // Fallback accent when no color could be built: red resource unless the package name
            // matches the one compared here, which gets orange.
            if(!this.getPackageName().equals("com.alrilio.android.leaguegenius"))
                appColor = getResources().getColor(R.color.genius_red);
            else
                appColor = getResources().getColor(R.color.genius_orange);
        }

        findViewById(R.id.login_btn_login).setOnClickListener(this);

        mUsernameEdit = (EditText) findViewById(R.id.login_edit_username);
        mPasswordEdit = (EditText) findViewById(R.id.login_edit_password);


        backToGhinBtn = (TextView) findViewById(R.id.back_to_ghin);
        String source = "< Back to <b><u><font color=\"#039BE6\">GHIN App</u></b>";
        backToGhinBtn.setText(Html.fromHtml(source));

        mGgidEdit = (EditText) findViewById(R.id.login_edit_ggid);

        scroll = (ScrollView) findViewById(R.id.scrollView);

        textHelper = (TextView) findViewById(R.id.text_helper);
        passwordLayout = (LinearLayout) findViewById(R.id.password_layout);

        TextView signInTextView = (TextView) findViewById(R.id.sign_in_text);
        signInTextView.setTypeface(GhinActivity.nationalRegular);

        textHelper.setTypeface(GhinActivity.nationalRegular);
        backToGhinBtn.setTypeface(GhinActivity.nationalRegular);

        // The visible-password variation shows the GGID as plain text rather than masking it.
        mGgidEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);

        // Saved values are loaded only in normal mode. mState is assigned only here, which is why
        // onPause checks the same flag before using it.
        if (!ghinGgidOnly) {
            mState = getSharedPreferences(STATE_PREFS_NAME, MODE_PRIVATE);
            mUsernameEdit.setText(mState.getString(STATE_KEY_USERNAME, null));
            mPasswordEdit.setText(mState.getString(STATE_KEY_PASSWORD, null));
            mGgidEdit.setText(mState.getString(STATE_KEY_GGID, null));
        }

        colorsMState = getSharedPreferences(STATE_PREFS_NAME_FOR_COLORS, MODE_PRIVATE);

        mUsernameEdit.setOnFocusChangeListener(focusListener);
        mPasswordEdit.setOnFocusChangeListener(focusListener);
        mGgidEdit.setOnFocusChangeListener(focusListener);

        backToGhinBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The back link opens GhinLoginActivity and closes this screen instead of
                // returning through the back stack.
                Intent intent = new Intent(getApplicationContext(), GhinLoginActivity.class);
                startActivity(intent);
                finish();
            }
        });

        loginBtn = (Button) findViewById(R.id.login_btn_login);

        // Starts the button gray when neither a username nor a GGID was restored.
        if (mUsernameEdit.getText().toString().equals("") && mGgidEdit.getText().toString().equals(""))
            loginBtn.setBackgroundColor(getResources().getColor(R.color.dark_gray_ios));

        loginBtn.setTypeface(GhinActivity.nationalBold);

        // Tints the field backgrounds (their underlines) black regardless of the theme.
        mUsernameEdit.getBackground().setColorFilter(Color.BLACK, PorterDuff.Mode.SRC_ATOP);
        mPasswordEdit.getBackground().setColorFilter(Color.BLACK, PorterDuff.Mode.SRC_ATOP);
        mGgidEdit.getBackground().setColorFilter(Color.BLACK, PorterDuff.Mode.SRC_ATOP);

        // Toggles the sign-in mode. currentRegion 0 switches to email and password and sets it to
        // 1; 1 switches to GGID and sets it to 0. Each branch recolors the button for the new mode
        // and focuses the visible field only if it is empty.
        textHelper.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String source = "";
                if (currentRegion == 0) {
                    source = "Sign in using your GGID <b><u><font color=\"#039BE6\">here.</u></b>";
                    textHelper.setText(Html.fromHtml(source));

                    passwordLayout.setVisibility(View.VISIBLE);

                    currentRegion = 1;

                    // In email mode the button turns gray only when both fields are empty. This is
                    // looser than mAccountWatcher, which needs both fields filled before painting
                    // the accent color.
                    if (mUsernameEdit.getText().toString().equals("") && mPasswordEdit.getText().toString().equals(""))
                        loginBtn.setBackgroundColor(getResources().getColor(R.color.dark_gray_ios));
                    else
                        loginBtn.setBackgroundColor(appColor);
                    mGgidEdit.setVisibility(View.GONE);
                    passwordLayout.setVisibility(View.VISIBLE);

                    mUsernameEdit.setVisibility(View.VISIBLE);

                    if(mUsernameEdit.getText().toString().equals(""))
                        mUsernameEdit.requestFocus();
                }
                else {
                    source = "Are you a manager or volunteer and you want to log in using your USGATM email &amp; password? <b><u><font color=\"#039BE6\">Click here.</u></b>";
                    textHelper.setText(Html.fromHtml(source));

                    passwordLayout.setVisibility(View.GONE);

                    currentRegion = 0;

                    if (mGgidEdit.getText().toString().equals(""))
                        loginBtn.setBackgroundColor(getResources().getColor(R.color.dark_gray_ios));
                    else
                        loginBtn.setBackgroundColor(appColor);
                    mGgidEdit.setVisibility(View.VISIBLE);
                    passwordLayout.setVisibility(View.GONE);

                    mUsernameEdit.setVisibility(View.GONE);

                    if(mGgidEdit.getText().toString().equals(""))
                        mGgidEdit.requestFocus();
                }
            }
        });

        // For packages other than the compared one, the button color reflects all three fields and
        // the alternate logo view replaces the default one.
        if ((!this.getPackageName().equals("com.alrilio.android.leaguegenius"))) {

            if (mUsernameEdit.getText().toString().equals("") &&
                    mPasswordEdit.getText().toString().equals("") &&
                    mGgidEdit.getText().toString().equals(""))
                loginBtn.setBackgroundColor(getResources().getColor(R.color.dark_gray_ios));
            else
                loginBtn.setBackgroundColor(appColor);

            mLeagueLogo = (ImageView) findViewById(R.id.usga_logo_on_login);
            findViewById(R.id.glg_logo_on_login).setVisibility(View.GONE);

            mLeagueLogo.setVisibility(View.VISIBLE);
        }

        // The two watchers make the modes exclusive: typing in one mode clears the other mode's
        // fields.
        mUsernameEdit.addTextChangedListener(mAccountWatcher);
        mPasswordEdit.addTextChangedListener(mAccountWatcher);
        mGgidEdit.addTextChangedListener(mGgidWatcher);
        // AllCaps uppercases GGID input as it is typed, so "ab12" is entered as "AB12".
        mGgidEdit.setFilters(new InputFilter[] {new InputFilter.AllCaps()});

        // A stored non-empty logo URL is loaded into the default logo view. This replaces
        // whichever logo view mLeagueLogo held before.
        branded_logo_url = mLeagueBrandedLogo.getString(LEAGUE_BRANDED_LOGO_URL, null);
        if (branded_logo_url != null && !branded_logo_url.isEmpty()) {
            mLeagueLogo = (ImageView) findViewById(R.id.glg_logo_on_login);

            mImageWorker = new ImageFetcher(this, 1000);
            mImageWorker.loadImage(branded_logo_url, mLeagueLogo);

        }

        // Detects the soft keyboard from the height gap between the whole window and the content
        // root. Over 200 dp counts as a keyboard. At density 3, a 1920 px window with 1100 px of
        // content gives 820 px, above 600 px, so the back link is hidden and the form scrolls.
        final View activityRootView = findViewById(R.id.root);
        activityRootView.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        int heightDiff = activityRootView.getRootView().getHeight() - activityRootView.getHeight();
                        if (heightDiff > DisplayHelper.dpToPx(getApplicationContext(), 200.0F)) { // if more than 200 dp, it's probably a keyboard...
                            backToGhinBtn.setVisibility(View.GONE);
                            // A gone GGID field means email mode, so the scroll target is below
                            // the password field plus one button height. That keeps the button
                            // visible above the keyboard.
                            if(mGgidEdit.getVisibility() == View.GONE){
                                scroll.scrollTo(0,mPasswordEdit.getBottom() + loginBtn.getHeight());
                                if(findViewById(widgetToFocus) != null)
                                    findViewById(widgetToFocus).requestFocus();
                            }
                            else {
                                // Ggid-only mode scrolls 100 pixels further, since its header bar
                                // sits above the field.
                                scroll.scrollTo(0, ghinGgidOnly ? mGgidEdit.getBottom() + loginBtn.getHeight() + 100 : mGgidEdit.getBottom() + loginBtn.getHeight());
                                if(findViewById(widgetToFocus) != null)
                                    findViewById(widgetToFocus).requestFocus();
                            }

                        }
                        else{
                            // With the keyboard closed, the back link returns except in ggid-only
                            // mode, where it stays hidden.
                            if(!ghinGgidOnly)
                                backToGhinBtn.setVisibility(View.VISIBLE);
                        }
                    }
                });


        mGgidEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
                // && binds tighter than ||, so submission fires on an Enter key event or on the
                // Done action. Returning false leaves the event unconsumed.
                if ((event != null) && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER) || (actionId == EditorInfo.IME_ACTION_DONE))
                    submitForm();

                return false;
            }
        });

        mPasswordEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if ((event != null) && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER) || (actionId == EditorInfo.IME_ACTION_DONE))
                    submitForm();

                return false;
            }
        });



        // Applied last so these settings override the hidden keyboard and helper text set up
        // earlier in onCreate.
        if (ghinGgidOnly) {
            backToGhinBtn.setVisibility(View.GONE);
            textHelper.setVisibility(View.GONE);
            loginBtn.setText("CONTINUE");
            mGgidEdit.requestFocus();
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        }
        forgotYourPassword();
    }

    /**
     * 1 means the email and password fields are showing, 0 means the GGID field is. Each
     * helper-text click flips it.
     */
    private int currentRegion;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Only focus gains are recorded, so widgetToFocus always names the most recently focused
     * field.
     */
    private View.OnFocusChangeListener focusListener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View view, boolean b) {
            if(b)
                widgetToFocus = view.getId();
        }
    };

    /**
     * performClick flips currentRegion, so it is first set to the opposite of the wanted mode. A
     * saved GGID leads to 1 and the click shows GGID mode. A saved username leads to 0 and email
     * mode. With both empty, GGID mode is the default.
     */
    @Override
    public void onResume() {
        super.onResume();

        loginCredentials = "";

        if (!mGgidEdit.getText().toString().equals("")) {
            currentRegion = 1;
            mUsernameEdit.requestFocus();
            textHelper.performClick();
        }
        else if (!mUsernameEdit.getText().toString().equals("")) {
            currentRegion = 0;
            mGgidEdit.requestFocus();
            textHelper.performClick();
        }
        else  {
            currentRegion = 1;
            textHelper.performClick();
        }
    }

    /**
     * Wires the reset link. One intent is built once and reused for every click. The email comes
     * from the username field, and setting clicked_action makes onServiceResult answer with a
     * toast instead of running the login flow.
     */
    private void forgotYourPassword() {
        final Intent resetPass = new Intent(this, GeniusService.class);
        ((TextView) findViewById(R.id.forgotYourPassword)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clicked_action = "reset_password";
                String email = mUsernameEdit.getText().toString();
                if (email.isEmpty() || email.equals("")) {
                    Toast.makeText(LoginActivityNew.this, R.string.login_forgot_empty_email, Toast.LENGTH_SHORT).show();
                } else {
                    resetPass.setAction("com.alrilio.android.leaguegenius.action.RESET_PASSWORD");
                    resetPass.putExtra("com.alrilio.android.leaguegenius.extra.EXTRA_RESET_EMAIL", email);
                    startGeniusTask(SERVICE_REQUEST_RESET_PASSWORD, resetPass);
                }
            }
        });
    }

    /**
     * Typing in username or password clears the GGID. That can run mGgidWatcher, which paints the
     * button gray, so the accent check below runs after it. Any field emptied to zero length turns
     * the button gray even if the other field still has text.
     */
    private TextWatcher mAccountWatcher = new TextWatcher() {
        @Override
        public void afterTextChanged(Editable s) {
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if(s.length() > 0) {
                mGgidEdit.setText("");
                if(!mUsernameEdit.getText().toString().equals("") && !mPasswordEdit.getText().toString().equals(""))
                    loginBtn.setBackgroundColor(appColor);
            }
            else
                loginBtn.setBackgroundColor(getResources().getColor(R.color.dark_gray_ios));

        }
    };

    /**
     * Any GGID text clears username and password. Their watcher then sees empty text and clears
     * nothing further, so the two watchers cannot loop; the accent color is painted last.
     */
    private TextWatcher mGgidWatcher = new TextWatcher() {
        @Override
        public void afterTextChanged(Editable s) {
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if(s.length() > 0) {
                mUsernameEdit.setText("");
                mPasswordEdit.setText("");

                loginBtn.setBackgroundColor(appColor);
            }

            else
                loginBtn.setBackgroundColor(getResources().getColor(R.color.dark_gray_ios));

        }
    };


    /**
     * Saves username and GGID with a synchronous commit before pausing. The password is removed,
     * so this screen never keeps it between sessions.
     */
    @Override
    protected void onPause() {

        if (!ghinGgidOnly) {
            mState.edit()
                    .putString(STATE_KEY_USERNAME, mUsernameEdit.getText().toString())
                    .remove(STATE_KEY_PASSWORD)
                    .putString(STATE_KEY_GGID, mGgidEdit.getText().toString())
                    .commit();
        }

        super.onPause();
    }

    /**
     * Either "login" or "reset_password", set by the action that started the current task.
     * onServiceResult reads it to choose between the login flow and a toast.
     */
    public String clicked_action;

    /**
     * The password field's window token serves to hide the keyboard because all fields share one
     * window. Nothing is sent unless checkForm passes.
     */
    private void submitForm() {
        clicked_action = "login";

        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(mPasswordEdit.getWindowToken(), 0);

        if (checkForm()) {
            submitLoginForm();
        }
    }

    /**
     * The serviceRequest argument carries the task status here. RUNNING, SUCCESS and FAILURE each
     * branch further on clicked_action.
     */
    @Override
    public void onServiceResult(ServiceTask task, int serviceRequest, Bundle resultData) {
        super.onServiceResult(task, serviceRequest, resultData);
        switch (serviceRequest) {
            case ServiceManager.STATUS_RUNNING: // task started

                if (clicked_action != null && clicked_action.equals("login")) {
                    // The progress dialog is indeterminate and cannot be cancelled, so it stays
                    // until a SUCCESS or FAILURE result dismisses it.
                    mProgressDialog = ProgressDialog.show(LoginActivityNew.this, null, getString(R.string.login_progress), true, false);
                }
                break;

            case ServiceManager.STATUS_SUCCESS: // task succeeded
                if (clicked_action != null && clicked_action.equals("login")) {
                    // Any exception from dismiss is swallowed, for example when no progress dialog
                    // was shown and the field is still null.
                    try {
                        mProgressDialog.dismiss();
                    } catch (Exception e) {
                    }


                    LoginHandler.GgidResponse ggidResponseExtra = (LoginHandler.GgidResponse) resultData.getParcelable("ggid_response");
                    ggidResponse = ggidResponseExtra;

                    // Routing order: the scoring-stations-not-enabled message gives a toast and
                    // the user stays; canMobileApps "false" shows the no-league dialog; any other
                    // response goes to GgidActivity. No response at all, as after an email login,
                    // goes to showLeagueList.
                    if (ggidResponse != null && (ggidResponse.message != null)
                            && ggidResponse.message.equals(getString(R.string.scoring_stations_not_enabled_message))) {
                        Toast.makeText(LoginActivityNew.this, ggidResponse.message, Toast.LENGTH_LONG).show();
                     } else if (ggidResponse != null) {
                        if(ggidResponse.canMobileApps.equals("false")){
                            removeDialog(DIALOG_NO_LEAGUE);
                            showDialog(DIALOG_NO_LEAGUE);
                        }
                        else{
                            Intent mIntent = new Intent(LoginActivityNew.this, GgidActivity.class);

                            // Clears the inherited league selection, since a GGID login starts
                            // with no league chosen.
                            mLeagueId = 0;
                            mLeagueName = null;


                            mIntent.putExtra("ggid_response", ggidResponse);
                            // Both the prefixed and the plain keys are filled, so a reader using
                            // either gets league id 0 and an empty name.
                            mIntent.putExtra("com.alrilio.android.leaguegenius.extra.league_id", 0);
                            mIntent.putExtra("league_id", 0);

                            mIntent.putExtra("com.alrilio.android.leaguegenius.extra.league_name", "");
                            mIntent.putExtra("league_name", "");

                            startGeniusActivity(mIntent);
                            finish();
                        }
                    } else {
                        showLeagueList(LoginActivityNew.this);
                    }

                } else {
                    // The non-login case is the password reset. Its outcome text is read from the
                    // static ResetPasswordHandler.message.
                    Toast.makeText(LoginActivityNew.this, ResetPasswordHandler.message, Toast.LENGTH_LONG).show();
                }
                break;

            case ServiceManager.STATUS_FAILURE: // task failed
                if (clicked_action != null && clicked_action.equals("login")) {
                    try {
                        mProgressDialog.dismiss();
                    } catch (Exception e) {
                    }

                    // The error code of the task's latest result selects the dialog. Dialogs with
                    // changing content are removed first so onCreateDialog rebuilds them with the
                    // current mErrorMsg.
                    switch (task.getMostRecentResult().getErrorCode()) {
                        case GeniusService.ERROR_CODE_NEED_UPGRADE:
                            removeDialog(DIALOG_MARKET_UPDATE);
                            showDialog(DIALOG_MARKET_UPDATE);
                            break;
                        case GeniusService.ERROR_CODE_INVALID_CREDENTIALS:
                            mErrorMsg = task.getMostRecentResult().getMessage();
                            // The "open_gtg" flag in the result bundle decides between offering
                            // the other app's store page and a plain error with the same message.
                            boolean openGtg = resultData.getBoolean("open_gtg");
                            if (openGtg) {
                                removeDialog(DIALOG_OPEN_GTG);
                                showDialog(DIALOG_OPEN_GTG);
                            } else {
                                removeDialog(DIALOG_LOGIN_ERROR);
                                showDialog(DIALOG_LOGIN_ERROR);
                            }
                            break;
                        case GeniusService.ERROR_CODE_NO_LEAGUES:
                            removeDialog(DIALOG_NO_LEAGUE);
                            showDialog(DIALOG_NO_LEAGUE);
                            break;

                        default:
                            // Not removed first, so a cached instance may be shown again. Its text
                            // is fixed, so a reused instance looks the same.
                            showDialog(DIALOG_NETWORK_ERROR);
                    }
                } else {
                    Toast.makeText(LoginActivityNew.this, ResetPasswordHandler.message, Toast.LENGTH_SHORT).show();
                }
                break;
        }

    }


    /**
     * Copies the response's round and station fields into named extras, adds the whole response as
     * well, and closes the calling screen.
     */
    public static void showScoringStationDescriptionActivity(LoginHandler.GgidResponse ggidResponse, GeniusActivity context) {
        Intent mIntent = new Intent(context, ScoringStationsDescriptionActivity.class);

        mIntent.putExtra("ggid_response", ggidResponse);
        mIntent.putExtra(SS_LEAGUE_NAME, ggidResponse.leagueName);
        mIntent.putExtra(SS_COURSE_NAME, ggidResponse.courseName);
        mIntent.putExtra(SS_ROUND_DATE, ggidResponse.roundDate);
        mIntent.putExtra(SS_SCORING_STATION_NAME, ggidResponse.scoringRange);
        mIntent.putExtra(SS_ROUND_ID, ggidResponse.roundId);
        mIntent.putExtra(SS_CAN_EDIT, ggidResponse.canEdit);
        mIntent.putExtra(SS_TYPE, ggidResponse.scoringType);
        mIntent.putExtra(SS_EXTRA_HOLES_TYPE , ggidResponse.extraHolesType);
        mIntent.putExtra(SS_ROUND_NAME, ggidResponse.roundName);

        context.startGeniusActivity(mIntent);
        context.finish();
    }


    /**
     * Convenience overloads: no round to forward to, and optionally a GGID-login marker.
     */
    public static void showLeagueList(GeniusActivity context) {
        showLeagueList(context, 0, null);
    }
    public static void showLeagueList(GgidActivity context, String league_ggid_login) {
        showLeagueList(context, 0 , league_ggid_login);
    }

    /**
     * Exactly one stored league sends the user straight to the dashboard with that league's id,
     * name and manage flag. Zero or several leagues, or a null cursor, open LeagueListActivity.
     * The calling screen is finished either way.
     */
    public static void showLeagueList(GeniusActivity context, long roundId,
                                      String league_ggid_login) {
        long leagueId;
        String leagueName;
        boolean mCanManage;
        String redCode, greenCode, blueCode, branded_logo_url;
        boolean success = false;
        ContentResolver mContentResolver = context.getContentResolver();
        Cursor mCursor = mContentResolver.query(GeniusModel.League.CONTENT_URI, LeagueCheckQuery.PROJECTION, null, null, null);
        if (mCursor != null) {
            // getCount() must be exactly 1, so a user with two leagues always sees the list even
            // though a first row exists.
            if (mCursor.getCount() == 1 && mCursor.moveToFirst()) {
                leagueId = mCursor.getLong(LeagueCheckQuery.LEAGUE_ID);
                leagueName = mCursor.getString(LeagueCheckQuery.NAME);

                mCanManage = mCursor.getInt(LeagueCheckQuery.CAN_MANAGE) == 1;

                redCode = mCursor.getString(LeagueCheckQuery.RED_CODE);
                greenCode = mCursor.getString(LeagueCheckQuery.GREEN_CODE);
                blueCode = mCursor.getString(LeagueCheckQuery.BLUE_CODE);
                branded_logo_url = mCursor.getString(LeagueCheckQuery.BRANDED_LOGO_URL);

                // Stores the league's colors and logo URL in the shared colors file. commit writes
                // synchronously, so they are in place before the dashboard starts, and the next
                // onCreate uses them for appColor.
                colorsMState.edit().putString(LEAGUE_RED_CODE, redCode).
                        putString(LEAGUE_GREEN_CODE, greenCode).
                        putString(LEAGUE_BLUE_CODE, blueCode).
                        putString(LEAGUE_BRANDED_LOGO_URL, branded_logo_url).commit();


                Intent intent = new Intent(context, DashboardActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("com.alrilio.android.leaguegenius.extra.league_id", leagueId);
                intent.putExtra("com.alrilio.android.leaguegenius.extra.league_name", leagueName);
                intent.putExtra("com.alrilio.android.leaguegenius.extra.can_manage", mCanManage);
                intent.putExtra("onlyOneLeague", true);

                // Only a boolean true is passed when a login string is given; the string itself is
                // not forwarded.
                if(league_ggid_login != null)
                    intent.putExtra("com.alrilio.android.leaguegenius.extra.extra_league_ggid_login", true);

                // A roundId of 0, as from both short overloads, adds no forwarding extra.
                if(roundId > 0)
                    intent.putExtra("forward_to_round_id", roundId);

                context.startActivity(intent);

               success = true;
            }
            mCursor.close();
        }
        if (success) {
            context.finish();
            return;
        }
        Intent intent = new Intent(context, LeagueListActivity.class);
        context.startGeniusActivity(intent);
        context.finish();
    }

    /**
     * Sends all three fields even when some are empty, leaving the service to tell the modes
     * apart. The network-error retry also calls this directly, without checkForm, reusing the
     * current field values.
     */
    private void submitLoginForm() {
        Intent service = new Intent(this, GeniusService.class);
        service.setAction("com.alrilio.android.leaguegenius.action.LOGIN");

        service.putExtra("com.alrilio.android.leaguegenius.extra.USERNAME", mUsernameEdit.getText().toString());
        service.putExtra("com.alrilio.android.leaguegenius.extra.PASSWORD", mPasswordEdit.getText().toString());
        // With username "" and GGID "AB12" this stores "AB12". Otherwise the username wins even if
        // a GGID is present.
        loginCredentials = (mUsernameEdit.getText().toString().equals("")) ? mGgidEdit.getText().toString() : mUsernameEdit.getText().toString();

        service.putExtra("com.alrilio.android.leaguegenius.extra.GGID", mGgidEdit.getText().toString());

        startGeniusTask(SERVICE_REQUEST_LOGIN, service);

    }

    /**
     * Accepts a GGID alone, or a username and password together. Username only fails the second
     * test, password only fails the third, and all empty fails the first. Any non-empty GGID
     * passes every test.
     */
    private boolean checkForm() {
        if (isEmpty(mUsernameEdit) &&
                isEmpty(mPasswordEdit) &&
                isEmpty(mGgidEdit)) {
            Toast.makeText(LoginActivityNew.this, R.string.login_empty_all, Toast.LENGTH_SHORT).show();
            return false;
        } else if (isEmpty(mPasswordEdit) &&
                isEmpty(mGgidEdit)) {
            Toast.makeText(LoginActivityNew.this, R.string.login_empty_pass_ggid, Toast.LENGTH_SHORT).show();
            return false;
        } else if (isEmpty(mUsernameEdit) &&
                isEmpty(mGgidEdit)) {
            Toast.makeText(LoginActivityNew.this, R.string.login_empty_email_ggid, Toast.LENGTH_SHORT).show();
            return false;
        }

        return true;
    }

    /**
     * Only zero-length text counts as empty, so a field holding just spaces passes.
     */
    private boolean isEmpty(EditText editText) {
        return TextUtils.isEmpty(editText.getText().toString());
    }

    @Override
    protected String getServiceClientTag() {
        return SERVICE_CLIENT_TAG;
    }

    /**
     * Clears the app cache directory on each creation of the screen. Failures are ignored, so a
     * partly deleted cache never blocks the login.
     */
    public static void deleteCache(Context context) {
        try {
            File dir = context.getCacheDir();
            deleteDir(dir);
        } catch (Exception e) { }
    }

    /**
     * Deletes depth-first because File.delete fails on a non-empty directory. It stops at the
     * first failed child and returns false. Null or non-existent paths return false, and the
     * directory passed in is itself deleted last.
     */
    public static boolean deleteDir(File dir) {
        if (dir != null && dir.isDirectory()) {
            String[] children = dir.list();
            for (int i = 0; i < children.length; i++) {
                boolean success = deleteDir(new File(dir, children[i]));
                if (!success) {
                    return false;
                }
            }
            return dir.delete();
        } else if(dir!= null && dir.isFile()) {
            return dir.delete();
        } else {
            return false;
        }
    }

    /**
     * Managed dialogs are built once per id and cached until removeDialog. That is why the
     * message-bearing ids are removed before each show.
     */
    @SuppressWarnings("deprecation")
    @Override
    protected Dialog onCreateDialog(int id) {
        Dialog alert;
        AlertDialog.Builder mAlertBuilder = new AlertDialog.Builder(this);

        switch (id) {
            case DIALOG_NETWORK_ERROR:
                mAlertBuilder
                        .setTitle(getString(R.string.dialog_timeout_title))
                        .setMessage(getString(R.string.dialog_timeout_msg))
                        .setOnCancelListener(new DialogInterface.OnCancelListener() {
                            // Cancelling the network dialog closes the screen. Retry resends the
                            // current field values.
                            @Override
                            public void onCancel(DialogInterface dialog) {
                                finish();
                            }
                        })
                        .setPositiveButton(getString(R.string.dialog_timeout_btn_retry), new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                submitLoginForm();
                            }
                        })
                        .setNegativeButton(getString(R.string.dialog_timeout_btn_quit), new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                LoginActivityNew.this.finish();
                            }
                        });
                alert = mAlertBuilder.create();
                break;

            case DIALOG_MARKET_UPDATE:
                mAlertBuilder
                        .setTitle(getString(R.string.dialog_update_title))
                        .setMessage(getString(R.string.dialog_update_msg))
                        .setOnCancelListener(new DialogInterface.OnCancelListener() {
                            // Cancelling or choosing "later" continues to the league list despite
                            // the upgrade notice. Choosing update opens this package's store page
                            // and closes the screen.
                            @Override
                            public void onCancel(DialogInterface dialog) {
                                showLeagueList(LoginActivityNew.this);
                            }
                        })
                        .setPositiveButton(getString(R.string.dialog_update_btn_update), new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName()));
                                startActivity(intent);

                                LoginActivityNew.this.finish();
                            }
                        })
                        .setNegativeButton(getString(R.string.dialog_update_btn_later), new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                showLeagueList(LoginActivityNew.this);
                            }
                        });
                alert = mAlertBuilder.create();
                break;

            // The OK button has an empty handler; pressing it only dismisses the dialog.
            case DIALOG_LOGIN_ERROR:
                mAlertBuilder
                        .setTitle(R.string.dialog_login_error_title)
                        .setMessage(mErrorMsg)
                        .setPositiveButton(getString(R.string.dialog_login_error_btn_ok), new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                            }
                        });
                alert = mAlertBuilder.create();
                break;

            case DIALOG_OPEN_GTG:
                mAlertBuilder
                        .setTitle(getString(R.string.dialog_open_gtg_title))
                        .setMessage(mErrorMsg)
                        .setPositiveButton(getString(R.string.dialog_open_gtg_btn_yes), new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                // Yes opens the store page of the package named in the URI and
                                // closes this screen. No only dismisses the dialog.
                                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.alrilio.android.genius"));
                                startActivity(intent);

                                LoginActivityNew.this.finish();
                            }
                        })
                        .setNegativeButton(getString(R.string.dialog_open_gtg_btn_no), new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {

                            }
                        });
                alert = mAlertBuilder.create();
                break;


            // Shared by the failure code for no leagues and by a success response whose
            // canMobileApps is "false". The message is fixed.
            case DIALOG_NO_LEAGUE:
                mAlertBuilder
                        .setTitle(R.string.dialog_login_error_title)
                        .setMessage(R.string.no_mobile_apps_access)
                        .setPositiveButton(getString(R.string.dialog_login_error_btn_ok), new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                            }
                        });

                alert = mAlertBuilder.create();
                break;

            default:
                // Any other id is left to the superclass.
                alert = super.onCreateDialog(id);
                break;
        }

        return alert;
    }

    @Override
    public void onClick(View view){
        submitForm();
    }

    /**
     * Column indexes into PROJECTION. Index 0 is "_id", so LEAGUE_ID 1 reads "league_id" and
     * BRANDED_LOGO_URL 8 reads "branded_logo_url". Reordering PROJECTION requires moving these
     * numbers with it.
     */
    interface LeagueCheckQuery {
        String[] PROJECTION = {"_id", "league_id", "league_name",
                "logo_url",
                "can_manage",
                "red_code",
                "green_code",
                "blue_code",
                "branded_logo_url"
        };

        int LEAGUE_ID = 0x1;
        int NAME = 0x2;
        int LOGO_URL = 0x3;
        int CAN_MANAGE = 0x4;
        int RED_CODE = 0x5;
        int GREEN_CODE = 0x6;
        int BLUE_CODE = 0x7;
        int BRANDED_LOGO_URL = 0x8;
    }

}
