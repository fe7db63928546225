package com.lanrivel.ui;

import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanrivel.model.Course;
import com.lanrivel.model.Score;

import java.io.File;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

public class GhinHbhWSRoundReviewActivity extends GhinActivity {

    private String[] row1;
    private String[] row2;
    private String[] row3;
    private boolean is9Hole;
    private int totalAdj;
    private LinearLayout toParArea;
    private TextView toParValue;
    private LinearLayout totalEscScoreArea;
    private TextView totalEscScoreValue;
    private double totalAverage;
    private boolean viewAverageScore;

    /**
     * Builds the adjusted score row by capping each played hole at its entry in maxScores. It also
     * writes the total and to-par labels, so the view fields must be bound before this is called.
     */
    private String[] computeEscScore(int[] maxScores) {

        // Row layout for 18 holes (21 cells): 0-8 are front holes, 9 is the front total, 10-18 are
        // back holes, 19 is the back total and 20 is the overall total. A 9-hole round uses only
        // cells 0-9.
        int size = is9Hole ? 10 : 21;
        String[] rowEntry = new String[size];
        int front = 0;
        int back = 0;
        for (int j=0; j<row3.length; j++) {
            if (j < 9) {
                if (row3[j].equals("\u2014") || row3[j].equals("")) {
                    rowEntry[j] = "\u2014";
                } else {
                    int scoreHole = Integer.valueOf(row3[j]);
                    int parHole = maxScores[j];
                    // The cap keeps the lower value. A hole score of 8 with a max of 7 is shown as
                    // 7, and a 5 against the same max stays 5.
                    int val = scoreHole < parHole ? Integer.valueOf(row3[j]) : parHole;
                    // The assignment stores the capped value in the row and adds it to the front
                    // sum in one step.
                    front = front + Integer.valueOf(rowEntry[j] = String.valueOf(val));
                }
            }
            if (j == 9) {
                // A zero sum shows as blank, not "0", so a side with no played holes stays empty.
                rowEntry[j] = front == 0 ? "" : String.valueOf(front);
            }
            if (j > 9) {
                // Cells 19 and 20 hold totals and are never read as hole scores, even though row3
                // has entries at those positions.
                if (row3[j].equals("\u2014") || row3[j].equals("") || j == 20 || j == 19) {
                    rowEntry[j] = "\u2014";
                } else {
                    int scoreHole = Integer.valueOf(row3[j]);
                    // Back cells sit one position after their hole because cell 9 is the front
                    // total. Cell 10 therefore reads maxScores[9].
                    int parHole = maxScores[j-1];
                    int val = scoreHole < parHole ? Integer.valueOf(row3[j]) : parHole;
                    back = back + Integer.valueOf(rowEntry[j] = String.valueOf(val));
                }
            }
            if (j == 19) {
                rowEntry[j] = back == 0 ? "" : String.valueOf(back);
            }
            if (j == 20) {
                int total = back + front;
                String score = total == 0 ? "" : String.valueOf(total);
                rowEntry[j] = score;

                totalEscScoreValue.setText(score);
                totalEscScoreArea.setContentDescription(viewAverageScore ? "Total Average Score is: "
                        : "Total Adjusted Score is: " + score);

                // Par is summed only over holes that have a capped score, so unplayed holes do not
                // push the to-par figure down. Total cells 9, 19 and 20 are skipped.
                int parValue = 0;
                for (int k = 0; k<size; k++) {
                    if (!rowEntry[k].equals("") && !rowEntry[k].equals("\u2014") && k != 9 && k <19) {
                        parValue = parValue + Integer.valueOf(row2[k]);
                    }
                }

                int parT = total - parValue;
                if (parT == 0) {
                    toParValue.setText("E");
                    toParArea.setContentDescription(viewAverageScore ? "To Par value is E" : "To Par (Adjusted Score) is E");
                }
                else {
                    // When par sums to zero there are no played holes, so a dash is shown instead
                    // of a signed number. For example, a total of 40 against a par of 36 shows
                    // "+4".
                    String toPar = parValue == 0 ? "-" : parT > 0 ? "+" + parT : String.valueOf(parT);
                    toParValue.setText(toPar);
                    toParArea.setContentDescription(viewAverageScore ? "To Par value is: "
                            : "To Par (Adjusted Score) is: " + toPar);
                }

            }

            // For a 9-hole round, cell 9 is the last cell, so the total and to-par are computed
            // here from the hole cells alone.
            if (is9Hole) {
                if (j == 9) {
                    int parValue = 0;
                    int total = 0;
                    for (int k = 0; k<size; k++) {
                        if (!rowEntry[k].equals("") && !rowEntry[k].equals("\u2014") && k != 9) {
                            parValue = parValue + Integer.valueOf(row2[k]);
                            total = total + Integer.valueOf(rowEntry[k]);
                        }
                    }

                    // An empty 9-hole round shows "-" here, while the 18-hole path leaves the
                    // total blank.
                    String score = total == 0 ? "-" : String.valueOf(total);
                    totalEscScoreValue.setText(score);
                    totalEscScoreArea.setContentDescription(viewAverageScore ? "Total Average Score is: " : "Total Adjusted Score is: " + score);

                    int parT = total - parValue;
                    if (parT == 0) {
                        toParValue.setText("E");
                        toParArea.setContentDescription(viewAverageScore ? "To Par value is E" : "To Par (Adjusted Score) is E");
                    }
                    else {
                        String toPar = parT == 0 ? "-" : parT > 0 ? "+" + parT : String.valueOf(parT);
                        toParValue.setText(toPar);
                        toParArea.setContentDescription(viewAverageScore ? "To Par value is: " : "To Par (Adjusted Score) is: " + toPar);
                    }
                }
            }
        }

        return rowEntry;
    }

