/*
 * Binds the item_ghin_chart_home layout, exposing a BarChart from the charting library alongside
 * text views and layout groups under a RelativeLayout root. Either inflate overload creates the
 * view tree and passes its root to bind, which resolves ten ids in name order, from arrow to
 * stats_txt, and constructs the object only when all are present. A missing id raises a
 * NullPointerException naming the first absent view, and the binding keeps no state beyond these
 * final references.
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

public final class ItemGhinChartHomeBinding implements ViewBinding {
  /**
   * Returned by getRoot, typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView arrow;

  /**
   * Declared as BarChart, so the layout must use that chart class under this id or the lookup cast
   * fails.
   */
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

  /**
   * Shares the RelativeLayout type with the root but is a separate child view.
   */
  @NonNull
  public final RelativeLayout sponsorArea;

  @NonNull
  public final TextView statsTxt;

  /**
   * Private, so instances exist only through bind with every argument already checked non-null.
   */
  private ItemGhinChartHomeBinding(@NonNull RelativeLayout rootView, @NonNull TextView arrow,
      @NonNull BarChart chart, @NonNull TextView next, @NonNull LinearLayout nextArea,
      @NonNull LinearLayout panel, @NonNull TextView prev, @NonNull LinearLayout prevArea,
      @NonNull TextView recentScoresTxt, @NonNull RelativeLayout sponsorArea,
      @NonNull TextView statsTxt) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.chart = chart;
    this.next = next;
    this.nextArea = nextArea;
    this.panel = panel;
    this.prev = prev;
    this.prevArea = prevArea;
    this.recentScoresTxt = recentScoresTxt;
    this.sponsorArea = sponsorArea;
    this.statsTxt = statsTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGhinChartHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated with no parent, so its layout_ attributes produce no layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGhinChartHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is fixed at false so the layout's own root is returned; the flag is applied by
    // addView below.
    View root = inflater.inflate(R.layout.item_ghin_chart_home, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGhinChartHomeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id below.
    int id;
    missingId: {
      id = R.id.arrow;
      // findChildViewById looks only below rootView, so an id on the root itself does not count.
      TextView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.chart;
      // The result is cast to BarChart by the assignment; a view of any other class under this id
      // throws ClassCastException.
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

      id = R.id.sponsor_area;
      RelativeLayout sponsorArea = ViewBindings.findChildViewById(rootView, id);
      if (sponsorArea == null) {
        break missingId;
      }

      id = R.id.stats_txt;
      TextView statsTxt = ViewBindings.findChildViewById(rootView, id);
      if (statsTxt == null) {
        break missingId;
      }

      // The cast fails unless the layout's root is a RelativeLayout.
      return new ItemGhinChartHomeBinding((RelativeLayout) rootView, arrow, chart, next, nextArea,
          panel, prev, prevArea, recentScoresTxt, sponsorArea, statsTxt);
    }
    // For example, if arrow, chart and next are found but next_area is not, id is R.id.next_area
    // and the message ends with a name of the form package:id/next_area.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
