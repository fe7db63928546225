/*
 * Binds the view tree inflated from R.layout.item_ghin_recent_scores_chart: a RelativeLayout root
 * holding a BarChart from the MPAndroidChart library and prev and next controls, each inside its
 * own LinearLayout area. inflate funnels into bind, which finds all five children and throws on
 * the first absent one, so a returned binding never holds a null view.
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

public final class ItemGhinRecentScoresChartBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The chart view itself; data and styling are set by callers through the library's BarChart API.
   */
  @NonNull
  public final BarChart chart;

  @NonNull
  public final TextView next;

  @NonNull
  public final LinearLayout nextArea;

  @NonNull
  public final TextView prev;

  @NonNull
  public final LinearLayout prevArea;

  private ItemGhinRecentScoresChartBinding(@NonNull RelativeLayout rootView,
      @NonNull BarChart chart, @NonNull TextView next, @NonNull LinearLayout nextArea,
      @NonNull TextView prev, @NonNull LinearLayout prevArea) {
    this.rootView = rootView;
    this.chart = chart;
    this.next = next;
    this.nextArea = nextArea;
    this.prev = prev;
    this.prevArea = prevArea;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGhinRecentScoresChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGhinRecentScoresChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so this layout's root is returned. The parent, if any, only
    // supplies layout params, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_ghin_recent_scores_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGhinRecentScoresChartBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // On a miss, id still holds the failed ID; e.g. without next_area, chart and next were found
    // and the message names next_area.
    missingId: {
      id = R.id.chart;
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

      // rootView must be a RelativeLayout, or this cast throws ClassCastException.
      return new ItemGhinRecentScoresChartBinding((RelativeLayout) rootView, chart, next, nextArea,
          prev, prevArea);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
