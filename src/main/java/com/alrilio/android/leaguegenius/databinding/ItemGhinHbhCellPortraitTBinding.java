/*
 * Gives typed access to the views of the item_ghin_hbh_cell_portrait_t layout, with the same shape
 * as the other cell layouts: a RelativeLayout root, two LinearLayout borders and an EditText
 * value. The inflate overloads inflate the layout and hand its root to bind. bind finds each child
 * by ID, throwing at the first one missing, and builds a binding that only stores those
 * references. The root appears both as getRoot() and as layout_2.
 */
package com.alrilio.android.leaguegenius.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrilio.android.leaguegenius.R;

public final class ItemGhinHbhCellPortraitTBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout border1;

  @NonNull
  public final LinearLayout border2;

  /**
   * Set by bind to the bound view itself, not found by ID, so it is always the same object as
   * getRoot().
   */
  @NonNull
  public final RelativeLayout layout_2;

  @NonNull
  public final EditText value;

  private ItemGhinHbhCellPortraitTBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout border1, @NonNull LinearLayout border2,
      @NonNull RelativeLayout layout_2, @NonNull EditText value) {
    this.rootView = rootView;
    this.border1 = border1;
    this.border2 = border2;
    this.layout_2 = layout_2;
    this.value = value;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGhinHbhCellPortraitTBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no attachment and no container layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGhinHbhCellPortraitTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false makes inflate return the cell root, which addView attaches afterwards; that
    // step needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_ghin_hbh_cell_portrait_t, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGhinHbhCellPortraitTBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can name it.
    int id;
    // The first null among border1, border2 and value breaks out with id still naming it. For
    // example, with border1 found and border2 missing, the message names R.id.border2.
    missingId: {
      id = R.id.border1;
      LinearLayout border1 = ViewBindings.findChildViewById(rootView, id);
      if (border1 == null) {
        break missingId;
      }

      id = R.id.border2;
      LinearLayout border2 = ViewBindings.findChildViewById(rootView, id);
      if (border2 == null) {
        break missingId;
      }

      // Casting here requires a RelativeLayout root. Because the cast comes after the border
      // lookups, a wrong root type throws ClassCastException before value is looked up.
      RelativeLayout layout2 = (RelativeLayout) rootView;

      id = R.id.value;
      EditText value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      return new ItemGhinHbhCellPortraitTBinding((RelativeLayout) rootView, border1, border2,
          layout2, value);
    }
    // Reached only via a break, so id is the lookup that returned null, resolved here to its
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
