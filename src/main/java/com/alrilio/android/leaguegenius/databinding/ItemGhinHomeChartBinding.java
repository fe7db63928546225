/*
 * Binds the item_ghin_home_chart layout, a RelativeLayout containing a bar chart from the charting
 * library, prev and next texts with their areas, a panel and two labels. inflate turns the layout
 * into views and hands the root to bind. bind looks up nine children by id and builds the binding
 * only if every one is present. The chart field is typed BarChart, so callers can configure it
 * without casting; the other fields are platform widgets.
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

import com.github.mikephil.charting.charts.BarChart;
import com.alrilio.android.leaguegenius.R;

public final class ItemGhinHomeChartBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView arrow;

  @NonNull
  public final BarChart chart;

  @NonNull
  public final TextView next;

  @NonNull
  public final LinearLayout nextArea;

  @NonNull
  public final LinearLayout panel;

  @NonNull
  public final TextView prev;

  @NonNull
  public final LinearLayout prevArea;

  @NonNull
  public final TextView recentScoresTxt;

  @NonNull
  public final TextView statsTxt;

  private ItemGhinHomeChartBinding(@NonNull RelativeLayout rootView, @NonNull TextView arrow,
      @NonNull BarChart chart, @NonNull TextView next, @NonNull LinearLayout nextArea,
      @NonNull LinearLayout panel, @NonNull TextView prev, @NonNull LinearLayout prevArea,
      @NonNull TextView recentScoresTxt, @NonNull TextView statsTxt) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.chart = chart;
    this.next = next;
    this.nextArea = nextArea;
    this.panel = panel;
    this.prev = prev;
    this.prevArea = prevArea;
    this.recentScoresTxt = recentScoresTxt;
    this.statsTxt = statsTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGhinHomeChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGhinHomeChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps the returned view as this layout's root. When attachment is
    // requested, it is done afterwards by addView.
    View root = inflater.inflate(R.layout.item_ghin_home_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGhinHomeChartBinding bind(@NonNull View rootView) {
    // A missing required child breaks out with its id for the error below.
    int id;
    missingId: {
      // Lookups follow alphabetical id order, from arrow to stats_txt. That order decides which id
      // is named when several are missing.
      id = R.id.arrow;
      TextView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.chart;
      // findChildViewById returns a generic type, so a view under chart that is not a BarChart
      // fails with ClassCastException at this assignment, not with the missing-view error.
      BarChart chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.next;
      TextView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.next_area;
      LinearLayout nextArea = ViewBindings.findChildViewById(rootView, id);
      if (nextArea == null) {
        break missingId;
      }

      id = R.id.panel;
      LinearLayout panel = ViewBindings.findChildViewById(rootView, id);
      if (panel == null) {
        break missingId;
      }

      id = R.id.prev;
      TextView prev = ViewBindings.findChildViewById(rootView, id);
      if (prev == null) {
        break missingId;
      }

      id = R.id.prev_area;
      LinearLayout prevArea = ViewBindings.findChildViewById(rootView, id);
      if (prevArea == null) {
        break missingId;
      }

      id = R.id.recent_scores_txt;
      TextView recentScoresTxt = ViewBindings.findChildViewById(rootView, id);
      if (recentScoresTxt == null) {
        break missingId;
      }

      id = R.id.stats_txt;
      TextView statsTxt = ViewBindings.findChildViewById(rootView, id);
      if (statsTxt == null) {
        break missingId;
      }

      // The root cast comes last, so a wrong root type is seen only after all nine children are
      // found.
      return new ItemGhinHomeChartBinding((RelativeLayout) rootView, arrow, chart, next, nextArea,
          panel, prev, prevArea, recentScoresTxt, statsTxt);
    }
    // Example: with panel and prev both absent, the break happens at panel, so only panel is named
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
