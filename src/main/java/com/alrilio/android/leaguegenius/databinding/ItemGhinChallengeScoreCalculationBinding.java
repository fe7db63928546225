/*
 * Holds typed references to the nine TextViews of item_ghin_challenge_score_calculation under a
 * ConstraintLayout root. Inflating passes the new root to bind, which checks the ids in name
 * order, from ch_value to net_value, so when several are missing only the first in that order is
 * reported. The object is built only after all nine are found, and afterwards it keeps just these
 * final references.
 */
package com.alrilio.android.leaguegenius.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrilio.android.leaguegenius.R;

public final class ItemGhinChallengeScoreCalculationBinding implements ViewBinding {
  /**
   * Returned by getRoot, typed as ConstraintLayout rather than View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView chValue;

  @NonNull
  public final TextView equal;

  @NonNull
  public final TextView grossValue;

  @NonNull
  public final TextView info1;

  @NonNull
  public final TextView info2;

  @NonNull
  public final TextView info3;

  @NonNull
  public final TextView minus;

  @NonNull
  public final TextView netToPar;

  @NonNull
  public final TextView netValue;

  /**
   * Private, so every instance comes from bind with all nine views already resolved.
   */
  private ItemGhinChallengeScoreCalculationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView chValue, @NonNull TextView equal, @NonNull TextView grossValue,
      @NonNull TextView info1, @NonNull TextView info2, @NonNull TextView info3,
      @NonNull TextView minus, @NonNull TextView netToPar, @NonNull TextView netValue) {
    this.rootView = rootView;
    this.chValue = chValue;
    this.equal = equal;
    this.grossValue = grossValue;
    this.info1 = info1;
    this.info2 = info2;
    this.info3 = info3;
    this.minus = minus;
    this.netToPar = netToPar;
    this.netValue = netValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGhinChallengeScoreCalculationBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not applied as layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGhinChallengeScoreCalculationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate from returning the parent, so root is the layout's own top view.
    View root = inflater.inflate(R.layout.item_ghin_challenge_score_calculation, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever the flag is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGhinChallengeScoreCalculationBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id below.
    int id;
    missingId: {
      id = R.id.ch_value;
      // Matches only views below rootView; an id on the root itself is not found.
      TextView chValue = ViewBindings.findChildViewById(rootView, id);
      if (chValue == null) {
        break missingId;
      }

      id = R.id.equal;
      TextView equal = ViewBindings.findChildViewById(rootView, id);
      if (equal == null) {
        break missingId;
      }

      id = R.id.gross_value;
      TextView grossValue = ViewBindings.findChildViewById(rootView, id);
      if (grossValue == null) {
        break missingId;
      }

      id = R.id.info1;
      TextView info1 = ViewBindings.findChildViewById(rootView, id);
      if (info1 == null) {
        break missingId;
      }

      id = R.id.info2;
      TextView info2 = ViewBindings.findChildViewById(rootView, id);
      if (info2 == null) {
        break missingId;
      }

      id = R.id.info3;
      TextView info3 = ViewBindings.findChildViewById(rootView, id);
      if (info3 == null) {
        break missingId;
      }

      id = R.id.minus;
      TextView minus = ViewBindings.findChildViewById(rootView, id);
      if (minus == null) {
        break missingId;
      }

      id = R.id.net_to_par;
      TextView netToPar = ViewBindings.findChildViewById(rootView, id);
      if (netToPar == null) {
        break missingId;
      }

      id = R.id.net_value;
      TextView netValue = ViewBindings.findChildViewById(rootView, id);
      if (netValue == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ItemGhinChallengeScoreCalculationBinding((ConstraintLayout) rootView, chValue,
          equal, grossValue, info1, info2, info3, minus, netToPar, netValue);
    }
    // For example, with ch_value, equal and gross_value present but info1 absent, id is R.id.info1
    // and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
