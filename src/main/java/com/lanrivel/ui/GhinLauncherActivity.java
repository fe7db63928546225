/*
 * Launches the app. After a one-second delay it either tries an automatic login with stored
 * credentials or shows a swipeable tutorial, and the tutorial's skip button leads into the same
 * login path. Before that it moves stored credentials from plain preferences into encrypted
 * preferences, picks a brand color by package name, and sets up logging, crash handling and
 * deeplink checks. The login path first fetches alerts to enforce a minimum app version and show a
 * once-a-day alert. It then signs the golfer in and picks the current golfer by matching the
 * stored GHIN number and stored club id against active, registered and inactive memberships. A
 * match leads through association settings to the home page or a pending deeplink target, and no
 * match leads to a memberships chooser, an explanatory dialog or the welcome page.
 */
package com.lanrivel.ui;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.lanrivel.model.Alert;
import com.lanrivel.model.DpError;
import com.lanrivel.model.Golfer;
import com.lanrivel.model.Memberships;
import com.lanrivel.model.Subscription;
import com.lanrivel.model.VersionName;
import com.lanrivel.network.AssociationMethods;
import com.lanrivel.network.GhinCallback;
import com.lanrivel.network.GhinCallbackDp;
import com.lanrivel.network.GolferMethods;
import com.lanrivel.network.UserMethods;
import com.lanrivel.utils.ApiCallsHelper;
import com.lanrivel.utils.CustomExceptionHandler;
import com.lanrivel.utils.DeeplinkHelper;
import com.lanrivel.utils.FirebaseHelper;
import com.lanrivel.utils.GhinCustomDialogHelper;
import com.lanrivel.utils.GhinCustomDialogListener;
import com.lanrivel.utils.GhinDateHelper;
import com.lanrivel.utils.GhinDpHelper;
import com.lanrivel.utils.GhinHelper;
import com.lanrivel.utils.LoggingHelper;
import com.lanrivel.utils.SharedPreferencesHelper;
import com.lanrivel.utils.airship.AirshipHelper;
import com.alrilio.android.leaguegenius.R;
import com.alrilio.android.leaguegenius.ui.LoginActivityNew;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK;

import java.util.ArrayList;

/**
 * Entry screen whose chosen golfer is kept in fields inherited from GhinActivity (mCurrentGolfer,
 * mGhinNumber, guardian, mAreMultipleGolfers), which later screens started through
 * startGhinActivity build on.
 */
public class GhinLauncherActivity extends GhinActivity {

