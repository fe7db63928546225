/*
 * Gives typed access to the ghin_rewind_chart_item layout: a BarChart from the MPAndroidChart
 * library inside a CardView, three text views and a spacer view, all under a ConstraintLayout
 * root. inflate builds the layout without attaching it, optionally adds it to a parent, and passes
 * the root to bind. bind checks all six children in order and throws with the resource name of the
 * first one missing.
 */
package com.alrilio.android.leaguegenius.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.BarChart;
import com.alrilio.android.leaguegenius.R;

public final class GhinRewindChartItemBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the passed view to ConstraintLayout, so a different root type
   * fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the chart library's BarChart, so the lookup's generic return is inferred as that
   * class.
   */
  @NonNull
  public final BarChart barChart;

  @NonNull
  public final CardView chartCard;

  @NonNull
  public final View extraSpaceView;

  @NonNull
  public final TextView roundPlayed;

  @NonNull
  public final TextView roundsPercentage;

  @NonNull
  public final TextView scoreType;

  private GhinRewindChartItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull BarChart barChart, @NonNull CardView chartCard, @NonNull View extraSpaceView,
      @NonNull TextView roundPlayed, @NonNull TextView roundsPercentage,
      @NonNull TextView scoreType) {
    this.rootView = rootView;
    this.barChart = barChart;
    this.chartCard = chartCard;
    this.extraSpaceView = extraSpaceView;
    this.roundPlayed = roundPlayed;
    this.roundsPercentage = roundsPercentage;
    this.scoreType = scoreType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GhinRewindChartItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GhinRewindChartItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the value bound is the item's own root. This is the view the cast
    // in bind relies on.
    View root = inflater.inflate(R.layout.ghin_rewind_chart_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GhinRewindChartItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run from bar_chart through score_type. The first null jumps out of the block with id
    // naming that view.
    missingId: {
      id = R.id.bar_chart;
      BarChart barChart = ViewBindings.findChildViewById(rootView, id);
      if (barChart == null) {
        break missingId;
      }

      id = R.id.chart_card;
      CardView chartCard = ViewBindings.findChildViewById(rootView, id);
      if (chartCard == null) {
        break missingId;
      }

      id = R.id.extra_space_view;
      View extraSpaceView = ViewBindings.findChildViewById(rootView, id);
      if (extraSpaceView == null) {
        break missingId;
      }

      id = R.id.round_played;
      TextView roundPlayed = ViewBindings.findChildViewById(rootView, id);
      if (roundPlayed == null) {
        break missingId;
      }

      id = R.id.rounds_percentage;
      TextView roundsPercentage = ViewBindings.findChildViewById(rootView, id);
      if (roundsPercentage == null) {
        break missingId;
      }

      id = R.id.score_type;
      TextView scoreType = ViewBindings.findChildViewById(rootView, id);
      if (scoreType == null) {
        break missingId;
      }

      // Reached only when all six children are present, which keeps every field non-null.
      return new GhinRewindChartItemBinding((ConstraintLayout) rootView, barChart, chartCard,
          extraSpaceView, roundPlayed, roundsPercentage, scoreType);
    }
    // Converts the failing id to its full resource name. If two views were missing, only the
    // earlier one in the order above is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
