/*
 * Shows an About page with two tabs: a GHIN tab with the usgaAbout text, and an association tab
 * with the aboutUs text, the association name and the association logo. onCreate picks the tablet
 * or phone layout, colors the header and both tabs with brandColor, and starts on the GHIN tab.
 * Each tab's click listener swaps the active styling, the visible block and the text, and logs a
 * tab event. firebaseAnalytics is assigned in onResume, which also logs a GHIN tab event on every
 * resume.
 */
package com.lanrivel.ui;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanrivel.network.PicassoCache;
import com.lanrivel.utils.FirebaseHelper;
import com.lanrivel.utils.GhinCircleTransform;
import com.lanrivel.utils.MenuHelper;
import com.alrilio.android.leaguegenius.R;
import com.google.firebase.analytics.FirebaseAnalytics;

public class GhinAboutActivity extends GhinActivity{
    private static final String TITLE = "About";
    private static final String SERVICE_CLIENT_TAG = "ghin_about_page";
    /**
     * A single white drawable with a 2-pixel brandColor stroke, shared by whichever tab is
     * currently inactive.
     */
    private GradientDrawable shape;
    /**
     * Assigned only in onResume, so the tab click listeners depend on onResume having run before a
     * tab is tapped.
     */
    private FirebaseAnalytics firebaseAnalytics;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (isTablet) {
            setContentView(R.layout.page_ghin_about_t);
        } else {
            setContentView(R.layout.page_ghin_about);
        }

        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        getSupportActionBar().hide();
        MenuHelper.setupMenu(this);

        final RelativeLayout segment0 = (RelativeLayout) findViewById(R.id.segment0);
        final RelativeLayout segment1 = (RelativeLayout) findViewById(R.id.segment1);
        final TextView segment0Txt = (TextView) findViewById(R.id.segment0_txt);
        final TextView segment1Txt = (TextView) findViewById(R.id.segment1_txt);
        LinearLayout segmentsLayout = (LinearLayout) findViewById(R.id.segments);

        // An empty aboutUs hides the segments layout, which leaves only the GHIN text set at the
        // end of onCreate.
        if (aboutUs.equals("")) {
            segmentsLayout.setVisibility(View.GONE);
        }

        // Inactive golfers see the alternate footer instead of the regular one.
        if (!mCurrentGolfer.isActive()) {
            findViewById(R.id.footer_layout).setVisibility(View.GONE);
            findViewById(R.id.footer_layout_inactive_golfers).setVisibility(View.VISIBLE);
        }

        // Uses the full association name when the short name is empty.
        segment1Txt.setText(mCurrentGolfer.getShortAssocName().equals("") ? mCurrentGolfer.getAssociationName() : mCurrentGolfer.getShortAssocName());

        segment0Txt.setTypeface(nationalRegular);
        segment1Txt.setTypeface(nationalRegular);

        shape = new GradientDrawable();
        shape.setColor(Color.WHITE);
        shape.setStroke(2, brandColor);

        // Starts on the GHIN tab, which matches the text set at the end of onCreate and the event
        // logged in onResume.
        setActiveSegment(segment0, segment0Txt);
        setInactiveSegment(segment1, segment1Txt, shape);

        final TextView aboutContent = (TextView) findViewById(R.id.about_us_content);
        aboutContent.setTypeface(nationalRegular);
        final RelativeLayout ghin = (RelativeLayout) findViewById(R.id.ghin);
        final RelativeLayout wpga = (RelativeLayout) findViewById(R.id.wpga);
        TextView associationName = (TextView) findViewById(R.id.association_name);
        ImageView associationImage = (ImageView) findViewById(R.id.association_image);
        associationName.setText(mCurrentGolfer.getAssociationName());
        associationName.setTypeface(nationalRegular);
        // The logo loads only when a URL is set. A caching_id query value, when present, is used
        // as the cache key, so URLs with the same caching_id share one cached image. Otherwise the
        // full URL is the key. A failed load shows the usga_ghin_logo drawable.
        if (!associationLogoUrl.equals("")) {
            Uri associationLogoUri = Uri.parse(associationLogoUrl);
            String cachingId = associationLogoUri.getQueryParameter("caching_id");
            PicassoCache.getPicassoInstance(getApplicationContext())
                    .load(associationLogoUrl)
                    .stableKey(cachingId == null ? associationLogoUrl : cachingId)
                    .error(R.drawable.usga_ghin_logo)
                    .transform(new GhinCircleTransform())
                    .into(associationImage);
        }

        segment0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("About_Tab", "GHIN");
                firebaseAnalytics.logEvent(getString(R.string.event_about_tabbing), bundle);
                setActiveSegment(segment0, segment0Txt);
                setInactiveSegment(segment1, segment1Txt, shape);
                ghin.setVisibility(View.VISIBLE);
                wpga.setVisibility(View.GONE);
                // The literal string "null" is shown as empty text.
                aboutContent.setText(usgaAbout.equals("null") ? "" : usgaAbout);
            }
        });
        segment1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("About_Tab", "Association");
                firebaseAnalytics.logEvent(getString(R.string.event_about_tabbing), bundle);

                setActiveSegment(segment1, segment1Txt);
                setInactiveSegment(segment0, segment0Txt, shape);
                ghin.setVisibility(View.GONE);
                wpga.setVisibility(View.VISIBLE);
                aboutContent.setText(aboutUs.equals("null") ? "" : aboutUs);
            }
        });

        LinearLayout headerLayout = (LinearLayout) findViewById(R.id.header_layout);
        headerLayout.setBackgroundColor(brandColor);
        TextView txtTitle = (TextView) headerLayout.findViewById(R.id.page_title);
        txtTitle.setText(TITLE);
        txtTitle.setTypeface(nationalRegular);

        // Sets the initial content for the GHIN tab that was made active above.
        aboutContent.setText(usgaAbout.equals("null") ? "" : usgaAbout);
    }

    @Override
    protected void onResume() {
        super.onResume();
        firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        FirebaseHelper.setupUserProperties(this.firebaseAnalytics, TITLE, this);
        FirebaseHelper.logSentryLogo(this.firebaseAnalytics, "About_04_01_2021");

        Bundle bundle = new Bundle();
        bundle.putString("About_Tab", "GHIN");
        firebaseAnalytics.logEvent(getString(R.string.event_about_tabbing), bundle);
    }

    /**
     * The inactive look is the outlined shape with brandColor text. setActiveSegment gives the
     * opposite look, a solid brandColor fill with white text.
     */
    private void setInactiveSegment(RelativeLayout s, TextView sTxt, GradientDrawable shape) {
        s.setBackground(shape);
        sTxt.setTextColor(brandColor);
    }

    private void setActiveSegment(RelativeLayout s, TextView sTxt) {
        s.setBackgroundColor(brandColor);
        sTxt.setTextColor(Color.WHITE);
    }

    @Override
    protected String getServiceClientTag() {
        return SERVICE_CLIENT_TAG;
    }
}
