/*
 * Shows the screen where the user picks how to post a score: hole-by-hole, hole-by-hole with
 * stats, or total score. onCreate reads the course, tee and hole count from the launching intent
 * into fields, then adds up to three option rows, each built the same way. Each row's click
 * listener later copies those fields into a new intent for the next screen. The "glx" extra
 * retitles the screen and drops the total-score row, while "hide_hbh" drops both hole-by-hole
 * rows, so with both set no rows appear.
 */
package com.lanrivel.ui;

import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanrivel.model.Course;
import com.lanrivel.model.Tee;
import com.lanrivel.utils.FirebaseHelper;
import com.lanrivel.utils.MenuHelper;
import com.alrilio.android.leaguegenius.R;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.michaelflisar.lumberjack.core.L;

public class GhinSelectScoreTypeActivity extends GhinActivity {

    /**
     * Returned by getServiceClientTag to identify this page to the inherited GhinActivity logic.
     */
    private static final String SERVICE_CLIENT_TAG = "ghin_select_score_type_page";
    /**
     * Button labels for the three option rows; public so other classes can refer to them.
     */
    public static final String HOLE_BY_HOLE = "HOLE-BY-HOLE";
    public static final String HOLE_BY_HOLE_WITH_STATS = "HOLE-BY-HOLE WITH STATS";
    public static final String TOTAL_SCORE = "TOTAL SCORE";
    private final static String TITLE = "Post Score";
    /**
     * Set in onCreate from the golfer's settings and used only there to decide whether the warning
     * message stays visible.
     */
    private boolean useScaling;
    private boolean isNh;
    /**
     * Filled from the launching intent in onCreate and read later by the hole-by-hole click
     * listeners, so they must be set before any row can be tapped.
     */
    private Course course;
    private Tee hcTee;
    private String numberOfHoles;
    private boolean isGlxFlow;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isTablet) {
            setContentView(R.layout.page_ghin_select_score_type_t);
        } else {
            setContentView(R.layout.page_ghin_select_score_type);
        }
        // Keeps the soft keyboard hidden, since this screen only offers buttons.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        getSupportActionBar().hide();
        LinearLayout headerLayout = findViewById(R.id.header_layout);
        headerLayout.setBackgroundColor(brandColor);
        final TextView title = headerLayout.findViewById(R.id.page_title);
        title.setText(TITLE);
        title.setContentDescription("Post Score screen");
        title.setTypeface(nationalRegular);
        MenuHelper.setupMenu(this);

        //view container for card info
        LinearLayout content = findViewById(R.id.content);

        //check if glx flow
        Intent intent = getIntent();
        // Missing extra means the normal flow, which keeps the "Post Score" title and the
        // total-score row.
        isGlxFlow = intent.getBooleanExtra("glx", false);
        if (isGlxFlow) {
            // Must run after the title was set to TITLE above, or it would be overwritten.
            title.setText("Score Entry");
        }

        LayoutInflater layoutInflater = LayoutInflater.from(getApplicationContext());

        //get info
        course = getIntent().getParcelableExtra("course");
        hcTee = getIntent().getParcelableExtra("current_tee");
        numberOfHoles = getIntent().getStringExtra("numberOfHoles");
        // When true, only the total-score row is offered (unless the glx flow also hides that
        // one).
        boolean hideHbh = getIntent().getBooleanExtra("hide_hbh", false);

        // Row order on screen is hole-by-hole, hole-by-hole with stats, then total score, because
        // they are appended in this order.
        if (!hideHbh) {
            content.addView(getHbhRow(layoutInflater, content));
            content.addView(getHbhsRow(layoutInflater, content));
        }
        if (!isGlxFlow) {
            // hideHbh is passed as isTheOnlyPostingOption, so when the hole-by-hole rows are
            // hidden the description explains that hole-by-hole is unavailable instead of the
            // usual total-score text.
            content.addView(getPostTotalScoresRow(layoutInflater, content, hideHbh));
        }

        useScaling = mCurrentGolfer.useScaling();
        // A handicap index display of "WD" or "NH" counts as having no usable index.
        isNh = mCurrentGolfer.getHiDisplay().equals("WD") || mCurrentGolfer.getHiDisplay().equals("NH");
        TextView warningMsg = findViewById(R.id.warning_msg);
        warningMsg.setTypeface(nationalRegular);
        warningMsg.setTextColor(brandColor);

        // The warning stays visible only when all three hold: scaling is on, the index is not
        // WD/NH, and the golfer is on a trial; for example a trial golfer with scaling but an "NH"
        // display does not see it.
        if (!useScaling || isNh || !mCurrentGolfer.isTrial()) {
            warningMsg.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        FirebaseAnalytics mFirebaseAnalytics
                = FirebaseAnalytics.getInstance(this);
        // Analytics user properties are refreshed on every resume, not only on first creation.
        FirebaseHelper.setupUserProperties(mFirebaseAnalytics, TITLE, this);

        LinearLayout checkForSavedRound = findViewById(R.id.saved_round_layout);
        // INVISIBLE hides the saved-round block but keeps its space in the layout, unlike GONE.
        checkForSavedRound.setVisibility(View.INVISIBLE);
    }

    /**
     * Builds the total-score row; isTheOnlyPostingOption only switches the description text, the
     * button and its click behaviour are the same either way.
     */
    private View getPostTotalScoresRow(LayoutInflater inflater,
                                       LinearLayout content, boolean isTheOnlyPostingOption) {
        //inflate layout
        View row;
        if (isTablet) {
            row = inflater.inflate(R.layout.item_ghin_post_score_type_t, content, false);
        } else {
            row = inflater.inflate(R.layout.item_ghin_post_score_type, content, false);
        }

        //get views
        Button btn = row.findViewById(R.id.btn);
        TextView txt = row.findViewById(R.id.txt);

        //set text
        btn.setText(TOTAL_SCORE);
        txt.setText(isTheOnlyPostingOption
                ? R.string.hole_by_hole_unavailable_description
                : R.string.post_total_score_description);

        //add styling to button
        btn.setLetterSpacing(.10f);
        btn.setBackgroundResource(R.drawable.round_shape);
        // The cast only works if round_shape inflates to a GradientDrawable; another drawable type
        // would throw ClassCastException here.
        GradientDrawable drawable = (GradientDrawable) btn.getBackground();
        drawable.setColor(brandColor);
        // A 3-pixel stroke in the same colour as the fill, so the border blends into the button.
        drawable.setStroke(3, brandColor);
        //add typeface
        btn.setTypeface(nationalBold);
        //add styling to description
        txt.setTextColor(brandColor);
        //add typeface
        txt.setTypeface(nationalRegular);

        btn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                L.INSTANCE.d(() -> "Selected score type - post_total_score");
                // Unlike the hole-by-hole rows, this intent carries only the course and the
                // total-score flag, not the tee, hole count or glx flag.
                Intent intent = new Intent(GhinSelectScoreTypeActivity.this, GhinPostTotalScoresActivity.class);
                intent.putExtra("target_activity", "post_total_score");
                intent.putExtra("course", course);
                intent.putExtra("isTotalScore", true);
                startGhinActivity(intent);
            }
        });

        return row;
    }

    /**
     * Builds the plain hole-by-hole row; it differs from getHbhsRow only in label, description and
     * the "target_activity" value sent on.
     */
    private View getHbhRow(LayoutInflater inflater, LinearLayout content) {
        //inflate layout
        View row;
        if (isTablet) {
            row = inflater.inflate(R.layout.item_ghin_post_score_type_t, content, false);
        } else {
            row = inflater.inflate(R.layout.item_ghin_post_score_type, content, false);
        }

        //get views
        Button btn = row.findViewById(R.id.btn);
        TextView txt = row.findViewById(R.id.txt);

        //set text
        btn.setText(HOLE_BY_HOLE);
        txt.setText(R.string.hole_by_hole_description);

        //add styling to button
        btn.setLetterSpacing(.10f);
        btn.setBackgroundResource(R.drawable.round_shape);
        GradientDrawable drawable = (GradientDrawable) btn.getBackground();
        drawable.setColor(brandColor);
        drawable.setStroke(3, brandColor);
        //add typeface
        btn.setTypeface(nationalBold);
        //add styling to description
        txt.setTextColor(brandColor);
        //add typeface
        txt.setTypeface(nationalRegular);

        btn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                L.INSTANCE.d(() -> "Selected score type - hbh simple");
                // The same tee is sent as current, 9-hole and 18-hole tee, and numberOfHoles is
                // forwarded unchanged as read from the launching intent.
                Intent intent = new Intent(getApplicationContext(), GhinHbhRoundSetupActivity.class);
                intent.putExtra("target_activity", "hbh");
                intent.putExtra("glx", isGlxFlow);
                intent.putExtra("course", course);
                intent.putExtra("current_tee", hcTee);
                intent.putExtra("numberOfHoles", numberOfHoles);
                intent.putExtra("selectedTee9", hcTee);
                intent.putExtra("selectedTee18", hcTee);
                intent.putExtra("isTotalScore", false);
                startGhinActivity(intent);
            }
        });

        return row;
    }

    /**
     * Builds the hole-by-hole-with-stats row; it opens the same setup screen as getHbhRow with the
     * same extras except "target_activity", which the next screen receives as "hbh_with_stats".
     */
    private View getHbhsRow(LayoutInflater inflater, LinearLayout content) {
        //inflate layout
        View row;
        if (isTablet) {
            row = inflater.inflate(R.layout.item_ghin_post_score_type_t, content, false);
        } else {
            row = inflater.inflate(R.layout.item_ghin_post_score_type, content, false);
        }

        //get views
        Button btn = row.findViewById(R.id.btn);
        TextView txt = row.findViewById(R.id.txt);

        //set text
        btn.setText(HOLE_BY_HOLE_WITH_STATS);
        txt.setText(R.string.hole_by_hole_with_stats_description);

        //add styling to button
        btn.setLetterSpacing(.10f);
        btn.setBackgroundResource(R.drawable.round_shape);
        GradientDrawable drawable = (GradientDrawable) btn.getBackground();
        drawable.setColor(brandColor);
        drawable.setStroke(3, brandColor);
        //add typeface
        btn.setTypeface(nationalBold);
        //add styling to description
        txt.setTextColor(brandColor);
        //add typeface
        txt.setTypeface(nationalRegular);

        btn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                L.INSTANCE.d(() -> "Selected score type - hbh_with_stats");
                Intent intent = new Intent(getApplicationContext(), GhinHbhRoundSetupActivity.class);
                intent.putExtra("target_activity", "hbh_with_stats");
                intent.putExtra("glx", isGlxFlow);
                intent.putExtra("course", course);
                intent.putExtra("current_tee", hcTee);
                intent.putExtra("numberOfHoles", numberOfHoles);
                intent.putExtra("selectedTee9", hcTee);
                intent.putExtra("selectedTee18", hcTee);
                intent.putExtra("isTotalScore", false);
                startGhinActivity(intent);
            }
        });

        return row;
    }

    @Override
    protected String getServiceClientTag() {
        // Overrides the parent's hook with this page's constant tag.
        return SERVICE_CLIENT_TAG;
    }
}
