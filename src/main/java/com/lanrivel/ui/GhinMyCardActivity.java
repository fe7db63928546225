/*
 * Shows the signed-in golfer's handicap card: name, club, association, handicap index, low index,
 * GHIN number, effective date, a grid of up to twenty revision scores and the number of scores
 * posted this year. onCreate picks a phone or tablet layout, shows a blocking progress dialog and
 * calls initialize, which runs setupRevisionScores at once or after GHIN initialization succeeds.
 * That method's success callback fills the header fields, builds five rows of four score cells
 * through getScoreItem, starts a second request for this year's score count and dismisses the
 * dialog. mostRecentScores is set in that callback and read by getScoreItem, so cells can only be
 * built after the first response arrives. Both Back and the exit button open the More screen when
 * this activity is the task root.
 */
package com.lanrivel.ui;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanrivel.model.Score;
import com.lanrivel.network.GhinCallback;
import com.lanrivel.network.ScoreMethods;
import com.lanrivel.network.ScoresResult;
import com.lanrivel.utils.DeeplinkHelper;
import com.lanrivel.utils.FirebaseHelper;
import com.lanrivel.utils.GhinCustomDialogHelper;
import com.lanrivel.utils.GhinDateHelper;
import com.alrilio.android.leaguegenius.R;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.Calendar;

public class GhinMyCardActivity extends GhinActivity {
    /**
     * Created in onCreate and handed to the GHIN initializer and the error dialog helper;
     * dismissed once the score grid has been built.
     */
    private ProgressDialog mProgressDialog;
    /**
     * Read once in onCreate; when false, getScoreItem never shows a hole count, whatever number of
     * holes a score has.
     */
    private boolean useScaling;
    /**
     * Revision scores from the first request; cell index i reads element i, so a list shorter than
     * twenty leaves the trailing cells blank.
     */
    private ArrayList<Score> mostRecentScores;
    private String currentYear;
    /**
     * Returned by getServiceClientTag as this screen's client tag.
     */
    private static final String SERVICE_CLIENT_TAG = "ghin_my_card_page";
    private FirebaseAnalytics firebaseAnalytics;

    @Override
    protected String getServiceClientTag() {
        return SERVICE_CLIENT_TAG;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(
                isTablet ? R.layout.page_ghin_my_card_t : R.layout.page_ghin_my_card);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        getSupportActionBar().hide();
        useScaling = mCurrentGolfer.useScaling();

        // Indeterminate and not cancelable (the true and false arguments), so the user cannot
        // dismiss it while the data loads.
        mProgressDialog = ProgressDialog.show(this, null, "Loading...", true, false);
        initialize();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The analytics instance and user properties are set up again on every resume, not just on
        // creation.
        firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        FirebaseHelper.setupUserProperties(firebaseAnalytics, "My Card Page", this);
        FirebaseHelper.logSentryLogo(firebaseAnalytics, "My_Card_04_01_2021");
    }

    @Override
    public void onBackPressed() {

        // close card page
        super.onBackPressed();
        // nothing left underneath, so open the More screen
        if (isTaskRoot()) {
            startGhinActivity(new Intent(this, GhinMoreActivity.class));
        }
    }

    /**
     * ghinInitialized comes from the base class; when it is false, DeeplinkHelper initializes GHIN
     * first and setupRevisionScores only runs from its success callback.
     */
    private void initialize() {
        if (ghinInitialized) {
            setupRevisionScores();
        } else {
            DeeplinkHelper.Companion.initializeGHIN(this, new GhinCallback() {
                @Override
                public void onSuccess(Object response) {
                    setupRevisionScores();
                }

                @Override
                public void onFailure(String errorMessage) {
                    // initialization errors are ignored on this screen
               }
            }, mProgressDialog);
        }
    }

