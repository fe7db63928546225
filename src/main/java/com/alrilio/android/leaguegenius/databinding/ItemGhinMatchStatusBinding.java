/*
 * Binds a match status card rooted in a CardView: two team pill TextViews, match and player status
 * texts, an arrow icon, two divider views, a container, an expandable LinearLayout, and three rows
 * that are each wrapped in an ItemMatchStatusRowBinding. inflate inflates the layout and passes
 * its root to bind. bind resolves every child by id in a fixed order and binds each row as soon as
 * its view is found. Any absent id aborts with a NullPointerException naming it, so a returned
 * binding holds every view and row.
 */
package com.alrilio.android.leaguegenius.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrilio.android.leaguegenius.R;

public final class ItemGhinMatchStatusBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView arrowIcon;

  /**
   * This is a row binding rather than a raw view. backRow, frontRow and overallRow all use the
   * ItemMatchStatusRowBinding type, so the same row fields are reached through each of them.
   */
  @NonNull
  public final ItemMatchStatusRowBinding backRow;

  /**
   * Same CardView object as rootView and getRoot. It comes from casting the root, not from a
   * lookup.
   */
  @NonNull
  public final CardView cardRoot;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final LinearLayout expandableStatus;

  @NonNull
  public final ItemMatchStatusRowBinding frontRow;

  @NonNull
  public final TextView matchStatusText;

  @NonNull
  public final ItemMatchStatusRowBinding overallRow;

  @NonNull
  public final TextView playersStatusText;

  /**
   * Typed as plain View, so the code requires nothing of this divider beyond being a View.
   */
  @NonNull
  public final View statusDivider1;

  @NonNull
  public final View statusDivider2;

  @NonNull
  public final TextView team1Pill;

  @NonNull
  public final TextView team2Pill;

  private ItemGhinMatchStatusBinding(@NonNull CardView rootView, @NonNull ImageView arrowIcon,
      @NonNull ItemMatchStatusRowBinding backRow, @NonNull CardView cardRoot,
      @NonNull ConstraintLayout container, @NonNull LinearLayout expandableStatus,
      @NonNull ItemMatchStatusRowBinding frontRow, @NonNull TextView matchStatusText,
      @NonNull ItemMatchStatusRowBinding overallRow, @NonNull TextView playersStatusText,
      @NonNull View statusDivider1, @NonNull View statusDivider2, @NonNull TextView team1Pill,
      @NonNull TextView team2Pill) {
    this.rootView = rootView;
    this.arrowIcon = arrowIcon;
    this.backRow = backRow;
    this.cardRoot = cardRoot;
    this.container = container;
    this.expandableStatus = expandableStatus;
    this.frontRow = frontRow;
    this.matchStatusText = matchStatusText;
    this.overallRow = overallRow;
    this.playersStatusText = playersStatusText;
    this.statusDivider1 = statusDivider1;
    this.statusDivider2 = statusDivider2;
    this.team1Pill = team1Pill;
    this.team2Pill = team2Pill;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGhinMatchStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGhinMatchStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true and a null parent, addView throws. With false, the card is returned
    // detached but carries the parent's layout parameters when a parent is given.
    View root = inflater.inflate(R.layout.item_ghin_match_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGhinMatchStatusBinding bind(@NonNull View rootView) {
    // When a required view is missing, id holds the id of that view.
    int id;
    // Lookups follow the constructor's argument order. Each assigns id before searching, so a
    // break reports the first absent view in that order.
    missingId: {
      id = R.id.arrow_icon;
      ImageView arrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (arrowIcon == null) {
        break missingId;
      }

      id = R.id.back_row;
      View backRow = ViewBindings.findChildViewById(rootView, id);
      if (backRow == null) {
        break missingId;
      }
      // Binding the row right away means this call runs before container and the later views are
      // checked.
      ItemMatchStatusRowBinding binding_backRow = ItemMatchStatusRowBinding.bind(backRow);

      // Cast rather than looked up. A root that is not a CardView throws ClassCastException here,
      // after arrow_icon and back_row have already passed.
      CardView cardRoot = (CardView) rootView;

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.expandable_status;
      LinearLayout expandableStatus = ViewBindings.findChildViewById(rootView, id);
      if (expandableStatus == null) {
        break missingId;
      }

      id = R.id.front_row;
      View frontRow = ViewBindings.findChildViewById(rootView, id);
      if (frontRow == null) {
        break missingId;
      }
      // The front row is wrapped in the same way as back_row, before match_status_text is looked
      // up.
      ItemMatchStatusRowBinding binding_frontRow = ItemMatchStatusRowBinding.bind(frontRow);

      id = R.id.match_status_text;
      TextView matchStatusText = ViewBindings.findChildViewById(rootView, id);
      if (matchStatusText == null) {
        break missingId;
      }

      id = R.id.overall_row;
      View overallRow = ViewBindings.findChildViewById(rootView, id);
      if (overallRow == null) {
        break missingId;
      }
      ItemMatchStatusRowBinding binding_overallRow = ItemMatchStatusRowBinding.bind(overallRow);

      id = R.id.players_status_text;
      TextView playersStatusText = ViewBindings.findChildViewById(rootView, id);
      if (playersStatusText == null) {
        break missingId;
      }

      id = R.id.status_divider_1;
      View statusDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (statusDivider1 == null) {
        break missingId;
      }

      id = R.id.status_divider_2;
      View statusDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (statusDivider2 == null) {
        break missingId;
      }

      id = R.id.team_1_pill;
      TextView team1Pill = ViewBindings.findChildViewById(rootView, id);
      if (team1Pill == null) {
        break missingId;
      }

      id = R.id.team_2_pill;
      TextView team2Pill = ViewBindings.findChildViewById(rootView, id);
      if (team2Pill == null) {
        break missingId;
      }

      return new ItemGhinMatchStatusBinding((CardView) rootView, arrowIcon, binding_backRow,
          cardRoot, container, expandableStatus, binding_frontRow, matchStatusText,
          binding_overallRow, playersStatusText, statusDivider1, statusDivider2, team1Pill,
          team2Pill);
    }
    // id still holds the failed lookup's id, which getResourceName renders as a package:type/entry
    // string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
