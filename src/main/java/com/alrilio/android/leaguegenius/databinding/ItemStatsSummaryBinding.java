/*
 * Inflates the item_stats_summary layout and binds its LinearLayout root with twelve required
 * children: four RelativeLayouts, each followed in lookup order by two TextViews, for the avg,
 * high, low and number_of_scores groups. Both inflate overloads create the tree and call bind,
 * which resolves the twelve children one after another and throws a NullPointerException naming
 * the first one absent. Only when every lookup succeeds is the private constructor called, so each
 * public field is non-null.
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

import com.alrilio.android.leaguegenius.R;

public final class ItemStatsSummaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout avgArea;

  @NonNull
  public final TextView avgLabel;

  @NonNull
  public final TextView avgValue;

  @NonNull
  public final RelativeLayout highArea;

  @NonNull
  public final TextView highLabel;

  @NonNull
  public final TextView highValue;

  @NonNull
  public final RelativeLayout lowArea;

  @NonNull
  public final TextView lowLabel;

  @NonNull
  public final TextView lowValue;

  @NonNull
  public final RelativeLayout numberOfScoresArea;

  @NonNull
  public final TextView numberOfScoresLabel;

  @NonNull
  public final TextView numberOfScoresValue;

  private ItemStatsSummaryBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout avgArea, @NonNull TextView avgLabel, @NonNull TextView avgValue,
      @NonNull RelativeLayout highArea, @NonNull TextView highLabel, @NonNull TextView highValue,
      @NonNull RelativeLayout lowArea, @NonNull TextView lowLabel, @NonNull TextView lowValue,
      @NonNull RelativeLayout numberOfScoresArea, @NonNull TextView numberOfScoresLabel,
      @NonNull TextView numberOfScoresValue) {
    this.rootView = rootView;
    this.avgArea = avgArea;
    this.avgLabel = avgLabel;
    this.avgValue = avgValue;
    this.highArea = highArea;
    this.highLabel = highLabel;
    this.highValue = highValue;
    this.lowArea = lowArea;
    this.lowLabel = lowLabel;
    this.lowValue = lowValue;
    this.numberOfScoresArea = numberOfScoresArea;
    this.numberOfScoresLabel = numberOfScoresLabel;
    this.numberOfScoresValue = numberOfScoresValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStatsSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStatsSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the parent generate layout params for the
    // root without attaching it.
    View root = inflater.inflate(R.layout.item_stats_summary, parent, false);
    // addView is called on parent directly, so attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStatsSummaryBinding bind(@NonNull View rootView) {
    // On a missing child, 'id' holds its id for the error message.
    int id;
    // Each of the twelve lookups stores its id before searching, so a break leaves id naming the
    // view that failed, and lookups after it never run; if several views are missing, only the
    // earliest in this order is reported.
    missingId: {
      id = R.id.avg_area;
      RelativeLayout avgArea = ViewBindings.findChildViewById(rootView, id);
      if (avgArea == null) {
        break missingId;
      }

      id = R.id.avg_label;
      TextView avgLabel = ViewBindings.findChildViewById(rootView, id);
      if (avgLabel == null) {
        break missingId;
      }

      id = R.id.avg_value;
      TextView avgValue = ViewBindings.findChildViewById(rootView, id);
      if (avgValue == null) {
        break missingId;
      }

      // The high group starts only after all three avg views are found; for example, a missing
      // high_label means high_area was found and high_value is never searched.
      id = R.id.high_area;
      RelativeLayout highArea = ViewBindings.findChildViewById(rootView, id);
      if (highArea == null) {
        break missingId;
      }

      id = R.id.high_label;
      TextView highLabel = ViewBindings.findChildViewById(rootView, id);
      if (highLabel == null) {
        break missingId;
      }

      id = R.id.high_value;
      TextView highValue = ViewBindings.findChildViewById(rootView, id);
      if (highValue == null) {
        break missingId;
      }

      // A view that exists but has a different type than the one declared here is not caught by
      // these null checks and would surface as a ClassCastException.
      id = R.id.low_area;
      RelativeLayout lowArea = ViewBindings.findChildViewById(rootView, id);
      if (lowArea == null) {
        break missingId;
      }

      id = R.id.low_label;
      TextView lowLabel = ViewBindings.findChildViewById(rootView, id);
      if (lowLabel == null) {
        break missingId;
      }

      id = R.id.low_value;
      TextView lowValue = ViewBindings.findChildViewById(rootView, id);
      if (lowValue == null) {
        break missingId;
      }

      // The number_of_scores group is checked last, so its views are only reported once all nine
      // views above have been found.
      id = R.id.number_of_scores_area;
      RelativeLayout numberOfScoresArea = ViewBindings.findChildViewById(rootView, id);
      if (numberOfScoresArea == null) {
        break missingId;
      }

      id = R.id.number_of_scores_label;
      TextView numberOfScoresLabel = ViewBindings.findChildViewById(rootView, id);
      if (numberOfScoresLabel == null) {
        break missingId;
      }

      id = R.id.number_of_scores_value;
      TextView numberOfScoresValue = ViewBindings.findChildViewById(rootView, id);
      if (numberOfScoresValue == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all twelve children are found, so missing
      // children are reported before a wrong root type.
      return new ItemStatsSummaryBinding((LinearLayout) rootView, avgArea, avgLabel, avgValue,
          highArea, highLabel, highValue, lowArea, lowLabel, lowValue, numberOfScoresArea,
          numberOfScoresLabel, numberOfScoresValue);
    }
    // getResourceName yields a package:type/entry name; if avg_value is missing, the message ends
    // with id/avg_value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
