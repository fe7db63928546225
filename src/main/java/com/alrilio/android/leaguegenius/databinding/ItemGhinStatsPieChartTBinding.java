/*
 * Holds typed references to the views of the item_ghin_stats_pie_chart_t layout, a RelativeLayout
 * that contains a PieChart, legend rows, par-area value rows and several text labels. Callers
 * either inflate the layout through one of the inflate methods or pass an already inflated view to
 * bind. In both cases bind looks up each required child by resource ID and builds the instance
 * through the private constructor. After construction the view references never change, so callers
 * set text, colors and chart data through the public fields. The holder stays valid only while the
 * same view hierarchy is in use.
 */
package com.alrilio.android.leaguegenius.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.PieChart;
import com.alrilio.android.leaguegenius.R;

/**
 * Gives callers typed view references so they need no findViewById calls or casts of their own. An
 * instance can only be obtained from bind, directly or through inflate, so every field refers to a
 * view that was found in the layout.
 */
public final class ItemGhinStatsPieChartTBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout birdieOrBetterLayout;

    @NonNull
    public final TextView birdieOrBetterTxt;

    @NonNull
    public final LinearLayout birdiesOrBetterColor;

    @NonNull
    public final LinearLayout bogeysColor;

    @NonNull
    public final RelativeLayout bogeysLayout;

    @NonNull
    public final TextView bogeysTxt;

    @NonNull
    public final LinearLayout dBogeysColor;

    @NonNull
    public final RelativeLayout dBogeysLayout;

    @NonNull
    public final TextView dBogeysTxt;

    @NonNull
    public final LinearLayout firstRow;

    @NonNull
    public final LinearLayout legend;

    @NonNull
    public final TextView numberOfRoundsTxt;

    @NonNull
    public final LinearLayout par3sArea;

    @NonNull
    public final TextView par3sTxt;

    @NonNull
    public final TextView par3sValue;

    @NonNull
    public final LinearLayout par4sArea;

    @NonNull
    public final TextView par4sTxt;

    @NonNull
    public final TextView par4sValue;

    @NonNull
    public final LinearLayout par5sArea;

    @NonNull
    public final TextView par5sTxt;

    @NonNull
    public final TextView par5sValue;

    @NonNull
    public final LinearLayout parsColor;

    @NonNull
    public final RelativeLayout parsLayout;

    @NonNull
    public final TextView parsTxt;

    @NonNull
    public final LinearLayout percentLayout;

    @NonNull
    public final TextView percentTxt1;

    @NonNull
    public final TextView percentTxt2;

    @NonNull
    public final TextView percentValue;

    @NonNull
    public final PieChart pieChart;

    /**
     * Same object as rootView: bind casts the root view itself instead of searching for it, so the
     * layout's top-level RelativeLayout is reachable both here and through getRoot.
     */
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final TextView scoringSummaryTxt;

    @NonNull
    public final LinearLayout secondRow;

    @NonNull
    public final LinearLayout tBogeysColor;

    @NonNull
    public final RelativeLayout tBogeysLayout;

    @NonNull
    public final TextView tBogeysTxt;

    /**
     * Stores each view that bind has already found and checked for null. No lookup or validation
     * happens here, which is why the constructor is private and bind is the only path that calls
     * it.
     */
    private ItemGhinStatsPieChartTBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout birdieOrBetterLayout, @NonNull TextView birdieOrBetterTxt, @NonNull LinearLayout birdiesOrBetterColor, @NonNull LinearLayout bogeysColor, @NonNull RelativeLayout bogeysLayout, @NonNull TextView bogeysTxt, @NonNull LinearLayout dBogeysColor, @NonNull RelativeLayout dBogeysLayout, @NonNull TextView dBogeysTxt, @NonNull LinearLayout firstRow, @NonNull LinearLayout legend, @NonNull TextView numberOfRoundsTxt, @NonNull LinearLayout par3sArea, @NonNull TextView par3sTxt, @NonNull TextView par3sValue, @NonNull LinearLayout par4sArea, @NonNull TextView par4sTxt, @NonNull TextView par4sValue, @NonNull LinearLayout par5sArea, @NonNull TextView par5sTxt, @NonNull TextView par5sValue, @NonNull LinearLayout parsColor, @NonNull RelativeLayout parsLayout, @NonNull TextView parsTxt, @NonNull LinearLayout percentLayout, @NonNull TextView percentTxt1, @NonNull TextView percentTxt2, @NonNull TextView percentValue, @NonNull PieChart pieChart, @NonNull RelativeLayout root, @NonNull TextView scoringSummaryTxt, @NonNull LinearLayout secondRow, @NonNull LinearLayout tBogeysColor, @NonNull RelativeLayout tBogeysLayout, @NonNull TextView tBogeysTxt) {
        this.rootView = rootView;
        this.birdieOrBetterLayout = birdieOrBetterLayout;
        this.birdieOrBetterTxt = birdieOrBetterTxt;
        this.birdiesOrBetterColor = birdiesOrBetterColor;
        this.bogeysColor = bogeysColor;
        this.bogeysLayout = bogeysLayout;
        this.bogeysTxt = bogeysTxt;
        this.dBogeysColor = dBogeysColor;
        this.dBogeysLayout = dBogeysLayout;
        this.dBogeysTxt = dBogeysTxt;
        this.firstRow = firstRow;
        this.legend = legend;
        this.numberOfRoundsTxt = numberOfRoundsTxt;
        this.par3sArea = par3sArea;
        this.par3sTxt = par3sTxt;
        this.par3sValue = par3sValue;
        this.par4sArea = par4sArea;
        this.par4sTxt = par4sTxt;
        this.par4sValue = par4sValue;
        this.par5sArea = par5sArea;
        this.par5sTxt = par5sTxt;
        this.par5sValue = par5sValue;
        this.parsColor = parsColor;
        this.parsLayout = parsLayout;
        this.parsTxt = parsTxt;
        this.percentLayout = percentLayout;
        this.percentTxt1 = percentTxt1;
        this.percentTxt2 = percentTxt2;
        this.percentValue = percentValue;
        this.pieChart = pieChart;
        this.root = root;
        this.scoringSummaryTxt = scoringSummaryTxt;
        this.secondRow = secondRow;
        this.tBogeysColor = tBogeysColor;
        this.tBogeysLayout = tBogeysLayout;
        this.tBogeysTxt = tBogeysTxt;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGhinStatsPieChartTBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGhinStatsPieChartTBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false for attachToRoot. The parent, if given, only supplies layout
        // parameters, so the inflater returns the inflated root rather than the parent, and bind
        // receives the view that has the expected IDs.
        View root = inflater.inflate(R.layout.item_ghin_stats_pie_chart_t, parent, false);
        if (attachToParent) {
            // Attaches in a separate step so the view is added exactly once, after inflation with
            // the parent's layout parameters.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGhinStatsPieChartTBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Every failed lookup leaves this labeled block with break, skipping the return. Because
        // id was set just before that lookup, the throw after the block reports exactly the view
        // that was not found.
        missingId: {
            id = R.id.birdie_or_better_layout;
            // findChildViewById searches the views beneath rootView and returns null when none has
            // the ID. A null result here is treated as a layout that lacks a required view.
            RelativeLayout birdieOrBetterLayout = ViewBindings.findChildViewById(rootView, id);
            if (birdieOrBetterLayout == null) {
                break missingId;
            }

            id = R.id.birdie_or_better_txt;
            TextView birdieOrBetterTxt = ViewBindings.findChildViewById(rootView, id);
            if (birdieOrBetterTxt == null) {
                break missingId;
            }

            id = R.id.birdies_or_better_color;
            LinearLayout birdiesOrBetterColor = ViewBindings.findChildViewById(rootView, id);
            if (birdiesOrBetterColor == null) {
                break missingId;
            }

            id = R.id.bogeys_color;
            LinearLayout bogeysColor = ViewBindings.findChildViewById(rootView, id);
            if (bogeysColor == null) {
                break missingId;
            }

            id = R.id.bogeys_layout;
            RelativeLayout bogeysLayout = ViewBindings.findChildViewById(rootView, id);
            if (bogeysLayout == null) {
                break missingId;
            }

            id = R.id.bogeys_txt;
            TextView bogeysTxt = ViewBindings.findChildViewById(rootView, id);
            if (bogeysTxt == null) {
                break missingId;
            }

            id = R.id.d_bogeys_color;
            LinearLayout dBogeysColor = ViewBindings.findChildViewById(rootView, id);
            if (dBogeysColor == null) {
                break missingId;
            }

            id = R.id.d_bogeys_layout;
            RelativeLayout dBogeysLayout = ViewBindings.findChildViewById(rootView, id);
            if (dBogeysLayout == null) {
                break missingId;
            }

            id = R.id.d_bogeys_txt;
            TextView dBogeysTxt = ViewBindings.findChildViewById(rootView, id);
            if (dBogeysTxt == null) {
                break missingId;
            }

            id = R.id.first_row;
            LinearLayout firstRow = ViewBindings.findChildViewById(rootView, id);
            if (firstRow == null) {
                break missingId;
            }

            id = R.id.legend;
            LinearLayout legend = ViewBindings.findChildViewById(rootView, id);
            if (legend == null) {
                break missingId;
            }

            id = R.id.number_of_rounds_txt;
            TextView numberOfRoundsTxt = ViewBindings.findChildViewById(rootView, id);
            if (numberOfRoundsTxt == null) {
                break missingId;
            }

            id = R.id.par3s_area;
            LinearLayout par3sArea = ViewBindings.findChildViewById(rootView, id);
            if (par3sArea == null) {
                break missingId;
            }

            id = R.id.par3s_txt;
            TextView par3sTxt = ViewBindings.findChildViewById(rootView, id);
            if (par3sTxt == null) {
                break missingId;
            }

            id = R.id.par3s_value;
            TextView par3sValue = ViewBindings.findChildViewById(rootView, id);
            if (par3sValue == null) {
                break missingId;
            }

            id = R.id.par4s_area;
            LinearLayout par4sArea = ViewBindings.findChildViewById(rootView, id);
            if (par4sArea == null) {
                break missingId;
            }

            id = R.id.par4s_txt;
            TextView par4sTxt = ViewBindings.findChildViewById(rootView, id);
            if (par4sTxt == null) {
                break missingId;
            }

            id = R.id.par4s_value;
            TextView par4sValue = ViewBindings.findChildViewById(rootView, id);
            if (par4sValue == null) {
                break missingId;
            }

            id = R.id.par5s_area;
            LinearLayout par5sArea = ViewBindings.findChildViewById(rootView, id);
            if (par5sArea == null) {
                break missingId;
            }

            id = R.id.par5s_txt;
            TextView par5sTxt = ViewBindings.findChildViewById(rootView, id);
            if (par5sTxt == null) {
                break missingId;
            }

            id = R.id.par5s_value;
            TextView par5sValue = ViewBindings.findChildViewById(rootView, id);
            if (par5sValue == null) {
                break missingId;
            }

            id = R.id.pars_color;
            LinearLayout parsColor = ViewBindings.findChildViewById(rootView, id);
            if (parsColor == null) {
                break missingId;
            }

            id = R.id.pars_layout;
            RelativeLayout parsLayout = ViewBindings.findChildViewById(rootView, id);
            if (parsLayout == null) {
                break missingId;
            }

            id = R.id.pars_txt;
            TextView parsTxt = ViewBindings.findChildViewById(rootView, id);
            if (parsTxt == null) {
                break missingId;
            }

            id = R.id.percent_layout;
            LinearLayout percentLayout = ViewBindings.findChildViewById(rootView, id);
            if (percentLayout == null) {
                break missingId;
            }

            id = R.id.percent_txt_1;
            TextView percentTxt1 = ViewBindings.findChildViewById(rootView, id);
            if (percentTxt1 == null) {
                break missingId;
            }

            id = R.id.percent_txt_2;
            TextView percentTxt2 = ViewBindings.findChildViewById(rootView, id);
            if (percentTxt2 == null) {
                break missingId;
            }

            id = R.id.percent_value;
            TextView percentValue = ViewBindings.findChildViewById(rootView, id);
            if (percentValue == null) {
                break missingId;
            }

            id = R.id.pie_chart;
            PieChart pieChart = ViewBindings.findChildViewById(rootView, id);
            if (pieChart == null) {
                break missingId;
            }

            // The root is not looked up by ID: the root view itself is cast. The cast does not
            // change id, so a later missing view is still reported correctly.
            RelativeLayout root = (RelativeLayout) rootView;

            id = R.id.scoring_summary_txt;
            TextView scoringSummaryTxt = ViewBindings.findChildViewById(rootView, id);
            if (scoringSummaryTxt == null) {
                break missingId;
            }

            id = R.id.second_row;
            LinearLayout secondRow = ViewBindings.findChildViewById(rootView, id);
            if (secondRow == null) {
                break missingId;
            }

            id = R.id.t_bogeys_color;
            LinearLayout tBogeysColor = ViewBindings.findChildViewById(rootView, id);
            if (tBogeysColor == null) {
                break missingId;
            }

            id = R.id.t_bogeys_layout;
            RelativeLayout tBogeysLayout = ViewBindings.findChildViewById(rootView, id);
            if (tBogeysLayout == null) {
                break missingId;
            }

            id = R.id.t_bogeys_txt;
            TextView tBogeysTxt = ViewBindings.findChildViewById(rootView, id);
            if (tBogeysTxt == null) {
                break missingId;
            }

            // Reached only if all lookups returned non-null views, so no field can hold null
            // despite the NonNull annotations being unchecked at runtime.
            return new ItemGhinStatsPieChartTBinding((RelativeLayout) rootView, birdieOrBetterLayout,
                    birdieOrBetterTxt, birdiesOrBetterColor, bogeysColor, bogeysLayout, bogeysTxt,
                    dBogeysColor, dBogeysLayout, dBogeysTxt, firstRow, legend, numberOfRoundsTxt,
                    par3sArea, par3sTxt, par3sValue, par4sArea, par4sTxt, par4sValue, par5sArea,
                    par5sTxt, par5sValue, parsColor, parsLayout, parsTxt, percentLayout, percentTxt1,
                    percentTxt2, percentValue, pieChart, root, scoringSummaryTxt, secondRow,
                    tBogeysColor, tBogeysLayout, tBogeysTxt);
        }
        // Turns the numeric ID of the first missing view into its resource name. For example, if
        // only the legend view is absent, id still holds R.id.legend, and the name has the form
        // package:id/legend.
        String missingId = rootView.getResources().getResourceName(id);
        // Uses NullPointerException for a layout that lacks a required view, so callers see the
        // failure at bind time instead of a null field later.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
