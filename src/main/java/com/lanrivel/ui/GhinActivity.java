/*
 * A base activity that the app's screens extend to share process-wide static state, loaded
 * typefaces, screen measurements and background-task plumbing. onCreate copies the golfer number
 * and golfer from the launching intent into static fields, loads fonts and measures the display.
 * onResume rebinds the deep-link observer when another screen has replaced it, may request a new
 * token, registers with ServiceManager under the subclass tag and replays each known task's latest
 * result through onServiceResult; onPause unregisters. startGhinTask sends work to GhinService,
 * and the two start methods pass the golfer number and golfer on to the next screen.
 */
package com.lanrivel.ui;

import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;

import com.lanrivel.model.Course;
import com.lanrivel.model.DraftScore;
import com.lanrivel.model.Event;
import com.lanrivel.model.GhinRssFeed;
import com.lanrivel.model.Golfer;
import com.lanrivel.model.Guardian;
import com.lanrivel.model.PromotionalImage;
import com.lanrivel.model.SocialFeed;
import com.lanrivel.model.Subscription;
import com.lanrivel.model.Survey;
import com.lanrivel.model.Tee;
import com.lanrivel.network.GhinCallback;
import com.lanrivel.network.UserMethods;
import com.lanrivel.service.GhinService;
import com.lanrivel.utils.DeeplinkVariable;
import com.lanrivel.utils.FontsOverride;
import com.lanrivel.utils.TargetActivityObserver;
import com.galtavel.usga.GLPlayManager;
import com.alrilio.android.leaguegenius.R;
import com.alrilio.android.leaguegenius.service.ServiceManager;
import com.alrilio.android.leaguegenius.service.ServiceTask;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Subclasses must supply getServiceClientTag and may override showProgress; every other member
 * here is shared by all of them, and the static fields outlive any single screen for the life of
 * the process.
 */
public abstract class GhinActivity extends AppCompatActivity implements ServiceManager.ServiceResultListener {

    /**
     * Keys for intent extras passed between screens and into service tasks.
     */
    public static final String EXTRA_QUERY = "com.lanrivel.query";
    public static final String EXTRA_GHIN_NUMBER = "com.lanrivel.number";
    public static final String EXTRA_ASSOC_NUMBER = "com.lanrivel.assoc_number";
    public static final String EXTRA_CLUB_NUMBER = "com.lanrivel.club_number";
    public static final String EXTRA_CLUB_ID = "com.lanrivel.club_id";
    public static final String EXTRA_COURSE_NUMBER = "com.lanrivel.course_number";
    public static final String EXTRA_REV_COUNT = "com.lanrivel.date_end";

    public static final String EXTRA_GHIN_SERVICE_ID = "com.lanrivel.service_id";
    public static final String EXTRA_GHIN_ASSOCIATION_ID = "com.lanrivel.association_id";
    public static final String EXTRA_GHIN_DATE_BEGIN = "com.lanrivel.date_begin";
    public static final String EXTRA_GHIN_DATE_END = "com.lanrivel.date_end";
    public static final String EXTRA_GENDER = "com.lanrivel.gender";

    /**
     * Parcelable extra read in onCreate and written again by both start methods, so the current
     * golfer follows each navigation.
     */
    public static final String EXTRA_CURRENT_GOLFER = "com.lanrivel.mCurrentGolfer";

    public static final String GHIN_PACKAGE_NAME        = "com.advancedmobile.android.ghin";
    /**
     * Key strings kept for other classes; nothing in this class reads them.
     */
    public static final String GHIN_NUMBER              = "com.lanrivel.ghin_number";
    public static final String GHIN_USERNAME            = "com.lanrivel.username";
    public static final String PSW                      = "com.lanrivel.psw";
    public static final String REMEMBER_ME              = "com.lanrivel.remember_me";
    public static final String LAST_NAME                = "com.lanrivel.lastname";

    public static final String GHIN_USER_STORE_PREFERENCES = "com.lanrivel.user_preferences";
    public static final String IS_LOGGED_OUT = "com.lanrivel.is_logged_out";
    public static final String GHIN_LEAGUE_PREFERENCES = "ghin_league_preferences";
    public static final String NOTIFICATION_PREFS_FIRST_RUN = "com.lanrivel.notifications_prefs_first_run";

