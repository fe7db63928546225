/*
 * Shows the details screen for one looked-up golfer. It has an overview tab with Handicap Index
 * values and a follow star, and a scores tab that lists recent and revision score rows fetched
 * over the network. onCreate reads the golfer from the launching intent, wires the tabs and the
 * follow and unfollow handlers (which write the local followed_golfer table and call
 * GolferMethods), and then starts getScores. When the asynchronous response arrives, it stores the
 * visibility settings and calls addScores, which inflates one row per score through
 * getRecentScoreItem or hides every score section when a restriction message is present. Each kind
 * of info tooltip is held in its own field, and a tap on its icon toggles it: a null field means
 * show, a non-null field means dismiss and clear.
 */
package com.lanrivel.ui;

import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.lanrivel.model.Adjustment;
import com.lanrivel.model.Golfer;
import com.lanrivel.model.Score;
import com.lanrivel.model.ScoringRecordVisibility;
import com.lanrivel.network.GhinCallback;
import com.lanrivel.network.GolferMethods;
import com.lanrivel.network.ScoreMethods;
import com.lanrivel.network.ScoresListResult;
import com.lanrivel.network.ScoresResult;
import com.lanrivel.provider.GhinDatabase;
import com.lanrivel.utils.FirebaseHelper;
import com.lanrivel.utils.GhinCustomDialogHelper;
import com.lanrivel.utils.GhinDateHelper;
import com.lanrivel.utils.MenuHelper;
import com.lanrivel.utils.SegmentHelper;
import com.lanrivel.utils.TooltipHelper;
import com.alrilio.android.leaguegenius.R;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.tooltip.OnClickListener;
import com.tooltip.Tooltip;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;

public class GhinGolferLookupDetailsActivity extends GhinActivity {

    /**
     * Kept in a field so the scores tab handler can hide this list whenever that tab is opened.
     */
    private ListView list;
    private Golfer golfer;
    private RelativeLayout rootLayout;
    private int selectedSegment;
    private ArrayList<Score> uncombinedScores;
    private ArrayList<Score> recentScores;
    private ArrayList<Score> revScores;
    /**
     * Set by addScores to the recent rows followed by the revision rows, or to an empty list when
     * the scoring record is restricted.
     */
    private ArrayList<Score> mostRecentScores;
    /**
     * Used both as the visible header title and as the screen name passed to the analytics user
     * properties in onResume.
     */
    private final String TITLE = "Golfer Details";

    /**
     * Each tooltip field holds the tooltip of that kind that is on screen, or null. Because a
     * field is shared by every icon of its kind, a tap on a second row's icon while one tooltip is
     * shown dismisses it instead of opening another.
     */
    private Tooltip tooltipBuilderDiff;
    private Tooltip tooltipBuilderSoftHardCap;
    private Tooltip tooltipBuilderFacility;
    private Tooltip tooltipBuilderLegend;
    private Tooltip tooltipBuilderPcc;
    private Tooltip tooltipBuilderEscInfo;
    private Tooltip tooltipBuilderWhatIsPcc;

    private LinearLayout recentScoresLayout;
    private LinearLayout revScoresLayout;
    private LinearLayout uncombined9HolesScoresLayout;

    private TextView recentScoresLbl;
    private TextView revLbl;
    private TextView uncombined9HolesLbl;

    private LinearLayout visibilityMessageContainer;
    private TextView visibilityMessageView;
    /**
     * Filled from the scores response. A non-null, non-empty value is what
     * hasScoringRecordRestrictionMessage treats as a restricted record.
     */
    private String scoringRecordVisibilityMessage;
    /**
     * Stays EVERYONE until the scores response replaces it. The scores tab handler compares it
     * with CLUB_ONLY.
     */
    private ScoringRecordVisibility scoringRecordVisibility = ScoringRecordVisibility.EVERYONE;

    /**
     * Hidden by both tab handlers.
     */
    private LinearLayout hHistoryLabel;

    private TextView info;
    private TextView lowHi;
    /**
     * True when the displayed index is exactly "WD" or "NH". createInfoEscDifferential reads it to
     * choose the 9-hole tooltip text.
     */
    private boolean isNh;
    private ProgressDialog mProgressDialog;
    /**
     * Opened once in onCreate and used for the follow lookup, the insert when following, and the
     * delete when unfollowing.
     */
    private SQLiteDatabase db;
    private GhinDatabase mDatabaseHelper;
    private FirebaseAnalytics firebaseAnalytics;
    /**
     * Overwritten by each score list response and by each child score response.
     */
    private HashMap<String, String> scoreHistoryStats;
    /**
     * Returned by getServiceClientTag and also used as the log tag when a golfer is unfollowed.
     */
    private final static String SERVICE_CLIENT_TAG = "ghin_golfer_lookup_details_page";
    /**
     * A field because applyClubOnlyVisibility and the scores tab handler both toggle it outside
     * onCreate.
     */
    private RelativeLayout scoreLabelsArea;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The tablet and phone layouts must declare the same view ids, because every findViewById
        // below is shared by both branches.
        if(isTablet) {
            setContentView(R.layout.page_ghin_golfer_lookup_details_t);
        }else{
            setContentView(R.layout.page_ghin_golfer_lookup_details);
        }

        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        // The action bar is hidden because the screen draws its own header, which is tinted with
        // brandColor next.
        getSupportActionBar().hide();

        LinearLayout headerLayout = findViewById(R.id.header_layout);
        headerLayout.setBackgroundColor(brandColor);

        TextView pageTitleView = headerLayout.findViewById(R.id.page_title);
        pageTitleView.setText(TITLE);
        pageTitleView.setTypeface(nationalRegular);
        pageTitleView.setContentDescription("Golfer Details screen");

        rootLayout = findViewById(R.id.root_layout);

        final Intent intent = getIntent();

        // The golfer must be present under the "golfer" key. It is dereferenced without a check a
        // few lines below, in the isNh test.
        golfer = intent.getParcelableExtra("golfer");

        selectedSegment = 0;   // 0 - 18

        MenuHelper.setupMenu(this);

        TextView nameView = findViewById(R.id.name);
        TextView clubNameView = findViewById(R.id.club_name);
        final LinearLayout hiArea = findViewById(R.id.hi_area);
        TextView hiView = findViewById(R.id.hi);
        lowHi = findViewById(R.id.low_hi);
        final LinearLayout lowHiArea = findViewById(R.id.low_hi_area);
        TextView lowHiTxt = findViewById(R.id.low_hi_txt);

        final ImageView logo = findViewById(R.id.logo);
        final ImageView logoChecked = findViewById(R.id.logo_checked);

        TextView handicapIndexTxt = findViewById(R.id.handicap_index_txt);
        TextView effectiveDateTxt = findViewById(R.id.effective_date_txt);
        TextView effectiveDate = findViewById(R.id.effective_date);
        final TextView followTxtView = findViewById(R.id.follow_txt);

        lowHiTxt.setTypeface(nationalRegular);

        // Individual texts are removed from accessibility so that the combined content
        // descriptions set later on hiArea and lowHiArea are what gets read aloud.
        handicapIndexTxt.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        hiView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        lowHiTxt.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        lowHi.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        info = findViewById(R.id.info);