    /**
     * This does the same capping as computeEscScore, but reads integer drafts keyed by hole index
     * instead of a text row. It touches no views.
     */
    private String[] computeEscScorePerPlayer(TreeMap<Integer, Integer> drafts, int[] maxScores) {

        int size = is9Hole ? 10 : 21;
        String[] rowEntry = new String[size];
        int front = 0;
        int back = 0;

        for (int j=0; j<row1.length; j++) {
            if (j < 9) {
                // Holes with no draft are shown as a dash and add nothing to the front sum.
                if (drafts.get(j) == null) {
                    rowEntry[j] = "\u2014";
                } else {
                    int scoreHole = drafts.get(j);
                    int parHole = maxScores[j];
                    int val = scoreHole < parHole ? drafts.get(j) : parHole;
                    front = front + Integer.valueOf(rowEntry[j] = String.valueOf(val));
                }
            }
            if (j == 9) {
                rowEntry[j] = front == 0 ? "" : String.valueOf(front);
            }
            if (j > 9) {
                // Back cell j maps to draft hole j-1, which gives holes 9-17 for cells 10-18.
                if (!(drafts.get(j-1) == null) && !(j == 20 || j ==19)) {
                    int scoreHole = drafts.get(j-1);
                    int parHole = maxScores[j-1];
                    int val = scoreHole < parHole ? drafts.get(j-1) : parHole;
                    back = back + Integer.valueOf(rowEntry[j] = String.valueOf(val));
                } else {
                    rowEntry[j] = "\u2014";
                }
            }
            if (j == 19) {
                rowEntry[j] = back == 0 ? "" : String.valueOf(back);
            }
            if (j == 20) {
                int total = back + front;
                String score = total == 0 ? "" : String.valueOf(total);
                rowEntry[j] = score;
            }
        }

        return rowEntry;
    }

    /**
     * Copies per-hole driving entries into a row. For each side it counts how many holes have the
     * value "0", and those counts become the total cells.
     */
    private String[] computeDrivingAcc(TreeMap<String, String> drafts) {
        String[] retVal = new String[is9Hole ? 10:21];

        int valBack = 0;
        int valFront = 0;
        for (int i=0; i<(is9Hole ? 10:21); i++) {
            if (i == 9) {
                retVal[i] = String.valueOf(valFront);
            }
            if (i < 9) {
                if (drafts.containsKey(String.valueOf(i))) {
                    retVal[i] = drafts.get(String.valueOf(i));
                    if (retVal[i].equals("0")) {valFront = valFront + 1;}
                    else retVal[i] = String.valueOf(Integer.valueOf(drafts.get(String.valueOf(i))));
                }
                else retVal[i] = "";
            }

            if (i > 9) {
                if (drafts.containsKey(String.valueOf(i-1))) {
                    retVal[i] = drafts.get(String.valueOf(i-1));
                    if (retVal[i].equals("0")) {valBack = valBack + 1;}
                    else retVal[i] = String.valueOf(Integer.valueOf(drafts.get(String.valueOf(i-1))));
                }
                else retVal[i] = "";
            }
            if (i == 19) {
                retVal[i] = String.valueOf(valBack);
            }
            if (i == 20) {
                retVal[i] = String.valueOf(valBack+valFront);
            }
        }
        return retVal;
    }

