/*
 * Builds and styles MPAndroidChart views for a golfer's statistics: recent scores as vertical
 * bars, hole-by-hole results as a ring and as horizontal bars with count and percentage labels,
 * per-date round counts as bars, and handicap index history as a smooth line. Each public method
 * takes a chart view that already exists, turns off interaction, turns model data into entries
 * indexed from zero, attaches formatters and renderers, then calls invalidate so the chart
 * redraws. Text sizes and fonts come from static fields of GhinActivity such as isTablet,
 * isSmallDevice and its typefaces. The recent-scores chart also reads and sets a static reversal
 * flag there. The percentage labels on the horizontal chart come from calculatePercentages, which
 * makes them add up to 100.
 */
package com.lanrivel.utils;

import android.content.Context;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.lanrivel.model.ChartMarker;
import com.lanrivel.model.HandicapHistory;
import com.lanrivel.model.Score;
import com.lanrivel.model.rewind.MultilineXAxisRenderer;
import com.lanrivel.model.rewind.RoundedBarChartRenderer;
import com.lanrivel.model.rewind.RoundedHBarChartRenderer;
import com.lanrivel.ui.GhinActivity;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.alrilio.android.leaguegenius.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class GhinChartHelper {

    /**
     * Calcule des pourcentages à partir d'un LinkedHashMap<String, Integer>
     * Utilise la méthode "largest remainder" pour garantir que la somme = 100%.
     * Retour: LinkedHashMap<String, Integer> mappant la même clé -> pourcentage (int).
     */
    private static Map<String,Integer> calculatePercentages(LinkedHashMap<String, Integer> input) {
        // A LinkedHashMap keeps the input's key order, so callers can read the percentages back in
        // the same order as the counts.
        LinkedHashMap<String, Integer> result = new LinkedHashMap<>();

        // total (sécurise les nulls)
        int total = 0;
        for (Integer v : input.values()) {
            // Null counts count as zero here and again below, so a null value never throws during
            // unboxing.
            if (v != null) total += v;
        }

        // A zero total would divide by zero below. Putting 0 for every key keeps the result's key
        // set equal to the input's, and an empty input gives an empty map.
        if (total <= 0 || input.isEmpty()) {
            // Si total <= 0, on remplit tout à 0
            for (String k : input.keySet()) result.put(k, 0);
            return result;
        }

        // On va calculer l'exact pct (float), le floor et le remainder
        class Item {
            String key;
            float exactPct;
            int floorPct;
            float remainder;
            /**
             * Position in the input order, used only to break ties between equal remainders.
             */
            int idx; // index pour tie-breaker déterministe

            Item(String k, float e, int f, float r, int i) {
                key = k; exactPct = e; floorPct = f; remainder = r; idx = i;
            }
        }

        List<Item> items = new ArrayList<>();
        int sumFloor = 0;
        int idx = 0;
        for (Map.Entry<String, Integer> e : input.entrySet()) {
            String key = e.getKey();
            int v = (e.getValue() == null) ? 0 : e.getValue();
            // Example with counts 1, 1, 1: the total is 3, each exact share is 33.333, each floor
            // is 33 and each remainder is about 0.333.
            float exact = v * 100f / total;
            int floor = (int) Math.floor(exact);
            float rem = exact - floor; // [0..1)
            items.add(new Item(key, exact, floor, rem, idx++));
            sumFloor += floor;
        }

        // Nombre à distribuer
        int remaining = 100 - sumFloor;

        // On met tous les floors dans la map résultat
        for (Item it : items) {
            // Every key first gets its floor, and the loop below only adds single points on top of
            // it.
            result.put(it.key, it.floorPct);
        }

        // Largest remainder distribution: ajoute +1 aux 'remaining' items avec les plus grands remainders
        if (remaining > 0) {
            // tri par remainder croissant; à égalité, l'item avec le plus grand idx passe en premier
            Collections.sort(items, new Comparator<Item>() {
                @Override
                public int compare(Item a, Item b) {
                    // Sorts by ascending remainder. On equal remainders the larger idx sorts
                    // first, so the earlier input key sits later in the list and wins the extra
                    // point. In the example all three tie, and the sorted order becomes idx 2, 1,
                    // 0.
                    int cmp = Float.compare(a.remainder, b.remainder); // asc
                    if (cmp != 0) return cmp;
                    // tie-breaker: plus grand idx en premier (invert)
                    return Integer.compare(-a.idx, -b.idx);
                }
            });

            // On prend les 'remaining' derniers (donc ceux avec plus gros remainders)
            int start = Math.max(0, items.size() - remaining);
            // The last remaining items hold the largest remainders. In the example start is 3 - 1
            // = 2, so only input index 0 gets +1, giving 34, 33, 33. Math.max keeps start from
            // going below zero.
            for (int i = start; i < items.size(); i++) {
                Item it = items.get(i);
                result.put(it.key, result.get(it.key) + 1);
            }
        }

        // When remaining is zero, for example counts 1 and 3 giving exactly 25 and 75, the floors
        // are returned unchanged.
        return result;
    }



    /**
     * Uses the quarter-screen height and reverses the list on every call.
     */
    public static BarChart getMostRecentScoresChart(BarChart mChart, ArrayList<Score> mostRecentScores, DisplayMetrics metrics) {

        return getMostRecentScoresChart(mChart, mostRecentScores, metrics, "", false);
    }

    /**
     * Passes an empty fromStats, so this chart also gets the quarter-screen height. isFromHome
     * selects the reverse-only-once path.
     */
    public static BarChart getMostRecentScoresChartFromHome(BarChart mChart, ArrayList<Score> mostRecentScores, DisplayMetrics metrics, boolean isFromHome) {

        return getMostRecentScoresChart(mChart, mostRecentScores, metrics, "", isFromHome);
    }

    /**
     * Draws one bar per score with its date under it. fromStats must not be null, since equals is
     * called on it, and the value "stats" selects the taller layout. The list passed in is
     * reversed in place, so the caller sees its order change.
     */
    public static BarChart getMostRecentScoresChart(BarChart mChart, ArrayList<Score> mostRecentScores, DisplayMetrics metrics, String fromStats, boolean fromHome) {

        mChart.setScaleEnabled(false);
        mChart.setDescription(null);
        mChart.disableScroll();
        mChart.setBackgroundColor(Color.WHITE);

        if (fromStats.equals("stats")) {
            // For example, a 2300-pixel-high screen gives 1000 pixels here, against 575 for the
            // quarter-screen case.
            mChart.setMinimumHeight((int)(metrics.heightPixels / 2.3));
        } else {
            mChart.setMinimumHeight(metrics.heightPixels / 4);
        }

        ArrayList<BarEntry> entries = new ArrayList<>();

        if(fromHome){
            // From home, the list is reversed only while the static flag is false, and the flag is
            // then set. Later calls on this path leave the list as it is until something else
            // clears the flag.
            if(!GhinActivity.mostRecentScoresReversed){
                Collections.reverse(mostRecentScores);
                GhinActivity.mostRecentScoresReversed = true;
            }
        }else{
            // Everywhere else the list is reversed on every call, so drawing the same list twice
            // gives back its first order.
            Collections.reverse(mostRecentScores);
        }


        // Bar x positions are indices into the reversed list. getDates walks the same list, so
        // each date label sits under its own bar.
        for (int i = 0; i < mostRecentScores.size(); i++) {
            Score score = mostRecentScores.get(i);
        	float scoreEntry = score.getScoreValue();
            entries.add(new BarEntry(i, scoreEntry));
        }

        BarDataSet set = new BarDataSet(entries, "");

        set.setHighlightEnabled(false);
        set.setColor(GhinActivity.brandColor);

        BarData barData = new BarData(set);
        barData.setBarWidth(.7f);

        // Bar labels are rounded to whole numbers, for example 72.6 shows as 73.
        barData.setValueFormatter(new ValueFormatter());

        mChart.setData(barData);

        if (GhinActivity.isTablet) {
            // Setting both the minimum and the maximum to min(size, 8) fixes the window at exactly
            // that many bars. For example, 20 scores show 8 at a time on a tablet, and 3 scores
            // show all 3.
            mChart.setVisibleXRangeMaximum((mostRecentScores.size() < 8) ? mostRecentScores.size() : 8);
            mChart.setVisibleXRangeMinimum((mostRecentScores.size() < 8) ? mostRecentScores.size() : 8);
            set.setValueTextSize(24f);
        }else {
            // Phones show at most 6 bars per window.
            mChart.setVisibleXRangeMaximum((mostRecentScores.size() < 6) ? mostRecentScores.size() : 6);
            mChart.setVisibleXRangeMinimum((mostRecentScores.size() < 6) ? mostRecentScores.size() : 6);
            set.setValueTextSize(16f);
        }
        mChart.setDrawGridBackground(false);
        mChart.setDrawBorders(false);
        mChart.setAutoScaleMinMaxEnabled(true);


        YAxis yLeftAxis = mChart.getAxisLeft();
        yLeftAxis.setEnabled(false);
        // The hidden axis starts at a fixed 19 and ends 20 above the highest score. A highest
        // score of 95 gives a range of 19 to 115.
        yLeftAxis.setAxisMinimum(19);
        yLeftAxis.setAxisMaximum(getMaxScore(mostRecentScores) + 20);

        mChart.getAxisRight().setEnabled(false);

        XAxis xAxis = mChart.getXAxis();
        xAxis.setValueFormatter(new IndexAxisValueFormatter(getDates(mostRecentScores)));

        if (GhinActivity.isTablet) { xAxis.setTextSize(12f); }
        else if (GhinActivity.isSmallDevice) { xAxis.setTextSize(7f); }
        else { xAxis.setTextSize(8f); }

        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setGranularityEnabled(true);

        Legend l = mChart.getLegend();
        l.setEnabled(false);

        // Scrolls to the right end, where the last element of the reversed list is drawn.
        mChart.moveViewToX(mostRecentScores.size());

        // For an empty list, getMaxScore returned Integer.MIN_VALUE and the axis maximum above
        // came from that value. clear() removes the data so the chart shows its no-data text in
        // black.
        if (mostRecentScores.size() == 0) { // handle no data
            mChart.clear();
            mChart.setNoDataTextColor(Color.BLACK);
        }

        mChart.invalidate();

        return mChart;
    }

    /**
     * Draws a ring of the given counts. size goes straight to setHoleRadius, which MPAndroidChart
     * reads as a percentage of the pie radius; dividing by 1 leaves it unchanged. Colors are
     * applied to the kept entries by their position.
     */
    public static PieChart getHbhWithoutStatsChart(PieChart mChart, int[] results, Context context, ArrayList<Integer> colors, float size) {
        mChart.setDescription(null);
        mChart.disableScroll();

        mChart.setBackgroundColor(Color.TRANSPARENT);
        mChart.setHoleRadius( size / 1 );
        mChart.setDrawHoleEnabled(true);
        mChart.setHoleColor(Color.TRANSPARENT);
        mChart.setTransparentCircleAlpha(0);
        mChart.setTransparentCircleColor(Color.TRANSPARENT);
        mChart.setRotationEnabled(false);
        // With touch off, slices can't be tapped or rotated.
        mChart.setTouchEnabled(false);

        List<PieEntry> entries = new ArrayList<>();

        for (int i = 0; i < results.length; i++) {
            PieEntry entry = new PieEntry(results[i]);
            // A zero count adds neither a slice nor a label.
            if (entry.getY() != 0) {
                entries.add(entry);
            }
        }

        PieDataSet set = new PieDataSet(entries, "");
        set.setColors(colors);
        set.setValueTextSize(12f);
        // NumberFormatter hides labels below 5 and truncates the rest, so 4 shows nothing and 12
        // shows "12%".
        set.setValueFormatter(new NumberFormatter());
        set.setValueTextColor(Color.WHITE);
        set.setFormSize(20f);

        PieData data = new PieData(set);
        // MPAndroidChart applies a text size set on the data to every data set in it. This call
        // therefore replaces the 12f set on the data set above.
        data.setValueTextSize( GhinActivity.isSmallDevice ? 8f : 16f );

        mChart.setData(data);

        Legend l = mChart.getLegend();
        l.setEnabled(false);

        mChart.invalidate();

        return mChart;
    }

    /**
     * Graphique horizontal avec valeur PUIS pourcentage
     */
    public static HorizontalBarChart getHbhScoringDistributionChart(HorizontalBarChart mChart, LinkedHashMap<String, Integer> scores, Context context, boolean hole18Or9) {
        // Désactiver toutes les interactions
        mChart.setTouchEnabled(false);
        // Every touch path is turned off one by one, so the chart only displays.
        mChart.setHighlightPerTapEnabled(false);
        mChart.setHighlightPerDragEnabled(false);
        mChart.setDragEnabled(false);
        mChart.setScaleEnabled(false);
        mChart.setDoubleTapToZoomEnabled(false);
        mChart.setClickable(false);

        // Désactiver complètement le touch listener
        mChart.setOnTouchListener(null);
        mChart.disableScroll();

        mChart.setDrawGridBackground(false);
        mChart.getDescription().setEnabled(false);
        mChart.getLegend().setEnabled(false);

        // Configuration du bar chart
        mChart.setFitBars(true);

        // Calculer les pourcentages à partir du LinkedHashMap
        Map<String, Integer> percentages = calculatePercentages(scores);

        // Préparer les données
        List<BarEntry> entries = new ArrayList<>();
        // These lists are filled together, so index i in each list refers to the same bar.
        List<String> labels = new ArrayList<>();
        List<Integer> actualValues = new ArrayList<>();
        List<Integer> percentageValues = new ArrayList<>();

        // Préparer les entries dans l'ordre inversé
        List<Map.Entry<String, Integer>> scoresList = new ArrayList<>(scores.entrySet());
        // Reversing a copy leaves the caller's map untouched. The last key gets x index 0, so keys
        // A, B, C become C=0, B=1, A=2.
        Collections.reverse(scoresList);

        int index = 0;
        for (Map.Entry<String, Integer> entry : scoresList) {
            String label = entry.getKey();
            // A null count reads as zero, matching calculatePercentages.
            int actualValue = (entry.getValue() == null) ? 0 : entry.getValue();

            // A zero count gets a 0.01 bar so that an entry still exists at that index. The label
            // reads the real count from actualValues, so it still shows 0.
            float barValue = (actualValue == 0) ? 0.01f : actualValue;
            entries.add(new BarEntry(index, barValue));

            labels.add(label);
            actualValues.add(actualValue);

            // Récupérer le pourcentage depuis la LinkedHashMap
            Integer percentage = percentages.get(label);
            // The lookup is by key, so the reversal doesn't break the match. A missing key falls
            // back to 0.
            percentageValues.add(percentage != null ? percentage : 0);

            index++;
        }

        // Only an empty map reaches this point, and clearing shows the chart's no-data state.
        if (entries.isEmpty()) {
            mChart.clear();
            return mChart;
        }

        // Créer le dataset
        BarDataSet dataSet = new BarDataSet(entries, "");
        dataSet.setColor(context.getResources().getColor(R.color.rewind_2025_blue));
        dataSet.setDrawValues(true);
        dataSet.setValueTextSize(GhinActivity.isSmallDevice ? 12f : 14f);
        dataSet.setValueTextColor(context.getResources().getColor(R.color.gray_700));
        dataSet.setValueTypeface(GhinActivity.national2NarrowBold);

        // Créer des copies finales des listes pour l'utiliser dans l'anonymous class
        final List<Integer> finalActualValues = new ArrayList<>(actualValues);
        // The formatter below captures these copies, so later changes to the working lists can't
        // change the labels.
        final List<Integer> finalPercentages = new ArrayList<>(percentageValues);

        dataSet.setValueFormatter(new IValueFormatter() {
            @Override
            public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {

                // The entry's x is its list index, so it picks the matching count and percentage;
                // a count of 3 at 25% renders as "3 (25%)". An x outside the list gives an empty
                // label.
                int entryIndex = (int) entry.getX();
                if (entryIndex < 0 || entryIndex >= finalActualValues.size()) {
                    return "";
                }

                int actualValue = finalActualValues.get(entryIndex);
                int percentage = finalPercentages.get(entryIndex);

                // Afficher "valeur (pourcentage%)"
                return actualValue + " (" + percentage + "%)";
            }
        });

        BarData barData = new BarData(dataSet);
        barData.setBarWidth(0.5f);

        mChart.setData(barData);

        // Utiliser le renderer personnalisé pour les coins arrondis horizontaux
        mChart.setRenderer(new RoundedHBarChartRenderer(mChart, mChart.getAnimator(), mChart.getViewPortHandler(), 12f,
                GhinActivity.national2NarrowBold, GhinActivity.national2NarrowRegular));

        XAxis xAxis = mChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setGranularity(1f);
        xAxis.setDrawAxisLine(true);
        xAxis.setDrawGridLines(false);

        // Bounds of -0.5 and size - 0.5 center each bar in a slot one unit wide; 4 entries give
        // -0.5 to 3.5.
        xAxis.setAxisMinimum(-0.5f);
        // Label de l'axe X (noms des scores)
        xAxis.setTextSize(GhinActivity.isSmallDevice ? 10f : 12f);
        xAxis.setTypeface(GhinActivity.nationalMedium);
        xAxis.setTextColor(ContextCompat.getColor(context, R.color.gray_500));

        xAxis.setAxisMaximum(entries.size() - 0.5f);

        final List<String> finalLabels = new ArrayList<>(labels);
        xAxis.setValueFormatter(new IAxisValueFormatter()
        {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // The cast truncates toward zero, and granularity 1 keeps labels on whole indices,
                // so each label matches its bar.
                int idx = (int)value;
                return idx >= 0 && idx < finalLabels.size() ? finalLabels.get(idx) : "";
            }
        });

        YAxis yAxisLeft = mChart.getAxisLeft();
        yAxisLeft.setEnabled(false);
        // Value axes start at zero, so bar length is proportional to the count.
        yAxisLeft.setAxisMinimum(0f);

        YAxis yAxisRight = mChart.getAxisRight();
        yAxisRight.setEnabled(false);
        yAxisRight.setAxisMinimum(0f);

        mChart.setDrawValueAboveBar(true);
        mChart.setMinOffset(0f);

        // Ajouter le X axis renderer personnalisé avec padding
        mChart.setXAxisRenderer(new MultilineXAxisRenderer(mChart.getViewPortHandler(),
                mChart.getXAxis(),
                mChart.getTransformer(YAxis.AxisDependency.LEFT),
                mChart,
                0.5f));

        // Ajouter des marges : gauche (30px), haut (0), droite (0), bas (60px)
        mChart.setViewPortOffsets(30f, 0f, 0f, 60f);

        // 20 dp converted to pixels.
        mChart.setExtraRightOffset(Utils.convertDpToPixel(20f));

        mChart.invalidate();

        return mChart;
    }

    /**
     * Draws one bar per map key showing its count. For months, the chart width becomes
     * monthLayoutWidth on tablets and the parent's width otherwise. The view must already have
     * layout params, since they are read and changed.
     */
    public static BarChart getRewindDateChart(BarChart mChart, HashMap<String, Integer> dateCountHashmap, int monthLayoutWidth, Context context, boolean isMonth, boolean isTabletScreen) {

        if (isMonth) {
            ViewGroup.LayoutParams params = mChart.getLayoutParams();

            params.width = isTabletScreen ? monthLayoutWidth : ViewGroup.LayoutParams.MATCH_PARENT;

            mChart.setLayoutParams(params);
        }

        mChart.setScaleEnabled(false);

        mChart.setDescription(null);
        mChart.disableScroll();
        mChart.setBackgroundColor(context.getResources().getColor(R.color.gray_25));

        YAxis yAxisLeft = mChart.getAxisLeft();
        yAxisLeft.setEnabled(false);

        YAxis yAxisRight = mChart.getAxisRight();
        yAxisRight.setEnabled(false);

        Legend l = mChart.getLegend();
        l.setEnabled(false);

        mChart.setFitBars(true);

        if (isTabletScreen) {
            mChart.setExtraBottomOffset(8f);
        }

        List<BarEntry> entries = new ArrayList<>();
        List<String> xAxisLabels = new ArrayList<>();

        int i = 0;
        // Bars follow the map's iteration order, which is insertion order for a LinkedHashMap and
        // not defined for a plain HashMap.
        for (Map.Entry<String, Integer> entry : dateCountHashmap.entrySet()) {
            entries.add(new BarEntry(i, entry.getValue()));
            // Keys need at least 3 characters for months and 1 otherwise, or substring throws. For
            // example, "january" gives "JAN" and "monday" gives "M".
            xAxisLabels.add(entry.getKey().substring(0, (isMonth) ? 3 : 1).toUpperCase());

            i++;
        }

        float maxScore = getMaxEntry(entries);

        List<Integer> colors = new ArrayList<>();

        for (BarEntry entry : entries) {
            // Every bar equal to the maximum gets the accent color, so ties all get it. If every
            // count is 0, every bar equals the maximum of 0 and gets colored.
            if (entry.getY() == maxScore) {
                colors.add(context.getResources().getColor(R.color.rewind_2025_blue));
            } else {
                colors.add(context.getResources().getColor(R.color.gray_300));
            }
        }

        BarDataSet set = new BarDataSet(entries, "");
        set.setColors(colors);
        set.setHighlightEnabled(false);
        set.setValueTextSize(isTabletScreen ? 22f : 15f);
        set.setValueTypeface(GhinActivity.national2NarrowMedium);
        set.setValueTextColor(context.getResources().getColor(R.color.gray_700));

        BarData barData = new BarData(set);
        barData.setBarWidth(isTabletScreen ? .45f : .5f);
        // Counts show as rounded integers.
        barData.setValueFormatter(new ValueFormatter());

        mChart.setData(barData);

        XAxis xAxis = mChart.getXAxis();
        xAxis.setValueFormatter(new IndexAxisValueFormatter(xAxisLabels));

        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setGranularityEnabled(true);

        xAxis.setAxisLineWidth(1f);
        xAxis.setAxisLineColor(context.getResources().getColor(R.color.gray_300));
        xAxis.setTextSize((isTabletScreen) ? 17f : (isMonth ? 10 : 12));
        xAxis.setTypeface(GhinActivity.nationalRegular);
        xAxis.setYOffset(1f);
        xAxis.setTextColor(context.getResources().getColor(R.color.gray_600));

        if (isMonth) {

            xAxis.setAxisMinimum(-.35f);

            float xMax;

            // The year is parsed from a fixed string, so which factor is used depends only on the
            // current year from GhinDateHelper.
            int selectedYear = Integer.parseInt("2025");
            int currentYear = GhinDateHelper.getCurrentYear();

            if ( selectedYear == currentYear ) {
                xMax = 0.85f;
            } else {
                xMax = 0.95f;
            }

            // The axis ends at a fraction of the bar count. With 12 months this is 12 × 0.85 =
            // 10.2 when the years match and 12 × 0.95 = 11.4 otherwise, while -0.35 sets the left
            // edge.
            xAxis.setAxisMaximum(barData.getEntryCount()*xMax);
        }

        // One label per bar.
        xAxis.setLabelCount(xAxisLabels.size());
        mChart.getAxisLeft().setAxisMinimum(0f);

        // Configuration des coins arrondis
        float cornerRadiusInPixels = Utils.convertDpToPixel(12f);
        // A 12 dp radius converted to pixels for the rounded-corner renderer.
        mChart.setRenderer(new RoundedBarChartRenderer(mChart, mChart.getAnimator(),
                mChart.getViewPortHandler(), cornerRadiusInPixels));

        mChart.invalidate();

        return mChart;
    }

    /**
     * Returns the largest y, or 0 for an empty list.
     */
    private static float getMaxEntry(List<BarEntry> entries) {
        BarEntry maxEntry = null;
        for (BarEntry entry : entries) {
            if (maxEntry == null || entry.getY() > maxEntry.getY() ) {
                maxEntry = entry;
            }
        }

        return (maxEntry != null) ? maxEntry.getY() : 0;
    }

    /**
     * Draws the handicap index history as a smooth line with no axes or legend, with the list
     * position as x. Both Boolean parameters are unboxed, so passing null for either throws.
     */
    public static void getAllHIChart(LineChart mChart, ArrayList<HandicapHistory> handicapIndexes, Boolean isTabletScreen, Boolean markers, Context context) {

        mChart.setScaleEnabled(false);
        mChart.setDescription(null);
        mChart.disableScroll();
        mChart.getXAxis().setEnabled(false);
        mChart.getAxisLeft().setEnabled(false);
        mChart.getAxisRight().setEnabled(false);
        mChart.getLegend().setEnabled(false);

        mChart.setDrawGridBackground(false);
        mChart.setDrawBorders(false);
        mChart.setHighlightPerTapEnabled(false);
        mChart.setHighlightPerDragEnabled(false);
        mChart.setPinchZoom(false);
        mChart.setDoubleTapToZoomEnabled(false);
        mChart.setBackgroundColor(context.getResources().getColor(R.color.gray_25));

        if (isTabletScreen) {
            mChart.setExtraLeftOffset(25f);
            mChart.setExtraRightOffset(25f);
        }
        else {
            // Phones get 40 pixels of top and bottom padding instead of extra side offsets.
            mChart.setPadding(0, 40, 0, 40);
        }

        // create a data object with the datasets

        List<Entry> lineValues = new ArrayList<>();

        for (int i = 0; i < handicapIndexes.size(); i++) {
            HandicapHistory entry = handicapIndexes.get(i);
            lineValues.add(new Entry(i, (float) entry.getValue()));
        }
        LineDataSet setComp1 = new LineDataSet(lineValues, "Label");
        setComp1.setColor(Color.parseColor("#004EDE"));
        setComp1.setLineWidth(isTabletScreen ? 4f : 3f);
        setComp1.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        setComp1.setDrawValues(false);
        setComp1.setDrawCircles(false);
        setComp1.setHighLightColor(Color.TRANSPARENT);

        LineData data = new LineData(setComp1);
        mChart.setData(data);

        // Data set 0 is the only one added above.
        float dataMax = data.getDataSetByIndex(0).getYMax();
        float dataMin = data.getDataSetByIndex(0).getYMin();

        float max;
        float min;

        // If the max and min are less than 10 apart, expand the range to 10
        if (dataMax - dataMin < 10) {
            // Example: a minimum of 12.4 and a maximum of 15.0 are 2.6 apart. The average is 13.7,
            // so the axis runs from 8.7 to 18.7, exactly 10 wide.
            float average = (dataMax + dataMin)/2;
            max = average + 5;
            min = average - 5;

        } else { // If not, give it some padding on both sides
            // Wider data, such as 5.0 to 20.0, gets 1 unit of padding on each side, giving 4.0 to
            // 21.0.
            max = dataMax + 1;
            min = dataMin - 1;
        }

        // The left axis is hidden but still sets the vertical scale of the line.
        YAxis axisLeft = mChart.getAxisLeft();
        axisLeft.setAxisMinimum(min);
        axisLeft.setAxisMaximum(max);

        if (markers) {

            ChartMarker mv = new ChartMarker(context);
            mChart.setMarker(mv);

            // Highlights the first and last points so the marker appears at both ends. The list
            // must not be empty here, or the last index would be -1. A single entry gives two
            // highlights on the same point.
            Entry entry1 = ((ILineDataSet) data.getDataSetByIndex(0)).getEntryForIndex(0);
            Entry entry2 = ((ILineDataSet) data.getDataSetByIndex(0)).getEntryForIndex(lineValues.size()-1);

            Highlight highlight1 = new Highlight(entry1.getX(), entry1.getY(), 0);
            Highlight highlight2 = new Highlight(entry2.getX(), entry2.getY(), 0);

            mChart.highlightValues(new Highlight[]{highlight1, highlight2});

        }

        mChart.invalidate();

    }

    /**
     * Public label formatter used by the ring chart.
     */
    public static class NumberFormatter implements IValueFormatter {
        @Override
        public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
            // For example, 4.9 gives "" and 37.8 gives "37%", since the cast truncates.
            return value < 5 ? "" : (int)value + "%";
        }
    }

    private static class ValueFormatter implements IValueFormatter {

        @Override
        public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
            // Math.round rounds halves up, so 72.5 gives "73".
            return String.valueOf(Math.round(value));
        }
    }

    /**
     * Returns Integer.MIN_VALUE for an empty list.
     */
    private static int getMaxScore(ArrayList<Score> scores) {
        int max = Integer.MIN_VALUE;

        for (int i = 0; i < scores.size(); i++) {
            int score = scores.get(i).getScoreValue();

            if (score > max) {
                max = score;
            }
        }

        return max;
    }

    private static String[] getDates(ArrayList<Score> scores) {
        int size = scores.size();
        String[] dates = new String[size];
        for (int i = 0; i < size; i++) {
            // Entry i gets the date of score i, so labels line up with the bars built from the
            // same list.
            dates[i] = GhinDateHelper.getDateStandardFormat(scores.get(i).getDatePlayed());
        }

        return dates;
    }

}
