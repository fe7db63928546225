/*
 * Binds the item_select_state layout: a RelativeLayout root with a dropdown arrow image, a state
 * text and a LinearLayout text area. The root is also exposed a second time as the root field. The
 * inflate overloads create the tree and defer to bind. bind checks dropdown_arrow, casts the root,
 * then checks state and text_area, and throws on the first missing child.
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

public final class ItemSelectStateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView dropdownArrow;

  /**
   * This is the same object as rootView, taken in bind by casting the root rather than by id.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView state;

  @NonNull
  public final LinearLayout textArea;

  private ItemSelectStateBinding(@NonNull RelativeLayout rootView,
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
  public static ItemSelectStateBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is the RelativeLayout. The manual addView below needs a
    // non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.item_select_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectStateBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search, so a break leaves it naming the first child not found:
    // dropdown_arrow, then state, then text_area.
    missingId: {
      id = R.id.dropdown_arrow;
      ImageView dropdownArrow = ViewBindings.findChildViewById(rootView, id);
      if (dropdownArrow == null) {
        break missingId;
      }

      // The cast comes after the first lookup. A root of any other type throws ClassCastException
      // before state and text_area are checked.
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

      // rootView appears twice, as the private root and as the public root field.
      return new ItemSelectStateBinding((RelativeLayout) rootView, dropdownArrow, root, state,
          textArea);
    }
    // Builds the message from the resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
