/*
 * Holds typed references to every view of the pie-chart stats item layout, so callers can reach
 * each child without their own ID lookups. The inflate overloads inflate the layout without
 * attaching it, optionally add it to a parent, and then pass it to bind. bind finds each child by
 * ID and builds the instance through the private constructor, failing with a NullPointerException
 * that names the first missing ID. The top RelativeLayout is kept twice: privately as rootView for
 * getRoot, and publicly as root.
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
 * Implementing ViewBinding lets generic code that accepts any binding call getRoot on this one.
 */
public final class ItemGhinStatsPieChartBinding implements ViewBinding {
  /**
   * Same object as the public root field, because bind passes the cast rootView for both
   * arguments.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The legend rows for birdieOrBetter, pars, bogeys, dBogeys and tBogeys each follow one pattern:
   * a RelativeLayout container, a LinearLayout named as a color swatch and a TextView, each bound
   * as its own field.
   */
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

  /**
   * The par3s, par4s and par5s groups each come as an area LinearLayout, a label TextView and a
   * value TextView, so text and visibility can be set on each part separately.
   */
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

  /**
   * A PieChart from the MPAndroidChart library, bound here like any other view; its data and
   * styling are left to the caller.
   */
  @NonNull
  public final PieChart pieChart;

  /**
   * Not looked up by bind: it is the root view itself, cast to RelativeLayout.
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

  private ItemGhinStatsPieChartBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout birdieOrBetterLayout, @NonNull TextView birdieOrBetterTxt,
      @NonNull LinearLayout birdiesOrBetterColor, @NonNull LinearLayout bogeysColor,
      @NonNull RelativeLayout bogeysLayout, @NonNull TextView bogeysTxt,
      @NonNull LinearLayout dBogeysColor, @NonNull RelativeLayout dBogeysLayout,
      @NonNull TextView dBogeysTxt, @NonNull LinearLayout firstRow, @NonNull LinearLayout legend,
      @NonNull TextView numberOfRoundsTxt, @NonNull LinearLayout par3sArea,
      @NonNull TextView par3sTxt, @NonNull TextView par3sValue, @NonNull LinearLayout par4sArea,
      @NonNull TextView par4sTxt, @NonNull TextView par4sValue, @NonNull LinearLayout par5sArea,
      @NonNull TextView par5sTxt, @NonNull TextView par5sValue, @NonNull LinearLayout parsColor,
      @NonNull RelativeLayout parsLayout, @NonNull TextView parsTxt,
      @NonNull LinearLayout percentLayout, @NonNull TextView percentTxt1,
      @NonNull TextView percentTxt2, @NonNull TextView percentValue, @NonNull PieChart pieChart,
      @NonNull RelativeLayout root, @NonNull TextView scoringSummaryTxt,
      @NonNull LinearLayout secondRow, @NonNull LinearLayout tBogeysColor,
      @NonNull RelativeLayout tBogeysLayout, @NonNull TextView tBogeysTxt) {
    // The fields are final and set only here, so a binding always refers to one fixed view tree;
    // rebinding a new tree means calling bind again.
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

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the top view to hand to setContentView, an adapter's view holder or a fragment's
    // onCreateView.
    return rootView;
  }

  @NonNull
  public static ItemGhinStatsPieChartBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params for, so layout_
    // attributes on the XML root are not applied until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGhinStatsPieChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false so the returned View is the layout root and not the
    // parent; attaching, if asked, happens by hand on the next lines. A true attachToParent needs
    // a non-null parent, since parent is dereferenced here.
    View root = inflater.inflate(R.layout.item_ghin_stats_pie_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so if a child is missing the exception is thrown after
    // the view has already joined the parent.
    return bind(root);
  }

  /**
   * Also usable on a view inflated elsewhere, for example by a fragment or a RecyclerView, as long
   * as it came from this layout.
   */
  @NonNull
  public static ItemGhinStatsPieChartBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing breaks out and is reported by ID.
    int id;
    // A labeled block lets any failed check jump past the return to the error code below, with id
    // still holding the ID that failed. For example, if bogeys_txt is missing, the five views
    // already found are dropped and id equals R.id.bogeys_txt when the message is built.
    missingId: {
      id = R.id.birdie_or_better_layout;
      // ViewBindings.findChildViewById searches the children of rootView and their descendants,
      // not rootView itself, and returns null when nothing matches.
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

      // The cast sits between the pie_chart and scoring_summary_txt lookups, following the field
      // order. A rootView that is not a RelativeLayout fails here with a ClassCastException rather
      // than the missing-view error.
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

      // Reached only when all 34 lookups succeed. The arguments must match the constructor's
      // parameter order exactly, because many neighbouring parameters share a type and a swap
      // would still compile.
      return new ItemGhinStatsPieChartBinding((RelativeLayout) rootView, birdieOrBetterLayout,
          birdieOrBetterTxt, birdiesOrBetterColor, bogeysColor, bogeysLayout, bogeysTxt,
          dBogeysColor, dBogeysLayout, dBogeysTxt, firstRow, legend, numberOfRoundsTxt, par3sArea,
          par3sTxt, par3sValue, par4sArea, par4sTxt, par4sValue, par5sArea, par5sTxt, par5sValue,
          parsColor, parsLayout, parsTxt, percentLayout, percentTxt1, percentTxt2, percentValue,
          pieChart, root, scoringSummaryTxt, secondRow, tBogeysColor, tBogeysLayout, tBogeysTxt);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, for example a name
    // ending in id/legend, so the message points at the XML id and not at an int.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here, at bind time, surfaces a layout mismatch at once instead of as a null field
    // later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
