/*
 * Runs the sign-in screen. It builds the email-or-number and password fields, fills them from
 * saved preferences or a biometric prompt, sends them to UserMethods.loginGolfer, and then, based
 * on the returned memberships, opens the home page, a membership chooser or a golfer-change
 * screen. The fields emailGhinNumber and password are kept in step with the inputs by text
 * watchers and biometric callbacks, read by the login click handler, and cleared once credentials
 * are saved. lockLoginBtn is set while a login request is in flight and is cleared on the error
 * and dialog paths that keep the user here. onCreate must build the views before onResume writes
 * into them. A tutorial pager adapter and a dot-indicator builder sit alongside the login flow.
 */
package com.lanrivel.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.Html;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.biometric.BiometricManager;
import androidx.biometric.BiometricPrompt;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.lanrivel.model.BiometricsCredentials;
import com.lanrivel.model.DpError;
import com.lanrivel.model.Golfer;
import com.lanrivel.model.Memberships;
import com.lanrivel.model.Subscription;
import com.lanrivel.network.GhinCallback;
import com.lanrivel.network.GhinCallbackDp;
import com.lanrivel.network.GolferMethods;
import com.lanrivel.network.UserMethods;
import com.lanrivel.provider.GhinDatabase;
import com.lanrivel.utils.BiometricsCredentialsHelper;
import com.lanrivel.utils.DeeplinkHelper;
import com.lanrivel.utils.DisplayHelper;
import com.lanrivel.utils.FirebaseHelper;
import com.lanrivel.utils.GhinDpHelper;
import com.lanrivel.utils.SharedPreferencesHelper;
import com.alrilio.android.leaguegenius.R;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.concurrent.Executor;

/**
 * Relies on inherited members not declared here, such as isTablet, nationalRegular,
 * mCurrentGolfer, mGhinNumber, guardian, subscription, mAreMultipleGolfers,
 * inactiveAlertDialogShown and startGhinActivity.
 */
public class GhinLoginDpActivity extends GhinActivity {
    public static final String LINK_GET_HANDICAP_INDEX =
            "https://www.usga.org/content/usga/home-page/get-handicap.html" +
                    "?utm_source=ghin&utm_medium=app&utm_campaign=gah";
    /**
     * Returned from getServiceClientTag so the superclass can tag this screen's service client.
     */
    private static final String SERVICE_CLIENT_TAG = "ghin_login";

    /**
     * Latest password text. Null means nothing has been captured yet, and the click handler then
     * reads the input directly. It is reset to null after prepareLogin saves the credentials.
     */
    private String password;
    /**
     * Latest email-or-number text, with the same null fallback and reset rules as password.
     */
    private String emailGhinNumber;

    private ViewPager viewPager;
    private PagerAdapter pagerAdapter;
    private LinearLayout dotsLayout;
    private ImageView[] dots;
    /**
     * Page layouts for the tutorial pager. Their count also sets how many indicator dots
     * createDots builds.
     */
    private int[] layouts = {R.layout.tutorial_screen1,
            R.layout.tutorial_screen2, R.layout.tutorial_screen3,
            R.layout.tutorial_screen4, R.layout.tutorial_screen5,
            R.layout.tutorial_screen6};
    private ScrollView scrollView;
    private LinearLayout content;
    private CheckBox rememberCheck;
    private TextView skip;
    private EditText emailInput;
    private EditText passwordInput;
    private LinearLayout createProfileArea, loginScreen;
    private RelativeLayout root, tutorial;
    private SharedPreferences prefs;
    /**
     * Set to false in onCreate, so the layout listener hides the create-profile area while the
     * keyboard is open and shows it again when the keyboard closes.
     */
    private boolean tutorialModeIsOn;
    private GhinDatabase mDatabaseHelper;
    private FirebaseAnalytics mFirebaseAnalytics;
    /**
     * True from the moment a login request starts until a failure, an error or a dialog returns
     * control to the user. Taps on the login button are ignored while it is set.
     */
    private boolean lockLoginBtn;
    private ImageView biometricLoginBtn;

    /* Oncreate */
    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        // When the deep-link helper reports it handled the launch, onCreate returns before any
        // layout is set or any views are looked up.
        if (DeeplinkHelper.Companion.targetActivityFromDeeplinkWhenLoggedOut(this)) {
            return;
        }
        // Tablets and phones use separate layouts, and both must provide every id looked up below.
        setContentView(isTablet ? R.layout.page_ghin_login_dp_t :
                R.layout.page_ghin_login_dp);

        // Keeps the soft keyboard closed when the screen first opens.
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        getSupportActionBar().hide();

        // FLAG_SECURE stops screenshots and the recent-apps preview from capturing the credential
        // fields.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);
        root = findViewById(R.id.root);
        tutorialModeIsOn = false;