    public static final String GHIN_PURCHASE_TOKEN_PREFERENCES = "com.lanrivel.purchase_token_preferences";

    public static final String GHIN_USER_STORE_SECURED_PREFERENCES = "com.lanrivel.user_secured_preferences";

    /**
     * PEM-framed public key held as one string constant; this class does not read it.
     */
    public static final String RSA_PUBLIC_KEY = "-----BEGIN RSA PUBLIC KEY-----MIICCgKCAgEA4bj0vrhe3nejC07r9jYt9ieLM1QoqnmgkRcKOJAkCve/PWK/8+SXuQumFYAnSvuBhicYwyARGJY8NzIHSMVQU3eOn6HpnVY6f2uWaMnH3OwEYHSV6fXt2e/vy4eY/Lf8qhaQ0Jlnntluycvk4UtNdpf/3zM1hv3G0mt0ckVnzjqpUmSZ7SEnTec6lVBnLnQ9NWH2iswaCB5Szr4E6tRu+dN7U2juixaHYC9STLBUTd3VhCbBZrtTv+w/ZOo+NZ4mGAf7RMAUNiO0dVQyGLU/MyzUAwOXQQUMp7iqTYoEP6laFojapNkPP6sETHRWwJStr/O5tEPZGrnzqttjK3ImyHKnXXVoPtB3GthxLJ4m+hglGxw5WeaKWhGX1AR0nVDTBppRqv5+hbfzSIDmlfFkt23nj4fZ5A75uZ/O+Ivs8xMoIoqws1jTeDQ8xDSgqyb3D6R/DH6P7yodYF/xwhGPBbenFxyBGPPvXjNODwHMNFMcbrvsj2YS9Rcf/OrkDCLxWnXevMU+sS3wY8cH6q7u4HIKCyOgaE+Fm++CaSuHp5OfjQnoaLJtYV+1IB3l2XE6T8BEQL19Ov9JCeuvfvpamvV/MUOuIKexIBGqiYpc6kLWTpd25KmjYsplwBjsy1Vogbc3S4G8H8Ixd1ap0vxTqYNmTLLGHlL7d64xbKUU1YsCAwEAAQ==-----END RSA PUBLIC KEY-----";

    // Glx literals
    public static final String GLX_SUBSCRIPTION_PRODUCT_ID = "com.advancedmobile.android.ghin.upgrade_to_gps";
    public final static double GLX_AMOUNT = 49.99;
    public static final String GLX_API_KEY = "YOUR_GLX_API_KEY";

    // Survey literals
    public static final String SURVEY_SECRET = "YOUR_SURVEY_SECRET";
    public static final String SURVEY_KEY = "YOUR_SURVEY_KEY";

    public static final String DEFAULT_TECH_PROVIDER = "GHIN";

    private static final int TIMER_TICK_MS = 10000;

    /**
     * Static so that a tee, course or golfer chosen on one screen is still visible on the next
     * screen started from it; none of these is assigned in this class.
     */
    public static Tee chDefaultTeeF, chDefaultTeeM;
    public static HashMap<String, Tee> chSelectedTees9H;
    public static HashMap<String, Tee> chSelectedTees18H;
    public static Course chCourse;
    public static ArrayList<Tee> chTees, chTees9;
    public static int chLoggedInUserTeeChangeCounter;
    public static boolean chChangeTeesToLoggedInGolferTee, chInstanceStored;
    public static int chSelectedSegment;
    public static Golfer mCurrentGolfer;
    public static Guardian guardian;
    public static GLPlayManager gLPlayManager;


    // for Club Tournaments and Events
    public static ArrayList<Event> clubTournamentsAndEvents, associationTournamentsAndEvents;
    /**
     * All start as null; this class never assigns them, so readers must allow for null until some
     * other screen fills them in.
     */
    public static String clubTournamentsAndEventsName, clubTournamentsAndEventsLogoUrl,
            clubTournamentsAndEventsCourseName, tournamentsAndEventsCategory, tournamentsAndEventsURL,
            associationEventsStart, associationEventsEnd, clubEventsStart, clubEventsEnd, aboutUs, contactUsEmailAddress,
            associationLogoUrl, associationWebsiteUrl, associationNewsUrl, newsfeed, usgaAbout,
            associationTournamentsAndEventsName, associationTournamentsAndEventsCourseName, associationTournamentsAndEventsLogoUrl, token,
            preferredSocialFeed, preferredSocialPlatform;

