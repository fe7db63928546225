/*
 * Gives typed access to the views of the page_ghin_stats layout so callers need no findViewById
 * calls or casts of their own. Both inflate overloads build the layout and then hand its root to
 * bind. bind looks up every required child by id in a fixed order, wraps the three included
 * sub-layouts in their own binding objects, and passes everything to the private constructor. If
 * any lookup comes back null, no binding is built and an exception names the missing id. All
 * fields are final and set only once, in the constructor.
 */
package com.alrilio.android.leaguegenius.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrilio.android.leaguegenius.R;

/**
 * Instances exist only through bind (directly or via inflate), so every view field below is
 * non-null once an object has been created.
 */
public final class PageGhinStatsBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind passes the same object as the public root field, so rootView and
     * root always refer to the same RelativeLayout.
     */
    private final RelativeLayout rootView;
    /**
     * Kept as a plain View because bind never casts it to a more specific type.
     */
    public final View bar;
    public final LinearLayout chartArea;
    public final LinearLayout content;
    public final LinearLayout contentStats;
    public final ImageView dropdownArrow;
    public final TextView exitShowChart;
    /**
     * Holds a nested binding, not a view. It wraps the view found under footer_layout, and that
     * layout's own children are reached through this object's fields.
     */
    public final ItemGhinFooterBinding footerLayout;
    public final ItemGhinFooterInactiveGolfersBinding footerLayoutInactiveGolfers;
    public final ItemGhinSentryHeaderBinding headerLayout;
    public final TextView infoLegend;
    public final TextView infoPcc;
    public final LinearLayout legendArea;
    public final TextView legendTxt;
    public final LinearLayout pccArea;
    public final TextView pccTxt;
    public final RelativeLayout pickerArea;
    public final TextView rightArrow;
    /**
     * Not looked up by id. It is the root view itself cast to RelativeLayout, so it adds no
     * missing-view check of its own.
     */
    public final RelativeLayout root;
    public final RelativeLayout savedRoundBanner;
    public final TextView savedRoundText;
    public final RelativeLayout scoreLabelsArea;
    public final ScrollView scroll;
    public final ScrollView scrollStats;
    public final ImageView secondDropdown;
    public final LinearLayout secondPickerArea;
    public final TextView secondTitle;
    public final LinearLayout segmentArea;
    public final RelativeLayout segmentSh;
    public final TextView segmentShTxt;
    public final RelativeLayout segmentSt;
    public final TextView segmentStTxt;
    public final RelativeLayout sponsorArea;
    public final LinearLayout statsSummary;
    public final LinearLayout thirdPickerArea;
    public final TextView thirdTitle;
    public final TextView title;

    /**
     * Private so that only bind can call it. It stores each argument without checking for null,
     * because bind has already rejected a null result for every lookup.
     */
    private PageGhinStatsBinding(RelativeLayout rootView, View bar, LinearLayout chartArea,
            LinearLayout content, LinearLayout contentStats, ImageView dropdownArrow,
            TextView exitShowChart, ItemGhinFooterBinding footerLayout,
            ItemGhinFooterInactiveGolfersBinding footerLayoutInactiveGolfers,
            ItemGhinSentryHeaderBinding headerLayout, TextView infoLegend, TextView infoPcc,
            LinearLayout legendArea, TextView legendTxt, LinearLayout pccArea, TextView pccTxt,
            RelativeLayout pickerArea, TextView rightArrow, RelativeLayout root,
            RelativeLayout savedRoundBanner, TextView savedRoundText,
            RelativeLayout scoreLabelsArea, ScrollView scroll, ScrollView scrollStats,
            ImageView secondDropdown, LinearLayout secondPickerArea, TextView secondTitle,
            LinearLayout segmentArea, RelativeLayout segmentSh, TextView segmentShTxt,
            RelativeLayout segmentSt, TextView segmentStTxt, RelativeLayout sponsorArea,
            LinearLayout statsSummary, LinearLayout thirdPickerArea, TextView thirdTitle,
            TextView title) {
        this.rootView = rootView;
        this.bar = bar;
        this.chartArea = chartArea;
        this.content = content;
        this.contentStats = contentStats;
        this.dropdownArrow = dropdownArrow;
        this.exitShowChart = exitShowChart;
        this.footerLayout = footerLayout;
        this.footerLayoutInactiveGolfers = footerLayoutInactiveGolfers;
        this.headerLayout = headerLayout;
        this.infoLegend = infoLegend;
        this.infoPcc = infoPcc;
        this.legendArea = legendArea;
        this.legendTxt = legendTxt;
        this.pccArea = pccArea;
        this.pccTxt = pccTxt;
        this.pickerArea = pickerArea;
        this.rightArrow = rightArrow;
        this.root = root;
        this.savedRoundBanner = savedRoundBanner;
        this.savedRoundText = savedRoundText;
        this.scoreLabelsArea = scoreLabelsArea;
        this.scroll = scroll;
        this.scrollStats = scrollStats;
        this.secondDropdown = secondDropdown;
        this.secondPickerArea = secondPickerArea;
        this.secondTitle = secondTitle;
        this.segmentArea = segmentArea;
        this.segmentSh = segmentSh;
        this.segmentShTxt = segmentShTxt;
        this.segmentSt = segmentSt;
        this.segmentStTxt = segmentStTxt;
        this.sponsorArea = sponsorArea;
        this.statsSummary = statsSummary;
        this.thirdPickerArea = thirdPickerArea;
        this.thirdTitle = thirdTitle;
        this.title = title;
    }

    /**
     * Satisfies ViewBinding, so code that only knows the interface can still get the inflated
     * layout's top view.
     */
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent there is no container to supply layout params, and nothing is attached. The
     * caller must add getRoot() to a view hierarchy itself.
     */
    public static PageGhinStatsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because addView is called on it
     * directly.
     */
    public static PageGhinStatsBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Passing false here always makes inflate return the layout's own root rather than parent.
        // bind can therefore cast it to RelativeLayout, and attaching is handled separately below.
        View root = inflater.inflate(R.layout.page_ghin_stats, parent, false);
        if (attachToParent) {
            // The view is attached before bind runs, so a bind failure can leave the inflated view
            // added to parent with no binding returned.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Precondition: rootView must be a RelativeLayout that contains every required id. The cast to
     * RelativeLayout happens only after the first seventeen lookups succeed, so an earlier missing
     * view is reported before a wrong root type is.
     */
    public static PageGhinStatsBinding bind(View rootView) {
        // Each lookup stores its id first, so a missing view can be reported by name below.
        int id;
        // Every failed check breaks out of this labelled block, skipping all later lookups. Only
        // the return at the end leaves the method normally, so falling through past the block
        // always means a failure.
        missingId: {
            id = R.id.bar;
            // findChildViewById is generic in its return type, so each result is assigned straight
            // to its concrete widget type without an explicit cast.
            View bar = ViewBindings.findChildViewById(rootView, id);
            if (bar == null) {
                break missingId;
            }

            id = R.id.chart_area;
            LinearLayout chartArea = ViewBindings.findChildViewById(rootView, id);
            if (chartArea == null) {
                break missingId;
            }

            id = R.id.content;
            LinearLayout content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.content_stats;
            LinearLayout contentStats = ViewBindings.findChildViewById(rootView, id);
            if (contentStats == null) {
                break missingId;
            }

            id = R.id.dropdown_arrow;
            ImageView dropdownArrow = ViewBindings.findChildViewById(rootView, id);
            if (dropdownArrow == null) {
                break missingId;
            }

            id = R.id.exit_show_chart;
            TextView exitShowChart = ViewBindings.findChildViewById(rootView, id);
            if (exitShowChart == null) {
                break missingId;
            }

            id = R.id.footer_layout;
            // Included layouts are first found as plain Views, since only their nested binding
            // knows the widget types inside them.
            View footerLayout = ViewBindings.findChildViewById(rootView, id);
            if (footerLayout == null) {
                break missingId;
            }
            // The included view is wrapped as soon as it is found. Only the wrapper is passed on,
            // and the raw footerLayout view is not stored in a field.
            ItemGhinFooterBinding binding_footerLayout = ItemGhinFooterBinding.bind(footerLayout);

            id = R.id.footer_layout_inactive_golfers;
            View footerLayoutInactiveGolfers = ViewBindings.findChildViewById(rootView, id);
            if (footerLayoutInactiveGolfers == null) {
                break missingId;
            }
            // Built the same way as the footer binding above, and likewise only the wrapper is
            // kept.
            ItemGhinFooterInactiveGolfersBinding binding_footerLayoutInactiveGolfers
                = ItemGhinFooterInactiveGolfersBinding.bind(footerLayoutInactiveGolfers);

            id = R.id.header_layout;
            View headerLayout = ViewBindings.findChildViewById(rootView, id);
            if (headerLayout == null) {
                break missingId;
            }
            // The header is the third included layout. Like the two footers, its children are
            // bound by its own class rather than by this method.
            ItemGhinSentryHeaderBinding binding_headerLayout = ItemGhinSentryHeaderBinding.bind(headerLayout);

            id = R.id.info_legend;
            TextView infoLegend = ViewBindings.findChildViewById(rootView, id);
            if (infoLegend == null) {
                break missingId;
            }

            id = R.id.info_pcc;
            TextView infoPcc = ViewBindings.findChildViewById(rootView, id);
            if (infoPcc == null) {
                break missingId;
            }

            id = R.id.legend_area;
            LinearLayout legendArea = ViewBindings.findChildViewById(rootView, id);
            if (legendArea == null) {
                break missingId;
            }

            id = R.id.legend_txt;
            TextView legendTxt = ViewBindings.findChildViewById(rootView, id);
            if (legendTxt == null) {
                break missingId;
            }

            id = R.id.pcc_area;
            LinearLayout pccArea = ViewBindings.findChildViewById(rootView, id);
            if (pccArea == null) {
                break missingId;
            }

            id = R.id.pcc_txt;
            TextView pccTxt = ViewBindings.findChildViewById(rootView, id);
            if (pccTxt == null) {
                break missingId;
            }

            id = R.id.picker_area;
            RelativeLayout pickerArea = ViewBindings.findChildViewById(rootView, id);
            if (pickerArea == null) {
                break missingId;
            }

            id = R.id.right_arrow;
            TextView rightArrow = ViewBindings.findChildViewById(rootView, id);
            if (rightArrow == null) {
                break missingId;
            }

            // This cast throws ClassCastException if rootView is not a RelativeLayout, which is a
            // separate failure from the missing-id exception at the end.
            RelativeLayout root = (RelativeLayout) rootView;

            // Lookups run in a fixed order, and the first null stops the search. For example, if
            // both pcc_txt and title were missing, only pcc_txt would appear in the error, because
            // its check breaks out first.
            id = R.id.saved_round_banner;
            RelativeLayout savedRoundBanner = ViewBindings.findChildViewById(rootView, id);
            if (savedRoundBanner == null) {
                break missingId;
            }

            id = R.id.saved_round_text;
            TextView savedRoundText = ViewBindings.findChildViewById(rootView, id);
            if (savedRoundText == null) {
                break missingId;
            }

            id = R.id.score_labels_area;
            RelativeLayout scoreLabelsArea = ViewBindings.findChildViewById(rootView, id);
            if (scoreLabelsArea == null) {
                break missingId;
            }

            id = R.id.scroll;
            ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
            if (scroll == null) {
                break missingId;
            }

            id = R.id.scroll_stats;
            ScrollView scrollStats = ViewBindings.findChildViewById(rootView, id);
            if (scrollStats == null) {
                break missingId;
            }

            id = R.id.second_dropdown;
            ImageView secondDropdown = ViewBindings.findChildViewById(rootView, id);
            if (secondDropdown == null) {
                break missingId;
            }

            id = R.id.second_picker_area;
            LinearLayout secondPickerArea = ViewBindings.findChildViewById(rootView, id);
            if (secondPickerArea == null) {
                break missingId;
            }

            id = R.id.second_title;
            TextView secondTitle = ViewBindings.findChildViewById(rootView, id);
            if (secondTitle == null) {
                break missingId;
            }

            id = R.id.segment_area;
            LinearLayout segmentArea = ViewBindings.findChildViewById(rootView, id);
            if (segmentArea == null) {
                break missingId;
            }

            id = R.id.segment_sh;
            RelativeLayout segmentSh = ViewBindings.findChildViewById(rootView, id);
            if (segmentSh == null) {
                break missingId;
            }

            id = R.id.segment_sh_txt;
            TextView segmentShTxt = ViewBindings.findChildViewById(rootView, id);
            if (segmentShTxt == null) {
                break missingId;
            }

            id = R.id.segment_st;
            RelativeLayout segmentSt = ViewBindings.findChildViewById(rootView, id);
            if (segmentSt == null) {
                break missingId;
            }

            id = R.id.segment_st_txt;
            TextView segmentStTxt = ViewBindings.findChildViewById(rootView, id);
            if (segmentStTxt == null) {
                break missingId;
            }

            id = R.id.sponsor_area;
            RelativeLayout sponsorArea = ViewBindings.findChildViewById(rootView, id);
            if (sponsorArea == null) {
                break missingId;
            }

            id = R.id.stats_summary;
            LinearLayout statsSummary = ViewBindings.findChildViewById(rootView, id);
            if (statsSummary == null) {
                break missingId;
            }

            id = R.id.third_picker_area;
            LinearLayout thirdPickerArea = ViewBindings.findChildViewById(rootView, id);
            if (thirdPickerArea == null) {
                break missingId;
            }

            id = R.id.third_title;
            TextView thirdTitle = ViewBindings.findChildViewById(rootView, id);
            if (thirdTitle == null) {
                break missingId;
            }

            // The last required lookup. Reaching the return below means all thirty-six lookups,
            // including the three wrapped sub-layouts, found their views.
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The root view is passed twice: once as the private rootView used by getRoot, and
            // once as the public root field.
            return new PageGhinStatsBinding((RelativeLayout) rootView, bar, chartArea, content,
                    contentStats, dropdownArrow, exitShowChart, binding_footerLayout,
                    binding_footerLayoutInactiveGolfers, binding_headerLayout, infoLegend, infoPcc,
                    legendArea, legendTxt, pccArea, pccTxt, pickerArea, rightArrow, root,
                    savedRoundBanner, savedRoundText, scoreLabelsArea, scroll, scrollStats,
                    secondDropdown, secondPickerArea, secondTitle, segmentArea, segmentSh,
                    segmentShTxt, segmentSt, segmentStTxt, sponsorArea, statsSummary,
                    thirdPickerArea, thirdTitle, title);
        }
        // Reached only through a break, so id still holds the id of the lookup that failed.
        // getResourceName turns that number into its readable package:type/entry form for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        // Failure raises an exception instead of returning null, so a caller never receives a
        // partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
