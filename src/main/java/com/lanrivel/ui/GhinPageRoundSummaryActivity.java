/*
 * Shows the summary of one posted or stored round. onCreate reads the Score and Course from the
 * launching Intent and builds a local Tee that carries only the rating for the holes played. It
 * then starts two independent requests: one for recent scores, whose callback builds the page
 * rows, and one for the score's challenge, which may open a bottom-sheet alert. The page rows are
 * inserted into the shared LinearLayout content at fixed indices, so the order of the compute
 * methods decides where each row appears. Separate flows handle sharing a server-made summary
 * image, deleting the round, opening the scorecard, and a slide-in GPS upgrade banner.
 */
package com.lanrivel.ui;

import android.Manifest;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.lanrivel.model.Challenge;
import com.lanrivel.model.ChallengeScore;
import com.lanrivel.model.ChallengeScoreInfo;
import com.lanrivel.model.Course;
import com.lanrivel.model.GolfAssociation;
import com.lanrivel.model.Rating;
import com.lanrivel.model.Score;
import com.lanrivel.model.Subscription;
import com.lanrivel.model.Tee;
import com.lanrivel.model.TrialGolferMessage;
import com.lanrivel.network.ChallengeMethods;
import com.lanrivel.network.CourseMethods;
import com.lanrivel.network.GhinCallback;
import com.lanrivel.network.GlxMethods;
import com.lanrivel.network.GolferMethods;
import com.lanrivel.network.ScoreMethods;
import com.lanrivel.network.ScoresResult;
import com.lanrivel.network.TrialGolferStateResult;
import com.lanrivel.network.UserMethods;
import com.lanrivel.utils.BottomSheetDialogHelper;
import com.lanrivel.utils.ColorUtil;
import com.lanrivel.utils.FirebaseHelper;
import com.lanrivel.utils.GhinChartHelper;
import com.lanrivel.utils.GhinCustomDialogHelper;
import com.lanrivel.utils.GhinDateHelper;
import com.lanrivel.utils.GlxHelper;
import com.lanrivel.utils.MenuHelper;
import com.lanrivel.utils.SocialMediaHelper;
import com.lanrivel.utils.SurveyPopupHelper;
import com.lanrivel.utils.TeeHelper;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.listener.OnChartGestureListener;
import com.alrilio.android.leaguegenius.R;
import com.alrilio.android.leaguegenius.databinding.ItemGhinChallengeScoresProgressBinding;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.squareup.picasso.Picasso;
import com.tooltip.OnClickListener;
import com.tooltip.Tooltip;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Fields used here but not declared in this class (brandColor, isTablet, mCurrentGolfer,
 * mGhinNumber, the national fonts, metrics, survey, subscription, gLPlayManager) come from the
 * GhinActivity parent. Every row builder reads the intent extras again instead of caching them, so
 * the launching Intent stays the source of truth for click_source, names, isManual and match_type
 * for the whole life of the activity.
 */
public class GhinPageRoundSummaryActivity extends GhinActivity {

    /**
     * Used as the header text, as part of the header's accessibility label, and as the screen name
     * passed to FirebaseHelper.setupUserProperties in onResume.
     */
    private static final String TITLE = "Round Summary";
    /**
     * Returned by getServiceClientTag at the bottom of the class.
     */
    private static final String SERVICE_CLIENT_TAG = "ghin_round_summary";

    /**
     * isNh and fromStats are set once in onCreate and then read by almost every row builder.
     * isSponsorPresent is set to true in onCreate before computeListView reads it, so
     * computePoweredByRow inflates the sponsor layout. noAdvStatsToBeDisplayed defaults to true
     * when the "noAdv" extra is absent, and that default suppresses advanced stats for rounds
     * opened from stats.
     */
    private boolean isNh, fromStats, isSponsorPresent, noAdvStatsToBeDisplayed;
    /**
     * All hold text, not numbers. esc and diff are String.valueOf of the score's value and
     * differential. date is the played date with '-' replaced by '/', and later code splits it on
     * '/' and expects year first. nineHolesType picks the front or back rating for nine-hole
     * rounds, and numberOfHoles is compared against the literal "18".
     */
    private String diff, date, trendValue, esc, trialUsed, nineHolesType, numberOfHoles;
    /**
     * One dialog reference shared by several flows. onCreate and the share button each assign a
     * new indeterminate dialog here. Network and image callbacks dismiss it directly or hand it to
     * GhinCustomDialogHelper.showErrorDialog, so a later assignment replaces the reference those
     * callbacks will close.
     */
    private ProgressDialog mProgressDialog;
    private LinearLayout content;
    /**
     * Inflated once in onCreate and reused for every share dialog. It also keeps the ImageView
     * that Picasso fills, and shareRoundImage later reads the bitmap back from that view.
     */
    private View alertShareLayout;
    /**
     * Both challenge layouts are inflated once and reused. Each show method detaches the layout
     * from any earlier dialog's parent before passing it to setView, because a View can have only
     * one parent.
     */
    private View alertChallengeLayout, alertChallengeScorePostedLayout;
    private Course course;
    private Tee tee;
    private Score score;
    private FirebaseAnalytics firebaseAnalytics;
    /**
     * position comes from the "position" extra and is forwarded to the scorecard screen.
     * messageCount is filled only by the trial-state callback and stays 0 for other golfers. A
     * value of 2 hides the delete-round text in computeReportRow.
     */
    private int position, messageCount;
    /**
     * Set in the recent-scores callback before computeListView runs, so computeBarChartRow and the
     * chart's arrow checks can index into it. It is not touched again after that.
     */
    private ArrayList<Score> recentScores;
    /**
     * Each field is non-null only while its tooltip is on screen. The click handlers use that to
     * toggle: a null field builds and shows a tooltip, and a non-null one is dismissed and
     * cleared.
     */
    private Tooltip tooltipBuilderWarning, tooltipBuilderGirOther;
    /**
     * Registered in onStart and removed in onStop. When the enhanced-GPS dialog opened in onCreate
     * or by a banner tap is detached, the GPS banner request is made again. This is how the banner
     * appears after that dialog closes.
     */
    private final FragmentManager.FragmentLifecycleCallbacks callback = new FragmentManager.FragmentLifecycleCallbacks() {
        @Override
        public void onFragmentDetached(@NonNull FragmentManager fm, @NonNull Fragment f) {
            super.onFragmentDetached(fm, f);
            if (f instanceof GhinEnhancedGpsFeaturesDialog) {
                showGpsBanner();
            }
        }
    };