        final TextView overview = findViewById(R.id.overview);
        final TextView scores = findViewById(R.id.scores);
        hHistoryLabel = findViewById(R.id.h_history_label);
        final RelativeLayout overviewArea = findViewById(R.id.overview_area);
        final RelativeLayout scoresArea = findViewById(R.id.scores_area);
        LinearLayout colorArea = findViewById(R.id.color_area);
        colorArea.setBackgroundColor(brandColor);

        final LinearLayout overviewLine = findViewById(R.id.overview_line);
        final LinearLayout scoresLine = findViewById(R.id.scores_line);
        final ScrollView scroll = findViewById(R.id.scroll);
        list = findViewById(R.id.list);
        final LinearLayout overviewContent = findViewById(R.id.overview_content);
        final LinearLayout content = findViewById(R.id.content);
        scoreLabelsArea = findViewById(R.id.score_labels_area);
        final LinearLayout scoresContent = findViewById(R.id.scores_content);
        final LinearLayout segmentsLayout = findViewById(R.id.segments_layout);
        TextView txt9 = findViewById(R.id.txt_9);
        TextView txt18 = findViewById(R.id.txt_18);
        TextView txt9Holes = findViewById(R.id.txt_9_holes);
        TextView txt18Holes = findViewById(R.id.txt_18_holes);
        final LinearLayout segment0Layout = findViewById(R.id.segment0);
        final LinearLayout segment1Layout = findViewById(R.id.segment1);

        // isNh must be computed before getScores starts, since rows built from the response read
        // it through createInfoEscDifferential.
        isNh = golfer.getHiDisplay().equals("WD") || golfer.getHiDisplay().equals("NH");

        recentScoresLayout = findViewById(R.id.recent_scores);
        revScoresLayout = findViewById(R.id.rev_scores);
        uncombined9HolesScoresLayout = findViewById(R.id.uncombined_9_holes_scores);
        recentScoresLbl = findViewById(R.id.recent_scores_label);
        revLbl = findViewById(R.id.rev_label);
        uncombined9HolesLbl = findViewById(R.id.uncombined_9_holes_label);
        visibilityMessageView = findViewById(R.id.scoring_record_visibility_message);
        visibilityMessageContainer = findViewById(R.id.scoring_record_visibility_container);

        // Runs before the tabs are set, so the PCC and legend icons already have their handlers on
        // first display.
        setupInfoArea();

        GradientDrawable inactiveSegment = new GradientDrawable();
        inactiveSegment.setColor(Color.WHITE);
        inactiveSegment.setStroke(2, brandColor);

        // The 18-hole segment starts active and the 9-hole one inactive, matching selectedSegment
        // 0.
        SegmentHelper.setActiveSegment(segment0Layout, txt18, txt18Holes);
        SegmentHelper.setInactiveSegment(segment1Layout, txt9, txt9Holes);

        // The screen opens on the overview tab. Score-only areas stay as the layout declares them
        // until the scores tab is tapped.
        setActiveTab(overview, overviewLine);
        setInactiveTab(scores, scoresLine);

        // The database must be open before getScores and before the follow-state check below,
        // which both run in this method.
        mDatabaseHelper = new GhinDatabase(getApplicationContext());
        db = mDatabaseHelper.getReadableDatabase();

        // Asynchronous. The score rows are built when the response arrives, even while the
        // overview tab is showing, so switching tabs later only changes visibility.
        getScores();

         // Tooltips are dismissed first because their anchor views are about to be hidden. The
         // overview content is shown and the score content, segment bar and labels are hidden.
         overviewArea.setOnClickListener((v) ->{
             dismissTooltipBuilders();
             setActiveTab(overview, overviewLine);
             setInactiveTab(scores, scoresLine);
             scroll.setVisibility(View.VISIBLE);
             scroll.setBackgroundColor(Color.WHITE);
             content.setVisibility(View.VISIBLE);
             overview.setVisibility(View.VISIBLE);
             overviewContent.setVisibility(View.VISIBLE);
             scoresContent.setVisibility(View.GONE);
             segmentsLayout.setVisibility(View.GONE);
             scoreLabelsArea.setVisibility(View.GONE);
             hHistoryLabel.setVisibility(View.GONE);
        });

