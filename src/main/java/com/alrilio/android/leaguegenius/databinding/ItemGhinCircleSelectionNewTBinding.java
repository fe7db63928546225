/*
 * Wraps the item_ghin_circle_selection_new_t layout, a RelativeLayout root holding circle_layout,
 * line and value, so callers reach those views through typed fields instead of repeated lookups.
 * Both inflate overloads end in bind, which resolves each id once and either builds the holder or
 * throws, naming the first id it could not find.
 */
package com.alrilio.android.leaguegenius.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrilio.android.leaguegenius.R;

public final class ItemGhinCircleSelectionNewTBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout circleLayout;

  @NonNull
  public final LinearLayout line;

  /**
   * The same RelativeLayout object as rootView, exposed as a public field; getRoot returns the
   * identical view.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView value;

  private ItemGhinCircleSelectionNewTBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout circleLayout, @NonNull LinearLayout line,
      @NonNull RelativeLayout root, @NonNull TextView value) {
    this.rootView = rootView;
    this.circleLayout = circleLayout;
    this.line = line;
    this.root = root;
    this.value = value;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGhinCircleSelectionNewTBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGhinCircleSelectionNewTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the parent only supplies layout params, then adds the
    // view here when asked; passing true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_ghin_circle_selection_new_t, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGhinCircleSelectionNewTBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.circle_layout;
      RelativeLayout circleLayout = ViewBindings.findChildViewById(rootView, id);
      if (circleLayout == null) {
        break missingId;
      }

      id = R.id.line;
      LinearLayout line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // Cast rather than looked up, because this field is the root view itself; a root of another
      // type throws ClassCastException here.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.value;
      TextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      return new ItemGhinCircleSelectionNewTBinding((RelativeLayout) rootView, circleLayout, line,
          root, value);
    }
    // Reached only through a break, so id holds the resource that was not found, e.g. R.id.line
    // when circle_layout exists but line does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
