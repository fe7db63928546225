/*
 * Builds the bottom navigation footer for whichever screen passes itself in, reading shared static
 * state from GhinActivity: the current golfer, brand color, tablet flag, typefaces and two
 * navigation flags. setupMenu picks one of two footer layouts by whether the golfer is active. The
 * chosen setup method tints every tab with brandColor and attaches click handlers. A handler
 * either launches the target screen or, when a MenuCallback is given, only passes the target class
 * to that callback. Last, it compares the hosting screen's exact class, and sometimes its intent
 * extras, to pick the highlighted tab through setActiveSection.
 */
package com.lanrivel.utils;

import static com.lanrivel.ui.GhinActivity.brandColor;
import static com.lanrivel.ui.GhinActivity.contactUsInactiveGolfer;
import static com.lanrivel.ui.GhinActivity.isTablet;
import static com.lanrivel.ui.GhinActivity.mCurrentGolfer;
import static com.lanrivel.ui.GhinActivity.mGhinNumber;
import static com.lanrivel.ui.GhinActivity.national2NarrowBoldItalic;
import static com.lanrivel.ui.GhinActivity.nationalRegular;
import static com.lanrivel.ui.GhinActivity.scrollHomepageToTop;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanrivel.ui.GhinAboutActivity;
import com.lanrivel.ui.GhinActivity;
import com.lanrivel.ui.GhinAddCoursesActivity;
import com.lanrivel.ui.GhinContactActivity;
import com.lanrivel.ui.GhinCreateCourseActivity;
import com.lanrivel.ui.GhinEoyCampaignActivity;
import com.lanrivel.ui.GhinFindPlayersActivity;
import com.lanrivel.ui.GhinGolferLookupActivity;
import com.lanrivel.ui.GhinGolferLookupDetailsActivity;
import com.lanrivel.ui.GhinGuardianActivity;
import com.lanrivel.ui.GhinHandicapCalculatorActivity;
import com.lanrivel.ui.GhinHbhRoundSetupActivity;
import com.lanrivel.ui.GhinHiHistoryActivity;
import com.lanrivel.ui.GhinHomePageRedesignActivity;
import com.lanrivel.ui.GhinLatestActivity;
import com.lanrivel.ui.GhinManuallyAddGolferActivity;
import com.lanrivel.ui.GhinManuallyCalculateChActivity;
import com.lanrivel.ui.GhinMatchSetupActivity;
import com.lanrivel.ui.GhinMembershipsActivity;
import com.lanrivel.ui.GhinMoreActivity;
import com.lanrivel.ui.GhinMyCoursesActivity;
import com.lanrivel.ui.GhinMyProfileActivity;
import com.lanrivel.ui.GhinNotificationSettings;
import com.lanrivel.ui.GhinNotificationsAndAlertsActivity;
import com.lanrivel.ui.GhinPageRoundSummaryActivity;
import com.lanrivel.ui.GhinPostScoreGamesActivity;
import com.lanrivel.ui.GhinPostScoreHbhWithStatsActivity;
import com.lanrivel.ui.GhinPostTotalScoresActivity;
import com.lanrivel.ui.GhinSavedRoundsActivity;
import com.lanrivel.ui.GhinSelectCourseActivity;
import com.lanrivel.ui.GhinSelectDefaultTeeActivity;
import com.lanrivel.ui.GhinSelectGameActivity;
import com.lanrivel.ui.GhinSelectScoreTypeActivity;
import com.lanrivel.ui.GhinStatsActivity;
import com.lanrivel.ui.GhinTournamentsAndEventsActivity;
import com.lanrivel.ui.GhinUpdateProfileActivity;
import com.lanrivel.ui.GhinWebviewActivity;
import com.lanrivel.ui.glx.GhinGlxEnhancedGpsActivity;
import com.lanrivel.ui.glx.GhinGlxMySubscriptionActivity;
import com.lanrivel.ui.glx.GhinGlxUpgradeToEnhancedGpsActivity;
import com.alrilio.android.leaguegenius.R;

import java.util.Objects;

public class MenuHelper {
    /**
     * Keys that select which highlighted drawable setActiveSection loads; the values only need to
     * differ from one another. MY_PROFILE and GOLFER_LOOKUP load the same drawable.
     */
    private static final String HOME = "home";
    private static final String GOLFER_LOOKUP = "golfer_lookup";
    private static final  String MORE = "more";
    private static final  String START_ROUND = "start_round";
    private static final String POST_SCORE = "post_score";
    private static final  String STATS = "stats";
    private static final  String MY_PROFILE = "my_profile";
    private static final  String CONTACT_US = "contact_us";