    /**
     * Fetches the revision scores for mGhinNumber and builds the whole card in the success
     * callback, so no field is filled until that response arrives.
     */
    private void setupRevisionScores() {
        ScoreMethods.getRevisionScores(mGhinNumber, new GhinCallback() {
            @Override
            public void onSuccess(Object response) {
                mostRecentScores = ((ScoresResult) response).getScoresList();
                // The root view is made visible here, after the response, so the card is not shown
                // half-filled.
                findViewById(R.id.root).setVisibility(View.VISIBLE);
                LinearLayout line1 = (LinearLayout) findViewById(R.id.line1);
                LinearLayout line2 = (LinearLayout) findViewById(R.id.line2);
                LinearLayout line3 = (LinearLayout) findViewById(R.id.line3);
                LinearLayout line4 = (LinearLayout) findViewById(R.id.line4);
                LinearLayout line5 = (LinearLayout) findViewById(R.id.line5);

                TextView exit = (TextView) findViewById(R.id.exit);
                // The font is loaded from assets so that the x_unicode string draws as the close
                // glyph.
                Typeface typeface  = Typeface.createFromAsset(getAssets(),"fonts/fontawesomepro.otf");
                exit.setTypeface(typeface);
                exit.setText(R.string.x_unicode);
                exit.setContentDescription(getString(R.string.exit_my_card_screen_description));
                exit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // As task root there is no screen to return to, so the More screen is
                        // opened; otherwise finish returns to the previous activity.
                        if(isTaskRoot()) {
                            Intent intent = new Intent(GhinMyCardActivity.this,GhinMoreActivity.class);
                            startGhinActivity(intent);
                        } else {
                            finish();
                        }
                    }
                });

                TextView nameTxt = (TextView) findViewById(R.id.name_txt);
                nameTxt.setTypeface(nationalRegular);

                TextView nameValue = (TextView) findViewById(R.id.name_value);
                nameValue.setText(mCurrentGolfer.getPlayerName());
                nameValue.setTypeface(nationalRegular);

                TextView clubTxt = (TextView) findViewById(R.id.club_txt);
                clubTxt.setTypeface(nationalRegular);

                TextView clubValue = (TextView) findViewById(R.id.club_value);
                clubValue.setText(mCurrentGolfer.getClubName());
                clubValue.setTypeface(nationalRegular);

                TextView associationTxt = (TextView) findViewById(R.id.association_txt);
                associationTxt.setTypeface(nationalRegular);

                TextView associationValue = (TextView) findViewById(R.id.association_value);
                associationValue.setText(mCurrentGolfer.getAssociationName());
                associationValue.setTypeface(nationalRegular);

                TextView hiTxt = (TextView) findViewById(R.id.hi_txt);
                hiTxt.setTypeface(nationalRegular);

                TextView hiValue = (TextView) findViewById(R.id.hi_value);
                hiValue.setText(String.valueOf(mCurrentGolfer.getHiDisplay()));

                TextView lowHiTxt = (TextView) findViewById(R.id.low_hi_txt);
                lowHiTxt.setTypeface(nationalRegular);

                TextView lowHiValue = (TextView) findViewById(R.id.low_hi_value);
                // When getLowHiDate returns the text "null", only the value is shown; otherwise,
                // for example, a low index of 8.4 with a date becomes "8.4 (date)", with the date
                // converted by GhinDateHelper.convertDate.
                String formattedLowHi = mCurrentGolfer.getLowHiDate().equals("null") ? String.format("%s", mCurrentGolfer.getLowHiDisplay()) : String.format("%s (%s)",mCurrentGolfer.getLowHiDisplay(), GhinDateHelper.convertDate(mCurrentGolfer.getLowHiDate()));
                lowHiValue.setText(formattedLowHi);

                TextView scoresPostedTxt = (TextView) findViewById(R.id.scores_posted_txt);
                // The year in the label comes from the device clock.
                scoresPostedTxt.setText("SCORES POSTED (" + Calendar.getInstance().get(Calendar.YEAR) + "):");
                scoresPostedTxt.setTypeface(nationalRegular);

                TextView ghinNumberTxt = (TextView) findViewById(R.id.ghin_number_txt);
                ghinNumberTxt.setTypeface(nationalRegular);

                TextView ghinNumberValue = (TextView) findViewById(R.id.ghin_number_value);
                ghinNumberValue.setText(mGhinNumber);

                TextView effDateTxt = (TextView) findViewById(R.id.effective_date_txt);
                effDateTxt.setTypeface(nationalRegular);

                TextView effDateValue = (TextView) findViewById(R.id.effective_date_value);
                // Uses the stop date of GhinStatsActivity's this-year range, with every dash
                // replaced by a slash for display.
                String effDate = GhinStatsActivity.getDate("this_year", "stop", true);
                effDate = effDate.replace("-", "/");
                effDateValue.setText(effDate);

                TextView scoreHistoryTxt = (TextView) findViewById(R.id.score_history_txt);
                scoreHistoryTxt.setTypeface(nationalRegular);
                LayoutInflater inflater = LayoutInflater.from(getApplicationContext());

                View scoreItem;
                // Row k holds score indices 4k to 4k+3 (row 1: 0 to 3, row 5: 16 to 19). Each cell
                // is inflated with its row as parent but not attached, so it gets the row's layout
                // params before addView. The last cell's divider is set INVISIBLE rather than
                // GONE, so it keeps its space.
                for (int i = 0; i < 4; i++) {
                    scoreItem = getScoreItem(i, inflater.inflate(isTablet ? R.layout.item_ghin_my_card_score_t : R.layout.item_ghin_my_card_score, line1, false));
                    if (i == 3)
                        ((View)scoreItem.findViewById(R.id.line)).setVisibility(View.INVISIBLE);
                    line1.addView(scoreItem);
                }
                for (int i = 4; i < 8; i++) {
                    scoreItem = getScoreItem(i, inflater.inflate(isTablet ? R.layout.item_ghin_my_card_score_t : R.layout.item_ghin_my_card_score, line2, false));
                    if (i == 7)
                        ((View)scoreItem.findViewById(R.id.line)).setVisibility(View.INVISIBLE);
                    line2.addView(scoreItem);
                }
                for (int i = 8; i < 12; i++) {
                    scoreItem = getScoreItem(i, inflater.inflate(isTablet ? R.layout.item_ghin_my_card_score_t : R.layout.item_ghin_my_card_score, line3, false));
                    if (i == 11)
                        ((View)scoreItem.findViewById(R.id.line)).setVisibility(View.INVISIBLE);
                    line3.addView(scoreItem);
                }
                for (int i = 12; i < 16; i++) {
                    scoreItem = getScoreItem(i, inflater.inflate(isTablet ? R.layout.item_ghin_my_card_score_t : R.layout.item_ghin_my_card_score, line4, false));
                    if (i == 15)
                        ((View)scoreItem.findViewById(R.id.line)).setVisibility(View.INVISIBLE);
                    line4.addView(scoreItem);
                }
                for (int i = 16; i < 20; i++) {
                    scoreItem = getScoreItem(i, inflater.inflate(isTablet ? R.layout.item_ghin_my_card_score_t : R.layout.item_ghin_my_card_score, line5, false));
                    if (i == 19)
                        ((View)scoreItem.findViewById(R.id.line)).setVisibility(View.INVISIBLE);
                    line5.addView(scoreItem);
                }


                // A second request counts this year's posted scores between the start and stop
                // dates of the this-year range. The progress dialog is dismissed below without
                // waiting for it, so the count can appear after the rest of the card.
                ScoreMethods.getScores(GhinStatsActivity.getDate("this_year", "start"), GhinStatsActivity.getDate("this_year", "stop"), mGhinNumber, new GhinCallback() {
                    @Override
                    public void onSuccess(Object response) {
                        ArrayList<Score> scoresList = ((ScoresResult) response).getScoresList();
                        TextView scoresPostedValue = (TextView) findViewById(R.id.scores_posted_value);
                        scoresPostedValue.setText(String.valueOf(scoresList.size()));
                    }

                    @Override
                    public void onFailure(String errorMessage) {
                        // On failure the count field keeps its layout text, and the error dialog
                        // helper is given the same progress dialog.
                        GhinCustomDialogHelper.showErrorDialog(GhinMyCardActivity.this, errorMessage, mProgressDialog);
                    }
                });
                // Any exception from dismiss is printed and swallowed, so it cannot end the
                // callback after the card has been built.
                try {
                    mProgressDialog.dismiss();
                } catch (Exception npe) {
                    npe.printStackTrace();
                }
            }