    /**
     * Returned by getServiceClientTag as this screen's tag.
     */
    private final String TITLE = "LAUNCHER_ACTIVITY";
    private RelativeLayout tutorial;
    private ImageView launcherImage;
    private SharedPreferences prefs;
    private TextView skip;
    private LinearLayout dotsLayout;
    private ViewPager viewPager;
    private PagerAdapter pagerAdapter;
    /**
     * Tutorial pages in display order; its length sets both the adapter's page count and the
     * number of dots drawn by createDots.
     */
    private int[] layouts = new int[]{
            R.layout.tutorial_screen1,
            R.layout.tutorial_screen2,
            R.layout.tutorial_screen3,
            R.layout.tutorial_screen4,
            R.layout.tutorial_screen5,
            R.layout.tutorial_screen6
    };
    /**
     * Rebuilt from scratch by createDots on every page change, one ImageView per tutorial layout.
     */
    private ImageView[] dots;
    private FirebaseAnalytics mFirebaseAnalytics;
    private ProgressDialog mProgressDialog;
    /**
     * Key in the "com.advancedmobile.android.ghin" preferences; onCreate writes true the first
     * time it finds the flag unset, so later launches skip the write.
     */
    private static final String SHARE_ROUND_ALERT_WAS_DISPLAYED =
            "share_round_alert_was_displayed";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.page_ghin_launcher);
        // Keeps the soft keyboard hidden while the splash or tutorial is shown.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // getSupportActionBar returns null when the theme has no action bar; the
        // NullPointerException is caught so launch continues either way.
        try {
            getSupportActionBar().hide();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        // For any package other than the checked one, LoginActivityNew is started here, yet
        // onCreate keeps running: branding, credential migration and the delayed login check below
        // all still execute.
        if(!getPackageName().equals("com.advancedmobile.android.ghin"))
        {
            Intent intent = new Intent(getApplicationContext(), LoginActivityNew.class);
            startGhinActivity(intent);
        }
        // Three-way choice by package name; any package matching neither name gets the orange
        // brand color.
        if (getPackageName().equals("com.advancedmobile.android.ghin")) {
            brandColor = getResources().getColor(R.color.ghin_blue);
        } else if (getPackageName().equals("com.golfgenius.android.usgatm")){
            brandColor = getResources().getColor(R.color.genius_red);
        } else {
            brandColor = getResources().getColor(R.color.genius_orange);
        }
        LoggingHelper.INSTANCE.init(this);
        // From here on, uncaught exceptions on every thread go to CustomExceptionHandler.
        Thread.setDefaultUncaughtExceptionHandler(new CustomExceptionHandler());
        // Inspects the launching intent for a deeplink; startGhin later reads
        // targetActivityFromDeeplinkAppOff to decide where to go after login.
        DeeplinkHelper.Companion.checkDeepLink(getIntent());
        // Credentials live in encrypted preferences, while the last name and session flags stay in
        // the plain "com.lanrivel.user_preferences" file.
        final SharedPreferences securedPrefs = SharedPreferencesHelper.Companion.getEncryptedSharedPreferences(getApplicationContext(),
                "com.lanrivel.user_secured_preferences");
        final SharedPreferences oldPrefs = getSharedPreferences("com.lanrivel.user_preferences", 0);
        final SharedPreferences settingsPrefs = getSharedPreferences("com.advancedmobile.android.ghin", 0);
        if (!settingsPrefs.getBoolean(SHARE_ROUND_ALERT_WAS_DISPLAYED, false)) {
            settingsPrefs.edit().putBoolean(SHARE_ROUND_ALERT_WAS_DISPLAYED, true).apply();
        }
        // Move stored credentials from the plain preferences to the encrypted ones
        if (oldPrefs.contains("com.lanrivel.username") ||
                oldPrefs.contains("com.lanrivel.psw")) {
            // Copies both keys even if only one exists, so a missing one is stored as "". apply()
            // updates the in-memory preferences at once, so the reads a few lines below already
            // see the migrated values.
            securedPrefs.edit()
                    .putString("com.lanrivel.username", oldPrefs.getString("com.lanrivel.username", ""))
                    .putString("com.lanrivel.psw", oldPrefs.getString("com.lanrivel.psw", ""))
                    .apply();
            // Removing the plain copies means the migration runs only once; on later launches
            // neither key is present.
            oldPrefs.edit()
                    .remove("com.lanrivel.psw")
                    .remove("com.lanrivel.username")
                    .apply();
        }
        // An empty string here means no saved account; callLogin then skips the network login.
        final String ghinNumberEmail = securedPrefs.getString("com.lanrivel.username", "");
        final String psw = securedPrefs.getString("com.lanrivel.psw", "");
        final String lastName = oldPrefs.getString("com.lanrivel.lastname", "");
        tutorial = (RelativeLayout) findViewById(R.id.tutorial);
        launcherImage = (ImageView) findViewById(R.id.launcher_image);
        // Same preferences file as settingsPrefs, kept in a field so the delayed runnable and the
        // skip button can read and write the run flags.
        prefs = this.getSharedPreferences("com.advancedmobile.android.ghin", 0);
        // Runs on the main looper after one second. first_run defaults to true, so a fresh install
        // goes straight to callLogin and sets glx_first_run; once glx_first_run is true, every
        // later launch also goes to callLogin. The tutorial appears only when first_run is false
        // and glx_first_run is false or absent.
        new Handler().postDelayed(() -> {
            if (prefs.getBoolean("first_run", true) || prefs.getBoolean("glx_first_run", false)) {
                prefs.edit().putBoolean("glx_first_run", true).apply();
                callLogin(ghinNumberEmail, psw, oldPrefs, lastName);
            } else {
                prepareTutorial(ghinNumberEmail, psw, oldPrefs, lastName);
            }
        }, 1000);
    }

    /**
     * Starts an automatic login only when a username is stored and is_logged_out is explicitly
     * false; a missing flag defaults to true and counts as logged out.
     */
    private void callLogin(String ghinNumberEmail, String psw, SharedPreferences oldPrefs, String lastName) {
        if (!ghinNumberEmail.equals("") && !oldPrefs.getBoolean("com.lanrivel.is_logged_out", true)) {
            UserMethods.getAlerts(new GhinCallback() {
                @Override
                public void onSuccess(final Object response) {
                    // The alerts response is expected to hold the required VersionName at index 0
                    // and an Alert, possibly null, at index 1.
                    ArrayList alerts = (ArrayList) response;
                    final VersionName versionRequired = (VersionName) alerts.get(0);
                    VersionName gVersionName = GhinHelper.getApplicationVersionName(GhinLauncherActivity.this);
                    // When the installed version is older than required, a dialog built from a
                    // fresh Alert is shown with no listener, so login is never called on this
                    // branch.
                    if (gVersionName.isOlderThan(versionRequired)) {
                        final Alert alert = new Alert(GhinLauncherActivity.this);
                        GhinCustomDialogHelper.showAlertDialog(GhinLauncherActivity.this, isTablet, alert, true);
                    } else {
                        final Alert alert = (Alert) alerts.get(1);
                        // A non-null alert is shown at most once per day; login continues only
                        // after the dialog reports onFinish.
                        if(alert != null && !GhinHelper.alertWasDisplayedToday(GhinLauncherActivity.this)){
                            GhinCustomDialogHelper.showAlertDialog(GhinLauncherActivity.this, isTablet, alert, false, new GhinCustomDialogListener() {
                                @Override
                                public void onFinish() {
                                    login(ghinNumberEmail, psw, oldPrefs, lastName);
                                }
                                @Override
                                public void onItemClicked(ListView parent, int position) {

                                }
                            });
                        }else{
                            login(ghinNumberEmail, psw, oldPrefs, lastName);
                        }
                    }
                }

                @Override
                public void onFailure(String errMsg) {
                    // A failed alerts fetch still proceeds to login, so alert trouble never blocks
                    // sign-in.
                    login(ghinNumberEmail, psw, oldPrefs, lastName);
                }
            });
        }
        // Runs whether or not the login branch above ran. For the checked package it schedules a
        // welcome-page redirect that fires only when there is no username or the user is logged
        // out.
        if(getPackageName().equals("com.advancedmobile.android.ghin"))
        {
            handler(ghinNumberEmail, oldPrefs.getBoolean("com.lanrivel.is_logged_out", true));
        }
    }

    /**
     * Swaps the splash image for the tutorial pager and draws dots for page 0. createDots(0) runs
     * before skip is assigned, which works because createDots only touches skip for positions
     * other than 0.
     */
    private void prepareTutorial(String ghinNumberEmail, String psw, SharedPreferences oldPrefs, String lastName) {
        launcherImage.setVisibility(View.GONE);
        tutorial.setVisibility(View.VISIBLE);
        viewPager = (ViewPager) findViewById(R.id.viewPager);
        pagerAdapter = new TutorialAdapter(layouts, getApplicationContext());
        viewPager.setAdapter(pagerAdapter);
        dotsLayout = (LinearLayout) findViewById(R.id.dots_layout);
        createDots(0);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                createDots(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        skip = (TextView) findViewById(R.id.skip);
        skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing first_run and setting glx_first_run sends every later launch straight
                // to callLogin, so the tutorial is not shown again.
                prefs.edit().putBoolean("first_run", false).apply();
                prefs.edit().putBoolean("glx_first_run", true).apply();
                callLogin(ghinNumberEmail, psw, oldPrefs, lastName);
            }
        });
    }

    /**
     * Only an empty stored last name leads to a network login; a non-empty one clears the plain
     * preferences and goes to the welcome page.
     */
    private void login(final String emailGhinNumber, final String psw, final SharedPreferences oldPreferences, final String lastName){
        if (lastName.equals("")) {
            UserMethods.loginGolfer(emailGhinNumber, psw, true, new GhinCallbackDp() {

                @Override
                public void onSuccess(Object response) {
                    // Login result layout: index 0 memberships, 1 registered golfers, 3 role, 4
                    // subscription. Index 2 is not read here.
                    final ArrayList loginArray = (ArrayList) response;
                    final Memberships memberships = (Memberships) loginArray.get(0);
                    final ArrayList registeredGolfers = (ArrayList< Golfer >) loginArray.get(1);
                    final String role = (String) loginArray.get(3);
                    // Stores the subscription in the static GhinActivity.subscription field as
                    // well as in the local variable.
                    Subscription subscription = GhinActivity.subscription = (Subscription) loginArray.get(4); //pre-loading here
                    final ArrayList<Golfer> activeGolfers = memberships.getActiveMemberships();
                    ArrayList<Golfer> inactiveGolfers = memberships.getInactiveMemberships();
                    // True when there is at least one membership (active, or inactive if there are
                    // no active ones) and at least one registered golfer, or when there are two or
                    // more registered golfers. Examples: 1 active and 0 registered gives false; 1
                    // active and 1 registered gives true; no memberships and 2 registered gives
                    // true.
                    mAreMultipleGolfers = ((activeGolfers.size() != 0 ? activeGolfers.size() : inactiveGolfers.size()) > 0 && registeredGolfers.size() > 0)||(registeredGolfers.size() > 1);
                    // Uses the active list, or the inactive list when no active memberships exist,
                    // mirroring the choice made just above.
                    guardian =  GhinDpHelper.computeGuardian(activeGolfers.size() == 0 ? inactiveGolfers : activeGolfers, role, subscription);
                    // Emptying the inactive list means the inactive loop further down only runs
                    // when there are no active memberships.
                    if(activeGolfers.size() != 0){
                        inactiveGolfers = new ArrayList<>();
                    }

                    String golferId = oldPreferences.getString("com.lanrivel.ghin_number", "");
                    SharedPreferences currentClubIds = getSharedPreferences("ghin_league_preferences", 0);
                    // ghin_league_preferences maps a GHIN number to the club id last used. When
                    // none is stored, currentClubId is null and no club comparison below can
                    // match.
                    String currentClubId = currentClubIds.getString(golferId, null);
                    boolean isGHINFound = false;
                    boolean isGHINFoundActiveMemb = false;
                    Golfer matchedGolfer = null;
                    if(!golferId.equals("")) {
                        // Records the last active membership with the stored GHIN number in
                        // matchedGolfer even when its club differs. Only a GHIN-and-club match
                        // selects the golfer and starts callGhinMethods.
                        for (int i = 0; i < activeGolfers.size(); i++) {
                            Golfer activeGolfer = activeGolfers.get(i);
                            if (activeGolfer.getGhinNumber().equals(golferId)) {
                                matchedGolfer = activeGolfer;
                                if (activeGolfer.getClubId().equals(currentClubId)) {
                                    isGHINFoundActiveMemb = true;
                                    mCurrentGolfer = matchedGolfer;
                                    mGhinNumber = matchedGolfer.getGhinNumber();
                                    callGhinMethods();
                                    break;
                                }
                            }
                        }
                        // Runs regardless of the active-loop result. The first registered golfer
                        // with the stored number triggers an asynchronous findGolfer, and
                        // isGHINFoundActiveMemb is set at once, so every fallback below is skipped
                        // and the outcome is decided in that callback.
                        for (int i = 0; i < registeredGolfers.size(); i++) {
                            Golfer registeredGolfer = (Golfer) registeredGolfers.get(i);
                            if (registeredGolfer.getGhinNumber().equals(golferId)) {
                                GolferMethods.findGolfer(new GhinCallback() {
                                    @Override
                                    public void onSuccess(Object response) {
                                        Memberships memberships = (Memberships) response;
                                        ArrayList<Golfer> golferArrayList;
                                        // Prefers active memberships and falls back to inactive
                                        // ones only when none are active.
                                        if (memberships.getActiveMemberships().size() == 0) {
                                            golferArrayList = memberships.getInactiveMemberships();
                                        } else {
                                            golferArrayList = memberships.getActiveMemberships();
                                        }

                                        // The first membership whose club id equals the stored
                                        // club id becomes the current golfer. golferHasOverview
                                        // comes from comparing its creation date's year with a
                                        // fixed year through GhinDateHelper.
                                        for (int i = 0; i < golferArrayList.size(); i++) {
                                            Golfer golfer = golferArrayList.get(i);

                                            if (!golfer.getClubId().equals(currentClubId)) {
                                                continue;
                                            }

                                            mCurrentGolfer = golfer;
                                            mGhinNumber = golfer.getGhinNumber();

                                            golferHasOverview = GhinDateHelper.isDatesYearPreviousToComparedYear(golfer.getCreatedAt(), 2024);

                                            callGhinMethods();
                                            return;
                                        }

                                        // No club matched: the memberships chooser gets the whole
                                        // list, flagged inactive_membership when only inactive
                                        // memberships exist, and this screen finishes.
                                        Intent intent = new Intent(getApplicationContext(), GhinMembershipsActivity.class);
                                        intent.putExtra("golfers", golferArrayList);
                                        if (memberships.getActiveMemberships().size() == 0) {
                                            intent.putExtra("inactive_membership", true);
                                        }
                                        startGhinActivity(intent);
                                        finish();
                                    }

                                    @Override
                                    public void onFailure(String error) {
                                        // A failed lookup redirects only when no golfer has been
                                        // selected yet, for example by the active-membership loop.
                                        if (mCurrentGolfer == null) {
                                            redirectToWelcomePage();
                                        }
                                    }
                                }, registeredGolfer.getGhinNumber(), registeredGolfer.getLastName());
                                isGHINFoundActiveMemb = true;
                                break;
                            }
                        }
                    }else{
                        //No stored GHIN number, go to the welcome page
                        redirectToWelcomePage();
                        return;
                    }

                    // Without a selection and with two or more active memberships, the user must
                    // choose. With exactly one active membership the method falls through to the
                    // fallback below.
                    if (isGHINFoundActiveMemb == false && activeGolfers.size() >= 2) {
                        Intent intent = new Intent(getApplicationContext(), GhinMembershipsActivity.class);
                        intent.putExtra("golfers", activeGolfers);
                        startGhinActivity(intent);
                        finish();
                        return;
                    }

                    // Non-empty only when there were no active memberships; same matching rule as
                    // the active loop.
                    for (int i = 0; i < inactiveGolfers.size(); i++) {
                        Golfer inactiveGolfer = inactiveGolfers.get(i);
                        if (inactiveGolfer.getGhinNumber().equals(golferId)) {
                            matchedGolfer = inactiveGolfer;
                            if (inactiveGolfer.getClubId().equals(currentClubId)) {
                                isGHINFound = true;
                                mCurrentGolfer = matchedGolfer;
                                mGhinNumber = matchedGolfer.getGhinNumber();
                                callGhinMethods();
                                break;
                            }
                        }
                    }
                    if(!isGHINFound && !isGHINFoundActiveMemb){
                        // Fallback when the GHIN number matched but the club did not. For example,
                        // with one active membership whose club differs from the stored club id,
                        // the active loop sets matchedGolfer, the check above is skipped, the
                        // inactive list is empty, and that membership is used here.
                        if(mCurrentGolfer == null && matchedGolfer != null){
                            mCurrentGolfer = matchedGolfer;
                            mGhinNumber = mCurrentGolfer.getGhinNumber();
                            callGhinMethods();
                            return;
                        }else{
                            // With no usable membership, archived memberships get their own
                            // dialog; otherwise a generic message is shown. Both dialogs go to the
                            // welcome page when dismissed.
                            if(memberships.getArchivedMemberships().size() != 0){
                                // OK dismisses the dialog; the dismiss listener redirects.
                                new AlertDialog.Builder(GhinLauncherActivity.this)
                                        .setTitle(R.string.title_archived_ghin_membership)
                                        .setMessage(R.string.title_archived_ghin_message)
                                        .setPositiveButton(R.string.cta_ok, null)
                                        .setOnDismissListener(dialog1 -> {
                                            redirectToWelcomePage();
                                        })
                                        .show();
                                return;
                            }else{
                                new AlertDialog.Builder(GhinLauncherActivity.this)
                                        .setMessage(R.string.tech_provider_not_ghin_message)
                                        .setPositiveButton(R.string.cta_ok, null)
                                        .setOnDismissListener(dialog1 -> {
                                            redirectToWelcomePage();
                                        })
                                        .show();
                                return;
                            }
                        }
                    }
                }

                @Override
                public void onFailure(String errMsg) {
                    // Any login failure that is not a DpError goes to the welcome page.
                    redirectToWelcomePage();
                }

                @Override
                public void onErrMsg(DpError dpError) {
                    // Wipes both the plain and encrypted preference files, including credentials
                    // and is_logged_out, so the next launch skips the automatic login. It then
                    // shows the dialog built by GhinDpHelper; no redirect happens here.
                    oldPreferences.edit().clear().apply();
                    SharedPreferences preferences = SharedPreferencesHelper.Companion.getEncryptedSharedPreferences(GhinLauncherActivity.this.getApplicationContext(),
                            "com.lanrivel.user_secured_preferences");
                    preferences.edit().clear().apply();
                    GhinDpHelper.getDpDialog(dpError, GhinLauncherActivity.this, true).show();
                }
            });
        }else{
            // Reached when a last name is stored: plain preferences are cleared before going to
            // the welcome page.
            oldPreferences.edit().clear().apply();
            redirectToWelcomePage();
        }
    }

    /**
     * finish() removes the launcher from the back stack, so back from the welcome page does not
     * return here.
     */
    private void redirectToWelcomePage(){
        Intent intent = new Intent(getApplicationContext(), GhinWelcomePageActivity.class);
        startGhinActivity(intent);
        finish();
    }
    /**
     * Needs mCurrentGolfer to be set. startGhin runs whether association settings load or fail,
     * and the survey call is started without waiting for either.
     */
    private void callGhinMethods(){
        AssociationMethods.getAssociationSettings(new GhinCallback() {
            @Override
            public void onSuccess(Object response) {
                startGhin();
            }

            @Override
            public void onFailure(String errMsg) {
                startGhin();
            }
        }, mCurrentGolfer.getAssociationId());
        ApiCallsHelper.Companion.callGetSurvey();
    }

    private void startGhin(){
        // With a pending deeplink target, the news feed is loaded first and DeeplinkHelper then
        // opens the target. The failure callback is empty, so no navigation happens from here in
        // that case.
        if (targetActivityFromDeeplinkAppOff != null) {
            // Load the news feed before opening the deeplink target
            ApiCallsHelper.Companion.callNewsFeedApis(new GhinCallback() {
                @Override
                public void onSuccess(Object response) {
                    DeeplinkHelper.Companion.checkTargetActivityDeeplink(GhinLauncherActivity.this);
                }

                @Override
                public void onFailure(String error) {
                }
            });
        } else {
            // Without a deeplink, opens the home page and finishes the launcher.
            Intent intent = new Intent(getApplicationContext(), GhinHomePageRedesignActivity.class);
            startGhinActivity(intent);
            finish();
        }
    }

    /**
     * isLoggedOut is the value read when the call was scheduled. After 2.5 seconds the welcome
     * page opens only if there was no username or the user was logged out.
     */
    private void handler(final String ghinNumberEmail, final boolean isLoggedOut) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (ghinNumberEmail.equals("") || isLoggedOut) {
                    redirectToWelcomePage();
                }
            }
        }, 2500);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so consent changes made elsewhere take effect on return. Analytics
        // collection and Airship privacy each follow whether the consent status for their group id
        // is nonzero.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        OTPublishersHeadlessSDK otPublishersHeadlessSDK =
                new OTPublishersHeadlessSDK(this);
        mFirebaseAnalytics.setAnalyticsCollectionEnabled(otPublishersHeadlessSDK.
                getConsentStatusForGroupId("C0002") != 0);
        AirshipHelper.Companion.managePrivacySettings(otPublishersHeadlessSDK.
                getConsentStatusForGroupId("C0003") != 0);

        FirebaseHelper.setupUserProperties(mFirebaseAnalytics, "Launcher Page", this);
        FirebaseHelper.logSentryLogo(mFirebaseAnalytics, "Launcher_04_01_2021");
    }

    @Override
    protected String getServiceClientTag() {
        return TITLE;
    }

    /**
     * Rebuilds every dot on each call and marks only current_position active; margins are 10
     * pixels on each side.
     */
    private void createDots(int current_position) {
        if (dotsLayout != null)
            dotsLayout.removeAllViews();

        dots = new ImageView[layouts.length];

        for (int i = 0; i < layouts.length; i++) {
            dots[i] = new ImageView(this);
            if (i == current_position) {
                dots[i].setImageDrawable(ContextCompat.getDrawable(this, R.drawable.active_dots));
            } else {
                dots[i].setImageDrawable(ContextCompat.getDrawable(this, R.drawable.default_dots));
            }

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(10, 0, 10, 0);
            dotsLayout.addView(dots[i], params);
        }
        // With six layouts, position 5 shows the done background and positions 1 to 4 show skip.
        // Position 0 leaves the background unchanged, so swiping back to the first page keeps the
        // previous one.
        if (current_position != 0) {
            if (current_position == layouts.length - 1) {
                skip.setBackgroundResource(R.drawable.done);
            } else {
                skip.setBackgroundResource(R.drawable.skip);
            }
        }
    }

    /**
     * Static pager adapter with one page per layout id. Each page view is itself the key object
     * returned from instantiateItem, which is why isViewFromObject compares by identity.
     */
    public static class TutorialAdapter extends PagerAdapter {
        private final int[] layouts;
        private final LayoutInflater layoutInflater;
        private Context context;

        public TutorialAdapter(int[] layouts, Context context) {
            this.layouts = layouts;
            this.context = context;
            // LAYOUT_INFLATER_SERVICE is the Context constant, reachable here through the
            // adapter's enclosing activity class.
            layoutInflater = (LayoutInflater) context.getSystemService(LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public int getCount() {
            return layouts.length;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Every tutorial layout must contain a TextView with id title, since its typeface is
            // set without a null check.
            View view = layoutInflater.inflate(layouts[position], container, false);
            TextView text = (TextView) view.findViewById(R.id.title);
            text.setTypeface(nationalRegular);
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            View view = (View) object;
            // Removes exactly the view that instantiateItem added for this position.
            container.removeView(view);
        }
    }

}