    /**
     * With a null callback, every tab launches its screen itself instead of reporting the click.
     */
    public static void setupMenu(final GhinActivity activity) {
        setupMenu(activity, null);
    }

    /**
     * Precondition: mCurrentGolfer is set, and the activity's layout contains the footer matching
     * the golfer's state. findViewById returns null for a missing id, so the lookups that follow
     * would throw NullPointerException.
     */
    public static void setupMenu(final GhinActivity activity, final MenuCallback menuCallback) {
        if (GhinActivity.mCurrentGolfer.isActive()) {
            setupForActiveGolfer(activity, menuCallback);
        } else {
            setupForInactiveGolfer(activity, menuCallback);
        }
    }

    /**
     * The inactive-golfer footer has five tabs: Home, Stats, Contact Us, My Profile and More. It
     * has no Play tab, so setActiveSection is never called with POST_SCORE from here.
     */
    private static void setupForInactiveGolfer(GhinActivity activity, MenuCallback menuCallback) {
        RelativeLayout ghinMenu = (RelativeLayout) activity.findViewById(R.id.footer_layout_inactive_golfers);

        LinearLayout menuHome = (LinearLayout) ghinMenu.findViewById(R.id.ghin_menu_home);
        LinearLayout menuStats = (LinearLayout) ghinMenu.findViewById(R.id.ghin_menu_stats);
        LinearLayout menuContactUs = (LinearLayout) ghinMenu.findViewById(R.id.ghin_menu_contact_us);
        LinearLayout menuMyProfile = (LinearLayout) ghinMenu.findViewById(R.id.ghin_menu_my_profile);
        LinearLayout menuMore = (LinearLayout) ghinMenu.findViewById(R.id.ghin_menu_more);


        ImageView menuHomeImg = (ImageView) ghinMenu.findViewById(R.id.menu_home_img);
        ImageView menuStatsImg = (ImageView) ghinMenu.findViewById(R.id.menu_stats_img);
        ImageView menuContactUsImg = (ImageView) ghinMenu.findViewById(R.id.menu_contact_us_img);
        ImageView menuMyProfileImg = (ImageView) ghinMenu.findViewById(R.id.menu_my_profile_img);
        ImageView menuMoreImg = (ImageView) ghinMenu.findViewById(R.id.menu_more_img);

        TextView menuHomeTxt = (TextView) ghinMenu.findViewById(R.id.home_txt);
        TextView menuStatsTxt = (TextView) ghinMenu.findViewById(R.id.stats_txt);
        TextView menuContactUsTxt = (TextView) ghinMenu.findViewById(R.id.contact_us_txt);
        TextView menuMyProfileTxt = (TextView) ghinMenu.findViewById(R.id.my_profile_txt);
        TextView menuMoreTxt = (TextView) ghinMenu.findViewById(R.id.more_txt);

        View delimitedBar = ghinMenu.findViewById(R.id.delimiter_bar);

        menuHomeTxt.setTypeface(nationalRegular);
        menuStatsTxt.setTypeface(nationalRegular);
        menuContactUsTxt.setTypeface(nationalRegular);
        menuMyProfileTxt.setTypeface(nationalRegular);
        menuMoreTxt.setTypeface(nationalRegular);

        // SRC_ATOP keeps each icon's own alpha shape and paints brandColor over its visible
        // pixels, so one set of drawables serves any brand.
        menuHomeImg.getBackground().setColorFilter(brandColor, PorterDuff.Mode.SRC_ATOP);
        menuStatsImg.getBackground().setColorFilter(brandColor, PorterDuff.Mode.SRC_ATOP);
        menuContactUsImg.getBackground().setColorFilter(brandColor, PorterDuff.Mode.SRC_ATOP);
        menuMyProfileImg.getBackground().setColorFilter(brandColor, PorterDuff.Mode.SRC_ATOP);
        menuMoreImg.getBackground().setColorFilter(brandColor, PorterDuff.Mode.SRC_ATOP);

        menuHomeTxt.setTextColor(brandColor);
        menuStatsTxt.setTextColor(brandColor);
        menuContactUsTxt.setTextColor(brandColor);
        menuMyProfileTxt.setTextColor(brandColor);
        menuMoreTxt.setTextColor(brandColor);
        delimitedBar.setBackgroundColor(brandColor);

        // When the user taps Home while already on the home page, the shared scrollHomepageToTop
        // flag becomes true; from any other screen it becomes false. CLEAR_TOP with SINGLE_TOP
        // reuses a home page already in the task and removes the screens above it. The intent also
        // carries the GHIN number and the golfer. This path calls startActivity directly, not
        // startGhinActivity.
        menuHome.setOnClickListener(view -> {
            if (menuCallback == null) {
                scrollHomepageToTop = activity.getClass() == GhinHomePageRedesignActivity.class;
                Intent intent = new Intent(activity, GhinHomePageRedesignActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.putExtra("com.lanrivel.number", mGhinNumber);
                intent.putExtra("com.lanrivel.mCurrentGolfer", mCurrentGolfer);
                activity.startActivity(intent);
            } else {
                menuCallback.onClick(GhinHomePageRedesignActivity.class);
            }
        });

        // Without a callback the launch goes through the activity's own startGhinActivity; with
        // one, only the target class is reported.
        menuStats.setOnClickListener(view -> {
            if (menuCallback == null) {
                Intent intent = new Intent(activity, GhinStatsActivity.class);
                activity.startGhinActivity(intent);
            } else {
                menuCallback.onClick(GhinStatsActivity.class);
            }

        });

        // The intent is tagged with click_source "Contact Us". A callback receives only
        // GhinWebviewActivity.class, the same class other web pages use, so the callback cannot
        // tell this tap apart from them.
        menuContactUs.setOnClickListener(view -> {
            if (menuCallback == null) {
                Intent intent = new Intent(activity, GhinWebviewActivity.class);
                intent.putExtra("click_source", "Contact Us");
                activity.startGhinActivity(intent);
            } else {
                menuCallback.onClick(GhinWebviewActivity.class);
            }

        });

        menuMyProfile.setOnClickListener(view -> {
            if (menuCallback == null) {
                Intent intent = new Intent(activity, GhinMyProfileActivity.class);
                activity.startGhinActivity(intent);
            } else {
                menuCallback.onClick(GhinMyProfileActivity.class);
            }
        });

        menuMore.setOnClickListener(view -> {
            if (menuCallback == null) {
                Intent intent = new Intent(activity, GhinMoreActivity.class);
                activity.startGhinActivity(intent);
            } else {
                menuCallback.onClick(GhinMoreActivity.class);
            }
        });


        // The first branch whose class matches wins. The test is exact class equality, so a
        // subclass of a listed screen matches nothing. A screen not listed here leaves every tab
        // unhighlighted. Example: GhinAddCoursesActivity highlights My Profile.
        if (activity.getClass() == GhinHomePageRedesignActivity.class) {
            setActiveSection(menuHomeImg, HOME, activity);
        } else if (activity.getClass() == GhinStatsActivity.class) {
            setActiveSection(menuStatsImg, STATS, activity);
        } else if (activity.getClass() == (GhinWebviewActivity.class) && contactUsInactiveGolfer) {
            contactUsInactiveGolfer = false;
            setActiveSection(menuContactUsImg, CONTACT_US, activity);
        } else if (activity.getClass() == GhinMyProfileActivity.class) {
            setActiveSection(menuMyProfileImg, MY_PROFILE, activity);
        } else if (activity.getClass() == GhinMyCoursesActivity.class) {
            setActiveSection(menuMyProfileImg, MY_PROFILE, activity);
        }
        else if (activity.getClass() == GhinAddCoursesActivity.class) {
            setActiveSection(menuMyProfileImg, MY_PROFILE, activity);
        }
        else if (activity.getClass() == GhinSelectDefaultTeeActivity.class) {
            setActiveSection(menuMyProfileImg, MY_PROFILE, activity);
        }
        else if (activity.getClass() == GhinUpdateProfileActivity.class) {
            setActiveSection(menuMyProfileImg, MY_PROFILE, activity);
        }
        else if (activity.getClass() == GhinNotificationSettings.class) {
            setActiveSection(menuMyProfileImg, MY_PROFILE, activity);
        }
        else if (activity.getClass() == GhinMoreActivity.class) {
            setActiveSection(menuMoreImg, MORE, activity);
        } else if (activity.getClass() == GhinMembershipsActivity.class) {
            setActiveSection(menuMoreImg, MORE, activity);
        } else if (activity.getClass() == GhinSelectCourseActivity.class) {
            setActiveSection(menuMoreImg, MORE, activity);
        } else if (activity.getClass() == GhinLatestActivity.class) {
            setActiveSection(menuMoreImg, MORE, activity);
        } else if (activity.getClass() == GhinAboutActivity.class) {
            setActiveSection(menuMoreImg, MORE, activity);
        } else if (activity.getClass() == GhinTournamentsAndEventsActivity.class) {
            setActiveSection(menuMoreImg, MORE, activity);
        } else if (activity.getClass() == GhinWebviewActivity.class) {
            setActiveSection(menuMoreImg, MORE, activity);
        }
        else if (activity.getClass() == GhinGlxEnhancedGpsActivity.class) {
            setActiveSection(menuMoreImg, MORE, activity);
        }
        else if (activity.getClass() == GhinGlxMySubscriptionActivity.class) {
            setActiveSection(menuMoreImg, MORE, activity);
        }
        else if (activity.getClass() == GhinNotificationsAndAlertsActivity.class) {
            setActiveSection(menuMoreImg, MORE, activity);
        }
        else if(activity.getClass() == GhinEoyCampaignActivity.class){
            setActiveSection(menuMoreImg,MORE,activity);
        }

    }

    /**
     * The active-golfer footer has Home, a round Play button and Stats and More. Golfer Lookup and
     * Start Round share one slot, and the trial check below shows exactly one of them.
     */
    private static void setupForActiveGolfer(GhinActivity activity, MenuCallback menuCallback) {
        RelativeLayout ghinMenu = (RelativeLayout) activity.findViewById(R.id.footer_layout);

        LinearLayout menuHome = (LinearLayout) ghinMenu.findViewById(R.id.ghin_menu_home);
        LinearLayout menuGolferLookup = (LinearLayout) ghinMenu.findViewById(R.id.ghin_menu_golfer_lookup);
        LinearLayout menuPlay = (LinearLayout) ghinMenu.findViewById(R.id.ghin_menu_play);
        LinearLayout menuStartRound = (LinearLayout) ghinMenu.findViewById(R.id.ghin_menu_start_round);
        LinearLayout menuStats = (LinearLayout) ghinMenu.findViewById(R.id.ghin_menu_stats);
        LinearLayout menuMore = (LinearLayout) ghinMenu.findViewById(R.id.ghin_menu_more);

        ImageView menuHomeImg = (ImageView) ghinMenu.findViewById(R.id.menu_home_img);
        ImageView menuGolferLookupImg = (ImageView) ghinMenu.findViewById(R.id.menu_golfer_lookup_img);
        ImageView menuPlayImg = (ImageView) ghinMenu.findViewById(R.id.menu_play_img);
        ImageView menuStartRoundImg = (ImageView) ghinMenu.findViewById(R.id.menu_start_round_img);
        ImageView menuStatsImg = (ImageView) ghinMenu.findViewById(R.id.menu_stats_img);
        ImageView menuMoreImg = (ImageView) ghinMenu.findViewById(R.id.menu_more_img);

        TextView menuHomeTxt = (TextView) ghinMenu.findViewById(R.id.home_txt);
        TextView menuGolferLookupTxt = (TextView) ghinMenu.findViewById(R.id.golfer_lookup_txt);
        TextView menuPlayTxt = (TextView) ghinMenu.findViewById(R.id.play_txt);
        TextView menuStartRoundTxt = (TextView) ghinMenu.findViewById(R.id.start_round_txt);
        TextView menuStatsTxt = (TextView) ghinMenu.findViewById(R.id.stats_txt);
        TextView menuMoreTxt = (TextView) ghinMenu.findViewById(R.id.more_txt);

        LinearLayout linearLayout = (LinearLayout) ghinMenu.findViewById(R.id.linearLayout);

        // Only the four tabs that are always visible are styled here. The shared slot is styled
        // inside the trial branch, once it is known which view is shown.
        menuHomeTxt.setTypeface(nationalRegular);
        menuPlayTxt.setTypeface(national2NarrowBoldItalic);
        menuStatsTxt.setTypeface(nationalRegular);
        menuMoreTxt.setTypeface(nationalRegular);

        menuHomeTxt.setTextColor(brandColor);
        menuPlayTxt.setTextColor(brandColor);
        menuStatsTxt.setTextColor(brandColor);
        menuMoreTxt.setTextColor(brandColor);

        menuHomeImg.getBackground().setColorFilter(brandColor, PorterDuff.Mode.SRC_ATOP);
        menuPlayImg.getBackground().setColorFilter(brandColor, PorterDuff.Mode.SRC_ATOP);
        menuStatsImg.getBackground().setColorFilter(brandColor, PorterDuff.Mode.SRC_ATOP);
        menuMoreImg.getBackground().setColorFilter(brandColor, PorterDuff.Mode.SRC_ATOP);

        // These sdp dimension resources scale with screen width. Phones use 50sdp and tablets use
        // 28sdp for the height of the Play oval.
        int menuPlayStrokeSize = activity.getResources().getDimensionPixelSize(com.intuit.sdp.R.dimen._50sdp);
        if (isTablet) {
            menuPlayStrokeSize = activity.getResources().getDimensionPixelSize(com.intuit.sdp.R.dimen._28sdp);
        }
        // This sets a fresh GradientDrawable as the Play button background.
        // setupMenuPlayBackground later casts that background to GradientDrawable, so this call
        // must come before any highlighting.
        setupMenuPlayStroke(menuPlay, menuPlayStrokeSize);

        // A trial golfer sees Start Round in the shared slot, and any other golfer sees Golfer
        // Lookup. Only the visible one is tinted and given a typeface.
        if (mCurrentGolfer.isTrial()) {
            menuStartRound.setVisibility(View.VISIBLE);
            menuGolferLookup.setVisibility(View.GONE);
            menuStartRoundTxt.setTextColor(brandColor);
            menuStartRoundTxt.setTypeface(nationalRegular);
            menuStartRoundImg.getBackground().setColorFilter(brandColor, PorterDuff.Mode.SRC_ATOP);
        } else {
            menuGolferLookup.setVisibility(View.VISIBLE);
            menuStartRound.setVisibility(View.GONE);
            menuGolferLookupTxt.setTextColor(brandColor);
            menuGolferLookupTxt.setTypeface(nationalRegular);
            menuGolferLookupImg.getBackground().setColorFilter(brandColor, PorterDuff.Mode.SRC_ATOP);
        }

        linearLayout.setBackgroundColor(brandColor);

        // On the hole-by-hole post-with-stats screen, Home first finishes that screen. It then
        // launches home through startGhinActivity, with no CLEAR_TOP flags and no extras, or
        // reports to the callback. The return stops the normal home path below from also running
        // and launching home a second time.
        menuHome.setOnClickListener(view -> {
            if (activity.getClass() == GhinPostScoreHbhWithStatsActivity.class) {
                activity.finish();
                if (menuCallback == null) {
                    activity.startGhinActivity(new Intent(activity, GhinHomePageRedesignActivity.class));
                }
                else {
                    menuCallback.onClick(GhinHomePageRedesignActivity.class);
                }
                return;
            }
            if (menuCallback == null) {
                scrollHomepageToTop = activity.getClass() == GhinHomePageRedesignActivity.class;
                Intent intent = new Intent(activity, GhinHomePageRedesignActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.putExtra("com.lanrivel.number", mGhinNumber);
                intent.putExtra("com.lanrivel.mCurrentGolfer", mCurrentGolfer);
                activity.startActivity(intent);
            } else {
                menuCallback.onClick(GhinHomePageRedesignActivity.class);
            }

        });

        // Golfer Lookup also finishes the hole-by-hole screen first. It needs no early return,
        // because the launch after it is the same from any screen.
        menuGolferLookup.setOnClickListener(view -> {
            if (activity.getClass() == GhinPostScoreHbhWithStatsActivity.class) {
                activity.finish();
            }
            if (menuCallback == null) {
                Intent intent = new Intent(activity, GhinGolferLookupActivity.class);
                activity.startGhinActivity(intent);
            } else {
                menuCallback.onClick(GhinGolferLookupActivity.class);
            }
        });

        // Without a callback, launching is left to GhinPostScoreHelper with the "trial_round"
        // target. The highlighting below looks for that same string in the "target_activity" extra
        // to choose the Start Round tab. A callback is given GhinSelectScoreTypeActivity.class.
        menuStartRound.setOnClickListener(view -> {
            if (menuCallback == null) {
                GhinPostScoreHelper.managePostScore("trial_round", false, activity);
            } else {
                menuCallback.onClick(GhinSelectScoreTypeActivity.class);
            }

        });

        // A trial golfer goes to target "select_score_type" with isSelectCourse false. Anyone else
        // goes to "play" with isSelectCourse true. A callback gets the matching screen class
        // instead. Unlike the other tabs, Play does not finish the hole-by-hole screen.
        menuPlay.setOnClickListener(view -> {
            if (menuCallback == null) {
                boolean isSelectCourse = !mCurrentGolfer.isTrial();
                String targetActivity = mCurrentGolfer.isTrial() ? "select_score_type" : "play";
                GhinPostScoreHelper.managePostScore(targetActivity, isSelectCourse, activity);
            } else {
                menuCallback.onClick(mCurrentGolfer.isTrial() ? GhinSelectScoreTypeActivity.class : GhinSelectGameActivity.class);
            }

        });

        // More and Stats both finish the hole-by-hole screen first, then launch or report in the
        // normal way.
        menuMore.setOnClickListener(view -> {
            if (activity.getClass() == GhinPostScoreHbhWithStatsActivity.class) {
                activity.finish();
            }
            if (menuCallback == null) {
                activity.startGhinActivity(new Intent(activity, GhinMoreActivity.class));
            } else {
                menuCallback.onClick(GhinMoreActivity.class);
            }

        });

        menuStats.setOnClickListener(view -> {
            if (activity.getClass() == GhinPostScoreHbhWithStatsActivity.class) {
                activity.finish();
            }
            if (menuCallback == null) {
                activity.startGhinActivity(new Intent(activity, GhinStatsActivity.class));
            } else {
                menuCallback.onClick(GhinStatsActivity.class);
            }

        });

        // Highlighting for active golfers. Most screens map to a fixed tab, and round-related
        // screens choose between Play and Start Round. Only the first class that matches is used.
        if (activity.getClass() == GhinHomePageRedesignActivity.class) {
            setActiveSection(menuHomeImg, HOME, activity);
        } else if (activity.getClass() == GhinMoreActivity.class) {
            setActiveSection(menuMoreImg, MORE, activity);
        } else if (activity.getClass() == GhinMembershipsActivity.class) {
            setActiveSection(menuMoreImg, MORE, activity);
        } else if (activity.getClass() == GhinSelectCourseActivity.class) {
            // The "target_activity" extra chooses the tab for the course picker. "ch_calc" and
            // "glx" highlight More, and "trial_round" highlights Start Round. Anything else, or a
            // missing extra, highlights Play, because Objects.equals returns false for null.
            // Example: "glx" highlights More.
            if (Objects.equals(activity.getIntent().getStringExtra("target_activity"), "ch_calc")) {
                setActiveSection(menuMoreImg, MORE, activity);
            } else if (Objects.equals(activity.getIntent().getStringExtra("target_activity"), "glx")) {
                setActiveSection(menuMoreImg, MORE, activity);
            } else if (Objects.equals(activity.getIntent().getStringExtra("target_activity"), "trial_round")) {
                setActiveSection(menuStartRoundImg, START_ROUND, activity);
            } else {
                setActiveSection(menuPlayImg, POST_SCORE, activity);
            }
        } else if (activity.getClass() == GhinSelectScoreTypeActivity.class) {
            setActiveSection(menuPlayImg, POST_SCORE, activity);
        } else if (activity.getClass() == GhinPostTotalScoresActivity.class) {
            setActiveSection(menuPlayImg, POST_SCORE, activity);
        } else if (activity.getClass() == GhinPageRoundSummaryActivity.class) {
            // Start Round is highlighted only for a trial golfer whose round summary carries a
            // non-null, non-empty match_type. Example: a trial golfer with no match_type gets
            // Play.
            String matchType = activity.getIntent().getStringExtra("match_type");
            if (matchType != null && !matchType.equals("") && mCurrentGolfer.isTrial()) {
                setActiveSection(menuStartRoundImg, START_ROUND, activity);
            } else {
                setActiveSection(menuPlayImg, POST_SCORE, activity);
            }
        } else if (activity.getClass() == GhinHbhRoundSetupActivity.class) {
            setActiveSection(menuPlayImg, POST_SCORE, activity);
        } else if (activity.getClass() == GhinPostScoreHbhWithStatsActivity.class) {
            setActiveSection(menuPlayImg, POST_SCORE, activity);
        } else if (activity.getClass() == GhinPostScoreGamesActivity.class) {
            // This uses the same "target_activity" test as the course picker, but here every value
            // other than "trial_round" highlights Play.
            if (Objects.equals(activity.getIntent().getStringExtra("target_activity"), "trial_round")) {
                setActiveSection(menuStartRoundImg, START_ROUND, activity);
            } else {
                setActiveSection(menuPlayImg, POST_SCORE, activity);
            }
        } else if (activity.getClass() == GhinSelectGameActivity.class) {
            // Game selection and match setup follow the golfer's trial state alone: Start Round
            // for a trial golfer, Play for anyone else.
            if (mCurrentGolfer.isTrial()) {
                setActiveSection(menuStartRoundImg, START_ROUND, activity);
            } else {
                setActiveSection(menuPlayImg, POST_SCORE, activity);
            }
        } else if (activity.getClass() == GhinMatchSetupActivity.class) {
            if (mCurrentGolfer.isTrial()) {
                setActiveSection(menuStartRoundImg, START_ROUND, activity);
            } else {
                setActiveSection(menuPlayImg, POST_SCORE, activity);
            }
        } else if (activity.getClass() == GhinHiHistoryActivity.class) {
            setActiveSection(menuMoreImg, MORE, activity);
        } else if (activity.getClass() == GhinFindPlayersActivity.class) {
            setActiveSection(menuMoreImg, MORE, activity);
        } else if (activity.getClass() == GhinGolferLookupActivity.class) {
            setActiveSection(menuGolferLookupImg, GOLFER_LOOKUP, activity);
        } else if (activity.getClass() == GhinGolferLookupDetailsActivity.class) {
            setActiveSection(menuGolferLookupImg, GOLFER_LOOKUP, activity);
        } else if (activity.getClass() == GhinStatsActivity.class) {
            setActiveSection(menuStatsImg, STATS, activity);
        } else if (activity.getClass() == GhinHandicapCalculatorActivity.class) {
            setActiveSection(menuMoreImg, MORE, activity);
        } else if (activity.getClass() == GhinManuallyAddGolferActivity.class) {
            // The match_setup extra defaults to false when absent. Adding a golfer during match
            // setup highlights the round tab chosen by trial state, and adding one anywhere else
            // highlights More.
            if (activity.getIntent().getBooleanExtra("match_setup", false)) {
                if (mCurrentGolfer.isTrial()) {
                    setActiveSection(menuStartRoundImg, START_ROUND, activity);
                } else {
                    setActiveSection(menuPlayImg, POST_SCORE, activity);
                }
            } else {
                setActiveSection(menuMoreImg, MORE, activity);
            }
        } else if (activity.getClass() == GhinLatestActivity.class) {
            setActiveSection(menuMoreImg, MORE, activity);
        } else if (activity.getClass() == GhinAboutActivity.class) {
            setActiveSection(menuMoreImg, MORE, activity);
        } else if (activity.getClass() == GhinUpdateProfileActivity.class) {
            setActiveSection(menuMoreImg, MORE, activity);
        } else if (activity.getClass() == GhinTournamentsAndEventsActivity.class) {
            setActiveSection(menuMoreImg, MORE, activity);
        } else if (activity.getClass() == GhinMyProfileActivity.class) {
            setActiveSection(menuMoreImg, MORE, activity);
        } else if (activity.getClass() == GhinContactActivity.class) {
            setActiveSection(menuMoreImg, MORE, activity);
        } else if (activity.getClass() == GhinWebviewActivity.class) {
            setActiveSection(menuMoreImg, MORE, activity);
        } else if (activity.getClass() == GhinGuardianActivity.class) {
            setActiveSection(menuMoreImg, MORE, activity);
        }
        else if (activity.getClass() == GhinGlxUpgradeToEnhancedGpsActivity.class) {
            setActiveSection(menuMoreImg, MORE, activity);
        }
        else if (activity.getClass() == GhinGlxEnhancedGpsActivity.class) {
            setActiveSection(menuMoreImg, MORE, activity);
        }
        else if (activity.getClass() == GhinGlxMySubscriptionActivity.class) {
            setActiveSection(menuMoreImg, MORE, activity);
        }
        else if (activity.getClass() == GhinNotificationsAndAlertsActivity.class) {
            setActiveSection(menuMoreImg, MORE, activity);
        }
        else if (activity.getClass() == GhinNotificationSettings.class) {
            setActiveSection(menuMoreImg, MORE, activity);
        }
        else if (activity.getClass() == GhinSavedRoundsActivity.class) {
            setActiveSection(menuMoreImg, MORE, activity);
        }
        else if(activity.getClass() == GhinEoyCampaignActivity.class){
            setActiveSection(menuMoreImg,MORE,activity);
        }
        else if(activity.getClass() == GhinMyCoursesActivity.class){
            setActiveSection(menuMoreImg,MORE,activity);
        }
        else if(activity.getClass() == GhinAddCoursesActivity.class){
            setActiveSection(menuMoreImg,MORE,activity);
        }
        else if(activity.getClass() == GhinSelectDefaultTeeActivity.class){
            setActiveSection(menuMoreImg,MORE,activity);
        }
        else if(activity.getClass() == GhinCreateCourseActivity.class){
            // Only "ch_calc" keeps course creation under More, and every other value highlights
            // Play. Unlike the course picker, this reads the extra with equals, not
            // Objects.equals.
            if(activity.getIntent().getStringExtra("target_activity").equals("ch_calc")){
                setActiveSection(menuMoreImg,MORE,activity);
            }
            else{
                setActiveSection(menuPlayImg,POST_SCORE,activity);
            }
        }
        else if(activity.getClass() == GhinManuallyCalculateChActivity.class){
            setActiveSection(menuMoreImg,MORE,activity);
        }

    }

    /**
     * Replaces whatever background the layout gave the Play button with an oval. The oval has a
     * 6-pixel brandColor stroke, no fill, zero intrinsic width and the given height. The parameter
     * receives either the phone size or the tablet size.
     */
    private static void setupMenuPlayStroke(LinearLayout layoutMenuPlay, int _50sdp) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(GradientDrawable.OVAL);
        gradientDrawable.setStroke(6, brandColor);
        gradientDrawable.setSize(0, _50sdp);

        layoutMenuPlay.setBackground(gradientDrawable);
    }

    /**
     * Runs only when Play is the highlighted tab. The cast holds only after setupMenuPlayStroke
     * has installed its GradientDrawable. The brandColor parameter shadows the static import, and
     * the label text turns white.
     */
    private static void setupMenuPlayBackground(LinearLayout layoutMenuPlay, int brandColor) {
        GradientDrawable bgShape = (GradientDrawable) layoutMenuPlay.getBackground();
        bgShape.setColorFilter(brandColor, PorterDuff.Mode.SRC_ATOP);

        layoutMenuPlay.setBackground(bgShape);
        TextView menuPlayTxt = (TextView) layoutMenuPlay.findViewById(R.id.play_txt);
        menuPlayTxt.setTextColor(Color.WHITE);
    }

    /**
     * Swaps the tab icon's background for its highlighted drawable, then reapplies the brand tint.
     * An unknown type matches no case and loads nothing new, yet the existing background is still
     * tinted again.
     */
    private static void setActiveSection(ImageView img, String type, GhinActivity activity) {
        switch (type) {
            case HOME:
                img.setBackground(activity.getResources().getDrawable(R.drawable.ghin_menu_home_s));
                break;
            case MORE:
                img.setBackground(activity.getResources().getDrawable(R.drawable.ghin_menu_more_s));
                break;
            case START_ROUND:
                img.setBackground(activity.getResources().getDrawable(R.drawable.ghin_menu_start_round_s));
                break;
            case STATS:
                img.setBackground(activity.getResources().getDrawable(R.drawable.ghin_menu_stats_s));
                break;
            case CONTACT_US:
                img.setBackground(activity.getResources().getDrawable(R.drawable.ghin_menu_contact_us_s));
                break;
            case MY_PROFILE:
                img.setBackground(activity.getResources().getDrawable(R.drawable.ghin_menu_golfer_s));
                break;
            case GOLFER_LOOKUP:
                img.setBackground(activity.getResources().getDrawable(R.drawable.ghin_menu_golfer_s));
                break;
            case POST_SCORE:
                img.setBackground(activity.getResources().getDrawable(R.drawable.ghin_menu_play_s));
                // The Play view is found from the whole activity, not from the footer, so this
                // relies on the ghin_menu_play id existing in the active layout.
                setupMenuPlayBackground(((LinearLayout) activity.findViewById(R.id.ghin_menu_play)), brandColor);
                break;
            default:
        }
        // A freshly loaded drawable carries none of the tint applied earlier, so it is tinted
        // again here. POST_SCORE is skipped, leaving the Play icon's highlighted drawable with its
        // own colors.
        if (!type.equals(POST_SCORE)) {
            img.getBackground().setColorFilter(brandColor, PorterDuff.Mode.SRC_ATOP);
        }
    }

}
