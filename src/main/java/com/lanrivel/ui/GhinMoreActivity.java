/*
 * Builds the "More" menu screen and supplies a static logout routine that other screens can call.
 * onCreate sets up the header and footer, initializes the GPS play SDK once, then builds the menu:
 * directly for trial golfers, or, for everyone else, only after the GPS subscription and then the
 * draft scores have loaded one after the other. Menu building fills two lists: correctOrderItems
 * holds the top-level rows in display order, and dashboardItems holds every top-level or nested
 * item that may need a click handler. setMenuOnItemsClick first inflates rows from
 * correctOrderItems, including nested rows through DashboardItem.inflateChildren, and then walks
 * dashboardItems to attach listeners by title. A row must therefore exist from the first pass
 * before the second pass can wire it.
 */
package com.lanrivel.ui;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.lanrivel.client.GhinApi;
import com.lanrivel.model.Subscription;
import com.lanrivel.network.GhinCallback;
import com.lanrivel.network.GlxMethods;
import com.lanrivel.network.GolferMethods;
import com.lanrivel.network.PicassoCache;
import com.lanrivel.network.ScoreMethods;
import com.lanrivel.provider.GhinDatabase;
import com.lanrivel.ui.glx.GhinGlxEnhancedGpsActivity;
import com.lanrivel.ui.glx.GhinGlxUpgradeToEnhancedGpsActivity;
import com.lanrivel.ui.gps_tutorial.EnhancedTutorialDialogFragment;
import com.lanrivel.utils.FirebaseHelper;
import com.lanrivel.utils.GhinCircleTransform;
import com.lanrivel.utils.GhinCustomDialogHelper;
import com.lanrivel.utils.GhinDateHelper;
import com.lanrivel.utils.GhinDpHelper;
import com.lanrivel.utils.GhinPostScoreHelper;
import com.lanrivel.utils.GhinTournamentsHelper;
import com.lanrivel.utils.GlxHelper;
import com.lanrivel.utils.LoggingHelper;
import com.lanrivel.utils.MenuHelper;
import com.lanrivel.utils.OneTrustHelper;
import com.lanrivel.utils.SharedPreferencesHelper;
import com.lanrivel.utils.SocialMediaHelper;
import com.lanrivel.utils.airship.AirshipHelper;
import com.galtavel.usga.GLPlayManager;
import com.galtavel.usga.GLSDKSetting;
import com.alrilio.android.leaguegenius.R;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import net.cachapa.expandablelayout.ExpandableLayout;

/**
 * onCreate and the menu builders dereference mCurrentGolfer without a null check, so the golfer
 * must already be loaded when this screen starts.
 */
public class GhinMoreActivity extends GhinActivity {
    /**
     * Returned by getServiceClientTag to identify this screen's service calls.
     */
    private static final String SERVICE_CLIENT_TAG = "ghin_more_page";
    private static final String TITLE = "More";
    private static final String GPS_GAMES = "GPS/Games";
    private static final String UPGRADE_TO_ENHANCED_GPS = "Upgrade to Enhanced GPS";
    private static final String MY_CARD = "My Card";
    /**
     * The escape adds a registered-trademark sign, and setMenuOnItemsClick must match this exact
     * string to route the row to the sign-up web view.
     */
    private static final String GET_HANDICAP_INDEX = "Get a Handicap Index\u00ae";
    private static final String YOUR_PRIVACY_CHOICES = "Your Privacy Choices";
    /**
     * Analytics key and values logged when the Latest or Social rows are clicked.
     */
    private static final String EVENT_KEY_LATEST_TAB = "Latest_Tab";
    private static final String EVENT_VALUE_NEWS = "News";
    private static final String EVENT_VALUE_SOCIAL = "Social";
    /**
     * Logged with the rewind event when the rewind row's listener is attached, not when it is
     * clicked.
     */
    private static final String EVENT_VALUE_REWIND = "more_menu_ghin_rewind_section_clicked";
    /**
     * Flat list of every item that may get a click handler, nested ones included, and rebuilt by
     * each create*MenuItems call; its order does not affect what is displayed.
     */
    private List<DashboardItem> dashboardItems;
    private ScrollView listScrollView;
    private RelativeLayout footerLayout;
    private RelativeLayout footerLayoutInactiveGolfer;
    /**
     * Assigned in onCreate before any menu is built, because both the rewind item's title and its
     * click-routing branch compare against this value.
     */
    private String REWIND_TITLE;
    /**
     * Shown while the subscription and draft scores load, then dismissed on success or handed to
     * the error-dialog helpers on failure.
     */
    private ProgressDialog mProgressDialog;
    private FirebaseAnalytics firebaseAnalytics;
    /**
     * Created in onCreate with the current golfer's number and used by the "My Golf Bag" and "Shot
     * Tracking" rows.
     */
    private GLPlayManager playManager;

