/*
 * Binds the item_divider_t layout to typed fields. That layout has the same show_chart ImageView
 * and title TextView under a RelativeLayout root as item_divider in ItemDividerBinding. inflate
 * creates the view and passes it to bind; bind looks up both children by ID and fails loudly if
 * either one is absent.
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

public final class ItemDividerTBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView showChart;

  @NonNull
  public final TextView title;

  private ItemDividerTBinding(@NonNull RelativeLayout rootView, @NonNull ImageView showChart,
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
  public static ItemDividerTBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDividerTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always unattached, and the view is added to parent by hand only on request.
    // parent may be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.item_divider_t, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDividerTBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the missing child,
    // so the exception below names that ID instead of a generic error.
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

      return new ItemDividerTBinding((RelativeLayout) rootView, showChart, title);
    }
    // getResourceName gives the full package:type/entry name of the ID, which is what the
    // exception message shows.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
