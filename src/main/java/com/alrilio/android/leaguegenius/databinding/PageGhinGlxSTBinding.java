/*
 * Wraps the page_ghin_glx_s_t layout, whose ConstraintLayout root is the only view it keeps; no
 * views inside the tree are referenced. Both inflate overloads inflate the layout and pass the
 * result to bind, which rejects null and casts the root.
 */
package com.alrilio.android.leaguegenius.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.alrilio.android.leaguegenius.R;

public final class PageGhinGlxSTBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private PageGhinGlxSTBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageGhinGlxSTBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageGhinGlxSTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.page_ghin_glx_s_t, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageGhinGlxSTBinding bind(@NonNull View rootView) {
    // The explicit check matters because nothing else touches rootView before the cast, and
    // casting null succeeds in Java, so without it a null root would yield a holder with a null
    // root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new PageGhinGlxSTBinding((ConstraintLayout) rootView);
  }
}
