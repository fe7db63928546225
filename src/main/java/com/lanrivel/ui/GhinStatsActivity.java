/*
 * Shows a golfer's score history and statistics on one screen with two segments: a list of score
 * rows, which can be swapped for a bar chart, and a stats view built from pie charts and advanced
 * figures. onCreate sets up the header, segment bar, filter picker, saved-round banner and info
 * tooltips. It then loads recent and revision scores for an active golfer, or the current year's
 * scores otherwise. Each loader shows a progress dialog, fetches scores and then the matching
 * StatisticsModel, and ends in showScores, which rebuilds rows, chart and summary and dismisses
 * the dialog. Row taps fetch course data and open other screens, passing along state kept in
 * fields such as mostRecentScores, statisticsModel and the picker positions.
 */
package com.lanrivel.ui;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.lanrivel.model.Adjustment;
import com.lanrivel.model.Course;
import com.lanrivel.model.Hole;
import com.lanrivel.model.Score;
import com.lanrivel.model.ScoreHoleDetail;
import com.lanrivel.model.StatisticsModel;
import com.lanrivel.model.Tee;
import com.lanrivel.network.CourseMethods;
import com.lanrivel.network.GhinCallback;
import com.lanrivel.network.GolferMethods;
import com.lanrivel.network.ScoreMethods;
import com.lanrivel.network.ScoresListResult;
import com.lanrivel.network.ScoresResult;
import com.lanrivel.utils.ApiCallsHelper;
import com.lanrivel.utils.ColorUtil;
import com.lanrivel.utils.DeeplinkHelper;
import com.lanrivel.utils.FirebaseHelper;
import com.lanrivel.utils.GhinChartHelper;
import com.lanrivel.utils.GhinCustomDialogHelper;
import com.lanrivel.utils.GhinCustomDialogListener;
import com.lanrivel.utils.GhinDateHelper;
import com.lanrivel.utils.GhinStatsSummaryHelper;
import com.lanrivel.utils.MenuHelper;
import com.lanrivel.utils.SegmentHelper;
import com.lanrivel.utils.TeeHelper;
import com.lanrivel.utils.TooltipHelper;
import com.lanrivel.utils.airship.AirshipHelper;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.listener.OnChartGestureListener;
import com.alrilio.android.leaguegenius.R;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.tooltip.OnClickListener;
import com.tooltip.Tooltip;

