package com.lanrivel.ui;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanrivel.model.Course;
import com.lanrivel.model.Score;
import com.lanrivel.model.Tee;
import com.lanrivel.network.GhinCallback;
import com.lanrivel.network.ScoreMethods;
import com.lanrivel.utils.FirebaseHelper;
import com.alrilio.android.leaguegenius.R;
import com.google.firebase.analytics.FirebaseAnalytics;
import java.util.Objects;
import java.util.TreeMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Hole-by-hole with Stats Round Review Score Detail Screen
 */
@SuppressWarnings("ConstantConditions")
public class GhinHbhWSRoundReviewActivity extends GhinActivity {

    private Button cancel, updateStatsBtn, postScoreBtn, addStatsBtn;
    private boolean isFreshActivity, statsAreChanged, fromViewOtherGolferScorecard, is9Hole, fromStats, viewAverageScore;
    private int scrollX, scrollY;
    private LinearLayout toParArea, totalEscScoreArea, buttonsAreaH, updateStatsLayout;
    private HorizontalScrollView scrollViewH;
    private TextView totalEscScoreValue;
    private TextView toParValue;
    private ProgressDialog mProgressDialog;
    private int totalPar;
    private double totalAverage;
    private int totalAdj;
    private HorizontalScrollView scrollView;
    TreeMap<String, String> scores;
    private String[] row2, row3, row5, row6, row7;
    private FirebaseAnalytics firebaseAnalytics;
    private Tee tee;
    private String teeType;
    private Score score1, score2;
    private boolean switchSideBtnVisible = false;

