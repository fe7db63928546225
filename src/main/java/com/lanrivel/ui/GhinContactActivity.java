/*
 * Builds a contact screen with two buttons stacked in a content layout. One button composes an
 * email to a feedback address. The other emails the association address held by the base activity,
 * and its row is hidden when that address is empty. Both buttons log the same contact-us analytics
 * event and tell themselves apart by a Subject value. The analytics instance is fetched in
 * onResume, and both click handlers rely on the screen having been resumed before a tap can log.
 */
package com.lanrivel.ui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanrivel.utils.FirebaseHelper;
import com.lanrivel.utils.MenuHelper;
import com.alrilio.android.leaguegenius.R;
import com.google.firebase.analytics.FirebaseAnalytics;

public class GhinContactActivity extends GhinActivity {

    // Constants
    private static final String SERVICE_CLIENT_TAG = "ghin_about_page";

    private final static String TITLE = "Contact Us";

    // Firebase
    private FirebaseAnalytics firebaseAnalytics;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Tablet and phone layouts are chosen by the base class's isTablet flag; both must define
        // header_layout and content, which the lines below look up.
        setContentView(isTablet ? R.layout.page_ghin_contact_us_type_t : R.layout.page_ghin_contact_us_type);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        getSupportActionBar().hide();
        LinearLayout headerLayout = findViewById(R.id.header_layout);
        headerLayout.setBackgroundColor(brandColor);
        TextView titleTxt = headerLayout.findViewById(R.id.page_title);
        titleTxt.setText(TITLE);
        titleTxt.setTypeface(nationalRegular);
        // Setup menu
        MenuHelper.setupMenu(this);
        // The rows are appended in this order, so the feedback button always sits above the
        // association button.
        LinearLayout content = findViewById(R.id.content);
        LayoutInflater inflater = LayoutInflater.from(getApplicationContext());
        content.addView(getContactRow(inflater, content));
        content.addView(getCmaRow(inflater, content));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetched again on every resume and kept in the field that both click handlers read when
        // tapped.
        firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        FirebaseHelper.setupUserProperties(firebaseAnalytics, TITLE, this);
    }

    /**
     * Inflates a button row with attachToRoot false, so the caller adds it to content. The brand
     * color tints the rounded background with SRC_ATOP, which colors only the shape's opaque area.
     */
    private View getContactRow(LayoutInflater layoutInflater, LinearLayout content) {
        View row = layoutInflater.inflate(isTablet ? R.layout.item_ghin_contact_type_t : R.layout.item_ghin_contact_type, content, false);
        Button btn = row.findViewById(R.id.btn);
        btn.setText("APP FEEDBACK");
        btn.setLetterSpacing(0.1f);
        btn.setBackgroundResource(R.drawable.round_shape);
        btn.setTypeface(nationalBold);
        btn.getBackground().setColorFilter(brandColor, PorterDuff.Mode.SRC_ATOP);
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Send firebase event
                Bundle bundle = new Bundle();
                bundle.putString("Subject", "App_Feedback");
                firebaseAnalytics.logEvent(getString(R.string.event_contact_us), bundle);
                String sendTo = "mailto:feedback@example.com";
                // ACTION_SENDTO with a mailto URI limits the target to email apps; if none is
                // installed the exception is caught and the tap ends after the analytics event.
                Intent intent = new Intent(Intent.ACTION_SENDTO);
                intent.setData(Uri.parse(sendTo));
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                }
            }
        });
        return row;
    }

    private View getCmaRow(LayoutInflater layoutInflater, LinearLayout content) {
        View row = layoutInflater.inflate(isTablet ? R.layout.item_ghin_contact_type_t : R.layout.item_ghin_contact_type, content, false);
        // An empty address from the base activity hides the whole row with GONE, so it takes no
        // space in the layout.
        if (contactUsEmailAddress.equals("")) {
            row.setVisibility(View.GONE);
        } else {
            row.setVisibility(View.VISIBLE);
        }
        Button btn = row.findViewById(R.id.btn);
        btn.setText("CONTACT MY ASSOCIATION");
        btn.setLetterSpacing(0.1f);
        btn.setBackgroundResource(R.drawable.round_shape);
        btn.setTypeface(nationalBold);
        btn.getBackground().setColorFilter(brandColor, PorterDuff.Mode.SRC_ATOP);
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Send firebase event
                Bundle bundle = new Bundle();
                bundle.putString("Subject", "Contact_My_Association");
                firebaseAnalytics.logEvent(getString(R.string.event_contact_us), bundle);
                // The address is read when the button is tapped, not when the row is built.
                String sendTo = "mailto:" + contactUsEmailAddress;
                Intent intent = new Intent(Intent.ACTION_SENDTO);
                intent.setData(Uri.parse(sendTo));
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                }
            }
        });
        return row;
    }

    @Override
    protected String getServiceClientTag() {
        return SERVICE_CLIENT_TAG;
    }
}
