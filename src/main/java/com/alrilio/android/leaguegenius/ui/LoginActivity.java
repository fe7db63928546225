/*
 * Runs the sign-in screen, where the user logs in either with an email and password or with a
 * single GGID code, and passes the entered values to GeniusService as a background task.
 * onServiceResult then decides where the user goes from the result. On creation it clears the
 * cache directory, empties the foursome and tee tables, resets GgidActivity's static flags and
 * picks an accent color from the stored league colors. Two tappable regions switch between GGID
 * mode and email mode, and the text watchers keep the two modes exclusive: typing on one side
 * clears the other. Username and GGID are saved to preferences in onPause and restored in
 * onCreate. The static showLeagueList methods are also used by other screens: they open the
 * dashboard when exactly one league is stored, and the league list otherwise.
 */
package com.alrilio.android.leaguegenius.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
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
 * Extends GeniusActivity, which provides startGeniusTask, startGeniusActivity, the inherited
 * league fields and the service-result callback. The activity is also the click listener of the
 * login button.
 */
public class LoginActivity extends GeniusActivity implements View.OnClickListener {

    private static final String STATE_PREFS_NAME = "state_login";
    /**
     * Names the same preferences file as LEAGUE_COLORS_PREFS. Because of that, the colors written
     * by showLeagueList are the ones onCreate reads back for appColor.
     */
    private static final String STATE_PREFS_NAME_FOR_COLORS = "league_colors";

    /**
     * Reset to empty in onCreate and onResume. submitLoginForm sets it to the typed email, or to
     * the GGID when the email field is empty. It is public static so other screens can read it.
     */
    public static String loginCredentials = "";

    private static final String STATE_KEY_USERNAME = "username";
    private static final String STATE_KEY_PASSWORD = "password";
    /**
     * Keys in the state_login file. The password key is only ever removed, never written.
     */
    private static final String STATE_KEY_GGID = "ggid";

    /**
     * Constants for the various dialogs.
     */
    private static final int DIALOG_NETWORK_ERROR = 1;
    /**
     * Ids passed to showDialog and removeDialog and handled in onCreateDialog; any other id falls
     * through to the superclass.
     */
    private static final int DIALOG_MARKET_UPDATE = 2;
    private static final int DIALOG_LOGIN_ERROR = 3;
    private static final int DIALOG_OPEN_GTG = 4;
    private static final int DIALOG_NO_LEAGUE = 17;

    /**
     * Returned by getServiceClientTag.
     */
    private static final String SERVICE_CLIENT_TAG = "login";

    /**
     * Request codes passed to startGeniusTask with the login and reset-password intents.
     */
    private static final int SERVICE_REQUEST_LOGIN = 1;
    private static final int SERVICE_REQUEST_RESET_PASSWORD = 2;


    private EditText mUsernameEdit;
    private EditText mPasswordEdit;
    private EditText mGgidEdit;
    private SharedPreferences mState;
    private Button loginBtn;

    private TextView signInText;
    private TextView ggidText;
    private TextView emailText;

    private GeniusDatabase mDatabaseHelper;

    private ProgressDialog mProgressDialog;
    private TextView mForgotYourPsw;

    /**
     * Message shown by the login-error and open-GTG dialogs. It must be set before those dialogs
     * are (re)built.
     */
    private String mErrorMsg;
    private SharedPreferences mLeagueBrandedLogo;

    /**
     * Set on each successful login result from the result bundle. It is null when the login was by
     * email rather than GGID.
     */
    public static LoginHandler.GgidResponse ggidResponse;
    /**
     * Holds "login" or "reset_password". Both requests report through the same onServiceResult,
     * which uses this value to tell which request a result belongs to.
     */
    public String clicked_action;

    /**
     * Accent color for the active label, underline and enabled button. It comes from stored RGB
     * strings, or from a resource fallback.
     */
    private int appColor;
    ImageView mLeagueLogo;
    /**
     * 0 while the GGID region is active and 1 while the email region is active; set by the region
     * click handlers and by onResume.
     */
    private int currentRegion;

    private ScrollView scroll;
    /**
     * View id of the field that last gained focus. The keyboard layout listener gives focus back
     * to it.
     */
    private int widgetToFocus;
    private LinearLayout emailUnderline;
    private LinearLayout ggidUnderline;

    private LinearLayout ggidLayout;
    private LinearLayout emailLayout;
    private LinearLayout passwordLayout;

    private ImageResizer mImageWorker;

    private TextView clearUsername;

    private TextView clearGGID;
    private TextView clearPassword;

    /**
     * Static so that the static showLeagueList can write colors. It is assigned in onCreate.
     */
    private static SharedPreferences colorsMState;

    String branded_logo_url;