    /**
     * Logs out along one of two paths. With remember-me on and clearShared false, the user
     * preferences are kept and only marked logged out; otherwise both preference stores are wiped.
     * League preferences, the last alert date, followed golfers, the cache and shared golfer state
     * are then cleared, and the login screen starts as a new task.
     */
    public static void logOutGolfer(GhinActivity ghinActivity, Boolean clearShared) {
        Intent intent = new Intent(ghinActivity, GhinLoginDpActivity.class);
        // Never reassigned, so ghinInitialized and golferHasOverview below are always reset to
        // false.
        Boolean shouldClearShared = false;

        SharedPreferences sharedPreferences = ghinActivity.getSharedPreferences("com.lanrivel.user_preferences", Context.MODE_PRIVATE);
        // For example, remember-me true with clearShared false keeps the stored preferences, while
        // clearShared true wipes them even when remember-me is on.
        if (sharedPreferences.getBoolean("com.lanrivel.remember_me", false) && !clearShared) {
            // Leaves the other stored values in place and only sets the logged-out and
            // notification-preferences first-run flags for code that reads these keys later.
            sharedPreferences
                    .edit()
                    .putBoolean("com.lanrivel.is_logged_out", true)
                    .putBoolean("com.lanrivel.notifications_prefs_first_run", true)
                    .apply();
        } else {
            // Paths to the preference backing files under the app data directory's shared_prefs
            // folder.
            String dir = ghinActivity.getApplicationInfo().dataDir;
            File securedPrefsFile = new File(dir + "/" + "shared_prefs/" + "com.lanrivel.user_secured_preferences");
            File regularPrefsFile = new File(dir + "/" + "shared_prefs/" + "com.lanrivel.user_preferences");
            // File.delete returns false when nothing could be deleted at this exact path, and the
            // store is then emptied through its editor instead, so its values are cleared either
            // way.
            if (!securedPrefsFile.delete()) {
                // The secured store is opened through the encrypted-preferences helper, so the
                // clear goes through that store's own editor.
                SharedPreferencesHelper.Companion.getEncryptedSharedPreferences(ghinActivity, "com.lanrivel.user_secured_preferences")
                        .edit().clear().apply();
            }
            if (!regularPrefsFile.delete()) {
                sharedPreferences.edit().clear().apply();
            }
        }

        // Each extra cleanup has its own try block, so a failure in one does not stop the rest of
        // the logout.
        try {
            SharedPreferences leaguePrefs =
                    ghinActivity.getSharedPreferences("ghin_league_preferences", Context.MODE_PRIVATE);
            SharedPreferences.Editor myLeaguePrefsEdit = leaguePrefs.edit();
            myLeaguePrefsEdit.clear();
            myLeaguePrefsEdit.apply();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // Only the last_alert_date key is removed, and any other keys in this file are kept.
            SharedPreferences pushNotifPref = ghinActivity.getSharedPreferences("com.advancedmobile.android.ghin", Context.MODE_PRIVATE);
            SharedPreferences.Editor pushNotifEditor = pushNotifPref.edit();
            pushNotifEditor.remove("last_alert_date");
            pushNotifEditor.apply();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Removes the followed-golfer rows from the local database.
        GhinDatabase.deleteRecords("followed_golfer", new GhinDatabase(ghinActivity.getApplicationContext()));
        // Resets the push-notification named user so this device is no longer tied to the golfer
        // who logged out.
        AirshipHelper.Companion.resetNamedUser();
        // These are static fields shared across screens, which is why this static method can reset
        // them; the next login starts without a current golfer or a stored course-handicap
        // instance.
        mCurrentGolfer = null;
        chInstanceStored = false;
        fromGhin = false;
        ghinInitialized = shouldClearShared;
        golferHasOverview = shouldClearShared;

        // Any failure while emptying the cache is swallowed inside deleteCache, so logout
        // continues.
        deleteCache(ghinActivity.getApplicationContext());
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // Once setFlags has run, the intent carries CLEAR_TASK, and adding NEW_TASK makes login
        // the root of a fresh task with the old activities removed.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ghinActivity.startActivity(intent);
        // Passing zero for both animations switches off the transition to the login screen.
        ghinActivity.overridePendingTransition(0, 0);
        ghinActivity.finish();
    }

    /**
     * Removes the app cache directory tree and ignores any exception, so a partial deletion is
     * possible and nothing is reported.
     */
    public static void deleteCache(Context context) {
        try {
            File dir = context.getCacheDir();
            deleteDir(dir);
        } catch (Exception e) {
        }
    }

    /**
     * Deletes recursively, children first, because a non-empty directory cannot be removed. It
     * stops and returns false at the first child that fails. A plain file is deleted directly, and
     * a null or nonexistent path returns false. For example, a cache with a.txt and sub/b.txt
     * deletes b.txt, sub and a.txt in listing order, then the directory itself.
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
            // Reached only when every child was deleted; the directory itself is removed too, not
            // just emptied.
            return dir.delete();
        } else if (dir != null && dir.isFile()) {
            return dir.delete();
        } else {
            return false;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Tablets get their own page layout, and setMenuOnItemsClick and inflateChildren pick the
        // matching row layouts.
        if (isTablet) {
            setContentView(R.layout.page_ghin_more_t);
        } else {
            setContentView(R.layout.page_ghin_more);
        }

        MenuHelper.setupMenu(this);
        // Keeps the soft keyboard hidden while this screen is shown.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        // The action bar is hidden because setupHeader shows this screen's own header.
        getSupportActionBar().hide();

        AirshipHelper.Companion.trackPageAirship(AirshipHelper.AirshipScreen.MORE_MENU);

        // Header and footer depend only on golfer state, so they are set up before the
        // asynchronous menu load.
        setupHeader();

        setupFooter();

        // isGlxInitialized is a shared flag, so the SDK is initialized only once, however many
        // times this screen is created.
        if (!isGlxInitialized) {
            GLSDKSetting.Companion.initializeWithKey(this, "YOUR_GLX_SDK_KEY");
            isGlxInitialized = true;
        }

        playManager = new GLPlayManager(this, false, 49.99, mCurrentGolfer.getGhinNumber());
        // Masks off the alpha byte and formats the remaining RGB as six hex digits; for example, a
        // brandColor of 0xFF1A2B3C becomes "#1A2B3C".
        playManager.setStateAssociationColor(String.format("#%06X", (0xFFFFFF & brandColor)));

        listScrollView = (ScrollView) findViewById(R.id.list);
        // Must be set before createNormalMoreMenuItems runs and before the listeners are wired,
        // since both read it.
        REWIND_TITLE = "2025 GHIN Rewind";
        // Filled by one of the menu builders with the top-level rows in the order they appear on
        // screen.
        ArrayList<DashboardItem> correctOrderItems = new ArrayList<>();
        // Trial golfers get a menu built at once, with no network calls.
        if (mCurrentGolfer.isTrial()) {
            createTrialMoreMenuItems(correctOrderItems);
            setMenuOnItemsClick(correctOrderItems);
        } else {
            String ghinNumber = mGhinNumber;
            // The dialog stays up through both requests below and is dismissed only after the
            // draft scores arrive.
            mProgressDialog = GhinCustomDialogHelper.showProgressDialog(this);
            // The subscription is fetched first and the draft scores only after it succeeds,
            // because createNormalMoreMenuItems reads both the subscription and draftScores.
            GlxMethods.getGpsSubscriptions(ghinNumber, new GhinCallback() {
                @Override
                public void onSuccess(Object result) {
                    // A successful call with a null result is treated like a failure: the generic
                    // error is shown and the screen is left.
                    if (result != null) {
                        // Stored in the shared subscription field, which the "My Subscription" and
                        // "My Trial" click handlers read again when clicked.
                        subscription = (Subscription) result;
                        ScoreMethods.getDraftScores(mGhinNumber, new GhinCallback() {
                            @Override
                            public void onSuccess(Object result) {
                                // Only the list's size is used later, to decide whether the "Saved
                                // Rounds" row appears.
                                draftScores = (ArrayList) result;
                                GhinCustomDialogHelper.dismissProgressDialog(mProgressDialog);
                                createNormalMoreMenuItems(correctOrderItems);
                                setMenuOnItemsClick(correctOrderItems);
                            }

                            @Override
                            public void onFailure(String message) {
                                // This uses the error dialog without "AndBack", unlike the
                                // subscription failures, and no menu is built in this case.
                                GhinCustomDialogHelper.showErrorDialog(GhinMoreActivity.this, message, mProgressDialog);
                            }
                        });
                    } else {
                        // The subscription result was null, so the generic error string is shown
                        // instead of a server message.
                        GhinCustomDialogHelper.showErrorDialogAndBack(GhinMoreActivity.this, getString(R.string.generic_error), mProgressDialog);
                    }
                }

                @Override
                public void onFailure(String s) {
                    // A failed subscription request shows the error and leaves the screen, as no
                    // menu can be built.
                    GhinCustomDialogHelper.showErrorDialogAndBack(GhinMoreActivity.this, s, mProgressDialog);
                }
            });
        }
    }

    /**
     * Works in two passes. The first inflates a row for each top-level item, styles it and adds it
     * to the content layout, inflating any nested rows too. The second walks dashboardItems and
     * attaches listeners by title, where the first matching branch wins. Items that never got a
     * row in the first pass are skipped.
     */
    private void setMenuOnItemsClick(ArrayList<DashboardItem> correctOrderItems) {
        LinearLayout layout = (LinearLayout) findViewById(R.id.content);
        // One Bundle is reused for every analytics event below; each branch overwrites the same
        // key just before logging, so each event carries its own value.
        Bundle bundle = new Bundle();
        for (int i = 0; i < correctOrderItems.size(); i++) {
            DashboardItem w = correctOrderItems.get(i);
            int ghinMoreSection = isTablet ? R.layout.ghin_more_section_t : R.layout.ghin_more_section;

            // Inflated with attachToRoot false so the row gets the container's layout params but
            // is added only after it is configured.
            View rowView = LayoutInflater.from(getApplicationContext()).inflate(ghinMoreSection, layout, false);
            // Storing the view on the item is what lets the second pass find and wire this row.
            w.row = rowView;

            TextView rowText = (TextView) w.row.findViewById(R.id.title);
            rowText.setText(w.title);
            rowText.setTypeface(nationalSemiBold);
            rowText.setTextColor(brandColor);

            ImageView arrowHolder = (ImageView) w.row.findViewById(R.id.more_dropdown_arrow);
            // An item with no sub-items loses its arrow. An empty sub-item list keeps the arrow
            // visible but untinted, and only a non-empty list gets the brand tint.
            if (w.subItems == null) {
                arrowHolder.setVisibility(View.GONE);
            }
            if (w.subItems != null && w.subItems.size() > 0) {
                arrowHolder.getDrawable().setColorFilter(brandColor, PorterDuff.Mode.SRC_ATOP);
            }

            // The divider is hidden under the last top-level row only.
            if (i == correctOrderItems.size() - 1) {
                View divider = rowView.findViewById(R.id.ghin_more_divider);
                divider.setVisibility(View.GONE);
            }

            // For inactive golfers these three rows are still inflated and added, just hidden; for
            // example, an inactive golfer's "Handicap Calculator" row exists but is GONE.
            if (!mCurrentGolfer.isActive()) {
                switch (w.title) {
                    case MY_CARD:
                    case "Handicap Calculator":
                    case "Handicap History":
                        w.row.setVisibility(View.GONE);
                        break;
                }
            }

            // Nested rows must be inflated now so they carry a row before the listener pass below.
            w.inflateChildren(getApplicationContext());

            layout.addView(w.row);
        }

        // Branch order matters here: specific titles are tested before the generic targetIntent
        // fallback at the end, so an item matching an earlier branch never gets its targetIntent
        // launched directly.
        for (int i = 0; i < dashboardItems.size(); i++) {
            DashboardItem w = dashboardItems.get(i);

            // Items whose row was never inflated have a null row and are skipped, so they get no
            // listener.
            if (w.row != null) {
                if (w.title.equals("Log Out")) {
                    // Passes clearShared false, so a remember-me login keeps its stored
                    // preferences.
                    w.row.setOnClickListener((View view) -> logOutGolfer(this, false));
                } else if (mCurrentGolfer.isActive() && w.title.equals(getString(R.string.play_gps_games_button))) {
                    w.row.setOnClickListener((View view) -> {
                        GlxHelper.Companion.sendAnalyticsToFirebase(this, firebaseAnalytics, "event_play_with_gps_button_click", "More_Menu");
                        GhinPostScoreHelper.managePostScore("play", true, this);
                    });
                } else if (w.title.equals("Course Maps")) {
                    w.row.setOnClickListener((View view) -> {
                        GlxHelper.Companion.sendAnalyticsToFirebase(this, firebaseAnalytics, "event_course_maps_entry_click", "More_Menu");
                        startGhinActivity(w.targetIntent);
                    });
                } else if (w.title.equals("How to Use Enhanced GPS")) {
                    // Analytics for this and several branches below is logged when the listener is
                    // attached, that is, each time the menu is built, not when the row is clicked.
                    bundle.putString("more_menu_enhanced_gps_tab", "how_to_use_enhanced_gps_pressed");
                    firebaseAnalytics.logEvent("enhanced_gps_trial_tracking", bundle);
                    w.row.setOnClickListener((View view) -> new EnhancedTutorialDialogFragment().show(getSupportFragmentManager(), "enhanced_tutorial"));
                } else if (w.auxTitle != null && w.auxTitle.equals("Tournaments")) {
                    w.row.setOnClickListener((View view) -> startGhinActivity(w.targetIntent));
                } else if (mCurrentGolfer.isActive() && w.title.equals("Saved Rounds")) {
                    w.row.setOnClickListener((View view) -> startGhinActivity(w.targetIntent));
                } else if (w.title.equals("Enhanced GPS") ||
                        w.title.equals("GPS") ||
                        w.title.equals("Upgrade to Enhanced GPS") ||
                        w.title.equals("Try Enhanced GPS")) {

                    // Every title in this group except plain "GPS" shows the badge icon, when the
                    // row's layout has one.
                    if (w.row != null && !w.title.equals("GPS")) {
                        ImageView badgeIcon = (ImageView) w.row.findViewById(R.id.title_badge_icon);
                        if (badgeIcon != null) {
                            badgeIcon.setVisibility(View.VISIBLE);
                        }
                    }

                    // "Enhanced GPS" and "GPS" are group rows, so a click expands their nested
                    // entries instead of launching anything.
                    if (w.title.equals("Enhanced GPS")) {
                        w.setDropdownClickListener();
                    }

                    if (w.title.equals("GPS")) {
                        w.setDropdownClickListener();
                    }

                    if (w.title.equals("Upgrade to Enhanced GPS")) {
                        bundle.putString("more_menu_enhanced_gps_tab", "Upgrade to Enhanced GPS");
                        firebaseAnalytics.logEvent("enhanced_gps_trial_tracking", bundle);
                        // A lapsed golfer sees the features dialog opened with the
                        // "lapsed-enhanced" argument, while "Try Enhanced GPS" below uses
                        // "pre-enhanced".
                        w.row.setOnClickListener((View view) ->
                                GhinEnhancedGpsFeaturesDialog.newInstance("lapsed-enhanced").show(getSupportFragmentManager(), "enhanced_tutorial")
                        );
                    }

                    if (w.title.equals("Try Enhanced GPS")) {
                        bundle.putString("more_menu_enhanced_gps_tab", "try_enhanced_gps_pressed");
                        firebaseAnalytics.logEvent("enhanced_gps_trial_tracking", bundle);
                        w.row.setOnClickListener((View view) ->
                                GhinEnhancedGpsFeaturesDialog.newInstance("pre-enhanced").show(getSupportFragmentManager(), "enhanced_tutorial")
                        );
                    }
                } else if (w.title.equals("My Golf Bag")) {
                    w.row.setOnClickListener((View view) -> playManager.showMyBagScreen());
                } else if (w.title.equals("Shot Tracking")) {
                    w.row.setOnClickListener((View view) -> playManager.showMyRoundsScreen());
                } else if (w.title.equals("My Subscription")) {
                    // The subscription start date, end date and auto-renew flag are read when the
                    // row is clicked, from the subscription loaded in onCreate.
                    w.row.setOnClickListener((View view) ->
                            GhinGpsStatusDialog.newInstance(
                                            "active",
                                            subscription.getCurrentSubStartDate(),
                                            subscription.getCurrentSubEndDate(),
                                            subscription.getAutoRenew()
                                    )
                                    .show(getSupportFragmentManager(), "enhanced_tutorial")
                    );
                } else if (w.title.equals("My Trial")) {
                    bundle.putString("more_menu_enhanced_gps_tab", "my_trial_pressed");
                    firebaseAnalytics.logEvent("enhanced_gps_trial_tracking", bundle);
                    // The trial dialog shows the trial start date and a fixed "After one round"
                    // end text, with auto-renew false.
                    w.row.setOnClickListener((View view) -> GhinGpsStatusDialog.newInstance(
                                            "in_progress",
                                            subscription.getTrialStartDate(),
                                            "After one round",
                                            false
                                    )
                                    .show(getSupportFragmentManager(), "enhanced_tutorial")
                    );
                } else if (w.title.equals("GPS/Games")) {
                    // The content description gives accessibility services a label that marks this
                    // row as an expandable section.
                    w.row.setContentDescription("GPS/Games expand section");
                    w.setDropdownClickListener();
                } else if (w.title.equals(REWIND_TITLE)) {
                    FirebaseHelper.logEvent(firebaseAnalytics, "GHIN_Rewind_2025", "Subject", EVENT_VALUE_REWIND);
                    w.row.setContentDescription(REWIND_TITLE);
                    // The click goes through setupRewindIntent, which first fetches the year-end
                    // summaries before opening the screen.
                    w.row.setOnClickListener(view -> setupRewindIntent(w.targetIntent));
                } else if (w.title.equals(mCurrentGolfer.getAssociationName())) {
                    w.row.setContentDescription(mCurrentGolfer.getAssociationName() + " expand section");
                    w.setDropdownClickListener();
                } else if (w.title.equals("Support & Legal")) {
                    w.row.setContentDescription("Support & Legal expand section");
                    w.setDropdownClickListener();
                } else if (w.title.equals("Latest")) {
                    w.row.setOnClickListener((View view) -> {
                        FirebaseHelper.logEvent(firebaseAnalytics, getString(R.string.event_latest_tabbing), EVENT_KEY_LATEST_TAB, EVENT_VALUE_NEWS);
                        startGhinActivity(w.targetIntent);
                    });
                } else if (w.title.equals("Social")) {
                    w.row.setOnClickListener((View view) -> {
                        FirebaseHelper.logEvent(firebaseAnalytics, getString(R.string.event_latest_tabbing), EVENT_KEY_LATEST_TAB, EVENT_VALUE_SOCIAL);
                        SocialMediaHelper.INSTANCE.openSocialApp(this);
                    });
                } else if (w.title.equals("Contact Us")) {
                    // Returning true from sendLogsEmail marks the long press as consumed, so it
                    // does not also trigger the normal click.
                    w.row.setOnLongClickListener(v -> sendLogsEmail());
                    w.row.setOnClickListener(view -> startGhinActivity(w.targetIntent));
                } else if (w.title.equals(GET_HANDICAP_INDEX)) {
                    w.row.setOnClickListener((View view) -> {
                        FirebaseHelper.logEvent(firebaseAnalytics, "Trial_Sign_Up_Click", "Screen_Name", "More_Menu");
                        GhinDpHelper.redirectToSignUpWebview(this);
                    });
                } else if (w.title.equals(YOUR_PRIVACY_CHOICES) && oneTrustCountryCode.equals("US")) {
                    w.row.setOnClickListener(view -> OneTrustHelper.INSTANCE.setupOneTrustBanner(this));
                } else if (w.targetIntent != null) {
                    w.row.setOnClickListener((View view) -> startGhinActivity(w.targetIntent));
                }
            }
        }
    }

    /**
     * Offers the first log file as an email attachment through a content URI. It does nothing when
     * the file is missing or no app can handle the intent, and it always returns true so the long
     * press counts as handled.
     */
    private boolean sendLogsEmail() {
        File file = new File(getApplicationContext().getApplicationInfo().dataDir, "files/lumberjack/logs_1.log");
        if (file.exists()) {
            // The authority must match a FileProvider declared as the package name plus
            // ".fileprovider", or getUriForFile throws.
            Uri fileUri = FileProvider.getUriForFile(
                    this,
                    getApplicationContext().getPackageName() + ".fileprovider",
                    file
            );

            Intent intent = new Intent(Intent.ACTION_SEND);
            // The message/rfc822 type narrows the chooser to apps that handle email.
            intent.setType("message/rfc822");
            intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.log_email_subject, GhinDateHelper.getCurrentDateString()));
            intent.putExtra(Intent.EXTRA_TEXT, LoggingHelper.INSTANCE.getLogEmailBody(this));
            intent.putExtra(Intent.EXTRA_STREAM, fileUri);
            // Grants the receiving app temporary read access to the content URI, which it
            // otherwise could not open.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

            // Starting only when some activity resolves the intent avoids
            // ActivityNotFoundException on devices with no email app.
            if (intent.resolveActivity(getPackageManager()) != null) {
                startActivity(Intent.createChooser(intent, null));
            }
        }
        return true;
    }

    /**
     * Inactive golfers get the alternate footer in place of the normal one; for active golfers
     * both keep their layout defaults.
     */
    private void setupFooter() {
        footerLayout = (RelativeLayout) findViewById(R.id.footer_layout);
        footerLayoutInactiveGolfer = (RelativeLayout) findViewById(R.id.footer_layout_inactive_golfers);

        if (!mCurrentGolfer.isActive()) {
            footerLayout.setVisibility(View.GONE);
            footerLayoutInactiveGolfer.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Trial golfers get a simple title bar; everyone else gets the association header with name,
     * brand background and a round logo.
     */
    private void setupHeader() {
        if (mCurrentGolfer.isTrial()) {
            LinearLayout headerLayout = (LinearLayout) findViewById(R.id.header_layout);
            headerLayout.setVisibility(View.VISIBLE);
            headerLayout.setBackgroundColor(brandColor);
            TextView titleText = (TextView) headerLayout.findViewById(R.id.page_title);
            titleText.setText(TITLE);
            titleText.setTypeface(nationalRegular);

        } else {
            RelativeLayout profileHeader = (RelativeLayout) findViewById(R.id.header_more);
            profileHeader.setVisibility(View.VISIBLE);

            TextView nameText = (TextView) findViewById(R.id.association_name);
            ImageView assocImageView = (ImageView) findViewById(R.id.association_image);
            ImageView imageBackground = (ImageView) findViewById(R.id.association_image_background);

            nameText.setTypeface(nationalMedium);

            nameText.setText(mCurrentGolfer.getAssociationName());
            nameText.setContentDescription(mCurrentGolfer.getAssociationName() + " more screen");
            RelativeLayout assocLayout = (RelativeLayout) findViewById(R.id.association_area);
            assocLayout.setBackgroundColor(brandColor);

            // When the logo URL carries a caching_id query parameter, that id is the cache key, so
            // URLs that differ elsewhere but share caching_id=7 reuse one cached image; otherwise
            // the full URL is the key.
            Uri uri = Uri.parse(associationLogoUrl);
            String cachingId = uri.getQueryParameter("caching_id");
            Picasso picasso = PicassoCache.getPicassoInstance(getApplicationContext());

            // A failed load falls back to the bundled logo drawable, and successful loads are
            // cropped to a circle.
            if (cachingId != null) {
                picasso.load(associationLogoUrl)
                        .stableKey(cachingId)
                        .error(R.drawable.usga_ghin_logo)
                        .transform(new GhinCircleTransform())
                        .into(assocImageView);
            } else {
                picasso.load(associationLogoUrl)
                        .stableKey(associationLogoUrl)
                        .error(R.drawable.usga_ghin_logo)
                        .transform(new GhinCircleTransform())
                        .into(assocImageView);
            }
            imageBackground.setColorFilter(new PorterDuffColorFilter(Color.WHITE, PorterDuff.Mode.OVERLAY));
            int white = Integer.decode("#FFFF");
            imageBackground.setImageDrawable(new ColorDrawable(white));
        }
    }

    /**
     * Builds the trial menu. The sign-up entry comes first, then My Profile and Settings for
     * active golfers only, a "Support & Legal" group of six web pages, and finally Log Out. An
     * active trial golfer sees sign-up, My Profile, Settings, Support & Legal and Log Out; an
     * inactive one sees sign-up, Support & Legal and Log Out.
     */
    public void createTrialMoreMenuItems(ArrayList<DashboardItem> correctOrderItems) {
        dashboardItems = new ArrayList<>();

        // This item carries the sign-up title; its null targetIntent does not matter because that
        // title has its own click branch.
        DashboardItem tournamentsItem = new DashboardItem();
        tournamentsItem.title = GET_HANDICAP_INDEX;
        tournamentsItem.targetIntent = null;

        DashboardItem myProfileItem = new DashboardItem();
        myProfileItem.title = "My Profile";
        myProfileItem.targetIntent = new Intent(this, GhinMyProfileActivity.class);

        DashboardItem settingsItem = new DashboardItem();
        settingsItem.title = "Settings";
        settingsItem.targetIntent = new Intent(this, GhinSettingsActivity.class);

        DashboardItem WHSChangesItem = new DashboardItem();
        WHSChangesItem.title = "2024 WHS Changes";
        WHSChangesItem.targetIntent = new Intent(this, GhinWebviewActivity.class);
        // Each web page entry reuses GhinWebviewActivity and differs only in its click_source
        // extra.
        WHSChangesItem.targetIntent.putExtra("click_source", "2024 WHS Changes");

        DashboardItem contactUsItem = new DashboardItem();
        contactUsItem.title = "Contact Us";
        contactUsItem.targetIntent = new Intent(this, GhinWebviewActivity.class);
        contactUsItem.targetIntent.putExtra("click_source", "Contact Us");

        DashboardItem FAQsItem = new DashboardItem();
        FAQsItem.title = "FAQs";
        FAQsItem.targetIntent = new Intent(this, GhinWebviewActivity.class);
        FAQsItem.targetIntent.putExtra("click_source", "FAQs");

        DashboardItem privacyItem = new DashboardItem();
        privacyItem.title = "Privacy Policy";
        privacyItem.targetIntent = new Intent(this, GhinWebviewActivity.class);
        privacyItem.targetIntent.putExtra("click_source", "Privacy Policy");

        DashboardItem termsItem = new DashboardItem();
        termsItem.title = "Terms of Service";
        termsItem.targetIntent = new Intent(this, GhinWebviewActivity.class);
        termsItem.targetIntent.putExtra("click_source", "Terms of Service");
        
        DashboardItem trialTermsItem = new DashboardItem();
        trialTermsItem.title = "GHIN Trial Terms of Service";
        trialTermsItem.targetIntent = new Intent(this, GhinWebviewActivity.class);
        trialTermsItem.targetIntent.putExtra("click_source", "GHIN Trial Terms of Service");

        DashboardItem logOutItem = new DashboardItem();
        logOutItem.title = "Log Out";
        // The click handler for "Log Out" calls logOutGolfer instead of launching this intent.
        logOutItem.targetIntent = new Intent(this, GhinLoginDpActivity.class);

        DashboardItem supportLegalItem = new DashboardItem();
        supportLegalItem.title = "Support & Legal";
        supportLegalItem.targetIntent = null;
        // A non-null subItems list is what makes the row expandable: the arrow shows, children are
        // inflated, and the group branch sets the dropdown listener.
        supportLegalItem.subItems = new ArrayList<>();

        dashboardItems.add(tournamentsItem);
        correctOrderItems.add(tournamentsItem);
        if (mCurrentGolfer.isActive()) {
            dashboardItems.add(myProfileItem);
            correctOrderItems.add(myProfileItem);
            dashboardItems.add(settingsItem);
            correctOrderItems.add(settingsItem);
        }
        dashboardItems.add(WHSChangesItem);
        // These pages go into dashboardItems only for their handlers; they appear on screen only
        // nested inside the group.
        dashboardItems.add(contactUsItem);
        dashboardItems.add(FAQsItem);
        dashboardItems.add(privacyItem);
        dashboardItems.add(termsItem);
        dashboardItems.add(trialTermsItem);
        dashboardItems.add(logOutItem);
        supportLegalItem.subItems.add(WHSChangesItem);
        supportLegalItem.subItems.add(contactUsItem);
        supportLegalItem.subItems.add(FAQsItem);
        supportLegalItem.subItems.add(privacyItem);
        supportLegalItem.subItems.add(termsItem);
        supportLegalItem.subItems.add(trialTermsItem);
        correctOrderItems.add(supportLegalItem);
        correctOrderItems.add(logOutItem);
        // Added last, which does not matter because dashboardItems order only affects wiring, not
        // display.
        dashboardItems.add(supportLegalItem);
    }

    /**
     * Builds the full menu from golfer, subscription, draft-score and association state. The
     * top-level order is Handicap Calculator, the GPS group (conditional), Saved Rounds
     * (conditional), My Card, Handicap History, My Profile, Settings, the rewind entries, Change
     * Golfer, the association group, Support & Legal and Log Out.
     */
    private void createNormalMoreMenuItems(ArrayList<DashboardItem> correctOrderItems) {
        // Either saved-round preference file existing, or any draft score, makes "Saved Rounds"
        // appear.
        File savedRound = new File(getApplicationContext().getApplicationInfo().dataDir + "/shared_prefs/"
                + "saved_round" + mGhinNumber + ".xml");
        File savedRoundGroup = new File(getApplicationContext().getApplicationInfo().dataDir + "/shared_prefs/"
                + "saved_round_group_" + mGhinNumber + ".xml");

        DashboardItem gpsGames = new DashboardItem();
        gpsGames.title = getString(R.string.play_gps_games_button);
        gpsGames.targetIntent = new Intent(this, GhinSelectCourseActivity.class);

        DashboardItem handicapCalculatorItem = new DashboardItem();
        handicapCalculatorItem.title = "Handicap Calculator";
        // With a stored course-handicap instance the calculator opens directly; otherwise course
        // selection opens first with target_activity "ch_calc".
        handicapCalculatorItem.targetIntent = chInstanceStored ?
                new Intent(this, GhinHandicapCalculatorActivity.class) :
                new Intent(this, GhinSelectCourseActivity.class);
        handicapCalculatorItem.targetIntent.putExtra("target_activity", "ch_calc");

        DashboardItem courseMapsItem = new DashboardItem();
        courseMapsItem.title = "Course Maps";
        courseMapsItem.targetIntent = new Intent(this, GhinSelectCourseActivity.class);
        courseMapsItem.targetIntent.putExtra("target_activity", "glx");

        DashboardItem upgradeToEnhanced = new DashboardItem();
        upgradeToEnhanced.title = UPGRADE_TO_ENHANCED_GPS;
        upgradeToEnhanced.targetIntent = new Intent(this, GhinGlxUpgradeToEnhancedGpsActivity.class);

        DashboardItem enhancedGps = new DashboardItem();
        enhancedGps.title = "Enhanced GPS";
        enhancedGps.targetIntent = new Intent(this, GhinGlxEnhancedGpsActivity.class);

        DashboardItem tournamentsItem = new DashboardItem();
        tournamentsItem.title = "Tournament and Events (USGA TM)";
        tournamentsItem.targetIntent = new Intent(this, GhinTournamentsAndEventsActivity.class);

        DashboardItem savedRoundsItem = new DashboardItem();
        savedRoundsItem.title = "Saved Rounds";
        savedRoundsItem.targetIntent = new Intent(this, GhinSavedRoundsActivity.class);

        DashboardItem hiHistoryItem = new DashboardItem();
        hiHistoryItem.title = "Handicap History";
        hiHistoryItem.targetIntent = new Intent(this, GhinHiHistoryActivity.class);

        DashboardItem myCard = new DashboardItem();
        myCard.title = MY_CARD;
        myCard.targetIntent = new Intent(this, GhinMyCardActivity.class);

        // Its title is filled in later from tournamentsAndEventsCategory, and auxTitle stays the
        // key the click pass matches on.
        DashboardItem tournamentsItemAuxIntent = new DashboardItem();
        tournamentsItemAuxIntent.auxTitle = "Tournaments";

        tournamentsItemAuxIntent.targetIntent = new Intent(this, GhinWebviewActivity.class);
        tournamentsItemAuxIntent.targetIntent.putExtra("click_source", "Tournaments");

        DashboardItem latestItem = new DashboardItem();
        latestItem.title = "Latest";
        latestItem.targetIntent = new Intent(this, GhinLatestActivity.class);

        DashboardItem socialItem = new DashboardItem();
        socialItem.title = "Social";

        DashboardItem myProfileItem = new DashboardItem();
        myProfileItem.title = "My Profile";
        myProfileItem.targetIntent = new Intent(this, GhinMyProfileActivity.class);

        DashboardItem settingsItem = new DashboardItem();
        settingsItem.title = "Settings";
        settingsItem.targetIntent = new Intent(this, GhinSettingsActivity.class);

        DashboardItem memberShipsItem = new DashboardItem();
        memberShipsItem.title = "Memberships";
        memberShipsItem.targetIntent = new Intent(this, GhinMembershipsActivity.class);
        memberShipsItem.targetIntent.putExtra("more", true);

        DashboardItem changeProfileItem = new DashboardItem();
        changeProfileItem.title = "Change Golfer";
        changeProfileItem.targetIntent = new Intent(this, GhinChangeGolferDpActivity.class);
        changeProfileItem.targetIntent.putExtra("more", true);

        DashboardItem howToUseGpsItem = new DashboardItem();
        howToUseGpsItem.title = "How to Use Enhanced GPS";
        howToUseGpsItem.targetIntent = null;

        DashboardItem contactUsItem = new DashboardItem();
        contactUsItem.title = "Contact Us";
        contactUsItem.targetIntent = new Intent(this, GhinWebviewActivity.class);
        contactUsItem.targetIntent.putExtra("click_source", "Contact Us");

        DashboardItem assocNewsItem = new DashboardItem();
        // The title comes from a string resource formatted with the association's short name.
        assocNewsItem.title = getString(R.string.association_news_banner_text, mCurrentGolfer.getShortAssocName());
        assocNewsItem.targetIntent = new Intent(this, GhinWebviewActivity.class);
        assocNewsItem.targetIntent.putExtra("click_source", "Association News");

        DashboardItem assocWebsiteItem = new DashboardItem();
        assocWebsiteItem.title = mCurrentGolfer.getShortAssocName() + " Website";
        assocWebsiteItem.targetIntent = new Intent(this, GhinWebviewActivity.class);
        assocWebsiteItem.targetIntent.putExtra("click_source", " Website");

        DashboardItem rewindMenuItem = new DashboardItem();
        rewindMenuItem.title = REWIND_TITLE;
        rewindMenuItem.targetIntent = new Intent(this, GhinRewindActivity.class);
        // The rewind screen receives the golfer number, first name and full name as extras.
        rewindMenuItem.targetIntent.putExtra("com.lanrivel.ghin_number", mGhinNumber);
        rewindMenuItem.targetIntent.putExtra("golfer_name",
                mCurrentGolfer.getFirstName());
        rewindMenuItem.targetIntent.putExtra("golfer_full_name",
                mCurrentGolfer.getFirstName() + " " + mCurrentGolfer.getLastName());

        DashboardItem rewindMenuItem2 = new DashboardItem();
        // This test entry is added only when the API base URL equals the staging URL.
        rewindMenuItem2.title = REWIND_TITLE + " Test";
        rewindMenuItem2.targetIntent = new Intent(this, GhinRewindTestActivity.class);

        DashboardItem aboutItem = new DashboardItem();
        aboutItem.title = "About";
        aboutItem.targetIntent = new Intent(this, GhinAboutActivity.class);

        DashboardItem privacyItem = new DashboardItem();
        privacyItem.title = "Privacy Policy";
        privacyItem.targetIntent = new Intent(this, GhinWebviewActivity.class);
        privacyItem.targetIntent.putExtra("click_source", "Privacy Policy");

        DashboardItem termsItem = new DashboardItem();
        termsItem.title = "Terms of Service";
        termsItem.targetIntent = new Intent(this, GhinWebviewActivity.class);
        termsItem.targetIntent.putExtra("click_source", "Terms of Service");

        DashboardItem privacyChoicesItem = new DashboardItem();
        privacyChoicesItem.title = YOUR_PRIVACY_CHOICES;
        privacyChoicesItem.targetIntent = null;

        DashboardItem FAQsItem = new DashboardItem();
        FAQsItem.title = "FAQs";
        FAQsItem.targetIntent = new Intent(this, GhinWebviewActivity.class);
        FAQsItem.targetIntent.putExtra("click_source", "FAQs");

        DashboardItem WHSChangesItem = new DashboardItem();
        WHSChangesItem.title = "2024 WHS Changes";
        WHSChangesItem.targetIntent = new Intent(this, GhinWebviewActivity.class);
        WHSChangesItem.targetIntent.putExtra("click_source", "2024 WHS Changes");

        DashboardItem logOutItem = new DashboardItem();
        logOutItem.title = "Log Out";
        logOutItem.targetIntent = new Intent(this, GhinLoginDpActivity.class);

        // Minors (under 13, or under 19 with a guardian or without an email) get a reduced menu
        boolean landingAdjustForU19 = false;
        // Because && binds tighter than ||, there are three alternatives. A 15-year-old with an
        // empty email gets the reduced menu, a 15-year-old with an email but a null guardian id
        // does not, and anyone under 13 always does. guardian is dereferenced only when the first
        // two checks pass.
        if (mCurrentGolfer.isUnder19() && mCurrentGolfer.getEmail() != null && guardian.getGuardianId() != null
                || mCurrentGolfer.isUnder13()
                || mCurrentGolfer.isUnder19() && (mCurrentGolfer.getEmail() == null || mCurrentGolfer.getEmail().equals(""))) {
            landingAdjustForU19 = true;
        }

        // The association group collects tournaments, Latest, Social, news, website and About as
        // each becomes available.
        DashboardItem assocItem = new DashboardItem();
        assocItem.title = mCurrentGolfer.getAssociationName();
        assocItem.targetIntent = null;
        assocItem.subItems = new ArrayList<>();

        DashboardItem supportLegalItem = new DashboardItem();
        supportLegalItem.title = "Support & Legal";
        supportLegalItem.targetIntent = null;
        supportLegalItem.subItems = new ArrayList<>();

        dashboardItems = new ArrayList<>();

        // Its title and sub-items are assigned by the subscription branches further down.
        DashboardItem gpsGamesItem = new DashboardItem();

        correctOrderItems.add(handicapCalculatorItem);
        // For example, an active under-13 golfer with no active subscription gets no GPS group,
        // while the same golfer with an active subscription does.
        if (mCurrentGolfer.isActive() && (subscription.isActive() || !landingAdjustForU19)) {
            correctOrderItems.add(gpsGamesItem);
        }
        // draftScores is non-null here because this method runs only from the draft-score success
        // callback.
        if (mCurrentGolfer.isActive()
                && (draftScores.size() != 0 || savedRound.exists() || savedRoundGroup.exists())) {
            dashboardItems.add(savedRoundsItem);
            correctOrderItems.add(savedRoundsItem);
        }
        // The calculator row was already placed first in correctOrderItems; it is added here only
        // so it gets a click handler.
        dashboardItems.add(handicapCalculatorItem);
        dashboardItems.add(hiHistoryItem);

        dashboardItems.add(myCard);
        correctOrderItems.add(myCard);
        correctOrderItems.add(hiHistoryItem);

        // Tournaments/Events entry is listed only when a tournaments URL is available
        if (GhinTournamentsHelper.Companion.hasTournaments(tournamentsAndEventsURL)) {
            // With no tournaments URL, the item is never added, so its title stays unset and it is
            // never wired.
            tournamentsItemAuxIntent.title = tournamentsAndEventsCategory;
            dashboardItems.add(tournamentsItemAuxIntent);
            assocItem.subItems.add(tournamentsItemAuxIntent);
        }

        // "Latest" appears only when there is at least one article.
        if (articleList.size() != 0) {
            dashboardItems.add(latestItem);
            assocItem.subItems.add(latestItem);
        }
        // Both the social feed and the platform must be non-empty for the Social entry.
        if (!preferredSocialFeed.equals("") && !preferredSocialPlatform.equals("")) {
            dashboardItems.add(socialItem);
            assocItem.subItems.add(socialItem);
        }
        // Rejects an empty news URL and any URL containing the text "null".
        if (!associationNewsUrl.equals("") && !associationNewsUrl.contains("null")) {
            dashboardItems.add(assocNewsItem);
            assocItem.subItems.add(assocNewsItem);
        }

        // One Course Maps instance is shared by every subscription branch, so only one row is
        // inflated for it.
        DashboardItem glxMoreItem = new DashboardItem();
        glxMoreItem.title = "Course Maps";
        glxMoreItem.targetIntent = new Intent(this, GhinSelectCourseActivity.class);
        glxMoreItem.targetIntent.putExtra("target_activity", "glx");

        // The first matching state wins: pre-enhanced trial, enhanced trial (unless the menu is
        // reduced), active subscriber, then lapsed. A reduced-menu enhanced-trial golfer skips the
        // second branch and falls through to the later checks.
        if (subscription.isPreEnhancedTrialGolfer()) {
            gpsGamesItem.subItems = new ArrayList<>();

            gpsGamesItem.title = "GPS";

            DashboardItem tryEnhancedMoreItem = new DashboardItem();
            tryEnhancedMoreItem.title = "Try Enhanced GPS";
            tryEnhancedMoreItem.targetIntent = null;

            // The reduced menu drops the trial offer but keeps Course Maps.
            if (!landingAdjustForU19) {
                gpsGamesItem.subItems.add(tryEnhancedMoreItem);
                dashboardItems.add(tryEnhancedMoreItem);
            }

            gpsGamesItem.subItems.add(glxMoreItem);
            dashboardItems.add(glxMoreItem);

        } else if (subscription.isEnhancedTrialGolfer() && !landingAdjustForU19) {
            gpsGamesItem.subItems = new ArrayList<>();

            gpsGamesItem.title = "Enhanced GPS";

            DashboardItem myTrialMoreItem = new DashboardItem();
            myTrialMoreItem.title = "My Trial";
            myTrialMoreItem.targetIntent = null;

            gpsGamesItem.subItems.add(myTrialMoreItem);
            gpsGamesItem.subItems.add(glxMoreItem);
            gpsGamesItem.subItems.add(howToUseGpsItem);
            dashboardItems.add(myTrialMoreItem);
            dashboardItems.add(glxMoreItem);
            dashboardItems.add(howToUseGpsItem);

        } else if (subscription.isActive()) {
            gpsGamesItem.subItems = new ArrayList<>();

            gpsGamesItem.title = "Enhanced GPS";

            DashboardItem mySubscriptionMoreItem = new DashboardItem();
            mySubscriptionMoreItem.title = "My Subscription";
            mySubscriptionMoreItem.targetIntent = null;

            DashboardItem shotTrackingItem = new DashboardItem();
            shotTrackingItem.title = "Shot Tracking";
            shotTrackingItem.targetIntent = null;

            DashboardItem golfBagItem = new DashboardItem();
            golfBagItem.title = "My Golf Bag";
            golfBagItem.targetIntent = null;

            // On the reduced menu the subscription entry is dropped, while Course Maps and the
            // how-to entry stay.
            if (!landingAdjustForU19) {
                gpsGamesItem.subItems.add(mySubscriptionMoreItem);
                dashboardItems.add(mySubscriptionMoreItem);
            }

            gpsGamesItem.subItems.add(glxMoreItem);
            gpsGamesItem.subItems.add(howToUseGpsItem);
            dashboardItems.add(glxMoreItem);
            dashboardItems.add(howToUseGpsItem);

            if (!landingAdjustForU19) {
                // Golf bag and shot tracking are nested in this order; their order in
                // dashboardItems differs, which only affects wiring.
                gpsGamesItem.subItems.add(golfBagItem);
                gpsGamesItem.subItems.add(shotTrackingItem);
                dashboardItems.add(shotTrackingItem);
                dashboardItems.add(golfBagItem);
            }

        } else if (subscription.isLapsedTrialGolfer() || subscription.isLapsedEnhancedGpsSubscriber()) {
            gpsGamesItem.subItems = new ArrayList<>();

            gpsGamesItem.title = "GPS";

            DashboardItem upgradeToEnhance = new DashboardItem();
            upgradeToEnhance.title = UPGRADE_TO_ENHANCED_GPS;
            upgradeToEnhance.targetIntent = null;

            // On the reduced menu a lapsed golfer gets no upgrade entry, only Course Maps.
            if (!landingAdjustForU19) {
                gpsGamesItem.subItems.add(upgradeToEnhance);
                dashboardItems.add(upgradeToEnhance);
            }

            gpsGamesItem.subItems.add(glxMoreItem);
            dashboardItems.add(glxMoreItem);
        }

        // Uses the same condition as the correctOrderItems check above, so the group is wired
        // exactly when it is shown.
        if (mCurrentGolfer.isActive() && (subscription.isActive() || !landingAdjustForU19)) {
            dashboardItems.add(gpsGamesItem);
        }

        if (!associationWebsiteUrl.equals("") && !associationWebsiteUrl.contains("null")) {
            dashboardItems.add(assocWebsiteItem);
            assocItem.subItems.add(assocWebsiteItem);
        }

        // About is always the last entry of the association group, whatever else was added.
        assocItem.subItems.add(aboutItem);

        if (mCurrentGolfer.isActive()) {
            dashboardItems.add(myProfileItem);
            correctOrderItems.add(myProfileItem);
            // Settings is left out for reduced-menu golfers and for trial golfers, even when they
            // are active.
            if (!landingAdjustForU19 && !mCurrentGolfer.isTrial()) {
                dashboardItems.add(settingsItem);
                correctOrderItems.add(settingsItem);
            }
        }
        //Only show rewind for active, non-trial golfers that are not WD/NH
        if (mCurrentGolfer.isActive() && !mCurrentGolfer.getHiDisplay().equals("WD")
                && !mCurrentGolfer.getHiDisplay().equals("NH") && !mCurrentGolfer.isTrial()) {
            dashboardItems.add(rewindMenuItem);
            correctOrderItems.add(rewindMenuItem);
        }
        // Objects.equals returns false instead of throwing when either URL is null.
        if (Objects.equals(GhinApi.BASE_URL, GhinApi.BASE_URL_STAGE)) {
            dashboardItems.add(rewindMenuItem2);
            correctOrderItems.add(rewindMenuItem2);
        }
        // "Change Golfer" appears only when more than one golfer profile is available.
        if (mAreMultipleGolfers) {
            dashboardItems.add(changeProfileItem);
            correctOrderItems.add(changeProfileItem);
        }

        correctOrderItems.add(assocItem);

        dashboardItems.add(FAQsItem);
        dashboardItems.add(WHSChangesItem);
        dashboardItems.add(contactUsItem);
        dashboardItems.add(aboutItem);
        dashboardItems.add(privacyItem);
        dashboardItems.add(termsItem);
        // Must match the handler's US check, or the item would be listed without a click action.
        if(oneTrustInitialized && oneTrustCountryCode.equals("US")){
            dashboardItems.add(privacyChoicesItem);
        }
        dashboardItems.add(logOutItem);

        supportLegalItem.subItems.add(WHSChangesItem);
        supportLegalItem.subItems.add(contactUsItem);
        supportLegalItem.subItems.add(FAQsItem);
        supportLegalItem.subItems.add(privacyItem);
        supportLegalItem.subItems.add(termsItem);

        // Privacy Choices is only offered when OneTrust is initialized for the US
        if(oneTrustInitialized && oneTrustCountryCode.equals("US")){
            supportLegalItem.subItems.add(privacyChoicesItem);
        }

        // The last two top-level rows are Support & Legal and then Log Out, whatever was added
        // before.
        correctOrderItems.add(supportLegalItem);
        correctOrderItems.add(logOutItem);

        dashboardItems.add(assocItem);

        dashboardItems.add(supportLegalItem);
    }

    /**
     * Requests the golfer's year-end summaries first and opens the rewind screen only on success,
     * without using the response. On failure an alert shows the server message, and its OK button
     * only closes the dialog.
     */
    public void setupRewindIntent(Intent intent) {
        GolferMethods.getYearEndSummaries(mGhinNumber, "2025", new GhinCallback() {
            @Override
            public void onSuccess(Object response) {
                startGhinActivity(intent);
            }

            @Override
            public void onFailure(String errorMessage) {
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(GhinMoreActivity.this);
                alertDialog.setMessage(errorMessage);
                alertDialog.setPositiveButton("OK", (dialog, which) -> {
                });
                alertDialog.show();
            }
        });
    }

    @Override
    protected void onResume() {
        // The analytics instance is refreshed on every resume, and the page's user properties are
        // set again each time.
        super.onResume();
        // Obtain the FirebaseAnalytics instance.
        firebaseAnalytics = FirebaseAnalytics.getInstance(this);

        FirebaseHelper.setupUserProperties(firebaseAnalytics, "More Page", this);
        FirebaseHelper.logSentryLogo(firebaseAnalytics, "More_04_01_2021");
    }

    @Override
    protected String getServiceClientTag() {
        return SERVICE_CLIENT_TAG;
    }

    /**
     * A single menu entry. title is both its display text and its click-routing key, auxTitle is
     * an alternate key, targetIntent is the default navigation target, and a non-null subItems
     * makes it an expandable group. row is null until the entry is inflated.
     */
    public static class DashboardItem {
        View row;
        String title;
        String auxTitle;
        Intent targetIntent;
        ArrayList<DashboardItem> subItems;

        /**
         * row must already be inflated, since children go into its nested holder, and entries
         * without sub-items are skipped. As a static nested class it can reach only static outer
         * members, so isTablet, nationalSemiBold and brandColor here are static fields.
         */
        public void inflateChildren(Context context) {
            if (this.subItems == null)
                return;

            LinearLayout container = row.findViewById(R.id.more_section_nested_holder);

            for (DashboardItem item : subItems) {

                int ghinMoreSectionSubitem = isTablet ? R.layout.ghin_more_section_subitem_t : R.layout.ghin_more_section_subitem;
                View subitemView = LayoutInflater.from(context).inflate(ghinMoreSectionSubitem, container, false);

                // Storing each child's view lets the listener pass wire nested rows the same way
                // as top-level ones.
                item.row = subitemView;

                TextView text = subitemView.findViewById(R.id.section_subitem_title);
                ImageView badgeIcon = subitemView.findViewById(R.id.title_badge_icon);
                if (text.equals(UPGRADE_TO_ENHANCED_GPS) || text.equals("Try Enhanced GPS")) {
                    badgeIcon.setVisibility(View.VISIBLE);
                }

                text.setText(item.title);
                text.setTypeface(nationalSemiBold);
                text.setTextColor(brandColor);

                container.addView(subitemView);
            }
        }

        /**
         * Each listener keeps its own isVisible flag, starting false. Every click flips it,
         * rotates the row's arrow to -180 or back to 0 degrees over 500 ms, and toggles the
         * ExpandableLayout inside the clicked row. Entries without sub-items get no listener.
         */
        public void setDropdownClickListener() {
            if (this.subItems == null)
                return;

            this.row.setOnClickListener(new View.OnClickListener() {
                Boolean isVisible = false;

                @Override
                public void onClick(View v) {
                    // The views are looked up inside the clicked view v, which is this entry's own
                    // row.
                    ImageView holder = v.findViewById(R.id.more_dropdown_arrow);
                    ExpandableLayout nested = v.findViewById(R.id.more_section_nested_wrapper);

                    isVisible = !isVisible;

                    if (isVisible)
                        holder.animate().rotation(-180f).setDuration(500).start();
                    else
                        holder.animate().rotation(0).setDuration(500).start();

                    nested.toggle();
                }
            });
        }
    }
}
