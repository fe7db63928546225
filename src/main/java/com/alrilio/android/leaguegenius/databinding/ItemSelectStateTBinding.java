/*
 * Gives typed access to the views of the item_select_state_t layout. The field set, lookup order
 * and root handling match the binding for item_select_state: a RelativeLayout root, also exposed
 * as root, with a dropdown arrow image, a state text and a LinearLayout text area. Both inflate
 * overloads create the tree and call bind. bind stops with a NullPointerException naming the first
 * child id it cannot find.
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

public final class ItemSelectStateTBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView dropdownArrow;

  /**
   * This field holds rootView itself, because bind casts the root instead of looking it up.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView state;

  @NonNull
  public final LinearLayout textArea;

  private ItemSelectStateTBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView dropdownArrow, @NonNull RelativeLayout root, @NonNull TextView state,
      @NonNull LinearLayout textArea) {
    this.rootView = rootView;
    this.dropdownArrow = dropdownArrow;
    this.root = root;
    this.state = state;
    this.textArea = textArea;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectStateTBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attaching, so the view comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectStateTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the return value is the layout's own RelativeLayout root. A caller
    // that asks to attach must supply a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.item_select_state_t, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectStateTBinding bind(@NonNull View rootView) {
    int id;
    // A break from this block leaves id equal to the id whose lookup returned null, checked in the
    // order dropdown_arrow, state, text_area.
    missingId: {
      id = R.id.dropdown_arrow;
      ImageView dropdownArrow = ViewBindings.findChildViewById(rootView, id);
      if (dropdownArrow == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout, before the last
      // two lookups run.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.state;
      TextView state = ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }

      id = R.id.text_area;
      LinearLayout textArea = ViewBindings.findChildViewById(rootView, id);
      if (textArea == null) {
        break missingId;
      }

      // The same root object fills both the private rootView and the public root field.
      return new ItemSelectStateTBinding((RelativeLayout) rootView, dropdownArrow, root, state,
          textArea);
    }
    // Resolves the failed id to its resource name so the exception says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