    /**
     * Works like computeDrivingAcc, except values are copied as they are with no numeric
     * normalization.
     */
    private String[] computeGIR(TreeMap<String, String> drafts) {
        String[] retVal = new String[is9Hole ? 10:21];

        int valBack = 0;
        int valFront = 0;

        for (int i=0; i<(is9Hole ? 10:21); i++) {
            if (i == 9) {
                retVal[i] = String.valueOf(valFront);
            }
            if (i < 9) {
                if (drafts.containsKey(String.valueOf(i))) {
                    retVal[i] = drafts.get(String.valueOf(i));
                    if (retVal[i].equals("0")) {valFront = valFront + 1;}
                }
                else retVal[i] = "";
            }
            if (i > 9) {
                if (drafts.containsKey(String.valueOf(i-1))) {
                    retVal[i] = drafts.get(String.valueOf(i-1));
                    if (retVal[i].equals("0")) {valBack = valBack + 1;}
                }
                else retVal[i] = "";
            }

            if (i == 19) {
                retVal[i] = String.valueOf(valBack);
            }
            if (i == 20) {
                retVal[i] = String.valueOf(valBack+valFront);
            }
        }
        return retVal;
    }

    private String[] computeScores(TreeMap<String, String> drafts, boolean hasN) {
        return computeScores(drafts, hasN, false, false);
    }

    private String[] computeScores(TreeMap<String, String> drafts, boolean hasN, boolean toComputePutts) {
        return computeScores(drafts, hasN, false, toComputePutts);
    }

    /**
     * Sums per-hole text values into the side totals. Entries that are blank or a dash are
     * displayed but never parsed.
     */
    private String[] computeScores(TreeMap<String, String> drafts, boolean hasN, boolean isStatsPage, boolean toComputePutts) {
        int size = is9Hole ? 10:21;
        String[] rowEntry = new String[size];
        int front = 0;
        int back = 0;

        for (int i = 0; i < (is9Hole ? 10:21); i++) {
            if (i == 9) {
                rowEntry[i] = String.valueOf(front);
            }
            if (i < 9) {
                if (drafts.containsKey(String.valueOf(i))) {
                    // A "0" hole shows a dash, except for putts, where zero is a real count.
                    if (drafts.get(String.valueOf(i)).equals("0")) {
                        rowEntry[i] = toComputePutts ? "0" : "\u2014";}
                    else rowEntry[i] = drafts.get(String.valueOf(i));

                    if (!drafts.get(String.valueOf(i)).equals("") && !drafts.get(String.valueOf(i)).equals("\u2014"))
                        front = front + Integer.valueOf(drafts.get(String.valueOf(i)));
                }
                else
                {

                    // The hasN flag picks the placeholder for a hole with no entry: a dash when it
                    // is set, otherwise a blank.
                    rowEntry[i] = hasN ? "\u2014" : "";
                }
            }
            if (i > 9) {
                if (drafts.containsKey(String.valueOf(i-1))) {
                    rowEntry[i] = drafts.get(String.valueOf(i-1));
                    if (!drafts.get(String.valueOf(i-1)).equals("") && !drafts.get(String.valueOf(i-1)).equals("\u2014"))
                        back = back + Integer.valueOf(drafts.get(String.valueOf(i-1)));
                }
                else rowEntry[i] = hasN ? "\u2014" : "";
            }

            if (i == 19) {
                rowEntry[i] = String.valueOf(back);
            }
            if (i == 20) {
                rowEntry[i] = String.valueOf(back+front);
            }
        }
        if(fromViewOtherGolferScorecard){
            for (int i=9; i<18; i++) {
                if(drafts.containsKey(String.valueOf(i))&& !drafts.get(String.valueOf(i)).equals("\u2014"))
                    back= back+Integer.parseInt(drafts.get(String.valueOf(i)));
            }
        }

        // The totalAdj field is only updated for the stats page, so the other callers leave it as
        // it is.
        if (isStatsPage)
            totalAdj = back + front;

        return rowEntry;
    }