    @SuppressWarnings("deprecation")
    @Override
    public void onCreate(Bundle icicle) {

        super.onCreate(icicle);
        // Masking screenLayout gives the size class. Values below SCREENLAYOUT_SIZE_LARGE (3),
        // meaning small and normal screens, get the phone layout; large and xlarge screens get the
        // tablet layout.
        int screenSize = getResources().getConfiguration().screenLayout &
                Configuration.SCREENLAYOUT_SIZE_MASK;


        if (screenSize < 3) { //if mobile version
            setContentView(R.layout.page_login);
        } else { //if tablet version
            setContentView(R.layout.page_login_tablet);
        }

        // Clears state left by an earlier session so that the GGID screens start from their
        // defaults.
        loginCredentials = "";
        deleteCache(this);
        GgidActivity.isFoursomeGGID = false;
        GgidActivity.isRoundGGID = false;
        GgidActivity.hole_labels = "nil";

        if(mDatabaseHelper == null) mDatabaseHelper = new GeniusDatabase(this);

        // Every time this screen is created, all foursome and tee rows are removed, so no earlier
        // round data survives a return to login.
        SQLiteDatabase db = mDatabaseHelper.getWritableDatabase();
        db.execSQL("DELETE FROM foursome");
        db.execSQL("DELETE FROM tee");

        mCanManage = false;



        SharedPreferences ggidTypePrefs = getSharedPreferences("ggid_type_prefs",MODE_PRIVATE);
        // Stores an empty GGID type; commit writes it synchronously.
        ggidTypePrefs.edit().putString("ggid_type","").commit();

        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        getSupportActionBar().hide();

        // colors
        mLeagueBrandedLogo = getSharedPreferences(LEAGUE_COLORS_PREFS, Context.MODE_PRIVATE);
        // The three color parts are stored as strings. If any is missing, getString returns null
        // and parseInt throws, which is caught here. For example, stored "0", "102", "204" give
        // Color.rgb(0, 102, 204).
        try {
            appColor = Color.rgb(Integer.parseInt(mLeagueBrandedLogo.getString(LEAGUE_RED_CODE, null)), Integer.parseInt(mLeagueBrandedLogo.getString(LEAGUE_GREEN_CODE, null)),
                    Integer.parseInt(mLeagueBrandedLogo.getString(LEAGUE_BLUE_CODE, null)));
        } catch (Exception e) {
            // Fallback accent: orange for the main package and red for any other package built
            // from this code.
            if (!getPackageName().equals("com.alrilio.android.leaguegenius")) {
                appColor = getResources().getColor(R.color.genius_red);
            } else {
                appColor = getResources().getColor(R.color.genius_orange);
            }
        }

        // The button routes through onClick to submitForm, the same path as the keyboard Done
        // action.
        findViewById(R.id.login_btn_login).setOnClickListener(this);

        // find views
        mUsernameEdit = (EditText) findViewById(R.id.login_edit_username);
        mPasswordEdit = (EditText) findViewById(R.id.login_edit_password);
        clearPassword = (TextView)findViewById(R.id.clear_password);
        clearGGID = (TextView)findViewById(R.id.clear_ggid);
        clearUsername = (TextView)findViewById(R.id.clear_username);

        mGgidEdit = (EditText) findViewById(R.id.login_edit_ggid);
        mForgotYourPsw = (TextView) findViewById(R.id.forgotYourPassword);
        scroll = (ScrollView) findViewById(R.id.scrollView);
        ggidLayout = (LinearLayout) findViewById(R.id.ggid_layout);
        emailLayout = (LinearLayout) findViewById(R.id.email_layout);
        ggidUnderline = (LinearLayout) findViewById(R.id.ggid_underline);
        emailUnderline = (LinearLayout) findViewById(R.id.email_underline);
        passwordLayout = (LinearLayout) findViewById(R.id.password_layout);


        // The GGID is entered as plain visible text, never masked.
        mGgidEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);

        // get state and populate fields
        mState = getSharedPreferences(STATE_PREFS_NAME, Context.MODE_PRIVATE);
        // Restores the saved username and shows its clear button only when the text is non-empty.
        // The password is never restored from preferences, so its clear button normally starts
        // hidden.
        mUsernameEdit.setText(mState.getString(STATE_KEY_USERNAME, null));
        if (mUsernameEdit.getText().length() == 0 ){
            clearUsername.setVisibility(View.GONE);
        } else {
            clearUsername.setVisibility(View.VISIBLE);
        }
        if (mPasswordEdit.getText().length() == 0 ){
            clearPassword.setVisibility(View.GONE);
        } else {
            clearPassword.setVisibility(View.VISIBLE);
        }
        mGgidEdit.setText(mState.getString(STATE_KEY_GGID, null));
        if (mGgidEdit.getText().length() == 0 ){
            clearGGID.setVisibility(View.GONE);
        } else {
            clearGGID.setVisibility(View.VISIBLE);
        }

        colorsMState = getSharedPreferences(STATE_PREFS_NAME_FOR_COLORS, Context.MODE_PRIVATE);
        mUsernameEdit.setOnFocusChangeListener(focusListener);
        mPasswordEdit.setOnFocusChangeListener(focusListener);
        mGgidEdit.setOnFocusChangeListener(focusListener);

        signInText = (TextView) findViewById(R.id.sign_in_text);
        ggidText = (TextView) findViewById(R.id.ggid_text);
        emailText = (TextView) findViewById(R.id.email_text);
        loginBtn = (Button) findViewById(R.id.login_btn_login);
        // The button starts gray when neither login method has input.
        if (mUsernameEdit.getText().toString().equals("") && mGgidEdit.getText().toString().equals("")) {
            loginBtn.setBackgroundColor(getResources().getColor(R.color.dark_gray_ios));
        }