    public static Subscription subscription;

    /**
     * Set to true by startGhinTask when no network is found. The next call then submits its task
     * anyway and clears the flag, so a retry after one failed attempt goes ahead whatever the
     * connection state.
     */
    public static boolean noInternetConnection;

    // for Survey
    public static Survey survey;

    public static boolean fromGhin;
    /**
     * Created eagerly so callers can add items without a null check.
     */
    public static ArrayList<ContentValues> social = new ArrayList<>();
    public static ArrayList<PromotionalImage> promotionalImages = new ArrayList<>();

    public static List<GhinRssFeed> articleList = new ArrayList<>();
    public static ArrayList<SocialFeed> socialFeeds = new ArrayList<>();

    // for Facebook
    public static boolean isFacebookPrefSocial;
    /**
     * Boxed Boolean flags that start as false or true rather than null, so unboxing them before
     * any assignment is valid.
     */
    public static Boolean permissionPopupDisplayedRoundSetup = false;
    public static Boolean permissionPopupDisplayedPostScore = false;
    public static Boolean permissionPopupDisplayedSelectCourse = false;
    public static Boolean mostRecentScoresReversed = false;
    public static Boolean ghinInitialized = false;
    public static Boolean scrollHomepageToTop = true;
    public static Boolean golferHasOverview = false;
    public static Boolean contactUsInactiveGolfer = false;
    public static boolean inactiveAlertDialogShown = false;

    public static boolean oneTrustInitialized = false;
    public static String oneTrustCountryCode = "";
    public static String mCurrentGolferHomeCourses = null;

    // Rules AI
    public static boolean rulesAiGloballyEnabled = false;
    public static Boolean refreshMatchStatusOnRoundReviewPage = false;

    public static boolean mAreMultipleMemberships;
    public static boolean mAreMultipleGolfers;

    public static ArrayList<DraftScore> draftScores = new ArrayList<>();

    public static ArrayList<Golfer> addedGolfers = new ArrayList<>();

    public static boolean isGlxInitialized = false;
    public static boolean isGameInProgress = false;

    // For deeplinking
    public static String targetActivityFromDeeplinkAppOff = null;
    public static DeeplinkVariable targetActivityFromDeeplinkAppOn = null;

    /**
     * Becomes true when onServiceResult receives status 4 or 5 and is never reset here, so it
     * stays true for the rest of this instance's life.
     */
    protected boolean mFinishedFirstTask;

    /**
     * Shared singleton obtained in onCreate; onResume registers with it and onPause unregisters.
     */
    private ServiceManager mServiceManager;
    private Handler mHandler;
    /**
     * The deep-link variable this instance created, compared with the static field to tell whether
     * this activity is still the one notified of deep links.
     */
    private DeeplinkVariable mDeeplinkVariable;
    /**
     * Zero means no token time is known, and onResume then skips the refresh.
     */
    public static long lastTokenTime;

    /**
     * Filled in by every onCreate from the display metrics.
     */
    public static boolean isSmallDevice;
    public static boolean isTablet;
    public static DisplayMetrics metrics;
    public static double screenInches;
    public static int density;

    /**
     * Overwritten by each onCreate from the launching intent, so it becomes null when a screen is
     * started without that extra.
     */
    public static String mGhinNumber;

    public static Typeface national2NarrowBold;
    public static Typeface national2NarrowBoldItalic;
    public static Typeface national2NarrowMedium;
    public static Typeface national2NarrowRegular;
    public static Typeface nationalBlack;
    public static Typeface nationalBlackItalic;
    public static Typeface interBoldItalic;
    public static Typeface nationalBold;
    public static Typeface nationalBoldItalic;
    public static Typeface nationalBook;
    public static Typeface nationalBookItalic;
    public static Typeface nationalExtraBold;
    public static Typeface nationalLight;
    public static Typeface nationalLightItalic;
    public static Typeface nationalMedium;
    public static Typeface nationalMediumItalic;
    public static Typeface nationalRegular;
    public static Typeface nationalRegularItalic;
    public static Typeface nationalSemiBold;
    public static Typeface nationalSemiBoldItalic;
    public static Typeface nationalThin;
    public static Typeface nationalThinItalic;
    public static Typeface awesomeFontPro;
    public static Typeface interMedium;
    public static Typeface interBold;
    public static Typeface interRegular;
    public static Typeface interSemibold;
    public static Typeface national2NarrowExtraBoldItalic;

