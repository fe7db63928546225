/*
 * Aggregates the per-hole details of a list of scores into par-type averages, a scoring
 * distribution, fairway and green-in-regulation breakdowns, and average putts per round. All work
 * happens in the constructor. It walks each hole of each qualifying round, feeds the shared
 * counters through computePars, computeStats and computeAdvStats, and then builds three lists of
 * Percentage entries. Each list's truncated integers are topped up by largest fractional part so
 * they sum closer to 100. The public getters only read the counters and look up those lists by
 * type string, so results are fixed once the instance exists.
 */
package com.lanrivel.utils;

import com.lanrivel.model.Score;
import com.lanrivel.model.ScoreHoleDetail;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class GhinStatisticsHelper {
    /**
     * Each par type keeps a hole count and an adjusted-gross sum so getPar3s and its siblings can
     * average them later.
     */
    private double par3sCounter;
    private double par3sSum;
    private double par4sCounter;
    private double par4sSum;
    private double par5sCounter;
    private double par5sSum;

    /**
     * Denominator for the five scoring-distribution percentages; it counts every hole of every
     * counted round, whatever its par.
     */
    private double holeCounter;
    private double birdiesOrBetterCounter;
    private double parsCounter;
    private double bogeysCounter;
    private double doubleBogeysCounter;
    private double tripleBogeysCounter;

    private int numberOfRoundsWithStats;
    private int numberOfRoundsWithAdvStats;
    /**
     * Denominator for the green-in-regulation percentages: every hole of rounds flagged with
     * advanced stats. The GIR numerators, however, are accumulated for holes of all counted
     * rounds.
     */
    private int holesWithAdvancedStatsCounter;
    /**
     * Denominator for fairway percentages: holes other than par 3 whose fairway flag is present
     * and is either "true" or accompanied by a drive-accuracy value.
     */
    private int holesWithFairwayHitOrDrivingAccuracyCounter;

    private double puttsCounter;
    private double girCounter;
    private double fairwayHitCounter;
    private double leftMissedCounter;
    private double rightMissedCounter;
    private double longMissedCounter;
    private double shortMissedCounter;

    private double missedGeneralGirCounter;
    private double missedLeftGirCounter;
    private double missedRightGirCounter;
    private double missedLongGirCounter;
    private double missedShortGirCounter;

    /**
     * These are filled once by the compute*Percentages methods and then re-sorted by fractional
     * part, so lookups must search by type rather than by position.
     */
    private ArrayList<Percentage> statsPercentages;
    private ArrayList<Percentage> advStatsPercentages;
    private ArrayList<Percentage> girStatsPercentages;

    public GhinStatisticsHelper(ArrayList<Score> scores){
        par3sCounter = par3sSum = par4sCounter = par4sSum = par5sCounter = par5sSum = 0;
        holeCounter = birdiesOrBetterCounter = parsCounter = bogeysCounter
                = doubleBogeysCounter = tripleBogeysCounter = 0;
        puttsCounter = girCounter = fairwayHitCounter = leftMissedCounter
                = rightMissedCounter = longMissedCounter = shortMissedCounter
                = missedGeneralGirCounter = missedLeftGirCounter
                = missedRightGirCounter = missedLongGirCounter = missedShortGirCounter = 0;
        numberOfRoundsWithStats = numberOfRoundsWithAdvStats = holesWithAdvancedStatsCounter
                = holesWithFairwayHitOrDrivingAccuracyCounter = 0;

        for (int i = 0; i < scores.size(); i++) {
            Score score = scores.get(i);
            // Uncombined nine-hole rounds and rounds without stats contribute nothing, not even to
            // holeCounter.
            if (!score.is9HoleUncombined() && score.hasStats()) {
                ArrayList<ScoreHoleDetail> scoreHoleDetails = score.getScoreHoleDetails();
                if (score.hasStats()) {
                    numberOfRoundsWithStats++;
                }
                if (score.hasAdvStats()) {
                    numberOfRoundsWithAdvStats++;
                    // Every hole of an advanced-stats round enters the GIR denominator, whether or
                    // not that hole carries a GIR flag.
                    holesWithAdvancedStatsCounter += scoreHoleDetails.size();
                }
                for (int j = 0; j < scoreHoleDetails.size(); j++) {
                    ScoreHoleDetail scoreHoleDetail = scoreHoleDetails.get(j);
                    holeCounter++;
                    int par = scoreHoleDetail.getPar();
                    String fairwayHitFlag = scoreHoleDetail.getFairwayHitFlag();
                    // A par-4 hole flagged "false" but with a drive accuracy still counts toward
                    // the fairway denominator. A hole with a null flag never counts, even when
                    // drive accuracy is set.
                    if (fairwayHitFlag != null && par != 3) {
                        if (fairwayHitFlag.equals("true")) {
                            holesWithFairwayHitOrDrivingAccuracyCounter++;
                        } else if (scoreHoleDetail.getDriveAccuracy() != null) {
                            holesWithFairwayHitOrDrivingAccuracyCounter++;
                        }
                    }
                    computePars(scoreHoleDetail, par);
                    computeStats(scoreHoleDetail, par);
                    computeAdvStats(scoreHoleDetail, par);
                }
            }
        }

        // The three builders each read only the accumulated counters, so their order does not
        // matter. All of them must run before any getter is called.
        computeStatsPercentages();
        computeAdvStatsPercentages();
        computeGirStatsPercentages();
    }

    /**
     * Pars other than 3, 4 or 5 are left out of the averages but were already counted in
     * holeCounter.
     */
    private void computePars(ScoreHoleDetail scoreHoleDetail, int par){
        switch (par) {
            case 3:
                par3sCounter++;
                par3sSum+=scoreHoleDetail.getAdjustedGrossScore();
                break;
            case 4:
                par4sCounter++;
                par4sSum+=scoreHoleDetail.getAdjustedGrossScore();
                break;
            case 5:
                par5sCounter++;
                par5sSum+=scoreHoleDetail.getAdjustedGrossScore();
                break;
        }
    }

    /**
     * The chain is exhaustive for integer scores. For example, on a par 4 a score of 5 is a bogey,
     * 6 a double bogey, and 7 or more lands in the triple-or-worse bucket.
     */
    private void computeStats(ScoreHoleDetail scoreHoleDetail, int par){
        int adjustedGrossScore = scoreHoleDetail.getAdjustedGrossScore();
        if (adjustedGrossScore < par) {
            birdiesOrBetterCounter++;
        } else if (adjustedGrossScore == par) {
            parsCounter++;
        } else if (adjustedGrossScore == par + 1) {
            bogeysCounter++;
        } else if (adjustedGrossScore == par + 2) {
            doubleBogeysCounter++;
        } else if (adjustedGrossScore > par + 2) {
            tripleBogeysCounter++;
        }
    }

    /**
     * Runs for every hole of every counted round, not only rounds flagged with advanced stats. A
     * non-numeric putts string makes Double.valueOf throw NumberFormatException, which escapes the
     * constructor.
     */
    private void computeAdvStats(ScoreHoleDetail scoreHoleDetail, int par){
        String holePutts = scoreHoleDetail.getPutts();
        if (holePutts != null)
            puttsCounter+=Double.valueOf(holePutts);
        String girFlag = scoreHoleDetail.getGirFlag();
        // Boolean.valueOf treats only "true", ignoring case, as true; any other text counts as a
        // missed green.
        if (girFlag != null && Boolean.valueOf(girFlag))
            girCounter++;

        String approachShotAccuracy = scoreHoleDetail.getApproachShotAccuracy();
        if (approachShotAccuracy != null) {
            // Codes "0" to "3" feed the left, right, long and short counters respectively; any
            // other value is ignored.
            switch (approachShotAccuracy){
                case "0":
                    missedLeftGirCounter++;
                    break;
                case "1":
                    missedRightGirCounter++;
                    break;
                case "2":
                    missedLongGirCounter++;
                    break;
                case "3":
                    missedShortGirCounter++;
                    break;
            }

        }
        // Fairway and drive data are skipped on par 3s, matching the exclusion used for the
        // fairway denominator.
        if (par != 3) {
            String fairwayHitFlag = scoreHoleDetail.getFairwayHitFlag();
            if (fairwayHitFlag != null && Boolean.valueOf(fairwayHitFlag))
                fairwayHitCounter++;

            String driveAccuracy = scoreHoleDetail.getDriveAccuracy();
            if (driveAccuracy != null) {
                switch (driveAccuracy) {
                    case "0":
                        leftMissedCounter++;
                        break;
                    case "1":
                        rightMissedCounter++;
                        break;
                    case "2":
                        longMissedCounter++;
                        break;
                    case "3":
                        shortMissedCounter++;
                        break;
                }
            }
        }
    }

    public String getPar3s(){
        String value;
        try {
            // With no par-3 holes the division is 0/0 and gives NaN rather than throwing. new
            // BigDecimal in round then throws NumberFormatException, which becomes "N/A". A sum of
            // 13 over 4 holes gives "3.25", and the comma flag adds the default locale's grouping
            // separator.
            value = String.format("%,.2f", round(par3sSum / par3sCounter, 2));
        } catch (Exception e){
            value = "N/A";
        }
        return value;
    }

    public String getPar4s(){
        String value;
        try {
            value = String.format("%,.2f", round(par4sSum / par4sCounter, 2));
        } catch (Exception e){
            value = "N/A";
        }
        return value;
    }

    public String getPar5s(){
        String value;
        try {
            value = String.format("%,.2f", round(par5sSum / par5sCounter, 2));
        } catch (Exception e){
            value = "N/A";
        }
        return value;
    }

    /**
     * Returns the adjusted integer percentage, so the five scoring getters together sum to 100
     * whenever the top-up could cover the truncation loss.
     */
    public int getBirdiesOrBetter(){
        return getStatsPercentage("birdiesOrBetter");
    }

    public int getPars(){
        return getStatsPercentage("pars");
    }

    public int getBogeys(){
        return getStatsPercentage("bogeys");
    }

    public int getDoubleBogeys(){
        return getStatsPercentage("doubleBogeys");
    }

    public int getTripleBogeysOrWorse(){
        return getStatsPercentage("tripleBogeys");
    }

    public String getPutts(){
        String value;
        try {
            // Averages putts over rounds flagged with advanced stats, rounding half up. For
            // example, 71 putts over 2 rounds is 35.5 and gives "36". Zero rounds yields NaN or
            // Infinity, which round rejects, so the result becomes "N/A".
            double putt = round(puttsCounter / numberOfRoundsWithAdvStats, 0);
            value = String.valueOf((int) putt);
        } catch (Exception e){
            value = "N/A";
        }

        return value;

    }

    public String getGir(){
        // Passing true drops the trailing space that every other GIR and fairway getter appends
        // after "%".
        return getGirStatsPercentage("gir", true);
    }

    public String getMissedRightGirCounter(){
        return getGirStatsPercentage("missedRightGirCounter");
    }

    public String getMissedLeftGirCounter(){
        return getGirStatsPercentage("missedLeftGirCounter");
    }

    public String getMissedLongGirCounter(){
        return getGirStatsPercentage("missedLongGirCounter");
    }

    public String getMissedShortGirCounter(){
        return getGirStatsPercentage("missedShortGirCounter");
    }

    public String getMissedGeneralGirCounter(){
        return getGirStatsPercentage("missedGeneralGirCounter");
    }

    public String getFairwayHit(){
        return getAdvStatsPercentage("fairwayHit");
    }

    public String getLeftMissed(){
        return getAdvStatsPercentage("leftMissed");
    }

    public String getRightMissed(){
        return getAdvStatsPercentage("rightMissed");
    }

    public String getLongMissed(){
        return getAdvStatsPercentage("longMissed");
    }

    public String getShortMissed(){
        return getAdvStatsPercentage("shortMissed");
    }

    private void computeStatsPercentages() {
        Percentage birdiesOrBetter = new Percentage(birdiesOrBetterCounter, holeCounter, "birdiesOrBetter");
        Percentage pars = new Percentage(parsCounter, holeCounter, "pars");
        Percentage bogeys = new Percentage(bogeysCounter, holeCounter, "bogeys");
        Percentage doubleBogeys = new Percentage(doubleBogeysCounter, holeCounter, "doubleBogeys");
        Percentage tripleBogeys = new Percentage(tripleBogeysCounter, holeCounter, "tripleBogeys");

        statsPercentages = new ArrayList<>();
        statsPercentages.add(birdiesOrBetter);
        statsPercentages.add(pars);
        statsPercentages.add(bogeys);
        statsPercentages.add(doubleBogeys);
        statsPercentages.add(tripleBogeys);
        // diff is taken from the truncated parts before sorting. For example, 3 holes with one
        // birdie, one par and one bogey give 33.33 each, so 33 + 33 + 33 = 99 and diff is 1.
        int diff = getDiff(statsPercentages);

        // Hand out the points lost by truncation to the largest fractional parts so the total reaches 100
        Collections.sort(statsPercentages, new Comparator<Percentage>() {
            @Override
            public int compare(Percentage o1, Percentage o2) {
                return Double.compare(o2.getFractionalPart(),o1.getFractionalPart());
            }
        });
        // The loop gives at most one point to each entry in a single pass, so if diff exceeds the
        // list size the total stays below 100. With zero holes every entry is 0 and diff is 100,
        // so each of the five ends up at 1. Collections.sort is stable, so in the three-way tie
        // above the birdies entry, added first, is the one raised to 34.
        if (diff > 0) {
            int idx = 0;
            while (idx < statsPercentages.size() && diff != 0) {
                statsPercentages.get(idx).increaseFinalValue();
                idx++;
                diff--;
            }
        }
    }

    private void computeGirStatsPercentages() {
        Percentage gir = new Percentage(girCounter, holesWithAdvancedStatsCounter, "gir");
        Percentage missedLeftGir = new Percentage(missedLeftGirCounter, holesWithAdvancedStatsCounter, "missedLeftGirCounter");
        Percentage missedRightGir = new Percentage(missedRightGirCounter, holesWithAdvancedStatsCounter, "missedRightGirCounter");
        Percentage missedLongGir = new Percentage(missedLongGirCounter, holesWithAdvancedStatsCounter, "missedLongGirCounter");
        Percentage missedShortGir = new Percentage(missedShortGirCounter, holesWithAdvancedStatsCounter, "missedShortGirCounter");

        // The general-miss share is whatever remains of 100 after the GIR and four directional raw
        // percentages. Its divisor of 100 makes its number equal that remainder. For example, 18
        // holes with 9 hits, 3 left, 2 right and 1 short give 50 + 16.67 + 11.11 + 5.56, leaving
        // about 16.67. With no advanced-stat holes the others are 0 and this entry is 100, and
        // because its divisor is never 0 it is not reported as "N/A".
        Percentage missedGeneralGir = new Percentage(100 - gir.getNumber() - missedLeftGir.getNumber() - missedRightGir.getNumber() - missedLongGir.getNumber() - missedShortGir.getNumber(), 100, "missedGeneralGirCounter");

        girStatsPercentages = new ArrayList<>();
        girStatsPercentages.add(missedGeneralGir);
        girStatsPercentages.add(missedLeftGir);
        girStatsPercentages.add(missedRightGir);
        girStatsPercentages.add(missedShortGir);
        girStatsPercentages.add(missedLongGir);
        girStatsPercentages.add(gir);

        int diff = getDiff(girStatsPercentages);

        // Sorting happens after the remainder entry is added, so it competes for the top-up points
        // like the others.
        Collections.sort(girStatsPercentages, new Comparator<Percentage>() {
            @Override
            public int compare(Percentage o1, Percentage o2) {
                return Double.compare(o2.getFractionalPart(),o1.getFractionalPart());
            }
        });
        if (diff > 0) {
            int idx = 0;
            while (idx < girStatsPercentages.size() && diff != 0) {
                girStatsPercentages.get(idx).increaseFinalValue();
                idx++;
                diff--;
            }
        }
    }

    private void computeAdvStatsPercentages(){
        Percentage fairwayHit = new Percentage(fairwayHitCounter, holesWithFairwayHitOrDrivingAccuracyCounter, "fairwayHit");
        Percentage leftMissed = new Percentage(leftMissedCounter, holesWithFairwayHitOrDrivingAccuracyCounter, "leftMissed");
        Percentage rightMissed = new Percentage(rightMissedCounter, holesWithFairwayHitOrDrivingAccuracyCounter, "rightMissed");
        Percentage shortMissed = new Percentage(shortMissedCounter, holesWithFairwayHitOrDrivingAccuracyCounter, "shortMissed");
        Percentage longMissed = new Percentage(longMissedCounter, holesWithFairwayHitOrDrivingAccuracyCounter, "longMissed");

        advStatsPercentages = new ArrayList<>();
        advStatsPercentages.add(fairwayHit);
        advStatsPercentages.add(leftMissed);
        advStatsPercentages.add(rightMissed);
        advStatsPercentages.add(longMissed);
        advStatsPercentages.add(shortMissed);

        int diff = getDiff(advStatsPercentages);

        Collections.sort(advStatsPercentages, new Comparator<Percentage>() {
            @Override
            public int compare(Percentage o1, Percentage o2) {
                return Double.compare(o2.getFractionalPart(),o1.getFractionalPart());
            }
        });
        if (diff > 0) {
            int idx = 0;
            while (idx < advStatsPercentages.size() && diff != 0) {
                advStatsPercentages.get(idx).increaseFinalValue();
                idx++;
                diff--;
            }
        }
    }

    /**
     * Sums only the truncated integer parts. Callers act only on a positive result; a zero or
     * negative difference leaves every value as truncated.
     */
    private int getDiff(ArrayList<Percentage> numbers) {
        int sum = 0;
        for (int i = 0; i < numbers.size(); i++) {
            sum += numbers.get(i).getDecimalPart();
        }
        return (100 - sum);
    }

    /**
     * new BigDecimal(double) keeps the exact binary value, so a value such as 2.675, stored
     * slightly below that, rounds to 2.67 rather than 2.68. NaN or infinite input throws
     * NumberFormatException, which the getters catch to return "N/A".
     */
    private double round(double value, int places) {
        if (places < 0)
            throw new IllegalArgumentException();
        BigDecimal bd = new BigDecimal(value);
        bd = bd.setScale(places, RoundingMode.HALF_UP);
        return bd.doubleValue();
    }

    /**
     * Unlike the string lookups, this never returns "N/A"; an unknown type gives 0, and a
     * zero-hole history returns the topped-up values.
     */
    private int getStatsPercentage(String type){
        for (int i = 0; i < statsPercentages.size(); i++) {
            Percentage statsPercentage = statsPercentages.get(i);
            if (statsPercentage.type.equals(type))
                return statsPercentage.getFinalValue();
        }
        return 0;
    }

    private String getAdvStatsPercentage(String type){
        for (int i = 0; i < advStatsPercentages.size(); i++) {
            Percentage advStatsPercentage = advStatsPercentages.get(i);
            if (advStatsPercentage.getType().equals(type)) {
                // A zero denominator means no qualifying holes, so "N/A" is shown instead of the 0
                // the Percentage computed.
                if (advStatsPercentage.getDivisor() == 0)
                    return "N/A";
                return String.valueOf(advStatsPercentage.getFinalValue()) + "% ";
            }
        }
        return "N/A";
    }

    private String getGirStatsPercentage(String type) {
        return getGirStatsPercentage(type, false);
    }

    private String getGirStatsPercentage(String type, boolean withoutSpaces){
        for (int i = 0; i < girStatsPercentages.size(); i++) {
            Percentage girStatsPercentage = girStatsPercentages.get(i);
            if (girStatsPercentage.getType().equals(type)) {
                if (girStatsPercentage.getDivisor() == 0)
                    return "N/A";
                // Only the GIR getter passes true; all other callers get "%" followed by a space.
                return String.valueOf(girStatsPercentage.getFinalValue()) + "%" + (withoutSpaces ? "" : " ");
            }
        }
        return "N/A";
    }

    public int getNumberOfRoundsWithAdvStats() {
        return numberOfRoundsWithAdvStats;
    }

    public int getNumberOfRoundsWithStats(){
        return numberOfRoundsWithStats;
    }

    /**
     * Holds one numerator and denominator pair. It splits the resulting percentage into a
     * truncated integer and a fractional remainder, and keeps a separately adjustable final value
     * that starts at the integer.
     */
    private class Percentage {
        private double number;
        private double divided;
        private double divisor;
        private int decimalPart;
        private double fractionalPart;
        private String type;
        private int finalValue;

        Percentage(double divided, double divisor, String type){
            this.divided = divided;
            this.divisor = divisor;
            // A zero divisor yields 0 instead of NaN or Infinity, keeping the integer cast and the
            // fractional sort well defined.
            this.number = divisor == 0 ? 0 : (divided/divisor) * 100;
            // The cast truncates toward zero, so for non-negative numbers fractionalPart lies in
            // [0, 1). For example, 66.67 splits into 66 and about 0.67.
            decimalPart = (int)number;
            fractionalPart = number - decimalPart;
            this.type = type;
            this.finalValue = decimalPart;
        }

        int getDecimalPart() {
            return decimalPart;
        }

        public double getDivided() {
            return divided;
        }

        public double getDivisor() {
            return divisor;
        }

        public int getFinalValue() {
            return finalValue;
        }

        double getFractionalPart() {
            return fractionalPart;
        }

        public double getNumber() {
            return number;
        }

        public String getType() {
            return type;
        }

        /**
         * Called at most once per entry by the top-up loops, so a final value exceeds its
         * truncated part by no more than one.
         */
        void increaseFinalValue(){
            finalValue++;
        }
    }
}
