/*
 * Binds the item_ghin_challenge_popup_filter_leaderboard layout, giving typed access to its
 * TextViews, a divider View and a SwitchMaterial under a RelativeLayout root. Callers use either
 * inflate overload, which hands the new view to bind. bind resolves six ids in a fixed order and
 * builds the binding only if all of them exist. A missing id stops the search at once and raises
 * an exception naming it, so every public field is non-null. No listeners or state are set here;
 * callers attach behavior to the returned views.
 */
package com.alrilio.android.leaguegenius.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrilio.android.leaguegenius.R;
import com.google.android.material.switchmaterial.SwitchMaterial;

public final class ItemGhinChallengePopupFilterLeaderboardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView byStatusTxt;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView exit;

  @NonNull
  public final TextView filterLeaderboardTxt;

  /**
   * This field's type ties the binding to the Material Components library.
   */
  @NonNull
  public final SwitchMaterial followingSwitch;

  @NonNull
  public final TextView followingTxt;

  private ItemGhinChallengePopupFilterLeaderboardBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView byStatusTxt, @NonNull View divider, @NonNull TextView exit,
      @NonNull TextView filterLeaderboardTxt, @NonNull SwitchMaterial followingSwitch,
      @NonNull TextView followingTxt) {
    this.rootView = rootView;
    this.byStatusTxt = byStatusTxt;
    this.divider = divider;
    this.exit = exit;
    this.filterLeaderboardTxt = filterLeaderboardTxt;
    this.followingSwitch = followingSwitch;
    this.followingTxt = followingTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGhinChallengePopupFilterLeaderboardBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are dropped by the inflater, and the view is
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGhinChallengePopupFilterLeaderboardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_ghin_challenge_popup_filter_leaderboard, parent, false);
    // The view is added by hand after inflation, so parent must be non-null whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGhinChallengePopupFilterLeaderboardBinding bind(@NonNull View rootView) {
    // id records the id being looked up, so the exception names the first absent view in the order
    // by_status_txt, divider, exit, filter_leaderboard_txt, following_switch, following_txt.
    int id;
    missingId: {
      id = R.id.by_status_txt;
      TextView byStatusTxt = ViewBindings.findChildViewById(rootView, id);
      if (byStatusTxt == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.exit;
      TextView exit = ViewBindings.findChildViewById(rootView, id);
      if (exit == null) {
        break missingId;
      }

      id = R.id.filter_leaderboard_txt;
      TextView filterLeaderboardTxt = ViewBindings.findChildViewById(rootView, id);
      if (filterLeaderboardTxt == null) {
        break missingId;
      }

      id = R.id.following_switch;
      SwitchMaterial followingSwitch = ViewBindings.findChildViewById(rootView, id);
      if (followingSwitch == null) {
        break missingId;
      }

      id = R.id.following_txt;
      TextView followingTxt = ViewBindings.findChildViewById(rootView, id);
      if (followingTxt == null) {
        break missingId;
      }

      // The cast assumes a RelativeLayout root. Another ViewGroup type passes every lookup and
      // then fails here with ClassCastException.
      return new ItemGhinChallengePopupFilterLeaderboardBinding((RelativeLayout) rootView,
          byStatusTxt, divider, exit, filterLeaderboardTxt, followingSwitch, followingTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