    public static int redColor;
    /**
     * onResume treats zero as not yet set and sends the user back to GhinLauncherActivity.
     */
    public static int brandColor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Created here when none exists. Each resumed activity then binds its own DeeplinkVariable,
        // and the owner drops its observer when destroyed.
        if (targetActivityFromDeeplinkAppOn == null) {
            bindDeeplinkObserver();
        }

        Configuration configuration = getResources().getConfiguration();
        // Masking leaves only the size class, and large or extra-large layouts count as tablets.
        int layoutSize = configuration.screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        isTablet = layoutSize >= Configuration.SCREENLAYOUT_SIZE_LARGE;

        // A window feature must be requested before any content is set, so subclasses call
        // setContentView only after super.onCreate.
        requestWindowFeature(Window.FEATURE_INDETERMINATE_PROGRESS);

        // Swaps the system default font families for Inter Regular across the app.
        FontsOverride.setDefaultFont(this, "DEFAULT", "fonts/Inter-Regular.ttf");
        FontsOverride.setDefaultFont(this, "MONOSPACE", "fonts/Inter-Regular.ttf");
        FontsOverride.setDefaultFont(this, "SERIF", "fonts/Inter-Regular.ttf");
        FontsOverride.setDefaultFont(this, "SANS_SERIF", "fonts/Inter-Regular.ttf");

        mHandler = new Handler();

        // Reset on every screen creation, so only work done after the newest onCreate can leave it
        // true.
        fromGhin = false;

        // Both values come from the extras that startGhinActivity and startNewGhinActivity add.
        mGhinNumber = getIntent().getStringExtra(EXTRA_GHIN_NUMBER);
        mCurrentGolfer = getIntent().getParcelableExtra(EXTRA_CURRENT_GOLFER);

        mServiceManager = ServiceManager.getInstance();

        // Each onCreate of any subclass reloads these typefaces from assets and replaces the
        // shared static instances.
        national2NarrowBold = Typeface.createFromAsset(this.getAssets(),
                "fonts/National2Narrow-Bold.otf");
        national2NarrowBoldItalic = Typeface.createFromAsset(this.getAssets(),
                "fonts/National2Narrow-BoldItalic.otf");
        national2NarrowMedium = Typeface.createFromAsset(this.getAssets(),
                "fonts/National2Narrow-Medium.otf");
        national2NarrowRegular = Typeface.createFromAsset(this.getAssets(),
                "fonts/National2Narrow-Regular.otf");
        nationalBlack = Typeface.createFromAsset(this.getAssets(),
                "fonts/National-Black.otf");
        nationalBlackItalic = Typeface.createFromAsset(this.getAssets(),
                "fonts/National-BlackItalic.otf");
        interBoldItalic = Typeface.createFromAsset(this.getAssets(),
                "fonts/Inter-BoldItalic.otf");
        nationalBold = Typeface.createFromAsset(this.getAssets(),
                "fonts/National-Bold.otf");
        nationalBoldItalic = Typeface.createFromAsset(this.getAssets(),
                "fonts/National-BoldItalic.otf");
        nationalBook = Typeface.createFromAsset(this.getAssets(),
                "fonts/National-Book.otf");
        nationalBookItalic = Typeface.createFromAsset(this.getAssets(),
                "fonts/National-BookItalic.otf");
        nationalExtraBold = Typeface.createFromAsset(this.getAssets(),
                "fonts/National-Extrabold.otf");
        nationalBoldItalic = Typeface.createFromAsset(this.getAssets(),
                "fonts/National-ExtraboldItalic.otf");
        nationalLight = Typeface.createFromAsset(this.getAssets(),
                "fonts/National-Light.otf");
        nationalLightItalic = Typeface.createFromAsset(this.getAssets(),
                "fonts/National-LightItalic.otf");
        nationalMedium = Typeface.createFromAsset(this.getAssets(),
                "fonts/National-Medium.otf");
        nationalMediumItalic = Typeface.createFromAsset(this.getAssets(),
                "fonts/National-MediumItalic.otf");
        nationalRegular = Typeface.createFromAsset(this.getAssets(),
                "fonts/National-Regular.otf");
        nationalRegularItalic = Typeface.createFromAsset(this.getAssets(),
                "fonts/National-RegularItalic.otf");
        nationalSemiBold = Typeface.createFromAsset(this.getAssets(),
                "fonts/National-Semibold.otf");
        national2NarrowExtraBoldItalic = Typeface.createFromAsset(this.getAssets(),
                "fonts/National2Narrow-ExtraboldItalic.otf");
        nationalSemiBoldItalic = Typeface.createFromAsset(this.getAssets(),
                "fonts/National-SemiboldItalic.otf");
        nationalThin = Typeface.createFromAsset(this.getAssets(),
                "fonts/National-Thin.otf");
        nationalThinItalic = Typeface.createFromAsset(this.getAssets(),
                "fonts/National-ThinItalic.otf");
        awesomeFontPro = Typeface.createFromAsset(this.getAssets(), "fonts/fontawesomepro.otf");
        interMedium = Typeface.createFromAsset(this.getAssets(), "fonts/Inter-Medium.otf");
        interBold = Typeface.createFromAsset(this.getAssets(), "fonts/Inter-Bold.otf");
        interRegular = Typeface.createFromAsset(this.getAssets(), "fonts/Inter-Regular.ttf");
        interSemibold = Typeface.createFromAsset(this.getAssets(), "fonts/Inter-SemiBold.ttf");

