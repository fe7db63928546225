/*
 * Wraps the item_scorecard layout: a HorizontalScrollView root around a TableLayout and a TableRow
 * of column labels, both exposed as final fields. The inflate overloads create that view tree and
 * pass it to bind. bind finds the two children by id and throws if either is missing, so a
 * returned binding always has both references set.
 */
package com.alrilio.android.leaguegenius.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.TableLayout;
import android.widget.TableRow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrilio.android.leaguegenius.R;

public final class ItemScorecardBinding implements ViewBinding {
  @NonNull
  private final HorizontalScrollView rootView;

  @NonNull
  public final TableRow scorecardItemColumnLabels;

  @NonNull
  public final TableLayout scorecardItemTable;

  private ItemScorecardBinding(@NonNull HorizontalScrollView rootView,
      @NonNull TableRow scorecardItemColumnLabels, @NonNull TableLayout scorecardItemTable) {
    this.rootView = rootView;
    this.scorecardItemColumnLabels = scorecardItemColumnLabels;
    this.scorecardItemTable = scorecardItemTable;
  }

  @Override
  @NonNull
  public HorizontalScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScorecardBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attaching, so the scroll view is created detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScorecardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so root is the HorizontalScrollView itself. That is the object
    // bind needs to cast.
    View root = inflater.inflate(R.layout.item_scorecard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScorecardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The column-label row is checked before the table, so if both are missing the message names
      // scorecard_item_column_labels.
      id = R.id.scorecard_item_column_labels;
      TableRow scorecardItemColumnLabels = ViewBindings.findChildViewById(rootView, id);
      if (scorecardItemColumnLabels == null) {
        break missingId;
      }

      id = R.id.scorecard_item_table;
      TableLayout scorecardItemTable = ViewBindings.findChildViewById(rootView, id);
      if (scorecardItemTable == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a HorizontalScrollView.
      return new ItemScorecardBinding((HorizontalScrollView) rootView,
          scorecardItemColumnLabels, scorecardItemTable);
    }
    // Reached only by a break. id then still names the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
