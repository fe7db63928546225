/*
 * Binds the views of the page_ghin_stats_t layout to typed fields, so callers reach them without
 * their own lookups. Callers either inflate the layout through one of the two inflate methods,
 * which both end in bind, or hand an already inflated top view to bind directly. bind looks up
 * every required id under that view in a fixed order and wraps three included sub-layouts in their
 * own binding classes. Only then does it call the private constructor, so an instance exists only
 * when every view was found. The first id found missing stops the lookups and causes a throw that
 * names that id.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrilio.android.leaguegenius.R;

public final class PageGhinStatsTBinding implements ViewBinding {
    /**
     * The top view of the layout, returned by getRoot. bind casts it to RelativeLayout, so any
     * other top view type ends in a ClassCastException, provided the lookups that run before the
     * cast succeed.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final View bar;

    @NonNull
    public final LinearLayout chartArea;

    @NonNull
    public final LinearLayout content;

    @NonNull
    public final LinearLayout contentStats;

    @NonNull
    public final ImageView dropdownArrow;

    @NonNull
    public final TextView exitShowChart;

    /**
     * Binding for the included footer sub-layout, built from the view found under footer_layout.
     * Callers reach the footer's inner views through this object rather than through a bare View.
     */
    @NonNull
    public final ItemGhinFooterBinding footerLayout;

    /**
     * Built the same way as footerLayout, from the view found under
     * footer_layout_inactive_golfers. Both footers are required, so bind fails if either one is
     * absent.
     */
    @NonNull
    public final ItemGhinFooterInactiveGolfersBinding footerLayoutInactiveGolfers;

    /**
     * Header sub-layout wrapped in ItemGhinSentryHeaderTBinding. This is a different type from the
     * header bindings held by the other pages in this package, so code shared across pages cannot
     * treat their headerLayout fields as one type.
     */
    @NonNull
    public final ItemGhinSentryHeaderTBinding headerLayout;

    @NonNull
    public final TextView infoLegend;

    @NonNull
    public final TextView infoPcc;

    @NonNull
    public final LinearLayout legendArea;

    @NonNull
    public final TextView legendTxt;

    @NonNull
    public final LinearLayout pccArea;

    @NonNull
    public final TextView pccTxt;

    @NonNull
    public final RelativeLayout pickerArea;

    @NonNull
    public final TextView rightArrow;

    /**
     * Refers to the same object as rootView. bind fills it by casting rootView itself rather than
     * by a lookup, so it can never be reported missing.
     */
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final RelativeLayout savedRoundBanner;

    @NonNull
    public final TextView savedRoundText;

    @NonNull
    public final RelativeLayout scoreLabelsArea;

    @NonNull
    public final ScrollView scroll;

    @NonNull
    public final ScrollView scrollStats;

    @NonNull
    public final ImageView secondDropdown;

    @NonNull
    public final LinearLayout secondPickerArea;

    @NonNull
    public final TextView secondTitle;

    @NonNull
    public final LinearLayout segmentArea;

    @NonNull
    public final RelativeLayout segmentSh;

    @NonNull
    public final TextView segmentShTxt;

    @NonNull
    public final RelativeLayout segmentSt;

    @NonNull
    public final TextView segmentStTxt;

    @NonNull
    public final RelativeLayout sponsorArea;

    @NonNull
    public final LinearLayout statsSummary;

    @NonNull
    public final LinearLayout thirdPickerArea;

    @NonNull
    public final TextView thirdTitle;

    @NonNull
    public final TextView title;

    private PageGhinStatsTBinding(@NonNull RelativeLayout rootView, @NonNull View bar,
            @NonNull LinearLayout chartArea, @NonNull LinearLayout content,
            @NonNull LinearLayout contentStats, @NonNull ImageView dropdownArrow,
            @NonNull TextView exitShowChart,
            @NonNull ItemGhinFooterBinding footerLayout,
            @NonNull ItemGhinFooterInactiveGolfersBinding footerLayoutInactiveGolfers,
            @NonNull ItemGhinSentryHeaderTBinding headerLayout, @NonNull TextView infoLegend,
            @NonNull TextView infoPcc, @NonNull LinearLayout legendArea,
            @NonNull TextView legendTxt, @NonNull LinearLayout pccArea,
            @NonNull TextView pccTxt, @NonNull RelativeLayout pickerArea,
            @NonNull TextView rightArrow, @NonNull RelativeLayout root,
            @NonNull RelativeLayout savedRoundBanner, @NonNull TextView savedRoundText,
            @NonNull RelativeLayout scoreLabelsArea, @NonNull ScrollView scroll,
            @NonNull ScrollView scrollStats, @NonNull ImageView secondDropdown,
            @NonNull LinearLayout secondPickerArea, @NonNull TextView secondTitle,
            @NonNull LinearLayout segmentArea, @NonNull RelativeLayout segmentSh,
            @NonNull TextView segmentShTxt, @NonNull RelativeLayout segmentSt,
            @NonNull TextView segmentStTxt, @NonNull RelativeLayout sponsorArea,
            @NonNull LinearLayout statsSummary, @NonNull LinearLayout thirdPickerArea,
            @NonNull TextView thirdTitle, @NonNull TextView title) {
        // Plain reference stores with no checks. The views were already validated by bind before
        // this constructor ran.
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
     * Returns the same RelativeLayout that was handed to bind, which is also the value of the
     * public root field.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching. With a null parent, the layout_ attributes on
     * the layout's top element have nothing to be resolved against, so they are not turned into
     * LayoutParams.
     */
    @NonNull
    public static PageGhinStatsTBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent may be true only when parent is non-null, because parent.addView is then
     * called on it. Passing a parent with false still lets the inflater build layout parameters
     * from it without adding the view.
     */
    @NonNull
    public static PageGhinStatsTBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, and attaching is done by addView below. This
        // keeps the returned view as the layout's own top element; with attaching on, the inflater
        // would return parent instead, and that is not what bind expects.
        View root = inflater.inflate(R.layout.page_ghin_stats_t, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after any attach, so if a view is missing, the exception is thrown with the
        // root already added to parent.
        return bind(root);
    }

    @NonNull
    public static PageGhinStatsTBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view can be reported by name.
        int id;
        // The labeled block holds the success path. Each failed check breaks out past the return,
        // so the code after the block runs only for a missing view, and at that point id still
        // holds the id that failed.
        missingId: {
            id = R.id.bar;
            // findChildViewById searches the views inside rootView. Its generic result is cast to
            // the declared local type on assignment, so a view that exists but has the wrong
            // widget type throws ClassCastException instead of the named error below.
            View bar = ViewBindings.findChildViewById(rootView, id);
            if (bar == null) {
                // Lookups run in the order written and stop at the first null, so when several ids
                // are absent only the earliest is reported. For example, with both legend_txt and
                // title gone, the message names legend_txt.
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

            // Included layouts are found as plain View first, because the field keeps a binding
            // object rather than the container view.
            id = R.id.footer_layout;
            View footerLayout = ViewBindings.findChildViewById(rootView, id);
            if (footerLayout == null) {
                break missingId;
            }
            // Wraps the found container in its own binding before the later lookups run. Only this
            // wrapper is kept; the container View itself is not stored.
            ItemGhinFooterBinding binding_footerLayout = ItemGhinFooterBinding.bind(footerLayout);

            id = R.id.footer_layout_inactive_golfers;
            View footerLayoutInactiveGolfers = ViewBindings.findChildViewById(rootView, id);
            if (footerLayoutInactiveGolfers == null) {
                break missingId;
            }
            ItemGhinFooterInactiveGolfersBinding binding_footerLayoutInactiveGolfers = ItemGhinFooterInactiveGolfersBinding.bind(footerLayoutInactiveGolfers);

            id = R.id.header_layout;
            View headerLayout = ViewBindings.findChildViewById(rootView, id);
            if (headerLayout == null) {
                break missingId;
            }
            // The header is wrapped in the same way as the two footers, with its own binding
            // class.
            ItemGhinSentryHeaderTBinding binding_headerLayout = ItemGhinSentryHeaderTBinding.bind(headerLayout);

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

            // There is no lookup for root: it is rootView itself cast to RelativeLayout. This step
            // can fail only through ClassCastException, never through break.
            RelativeLayout root = (RelativeLayout) rootView;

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

            // title is the last required id, so reaching the return means every lookup above found
            // a view.
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // rootView is cast again here for the private field, so the rootView and root fields
            // end up as the same object.
            return new PageGhinStatsTBinding((RelativeLayout) rootView, bar, chartArea, content,
                    contentStats, dropdownArrow, exitShowChart, binding_footerLayout,
                    binding_footerLayoutInactiveGolfers, binding_headerLayout, infoLegend, infoPcc,
                    legendArea, legendTxt, pccArea, pccTxt, pickerArea, rightArrow, root,
                    savedRoundBanner, savedRoundText, scoreLabelsArea, scroll, scrollStats,
                    secondDropdown, secondPickerArea, secondTitle, segmentArea, segmentSh,
                    segmentShTxt, segmentSt, segmentStTxt, sponsorArea, statsSummary,
                    thirdPickerArea, thirdTitle, title);
        }
        // getResourceName turns the failed numeric id into its full package:type/entry name, for
        // example com.alrilio.android.leaguegenius:id/legend_txt, which is readable in a crash
        // log.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure is reported as a NullPointerException whichever view is missing, so callers
        // see one exception type. The message joins the fixed prefix and the resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