        TextView orText = (TextView) findViewById(R.id.or_text);


        // Tints the default EditText backgrounds black.
        mUsernameEdit.getBackground().setColorFilter(Color.BLACK, PorterDuff.Mode.SRC_ATOP);
        mPasswordEdit.getBackground().setColorFilter(Color.BLACK, PorterDuff.Mode.SRC_ATOP);
        mGgidEdit.getBackground().setColorFilter(Color.BLACK, PorterDuff.Mode.SRC_ATOP);

        // Switches to GGID mode. It highlights the GGID label, blacks out the email label and
        // hides the email fields. The password row is made INVISIBLE, keeping its space, while the
        // username field is made GONE. The button turns to the accent color only if a GGID is
        // already present.
        ggidLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ggidText.setTextColor(appColor);
                ggidUnderline.setBackgroundColor(appColor);

                emailText.setTextColor(Color.BLACK);
                emailUnderline.setBackgroundColor(Color.BLACK);

                currentRegion = 0;
                if (mGgidEdit.getText().toString().equals("")) {
                    loginBtn.setBackgroundColor(getResources().getColor(R.color.dark_gray_ios));
                } else {
                    loginBtn.setBackgroundColor(appColor);
                }


                passwordLayout.setVisibility(View.INVISIBLE);
                mGgidEdit.setVisibility(View.VISIBLE);
                if (mGgidEdit.getText().length() > 0) {
                    clearGGID.setVisibility(View.VISIBLE);

                } else {
                    clearGGID.setVisibility(View.GONE);
                }
                mUsernameEdit.setVisibility(View.GONE);
                clearUsername.setVisibility(View.GONE);
                mForgotYourPsw.setVisibility(View.INVISIBLE);

            }
        });

        // Clearing a field fires its text watcher, which hides the clear button again and updates
        // the button color.
        clearUsername.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mUsernameEdit.setText("");
            }
        });

        clearPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPasswordEdit.setText("");
            }
        });

        clearGGID.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mGgidEdit.setText("");
            }
        });


        // One branded package starts with the GGID label highlighted and swaps the default logo
        // for its own. Its button takes the accent color when any of the three fields has text.
        if (getPackageName().equals("com.golfgenius.android.usgatm")) {
            if (mUsernameEdit.getText().toString().equals("") && mPasswordEdit.getText().toString().equals("") && mGgidEdit.getText().toString().equals("")) {
                loginBtn.setBackgroundColor(getResources().getColor(R.color.dark_gray_ios));
            } else {
                loginBtn.setBackgroundColor(appColor);
            }


            ggidUnderline.setBackgroundColor(appColor);
            ggidText.setTextColor(appColor);


            mLeagueLogo = (ImageView) findViewById(R.id.usga_logo_on_login);
            ImageView gltLogo = (ImageView) findViewById(R.id.glg_logo_on_login);
            gltLogo.setVisibility(View.GONE);
            mLeagueLogo.setVisibility(View.VISIBLE);
        }


        // Switches to email mode, the mirror image of the GGID handler. The button becomes the
        // accent color when either the username or the password has text.
        emailLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                emailText.setTextColor(appColor);
                emailUnderline.setBackgroundColor(appColor);

                ggidText.setTextColor(Color.BLACK);
                ggidUnderline.setBackgroundColor(Color.BLACK);

                currentRegion = 1;

                if (mUsernameEdit.getText().toString().equals("") && mPasswordEdit.getText().toString().equals("")) {
                    loginBtn.setBackgroundColor(getResources().getColor(R.color.dark_gray_ios));
                } else {
                    loginBtn.setBackgroundColor(appColor);
                }

                passwordLayout.setVisibility(View.VISIBLE);
                mForgotYourPsw.setVisibility(View.VISIBLE);
                mGgidEdit.setVisibility(View.GONE);
                mUsernameEdit.setVisibility(View.VISIBLE);
                if (mUsernameEdit.getText().length() > 0) {
                    clearUsername.setVisibility(View.VISIBLE);
                } else {
                    clearUsername.setVisibility(View.GONE);
                }
                clearGGID.setVisibility(View.GONE);

                // getCurrentFocus returns null when nothing has focus. The resulting exception is
                // caught and only logged.
                try {
                    getCurrentFocus().clearFocus();
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }
            }
        });


        // The watchers are attached after the saved texts are restored. If they were attached
        // earlier, restoring the GGID would fire mGgidWatcher and wipe the restored username.
        mUsernameEdit.addTextChangedListener(mAccountWatcher);
        mPasswordEdit.addTextChangedListener(mAccountWatcher);
        mGgidEdit.addTextChangedListener(mGgidWatcher);
        // AllCaps upper-cases each GGID character as it is typed or pasted.
        mGgidEdit.setFilters(new InputFilter[]{new InputFilter.AllCaps()});


        // When a branded logo URL is stored, it is loaded into the default logo view. This
        // replaces the view chosen by the branded-package branch above.
        branded_logo_url = mLeagueBrandedLogo.getString(LEAGUE_BRANDED_LOGO_URL, null);
        if (branded_logo_url != null && !branded_logo_url.isEmpty()) {
            mLeagueLogo = (ImageView) findViewById(R.id.glg_logo_on_login);
            mImageWorker = new ImageFetcher(this, 1000);
            mImageWorker.loadImage(branded_logo_url, mLeagueLogo);
        }

        // The global layout listener runs after every layout pass, including the one caused by the
        // keyboard opening.
        final View activityRootView = findViewById(R.id.root);

        // layout is measured, and laid out
        activityRootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {


                // height taken by the soft keyboard
                int heightDiff = activityRootView.getRootView().getHeight() - activityRootView.getHeight();


                // the keyboard counts as shown above 200dp
                if (heightDiff > DisplayHelper.dpToPx(getApplicationContext(), 200f)) {
                    // A GONE GGID field means email mode. In that mode the view scrolls so the
                    // password field plus one button height clear the keyboard, and the forgot
                    // link is shown. GGID mode scrolls to the GGID field and hides the link. In
                    // both modes focus goes back to the last focused field, if its id matches a
                    // view.
                    if (mGgidEdit.getVisibility() == View.GONE) {
                        mForgotYourPsw.setVisibility(View.VISIBLE);
                        scroll.scrollTo(0, mPasswordEdit.getBottom()+loginBtn.getHeight());
                        if (findViewById(widgetToFocus) != null) {
                            findViewById(widgetToFocus).requestFocus();
                        }
                    } else {
                        mForgotYourPsw.setVisibility(View.GONE);
                        scroll.scrollTo(0, mGgidEdit.getBottom()+loginBtn.getHeight());
                        if (findViewById(widgetToFocus) != null) {
                            findViewById(widgetToFocus).requestFocus();
                        }
                    }
                }
            }
        });

        mGgidEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Submits on a hardware Enter key or the IME Done action. Returning false leaves
                // the event unconsumed, so default handling still runs.
                if ((event != null && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) || (actionId == EditorInfo.IME_ACTION_DONE)) {
                    // hide the keyboard
                    submitForm();
                }
                return false;
            }
        });



        mPasswordEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if ((event != null && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) || (actionId == EditorInfo.IME_ACTION_DONE)) {
                    // hide the keyboard
                    submitForm();
                }

                return false;
            }
        });
        // Attaches the click handler of the forgot-password link.
        forgotYourPassword();
    }


    @Override
    public void onResume()
    {
        super.onResume();

        // Refreshes the active region from the current field contents. performClick runs the
        // region handler synchronously. If both fields hold text, email mode wins because its
        // branch runs last.
        loginCredentials = "";
        // refresh the region when ever on resume
        if (!mGgidEdit.getText().toString().equals("")) {
            currentRegion = 0;
            ggidLayout.performClick();
        }

        if (!mUsernameEdit.getText().toString().equals("")) {
            currentRegion = 1;
            emailLayout.performClick();
        }
    }




    /**
     * Shared by the username and password fields. Any non-empty change in either field clears the
     * GGID field, keeping email login and GGID login exclusive.
     */
    private TextWatcher mAccountWatcher = new TextWatcher() {

        @Override
        public void afterTextChanged(Editable s) {
            // Hides the GGID clear button and sets each clear button from its own field's
            // emptiness.
            clearGGID.setVisibility(View.GONE);
            if (mUsernameEdit.getText().toString().equals("")) {
                clearUsername.setVisibility(View.GONE);
            } else {
                clearUsername.setVisibility(View.VISIBLE);
            }
            if (mPasswordEdit.getText().toString().equals("")){
                clearPassword.setVisibility(View.GONE);
            } else {
                clearPassword.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {
            // clear GGID
            if (s.length() > 0) {
                mGgidEdit.setText("");
                // change the color of button to be orange or red
                if (!mUsernameEdit.getText().toString().equals("") && !mPasswordEdit.getText().toString().equals("")) {
                    loginBtn.setBackgroundColor(appColor);
                }
            } else {
                // The field being edited became empty, so the button turns gray whatever the other
                // field holds.
                loginBtn.setBackgroundColor(getResources().getColor(R.color.dark_gray_ios));
            }
        }
    };

    private View.OnFocusChangeListener focusListener = new View.OnFocusChangeListener() {

        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (hasFocus) {
                // Records only focus gains, so widgetToFocus always names the last field that was
                // focused.
                widgetToFocus = v.getId();
            }
        }
    };


    private TextWatcher mGgidWatcher = new TextWatcher() {

        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {
            // A non-empty GGID clears both email fields. Those calls fire mAccountWatcher with
            // empty text, which grays the button and hides the GGID clear button. The lines after
            // them then set the accent and show the clear button again, so their order must stay
            // after the clearing.
            if (s.length() > 0) {
                mUsernameEdit.setText("");
                mPasswordEdit.setText("");
                loginBtn.setBackgroundColor(appColor);
                clearGGID.setVisibility(View.VISIBLE);
                clearPassword.setVisibility(View.GONE);
                clearUsername.setVisibility(View.GONE);
            } else {
                loginBtn.setBackgroundColor(getResources().getColor(R.color.dark_gray_ios));
                clearGGID.setVisibility(View.GONE);
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {
        }


    };

    /**
     * Sets up the forgot password link to request a password reset.
     */
    private void forgotYourPassword() {

        // One intent is built once and reused for every click; each click sets its action and
        // email extra again.
        final Intent resetPass = new Intent(this, GeniusService.class);

        ((TextView) findViewById(R.id.forgotYourPassword)).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // set the client action
                clicked_action = "reset_password";

                final String email = mUsernameEdit.getText().toString();


                if (!email.isEmpty() && !email.equals("")) {
                    resetPass.setAction("com.alrilio.android.leaguegenius.action.RESET_PASSWORD");
                    resetPass.putExtra("com.alrilio.android.leaguegenius.extra.EXTRA_RESET_EMAIL", email);
                    startGeniusTask(SERVICE_REQUEST_RESET_PASSWORD, resetPass);
                } else {
                    Toast.makeText(LoginActivity.this, R.string.login_forgot_empty_email, Toast.LENGTH_SHORT).show();
                }
            }
        });

    }


    /**
     * Saves the username and GGID and removes any stored password, so a password never outlives
     * the session in this file. commit writes synchronously before the pause completes.
     */
    @Override
    protected void onPause() {
        mState.edit()
                .putString(STATE_KEY_USERNAME, mUsernameEdit.getText().toString())
                .remove(STATE_KEY_PASSWORD)
                .putString(STATE_KEY_GGID, mGgidEdit.getText().toString())
                .commit();
        super.onPause();
    }

    @Override
    public void onClick(View v) {
        submitForm();
    }

    /**
     * Used by the login button and by the Done action of both the password and GGID fields.
     */
    private void submitForm() {
        // set the current request by, login
        clicked_action = "login";

        // hide the keyboard
        InputMethodManager inputManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // Any field's token would do here, since all the fields share one window.
        inputManager.hideSoftInputFromWindow(mPasswordEdit.getWindowToken(), 0);

        // The login request starts only when checkForm accepts the field combination.
        if (checkForm()) {
            submitLoginForm();
        }
    }

    /**
     * @see com.alrilio.android.leaguegenius.ui.GeniusActivity#onServiceResult(com.alrilio.android.leaguegenius.service.ServiceTask, int, android.os.Bundle)
     */
    @Override
    public void onServiceResult(ServiceTask task, int resultCode, Bundle data) {
        super.onServiceResult(task, resultCode, data);

        switch (resultCode) {
            case ServiceManager.STATUS_RUNNING: // running

                if (clicked_action != null && clicked_action.equals("login")) {
                    // show progress in login form
                    mProgressDialog = ProgressDialog.show(LoginActivity.this, null, getString(R.string.login_progress), true, false);
                }

                break;
            case ServiceManager.STATUS_SUCCESS: // success

                if (clicked_action != null && clicked_action.equals("login")) {

                    // Any exception from the dismiss, such as when no progress dialog was ever
                    // created, is ignored.
                    try {
                        mProgressDialog.dismiss();
                    } catch (Exception ex) {
                    }

                    // A GGID login returns a response. The scoring-stations-not-enabled message
                    // only shows a toast. A response with canMobileApps equal to the string
                    // "false" shows the no-league dialog. Any other response goes to GgidActivity.
                    // An email login has no response and goes to showLeagueList.
                    ggidResponse = data.getParcelable("ggid_response");

                    if (ggidResponse != null && ggidResponse.message != null && ggidResponse.message.equals(getString(R.string.scoring_stations_not_enabled_message))) {

                        Toast.makeText(this, ggidResponse.message, Toast.LENGTH_LONG).show();

                    } else if (ggidResponse != null) { // handling ggid response

                        if (ggidResponse.canMobileApps.equals("false")) {
                            removeDialog(DIALOG_NO_LEAGUE);
                            showDialog(DIALOG_NO_LEAGUE);
                        } else {

                            // forward through the ggid activity
                            Intent forward = new Intent(this, GgidActivity.class);

                            // Clears the inherited league selection and forwards league id 0 and
                            // an empty name under both extra key forms, so GgidActivity starts
                            // without a league.
                            mLeagueId = 0;
                            mLeagueName = null;

                            forward.putExtra("ggid_response", ggidResponse);
                            forward.putExtra("com.alrilio.android.leaguegenius.extra.league_id", 0);
                            forward.putExtra("league_id", 0);
                            forward.putExtra("com.alrilio.android.leaguegenius.extra.league_name", "");
                            forward.putExtra("league_name", "");

                            startGeniusActivity(forward);
                            // Finished so that Back from the GGID flow does not return to this
                            // login screen.
                            finish();


                        }

                    } else { // go to the Dashboard Activity
                        showLeagueList(this);
                    }
                } else {
                    // A reset-password success shows the message held in ResetPasswordHandler.
                    Toast.makeText(this, ResetPasswordHandler.message, Toast.LENGTH_LONG).show();

                }

                break;
            case ServiceManager.STATUS_FAILURE: // error

                if (clicked_action != null && clicked_action.equals("login")) {

                    // first check the error that returns from the backend
                    try {
                        mProgressDialog.dismiss();
                    } catch (Exception ex) {
                    }

                    // Maps the backend error code to a dialog. removeDialog before showDialog
                    // makes onCreateDialog rebuild the dialog, so it shows the current mErrorMsg
                    // instead of a cached instance. The network dialog has fixed text, so its
                    // cached instance is reused.
                    switch (task.getMostRecentResult().getErrorCode()) {
                        case GeniusService.ERROR_CODE_INVALID_CREDENTIALS: {

                            mErrorMsg = task.getMostRecentResult().getMessage();

                            // The service flags in the result bundle whether this credential
                            // failure should offer to open the other app.
                            if (data.getBoolean("open_gtg")) {
                                removeDialog(DIALOG_OPEN_GTG);
                                showDialog(DIALOG_OPEN_GTG);
                            } else {
                                removeDialog(DIALOG_LOGIN_ERROR);
                                showDialog(DIALOG_LOGIN_ERROR);
                            }
                            break;
                        }
                        case GeniusService.ERROR_CODE_NEED_UPGRADE:
                            removeDialog(DIALOG_MARKET_UPDATE);
                            showDialog(DIALOG_MARKET_UPDATE);
                            break;

                        case GeniusService.ERROR_CODE_NO_LEAGUES:
                            removeDialog(DIALOG_NO_LEAGUE);
                            showDialog(DIALOG_NO_LEAGUE);
                            break;
                        default:
                            showDialog(DIALOG_NETWORK_ERROR);
                            break;
                    }
                } else {
                        Toast.makeText(this, ResetPasswordHandler.message, Toast.LENGTH_SHORT).show();


                }

                break;
        }
    }

    /**
     * Copies the scoring-station fields of the response into extras under the keys declared at the
     * end of the class. It then starts the description screen and finishes the calling activity.
     */
    public static void showScoringStationDescriptionActivity(LoginHandler.GgidResponse ggidResponse, GeniusActivity activity) {
        Intent intent = new Intent(activity, ScoringStationsDescriptionActivity.class);
        intent.putExtra("ggid_response", ggidResponse);
        // extras
        intent.putExtra(SS_LEAGUE_NAME, ggidResponse.leagueName);
        intent.putExtra(SS_COURSE_NAME, ggidResponse.courseName);
        intent.putExtra(SS_ROUND_DATE, ggidResponse.roundDate);
        intent.putExtra(SS_SCORING_STATION_NAME, ggidResponse.scoringRange); // scoring station name
        intent.putExtra(SS_ROUND_ID, ggidResponse.roundId);
        intent.putExtra(SS_CAN_EDIT, ggidResponse.canEdit);
        intent.putExtra(SS_TYPE, ggidResponse.scoringType); // scoring station type
        intent.putExtra(SS_EXTRA_HOLES_TYPE, ggidResponse.extraHolesType);
        intent.putExtra(SS_ROUND_NAME, ggidResponse.roundName);
        intent.putExtra(IS_VERIFICATION_STATION, ggidResponse.is_verification_station);
        intent.putExtra(CAN_ENTER_AFTER_VERIFICATION, ggidResponse.can_enter_after_verification);
        intent.putExtra(DISPLAY_EXISTING_SCORES, ggidResponse.display_existing_scores);

        activity.startGeniusActivity(intent);
        activity.finish();
    }

    /**
     * Shows the league list activity.
     */
    public static void showLeagueList(GeniusActivity activity) {
        showLeagueList(activity, 0, null);
    }

    /**
     * Marks the dashboard intent as a GGID login. Only whether the string is null matters; its
     * value is not forwarded.
     */
    public static void showLeagueList(GgidActivity activity, String league_ggid_login) {
        showLeagueList(activity, 0, league_ggid_login);
    }

    /**
     * Opens the dashboard directly when exactly one league is stored, otherwise the league list.
     */
    public static void showLeagueList(GeniusActivity activity, long forward_to_round_id, String league_ggid_login) {

        // list all the leagues
        Cursor cursor = activity.getContentResolver().query(GeniusModel.League.CONTENT_URI, LeagueCheckQuery.PROJECTION, null, null, null);

        if (cursor != null) {
            boolean handled = false;

            if (cursor.getCount() == 1 && cursor.moveToFirst()) {
                long leagueId = cursor.getLong(LeagueCheckQuery.LEAGUE_ID);
                String leagueName = cursor.getString(LeagueCheckQuery.NAME);
                boolean has_more = cursor.getInt(LeagueCheckQuery.CAN_MANAGE) == 1;
                // colors
                String redCode = cursor.getString(LeagueCheckQuery.RED_CODE);
                String greenCode = cursor.getString(LeagueCheckQuery.GREEN_CODE);
                String blueCode = cursor.getString(LeagueCheckQuery.BLUE_CODE);
                String brandedLogo = cursor.getString(LeagueCheckQuery.BRANDED_LOGO_URL);

                // A brandColor of 0 stores the league's own color strings and logo URL. Otherwise
                // brandColor is split into decimal strings: 0xFF336699 is stored as "51", "102"
                // and "153". In that case the logo URL is not written.
                if (GhinActivity.brandColor == 0) {
                    //store colors and branded logo
                    try {
                        // Uses the static field set in LoginActivity.onCreate. Any exception from
                        // the write is caught and logged.
                        colorsMState.edit()
                                .putString(LEAGUE_RED_CODE, redCode)
                                .putString(LEAGUE_GREEN_CODE, greenCode)
                                .putString(LEAGUE_BLUE_CODE, blueCode)
                                .putString(LEAGUE_BRANDED_LOGO_URL, brandedLogo)
                                .apply();
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                } else {
                    SharedPreferences.Editor editor = activity.getSharedPreferences(STATE_PREFS_NAME_FOR_COLORS, MODE_PRIVATE).edit();
                    editor.remove(LEAGUE_RED_CODE);
                    editor.putString(LEAGUE_RED_CODE, String.valueOf(Color.red(GhinActivity.brandColor)));
                    editor.remove(LEAGUE_GREEN_CODE);
                    editor.putString(LEAGUE_GREEN_CODE, String.valueOf(Color.green(GhinActivity.brandColor)));
                    editor.remove(LEAGUE_BLUE_CODE);
                    editor.putString(LEAGUE_BLUE_CODE, String.valueOf(Color.blue(GhinActivity.brandColor)));
                    editor.apply();
                }

                Intent forward = new Intent(activity, DashboardActivity.class);
                // CLEAR_TOP removes activities above an existing DashboardActivity in the task
                // instead of stacking another copy.
                forward.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                forward.putExtra("com.alrilio.android.leaguegenius.extra.league_id", leagueId);
                forward.putExtra("com.alrilio.android.leaguegenius.extra.league_name", leagueName);
                forward.putExtra("com.alrilio.android.leaguegenius.extra.can_manage", has_more);
                forward.putExtra("onlyOneLeague", true);

                if (league_ggid_login != null) {
                    forward.putExtra("com.alrilio.android.leaguegenius.extra.extra_league_ggid_login", true);
                }

                // Only a positive round id is passed on. The default of 0 from the shorter
                // overloads adds no extra.
                if (forward_to_round_id > 0) {
                    forward.putExtra("forward_to_round_id", forward_to_round_id);
                }

                activity.startActivity(forward);

                handled = true;
            }

            // The cursor is closed before finishing on both paths.
            cursor.close();

            if (handled) {
                activity.finish();
                return;
            }
        }

        // start League list instead
        activity.startGeniusActivity(new Intent(activity, LeagueListActivity.class));
        activity.finish();
    }

    // function to handle the submission of the login form
    private void submitLoginForm() {
        final Intent login = new Intent(this, GeniusService.class);
        login.setAction("com.alrilio.android.leaguegenius.action.LOGIN");
        login.putExtra("com.alrilio.android.leaguegenius.extra.USERNAME", mUsernameEdit.getText().toString());
        login.putExtra("com.alrilio.android.leaguegenius.extra.PASSWORD", mPasswordEdit.getText().toString());
        loginCredentials = mUsernameEdit.getText().toString().equals("") ? mGgidEdit.getText().toString() : mUsernameEdit.getText().toString();
        login.putExtra("com.alrilio.android.leaguegenius.extra.GGID", mGgidEdit.getText().toString());

        startGeniusTask(SERVICE_REQUEST_LOGIN, login);
    }

    /**
     * Passes when a GGID is present, or when both email and password are present. For example, an
     * email with an empty password and an empty GGID hits the second branch and shows the
     * missing-password-or-GGID toast.
     */
    private boolean checkForm() {
        boolean checked = false;
        if (isEmpty(mUsernameEdit) && isEmpty(mPasswordEdit) && isEmpty(mGgidEdit)) {
            Toast.makeText(this, R.string.login_empty_all, Toast.LENGTH_SHORT).show();
        } else if (isEmpty(mPasswordEdit) && isEmpty(mGgidEdit)) {
            Toast.makeText(this, R.string.login_empty_pass_ggid, Toast.LENGTH_SHORT).show();
        } else if (isEmpty(mUsernameEdit) && isEmpty(mGgidEdit)) {
            Toast.makeText(this, R.string.login_empty_email_ggid, Toast.LENGTH_SHORT).show();
        } else {
            checked = true;
        }
        return checked;
    }

    private boolean isEmpty(EditText editText) {
        // TextUtils.isEmpty is true for null or zero length. toString gives a String, so in
        // practice only zero length matters here.
        return TextUtils.isEmpty(editText.getText().toString());
    }

    /**
     * Deletes the app's cache directory and its contents. Any exception during the walk is
     * swallowed, so login continues regardless.
     */
    public static void deleteCache(Context context) {
        try {
            File dir = context.getCacheDir();
            deleteDir(dir);
        } catch (Exception e) {
        }
    }

    /**
     * Deletes the tree depth-first, removing the children before the directory itself. The walk
     * stops at the first failed child and returns false, leaving the rest. A null path, or a path
     * that is neither a file nor a directory, returns false.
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
        } else if (dir != null && dir.isFile()) {
            return dir.delete();
        } else {
            return false;
        }
    }

    /**
     * showDialog calls this once per id and caches the result until removeDialog drops it.
     */
    @Override
    protected Dialog onCreateDialog(int id) {
        switch (id) {
            case DIALOG_NETWORK_ERROR:
                return new AlertDialog.Builder(this)
                        .setTitle(getString(R.string.dialog_timeout_title))
                        .setMessage(getString(R.string.dialog_timeout_msg))
                        .setOnCancelListener(new DialogInterface.OnCancelListener() {
                            @Override
                            public void onCancel(DialogInterface dialog) {
                                LoginActivity.this.finish();
                            }
                        })
                        .setPositiveButton(getString(R.string.dialog_timeout_btn_retry), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                submitLoginForm();
                            }
                        })
                        .setNegativeButton(getString(R.string.dialog_timeout_btn_quit), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                LoginActivity.this.finish();
                            }
                        })
                        .create();

            case DIALOG_MARKET_UPDATE:
                return new AlertDialog.Builder(this)
                        .setTitle(getString(R.string.dialog_update_title))
                        .setMessage(getString(R.string.dialog_update_msg))
                        .setOnCancelListener(new DialogInterface.OnCancelListener() {
                            @Override
                            public void onCancel(DialogInterface dialog) {
                                showLeagueList(LoginActivity.this);
                            }
                        })
                        .setPositiveButton(getString(R.string.dialog_update_btn_update), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                Intent market = new Intent(Intent.ACTION_VIEW,
                                        Uri.parse("market://details?id=" + getPackageName()));
                                LoginActivity.this.startActivity(market);
                                LoginActivity.this.finish();
                            }
                        })
                        .setNegativeButton(getString(R.string.dialog_update_btn_later), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                showLeagueList(LoginActivity.this);
                            }
                        })
                        .create();

            case DIALOG_LOGIN_ERROR:
                return new AlertDialog.Builder(this)
                        .setTitle(R.string.dialog_login_error_title)
                        .setMessage(mErrorMsg)
                        .setPositiveButton(getString(R.string.dialog_login_error_btn_ok), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        })
                        .create();

            case DIALOG_OPEN_GTG:
                return new AlertDialog.Builder(this)
                        .setTitle(getString(R.string.dialog_open_gtg_title))
                        .setMessage(mErrorMsg)
                        .setPositiveButton(getString(R.string.dialog_open_gtg_btn_yes), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The store page is opened for the separate alrilio app,
                                // not this one.
                                Intent market = new Intent(Intent.ACTION_VIEW,
                                        Uri.parse("market://details?id=com.alrilio.android.genius"));
                                LoginActivity.this.startActivity(market);
                                LoginActivity.this.finish();
                            }
                        })
                        .setNegativeButton(getString(R.string.dialog_open_gtg_btn_no), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        })
                        .create();

            // Shown both for a GGID response without mobile app access and for the no-leagues
            // error code.
            case DIALOG_NO_LEAGUE:
                return new AlertDialog.Builder(this)
                        .setTitle(R.string.dialog_login_error_title)
                        .setMessage(R.string.no_mobile_apps_access)
                        .setPositiveButton(getString(R.string.dialog_login_error_btn_ok), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        })
                        .create();

            default:
                return super.onCreateDialog(id);
        }
    }

    @Override
    protected String getServiceClientTag() {
        return SERVICE_CLIENT_TAG;
    }

    /**
     * Column projection for the league query. Each index constant is a position in PROJECTION; for
     * example, LEAGUE_ID 1 selects "league_id". Index 0, "_id", has no constant.
     */
    interface LeagueCheckQuery {
        String[] PROJECTION = {
                "_id",
                "league_id",
                "league_name",
                "logo_url",
                "can_manage",
                "red_code",
                "green_code",
                "blue_code",
                "branded_logo_url"
        };

        int LEAGUE_ID = 1;
        int NAME = 2;
        int LOGO_URL = 3;
        int CAN_MANAGE = 4;
        int RED_CODE = 5;
        int GREEN_CODE = 6;
        int BLUE_CODE = 7;
        int BRANDED_LOGO_URL = 8;
    }

    //------------- static final fields ---------------
    private static final String CAN_ENTER_AFTER_VERIFICATION = "can_enter_after_verification";
    private static final String SS_SCORING_STATION_NAME = "scoringStation";
    private static final String SS_COURSE_NAME = "course_name";
    private static final String SS_CAN_EDIT = "can_edit";
    private static final String SS_TYPE = "type";
    private static final String SS_EXTRA_HOLES_TYPE = "extra_holes_type";
    private static final String SS_LEAGUE_NAME = "league_name";
    private static final String SS_ROUND_DATE = "round_date";
    private static final String SS_ROUND_NAME = "round_name";
    private static final String SS_ROUND_ID = "roundId";
    private static final String IS_VERIFICATION_STATION = "is_verification_station";
    private static final String DISPLAY_EXISTING_SCORES = "display_existing_scores";
    private static final String SCORING_STATION_TYPE = "scoring_station";
    /**
     * Same file name as STATE_PREFS_NAME_FOR_COLORS, so both refer to one preferences file.
     */
    private static final String LEAGUE_COLORS_PREFS = "league_colors";
    private static final String LEAGUE_RED_CODE = "red_code";
    private static final String LEAGUE_GREEN_CODE = "green_code";
    private static final String LEAGUE_BLUE_CODE = "blue_code";
    private static final String LEAGUE_BRANDED_LOGO_URL = "branded_logo_url";
}
