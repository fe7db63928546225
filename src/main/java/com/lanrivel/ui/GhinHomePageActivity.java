/*
 * Builds and refreshes the handicap home screen. The screen has a header showing the golfer's
 * name, Handicap Index, low index and association logo, and below it a column of content sections.
 * onCreate lays out the header and wires the action buttons. When the backing preference files
 * exist, it also re-sends saved draft scores and re-checks a stored purchase. Each onResume
 * re-resolves the golfer's active memberships, then chains network calls for GPS subscriptions,
 * association settings and recent scores before drawing the page. Sections go into `content`
 * through a chain in which each method calls the next: promotional image 0, the recent-scores
 * chart, promotional image 1, the tournaments banner, then the RSS article and social step. Fields
 * such as the promo-image flags and homePageHasBeenScrolledToAds keep one-shot analytics events
 * from repeating.
 */
package com.lanrivel.ui;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.Patterns;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.app.NotificationManagerCompat;

import com.lanrivel.model.DraftScore;
import com.lanrivel.model.GhinRssFeed;
import com.lanrivel.model.Golfer;
import com.lanrivel.model.Memberships;
import com.lanrivel.model.PromotionalImage;
import com.lanrivel.model.Score;
import com.lanrivel.model.SocialFeed;
import com.lanrivel.model.Subscription;
import com.lanrivel.network.AssociationMethods;
import com.lanrivel.network.GhinCallback;
import com.lanrivel.network.GlxMethods;
import com.lanrivel.network.GolferMethods;
import com.lanrivel.network.ScoreMethods;
import com.lanrivel.network.ScoresResult;
import com.lanrivel.service.GhinService;
import com.lanrivel.utils.ApiCallsHelper;
import com.lanrivel.utils.ColorUtil;
import com.lanrivel.utils.FirebaseHelper;
import com.lanrivel.utils.GhinChartHelper;
import com.lanrivel.utils.GhinCircleTransform;
import com.lanrivel.utils.GhinCustomDialogHelper;
import com.lanrivel.utils.GhinDateHelper;
import com.lanrivel.utils.GhinHelper;
import com.lanrivel.utils.GhinPostScoreHelper;
import com.lanrivel.utils.GhinSubscriptionHelper;
import com.lanrivel.utils.GhinTournamentsHelper;
import com.lanrivel.utils.GlxHelper;
import com.lanrivel.utils.MenuHelper;
import com.lanrivel.utils.SharedPreferencesHelper;
import com.lanrivel.utils.ViewHelper;
import com.lanrivel.utils.airship.AirshipHelper;
import com.lanrivel.utils.rssHelper.RssReader;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.listener.OnChartGestureListener;
import com.alrilio.android.leaguegenius.R;
import com.alrilio.android.leaguegenius.provider.GeniusDatabase;
import com.alrilio.android.leaguegenius.service.ServiceTask;
import com.alrilio.android.leaguegenius.ui.DashboardActivity;
import com.alrilio.android.leaguegenius.ui.LeagueListActivity;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.squareup.picasso.Picasso;
import com.tooltip.OnClickListener;
import com.tooltip.Tooltip;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * The activity reads state that this class does not declare, so it comes from GhinActivity:
 * brandColor, isTablet, the typefaces, mCurrentGolfer, mGhinNumber, metrics, and the promotion,
 * feed and event lists. Some of these, such as mCurrentGolfer, socialFeeds and articleList, are
 * also reassigned here.
 */
@SuppressWarnings("deprecation")
public class GhinHomePageActivity extends GhinActivity {

    /**
     * Returned by getServiceClientTag, which setupHomePage also uses as the log tag when
     * dismissing the progress dialog fails.
     */
    private static final String SERVICE_CLIENT_TAG = "ghin_home_page";
    private TextView hi, info, lowHi, lowHiTxt;
    private ImageView associationImage, associationImageBackground, associationImageStatus, associationImageStatusBackground, sentryHeader;
    private LinearLayout content, statusAssocLayout, statusLayout, playWithGpsLayout;
    private ScrollView scrollView;
    private TextView hiStatus, golferNameStatus, associationNameStatus, golferName, associationName, clubName, playWithGpsText;
    private RelativeLayout statusGolferLayout, root;
    private Button postScoreBtn, chCalculatorBtn, playGamesBtn;
    /**
     * Stays null until the first scores request of this activity instance succeeds. While it is
     * null, onResume fetches scores and builds the header; once it is set, later resumes reuse the
     * cached list and only rebuild the sections.
     */
    private ArrayList<Score> mostRecentScores;
    /**
     * Non-null only while the cap or authorization tooltip is showing. The info icon uses it as a
     * toggle: a tap shows the tooltip when this is null and dismisses it otherwise.
     */
    private Tooltip tooltipBuilder;
    /**
     * One-shot flag so the homepage scroll analytics event is logged at most once per activity
     * instance, and only after the header has been scrolled past while promotional images exist.
     */
    private boolean homePageHasBeenScrolledToAds;
    private FirebaseAnalytics mFirebaseAnalytics;
    /**
     * Created in onCreate, or in subscribe if it is still null. The network callbacks dismiss it,
     * and GhinCustomDialogHelper and GhinSubscriptionHelper receive it so they can dismiss it as
     * well.
     */
    private ProgressDialog mProgressDialog;
    /**
     * Each flag records whether the display event for promotional image 0 or 1 has been sent. They
     * are never reset, so listeners registered again by a later page rebuild do not log the same
     * image twice.
     */
    private Boolean promoImage0SentToFirebase = false, promoImage1SentToFirebase = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int layoutResource;
        // Tablet and phone use separate layouts. Both must define every view id looked up below,
        // or the findViewById results used afterwards would be null.
        if(isTablet) {
            layoutResource = R.layout.page_ghin_home_t;
        } else {
            layoutResource = R.layout.page_ghin_home;
        }
        setContentView(layoutResource);
        // Keeps the soft keyboard hidden when the screen opens. The header replaces the action
        // bar, so the action bar is hidden as well.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        getSupportActionBar().hide();

        homePageHasBeenScrolledToAds = false;
        associationImage = findViewById(R.id.association_image);
        associationImageStatus = findViewById(R.id.status_association_image);
        associationImageBackground = findViewById(R.id.association_image_background);
        associationName = findViewById(R.id.association_name);
        golferName = findViewById(R.id.golfer_name);
        clubName = findViewById(R.id.club_name);
        lowHiTxt = findViewById(R.id.low_hi_txt);
        hi = findViewById(R.id.hi_value);
        info = findViewById(R.id.info);
        postScoreBtn = findViewById(R.id.post_score_btn);
        chCalculatorBtn = findViewById(R.id.ch_calculator_btn);
        playGamesBtn = findViewById(R.id.play_with_gps_btn);
        scrollView = findViewById(R.id.scrollView);
        hiStatus = findViewById(R.id.hi_status);
        lowHi = findViewById(R.id.low_hi_value);
        golferNameStatus = findViewById(R.id.golfer_name_status);
        associationNameStatus = findViewById(R.id.status_association_name);
        associationImageStatusBackground = findViewById(R.id.status_association_image_background);
        TextView handicapIndexTxt = findViewById(R.id.handicap_index_txt);
        statusAssocLayout = findViewById(R.id.status_association_layout);
        statusGolferLayout = findViewById(R.id.status_golfer_layout);
        TextView hiStatusTxt = findViewById(R.id.hi_status_txt);
        sentryHeader = findViewById(R.id.sentry_header);
        root = findViewById(R.id.root);
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int height = metrics.heightPixels;
        RelativeLayout primaryLayout = findViewById(R.id.primary_layout);
        // Sets the header to three quarters of the screen height plus one percent, using integer
        // division. For example, a height of 2000 px gives 2000 - 500 + 20 = 1520, and 1999 px
        // gives 1999 - 499 + 19 = 1519.
        primaryLayout.getLayoutParams().height = (height-height/4)+height/100;
        primaryLayout.requestLayout();
        statusLayout = findViewById(R.id.status_layout);
        // The compact status bar shares the root with the scrolling page, so it is raised above
        // the other children to overlay the content once it becomes visible.
        statusLayout.bringToFront();

        postScoreBtn.setLetterSpacing(0.1f);
        chCalculatorBtn.setLetterSpacing(0.1f);
        playGamesBtn.setLetterSpacing(0.1f);

        postScoreBtn.setTypeface(nationalBold);
        chCalculatorBtn.setTypeface(nationalBold);
        playGamesBtn.setTypeface(nationalBold);
        golferName.setTypeface(nationalMedium);
        golferNameStatus.setTypeface(nationalRegular);
        associationName.setTypeface(nationalMedium);
        associationNameStatus.setTypeface(nationalMedium);
        clubName.setTypeface(nationalRegular);
        lowHiTxt.setTypeface(nationalRegular);
        handicapIndexTxt.setTypeface(nationalRegular);

