/*
 * Binds the item_scorecards_legend_title layout: a LinearLayout root holding a dropdown arrow
 * image, an icon image and a title text. Either inflate overload builds the view and sends its
 * root to bind. bind finds the three children by id and throws if one is absent. The resulting
 * fields are final and point into that single inflated tree.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrilio.android.leaguegenius.R;

public final class ItemScorecardsLegendTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView dropdownArrow;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  private ItemScorecardsLegendTitleBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView dropdownArrow, @NonNull ImageView icon, @NonNull TextView title) {
    this.rootView = rootView;
    this.dropdownArrow = dropdownArrow;
    this.icon = icon;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScorecardsLegendTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScorecardsLegendTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached by the inflater, so root is the LinearLayout that bind expects.
    View root = inflater.inflate(R.layout.item_scorecards_legend_title, parent, false);
    // When attaching is requested, parent must be non-null for this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScorecardsLegendTitleBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order dropdown_arrow, icon, title. When a view is missing, the break
    // leaves id set to the id of that view.
    missingId: {
      id = R.id.dropdown_arrow;
      ImageView dropdownArrow = ViewBindings.findChildViewById(rootView, id);
      if (dropdownArrow == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ItemScorecardsLegendTitleBinding((LinearLayout) rootView, dropdownArrow, icon,
          title);
    }
    // Turns the numeric id into its resource name so the message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