    private void setupUpdateArea() {
        postScoreBtn.setVisibility(View.GONE);
        buttonsAreaH.setVisibility(View.GONE);
        cancel.setTypeface(nationalBold);
        cancel.setLetterSpacing(.1f);
        cancel.setBackgroundResource(R.drawable.round_shape);
        var drawable = (GradientDrawable) cancel.getBackground();
        drawable.setStroke(2, brandColor);
        drawable.setColor(Color.WHITE);
        cancel.setTextColor(brandColor);
        updateStatsBtn.setTypeface(nationalBold);
        updateStatsBtn.setLetterSpacing(.1f);
        updateStatsBtn.setBackgroundResource(R.drawable.round_shape);
        drawable = (GradientDrawable) updateStatsBtn.getBackground();
        drawable.setColor(brandColor);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new AlertDialog.Builder(GhinHbhWSRoundReviewActivity.this)
                        .setMessage("You are about to be taken back to the Stats section. Any changes made will not be saved.")
                        .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                finish();
                            }
                        })
                        .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        }).show();
            }
        });
        updateStatsBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Warns about the first hole missing putts or GIR, or missing fairway when row2
                // holds "3". The return leaves the update to the dialog's "Update Stats" button,
                // so nothing is sent if the user cancels.
                for (int i = 0; i < row3.length; i++) {
                    // A hole whose row2 value is "3" does not need a fairway entry to count as
                    // complete.
                    if (row5[i].equals("") || row6[i].equals("") || (row7[i].equals("") && !row2[i].equals("3"))) {
                        new AlertDialog.Builder(GhinHbhWSRoundReviewActivity.this)
                                .setMessage("You are about to update the round stats without fully completing all stats for this round. Incomplete information will impact your overall stats.")
                                .setPositiveButton("Update Stats", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        updateStats();
                                        Intent intent = new Intent(getApplicationContext(), GhinStatsActivity.class);
                                        intent.putExtra("position", getIntent().getIntExtra("position", 0));
                                        startGhinActivity(intent);
                                        finish();
                                    }
                                })
                                .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                    }
                                }).show();
                        return;
                    }
                }
                updateStats();
            }
        });

        // If the stats are unchanged, the update/cancel row is hidden and only the add-stats entry
        // point is offered.
        if (!statsAreChanged) {
            updateStatsLayout.setVisibility(View.GONE);
            setupAddStatsButton(addStatsBtn);
        }
    }

    private void setupAddStatsButton(Button addStatsBtn) {
        addStatsBtn.setVisibility(View.VISIBLE);
        addStatsBtn.setTypeface(nationalRegular);
        addStatsBtn.setLetterSpacing(.05f);
        addStatsBtn.setAllCaps(false);
        var drawable = (GradientDrawable) addStatsBtn.getBackground();
        drawable.setStroke(3, brandColor);
        drawable.setColor(Color.WHITE);
        addStatsBtn.setTextColor(brandColor);
        addStatsBtn.setOnClickListener(v -> addStatsListener());
    }

    private void addStatsListener() {
        // Passes everything the hole-by-hole entry screen needs to start at the first hole in
        // add-stats mode. Course, allocations, yards, pars and adjusted scores are forwarded
        // unchanged from this screen's own intent.
        Intent intent = new Intent(this, GhinPostScoreHbhWithStatsActivity.class);
        intent.putExtra("current_tee", tee);
        intent.putExtra("current_course", (Course) getIntent().getParcelableExtra("current_course"));
        intent.putExtra("currentHole", 0);
        intent.putExtra("startingHole", 0);
        intent.putExtra("fromStats", true);
        intent.putExtra("edit_mode", false);
        intent.putExtra("statsAreChanged", false);
        intent.putExtra("isCombined", false);
        intent.putExtra("position", getIntent().getIntExtra("position", 0));
        intent.putExtra("score_type", score1.getType());
        intent.putExtra("date_played", score1.getDatePlayed());
        intent.putExtra("numberOfHoles", score1.getNumberOfHoles());
        intent.putExtra("allocations", (String[]) getIntent().getSerializableExtra("allocations"));
        intent.putExtra("yards", (String[]) getIntent().getSerializableExtra("yards"));
        intent.putExtra("pars", (String[]) getIntent().getSerializableExtra("pars"));
        intent.putExtra("tee_type", teeType);
        intent.putExtra("scores", scores);
        intent.putExtra("adj_scores", getIntent().getSerializableExtra("adj_scores"));
        intent.putExtra("add_stats_mode", true);
        intent.putExtra("score1", score1);
        startGhinActivity(intent);
    }

    /**
     * A combined round sends two requests in sequence: the second score's statistics go out only
     * after the first update succeeds, and the screen navigates away only when both succeed. On
     * either failure the progress dialog is dismissed and the user stays here.
     */
    private void updateStats() {
        var message = getString(R.string.ghin_home_screen_loading);
        mProgressDialog = ProgressDialog.show(this, null, message, true, false);
        var data = new JSONObject();
        var statistics = new JSONArray();
        // A non-null score2 means the table holds two nine-hole scores. The first nine table
        // columns belong to score1 and columns 10 to 18 belong to score2, because column 9 is the
        // front subtotal.
        if (score2 != null) {
            try {
                for (int i = 0; i < 9; i++) {
                    var object = new JSONObject();
                    int offset = 0;
                    // A score1 played on side "B9" reports its holes as 10 to 18. For example, i =
                    // 0 becomes hole 10.
                    if (score1.getCrpSide().equals("B9")) offset = 9;
                    getStatistics(i, object);
                    object.put("hole_number", i + 1 + offset);
                    statistics.put(object);
                }
                data.put("statistics", statistics);
                ScoreMethods.updateStats(score1.getId(), data, new GhinCallback() {
                    @Override
                    public void onSuccess(Object response) {
                        try {
                            var statistics2 = new JSONArray();
                            // Table indices 10 to 18 skip the subtotal column at 9. With side "F9"
                            // they map to holes 1 to 9 (10 - 9 = 1); otherwise they keep 10 to 18.
                            for (int j = 10; j < 19; j++) {
                                var object = new JSONObject();
                                int offset = 0;
                                if (score2.getCrpSide().equals("F9")) {
                                    offset = 9;
                                }
                                getStatistics(j, object);
                                object.put("hole_number", j - offset);
                                statistics2.put(object);
                            }
                            var data1 = new JSONObject();
                            data1.put("statistics", statistics2);
                            ScoreMethods.updateStats(score2.getId(), data1, new GhinCallback() {
                                @Override
                                public void onSuccess(Object response) {
                                    try {
                                        mProgressDialog.dismiss();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    var intent = new Intent(getApplicationContext(), GhinStatsActivity.class);
                                    intent.putExtra("position", getIntent().getIntExtra("position", 0));
                                    startGhinActivity(intent);
                                    finish();
                                }

                                @Override
                                public void onFailure(String error) {
                                    try {
                                        mProgressDialog.dismiss();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            });
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(String error) {
                        try {
                            mProgressDialog.dismiss();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            try {
                // The last one or two columns are totals and are not sent: 9-hole rows have 10
                // entries and 18-hole rows have 21. Index 9 is skipped below as the front
                // subtotal, so an 18-hole loop visits indices 0 to 8 and 10 to 18.
                for (int i = 0; i < row3.length - (is9Hole ? 1 : 2); i++) {
                    if (i == 9) continue;
                    var object = new JSONObject();
                    var teeType = getIntent().getStringExtra("tee_type");
                    int offset = 0;
                    if (teeType != null && teeType.equals("back")) offset = 9;
                    getStatistics(i, object);
                    // Index 10 is already hole 10 because the subtotal column shifts everything
                    // after it. Before that, index i is hole i + 1. A "back" tee adds 9, so a
                    // 9-hole back round sends holes 10 to 18.
                    object.put("hole_number", (i > 9 ? i : i + 1) + offset);
                    statistics.put(object);
                }
                data.put("statistics", statistics);
                ScoreMethods.updateStats(score1.getId(), data, new GhinCallback() {
                    @Override
                    public void onSuccess(Object response) {
                        try {
                            mProgressDialog.dismiss();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        var intent = new Intent(getApplicationContext(), GhinStatsActivity.class);
                        intent.putExtra("position", getIntent().getIntExtra("position", 0));
                        startGhinActivity(intent);
                        finish();
                    }

                    @Override
                    public void onFailure(String error) {
                        try {
                            mProgressDialog.dismiss();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Converts the picker codes in row5, row6 and row7 at column i into API fields. An empty putts
     * cell is sent explicitly as null. An empty GIR or fairway cell adds no key at all.
     */
    private void getStatistics(int i, JSONObject object) throws JSONException {
        if (!row5[i].equals("")) object.put("putts", Integer.parseInt(row5[i]));
        else object.put("putts", null);
        if (!row6[i].equals("")) {
            // Codes "2" to "5" are misses with a direction, and their accuracy values run 0, 1, 3,
            // 2 rather than in code order. Keep this table in step with the picker that fills
            // row6. An unknown code sends GirFlag as null.
            switch (row6[i]) {
                case "0":
                    object.put("GirFlag", true);
                    break;
                case "1":
                    object.put("GirFlag", false);
                    break;
                case "2":
                    object.put("GirFlag", false);
                    object.put("approach_shot_accuracy", 0);
                    break;
                case "3":
                    object.put("GirFlag", false);
                    object.put("approach_shot_accuracy", 1);
                    break;
                case "4":
                    object.put("GirFlag", false);
                    object.put("approach_shot_accuracy", 3);
                    break;
                case "5":
                    object.put("GirFlag", false);
                    object.put("approach_shot_accuracy", 2);
                    break;
                default:
                    object.put("GirFlag", null);
                    break;
            }
        }
        if (!row7[i].equals("")) {
            // This uses the same code scheme as the GIR switch, mapped onto FairwayHit and
            // DriveAccuracy. An unknown code clears both fields.
            switch (row7[i]) {
                case "0":
                    object.put("FairwayHit", true);
                    break;
                case "1":
                    object.put("FairwayHit", false);
                    break;
                case "2":
                    object.put("FairwayHit", false);
                    object.put("DriveAccuracy", 0);
                    break;
                case "3":
                    object.put("FairwayHit", false);
                    object.put("DriveAccuracy", 1);
                    break;
                case "4":
                    object.put("FairwayHit", false);
                    object.put("DriveAccuracy", 3);
                    break;
                case "5":
                    object.put("FairwayHit", false);
                    object.put("DriveAccuracy", 2);
                    break;
                default:
                    object.put("FairwayHit", null);
                    object.put("DriveAccuracy", null);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        FirebaseHelper.setupUserProperties(firebaseAnalytics, "Round Review", this);

        // The first resume follows creation, which has already built the table. Later resumes,
        // such as returning from another screen, rebuild it for the current configuration.
        if (isFreshActivity) {
            isFreshActivity = false;
        } else {
            recomputeTable(getResources().getConfiguration());
        }
        // A difference of zero is shown as "-" rather than "0". Positive values get an explicit
        // "+", for example 85 - 72 shows "+13".
        if (fromStats) {
            int difference, val;
            String text;
            val = totalAdj;
            difference = totalAdj - totalPar;
            totalEscScoreValue.setText(String.valueOf(val));
            totalEscScoreArea.setContentDescription("Total Adjusted Score is: " + totalAdj);
            if (difference == 0) text = "-";
            else if (difference > 0) text = "+" + difference;
            else text = String.valueOf(difference);
            toParValue.setText(text);
            toParArea.setContentDescription((viewAverageScore ? "To Par value is: " : "To Par (Adjusted Score) is: ") + text);
        }
        // Average mode runs after the adjusted-score block and overwrites the same views with
        // two-decimal values. For example, an average of 4.50 on par 4 shows "+0.50".
        if (viewAverageScore) {
            double difference, val;
            String text;
            val = totalAverage;
            difference = totalAverage - totalPar;
            text = String.format("%.2f", val);
            totalEscScoreValue.setText(text);
            totalEscScoreArea.setContentDescription("Total Average Score is: " + text);
            if (difference == 0) text = "-";
            else if (difference > 0) text = "+" + String.format("%.2f", difference);
            else text = String.format("%.2f", difference);
            toParValue.setText(text);
            toParArea.setContentDescription((viewAverageScore ? "To Par value is: " : "To Par (Adjusted Score) is: ") + text);
        }

        // Keeps the two horizontal scroll views aligned. The scrollX check stops each listener
        // from re-triggering the other once both positions match. These listeners are added again
        // on every resume.
        scrollViewH.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                if (scrollX != scrollViewH.getScrollX()) {
                    scrollView.scrollTo(scrollViewH.getScrollX(), scrollY);
                    scrollX = scrollViewH.getScrollX();
                    scrollY = scrollViewH.getScrollY();
                }
            }
        });

        scrollView.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                if (scrollX != scrollView.getScrollX()) {
                    scrollViewH.scrollTo(scrollView.getScrollX(), scrollY);
                    scrollX = scrollView.getScrollX();
                    scrollY = scrollView.getScrollY();
                }
            }
        });

        // Orientation is requested here, after the table has been set up, only when the caller
        // asks for it.
        if (getIntent().getBooleanExtra("landscapeModeRequired", false)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
    }

    private String[] computeData(String[] data, boolean is9Hole, boolean isFront) {
        return computeData(false, data, is9Hole, isFront);
    }

    private String[] computeData(boolean fromStats, String[] data, boolean is9Hole, boolean isFront) {
        return computeData(fromStats, data, is9Hole, isFront, true);
    }

    private String[] computeData(boolean fromStats, String[] data, boolean is9Hole, boolean isFront, boolean computeSum) {
        return computeData(fromStats, data, is9Hole, isFront, computeSum, false);
    }

    /**
     * The output layout depends on the flags. A 9-hole row has 9 holes plus a sum (10 entries). An
     * 18-hole row is holes 1 to 9, a front sum, holes 10 to 18, a back sum and a total (21
     * entries). With back set, the array has an 11th slot for the 18-hole total.
     */
    private String[] computeData(boolean fromStats, String[] data, boolean is9Hole, boolean isFront, boolean computeSum, boolean back) {
        String[] toParValue = new String[back ? 11 : is9Hole ? 10 : 21];
        var front = 0;

        if (is9Hole) {
            if (isFront) {
                for (int i = 0; i < 9; i++) {
                    front += Integer.parseInt(data[i]);
                }

                System.arraycopy(data, 0, toParValue, 0, 9);
                toParValue[9] = String.valueOf(front);
            } else {
                // the other golfer's scorecard may show the back nine of an 18-hole array
                for (int i = 0; i < 9; i++) {
                    // When another golfer's scorecard is shown with the side switch visible, the
                    // back nine is read from indices 9 to 17 of an 18-entry array.
                    front += Integer.parseInt(data[fromViewOtherGolferScorecard && switchSideBtnVisible ? i + 9 : i]);
                }

                System.arraycopy(data, fromViewOtherGolferScorecard && switchSideBtnVisible ? 9 : 0, toParValue, 0, 9);
                toParValue[9] = String.valueOf(front);
            }

            // With computeSum false the sum column stays in the layout but is blank.
            if (!computeSum) toParValue[9] = "";

            if (back && computeSum) {
                var backSum = 0;
                for (int i = 9; i < 18; i++) {
                    backSum += Integer.parseInt(data[i]);
                }
                toParValue[10] = String.valueOf(backSum + front);
            }

            // Records par for the adjusted-score and average to-par figures in onResume. This only
            // applies when the data row is par and fromStats is set.
            if (fromStats) this.totalPar = front;
        } else {
            var front1 = 0;
            for (int i = 0; i < 9; i++) {
                // In 18-hole mode, only holes that have a score and are not marked "—" count
                // toward the sums. For example, a front nine with hole 3 unplayed sums the other
                // eight values. Null cells are skipped instead of parsed.
                if (scores.containsKey(String.valueOf(i)) && !Objects.equals(scores.get(String.valueOf(i)), "—")) {
                    var item = data[i];
                    if (item != null) {
                        front1 += Integer.parseInt(item);
                    }
                }
            }

            System.arraycopy(data, 0, toParValue, 0, 9);
            toParValue[9] = String.valueOf(front1);

            var back1 = 0;
            for (int i = 9; i < 18; i++) {
                if (scores.containsKey(String.valueOf(i)) && !Objects.equals(scores.get(String.valueOf(i)), "—")) {
                    var item = data[i];
                    if (item != null) {
                        back1 += Integer.parseInt(item);
                    }
                }
            }

            System.arraycopy(data, 9, toParValue, 10, 9);
            toParValue[19] = String.valueOf(back1);
            toParValue[20] = String.valueOf(back1 + front1);
            if (!computeSum) {
                toParValue[9] = "";
                toParValue[19] = "";
                toParValue[20] = "";
            }
            if (fromStats) this.totalPar = front1 + back1;
        }

        return toParValue;
    }

    /**
     * Shows one dot for any non-zero difference, two for a difference of 2 or more either way, and
     * three for 3 or more. A difference of ±1 shows one dot.
     */
    private void setDotsVisibility(Integer diff, View view) {
        view.findViewById(R.id.dot1).setVisibility(diff != 0 ? View.VISIBLE : View.INVISIBLE);
        view.findViewById(R.id.dot2).setVisibility(diff >= 2 || diff <= -2 ? View.VISIBLE : View.INVISIBLE);
        view.findViewById(R.id.dot3).setVisibility(diff >= 3 || diff <= -3 ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Negative differences swap the dots for "+" marks. On phones the marks are set to 11sp, and
     * tablets keep their layout size. Non-negative differences keep the default dot text.
     */
    private void setDotsType(Integer diff, View view) {
        var dot1 = (TextView) view.findViewById(R.id.dot1);
        var dot2 = (TextView) view.findViewById(R.id.dot2);
        var dot3 = (TextView) view.findViewById(R.id.dot3);

        if (diff < 0) {
            dot1.setText("+");
            dot2.setText("+");
            dot3.setText("+");
            if (!isTablet) {
                dot1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
                dot2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
                dot3.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
            }
        }
    }
}