        // The post-score button starts the score-type selection flow through GhinPostScoreHelper
        // with the "select_score_type" mode and the flag false.
        postScoreBtn.setOnClickListener(v -> GhinPostScoreHelper.managePostScore("select_score_type", false, this));

        // Opens course selection with target "ch_calc", so the chosen course is used by the course
        // handicap calculator rather than for posting.
        chCalculatorBtn.setOnClickListener(v -> {
            Intent intent = new Intent(getApplicationContext(), GhinSelectCourseActivity.class);
                intent.putExtra("target_activity", "ch_calc");
                intent.putExtra("is_type_eq_event", true);
                startGhinActivity(intent);
            });

        // Logs the button click to Firebase before starting the "play" flow, which passes true as
        // the flag instead of false.
        playGamesBtn.setOnClickListener(v -> {
            GlxHelper.Companion.sendAnalyticsToFirebase(GhinHomePageActivity.this, mFirebaseAnalytics, "event_play_with_gps_button_click", "Homepage");
                GhinPostScoreHelper.managePostScore("play", true, GhinHomePageActivity.this);
            });

        View.OnClickListener notificationsAndAlertsListener = v -> startGhinActivity(new Intent(getApplicationContext(), GhinNotificationsAndAlertsActivity.class));
        // View.setOnScrollChangeListener exists only from API 23 (M). On older devices no listener
        // is attached, so the status bar never appears and the scroll event is never logged.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX,
                                           int oldScrollY) {

                    // The value GhinHelper.getRelativeTop returns for golferName is the threshold.
                    // Scrolling further than it shows the status bar at full opacity, and
                    // scrolling back above it hides the bar again.
                    int primaryLayoutScroll = GhinHelper.getRelativeTop(golferName);
                    if(scrollView.getScrollY() > primaryLayoutScroll) {
                        statusLayout.setVisibility(View.VISIBLE);
                        statusLayout.setAlpha(1);
                        // The scroll event counts as reaching the ads only when promotional images
                        // exist. The flag is set only in that case, so an empty list never blocks
                        // a later log.
                        if(!homePageHasBeenScrolledToAds) {
                            if(promotionalImages.size() != 0) {
                                mFirebaseAnalytics.logEvent(getString(R.string.event_homepage_scroll), new Bundle());
                                homePageHasBeenScrolledToAds = true;
                            }
                        }
                    } else
                        statusLayout.setVisibility(View.INVISIBLE);
            }});
        }
        // content is the container that addHomePageItems clears and that the section methods
        // append to, in their chain order.
        content = (LinearLayout) findViewById(R.id.content);
        // The last argument false makes the indeterminate loading dialog non-cancelable. It stays
        // until a network callback dismisses it or hands it to an error dialog.
        if(mProgressDialog == null)
            mProgressDialog = ProgressDialog.show(this, null, getString(R.string.ghin_home_screen_loading), true, false);

        // Whether to re-check the purchase depends on whether the file backing the purchase-token
        // preferences exists in the app's shared_prefs directory. The check runs once per
        // onCreate.
        File preferences = new File(getApplicationContext().getApplicationInfo().dataDir + "/shared_prefs/com.lanrivel.purchase_token_preferences.xml");
        if(preferences.exists())
            subscribe();
        // Draft scores are re-sent only when the file backing the saved_draft_scores preferences
        // is present. resendDraftScores deletes that file once every draft has been saved.
        File saveDraftSharedPreferences = new File(getApplicationContext().getApplicationInfo().dataDir + "/shared_prefs/saved_draft_scores.xml");
        if(saveDraftSharedPreferences.exists())
            resendDraftScores(saveDraftSharedPreferences);
    }

    /**
     * Drafts are stored as JSON under the keys "1" through the count held in "no_draft_scores".
     * Each one is sent to the server independently, and the file is removed only after all of them
     * succeed.
     */
    private void resendDraftScores(File saveDraftSharedPreferences) {
        Gson gson = new Gson();
        // The counter lives in a one-element array because the anonymous success callbacks must
        // decrement it, and Java lambdas and inner classes can capture only effectively final
        // locals.
        final int[] numberOfDraftScoresRemained = new int[1];
        final SharedPreferences sharedPreferences = getSharedPreferences("saved_draft_scores", MODE_PRIVATE);
        // A missing count reads as 0, which skips the loop entirely.
        final int noDraftScores = sharedPreferences.getInt("no_draft_scores", 0);
        numberOfDraftScoresRemained[0] = noDraftScores;

        if(noDraftScores > 0) {

            java.lang.reflect.Type type = new TypeToken<DraftScore>(){}.getType();

            for(int i=0; i < noDraftScores; i++) {

                // Keys are 1-based while the loop index is 0-based, so i = 0 reads "1". A key
                // already removed by an earlier successful send returns null and is skipped by the
                // check below.
                String draftScoreJSON = sharedPreferences.getString(String.valueOf(i + 1), null);


                if (draftScoreJSON != null) {
                    DraftScore draftScore = gson.fromJson(draftScoreJSON, type);
                    final int finalIteration = i;
                    // The nine-hole flag is true only when getNumberOfHoles equals the string "9".
                    // Any other value, "18" for example, posts the draft as not nine-hole.
                    ScoreMethods.saveDraftScore(draftScore, draftScore.getNumberOfHoles().equals("9"), new GhinCallback() {
                        @Override
                        public void onSuccess(Object object) {
                            numberOfDraftScoresRemained[0]--;
                        // Each success stores the remaining count under "no_draft_scores_remained"
                        // and removes only that draft's key. The original "no_draft_scores" value
                        // is left unchanged, so the next run loops over the same range and skips
                        // the removed keys.
                        sharedPreferences.edit()
                                    .putInt("no_draft_scores_remained", numberOfDraftScoresRemained[0])
                                    .remove(String.valueOf(finalIteration + 1))
                                    .apply();

                            if(numberOfDraftScoresRemained[0] == 0) {
                                // With three drafts, three successes count 3 to 2 to 1 to 0, and
                                // only then is the backing file deleted. If any draft fails, the
                                // count stays above zero and the file survives for the next
                                // onCreate.
                                saveDraftSharedPreferences.delete();
                            }
                        }

                        // A failed draft keeps its key, so it is retried the next time the
                        // activity is created.
                        @Override
                        public void onFailure(String message) {

                        }
                    });
                }

            }
        }
    }

    /**
     * Runs only when the purchase-token preferences file exists. It checks the server subscription
     * for mGhinNumber and either discards the local purchase data or sends the stored receipt.
     */
    private void subscribe(){
        if(mProgressDialog == null)
            mProgressDialog = ProgressDialog.show(this, null, getString(R.string.ghin_home_screen_loading), true, false);

            // Everything after this point runs in the asynchronous callback. Both failure
            // callbacks are empty, so a failed check leaves the local file in place for the next
            // onCreate.
            GlxMethods.getGpsSubscriptions(mGhinNumber, new GhinCallback() {
                @Override
                public void onSuccess(Object object) {
                    subscription = (Subscription) object;
                    // An active server subscription means the stored purchase is no longer needed,
                    // so GhinSubscriptionHelper deletes its local file.
                    if(subscription.isActive()) {
                        GhinSubscriptionHelper.Companion.deleteFile(GhinHomePageActivity.this);
                    } else {
                        // The purchase token is read from encrypted preferences. An absent token
                        // reads as the empty string and is sent unchanged together with the fixed
                        // product id.
                        SharedPreferences preferences = SharedPreferencesHelper.Companion.getEncryptedSharedPreferences(getApplicationContext(), "com.lanrivel.purchase_token_preferences");
                        final String purchaseToken = preferences.getString("purchase_token", "");
                        final String PRODUCT_ID = "com.advancedmobile.android.ghin.upgrade_to_gps";
                        GlxMethods.sendSubscriptionReceipt(mGhinNumber, purchaseToken, PRODUCT_ID, new GhinCallback() {
                            @Override
                            public void onSuccess(Object object) {
                                // After the receipt is accepted, GhinSubscriptionHelper re-checks
                                // the subscription and receives the progress dialog, so it can
                                // manage the dialog itself.
                                GhinSubscriptionHelper.Companion.checkSubscription(GhinHomePageActivity.this, mProgressDialog);
                            }

                            @Override
                            public void onFailure(String message) {
                            }
                        });
                    }
                }

                @Override
                public void onFailure(String message) {
                }
            });
    }

    /**
     * Shows the newest social post as a card, using socialFeeds entry 0. An empty list adds
     * nothing. The tap target depends on whether the preferred feed is Facebook, judged by
     * isFacebookPrefSocial.
     */
    private void setupSocialSegment() {
        if(socialFeeds.size() == 0)
            return;

        int layoutResource;
        if(isTablet) {
            layoutResource = R.layout.item_ghin_homepage_social_t;
        } else {
            layoutResource = R.layout.item_ghin_homepage_social;
        }
        View socialArea = LayoutInflater.from(getApplicationContext())
                .inflate(layoutResource, content, false);
        TextView socialTitle = socialArea.findViewById(R.id.social_title);
        TextView socialTxt = socialArea.findViewById(R.id.social_txt);

        TextView socialDate = socialArea.findViewById(R.id.social_date);
        TextView arrowImage = socialArea.findViewById(R.id.arrow_image_social);
        ImageView socialLogo = socialArea.findViewById(R.id.social_logo);
        TextView arrow = socialArea.findViewById(R.id.arrow_social);
        TextView recentSocialTxt = socialArea.findViewById(R.id.recent_social_txt);

        socialTitle.setTypeface(nationalRegular);
        socialDate.setTypeface(nationalRegular);
        // The logo, and later the package chosen on tap, follow isFacebookPrefSocial. When it is
        // false, the Twitter branch is always taken.
        if(isFacebookPrefSocial)
            socialLogo.setImageResource(R.drawable.facebook);
        else
            socialLogo.setImageResource(R.drawable.twitter);

        arrow.setTypeface(awesomeFontPro);
        arrow.setTextColor(brandColor);
        arrow.setText(getString(R.string.next_unicode));
        arrowImage.setTypeface(awesomeFontPro);
        arrowImage.setTextColor(brandColor);
        arrowImage.setText(getString(R.string.next_unicode));
        SocialFeed socialFeed = socialFeeds.get(0);
        socialTitle.setText(socialFeed.getMessage());
        // The date line is a relative label that GhinLatestActivity.getTimeAgo produces from the
        // post's time value.
        socialDate.setText(GhinLatestActivity.getTimeAgo(socialFeed.getTime()));
        socialTxt.setTypeface(nationalRegular);
        recentSocialTxt.setTypeface(nationalRegular);
        socialTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(GhinHomePageActivity.this, GhinLatestActivity.class);
                intent.putExtra("to_social", "true");
                startGhinActivity(intent);
            }
        });
        // A tap anywhere on the card logs a content-click event with Content_Type "Social", then
        // opens the post in the matching app when that app is installed, or its store page
        // otherwise.
        socialArea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("Content_Type", "Social");
                mFirebaseAnalytics.logEvent(getString(R.string.event_content_click), bundle);
                PackageManager pm = getPackageManager();
                String packagename = "com.facebook.katana";
                if(!isFacebookPrefSocial)
                    packagename =  "com.twitter.android";
                // isPackageInstalled decides between opening the post and opening the store
                // listing for the missing package through the store app's package.
                if(isPackageInstalled(packagename, pm)) {
                    if(isFacebookPrefSocial) {
                        String url = socialFeeds.get(0).getUrl();
                        Uri uri = Uri.parse(url);
                        try
                        {
                            // When the Facebook app is present and enabled, the post URL is
                            // wrapped in the app's web-modal scheme so the app opens it. Otherwise
                            // the plain URL is kept. A NameNotFoundException here also leaves the
                            // plain URL.
                            ApplicationInfo applicationInfo = pm.getApplicationInfo("com.facebook.katana", 0);
                            if(applicationInfo.enabled)
                            {
                                uri =  Uri.parse("fb://facewebmodal/f?href=" + url);
                            }

                        }
                        catch (PackageManager.NameNotFoundException e)
                        {

                        }

                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        startActivity(intent);

                    } else {
                        // For Twitter, the status URL is built from the feed entry's id, and the
                        // intent is pinned to the Twitter package so it opens in that app.
                        String url = "http://twitter.com/USGA/status/" + socialFeeds.get(0).getId();
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(url));
                        intent.setPackage(packagename);
                        startActivity(intent);
                    }
                } else {
                    // Reached when the preferred app is missing. The intent targets the store
                    // package, so startActivity depends on that store app being installed.
                    String url = "http://market.android.com/details?id=" + packagename;
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    intent.setPackage("com.android.vending");
                    startActivity(intent);
                }
            }
        });
        content.addView(socialArea);
    }

    /**
     * Fetches and parses the association's RSS feed, then hands off to addRSSArea when at least
     * one article exists. Every failure path ends at addSocialArea, which is also the step
     * addRSSArea ends with.
     */
    private void addAndParseRSS() {
        // Starts from an empty article list, so a feed that is skipped or fails leaves no stale
        // articles from an earlier rebuild.
        articleList = new ArrayList<>();
        // The literal text "null" is treated like an empty setting, which suggests the value may
        // arrive as a stringified null.
        if(newsfeed.equals("") || newsfeed.equals("null")) {
            addSocialArea();
            return;
        }

        // A value containing neither "http" nor "www" gets the http scheme prefixed. A value
        // containing either is used as is, so a bare "www" host keeps no scheme.
        if(!newsfeed.contains("http") && !newsfeed.contains("www"))
            newsfeed = "http://" + newsfeed;

        String str = newsfeed;
        // Values that still do not match Android's WEB_URL pattern are never requested, and the
        // page moves straight on to addSocialArea.
        if(!Patterns.WEB_URL.matcher(str).matches()) {
            addSocialArea();
        } else {
            AssociationMethods.getRSSFeed(newsfeed, new GhinCallback() {
                @Override
                public void onSuccess(Object object) {
                    String xml = (String) object;
                    // The response string is converted back to bytes with the platform default
                    // charset so RssReader can read it as a stream.
                    ByteArrayInputStream is = new ByteArrayInputStream(xml.getBytes());
                    RssReader rssReader = new RssReader(is);
                    try {
                        articleList = rssReader.getItems();
                        // A feed that parses but has no items adds no news card and continues to
                        // addSocialArea.
                        if(articleList.size() == 0) {
                            addSocialArea();
                            return;
                        }
                        // View changes are posted with runOnUiThread. Android runs the task
                        // immediately if the callback is already on the UI thread and queues it
                        // otherwise.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                addRSSArea();
                            }
                        });
                    } catch (Exception e) {
                        addSocialArea();
                        e.printStackTrace();
                    }

                }

                @Override
                public void onFailure(String message) {
                    addSocialArea();
                }
            });
        }
    }


    /**
     * Returns true unless getPackageInfo throws NameNotFoundException. The flags value 0 asks only
     * whether the package exists, without requesting extra package details.
     */
    public static boolean isPackageInstalled(String packagename, PackageManager pm) {
        boolean found = true;
        try {
            pm.getPackageInfo(packagename, 0);
        } catch (PackageManager.NameNotFoundException e) {
            found = false;
        }
        return found;
    }

    @Override
    public void onResume() {
        // Runs on every return to the screen. It refreshes analytics, re-resolves the golfer's
        // memberships, and then either builds the page for the first time or rebuilds the sections
        // from the cached scores.
        super.onResume();

        // The analytics instance is fetched again on every resume. Click handlers and scroll
        // listeners read this field when they fire, so they must not fire before onResume has run.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        FirebaseHelper.setupUserProperties(mFirebaseAnalytics, "Home Page", this);

        // The background logo tag is logged on every resume. The header tag below is logged at
        // most once per resume, when sentryHeader first becomes visible while scrolling.
        FirebaseHelper.logSentryLogo(mFirebaseAnalytics, "Homepage_Background_04_01_2021");
        ViewTreeObserver vto = root.getViewTreeObserver();
        // The listener removes itself after its first successful log. Each resume adds a new one,
        // so the header can be logged again after the user returns to the screen.
        vto.addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                if(ViewHelper.Companion.isVisibleOnScreen(sentryHeader)){
                    FirebaseHelper.logSentryLogo(mFirebaseAnalytics, "Homepage_Header_04_01_2021");
                    root.getViewTreeObserver().removeOnScrollChangedListener(this);
                }
            }
        });

        // Stores the current golfer's GHIN number in the app-wide user preferences before the
        // membership lookup starts.
        SharedPreferences globalPrefs = getApplicationContext().getSharedPreferences("com.lanrivel.user_preferences", MODE_PRIVATE);
        globalPrefs.edit().putString("com.lanrivel.ghin_number", mCurrentGolfer.getGhinNumber()).apply();
        // Looks up the golfer by GHIN number and last name. Every later step of the page load is
        // nested inside this success callback.
        GolferMethods.findGolfer(new GhinCallback() {
            @Override
            public void onSuccess(Object object) {
                Memberships memberships = (Memberships) object;
                // More than one active membership sets mAreMultipleMemberships. Exactly one, or
                // none, leaves it false.
                mAreMultipleMemberships = memberships.getActiveMemberships().size() > 1;
                // With no active membership the user is logged out: ghinInitialized is cleared,
                // the AirshipHelper named user is reset, the login screen opens, and this activity
                // finishes.
                if(memberships.getActiveMemberships().size() == 0)
                {
                    ghinInitialized = false;
                    AirshipHelper.Companion.resetNamedUser();
                    Intent intent = new Intent(getApplicationContext(), GhinLoginDpActivity.class);
                    startGhinActivity(intent);
                    finish();
                    return;
                }
                ArrayList<Golfer> activeMemberships = memberships.getActiveMemberships();
                SharedPreferences prefs = getSharedPreferences("ghin_league_preferences", MODE_PRIVATE);
                // The saved club is looked up under the GHIN number of the first active
                // membership. When no club is saved, the else branch below logs the user out
                // instead of building the page.
                String clubId = prefs.getString(activeMemberships.get(0).getGhinNumber(), null);
                if(clubId != null) {
                    boolean found = false;
                    // Picks the membership whose club id matches the saved one. The membership
                    // objects come from the server, so the old creation date is copied onto the
                    // new current golfer.
                    for (Golfer golfer : activeMemberships) {
                        if (golfer.getClubId().equals(clubId)) {
                            found = true;
                            String creationDate = mCurrentGolfer.getCreationDate();
                            mCurrentGolfer = golfer;
                            mCurrentGolfer.setCreationDate(creationDate);
                            break;
                        }
                    }

                    // If the saved club is not among the active memberships, the first active
                    // membership becomes current, again keeping the previous creation date.
                    if (!found) {
                        String creationDate = mCurrentGolfer.getCreationDate();
                        mCurrentGolfer = activeMemberships.get(0);
                        mCurrentGolfer.setCreationDate(creationDate);
                    }

                    if (mCurrentGolfer == null) {
                        Intent intent = new Intent(getApplicationContext(), GhinLoginDpActivity.class);
                        startGhinActivity(intent);
                        finish();
                    }

                    // Associates the AirshipHelper named user with mGhinNumber before the
                    // subscription lookup starts.
                    AirshipHelper.Companion.identifyNamedUser(mGhinNumber);
                    // The subscription result is stored in the inherited subscription field before
                    // association settings are requested. Its failure shows an error dialog and
                    // stops the chain.
                    GlxMethods.getGpsSubscriptions(mGhinNumber, new GhinCallback() {
                        @Override
                        public void onSuccess(Object object) {
                            subscription = (Subscription) object;
                            // Association settings are requested for the current golfer's
                            // association. The response object itself is not read here; success
                            // only lets the load continue.
                            AssociationMethods.getAssociationSettings(new GhinCallback() {
                                @Override
                                public void onSuccess(Object object) {
                                    if (mostRecentScores == null) {
                                        // First load only. Once the scores arrive, the dialog is
                                        // dismissed, the menu is built, the header and sections
                                        // are drawn, notification permission is considered, and
                                        // ghinInitialized is set.
                                        ScoreMethods.getMostRecentScoresNew(mGhinNumber, new GhinCallback() {
                                            @Override
                                            public void onSuccess(Object object) {
                                                // Dismissing is wrapped in try/catch, so a dialog
                                                // that can no longer be dismissed only prints a
                                                // stack trace instead of aborting the page build.
                                                try {
                                                    mProgressDialog.dismiss();
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }
                                                ScoresResult scoresResult = (ScoresResult) object;
                                                mostRecentScores = scoresResult.getScoresList();
                                                MenuHelper.setupMenu(GhinHomePageActivity.this);

                                                // setupHomePage must run before addHomePageItems,
                                                // because it styles the header and makes the root
                                                // visible. The section chain then fills content
                                                // below it.
                                                setupHomePage();
                                                addHomePageItems();
                                                requestNotificationPermission();
                                                ghinInitialized = true;

                                                // Clears the inherited reversed flag after a fresh
                                                // score list has been loaded.
                                                mostRecentScoresReversed = false;
                                            }

                                            @Override
                                            public void onFailure(String message) {
                                                GhinCustomDialogHelper.showErrorDialog(GhinHomePageActivity.this, message, mProgressDialog);
                                            }
                                        });
                                        // These helper calls start together with the scores
                                        // request, on first load only. Their results are not read
                                        // in this class.
                                        ApiCallsHelper.Companion.callGetSurvey();
                                        ApiCallsHelper.Companion.callGetFacilityHomeCourses();
                                        ApiCallsHelper.Companion.callGetClub();
                                    } else {
                                        // Later resumes skip the header and menu setup and only
                                        // rebuild the sections from the cached mostRecentScores.
                                        try {
                                            mProgressDialog.dismiss();
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                        addHomePageItems();
                                    }
                                }

                                @Override
                                public void onFailure(String message) {
                                    GhinCustomDialogHelper.showErrorDialog(GhinHomePageActivity.this, message, mProgressDialog);
                                }
                            }, mCurrentGolfer.getAssociationId());
                        }

                        @Override
                        public void onFailure(String message) {
                            GhinCustomDialogHelper.showErrorDialog(GhinHomePageActivity.this, message, mProgressDialog);
                        }
                    });
                } else {
                    // No saved club for the first membership's GHIN number means the user is sent
                    // back to login and this activity finishes.
                    AirshipHelper.Companion.resetNamedUser();
                    Intent intent = new Intent(getApplicationContext(), GhinLoginDpActivity.class);
                    startGhinActivity(intent);
                    finish();
                }
            }

            @Override
            public void onFailure(String message) {
                GhinCustomDialogHelper.showErrorDialog(GhinHomePageActivity.this, message, mProgressDialog);
            }
        }, mCurrentGolfer.getGhinNumber(), mCurrentGolfer.getLastName());
        // Requested on every resume, independently of the membership chain above.
        ApiCallsHelper.Companion.callGetCountriesAndStates(this);
    }

    /**
     * Removes every child of content, then restarts the section chain from promotional image 0.
     * Calling it again after a resume therefore replaces the sections instead of duplicating them.
     */
    private void addHomePageItems() {
        int count = content.getChildCount() - 1;
        // Children are removed from the last index down to 0, so each removal leaves the indices
        // still to be visited unchanged.
        for (int i = count; i >= 0; i--) {
            content.removeViewAt(i);
        }
        addPromotionalImage(0);
    }

    /**
     * May offer a prompt to enable server-side notifications. It checks the server preference at
     * most until one successful check has been recorded for this install.
     */
    private void requestNotificationPermission() {
        // not for golfers under 13
        if (mCurrentGolfer.isUnder13())
            return;

        // or 13-18 without an email
        if (mCurrentGolfer.isUnder19() && (mCurrentGolfer.getEmail() == null || mCurrentGolfer.getEmail().equals("")))
            return;

        // The first-run flag defaults to true. It is cleared only inside the success callback, so
        // a failed request leaves it set and the check runs again on the next first load.
        final SharedPreferences userPreferences = getApplicationContext().getSharedPreferences("com.lanrivel.user_preferences", MODE_PRIVATE);
        if(userPreferences.getBoolean("com.lanrivel.notifications_prefs_first_run", true)) {
            GolferMethods.getGolferNotificationPreference(mGhinNumber, new GhinCallback() {
                @Override
                public void onSuccess(Object object) {
                    userPreferences.edit().putBoolean("com.lanrivel.notifications_prefs_first_run", false).apply();

                    @SuppressWarnings("unchecked")
                    ArrayList<Boolean> items = (ArrayList<Boolean>) object;
                    // Compares the fourth Boolean (index 3) of the server preference list with
                    // whether the system allows notifications for the app.
                    Boolean serverEnabled = items.get(3);

                    boolean clientEnabled = NotificationManagerCompat.from(GhinHomePageActivity.this).areNotificationsEnabled();

                    // The popup appears only when that server value is false and system
                    // notifications are enabled. If notifications are off at the system level, the
                    // user is not asked.
                    if (!serverEnabled && clientEnabled) {
                        showNotificationPopup();
                    }
                }

                @Override
                public void onFailure(String message) {

                }
            });
        }
    }

    /**
     * Asks the user to allow notifications. Allow sends an all-enabled preference list for the
     * current club. Don't Allow closes the dialog and changes nothing.
     */
    private void showNotificationPopup() {
        new AlertDialog.Builder(this)
                .setTitle(R.string.notification_first_run_title)
                .setMessage(R.string.notification_first_run_message)
                .setPositiveButton("Allow", (dialog, which) -> {
                    // Builds a list of eight true values, so every server-side notification option
                    // is switched on at once.
                    ArrayList<Boolean> enabled = new ArrayList<Boolean>(Arrays.asList(true, true, true, true, true, true, true, true));
                    GolferMethods.updateGolferNotificationPreference(mGhinNumber, mCurrentGolfer.getClubId(), enabled, new GhinCallback() {
                        @Override
                        public void onSuccess(Object object) {
                        }

                        @Override
                        public void onFailure(String message) {

                            // A failed update shows the server's message in a plain dialog with an
                            // OK button that does nothing more. A successful update shows nothing.
                            new AlertDialog.Builder(GhinHomePageActivity.this)
                                    .setMessage(message)
                                    .setPositiveButton("OK", (errorDialog, errorWhich) -> {})
                                    .show();
                    }});
                })
                .setNegativeButton("Don't Allow", (dialog, which) -> {})
                .show();
    }

    /**
     * Receives results from background service tasks after the superclass has handled them. It
     * reacts only to the tournaments-and-events action.
     */
    @Override
    public void onServiceResult(ServiceTask task, int resultCode, Bundle data) {
        super.onServiceResult(task, resultCode, data);

        // Results with any code other than 4 are ignored by this class.
        if(resultCode != 4)
            return;

        // The action string chooses the handler. Only the tournaments-and-events action is
        // matched, and any other action falls through with no effect.
        String action = data.getString("action");
        switch(action) {
            case "com.lanrivel.action.ACTION_GET_TOURNAMENTS_AND_EVENTS": {
                ArrayList response = (ArrayList) data.getSerializable("response");
                // The response list carries club events at index 0 and association events at index
                // 1. Drawing starts with the association item, which then adds the club item.
                clubTournamentsAndEvents = (ArrayList) response.get(0);
                associationTournamentsAndEvents = (ArrayList) response.get(1);
                addAssociationEventsItem();
            }
        }
    }

    /**
     * Styles and fills the header and the compact status bar for the current golfer, then shows
     * the root view. It runs once per activity instance, on the first successful scores load.
     */
    private void setupHomePage() {

        // The shape is reset before getBackground is cast to GradientDrawable, so each cast
        // depends on round_shape inflating as a gradient drawable.
        postScoreBtn.setBackgroundResource(R.drawable.round_shape);
        chCalculatorBtn.setBackgroundResource(R.drawable.round_shape);
        playGamesBtn.setBackgroundResource(R.drawable.round_shape);

        GradientDrawable postScoreBtnBg = (GradientDrawable)postScoreBtn.getBackground();
        GradientDrawable chCalculatorBtnBg = (GradientDrawable)chCalculatorBtn.getBackground();
        GradientDrawable playGamesBtnBg = (GradientDrawable) playGamesBtn.getBackground();

        // Post Score and CH Calculator take the association's brand color for both fill and a 3 px
        // stroke, so their borders match their fills.
        postScoreBtnBg.setColor(brandColor);
        chCalculatorBtnBg.setColor(brandColor);
        postScoreBtnBg.setStroke(3, brandColor);
        chCalculatorBtnBg.setStroke(3, brandColor);


        int color = getResources().getColor(R.color.ghin_blue);
        int color2 = getResources().getColor(R.color.ghin_red);

        // The GPS button is filled with ghin_blue when brandColor equals that exact literal color,
        // and with ghin_red for every other brand color.
        if(brandColor == Color.parseColor("#970E16")) {
            playGamesBtnBg.setColor(color);
            playGamesBtnBg.setStroke(3, color);
        } else {
            playGamesBtnBg.setColor(color2);
            playGamesBtnBg.setStroke(3, color2);
        }

        // The association strip of the status bar is the brand color lightened by 25 percent
        // through ColorUtil.lighten, while the golfer strip uses the plain brand color.
        double lighterRatio = 0.25;
        statusAssocLayout.setBackgroundColor(ColorUtil.lighten(brandColor, lighterRatio));
        statusGolferLayout.setBackgroundColor(brandColor);

        // Both logo views load the same association URL with a circular transform. A failed load
        // shows the bundled logo drawable.
        Picasso.get().load(associationLogoUrl)
                .error(R.drawable.usga_ghin_logo)
                .transform(new GhinCircleTransform())
                .into(associationImage);
        Picasso.get().load(associationLogoUrl)
                .error(R.drawable.usga_ghin_logo)
                .transform(new GhinCircleTransform())
                .into(associationImageStatus);
        // The two background circles get the same white overlay filter and the same ColorDrawable
        // made from the decoded hex literal.
        associationImageBackground.setColorFilter(new PorterDuffColorFilter(Color.WHITE, PorterDuff.Mode.OVERLAY));
        associationImageStatusBackground.setColorFilter(new PorterDuffColorFilter(Color.WHITE, PorterDuff.Mode.OVERLAY));
        int colorDrawable = Integer.decode("#FFFF");
        ColorDrawable drawable = new ColorDrawable(colorDrawable);
        associationImageStatusBackground.setImageDrawable(drawable);
        associationImageBackground.setImageDrawable(drawable);

        // The dialog may already be dismissed by the scores callback. The try/catch logs the
        // exception message instead of letting it abort header setup.
        try {
            mProgressDialog.dismiss();
        } catch (Exception e) {
            Log.d(getServiceClientTag(), e.getMessage());
        }

        Golfer selectedGolfer = mCurrentGolfer;
        String playerName = selectedGolfer.getPlayerName();
        golferName.setText(playerName);
        golferNameStatus.setText(playerName);
        hi.setText(mCurrentGolfer.getHiDisplay());
        hiStatus.setText(mCurrentGolfer.getHiDisplay());

        // When the low index date is the literal string "null", only the low index value is shown.
        // Otherwise the date is appended in parentheses after conversion by GhinDateHelper.
        lowHi.setText(mCurrentGolfer.getLowHiDate().equals("null")
                ? String.format("%s", mCurrentGolfer.getLowHiDisplay())
                : String.format("%s (%s)", mCurrentGolfer.getLowHiDisplay(), GhinDateHelper.convertDate(mCurrentGolfer.getLowHiDate())));


        // The info icon appears when the club-authorized message is set or a soft or hard cap
        // applies. Otherwise it keeps whatever visibility the layout gives it.
        if(mCurrentGolfer.getMessageClubAuthorized() != null || mCurrentGolfer.isSoftCap() || mCurrentGolfer.isHardCap()) {
            Typeface font = Typeface.createFromAsset(getAssets(), "fonts/fontawesome.ttf");
            info.setTypeface(font);
            info.setText(R.string.info_exclamation_unicode);
            info.setTextColor(Color.WHITE);
            info.setVisibility(View.VISIBLE);
            info.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The tooltip text is chosen in priority order: the club-authorized message
                    // first, then the hard-cap text, then the soft-cap text. When both caps are
                    // set, the hard-cap text is the one shown.
                    if(tooltipBuilder == null) {
                        String text;
                        if(mCurrentGolfer.getMessageClubAuthorized() != null)
                            text = mCurrentGolfer.getMessageClubAuthorized();
                        else if(mCurrentGolfer.isHardCap())
                            text = getResources().getString(R.string.hard_cap);
                        else
                            text = getResources().getString(R.string.soft_cap);

                        // The tooltip is non-cancelable, so it closes only through its own click
                        // handler or a second tap on the icon. Both paths clear tooltipBuilder so
                        // the next tap builds a new tooltip.
                        tooltipBuilder = new Tooltip.Builder(info)
                                .setText(text)
                                .setBackgroundColor(brandColor)
                                .setTextColor(Color.WHITE)
                                .setGravity(Gravity.TOP)
                                .setOnClickListener(new OnClickListener() {
                                    @Override
                                    public void onClick(Tooltip tooltip) {
                                        try {
                                            tooltipBuilder.dismiss();
                                            tooltipBuilder = null;
                                        } catch(Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                })
                                .setCancelable(false)
                                .show();
                    } else {
                        // A second tap while the tooltip is showing dismisses it and clears the
                        // field. A failed dismiss only prints the stack trace and leaves the field
                        // set.
                        try {
                            tooltipBuilder.dismiss();
                            tooltipBuilder = null;
                        } catch(Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
        }
        // String.valueOf turns a null association name into the text "null" instead of throwing.
        String assocName = String.valueOf(selectedGolfer.getAssociationName());
        associationName.setText(assocName);
        associationNameStatus.setText(assocName);

        String clubName = selectedGolfer.getClubName();
        this.clubName.setText(clubName);

        ((RelativeLayout) findViewById(R.id.root)).setVisibility(View.VISIBLE);
    }

    /**
     * Adds the recent-scores bar chart card. Prev and next arrows page through the scores in steps
     * of six, and the arrows are shown or hidden according to the chart's visible range.
     */
    private void addChart() {
        int layoutResource;
        if(isTablet) {
            layoutResource = R.layout.item_ghin_chart_home_t;
        } else {
            layoutResource = R.layout.item_ghin_chart_home;
        }
        View chartArea = LayoutInflater.from(getApplicationContext())
                .inflate(layoutResource, content, false);
        // The holder collects the card's views so that the chart listener and click listeners
        // created here can reach them later.
        ChartHolder holder = new ChartHolder();

        holder.barChart = chartArea.findViewById(R.id.chart);
        // GhinChartHelper fills the chart from mostRecentScores and the inherited display metrics,
        // and returns the chart the holder keeps.
        holder.barChart = GhinChartHelper.getMostRecentScoresChartFromHome(holder.barChart, mostRecentScores, metrics, true);

        // The gesture listener is attached before next and prev are looked up. It reads them only
        // when a drag ends, and by then addChart has filled the holder.
        holder.barChart.setOnChartGestureListener(new OnChartGestureListener() {
                                                      @Override
                                                      public void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {

                                                      }

                                                      @Override
                                                      public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
                                                          // Only the end of a drag updates the arrows. Flings,
                                                          // scaling and taps leave them as they are.
                                                          if(lastPerformedGesture.equals(ChartTouchListener.ChartGesture.DRAG)) {
                                                              // The arrow check runs 100 ms later on a Handler
                                                              // tied to the current thread's looper, so it reads
                                                              // the visible range after the move.
                                                              new Handler().postDelayed(new Runnable() {
                                                                  @Override
                                                                  public void run() {

                                                                      // With 10 scores, a highest visible x of 9 or more
                                                                      // hides next, and a lowest visible x of 0 or less
                                                                      // hides prev. Every other range shows the arrow.
                                                                      if(holder.barChart.getHighestVisibleX() >= mostRecentScores.size()-1) {
                                                                          holder.next.setVisibility(View.GONE);
                                                                      } else {
                                                                          holder.next.setVisibility(View.VISIBLE);
                                                                      }

                                                                      if(holder.barChart.getLowestVisibleX() <= 0) {
                                                                          holder.prev.setVisibility(View.GONE);
                                                                      } else {
                                                                          holder.prev.setVisibility(View.VISIBLE);
                                                                      }

                                                                  }
                                                              }, 100);
                                                          }
                                                      }

                                                      @Override
                                                      public void onChartLongPressed(MotionEvent me) {

                                                      }

                                                      @Override
                                                      public void onChartDoubleTapped(MotionEvent me) {

                                                      }

                                                      @Override
                                                      public void onChartSingleTapped(MotionEvent me) {

                                                      }

                                                      @Override
                                                      public void onChartFling(MotionEvent me1, MotionEvent me2, float velocityX, float velocityY) {

                                                      }

                                                      @Override
                                                      public void onChartScale(MotionEvent me, float scaleX, float scaleY) {

                                                      }

                                                      @Override
                                                      public void onChartTranslate(MotionEvent me, float dX, float dY) {

                                                      }
                                                  });

        holder.next = chartArea.findViewById(R.id.next);
        holder.prev = chartArea.findViewById(R.id.prev);
        holder.nextArea = chartArea.findViewById(R.id.next_area);
        holder.prevArea = chartArea.findViewById(R.id.prev_area);
        holder.panel = chartArea.findViewById(R.id.panel);
        holder.recentScoresTxt = chartArea.findViewById(R.id.recent_scores_txt);
        holder.statsTxt = chartArea.findViewById(R.id.stats_txt);

        holder.prev.setTypeface(awesomeFontPro);
        holder.next.setTypeface(awesomeFontPro);

        holder.prev.setTextColor(brandColor);
        holder.next.setTextColor(brandColor);
        holder.prev.setText(getString(R.string.prev_unicode));
        holder.next.setText(getString(R.string.next_unicode));

        holder.arrow = chartArea.findViewById(R.id.arrow);
        holder.arrow.setTypeface(awesomeFontPro);
        holder.arrow.setTextColor(brandColor);
        holder.arrow.setText(getString(R.string.next_unicode));
        holder.recentScoresTxt.setTypeface(nationalRegular);
        holder.statsTxt.setTypeface(nationalRegular);
        View.OnClickListener listener = v -> {
            Intent intent = new Intent(getApplicationContext(), GhinStatsActivity.class);
            startGhinActivity(intent);
            finish();
        };
        // Tapping the panel opens the stats screen and keeps this activity in the back stack.
        holder.panel.setOnClickListener(v -> {
            Intent intent = new Intent(GhinHomePageActivity.this, GhinStatsActivity.class);
            startGhinActivity(intent);
        });

        // Paging is wired only when there are more than 8 scores on a tablet or more than 6 on a
        // phone. For example, 7 scores on a phone get paging while 6 do not.
        if (mostRecentScores.size() > (isTablet?8:6)) {

            View.OnClickListener nextListener = new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // Moves forward by six from the truncated lowest visible x. A lowest x of 12.7
                    // becomes 12, and the chart moves to 18.
                    int X = (int) holder.barChart.getLowestVisibleX() + 6;
                    holder.barChart.moveViewToX(X);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            if(holder.barChart.getHighestVisibleX() >= mostRecentScores.size()-1) {
                                holder.next.setVisibility(View.GONE);
                            } else {
                                holder.next.setVisibility(View.VISIBLE);
                            }

                            if(holder.barChart.getLowestVisibleX() <= 0) {
                                holder.prev.setVisibility(View.GONE);
                            } else {
                                holder.prev.setVisibility(View.VISIBLE);
                            }

                        }
                    }, 100);
                }
            };
            View.OnClickListener prevListener = new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // Moves back by six the same way, so 12.7 goes to 6. A negative target such as
                    // -3 is passed straight to moveViewToX.
                    int X = (int) holder.barChart.getLowestVisibleX() - 6;
                    holder.barChart.moveViewToX(X);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            if(holder.barChart.getHighestVisibleX() >= mostRecentScores.size()-1) {
                                holder.next.setVisibility(View.GONE);
                            } else {
                                holder.next.setVisibility(View.VISIBLE);
                            }

                            if(holder.barChart.getLowestVisibleX() <= 0) {
                                holder.prev.setVisibility(View.GONE);
                            } else {
                                holder.prev.setVisibility(View.VISIBLE);
                            }

                        }
                    }, 100);
                }
            };
            holder.prevArea.setOnClickListener(prevListener);
            holder.prev.setOnClickListener(prevListener);
            holder.nextArea.setOnClickListener(nextListener);
            holder.next.setOnClickListener(nextListener);
        } else {
            // Too few scores to page: both arrows and their tap areas become invisible but keep
            // their space in the layout.
            holder.prevArea.setVisibility(View.INVISIBLE);
            holder.prev.setVisibility(View.INVISIBLE);
            holder.nextArea.setVisibility(View.INVISIBLE);
            holder.next.setVisibility(View.INVISIBLE);
        }
        // The next arrow starts invisible in both branches. Only the delayed range checks after a
        // drag or an arrow tap change it.
        holder.next.setVisibility(View.INVISIBLE);

        content.addView(chartArea);
    }

    /**
     * Groups the views of one inflated chart card so the anonymous listeners in addChart can reach
     * them.
     */
    private class ChartHolder {
        BarChart barChart;
        TextView next;
        TextView prev;
        LinearLayout nextArea;
        LinearLayout prevArea;
        TextView arrow;
        LinearLayout panel;
        TextView recentScoresTxt, statsTxt;
    }

    /**
     * Adds the promotional image at the given position when its image URL is usable, then
     * continues the section chain. Position 0 leads to the chart, and any other position leads to
     * tournaments.
     */
    private void addPromotionalImage(final int index) {
        if(index < promotionalImages.size()) {
            final PromotionalImage promotionalImage = promotionalImages.get(index);
            String imgUrl = promotionalImage.getImageUrl();
            final String url = promotionalImage.getAdUrl();
            // An image URL of "null" or "" adds no view for this slot, but the chain below still
            // runs, so the later sections always appear.
            if(!imgUrl.equals("null") && !imgUrl.equals("")) {
                    int layoutResource;
                    if(isTablet) {
                        layoutResource = R.layout.item_ghin_homepage_photo_t;
                    } else {
                        layoutResource = R.layout.item_ghin_homepage_photo;
                    }
                    View promotionalImageView = LayoutInflater.from(getApplicationContext())
                            .inflate(layoutResource, content, false);

                    final ImageView photo = promotionalImageView.findViewById(R.id.photo);

                    // Picasso loads the image asynchronously into the photo view. No error
                    // drawable is set for this load.
                    Picasso.get().load(imgUrl).into(photo);

                    // Each image registers its own scroll listener, which logs a display event the
                    // first time the photo is on screen, tagged with the image's analytics tag.
                    ViewTreeObserver vto = root.getViewTreeObserver();
                    vto.addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
                        @Override
                        public void onScrollChanged() {
                            if(ViewHelper.Companion.isVisibleOnScreen(photo)){
                                // Only positions 0 and 1 have flags, so only those two images can
                                // log a display event.
                                if(index == 0 && !promoImage0SentToFirebase){
                                    FirebaseHelper.logEvent(mFirebaseAnalytics,
                                            "Promotional_Images_Display",
                                            "Display",
                                            promotionalImage.getTagAnalytics());
                                    promoImage0SentToFirebase = true;
                                } else if (index == 1 && !promoImage1SentToFirebase){
                                    FirebaseHelper.logEvent(mFirebaseAnalytics,
                                            "Promotional_Images_Display",
                                            "Display",
                                            promotionalImage.getTagAnalytics());
                                    promoImage1SentToFirebase = true;
                                }
                            }
                            // A listener removes itself only after both flags are true. While only
                            // one image has been seen, the listeners keep checking on every
                            // scroll.
                            if(promoImage0SentToFirebase && promoImage1SentToFirebase)
                                root.getViewTreeObserver().removeOnScrollChangedListener(this);
                        }

                    });

                    // The image is tappable only when its ad URL is usable. A tap logs a click
                    // event with the analytics tag and opens the URL through ACTION_VIEW.
                    if(!url.equals("null") && !url.equals("")) {
                        promotionalImageView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                FirebaseHelper.logEvent(mFirebaseAnalytics,
                                        "Promotional_Images_Click",
                                        "Click",
                                        promotionalImage.getTagAnalytics());
                                Intent intent = new Intent(Intent.ACTION_VIEW);
                                intent.setData(Uri.parse(url));
                                startActivity(intent);
                            }
                        });
                    }

                    content.addView(promotionalImageView);
            }
        }
        // This is the fork that keeps the section order: position 0 continues with the chart,
        // which then adds position 1, and position 1 continues with tournaments.
        if(index == 0)
            addMostRecentScoresChart();
        else
            addTournamentsAndEvents();
    }

    /**
     * Keeps the fixed section order: the chart always sits between the two promotional slots, even
     * when either slot has no image.
     */
    private void addMostRecentScoresChart() {

        addChart();
        addPromotionalImage(1);
    }

    /**
     * Opens the league database, creating it if needed, then asks GhinService for tournaments and
     * events. The result comes back through onServiceResult.
     */
    private void addAndParseAssociationEventsItem() {

        // to open and create DB
        GeniusDatabase beerDatabase = new GeniusDatabase(this);
        beerDatabase.getWritableDatabase();

        // The request passes fixed association and club id extras. startGhinTask routes the result
        // to this activity's onServiceResult.
        Intent intent = new Intent(this, GhinService.class);
        intent.setAction("com.lanrivel.action.ACTION_GET_TOURNAMENTS_AND_EVENTS");
        intent.putExtra("association_id", "56");
        intent.putExtra("club_id", "307");
        startGhinTask(intent);
    }

    /**
     * Draws the next association event card when the association list is not empty, using the
     * inherited start and end date strings. It always goes on to the club card afterwards.
     */
    private void addAssociationEventsItem() {
        if(associationTournamentsAndEvents.size() != 0) {

            int layoutResource;
            if(isTablet) {
                layoutResource = R.layout.item_ghin_homepage_event_t;
            } else {
                layoutResource = R.layout.item_ghin_homepage_event;
            }
            View associationEventsArea = LayoutInflater.from(getApplicationContext())
                    .inflate(layoutResource, content, false);

            TextView associationEventsTxt = associationEventsArea.findViewById(R.id.all_events_txt);
            TextView arrowImage = associationEventsArea.findViewById(R.id.arrow_events);
            TextView title = associationEventsArea.findViewById(R.id.event_title);
            TextView course = associationEventsArea.findViewById(R.id.course_name);
            TextView arrowEvent = associationEventsArea.findViewById(R.id.arrow_image_event);
            LinearLayout eventsLayout = associationEventsArea.findViewById(R.id.event);
            TextView eventMonthTxt = associationEventsArea.findViewById(R.id.event_month);
            TextView eventDateNumbers = associationEventsArea.findViewById(R.id.event_dates);

            associationEventsTxt.setTypeface(nationalRegular);

            title.setTypeface(nationalRegular);
            course.setTypeface(nationalRegular);

            arrowImage.setTypeface(awesomeFontPro);
            arrowImage.setTextColor(brandColor);
            arrowImage.setText(getString(R.string.next_unicode));

            arrowEvent.setTypeface(awesomeFontPro);
            arrowEvent.setTextColor(brandColor);
            arrowEvent.setText(getString(R.string.next_unicode));
            eventMonthTxt.setTypeface(nationalRegular);
            title.setText(associationTournamentsAndEvents.get(0).getName());
            course.setText(associationTournamentsAndEventsCourseName);
            // The date line shows the day numbers of the start and end dates (see
            // computeEventDates).
            eventDateNumbers.setText(computeEventDates(associationEventsStart, associationEventsEnd));
            // Dates are split on "-", and segment 1 is read as the month. That works only for
            // strings with at least two dash-separated parts.
            String startMonth = associationEventsStart.split("-")[1];
            String endMonth = associationEventsEnd.split("-")[1];
            // A single-month event shows the full month name from computeMonth. An event spanning
            // two months shows two short names joined by " - ".
            if(startMonth.equals(endMonth))
               eventMonthTxt.setText(GhinDateHelper.computeMonth(associationEventsStart.split("-")[1]));
            else
                eventMonthTxt.setText(GhinDateHelper.computeMonthShort(startMonth)+" - "+GhinDateHelper.computeMonthShort(endMonth));


            eventsLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Before opening the league dashboard, the brand color's red, green and blue
                    // components are stored as decimal strings. For 0xFF336699 those are "51",
                    // "102" and "153".
                    SharedPreferences.Editor edit = getSharedPreferences("league_colors", MODE_PRIVATE).edit();
                    edit.remove("red_code");
                    edit.putString("red_code", String.valueOf(Color.red(brandColor)));
                    edit.remove("green_code");
                    edit.putString("green_code", String.valueOf(Color.green(brandColor)));
                    edit.remove("blue_code");
                    edit.putString("blue_code", String.valueOf(Color.blue(brandColor)));
                    edit.apply();

                    // CLEAR_TOP removes any activities above an existing DashboardActivity. The
                    // first event's id and name select the league, and can_manage false opens it
                    // read-only.
                    Intent i = new Intent(getApplicationContext(), DashboardActivity.class);
                    i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    i.putExtra("com.alrilio.android.leaguegenius.extra.league_id", associationTournamentsAndEvents.get(0).getId());
                    i.putExtra("com.alrilio.android.leaguegenius.extra.league_name", associationTournamentsAndEvents.get(0).getName());
                    i.putExtra("prev_activity_leagueList", true);
                    i.putExtra("com.alrilio.android.leaguegenius.extra.can_manage", false);
                    startActivity(i);
                }

            });

            // Sets the inherited fromGhin flag, then opens the league list filtered to association
            // tournaments and events.
            associationEventsTxt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    fromGhin = true;
                    Intent i = new Intent(GhinHomePageActivity.this, LeagueListActivity.class);
                    i.putExtra("target", "association_tournaments_and_events");
                    startActivity(i);
                }


            });

            content.addView(associationEventsArea);
        }

        // The club card is added whether or not the association card was, so club events can
        // appear on their own.
        addClubEventsItem();
    }

    /**
     * Joins the third dash-separated segment of each date. Inputs "a-b-14" and "a-b-16" give "14 -
     * 16". A string with fewer than three segments throws ArrayIndexOutOfBoundsException.
     */
    private String computeEventDates(String associationEventsStart2, String associationEventsEnd2) {
        return associationEventsStart2.split("-")[2] + " - " + associationEventsEnd2.split("-")[2];
    }

    /**
     * Draws the first club event card from clubTournamentsAndEvents, using the same event layout
     * and the same month logic as the association card. It adds nothing when the list is empty.
     */
    private void addClubEventsItem() {

        if(clubTournamentsAndEvents.size() != 0) {

            int layoutResource;
            if(isTablet) {
                layoutResource = R.layout.item_ghin_homepage_event_t;
            } else {
                layoutResource = R.layout.item_ghin_homepage_event;
            }
            View clubEventsArea = LayoutInflater.from(getApplicationContext())
                    .inflate(layoutResource, content, false);
            TextView clubEventsTxt = clubEventsArea.findViewById(R.id.event_txt);

            TextView associationEventsTxt = clubEventsArea.findViewById(R.id.all_events_txt);
            TextView arrowImage = clubEventsArea.findViewById(R.id.arrow_events);
            LinearLayout eventLayout = clubEventsArea.findViewById(R.id.event);
            TextView title = clubEventsArea.findViewById(R.id.event_title);
            TextView course = clubEventsArea.findViewById(R.id.course_name);
            TextView arrowEvent = clubEventsArea.findViewById(R.id.arrow_image_event);
            TextView date = clubEventsArea.findViewById(R.id.event_month);
            TextView txt = clubEventsArea.findViewById(R.id.event_dates);

            associationEventsTxt.setTypeface(nationalRegular);
            title.setTypeface(nationalRegular);
            course.setTypeface(nationalRegular);

            arrowImage.setTypeface(awesomeFontPro);
            arrowImage.setTextColor(brandColor);
            arrowImage.setText(getString(R.string.next_unicode));
            arrowEvent.setTypeface(awesomeFontPro);
            arrowEvent.setTextColor(brandColor);
            arrowEvent.setText(getString(R.string.next_unicode));
            date.setTypeface(nationalRegular);

            // Stores the brand color components and opens that club event's league dashboard,
            // exactly as the association card does.
            eventLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    SharedPreferences.Editor edit = getSharedPreferences("league_colors", MODE_PRIVATE).edit();
                    edit.remove("red_code");
                    edit.putString("red_code", String.valueOf(Color.red(brandColor)));
                    edit.remove("green_code");
                    edit.putString("green_code", String.valueOf(Color.green(brandColor)));
                    edit.remove("blue_code");
                    edit.putString("blue_code", String.valueOf(Color.blue(brandColor)));
                    edit.apply();

                    Intent i = new Intent(getApplicationContext(), DashboardActivity.class);
                    i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    i.putExtra("com.alrilio.android.leaguegenius.extra.league_id", clubTournamentsAndEvents.get(0).getId());
                    i.putExtra("com.alrilio.android.leaguegenius.extra.league_name", clubTournamentsAndEvents.get(0).getName());
                    i.putExtra("prev_activity_leagueList", true);
                    i.putExtra("com.alrilio.android.leaguegenius.extra.can_manage", false);
                    startActivity(i);

                }
            });

            // The course text comes from the inherited club course name, not from the event
            // object.
            course.setText(clubTournamentsAndEventsCourseName);
            txt.setText(computeEventDates(clubEventsStart, clubEventsEnd));
            String startMonth = clubEventsStart.split("-")[1];
            String endMonth = clubEventsEnd.split("-")[1];
            if(startMonth.equals(endMonth))
                date.setText(GhinDateHelper.computeMonth(clubEventsStart.split("-")[1]));
            else
                date.setText(GhinDateHelper.computeMonthShort(startMonth)+" - "+GhinDateHelper.computeMonthShort(endMonth));


            associationEventsTxt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent i = new Intent(GhinHomePageActivity.this, LeagueListActivity.class);
                    i.putExtra("target", "club_tournaments_and_events");
                    startActivity(i);
                }


            });
            // The shared layout's header text is overwritten so this card reads as club events.
            clubEventsTxt.setText("Club Events");
            title.setText(clubTournamentsAndEvents.get(0).getName());
            content.addView(clubEventsArea);
        }
    }

    /**
     * Shows the newest article (articleList entry 0) as a news card, then continues to
     * addSocialArea. It is called only after parsing found at least one article.
     */
    private void addRSSArea() {


        int layoutResource;
        if(isTablet) {
            layoutResource = R.layout.item_ghin_homepage_article_t;
        } else {
            layoutResource = R.layout.item_ghin_homepage_article;
        }
        View rssArea = LayoutInflater.from(getApplicationContext())
                .inflate(layoutResource, content, false);
        TextView articleTitle = rssArea.findViewById(R.id.article_title);
        TextView articleDate = rssArea.findViewById(R.id.article_date);
        TextView articleLink = rssArea.findViewById(R.id.arrow_image);
        TextView arrow = rssArea.findViewById(R.id.arrow);
        TextView recentAssociationNews = rssArea.findViewById(R.id.recent_association_news_txt);
        TextView news = rssArea.findViewById(R.id.news_txt);

        arrow.setTypeface(awesomeFontPro);
        arrow.setTextColor(brandColor);
        arrow.setText(getString(R.string.next_unicode));

        // Only the first article is shown. Its link is passed on when the card is tapped.
        final GhinRssFeed ghinRssFeed = articleList.get(0);
        articleTitle.setText(ghinRssFeed.getTitle());
        articleDate.setText(ghinRssFeed.getFeedDate());
        articleLink.setTypeface(awesomeFontPro);
        articleLink.setTextColor(brandColor);
        articleLink.setText(getString(R.string.next_unicode));
        recentAssociationNews.setTypeface(nationalRegular);
        // The two header labels open the latest-news screen with no extras, while the card body
        // also passes the article and social data.
        recentAssociationNews.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(GhinHomePageActivity.this, GhinLatestActivity.class);
                startGhinActivity(intent);
                return;
            }
        });

        news.setTypeface(nationalRegular);
        news.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(GhinHomePageActivity.this, GhinLatestActivity.class);
                startGhinActivity(intent);
                return;
            }
        });

        // A tap on the card logs a content-click event with Content_Type "News", then opens the
        // latest screen with the article link, the social preference and the current socialFeeds
        // list.
        rssArea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("Content_Type", "News");
                mFirebaseAnalytics.logEvent(getString(R.string.event_content_click), bundle);
                Intent intent = new Intent(GhinHomePageActivity.this, GhinLatestActivity.class);
                intent.putExtra("link", ghinRssFeed.getLink());
                intent.putExtra("isFacebookPrefSocial", isFacebookPrefSocial);
                intent.putExtra("feeds", socialFeeds);
                startGhinActivity(intent);
            }
        });
        content.addView(rssArea);
        // The social step always follows the news card.
        addSocialArea();
    }

    /**
     * Resets socialFeeds and derives the social preference from the preferredSocialFeed setting.
     * An empty or "null" setting stops after the reset and leaves isFacebookPrefSocial unchanged.
     */
    private void addSocialArea() {

        socialFeeds = new ArrayList<>();
        if(preferredSocialFeed.equals("") || preferredSocialFeed.equals("null")) {
            return;
        }
        // The id is the last "/" segment of the setting. A value ending in "/usga" gives "usga",
        // and a value with no slash gives the whole string.
        String[] split = preferredSocialFeed.split("/");
        // Any setting containing "facebook" counts as Facebook. Every other value leaves the flag
        // false.
        isFacebookPrefSocial = preferredSocialFeed.contains("facebook");
        final String id = split[split.length-1];
        if(!isFacebookPrefSocial && preferredSocialFeed.contains("twitter")) {
        }

    }

    /**
     * Adds the tournaments banner when GhinTournamentsHelper reports tournaments for the inherited
     * URL. In either case the chain then continues with addAndParseRSS.
     */
    private void addTournamentsAndEvents() {
        // With no tournaments, the banner is skipped and the chain continues directly with the RSS
        // step.
        if (!GhinTournamentsHelper.Companion.hasTournaments(tournamentsAndEventsURL)) {
            addAndParseRSS();
            return;
        }

        int layoutResource;
        int item_ghin_tournaments = R.layout.item_ghin_tournaments;
        int item_ghin_tournaments_t = R.layout.item_ghin_tournaments_t;
        if(isTablet) {
            layoutResource = item_ghin_tournaments_t;
        } else {
            layoutResource = item_ghin_tournaments;
        }
        View tournamentsArea = LayoutInflater.from(getApplicationContext())
                .inflate(layoutResource, content, false);
        LinearLayout tournamentsAreaBackground = tournamentsArea.findViewById(R.id.tournaments_background);
        TextView associationTxt = tournamentsArea.findViewById(R.id.tournaments_text);
        TextView arrow = tournamentsArea.findViewById(R.id.tournaments_arrow);
        ImageView associationImage = tournamentsArea.findViewById(R.id.tournaments_image);
        ImageView associationImageBackground = tournamentsArea.findViewById(R.id.tournaments_image_background);
        // The banner background uses the brand color, with white text and arrow. Its label is the
        // inherited tournaments category text.
        tournamentsAreaBackground.setBackgroundColor(brandColor);
        associationTxt.setText(tournamentsAndEventsCategory);
        associationTxt.setTypeface(nationalRegular);
        associationTxt.setTextColor(Color.WHITE);
        arrow.setTypeface(awesomeFontPro);
        arrow.setTextColor(Color.WHITE);
        arrow.setText(getString(R.string.next_unicode));
        Picasso.get().load(associationLogoUrl)
                .error(R.drawable.usga_ghin_logo)
                .transform(new GhinCircleTransform())
                .into(associationImage);
        // The logo background uses the same white overlay filter as the header, with a
        // ColorDrawable made from the integer literal.
        associationImageBackground.setColorFilter(new PorterDuffColorFilter(Color.WHITE, PorterDuff.Mode.OVERLAY));
        int color = 0xFFFF;
        ColorDrawable drawable = new ColorDrawable(color);
        associationImageBackground.setImageDrawable(drawable);
        // Tapping the banner opens the web view activity with click_source "Tournaments". The web
        // view activity chooses its content from that extra.
        tournamentsAreaBackground.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(GhinHomePageActivity.this, GhinWebviewActivity.class);
                intent.putExtra("click_source", "Tournaments");
                startGhinActivity(intent);
            }
        });
        content.addView(tournamentsArea);
        // The RSS step runs after the banner has been added, so news always appears below
        // tournaments.
        addAndParseRSS();
    }

    /**
     * Supplies the tag for service task routing in GhinActivity, and setupHomePage uses it as its
     * log tag.
     */
    @Override
    protected String getServiceClientTag() {
        return SERVICE_CLIENT_TAG;
    }
}