    /**
     * Draft keys here are 1-based hole numbers. For a back-tee 9-hole round, plus shifts the
     * lookup to holes 10-18. For example, cell 0 reads key 10.
     */
    private String[] computeScoresInteger(TreeMap<Integer, Integer> drafts) {
        String[] retVal = new String[is9Hole ? 10:21];

        int front = 0;
        int back = 0;
        int plus = teeType.equals("back")?9:0;
        for (int i = 0; i < (is9Hole ? 10:21); i++) {
            if (i == 9) {
                retVal[i] = String.valueOf(front);
            }
            if (i < 9) {
                if (drafts.containsKey(i+1+plus)) {
                    if (drafts.get(i+1+plus) == 0) {
                        retVal[i] = "\u2014";
                    }
                    else
                        retVal[i] = String.valueOf(drafts.get(i+1+plus));
                    // Zero entries show a dash but are still added. Adding zero does not change
                    // the sum.
                    front = front + drafts.get(i+1+plus);
                }
                else
                    retVal[i] = "\u2014";
            }
            if (i > 9) {
                // Back cells 10-18 read keys 10-18, which are the 1-based back-nine holes.
                if (drafts.containsKey(i)) {
                    if (drafts.get(i) == 0) {
                        retVal[i] = "\u2014";
                    }
                    else
                        retVal[i] = String.valueOf(drafts.get(i));
                    back = back + drafts.get(i);
                }
                else retVal[i] = "\u2014";
            }

            if (i == 19) {
                retVal[i] = String.valueOf(back);
            }
            if (i == 20) {
                retVal[i] = String.valueOf(back+front);
            }
        }
        return retVal;
    }

    /**
     * Returns only the back half in 11 cells: cells 0-8 are holes 9-17, cell 9 is the back total
     * and cell 10 is the grand total. That grand total includes the front holes summed in the same
     * loop.
     */
    private String[] computeScoresBack(TreeMap<String, String> drafts) {
        String[] retVal = new String[11];

        int front = 0;
        int back = 0;

        for (int i = 0; i < 21; i++) {
            if (i < 9) {
                if (drafts.containsKey(String.valueOf(i))) {
                    if (drafts.get(String.valueOf(i)).equals("0") || drafts.get(String.valueOf(i)).equals("\u2014")) {}
                    else
                        front = front + Integer.valueOf(drafts.get(String.valueOf(i)));
                }
                else {
                    retVal[i] = "\u2014";
                }
            }
            if (i > 9) {
                if (drafts.containsKey(String.valueOf(i-1))) {
                    // Zero and dash entries both show as a dash and are left out of the sum.
                    if (drafts.get(String.valueOf(i-1)).equals("0") || drafts.get(String.valueOf(i-1)).equals("\u2014")) {
                        retVal[i - 10] = "\u2014";
                    }
                    else {
                        retVal[i - 10] = drafts.get(String.valueOf(i-1));
                        back = back + Integer.valueOf(drafts.get(String.valueOf(i-1)));
                    }
                }
                else {
                    retVal[i - 10] = "\u2014";
                }
            }

            if (i == 19) {
                retVal[i - 10] = String.valueOf(back);
            }
            if (i == 20) {
                retVal[i - 10] = String.valueOf(back+front);
            }
        }
        return retVal;
    }

    /**
     * Any side other than "front" maps to "B9". A null side maps to "F9".
     */
    private String computeTeeSetSide(String side) {
        String teeSide = "F9";
        if(side != null && !side.equals("front")) {
            teeSide = "B9";
        }

        return teeSide;
    }

    /**
     * This changes the map in place, so every later reader of the same map sees dashes instead of
     * zeros.
     */
    private void replaceZeroWithDash(TreeMap<String, String> drafts) {
        for (Map.Entry<String, String> entry : drafts.entrySet()) {
            if (entry.getValue().equals("0"))
                entry.setValue("\u2014");
        }
    }

