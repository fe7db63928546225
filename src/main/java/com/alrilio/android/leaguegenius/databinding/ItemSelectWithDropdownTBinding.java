/*
 * Inflates the item_select_with_dropdown_t layout and binds its RelativeLayout root with four
 * required children: an ImageView, two TextViews and a LinearLayout. Either inflate overload
 * creates the tree and calls bind; bind resolves the children in a fixed order and either throws
 * naming the first one absent or builds the binding through the private constructor. The public
 * field root and the value returned by getRoot are the same object.
 */
package com.alrilio.android.leaguegenius.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrilio.android.leaguegenius.R;

public final class ItemSelectWithDropdownTBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView dropdownArrow;

  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final LinearLayout textArea;

  @NonNull
  public final TextView title;

  private ItemSelectWithDropdownTBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView dropdownArrow, @NonNull RelativeLayout root, @NonNull TextView subtitle,
      @NonNull LinearLayout textArea, @NonNull TextView title) {
    this.rootView = rootView;
    this.dropdownArrow = dropdownArrow;
    this.root = root;
    this.subtitle = subtitle;
    this.textArea = textArea;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectWithDropdownTBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectWithDropdownTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so it can supply layout params for the root; the inflater does not
    // attach it.
    View root = inflater.inflate(R.layout.item_select_with_dropdown_t, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectWithDropdownTBinding bind(@NonNull View rootView) {
    // On a missing child, 'id' holds its id for the error message.
    int id;
    // Checks run in the order dropdown_arrow, subtitle, text_area, title; id is updated before
    // each lookup, so the message after a break names the first missing view.
    missingId: {
      id = R.id.dropdown_arrow;
      ImageView dropdownArrow = ViewBindings.findChildViewById(rootView, id);
      if (dropdownArrow == null) {
        break missingId;
      }

      // findChildViewById looks only at descendants, so the root is referenced through a cast; a
      // root of another type throws ClassCastException here after dropdown_arrow has been found,
      // before the later lookups.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.text_area;
      LinearLayout textArea = ViewBindings.findChildViewById(rootView, id);
      if (textArea == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemSelectWithDropdownTBinding((RelativeLayout) rootView, dropdownArrow, root,
          subtitle, textArea, title);
    }
    // For example, a missing subtitle makes getResourceName return a name ending in id/subtitle,
    // which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
