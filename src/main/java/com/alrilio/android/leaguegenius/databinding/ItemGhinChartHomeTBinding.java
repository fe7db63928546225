/*
 * Holds typed references to the views of the item_ghin_chart_home_t layout: a RelativeLayout root
 * containing a bar chart, four text views, three linear-layout areas and a sponsor area. Callers
 * either use an inflate overload, which builds the view tree and passes it to bind, or call bind
 * on a tree they already hold. bind looks up all ten child IDs in a fixed order. It returns a
 * binding only when every one is found, and otherwise throws naming the first missing ID.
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

public final class ItemGhinChartHomeTBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to RelativeLayout; it is private and reached only through
   * getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView arrow;

  /**
   * Bar chart widget from the MPAndroidChart library, found under R.id.chart.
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

  @NonNull
  public final RelativeLayout sponsorArea;

  @NonNull
  public final TextView statsTxt;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ItemGhinChartHomeTBinding(@NonNull RelativeLayout rootView, @NonNull TextView arrow,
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
  public static ItemGhinChartHomeTBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGhinChartHomeTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params can be built from it, but attachToRoot is
    // always false, so inflate returns the new root rather than the parent; attaching is done by
    // hand below and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_ghin_chart_home_t, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGhinChartHomeTBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id before searching, so on a break id names the view that failed; if arrow
    // and chart are found but next is not, id is R.id.next and the message names next.
    missingId: {
      id = R.id.arrow;
      TextView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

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

      // Reached only when all ten lookups succeeded; the cast throws ClassCastException if the
      // tree's root is not a RelativeLayout.
      return new ItemGhinChartHomeTBinding((RelativeLayout) rootView, arrow, chart, next, nextArea,
          panel, prev, prevArea, recentScoresTxt, sponsorArea, statsTxt);
    }
    // getResourceName turns the numeric ID into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