        // loginScreen and content (set in setupLoginUI) both refer to the same R.id.content view.
        loginScreen = findViewById(R.id.content);
        tutorial = findViewById(R.id.tutorial);
        lockLoginBtn = false;
        // Resets the inherited flag that login() sets before it shows an inactive-membership
        // dialog.
        inactiveAlertDialogShown = false;
        // Must run here because onResume writes into emailInput and passwordInput, which this call
        // creates.
        setupLoginUI();

    }

    @Override
    protected void onResume() {
        super.onResume();
        final View activityRootView = root;
        // A fresh analytics instance is fetched and user properties are set on every resume, not
        // only on the first launch.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        FirebaseHelper.setupUserProperties(mFirebaseAnalytics, "Login", this);
        FirebaseHelper.logSentryLogo(mFirebaseAnalytics, "Login_04_01_2021");
        // Detects the soft keyboard by comparing the window's height with this layout's height
        // after each layout pass.
        activityRootView.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // Worked example: a window of 2000 px and a root of 1200 px give a
                        // difference of 800 px. At density 3, 200 dp is 600 px, so the keyboard
                        // counts as open and, with tutorialModeIsOn false, the create-profile area
                        // is hidden.
                        int heightDiff = activityRootView.getRootView().getHeight() -
                                activityRootView.getHeight();
                        if (heightDiff > DisplayHelper.dpToPx(GhinLoginDpActivity.this, 200)) {
                            // if more than 200 dp, it's probably a keyboard...
                            createProfileArea.setVisibility(tutorialModeIsOn ? View.VISIBLE : View.GONE);
                        } else {
                            (new Handler()).postDelayed(() -> {
                                // Showing the area again is delayed 20 ms through a Handler on the
                                // main looper, so it happens after the current layout pass ends.
                                createProfileArea.setVisibility(
                                        tutorialModeIsOn ?
                                                View.GONE : View.VISIBLE);
                            }, 20);
                        }
                    }
                }
        );
        // Moves credentials from the plain preference file into the store returned by
        // getEncryptedSharedPreferences. If only one of the two keys exists, the missing one is
        // copied as its default value.
        SharedPreferences encryptedSharedPreferences =
                SharedPreferencesHelper.Companion.getEncryptedSharedPreferences(getApplicationContext(),
                        "com.lanrivel.user_secured_preferences");
        SharedPreferences sharedPreferences =
                getSharedPreferences("com.lanrivel.user_preferences",
                        MODE_PRIVATE);
        if (sharedPreferences.contains("com.lanrivel.psw") || sharedPreferences.contains("com.lanrivel.username")) {
            encryptedSharedPreferences.edit()
                    .putString("com.lanrivel.username", sharedPreferences.getString("com.lanrivel.username", ""))
                    .putString("com.lanrivel.psw", sharedPreferences.getString("com.lanrivel.psw", "")).apply();
            // Removing both plain keys after copying means the migration runs at most once per
            // stored pair.
            sharedPreferences.edit().remove("com.lanrivel.psw").remove("com.lanrivel.username").apply();
        }
        // The fields are pre-filled only when the user last left "remember me" checked. Setting
        // the text also fires the watchers, which update emailGhinNumber and password.
        if (sharedPreferences.getBoolean("com.lanrivel.remember_me",
                false)) {
            emailInput.setText(encryptedSharedPreferences.getString("com.lanrivel.username",
                    ""));
            passwordInput.setText(encryptedSharedPreferences.getString("com.lanrivel.psw",
                    ""));
        }
        // Runs on every resume, so the biometric prompt can appear each time the screen comes back
        // to the foreground.
        triggerBiometricAutofill();
    }

    /**
     * Shows a strong-biometric prompt when the device supports it. On success it reads the stored
     * username and password, fills whichever is non-empty, and presses login only when both are
     * present. Errors and failed attempts only call the superclass, so the fields keep whatever
     * onResume put there.
     */
    private void triggerBiometricAutofill() {
        BiometricManager biometricManager = BiometricManager.from(this);
        if (biometricManager.canAuthenticate(
                BiometricManager.Authenticators.BIOMETRIC_STRONG) != BiometricManager.BIOMETRIC_SUCCESS) {
            Log.e("error", "No biometrics found");
            return;
        }
        // The main-thread executor makes the callbacks below run on the UI thread, so they can
        // touch the views directly.
        Executor executor = ContextCompat.getMainExecutor(this);
// Create the BiometricPrompt instance.
        BiometricPrompt biometricPrompt = new BiometricPrompt(this, executor,
                new BiometricPrompt.AuthenticationCallback() {

                    @Override
                    public void onAuthenticationError(int errorCode, @NonNull CharSequence errString) {
                        super.onAuthenticationError(errorCode, errString);
                    }

                    @Override
                    public void onAuthenticationFailed() {
                        super.onAuthenticationFailed();

                    }

                    @Override
                    public void onAuthenticationSucceeded(@NonNull BiometricPrompt.AuthenticationResult result) {
                        super.onAuthenticationSucceeded(result);
                        SharedPreferences encryptedSharedPreferences =
                                SharedPreferencesHelper.Companion.getEncryptedSharedPreferences(getApplicationContext(),
                                        "com.lanrivel.user_secured_preferences");
                        String username = encryptedSharedPreferences.getString("com.lanrivel.username",
                                "");
                        String pswd = encryptedSharedPreferences.getString("com.lanrivel.psw",
                                "");
                        // Each field and its mirror variable are set only for non-empty values, so
                        // a blank stored value never overwrites text the user already typed.
                        if (!username.isEmpty()) {
                            emailInput.setText(username);
                            emailGhinNumber = username;
                        }
                        if (!pswd.isEmpty()) {
                            passwordInput.setText(pswd);
                            password = pswd;
                        }

                        // performClick runs the same handler as a tap, including the lockLoginBtn
                        // guard, so a login already in flight is not started twice.
                        if (!username.isEmpty() && !pswd.isEmpty()) {
                            TextView loginFunction = findViewById(R.id.login);
                            loginFunction.performClick();
                        }
                    }
                });
// Create the authentication UI options.

        BiometricPrompt.PromptInfo promptInfo = new BiometricPrompt.PromptInfo.Builder()
                .setTitle(getString(R.string.biometric_prompt_title))
                .setSubtitle(getString(R.string.biometric_prompt_subtitle))
                .setNegativeButtonText(getString(R.string.biometric_prompt_cancel))
                .build();

// Authenticate the user.
        biometricPrompt.authenticate(promptInfo);
    }

    /**
     * Looks up the form sections and wires each one. The order matters: setupPasswordArea sets
     * autofill hints on emailInput, so setupEmailArea must run first.
     */
    private void setupLoginUI() {

        // init scrollview
        scrollView = findViewById(R.id.scroll);
        content = (LinearLayout) findViewById(R.id.content);
        LinearLayout emailArea = (LinearLayout) findViewById(R.id.email_area);
        LinearLayout passwordArea = (LinearLayout) findViewById(R.id.password_area);
        LinearLayout remeberArea = (LinearLayout) findViewById(R.id.remember_me_area);
        LinearLayout loginArea = (LinearLayout) findViewById(R.id.login_area);
        createProfileArea = (LinearLayout) findViewById(R.id.create_profile_area);
        // Must come before setupPasswordArea, which reads emailInput.
        setupEmailArea(emailArea);
        setupPasswordArea(passwordArea);
        setupRememberArea(remeberArea);
        setupLoginArea(loginArea);
        setupCreateProfileArea(createProfileArea);
        // Runs last because its callbacks may fill emailInput and passwordInput and press the
        // login button.
        setupBiometricLoginBtn();
    }

    /**
     * Wires the biometric button only when biometrics are available. Once a past login has set
     * biometrics_set, the button shows at once and each tap goes through the proxy prompt.
     * Otherwise the first-time branch asks the helper whether saved credentials exist, and shows
     * the button only for the existing or cancelled states.
     */
    private void setupBiometricLoginBtn() {
        if (BiometricsCredentialsHelper.INSTANCE.areBiometricsAvailable(this)) {
            biometricLoginBtn = findViewById(R.id.biometric_login_btn);
            biometricLoginBtn.setImageResource(BiometricsCredentialsHelper.INSTANCE.getBiometricsType(this));
            biometricLoginBtn.setOnClickListener(view ->
                    BiometricsCredentialsHelper.INSTANCE.triggerBiometricAutofillProxy(this,
                            this::performLoginCredentials)
            );
            // The biometrics_set flag lives in a different preference file from the remember-me
            // and credential keys.
            SharedPreferences sharedPreferences = getSharedPreferences("com.advancedmobile.android.ghin", MODE_PRIVATE);
            if (sharedPreferences.getBoolean("biometrics_set", false)) {
                biometricLoginBtn.setVisibility(View.VISIBLE);
            } else {
//                First time flow
                BiometricsCredentialsHelper.INSTANCE.checkIfCredentialsAvailable(this, credentials -> {
//               Credentials available
                    if (credentials.getStatus().equals(BiometricsCredentialsHelper.BiometricsCredentialsStatus.EXISTENT_CREDENTIALS) ||
                            credentials.getStatus().equals(BiometricsCredentialsHelper.BiometricsCredentialsStatus.CANCELLED_CREDENTIALS)) {
                        // For any other credential status the button keeps its layout-defined
                        // visibility.
                        biometricLoginBtn.setVisibility(View.VISIBLE);
                        // Replaces the listener set above. Existing credentials are autofilled
                        // directly, and any other status falls back to the proxy prompt.
                        biometricLoginBtn.setOnClickListener(view -> {
                            if (credentials.getStatus().equals(BiometricsCredentialsHelper.BiometricsCredentialsStatus.EXISTENT_CREDENTIALS) &&
                                    credentials.getCredentials() != null) {
                                BiometricsCredentialsHelper.INSTANCE.triggerBiometricAutofill(this,
                                        credentials, this::performLoginCredentials);
                            } else {
                                BiometricsCredentialsHelper.INSTANCE.triggerBiometricAutofillProxy(this,
                                        this::performLoginCredentials);
                            }
                        });
                        // On the first-time path with stored credentials, autofill starts
                        // immediately without waiting for a tap.
                        if (credentials.getStatus().equals(BiometricsCredentialsHelper.BiometricsCredentialsStatus.EXISTENT_CREDENTIALS)
                                && credentials.getCredentials() != null) {
                            BiometricsCredentialsHelper.INSTANCE.triggerBiometricAutofill(this,
                                    credentials, this::performLoginCredentials);
                        }
                    }

                });
            }

        }
    }

    /**
     * Shared callback for every biometric path. Existing credentials fill the inputs, and only
     * when both parts are non-empty does it record biometrics_set and press login. Any other
     * status, for example a cancelled one, hides the biometric button.
     */
    private void performLoginCredentials(BiometricsCredentials biometricsCredentials) {

        if (biometricsCredentials.getStatus().equals(BiometricsCredentialsHelper.BiometricsCredentialsStatus.EXISTENT_CREDENTIALS)
                && biometricsCredentials.getCredentials() != null) {
            String username = biometricsCredentials.getCredentials().first;
            String pswd = biometricsCredentials.getCredentials().second;
            if (!username.isEmpty()) {
                emailInput.setText(username);
                emailGhinNumber = username;
            }
            if (!pswd.isEmpty()) {
                passwordInput.setText(pswd);
                password = pswd;
            }

            if (!username.isEmpty() && !pswd.isEmpty()) {
                // Writing the flag before the click means later launches take the short path in
                // setupBiometricLoginBtn, even if this login then fails.
                getSharedPreferences("com.advancedmobile.android.ghin", MODE_PRIVATE).edit()
                        .putBoolean("biometrics_set", true).apply();
                TextView loginFunction = findViewById(R.id.login);
                loginFunction.performClick();
            }
        } else {
            biometricLoginBtn.setVisibility(View.GONE);
        }
    }

    /******************************** REMEMBER ME ******************************/
    private void setupRememberArea(LinearLayout area) {
        TextView label = (TextView) area.findViewById(R.id.remember_me_txt);
        rememberCheck = area.findViewById(R.id.remember_me_check);
        label.setTypeface(nationalRegular);
        // The checkbox starts from the remember-me value saved on the last successful login,
        // defaulting to unchecked.
        rememberCheck.setChecked(
                getSharedPreferences(
                        "com.lanrivel.user_preferences",
                        MODE_PRIVATE).getBoolean(
                "com.lanrivel.remember_me", false));
    }

    private void setupCreateProfileArea(LinearLayout area) {
        TextView dptxt = (TextView) area.findViewById(R.id.create_dp_txt);
        TextView create_profile =
                (TextView) area.findViewById(R.id.create_profile);
        dptxt.setTypeface(nationalRegular);
        create_profile.setTypeface(nationalRegular);
        create_profile.setContentDescription("Create profile button");
        // Html.fromHtml colours and underlines the "click here" phrase, but the listener below is
        // on the whole TextView, so a tap anywhere on the text opens the page.
        dptxt.setText(Html.fromHtml("Existing GHIN Golfers must create a profile to log in. If you do not have a Handicap Index®, " + "<font color=\"#039BE6\"><u>click here</u></font>" + "."));
        // ACTION_VIEW hands the address to whichever app handles web links.
        dptxt.setOnClickListener(v -> {
            Uri uri = Uri.parse("https://getahandicap.usga.org/");
            Intent webIntent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(webIntent);
        });

        create_profile.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent i = new Intent(GhinLoginDpActivity.this,
                        GhinCreateDpActivity.class);
                // startGhinActivity is the superclass launcher used for every navigation on this
                // screen.
                startGhinActivity(i);
            }
        });
        create_profile.setTextColor(getResources().getColor(R.color.ghin_red));
    }

    private void setupLoginArea(LinearLayout area) {
        TextView login = (TextView) area.findViewById(R.id.login);
        TextView forgot = (TextView) area.findViewById(R.id.forgot_login_information);
        forgot.setTypeface(nationalRegular);
        // Appending ",button" makes screen readers announce the view as a button.
        forgot.setContentDescription(getString(R.string.forgot_login_information) + " ,button");
        forgot.setText(Html.fromHtml("<p><u><font color=\"#039BE6\">Forgot Login Information?</u></p>"));
        login.setTypeface(nationalRegular);
        login.setContentDescription("Log in button");
        // Sends the credentials and unpacks a positional result list. It then either asks for
        // terms acceptance or goes straight to prepareLogin.
        login.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The lock is set before the request, and every later branch either clears it or
                // leaves this screen.
                if (!lockLoginBtn) {
                    lockLoginBtn = true;
                    // Falls back to the input text when a mirror variable is still null, for
                    // example after prepareLogin cleared it on a previous attempt.
                    if (emailGhinNumber == null) emailGhinNumber = emailInput.getText().toString();
                    if (password == null) password = passwordInput.getText().toString();
                    UserMethods.loginGolfer(emailGhinNumber, password, true, new GhinCallbackDp() {
                        @Override
                        public void onSuccess(Object object) {
                            // The result list is positional: 0 is Memberships, 1 the golfers
                            // created by DP, 2 whether terms were accepted, 3 a token, and 4 the
                            // Subscription. Any change to this order throws ClassCastException
                            // here.
                            ArrayList list = (ArrayList) object;
                            Memberships mps = (Memberships) list.get(0);
                            ArrayList<Golfer> golfersCreatedByDP = (ArrayList<Golfer>) list.get(1);
                            boolean hasAcceptedTerms = (boolean) list.get(2);
                            String globalToken = (String) list.get(3);
                            subscription = (Subscription) list.get(4);
                            ArrayList<Golfer> activeM = mps.getActiveMemberships();
                            ArrayList<Golfer> inactiveM = mps.getInactiveMemberships();
                            // Counts the active memberships when there are any, and otherwise the
                            // inactive ones.
                            int totalGolferNumber = activeM.size() != 0 ? activeM.size() :
                                    inactiveM.size();
                            // Because && binds tighter than ||, this is true when there is at
                            // least one membership and at least one DP golfer, or when there is
                            // more than one DP golfer. For example, one active membership and one
                            // DP golfer give true, while no memberships and one DP golfer give
                            // false.
                            mAreMultipleGolfers =
                                    totalGolferNumber > 0 && golfersCreatedByDP.size() > 0 ||
                                            golfersCreatedByDP.size() > 1;
                            // Uses the same active-else-inactive choice as totalGolferNumber, so
                            // the guardian is computed from whichever list is non-empty first.
                            guardian = GhinDpHelper.computeGuardian(mps.getActiveMemberships().size()
                                    == 0 ? mps.getInactiveMemberships() :
                                    mps.getActiveMemberships(),
                                    globalToken, subscription);
                            if (!hasAcceptedTerms) {
                                // setPositiveButton is called twice, and the builder keeps only
                                // the last call, so the button reads "Agree & Continue". Cancel
                                // closes the dialog and does nothing else.
                                AlertDialog dialog = new AlertDialog.Builder(GhinLoginDpActivity.this)
                                        .setPositiveButton(android.R.string.ok, null)
                                        .setMessage(Html.fromHtml("I have read and agreed to the <a href=\"" + "https://www.usga.org/content/usga/home-page/Handicap-ghin/ghin-privacy-policy.html" +
                                                "\">Privacy Policy</a> and <a href=\"" + "https://www.usga.org/content/usga/home-page/Handicap-ghin/ghin-terms-of-service.html" +
                                                "\">Terms & Service</a>."))
                                        .setPositiveButton("Agree & Continue", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                // Only a successful terms acceptance continues to
                                                // prepareLogin. A DpError shows its dialog, and a
                                                // plain failure does nothing.
                                                UserMethods.acceptTerms(
                                                        new GhinCallbackDp() {
                                                            @Override
                                                            public void onSuccess(Object object) {
                                                                prepareLogin(mps, golfersCreatedByDP);
                                                            }

                                                            @Override
                                                            public void onErrMsg(DpError e) {
                                                                GhinDpHelper.getDpDialog(e, GhinLoginDpActivity.this).show();
                                                            }

                                                            @Override
                                                            public void onFailure(String error) {

                                                            }
                                                        });
                                            }
                                        })
                                        .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {

                                            }
                                        })
                                        .create();
                                // Clears the lock before the terms dialog, so the user can tap
                                // login again if they cancel.
                                lockLoginBtn = false;
                                // The message view exists only after show(), which is why link
                                // handling is attached afterwards. Without LinkMovementMethod the
                                // anchors in the message would not respond to taps.
                                dialog.show();
                                ((TextView) dialog.findViewById(android.R.id.message)).setMovementMethod(LinkMovementMethod.getInstance());
                            } else
                                prepareLogin(mps, golfersCreatedByDP);
                        }

                        @Override
                        public void onFailure(String error) {
                            // A plain failure only clears the lock and shows no message.
                            lockLoginBtn = false;
                        }

                        @Override
                        public void onErrMsg(DpError e) {
                            // A structured error clears the lock and shows the dialog built by
                            // GhinDpHelper.
                            lockLoginBtn = false;
                            GhinDpHelper.getDpDialog(e, GhinLoginDpActivity.this).show();
                        }
                    });
                }
            }
        });
        forgot.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent i = new Intent(GhinLoginDpActivity.this, GhinForgotPswDpActivity.class);
                startGhinActivity(i);
            }
        });
    }

    /**
     * Stops with a dialog in two cases: the account has only non-handicap memberships, or it has
     * archived memberships and no DP golfers. Otherwise it saves the credentials and continues.
     * Each dialog clears the lock in both its OK handler and its dismiss listener.
     */
    private void prepareLogin(final Memberships mps, final ArrayList<Golfer> golfersCreatedByDP) {
        if (golfersCreatedByDP.isEmpty() && mps.getActiveMemberships().isEmpty() && mps.getInactiveMemberships().isEmpty() && !mps.getNonGhinMemberships().isEmpty()) {
            new AlertDialog.Builder(this)
                    .setMessage(R.string.tech_provider_not_ghin_message)
                    .setPositiveButton(R.string.cta_ok, (di, i) -> {
                        lockLoginBtn = false;
                    })
                    .setOnDismissListener(di -> lockLoginBtn = false)
                    .show();
        } else if (golfersCreatedByDP.isEmpty() && !mps.getArchivedMemberships().isEmpty()) {
            new AlertDialog.Builder(this)
                    .setTitle(R.string.title_archived_ghin_membership)
                    .setMessage(R.string.title_archived_ghin_message)
                    .setPositiveButton(R.string.cta_ok, (di, i) -> {
                        lockLoginBtn = false;
                    })
                    .setOnDismissListener(di -> lockLoginBtn = false)
                    .show();
        } else {
            // Uses the application context and the live checkbox state, so the remember-me flag
            // matches what the user sees at submit time.
            saveDpLogin(getApplicationContext(), emailGhinNumber, password, rememberCheck.isChecked());
            // Clearing the mirrors means the next press of login re-reads the inputs.
            password = null;
            emailGhinNumber = null;
            // Must be assigned before loginAndSetBiometricCredentials, which reads prefs.
            prefs = getSharedPreferences("com.advancedmobile.android.ghin", MODE_PRIVATE);
            loginAndSetBiometricCredentials(mps, golfersCreatedByDP);
        }
    }

    /**
     * Offers to save the credentials for biometric login only when the flag is unset, biometrics
     * are available and no credentials exist yet. Login proceeds on every branch, whether or not
     * the save succeeds.
     */
    private void loginAndSetBiometricCredentials(Memberships mps, ArrayList<Golfer> golfersCreatedByDP) {
        if (!prefs.getBoolean("biometrics_set", false) && BiometricsCredentialsHelper.INSTANCE.areBiometricsAvailable(this)) {
            BiometricsCredentialsHelper.INSTANCE.checkIfCredentialsAvailable(this, (BiometricsCredentials biometricsCredentials) -> {
                if (biometricsCredentials.getStatus().equals(BiometricsCredentialsHelper.BiometricsCredentialsStatus.NONEXISTENT_CREDENTIALS)) {
                    BiometricsCredentialsHelper.INSTANCE.saveInCredentialsManager(this,
                            (Boolean saved) -> {
                                if (saved) {
                                    // Only a confirmed save sets the flag, so a declined save lets
                                    // the offer appear again after a later login.
                                    prefs.edit().putBoolean("biometrics_set", true).apply();
                                }
                                login(mps, golfersCreatedByDP);
                            });
                } else {
                    login(mps, golfersCreatedByDP);
                }
            });
        } else {
            login(mps, golfersCreatedByDP);
        }
    }

    /**
     * Instance version of the credential save. It writes the current mirror values, clears them,
     * empties the golfer table through a lazily created database helper, and stores the
     * remember-me state from the checkbox.
     */
    private void saveDpLogin() {
        SharedPreferences prefs = getApplicationContext()
                .getSharedPreferences("com.lanrivel.user_preferences",
                        MODE_PRIVATE);
        SharedPreferencesHelper.Companion.getEncryptedSharedPreferences(getApplicationContext(),
                "com.lanrivel.user_secured_preferences").edit()
                .putString("com.lanrivel.username", emailGhinNumber)
                .putString("com.lanrivel.psw", password).apply();
        password = null;
        emailGhinNumber = null;
        if (mDatabaseHelper == null) {
            mDatabaseHelper = new GhinDatabase(getApplicationContext());
        }
        // Clears golfer rows cached from an earlier session before the new login fills the table.
        mDatabaseHelper.getWritableDatabase().execSQL("DELETE FROM golfer");
        prefs.edit()
                .putBoolean("com.lanrivel.is_logged_out", false).putBoolean("com.lanrivel.remember_me", rememberCheck.isChecked()).apply();
    }


    /**
     * Static credential save: it writes the username and password to the secured store and clears
     * the logged-out flag. It then deletes every row in the golfer table and closes the database
     * through try-with-resources. Any exception from the delete is caught and ignored.
     */
    public static void saveDpLogin(Context context, String emailGhinNumber, String password, Boolean rememberMe) {
        SharedPreferencesHelper.Companion.getEncryptedSharedPreferences(context,
                "com.lanrivel.user_secured_preferences").edit()
                .putString("com.lanrivel.username", emailGhinNumber)
                .putString("com.lanrivel.psw", password).apply();

        context
                .getSharedPreferences("com.lanrivel.user_preferences",
                        MODE_PRIVATE).edit().putBoolean("com.lanrivel.is_logged_out", false)
                .putBoolean("com.lanrivel.remember_me", rememberMe).apply();
        try (GhinDatabase dataBase = new GhinDatabase(context)) {
            dataBase.getWritableDatabase().execSQL("DELETE FROM golfer");
        } catch (Exception e) {
        }
    }

    @Override
    protected String getServiceClientTag() {
        // Gives the superclass the fixed tag for this screen.
        return SERVICE_CLIENT_TAG;
    }

    /**
     * Routes the user after login. With no DP golfers, exactly one active or exactly one inactive
     * membership goes to the home page, and more than one goes to a chooser. With DP golfers and
     * no memberships, a single golfer is looked up and several go to the change-golfer screen. Any
     * mix of both also goes to the change-golfer screen.
     */
    private void login(Memberships mps, ArrayList<Golfer> golfersCreatedByDP) {
        if (golfersCreatedByDP.size() == 0) {
            if (mps.getActiveMemberships().size() == 1) {
                mCurrentGolfer = mps.getActiveMemberships().get(0);
                mGhinNumber = mCurrentGolfer.getGhinNumber();
                SharedPreferences prefs =
                        getSharedPreferences("ghin_league_preferences",
                                Context.MODE_PRIVATE);
                SharedPreferences.Editor e = prefs.edit();
                // Records the club id under the golfer's number in the league preference file,
                // which the home page can read.
                e.putString(mCurrentGolfer.getGhinNumber(),
                        mCurrentGolfer.getClubId());
                e.apply();
                startGhinActivity(new Intent(getApplicationContext(),
                        GhinHomePageRedesignActivity.class));
                finish();
            } else if (mps.getInactiveMemberships().size() == 1) {
                mCurrentGolfer = mps.getInactiveMemberships().get(0);
                mGhinNumber = mCurrentGolfer.getGhinNumber();
                SharedPreferences prefs =
                        getSharedPreferences("ghin_league_preferences",
                                Context.MODE_PRIVATE);
                SharedPreferences.Editor e = prefs.edit();
                e.putString(mCurrentGolfer.getGhinNumber(),
                        mCurrentGolfer.getClubId());
                e.apply();
                // Trial golfers skip the inactive-membership warning. Everyone else sees the
                // dialog and reaches the home page once it is dismissed.
                if (mCurrentGolfer.isTrial()) {
                    startGhinActivity(new Intent(getApplicationContext(),
                            GhinHomePageRedesignActivity.class));
                    finish();
                } else {
                    // Sets the inherited flag before the inactive-membership dialog is shown.
                    inactiveAlertDialogShown = true;
                    new AlertDialog.Builder(this)
                            .setTitle(R.string.title_inactive_ghin_membership)
                            .setMessage(R.string.title_inactive_ghin_message)
                            .setPositiveButton(R.string.ok, null)
                            .setOnDismissListener(di -> {
                                // The dismiss listener runs whether the user taps OK or backs out,
                                // so the home page always opens after the dialog.
                                startGhinActivity(new Intent(getApplicationContext(),
                                        GhinHomePageRedesignActivity.class));
                                finish();
                            })
                            .show();
                }

            } else {
                // Reached when neither list has exactly one entry. Two or more active memberships
                // open the chooser, and any other case shows the inactive warning first and then
                // opens the chooser with the inactive list.
                if (mps.getActiveMemberships().size() > 0) {
                    startMembershipIntent(mps, true);
                } else {
                    inactiveAlertDialogShown = true;
                    new AlertDialog.Builder(this)
                            .setTitle(R.string.title_inactive_ghin_membership)
                            .setMessage(R.string.title_inactive_ghin_message)
                            .setPositiveButton(R.string.ok, null)
                            .setOnDismissListener(di -> startMembershipIntent(mps, false))
                            .show();
                }
                // This screen is not finished on this path, so the lock is cleared and login still
                // works if the user comes back.
                lockLoginBtn = false;
            }
        } else if (golfersCreatedByDP.size() != 0 && mps.getActiveMemberships().size() == 0 && mps.getInactiveMemberships().size() == 0) {
            // A single DP-created golfer is looked up by number and last name, and a result with
            // one membership goes straight home.
            if (golfersCreatedByDP.size() == 1) {
                Golfer g = golfersCreatedByDP.get(0);
                GolferMethods.findGolfer(new GhinCallback() {
                                             @Override
                                             public void onSuccess(Object object) {
                                                 // Shadows the outer mps with the lookup result for
                                                 // the rest of this callback.
                                                 Memberships mps = (Memberships) object;
                                                 // Prefers active memberships and falls back to
                                                 // inactive ones, as in the guardian choice above.
                                                 ArrayList<Golfer> selectableGolfer = mps.getActiveMemberships().size() == 0 ? mps.getInactiveMemberships() : mps.getActiveMemberships();
                                                 if (selectableGolfer.size() == 1) {
                                                     mCurrentGolfer = selectableGolfer.get(0);
                                                     mGhinNumber = mCurrentGolfer.getGhinNumber();
                                                     SharedPreferences prefs =
                                                             getSharedPreferences("ghin_league_preferences",
                                                                     Context.MODE_PRIVATE);
                                                     SharedPreferences.Editor e = prefs.edit();
                                                     e.putString(mCurrentGolfer.getGhinNumber(),
                                                             mCurrentGolfer.getClubId());
                                                     e.apply();
                                                     startGhinActivity(new Intent(getApplicationContext(),
                                                             GhinHomePageRedesignActivity.class));
                                                     finish();
                                                 } else {
                                                     // Several (or zero) matches open the chooser with
                                                     // that list, and this screen finishes.
                                                     Intent i = new Intent(getApplicationContext(), GhinMembershipsActivity.class);
                                                     i.putExtra("golfers", (ArrayList<Golfer>) selectableGolfer);
                                                     startGhinActivity(i);
                                                     finish();
                                                 }

                                             }

                                             @Override
                                             public void onFailure(String error) {
                                                 // A failed lookup clears the lock and shows the
                                                 // error text as it was returned.
                                                 lockLoginBtn = false;
                                                 new AlertDialog.Builder(GhinLoginDpActivity.this)
                                                         .setMessage(error)
                                                         .setPositiveButton(R.string.ok, null)
                                                         .show();
                                             }
                                         },
                        g.getGhinNumber(), g.getLastName());
            } else {
                // Several DP golfers and no memberships go to the change-golfer screen with both
                // collections.
                Intent i = new Intent(this, GhinChangeGolferDpActivity.class);
                i.putExtra("memberships", mps);
                i.putExtra("golfers", golfersCreatedByDP);
                startGhinActivity(i);
                finish();
            }
        } else {
            // Both DP golfers and memberships: the extra tells the change-golfer screen whether
            // any membership is inactive.
            Intent i = new Intent(this, GhinChangeGolferDpActivity.class);
            i.putExtra("memberships", mps);
            i.putExtra("golfers", golfersCreatedByDP);
            i.putExtra("inactive_membership", mps.getInactiveMemberships().size() > 0 ? true : false);
            startGhinActivity(i);
            finish();
        }
    }

    /**
     * Opens the chooser with the active or the inactive list. Only the inactive case adds the
     * inactive_membership extra, and this screen is not finished.
     */
    private void startMembershipIntent(Memberships mps, boolean isActiveMembership) {
        Intent i = new Intent(getApplicationContext(), GhinMembershipsActivity.class);
        i.putExtra("golfers", isActiveMembership ? mps.getActiveMemberships() : mps.getInactiveMemberships());
        if (!isActiveMembership)
            i.putExtra("inactive_membership", true);
        startGhinActivity(i);
    }

    private void setupPasswordArea(LinearLayout area) {
        TextView label = (TextView) area.findViewById(R.id.input_label);
        passwordInput = (EditText) area.findViewById(R.id.input);
        TextView show = (TextView) area.findViewById(R.id.show);
        label.setTypeface(nationalRegular);
        label.setText("Password");
        show.setContentDescription("Show password button");
        // The password variation hides the characters until the show toggle removes the
        // transformation.
        passwordInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);

        show.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null transformation means the text is currently visible, so each tap switches
                // between masked and plain text.
                if (passwordInput.getTransformationMethod() != null) {
                    passwordInput.setTransformationMethod(null);
                    // Changing the transformation resets the cursor, so it is moved back to the
                    // end of the text.
                    passwordInput.setSelection(passwordInput.getText().length());
                    show.setText("HIDE");
                    show.setContentDescription("Hide password button");
                } else {
                    passwordInput
                            .setTransformationMethod(new PasswordTransformationMethod());
                    passwordInput.setSelection(passwordInput.getText().length());
                    show.setText("SHOW");
                    show.setContentDescription("Show password button");
                }
            }
        });

        // Autofill hints exist only from API 26. A value of 1 is IMPORTANT_FOR_AUTOFILL_YES, which
        // makes autofill services consider both fields.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            emailInput.setAutofillHints(View.AUTOFILL_HINT_EMAIL_ADDRESS);
            passwordInput.setAutofillHints(View.AUTOFILL_HINT_PASSWORD);
            emailInput.setImportantForAutofill(1);
            passwordInput.setImportantForAutofill(1);
        }

        passwordInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Keeps password in step with every edit, including text set by code in onResume
                // and the biometric callbacks.
                password = s.toString();
            }
        });
    }

    private void setupEmailArea(LinearLayout area) {
        TextView label = (TextView) area.findViewById(R.id.input_label);
        emailInput = (EditText) area.findViewById(R.id.input);
        TextView show = (TextView) area.findViewById(R.id.show);
        emailInput.setContentDescription(getString(R.string.email_address_or_ghin_number));
        label.setTypeface(nationalRegular);
        label.setText(R.string.email_address_or_ghin_number);
        emailInput
                .setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        // The email row shares the input layout with the password row, so its show/hide toggle is
        // hidden.
        show.setVisibility(View.GONE);
        emailInput.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Keeps emailGhinNumber in step with the field after every change.
                emailGhinNumber = s.toString();
            }
        });
    }


    /**
     * Pager adapter that inflates one page per layout id and sets the title font. Pages are added
     * to the container when created and removed when destroyed.
     */
    public class TutorialAdapter extends PagerAdapter {

        private Context context;
        private LayoutInflater layoutInflater;
        private int[] layouts;

        public TutorialAdapter(int[] layouts, Context context) {
            this.layouts = layouts;
            this.context = context;
            this.layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public int getCount() {
            return layouts.length;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Every tutorial layout must contain an R.id.title TextView, or the typeface call
            // below throws.
            View view = layoutInflater.inflate(layouts[position], container, false);
            TextView title = (TextView) view.findViewById(R.id.title);
            title.setTypeface(nationalRegular);
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the inflated view itself, so a page matches its key by
            // reference equality.
            return view == object;
        }

    }

    /**
     * Rebuilds the dot indicator, with one dot per tutorial page and the current page drawn
     * active. It also switches the skip control's background to "done" on the last page and to
     * "skip" on every other page except the first.
     */
    private void createDots(int current_position) {
        if (dotsLayout != null)
            dotsLayout.removeAllViews();

        // A new array replaces any old one each time, so the dot count always matches
        // layouts.length.
        dots = new ImageView[layouts.length];

        for (int i = 0; i < layouts.length; i++) {
            dots[i] = new ImageView(this);

            if (i == current_position) {
                dots[i].setImageDrawable(ContextCompat.getDrawable(this, R.drawable.active_dots));
            } else {
                dots[i].setImageDrawable(ContextCompat.getDrawable(this, R.drawable.default_dots));
            }

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
            );
            // These margins are raw pixels, not dp, so dot spacing changes with screen density.
            params.setMargins(10, 0, 10, 0);
            dotsLayout.addView(dots[i], params);
        }
        // On the first page the skip control keeps whatever background it already has.
        if (current_position != 0) {
            if (current_position == layouts.length - 1) {
                skip.setBackgroundResource(R.drawable.done);
            } else
                skip.setBackgroundResource(R.drawable.skip);
        }
    }
}
