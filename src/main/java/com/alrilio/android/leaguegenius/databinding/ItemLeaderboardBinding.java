/*
 * Holds typed references to the five text views of one inflated row layout, labelled by name,
 * position, score, thru and to-par, under a LinearLayout root. Both inflate overloads pass the new
 * view to bind. bind looks up each view by id in a fixed order. It creates the holder only when
 * all five are present, and otherwise throws with the resource name of the first missing id.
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

public final class ItemLeaderboardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView leaderboardItemName;

  @NonNull
  public final TextView leaderboardItemPosition;

  @NonNull
  public final TextView leaderboardItemScore;

  @NonNull
  public final TextView leaderboardItemThru;

  @NonNull
  public final TextView leaderboardItemToPar;

  private ItemLeaderboardBinding(@NonNull LinearLayout rootView,
      @NonNull TextView leaderboardItemName, @NonNull TextView leaderboardItemPosition,
      @NonNull TextView leaderboardItemScore, @NonNull TextView leaderboardItemThru,
      @NonNull TextView leaderboardItemToPar) {
    this.rootView = rootView;
    this.leaderboardItemName = leaderboardItemName;
    this.leaderboardItemPosition = leaderboardItemPosition;
    this.leaderboardItemScore = leaderboardItemScore;
    this.leaderboardItemThru = leaderboardItemThru;
    this.leaderboardItemToPar = leaderboardItemToPar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLeaderboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root carries no container layout params
    // until it is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLeaderboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater choose layout params for the parent's
    // type, and the view is attached by hand afterwards. A null parent with attachToParent true
    // makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.item_leaderboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLeaderboardBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can name it.
    int id;
    // Each null lookup breaks out with id holding that view, so lookups run in the written order
    // and only the first missing view is named. For example, with name and position present but
    // score and to_par missing, the message names leaderboard_item_score.
    missingId: {
      id = R.id.leaderboard_item_name;
      // The generic result is cast on assignment, so a view with this id that is not a TextView
      // throws ClassCastException, not the missing-view message.
      TextView leaderboardItemName = ViewBindings.findChildViewById(rootView, id);
      if (leaderboardItemName == null) {
        break missingId;
      }

      id = R.id.leaderboard_item_position;
      TextView leaderboardItemPosition = ViewBindings.findChildViewById(rootView, id);
      if (leaderboardItemPosition == null) {
        break missingId;
      }

      id = R.id.leaderboard_item_score;
      TextView leaderboardItemScore = ViewBindings.findChildViewById(rootView, id);
      if (leaderboardItemScore == null) {
        break missingId;
      }

      id = R.id.leaderboard_item_thru;
      TextView leaderboardItemThru = ViewBindings.findChildViewById(rootView, id);
      if (leaderboardItemThru == null) {
        break missingId;
      }

      id = R.id.leaderboard_item_to_par;
      TextView leaderboardItemToPar = ViewBindings.findChildViewById(rootView, id);
      if (leaderboardItemToPar == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. The cast fails with ClassCastException if the
      // layout's top view is not a LinearLayout.
      return new ItemLeaderboardBinding((LinearLayout) rootView, leaderboardItemName,
          leaderboardItemPosition, leaderboardItemScore, leaderboardItemThru, leaderboardItemToPar);
    }
    // getResourceName returns the package:type/entry name, for example ending in
    // id/leaderboard_item_thru.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
