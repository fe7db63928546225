package com.alrilio.android.leaguegenius.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for an included layout whose root is a LinearLayout; its views are looked up by the code itself.
 */
public final class ItemRememberMeTBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemRememberMeTBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRememberMeTBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemRememberMeTBinding((LinearLayout) rootView);
  }
}
