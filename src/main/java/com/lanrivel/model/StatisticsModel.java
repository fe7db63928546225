/*
 * Turns raw golf statistics into display strings once, in the constructor, and exposes them
 * through getters. Averages per par type are rounded to two places and formatted with grouping,
 * percentages get a percent sign, and round counts become a Based on N rounds phrase. Some counts
 * and percentages are also kept as ints so callers can compare or add them without parsing the
 * strings back. No setters exist, so the values are fixed after construction.
 */
package com.lanrivel.model;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class StatisticsModel {

    private String par3s;
    private String par4s;
    private String par5s;
    private String birdiesOrBetter;
    private String pars;
    private String bogeys;
    private String doubleBogeys;
    private String tripleBogeys;
    private String putts;
    private String upAndDowns;
    private String gir;
    private String missedRightGIR;
    private String missedLeftGIR;
    private String missedLongGIR;
    private String missedShortGIR;
    private String missedGeneralGIR;
    private String fairway;
    private String missedRightFairway;
    private String missedLeftFairway;
    private String missedLongFairway;
    private String missedShortFairway;

    /**
     * Putting percentages are stored only as ints, with no string form.
     */
    private int onePuttOrBetterPercent;
    private int twoPuttOrBetterPercent;
    private int threePuttOrWorsePercent;
    private int twoPuttPercent;

    private String noOfRoundsWithStats;
    private String noOfRoundsWithAdvStats;

    /**
     * Int copies of the scoring percentages and round counts, set alongside their string forms so
     * callers can do arithmetic without parsing text like 25%.
     */
    private int birdiesOrBetterInt;
    private int parsInt;
    private int bogeysInt;
    private int doubleBogeysInt;
    private int tripleBogeysInt;

    private int noOfRoundsWithStatsInt;
    private int noOfRoundsWithAdvStatsInt;


    /**
     * Parameters arrive as plain numbers; this constructor is the only place display text is
     * built, so any change in wording or format belongs here.
     */
    public StatisticsModel(int noOfRoundsWithStats, int noOfRoundsWithAdvStats, double par3s,
                           double par4s, double par5s, int birdiesOrBetter, int pars, int bogeys,
                           int doubleBogeys, int tripleBogeys, double putts, double upAndDowns,
                           int gir, int missedRightGIR, int missedLeftGIR, int missedLongGIR,
                           int missedShortGIR, int missedGeneralGIR, int fairway,
                           int missedRightFairway, int missedLeftFairway, int missedLongFairway,
                           int missedShortFairway, int onePuttOrBetterPercent,
                           int twoPuttOrBetterPercent, int threePuttOrWorsePercent, int twoPuttPercent) {

        // Singular for exactly one round, plural otherwise: 1 gives Based on 1 round, while 0 and
        // 3 give Based on 0 rounds and Based on 3 rounds.
        this.noOfRoundsWithStats = noOfRoundsWithStats == 1 ? "Based on 1 round" : "Based on " + noOfRoundsWithStats + " rounds";
        this.noOfRoundsWithAdvStats = noOfRoundsWithAdvStats == 1 ? "Based on 1 round" : "Based on " + noOfRoundsWithAdvStats + " rounds";
        // Rounded half up to two places, then printed with two decimals and group separators in
        // the default locale, so 4.125 becomes 4.13 and 1234.5 becomes 1,234.50 in an English
        // locale.
        this.par3s = String.format("%,.2f", round(par3s, 2));
        this.par4s = String.format("%,.2f", round(par4s, 2));
        this.par5s = String.format("%,.2f", round(par5s, 2));
        // Scoring percentages get a bare % suffix, so 25 becomes 25%.
        this.birdiesOrBetter = birdiesOrBetter + "%";
        this.pars = pars + "%";
        this.bogeys = bogeys + "%";
        this.doubleBogeys = doubleBogeys + "%";
        this.tripleBogeys = tripleBogeys + "%";
        // Putts and up-and-downs are not rounded: String.valueOf prints the double as is, so 1.75
        // gives 1.75 and 2.0 gives 2.0.
        this.putts = String.valueOf(putts);
        this.upAndDowns = String.valueOf(upAndDowns);
        // Green and fairway figures carry a space after the percent sign, unlike the scoring
        // percentages above, so 60 becomes 60% followed by a space.
        this.gir = gir + "% ";
        this.missedRightGIR = missedRightGIR + "% ";
        this.missedLeftGIR = missedLeftGIR + "% ";
        this.missedLongGIR = missedLongGIR + "% ";
        this.missedShortGIR = missedShortGIR + "% ";
        this.missedGeneralGIR = missedGeneralGIR + "% ";
        this.fairway = fairway + "% ";
        this.missedRightFairway = missedRightFairway + "% ";
        this.missedLeftFairway = missedLeftFairway + "% ";
        this.missedLongFairway = missedLongFairway + "% ";
        this.missedShortFairway = missedShortFairway + "% ";
        this.birdiesOrBetterInt = birdiesOrBetter;
        this.parsInt = pars;
        this.bogeysInt = bogeys;
        this.doubleBogeysInt = doubleBogeys;
        this.tripleBogeysInt = tripleBogeys;
        this.noOfRoundsWithStatsInt = noOfRoundsWithStats;
        this.noOfRoundsWithAdvStatsInt = noOfRoundsWithAdvStats;
        this.onePuttOrBetterPercent = onePuttOrBetterPercent;
        this.twoPuttOrBetterPercent = twoPuttOrBetterPercent;
        this.threePuttOrWorsePercent = threePuttOrWorsePercent;
        this.twoPuttPercent = twoPuttPercent;
    }

    /**
     * Builds the BigDecimal from the exact binary value of the double and rounds that half up, so
     * 2.675, stored slightly below itself, comes out as 2.67 rather than 2.68; a negative places
     * argument throws IllegalArgumentException.
     */
    private double round(double value, int places) {
        if (places < 0) throw new IllegalArgumentException();

        BigDecimal bd = new BigDecimal(value);
        bd = bd.setScale(places, RoundingMode.HALF_UP);
        return bd.doubleValue();
    }

    public String getBirdiesOrBetter() {
        return birdiesOrBetter;
    }

    public int getBirdiesOrBetterInt() {
        return birdiesOrBetterInt;
    }

    public String getBogeys() {
        return bogeys;
    }

    public int getBogeysInt() {
        return bogeysInt;
    }

    public String getDoubleBogeys() {
        return doubleBogeys;
    }

    public int getDoubleBogeysInt() {
        return doubleBogeysInt;
    }

    public String getFairway() {
        return fairway;
    }

    public String getGir() {
        return gir;
    }

    public String getMissedGeneralGIR() {
        return missedGeneralGIR;
    }

    public String getMissedLeftFairway() {
        return missedLeftFairway;
    }

    public String getMissedLeftGIR() {
        return missedLeftGIR;
    }

    public String getMissedLongFairway() {
        return missedLongFairway;
    }

    public String getMissedLongGIR() {
        return missedLongGIR;
    }

    public String getMissedRightFairway() {
        return missedRightFairway;
    }

    public String getMissedRightGIR() {
        return missedRightGIR;
    }

    public String getMissedShortFairway() {
        return missedShortFairway;
    }

    public String getMissedShortGIR() {
        return missedShortGIR;
    }

    public String getNoOfRoundsWithAdvStats() {
        return noOfRoundsWithAdvStats;
    }

    public int getNoOfRoundsWithAdvStatsInt() {
        return noOfRoundsWithAdvStatsInt;
    }

    public String getNoOfRoundsWithStats() {
        return noOfRoundsWithStats;
    }

    public int getNoOfRoundsWithStatsInt() {
        return noOfRoundsWithStatsInt;
    }

    public int getOnePuttOrBetterPercent() {
        return onePuttOrBetterPercent;
    }

    public String getPar3s() {
        return par3s;
    }

    public String getPar4s() {
        return par4s;
    }

    public String getPar5s() {
        return par5s;
    }

    public String getPars() {
        return pars;
    }

    public int getParsInt() {
        return parsInt;
    }

    public String getPutts() {
        return putts;
    }

    public int getThreePuttOrWorsePercent() {
        return threePuttOrWorsePercent;
    }

    public String getTripleBogeys() {
        return tripleBogeys;
    }

    public int getTripleBogeysInt() {
        return tripleBogeysInt;
    }

    public int getTwoPuttOrBetterPercent() {
        return twoPuttOrBetterPercent;
    }

    public int getTwoPuttPercent() {
        return twoPuttPercent;
    }

    public String getUpAndDowns() {
        return upAndDowns;
    }

}
