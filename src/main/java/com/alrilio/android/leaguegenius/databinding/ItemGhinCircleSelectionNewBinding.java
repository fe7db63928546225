/*
 * Binds the item_ghin_circle_selection_new layout: a ConstraintLayout root holding a circle_icon
 * ImageView and a circle_layout RelativeLayout. inflate builds the tree and passes it to bind.
 * bind searches for the two child IDs in order and returns a binding over them, or throws naming
 * the first one it could not find.
 */
package com.alrilio.android.leaguegenius.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrilio.android.leaguegenius.R;

public final class ItemGhinCircleSelectionNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView circleIcon;

  @NonNull
  public final RelativeLayout circleLayout;

  /**
   * The same object as rootView, exposed publicly; unlike the two child fields it is obtained by a
   * cast, not an ID search.
   */
  @NonNull
  public final ConstraintLayout root;

  private ItemGhinCircleSelectionNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView circleIcon, @NonNull RelativeLayout circleLayout,
      @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.circleIcon = circleIcon;
    this.circleLayout = circleLayout;
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGhinCircleSelectionNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGhinCircleSelectionNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params can be built from it; attachToRoot
    // stays false and any attaching happens below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_ghin_circle_selection_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGhinCircleSelectionNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // circle_icon is looked up first, so if both children are missing the message names
    // circle_icon.
    missingId: {
      id = R.id.circle_icon;
      ImageView circleIcon = ViewBindings.findChildViewById(rootView, id);
      if (circleIcon == null) {
        break missingId;
      }

      id = R.id.circle_layout;
      RelativeLayout circleLayout = ViewBindings.findChildViewById(rootView, id);
      if (circleLayout == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of the tree is not a ConstraintLayout; both root and
      // rootView then refer to this one view.
      ConstraintLayout root = (ConstraintLayout) rootView;

      return new ItemGhinCircleSelectionNewBinding((ConstraintLayout) rootView, circleIcon,
          circleLayout, root);
    }
    // Reached only after a break, with id still set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