        // Makes the score sections visible and hides the overview content and the list.
        scoresArea.setOnClickListener((v) ->{
            dismissTooltipBuilders();
            setActiveTab(scores, scoresLine);
            setInactiveTab(overview, overviewLine);
            scroll.setVisibility(View.VISIBLE);
            scroll.setBackground(null);
            content.setVisibility(View.VISIBLE);
            scoresContent.setVisibility(View.VISIBLE);
            revScoresLayout.setVisibility(View.VISIBLE);
            recentScoresLayout.setVisibility(View.VISIBLE);
            overviewContent.setVisibility(View.GONE);
            list.setVisibility(View.GONE);
            scoreLabelsArea.setVisibility(View.VISIBLE);
            hHistoryLabel.setVisibility(View.GONE);
            // The score sections were just made visible above, so a restricted record has to be
            // hidden again here. Without this, opening the tab would show empty or stale sections
            // instead of the restriction message.
            if (hasScoringRecordRestrictionMessage() && scoringRecordVisibility == ScoringRecordVisibility.CLUB_ONLY) {
                applyClubOnlyVisibility();
            }
            // The 9/18 segment bar appears only for golfers whose is18and9 is true.
            if (golfer.is18and9()) {
                segmentsLayout.setVisibility(View.VISIBLE);
            } else {
                segmentsLayout.setVisibility(View.GONE);
            }
            try {
                if (recentScores == null) {
                    mProgressDialog = ProgressDialog.show(getApplicationContext(), null,
                            getString(R.string.ghin_home_screen_loading), true, false);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        // Both star drawables are tinted with brandColor through SRC_ATOP, so the brand color
        // replaces the drawable colors while the shape's transparency is kept.
        logo.setBackground(this.getResources().getDrawable(R.drawable.star));
        Drawable selectedStar = this.getResources().getDrawable(R.drawable.star_s);
        logoChecked.setBackground(selectedStar);
        logo.getBackground().setColorFilter(brandColor, PorterDuff.Mode.SRC_ATOP);
        logoChecked.getBackground().setColorFilter(brandColor, PorterDuff.Mode.SRC_ATOP);

        // Follow: swaps the stars, inserts the golfer into the local followed_golfer table and
        // then notifies the server. The local insert and the text change happen before and
        // independently of the network call. onFailure only shows an error dialog.
        logo.setOnClickListener((View v) -> {
                logo.setVisibility(View.GONE);
                logoChecked.setVisibility(View.VISIBLE);

                ContentValues values = GhinDatabase.convertGolferToContentValue(golfer);
                db.insert("followed_golfer", null, values);
                Log.d("Golfer Lookup", golfer.getPlayerName() + " from club " + golfer.getClubId() + " was inserted in db");

                followTxtView.setText("Following");
                GolferMethods.followGolfer(mGhinNumber, golfer.getGhinNumber(), golfer.getClubId(),
                                           new GhinCallback() {
                                               @Override
                                               public void onSuccess(Object object) {
                                               }

                                               @Override
                                               public void onFailure(String message) {
                                                   GhinCustomDialogHelper.showErrorDialog(GhinGolferLookupDetailsActivity.this, message, mProgressDialog);
                                               }
                                           });
            // firebaseAnalytics is assigned in onResume, which runs before any click on this view
            // can be delivered.
            firebaseAnalytics.logEvent(getString(R.string.event_follow_golfers), new Bundle());
            });

        // Unfollow mirrors follow. It deletes every local row whose ghin_number and club_id both
        // match this golfer, then notifies the server.
        logoChecked.setOnClickListener((View v) -> {
            logoChecked.setVisibility(View.GONE);
            logo.setVisibility(View.VISIBLE);

            db.delete("followed_golfer", "ghin_number=? AND club_id=?", new String[]{golfer.getGhinNumber(),
                    golfer.getClubId()});
            Log.d(getServiceClientTag(), golfer.getPlayerName() + " has been deleted from db");

            followTxtView.setText("Follow");
            GolferMethods.unfollowGolfer(mGhinNumber, golfer.getGhinNumber(), golfer.getClubId(),
                                         new GhinCallback() {
                                             @Override
                                             public void onSuccess(Object object) {
                                             }

                                             @Override
                                             public void onFailure(String message) {
                                                 GhinCustomDialogHelper.showErrorDialog(GhinGolferLookupDetailsActivity.this, message, mProgressDialog);
                                             }
                                         });
            firebaseAnalytics.logEvent(getString(R.string.event_unfollow_golfers), new Bundle());
        });

        // The initial star state comes from the local table, not from the server. A golfer found
        // there starts with the filled star and the "Following" text.
        if (GhinDatabase.isGolferInDatabse("followed_golfer", db, golfer)) {
            logoChecked.setVisibility(View.VISIBLE);
            logo.setVisibility(View.GONE);
            followTxtView.setText("Following");
        }

        nameView.setTypeface(nationalRegular);
        overview.setTypeface(nationalRegular);
        scores.setTypeface(nationalRegular);
        handicapIndexTxt.setTypeface(nationalRegular);
        effectiveDateTxt.setTypeface(nationalRegular);

        nameView.setText(golfer.getPlayerName());
        clubNameView.setText(golfer.getClubName());
        hiArea.setContentDescription("Handicap Index value is " + golfer.getHiDisplay());
        hiView.setText(golfer.getHiDisplay());

        // Without a low index value, a dash is shown and a string resource supplies the spoken
        // form for accessibility.
        if(golfer.getLowHiDisplay() == null){
            lowHiArea.setContentDescription("Low H.I. value is " + getString(R.string.low_hi_is_dash_desc));
            lowHi.setText("-");
        } else {
            lowHiArea.setContentDescription("Low H.I. value is " + golfer.getLowHiDisplay());
            lowHi.setText(golfer.getLowHiDisplay());
        }

        // Both effective-date views are hidden unconditionally. INVISIBLE keeps the space they
        // take in the layout.
        effectiveDateTxt.setVisibility(View.INVISIBLE);
        effectiveDate.setVisibility(View.INVISIBLE);

        // The warning icon appears when there is a club-authorized message, a soft cap or a hard
        // cap.
        if(golfer.getMessageClubAuthorized() != null || golfer.isSoftCap() || golfer.isHardCap()){
            Typeface font = Typeface.createFromAsset(getAssets(), "fonts/fontawesome.ttf");
            info.setTypeface(font);
            info.setText(R.string.info_exclamation_unicode);
            info.setTextColor(brandColor);
            info.setVisibility(View.VISIBLE);

            info.setOnClickListener((View v)->{
                // Toggle: with no cap tooltip shown, one is built. Otherwise the current one is
                // dismissed and the field cleared so the next tap shows it again.
                if (tooltipBuilderSoftHardCap == null){
                    // Text priority: the club-authorized message wins, then the hard cap, then the
                    // soft cap. For example, when both caps are true and there is no message, the
                    // hard cap text is shown.
                    String text = golfer.getMessageClubAuthorized() != null ? golfer.getMessageClubAuthorized() :
                            golfer.isHardCap() ? getResources().getString(R.string.hard_cap) : getResources().getString(R.string.soft_cap);

                    tooltipBuilderSoftHardCap = new Tooltip.Builder(info)
                            .setText(text)
                            .setBackgroundColor(brandColor)
                            .setTextColor(Color.WHITE)
                            .setGravity(Gravity.TOP)
                            .setOnClickListener(new OnClickListener() {
                                @Override
                                public void onClick(Tooltip tooltip) {
                                    // Tapping the tooltip itself also clears the field, keeping
                                    // the icon toggle in step with what is on screen.
                                    try{
                                        tooltipBuilderSoftHardCap.dismiss();
                                        tooltipBuilderSoftHardCap = null;
                                    }catch (Exception exception){
                                        exception.printStackTrace();
                                    }
                                }
                            })
                            .setCancelable(false)
                            .show();
                }else{
                    try{
                        tooltipBuilderSoftHardCap.dismiss();
                        tooltipBuilderSoftHardCap = null;
                    }catch (Exception exception){
                        exception.printStackTrace();
                    }
                }
            });
        }
    }

    /**
     * Sets up the fonts, icons and mutually exclusive tooltips for the static PCC and legend info
     * icons in the page layout.
     */
    private void setupInfoArea(){
        TextView pccTxt = findViewById(R.id.pcc_txt);
        TextView pccInfo = findViewById(R.id.info_pcc);
        TextView legendTxt = findViewById(R.id.legend_txt);
        TextView legendInfo = findViewById(R.id.info_legend);

        pccTxt.setTypeface(nationalRegular);
        legendTxt.setTypeface(nationalRegular);

        Typeface font = Typeface.createFromAsset(getAssets(), "fonts/fontawesomepro.otf");
        pccInfo.setTypeface(font);
        pccInfo.setText(R.string.info_unicode);
        pccInfo.setTextColor(brandColor);
        // The icon glyph has no spoken meaning, so the content description gives screen readers
        // the purpose of the popup.
        pccInfo.setContentDescription(getString(R.string.what_is_pcc_info_popup_description));

        legendInfo.setTypeface(font);
        legendInfo.setText(R.string.info_unicode);
        legendInfo.setTextColor(brandColor);
        legendInfo.setContentDescription(getString(R.string.score_types_info_popup_description));

        // The legend and PCC tooltips exclude each other. Before the legend tooltip opens, the PCC
        // one is dismissed and its field cleared. Any exception from that, including when no PCC
        // tooltip exists, is caught and printed, so the legend still opens.
        legendInfo.setOnClickListener((View v)->{
           if (tooltipBuilderLegend == null){

               try{
                   tooltipBuilderWhatIsPcc.dismiss();
                   tooltipBuilderWhatIsPcc = null;
               }catch (Exception exception){
                   exception.printStackTrace();
               }

               tooltipBuilderLegend = new Tooltip.Builder(legendInfo)
                       .setText(getString(R.string.legend_elements_scaling))
                       .setBackgroundColor(brandColor)
                       .setTextColor(Color.WHITE)
                       .setGravity(Gravity.TOP)
                       .setOnClickListener(new OnClickListener() {
                           @Override
                           public void onClick(Tooltip tooltip) {
                               try{
                                   tooltipBuilderLegend.dismiss();
                                   tooltipBuilderLegend = null;
                               }catch (Exception exception){
                                   exception.printStackTrace();
                               }
                           }
                       })
                       .setCancelable(false)
                       .show();
           }else{
               try{
                   tooltipBuilderLegend.dismiss();
                   tooltipBuilderLegend = null;
               }catch (Exception exception){
                   exception.printStackTrace();
               }
           }
        });

        // Mirror of the legend handler. The legend tooltip is closed first, then the PCC
        // explanation opens, or a second tap closes it.
        pccInfo.setOnClickListener((View v)->{
            if (tooltipBuilderWhatIsPcc == null){

                try{
                    tooltipBuilderLegend.dismiss();
                    tooltipBuilderLegend = null;
                }catch (Exception exception){
                    exception.printStackTrace();
                }

                tooltipBuilderWhatIsPcc = new Tooltip.Builder(pccInfo)
                        .setText("Playing Conditions Calculation is applied in the calculation of a score differential if the course or weather conditions on a day of play significantly impacted players performances.")
                        .setBackgroundColor(brandColor)
                        .setTextColor(Color.WHITE)
                        .setGravity(Gravity.TOP)
                        .setOnClickListener(new OnClickListener() {
                            @Override
                            public void onClick(Tooltip tooltip) {
                               try{
                                   tooltipBuilderWhatIsPcc.dismiss();
                                   tooltipBuilderWhatIsPcc = null;
                               }catch (Exception exception){
                                   exception.printStackTrace();
                               }
                            }
                        })
                        .setCancelable(false)
                        .show();
            }else{
                try{
                    tooltipBuilderWhatIsPcc.dismiss();
                    tooltipBuilderWhatIsPcc = null;
                }catch (Exception exception){
                    exception.printStackTrace();
                }
            }
        });

        // Only fonts are applied to these two labels. Their text comes from the layout.
        TextView escTxt = findViewById(R.id.esc_txt);
        TextView roundInfoTxt = findViewById(R.id.round_info_txt);
        escTxt.setTypeface(nationalRegular);
        roundInfoTxt.setTypeface(nationalRegular);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The analytics instance is fetched on every resume. The follow and unfollow handlers read
        // it.
        firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        FirebaseHelper.setupUserProperties(firebaseAnalytics, TITLE, this);
    }

    @Override
    public void onBackPressed(){
        super.onBackPressed();
        // super.onBackPressed closes this screen first. Unless the intent carried from_challenges
        // as true, the lookup screen is then started. When the extra is missing, the default false
        // also returns to the lookup screen.
        boolean isComingFromChallenges = getIntent().getBooleanExtra("from_challenges", false);
        if (!isComingFromChallenges) {
            Intent intent = new Intent(this, GhinGolferLookupActivity.class);
            startGhinActivity(intent);
        }
    }

    /**
     * Fetches the score lists asynchronously. The visibility fields are stored before addScores
     * because addScores reads the restriction message to decide whether to build any rows.
     */
    private void getScores(){
        ScoreMethods.getRevRecentUncombinedScores(golfer.getGhinNumber(),
                                                  new GhinCallback() {
                                                      @Override
                                                      public void onSuccess(Object object) {
                                                          final ScoresListResult scoresListResult =
                                                                  (ScoresListResult) object;
                                                          // The outer list is indexed by position: addScores
                                                          // reads index 0 as recent scores and index 2 as
                                                          // revision scores.
                                                          ArrayList<ArrayList<Score>> scores = scoresListResult.getScoresList();
                                                          scoreHistoryStats = scoresListResult.getScoreHistoryStats();
                                                          scoringRecordVisibility = scoresListResult.getScoringRecordVisibility();
                                                          scoringRecordVisibilityMessage = scoresListResult.getScoringRecordVisibilityMessage();
                                                          addScores(scores);
                                                      }

                                                      @Override
                                                      public void onFailure(String message) {
                                                          // On failure no rows are built and mostRecentScores
                                                          // stays null. The error dialog receives
                                                          // mProgressDialog, which may never have been
                                                          // assigned.
                                                          GhinCustomDialogHelper.showErrorDialog(GhinGolferLookupDetailsActivity.this, message, mProgressDialog);
                                                      }
                                                  });
    }

    /**
     * The inactive underline is recolored gray and also made INVISIBLE, so it keeps its space
     * without showing.
     */
    private void setInactiveTab(TextView t, LinearLayout l) {
        t.setTextColor(getResources().getColor(R.color.ghin_text_gray));
        l.setBackgroundColor(getResources().getColor(R.color.ghin_text_gray));
        l.setVisibility(View.INVISIBLE);
    }

    /**
     * The active tab takes the brand color for both its text and its visible underline.
     */
    private void setActiveTab(TextView t, LinearLayout l) {
        t.setTextColor(brandColor);
        l.setBackgroundColor(brandColor);
        l.setVisibility(View.VISIBLE);
    }

    /**
     * Both layouts are cleared first, so a repeated response does not leave duplicate rows. The
     * uncombined 9-hole layout is neither cleared nor filled here.
     */
    private void addScores(ArrayList<ArrayList<Score>> scores) {
        recentScoresLayout.removeAllViews();
        revScoresLayout.removeAllViews();

        LayoutInflater inflater = LayoutInflater.from(getApplicationContext());

        // A restricted record returns before any row is inflated. mostRecentScores is still
        // replaced with an empty list so it is never left from an earlier response.
        if (hasScoringRecordRestrictionMessage()) {
            applyClubOnlyVisibility();
            mostRecentScores = new ArrayList<>();
            return;
        }
        applyEveryoneVisibility();

        // This local shadows the field of the same name, so the field is not assigned here.
        ArrayList<Score> recentScores = scores.get(0);
        if (recentScores.size() != 0) {
            recentScoresLbl.setVisibility(View.VISIBLE);
            for(int i = 0; i < recentScores.size(); i++){
                Score recentScore = recentScores.get(i);
                // Recent rows pass isAfterRevScore as true, which gives them italic styling.
                // Neither call passes true for the uncombined flag, so every row gets the brand
                // tint.
                View recentScoreView = getRecentScoreItem(inflater.inflate(isTablet ? R.layout.item_ghin_recent_score_t : R.layout.item_ghin_recent_score, recentScoresLayout, false), recentScore, true, false);
                recentScoresLayout.addView(recentScoreView);
            }
        }else{
            recentScoresLbl.setVisibility(View.GONE);
        }

        ArrayList<Score> revScores = scores.get(2);

        if (revScores.size() != 0) {
            revLbl.setVisibility(View.VISIBLE);
            for(int i = 0; i < revScores.size(); i++){
                Score revScore = revScores.get(i);
                View revScoreView = getRecentScoreItem(inflater.inflate(isTablet ? R.layout.item_ghin_recent_score_t : R.layout.item_ghin_recent_score, revScoresLayout, false), revScore, false, false);
                revScoresLayout.addView(revScoreView);
            }
        } else {
            revLbl.setVisibility(View.GONE);
        }

        // The recent label is set again from the real child count. Since each score adds exactly
        // one child, this matches the size check above.
        if(recentScoresLayout.getChildCount() == 0){
            recentScoresLbl.setVisibility(View.GONE);
        } else{
            recentScoresLbl.setVisibility(View.VISIBLE);
        }

        // Recent scores come first, then revision scores. For example, 3 recent and 20 revision
        // scores give a 23-item list.
        mostRecentScores = new ArrayList<>();
        mostRecentScores.addAll(recentScores);
        mostRecentScores.addAll(revScores);
    }

    /**
     * Only the message text decides the restriction. The scoringRecordVisibility enum is not
     * consulted here.
     */
    private boolean hasScoringRecordRestrictionMessage() {
        return scoringRecordVisibilityMessage != null && !scoringRecordVisibilityMessage.isEmpty();
    }

    /**
     * Shows the restriction message and hides all three score sections, their labels and the score
     * labels strip. The scores tab handler calls it again after it re-shows those sections.
     */
    private void applyClubOnlyVisibility() {
        String message = hasScoringRecordRestrictionMessage() ? scoringRecordVisibilityMessage :
                getString(R.string.scoring_record_visibility_club_only_message);
        if (visibilityMessageView != null) {
            visibilityMessageView.setText(message);
        }
        if (visibilityMessageContainer != null) {
            visibilityMessageContainer.setVisibility(View.VISIBLE);
        }
        recentScoresLbl.setVisibility(View.GONE);
        revLbl.setVisibility(View.GONE);
        uncombined9HolesLbl.setVisibility(View.GONE);
        recentScoresLayout.setVisibility(View.GONE);
        revScoresLayout.setVisibility(View.GONE);
        uncombined9HolesScoresLayout.setVisibility(View.GONE);
        if (scoreLabelsArea != null) {
            scoreLabelsArea.setVisibility(View.GONE);
        }
    }

    /**
     * Only the container and the two score layouts are touched. addScores sets the section labels
     * afterwards, based on the data.
     */
    private void applyEveryoneVisibility() {
        if (visibilityMessageContainer != null) {
            visibilityMessageContainer.setVisibility(View.GONE);
        }
        recentScoresLayout.setVisibility(View.VISIBLE);
        revScoresLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Fills one inflated score row and returns the same view. isAfterRevScore selects italic
     * fonts, isUncombined9HolesScore selects a red tint instead of the brand tint, and several
     * tooltips are attached to the row's icons.
     */
    private View getRecentScoreItem(View view, final Score recentScore, boolean isAfterRevScore, boolean isUncombined9HolesScore){
        LinearLayout escArea = (LinearLayout) view.findViewById(R.id.esc_area);
        RelativeLayout facilityLayout = view.findViewById(R.id.facility_layout);
        final TextView dateView = (TextView) view.findViewById(R.id.date);
        final LinearLayout courseNameArea = view.findViewById(R.id.course_name_area);
        final TextView courseNameView = (TextView) view.findViewById(R.id.course_name);
        final TextView facilityNameView = (TextView) view.findViewById(R.id.facility_name);
        TextView escView = (TextView) view.findViewById(R.id.esc);
        TextView escSuffixView = (TextView) view.findViewById(R.id.esc_suffix);
        TextView crSlopeView = (TextView) view.findViewById(R.id.cr_slope);
        LinearLayout pccArea = (LinearLayout) view.findViewById(R.id.pcc_area);
        TextView pccTxtView = (TextView) view.findViewById(R.id.pcc_txt);
        TextView pccValueView = (TextView) view.findViewById(R.id.pcc_value);
        LinearLayout diffArea = (LinearLayout) view.findViewById(R.id.diff_area);
        TextView diffTxtView = (TextView) view.findViewById(R.id.diff_txt);
        TextView diffValueView = (TextView) view.findViewById(R.id.diff_value);
        final TextView infoPcc = view.findViewById(R.id.info);
        final TextView infoDiffView = view.findViewById(R.id.info_diff);
        final TextView infoFacility = view.findViewById(R.id.facility_info);
        final TextView infoCourse = view.findViewById(R.id.course_info);
        final TextView infoEscView = view.findViewById(R.id.info_esc);
        final TextView noPlayedHolesView = view.findViewById(R.id.no_played_holes);
        // The played-holes value is compared with equals below, so it must be non-null for every
        // score.
        final String noPlayedHolesValue = recentScore.getNumberOfPlayedHoles();

        final Typeface font = Typeface.createFromAsset(getAssets(), "fonts/fontawesome.ttf");

        escView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        noPlayedHolesView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        escSuffixView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);

        infoPcc.setTypeface(font);
        infoPcc.setText(R.string.info_unicode);
        infoPcc.setTextColor(brandColor);

        infoDiffView.setTypeface(font);
        infoDiffView.setText(R.string.info_exclamation_unicode);
        infoDiffView.setTextColor(brandColor);
        infoDiffView.setContentDescription(getString(R.string.diff_info_popup_description));
        infoPcc.setVisibility(View.INVISIBLE);
        // This handler uses the single tooltipBuilderPcc field, so all rows share one PCC tooltip
        // slot.
        infoPcc.setOnClickListener((View v)->{
            if (tooltipBuilderPcc == null){
                tooltipBuilderPcc = new Tooltip.Builder(infoPcc)
                        .setText("Playing Conditions Calculation is applied in the calculation of a score differential if the course or weather conditions on a day of play significantly impacted players performances.")
                        .setBackgroundColor(brandColor)
                        .setTextColor(Color.WHITE)
                        .setGravity(Gravity.TOP)
                        .setOnClickListener(new OnClickListener() {
                            @Override
                            public void onClick(Tooltip tooltip) {
                                try{
                                    tooltipBuilderPcc.dismiss();
                                    tooltipBuilderPcc = null;
                                }catch (Exception exception){
                                    exception.printStackTrace();
                                }
                            }
                        })
                        .setCancelable(false)
                        .show();

            }else{
                try{
                    tooltipBuilderPcc.dismiss();
                    tooltipBuilderPcc = null;
                }catch (Exception exception){
                    exception.printStackTrace();
                }
            }
        });

        // The second argument is passed as true to the shared date helper, the same call used for
        // the child score tooltip.
        dateView.setText(GhinDateHelper.getDateStandardFormat(recentScore.getDatePlayed(), true));

        if (isUncombined9HolesScore) {
            // Alpha 70 out of 255 gives about 27% opacity over the row. The color channels come
            // from red for uncombined 9-hole scores and from brandColor otherwise.
            escArea.setBackgroundColor(Color.argb(70, Color.red(Color.RED), Color.green(Color.RED), Color.blue(Color.RED)));
        } else {
            escArea.setBackgroundColor(Color.argb(70, Color.red(brandColor), Color.green(brandColor), Color.blue(brandColor)));
        }

        // Italic styling applies to recent rows. The normal branch also resets the value, date and
        // CR/slope texts to a normal style, because the layout may declare another style.
        if(isAfterRevScore){
            escView.setTypeface(escView.getTypeface(), Typeface.ITALIC);
            diffTxtView.setTypeface(nationalRegularItalic);
            pccTxtView.setTypeface(nationalRegularItalic);
            courseNameView.setTypeface(nationalMediumItalic);
            facilityNameView.setTypeface(nationalMediumItalic);
        } else {
            pccTxtView.setTypeface(nationalRegular);
            diffTxtView.setTypeface(nationalRegular);
            courseNameView.setTypeface(nationalMedium);
            facilityNameView.setTypeface(nationalMedium);
            pccValueView.setTypeface(null, Typeface.NORMAL);
            diffValueView.setTypeface(null, Typeface.NORMAL);
            dateView.setTypeface(null, Typeface.NORMAL);
            crSlopeView.setTypeface(null, Typeface.NORMAL);
        }

        // A facility name that is null, empty or the literal text "null" hides both the facility
        // and course views and turns the date into a bold, 16sp black heading (bold italic for
        // recent rows).
        if (recentScore.getFacilityName() == null || recentScore.getFacilityName().isEmpty() || recentScore.getFacilityName().equals("null")) {
            facilityLayout.setVisibility(View.GONE);
            courseNameView.setVisibility(View.GONE);
            dateView.setTypeface(dateView.getTypeface(), isAfterRevScore ? Typeface.BOLD_ITALIC : Typeface.BOLD);
            dateView.setTextSize(16);
            dateView.setTextColor(getResources().getColor(R.color.ghin_black));
        } else if (recentScore.isCombined()) {
            facilityLayout.setVisibility(View.VISIBLE);
            facilityNameView.setVisibility(View.VISIBLE);
            courseNameView.setVisibility(View.VISIBLE);
            String[] courseArray = recentScore.getCourseDisplayValue().split(" / ");
            facilityNameView.setText(courseArray[0]);
            try {
                courseNameView.setText(courseArray[1]);
            } catch (Exception e) {
                courseNameView.setVisibility(View.GONE);
                e.printStackTrace();
            }
        } else {
            // For plain scores, facility and course are each hidden when null, empty or the text
            // "null". Otherwise they are shown as given.
            if (recentScore.getFacilityName() != null) {
                if (!recentScore.getFacilityName().equals("null") && !recentScore.getFacilityName().equals("")) {
                    facilityNameView.setText(recentScore.getFacilityName());
                } else {
                    facilityLayout.setVisibility(View.GONE);
                }
            } else {
                facilityLayout.setVisibility(View.GONE);
            }

            if (recentScore.getCourseName() != null) {
                if (!recentScore.getCourseName().equals("null") && !recentScore.getCourseName().equals("")) {
                    courseNameView.setText(recentScore.getCourseName());
                } else {
                    courseNameView.setVisibility(View.GONE);
                }
            } else {
                courseNameView.setVisibility(View.GONE);
            }
        }

        // A course name equal to the facility name, ignoring case, is hidden so the same name is
        // not shown twice.
        if (recentScore.getCourseName() != null && recentScore.getFacilityName() != null
                && recentScore.getCourseName().toLowerCase().equals(recentScore.getFacilityName().toLowerCase())) {
            courseNameView.setVisibility(View.GONE);
        }

        // With both names visible, the area is read aloud as one phrase. Matching names collapse
        // to the facility name alone.
        if (facilityNameView.getVisibility() == View.VISIBLE && courseNameView.getVisibility() == View.VISIBLE) {
            if (!recentScore.getFacilityName().equalsIgnoreCase(recentScore.getCourseName())) {
                courseNameArea.setContentDescription(recentScore.getFacilityName() + " " + recentScore.getCourseName());
            } else {
                courseNameArea.setContentDescription(recentScore.getFacilityName());
            }
        }

        String type = "" + recentScore.getTypeDisplay();
        // A leading "*" marks a score counted in the handicap calculation. It prefixes both the
        // shown score and its spoken description.
        String indicatesUsed = recentScore.isUsed() ? ("*") : ("");
        String finalIndicatesUsed = indicatesUsed;

        String noPlayedHolesString = "";
        // The holes count is shown only for counts other than 9 and 18, and only when the golfer
        // uses scaling. For example, "14" is shown as "(14)" and "18" shows nothing.
        if (!noPlayedHolesValue.equals("9") && !noPlayedHolesValue.equals("18") && golfer.useScaling()) {
            noPlayedHolesView.setVisibility(View.VISIBLE);
            noPlayedHolesView.setTypeface(font);
            noPlayedHolesView.setTextColor(brandColor);
            noPlayedHolesString = "(" + noPlayedHolesValue + ")";
            noPlayedHolesView.setText(noPlayedHolesString);
        }
        final String finalNoPlayedHolesValue = noPlayedHolesString;

        escView.setText(finalIndicatesUsed + recentScore.getScoreValue());
        escSuffixView.setText(type);
        // The spoken text joins the parts with semicolons. For example, a used 14-hole score of 70
        // reads roughly "*The score is: 70; The number of played holes is (14); The score type is:
        // ...; This score is used for calculating handicap index".
        escArea.setContentDescription(finalIndicatesUsed + "The score is: " + recentScore.getScoreValue() +
                              (!finalNoPlayedHolesValue.equals("") ? "; The number of played holes is " + finalNoPlayedHolesValue : "") +
                              "; The score type is: " + type + (finalIndicatesUsed.equals("*") ? "; This score is used for calculating handicap index" : ""));

        // The slope is cast to int for display only. For example, 72.1 and 131.0 show as "72.1 /
        // 131", while the spoken description keeps the full slope value.
        crSlopeView.setText(recentScore.getCr() + " / " + (int) recentScore.getSlope());
        crSlopeView.setContentDescription("CR value is " + recentScore.getCr() + "; Slope value is " + recentScore.getSlope());
        // A differential of exactly 999 is shown and spoken as an em dash instead of the number.
        diffValueView.setText(recentScore.getDiff() == 999 ? "\u2014" : String.valueOf(recentScore.getDiff()));
        diffArea.setContentDescription("Differential value is " + (recentScore.getDiff() == 999 ? "\u2014" : String.valueOf(recentScore.getDiff())));
        pccValueView.setText(recentScore.getPcc());
        // A PCC of "-" is spoken as "dash" so screen readers do not skip the symbol.
        pccArea.setContentDescription("PCC value is " + (recentScore.getPcc().equals("-") ? "dash" : recentScore.getPcc()));

        // Truncation can only be measured after layout, so the check runs in a global layout
        // listener. When the facility row is shown, a long facility or course name gives the
        // facility icon a tooltip. Otherwise only the course name is checked, and the course icon
        // is used.
        if(facilityLayout.getVisibility() == View.VISIBLE){
            facilityNameView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    if(TooltipHelper.verifyIfTextTooLong(facilityNameView) || TooltipHelper.verifyIfTextTooLong(courseNameView)){
                        String toolTipText = facilityNameView.getText().toString();
                        // The course line is appended to the tooltip only when the course is
                        // visible and itself too long. A long facility name alone gives a one-line
                        // tooltip.
                        if(courseNameView.getVisibility() == View.VISIBLE && TooltipHelper.verifyIfTextTooLong(courseNameView)){
                            toolTipText = toolTipText + "\n" + courseNameView.getText().toString();
                        }
                        setFacilityTooltip(toolTipText, infoFacility, font);
                    }
                }
            });
        } else{
            courseNameView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    if(TooltipHelper.verifyIfTextTooLong(courseNameView)){
                        String toolTipText = courseNameView.getText().toString();
                        setFacilityTooltip(toolTipText, infoCourse, font);
                    }
                }
            });
        }


        // Adjustments must be non-null. When several adjustments share a type, the last "esr" and
        // the last "committee" in the list are kept.
        ArrayList<Adjustment> adjustments = recentScore.getAdjustments();
        Adjustment esr = null;
        Adjustment committee = null;
        for (int i = 0; i < adjustments.size(); i++) {
            Adjustment adjustment = adjustments.get(i);
            if (adjustment.getType().equals("esr")) {
                esr = adjustment;
            }

            if (adjustment.getType().equals("committee")) {
                committee = adjustment;
            }
        }

        if (esr == null && committee == null) {
            infoDiffView.setVisibility(View.GONE);
        } else{
            infoDiffView.setVisibility(View.VISIBLE);

            String text = "";
            // The tooltip text depends on which adjustments exist. Both give a combined sentence,
            // only esr gives the reduction sentence, and otherwise it must be committee alone,
            // since the outer branch ruled out neither.
            if (esr != null && committee != null) {
                text = "A " + esr.getValue() + " Exceptional Score Reduction and a "
                        + committee.getValue() + " Committee Adjustment have been applied to this score differential.";
            } else if (esr != null) {
                text = "A " + esr.getValue() + " Exceptional Score Reduction has been applied to this score differential.";
            } else {
                text = "A " + committee.getValue() + " Committee Adjustment has been applied to this score differential";
            }

            final String finalText = text;
            // The text is fixed when the row is built. The shared tooltipBuilderDiff field limits
            // all rows to one differential tooltip at a time.
            infoDiffView.setOnClickListener((View v)->{
                if (tooltipBuilderDiff == null){
                    tooltipBuilderDiff = new Tooltip.Builder(infoDiffView)
                            .setText(finalText)
                            .setBackgroundColor(brandColor)
                            .setTextColor(Color.WHITE)
                            .setGravity(Gravity.TOP)
                            .setOnClickListener(new OnClickListener() {
                                @Override
                                public void onClick(Tooltip tooltip) {
                                  try{
                                      tooltipBuilderDiff.dismiss();
                                      tooltipBuilderDiff = null;
                                  }catch (Exception exception){
                                      exception.printStackTrace();
                                  }
                                }
                            })
                            .setCancelable(false)
                            .show();

                }else{
                    try{
                        tooltipBuilderDiff.dismiss();
                        tooltipBuilderDiff = null;
                    }catch (Exception exception){
                        exception.printStackTrace();
                    }
                }
            });
        }

        // A null score type leaves the ESC info icon exactly as the layout declares it.
        if (recentScore.getType() != null) {

            // The scaled-score tooltip is attached first for non-18-hole scores under scaling. For
            // type "C", the block below replaces that click listener, because a view holds only
            // one, so combined scores always get the child-score tooltip.
            if (!noPlayedHolesValue.equals("18") && golfer.useScaling()) {
                createInfoEscDifferential(infoEscView, font, noPlayedHolesValue);
            }

            if (recentScore.getType().equals("C")) {
                infoEscView.setVisibility(View.VISIBLE);
                infoEscView.setTypeface(font);
                infoEscView.setText(R.string.info_unicode);
                infoEscView.setTextColor(brandColor);
                infoEscView.setContentDescription(getString(R.string.scaled_score_info_popup_description));

                infoEscView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Child scores are fetched from the server on every tap. The tooltip is
                        // built only when the response arrives, and the stats field is overwritten
                        // by this response too.
                        ScoreMethods.getChildScores(recentScore.getId(), golfer.getGhinNumber(), new GhinCallback() {
                            @Override
                            public void onSuccess(Object object) {
                                ScoresResult scoresListResult = (ScoresResult) object;
                                ArrayList<Score> scores = scoresListResult.getScoresList();
                                scoreHistoryStats = scoresListResult.getScoreHistoryStats();
                                // With no child scores, the tooltip says "No scores available". It
                                // uses the same field as the scaled-score tooltip, so both share
                                // one toggle.
                                if (scores.size() == 0) {
                                    if (tooltipBuilderEscInfo == null) {
                                        try {
                                            tooltipBuilderEscInfo.dismiss();
                                            tooltipBuilderEscInfo = null;
                                        } catch (Exception exception) {
                                            exception.printStackTrace();
                                        }
                                        tooltipBuilderEscInfo = new Tooltip.Builder(infoEscView)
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
                                                        } catch (Exception exception) {
                                                            exception.printStackTrace();
                                                        }
                                                    }
                                                })
                                                .setCancelable(false)
                                                .show();
                                    } else {
                                        try {
                                            tooltipBuilderEscInfo.dismiss();
                                            tooltipBuilderEscInfo = null;
                                        } catch (Exception exception) {
                                            exception.printStackTrace();
                                        }
                                    }

                                } else {
                                    // Order the child scores by date played, then by order within the day.
                                    Collections.sort(scores, new Comparator<Score>() {
                                        @Override
                                        public int compare(final Score o1, final Score o2) {
                                            // The date pattern must match the date played exactly.
                                            // A parse failure falls through to return 0, so that
                                            // pair is treated as equal and keeps its relative
                                            // order in the stable sort.
                                            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                                            try {
                                                Date date1 = sdf.parse(o1.getDatePlayed());
                                                Date date2 = sdf.parse(o2.getDatePlayed());

                                                if (date1.before(date2)) {
                                                    return -1;
                                                } else if (date1.after(date2)) {
                                                    return 1;
                                                } else {
                                                    return Integer.compare(o1.getScoreDayOrder(), o2.getScoreDayOrder());
                                                }
                                            } catch (ParseException e) {
                                                e.printStackTrace();
                                            }
                                            return 0;
                                        }
                                    });

                                    // Takes the two earliest children after sorting. The list must
                                    // hold at least two entries at this point.
                                    Score score1 = scores.get(0);
                                    Score score2 = scores.get(1);

                                    String infoText;

                                    // When the viewing golfer's clubs do not include the looked-up
                                    // golfer's club, only each score and its month and year are
                                    // shown. Members of the same club also see the course and the
                                    // full date.
                                    if (!mCurrentGolfer.getClubs().contains(golfer.getClubId())) {
                                        infoText = "Score 1: " + score1.getScoreValue() +
                                                "\nDate Played: " + GhinDateHelper.getDateMMYYYY(score1.getDatePlayed()) +
                                                "\n\nScore 2: " + score2.getScoreValue() +
                                                "\nDate Played: " + GhinDateHelper.getDateMMYYYY(score2.getDatePlayed());
                                    } else {
                                        infoText = "Score 1: " + score1.getScoreValue() +
                                                "\nCourse: " + score1.getCourseDisplayValue() +
                                                "\nDate Played: " + GhinDateHelper.getDateStandardFormat(score1.getDatePlayed(), true) +
                                                "\n\nScore 2: " + score2.getScoreValue() +
                                                "\nCourse: " + score2.getCourseDisplayValue() +
                                                "\nDate Played: " + GhinDateHelper.getDateStandardFormat(score2.getDatePlayed(), true);
                                    }

                                    if (tooltipBuilderEscInfo == null) {
                                        try {
                                            tooltipBuilderEscInfo.dismiss();
                                            tooltipBuilderEscInfo = null;
                                        } catch (Exception exception) {
                                            exception.printStackTrace();
                                        }
                                        tooltipBuilderEscInfo = new Tooltip.Builder(infoEscView)
                                                .setText(infoText)
                                                .setBackgroundColor(brandColor)
                                                .setTextColor(Color.WHITE)
                                                .setGravity(Gravity.TOP)
                                                .setOnClickListener(new OnClickListener() {
                                                    @Override
                                                    public void onClick(Tooltip tooltip) {
                                                        try {
                                                            tooltipBuilderEscInfo.dismiss();
                                                            tooltipBuilderEscInfo = null;
                                                        } catch (Exception exception) {
                                                            exception.printStackTrace();
                                                        }
                                                    }
                                                })
                                                .setCancelable(false)
                                                .show();
                                    } else {
                                        try {
                                            tooltipBuilderEscInfo.dismiss();
                                            tooltipBuilderEscInfo = null;
                                        } catch (Exception exception) {
                                            exception.printStackTrace();
                                        }
                                    }
                                }
                            }

                            // A failed child score request shows nothing, so the tap simply has no
                            // visible effect.
                            @Override
                            public void onFailure(String message) {
                            }
                        });
                    }
                });
            }
        }

        // The caller adds the returned view to its section layout. The listeners attached here
        // stay with the row.
        return view;
    }

    /**
     * Makes the ESC info icon visible and attaches the scaled-score tooltip. Its only caller runs
     * it for scores whose played holes are not "18" when the golfer uses scaling.
     */
    private void createInfoEscDifferential(TextView infoEscView, Typeface font, String finalNoPlayedHolesValue) {
        infoEscView.setVisibility(View.VISIBLE);
        infoEscView.setTypeface(font);
        infoEscView.setText(R.string.info_unicode);
        infoEscView.setTextColor(brandColor);
        infoEscView.setContentDescription(getString(R.string.scaled_score_info_popup_description));

        infoEscView.setOnClickListener((View v)->{
            if (tooltipBuilderEscInfo == null){
                try{
                    tooltipBuilderEscInfo.dismiss();
                    tooltipBuilderEscInfo = null;
                }catch (Exception exception){
                    exception.printStackTrace();
                }
                // The no-differential text is chosen only when isNh is true and exactly 9 holes
                // were played. For example, isNh with "14" holes still gets the 18-hole
                // differential text.
                tooltipBuilderEscInfo = new Tooltip.Builder(infoEscView)
                        .setText(isNh && finalNoPlayedHolesValue.equals("9") ? getString(R.string.score_no_differential) :
                                getString(R.string.esc_info_18_differential))
                        .setBackgroundColor(brandColor)
                        .setTextColor(Color.WHITE)
                        .setGravity(Gravity.TOP)
                        .setOnClickListener(new OnClickListener() {
                            @Override
                            public void onClick(Tooltip tooltip) {
                                try{
                                    tooltipBuilderEscInfo.dismiss();
                                    tooltipBuilderEscInfo = null;
                                }catch (Exception exception){
                                    exception.printStackTrace();
                                }
                            }
                        })
                        .setCancelable(false)
                        .show();
            }else{
                try {
                    tooltipBuilderEscInfo.dismiss();
                    tooltipBuilderEscInfo = null;
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
            }
        });
    }


     /**
      * Turns the given icon into a tooltip trigger for a truncated name. All rows share
      * tooltipBuilderFacility, so only one full-name tooltip shows at a time.
      */
     private void setFacilityTooltip(String toolTipMessage, TextView textView, Typeface font){
        textView.setVisibility(View.VISIBLE);
        textView.setTypeface(font);
        textView.setText(R.string.info_unicode);
        textView.setTextColor(brandColor);

        // Captured once when the tooltip is set up, so later text changes on the name views do not
        // affect this tooltip.
        final String finalText = toolTipMessage;

        textView.setOnClickListener((View v)->{
            if (tooltipBuilderFacility == null){
                tooltipBuilderFacility = new Tooltip.Builder(textView)
                        .setText(finalText)
                        .setBackgroundColor(brandColor)
                        .setTextColor(Color.WHITE)
                        .setGravity(Gravity.TOP)
                        .setOnClickListener(new OnClickListener() {
                            @Override
                            public void onClick(Tooltip tooltip) {
                                try{
                                    tooltipBuilderFacility.dismiss();
                                    tooltipBuilderFacility = null;
                                }catch (Exception exception){
                                    exception.printStackTrace();
                                }
                            }
                        })
                        .setCancelable(false)
                        .show();

            }else{
                try{
                    tooltipBuilderFacility.dismiss();
                    tooltipBuilderFacility = null;
                }catch (Exception exception){
                    exception.printStackTrace();
                }
            }
        });
    }

    private String computeDateFormat(String date) {
        try {
            String year = date.substring(0, 2);
            String day = date.substring(5, date.length());
            return year + day;
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Each dismiss has its own try, so a null or already dismissed tooltip does not stop the rest.
     * The fields keep their references, so after a tab switch the first tap on such an icon takes
     * its dismiss-and-clear branch, and a second tap shows the tooltip again.
     */
    private void dismissTooltipBuilders(){
        try{
            tooltipBuilderSoftHardCap.dismiss();
        }catch (Exception exception){
            exception.printStackTrace();
        }

        try{
            tooltipBuilderPcc.dismiss();
        }catch (Exception exception){
            exception.printStackTrace();
        }

        try{
            tooltipBuilderDiff.dismiss();
        }catch (Exception exception){
            exception.printStackTrace();
        }

        try{
            tooltipBuilderFacility.dismiss();
        }catch (Exception exception){
            exception.printStackTrace();
        }

        try{
            tooltipBuilderWhatIsPcc.dismiss();
        }catch (Exception exception){
            exception.printStackTrace();
        }

        try{
            tooltipBuilderLegend.dismiss();
        }catch (Exception exception){
            exception.printStackTrace();
        }

        try{
            tooltipBuilderEscInfo.dismiss();
        }catch (Exception exception){
            exception.printStackTrace();
        }

    }

    /**
     * Exposes this screen's tag to the base activity, which defines how the tag is used.
     */
    @Override
    protected String getServiceClientTag() {
        return SERVICE_CLIENT_TAG;
    }
}