    /**
     * Created as a field initializer because AndroidX requires registerForActivityResult to run
     * before the activity reaches STARTED. The result map holds one Boolean per requested storage
     * permission.
     */
    private ActivityResultLauncher<String[]> requestPermissionsLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), isGranted -> {
                // Any denied permission shows the error dialog and stops there. Only when every
                // value is true does the image get shared, and an empty result map also reaches
                // the share call.
                for (Boolean i : isGranted.values()) { // iterate values map
                    if (!i) {
                        GhinCustomDialogHelper.showErrorDialog(this, getString(R.string.permission_is_not_granted_msg), mProgressDialog);
                        return;
                    }
                }

                shareRoundImage(alertShareLayout);
            });

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Tablets get the "_t" layout. The same isTablet switch picks the tablet variant of each
        // row layout inflated later.
        setContentView(isTablet ? R.layout.page_ghin_round_summary_t : R.layout.page_ghin_round_summary);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // The action bar is hidden because the screen draws its own header, tinted with brandColor
        // below.
        getSupportActionBar().hide();

        RelativeLayout headerLayout = (RelativeLayout) findViewById(R.id.header_layout);
        headerLayout.setBackgroundColor(brandColor);
        TextView pageTitle = (TextView) findViewById(R.id.page_title);
        pageTitle.setText(TITLE);
        pageTitle.setContentDescription(TITLE + " screen");
        pageTitle.setTypeface(nationalRegular);
        TextView done = (TextView) findViewById(R.id.done);
        done.setTypeface(nationalRegular);
        done.setContentDescription("Done, Button");
        // Done always goes to the home page and finishes this activity, so the summary is not left
        // on the back stack. onBackPressed does the same.
        done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getApplicationContext(), GhinHomePageRedesignActivity.class);
                startGhinActivity(i);
                finish();
            }
        });

        MenuHelper.setupMenu(this);

        // Set before computeListView can run, since that call waits on a network callback.
        isSponsorPresent = true;
        content = (LinearLayout) findViewById(R.id.content);
        // Passing content as the parent with attachToRoot false gives the views layout params
        // without adding them to the page. They are shown later as dialog content.
        alertShareLayout = LayoutInflater.from(getApplicationContext()).inflate(isTablet ? R.layout.item_ghin_share_alert_t : R.layout.item_ghin_share_alert, content, false);
        alertChallengeLayout = LayoutInflater.from(getApplicationContext()).inflate(R.layout.item_ghin_challenge_popup_sheet, content, false);
        alertChallengeScorePostedLayout = LayoutInflater.from(getApplicationContext()).inflate(R.layout.item_ghin_challenge_popup_score_posted_round_summary, content, false);
        // The "score" extra is required. esc, the tee, the date and every row builder dereference
        // it without a null check.
        score = getIntent().getParcelableExtra("score");
        esc = String.valueOf(score.getScoreValue());
        trialUsed = getIntent().getStringExtra("trial_used");

        // Rounds from stats take their side from the "tee_type" extra, and newly posted rounds
        // take it from the score. fromStats itself is read again into the field a few lines below.
        nineHolesType = getIntent().getBooleanExtra("fromStats", false) ? getIntent().getStringExtra("tee_type") : score.getTeeSetSide();
        numberOfHoles = score.getNumberOfHoles();
        // A yyyy-MM-dd date becomes yyyy/MM/dd. computeReportRow and setupDeleteAlertViews split
        // on '/' and depend on the year coming first.
        date = score.getDatePlayed().replace("-", "/");
        String teeName = score.getTeeName();
        String teeId = score.getTeeId();
        double cr = score.getCr();
        String slope = String.valueOf(score.getSlope());

        // The tee is not fetched. It carries only the name, the crp id and the one rating needed.
        // computeReportRow reads its rating back, and showSurvey reads its crp id.
        tee = new Tee();
        tee.setTeeName(teeName);
        tee.setCrpTeeId(teeId);

        Rating rating = new Rating(slope, cr);

        // An 18-hole round stores the rating as the total. Otherwise "back" stores the back rating
        // and any other side stores the front rating. The branch used here must match the getter
        // computeReportRow picks for the same round.
        if (numberOfHoles.equals("18"))
            tee.setRatingTotal(rating);
        else {
            if (nineHolesType.equals("back"))
                tee.setRatingBack(rating);
            else tee.setRatingFront(rating);
        }

        course = getIntent().getParcelableExtra("course");
        // diff and esc are plain String.valueOf results. The report row shows them unformatted.
        diff = String.valueOf(score.getDiff());
        trendValue = "";
        // isNh is true when the golfer's hi display is exactly "WD" or "NH". It hides the
        // pending-handicap line and changes how a nine-hole differential is shown.
        isNh = mCurrentGolfer.getHiDisplay().equals("WD") || mCurrentGolfer.getHiDisplay().equals("NH") ? true : false;
        fromStats = getIntent().getBooleanExtra("fromStats", false);
        // Defaults to true, so a stats launch without "noAdv" shows no advanced stats and no stats
        // note in the delete dialog.
        noAdvStatsToBeDisplayed = getIntent().getBooleanExtra("noAdv", true);
        position = getIntent().getIntExtra("position", 0);
        // Non-cancelable and indeterminate. It stays up until the recent-scores request succeeds,
        // or until showErrorDialog receives it on failure.
        mProgressDialog = ProgressDialog.show(this, null, getString(R.string.ghin_home_screen_loading), true, false);

        GlxHelper.Companion.consumeTrialGLX(trialUsed);

        // do not display survey for trial golfers
        ScoreMethods.getMostRecentScoresNew(mGhinNumber, new GhinCallback() {
            @Override
            public void onSuccess(Object result) {
                // The result is cast to ScoresResult, so the callback expects the recent-scores
                // endpoint to return that type. Its list is what the bar chart plots.
                ScoresResult afterResult = (ScoresResult) result;
                recentScores = afterResult.getScoresList();
                // Only the total-score flow shows the caption above the recent scores chart. This
                // string comparison assumes click_source is present.
                if (getIntent().getStringExtra("click_source").equals("post_total_score")) {
                    TextView recentScoresTxt = findViewById(R.id.recent_scores_txt);
                    recentScoresTxt.setVisibility(View.VISIBLE);
                    recentScoresTxt.setTypeface(nationalRegular);
                }

                // Trial golfers skip the survey. computeListView is called from both the success
                // and failure branches, so the rows are built even when the trial-state request
                // fails.
                if (mCurrentGolfer.isTrial()) {
                    // Check User Message
                    UserMethods.checkTrialGolferState("summary", new GhinCallback() {
                        @Override
                        public void onSuccess(Object result) {
                            if (result != null) {
                                // A null result skips the message handling but still builds the
                                // rows.
                                TrialGolferStateResult trialGolferStateResult = (TrialGolferStateResult) result;
                                // Number of trial messages
                                messageCount = trialGolferStateResult.getMessageCount();
                                // Trial Message
                                for (TrialGolferMessage item : trialGolferStateResult.getMessageList()) {
                                    // Each trial message is shown in turn. messageCount is set
                                    // before computeListView runs, so the delete-text rule in
                                    // computeReportRow sees it.
                                    TrialGolferMessage.Companion.showTrialAlerts(item, GhinPageRoundSummaryActivity.this, firebaseAnalytics);
                                }
                            }
                            computeListView();
                        }

                        @Override
                        public void onFailure(String error) {
                            computeListView();
                        }
                    });
                } else {
                    // The survey check runs before the rows are built. It needs the course from
                    // the Intent and may post a popup onto the root view.
                    checkActiveSurvey();
                    computeListView();
                }
                // Dismissed right after the trial-state request starts. On the trial path the rows
                // are therefore added after the spinner is gone.
                GhinCustomDialogHelper.dismissProgressDialog(mProgressDialog);
            }

            @Override
            public void onFailure(String error) {
                // On failure no rows are built and the page keeps only what its layout declares.
                // showErrorDialog also receives the progress dialog.
                GhinCustomDialogHelper.showErrorDialog(GhinPageRoundSummaryActivity.this, error, mProgressDialog);
            }
        });
        // Runs alongside the recent-scores request, so either alert can appear before or after the
        // rows are built.
        if (score.isChallengeAvailable()) {
            ChallengeMethods.INSTANCE.getScoreChallenge(score.getId(), new GhinCallback() {
                @Override
                public void onSuccess(Object result) {
                    // Stored on the score so the join handler in setupChallengeAlertViews can
                    // update the same Challenge object later.
                    score.setChallenge((Challenge) result);
                    if (score.getChallenge() != null) {
                        // A joined, "active" challenge shows the posted-score sheet. A challenge
                        // not yet joined shows the invitation, unless the hi display is "NH". A
                        // joined challenge in any other status shows nothing, and a failed lookup
                        // is ignored.
                        if (score.getChallenge().getJoined() && score.getChallenge().getStatus().equals("active")) {
                            showChallengeScorePostedAlert(score.getChallenge());
                        } else if (!score.getChallenge().getJoined() && !Objects.equals(mCurrentGolfer.getHiDisplay(), "NH")) {
                            showChallengeInfoAlert(score.getChallenge());
                        }
                    }
                }

                @Override
                public void onFailure(String error) {

                }
            });

        }
        // Rounds opened from stats get neither the GPS dialog nor the banner. A non-empty
        // trialUsed opens the "post-enhanced" dialog first, and the fragment callback requests the
        // banner once that dialog is detached.
        if (!fromStats) {
            if (!Objects.equals(trialUsed, "") && trialUsed != null) {
                GhinEnhancedGpsFeaturesDialog dialog = GhinEnhancedGpsFeaturesDialog.newInstance("post-enhanced");
                dialog.show(getSupportFragmentManager(), "enhanced_tutorial");
            } else
                showGpsBanner();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // false limits the callback to fragments owned directly by this manager, which includes
        // the enhanced-GPS dialog shown on it.
        getSupportFragmentManager().registerFragmentLifecycleCallbacks(callback, false);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Removed here so a dialog detaching while the activity is stopped does not trigger the
        // banner request.
        getSupportFragmentManager().unregisterFragmentLifecycleCallbacks(callback);

    }

    @Override
    protected void onResume() {
        super.onResume();

        // firebaseAnalytics is first assigned here, not in onCreate. The click handlers and trial
        // alerts that log events rely on onResume having run before them.
        firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        FirebaseHelper.setupUserProperties(firebaseAnalytics, TITLE, this);
        // Runs on every resume of a newly posted round, so returning to the screen logs the
        // posting event again and repeats the game cleanup.
        if (!fromStats) {
            String matchPlayType = getIntent().getStringExtra("match_type");
            if (matchPlayType != null && !matchPlayType.equals("")) {
                String eventValue;

                // Both the display name and the key form map to one event value. For example
                // "net_score" and "Match Play (Net)" both log "Match Play Net". Any other
                // non-empty type logs "Skip & Just Keep My Score".
                switch (matchPlayType) {
                    case "Match Play (Gross)":
                    case "gross_score":
                        eventValue = "Match Play Gross";
                        break;
                    case "Match Play (Net)":
                    case "net_score":
                        eventValue = "Match Play Net";
                        break;
                    case "Keep Score for Group":
                    case "keep_score_for_group":
                        eventValue = "Keep Score for Group";
                        break;
                    default:
                        eventValue = "Skip & Just Keep My Score";
                        break;
                }

                FirebaseHelper.logEvent(firebaseAnalytics, "Play_Score_Type_Posted", "Select_Type", eventValue);
            } else {
                // Without a match type, Score_Type comes from click_source. A source not listed
                // leaves the bundle without Score_Type, but the post-score event is still logged.
                Bundle logPostingScore = new Bundle();
                switch (getIntent().getStringExtra("click_source")) {
                    case "post_total_score":
                        logPostingScore.putString("Score_Type", "Total_Score");
                        break;
                    case "hbh_without_stats":
                        logPostingScore.putString("Score_Type", "HBH_Score");
                        break;
                    case "hbh_with_stats":
                        logPostingScore.putString("Score_Type", "HBH_Stats_Score");
                        break;
                }

                // Checked after the switch so a manual entry overrides any earlier value. For
                // example "Total_Score" becomes "Manual_Score".
                if (getIntent().getBooleanExtra("isManual", false)) {
                    logPostingScore.putString("Score_Type", "Manual_Score");
                }
                firebaseAnalytics.logEvent(getString(R.string.event_post_score), logPostingScore);
            }
            // The play manager's game is ended and the reference cleared, so a later resume does
            // not end it again.
            if (gLPlayManager != null) {
                gLPlayManager.endCurrentGame();
                gLPlayManager = null;
            }
        }
    }

    /**
     * Order matters here. The layout is detached, the dialog is built and shown, its views are
     * wired with the challenge data, and then BottomSheetDialogHelper applies its presentation to
     * the visible dialog.
     */
    private void showChallengeScorePostedAlert(Challenge challenge) {
        if (alertChallengeScorePostedLayout.getParent() != null)
            ((ViewGroup) alertChallengeScorePostedLayout.getParent()).removeView(alertChallengeScorePostedLayout);
        AlertDialog alertDialog = new AlertDialog.Builder(this, R.style.BottomSheetDialog)
                .setView(alertChallengeScorePostedLayout)
                .show();
        setupChallengeScorePostedAlertViews(alertChallengeScorePostedLayout, alertDialog, challenge);
        BottomSheetDialogHelper.INSTANCE.showAlert(alertDialog);
    }

    /**
     * The banner is requested only for golfers who are not under 13, not trial golfers, and either
     * not under 19 or have a non-empty email. For example, an under-19 golfer with an empty email
     * gets no request.
     */
    private void showGpsBanner() {
        if (!mCurrentGolfer.isUnder13() &&
                (!mCurrentGolfer.isUnder19() || (mCurrentGolfer.getEmail() != null && !Objects.equals(mCurrentGolfer.getEmail(), ""))) &&
                !mCurrentGolfer.isTrial()) {
            GlxMethods.getGpsSubscriptions(mGhinNumber, new GhinCallback() {
                @Override
                public void onSuccess(Object result) {
                    // The result is stored in the static subscription shared through GhinActivity.
                    // The touch handler and text checks below read it from there.
                    subscription = (Subscription) result;

                    ViewGroup rootLayout = findViewById(R.id.root_layout);

                    // If a banner with toast_text is already in the root layout, nothing is added.
                    // This keeps repeated calls, such as one from the fragment callback, from
                    // stacking banners.
                    if (rootLayout.findViewById(R.id.toast_text) != null) {
                        return;
                    }

                    View bannerView = LayoutInflater.from(GhinPageRoundSummaryActivity.this).inflate(R.layout.toast_enhanced_gps, rootLayout, false);

                    // The params are CoordinatorLayout params, so root_layout is expected to be a
                    // CoordinatorLayout. The banner spans the width and sits at the bottom.
                    CoordinatorLayout.LayoutParams layoutParams = new CoordinatorLayout.LayoutParams(
                            CoordinatorLayout.LayoutParams.MATCH_PARENT,
                            CoordinatorLayout.LayoutParams.WRAP_CONTENT
                    );
                    layoutParams.gravity = Gravity.BOTTOM;

                    // Side and top margins are _5sdp. The bottom margin is _33sdp on tablets and
                    // _56sdp on phones, which lifts the banner above the bottom edge by different
                    // amounts.
                    int margin = getResources().getDimensionPixelSize(com.intuit.sdp.R.dimen._5sdp);

                    if (isTablet) {
                        layoutParams.setMargins(
                                margin,
                                margin,
                                margin,
                                getResources().getDimensionPixelSize(com.intuit.sdp.R.dimen._33sdp)
                        );
                    } else {
                        layoutParams.setMargins(
                                margin,
                                margin,
                                margin,
                                getResources().getDimensionPixelSize(com.intuit.sdp.R.dimen._56sdp)
                        );
                    }

                    bannerView.setLayoutParams(layoutParams);

                    TextView toastText = bannerView.findViewById(R.id.toast_text);
                    toastText.setText(R.string.upgrade_to_enhanced_gps_for_your_next_round);
                    toastText.setTypeface(nationalRegular);

                    // Touch handling for click and drag-dismiss
                    bannerView.setOnTouchListener(new View.OnTouchListener() {
                        float startX, startY;
                        long startTime;

                        @Override
                        public boolean onTouch(View v, MotionEvent event) {
                            switch (event.getAction()) {
                                case MotionEvent.ACTION_DOWN:
                                    startX = event.getX();
                                    startY = event.getY();
                                    startTime = System.currentTimeMillis();
                                    // Returning true on ACTION_DOWN makes this view receive the
                                    // rest of the gesture, including the ACTION_UP handled below.
                                    return true;

                                case MotionEvent.ACTION_UP:
                                    float endX = event.getX();
                                    float endY = event.getY();
                                    long duration = System.currentTimeMillis() - startTime;
                                    float dx = Math.abs(endX - startX);
                                    // dy keeps its sign so that only downward motion dismisses,
                                    // while dx is an absolute distance.
                                    float dy = endY - startY;

                                    // Swipe down to dismiss
                                    if (dy > 100) {
                                        slideOutAndRemove(bannerView, rootLayout);
                                        return true;
                                    }

                                    // Click
                                    if (dx < 10 && Math.abs(dy) < 10 && duration < 200) {
                                        handleBannerClick(GhinActivity.subscription);
                                        return true;
                                    }
                                    break;
                            }
                            return false;
                        }
                    });

                    // The checks run in order and the later one wins. A subscription that is both
                    // lapsed and pre-enhanced shows the "try for free" text.
                    if (GhinActivity.subscription.isPostEnhancedTrialGolfer() || GhinActivity.subscription.isLapsedTrialGolfer() || GhinActivity.subscription.isLapsedEnhancedGpsSubscriber()) {
                        toastText.setText(R.string.upgrade_to_enhanced_gps_for_your_next_round);
                    }
                    if (GhinActivity.subscription.isPreEnhancedTrialGolfer() || GhinActivity.subscription.isEnhancedTrialGolfer()) {
                        toastText.setText(R.string.try_enhanced_gps_for_free_in_your_next_round);
                    }
                    // The banner is added only for an inactive subscription, 2000 ms later on the
                    // main looper, and then slides in. An active subscriber gets the inflated view
                    // but it is never attached.
                    if (!GhinActivity.subscription.isActive()) {
                        new Handler(Looper.getMainLooper()).postDelayed(() -> {
                            rootLayout.addView(bannerView);
                            slideInFromBottom(bannerView);
                        }, 2000);

                    }
                }

                @Override
                public void onFailure(String errorMessage) {
                }
            });
        }

    }

    /**
     * A view animation only moves where the view is drawn, not its layout position. The view is
     * therefore removed from its parent in onAnimationEnd, after the 300 ms slide down by its own
     * height.
     */
    private void slideOutAndRemove(View view, ViewGroup parent) {
        TranslateAnimation anim = new TranslateAnimation(0, 0, 0, view.getHeight());
        anim.setDuration(300);
        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                parent.removeView(view);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        view.startAnimation(anim);
    }

    /**
     * The view starts one full screen height below its place and animates translationY back to 0
     * over 700 ms, so it rises from off-screen.
     */
    private void slideInFromBottom(View view) {
        view.setTranslationY(view.getContext().getResources().getDisplayMetrics().heightPixels); // off-screen
        view.animate()
                .translationY(0f)
                .setDuration(700)
                .start();
    }

    /**
     * Checked in the order pre-enhanced, lapsed, post-enhanced. Each match logs an
     * enhanced_gps_trial_tracking event and opens the GPS dialog with the matching mode. A
     * subscription that matches none of the three, such as an enhanced trial on its own, logs
     * nothing and opens nothing.
     */
    private void handleBannerClick(Subscription subscription) {
        Bundle bundle = new Bundle();
        if (subscription.isPreEnhancedTrialGolfer()) {
            bundle.putString("round_summary_toast", "try_enhanced_gps_for_free_in_your_next_round_pressed");
            firebaseAnalytics.logEvent("enhanced_gps_trial_tracking", bundle);
            GhinEnhancedGpsFeaturesDialog dialog = GhinEnhancedGpsFeaturesDialog.newInstance("pre-enhanced");
            dialog.show(getSupportFragmentManager(), "enhanced_tutorial");

        } else if (subscription.isLapsedEnhancedGpsSubscriber() || subscription.isLapsedTrialGolfer()) {
            bundle.putString("round_summary_toast", "upgrade_enhanced_gps_pressed_for_next_round_pressed");
            firebaseAnalytics.logEvent("enhanced_gps_trial_tracking", bundle);

            GhinEnhancedGpsFeaturesDialog dialog = GhinEnhancedGpsFeaturesDialog.newInstance("lapsed-enhanced");
            dialog.show(getSupportFragmentManager(), "enhanced_tutorial");

        } else if (subscription.isPostEnhancedTrialGolfer()) {
            bundle.putString("round_summary_toast", "upgrade_enhanced_gps_pressed_for_next_round_pressed");
            firebaseAnalytics.logEvent("enhanced_gps_trial_tracking", bundle);
            GhinEnhancedGpsFeaturesDialog dialog = GhinEnhancedGpsFeaturesDialog.newInstance("post-enhanced");
            dialog.show(getSupportFragmentManager(), "enhanced_tutorial");

        }
    }

    /**
     * Fills the posted-score sheet. It shows up to three round results from the score formula, the
     * challenge total, the golfer's name and hi display, and the posted-score breakdown. It also
     * wires the leaderboard, share, back and exit controls to the dialog it is given.
     */
    private void setupChallengeScorePostedAlertViews(View layout, AlertDialog alertDialog, Challenge challenge) {
        TextView exit = layout.findViewById(R.id.exit);
        TextView position = layout.findViewById(R.id.position);
        TextView r1_value = layout.findViewById(R.id.r1_value);
        TextView r2_value = layout.findViewById(R.id.r2_value);
        TextView r3_value = layout.findViewById(R.id.r3_value);
        TextView total_value = layout.findViewById(R.id.total_value);

        TextView shareBtn = layout.findViewById(R.id.share_btn);
        Button viewBtn = layout.findViewById(R.id.view_btn);
        Button backBtn = layout.findViewById(R.id.back_btn);
        ImageView shareIcon = layout.findViewById(R.id.share_icon);
        ImageView roundShape = layout.findViewById(R.id.round_shape);

        ConstraintLayout scoreCalcLayout = layout.findViewById(R.id.score_calculation);

        // The exit glyph is drawn with an icon font loaded from assets, so x_unicode must be a
        // code point of that font.
        exit.setTypeface(Typeface.createFromAsset(this.getAssets(), "fonts/fontawesomepro.otf"));
        exit.setText(R.string.x_unicode);
        exit.setTextColor(brandColor);

        position.setTypeface(nationalRegular);
        r1_value.setTypeface(nationalRegular);
        r2_value.setTypeface(nationalRegular);
        r3_value.setTypeface(nationalRegular);
        total_value.setTypeface(nationalBold);

        // Each row value is made visible only if the formula list has that entry. For example,
        // with two entries r1 and r2 show and r3 keeps its layout visibility.
        if (!challenge.getChallengeScoreInfo().getScoresChallengeScoreFormula().isEmpty()) {
            ChallengeScore r1 = challenge.getChallengeScoreInfo().getScoresChallengeScoreFormula().get(0);
            r1_value.setText(r1.getNetToPar());
            r1_value.setVisibility(View.VISIBLE);
        }

        if (challenge.getChallengeScoreInfo().getScoresChallengeScoreFormula().size() > 1) {
            ChallengeScore r2 = challenge.getChallengeScoreInfo().getScoresChallengeScoreFormula().get(1);
            r2_value.setText(r2.getNetToPar());
            r2_value.setVisibility(View.VISIBLE);
        }

        if (challenge.getChallengeScoreInfo().getScoresChallengeScoreFormula().size() > 2) {
            ChallengeScore r3 = challenge.getChallengeScoreInfo().getScoresChallengeScoreFormula().get(2);
            r3_value.setText(r3.getNetToPar());
            r3_value.setVisibility(View.VISIBLE);
        }

        // The total comes from the challenge itself, not from adding the row values.
        total_value.setText(challenge.getTotalNetScoreToPar());

        TextView score_type = layout.findViewById(R.id.score_type);
        score_type.setTypeface(nationalSemiBold);
        TextView r1 = layout.findViewById(R.id.r1);
        r1.setTypeface(nationalRegular);
        TextView r2 = layout.findViewById(R.id.r2);
        r2.setTypeface(nationalRegular);
        TextView r3 = layout.findViewById(R.id.r3);
        r3.setTypeface(nationalRegular);
        TextView total = layout.findViewById(R.id.total);
        total.setTypeface(nationalBold);

        TextView info1 = scoreCalcLayout.findViewById(R.id.info1);
        info1.setTypeface(nationalBold);
        TextView info2 = scoreCalcLayout.findViewById(R.id.info2);
        info2.setTypeface(nationalBold);
        TextView info3 = scoreCalcLayout.findViewById(R.id.info3);
        info3.setTypeface(nationalBold);

        TextView net_value = layout.findViewById(R.id.net_value);
        net_value.setTypeface(nationalBold);

        TextView golfer_name = layout.findViewById(R.id.golfer_name);
        golfer_name.setTypeface(nationalBold);
        // The name is shown as the first initial, ". " and the last name. substring(0, 1) expects
        // a non-empty first name.
        golfer_name.setText(mCurrentGolfer.getFirstName().substring(0, 1) + ". " + mCurrentGolfer.getLastName());

        TextView hi_value = layout.findViewById(R.id.hi_value);
        hi_value.setTypeface(nationalRegular);
        hi_value.setText(mCurrentGolfer.getHiDisplay());

        TextView golf_club_challenge_txt = layout.findViewById(R.id.golf_club_challenge_txt);
        golf_club_challenge_txt.setTypeface(nationalRegular);
        golf_club_challenge_txt.setText(challenge.getName().toUpperCase());

        TextView title = layout.findViewById(R.id.title);
        TextView info_score = layout.findViewById(R.id.info_score);
        title.setTypeface(nationalSemiBold);
        info_score.setTypeface(nationalRegular);
        // Info is optional. When it is null, the title and message keep the text from the layout.
        if (challenge.getChallengeScoreInfo().getInfo() != null) {
            title.setText(challenge.getChallengeScoreInfo().getInfo().getTitle());
            info_score.setText(challenge.getChallengeScoreInfo().getInfo().getMessage());
        }

        r1 = layout.findViewById(R.id.r1);
        r1.setTypeface(nationalRegular);
        TextView gross_value = scoreCalcLayout.findViewById(R.id.gross_value);
        TextView ch_value = scoreCalcLayout.findViewById(R.id.ch_value);
        // This search is scoped to scoreCalcLayout, while net_value above searches the whole
        // layout, so the two references are resolved from different subtrees.
        TextView net_value2 = scoreCalcLayout.findViewById(R.id.net_value);
        TextView net_to_par = scoreCalcLayout.findViewById(R.id.net_to_par);

        gross_value.setTypeface(nationalBold);
        ch_value.setTypeface(nationalBold);
        net_value2.setTypeface(nationalBold);
        net_to_par.setTypeface(nationalBold);

        // Without a posted score, the gross, course handicap and net fields keep their layout
        // text. Net-to-par also fills the header net_value and appears in parentheses in the
        // breakdown.
        if (challenge.getPostedScore() != null) {
            gross_value.setText(String.valueOf(challenge.getPostedScore().getAdjGrossScore()));
            ch_value.setText(challenge.getPostedScore().getCourseHandicap());
            net_to_par.setText(getString(R.string.parentheses_value, challenge.getPostedScore().getNetToPar()));
            net_value2.setText(String.valueOf(challenge.getPostedScore().getNetScore()));

            net_value.setText(challenge.getPostedScore().getNetToPar());
        }

        View golfer_scores_info = layout.findViewById(R.id.golfer_scores_info);
        golfer_scores_info.setBackgroundColor(ColorUtil.getLightestBrandColor());

        // The round_shape background is cast to a LayerDrawable with at least two GradientDrawable
        // layers. Layer 0 takes the lightest brand color and layer 1 the brand color.
        LayerDrawable roundShapeLayerDrawable = (LayerDrawable) roundShape.getBackground();
        GradientDrawable shape1 = (GradientDrawable) roundShapeLayerDrawable.getDrawable(0);
        GradientDrawable shape2 = (GradientDrawable) roundShapeLayerDrawable.getDrawable(1);
        shape1.setColor(ColorUtil.getLightestBrandColor());
        shape2.setColor(brandColor);

        GradientDrawable shape = (GradientDrawable) viewBtn.getBackground();
        shape.setColor(brandColor);
        viewBtn.setTextColor(Color.WHITE);
        viewBtn.setTypeface(nationalSemiBold);
        viewBtn.setAllCaps(true);
        // The leaderboard button opens the challenge leaderboard without dismissing this dialog
        // first.
        viewBtn.setOnClickListener(v -> GhinChallengeActivity.Companion.redirectToFullLeaderboardPage(this, challenge.getId()));

        shape = (GradientDrawable) backBtn.getBackground();
        shape.setColor(Color.WHITE);
        shape.setStroke(3, brandColor);
        backBtn.setTextColor(brandColor);
        backBtn.setTypeface(nationalSemiBold);
        backBtn.setAllCaps(true);
        // Back and exit only dismiss. Unlike the invitation sheet, there is no "do not ask again"
        // handling here.
        backBtn.setOnClickListener(v -> alertDialog.dismiss());

        exit.setOnClickListener(v -> {
            alertDialog.dismiss();
        });

        shareIcon.setColorFilter(new PorterDuffColorFilter(brandColor, PorterDuff.Mode.SRC_IN));

        shareBtn.setTextColor(brandColor);
        shareBtn.setTypeface(nationalSemiBold);
        shareBtn.setAllCaps(true);
        // Sharing uses the challenge link, not the round summary image flow.
        shareBtn.setOnClickListener(v -> GhinChallengeActivity.Companion.shareChallenge(this, challenge.getLink()));

        // The progress view is bound through view binding on the included scores_progress view and
        // filled from the challenge progress. Brand and light gray are its two colors.
        GhinChallengeActivity.Companion.setupScoresProgressView(
                ItemGhinChallengeScoresProgressBinding.bind(layout.findViewById(R.id.scores_progress)), challenge.getChallengeScoreInfo().getProgress(), brandColor,
                getResources().getColor(R.color.light_gray_ios));
    }

    /**
     * Only non-trial golfers with an active survey are checked. The loop stops at the first
     * association whose id string equals the course's association id. Facility lists are
     * space-separated text matched with a regex, and the popup shows only when SurveyPopupHelper
     * allows this golfer to see it.
     */
    private void checkActiveSurvey() {
        if (!mCurrentGolfer.isTrial() && survey != null && survey.getActive()) {
            for (GolfAssociation golfAssociation : survey.getGolfAssociation()) {
                if (course.getAssociationId().equals(String.valueOf(golfAssociation.getId()))) {
                    boolean toShow = false;
                    if (!golfAssociation.getAllFacilities()) {
                        // The regex matches only if the facility id is in the list with a space on
                        // each side. For example, id 34 matches " 12 34 " but not " 12 345 ", and
                        // a list without a trailing space after its last id would not match that
                        // id.
                        String regex = ".* " + course.getFacilityId() + " .*";
                        toShow = golfAssociation.getFacilities().matches(regex);
                    } else {
                        // With all facilities included, a list of a single space means no
                        // exclusions and shows the survey. Otherwise the survey shows unless this
                        // facility's id is in the excluded list.
                        if (!golfAssociation.getExcludedFacilities().equals(" ")) {
                            String regex = ".* " + course.getFacilityId() + " .*";
                            toShow = !golfAssociation.getExcludedFacilities().matches(regex);
                        } else {
                            toShow = true;
                        }
                    }

                    if (toShow && SurveyPopupHelper.Companion.canSee(this, mGhinNumber)) {
                        // The seen time is stored before the popup is built, so the next check
                        // through canSee already counts this showing.
                        SurveyPopupHelper.Companion.markSeenTime(this, mGhinNumber);
                        showSurvey();
                    }
                    // The break stops after the first association with the course's id, even when
                    // that association does not show the survey.
                    break;
                }
            }
        }
    }

    /**
     * Builds the survey popup from the round and golfer. It sends a random UUID, the played date
     * as a timestamp, course and tee ids, the score, differential, hi value, age, and a gender
     * flag of 1 for "M" or "Male" and 0 for anything else.
     */
    private void showSurvey() {
        RelativeLayout root = findViewById(R.id.root);
        UUID uuid = UUID.randomUUID();
        String scoreDate = null;
        Long age = GhinDateHelper.calculateAge(mCurrentGolfer.getDateOfBirth());
        int gender = mCurrentGolfer.getGender().equals("M") || mCurrentGolfer.getGender().equals("Male") ? 1 : 0;
        SimpleDateFormat inputDate = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS");
        try {
            // The played date is parsed as yyyy-MM-dd and reformatted with time and milliseconds,
            // giving midnight in the device zone. For example, a yyyy-MM-dd value becomes
            // yyyy-MM-ddT00:00:00.000.
            scoreDate = inputDate.format(new SimpleDateFormat("yyyy-MM-dd").parse(score.getDatePlayed()));

        } catch (ParseException e) {
            e.printStackTrace();
        }
        // If parsing failed, the current time is used instead. The "+00:00" suffix is then added
        // as text whichever time zone produced the value.
        if (scoreDate == null) scoreDate = inputDate.format(new Date());
        scoreDate += "+00:00";
        SurveyPopupHelper surveyPopupHelper = new SurveyPopupHelper(uuid, scoreDate, course.getCourseId(), tee.getCrpTeeId(), score.getScoreValue(),
                score.getDiff(), mCurrentGolfer.getHiValue(), age, gender);
        // The popup is posted to the root view's queue so it is built on the UI thread once the
        // root can anchor a popup window.
        root.post(() -> surveyPopupHelper.showPopupWindow(root));
    }

    /**
     * The order of calls sets the row positions. The powered-by row goes in at 0 and the report at
     * 1, then a chart at index 3, and advanced stats or the history button at 4 and 5. addView
     * throws for an index above the child count, so content must already hold at least one child
     * from its layout for index 3 to be valid.
     */
    private void computeListView() {
        computePoweredByRow(isSponsorPresent);
        computeReportRow();

        // Objects.equals lets a missing click_source fall through to the pie chart branch instead
        // of throwing. Both total-score sources show the recent scores bar chart.
        if (Objects.equals(getIntent().getStringExtra("click_source"), "post_total_score")
                ||
                Objects.equals(getIntent().getStringExtra("click_source"), "fromStatsTotalScore")) {
            computeBarChartRow();
        } else {
            ArrayList<Score> scores = new ArrayList<>();
            scores.add(score);
            computePieChartRow();
        }

        // The golfer-names row is added last at index 1. It therefore sits between the powered-by
        // row and the report, which moves down to 2.
        if (getIntent().getStringArrayListExtra("names") != null && getIntent().getStringArrayListExtra("names").size() > 0)
            computeOtherGolfersMessageRow();
    }

    /**
     * Adds one name row per entry in the "names" extra under a shared message. Each row has its
     * own dot TextView beside the name.
     */
    private void computeOtherGolfersMessageRow() {
        View container = getLayoutInflater().inflate(isTablet ? R.layout.item_ghin_other_golfers_message_t : R.layout.item_ghin_other_golfers_message, content, false);
        LinearLayout namesList = container.findViewById(R.id.names_list);
        TextView message = container.findViewById(R.id.message);

        message.setTypeface(nationalRegular);

        for (String element : getIntent().getStringArrayListExtra("names")) {
            View row = getLayoutInflater().inflate(R.layout.item_ghin_golfer_name, namesList, false);
            TextView name = row.findViewById(R.id.golfer_name);
            TextView dot = row.findViewById(R.id.dot);
            name.setText(element);
            name.setTypeface(nationalRegular);
            dot.setTypeface(nationalRegular);
            namesList.addView(row);
        }
        // Index 1 places this block right after the powered-by row. computeListView calls it only
        // after that row and the report exist.
        content.addView(container, 1);
    }

    /**
     * super.onBackPressed finishes the activity as usual, and the home page is also started so
     * back leads to home instead of the previous screen.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();

        Intent i = new Intent(getApplicationContext(), GhinHomePageRedesignActivity.class);
        startGhinActivity(i);
        finish();
    }

    /**
     * Builds the main report card: the adjusted score, differential, pending handicap, course and
     * facility names, rating and slope, a short date, and a nine-hole notice. It also adds the
     * share button, an optional scorecard button and the delete text, then inserts the card at
     * index 1, right after the powered-by row added just before it.
     */
    private void computeReportRow() {
        View v = LayoutInflater.from(getApplicationContext()).inflate(isTablet ? R.layout.item_ghin_round_summary_report_t : R.layout.item_ghin_round_summary_report, content, false);
        SummaryReportHolder srHolder = new SummaryReportHolder();
        srHolder.escArea = (LinearLayout) v.findViewById(R.id.esc_area);
        srHolder.escTxt = (TextView) v.findViewById(R.id.esc_txt);
        srHolder.esc = (TextView) v.findViewById(R.id.esc);
        srHolder.diffArea = (LinearLayout) v.findViewById(R.id.diff_area);
        srHolder.diffTxt = (TextView) v.findViewById(R.id.diff_txt);
        srHolder.diff = (TextView) v.findViewById(R.id.diff);
        srHolder.courseArea = (LinearLayout) v.findViewById(R.id.course_area);
        srHolder.facilityName = (TextView) v.findViewById(R.id.club_name);
        srHolder.courseName = (TextView) v.findViewById(R.id.course_name);
        srHolder.ratingSlope = (TextView) v.findViewById(R.id.rating_slope);
        srHolder.date = (TextView) v.findViewById(R.id.date);
        srHolder.pendingHandicapArea = v.findViewById(R.id.pending_handicap_area);
        srHolder.pendingHandicap = v.findViewById(R.id.pending_handicap);
        srHolder.warning = v.findViewById(R.id.warning);

        srHolder.escTxt.setTypeface(nationalRegular);
        srHolder.diffTxt.setTypeface(nationalRegular);
        srHolder.facilityName.setTypeface(nationalRegular);
        srHolder.courseName.setTypeface(nationalRegular);
        // The warning is an icon-font glyph. Clicking it toggles a brand-colored tooltip above it.
        Typeface faRegular = Typeface.createFromAsset(getAssets(), "fonts/fontawesome.ttf");
        srHolder.warning.setTypeface(faRegular);
        srHolder.warning.setText(R.string.info_exclamation_unicode);
        srHolder.warning.setTextColor(brandColor);
        srHolder.warning.setContentDescription(getString(R.string.handicap_index_info_popup));
        srHolder.warning.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The first click builds and shows the tooltip. Tapping the tooltip, or clicking
                // the warning again, dismisses it and resets the field, so the next click builds a
                // new one.
                if (tooltipBuilderWarning == null) {
                    tooltipBuilderWarning = new Tooltip.Builder(srHolder.warning)
                            .setText(getString(R.string.pending_handicap_alert))
                            .setBackgroundColor(brandColor)
                            .setTextColor(Color.WHITE)
                            .setGravity(Gravity.TOP)
                            .setOnClickListener(new OnClickListener() {
                                @Override
                                public void onClick(Tooltip view) {
                                    try {
                                        tooltipBuilderWarning.dismiss();
                                        tooltipBuilderWarning = null;
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                }
                            })
                            .setCancelable(false)
                            .show();
                } else {
                    try {
                        tooltipBuilderWarning.dismiss();
                        tooltipBuilderWarning = null;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }
        });

        // The pending handicap is hidden for isNh golfers, trial golfers and rounds opened from
        // stats. Otherwise it shows the score's estimated hi.
        if (isNh || mCurrentGolfer.isTrial() || fromStats) srHolder.pendingHandicapArea.setVisibility(View.GONE);
        else srHolder.pendingHandicap.setText("Your pending Handicap Index is " + score.getEstimatedHi());

        String valueEsc = esc;
        srHolder.escArea.setContentDescription("Adjusted score value is " + valueEsc);
        srHolder.esc.setText(valueEsc);

        if (mCurrentGolfer.isTrial()) v.findViewById(R.id.diff_area).setVisibility(View.GONE);
        else {
            // An isNh golfer with nine holes played sees an em dash instead of the differential,
            // and trial golfers see no differential area at all.
            String differential = isNh && score.getNumberOfPlayedHoles().equals("9") ? "—" : diff;
            srHolder.diffArea.setContentDescription("Differential value is " + differential);
            srHolder.diff.setText(differential);
        }

        srHolder.facilityName.setText(course.getFacilityName());

        // When the facility and course names match ignoring case, only the facility name is shown.
        // The same check is repeated below for the accessibility text.
        if (course.getFacilityName().equalsIgnoreCase(course.getCourseName()))
            srHolder.courseName.setVisibility(View.GONE);
        else srHolder.courseName.setText(course.getCourseName());

        String value = "";
        // value stays empty for trial golfers. That hides rating and slope and also skips the
        // course area's accessibility description further down.
        if (mCurrentGolfer.isTrial()) srHolder.ratingSlope.setVisibility(View.GONE);
        else {

            // The rating comes from the getter that matches how onCreate stored it. The slope
            // string is parsed and cut to an int, so cr 71.2 with slope "131.0" shows "71.2 /
            // 131".
            if (numberOfHoles.equals("18"))
                value = tee.getRatingTotal().getCr() + " / " + (int) Double.parseDouble(tee.getRatingTotal().getSlope());
            else {
                // Nine-hole rounds read the front rating only for "front" and the back rating
                // otherwise. onCreate stored a back rating only for "back", so the two checks
                // agree for those two values.
                if (nineHolesType.equals("front")) {
                    value = tee.getRatingFront().getCr() + " / " + (int) Double.parseDouble(tee.getRatingFront().getSlope());
                } else {
                    value = tee.getRatingBack().getCr() + " / " + (int) Double.parseDouble(tee.getRatingBack().getSlope());
                }
            }

            srHolder.ratingSlope.setText(value);
        }

        // yyyy/MM/dd becomes MM/dd/yy by taking the last two year digits. This needs a four-digit
        // year and three parts after the split.
        String[] separatedDate = date.split("/");
        String scoreDate = separatedDate[1] + "/" + separatedDate[2] + "/" + separatedDate[0].substring(2, 4);
        srHolder.date.setText(scoreDate);

        // The notice with a link is shown only to non-isNh golfers with nine holes played.
        if (!isNh && score.getNumberOfPlayedHoles().equals("9")) {
            createJanuaryText(srHolder, v);
        }

        if (course.getFacilityName().equalsIgnoreCase(course.getCourseName())) {
            srHolder.courseName.setVisibility(View.GONE);
            if (!value.equals(""))
                srHolder.courseArea.setContentDescription("The course name is " + course.getFacilityName() + "; CR and rating slope value is: " + value
                        + "; The score date is: " + scoreDate);
        } else {
            srHolder.courseName.setText(course.getCourseName());
            if (!value.equals(""))
                srHolder.courseArea.setContentDescription("The course name is " + course.getFacilityName() + " " + course.getCourseName() +
                        "; CR and rating slope value is: " + value + "; The score date is: " + scoreDate);
        }

        // The share button fetches the summary image and opens the compact share sheet, since it
        // passes isFirstRun false. A progress dialog covers the wait and is closed by the image
        // load or an error.
        srHolder.shareRoundBtnLayout = v.findViewById(R.id.share_round_btn);
        TextView shareRoundBtnTxt = v.findViewById(R.id.share_round_btn_txt);
        ((GradientDrawable) srHolder.shareRoundBtnLayout.getBackground()).setColor(brandColor);
        srHolder.shareRoundBtnLayout.setBackgroundResource(R.drawable.round_shape);
        shareRoundBtnTxt.setTypeface(nationalSemiBold);
        shareRoundBtnTxt.setAllCaps(true);
        shareRoundBtnTxt.setLetterSpacing(0.05f);
        srHolder.shareRoundBtnLayout.setContentDescription(getString(R.string.share_round_summary_button_desc));
        srHolder.shareRoundBtnLayout.setOnClickListener(v13 -> {
            firebaseAnalytics.logEvent("SRS_CTA_Button_Clicked", null);
            mProgressDialog = ProgressDialog.show(GhinPageRoundSummaryActivity.this, null, getString(R.string.ghin_home_screen_loading), true, false);
            computeShareRoundAlert(false);
        });

        // Phones get _15sdp margins, with a bottom margin of _15sdp from stats and _10sdp
        // otherwise. Tablets get _25sdp sides, _10sdp top and _15sdp bottom.
        RelativeLayout buttonsArea = v.findViewById(R.id.buttons_area);
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) buttonsArea.getLayoutParams();
        if (!isTablet)
            params.setMargins(
                    getResources().getDimensionPixelSize(com.intuit.sdp.R.dimen._15sdp),
                    getResources().getDimensionPixelSize(com.intuit.sdp.R.dimen._15sdp),
                    getResources().getDimensionPixelSize(com.intuit.sdp.R.dimen._15sdp),
                    getResources().getDimensionPixelSize(fromStats ? com.intuit.sdp.R.dimen._15sdp : com.intuit.sdp.R.dimen._10sdp)
            );
        else
            params.setMargins(
                    getResources().getDimensionPixelSize(com.intuit.sdp.R.dimen._25sdp),
                    getResources().getDimensionPixelSize(com.intuit.sdp.R.dimen._10sdp),
                    getResources().getDimensionPixelSize(com.intuit.sdp.R.dimen._25sdp),
                    getResources().getDimensionPixelSize(com.intuit.sdp.R.dimen._15sdp)
            );
        // The scorecard button appears only for rounds opened from stats that are not total-score
        // rounds. The share button gets a small bottom margin so the two buttons stack.
        if (fromStats && !Objects.equals(getIntent().getStringExtra("click_source"), "fromStatsTotalScore")) {
            ViewGroup.MarginLayoutParams paramsReportBtn = (ViewGroup.MarginLayoutParams) srHolder.shareRoundBtnLayout.getLayoutParams();
            paramsReportBtn.setMargins(0, 0, 0, getResources().getDimensionPixelSize(isTablet ? com.intuit.sdp.R.dimen._5sdp : com.intuit.sdp.R.dimen._7sdp));
            srHolder.shareRoundBtnLayout.setLayoutParams(paramsReportBtn);
            srHolder.viewScorecardBtn = v.findViewById(R.id.view_scorecard_btn);
            srHolder.viewScorecardBtn.setVisibility(View.VISIBLE);
            GradientDrawable shape = (GradientDrawable) srHolder.viewScorecardBtn.getBackground();
            shape.setColor(Color.WHITE);
            shape.setStroke(3, brandColor);
            srHolder.viewScorecardBtn.setTextColor(brandColor);
            srHolder.viewScorecardBtn.setTypeface(nationalBold);
            srHolder.viewScorecardBtn.setAllCaps(true);
            srHolder.viewScorecardBtn.setLetterSpacing(0.05f);
            srHolder.viewScorecardBtn.setOnClickListener(v1 -> viewScoreCardListener(score, noAdvStatsToBeDisplayed, position));
        }
        // A trial state with two messages hides the delete text. Otherwise new rounds always get
        // it, and rounds from stats get it only when the score reports it can be deleted.
        if (messageCount != 2) {
            if (fromStats) {
                if (score.canBeDeleted())
                    createDeleteRoundText(srHolder, v);
            } else {
                createDeleteRoundText(srHolder, v);
            }
        }

        // Inserted at 1, after the powered-by row that computeListView added at 0.
        content.addView(v, 1);
    }

    /**
     * The value is rounded half up after scaling by 10^places. For example, round(3.456, 2) scales
     * to 345.6, rounds to 346 and returns 3.46. round(72.5, 0) returns 73.0, which callers cast to
     * int.
     */
    public static double round(double value, int places) {
        double scale = (int) Math.pow(10, places);
        return (double) Math.round(value * scale) / scale;
    }

    /**
     * Shows the nine-hole notice and turns its text from "click here" to the end into a link that
     * opens the URL resource in a browser. The string must contain "click here" for the span start
     * to be valid.
     */
    private void createJanuaryText(SummaryReportHolder srHolder, View v) {
        srHolder.januaryWarning = v.findViewById(R.id.january_warning);
        srHolder.januaryWarning.setVisibility(View.VISIBLE);

        String fullText = getString(R.string.beginning_in_january_2024_9_hole_scores);

        SpannableString spannableString = new SpannableString(fullText);

        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                String url = getString(R.string.usga_revision_link_2024);
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                startActivity(intent);
            }
        };

        int startIndex = fullText.indexOf("click here");
        int endIndex = fullText.length();
        spannableString.setSpan(clickableSpan, startIndex, endIndex, 0);

        srHolder.januaryWarning.setText(spannableString);
        // LinkMovementMethod is what lets the TextView send taps to the ClickableSpan.
        srHolder.januaryWarning.setMovementMethod(LinkMovementMethod.getInstance());

    }

    /**
     * Shows the "made a mistake" line and the delete link. The link opens the confirmation dialog
     * built by computeDeleteRoundAlert.
     */
    private void createDeleteRoundText(SummaryReportHolder srHolder, View v) {
        srHolder.madeMistakeTxt = v.findViewById(R.id.made_mistake_txt);
        srHolder.deleteRoundTxt = v.findViewById(R.id.delete_round_txt);

        srHolder.madeMistakeTxt.setVisibility(View.VISIBLE);
        srHolder.madeMistakeTxt.setTypeface(nationalRegular);
        srHolder.deleteRoundTxt.setVisibility(View.VISIBLE);
        srHolder.deleteRoundTxt.setContentDescription(getString(R.string.delete_round_button_txt_desc));
        srHolder.deleteRoundTxt.setTextColor(brandColor);
        srHolder.deleteRoundTxt.setTypeface(nationalRegular);
        srHolder.deleteRoundTxt.setOnClickListener(v12 -> computeDeleteRoundAlert());
    }

    /**
     * Picks the sponsor or no-sponsor layout and inserts it at index 0, so it is always the first
     * row. The child texts are hidden from accessibility, and the root reads one combined
     * description instead.
     */
    private void computePoweredByRow(boolean sponsorPresent) {
        View v;

        if (sponsorPresent) {
            v = LayoutInflater.from(getApplicationContext()).inflate(isTablet ? R.layout.item_ghin_powered_by_t : R.layout.item_ghin_powered_by, content, false);
        } else {
            v = LayoutInflater.from(getApplicationContext()).inflate(isTablet ? R.layout.item_ghin_no_sponsor_t : R.layout.item_ghin_no_sponsor, content, false);
        }

        PoweredByHolder poweredByHolder = new PoweredByHolder();
        poweredByHolder.root = v.findViewById(R.id.root);

        poweredByHolder.postedScoreTxt = v.findViewById(R.id.posted_score_txt);
        poweredByHolder.postedScoreTxt.setTypeface(nationalRegular);
        poweredByHolder.postedScoreTxt.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        // Rounds from stats hide the posted-score message. With a sponsor, the powered area is
        // then centered vertically in the row.
        if (fromStats) poweredByHolder.postedScoreTxt.setVisibility(View.GONE);

        if (sponsorPresent) {
            poweredByHolder.poweredByTxt = v.findViewById(R.id.powered_by_txt);
            poweredByHolder.poweredByTxt.setTypeface(nationalRegular);
            poweredByHolder.logo = v.findViewById(R.id.logo);
            poweredByHolder.poweredByTxt.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
            poweredByHolder.logo.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
            // The description is built from the texts as they are in the layout, so the
            // posted-score text is still read even when it is hidden for stats.
            String description = poweredByHolder.postedScoreTxt.getText() + " ; " + poweredByHolder.poweredByTxt.getText() + " Cisco";
            poweredByHolder.root.setContentDescription(description);
            if (fromStats) {
                poweredByHolder.poweredArea = v.findViewById(R.id.powered_area);
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) poweredByHolder.poweredArea.getLayoutParams();
                params.addRule(RelativeLayout.CENTER_VERTICAL);
                poweredByHolder.poweredArea.setLayoutParams(params);
            }
        } else {
            poweredByHolder.root.setContentDescription(poweredByHolder.postedScoreTxt.getText());
        }

        content.addView(v, 0);
    }

    /**
     * Requests the server-made image link for this score. A null, empty or literal "null" link
     * shows an error. Otherwise the image is loaded into the reused share layout, and the dialog
     * opens only after that load succeeds.
     */
    private void computeShareRoundAlert(boolean isFirstRun) {
        GolferMethods.getRoundSummaryImage(score.getId(), new GhinCallback() {
            @Override
            public void onSuccess(Object result) {
                String pngLink = (String) result;
                if (pngLink != null && !pngLink.equals("") && !pngLink.equals("null")) {
                    ImageView sharedImage = alertShareLayout.findViewById(R.id.shared_image);
                    setupRoundSummaryImage(sharedImage, pngLink, isFirstRun);
                } else {
                    GhinCustomDialogHelper.showErrorDialog(GhinPageRoundSummaryActivity.this, getString(R.string.error_retrieve_round_summary_image), mProgressDialog);
                }
            }

            @Override
            public void onFailure(String error) {
                GhinCustomDialogHelper.showErrorDialog(GhinPageRoundSummaryActivity.this, error, mProgressDialog);
            }
        });

    }

    /**
     * The layout is detached before reuse, the dialog is shown, the views are wired with
     * isFirstRun, and then the bottom-sheet presentation is applied.
     */
    private void showShareRoundAlert(Boolean isFirstRun) {
        if (alertShareLayout.getParent() != null)
            ((ViewGroup) alertShareLayout.getParent()).removeView(alertShareLayout);
        AlertDialog alertDialog = new AlertDialog.Builder(GhinPageRoundSummaryActivity.this, R.style.BottomSheetDialog)
                .setView(alertShareLayout)
                .show();
        setupShareRoundAlertViews(alertShareLayout, alertDialog, isFirstRun);
        BottomSheetDialogHelper.INSTANCE.showAlert(alertDialog);
    }

    /**
     * Inflates a new layout for each delete dialog, unlike the reused share and challenge layouts.
     * Tablets use a different rounded dialog style.
     */
    private void computeDeleteRoundAlert() {
        View v = LayoutInflater.from(getApplicationContext()).inflate(R.layout.item_delete_score_alert, content, false);
        AlertDialog deleteRoundAlert = new AlertDialog.Builder(this, isTablet ? R.style.RoundedAlertDialogTablet : R.style.RoundedAlertDialog)
                .setView(v)
                .show();
        setupDeleteAlertViews(v, deleteRoundAlert);
        deleteRoundAlert.show();
    }

    /**
     * Sets up the share sheet in two modes. The first-run mode shows a green "new" label and, on
     * API 28 and above, a weight-700 title, which Typeface.create with a weight requires. The
     * other mode hides the description, title and label. Both buttons log an event named for the
     * mode before dismissing.
     */
    private void setupShareRoundAlertViews(View alertShareLayout, AlertDialog alertDialog, Boolean isFirstRun) {
        TextView newLabel = alertShareLayout.findViewById(R.id.new_txt);
        LinearLayout shareRoundBtnLayout = alertShareLayout.findViewById(R.id.share_round_btn);
        TextView shareRoundTxt = alertShareLayout.findViewById(R.id.share_round_txt);
        TextView shareRoundBtnTxt = alertShareLayout.findViewById(R.id.share_round_btn_txt);
        Button noThanksBtn = alertShareLayout.findViewById(R.id.no_thanks_btn);

        if (isFirstRun) {
            newLabel.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.new_label_green)));
            newLabel.setTypeface(nationalRegular);
            newLabel.setLetterSpacing(0.05f);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                shareRoundTxt.setTypeface(Typeface.create(shareRoundTxt.getTypeface(), 700, false));
            }
        } else {
            alertShareLayout.findViewById(R.id.description).setVisibility(View.GONE);
            shareRoundTxt.setVisibility(View.GONE);
            newLabel.setVisibility(View.GONE);
        }
        shareRoundBtnLayout.setBackgroundResource(R.drawable.round_shape);
        shareRoundBtnLayout.setBackgroundTintList(ColorStateList.valueOf(brandColor));

        shareRoundBtnLayout.setContentDescription(getString(R.string.share_round_summary_button_desc));

        shareRoundBtnTxt.setTypeface(nationalSemiBold);
        shareRoundBtnTxt.setLetterSpacing(0.05f);
        // The dialog is dismissed before sharing starts, so the permission prompt or share chooser
        // is not shown over it.
        shareRoundBtnLayout.setOnClickListener(v2 -> {
            firebaseAnalytics.logEvent((isFirstRun ? "SRS_Initial_Modal_Share_Button_Clicked" : "SRS_Modal_Share_Button_Clicked"), null);
            alertDialog.dismiss();
            shareRoundBtnListener(alertShareLayout);
        });

        GradientDrawable noThanksShape = (GradientDrawable) noThanksBtn.getBackground();
        noThanksShape.setColor(Color.WHITE);
        noThanksShape.setStroke(3, brandColor);
        noThanksBtn.setTextColor(brandColor);
        noThanksBtn.setTypeface(nationalBold);
        noThanksBtn.setAllCaps(true);
        noThanksBtn.setLetterSpacing(0.05f);
        noThanksBtn.setOnClickListener(v22 -> {
            firebaseAnalytics.logEvent((isFirstRun ? "SRS_Initial_Modal_Dismiss_Button_Clicked" : "SRS_Modal_Dismiss_Button_Clicked"), null);
            alertDialog.dismiss();
        });
    }

    /**
     * Builds the delete confirmation. The title reads "score • name • MM/dd/yy", with the course
     * name for manual rounds from stats and the facility name otherwise. A stats note and a
     * renamed delete button appear when the round has hole-by-hole stats or advanced stats are
     * shown.
     */
    private void setupDeleteAlertViews(View v, AlertDialog deleteRoundAlert) {
        TextView alertTitle = v.findViewById(R.id.alert_title);
        TextView alertSubtitle = v.findViewById(R.id.alert_subtitle);
        TextView alertDesc = v.findViewById(R.id.alert_desc);
        TextView alertNote = v.findViewById(R.id.alert_note);
        TextView learnMoreTxt = v.findViewById(R.id.learn_more_txt);
        Button deleteBtn = v.findViewById(R.id.delete_btn);
        Button nevermindBtn = v.findViewById(R.id.nevermind_btn);

        alertTitle.setTypeface(nationalSemiBoldItalic);
        String[] separatedDate = date.split("/");
        String scoreDate = separatedDate[1] + "/" + separatedDate[2] + "/" + separatedDate[0].substring(2, 4);
        String finalTitle = score.getScoreValue() + " • " + (fromStats && getIntent().getBooleanExtra("isManual", false) ? course.getCourseName() : course.getFacilityName()) + " • " + scoreDate;
        alertTitle.setText(finalTitle);
        alertTitle.setContentDescription(finalTitle);
        alertSubtitle.setTypeface(nationalSemiBold);
        alertDesc.setTypeface(nationalRegular);
        alertDesc.setLetterSpacing(0.02f);

        if (Objects.equals(getIntent().getStringExtra("click_source"), "hbh_with_stats") || !noAdvStatsToBeDisplayed) {
            alertNote.setVisibility(View.VISIBLE);
            alertNote.setTypeface(nationalRegular);
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) deleteBtn.getLayoutParams();
            params.setMargins(getResources().getDimensionPixelSize(com.intuit.sdp.R.dimen._20sdp),
                    getResources().getDimensionPixelSize(isTablet ? com.intuit.sdp.R.dimen._9sdp : com.intuit.sdp.R.dimen._13sdp),
                    getResources().getDimensionPixelSize(com.intuit.sdp.R.dimen._20sdp),
                    0);
            deleteBtn.setText(R.string.delete_round_stats_txt);
        }

        learnMoreTxt.setTextColor(getResources().getColor(R.color.delete_modal_black));
        learnMoreTxt.setTypeface(nationalSemiBold);
        learnMoreTxt.setContentDescription(getString(R.string.learn_more_btn_desc));

        // The AtomicReference is a mutable flag the lambdas can capture. The first tap sets it to
        // false so repeated taps during the request are ignored. A failure sets it back to true so
        // the user can retry.
        AtomicReference<Boolean> canCallDeleteApi = new AtomicReference<>(true);

        deleteBtn.setTypeface(nationalSemiBold);
        deleteBtn.setAllCaps(true);
        deleteBtn.setOnClickListener(v1 -> {
            if (canCallDeleteApi.get()) {
                canCallDeleteApi.set(false);
                ScoreMethods.deleteScore(score.getId(), new GhinCallback() {
                    @Override
                    public void onSuccess(Object result) {
                        // After a successful delete, the stats screen opens at the same position
                        // and this summary finishes, since the round no longer exists.
                        deleteRoundAlert.dismiss();
                        Intent i = new Intent(getApplicationContext(), GhinStatsActivity.class);
                        i.putExtra("position", getIntent().getIntExtra("position", 0));
                        startGhinActivity(i);
                        finish();
                    }

                    @Override
                    public void onFailure(String error) {
                        GhinCustomDialogHelper.showErrorDialog(GhinPageRoundSummaryActivity.this, error, mProgressDialog);
                        canCallDeleteApi.set(true);
                    }
                });
            }
        });

        GradientDrawable noThanksShape = (GradientDrawable) nevermindBtn.getBackground();
        noThanksShape.setColor(Color.WHITE);
        noThanksShape.setStroke(3, getResources().getColor(R.color.delete_modal_black));
        nevermindBtn.setTextColor(getResources().getColor(R.color.delete_modal_black));
        nevermindBtn.setTypeface(nationalSemiBold);
        nevermindBtn.setOnClickListener(v12 -> deleteRoundAlert.dismiss());
        // Learn more opens the link resource in a browser and leaves the dialog open.
        learnMoreTxt.setOnClickListener(v13 -> {
            String url = getString(R.string.learn_more_link);
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        });
    }

    /**
     * The image is resized to a fixed box: _100sdp by _170sdp on tablets, _125sdp by _220sdp on
     * phones in first-run mode, and _190sdp by _320sdp otherwise. The progress dialog is dismissed
     * on success and on error, but the share sheet opens only on success.
     */
    private void setupRoundSummaryImage(ImageView sharedImage, String pngLink, boolean isFirstRun) {
        Picasso.get().load(pngLink).
                resize(isTablet ? getResources().getDimensionPixelSize(com.intuit.sdp.R.dimen._100sdp) : (isFirstRun ? getResources().getDimensionPixelSize(com.intuit.sdp.R.dimen._125sdp) : getResources().getDimensionPixelSize(com.intuit.sdp.R.dimen._190sdp)),
                        isTablet ? getResources().getDimensionPixelSize(com.intuit.sdp.R.dimen._170sdp) : (isFirstRun ? getResources().getDimensionPixelSize(com.intuit.sdp.R.dimen._220sdp) : getResources().getDimensionPixelSize(com.intuit.sdp.R.dimen._320sdp)))
                .into(sharedImage, new com.squareup.picasso.Callback() {
                    @Override
                    public void onSuccess() {
                        GhinCustomDialogHelper.dismissProgressDialog(mProgressDialog);
                        showShareRoundAlert(isFirstRun);
                    }

                    @Override
                    public void onError(Exception e) {
                        GhinCustomDialogHelper.dismissProgressDialog(mProgressDialog);
                    }
                });
    }

    /**
     * On API 29 and above the image is shared without a storage permission check. On older
     * versions both read and write storage must be granted, otherwise both are requested and the
     * launcher shares once every one is granted.
     */
    private void shareRoundBtnListener(View alertShareLayout) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            shareRoundImage(alertShareLayout);
        } else if (ContextCompat.checkSelfPermission(GhinPageRoundSummaryActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(GhinPageRoundSummaryActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            shareRoundImage(alertShareLayout);
        } else {
            requestStoragePermissions();
        }
    }

    private void requestStoragePermissions() {
        requestPermissionsLauncher.launch(new String[]{
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE });
    }


    /**
     * Takes the bitmap Picasso put in the share layout, saves it to the media store, and opens a
     * share chooser for that image. A missing drawable means no image was loaded, so an error is
     * shown instead.
     */
    private void shareRoundImage(View alertShareLayout) {
        ImageView sharedImage = alertShareLayout.findViewById(R.id.shared_image);
        Drawable drawable = sharedImage.getDrawable();

        if (drawable == null) {
            GhinCustomDialogHelper.showErrorDialog(GhinPageRoundSummaryActivity.this, getString(R.string.error_retrieve_round_summary_image), mProgressDialog);
        } else {
            Bitmap icon = ((BitmapDrawable) drawable).getBitmap();

            // The title adds the current time to the name. insertImage returns the new content URI
            // as a string, which is parsed into EXTRA_STREAM.
            String path = MediaStore.Images.Media.insertImage(getContentResolver(), icon, "RoundSummaryImage_" + Calendar.getInstance().getTime(), null);

            Intent receiver = new Intent(getApplicationContext(), ReceiverRoundSummary.class);
            // The broadcast PendingIntent targets ReceiverRoundSummary. It is mutable so the
            // system can add the chosen component to it when the user picks an app.
            PendingIntent pendingIntent = PendingIntent.getBroadcast(getApplicationContext(), 0, receiver, PendingIntent.FLAG_MUTABLE);

            //sets the intent with an ACTION_SEND
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            //adds the built URI as an EXTRA_STREAM
            shareIntent.putExtra(android.content.Intent.EXTRA_STREAM, Uri.parse(path));
            //gives temporarily read permission to the receiving app
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            shareIntent.setType("image/*");

            //executes the sharing functionality
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                startActivity(Intent.createChooser(shareIntent, null, pendingIntent.getIntentSender()));
            } else {
                startActivity(Intent.createChooser(shareIntent, null));
            }
        }
    }

    /**
     * A null challenge shows nothing. Otherwise the reused layout is detached, the dialog shown,
     * its views wired, and the bottom-sheet presentation applied.
     */
    private void showChallengeInfoAlert(Challenge challenge) {
        if (challenge == null) return;
        if (alertChallengeLayout.getParent() != null)
            ((ViewGroup) alertChallengeLayout.getParent()).removeView(alertChallengeLayout);
        AlertDialog challengeInfoAlert = new AlertDialog.Builder(this, R.style.BottomSheetDialog)
                .setView(alertChallengeLayout)
                .show();
        setupChallengeAlertViews(alertChallengeLayout, challengeInfoAlert, challenge);
        BottomSheetDialogHelper.INSTANCE.showAlert(challengeInfoAlert);
    }

    /**
     * Fills the challenge invitation. It has three info cards, a title and copy that depend on
     * whether the status is "upcoming", and buttons to join, learn more, or decline. Decline and
     * exit record "do not ask again" only when the checkbox is ticked at the moment of the tap.
     */
    private void setupChallengeAlertViews(View layout, AlertDialog challengeInfoAlert, Challenge challenge) {
        TextView exit = layout.findViewById(R.id.exit);
        TextView title = layout.findViewById(R.id.title);
        TextView copy = layout.findViewById(R.id.copy);
        Button noThanksBtn = layout.findViewById(R.id.no_thanks_btn1);
        Button learnMoreBtn = layout.findViewById(R.id.learn_more_btn);
        Button joinBtn = layout.findViewById(R.id.join_challenge_btn);
        CheckBox checkBox = layout.findViewById(R.id.checkbox);

        setupInfoCard(layout.findViewById(R.id.info_card1), challenge.getDateRange(), "", R.drawable.icon_calendar);
        setupInfoCard(layout.findViewById(R.id.info_card2), getString(R.string.challenge_info_2), "", R.drawable.icon_hole_flag);
        setupInfoCard(layout.findViewById(R.id.info_card3), getString(R.string.challenge_info_3), getString(R.string.challenge_info_3_continuation), R.drawable.icon_medal);

        exit.setTypeface(Typeface.createFromAsset(this.getAssets(), "fonts/fontawesomepro.otf"));
        exit.setText(R.string.x_unicode);
        exit.setTextColor(brandColor);
        if (challenge.getStatus().equals("upcoming")) {
            title.setText(R.string.challenge_popup_title_upcoming);
            copy.setText(getString(R.string.challenge_popup_copy_upcoming, challenge.getName()));
        } else {
            title.setText(R.string.challenge_info_title_live);
            copy.setText(getString(R.string.challenge_info_copy_live, challenge.getName()));
        }
        title.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.challenge_title_label_green)));
        title.setTypeface(nationalRegular);
        TextView neverAskAgainTxt = layout.findViewById(R.id.never_ask_again_text);
        neverAskAgainTxt.setTypeface(nationalRegular);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            copy.setTypeface(Typeface.create(copy.getTypeface(), 700, false));
        }

        GradientDrawable shape = (GradientDrawable) joinBtn.getBackground();
        shape.setColor(brandColor);
        shape.setStroke(3, brandColor);
        joinBtn.setTextColor(Color.WHITE);
        joinBtn.setTypeface(nationalSemiBold);
        joinBtn.setAllCaps(true);
        // Joining ties the challenge to this score by its id and created date. On success the
        // Challenge stored on the score is marked joined and given the returned score info before
        // the join alert reads it. A failure keeps the dialog open.
        joinBtn.setOnClickListener(v -> ChallengeMethods.INSTANCE.joinChallenge(challenge.getId(), score.getDateCreated(), score.getId(), new GhinCallback() {
            @Override
            public void onSuccess(Object result) {
                challengeInfoAlert.dismiss();
                score.getChallenge().setJoined(true);
                score.getChallenge().setChallengeScoreInfo((ChallengeScoreInfo) result);
                GhinChallengeActivity.Companion.showChallengeJoinAlert(GhinPageRoundSummaryActivity.this, score.getChallenge());
            }

            @Override
            public void onFailure(String error) {
                // null is passed because no progress dialog is shown for the join request.
                GhinCustomDialogHelper.showErrorDialog(GhinPageRoundSummaryActivity.this, error, null);
            }
        }));

        shape = (GradientDrawable) learnMoreBtn.getBackground();
        shape.setColor(Color.WHITE);
        shape.setStroke(3, brandColor);
        learnMoreBtn.setTextColor(brandColor);
        learnMoreBtn.setTypeface(nationalSemiBold);
        learnMoreBtn.setAllCaps(true);
        // Learn more hands the same score id and created date to the challenge page, so the round
        // can still be joined from there.
        learnMoreBtn.setOnClickListener(v -> GhinChallengeActivity.Companion.redirectToChallengePage(this, challenge, score.getDateCreated(), score.getId()));

        shape = (GradientDrawable) noThanksBtn.getBackground();
        shape.setColor(ColorUtil.getLightestBrandColor());
        shape.setStroke(3, ColorUtil.getLightestBrandColor());
        noThanksBtn.setTextColor(brandColor);
        noThanksBtn.setTypeface(nationalSemiBold);
        noThanksBtn.setAllCaps(true);
        noThanksBtn.setOnClickListener(v -> {
            dismissChallengeInfoAlert(challengeInfoAlert, checkBox.isChecked(), challenge.getId());
        });

        exit.setOnClickListener(v -> {
            dismissChallengeInfoAlert(challengeInfoAlert, checkBox.isChecked(), challenge.getId());
        });
    }

    /**
     * The preference is hidden before the dialog closes, but only when doNotAskAgain is true.
     * Otherwise the invitation can appear again for a later score.
     */
    private void dismissChallengeInfoAlert(AlertDialog challengeInfoAlert, boolean doNotAskAgain, String challengeId) {
        if (doNotAskAgain) ChallengeMethods.INSTANCE.hideChallengePreference(challengeId);

        challengeInfoAlert.dismiss();
    }

    /**
     * Fills one info card and tints its icon with the brand color. An empty subtext leaves subcopy
     * hidden and centers copy vertically. A non-empty one shows subcopy under it.
     */
    private void setupInfoCard(View infoCard, String infoText, String infoSubtext, int drawable) {
        TextView copy = infoCard.findViewById(R.id.copy);
        TextView subcopy = infoCard.findViewById(R.id.subcopy);
        ImageView icon = infoCard.findViewById(R.id.icon);

        copy.setText(infoText);
        icon.setBackground(AppCompatResources.getDrawable(this, drawable));
        icon.setBackgroundTintList(ColorStateList.valueOf(brandColor));
        if (infoSubtext.isEmpty()) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) copy.getLayoutParams();
            params.addRule(RelativeLayout.CENTER_VERTICAL);
            copy.setLayoutParams(params);
        } else {
            subcopy.setVisibility(View.VISIBLE);
            subcopy.setText(infoSubtext);
        }
    }

    /**
     * Opens the hole-by-hole review for a stored round. It loads the course details, keeps only
     * the tee whose crp id matches the score, and passes per-hole maps and arrays built by the
     * stats and setup helpers. If no tee matches, an alert is shown and nothing opens.
     */
    private void viewScoreCardListener(final Score recentScore, final boolean noAdvStats, final int position) {
        CourseMethods.getCourseDetails(recentScore.getCourseId(), true, new GhinCallback() {
            @Override
            public void onSuccess(Object result) {
                Course course = (Course) result;
                ArrayList<Tee> tees = course.getTees();
                Tee tee = null;
                for (int i = 0; i < tees.size(); i++) {
                    if (tees.get(i).getCrpTeeId().equals(recentScore.getCrpTeeId())) {
                        tee = tees.get(i);
                        break;
                    }
                }

                if (tee == null) {
                    new AlertDialog.Builder(GhinPageRoundSummaryActivity.this)
                            .setMessage("Unable to retrieve scorecard. The Tee Set is no longer active.")
                            .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                }
                            })
                            .show();
                } else {
                    // The course is given just the matched tee before being placed in the Intent,
                    // so the review screen receives a single tee.
                    course.setTees(new ArrayList<>(Collections.singleton(tee)));
                    // "B9" marks a back-nine round. Any round whose hole count is not "18" is
                    // treated as nine holes, and yards and allocations are prepared with the
                    // front-nine flag from "F9".
                    boolean isBackNine = recentScore.getCrpSide().equals("B9");
                    boolean isNineHoles = !recentScore.getNumberOfHoles().equals("18");
                    HashMap<String, String> scores = GhinStatsActivity.prepareHashMaps(isBackNine, "scores", recentScore);
                    HashMap<String, String> adjScores = GhinStatsActivity.prepareHashMaps(isBackNine, "adj_scores", recentScore);
                    HashMap<String, String> putts = GhinStatsActivity.prepareHashMaps(isBackNine, "putts", recentScore);
                    HashMap<String, String> gir = GhinStatsActivity.prepareHashMaps(isBackNine, "gir", recentScore);
                    HashMap<String, String> fairways = GhinStatsActivity.prepareHashMaps(isBackNine, "fairways", recentScore);
                    HashMap<String, String> missedFairways = GhinStatsActivity.prepareHashMaps(isBackNine, "missed_fairways", recentScore);
                    String[] pars = GhinStatsActivity.prepareStringArrays(isNineHoles, "pars", recentScore);

                    Intent i = new Intent(getApplicationContext(), GhinHbhWSRoundReviewActivity.class);
                    i.putExtra("current_tee", tee);
                    i.putExtra("current_course", course);
                    i.putExtra("currentHole", 0);
                    i.putExtra("startingHole", 0);
                    i.putExtra("edit_mode", false);
                    i.putExtra("fromStats", true);
                    i.putExtra("finish_round", false);
                    i.putExtra("position", position);
                    i.putExtra("score_type", recentScore.getTypeDisplay());
                    i.putExtra("date_played", recentScore.getDatePlayed());
                    i.putExtra("numberOfHoles", recentScore.getNumberOfHoles());
                    i.putExtra("scores", scores);
                    i.putExtra("adj_scores", adjScores);
                    i.putExtra("no_adv_stats", noAdvStats);
                    i.putExtra("greenInReg", gir);
                    i.putExtra("putts", putts);
                    i.putExtra("fairways", fairways);
                    i.putExtra("missed_f", missedFairways);
                    i.putExtra("yards", GhinHbhRoundSetupActivity.prepareData(TeeHelper.getYards(tee.getHoles()), true,
                            !recentScore.getNumberOfHoles().equals("18"), recentScore.getCrpSide().equals("F9"), true));
                    i.putExtra("allocations", GhinHbhRoundSetupActivity.prepareData(TeeHelper.getAllocations(tee), true,
                            !recentScore.getNumberOfHoles().equals("18"), recentScore.getCrpSide().equals("F9"), false));
                    i.putExtra("pars", pars);
                    i.putExtra("score1", recentScore);
                    // tee_type is set only for "F9" and "B9". An 18-hole round is sent without it.
                    if (recentScore.getCrpSide().equals("F9"))
                        i.putExtra("tee_type", "front");
                    if (recentScore.getCrpSide().equals("B9"))
                        i.putExtra("tee_type", "back");
                    i.putExtra("from_round_summary", true);
                    startGhinActivity(i);
                }
            }

            @Override
            public void onFailure(String error) {
                GhinCustomDialogHelper.showErrorDialog(GhinPageRoundSummaryActivity.this, error, mProgressDialog);
            }
        });
    }

    /**
     * Holds the report row's views for one computeReportRow call. The january and delete helpers
     * write their views into the same holder.
     */
    private class SummaryReportHolder {
        LinearLayout escArea, diffArea, courseArea, shareRoundBtnLayout;
        TextView escTxt, esc, diffTxt, diff, facilityName, courseName, ratingSlope,
                date, madeMistakeTxt, deleteRoundTxt, januaryWarning;
        RelativeLayout pendingHandicapArea;
        Button viewScorecardBtn;
        TextView pendingHandicap;
        TextView warning;


    }

    /**
     * Public and static so the system can create it when the share PendingIntent fires. It reads
     * the chosen app's component from EXTRA_CHOSEN_COMPONENT and passes its string form to
     * SocialMediaHelper.getSocialPlatform, and the result is not used here. requireNonNull throws
     * if the extras or that component are missing.
     */
    public static class ReceiverRoundSummary extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            Object targetParcelable = Objects.requireNonNull(Objects.requireNonNull(intent.getExtras()).get(Intent.EXTRA_CHOSEN_COMPONENT));
            String targetApp = targetParcelable.toString();
            SocialMediaHelper.INSTANCE.getSocialPlatform(targetApp);

        }
    }

    /**
     * Holds the views of the first row. poweredByTxt, logo and poweredArea are looked up only in
     * the sponsor layout.
     */
    private class PoweredByHolder {
        RelativeLayout root;
        TextView postedScoreTxt, poweredByTxt;
        ImageView logo;
        LinearLayout poweredArea;
    }

    /**
     * The arrows and their wider tap areas share the same listeners, and both visibility checks
     * read the chart through this holder.
     */
    private class BarChartHolder {
        TextView next, prev;
        LinearLayout nextArea, prevArea;
        BarChart barChart;
    }

    /**
     * Holds the scoring-summary views. Legend swatches are colored by position in the same order
     * as the chart values.
     */
    private class PieChartHolder {
        TextView scoringSummaryTxt, birdieOrBetterTxt, bogeysTxt, parsTxt, dBogeysTxt, tBogeysTxt,
                par3sTxt, par4sTxt, par5sTxt, par3sValue, par4sValue, par5sValue, percentValue,
                percentTxt1, percentTxt2;
        LinearLayout birdiesOrBetterColor, bogeysColor, parsColor, dBogeysColor, tBogeysColor, par3sArea,
                par4sArea, par5sArea;
        PieChart pieChart;
    }

    // Scoring summary

    private void computePieChartRow() {
        // Builds the scoring-summary pie for a hole-by-hole round. The five values are the rounded
        // birdie-or-better, par, bogey, double and triple-or-worse percentages. The center shows
        // birdies plus pars: for example 12.4 and 38.6 round to 12 and 39 and show 51. Par 3, 4
        // and 5 averages are shown with two decimals.
        View v = LayoutInflater.from(getApplicationContext()).inflate(isTablet ? R.layout.item_ghin_stats_pie_chart_t : R.layout.item_ghin_stats_pie_chart, content, false);
        PieChartHolder pieChartHolder = new PieChartHolder();
        pieChartHolder.scoringSummaryTxt = (TextView) v.findViewById(R.id.scoring_summary_txt);
        pieChartHolder.scoringSummaryTxt.setTypeface(nationalRegular);
        // The second setTypeface replaces the first, so this title ends up in the default bold
        // typeface.
        pieChartHolder.scoringSummaryTxt.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        pieChartHolder.pieChart = (PieChart) v.findViewById(R.id.pie_chart);
        pieChartHolder.birdiesOrBetterColor = (LinearLayout) v.findViewById(R.id.birdies_or_better_color);
        pieChartHolder.bogeysColor = (LinearLayout) v.findViewById(R.id.bogeys_color);
        pieChartHolder.parsColor = (LinearLayout) v.findViewById(R.id.pars_color);
        pieChartHolder.dBogeysColor = (LinearLayout) v.findViewById(R.id.d_bogeys_color);
        pieChartHolder.tBogeysColor = (LinearLayout) v.findViewById(R.id.t_bogeys_color);
        pieChartHolder.birdieOrBetterTxt = (TextView) v.findViewById(R.id.birdie_or_better_txt);
        pieChartHolder.bogeysTxt = (TextView) v.findViewById(R.id.bogeys_txt);
        pieChartHolder.parsTxt = (TextView) v.findViewById(R.id.pars_txt);
        pieChartHolder.dBogeysTxt = (TextView) v.findViewById(R.id.d_bogeys_txt);
        pieChartHolder.tBogeysTxt = (TextView) v.findViewById(R.id.t_bogeys_txt);
        pieChartHolder.par3sArea = (LinearLayout) v.findViewById(R.id.par3s_area);
        pieChartHolder.par4sArea = (LinearLayout) v.findViewById(R.id.par4s_area);
        pieChartHolder.par5sArea = (LinearLayout) v.findViewById(R.id.par5s_area);
        pieChartHolder.par3sTxt = (TextView) v.findViewById(R.id.par3s_txt);
        pieChartHolder.par4sTxt = (TextView) v.findViewById(R.id.par4s_txt);
        pieChartHolder.par5sTxt = (TextView) v.findViewById(R.id.par5s_txt);
        pieChartHolder.par3sValue = (TextView) v.findViewById(R.id.par3s_value);
        pieChartHolder.par4sValue = (TextView) v.findViewById(R.id.par4s_value);
        pieChartHolder.par5sValue = (TextView) v.findViewById(R.id.par5s_value);
        pieChartHolder.percentValue = (TextView) v.findViewById(R.id.percent_value);
        pieChartHolder.percentTxt1 = (TextView) v.findViewById(R.id.percent_txt_1);
        pieChartHolder.percentTxt2 = (TextView) v.findViewById(R.id.percent_txt_2);
        pieChartHolder.percentTxt1.setTypeface(nationalRegular);
        pieChartHolder.percentTxt2.setTypeface(nationalRegular);
        pieChartHolder.par3sTxt.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        pieChartHolder.par4sTxt.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        pieChartHolder.par5sTxt.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        pieChartHolder.par3sValue.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        pieChartHolder.par4sValue.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        pieChartHolder.par5sValue.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);

        // The chart is at least half the screen width and a quarter of its height, from the
        // metrics field in the parent class.
        pieChartHolder.pieChart.setMinimumWidth(metrics.widthPixels / 2);
        pieChartHolder.pieChart.setMinimumHeight(metrics.heightPixels / 4);

        int[] values = new int[5];
        int birdiesOrBetter = (int) round(Double.parseDouble(score.getBirdiesOrBetterPercent()), 0);
        int pars = (int) round(Double.parseDouble(score.getParsPercent()), 0);
        int bogeys = (int) round(Double.parseDouble(score.getBogeysPercent()), 0);
        int doubleBogeys = (int) round(Double.parseDouble(score.getDoubleBogeysPercent()), 0);
        int tripleBogeys = (int) round(Double.parseDouble(score.getTripleBogeysOrWorsePercent()), 0);
        double par3sAverage = Double.parseDouble(score.getPar3sAverage());
        double par4sAverage = Double.parseDouble(score.getPar4sAverage());
        double par5sAverage = Double.parseDouble(score.getPar5sAverage());
        int parOrBetter = birdiesOrBetter + pars;

        values[0] = birdiesOrBetter;
        values[1] = pars;
        values[2] = bogeys;
        values[3] = doubleBogeys;
        values[4] = tripleBogeys;

        // Each average is rounded to two places and then formatted with grouping, so 4.456 becomes
        // "4.46".
        String par3s = String.format("%,.2f", round(par3sAverage, 2));
        String par4s = String.format("%,.2f", round(par4sAverage, 2));
        String par5s = String.format("%,.2f", round(par5sAverage, 2));
        pieChartHolder.par3sValue.setText(par3s);
        pieChartHolder.par4sValue.setText(par4s);
        pieChartHolder.par5sValue.setText(par5s);
        pieChartHolder.par3sArea.setContentDescription("Par 3s is " + par3s);
        pieChartHolder.par4sArea.setContentDescription("Par 4s is " + par4s);
        pieChartHolder.par5sArea.setContentDescription("Par 5s is " + par5s);
        pieChartHolder.percentValue.setText(String.valueOf(parOrBetter));

        // The chart gets the color list built with the false flag. The legend is colored from the
        // list built with true, by index, and any legend entry past that list's size keeps its
        // layout color.
        ArrayList<Integer> colors = ColorUtil.getColors(brandColor, values, false);
        pieChartHolder.pieChart = GhinChartHelper.getHbhWithoutStatsChart(pieChartHolder.pieChart, values, getApplicationContext(), colors, 50f);

        ArrayList<Integer> noZerosColors = ColorUtil.getColors(brandColor, values, true);
        for (int i = 0; i < noZerosColors.size(); i++) {
            switch (i) {
                case 0:
                    pieChartHolder.birdiesOrBetterColor.setBackgroundColor(noZerosColors.get(i));
                    pieChartHolder.birdieOrBetterTxt.setTypeface(nationalRegular);
                    break;
                case 1:
                    pieChartHolder.parsColor.setBackgroundColor(noZerosColors.get(i));
                    pieChartHolder.parsTxt.setTypeface(nationalRegular);
                    break;
                case 2:
                    pieChartHolder.bogeysColor.setBackgroundColor(noZerosColors.get(i));
                    pieChartHolder.bogeysTxt.setTypeface(nationalRegular);
                    break;
                case 3:
                    pieChartHolder.dBogeysColor.setBackgroundColor(noZerosColors.get(i));
                    pieChartHolder.dBogeysTxt.setTypeface(nationalRegular);
                    break;
                case 4:
                    pieChartHolder.tBogeysColor.setBackgroundColor(noZerosColors.get(i));
                    pieChartHolder.tBogeysTxt.setTypeface(nationalRegular);
                    break;
            }
        }

        // Index 3 places the pie after the powered-by row, the report and the first child already
        // in content.
        content.addView(v, 3);

        // A new hole-by-hole round without stats gets only the history button at index 4. A round
        // from stats gets advanced stats only when noAdvStatsToBeDisplayed is false. Any other
        // round gets advanced stats, which add their own history button.
        if (getIntent().getStringExtra("click_source").equals("hbh_without_stats") && !fromStats) {
            LinearLayout ll = (LinearLayout) LayoutInflater.from(getApplicationContext()).inflate(isTablet ? R.layout.item_ghin_view_score_history_btn_t : R.layout.item_ghin_view_score_history_btn, content, false);
            Button scoreHistoryBtn = (Button) ll.findViewById(R.id.score_history_btn);
            ll.setVisibility(View.VISIBLE);
            scoreHistoryBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the stats screen and finishes, leaving the summary off the back stack.
                    Intent i = new Intent(getApplicationContext(), GhinStatsActivity.class);
                    startGhinActivity(i);
                    finish();
                }
            });
            scoreHistoryBtn.setTypeface(nationalBold);
            scoreHistoryBtn.setLetterSpacing(0.1f);
            scoreHistoryBtn.setBackgroundResource(R.drawable.round_shape);
            ((GradientDrawable) scoreHistoryBtn.getBackground()).setColor(brandColor);

            content.addView(ll, 4);
        } else if (fromStats) {
            if (!noAdvStatsToBeDisplayed)
                computeAdvancedStats();
        } else {
            computeAdvancedStats();
        }
    }

    // Recent scores

    private void computeBarChartRow() {
        // Builds the recent scores bar chart from recentScores and adds prev and next arrows that
        // page it by six x-units. Arrow visibility is recomputed 100 ms after each drag or tap,
        // from the chart's visible x range. The chart goes in at index 3 and the history button at
        // 4.
        View v = LayoutInflater.from(getApplicationContext()).inflate(isTablet ? R.layout.item_ghin_recent_scores_chart_t : R.layout.item_ghin_recent_scores_chart, content, false);
        BarChartHolder barChartHolder = new BarChartHolder();
        barChartHolder.barChart = (BarChart) v.findViewById(R.id.chart);
        barChartHolder.barChart = GhinChartHelper.getMostRecentScoresChart(barChartHolder.barChart, recentScores, metrics);
        // The gesture listener is set before next and prev are looked up. That is fine because it
        // only reads them after a user drag, by which time both are assigned.
        barChartHolder.barChart.setOnChartGestureListener(new OnChartGestureListener() {
            @Override
            public void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
            }

            @Override
            public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
                if (lastPerformedGesture.equals(ChartTouchListener.ChartGesture.DRAG)) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // next hides when the highest visible x reaches the last index. For
                            // example, with 20 scores it hides at 19 or more, and prev hides when
                            // the lowest visible x is 0 or less.
                            if (barChartHolder.barChart.getHighestVisibleX() >= recentScores.size() - 1)
                                barChartHolder.next.setVisibility(View.GONE);
                            else barChartHolder.next.setVisibility(View.VISIBLE);
                            if (barChartHolder.barChart.getLowestVisibleX() <= 0)
                                barChartHolder.prev.setVisibility(View.GONE);
                            else barChartHolder.prev.setVisibility(View.VISIBLE);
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

        barChartHolder.next = (TextView) v.findViewById(R.id.next);
        barChartHolder.prev = (TextView) v.findViewById(R.id.prev);
        barChartHolder.nextArea = (LinearLayout) v.findViewById(R.id.next_area);
        barChartHolder.prevArea = (LinearLayout) v.findViewById(R.id.prev_area);
        Typeface faRegular = Typeface.createFromAsset(getAssets(), "fonts/fontawesomepro.otf");
        barChartHolder.prev.setTypeface(faRegular);
        barChartHolder.next.setTypeface(faRegular);
        barChartHolder.prev.setTextColor(brandColor);
        barChartHolder.next.setTextColor(brandColor);
        barChartHolder.prev.setText(getString(R.string.prev_unicode));
        barChartHolder.next.setText(getString(R.string.next_unicode));

        View.OnClickListener nextListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Moves so the lowest visible x goes forward by 6. The check is posted 100 ms
                // later so it reads the range after moveViewToX has taken effect. For example, a
                // view starting at 0 moves to 6.
                int x = (int) barChartHolder.barChart.getLowestVisibleX() + 6;
                barChartHolder.barChart.moveViewToX(x);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (barChartHolder.barChart.getHighestVisibleX() >= recentScores.size() - 1)
                            barChartHolder.next.setVisibility(View.GONE);
                        else barChartHolder.next.setVisibility(View.VISIBLE);
                        if (barChartHolder.barChart.getLowestVisibleX() <= 0)
                            barChartHolder.prev.setVisibility(View.GONE);
                        else barChartHolder.prev.setVisibility(View.VISIBLE);
                    }
                }, 100);
            }
        };

        View.OnClickListener prevListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same as next but back by 6. A negative target such as -2 is passed to the chart
                // as is, and the following check hides prev once the low edge reaches 0.
                int x = (int) barChartHolder.barChart.getLowestVisibleX() - 6;
                barChartHolder.barChart.moveViewToX(x);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (barChartHolder.barChart.getHighestVisibleX() >= recentScores.size() - 1)
                            barChartHolder.next.setVisibility(View.GONE);
                        else barChartHolder.next.setVisibility(View.VISIBLE);
                        if (barChartHolder.barChart.getLowestVisibleX() <= 0)
                            barChartHolder.prev.setVisibility(View.GONE);
                        else barChartHolder.prev.setVisibility(View.VISIBLE);
                    }
                }, 100);
            }
        };

        barChartHolder.prevArea.setOnClickListener(prevListener);
        barChartHolder.prev.setOnClickListener(prevListener);
        barChartHolder.nextArea.setOnClickListener(nextListener);
        barChartHolder.next.setOnClickListener(nextListener);

        content.addView(v, 3);

        LinearLayout ll = (LinearLayout) LayoutInflater.from(getApplicationContext()).inflate(isTablet ? R.layout.item_ghin_view_score_history_btn_t : R.layout.item_ghin_view_score_history_btn, content, false);
        Button scoreHistoryBtn = (Button) ll.findViewById(R.id.score_history_btn);
        scoreHistoryBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getApplicationContext(), GhinStatsActivity.class);
                startGhinActivity(i);
                finish();
            }
        });
        scoreHistoryBtn.setTypeface(nationalBold);
        scoreHistoryBtn.setLetterSpacing(0.1f);
        scoreHistoryBtn.setBackgroundResource(R.drawable.round_shape);
        ((GradientDrawable) scoreHistoryBtn.getBackground()).setColor(brandColor);

        // next starts INVISIBLE and keeps its space until the first drag or arrow tap recomputes
        // it. prev starts with whatever visibility the layout gives it.
        barChartHolder.next.setVisibility(View.INVISIBLE);
        content.addView(ll, 4);
    }

    // Advanced Stats

    private void computeAdvancedStats() {
        // Builds the advanced stats card: the putting pie, putts and up-and-down totals, fairway
        // and green-miss percentages, and an info tooltip for misses with no direction. All values
        // are parsed from score strings and rounded to ints. The card goes in at index 4 and its
        // history button at 5.
        View v = LayoutInflater.from(getApplicationContext()).inflate(isTablet ? R.layout.item_ghin_advanced_stats_t : R.layout.item_ghin_advanced_stats, content, false);
        AdvancedStatsHolder advStatsHolder = new AdvancedStatsHolder();
        // The putting pie is filled first, from the same inflated view, before the rest of the
        // card's views are looked up.
        computePuttsPieChart(advStatsHolder, v);
        advStatsHolder.advancedStatsTxt = (TextView) v.findViewById(R.id.advanced_stats_txt);
        advStatsHolder.drivingAccuracyTxt = (TextView) v.findViewById(R.id.driving_acc_txt);
        advStatsHolder.missedLeftTxt = (TextView) v.findViewById(R.id.missed_left_txt);
        advStatsHolder.missedRightTxt = (TextView) v.findViewById(R.id.missed_right_txt);
        advStatsHolder.missedShortTxt = (TextView) v.findViewById(R.id.missed_short_txt);
        advStatsHolder.missedLongTxt = (TextView) v.findViewById(R.id.missed_long_txt);
        advStatsHolder.missedShortValue = (TextView) v.findViewById(R.id.missed_short_value);
        advStatsHolder.missedLongValue = (TextView) v.findViewById(R.id.missed_long_value);

        advStatsHolder.puttsTxt = (TextView) v.findViewById(R.id.putts_txt);
        advStatsHolder.puttsValue = (TextView) v.findViewById(R.id.putts_value);
        advStatsHolder.upDownsTxt = (TextView) v.findViewById(R.id.up_downs_txt);
        advStatsHolder.upDownsValue = (TextView) v.findViewById(R.id.up_downs_value);
        advStatsHolder.advStatsPlaceHolder = (RelativeLayout) v.findViewById(R.id.adv_stats_place_holder);
        advStatsHolder.backLayer = (RelativeLayout) v.findViewById(R.id.back_layer);
        advStatsHolder.missedLeftValue = (TextView) v.findViewById(R.id.missed_left_value);
        advStatsHolder.missedRightValue = (TextView) v.findViewById(R.id.missed_right_value);
        advStatsHolder.fairwayHitTxt = (TextView) v.findViewById(R.id.fairway_hit_txt);
        advStatsHolder.fairwayHitValue = (TextView) v.findViewById(R.id.fairway_hit_value);
        advStatsHolder.leftArrow = v.findViewById(R.id.arrow_left);
        advStatsHolder.rightArrow = v.findViewById(R.id.arrow_right);
        advStatsHolder.gir = v.findViewById(R.id.gir);
        advStatsHolder.girValue = v.findViewById(R.id.gir_value);
        advStatsHolder.girTxt = v.findViewById(R.id.gir_txt);
        advStatsHolder.girLong = v.findViewById(R.id.gir_long);
        advStatsHolder.girShort = v.findViewById(R.id.gir_short);
        advStatsHolder.girLeft = v.findViewById(R.id.gir_left);
        advStatsHolder.girRight = v.findViewById(R.id.gir_right);
        advStatsHolder.girOther = v.findViewById(R.id.gir_other);
        advStatsHolder.girInfo = v.findViewById(R.id.gir_other_info);
        advStatsHolder.girLayout = v.findViewById(R.id.gir_layout);
        advStatsHolder.girLongTxt = v.findViewById(R.id.gir_long_txt);
        advStatsHolder.girShortTxt = v.findViewById(R.id.gir_short_txt);
        advStatsHolder.girLeftTxt = v.findViewById(R.id.gir_left_txt);
        advStatsHolder.girRightTxt = v.findViewById(R.id.gir_right_txt);
        advStatsHolder.girOtherTxt = v.findViewById(R.id.gir_other_txt);
        advStatsHolder.missedOtherArea = v.findViewById(R.id.missed_other_area);


        Typeface faRegular = Typeface.createFromAsset(getAssets(), "fonts/fontawesomepro.otf");
        advStatsHolder.leftArrow.setTypeface(faRegular);
        advStatsHolder.rightArrow.setTypeface(faRegular);
        advStatsHolder.girInfo.setTypeface(faRegular);
        advStatsHolder.leftArrow.setText(getString(R.string.arrow_left));
        advStatsHolder.rightArrow.setText(getString(R.string.arrow_right));
        advStatsHolder.girInfo.setText(getString(R.string.info_unicode));
        advStatsHolder.girInfo.setTextColor(brandColor);
        advStatsHolder.backLayer.setBackgroundColor(brandColor);
        advStatsHolder.girLayout.setBackgroundColor(brandColor);

        advStatsHolder.fairwayHitTxt.setTypeface(nationalRegular);
        advStatsHolder.advancedStatsTxt.setTypeface(nationalRegular);
        // As in the pie row, the bold default typeface replaces the one set just before.
        advStatsHolder.advancedStatsTxt.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        advStatsHolder.drivingAccuracyTxt.setTypeface(nationalRegular);
        advStatsHolder.girTxt.setTypeface(nationalRegular);
        advStatsHolder.missedLeftTxt.setTypeface(nationalRegular);
        advStatsHolder.missedRightTxt.setTypeface(nationalRegular);
        advStatsHolder.missedShortTxt.setTypeface(nationalRegular);
        advStatsHolder.missedLongTxt.setTypeface(nationalRegular);
        advStatsHolder.puttsTxt.setTypeface(nationalRegular);
        advStatsHolder.upDownsTxt.setTypeface(nationalRegular);
        advStatsHolder.girTxt.setTypeface(nationalRegular);
        advStatsHolder.girLongTxt.setTypeface(nationalRegular);
        advStatsHolder.girShortTxt.setTypeface(nationalRegular);
        advStatsHolder.girLeftTxt.setTypeface(nationalRegular);
        advStatsHolder.girRightTxt.setTypeface(nationalRegular);
        advStatsHolder.girOtherTxt.setTypeface(nationalRegular);

        // Every getter here must return a numeric string. Double.parseDouble throws on null or
        // non-numeric text.
        int avgPutts = (int) round(Double.parseDouble(score.getPuttsTotal()), 0);
        int avgUpAndDowns = (int) round(Double.parseDouble(score.getUpAndDownsTotal()), 0);
        int missedLeft = (int) round(Double.parseDouble(score.getMissedLeftPercent()), 0);
        int missedRight = (int) round(Double.parseDouble(score.getMissedRightPercent()), 0);
        int missedLong = (int) round(Double.parseDouble(score.getMissedLongPercent()), 0);
        int missedShort = (int) round(Double.parseDouble(score.getMissedShortPercent()), 0);
        int fairwayHit = (int) round(Double.parseDouble(score.getFairwayHitsPercent()), 0);
        int gir = (int) round(Double.parseDouble(score.getGirPercent()), 0);
        int girLeft = (int) round(Double.parseDouble(score.getMissedLeftGir()), 0);
        int girRight = (int) round(Double.parseDouble(score.getMissedRightGir()), 0);
        int girLong = (int) round(Double.parseDouble(score.getMissedLongGir()), 0);
        int girShort = (int) round(Double.parseDouble(score.getMissedShortGir()), 0);
        int girOther = (int) round(Double.parseDouble(score.getMissedGeneralGir()), 0);

        advStatsHolder.puttsValue.setText(String.valueOf(avgPutts));
        advStatsHolder.upDownsValue.setText(String.valueOf(avgUpAndDowns));
        advStatsHolder.girInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same toggle as the pending-handicap warning. It uses its own field, so the two
                // tooltips can be open together.
                if (tooltipBuilderGirOther == null) {
                    tooltipBuilderGirOther = new Tooltip.Builder(advStatsHolder.girInfo)
                            .setText("This percentage is based on Missed Greens in which no direction missed was indicated.")
                            .setBackgroundColor(brandColor)
                            .setTextColor(Color.WHITE)
                            .setGravity(Gravity.TOP)
                            .setOnClickListener(new OnClickListener() {
                                @Override
                                public void onClick(Tooltip view) {
                                    try {
                                        tooltipBuilderGirOther.dismiss();
                                        tooltipBuilderGirOther = null;
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                }
                            })
                            .setCancelable(false)
                            .show();
                } else {
                    try {
                        tooltipBuilderGirOther.dismiss();
                        tooltipBuilderGirOther = null;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }
        });
        advStatsHolder.girValue.setText(String.valueOf(gir) + "%");
        advStatsHolder.girRight.setText(girRight + "% ");
        advStatsHolder.girLeft.setText(girLeft + "% ");
        advStatsHolder.girLong.setText(girLong + "% ");
        advStatsHolder.girShort.setText(girShort + "% ");

        // The no-direction miss row shows only when its rounded value is above 1. For example, 1.4
        // rounds to 1 and stays hidden, while 1.6 rounds to 2 and shows.
        if (girOther > 1) {
            advStatsHolder.missedOtherArea.setVisibility(View.VISIBLE);
            advStatsHolder.girOther.setText(girOther + "% ");
        } else advStatsHolder.missedOtherArea.setVisibility(View.GONE);

        advStatsHolder.missedLeftValue.setText(String.valueOf(missedLeft) + "%");
        advStatsHolder.missedRightValue.setText(String.valueOf(missedRight) + "%");
        advStatsHolder.missedLongValue.setText(String.valueOf(missedLong) + "% ");
        advStatsHolder.missedShortValue.setText(String.valueOf(missedShort) + "% ");
        advStatsHolder.fairwayHitValue.setText(String.valueOf(fairwayHit) + "%");

        // Index 4 follows the pie chart at 3, and the history button then goes in at 5.
        content.addView(v, 4);

        LinearLayout ll = (LinearLayout) LayoutInflater.from(getApplicationContext()).inflate(isTablet ? R.layout.item_ghin_view_score_history_btn_t : R.layout.item_ghin_view_score_history_btn, content, false);
        Button scoreHistoryBtn = (Button) ll.findViewById(R.id.score_history_btn);
        scoreHistoryBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getApplicationContext(), GhinStatsActivity.class);
                startGhinActivity(i);
                finish();
            }
        });
        scoreHistoryBtn.setTypeface(nationalBold);
        scoreHistoryBtn.setLetterSpacing(0.1f);
        scoreHistoryBtn.setBackgroundResource(R.drawable.round_shape);
        ((GradientDrawable) scoreHistoryBtn.getBackground()).setColor(brandColor);

        content.addView(ll, 5);
    }

    /**
     * Fills the putting pie inside the advanced stats view. The five-slot chart gets one-putt,
     * two-putt, 0, three-putt-or-worse and 0, and the zeros leave slots 2 and 4 empty. The center
     * shows the separate two-putt-or-better percentage, not a sum of the slices.
     */
    private void computePuttsPieChart(AdvancedStatsHolder advStatsHolder, View v) {
        advStatsHolder.pieChartPuttsHolder = new PieChartPuttsHolder();
        advStatsHolder.pieChartPuttsHolder.pieChartLayout = (RelativeLayout) v.findViewById(R.id.putts_pie_chart);
        advStatsHolder.pieChartPuttsHolder.puttingSummaryTxt = (TextView) v.findViewById(R.id.putting_summary_txt);
        advStatsHolder.pieChartPuttsHolder.puttingSummaryTxt.setTypeface(nationalRegular);
        advStatsHolder.pieChartPuttsHolder.pieChart = (PieChart) v.findViewById(R.id.pie_chart);
        advStatsHolder.pieChartPuttsHolder.puttOrBetterColor = (LinearLayout) v.findViewById(R.id.birdies_or_better_color);
        advStatsHolder.pieChartPuttsHolder.puttColor = (LinearLayout) v.findViewById(R.id.bogeys_color);
        advStatsHolder.pieChartPuttsHolder.puttOrWorseColor = (LinearLayout) v.findViewById(R.id.pars_color);
        advStatsHolder.pieChartPuttsHolder.puttOrBetterTxt = (TextView) v.findViewById(R.id.putt_or_better_txt);
        advStatsHolder.pieChartPuttsHolder.puttTxt = (TextView) v.findViewById(R.id.putt_txt);
        advStatsHolder.pieChartPuttsHolder.puttOrWorseTxt = (TextView) v.findViewById(R.id.putt_or_worse_txt);
        advStatsHolder.pieChartPuttsHolder.percentValue = (TextView) v.findViewById(R.id.percent_value);
        advStatsHolder.pieChartPuttsHolder.percentTxt1 = (TextView) v.findViewById(R.id.percent_txt_1);
        advStatsHolder.pieChartPuttsHolder.percentTxt2 = (TextView) v.findViewById(R.id.percent_txt_2);
        advStatsHolder.pieChartPuttsHolder.percentTxt1.setTypeface(nationalRegular);
        advStatsHolder.pieChartPuttsHolder.percentTxt2.setTypeface(nationalRegular);

        advStatsHolder.pieChartPuttsHolder.pieChart.setMinimumWidth(metrics.widthPixels / 2);
        advStatsHolder.pieChartPuttsHolder.pieChart.setMinimumHeight(metrics.heightPixels / 4);

        int onePutt = (int) round(Double.parseDouble(score.getOnePuttOrBetterPercent()), 0);
        int twoPutts = (int) round(Double.parseDouble(score.getTwoPuttPercent()), 0);
        int threePutts = (int) round(Double.parseDouble(score.getThreePuttOrWorsePercent()), 0);
        int twoPuttOrBetter = (int) round(Double.parseDouble(score.getTwoPuttOrBetterPercent()), 0);

        int[] values = new int[5];
        values[0] = onePutt;
        values[1] = twoPutts;
        values[2] = 0;
        values[3] = threePutts;
        values[4] = 0;

        ArrayList<Integer> colors = ColorUtil.getColors(brandColor, values, false);
        // The chart is configured in place on the view from the holder, so the returned chart is
        // not stored.
        GhinChartHelper.getHbhWithoutStatsChart(advStatsHolder.pieChartPuttsHolder.pieChart, values, getApplicationContext(), colors, 50f);
        advStatsHolder.pieChartPuttsHolder.percentValue.setText(String.valueOf(twoPuttOrBetter));

        // The legend loop handles indexes 0, 1 and 3 only, so swatches for slots 2 and 4 are never
        // colored here. Which swatch each index colors is fixed by the cases below.
        ArrayList<Integer> noZerosColors = ColorUtil.getColors(brandColor, values, true);
        for (int i = 0; i < noZerosColors.size(); i++) {
            switch (i) {
                case 0:
                    advStatsHolder.pieChartPuttsHolder.puttOrBetterColor.setBackgroundColor(noZerosColors.get(i));
                    advStatsHolder.pieChartPuttsHolder.puttOrBetterTxt.setTypeface(nationalRegular);
                    break;
                case 1:
                    advStatsHolder.pieChartPuttsHolder.puttOrWorseColor.setBackgroundColor(noZerosColors.get(i));
                    advStatsHolder.pieChartPuttsHolder.puttOrWorseTxt.setTypeface(nationalRegular);
                    break;
                case 3:
                    advStatsHolder.pieChartPuttsHolder.puttColor.setBackgroundColor(noZerosColors.get(i));
                    advStatsHolder.pieChartPuttsHolder.puttTxt.setTypeface(nationalRegular);
                    break;
            }
        }
    }

    /**
     * Holds every view of the advanced stats card, plus the nested putting pie holder that
     * computePuttsPieChart fills first.
     */
    private class AdvancedStatsHolder {
        TextView advancedStatsTxt, drivingAccuracyTxt, missedLeftTxt, missedRightTxt, missedShortTxt,
                missedLongTxt, missedShortValue, missedLongValue, puttsTxt,
                puttsValue, upDownsTxt, upDownsValue, missedLeftValue, missedRightValue, fairwayHitTxt,
                fairwayHitValue, leftArrow, rightArrow, gir, girValue, girTxt, girLong, girShort, girLeft, girRight, girOther,
                girInfo, girLongTxt, girShortTxt, girLeftTxt, girRightTxt, girOtherTxt;
        RelativeLayout advStatsPlaceHolder, backLayer, girLayout, missedOtherArea;
        PieChartPuttsHolder pieChartPuttsHolder;
    }

    /**
     * Its three color views come from the same view ids the scoring pie uses, inside the advanced
     * stats layout.
     */
    private class PieChartPuttsHolder {
        TextView puttingSummaryTxt, puttOrBetterTxt, puttTxt, puttOrWorseTxt, percentValue, percentTxt1, percentTxt2;
        LinearLayout puttOrBetterColor, puttColor, puttOrWorseColor;
        RelativeLayout pieChartLayout;
        PieChart pieChart;
    }

    /**
     * Returns the constant defined at the top of the class.
     */
    @Override

    protected String getServiceClientTag() {
        return SERVICE_CLIENT_TAG;
    }

}