            @Override
            public void onFailure(String errorMessage) {
                // If the revision scores fail, the error is shown and the card stays unbuilt,
                // since all the view setup lives in onSuccess.
                GhinCustomDialogHelper.showErrorDialog(GhinMyCardActivity.this, errorMessage, mProgressDialog);
            }
        });
    }

    /**
     * Fills one inflated cell from mostRecentScores[offset] and returns the same view it was
     * given. The cell gets a single spoken description in place of its four texts.
     */
    private View getScoreItem(int offset, View convertView) {
        TextView dateTxt = (TextView) convertView.findViewById(R.id.date);
        TextView scoreTxt = (TextView) convertView.findViewById(R.id.score);
        TextView numberOfHolesTxt = (TextView) convertView.findViewById(R.id.no_played_holes);
        TextView scoreTypeTxt = (TextView) convertView.findViewById(R.id.score_type);
        // The child texts are hidden from accessibility services, so a screen reader reads only
        // the content description set on the whole cell below.
        dateTxt.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        scoreTxt.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        numberOfHolesTxt.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        scoreTypeTxt.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);

        // An offset past the end of the list leaves the cell blank; for example, with seven
        // scores, offsets 7 to 19 are hidden.
        if (mostRecentScores.size() > offset) {
            Score score = mostRecentScores.get(offset);

            String numberOfPlayedHoles = score.getNumberOfPlayedHoles();
            String date = GhinDateHelper.getDateMMYYYY(score.getDatePlayed());

            dateTxt.setText(date);
            scoreTypeTxt.setText(score.getTypeDisplay());

            String score_value;
            // A used score gets an asterisk (85 becomes "85*"). An unused score below 100 is
            // padded with two spaces (85 becomes "85  "), and one of 100 or more is shown as is
            // ("102").
            if (mostRecentScores.get(offset).isUsed()) {
                score_value = score.getScoreValue() + "*";
                scoreTxt.setText(score_value);
            } else {
                score_value = score.getScoreValue() > 99 ? String.valueOf(score.getScoreValue()) : String.valueOf(score.getScoreValue()) + "  ";
                scoreTxt.setText(score_value);
            }
            scoreTxt.setTypeface(interSemibold);

            // The hole count appears only when scaling is on and the round is neither 9 nor 18
            // holes; a 14-hole score, for example, shows "(14)" and its count is also spoken in
            // the description.
            if (numberOfPlayedHoles.equals("9") || numberOfPlayedHoles.equals("18") || !useScaling) {
                convertView.setContentDescription("The score from "
                        + date + " is "
                        + score_value + "; The score type is "
                        + score.getTypeDisplay());
            } else {
                numberOfHolesTxt.setVisibility(View.VISIBLE);
                String numHolesText = "(" + numberOfPlayedHoles + ")";
                numberOfHolesTxt.setText(numHolesText);
                convertView.setContentDescription("The score from "
                        + date + " is "
                        + score_value + "; The number of played holes is "
                        + numHolesText + "; The score type is "
                        + score.getTypeDisplay());
            }
        } else {
            // The hole-count text is not touched here, so in an empty cell it keeps its visibility
            // from the layout.
            dateTxt.setVisibility(View.INVISIBLE);
            scoreTxt.setVisibility(View.INVISIBLE);
            scoreTypeTxt.setVisibility(View.INVISIBLE);
        }

        return convertView;
    }
}
