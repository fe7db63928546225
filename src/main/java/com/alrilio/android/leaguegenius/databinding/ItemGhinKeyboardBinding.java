/*
 * bind wraps a RelativeLayout the caller already has, after a null check; getRoot gives back that
 * same view, and no child views are kept.
 */
package com.alrilio.android.leaguegenius.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for an included layout whose root is a RelativeLayout; its views are looked up by the code itself.
 */
public final class ItemGhinKeyboardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ItemGhinKeyboardBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGhinKeyboardBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast is the only type check; any other view class throws ClassCastException.
    return new ItemGhinKeyboardBinding((RelativeLayout) rootView);
  }
}