import java.io.Serializable;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GhinStatsActivity extends GhinActivity {

    /**
     * Used both as the header text in onCreate and as the screen name handed to
     * FirebaseHelper.setupUserProperties in onResume.
     */
    private final String TITLE = "Stats";
    /**
     * Returned by getServiceClientTag so the base activity can tag its service calls for this
     * screen.
     */
    private static final String SERVICE_CLIENT_TAG = "ghin_golfer_stats_page";

    private RelativeLayout root;
    private ScrollView scroll;
    private ScrollView scrollStats;
    private LinearLayout content;
    private LinearLayout contentStats;
    private RelativeLayout scoreLabelsArea;
    private LinearLayout statsSummaryArea;
    /**
     * True when the golfer's HI display is "WD" or "NH". createInfoEscDifferential uses it to pick
     * the no-differential tooltip text for 9-hole scores.
     */
    private boolean isNh;
    /**
     * The list that the bar chart and the stats summary are drawn from. In recent/revision mode
     * getRecentAndRevisionScores resets it to empty and showScores appends recent scores, then
     * revision scores. The other loaders replace it with the fetched list.
     */
    private ArrayList<Score> mostRecentScores;
    /**
     * Replaced on every successful getStats call. computePieChartRow and computeAdvancedStats read
     * it each time the stats segment is opened, so it must be loaded before segment 1 can render.
     */
    private StatisticsModel statisticsModel;
    /**
     * Index into filters of the chosen category. It is kept between dialog openings so
     * SelectFilterAdapter can highlight the current choice, and it is mapped to a switch case by
     * adding the shift computed in setupPickerArea.
     */
    private int selectedPosition;
    /**
     * Index into courseTees of the chosen course/tee. Entry 0 is the "All courses" row. showScores
     * resets it to 0 whenever the list is rebuilt.
     */
    private int selectedPosition2;
    /**
     * Copied from the golfer once in onCreate. When true, rows for scores whose played-hole count
     * is neither 9 nor 18 get a count badge, and non-18-hole rows get an ESC info icon.
     */
    private boolean useScaling;
    private LinearLayout secondPickerArea;
    private TextView secondTitle;
    private LinearLayout thirdPickerArea;
    private TextView thirdTitle;
    private ImageView secondDropdown;
    /**
     * Each tooltip field holds the tooltip that is currently showing, or null when none is. The
     * icon click handlers decide between opening and closing by testing the field for null, and
     * they clear it when they dismiss.
     */
    private Tooltip tooltipBuilderEscInfo;
    private Tooltip tooltipBuilderDiff;
    private Tooltip tooltipBuilderPcc;
    private Tooltip tooltipBuilderWhatIsPcc;
    private Tooltip tooltipBuilderLegend;
    private Tooltip tooltipBuilderFacility;
    /**
     * Built once in onCreate by addCategories. Both the filter dialog adapter and the title text
     * after a choice read from this list.
     */
    private List<String> filters;
    /**
     * Built by showScores only while the course/tee picker is visible. After sorting, entry 0 is
     * always the synthetic "All courses" row. viewAverageScorePerHole and the course picker index
     * it with selectedPosition2.
     */
    private List<CourseTee> courseTees;
    /**
     * 0 when the score-history segment is active and 1 for the stats segment. After new data
     * arrives, loaders check for 1 and click segmentStats again so the pie and advanced stats are
     * rebuilt from the new StatisticsModel.
     */
    private int currentStatsSegment;
    private GradientDrawable shape;
    private RelativeLayout segmentStats;
    private LinearLayout chartArea;
    /**
     * Makes setupChartButton run for the first divider only, so the chart toggle is wired once. It
     * is set back to false only in onCreate.
     */
    private boolean isChartIconDisplayed;
    /**
     * True while chartArea replaces the scrollable score list. The segment handlers read it to
     * decide which of the two views to hide or restore.
     */
    private boolean chartModeActive;
    private TextView exitShowChart;
    private ImageView showChartBtn;
    /**
     * Shared by all loaders. Each load replaces it with a new dialog. showScores or the course/tee
     * stats callback dismisses it, and error paths pass it to
     * GhinCustomDialogHelper.showErrorDialog.
     */
    private ProgressDialog mProgressDialog;
    /**
     * recentScores, deletedScores, revScores and scores9Uncombined are filled from indices 0, 1, 2
     * and 3 of the list returned by getRevRecentUncombinedScores. showScores merges the deleted
     * scores into recentScores.
     */
    private ArrayList<Score> recentScores;
    private ArrayList<Score> deletedScores;
    private ArrayList<Score> revScores;
    private ArrayList<Score> scores9Uncombined;
    private Tooltip tooltipBuilderGirOther;
    /**
     * True when the revision list came back empty. Forwarded to the round summary screen as the
     * "no_revision_scores" extra.
     */
    private boolean noRevisionScores;
    /**
     * Scores shown for the chosen course/tee. showScores resets it to null, and the course picker
     * and getScoresForSelectedCourse fill it before the chart is redrawn from it.
     */
    private ArrayList<Score> filteredScores;
    /**
     * Overwritten by every score fetch, including the child-score fetches made from row tooltips
     * and the combined-score editors. setupStatsSummary always passes whichever value was stored
     * last.
     */
    private HashMap<String, String> scoreHistoryStats;
    /**
     * Assigned in onResume. Segment taps, filter choices and row taps all log through it.
     */
    private FirebaseAnalytics firebaseAnalytics;
    /**
     * Set to true by the pie builders whenever they draw placeholder values because no rounds have
     * stats, and reset to false at the start of computePieChartRow.
     */
    private boolean noRounds;
    private RelativeLayout savedRoundBanner;

    @Override
    protected String getServiceClientTag() {
        return SERVICE_CLIENT_TAG;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // initialize runs before setContentView. When the shared GHIN state is not ready, it shows
        // a progress dialog over this activity.
        super.onCreate(savedInstanceState);
        initialize();
        // The tablet flag chooses between the two page layouts. Every findViewById below expects
        // these ids to exist in both layouts.
        setContentView((isTablet ? R.layout.page_ghin_stats_t : R.layout.page_ghin_stats));
        // Keeps the soft keyboard hidden, because the screen has no text entry.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        getSupportActionBar().hide();

        // Airship
        AirshipHelper.Companion.trackPageAirship(AirshipHelper.AirshipScreen.STATS);

        noRounds = false;

        // The header and its title are tinted with the brand colour and given an accessibility
        // label before the rest of the page is wired.
        LinearLayout headerLayout = findViewById(R.id.header_layout);
        headerLayout.setBackgroundColor(brandColor);
        // Header title
        TextView title = headerLayout.findViewById(R.id.page_title);
        title.setText(TITLE);
        title.setContentDescription("Stats screen");
        title.setTypeface(nationalRegular);

        // The screen starts on the score-history segment with the list showing, not the chart.
        currentStatsSegment = 0;
        chartModeActive = false;

        MenuHelper.setupMenu(this);

        root = findViewById(R.id.root);
        scroll = findViewById(R.id.scroll);
        scrollStats = findViewById(R.id.scroll_stats);
        content = findViewById(R.id.content);
        contentStats = findViewById(R.id.content_stats);
        chartArea = findViewById(R.id.chart_area);
        secondPickerArea = findViewById(R.id.second_picker_area);
        secondTitle = findViewById(R.id.second_title);
        thirdPickerArea = findViewById(R.id.third_picker_area);
        thirdTitle = findViewById(R.id.third_title);
        secondDropdown = findViewById(R.id.second_dropdown);
        scoreLabelsArea = findViewById(R.id.score_labels_area);
        statsSummaryArea = findViewById(R.id.stats_summary);
        savedRoundBanner = findViewById(R.id.saved_round_banner);

        // isNh treats the "WD" and "NH" HI displays the same way. Both change which ESC tooltip
        // text a 9-hole row shows.
        useScaling = mCurrentGolfer.useScaling();
        isNh = mCurrentGolfer.getHiDisplay().equals("WD") || mCurrentGolfer.getHiDisplay().equals("NH");
        isChartIconDisplayed = false;

        // filters must exist before setupPickerArea runs, because its dialog adapter and its
        // onFinish handler both read the list.
        filters = addCategories();
        // if we have an inactive golfers
        if (!mCurrentGolfer.isActive()) {
            findViewById(R.id.footer_layout).setVisibility(View.GONE);
            findViewById(R.id.footer_layout_inactive_golfers).setVisibility(View.VISIBLE);
            // Both scroll views are pinned above the inactive-golfer footer so their content is
            // not drawn under it. The rule is added to the existing params objects, and the views
            // pick it up at the next layout pass.
            RelativeLayout.LayoutParams paramScroll = (RelativeLayout.LayoutParams) scroll.getLayoutParams();
            RelativeLayout.LayoutParams paramScrollStats = (RelativeLayout.LayoutParams) scrollStats.getLayoutParams();
            paramScroll.addRule(RelativeLayout.ABOVE, R.id.footer_layout_inactive_golfers);
            paramScrollStats.addRule(RelativeLayout.ABOVE, R.id.footer_layout_inactive_golfers);
        }

        // Inactive and trial golfers get a centred, full-width legend with the PCC area and
        // separator bar hidden. This matches the score rows, which hide CR, slope, differential
        // and PCC for the same golfers.
        if (!mCurrentGolfer.isActive() || mCurrentGolfer.isTrial()) {
            LinearLayout legendArea = findViewById(R.id.legend_area);
            LinearLayout.LayoutParams paramLegend = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            legendArea.setGravity(Gravity.CENTER);
            legendArea.setLayoutParams(paramLegend);
            findViewById(R.id.pcc_area).setVisibility(View.GONE);
            findViewById(R.id.bar).setVisibility(View.GONE);
        }

        // Order matters: setupSegment assigns segmentStats, which showScores clicks
        // programmatically, and the picker title must be set before the first load finishes.
        setupSegment();
        setupPickerArea();
        setupSavedRoundBanner();
        setupInfoArea();
        // Active golfers start with recent and revision scores. Inactive golfers start with the
        // current calendar year's scores, matching the title setupPickerArea chose.
        if (mCurrentGolfer.isActive()) {
            getRecentAndRevisionScores();
        } else getScoresAndStats("this_year", Calendar.getInstance().get(Calendar.YEAR) + "_scores");
    }

    /**
     * Runs only when the inherited ghinInitialized flag is false. It shows a non-cancelable
     * loading dialog, asks DeeplinkHelper to initialize, and also hands it the dialog. Success
     * dismisses the dialog here; the failure callback does nothing in this class.
     */
    private void initialize() {
        if (!ghinInitialized) {
            ProgressDialog initProgress = ProgressDialog.show(GhinStatsActivity.this, null, getString(R.string.ghin_home_screen_loading), true, false);
            DeeplinkHelper.Companion.initializeGHIN(this, new GhinCallback() {
                @Override
                public void onSuccess(Object data) {
                    // ProgressDialog.dismiss can throw if the window is no longer attached, for
                    // example after the activity has finished, so the exception is caught and
                    // printed.
                    try {
                        initProgress.dismiss();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(String errorMessage) {

                }
            }, initProgress);
        }
    }

    /**
     * Styles the page-level PCC and score-type legend info icons. It makes their tooltips mutually
     * exclusive: opening one first closes the other, and tapping the same icon or the tooltip
     * itself closes it again.
     */
    private void setupInfoArea() {
        TextView pccTxt = findViewById(R.id.pcc_txt);
        final TextView infoPcc = findViewById(R.id.info_pcc);
        TextView legendTxt = findViewById(R.id.legend_txt);
        final TextView infoLegend = findViewById(R.id.info_legend);

        pccTxt.setTypeface(nationalRegular);
        legendTxt.setTypeface(nationalRegular);

        // The info glyph from R.string.info_unicode is drawn in this icon font loaded from assets,
        // so the TextViews show an icon instead of text.
        Typeface iconFont = Typeface.createFromAsset(getAssets(), "fonts/fontawesomepro.otf");

        infoPcc.setTypeface(iconFont);
        infoPcc.setText(R.string.info_unicode);
        infoPcc.setTextColor(brandColor);
        infoPcc.setContentDescription(getString(R.string.what_is_pcc_info_popup_description));

        infoLegend.setTypeface(iconFont);
        infoLegend.setText(R.string.info_unicode);
        infoLegend.setTextColor(brandColor);
        infoLegend.setContentDescription(getString(R.string.score_types_info_popup_description));

        infoLegend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A null field means the legend tooltip is not showing, so this tap opens it. A
                // non-null field means the tap closes it.
                if (tooltipBuilderLegend == null) {
                    // Closes any open PCC tooltip first. If none is open, the field is null and
                    // the resulting exception is caught, so the legend tooltip still opens.
                    try {
                        tooltipBuilderWhatIsPcc.dismiss();
                        tooltipBuilderWhatIsPcc = null;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // setCancelable(false) keeps the tooltip up until the user taps either the
                    // tooltip or the icon. Both paths dismiss it and null the field, which keeps
                    // the null test in sync.
                    tooltipBuilderLegend = new Tooltip.Builder(infoLegend)
                            .setText(getString(R.string.legend_elements_scaling))
                            .setBackgroundColor(brandColor)
                            .setTextColor(Color.WHITE)
                            .setGravity(Gravity.TOP)
                            .setOnClickListener(new OnClickListener() {
                                @Override
                                public void onClick(Tooltip tooltip) {
                                    try {
                                        tooltipBuilderLegend.dismiss();
                                        tooltipBuilderLegend = null;
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            })
                            .setCancelable(false)
                            .show();
                } else {
                    try {
                        tooltipBuilderLegend.dismiss();
                        tooltipBuilderLegend = null;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        infoPcc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Mirror of the legend handler: opening the PCC explanation first closes the
                // legend tooltip, with the same caught exception when none is open.
                if (tooltipBuilderWhatIsPcc == null) {
                    try {
                        tooltipBuilderLegend.dismiss();
                        tooltipBuilderLegend = null;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    tooltipBuilderWhatIsPcc = new Tooltip.Builder(infoPcc)
                            .setText("Playing Conditions Calculation is applied in the calculation of a score differential if the course or weather conditions on a day of play significantly impacted players performances.")
                            .setBackgroundColor(brandColor)
                            .setTextColor(Color.WHITE)
                            .setGravity(Gravity.TOP)
                            .setOnClickListener(new OnClickListener() {
                                @Override
                                public void onClick(Tooltip tooltip) {
                                    try {
                                        tooltipBuilderWhatIsPcc.dismiss();
                                        tooltipBuilderWhatIsPcc = null;
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            })
                            .setCancelable(false)
                            .show();

                } else {
                    try {
                        tooltipBuilderWhatIsPcc.dismiss();
                        tooltipBuilderWhatIsPcc = null;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The analytics instance is fetched on every resume. It is assigned only here, so handlers
        // that log events depend on onResume having run.
        firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        FirebaseHelper.setupUserProperties(firebaseAnalytics, TITLE, this);

        // Logs a fixed label and then a tab event naming Score_History. This happens on every
        // resume, whichever segment is showing.
        FirebaseHelper.logSentryLogo(firebaseAnalytics, "Stats_04_01_2021");
        Bundle bundle = new Bundle();
        bundle.putString("Stats_Tab", "Score_History");
        firebaseAnalytics.logEvent(getString(R.string.event_stats_tabbing), bundle);

    }


    /**
     * Short form for rows that are neither recent nor deleted scores: revision rows and the rows
     * of year, competition and course/tee lists.
     */
    private View getRecentScoreItem(View row, final Score recentScore, boolean uncombined9HolesScores, boolean revScores) {
        return getRecentScoreItem(row, recentScore, uncombined9HolesScores, revScores, false, false);
    }

    /**
     * Fills one inflated score row and returns it. uncombined9HolesScores tints the score box red
     * instead of the brand colour. revScores adds a leading asterisk for used scores of active
     * golfers. recentScores switches the text to italic faces and is passed on to the round
     * summary. deletedScores fades the row and hides its dropdown. The method also wires the PCC,
     * adjustment, ESC and name tooltips and the arrow that opens the round summary.
     */
    private View getRecentScoreItem(final View row, final Score recentScore, boolean uncombined9HolesScores, boolean revScores, boolean recentScores, boolean deletedScores) {
        final LinearLayout escArea = row.findViewById(R.id.esc_area);
        final RelativeLayout facilityLayout = row.findViewById(R.id.facility_layout);
        final TextView date = row.findViewById(R.id.date);
        final LinearLayout courseNameArea = row.findViewById(R.id.course_name_area);
        final TextView courseName = row.findViewById(R.id.course_name);
        final TextView facilityName = row.findViewById(R.id.facility_name);
        final TextView esc = row.findViewById(R.id.esc);
        final TextView escSuffix = row.findViewById(R.id.esc_suffix);
        final LinearLayout crArea = row.findViewById(R.id.cr_area);
        final TextView crSlope = row.findViewById(R.id.cr_slope);
        final LinearLayout pccArea = row.findViewById(R.id.pcc_area);
        final TextView pccTxt = row.findViewById(R.id.pcc_txt);
        final TextView pccValue = row.findViewById(R.id.pcc_value);
        final LinearLayout diffArea = row.findViewById(R.id.diff_area);
        final TextView diffTxt = row.findViewById(R.id.diff_txt);
        final TextView diffValue = row.findViewById(R.id.diff_value);
        final TextView deletedTxt = row.findViewById(R.id.deleted_txt);
        final TextView infoPcc = row.findViewById(R.id.info);
        final TextView infoDiff = row.findViewById(R.id.info_diff);
        final TextView infoFacility = row.findViewById(R.id.facility_info);
        final TextView infoCourse = row.findViewById(R.id.course_info);
        final LinearLayout uncombinedContent = row.findViewById(R.id.uncombined_9_holes_content);
        final TextView noPlayedHoles = row.findViewById(R.id.no_played_holes);

        // Played-hole count as text. It is compared with "9" and "18" below to decide the
        // hole-count badge and the ESC info icon.
        String numberOfPlayedHoles = recentScore.getNumberOfPlayedHoles();
        if (uncombined9HolesScores) {
            // Alpha 70 of 255 gives a light wash of the base colour behind the score box. Only the
            // colour source changes between the two branches.
            escArea.setBackgroundColor(Color.argb(70, Color.red(Color.RED), Color.green(Color.RED), Color.blue(Color.RED)));
        } else
            escArea.setBackgroundColor(Color.argb(70, Color.red(brandColor), Color.green(brandColor), Color.blue(brandColor)));

        final ImageView dropdownArrow = row.findViewById(R.id.dropdown_arrow);
        final TextView noStats = row.findViewById(R.id.no_stats_txt);
        final RelativeLayout dropdownLayout = row.findViewById(R.id.dropdown_layout);
        TextView infoEsc = row.findViewById(R.id.info_esc);

        // The played date in the app's standard format; the true flag is passed through to
        // GhinDateHelper unchanged.
        date.setText(GhinDateHelper.getDateStandardFormat(recentScore.getDatePlayed(), true));

        // Row icons use this icon font, which is a different asset file from the one used for the
        // page-level icons.
        Typeface iconFont = Typeface.createFromAsset(getAssets(), "fonts/fontawesome.ttf");

        infoPcc.setTypeface(iconFont);
        infoPcc.setText(R.string.info_unicode);
        infoPcc.setTextColor(brandColor);

        infoDiff.setTypeface(iconFont);
        infoDiff.setText(R.string.info_exclamation_unicode);
        infoDiff.setTextColor(brandColor);
        // Set info pcc field
        infoPcc.setVisibility(View.INVISIBLE);
        infoPcc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // All rows share one PCC tooltip field. While any row's PCC tooltip is open,
                // tapping another row's icon closes it instead of opening a second one.
                if (tooltipBuilderPcc == null) {
                    tooltipBuilderPcc = new Tooltip.Builder(infoPcc)
                            .setText("Playing Conditions Calculation is applied in the calculation of a score differential if the course or weather conditions on a day of play significantly impacted players performances.")
                            .setBackgroundColor(brandColor)
                            .setTextColor(Color.WHITE)
                            .setGravity(Gravity.TOP)
                            .setOnClickListener(new OnClickListener() {
                                @Override
                                public void onClick(Tooltip tooltip) {
                                    try {
                                        tooltipBuilderPcc.dismiss();
                                        tooltipBuilderPcc = null;
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            })
                            .setCancelable(false)
                            .show();

                } else {
                    try {
                        tooltipBuilderPcc.dismiss();
                        tooltipBuilderPcc = null;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        // Set info diff field
        Adjustment esr = null;
        Adjustment committee = null;
        // Scans every adjustment on the score. If two adjustments have the same type, the later
        // one in the list wins. Only the "esr" and "committee" types are looked at.
        ArrayList<Adjustment> adjustments = recentScore.getAdjustments();
        for (int i = 0; i < adjustments.size(); i++) {
            Adjustment adjustment = adjustments.get(i);
            if (adjustment.getType().equals("esr")) {
                esr = adjustment;
            }

            if (adjustment.getType().equals("committee")) {
                committee = adjustment;
            }
        }

        // With neither adjustment the warning icon is removed from layout entirely (GONE). With
        // either, the tooltip text names each adjustment that is present.
        if (esr == null && committee == null) {
            infoDiff.setVisibility(View.GONE);
        } else {
            infoDiff.setVisibility(View.VISIBLE);

            // Built once per row and captured by the listener. For example, an esr value of 2 with
            // no committee adjustment gives "A 2 Exceptional Score Reduction has been applied to
            // this score differential."
            final String finalText;
            if (esr != null && committee != null) {
                finalText = "A " + esr.getValue() + " Exceptional Score Reduction and a " + committee.getValue() + " Committee Adjustment have been applied to this score differential.";
            } else if (esr != null) {
                finalText = "A " + esr.getValue() + " Exceptional Score Reduction has been applied to this score differential.";
            } else {
                finalText = "A " + committee.getValue() + " Committee Adjustment has been applied to this score differential";
            }

            infoDiff.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Shares one field across rows, like the PCC tooltip, so only one adjustment
                    // tooltip can be open at a time.
                    if (tooltipBuilderDiff == null) {
                        tooltipBuilderDiff = new Tooltip.Builder(infoDiff)
                                .setText(finalText)
                                .setBackgroundColor(brandColor)
                                .setTextColor(Color.WHITE)
                                .setGravity(Gravity.TOP)
                                .setOnClickListener(new OnClickListener() {
                                    @Override
                                    public void onClick(Tooltip tooltip) {
                                        try {
                                            tooltipBuilderDiff.dismiss();
                                            tooltipBuilderDiff = null;
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                })
                                .setCancelable(false)
                                .show();
                    } else {
                        try {
                            tooltipBuilderDiff.dismiss();
                            tooltipBuilderDiff = null;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
        }

        // Recent-score rows use the italic faces throughout, and only that branch italicises the
        // score value itself. The other branch leaves the score's typeface as the layout defines
        // it.
        if (!recentScores) {
            pccTxt.setTypeface(nationalRegular);
            pccValue.setTypeface(nationalRegular);
            diffTxt.setTypeface(nationalRegular);
            noStats.setTypeface(nationalRegular);
            courseName.setTypeface(nationalMedium);
            facilityName.setTypeface(nationalMedium);
            diffValue.setTypeface(nationalRegular);
            date.setTypeface(nationalRegular);
            crSlope.setTypeface(nationalRegular);
        } else {
            pccTxt.setTypeface(nationalRegularItalic);
            pccValue.setTypeface(nationalRegularItalic);
            diffTxt.setTypeface(nationalRegularItalic);
            noStats.setTypeface(nationalRegularItalic);
            courseName.setTypeface(nationalMediumItalic);
            facilityName.setTypeface(nationalMediumItalic);
            diffValue.setTypeface(nationalRegularItalic);
            date.setTypeface(nationalRegularItalic);
            crSlope.setTypeface(nationalRegularItalic);
            esc.setTypeface(null, Typeface.ITALIC);
        }

        // scoreString stays empty. It is only the fallback piece of the accessibility text when
        // the asterisk is absent.
        String scoreString = "";
        String typeString = "" + recentScore.getTypeDisplay();
        // The asterisk needs all three conditions: a revision row, a score marked used, and an
        // active golfer. Recent rows never get it because they are built with revScores false.
        String used = revScores && recentScore.isUsed() && mCurrentGolfer.isActive() ? "*" : "";

        String details = "";
        // Set number of played holes
        if ((!numberOfPlayedHoles.equals("9") && !numberOfPlayedHoles.equals("18")) && useScaling) {
            noPlayedHoles.setVisibility(View.VISIBLE);
            noPlayedHoles.setTypeface(iconFont);
            noPlayedHoles.setTextColor(brandColor);
            details = "(" + numberOfPlayedHoles + ")";
            noPlayedHoles.setText(details);
        }

        // The asterisk, when present, is prefixed to the score value, and the score type goes in
        // the separate suffix view.
        esc.setText(used + recentScore.getScoreValue());
        escSuffix.setText(typeString);

        // Screen readers get one sentence covering score, optional hole count, type and, for
        // starred rows, the note that the score counts toward the handicap index.
        escArea.setContentDescription("The score is: " + recentScore.getScoreValue() + ((!details.equals("")) ? "; The number of holes played is " + details : "") + "; The score type is: " + typeString + (used.equals("*") ? "; This score is used for calculating handicap index" : scoreString));

        // Define esc_info_icon
        if (recentScore.getType() != null) {
            // With scaling on, any score that is not 18 holes gets the differential tooltip icon.
            // This includes 9-hole scores and odd hole counts.
            if (!numberOfPlayedHoles.equals("18") && useScaling) {
                createInfoEscDifferential(infoEsc, iconFont, numberOfPlayedHoles);
            }
            // For combined scores ("C") the icon is set up again. The new click listener replaces
            // the one from createInfoEscDifferential, so the icon shows the two child scores
            // instead of the differential text.
            if (recentScore.getType().equals("C")) {
                infoEsc.setVisibility(View.VISIBLE);
                infoEsc.setTypeface(iconFont);
                infoEsc.setText(R.string.info_unicode);
                infoEsc.setTextColor(brandColor);
                infoEsc.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Child scores are fetched from the server on every tap, and the result
                        // also overwrites scoreHistoryStats. A failed fetch shows nothing.
                        ScoreMethods.getChildScores(recentScore.getId(), mGhinNumber, new GhinCallback() {
                            @Override
                            public void onSuccess(Object data) {
                                ScoresResult scores = (ScoresResult) data;
                                ArrayList<Score> scoresList = scores.getScoresList();
                                scoreHistoryStats = scores.getScoreHistoryStats();

                                // With fewer than two child scores the tooltip just reads "No
                                // scores available". The same shared field and toggle rule apply
                                // as for the other ESC tooltips.
                                if (scoresList.size() < 2) {
                                    if (tooltipBuilderEscInfo == null) {
                                        try {
                                            tooltipBuilderEscInfo.dismiss();
                                            tooltipBuilderEscInfo = null;
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                        tooltipBuilderEscInfo = new Tooltip.Builder(infoEsc)
                                                .setText("No scores available")
                                                .setBackgroundColor(brandColor)
                                                .setTextColor(Color.WHITE)
                                                .setGravity(Gravity.TOP)
                                                .setOnClickListener(new OnClickListener() {
                                                    @Override
                                                    public void onClick(Tooltip tooltip) {
                                                        try {
                                                            tooltipBuilderEscInfo.dismiss();
                                                            tooltipBuilderEscInfo = null;
                                                        } catch (Exception e) {
                                                            e.printStackTrace();
                                                        }
                                                    }
                                                })
                                                .setCancelable(false)
                                                .show();
                                    } else {
                                        try {
                                            tooltipBuilderEscInfo.dismiss();
                                            tooltipBuilderEscInfo = null;
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                } else {
                                    // Sorts the children oldest first by played date, and by
                                    // scoreDayOrder for rounds on the same day. A date that fails
                                    // to parse makes the pair compare equal.
                                    Collections.sort(scoresList, new Comparator<Score>() {
                                        public int compare(Score s1, Score s2) {
                                            DateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                                            try {
                                                Date a = format.parse(s1.getDatePlayed());
                                                Date b = format.parse(s2.getDatePlayed());
                                                if (a.before(b)) {
                                                    return -1;
                                                }
                                                if (a.after(b)) {
                                                    return 1;
                                                }
                                                return Integer.compare(s1.getScoreDayOrder(), s2.getScoreDayOrder());
                                            } catch (ParseException e) {
                                                e.printStackTrace();
                                            }
                                            return 0;
                                        }
                                    });

                                    // After sorting, the first two children are listed with score,
                                    // course and date. The branch guarantees at least two, so both
                                    // get calls are in range.
                                    Score firstScore = scoresList.get(0);
                                    Score secondScore = scoresList.get(1);
                                    String message = "Score 1: " + firstScore.getScoreValue() +
                                            "\n"
                                            + "Course: " + firstScore.getCourseDisplayValue()
                                            + "\n"
                                            + "Date Played: " + GhinDateHelper.getDateStandardFormat(firstScore.getDatePlayed(), true)
                                            + "\n\n"
                                            + "Score 2: " + secondScore.getScoreValue()
                                            + "\n"
                                            + "Course: " + secondScore.getCourseDisplayValue()
                                            + "\n"
                                            + "Date Played: " + GhinDateHelper.getDateStandardFormat(secondScore.getDatePlayed(), true);

                                    if (tooltipBuilderEscInfo == null) {
                                        try {
                                            tooltipBuilderEscInfo.dismiss();
                                            tooltipBuilderEscInfo = null;
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                        tooltipBuilderEscInfo = new Tooltip.Builder(infoEsc)
                                                .setText(message)
                                                .setBackgroundColor(brandColor)
                                                .setTextColor(Color.WHITE)
                                                .setGravity(Gravity.TOP)
                                                .setOnClickListener(new OnClickListener() {
                                                    @Override
                                                    public void onClick(Tooltip tooltip) {
                                                        try {
                                                            tooltipBuilderEscInfo.dismiss();
                                                            tooltipBuilderEscInfo = null;
                                                        } catch (Exception e) {
                                                            e.printStackTrace();
                                                        }
                                                    }
                                                })
                                                .setCancelable(false)
                                                .show();
                                    } else {
                                        try {
                                            tooltipBuilderEscInfo.dismiss();
                                            tooltipBuilderEscInfo = null;
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }
                            }

                            @Override
                            public void onFailure(String error) {

                            }
                        });
                    }
                });
            }
        }

        // Hide this stat for inactive golfers
        if (mCurrentGolfer.isActive() && (!mCurrentGolfer.isTrial())) {
            // The slope is cast to int for display, so a CR of 71.2 with slope 128.0 reads "71.2 /
            // 128". The accessibility text keeps the raw slope value.
            crSlope.setText(recentScore.getCr() + " / " + (int) recentScore.getSlope());
            crSlope.setContentDescription("CR value is " + recentScore.getCr() + " ; Slope value is " + recentScore.getSlope());

            if (mCurrentGolfer.isTrial()) {
                diffTxt.setVisibility(View.INVISIBLE);
                diffValue.setVisibility(View.INVISIBLE);
            } else {
                // A differential of 999 is shown as an em dash, both on screen and in the spoken
                // description. Every other value is printed as is.
                diffArea.setContentDescription(String.format("Differential value is %s", recentScore.getDiff() == 999 ? "—" : String.valueOf(recentScore.getDiff())));
                diffValue.setText((recentScore.getDiff() != 999 ? String.valueOf(recentScore.getDiff()) : "—"));
            }

            // A PCC value of "-" is read aloud as "dash" so screen readers do not skip it.
            pccValue.setText(recentScore.getPcc());
            pccArea.setContentDescription("PCC value is " + (recentScore.getPcc().equals("-") ? "dash" : recentScore.getPcc()));
        } else {
            crSlope.setVisibility(View.GONE);
            diffValue.setVisibility(View.GONE);
            diffTxt.setVisibility(View.GONE);
            pccValue.setVisibility(View.GONE);
            pccTxt.setVisibility(View.GONE);
            row.findViewById(R.id.bar).setVisibility(View.GONE);
        }

        String facilityNameText = recentScore.getFacilityName();
        facilityName.setText(facilityNameText);

        String courseNameText = recentScore.getCourseName();
        courseName.setText(courseNameText);

        // When both names are visible and differ (ignoring case), they are spoken together. If
        // they match, only the facility name is spoken.
        if (facilityName.getVisibility() == View.VISIBLE && courseName.getVisibility() == View.VISIBLE) {
            if (!recentScore.getFacilityName().equalsIgnoreCase(recentScore.getCourseName())) {
                courseNameArea.setContentDescription(recentScore.getFacilityName() + " " + recentScore.getCourseName());
            } else {
                courseNameArea.setContentDescription(recentScore.getFacilityName());
            }
        }

        // When facility and course names match, ignoring case, the course line is hidden to avoid
        // showing the same name twice.
        if (recentScore.getFacilityName().toLowerCase().equals(recentScore.getCourseName().toLowerCase())) {
            courseName.setVisibility(View.GONE);
        }

        // A course id equal to the text "null" means the names come from the display value split
        // on " / ". "A / B" gives facility A and course B. A value without " / " makes index 1
        // throw, which the catch turns into a hidden course line.
        if (recentScore.getCourseId().equals("null")) {
            facilityName.setVisibility(View.VISIBLE);
            facilityLayout.setVisibility(View.VISIBLE);
            courseName.setVisibility(View.VISIBLE);
            String courseDetails[] = recentScore.getCourseDisplayValue().split(" / ");
            facilityName.setText(courseDetails[0]);
            try {
                courseName.setText(courseDetails[1]);

                // logic for regular, non-combined round with same facility & course name
                if (!recentScore.isCombined()) {
                    if (courseName.getText().toString().equals(facilityName.getText().toString()))
                        courseName.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                courseName.setVisibility(View.GONE); //it's one course facility, no course name populated
            }
        }

        // A facility name that reads "null" hides both the facility text and its layout. The
        // long-name check below then looks at the course name alone.
        if (facilityName.getText().toString().equals("null")) {
            facilityLayout.setVisibility(View.GONE);
            facilityName.setVisibility(View.GONE);
        }

        // Handle long text view
        if (facilityName.getVisibility() == View.VISIBLE) {
            // Text width is only known after layout, so the overflow test runs in a global layout
            // listener. It fires on each layout pass of the facility view, and when either name
            // overflows it puts the facility name, plus the course name if that overflows too,
            // into one tooltip.
            facilityName.getViewTreeObserver().addOnGlobalLayoutListener(
                    new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            if (TooltipHelper.verifyIfTextTooLong(facilityName) || TooltipHelper.verifyIfTextTooLong(courseName)) {
                                String info = facilityName.getText().toString();
                                if (courseName.getVisibility() == View.VISIBLE && TooltipHelper.verifyIfTextTooLong(courseName)) {
                                    info += "\n" + courseName.getText().toString();
                                }
                                setFacilityTooltip(info, infoFacility, iconFont);
                            }
                        }

                    });
        } else {
            // With no visible facility, only the course name is tested, and its own info icon
            // carries the tooltip.
            courseName.getViewTreeObserver().addOnGlobalLayoutListener(
                    new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            if (TooltipHelper.verifyIfTextTooLong(courseName)) {
                                String info = courseName.getText().toString();
                                setFacilityTooltip(info, infoCourse, iconFont);
                            }
                        }

                    });
        }

        // Deleted scores are shown at half alpha with a deleted label and no dropdown layout.
        // Other rows show the "no stats" label only when the score has no hole-by-hole stats.
        if (deletedScores) {
            dropdownLayout.setVisibility(View.GONE);
            deletedTxt.setVisibility(View.VISIBLE);
            deletedTxt.setTypeface(nationalSemiBold);
            escArea.setAlpha(0.5f);
            date.setAlpha(0.5f);
            courseNameArea.setAlpha(0.5f);
            crArea.setAlpha(0.5f);
            diffArea.setAlpha(0.5f);
        } else if (!recentScore.hasStats())
            noStats.setVisibility(View.VISIBLE);

        dropdownArrow.setVisibility(View.VISIBLE);
        dropdownArrow.setRotation(270f); // chevrons pointing right

        dropdownArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Finds this row's index among the children of content. Divider views are counted
                // too, so the index matches what showScores uses when it scrolls back to a
                // position passed in the intent.
                int position = 0;
                for (int i = 0; i < content.getChildCount(); i++) {
                    View c = content.getChildAt(i);
                    if (c == row) {
                        position = i;
                    }
                }
                // A score without stats always opens the round summary with noAdv true.
                if (!recentScore.hasStats()) {
                    goToRoundSummary(recentScore, position, true, recentScores, noRevisionScores);
                } else {
                    // noAdv is true only when putts total, GIR percent and fairway percent each
                    // read exactly "0" or "0.0". Any other text, such as "1", counts as having
                    // advanced stats.
                    boolean noAdvStatsToBeDisplayed;
                    boolean putts = (recentScore.getPuttsTotal().equals("0")
                            || recentScore.getPuttsTotal().equals("0.0"));
                    boolean GIR = (recentScore.getGirPercent().equals("0")
                            || recentScore.getGirPercent().equals("0.0"));
                    boolean FA = (recentScore.getFairwayHitsPercent().equals("0")
                            || recentScore.getFairwayHitsPercent().equals("0.0"));
                    if (putts && GIR && FA)
                        noAdvStatsToBeDisplayed = true;
                    else
                        noAdvStatsToBeDisplayed = false;
                    if (recentScore.getType().equals("C")) {
                        // handle combined rounds case
                        goToRoundSummary(recentScore, position, noAdvStatsToBeDisplayed, recentScores, noRevisionScores);
                    } else {
                        // handle regular scores case
                        goToRoundSummary(recentScore, position, noAdvStatsToBeDisplayed, recentScores, noRevisionScores);
                    }
                }
            }
        });
        return row;
    }

    /**
     * Shows the ESC info icon with a toggling tooltip. The text is the no-differential string when
     * the golfer is NH/WD and the score is 9 holes, and the 18-hole differential string in every
     * other case. It shares tooltipBuilderEscInfo with the combined-score tooltip.
     */
    private void createInfoEscDifferential(TextView infoEsc, Typeface iconFont, final String numberOfPlayedHoles) {
        infoEsc.setVisibility(View.VISIBLE);
        infoEsc.setTypeface(iconFont);
        infoEsc.setText(R.string.info_unicode);
        infoEsc.setTextColor(brandColor);
        infoEsc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (tooltipBuilderEscInfo == null) {
                    try {
                        tooltipBuilderEscInfo.dismiss();
                        tooltipBuilderEscInfo = null;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    tooltipBuilderEscInfo = new Tooltip.Builder(infoEsc)
                            .setText((isNh && numberOfPlayedHoles.equals("9")) ? getString(R.string.score_no_differential) : getString(R.string.esc_info_18_differential))
                            .setBackgroundColor(brandColor)
                            .setTextColor(Color.WHITE)
                            .setGravity(Gravity.TOP)
                            .setOnClickListener(new OnClickListener() {
                                @Override
                                public void onClick(Tooltip tooltip) {
                                    try {
                                        tooltipBuilderEscInfo.dismiss();
                                        tooltipBuilderEscInfo = null;
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            })
                            .setCancelable(false)
                            .show();

                } else {
                    try {
                        tooltipBuilderEscInfo.dismiss();
                        tooltipBuilderEscInfo = null;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Opens the round summary for one score. Manual scores have no course record to fetch, so a
     * Course is built from the score's names and the screen opens at once with an extra isManual
     * flag. Other scores fetch course details first, log SRS_Score_Clicked, then open.
     * click_source is "fromStatsTotalScore" when the score has no stats and "fromStats" otherwise.
     */
    private void goToRoundSummary(final Score recentScore, final int position, boolean noAdvStatsToBeDisplayed, boolean recentScores, boolean noRevisionScores) {

        final Intent intent = new Intent(GhinStatsActivity.this, GhinPageRoundSummaryActivity.class);
        if (recentScore.isManual()) {
            Course course = new Course();
            course.setFacilityName(recentScore.getFacilityName());
            course.setCourseName(recentScore.getCourseName());

            intent.putExtra("course", course);
            intent.putExtra("score", recentScore);
            String clickSource = !recentScore.hasStats() ? "fromStatsTotalScore" : "fromStats";
            intent.putExtra("click_source", clickSource);
            intent.putExtra("fromStats", true);
            intent.putExtra("position", position);
            intent.putExtra("noAdv", noAdvStatsToBeDisplayed);
            intent.putExtra("is_recent_score", recentScores);
            intent.putExtra("isManual", true);
            intent.putExtra("no_revision_scores", noRevisionScores);

            // tee_type is "front" for a 9-hole score on side F9, "back" for a 9-hole score on any
            // other side, and "All18" when the hole count is anything but "9".
            if (recentScore.getNumberOfHoles().equals("9")) {
                if (recentScore.getCrpSide().equals("F9"))
                    intent.putExtra("tee_type", "front");
                else
                    intent.putExtra("tee_type", "back");
            } else {
                intent.putExtra("tee_type", "All18");
            }

            startGhinActivity(intent);
        } else {
            // Intent extras are added inside the callback. The Intent object is created up front
            // and captured as final so the callback can finish filling it.
            CourseMethods.getCourseDetails(recentScore.getCourseId(), false, new GhinCallback() {
                @Override
                public void onSuccess(Object data) {
                    Course course = (Course) data;
                    intent.putExtra("course", course);
                    intent.putExtra("score", recentScore);
                    String clickSource = !recentScore.hasStats() ? "fromStatsTotalScore" : "fromStats";
                    intent.putExtra("click_source", clickSource);
                    intent.putExtra("fromStats", true);
                    intent.putExtra("position", position);
                    intent.putExtra("noAdv", noAdvStatsToBeDisplayed);
                    intent.putExtra("is_recent_score", recentScores);
                    intent.putExtra("no_revision_scores", noRevisionScores);

                    if (recentScore.getNumberOfHoles().equals("9")) {
                        if (recentScore.getCrpSide().equals("F9"))
                            intent.putExtra("tee_type", "front");
                        else
                            intent.putExtra("tee_type", "back");
                    } else {
                        intent.putExtra("tee_type", "All18");
                    }

                    firebaseAnalytics.logEvent("SRS_Score_Clicked", null);
                    startGhinActivity(intent);
                }

                @Override
                public void onFailure(String errorMessage) {
                    // Course lookup failures surface as an error dialog. The helper also receives
                    // the shared progress dialog field.
                    GhinCustomDialogHelper.showErrorDialog(GhinStatsActivity.this, errorMessage, mProgressDialog);
                }
            });
        }
    }

    /**
     * Opens the hole-by-hole posting screen in add-stats mode for one non-combined score. It
     * fetches the course with its tees and keeps only the tee whose CRP id matches the score.
     * Allocations, yards and pars come from that tee, trimmed by prepareData to the front or back
     * nine for 9-hole scores. Scores and adjusted scores are keyed by prepareHashMaps.
     */
    private void addStatsForScore(final Score recentScore, final int position) {
        final Intent intent = new Intent(GhinStatsActivity.this, GhinPostScoreHbhWithStatsActivity.class);
        CourseMethods.getCourseDetails(recentScore.getCourseId(), true, new GhinCallback() {
            @Override
            public void onSuccess(Object object) {
                Course crs = (Course) object;
                ArrayList<Tee> teesList = crs.getTees();
                Tee currentTee = null;
                // Linear search with an early break: the first tee whose CRP tee id equals the
                // score's is used.
                for (int i = 0; i < teesList.size(); i++) {
                    Tee tee = teesList.get(i);
                    if (tee.getCrpTeeId().equals(recentScore.getCrpTeeId())) {
                        currentTee = tee;
                        break;
                    }
                }
                // The course sent on is narrowed to a single-tee list so the next screen sees only
                // the tee the round was played from.
                crs.setTees(new ArrayList<Tee>(Collections.singleton(currentTee)));

                intent.putExtra("current_tee", currentTee);
                intent.putExtra("current_course", crs);
                intent.putExtra("currentHole", 0);
                intent.putExtra("startingHole", 0);
                intent.putExtra("fromStats", true);
                intent.putExtra("edit_mode", false);
                intent.putExtra("statsAreChanged", false);
                intent.putExtra("isCombined", false);
                intent.putExtra("position", position);
                intent.putExtra("score_type", recentScore.getType());
                intent.putExtra("date_played", recentScore.getDatePlayed());
                intent.putExtra("numberOfHoles", recentScore.getNumberOfHoles());
                intent.putExtra("allocations", GhinHbhRoundSetupActivity.prepareData(TeeHelper.getAllocations(currentTee), true, recentScore.getNumberOfHoles().equals("9"), recentScore.getCrpSide().equals("F9"), false));
                intent.putExtra("yards", GhinHbhRoundSetupActivity.prepareData(TeeHelper.getYards(currentTee.getHoles()), true, recentScore.getNumberOfHoles().equals("9"), recentScore.getCrpSide().equals("F9"), true));
                intent.putExtra("pars", GhinHbhRoundSetupActivity.prepareData(TeeHelper.getPars(currentTee.getHoles()), true, recentScore.getNumberOfHoles().equals("9"), recentScore.getCrpSide().equals("F9"), true));

                // Only 9-hole scores get a tee_type extra here; an 18-hole score sends none.
                if (recentScore.getNumberOfHoles().equals("9")) {
                    if (recentScore.getCrpSide().equals("F9"))
                        intent.putExtra("tee_type", "front");
                    else
                        intent.putExtra("tee_type", "back");
                }

                // The back-nine flag shifts hole numbers 10–18 down to keys 0–8. Front-nine and
                // 18-hole scores use hole number minus 1.
                HashMap<String, String> scores = prepareHashMaps(recentScore.getCrpSide().equals("B9"), "scores", recentScore);
                HashMap<String, String> adjScores = prepareHashMaps(recentScore.getCrpSide().equals("B9"), "adj_scores", recentScore);
                intent.putExtra("scores", scores);
                intent.putExtra("adj_scores", adjScores);

                intent.putExtra("add_stats_mode", true);
                intent.putExtra("score1", recentScore);
                startGhinActivity(intent);
            }

            @Override
            public void onFailure(String errorMessage) {

            }
        });
    }

    /**
     * Opens the round review screen for editing one non-combined score. It fetches the course,
     * finds the tee by CRP id and stops with an alert if the tee is missing. It then passes
     * per-hole scores, adjusted scores, putts, GIR, fairway and missed-fairway maps plus yards,
     * allocations and pars for the tee.
     */
    private void editStatsForScore(final Score recentScore, final boolean noSetOfStatsDisplayed, final int position) {
        CourseMethods.getCourseDetails(recentScore.getCourseId(), true, new GhinCallback() {
            @Override
            public void onSuccess(Object object) {
                Tee currentTee = null;
                Course crs = (Course) object;
                ArrayList<Tee> teesList = crs.getTees();
                for (int i = 0; i < teesList.size(); i++) {
                    Tee tee = teesList.get(i);
                    if (tee.getCrpTeeId().equals(recentScore.getCrpTeeId())) {
                        currentTee = tee;
                        break;
                    }
                }

                // With no matching tee the method shows an alert and returns before building the
                // intent, so none of the tee-based helpers run with a null tee.
                if (currentTee == null) {
                    AlertDialog.Builder builderPuttError = new AlertDialog.Builder(GhinStatsActivity.this)
                            .setMessage("Unable to retrieve scorecard. The Tee Set is no longer active.")
                            .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                }
                            });
                    builderPuttError.show();
                    return;
                }

                crs.setTees(new ArrayList<Tee>(Collections.singleton(currentTee)));

                // isBackNine is true only for side "B9". is9HolesScore is true for every hole
                // count except "18", so odd counts are treated as nine holes when trimming tee
                // data.
                boolean isBackNine = recentScore.getCrpSide().equals("B9");
                boolean is9HolesScore = !recentScore.getNumberOfHoles().equals("18");
                HashMap<String, String> scores = prepareHashMaps(isBackNine, "scores", recentScore);
                HashMap<String, String> adjScores = prepareHashMaps(isBackNine, "adj_scores", recentScore);
                HashMap<String, String> putts = prepareHashMaps(isBackNine, "putts", recentScore);
                HashMap<String, String> greenInReg = prepareHashMaps(isBackNine, "gir", recentScore);
                HashMap<String, String> fairways = prepareHashMaps(isBackNine, "fairways", recentScore);
                HashMap<String, String> missedFairways = prepareHashMaps(isBackNine, "missed_fairways", recentScore);
                // Pars come from the score's own hole details, not from the tee, sized 10 or 21 by
                // prepareStringArrays.
                String[] pars = prepareStringArrays(is9HolesScore, "pars", recentScore);

                Intent intent = new Intent(getApplicationContext(), GhinHbhWSRoundReviewActivity.class);
                intent.putExtra("edit_mode", false);
                intent.putExtra("currentHole", 0);
                intent.putExtra("startingHole", 0);
                intent.putExtra("finish_round", false);
                intent.putExtra("position", position);
                intent.putExtra("numberOfHoles", recentScore.getNumberOfHoles());
                intent.putExtra("date_played", recentScore.getDatePlayed());
                intent.putExtra("score_type", recentScore.getTypeDisplay());
                intent.putExtra("scores", scores);
                intent.putExtra("adj_scores", adjScores);
                intent.putExtra("no_adv_stats", noSetOfStatsDisplayed);
                intent.putExtra("greenInReg", greenInReg);
                intent.putExtra("putts", putts);
                intent.putExtra("fairways", fairways);
                intent.putExtra("missed_f", missedFairways);
                intent.putExtra("current_tee", currentTee);
                intent.putExtra("current_course", crs);
                intent.putExtra("fromStats", true);

                // tee_type is set only for the F9 and B9 sides; 18-hole scores send none.
                if (recentScore.getCrpSide().equals("F9"))
                    intent.putExtra("tee_type", "front");
                if (recentScore.getCrpSide().equals("B9"))
                    intent.putExtra("tee_type", "back");

                intent.putExtra("yards", GhinHbhRoundSetupActivity.prepareData(TeeHelper.getYards(currentTee.getHoles()), true, is9HolesScore, recentScore.getCrpSide().equals("F9"), true));
                intent.putExtra("allocations", GhinHbhRoundSetupActivity.prepareData(TeeHelper.getAllocations(currentTee), true, is9HolesScore, recentScore.getCrpSide().equals("F9"), false));
                intent.putExtra("pars", pars);
                intent.putExtra("score1", recentScore);

                startGhinActivity(intent);
            }

            @Override
            public void onFailure(String errorMessage) {

            }
        });
    }

    /**
     * Opens the posting screen in add-stats mode for a combined score. It fetches the child scores
     * and needs exactly two. It builds per-hole maps with the second child's holes offset by 9,
     * then fetches each child's course in turn, the second only after the first succeeds, to find
     * both tees. Yards, allocations and hole labels follow from those tees and the children's
     * sides.
     */
    private void addStatsForCombinedScores(final Score recentScore, final int position) {
        ScoreMethods.getChildScores(recentScore.getId(), mGhinNumber, new GhinCallback() {
            @Override
            public void onSuccess(Object data) {
                ScoresResult scoresData = (ScoresResult) data;
                ArrayList<Score> scoresList = scoresData.getScoresList();
                scoreHistoryStats = scoresData.getScoreHistoryStats();
                // Any count other than two, including zero or three, shows a "No scores available"
                // toast and opens nothing.
                if (scoresList.size() != 2) {
                    Toast.makeText(getApplicationContext(), "No scores available", Toast.LENGTH_SHORT).show();
                } else {
                    final Score firstScore = scoresList.get(0);
                    final Score secondScore = scoresList.get(1);
                    // All maps and the pars array are built before the course fetches. The nested
                    // callbacks capture them as finals.
                    final HashMap<String, String> scores = prepareHashMapsForCombinedScores("scores", firstScore, secondScore);
                    final HashMap<String, String> adjScores = prepareHashMapsForCombinedScores("adj_scores", firstScore, secondScore);
                    final HashMap<String, String> putts = prepareHashMapsForCombinedScores("putts", firstScore, secondScore);
                    final HashMap<String, String> greenInReg = prepareHashMapsForCombinedScores("gir", firstScore, secondScore);
                    final HashMap<String, String> fairways = prepareHashMapsForCombinedScores("fairways", firstScore, secondScore);
                    final HashMap<String, String> missedFairways = prepareHashMapsForCombinedScores("missed_fairways", firstScore, secondScore);
                    final String[] pars = prepareStringArraysForCombinedScores("pars", firstScore, secondScore);

                    CourseMethods.getCourseDetails(true, true, firstScore.getCourseId(), new GhinCallback() {
                        @Override
                        public void onSuccess(Object data) {
                            Tee firstTee = null;
                            Course firstCrs = (Course) data;
                            ArrayList<Tee> firstTeeList = firstCrs.getTees();
                            for (int i = 0; i < firstTeeList.size(); i++) {
                                Tee tee = firstTeeList.get(i);
                                if (tee.getCrpTeeId().equals(firstScore.getCrpTeeId())) {
                                    firstTee = tee;
                                    break;
                                }
                            }

                            // Copied into a final local so the nested callback can read the tee
                            // found in this callback.
                            final Tee finalFirstTee = firstTee;

                            CourseMethods.getCourseDetails(true, true, secondScore.getCourseId(), new GhinCallback() {
                                @Override
                                public void onSuccess(Object data) {
                                    Tee secondTee = null;
                                    Course secondCrs = (Course) data;
                                    ArrayList<Tee> secondTeeList = secondCrs.getTees();
                                    for (int i = 0; i < secondTeeList.size(); i++) {
                                        Tee tee = secondTeeList.get(i);
                                        if (tee.getCrpTeeId().equals(secondScore.getCrpTeeId())) {
                                            secondTee = tee;
                                            break;
                                        }
                                    }

                                    final Tee finalSecondTee = secondTee;
                                    final Intent intent = new Intent(getApplicationContext(), GhinPostScoreHbhWithStatsActivity.class);
                                    intent.putExtra("edit_mode", false);
                                    intent.putExtra("currentHole", 0);
                                    intent.putExtra("startingHole", 0);
                                    intent.putExtra("finish_round", false);

                                    intent.putExtra("numberOfHoles", recentScore.getNumberOfHoles());
                                    intent.putExtra("date_played", recentScore.getDatePlayed());
                                    intent.putExtra("score_type", recentScore.getTypeDisplay());
                                    intent.putExtra("position", position);
                                    intent.putExtra("scores", scores);
                                    intent.putExtra("adj_scores", adjScores);
                                    intent.putExtra("greenInReg", greenInReg);
                                    intent.putExtra("putts", putts);
                                    intent.putExtra("fairways", fairways);
                                    intent.putExtra("missed_f", missedFairways);
                                    intent.putExtra("fromStats", true);

                                    // Yards and allocations are 21-slot arrays: slots 0–8 come
                                    // from the first child's tee and slots 9–17 from the second
                                    // child's tee.
                                    final String yards[] = getTeeDatasFromCombinedScore("yards", finalFirstTee, finalSecondTee, firstScore, secondScore);
                                    final String allocations[] = getTeeDatasFromCombinedScore("allocations", finalFirstTee, finalSecondTee, firstScore, secondScore);

                                    intent.putExtra("yards", yards);
                                    intent.putExtra("allocations", allocations);
                                    intent.putExtra("pars", pars);

                                    // Labels give 21 column headers: nine hole numbers plus "Out"
                                    // or "In" for each half, then "Total". For example, a first
                                    // child on F9 and a second on B9 give 1–9, Out, 10–18, In,
                                    // Total. Two children on the same side repeat the same
                                    // numbers.
                                    String labels[];
                                    if (firstScore.getCrpSide().equals("F9")) {
                                        if (secondScore.getCrpSide().equals("F9")) {
                                            labels = new String[]{"1", "2", "3", "4", "5", "6", "7", "8", "9", "Out", "1", "2", "3", "4", "5", "6", "7", "8", "9", "Out", "Total"};
                                        } else {
                                            labels = new String[]{"1", "2", "3", "4", "5", "6", "7", "8", "9", "Out", "10", "11", "12", "13", "14", "15", "16", "17", "18", "In", "Total"};
                                        }
                                    } else {
                                        if (secondScore.getCrpSide().equals("F9")) {
                                            labels = new String[]{"10", "11", "12", "13", "14", "15", "16", "17", "18", "In", "1", "2", "3", "4", "5", "6", "7", "8", "9", "Out", "Total"};
                                        } else {
                                            labels = new String[]{"10", "11", "12", "13", "14", "15", "16", "17", "18", "In", "10", "11", "12", "13", "14", "15", "16", "17", "18", "In", "Total"};
                                        }
                                    }
                                    intent.putExtra("labels", labels);
                                    intent.putExtra("isCombined", true);
                                    intent.putExtra("score1", firstScore);
                                    intent.putExtra("score2", secondScore);
                                    intent.putExtra("add_stats_mode", true);
                                    startGhinActivity(intent);
                                }

                                @Override
                                public void onFailure(String errorMessage) {
                                    // A failed second course fetch shows its error message in a
                                    // plain OK dialog. The first fetch's failure below does the
                                    // same.
                                    AlertDialog.Builder builder = new AlertDialog.Builder(GhinStatsActivity.this)
                                            .setMessage(errorMessage)
                                            .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                }
                                            });
                                    builder.show();
                                }
                            });
                        }

                        @Override
                        public void onFailure(String errorMessage) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(GhinStatsActivity.this)
                                    .setMessage(errorMessage)
                                    .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                        }
                                    });
                            builder.show();
                        }
                    });
                }
            }

            @Override
            public void onFailure(String errorMessage) {

            }
        });
    }

    /**
     * Same flow as addStatsForCombinedScores, but it opens the round review screen for editing. It
     * adds the no_adv_stats flag and leaves out add_stats_mode.
     */
    private void editStatsForCombinedScore(final Score recentScore, final boolean noSetOfStatsDisplayed, final int position) {
        ScoreMethods.getChildScores(recentScore.getId(), mGhinNumber, new GhinCallback() {
            @Override
            public void onSuccess(Object data) {
                ScoresResult scoresData = (ScoresResult) data;
                ArrayList<Score> scoresList = scoresData.getScoresList();
                scoreHistoryStats = scoresData.getScoreHistoryStats();
                // Again exactly two child scores are required; otherwise a toast is shown and
                // nothing opens.
                if (scoresList.size() != 2) {
                    Toast.makeText(getApplicationContext(), "No scores available", Toast.LENGTH_SHORT).show();
                } else {
                    final Score firstScore = scoresList.get(0);
                    final Score secondScore = scoresList.get(1);
                    final HashMap<String, String> scores = prepareHashMapsForCombinedScores("scores", firstScore, secondScore);
                    final HashMap<String, String> adjScores = prepareHashMapsForCombinedScores("adj_scores", firstScore, secondScore);
                    final HashMap<String, String> putts = prepareHashMapsForCombinedScores("putts", firstScore, secondScore);
                    final HashMap<String, String> greenInReg = prepareHashMapsForCombinedScores("gir", firstScore, secondScore);
                    final HashMap<String, String> fairways = prepareHashMapsForCombinedScores("fairways", firstScore, secondScore);
                    final HashMap<String, String> missedFairways = prepareHashMapsForCombinedScores("missed_fairways", firstScore, secondScore);
                    final String[] pars = prepareStringArraysForCombinedScores("pars", firstScore, secondScore);

                    CourseMethods.getCourseDetails(true, true, firstScore.getCourseId(), new GhinCallback() {
                        @Override
                        public void onSuccess(Object data) {
                            Tee firstTee = null;
                            Course firstCrs = (Course) data;
                            ArrayList<Tee> firstTeeList = firstCrs.getTees();
                            for (int i = 0; i < firstTeeList.size(); i++) {
                                Tee tee = firstTeeList.get(i);
                                if (tee.getCrpTeeId().equals(firstScore.getCrpTeeId())) {
                                    firstTee = tee;
                                    break;
                                }
                            }

                            final Tee finalFirstTee = firstTee;

                            CourseMethods.getCourseDetails(true, true, secondScore.getCourseId(), new GhinCallback() {
                                @Override
                                public void onSuccess(Object data) {
                                    Tee secondTee = null;
                                    Course secondCrs = (Course) data;
                                    ArrayList<Tee> secondTeeList = secondCrs.getTees();
                                    for (int i = 0; i < secondTeeList.size(); i++) {
                                        Tee tee = secondTeeList.get(i);
                                        if (tee.getCrpTeeId().equals(secondScore.getCrpTeeId())) {
                                            secondTee = tee;
                                            break;
                                        }
                                    }

                                    final Tee finalSecondTee = secondTee;
                                    final Intent intent = new Intent(getApplicationContext(), GhinHbhWSRoundReviewActivity.class);
                                    intent.putExtra("edit_mode", false);
                                    intent.putExtra("currentHole", 0);
                                    intent.putExtra("startingHole", 0);
                                    intent.putExtra("finish_round", false);
                                    intent.putExtra("position", position);
                                    intent.putExtra("numberOfHoles", recentScore.getNumberOfHoles());
                                    intent.putExtra("date_played", recentScore.getDatePlayed());
                                    intent.putExtra("score_type", recentScore.getTypeDisplay());
                                    intent.putExtra("scores", scores);
                                    intent.putExtra("adj_scores", adjScores);
                                    intent.putExtra("no_adv_stats", noSetOfStatsDisplayed);
                                    intent.putExtra("greenInReg", greenInReg);
                                    intent.putExtra("putts", putts);
                                    intent.putExtra("fairways", fairways);
                                    intent.putExtra("missed_f", missedFairways);
                                    intent.putExtra("fromStats", true);

                                    final String[] yards = getTeeDatasFromCombinedScore("yards", finalFirstTee, finalSecondTee, firstScore, secondScore);
                                    final String[] allocations = getTeeDatasFromCombinedScore("allocations", finalFirstTee, finalSecondTee, firstScore, secondScore);

                                    intent.putExtra("yards", yards);
                                    intent.putExtra("allocations", allocations);
                                    intent.putExtra("pars", pars);

                                    // Same label choice as in the add-stats flow: the first
                                    // child's side picks the first half's hole numbers and
                                    // subtotal label, and the second child's side picks the second
                                    // half's.
                                    String labels[];
                                    if (firstScore.getCrpSide().equals("F9")) {
                                        if (secondScore.getCrpSide().equals("F9")) {
                                            labels = new String[]{"1", "2", "3", "4", "5", "6", "7", "8", "9", "Out", "1", "2", "3", "4", "5", "6", "7", "8", "9", "Out", "Total"};
                                        } else {
                                            labels = new String[]{"1", "2", "3", "4", "5", "6", "7", "8", "9", "Out", "10", "11", "12", "13", "14", "15", "16", "17", "18", "In", "Total"};
                                        }
                                    } else {
                                        if (secondScore.getCrpSide().equals("F9")) {
                                            labels = new String[]{"10", "11", "12", "13", "14", "15", "16", "17", "18", "In", "1", "2", "3", "4", "5", "6", "7", "8", "9", "Out", "Total"};
                                        } else {
                                            labels = new String[]{"10", "11", "12", "13", "14", "15", "16", "17", "18", "In", "10", "11", "12", "13", "14", "15", "16", "17", "18", "In", "Total"};
                                        }
                                    }
                                    intent.putExtra("labels", labels);
                                    intent.putExtra("isCombined", true);
                                    intent.putExtra("score1", firstScore);
                                    intent.putExtra("score2", secondScore);
                                    startGhinActivity(intent);
                                }

                                @Override
                                public void onFailure(String errorMessage) {
                                    AlertDialog.Builder builder = new AlertDialog.Builder(GhinStatsActivity.this)
                                            .setMessage(errorMessage)
                                            .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                }
                                            });
                                    builder.show();
                                }
                            });
                        }

                        @Override
                        public void onFailure(String errorMessage) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(GhinStatsActivity.this)
                                    .setMessage(errorMessage)
                                    .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                        }
                                    });
                            builder.show();
                        }
                    });
                }
            }

            @Override
            public void onFailure(String errorMessage) {

            }
        });
    }

    /**
     * Builds 21 slots of per-hole tee data for a combined score. Slots 0–8 take the first child's
     * nine holes, holes 0–8 of its tee for F9 and 9–17 otherwise. Slots 9–17 take the second
     * child's: tee holes 9–17 for B9, otherwise 0–8. Slots 18–20 stay null, and an unknown type
     * leaves every slot null.
     */
    private String[] getTeeDatasFromCombinedScore(String type, Tee firstTee, Tee secondTee, final Score firstScore, final Score secondScore) {
        String[] result = new String[21];
        ArrayList<Hole> firstTeeHoleList = firstTee.getHoles();
        ArrayList<Hole> secondTeeHoleList = secondTee.getHoles();
        switch (type) {
            case "yards":
                for (int i = 0; i < 9; i++) {
                    // For example, with a first child on B9, slot 0 reads tee hole index 9. The
                    // tee must therefore list at least 18 holes whenever a back nine is read.
                    int crpFirstRawScore = firstScore.getCrpSide().equals("F9") ? i : (i + 9);
                    result[i] = firstTeeHoleList.get(crpFirstRawScore).getLength();
                }
                for (int i = 9; i < 18; i++) {
                    // For a second child on F9, slot 9 reads tee hole index 0 (9 − 9). For B9 it
                    // reads index 9 directly.
                    int crpSecondRawScore = secondScore.getCrpSide().equals("B9") ? i : (i - 9);
                    result[i] = secondTeeHoleList.get(crpSecondRawScore).getLength();
                }
                break;
            case "allocations":
                for (int i = 0; i < 9; i++) {
                    int crpFirstRawScore = firstScore.getCrpSide().equals("F9") ? i : (i + 9);
                    result[i] = firstTeeHoleList.get(crpFirstRawScore).getAllocation();
                }
                for (int i = 9; i < 18; i++) {
                    int crpSecondRawScore = secondScore.getCrpSide().equals("B9") ? i : (i - 9);
                    result[i] = secondTeeHoleList.get(crpSecondRawScore).getAllocation();
                }
                break;
        }
        return result;
    }

    /**
     * Copies stroke indexes or pars from both children into a 21-slot array. The first child fills
     * from slot 0 and the second from slot 9, so the first child must have nine or fewer holes or
     * the second child overwrites its later entries. Unfilled slots and unknown types stay null.
     */
    private String[] prepareStringArraysForCombinedScores(String type, Score firstScore, Score secondScore) {
        ArrayList<ScoreHoleDetail> firstScoreHoles = firstScore.getScoreHoleDetails();
        ArrayList<ScoreHoleDetail> secondScoreHoles = secondScore.getScoreHoleDetails();
        String[] result = new String[21];
        switch (type) {
            case "stroke_allocation":
                for (int i = 0; i < firstScoreHoles.size(); i++) {
                    result[i] = String.valueOf(firstScoreHoles.get(i).getStrokeIndex());
                }
                for (int i = 0; i < secondScoreHoles.size(); i++) {
                    result[i + 9] = String.valueOf(secondScoreHoles.get(i).getStrokeIndex());
                }
                break;
            case "pars":
                for (int i = 0; i < firstScoreHoles.size(); i++) {
                    result[i] = String.valueOf(firstScoreHoles.get(i).getPar());
                }
                for (int i = 0; i < secondScoreHoles.size(); i++) {
                    result[i + 9] = String.valueOf(secondScoreHoles.get(i).getPar());
                }
                break;
        }
        return result;
    }

    /**
     * Copies one value per hole detail into an array of 10 slots for a 9-hole score or 21 for an
     * 18-hole score. Entries follow list order from slot 0, not hole numbers, so the detail list
     * must not be longer than the array. Unknown types return an all-null array.
     */
    public static String[] prepareStringArrays(boolean is9Hole, String type, Score recentScore) {
        ArrayList<ScoreHoleDetail> scoreHoleList = recentScore.getScoreHoleDetails();
        String[] result = new String[is9Hole ? 10 : 21];
        switch (type) {
            case "stroke_allocation":
                for (int i = 0; i < scoreHoleList.size(); i++) {
                    result[i] = String.valueOf(scoreHoleList.get(i).getStrokeIndex());
                }
                break;
            case "pars":
                for (int i = 0; i < scoreHoleList.size(); i++) {
                    result[i] = String.valueOf(scoreHoleList.get(i).getPar());
                }
                break;
            case "adj_scores":
                for (int i = 0; i < scoreHoleList.size(); i++) {
                    result[i] = String.valueOf(scoreHoleList.get(i).getAdjustedGrossScore());
                }
                break;
        }

        return result;
    }

    /**
     * Builds a string-keyed per-hole map for a combined score. The first child's holes are keyed
     * "0" upward and the second child's from "9" upward, so the second child's third hole becomes
     * key "11". The type picks which hole value is copied and how it is encoded.
     */
    private HashMap<String, String> prepareHashMapsForCombinedScores(String type, Score firstScore, Score secondScore) {
        HashMap<String, String> result = new HashMap<>();
        ArrayList<ScoreHoleDetail> firstScoreHoles = firstScore.getScoreHoleDetails();
        ArrayList<ScoreHoleDetail> secondScoreHoles = secondScore.getScoreHoleDetails();
        String value;
        switch (type) {
            case "scores":
                for (int i = 0; i < firstScoreHoles.size(); i++) {
                    value = String.valueOf(firstScoreHoles.get(i).getRawScore());
                    result.put(String.valueOf(i), value);
                }
                for (int i = 0; i < secondScoreHoles.size(); i++) {
                    value = String.valueOf(secondScoreHoles.get(i).getRawScore());
                    result.put(String.valueOf(i + 9), value);
                }
                break;
            case "adj_scores":
                for (int i = 0; i < firstScoreHoles.size(); i++) {
                    value = String.valueOf(firstScoreHoles.get(i).getAdjustedGrossScore());
                    result.put(String.valueOf(i), value);
                }
                for (int i = 0; i < secondScoreHoles.size(); i++) {
                    value = String.valueOf(secondScoreHoles.get(i).getAdjustedGrossScore());
                    result.put(String.valueOf(i + 9), value);
                }
                break;
            // Putts whose string form reads "null" are left out of the map, so holes without
            // recorded putts have no key at all.
            case "putts":
                for (int i = 0; i < firstScoreHoles.size(); i++) {
                    value = String.valueOf(firstScoreHoles.get(i).getPutts());
                    if (!value.equals("null"))
                        result.put(String.valueOf(i), value);
                }
                for (int i = 0; i < secondScoreHoles.size(); i++) {
                    value = String.valueOf(secondScoreHoles.get(i).getPutts());
                    if (!value.equals("null"))
                        result.put(String.valueOf(i + 9), value);
                }
                break;
            // GIR encoding: a flag printing "true" stores "0". Otherwise the approach accuracy is
            // mapped "0"→"2", "1"→"3", "2"→"5", "3"→"4", and a null accuracy stores "1". A flag
            // printing "null" or any other accuracy value leaves the hole out.
            case "gir":
                for (int i = 0; i < firstScoreHoles.size(); i++) {
                    value = String.valueOf(firstScoreHoles.get(i).getGirFlag());
                    if (!value.equals("null")) {
                        if (value.equals("true")) {
                            result.put(String.valueOf(i), "0");
                        } else {
                            value = firstScoreHoles.get(i).getApproachShotAccuracy();
                            if (value != null) {
                                switch (value) {
                                    case "0":
                                        result.put(String.valueOf(i), "2");
                                        break;
                                    case "1":
                                        result.put(String.valueOf(i), "3");
                                        break;
                                    case "2":
                                        result.put(String.valueOf(i), "5");
                                        break;
                                    case "3":
                                        result.put(String.valueOf(i), "4");
                                        break;
                                }
                            } else
                                result.put(String.valueOf(i), "1");
                        }
                    }
                }
                for (int i = 0; i < secondScoreHoles.size(); i++) {
                    value = String.valueOf(secondScoreHoles.get(i).getGirFlag());
                    if (!value.equals("null")) {
                        if (value.equals("true")) {
                            result.put(String.valueOf(i + 9), "0");
                        } else {
                            value = secondScoreHoles.get(i).getApproachShotAccuracy();
                            if (value != null) {
                                switch (value) {
                                    case "0":
                                        result.put(String.valueOf(i + 9), "2");
                                        break;
                                    case "1":
                                        result.put(String.valueOf(i + 9), "3");
                                        break;
                                    case "2":
                                        result.put(String.valueOf(i + 9), "5");
                                        break;
                                    case "3":
                                        result.put(String.valueOf(i + 9), "4");
                                        break;
                                }
                            } else
                                result.put(String.valueOf(i + 9), "1");
                        }
                    }
                }
                break;
            // Fairways use the same encoding as GIR, applied to the fairway-hit flag and the drive
            // accuracy.
            case "fairways":
                for (int i = 0; i < firstScoreHoles.size(); i++) {
                    value = String.valueOf(firstScoreHoles.get(i).getFairwayHitFlag());
                    if (!value.equals("null")) {
                        if (value.equals("true")) {
                            result.put(String.valueOf(i), "0");
                        } else {
                            value = firstScoreHoles.get(i).getDriveAccuracy();
                            if (value != null) {
                                switch (value) {
                                    case "0":
                                        result.put(String.valueOf(i), "2");
                                        break;
                                    case "1":
                                        result.put(String.valueOf(i), "3");
                                        break;
                                    case "2":
                                        result.put(String.valueOf(i), "5");
                                        break;
                                    case "3":
                                        result.put(String.valueOf(i), "4");
                                        break;
                                }
                            } else
                                result.put(String.valueOf(i), "1");
                        }
                    }
                }
                for (int i = 0; i < secondScoreHoles.size(); i++) {
                    value = String.valueOf(secondScoreHoles.get(i).getFairwayHitFlag());
                    if (!value.equals("null")) {
                        if (value.equals("true")) {
                            result.put(String.valueOf(i + 9), "0");
                        } else {
                            value = secondScoreHoles.get(i).getDriveAccuracy();
                            if (value != null) {
                                switch (value) {
                                    case "0":
                                        result.put(String.valueOf(i + 9), "2");
                                        break;
                                    case "1":
                                        result.put(String.valueOf(i + 9), "3");
                                        break;
                                    case "2":
                                        result.put(String.valueOf(i + 9), "5");
                                        break;
                                    case "3":
                                        result.put(String.valueOf(i + 9), "4");
                                        break;
                                }
                            } else
                                result.put(String.valueOf(i + 9), "1");
                        }
                    }
                }
                break;
            // Missed fairways store the drive accuracy text unchanged, skipping holes where it
            // prints as "null".
            case "missed_fairways":
                for (int i = 0; i < firstScoreHoles.size(); i++) {
                    value = String.valueOf(firstScoreHoles.get(i).getDriveAccuracy());
                    if (!value.equals("null")) {
                        result.put(String.valueOf(i), value);
                    }
                }
                for (int i = 0; i < secondScoreHoles.size(); i++) {
                    value = String.valueOf(secondScoreHoles.get(i).getDriveAccuracy());
                    if (!value.equals("null")) {
                        result.put(String.valueOf(i + 9), value);
                    }
                }
                break;
        }

        return result;
    }

    /**
     * Builds a string-keyed per-hole map for one score, keyed by hole number minus 10 for a back
     * nine and minus 1 otherwise. So hole 12 of a back nine becomes key "2", and hole 1 of a full
     * round becomes "0". The encodings match prepareHashMapsForCombinedScores, except that raw and
     * adjusted scores of "0" are stored as an em dash.
     */
    public static HashMap<String, String> prepareHashMaps(boolean is9HolesBackNine, String type, Score recentScore) {
        HashMap<String, String> result = new HashMap<>();
        ArrayList<ScoreHoleDetail> scoreHoleList = recentScore.getScoreHoleDetails();
        String value;
        int crpRawScore = is9HolesBackNine ? 10 : 1;
        switch (type) {
            case "scores":
                for (int i = 0; i < scoreHoleList.size(); i++) {
                    ScoreHoleDetail rowScore = scoreHoleList.get(i);
                    value = String.valueOf(rowScore.getRawScore());
                    // A raw score printing "0" is stored as an em dash so the scorecard shows the
                    // hole as empty rather than as zero.
                    if (value.equals("0")) {
                        result.put(String.valueOf(rowScore.getHoleNumber() - crpRawScore), "—");
                    } else
                        result.put(String.valueOf(rowScore.getHoleNumber() - crpRawScore), value);
                }
                break;
            case "adj_scores":
                for (int i = 0; i < scoreHoleList.size(); i++) {
                    ScoreHoleDetail rowScore = scoreHoleList.get(i);
                    value = String.valueOf(rowScore.getAdjustedGrossScore());
                    if (value.equals("0")) {
                        result.put(String.valueOf(rowScore.getHoleNumber() - crpRawScore), "—");
                    } else
                        result.put(String.valueOf(rowScore.getHoleNumber() - crpRawScore), value);
                }
                break;
            case "putts":
                for (int i = 0; i < scoreHoleList.size(); i++) {
                    ScoreHoleDetail rowScore = scoreHoleList.get(i);
                    value = String.valueOf(rowScore.getPutts());
                    if (!value.equals("null"))
                        result.put(String.valueOf(rowScore.getHoleNumber() - crpRawScore), value);
                }
                break;
            case "gir":
                for (int i = 0; i < scoreHoleList.size(); i++) {
                    ScoreHoleDetail rowScore = scoreHoleList.get(i);
                    value = String.valueOf(rowScore.getGirFlag());
                    if (!value.equals("null")) {
                        if (value.equals("true")) {
                            result.put(String.valueOf(rowScore.getHoleNumber() - crpRawScore), "0");
                        } else {
                            value = rowScore.getApproachShotAccuracy();
                            if (value != null) {
                                switch (value) {
                                    case "0":
                                        result.put(String.valueOf(rowScore.getHoleNumber() - crpRawScore), "2");
                                        break;
                                    case "1":
                                        result.put(String.valueOf(rowScore.getHoleNumber() - crpRawScore), "3");
                                        break;
                                    case "2":
                                        result.put(String.valueOf(rowScore.getHoleNumber() - crpRawScore), "5");
                                        break;
                                    case "3":
                                        result.put(String.valueOf(rowScore.getHoleNumber() - crpRawScore), "4");
                                        break;
                                }
                            } else
                                result.put(String.valueOf(rowScore.getHoleNumber() - crpRawScore), "1");
                        }
                    }
                }
                break;
            case "fairways":
                for (int i = 0; i < scoreHoleList.size(); i++) {
                    ScoreHoleDetail rowScore = scoreHoleList.get(i);
                    value = String.valueOf(rowScore.getFairwayHitFlag());
                    if (!value.equals("null")) {
                        if (value.equals("true")) {
                            result.put(String.valueOf(rowScore.getHoleNumber() - crpRawScore), "0");
                        } else {
                            value = rowScore.getDriveAccuracy();
                            if (value != null) {
                                switch (value) {
                                    case "0":
                                        result.put(String.valueOf(rowScore.getHoleNumber() - crpRawScore), "2");
                                        break;
                                    case "1":
                                        result.put(String.valueOf(rowScore.getHoleNumber() - crpRawScore), "3");
                                        break;
                                    case "2":
                                        result.put(String.valueOf(rowScore.getHoleNumber() - crpRawScore), "5");
                                        break;
                                    case "3":
                                        result.put(String.valueOf(rowScore.getHoleNumber() - crpRawScore), "4");
                                        break;
                                }
                            } else
                                result.put(String.valueOf(rowScore.getHoleNumber() - crpRawScore), "1");
                        }
                    }
                }
                break;
            case "missed_fairways":
                for (int i = 0; i < scoreHoleList.size(); i++) {
                    ScoreHoleDetail rowScore = scoreHoleList.get(i);
                    value = String.valueOf(rowScore.getDriveAccuracy());
                    if (!value.equals("null")) {
                        result.put(String.valueOf(rowScore.getHoleNumber() - crpRawScore), value);
                    }
                }
                break;
        }

        return result;
    }

    /**
     * Shows a row's name info icon with a tooltip holding the full text. All rows share
     * tooltipBuilderFacility, so while one row's tooltip is open, tapping any row's icon closes it
     * instead of opening another.
     */
    private void setFacilityTooltip(final String text, final TextView infoFacility, Typeface iconFont) {
        infoFacility.setVisibility(View.VISIBLE);
        infoFacility.setTypeface(iconFont);
        infoFacility.setText(R.string.info_unicode);
        infoFacility.setTextColor(brandColor);
        infoFacility.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (tooltipBuilderFacility == null) {
                    tooltipBuilderFacility = new Tooltip.Builder(infoFacility)
                            .setText(text)
                            .setBackgroundColor(brandColor)
                            .setTextColor(Color.WHITE)
                            .setGravity(Gravity.TOP)
                            .setOnClickListener(new OnClickListener() {
                                @Override
                                public void onClick(Tooltip tooltip) {
                                    try {
                                        tooltipBuilderFacility.dismiss();
                                        tooltipBuilderFacility = null;
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            })
                            .setCancelable(false)
                            .show();

                } else {
                    try {
                        tooltipBuilderFacility.dismiss();
                        tooltipBuilderFacility = null;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Formats a decimal string to two places or, for any other count, one place, by padding or
     * cutting the text without rounding. For two places: "12" → "12.00", "3.4" → "3.40", "3.456" →
     * "3.45". For one place: "7" → "7.0", "7.25" → "7.2". Text with more than one dot is returned
     * unchanged.
     */
    private String computeValue(String myNumber, int numberOfDecimals) {
        String[] array;
        if (numberOfDecimals == 2) {
            array = myNumber.split("\\.");
            if (array.length == 1)
                return myNumber + ".00";
            else if (array.length == 2) {
                if (array[1].length() == 1) {
                    return myNumber + "0";
                } else if (array[1].length() == 2)
                    return myNumber;
                else {
                    return array[0] + "." + array[1].substring(0, 2);
                }
            }
        } else {
            array = myNumber.split("\\.");
            if (array.length == 1)
                return myNumber + ".0";
            else if (array.length == 2) {
                if (array[1].length() == 1) {
                    return myNumber;
                } else {
                    char c = array[1].charAt(0);
                    return array[0] + "." + c;
                }
            }
        }
        return myNumber;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key finishes this activity directly and reports the event as handled. Other
        // keys go to the default handling.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                finish();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Inflates one stat cell with a title and value. Values "0.00", "0.0" and "0" are shown as
     * "-". The two text views are hidden from accessibility so the cell root speaks a single
     * "title is value" sentence.
     */
    private View getView(String title, String value, LinearLayout statsRow, LinearLayout.LayoutParams param) {
        //1. instantiate xml
        LayoutInflater inflater = LayoutInflater.from(getApplicationContext());
        View newView = inflater.inflate((isTablet ? R.layout.item_ghin_detailed_stats_cell_t : R.layout.item_ghin_detailed_stats_cell), statsRow, false);
        LinearLayout root = newView.findViewById(R.id.root);
        final TextView rowTitle = newView.findViewById(R.id.title);
        final TextView rowValue = newView.findViewById(R.id.value);

        //2. configure content based on input data
        rowTitle.setText(title);
        rowValue.setText((value.equals("0.00") || value.equals("0.0") || value.equals("0")) ? "-" : value);
        rowValue.setLayoutParams(param);

        rowTitle.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        rowValue.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        root.setContentDescription(title + " is " + rowValue.getText().toString());
        return newView;
    }


    /**
     * Sets up the category picker. Tapping the title or arrow opens a dialog over filters, and
     * onFinish maps the chosen index to a loader. Inactive golfers have no "Recent & Revision
     * Scores" entry, so shift adds 1 and the switch cases line up for both kinds of golfer.
     */
    private void setupPickerArea() {
        final TextView title = findViewById(R.id.title);
        ImageView dropdownArrow = findViewById(R.id.dropdown_arrow);
        title.setTypeface(nationalSemiBold);
        title.setText(mCurrentGolfer.isActive() ? "Recent & Revision Scores" : Calendar.getInstance().get(Calendar.YEAR) + " Scores");
        selectedPosition = 0;
        final int shift = mCurrentGolfer.isActive() ? 0 : 1;
        View.OnClickListener showFilters = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final SelectFilterAdapter adapter = new SelectFilterAdapter(getApplicationContext(), filters, selectedPosition);
                GhinCustomDialogHelper.showDialog(GhinStatsActivity.this, adapter, new GhinCustomDialogListener() {

                    @Override
                    public void onItemClicked(ListView listView, int position) {
                        // The index is only recorded on tap. The reload happens in onFinish, after
                        // the dialog closes.
                        selectedPosition = position;
                    }

                    @Override
                    public void onFinish() {
                        // Each choice first hides the second and third picker rows. Only the year
                        // and course/tee cases below turn them back on.
                        title.setText(filters.get(selectedPosition));
                        secondPickerArea.setVisibility(View.GONE);
                        thirdPickerArea.setVisibility(View.GONE);
                        thirdTitle.setVisibility(View.GONE);

                        // The rewind link appears only when the current year (case 1) or last year
                        // (case 2) equals this hard-coded year, and the golfer is active, not a
                        // trial, and not on an NH or WD display.
                        final String maxYearAvailableInTheRewindFeature = "2025";
                        int maxYearAvailableInTheRewindFeatureNoChar = Integer.parseInt(maxYearAvailableInTheRewindFeature);
                        Bundle bundle = new Bundle();
                        int currentYear = GhinDateHelper.getCurrentYear();
                        int lastYear = GhinDateHelper.getLastYear();
                        switch (selectedPosition + shift) {
                            case 0:
                                bundle.putString("Filter", "Recent_Scores");
                                firebaseAnalytics.logEvent(getString(R.string.event_stats_filter), bundle);
                                // Case 0 exists only for active golfers: for inactive golfers
                                // shift is 1, so position 0 maps to case 1.
                                getRecentAndRevisionScores();
                                break;
                            case 1:
                                bundle.putString("Filter", "Current_Year_Scores");
                                firebaseAnalytics.logEvent(getString(R.string.event_stats_filter), bundle);
                                getScoresAndStats("this_year", Calendar.getInstance().get(Calendar.YEAR) + "_scores");
                                if (currentYear == maxYearAvailableInTheRewindFeatureNoChar && mCurrentGolfer.isActive() && !mCurrentGolfer.getHiDisplay().equals("WD") && !mCurrentGolfer.getHiDisplay().equals("NH") && !mCurrentGolfer.isTrial()) {
                                    thirdTitle.setText(Html.fromHtml("<u><font color=\"#039BE6\">" + maxYearAvailableInTheRewindFeatureNoChar + " GHIN Rewind</u>"));
                                    thirdTitle.setOnClickListener(GhinStatsActivity.this::setupRewindIntent);
                                    thirdTitle.setVisibility(View.VISIBLE);
                                    thirdPickerArea.setVisibility(View.VISIBLE);
                                }
                                break;
                            case 2:
                                bundle.putString("Filter", "Past_Year_Scores");
                                firebaseAnalytics.logEvent(getString(R.string.event_stats_filter), bundle);
                                if (lastYear == maxYearAvailableInTheRewindFeatureNoChar && mCurrentGolfer.isActive() && !mCurrentGolfer.getHiDisplay().equals("WD")  && !mCurrentGolfer.getHiDisplay().equals("NH") && !mCurrentGolfer.isTrial()) {
                                    thirdTitle.setText(Html.fromHtml("<u><font color=\"#039BE6\">" + maxYearAvailableInTheRewindFeatureNoChar + " GHIN Rewind</u>"));
                                    thirdTitle.setOnClickListener(GhinStatsActivity.this::setupRewindIntent);
                                    thirdTitle.setVisibility(View.VISIBLE);
                                    thirdPickerArea.setVisibility(View.VISIBLE);
                                }
                                getScoresAndStats("last_year", (Calendar.getInstance().get(Calendar.YEAR) - 1) + "_scores");
                                break;
                            // The second picker is made visible before getScoresAndStats runs,
                            // because showScores builds courseTees only when that picker is
                            // visible. The third title was hidden above and stays hidden until a
                            // specific course/tee with stat rounds is chosen.
                            case 3:
                                bundle.putString("Filter", "Scores_by_Course_Tee");
                                firebaseAnalytics.logEvent(getString(R.string.event_stats_filter), bundle);
                                courseTees = new ArrayList<>();
                                selectedPosition2 = 0;
                                secondTitle.setText("All courses");
                                thirdTitle.setText(Html.fromHtml("<u><font color=\"#039BE6\">View Average Score Per Hole</u>"));
                                thirdTitle.setOnClickListener(GhinStatsActivity.this::viewAverageScorePerHole);
                                secondPickerArea.setVisibility(View.VISIBLE);
                                thirdPickerArea.setVisibility(View.VISIBLE);
                                // The course/tee list uses a 24-month window.
                                getScoresAndStats("past24m", "scores_by_course_or_tee");
                                break;
                            case 4:
                                bundle.putString("Filter", "Past_12_Month_Scores");
                                firebaseAnalytics.logEvent(getString(R.string.event_stats_filter), bundle);
                                getScoresAndStats("past12m", "past_12month_scores");
                                break;
                            case 5:
                                bundle.putString("Filter", "Tournament_Scores");
                                firebaseAnalytics.logEvent(getString(R.string.event_stats_filter), bundle);
                                getTournamentScores();
                                break;
                            default:
                                // offset − selectedYear + counter simplifies to 2 + counter, so
                                // list position 6 asks for scores from two years back, position 7
                                // from three years back, and so on down to the oldest year
                                // addCategories listed. The loop bound gives exactly one counter
                                // per such year.
                                int offset = currentYear - 2022;
                                int selectedYear = currentYear - 2024;
                                for (int counter = 0; counter <= selectedYear; counter++)
                                    if (selectedPosition + shift == 6 + counter) {
                                        offset = offset - selectedYear + counter;
                                        // The word form of offset goes into the analytics label,
                                        // for example "Three_Years_Ago_Scores". Offsets above nine
                                        // get an empty word from getEnglishWordFromNumber.
                                        String numberBasedAmount = getEnglishWordFromNumber(offset);
                                        bundle.putString("Filter", numberBasedAmount + "_Years_Ago_Scores");
                                        firebaseAnalytics.logEvent(getString(R.string.event_stats_filter), bundle);
                                        getScoresAndStats((offset) + "_years_ago", currentYear - offset + "_scores");
                                    }
                                break;
                        }
                    }
                });

            }
        };
        title.setOnClickListener(showFilters);
        dropdownArrow.setOnClickListener(showFilters);

    }

    /**
     * Asks for draft scores and shows the banner only when at least one exists. An empty list or a
     * failure leaves the banner as the layout defines it.
     */
    private void setupSavedRoundBanner() { // show only when saved rounds
        ApiCallsHelper.Companion.callGetDraftScores(new GhinCallback() {
            @Override
            public void onSuccess(Object data) {
                ArrayList<?> simpleSavedScores = (ArrayList<?>) data;
                if (simpleSavedScores.size() <= 0) {
                    return;
                }

                TextView savedRoundTxt = findViewById(R.id.saved_round_text);

                if (simpleSavedScores.size() == 1) {
                    // The banner text is chosen as a plural resource from the draft count.
                    savedRoundTxt.setText(getResources().getQuantityText(R.plurals.saved_round, 1));
                } else {
                    savedRoundTxt.setText(getResources().getQuantityText(R.plurals.saved_round, simpleSavedScores.size()));
                }
                savedRoundTxt.setTypeface(nationalRegular);

                savedRoundBanner.setVisibility(View.VISIBLE);
                savedRoundBanner.setBackgroundColor(Color.argb(70, Color.red(brandColor), Color.green(brandColor), Color.blue(brandColor)));

                // The stats summary is re-anchored below the now-visible banner by adding a rule
                // to its existing layout params.
                RelativeLayout.LayoutParams paramStats = (RelativeLayout.LayoutParams) statsSummaryArea.getLayoutParams();
                paramStats.addRule(RelativeLayout.BELOW, R.id.saved_round_banner);

                Typeface iconFont = Typeface.createFromAsset(getAssets(), "fonts/fontawesomepro.otf");
                TextView arrow = findViewById(R.id.right_arrow);
                arrow.setTypeface(iconFont);
                arrow.setText(R.string.next_unicode);
                arrow.setTextColor(brandColor);

                // Tapping the banner opens the saved rounds screen.
                savedRoundBanner.setOnClickListener(v -> {
                    Intent i = new Intent(GhinStatsActivity.this, GhinSavedRoundsActivity.class);
                    startGhinActivity(i);
                });

            }

            @Override
            public void onFailure(String errorMessage) {

            }
        });
    }

    /**
     * Requests the year-end summary for the hard-coded rewind year and opens the rewind screen
     * only if that request succeeds. The returned data is not passed on; the screen gets the GHIN
     * number and first name instead. A failure shows the error in an OK dialog.
     */
    public void setupRewindIntent(View view) {
        final String maxYearAvailableInTheRewindFeature = "2025";
        GolferMethods.getYearEndSummaries(mGhinNumber, maxYearAvailableInTheRewindFeature, new GhinCallback() {
            @Override
            public void onSuccess(Object data) {
                Intent intent = new Intent(GhinStatsActivity.this, GhinRewindActivity.class);
                intent.putExtra("com.lanrivel.ghin_number", mGhinNumber);
                intent.putExtra("golfer_name", mCurrentGolfer.getFirstName());
                startGhinActivity(intent);
            }

            @Override
            public void onFailure(String errorMessage) {
                new AlertDialog.Builder(GhinStatsActivity.this)
                        .setMessage(errorMessage)
                        .setPositiveButton("OK", (dialogInterface, i) -> {
                        })
                        .show();
            }
        });
    }


    /**
     * Opens the review screen in average-score mode for the selected course/tee. It fetches the
     * course, finds the tee whose CRP id matches, then fetches per-hole averages. Result index 0
     * is sent as scores and index 1 as the plus/minus-to-par map. Allocations, yards and pars come
     * from the tee and are trimmed for a 9-hole tee.
     */
    public void viewAverageScorePerHole(View view) {
        Intent intent = new Intent(GhinStatsActivity.this, GhinHbhWSRoundReviewActivity.class);
        // Reads courseTees at selectedPosition2 when tapped. The link is shown only after a
        // specific course/tee was chosen and its stats loaded.
        final CourseTee selectedCourseTee = courseTees.get(selectedPosition2);
        CourseMethods.getCourseDetails(selectedCourseTee.courseId, true, new GhinCallback() {
            @Override
            public void onSuccess(Object data) {
                Tee selectedTee = null;
                Course crs = (Course) data;
                ArrayList<Tee> teesList = crs.getTees();
                for (int i = 0; i < teesList.size(); i++) {
                    Tee tee = teesList.get(i);
                    if (tee.getCrpTeeId().equals(selectedCourseTee.teeId)) {
                        selectedTee = tee;
                        break;
                    }
                }

                final Tee finalSelectedTee = selectedTee;
                ScoreMethods.getAverageScorePerHole(mGhinNumber, selectedCourseTee.teeId, new GhinCallback() {
                    @Override
                    public void onSuccess(Object data) {
                        List<Object> result = (List<Object>) data;
                        intent.putExtra("view_average_score", true);
                        intent.putExtra("tee_type", String.valueOf(finalSelectedTee.getType()));
                        intent.putExtra("numberOfHoles", String.valueOf(finalSelectedTee.getHolesNumber()));
                        intent.putExtra("scores", (Serializable) result.get(0));
                        intent.putExtra("plus_minus_to_par_hash", (Serializable) result.get(1));
                        // For 9-hole tees the front-nine flag passed to prepareData is always true
                        // here, whatever the tee's type.
                        intent.putExtra("allocations", GhinHbhRoundSetupActivity.prepareData(TeeHelper.getAllocations(finalSelectedTee), true, finalSelectedTee.getHolesNumber() == 9, true, false));
                        intent.putExtra("yards", GhinHbhRoundSetupActivity.prepareData(TeeHelper.getYards(finalSelectedTee.getHoles()), true, finalSelectedTee.getHolesNumber() == 9, true, true));
                        intent.putExtra("pars", GhinHbhRoundSetupActivity.prepareData(TeeHelper.getPars(finalSelectedTee.getHoles()), true, finalSelectedTee.getHolesNumber() == 9, true, true));
                        startGhinActivity(intent);
                    }

                    @Override
                    public void onFailure(String errorMessage) {

                    }
                });
            }

            @Override
            public void onFailure(String errorMessage) {

            }
        });

    }

    /**
     * Builds the picker's category labels in the order the switch in setupPickerArea expects. For
     * an active golfer in year Y: "Recent & Revision Scores", "Y Scores", "Y-1 Scores",
     * course/tee, past 12 months, competition, then "Y-2 Scores" and older down to
     * minimumYearAvailable. If Y − 2 is already below that minimum, no older years are added.
     */
    private List<String> addCategories() {
        List<String> values = new ArrayList<>();
        int currentYear = GhinDateHelper.getCurrentYear();
        int minimumYearAvailable = 2022;
        if (mCurrentGolfer.isActive()) {
            values.add("Recent & Revision Scores");
        }

        values.add(currentYear + " Scores");
        values.add(currentYear - 1 + " Scores");
        values.add("Scores By Course/Tee");
        values.add("Past 12 Month Scores");
        values.add("Competition Scores");

        // Older years, newest first
        for (int year = currentYear - 2; year >= minimumYearAvailable; year--) {
            values.add(year + " Scores");
        }


        return values;
    }

    /**
     * Groups the chart and its paging arrows so the gesture and click handlers created in
     * computeBarChartRow can update them together.
     */
    private class BarChartHolder {
        BarChart barChart;
        TextView prev;
        TextView next;
        LinearLayout prevArea;
        LinearLayout nextArea;
    }

    /**
     * Loads the default view for active golfers. It fetches recent, deleted, revision and
     * uncombined 9-hole scores, then the matching stats, then calls showScores in recent/revision
     * mode. mostRecentScores is emptied first because showScores appends to it.
     */
    private void getRecentAndRevisionScores() {
        mostRecentScores = new ArrayList<>();

        mProgressDialog = ProgressDialog.show(GhinStatsActivity.this, null, getString(R.string.ghin_home_screen_loading), true, false);

        ScoreMethods.getRevRecentUncombinedScores(mGhinNumber, new GhinCallback() {
            @Override
            public void onSuccess(Object data) {
                ScoresListResult scores = (ScoresListResult) data;
                recentScores = (ArrayList<Score>) scores.getScoresList().get(0);
                deletedScores = (ArrayList<Score>) scores.getScoresList().get(1);
                revScores = (ArrayList<Score>) scores.getScoresList().get(2);
                scores9Uncombined = (ArrayList<Score>) scores.getScoresList().get(3);
                scoreHistoryStats = scores.getScoreHistoryStats();
                // The no-revision flag is computed here, once per load, and later forwarded with
                // every round summary opened from this screen.
                noRevisionScores = (revScores.size() == 0);
                ScoreMethods.getStats(mGhinNumber, "recent_and_revision_scores", new GhinCallback() {
                    @Override
                    public void onSuccess(Object data) {
                        statisticsModel = (StatisticsModel) data;
                        // The second flag is true when any uncombined 9-hole score came back.
                        // showScores receives it, but its recent/revision branch builds rows
                        // without it.
                        showScores(true, !scores9Uncombined.isEmpty());
                    }

                    @Override
                    public void onFailure(String errorMessage) {
                        GhinCustomDialogHelper.showErrorDialog(GhinStatsActivity.this, errorMessage, mProgressDialog);
                    }
                });
            }

            @Override
            public void onFailure(String errorMessage) {
                GhinCustomDialogHelper.showErrorDialog(GhinStatsActivity.this, errorMessage, mProgressDialog);
            }
        });
    }

    /**
     * Fetches scores for one course and tee over the given window and appends a row for each to
     * content. It then redraws the bar chart and summary from those scores. Callers clear content
     * and chartArea first. The progress dialog is dismissed in the course/tee stats callback, not
     * here.
     */
    private void getScoresForSelectedCourse(final LayoutInflater inflater, String selectedMonths, String selectedCourseId, String selectedTeeId) {
        ScoreMethods.getScoresForSelectedCourse(mGhinNumber, selectedCourseId, selectedTeeId, getDate(selectedMonths, "start"), getDate(selectedMonths, "stop"), new GhinCallback() {
            @Override
            public void onSuccess(Object data) {
                ScoresResult scoresData = (ScoresResult) data;
                filteredScores = scoresData.getScoresList();
                scoreHistoryStats = scoresData.getScoreHistoryStats();
                // Rows are built with both revision and uncombined flags off, so these rows show
                // no asterisk and no red tint.
                for (Score rowScore : filteredScores) {
                    View row = getRecentScoreItem(inflater.inflate((isTablet ? R.layout.item_ghin_stats_t : R.layout.item_ghin_stats), content, false), rowScore, false, false);
                    content.addView(row);
                }

                chartArea.removeAllViews();
                computeBarChartRow(filteredScores);
                setupStatsSummary(filteredScores, false);
            }

            @Override
            public void onFailure(String errorMessage) {
                GhinCustomDialogHelper.showErrorDialog(GhinStatsActivity.this, errorMessage, mProgressDialog);
            }
        });
    }

    /**
     * Shows a progress dialog, fetches scores between the start and stop dates of the given
     * period, then fetches stats for the given type, and calls showScores in list mode. Either
     * failure replaces the flow with an error dialog.
     */
    private void getScoresAndStats(String time, final String type) {
        mProgressDialog = ProgressDialog.show(GhinStatsActivity.this, null, getString(R.string.ghin_home_screen_loading), true, false);
        ScoreMethods.getScores(getDate(time, "start"), getDate(time, "stop"), mGhinNumber, new GhinCallback() {
            @Override
            public void onSuccess(Object data) {
                ScoresResult scoresData = (ScoresResult) data;
                mostRecentScores = scoresData.getScoresList();
                scoreHistoryStats = scoresData.getScoreHistoryStats();
                ScoreMethods.getStats(mGhinNumber, type, new GhinCallback() {
                    @Override
                    public void onSuccess(Object data) {
                        statisticsModel = (StatisticsModel) data;
                        showScores(false, false);
                    }

                    @Override
                    public void onFailure(String errorMessage) {
                        GhinCustomDialogHelper.showErrorDialog(GhinStatsActivity.this, errorMessage, mProgressDialog);
                    }
                });
            }

            @Override
            public void onFailure(String errorMessage) {
                GhinCustomDialogHelper.showErrorDialog(GhinStatsActivity.this, errorMessage, mProgressDialog);
            }
        });
    }

    /**
     * Same flow as getScoresAndStats, but it uses the tournament score endpoint over a 24-month
     * window and the "competition_scores" stats type.
     */
    private void getTournamentScores() {
        mProgressDialog = ProgressDialog.show(GhinStatsActivity.this, null, getString(R.string.ghin_home_screen_loading), true, false);
        ScoreMethods.getTournamentScores(getDate("past24m", "start"), getDate("past24m", "stop"), mGhinNumber, new GhinCallback() {

            @Override
            public void onSuccess(Object data) {
                ScoresResult scoresData = (ScoresResult) data;
                mostRecentScores = scoresData.getScoresList();
                scoreHistoryStats = scoresData.getScoreHistoryStats();
                ScoreMethods.getStats(mGhinNumber, "competition_scores", new GhinCallback() {
                    @Override
                    public void onSuccess(Object data) {
                        statisticsModel = (StatisticsModel) data;
                        showScores(false, false);
                    }

                    @Override
                    public void onFailure(String errorMessage) {
                        GhinCustomDialogHelper.showErrorDialog(GhinStatsActivity.this, errorMessage, mProgressDialog);
                    }
                });
            }

            @Override
            public void onFailure(String errorMessage) {
                GhinCustomDialogHelper.showErrorDialog(GhinStatsActivity.this, errorMessage, mProgressDialog);
            }
        });
    }

    /**
     * Short form that formats as year-month-day.
     */
    protected static String getDate(String timePeriod, String tag) {
        return getDate(timePeriod, tag, false);
    }

    /**
     * Returns a start or stop date string for a period name: any tag other than "start" gives the
     * stop date. Month and day are zero-padded, with the month adjusted because Calendar months
     * count from 0. For a single-digit month like 3 and day 7, "past12m" gives start "(Y-1)-03-07"
     * and stop "Y-03-07". Year-count periods read the first character: "3_years_ago" covers Y-3
     * from January 1 to December 31.
     */
    protected static String getDate(String timePeriod, String tag, boolean mmddyyyy) {
        String date;
        String month;
        String day;
        Calendar cal = Calendar.getInstance();
        int currentDay = cal.get(Calendar.DAY_OF_MONTH);
        // Calendar.MONTH is zero-based, so 1 is added before padding.
        int currentMonth = cal.get(Calendar.MONTH) + 1;
        int currentYear = cal.get(Calendar.YEAR);
        switch (timePeriod) {
            case "current_date":
                month = currentMonth < 10 ? "0" + currentMonth : String.valueOf(currentMonth);
                day = currentDay < 10 ? "0" + currentDay : String.valueOf(currentDay);

                date = (currentYear - 1) + "-" + month + "-" + day;
                break;
            case "this_year":
                if (tag.equals("start")) {
                    date = currentYear + "-01-01";
                } else {
                    // Only the "this_year" stop date honours the mmddyyyy flag, producing
                    // month-day-year. Every other branch returns year-month-day.
                    if (mmddyyyy) {
                        month = currentMonth < 10 ? "0" + currentMonth : String.valueOf(currentMonth);
                        day = currentDay < 10 ? "0" + currentDay : String.valueOf(currentDay);

                        date = month + "-" + day + "-" + currentYear;
                    } else {
                        month = currentMonth < 10 ? "0" + currentMonth : String.valueOf(currentMonth);
                        day = currentDay < 10 ? "0" + currentDay : String.valueOf(currentDay);

                        date = currentYear + "-" + month + "-" + day;
                    }
                }
                break;
            case "past12m":
                month = currentMonth < 10 ? "0" + currentMonth : String.valueOf(currentMonth);
                day = currentDay < 10 ? "0" + currentDay : String.valueOf(currentDay);

                if (tag.equals("start")) {
                    date = (currentYear - 1) + "-" + month + "-" + day;
                } else
                    date = currentYear + "-" + month + "-" + day;

                break;
            case "past24m":
                month = currentMonth < 10 ? "0" + currentMonth : String.valueOf(currentMonth);
                day = currentDay < 10 ? "0" + currentDay : String.valueOf(currentDay);

                if (tag.equals("start")) {
                    date = (currentYear - 2) + "-" + month + "-" + day;
                } else
                    date = currentYear + "-" + month + "-" + day;
                break;
            case "last_year":
                if (tag.equals("start"))
                    date = (currentYear - 1) + "-01-01";
                else
                    date = (currentYear - 1) + "-12-31";
                break;
            default:
                // The leading character is parsed as the number of years back. A non-digit, or any
                // other failure, yields an empty string.
                try {
                    int numberOfYearsBack = Integer.parseInt(timePeriod.substring(0, 1));
                    if (tag.equals("start"))
                        date = (currentYear - numberOfYearsBack) + "-01-01";
                    else
                        date = (currentYear - numberOfYearsBack) + "-12-31";
                } catch (Exception e) {
                    date = "";
                }
                break;
        }

        return date;
    }

    /**
     * Replaces the summary area's content with a view built by GhinStatsSummaryHelper from the
     * given scores and the last stored scoreHistoryStats. The flag asks for the course/tee title
     * variant.
     */
    private void setupStatsSummary(ArrayList<Score> scoresResultsList, boolean displayTitleSummaryForCourseTee) {
        View statsSummary = GhinStatsSummaryHelper.getStatsSummaryView(scoresResultsList, scoreHistoryStats, displayTitleSummaryForCourseTee, getApplicationContext(), statsSummaryArea);
        statsSummaryArea.removeAllViews();
        statsSummaryArea.addView(statsSummary);
    }

    /**
     * Wires the two segment tabs. Segment 0 shows the score list or chart, whichever
     * chartModeActive says, along with the labels and summary. Segment 1 hides those and rebuilds
     * the scoring pie and advanced stats from scratch on every tap. Loaders click segmentStats to
     * refresh the stats after new data arrives.
     */
    private void setupSegment() {
        final RelativeLayout segment0 = findViewById(R.id.segment_sh);
        segmentStats = findViewById(R.id.segment_st);
        final TextView segment0_txt = findViewById(R.id.segment_sh_txt);
        final TextView segment1_txt = findViewById(R.id.segment_st_txt);
        segment0_txt.setTypeface(nationalRegular);
        segment1_txt.setTypeface(nationalRegular);

        // One white drawable with a 2-pixel brand-colour stroke is shared as the inactive segment
        // background for both tabs.
        shape = new GradientDrawable();
        shape.setColor(Color.WHITE);
        shape.setStroke(2, brandColor);

        SegmentHelper.setActiveSegment(segment0, segment0_txt);
        SegmentHelper.setInactiveSegment(segmentStats, segment1_txt, shape);

        // Click sounds are turned off on both tabs, which also mutes the programmatic performClick
        // calls made after each load.
        segment0.setSoundEffectsEnabled(false);
        segment0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("Stats_Tab", "Score_History");
                firebaseAnalytics.logEvent(getString(R.string.event_stats_tabbing), bundle);

                currentStatsSegment = 0;
                SegmentHelper.setActiveSegment(segment0, segment0_txt);
                SegmentHelper.setInactiveSegment(segmentStats, segment1_txt, shape);
                scrollStats.setVisibility(View.INVISIBLE);
                scoreLabelsArea.setVisibility(View.VISIBLE);
                statsSummaryArea.setVisibility(View.VISIBLE);
                if (chartModeActive)
                    chartArea.setVisibility(View.VISIBLE);
                else scroll.setVisibility(View.VISIBLE);
            }
        });

        segmentStats.setSoundEffectsEnabled(false);
        segmentStats.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                Bundle bundle = new Bundle();
                bundle.putString("Stats_Tab", "Stats");
                firebaseAnalytics.logEvent(getString(R.string.event_stats_tabbing), bundle);

                // Open row and page tooltips are closed before the score list is hidden, so none
                // stay floating over the stats view.
                dismissTooltipBuilders();

                currentStatsSegment = 1;
                SegmentHelper.setActiveSegment(segmentStats, segment1_txt);
                SegmentHelper.setInactiveSegment(segment0, segment0_txt, shape);
                scrollStats.setVisibility(View.VISIBLE);
                scoreLabelsArea.setVisibility(View.GONE);
                statsSummaryArea.setVisibility(View.GONE);

                if (chartModeActive)
                    chartArea.setVisibility(View.INVISIBLE);
                else
                    scroll.setVisibility(View.INVISIBLE);

                // The stats content is cleared before rebuilding, so repeated taps do not stack
                // duplicate charts.
                contentStats.removeAllViews();
                computePieChartRow();
                computeAdvancedStats();

            }
        });
    }

    /**
     * Shows the chart toggle on the given divider row and wires it to the close button. Opening
     * the chart hides the score list, and closing it restores the list. chartModeActive records
     * which view is up so segment switches restore the right one.
     */
    private void setupChartButton(View row) {
        showChartBtn = row.findViewById(R.id.show_chart);
        exitShowChart = findViewById(R.id.exit_show_chart);
        showChartBtn.setVisibility(View.VISIBLE);
        showChartBtn.getBackground().setColorFilter(brandColor, PorterDuff.Mode.SRC_ATOP);

        Typeface iconFont = Typeface.createFromAsset(getAssets(), "fonts/fontawesomepro.otf");
        exitShowChart.setTypeface(iconFont);
        exitShowChart.setText(R.string.x_unicode);

        showChartBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismissTooltipBuilders();
                chartArea.setVisibility(View.VISIBLE);
                scroll.setVisibility(View.INVISIBLE);
                showChartBtn.setVisibility(View.INVISIBLE);
                exitShowChart.setVisibility(View.VISIBLE);
                chartModeActive = true;
            }
        });

        exitShowChart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                chartArea.setVisibility(View.INVISIBLE);
                scroll.setVisibility(View.VISIBLE);
                exitShowChart.setVisibility(View.INVISIBLE);
                showChartBtn.setVisibility(View.VISIBLE);
                chartModeActive = false;
            }
        });
    }

    /**
     * Inflates the bar chart for the given scores, replacing nothing itself: callers clear
     * chartArea before calling. Paging arrows move the view by 6 bars and are wired only when
     * there are more scores than fit: 8 on tablets, 6 on phones. After each move or drag, a 100 ms
     * delay lets the chart settle before the arrows are shown or hidden from the visible range.
     */
    private void computeBarChartRow(final ArrayList<Score> scores) {
        LayoutInflater inflater = LayoutInflater.from(getApplicationContext());
        View row = inflater.inflate((isTablet ? R.layout.item_ghin_recent_scores_chart_t : R.layout.item_ghin_recent_scores_chart), chartArea, false);
        final BarChartHolder holder = new BarChartHolder();
        holder.barChart = row.findViewById(R.id.chart);
        holder.barChart = GhinChartHelper.getMostRecentScoresChart(holder.barChart, scores, metrics, "stats", false);
        holder.barChart.setOnChartGestureListener(new OnChartGestureListener() {
            @Override
            public void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {

            }

            @Override
            public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
                // Only drags update the arrows. Other gestures leave them as they are.
                if (lastPerformedGesture.equals(ChartTouchListener.ChartGesture.DRAG)) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // next hides once the right edge reaches the last bar index (size −
                            // 1). prev hides once the left edge is at 0 or less.
                            if (holder.barChart.getHighestVisibleX() >= scores.size() - 1)
                                holder.next.setVisibility(View.GONE);
                            else
                                holder.next.setVisibility(View.VISIBLE);

                            if (holder.barChart.getLowestVisibleX() <= 0)
                                holder.prev.setVisibility(View.GONE);
                            else
                                holder.prev.setVisibility(View.VISIBLE);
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

        holder.next = row.findViewById(R.id.next);
        holder.prev = row.findViewById(R.id.prev);
        holder.nextArea = row.findViewById(R.id.next_area);
        holder.prevArea = row.findViewById(R.id.prev_area);
        Typeface iconFont = Typeface.createFromAsset(getAssets(), "fonts/fontawesomepro.otf");
        holder.prev.setTypeface(iconFont);
        holder.next.setTypeface(iconFont);
        holder.prev.setTextColor(brandColor);
        holder.next.setTextColor(brandColor);
        holder.prev.setText(getString(R.string.prev_unicode));
        holder.next.setText(getString(R.string.next_unicode));

        if (scores.size() > (isTablet ? 8 : 6)) {
            View.OnClickListener next = new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Moves the left edge 6 bars right. For example, a lowest visible x of 12
                    // moves the view to 18.
                    int position = ((int) holder.barChart.getLowestVisibleX()) + 6;
                    holder.barChart.moveViewToX(position);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (holder.barChart.getHighestVisibleX() >= scores.size() - 1)
                                holder.next.setVisibility(View.GONE);
                            else
                                holder.next.setVisibility(View.VISIBLE);

                            if (holder.barChart.getLowestVisibleX() <= 0)
                                holder.prev.setVisibility(View.GONE);
                            else
                                holder.prev.setVisibility(View.VISIBLE);
                        }
                    }, 100);
                }
            };

            View.OnClickListener prev = new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Moves the left edge 6 bars left. Negative targets are passed to moveViewToX
                    // unchanged.
                    int position = ((int) holder.barChart.getLowestVisibleX()) - 6;
                    holder.barChart.moveViewToX(position);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (holder.barChart.getHighestVisibleX() >= scores.size() - 1)
                                holder.next.setVisibility(View.GONE);
                            else
                                holder.next.setVisibility(View.VISIBLE);

                            if (holder.barChart.getLowestVisibleX() <= 0)
                                holder.prev.setVisibility(View.GONE);
                            else
                                holder.prev.setVisibility(View.VISIBLE);
                        }
                    }, 100);

                }
            };

            holder.prevArea.setOnClickListener(prev);
            holder.prev.setOnClickListener(prev);
            holder.nextArea.setOnClickListener(next);
            holder.next.setOnClickListener(next);
        } else {
            // With too few scores to page, both arrows and their tap areas are hidden.
            holder.prevArea.setVisibility(View.INVISIBLE);
            holder.prev.setVisibility(View.INVISIBLE);
            holder.nextArea.setVisibility(View.INVISIBLE);
            holder.next.setVisibility(View.INVISIBLE);
        }
        // next starts hidden whatever the score count. Only a drag or an arrow tap can show it
        // again, through the delayed visibility checks above.
        holder.next.setVisibility(View.INVISIBLE);
        chartArea.addView(row);
    }

    /**
     * Builds the scoring summary pie and appends it to the stats content. With no rounds with
     * stats, it draws fixed sample values at 0.3 alpha under a "No Rounds" overlay. Otherwise it
     * fills par-3/4/5 averages and the par-or-better figure. Legend swatches get colours from the
     * same values so they match the slices.
     */
    private void computePieChartRow() {
        LayoutInflater inflater = LayoutInflater.from(getApplicationContext());
        View row = inflater.inflate((isTablet ? R.layout.item_ghin_stats_pie_chart_t : R.layout.item_ghin_stats_pie_chart), content, false);

        final PieChartHolder holder = new PieChartHolder();
        holder.scoringSummaryTxt = row.findViewById(R.id.scoring_summary_txt);
        holder.scoringSummaryTxt.setTypeface(nationalRegular);
        holder.scoringSummaryTxt.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

        holder.root = row.findViewById(R.id.root);
        holder.root.setBackgroundColor(Color.WHITE);

        holder.numberOfRounds = row.findViewById(R.id.number_of_rounds_txt);
        holder.numberOfRounds.setTypeface(nationalRegular);
        holder.numberOfRounds.setVisibility(View.VISIBLE);

        holder.pieChart = row.findViewById(R.id.pie_chart);
        holder.birdiesOrBetterColor = row.findViewById(R.id.birdies_or_better_color);
        holder.bogeysColor = row.findViewById(R.id.bogeys_color);
        holder.parsColor = row.findViewById(R.id.pars_color);
        holder.dBogeysColor = row.findViewById(R.id.d_bogeys_color);
        holder.tBogeysColor = row.findViewById(R.id.t_bogeys_color);
        holder.birdieOrBetterTxt = row.findViewById(R.id.birdie_or_better_txt);
        holder.bogeysTxt = row.findViewById(R.id.bogeys_txt);
        holder.parsTxt = row.findViewById(R.id.pars_txt);
        holder.dBogeysTxt = row.findViewById(R.id.d_bogeys_txt);
        holder.tBogeysTxt = row.findViewById(R.id.t_bogeys_txt);

        holder.par3sArea = row.findViewById(R.id.par3s_area);
        holder.par4sArea = row.findViewById(R.id.par4s_area);
        holder.par5sArea = row.findViewById(R.id.par5s_area);

        holder.par3sTxt = row.findViewById(R.id.par3s_txt);
        holder.par4sTxt = row.findViewById(R.id.par4s_txt);
        holder.par5sTxt = row.findViewById(R.id.par5s_txt);

        holder.par3sValue = row.findViewById(R.id.par3s_value);
        holder.par4sValue = row.findViewById(R.id.par4s_value);
        holder.par5sValue = row.findViewById(R.id.par5s_value);

        holder.percentLayout = row.findViewById(R.id.percent_layout);
        holder.percentValue = row.findViewById(R.id.percent_value);
        holder.percentTxt1 = row.findViewById(R.id.percent_txt_1);
        holder.percentTxt2 = row.findViewById(R.id.percent_txt_2);
        holder.percentTxt1.setTypeface(nationalRegular);
        holder.percentTxt2.setTypeface(nationalRegular);

        holder.par3sTxt.setTypeface(nationalRegular);
        holder.par4sTxt.setTypeface(nationalRegular);
        holder.par5sTxt.setTypeface(nationalRegular);
        holder.par3sValue.setTypeface(interRegular);
        holder.par4sValue.setTypeface(interRegular);
        holder.par5sValue.setTypeface(interRegular);
        holder.par3sTxt.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        holder.par4sTxt.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        holder.par5sTxt.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        holder.par3sValue.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        holder.par4sValue.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        holder.par5sValue.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);

        // The pie is given a minimum of half the screen width and a quarter of its height.
        holder.pieChart.setMinimumWidth(metrics.widthPixels / 2);
        holder.pieChart.setMinimumHeight(metrics.heightPixels / 4);
        noRounds = false;
        holder.numberOfRounds.setText(statisticsModel.getNoOfRoundsWithStats());

        int[] values;
        if (statisticsModel.getNoOfRoundsWithStatsInt() == 0) {
            noRounds = true;
            holder.scoringSummaryTxt.setVisibility(View.INVISIBLE);
            holder.numberOfRounds.setVisibility(View.GONE);
            holder.root.bringToFront();
            holder.root.setAlpha(0.3f);
            LayoutInflater inflater2 = LayoutInflater.from(getApplicationContext());
            View newView = inflater2.inflate((isTablet ? R.layout.item_ghin_stats_no_rounds : R.layout.item_ghin_stats_no_rounds), content, false);
            newView.setAlpha(0.3f);
            TextView scoreLineTxt = newView.findViewById(R.id.title);
            scoreLineTxt.setText("Scoring Summary - No Rounds");
            // Fixed sample values so the faded chart still has slices to show. The overlay is
            // added to contentStats before the row, so it appears above it.
            values = new int[]{44, 22, 17, 6, 11};
            contentStats.addView(newView);
        } else {
            holder.par3sValue.setText(statisticsModel.getPar3s());
            holder.par4sValue.setText(statisticsModel.getPar4s());
            holder.par5sValue.setText(statisticsModel.getPar5s());
            holder.par3sArea.setContentDescription("Par 3s is " + statisticsModel.getPar3s());
            holder.par4sArea.setContentDescription("Par 4s is " + statisticsModel.getPar4s());
            holder.par5sArea.setContentDescription("Par 5s is " + statisticsModel.getPar5s());

            // Par or better is the sum of the birdies-or-better and pars figures, so 8 and 40 show
            // "48" and are spoken as "48% PAR OR BETTER".
            String parsValue = String.valueOf(statisticsModel.getBirdiesOrBetterInt() + statisticsModel.getParsInt());
            holder.percentValue.setText(parsValue);
            holder.percentLayout.setContentDescription(parsValue + "% PAR OR BETTER");

            values = new int[]{statisticsModel.getBirdiesOrBetterInt(), statisticsModel.getParsInt(), statisticsModel.getBogeysInt(), statisticsModel.getDoubleBogeysInt(), statisticsModel.getTripleBogeysInt()};
        }
        // Colours are computed from the values twice: once for the slices and once, with the
        // legend flag, for the five swatches. Legend index 0 through 4 map to birdies or better,
        // pars, bogeys, doubles and triples.
        ArrayList<Integer> colors = ColorUtil.getColors(brandColor, values, false);
        holder.pieChart = GhinChartHelper.getHbhWithoutStatsChart(holder.pieChart, values, getApplicationContext(), colors, 50);

        ArrayList<Integer> colorsLegend = ColorUtil.getColors(brandColor, values, true);
        for (int i = 0; i < colorsLegend.size(); i++) {
            switch (i) {
                case 0:
                    holder.birdiesOrBetterColor.setBackgroundColor(colorsLegend.get(i));
                    holder.birdieOrBetterTxt.setTypeface(nationalRegular);
                    break;
                case 1:
                    holder.parsColor.setBackgroundColor(colorsLegend.get(i));
                    holder.parsTxt.setTypeface(nationalRegular);
                    break;
                case 2:
                    holder.bogeysColor.setBackgroundColor(colorsLegend.get(i));
                    holder.bogeysTxt.setTypeface(nationalRegular);
                    break;
                case 3:
                    holder.dBogeysColor.setBackgroundColor(colorsLegend.get(i));
                    holder.dBogeysTxt.setTypeface(nationalRegular);
                    break;
                case 4:
                    holder.tBogeysColor.setBackgroundColor(colorsLegend.get(i));
                    holder.tBogeysTxt.setTypeface(nationalRegular);
                    break;
            }

        }

        contentStats.addView(row);
    }

    /**
     * Builds the putting pie plus driving, GIR, putts and up-and-down figures, and appends them to
     * the stats content. When no round has advanced stats, a "No Rounds" overlay is added first
     * and the row is faded to 0.3 alpha. The row views keep their layout text in that case.
     */
    private void computeAdvancedStats() {
        LayoutInflater inflater = LayoutInflater.from(getApplicationContext());
        View row = inflater.inflate((isTablet ? R.layout.item_ghin_advanced_stats_t : R.layout.item_ghin_advanced_stats), content, false);
        final AdvancedStatsHolder holder = new AdvancedStatsHolder();
        holder.root = row.findViewById(R.id.root);

        // The putts pie is filled first. It reads the same statisticsModel and its own views from
        // this row.
        computePuttsPieChart(holder, row);

        holder.numberOfRounds = row.findViewById(R.id.number_of_rounds_txt);
        holder.numberOfRounds.setTypeface(nationalRegular);
        holder.numberOfRounds.setVisibility(View.VISIBLE);

        holder.advancedStatsTxt = row.findViewById(R.id.advanced_stats_txt);
        holder.drivingAccuracyTxt = row.findViewById(R.id.driving_acc_txt);
        holder.missedLeftTxt = row.findViewById(R.id.missed_left_txt);
        holder.missedRightTxt = row.findViewById(R.id.missed_right_txt);
        holder.missedShortTxt = row.findViewById(R.id.missed_short_txt);
        holder.missedLongTxt = row.findViewById(R.id.missed_long_txt);
        holder.missedShortValue = row.findViewById(R.id.missed_short_value);
        holder.missedLongValue = row.findViewById(R.id.missed_long_value);
        holder.puttsTxt = row.findViewById(R.id.putts_txt);
        holder.puttsValue = row.findViewById(R.id.putts_value);
        holder.upDownsTxt = row.findViewById(R.id.up_downs_txt);
        holder.upDownsValue = row.findViewById(R.id.up_downs_value);
        holder.advStatsPlaceHolder = row.findViewById(R.id.adv_stats_place_holder);
        holder.backLayer = row.findViewById(R.id.back_layer);
        holder.missedLeftValue = row.findViewById(R.id.missed_left_value);
        holder.missedRightValue = row.findViewById(R.id.missed_right_value);
        holder.fairwayHitTxt = row.findViewById(R.id.fairway_hit_txt);
        holder.fairwayHitValue = row.findViewById(R.id.fairway_hit_value);
        holder.leftArrow = row.findViewById(R.id.arrow_left);
        holder.rightArrow = row.findViewById(R.id.arrow_right);
        holder.gir = row.findViewById(R.id.gir);
        holder.girValue = row.findViewById(R.id.gir_value);
        holder.girTxt = row.findViewById(R.id.gir_txt);
        holder.girLong = row.findViewById(R.id.gir_long);
        holder.girShort = row.findViewById(R.id.gir_short);
        holder.girLeft = row.findViewById(R.id.gir_left);
        holder.girRight = row.findViewById(R.id.gir_right);
        holder.girOther = row.findViewById(R.id.gir_other);
        holder.girInfo = row.findViewById(R.id.gir_other_info);
        holder.girLayout = row.findViewById(R.id.gir_layout);
        holder.missedOtherArea = row.findViewById(R.id.missed_other_area);
        holder.girLongTxt = row.findViewById(R.id.gir_long_txt);
        holder.girShortTxt = row.findViewById(R.id.gir_short_txt);
        holder.girLeftTxt = row.findViewById(R.id.gir_left_txt);
        holder.girRightTxt = row.findViewById(R.id.gir_right_txt);
        holder.girOtherTxt = row.findViewById(R.id.gir_other_txt);

        Typeface iconFont = Typeface.createFromAsset(getAssets(), "fonts/fontawesomepro.otf");
        holder.leftArrow.setTypeface(iconFont);
        holder.rightArrow.setTypeface(iconFont);
        holder.girInfo.setTypeface(iconFont);
        holder.leftArrow.setText(getString(R.string.arrow_left));
        holder.rightArrow.setText(getString(R.string.arrow_right));
        holder.girInfo.setText(getString(R.string.info_unicode));
        holder.girInfo.setTextColor(brandColor);
        holder.backLayer.setBackgroundColor(brandColor);
        holder.fairwayHitTxt.setTypeface(nationalRegular);
        holder.advancedStatsTxt.setTypeface(nationalRegular);
        holder.advancedStatsTxt.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        holder.drivingAccuracyTxt.setTypeface(nationalRegular);
        holder.girTxt.setTypeface(nationalRegular);
        holder.missedLeftTxt.setTypeface(nationalRegular);
        holder.missedRightTxt.setTypeface(nationalRegular);
        holder.missedShortTxt.setTypeface(nationalRegular);
        holder.missedLongTxt.setTypeface(nationalRegular);
        holder.puttsTxt.setTypeface(nationalRegular);
        holder.upDownsTxt.setTypeface(nationalRegular);
        holder.girLongTxt.setTypeface(nationalRegular);
        holder.girShortTxt.setTypeface(nationalRegular);
        holder.girLeftTxt.setTypeface(nationalRegular);
        holder.girRightTxt.setTypeface(nationalRegular);
        holder.girOtherTxt.setTypeface(nationalRegular);
        holder.girLayout.setBackgroundColor(brandColor);


        // Figures are filled only when at least one round has advanced stats.
        if (statisticsModel.getNoOfRoundsWithAdvStatsInt() != 0) {
            holder.puttsValue.setText(statisticsModel.getPutts());
            holder.upDownsValue.setText(statisticsModel.getUpAndDowns());
            holder.missedLeftValue.setText(statisticsModel.getMissedLeftFairway());
            holder.missedRightValue.setText(statisticsModel.getMissedRightFairway());
            holder.missedLongValue.setText(statisticsModel.getMissedLongFairway());
            holder.missedShortValue.setText(statisticsModel.getMissedShortFairway());
            holder.fairwayHitValue.setText(statisticsModel.getFairway());
            holder.girValue.setText(statisticsModel.getGir());
            holder.girRight.setText(statisticsModel.getMissedRightGIR());
            holder.girLeft.setText(statisticsModel.getMissedLeftGIR());
            holder.girLong.setText(statisticsModel.getMissedLongGIR());
            holder.girShort.setText(statisticsModel.getMissedShortGIR());

            // The "missed other" area is made visible and its info tooltip wired only when the
            // general missed-GIR text differs from "0% ", including the trailing space. Otherwise
            // the area stays as the layout sets it.
            if (!statisticsModel.getMissedGeneralGIR().equals("0% ")) {
                holder.missedOtherArea.setVisibility(View.VISIBLE);
                holder.girInfo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (tooltipBuilderGirOther == null) {
                            tooltipBuilderGirOther = new Tooltip.Builder(holder.girInfo)
                                    .setText("This percentage is based on Missed Greens in which no direction missed was indicated.")
                                    .setBackgroundColor(brandColor)
                                    .setTextColor(Color.WHITE)
                                    .setGravity(Gravity.TOP)
                                    .setOnClickListener(new OnClickListener() {
                                        @Override
                                        public void onClick(Tooltip tooltip) {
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

                // A value of "1% " hides the area again. Only larger values are written into it.
                if (statisticsModel.getMissedGeneralGIR().equals("0% ") || statisticsModel.getMissedGeneralGIR().equals("1% ")) {
                    holder.missedOtherArea.setVisibility(View.GONE);
                } else {
                    holder.girOther.setText(statisticsModel.getMissedGeneralGIR());
                }
            }


            holder.numberOfRounds.setText(statisticsModel.getNoOfRoundsWithAdvStats());
            // In the filled case only the row is added. In the empty case below, the overlay is
            // added before the row.
            contentStats.addView(row);
        } else {
            LayoutInflater inflater2 = LayoutInflater.from(getApplicationContext());
            View newView = inflater2.inflate((isTablet ? R.layout.item_ghin_stats_no_rounds : R.layout.item_ghin_stats_no_rounds), content, false);
            final TextView scoreLineTxt = newView.findViewById(R.id.title);
            newView.setAlpha(0.3f);
            scoreLineTxt.setText("Advanced Stats - No Rounds");
            holder.numberOfRounds.setVisibility(View.GONE);
            holder.advancedStatsTxt.setVisibility(View.INVISIBLE);
            holder.root.bringToFront();
            holder.root.setAlpha(0.3f);
            contentStats.addView(newView);
            contentStats.addView(row);
        }
    }

    /**
     * Fills the putting pie inside the advanced stats row. Slots 0, 1 and 3 carry the
     * one-putt-or-better, two-putt and three-putt-or-worse percents, and slots 2 and 4 are fixed
     * at 0. With no advanced-stat rounds it draws fixed sample values and sets noRounds.
     */
    private void computePuttsPieChart(AdvancedStatsHolder advHolder, View row) {
        advHolder.pieChartPuttsHolder = new PieChartPuttsHolder();
        advHolder.pieChartPuttsHolder.pieChartLayout = row.findViewById(R.id.putts_pie_chart);
        advHolder.pieChartPuttsHolder.puttingSummaryTxt = row.findViewById(R.id.putting_summary_txt);
        advHolder.pieChartPuttsHolder.puttingSummaryTxt.setTypeface(nationalRegular);
        advHolder.pieChartPuttsHolder.pieChart = row.findViewById(R.id.pie_chart);
        advHolder.pieChartPuttsHolder.puttOrBetterColor = row.findViewById(R.id.birdies_or_better_color);
        advHolder.pieChartPuttsHolder.puttColor = row.findViewById(R.id.bogeys_color);
        advHolder.pieChartPuttsHolder.puttOrWorseColor = row.findViewById(R.id.pars_color);
        advHolder.pieChartPuttsHolder.puttOrBetterTxt = row.findViewById(R.id.putt_or_better_txt);
        advHolder.pieChartPuttsHolder.puttTxt = row.findViewById(R.id.putt_txt);
        advHolder.pieChartPuttsHolder.puttOrWorseTxt = row.findViewById(R.id.putt_or_worse_txt);
        advHolder.pieChartPuttsHolder.percentValue = row.findViewById(R.id.percent_value);
        advHolder.pieChartPuttsHolder.percentTxt1 = row.findViewById(R.id.percent_txt_1);
        advHolder.pieChartPuttsHolder.percentTxt2 = row.findViewById(R.id.percent_txt_2);
        advHolder.pieChartPuttsHolder.percentTxt1.setTypeface(nationalRegular);
        advHolder.pieChartPuttsHolder.percentTxt2.setTypeface(nationalRegular);
        advHolder.pieChartPuttsHolder.pieChart.setMinimumWidth(metrics.widthPixels / 2);
        advHolder.pieChartPuttsHolder.pieChart.setMinimumHeight(metrics.heightPixels / 4);

        int[] values;
        if (statisticsModel.getNoOfRoundsWithAdvStatsInt() == 0) {
            noRounds = true;
            values = new int[]{11, 72, 0, 17, 0};
        } else {
            // The centre figure shows the two-putt-or-better percent, and only when there is data.
            advHolder.pieChartPuttsHolder.percentValue.setText(String.valueOf(statisticsModel.getTwoPuttOrBetterPercent()));
            values = new int[]{statisticsModel.getOnePuttOrBetterPercent(), statisticsModel.getTwoPuttPercent(),
                    0, statisticsModel.getThreePuttOrWorsePercent(), 0};
        }
        ArrayList<Integer> colors = ColorUtil.getColors(brandColor, values, false);
        GhinChartHelper.getHbhWithoutStatsChart(advHolder.pieChartPuttsHolder.pieChart, values, getApplicationContext(), colors, 50);

        ArrayList<Integer> colorsLegend = ColorUtil.getColors(brandColor, values, true);
        // Legend swatches are coloured only for indices 0, 1 and 3, the slots that can be
        // non-zero.
        for (int i = 0; i < colorsLegend.size(); i++) {
            switch (i) {
                case 0:
                    advHolder.pieChartPuttsHolder.puttOrBetterColor.setBackgroundColor(colorsLegend.get(i));
                    advHolder.pieChartPuttsHolder.puttOrBetterTxt.setTypeface(nationalRegular);
                    break;
                case 1:
                    advHolder.pieChartPuttsHolder.puttOrWorseColor.setBackgroundColor(colorsLegend.get(i));
                    advHolder.pieChartPuttsHolder.puttOrWorseTxt.setTypeface(nationalRegular);
                    break;
                case 3:
                    advHolder.pieChartPuttsHolder.puttColor.setBackgroundColor(colorsLegend.get(i));
                    advHolder.pieChartPuttsHolder.puttTxt.setTypeface(nationalRegular);
                    break;
            }

        }
    }

    /**
     * Short form with course/tee filtering turned off, which is how every caller in this class
     * reaches showScores.
     */
    private void showScores(boolean areRevRecentUncombinedScores, boolean hasUncombined9HoleScore) {
        showScores(areRevRecentUncombinedScores, hasUncombined9HoleScore, false);
    }

    /**
     * Rebuilds the score list, chart and summary from the loaded data and dismisses the progress
     * dialog. In list mode it adds one row per score and, while the course/tee picker is visible,
     * rebuilds courseTees and wires its dialog. In recent/revision mode it merges deleted scores
     * into recent ones, adds divider-headed sections, and scrolls to any position passed in the
     * intent.
     */
    private void showScores(boolean areRevRecentUncombinedScores, boolean hasUncombined9HoleScore, final boolean filterByCourseTeeEnabled) {
        selectedPosition2 = 0;
        filteredScores = null;
        content.removeAllViews();
        root.setVisibility(View.VISIBLE);
        LayoutInflater inflater = LayoutInflater.from(getApplicationContext());
        // List mode covers year, past-12-month, competition and course/tee loads.
        if (!areRevRecentUncombinedScores) {
            int size = mostRecentScores.size();
            if (filterByCourseTeeEnabled) {
                // With filtering on, at most 20 rows are drawn.
                size = Math.min(size, 20);
            }
            for (int i = 0; i < size; i++) {
                // A row that throws while being filled is skipped and logged, so one bad score
                // does not stop the rest of the list.
                try {
                    View row = getRecentScoreItem(inflater.inflate((isTablet ? R.layout.item_ghin_stats_t : R.layout.item_ghin_stats), content, false),
                            mostRecentScores.get(i), i == mostRecentScores.size() - 1 && hasUncombined9HoleScore, areRevRecentUncombinedScores);
                    content.addView(row);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // The scroll reset runs 100 ms later, after the new rows have been laid out.
            scroll.postDelayed(new Runnable() {
                @Override
                public void run() {
                    scroll.scrollTo(0, 0);
                    scroll.scrollBy(0, 0);
                }
            }, 100);

            chartArea.removeAllViews();
            computeBarChartRow(mostRecentScores);

            if (secondPickerArea.getVisibility() == View.VISIBLE) {
                try {
                    courseTees = new ArrayList<>();
                    HashMap<String, String> courseTeeNames = new HashMap<>();
                    // Scores played on or before the start of the 24-month window are left out of
                    // the course/tee list.
                    Date startDate = new SimpleDateFormat("yyyy-MM-dd").parse(getDate("past24m", "start"));
                    // Only the latest 20 scores are used to build the course/tee list
                    int lastIndex = mostRecentScores.size() >= 20 ? mostRecentScores.size() - 20 : 0;
                    // The loop walks from the end of the list back to lastIndex, covering at most
                    // the last 20 entries.
                    for (int i = mostRecentScores.size() - 1; i >= lastIndex; i--) {
                        Score rowScore = mostRecentScores.get(i);
                        // Each course id + tee id pair becomes one map key, so repeated rounds on
                        // the same tee collapse into one entry. The entry visited last, the one
                        // with the lower index, sets the stored names.
                        if (rowScore.getId() != null && GhinDateHelper.getDateObj(rowScore.getDatePlayed()).after(startDate)) {
                            String courseId = rowScore.getCourseId();
                            String teeId = rowScore.getCrpTeeId();
                            // Facility and course names that read "null" become empty. A course
                            // name equal to the facility name is dropped, so the second line holds
                            // only the tee name.
                            String facilityName = rowScore.getFacilityName().equals("null") ? "" : rowScore.getFacilityName();
                            String courseName;
                            if (!rowScore.getCourseName().equals("null") && !rowScore.getCourseName().equals(facilityName)) {
                                courseName = rowScore.getCourseName();
                            } else {
                                courseName = "";
                            }
                            String teeName = "";
                            if (!rowScore.getTeeName().equals("null")) {
                                teeName = courseName.equals("") ? rowScore.getTeeName() : " - " + rowScore.getTeeName();
                            }
                            // Names are joined with "/@/" and split apart again below. The ids are
                            // joined with a space, so they are split on a space.
                            courseTeeNames.put(courseId + " " + teeId, facilityName + "/@/" + courseName + teeName);
                        }
                    }

                    for (Map.Entry<String, String> entry : courseTeeNames.entrySet()) {
                        String[] ids = entry.getKey().split(" ");
                        String[] names = entry.getValue().split("/@/");
                        courseTees.add(new CourseTee(ids[0], ids[1], names[0], names[1], 0));
                    }

                    // Entries are sorted by their course-and-tee text. "All courses" is inserted
                    // at index 0 after sorting so it stays first.
                    Collections.sort(courseTees, new Comparator<CourseTee>() {
                        @Override
                        public int compare(CourseTee ct1, CourseTee ct2) {
                            return ct1.courseNameTeeName.compareTo(ct2.courseNameTeeName);
                        }
                    });
                    courseTees.add(0, new CourseTee("", "", "All courses", "", -1));
                } catch (Exception e) {
                    e.printStackTrace();
                }

                View.OnClickListener showCourseTees = new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        final SelectCourseTeeAdapter adapter = new SelectCourseTeeAdapter(getApplicationContext(), courseTees, selectedPosition2);
                        GhinCustomDialogHelper.showDialog(GhinStatsActivity.this, adapter, new GhinCustomDialogListener() {

                            @Override
                            public void onItemClicked(ListView listView, int position) {
                                selectedPosition2 = position;
                            }

                            @Override
                            public void onFinish() {
                                // A choice triggers a new progress dialog. The stats callback
                                // below dismisses it once the stats are back.
                                mProgressDialog = ProgressDialog.show(GhinStatsActivity.this, null, getString(R.string.ghin_home_screen_loading), true, false);
                                final CourseTee courseTee = courseTees.get(selectedPosition2);
                                filteredScores = new ArrayList<>();
                                secondTitle.setText(courseTee.facilityName + (!courseTee.courseNameTeeName.equals("") ? "\n" + courseTee.courseNameTeeName : ""));
                                content.removeAllViews();
                                chartArea.removeAllViews();
                                LayoutInflater courseInflater = LayoutInflater.from(getApplicationContext());
                                // "All courses" and entries with real ids fetch scores from the
                                // server. The local filter below handles only entries whose course
                                // or tee id reads "null".
                                if (courseTee.facilityName.equals("All courses")) {
                                    getScoresForSelectedCourse(courseInflater, "past24m", courseTee.courseId, courseTee.teeId);
                                } else if (!courseTee.courseId.equals("null") && !courseTee.teeId.equals("null")) {
                                    getScoresForSelectedCourse(courseInflater, "past24m", courseTee.courseId, courseTee.teeId);
                                } else {
                                    filteredScores.clear();
                                    for (Score rowScore : mostRecentScores) {
                                        String facilityName = rowScore.getFacilityName();
                                        String courseId = rowScore.getCourseId();
                                        String teeId = rowScore.getCrpTeeId();
                                        // Local filtering matches the course and tee ids exactly
                                        // and requires the entry's facility text to contain the
                                        // score's facility name.
                                        if (courseId.equals(courseTee.courseId) && teeId.equals(courseTee.teeId) && courseTee.facilityName.contains(facilityName)) {
                                            filteredScores.add(rowScore);
                                            View row = getRecentScoreItem(courseInflater.inflate((isTablet ? R.layout.item_ghin_stats_t : R.layout.item_ghin_stats), content, false), rowScore, false, false);
                                            content.addView(row);
                                        }
                                    }
                                    setupStatsSummary(filteredScores, true);
                                }

                                // Stats are fetched for the chosen course and tee regardless of
                                // which branch loaded the scores. The chart is then redrawn from
                                // filteredScores.
                                ScoreMethods.getStats(mGhinNumber, "scores_by_course_or_tee", courseTee.courseId, courseTee.teeId, new GhinCallback() {
                                    @Override
                                    public void onSuccess(Object data) {
                                        statisticsModel = (StatisticsModel) data;
                                        chartArea.removeAllViews();
                                        computeBarChartRow(filteredScores);
                                        if (currentStatsSegment == 1) {
                                            segmentStats.performClick();
                                        }
                                        // The average-per-hole link shows only for a specific
                                        // course (not "All courses", and not an id reading "null")
                                        // whose stats report at least one round with stats.
                                        if (!courseTee.courseId.equals("null") && !courseTee.facilityName.equals("All courses") && statisticsModel.getNoOfRoundsWithStatsInt() != 0) {
                                            thirdTitle.setVisibility(View.VISIBLE);
                                        } else {
                                            thirdTitle.setVisibility(View.GONE);
                                        }
                                        try {
                                            mProgressDialog.dismiss();
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }

                                    @Override
                                    public void onFailure(String errorMessage) {
                                        GhinCustomDialogHelper.showErrorDialog(GhinStatsActivity.this, errorMessage, mProgressDialog);
                                    }
                                });
                            }
                        });
                    }
                };
                secondTitle.setOnClickListener(showCourseTees);
                secondDropdown.setOnClickListener(showCourseTees);
            }
        } else {
            if (deletedScores.size() != 0) {
                // Deleted scores are shown among the recent ones. The list is re-sorted newest
                // first by comparing the played-date strings, and then the creation-date strings
                // for rounds played on the same day.
                recentScores.addAll(deletedScores);
                // Newest first; same day ordered by creation date
                Collections.sort(recentScores, (score1, score2) -> {
                    int compare = score2.getDatePlayed().compareTo(score1.getDatePlayed());
                    if (compare == 0) {
                        return score2.getDateCreated().compareTo(score1.getDateCreated());
                    }
                    return compare;
                });
            }
            // mostRecentScores ends up as recent (including deleted) followed by revision scores.
            // The chart and summary use this combined list.
            mostRecentScores.addAll(recentScores);
            mostRecentScores.addAll(revScores);

            if (recentScores.size() != 0) {
                View divider = inflater.inflate((isTablet ? R.layout.item_divider_t : R.layout.item_divider), content, false);
                ((TextView) divider.findViewById(R.id.title)).setText("RECENT SCORES");
                // Only the first divider shown gets the chart toggle. That is the recent one when
                // recent scores exist, otherwise the revision one.
                if (!isChartIconDisplayed) {
                    setupChartButton(divider);
                    isChartIconDisplayed = true;
                }
                content.addView(divider);
                for (int i = 0; i < recentScores.size(); i++) {
                    try {
                        View row = getRecentScoreItem(inflater.inflate((isTablet ? R.layout.item_ghin_stats_t : R.layout.item_ghin_stats), content, false),
                                recentScores.get(i), false, false, true, deletedScores.contains(recentScores.get(i)));
                        content.addView(row);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            if (revScores.size() != 0) {
                // The revision divider always uses the phone divider layout, unlike the recent
                // divider.
                View divider = inflater.inflate(R.layout.item_divider, content, false);
                ((TextView) divider.findViewById(R.id.title)).setText("REVISION SCORES");
                if (!isChartIconDisplayed) {
                    setupChartButton(divider);
                    isChartIconDisplayed = true;
                }
                content.addView(divider);
                for (int i = 0; i < revScores.size(); i++) {
                    try {
                        View row = getRecentScoreItem(inflater.inflate((isTablet ? R.layout.item_ghin_stats_t : R.layout.item_ghin_stats), content, false),
                                revScores.get(i), false, true);
                        content.addView(row);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            // The position extra is read from the intent that started this activity. It is used as
            // an index into content's children, counting dividers, which is how the row dropdown
            // computes the position it sends on.
            final int position = getIntent().getIntExtra("position", 0);
            if (position == 0) {
                scroll.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        scroll.scrollTo(0, 0);
                        scroll.scrollBy(0, 0);
                    }
                }, 100);
            } else {
                scroll.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        scroll.scrollTo(0, content.getChildAt(position).getTop());
                    }
                }, 100);
            }

            chartArea.removeAllViews();
            computeBarChartRow(mostRecentScores);
        }

        // If the stats tab was active when new data arrived, it is clicked again so the pie and
        // advanced stats reflect the new StatisticsModel.
        if (currentStatsSegment == 1) {
            segmentStats.performClick();
        }
        try {
            mProgressDialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The summary is built from mostRecentScores in both modes. In list mode that is the
        // fetched list, even when a course/tee filter later redraws it.
        setupStatsSummary(mostRecentScores, false);
    }

    /**
     * Closes every tooltip this screen can show. Each dismiss has its own try, so a null or
     * already-closed tooltip does not stop the others from closing. The fields keep their values.
     */
    private void dismissTooltipBuilders() {
        try {
            tooltipBuilderPcc.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            tooltipBuilderDiff.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            tooltipBuilderFacility.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            tooltipBuilderWhatIsPcc.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            tooltipBuilderLegend.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            tooltipBuilderEscInfo.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Gives the English word for 1 through 9, used in analytics filter labels. Every other number
     * yields an empty string.
     */
    private String getEnglishWordFromNumber(int number) {
        switch (number) {
            case 1:
                return "One";
            case 2:
                return "Two";
            case 3:
                return "Three";
            case 4:
                return "Four";
            case 5:
                return "Five";
            case 6:
                return "Six";
            case 7:
                return "Seven";
            case 8:
                return "Eight";
            case 9:
                return "Nine";
            default:
                return "";
        }
    }

    /**
     * Holds views for a 9/18-hole segment.
     */
    private class NumberOfHolesHolder {
        LinearLayout segment0;
        LinearLayout segment1;
        TextView txt9;
        TextView txt18;
        TextView txt9Holes;
        TextView txt18holes;
        TextView noOfHolesTxt;
        LinearLayout segment;
    }

    /**
     * Holds the views of the scoring summary row so computePieChartRow can fill them by name.
     */
    private class PieChartHolder {
        TextView scoringSummaryTxt;
        RelativeLayout root;
        TextView numberOfRounds;
        PieChart pieChart;
        LinearLayout birdiesOrBetterColor;
        LinearLayout bogeysColor;
        LinearLayout parsColor;
        LinearLayout dBogeysColor;
        LinearLayout tBogeysColor;
        TextView birdieOrBetterTxt;
        TextView bogeysTxt;
        TextView parsTxt;
        TextView dBogeysTxt;
        TextView tBogeysTxt;
        LinearLayout par3sArea;
        LinearLayout par4sArea;
        LinearLayout par5sArea;
        TextView par3sTxt;
        TextView par4sTxt;
        TextView par5sTxt;
        TextView par3sValue;
        TextView par4sValue;
        TextView par5sValue;
        LinearLayout percentLayout;
        TextView percentValue;
        TextView percentTxt1;
        TextView percentTxt2;
    }

    /**
     * Holds the views of the advanced stats row, including the nested putts pie holder that
     * computePuttsPieChart fills.
     */
    private class AdvancedStatsHolder {
        TextView numberOfRounds;
        TextView advancedStatsTxt;
        TextView drivingAccuracyTxt;
        TextView missedLeftTxt;
        TextView missedRightTxt;
        TextView missedShortTxt;
        TextView missedLongTxt;
        TextView missedShortValue;
        TextView missedLongValue;
        TextView puttsTxt;
        TextView puttsValue;
        TextView upDownsTxt;
        TextView upDownsValue;
        RelativeLayout advStatsPlaceHolder;
        RelativeLayout backLayer;
        RelativeLayout root;
        TextView missedLeftValue;
        TextView missedRightValue;
        TextView fairwayHitTxt;
        TextView fairwayHitValue;
        TextView leftArrow;
        TextView rightArrow;
        TextView gir;
        TextView girValue;
        TextView girTxt;
        TextView girLong;
        TextView girShort;
        TextView girLeft;
        TextView girRight;
        TextView girOther;
        TextView girInfo;
        RelativeLayout girLayout;
        RelativeLayout missedOtherArea;
        TextView girLongTxt;
        TextView girShortTxt;
        TextView girLeftTxt;
        TextView girRightTxt;
        TextView girOtherTxt;
        PieChartPuttsHolder pieChartPuttsHolder;
    }

    /**
     * Holds the putting pie views. Some of them are looked up by ids shared with the scoring pie
     * layout.
     */
    private class PieChartPuttsHolder {
        TextView puttingSummaryTxt;
        PieChart pieChart;
        RelativeLayout pieChartLayout;
        LinearLayout puttOrBetterColor;
        LinearLayout puttColor;
        LinearLayout puttOrWorseColor;
        TextView puttOrBetterTxt;
        TextView puttTxt;
        TextView puttOrWorseTxt;
        TextView percentValue;
        TextView percentTxt1;
        TextView percentTxt2;
    }

    /**
     * One choice in the course/tee picker: ids used for fetching, plus the two display lines.
     * position is -1 for the "All courses" entry and 0 for the others.
     */
    private class CourseTee {
        String courseId;
        String teeId;
        String facilityName;
        String courseNameTeeName;
        Integer position;

        public CourseTee(String courseId, String teeId, String facilityName, String courseNameTeeName, Integer position) {
            this.courseId = courseId;
            this.teeId = teeId;
            this.facilityName = facilityName;
            this.courseNameTeeName = courseNameTeeName;
            this.position = position;
        }
    }

    /**
     * Adapter for the course/tee dialog. Rows hide empty name lines and highlight the selected
     * index in brand colour.
     */
    private class SelectCourseTeeAdapter extends BaseAdapter {
        private Context ctx;
        private List<CourseTee> mCourseTees;
        private int mSelectedPosition;

        SelectCourseTeeAdapter(Context ctx, List<CourseTee> facilityNames, int selectedPosition) {
            this.ctx = ctx;
            this.mCourseTees = facilityNames;
            this.mSelectedPosition = selectedPosition;
        }

        public int getCount() {
            return mCourseTees.size();
        }

        public Object getItem(int i) {
            return mCourseTees.get(i);
        }

        public long getItemId(int i) {
            return i;
        }

        /**
         * A new row is inflated on every call, so a highlighted row is never reused for another
         * index.
         */
        public View getView(int i, View view, ViewGroup parent) {
            View row = view;
            row = ((LayoutInflater) ctx.getSystemService(LAYOUT_INFLATER_SERVICE)).inflate(R.layout.item_select_course_tee, parent, false);
            TextView clubNameTxt = row.findViewById(R.id.club_name);
            TextView teeNameTxt = row.findViewById(R.id.tee_name);
            RelativeLayout root = row.findViewById(R.id.root);

            // Reads the activity's courseTees field, the same list showScores passes in as
            // mCourseTees.
            CourseTee values = courseTees.get(i);
            if (values.facilityName.equals(""))
                clubNameTxt.setVisibility(View.GONE);
            else
                clubNameTxt.setText(courseTees.get(i).facilityName);

            if (values.courseNameTeeName.equals(""))
                teeNameTxt.setVisibility(View.GONE);
            else
                teeNameTxt.setText(courseTees.get(i).courseNameTeeName);

            if (mSelectedPosition == i) {
                root.setBackgroundColor(brandColor);
                clubNameTxt.setTextColor(Color.WHITE);
                teeNameTxt.setTextColor(Color.WHITE);
            }

            return row;
        }
    }

    /**
     * Wraps one category label for SelectFilterAdapter's item list.
     */
    private class TitleRow {
        private String titleName;

        public TitleRow(String titleName) {
            this.titleName = titleName;
        }

        public String getTitleName() {
            return titleName;
        }
    }

    /**
     * Adapter for the category dialog. It wraps each label in a TitleRow for getItem and
     * highlights the selected index in brand colour.
     */
    private class SelectFilterAdapter extends BaseAdapter {
        private Context ctx;
        private List<String> mTitles;
        private int mSelectedPosition;

        private List<TitleRow> titleRows = new ArrayList<>();

        SelectFilterAdapter(Context ctx, List<String> facilityNames, int selectedPosition) {
            this.ctx = ctx;
            this.mTitles = facilityNames;
            this.mSelectedPosition = selectedPosition;

            // One TitleRow per label, so getCount equals the size of the label list that getView
            // reads from.
            for (int i = 0; i < facilityNames.size(); i++) {
                titleRows.add(new TitleRow(facilityNames.get(i)));
            }
        }

        public int getCount() {
            return titleRows.size();
        }

        public Object getItem(int i) {
            return titleRows.get(i);
        }

        public long getItemId(int i) {
            return i;
        }

        public View getView(int i, View view, ViewGroup parent) {
            View row = view;
            // A fresh row is inflated on every call. Only the selected index gets the coloured
            // background and white text.
            row = ((LayoutInflater) ctx.getSystemService(LAYOUT_INFLATER_SERVICE)).inflate(R.layout.item_ghin_select_category, parent, false);
            TextView categoryTitle = row.findViewById(R.id.title_name);
            RelativeLayout root = row.findViewById(R.id.root);

            categoryTitle.setText(mTitles.get(i));
            if (mSelectedPosition == i) {
                root.setBackgroundColor(brandColor);
                categoryTitle.setTextColor(Color.WHITE);
            }
            return row;
        }
    }
}
