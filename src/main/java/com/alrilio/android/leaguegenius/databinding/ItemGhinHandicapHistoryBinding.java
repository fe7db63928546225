/*
 * Gives typed access to the views of the item_ghin_handicap_history layout, whose root is a
 * LinearLayout. Both inflate overloads inflate the layout and pass its root to bind. bind resolves
 * the four required children in order and throws at the first one absent. The binding holds only
 * the references fixed in its constructor.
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

public final class ItemGhinHandicapHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final LinearLayout dateArea;

  @NonNull
  public final TextView hIndex;

  @NonNull
  public final LinearLayout line;

  private ItemGhinHandicapHistoryBinding(@NonNull LinearLayout rootView, @NonNull TextView date,
      @NonNull LinearLayout dateArea, @NonNull TextView hIndex, @NonNull LinearLayout line) {
    this.rootView = rootView;
    this.date = date;
    this.dateArea = dateArea;
    this.hIndex = hIndex;
    this.line = line;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGhinHandicapHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and no container layout params apply to
    // the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGhinHandicapHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so inflate returns the item root. A true attachToParent then
    // adds it to a parent that must not be null.
    View root = inflater.inflate(R.layout.item_ghin_handicap_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGhinHandicapHistoryBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can name it.
    int id;
    // Each lookup overwrites id before searching, so a break leaves the ID that failed. For
    // example, with date and date_area present but h_index missing, the thrown message names
    // R.id.h_index and line is never searched.
    missingId: {
      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.date_area;
      LinearLayout dateArea = ViewBindings.findChildViewById(rootView, id);
      if (dateArea == null) {
        break missingId;
      }

      id = R.id.h_index;
      TextView hIndex = ViewBindings.findChildViewById(rootView, id);
      if (hIndex == null) {
        break missingId;
      }

      id = R.id.line;
      LinearLayout line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // The cast requires the bound view to be a LinearLayout; otherwise ClassCastException is
      // thrown after all four lookups pass.
      return new ItemGhinHandicapHistoryBinding((LinearLayout) rootView, date, dateArea, hIndex,
          line);
    }
    // The numeric ID is resolved to its resource name so the error says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
