/*
 * Gives typed access to the ImageView and TextView inside the item_divider layout, whose root is a
 * RelativeLayout. Both inflate overloads build the view and pass it to bind, and bind also accepts
 * a view that already exists. bind finds each child by ID once and keeps it in a final field, so
 * callers do not search the view tree again.
 */
package com.alrilio.android.leaguegenius.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrilio.android.leaguegenius.R;

public final class ItemDividerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView showChart;

  @NonNull
  public final TextView title;

  private ItemDividerBinding(@NonNull RelativeLayout rootView, @NonNull ImageView showChart,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.showChart = showChart;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and added afterwards, so parent only supplies
    // layout parameters here. Passing attachToParent as true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDividerBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so a break leaves id holding the first child ID that was not
    // found, and the code after the block reports it. For example, if show_chart is present but
    // title is absent, the message names title.
    missingId: {
      id = R.id.show_chart;
      ImageView showChart = ViewBindings.findChildViewById(rootView, id);
      if (showChart == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other root type makes this cast throw
      // ClassCastException.
      return new ItemDividerBinding((RelativeLayout) rootView, showChart, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
