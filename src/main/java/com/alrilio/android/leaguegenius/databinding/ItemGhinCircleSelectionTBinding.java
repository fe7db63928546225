/*
 * Binds the item_ghin_circle_selection_t layout: a RelativeLayout root holding a circle_layout
 * RelativeLayout and a value TextView. inflate creates the tree and hands it to bind. bind either
 * returns a binding whose fields point into that tree or throws naming the missing child ID.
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

public final class ItemGhinCircleSelectionTBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout circleLayout;

  /**
   * Refers to the same view as rootView; bind casts it instead of looking it up, so it can never
   * be the cause of a missing-ID error.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView value;

  private ItemGhinCircleSelectionTBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout circleLayout, @NonNull RelativeLayout root, @NonNull TextView value) {
    this.rootView = rootView;
    this.circleLayout = circleLayout;
    this.root = root;
    this.value = value;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGhinCircleSelectionTBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGhinCircleSelectionTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate always gets attachToRoot false and so returns the new root itself; when
    // attachToParent is true the root is added to parent here, and a null parent then fails.
    View root = inflater.inflate(R.layout.item_ghin_circle_selection_t, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGhinCircleSelectionTBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in order, circle_layout then value, and the first null one ends the block with
    // id set to that view's ID.
    missingId: {
      id = R.id.circle_layout;
      RelativeLayout circleLayout = ViewBindings.findChildViewById(rootView, id);
      if (circleLayout == null) {
        break missingId;
      }

      // Throws ClassCastException if the tree's root is not a RelativeLayout.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.value;
      TextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      return new ItemGhinCircleSelectionTBinding((RelativeLayout) rootView, circleLayout, root,
          value);
    }
    // Builds the message from the ID held when the block was left, so only the first missing view
    // is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
