/*
 * Wraps the item_ghin_challenge_score_row layout, exposing its LinearLayout root and seven
 * TextViews as final fields. Inflation hands the root to bind, which checks the ids in name order
 * and constructs the object only when every one is present, otherwise throwing with the first
 * missing id. Apart from these references, the object holds no state.
 */
package com.alrilio.android.leaguegenius.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrilio.android.leaguegenius.R;

public final class ItemGhinChallengeScoreRowBinding implements ViewBinding {
  /**
   * Exposed through getRoot, typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView chValue;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView dot;

  @NonNull
  public final TextView grossToPar;

  @NonNull
  public final TextView grossValue;

  @NonNull
  public final TextView netToPar;

  @NonNull
  public final TextView netValue;

  /**
   * Private, so bind is the only path to an instance and every field it sets is non-null.
   */
  private ItemGhinChallengeScoreRowBinding(@NonNull LinearLayout rootView,
      @NonNull TextView chValue, @NonNull TextView date, @NonNull TextView dot,
      @NonNull TextView grossToPar, @NonNull TextView grossValue, @NonNull TextView netToPar,
      @NonNull TextView netValue) {
    this.rootView = rootView;
    this.chValue = chValue;
    this.date = date;
    this.dot = dot;
    this.grossToPar = grossToPar;
    this.grossValue = grossValue;
    this.netToPar = netToPar;
    this.netValue = netValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGhinChallengeScoreRowBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root receives no layout params from its layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGhinChallengeScoreRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach forced to false, inflate returns the row's own root; parent serves only to build
    // its layout params.
    View root = inflater.inflate(R.layout.item_ghin_challenge_score_row, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGhinChallengeScoreRowBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id below.
    int id;
    missingId: {
      id = R.id.ch_value;
      // The assignment casts the found view to TextView, so a different view class under this id
      // throws ClassCastException.
      TextView chValue = ViewBindings.findChildViewById(rootView, id);
      if (chValue == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.dot;
      TextView dot = ViewBindings.findChildViewById(rootView, id);
      if (dot == null) {
        break missingId;
      }

      id = R.id.gross_to_par;
      TextView grossToPar = ViewBindings.findChildViewById(rootView, id);
      if (grossToPar == null) {
        break missingId;
      }

      id = R.id.gross_value;
      TextView grossValue = ViewBindings.findChildViewById(rootView, id);
      if (grossValue == null) {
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

      // The cast requires the root to be a LinearLayout.
      return new ItemGhinChallengeScoreRowBinding((LinearLayout) rootView, chValue, date, dot,
          grossToPar, grossValue, netToPar, netValue);
    }
    // If ch_value is found but date is not, id holds R.id.date and the message names date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
