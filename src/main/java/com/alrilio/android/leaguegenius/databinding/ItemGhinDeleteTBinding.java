/*
 * Holds nothing but the root: bind rejects null with a NullPointerException naming rootView, then
 * keeps the view, and getRoot hands it back unchanged.
 */
package com.alrilio.android.leaguegenius.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for an included layout whose root is a LinearLayout; its views are looked up by the code itself.
 */
public final class ItemGhinDeleteTBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemGhinDeleteTBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGhinDeleteTBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast is the only type check, so a view that is not a LinearLayout fails here with
    // ClassCastException.
    return new ItemGhinDeleteTBinding((LinearLayout) rootView);
  }
}
