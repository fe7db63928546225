/*
 * Holds typed references to the views of the item_ghin_stats_putts_pie_chart layout, a
 * RelativeLayout with a PieChart, legend color swatches, putt labels and percentage text. Views
 * reach an instance either by inflating through inflate or by passing an existing view to bind. In
 * both cases bind checks each required child by ID before calling the private constructor. The
 * fields are final and set once.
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
 * Can only be created through bind, so each public field refers to a view that bind found in the
 * layout.
 */
public final class ItemGhinStatsPuttsPieChartBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout birdieOrBetterLayout;

    @NonNull
    public final LinearLayout birdiesOrBetterColor;

    @NonNull
    public final LinearLayout bogeysColor;

    @NonNull
    public final RelativeLayout bogeysLayout;

    @NonNull
    public final LinearLayout firstRow;

    @NonNull
    public final LinearLayout legend;

    @NonNull
    public final LinearLayout parsColor;

    @NonNull
    public final RelativeLayout parsLayout;

    @NonNull
    public final TextView percentTxt1;

    @NonNull
    public final TextView percentTxt2;

    @NonNull
    public final TextView percentValue;

    @NonNull
    public final PieChart pieChart;

    @NonNull
    public final TextView puttOrBetterTxt;

    @NonNull
    public final TextView puttOrWorseTxt;

    @NonNull
    public final TextView puttTxt;

    @NonNull
    public final TextView puttingSummaryTxt;

    /**
     * Same object as rootView, obtained by casting the root view in bind instead of searching by
     * ID.
     */
    @NonNull
    public final RelativeLayout root;

    /**
     * Only stores references that bind has already validated, which is why it stays private.
     */
    private ItemGhinStatsPuttsPieChartBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout birdieOrBetterLayout, @NonNull LinearLayout birdiesOrBetterColor,
            @NonNull LinearLayout bogeysColor, @NonNull RelativeLayout bogeysLayout,
            @NonNull LinearLayout firstRow, @NonNull LinearLayout legend, @NonNull LinearLayout parsColor,
            @NonNull RelativeLayout parsLayout, @NonNull TextView percentTxt1, @NonNull TextView percentTxt2,
            @NonNull TextView percentValue, @NonNull PieChart pieChart, @NonNull TextView puttOrBetterTxt,
            @NonNull TextView puttOrWorseTxt, @NonNull TextView puttTxt,
            @NonNull TextView puttingSummaryTxt, @NonNull RelativeLayout root) {
        this.rootView = rootView;
        this.birdieOrBetterLayout = birdieOrBetterLayout;
        this.birdiesOrBetterColor = birdiesOrBetterColor;
        this.bogeysColor = bogeysColor;
        this.bogeysLayout = bogeysLayout;
        this.firstRow = firstRow;
        this.legend = legend;
        this.parsColor = parsColor;
        this.parsLayout = parsLayout;
        this.percentTxt1 = percentTxt1;
        this.percentTxt2 = percentTxt2;
        this.percentValue = percentValue;
        this.pieChart = pieChart;
        this.puttOrBetterTxt = puttOrBetterTxt;
        this.puttOrWorseTxt = puttOrWorseTxt;
        this.puttTxt = puttTxt;
        this.puttingSummaryTxt = puttingSummaryTxt;
        this.root = root;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGhinStatsPuttsPieChartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGhinStatsPuttsPieChartBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflated root as the return value, with parent used only for
        // layout parameters. The attachment then happens explicitly below.
        View root = inflater.inflate(R.layout.item_ghin_stats_putts_pie_chart, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGhinStatsPuttsPieChartBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // A failed lookup breaks out of this block to the throw, with id still holding the ID that
        // was not found. For example, if putt_txt is missing, the error names putt_txt.
        missingId: {
            id = R.id.birdie_or_better_layout;
            RelativeLayout birdieOrBetterLayout = ViewBindings.findChildViewById(rootView, id);
            if (birdieOrBetterLayout == null) {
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

            id = R.id.putt_or_better_txt;
            TextView puttOrBetterTxt = ViewBindings.findChildViewById(rootView, id);
            if (puttOrBetterTxt == null) {
                break missingId;
            }

            id = R.id.putt_or_worse_txt;
            TextView puttOrWorseTxt = ViewBindings.findChildViewById(rootView, id);
            if (puttOrWorseTxt == null) {
                break missingId;
            }

            id = R.id.putt_txt;
            TextView puttTxt = ViewBindings.findChildViewById(rootView, id);
            if (puttTxt == null) {
                break missingId;
            }

            id = R.id.putting_summary_txt;
            TextView puttingSummaryTxt = ViewBindings.findChildViewById(rootView, id);
            if (puttingSummaryTxt == null) {
                break missingId;
            }

            // The layout's root is taken from rootView directly rather than searched for by ID.
            RelativeLayout root = (RelativeLayout) rootView;

            return new ItemGhinStatsPuttsPieChartBinding((RelativeLayout) rootView,
                    birdieOrBetterLayout, birdiesOrBetterColor, bogeysColor, bogeysLayout, firstRow,
                    legend, parsColor, parsLayout, percentTxt1, percentTxt2, percentValue, pieChart,
                    puttOrBetterTxt, puttOrWorseTxt, puttTxt, puttingSummaryTxt, root);
        }
        // Converts the numeric ID of the failing lookup into a readable resource name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