    /**
     * Values are parsed as doubles, so every present entry must be numeric. Totals are formatted
     * to two decimals in the device locale, which may use a decimal comma.
     */
    private String[] computeDoubleScores(TreeMap<String, String> drafts, Boolean useToPar) {

        String[] retVal = new String[is9Hole ? 10:21];

        double front = 0.00;
        double back = 0.00;

        for (int i = 0; i < (is9Hole ? 10:21); i++) {
            if (i == 9) {
                // In to-par mode a plus sign marks only positive values. Zero prints as "0.00",
                // and negative values keep their own minus sign.
                retVal[i] = (useToPar && front > 0) ? String.format(Locale.getDefault(), "+%.2f", front) : String.format(Locale.getDefault(),"%.2f", front);
            }
            if (i < 9) {
                if (drafts.containsKey(String.valueOf(i))) {
                    double value = Double.parseDouble(drafts.get(String.valueOf(i)));
                    // Hole cells keep the stored text unless a plus sign is added, so their
                    // decimal places can differ from the totals.
                    retVal[i] = (useToPar && value > 0) ? String.format(Locale.getDefault(),"+%.2f", value):
                            drafts.get(String.valueOf(i));

                    front = front + value;
                }
                else retVal[i] = "";
            }
            if (i > 9) {
                if (drafts.containsKey(String.valueOf(i-1))) {
                    double value = Double.parseDouble(drafts.get(String.valueOf(i-1)));
                    retVal[i] = (useToPar && value > 0) ? String.format(Locale.getDefault(),"+%.2f", value) :
                            drafts.get(String.valueOf(i-1));

                    back = back + value;
                }
                else retVal[i] = "";
            }

            if (i == 19) {
                retVal[i] = (useToPar && back > 0) ? String.format(Locale.getDefault(),"+%.2f", back): String.format(Locale.getDefault(),"%.2f", back);
            }
            if (i == 20) {
                double val = back + front;
                retVal[i] =  (useToPar && val > 0) ? String.format(Locale.getDefault(),"+%.2f", val) : String.format(Locale.getDefault(),"%.2f", val);
            }
        }

        // The totalAverage field is only kept for plain averages. To-par sums are not stored.
        if (!useToPar) {
            totalAverage = back + front;
        }

        return retVal;
    }

    private ArrayList<String> ghinGolfersNamesSentScore = new ArrayList<>();

    private boolean fromPlayGames;
    private void goToRoundSummary(Score score) {

        // When a round is finished, its saved-round preferences file is removed so the round is
        // not offered again. The group prefix is used for game rounds.
        if (getIntent().getBooleanExtra("finish_round", false)) {
            String prefix = fromPlayGames ? "saved_round_group_" : "saved_round";
            File sharedPreferenceFile = new File(getApplicationContext().getApplicationInfo().dataDir + "/shared_prefs/" + prefix + mGhinNumber + ".xml");
            sharedPreferenceFile.delete();
        }

        Intent intent = new Intent(GhinHbhWSRoundReviewActivity.this, GhinPageRoundSummaryActivity.class);
        Course course = getIntent().getParcelableExtra("current_course");
        intent.putExtra("course", course);
        intent.putExtra("score", score);
        intent.putExtra("trial_used", trialUsed);
        // The click source is marked "without stats" only for game or saved rounds that had no
        // stats.
        intent.putExtra("click_source", nullStatsPlayGames && (fromPlayGames || fromSavedRounds) ? "hbh_without_stats" : "hbh_with_stats");
        intent.putExtra("match_type", gameType);
        if (fromPlayGames && draftScoresSize != 0) {
            // wait until every draft score has been sent
            while(countSentDraftScores[0] != draftScoresSize){}
            // Drafts are cleared only after all of them have been counted as sent.
            draftScores.clear();
            intent.putExtra("names", ghinGolfersNamesSentScore);
            startGhinActivity(intent);
            finish();
        } else {
            startGhinActivity(intent);
            finish();
        }
    }

    private int[] maxScores;
    private final Integer[] countSentDraftScores = {0};
    private int draftScoresSize;
    TreeMap<String, String> scores;
    private boolean fromSavedRounds;
    private String trialUsed;
    private String gameType;
    TreeMap<String, String> fairways;
    private String teeType;
    private boolean nullStatsPlayGames = true;
    private boolean fromViewOtherGolferScorecard;

    @Override
    protected String getServiceClientTag() {
        return "ghin_hbh_with_stats_round_review";
    }
}