        redColor = getResources().getColor(R.color.genius_red);

        // get screen density
        metrics = getResources().getDisplayMetrics();
        // The cast drops the fraction, so a density of 2.75 is stored as 2 and 1.5 as 1.
        density = (int) metrics.density;

        // A 1080 by 2340 pixel screen at 400 dpi on both axes gives 2.7 and 5.85 inches, about
        // 6.44 inches diagonally, so it is not counted as small.
        screenInches = computeScreenSize(metrics);
        isSmallDevice = screenInches < 4.5;
    }

    /**
     * Creates a fresh variable with an empty value, attaches an observer bound to this activity
     * and publishes it as the static target, so deep links reported while the app runs reach this
     * screen.
     */
    private void bindDeeplinkObserver() {
        mDeeplinkVariable = new DeeplinkVariable("");
        TargetActivityObserver observer = new TargetActivityObserver(this);
        mDeeplinkVariable.addObserver(observer);
        targetActivityFromDeeplinkAppOn = mDeeplinkVariable;
    }

    // screen diagonal in inches
    private double computeScreenSize(DisplayMetrics metrics) {
        double width = Math.pow(metrics.widthPixels / metrics.xdpi, 2);
        double height = Math.pow(metrics.heightPixels / metrics.ydpi, 2);
        // Plain float division, since the pixel counts are divided by float dpi values.
        return Math.sqrt(width + height);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Another screen may have published its own variable in the meantime; rebinding makes the
        // resumed screen the one that observes deep links.
        if (targetActivityFromDeeplinkAppOn != mDeeplinkVariable) {
            bindDeeplinkObserver();
        }

        // The limit is twelve hours, 43,200,000 ms, measured from the last recorded token time.
        if (lastTokenTime != 0 && (System.currentTimeMillis() - lastTokenTime) > (12 * 60 * 60 * 1000)) {
            UserMethods.getToken(getApplicationContext(), new GhinCallback() {
                @Override
                public void onSuccess(Object data) {

                }

                @Override
                public void onFailure(String error) {

                }
            });
        }

        // Clears any progress state first so the replay below starts from a hidden indicator.
        showProgress(false);
        // Registering and then replaying each task's most recent result delivers outcomes that
        // arrived while this screen was paused.
        mServiceManager.registerListener(getServiceClientTag(), this);
        for (ServiceTask task : mServiceManager.getTasks(getServiceClientTag())) {
            ServiceTask.ServiceResult result = task.getMostRecentResult();
            onServiceResult(task, result.getStatus(), result.getResultData());
        }

        // Running from here leaves the screen through startGhinActivity, which also adds CLEAR_TOP
        // and the golfer extras.
        if (brandColor == 0) {
            Intent intent = new Intent(getApplicationContext(), GhinLauncherActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startGhinActivity(intent);
        }
    }

    @Override
    protected void onPause() {
        // Unregistering before super means no results reach a paused screen; they come back
        // through the replay in onResume.
        mServiceManager.unregisterListener(getServiceClientTag());
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Only the owner clears observers, so a variable taken over by another screen keeps that
        // screen's observer.
        if (targetActivityFromDeeplinkAppOn == mDeeplinkVariable) {
            // Kept non-null for the deep-link callers; only this activity's observer is let go.
            mDeeplinkVariable.deleteObservers();
        }
        super.onDestroy();
    }

    /**
     * Hook called with true while a task runs and false when it ends; subclasses override it to
     * show their own indicator.
     */
    public void showProgress(boolean show) {
        // Nothing by default
    }

    /**
     * Uses token 0 when the caller does not need to tell results apart.
     */
    public void startGhinTask(Intent intent) {
        startGhinTask(0, intent);
    }

    /**
     * Any active network counts, whether or not it can actually reach the internet.
     */
    private boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm.getActiveNetworkInfo() != null;
    }

    /**
     * With no network and the flag clear, the dialog is shown and no task is sent; the next call
     * then submits and clears the flag. The task copies the intent's action and extras, and the
     * token travels with the task.
     */
    public void startGhinTask(int token, Intent intent) {

        if (isNetworkConnected() || noInternetConnection) {
            noInternetConnection = false;
            ServiceTask task = new ServiceTask(GhinService.class);
            task.setAction(intent.getAction());
            task.setExtras(intent.getExtras());
            task.setToken(token);
            mServiceManager.submitTask(this, getServiceClientTag(), task, true);
        } else {
            noInternetConnection = true;
            // Posting to the UI thread lets this be called from any thread while the dialog is
            // still built on the main thread.
            runOnUiThread(new Runnable() {

                @Override
                public void run() {
                    new AlertDialog.Builder(GhinActivity.this)
                            .setMessage("An error has occurred.  This may be due to poor connection.  Please try again later.")
                            .setPositiveButton("OK", new DialogInterface.OnClickListener() {

                                // The button only closes the dialog; retrying is left to the user.
                                @Override
                                public void onClick(DialogInterface dialog, int which) {

                                }
                            }).show();
                }
            });

        }
    }

    /**
     * Names this screen's listener and tasks in ServiceManager, so it must return the same value
     * across pause and resume or the replay in onResume will not find the screen's tasks.
     */
    protected abstract String getServiceClientTag();

    /**
     * Statuses 2 and 3 show progress, 4 and 5 hide it and mark the first task finished, and any
     * other value changes nothing. Subclasses that override this should call super to keep that
     * behaviour.
     */
    @Override
    public void onServiceResult(ServiceTask task, int result, Bundle status) {
        // Update user interface
        if (result == 2 || result == 3) {
            showProgress(true);
        } else if (result == 4 || result == 5) {
            showProgress(false);

            mFinishedFirstTask = true;
        }
    }

    /**
     * CLEAR_TOP brings back an existing copy of the target screen and closes the screens above it.
     * Passing zero to overridePendingTransition switches off the transition animation.
     */
    public void startGhinActivity(Intent intent) {
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra(EXTRA_GHIN_NUMBER, mGhinNumber);
        intent.putExtra(EXTRA_CURRENT_GOLFER, mCurrentGolfer);
        startActivity(intent);
        this.overridePendingTransition(0, 0);
    }

    /**
     * Same as startGhinActivity but without CLEAR_TOP, so the caller's own flags alone decide how
     * the new screen is stacked.
     */
    public void startNewGhinActivity(Intent intent) {
        intent.putExtra(EXTRA_GHIN_NUMBER, mGhinNumber);
        intent.putExtra(EXTRA_CURRENT_GOLFER, mCurrentGolfer);
        startActivity(intent);
        this.overridePendingTransition(0, 0);
    }
}
